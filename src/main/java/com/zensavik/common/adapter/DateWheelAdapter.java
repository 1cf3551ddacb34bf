/*
 * Adapts a list of DateArrayWheelInfo to the wheel widget, which shows each entry's date text.
 */
package com.zensavik.common.adapter;

import com.zensavik.common.entity.DateArrayWheelInfo;

import java.util.List;
import java.util.Objects;

public class DateWheelAdapter implements com.contrarywind.adapter.WheelAdapter<Object> {

    private final List<DateArrayWheelInfo> dateInfos;

    public DateWheelAdapter(List<DateArrayWheelInfo> dateInfos) {
        this.dateInfos = dateInfos;
    }

    @Override
    public int getItemsCount() {
        return dateInfos.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range indexes give an empty string instead of throwing.
        if (i >= 0 && i < dateInfos.size()) {
            return dateInfos.get(i).getDateText();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        // First looks for o as a list element, then compares it with each date text, so both an
        // info object and its text resolve to an index. Returns -1 if neither matches.
        int index = dateInfos.indexOf(o);
        if (index >= 0) {
            return index;
        }
        for (int i = 0; i < dateInfos.size(); i++) {
            if (Objects.equals(dateInfos.get(i).getDateText(), o)) {
                return i;
            }
        }
        return -1;
    }
}
