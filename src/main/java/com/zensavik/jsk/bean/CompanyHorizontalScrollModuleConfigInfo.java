/*
 * Config for one module in a horizontally scrolling strip. Type, title and total count are set
 * only by the constructor and never change.
 */
package com.zensavik.jsk.bean;

public class CompanyHorizontalScrollModuleConfigInfo {

    private int type;
    private String title;
    private int totalCount;

    /**
     * The argument order is type, totalCount, title, which differs from the field order.
     */
    public CompanyHorizontalScrollModuleConfigInfo(int type, int totalCount, String title) {
        this.type = type;
        this.totalCount = totalCount;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
