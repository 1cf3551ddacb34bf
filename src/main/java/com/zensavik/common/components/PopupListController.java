/*
 * Shows a single-choice list of BaseMultipleChoiceInfo items either in a dialog through showDialog
 * or in a drop-down popup window through showPopup. Both paths take the initial selection from
 * resolveIndex and build a RecyclerView whose rows color and check the selected position. A new
 * choice is reported through onItemChosen, and the surface then closes. Items with id -1 or a
 * positive count can be chosen; any other item is drawn disabled and ignores taps. Closing either
 * surface ends in onDismissHook.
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
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class PopupListController {

    private WeakReference<Context> contextRef;
    private com.zensavik.common.view.PopupDialog dialog;
    /**
     * Menu type given to the last show call, passed back as the first argument of onItemChosen.
     */
    private int type;
    private LinearLayoutManager layoutManager;
    private CustomPopupWindow popupWindow;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    /**
     * Row drawn as selected; -1 means none, and scrolling treats it as 0.
     */
    private int selectedIndex = -1;

    /**
     * Dialog view callback: pads the root by the bottom inset, sets the title and builds the list.
     * Exceptions are printed and reported.
     */
    private void bindView(String title, List data, View vArchiveChoose) {
        try {
            vArchiveChoose.findViewById(com.zensavik.common.ResourceIds.Id.layout_root).setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            ((TextView) vArchiveChoose.findViewById(com.zensavik.common.ResourceIds.Id.tv_title)).setText(title);
            RecyclerView recyclerView = vArchiveChoose.findViewById(com.zensavik.common.ResourceIds.Id.recycler_view);
            setupRecyclerView(recyclerView, data);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Both close paths, dialog and popup, call onDismissHook with null.
     */
    private void onDialogDismissed(Object v) {
        onDismissHook(null);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 弹窗消失后
     */
    private void onPopupDismissed() {
        onDismissHook(null);
    }

    /**
     * 弹窗消失后的钩子
     */
    protected void onDismissHook(Object data) {

    }

    /**
     * Scrolls the selected row into view; a negative index such as -1 scrolls to the top.
     */
    private void scrollToPosition(int position) {
        if (layoutManager != null) {
            int pos = Math.max(position, 0);
            layoutManager.scrollToPosition(pos);
        }
    }

    /**
     * Needs the contextRef set by a show call. The spacing decoration is added only when the list
     * has none, so rebuilding the same list does not stack spacing. The adapter is kept in a field
     * so later show calls can redraw it.
     */
    private void setupRecyclerView(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> data) {
        if (contextRef == null) {
            return;
        }
        Context context = contextRef.get();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        if (recyclerView.getItemDecorationCount() == 0) {
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(-1.0F, -1.0F, 0.5F, -1.0F, 0);
            recyclerView.addItemDecoration(spaceItemDecoration);
        }

        recyclerView.setAdapter(adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(contextRef.get(), data) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder vh, boolean isHeaderOrFooter, BaseMultipleChoiceInfo item, int position) {
                TextView tvMenuName = vh.getView(com.zensavik.common.ResourceIds.Id.tv_name);
                tvMenuName.setText(item.getName());

                int menuTextColor;
                // Color order: the selected row first, then rows with id -1 in the normal color,
                // then rows whose count is zero or less in the disabled color. Example: an
                // unselected item with id 5 and count 0 is drawn disabled.
                if (selectedIndex == position) {
                    menuTextColor = com.zensavik.common.ResourceIds.ColorIds.color_selected;
                } else {
                    if (item.getId() != -1) {
                        if (item.getCount() <= 0) {
                            menuTextColor = com.zensavik.common.ResourceIds.ColorIds.color_disabled;
                        } else {
                            menuTextColor = com.zensavik.common.ResourceIds.ColorIds.color_text;
                        }
                    } else {
                        menuTextColor = com.zensavik.common.ResourceIds.ColorIds.color_text;
                    }
                }
                tvMenuName.setTextColor(ResourceUtils.getColor(menuTextColor));

                int ivCheckVisibility = selectedIndex == position ? View.VISIBLE : View.INVISIBLE;
                vh.setViewVisibility(com.zensavik.common.ResourceIds.Id.iv_check, ivCheckVisibility);

                vh.getView(com.zensavik.common.ResourceIds.Id.layout_item).setOnClickListener(v -> {
                    // Only rows with id -1 or a positive count react; a tap on a disabled row
                    // neither selects nor closes. Tapping the selected row again just closes.
                    if (item.getId() == -1 || item.getCount() > 0) {
                        if (selectedIndex != position) {
                            selectedIndex = position;
                            // Redraws every row so the old selection loses its check mark before
                            // the subclass is told. The third argument passed is the item id.
                            notifyDataSetChanged();
                            onItemChosen(type, selectedIndex, item.getId(), item.getIdStr(), item.getName());
                        }
                        dismiss();
                    }
                });
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return com.zensavik.common.ResourceIds.LayoutIds.item_multiple_choice;
            }
        });
    }

    protected abstract int resolveIndex(int currentMenu);

    protected abstract void onItemChosen(int currentMenu, int selectedIndex, int position, String typeId, String name);

    /**
     * 显示自定义对话框
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showDialog(int type, final Context context, final List<BaseMultipleChoiceInfo> data, final String title) {
        try {
            // A null list is reported with the menu type and nothing is shown.
            if (data == null) {
                logError(type, null);
                return;
            }
            this.type = type;
            selectedIndex = resolveIndex(type);

            contextRef = new WeakReference<>(context);
            // Builds a new dialog on every call; its view callback builds a fresh list and
            // adapter.
            dialog = new OptionDialog(contextRef.get(), com.zensavik.common.ResourceIds.LayoutIds.dialog_multiple_choice, vArchiveChoose -> bindView(title, data, vArchiveChoose))
                    .setOnDismissCallback(this::onDialogDismissed)
                    .setOutsideCancelable(true);
            if (dialog != null) {
                dialog.showDialog();
            }
            // 刷新列表
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            scrollToPosition(selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * 显示弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showPopup(int type, final Context context, final View view, List<BaseMultipleChoiceInfo> data) {
        try {
            if (data == null) {
                logError(type, null);
                return;
            }
            this.type = type;
            selectedIndex = resolveIndex(type);

            // The window and its list are built only on the first call. Later calls reuse them, so
            // the data and context passed then are ignored and only the selection is refreshed.
            // The focus, outside-touch and clipping hooks are read here once.
            if (popupWindow == null) {
                contextRef = new WeakReference<>(context);
                View root = View.inflate(contextRef.get(), com.zensavik.common.ResourceIds.LayoutIds.popup_multiple_choice, null);
                try {
                    // Tapping the area outside the list closes the popup.
                    root.findViewById(com.zensavik.common.ResourceIds.Id.layout_outside).setOnClickListener(this::onCancelClick);
                    setupRecyclerView((RecyclerView) root.findViewById(com.zensavik.common.ResourceIds.Id.recycler_view), data);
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

                // Closing the window reaches onDismissHook through onPopupDismissed.
                popupWindow.setOnDismissListener(this::onPopupDismissed);
                popupWindow.update();
            }
            scrollToPosition(selectedIndex);
            // 刷新列表
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            popupWindow.showAsDropDown(view);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * Reports under the class name joined to the menu type with "=", so type 3 gives Name=3; the
     * exception may be null.
     */
    protected void logError(int type, Exception e) {
        CrashReporter.reportException(getClass().getName() + "=" + type, e);
    }

    /**
     * The popup window is only hidden and kept for reuse. The dialog reference is cleared because
     * showDialog builds a new one each time.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

    /**
     * @return 是否获取焦点
     */
    protected boolean isFocusable() {
        return false;
    }

    /**
     * @return 是否触摸外部可关闭
     */
    protected boolean isOutsideTouchable() {
        return false;
    }

    protected boolean isClippingEnabled() {
        return false;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * After this, the next showPopup builds a new window and list.
     */
    public void release() {
        dismiss();
        this.popupWindow = null;
        this.dialog = null;
        this.contextRef = null;
        this.adapter = null;
        this.layoutManager = null;
    }
}
