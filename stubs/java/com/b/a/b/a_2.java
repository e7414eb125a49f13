package com.b.a.b;

/**
 * Stand-in for the image loader library: the display options, made by b_2.
 */
public final class a_2 {
}
