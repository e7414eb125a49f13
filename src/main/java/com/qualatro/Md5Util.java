/*
 * Hashes a string with MD5 and returns lowercase hex.
 */
package com.qualatro;

import java.math.BigInteger;
import java.security.MessageDigest;

public final class Md5Util {

    public static String md5(String text) {
        return digest(text, "MD5");
    }

    /**
     * Returns null on any failure. That includes a null text, whose NullPointerException is caught
     * like an unknown algorithm.
     */
    private static String digest(String text, String algorithm) {
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(text.getBytes());
            // Signum 1 keeps the number positive and %032x restores leading zeros. A 16-byte
            // digest always becomes 32 hex characters.
            result = String.format("%032x", new BigInteger(1, md.digest()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
