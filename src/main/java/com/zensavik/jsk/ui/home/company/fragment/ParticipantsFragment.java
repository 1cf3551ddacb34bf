/*
 * Shows a paged, pull-to-refresh list of participants for the detail id passed in the "id"
 * argument. Each row has a name and a nested two-column grid of whichever detail fields are filled
 * in. StaffListPresenter is built with this fragment and asked to load through loadStaffList. The
 * fragment exposes the detail id, page index and page size through the contract getters, and it
 * receives results in showParticipants and failures in loadError. The first resume, error retry
 * and both refresh callbacks go through loadFirstPage, pull-to-refresh resets to page 1, and
 * load-more raises pageIndex before requesting, so the response handler can tell from the page
 * index whether to replace or append.
 */
package com.zensavik.jsk.ui.home.company.fragment;

import android.annotation.SuppressLint;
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
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.CommonDataInfo;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.WaterConservancyDetailsParticipantsInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding21;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.presenter.StaffListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import listener.OnViewStateListener;

import presenter.WaterConservancyParticipantsContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ParticipantsFragment extends BaseFragment<RecyclerPageBinding21, StaffListPresenter> implements OnLoadMoreListener,
        OnRefreshListener,
        OnViewStateListener,
        WaterConservancyParticipantsContract.Presenter {

    /**
     * Read from the "id" argument when the fragment is created. It stays null if no arguments were
     * given, and it is the value getDetailId returns.
     */
    public String itemId;
    /**
     * Holds the rows of all loaded pages. It is final and only changed in place: it is cleared
     * when a page-1 response arrives and appended to for later pages. Its size decides between the
     * empty and normal states.
     */
    private final List<WaterConservancyDetailsParticipantsInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<WaterConservancyDetailsParticipantsInfo.DataBean.ListBean> adapter;
    /**
     * 0 while viewTop is hidden and 1 while it is shown, so setVisibility is called only when the
     * offset crosses the threshold, not on every scroll event.
     */
    private int titleState;
    private int dataSize;
    private int spanRemainder;

    /**
     * Running sum of the negated vertical scroll deltas since the last page-1 load; only its
     * absolute value is used.
     */
    private int scrollOffset = 0;


    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        Bundle bundle = getArguments();
        if (bundle != null) {
            itemId = bundle.getString("id");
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

    @Override
    public String getDetailId() {
        return itemId;
    }

    @Override
    public void fetchData() {
        loadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.fragmentParticipants;
    }

    @Override
    protected void initView() {
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //累计纵向滑动距离
                scrollOffset -= dy;
                // Example: two downward scrolls with dy 10 leave scrollOffset at -20; offset 20 is
                // above 18, so viewTop appears. Scrolling back up by 5 gives 15, which is at most
                // 18, so it hides again.
                int offset = Math.abs(scrollOffset);

                if (offset > 18 && titleState == 0) {
                    mBindView.viewTop.setVisibility(View.VISIBLE);
                    titleState = 1;
                }
                if (offset <= 18 && titleState == 1) {
                    titleState = 0;
                    mBindView.viewTop.setVisibility(View.GONE);
                }
            }
        });
        mBindView.recyclerLayout.setControlTouchEvent(true);
        // Pull-to-refresh and load-more both report back to this fragment through onRefresh and
        // onLoadMore.
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Colors.pageBackground);
        mBindView.recyclerLayout.setRecyclerViewBackground(ResourceIds.Colors.listBackground);
        // All rows share one layout; convert fills in the name and the detail grid each time an
        // item is bound.
        adapter = new HeaderRecyclerAdapter<WaterConservancyDetailsParticipantsInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(WaterConservancyDetailsParticipantsInfo.DataBean.ListBean item, int position) {
                return ResourceIds.Layouts.itemParticipant;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, WaterConservancyDetailsParticipantsInfo.DataBean.ListBean item, int position) {
                holder.setTextOrDash(ResourceIds.Ids.staffName, item.getName());
                // The name uses the link color only when a staff id exists. The click listener is
                // attached either way, but openStaffDetail returns at once without a staff id, so
                // the color matches whether a tap does anything.
                holder.setTextColor2(ResourceIds.Ids.staffName, TextUtils.isEmpty(item.getStaffId()) ? ResourceIds.Colors.textPrimary : ResourceIds.Colors.textLink);
                holder.setOnClick(ResourceIds.Ids.staffName, v -> openStaffDetail(item, v));

                // The detail rows are built once per item and stored on it, so a later bind reuses
                // them. Only non-empty fields are added, in the fixed order 1 to 6; for example,
                // an item with only a duty and a grade gets two entries numbered 1 and 6. An item
                // with no fields gets an empty list rather than null, so it is not rebuilt on the
                // next bind.
                if (item.getDataInfoList() == null) {
                    List<CommonDataInfo> dataInfoList = new ArrayList<>();
                    if (!TextUtils.isEmpty(item.getDuty())) {
                        dataInfoList.add(new CommonDataInfo(1, "职务", item.getDuty()));
                    }
                    if (!TextUtils.isEmpty(item.getPostName())) {
                        dataInfoList.add(new CommonDataInfo(2, "职称", item.getPostName()));
                    }
                    if (!TextUtils.isEmpty(item.getLicenseName())) {
                        dataInfoList.add(new CommonDataInfo(3, "证书名称", item.getLicenseName()));
                    }
                    if (!TextUtils.isEmpty(item.getLicenseNum())) {
                        dataInfoList.add(new CommonDataInfo(4, "证书编号", item.getLicenseNum()));
                    }
                    if (!TextUtils.isEmpty(item.getProfessionalPapers())) {
                        dataInfoList.add(new CommonDataInfo(5, "证书专业", item.getProfessionalPapers()));
                    }
                    if (!TextUtils.isEmpty(item.getGrade())) {
                        dataInfoList.add(new CommonDataInfo(6, "等级", item.getGrade()));
                    }
                    item.setDataInfoList(dataInfoList);
                }

                RecyclerView recyclerView = holder.getView(ResourceIds.Ids.infoList);
                List<CommonDataInfo> dataInfoList = item.getDataInfoList();
                // INVISIBLE rather than GONE keeps the grid's space in the row when there are no
                // details to show.
                if (dataInfoList != null && dataInfoList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // The grid is set up again on every bind, because the holder's nested
                    // RecyclerView may last have shown another item's details.
                    setupGrid(recyclerView, item.getDataInfoList());
                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                }
            }

            private void openStaffDetail(WaterConservancyDetailsParticipantsInfo.DataBean.ListBean listBean, View v) {
                // Without a staff id there is no detail page to open, so the tap does nothing.
                if (TextUtils.isEmpty(listBean.getStaffId())) return;
                // A fresh bundle carries the staff id, a page path and a title to CommonAgentWeb,
                // which is started from the fragment's context.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("staffId", listBean.getStaffId());
                bundle.putString("path", "https://wrap.service.example/pages/personnel/components/detail");
                bundle.putString("title", "人员详情");
                Navigator.getInstance().startActivityWithExtra(ParticipantsFragment.this.mContext, CommonAgentWeb.class, bundle);
            }
        };
        // The outer list is a vertical linear list, with spacing between rows added by
        // SpaceItemDecoration.
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(
                new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        // The no-more-data footer starts hidden; showParticipants turns it on once a short or
        // failed page arrives.
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(ResourceIds.Colors.pageBackground);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showParticipants(WaterConservancyDetailsParticipantsInfo info) {
        try {
            mBindView.recyclerLayout.finishLoad();
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                return;
            }

            //如果是第一页，直接把集合里面的数据清除
            if (getPageIndex() == 1) {
                // The list is cleared before the code is checked, so a failure on page 1 that is
                // not retryable still empties the list and leads to the empty state.
                dataList.clear();
            }
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                WaterConservancyDetailsParticipantsInfo.DataBean data = info.getData();
                if (data != null) {
                    List<WaterConservancyDetailsParticipantsInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        // A page shorter than pageSize means there are no more pages. Example with
                        // pageSize 10: 7 rows show the footer; exactly 10 rows keep it hidden, and
                        // if the next load-more returns 0 rows, that then shows it.
                        if (list.size() < getPageSize()) {
                            mBindView.recyclerLayout.setFooterShowNoDataView(true);
                        } else {
                            mBindView.recyclerLayout.setFooterShowNoDataView(false);
                        }
                    } else {
                        // A null list, null data and an unsuccessful code are each treated as the
                        // end of the data.
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }

            // The empty state and viewBottom show only when no rows are held at all, whichever
            // page was just loaded.
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            mBindView.viewBottom.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
            if (getPageIndex() == 1) {
                // After a page-1 load the list goes back to the top and the offset restarts at
                // zero, so the divider threshold is measured from the new top.
                mBindView.recyclerLayout.scrollToPosition(0);
                scrollOffset = 0;
            }
            if (adapter != null) {
                // The whole set is refreshed because page-1 loads replace every row, not just
                // append.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "参与人员-数据回调", e);
        }
    }


    @Override
    protected void initData() {

    }

    /**
     * Used by pull-to-refresh. Unlike loadFirstPage, it leaves the state type unchanged, so the
     * current rows stay on screen while page 1 is fetched. It also hides the footer first, so a
     * footer left from an earlier short page does not stay up during the reload.
     */
    private void reloadWithoutFooter() {
        pageIndex = 1;
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mPresenter.loadStaffList();
    }

    @Override
    public void loadError(Object message) {
        super.loadError(message);
        // After the base handling, viewBottom and the error view are shown; the error view's retry
        // action restarts from page 1 through onErrorRetry.
        mBindView.viewBottom.setVisibility(View.VISIBLE);
        mBindView.recyclerLayout.showErrorView(message, this::onErrorRetry);
    }

    private void onErrorRetry(View v) {
        loadFirstPage();
    }

    /**
     * 两列网格展示详情，数量为奇数时最后一项占满一行
     */
    private void setupGrid(RecyclerView recyclerView, List<CommonDataInfo> infoList) {
        // dataSize and spanRemainder are overwritten on each call, so they hold the counts of the
        // item bound last. spanRemainder is the size modulo 2; for example, 5 - (5 / 2) * 2 = 1.
        dataSize = infoList.size();
        spanRemainder = infoList.size() - (infoList.size() / 2) * 2;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With an odd count the last cell spans both columns. Example: 5 entries put
                // positions 0 to 3 in two rows of two and position 4 alone across the full width.
                return infoList.size() % 2 != 0 && infoList.size() == position + 1 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Each bind gets a new adapter over the item's cached detail list.
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CommonDataInfo>(getContext(), infoList) {
            @Override
            public int getLayoutType(CommonDataInfo item, int position) {
                return ResourceIds.Layouts.itemParticipantInfo;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CommonDataInfo item, int position) {
                holder.setText3(ResourceIds.Ids.infoTitle, item.getTitle());
                holder.setText3(ResourceIds.Ids.infoContent, item.getContent());
                // The divider shows on odd positions (1, 3, ...), the right-hand cell of each
                // pair. The full-width last cell of an odd list has an even position and gets
                // none.
                holder.setViewVisibility(ResourceIds.Ids.infoDivider, (position + 1) % 2 == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull restarts at page 1 without switching the list to its first-load state.
        reloadWithoutFooter();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is raised before the request, so getPageIndex already reports the next page.
        // showParticipants then sees a value above 1 and appends instead of clearing.
        pageIndex++;
        mPresenter.loadStaffList();
    }

    private void loadFirstPage() {
        // The FIRST state is set before page 1 is requested, unlike a pull-to-refresh.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.loadStaffList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad makes the fetch happen on the first resume only; later resumes keep the
        // loaded list.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    protected void getVerificationRefresh(int latestLevel) {
        super.getVerificationRefresh(latestLevel);
        // After the base class handles a verification level change, the list reloads from page 1.
        loadFirstPage();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // After the base class handles a change in the login user's level, the list reloads from
        // page 1.
        loadFirstPage();
    }

    @Override
    protected StaffListPresenter getMPresenter() {
        // The presenter is given this fragment as the target for its results.
        return new StaffListPresenter(this);
    }

}
