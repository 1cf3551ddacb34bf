/*
 * Shows a date filter in one of two ways: as a drop-down popup through showPopup, or as a dialog
 * through showDialog. It offers a three-column grid of preset options from the caller's list. For
 * the option whose id is -3, it also offers a custom start and end range, chosen on linked year,
 * month and day wheels. Each show call captures the mode, the initial index and today's date,
 * binds the views, and then lets updateSelection align the grid and the range panel. The wheels
 * read from dateTree, a year→month→day tree that is rebuilt whenever the start or end field is
 * tapped, bounded by the other field's date. Confirming passes a label, the selected type and the
 * date strings to the subclass through onResult, then closes.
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

import com.contrarywind.listener.OnItemSelectedListener;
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
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * 日期筛选弹窗
 */
public abstract class DateSelectPopup {
    /**
     * Reused buffer for the year, month and day parts of the wheel selection; refreshDisplayText
     * clears and refills it on every call.
     */
    private final List<String> dateParts = new ArrayList<>();
    /**
     *业务模式标识
     */
    private int mode;
    //选中菜单下标
    private int selectedIndex = -1;
    /**
     * Held weakly, so it does not by itself keep the context reachable; setupRecycler builds no
     * grid while it is still null.
     */
    private WeakReference<Context> contextRef;
    /**
     * Today's date from getCurrentYear/Month/Day, captured on each show call; buildMonths and
     * buildDays use it as the end bound when that bound is -1, so the open wheels stop at today.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Created on the first showPopup and reused afterwards; stays null in the dialog path.
     */
    private CustomPopupWindow popupWindow;
    private TextView labelView;
    /**
     * Shown together with clearView only while the custom option (id -3) is selected; see
     * updateRangeState.
     */
    private View panelView;
    /**
     * Visible only while selectedType is 1 or 2, that is, while a start or end field is being
     * edited.
     */
    private RelativeLayout rangeLayout;
    private TextShape startText;
    private TextShape endText;
    private ImageView arrowView;
    private TextView arrowText;
    /**
     * The adapter's convert reads selectedIndex to color each item, so every change to
     * selectedIndex needs a notifyDataSetChanged.
     */
    private HeaderRecyclerAdapter<CommonSelectDateInfo> adapter;
    /**
     * Three-level tree feeding the wheels: each year entry lists its months, and each month lists
     * its days. buildYears rebuilds it in place, and the three index fields below point into it.
     */
    private List<DateArrayWheelInfo> dateTree = new ArrayList<>();
    private WheelView dayWheel;
    private WheelView monthWheel;
    private WheelView yearWheel;
    //日期指示
    private int dayIndex;
    //月份指示
    private int monthIndex;
    //年份指示
    private int yearIndex;
    /**
     * Set only by showDialog; dismiss nulls it, so each dialog show builds a fresh layout.
     */
    private PopupDialog dialog;
    /**
     * 1 means the start date is being edited, 2 the end date, -1 neither; it decides which field
     * refreshDisplayText writes to and which stroke is highlighted.
     */
    private int selectedType;
    private View clearView;

    /**
     * 绑定业务控件与交互事件
     */
    private void bindViews(View reader, List<CommonSelectDateInfo> list) {
        // Any failure while looking up or configuring views is printed and reported to
        // CrashReporter rather than thrown, which can leave the views partly bound.
        try {
            //弹窗标签栏
            labelView = reader.findViewById(R.id.label_view);
            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTopClick(v);
                }
            });
            clearView = reader.findViewById(R.id.clear_view);
            arrowView = reader.findViewById(R.id.arrow_view);
            arrowText = reader.findViewById(R.id.arrow_text);
            //顶部三角标识
            View arrowLayout = reader.findViewById(R.id.arrow_layout);
            arrowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onArrowClick(v);
                }
            });
            //标题栏目对应内容区域
            panelView = reader.findViewById(R.id.panel_view);
            rangeLayout = reader.findViewById(R.id.range_layout);
            //顶部选择项
            RecyclerView recyclerView = reader.findViewById(R.id.recycler_view);
            // Needs contextRef already set, which both show methods do before binding; otherwise
            // the grid gets no adapter.
            setupRecycler(recyclerView, list);
            //年份
            yearWheel = reader.findViewById(R.id.year_wheel);
            //月份
            monthWheel = reader.findViewById(R.id.month_wheel);
            //日期
            dayWheel = reader.findViewById(R.id.day_wheel);
            yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onYearSelected(index);
                }
            });
            monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onMonthSelected(index);
                }
            });
            dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onDaySelected(index);
                }
            });
            //开始日期
            startText = reader.findViewById(R.id.start_text);
            //结束日期
            endText = reader.findViewById(R.id.end_text);
            startText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStartDateClick(v);
                }
            });
            endText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEndDateClick(v);
                }
            });
            //构造数据
            yearIndex = 0;
            // Indices are zeroed first because restoreSelection keeps the previous index for any
            // level it cannot match.
            monthIndex = 0;
            dayIndex = 0;
            // The initial tree runs from 1900 to currentYear with open month and day bounds (-1),
            // so the current month ends on currentDay. Type -1 makes splitDateText return null, so
            // restoreSelection falls back to parseDefaultYear/Month/Day and the wheels open on
            // today.
            setWheelData(-1, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
            // All three wheels are set up the same way: not cyclic, three visible rows, text size
            // 17 and line spacing 2.5.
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
            int textColorCenter = ResourceUtils.getColor(R.color.wheel_text_center);
            yearWheel.setTextColorCenter(textColorCenter);
            monthWheel.setTextColorCenter(textColorCenter);
            dayWheel.setTextColorCenter(textColorCenter);
            int textColorOut = ResourceUtils.getColor(R.color.wheel_text_out);
            yearWheel.setTextColorOut(textColorOut);
            monthWheel.setTextColorOut(textColorOut);
            dayWheel.setTextColorOut(textColorOut);
            int dividerColor = ResourceUtils.getColor(R.color.popup_background);
            yearWheel.setDividerColor(dividerColor);
            monthWheel.setDividerColor(dividerColor);
            dayWheel.setDividerColor(dividerColor);
            //取消
            View cancelView = reader.findViewById(R.id.cancel_view);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelClick(view);
                }
            });
            //确定
            View okView = reader.findViewById(R.id.ok_view);
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the list captured at bind time, the same one the grid adapter shows.
                    onOkClick(list, view);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReporter.reportException(getClass().getName(), ex);
        }
    }

    /**
     * Both getters return an empty string once release has nulled the fields; splitDateText and
     * updateArrow read that as no date.
     */
    private String getEndDateText() {
        return endText != null ? endText.getText().toString().trim() : "";
    }

    private String getStartDateText() {
        return startText != null ? startText.getText().toString().trim() : "";
    }

    /**
     * Aligns the grid and the range panel with selectedIndex at show time. For the custom option
     * it refills both fields from the subclass defaults and opens the wheels for getCurrentType().
     * updateRangeState runs first with visible=true, so it does not clear the fields that are set
     * right after.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateSelection(List<CommonSelectDateInfo> list) {
        if (selectedIndex == -1) {
            updateRangeState(false, -1);
        } else {
            //刷新选中状态
            CommonSelectDateInfo selectedItem = list.get(selectedIndex);
            // Any id other than -3 passes visible=false, which clears both fields and greys the
            // arrow.
            updateRangeState(selectedItem.getId() == -3, selectedItem.getId() == -3 ? getCurrentType() : -1);
            //如果是日期范围选择的自定义菜单,则需要重新绑定日期范围数据
            if (selectedItem.getId() == -3) {
                String start = getStartDateDefault();
                String end = getEndDateDefault();
                if (this.startText != null) {
                    startText.setText(start);
                }
                if (this.endText != null) {
                    endText.setText(end);
                }
                // false only recolors the arrow to match the new field contents; it never clears
                // them.
                updateArrow(false);
                // Only types 1 and 2 rebuild the wheels; any other value just resets the three
                // indices to 0.
                switchType(getCurrentType());
            }
        }
        //重新刷新界面数据
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Field taps require login. switchType(1) builds a tree capped at the current end date;
     * switchType(2) builds one starting at the current start date.
     */
    private void onStartDateClick(View view) {
        if (!isLoggedIn()) {
            onLoginRequired();
            return;
        }
        switchType(1);
    }

    private void onEndDateClick(View view) {
        if (!isLoggedIn()) {
            onLoginRequired();
            return;
        }
        switchType(2);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Builds the result label. For the custom option: with start S and end E it is "S至E"; with
     * only S it is "S开始"; with only E it is "E截止"; with neither it is empty. A preset option
     * returns its own name and dates. With no selection (-1) every string is empty. The result is
     * delivered before the popup closes.
     */
    private void onOkClick(List list, View view) {
        if (!isLoggedIn()) {
            onLoginRequired();
            return;
        }
        String selectedName = "", selectedStartDate = "", selectedEndDate = "";
        if (selectedIndex != -1) {
            CommonSelectDateInfo selectedItem = (CommonSelectDateInfo) list.get(selectedIndex);
            if (selectedItem.getId() == -3) {
                String start = getStartDateText();
                String endDateText = getEndDateText();
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(endDateText)) {
                    selectedName = start + "至" + endDateText;
                } else {
                    if (!TextUtils.isEmpty(start)) {
                        selectedName = selectedName + start + "开始";
                    }
                    if (!TextUtils.isEmpty(endDateText)) {
                        selectedName = endDateText + "截止";
                    }
                }
                selectedStartDate = start;
                selectedEndDate = endDateText;
            } else {
                selectedName = selectedItem.getName();
                selectedStartDate = selectedItem.getStartDate();
                selectedEndDate = selectedItem.getEndDate();
            }
        }
        // selectedType is passed as the date type; it is -1 whenever the range fields are hidden
        // or have been cleared by the arrow.
        onResult(mode, selectedIndex, selectedName, selectedType, selectedStartDate, selectedEndDate);
        dismiss();
    }

    /**
     * Only the login check runs; a logged-in tap does nothing more.
     */
    private void onTopClick(View v) {
        if (!isLoggedIn()) {
            onLoginRequired();
            return;
        }
    }

    private void onArrowClick(View v) {
        if (!isLoggedIn()) {
            onLoginRequired();
            return;
        }
        // With true, a tap while either field has text rotates the arrow, clears both fields and
        // hides the wheels.
        updateArrow(true);
    }

    /**
     * A year change rebuilds the month wheel and, through it, the day wheel. monthIndex and
     * dayIndex drop to 0 if they are past the end of the new lists. The new date is then written
     * into the active field.
     */
    private void onYearSelected(int item) {
        yearIndex = item;
        List<DateArrayWheelInfo> monthList = dateTree.get(yearIndex).getList();
        updateMonthWheel(monthList);
        refreshDisplayText();
    }

    private void onMonthSelected(int item) {
        monthIndex = item;
        // monthIndex is a position within the current year's month list, which may start after
        // January when a start bound applies.
        List<DateArrayWheelInfo> dayList = dateTree.get(yearIndex).getList().get(monthIndex).getList();
        updateDayWheel(dayList);
        refreshDisplayText();
    }

    /**
     * A day change needs no rebuild, only new text.
     */
    private void onDaySelected(int item) {
        dayIndex = item;
        refreshDisplayText();
    }

    /**
     * Binding for the dialog path: pads the bottom area by ScreenUtil.getBottomPadding(), sets the
     * title, then binds the shared views.
     */
    private void bindContent(String title, List list, View readerView) {
        try {
            //底部内边距适配
            View extendView = readerView.findViewById(R.id.bottom_layout);
            extendView.setPadding(0, 0, 0, ScreenUtil.getBottomPadding());
            TextView titleView = readerView.findViewById(R.id.title_view);
            titleView.setText(title);
            bindViews(readerView, list);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReporter.reportException(getClass().getName(), ex);
        }
    }

    /**
     * Ignores the dialog object and always passes null to onDateChanged, the same as onDismissed
     * does for the popup path.
     */
    private void onDateChangedCallback(Object data) {
        onDateChanged(null);
    }

    /**
     * 点击关闭按钮时回调
     *
     * @param v 关闭按钮控件
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 弹窗关闭后回调
     */
    private void onDismissed() {
        onDateChanged(null);
    }

    /**
     * For month and day bounds, -1 means open: the start is 1, and the end is today in the current
     * year and month, otherwise 12 or the month's last day. -2 means bounded by the selected date
     * given in the last three arguments. For year bounds only -2 is replaced. type goes on to
     * restoreSelection to choose which field's text the wheels land on.
     */
    private void setWheelData(final int type, int startYear, int endYear, int startMonth, int endMonth, int startDay, int endDay, int selectedYear, int selectedMonth, int selectedDay) {
        buildYears(type, startYear, endYear, startMonth, endMonth, startDay, endDay, selectedYear, selectedMonth, selectedDay);
    }

    private void setupRecycler(RecyclerView mRecyclerView, List<CommonSelectDateInfo> list) {
        if (contextRef == null) {
            return;
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(contextRef.get(), 3));
        // Adds the spacing decoration only once, so binding the same RecyclerView again does not
        // stack spacing.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingDecoration(3, 15f, 4f, 15f, 4f, 15f, 8f, 0, 0));
        }
        // The item icon is always hidden; text, stroke and fill colors depend only on whether the
        // item's index equals selectedIndex.
        adapter = new HeaderRecyclerAdapter<CommonSelectDateInfo>(contextRef.get(), list) {
            @Override
            public int getLayoutType(CommonSelectDateInfo clockInTime, int position) {
                return R.layout.item_date_select;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean clickAble, CommonSelectDateInfo mark, final int index) {
                holder.setText3(R.id.item_name, mark.getName());
                holder.setTextColor2(R.id.item_name, selectedIndex == index ? R.color.selected_color : R.color.text_normal);
                RelativeLayoutShape densityShapeView = holder.getView(R.id.item_layout);
                densityShapeView.setStrokeColor(ResourceUtils.getColor(selectedIndex == index ? R.color.selected_color : R.color.item_background));
                densityShapeView.setSolidColor(ResourceUtils.getColor(selectedIndex == index ? R.color.selected_background : R.color.item_background));
                holder.setViewVisibility(R.id.item_icon, View.GONE);
                holder.setOnClick(R.id.item_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View itemView) {
                        //校验登录状态
                        if (!isLoggedIn()) {
                            onLoginRequired();
                            return;
                        }
                        // A tap only changes the selection state; nothing is reported until OK.
                        // For id -3 the current selectedType is kept; any other id hides and
                        // clears the range fields.
                        selectedIndex = index;
                        int id = mark.getId();
                        //设置自定义时间范围可见状态
                        updateRangeState(id == -3, id == -3 ? selectedType : -1);
                        // Full refresh, so the previously selected item is recolored too.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Hiding also wipes both fields and greys the arrow. In every case the given selectedType is
     * stored through updateTypeViews.
     */
    private void updateRangeState(boolean visible, int selectedType) {
        if (panelView != null) {
            panelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (clearView != null) {
            clearView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        //重置日期范围区域布局
        if (!visible) {
            if (startText != null) {
                startText.setText("");
            }
            if (endText != null) {
                endText.setText("");
            }
            if (arrowView != null) {
                arrowView.setColorFilter(ResourceUtils.getColor(R.color.text_disabled));
            }
            if (arrowText != null) {
                arrowText.setTextColor(ResourceUtils.getColor(R.color.text_disabled));
            }
        }
        updateTypeViews(selectedType);
    }

    /**
     * Points the three indices at a date in the freshly built tree: the given field's text if
     * present, otherwise parseDefaultYear/Month/Day. It searches the years, then the months within
     * the matched year, then the days within the matched month. Example: text "Y-05-09" in a month
     * list starting at 3 and a day list starting at 1 gives monthIndex 2 and dayIndex 8.
     */
    private void restoreSelection(final int type) {
        String[] dateValues = splitDateText(type);
        int selectedYear;
        int selectedMonth;
        int selectedDay;
        if (dateValues != null) {
            // Expects three numeric dash-separated parts, the format refreshDisplayText writes;
            // leading zeros such as "05" parse to 5.
            selectedYear = Integer.parseInt(dateValues[0]);
            selectedMonth = Integer.parseInt(dateValues[1]);
            selectedDay = Integer.parseInt(dateValues[2]);
        } else {
            selectedYear = parseDefaultYear();
            selectedMonth = parseDefaultMonth();
            selectedDay = parseDefaultDay();
        }
        int yearSize = dateTree.size();
        // The loop variables shadow the index fields, hence the explicit this. on each assignment.
        for (int yearIndex = 0; yearIndex < yearSize; yearIndex++) {
            DateArrayWheelInfo yearInfo = dateTree.get(yearIndex);
            if (yearInfo.getValue() != selectedYear) {
                continue;
            }
            this.yearIndex = yearIndex;
            List<DateArrayWheelInfo> monthList = yearInfo.getList();
            if (monthList == null) {
                break;
            }
            int monthSize = monthList.size();
            for (int monthIndex = 0; monthIndex < monthSize; monthIndex++) {
                DateArrayWheelInfo monthInfo = monthList.get(monthIndex);
                if (monthInfo.getValue() != selectedMonth) {
                    continue;
                }
                this.monthIndex = monthIndex;
                //日列表
                List<DateArrayWheelInfo> dayList = monthInfo.getList();
                if (dayList == null) {
                    break;
                }
                int daySize = dayList.size();
                for (int dayIndex = 0; dayIndex < daySize; dayIndex++) {
                    DateArrayWheelInfo dayInfo = dayList.get(dayIndex);
                    if (dayInfo.getValue() == selectedDay) {
                        //日期指示重设
                        this.dayIndex = dayIndex;
                        break;
                    }
                }
                break;
            }
            // Once the year matches, the search ends whether or not the month and day were found.
            break;
        }
    }

    private void updateTypeViews(int selectedType) {
        this.selectedType = selectedType;
        // Highlights the stroke of the field being edited; the other gets the normal stroke.
        if (startText != null) {
            startText.setStrokeColor(ResourceUtils.getColor(selectedType == 1 ? R.color.selected_color : R.color.stroke_normal));
        }
        if (endText != null) {
            endText.setStrokeColor(ResourceUtils.getColor(selectedType == 2 ? R.color.selected_color : R.color.stroke_normal));
        }
        if (rangeLayout != null) {
            rangeLayout.setVisibility(selectedType == 1 || selectedType == 2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新顶部箭头状态
     */
    private void updateArrow(boolean showService) {
        // Does nothing until both arrow views are bound.
        if (arrowView == null || arrowText == null) {
            return;
        }
        // The arrow counts as active whenever either field has text.
        boolean enabled = !TextUtils.isEmpty(getStartDateText()) || !TextUtils.isEmpty(getEndDateText());
        arrowView.setColorFilter(ResourceUtils.getColor(enabled ? R.color.text_normal : R.color.text_disabled));
        arrowText.setTextColor(ResourceUtils.getColor(enabled ? R.color.text_normal : R.color.text_disabled));
        if (enabled && showService) {
            // rotationBy adds 180 degrees to the current rotation, so each clearing tap flips the
            // arrow's orientation.
            ViewPropertyAnimator animator = arrowView.animate();
            if (animator != null) {
                animator.rotationBy(180f);
            }
            arrowView.setColorFilter(ResourceUtils.getColor(R.color.text_disabled));
            arrowText.setTextColor(ResourceUtils.getColor(R.color.text_disabled));
            if (startText != null) {
                startText.setText("");
            }
            if (endText != null) {
                endText.setText("");
            }
            // -1 hides the wheels and removes the editing highlight.
            updateTypeViews(-1);
        }
    }

    /**
     * 刷新选择日期显示内容
     */
    private void refreshDisplayText() {
        // Rebuilds the date text from the wheel labels by stripping their suffixes: "<year>年",
        // "05月" and "09日" become "<year>-05-09", the format splitDateText parses back.
        dateParts.clear();
        DateArrayWheelInfo yearInfo = dateTree.get(yearIndex);
        if (yearInfo != null) {
            dateParts.add(yearInfo.getDateText().replace("年", ""));
            List<DateArrayWheelInfo> monthList = yearInfo.getList();
            if (monthList != null && monthList.size() > 0) {
                DateArrayWheelInfo monthInfo = monthList.get(monthIndex);
                if (monthInfo != null) {
                    dateParts.add(monthInfo.getDateText().replace("月", ""));
                    List<DateArrayWheelInfo> dayList = monthInfo.getList();
                    if (dayList != null && dayList.size() > 0) {
                        // dayIndex is clamped to this list by updateDayWheel whenever the year or
                        // month changes.
                        DateArrayWheelInfo dateInfo = dayList.get(dayIndex);
                        dateParts.add(dateInfo.getDateText().replace("日", ""));
                    }
                }
            }
        }
        String streamDateCondition = TextUtils.join("-", dateParts);
        // 1=起始时间，2=截止时间
        if (selectedType == 1 && startText != null) {
            startText.setText(streamDateCondition);
        }
        if (selectedType == 2 && endText != null) {
            endText.setText(streamDateCondition);
        }
        updateArrow(false);
    }

    /**
     * 构造天数
     */
    private List<DateArrayWheelInfo> buildDays(int year, final int yearMarkId, final int month, final int monthMarkId, final int concatDateType, final int concatEndDateType, int selectedYear, int selectedMonth, int selectedDay) {
        // Bounds start as given. -1 and -2 are replaced below; any other value is used as a
        // literal day.
        int startDay = concatDateType, endDay = concatEndDateType;
        //开始日未指定
        if (concatDateType == -1) {
            startDay = 1;
        }
        //开始日以选中日期为界
        if (concatDateType == -2) {
            // A -2 start affects only the selected year and month. Example: with selectedMonth 5
            // and selectedDay 10, month 5 of that year starts at day 10, and month 6 starts at day
            // 1.
            if (year == selectedYear && month == selectedMonth) {
                startDay = selectedDay;
            } else {
                startDay = 1;
            }
        }
        //结束日未指定
        if (concatEndDateType == -1) {
            // A -1 end stops the current month at currentDay; every other month runs to its length
            // from DateUtil.getDaysInMonth.
            if (year == currentYear && month == currentMonth) {
                endDay = currentDay;
            } else {
                endDay = DateUtil.getDaysInMonth(year, month);
            }
        }
        //结束日以选中日期为界
        if (concatEndDateType == -2) {
            // A -2 end stops the selected month at selectedDay; every other month runs to its last
            // day.
            if (year != selectedYear || month != selectedMonth) {
                endDay = DateUtil.getDaysInMonth(year, month);
            } else {
                endDay = selectedDay;
            }
        }
        List<DateArrayWheelInfo> list = new ArrayList<>();
        int dayMarkId = 0;
        // The list is empty when startDay exceeds endDay.
        for (int i = startDay; i <= endDay; i++) {
            DateArrayWheelInfo dayInfo = new DateArrayWheelInfo();
            // Labels are padded to two digits, so 7 becomes "07日"; refreshDisplayText later strips
            // the 日.
            dayInfo.setDateText((i < 10 ? "0" + i : i) + "日");
            dayInfo.setYearId(yearMarkId);
            dayInfo.setMonthId(monthMarkId);
            // dayId counts from 0 within the month, whatever the first day value is.
            dayInfo.setDayId(dayMarkId++);
            dayInfo.setValue(i);
            list.add(dayInfo);
        }
        return list;
    }

    /**
     * 构造月份
     */
    private List<DateArrayWheelInfo> buildMonths(int year, final int yearMarkId, final int concatMonthType, final int concatEndMonthType, final int concatDateType, final int concatEndDateType, int selectedYear, int selectedMonth, int selectedDay) {
        // Follows the same -1/-2 rules as buildDays, applied per year. A -1 start is month 1; a -2
        // start is selectedMonth in the selected year. A -1 end is currentMonth in currentYear,
        // otherwise 12. A -2 end is selectedMonth in the selected year, otherwise 12.
        int startMonth = concatMonthType, endMonth = concatEndMonthType;
        if (concatMonthType == -1) {
            startMonth = 1;
        }
        if (concatMonthType == -2) {
            if (year == selectedYear) {
                startMonth = selectedMonth;
            } else {
                startMonth = 1;
            }
        }
        if (concatEndMonthType == -1) {
            if (year == currentYear) {
                endMonth = currentMonth;
            } else {
                endMonth = 12;
            }
        }
        if (concatEndMonthType == -2) {
            if (year != selectedYear) {
                endMonth = 12;
            } else {
                endMonth = selectedMonth;
            }
        }
        List<DateArrayWheelInfo> list = new ArrayList<>();
        int monthMarkId = 0;
        for (int i = startMonth; i <= endMonth; i++) {
            DateArrayWheelInfo monthInfo = new DateArrayWheelInfo();
            monthInfo.setDateText((i < 10 ? "0" + i : i) + "月");
            monthInfo.setYearId(yearMarkId);
            monthInfo.setValue(i);
            // monthMarkId is incremented after use, so each month's days carry that month's
            // 0-based position in this year's list.
            List<DateArrayWheelInfo> dayList = buildDays(year, yearMarkId, i, monthMarkId++, concatDateType, concatEndDateType, selectedYear, selectedMonth, selectedDay);
            monthInfo.setList(dayList);
            list.add(monthInfo);
        }
        return list;
    }

    private void switchType(int type) {
        // Indices are reset so that any level restoreSelection cannot match points at the first
        // entry of the new tree.
        yearIndex = 0;
        monthIndex = 0;
        dayIndex = 0;
        if (type == 1) {
            updateTypeViews(1);
            // Start editing is bounded above by the end field: years run from 1900 to the end
            // year, and in the end year and month the lists stop at the end date. Example: end
            // "Y-05-10" makes month 5 of Y stop at day 10, with no later month in Y. With no end
            // date, the default tree ending today is used.
            String[] defaultDate = splitDateText(2);
            if (defaultDate != null) {
                setWheelData(type, 1900, -2, -1, -2, -1, -2, Integer.parseInt(defaultDate[0]), Integer.parseInt(defaultDate[1]), Integer.parseInt(defaultDate[2]));
            } else {
                setWheelData(type, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
            }
        }
        if (type == 2) {
            updateTypeViews(2);
            // End editing is bounded below by the start field: years run from the start year to
            // currentYear, and months and days begin at the start date. The -1 end bounds still
            // cap the lists at today.
            String[] defaultDate = splitDateText(1);
            if (defaultDate != null) {
                int defYear = Integer.parseInt(defaultDate[0]);
                int defMonth = Integer.parseInt(defaultDate[1]);
                int defDay = Integer.parseInt(defaultDate[2]);
                setWheelData(type, -2, currentYear, -2, -1, -2, -1, defYear, defMonth, defDay);
            } else {
                setWheelData(type, 1900, currentYear, -1, -1, -1, -1, 0, 0, 0);
            }
        }
    }

    private void buildYears(int type, int concatYearType, int concatEndYearType, int concatMonthType, int concatEndMonthType, int concatDateType, int concatEndDateType, int selectedYear, int selectedMonth, int selectedDay) {
        // Does nothing, including leaving dateTree as it is, until the wheels are bound.
        if (yearWheel == null) {
            return;
        }
        dateTree.clear();
        // -2 year bounds are replaced by selectedYear.
        if (concatEndYearType == -2) {
            concatEndYearType = selectedYear;
        }
        int yearMarkId = 0;
        if (concatYearType == -2) {
            concatYearType = selectedYear;
        }
        for (int i = concatYearType; i <= concatEndYearType; i++) {
            DateArrayWheelInfo yearInfo = new DateArrayWheelInfo();
            yearInfo.setDateText(i + "年");
            yearInfo.setValue(i);
            List<DateArrayWheelInfo> monthList = buildMonths(i, yearMarkId, concatMonthType, concatEndMonthType, concatDateType, concatEndDateType, selectedYear, selectedMonth, selectedDay);
            yearInfo.setList(monthList);
            dateTree.add(yearInfo);
            yearMarkId++;
        }
        //恢复指针
        restoreSelection(type);

        // restoreSelection must run after the tree is filled and before the wheels receive it,
        // because updateYearWheel positions each wheel from the indices it sets.
        List<DateArrayWheelInfo> yearList = dateTree;
        updateYearWheel(yearList);
    }

    private void updateDayWheel(List<DateArrayWheelInfo> dayList) {
        if (dayWheel == null || dayList == null) {
            return;
        }
        int dayListSize = dayList.size();
        // An index past the end, such as day 31 after moving to a 30-day month, falls back to 0,
        // the first day in the list.
        if (dayIndex > dayListSize - 1) {
            dayIndex = 0;
        }
        dayWheel.setCurrentItem(dayIndex);
        dayWheel.setAdapter(new DateWheelAdapter(dayList));
    }

    private void updateMonthWheel(List<DateArrayWheelInfo> monthList) {
        if (monthWheel == null || monthList == null) {
            return;
        }
        int monthListSize = monthList.size();
        if (monthIndex > monthListSize - 1) {
            monthIndex = 0;
        }
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.setAdapter(new DateWheelAdapter(monthList));
        // 日列表
        List<DateArrayWheelInfo> dayList = monthList.get(monthIndex).getList();
        updateDayWheel(dayList);
    }

    private void updateYearWheel(List<DateArrayWheelInfo> yearList) {
        if (yearWheel == null || yearList == null) {
            return;
        }
        int yearListSize = yearList.size();
        if (yearIndex > yearListSize - 1) {
            yearIndex = 0;
        }
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.setAdapter(new DateWheelAdapter(yearList));
        // 月
        List<DateArrayWheelInfo> monthList = yearList.get(yearIndex).getList();
        updateMonthWheel(monthList);
    }

    /**
     * 拆分日期
     *
     * @param type 1=起始时间，2=截止时间
     */
    private String[] splitDateText(int type) {
        // Returns null for any type other than 1 or 2, and for an empty field; callers treat null
        // as no bound.
        if (type == 1) {
            String streamDateCondition = getStartDateText();
            if (!TextUtils.isEmpty(streamDateCondition)) {
                return streamDateCondition.split("-");
            }
        }
        if (type == 2) {
            String streamDateCondition = getEndDateText();
            if (!TextUtils.isEmpty(streamDateCondition)) {
                return streamDateCondition.split("-");
            }
        }
        return null;
    }

    /**
     * 当前模式
     *
     * @return 值含义由具体业务定义
     */
    protected int getMode() {
        // Mode from the latest show or showDialog call.
        return mode;
    }

    /**
     * 是否可获取焦点
     *
     * @return true=可以获取焦点，其他控件将不响应点击，反之，false=不可以
     */
    protected boolean isPopupFocusable() {
        // Read only when showPopup first creates the popup; overriding it has no effect on a popup
        // that already exists.
        return false;
    }

    /**
     * 获取默认日
     *
     * @return 默认日
     */
    protected int getCurrentDay() {
        // Overriding only this changes the currentDay cap used by -1 end bounds; restoreSelection
        // still lands on parseDefaultDay.
        return parseDefaultDay();
    }

    /**
     * 获取默认月
     *
     * @return 默认月
     */
    protected int getCurrentMonth() {
        return parseDefaultMonth();
    }

    /**
     * 默认年份
     *
     * @return 返回默认显示的年
     */
    protected int getCurrentYear() {
        // Overriding only this changes currentYear, the last year in the default tree; the default
        // landing year still comes from parseDefaultYear.
        return parseDefaultYear();
    }

    /**
     * 点击弹窗外部，是否能关闭弹窗
     *
     * @return true=可以关闭，反之，false=不可以
     */
    protected boolean isOutsideTouchable() {
        // Read once, when the popup is first created.
        return true;
    }

    /**
     * 获取弹窗
     */
    public PopupWindow getPopupWindow() {
        // Null before the first showPopup, after release, and throughout the dialog path.
        return popupWindow;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Dismisses first, then drops the view and context references. Nothing recreates dateTree
        // afterwards, so the instance should not be shown again.
        dismiss();
        yearWheel = null;
        monthWheel = null;
        dayWheel = null;
        startText = null;
        endText = null;
        rangeLayout = null;
        panelView = null;
        clearView = null;
        arrowView = null;
        arrowText = null;
        popupWindow = null;
        contextRef = null;
        adapter = null;
        dateTree = null;
    }

    /**
     * 弹窗是否剪切到屏幕可见范围
     *
     * @return true=剪切，反之，false=不剪切
     */
    protected boolean shouldClipToScreen() {
        // Read once, when the popup is first created.
        return true;
    }

    /**
     * 弹窗关闭时回调
     *
     * @param readerView 回调参数
     */
    protected void onDateChanged(Object readerView) {

    }

    /**
     * 获取日期返回类型
     *
     * @return 值含义由具体业务定义
     */
    protected abstract int getCurrentType();

    /**
     * 弹窗标签
     *
     * @return 标签文案
     */
    protected abstract String getTitle();

    /**
     * 指定当前选中下标
     *
     * @return index下标
     */
    protected abstract int getInitialIndex();

    /**
     * 标签栏是否可见
     *
     * @return true=显示，其他=不显示
     */
    protected abstract boolean isLabelVisible();

    /**
     * 当前是否登录
     *
     * @return true=已登录，反之，false=未登录
     */
    protected abstract Boolean isLoggedIn();

    /**
     * 选择结果返回
     *
     * @param mode       当前业务模式标识
     * @param option     选择项索引
     * @param optionName 选择项名称
     * @param dateType   日期类型
     * @param startDate  开始日期
     * @param endDate    结束日期
     */
    protected abstract void onResult(int mode, int option, String optionName, int dateType, String startDate, String endDate);

    /**
     * 登录拦截回调
     */
    protected abstract void onLoginRequired();

    /**
     * 对话框样式弹出
     *
     * @param mode     业务类型
     * @param context  上下文
     * @param list     筛选项集
     * @param tabTitle 弹窗标题
     */
    public void showDialog(int mode, Context context, List<CommonSelectDateInfo> list, String tabTitle) {
        // A null list shows nothing.
        if (list == null) {
            return;
        }
        try {
            this.mode = mode;
            // These are set before binding because bindViews builds the initial tree from
            // currentYear and the grid colors from selectedIndex.
            this.selectedIndex = getInitialIndex();
            this.currentYear = getCurrentYear();
            this.currentMonth = getCurrentMonth();
            this.currentDay = getCurrentDay();
            // Each showDialog replaces the context reference and builds a new dialog.
            contextRef = new WeakReference<>(context);
            dialog = new PopupBuilder(contextRef.get(), R.layout.dialog_date_select, new PopupBuilder.OnReaderListener() {
                @Override
                public void onReader(View v) {
                    bindContent(tabTitle, list, v);
                }
            }).setDismissListener(new PopupDialog.OnDismissListener() {
                @Override
                public void onDismiss(Object baseDialog) {
                    onDateChangedCallback(baseDialog);
                }
            }).setOutsideCancelable(true);
            if (dialog != null) {
                dialog.showDialog();
            }
            // Every view updateSelection touches is null-checked, so the call does no harm if the
            // layout has not been bound yet.
            updateSelection(list);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReporter.reportException(getClass().getName(), ex);
        }
    }

    /**
     * 弹窗模式弹出
     *
     * @param mode       业务类型
     * @param context    上下文
     * @param attachView 弹出菜单定位参考视图
     * @param list       复用的筛选项
     */
    public void show(int mode, Context context, View attachView, List<CommonSelectDateInfo> list) {
        // Same as showPopup.
        showPopup(mode, context, attachView, list);
    }

    public void showPopup(int mode, final Context context, View attachView, final List<CommonSelectDateInfo> list) {
        if (list == null) {
            return;
        }
        try {
            this.mode = mode;
            selectedIndex = getInitialIndex();
            currentYear = getCurrentYear();
            currentMonth = getCurrentMonth();
            currentDay = getCurrentDay();
            // The view, bindings and adapter are created on the first call only. Later calls reuse
            // them, so the grid and the OK handler keep the first list passed.
            if (popupWindow == null) {
                contextRef = new WeakReference<>(context);
                View readerView = View.inflate(contextRef.get(), R.layout.popup_date_select, null);
                readerView.findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCloseClick(v);
                    }
                });
                bindViews(readerView, list);
                popupWindow = new CustomPopupWindow();
                popupWindow.setContentView(readerView);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.popup_background));
                // The three overridable flags are read here, once.
                popupWindow.setFocusable(isPopupFocusable());
                popupWindow.setOutsideTouchable(isOutsideTouchable());
                popupWindow.setClipToScreen(shouldClipToScreen());
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        onDismissed();
                    }
                });
                popupWindow.update();
            }
            //刷新选中状态
            updateSelection(list);
            // Title and label visibility are read again on every show.
            if (labelView != null) {
                labelView.setText(getTitle());
                labelView.setVisibility(isLabelVisible() ? View.VISIBLE : View.GONE);
            }
            // Shown below attachView.
            popupWindow.showAsDropDown(attachView);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReporter.reportException(getClass().getName(), ex);
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // Covers both display paths; only the dialog reference is cleared, and the popup is kept
        // for reuse.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

    /**
     * 获取默认的日
     *
     * @return 当前日
     */
    protected int parseDefaultDay() {
        // Integer.parseInt throws NumberFormatException on non-numeric text; when called during a
        // show, the catch there prints and reports it.
        return Integer.parseInt(DateUtil.getDay());
    }

    /**
     * 获取默认的月
     *
     * @return 当前月
     */
    protected int parseDefaultMonth() {
        // restoreSelection calls this directly, so overriding it changes where the wheels land
        // when a field is empty.
        return Integer.parseInt(DateUtil.getMonth());
    }

    /**
     * 获取默认的年
     *
     * @return 当前年
     */
    protected int parseDefaultYear() {
        // restoreSelection calls this directly, so overriding it changes which year the wheels
        // land on when a field is empty.
        return Integer.parseInt(DateUtil.getYear());
    }

    /**
     * 获取默认月的结束日期
     *
     * @return 结束日期
     */
    protected abstract String getEndDateDefault();

    /**
     * 获取默认月的开始日期
     *
     * @return 开始日期
     */
    protected abstract String getStartDateDefault();
}
