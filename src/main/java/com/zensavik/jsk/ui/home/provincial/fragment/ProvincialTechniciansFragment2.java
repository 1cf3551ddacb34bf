/*
 * Shows a paged, pull-to-refresh list of personnel rows for the relationId taken from the fragment
 * arguments. A load starts on the first onResume, on pull-to-refresh, on load-more, from the error
 * view's retry, and after login-level or verification changes. Each one sets pageIndex and calls
 * onRefresh on a presenter that was built with this fragment as its view, and the results come
 * back through showPersonnelList or loadError. showPersonnelList merges each page into dataList,
 * the same list the adapter renders, then sets the empty or normal state, the no-more-data footer
 * and the two dividers. A scroll listener keeps a running offset and shows a top divider once the
 * list moves past a small threshold.
 */
package com.zensavik.jsk.ui.home.provincial.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationProfessionalTechniciansPersonnelListInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding12;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.PersonnelListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import refreshlistener.OnStateListener;
import provincial.integration.contract.ProvincialProfessionalTechniciansPersonnelListContract;

import java.util.ArrayList;
import java.util.List;

public class ProvincialTechniciansFragment2 extends BaseFragment<RecyclerLayoutBinding12, PersonnelListPresenter>
        implements OnLoadMoreListener, OnRefreshListener, OnStateListener, ProvincialProfessionalTechniciansPersonnelListContract.View2 {
    /**
     * Filled from the "relationId" argument in onLifecycleStateCreated and returned as the
     * keyword. It stays null when there are no arguments or the key is absent.
     */
    public String relationId;
    /**
     * The adapter is built over this exact list instance, so changing it and then calling
     * notifyDataSetChanged is how rows reach the screen. Page 1 results replace its contents and
     * later pages append.
     */
    private final List<ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 7 dp converted to pixels in initView. It is the scroll distance at which the top divider
     * toggles.
     */
    private int scrollThreshold;
    /**
     * Latch for the top divider: 0 means hidden and 1 means shown. Visibility is set only when the
     * offset crosses the threshold, not on every scroll event. Page 1 results reset it to 0.
     */
    private int scrollState;
    private HeaderRecyclerAdapter<ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean> adapter;

    /**
     * Running sum of -dy since the last page 1 result, so its absolute value is how far the list
     * has moved from the top.
     */
    private int scrollOffset = 0;

    //下拉刷新，重新加载第一页
    private void reloadFirstPage() {
        // Pull-to-refresh path. Unlike reloadFromStart it keeps the current rows on screen. It
        // also hides the no-more-data footer that an earlier short page may have turned on, so
        // load-more works again after the refresh.
        pageIndex = 1;
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mPresenter.onRefresh();
    }

    //显示加载状态，重新加载第一页
    private void reloadFromStart() {
        // FIRST is the full loading state. Used by the first fetch, the error retry, and the
        // login-level and verification refreshes.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    //错误页重试点击事件
    private void onRetryClicked(View view) {
        this.reloadFromStart();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request. showPersonnelList steps it back if the
        // answer carries a retryable error code.
        pageIndex++;
        mPresenter.onRefresh();
    }

    @Override
    public String getKeyword() {
        return relationId;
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
    @SuppressLint("NotifyDataSetChanged")
    public void showPersonnelList(ProvincialIntegrationProfessionalTechniciansPersonnelListInfo info) {
        try {
            mBindView.recyclerLayout.finishLoading();
            // On a retryable code the list and state stay untouched, and finishLoading has already
            // stopped the spinner. pageIndex steps back so the next load-more asks for the same
            // page again: if page 3 fails, pageIndex returns to 2 and the next load-more asks for
            // 3. Page 1 is never lowered below 1.
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                if (pageIndex > 1) pageIndex--;
                return;
            }
            // Only page 1 clears the list, so a refresh replaces the rows and later pages append.
            // This runs before the success check, so a failed page 1 ends with an empty list and
            // the EMPTY state.
            if (this.getPageIndex() == 1) {
                dataList.clear();
            }
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean data = info.getData();
                if (data != null) {
                    List<ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        // A page shorter than pageSize marks the end of the data. With pageSize
                        // 20, a list of 12 shows the no-more-data footer, while a full 20 leaves
                        // load-more open. If the total is an exact multiple of 20, the next page
                        // comes back empty and sets the footer then.
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < this.getPageSize());
                    } else {
                        // A missing list, missing data or a non-success code are all treated as
                        // the end of the data.
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }
            // The state follows the merged list, not this page: an empty later page keeps the
            // NORMAL state while earlier rows remain. The bottom divider shows only while the list
            // is empty.
            int size = dataList.size();
            mBindView.recyclerLayout.setStateType(size == 0 ? StateType.EMPTY : StateType.NORMAL);
            mBindView.bottomDivider.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
            // After page 1 the list jumps back to the top, so the scroll tracking and the top
            // divider are reset to match that position.
            if (this.getPageIndex() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
                scrollOffset = 0;
                scrollState = 0;
                mBindView.topDivider.setVisibility(View.GONE);
            }
            // The adapter is created in initView. The check skips the notify if the callback
            // arrives without it.
            if (adapter != null) adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception while applying the result is reported with this class's simple name
            // plus a fixed tag, and the rest of the update is skipped.
            CrashReporter.reportException(ProvincialTechniciansFragment2.this.getClass().getSimpleName() + "\u65bd\u5de5\u8bb8\u53ef\u8be6\u60c5-\u6570\u636e\u56de\u8c03", e);
        }
    }

    @Override
    public void fetchData() {
        // Initial load. onResume calls it once, on the first visit.
        this.reloadFromStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_provincial_integration_professional_technicians_personnel_list;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // After the base class handles the change, the list reloads from page 1 with the loading
        // state shown.
        super.getLoginUserLevelChangeRefresh();
        this.reloadFromStart();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        this.reloadFromStart();
    }

    @Override
    protected void initData() {
        // The list starts in the EMPTY state until the first fetch from onResume switches it to
        // FIRST.
        mBindView.recyclerLayout.setStateType(StateType.EMPTY);
    }

    @Override
    protected void initView() {
        scrollThreshold = ScreenUtil.dp2px(7.0F);

        //滚动距离超过阈值时显示顶部分割线
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive while the content scrolls toward later items, so the offset goes
                // negative going down and Math.abs gives the distance either way. If 7 dp came to
                // 21 px, scrolls of dy 10 and then 15 give an offset of -25: 25 > 21 shows the
                // divider. A later dy of -10 gives 15 <= 21 and hides it.
                scrollOffset -= dy;
                int distance = Math.abs(scrollOffset);
                if (distance > scrollThreshold && scrollState == 0) {
                    mBindView.topDivider.setVisibility(View.VISIBLE);
                    scrollState = 1;
                }
                if (distance <= scrollThreshold && scrollState == 1) {
                    scrollState = 0;
                    mBindView.topDivider.setVisibility(View.GONE);
                }

            }
        });

        mBindView.recyclerLayout.setControlTouchEvent(true);
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.list_background);
        // Renders dataList. Names are shown in the link color and are clickable only when the row
        // has the matching id.
        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean item, int position) {
                holder.setTextOrDash(R.id.tv_corp_name, item.getCorpName());
                holder.setTextOrDash(R.id.tv_corp_role, item.getCorpRole());
                holder.setTextOrDash(R.id.tv_person_name, item.getPersonName());
                holder.setTextOrDash(R.id.tv_person_role, item.getPersonRole());

                holder.setTextColor2(R.id.tv_corp_name, TextUtils.isEmpty(item.getJskEid()) ? R.color.text_normal : R.color.text_link);
                holder.setTextColor2(R.id.tv_person_name, TextUtils.isEmpty(item.getStaffId()) ? R.color.text_normal : R.color.text_link);
                // Listeners are set on every bind and capture this row's item, so a recycled
                // holder always opens the item it currently shows.
                holder.setOnClick(R.id.tv_corp_name, view -> handleCorpNameClickForwardCompanyDetails(item, view));
                holder.setOnClick(R.id.tv_person_name, view -> handlePersonNameClickForwardPersonDetails(item, view));
            }

            @Override
            public int getLayoutType(ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean item, int position) {
                // Every row uses the same layout.
                return R.layout.item_provincial_personnel;
            }

            private void handleCorpNameClickForwardCompanyDetails(ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean item, View view) {
                // Rows without a company id do nothing on click, which matches the plain text
                // color set in convert.
                if (TextUtils.isEmpty(item.getJskEid())) return;
                // Opens CompanyDetailsActivity with the id under the "companyId" key.
                Bundle extras = Navigator.getInstance().getCleanBundle();
                extras.putString("companyId", item.getJskEid());
                Navigator.getInstance().startActivityWithExtra(ProvincialTechniciansFragment2.this.mContext, CompanyDetailsActivity.class, extras);
            }

            private void handlePersonNameClickForwardPersonDetails(ProvincialIntegrationProfessionalTechniciansPersonnelListInfo.DataBean.ListBean item, View view) {
                // Rows without a staff id do nothing on click. Otherwise CommonAgentWeb opens with
                // the staff id, a page path and a title.
                if (TextUtils.isEmpty(item.getStaffId())) return;
                Bundle extras = Navigator.getInstance().getCleanBundle();
                extras.putString("staffId", item.getStaffId());
                extras.putString("path", "https://web.example/pages/personnel/components/detail");
                extras.putString("title", "\u4eba\u5458\u8be6\u60c5");
                Navigator.getInstance().startActivityWithExtra(ProvincialTechniciansFragment2.this.mContext, CommonAgentWeb.class, extras);
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "\u6682\u65e0\u76f8\u5173\u6570\u636e");
        // setHeaderView(null) below leaves the list without a header row, and the footer starts
        // hidden until a page reports the end of the data.
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh: reloads page 1 without the full loading state.
        this.reloadFirstPage();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // After the base class handling, the bottom divider is shown and the error view's retry
        // reloads from page 1 through onRetryClicked.
        mBindView.bottomDivider.setVisibility(View.VISIBLE);
        mBindView.recyclerLayout.showErrorView(error, view -> ProvincialTechniciansFragment2.this.onRetryClicked(view));
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        Bundle bundle = getArguments();
        // Without arguments, relationId keeps its current value.
        if (bundle != null) {
            relationId = bundle.getString("relationId");
        }
    }

    @Override
    protected PersonnelListPresenter getMPresenter() {
        // The presenter receives this fragment as its view.
        return new PersonnelListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad is cleared after the first fetch, so later resumes keep the loaded list.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }
}
