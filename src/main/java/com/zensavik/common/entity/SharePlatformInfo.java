/*
 * Describes one share target: an int id, a title, a platform string, an int icon and a flag for
 * showing a hot badge.
 */
package com.zensavik.common.entity;

public class SharePlatformInfo {

    private boolean showHotIcon;
    private String title;
    private int icon;
    private String platform;
    private int id;

    public SharePlatformInfo(int id, String title, String platform, int icon, boolean showHotIcon) {
        this.id = id;
        this.title = title;
        this.platform = platform;
        this.icon = icon;
        this.showHotIcon = showHotIcon;
    }

    /**
     * This shorter form sets only id, icon and title, leaving platform null and showHotIcon false,
     * so readers of getPlatform must handle null.
     */
    public SharePlatformInfo(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public boolean isShowHotIcon() {
        return showHotIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getPlatform() {
        return platform;
    }

    public int getId() {
        return id;
    }
}
