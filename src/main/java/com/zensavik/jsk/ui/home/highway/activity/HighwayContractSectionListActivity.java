/*
 * Shows one project's highway contract sections as a paged, pull-to-refresh list, with rows of one
 * of four kinds picked by the "type" extra. initBundle reads the project id, type and name.
 * initData wires the refresh list and the row adapter, then asks the presenter for page 1. The
 * presenter reports back through onSectionLoaded or loadError, and reads getToken and getSortOrder
 * for the request. Each row builds a label/value list once, caches it on its item, and shows it in
 * a two-column grid whose company entries open the company details screen. The list's scroll
 * offset switches the background of the top bar.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.CommonDataInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.HighwayProjectContractSectionInfo;
import com.zensavik.jsk.databinding.FooterListV2Binding;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayContractSectionPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.highway.mvp.ContractSectionContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 高速合同段列表
 */
public class HighwayContractSectionListActivity extends BaseActivity<FooterListV2Binding, HighwayContractSectionPresenter>
        implements OnLoadMoreListener, OnRefreshListener, ContractSectionContract.ContractSectionView, View.OnClickListener {
    /**
     * Stays null until initData creates it, so onSectionLoaded checks it before notifying.
     */
    private HeaderRecyclerAdapter<HighwayProjectContractSectionInfo.DataBean.ListBean> listAdapter;
    /**
     * The row adapter is built on this same list instance, so onSectionLoaded changes it in place
     * and then calls notifyDataSetChanged instead of handing over a new list.
     */
    private final List<HighwayProjectContractSectionInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Both come from the launch bundle: projectId is passed on through getToken, and projectName
     * fills the top bar text.
     */
    private String projectId, projectName;
    /**
     * Taken from the bundle's "type" extra, default 0. It picks the page title, the row fill
     * method, and what getSortOrder returns.
     */
    private int contractType;//0施工合同段；1监理合同段；2设计合同段；3检测工地试验室
    private int remainderCount, itemCount;//余数、条目数量
    /**
     * scrollY adds up the negated vertical scroll deltas, so it goes below 0 once the list has
     * moved up from the top. It is reset to 0 only by updateStatusBackground(true).
     */
    private int scrollY = 0, barState;//滚动偏移量、顶部背景状态(0初始；1已滚动)
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSectionLoaded(HighwayProjectContractSectionInfo result) {
        // Any exception in this callback is reported to CrashReporter and swallowed, so the list
        // keeps whatever state it had before.
        try {
            mBindView.recyclerView.finishLoading();
            // The list is cleared for page 1 before the response code is checked. A failed or
            // empty first page therefore leaves an empty list and the empty state, not stale rows.
            if (getPageIndex() == 1) {
                dataList.clear();
            }

            // Every path that brings no usable list turns on the footer's no-more-data view, so
            // auto load-more stops asking for further pages.
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                HighwayProjectContractSectionInfo.DataBean dataBean = result.getData();
                if (dataBean != null) {
                    List<HighwayProjectContractSectionInfo.DataBean.ListBean> beanList = dataBean.getList();
                    if (beanList != null) {
                        if (beanList.size() > 0) {
                            dataList.addAll(beanList);
                        }
                        // A short page means the last page. With a page size of 20, a response of
                        // 12 rows shows the no-more-data footer, while a full 20 leaves load-more
                        // active.
                        mBindView.recyclerView.setFooterShowNoDataView(beanList.size() < getPageSize());
                    } else {
                        mBindView.recyclerView.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerView.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerView.setFooterShowNoDataView(true);
            }

            //无数据时隐藏顶部栏
            mBindView.linearLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            // EMPTY shows the empty view set up in initData with the "暂无相关数据" text.
            mBindView.recyclerView.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);

            if (getPageIndex() == 1) {
                // A fresh first page starts at the top. updateStatusBackground(true) then resets
                // scrollY and the bar state to match that position.
                mBindView.recyclerView.scrollToPosition(0);
                updateStatusBackground(true);
            }

            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            CrashReporter.reportException(getClass().getSimpleName() + "施工合同段列表-数据回调", ex);
        }
    }

    /**
     * @description 填充施工合同段列表项信息
     */
    private void fillConstructionInfo(RecyclerViewHolder helper, HighwayProjectContractSectionInfo.DataBean.ListBean item, int pos){
        // Row titles are numbered from the adapter position, so the first row reads "合同段1".
        helper.setTextOrDash(R.id.tv_title, "合同段" + (pos + 1));
        // The label list is built once per item and stored on it with setDataInfoList, so
        // rebinding a recycled row reuses it. Fields that are empty are left out, so rows can have
        // different entry counts.
        if (item.getDataInfoList() == null) {
            List<CommonDataInfo> itemDataList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getContractPeriodConstruction())) {
                itemDataList.add(new CommonDataInfo(1, "合同段", item.getContractPeriodConstruction()));
            }

            // Id 2 marks the company entry and carries the company id. setupInfoGrid gives only
            // id-2 entries a click that opens company details.
            if (!TextUtils.isEmpty(item.getEnterpriseName())) {
                itemDataList.add(new CommonDataInfo(2, "施工单位", item.getEnterpriseName(),
                        item.getJskCid()));
            }

            if (!TextUtils.isEmpty(item.getPersonName())) {
                itemDataList.add(new CommonDataInfo(3, "项目经理", item.getPersonName()));
            }

            // The check uses the string form, but the shown value is the numeric length formatted
            // with pattern "0" plus "千米". If the number is null, "-" is shown instead.
            if (!TextUtils.isEmpty(item.getLengthStr())) {
                itemDataList.add(new CommonDataInfo(4, "长度",
                        item.getLength() != null ? NumberFormatUtil.formatWithPattern(item.getLength(),
                                "0") + "千米" : "-"));
            }

            if (!TextUtils.isEmpty(item.getBtRatioStr())) {
                itemDataList.add(new CommonDataInfo(5, "桥隧比例",
                        item.getBtRatio() != null ? NumberFormatUtil.formatWithPattern(item.getBtRatio(),
                                "0") + "%" : "-"));
            }

            // Only a positive amount is listed, so a zero or missing contract amount adds no
            // entry.
            if (item.getContractAmount() != null && item.getContractAmount() > 0) {
                itemDataList.add(new CommonDataInfo(6, "合同金额",
                        NumberFormatUtil.formatNumber(item.getContractAmount()) + "万元"));
            }

            // The tender base is shown as given, with "万元" appended and no number formatting.
            if (!TextUtils.isEmpty(item.getTenderBase())) {
                itemDataList.add(new CommonDataInfo(7, "标底",
                        item.getTenderBase() + "万元"));
            }

            if (!TextUtils.isEmpty(item.getPileNo())) {
                itemDataList.add(new CommonDataInfo(8, "起止桩号", item.getPileNo()));
            }
            item.setDataInfoList(itemDataList);
        }
    }

    /**
     * @description 填充设计合同段列表项信息
     */
    private void fillDesignInfo(RecyclerViewHolder helper, HighwayProjectContractSectionInfo.DataBean.ListBean item, int pos) {
        helper.setTextOrDash(R.id.tv_title, "合同段" + (pos + 1));

        // Same caching as the construction rows, with three possible entries. The company entry
        // keeps id 2 so it stays clickable, even though it is added first here.
        if (item.getDataInfoList() == null) {
            List<CommonDataInfo> itemDataList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getEnterpriseName())) {
                itemDataList.add(new CommonDataInfo(2, "设计单位", item.getEnterpriseName(),
                        item.getJskCid()));
            }

            if (!TextUtils.isEmpty(item.getPersonName())) {
                itemDataList.add(new CommonDataInfo(1, "设计负责人", item.getPersonName()));
            }

            if (!TextUtils.isEmpty(item.getPileNo())) {
                itemDataList.add(new CommonDataInfo(3, "起止桩号",
                        item.getPileNo()));
            }
            item.setDataInfoList(itemDataList);
        }
    }

    /**
     * @description 填充监理合同段列表项信息
     */
    private void fillSupervisionInfo(RecyclerViewHolder helper, HighwayProjectContractSectionInfo.DataBean.ListBean item, int pos){
        helper.setTextOrDash(R.id.tv_title, "合同段" + (pos + 1));
        // Supervision rows list the period, company, lead person, a positive contract amount, and
        // the start and end dates, each only when present.
        if (item.getDataInfoList() == null) {
            List<CommonDataInfo> itemDataList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getContractPeriodSupervision())) {
                itemDataList.add(new CommonDataInfo(1, "合同段", item.getContractPeriodSupervision()));
            }

            if (!TextUtils.isEmpty(item.getEnterpriseName())) {
                itemDataList.add(new CommonDataInfo(2, "监理单位", item.getEnterpriseName(),
                        item.getJskCid()));
            }

            if (!TextUtils.isEmpty(item.getPersonName())) {
                itemDataList.add(new CommonDataInfo(3, "监理负责人", item.getPersonName()));
            }

            if (item.getContractAmount() != null && item.getContractAmount() > 0) {
                itemDataList.add(new CommonDataInfo(4, "合同金额",
                        NumberFormatUtil.formatNumber(item.getContractAmount()) + "万元"));
            }

            if (!TextUtils.isEmpty(item.getContractStartDate())) {
                itemDataList.add(new CommonDataInfo(5, "合同开始时间", item.getContractStartDate()));
            }

            if (!TextUtils.isEmpty(item.getContractEndDate())) {
                itemDataList.add(new CommonDataInfo(6, "合同结束时间", item.getContractEndDate()));
            }
            item.setDataInfoList(itemDataList);
        }
    }

    /**
     * @description 填充检测工地试验室列表项信息
     */
    private void fillTestLabInfo(RecyclerViewHolder helper, HighwayProjectContractSectionInfo.DataBean.ListBean item) {
        // Test lab rows are titled by the lab name rather than a position number.
        helper.setTextOrDash(R.id.tv_title, item.getTestLab());

        // The company entry again uses id 2 so the parent testing body links to its company
        // details.
        if (item.getDataInfoList() == null) {
            List<CommonDataInfo> itemDataList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getServiceObject())) {
                itemDataList.add(new CommonDataInfo(1, "服务对象", item.getServiceObject()));
            }

            if (!TextUtils.isEmpty(item.getEnterpriseName())) {
                itemDataList.add(new CommonDataInfo(2, "母体检测机构", item.getEnterpriseName(),
                        item.getJskCid()));
            }

            if (!TextUtils.isEmpty(item.getPersonName())) {
                itemDataList.add(new CommonDataInfo(3, "授权负责人", item.getPersonName()));
            }

            if (!TextUtils.isEmpty(item.getCertificateNo())) {
                itemDataList.add(new CommonDataInfo(4, "证书编号", item.getCertificateNo()));
            }
            item.setDataInfoList(itemDataList);
        }
    }

    /**
     * @description 控制信息网格展示(多条目)，奇数条目时最后一项占满一行
     */
    private void setupInfoGrid(RecyclerView view, List<CommonDataInfo> infoList) {
        // Builds a two-column grid for one row's info list. The span lookup reads the size of this
        // row's own infoList, so each row keeps its own spans. Example: 5 items gives
        // remainder 1, so position 4 spans both columns; 4 items gives remainder 0 and every cell
        // spans one.
        itemCount = infoList.size();
        // The remainder is the entry count modulo 2, for example 1 for 5 entries.
        remainderCount = itemCount - (infoList.size() / 2) * 2;
        if (view != null) {
            //初始化
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Only the last entry of an odd-sized list takes both columns, so a grid never
                    // ends with an empty half row.
                    if (infoList.size() % 2 != 0 && infoList.size() == i + 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            view.setLayoutManager(manager);

            HeaderRecyclerAdapter<CommonDataInfo> viewAdapter = new HeaderRecyclerAdapter<CommonDataInfo>(getContext(), infoList) {
                @Override
                public void convert(RecyclerViewHolder helper, boolean hasHeader, CommonDataInfo item, int position) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_content, item.getContent());

                    //分割线显示
                    int currentLine = position + 1;
                    helper.setViewVisibility(R.id.v_divider,
                            currentLine % 2 == 0 ? View.VISIBLE : View.GONE);

                    // Entries that carry a company id are drawn in the link color; all others use
                    // the normal text color.
                    helper.setTextColorRes(R.id.tv_content, TextUtils.isEmpty(item.getStrId()) ?
                            R.color.text_normal : R.color.text_link);
                    // The click is attached only to company entries that have an id, and it goes
                    // to openCompanyDetail.
                    if (item.getId() == 2 && !TextUtils.isEmpty(item.getStrId())) {
                        helper.setOnClick(R.id.tv_content, v -> {
                            //企业详情
                            openCompanyDetail(item, v);
                        });
                    }
                }

                @Override
                public int getLayoutType(CommonDataInfo item, int position) {
                    return R.layout.item_info_grid;
                }
            };
            view.setAdapter(viewAdapter);
        }
    }

    /**打开公司*/
    private void openCompanyDetail(CommonDataInfo item, View v) {
        // With no company id there is nothing to open, so the method returns without navigating.
        if (TextUtils.isEmpty(item.getStrId())) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        // The company id is passed under the "companyId" key in a fresh bundle from Navigator.
        bundle.putString("companyId", item.getStrId());
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**更新背景状态颜色*/
    private void updateStatusBackground(boolean init) {
        // An init call resets the offset and state to the top and always sets the default
        // background, whatever barState was before.
        if (init) {
            scrollY = 0;
            barState = 0;
            mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.color.header_bg_default));
            return;
        }
        //向上滚动后切换为滚动背景
        if (scrollY < 0 && barState == 0) {
            barState = 1;
            mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.header_bg_scrolled));
        }
        //回到顶部时恢复初始背景
        if (scrollY == 0 && barState == 1) {
            barState = 0;
            mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.color.header_bg_default));
        }
    }

    @Override
    protected HighwayContractSectionPresenter getMPresenter() {
        // The presenter gets this activity as its view, so its results come back through
        // onSectionLoaded and loadError.
        return new HighwayContractSectionPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_contract_section_list;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // After the base class handles a change in the user's level, the list reloads from page 1
        // with the full loading state.
        reloadFromStart();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_bg;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // A verification result also triggers a full reload from the first page.
        reloadFromStart();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent data = getIntent();
        if (data != null) {
            // All launch arguments come from the bundle stored under "actionBundleFlag". Without
            // it, projectId and projectName stay null and the type stays 0.
            Bundle bundle = data.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                projectId = bundle.getString("id");
                contractType = bundle.getInt("type", 0);
                projectName = bundle.getString("projectName");
            }
        }

        // This runs after the bundle is read, so the top bar shows the project name passed in, if
        // any.
        mBindView.textView.setText(projectName);
    }

    @Override
    protected void initView() {
        String title;
        // Each of the four known types has its own title; any other value leaves the title blank.
        if (contractType == 3) {
            title = "检测工地试验室";
        } else if (contractType == 2) {
            title = "设计合同段";
        } else if (contractType == 1) {
            title = "监理合同段";
        } else if (contractType == 0) {
            title = "施工合同段";
        } else {
            title = "";
        }

        mBindView.titleBar.titleText.setText(title);
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each scroll delta is subtracted from scrollY, and then the header background is checked
        // for a change.
        mBindView.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY -= dy;
                updateStatusBackground(false);
            }
        });

        //刷新控制
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        // Auto load-more calls onLoadMore as the user nears the end, until onSectionLoaded turns
        // on the no-more-data footer.
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(R.color.loading_bg);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.page_bg);

        listAdapter = new HeaderRecyclerAdapter<HighwayProjectContractSectionInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(HighwayProjectContractSectionInfo.DataBean.ListBean item, int position) {
                return R.layout.item_contract_section;
            }

            @Override
            public void convert(RecyclerViewHolder helper, boolean hasHeader, HighwayProjectContractSectionInfo.DataBean.ListBean item, int position) {
                // Only one of these branches matches a given contractType. With any other value,
                // no fill method runs and the title is not set.
                if (contractType == 0) {
                    //施工合同段
                    fillConstructionInfo(helper, item, position);
                }

                if (contractType == 1) {
                    //监理合同段
                    fillSupervisionInfo(helper, item, position);
                }

                if (contractType == 2) {
                    //填充设计合同段数据
                    fillDesignInfo(helper, item, position);
                }

                if (contractType == 3) {
                    //填充检测工地试验室
                    fillTestLabInfo(helper, item);
                }

                //基础信息列表
                RecyclerView infoListView = helper.getView(
                        R.id.rv_info_list);
                // This reads the list just cached by the fill method. A row with no entries hides
                // its grid but keeps its space, since INVISIBLE is used rather than GONE.
                List<CommonDataInfo> itemDataList = item.getDataInfoList();
                if (itemDataList != null && itemDataList.size() > 0) {
                    infoListView.setVisibility(View.VISIBLE);
                    // The grid gets a new layout manager and adapter on every bind, so its spans
                    // and cells always follow the current item's list.
                    setupInfoGrid(infoListView,
                            item.getDataInfoList());
                } else {
                    infoListView.setVisibility(View.INVISIBLE);
                }
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 8f,
                -1, -1));
        mBindView.recyclerView.setEmptyState(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT,
                "暂无相关数据");
        mBindView.recyclerView.setAdapter(listAdapter);
        // The header view is cleared and the no-more-data footer is hidden before the first
        // request goes out.
        mBindView.recyclerView.setHeaderView(null);
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.loading_bg);
        mBindView.recyclerView.setControlRefreshPosition(true);
        // The first request starts only after the adapter and list state are set, so its callback
        // always finds listAdapter ready.
        reloadFromStart();
    }

    /**
     * @description 重新拉取数据(从第一页初始化拉取)
     */
    private void reloadFromStart() {
        // FIRST is the full-screen loading state. A pull-to-refresh skips this and calls
        // loadFirstPage directly.
        mBindView.recyclerView.setStateType(StateType.FIRST);
        loadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so the callback sees a page above 1 and
        // appends the new rows rather than clearing them.
        pageIndex++;
        mPresenter.onRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    /**
     * @description 重新加载
     */
    private void onRetryClicked(View v) {
        reloadFromStart();
    }

    @Override
    public void loadError(Object error) {
        // On failure the top bar is hidden and the error view is shown. Its retry goes through
        // onRetryClicked and reloads from page 1.
        super.loadError(error);
        //加载失败时隐藏顶部栏
        mBindView.linearLayout.setVisibility(View.GONE);
        mBindView.recyclerView.showError(error, this::onRetryClicked);
    }

    @Override
    public void onClick(View v) {
        // Only a click on the view with the itemIconImage id closes the screen; other clicks are
        // ignored.
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    private void loadFirstPage() {
        // Setting page 1 makes onSectionLoaded clear the old rows and scroll to the top when the
        // response arrives.
        pageIndex = 1;
        mPresenter.onRefresh();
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
    public String getToken() {
        // The view contract's token slot returns the project id from the launch bundle.
        return projectId;
    }

    @Override
    public int getSortOrder() {
        // The sort order slot returns the contract type, which selects which kind of section is
        // requested.
        return contractType;
    }
}
