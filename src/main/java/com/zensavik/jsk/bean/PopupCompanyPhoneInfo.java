/*
 * Holds the data for one popup: a layout type plus one of several field groups, namely an id with
 * icon, title and extra text, a phone number with contacts, three counts, or an id with a trigger
 * string. Each of the four constructors fills layoutType and one group. The other fields keep Java
 * defaults (null for strings, 0 for ints) until a setter changes them. Because constructors are
 * declared, the class has no implicit no-argument constructor, so every instance starts from one
 * of them. The getters and setters read and replace single fields with no checks or conversion.
 */
package com.zensavik.jsk.bean;

import com.zensavik.common.base.net.model.BaseResponseModel;

public class PopupCompanyPhoneInfo  extends BaseResponseModel {

    private String contacts;
    private String phone;

    private String trigger;

    /**
     * Set only by the five-argument and id-with-trigger constructors or by setId; the phone and
     * counts constructors leave it 0.
     */
    private  int id;



    /**
     * 弹窗布局类型
     */
    private  int layoutType;



    /**
     * icon图标
     */
    private int icon;

    /**
     * 标题
     */
    private String title;

    /**
     * 更多批注文字信息
     */
    private String moreText;

    /**
     * count1 to count3 are filled together only by the four-int constructor; every other
     * constructor leaves all three at 0.
     */
    private int count1;

    private int count2;

    private int count3;


    /**
     * Leaves phone, contacts and trigger null and the three counts 0, so reading those after this
     * constructor yields the defaults.
     */
    public PopupCompanyPhoneInfo(  int id,   int layoutType, int icon, String title, String moreText) {
        this.id = id;
        this.layoutType = layoutType;
        this.icon = icon;
        this.title = title;
        this.moreText = moreText;
    }

    public String getContacts() {
        return contacts;
    }

    public int getCount1() {
        return count1;
    }

    public int getCount2() {
        return count2;
    }

    public int getCount3() {
        return count3;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCount1(int count1) {
        this.count1 = count1;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }

    public void setCount3(int count3) {
        this.count3 = count3;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    /**
     * The overload is chosen by the second argument's type: new PopupCompanyPhoneInfo(5, "x", "y")
     * lands here with layoutType 5, while (2, 5, "x") picks the id-and-trigger constructor
     * instead.
     */
    public PopupCompanyPhoneInfo(  int layoutType, String phone, String contacts) {
        this.layoutType = layoutType;
        this.phone = phone;
        this.contacts = contacts;
    }

    public PopupCompanyPhoneInfo(  int layoutType, int count1, int count2, int count3) {
        this.layoutType = layoutType;
        this.count1 = count1;
        this.count2 = count2;
        this.count3 = count3;
    }

    /**
     * Takes id before layoutType, the same order as the five-argument constructor, so (2, 5, "t")
     * gives id 2, layoutType 5 and trigger "t".
     */
    public PopupCompanyPhoneInfo(  int id, int layoutType, String trigger) {
        this.id = id;
        this.layoutType = layoutType;
        this.trigger = trigger;
    }
}
