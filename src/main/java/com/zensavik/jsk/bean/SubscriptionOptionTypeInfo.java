/*
 * Plain holder for an option with an int id, a name and hint text, filled either through the
 * three-argument constructor or field by field through the setters.
 */
package com.zensavik.jsk.bean;

public class SubscriptionOptionTypeInfo {

    private int id;
    private String name;
    private String hintText;

    /**
     * Leaves id at 0 and name and hintText null until they are set.
     */
    public SubscriptionOptionTypeInfo() {

    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public SubscriptionOptionTypeInfo(int id, String name, String hintText) {
        this.id = id;
        this.name = name;
        this.hintText = hintText;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
