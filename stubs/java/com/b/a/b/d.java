package com.b.a.b;

/**
 * Stand-in for the image loader library: the loader's configuration, made by f.
 */
public final class d {
}
