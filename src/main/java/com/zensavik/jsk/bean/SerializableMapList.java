/*
 * Wraps two string-keyed maps in one Serializable object.
 */
package com.zensavik.jsk.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SerializableMapList implements Serializable {
    private HashMap<String,Object> hashMap;
    /**
     * Map is not itself Serializable, so serializing this object succeeds only if the map held
     * here and every value in both maps are serializable.
     */
    private Map<String,Object> objectMap;

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }

    public Map<String, Object> getObjectMap() {
        return objectMap;
    }

    public void setHashMap(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public SerializableMapList setObjectMap(Map<String, Object> objectMap) {
        this.objectMap = objectMap;
        return this;
    }

    public SerializableMapList(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    public SerializableMapList() {
    }
}
