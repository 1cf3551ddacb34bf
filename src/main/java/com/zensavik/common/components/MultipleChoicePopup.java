/*
 * Shows a list of choices in a popup dialog built from popup_multiple_choice, where tapping a row
 * marks it as selected and reports it to the subclass through onItemChosen. show copies the
 * caller's list into the internal choices list, which the adapter created in setupRecycler reads
 * directly, and asks getInitialSelection which row to highlight first. A row whose id is not -1
 * and whose count is zero or less is greyed out and ignores taps. release drops the dialog, the
 * context and the adapter, so each show rebuilds them.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表
 */
public abstract class MultipleChoicePopup {

    /**
     * pickerType is returned exactly as it was passed to show, index is the row position, and the
     * other three values come from the tapped item.
     */
    protected abstract void onItemChosen(int pickerType, int index, int choiceId, String choiceIdValue, String choiceValue);

    private PopupDialog dialog;
    private WeakReference<Context> contextRef;
    private CustomPopupWindow popupWindow;
    private int pickerType;
    /**
     * -1 highlights no row, because no adapter position ever equals it.
     */
    private int selectedIndex = -1;
    private LinearLayoutManager layoutManager;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> choiceAdapter;
    private List<BaseMultipleChoiceInfo> choices = new ArrayList<>();

    protected boolean isMultiSelect() {
        return false;
    }

    protected boolean isSearchable() {
        return false;
    }

    /**
     * The argument is the pickerType forwarded by getInitialSelection, and the default of -1
     * leaves every row unhighlighted.
     */
    protected int getDefaultSelection(int index) {
        return -1;
    }

    protected int getInitialSelection(int pickerType, List<BaseMultipleChoiceInfo> choices) {
        return getDefaultSelection(pickerType);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void show(int pickerType, Context context, List<BaseMultipleChoiceInfo> choices, String title) {
        // A null list shows nothing and leaves any popup that is already open in place.
        if (null == choices) {
            return;
        }
        try {
            // Releasing first drops the adapter and dialog from an earlier show before the list is
            // refilled.
            release();

            this.choices.clear();
            this.pickerType = pickerType;
            // The initial selection is computed from the caller's list, and its index matches the
            // same positions in the copy made next.
            this.selectedIndex = getInitialSelection(pickerType, choices);

            // The adapter reads this internal list, not the caller's list.
            this.choices.addAll(choices);
            this.contextRef = new WeakReference<>(context);

            dialog = new PopupBuilder(contextRef.get(), R.layout.popup_multiple_choice, view -> bindContent(title, view))
                    .setEventListener(this::onDialogEvent).setCancelable(true);

            if (null != dialog) {
                dialog.show();
            }
            // The adapter exists only after the binder callback has run setupRecycler; otherwise
            // there is nothing to refresh.
            if (choiceAdapter != null) {
                choiceAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void bindContent(String title, View contentView) {
        try {
            // Bottom padding equal to the navigation bar height keeps the last rows clear of the
            // system bar.
            contentView.findViewById(R.id.dtp_root).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());
            ((TextView) contentView.findViewById(R.id.dtp_txt_title)).setText(title);
            setupRecycler(contentView.findViewById(R.id.mulcp_recycler));
            contentView.findViewById(R.id.dtp_btn_close).setOnClickListener(this::onCloseClick);
            // A tap on a row hands the pick over (every user closes the popup on it); this list has no 确定.
            contentView.findViewById(R.id.btnConfirm).setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    protected void onDialogReady() {
    }

    private void onDialogEvent(Object dialog) {
        onDialogReady();
    }

    private void setupRecycler(RecyclerView recyclerView) {
        // After release the context is gone, so no layout manager or adapter is built and the list
        // stays empty.
        if (contextRef == null) {
            return;
        }
        layoutManager = new LinearLayoutManager(contextRef.get());
        recyclerView.setLayoutManager(layoutManager);
        // The spacing decoration is added only once, so binding the same RecyclerView again does
        // not stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 0.5f, -1, 0));
        }
        choiceAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(contextRef.get(), this.choices) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, BaseMultipleChoiceInfo item, int position) {
                TextView textView = holder.getView(R.id.lstm_txt_val);
                textView.setText(item.getName());
                int textColor;
                // Colour priority is selected, then unavailable, then normal. For example, a
                // selected row with id 5 and count 0 still gets the highlight colour.
                if (selectedIndex == position) {
                    textColor = R.color.c_37CFBB;
                } else if (item.getId() != -1 && item.getCount() <= 0) {
                    textColor = R.color.c_AEB5C2;
                } else {
                    textColor = R.color.c_4F5C71;
                }
                textView.setTextColor(ResourceUtils.getColor(textColor));
                holder.setViewVisibility(R.id.lstm_iv_check, selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
                holder.getView(R.id.lstm_item_root).setOnClickListener(view -> {
                    try {// 数量为0的选项不可选
                        // An id of -1 skips the count check, so such a row stays tappable even
                        // with a count of 0.
                        if (item.getId() != -1 && item.getCount() <= 0) {
                            return;
                        }
                        // The list is redrawn only when the selection moves; tapping the already
                        // selected row skips the redraw but still reports the pick.
                        if (selectedIndex != position) {
                            selectedIndex = position;
                            notifyDataSetChanged();
                        }
                        onItemChosen(pickerType, selectedIndex, item.getId(), item.getIdStr(), item.getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(this.getClass().getName(), e);
                    }
                });
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.lstm_item_view;
            }

        };
        recyclerView.setAdapter(choiceAdapter);
    }

    /**
     * Unlike release, this keeps the context and the adapter, so they stay set until the next show
     * releases them.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    protected boolean isCancelable() {
        return false;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void release() {
        dismiss();
        popupWindow = null;
        dialog = null;
        contextRef = null;
        choiceAdapter = null;
        layoutManager = null;
    }
}
