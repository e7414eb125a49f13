package com.b.a.b.c;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * Stand-in for the image loader library: the downloader, which opens the stream of a uri.
 */
public class b_2 {

    public InputStream getStream(URI uri) throws IOException {
        return b(uri);
    }

    protected InputStream b(URI uri) throws IOException {
        return uri.toURL().openStream();
    }
}
