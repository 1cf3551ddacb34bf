// Stand-in for Android-PickerView (com.bigkoo.pickerview): year/month/day/hour/minute/second
// wheels (each shown or not) within a date range, reporting the picked date.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * This stub lists all twelve months and every day of the current month in any year of the range. A
 * date outside the range is moved to the nearest end only after the wheels are read. The library
 * narrows the month and day wheels in the first and last years of the range.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        selectListener = builder.selectListener;
        changeListener = builder.changeListener;
        layoutRes = builder.layoutRes;
        customListener = builder.customListener;
        bgColor = builder.bgColor;
        outSideColor = builder.outSideColor;
        dividerColor = builder.dividerColor;
        textColorCenter = builder.textColorCenter;
        textColorOut = builder.textColorOut;
        contentTextSize = builder.contentTextSize;
        lineSpacingMultiplier = builder.lineSpacingMultiplier;
        itemsVisibleCount = builder.itemsVisibleCount;
        cyclic = builder.cyclic;
        type = builder.type;
        labels = builder.labels;
        start = builder.startDate;
        end = builder.endDate;
        initViews();
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i]);
            wheels[i].setVisibility(type[i] ? android.view.View.VISIBLE : android.view.View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                readWheels();
                refresh();
                if (changeListener != null) changeListener.onTimeSelectChanged(current.getTime());
            });
        }
        setDate(builder.date);
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis((date != null ? date : Calendar.getInstance()).getTimeInMillis());
        refresh();
    }

    /** Reports the date on the wheels to the select listener. */
    public void returnData() {
        readWheels();
        if (selectListener != null) {
            selectListener.onTimeSelect(current.getTime(), contentView);
        }
    }

    private int min(int i) {
        if (i == 0) return start != null ? start.get(Calendar.YEAR) : 1900;
        return i == 2 ? 1 : 0;
    }

    private int max(int i) {
        switch (i) {
            case 0: return end != null ? end.get(Calendar.YEAR) : 2100;
            case 1: return 11;
            case 2: return current.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3: return 23;
            default: return 59;
        }
    }

    private void readWheels() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = type[i] ? min(i) + wheels[i].getCurrentItem() : current.get(FIELDS[i]);
        }
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(Calendar.YEAR, values[0]);
        current.set(Calendar.MONTH, values[1]);
        current.set(Calendar.DAY_OF_MONTH, Math.min(values[2], current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            current.set(FIELDS[i], values[i]);
        }
        clampToRange();
    }

    private void clampToRange() {
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
    }

    private void refresh() {
        clampToRange();
        for (int i = 0; i < 6; i++) {
            final int lo = min(i), hi = max(i), field = i;
            wheels[i].setAdapter(new WheelAdapter<String>() {
                @Override
                public int getItemsCount() {
                    return hi - lo + 1;
                }

                @Override
                public String getItem(int index) {
                    int v = lo + index + (field == 1 ? 1 : 0);
                    return v + (labels != null && labels[field] != null ? labels[field] : "");
                }

                @Override
                public int indexOf(String o) {
                    return -1;
                }
            });
            wheels[i].setCurrentItem(current.get(FIELDS[i]) - lo);
        }
    }
}
