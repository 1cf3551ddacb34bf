/*
 * Shows one article: it reads the article id from the launching Intent, asks
 * ArticleCollectPresenter for the detail, then fills a header, a WebView body, tag chips and a
 * related-article list from the presenter's callbacks. The presenter pulls its inputs from this
 * screen through getId, getArticleType, getPageIndex and getShareUrl, and answers through the show
 * and on-result methods. A successful detail reply triggers, in order, a browse record, a
 * collect-status query, binding and a related-articles query. Only the related-articles reply
 * switches the list layout out of its loading state. setCollected keeps the collect icon and the
 * collected flag in step, and sharing builds a cached screenshot image for the mini-program
 * option.
 */
package com.zensavik.jsk.ui.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.ArticleDetailInfo;
import com.zensavik.jsk.bean.ArticleRelatedArticlesInfo;
import com.zensavik.jsk.databinding.FlowTagBinding2;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.news.presenter.ArticleCollectPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.util.BitmapUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.glide.ImageLoader;
import com.zensavik.common.widgets.recycler.StateType;
import com.nex3z.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.detail.contract.ArticleCollectContract;
import shape.meng.com.shape.TextShape;

/**
 * 文章详情
 */
public class ArticleDetailsActivity  extends BaseActivity<FlowTagBinding2, ArticleCollectPresenter> implements ArticleCollectContract.ArticleCollectPresenter, View.OnClickListener {

    /**
     * Kept as a String whether the Intent carried a String or an int extra; the presenter reads it
     * through getId and getArticleType.
     */
    private String articleId;//文章编号==id

    /**
     * Mirrors the state drawn on the collect icon, and onClick uses it to choose between collect
     * and cancel, so change it only through setCollected.
     */
    private boolean collected = false;//是否收藏
    /**
     * Local file path of the generated share picture, filled on first use by buildShareImage and
     * reused after that.
     */
    private String shareImage;

    private HeaderRecyclerAdapter<ArticleRelatedArticlesInfo.DataBean> adapter;
    /**
     * Backing list handed to the adapter at construction, so it is changed in place and never
     * reassigned.
     */
    private final List<ArticleRelatedArticlesInfo.DataBean> relatedArticles = new ArrayList<>();

    /**
     * Set from the loaded detail; getShareUrl returns it, and onClick and onResume treat a
     * non-empty value as the article having loaded.
     */
    private String articleTitle;

    /**
     * Created lazily on the first share and released in onDestroy.
     */
    private BottomShareDialog shareHelper;

    /**
     * Paging value inherited from the base screen; loadData resets it to 1 before each detail
     * request.
     */
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getId() {
        return articleId;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activity_article_details;
    }

    /**
     * After the base handling, reload the whole page so the detail and collect state reflect the
     * new verification.
     */
    @Override
    protected void getVerificationRefresh(int id) {
        super.getVerificationRefresh(id);
        loadData();
    }

    /**
     * Returns the article id as well, so both presenter queries key on the same value.
     */
    @Override
    public String getArticleType() {
        return getId();
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Shows the loading view and blanks the WebView so the previous article's body does not show
     * during the request. Resets paging before asking for the detail. Every reload (first open,
     * retry, new Intent, verification) goes through here.
     */
    private void loadData() {
        mBindView.listLayout.showLoading(null, true);
        mBindView.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        pageIndex = 1;

        mPresenter.loadArticleDetail();
    }


    @Override
    protected void initView() {
        // The list layout's own loading view is used instead of the base loading dialog.
        isLoadingDialog = false;

        // The id must be read before any request, because loadData, reached from initData, relies
        // on getId.
        readArticleId();
        mBindView.header.captionText.setText("文章详情");
        mBindView.header.iconOne.setOnClickListener(this);
        mBindView.header.iconThree.setOnClickListener(this);
        // Draws the uncollected icon until showCollectStatus reports otherwise.
        setCollected(false);

        mBindView.listLayout.setErrorViewBackground(ResourceIds.Ids.page_background);
        mBindView.listLayout.setLoadingViewBackground(ResourceIds.Ids.page_background);
        adapter = new HeaderRecyclerAdapter<ArticleRelatedArticlesInfo.DataBean>(getContext(), relatedArticles) {
            // Missing titles show "-", and a publish date of zero or less shows "-" instead of a
            // formatted date.
            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, ArticleRelatedArticlesInfo.DataBean info, int position) {
                holder.setText3(ResourceIds.Ids2.tv_title, TextUtils.isEmpty(info.getTitle()) ? "-" : info.getTitle());
                holder.setText3(ResourceIds.Ids2.tv_view_count, info.getViewCount() + " 阅读");
                // 发布时间
                String publishTime = "-";
                if (info.getPublicDate() > 0) {
                    publishTime = DateUtil.formatDate(info.getPublicDate());
                }
                holder.setText3(ResourceIds.Ids2.tv_publish_date, publishTime);

                // 图片
                if (!TextUtils.isEmpty(info.getCover())) {
                    // The cover is only loaded when present, matching getLayoutType, which picks
                    // the cover layout only in that case.
                    ImageView coverImg = holder.getView(ResourceIds.Ids2.iv_cover);
                    ImageLoader.loadWithPlaceholder("https://files.portal.example/" + info.getCover(), coverImg);
                }

                holder.setOnClick(ResourceIds.Ids2.item_layout, v -> openRelatedArticle(info, v));
            }

            // Chooses the row layout per item: a non-empty cover gets the layout with an image
            // view, and anything else gets the text-only row.
            @Override
            public int getLayoutType(ArticleRelatedArticlesInfo.DataBean article, int position) {
                if (!TextUtils.isEmpty(article.getCover())) {
                    return ResourceIds.Colors.item_related_article_cover;
                }
                return ResourceIds.Colors.item_related_article;
            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.setAdapter(adapter);
    }

    /**
     * Ids of zero or less have no detail, so a toast is shown instead of navigating.
     */
    private void openRelatedArticle(ArticleRelatedArticlesInfo.DataBean article, View v) {
        // 跳转详情
        if (article.getId() <= 0) {
            showToast("暂无该资讯详情");
            return;
        }
        Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
        intent.putExtra("id", article.getId());
        // Opens another article on this same screen class with CLEAR_TOP; if the Intent is
        // delivered to an existing instance, onNewIntent rereads the id and reloads.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public void loadError(Object o) {
        super.loadError(o);

        // The error view's retry callback reruns loadData, repeating the full request chain.
        mBindView.listLayout.showError(o, this::retry);
    }

    private void retry(View v) {
        loadData();
    }

    /**
     * A success code with data binds the page and fires the follow-up requests. A null data body,
     * a failure code, or any exception while binding leaves the layout in its empty state. On
     * success the loading view stays until showRelatedArticles sets the normal state.
     */
    @Override
    public void showArticleDetail(ArticleDetailInfo info) {
        try {
            if (ResponseCodeUtil.isSuccessOrBound(info.getCode())) {
                // 文章详情
                ArticleDetailInfo.DataBean article = info.getData();
                if (article != null) {
                    // Storing the title marks the article as loaded for onClick and onResume.
                    articleTitle = article.getTitle();// 获取名称
                    // The browse-record and collect-status requests go out before binding, so they
                    // are sent even if binding then throws.
                    mPresenter.addBrowseRecord();
                    mPresenter.loadCollectStatus();
                    bindArticleDetail(article);

                    // 查询相关文章
                    mPresenter.loadRelatedArticles();

                    // Posts the id and current view count as JSON so other screens can update
                    // their read count; a failure here is only printed and does not affect the
                    // page.
                    try {
                        // 通知刷新阅读数
                        Map<String, Object> data = new HashMap<>();
                        data.put("id", getId());
                        data.put("viewCount", article.getViewCount());
                        String json = GsonUtil.getGson().toJson(data);
                        if (!TextUtils.isEmpty(json)) {
                            EventBus.getDefault().post(new RefreshEventMessage(31, json));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                }
            } else {
                showToast(info.getMsg());
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // A null content in bindArticleDetail, for example, ends up here.
            CrashReporter.reportException("文章详情", e);

            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
    }

    /**
     * Only failures are reported, because success needs no change to the screen.
     */
    @Override
    public void onFollowResult(BaseResponseModel model) {
        if (!ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
            showToast(model.getMsg());
        }
    }

    /**
     * Pending counts as success here, and the boolean payload drives both the flag and the icon.
     */
    @Override
    public void showCollectStatus(AppUserCollectStatusInfo info) {
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            // 设置收藏状态
            setCollected(info.getData());
        } else {
            showToast(info.getMsg());
        }
    }

    /**
     * On success the icon switches to collected directly, without querying the status again.
     */
    @Override
    public void onLikeResult(BaseResponseModel model) {
        if (ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
            showToast("收藏成功");
            setCollected(true);
        } else {
            showToast(model.getMsg());
        }
    }

    @Override
    public void onCancelFollowResult(BaseResponseModel model) {
        if (ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
            showToast("取消收藏");
            setCollected(false);
        } else {
            showToast(model.getMsg());
        }
    }

    /**
     * A non-empty reply replaces the list, while an empty or failed reply keeps whatever was shown
     * before. Whatever the code, and even after an exception, the method ends by showing the
     * header's collect icon and switching the layout to normal, which reveals the page after
     * loading.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRelatedArticles(ArticleRelatedArticlesInfo info) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                // 相关文章
                List<ArticleRelatedArticlesInfo.DataBean> items = info.getData();
                if (items != null && items.size() > 0) {
                    relatedArticles.clear();
                    relatedArticles.addAll(items);
                }
            } else {
                showToast(info.getMsg());
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // When hidden, the bottom divider keeps its space, while the more label is removed
            // from the layout.
            mBindView.bottomDivider.setVisibility(relatedArticles.size() > 0 ? View.VISIBLE : View.INVISIBLE);
            mBindView.moreText.setVisibility(relatedArticles.size() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("相关文章", e);
        }

        mBindView.header.iconTwo.setVisibility(View.GONE);
        mBindView.header.iconThree.setVisibility(View.VISIBLE);
        mBindView.listLayout.setStateType(StateType.NORMAL);
    }

    @Override
    protected ArticleCollectPresenter getMPresenter() {
        return new ArticleCollectPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindArticleDetail(ArticleDetailInfo.DataBean article) {
        mBindView.titleText.setText(article.getTitle());
        mBindView.subtitleText.setText(TextUtils.isEmpty(article.getAuthor()) ? "-" : article.getAuthor());
        String readStr = article.getViewCount() + " 阅读";
        mBindView.emptyText.setText(readStr);

        mBindView.contentText.setText(DateUtil.formatDate(article.getPublicDate()));// 文章发布时间

        // 支持 html 格式文章内容 begin
        // 匹配 style 属性
        String pattern = " style=\"(.*?)\"";
        // Inline style attributes are stripped so the CSS below governs layout, e.g. <p
        // style="color:red">Hi</p> becomes <p>Hi</p>. The lazy group stops at the first closing
        // quote. When nothing matches, the content is used unchanged.
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(article.getContent());
        String articleContent = article.getContent();
        if (m.find()) {
            articleContent = m.replaceAll("");
        }

        // Wraps the body in CSS that scales images to the view width, caps their height, adds 5px
        // margins and breaks long words, so wide content does not overflow sideways.
        String tmp = "<html><header>" +
                "<style type=\"text/css\">" +
                " img {width:100%;height:auto;max-height:5000px;}" +
                "body {margin-right:5px;margin-left:5px;margin-top:5px;word-break:break-all;} " +
                "p {word-break:break-all;} " +
                "div {width:100%;height:auto;}" +
                "</style></header>" +
                "<body><div>" + articleContent + "</div></body></html>";

        final WebSettings settings = mBindView.webView.getSettings();
        settings.setDefaultFontSize(13);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);// 启用内置缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 不显示滚动条
        mBindView.webView.setHorizontalScrollBarEnabled(false);
        mBindView.webView.setVerticalScrollBarEnabled(false);
        // 禁止拖动
        mBindView.webView.setOnTouchListener((view, event) -> isMoveEvent(view, event));

        mBindView.webView.loadDataWithBaseURL(null, tmp, "text/html", "utf-8", null);

        // A comma-separated tag string becomes one chip per entry, e.g. "A,B" gives two chips. An
        // empty or null string gives none, which hides the flow and its divider.
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(article.getTag())) {
            Collections.addAll(tags, article.getTag().split(","));
        }
        // 添加标签
        bindTags(mBindView.tagFlow, tags);
        // 支持 html 格式文章内容 end
    }

    /**
     * Returning true tells the touch listener the event was handled, which stops the WebView from
     * processing it.
     */
    private static boolean isMoveEvent(View v, MotionEvent event) {
        return (event.getAction() == MotionEvent.ACTION_MOVE);
    }

    /**
     * Returns the title, which the mini-program share uses as its text.
     */
    @Override
    public String getShareUrl() {
        return articleTitle;
    }

    /**
     * Builds the dialog once. selectType 1 does nothing, 2 shares a mini-program card with the
     * screenshot image and the article path, and any other value shares the app's web page.
     */
    private void showShareDialog() {
        if (shareHelper == null) {
            shareHelper = new BottomShareDialog() {
                @Override
                protected int getColumnCount() {
                    return 3;
                }

                @Override
                protected boolean isLongImageShown() {
                    return false;
                }

                @Override
                protected void onItemSelected(int calledType, int selectType, String shareUrl) {
                    if (selectType != 1) {
                        if (selectType != 2) {
                            shareWebPage(shareUrl, "示例通-建筑产业大数据综合服务平台"
                                    , "建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。"
                                    , "https://m.portal.example/download", null
                                    , "https://imgs.portal.example/avatar/1589683088940");
                        } else {
                            String shareImage = shareImageOf(ArticleDetailsActivity.this);
                            if (!TextUtils.isEmpty(shareImage)) {
                                shareMiniProgram(buildShareUrl(), ArticleDetailsActivity.this.getShareUrl(), "https://m.portal.example/download", shareImage, null);
                            }
                        }
                    }
                }

                private String buildShareUrl() {
                    // The path carries the current article id, so the card opens this article.
                    return "page-information/articleInfo/articleInfo?articleId=" + ArticleDetailsActivity.this.getId();
                }
            };
        }
        shareHelper.onShow(1, getContext());
    }

    /**
     * Lets the anonymous dialog reach the private image builder.
     */
    static String shareImageOf(ArticleDetailsActivity articleDetailsActivity) {
        return articleDetailsActivity.buildShareImage();
    }

    /**
     * Inflates the share layout off-screen, captures it as a bitmap and saves it as a PNG. The
     * path is cached, so later shares skip the capture. If capture fails the result stays empty
     * and the mini-program share is skipped.
     */
    private String buildShareImage() {
        if (TextUtils.isEmpty(shareImage)) {
            View contentView = View.inflate(getContext(), ResourceIds.Colors.layout_share_image, null);
            Bitmap bitmap = ScreenshotUtil.captureLayoutView(getContext(), contentView);
            if (bitmap != null) {
                shareImage = BitmapUtils.savePngToShare(bitmap);
            }
        }
        return shareImage;
    }

    private void setCollected(boolean collected) {
        this.collected = collected;
        mBindView.header.iconThree.setImageResource(collected ? ResourceIds.DrawableIds2.ic_collected : ResourceIds.DrawableIds2.ic_uncollected);
    }

    @Override
    public void onClick(View v) {
        // The back action finishes the screen. The collect action checks network, login and that
        // the article has loaded, in that order, before toggling by the current flag. The share
        // action opens the dialog.
        int viewId = v.getId();
        if (viewId == com.app.resources.R.id.headerImage) {
            finish();
        } else if (viewId == ResourceIds.Ids2.iv_collect) {// 收藏
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.network_unavailable));
                return;
            }
            if (!UserSession.isLoggedIn()) {
                Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                return;
            }

            if (TextUtils.isEmpty(getShareUrl())) {
                // 文章尚未加载
                return;
            }
            // The result arrives in onLikeResult or onCancelFollowResult, which update the flag
            // and icon.
            if (collected) {// 取消收藏
                mPresenter.cancelCollect();
            } else {
                mPresenter.collect();
            }
        } else if (viewId == ResourceIds.Ids2.iv_like) {
            if (!UserSession.isLoggedIn()) {
                Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.network_unavailable));
                return;
            }
        } else if (viewId == ResourceIds.Ids2.iv_share) {// 分享
            showShareDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // The finally block ensures super.onDestroy runs even if releasing the dialog throws.
        try {
            if(shareHelper != null) {
                shareHelper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so readArticleId sees the new extras rather than the original
        // ones.
        setIntent(intent);

        readArticleId();
        loadData();
    }

    /**
     * Accepts the id as either a String or an int extra. An int extra makes getStringExtra return
     * null, so the int is read instead: 42 becomes "42". With no extra at all the result is "0",
     * which the detail request then uses.
     */
    public void readArticleId() {
        // 获取传过来的文章 编号
        Intent intent = getIntent();
        if (intent != null) {
            articleId = intent.getStringExtra("id");
            if (TextUtils.isEmpty(articleId)) {
                articleId = String.valueOf(intent.getIntExtra("id", 0));
            }
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the collect state on return from another screen, such as login, but only once
        // the title shows the article has loaded; the first load's status comes from
        // showArticleDetail.
        super.onResume();
        if (!TextUtils.isEmpty(getShareUrl())) {
            mPresenter.loadCollectStatus();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Rebuilds the chips from scratch, so repeated binds do not pile up. With no tags, both the
     * flow and the top divider are hidden. An inflate or lookup failure is reported rather than
     * thrown.
     */
    private void bindTags(FlowLayout flowLayout, List<String> tags) {
        try {
            flowLayout.removeAllViews();
            flowLayout.setVisibility(tags.size() > 0 ? View.VISIBLE : View.GONE);
            mBindView.topDivider.setVisibility(tags.size() > 0 ? View.VISIBLE : View.GONE);
            for (String tag : tags) {
                View view = View.inflate(getContext(), ResourceIds.Colors.item_article_tag, null);
                TextShape textShape = view.findViewById(ResourceIds.Ids2.tv_tag);
                textShape.setText(tag);
                flowLayout.addView(view);
            }
        } catch (Exception e) {
            CrashReporter.reportException("添加标签数据", e);
        }
    }

}
