/*
 * Hashes text with MD5 after encoding it in a charset the caller names and returns the digest as
 * hex; encode is another name for hash.
 */
package com.zensavik.common.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串摘要：MD5，32 位小写十六进制。
 */
public class StringHasher {

    /** MD5 of the text in the charset; "" for null text or an unknown charset. */
    public static String hash(String text, String charset) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from sign-extending, and %02x pads each
                // byte to two digits, so the 16-byte digest always gives 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String encode(String text, String charset) {
        return hash(text, charset);
    }
}
