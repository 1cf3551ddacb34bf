/*
 * Base for a single-selection list shown either as a drop-down under an anchor view (showPopup) or
 * as a dialog (showDialog). Both paths ask the subclass for the selected index, bind the list
 * through setupRecycler(), refresh it and scroll to that index. Taps go through one handler. It
 * sends the user to onUnauthorizedClick() when selection is not allowed and ignores rows that have
 * no count. Otherwise it records and reports a new choice and closes. The popup window is built
 * once and reused until release(), while showDialog() builds a new dialog on every call. Both
 * close paths end in onDismissed(null).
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
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 多选弹窗组件。
 * <p>以下拉（{@link #showPopup}）或弹窗（{@link #showDialog}）方式展示列表，负责：</p>
 * <ul>
 *     <li>列表展示；</li>
 *     <li>选中项定位 + 滚动；</li>
 *     <li>交互校验（决定点击行为：切换 vs 触发 {@link #onUnauthorizedClick()}）；</li>
 *     <li>选中项变化时回调 {@link #onItemSelected}。</li>
 * </ul>
 * <p>子类需重写的抽象方法：</p>
 * <ul>
 *     <li>{@link #resolveSelectedIndex(int)}：当前选中值 → item 索引（用于恢复滚动 + 选中态）；</li>
 *     <li>{@link #getTitleText()}：顶部标题；</li>
 *     <li>{@link #isTitleVisible()}：是否显示顶部标题；</li>
 *     <li>{@link #isSelectable()}：是否允许点击 item；</li>
 *     <li>{@link #onItemSelected(int, int, int, String, String)}：用户选中一个新的可选 item；</li>
 *     <li>{@link #onUnauthorizedClick()}：不可交互时用户点击触发。</li>
 * </ul>
 */
public abstract class MultipleChoicePopup3 {

    /**
     * Built on the first showPopup() and reused afterwards; only release() clears it.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Adapter of whichever list, popup or dialog, was bound last; each setupRecycler() call
     * replaces it.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    /**
     * Must be set before setupRecycler() runs, because that method returns early while this is
     * null.
     */
    private WeakReference<Context> contextRef;
    /**
     * Group id from the latest show call, passed back in onItemSelected().
     */
    private int groupType;
    /**
     * Index of the highlighted row. -1 means no row is highlighted and the list scrolls to the
     * top.
     */
    private int selectedIndex = -1;
    /**
     * Exists only for the popup layout; showPopup() refreshes its text and visibility on every
     * call.
     */
    private TextView titleView;
    /**
     * Current dialog. dismiss() sets it to null, so the next showDialog() builds a new one.
     */
    private PopupDialog dialog;
    /**
     * Layout manager of the last bound list, used by scrollToIndex().
     */
    private LinearLayoutManager layoutManager;

    /**
     * 解析当前选中值 → 用于恢复 item 选中态 + 滚动定位。
     *
     * @param groupType 当前分组 id
     * @return item 索引
     */
    protected abstract int resolveSelectedIndex(int groupType);

    /**
     * 顶部标题文案。
     */
    protected abstract String getTitleText();

    /**
     * 顶部标题是否可见。
     */
    protected abstract boolean isTitleVisible();

    /**
     * 是否能交互（点 item 可触发 {@link #onItemSelected}）。
     */
    protected abstract boolean isSelectable();

    /**
     * 用户选中一个新的 item 时回调（{@code id == -1 || count > 0} 的 item 才可选）。
     */
    protected abstract void onItemSelected(int groupType, int position, int typeValue,
                                           String typeName, String typeStr);

    /**
     * {@link #isSelectable()} 返回 false 时用户点击触发。
     * <p>本 popup 不会自动关闭。</p>
     */
    protected abstract void onUnauthorizedClick();

    /**
     * Reports under the class name followed by "=" and the group id, for example "=3" appended for
     * group 3. The show methods pass a null exception when they get no data.
     */
    protected void reportError(int groupType, Exception e) {
        CrashReporter.reportException(getClass().getName() + "=" + groupType, e);
    }

    /**
     * Clamps a negative index to 0, so -1 scrolls to the top. Does nothing before any list has
     * been bound.
     */
    private void scrollToIndex(int index) {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(Math.max(index, 0));
        }
    }

    /**
     * Replaces the layout manager and adapter for the given list. The spacing decoration is added
     * only if the RecyclerView has none yet.
     */
    private void setupRecycler(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> data) {
        if (contextRef == null) {
            return;
        }
        layoutManager = new LinearLayoutManager(contextRef.get());
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 0.5f, -1, 0));
        }
        adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(contextRef.get(), data) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return R.layout.item_select;
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean isSelected, BaseMultipleChoiceInfo info, int position) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(info.getName());
                // A row gets the disabled color when it is not the current choice, its id is not
                // -1 and its count is 0 or less. For example, id 5 with count 0 is disabled unless
                // already selected, while id -1 is never disabled.
                boolean isHighlighted = selectedIndex == position;
                boolean isDisabled = !isHighlighted && info.getId() != -1 && info.getCount() <= 0;
                int colorId = isHighlighted ? R.color.text_selected : (isDisabled ? R.color.text_disabled : R.color.text_normal);
                tvName.setTextColor(ResourceUtils.getColor(colorId));
                holder.setViewVisibility(R.id.iv_selected, selectedIndex == position ? View.VISIBLE : View.INVISIBLE);
                // The listener is set on every bind so that it carries this row's current position
                // and item.
                holder.getView(R.id.ll_choice_item).setOnClickListener(view -> onItemClick(info, position, view));
            }

            // Checks run in this order. If selection is not allowed, the tap goes to
            // onUnauthorizedClick() and the list stays open. A disabled row is ignored without
            // closing. A different row is highlighted, redrawn and reported before closing.
            // Tapping the already-selected row only closes.
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(BaseMultipleChoiceInfo item, int index, View clickView) {
                if (!isSelectable()) {
                    onUnauthorizedClick();
                    return;
                }
                if (item.getId() != -1 && item.getCount() <= 0) {
                    return;
                }
                if (selectedIndex != index) {
                    selectedIndex = index;
                    notifyDataSetChanged();
                    // Arguments go out as id, idStr, name, filling typeValue, typeName and typeStr
                    // in that order.
                    MultipleChoicePopup3.this.onItemSelected(groupType, selectedIndex,
                            item.getId(), item.getIdStr(), item.getName());
                }
                MultipleChoicePopup3.this.dismiss();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs inside the OptionDialog constructor, which inflates the layout and hands the view to
     * this binder. The bottom padding equals the navigation bar height. The raw list is cast to
     * the item type unchecked.
     */
    private void bindDialogContent(String typeName, List data, View view) {
        try {
            view.findViewById(R.id.ll_content).setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());
            ((TextView) view.findViewById(R.id.tv_title)).setText(typeName);
            RecyclerView recyclerView = view.findViewById(R.id.rv_list);
            setupRecycler(recyclerView, (List<BaseMultipleChoiceInfo>) data);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * The dialog's dismiss payload is dropped; subclasses receive null.
     */
    private void onDialogDismissed(Object data) {
        onDismissed(null);
    }

    /**
     * Header tap: forwards to onUnauthorizedClick() only when selection is not allowed, and
     * otherwise does nothing.
     */
    private void onCancelClick(View view) {
        if (!isSelectable()) {
            onUnauthorizedClick();
        }
    }

    /**
     * Tap on the v_outside view closes the popup.
     */
    private void onConfirmClick(View view) {
        dismiss();
    }

    private void onPopupDismissed() {
        onDismissed(null);
    }

    /**
     * 关闭回调，子类可重写。
     */
    protected void onDismissed(Object data) {
    }

    /**
     * Builds a new dialog on every call. The context is stored before the dialog is constructed
     * because the constructor runs bindDialogContent(), whose setupRecycler() needs it. By
     * display() the adapter and layout manager therefore belong to this dialog's list, so the
     * refresh and scroll below act on it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showDialog(int groupType, Context ctx, List<BaseMultipleChoiceInfo> data, String typeName) {
        try {
            // Null data is reported with the group id, and nothing is shown.
            if (data == null) {
                reportError(groupType, null);
                return;
            }
            this.groupType = groupType;
            // Resolved before the dialog binds its list, so the first draw already highlights the
            // current choice.
            this.selectedIndex = resolveSelectedIndex(groupType);
            contextRef = new WeakReference<>(ctx);
            dialog = new OptionDialog(contextRef.get(), R.layout.layout_popup_multi_choice,
                    view -> bindDialogContent(typeName, data, view))
                    .setOnDismissCallback(o -> onDialogDismissed(o))
                    .setDismissOnTouchOutside(true);
            if (dialog != null) {
                dialog.display();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            scrollToIndex(selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * The window and its list are built only on the first call, so the data given then is what
     * later calls show too; later data arguments are only checked for null. Every call re-resolves
     * the selection, refreshes the title and list, scrolls, and shows the window under anchor.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showPopup(int groupType, Context ctx, View anchor, List<BaseMultipleChoiceInfo> data) {
        try {
            if (data == null) {
                reportError(groupType, null);
                return;
            }

            this.groupType = groupType;
            this.selectedIndex = resolveSelectedIndex(groupType);

            if (popupWindow == null) {
                contextRef = new WeakReference<>(ctx);
                View view = View.inflate(contextRef.get(), R.layout.layout_popup_sort_multi_choice, null);
                // A failure while wiring the views is reported, and the window is still created
                // with whatever was bound.
                try {
                    titleView = view.findViewById(R.id.tv_header);
                    titleView.setOnClickListener(btn -> onCancelClick(btn));
                    view.findViewById(R.id.v_outside).setOnClickListener(btn -> onConfirmClick(btn));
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
                // These hooks are read only here, when the window is first built.
                popupWindow.setFocusable(isFocusable());
                popupWindow.setOutsideTouchable(isOutsideTouchable());
                popupWindow.setClipping(isClipped());
                popupWindow.setOnDismissListener(() -> onPopupDismissed());
                popupWindow.update();
            }

            if (titleView != null) {
                titleView.setText(getTitleText());
                titleView.setVisibility(isTitleVisible() ? View.VISIBLE : View.GONE);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            scrollToIndex(selectedIndex);
            popupWindow.showAsDropDown(anchor);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Closes whichever is open. The popup window is kept for reuse, and the dialog is dropped.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.close();
            dialog = null;
        }
    }

    /**
     * Defaults of false used when the window is built; subclasses override to change them.
     */
    protected boolean isFocusable() {
        return false;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Clears every view, the adapter and the context, so the next showPopup() rebuilds the window
     * from its own data argument.
     */
    public void release() {
        dismiss();
        popupWindow = null;
        dialog = null;
        contextRef = null;
        adapter = null;
        layoutManager = null;
        titleView = null;
    }

    protected boolean isClipped() {
        return false;
    }

    protected boolean isOutsideTouchable() {
        return false;
    }
}
