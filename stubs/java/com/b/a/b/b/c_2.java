package com.b.a.b.b;

/**
 * Stand-in for the image loader library: the displayer that puts a loaded image in its view.
 */
public final class c_2 {
}
