package com.quadeno.zalosdk.common;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityHelper {

    /**
     * Lowercase hex SHA-256 of the UTF-8 bytes of text.
     */
    public static String encodeSHA256(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // "%02x" keeps each byte's leading zero, so the 32-byte digest always gives 64
            // characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
