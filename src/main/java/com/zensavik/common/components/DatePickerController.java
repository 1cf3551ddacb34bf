/*
 * Shows a bottom dialog for picking a year range, with one wheel shared by a start field and an
 * end field. showDialog gets the mode and the upper bound from subclass hooks, builds the dialog
 * (its view callback binds the controls and fills the wheel), then resets both fields to the
 * subclass defaults. Tapping a field switches the active mode and rebuilds the wheel range, so the
 * start year cannot pass the chosen end year and the end year cannot precede the chosen start
 * year. Scrolling the wheel writes the year into the active field. Confirm passes the year given
 * to showDialog, the mode and both trimmed texts to onConfirm, then closes the dialog.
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
import com.zensavik.common.adapter.DateWheelAdapter;
import com.zensavik.common.entity.DateArrayWheelInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.TextShape;

public abstract class DatePickerController {

    /**
     * Wheel entries for the current range, one per year from the lower to the upper bound
     * inclusive; fillItems rebuilds this list in place each time the mode changes.
     */
    private List<DateArrayWheelInfo> items = new ArrayList<>();
    private com.zensavik.common.view.PopupDialog dialog;
    private TextShape startField;
    private TextShape endField;
    private ImageView arrowIcon;
    private TextView labelText;

    private WeakReference<Context> contextRef;
    private RelativeLayout wrapLayout;
    /**
     * Year passed to showDialog; nothing here changes it, and onConfirm receives it unchanged.
     */
    private int year;
    /**
     * Active field: 1 edits the start field and 2 edits the end field. Any other value, such as
     * -1, hides the wheel and leaves both fields unhighlighted.
     */
    private int mode;
    private WheelView wheelView;

    /**
     * Upper bound of the wheel, read from getMaxYear once per showDialog call.
     */
    private int maxYear;
    /**
     * Position in items shown on the wheel; every wheel scroll updates it, and it is reset when
     * the range is rebuilt.
     */
    private int selectedIndex;

    private CustomPopupWindow popupWindow;

    private void onEndFieldClick(View view) {
        selectMode(2);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Reports the year given to showDialog, the current mode and both trimmed field texts, then
     * closes the dialog.
     */
    private void onConfirmClick(View v) {
        onConfirm(year, mode, getStartFieldText(), getEndFieldText());
        dismiss();
    }

    /**
     * Layout callback for the dialog view: pads the root by the bottom screen inset, sets the
     * title and binds the controls. Any exception is printed and reported instead of being thrown.
     */
    private void bindView(String title, View vDateChoose) {
        try {
            vDateChoose.findViewById(com.zensavik.common.ResourceIds.Id.layout_root).setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            ((TextView) vDateChoose.findViewById(com.zensavik.common.ResourceIds.Id.tv_title)).setText(title);
            initViews(vDateChoose);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private void onDialogDismissed(Object v) {
        onPopupDismissed();
    }
    /**
     * 弹窗消失时的钩子方法
     */
    protected void onPopupDismissed() {

    }

    protected abstract String getDefaultEndText();

    protected abstract String getDefaultStartText();


    private void populateRange(int index, int defMinYear, int defMaxYear, int yearFlag) {
        fillItems(index, defMinYear, defMaxYear, yearFlag);
    }

    /**
     * Finds the wheel entry matching the year already in the field being edited, or the default
     * year when that field is empty; if nothing matches, selectedIndex keeps its previous value.
     * Example: editing the end field over 2010 to 2024 with "2020" in it gives index 10.
     * Non-numeric field text throws NumberFormatException.
     */
    private void syncSelectedIndex(int index) {
        String old = getFieldText(index);
        int currentYear = TextUtils.isEmpty(old) ? getDefaultYear() : Integer.parseInt(old);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).getValue() == currentYear) {
                selectedIndex = i;
                break;
            }
        }
    }

    /**
     * Highlights the stroke of the active field and shows the wheel container only for mode 1 or
     * 2; the null checks let it run before the views are bound.
     */
    private void setMode(int modeIndex) {
        this.mode = modeIndex;
        if (startField != null) {
            startField.setStrokeColor(ResourceUtils.getColor(mode == 1 ? com.zensavik.common.ResourceIds.ColorIds.color_selected : com.zensavik.common.ResourceIds.ColorIds.color_stroke));
        }
        if (endField != null) {
            endField.setStrokeColor(ResourceUtils.getColor(mode == 2 ? com.zensavik.common.ResourceIds.ColorIds.color_selected : com.zensavik.common.ResourceIds.ColorIds.color_stroke));
        }
        if (wrapLayout != null) {
            wrapLayout.setVisibility(mode == 1 || mode == 2 ? View.VISIBLE : View.GONE);
        }
    }

    protected abstract int getMode();

    /**
     * 确认
     *
     * @param start 开始 日期
     * @param end   末尾 日期
     */
    protected abstract void onConfirm(int year, int type, String start, String end);

    /**
     * Current year as an int; the wheel opens on this year when the edited field is empty.
     */
    protected int getDefaultYear() {
        return Integer.parseInt(DateUtil.getCurrentYear());
    }

    /**
     * Subclasses can override this to move the wheel's upper bound; by default it is the current
     * year.
     */
    protected int getMaxYear() {
        return getDefaultYear();
    }

    /**
     * Colors the arrow and label as active when either field has text. On an arrow tap with text
     * present it resets the picker instead: it rotates the arrow, clears both fields, dims the
     * colors and reopens start editing over the full range, because selectMode(1) then sees an
     * empty end field.
     */
    private void updateArrow(boolean isClicked) {
        if (arrowIcon == null || labelText == null) {
            return;
        }
        boolean hasInput = !TextUtils.isEmpty(getStartFieldText()) || !TextUtils.isEmpty(getEndFieldText());
        int resId;
        resId = hasInput ? com.zensavik.common.ResourceIds.ColorIds.color_active : com.zensavik.common.ResourceIds.ColorIds.color_disabled;
        arrowIcon.setColorFilter(ResourceUtils.getColor(resId));
        labelText.setTextColor(ResourceUtils.getColor(resId));
        if (hasInput && isClicked) {
            ViewPropertyAnimator propertyAnimator = arrowIcon.animate();
            if (propertyAnimator != null) {
                propertyAnimator.rotationBy(180);
            }
            arrowIcon.setColorFilter(ResourceUtils.getColor(com.zensavik.common.ResourceIds.ColorIds.color_disabled));
            labelText.setTextColor(ResourceUtils.getColor(com.zensavik.common.ResourceIds.ColorIds.color_disabled));
            if (startField != null) {
                startField.setText("");
            }
            if (endField != null) {
                endField.setText("");
            }
            setMode(-1);
            selectMode(1);
        }
    }

    /**
     * Writes the year at selectedIndex into the active field without the 年 suffix, so the entry
     * "2015年" becomes "2015", then refreshes the arrow colors. selectedIndex must lie inside
     * items.
     */
    private void onItemChanged() {
        DateArrayWheelInfo openTime = items.get(selectedIndex);
        String currentYear = "";
        if (openTime != null) {
            String text = openTime.getDateText();
            if (!TextUtils.isEmpty(text)) {
                currentYear = text.replace("年", "");
            }
        }
        if (mode == 1 && startField != null) {
            startField.setText(currentYear);
        }
        if (mode == 2 && endField != null) {
            endField.setText(currentYear);
        }
        updateArrow(false);
    }

    /**
     * Switches to the given field and rebuilds the range so the start stays at or below the chosen
     * end and the end stays at or above the chosen start. Example with maxYear 2024: start editing
     * with end "2018" gives 1900 to 2018, and end editing with start "2010" gives 2010 to 2024.
     * Any index other than 1 or 2 only resets selectedIndex.
     */
    private void selectMode(int index) {
        selectedIndex = 0;
        if (index == 1) {
            setMode(index);
            String old = getFieldText(2);
            if (!TextUtils.isEmpty(old)) {
                populateRange(index, 1900, -2, Integer.parseInt(old));
            } else {
                populateRange(index, 1900, maxYear, 0);
            }
        }
        if (index == 2) {
            setMode(index);
            String old = getFieldText(1);
            if (!TextUtils.isEmpty(old)) {
                int min = Integer.parseInt(old);
                populateRange(index, -2, maxYear, min);
            } else {
                populateRange(index, 1900, maxYear, 0);
            }
        }
    }

    /**
     * Resets selectedIndex to 0 when it lies past the last entry (so an empty list also gives 0),
     * then positions the wheel and installs a fresh adapter over the list.
     */
    private void setWheelItems(List<DateArrayWheelInfo> items) {
        if (wheelView == null || items == null) {
            return;
        }
        int itemCount = items.size();
        if (selectedIndex > itemCount - 1) {
            selectedIndex = 0;
        }
        wheelView.setCurrentItem(selectedIndex);
        wheelView.setAdapter(new DateWheelAdapter(items));
    }

    /**
     * Does nothing until the wheel is bound. When the lower bound exceeds the upper one, the loop
     * adds nothing and the wheel is left empty.
     */
    private void fillItems(int index, int defMin, int defMax, int yearFlag) {
        if (wheelView == null) {
            return;
        }
        items.clear();
        // -2 means the bound is taken from yearFlag
        int min = defMin;
        if (defMin == -2) {
            min = yearFlag;
        }
        int max = defMax;
        if (defMax == -2) {
            max = yearFlag;
        }
        for (int i = min; i <= max; i++) {
            DateArrayWheelInfo wheelData = new DateArrayWheelInfo();
            wheelData.setDateText(i + "年");
            wheelData.setValue(i);
            items.add(wheelData);
        }
        // The index is matched before the adapter is set, so the wheel opens on the field's
        // current year.
        syncSelectedIndex(index);
        setWheelItems(items);
    }

    /**
     * Maps 1 to the start field and 2 to the end field; any other index gives an empty string,
     * which syncSelectedIndex treats as no year.
     */
    private String getFieldText(int index) {
        if (index == 1) {
            return getStartFieldText();
        }
        if (index == 2) {
            return getEndFieldText();
        }
        return "";
    }

    private void onArrowClick(View view) {
        updateArrow(true);
    }

    /**
     * Wheel scroll callback: the new position becomes selectedIndex and its year is copied into
     * the active field.
     */
    private void onWheelSelected(int index) {
        selectedIndex = index;
        onItemChanged();
    }

    private void onStartFieldClick(View view) {
        selectMode(1);
    }

    /**
     * Binds the controls and fills the wheel for the first time. wheelView must be assigned before
     * populateRange, or fillItems returns early.
     */
    private void initViews(View root) {
        arrowIcon = root.findViewById(com.zensavik.common.ResourceIds.Id.iv_arrow);
        labelText = root.findViewById(com.zensavik.common.ResourceIds.Id.tv_label);
        root.findViewById(com.zensavik.common.ResourceIds.Id.layout_arrow).setOnClickListener(this::onArrowClick);
        wrapLayout = root.findViewById(com.zensavik.common.ResourceIds.Id.layout_wheel);
        wheelView = root.findViewById(com.zensavik.common.ResourceIds.Id.wheel_view);
        wheelView.setOnItemSelectedListener(this::onWheelSelected);
        startField = root.findViewById(com.zensavik.common.ResourceIds.Id.tv_start);
        endField = root.findViewById(com.zensavik.common.ResourceIds.Id.tv_end);
        startField.setOnClickListener(this::onStartFieldClick);
        endField.setOnClickListener(this::onEndFieldClick);

        selectedIndex = 0;
        // Index -1 makes the wheel span 1900 to maxYear and open on the default year; with maxYear
        // 2024 that is 125 entries, opening at index 124.
        populateRange(-1, 1900, maxYear, 0);

        wheelView.setCyclic(false);
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextSize(17);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setTextColorCenter(ResourceUtils.getColor(com.zensavik.common.ResourceIds.ColorIds.color_text));
        wheelView.setTextColorOut(ResourceUtils.getColor(com.zensavik.common.ResourceIds.ColorIds.color_text_light));
        wheelView.setDividerColor(ResourceUtils.getColor(com.zensavik.common.ResourceIds.ColorIds.color_background));
        root.findViewById(com.zensavik.common.ResourceIds.Id.tv_cancel).setOnClickListener(this::onCancelClick);
        root.findViewById(com.zensavik.common.ResourceIds.Id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    private String getEndFieldText() {
        String time = "";
        if (endField != null) {
            time = endField.getText().toString().trim();
        }
        return time;
    }

    private String getStartFieldText() {
        String time = "";
        if (startField != null) {
            time = startField.getText().toString().trim();
        }
        return time;
    }

    /**
     * Resets both fields to the subclass defaults, reapplies the mode chosen in showDialog and
     * rebuilds the wheel for it. For mode 1 or 2, the default text of the other field must parse
     * as an integer when it is not empty.
     */
    private void refreshText() {
        String defStartYear = getDefaultStartText();
        String defEndYear = getDefaultEndText();
        if (startField != null) {
            startField.setText(defStartYear);
        }
        if (endField != null) {
            endField.setText(defEndYear);
        }
        setMode(mode);
        updateArrow(false);
        selectMode(mode);
    }

    /**
     * 显示对话框
     *
     * @param context    上下文
     * @param titleResId 标题
     */
    public void showDialog(int year, Context context, String titleResId) {
        // mode and maxYear are set before the dialog is built so the view callback fills the wheel
        // with the right bound, and refreshText runs after the dialog is shown. Any exception is
        // printed and reported, not thrown.
        try {
            this.year = year;
            mode = getMode();

            maxYear = getMaxYear();
            contextRef = new WeakReference<>(context);
            dialog = new OptionDialog(contextRef.get(), com.zensavik.common.ResourceIds.LayoutIds.dialog_year_range, vDateChoose -> bindView(titleResId, vDateChoose))
                    .setOnDismissCallback(this::onDialogDismissed)
                    .setOutsideCancelable(true);
            if (dialog != null) {
                dialog.showDialog();
            }
            refreshText();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Closes the popup window when one is set, and the dialog; the dialog reference is kept.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismissDialog();
        }
    }

    /**
     * @return 是否获取焦点
     */
    protected boolean isFocusable() {
        return false;
    }

    public CustomPopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Closes the dialog and drops every view, list and context reference. items becomes null, so
     * the controller cannot be shown again afterwards.
     */
    public void release() {
        dismiss();
        this.wheelView = null;
        this.startField = null;
        this.endField = null;
        this.wrapLayout = null;
        this.arrowIcon = null;
        this.labelText = null;
        this.popupWindow = null;
        this.contextRef = null;
        this.items = null;
        this.dialog = null;
    }
}
