/*
 * Receives text from HttpLoader. StringResultTask calls it only with a non-null result.
 */
package com.qualatro;

public interface StringCallback {
    void onStringLoaded(String result);
}
