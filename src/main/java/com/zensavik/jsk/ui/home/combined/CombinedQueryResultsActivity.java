/*
 * Shows the paged company results of a combined query and the filters that produced it. initBundle
 * copies the request parameters into queryParams and turns the selected condition lists into
 * display groups and per-type flags. refreshData(true) calls mPresenter.onCount(1). showList
 * stores the permission limits and page size, then reloads page 1 through refreshData(false).
 * saveResults merges each page into resultList, which is shared with the adapter, and may append
 * one permission row that stops further paging. Sharing gathers bitmaps in one list across two
 * callback classes before combineScreenshots merges them.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.CombinedQueryResultsInfo;
import com.zensavik.jsk.bean.SelectedConditionsInfo;
import com.zensavik.jsk.bean.permission.PermissionCombinedQueryResultListInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding2;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.combined.presenter.CombinedQueryPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.jsk.contract.QueryResultsContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Acts as the view the presenter reads its inputs from (getQueryParams, getPage, getPageSize) and
 * as the refresh and load-more listener. pageIndex and pageSize are inherited fields that this
 * class reads and overwrites.
 */
public class CombinedQueryResultsActivity extends BaseActivity<RecyclerPageBinding2, CombinedQueryPresenter> implements OnRefreshListener, OnLoadMoreListener, QueryResultsContract.ResultsPresenter {

    /**
     * 传递参数
     * */
    private final HashMap<String, Object> queryParams = new HashMap<>();

    /**
     * 列表数据集合
     * */
    private final List<CombinedQueryResultsInfo.DataBean.ListBean> resultList = new ArrayList<>();

    /**
     * 列表集成适配器
     * */
    private HeaderRecyclerAdapter<CombinedQueryResultsInfo.DataBean.ListBean> resultAdapter;

    /**
     * 查询成功或失败code
     * */
    private int responseCode;

    /**
     * 筛选条件
     * */
    private final List<SelectedConditionsInfo> selectedConditions = new ArrayList<>();
    /**
     * 筛选条件数量
     * */
    private int conditionCount;
    /**
     * Created on the first detail click and then reused for every later click.
     */
    private CombinedQueryParcelable queryParcelable;

    /**
     * Set by applyCondition, one flag per condition type, even when a type has no values. The
     * flags are forwarded unchanged to the detail screen.
     */
    private boolean hasCompanyFilter, hasQualificationFilter, hasSystemFilter, hasCompanyAchievementFilter,
            hasCompanyStaffFilter, hasPersonnelAchievementFilter, hasCreditRecordFilter, hasCreditEvaluationFilter,
            hasPersonnelHonorFilter, hasCompanyHonorFilter;
    /**
     * Built once. After that only the per-company values are overwritten on each detail click.
     */
    private Bundle detailExtras;
    /**
     * Stays -1 when the bundle does not carry the key.
     */
    private int companyAchievementType = -1;

    /**
     * 权限信息
     * */
    private int maxDataSize;
    /**
     * A trigger equal to "LOGIN" produces a login permission row; any other non-empty trigger
     * produces a VIP row.
     */
    private String permissionTrigger, permissionDescribe;
    /**
     * Built on the first showConfirmDialog call and reused for each later one.
     */
    private CustomDialog.CustomDialogBuilder confirmDialog;

    @Override
    public HashMap<String, Object> getQueryParams() {
        return queryParams;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page number is advanced before the presenter is asked to load, so getPage already
        // returns the next page when it is read.
        pageIndex += 1;
        mPresenter.onLoaded(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void saveResults(CombinedQueryResultsInfo bean) {
        try {
            // The refresh and load indicators are stopped first, so they also stop when the
            // response is a failure.
            mBindView.recyclerLayout.finishRefreshAndLoadMore();
            int pageSize = 0;
            // Page 1 replaces the list and later pages append to it. A failed page 1 therefore
            // leaves the list empty.
            if (getPage() == 1) {
                resultList.clear();
            }
            // 设置左侧筛选条件按钮来源
            mBindView.leftLayout.setVisibility(conditionCount <= 0 ? View.GONE : View.VISIBLE);

            if (bean != null) {
                // The code is stored before the success check, so responseCode also reflects
                // failed responses.
                responseCode = bean.getCode();
                // On any other code the list is left untouched and pageSize stays 0, which marks
                // the load as finished below.
                if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
                    CombinedQueryResultsInfo.DataBean dataBean = bean.getData();
                    if (dataBean != null) {
                        showTotalCount(dataBean.getTotalCount());
                        List<CombinedQueryResultsInfo.DataBean.ListBean> listBeanList = dataBean.getList();
                        if (listBeanList != null) {
                            pageSize = listBeanList.size();
                            if (pageSize > 0) {
                                resultList.addAll(listBeanList);
                            }
                        }
                    }
                }
            }

            final int listSize = resultList.size();
            // The first argument is true when the page came back short; for example, 7 rows with a
            // page size of 10 gives true. The last argument is true when the merged list holds at
            // least one full page.
            mBindView.recyclerLayout.finishLoad(pageSize < getPageSize(), true, listSize >= getPageSize());
            // The state follows the merged list and ignores the last page, so an empty later page
            // keeps the rows already shown.
            mBindView.recyclerLayout.setStateType(listSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // 非会员添加权限提示
            appendPermissionTip(listSize);

            if (resultAdapter != null) {
                resultAdapter.notifyDataSetChanged();
            }
            // 每次重新刷新滚动到顶部
            if (getPage() == 1) {
                // Only a fresh first page jumps back to the top; appended pages keep the current
                // scroll position.
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException("组合查询-结果列表-数据回调", e);
        }
    }

    /**
     * Returns null while there are no rows. shareResultList uses this to skip sharing, and the
     * list capture receives it as its target.
     */
    public SwipeRecyclerView getResultRecyclerView() {
        try {
            if (resultList.size() == 0) {
                return null;
            } else {
                return mBindView.recyclerLayout.getRecyclerView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        return null;
    }

    /**
     * Returns the right-hand content layout, which is captured before the list itself. It returns
     * null when there are no rows.
     */
    public View getScreenshotView() {
        try {
            if (resultList.size() == 0) {
                return null;
            } else {
                return mBindView.rightLayout;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        return null;
    }

    @Override
    public int getPage() {
        return this.pageIndex;
    }

    @Override
    public int getPageSize() {
        // Can be changed by showList to a value between 1 and 10.
        return this.pageSize;
    }


    @Override
    protected CombinedQueryPresenter getMPresenter() {
        return new CombinedQueryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.layoutCombinedQueryResults;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Refreshing from the first state also repeats the count call, so the permission limits
        // are reloaded for the new user level.
        refreshData(true);
    }

    @Override
    protected void getVerificationRefresh(int loginType) {
        super.getVerificationRefresh(loginType);
        refreshData(true);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        final Intent intent = getIntent();
        // Each early return below leaves queryParams, the condition groups and
        // companyAchievementType at their defaults.
        if (intent == null) return;
        final Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
        if (actionBundle == null) return;

        // queryParams is cleared only once a bundle exists. Without one, whatever it held before
        // is kept.
        this.queryParams.clear();
        Serializable serializable = actionBundle.getSerializable("combinedQueryData");
        if (serializable == null) return;
        // The extra must be a CombinedQueryParcelable, or this cast throws. The exception is not
        // caught here.
        final CombinedQueryParcelable parcelable = (CombinedQueryParcelable) serializable;

        // 传递后台请求参数
        HashMap<String, Object> hashMap = parcelable.getHashMap();
        if (hashMap != null && hashMap.size() > 0) {
            this.queryParams.putAll(hashMap);
        }

        // 展示详细筛选条件
        HashMap<String, List<String>> listHashMap = parcelable.getListHashMap();
        // The order of these calls fixes the order of groups in the sheet. The first argument
        // selects which flag applyCondition sets.
        if (listHashMap != null && listHashMap.size() > 0) {
            selectedConditions.clear();
            applyCondition(1, "企业筛选", listHashMap.get("companyStr"));
            applyCondition(2, "企业资质", listHashMap.get("qualificationStr"));
            applyCondition(3, "认证体系", listHashMap.get("systemStr"));
            applyCondition(4, "企业业绩", listHashMap.get("achievementStr"));
            applyCondition(5, "人员证书", listHashMap.get("companyStaffStr"));
            applyCondition(6, "人员业绩", listHashMap.get("personnelAchievementStr"));
            applyCondition(7, "人员荣誉", listHashMap.get("personnelHonorStr"));
            applyCondition(8, "企业荣誉", listHashMap.get("companyHonorStr"));
            applyCondition(9, "信用记录", listHashMap.get("creditRecordStr"));
            applyCondition(10, "信用评价", listHashMap.get("creditEvaluationStr"));
            // Counts only the groups that had values; for example, company and qualification
            // filters alone give 2.
            conditionCount = selectedConditions.size();
        }

        // Read even when the condition map is missing or empty, but not when the query data itself
        // is absent.
        companyAchievementType = actionBundle.getInt("companyAchievementType", -1);
    }

    @Override
    protected void initData() {
        // 下拉刷新监听
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        // 容器内控件属性
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Colors.pageBackground);
        mBindView.recyclerLayout.setRecyclerViewBackground(ResourceIds.Colors.listBackground);

        // The adapter is built over resultList itself, so every change to that list followed by a
        // notify is reflected in the rows.
        resultAdapter = new HeaderRecyclerAdapter<CombinedQueryResultsInfo.DataBean.ListBean>(this.mContext, resultList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, CombinedQueryResultsInfo.DataBean.ListBean bean, int position) {
                // A permission type of 0 or less is a real company row. Types 1 and 2 are the
                // permission rows built by appendPermissionTip, and getLayoutType below must give
                // them matching layouts.
                if (bean.getPermissionType() <= 0) {
                    // 列表
                    bindCompanyView(holder, bean);
                } else {
                    // 权限
                    bindPermissionView(holder, bean);
                }
            }

            @Override
            public int getLayoutType(CombinedQueryResultsInfo.DataBean.ListBean bean, int position) {
                if (bean.getPermissionType() == 1) {
                    // 未登录
                    return ResourceIds.Layouts.layoutPermissionLogin;
                } else if (bean.getPermissionType() == 2) {
                    // 非VIP会员
                    return ResourceIds.Layouts.layoutPermissionVip;
                } else {
                    return ResourceIds.Layouts.layoutCompanyItem;
                }
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据，请重新筛选");
        mBindView.recyclerLayout.setAdapter(resultAdapter);
        mBindView.recyclerLayout.initRecyclerView();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(ResourceIds.Colors.pageBackground);
        // Setup ends by starting the first load, which begins with the permission count call.
        mBindView.recyclerLayout.setControlRefreshPosition(true);

        // 加载列表数据
        refreshData(true);
    }

    @Override
    protected void initView() {
        // 标题
        mBindView.includedLayout.titleText.setText("组合查询结果");
        // Only the back icon and the title are wired here. The other ids handled in onClick must
        // be routed to it from elsewhere.
        mBindView.includedLayout.backIcon.setOnClickListener(this::onClick);
        mBindView.includedLayout.titleText.setOnClickListener(this::onClick);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Colors.listBackground;
    }

    /**
     * Dispatches on view id. The share id is matched on purpose so that a tap on it does nothing
     * here.
     */
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == ResourceIds.Ids.backButton) {
            finish();
        } else if (viewId == ResourceIds.Ids.titleView) {
            // The popup opens only when the last stored code is 10203 and the user has no member
            // role. Any other tap on the title does nothing.
            if (responseCode == 10203 && !UserSession.hasMemberRole()) {
                final Bundle bundle = Navigator.getInstance().createBundle();
                bundle.putString("name", "查企业信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
            }
        } else if (viewId == ResourceIds.Ids.shareButton) {
            // 分享按钮在此不处理
        } else if (viewId == ResourceIds.Ids.conditionsButton) {
            showConditionsSheet();
        } else if (viewId == ResourceIds.Ids.refilterButton) {
            showConfirmDialog();
        }
    }

    /**
     * Hides the condition button and the count, stops both indicators, and shows an error view
     * whose retry goes through retryLoad.
     */
    @Override
    public void loadError(Object message) {
        super.loadError(message);
        // 设置左侧筛选条件按钮来源
        mBindView.leftLayout.setVisibility(View.GONE);
        updateCountView(0, false);
        mBindView.recyclerLayout.finishRefreshAndLoadMore();
        mBindView.recyclerLayout.showErrorView(message, this::retryLoad);
    }

    private void retryLoad(View view) {
        // Without a network connection only a toast is shown, and the error view stays in place.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.Strings.networkUnavailable));
            return;
        }
        refreshData(true);
    }

    /**
     * Resets the count to 0, shows the first-load state and returns to page 1. showFirstState
     * chooses between the permission count call and a direct list load.
     */
    private void refreshData(boolean showFirstState) {
        // Returns without doing anything once the binding is gone, because the calls below would
        // fail on it.
        if (mBindView == null) {
            // 页面已经销毁
            return;
        }
        // 每次刷新后台列表都会更新列表数量
        showTotalCount(0);
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        this.pageIndex = 1;
        if (showFirstState) {
            loadFirstPage();
        } else {
            mPresenter.onLoaded(false);
        }
    }

    /**
     * 绑定搜索列表企业信息
     *
     * @param bean       企业信息bean对象
     */
    private void bindCompanyView(RecyclerViewHolder holder, CombinedQueryResultsInfo.DataBean.ListBean bean) {
        // 企业名称
        final TextView mName = holder.getView(ResourceIds.Ids.companyName);
        // The colour follows the bean's viewed flag, so a recycled row keeps the state set in
        // onCompanyItemClick.
        mName.setTextColor(ResourceUtils.getColor(bean.isViewed() ? ResourceIds.Colors.textViewed : ResourceIds.Colors.textNormal));
        holder.setHtmlContent(ResourceIds.Ids.companyName, TextUtils.isEmpty(bean.getName()) ? "-" : bean.getName());

        // 私有企业LOGO边框控制颜色
        final RelativeLayoutShape container = holder.getView(ResourceIds.Ids.logoContainer);
        // The lighter empty stroke is used only when the row has neither a logo URL nor a short
        // name.
        container.setStrokeColor(ResourceUtils.getColor(TextUtils.isEmpty(bean.getLogoUrl()) && TextUtils.isEmpty(bean.getNameSimple()) ? ResourceIds.Colors.logoStrokeEmpty : ResourceIds.Colors.logoStroke));

        // 设置私有企业LOGO
        GlideUtil.loadCompanyLogo((RadiuImageView) holder.getView(ResourceIds.Ids.logoImage), bean.getLogoUrl());

        // 私有企业简称
        final TextShape nameSimpleTxt = holder.getView(ResourceIds.Ids.nameSimpleText);
        nameSimpleTxt.setText(bean.getNameSimpleLabel());
        nameSimpleTxt.setSolidColor(ResourceUtils.getColor(bean.getBgColorId()));
        // The short-name badge replaces the image only when there is no logo URL and a short name
        // exists. In every other case the image view is shown, even with an empty URL.
        nameSimpleTxt.setVisibility(TextUtils.isEmpty(bean.getLogoUrl()) && !TextUtils.isEmpty(bean.getNameSimple()) ? View.VISIBLE : View.GONE);
        holder.setViewVisibility(ResourceIds.Ids.logoImage, TextUtils.isEmpty(bean.getLogoUrl()) && !TextUtils.isEmpty(bean.getNameSimple()) ? View.GONE : View.VISIBLE);

        // 营业状态
        holder.setText(ResourceIds.Ids.businessStatus, TextUtils.isEmpty(bean.getBusinessStatusName()) ? "-" : bean.getBusinessStatusName());
        // An empty status hides the view, so its "-" placeholder is never visible.
        holder.setViewVisibility(ResourceIds.Ids.businessStatus, TextUtils.isEmpty(bean.getBusinessStatusName()) ? View.GONE : View.VISIBLE);

        // 法定代表人
        holder.setText(ResourceIds.Ids.legalPerson, TextUtils.isEmpty(bean.getLegalPerson()) ? "-" : bean.getLegalPerson());

        // 注册资金
        holder.setText(ResourceIds.Ids.registeredCapital, TextUtils.isEmpty(bean.getRegisteredCapitalStr()) ? "-" : bean.getRegisteredCapitalStr() + "万元");

        // 成立日期
        holder.setText(ResourceIds.Ids.registeredDate, TextUtils.isEmpty(bean.getRegisteredDate()) ? "-" : bean.getRegisteredDate());

        // 营业地址
        holder.setText(ResourceIds.Ids.businessAddress, TextUtils.isEmpty(bean.getBusinessAddress()) ? "-" : bean.getBusinessAddress());

        // The name view is passed along so the click can recolour it at once, without rebinding
        // the row.
        holder.setOnClick(ResourceIds.Ids.itemLayout, view -> onCompanyItemClick(bean, mName, view));
    }

    /**
     * 绑定权限展示信息
     * @param holder
     * @param bean      权限信息bean对象
     */
    private void bindPermissionView(RecyclerViewHolder holder, CombinedQueryResultsInfo.DataBean.ListBean bean) {
        // Both permission types show the same description. Only the button that gets a click
        // handler differs between them.
        if (bean.getPermissionType() == 1) {
            // 未登录
            holder.setText(ResourceIds.Ids.permissionDescribe, bean.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids.loginButton, view -> onLoginClick(view));
        }

        if (bean.getPermissionType() == 2) {
            // 非VIP会员
            holder.setText(ResourceIds.Ids.permissionDescribe, bean.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids.vipButton, view -> onVipClick(bean, view));
        }
    }

    private void onCompanyItemClick(CombinedQueryResultsInfo.DataBean.ListBean bean, TextView mName, View view) {
        // Rows without an enterprise id cannot open a detail screen and only show a toast.
        if (TextUtils.isEmpty(bean.getJskEid())) {
            showToast("暂无该企业详情");
        } else {
            openCompanyDetail(bean.getJskEid(), bean.getAptitudeCountNew(), bean.getProjectCount(), bean.getPersionCount());
            // The flag is stored on the bean so the row keeps the viewed colour after it is
            // scrolled away and bound again.
            if (!bean.isViewed()) {
                bean.setViewed(true);
                mName.setTextColor(ResourceUtils.getColor(ResourceIds.Colors.textViewed));
            }
        }
    }

    /**
     * 未登录操作
     */
    private void onLoginClick(View view) {
        // A user who logged in after the row was built gets a toast instead of the register
        // screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
        } else {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    /**
     * 非VIP会员操作
     */
    private void onVipClick(CombinedQueryResultsInfo.DataBean.ListBean bean, View view) {
        final Bundle bundle = Navigator.getInstance().createBundle();
        bundle.putString("path", "https://portal.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // The row's trigger is passed to the web page as its "type" parameter.
        bundle.putString("type", bean.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 设置权限提示语
     *
     * @param listSize 列表条数
     */
    private void appendPermissionTip(int listSize) {
        // All three conditions must hold: at least one row, a trigger, and a row count at or above
        // the limit. For example, with a limit of 20, two pages of 10 reach 20 and the tip is
        // appended. With a limit of 0, any non-empty list gets the tip.
        if (listSize > 0 && !TextUtils.isEmpty(permissionTrigger) && listSize >= maxDataSize) {
            final CombinedQueryResultsInfo.DataBean.ListBean listBean = new CombinedQueryResultsInfo.DataBean.ListBean();
            listBean.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            listBean.setPermissionTrigger(permissionTrigger);
            listBean.setPermissionDescribe(permissionDescribe);
            // Appending the tip row makes it the last entry, and load-more is then switched off so
            // no page is added after it.
            resultList.add(listBean);
            mBindView.recyclerLayout.updateLoadMoreState(false, false);
            mBindView.recyclerLayout.setEnableLoadMore(false);
        }
    }

    private void loadFirstPage() {
        // Starts the first load with the permission count call. Its result comes back through
        // showList.
        mPresenter.onCount(1);
    }

    /**
     * Each group row gets its own nested list of values, filled by setupConditionItems.
     */
    public void setupConditionList(RecyclerView recyclerView) {
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<SelectedConditionsInfo>(getContext(), selectedConditions) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean header, SelectedConditionsInfo bean, int position) {
                    holder.setText(ResourceIds.Ids.conditionTitle, bean.getTitle());
                    setupConditionItems(holder.getView(ResourceIds.Ids.conditionList), bean.getList());
                }

                @Override
                public int getLayoutType(SelectedConditionsInfo bean, int position) {
                    return ResourceIds.Layouts.layoutConditionGroup;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    public void setupConditionItems(NoScrollRecyclerView recyclerView, List<String> list) {
        // A null or empty value list leaves the nested view without a new adapter.
        if (list == null) return;
        try {
            if (list.size() == 0) return;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<String>(getContext(), list) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean header, String value, int position) {
                    holder.setText(ResourceIds.Ids.conditionValue, value);
                }

                @Override
                public int getLayoutType(String value, int position) {
                    return ResourceIds.Layouts.layoutConditionItem;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private void applyCondition(int type, String title, List<String> values) {
        // A null list and an empty list are treated the same. Both leave the group out and set the
        // flag to false.
        boolean hasValues = values != null && values.size() > 0;
        if (hasValues) {
            selectedConditions.add(new SelectedConditionsInfo(title, values));
        }
        switch (type) {
            case 1: hasCompanyFilter = hasValues; break;
            case 2: hasQualificationFilter = hasValues; break;
            case 3: hasSystemFilter = hasValues; break;
            case 4: hasCompanyAchievementFilter = hasValues; break;
            case 5: hasCompanyStaffFilter = hasValues; break;
            case 6: hasPersonnelAchievementFilter = hasValues; break;
            case 7: hasPersonnelHonorFilter = hasValues; break;
            case 8: hasCompanyHonorFilter = hasValues; break;
            case 9: hasCreditRecordFilter = hasValues; break;
            case 10: hasCreditEvaluationFilter = hasValues; break;
        }
        if (hasValues) {
            // Values are joined with commas; for example, ["A", "B"] becomes "A,B".
            onConditionApplied(type, TextUtils.join(",", values));
        }
    }

    private void onConditionApplied(int type, String value) {
        // 当前无操作
    }

    private void showTotalCount(int totalCount) {
        updateCountView(totalCount, true);
    }

    private void updateCountView(int totalCount, boolean visible) {
        // The visible flag only controls visibility. The text is still set when hidden, so
        // loadError leaves "0" ready behind the hidden view.
        mBindView.titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.secondShape.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.titleText.setText(Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条"));
    }


    /**
     * 添加Bitmap数据并合成图片
     */
    private void combineScreenshots(final List<Bitmap> bitmaps) {
        // Appended last, so the list ends up in this order: default bitmap two, view capture, list
        // capture, default bitmap one. The merge step then combines them.
        bitmaps.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(bitmaps, null);
    }

    /**
     * A static bridge that lets the callback classes in this package reach the private merge step.
     */
    static void appendBitmapAndCombine(CombinedQueryResultsActivity activity, List<Bitmap> bitmaps) {
        activity.combineScreenshots(bitmaps);
    }

    private void captureTabListImages(final List<Bitmap> bitmaps) {
        if (bitmaps == null) return;
        try {
            View screenshotView = getScreenshotView();
            if (screenshotView == null) return;
            // The capture finishes asynchronously. ListScreenshotCollector continues the chain
            // with the same list.
            ScreenshotUtil.captureViewAsyncSafe(screenshotView, new ListScreenshotCollector(this, bitmaps));
        } catch (Exception e) {
            // On a synchronous failure the partly filled list is cleared, so no partial image set
            // is kept.
            bitmaps.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    /**
     * Built on the first open and reused afterwards. Its adapter binds to selectedConditions as
     * that list stands at that moment.
     */
    private BottomSheetDialog conditionsSheet;

    private void showConditionsSheet() {
        try {
            if (conditionsSheet == null) {
                final View contentView = View.inflate(getContext(), ResourceIds.Layouts.layoutConditionsSheet, null);
                final MaxHeightRecyclerView conditionsRecycler = contentView.findViewById(ResourceIds.Ids.conditionList);
                contentView.findViewById(ResourceIds.Ids.cancelButton).setOnClickListener(this::closeConditionsSheet);
                setupConditionList(conditionsRecycler);

                conditionsSheet = new BottomSheetDialog(getContext(), ResourceIds.Styles.bottomSheetDialog);
                conditionsSheet.setContentView(contentView);
                conditionsSheet.setCancelable(false);
                conditionsSheet.setCanceledOnTouchOutside(true);
                final Window window = conditionsSheet.getWindow();
                if (window != null) {
                    // 背景透明
                    window.findViewById(com.zensavik.common.ResourceIds.Id.designBottomSheet).setBackgroundResource(android.R.color.transparent);
                    // 去除背景变暗
                    window.setDimAmount(0.0f);
                }
            }
            if (conditionsSheet != null) {
                conditionsSheet.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private void closeConditionsSheet(View view) {
        dismissConditionsSheet();
    }

    private void shareResultList() {
        // Sharing does nothing while the result list is empty.
        if (getResultRecyclerView() == null) return;
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }

            @Override
            public void onResult(int flag, Object data) {
                // Only flag 1 starts building share images. The list is seeded with default bitmap
                // two before the asynchronous captures add to it.
                if (flag == 1) {
                    // 生成分享用的图片
                    final List<Bitmap> bitmaps = new ArrayList<>();
                    try {
                        final Bitmap twoBitmap = ScreenshotUtil.getDefaultBitmapTwo();
                        bitmaps.add(twoBitmap);
                        captureTabListImages(bitmaps);
                    } catch (Exception e) {
                        bitmaps.clear();
                    }
                }
            }
        });
    }

    private void onConfirmDialogOk(View view) {
        if (confirmDialog != null) confirmDialog.dismissIfShowing();
        final Intent intent = new Intent();
        intent.putExtra("type", 1);
        // Returns result code 8000 with the extra "type" set to 1, then closes this screen.
        this.setResult(8000, intent);
        finish();
    }

    private void onConfirmDialogCancel(View view) {
        if (confirmDialog != null) confirmDialog.dismissIfShowing();
    }

    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new CustomDialog.CustomDialogBuilder(getContext());
            // Shown at 75% of the width on the first call; later calls show the same dialog again.
            confirmDialog.setLayoutId(ResourceIds.Layouts.layoutConfirmDialog)
                    .setCancelable(true)
                    .setText(ResourceIds.Ids.confirmButton, "确认")
                    .setText(ResourceIds.Ids.cancelButton, "取消")
                    .setOnClickListener(ResourceIds.Ids.confirmButton, this::onConfirmDialogOk)
                    .setOnClickListener(ResourceIds.Ids.cancelButton, this::onConfirmDialogCancel)
                    .setPercentSize(0.75f, -1.0f)
                    .show();
        } else {
            confirmDialog.show();
        }
    }

    private void openCompanyDetail(String enterpriseId, int aptitudeCount, int projectCount, int personCount) {
        // The filter flags and the query parcelable are fixed at the first click. Only the five
        // values below change between clicks.
        if (detailExtras == null) {
            detailExtras = new Bundle();
            if (queryParcelable == null) {
                // Wraps the current queryParams, so the detail screen receives the same request
                // parameters.
                queryParcelable = new CombinedQueryParcelable(getQueryParams());
            }
            detailExtras.putSerializable("combinedQueryData", queryParcelable);
            detailExtras.putBoolean("isCompanyQuery", hasCompanyFilter);
            detailExtras.putBoolean("isQualificationQuery", hasQualificationFilter);
            detailExtras.putBoolean("isSystemQuery", hasSystemFilter);
            detailExtras.putBoolean("isCompanyAchievementQuery", hasCompanyAchievementFilter);
            detailExtras.putBoolean("isCompanyStaffQuery", hasCompanyStaffFilter);
            detailExtras.putBoolean("isPersonnelAchievementQuery", hasPersonnelAchievementFilter);
            detailExtras.putBoolean("isPersonnelHonorQuery", hasPersonnelHonorFilter);
            detailExtras.putBoolean("isCompanyHonorQuery", hasCompanyHonorFilter);
            detailExtras.putBoolean("isCreditRecordQuery", hasCreditRecordFilter);
            detailExtras.putBoolean("isCreditEvaluationQuery", hasCreditEvaluationFilter);
        }
        detailExtras.putString("jskEid", enterpriseId);
        detailExtras.putInt("aptitudeCount", aptitudeCount);
        detailExtras.putInt("projectCount", projectCount);
        // The key is spelled "persionCount" and is sent under that name.
        detailExtras.putInt("persionCount", personCount);
        detailExtras.putInt("companyAchievementType", companyAchievementType);
        Navigator.getInstance().startActivityWithExtra(this.getContext(), CombinedQueryDetailedActivity.class, detailExtras);
    }

    public void dismissConditionsSheet() {
        if (conditionsSheet != null) conditionsSheet.dismiss();
    }

    /**
     * 下拉刷新
     * @param refreshLayout 列表刷新布局
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 directly through the presenter. It skips the permission
        // count call and the first-load state that refreshData uses.
        resetPagingState();
    }

    /**
     * 刷新页面状态
     * */
    private void resetPagingState() {
        pageIndex = 1;
        mBindView.recyclerLayout.updateLoadMoreState(false, true);
        mPresenter.onLoaded(false);
    }

    @Override
    public void showList(PermissionCombinedQueryResultListInfo bean, int screeningMethod) {

        try {
            mBindView.recyclerLayout.finishRefreshAndLoadMore();

            if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
                PermissionCombinedQueryResultListInfo.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    PermissionCombinedQueryResultListInfo.DataBean.PageBean pageBean = dataBean.getPage();
                    if (pageBean != null) {
                        // The limit, trigger and description are kept for appendPermissionTip,
                        // which reads them after each page.
                        maxDataSize = pageBean.getMaxDataSize();
                        permissionTrigger = pageBean.getTrigger();
                        permissionDescribe = pageBean.getDescribe();

                        // A limit of 0 or less falls back to 10, and the page size is capped at
                        // 10; for example, 0 gives 10, 5 gives 5 and 30 gives 10.
                        int maxPageSize = pageBean.getMaxDataSize() <= 0 ? 10 : pageBean.getMaxDataSize();
                        pageSize = Math.min(maxPageSize, 10);
                    }
                }
                // 筛选方式为1时重新加载列表
                if (screeningMethod == 1) {
                    // Only screening method 1 reloads the list, starting again from page 1 through
                    // the presenter.
                    refreshData(false);
                }
            } else {
                // A failure shows the server message as a toast and then the error view with a
                // retry action.
                showToast(bean.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }
}
