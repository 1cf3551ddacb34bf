package com.zensavik.jsk.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Carries the combined-query filter (the request parameters, with the labels of the chosen
 * conditions) or the chosen date ranges between screens as a Serializable extra.
 */
public class CombinedQueryParcelable implements Serializable {

    private HashMap<String, Object> hashMap;
    private List<Map<String, String>> list;
    private HashMap<String, List<String>> listHashMap;

    public CombinedQueryParcelable(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    public CombinedQueryParcelable(HashMap<String, Object> hashMap, HashMap<String, List<String>> listHashMap) {
        this.hashMap = hashMap;
        this.listHashMap = listHashMap;
    }

    public CombinedQueryParcelable(List<Map<String, String>> list) {
        this.list = list;
    }

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }

    public HashMap<String, List<String>> getListHashMap() {
        return listHashMap;
    }

    public List<Map<String, String>> getList() {
        return list;
    }
}
