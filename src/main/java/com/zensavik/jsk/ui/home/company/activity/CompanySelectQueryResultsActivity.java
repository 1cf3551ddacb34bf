/*
 * Shows a paged list of company search results for a query map handed over in the launching
 * intent, and sorts it on request. Every full reload first asks the presenter for the user's
 * permission; that result sets the page size and row cap, then triggers the actual search. Each
 * search page arrives in showSelect, which appends to mData and may add a permission footer row
 * inviting login or recharge. Refresh, load-more and re-sorting go straight to search and skip the
 * permission step. Item taps lead to company details, login or the member web page.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.SortPopupController2;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSortSelectInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.CompanyQuerySelectInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanySearchPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import presenter.CompanyQuerySelectContract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * 搜索结果列表
 */
public class CompanySelectQueryResultsActivity extends BaseActivity<RecyclerPageBinding,
        CompanySearchPresenter> implements OnLoadMoreListener, OnRefreshListener, CompanyQuerySelectContract.Presenter, View.OnClickListener {

    /**
     * Backs the adapter directly. It is cleared on page 1, appended on later pages, and may end
     * with one synthetic permission row.
     */
    private final List<CompanyQuerySelectInfo.DataBean.ListBean> mData = new ArrayList<>();
    private HeaderRecyclerAdapter<CompanyQuerySelectInfo.DataBean.ListBean> mAdapter;
    private SortPopupController2 sortPopupController;

    /**
     * Search conditions copied from the intent in initBundle and handed to the presenter through
     * getQueryMap.
     */
    private final HashMap<String, Object> params = new HashMap<>();
    /**
     * Index of the chosen sort option. It is returned by getSortType and updated by the sort
     * popup.
     */
    private int integer;
    /**
     * Trigger and description from the permission result, copied into the footer row. An empty
     * trigger means no footer is added.
     */
    private String permissionTrigger;
    private String permissionDescribe;
    private final List<CommonSortSelectInfo> commonSortSelectInfoList = new ArrayList<>();//内容数据

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_provincial_integration;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Permission may differ after a login or level change, so the permission step is run
        // again.
        loadData(true);
    }

    @Override
    protected void getVerificationRefresh(int memberLevel) {
        super.getVerificationRefresh(memberLevel);
        // Re-runs the full load, permission check included, after verification.
        loadData(true);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (null != bundleFlag) {
                // Conditions are replaced only when the flag bundle exists; otherwise whatever
                // params already holds stays in place.
                params.clear();
                Serializable serializable = bundleFlag.getSerializable("queryMap");
                if (null != serializable) {
                    // Assumes the extra is a SerializableMapList; any other Serializable type
                    // throws ClassCastException here.
                    SerializableMapList serializableMapList = (SerializableMapList) serializable;
                    HashMap<String, Object> hashMap = serializableMapList.getHashMap();
                    if (null != hashMap && hashMap.size() > 0) {
                        params.putAll(hashMap);
                    }
                }

            }
        }
    }

    @Override
    protected void initData() {
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        // Tells the user about combined query. Taps on the title card open it, handled in onClick.
        mBindView.actionText.setText(Html.fromHtml("更多筛选 试一试 <font color='#0081FF'>组合查询 ></font>"));

        mBindView.recyclerView.setLoadingViewBackground(R.color.white);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.home_item_bg);

        //多类型适配器
        mAdapter = new HeaderRecyclerAdapter<CompanyQuerySelectInfo.DataBean.ListBean>(mContext, mData) {

            @Override
            public int getLayoutType(CompanyQuerySelectInfo.DataBean.ListBean data, int position) {
                // A permissionType of 1 or 2 marks a synthetic footer row from
                // addPermissionFooter; any other value is a real company row.
                if (data.getPermissionType() == 1) { //无权限-登录
                    return R.layout.permission_btn;
                } else if (data.getPermissionType() == 2) {//无权限-充值
                    return R.layout.permission_btn_vip1;
                }
                return R.layout.homepage_lv_item2;
            }

            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean b, CompanyQuerySelectInfo.DataBean.ListBean entity, int position) {
                // Hides the top spacer on the first row only.
                viewHolder.setViewVisibility(R.id.top_lv, position == 0 ? View.GONE : View.VISIBLE);
                if (entity.getPermissionType() > 0) {
                    bindPermissionItem(viewHolder, entity);
                } else {
                    bindCompanyItem(viewHolder, entity);
                }
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION,"暂无此类数据", this);
        mBindView.recyclerView.setAdapter(mAdapter);
        mBindView.recyclerView.showLoadingView();
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.white);
        mBindView.recyclerView.setControlRefreshPosition(true);

        // First load goes through the permission check; its callback then starts the search.
        loadData(true);
    }

    private void bindCompanyItem(RecyclerViewHolder viewHolder, CompanyQuerySelectInfo.DataBean.ListBean entity) {
        // Builds the label list once and caches it on the entity, so rebinding a recycled row does
        // not rebuild it. The business status label uses id -1, which bindLabels colours as a
        // status tag.
        if (null == entity.getLabelList() && !TextUtils.isEmpty(entity.getBusinessStatus())) {
            List<BaseMultipleChoiceInfo> mList = new ArrayList<>();
            if (!TextUtils.isEmpty(entity.getBusinessStatus())) {
                mList.add(new BaseMultipleChoiceInfo(-1, (entity.getBusinessStatus()), false));
            }
            //格式化标签
            entity.setLabelList(mList);
        }
        RecyclerView l_recyclerView = viewHolder.getView(R.id.l_recyclerView);
        List<BaseMultipleChoiceInfo> mLabelList = entity.getLabelList();
        if (mLabelList != null && mLabelList.size() > 0) {
            l_recyclerView.setVisibility(View.VISIBLE);
            bindLabels(l_recyclerView, mLabelList);
        } else {
            l_recyclerView.setVisibility(View.GONE);
        }
        viewHolder.setHtmlContent(R.id.textView1, entity.getName());
        // Splits former names on commas and drops empty pieces, e.g. "A,,B" becomes [A, B]. The
        // result is cached like the labels, and only its first entry is shown.
        if (!TextUtils.isEmpty(entity.getFormerName())
                && null == entity.getFormerNameList()) {
            //曾用名处理
            List<String> mList = new ArrayList<>();
            String[] texts = entity.getFormerName().split(",");
            for (String text : texts) {
                if (!TextUtils.isEmpty(text)) {
                    mList.add(text);
                }
            }
            //格式化拆分
            entity.setFormerNameList(mList);
        }
        //公司曾用名列表
        int visibility = (null == entity.getFormerNameList() ||
                entity.getFormerNameList().size() == 0)
                ? View.GONE : View.VISIBLE;
        //曾用名图标
        viewHolder.setViewVisibility(R.id.cangyongImageView, visibility);
        //曾用名前缀
        viewHolder.setViewVisibility(R.id.formNameTextView, visibility);
        List<String> mFormerNameList = entity.getFormerNameList();
        if (mFormerNameList != null && mFormerNameList.size() > 0) {
            viewHolder.setHtmlContent(R.id.whiteTextView, mFormerNameList.get(0));
        } else {
            viewHolder.setPlainText(R.id.whiteTextView, "");
        }
        ((RelativeLayoutShape) viewHolder.getView(R.id.logoRelativeLayout))
                .setStrokeColor(ResourceUtils.getColor((TextUtils.isEmpty(entity.getLogoUrl()) && TextUtils.isEmpty(entity.getNameSimple())) ? R.color.logo_stroke_empty : R.color.logo_stroke));

        GlideUtil.loadCompanyLogo(((RadiuImageView) viewHolder.getView(R.id.logoImageView)), entity.getLogoUrl());

        TextShape simpleNameTextView = viewHolder.getView(R.id.simpleNameTextView);
        simpleNameTextView.setText(entity.getNameSimpleLabel());
        simpleNameTextView.setSolidColor(ResourceUtils.getColor(entity.getBgColorId()));

        //没有logo时显示简称，否则显示logo
        simpleNameTextView.setVisibility(TextUtils.isEmpty(entity.getLogoUrl()) && !TextUtils.isEmpty(entity.getNameSimple()) ? View.VISIBLE : View.GONE);
        viewHolder.setViewVisibility(R.id.logoImageView, (TextUtils.isEmpty(entity.getLogoUrl()) && !TextUtils.isEmpty(entity.getNameSimple())) ? View.GONE : View.VISIBLE);

        viewHolder.setHtmlContent(R.id.textViewZz, "<font color='#0081FF'>" + entity.getAptitudeCountNew() + "</font>项");
        // This count is always shown as 0 and does not come from the entity.
        viewHolder.setHtmlContent(R.id.textViewJdxx, "<font color='#0081FF'>0</font>个");
        viewHolder.setHtmlContent(R.id.textViewRyxx, "<font color='#0081FF'>" + entity.getPersionCount() + "</font>个");
        viewHolder.setHtmlContent(R.id.textViewZhcp, "<font color='#0081FF'>" + entity.getRecentlyCount() + "</font>个");

        // The click reads the entity captured at bind time, so it follows the row's current data.
        viewHolder.setOnClick(R.id.item_layout, v -> {
            onCompanyItemClick(entity, v);
        });

    }


    private void bindPermissionItem(RecyclerViewHolder viewHolder, CompanyQuerySelectInfo.DataBean.ListBean entity) {
        if (entity.getPermissionType() == 1) { //无权限-登录
            // Login footer: only the left area gets a click handler.
            viewHolder.setPlainText(R.id.bottomDescribe, entity.getPermissionDescribe());
            viewHolder.setOnClick(R.id.left_layout, this::onVipLoginClick);
        }
        if (entity.getPermissionType() == 2) { //无权限-充值
            // Recharge footer: only the right area gets a click handler, and it passes the entity
            // so the trigger reaches the web page.
            viewHolder.setPlainText(R.id.bottomDescribe, entity.getPermissionDescribe());
            viewHolder.setOnClick(R.id.right_layout, v -> {
                onVipClick(entity, v);
            });
        }
    }

    /**
     * 绑定标签列表
     */
    private void bindLabels(RecyclerView labelRecyclerView, List<BaseMultipleChoiceInfo> labelList) {
        // Null and empty lists leave the view untouched; bindCompanyItem hides it in both cases
        // before calling here.
        if (labelList == null) {
            return;
        }
        if (labelList.size() == 0) {
            return;
        }
        // A fresh layout manager and adapter are set on every bind, so a recycled row never keeps
        // an earlier company's labels.
        labelRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        // Row views are recycled, so the spacing decoration is added only once; otherwise the gaps
        // would grow with each rebind.
        if (labelRecyclerView.getItemDecorationCount() == 0) {
            labelRecyclerView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
        }
        labelRecyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labelList) {
            @Override
            public void convert(RecyclerViewHolder viewHolder, boolean b, BaseMultipleChoiceInfo label, int position) {
                TextShape labelTextView = viewHolder.getView(R.id.labelTextView);
                labelTextView.setText(TextUtils.isEmpty(label.getName()) ? "" : Html.fromHtml(label.getName()));
                int solidColor = R.color.label_default_bg;
                int textColor = R.color.label_default_text;
                //经营状态标签
                if (label.getId() == -1) {
                    solidColor = R.color.label_status_bg;
                    textColor = R.color.label_status_text;
                }
                // Id -2 gets a separate colour pair. No label built in this class uses it, so it
                // can only come from labels already on the entity.
                if (label.getId() == -2) {
                    solidColor = R.color.label_special_bg;
                    textColor = R.color.label_special_text;
                }
                labelTextView.setSolidColor(ResourceUtils.getColor(solidColor));
                labelTextView.setTextColor(ResourceUtils.getColor(textColor));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo label, int position) {
                return R.layout.item_label_tag;
            }
        });
    }

    private void onCompanyItemClick(CompanyQuerySelectInfo.DataBean.ListBean item, View view) {

        // Checks run in order: login, network, then a positive company id. Only when all pass is
        // the id passed on as a string under "companyId".
        if (!UserSession.isLoggedIn()) {
            //去登陆
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_disconnected));
            return;
        }
        if (item.getJskEid() <= 0) {
            showToast("暂无该企业详情");
            return;
        }
        Bundle next = Navigator.getInstance().getCleanBundle();
        //企业id
        next.putString("companyId", String.valueOf(item.getJskEid()));
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, next);


    }

    private void onVipLoginClick(View view) {
        // Footer login tap: if the session is already logged in, it shows a toast instead of
        // opening the register screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        //去登陆
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    private void onVipClick(CompanyQuerySelectInfo.DataBean.ListBean item, View view) {

        // The permission trigger is passed as "type" so the member page knows what prompted it.
        Bundle memberCenterBundle = Navigator.getInstance().getCleanBundle();
        //vip中心
        memberCenterBundle.putString("path", "https://web.example/pages/memberCenter/vip");
        memberCenterBundle.putString("title", "会员中心");
        memberCenterBundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, memberCenterBundle);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean ifLoading) {
        // Callbacks may arrive after the binding is released, so nothing runs without it.
        if (mBindView == null) {
            return;
        }
        // Resets the count text, the list state and the page to 1 before requesting. True checks
        // permission first and leads to search through onPermissionResult; false searches
        // directly.
        setCountText(0);
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (ifLoading) {
            mPresenter.loadPermission(1);
        } else {
            mPresenter.search(false);
        }

    }

    @Override
    protected CompanySearchPresenter getMPresenter() {

        return new CompanySearchPresenter(this);
    }


    @Override
    public HashMap<String, Object> getQueryMap() {
        return params;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request; getPageIndex then reports it to the
        // presenter and to showSelect.
        pageIndex++;
        mPresenter.search(false);
    }

    private void onRetryClick(View view) {
        //不可用处理
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_disconnected));
            //暂无网络，跳过刷新
        } else {
            loadData(true);
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Row cap from the permission result. Once the accumulated list reaches it,
     * addPermissionFooter adds the footer.
     */
    private int maxDataSize;

    @Override
    public void onPermissionResult(PermissionQueryResultInfo result, int pageIndex) {
        try {
            mBindView.recyclerView.finishRefresh();
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                PermissionQueryResultInfo.DataBean data = result.getData();
                if (null != data) {
                    //分页对象
                    PermissionQueryResultInfo.DataBean.PageBean page = data.getPage();
                    if (null != page) {
                        // Example: a cap of 5 gives pageSize 5, a cap of 30 gives 10, and 0 or
                        // less gives 10. The page size never exceeds 10 rows.
                        maxDataSize = page.getMaxDataSize();
                        permissionTrigger = page.getTrigger();//LOGIN
                        permissionDescribe = page.getDescribe();
                        int itemMaxCount = page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize();
                        pageSize = Math.min(itemMaxCount, 10);
                    }
                }
                //权限验证通过，加载数据
                if (pageIndex == 1) {
                    loadData(false);
                }
            } else {
                showToast(result.getMsg());
                // A failed permission response shows the error view with retry instead of results.
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadFromFirstPage();
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSelect(CompanyQuerySelectInfo companyQuerySelectInfo) {
        try {
            mBindView.recyclerView.finishRefresh();//下拉刷新协调动画
            // Page 1 replaces the list; later pages append to it.
            if (getPageIndex() == 1) {
                mData.clear();
            }
            int currentSize = 0;
            int list_Size = 0;
            if (null != companyQuerySelectInfo && ResponseCodeUtil.isSuccessOrPending(companyQuerySelectInfo.getCode())) {
                CompanyQuerySelectInfo.DataBean data = companyQuerySelectInfo.getData();
                if (null != data) {
                    setCountText(data.getTotalCount());
                    List<CompanyQuerySelectInfo.DataBean.ListBean> list = data.getList();
                    if (null != list) {
                        currentSize = list.size();

                        //添加数据
                        if (currentSize > 0) {
                            mData.addAll(list);
                        }
                    }
                }
            }
            // 比较当前页码 小于pageSize
            list_Size = mData.size();
            // The first flag is whether this page came back short, e.g. 7 rows when pageSize is
            // 10. The last is whether the whole list holds at least one full page.
            mBindView.recyclerView.finishLoad(currentSize < getPageSize(), true, list_Size >= getPageSize());
            // The empty state is chosen only when nothing has accumulated, so a failed later page
            // keeps the earlier rows.
            mBindView.recyclerView.setStateType(list_Size == 0 ? StateType.EMPTY : StateType.NORMAL);
            //权限情况
            addPermissionFooter(list_Size);

            if (null != mAdapter) {
                mAdapter.notifyDataSetChanged();
            }

            // A fresh first page, from refresh or a new sort, scrolls back to the top.
            if (getPageIndex() == 1) {
                //滚动第一位
                mBindView.recyclerView.scrollToPosition(0);
            }

        } catch (Exception e) {
            CrashReporter.reportException("企业筛选-结果列表-数据回调", e);
        }
    }

    private void addPermissionFooter(int list_Size) {
        //增加默认页
        if (list_Size > 0 && !TextUtils.isEmpty(permissionTrigger)
                && list_Size >= maxDataSize) {

            CompanyQuerySelectInfo.DataBean.ListBean listBean = new CompanyQuerySelectInfo.DataBean.ListBean();
            // "LOGIN" gives the login footer type 1; any other non-empty trigger gives the
            // recharge type 2.
            listBean.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            listBean.setPermissionTrigger(permissionTrigger);
            listBean.setPermissionDescribe(permissionDescribe);
            mData.add(listBean);

            //关闭加载效果
            mBindView.recyclerView.finishLoadMore(false, false);
            // Load-more is switched off once the footer is shown. Nothing in this class switches
            // it back on.
            mBindView.recyclerView.setEnableLoadMore(false);
        }
    }


    @Override
    public int getSortType() {
        return integer;
    }

    @Override
    protected void initView() {
        mBindView.includedHeader.titleText.setText("查询结果");
        mBindView.includedHeader.iconImage.setOnClickListener(this);
        mBindView.includedHeader.titleText.setOnClickListener(this);

        //全局排序图标
        mBindView.includedHeader.iconImage.setVisibility(View.VISIBLE);
        mBindView.includedHeader.iconImage.setImageResource(R.mipmap.ic_zh_09);

        // The layout is the provincial projects screen's: its search box and options are not this screen's.
        mBindView.linearShape.setVisibility(View.GONE);
        mBindView.thirdActionText.setVisibility(View.GONE);
        mBindView.firstActionText.setVisibility(View.GONE);
        // secondActionText is reused to show the result count set by setCountText.
        mBindView.secondActionText.setHint(null);
    }


    @Override
    public void loadError(Object errorMsg) {
        super.loadError(errorMsg);
        //数量
        setCountText(0);
        mBindView.recyclerView.finishRefresh();//下拉刷新协调动画
        // Retry goes through onRetryClick, which reloads with the permission check.
        mBindView.recyclerView.showErrorView(errorMsg, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.home_item_bg;
    }

    @Override
    public void onClick(View v) {
        // Tapping the back icon or the title closes the screen.
        if (v.getId() == R.id.itemIconImage || v.getId() == R.id.titleText) {
            finish();
        } else if (v.getId() == R.id.titleCardView) {
            Navigator.getInstance().startActivity(mContext, CombinedQueryHomeActivity.class);
        } else if (v.getId() == R.id.iconView) {
            showSortMenu();
        }


    }


    private void showSortMenu() {
        KeyboardUtil.hideKeyboard(this);
        // The controller and its five options are built once and reused until onDestroy releases
        // them.
        if (null == sortPopupController) {
            sortPopupController = new SortPopupController2() {

                @Override
                protected int resolvePosition(int position) {
                    // The popup highlights the stored sort choice, whatever position it is asked
                    // about.
                    return integer;
                }

                @Override
                protected void onItemSelected(int position, int clickPosition) {
                    // A new choice is stored for getSortType and reloads from page 1 without a
                    // permission check.
                    integer = clickPosition;
                    reloadFromFirstPage();
                }


                /**
                 * @param position
                 * @param isExpanded 是否展开
                 */
                @Override
                protected void onTypeChanged(int position, boolean isExpanded) {
                    // Swaps the header icon while the popup is expanded.
                    setSortIconState(isExpanded);
                }
            };
            commonSortSelectInfoList.clear();

            commonSortSelectInfoList.add(new CommonSortSelectInfo("按人员数量从多到少排序"));
            commonSortSelectInfoList.add(new CommonSortSelectInfo("按资质数量从多到少排序"));
            commonSortSelectInfoList.add(new CommonSortSelectInfo("按中标业绩数量从多到少排序"));
            commonSortSelectInfoList.add(new CommonSortSelectInfo("按所有业绩数量从多到少排序"));
            commonSortSelectInfoList.add(new CommonSortSelectInfo("按成立日期从晚到早排序"));

        }
        sortPopupController.showPopup(1, getContext(), mBindView.fourthLinearLayout, commonSortSelectInfoList);
    }


    private void dismissSortMenu() {
        if (null != sortPopupController) {
            sortPopupController.release();
        }
        // Cleared so a later showSortMenu would build a fresh controller.
        sortPopupController = null;
    }


    private void setSortIconState(boolean isExpanded) {
        mBindView.includedHeader.iconImage.setImageResource(isExpanded ? R.mipmap.ic_zh_03 : R.mipmap.ic_zh_09);

    }

    /**
     * 更新数量
     * @param count 数量
     */
    private void setCountText(int count) {
        if (mBindView == null) {
            return;
        }
        // A count of zero or less is drawn grey, positive counts in the highlight colour.
        mBindView.secondActionText.setText(Html.fromHtml("共 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font> 家企业"));
    }

    /**
     * 重置为第一页并重新加载数据
     */
    private void reloadFromFirstPage() {
        // Unlike loadData, this skips the permission request and keeps the current count text and
        // list state until showSelect replaces them.
        pageIndex = 1;
        mBindView.recyclerView.finishLoadMore(false, true);
        mPresenter.search(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sort popup so it does not outlive the activity.
        dismissSortMenu();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

}
