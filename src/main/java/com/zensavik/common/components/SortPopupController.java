/*
 * Shows a full-width drop-down list of sort options under an anchor view and reports the chosen
 * row to the subclass. The caller's value (mSelected) and the highlighted list row
 * (mSelectedIndex) are kept apart. indexOf maps the first to the second, and updateSelection tells
 * the subclass when the popup opens with a value and when it closes. The popup and its adapter are
 * built on the first show and reused until release, so later calls only refresh and scroll the
 * existing list. A row click stores the new row, closes the popup and then calls onSortSelected.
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
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.CustomPopupWindow;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 排序列表
 *
 */
public abstract class SortPopupController {

	protected abstract void updateSelection(int index, boolean selected);

	protected abstract int indexOf(int index);

	protected abstract void onSortSelected(int index, String text, int selectedIndex);

	protected boolean isFocusable() {
		return true;
	}
	protected boolean isOutsideTouchable() {
		return false;
	}

	private WeakReference<Context> mContextRef;
	private LinearLayoutManager mLayoutManager;

	private CustomPopupWindow mPopup;
	private HeaderRecyclerAdapter<CommonSortSelectInfo> mAdapter;

	/**
	 * List row to highlight; a negative value matches no row, and scrolling treats it as 0.
	 */
	private int mSelectedIndex = 0;
	private int mSelected;

	private int getSelected() {
		return mSelected;
	}

	public PopupWindow getPopup() {
		return mPopup;
	}

	/**
	 * After release, the next show inflates and builds a new popup and adapter.
	 */
	public void release() {
		if(null != mPopup) {
			mPopup.dismiss();
		}
		mPopup = null;
		mContextRef = null;
		mAdapter = null;
	}

	protected boolean isAnimated() {
		return false;
	}

	public boolean isShowing() {
		return mPopup != null && mPopup.isShowing();
	}

	protected void onShown() {

	}

	public void dismiss() {
		if(null != mPopup) {
			mPopup.dismiss();
		}
	}

	private void onAnchorClick(View v) {
		dismiss();
	}

	/**
	 * Set as the popup's dismiss listener in show; it clears the subclass's selection for
	 * mSelected and then calls onShown.
	 */
	private void refreshSelection() {
		updateSelection(getSelected(), false);
		onShown();
	}

	/**
	 * A call while the popup is showing only closes it, so the same anchor toggles it. mSelected
	 * is kept then, so the close clears the value the popup opened with.
	 */
	@SuppressLint("NotifyDataSetChanged")
	public void show(int selected, Context context, View anchor, List<CommonSortSelectInfo> list) {
		mContextRef = new WeakReference<>(context);
		try {
			if(mPopup != null && mPopup.isShowing()) {
				dismiss();
				return;
			}

			mSelected = selected;
			updateSelection(getSelected(), true);
			// Example: with selected 5 and indexOf(5) returning 2, row 2 is highlighted and
			// scrolled to.
			mSelectedIndex = indexOf(getSelected());

			// The list argument is bound only here; later calls reuse the adapter built from the
			// first list.
			if(null == mPopup) {
				View popupView = View.inflate(mContextRef.get(), R.layout.xpop_detection_sort, null);

				try {
					// 点击关闭
					View v = popupView.findViewById(R.id.v_anchor);
					v.setOnClickListener(this::onAnchorClick);

					// 列表
					RecyclerView rv = popupView.findViewById(R.id.rv);
					setupList(rv, list);
				} catch (Exception e) {
					e.printStackTrace();
					CrashReporter.reportException(getClass().getName(), e);
				}
				mPopup = new CustomPopupWindow();
				mPopup.setContentView(popupView);
				mPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
				mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				mPopup.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.popup_bg));
				mPopup.setFocusable(isFocusable());
				mPopup.setOutsideTouchable(isOutsideTouchable());
				mPopup.setAnimated(isAnimated());
				mPopup.setOnDismissListener(this::refreshSelection);
				mPopup.update();
			}

			if(null != mAdapter) {
				mAdapter.notifyDataSetChanged();
			}

			// A negative index from indexOf scrolls to the top instead.
			final int selectedIndex = Math.max(mSelectedIndex, 0);
			if(null != mLayoutManager) {
				mLayoutManager.scrollToPosition(selectedIndex);
			}
			mPopup.showAsDropDown(anchor);
		} catch (Exception e) {
			e.printStackTrace();
			CrashReporter.reportException(getClass().getName(), e);
		}
	}

	private void setupList(RecyclerView recyclerView, List<CommonSortSelectInfo> dataList) {
		if(null == recyclerView) {
			return;
		}

		final Context context = mContextRef.get();
		mLayoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 0.5f, -1, 0));
		mAdapter = new HeaderRecyclerAdapter<CommonSortSelectInfo>(context, dataList) {
			@SuppressLint("NotifyDataSetChanged")
			@Override
			public void convert(RecyclerViewHolder viewHolder, boolean is2X, CommonSortSelectInfo data, final int position) {
				TextView tvName = viewHolder.getView(R.id.tv_content);
				tvName.setText(data.getName());
				tvName.setTextColor(ResourceUtils.getColor(mSelectedIndex == position ? R.color.text_selected : R.color.text_normal));

				// 是否选中
				viewHolder.setViewVisibility(R.id.v_selected, mSelectedIndex == position ? View.VISIBLE : View.INVISIBLE);

				// 选择排序
				viewHolder.getView(R.id.layout_item).setOnClickListener(v -> {
					// Clicking the row that is already highlighted just closes the popup, with no
					// callback.
					if (mSelectedIndex == position) {
						dismiss();
						return;
					}
					mSelectedIndex = position;
					notifyDataSetChanged();

					// The popup is closed before the callback, and the callback gets the opening
					// mSelected value together with the new row index.
					dismiss();

					// 回调
					onSortSelected(getSelected(), data.getName(), mSelectedIndex);
				});
			}

			@Override
			public int getLayoutType(CommonSortSelectInfo commonSortSelectInfo, int position) {
				return R.layout.xitem_sort;
			}
		};
		recyclerView.setAdapter(mAdapter);
	}
}
