/*
 * Shows a two-tab date range picker, either as a bottom dialog or as a drop-down popup, with
 * cascading year, month and day wheels whose items form a tree of DateArrayWheelInfo built on each
 * rebuild. Both show methods store the mode and default tab, bindViews finds the views and wires
 * listeners, and refreshViews fills the two texts from the subclass defaults and rebuilds the
 * wheels for the active tab. Wheel moves update shared index fields and write a hyphen-joined
 * year-month-day text into the active tab's view. Rebuilds per tab keep the start no later than
 * the end text and the end no earlier than the start text. Confirm combines both texts and reports
 * them through onDateSelected, while the arrow clears them.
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
import com.zensavik.common.R;
import com.zensavik.common.adapter.DateWheelAdapter;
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

import shape.meng.com.shape.TextShape;

/**
 * Subclasses supply the confirm callback, both default texts and the default tab; one instance
 * keeps its popup window or dialog plus all wheel state between shows.
 */
public abstract class DateRangePicker
{

    /**
     * Acts both as the start tab and as the holder of the chosen start text, which parseSelection
     * later splits on hyphens and parses as integers.
     */
    private TextShape startDateView;
    private TextShape endDateView;
    private ImageView arrowIcon;
    private TextView arrowLabel;
    private RelativeLayout wheelLayout;

    /**
     * 1 means the start tab and 2 the end tab; the arrow's clear path briefly sets -1, which
     * highlights neither tab and hides the wheels.
     */
    private int selectedTab;
    /**
     * Held weakly so the picker does not keep the Context alive; it is only read right after being
     * set, to build the dialog or inflate the popup.
     */
    private WeakReference<Context> contextRef;
    /**
     * Reused buffer for the year, month and day strings of the current wheel position; cleared at
     * the start of each updateDisplayText.
     */
    private List<String> selectedParts = new ArrayList<>();
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    /**
     * Root of the wheel data: each year item holds its month items, and each month item holds its
     * day items, so one rebuild prepares all three wheels.
     */
    private List<DateArrayWheelInfo> yearItems = new ArrayList<>();

    /**
     * These are positions within the current yearItems tree, not calendar values; resetWheels and
     * bindViews zero them before each rebuild so restoreSelection and the clamping in the update
     * methods start from the first item.
     */
    private int yearIndex;
    private int monthIndex;
    private int dayIndex;

    /**
     * Together with defaultMonth and defaultDay, this marks the latest selectable date whenever a
     * range end is -1; buildMonthList and buildDayList read these fields through this., because
     * their same-named parameters hold a different reference date.
     */
    private int defaultYear;

    private int defaultMonth;
    private int defaultDay;
    private CustomPopupWindow popupWindow;
    private PopupDialog dialog;

    /**
     * Caller-supplied value stored by each show call and handed back unchanged to onDateSelected
     * and logError.
     */
    private int mode;

    /**
     * 获取起始日期文本
     *
     * @return 起始日期字符串，去除首尾空格。如果视图为空则返回空字符串。
     */
    private String getStartText()
    {
        // Returns "" while the view is unbound, which parseSelection and updateArrowState treat as
        // no start date chosen.
        return startDateView != null ? startDateView.getText().toString().trim() : "";
    }

    /**
     * 刷新所有视图组件的状态
     * <p>
     * 该方法会：
     * <ul>
     *   <li>设置起始和结束日期文本</li>
     *   <li>设置默认选中的标签页</li>
     *   <li>重置箭头状态为默认状态</li>
     *   <li>按当前标签页重新设置滚轮选择器</li>
     * </ul>
     */
    private void refreshViews()
    {
        // The subclass texts must be in the same hyphen-separated numeric form that parseSelection
        // can split, because resetWheels parses the other tab's text right after this.
        String startDate = getStartDefault();
        String endDate = getEndDefault();

        if (startDateView != null) startDateView.setText(startDate);
        if (endDateView != null) endDateView.setText(endDate);

        // For tabs 1 and 2 resetWheels repeats this call; for any other value only this call runs,
        // which hides the wheel layout and leaves the wheels unbuilt.
        setSelectedTab(selectedTab);
        // Run with false, so it only colours the arrow from the texts just set and never clears
        // them.
        updateArrowState(false);
        resetWheels(selectedTab);

    }

    /**
     * 获取结束日期文本
     *
     * @return 结束日期字符串，去除首尾空格。如果视图为空则返回空字符串。
     */
    private String getEndText()
    {
        return endDateView != null ? endDateView.getText().toString().trim() : "";
    }

    /**
     * 弹窗关闭回调
     * <p>
     * 默认实现为空，可由子类重写以处理关闭事件。
     */
    protected void onPickerClosed(Object object) { }


    /**
     * 处理取消按钮点击事件
     *
     * @param view 被点击的视图
     */
    private void onCancelClick(View view)
    {
        dismiss();
    }

    /**
     * 处理确定按钮点击事件
     * <p>
     * 收集起始和结束日期，根据情况构建不同的显示文本：
     * <ul>
     *   <li>如果起始和结束日期都存在，显示为"起始至结束"</li>
     *   <li>如果只有起始日期，显示为"起始开始"</li>
     *   <li>如果只有结束日期，显示为"结束截止"</li>
     * </ul>
     * </p>
     */
    private void onConfirmClick(View view)
    {
        String startDate = getStartText();
        String endDate = getEndText();
        String displayText = "";

        // Example: start "N-05-09" with end "N-06-01" gives "N-05-09至N-06-01"; start alone gives
        // "N-05-09开始"; both empty leaves displayText as "".
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate))
        {
            displayText = startDate + "至" + endDate;
        } else
        {
            if (!TextUtils.isEmpty(startDate))
            {
                displayText = startDate + "开始";
            }

            // Reached only when at most one text is non-empty, so this branch never overwrites the
            // start-only text.
            if (!TextUtils.isEmpty(endDate))
            {
                displayText = endDate + "截止";
            }
        }

        // The callback fires before dismiss, so a subclass still sees the open picker and the
        // current selectedTab.
        onDateSelected(mode, selectedTab, displayText, startDate, endDate);
        dismiss();
    }

    /**
     * 处理箭头点击事件
     * <p>
     * 有日期时旋转箭头并清空已选日期
     * </p>
     */
    private void onArrowClick(View view)
    {
        // Passing true lets updateArrowState clear both texts, but only when at least one of them
        // is non-empty.
        updateArrowState(true);
    }


    /**
     * 处理年份选择事件
     * <p>
     * 当年份滚轮改变时，更新月份选项并刷新显示
     * </p>
     *
     * @param index 选中的年份索引
     */
    private void onYearSelected(int index)
    {
        yearIndex = index;
        // updateMonthWheel clamps monthIndex to the new year's month count and cascades into the
        // day wheel before the text is rebuilt.
        updateMonthWheel(yearItems.get(index).getList());
        updateDisplayText();
    }

    /**
     * 处理月份选择事件
     * <p>
     * 当月份滚轮改变时，更新天数选项并刷新显示
     * </p>
     *
     * @param index 选中的月份索引
     */
    private void onMonthSelected(int index)
    {
        monthIndex = index;
        // Relies on yearIndex still pointing to the year whose month list the month wheel
        // currently shows.
        updateDayWheel(yearItems.get(yearIndex).getList().get(monthIndex).getList());
        updateDisplayText();
    }

    /**
     * 处理天数选择事件
     * <p>
     * 当天数滚轮改变时，刷新显示文本
     * </p>
     *
     * @param index 选中的天数索引
     */
    private void onDaySelected(int index)
    {
        dayIndex = index;
        updateDisplayText();
    }

    /**
     * 处理起始日期标签页点击事件
     * <p>
     * 重置滚轮选择器为起始日期模式
     * </p>
     */
    private void onStartTabClick(View view)
    {
        // Rebuilds the whole tree so the start range is capped by any end text.
        resetWheels(1);
    }

    /**
     * 处理结束日期标签页点击事件
     * <p>
     * 重置滚轮选择器为结束日期模式
     * </p>
     */
    private void onEndTabClick(View view)
    {
        resetWheels(2);
    }

    /**
     * 获取默认年份
     * <p>
     * 返回当前年份作为默认值
     * </p>
     *
     * @return 当前年份
     */
    protected int getDefaultYear()
    {
        // Overriding this, getDefaultMonth or getDefaultDay moves the last date the wheels offer
        // for a -1 range end; the values are captured once per build of the views, not on every
        // wheel change.
        return getTodayYear();
    }

    /**
     * 绑定对话框视图的设置
     * <p>
     * 在显示为对话框时使用此方法绑定视图。与{@link #showAsDropDown(int, Context, View)}
     * 不同之处在于对话框模式会为底部区域增加内边距。
     * </p>
     *
     * @param title 对话框标题
     * @param popupView Popup内容视图
     */
    private void bindDialogView(String title, View popupView)
    {
        // Failures while binding are printed and reported, never thrown, so the dialog may still
        // open with unbound views that the null checks elsewhere skip.
        try
        {
            // 为底部区域增加底部内边距
            View permissionBottom = popupView.findViewById(R.id.layout_bottom);
            // Pads the bottom area by the screen's bottom inset, a step the drop-down path does
            // not take.
            permissionBottom.setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            ((TextView) popupView.findViewById(R.id.tv_title)).setText(title);
            bindViews(popupView);
        } catch (Exception e)
        {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 日期选择完成回调
     * <p>
     * 当日期选择完成并确认时被调用
     * </p>
     *
     * @param mode 显示弹窗时传入的模式
     * @param tabIndex 当前选中的标签页索引（1 表示起始日期，2 表示结束日期）
     * @param displayText 组合后的显示文本
     * @param startDate 起始日期字符串
     * @param endDate 结束日期字符串
     */
    protected abstract void onDateSelected(int mode, int tabIndex, String displayText, String startDate, String endDate);

    /**
     * 获取默认的起始或结束日期文本
     *
     * @return 默认日期文本
     */
    protected abstract String getStartDefault();

    /**
     * Returns the initial end text, in the same hyphen-separated numeric form as getStartDefault,
     * or an empty string for none.
     */
    protected abstract String getEndDefault();

    /**
     * 获取默认的标签页索引
     *
     * @return 默认标签页索引（1 表示起始日期，2 表示结束日期）
     */
    protected abstract int getDefaultTab();
    /**
     * 获取默认月份
     * <p>
     * 返回当前月份作为默认值
     * </p>
     *
     * @return 当前月份
     */
    protected int getDefaultMonth()
    {
        return getTodayMonth();
    }

    /**
     * 获取默认日期
     * <p>
     * 返回当前日期作为默认值
     * </p>
     *
     * @return 当前日期
     */
    protected int getDefaultDay()
    {
        return getTodayDay();
    }

    /**
     * 获取今日年份
     *
     * @return 今日的年份
     */
    protected int getTodayYear()
    {
        // Parses the DateUtil string to an int; restoreSelection uses these today values, not the
        // defaults, when the tab has no text.
        return Integer.parseInt(DateUtil.getCurrentYear());
    }


    /**
     * 获取今日月份
     *
     * @return 今日的月份
     */
    protected int getTodayMonth()
    {
        return Integer.parseInt(DateUtil.getCurrentMonth());
    }

    /**
     * 获取今日日期
     *
     * @return 今日的日期
     */
    protected int getTodayDay()
    {
        return Integer.parseInt(DateUtil.getCurrentDay());
    }

    /**
     * 显示Popup对话框
     * <p>
     * 使用 PopupBuilder 构建并显示对话框。
     * </p>
     *
     * @param mode 日期模式
     * @param context 上下文对象
     * @param title 对话框标题
     */
    public void showDialog(int mode, Context context, String title)
    {
        try
        {
            // Every call resets the mode, tab and default date, unlike showAsDropDown, which
            // computes the default date only once.
            this.mode = mode;

            //标签页索引（1 表示起始日期，2 表示结束日期）
            selectedTab = getDefaultTab();

            // The defaults must be assigned before the builder callback runs bindViews, because
            // the initial wheel build reads defaultYear and the day and month builders read all
            // three fields.
            defaultYear = getDefaultYear();

            defaultMonth = getDefaultMonth();

            defaultDay = getDefaultDay();

            contextRef = new WeakReference<>(context);

            // A new dialog is built on every call, and the field keeps only the latest one for
            // dismiss.
            dialog = new PopupBuilder(contextRef.get(), R.layout.dialog_date_range_picker, (v) ->
            {
                bindDialogView(title, v);

            }).setOnCloseListener((object) ->
            {
                // The close event's object is passed on but onDialogClosed drops it.
                onDialogClosed(object);
            }).create(true);

            if (dialog != null)
            {
                dialog.show();
            }

            // Runs even if dialog is null; the null checks in the view methods and buildYearList
            // then make it do nothing for views that were never bound.
            refreshViews();

        } catch (Exception e)
        {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    protected void logError(int mode, Exception e)
    {
        // The report tag joins the class name and the mode with "=", so reports can be split by
        // mode.
        CrashReporter.reportException(getClass().getName() + "=" + mode, e);
    }

    /**
     * 显示为下拉菜单
     * <p>
     * 如果弹窗未创建，将会创建并初始化弹窗；然后刷新视图并在指定锚点下方显示弹窗。
     * 与 {@link #showDialog(int, Context, String)} 的区别在于这里使用 PopupWindow，
     * 不对底部区域额外添加内边距。
     * </p>
     *
     * @param mode 日期模式
     * @param context 上下文对象
     * @param anchor 锚点视图，弹窗将显示在该视图下方
     */
    public void showAsDropDown(int mode, Context context, View anchor)
    {
        try
        {
            this.mode = mode;

            //默认选中状态，1为起始时间 2为结束时间
            selectedTab = getDefaultTab();

            // The popup and its bound views are created only once and reused by later calls, so
            // any later Context is ignored.
            if (popupWindow == null)
            {

                // Captured only on first creation; a picker kept open across midnight keeps the
                // previous day's defaults.
                defaultYear = getDefaultYear();

                defaultMonth = getDefaultMonth();

                defaultDay = getDefaultDay();

                contextRef = new WeakReference<>(context);

                // Inflated without a parent, and the content view is then handed to the
                // CustomPopupWindow.
                View view = View.inflate(contextRef.get(), R.layout.popup_date_range_picker, null);

                try
                {
                    view.findViewById(R.id.view_close).setOnClickListener(v ->
                    {
                        onCloseClick(v);
                    });

                    bindViews(view);


                } catch (Exception e)
                {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }

                popupWindow = new CustomPopupWindow();
                popupWindow.setContentView(view);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.color_wheel_background));
                popupWindow.setFocusable(true);
                // Read only once, when the popup is created, so an override must not depend on
                // state that changes later.
                popupWindow.setOutsideTouchable(isOutsideTouchable());
                popupWindow.setBackgroundDimEnabled(false);
                // Each dismissal, whether by button, by confirm or by an outside touch, reaches
                // onPickerClosed with null.
                popupWindow.setOnDismissListener(() ->
                {
                    onDialogDismissed();
                });
                popupWindow.update();

            }

            // Runs on every show, so reopening restores the subclass default texts and tab rather
            // than the last wheel position.
            refreshViews();

            popupWindow.showAsDropDown(anchor);

        } catch (Exception e)
        {
            logError(mode, e);
        }
    }

    /**
     * 判断是否在弹窗外部触摸时可关闭弹窗
     *
     * @return 默认 false，禁止外部触摸关闭；子类可覆写返回 true 以允许外部关闭
     */
    protected boolean isOutsideTouchable()
    {
        return false;
    }

    /**
     * 关闭弹窗（PopupWindow 或对话框）
     */
    public void dismiss()
    {
        // Both are checked because a single instance may have created a popup and a dialog through
        // the two show methods.
        if(popupWindow!=null)
        {
            popupWindow.dismiss();
        }

        if(dialog!=null)
        {
            dialog.dismiss();
        }
    }


    /**
     * 处理关闭按钮点击事件
     *
     * @param view 被点击的视图
     */
    private void onCloseClick(View view)
    {
        dismiss();
    }

    private void onDialogDismissed()
    {
        // Forwards null because the popup's dismiss listener carries no object.
        onPickerClosed(null);
    }

    private void onDialogClosed(Object object)
    {
        // The object from the dialog's close listener is dropped, so subclasses always receive
        // null.
        onPickerClosed(null);
    }


    /**
     * 设置滚轮选择器的初始化
     * @param mode 标签页（-1 表示初始化）
     * @param startYear 开始年
     * @param endYear 结束年
     * @param startMonth 开始月
     * @param endMonth 结束月
     * @param startDay 开始日
     * @param endDay 结束日
     * @param currentYear 参考年
     * @param currenMonth 参考月
     * @param currenDay 参考日
     */
    private void setupWheels(int mode,
                              int startYear,
                              int endYear,
                              int startMonth,
                              int endMonth,
                              int startDay,
                              int endDay,
                              int currentYear,
                              int currenMonth,
                             int currenDay)
    {
        // Forwards every argument unchanged; mode goes on to restoreSelection to choose which
        // tab's text becomes the target date.
        buildYearList(mode, startYear, endYear, startMonth, endMonth, startDay, endDay, currentYear, currenMonth,
                currenDay);
    }


    /**
     * 恢复滚轮选择器的选中状态
     * <p>
     * 从已有的起始或结束日期字符串解析出年月日信息，
     * 并恢复对应的滚轮选中状态
     * </p>
     *
     * @param mode 标签页（1 表示起始日期，2 表示结束日期）
     */
    private void restoreSelection(int mode)
    {
        // 尝试从现有文本恢复；文本为空时使用今天作为回退默认值
        String[] selectedParts = parseSelection(mode);

        int targetYear, targetMonth, targetDay;
        // The local array shadows the selectedParts field; a mode of -1 from bindViews matches
        // neither tab, so today becomes the target.
        if (selectedParts != null)
        {
            // Parts such as "05" parse to 5, matching the int values stored in the wheel items.
            targetYear = Integer.parseInt(selectedParts[0]);
            targetMonth = Integer.parseInt(selectedParts[1]);
            targetDay = Integer.parseInt(selectedParts[2]);
        } else
        {
            targetYear = getTodayYear();
            targetMonth = getTodayMonth();
            targetDay = getTodayDay();
        }

        int yearSize = yearItems.size();
        // Year, month and day are matched in turn, and a level without a match keeps the zero the
        // caller set, so a target year past the last listed year leaves yearIndex at 0, the first
        // year.
        for(int i = 0; i < yearSize; i++)
        {
            DateArrayWheelInfo yearInfo=yearItems.get(i);
            if(yearInfo.getValue() == targetYear)
            {
                yearIndex = i;
                List<DateArrayWheelInfo> monthInfoList=yearInfo.getList();
                // With no month list, monthIndex and dayIndex keep their zeroed values.
                if(monthInfoList == null) break;
                for(int m=0;m<monthInfoList.size();m++)
                {
                    DateArrayWheelInfo monthInfo=monthInfoList.get(m);
                    if(monthInfo.getValue() == targetMonth)
                    {
                        monthIndex = m;

                        List<DateArrayWheelInfo> dayInfoList=monthInfo.getList();
                        if(dayInfoList == null) break;
                        for(int d=0;d<dayInfoList.size();d++)
                        {
                            DateArrayWheelInfo dayInfo=dayInfoList.get(d);
                            if(dayInfo.getValue() == targetDay)
                            {
                                dayIndex = d;
                                break;
                            }
                        }
                        // Leaves the month loop once the target month is found, whether or not its
                        // day matched.
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * 设置选中的标签页
     * <p>
     * 更新标签页的高亮显示和滚轮选择器的可见性
     * </p>
     *
     * @param tab 要设置的标签页索引（1 表示起始日期，2 表示结束日期）
     */
    private void setSelectedTab(int tab)
    {
        selectedTab = tab;

        if (startDateView != null)
        {
           // Each tab's stroke shows whether it is selected; a tab value of -1 marks both as
           // unselected.
           startDateView.setStrokeColor(ResourceUtils.getColor(tab == 1 ? R.color.color_tab_selected : R.color.color_tab_unselected));
        }

        if (endDateView != null)
        {
           endDateView.setStrokeColor(ResourceUtils.getColor(tab == 2 ? R.color.color_tab_selected : R.color.color_tab_unselected));
        }

        if (wheelLayout != null)
        {
            // Any value other than 1 or 2 hides the wheels, which happens during the arrow's
            // clear.
            wheelLayout.setVisibility((tab == 1 || tab == 2) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新箭头状态
     * <p>
     * 根据起始和结束日期是否有值，更新箭头的颜色。
     * 如果任一日期有值，箭头高亮显示；否则灰色显示。
     * 点击箭头且有日期时，箭头会旋转180度并清空日期内容。
     * </p>
     *
     * @param clicked 是否刚被点击。如果为true，则执行清空和旋转动画
     */
    private void updateArrowState(boolean clicked)
    {
        // Both arrow views must be bound, since the colour updates below touch each of them.
        if (arrowIcon == null || arrowLabel == null)
        {
            return;
        }

        // 如果起始和结束日期都为空，则箭头灰色；否则高亮
        boolean active = !(TextUtils.isEmpty(getStartText()) && TextUtils.isEmpty(getEndText()));

        // 更新图标与文本颜色
        int arrowColor = active ? R.color.color_arrow_active : R.color.color_arrow_inactive;
        // The same colour goes to the icon and its label so they always match.
        arrowIcon.setColorFilter(ResourceUtils.getColor(arrowColor));
        arrowLabel.setTextColor(ResourceUtils.getColor(arrowColor));

        // A click with both texts empty changes nothing beyond the grey colouring applied above.
        if (active && clicked)
        {
            // 旋转箭头180度
            ViewPropertyAnimator animator = arrowIcon.animate();
            if (animator != null)
            {
                // rotationBy is relative, so each clearing click turns the icon a further 180
                // degrees from wherever it stands.
                animator.rotationBy(180);
            }
            // 恢复为灰色显示
            arrowIcon.setColorFilter(ResourceUtils.getColor(R.color.color_arrow_inactive));
            arrowLabel.setTextColor(ResourceUtils.getColor(R.color.color_arrow_inactive));

            // 清空起始和结束日期显示
            if (startDateView != null)
            {
                startDateView.setText("");
            }
            if (endDateView != null)
            {
                endDateView.setText("");
            }
            // 先取消标签页选中，再将滚轮选择器重置为“起始”模式
            setSelectedTab(-1);
            // resetWheels(1) selects the start tab again, so after clearing the start tab ends up
            // highlighted and the wheels visible; with both texts empty it rebuilds the range from
            // 1900 up to the default date, aimed at today.
            resetWheels(1);
        }
    }

    /**
     * 根据当前滚轮选中的索引更新显示文本
     * <p>
     * 从年月日滚轮中获取选中项，组合成 "年-月-日" 格式的文本，
     * 并更新对应的起始或结束日期视图
     * </p>
     */
    private void updateDisplayText()
    {
        // Cleared first so the text holds only the current position, never parts left from a
        // previous call.
        selectedParts.clear();
        // 添加年份（去掉"年"字符）
        String textValue;
        // Every index must be in range for the current tree; the update methods clamp them before
        // the wheels are set.
        DateArrayWheelInfo yearInfo=yearItems.get(yearIndex);
        if(yearInfo != null)
        {
            // Year text "N年" becomes "N", month "05月" becomes "05" and day "09日" becomes "09".
            textValue = yearInfo.getDateText().replace("年", "");
            selectedParts.add(textValue);

            // 添加月份（去掉"月"字符）
            List<DateArrayWheelInfo> monthInfoList=yearInfo.getList();
            if(monthInfoList != null && monthInfoList.size() > 0)
            {
                DateArrayWheelInfo monthInfo=monthInfoList.get(monthIndex);
                if(monthInfo != null)
                {
                    textValue = monthInfo.getDateText().replace("月", "");
                    selectedParts.add(textValue);

                    // 添加日期（去掉"日"字符）
                    List<DateArrayWheelInfo> dayInfoList=monthInfo.getList();
                    if(dayInfoList != null && dayInfoList.size() > 0)
                    {
                        DateArrayWheelInfo dayInfo=dayInfoList.get(dayIndex);
                        textValue = dayInfo.getDateText().replace("日", "");
                        selectedParts.add(textValue);
                    }
                }
            }
        }

        // Example: parts "N", "05" and "09" join to "N-05-09", the form that parseSelection splits
        // back into three numbers.
        String joined = TextUtils.join("-", selectedParts);

        // Only the view of the selected tab is written; with tab -1 neither view changes.
        if (selectedTab == 1 && startDateView != null)
        {
            startDateView.setText(joined);
        }

        if (selectedTab == 2 && endDateView != null)
        {
            endDateView.setText(joined);
        }

        // 最后更新箭头状态以反映用户的选择
        updateArrowState(false);
    }

    /**
     * 根据选中的标签页重置滚轮选择器
     *
     * <p>选中起始时，可选范围不超过已有的结束日期；
     * 选中结束时，可选范围不早于已有的起始日期。</p>
     *
     * @param mode 标签页（1 表示起始日期，2 表示结束日期）
     */
    private void resetWheels(int mode)
    {
        // Zeroed so restoreSelection and the clamps start from the first item when the target date
        // is not in the new range.
        yearIndex=0;
        monthIndex=0;
        dayIndex=0;

        // 如果选中开始，则限制范围不能超过结束日期
        if (mode == 1)
        {

            setSelectedTab(1);

            // Reads the end text so the start wheels cannot pass it.
            String[] parts=parseSelection(2);
            if(parts != null)
            {
                int endYear=Integer.parseInt(parts[0]);
                int endMonth=Integer.parseInt(parts[1]);
                int endDay=Integer.parseInt(parts[2]);
                // Example: with end text "E-06-10" the years run 1900 to E, year E offers months 1
                // to 6, and month 6 of year E offers days 01 to 10; every other month offers its
                // full length.
                setupWheels(mode, 1900, -2, -1, -2, -1, -2, endYear, endMonth, endDay);
            }else
            {
                // Without an end text the start range runs from 1900 up to the default date.
                setupWheels(mode, 1900, defaultYear, -1, -1, -1, -1, 0, 0, 0);
            }


        }

        // 如果选中结束，则最小不能小于起始日期
        if (mode == 2)
        {

            setSelectedTab(2);

           // Reads the start text so the end wheels cannot precede it.
           String[] parts=parseSelection(1);
           if(parts != null)
           {
               int startYear=Integer.parseInt(parts[0]);
               int startMonth=Integer.parseInt(parts[1]);
               int startDay=Integer.parseInt(parts[2]);
               // Example: with start text "S-05-20" the years run S to defaultYear, year S starts
               // at month 5, month 5 of year S starts at day 20, and the final year and month stop
               // at the default date.
               setupWheels(mode, -2, defaultYear, -2,
                       -1, -2, -1, startYear,
                       startMonth, startDay);

           }else
           {
               // Without a start text the end range is the same as the default start range.
               setupWheels(mode, 1900, defaultYear, -1, -1, -1, -1, 0, 0, 0);
           }

        }
    }

    /**
     * 更新天数滚轮
     * <p>
     * 将天数添加到滚轮选择器中，如果当前索引超出范围，则重置为第一个选项。
     * 函数在 dayWheel 或 dayList 为 null 时不进行任何操作。
     * </p>
     *
     * @param dayList 天数列表
     */
    private void updateDayWheel(List<DateArrayWheelInfo> dayList)
    {
        // Returns early before bindViews or after release, and when a month carries no day list.
        if (dayWheel == null || dayList == null) return;

        int dayWheelSize = dayList.size();
        // Example: dayIndex 30, the 31st, after moving to a 30-day month gives size 30 and 30 >
        // 29, so the index falls back to 0.
        if (dayIndex > dayWheelSize - 1)
        {
            dayIndex = 0;
        }
        dayWheel.setCurrentItem(dayIndex);
        dayWheel.setAdapter(new DateWheelAdapter(dayList));
    }

    /**
     * 更新月份滚轮，并更新日期
     * <p>
     * 将月份添加到滚轮选择器中，如果当前索引超出范围，则重置为第一个选项。
     * 同时会自动更新日期滚轮以匹配当前年月的天数。
     * </p>
     *
     * @param monthList 月份列表
     */
    private void updateMonthWheel(List<DateArrayWheelInfo> monthList)
    {
        if (monthWheel == null || monthList == null) return;
        int monthWheelSize = monthList.size();
        if (monthIndex > monthWheelSize - 1)
        {
            monthIndex = 0;
        }
        monthWheel.setCurrentItem(monthIndex);
        monthWheel.setAdapter(new DateWheelAdapter(monthList));
        // Cascades with the clamped monthIndex, so the day wheel always shows the days of the
        // month now selected.
        updateDayWheel(monthList.get(monthIndex).getList());
    }

    /**
     * 更新年份滚轮，并更新月份
     * <p>
     * 将年份添加到滚轮选择器中，如果当前索引超出范围，则重置为第一个选项。
     * 同时会自动更新月份滚轮以匹配当前选中年份的月份。
     * </p>
     *
     * @param yearList 年份列表
     */
    private void updateYearWheel(List<DateArrayWheelInfo> yearList)
    {
        if (yearWheel == null || yearList == null) return;
        int yearWhellSize = yearList.size();
        if (yearIndex > yearWhellSize - 1)
        {
            yearIndex = 0;
        }
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.setAdapter(new DateWheelAdapter(yearList));
        // Cascades with the clamped yearIndex into the month wheel, and through it into the day
        // wheel.
        updateMonthWheel(yearList.get(yearIndex).getList());
    }

    /**
     * 构建指定年月的日期列表
     * <p>
     * 根据年月范围构建该月份的所有可选日期。
     * 起点为 -1 时从1日开始，-2 时在参考年月内从参考日期开始，否则从1日开始。
     * 终点为 -1 时在默认年月内到默认日期，否则到月末；-2 时在参考年月内到参考日期，否则到月末。
     * </p>
     *
     * @param year 年份
     * @param indexYear 年份索引
     * @param month 月份
     * @param indexMonth 月份索引
     * @param dayIntervalFrom 日期范围起点
     * @param dayIntervalTo 日期范围终点
     * @param defaultYear 参考年份
     * @param defaultMonth 参考月份
     * @param defaultDay 参考日期
     * @return 日期信息列表
     */
    private List<DateArrayWheelInfo> buildDayList(int year,
                                                  int indexYear,
                                                  int month,
                                                  int indexMonth,
                                                  int dayIntervalFrom,
                                                  int dayIntervalTo,
                                                  int defaultYear,
                                                  int defaultMonth,
                                                  int defaultDay)
    {
        List<DateArrayWheelInfo> dayList = new ArrayList<>();
        // -1 as a start means the first day of every month.
        if (dayIntervalFrom == -1)
        {
            dayIntervalFrom = 1;
        }
        // The labelled break keeps the reference day; a month outside the reference month falls
        // through and starts at day 1.
        decide:
        if (dayIntervalFrom == -2)
        {
            if (year == defaultYear)
            {
                if (month == defaultMonth)
                {
                    dayIntervalFrom = defaultDay;
                    break decide;
                }
            }
            dayIntervalFrom = 1;
        }
        // -1 as an end compares with the fields, the picker's default date, not the reference
        // parameters of the same name.
        if (dayIntervalTo == -1)
        {
            if (year == this.defaultYear)
            {
                if (month == this.defaultMonth)
                {
                    dayIntervalTo = this.defaultDay;
                } else
                {
                    dayIntervalTo = DateUtil.getDaysOfMonth(year, month);
                }
            } else
            {
                dayIntervalTo = DateUtil.getDaysOfMonth(year, month);
            }
        }
        // -2 as an end compares with the reference parameters, which resetWheels fills from the
        // start tab's end text.
        if (dayIntervalTo == -2)
        {
            if (year == defaultYear && month == defaultMonth)
            {
                dayIntervalTo = defaultDay;
            } else
            {
                dayIntervalTo = DateUtil.getDaysOfMonth(year, month);
            }
        }
        int index = 0;
        // A start above the end gives an empty day list, and index counts from 0 so each day's id
        // is its position within the month.
        for (int i = dayIntervalFrom; i <= dayIntervalTo; i++, index++)
        {
            DateArrayWheelInfo dayInfo = new DateArrayWheelInfo();
            StringBuilder sb = new StringBuilder();
            // Days below 10 get a leading zero, so 5 becomes "05日" and the joined text keeps
            // two-digit days.
            sb.append(i < 10 ? ("0" + i) : i).append("日");
            dayInfo.setDateText(sb.toString());
            dayInfo.setYearId(indexYear);
            dayInfo.setMonthId(indexMonth);
            // The id is the position in this month's list, which differs from the day value when
            // the list starts at a later reference day.
            dayInfo.setDayId(index);
            dayInfo.setValue(i);
            dayList.add(dayInfo);
        }
        return dayList;
    }

    /**
     * 构建指定年份的月份列表
     * <p>
     * 根据年份范围构建该年份的所有可选月份。
     * 起点为 -1 时从1月开始，-2 时在参考年份内从参考月份开始，否则从1月开始。
     * 终点为 -1 时在默认年份内到默认月份，否则到12月；-2 时在参考年份内到参考月份，否则到12月。
     * </p>
     *
     * @param year 年份
     * @param indexYear 年份索引
     * @param monthIntervalFrom 月份范围起点
     * @param monthIntervalTo 月份范围终点
     * @param dayIntervalFrom 日期范围起点（用于传递给 buildDayList）
     * @param dayIntervalTo 日期范围终点（用于传递给 buildDayList）
     * @param defaultYear 参考年份
     * @param defaultMonth 参考月份
     * @param defaultDay 参考日期
     * @return 月份信息列表，每个月份包含其对应的日期列表
     */
    private List<DateArrayWheelInfo> buildMonthList(int year,
                                                    int indexYear,
                                                    int monthIntervalFrom,
                                                    int monthIntervalTo,
                                                    int dayIntervalFrom,
                                                    int dayIntervalTo,
                                                    int defaultYear,
                                                    int defaultMonth,
                                                    int defaultDay)
    {
        List<DateArrayWheelInfo> monthList = new ArrayList<>();
        // -1 as a start means January in every year.
        if (monthIntervalFrom == -1)
        {
            monthIntervalFrom = 1;
        }

        // -2 starts at the reference month only in the reference year; other years start at
        // January.
        if (monthIntervalFrom == -2)
        {
            if (year == defaultYear)
            {
                monthIntervalFrom = defaultMonth;
            } else
            {
                monthIntervalFrom = 1;
            }
        }

        // As in buildDayList, -1 as an end caps only the picker's default year, read from the
        // field.
        if (monthIntervalTo == -1)
        {
            if (year == this.defaultYear)
            {
                monthIntervalTo = this.defaultMonth;
            } else
            {
                monthIntervalTo = 12;
            }
        }

        // -2 as an end caps only the reference year, at the reference month; other years run to
        // December.
        if (monthIntervalTo == -2)
        {
            if (year == defaultYear)
            {
                monthIntervalTo = defaultMonth;
            } else
            {
                monthIntervalTo = 12;
            }
        }

        int index = 0;
        // Example: the default year with default month 3 and a -1 end yields months 01 to 03, with
        // indexes 0 to 2.
        for (int i = monthIntervalFrom; i <= monthIntervalTo; i++, index++)
        {
            DateArrayWheelInfo monthInfo = new DateArrayWheelInfo();
            StringBuilder sb = new StringBuilder();
            sb.append(i < 10 ? ("0" + i) : i).append("月");
            monthInfo.setDateText(sb.toString());
            monthInfo.setYearId(indexYear);
            monthInfo.setValue(i);
            // Each month builds its own day list with the same day bounds, so a -2 day bound only
            // narrows the reference year and month.
            monthInfo.setList(buildDayList(year, indexYear, i, index, dayIntervalFrom, dayIntervalTo, defaultYear, defaultMonth, defaultDay));
            monthList.add(monthInfo);
        }

        return monthList;
    }


    /**
     * 构建年份列表
     * <p>
     * 根据指定的年月日范围构建完整的年份、月份和日期列表。
     * 构建完成后会恢复当前选中项，并更新相应的滚轮。
     * </p>
     *
     * @param mode 标签页
     * @param yearIntervalFrom 年份范围起点（-2 表示参考年份）
     * @param yearIntervalTo 年份范围终点（-2 表示参考年份）
     * @param monthIntervalFrom 月份范围起点
     * @param monthIntervalTo 月份范围终点
     * @param dayIntervalFrom 日期范围起点
     * @param dayIntervalTo 日期范围终点
     * @param defaultYear 参考年份
     * @param defaultMonth 参考月份
     * @param defaultDay 参考日期
     */
    private void buildYearList(int mode,
                               int yearIntervalFrom,
                               int yearIntervalTo,
                               int monthIntervalFrom,
                               int monthIntervalTo,
                               int dayIntervalFrom,
                               int dayIntervalTo,
                               int defaultYear,
                               int defaultMonth,
                               int defaultDay)
    {
        // Nothing is built until bindViews has found the year wheel, and after release the wheel
        // field is null again.
        if (yearWheel == null)
        {
            return;
        }

        // The list is cleared and refilled in place, so yearItems always holds only the latest
        // range.
        yearItems.clear();
        // -2 on either year bound means the reference year; mode 1 uses it for the end, mode 2 for
        // the start.
        if (yearIntervalTo == -2)
        {
            yearIntervalTo = defaultYear;
        }
        if (yearIntervalFrom == -2)
        {
            yearIntervalFrom = defaultYear;
        }

        int index = 0;
        // Example: bounds 1900 and E give E - 1900 + 1 items with index 0 at 1900; a start above
        // the end leaves the list empty.
        for (int i = yearIntervalFrom; i <= yearIntervalTo; i++, index++)
        {
            DateArrayWheelInfo yearInfo = new DateArrayWheelInfo();
            yearInfo.setDateText(i + "年");
            yearInfo.setValue(i);
            yearInfo.setList(buildMonthList(i, index, monthIntervalFrom, monthIntervalTo, dayIntervalFrom, dayIntervalTo, defaultYear, defaultMonth, defaultDay));
            yearItems.add(yearInfo);
        }


        // Indices must be restored before the wheels are filled, because the update methods use
        // them as the current items.
        restoreSelection(mode);//重新恢复选中状态
        updateYearWheel(yearItems);


    }

    /**
     * 解析起始/结束时间
     * @return 返回年月日
     */
    private String[] parseSelection(int mode)
    {
        // Example: "N-05-09" splits into "N", "05" and "09"; an empty text, or a mode other than 1
        // or 2, returns null.
        if (mode == 1)
        {
            String startText = getStartText();
            if(!TextUtils.isEmpty(startText))
            {
                return startText.split("-");
            }
        }

        if (mode == 2)
        {
            String endText = getEndText();
            if(!TextUtils.isEmpty(endText))
            {
                return endText.split("-");
            }
        }

        return null;
    }

    /**
     * 初始化视图控件并绑定事件处理器
     * <p>
     * 主要初始化内容包括：
     * - 箭头图标和标签的引用赋值，并设置点击侦听器
     * - 日期滚轮容器（wheelLayout）及其各个滚轮（年、月、日）的引用赋值及滚动监听
     * - 起始/结束日期标签的赋值及点击侦听器绑定
     * - 滚轮的初始化（年月日范围、选中项、样式等）
     * - 确定/取消按钮的事件绑定
     * </p>
     *
     * @param contentView 对话框内容视图的根节点，用于通过 id 查找控件
     */
    private void bindViews(View contentView)
    {
        // Runs once per inflated layout and stores every view in the fields the other methods
        // check for null.
        arrowIcon = contentView.findViewById(R.id.iv_arrow);
        arrowLabel = contentView.findViewById(R.id.tv_arrow);
        contentView.findViewById(R.id.layout_arrow).setOnClickListener((view) -> this.onArrowClick(view));
        wheelLayout = contentView.findViewById(R.id.layout_wheel);
        yearWheel = contentView.findViewById(R.id.wheel_year);
        monthWheel = contentView.findViewById(R.id.wheel_month);
        dayWheel = contentView.findViewById(R.id.wheel_day);
        yearWheel.setOnItemSelectedListener((index) ->
        {
            onYearSelected(index);
        });
        monthWheel.setOnItemSelectedListener((index) ->
        {
            onMonthSelected(index);
        });
        dayWheel.setOnItemSelectedListener((index) ->
        {
            onDaySelected(index);
        });
        startDateView = contentView.findViewById(R.id.tv_start_date);
        endDateView = contentView.findViewById(R.id.tv_end_date);
        startDateView.setOnClickListener((view) -> this.onStartTabClick(view));
        endDateView.setOnClickListener((view) -> this.onEndTabClick(view));
        // Zeroed so the first build starts from known indices before restoreSelection aims at
        // today.
        yearIndex = 0;
        monthIndex = 0;
        dayIndex = 0;
        // Mode -1 matches neither tab, so restoreSelection targets today within 1900 up to the
        // default date; defaultYear must already be set.
        setupWheels(-1, 1900, defaultYear, -1, -1, -1,
                -1, 0, 0, 0);


        yearWheel.setCyclic(false);
        monthWheel.setCyclic(false);
        dayWheel.setCyclic(false);
        yearWheel.setItemsVisibleCount(5);
        monthWheel.setItemsVisibleCount(5);
        dayWheel.setItemsVisibleCount(5);
        yearWheel.setTextSize(17f);
        monthWheel.setTextSize(17f);
        dayWheel.setTextSize(17f);
        yearWheel.setLineSpacingMultiplier(2.5f);
        monthWheel.setLineSpacingMultiplier(2.5f);
        dayWheel.setLineSpacingMultiplier(2.5f);

        int selectedTextColor= ResourceUtils.getColor(R.color.color_wheel_center);

        yearWheel.setTextColorCenter(selectedTextColor);
        monthWheel.setTextColorCenter(selectedTextColor);
        dayWheel.setTextColorCenter(selectedTextColor);

        int nonselectedTextColor=ResourceUtils.getColor(R.color.color_wheel_out);

        yearWheel.setTextColorOut(nonselectedTextColor);
        monthWheel.setTextColorOut(nonselectedTextColor);
        dayWheel.setTextColorOut(nonselectedTextColor);

        int dividerColor=ResourceUtils.getColor(R.color.color_wheel_background);

        yearWheel.setDividerColor(dividerColor);
        monthWheel.setDividerColor(dividerColor);
        dayWheel.setDividerColor(dividerColor);

        // Cancel only dismisses, so any wheel changes are never reported to onDateSelected.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener((view) -> this.onCancelClick(view));
        contentView.findViewById(R.id.tv_confirm).setOnClickListener((view) -> this.onConfirmClick(view));
    }

    /**
     * 获取弹窗实例
     */
    public CustomPopupWindow getPopupWindow()
    {
      // Null until the first showAsDropDown and again after release; the dialog path never sets
      // it.
      return popupWindow;
    }

   /**
     * 释放资源并清理引用
     * <p>
     * 该方法会：
     * <ul>
     *   <li>调用 dismiss() 关闭弹窗</li>
     *   <li>清空所有视图引用（防止内存泄漏）</li>
     *   <li>清空数据引用列表</li>
     * </ul>
     * </p>
     * <p>
     * <b>注意：</b>调用该方法后，该日期选择器对象将不可再被使用。
     * </p>
     */
    public void release()
    {
        // Dismisses first, while the popup and dialog references are still held, then clears them.
        dismiss();
        yearWheel = null;
        monthWheel = null;
        dayWheel = null;
        startDateView = null;
        endDateView = null;
        wheelLayout = null;
        arrowIcon = null;
        arrowLabel = null;
        popupWindow = null;
        contextRef = null;
        selectedParts = null;
        yearItems = null;
        dialog = null;
    }
}
