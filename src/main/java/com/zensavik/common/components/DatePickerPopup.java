/*
 * Presents a date filter either as a bottom dialog or as a drop-down popup. It shows a
 * three-column grid of preset options and, for the option whose id is -3, a custom range whose
 * start and end text fields are filled from cascading year, month and day wheels. Both show
 * methods reset the type, the grid selection and the default date from subclass hooks, build the
 * views through initViews, then call refreshView to restore a saved custom range from
 * getStartDateText, getEndDateText and getRangeIndex. Wheel data is a tree of DateArrayWheelInfo
 * (years holding months holding days) rebuilt by applyDateRange, and yearIndex, monthIndex and
 * dayIndex hold positions in it. Confirming reports the result through onDateSelected and then
 * dismisses.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.zensavik.common.R;
import com.zensavik.common.adapter.DateWheelAdapter;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.GridSpacingDecoration;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.DateArrayWheelInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class DatePickerPopup {

    /**
     * Receives the confirmed choice: the type given to the show call, the grid position (-1 when
     * none), a display name, the active field type (1 start, 2 end, -1 none), the start and end
     * strings, and the current switch state.
     */
    protected abstract void onDateSelected(int type, int position, String text, int selectType, String beginValue, String endValue, boolean checkedMax);

    protected abstract String getStartDateText();

    protected abstract String getEndDateText();

    /**
     * Field to activate when a custom range is restored, 1 for start and 2 for end; refreshView
     * passes it to both updateViewState and applyRangeType.
     */
    protected abstract int getRangeIndex();

    /**
     * Grid position highlighted when a show call starts, or -1 for none; refreshView reads
     * list.get with it, so any other value has to be a valid index into the list.
     */
    protected abstract int getInitialSelectedIndex();

    private TextShape startDateView;

    private TextShape endDateView;

    private TextView confirmView;

    private ImageView arrowIcon;

    private TextView arrowText;

    private View rangeBar;

    private View dateBar;

    private PopupDialog dialog;

    private CustomPopupWindow popupWindow;

    private HeaderRecyclerAdapter<CommonSelectDateInfo> adapter;

    /**
     * Default month from getDefaultMonth; together with currentYear and currentDay it is the upper
     * limit that buildMonthList and buildDayList apply when a bound is -1.
     */
    private int currentMonth;

    private int currentDay;

    protected int getCurrentYear() {
        return Integer.parseInt(DateUtil.getYear());
    }

    protected int getCurrentDay() {
        return Integer.parseInt(DateUtil.getDay());
    }

    protected int getCurrentMonth() {
        return Integer.parseInt(DateUtil.getMonth());
    }

    /**
     * Which date field the wheels edit: 1 start, 2 end, -1 neither. It is set only through
     * setSelectedType and read by refreshDateText to choose the field to write.
     */
    private int selectedType;

    /**
     * A null list returns before anything is shown. Unlike showPopup, a new dialog is built on
     * every call, and any exception while building or showing is printed and sent to CrashReporter
     * instead of propagating.
     */
    public void showDialog(int type, Context context, final List<CommonSelectDateInfo> list, final String title) {
        if (list == null) {
            return;
        }
        try {
            // The defaults are read before any view is built, because initViews and the list
            // builders use currentYear, currentMonth and currentDay as the latest pickable date.
            pickType = type;
            selectedIndex = getInitialSelectedIndex();
            currentYear = getDefaultYear();
            currentMonth = getDefaultMonth();
            currentDay = getDefaultDay();
            // Only a weak reference to the context is kept; initRecycler returns without setting
            // an adapter when this reference is null.
            contextRef = new WeakReference<>(context);
            dialog = new PopupBuilder(contextRef.get(), R.layout.dialog_select_date, contentView -> {
                initDialogView(title,list,contentView);
            }).setDismissCallback(dialogInstance -> {
                onDialogDismissed(dialogInstance);
            }).setCancelOnTouchOutside(true);
            if (dialog != null) {
                dialog.show();
            }
            refreshView(list);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * The popup and its views are built only when popupWindow is null, on the first call or after
     * release; later calls reuse them, and only the defaults and refreshView change between
     * showings.
     */
    public void showPopup(int type, Context context, View anchor, List<CommonSelectDateInfo> list) {
        if (list == null) {
            return;
        }
        try {
            pickType = type;
            selectedIndex = getInitialSelectedIndex();
            currentYear = getDefaultYear();
            currentMonth = getDefaultMonth();
            currentDay = getDefaultDay();
            if (popupWindow == null) {
                contextRef = new WeakReference<>(context);
                View view = View.inflate(contextRef.get(), R.layout.popup_select_date, null);
                view.findViewById(R.id.close).setOnClickListener(v -> {
                    onCloseIconClick(v);
                });
                initViews(view, list);
                popupWindow = new CustomPopupWindow();
                popupWindow.setContentView(view);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.wheel_divider));
                popupWindow.setFocusable(isFocusable());
                popupWindow.setOutsideTouchable(isOutsideTouchEnabled());
                popupWindow.setAnimationEnabled(isPopupAnimated());
                popupWindow.setOnDismissListener(this::onDismiss);
                popupWindow.update();
            }
            refreshView(list);
            // Shown below the anchor only after refreshView, so the restored selection and fields
            // are already in place.
            popupWindow.showAsDropDown(anchor);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Pads the bottom of the content by the navigation bar height, then sets the title and wires
     * the switch button. The switch stays hidden unless isConfirmVisible is overridden, and its
     * icon starts from isSwitchOn.
     */
    private void initDialogView(String title, List list, View contentView) {
        try {
            contentView.findViewById(R.id.dialog_content).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());
            TextView titleView = contentView.findViewById(R.id.title);
            titleView.setText(title);
            confirmView = contentView.findViewById(R.id.switch_button);
            confirmView.setOnClickListener(this::onSwitchClick);
            applyConfirmVisible(isConfirmVisible());
            updateSwitchText(isSwitchOn());
            initViews(contentView, list);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Shared by both presentations: it looks up the views, hooks the wheel and field listeners,
     * and fills the wheels once with the unrestricted range before styling them.
     */
    private void initViews(View view, List<CommonSelectDateInfo> list) {
        try {
            dateBar = view.findViewById(R.id.date_bar);
            arrowIcon = view.findViewById(R.id.arrow_icon);
            arrowText = view.findViewById(R.id.arrow_text);
            view.findViewById(R.id.arrow_layout).setOnClickListener(this::onArrowClick);
            rangeBar = view.findViewById(R.id.range_bar);
            rangeLayout = view.findViewById(R.id.range_layout);

            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            initRecycler(recyclerView, list);

            yearWheel = view.findViewById(R.id.year_wheel);
            monthWheel = view.findViewById(R.id.month_wheel);
            dayWheel = view.findViewById(R.id.day_wheel);

            yearWheel.setOnItemSelectedListener(this::onYearSelected);
            monthWheel.setOnItemSelectedListener(this::onMonthSelected);
            dayWheel.setOnItemSelectedListener(this::onDaySelected);

            startDateView = view.findViewById(R.id.start_date);
            endDateView = view.findViewById(R.id.end_date);
            startDateView.setOnClickListener(this::onStartDateClick);
            endDateView.setOnClickListener(this::onEndDateClick);

            // Indices are reset before the first build, so selectDefaultDates and the clamps in
            // the set*WheelData methods start from the first entry.
            yearIndex = 0;
            monthIndex = 0;
            dayIndex = 0;

            // Type -1 activates no field, so selectDefaultDates looks for today's date. Years run
            // from 1900 to currentYear, and the -1 bounds cap the current year at currentMonth and
            // that month at currentDay. Example: defaults of 2024-03-15 give years 1900..2024,
            // March as the last month of 2024, and days 1..15 in March 2024.
            applyDateRange(-1, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);

            yearWheel.setCyclic(false);
            monthWheel.setCyclic(false);
            dayWheel.setCyclic(false);

            yearWheel.setItemsVisibleCount(3);
            monthWheel.setItemsVisibleCount(3);
            dayWheel.setItemsVisibleCount(3);

            yearWheel.setTextSize(17f);
            monthWheel.setTextSize(17f);
            dayWheel.setTextSize(17f);

            yearWheel.setLineSpacingMultiplier(2.5f);
            monthWheel.setLineSpacingMultiplier(2.5f);
            dayWheel.setLineSpacingMultiplier(2.5f);

            int centerColor = ResourceUtils.getColor(R.color.wheel_text_center);
            yearWheel.setTextColorCenter(centerColor);
            monthWheel.setTextColorCenter(centerColor);
            dayWheel.setTextColorCenter(centerColor);

            int outColor = ResourceUtils.getColor(R.color.wheel_text_out);
            yearWheel.setTextColorOut(outColor);
            monthWheel.setTextColorOut(outColor);
            dayWheel.setTextColorOut(outColor);

            int dividerColor = ResourceUtils.getColor(R.color.wheel_divider);
            yearWheel.setDividerColor(dividerColor);
            monthWheel.setDividerColor(dividerColor);
            dayWheel.setDividerColor(dividerColor);

            view.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
            // Confirm closes over the list passed in here, so selectedIndex is resolved against
            // this same list.
            view.findViewById(R.id.confirm).setOnClickListener(v -> confirmSelection(list));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Sets up a three-column grid; the spacing decoration is added only when the view has none, so
     * rebinding the same RecyclerView does not stack spacing.
     */
    private void initRecycler(RecyclerView recyclerView, List<CommonSelectDateInfo> list) {
        if (contextRef == null) {
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(contextRef.get(), 3));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, 15f, 4f, 15f, 4f, 15f, 8f, 0f, 0f));
        }
        adapter = new HeaderRecyclerAdapter<CommonSelectDateInfo>(contextRef.get(), list) {
            @Override
            public int getLayoutType(CommonSelectDateInfo selectDateInfo, int position) {
                return R.layout.item_select_date;
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean last, CommonSelectDateInfo selectDateInfo, int position) {
                holder.setText(R.id.item_name, selectDateInfo.getName());
                // The highlight depends only on selectedIndex, so every change to that field needs
                // a full rebind to recolour both the old and the new item.
                holder.setTextColor(R.id.item_name, selectedIndex == position ? R.color.selected : R.color.text_normal);
                RelativeLayoutShape shape = holder.getView(R.id.item_layout);
                shape.setStrokeColor(ResourceUtils.getColor(selectedIndex == position ? R.color.selected : R.color.item_background));
                shape.setSolidColor(ResourceUtils.getColor(selectedIndex == position ? R.color.item_selected_background : R.color.item_background));
                holder.setViewVisibility(R.id.item_icon, View.GONE);
                holder.setOnClick(R.id.item_layout, v -> onItemClick(position, selectDateInfo, v));
            }

            // Selects the tapped item. The custom option (-3) shows the range bars and keeps the
            // field that was last active, while any other option hides them and clears the fields
            // through updateViewState. Either way the switch button becomes visible.
            private void onItemClick(int position, CommonSelectDateInfo data, View v) {
                selectedIndex = position;
                updateViewState(data.getId() == -3, data.getId() == -3 ? selectedType : -1);
                notifyDataSetChanged();
                applyConfirmVisible(true);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Toggles the switch button found by initDialogView; it does nothing until that method has
     * assigned the button.
     */
    private void applyConfirmVisible(boolean visible) {
        if (confirmView != null) {
            confirmView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores the state that confirmSelection passes as the last onDateSelected argument, and swaps
     * the button's compound drawable to match.
     */
    private void updateSwitchText(boolean on) {
        this.switchOn = on;
        if (confirmView != null) {
            TextFormatUtils.setCompoundDrawable(confirmView, on ? R.drawable.ic_switch_on : R.drawable.ic_switch_off, 1);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshView(List<CommonSelectDateInfo> list) {
        // With no selection the range bars are hidden and both fields are cleared.
        if (selectedIndex == -1) {
            updateViewState(false, -1);
        } else {
            CommonSelectDateInfo data = list.get(selectedIndex);
            // id -3 is the custom date range option
            updateViewState(data.getId() == -3, data.getId() == -3 ? getRangeIndex() : -1);
            // The saved texts go into the fields before applyRangeType, because that method reads
            // them to bound the wheels. For type 1 the end text caps the start wheels, and for
            // type 2 the start text is the floor of the end wheels.
            if (data.getId() == -3) {
                String start = getStartDateText();
                String end = getEndDateText();
                if (startDateView != null) {
                    startDateView.setText(start);
                }
                if (endDateView != null) {
                    endDateView.setText(end);
                }
                // Recolours the arrow from the restored texts without clearing them, since animate
                // is false.
                updateArrowState(false);
                applyRangeType(getRangeIndex());
            }
        }
        // A full rebind is needed because the highlight of every item depends on selectedIndex.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void updateViewState(boolean show, int type) {
        if (rangeBar != null) {
            rangeBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (dateBar != null) {
            dateBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // Hiding the range also empties both fields and greys the arrow, so earlier dates are not
        // shown when the custom option is picked again.
        if (!show) {
            if (startDateView != null) {
                startDateView.setText("");
            }
            if (endDateView != null) {
                endDateView.setText("");
            }
            if (arrowIcon != null) {
                arrowIcon.setColorFilter(ResourceUtils.getColor(R.color.text_disabled));
            }
            if (arrowText != null) {
                arrowText.setTextColor(ResourceUtils.getColor(R.color.text_disabled));
            }
        }
        setSelectedType(type);
    }

    /**
     * The popup is only dismissed and is kept for reuse by showPopup, whereas the dialog reference
     * is dropped so the next showDialog builds a new one.
     */
    public void dismissAll() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Empty hook for subclasses; the popup's dismiss listener and the dialog's dismiss callback
     * both call it.
     */
    protected void onDismiss() {
    }

    private void onDialogDismissed(Object dialogInstance) {
        onDismiss();
    }

    // A bound of -1 uses the natural limit, -2 limits it by the selected date
    private List<DateArrayWheelInfo> buildDayList(int year, int yearIndex, int month, int monthIndex, int dayStart, int dayEnd, int selectedYear, int selectedMonth, int selectedDay) {
        // Bounds are resolved separately for each month. A start of -1 is day 1. An end of -1 is
        // currentDay in the currentYear/currentMonth month and the month length elsewhere. The -2
        // bounds narrow to selectedDay only inside the selected month. Example: dayStart -2 with
        // 2023-05-10 selected gives days 10..31 in May 2023 and 1..31 in other 31-day months.
        List<DateArrayWheelInfo> dayList = new ArrayList<>();

        if (dayStart == -1) {
            dayStart = 1;
        }
        if (dayStart == -2) {
            dayStart = year == selectedYear && month == selectedMonth ? selectedDay : 1;
        }

        if (dayEnd == -1) {
            dayEnd = year == currentYear && month == currentMonth ? currentDay : DateUtil.getDaysInMonth(year, month);
        }
        if (dayEnd == -2) {
            dayEnd = year == selectedYear && month == selectedMonth ? selectedDay : DateUtil.getDaysInMonth(year, month);
        }

        int dayPosition = 0;
        for (int day = dayStart; day <= dayEnd; day++) {
            DateArrayWheelInfo info = new DateArrayWheelInfo();
            // Days are zero-padded to two digits and given the day suffix, so 7 becomes 07;
            // refreshDateText strips the suffix again.
            info.setDateText((day < 10 ? "0" + day : day) + "日");
            info.setYearId(yearIndex);
            info.setMonthId(monthIndex);
            // dayId is the position within this month's list, not the day value, so it starts at 0
            // even when the first day is 10.
            info.setDayId(dayPosition++);
            info.setValue(day);
            dayList.add(info);
        }
        return dayList;
    }

    /**
     * Uses the same bound scheme as the day list but keyed on the year alone. A start of -1 is
     * month 1, and an end of -1 is currentMonth in currentYear and 12 elsewhere; -2 starts or ends
     * at selectedMonth only within selectedYear. The raw day bounds are passed down unchanged, so
     * each month resolves its own.
     */
    private List<DateArrayWheelInfo> buildMonthList(int year, int yearIndex, int monthStart, int monthEnd, int dayStart, int dayEnd, int selectedYear, int selectedMonth, int selectedDay) {
        List<DateArrayWheelInfo> monthList = new ArrayList<>();
        int monthPosition = 0;
        if (monthStart == -1) {
            monthStart = 1;
        }
        if (monthStart == -2) {
            monthStart = year == selectedYear ? selectedMonth : 1;
        }
        if (monthEnd == -1) {
            monthEnd = year == currentYear ? currentMonth : 12;
        }
        if (monthEnd == -2) {
            monthEnd = year == selectedYear ? selectedMonth : 12;
        }

        for (int month = monthStart; month <= monthEnd; month++) {
            DateArrayWheelInfo info = new DateArrayWheelInfo();
            info.setDateText((month < 10 ? "0" + month : month) + "月");
            info.setYearId(yearIndex);
            info.setValue(month);
            info.setList(buildDayList(year, yearIndex, month, monthPosition++, dayStart, dayEnd, selectedYear, selectedMonth, selectedDay));
            monthList.add(info);
        }
        return monthList;
    }

    /**
     * Wheel positions into yearList and its nested month and day lists. They are indices, not
     * calendar values, and the set*WheelData methods reset an out-of-range one to 0.
     */
    private int yearIndex;

    private int monthIndex;

    private int dayIndex;

    /**
     * Default year, used as the latest year of the unrestricted range and of the end-date range.
     */
    private int currentYear;

    private WheelView monthWheel;

    /**
     * Caller-supplied type, passed back unchanged in onDateSelected.
     */
    private int pickType;

    private void onEndDateClick(View view) {
        applyRangeType(2);
    }

    /**
     * Switch state, reported as the last argument of onDateSelected.
     */
    private boolean switchOn;

    private void onStartDateClick(View view) {
        applyRangeType(1);
    }

    /**
     * Grid selection, -1 for none; every show call overwrites it from getInitialSelectedIndex.
     */
    private int selectedIndex = -1;

    private RelativeLayout rangeLayout;

    /**
     * Rebuilds the wheels for editing one field so the range cannot invert. Type 1 (start) takes
     * the end text as its upper bound, type 2 (end) takes the start text as its lower bound, and
     * an empty other field gives the unrestricted range. Example: end 2023-05-10 with start active
     * gives years 1900..2023, months up to 5 in 2023 and days up to 10 in May 2023. Any other type
     * only resets the indices.
     */
    private void applyRangeType(int type) {
        yearIndex = 0;
        monthIndex = 0;
        dayIndex = 0;
        if (type == 1) {
            setSelectedType(1);
            // The parts are the dash-joined year, month and day written by refreshDateText.
            String[] parts = parseRangeParts(2);
            if (parts != null) {
                applyDateRange(type, 1900, -2, -1, -2, -1, -2, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } else {
                applyDateRange(type, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
            }
        }
        if (type == 2) {
            setSelectedType(2);
            String[] parts = parseRangeParts(1);
            if (parts != null) {
                int year = Integer.parseInt(parts[0]);
                int month = Integer.parseInt(parts[1]);
                int day = Integer.parseInt(parts[2]);
                // A year start of -2 becomes the start year. The month and day floors of -2 apply
                // only inside that year and month, while the -1 ends stop at currentYear,
                // currentMonth and currentDay.
                applyDateRange(type, -2, currentYear, -2, -1, -2, -1, year, month, day);
            } else {
                applyDateRange(type, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
            }
        }
    }

    /**
     * Flips the stored state and updates the icon; nothing is reported until confirm.
     */
    private void onSwitchClick(View view) {
        updateSwitchText(!switchOn);
    }

    /**
     * Root of the wheel tree; buildYearList clears and refills it, and every wheel callback reads
     * it through yearIndex.
     */
    private List<DateArrayWheelInfo> yearList = new ArrayList<>();

    private void applyDateRange(int rangeType, int yearStart, int yearEnd, int monthStart, int monthEnd, int dayStart, int dayEnd, int selectedYear, int selectedMonth, int selectedDay) {
        buildYearList(rangeType, yearStart, yearEnd, monthStart, monthEnd, dayStart, dayEnd, selectedYear, selectedMonth, selectedDay);
    }

    private void onCloseIconClick(View view) {
        dismissAll();
    }


    /**
     * Outlines the active field in the selected colour and shows rangeLayout only while type is 1
     * or 2.
     */
    private void setSelectedType(int type) {
        selectedType = type;
        if (startDateView != null) {
            startDateView.setStrokeColor(ResourceUtils.getColor(type == 1 ? R.color.selected : R.color.stroke_normal));
        }
        if (endDateView != null) {
            endDateView.setStrokeColor(ResourceUtils.getColor(type == 2 ? R.color.selected : R.color.stroke_normal));
        }
        if (rangeLayout != null) {
            rangeLayout.setVisibility(type == 1 || type == 2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Without animation it only greys or darkens the arrow, depending on whether either field has
     * text. With animation and text present it acts as a clear control: it rotates the arrow by
     * 180 degrees, greys it, empties both fields and deselects them, which hides rangeLayout.
     */
    private void updateArrowState(boolean animate) {
        if (arrowIcon != null && arrowText != null) {
            boolean hasValue = !TextUtils.isEmpty(getStartText()) || !TextUtils.isEmpty(getEndText());
            arrowIcon.setColorFilter(ResourceUtils.getColor(hasValue ? R.color.text_normal : R.color.text_disabled));
            arrowText.setTextColor(ResourceUtils.getColor(hasValue ? R.color.text_normal : R.color.text_disabled));
            if (hasValue && animate) {
                ViewPropertyAnimator animator = arrowIcon.animate();
                if (animator != null) {
                    animator.rotationBy(180f);
                }
                arrowIcon.setColorFilter(ResourceUtils.getColor(R.color.text_disabled));
                arrowText.setTextColor(ResourceUtils.getColor(R.color.text_disabled));
                if (startDateView != null) {
                    startDateView.setText("");
                }
                if (endDateView != null) {
                    endDateView.setText("");
                }
                setSelectedType(-1);
            }
        }
    }

    /**
     * Rebuilds the active field's text from the three wheel positions by stripping the unit
     * suffixes and joining with dashes. For example, 2023, 05 and 10 give 2023-05-10, which
     * parseRangeParts later splits again. With no field active nothing is written, but the arrow
     * colour is still refreshed.
     */
    private void refreshDateText() {
        dateParts.clear();
        DateArrayWheelInfo year = yearList.get(yearIndex);
        if (year != null) {
            dateParts.add(year.getDateText().replace("年", ""));
            List<DateArrayWheelInfo> months = year.getList();
            if (months != null && months.size() > 0) {
                DateArrayWheelInfo month = months.get(monthIndex);
                if (month != null) {
                    dateParts.add(month.getDateText().replace("月", ""));
                    List<DateArrayWheelInfo> days = month.getList();
                    if (days != null && days.size() > 0) {
                        DateArrayWheelInfo day = days.get(dayIndex);
                        dateParts.add(day.getDateText().replace("日", ""));
                    }
                }
            }
        }
        // Zero-padded parts such as 05 parse back to the same value through Integer.parseInt.
        String result = TextUtils.join("-", dateParts);
        if (selectedType == 1 && startDateView != null) {
            startDateView.setText(result);
        }
        if (selectedType == 2 && endDateView != null) {
            endDateView.setText(result);
        }
        updateArrowState(false);
    }

    /**
     * Clamps monthIndex when the new year has fewer months, positions the wheel, then cascades to
     * the day wheel of the chosen month.
     */
    private void setMonthWheelData(List<DateArrayWheelInfo> monthList) {
        if (monthWheel == null || monthList == null) {
            return;
        }
        int size = monthList.size();
        if (monthIndex > size - 1) {
            monthIndex = 0;
        }
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.setAdapter(new DateWheelAdapter(monthList));
        setDayWheelData(monthList.get(monthIndex).getList());
    }

    /**
     * Hook for the dialog's initial switch-button visibility; a tap on any grid item shows the
     * button regardless.
     */
    protected boolean isConfirmVisible() {
        return false;
    }

    protected boolean isSwitchOn() {
        return false;
    }

    /**
     * A new year rebuilds the month and day wheels, and the previous month and day positions carry
     * over unless they exceed the new list sizes.
     */
    private void onYearSelected(int index) {
        yearIndex = index;
        setMonthWheelData(yearList.get(yearIndex).getList());
        refreshDateText();
    }

    /**
     * Rebuilds only the day wheel, keeping dayIndex unless the new month is shorter than that
     * position.
     */
    private void onMonthSelected(int index) {
        monthIndex = index;
        setDayWheelData(yearList.get(yearIndex).getList().get(monthIndex).getList());
        refreshDateText();
    }

    private void onDaySelected(int index) {
        dayIndex = index;
        refreshDateText();
    }

    /**
     * Default date used as the latest pickable date; overriding these hooks shifts the wheels'
     * upper bound.
     */
    protected int getDefaultYear() {
        return getCurrentYear();
    }

    protected int getPickType() {
        return pickType;
    }

    protected int getDefaultMonth() {
        return getCurrentMonth();
    }

    protected int getDefaultDay() {
        return getCurrentDay();
    }

    /**
     * Of the sentinels, only -2 is resolved for years, to selectedYear. The loop builds the whole
     * tree, then selectDefaultDates sets the indices and setYearWheelData pushes them to the
     * wheels. The method does nothing while the year wheel has not been found.
     */
    private void buildYearList(int rangeType, int yearStart, int yearEnd, int monthStart, int monthEnd, int dayStart, int dayEnd, int selectedYear, int selectedMonth, int selectedDay) {
        if (yearWheel == null) {
            return;
        }
        yearList.clear();
        int resolvedYearEnd = yearEnd == -2 ? selectedYear : yearEnd;
        int resolvedYearStart = yearStart == -2 ? selectedYear : yearStart;
        int yearPosition = 0;
        for (int year = resolvedYearStart; year <= resolvedYearEnd; year++) {
            DateArrayWheelInfo info = new DateArrayWheelInfo();
            info.setDateText(year + "年");
            info.setValue(year);
            info.setList(buildMonthList(year, yearPosition, monthStart, monthEnd, dayStart, dayEnd, selectedYear, selectedMonth, selectedDay));
            yearList.add(info);
            yearPosition++;
        }
        selectDefaultDates(rangeType);
        setYearWheelData(yearList);
    }

    /**
     * Arrow taps use the animated path of updateArrowState, which clears both fields when either
     * has text.
     */
    private void onArrowClick(View view) {
        updateArrowState(true);
    }

    /**
     * Clamps dayIndex when the new month has fewer days, then positions and fills the day wheel.
     */
    private void setDayWheelData(List<DateArrayWheelInfo> dayList) {
        if (dayWheel == null || dayList == null) {
            return;
        }
        int size = dayList.size();
        if (dayIndex > size - 1) {
            dayIndex = 0;
        }
        dayWheel.setCurrentItem(dayIndex);
        dayWheel.setAdapter(new DateWheelAdapter(dayList));
    }

    protected boolean isFocusable() {
        return false;
    }

    /**
     * Splits the chosen field's text on dashes. It returns null for an empty field or for a type
     * other than 1 or 2, and callers treat null as no bound.
     */
    private String[] parseRangeParts(int type) {
        String text;
        if (type == 1 && !TextUtils.isEmpty(text = getStartText())) {
            return text.split("-");
        }
        if (type == 2 && !TextUtils.isEmpty(text = getEndText())) {
            return text.split("-");
        }
        return null;
    }

    /**
     * Points the indices at the active field's date, or at today's date from DateUtil when the
     * field is empty or type is -1. The search returns at the first level with no match, leaving
     * the lower indices at their earlier values; the set*WheelData clamps then keep them in range.
     */
    private void selectDefaultDates(int type) {
        int parsedYear;
        int parsedMonth;
        int parsedDay;
        String[] parts = parseRangeParts(type);
        if (parts != null) {
            parsedYear = Integer.parseInt(parts[0]);
            parsedMonth = Integer.parseInt(parts[1]);
            parsedDay = Integer.parseInt(parts[2]);
        } else {
            parsedYear = getCurrentYear();
            parsedMonth = getCurrentMonth();
            parsedDay = getCurrentDay();
        }
        for (int i = 0, yearSize = yearList.size(); i < yearSize; i++) {
            DateArrayWheelInfo yearInfo = yearList.get(i);
            if (yearInfo.getValue() == parsedYear) {
                yearIndex = i;
                List<DateArrayWheelInfo> monthList = yearInfo.getList();
                if (monthList != null) {
                    for (int j = 0, monthSize = monthList.size(); j < monthSize; j++) {
                        DateArrayWheelInfo monthInfo = monthList.get(j);
                        if (monthInfo.getValue() == parsedMonth) {
                            monthIndex = j;
                            List<DateArrayWheelInfo> dayList = monthInfo.getList();
                            if (dayList != null) {
                                for (int k = 0; k < dayList.size(); k++) {
                                    if (dayList.get(k).getValue() == parsedDay) {
                                        dayIndex = k;
                                        return;
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    protected boolean isPopupAnimated() {
        return true;
    }

    /**
     * Weak reference so the component does not keep the context alive; release sets it to null.
     */
    private WeakReference<Context> contextRef;

    private WheelView yearWheel;

    /**
     * Reused scratch list for refreshDateText, cleared at the start of each call.
     */
    private final List<String> dateParts = new ArrayList<>();

    protected boolean isOutsideTouchEnabled() {
        return false;
    }

    /**
     * Trimmed field text, or empty when the view was never found or has been released.
     */
    private String getStartText() {
        return startDateView != null ? startDateView.getText().toString().trim() : "";
    }

    /**
     * Returns null before the first showPopup and after release.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    private String getEndText() {
        return endDateView != null ? endDateView.getText().toString().trim() : "";
    }

    /**
     * For the custom option the name comes from the fields: both filled give start, a joining
     * word, then end; only one filled gives that date with a from or an until marker; neither
     * leaves it empty. Other items supply their own name and dates. With no selection all three
     * strings stay empty and position -1 is reported.
     */
    private void confirmSelection(List<CommonSelectDateInfo> list) {
        String name = "";
        String startDate = "";
        String endDate = "";
        if (selectedIndex != -1) {
            CommonSelectDateInfo data = list.get(selectedIndex);
            if (data.getId() == -3) {
                startDate = getStartText();
                endDate = getEndText();
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    name = startDate + "至" + endDate;
                } else {
                    if (!TextUtils.isEmpty(startDate)) {
                        name = startDate + "开始";
                    }
                    if (!TextUtils.isEmpty(endDate)) {
                        name = endDate + "截止";
                    }
                }
            } else {
                name = data.getName();
                startDate = data.getStartDate();
                endDate = data.getEndDate();
            }
        }
        // The callback runs before dismissal, so the subclass sees the fields while they still
        // hold their text.
        onDateSelected(pickType, selectedIndex, name, selectedType, startDate, endDate, switchOn);
        dismissAll();
    }

    private void onCancelClick(View view) {
        dismissAll();
    }

    /**
     * Dismisses, then drops the views, the popup, the context and the wheel data, so a later
     * showPopup rebuilds everything from scratch.
     */
    public void release() {
        dismissAll();
        yearWheel = null;
        monthWheel = null;
        dayWheel = null;
        startDateView = null;
        endDateView = null;
        rangeLayout = null;
        rangeBar = null;
        dateBar = null;
        arrowIcon = null;
        arrowText = null;
        popupWindow = null;
        contextRef = null;
        adapter = null;
        yearList.clear();
    }

    private WheelView dayWheel;

    /**
     * Start of the wheel cascade: it clamps yearIndex, sets the year wheel, then fills the month
     * and day wheels through setMonthWheelData.
     */
    private void setYearWheelData(List<DateArrayWheelInfo> yearList) {
        if (yearWheel == null || yearList == null) {
            return;
        }
        int size = yearList.size();
        if (yearIndex > size - 1) {
            yearIndex = 0;
        }
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.setAdapter(new DateWheelAdapter(yearList));
        setMonthWheelData(yearList.get(yearIndex).getList());
    }
}
