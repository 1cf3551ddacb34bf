/*
 * Shows an hour picker in a popup dialog: a wheel of whole hours from 08:00 to 23:00, with the
 * confirmed hour reported to a subclass. show builds an OptionDialog whose binder sets the title
 * and calls setupWheel. setupWheel fills the hour list, picks the starting index from
 * getInitialIndex or getInitialTime, and wires the cancel and confirm buttons. Scrolling only
 * records the index. Confirm reads the item at that index, calls onTimeSelected and closes the
 * dialog.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.zensavik.common.ResourceIds;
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

public abstract class TimePeriodPickerPopup {

    //wheel
    private WheelView wheelView;
    /**
     * Index into items of the hour under the wheel's center; onItemScrolled keeps it in step with
     * scrolling.
     */
    private int selectedIndex;
    private List<TimePeriodArrayWheelInfo> items = new ArrayList<>();
    private WeakReference<Context> contextRef;
    private PopupDialog dialog;
    private CustomPopupWindow popup;
    private int type;

    private void setupWheel(View panel) {
        wheelView = panel.findViewById(ResourceIds.Id.wheelView);
        // The listener is registered before any items exist; its only effect is to update
        // selectedIndex.
        wheelView.setOnItemSelectedListener(this::onItemScrolled);
        // Default starting index, which selectCurrent may then override from getInitialTime.
        selectedIndex = getInitialIndex();
        // Must run after wheelView is assigned, because fillHours returns early when it is null. A
        // NumberFormatException from parsing getInitialTime stops setupWheel here, so the styling
        // and button wiring below are skipped and bindView reports the error.
        fillHours(getMinHour(), getMaxHour());
        wheelView.setCyclic(false);
        // Five rows are visible and the wheel does not wrap around, so 08:00 and 23:00 are the two
        // ends.
        wheelView.setItemsVisibleCount(5);
        wheelView.setTextSize(17);
        wheelView.setLineSpacingMultiplier(2.5F);
        final int mainTxtColor = ResourceUtils.getColor(ResourceIds.ColorIds.textMain);
        wheelView.setTextColorCenter(mainTxtColor);
        final int borderColor = ResourceUtils.getColor(ResourceIds.ColorIds.textSecondary);
        wheelView.setTextColorOut(borderColor);
        final int dividerColor = ResourceUtils.getColor(ResourceIds.ColorIds.divider);
        wheelView.setDividerColor(dividerColor);

        panel.findViewById(ResourceIds.Id.btnCancel).setOnClickListener(this::onCancelClick);
        panel.findViewById(ResourceIds.Id.btnConfirm).setOnClickListener(this::onConfirmClick);
    }

    private void onItemScrolled(int index) {
        selectedIndex = index;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // With an empty list the tap is ignored and the dialog stays open.
        if(items.size() == 0) {
            return;
        }
        TimePeriodArrayWheelInfo model = items.get(selectedIndex);
        if (model != null){
            // index is the wheel position: 0 for 08:00 and 15 for 23:00.
            onTimeSelected(type, selectedIndex, model.getDateText());
        }
        dismiss();
    }

    protected boolean isAutoDismiss() {
        return false;
    }

    private void bindView(String title, View view) {
        try {
            View panel = view.findViewById(ResourceIds.Id.contentLayout);
            panel.setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            ((TextView) view.findViewById(ResourceIds.Id.titleText)).setText(title);
            setupWheel(view);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    private void onDialogDismissed(Object s) {
        onDismiss();
    }

    protected void onDismiss() { }

    private int getMaxHour() {
        return 23;
    }

    private int getMinHour() {
        return 8;
    }

    private void fillHours(int min, int max) {
        if(wheelView == null) {
            return;
        }
        items.clear();
        for(int i=min; i<=max; i++) {
            TimePeriodArrayWheelInfo model = new TimePeriodArrayWheelInfo();
            // Formats the hour as two digits plus ":00", so 8 gives "08:00" and 13 gives "13:00".
            model.setDateText((i<10?("0"+i):i)+":00");
            // selectCurrent matches against this numeric hour.
            model.setValue(i);
            items.add(model);
        }
        // Runs before applyItems so that the matched index is the one the wheel starts on.
        selectCurrent();
        applyItems(items);
    }

    private void selectCurrent() {
        final String currentValue = getInitialTime();
        if(!TextUtils.isEmpty(currentValue)) {
            // Only the hour part is used: "14:30" gives 14, which is index 6 (14 - 8). An hour
            // outside 8 to 23 matches nothing and keeps the earlier index.
            String[] data = currentValue.split(":");
            int hour = data.length > 0 ? Integer.parseInt(data[0]) : 0;
            for(int i=0,iLen=items.size(); i<iLen; i++) {
                if(items.get(i).getValue() == hour) {
                    selectedIndex = i;
                    return;
                }
            }
        }
    }

    private void applyItems(List<TimePeriodArrayWheelInfo> items) {
        if(wheelView != null && items != null) {
            int size = items.size();
            // Resets an index past the end to 0: with 16 hours, a getInitialIndex of 20 becomes 0.
            if(selectedIndex > size - 1) {
                selectedIndex = 0;
            }
            wheelView.setCurrentItem(selectedIndex);
            wheelView.setAdapter(new TimePeriodWheelAdapter(items));
        }
    }

    /**
     * The dialog field is kept, so a later call closes the same dialog again.
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
        if(dialog != null) {
            dialog.closeDialog();
        }
    }

    public CustomPopupWindow getPopup() {
        return popup;
    }

    /**
     * Replaces items with a new empty list instead of clearing the existing one.
     */
    public void reset() {
        dismiss();
        wheelView = null;
        popup = null;
        contextRef = null;
        items = new ArrayList<>();
        dialog = null;
    }

    /**
     * type is passed back unchanged to onTimeSelected.
     */
    public void show(final int type, Context context,String title) {
        try {
            this.type = type;
            contextRef = new WeakReference<>(context);
            dialog = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.popupTimePeriodPicker, view -> {
                bindView(title, view);
            }).setOnResultListener(this::onDialogDismissed).setOutsideCancelable(true);
            if(dialog != null) {
                dialog.showDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Hook for a starting time such as "09:00"; null or empty keeps the getInitialIndex value.
     */
    protected String getInitialTime(){
        return null;
    }

    //default index
    protected int getInitialIndex() {
        return 0;
    }

    protected abstract void onTimeSelected(int type, int index, String dateText);
}
