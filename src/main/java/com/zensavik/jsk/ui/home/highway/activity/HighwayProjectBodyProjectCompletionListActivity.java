/*
 * Shows the completion records of one highway project as a pull-to-refresh list of cards.
 * initBundle reads the project id and name from the launching intent, and getSessionId hands that
 * id back out. initData wires the list and asks the presenter to reload, and the presenter answers
 * through onBodyDetailsLoaded or loadError. Only records whose type is 1 are kept, and each card
 * shows its date and result in a nested two-column grid built by setupGridView. A scroll listener
 * and refreshBackground switch the container between a default and a scrolled background, and
 * every page-1 load resets that state.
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
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding10;
import com.zensavik.jsk.ui.home.highway.presenter.HighwayMainInfoPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.highway.mvp.BodyDetailsContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 项目竣工列表
 */
public class HighwayProjectBodyProjectCompletionListActivity extends BaseActivity<RecyclerPageBinding10, HighwayMainInfoPresenter> implements OnLoadMoreListener, OnRefreshListener, BodyDetailsContract.BodyDetailsView, View.OnClickListener {
    /**
     * Rows behind the outer adapter. The list is handed to the adapter in initData, and
     * onBodyDetailsLoaded clears it on page 1 and refills it before notifying the adapter.
     */
    private final List<HighwayProjectBodyDetailsInfo.DataBean.DatesBean> dateList = new ArrayList<>();
    private HeaderRecyclerAdapter<HighwayProjectBodyDetailsInfo.DataBean.DatesBean> adapter;
    /**
     * Set in initBundle from the "id" extra and returned by getSessionId. It stays null when the
     * intent carries no "actionBundleFlag" bundle.
     */
    private String projectId;
    private String projectName;
    /**
     * Scratch values that each setupGridView call overwrites, together with itemCount. Because
     * every card overwrites them, the span lookup copies them into final locals rather than
     * reading these fields later.
     */
    private int remainder;
    private int itemCount;

    /**
     * Running sum of negated scroll deltas. Scrolling the list down makes it negative, and it
     * returns to 0 when the user scrolls back the same distance. refreshBackground(true) resets
     * it.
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
     * A pull-to-refresh always restarts from page 1, so onBodyDetailsLoaded clears the old rows
     * before adding the new ones.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.onReload();
    }

    /**
     * onBodyDetailsLoaded reads this to decide whether to clear the rows, scroll to the top and
     * reset the background.
     */
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_highway_project_body_project_completion_list;
    }

    /**
     * After a user level change, shows the first-load state and reloads page 1 through the same
     * path as initData.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        mBindView.recycler.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onReload();
    }

    /**
     * Runs the same page-1 reload when the base class reports a verification result.
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        mBindView.recycler.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onReload();
    }

    @Override
    public String getSessionId() {
        return projectId;
    }

    /**
     * If the intent or its bundle is missing, projectId and projectName stay null and the title
     * text is set from a null name.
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
        mBindView.title.setText(projectName);
    }

    @Override
    protected void initData() {
        // Scrolling down gives a positive dy, so subtracting it drives scrollOffset below zero.
        // For example, events of dy 20 and then 15 leave -35, which switches to the scrolled
        // background.
        mBindView.recycler.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset -= dy;
                refreshBackground(false);
            }
        });

        mBindView.recycler.setOnRefreshListener(this);
        mBindView.recycler.setOnLoadMoreListener(this);
        mBindView.recycler.setEnableRefresh(true);
        // Load more is switched off, so the list is a single page. If onLoadMore still fires, it
        // reloads page 1.
        mBindView.recycler.setEnableLoadMore(false);
        mBindView.recycler.setEnableAutoLoadMore(false);
        mBindView.recycler.setLoadingViewBackground(R.color.page_background);
        //设置背景颜色
        mBindView.recycler.setRecyclerViewBackground(R.color.list_background);
        adapter = new HeaderRecyclerAdapter<HighwayProjectBodyDetailsInfo.DataBean.DatesBean>(mContext, dateList) {
            @Override
            public int getLayoutType(HighwayProjectBodyDetailsInfo.DataBean.DatesBean item, final int pos) {
                return R.layout.item_highway_project_completion;//布局
            }

            // Detail entries are built on the first bind from the time and the description,
            // skipping empty ones. They are stored back on the item so later binds reuse them.
            // When both fields are empty, an empty list is stored, and the grid is hidden with
            // INVISIBLE so the card keeps its space.
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, HighwayProjectBodyDetailsInfo.DataBean.DatesBean item, final int pos) {
                // Card numbers start at 1: adapter position 0 shows suffix 1.
                holder.setTextOrDash(R.id.tv_title, "竣工信息" + (pos + 1));
                List<CommonDataInfo> dataInfoList = item.getDataInfoList();
                if (dataInfoList == null) {
                    dataInfoList = new ArrayList<>();
                    if (!TextUtils.isEmpty(item.getTime())) {
                        dataInfoList.add(new CommonDataInfo(1, "竣工日期", item.getTime()));
                    }
                    if (!TextUtils.isEmpty(item.getDescribe())) {
                        dataInfoList.add(new CommonDataInfo(2, "竣工鉴定结果", item.getDescribe()));
                    }
                    item.setDataInfoList(dataInfoList);
                }
                RecyclerView dataInfoView = holder.getView(R.id.rv_data_info);
                // Reads the list back from the item, so a cached list and a freshly built one take
                // the same path.
                dataInfoList = item.getDataInfoList();
                if (dataInfoList != null && dataInfoList.size() > 0) {
                    dataInfoView.setVisibility(View.VISIBLE);
                    setupGridView(dataInfoView, item.getDataInfoList());
                } else {
                    dataInfoView.setVisibility(View.INVISIBLE);
                }
            }
        };
        mBindView.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recycler.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recycler.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recycler.setAdapter(adapter);
        //错误页面的 背景颜色
        mBindView.recycler.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recycler.setControlRefreshPosition(true);
        //获取页面数据
        mBindView.recycler.setStateType(StateType.FIRST);
        // The first load uses the same page-1 path as a refresh, so the first response also clears
        // the rows and resets the background.
        pageIndex = 1;
        mPresenter.onReload();
    }

    /**
     * 动态列表
     */
    private void setupGridView(RecyclerView recyclerView, List<CommonDataInfo> dataInfoList) {
        // Lays the entries out two per row. For 3 entries, 3 / 2 * 2 is 2, which leaves 1, so the
        // entry at position 2 spans both columns. For 2 entries nothing is left and each entry
        // takes one column. A card built from a single non-empty field has one entry, so that
        // entry fills the whole row.
        itemCount = dataInfoList.size();
        remainder = itemCount - itemCount / 2 * 2;//余数
        // These final copies let each card's span lookup keep its own count after the next bind
        // overwrites itemCount and remainder.
        final int count = itemCount;
        final int rest = remainder;
        // A null view skips the layout entirely, although the fields above are still updated.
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
            // Each bind creates a fresh layout manager and adapter for that card's entries.
            HeaderRecyclerAdapter recyclerAdapter = new HeaderRecyclerAdapter<CommonDataInfo>(getContext(), dataInfoList) {
                @Override
                public int getLayoutType(CommonDataInfo item, int position) {
                    return R.layout.item_common_data_info;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonDataInfo item, int position) {
                    holder.setText(R.id.tv_title, item.getTitle());
                    holder.setText(R.id.tv_content, item.getContent());
                    // The divider shows on entries whose 1-based number is even, that is positions
                    // 1, 3 and so on. In rows of two these are the right-hand cells.
                    holder.setViewVisibility(R.id.view_divider, (position + 1) % 2 == 0 ? View.VISIBLE : View.GONE);
                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        }
    }


    @Override
    protected void initView() {
        mBindView.header.titleText.setText("项目竣工");
        mBindView.header.iconImage.setOnClickListener(this);
        mBindView.header.titleText.setOnClickListener(this);
    }

    /**
     * Behaves like a refresh: the page index goes back to 1 and the whole list reloads.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        mPresenter.onReload();
    }

    /**
     * Hides the container and shows the error view. Its retry handler returns to the first-load
     * state and reloads page 1.
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.container.setVisibility(View.GONE);
        mBindView.recycler.showError(error, mView -> {
            mBindView.recycler.setStateType(StateType.FIRST);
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
     * Only a view whose id is itemIconImage closes the screen. Clicks on views with any other id
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    /**
     * Stops the refresh indicator first. On page 1 the old rows are cleared before the response
     * code is checked, so a failed code or missing data leaves an empty list and the EMPTY state.
     * An exception, such as a null info failing at getCode, is reported under this screen's name,
     * and the views stay as they were at that point.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBodyDetailsLoaded(HighwayProjectBodyDetailsInfo info) {
        try {
            mBindView.recycler.finishRefresh();
            if (getPageIndex() == 1) {
                dateList.clear();
            }
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                HighwayProjectBodyDetailsInfo.DataBean data = info.getData();
                if (data != null) {
                    List<HighwayProjectBodyDetailsInfo.DataBean.DatesBean> datesBeans = data.getDates();
                    if (datesBeans != null && datesBeans.size() > 0) {
                        for (HighwayProjectBodyDetailsInfo.DataBean.DatesBean item : datesBeans) {
                            // Of all the returned records, only those with type 1 are listed here.
                            if (item.getType() == 1) {
                                dateList.add(item);
                            }
                        }
                    }
                }
            }
            // The container is hidden whenever no rows remain, in the same way loadError hides it.
            mBindView.container.setVisibility(dateList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recycler.setStateType(dateList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Scrolling to position 0 returns the list to its top, so refreshBackground(true)
            // zeroes scrollOffset to match and restores the default background.
            if (getPageIndex() == 1) {
                mBindView.recycler.scrollToPosition(0);
                refreshBackground(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "项目竣工" + "-数据回调", e);
        }
    }

    /**
     * 0:默认背景 1:滚动后的背景
     */
    private void refreshBackground(boolean isUpdate) {
        // With isUpdate set, the offset and state are forced back to the default. Otherwise
        // backgroundState makes each drawable swap happen once per crossing. The scrolled
        // background is set when the offset first drops below 0, and the default returns only when
        // the offset is exactly 0 again. A positive offset matches neither branch.
        if (isUpdate) {
            //初始化滚动距离
            scrollOffset = 0;
            backgroundState = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.header_background));
        } else {
            if (scrollOffset < 0 && backgroundState == 0) {
                backgroundState = 1;
                //换成滚动后的背景
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.header_background_scrolled));
            }
            if (scrollOffset == 0 && backgroundState == 1) {
                backgroundState = 0;
                //恢复默认背景
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.header_background));
            }
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
