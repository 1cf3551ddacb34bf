/*
 * Shows a paged list of tendering and bidding records tied to a person and company passed in the
 * launch intent, with a header for the person, phone number and company. initBundle reads the ids
 * and names; initData builds the adapter over the shared items list and starts the first load.
 * Loads go through the presenter built with this activity, which reads getGlobalId, getPageIndex
 * and getPageSize here. Results arrive in showTendering, failures in loadError. Refresh, retry and
 * login or verification changes restart at page 1, while load-more advances pageIndex.
 */
package com.zensavik.jsk.ui.home.company.activity;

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
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.RelatedTenderingAndBiddingInfo;
import com.zensavik.jsk.databinding.ImageTextListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.presenter.RelatedBiddingPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenter.RelatedTenderingContract;

/**
 * 相关招投标信息
 */
public class RelatedTenderingAndBiddingInfoActivity extends BaseActivity<ImageTextListBinding, RelatedBiddingPresenter> implements OnLoadMoreListener, OnRefreshListener, RelatedTenderingContract.Presenter {

    /**
     * Filled from the "actionBundleFlag" extras in initBundle; each stays null when the intent or
     * that bundle is missing, and the header and click code treat empty values as absent.
     */
    private String globalId;
    private String companyId;
    private String companyName;
    private String phoneNumber;
    private String personName;

    /**
     * Backing list handed to the adapter by reference, so showTendering mutates it in place and
     * then notifies the adapter instead of passing a new list.
     */
    private final List<RelatedTenderingAndBiddingInfo.DataBean.ListBean> items = new ArrayList<>();
    private HeaderRecyclerAdapter<RelatedTenderingAndBiddingInfo.DataBean.ListBean> adapter;

    /**
     * 重新加载列表（从第一页开始）。
     */
    private void reloadList() {
        // The page index must be reset before the request, because the presenter reads it through
        // getPageIndex and showTendering uses page 1 to decide whether to clear the list.
        pageIndex = 1;
        mBindView.recyclerLayout.resetLoadState(false, true);
        mPresenter.setStatus(false);
    }

    /**
     * 重新回到从第一页拉取数据
     */
    private void resetToFirstPage() {
        // Sets the first-load state before fetching; pull-to-refresh calls reloadList directly and
        // skips this, so the current rows stay on screen while refreshing.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        reloadList();
    }

    /**
     * 重试加载（从第一页开始）。
     */
    private void retryLoad(View view) {
        resetToFirstPage();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showTendering(RelatedTenderingAndBiddingInfo info) {
        try {
            mBindView.recyclerLayout.finishRefresh();
            // Page 1 replaces the list and later pages append to it, so a refresh does not
            // duplicate earlier rows.
            if (getPageIndex() == 1) {
                items.clear();
            }
            // Stays 0 when the response code fails or carries no list, which marks the load as
            // ended and, on page 1, leaves an empty list.
            int itemsSize = 0;
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                RelatedTenderingAndBiddingInfo.DataBean data = info.getData();
                if (data != null && data.getList() != null) {
                    itemsSize = data.getList().size();
                    if (itemsSize > 0) {
                        items.addAll(data.getList());
                    }
                }
            }
            int currentSize = items.size();
            // A short page means there is nothing more to fetch; for example, with a page size of
            // 10, a reply of 7 rows makes isEnd true, while 10 rows keeps load-more going.
            boolean isEnd = itemsSize < getPageSize();
            boolean hasContent = (currentSize != 0);
            // Besides the end flag, this passes whether at least six rows are now held in total
            // across all pages.
            mBindView.recyclerLayout.finishLoad(isEnd, true, currentSize >= 6);
            mBindView.recyclerLayout.setStateType(hasContent ? StateType.NORMAL : StateType.EMPTY);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // After a first-page load the list jumps back to the top so a refresh does not
                // leave the view scrolled partway down.
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Any exception while applying the response is reported with this class name, and the
            // list and load state stay as far as they got.
            CrashReporter.reportException(getClass().getSimpleName() + "-数据回调", e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_related_tendering_and_bidding_info;
    }

    /**
     * A change in the user's login level or verification can change what the server returns, so
     * both hooks refetch from the first page.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        resetToFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int verification) {
        super.getVerificationRefresh(verification);
        resetToFirstPage();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getBundleExtra("actionBundleFlag");
            if (extras != null) {
                globalId = extras.getString("globalId");
                personName = extras.getString("personName");
                companyId = extras.getString("companyId");
                companyName = extras.getString("companyName");
                phoneNumber = extras.getString("phoneNumber");
            }
        }
    }

    @Override
    protected void initData() {
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.f_shape_t9_view);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.f_shape_t9_view);
        // The adapter uses a single row layout for every item and binds the project name, the
        // publish date and a click handler to each row.
        adapter = new HeaderRecyclerAdapter<RelatedTenderingAndBiddingInfo.DataBean.ListBean>(mContext, items) {

            @Override
            public int getLayoutType(RelatedTenderingAndBiddingInfo.DataBean.ListBean model, int type) {
                return R.layout.activity_related_tendering_and_bidding_info_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, RelatedTenderingAndBiddingInfo.DataBean.ListBean model, int position) {
                holder.setTextOrDash(R.id.titleText, model.getProjectName());
                // The date goes into a dark font tag rendered as HTML, with "-" in place of an
                // empty date.
                holder.setHtmlContent(R.id.timeText, "发布时间：" + "<font color='#333333'>" + ((TextUtils.isEmpty(model.getPublishDate())) ? "-" : model.getPublishDate()) + "</font>");
                holder.setOnClick(R.id.item_layout_ll, view -> openProjectDetail(model, view));
            }

            private void openProjectDetail(RelatedTenderingAndBiddingInfo.DataBean.ListBean dataBean, View view) {
                // Rows without a project id do nothing when tapped; others open the web page
                // screen with the project id, a page path and a title.
                if (!TextUtils.isEmpty(dataBean.getProjectId())) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("id", dataBean.getProjectId());
                    bundle.putString("path", "https://wrap.platform.example/pages/business/detail");
                    bundle.putString("title", "标讯详情");
                    Navigator.getInstance().startActivityWithExtra(RelatedTenderingAndBiddingInfoActivity.this.mContext, CommonAgentWeb.class, bundle);
                }
            }

        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0f, -1.0f, 8.0f, -1.0f, 0));
        // Shown when showTendering finds no rows after a load.
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.applyConfig();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.f_shape_q8_view);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Starts the first page load once the list and adapter are set up.
        resetToFirstPage();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("相关招投标信息");
        mBindView.titleBar.iconImage.setOnClickListener(this::onClick);
        mBindView.titleBar.titleText.setOnClickListener(this::onClick);
        mBindView.subtitleText.setText(TextUtils.isEmpty(personName) ? "-" : personName);
        // INVISIBLE rather than GONE keeps the icon's space in the header when there is no phone
        // number.
        mBindView.iconImage.setVisibility(TextUtils.isEmpty(phoneNumber) ? View.INVISIBLE : View.VISIBLE);
        mBindView.nameText.setText(TextUtils.isEmpty(companyName) ? "-" : companyName);
        TextFormatUtils.setCompoundDrawable(mBindView.nameText, R.drawable.button_right_icon_more, TextUtils.isEmpty(companyId) ? -1 : 3);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.f_shape_t9_view;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadList();
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        // The error view's retry goes back through resetToFirstPage, so it always restarts at page
        // 1 whatever page failed.
        mBindView.recyclerLayout.showError(object, this::retryLoad);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before asking the presenter, which reads the new value through
        // getPageIndex; showTendering then appends that page.
        pageIndex++;
        mPresenter.setStatus(false);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.itemIconImage) {
            finish();
        } else if (id == R.id.iconImage) {
            // 拨打电话
            if (!TextUtils.isEmpty(phoneNumber)) {
                PhoneUtils.openDialer(getContext(), phoneNumber);
            }
        } else if (id == R.id.nameText) {
            // 跳转公司详情
            if (!TextUtils.isEmpty(companyId)) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", companyId);
                Navigator.getInstance().startActivityWithExtra(getContext(), CompanyDetailsActivity.class, bundle);
            }
        }
    }

    @Override
    public String getGlobalId() {
        return globalId;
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
    protected RelatedBiddingPresenter getMPresenter() {
        return new RelatedBiddingPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
