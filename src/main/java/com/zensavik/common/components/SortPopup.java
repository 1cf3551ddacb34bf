/*
 * Base for a sort drop-down under an anchor view. show() marks the category active, asks the
 * subclass which row is selected, builds the window on first use, refreshes and scrolls the list,
 * then shows it. Calling show() while the window is open closes it instead. A tap on a row without
 * permission forwards that row's trigger to onRequestTrigger(). A tap on another permitted row
 * changes the selection, closes the window and reports the choice through onSortSelected(). Each
 * close through the window runs onDismissed(), which clears the active state before
 * onAfterDismiss().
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

import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.entity.CommonSortSelectInfoV2;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 排序弹窗组件基类。
 * <p>统一管理：</p>
 * <ol>
 *     <li>排序下拉的展示、选中态联动；</li>
 *     <li>无权限排序项的点击处理；</li>
 *     <li>恢复已选排序项（{@link #computeScrollIndex} 提供定位）；</li>
 * </ol>
 * <p>子类需重写四个抽象方法：</p>
 * <ul>
 *     <li>{@link #setCategoryActive(int, boolean)}：切换激活/默认态；</li>
 *     <li>{@link #computeScrollIndex(int)}：返回默认选中 item 下标；</li>
 *     <li>{@link #onSortSelected(int, CommonSortSelectInfoV2, int)}：用户选中排序；</li>
 *     <li>{@link #onRequestTrigger(String)}：用户点击无权限的 item。</li>
 * </ul>
 */
public abstract class SortPopup {

    /**
     * Created by the first opening show() and reused until release().
     */
    private CustomPopupWindow popupWindow;
    /**
     * Built with the data of the show() that created the window; later data arguments are not
     * rebound.
     */
    private HeaderRecyclerAdapter<CommonSortSelectInfoV2> sortAdapter;
    private WeakReference<Context> contextRef;
    /**
     * Category from the latest show(), including a show() call that only closes the window.
     */
    private int category;
    /**
     * Row drawn as selected; each opening show() sets it from computeScrollIndex().
     */
    private int selectedPosition = 0;
    private LinearLayoutManager layoutManager;

    private int getCategory() {
        return category;
    }

    /**
     * Called only when the window is built, so the top-spacing decoration is added once per
     * inflated list. Uses the context stored by the current show().
     */
    private void setupRecycler(RecyclerView recyclerView, List<CommonSortSelectInfoV2> data) {
        if (recyclerView == null) {
            return;
        }
        final Context context = contextRef.get();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new TopSpacingItemDecoration(2, true));
        sortAdapter = new HeaderRecyclerAdapter<CommonSortSelectInfoV2>(context, data) {
            @Override
            public int getLayoutType(CommonSortSelectInfoV2 info, int position) {
                return R.layout.item_sort_v2;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CommonSortSelectInfoV2 info, int position) {
                ((TextView) holder.getView(R.id.tv_name)).setText(info.getLabel());
                ((TextView) holder.getView(R.id.tv_name)).setTextColor(ResourceUtils.getColor(selectedPosition == position ? R.color.text_selected : R.color.text_normal));
                holder.setViewVisibility(R.id.iv_selected, selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
                // The icon always gets the image for the row's trigger but is shown only when
                // getIsShowIcon() is true. INVISIBLE keeps its space.
                holder.setViewVisibility(R.id.iv_icon, info.getIsShowIcon() ? View.VISIBLE : View.INVISIBLE);
                holder.setIcon(R.id.iv_icon, TextFormatUtils.getVipType(info.getTrigger()));
                // Set on every bind so the listener carries this row's current position and item.
                holder.getView(R.id.ll_sort_item).setOnClickListener(view -> onItemClick(info, position, view));
            }

            // A row without permission passes its trigger to onRequestTrigger() and leaves the
            // window open. Tapping the selected row only closes. Tapping another row updates the
            // highlight, closes the window, and only then reports the choice.
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(CommonSortSelectInfoV2 info, int position, View view) {
                if (!info.getPermission()) {
                    onRequestTrigger(info.getTrigger());
                    return;
                }
                if (selectedPosition == position) {
                    SortPopup.this.dismiss();
                } else {
                    selectedPosition = position;
                    notifyDataSetChanged();
                    SortPopup.this.dismiss();
                    SortPopup.this.onSortSelected(getCategory(), info, selectedPosition);
                }
            }
        };
        recyclerView.setAdapter(sortAdapter);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Defaults read only when the window is built; subclasses override them.
     */
    protected boolean isFocusable() {
        return true;
    }

    protected boolean isOutsideTouchable() {
        return false;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Closes the window and clears it along with the context and adapter, so the next show()
     * inflates a new list from its own data argument.
     */
    public void release() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        contextRef = null;
        sortAdapter = null;
    }

    protected boolean isClippingEnabled() {
        return false;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Acts as a toggle. If the window is open, this call closes it and returns without
     * re-resolving the selection or showing anything.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void show(int category, Context ctx, View anchor, List<CommonSortSelectInfoV2> data) {
        this.category = category;
        this.contextRef = new WeakReference<>(ctx);
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                dismiss();
                return;
            }

            // Marked active before opening; onDismissed() clears it again.
            setCategoryActive(getCategory(), true);
            selectedPosition = computeScrollIndex(getCategory());

            if (popupWindow == null) {
                final View view = View.inflate(contextRef.get(), R.layout.layout_popup_sort, null);
                // A failure while wiring the views is reported, and the window is still created.
                try {
                    view.findViewById(R.id.v_outside).setOnClickListener(btn -> onCloseClick(btn));
                    RecyclerView recyclerView = view.findViewById(R.id.rv_list);
                    setupRecycler(recyclerView, data);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }

                popupWindow = new CustomPopupWindow();
                popupWindow.setContentView(view);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.sh_white));
                popupWindow.setFocusable(isFocusable());
                popupWindow.setOutsideTouchable(isOutsideTouchable());
                popupWindow.setClipping(isClippingEnabled());
                popupWindow.setOnDismissListener(() -> onDismissed());
                popupWindow.update();
            }
            if (sortAdapter != null) {
                sortAdapter.notifyDataSetChanged();
            }
            if (layoutManager != null) {
                // Clamps a negative index to 0, so the list scrolls to the top.
                layoutManager.scrollToPosition(Math.max(selectedPosition, 0));
            }
            popupWindow.showAsDropDown(anchor);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    private void onCloseClick(View btn) {
        dismiss();
    }

    /**
     * Dismiss listener of the window. It runs when the window closes after a row tap, a tap on
     * v_outside, a toggling show(), dismiss() or release().
     */
    private void onDismissed() {
        setCategoryActive(getCategory(), false);
        onAfterDismiss();
    }

    /**
     * popup 关闭后的回调，子类可重写。
     */
    protected void onAfterDismiss() {
    }

    /**
     * 切换排序条的激活状态。
     */
    protected abstract void setCategoryActive(int category, boolean active);

    /**
     * 返回当前选中 item 下标，弹出时滚动到此处。
     */
    protected abstract int computeScrollIndex(int category);

    /**
     * 无权限的 item 被点击时触发。
     */
    protected abstract void onRequestTrigger(String trigger);

    /**
     * 用户选中新的排序项时触发。
     */
    protected abstract void onSortSelected(int category, CommonSortSelectInfoV2 info, int position);
}
