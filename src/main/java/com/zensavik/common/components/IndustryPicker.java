/*
 * Adapts MultiChoiceDialog so that screens can supply earlier choices and receive results through
 * any of several optional hooks. getSelectedNames asks four getters in turn and uses the first
 * non-null list, and saveSelection passes the confirmed list to four receivers, each of which does
 * nothing unless overridden. Both five-argument show methods open a three-column grid with no
 * subtitle, and release tears the dialog down through clear.
 */
package com.zensavik.common.components;

import android.content.Context;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

/**
 * The multiple-choice dialog of MultiChoiceDialog in three columns. The screens name its two
 * hooks differently: each overrides one getter of the names chosen before and one receiver of
 * the items left in the dialog; the others stay empty.
 */
public abstract class IndustryPicker extends MultiChoiceDialog {

    @Override
    protected List<String> getSelectedNames(int groupId) {
        // The order sets precedence: if getSelectedItems returns a list, even an empty one, the
        // later getters are never asked; if all four give null, show clears every item's
        // selection.
        List<String> names = getSelectedItems(groupId);
        if (names == null) {
            names = getSelectedIds(groupId);
        }
        if (names == null) {
            names = getOptions(groupId);
        }
        if (names == null) {
            names = getLevelNames(groupId);
        }
        return names;
    }

    protected List<String> getSelectedItems(int groupId) {
        return null;
    }

    protected List<String> getSelectedIds(int groupId) {
        return null;
    }

    protected List<String> getOptions(int groupId) {
        return null;
    }

    protected List<String> getLevelNames(int groupId) {
        return null;
    }

    @Override
    protected void saveSelection(int groupId, List<BaseMultipleChoiceInfo> selectedItems) {
        // Every receiver gets the same full list, selected or not, so an override must filter by
        // isSelect.
        onItemsSelected(groupId, selectedItems);
        onSelected(groupId, selectedItems);
        onOptionsChosen(groupId, selectedItems);
        onLevelApplied(groupId, selectedItems);
    }

    protected void onItemsSelected(int groupId, List<BaseMultipleChoiceInfo> selectedItems) {
    }

    protected void onSelected(int groupId, List<BaseMultipleChoiceInfo> selectedItems) {
    }

    protected void onOptionsChosen(int groupId, List<BaseMultipleChoiceInfo> selectedItems) {
    }

    protected void onLevelApplied(int groupId, List<BaseMultipleChoiceInfo> selectedItems) {
    }

    public String buildSelectedText(List<BaseMultipleChoiceInfo> allItems, List<String> outputList) {
        return joinSelectedNames(allItems, outputList);
    }

    public void show(int groupId, Context context, List<BaseMultipleChoiceInfo> list, String title, boolean singleSelect) {
        show(groupId, context, list, 3, title, null, singleSelect);
    }

    public void showDialog(int groupId, Context context, List<BaseMultipleChoiceInfo> list, String title, boolean singleSelect) {
        show(groupId, context, list, 3, title, null, singleSelect);
    }

    public void release() {
        clear();
    }
}
