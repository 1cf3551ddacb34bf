package com.zensavik.jsk.bean;

import java.util.HashMap;

/**
 * One chosen condition group of the combined query: its summary text and the request
 * parameters it stands for.
 */
public class CombinedQuerySelectedContentInfo {

    private String contentStr;
    private HashMap<String, Object> hashMap;

    public CombinedQuerySelectedContentInfo(String contentStr, HashMap<String, Object> hashMap) {
        this.contentStr = contentStr;
        this.hashMap = hashMap;
    }

    public String getContentStr() {
        return contentStr;
    }

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }
}
