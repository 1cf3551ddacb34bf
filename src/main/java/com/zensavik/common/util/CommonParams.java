package com.zensavik.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameter maps. Every name returns a new, empty, mutable map that the caller fills with
 * the request's own parameters (the common ones are sent as headers by the clients).
 */
public class CommonParams {

    private CommonParams() {
    }

    public static Map<String, Object> getCommonParams() {
        return new HashMap<>();
    }

    public static Map<String, Object> create() {
        return getCommonParams();
    }

    public static Map<String, Object> getParams() {
        return getCommonParams();
    }

    public static Map<String, Object> getBaseParams() {
        return getCommonParams();
    }

    public static Map<String, Object> baseParams() {
        return getCommonParams();
    }

    public static Map<String, Object> createParamMap() {
        return getCommonParams();
    }

    public static Map<String, Object> buildCommonParams() {
        return getCommonParams();
    }

    public static Map<String, Object> newParams() {
        return getCommonParams();
    }

    public static Map<String, Object> newMap() {
        return getCommonParams();
    }

    public static Map<String, Object> createParams() {
        return getCommonParams();
    }
}
