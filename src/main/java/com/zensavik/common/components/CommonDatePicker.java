/*
 * Builds a date picker with a grid of quick-select options and three linked year, month and day
 * wheels for entering a custom start or end date. showAsDropDown shows it in a popup that is built
 * once and then reused, and showInDialog shows it in a new dialog each time. Both read the
 * subclass hooks for the initial selection and today's date; initViews then wires the views and
 * fills the wheels, and refreshSelection syncs the header with the selected option. Wheel data is
 * a tree of years holding months holding days, with yearIndex, monthIndex and dayIndex pointing
 * into it. Wheel picks write dash-joined text into the start or end field chosen by selectedMode,
 * and confirm hands the option or range to onDateSelected before dismissing.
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
import com.zensavik.common.ResourceIds;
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
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Date picker with quick-select options and a custom start/end range,
 * shown as a dropdown popup or as a dialog.
 */
public abstract class CommonDatePicker {
    /**
     * Built by the first showAsDropDown call and reused by later calls until release sets it back
     * to null.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Adapter for the quick-select grid, created anew on each initViews call.
     */
    private HeaderRecyclerAdapter<CommonSelectDateInfo> adapter;
    /**
     * Linked wheels: a year change reloads the month wheel, and a month change reloads the day
     * wheel.
     */
    private WheelView yearWheel, monthWheel, dayWheel;
    /**
     * Start and end date fields, whose text is both what the user sees and what splitDateParts
     * parses back into year, month and day.
     */
    private TextShape startDateView, endDateView;
    private RelativeLayout rangeLayout;
    /**
     * Labels that are visible only while the custom range option is selected.
     */
    private View startLabelView, endLabelView;
    /**
     * Header arrow icon and text, dimmed while both date fields are empty.
     */
    private ImageView arrowIcon;
    private TextView arrowText;
    /**
     * Set by showInDialog and cleared to null by dismissAll.
     */
    private PopupDialog pickerDialog;
    /**
     * The three index fields point into yearItems and its nested lists. selectedMode is 1 while
     * the start field is edited, 2 for the end field and -1 for neither. selectedIndex is the
     * chosen quick option, or -1 for none. Only selectedIndex has an initializer; the other fields
     * start at zero until a show method or setPickerMode sets them.
     */
    private int currentYear, currentMonth, currentDay, pickerType, yearIndex, monthIndex, dayIndex, selectedMode, selectedIndex = -1;
    private final List<String> displayParts = new ArrayList<>();
    /**
     * Held weakly so the picker does not keep the Context alive; release drops this reference.
     */
    private WeakReference<Context> contextRef;
    /**
     * Tree of year items, cleared by each buildYears call and replaced with an empty list by
     * release.
     */
    private List<DateArrayWheelInfo> yearItems = new ArrayList<>();

    /**
     * The focus, outside-touch and touch-dismiss hooks are read only when showAsDropDown first
     * builds the popup, so a later change to them does not affect a popup that already exists.
     */
    protected boolean isFocusable() {
        return false;
    }

    protected boolean isOutsideTouchable() {
        return false;
    }

    protected boolean isClippingEnabled() {
        return true;
    }

    protected int getPickerType() {
        return pickerType;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * The initial date hooks default to today's date from DateUtil. They become currentYear,
     * currentMonth and currentDay, which cap the default end of every range so that no future date
     * is listed.
     */
    protected int getInitialYear() {
        return getSystemYear();
    }

    protected int getSystemYear() {
        // Parses the string from DateUtil, so a non-numeric value would throw
        // NumberFormatException.
        return Integer.parseInt(DateUtil.getYear());
    }

    protected int getInitialMonth() {
        return getSystemMonth();
    }

    protected int getSystemMonth() {
        return Integer.parseInt(DateUtil.getMonth());
    }

    protected int getInitialDay() {
        return getSystemDay();
    }

    protected int getSystemDay() {
        return Integer.parseInt(DateUtil.getDay());
    }

    /**
     * Position in the quick-select list to preselect, or -1 for none; refreshSelection passes any
     * other value to items.get.
     */
    protected abstract int getInitialSelection();

    /**
     * Mode opened when the custom option is preselected: 1 for start, 2 for end. For any other
     * value setPickerMode does nothing.
     */
    protected abstract int getDefaultMode();

    /**
     * Texts placed in the start and end fields when the custom option is preselected.
     * splitDateParts later parses a non-empty value, so it needs at least three dash-separated
     * numeric parts.
     */
    protected abstract String getStartDefaultText();

    protected abstract String getEndDefaultText();

    /**
     * Receives the picker type, the selected position (-1 for none), a display label, the current
     * mode, and the start and end dates.
     */
    protected abstract void onDateSelected(int pickerType, int position, String label, int mode, String startDate, String endDate);

    /**
     * Called with null when the popup or dialog is dismissed; empty by default.
     */
    protected void notifyDismissed(Object object) {
    }

    /**
     * Dismisses first, then drops the view references and the context. A later showAsDropDown
     * builds a fresh popup because popupWindow is null again.
     */
    public void release() {
        dismissAll();
        yearWheel = null;
        monthWheel = null;
        dayWheel = null;
        startDateView = null;
        endDateView = null;
        rangeLayout = null;
        startLabelView = null;
        endLabelView = null;
        arrowIcon = null;
        arrowText = null;
        popupWindow = null;
        contextRef = null;
        adapter = null;
        yearItems = new ArrayList<>();
    }

    /**
     * Both dismissal paths forward null to notifyDismissed, whatever object the dialog passes in.
     */
    private void onDialogDismiss(Object object) {
        notifyDismissed(null);
    }

    private void onPopupDismiss() {
        notifyDismissed(null);
    }

    private void onPopupCloseClick(View view) {
        dismissAll();
    }

    // A bound of -1 uses the default range, -2 limits the range by the reference date
    private List<DateArrayWheelInfo> buildDays(int year, int yearId, int month, int monthId, int startDay, int endDay, int refYear, int refMonth, int refDay) {
        // Builds the day entries of one month. dayId is the position in this list, while yearId
        // and monthId carry the positions of the parent entries.
        List<DateArrayWheelInfo> days = new ArrayList<>();
        if (startDay == -1)
            startDay = 1;
        // A start of -2 begins at refDay only inside the reference month. With reference
        // 2023-05-10, May 2023 lists days 10 to 31 and June 2023 lists 1 to 30.
        if (startDay == -2) {
            startDay = refYear != year || refMonth != month ? 1 : refDay;
        }

        // An end of -1 stops the current month at currentDay; every other month runs to its full
        // length from DateUtil.
        if (endDay == -1) {
            endDay = year != currentYear || month != currentMonth ? DateUtil.getDaysInMonth(year, month) : currentDay;
        }

        // An end of -2 cuts only the reference month at refDay.
        if (endDay == -2) {
            endDay = refYear != year || refMonth != month ? DateUtil.getDaysInMonth(year, month) : refDay;
        }

        int index = 0;
        for (int day = startDay; day <= endDay; day++) {
            DateArrayWheelInfo dayInfo = new DateArrayWheelInfo();
            // Pads single digits to two, so 5 becomes 05, then appends the day suffix;
            // refreshDisplayText strips that suffix again.
            dayInfo.setDateText((day < 10 ? "0" + day : day) + "日");
            dayInfo.setYearId(yearId);
            dayInfo.setMonthId(monthId);
            dayInfo.setDayId(index);
            dayInfo.setValue(day);
            days.add(dayInfo);
            index++;
        }
        return days;
    }

    /**
     * Builds the month entries of one year, each with its own day list. The day bounds pass
     * through unchanged so that buildDays can resolve them separately for each month.
     */
    private List<DateArrayWheelInfo> buildMonths(int year, int yearId, int startMonth, int endMonth, int startDay, int endDay, int refYear, int refMonth, int refDay) {
        List<DateArrayWheelInfo> months = new ArrayList<>();
        if (startMonth == -1)
            startMonth = 1;
        // A start of -2 begins at refMonth only in the reference year; in every other year it
        // begins at 1.
        if (startMonth == -2) {
            startMonth = refYear != year ? 1 : refMonth;
        }

        // An end of -1 stops at currentMonth in the current year, and an end of -2 stops at
        // refMonth in the reference year.
        if (endMonth == -1) {
            endMonth = year != currentYear ? 12 : currentMonth;
        }

        if (endMonth == -2) {
            endMonth = refYear != year ? 12 : refMonth;
        }

        int index = 0;
        for (int month = startMonth; month <= endMonth; month++) {
            DateArrayWheelInfo monthInfo = new DateArrayWheelInfo();
            // Uses the same two-digit padding as the days, followed by the month suffix.
            monthInfo.setDateText((month < 10 ? "0" + month : month) + "月");
            monthInfo.setYearId(yearId);
            monthInfo.setValue(month);
            monthInfo.setList(buildDays(year, yearId, month, index, startDay, endDay, refYear, refMonth, refDay));
            months.add(monthInfo);
            index++;
        }
        return months;
    }

    /**
     * Rebuilds the whole year tree from the bounds, moves the indexes to the date in the field
     * named by mode, then reloads all three wheels. Returns early when the wheels have not been
     * looked up yet.
     */
    private void buildYears(int mode, int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay, int refYear, int refMonth, int refDay) {
        if (yearWheel == null)
            return;
        yearItems.clear();
        // Year bounds of -2 take refYear. A year bound of -1 is not resolved here, so the callers
        // pass concrete years or -2.
        if (endYear == -2) {
            endYear = refYear;
        }

        int index = 0;
        if (startYear == -2) {
            startYear = refYear;
        }

        // Year ids are positions, so start 1900 and end 2024 give 125 items with ids 0 to 124.
        for (int year = startYear; year <= endYear; year++) {
            DateArrayWheelInfo yearInfo = new DateArrayWheelInfo();
            yearInfo.setDateText(year + "年");
            yearInfo.setValue(year);
            yearInfo.setList(buildMonths(year, index, startMonth, endMonth, startDay, endDay, refYear, refMonth, refDay));
            yearItems.add(yearInfo);
            index++;
        }

        // Must run after the tree is built and before the wheels are filled, because it searches
        // yearItems and sets the indexes the update methods read.
        restoreSelection(mode);
        updateYearWheel(yearItems);
    }

    /**
     * Each update method resets its index to zero when it lies past the end of the new list, sets
     * the wheel, then passes the selected child list down. For example, monthIndex 11 in a year
     * that lists only 3 months becomes 0.
     */
    private void updateYearWheel(List<DateArrayWheelInfo> years) {
        if (yearWheel == null || years == null)
            return;
        int size = years.size() - 1;
        if (yearIndex > size) {
            yearIndex = 0;
        }
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.setAdapter(new DateWheelAdapter(years));
        // Passes the selected year's months down so that the lower wheels always match the year
        // shown.
        updateMonthWheel(years.get(yearIndex).getList());
    }

    private void updateMonthWheel(List<DateArrayWheelInfo> item) {
        if (monthWheel == null || item == null)
            return;
        int size = item.size() - 1;
        if (monthIndex > size) {
            monthIndex = 0;
        }
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.setAdapter(new DateWheelAdapter(item));
        // Passes the selected month's days down to the day wheel.
        updateDayWheel(item.get(monthIndex).getList());
    }

    private void updateDayWheel(List<DateArrayWheelInfo> item) {
        if (dayWheel == null || item == null)
            return;
        int size = item.size() - 1;
        if (dayIndex > size) {
            dayIndex = 0;
        }
        dayWheel.setCurrentItem(dayIndex);
        dayWheel.setAdapter(new DateWheelAdapter(item));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshSelection(List<CommonSelectDateInfo> items) {
        if (selectedIndex == -1) {
            updateHeaderVisibility(false, -1);
        } else {
            CommonSelectDateInfo info = items.get(selectedIndex);
            // id -3 marks the custom date range option
            boolean isCustom = info.getId() == -3;
            // Only the custom option gets a mode highlight; other options pass -1, which also
            // hides rangeLayout.
            updateHeaderVisibility(isCustom, isCustom ? getDefaultMode() : -1);
            if (isCustom) {
                String startDefault = getStartDefaultText();
                String endDefault = getEndDefaultText();
                if (this.startDateView != null) {
                    this.startDateView.setText(startDefault);
                }
                if (this.endDateView != null) {
                    this.endDateView.setText(endDefault);
                }
                // With animate false, this only recolors the arrow to match the default texts just
                // written.
                updateArrowState(false);
                // setPickerMode parses the opposite field, so the default texts set just above
                // decide the wheel bounds.
                setPickerMode(getDefaultMode());
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Non-custom selections also clear both fields and dim the arrow, so switching back to the
     * custom option starts with empty fields.
     */
    private void updateHeaderVisibility(boolean isCustom, int pickerMode) {
        if (endLabelView != null) {
            endLabelView.setVisibility(isCustom ? View.VISIBLE : View.GONE);
        }
        if (startLabelView != null) {
            startLabelView.setVisibility(isCustom ? View.VISIBLE : View.GONE);
        }
        if (!isCustom) {
            if (this.startDateView != null) {
                this.startDateView.setText("");
            }
            if (this.endDateView != null) {
                this.endDateView.setText("");
            }
            if (arrowIcon != null) {
                arrowIcon.setColorFilter(ResourceUtils.getColor(ResourceIds.Colors.colorDisabled));
            }
            if (arrowText != null) {
                arrowText.setTextColor(ResourceUtils.getColor(ResourceIds.Colors.colorDisabled));
            }
        }
        // Always applied, so a mode of -1 resets selectedMode and hides rangeLayout.
        updateModeStroke(pickerMode);
    }

    /**
     * Sets the indexes to the date in the field for pickerMode. When that field is empty or the
     * mode is neither 1 nor 2, it uses today instead. A value missing from the tree leaves that
     * index and the ones below it at their previous values, which setPickerMode and initViews set
     * to zero.
     */
    private void restoreSelection(int pickerMode) {
        int targetYear;
        int targetMonth;
        int targetDay;
        String[] parts = splitDateParts(pickerMode);
        if (parts != null) {
            // Expects the field text to have at least three dash-separated numeric parts.
            targetYear = Integer.parseInt(parts[0]);
            targetMonth = Integer.parseInt(parts[1]);
            targetDay = Integer.parseInt(parts[2]);
        } else {
            targetYear = getSystemYear();
            targetMonth = getSystemMonth();
            targetDay = getSystemDay();
        }

        int yearCount = yearItems.size();
        for (int i = 0; i < yearCount; i++) {
            DateArrayWheelInfo yearItem = yearItems.get(i);
            // Linear search by value at each level, stopping at the first match.
            if (yearItem.getValue() != targetYear)
                continue;
            yearIndex = i;
            List<DateArrayWheelInfo> months = yearItem.getList();
            if (months != null) {
                int monthCount = months.size();
                for (int j = 0; j < monthCount; j++) {
                    DateArrayWheelInfo monthItem = months.get(j);
                    if (monthItem.getValue() != targetMonth)
                        continue;
                    monthIndex = j;
                    List<DateArrayWheelInfo> days = monthItem.getList();
                    if (days != null) {
                        int dayCount = days.size();
                        for (int k = 0; k < dayCount; k++) {
                            if (days.get(k).getValue() != targetDay)
                                continue;
                            dayIndex = k;
                            break;
                        }
                    }
                    break;
                }
            }
            break;
        }
    }

    /**
     * Records the mode and gives the field being edited the selected stroke color. rangeLayout is
     * shown only for modes 1 and 2.
     */
    private void updateModeStroke(int mode) {
        selectedMode = mode;
        if (startDateView != null) {
            startDateView.setStrokeColor(ResourceUtils.getColor(mode == 1 ? ResourceIds.Colors.colorSelected : ResourceIds.Colors.colorStrokeDefault));
        }
        if (endDateView != null) {
            endDateView.setStrokeColor(ResourceUtils.getColor(mode == 2 ? ResourceIds.Colors.colorSelected : ResourceIds.Colors.colorStrokeDefault));
        }

        if (rangeLayout != null) {
            rangeLayout.setVisibility(mode == 1 || mode == 2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Colors the arrow by whether either field has text. With animate set, as on a header tap, a
     * non-empty header acts as a reset: the arrow turns half a circle, both fields are cleared and
     * the mode becomes -1.
     */
    private void updateArrowState(boolean animate) {
        if (arrowIcon == null || arrowText == null)
            return;
        boolean hasDate = !TextUtils.isEmpty(getStartDateText()) || !TextUtils.isEmpty(getEndDateText());
        arrowIcon.setColorFilter(ResourceUtils.getColor(hasDate ? ResourceIds.Colors.colorUnselected : ResourceIds.Colors.colorDisabled));
        arrowText.setTextColor(ResourceUtils.getColor(hasDate ? ResourceIds.Colors.colorUnselected : ResourceIds.Colors.colorDisabled));
        if (hasDate && animate) {
            ViewPropertyAnimator animator = arrowIcon.animate();
            if (animator != null) {
                animator.rotationBy(180.0f);
            }
            // Dims again at once, replacing the colors just set, because both fields are emptied
            // next.
            arrowIcon.setColorFilter(ResourceUtils.getColor(ResourceIds.Colors.colorDisabled));
            arrowText.setTextColor(ResourceUtils.getColor(ResourceIds.Colors.colorDisabled));
            if (this.startDateView != null) {
                this.startDateView.setText("");
            }
            if (this.endDateView != null) {
                this.endDateView.setText("");
            }
            updateModeStroke(-1);
        }
    }

    /**
     * Resets the indexes, then rebuilds the wheels with bounds that keep the range in order. Mode
     * 1 (start) is capped by the end field's date, and mode 2 (end) begins at the start field's
     * date. When the other field is empty, the full span from 1900 to today is used.
     */
    private void setPickerMode(int mode) {
        yearIndex = 0;
        monthIndex = 0;
        dayIndex = 0;
        if (mode == 1) {
            updateModeStroke(1);
            String[] parts = splitDateParts(2);
            if (parts != null) {
                // With end field 2023-05-10, the years run from 1900 to 2023, 2023 lists months up
                // to 05, May 2023 lists days up to 10, and all other months use the default ends.
                setupData(mode, 1900, -2, -1, -2, -1, -2, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } else {
                setupData(mode, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
            }
        }

        if (mode == 2) {
            updateModeStroke(2);
            String[] parts = splitDateParts(1);
            if (parts != null) {
                int parsedYear = Integer.parseInt(parts[0]);
                int parsedMonth = Integer.parseInt(parts[1]);
                int parsedDay = Integer.parseInt(parts[2]);
                // With start field 2023-05-10, the years run from 2023 to currentYear, 2023 starts
                // at month 05, May 2023 starts at day 10, and the current month ends at today.
                setupData(mode, -2, currentYear, -2, -1, -2, -1, parsedYear, parsedMonth, parsedDay);
            } else {
                setupData(mode, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
            }
        }
    }

    /**
     * Reads the entries at the indexes back out of the tree, strips the unit suffixes and joins
     * the numbers with dashes, so 2023, 05 and 10 become 2023-05-10, a form splitDateParts can
     * parse again. The text goes to the field for selectedMode, or nowhere when the mode is -1.
     */
    private void refreshDisplayText() {
        displayParts.clear();
        // Expects yearItems to be non-empty and yearIndex to be in range.
        DateArrayWheelInfo yearInfo = yearItems.get(yearIndex);
        if (yearInfo != null) {
            displayParts.add(yearInfo.getDateText().replace("年", ""));
            List<DateArrayWheelInfo> months = yearInfo.getList();
            if (months != null && months.size() > 0) {
                DateArrayWheelInfo monthInfo = months.get(monthIndex);
                if (monthInfo != null) {
                    displayParts.add(monthInfo.getDateText().replace("月", ""));
                    List<DateArrayWheelInfo> days = monthInfo.getList();
                    if (days != null && days.size() > 0) {
                        DateArrayWheelInfo dayInfo = days.get(dayIndex);
                        displayParts.add(dayInfo.getDateText().replace("日", ""));
                    }
                }
            }
        }

        String text = TextUtils.join("-", displayParts);
        if (selectedMode == 1 && this.startDateView != null) {
            this.startDateView.setText(text);
        }
        if (selectedMode == 2 && this.endDateView != null) {
            this.endDateView.setText(text);
        }
        updateArrowState(false);
    }

    private void onStartDateClick(View view) {
        setPickerMode(1);
    }

    private void onEndDateClick(View view) {
        setPickerMode(2);
    }

    /**
     * Returns the trimmed text, or an empty string when the view reference is gone; every
     * emptiness check in this class goes through these two getters.
     */
    private String getStartDateText() {
        return this.startDateView != null ? this.startDateView.getText().toString().trim() : "";
    }

    private String getEndDateText() {
        return this.endDateView != null ? this.endDateView.getText().toString().trim() : "";
    }

    private void onCancelClick(View view) {
        dismissAll();
    }

    /**
     * For the custom option, the label comes from the fields. Two dates are joined by a separator
     * character, a single date gets a start or end suffix, and no dates give an empty label. Other
     * options pass their own name and dates, and no selection passes empty strings. Dismisses
     * after reporting.
     */
    private void onConfirmClick(List items, View view) {
        String label;
        String startDate;
        String endDate;
        if (selectedIndex != -1) {
            CommonSelectDateInfo info = (CommonSelectDateInfo) items.get(selectedIndex);
            if (info.getId() == -3) {
                startDate = getStartDateText();
                endDate = getEndDateText();
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    label = startDate + "至" + endDate;
                } else {
                    label = "";
                    // At most one of these two branches runs, because the case with both dates
                    // present is handled above.
                    if (!TextUtils.isEmpty(startDate)) {
                        label = startDate + "开始";
                    }
                    if (!TextUtils.isEmpty(endDate)) {
                        label = endDate + "截止";
                    }
                }
            } else {
                label = info.getName();
                startDate = info.getStartDate();
                endDate = info.getEndDate();
            }
        } else {
            label = "";
            startDate = "";
            endDate = "";
        }
        onDateSelected(pickerType, selectedIndex, label, selectedMode, startDate, endDate);
        dismissAll();
    }

    /**
     * Returns null for an empty field or for a mode other than 1 and 2; callers take null to mean
     * today or the full span.
     */
    private String[] splitDateParts(int mode) {
        String[] parts = null;
        if (mode == 1) {
            String startText = getStartDateText();
            if (!TextUtils.isEmpty(startText)) {
                // Callers parse the parts at indexes 0, 1 and 2 as year, month and day.
                parts = startText.split("-");
            }
        }
        if (mode == 2) {
            String endText = getEndDateText();
            if (!TextUtils.isEmpty(endText)) {
                parts = endText.split("-");
            }
        }
        return parts;
    }

    /**
     * Returns without creating an adapter when no context has been set.
     */
    private void initQuickAdapter(RecyclerView recyclerView, List<CommonSelectDateInfo> items) {
        final Reference<Context> reference = this.contextRef;
        if (reference == null)
            return;
        recyclerView.setLayoutManager(new GridLayoutManager(reference.get(), 3));
        // Adds the spacing decoration only once, because decorations pile up on a RecyclerView
        // that is set up again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, 15.0f, 4.0f, 15.0f, 4.0f, 15.0f, 8.0f, 0.0f, 0.0f));
        }
        adapter = new HeaderRecyclerAdapter<CommonSelectDateInfo>(this.contextRef.get(), items) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonSelectDateInfo info, int position) {
                holder.setText3(ResourceIds.Id.itemName, info.getName());
                // The selected item gets the selected text, stroke and fill colors; all others get
                // the unselected colors.
                holder.setTextColor2(ResourceIds.Id.itemName, selectedIndex == position ? ResourceIds.Colors.colorSelected : ResourceIds.Colors.colorUnselected);
                RelativeLayoutShape shape = holder.getView(ResourceIds.Id.itemLayout);
                shape.setStrokeColor(ResourceUtils.getColor(selectedIndex == position ? ResourceIds.Colors.colorSelected : ResourceIds.Colors.colorUnselectedBg));
                shape.setSolidColor(ResourceUtils.getColor(selectedIndex == position ? ResourceIds.Colors.colorSelectedBg : ResourceIds.Colors.colorUnselectedBg));
                holder.setViewVisibility(ResourceIds.Id.itemIcon, View.GONE);
                holder.setOnClick(ResourceIds.Id.itemLayout, v -> onItemClick(position, info, v));
            }

            // Picking the custom option keeps the current selectedMode highlighted. Any other
            // option passes -1, which clears the fields and hides rangeLayout. The whole grid is
            // refreshed so the previous highlight is redrawn.
            private void onItemClick(int position, CommonSelectDateInfo item, View view) {
                selectedIndex = position;
                updateHeaderVisibility(item.getId() == -3, item.getId() == -3 ? selectedMode : -1);
                notifyDataSetChanged();
            }

            @Override
            public int getLayoutType(CommonSelectDateInfo info, int position) {
                return ResourceIds.LayoutIds.dateItem;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs as the dialog's view callback. It pads the content for the navigation bar, sets the
     * title, then wires the views. Failures are reported rather than thrown.
     */
    private void initPopupView(String title, List items, View root) {
        try {
            root.findViewById(ResourceIds.Id.contentLayout).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());
            ((TextView) root.findViewById(ResourceIds.Id.titleText)).setText(title);
            initViews(root, items);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Looks up and wires every view, then fills the wheels with 1900 to currentYear. currentYear
     * must already be set, which both show methods do before this runs. A failure is reported and
     * leaves the remaining views unset.
     */
    private void initViews(View root, List<CommonSelectDateInfo> items) {
        try {
            startLabelView = root.findViewById(ResourceIds.Id.startLabel);
            arrowIcon = root.findViewById(ResourceIds.Id.arrowIcon);
            arrowText = root.findViewById(ResourceIds.Id.arrowText);
            root.findViewById(ResourceIds.Id.headerLayout).setOnClickListener(this::onHeaderClick);
            endLabelView = root.findViewById(ResourceIds.Id.endLabel);
            rangeLayout = root.findViewById(ResourceIds.Id.rangeLayout);
            initQuickAdapter(root.findViewById(ResourceIds.Id.quickDateList), items);
            yearWheel = root.findViewById(ResourceIds.Id.yearWheel);
            monthWheel = root.findViewById(ResourceIds.Id.monthWheel);
            dayWheel = root.findViewById(ResourceIds.Id.dayWheel);
            yearWheel.setOnItemSelectedListener(this::onYearSelected);
            monthWheel.setOnItemSelectedListener(this::onMonthSelected);
            dayWheel.setOnItemSelectedListener(this::onDaySelected);
            startDateView = root.findViewById(ResourceIds.Id.startDateText);
            endDateView = root.findViewById(ResourceIds.Id.endDateText);
            startDateView.setOnClickListener(this::onStartDateClick);
            endDateView.setOnClickListener(this::onEndDateClick);
            yearIndex = 0;
            monthIndex = 0;
            dayIndex = 0;
            // Mode -1 makes restoreSelection place the wheels on today's date.
            setupData(-1, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
            yearWheel.setCyclic(false);
            monthWheel.setCyclic(false);
            dayWheel.setCyclic(false);
            yearWheel.setItemsVisibleCount(3);
            monthWheel.setItemsVisibleCount(3);
            dayWheel.setItemsVisibleCount(3);
            yearWheel.setTextSize(17.0f);
            monthWheel.setTextSize(17.0f);
            dayWheel.setTextSize(17.0f);
            yearWheel.setLineSpacingMultiplier(2.5f);
            monthWheel.setLineSpacingMultiplier(2.5f);
            dayWheel.setLineSpacingMultiplier(2.5f);
            int color = ResourceUtils.getColor(ResourceIds.Colors.textColorCenter);
            yearWheel.setTextColorCenter(color);
            monthWheel.setTextColorCenter(color);
            dayWheel.setTextColorCenter(color);
            int color2 = ResourceUtils.getColor(ResourceIds.Colors.textColorOut);
            yearWheel.setTextColorOut(color2);
            monthWheel.setTextColorOut(color2);
            dayWheel.setTextColorOut(color2);
            int color3 = ResourceUtils.getColor(ResourceIds.Colors.dividerColor);
            yearWheel.setDividerColor(color3);
            monthWheel.setDividerColor(color3);
            dayWheel.setDividerColor(color3);
            root.findViewById(ResourceIds.Id.cancelButton).setOnClickListener(this::onCancelClick);
            // The confirm listener keeps this call's items list and uses it to look up
            // selectedIndex.
            root.findViewById(ResourceIds.Id.confirmButton).setOnClickListener(v -> onConfirmClick(items, v));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    private void onHeaderClick(View view) {
        updateArrowState(true);
    }

    /**
     * Reloads the month and day wheels for the new year, resetting any index that falls past the
     * new lists, then rewrites the field text.
     */
    private void onYearSelected(int index) {
        yearIndex = index;
        DateArrayWheelInfo item = yearItems.get(index);
        updateMonthWheel(item.getList());
        refreshDisplayText();
    }

    private void onMonthSelected(int index) {
        monthIndex = index;
        // Uses the stored yearIndex to find the month list the month wheel is showing.
        List<DateArrayWheelInfo> monthList = yearItems.get(yearIndex).getList();
        DateArrayWheelInfo selectedMonth = monthList.get(monthIndex);
        updateDayWheel(selectedMonth.getList());
        refreshDisplayText();
    }

    private void onDaySelected(int index) {
        dayIndex = index;
        refreshDisplayText();
    }

    /**
     * Passes all bounds straight to buildYears.
     */
    private void setupData(int mode, int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay, int refYear, int refMonth, int refDay) {
        buildYears(mode, startYear, endYear, startMonth, endMonth, startDay, endDay, refYear, refMonth, refDay);
    }

    /**
     * Builds a new dialog on every call, and its view callback runs initViews, which also fills
     * the wheels. Returns without doing anything when items is null.
     */
    public void showInDialog(int type, Context context, List<CommonSelectDateInfo> items, String title) {
        if (items == null)
            return;
        try {
            pickerType = type;
            selectedIndex = getInitialSelection();
            currentYear = getInitialYear();
            currentMonth = getInitialMonth();
            currentDay = getInitialDay();
            contextRef = new WeakReference<>(context);
            pickerDialog = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.popupDateLayout, view -> initPopupView(title, items, view))
                    .setOnDismissCallback(this::onDialogDismiss)
                    .setCancelable(true);
            if (pickerDialog != null) {
                pickerDialog.show();
            }
            // Resolves selectedIndex against the same items list; view fields that are still null
            // are skipped by the checks inside.
            refreshSelection(items);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Inflates and sets up the popup only on the first call. Later calls reuse its views and
     * wheels, so a new context and items list are not wired in again, although refreshSelection
     * still reads the new items.
     */
    public void showAsDropDown(int type, Context context, View anchor, List<CommonSelectDateInfo> items) {
        if (items == null)
            return;
        try {
            pickerType = type;
            selectedIndex = getInitialSelection();
            currentYear = getInitialYear();
            currentMonth = getInitialMonth();
            currentDay = getInitialDay();
            if (popupWindow == null) {
                contextRef = new WeakReference<>(context);
                View root = View.inflate(contextRef.get(), ResourceIds.LayoutIds.popupLayout, null);
                root.findViewById(ResourceIds.Id.closeArea).setOnClickListener(this::onPopupCloseClick);
                initViews(root, items);
                popupWindow = new CustomPopupWindow();
                popupWindow.setContentView(root);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.Colors.dividerColor));
                popupWindow.setFocusable(isFocusable());
                popupWindow.setOutsideTouchable(isOutsideTouchable());
                popupWindow.setTouchDismissEnabled(isClippingEnabled());
                popupWindow.setOnDismissListener(this::onPopupDismiss);
                popupWindow.update();
            }
            // Resets the header from the new initial selection before the popup is shown.
            refreshSelection(items);
            popupWindow.showAsDropDown(anchor);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Keeps the popup for reuse but drops the dialog reference, so the next showInDialog builds a
     * new dialog.
     */
    public void dismissAll() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog = null;
        }
    }
}
