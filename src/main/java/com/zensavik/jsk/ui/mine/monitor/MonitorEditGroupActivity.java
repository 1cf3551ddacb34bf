/*
 * Shows a company's relation groups in a single-choice list and lets the user create, rename or
 * delete groups, or confirm a tapped group. Taps and dialogs store values in fields, then call a
 * presenter method with no arguments. The presenter reads those fields back through the contract
 * getters, whose names do not match what they return. The presenter's results come back through
 * queryRelationGroup and the handle*Result callbacks. On success, each of these callbacks posts
 * one shared EventBus event and then either reloads page 1 or closes the screen.
 */
package com.zensavik.jsk.ui.mine.monitor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseDialogComponent2;
import com.zensavik.common.components.InputDialogController;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.QueryRelationGroupInfo;
import com.zensavik.jsk.databinding.RecyclerShapeBinding2;
import com.zensavik.jsk.ui.mine.entity.MonitorEventMessageV2;
import com.zensavik.jsk.ui.mine.monitor.presenter.RelationGroupPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import monitor.MonitorReportContract;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The contract getters near the end map to fields: getReportName returns editingGroupId,
 * getReportTitle returns companyId, getReportId returns deleteGroupId, getReportContent returns
 * newGroupName, getReportStartDate returns groupName and getReportEndDate returns currentGroupId.
 */
public class MonitorEditGroupActivity extends BaseActivity<RecyclerShapeBinding2, RelationGroupPresenter> implements OnRefreshListener, OnLoadMoreListener, MonitorReportContract.MonitorReportPresenter {
	private HeaderRecyclerAdapter<QueryRelationGroupInfo.DataBean> adapter;
	/**
	 * Adapter position of the row showing the selected checkbox. queryRelationGroup resets it to 0
	 * on every response, so the first row is checked when no group matches.
	 */
	private int selectedPosition;
	public String companyId;
	private InputDialogController inputDialog;
	/**
	 * groupName holds a new group's name until the presenter reads it. currentGroupId is the id of
	 * the row the user last tapped or that a response preselected.
	 */
	private String groupName, currentGroupId;
	private final List<QueryRelationGroupInfo.DataBean> groupList = new ArrayList<>();
	private String deleteGroupId;
	/**
	 * Group id passed in by the caller. If it is empty, the first response fills it with the
	 * default group's id, so later reloads match by id.
	 */
	private String selectedGroupId;
	/**
	 * Keeps the group-changed event to at most one post per instance of this screen.
	 */
	private boolean eventPosted;
	private BaseDialogComponent2 confirmDialog;
	private String editingGroupId;
	private String newGroupName;

	@Override
	protected RelationGroupPresenter getMPresenter() {
		return new RelationGroupPresenter(this);
	}

	/**
	 * Both ids come from the "actionBundleFlag" bundle. If either the intent or that bundle is
	 * missing, companyId and selectedGroupId stay null.
	 */
	@Override
	protected void initBundle(Bundle savedInstanceState) {
		super.initBundle(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getBundleExtra("actionBundleFlag");
			if (bundle != null) {
				companyId = bundle.getString("companyId");
				selectedGroupId = bundle.getString("selectedGroupId");
			}
		}
	}

	@Override
	protected void initView() {
		mBindView.titleBar.titleText.setText("编辑分组");
		mBindView.titleBar.iconImage.setOnClickListener(this::onClick);
		mBindView.titleBar.titleText.setOnClickListener(this::onClick);
	}

	@Override
	protected void initData() {
		// Hides the count bar until data arrives.
		showGroupCount(0);
		mBindView.recyclerView.setOnRefreshListener(this);
		mBindView.recyclerView.setOnLoadMoreListener(this);
		mBindView.recyclerView.setEnableRefresh(true);
		// Load-more is switched off because each request resets the page to 1.
		mBindView.recyclerView.setEnableLoadMore(false);
		mBindView.recyclerView.setEnableAutoLoadMore(true);
		mBindView.recyclerView.setRecyclerViewBackground(R.color.d_ffffff_bg);
		mBindView.recyclerView.setSupportsChangeAnimations(false);
		adapter = new HeaderRecyclerAdapter<QueryRelationGroupInfo.DataBean>(mContext, groupList) {
			@Override
			public void convert(RecyclerViewHolder holder, boolean isHeaderFooter, QueryRelationGroupInfo.DataBean item, int position) {
				// Edit and delete are hidden for the row named as the default group, so that group
				// can only be selected.
				holder.setImageRes(R.id.iv_monitor_checkbox_icon, selectedPosition == position ? R.drawable.icon_monitor_checkbox_select : R.drawable.icon_monitor_checkbox);
				holder.setHtmlContent(R.id.tv_monitor_group_name, item.getGroupName());
				holder.setHtmlContent(R.id.tv_monitor_enterprise_num_text,
						"<font color='" + (item.getCompanyNum() > 0 ? "#333333" : "#999999") + "'>" + item.getCompanyNum() + "</font>个对象");
				holder.setViewVisibility(R.id.tv_monitor_group_edit_text, "默认分组".equals(item.getGroupName()) ? View.GONE : View.VISIBLE);
				holder.setViewVisibility(R.id.tv_monitor_group_delete_text, "默认分组".equals(item.getGroupName()) ? View.GONE : View.VISIBLE);
				holder.getView(R.id.ll_monitor_group_text).setOnClickListener(v -> onItemClick(position, item, v));
				holder.setOnClick(R.id.tv_monitor_group_edit_text, v -> onEditClick(item, v));
				holder.setOnClick(R.id.tv_monitor_group_delete_text, v -> onDeleteClick(item, v));
			}

			private void onItemClick(int position, QueryRelationGroupInfo.DataBean item, View v) {
				// The old row must be redrawn as well, or both rows would keep a checked icon.
				notifyItemChanged(selectedPosition); // 刷新
				selectedPosition = position;
				notifyItemChanged(position); // 刷新
				currentGroupId = item.getId();
			}

			private void onEditClick(QueryRelationGroupInfo.DataBean item, View v) {
				showEditGroupDialog(item.getId(), item.getGroupName());
			}

			private void onDeleteClick(QueryRelationGroupInfo.DataBean item, View v) {
				showDeleteDialog(item.getId());
			}

			@Override
			public int getLayoutType(QueryRelationGroupInfo.DataBean item, int position) {
				return R.layout.item_monitor_group_view_manage;
			}
		};
		mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, 0));
		mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
		mBindView.recyclerView.setAdapter(adapter);
		mBindView.recyclerView.setControlRefreshPosition(true);
		reloadWithLoading();
	}

	/**
	 * Stops the refresh spinner. On page 1 it replaces the list, otherwise it appends. Data is
	 * kept only for a success or pending code, so any other code leaves the list empty on page 1.
	 * Any exception is reported instead of crashing.
	 */
	@Override
	@SuppressLint("NotifyDataSetChanged")
	public void queryRelationGroup(QueryRelationGroupInfo dataBean) {
		try {
			mBindView.recyclerView.finishRefreshAndLoadMore();
			if (getPageIndex() == 1) {
				groupList.clear();
			}
			if (ResponseCodeUtil.isSuccessOrPending(dataBean.getCode())) {
				List<QueryRelationGroupInfo.DataBean> list = dataBean.getData();
				if (list != null && list.size() > 0) {
					groupList.addAll(list);
				}
			}
			int size = groupList.size();
			showGroupCount(size);
			mBindView.recyclerView.setStateType(size == 0 ? StateType.EMPTY : StateType.NORMAL);
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			// Preselection example with no incoming id and groups [A, default, B]: the loop stops
			// at i=1, sets selectedPosition to 1 and stores the default group's id as both
			// currentGroupId and selectedGroupId. If nothing matches, selectedPosition stays 0 and
			// currentGroupId keeps its old value.
			selectedPosition = 0;
			for (int i = 0; i < size; i++) {
				QueryRelationGroupInfo.DataBean obj = groupList.get(i);
				if (!TextUtils.isEmpty(selectedGroupId)) {
					if (selectedGroupId.equals(obj.getId())) {
						selectedPosition = i;
						currentGroupId = obj.getId();
						break;
					}
				} else {
					if ("默认分组".equals(obj.getGroupName())) {
						selectedPosition = i;
						currentGroupId = obj.getId();
						selectedGroupId = obj.getId();
						break;
					}
				}
			}
			// Scrolls only on a fresh page 1 load, so the preselected row is visible.
			if (getPageIndex() == 1) {
				mBindView.recyclerView.scrollToPosition(selectedPosition);
			}
		} catch (Exception e) {
			CrashReporter.reportException(getClass().getSimpleName() + "编辑分组-查询所有分组-数据回调", e);
		}
	}

	@Override
	protected int setStatusBar() {
		return 3;
	}

	@Override
	protected int navigationBarColor() {
		return R.color.navigation_bar_color;
	}

	/**
	 * Dispatches on the tapped view's id. The add and confirm branches need a network connection
	 * and show a toast without one.
	 */
	public void onClick(final View view) {
		int id = view.getId();
		if (id == R.id.itemIconImage) {
			finish();
		} else if (id == R.id.tv_add_relationship_group) { // 添加
			if (!NetworkUtils.isNetworkConnected(getContext())) {
				showToast(ResourceUtils.getString2(R.string.no_network));
				return;
			}
			showInputDialog(1, "新建分组", null);
		} else if (id == R.id.tv_monitor_group_del_btn) {
			if (!NetworkUtils.isNetworkConnected(getContext())) {
				showToast(ResourceUtils.getString2(R.string.no_network));
				return;
			}
			if (TextUtils.isEmpty(selectedGroupId)) { // 分组为空
				return;
			}
			// Blocks confirming the same group the screen was opened with (selectedGroupId equal
			// to currentGroupId), and asks the user to choose another.
			if (selectedGroupId.equals(getReportEndDate())) {
				showToast("已存在当前分组中，请选择其他分组");
				return;
			}
			// Uses no parameters here. The presenter reads the ids through the contract getters.
			mPresenter.onReportDeleted();
		}
	}

	/**
	 * Used after pull-to-refresh and after edits, so the current rows stay on screen while the
	 * request runs.
	 */
	private void reloadData() {
		pageIndex = 1;
		mPresenter.onSearchStart();
	}

	/**
	 * Like reloadData, but first puts the list into the FIRST state, for the initial load, retry
	 * and account changes.
	 */
	private void reloadWithLoading() {
		mBindView.recyclerView.setStateType(StateType.FIRST);
		pageIndex = 1;
		mPresenter.onSearchStart();
	}

	/**
	 * Exact, case-sensitive match against the loaded groups only. An empty name never counts as a
	 * duplicate.
	 */
	private boolean containsGroupName(String name) {
		if (TextUtils.isEmpty(name)) return false;
		for (int i = 0, size = groupList.size(); i < size; i++) {
			if (name.equals(groupList.get(i).getGroupName())) {
				return true;
			}
		}
		return false;
	}

	private void onRetryClick(View v) {
		reloadWithLoading();
	}

	/**
	 * Clears the count bar and shows an error view whose retry reruns the full loading reload.
	 */
	@Override
	public void loadError(Object errObj) {
		super.loadError(errObj);
		showGroupCount(0);
		mBindView.recyclerView.finishRefreshAndLoadMore();
		mBindView.recyclerView.showErrorView(errObj, this::onRetryClick);
	}

	/**
	 * The event carries type 3. Later successes on the same screen post nothing more.
	 */
	private void postGroupChangedEvent() {
		if (eventPosted) return;
		eventPosted = true;
		EventBus.getDefault().post(new MonitorEventMessageV2(3));
	}

	private void showGroupCount(int count) {
		mBindView.textOne.setText(Html.fromHtml("共有 <font color='#0081FF'>" + count + "</font> 个分组"));
		mBindView.container.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Stores the id before showing, because the positive button's presenter call reads it through
	 * getReportId. The dialog is built once and reused.
	 */
	private void showDeleteDialog(String id) {
		deleteGroupId = id;
		if (confirmDialog == null) {
			confirmDialog = new BaseDialogComponent2() {
				@Override
				public String getTitle() {
					return "是否确定删除分组？";
				}
				@Override
				public String getMessage() {
					return "删除后分组内的监控企业将被移至默认分组";
				}
				@Override
				public void onPositiveClick(View view) {
					dismissDialog();
					mPresenter.onReportExported();
				}
				@Override
				public void onNegativeClick(View view) {
					dismissDialog();
				}
			};
		}
		confirmDialog.showDialog(1, mContext, true);
	}

	/**
	 * A single controller serves both modes. The type passed to show comes back in
	 * onInputConfirmed: 1 creates a group, 2 renames one.
	 */
	private void showInputDialog(int type, String title, String defaultName) {
		if (inputDialog == null) {
			inputDialog = new InputDialogController() {
				@Override
				public void onInputConfirmed(int type, Editable editable) {
					// A null or whitespace-only entry becomes empty and is rejected while the
					// dialog stays open.
					String newStr = editable == null ? "" : editable.toString().trim();
					if (TextUtils.isEmpty(newStr)) {
						showToast("请输入10字以内分组名称");
						return;
					}
					// On rename, keeping the group's current name also counts as a duplicate and
					// is rejected.
					if (containsGroupName(newStr)) {
						showToast("该分组名称已存在");
						return;
					}
					// The name is stored before the presenter call because the presenter reads it
					// through getReportStartDate (create) or getReportContent (rename).
					dismiss();
					if (type == 1) { // 添加
						groupName = newStr;
						mPresenter.onReportListEmpty();
					} else if (type == 2) { // 修改分组名称
						newGroupName = newStr;
						mPresenter.onReportSaved();
					}
				}
			};
		}
		inputDialog.show(type, mContext, title, defaultName, "请输入10字以内分组名称", true);
	}

	/**
	 * Stores the target id for getReportName before opening the dialog in rename mode with the
	 * current name filled in.
	 */
	private void showEditGroupDialog(String groupId, String currentName) {
		editingGroupId = groupId;
		showInputDialog(2, "编辑分组", currentName);
	}

	@Override
	public int getReportType() {
		return 1;
	}

	@Override
	public String getReportName() {
		return editingGroupId;
	}

	@Override
	public String getReportTitle() {
		return companyId;
	}

	@Override
	public String getReportId() {
		return deleteGroupId;
	}

	@Override
	public String getReportContent() {
		return newGroupName;
	}

	@Override
	public String getReportStartDate() {
		return groupName;
	}

	@Override
	public String getReportEndDate() {
		return currentGroupId;
	}

	/**
	 * On success it posts the change event and closes the screen. On failure it shows the server
	 * message and leaves all state as it is.
	 */
	@Override
	public void handleSaveResult(BaseResponseModel resultObj) {
		if (ResponseCodeUtil.isSuccess(resultObj.getCode())) {
			postGroupChangedEvent();
			showToast("修改分组成功");
			finish();
		} else {
			showToast(resultObj.getMsg());
		}
	}

	/**
	 * The remaining three handlers differ only in toast text. On success each posts the event and
	 * reloads page 1 without the loading view.
	 */
	@Override
	public void handleUpdateResult(BaseResponseModel resultObj) {
		if (ResponseCodeUtil.isSuccess(resultObj.getCode())) {
			postGroupChangedEvent();
			showToast("新建分组成功");
			reloadData();
		} else {
			showToast(resultObj.getMsg());
		}
	}

	@Override
	public void handleDeleteResult(BaseResponseModel resultObj) {
		if (ResponseCodeUtil.isSuccess(resultObj.getCode())) {
			postGroupChangedEvent();
			showToast("修改分组名称成功");
			reloadData();
		} else {
			showToast(resultObj.getMsg());
		}
	}

	@Override
	public void handleExportResult(BaseResponseModel resultObj) {
		if (ResponseCodeUtil.isSuccess(resultObj.getCode())) {
			postGroupChangedEvent();
			showToast("删除分组成功");
			reloadData();
		} else {
			showToast(resultObj.getMsg());
		}
	}

	/**
	 * Load-more is disabled in initData. If it still fires, this only stops the animation.
	 */
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		mBindView.recyclerView.finishRefreshAndLoadMore();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		reloadData();
	}

	@Override
	protected int getLayoutId() {
        return R.layout.act_monitor_edit_group;
	}

	/**
	 * Both values are fields inherited from BaseActivity. pageIndex is reset to 1 before every
	 * request made here.
	 */
	@Override
	public int getPageIndex() {
		return pageIndex;
	}

	@Override
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * After the base handling, a login-level change or a verification change reloads the list from
	 * scratch with the loading state.
	 */
	@Override
	protected void getLoginUserLevelChangeRefresh() {
		super.getLoginUserLevelChangeRefresh();
		reloadWithLoading();
	}

	@Override
	protected void getVerificationRefresh(int loginState) {
		super.getVerificationRefresh(loginState);
		reloadWithLoading();
	}
}
