/*
 * Shows a single-choice list in a popup dialog and passes the tapped row to a subclass. show
 * resets earlier state, copies the given items into an internal list, reads the current choice
 * name from getTypeName, and builds an OptionDialog. The dialog's binder fills the title, wires
 * the close button and creates the RecyclerView adapter over that list. Rows whose name equals the
 * current choice are drawn highlighted with a check icon, and a row tap goes to onItemSelected
 * along with the type given to show. The dialog's result listener calls the onDismiss hook.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class MultipleChoicePopup2 {

    //list
    private LinearLayoutManager layoutManager;
    /**
     * Owned list shared with the adapter. show clears and refills it in place rather than
     * replacing it, so an adapter built on it sees the new rows.
     */
    private final List<BaseMultipleChoiceInfo> items = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    private WeakReference<Context> contextRef;
    private PopupDialog dialog;
    private CustomPopupWindow popup;
    private int type;

    /**
     * Name of the current choice, taken from getTypeName when show runs; rows match it by exact
     * string equality.
     */
    private String selectedName;

    /**
     * Returns the name of the entry that should appear selected for this type; a null or empty
     * name selects no row.
     */
    protected abstract String getTypeName(int type);

    private void onCloseClick(View v) {
        dismiss();
    }

    private void populateView(String title, View view) {
        try {
            View panel = view.findViewById(ResourceIds.Id.contentLayout);
            // setPadding zeroes the left, top and right padding and sets only the bottom, to the
            // bottom inset.
            panel.setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            ((TextView) view.findViewById(ResourceIds.Id.titleText)).setText(title);
            RecyclerView listView = view.findViewById(ResourceIds.Id.recyclerView);
            setupList(listView);
            view.findViewById(ResourceIds.Id.btnCancel).setOnClickListener(this::onCloseClick);
            // A tap on a row picks and closes; this list has no 确定.
            view.findViewById(ResourceIds.Id.btnConfirm).setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    protected boolean hasFooter() { return false; }

    protected boolean useFullScreen() {
        return false;
    }

    protected void onDismiss(){};

    private void onDialogDismissed(Object s) {
        onDismiss();
    }

    private void setupList(RecyclerView listView) {
        // Without a context no adapter is created and the list stays empty. show assigns
        // contextRef before building the dialog, so the context is present during binding.
        if(contextRef == null) {
            return;
        }
        layoutManager = new LinearLayoutManager(contextRef.get());
        listView.setLayoutManager(layoutManager);
        adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(contextRef.get(), items) {

            private void onItemClick(BaseMultipleChoiceInfo model, View view) {
                try {
                    // Redraws every row before the subclass is told. The highlight still follows
                    // selectedName, which only show assigns.
                    notifyDataSetChanged();
                    onItemSelected(type, model.getId(), model.getIdStr(), model.getName());
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return ResourceIds.LayoutIds.itemMultipleChoice;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean initLayout, BaseMultipleChoiceInfo model, int position) {
                // The first row has no divider above it.
                holder.setViewVisibility(ResourceIds.Id.dividerLine, position == 0 ? View.GONE : View.VISIBLE);
                TextView textView = holder.getView(ResourceIds.Id.contentText);
                textView.setText(model.getName());
                // A null or empty row name never counts as selected, even when selectedName is
                // empty too.
                boolean isSelected = !TextUtils.isEmpty(model.getName()) && model.getName().equals(selectedName);
                textView.setTextColor(ResourceUtils.getColor(isSelected ? ResourceIds.ColorIds.highlight : ResourceIds.ColorIds.textMain));

                // INVISIBLE keeps the icon's space, so row text stays aligned whether a row is
                // checked or not.
                holder.setViewVisibility(ResourceIds.Id.checkIcon, isSelected ? View.VISIBLE : View.INVISIBLE);
                View buttonView = holder.getView(ResourceIds.Id.itemLayout);
                buttonView.setOnClickListener(view -> onItemClick(model, view));
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * Receives the type passed to show, plus the tapped row's id, string id and name.
     */
    protected abstract void onItemSelected(int type, int id, String idStr, String name);

    /**
     * The dialog field is set to null after closing, so a second dismiss does nothing to it; popup
     * is dismissed but keeps its reference.
     */
    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
        if (dialog != null) {
            dialog.closeDialog();
            dialog = null;
        }
    }

    protected boolean canDismiss(){
        return false;
    }

    public PopupWindow getPopup() {
        return popup;
    }

    public void release() {
        reset();
    }

    /**
     * Also drops the context, adapter and layout manager, so nothing appears again until show is
     * called.
     */
    public void reset() {
        dismiss();
        popup = null;
        dialog = null;
        contextRef = null;
        adapter = null;
        layoutManager = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void show(final int type, Context context, List<BaseMultipleChoiceInfo> items, String title) {
        // A null list leaves any open dialog untouched. An empty list still shows the dialog, with
        // no rows.
        if(items == null) {
            return;
        }
        try {
            //reset the dialog anyways
            reset();
            this.items.clear();
            this.type = type;
            this.selectedName = getTypeName(type);
            this.items.addAll(items);
            this.contextRef = new WeakReference<Context>(context);
            dialog = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.popupMultipleChoice, view -> {
                populateView(title, view);
            }).setOnResultListener(this::onDialogDismissed).setOutsideCancelable(true);
            if(dialog != null) {
                dialog.showDialog();
            }
            // The adapter exists here only if the binder already ran inside showDialog. Either way
            // it is built over the already-filled list.
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

}
