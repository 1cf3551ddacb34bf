package com.zensavik.jsk.bean;

/**
 * Implemented by the host activity of the combined-query achievement fragments, which read the
 * result code and the achievement type from it when they attach.
 */
public interface CombinedQueryAchievementCallback {

    int getResultCode();

    int getCompanyAchievementType();

    String getContentStr();
}
