/*
 * Drives a drop-down date filter with a three-column grid of preset options and a start/end range
 * picked on linked year, month and day wheels. show() builds the popup once, and every call resets
 * the option, both field texts and the active field from the subclass hooks before rebuilding the
 * wheels. Tapping a field rebuilds the wheel lists within bounds set by the other field's date.
 * Turning a wheel refills the wheels below it and writes the date into the field as zero-padded
 * text joined by "-", later parsed back to place the wheels. Confirm hands a summary, the option
 * and both texts to onDateSelected.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.DateWheelAdapter;
import com.zensavik.common.adapter.base.GridSpacingDecoration;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.DateArrayWheelInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class DateSelectPopup2 {
    private WheelView yearWheel, monthWheel, dayWheel;
    /**
     * Taken on the first show() only, then used as the latest selectable date and as the wheel
     * position when a field is empty.
     */
    private int currentYear, currentMonth, currentDay;
    /**
     * Position of the highlighted grid option; 0 hides the custom area (see updateVisibility).
     */
    private int selectedType = 0;
    private TextShape startText, endText;
    private RelativeLayout rangeLayout;
    private ImageView arrowIcon;
    private TextView arrowText;
    private WeakReference<Context> contextRef;
    private View customContainer;
    private HeaderRecyclerAdapter<CommonSelectDateInfo> adapter;
    private int sourceId;
    /**
     * Which text field the wheels edit: 1 is start, 2 is end, and any other value means none and
     * hides the wheel area.
     */
    private int activeField;
    /**
     * Positions into yearInfos, then into that year's months, then into that month's days; the
     * setup*Wheel methods reset any that run past their list to 0.
     */
    private int yearIndex, monthIndex, dayIndex;
    /**
     * Nested year, month and day entries backing the three wheels, cleared and refilled by
     * rebuildYears.
     */
    private List<DateArrayWheelInfo> yearInfos = new ArrayList<>();
    /**
     * Scratch list reused by refreshText to collect the picked parts before joining them.
     */
    private List<String> valueTexts = new ArrayList<>();
    private CustomPopupWindow popup;

    /**
     * Hooks for the date treated as today; by default each part is read from DateUtil.
     */
    protected int getDefaultDay() {
        return readDay();
    }

    protected int getDefaultMonth() {
        return readMonth();
    }

    protected int getDefaultYear() {
        return readYear();
    }

    /**
     * Each parses DateUtil's text for the current part, so that text must be a plain number.
     */
    protected int readDay() {
        return Integer.parseInt(DateUtil.getCurrentDay());
    }

    protected int readMonth() {
        return Integer.parseInt(DateUtil.getCurrentMonth());
    }

    protected int readYear() {
        return Integer.parseInt(DateUtil.getCurrentYear());
    }

    private String getStartText() {
        if (startText != null) {
            return startText.getText().toString().trim();
        }
        return "";
    }

    private String getEndText() {
        if (endText != null) {
            return endText.getText().toString().trim();
        }
        return "";
    }

    //处理箭头点击
    private void onArrowClick(View v) {
        // With either field filled, this clears both, turns the arrow by 180° and deselects the
        // fields.
        updateArrow(true, true);
    }

    // 处理年份选择
    private void onYearSelected(int position) {
        // The new year's months replace the month wheel, keeping monthIndex if that year still has
        // it, and the day wheel follows before the field text is rewritten.
        yearIndex = position;
        setupMonthWheel(yearInfos.get(position).getList());
        refreshText();
    }

    // 处理月份选择
    private void onMonthSelected(int position) {
        monthIndex = position;
        // Reads the month through the stored yearIndex, so it relies on the month wheel showing
        // that year's list.
        setupDayWheel(yearInfos.get(yearIndex).getList().get(monthIndex).getList());
        refreshText();
    }

    // 处理日期选择
    private void onDaySelected(int position) {
        dayIndex = position;
        refreshText();
    }

    // 处理开始按钮点击
    private void onStartClick(View v) {
        // Switches editing to the start field and rebuilds the wheels so that nothing after the
        // end field's date can be picked.
        prepareTab(1);
    }

    // 处理结束按钮点击
    private void onEndClick(View v) {
        // Switches editing to the end field and rebuilds the wheels so that nothing before the
        // start field's date or after today can be picked.
        prepareTab(2);
    }

    // 关闭按钮
    private void onCloseClick(View v) {
        dismiss();
    }

    // 确认按钮
    private void onConfirmClick(View v) {
        String start = getStartText();
        String end = getEndText();
        String result = "";
        // Summary rules: both texts give "start至end", only start gives "start开始", only end gives
        // "end截止", and neither gives an empty string.
        if ((!TextUtils.isEmpty(start)) && (!TextUtils.isEmpty(end))) {
            result = start + "至" + end;
        } else if (!TextUtils.isEmpty(start)) {
            result = start + "开始";
        } else if (!TextUtils.isEmpty(end)) {
            result = end + "截止";
        }
        // The raw texts are passed alongside the summary, and the selection is delivered before
        // the popup is closed.
        onDateSelected(sourceId, selectedType, result, activeField, start, end);
        dismiss();
    }

    // 取消按钮
    private void onCancelClick(View v) {
        dismiss();
    }

    private void onDismissed() {
        notifyDismiss(null);
    }

    protected abstract int getSelectionType();

    protected abstract void onDateSelected(int id, int type, String content, int tabIndex, String start, String end);

    protected boolean isOutsideTouchable() {
        return false;
    }

    protected void onError(int id, Exception e) {
        // Default handling reports the exception tagged with the class name and the id given to
        // show().
        CrashReporter.reportException(getClass().getName() + "=" + id, e);
    }

    protected abstract void notifyDismiss(Object data);

    protected abstract int getDefaultType();//默认激活的标签

    protected abstract String getStartDefaultText();//开始的默认值

    protected abstract String getEndDefaultText();//结束的默认值

    /**
     * Pass-through; the -1 and -2 markers are resolved in rebuildYears, buildMonths and buildDays.
     */
    private void setupDateRange(int tabIndex, int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay, int limitYear, int limitMonth, int limitDay) {
        rebuildYears(tabIndex, startYear, endYear, startMonth, endMonth, startDay, endDay, limitYear, limitMonth, limitDay);
    }

    private void setupGrid(RecyclerView recyclerView, List<CommonSelectDateInfo> list) {
        if (contextRef == null) return;
        // Three columns, with 15dp at the outer edges and above the first row, 4dp on each inner
        // side, 8dp above later rows and nothing below.
        recyclerView.setLayoutManager(new GridLayoutManager(contextRef.get(), 3));
        // Added only while the list has no decoration, so calling setupGrid again does not stack
        // spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, 15f, 4f, 15f, 4f, 15f, 8f, 0f, 0f));
        }
        adapter = new HeaderRecyclerAdapter<CommonSelectDateInfo>(contextRef.get(), list) {

            @Override
            public int getLayoutType(CommonSelectDateInfo data, int position) {
                return R.layout.item_select_date;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonSelectDateInfo data, int position) {
                holder.setText3(R.id.tv_name, data.getName());
                // The option whose position equals selectedType is drawn in the accent colours;
                // all others use the normal ones.
                holder.setTextColor2(R.id.tv_name, selectedType == position ? R.color.color_accent : R.color.text_normal);
                RelativeLayoutShape bg = holder.getView(R.id.rl_item);
                bg.setStrokeColor(ResourceUtils.getColor(selectedType == position ? R.color.color_accent : R.color.item_background));
                bg.setSolidColor(ResourceUtils.getColor(selectedType == position ? R.color.item_selected_background : R.color.item_background));
                holder.setViewVisibility(R.id.item_tag, View.GONE);
                holder.setOnClick(R.id.rl_item, v -> onItemClick(position, v));
            }

            private void onItemClick(int position, View v) {
                // Redraws every cell so the old highlight goes away, then shows or hides the
                // custom area. updateVisibility(true) also empties and deselects both fields.
                selectedType = position;
                notifyDataSetChanged();
                updateVisibility(true);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Places yearIndex, monthIndex and dayIndex on the date written in the given field, or on
     * today when that field is empty or tabIndex is neither 1 nor 2. A part that is not found
     * leaves its index as it was, which after prepareTab is 0. A non-empty field must hold three
     * numbers joined by "-".
     */
    private void restoreSelection(int tabIndex) {
        int targetYear, targetMonth, targetDay;
        String[] parts = splitSelection(tabIndex);
        if (parts != null) {
            targetYear = Integer.parseInt(parts[0]);
            targetMonth = Integer.parseInt(parts[1]);
            targetDay = Integer.parseInt(parts[2]);
        } else {
            targetYear = currentYear;
            targetMonth = currentMonth;
            targetDay = currentDay;
        }
        for (int i = 0, totalYears = yearInfos.size(); i < totalYears; i++) {
            DateArrayWheelInfo yearInfo = yearInfos.get(i);
            if (yearInfo.getValue() != targetYear) continue;
            yearIndex = i;
            List<DateArrayWheelInfo> months = yearInfo.getList();
            // A matching year without months stops the search with only yearIndex moved.
            if (months == null) break;
            for (int j = 0, monthCount = months.size(); j < monthCount; j++) {
                DateArrayWheelInfo monthInfo = months.get(j);
                if (monthInfo.getValue() != targetMonth) continue;
                monthIndex = j;
                List<DateArrayWheelInfo> days = monthInfo.getList();
                if (days == null) return;
                for (int k = 0, dayCount = days.size(); k < dayCount; k++) {
                    if (days.get(k).getValue() == targetDay) {
                        dayIndex = k;
                        return;
                    }
                }
                return;
            }
            break;
        }
    }

    private void updateTabHighlight(int tabIndex) {
        // Recording the field as active is what makes refreshText write into it; -1 deselects both
        // and hides the wheel area.
        activeField = tabIndex;
        if (startText != null)
            startText.setStrokeColor(ResourceUtils.getColor(tabIndex == 1 ? R.color.color_accent : R.color.tab_stroke));
        if (endText != null)
            endText.setStrokeColor(ResourceUtils.getColor(tabIndex == 2 ? R.color.color_accent : R.color.tab_stroke));
        if (rangeLayout != null)
            rangeLayout.setVisibility(tabIndex == 1 || tabIndex == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Colours the arrow and its label by whether either field has text. With animate set and text
     * present it acts as a reset: it turns the arrow when reverse is set, greys both, and empties
     * both fields. animate also deselects the fields even when they were already empty.
     */
    private void updateArrow(boolean animate, boolean reverse) {
        if (arrowIcon != null && arrowText != null) {
            boolean hasContent = !TextUtils.isEmpty(getStartText()) || !TextUtils.isEmpty(getEndText());
            arrowIcon.setColorFilter(ResourceUtils.getColor(hasContent ? R.color.text_normal : R.color.text_light));
            arrowText.setTextColor(ResourceUtils.getColor(hasContent ? R.color.text_normal : R.color.text_light));
            if (hasContent) {
                if (animate) {
                    if (reverse) {
                        ViewPropertyAnimator animator = arrowIcon.animate();
                        if (animator != null) animator.rotationBy(180f);
                    }
                    arrowIcon.setColorFilter(ResourceUtils.getColor(R.color.text_light));
                    arrowText.setTextColor(ResourceUtils.getColor(R.color.text_light));
                    if (startText != null) startText.setText("");
                    if (endText != null) endText.setText("");
                }
            }
        }
        if (animate) updateTabHighlight(-1);
    }

    /**
     * Builds the active field's text from the three wheel positions by stripping the 年, 月 and 日
     * suffixes and joining with "-". For example, entries "Y年", "03月" and "07日" give "Y-03-07",
     * which splitSelection and restoreSelection can parse back.
     */
    private void refreshText() {
        valueTexts.clear();
        DateArrayWheelInfo yearInfo = yearInfos.get(yearIndex);
        if (yearInfo != null) {
            valueTexts.add(yearInfo.getDateText().replace("年", ""));
            List<DateArrayWheelInfo> months = yearInfo.getList();
            if (months != null && months.size() > 0) {
                DateArrayWheelInfo monthInfo = months.get(monthIndex);
                if (monthInfo != null) {
                    valueTexts.add(monthInfo.getDateText().replace("月", ""));
                    List<DateArrayWheelInfo> days = monthInfo.getList();
                    if (days != null && days.size() > 0) {
                        valueTexts.add(days.get(dayIndex).getDateText().replace("日", ""));
                    }
                }
            }
        }
        String text = TextUtils.join("-", valueTexts);
        if (activeField == 1 && startText != null) startText.setText(text);
        if (activeField == 2 && endText != null) endText.setText(text);
        // Only recolours the arrow; with animate false nothing is cleared.
        updateArrow(false, false);
    }

    /**
     * Shows the custom area for any option but the first, then empties and deselects both fields;
     * animate only decides whether the arrow turns.
     */
    private void updateVisibility(boolean animate) {
        if (customContainer != null)
            customContainer.setVisibility(selectedType == 0 ? View.GONE : View.VISIBLE);
        updateArrow(true, animate);
    }

    /**
     * Indices restart at 0, so any part restoreSelection cannot match lands on the first entry.
     * When the other field is set, its date becomes limitYear, limitMonth and limitDay.
     */
    private void prepareTab(int tabIndex) {
        yearIndex = monthIndex = dayIndex = 0;
        if (tabIndex == 1) {
            updateTabHighlight(1);
            String[] parts = splitSelection(2);
            if (parts != null) {
                int year = Integer.parseInt(parts[0]), month = Integer.parseInt(parts[1]), day = Integer.parseInt(parts[2]);
                // Start field: years run from 1900 to the end's year. With -2, the months end at
                // the end's month only in that year, and the days end at the end's day only in
                // that year and month; elsewhere they run to 12 and to the month's length. For
                // example, an end of "Y-03-15" gives year Y months 1–3 and its month 03 days 1–15.
                setupDateRange(tabIndex, 1900, -2, -1, -2, -1, -2, year, month, day);
            } else setupDateRange(tabIndex, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
        }
        if (tabIndex == 2) {
            updateTabHighlight(2);
            String[] parts = splitSelection(1);
            if (parts != null) {
                int year = Integer.parseInt(parts[0]), month = Integer.parseInt(parts[1]), day = Integer.parseInt(parts[2]);
                // End field: years run from the start's year to the current year. -2 makes the
                // start's month and day the first entries within the start's year and month, and
                // -1 caps the last entries at today.
                setupDateRange(tabIndex, -2, currentYear, -2, -1, -2, -1, year, month, day);
            } else setupDateRange(tabIndex, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
        }
    }

    private void setupDayWheel(List<DateArrayWheelInfo> days) {
        if (dayWheel == null || days == null) return;
        int size = days.size();
        // An index past the new month's list falls back to the first day, not the last; for
        // example, index 29 kept from a 30-day list becomes 0 in a 28-day month.
        if (dayIndex > size - 1) dayIndex = 0;
        dayWheel.setCurrentItem(dayIndex);
        dayWheel.setAdapter(new DateWheelAdapter(days));
    }

    private void setupMonthWheel(List<DateArrayWheelInfo> months) {
        if (monthWheel == null || months == null) return;
        int size = months.size();
        // 防止索引越界
        if (monthIndex > size - 1) monthIndex = 0;
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.setAdapter(new DateWheelAdapter(months));
        // The day wheel is rebuilt from the month now selected, so a change of year or month
        // cascades down.
        DateArrayWheelInfo selectedMonth = months.get(monthIndex);
        setupDayWheel(selectedMonth.getList());
    }

    private void setupYearWheel(List<DateArrayWheelInfo> years) {
        if (yearWheel == null || years == null) return;
        // 防止索引越界
        int size = years.size();
        // Top of the cascade: picks the clamped year, then rebuilds the month and day wheels from
        // it.
        if (yearIndex > size - 1) yearIndex = 0;
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.setAdapter(new DateWheelAdapter(years));
        DateArrayWheelInfo selectedYear = years.get(yearIndex);
        setupMonthWheel(selectedYear.getList());
    }

    /**
     * Markers: a dayStart of -1 means 1, and -2 means the limit day in the limit year and month,
     * else 1. A dayEnd of -1 means today in the current year and month, else the month's length,
     * and -2 means the limit day in the limit year and month, else the length. Other values are
     * used as given.
     */
    private List<DateArrayWheelInfo> buildDays(int year, int yIdx, int month, int monthPos, int dayStart, int dayEnd, int minYear, int minMonth, int minDay) {
        List<DateArrayWheelInfo> result = new ArrayList<>();
        // 确定起始日
        if (dayStart == -1) dayStart = 1;
        if (dayStart == -2) dayStart = (year == minYear && month == minMonth) ? minDay : 1;
        // 确定结束日
        if (dayEnd == -1) dayEnd = (year == currentYear && month == currentMonth) ? currentDay : DateUtil.getDaysOfMonth(year, month);
        if (dayEnd == -2) dayEnd = (year == minYear && month == minMonth) ? minDay : DateUtil.getDaysOfMonth(year, month);

        int dIdx = 0;
        for (int d = dayStart; d <= dayEnd; d++) {
            DateArrayWheelInfo day = new DateArrayWheelInfo();
            // Zero-padded to two digits, so refreshText yields parts such as "07".
            String dText = d < 10 ? "0" + d : "" + d;
            day.setDateText(dText + "日");
            day.setYearId(yIdx);
            day.setMonthId(monthPos);
            // dayId counts from 0 within this month, so it equals the entry's list position.
            day.setDayId(dIdx++);
            day.setValue(d);
            result.add(day);
        }
        return result;
    }

    /**
     * Markers: a startM of -1 means 1, and -2 means the limit month in the limit year, else 1. An
     * endM of -1 means the current month in the current year, else 12, and -2 means the limit
     * month in the limit year, else 12. The day markers pass unchanged to every month.
     */
    private List<DateArrayWheelInfo> buildMonths(int year, int yIdx, int startM, int endM, int dayStart, int dayEnd, int minYear, int minM, int minD) {
        List<DateArrayWheelInfo> result = new ArrayList<>();
        // 确定起始月
        if (startM == -1) startM = 1;
        if (startM == -2) startM = (year == minYear) ? minM : 1;
        // 确定结束月
        if (endM == -1) endM = (year == currentYear) ? currentMonth : 12;
        if (endM == -2) endM = (year == minYear) ? minM : 12;

        int mIdx = 0;
        for (int m = startM; m <= endM; m++) {
            DateArrayWheelInfo month = new DateArrayWheelInfo();
            String mText = m < 10 ? "0" + m : "" + m;
            month.setDateText(mText + "月");
            month.setYearId(yIdx);
            month.setValue(m);
            month.setList(buildDays(year, yIdx, m, mIdx++, dayStart, dayEnd, minYear, minM, minD));
            result.add(month);
        }
        return result;
    }

    private void rebuildYears(int tabIndex, int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay, int limitYear, int limitMonth, int limitDay) {
        // Does nothing until bindViews has found the wheels.
        if (yearWheel == null) return;
        yearInfos.clear();
        // 确定年份范围，-2 表示取限定年份
        int start = startYear, end = endYear;
        if (start == -2) start = limitYear;
        if (end == -2) end = limitYear;

        int index = 0;
        for (int year = start; year <= end; year++) {
            DateArrayWheelInfo yearInfo = new DateArrayWheelInfo();
            yearInfo.setDateText(year + "年");
            yearInfo.setValue(year);
            yearInfo.setList(buildMonths(year, index++, startMonth, endMonth, startDay, endDay, limitYear, limitMonth, limitDay));
            yearInfos.add(yearInfo);
        }
        // Selection is restored before the wheels are set up, so they open on the field's current
        // date.
        restoreSelection(tabIndex);
        setupYearWheel(yearInfos);
    }

    /**
     * Returns the field's text split on "-", or null for an empty field or any tabIndex other than
     * 1 or 2.
     */
    private String[] splitSelection(int tabIndex) {
        if (tabIndex == 1) {
            String start = getStartText();
            if (!TextUtils.isEmpty(start)) return start.split("-");
        }
        if (tabIndex == 2) {
            String end = getEndText();
            if (!TextUtils.isEmpty(end)) return end.split("-");
        }
        return null;
    }

    private void bindViews(View root, List<CommonSelectDateInfo> infos) {
        arrowIcon = root.findViewById(R.id.iv_arrow);
        arrowText = root.findViewById(R.id.tv_arrow);
        root.findViewById(R.id.ll_arrow).setOnClickListener(this::onArrowClick);
        rangeLayout = root.findViewById(R.id.rl_wheel);
        customContainer = root.findViewById(R.id.ll_custom);
        setupGrid(root.findViewById(R.id.rv_date), infos);
        yearWheel = root.findViewById(R.id.wv_year);
        monthWheel = root.findViewById(R.id.wv_month);
        dayWheel = root.findViewById(R.id.wv_day);
        yearWheel.setOnItemSelectedListener(this::onYearSelected);
        monthWheel.setOnItemSelectedListener(this::onMonthSelected);
        dayWheel.setOnItemSelectedListener(this::onDaySelected);
        startText = root.findViewById(R.id.tv_start);
        endText = root.findViewById(R.id.tv_end);
        startText.setOnClickListener(this::onStartClick);
        endText.setOnClickListener(this::onEndClick);
        yearIndex = monthIndex = dayIndex = 0;
        // Relies on show() having set currentYear, currentMonth and currentDay first. tabIndex -1
        // makes restoreSelection open the wheels on today.
        setupDateRange(-1, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);
        yearWheel.setItemsVisibleCount(3);
        monthWheel.setItemsVisibleCount(3);
        dayWheel.setItemsVisibleCount(3);
        float wheelTextSize = 17;
        yearWheel.setTextSize(wheelTextSize);
        monthWheel.setTextSize(wheelTextSize);
        dayWheel.setTextSize(wheelTextSize);
        float spacing = 2.5f;
        yearWheel.setLineSpacingMultiplier(spacing);
        monthWheel.setLineSpacingMultiplier(spacing);
        dayWheel.setLineSpacingMultiplier(spacing);
        int centerColor = ResourceUtils.getColor(R.color.wheel_center_text);
        yearWheel.setTextColorCenter(centerColor);
        monthWheel.setTextColorCenter(centerColor);
        dayWheel.setTextColorCenter(centerColor);
        int outerColor = ResourceUtils.getColor(R.color.wheel_out_text);
        yearWheel.setTextColorOut(outerColor);
        monthWheel.setTextColorOut(outerColor);
        dayWheel.setTextColorOut(outerColor);
        int dividerColor = ResourceUtils.getColor(R.color.popup_background);
        yearWheel.setDividerColor(dividerColor);
        monthWheel.setDividerColor(dividerColor);
        dayWheel.setDividerColor(dividerColor);
        root.findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);
        root.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void showDropDown(int id, Context context, View anchor, List<CommonSelectDateInfo> data) {
        show(id, context, anchor, data);
    }

    public CustomPopupWindow getPopupWindow() {
        return getPopup();
    }

    /**
     * Builds the popup on the first call only; later calls reuse it and reset state. Every call
     * opens the popup below anchor, and any exception goes to onError with the id.
     */
    public void show(int id, Context context, View anchor, List<CommonSelectDateInfo> data) {
        try {
            sourceId = id;
            // Read before updateVisibility, so the custom area and the grid highlight follow the
            // subclass's choice.
            selectedType = getSelectionType();
            if (popup == null) {
                currentYear = getDefaultYear();
                currentMonth = getDefaultMonth();
                currentDay = getDefaultDay();
                contextRef = new WeakReference<>(context);
                View root = View.inflate(contextRef.get(), R.layout.popup_select_date, null);
                // A failure while binding views is only reported, so the popup is still created
                // and shown with whatever was bound.
                try {
                    root.findViewById(R.id.v_cancel).setOnClickListener(this::onCancelClick);
                    bindViews(root, data);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
                popup = new CustomPopupWindow();
                popup.setContentView(root);
                popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.popup_background));
                popup.setFocusable(true);
                popup.setOutsideTouchable(isOutsideTouchable());
                popup.setDimBehind(false);
                popup.setOnDismissListener(this::onDismissed);
                popup.update();
            }
            // Must run before the default texts are written, because updateVisibility empties both
            // fields.
            updateVisibility(false);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            activeField = getDefaultType();
            String start = getStartDefaultText();
            String end = getEndDefaultText();
            if (startText != null) startText.setText(start);
            if (endText != null) endText.setText(end);
            updateTabHighlight(activeField);
            updateArrow(false, false);
            // Rebuilds the wheels against the other field's default text, so non-empty defaults
            // need the "-"-joined numeric form.
            prepareTab(activeField);
            popup.showAsDropDown(anchor);
        } catch (Exception e) {
            onError(id, e);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public CustomPopupWindow getPopup() {
        return popup;
    }

    /**
     * Closes the popup and drops the references held to views, lists, the context, the adapter and
     * the popup.
     */
    public void release() {
        // 先关闭弹窗
        dismiss();

        this.yearWheel = null;
        this.monthWheel = null;
        this.dayWheel = null;
        this.startText = null;
        this.endText = null;
        this.rangeLayout = null;
        this.arrowIcon = null;
        this.arrowText = null;
        this.contextRef = null;
        this.valueTexts = null;
        this.yearInfos = null;
        this.adapter = null;
        this.customContainer = null;
        this.popup = null;
    }
}
