/*
 * Shows a paged, pull-to-refresh list of articles loaded through BuildingInfoListPresenter, which
 * hands each page back to showArchitecturalInfo. The articles list is passed to the adapter, so
 * every change to it is followed by a notify call. Initial load, retry and the user-level and
 * verification hooks go through reloadFirstPage, and pull-to-refresh goes through refreshList;
 * both set pageIndex to 1 so the next response replaces the list instead of appending. A
 * subscribed event updates one row's view count in place without reloading.
 */
package com.zensavik.jsk.ui.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.glide.ImageLoader;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.ArchitecturalInfo;
import com.zensavik.jsk.databinding.RecyclerListBinding9;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.news.presenter.BuildingInfoListPresenter;
import com.zensavik.jsk.ui.video.VideoPlay2Activity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.detail.contract.ArchitecturalContract;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ArticleListActivity extends BaseActivity<RecyclerListBinding9, BuildingInfoListPresenter>
        implements OnRefreshListener, OnLoadMoreListener, ArchitecturalContract.ArchitecturalPresenter {
    /**
     * Passed to the adapter in initData. The code changes this list and then notifies the adapter;
     * it never hands the adapter a new list.
     */
    private final List<ArchitecturalInfo.DataBean> articles = new ArrayList<>();
    private HeaderRecyclerAdapter<ArchitecturalInfo.DataBean> adapter;

    private void onRetryClick(View v) {
        reloadFirstPage();
    }

    /**
     * Puts the list layout into StateType.FIRST and then fetches page 1. Pull-to-refresh skips
     * this state change and calls refreshList directly.
     */
    private void reloadFirstPage() {
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        refreshList();
    }

    /**
     * showArchitecturalInfo checks getPageIndex to decide whether to clear the list, so pageIndex
     * must be 1 before the response arrives. The layout's no-more-data state is reset so load-more
     * works again after an earlier end of list.
     */
    private void refreshList() {
        pageIndex = 1;
        mBindView.recyclerLayout.resetNoMoreData(false, true);
        mPresenter.loadArticleList(false);
    }

    /**
     * Once the page is above 1, showArchitecturalInfo appends the response to articles instead of
     * replacing them.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex += 1;
        mPresenter.loadArticleList(false);
    }

    /**
     * Items are appended only when the response code passes isSuccessOrPending and the data is
     * non-null. Any exception, including one from a null response, is reported to CrashReporter
     * under this class name.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showArchitecturalInfo(ArchitecturalInfo architecturalInfo) {
        try {
            mBindView.recyclerLayout.finishRefresh();
            // The list is cleared before the code is checked, so a failed first page still ends
            // with an empty list and the EMPTY state.
            if (getPageIndex() == 1) articles.clear();
            int loadedCount = 0;
            if (ResponseCodeUtil.isSuccessOrPending(architecturalInfo.getCode())) {
                List<ArchitecturalInfo.DataBean> data = architecturalInfo.getData();
                if (data != null) {
                    loadedCount = data.size();
                    if (loadedCount > 0) {
                        articles.addAll(data);
                    }
                }
            }
            int totalCount = articles.size();
            // With a page size of 30, a page of 12 items gives 12 < 30, so the first argument is
            // true. After pages of 30 and 12 the list holds 42, so the third argument is true. A
            // failed or null page leaves loadedCount at 0, which also counts as a short page.
            mBindView.recyclerLayout.finishLoadMore(loadedCount < getPageSize(), true, totalCount >= getPageSize());
            // EMPTY is chosen from the accumulated total, not from this page, so an empty page 3
            // keeps the earlier rows visible.
            mBindView.recyclerLayout.setStateType(totalCount == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) adapter.notifyDataSetChanged();
            // Only page 1 jumps back to the top; appended pages keep the scroll position.
            if (getPageIndex() == 1) mBindView.recyclerLayout.scrollToPosition(0);
        } catch (Exception exception) {
            CrashReporter.reportException(getClass().getSimpleName() + "文章列表-数据回调", exception);
        }
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        // Fixed at 30. showArchitecturalInfo compares each page's item count against this value to
        // detect the end of the list.
        return 30;
    }

    @Override
    public int getTotalCount() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_article_list;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // After a user-level change the list is fetched again from page 1 in the first-load state.
        reloadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int value) {
        super.getVerificationRefresh(value);
        // Reloads the same way after a verification change; value is only passed on to the
        // superclass.
        reloadFirstPage();
    }

    @Override
    protected void initData() {
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.page_background);
        // getLayoutType below picks each row's layout, and convert binds the row's fields and its
        // click handler.
        adapter = new HeaderRecyclerAdapter<ArchitecturalInfo.DataBean>(mContext, articles) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeaderItem, ArchitecturalInfo.DataBean item, int position) {
                TextView titleTextView = holder.getView(R.id.tv_title);
                // Titles pass through replaceRedInlineStyle and are rendered as HTML; an empty
                // title shows a dash.
                titleTextView.setText(TextUtils.isEmpty(item.getTitle()) ? "-" : Html.fromHtml(TextFormatUtils.replaceRedInlineStyle(item.getTitle())));
                holder.setText3(R.id.tv_view_count, item.getViewCount() + " 阅读");
                // A timestamp of zero or below counts as missing. This string is also captured by
                // the click handler and sent to the video screen.
                String publicDate = item.getPublicDate() > 0L ? DateUtil.formatPublishTime(item.getPublicDate()) : "-";
                holder.setText3(R.id.tv_publish_date, publicDate);
                // Only types 2 and 0 load a cover image; all other types get the text layout.
                if (item.getArticleType() == 2 || item.getArticleType() == 0) {
                    ImageView imageView = holder.getView(R.id.iv_cover);
                    // The formatted duration is stored on the item the first time the row is
                    // bound, so later binds do not format it again.
                    if (item.getArticleType() == 2 && TextUtils.isEmpty(item.getDuration()))
                        item.setDuration(TextFormatUtils.formatDuration(item.getVideoDuration()));
                    ImageLoader.loadWithPlaceholder("https://files.example/" + item.getCover(), imageView);
                }
                // Checks run in order. A user who is not logged in goes to RegisterActivity, and a
                // non-positive id shows a toast. Type 2 then opens the video player if it has a
                // file path, and every other type opens ArticleDetailsActivity with only the id.
                holder.setOnClick(R.id.item_root, v -> {
                    if (!UserSession.isLoggedIn()) {
                        Navigator.getInstance().startActivity(ArticleListActivity.this.mContext, RegisterActivity.class);
                        return;
                    }
                    if (item.getId() <= 0) {
                        ArticleListActivity.this.showToast("暂无该资讯详情");
                        return;
                    }
                    if (item.getArticleType() == 2) {
                        if (TextUtils.isEmpty(item.getFilePath())) {
                            ArticleListActivity.this.showToast("暂无视频播放地址");
                            return;
                        }
                        Intent intent = new Intent(ArticleListActivity.this.getContext(), VideoPlay2Activity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("coverImgUrl", "https://files.example/" + item.getCover());
                        intent.putExtra("videoDownloadUrl", item.getFilePath());
                        intent.putExtra("title", item.getTitle());
                        intent.putExtra("author", item.getAuthor());
                        intent.putExtra("viewCount", item.getViewCount());
                        intent.putExtra("publicDate", publicDate);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-activity
                        // context. FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
                        // instance of the target.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ArticleListActivity.this.mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ArticleListActivity.this.getContext(), ArticleDetailsActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ArticleListActivity.this.mContext.startActivity(intent);
                    }
                });
            }

            @Override
            public int getLayoutType(ArchitecturalInfo.DataBean item, int position) {
                // Type 2 always uses the video layout. Type 0 uses the image layout only when it
                // has a cover, and every other case, including type 0 without a cover, falls back
                // to the text layout.
                if (item.getArticleType() == 2)
                    return R.layout.item_article_video;
                else if (item.getArticleType() == 0 && !TextUtils.isEmpty(item.getCover()))
                    return R.layout.item_article_image;
                else
                    return R.layout.item_article_text;
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, 0));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        // setup runs after the layout manager, decoration, empty view and adapter are set, and the
        // first load starts only after setup.
        mBindView.recyclerLayout.setup();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.content_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        reloadFirstPage();
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy. onEvent is this class's only @Subscribe method.
        EventBus.getDefault().register(this);
        mBindView.toolbar.titleText.setText("建筑头条");
        mBindView.toolbar.iconImage.setOnClickListener(this::onClick);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        // The error view's retry action goes to onRetryClick, which restarts from page 1.
        mBindView.recyclerLayout.showError(object, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshEventMessage refreshEventMessage) {
        try {
            if (refreshEventMessage.getMessage() == 31)
                updateViewCount(refreshEventMessage.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the first article whose id matches the JSON "id", sets its view count, and refreshes
     * only that row. For example, {"id":7,"viewCount":120} with article 7 at index 3 updates that
     * item and calls notifyItemChanged(3). An empty list, empty data or no match changes nothing,
     * and bad JSON is caught and printed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateViewCount(String data) {
        try {
            int size = articles.size();
            if (size <= 0 || TextUtils.isEmpty(data)) return;
            JSONObject jsonObject = new JSONObject(data);
            int id = jsonObject.getInt("id");
            int viewCount = jsonObject.getInt("viewCount");
            int position = -1;
            for (int index = 0; index < size; index++) {
                ArchitecturalInfo.DataBean dataBean = articles.get(index);
                if (dataBean.getId() == id) {
                    dataBean.setViewCount(viewCount);
                    position = index;
                    break;
                }
            }
            if (adapter != null && position != -1)
                adapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BuildingInfoListPresenter getMPresenter() {
        // Supplies the presenter that this activity reaches through mPresenter for every page
        // request.
        return new BuildingInfoListPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
