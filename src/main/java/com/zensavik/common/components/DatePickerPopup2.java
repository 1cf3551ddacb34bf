/*
 * A pop-up date-range picker: two boxes hold a start date and an end date as dash-joined text, and
 * three linked wheels (year, month, day) edit whichever box is active. Tapping a box calls
 * initForType, which rebuilds the year, month and day tree in dateList. Its bounds come from 1900,
 * today and the other box, so start choices stop at the end date and end choices run from the
 * start date up to today. restoreSelection then sets the wheel indexes, setYearAdapter cascades
 * the adapters down to days, and each wheel change writes the joined date back into the active
 * box. Confirm hands both texts and a summary to onResultSelected, and most taps are gated through
 * checkReady.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.DateWheelAdapter;
import com.zensavik.common.entity.DateArrayWheelInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.TextShape;

abstract public class DatePickerPopup2 {
    /**
     * 弹出对话框
     */
    private CustomPopupWindow popup;
    /**
     * 当前上下文
     */
    private WeakReference<Context> contextRef;
    /**
     * 方式
     */
    private int entryType;
    /**
     * 日期集合
     */
    private List<DateArrayWheelInfo> dateList = new ArrayList<>();
    /**
     * 选中日期的各部分
     */
    private List<String> selectedParts = new ArrayList<>();
    /**
     * 选中的时间类型:1:开始日期，2:截止日期
     */
    private int selectedType;
    /**
     * 按钮
     */
    private TextView extraButton;
    /**
     * 箭头图标
     */
    private ImageView arrowImage;
    /**
     * 箭头文本
     */
    private TextView arrowText;
    /**
     * 选项卡
     */
    private RelativeLayout tabLayout;
    /**
     * 开始日期
     */
    private TextShape startText;
    /**
     * 截止日期
     */
    private TextShape endText;
    /**
     * 年轮
     */
    private WheelView yearWheel;
    /**
     * 月轮
     */
    private WheelView monthWheel;
    /**
     * 日轮
     */
    private WheelView dayWheel;
    /**
     * 当前年
     */
    private int currentYear;
    /**
     * 当前月
     */
    private int currentMonth;
    /**
     * 当前日
     */
    private int currentDay;
    /**
     * Positions within dateList, within the selected year's months and within that month's days.
     * initForType resets them to 0, and the adapter setters reset any that are out of range to 0.
     */
    private int yearIndex;
    private int monthIndex;
    private int dayIndex;

    private void onHeaderClick(View view) {
        if (!checkReady()) {
            onUnavailable();
            return;
        }
    }

    /**
     * Only dismisses; the dismiss listener then reports a null result.
     */
    private void onCloseClick(View view) {
        dismissPopup();
    }

    /**
     * Registered as the popup's dismiss listener in show, so it runs after confirm, cancel and
     * close alike, always passing null.
     */
    private void onDismissed() {
        onDismissResult(null);
    }

    /**
     * If either box holds a date, a tap clears both boxes and deselects the active one; if neither
     * does, it only recolors.
     */
    private void onArrowClick(View view) {
        if (!checkReady()) {
            onUnavailable();
            return;
        }

        updateArrowState(true);
    }

    /**
     * Rebuilds the month wheel for the chosen year and keeps monthIndex when that year still has
     * that many months. This in turn rebuilds the days, and then the active box is rewritten.
     */
    private void onYearSelected(int index) {
        yearIndex = index;
        setMonthAdapter(dateList.get(index).getList());
        refreshSelectedText();
    }

    private void onMonthSelected(int index) {
        monthIndex = index;
        // The day list comes from the month at monthIndex inside the year at yearIndex.
        setDayAdapter(dateList.get(yearIndex).getList().get(monthIndex).getList());
        refreshSelectedText();
    }

    /**
     * Only the day index changes, so the month and year lists are left as they are.
     */
    private void onDaySelected(int index) {
        dayIndex = index;
        refreshSelectedText();
    }

    /**
     * Switching to the start box rebuilds the wheels with the end box's date as their upper bound.
     */
    private void onStartClick(View view) {
        if (!checkReady()) {
            onUnavailable();
            return;
        }
        initForType(1);
    }

    /**
     * Switching to the end box bounds the wheels from below by the start box's date.
     */
    private void onEndClick(View view) {
        if (!checkReady()) {
            onUnavailable();
            return;
        }
        initForType(2);
    }

    /**
     * Closes without calling onResultSelected; only onDismissResult(null) follows.
     */
    private void onCancelClick(View view) {
        dismissPopup();
    }

    private void onConfirmClick(View view) {
        if (!checkReady()) {
            onUnavailable();
            return;
        }
        String start = getStartText();
        String end = getEndText();
        // Summary for the callback: with dates S and E it is "S至E", only S gives "S开始", only E
        // gives "E截止", and neither gives an empty string.
        String selected;
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            selected = start + "至" + end;
        } else {
            selected = TextUtils.isEmpty(start) ? "" : start + "开始";
            // Reached only when at least one box is empty, so replacing selected here never drops
            // a start date.
            selected = TextUtils.isEmpty(end)
                    ? selected
                    : end + "截止";
        }
        // The result callback runs before the popup is dismissed, so onDismissResult comes after
        // it.
        onResultSelected(entryType, selectedType, selected, start, end);
        dismissPopup();
    }

    /**
     * Forwards unchanged; the arguments keep buildYears' order and sentinel meanings.
     */
    private void setupDates(int type, int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay, int selectedYear, int selectedMonth, int selectedDay) {
        buildYears(type, startYear, endYear, startMonth, endMonth, startDay, endDay, selectedYear, selectedMonth, selectedDay);
    }

    /**
     * Type 1 highlights the start box border and type 2 the end box. Any other value, such as -1
     * after a clear, highlights neither and hides the tab row.
     */
    private void updateTypeSelection(int type) {
        selectedType = type;
        if (startText != null) {
            startText.setStrokeColor(ResourceUtils.getColor(selectedType == 1
                    ? ResourceIds.Color.color_accent
                    : ResourceIds.Color.color_border));
        }
        if (endText != null) {
            endText.setStrokeColor(ResourceUtils.getColor(selectedType == 2
                    ? ResourceIds.Color.color_accent
                    : ResourceIds.Color.color_border));
        }
        if (tabLayout != null) {
            tabLayout.setVisibility(selectedType != 1 && selectedType != 2 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Colors the arrow with the highlight color when either box has text and the hint color
     * otherwise. Only a user tap (user true) with a date present goes on to turn the arrow a
     * further 180 degrees, clear both boxes and deselect the type.
     */
    private void updateArrowState(boolean user) {
        if (arrowImage == null || arrowText == null) {
            return;
        }
        boolean isSelected = !TextUtils.isEmpty(getStartText()) || !TextUtils.isEmpty(getEndText());
        arrowImage.setColorFilter(ResourceUtils.getColor(isSelected
                ? ResourceIds.Color.color_highlight
                : ResourceIds.Color.color_hint));
        arrowText.setTextColor(ResourceUtils.getColor(isSelected
                ? ResourceIds.Color.color_highlight
                : ResourceIds.Color.color_hint));
        if (!isSelected) {
            return;
        }
        if (user) {
            ViewPropertyAnimator animator = arrowImage.animate();
            if (animator != null) {
                animator.rotationBy(180F);
            }
            arrowImage.setColorFilter(ResourceUtils.getColor(ResourceIds.Color.color_hint));
            arrowText.setTextColor(ResourceUtils.getColor(ResourceIds.Color.color_hint));
            if (startText != null) {
                startText.setText("");
            }
            if (endText != null) {
                endText.setText("");
            }
            updateTypeSelection(-1);
        }
    }

    /**
     * Rebuilds the active box text from the three indexes, strips the suffix character each list
     * item carries and joins the parts with "-". For example, items "Y年", "03月" and "07日" give
     * "Y-03-07", the form that getSelectedParts splits again. With no active type, nothing is
     * written.
     */
    private void refreshSelectedText() {
        selectedParts.clear();
        DateArrayWheelInfo year = dateList.get(yearIndex);
        if (year != null) {
            selectedParts.add(year.getDateText().replace("年", ""));
            List<DateArrayWheelInfo> months = year.getList();
            // A year or month with no children ends the text early, keeping only the parts
            // collected so far.
            if (months != null && months.size() > 0) {
                DateArrayWheelInfo month = months.get(monthIndex);
                if (month != null) {
                    selectedParts.add(month.getDateText().replace("月", ""));
                    List<DateArrayWheelInfo> days = month.getList();
                    if (days != null && days.size() > 0) {
                        selectedParts.add(days.get(dayIndex).getDateText().replace("日", ""));
                    }
                }
            }
        }
        String selected = TextUtils.join("-", selectedParts);
        if (selectedType == 1 && startText != null) {
            startText.setText(selected);
        }
        if (selectedType == 2 && endText != null) {
            endText.setText(selected);
        }
        updateArrowState(false);
    }

    /**
     * Sentinels passed to setupDates: -1 means the natural bound (month or day 1 at the start;
     * today or the month's end at the end), and -2 means the other box's date. For the start box
     * with an end date of month 3, day 15 of year Y, years run from 1900 to Y. Only in year Y do
     * the months stop at 3, and only in that month do the days stop at 15.
     */
    private void initForType(int type) {
        // Indexes start at 0, so restoreSelection only has to set the levels it finds.
        yearIndex = 0;
        monthIndex = 0;
        dayIndex = 0;
        try {
            if (type == 1) {
                updateTypeSelection(1);
                String[] parts = getSelectedParts(2);
                // Box text that does not split into three numbers makes parseInt or the array
                // index throw before setupDates runs; the catch reports it and the wheels keep
                // their previous contents.
                if (parts != null) {
                    setupDates(
                            type, 1900, -2,
                            -1, -2,
                            -1, -2,
                            Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])
                    );
                } else {
                    setupDates(
                            type, 1900, currentYear,
                            -1, -1,
                            -1, -1,
                            0, 0, 0
                    );
                }
            }

            // For the end box with a start date, years begin at that year, and only within its
            // year and month do months and days begin at its month and day; the upper bounds
            // follow today.
            if (type == 2) {
                updateTypeSelection(2);
                String[] parts = getSelectedParts(1);
                if (parts != null) {
                    int yearSelected = Integer.parseInt(parts[0]);
                    int monthSelected = Integer.parseInt(parts[1]);
                    int daySelected = Integer.parseInt(parts[2]);
                    setupDates(
                            type, -2, currentYear,
                            -2, -1,
                            -2, -1,
                            yearSelected, monthSelected, daySelected
                    );
                } else {
                    setupDates(
                            type, 1900, currentYear,
                            -1, -1,
                            -1, -1,
                            0, 0, 0
                    );
                }
            }
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * Resets dayIndex to 0 when the new month is shorter, for example index 30 against a 28-item
     * list, before the adapter is installed.
     */
    private void setDayAdapter(List<DateArrayWheelInfo> list) {
        if (dayWheel != null && list != null) {
            int dayCount = list.size();
            if (dayIndex > dayCount - 1) {
                dayIndex = 0;
            }
            dayWheel.setCurrentItem(dayIndex);
            dayWheel.setAdapter(new DateWheelAdapter(list));
        }
    }

    /**
     * Also rebuilds the day wheel from the month now at monthIndex.
     */
    private void setMonthAdapter(List<DateArrayWheelInfo> list) {
        if (monthWheel != null && list != null) {
            int monthCount = list.size();
            if (monthIndex > monthCount - 1) {
                monthIndex = 0;
            }
            monthWheel.setCurrentItem(monthIndex);
            monthWheel.setAdapter(new DateWheelAdapter(list));
            setDayAdapter(list.get(monthIndex).getList());
        }
    }

    /**
     * Top of the cascade: installs the years, then the months and days for the indexes as reset
     * here.
     */
    private void setYearAdapter(List<DateArrayWheelInfo> list) {
        if (yearWheel != null && list != null) {
            int yearCount = list.size();
            if (yearIndex > yearCount - 1) {
                yearIndex = 0;
            }
            yearWheel.setCurrentItem(yearIndex);
            yearWheel.setAdapter(new DateWheelAdapter(list));
            setMonthAdapter(list.get(yearIndex).getList());
        }
    }

    /**
     * Builds one month's day items. itemId restarts at 0 for each month and becomes the dayId,
     * while value holds the real day number. The label is zero-padded, so day 7 shows as "07"
     * followed by the day suffix.
     */
    private List<DateArrayWheelInfo> createDayList(
            int year, int yearId, int month, int monthId,
            int startDay, int endDay, int selectedYear, int selectedMonth, int selectedDay
    ) {
        List<DateArrayWheelInfo> list = new ArrayList<>();
        if (startDay == -1) {
            startDay = 1;
        }
        if (startDay == -2) {
            if (year == selectedYear && month == selectedMonth) {
                startDay = selectedDay;
            } else {
                startDay = 1;
            }
        }
        // A -1 end stops at today's day only in the current year and month; any other month runs
        // to its full length from DateUtil.
        if (endDay == -1) {
            if (year == currentYear && month == currentMonth) {
                endDay = currentDay;
            } else {
                endDay = DateUtil.getDaysOfMonth(year, month);
            }
        }
        // A -2 end stops at the other box's day only in that box's year and month.
        if (endDay == -2) {
            if (year == selectedYear && month == selectedMonth) {
                endDay = selectedDay;
            } else {
                endDay = DateUtil.getDaysOfMonth(year, month);
            }
        }
        int itemId = 0;
        while (startDay <= endDay) {
            DateArrayWheelInfo info = new DateArrayWheelInfo();
            info.setDateText((startDay < 10
                    ? "0" + startDay
                    : String.valueOf(startDay)) + "日");
            info.setYearId(yearId);
            info.setMonthId(monthId);
            info.setDayId(itemId);
            info.setValue(startDay);
            list.add(info);
            itemId++;
            startDay++;
        }
        return list;
    }

    /**
     * Same pattern one level up: month bounds are worked out from the sentinels for each year.
     * Each month gets a day list built with the same day sentinels, which createDayList narrows
     * only for the matching year and month.
     */
    private List<DateArrayWheelInfo> createMonthList(
            int year, int yearId, int startMonth, int endMonth,
            int startDay, int endDay, int selectedYear, int selectedMonth, int selectedDay
    ) {
        List<DateArrayWheelInfo> list = new ArrayList<>();
        if (startMonth == -1) {
            startMonth = 1;
        }
        if (startMonth == -2) {
            if (year == selectedYear) {
                startMonth = selectedMonth;
            } else {
                startMonth = 1;
            }
        }
        // A -1 end stops at the current month only in the current year; other years get all 12
        // months.
        if (endMonth == -1) {
            if (year == currentYear) {
                endMonth = currentMonth;
            } else {
                endMonth = 12;
            }
        }
        if (endMonth == -2) {
            if (year == selectedYear) {
                endMonth = selectedMonth;
            } else {
                endMonth = 12;
            }
        }
        int itemId = 0;
        while (startMonth <= endMonth) {
            DateArrayWheelInfo info = new DateArrayWheelInfo();
            info.setDateText((startMonth < 10 ? "0" + startMonth : String.valueOf(startMonth)) + "月");
            info.setYearId(yearId);
            info.setValue(startMonth);
            info.setList(
                    createDayList(
                            year, yearId, startMonth, itemId, startDay,
                            endDay, selectedYear, selectedMonth, selectedDay
                    )
            );
            list.add(info);
            itemId++;
            startMonth++;
        }
        return list;
    }

    /**
     * Returns without change when the year wheel was not found. Otherwise the new tree replaces
     * dateList, restoreSelection picks indexes in it, and only then are the adapters installed, so
     * the wheels open on that date.
     */
    private void buildYears(int type, int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay, int selectedYear,
                            int selectedMonth, int selectedDay) {
        if (yearWheel == null) {
            return;
        }
        dateList.clear();
        // A -2 year bound becomes the other box's year: with selectedYear Y and startYear -2,
        // years run from Y up to endYear, and yearId is each year's index in that run.
        int maxYear = endYear == -2 ? selectedYear : endYear;
        int selectedYearId = startYear == -2 ? selectedYear : startYear;
        int itemId = 0;
        while (selectedYearId <= maxYear) {
            DateArrayWheelInfo info = new DateArrayWheelInfo();
            info.setDateText(selectedYearId + "年");
            info.setValue(selectedYearId);
            info.setList(
                    createMonthList(
                            selectedYearId, itemId, startMonth, endMonth,
                            startDay, endDay, selectedYear, selectedMonth, selectedDay
                    )
            );
            dateList.add(info);
            itemId++;
            selectedYearId++;
        }

        restoreSelection(type);
        setYearAdapter(dateList);
    }

    /**
     * Looks up the date held in the box of this type, or today when that box is empty or the type
     * is neither 1 nor 2, and stores its position at each level. It stops at the first level with
     * no match, leaving the deeper indexes unchanged (0 after initForType).
     */
    private void restoreSelection(int type) {
        try {
            int yearSelected;
            int monthSelected;
            int daySelected;
            String[] parts = getSelectedParts(type);
            if (parts != null) {
                yearSelected = Integer.parseInt(parts[0]);
                monthSelected = Integer.parseInt(parts[1]);
                daySelected = Integer.parseInt(parts[2]);
            } else {
                yearSelected = currentYear;
                monthSelected = currentMonth;
                daySelected = currentDay;
            }
            int yearCount = dateList.size();
            for (int i = 0; i < yearCount; i++) {
                DateArrayWheelInfo yearInfo = dateList.get(i);
                if (yearInfo.getValue() == yearSelected) {
                    yearIndex = i;
                    List<DateArrayWheelInfo> months = yearInfo.getList();
                    if (months == null) {
                        return;
                    }
                    int monthCount = months.size();
                    for (int j = 0; j < monthCount; j++) {
                        DateArrayWheelInfo monthInfo = months.get(j);
                        if (monthInfo.getValue() == monthSelected) {
                            monthIndex = j;
                            List<DateArrayWheelInfo> days = monthInfo.getList();
                            if (days == null) {
                                return;
                            }
                            int dayCount = days.size();
                            for (int k = 0; k < dayCount; k++) {
                                DateArrayWheelInfo dayInfo = days.get(k);
                                if (dayInfo.getValue() == daySelected) {
                                    dayIndex = k;
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            handleError(e);
        }
    }

    /**
     * Splits the box text on "-" into year, month and day strings. Returns null when the box is
     * empty or the type is neither 1 nor 2.
     */
    private String[] getSelectedParts(int type) {
        if (type == 1) {
            String startValue = getStartText();
            if (!TextUtils.isEmpty(startValue)) {
                return startValue.split("-");
            }
        }
        if (type == 2) {
            String endValue = getEndText();
            if (!TextUtils.isEmpty(endValue)) {
                return endValue.split("-");
            }
        }
        return null;
    }

    /**
     * Returns an empty string when the view is missing, so callers treat that like an empty box.
     */
    private String getEndText() {
        return endText == null
                ? ""
                : endText.getText().toString().trim();
    }

    private String getStartText() {
        return startText == null
                ? ""
                : startText.getText().toString().trim();
    }

    /**
     * Checked by most taps; when it gives false, the tap calls onUnavailable and does nothing
     * else.
     */
    protected abstract Boolean checkReady();

    protected void handleError(Exception e) {
        CrashReporter.reportException("日期组件", e);
    }

    /**
     * Receives entryType as passed to show, the active type, the summary text and both box texts.
     */
    protected abstract void onResultSelected(int entryType, int selectedType, String selectedText, String startText, String endText);

    protected abstract void onDismissResult(Object result);

    protected abstract void onUnavailable();

    /**
     * Picks the active box on each show. Values other than 1 and 2 leave no box active, and
     * initForType then rebuilds nothing.
     */
    protected abstract int getDefaultType();

    protected abstract String getEndValue();

    protected abstract String getStartValue();

    protected abstract String getExtraText();

    protected abstract boolean isExtraVisible();

    /**
     * Read only when the popup is first built.
     */
    protected boolean isOutsideTouchable() {
        return false;
    }

    /**
     * 显示
     */
    public void show(int type, Context context, View view) {
        try {
            // entryType is handed back unchanged through onResultSelected.
            entryType = type;
            selectedType = getDefaultType();
            // The views and popup are built only on the first show. Every show then refills both
            // boxes from getStartValue()/getEndValue(), and rebuilds the wheels for the default
            // type.
            if (popup == null) {
                // Today's date is read only on this first build, so currentYear, currentMonth and
                // currentDay stay fixed until release forces a rebuild.
                currentYear = Integer.parseInt(DateUtil.getCurrentYear());
                currentMonth = Integer.parseInt(DateUtil.getCurrentMonth());
                currentDay = Integer.parseInt(DateUtil.getCurrentDay());
                contextRef = new WeakReference<>(context);
                context = contextRef.get();
                View rootView = View.inflate(context, ResourceIds.Layout.popup_date_picker, null);
                // Failures while finding or styling views are reported here, and the popup is
                // still created around the partly wired view.
                try {
                    extraButton = rootView.findViewById(ResourceIds.Id.tv_extra);
                    extraButton.setOnClickListener(this::onHeaderClick);

                    View closeButton = rootView.findViewById(ResourceIds.Id.iv_close);
                    closeButton.setOnClickListener(this::onCloseClick);

                    arrowImage = rootView.findViewById(ResourceIds.Id.iv_arrow);
                    arrowText = rootView.findViewById(ResourceIds.Id.tv_arrow);
                    View dateLayout = rootView.findViewById(ResourceIds.Id.layout_arrow);
                    dateLayout.setOnClickListener(this::onArrowClick);

                    tabLayout = rootView.findViewById(ResourceIds.Id.layout_tab);
                    yearWheel = rootView.findViewById(ResourceIds.Id.wheel_year);
                    monthWheel = rootView.findViewById(ResourceIds.Id.wheel_month);
                    dayWheel = rootView.findViewById(ResourceIds.Id.wheel_day);
                    yearWheel.setOnItemSelectedListener(this::onYearSelected);
                    monthWheel.setOnItemSelectedListener(this::onMonthSelected);
                    dayWheel.setOnItemSelectedListener(this::onDaySelected);

                    startText = rootView.findViewById(ResourceIds.Id.tv_start_date);
                    endText = rootView.findViewById(ResourceIds.Id.tv_end_date);
                    startText.setOnClickListener(this::onStartClick);
                    endText.setOnClickListener(this::onEndClick);

                    yearIndex = 0;
                    monthIndex = 0;
                    dayIndex = 0;
                    // Type -1 makes getSelectedParts() return null, so this initial build offers
                    // 1900 up to today with today selected.
                    setupDates(
                            -1, 1900, currentYear,
                            -1, -1,
                            -1, -1,
                            0, 0, 0
                    );

                    yearWheel.setCyclic(false);
                    monthWheel.setCyclic(false);
                    dayWheel.setCyclic(false);

                    yearWheel.setItemsVisibleCount(3);
                    monthWheel.setItemsVisibleCount(3);
                    dayWheel.setItemsVisibleCount(3);

                    yearWheel.setTextSize(17);
                    monthWheel.setTextSize(17);
                    dayWheel.setTextSize(17);

                    yearWheel.setLineSpacingMultiplier(2.5f);
                    monthWheel.setLineSpacingMultiplier(2.5f);
                    dayWheel.setLineSpacingMultiplier(2.5f);

                    int centerColor = ResourceUtils.getColor(ResourceIds.Color.color_text_primary);
                    yearWheel.setTextColorCenter(centerColor);
                    monthWheel.setTextColorCenter(centerColor);
                    dayWheel.setTextColorCenter(centerColor);

                    int outColor = ResourceUtils.getColor(ResourceIds.Color.color_text_secondary);
                    yearWheel.setTextColorOut(outColor);
                    monthWheel.setTextColorOut(outColor);
                    dayWheel.setTextColorOut(outColor);

                    int dividerColor = ResourceUtils.getColor(ResourceIds.Color.color_background);
                    yearWheel.setDividerColor(dividerColor);
                    monthWheel.setDividerColor(dividerColor);
                    dayWheel.setDividerColor(dividerColor);

                    View cancelButton = rootView.findViewById(ResourceIds.Id.tv_cancel);
                    cancelButton.setOnClickListener(this::onCancelClick);

                    View confirmButton = rootView.findViewById(ResourceIds.Id.tv_confirm);
                    confirmButton.setOnClickListener(this::onConfirmClick);
                } catch (Exception e) {
                    e.printStackTrace();
                    String name = getClass().getName();
                    CrashReporter.reportException(name, e);
                }
                popup = new CustomPopupWindow();
                popup.setContentView(rootView);
                popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.Color.color_background));
                popup.setFocusable(true);
                popup.setOutsideTouchable(isOutsideTouchable());
                popup.setDimEnabled(false);
                popup.setOnDismissListener(this::onDismissed);
                popup.update();
            }
            // Box texts are set before initForType, so its bounds and restoreSelection read the
            // new values.
            if (popup != null) {
                String startValue = getStartValue();
                String endValue = getEndValue();
                if (startText != null) {
                    startText.setText(startValue);
                }
                if (endText != null) {
                    endText.setText(endValue);
                }
                updateTypeSelection(selectedType);
                updateArrowState(false);
                initForType(selectedType);
            }
            if (extraButton != null) {
                extraButton.setText(getExtraText());
                extraButton.setVisibility(isExtraVisible()
                        ? View.VISIBLE
                        : View.GONE);
            }
            // Anchored to the given view on every call.
            popup.showAsDropDown(view);
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * Dismissal also reaches onDismissResult through the listener registered in show.
     */
    public void dismissPopup() {
        if (popup != null
        ) {
            popup.dismiss();
        }
    }

    public CustomPopupWindow getPopup() {
        return popup;
    }

    /**
     * Drops the popup and every view reference, so the next show inflates and builds everything
     * again, including today's date.
     */
    public void release() {
        if (popup != null) {
            popup.dismiss();
        }
        yearWheel = null;
        monthWheel = null;
        dayWheel = null;
        startText = null;
        endText = null;
        tabLayout = null;
        arrowImage = null;
        arrowText = null;
        popup = null;
        contextRef = null;
        selectedParts = new ArrayList<>();
        dateList = new ArrayList<>();
        extraButton = null;
    }
}
