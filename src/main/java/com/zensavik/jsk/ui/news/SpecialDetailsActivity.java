/*
 * Shows one topic: a collapsing header with the topic image and titles above a paged list of the
 * topic's articles. The list is loaded through SpecialDetailPresenter, using the id, page index
 * and page size this activity exposes. initView reads the intent extras and creates headerBinding,
 * which initData needs to wire the adapter and request page 1. showSpecialDetail replaces the list
 * on page 1, where it also loads the header image, and appends on later pages; a short page shows
 * a footer and turns load-more off. An offset listener on the app bar switches between the large
 * header titles and a toolbar title as the bar collapses.
 */
package com.zensavik.jsk.ui.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zensavik.common.adapter.base.BaseAdapter2;
import com.zensavik.common.adapter.base.BaseViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.glide.ImageLoader;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.SpecialDetailsBean;
import com.zensavik.jsk.databinding.AppBarRefreshBinding;
import com.zensavik.jsk.databinding.OrdinaryLayoutBinding;
import com.zensavik.jsk.ui.news.presenter.SpecialDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.detail.contract.SpecialDetailContract;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SpecialDetailsActivity extends BaseActivity<OrdinaryLayoutBinding, SpecialDetailPresenter>
        implements SpecialDetailContract.SpecialDetailPresenter, OnRefreshListener, OnLoadMoreListener {
    /**
     * Passed to the adapter, and the item click listener indexes it by click position.
     */
    private final List<SpecialDetailsBean.DataBean.ArtcleListBean.ListBean> articles = new ArrayList<>();
    private BaseAdapter2<SpecialDetailsBean.DataBean.ArtcleListBean.ListBean, BaseViewHolder> adapter;
    private View footerView;
    /**
     * Read from the "id" extra, or 0 when the extra is absent, and returned by getId.
     */
    private int topicId;
    /**
     * Read from the "name" extra and rendered as HTML in both the header and the toolbar.
     */
    private String topicTitle;
    /**
     * Read from the "vicename" extra and shown as plain text.
     */
    private String topicTitle2;
    /**
     * Holds the last app-bar position, so the titles are swapped only on entering EXPANDED or
     * COLLAPSED, not on every offset.
     */
    private AppBarState appBarState = AppBarState.IDLE;
    /**
     * Binding of the inflated header view. It is created in initView and used by initData and
     * every later callback, so initView must run first.
     */
    private AppBarRefreshBinding headerBinding;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A page above 1 makes showSpecialDetail append to the list instead of replacing it.
        pageIndex += 1;
        mPresenter.loadSpecialDetails();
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
    public int getId() {
        return topicId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ordinary3;
    }

    /**
     * Builds the adapter, attaches a footer that is shown only at the end of the list, registers
     * the refresh and load-more listeners, and requests page 1.
     */
    @Override
    protected void initData() {
        (adapter = new BaseAdapter2<SpecialDetailsBean.DataBean.ArtcleListBean.ListBean, BaseViewHolder>(R.layout.item_special_article, articles) {
            @Override
            protected void convert(BaseViewHolder viewHolder, SpecialDetailsBean.DataBean.ArtcleListBean.ListBean listBean) {
                RelativeLayout relativeLayout = viewHolder.getView(R.id.rl_normal_article);
                LinearLayout linearLayout = viewHolder.getView(R.id.ll_large_article);
                // sizeType 0 shows the compact row with count and date; any other value shows the
                // large cover row with only the title. Both branches set both visibilities,
                // because a recycled holder may still hold the other state.
                if (listBean.getSizeType() == 0) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                    viewHolder.setText(R.id.tv_article_title, listBean.getTitle());
                    viewHolder.setText(R.id.tv_article_view_count, listBean.getViewCount() + "");
                    viewHolder.setText(R.id.tv_article_date, DateUtil.formatDate(listBean.getPublicDate()));
                    ImageView imageView = viewHolder.getView(R.id.iv_article_cover);
                    ImageLoader.loadRounded(4, "https://files.example/" + listBean.getCover(), imageView);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_large_article_title, listBean.getTitle() + "");
                    ImageView imageView = viewHolder.getView(R.id.iv_large_article_cover);
                    ImageLoader.loadRounded(6, "https://files.example/" + listBean.getCover(), imageView);
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // The article's id and title go to ArticleDetailsActivity as "id" and "name".
            Bundle mBundle = Navigator.getInstance().getCleanBundle();
            mBundle.putInt("id", articles.get(position).getId());
            mBundle.putString("name", articles.get(position).getTitle());
            Navigator.getInstance().startActivityWithBundle(mContext, ArticleDetailsActivity.class, mBundle);
        });
        // Inflated without a parent and added as a footer before the adapter is set.
        footerView = View.inflate(getContext(), R.layout.layout_list_footer, null);
        footerView.setBackgroundColor(ResourceUtils.getColor(R.color.content_background));
        headerBinding.recyclerView.addFooterView(footerView);
        headerBinding.recyclerView.setAdapter(adapter);
        headerBinding.refreshLayout.setOnRefreshListener(this);
        headerBinding.refreshLayout.setOnLoadMoreListener(this);
        pageIndex = 1;
        mPresenter.loadSpecialDetails();
    }

    @Override
    protected void initView() {
        // If the intent is missing, topicId stays 0 and both titles stay null.
        Intent intentData = getIntent();
        if (intentData != null) {
            topicId = intentData.getIntExtra("id", 0);
            topicTitle = intentData.getStringExtra("name");
            topicTitle2 = intentData.getStringExtra("vicename");
        }
        // The top padding equals the status bar height, which keeps this bar below the status bar.
        mBindView.linearLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        mBindView.imageView.setOnClickListener(this::onBackClick);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.act_special_details, null);
        headerBinding = (AppBarRefreshBinding) androidx.databinding.DataBindingUtil.bind(headerView);
        mBindView.orderLayout.setNormalView(headerView);
        ImmersionBar.with(this)
                .titleBar(headerBinding.toolbar)
                .fullScreen(true)
                .init();
        headerBinding.subtitleText.setText(Html.fromHtml(topicTitle));
        mBindView.titleText.setText(Html.fromHtml(topicTitle));
        headerBinding.titleText.setText(topicTitle2);
        headerBinding.toolbar.setTitle("");
        headerBinding.toolbar.setNavigationOnClickListener(this::onCloseClick);
        // verticalOffset is 0 when the bar is fully expanded and reaches minus getTotalScrollRange
        // when it is fully collapsed. With a range of 300, offset 0 gives EXPANDED, -300 gives
        // COLLAPSED and -150 gives IDLE.
        headerBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (appBarState != AppBarState.EXPANDED) {
                    headerBinding.toolbar.setTitle("");
                    headerBinding.subtitleText.setVisibility(View.VISIBLE);
                    headerBinding.titleText.setVisibility(View.VISIBLE);
                }
                appBarState = AppBarState.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (appBarState != AppBarState.COLLAPSED) {
                    // An empty topic title shows a loading placeholder in the collapsed toolbar.
                    headerBinding.toolbar.setTitle(TextUtils.isEmpty(topicTitle) ? "加载中..." : Html.fromHtml(topicTitle));
                    headerBinding.subtitleText.setVisibility(View.GONE);
                    headerBinding.titleText.setVisibility(View.GONE);
                }
                appBarState = AppBarState.COLLAPSED;
            } else {
                appBarState = AppBarState.IDLE;
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes showSpecialDetail clear the list and load the header image again.
        pageIndex = 1;
        mPresenter.loadSpecialDetails();
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        // Both refresh and load-more are finished, since either one may have started the failed
        // request. The error view's retry action goes to onRetryClick.
        headerBinding.refreshLayout.finishRefresh();
        headerBinding.refreshLayout.finishLoadMore();
        mBindView.orderLayout.showError(object, this::onRetryClick);
    }

    /**
     * Page 1 replaces the list and finishes the refresh header; later pages only finish load-more.
     * When ResponseCodeUtil.isNotEmpty rejects the data, the footer and load-more keep their
     * previous state.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSpecialDetail(SpecialDetailsBean specialDetailsBean) {
        if (getPageIndex() == 1) {
            articles.clear();
            SpecialDetailsBean.DataBean dataBean = specialDetailsBean.getData();
            if (dataBean != null) {
                SpecialDetailsBean.DataBean.TopicBean topicBean = dataBean.getTopic();
                if (topicBean != null) {
                    String topicInsideImg = topicBean.getInsideImg();
                    if (!TextUtils.isEmpty(topicInsideImg))
                        ImageLoader.loadImage("https://files.example/" + topicInsideImg, headerBinding.headerImage);
                }
            }
            headerBinding.refreshLayout.finishRefresh();
        } else {
            headerBinding.refreshLayout.finishLoadMore();
        }
        // A page with zero articles marks the end of the list, like a short page.
        if (ResponseCodeUtil.isNotEmpty(specialDetailsBean.getData())) {
            // For example, 10 items keep load-more on, while 7 items turn it off and show the
            // footer. The cut-off here is fixed at 10.
            int loadedCount = specialDetailsBean.getData().getArtcleList().getList().size();
            if (loadedCount > 0) {
                articles.addAll(specialDetailsBean.getData().getArtcleList().getList());
                // A short page means the end of the list: show the footer and stop loading more
                if (loadedCount < 10) {
                    footerView.setVisibility(View.VISIBLE);
                    headerBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    footerView.setVisibility(View.GONE);
                    headerBinding.refreshLayout.setEnableLoadMore(true);
                }
            } else {
                footerView.setVisibility(View.VISIBLE);
                headerBinding.refreshLayout.setEnableLoadMore(false);
            }
        }
        // Hides the bar that onRetryClick shows while loading, and switches the outer layout to
        // normal content.
        mBindView.linearLayout.setVisibility(View.GONE);
        mBindView.orderLayout.setStateType(StateType.NORMAL);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    protected SpecialDetailPresenter getMPresenter() {
        return new SpecialDetailPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 5;
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Shows the bar and the loading view again, then restarts from page 1 so the next response
     * replaces the list.
     */
    private void onRetryClick(View v) {
        mBindView.linearLayout.setVisibility(View.VISIBLE);
        mBindView.orderLayout.showLoading();
        pageIndex = 1;
        mPresenter.loadSpecialDetails();
    }

    /**
     * States used by the app-bar offset listener. IDLE covers every partly collapsed offset.
     */
    public enum AppBarState {EXPANDED, COLLAPSED, IDLE}
}
