/*
 * Shows a popup of options in a grid where the user toggles items and then confirms or cancels.
 * show stores the group id and a weak context, closes any earlier popup, marks items from the
 * subclass's getSelectedNames, and builds the popup, whose inflated view bindContentView wires to
 * the texts, buttons and grid adapter. Taps flip the isSelect flag on the shared item objects in
 * place; confirm hands that same list to saveSelection with the stored group id. Helpers join
 * selected names for display, and clear drops the popup and context.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.GridSpacingDecoration;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;

public abstract class MultiChoiceDialog {

    private PopupDialog currentPopup;
    /**
     * Held weakly so the dialog does not keep the screen's context alive; get() returns null once
     * it has been collected or after clear.
     */
    private WeakReference<Context> contextRef;
    /**
     * Set by show and read at confirm time, so a confirm reports the id of the most recent show.
     */
    private int groupId;

    private void onCancel(View v) {
        dismiss();
    }

    private void onConfirm(List<BaseMultipleChoiceInfo> list, View v) {
        // Passes every item, not just the chosen ones; subclasses read isSelect. Flags are not
        // reset on cancel, but the next show reapplies them from getSelectedNames.
        saveSelection(groupId, list);
        dismiss();
    }

    private void bindContentView(String title, String subtitle, List<BaseMultipleChoiceInfo> data, int columns,
                                     boolean singleSelect, View contentView) {
        View header = contentView.findViewById(ResourceIds.Id.layoutRoot);
        header.setPadding(0, 0, 0, ScreenUtil.getBottomInset());

        TextView titleView = contentView.findViewById(ResourceIds.Id.tvHint);
        titleView.setText(getHint());

        // An empty title leaves the subtitle view as the layout set it.
        if (!TextUtils.isEmpty(title)) {
            TextView subtitleView = contentView.findViewById(ResourceIds.Id.tvSubtitle);
            subtitleView.setText(title);
            subtitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        TextView descView = contentView.findViewById(ResourceIds.Id.tvTitle);
        descView.setText(subtitle);

        RecyclerView recyclerView = contentView.findViewById(ResourceIds.Id.rvOptions);
        View cancelBtn = contentView.findViewById(ResourceIds.Id.btnCancel);
        View confirmBtn = contentView.findViewById(ResourceIds.Id.btnConfirm);

        cancelBtn.setOnClickListener(v -> onCancel(v));
        confirmBtn.setOnClickListener(v -> onConfirm(data, v));

        setupRecyclerView(contextRef.get(), recyclerView, columns, data, singleSelect);
    }

    private void onPopupDismiss(Object popup) {
        onDismissed();
    }

    private void setupRecyclerView(Context context, RecyclerView recyclerView, int columns,
                                   List<BaseMultipleChoiceInfo> data, boolean singleSelect) {
        if (recyclerView == null || data == null) {
            return;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
        // Adds spacing only on first setup so a reused RecyclerView does not gain stacked
        // decorations.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingDecoration(
                    columns, 15.0f, 4.0f, 15.0f, 4.0f, 15.0f, 8.0f, 15.0f, 0.0f));
        }
        recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(context, data) {

            // An item with id -1 stands for "any": choosing it clears the others, choosing another clears the first item.
            private void toggleSelection(List<BaseMultipleChoiceInfo> list, BaseMultipleChoiceInfo item,
                                         boolean singleSelect, View view) {
                if (list.size() == 0) {
                    return;
                }
                // Example with [any(-1), A, B], A selected and singleSelect on: tapping any
                // selects it and the loop clears A; tapping B then selects B and clears item 0.
                // With singleSelect off, a tap only flips the tapped item.
                item.setSelect(!item.isSelect());
                if (singleSelect) {
                    if (item.isSelect() && item.getId() == -1) {
                        for (BaseMultipleChoiceInfo entry : list) {
                            entry.setSelect(entry.getId() == -1);
                        }
                    } else if (item.getId() != -1) {
                        for (BaseMultipleChoiceInfo entry : list) {
                            if (entry.getId() != -1 && entry.isSelect()) {
                                // This relies on the any item being first in the list.
                                list.get(0).setSelect(false);
                                break;
                            }
                        }
                    }
                }
                notifyDataSetChanged();
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean isHeader, BaseMultipleChoiceInfo item, int position) {
                // Text colour, stroke, fill and check mark all follow isSelect, so each rebind
                // shows the flag's current state.
                holder.setText3(ResourceIds.Id.tvOptionName, item.getName());
                holder.setTextColor2(ResourceIds.Id.tvOptionName,
                        item.isSelect() ? ResourceIds.ColorIds.accent : ResourceIds.ColorIds.textNormal);
                RelativeLayoutShape shape = holder.getView(ResourceIds.Id.layoutOption);
                int strokeColor = item.isSelect() ? ResourceIds.ColorIds.accent : ResourceIds.ColorIds.optionBackground;
                shape.setStrokeColor(ResourceUtils.getColor(strokeColor));
                shape.setSolidColor(ResourceUtils.getColor(item.isSelect() ? ResourceIds.ColorIds.accentLight : ResourceIds.ColorIds.optionBackground));
                holder.setViewVisibility(ResourceIds.Id.selectedMark, item.isSelect() ? View.VISIBLE : View.GONE);
                // The listener captures this row's item, so a tap toggles that very object inside
                // data.
                holder.setOnClick(ResourceIds.Id.layoutOption, v -> toggleSelection(data, item, singleSelect, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return ResourceIds.LayoutIds.itemMultipleChoice;
            }
        });
    }

    public String joinSelectedNames(List<BaseMultipleChoiceInfo> allItems, List<String> outputList) {
        // A null output list returns an empty string without reading the items.
        if (outputList == null) return "";
        outputList.clear();
        if (allItems != null && allItems.size() > 0) {
            for (BaseMultipleChoiceInfo item : allItems) {
                if (item.isSelect()) {
                    outputList.add(item.getName());
                }
            }
        }
        // Example: A and C selected out of A, B, C gives outputList [A, C] and "A/C"; nothing
        // selected gives "".
        return TextUtils.join("/", outputList);
    }

    public String joinSelectedNamesExcludingAll(List<BaseMultipleChoiceInfo> allItems, List<String> outputList) {
        if (outputList == null) return "";
        outputList.clear();
        if (allItems != null && allItems.size() > 0) {
            for (BaseMultipleChoiceInfo item : allItems) {
                if (item.isSelect()) {
                    outputList.add(item.getName());
                }
            }
        }
        String result = TextUtils.join("/", outputList);
        // The literal is cleared only when it is the whole joined text, e.g. a lone selected item
        // with that name; joined with other names it stays.
        if ("不限".equals(result)) {
            result = "";
        }
        return result;
    }

    public void dismiss() {
        if (currentPopup != null) {
            currentPopup.dismiss();
            currentPopup = null;
        }
    }

    protected String getHint() {
        return "可多选";
    }

    public void clear() {
        dismiss();
        currentPopup = null;
        contextRef = null;
    }

    protected void logError(int groupId, Exception ex) {
        // The report tag is the runtime class name plus the group id, e.g.
        // "com.zensavik.common.components.MultipleChoiceSelector=2".
        CrashReporter.reportException(getClass().getName() + "=" + groupId, ex);
    }

    protected void onDismissed() {
    }

    public void applySelection(List<BaseMultipleChoiceInfo> allItems, List<String> selectedNames) {
        // Each item is cleared first, then selected if its name exactly equals any entry, so a
        // name absent from allItems is ignored. A null or empty list deselects every item.
        if (selectedNames != null && selectedNames.size() > 0) {
            for (BaseMultipleChoiceInfo item : allItems) {
                item.setSelect(false);
                for (String name : selectedNames) {
                    if (item.getName().equals(name)) {
                        item.setSelect(true);
                    }
                }
            }
        } else {
            for (BaseMultipleChoiceInfo item : allItems) {
                item.setSelect(false);
            }
        }
    }

    public void show(int groupId, Context context, List<BaseMultipleChoiceInfo> allItems, int columns,
                     String title, String subtitle, boolean singleSelect) {
        try {
            if (allItems == null) {
                logError(groupId, null);
                return;
            }
            // Stored before the popup exists because confirm reads this field.
            this.groupId = groupId;
            contextRef = new WeakReference<>(context);
            dismiss();
            // Selection is applied before the adapter is built, so the first draw shows the
            // earlier choices.
            applySelection(allItems, getSelectedNames(groupId));
            // The content callback gets this show's subtitle as its title and its title as its
            // subtitle: the title ends up in tvTitle, and the subtitle, when non-empty, in
            // tvSubtitle.
            currentPopup = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.popupMultipleChoice,
                    contentView -> bindContentView(subtitle, title, allItems, columns, singleSelect, contentView))
                    .setOnDismissListener(popup -> onPopupDismiss(popup))
                    .setDismissible(true);
            if (currentPopup != null) {
                currentPopup.show();
            }
        } catch (Exception ex) {
            logError(groupId, ex);
        }
    }

    /**
     * Names of items to preselect; null or empty leaves every item unselected.
     */
    protected abstract List<String> getSelectedNames(int groupId);

    /**
     * Receives the full item list on confirm, with the choices held in the isSelect flags.
     */
    protected abstract void saveSelection(int groupId, List<BaseMultipleChoiceInfo> selectedItems);
}
