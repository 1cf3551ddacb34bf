package com.zensavik.common.util;

/**
 * 加密：页面参数中的口令以其 MD5 摘要传递。
 */
public class CryptoUtils {

    public static String encrypt(String text) {
        return StringHasher.hash(text, "utf-8");
    }
}
