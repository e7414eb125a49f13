package com.b.a.a.a.b;

/**
 * Stand-in for the image loader library: the generator of cache file names.
 */
public final class c_2 {
}
