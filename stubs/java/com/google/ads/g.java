package com.google.ads;

/**
 * Stand-in for the ads SDK: an ad size in pixels; b is the banner.
 */
public final class g {

    public static final g b = new g(320, 50);

    final int width;
    final int height;

    private g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
