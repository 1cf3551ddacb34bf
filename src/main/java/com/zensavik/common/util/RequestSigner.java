package com.zensavik.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a JSON request: the body parameters sorted by key and written as key=value pairs joined
 * by "&" (null values left out), then "timestamp=" and the millisecond timestamp; the sign is the
 * lower-case hex MD5 of that text.
 */
public class RequestSigner {

    private RequestSigner() {
    }

    public static String sign(Map<String, Object> params, String timestamp) {
        StringBuilder text = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                Object value = entry.getValue();
                text.append(entry.getKey()).append('=')
                        .append(value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                                ? String.valueOf(value) : GsonUtil.getGson().toJson(value))
                        .append('&');
            }
        }
        text.append("timestamp=").append(timestamp);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            CrashReporter.reportException("RequestSigner", e);
            return "";
        }
    }
}
