/*
 * Narrows MultiChoiceDialog to one result hook: on confirm, onSelectionChanged receives the group
 * id and the full item list, and the five-argument show opens a three-column grid with no
 * subtitle.
 */
package com.zensavik.common.components;

import android.content.Context;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

/**
 * The multiple-choice dialog of MultiChoiceDialog in three columns, reporting the chosen items
 * through onSelectionChanged.
 */
public abstract class MultipleChoiceSelector extends MultiChoiceDialog {

    protected abstract void onSelectionChanged(int type, List<BaseMultipleChoiceInfo> selectedList);

    @Override
    protected void saveSelection(int groupId, List<BaseMultipleChoiceInfo> selectedItems) {
        // The list holds every item, so an override must check isSelect to find the chosen ones.
        onSelectionChanged(groupId, selectedItems);
    }

    public String getSelectedText(List<BaseMultipleChoiceInfo> allItems, List<String> outputList) {
        return joinSelectedNames(allItems, outputList);
    }

    public void show(int type, Context context, List<BaseMultipleChoiceInfo> list, String title, boolean singleSelect) {
        show(type, context, list, 3, title, null, singleSelect);
    }
}
