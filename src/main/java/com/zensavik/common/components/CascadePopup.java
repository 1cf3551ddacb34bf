/*
 * Shows a dialog listing groups of selectable items, each group with a wrapping grid of child
 * options, and reports the tapped child to a subclass. showPopup() resets any earlier state,
 * copies the data into items, and takes the initial selection from getTitleForType(). It then
 * builds the dialog, whose inflated view is passed to bindPopupView(). That method fills in the
 * title, the group list and the close button, and each group row creates its own child adapter. A
 * child tap updates selectedValue, which all child adapters share. It then calls onItemSelected()
 * and dismisses the dialog.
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
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.entity.BaseErWeiShuZuListInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.TextShape;

/**
 * 级联选择弹窗
 */
public abstract class CascadePopup {
    /**
     * Held weakly so the popup does not keep the context alive, which means get() may return null.
     * It is set in showPopup() and cleared by reset(), and both setup methods skip all work while
     * it is null.
     */
    private WeakReference<Context> contextRef;
    /**
     * Final so the same list instance is handed to the group adapter; showPopup() clears and
     * refills it rather than replacing it.
     */
    private final List<BaseErWeiShuZuListInfo.ListBean> items = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseErWeiShuZuListInfo.ListBean> firstLevelAdapter;
    private CustomPopupWindow popupWindow;
    private PopupDialog dialog;
    /**
     * Stored so that onItemSelected() receives the tab type the popup was opened with.
     */
    private int tabType;
    /**
     * Compared with each child's value to decide which child is highlighted; it starts as the
     * title for the tab type and changes on each child tap.
     */
    private String selectedValue;

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * 是否自动关闭弹窗
     *
     * @return boolean
     */
    protected boolean isAutoDismiss() {
        return false;
    }

    /**
     * 获取tab类型对应的标题,作为初始选中值
     *
     * @param tabType tab类型
     * @return tab类型对应的标题
     */
    protected abstract String getTitleForType(int tabType);

    /**
     * 设置是否要格式颜色
     *
     * @return 是true,否false
     */
    protected boolean isColorStyled() {
        return false;
    }

    /**
     * 子项被选中处理回调
     *
     * @param tabType     tab类型
     * @param groupTitle  所属分组标题
     * @param value       子项值
     * @param type        子项类型
     * @param level       子项级别
     * @param sectionType 子项分区类型
     * @param nameStr     子项名称
     */
    protected abstract void onItemSelected(int tabType, String groupTitle, String value, String type, String level, String sectionType, String nameStr);

    /**
     * 弹窗对象复位
     */
    public void reset() {
        // Dismissing first closes any showing dialog while its reference is still held; after that
        // the references are dropped.
        dismiss();
        popupWindow = null;
        dialog = null;
        contextRef = null;
        firstLevelAdapter = null;
    }

    /**
     * 是否可获焦点
     *
     * @return boolean
     */
    protected boolean isFocusable() {
        return false;
    }

    /**
     * 弹窗是否可触摸
     *
     * @return boolean
     */
    protected boolean isTouchable() {
        return false;
    }

    /**
     * 弹窗销毁处理回调
     */
    protected void onPopupDismissed() {

    }

    /**
     * 绑定弹窗视图布局
     *
     * @param title       标题
     * @param contentView 内容项
     */
    private void bindPopupView(String title, View contentView) {
        // Any failure here, such as a missing view or a failed cast, is printed and reported
        // instead of thrown, and the remaining binding steps are skipped.
        try {
            // Bottom padding equal to the navigation bar height keeps the content above the system
            // navigation bar.
            contentView.findViewById(ResourceIds.Id.ll_content).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());
            ((TextView) contentView.findViewById(ResourceIds.Id.tv_title)).setText(title);
            RecyclerView titleList = contentView.findViewById(ResourceIds.Id.recycler_view);
            setupTitleList(titleList);
            contentView.findViewById(ResourceIds.Id.iv_close).setOnClickListener(v -> onCloseClick(v));
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 关闭按钮点击处理
     *
     * @param ignoredV 被点击的视图
     */
    private void onCloseClick(View ignoredV) {
        dismiss();
    }

    /**
     * 显示弹窗
     *
     * @param tabType tab类型
     * @param context 窗口上下文
     * @param allData 所有数据
     * @param title   标题
     */
    @SuppressLint("NotifyDataSetChanged")
    public void show(int tabType, Context context, List<BaseErWeiShuZuListInfo.ListBean> allData, String title) {
        showPopup(tabType, context, allData, title);
    }

    public void showPopup(int tabType, Context context, List<BaseErWeiShuZuListInfo.ListBean> allData, String title) {
        // With null data nothing happens: the previous popup and its state are left untouched
        // because reset() is not reached.
        if (allData == null) {
            return;
        }
        try {
            // This must run before contextRef is assigned, because reset() sets contextRef to
            // null.
            reset();
            this.tabType = tabType;
            items.clear();
            // For example, if the subclass returns "All" for this tab, the child whose value is
            // "All" is drawn as selected.
            selectedValue = getTitleForType(this.tabType);
            contextRef = new WeakReference<>(context);
            items.addAll(allData);
            // The layout is inflated by the builder, and bindPopupView() is given the inflated
            // view together with the title captured from this call.
            dialog = new PopupBuilder(contextRef.get(), ResourceIds.LayoutIds.popup_cascade, popupView -> bindPopupView(title, popupView))
                    .setOnDismissListener(this::onPopupDismiss).setCancelable(true);
            if (dialog != null) {
                dialog.show();
            }
            // The adapter is non-null only if bindPopupView() has already created it. Notifying it
            // redraws the groups from the refilled items.
            if (firstLevelAdapter != null) {
                firstLevelAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }

    }

    /**
     * 弹窗销毁处理回调
     *
     * @param ignored 回调参数
     */
    private void onPopupDismiss(Object ignored) {
        onPopupDismissed();
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // popupWindow is dismissed but kept, while dialog is cleared so that repeated dismiss()
        // calls skip it.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 设置子项视图
     *
     * @param childrenRv 子项视图控件
     * @param title      标题
     * @param items      项数据源
     */
    private void setupChildrenView(RecyclerView childrenRv, String title, List<BaseErWeiShuZuListInfo.ListBean.ChildrenBean> items) {
        if (contextRef == null) {
            return;
        }
        childrenRv.setLayoutManager(new AutoLineFeedLayoutManager());
        // The same child RecyclerView can be bound again when its group row is rebound, so the
        // decoration is added only once to keep spacing from stacking.
        if (childrenRv.getItemDecorationCount() == 0) {
            childrenRv.addItemDecoration(new SpaceItemDecoration(-1f, 8f, 8f, -1f, -1));
        }
        // A new adapter is created on every bind of the group row, holding that group's children
        // and title.
        childrenRv.setAdapter(new HeaderRecyclerAdapter<BaseErWeiShuZuListInfo.ListBean.ChildrenBean>(contextRef.get(), items) {
            @Override
            public int getLayoutType(BaseErWeiShuZuListInfo.ListBean.ChildrenBean data, int pos) {
                return ResourceIds.LayoutIds.item_cascade_child;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isReuse, BaseErWeiShuZuListInfo.ListBean.ChildrenBean item, int pos) {
                TextShape textView = holder.getView(ResourceIds.Id.tv_item);
                textView.setText(item.getValue());
                // A child with a null or empty value is never highlighted, even when selectedValue
                // is also empty.
                boolean isSelected = false;
                if (!TextUtils.isEmpty(item.getValue())) {
                    isSelected = item.getValue().equals(selectedValue);
                }
                // Colors are applied only when the subclass enables styling; otherwise the item
                // keeps the colors from its layout.
                if (CascadePopup.this.isColorStyled()) {
                    textView.setSolidColor(ResourceUtils.getColor(isSelected ? ResourceIds.Color.item_selected_bg : ResourceIds.Color.item_normal_bg));
                    textView.setStrokeColor(ResourceUtils.getColor(isSelected ? ResourceIds.Color.item_selected_accent : ResourceIds.Color.item_normal_bg));
                    textView.setTextColor(ResourceUtils.getColor(isSelected ? ResourceIds.Color.item_selected_accent : ResourceIds.Color.item_normal_text));
                }
                textView.setOnClickListener(v -> {
                    onChildClick(item, title, v);
                });
            }

            // Runs in a fixed order: record the new selection, redraw this group's children, pass
            // the child's fields and the group title to the subclass, then close the dialog.
            private void onChildClick(BaseErWeiShuZuListInfo.ListBean.ChildrenBean item, String title, View v) {
                selectedValue = item.getValue();
                // Only this group's child adapter is refreshed; children in other groups keep
                // their old highlight until they are rebound.
                notifyDataSetChanged();
                onItemSelected(tabType, title, item.getValue(), item.getType(), item.getLevel(), item.getSectionType(), item.getNameStr());
                CascadePopup.this.dismiss();
            }
        });
    }

    /**
     * 设置tab标题
     *
     * @param titleCategoryRv 标题控件视图
     */
    private void setupTitleList(RecyclerView titleCategoryRv) {
        if (contextRef == null) {
            return;
        }
        // Groups are stacked in a vertical linear list.
        titleCategoryRv.setLayoutManager(new LinearLayoutManager(contextRef.get()));
        // Kept in a field so showPopup() can refresh it after the dialog is shown; reset() clears
        // it.
        firstLevelAdapter = new HeaderRecyclerAdapter<BaseErWeiShuZuListInfo.ListBean>(contextRef.get(), items) {
            @Override
            public int getLayoutType(BaseErWeiShuZuListInfo.ListBean data, int pos) {
                return ResourceIds.LayoutIds.item_cascade_group;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isReuse, BaseErWeiShuZuListInfo.ListBean categoryItem, int pos) {
                holder.setText3(ResourceIds.Id.tv_title, categoryItem.getTitle());
                RecyclerView childrenRv = holder.getView(ResourceIds.Id.recycler_view);
                List<BaseErWeiShuZuListInfo.ListBean.ChildrenBean> children = categoryItem.getChildren();
                // A group with null or empty children shows only its title, with the nested list
                // hidden.
                if (children != null && children.size() > 0) {
                    childrenRv.setVisibility(View.VISIBLE);
                    setupChildrenView(childrenRv, categoryItem.getTitle(), children);
                } else {
                    childrenRv.setVisibility(View.GONE);
                }
            }
        };
        titleCategoryRv.setAdapter(firstLevelAdapter);
    }

}
