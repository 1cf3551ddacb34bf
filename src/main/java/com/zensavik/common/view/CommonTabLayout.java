/*
 * TabLayout that can refuse one tab position: selectTab forwards a tab to the parent only when it
 * is non-null and its position differs from disableTabIndex. Selecting the blocked tab leaves the
 * current selection and indicator unchanged, and setting the index doesn't undo a selection
 * already made.
 */
package com.zensavik.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class CommonTabLayout extends TabLayout {

    /**
     * -1 matches no tab because positions start at 0, so nothing is blocked until
     * setDisableTabIndex is called.
     */
    private int disableTabIndex = -1;

    public CommonTabLayout(@NonNull Context context) {
        super(context);
    }

    public CommonTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDisableTabIndex() {
        return disableTabIndex;
    }

    @Override
    public void selectTab(@Nullable Tab tab, boolean updateIndicator) {
        if (tab != null){
            if (getDisableTabIndex() != tab.getPosition()){
                super.selectTab(tab, updateIndicator);
            }
        }
    }

    public void setDisableTabIndex(int currPageIndex) {
        this.disableTabIndex = currPageIndex;
    }
}
