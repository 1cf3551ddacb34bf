/*
 * Lets the user pick a start hour and an end hour on a wheel inside a popup dialog, then passes
 * both texts to onPeriodSelected when the user confirms. The two TextShape views work as tabs (1
 * for start, 2 for end) and also hold the chosen values; selectedTab says which tab the wheel is
 * currently filling. Selecting a tab rebuilds periods as whole hours in the form "HH:00", and the
 * end list holds only hours after the chosen start. refreshDisplayText writes the wheel's pick
 * back into the active tab, and tapping the header clears both values and returns to the start
 * tab.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.zensavik.common.R;
import com.zensavik.common.adapter.TimePeriodWheelAdapter;
import com.zensavik.common.entity.TimePeriodArrayWheelInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.TextShape;

/**
 * 选取时间时间段
 */
public abstract class TimePeriodPopup {
    /**
     * selectedTab is the tab that was last active; startTime and endTime are the trimmed tab texts
     * and can be empty.
     */
    protected abstract void onPeriodSelected(int pickerType, int selectedTab, String startTime, String endTime);

    /**
     * show stores this value as the initial selectedTab, so 1 opens on the start tab and 2 on the
     * end tab.
     */
    protected abstract int getLayoutId();

    protected abstract String getDefaultEnd();

    /**
     * initState shows this text in the start tab, and the selectors later parse the part before
     * the first ':' as an integer, so it must be empty or begin with a number.
     */
    protected abstract String getDefaultStart();

    protected boolean _isCancelable() {
        return false;
    }

    /**
     * 1 means start and 2 means end; -1, set during a header reset, hides the picker container, as
     * does any other value.
     */
    private int selectedTab;
    private WheelView wheelView;
    private TextShape startShape;
    private TextShape endShape;
    private RelativeLayout pickerContainer;
    private ImageView arrowView;
    private TextView titleView;
    private PopupDialog dialog;
    private CustomPopupWindow popupWindow;
    /**
     * These are the rows currently on the wheel, and selectedIndex is a position in this list.
     */
    private List<TimePeriodArrayWheelInfo> periods = new ArrayList<>();
    private int pickerType;
    private WeakReference<Context> contextRef;
    /**
     * Position of the picked row within periods.
     */
    private int selectedIndex;

    private void onCancelClick(View view) {
        dismiss();
    }

    protected void onDialogReady() {

    }

    private void onDialogEvent(Object dialog) {
        onDialogReady();
    }

    private void bindContent(String title, View contentView) {
        try {
            // Bottom padding equal to the navigation bar height keeps the buttons clear of the
            // system bar.
            contentView.findViewById(R.id.dtp_root).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());
            ((TextView) contentView.findViewById(R.id.dtp_txt_title)).setText(title);
            bindViews(contentView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private void bindViews(View v) {

        wheelView = v.findViewById(R.id.dtp_wheelview);
        arrowView = v.findViewById(R.id.dtp_iv_arrow);
        titleView = v.findViewById(R.id.dtp_txt_arrow);
        v.findViewById(R.id.dtp_txt_arrow_container).setOnClickListener(this::onHeaderClick);
        wheelView.setOnItemSelectedListener(this::onItemSelected);
        startShape = v.findViewById(R.id.dtp_tv_start);
        pickerContainer = v.findViewById(R.id.dtp_rl_picker);
        endShape = v.findViewById(R.id.dtp_tv_end);
        startShape.setOnClickListener(this::onStartClick);
        endShape.setOnClickListener(this::onEndClick);
        // The index is reset before filling, so selectItemFor moves it only when a matching hour
        // exists; otherwise the first row stays picked.
        selectedIndex = 0;   //每次确保一下
        // The first fill passes -1, which matches no tab text, and uses the bounds of the initial
        // tab; initState refills the wheel later.
        fillItems(-1, getMinHour(selectedTab), getMaxHour(selectedTab));
        wheelView.setCyclic(false);//循环滚动
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextSize(17f);
        wheelView.setLineSpacingMultiplier(2.5f);// 设置两横线之间的间隔

        int collect = ResourceUtils.getColor(R.color.c_4F5C71);
        wheelView.setTextColorCenter(collect);//中间颜色
        collect = ResourceUtils.getColor(R.color.wheel_text_out);
        wheelView.setTextColorOut(collect);
        collect = ResourceUtils.getColor(R.color.wheel_divider);
        wheelView.setDividerColor(collect);// 设置分割线的颜色
        v.findViewById(R.id.dtp_btn_close).setOnClickListener(this::onCancelClick);
        v.findViewById(R.id.dtp_btn_confirm).setOnClickListener(this::onConfirmClick);
    }

    /**
     * The null checks let this run even if the content views have not been bound.
     */
    private void initState() {
        String startText = getDefaultStart();
        String endText = getDefaultEnd();
        if (startShape != null) {
            startShape.setText(startText);
        }
        if (endShape != null) {
            endShape.setText(endText);
        }

        // Styles are set before selectTab so the highlighted tab and the shown container agree;
        // selectTab then refills the wheel and picks the hour found in that tab's default text.
        updateTabStyles(selectedTab);
        updateHeaderState(false);
        selectTab(selectedTab);

    }

    /**
     * Called by the wheel with the position of the row that stops in the centre.
     */
    private void onItemSelected(int selectedIndex) {

        this.selectedIndex = selectedIndex;
        refreshDisplayText();
    }

    private void refreshDisplayText() {
        TimePeriodArrayWheelInfo timePeriodWheel = periods.get(this.selectedIndex);
        String title = "";
        if (timePeriodWheel != null && !TextUtils.isEmpty(timePeriodWheel.getDateText())) {
            // Strips 年 from the label; the labels built by fillItems have the form "HH:00" and
            // pass through unchanged.
            title = timePeriodWheel.getDateText().replace("年", "");
        }
        // Picking a new start clears the end, because the valid end hours depend on the start.
        if (selectedTab == 1) {
            if (startShape != null) {
                startShape.setText(title);
            }
            if (endShape != null) {
                endShape.setText("");
            }
        }
        if (selectedTab == 2) {
            if (endShape != null) {
                endShape.setText(title);
            }
        }
        // Recolours the header now that a tab may hold text, without resetting it.
        updateHeaderState(false);
    }

    private void onHeaderClick(View view) {
        updateHeaderState(true);
    }

    private void onStartClick(View view) {
        this.selectTab(1);
    }

    private void onEndClick(View view) {
        this.selectTab(2);
    }

    private void selectTab(int index) {
        selectedIndex = 0;
        if (index == 1) {
            updateTabStyles(1);
            fillItems(index, getMinHour(1), getMaxHour(1));
        }
        if (index == 2) {
            updateTabStyles(2);
            String startTime = getTextForTab(1);
            if (!TextUtils.isEmpty(startTime)) {
                String[] sps = startTime.split(":");
                if (sps.length > 0) {
                    // End hours begin one hour after the start: a start of "09:00" gives end rows
                    // from 10 to 23.
                    int val = Integer.parseInt(sps[0]);
                    fillItems(index, val + 1, getMaxHour(2));
                }
            } else {
                fillItems(index, getMinHour(2), getMaxHour(2));
            }
        }
    }

    private void updateTabStyles(int index) {
        this.selectedTab = index;
        if (startShape != null) {
            startShape.setStrokeColor(ResourceUtils.getColor(index == 1 ? R.color.c_37CFBB : R.color.stroke_normal));
        }
        if (endShape != null) {
            endShape.setStrokeColor(ResourceUtils.getColor(index == 2 ? R.color.c_37CFBB : R.color.stroke_normal));
        }
        if (pickerContainer != null) {
            pickerContainer.setVisibility(index == 1 || index == 2 ? View.VISIBLE : View.GONE);
        }
    }

    private void updateHeaderState(boolean shouldAnimate) {
        if (arrowView == null || titleView == null) {
            return;
        }
        // The header counts as active when either tab holds text.
        boolean hasSelection = !TextUtils.isEmpty(getStartText()) || !TextUtils.isEmpty(getEndText());
        arrowView.setColorFilter(ResourceUtils.getColor(hasSelection ? R.color.text_active : R.color.c_AEB5C2));
        titleView.setTextColor(ResourceUtils.getColor(hasSelection ? R.color.text_active : R.color.c_AEB5C2));
        // A tap on an active header flips the arrow, clears both values, greys the header and goes
        // back to the full start list; a tap on an inactive header only recolours it.
        if (hasSelection && shouldAnimate) {
            ViewPropertyAnimator animate = arrowView.animate();
            if (animate != null) {
                animate.rotationBy(180);
            }
            arrowView.setColorFilter(ResourceUtils.getColor(R.color.c_AEB5C2));
            titleView.setTextColor(ResourceUtils.getColor(R.color.c_AEB5C2));
            if (startShape != null) {
                startShape.setText("");
            }
            if (endShape != null) {
                endShape.setText("");
            }
            // -1 first clears both highlights and hides the picker; selectTab(1) then marks the
            // start tab and shows the picker again.
            updateTabStyles(-1);
            selectTab(1);
        }
    }

    private void fillItems(int index, int minHour, int maxHour) {
        if (wheelView == null) {
            return;
        }
        periods.clear();
        // The range includes both ends: 0 to 22 gives 23 rows from "00:00" to "22:00". A start of
        // "22:00" gives an end range of 23 to 23, which is a single row.
        int i = minHour;
        while (i <= maxHour) {
            TimePeriodArrayWheelInfo item = new TimePeriodArrayWheelInfo();
            // Single digits get a leading zero, so 7 becomes "07:00".
            String hour = i < 10 ? "0" + i : "" + i;
            item.setDateText(hour + ":00");
            item.setValue(i);
            periods.add(item);
            ++i;
        }
        // This must run after periods is rebuilt, because it searches the new rows.
        selectItemFor(index);

        setPickerAdapter(periods); //展示数据
    }

    private void selectItemFor(int targetIndex) {
        String time = getTextForTab(targetIndex);
        // With no tab text the hour defaults to 0. If no row has that value, selectedIndex keeps
        // its earlier value, which selectTab and bindViews set to 0.
        int hour = 0;
        if (!TextUtils.isEmpty(time)) {
            String[] sps = time.split(":");
            if (sps.length > 0) {
                hour = Integer.parseInt(sps[0]);
            }
        }
        int i = 0;
        int size = periods.size();
        while (i < size) {
            if (periods.get(i).getValue() == hour) {
                selectedIndex = i;
                break;
            }
            ++i;
        }
    }

    private String getTextForTab(int tabIndex) {
        if (tabIndex == 1) {
            return getStartText();
        }
        if (tabIndex == 2) {
            return getEndText();
        }
        return "";
    }

    /**
     * The start tab ends at 22 so that at least one later end hour, 23, remains.
     */
    private int getMaxHour(int tabIndex) {
        return 1 == tabIndex ? 22 : 23;
    }

    /**
     * The start tab begins at 0 and the end tab at 1, so every end is later than the earliest
     * start.
     */
    private int getMinHour(int tabIndex) {
        return 1 == tabIndex ? 0 : 1;
    }

    private String getStartText() {
        if (startShape != null) {
            return startShape.getText().toString().trim();
        }
        return "";
    }

    private String getEndText() {
        if (endShape != null) {
            return endShape.getText().toString().trim();
        }
        return "";
    }

    private void setPickerAdapter(List<TimePeriodArrayWheelInfo> data) {
        if (wheelView != null && null != data) {
            int maxIndex = data.size() - 1;//最后一个索引
            // An index left over from a longer list falls back to the first row.
            if (selectedIndex > maxIndex) {
                selectedIndex = 0;//恢复默认第一个
            }
            wheelView.setCurrentItem(selectedIndex);
            wheelView.setAdapter(new TimePeriodWheelAdapter(data));
        }

    }

    /**
     * Sends whatever the tabs show, even if it is empty, and then closes the popup.
     */
    private void onConfirmClick(View view) {
        String startTime = getStartText();
        String endTime = getEndText();
        onPeriodSelected(pickerType, selectedTab,startTime,endTime);
        dismiss();

    }

    public void show(int pickerType, Context context, String title) {
        try {
            this.pickerType = pickerType;
            this.selectedTab =getLayoutId();
            this.contextRef = new WeakReference<>(context);
            dialog = new PopupBuilder(contextRef.get(), R.layout.popup_time_period, contentView -> bindContent(title, contentView))
                    .setEventListener(this::onDialogEvent).setCancelable(true);
            if (dialog != null) {
                dialog.show();
            }
            // initState runs after show so the tabs receive their default texts and the wheel is
            // refilled for the initial tab.
            initState();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }


    /**
     * Unlike release, this keeps the views, the period list and the dialog reference.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public CustomPopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Dismisses the popup, then drops the view, dialog and context references held by this
     * instance.
     */
    public void release() {
        dismiss();
        wheelView = null;
        startShape = null;
        endShape = null;
        pickerContainer = null;
        arrowView = null;
        titleView = null;
        popupWindow = null;
        contextRef = null;
        periods = null;
        dialog = null;
    }
}
