/*
 * Holds a list of entries, each pairing a short name with a string id, read only through getters;
 * the list stays null until something sets the field.
 */
package com.zensavik.common.entity;

import java.util.List;

public class ProvinceInfo {

    private List<ProvinceInfo.DataBean> data;

    public List<ProvinceInfo.DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String nameSimple;
        private String id;

        public String getNameSimple() {
            return nameSimple;
        }

        public String getId() {
            return id;
        }
    }
}
