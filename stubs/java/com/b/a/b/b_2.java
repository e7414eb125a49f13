package com.b.a.b;

/**
 * Stand-in for the image loader library: the display-options builder. This stand-in loads no
 * image itself, so its settings have no effect.
 */
public final class b_2 {

    public final b_2 a() {
        return this;
    }

    public final b_2 b() {
        return this;
    }

    public final b_2 a(com.b.a.b.a.c_2 scaleType) {
        return this;
    }

    public final b_2 a(com.b.a.b.b.c_2 displayer) {
        return this;
    }

    public final a_2 c() {
        return new a_2();
    }
}
