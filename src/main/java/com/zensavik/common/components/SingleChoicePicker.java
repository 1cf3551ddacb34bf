package com.zensavik.common.components;

/**
 * The single-list chooser of MultipleChoicePopup2, asked for the selected name by popup id.
 */
public abstract class SingleChoicePicker extends MultipleChoicePopup2 {

    protected abstract String getSelectedName(int popId);

    @Override
    protected String getTypeName(int type) {
        return getSelectedName(type);
    }
}
