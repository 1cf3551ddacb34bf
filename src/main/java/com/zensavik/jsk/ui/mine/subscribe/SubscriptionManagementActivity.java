/*
 * Shows the user's saved subscriptions as a paged, pull-to-refresh list, along with a one-line
 * summary of their push settings, and lets them edit, delete or add a subscription. The presenter
 * does the requests and calls back into showSubscriptionList, showSettings, showSelfCount,
 * onRequestResult or loadError, reading the page number, page size and pending delete id back
 * through getters on this activity. The shared state is pageIndex and subscriptionList: page 1
 * replaces the list and later pages append to it. EventBus messages 29 and 30 set needRefresh, and
 * onResume then reloads once.
 */
package com.zensavik.jsk.ui.mine.subscribe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.SubscribeSettingQueryInfo;
import com.zensavik.jsk.bean.SubscriptionManagementInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding20;
import com.app.resources.R;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.subscribe.presenter.SubscriptionManagementPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import subscribe.contract.SubscriptionManagementContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订阅管理
 */
public class SubscriptionManagementActivity extends BaseActivity<RecyclerPageBinding20, SubscriptionManagementPresenter>
        implements OnLoadMoreListener, OnRefreshListener, SubscriptionManagementContract.Presenter, View.OnClickListener {

    /**
     * Backing list owned by the adapter, cleared on a page-1 response and appended to for later
     * pages, so it must not be replaced with a new list object.
     */
    private final List<SubscriptionManagementInfo.DataBean.ListBean> subscriptionList = new ArrayList<>();
    private HeaderRecyclerAdapter<SubscriptionManagementInfo.DataBean.ListBean> listAdapter;
    private BaseDialogComponent2 deleteDialog;
    /**
     * Id of the subscription the user last chose to delete; set before the dialog opens, and
     * returned to the presenter by getSubscriptionId when the delete is confirmed.
     */
    private String subscriptionId;
    /**
     * Set by onEvent and consumed by onResume, so several events while the page is hidden cause
     * only one reload.
     */
    private boolean needRefresh;

    @Override
    protected int navigationBarColor() {
        //导航栏背景颜色
        return R.color.page_background;
    }

    /**
     * Checks the network first and then the login, sending a logged-out user to RegisterActivity
     * instead; type 1 opens push settings, type 2 opens the add page, and any other type does
     * nothing.
     */
    private void openPageByType(int type) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }
        if (type == 1) {
            // 跳转推送设置
            Navigator.getInstance().startActivity(getContext(), SubscriptionPushSettingsActivity.class);
        } else if (type == 2) {
            // 新增订阅配置
            Navigator.getInstance().startActivity(getContext(), AddSubscriptionOptionActivity.class);
        }
    }


    //重新数据请求
    private void reloadData() {
        resetAndLoad();
    }

    /**
     * Reloads only the list, unlike resetAndLoad, which also re-queries settings and shows the
     * first-load state; clearing the no-more-data flag lets load-more work again after a previous
     * last page.
     */
    private void refreshFirstPage() {
        pageIndex = 1;
        mBindView.recyclerView.setNoMoreData(false, true);
        mPresenter.refreshList();
    }

    /**
     * The dialog is built once and reused, so its callbacks must not capture the id; they rely on
     * subscriptionId, which is updated on every call before showing.
     */
    private void showDeleteDialog(String id) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        subscriptionId = id;
        if (deleteDialog == null) {
            deleteDialog = new BaseDialogComponent2() {
                @Override
                public String getPositiveText() {
                    return "我再想想";
                }

                @Override
                public String getNegativeText() {
                    return "确认";
                }

                @Override
                public int getNegativeColor() {
                    return R.color.dialog_confirm_text;
                }

                @Override
                public String getTitle() {
                    return "是否删除该订阅？";
                }

                @Override
                public boolean isPositiveBold() {
                    return true;
                }

                // The positive button only dismisses, so cancelling leaves subscriptionId set but
                // unused.
                @Override
                public void onPositiveClick(View v) {
                    dismissDialog();
                }

                // Dismisses before requesting; the result arrives later in onRequestResult.
                @Override
                public void onNegativeClick(View v) {
                    dismissDialog();
                    //删除订阅
                    mPresenter.deleteSubscription();
                }
            };
        }
        deleteDialog.showAltDialog(1, getContext(), true);
    }

    /**
     * Retry handler for the error view; without a network it only shows a toast and leaves the
     * error view in place.
     */
    private void retryLoad(View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        resetAndLoad();
    }

    /**
     * Full reload: back to page 1, the first-load state view, then both the settings query and the
     * list query, and re-enabling the add button in case a self-count check left it disabled.
     */
    private void resetAndLoad() {
        pageIndex = 1;
        mBindView.recyclerView.setStateType(StateType.FIRST);
        mPresenter.querySettings();
        mPresenter.refreshList();
        setSubmitClickable(true);
    }

    @Override
    protected SubscriptionManagementPresenter getMPresenter() {
        return new SubscriptionManagementPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        //设置状态栏样式
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_subscription_management;
    }

    /**
     * Read by the presenter when it sends the delete request, so it reflects the most recent
     * showDeleteDialog call.
     */
    @Override
    public String getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        // The adapter is bound to subscriptionList itself, so showSubscriptionList only needs to
        // change that list and call notifyDataSetChanged.
        listAdapter = new HeaderRecyclerAdapter<SubscriptionManagementInfo.DataBean.ListBean>(mContext, subscriptionList) {

            //删除
            private void onDeleteClick(SubscriptionManagementInfo.DataBean.ListBean entity, View v) {
                showDeleteDialog(entity.getId());
            }

            //编辑
            private void onEditClick(SubscriptionManagementInfo.DataBean.ListBean entity, View v) {
                openEditPage(entity);
            }

            @Override
            public int getLayoutType(SubscriptionManagementInfo.DataBean.ListBean data, int position) {
                return R.layout.item_subscription_management;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, SubscriptionManagementInfo.DataBean.ListBean entity, int position) {
                // Fills one row: the keyword has spaces turned into slashes, the data sources come
                // from whichever condition sections are present, and an empty region shows "不限".
                holder.setText(R.id.tv_precept_name, entity.getPreceptName());
                SubscriptionManagementInfo.DataBean.ListBean.PreceptConditionBean condition = entity.getPreceptCondition();
                if (condition != null) {
                    String title = condition.getTitle();
                    // For example, the title "道路 桥梁" is shown as "道路/桥梁", and an empty or null
                    // title shows "-".
                    holder.setText(R.id.tv_keyword, TextUtils.isEmpty(title) ? "-" : title.replace(" ", "/"));
                    // The source labels are computed once per entity and cached on it, so
                    // rebinding a recycled row does not rebuild them; their order is always
                    // bidding, land market, proposed, bid news.
                    if (entity.getDataSourcesList() == null) {
                        List<String> dataSourcesList = new ArrayList<>();
                        if (condition.getBidding() != null) {
                            dataSourcesList.add("标讯");
                        }
                        if (condition.getLandMarket() != null) {
                            dataSourcesList.add("土地交易");
                        }
                        if (condition.getProposed() != null) {
                            dataSourcesList.add("拟建项目");
                        }
                        if (condition.getBidNews() != null) {
                            dataSourcesList.add("中标快讯");
                        }
                        entity.setDataSourcesList(dataSourcesList);
                    }
                    // For example, bidding and proposed sections present give "标讯/拟建项目"; if no
                    // section is present the list is empty and the text is blank.
                    holder.setText(R.id.tv_data_sources, TextUtils.join("/", entity.getDataSourcesList()));
                } else {
                    holder.setText(R.id.tv_keyword, "-");
                    holder.setText(R.id.tv_data_sources, "");
                }
                holder.setText(R.id.tv_region, TextUtils.isEmpty(entity.getRegion()) ? "不限" : entity.getRegion());
                // The match count is inserted as HTML, so it is shown in a darker colour inside
                // the sentence.
                holder.setHtmlContent(R.id.tv_business_num, "近30日匹配<font color='#333333'> " + entity.getBusinessNum() + " </font>商机");
                holder.setOnClick(R.id.tv_edit, v -> onEditClick(entity, v));
                holder.setOnClick(R.id.tv_delete, v -> onDeleteClick(entity, v));
            }

        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据", this);
        // Adds spacing between rows, using the arguments shown.
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 10f, -1f, 0));
        mBindView.recyclerView.setAdapter(listAdapter);
        mBindView.recyclerView.init();
        mBindView.recyclerView.setRecyclerViewBackgroundColor(R.color.page_background);
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerView.setFooterViewBackgroundColor(R.color.page_background);
        mBindView.recyclerView.setLoadingViewBackground(R.color.page_background);
        // Called after init so these settings apply to the views set up by init.
        mBindView.recyclerView.setControlRefreshPosition(true);
    }

    //设置按钮点击事件状态
    private void setSubmitClickable(boolean clickable) {
        // Locks or unlocks titleShape to block repeated add-subscription taps while the self-count
        // request is in flight.
        mBindView.titleShape.setClickable(clickable);
    }

    //订阅管理-接口回调
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSubscriptionList(SubscriptionManagementInfo response) {
        // Stops the refresh or load-more animation first, so the spinner ends even when the
        // response has no data.
        try {
            mBindView.recyclerView.finishRefreshAndLoad();
            // getPageNum returns pageIndex, so this is page 1 after a refresh or reload and higher
            // after onLoadMore, where rows are appended instead.
            if (getPageNum() == 1) {
                subscriptionList.clear();
            }
            int addCount = 0;
            // A failing code adds nothing, leaving addCount at 0, so the list is treated as having
            // no more pages.
            if (ResponseCodeUtil.isSuccessOrPending(response.getCode())) {
                SubscriptionManagementInfo.DataBean data = response.getData();
                if (data != null) {
                    List<SubscriptionManagementInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        addCount = list.size();
                        if (addCount > 0) {
                            subscriptionList.addAll(list);
                        }
                    }
                }
            }
            int count = subscriptionList.size();
            // No more data is flagged when a page is short; for example, with a page size of 10, a
            // reply of 7 rows ends paging and a reply of 10 allows another load. The last argument
            // is whether at least four rows are now listed.
            mBindView.recyclerView.updateLoadMoreState(addCount < getPageSize(), true, count >= 4);
            //数据源更新
            mBindView.recyclerView.setStateType(count == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
            if (getPageNum() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Any exception during binding is reported under this label instead of crashing the
            // activity.
            CrashReporter.reportException("查询订阅管理-结果列表-数据回调", e);
        }
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onEvent receives RefreshEventMessage
        // posts for the whole life of the activity.
        EventBus.getDefault().register(this);
        //数据请求
        reloadData();
    }

    @Override
    protected void initView() {
        mBindView.headerLayout.text.setText("订阅管理");
        mBindView.headerLayout.iconA.setOnClickListener(this);
        mBindView.headerLayout.text.setOnClickListener(this);
    }

    // 刷新事件
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the list only, not the push-settings summary.
        refreshFirstPage();
    }

    @Override
    public int getPageNum() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    //请求失败
    @Override
    public void loadError(Object error) {
        // Stops both animations, then replaces the content with an error view whose retry goes
        // through retryLoad.
        super.loadError(error);
        //停止刷新/加载更多
        mBindView.recyclerView.finishRefreshAndLoad();
        mBindView.recyclerView.showErrorView(error, v -> retryLoad(v));
    }

    // 加载更多监听
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request because the presenter reads it through
        // getPageNum; showSubscriptionList then appends because the page is no longer 1.
        pageIndex = pageIndex + 1;
        mPresenter.refreshList();
    }

    //删除订阅管理-接口回调
    @Override
    public void onRequestResult(BaseResponseModel response) {
        // On a successful delete, event 29 is posted for other listeners and page 1 is reloaded at
        // once. This activity is registered too, so its own onEvent also sets needRefresh, and the
        // next onResume reloads again.
        if (ResponseCodeUtil.isSuccess(response.getCode())) {
            //更新订阅刷新
            EventBus.getDefault().post(new RefreshEventMessage(29));
            refreshFirstPage();
        } else {
            showToast(response.getMsg());
        }
    }

    //VIP变化监听
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // Membership level changes can affect what is allowed, so the settings and the list are
        // fully reloaded.
        super.getLoginUserLevelChangeRefresh();
        resetAndLoad();
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        resetAndLoad();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The two header ids close the page; push settings goes through the network and login
        // checks in openPageByType.
        if (viewId == R.id.image_text_first_image || viewId == R.id.image_text_label) {
            finish();
        } else if (viewId == R.id.tv_push_settings) {
            //推送设置
            openPageByType(1);
        } else if (viewId == R.id.tv_add_subscription) {
            //新建订阅
            setSubmitClickable(false);
            // The add page opens only after the allowance check, and the button stays locked until
            // showSelfCount runs.
            mPresenter.querySelfCount();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering is wrapped so a failure is reported but never stops super.onDestroy, which
        // runs in finally.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(RefreshEventMessage message) {
        int postMessage = message.getMessage();
        // Only messages 29 and 30 mark the page for refresh; other codes are ignored.
        if (postMessage == 29 || postMessage == 30) {
            //需要刷新
            needRefresh = true;
        }
    }

    //跳转界面被复用
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the one that first
        // started the activity.
        setIntent(intent);
        reloadData();
    }

    //刷新页面数据
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so each batch of events causes exactly one reload.
        if (needRefresh) {
            //跳转/刷新界面
            needRefresh = false;
            resetAndLoad();
        }
    }

    //设置界面-接口回调
    @Override
    public void showSettings(SubscribeSettingQueryInfo response) {
        // The summary starts empty, so a failing code or missing data hides the text view below.
        String title = "";
        if (ResponseCodeUtil.isSuccess(response.getCode())) {
            SubscribeSettingQueryInfo.DataBean data = response.getData();
            if (data != null) {
                // pushDay 1 gives "每天", 2 gives "工作日", and any other value adds no label; for
                // example, pushDay 2 with SMS on and WeChat off gives "工作日/短信".
                int type = data.getPushDay();
                // 显示选项集合
                List<String> terms = new ArrayList<>();
                // 添加类型描述
                if (type == 1 || type == 2) terms.add(type == 1 ? "每天" : "工作日");
                // 添加短信
                if (data.isSmsPush()) terms.add("短信");
                // 添加微信
                if (data.isWechatPush()) terms.add("微信");
                title = TextUtils.join("/", terms);
            }
        } else {
            showToast(response.getMsg());
        }
        //显示当前推送的信息-显示/隐藏
        mBindView.titleText.setText(title);
        mBindView.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    // 自己的额度
    @Override
    public void showSelfCount(SubscribeSelfCountInfo response) {
        // Opens the add page only when the remaining allowance is positive; otherwise a VIP user
        // sees the server message and a non-VIP user is sent to the upgrade page.
        try {
            if (ResponseCodeUtil.isSuccess(response.getCode())) {
                SubscribeSelfCountInfo.DataBean data = response.getData();
                if (data != null) {
                    int allowCount = data.getAllowCount();
                    if (allowCount > 0) {
                        //可以进入
                        openPageByType(2);
                    } else {
                        if (data.isVip()) {
                            //提示
                            showToast(data.getMsg());
                        } else {
                            //跳转到VIP界面
                            Navigator.getInstance().startActivity(mContext, UserUpgradeVIPPopupActivity.class);
                        }
                    }
                }
            } else {
                showToast(response.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Re-enables the add button whether the check succeeded, failed or threw, undoing the
            // lock set in onClick.
            setSubmitClickable(true);
        }
    }

    // 编辑
    private void openEditPage(SubscriptionManagementInfo.DataBean.ListBean data) {
        // Same network and login checks as openPageByType, run before any data is read.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(getContext(), RegisterActivity.class);
            return;
        }
        SubscriptionManagementInfo.DataBean.ListBean.PreceptConditionBean bean = data.getPreceptCondition();
        // Rows without a condition do not open the editor at all.
        if (bean != null) {
            // Only non-empty values are put, so the edit page sees missing keys rather than empty
            // strings; the bundle is fresh for each call.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("id", data.getId());
            // The dataType 4 and the id are always sent, whatever else is missing.
            bundle.putInt("dataType", 4);
            String preceptName = data.getPreceptName();
            if (!TextUtils.isEmpty(preceptName)) {
                bundle.putString("preceptName", preceptName);
            }
            String title = bean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                bundle.putString("keyword", title);
            }
            String queryScope = bean.getQueryScope();
            if (!TextUtils.isEmpty(queryScope)) {
                bundle.putString("queryScope", queryScope);
            }
            String startMoney = bean.getStartMoney();
            if (!TextUtils.isEmpty(startMoney)) {
                bundle.putString("startMoney", startMoney);
            }
            String endMoney = bean.getEndMoney();
            if (!TextUtils.isEmpty(endMoney)) {
                bundle.putString("endMoney", endMoney);
            }
            String hasMoney = bean.getHasMoney();
            if (!TextUtils.isEmpty(hasMoney)) {
                bundle.putString("hasMoney", hasMoney);
            }
            String cidContains = bean.getCidContains();
            if (!TextUtils.isEmpty(cidContains)) {
                bundle.putString("cidContains", cidContains);
            }
            String province = bean.getProvince();
            if (!TextUtils.isEmpty(province)) {
                // Region values are renamed on the way out: province, city and county go under
                // keys ending in "Id".
                bundle.putString("provinceId", province);
            }
            String city = bean.getCity();
            if (!TextUtils.isEmpty(city)) {
                bundle.putString("cityId", city);
            }
            String county = bean.getCounty();
            if (!TextUtils.isEmpty(county)) {
                bundle.putString("countyId", county);
            }
            SubscriptionManagementInfo.DataBean.ListBean.PreceptConditionBean.BiddingBean bidding = bean.getBidding();
            if (bidding != null) {
                String recruitmentLink = bidding.getRecruitmentLink();
                if (!TextUtils.isEmpty(recruitmentLink)) {
                    // Bidding fields are mapped to different key names: recruitmentLink to
                    // tenderStage and recruitmentType to subjectMatter.
                    bundle.putString("tenderStage", recruitmentLink);
                }
                String projectType = bidding.getProjectType();
                if (!TextUtils.isEmpty(projectType)) {
                    bundle.putString("biddingProjectType", projectType);
                }
                String recruitmentType = bidding.getRecruitmentType();
                if (!TextUtils.isEmpty(recruitmentType)) {
                    bundle.putString("subjectMatter", recruitmentType);
                }
            }
            SubscriptionManagementInfo.DataBean.ListBean.PreceptConditionBean.LandMarketBean landMarket = bean.getLandMarket();
            if (landMarket != null) {
                String landUse = landMarket.getLandUse();
                if (!TextUtils.isEmpty(landUse)) {
                    bundle.putString("landUse", landUse);
                }
            }
            // The proposed and bid-news sections both have projectType, so each gets its own
            // prefixed key to stay apart from the bidding one.
            SubscriptionManagementInfo.DataBean.ListBean.PreceptConditionBean.ProposedBean proposed = bean.getProposed();
            if (proposed != null) {
                String projectType = proposed.getProjectType();
                if (!TextUtils.isEmpty(projectType)) {
                    bundle.putString("proposedProjectType", projectType);
                }
            }
            SubscriptionManagementInfo.DataBean.ListBean.PreceptConditionBean.BidNewsBean bidNews = bean.getBidNews();
            if (bidNews != null) {
                String projectType = bidNews.getProjectType();
                if (!TextUtils.isEmpty(projectType)) {
                    bundle.putString("bidNewsProjectType", projectType);
                }
            }
            // Editing opens the same activity as adding; the bundle is what tells it apart.
            Navigator.getInstance().startActivityWithExtra(getContext(), AddSubscriptionOptionActivity.class, bundle);
        }
    }

}
