/*
 * Treats null and zero-length strings as empty. " " is not empty.
 */
package com.qualatro;

public final class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
