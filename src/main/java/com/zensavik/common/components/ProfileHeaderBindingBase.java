package com.zensavik.common.components;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.zensavik.common.entity.BaseMultipleChoiceInfo;

import java.util.List;

/**
 * The drop-down (or dialog) multiple choice of MultiSelectPopup as the search and filter screens
 * use it. The screens name its hooks differently: each overrides one getter of the names or ids
 * chosen before and one receiver of the confirmed items; the others stay empty. Any selection is
 * accepted, and the list has no title.
 */
public abstract class ProfileHeaderBindingBase extends MultiSelectPopup {

    @Override
    protected Boolean validate(int id) {
        return true;
    }

    @Override
    protected void showError() {
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isTitleVisible() {
        return false;
    }

    @Override
    protected List<String> getPreselectedNames(int id) {
        List<String> names = getSelectedNames(id);
        if (names == null) {
            names = getLabelsForLevel(id);
        }
        if (names == null) {
            names = namesFor(id);
        }
        return names;
    }

    @Override
    protected List<Integer> getPreselectedIds(int id) {
        return getSelectedIds(id);
    }

    protected List<String> getSelectedNames(int id) {
        return null;
    }

    protected List<String> getLabelsForLevel(int id) {
        return null;
    }

    public List<String> namesFor(int id) {
        return null;
    }

    protected List<Integer> getSelectedIds(int id) {
        return null;
    }

    @Override
    protected void onConfirm(int id, List<BaseMultipleChoiceInfo> choices) {
        onItemsSelected(id, choices);
        onLabelSelected(id, choices);
        onSelectionChanged(id, choices);
        onSelected(id, choices);
    }

    protected void onItemsSelected(int id, List<BaseMultipleChoiceInfo> choices) {
    }

    protected void onLabelSelected(int id, List<BaseMultipleChoiceInfo> choices) {
    }

    protected void onSelectionChanged(int id, List<BaseMultipleChoiceInfo> choices) {
    }

    protected void onSelected(int id, List<BaseMultipleChoiceInfo> choices) {
    }

    /**
     * MultiSelectPopup reports every dismissal here.
     */
    @Override
    protected void onItemsSelected(int id) {
        onDismiss(id);
        onDismissed(id);
    }

    protected void onDismiss(Object data) {
    }

    protected void onDismissed(Object data) {
    }

    // Hooks that some screens override; MultiSelectPopup has no setting for them.
    protected boolean isPopupAnimated() {
        return false;
    }

    protected boolean isSearchEnabled() {
        return false;
    }

    protected boolean isConfirmVisible() {
        return true;
    }

    protected int getSpanCount() {
        return 3;
    }

    public String fillSelectedNames(List<BaseMultipleChoiceInfo> choices, List<String> names) {
        return joinSelectedNames(choices, names);
    }

    public String updateSelection(List<BaseMultipleChoiceInfo> choices, List<String> names) {
        return joinSelectedNames(choices, names);
    }

    public void showPopup(View anchor, int id, Context context, List<BaseMultipleChoiceInfo> choices, boolean multiSelect) {
        showDropDown(anchor, id, context, choices, multiSelect);
    }

    public void show(View anchor, int id, Context context, List<BaseMultipleChoiceInfo> choices, boolean multiSelect) {
        showDropDown(anchor, id, context, choices, multiSelect);
    }

    public void show(int id, Context context, List<BaseMultipleChoiceInfo> choices, String title, boolean multiSelect) {
        showDialog(id, context, choices, title, multiSelect);
    }

    public PopupWindow getPopupWindow() {
        return getPopup();
    }
}
