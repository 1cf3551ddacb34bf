/*
 * Holds a province name and id as strings, set once by the constructor and never changed since
 * there are no setters.
 */
package com.zensavik.jsk.bean;

public class MyLocalBean {

    private String provinceName;
    private String provinceId;

    public MyLocalBean(String provinceName, String provinceId) {
        this.provinceName = provinceName;
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceId() {
        return provinceId;
    }
}
