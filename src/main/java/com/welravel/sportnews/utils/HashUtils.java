/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest as lowercase
 * hexadecimal.
 */
package com.welravel.sportnews.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * Writes two lowercase hex digits per byte, high nibble first, so 0xA3 becomes "a3". The inner
     * loop runs exactly twice: once with the high nibble, then once with the low nibble after high
     * is reassigned.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            int high = (b >>> 4) & 0xf;
            int n = 0;
            while (true) {
                if (high >= 0 && high <= 9) {
                    sb.append((char) ('0' + high));
                } else {
                    sb.append((char) ('a' + (high - 10)));
                }
                high = b & 0xf;
                if (n++ < 1) {
                    continue;
                }
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Returns null when the input is null or when SHA-256 is unavailable. Otherwise it returns 64
     * characters, two for each of the 32 digest bytes.
     */
    public static String sha256(String input) {
        String output = null;
        if (input != null) {
            MessageDigest crypt = null;
            try {
                crypt = MessageDigest.getInstance("SHA-256");
                byte[] digest = crypt.digest(input.getBytes(StandardCharsets.UTF_8));
                output = toHex(digest);
            } catch (NoSuchAlgorithmException e) {
                // ignore
            }
        }

        return output;
    }
}
