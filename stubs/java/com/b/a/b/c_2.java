package com.b.a.b;

/**
 * Stand-in for the image loader library (not served in this form): the one loader instance that
 * takes the configuration and releases it again.
 */
public final class c_2 {

    private static c_2 instance = new c_2();
    private d configuration;

    public static c_2 a() {
        return instance;
    }

    public final void a(d configuration) {
        this.configuration = configuration;
    }

    public final void b() {
        this.configuration = null;
    }
}
