/*
 * Single-choice amount picker shown as a full-width drop-down under an anchor view: a three-column
 * grid lists preset amount options, and the option whose id is -3 reveals two text inputs for a
 * custom minimum and maximum. showDropDown builds the popup and grid only on its first call, then
 * on every call reapplies the starting selection and input text from the subclass hooks before
 * showing. Taps on grid items move selectedIndex and switch the custom area on or off. Confirm
 * turns the chosen option, or the typed range, into a display name plus minimum and maximum
 * strings, passes them to onAmountSelected, and dismisses.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.GridSpacingDecoration;
import com.zensavik.common.entity.CommonAmountMoneyInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.EditTextWatcher;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.List;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.RelativeLayoutShape;

public abstract class AmountRangePopup {
    private CustomPopupWindow popup;
    private WeakReference<Context> contextRef;
    private HeaderRecyclerAdapter<CommonAmountMoneyInfo> adapter;
    private RelativeLayout rangeLayout;
    private LinerLayoutShape customContainer;
    private AppCompatEditText minInput;
    private AppCompatEditText maxInput;
    /**
     * Id passed in by the caller of showDropDown and handed back unchanged to onAmountSelected, so
     * one subclass can serve several anchors.
     */
    private int sourceId;
    /**
     * Position in the option list of the highlighted item. -1 means nothing is highlighted, and
     * confirm then only dismisses. It is reset from getInitialSelection on each show and changed
     * by item taps.
     */
    private int selectedIndex = -1;

    protected abstract String getMinValueText();

    protected abstract String getMaxValueText();

    /**
     * Compared against -3 on every show: only then do the custom range areas start visible and the
     * inputs get prefilled from getMinValueText and getMaxValueText; otherwise the inputs are
     * emptied.
     */
    protected abstract int getCurrentId();

    /**
     * Receives the sourceId from showDropDown, the selected index, the display name built in
     * onConfirmClick, the option id, and the minimum and maximum strings.
     */
    protected abstract void onAmountSelected(int sourceId, int i, String item, int id, String minAmount, String maxAmount);

    /** 选择金额发生错误 */
    protected void onError(Exception e) {
        // Tags the report with the subclass name; showDropDown also calls this with a null
        // exception when the option list is null.
        CrashReporter.reportException(this.getClass().getName() + "=选择金额组件", e);
    }
    protected void onDismissed(Object obj) {
        // 当弹窗关闭时
    }

    /** 金额范围区域的对齐方式 */
    protected int getGravity() {
        return Gravity.LEFT;
    }

    // 初始选中项
    protected abstract int getInitialSelection();

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return getPopup();
    }

    public PopupWindow getPopup() {
        return popup;
    }

    /**
     * Drops every view reference after dismissing. A later showDropDown finds popup null and
     * inflates everything again from the context it is given.
     */
    public void release() {
        if (popup != null) {
            popup.dismiss();
        }
        this.popup = null;
        this.contextRef = null;
        this.rangeLayout = null;
        this.customContainer = null;
        this.minInput = null;
        this.maxInput = null;
        this.adapter = null;
    }

    protected boolean isOutsideTouchable() {
        return false;
    }

    /**
     * Shows the picker under anchorView, building it on the first call; any exception along the
     * way goes to onError instead of propagating.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showDropDown(int id, Context context, View anchorView, List<CommonAmountMoneyInfo> list) {
        try {
            // A null list reaches onError with no exception object and nothing is shown.
            if (list == null) {
                onError(null);
                return;
            }
            this.sourceId = id;
            selectedIndex = getInitialSelection();
            // The popup, the grid adapter and the confirm listener are made only here. The adapter
            // and the confirm lambda keep the list and context from this first call, so lists
            // passed on later calls are not shown or read.
            if (popup == null) {
                // 初始化自定义布局弹窗
                View contentView = View.inflate((contextRef = new WeakReference<>(context)).get(), ResourceIds.LayoutIds.popup_amount_range, null);
                try {
                    //点击该区域关闭弹窗
                    contentView.findViewById(ResourceIds.Id.root_layout).setOnClickListener(this::onCloseClick);
                    //金额选项列表
                    RecyclerView recyclerView = contentView.findViewById(ResourceIds.Id.recycler_amount);
                    customContainer = contentView.findViewById(ResourceIds.Id.layout_custom_amount); //自定义金额范围输入框容器
                    minInput = contentView.findViewById(ResourceIds.Id.et_min_amount); //最小金额
                    maxInput = contentView.findViewById(ResourceIds.Id.et_max_amount); //最大金额
                    rangeLayout = contentView.findViewById(ResourceIds.Id.layout_amount_range); //金额范围区域
                    // 设置最小金额文本输入监听
                    minInput.addTextChangedListener(new EditTextWatcher(minInput));
                    // 设置最大金额文本输入监听
                    maxInput.addTextChangedListener(new EditTextWatcher(maxInput));
                    setupGrid(recyclerView, list, customContainer);
                    //取消按钮
                    contentView.findViewById(ResourceIds.Id.btn_cancel)
                            .setOnClickListener(this::onCancelClick); //点击取消关闭弹窗
                    //确认按钮
                    contentView.findViewById(ResourceIds.Id.btn_confirm)
                            .setOnClickListener(view -> onConfirmClick(list, view)); //点击确认关闭弹窗
                } catch (Exception e) {
                    // Wiring failures are only reported: the popup below is still created and
                    // shown, possibly with some listeners missing.
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }
                // 初始化弹窗
                popup = new CustomPopupWindow();
                popup.setContentView(contentView);
                popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // 设置 popup 高度
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置 popup 背景
                popup.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.ColorIds.popup_background));
                // 设置 popup 获取焦点
                popup.setFocusable(true);
                // 设置 popup 外部是否可触摸
                popup.setOutsideTouchable(isOutsideTouchable());
                //弹窗关闭时回调
                popup.setOnDismissListener(this::handleDismiss);
                popup.setClipToScreen(false);
                // 输入法模式
                popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                // Pans the window rather than resizing it when the keyboard opens for the amount
                // inputs.
                popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                popup.update();
            }
            // Runs on every show, so a reused popup reflects the subclass's current id and values
            // rather than what the user typed last time.
            if (rangeLayout != null) {
                rangeLayout.setGravity(getGravity());
                rangeLayout.setVisibility(getCurrentId() == -3 ? View.VISIBLE : View.GONE);
            }
            if (customContainer != null) {
                customContainer.setVisibility(getCurrentId() == -3 ? View.VISIBLE : View.GONE);
            }
            if (minInput != null) {
                minInput.setText(getCurrentId() == -3 ? getMinValueText() : "");
            }
            if (maxInput != null) {
                maxInput.setText(getCurrentId() == -3 ? getMaxValueText() : "");
            }
            if (adapter != null) {
                // Redraws every item so the highlight follows the selectedIndex just reset from
                // getInitialSelection.
                adapter.notifyDataSetChanged();
            }
            popup.showAsDropDown(anchorView);
        } catch (Exception exception) {
            onError(exception);
        }
    }

    private void handleDismiss() {
        onDismissed(null);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(List<CommonAmountMoneyInfo> list, View v) {
        // 点击确认按钮时
        if (selectedIndex != -1) {
            // Indexes the list captured when the popup was first built; selectedIndex comes from a
            // tap or getInitialSelection.
            CommonAmountMoneyInfo info = list.get(selectedIndex);
            String minAmount;
            String maxAmount;
            String itemName;
            if (info.getId() == -3) {
                minAmount = getMinText();
                maxAmount = getMaxText();
                // One side empty: min "5", max "" gives "5万及以上"; min "", max "8" gives "8万及以下";
                // both empty gives an empty name with empty amounts.
                if (TextUtils.isEmpty(minAmount) || TextUtils.isEmpty(maxAmount)) {
                    itemName = !TextUtils.isEmpty(minAmount) ? minAmount + "万及以上" : "";
                    if (!TextUtils.isEmpty(maxAmount)) {
                        itemName = maxAmount + "万及以下";
                    }
                } else {
                    try{
                        // Both sides filled: the values are ordered so min is never above max,
                        // e.g. min "20", max "5" becomes min "5", max "20" and the name "5万至20万".
                        // If parsing fails, the raw trimmed text is kept and still used in the
                        // name.
                        double min = Double.parseDouble(minAmount);
                        double max = Double.parseDouble(maxAmount);
                        minAmount = NumberFormatUtil.formatNumber(Math.min(min, max), "0");
                        maxAmount = NumberFormatUtil.formatNumber(Math.max(min, max), "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(this.getClass().getName(), e);
                    }
                    itemName = minAmount + "万至" + maxAmount + "万";
                }
            } else {
                // Preset options take their bounds from the option itself and use its own name, so
                // typed input is ignored.
                minAmount = NumberFormatUtil.formatMoney(info.getMinMoney());
                maxAmount = NumberFormatUtil.formatMoney(info.getMaxMoney());
                itemName = info.getName();
            }
            onAmountSelected(sourceId, selectedIndex, itemName, info.getId(), minAmount, maxAmount);
        }
        // Dismisses whether or not an option was selected, which also fires onDismissed through
        // the dismiss listener.
        dismiss();
    }

    private void setupGrid(RecyclerView recyclerView, List<CommonAmountMoneyInfo> list, LinerLayoutShape customAmountContainer) {
        if (contextRef == null) {
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(contextRef.get(), 3));
        // Adds the spacing decoration only once, so a RecyclerView that already has one does not
        // get a second.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, 15, 4, 15, 4, 15, 8, 0, 0));
        }
        // 创建适配器
        adapter = new HeaderRecyclerAdapter<CommonAmountMoneyInfo>(contextRef.get(), list) {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonAmountMoneyInfo item, int position) {
                //金额选项文本
                holder.setText3(ResourceIds.Id.tv_name, item.getName());
                // Text colour, border and fill all compare against the shared selectedIndex, so
                // exactly the highlighted position is drawn as selected.
                holder.setTextColor2(ResourceIds.Id.tv_name, selectedIndex == position ? ResourceIds.ColorIds.color_selected : ResourceIds.ColorIds.color_text_unselected);
                //素材底色
                RelativeLayoutShape shapeView = holder.getView(ResourceIds.Id.item_shape);
                shapeView.setStrokeColor(ResourceUtils.getColor(selectedIndex == position ? ResourceIds.ColorIds.color_selected : ResourceIds.ColorIds.color_option_normal)); //边框颜色
                shapeView.setSolidColor(ResourceUtils.getColor(selectedIndex == position ? ResourceIds.ColorIds.color_option_selected : ResourceIds.ColorIds.color_option_normal)); //背景底色
                holder.setViewVisibility(ResourceIds.Id.view_indicator, View.GONE);
                //选中项
                holder.setOnClick(ResourceIds.Id.item_shape, view -> {
                    // A tap only moves the highlight; nothing is reported until confirm.
                    selectedIndex = position;
                    if (customAmountContainer != null) {
                        customAmountContainer.setVisibility(item.getId() == -3 ? View.VISIBLE: View.GONE);
                    }
                    if (rangeLayout != null) {
                        rangeLayout.setVisibility(item.getId() == -3 ? View.VISIBLE : View.GONE);
                    }
                    // Picking a preset clears both inputs and hides the keyboard, so leftover
                    // custom text cannot leak into a later custom choice.
                    if (item.getId() != -3) {
                        if (minInput != null) minInput.setText("");
                        if (maxInput != null) maxInput.setText("");
                        KeyboardUtil.hideKeyboard(minInput);
                    }
                    // Full redraw so the previously highlighted item loses its selected colours.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getLayoutType(CommonAmountMoneyInfo item, int position) {
                return ResourceIds.LayoutIds.item_amount;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    // 获取输入最小金额
    private String getMinText() {
        // Returns trimmed input, or "" when the field is missing, so confirm can test emptiness
        // with TextUtils.isEmpty.
        if (minInput != null && minInput.getText() != null) {
            return minInput.getText().toString().trim();
        }
        return "";
    }
    // 获取输入最大金额
    private String getMaxText() {
        if (maxInput != null && maxInput.getText() != null) {
            return maxInput.getText().toString().trim();
        }
        return "";
    }
}
