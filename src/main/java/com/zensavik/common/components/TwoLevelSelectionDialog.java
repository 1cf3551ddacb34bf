/*
 * Shows a popup with two linked lists where picking an entry on the left fills the right list with
 * that entry's children, and reports the confirmed pair to a subclass. show stores the type and a
 * weak context, reads the subclass's default indexes, and creates the dialog whose content
 * callback binds the views and calls setupLists, which builds both adapters over the shared item
 * lists and then loads the data through setItems. The two index fields are the whole selection
 * state: adapters compare them with each row position to draw highlights, selectItem changes them,
 * and confirmSelection reads them to build the onConfirm call.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.entity.CommonTwoLevelSingleSelectionInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 两级单选公共组件
 */
public abstract class TwoLevelSelectionDialog {

    /**
     * Passed through from show to onConfirm and logError unchanged; it is not the level value read
     * from each item in selectItem.
     */
    private int type;

    /**
     * Positions in primaryItems and secondaryItems; reset from the subclass defaults on every
     * show.
     */
    private int primaryIndex = 0;
    private int secondaryIndex = 0;

    private WeakReference<Context> contextRef;
    /**
     * Owned by this object and reused across shows: setItems refills them, and the adapters keep
     * references to these same lists, so they are changed in place rather than replaced.
     */
    private final List<CommonTwoLevelSingleSelectionInfo> primaryItems = new ArrayList<>();
    private final List<CommonTwoLevelSingleSelectionInfo> secondaryItems = new ArrayList<>();

    private HeaderRecyclerAdapter<CommonTwoLevelSingleSelectionInfo> primaryAdapter;
    private HeaderRecyclerAdapter<CommonTwoLevelSingleSelectionInfo> secondaryAdapter;

    private MaxHeightRecyclerView primaryList;
    private MaxHeightRecyclerView secondaryList;

    private PopupDialog dialog;

    /**
     * Drops views, adapters and data after closing the dialog; a later show rebuilds them all.
     */
    public void release() {
        dismissDialog();

        this.contextRef = null;

        this.primaryAdapter = null;
        this.secondaryAdapter = null;

        this.primaryItems.clear();
        this.secondaryItems.clear();

        this.primaryList = null;
        this.secondaryList = null;

        this.dialog = null;
    }

    /**
     * Dismiss dialog.
     */
    private void dismissDialog() {
        // Only dismisses; the field keeps the dialog until release clears it.
        if(dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 记录错误
     */
    public void logError(int type, Exception exception) {
        CrashReporter.reportException(getClass().getName() + "=" + type, exception);
    }

    /**
     * Show.
     *
     * @param type         the type
     * @param mContext     the mContext
     * @param allItemList  the allItemList
     * @param defaultTitle the defaultTitle
     */
    public synchronized void show(int type, Context mContext, List<CommonTwoLevelSingleSelectionInfo> allItemList, String defaultTitle) {
        // A null list shows nothing and leaves the earlier state untouched.
        if(allItemList == null) {
            return;
        }

        /**弹出Dialog*/
        try {
            this.type = type;

            this.contextRef = new WeakReference<>(mContext);

            // Read before the dialog is built because setItems uses primaryIndex to pick the first
            // right-hand list; a default outside allItemList makes that lookup throw inside
            // initDialogView, where it is only logged.
            primaryIndex = getDefaultPrimaryIndex();
            secondaryIndex = getDefaultSecondaryIndex();

            // The content callback receives the dialog's view; the dismiss listener lets onDismiss
            // run however the dialog closes.
            dialog = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.twoLevelSelectionDialog, v -> initDialogView(defaultTitle, allItemList, v))
                    .setOnDismissListener(o -> onDialogDismissed(o))
                    .setDismissible(true);
            if(dialog != null) {
                dialog.show();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            CrashReporter.reportException(getClass().getName(), exception);
        }
    }

    /**
     * Gets default primary index.
     *
     * @return the default primary index
     */
    public abstract int getDefaultPrimaryIndex();

    /**
     * Gets default secondary index.
     *
     * @return the default secondary index
     */
    public abstract int getDefaultSecondaryIndex();

    /**
     * On dismiss.
     */
    protected void onDismiss() {}

    /**
     * On confirm.
     *
     * @param type               the type
     * @param primaryIndex       the primaryIndex
     * @param secondaryIndex     the secondaryIndex
     * @param primaryId          the primaryId
     * @param secondaryId        the secondaryId
     * @param primaryShowName    the primaryShowName
     * @param secondaryShowName the secondaryShowName
     */
    public abstract void onConfirm(int type, Integer primaryIndex, Integer secondaryIndex, Integer primaryId, Integer secondaryId, String primaryShowName, String secondaryShowName);

    private void initDialogView(String defaultTitle, List<CommonTwoLevelSingleSelectionInfo> allItemList, View contentView) {
        try {
            contentView.findViewById(ResourceIds.Id.contentRoot).setPadding(0, 0, 0, ScreenUtil.getBottomPadding());
            ((TextView) contentView.findViewById(ResourceIds.Id.dialogTitle)).setText(defaultTitle);
            primaryList = contentView.findViewById(ResourceIds.Id.primaryList);
            secondaryList = contentView.findViewById(ResourceIds.Id.secondaryList);
            contentView.findViewById(ResourceIds.Id.cancelButton).setOnClickListener(v -> onCancelClick(v));
            contentView.findViewById(ResourceIds.Id.confirmButton).setOnClickListener(v -> onConfirmClick(v));
            // Runs last because the adapters need primaryList and secondaryList, found above.
            setupLists(allItemList);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    private void onDialogDismissed(Object o) {
        // Cancel and confirm both close the dialog, so onDismiss runs after them as well.
        dismissDialog();
        onDismiss();
    }

    private void setupLists(List<CommonTwoLevelSingleSelectionInfo> allItemList) {
        // After release the reference is gone and nothing is built.
        if(contextRef == null) {
            return;
        }
        primaryAdapter = new HeaderRecyclerAdapter<CommonTwoLevelSingleSelectionInfo>(contextRef.get(), primaryItems) {

            private void onItemClick(CommonTwoLevelSingleSelectionInfo vItem, int position, View view) {
                // The item's own type, not which list holds it, decides the level that changes, so
                // left items need type 1 and right items type 2.
                selectItem(vItem.getType(), vItem, position);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean noTrueDatas, CommonTwoLevelSingleSelectionInfo vItem, int position) {
                holder.setText3(ResourceIds.Id.itemName, vItem.getName());
                // Only the row whose position equals primaryIndex gets the selected background;
                // the highlight moves once refreshList redraws the list.
                holder.setBackgroundRes(ResourceIds.Id.itemContainer, primaryIndex == position ? ResourceIds.BackgroundIds.itemBackground : ResourceIds.BackgroundIds.primaryUnselectedBackground);
                holder.setOnClick(ResourceIds.Id.itemContainer, v -> onItemClick(vItem, position, v));
            }

            @Override
            public int getLayoutType(CommonTwoLevelSingleSelectionInfo vItem, int position) {
                return ResourceIds.LayoutIds.selectionItem;
            }
        };
        primaryList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        primaryList.setAdapter(primaryAdapter);

        secondaryAdapter = new HeaderRecyclerAdapter<CommonTwoLevelSingleSelectionInfo>(contextRef.get(), secondaryItems) {

            private void onItemClick(CommonTwoLevelSingleSelectionInfo vItem, int position, View view) {
                selectItem(vItem.getType(), vItem, position);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean noTrueDatas, CommonTwoLevelSingleSelectionInfo vItem, int position) {
                holder.setText3(ResourceIds.Id.itemName, vItem.getName());
                holder.setBackgroundRes(ResourceIds.Id.itemContainer, secondaryIndex == position ? ResourceIds.BackgroundIds.secondarySelectedBackground : ResourceIds.BackgroundIds.itemBackground);
                // The check mark follows the same comparison, so one right row shows it as long as
                // the list has at least secondaryIndex + 1 rows.
                holder.setViewVisibility(ResourceIds.Id.selectedMark, secondaryIndex == position ? View.VISIBLE : View.INVISIBLE);
                holder.setOnClick(ResourceIds.Id.itemContainer, v -> onItemClick(vItem, position, v));
            }

            @Override
            public int getLayoutType(CommonTwoLevelSingleSelectionInfo vItem, int position) {
                return ResourceIds.LayoutIds.selectionItem;
            }
        };
        secondaryList.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        secondaryList.setAdapter(secondaryAdapter);

        // Data is loaded after both adapters exist so the refresh inside setItems redraws them.
        setItems(allItemList);
    }

    /**
     * 选择
     */
    private void selectItem(int type, CommonTwoLevelSingleSelectionInfo vItem, int position) {
        // Any type other than 1 or 2 changes nothing.
        switch (type) {
            case 1:
                // Example: tapping the third left row sets primaryIndex to 2, resets
                // secondaryIndex to 0 and replaces the right list with that item's children,
                // leaving it empty when they are null or empty.
                primaryIndex = position;
                secondaryItems.clear();
                secondaryIndex = 0;
                List<CommonTwoLevelSingleSelectionInfo> secondaryList = vItem.getDataList();
                if (secondaryList != null && secondaryList.size() > 0) {
                    this.secondaryItems.addAll(secondaryList);
                }
                // Both lists are redrawn because each highlight depends on its own index and the
                // right list's contents changed.
                refreshList(1);
                refreshList(2);
                break;
            case 2:
                // Only the right index changes; the left list keeps its rows and selection.
                secondaryIndex = position;
                refreshList(1);
                refreshList(2);
                break;
        }
    }

    private void setItems(List<CommonTwoLevelSingleSelectionInfo> itemList) {
        if (itemList == null) {
            return;
        }

        primaryItems.clear();
        secondaryItems.clear();

        if (itemList.size() > 0) {
            primaryItems.addAll(itemList);
            // The right list shown first belongs to the row at primaryIndex, so the default
            // secondary index applies to that row's children.
            List<CommonTwoLevelSingleSelectionInfo> secondaryList = primaryItems.get(this.primaryIndex).getDataList();
            if (secondaryList != null && secondaryList.size() > 0) {
                this.secondaryItems.addAll(secondaryList);
            }
        }

        refreshList(1);
        refreshList(2);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onConfirmClick(View view) {
        confirmSelection(this.type);
    }

    private void confirmSelection(int type) {
        try {
            // An index past the end of either list, for instance an empty right list, throws here;
            // the exception is logged with the type, onConfirm is skipped, and finally still
            // closes the dialog.
            CommonTwoLevelSingleSelectionInfo primaryItem = this.primaryItems.get(this.primaryIndex);
            if(primaryItem == null) {
                return;
            }
            CommonTwoLevelSingleSelectionInfo secondaryItem = this.secondaryItems.get(this.secondaryIndex);
            if(secondaryItem == null) {
                return;
            }
            onConfirm(type, this.primaryIndex, this.secondaryIndex, primaryItem.getId(), secondaryItem.getId(), primaryItem.getName(), secondaryItem.getName());
        } catch (Exception exception) {
            logError(type, exception);
        } finally {
            dismissDialog();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshList(int index) {
        switch (index) {
            case 1:
                if (primaryList != null) {
                    // Scrolls the selected row into view, then notifies the whole list because any
                    // row's highlight may have changed.
                    primaryList.smoothScrollToPosition(this.primaryIndex);
                }
                if (primaryAdapter != null) {
                    primaryAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (secondaryList != null) {
                    secondaryList.smoothScrollToPosition(this.secondaryIndex);
                }
                if (secondaryAdapter != null) {
                    secondaryAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
