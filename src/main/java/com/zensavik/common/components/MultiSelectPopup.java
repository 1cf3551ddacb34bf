/*
 * Multi-choice option list that can be shown either as a drop-down popup under an anchor view or
 * as a dialog. Both paths copy the caller's options into the shared choices list, preselect
 * entries through overridable hooks, and build a vertical list in which each tap first passes
 * validate and then toggles that entry's select flag. In multi-select mode the entry with id -1 is
 * exclusive of all others. Confirm validates again, passes sourceId and choices to onConfirm, and
 * dismisses. Closing either form calls onItemsSelected.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.ResourceIds;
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
 * @Description: 多选弹窗
 */
public abstract class MultiSelectPopup {
    private CustomPopupWindow popup;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    private WeakReference<Context> contextRef;
    /** 选项列表 */
    private List<BaseMultipleChoiceInfo> choices = new ArrayList<>();
    /**
     * Id given to showDropDown or showDialog and passed back to validate, onConfirm and
     * onItemsSelected.
     */
    private int sourceId;
    /**
     * Position of the last tapped row, used only for the row background highlight; -1 after each
     * show means no row is highlighted.
     */
    private int selectedIndex = -1;
    /**
     * Enables the rule that keeps the id -1 entry and the other entries mutually exclusive; when
     * false, a tap only flips the tapped entry.
     */
    private boolean multiSelect;
    /**
     * Header view from whichever form was bound last, either the popup content or the most recent
     * dialog view.
     */
    private TextView titleView;
    /**
     * Set by showDialog and cleared by dismissPopup.
     */
    private PopupDialog dialog;

    /**
     * Checked before every toggle, on confirm and on header taps; a false result calls showError
     * and stops the action.
     */
    protected abstract Boolean validate(int sourceId);//验证选择内容

    /**
     * Receives the shared choices list; an entry is selected when its isSelect flag is set.
     */
    protected abstract void onConfirm(int sourceId, List<BaseMultipleChoiceInfo> choices);

    protected abstract void showError();

    protected abstract String getTitle();

    protected abstract boolean isTitleVisible(); // 标题是否可见

    protected void onLoadFailed() {
    }

    /**
     * Names to preselect for the given source id when getSelectMode returns 1; null or empty
     * clears every selection.
     */
    protected List<String> getPreselectedNames(int i) {
        return null;
    }
    protected List<Integer> getPreselectedIds(int i) {
        return null;
    }

    /** 当选择关闭时调用 */
    protected void onItemsSelected(int i) {}

    /**
     * Shows the popup, building it on the first call. A null list or any exception ends in
     * onLoadFailed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showDropDown(View anchorView, int id, Context context, List<BaseMultipleChoiceInfo> choices, boolean multiSelect) {
        try {
            if (choices == null) {
                onLoadFailed();
                return;
            }
            // Elements are copied by reference, so select flags set here and by taps change the
            // caller's objects too.
            selectedIndex = -1;
            sourceId = id;
            this.multiSelect = multiSelect;
            this.choices.clear();
            this.choices.addAll(choices);
            // 0 选择原选项时使用 无预选项 1 选名称时使用选名称，2 选id时选id
            int selectType = getSelectMode();
            // Mode 0 leaves the incoming select flags as they are, 1 matches by name, 2 matches by
            // id.
            if (selectType == 1) {
                selectByNames(this.choices, getPreselectedNames(id));
            } else if (selectType == 2) {
                selectByIds(this.choices, getPreselectedIds(id));
            }
            // Built once; later calls reuse the views and the adapter, which reads the same
            // choices list refilled above.
            if (popup == null) {
                // 初始化自定义布局弹窗
                View contentView = View.inflate((contextRef = new WeakReference<>(context)).get(), ResourceIds.LayoutIds.popup_multi_select, null);
                try {
                    // 标题栏
                    titleView = contentView.findViewById(ResourceIds.Id.tv_header);
                    // Tapping the header only runs validation and shows the error; it changes no
                    // selection.
                    titleView.setOnClickListener(this::onInlinePrimaryClick); //标题栏点击时校验选择内容
                    contentView.findViewById(ResourceIds.Id.top_bar).setVisibility(getTopBarVisibility());
                    //取消按钮
                    contentView.findViewById(ResourceIds.Id.btn_cancel)
                            .setOnClickListener(this::onInlineCancelClick); //点击取消关闭弹窗
                    //确认按钮
                    contentView.findViewById(ResourceIds.Id.btn_confirm)
                            .setOnClickListener(this::onInlineConfirmClick); //点击确认关闭弹窗
                    // 关闭按钮
                    contentView.findViewById(ResourceIds.Id.close_area)
                            .setOnClickListener(this::onInlineCloseClick); //点击关闭弹窗
                    //创建列表
                    RecyclerView recyclerView = contentView.findViewById(ResourceIds.Id.recycler_view);
                    setupRecycler(contextRef.get(), recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }
                // 初始化弹窗
                popup = new CustomPopupWindow();
                popup.setContentView(contentView);
                // The popup spans the full width.
                popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // 设置 popup 高度
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置 popup 背景
                popup.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.ColorIds.popup_background));
                // 设置 popup 获取焦点
                popup.setFocusable(isFocusable());
                // 设置 popup 外部是否可触摸
                popup.setOutsideTouchable(isOutsideTouchable());
                popup.setClipToScreen(shouldClipToScreen());
                //弹窗关闭时回调
                popup.setOnDismissListener(this::onPopupDismissed);
                popup.update();
            }
            // Looks the list up again on each show and redraws it so the refreshed select flags
            // and cleared highlight appear.
            RecyclerView dropDownList = popup.getContentView().findViewById(ResourceIds.Id.recycler_view);
            if (dropDownList != null && dropDownList.getAdapter() != null) {
                dropDownList.getAdapter().notifyDataSetChanged();
            }
            // Title text and visibility are reapplied on every show from getTitle and
            // isTitleVisible.
            TextView dropDownTitle = popup.getContentView().findViewById(ResourceIds.Id.tv_header);
            if (dropDownTitle != null) {
                dropDownTitle.setText(getTitle());
                dropDownTitle.setVisibility(isTitleVisible() ? View.VISIBLE : View.GONE);
            }
            popup.showAsDropDown(anchorView);
        } catch (Exception e) {
            onLoadFailed();
        }
    }
    // 当在内联布局中点击标题时
    private void onInlinePrimaryClick(View v) {
        if (!validate(sourceId)) showError();
    }
    // 内联布局中点击取消按钮
    private void onInlineCancelClick(View v) {
        dismissPopup();
    }
    // 内联布局中点击确定按钮
    private void onInlineConfirmClick(View v) {
        // Invalid choices keep the popup open and show the error instead of confirming.
        if (!validate(sourceId)) {
            showError();
            return;
        }
        onConfirm(sourceId, choices);
        dismissPopup();
    }
    // 内联布局中点击关闭按钮
    private void onInlineCloseClick(View v) {
        dismissPopup();
    }
    // 下拉弹窗关闭时
    private void onPopupDismissed() {
        // Runs after every close, whether by confirm, cancel, the close area or an outside touch.
        onItemsSelected(sourceId);
    }

    private void setupRecycler(Context context, RecyclerView recyclerView) {
        if (recyclerView == null) return;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (recyclerView.getItemDecorationCount() == 0) {
            // Added only when the list has no decoration, so rebinding does not stack dividers.
            recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, .5f, -1, 0));
        }
        // 创建适配器
        adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(context, choices) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, BaseMultipleChoiceInfo item, int position) {
                holder.setText3(ResourceIds.Id.tv_name, item.getName());
                // Text colour and check icon follow the entry's select flag, while the background
                // follows the last tapped position, so the two can differ.
                holder.setTextColor2(ResourceIds.Id.tv_name, item.isSelect() ? ResourceIds.ColorIds.color_selected : ResourceIds.ColorIds.color_text_normal); // 选中项目设置文字颜色
                holder.setBackgroundRes(ResourceIds.Id.item_root, selectedIndex == position ? ResourceIds.ColorIds.color_item_current : ResourceIds.ColorIds.color_item_normal); // 当前点击项设置背景
                holder.setImageRes(ResourceIds.Id.iv_check, item.isSelect() ? ResourceIds.IdResources.ic_checked : ResourceIds.IdResources.ic_unchecked); // 选中项目设置图标
                //点击选项按钮
                holder.setOnClick(ResourceIds.Id.item_root, v -> {
                    // Validation runs before the toggle, so an invalid state blocks every change.
                    if (!validate(sourceId)) {
                        showError();
                        return;
                    }
                    item.setSelect(!item.isSelect());
                    if (multiSelect) {
                        // Selecting the id -1 entry leaves it as the only selected entry. E.g.
                        // with A and B selected, tapping it clears A and B.
                        if (item.isSelect() && item.getId() == -1) {
                            for (BaseMultipleChoiceInfo entity : choices) {
                                entity.setSelect(entity.getId() == -1);
                            }
                        } else {
                            // Selecting or clearing any other entry, when some entry other than -1
                            // is still selected, clears index 0, so the id -1 entry is expected
                            // first in the list.
                            for (BaseMultipleChoiceInfo entity : choices) {
                                if (entity.getId() != -1 && entity.isSelect()) {
                                    choices.get(0).setSelect(false);
                                    break;
                                }
                            }
                        }
                    }
                    selectedIndex = position;
                    // Full redraw because one tap can change the flags of many rows.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return ResourceIds.LayoutIds.item_multi_select;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * 按名称设置选项的选中状态
     * @param selectedId 默认选中的选项列表名称
     */
    private void selectByNames(List<BaseMultipleChoiceInfo> choices, List<String> selectedId) {
        // An empty or null name list clears every flag rather than keeping the incoming ones.
        if (selectedId == null || selectedId.size() <= 0) {
            for (BaseMultipleChoiceInfo entity : choices) {
                entity.setSelect(false);
            }
            return;
        }
        // Each entry is cleared first and then set if its name equals any given name. E.g. names
        // ["A","C"] over A, B, C select A and C only.
        for(BaseMultipleChoiceInfo entity : choices) {
            entity.setSelect(false);
            for (String name : selectedId) {
                if (entity.getName().equals(name)) {
                    entity.setSelect(true);
                    break;
                }
            }
        }
    }
    /**
     * 按id设置选项的选中状态
     * @param selectedId 默认选中的选项列表id，满足其中一个即可
     */
    private void selectByIds(List<BaseMultipleChoiceInfo> choices, List<Integer> selectedId) {
        // Same clearing rule as selectByNames when no ids are given.
        if (selectedId == null || selectedId.size() <= 0) {
            for (BaseMultipleChoiceInfo entity : choices) {
                entity.setSelect(false);
            }
            return;
        }
        // An entry is selected when its id matches any given id. E.g. ids [2,5] select the entries
        // with id 2 or 5 and clear the rest.
        for(BaseMultipleChoiceInfo entity : choices) {
            entity.setSelect(false);
            for (Integer id : selectedId) {
                if (entity.getId() == id) {
                    entity.setSelect(true);
                    break;
                }
            }
        }
    }

    /** 选择模式，0 选择原选项时使用 无预选项 1 选名称时使用选名称，2 选id时选id */
    protected int getSelectMode() {
        return 1;
    }

    /**
     * 将选中选项的名称加入集合 names，并以 / 连接后返回
     */
    public String joinSelectedNames(List<BaseMultipleChoiceInfo> choices, List<String> names) {
        // With a null target list, returns "" and touches nothing. Otherwise names is emptied
        // first, so it ends up holding only this call's selected names.
        if (names == null) return "";
        names.clear();
        if (choices == null || choices.size() <= 0) return  "";
        for (BaseMultipleChoiceInfo info : choices) {
            if (info.isSelect()) {
                names.add(info.getName());
            }
        }
        // E.g. selected names "A" and "C" give "A/C"; nothing selected gives "".
        return TextUtils.join("/", names);
    }

    public void dismiss() {
        dismissPopup();
    }

    /**
     * Closes whichever form is open, popup or dialog, so every button handler in both forms can
     * share it.
     */
    public void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
        if (dialog != null) {
            dialog.dismissDialog();
            // Dropped so a later showDialog builds a new dialog.
            dialog = null;
        }
    }

    protected boolean isFocusable() {
        return false;
    }

    public PopupWindow getPopup() {
        return popup;
    }

    /**
     * Also nulls choices, so the instance holds no option objects after release.
     */
    public void release() {
        dismissPopup();
        this.popup = null;
        this.contextRef = null;
        this.adapter = null;
        this.choices = null;
    }

    protected int getTopBarVisibility() {
        return View.VISIBLE;
    }

    protected boolean shouldClipToScreen() {
        return false;
    }

    protected boolean isOutsideTouchable() {
        return true;
    }

    /**
     * Dialog form of the picker: a new dialog is built on every call, and it always preselects by
     * name, whatever getSelectMode returns.
     */
    public void showDialog(int id, Context context, List<BaseMultipleChoiceInfo> choices, String title, boolean multiSelect) {
        try {
            if (choices == null) {
                onLoadFailed();
                return;
            }
            contextRef = new WeakReference<>(context);
            selectedIndex = -1;
            sourceId = id;
            this.multiSelect = multiSelect;
            this.choices.clear();
            this.choices.addAll(choices);
            selectByNames(this.choices, getPreselectedNames(id));
            dialog = new OptionDialog(contextRef.get(), ResourceIds.LayoutIds.dialog_multi_select, view -> bindPopupView(title, view))
                    .setOnCloseListener(this::onDialogClosed)
                    .setOutsideCancelable(true);
            // Updates whichever header view is currently stored, which may belong to an earlier
            // popup or dialog binding.
            if (titleView != null) {
                titleView.setText(getTitle());
                titleView.setVisibility(isTitleVisible() ? View.VISIBLE : View.GONE);
            }
            if (dialog != null) {
                dialog.showDialog();
            }
        } catch (Exception e) {
            onLoadFailed();
        }
    }

    /** 初始化弹窗视图 */
    private void bindPopupView(String item, View dialogView) {
        try {
            //弹窗底部距离底部安全距离
            View ll_dlg = dialogView.findViewById(ResourceIds.Id.root_layout);
            // Pads the dialog's root by the screen's bottom inset so its buttons sit above the
            // bottom system area.
            ll_dlg.setPadding(0, 0, 0, ScreenUtil.getBottomInset());
            //标题栏
            titleView = dialogView.findViewById(ResourceIds.Id.tv_header);
            titleView.setOnClickListener(this::onPrimaryClick); //标题栏点击时校验选择内容
            TextView title = dialogView.findViewById(ResourceIds.Id.tv_title);
            title.setText(item);
            //创建列表
            RecyclerView recyclerView = dialogView.findViewById(ResourceIds.Id.recycler_view);
            //取消按钮
            dialogView.findViewById(ResourceIds.Id.btn_cancel)
                    .setOnClickListener(this::onCancelClick); //点击取消关闭弹窗
            //确认按钮
            dialogView.findViewById(ResourceIds.Id.btn_confirm)
                    .setOnClickListener(this::onConfirmClick); //点击确认关闭弹窗
            // Builds a new adapter on every dialog binding, replacing the field's previous adapter
            // while still reading the shared choices list.
            setupRecycler(contextRef.get(), recyclerView);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private void onPrimaryClick(View v) {
        if (!validate(sourceId)) showError();
    }
    // 预设弹窗点击取消按钮
    private void onCancelClick(View v) {
        dismissPopup();
    }
    // 预设弹窗点击确定按钮时
    private void onConfirmClick(View v) {
        // Same validate-then-confirm rule as the popup's confirm button.
        if (!validate(sourceId)) {
            showError();
            return;
        }
        onConfirm(sourceId, choices);
        dismissPopup();
    }
    // 当预设弹窗关闭时
    private void onDialogClosed(Object obj) {
        // Dialog counterpart of onPopupDismissed, so onItemsSelected runs after either form
        // closes.
        onItemsSelected(sourceId);
    }
}
