/*
 * Shows a paged list of safety licenses about to expire, together with the total count, for a
 * query map passed in through the launching intent. Loading runs in two steps: reload(true) first
 * asks the presenter for the permission page, onPermissionResult stores the page size, row limit
 * and permission trigger, and only then does reload(false) start the list load. Results come back
 * through onLicenseSelected, which merges them into the shared items list. When the row limit is
 * reached, it appends a login or membership tip row and stops load-more. The adapter binds tip
 * rows and company rows differently, and company rows open the company details screen.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.QuerySafetyLicenseBecomeDueInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.SafetyLicenseQueryPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.databinding.TitleEmptyBinding;

import contract2.SafetyLicenseBecomeDueContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shape.meng.com.shape.TextShape;

/**
 * 即将到期 查询结果
 *
 */
public class QuerySafetyLicenseBecomeDueResultsActivity extends BaseActivity<TitleEmptyBinding, SafetyLicenseQueryPresenter> implements OnRefreshListener, OnLoadMoreListener, SafetyLicenseBecomeDueContract.SafetyLicenseBecomeDuePresenter, View.OnClickListener {

    /**
     * Created in initData. Both binding and layout choice switch on each row's permissionType, so
     * real rows and tip rows can share one list.
     */
    private HeaderRecyclerAdapter<QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean> adapter;
    /**
     * The adapter gets this same list instance, so every change goes through clear, addAll or add
     * here, followed by notifyDataSetChanged.
     */
    private final List<QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean> items = new ArrayList<>();
    /**
     * Final and filled in place by initBundle, so getRows always hands the presenter this
     * instance.
     */
    private final HashMap<String, Object> queryMap = new HashMap<>();
    /**
     * Set together with trigger and describe in onPermissionResult. appendPermissionTip reads all
     * three to decide whether a tip row ends the list.
     */
    private int maxDataSize;
    private String trigger;
    private String describe;

    @Override
    protected SafetyLicenseQueryPresenter getMPresenter() {
        // Built fresh with this activity as its view, so the presenter's callbacks land in
        // onPermissionResult, onLicenseSelected and loadError.
        return new SafetyLicenseQueryPresenter(this);
    }

    @Override
    public HashMap<String, Object> getRows() {
        // Gives the query conditions taken from the intent to the presenter through the contract
        // interface.
        return queryMap;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Moves the inherited page counter forward before asking for data. onLicenseSelected
        // clears items only when this counter is 1, so a later page is appended.
        pageIndex++;

        mPresenter.setLoading(false);

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onLicenseSelected(QuerySafetyLicenseBecomeDueInfo bean) {
        try {

            // Closes the pull-to-refresh indicator first, so it also closes when the response has
            // no data or fails.
            mBindView.recyclerView.finishRefresh();

            if (getPageIndex() == 1) {
                items.clear();
            }

            // Only the size of this page counts for the load-more decision. total counts every row
            // collected so far.
            int size = 0;
            // A null bean or a failed code adds nothing, so size stays 0 and any rows from earlier
            // pages stay.
            if (bean != null && ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
                QuerySafetyLicenseBecomeDueInfo.DataBean data = bean.getData();
                if (data != null) {
                    showTotalCount(data.getTotalCount());
                    List<QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean> parts = data.getList();
                    if (parts != null) {
                        size = parts.size();
                        if (size > 0) {
                            items.addAll(parts);
                        }
                    }
                }
            }

            int total = items.size();

            // The first argument is true when this page came back short. For example, with
            // pageSize 10 and 7 rows returned, 7 < 10 is true. The third is true once at least
            // four rows are shown.
            mBindView.recyclerView.finishLoadMore(size < getPageSize(), true, total >= 4);

            // The empty state appears only when no rows were collected across all pages.
            mBindView.recyclerView.setStateType(total == 0 ? StateType.EMPTY : StateType.NORMAL);

            // Runs after the count is taken and before the adapter is notified, so the tip row is
            // shown in the same redraw but is never counted as a result.
            appendPermissionTip(total);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {

                // Only a fresh first page jumps back to the top, so loading more keeps the scroll
                // position.
                mBindView.recyclerView.scrollToPosition(0);
            }

        } catch (Exception e) {
            // Any exception during the merge is reported and swallowed, leaving the list as far as
            // it got.
            CrashReporter.reportException("查询到期-结果列表-数据回调", e);
        }
    }


    @Override
    public int getPageIndex() {
        // Read through the contract interface. It returns the inherited counter that onLoadMore,
        // refreshList and reload change.
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        // Starts as the inherited default until onPermissionResult caps it at the permission
        // page's limit.
        return pageSize;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.layoutQueryResults;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change in user level calls reload(true), so the permission page that sets pageSize,
        // maxDataSize and trigger is fetched again.
        super.getLoginUserLevelChangeRefresh();

        reload(true);
    }

    @Override
    protected void getVerificationRefresh(int requestCode) {
        super.getVerificationRefresh(requestCode);

        // Same as a level change: the permission page is fetched again before the list.
        reload(true);
    }


    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {

                // The map is cleared only when the action bundle exists. Its "queryMap" entry must
                // be a SerializableMapList or the cast throws.
                queryMap.clear();

                // Only a non-empty map is copied. Keys missing from the bundle keep nothing,
                // because the clear above has already run.
                Serializable objSerializable = actionBundle.getSerializable("queryMap");
                if (objSerializable != null) {
                    SerializableMapList serializableHashMap = (SerializableMapList) objSerializable;
                    HashMap<String, Object> hashMap = serializableHashMap.getHashMap();
                    if (hashMap != null && hashMap.size() > 0) {
                        queryMap.putAll(hashMap);
                    }
                }
            }
        }

    }

    @Override
    protected void initData() {

        // Sets up refresh and load-more before the adapter and empty state. reload(true) at the
        // end then starts the first request.
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);

        mBindView.recyclerView.setLoadingViewBackground(ResourceIds.Ids.resIdStateBackground);
        mBindView.recyclerView.setRecyclerViewBackground(ResourceIds.Ids.resIdBackground);

        adapter = new HeaderRecyclerAdapter<QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean>(mContext, items) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean empty, QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean bean, int position) {

                // The divider above a row is hidden only for position 0, so the list does not
                // start with a line.
                holder.setViewVisibility(ResourceIds.Ids2.resIdTopDivider, position == 0 ? View.GONE : View.VISIBLE);

                // Rows with permissionType 0 or below are real results. Any positive type goes to
                // bindPermissionItem, which only fills in types 1 and 2.
                if (bean.getPermissionType() <= 0) {
                    bindCompanyItem(holder, bean);
                } else {
                    bindPermissionItem(holder, bean);
                }
            }

            @Override
            public int getLayoutType(QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean item, int position) {

                // Layout choice checks exact values 1 and 2, while convert splits at 0. A row of
                // type 3 therefore gets the default layout but goes through bindPermissionItem.
                if (item.getPermissionType() == 1) {
                    // 登录权限
                    return ResourceIds.Colors.layoutCompanyItem;
                } else if (item.getPermissionType() == 2) {
                    // 会员权限
                    return ResourceIds.Colors.layoutPermissionItem;
                } else {
                    // 结果
                    return ResourceIds.Colors.layoutDefaultItem;
                }
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is wired to this activity as its click listener.
        mBindView.recyclerView.setEmptyState(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.addLoadingView();
        // 设置错误布局背景颜色
        mBindView.recyclerView.setErrorViewBackgroundColor(ResourceIds.Ids.resIdStateBackground);
        // Ends with reload(true), so the first list request always waits for the permission page.
        mBindView.recyclerView.setControlRefreshPosition(true);
        reload(true);
    }

    @Override
    protected void initView() {

        mBindView.includeHeader.text.setText("查询结果");
        mBindView.includeHeader.iconA.setOnClickListener(this);
        mBindView.includeHeader.text.setOnClickListener(this);
        mBindView.includeHeader.iconB.setVisibility(View.GONE);
        // The icon is set even though the view is hidden just before. Showing it later needs only
        // a visibility change.
        mBindView.includeHeader.iconB.setImageResource(ResourceIds.DrawableIds2.resIdRightIcon);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Pull-to-refresh reloads the list with the stored permission settings. Unlike
        // reload(true), it does not fetch the permission page again.
        refreshList();
    }

    private void requestPermissionPage() {
        // Always asks for permission page 1. That is the only page for which onPermissionResult
        // goes on to start the list.
        mPresenter.showPage(1);
    }

    private void refreshList() {

        // Goes back to page 1, so the next result replaces the list instead of adding to it.
        pageIndex = 1;

        mBindView.recyclerView.setLoadingState(false, true);

        mPresenter.setLoading(false);
    }

    @Override
    public void onPermissionResult(PermissionQueryResultInfo bean, int page) {

        try {

            mBindView.recyclerView.finishRefresh();

            // A null bean throws here, and the catch block below swallows it. The list then never
            // loads, because reload(false) is not reached.
            if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {

                PermissionQueryResultInfo.DataBean data = bean.getData();
                if (data != null) {

                    PermissionQueryResultInfo.DataBean.PageBean p = data.getPage();
                    if (p != null) {
                        maxDataSize = p.getMaxDataSize();
                        trigger = p.getTrigger();
                        describe = p.getDescribe();

                        // Copied apart from the stored field: the fallback applies only to the
                        // page size. maxDataSize itself can stay 0 or below.
                        int maxSize = p.getMaxDataSize();
                        if (maxSize <= 0) {
                            maxSize = 10;
                        }

                        // Caps the page size at 10. A limit of 0 becomes 10, 25 becomes 10, and 6
                        // becomes 6.
                        pageSize = Math.min(maxSize, 10);
                    }

                }

                if (page == 1) {
                    // Only the page 1 response starts the list. Other pages just update the stored
                    // limits.
                    reload(false);
                }

            } else {
                showToast(bean.getMsg());
                // Goes through this class's loadError, so the error view with retry replaces the
                // list.
                loadError("权限异常");
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }

    }

    private void reload(boolean notifyRequestApi) {

        // Guards against calls before the binding exists, since the refresh hooks may run at any
        // time.
        if (mBindView == null) {
            return;
        }

        showTotalCount(0);
        // Shows the first-load state and a zero count while the request is in progress.
        mBindView.recyclerView.setStateType(StateType.FIRST);

        pageIndex = 1;

        if (notifyRequestApi) {
            // 先刷新分页权限信息
            requestPermissionPage();
        } else {
            // Reached from onPermissionResult after the page settings are stored, so the list
            // request uses the new pageSize.
            mPresenter.setLoading(false);
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);

        showTotalCount(0);
        mBindView.recyclerView.finishRefresh();
        // Retry goes through onRetryClick, which checks the network before calling reload(true).
        mBindView.recyclerView.showError(error, this::onRetryClick);
    }

    private void onRetryClick(View v) {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.stringNetworkError));
            return;
        }
        // Retries from the permission step, because a failed permission result also ends up here.
        reload(true);
    }


    private void bindCompanyItem(RecyclerViewHolder where, QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean item) {
        ImageView logo = where.getView(ResourceIds.Ids2.resIdCompanyLogo);
        TextShape name = where.getView(ResourceIds.Ids2.resIdCompanyNameText);

        // A non-empty logo URL loads the image. Otherwise a text avatar stands in for it.
        String logoUrl = item.getLogoUrl();

        boolean hasLogo = !TextUtils.isEmpty(logoUrl);

        if (!hasLogo) {
            // Without a logo, the text avatar is shown only when the short name exists. If it is
            // empty, the bare logo view is shown instead.
            name.setVisibility(TextUtils.isEmpty(item.getNameSimple()) ? View.GONE : View.VISIBLE);
            logo.setVisibility(!TextUtils.isEmpty(item.getNameSimple()) ? View.GONE : View.VISIBLE);

            // The formatted name and random color are saved on the item the first time. Rebinding
            // the same row then keeps the same color instead of drawing a new one.
            if (TextUtils.isEmpty(item.getCompanyNameSimple())) {
                item.setCompanyNameSimple(TextFormatUtils.formatNameLines(item.getNameSimple()));
                item.setCompanyNameSimpleBgColorId(TextFormatUtils.randomAvatarOrDefault());
            }

            name.setText(item.getCompanyNameSimple());
            name.setSolidColor(ResourceUtils.getColor(item.getCompanyNameSimpleBgColorId()));
        } else {
            name.setVisibility(View.GONE);
            logo.setVisibility(View.VISIBLE);
            GlideUtil.loadCompanyLogo(logo, logoUrl);
        }

        where.setText3(ResourceIds.Ids2.resIdName, item.getName());
        where.setText3(ResourceIds.Ids2.resIdLicenseNo, item.getLiceCertNo());
        where.setText3(ResourceIds.Ids2.resIdValidDays, item.getLiceValidDay() <= 0 ? "已到期" : item.getLiceValidDay() + "天");
        where.setText3(ResourceIds.Ids2.resIdIssueDate, item.getLiceIssueDate());
        where.setText3(ResourceIds.Ids2.resIdValidityDate, item.getLiceValidityDate());
        where.setTextValue(ResourceIds.Ids2.resIdDomicile, item.getDomicile());

        where.setOnClick(ResourceIds.Ids2.resIdCompanyItem, v -> onCompanyClicked(item, v));
    }

    private void onCompanyClicked(QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean bean, View v) {
        // Rows without a positive company id do nothing when tapped.
        if (bean.getJskEid() <= 0) {
            return;
        }
        openCompanyDetails(String.valueOf(bean.getJskEid()));
    }

    private void bindPermissionItem(RecyclerViewHolder where, QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean item) {
        // Only types 1 and 2 get a description and a click action. Each wires a different button
        // id.
        if (item.getPermissionType() == 1) {
            where.setTextValue(ResourceIds.Ids2.resIdPermissionDescribe, item.getPermissionDescribe());
            where.setOnClick(ResourceIds.Ids2.resIdLoginButton, v -> onLoginClick(v));

        }
        if (item.getPermissionType() == 2) {
            where.setTextValue(ResourceIds.Ids2.resIdPermissionDescribe, item.getPermissionDescribe());
            where.setOnClick(ResourceIds.Ids2.resIdMemberButton, v -> openMemberCenter(item, v));

        }
    }

    private void onLoginClick(View v) {
        // A signed-in user gets a toast instead of the register screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    private void openMemberCenter(QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean item, View v) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://member.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // Passes the tip row's trigger along as "type", so the web page receives the condition
        // that produced the tip.
        bundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    private void appendPermissionTip(int total) {
        // The tip is added only when rows exist, a trigger was given and the row limit is reached.
        // With maxDataSize 0, any non-empty list with a trigger gets it.
        if (total > 0 && !TextUtils.isEmpty(trigger) && total >= maxDataSize) {

            QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean tip = new QuerySafetyLicenseBecomeDueInfo.DataBean.ListBean();
            // 登陆权限、查看完整结果权限
            tip.setPermissionType("LOGIN".equals(trigger) ? 1 : 2);
            tip.setPermissionTrigger(trigger);
            tip.setPermissionDescribe(describe);

            items.add(tip);

            mBindView.recyclerView.setLoadingState(false, false);
            // Turning off load-more after the tip stops later pages from adding rows below it.
            mBindView.recyclerView.setEnableLoadMore(false);
        }
    }

    private void showTotalCount(final int total) {

        if (mBindView == null) {
            return;
        }

        // The count uses one color for zero and another for anything above zero.
        mBindView.textView.setText(Html.fromHtml("共 "
                + "<font color='" + (total <= 0 ? "#999999" : "#0081FF") + "'>"
                + total +
                "</font> 条数据"));
    }

    private void openCompanyDetails(String companyId) {
        // The details screen opens only when the network is connected. Otherwise a network-error
        // toast is shown.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.stringNetworkError));
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", companyId);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }


    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.resIdBackground;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both the title view and the back icon close the screen. Other ids, such as the empty
        // view's, do nothing here.
        if (id == ResourceIds.Ids2.resIdTitleView || id == ResourceIds.Ids2.resIdBackIcon) {
            finish();
        }
    }
}
