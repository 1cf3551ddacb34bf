/*
 * Shows the handover records of one highway project as a pull-to-refresh list of cards. The
 * project id and name come from the launching intent in initBundle, and getSessionId returns that
 * id. initData sets up the list and requests a reload from the presenter, which replies through
 * onBodyDetailsLoaded or loadError. Only records with type 0 are listed. Each card renders its
 * date and description in a nested two-column grid from setupGridView. Scroll events feed
 * refreshBackground, which toggles the layoutRoot background, and every page-1 load resets it.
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
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding13;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayMainInfoPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.highway.mvp.BodyDetailsContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 项目交工列表
 */
public class HighwayProjectBodyProjectHandoverListActivity extends BaseActivity<RecyclerLayoutBinding13, HighwayMainInfoPresenter> implements OnLoadMoreListener, OnRefreshListener, BodyDetailsContract.BodyDetailsView, View.OnClickListener {
    /**
     * Data behind the outer adapter. It is passed to the adapter in initData, and
     * onBodyDetailsLoaded empties it on page 1, adds the matching records and then notifies the
     * adapter.
     */
    private final List<HighwayProjectBodyDetailsInfo.DataBean.DatesBean> dateList = new ArrayList<>();
    private HeaderRecyclerAdapter<HighwayProjectBodyDetailsInfo.DataBean.DatesBean> adapter;
    /**
     * Filled from the "id" extra in initBundle and handed out by getSessionId. It is null when the
     * intent has no "actionBundleFlag" bundle.
     */
    private String projectId;
    private String projectName;
    /**
     * Overwritten on every setupGridView call, as is itemCount. That is why the span lookup works
     * from final local copies instead of these fields.
     */
    private int remainder;
    private int itemCount;
    /**
     * Negated total of vertical scroll deltas. Downward scrolling pushes it below 0, and scrolling
     * back the same distance returns it to 0. refreshBackground(true) clears it.
     */
    private int scrollOffset = 0;
    /**
     * 0:默认背景 1:滚动后的背景
     */
    private int backgroundState;

    @Override
    protected HighwayMainInfoPresenter getMPresenter() {
        return new HighwayMainInfoPresenter(this);
    }

    /**
     * A refresh always starts again at page 1, which makes onBodyDetailsLoaded drop the previous
     * rows.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.onReload();
    }

    /**
     * Checked in onBodyDetailsLoaded to decide whether the rows are cleared, the list jumps to the
     * top and the background is reset.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_project_body_project_handover_list;
    }

    /**
     * A user level change puts the list into its first-load state and reloads page 1.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onReload();
    }

    /**
     * A verification result from the base class triggers the same page-1 reload.
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onReload();
    }

    @Override
    public String getSessionId() {
        return projectId;
    }

    /**
     * Without the intent bundle, both projectId and projectName remain null, and textEmpty
     * receives that null name.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle argBundle = intent.getBundleExtra("actionBundleFlag");
            if (argBundle != null) {
                projectId = argBundle.getString("id");
                projectName = argBundle.getString("projectName");
            }
        }
        mBindView.textEmpty.setText(projectName);
    }

    @Override
    protected void initData() {
        // A downward scroll has a positive dy, which lowers scrollOffset. For example, one event
        // of dy 40 makes it -40 and swaps in the scrolled background.
        mBindView.recyclerList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset -= dy;
                refreshBackground(false);
            }
        });

        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        // With load more disabled the list holds one page. onLoadMore, if it ever runs, reloads
        // page 1.
        mBindView.recyclerList.setEnableLoadMore(false);
        mBindView.recyclerList.setEnableAutoLoadMore(false);
        mBindView.recyclerList.setLoadingViewBackground(R.color.page_background);
        //设置背景颜色
        mBindView.recyclerList.setRecyclerViewBackground(R.color.list_background);
        adapter = new HeaderRecyclerAdapter<HighwayProjectBodyDetailsInfo.DataBean.DatesBean>(mContext, dateList) {
            @Override
            public int getLayoutType(HighwayProjectBodyDetailsInfo.DataBean.DatesBean item, final int pos) {
                return R.layout.item_highway_project_handover;//布局
            }

            // The first bind of a record builds its detail entries from the time and the
            // description, leaving out empty ones. It caches them on the record so later binds
            // skip the rebuild. If both fields are empty, the cached list is empty and the grid
            // turns INVISIBLE, which keeps the card's height.
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, HighwayProjectBodyDetailsInfo.DataBean.DatesBean item, final int pos) {
                // Card numbers are 1-based: the first card has adapter position 0 and shows suffix
                // 1.
                holder.setTextOrDash(R.id.tv_title, "交工信息" + (pos + 1));
                List<CommonDataInfo> dataInfoList = item.getDataInfoList();
                if (dataInfoList == null) {
                    dataInfoList = new ArrayList<>();
                    if (!TextUtils.isEmpty(item.getTime())) {
                        dataInfoList.add(new CommonDataInfo(1, "交工日期", item.getTime()));
                    }
                    if (!TextUtils.isEmpty(item.getDescribe())) {
                        dataInfoList.add(new CommonDataInfo(2, "交工描述", item.getDescribe()));
                    }
                    item.setDataInfoList(dataInfoList);
                }
                NoScrollRecyclerView dataInfoView = holder.getView(R.id.rv_data_info);
                // Reading the list back from the record gives a cached list and a newly built one
                // the same handling.
                dataInfoList = item.getDataInfoList();
                if (dataInfoList != null && dataInfoList.size() > 0) {
                    dataInfoView.setVisibility(View.VISIBLE);
                    setupGridView(dataInfoView, item.getDataInfoList());
                } else {
                    dataInfoView.setVisibility(View.INVISIBLE);
                }
            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerList.setAdapter(adapter);
        //错误页面的 背景颜色
        mBindView.recyclerList.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerList.setControlRefreshPosition(true);
        //获取页面数据
        mBindView.recyclerList.setStateType(StateType.FIRST);
        // The first request goes through the page-1 path, so its response clears the rows and
        // resets the background like a refresh.
        pageIndex = 1;
        mPresenter.onReload();
    }

    /**
     * 动态列表
     */
    private void setupGridView(NoScrollRecyclerView recyclerView, List<CommonDataInfo> dataInfoList) {
        // Places the entries in two columns. For 3 entries, 3 / 2 * 2 is 2 and 1 remains, so
        // position 2 spans both columns. For 2 entries none remains and each entry gets one
        // column. A single entry, from a record with only one non-empty field, fills its row
        // alone.
        itemCount = dataInfoList.size();
        remainder = itemCount - itemCount / 2 * 2;//余数
        // Final copies give each card's lookup its own count, which later binds cannot overwrite.
        final int count = itemCount;
        final int rest = remainder;
        // When the view is null, no layout or adapter is set, but the two fields above have
        // already changed.
        if (recyclerView != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //判断最后一项是否要占一个位置,还是占居整个一行
                    if (rest != 0 && count == position + 1) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            // Every bind attaches a new layout manager and adapter holding this card's entries.
            HeaderRecyclerAdapter recyclerAdapter = new HeaderRecyclerAdapter<CommonDataInfo>(getContext(), dataInfoList) {
                @Override
                public int getLayoutType(CommonDataInfo item, int position) {
                    return R.layout.item_common_data_info;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonDataInfo item, int position) {
                    holder.setText(R.id.tv_title, item.getTitle());
                    holder.setText(R.id.tv_content, item.getContent());
                    // Dividers appear on positions 1, 3 and so on, whose 1-based numbers are even.
                    // When entries sit two to a row, these are the right-hand cells.
                    holder.setViewVisibility(R.id.view_divider, (position + 1) % 2 == 0 ? View.VISIBLE : View.GONE);
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        }
    }


    @Override
    protected void initView() {
        mBindView.includeHeader.titleText.setText("项目交工");
        mBindView.includeHeader.iconImage.setOnClickListener(this);
        mBindView.includeHeader.titleText.setOnClickListener(this);
    }

    /**
     * Handled like a refresh: the page index resets to 1 and the full list reloads.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.onReload();
    }

    /**
     * Hides layoutRoot and shows the error view. Its retry action restores the first-load state
     * and reloads page 1.
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.layoutRoot.setVisibility(View.GONE);
        mBindView.recyclerList.showError(error, mView -> {
            mBindView.recyclerList.setStateType(StateType.FIRST);
            pageIndex = 1;
            mPresenter.onReload();
        });
    }

    @Override
    protected int navigationBarColor() {
        //设置底部导航栏颜色
        return R.color.list_background;
    }

    /**
     * The screen finishes only for a click on a view with id itemIconImage. Other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    /**
     * Ends the refresh indicator before anything else. On page 1 the rows are cleared before the
     * code check, so an unsuccessful code or absent data ends in the EMPTY state with no rows. An
     * exception, for example a null info failing at getCode, is reported with this screen's name,
     * and the views stay as they were when it was thrown.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBodyDetailsLoaded(HighwayProjectBodyDetailsInfo info) {
        try {
            mBindView.recyclerList.finishRefresh();
            if (getPageIndex() == 1) {
                dateList.clear();
            }
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                HighwayProjectBodyDetailsInfo.DataBean data = info.getData();
                if (data != null) {
                    List<HighwayProjectBodyDetailsInfo.DataBean.DatesBean> datesBeans = data.getDates();
                    if (datesBeans != null && datesBeans.size() > 0) {
                        for (HighwayProjectBodyDetailsInfo.DataBean.DatesBean item : datesBeans) {
                            // Only records with type 0 are kept, while the completion screen keeps
                            // type 1 from the same response shape.
                            if (item.getType() == 0) {
                                dateList.add(item);
                            }
                        }
                    }
                }
            }
            // layoutRoot stays hidden while there are no rows, in the same way loadError hides it.
            mBindView.layoutRoot.setVisibility(dateList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerList.setStateType(dateList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // The jump to position 0 puts the list back at its top, so refreshBackground(true)
            // sets scrollOffset back to 0 to match and restores the default background.
            if (getPageIndex() == 1) {
                mBindView.recyclerList.scrollToPosition(0);
                refreshBackground(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "项目交工列表" + "-数据回调", e);
        }
    }

    /**
     * 0:默认背景 1:滚动后的背景
     */
    private void refreshBackground(boolean isUpdate) {
        // An update forces the offset and the state back to the default. During scrolling,
        // backgroundState limits swaps to one per crossing: the scrolled drawable is set when the
        // offset first goes negative, and the default comes back only at exactly 0. Positive
        // offsets trigger neither branch.
        if (isUpdate) {
            //初始化滚动距离
            scrollOffset = 0;
            backgroundState = 0;
            mBindView.layoutRoot.setBackground(ResourceUtils.getDrawable(R.color.header_background));
        } else {
            if (scrollOffset < 0 && backgroundState == 0) {
                backgroundState = 1;
                //换成滚动后的背景
                mBindView.layoutRoot.setBackground(ResourceUtils.getDrawable(R.drawable.header_background_scrolled));
            }
            if (scrollOffset == 0 && backgroundState == 1) {
                backgroundState = 0;
                //恢复默认背景
                mBindView.layoutRoot.setBackground(ResourceUtils.getDrawable(R.color.header_background));
            }
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
