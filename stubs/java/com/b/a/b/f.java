package com.b.a.b;

import android.content.Context;

import com.b.a.b.c.b_2;

/**
 * Stand-in for the image loader library: the configuration builder. This stand-in loads no
 * image itself, so its settings have no effect.
 */
public final class f {

    public f(Context context) {
    }

    public final f a() {
        return this;
    }

    public final f b() {
        return this;
    }

    public final f c() {
        return this;
    }

    public final f d() {
        return this;
    }

    public final f e() {
        return this;
    }

    public final f a(com.b.a.a.a.a.c_2 discCache) {
        return this;
    }

    public final f a(com.b.a.a.a.b.c_2 fileNameGenerator) {
        return this;
    }

    public final f a(b_2 downloader) {
        return this;
    }

    public final d f() {
        return new d();
    }
}
