package com.b.a.a.a.a;

import java.io.File;

/**
 * Stand-in for the image loader library: the disc cache, kept in one folder.
 */
public final class c_2 {

    public c_2(File folder) {
    }
}
