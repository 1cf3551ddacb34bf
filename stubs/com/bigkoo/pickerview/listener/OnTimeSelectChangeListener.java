// Stand-in for Android-PickerView (com.bigkoo.pickerview): picker callback.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(java.util.Date date);
}
