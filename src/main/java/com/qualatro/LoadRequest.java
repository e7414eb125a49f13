/*
 * Mutable holder for one load: URL, local path, type and key as plain strings, plus an optional
 * map of extras. Fields can be set through the four-argument constructor or one by one with
 * setters.
 */
package com.qualatro;

import java.util.HashMap;

public final class LoadRequest {

    private String url;
    private String path;
    private String type;
    private String key;
    private HashMap extras;
    /**
     * Leaves every field null until the setters fill them.
     */
    public LoadRequest() {

    }

    public LoadRequest(String url, String path, String type, String key) {
        this.url = url;
        this.path = path;
        this.type = type;
        this.key = key;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    /**
     * The map is created lazily on first call. Callers get the live map, so what they put into it
     * stays on this request.
     */
    public final HashMap getExtras() {
        if(this.extras == null) {
            this.extras = new HashMap();
        }

        return this.extras;
    }

    @Override
    public final String toString() {
        // Falls back to Object's identity string when no URL is set.
        return this.url != null ? this.url : super.toString();
    }
}
