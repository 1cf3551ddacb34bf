/*
 * Holds one honor match as seven string fields with getters only. Each field stays null unless
 * something outside this class sets it.
 */
package com.zensavik.jsk.bean;

public class CombinedQuerySearchHonorMatchInfo {

    private String level;
    private String org;
    private String name;
    private String type;
    private String typeSection;
    private String value;
    private String typeIndustry;

    public String getLevel() {
        return level;
    }

    public String getOrg() {
        return org;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTypeSection() {
        return typeSection;
    }

    public String getValue() {
        return value;
    }

    public String getTypeIndustry() {
        return typeIndustry;
    }
}
