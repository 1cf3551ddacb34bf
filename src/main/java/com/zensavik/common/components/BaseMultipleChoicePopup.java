/*
 * A deprecated drop-down popup that lists options in a RecyclerView below an anchor view and lets
 * the user pick one. The first show inflates the layout, wires the close button and the list, and
 * builds a CustomPopupWindow. Later calls reuse that window and adapter, so only the list and type
 * from the building call are bound. Each call resets the selection from getInitialIndex, scrolls
 * to it and redraws. Tapping a row other than the current one stores it, redraws and calls
 * onItemSelected; every tap then dismisses, which ends in onDismiss(null). release drops the
 * window and helpers so the next show builds them again.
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
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.R.Id;
import com.zensavik.common.R.LayoutIds;
import com.zensavik.common.R.ResourceIds;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 已废弃
 */
@Deprecated
public abstract class BaseMultipleChoicePopup {

    private CustomPopupWindow popup;
    private WeakReference<Context> contextRef;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    private LinearLayoutManager layoutManager;

    /**
     * -1 means no row is selected. It is reset from getInitialIndex on each show and compared with
     * adapter positions to highlight a row.
     */
    private int selectedIndex = -1;

    /**
     * Captured only when the window is first built, then passed back to onItemSelected.
     */
    private int type;

    private void onCloseClick(View view) {
        dismiss();
    }

    private void handleDismiss() {
        onDismiss(null);
    }

    private void setupRecyclerView(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> list) {
        // Without a context, because show has not run or release cleared it, the list is left with
        // no layout manager or adapter.
        Reference<Context> contextReference = contextRef;
        if (contextReference == null) {
            return;
        }
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(contextReference.get()));
        // The guard keeps repeated setups on the same RecyclerView from stacking spacing
        // decorations.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 0.5f, -1, 0));
        }
        recyclerView.setAdapter(adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(contextRef.get(), list) {
            private void onItemClick(int index, BaseMultipleChoiceInfo data, View view) {
                // Tapping the row that is already selected skips the callback but still closes the
                // popup.
                if (selectedIndex != index) {
                    selectedIndex = index;
                    notifyDataSetChanged();
                    onItemSelected(type, selectedIndex, data.getId(), data.getName());
                }
                dismiss();
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                return LayoutIds.item_multiple_choice;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, BaseMultipleChoiceInfo data, int position) {
                TextView textView = holder.getView(Id.tv_name);
                textView.setText(data.getName());
                // Only the selected row gets the highlight colour and a visible selection icon;
                // other rows keep their icon space as INVISIBLE.
                textView.setTextColor(ResourceUtils.getColor(selectedIndex != position ? ResourceIds.text_normal : ResourceIds.highlight));
                holder.setViewVisibility(Id.iv_selected, selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
                // The listener captures the position of this bind, so it is set again on every
                // rebind to match recycled holders.
                holder.getView(Id.ll_item).setOnClickListener(view -> {
                    onItemClick(position, data, view);
                });
            }

        });
    }

    /**
     * Does nothing until setupRecyclerView has created the layout manager.
     */
    private void scrollToIndex(int index, int offset){
        if(layoutManager == null){
            return;
        }
        layoutManager.scrollToPositionWithOffset(index, offset);
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public PopupWindow getPopup() {
        return popup;
    }

    /**
     * After this, the next show rebuilds the window, adapter and layout manager and takes a new
     * type.
     */
    public void release() {
        if (popup != null) {
            popup.dismiss();
        }
        popup = null;
        contextRef = null;
        adapter = null;
        layoutManager = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void show(int type, Context context, View anchor, List<BaseMultipleChoiceInfo> list) {
        try{
            // A null list is reported through onError with a null exception, and nothing is shown.
            if (list == null) {
                onError(type,null);
                return;
            }
            // Runs before the reuse check, so reopening resets the highlight to the subclass's
            // choice.
            selectedIndex = getInitialIndex();
            if (popup == null) {
                this.type = type;
                contextRef = new WeakReference<>(context);
                View view = View.inflate(contextRef.get(), LayoutIds.popup_multiple_choice, null);
                // This inner catch lets the window still be built and shown if wiring the close
                // button or the list fails.
                try {
                    view.findViewById(Id.view_close).setOnClickListener(v -> {
                        onCloseClick(v);
                    });
                    RecyclerView recyclerView = view.findViewById(Id.recycler_view);
                    setupRecyclerView(recyclerView, list);
                }catch (Exception e){
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }

                popup = new CustomPopupWindow();
                popup.setContentView(view);
                popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.popup_background));
                // Never focusable; outside touches follow isOutsideTouchable, which is false by
                // default.
                popup.setFocusable(false);
                popup.setOutsideTouchable(isOutsideTouchable());
                popup.setClipEnabled(false);
                popup.setOnDismissListener(() -> {
                    handleDismiss();
                });
                popup.update();
            }

            // Scrolling and redrawing come after the build branch so they apply to first and later
            // shows alike.
            scrollToIndex(selectedIndex, 0);
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
            popup.showAsDropDown(anchor);
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * The default report tags the class name with the type, e.g. type 2 gives Name=2. The
     * exception is null when show got no list.
     */
    protected void onError(int type,Exception exception){
        CrashReporter.reportException(this.getClass().getName() + "=" + type,exception);
    }

    protected boolean isOutsideTouchable() {
        return false;
    }


    /**
     * Row to highlight and scroll to when the popup opens; -1 for none.
     */
    protected abstract int getInitialIndex();

    /**
     * Called only when the tapped row differs from the current selection.
     */
    protected abstract void onItemSelected(int type, int index,int id, String name);

    /**
     * 重写当弹窗关闭时的回调
     */
    protected void onDismiss(Object reason){

    }

}
