/*
 * Shows a list of time periods in a wheel picker, using each period's date text as the item and
 * mapping a text back to its position.
 */
package com.zensavik.common.adapter;

import com.zensavik.common.entity.TimePeriodArrayWheelInfo;

import java.util.List;

public class TimePeriodWheelAdapter implements com.contrarywind.adapter.WheelAdapter<Object> {

    private final List<TimePeriodArrayWheelInfo> periods;

    public TimePeriodWheelAdapter(List<TimePeriodArrayWheelInfo> periods) {
        this.periods = periods;
    }

    @Override
    public int getItemsCount() {
        return periods.size();
    }

    /** The hour text, such as "08:00"; "" outside the list. */
    @Override
    public Object getItem(int i) {
        if (i >= 0 && i < periods.size()) {
            return periods.get(i).getDateText();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        for (int i = 0; i < periods.size(); i++) {
            if (o != null && o.equals(periods.get(i).getDateText())) {
                return i;
            }
        }
        // When no period's text equals o, o is looked up as a list element instead.
        return periods.indexOf(o);
    }
}
