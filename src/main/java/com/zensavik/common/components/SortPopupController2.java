/*
 * Runs a drop-down sort menu of CommonSortSelectInfo options that opens and closes on alternate
 * showPopup calls. An opening call records the type, sends onTypeChanged(type, true), reads the
 * checked row from resolvePosition and shows a popup window that is built once and then reused.
 * Tapping a different row stores it, closes the popup and reports onItemSelected; tapping the
 * checked row only closes the popup. Each close goes through onDismissed, which sends
 * onTypeChanged(type, false) and then onDismissHook.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class SortPopupController2 {

    private WeakReference<Context> contextRef;

    private int getType() {
        return type;
    }

    /**
     * Menu type of the open popup; set only when a show call opens the popup.
     */
    private int type;
    private LinearLayoutManager layoutManager;
    private CustomPopupWindow popupWindow;
    private HeaderRecyclerAdapter<CommonSortSelectInfo> adapter;
    /**
     * Checked row; 0 until resolvePosition sets it.
     */
    private int selectedPosition = 0;

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * getType() returns the type the popup was opened with, even when a showPopup call with
     * another type closes it.
     */
    private void onDismissed() {
        onTypeChanged(getType(), false);
        onDismissHook();
    }

    /**
     * 在 PopupWindow 消失时的钩子方法
     */
    protected void onDismissHook() {
    }

    /**
     * Adds the top-spacing decoration on each build, and a build happens once per window.
     */
    private void setupRecyclerView(RecyclerView recyclerView, List<CommonSortSelectInfo> data) {
        if (recyclerView == null) {
            return;
        }
        Context context = contextRef.get();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        TopSpacingItemDecoration dividerItemDecoration = new TopSpacingItemDecoration(2, true);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter = new HeaderRecyclerAdapter<CommonSortSelectInfo>(context, data) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder vh, boolean isHeaderOrFooter, CommonSortSelectInfo sortSelectInfo, int position) {
                TextView tvContent = vh.getView(com.zensavik.common.ResourceIds.Id.tv_name);
                tvContent.setText(sortSelectInfo.getName());
                tvContent.setTextColor(ResourceUtils.getColor(selectedPosition == position ? com.zensavik.common.ResourceIds.ColorIds.color_selected : com.zensavik.common.ResourceIds.ColorIds.color_text));

                int ivCheckVisibility = selectedPosition == position ? View.VISIBLE : View.INVISIBLE;
                vh.setViewVisibility(com.zensavik.common.ResourceIds.Id.iv_check, ivCheckVisibility);

                vh.getView(com.zensavik.common.ResourceIds.Id.layout_item).setOnClickListener(v -> {
                    // Tapping the already checked row only closes the popup. A new row is stored,
                    // every row is redrawn, the popup is closed, and then onItemSelected is called
                    // with the popup's type.
                    if (selectedPosition == position) {
                        dismiss();
                        return;
                    }
                    selectedPosition = position;
                    notifyDataSetChanged();
                    dismiss();
                    onItemSelected(getType(), selectedPosition);
                });
            }

            @Override
            public int getLayoutType(CommonSortSelectInfo cameraInfo, int position) {
                return com.zensavik.common.ResourceIds.LayoutIds.item_sort_select;
            }
        });
    }

    /**
     * 获取选中的选项
     */
    protected abstract int resolvePosition(int type);

    /**
     * 选中某个选项
     */
    protected abstract void onItemSelected(int type, int position);

    /**
     * 弹窗显示或消失
     */
    protected abstract void onTypeChanged(int oldType, boolean isShowing);

    /**
     * 显示弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showPopup(int type, final Context context, final View view, List<CommonSortSelectInfo> data) {
        // The context is updated before the toggle check; the type only after it, so a call that
        // closes the open popup makes the dismiss callbacks report the type it opened with.
        contextRef = new WeakReference<>(context);
        try {
            // When the popup is showing, this call only closes it and returns.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    dismiss();
                    return;
                }
            }
            this.type = type;
            // onTypeChanged(type, true) is sent before the selection is resolved and the popup is
            // shown.
            onTypeChanged(getType(), true);
            selectedPosition = resolvePosition(getType());
            // Built only on first use or after release; later calls reuse the window and list, so
            // the data they pass is ignored.
            if (popupWindow == null) {
                View root = View.inflate(contextRef.get(), com.zensavik.common.ResourceIds.LayoutIds.popup_sort_select, null);
                try {
                    root.findViewById(com.zensavik.common.ResourceIds.Id.layout_outside).setOnClickListener(this::onCancelClick);
                    setupRecyclerView(root.findViewById(com.zensavik.common.ResourceIds.Id.recycler_view), data);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }
                popupWindow = new CustomPopupWindow();
                popupWindow.setContentView(root);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(com.zensavik.common.ResourceIds.ColorIds.color_background));
                popupWindow.setFocusable(isFocusable());
                popupWindow.setOutsideTouchable(isOutsideTouchable());
                popupWindow.setClipScreenEnabled(isClippingEnabled());
                popupWindow.setOnDismissListener(this::onDismissed);
                popupWindow.update();
            }
            // 刷新列表
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (layoutManager != null) {
                // A negative position from resolvePosition is treated as 0 for scrolling.
                int pos = Math.max(selectedPosition, 0);
                layoutManager.scrollToPosition(pos);
            }
            popupWindow.showAsDropDown(view);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * Only hides the window; it is kept for the next showPopup.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 是否获取焦点
     *
     * @return true
     */
    protected boolean isFocusable() {
        return true;
    }

    /**
     * 是否触摸外部可关闭
     *
     * @return false
     */
    protected boolean isOutsideTouchable() {
        return false;
    }

    /**
     * @return false
     */
    protected boolean isClippingEnabled() {
        return false;
    }

    /**
     * 是否正在显示
     *
     * @return true or false
     */
    public boolean isShowing() {
        // False before the first show and after release.
        return popupWindow != null && popupWindow.isShowing();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void onDestroy() {
        release();
    }

    /**
     * Closes the window and drops it together with the context and adapter, so the next showPopup
     * rebuilds the window and list.
     */
    public void release() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        this.popupWindow = null;
        this.contextRef = null;
        this.adapter = null;
    }
}
