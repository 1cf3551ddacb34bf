/*
 * Shows a paged, pull-to-refresh list of design entries for one highway section. The section id, a
 * type and a project name are read from the launching intent. The presenter fetches each page
 * using getToken, getSortOrder, getPageIndex and getPageSize, and hands the result to
 * onSectionDesignLoaded. That method merges the page into dataList and redraws. For each row, a
 * list of labelled values is built once and shown in a nested two-column grid; a value can open
 * company details. Scrolling the list switches the top panel's background between two looks.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BaseBundle;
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
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.HighwayProjectSectionDesignInfo;
import com.zensavik.jsk.databinding.RecyclerPanelBinding4;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayDesignPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import app.highway.mvp.SectionDesignContract;

/**
 * Acts as its own refresh, load-more and click listener and as the view the presenter calls back
 * into.
 */
public class HighwayProjectSectionDesignInfoListActivity extends BaseActivity<RecyclerPanelBinding4, HighwayDesignPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, SectionDesignContract.SectionDesignView, View.OnClickListener {

    /**
     * 数据列表
     */
    private final List<HighwayProjectSectionDesignInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 适配器
     */
    private HeaderRecyclerAdapter<HighwayProjectSectionDesignInfo.DataBean.ListBean> mAdapter;

    /**
     * Read from the bundle key "id" and passed to the presenter through getToken.
     */
    private String sectionId;
    /**
     * Read from the bundle key "type", defaulting to 0; only 0 builds row details and sets a
     * title, and the value is also returned by getSortOrder.
     */
    private int type;
    private String projectName;

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_project_section_design_info_list;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        loadFirstPage();
    }

    @Override
    protected HighwayDesignPresenter getMPresenter() {
        return new HighwayDesignPresenter(this);
    }

    /**
     * Extras are nested in the bundle under "actionBundleFlag"; if the intent or that bundle is
     * missing, all three fields keep their defaults (null, 0, null).
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                sectionId = actionBundle.getString("id");
                type = actionBundle.getInt("type", 0);
                projectName = actionBundle.getString("projectName");
            }
        }
        // Runs after the fields are read, so the empty text shows the project name, or null when
        // none was passed.
        mBindView.emptyText.setText(projectName);
    }

    @Override
    protected void initData() {
        // The listener keeps a running total of negative dy, so scrolling content down by 30
        // pixels gives scrollOffset -30 and switches the panel to its scrolled background.
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset -= dy;
                updateTopBackground(false);
            }
        });

        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);

        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        //加载更多背景色
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.transparent);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.white);
        // The row adapter shares dataList with this activity, so changes to that list show up
        // after notifyDataSetChanged.
        mAdapter = new HeaderRecyclerAdapter<HighwayProjectSectionDesignInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, HighwayProjectSectionDesignInfo.DataBean.ListBean item, int position) {
                // bindDataInfo must run before the details check below, because it is what creates
                // the details list on first bind.
                if (type == 0) {
                    bindDataInfo(holder, item);
                }
                RecyclerView informationList = holder.getView(R.id.rv_info_list);
                if (item.getDataInfoList() != null && item.getDataInfoList().size() > 0) {
                    informationList.setVisibility(View.VISIBLE);
                    bindInfoList(informationList, item.getDataInfoList());
                } else {
                    // INVISIBLE rather than GONE, so the grid keeps its space in the row.
                    informationList.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public int getLayoutType(HighwayProjectSectionDesignInfo.DataBean.ListBean item, int position) {
                return R.layout.base_item_l_t_f_c_grid;
            }

        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerLayout.setEmptyTypeAndMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(mAdapter);
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.transparent);
        mBindView.recyclerLayout.setControlRefreshPosition(true);

        // Requested last, after the adapter and listeners are attached, so the first callback has
        // a list to fill.
        loadFirstPage();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * On page 1 the old rows are cleared before the new ones are appended; later pages only
     * append. The no-more footer shows when a page is shorter than the page size (with a page size
     * of 20, a reply of 12 rows ends paging) and also when the code is not success or pending, or
     * the data or its list is null. Any exception is passed to CrashReporter instead of being
     * thrown.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onSectionDesignLoaded(HighwayProjectSectionDesignInfo data) {
        try {
            mBindView.recyclerLayout.finishLoading();
            if (getPageIndex() == 1) {
                dataList.clear();
            }
            HighwayProjectSectionDesignInfo.DataBean dataBean;
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                dataBean = data.getData();
                if (dataBean != null) {
                    List<HighwayProjectSectionDesignInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }
            // An empty result hides the top panel and switches the list to its empty state.
            mBindView.panelLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // After a first-page load the list jumps to the top, so the scroll total is reset to 0
            // to match the new position.
            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
                updateTopBackground(true);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException(this.getClass().getSimpleName() + "施工合同段列表-数据回调", e);
        }
    }

    /**
     * Sum of negative dy since the last reset; 0 means the list is back where it was at that
     * reset.
     */
    private int scrollOffset = 0;
    /**
     * 0 means the initial background is showing and 1 the scrolled one; the background is set only
     * when this changes, not on every scroll event.
     */
    private int topState;

    /**
     * 根据列表滚动位置切换顶部面板背景
     * @param force 是否重置为初始状态
     */
    private void updateTopBackground(boolean force) {
        // A forced reset always restores the initial background, whatever the current state is.
        if (force) {
            scrollOffset = 0;
            topState = 0;
            mBindView.panelLayout.setBackground(ResourceUtils.getDrawable(R.color.base_shape_layout_line));
        } else {
            if (scrollOffset < 0 && topState == 0) {
                topState = 1;
                mBindView.panelLayout.setBackground(ResourceUtils.getDrawable(R.drawable.base_shape_ffffff0_layout_line));
            }
            // The initial background comes back only when the offset returns exactly to 0.
            if (scrollOffset == 0 && topState == 1) {
                topState = 0;
                mBindView.panelLayout.setBackground(ResourceUtils.getDrawable(R.color.base_shape_layout_line));
            }
        }
    }

    @Override
    public int getSortOrder() {
        return type;
    }

    /**
     * Hides the panel and shows the error view, whose retry action reloads from the first page.
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.panelLayout.setVisibility(View.GONE);
        mBindView.recyclerLayout.showError(error, view -> toRequest());
    }

    private void toRequest() {
        loadFirstPage();
    }

    @Override
    public String getToken() {
        return sectionId;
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
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * The page index is raised before the request, because the presenter reads it back through
     * getPageIndex.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.onPageLoaded();
    }

    /**
     * Unlike loadFirstPage, this does not switch to the first-load state, so the current rows stay
     * on screen until the reply clears them.
     */
    private void refreshData() {
        pageIndex = 1;
        mPresenter.onPageLoaded();
    }

    private void loadFirstPage() {
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onPageLoaded();
    }

    private int size;
    private int parity;

    private void bindInfoList(RecyclerView listInformation, List<CommonDataInfo> dataInfoList) {
        size = dataInfoList.size();
        // The remainder of size divided by two; for example, 5 gives 5 - 2*2 = 1.
        parity = size - size / 2 * 2;
        if (listInformation != null) {
            // A new two-column layout manager and a new adapter are made each time a row is bound.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);//你需要显示的列数
            // 条目数为奇数时，最后一项占满两列
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With an odd count, the last item takes both columns; for 3 items, position 2
                    // satisfies 2 + 1 == 3 and spans 2, while positions 0 and 1 share the first
                    // row.
                    if (dataInfoList.size() % 2 != 0 && dataInfoList.size() == position + 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            listInformation.setLayoutManager(gridLayoutManager);
            HeaderRecyclerAdapter<CommonDataInfo> recyclerAdapter = new HeaderRecyclerAdapter<CommonDataInfo>(getContext(), dataInfoList) {

                @Override
                public int getLayoutType(CommonDataInfo item, int position) {
                    return R.layout.base_item_grid_1;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonDataInfo item, int position) {
                    holder.setText3(R.id.tv_title, item.getTitle());
                    holder.setText3(R.id.tv_content, item.getContent());

                    // The divider shows only on odd positions (1, 3, …), which are the right-hand
                    // cells; a full-width last item at an even position has none.
                    holder.setViewVisibility(R.id.v_divider, (position + 1) % 2 == 0 ? View.VISIBLE : View.GONE);

                    // Values that carry a string id are coloured as links; values without one use
                    // normal text colour.
                    holder.setTextColor2(R.id.tv_content, TextUtils.isEmpty(item.getStrId()) ? R.color.text_normal : R.color.text_link);
                    // Only entries with id 2 and a string id get a click handler; bindDataInfo
                    // creates ids 1, 3 and 4 only, so a clickable entry must come from the bean's
                    // own list.
                    if (item.getId() == 2 && !TextUtils.isEmpty(item.getStrId())) {
                        holder.setOnClick(R.id.tv_content, view -> openCompanyDetails(item, view));
                    }
                }

                /**
                 * 打开公司详情
                 * @param item 信息
                 * @param view 视图
                 */
                private void openCompanyDetails(CommonDataInfo item, View view) {
                    if (TextUtils.isEmpty(item.getStrId())) return;
                    // The company's string id is passed to the details screen under the key
                    // "companyId".
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("companyId", item.getStrId());
                    Navigator.getInstance().startActivityWithExtra(HighwayProjectSectionDesignInfoListActivity.this.mContext, CompanyDetailsActivity.class, bundle);
                }

            };
            listInformation.setAdapter(recyclerAdapter);
        }
    }

    /**
     * Sets the row title to the pile number and builds the details once per bean. The list is
     * stored on the bean, so later rebinds and other types reuse it. Blank fields are skipped.
     * Design speed gets "km/h" added, so "80" becomes "80km/h". A road-bed width of zero or less
     * shows "-"; any other width is formatted with the pattern "0" and followed by "米".
     */
    private void bindDataInfo(RecyclerViewHolder holder, HighwayProjectSectionDesignInfo.DataBean.ListBean bean) {
        holder.setText(R.id.tv_title, bean.getPileNo());
        //公路技术等级
        if (bean.getDataInfoList() == null) {
            List<CommonDataInfo> dataInfoList = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getTechnicalLevel())) {
                dataInfoList.add(new CommonDataInfo(1, "公路技术等级", bean.getTechnicalLevel()));
            }
            if (!TextUtils.isEmpty(bean.getDesignSpeedStr())) {
                dataInfoList.add(new CommonDataInfo(3, "设计时速", bean.getDesignSpeedStr() + "km/h"));
            }
            if (bean.getRoadbedWidth() != null) {
                dataInfoList.add(new CommonDataInfo(4, "路基宽度", bean.getRoadbedWidth().doubleValue() <= 0 ? "-" : NumberFormatUtil.format(bean.getRoadbedWidth().doubleValue(), "0") + "米"));
            }
            // An empty list is stored too, so the bean is not rebuilt on the next bind and its
            // grid stays invisible.
            bean.setDataInfoList(dataInfoList);
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // Only a view whose id is back closes the screen; clicks on any other view do nothing.
        if (vId == R.id.back) {
            finish();
        }

    }

    /**
     * 导航栏颜色
     */
    @Override
    protected int navigationBarColor() {
        return R.color.white;
    }

    /**
     * 视图初始化
     */
    @Override
    protected void initView() {
        // Types other than 0 leave the title blank.
        String titleTip = "";
        if (type == 0) {
            titleTip = "分段设计信息";
        }
        mBindView.listInclude.titleText.setText(titleTip);
        mBindView.listInclude.iconImage.setOnClickListener(this);
        mBindView.listInclude.titleText.setOnClickListener(this);
    }

}
