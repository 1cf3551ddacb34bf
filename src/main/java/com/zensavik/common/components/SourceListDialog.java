/*
 * Builds popup dialogs that show either a message assembled from subclass text getters or a list
 * of data sources, each closed by one action button. show uses getLayoutId and bindContent, while
 * showList uses the option-list layout and bindListContent, whose rows call onItemClick. Both
 * close any earlier dialog first and keep a weak reference to the context for building the list.
 * Both also set the subclass's cancelable flag and route the dialog's callback to onDismiss. Text
 * from the message, subtitle, footer and tip getters is parsed as HTML, and exceptions from
 * building or showing are only printed.
 */
package com.zensavik.common.components;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.R;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.entity.DataSourcesInfo;
import com.zensavik.common.view.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 数据源列表对话框
 *
 */
public abstract class SourceListDialog {

	private WeakReference<Context> mContextRef;
	private PopupDialog mDialog;

	protected abstract String getActionText();
	protected abstract String getTitle();

	protected String getMessage() {
		return "";
	}

	protected String getSubtitle() {
		return "";
	}

	protected String getFooter() {
		return "";
	}

	protected String getTip() {
		return "";
	}

	protected int getLayoutId() {
		return R.layout.xdialog_message;
	}

	public boolean isCancelable() {
		return true;
	}

	/**
	 * With no dialog open, this only clears the two fields.
	 */
	public void dismissDialog() {
		if(null != mDialog) {
			mDialog.dismiss();
		}
		mDialog = null;
		mContextRef = null;
	}

	public void onCloseClick(View v) {
		dismissDialog();
	}

	/**
	 * Called for each list row click; the dialog stays open unless the override closes it.
	 */
	protected void onItemClick(DataSourcesInfo info) {

	}

	public void onDismiss() {

	}

	/**
	 * Acts only on a dialog that already exists, so it takes effect only after show or showList.
	 */
	public void setAnimation(int resId) {
		try {
			if(null != mDialog) {
				Dialog dlg = mDialog.getDialog();
				if(null != dlg) {
					Window window = dlg.getWindow();
					if(null != window) {
						window.setWindowAnimations(resId);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示对话框
	 */
	public synchronized void show(Context context, boolean submitOnTouchOutside) {
		try {
			dismissDialog();

			mContextRef = new WeakReference<>(context);
			mDialog = new OptionDialog(mContextRef.get(), getLayoutId(), true, submitOnTouchOutside, rootView -> bindContent(rootView))
					.setCallback(cb -> {
						// 关闭处理
						onDismiss();
					})
					.setCancelable(isCancelable());
			if(null != mDialog) {
				mDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void onBindView(View rootView) {

	}

	private void bindContent(View rootView) {
		// The subclass hook runs first, so any text it sets on these standard views is replaced by
		// the lines below.
		onBindView(rootView);
		// 标题
		TextView tvTitle = rootView.findViewById(R.id.tv_title);
		tvTitle.setText(getTitle());

		// 内容
		TextView tvContent = rootView.findViewById(R.id.tv_content);
		// An empty message blanks the content view but leaves it visible, unlike the three
		// optional rows below, which are hidden when empty.
		tvContent.setText(TextUtils.isEmpty(getMessage()) ? "" : Html.fromHtml(getMessage()));

		// 副标题
		TextView tvSubTitle = rootView.findViewById(R.id.tv_subtitle);
		tvSubTitle.setText(TextUtils.isEmpty(getSubtitle()) ? "" : Html.fromHtml(getSubtitle()));
		// The getter is called again for the visibility, so it should return the same value on
		// each call.
		tvSubTitle.setVisibility(TextUtils.isEmpty(getSubtitle()) ? View.GONE : View.VISIBLE);

		// 注脚
		TextView tvFooter = rootView.findViewById(R.id.tv_footer);
		tvFooter.setText(TextUtils.isEmpty(getFooter()) ? "" : Html.fromHtml(getFooter()));
		tvFooter.setVisibility(TextUtils.isEmpty(getFooter()) ? View.GONE : View.VISIBLE);

		// 说明栏
		TextView tvTip = rootView.findViewById(R.id.tv_tip);
		tvTip.setText(TextUtils.isEmpty(getTip()) ? "" : Html.fromHtml(getTip()));
		tvTip.setVisibility(TextUtils.isEmpty(getTip()) ? View.GONE : View.VISIBLE);

		// 动作按钮
		TextView tvAction = rootView.findViewById(R.id.tv_action);
		tvAction.setText(getActionText());
		tvAction.setOnClickListener(this::onCloseClick);
	}

	public synchronized void showList(Context context, List<DataSourcesInfo> list, boolean dismissOnTouchOutside) {
		try {
			dismissDialog();
			mContextRef = new WeakReference<>(context);
			mDialog = new OptionDialog(mContextRef.get(), R.layout.xdialog_option_list, true, dismissOnTouchOutside, rootView -> bindListContent(list, rootView), false)
					.setCallback(cb -> {
						onDismiss();
					})
					.setCancelable(isCancelable());

			if(null != mDialog) {
				mDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void bindListContent(List<DataSourcesInfo> list, View rootView) {
		// As in bindContent, the hook runs before the title and the action button are set.
		onBindView(rootView);
		// 标题
		TextView tvTitle = rootView.findViewById(R.id.tv_title);
		tvTitle.setText(getTitle());

		// list
		RecyclerView rvList = rootView.findViewById(R.id.rv);
		setupList(rvList, list);

		// 动作按钮
		TextView tvAction = rootView.findViewById(R.id.tv_action);
		tvAction.setText(getActionText());
		tvAction.setOnClickListener(this::onCloseClick);
	}

	private void setupList(RecyclerView recyclerView, List<DataSourcesInfo> dataList) {
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContextRef.get()));
		// Adding the spacing only when none exists keeps repeated binding of the same view from
		// stacking gaps.
		if (recyclerView.getItemDecorationCount() == 0) {
			recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 12, -1, 0));
		}
		recyclerView.setAdapter(new HeaderRecyclerAdapter<DataSourcesInfo>(mContextRef.get(), dataList) {
			@Override
			public void convert(RecyclerViewHolder viewHolder, boolean is2X, DataSourcesInfo data, int position) {
				// Row titles are rendered as HTML, and each click passes that row's item to
				// onItemClick.
				viewHolder.setHtmlContent(R.id.tv_source, data.getTitle());
				viewHolder.setTextColor2(R.id.tv_source, data.getTextColor());
				viewHolder.setOnClick(R.id.tv_source,
						v -> onItemClick(data)
				);
			}

			@Override
			public int getLayoutType(DataSourcesInfo dataSourcesInfo, int position) {
				return R.layout.xitem_data_source;
			}
		});
	}
}
