/*
 * Shows a paged, pull-to-refresh list of water conservancy achievement records. The filters and
 * the selected-condition labels come from the launching intent. WaterPagePresenter reads
 * paramsMap, the page index and the page size through this activity, then reports back through
 * onCheckLoaded or loadError. Those callbacks update the shared dataList and responseCode, which
 * the row binder reads. Each row opens a detail screen or an upgrade popup. Two dialogs show the
 * active conditions or clear them. A screenshot chain stitches the header and the list into one
 * shareable bitmap.
 */
package com.zensavik.jsk.ui.home.achievement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.CenterImageSpan;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.NewCheckWaterConservancynfoTwo;
import com.zensavik.jsk.bean.SelectedConditionsInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding4;
import com.zensavik.jsk.ui.home.achievement.presenter.WaterPagePresenter;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import water.callback.WaterCheckCallbacks;

/**
 * Serves as the refresh and load-more listener for its own list and as the presenter's result
 * callback, so every page request and every response passes through this class.
 */
public class NewCheckWaterConservancyActivity extends BaseActivity<RecyclerLayoutBinding4, WaterPagePresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, WaterCheckCallbacks.CheckWaterListener {

    /**
     * 列表数据集合
     */
    private final List<NewCheckWaterConservancynfoTwo.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * 列表适配器
     */
    private HeaderRecyclerAdapter<NewCheckWaterConservancynfoTwo.DataBean.ListBean> adapter;

    /**
     * 请求参数
     */
    private final Map<String, Object> paramsMap = new HashMap<>();

    /**
     * 最近一次返回的状态码
     */
    private int responseCode;

    /**
     * Title/content pairs parsed from the intent in initBundle. The conditions dialog adapter
     * wraps this same list instance, so it is cleared and refilled here rather than replaced.
     */
    private final List<SelectedConditionsInfo> selectedConditions = new ArrayList<>();

    /**
     * Rebuilt lazily on each show, because dismissSelectedConditionsDialog nulls it. The
     * clear-confirm dialog below is instead created once and reused.
     */
    private CustomDialog.CustomDialogBuilder selectedConditionsDialog;

    /**
     * 清空筛选条件确认框
     */
    private CustomDialog.CustomDialogBuilder clearConfirmDialog;

    /**
     * Confirm and cancel both just close the conditions dialog, because the dialog only displays
     * conditions and does not edit them.
     */
    private void onDetermineClick(View view) {
        dismissSelectedConditionsDialog();
    }

    private void onCancelClick(View view) {
        dismissSelectedConditionsDialog();
    }

    /**
     * Wired as the retry action of the error state shown in loadError. It goes through
     * refreshData, so the full-page loading state comes back before the new request.
     */
    private void onRetryClick(View view) {
        // 错误页重试
        refreshData();
    }

    /**
     * Closes only the confirm dialog and leaves the filters and the screen untouched.
     */
    private void onClearCancelClick(View view) {
        if (clearConfirmDialog != null) {
            clearConfirmDialog.dismissIfShowing();
        }
    }

    /**
     * 隐藏选定条件弹窗
     */
    public void dismissSelectedConditionsDialog() {
        // Setting the field to null after dismissing forces showSelectedConditionsDialog to
        // inflate a fresh view and adapter next time.
        if (selectedConditionsDialog != null) {
            if (selectedConditionsDialog.isShowing()) {
                selectedConditionsDialog.dismissIfShowing();
            }
            selectedConditionsDialog = null;
        }
    }

    /**
     * The presenter gets this activity as its WaterCheckCallbacks listener and reads the request
     * parameters through it.
     */
    @Override
    protected WaterPagePresenter getMPresenter() {
        return new WaterPagePresenter(this);
    }

    /**
     * 加载下一页
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page index is advanced before the request because the presenter reads it back
        // through getPageIndex. onCheckLoaded steps it back on a retryable error.
        pageIndex++;
        mPresenter.onResult(false);
    }

    /**
     * 获取列表视图
     */
    public SwipeRecyclerView getListRecyclerView() {
        try {
            // With no rows there is nothing to capture, so null tells showShareDialog to stop
            // before any screenshot work.
            if (dataList.size() == 0)
                return null;
            return mBindView.recyclerList.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取截图用的头部视图
     */
    public View getCaptureView() {
        // Returns the header layout to be captured first, and the same empty-list guard applies.
        try {
            if (dataList.size() == 0)
                return null;
            return mBindView.headerLayout;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 构造选定条件列表
     */
    public void setupSelectedConditionsList(RecyclerView selectedConditionsList) {
        try {
            // The adapter is built over the selectedConditions field itself, so the dialog shows
            // whatever initBundle parsed, one row per title/content pair.
            HeaderRecyclerAdapter<SelectedConditionsInfo> mAdapter = new HeaderRecyclerAdapter<SelectedConditionsInfo>(getContext(), selectedConditions) {
                @Override
                public void convert(RecyclerViewHolder recyclerViewHolder, boolean b, SelectedConditionsInfo older, int i) {
                    recyclerViewHolder.setText3(R.id.title_text, older.getTitle());
                    recyclerViewHolder.setText3(R.id.content_text, older.getContent());
                }

                @Override
                public int getLayoutType(SelectedConditionsInfo older, int i) {
                    return R.layout.layout_new_selected_condition_item;
                }
            };
            selectedConditionsList.setLayoutManager(new LinearLayoutManager(getContext()));
            selectedConditionsList.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the presenter for every page response, on both refresh and load-more.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCheckLoaded(NewCheckWaterConservancynfoTwo data) {
        try {
            // 关闭加载
            mBindView.recyclerList.finishRefreshAndLoadMore();
            // A retryable code changes neither dataList nor responseCode. Only the page counter is
            // restored: if page 3 fails, pageIndex goes back to 2, so the next load-more asks for
            // page 3 again. Page 1 is never decremented.
            if (ResponseCodeUtil.isRetryableError(data.getCode())) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
                return;
            }

            // Only a first-page response replaces the list. Later pages append, so a
            // pull-to-refresh keeps the old rows visible until the new page arrives.
            if (getPageIndex() == 1) {
                dataList.clear();
            }
            // 记录状态码
            responseCode = data.getCode();
            // The subtitle is shown only when the code is 10203 and the footer only when it is
            // not. The two are always opposite, and responseCode also drives the masking and click
            // branches in the row binder.
            mBindView.subtitleText.setVisibility(data.getCode() == 10203 ? View.VISIBLE : View.GONE);
            mBindView.footerLayout.setVisibility(data.getCode() != 10203 ? View.VISIBLE : View.GONE);
            // 请求正常
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                // A missing data object, a missing list or a non-success code each stop further
                // paging, and no rows are added.
                NewCheckWaterConservancynfoTwo.DataBean pageData = data.getData();
                if (pageData != null) {
                    List<NewCheckWaterConservancynfoTwo.DataBean.ListBean> list = pageData.getList();
                    if (list != null) {
                        // An empty list still updates the total count, so a zero result shows "共有
                        // 0 条" together with the empty state.
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        showTotalCount(pageData.getTotalCount());
                        // Ten rows is the full-page threshold. A page of 10 leaves load-more
                        // enabled, while a page of 7 marks the end.
                        mBindView.recyclerList.setNoMoreData(list.size() < 10);
                    } else {
                        mBindView.recyclerList.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerList.setNoMoreData(true);
                }
            } else {
                mBindView.recyclerList.setNoMoreData(true);
            }
            // 设置视图
            mBindView.recyclerList.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // The whole list is rebound rather than only the new range, because a change in
            // responseCode can alter the masking of rows already on screen.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("查业绩-水利业绩-数据回调", e);
        }
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return paramsMap;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_check_achievement_water_conservancy;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        refreshData();
    }

    @Override
    protected void getVerificationRefresh(int tag) {
        super.getVerificationRefresh(tag);
        refreshData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                // The parameters are reset only when the intent carries the action bundle. Without
                // that bundle, paramsMap keeps whatever it already holds.
                paramsMap.clear();
                Serializable serializable = actionBundle.getSerializable("waterConservancyData");
                if (serializable != null) {
                    // The serializable extra is expected to be a SerializableMapList wrapping the
                    // filter map. An empty or null map adds no parameters.
                    HashMap<String, Object> source = ((SerializableMapList) serializable).getHashMap();
                    if (source != null && source.size() > 0) {
                        paramsMap.putAll(source);
                    }
                }
                // The condition badge is shown only when the list is non-empty, and a missing list
                // leaves its visibility unchanged.
                ArrayList<String> selectedConditionsList = actionBundle.getStringArrayList("selectedConditionsList");
                selectedConditions.clear();
                if (selectedConditionsList != null) {
                    mBindView.actionShape.setVisibility(selectedConditionsList.size() == 0 ? View.GONE : View.VISIBLE);
                    for (String item : selectedConditionsList) {
                        if (!TextUtils.isEmpty(item)) {
                            try {
                                // Each entry is encoded as "title&!&content". For example, "A&!&B"
                                // gives title A and content B. An entry without the separator
                                // makes arr[1] throw; the catch skips that entry, and parsing
                                // continues with the next one.
                                String[] arr = item.split("&!&");
                                selectedConditions.add(new SelectedConditionsInfo(0, arr[0], arr[1]));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Listeners and the adapter must be set before refreshData at the end of this method,
        // because the first response calls back into them.
        mBindView.recyclerList.setOnRefreshListener(this);//刷新
        mBindView.recyclerList.setOnLoadMoreListener(this);//加载
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        // Auto load-more fetches the next page when the list is scrolled to its end, without a
        // manual pull.
        mBindView.recyclerList.getSrl().setEnableAutoLoadMore(true);
        mBindView.recyclerList.setBackground(ResourceUtils.getDrawable(R.color.level_water_shape));

        // The adapter wraps dataList directly, so onCheckLoaded only has to change that list and
        // call notifyDataSetChanged.
        adapter = new HeaderRecyclerAdapter<NewCheckWaterConservancynfoTwo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, NewCheckWaterConservancynfoTwo.DataBean.ListBean item, int position) {
                final TextView projectNameText = holder.getView(R.id.project_name_text);
                try {
                    // The styled title is cached on the item, so the HTML parse and the image span
                    // run once per item rather than on every rebind.
                    if (item.getSpannableString() == null) {
                        // The leading "&emsp; " placeholder provides a first character for
                        // CenterImageSpan to replace with the tag icon. replaceRedInlineStyle
                        // processes the project name before Html.fromHtml parses it.
                        SpannableString projectNameStringBuilder = new SpannableString(
                                Html.fromHtml("<font>&emsp; </font>" + TextFormatUtils.replaceRedInlineStyle(item.getProjectName()))
                        );
                        final Drawable drawableTop = ResourceUtils.getDrawable(R.drawable.icon_left_tag1);
                        if (drawableTop != null) {
                            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
                        }
                        // The span covers only character 0, the placeholder, so the project text
                        // after it keeps its own styling.
                        projectNameStringBuilder.setSpan(new CenterImageSpan(drawableTop), 0, 1, 1);
                        item.setSpannableString(projectNameStringBuilder);
                    }
                    // 设置行间距
                    projectNameText.setLineSpacing(10, 1.0f);
                    projectNameText.setText(item.getSpannableString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The viewed flag lives on the item, so a recycled row keeps its grey title.
                // Further down, the contract and settlement amounts are shown only when
                // responseCode passes isSuccess, and "*****" appears otherwise. An amount of null
                // or "0" shows "-", and "120" shows "120万元".
                projectNameText.setTextColor(ResourceUtils.getColor(item.isViewed() ? R.color.c_999999 : R.color.c_333333));

                // 建筑单位
                holder.setTextOrDash(R.id.project_corporate_name_title_text, item.getBuildCorpName());
                // 业绩类型
                holder.setTextOrDash(R.id.project_job_type_title_text, item.getAchievementType());
                // 人员
                holder.setTextOrDash(R.id.project_position_text, item.getStaffName());
                // 专业
                holder.setTextOrDash(R.id.project_division_text, item.getDivision());
                // 有权限时显示项目金额
                if (ResponseCodeUtil.isSuccess(responseCode)) {
                    // 合同额
                    holder.setText3(R.id.project_status_title_text, item.getContractAmount() == null || item.getContractAmount().equals("0") ? "-" : item.getContractAmount() + "万元");
                    // 结算额
                    holder.setText3(R.id.project_settlement_money_title_text, item.getSettlementAmount() == null || item.getSettlementAmount().equals("0") ? "-" : item.getSettlementAmount() + "万元");
                } else {
                    // 合同额
                    holder.setText3(R.id.project_status_title_text, "*****");
                    // 结算额
                    holder.setText3(R.id.project_settlement_money_title_text, "*****");
                }

                // Three conditions send the user to the upgrade popup instead of the details: code
                // 10203, a masked name containing "*****", and a user without a member role. All
                // other taps try to open the details.
                holder.setOnClick(R.id.main_view_item, v -> {
                    if (responseCode == 10203 && item.getProjectName().contains("*****") && !UserSession.hasMemberRole()) {
                        Bundle bundle = Navigator.getInstance().getCleanBundle();
                        // 内容
                        bundle.putString("name", "业绩信息");
                        Navigator.getInstance().startActivityWithExtra(NewCheckWaterConservancyActivity.this.mContext, UserUpgradeVIPPopupActivity.class, bundle);
                    } else {
                        // 跳转详情页面
                        if (TextUtils.isEmpty(item.getPid())) {
                            // A row without a pid cannot open details, so only a toast is shown.
                            showToast("暂无该项目详情");
                        } else {
                            Bundle bundle = Navigator.getInstance().getCleanBundle();
                            bundle.putString("id", item.getPid());
                            Navigator.getInstance().startActivityWithExtra(NewCheckWaterConservancyActivity.this.mContext, WaterConservancyDetailsActivity.class, bundle);

                            // The title turns grey right away through the captured view, and
                            // setViewed keeps it grey when the row is bound again.
                            if (!item.isViewed()) {
                                item.setViewed(true);
                                projectNameText.setTextColor(ResourceUtils.getColor(R.color.c_999999));
                            }
                        }

                    }
                });
            }

            @Override
            public int getLayoutType(NewCheckWaterConservancynfoTwo.DataBean.ListBean listBean, int position) {
                return R.layout.layout_new_water_conservancy_item;
            }
        };
        // The item decoration spaces the cards, and the empty view supplies the "暂无相关业绩~"
        // placeholder used when onCheckLoaded sets StateType.EMPTY.
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置上下分隔线
        mBindView.recyclerList.addItemDecoration(new TopSpacingItemDecoration(16, true));
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关业绩~");
        mBindView.recyclerList.setAdapter(adapter);

        // Load-more starts enabled here and is first turned off by the first page response.
        mBindView.recyclerList.setHeaderView(null);
        mBindView.recyclerList.setNoMoreData(false);
        mBindView.recyclerList.setFooterFindViewByIdBackgroundColor(R.color.level_shape);
        mBindView.recyclerList.setControlRefreshPosition(true);

        // 加载数据
        refreshData();
    }

    @Override
    protected void initView() {
        //设置标题
        mBindView.includedBar.titleText.setText("水利业绩");

        mBindView.includedBar.backIcon.setOnClickListener(this::onClick);
        mBindView.includedBar.titleText.setOnClickListener(this::onClick);

    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh skips refreshData's full-page loading state and count reset, so the
        // current list stays visible during the request.
        reloadFirstPage();
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        // Subtitle, footer and count are all hidden, so only the error view with its retry action
        // remains.
        mBindView.subtitleText.setVisibility(View.GONE);
        mBindView.footerLayout.setVisibility(View.GONE);
        // 隐藏总数
        updateTotalCountView(0, false);
        // 显示错误重试
        mBindView.recyclerList.showLoadError(object, this::onRetryClick);
    }

    /**
     * 刷新数据的页码第一页
     */
    private void reloadFirstPage() {
        // Load-more must be enabled again, because a previous short page may have marked the list
        // as finished.
        pageIndex = 1;
        mBindView.recyclerList.setNoMoreData(false);
        mPresenter.onResult(false);
    }


    // 确认清空筛选条件
    private void onClearConfirmClick(View v) {
        try {
            // The event carrying 24 is posted before the screen closes, and finish runs even if
            // posting or dismissing throws.
            EventBus.getDefault().post(new RefreshEventMessage(24));
            if (clearConfirmDialog != null) {
                clearConfirmDialog.dismissIfShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    public void onClick(View v) {
        final int id = v.getId();
        // One handler is shared by the title bar and the other clickable views and dispatches on
        // the view id.
        if (id == R.id.shop_item_image_fifth) {
            // 返回
            finish();
        } else if (id == R.id.item_text) {
            // The upgrade popup opens only under code 10203 for a user without a member role; in
            // every other case this click does nothing.
            if (responseCode == 10203 && !UserSession.hasMemberRole()) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // 内容
                bundle.putString("name", "业绩信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
            }
        } else if (id == R.id.analysis_one_layout) {
            showSelectedConditionsDialog();
        } else if (id == R.id.analysis_two_layout) {
            showClearConditionsDialog();
        }
    }

    // 显示清空条件确认框
    private void showClearConditionsDialog() {
        // The confirm dialog is built once and kept, so both branches end in show on the same
        // builder.
        if (clearConfirmDialog == null) {
            clearConfirmDialog = new CustomDialog.CustomDialogBuilder(getContext())
                    .setLayoutId(R.layout.layout_custom_dialog_binary_selection)
                    .setCancelable(true)
                    .setImageResource(R.id.icon_image, R.drawable.icon_delete_layout)
                    .setText(R.id.title_text, "是否清空所有筛选条件？")
                    .setText(R.id.sure_action, "确定")
                    .setText(R.id.cancel_action, "取消")
                    .setOnClickListener(R.id.sure_action, this::onClearConfirmClick)
                    .setOnClickListener(R.id.cancel_action, this::onClearCancelClick)
                    .setPercentSize(0.75f, -1.0f);
            clearConfirmDialog.show();
        } else {
            clearConfirmDialog.show();
        }
    }


    // 显示已选条件
    private void showSelectedConditionsDialog() {
        // A fresh dialog view is inflated whenever the previous one was dismissed, and
        // setupSelectedConditionsList binds selectedConditions into it.
        if (selectedConditionsDialog == null) {
            View dialogView = View.inflate(getContext(), R.layout.layout_new_selected_conditions_dialog, null);
            final RecyclerView selectedConditionsList = dialogView.findViewById(R.id.selected_conditions_list);
            setupSelectedConditionsList(selectedConditionsList);
            selectedConditionsDialog = new CustomDialog.CustomDialogBuilder(getContext())
                    .setView(dialogView) // 设置自定义视图
                    .setCancelable(true)
                    .setFromBottom(true)
                    .setWidthMatchParent()
                    .setOnClickListener(R.id.determine_btn, this::onDetermineClick) // 设置点击事件
                    .setOnClickListener(R.id.cancel_btn, this::onCancelClick)
                    .setPercentSize(-1f, -1f);
        }
        // The show call is guarded because displaying a dialog can throw; any failure is only
        // printed.
        try {
            if (selectedConditionsDialog != null) {
                selectedConditionsDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示总条数
    private void showTotalCount(int badgeContent) {
        updateTotalCountView(badgeContent, true);
    }

    /**
     * The text is set even when hidden, so a later show displays the last count. For example, 35
     * renders as "共有 35 条" with 35 in blue.
     */
    private void updateTotalCountView(int totalCount, boolean show) {
        mBindView.titleText.setVisibility(show ? View.VISIBLE : View.GONE);
        mBindView.subtitleShape.setVisibility(show ? View.VISIBLE : View.GONE);
        mBindView.titleText.setText(Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条"));
    }

    /**
     * Used for the first load, retries and account or verification changes. It shows the full-page
     * loading state and resets to page 1; unlike reloadFirstPage, it does not reset the
     * no-more-data flag.
     */
    private void refreshData() {
        // 重置总条数显示
        updateTotalCountView(0, true);
        // 设置加载
        mBindView.recyclerList.setStateType(StateType.FIRST);
        // 重置页码
        pageIndex = 1;
        mPresenter.onResult(false);
    }

    private void showShareDialog() {
        // No rows means no list to capture, so the share sheet is not opened.
        final RecyclerView mRecyclerView = getListRecyclerView();
        if (mRecyclerView == null) {
            return;
        }
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }

            @Override
            public void onResult(int actionType, Object result) {
                // Only action type 1 starts the capture, and it seeds the bitmap list with the
                // first default image.
                if (actionType == 1) {
                    final List<Bitmap> bitmapList = new ArrayList<>();
                    try {
                        // 设置默认图
                        bitmapList.add(ScreenshotUtil.getDefaultBitmapTwo());
                        // The capture is asynchronous: the list is filled from the callbacks and
                        // merged only at the end of the chain.
                        captureHeaderScreenshot(bitmapList);
                    } catch (Exception e) {
                        bitmapList.clear();
                    }
                }
            }
        });
    }

    private void captureHeaderScreenshot(final List<Bitmap> bitmapList) {
        // The same list collects every bitmap, so the final image follows call order: default
        // image two, header, list, then default image one.
        if (bitmapList == null) {
            return;
        }
        try {
            // A null capture view means the list is empty, and the chain stops without merging.
            final View captureView = getCaptureView();
            if (captureView == null) {
                return;
            }
            // 截取头部视图布局
            ScreenshotUtil.captureViewAsyncSafe(captureView, new BitmapCallback() {
                // A header capture error ends the chain silently: the list capture never starts
                // and nothing is merged.
                @Override
                public void onError(Exception e) {
                }

                @Override
                public void onResult(Bitmap bitmap) {
                    bitmapList.add(bitmap);
                    // The list is captured only after the header succeeds, with the 11000 and 16
                    // values passed through unchanged.
                    ScreenshotUtil.captureRecyclerViewWithSpacing(getListRecyclerView(), getResources().getDisplayMetrics(), 11000, 16, new BitmapCallback() {
                        @Override
                        public void onError(Exception e) {
                            // A list capture error discards everything collected so far, including
                            // the header bitmap.
                            bitmapList.clear();
                        }

                        @Override
                        public void onResult(Bitmap bitmap) {
                            bitmapList.add(bitmap);

                            combineBitmapsIntoOne(bitmapList);
                        }
                    });

                }
            });
        } catch (Exception e) {
            // A synchronous failure also clears the collected bitmaps and is reported before
            // returning.
            bitmapList.clear();

            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }


    /**
     * 追加默认底图后将多个位图合并为一个位图
     *
     * @param bitmapList 包含要合并的位图的列表
     */
    private void combineBitmapsIntoOne(final List<Bitmap> bitmapList) {
        // The trailing default image is appended only here, after both captures, so it always ends
        // the merged picture.
        bitmapList.add(ScreenshotUtil.getDefaultBitmapOne());

        getCombineBitmapsIntoOnlyOne(bitmapList, null);
    }


}
