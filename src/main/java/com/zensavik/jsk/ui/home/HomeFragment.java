/*
 * Builds the home screen: cached banner and menu JSON are shown first, the menu grid,
 * business-opportunity feed, article cards and ranking cards are set up, and then HomePresenter is
 * asked for fresh banners, menu, subscription plans, articles and location. Each presenter answer
 * comes back through a show* callback, which clears and refills one of the fragment's final lists,
 * notifies that list's adapter and shows or hides its section. Two callbacks trigger further
 * requests: showPrecept calls loadSubscribeResults, and showLocation leads to two loadProjectRank
 * requests, one for each ranking card. Clicks go through openPage/openPageWithBundle and
 * openDetailPage, which check the network and the login state before starting a page.
 * Pull-to-refresh posts a delayed message to HomeHandler, which reloads everything and clears the
 * refreshing flag.
 */
package com.zensavik.jsk.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.view.contract.HomeContract;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.PaddingItemDecoration;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.glide.HomeBannerLoader;
import com.app.resources.R;
import com.zensavik.jsk.bean.BannerBean;
import com.zensavik.jsk.bean.CommonLocationInfo;
import com.zensavik.jsk.bean.HomeArticleListInfo;
import com.zensavik.jsk.bean.HomeMenuInfo;
import com.zensavik.jsk.bean.HomeProjectRankInfo;
import com.zensavik.jsk.bean.HomeRankingListInfo;
import com.zensavik.jsk.bean.MyLocalBean;
import com.zensavik.jsk.bean.SubscribeListFieldsInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.UserSubscribeListInfo;
import com.zensavik.jsk.databinding.HomePageBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.achievement.SelectCheckAchievementTypeActivity;
import com.zensavik.jsk.ui.home.bid.ZhongBiaoNewsFlashDetailsActivity;
import com.zensavik.jsk.ui.home.chengxin.activity.SelectZhaChengxinActivity;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandInfoDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandSupplyInquiryActivity;
import com.zensavik.jsk.ui.home.home.activity.InquiryServiceActivity;
import com.zensavik.jsk.ui.home.home.presenter.HomePresenter;
import com.zensavik.jsk.ui.home.licence.activity.SelectSafetyPermitActivity;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.CertificateBecomeDueActivity;
import com.zensavik.jsk.ui.home.query.CreditEvaluationOptionActivity;
import com.zensavik.jsk.ui.home.query.HonoraryAwardsOptionActivity;
import com.zensavik.jsk.ui.home.query.PersonnelOptionActivity;
import com.zensavik.jsk.ui.home.query.ProjectsUnderConstructionOptionActivity;
import com.zensavik.jsk.ui.home.query.ProposedProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.QueryCompanyOptionActivity;
import com.zensavik.jsk.ui.home.query.SikuyipingtaiOptionActivity;
import com.zensavik.jsk.ui.home.query.WholeNetworkAchievementOptionActivity;
import com.zensavik.jsk.ui.home.query.ZhongBiaoAchievementOptionActivity;
import com.zensavik.jsk.ui.home.search.NewHomeSearchCompanyActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.subscribe.AddSubscriptionOptionActivity;
import com.zensavik.jsk.ui.mine.subscribe.RecommendBusinessOpportunitiesActivity;
import com.zensavik.jsk.ui.mine.subscribe.SubscriptionManagementActivity;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.news.ArticleDetailsActivity;
import com.zensavik.jsk.ui.news.ArticleListActivity;
import com.zensavik.jsk.ui.video.VideoPlay2Activity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UserSessionUtil;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import shape.meng.com.shape.TextShape;

/**
 * The fragment is its own click listener for the header, search bar, section titles and "more"
 * links wired in initView and initData, and onClick dispatches on the view id. As HomeView it
 * receives presenter results, and as OnRefreshListener it handles the pull-down gesture.
 */
public class HomeFragment extends BaseFragment<HomePageBinding, HomePresenter> implements View.OnClickListener, HomeContract.HomeView, SwipeRefreshLayout.OnRefreshListener {
    //滑动渐变状态及触发高度
    private int scrollState, scrollThreshold;
    //宫格列表数据
    private final List<HomeMenuInfo.DataBean.ListBean> menuList = new ArrayList<>();
    /**
     * Created in initMenuGrid and null until then, so showMenu null-checks it before notifying.
     */
    private HeaderRecyclerAdapter<HomeMenuInfo.DataBean.ListBean> menuAdapter;
    /**
     * Mirrors the refresh layout's enabled state so that setRefreshEnabled, which runs on every
     * scroll event, touches the layout only on a change. It starts false, so the first scroll
     * event at y 0 enables the layout.
     */
    private boolean refreshEnabled;
    //主Looper处理
    private final HomeHandler handler = new HomeHandler(this);
    //最新商机快讯列表数据
    private final List<UserSubscribeListInfo.DataBean.ListBean> subscribeList = new ArrayList<>();
    /**
     * Renders subscribeList; each row is drawn by bindSubscribeItem.
     */
    private HeaderRecyclerAdapter<UserSubscribeListInfo.DataBean.ListBean> subscribeAdapter;
    //建筑资讯列表
    private final List<List<HomeArticleListInfo.DataBean>> articleGroups = new ArrayList<>();
    /**
     * Each adapter item is one card holding a group of articles, and only the first two articles
     * of a group are drawn.
     */
    private HeaderRecyclerAdapter<List<HomeArticleListInfo.DataBean>> articleAdapter;
    //排行榜列表数据
    private final List<HomeRankingListInfo> rankingList = new ArrayList<>();
    /**
     * Holds exactly the two ranking cards built in showLocationInfo, or none before a location
     * arrives; showProjectRank refreshes one card with notifyItemChanged.
     */
    private HeaderRecyclerAdapter<HomeRankingListInfo> rankingAdapter;
    /**
     * Filled from DateUtil.getDateParts(-1) in initData and left null if that returns null. They
     * become each ranking card's tender date range, and currentMonth is used in the month label.
     */
    private String startDate, endDate, currentMonth;
    //banner广告位
    private final List<String> bannerImages = new ArrayList<>();
    /**
     * Kept in the same order as bannerImages, which showBanner derives from it, so the position
     * reported by a banner click indexes this list directly.
     */
    private final List<BannerBean.DataBean> bannerList = new ArrayList<>();
    //防止数据重复刷新
    protected boolean refreshing;
    /**
     * Index 0 to 3 of the selected search tab, set by switchSearchTab; onClick maps it to the
     * searchSelectIndex extra of the search page.
     */
    private int searchType;
    /**
     * True once showPrecept has found at least one plan id. It decides whether feed rows show the
     * plan name, which header texts appear, and whether the "more" layout opens page 35 or 36.
     */
    private boolean hasSubscription;

    /**
     * Rebuilds the two ranking cards. Index 0 is sorted by "count" and index 1 by "money".
     * showProjectRank writes into those indexes by order, so they must stay in this order. The
     * first constructor argument is the card's index and is sent as the id in loadProjectRank.
     * Both cards start on tender type 1. With null info the list stays empty and nothing is
     * requested, but the section is still made visible.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showLocationInfo(CommonLocationInfo.DataBean info) {
        // Clearing first means that a repeated location response replaces the two cards instead of
        // adding more.
        rankingList.clear();
        if (info != null) {
            // The month label joins currentMonth with 月; if currentMonth is "5" the label reads "|
            // 5月".
            mBindView.priceText.setText(info.getProvinceName() + " ");
            mBindView.labelText.setText("| " + currentMonth + "月");
            //排序规则：count：数量排序，money：金额排序
            rankingList.add(new HomeRankingListInfo(0, 1, "count", info.getProvinceId(), info.getProvinceName(), info.getCityId(), info.getCityName(), startDate, endDate, null));
            rankingList.add(new HomeRankingListInfo(1, 1, "money", info.getProvinceId(), info.getProvinceName(), info.getCityId(), info.getCityName(), startDate, endDate, null));
        }
        // The adapter exists only after initRankingList has run in initData, so a location result
        // that arrives earlier just fills the list.
        if (rankingAdapter != null) {
            rankingAdapter.notifyDataSetChanged();
        }
        //获取各排行榜-表格数据
        if (rankingList.size() > 0) {
            for (HomeRankingListInfo bean : rankingList) {
                // Each card is requested with its own index, tender type, sort order and region,
                // and showProjectRank later puts the result back by sort order. This call passes
                // true as the first argument, while tab switches in loadRankingPage pass false.
                mPresenter.loadProjectRank(true, bean.getId(), bean.getSelectTenderType(), bean.getProvinceId(), bean.getCityId(), bean.getOrder(), bean.getStartTenderDate(), bean.getEndTenderDate());
            }
        }
        //排行榜区域
        mBindView.sectionTwoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the same card with a different tender type. The tab highlight moves only once the
     * response arrives, in showProjectRank.
     */
    private void loadRankingPage(HomeRankingListInfo bean, int type) {
        // Only the tender type differs from the card's stored values, so the region, sort order
        // and date range of the card are kept.
        mPresenter.loadProjectRank(false, bean.getId(), type, bean.getProvinceId(), bean.getCityId(), bean.getOrder(), bean.getStartTenderDate(), bean.getEndTenderDate());
    }

    private void refreshVipIcon() {
        // The member icon appears only when the user is both logged in and has the member role; a
        // logged-out user always gets the plain icon.
        mBindView.iconImage.setImageResource(UserSession.isLoggedIn() && UserSession.hasMemberRole() ? R.drawable.ic_home_vip_member : R.drawable.ic_home_vip);
    }

    /**
     * Logged-in users see neither the gradient title nor the subtitle. A logged-out user sees the
     * title, worded by the limited-time-offer flag, and sees the subtitle only while the offer is
     * active. For example, loggedIn false and vip true shows the title with the active text and
     * the subtitle. Any exception is only printed.
     */
    private void refreshAuthState() {
        try {
            boolean loggedIn = UserSession.isLoggedIn(), vip = UserSession.isLimitedTimeOfferActive();
            mBindView.gradientTitle.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
            mBindView.gradientTitle.setText(ResourceUtils.getString2(vip ? R.string.limited_offer_active : R.string.limited_offer_inactive));
            mBindView.subtitleText.setVisibility(loggedIn || !vip ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadSubscribePrecepts() {
        // A logged-out user never hits the plan endpoint. showPrecept(null) then sets
        // hasSubscription to false and still calls loadSubscribeResults with an empty list, so the
        // feed loads in both cases.
        if (UserSession.isLoggedIn()) {//登录
            mPresenter.loadSubscribePrecepts();
        } else {
            showPrecept(null);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateArticleViewCount(String data) {
        try {
            if (articleGroups.size() > 0 && !TextUtils.isEmpty(data)) {
                JSONObject json = new JSONObject(data);
                int id = json.getInt("id"), viewCount = json.getInt("viewCount");
                for (List<HomeArticleListInfo.DataBean> group : articleGroups) {
                    if (group != null && group.size() > 0) {
                        for (HomeArticleListInfo.DataBean item : group) {
                            if (item.getId() == id) {
                                item.setViewCount(viewCount);
                                break;
                            }
                        }
                    }
                }
                if (articleAdapter != null) {
                    articleAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when a session exists. Otherwise it stores the referrer label, opens
     * registration and returns false, and each caller returns without opening its own page.
     */
    private boolean checkLoginOrRegister() {
        if (UserSession.isLoggedIn()) return true;
        UserSession.saveReferrer("首页列表页面");
        Navigator.getInstance().startActivity(getContext(), RegisterActivity.class);
        return false;
    }

    /**
     * 轮播广告位点击跳转
     */
    private void onBannerClick(int position) {
        // Any exception, including an index out of range for a stale position, is printed and sent
        // to CrashReporter instead of crashing the click.
        try {
            if (bannerList.size() == 0) return;
            BannerBean.DataBean bean = bannerList.get(position);
            String url = bean.getAdUrl();
            if (TextUtils.isEmpty(url)) return;
            // Entries whose URL contains that placeholder host are treated as not clickable.
            if (url.contains("www.null.com")) return;//过滤后台配置的无效url
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(R.string.network_unavailable));
                return;
            }
            // The web page receives the ad URL as "path", the ad name as "title", and a flag that
            // enables the keyboard.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", bean.getAdUrl());
            bundle.putString("title", bean.getAdName());
            bundle.putBoolean("isKeyboardEnable", true);
            // The access is recorded only after the page has been started and only for clickable
            // banners. The presenter's reply arrives in showResponse, which toasts only on a
            // failure code.
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
            //广告浏览量统计
            mPresenter.recordAccess(bean.getId());
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 最新商机快讯-条目点击跳转
     */
    private void onSubscribeClick(UserSubscribeListInfo.DataBean.ListBean bean, View view) {
        // The opportunity code (1 to 5) picks the detail page in openDetailPage, and the row id is
        // passed as the detail id.
        openDetailPage(bean.getBusinessOpportunityCode(), bean.getId());
    }

    /**
     * 数据刷新方法
     */
    private void refreshAllData() {
        // The five requests are independent and each result is handled by its own show* callback,
        // so the sections fill in whatever order the responses arrive. The location request is the
        // only one that leads to further requests, the two ranking loads.
        mPresenter.loadBanners();//获取广告位
        mPresenter.loadMenu();//获取首页导航菜单

        // Goes through the login check in loadSubscribePrecepts rather than calling the presenter
        // directly, so the feed request always follows the plan lookup.
        loadSubscribePrecepts();//获取方案名称或者订阅列表数据

        mPresenter.loadArticleList();//获取行业资讯
        mPresenter.loadProvinceInfo();//获取当前地址信息
    }

    /**
     * 行业资讯列表-数据渲染
     */
    private void initArticleList() {
        // The article cards scroll sideways, and each adapter item is one group from
        // articleGroups.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBindView.listOne.setLayoutManager(manager);
        //行业资讯列表-数据渲染
        articleAdapter = new HeaderRecyclerAdapter<List<HomeArticleListInfo.DataBean>>(getContext(), articleGroups) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean parent, List<HomeArticleListInfo.DataBean> data, int position) {
                //【1】数据处理
                int size = data.size();
                HomeArticleListInfo.DataBean firstArticle = null, secondArticle = null;
                // With zero articles both slots stay null and nothing but the visibility lines
                // below runs. With one, only the first slot is filled. With three or more, only
                // the first two are shown.
                if (size > 0) {
                    firstArticle = data.get(0);
                    if (size >= 2) secondArticle = data.get(1);
                }
                //【2】数据渲染
                if (firstArticle != null) {
                    // Titles may hold HTML and go through setHtmlContent; an empty title shows
                    // "-".
                    holder.setHtmlContent(R.id.tv_article_title_one, TextUtils.isEmpty(firstArticle.getTitle()) ? "-" : firstArticle.getTitle());
                    holder.setTextOrDash(R.id.tv_article_views_one, firstArticle.getViewCount() + "阅读");
                    // The formatted date is stored on the bean so that openArticle can pass the
                    // same text as the video page's "publicDate" extra. A non-positive timestamp
                    // stores "-".
                    firstArticle.setPublicDateText(firstArticle.getPublicDate() <= 0 ? "-" : DateUtil.formatDateTime(firstArticle.getPublicDate()));
                    holder.setText3(R.id.tv_article_date_one, firstArticle.getPublicDateText());
                    // The click handler captures the whole group and reads index 0 when clicked.
                    holder.setOnClick(R.id.layout_article_one, view -> openFirstArticle(data, view));
                }
                if (secondArticle != null) {
                    holder.setHtmlContent(R.id.tv_article_title_two, TextUtils.isEmpty(secondArticle.getTitle()) ? "-" : secondArticle.getTitle());
                    holder.setTextOrDash(R.id.tv_article_views_two, secondArticle.getViewCount() + "阅读");
                    secondArticle.setPublicDateText(secondArticle.getPublicDate() <= 0 ? "-" : DateUtil.formatDateTime(secondArticle.getPublicDate()));
                    holder.setText3(R.id.tv_article_date_two, secondArticle.getPublicDateText());
                    holder.setOnClick(R.id.layout_article_two, view -> openSecondArticle(data, view));
                }
                //横线显示/隐藏
                holder.setViewVisibility(R.id.view_article_divider, size >= 2 ? View.VISIBLE : View.GONE);
                // The divider and the second row are both hidden when the group has fewer than two
                // articles, so a one-article card shows a single row.
                holder.setViewVisibility(R.id.layout_article_two, size >= 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public int getLayoutType(List<HomeArticleListInfo.DataBean> data, int position) {
                return R.layout.item_home_article;
            }

            private void openFirstArticle(List<HomeArticleListInfo.DataBean> data, View view) {
                openArticle(data.get(0));
            }

            private void openSecondArticle(List<HomeArticleListInfo.DataBean> data, View view) {
                // Reached only from the second row, which is wired only when the group has a
                // second article.
                openArticle(data.get(1));
            }
        };
        // The ranking list uses the same decoration values in initRankingList.
        mBindView.listOne.addItemDecoration(new PaddingItemDecoration(10, 0, 10, 10, 0, 0));
        mBindView.listOne.setAdapter(articleAdapter);
    }

    /**
     * 广告位Banner-数据渲染初始化
     */
    private void initBanner() {
        try {
            // The banner section is hidden whenever there are no image URLs, which happens at
            // startup without cache and after a failed or empty banner response.
            int size = bannerImages.size();
            mBindView.sectionFourShape.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
            if (size > 0) {
                mBindView.banner.setImageLoader(new HomeBannerLoader());
                mBindView.banner.setImages(bannerImages);
                // The banner listener passes the clicked page position, which onBannerClick uses
                // as an index into bannerList.
                mBindView.banner.setOnBannerListener(this::onBannerClick).setBannerAnimation(Transformer.Stack);
                mBindView.banner.isAutoPlay(true);
                // Pages change every 2500 ms, and playback restarts each time initBanner runs with
                // images.
                mBindView.banner.setDelayTime(2500);
                mBindView.banner.setIndicatorGravity(6);
                mBindView.banner.start();
                mBindView.banner.startAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are reported with a tag marking the carousel, separate from the
            // banner-callback tag used in showBanner.
            CrashReporter.reportException(getClass().getName() + "首页轮播图", e);
        }
    }

    /**
     * 最新商机快讯-条目数据渲染
     */
    private void bindSubscribeItem(RecyclerViewHolder holder, UserSubscribeListInfo.DataBean.ListBean bean, int position) {
        // Drawn as a timeline: the top connector is invisible on the first row and the bottom
        // connector is gone on the last. In a three-row feed, row 0 hides its top line, row 2
        // drops its bottom line, and row 1 shows both.
        try {
            holder.setViewVisibility(R.id.view_line_top, position == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.setViewVisibility(R.id.view_line_dot, View.VISIBLE);
            holder.setViewVisibility(R.id.view_line_bottom, subscribeList.size() == position + 1 ? View.GONE : View.VISIBLE);
            //【1】数据渲染-动态
            String topLabel = bean.getBusinessOpportunityType();
            // The opportunity code chooses both the label above the row and the HTML sentence
            // shown in the content view. An unknown code keeps the opportunity type as the label
            // and leaves any stored sentence as it is.
            int businessOpportunityCode = bean.getBusinessOpportunityCode();
            switch (businessOpportunityCode) {
                case 1://招标公告、候选人公示、中标结果公示
                    String opportunityType = bean.getBusinessOpportunityType();
                    String recruitmentLink = bean.getRecruitmentLink();
                    // Both parts present gives "type-link"; for example "A" and "B" give "A-B". If
                    // only one is present, that one is used alone.
                    if (!TextUtils.isEmpty(opportunityType) && !TextUtils.isEmpty(recruitmentLink)) {
                        topLabel = opportunityType + "-" + recruitmentLink;
                    } else if (!TextUtils.isEmpty(opportunityType)) {
                        topLabel = opportunityType;
                    } else if (!TextUtils.isEmpty(recruitmentLink)) {
                        topLabel = recruitmentLink;
                    }
                    // The sentence is built only while the bean has none, so later binds of the
                    // same bean reuse the stored HTML instead of rebuilding it.
                    if (TextUtils.isEmpty(bean.getFontText())) {
                        bean.setFontText("发布<font color='#0081FF'>" + bean.getOriginalTitle() + "</font>");
                    }
                    break;
                case 2://土地出让公告
                    if (TextUtils.isEmpty(bean.getFontText())) {
                        double acreage = bean.getAcreage();
                        // A non-positive area drops the whole "该土地共计…" clause, leaving only the
                        // address sentence.
                        String acreageString = acreage <= 0 ? "" : NumberFormatUtil.formatNumber(acreage) + "平方米";
                        bean.setFontText("受让位于<font color='#0081FF'>" + bean.getProjectAddr() + "</font>的土地" + (TextUtils.isEmpty(acreageString) ? "" : "，该土地共计" + acreageString));
                    }
                    break;
                case 3://拟建项目
                    if (TextUtils.isEmpty(bean.getFontText())) {
                        bean.setFontText("完成<font color='#0081FF'>" + bean.getOriginalTitle() + "</font>" + "审批");
                    }
                    break;
                case 4://中标候选人第一名公示
                case 5://中标结果公示
                    // Codes 4 and 5 share the same sentence; a non-positive price drops the
                    // leading "以…万元" part, so it starts at 中标.
                    if (TextUtils.isEmpty(bean.getFontText())) {
                        double transactionPrice = bean.getTransactionPrice();
                        String priceText = transactionPrice <= 0 ? "" : NumberFormatUtil.formatNumber(transactionPrice) + "万元";
                        bean.setFontText((TextUtils.isEmpty(priceText) ? "" : "以" + priceText) + "中标" + "<font color='#0081FF'>" + bean.getOriginalTitle() + "</font>");
                    }
                    break;
            }
            holder.setHtmlContent(R.id.tv_content, bean.getFontText());

            //【2】数据渲染-静态
            String updateTime = "";
            long createMillis;
            String relativeTime;
            // The relative time is shown only when the create time is non-empty, parses to a
            // positive millisecond value and formats to non-empty text. Otherwise the update-time
            // view is hidden.
            if (!TextUtils.isEmpty(bean.getCreateTime())
                    && (createMillis = DateUtil.parseDateToMillis(bean.getCreateTime(), DateUtil.defaultFormat)) > 0
                    && !TextUtils.isEmpty(relativeTime = DateUtil.formatRelativeTime(createMillis))) {
                updateTime = relativeTime + "更新";
            }
            holder.setHtmlContent(R.id.tv_type_label, topLabel);
            holder.setText3(R.id.tv_update_time, updateTime);
            holder.setViewVisibility(R.id.tv_update_time, TextUtils.isEmpty(updateTime) ? View.GONE : View.VISIBLE);
            holder.setText3(R.id.tv_precept_name, bean.getPreceptName());
            // The plan name row depends on the fragment-wide hasSubscription flag, not on the row
            // itself.
            holder.setViewVisibility(R.id.layout_precept, hasSubscription ? View.VISIBLE : View.GONE);
            //【2.1】标签列表
            if (bean.getLabelList() == null) {
                // Labels are built once per bean while its label list is null. Category labels use
                // id 1 and the region label uses id -1, which initLabelList draws in area colors.
                List<BaseMultipleChoiceInfo> list = new ArrayList<>();
                switch (bean.getBusinessOpportunityCode()) {
                    case 1://招标公告、候选人公示、中标结果公示
                    case 4://中标候选人第一名公示
                    case 5://中标结果公示
                        List<String> temp = new ArrayList<>();
                        if (!TextUtils.isEmpty(bean.getRecruitmentType())) {
                            temp.add(bean.getRecruitmentType());
                        }
                        List<String> recruitmentSubclassification = bean.getRecruitmentSubclassification();
                        if (recruitmentSubclassification != null && recruitmentSubclassification.size() > 0) {
                            temp.add(recruitmentSubclassification.get(0));
                        }
                        if (temp.size() > 0) {
                            // The recruitment type and the first subclassification are joined with
                            // "-"; if only one exists it is used alone, and if neither exists no
                            // category label is added.
                            list.add(new BaseMultipleChoiceInfo(1, TextUtils.join("-", temp)));
                        }
                        break;
                    case 2://土地出让公告
                        if (!TextUtils.isEmpty(bean.getLandUse())) {
                            list.add(new BaseMultipleChoiceInfo(1, bean.getLandUse()));
                        }
                        break;
                    case 3://拟建项目
                        if (!TextUtils.isEmpty(bean.getProjectType())) {
                            list.add(new BaseMultipleChoiceInfo(1, bean.getProjectType()));
                        }
                        break;
                }
                String areas = TextFormatUtils.joinNonEmpty(bean.getProvince(), bean.getCity(), bean.getCounty());
                // The region label is always appended, and 全国 is used when province, city and
                // county are all empty, so a list built here is never empty.
                list.add(new BaseMultipleChoiceInfo(-1, TextUtils.isEmpty(areas) ? "全国" : areas));
                bean.setLabelList(list);
            }
            RecyclerView labelList = holder.getView(R.id.rv_labels);
            labelList.setNestedScrollingEnabled(false);
            List<BaseMultipleChoiceInfo> list = bean.getLabelList();
            if (list != null && list.size() > 0) {
                labelList.setVisibility(View.VISIBLE);
                // The nested label list is set up again on every bind, with a fresh adapter for
                // this row's labels.
                initLabelList(labelList, list);
            } else {
                labelList.setVisibility(View.GONE);
            }
            //【2.2】字段内容列表
            if (bean.getFieldsList() == null) {
                // Field rows are built once per bean. Company ids are kept only when positive; a
                // null id makes the field click stop in openDetailPage, whose company branch needs
                // a non-empty id.
                List<SubscribeListFieldsInfo> infoList = new ArrayList<>();
                String employerId = bean.getEmployerId() <= 0 ? null : String.valueOf(bean.getEmployerId());//招采单位/建设单位
                String agencyId = bean.getAgencyId() <= 0 ? null : String.valueOf(bean.getAgencyId());//代理单位
                String receivingId = bean.getReceivingId() <= 0 ? null : String.valueOf(bean.getReceivingId());//受让单位/中标单位
                // A non-positive price leaves the text empty, and each code then skips its price
                // row.
                String price = bean.getTransactionPrice() <= 0 ? "" : NumberFormatUtil.formatNumberWithUnit(bean.getTransactionPrice()) + "万元";//预算金额/成交金额/总投资
                switch (bean.getBusinessOpportunityCode()) {
                    case 1://招标公告、候选人公示、中标结果公示
                        if (!TextUtils.isEmpty(bean.getEmployer()))
                            infoList.add(new SubscribeListFieldsInfo(employerId, "招采单位：", bean.getEmployer()));
                        if (!TextUtils.isEmpty(bean.getAgency()))
                            infoList.add(new SubscribeListFieldsInfo(agencyId, "代理单位：", bean.getAgency()));
                        if (!TextUtils.isEmpty(price))
                            infoList.add(new SubscribeListFieldsInfo(null, "预算金额：", price));
                        if (!TextUtils.isEmpty(bean.getIssueTime()))
                            infoList.add(new SubscribeListFieldsInfo(null, "发布日期：", bean.getIssueTime()));
                        if (!TextUtils.isEmpty(bean.getEndTime()))
                            infoList.add(new SubscribeListFieldsInfo(null, "报名截至日期：", bean.getEndTime()));
                        break;
                    case 2://土地出让公告
                        if (!TextUtils.isEmpty(bean.getReceiving()))
                            infoList.add(new SubscribeListFieldsInfo(receivingId, "受让单位：", bean.getReceiving()));
                        if (!TextUtils.isEmpty(price))
                            infoList.add(new SubscribeListFieldsInfo(null, "成交金额：", price));
                        if (!TextUtils.isEmpty(bean.getIssueTime()))
                            infoList.add(new SubscribeListFieldsInfo(null, "发布日期：", bean.getIssueTime()));
                        break;
                    case 3://拟建项目
                        if (!TextUtils.isEmpty(bean.getEmployer()))
                            infoList.add(new SubscribeListFieldsInfo(employerId, "建设单位：", bean.getEmployer()));
                        if (!TextUtils.isEmpty(price))
                            infoList.add(new SubscribeListFieldsInfo(null, "总投资：", price));
                        if (!TextUtils.isEmpty(bean.getIssueTime()))
                            infoList.add(new SubscribeListFieldsInfo(null, "发布日期：", bean.getIssueTime()));
                        break;
                    case 4://中标候选人第一名公示
                        if (!TextUtils.isEmpty(bean.getReceiving()))
                            infoList.add(new SubscribeListFieldsInfo(null, "第一名单位：", bean.getReceiving()));
                        if (!TextUtils.isEmpty(bean.getIssueTime()))
                            infoList.add(new SubscribeListFieldsInfo(null, "发布日期：", bean.getIssueTime()));
                        break;
                    case 5://中标结果公示
                        if (!TextUtils.isEmpty(bean.getReceiving()))
                            infoList.add(new SubscribeListFieldsInfo(receivingId, "中标单位：", bean.getReceiving()));
                        if (!TextUtils.isEmpty(bean.getIssueTime()))
                            infoList.add(new SubscribeListFieldsInfo(null, "发布日期：", bean.getIssueTime()));
                        break;
                }
                bean.setFieldsList(infoList);
            }
            RecyclerView fieldsList = holder.getView(R.id.rv_fields);
            fieldsList.setNestedScrollingEnabled(false);
            List<SubscribeListFieldsInfo> fields = bean.getFieldsList();
            if (fields != null && fields.size() > 0) {
                fieldsList.setVisibility(View.VISIBLE);
                // Like the labels, the field list gets a new adapter on every bind.
                initFieldsList(fieldsList, fields);
            } else {
                fieldsList.setVisibility(View.GONE);
            }
            //点击跳转
            holder.setOnClick(R.id.tv_content, view -> onSubscribeClick(bean, view));
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while binding one row is reported under the feed tag and leaves that row
            // partly drawn.
            CrashReporter.reportException("=商机快讯=", e);
        }
    }

    /**
     * 最新商机快讯-字段内容列表初始化
     */
    private void initFieldsList(RecyclerView recyclerView, List<SubscribeListFieldsInfo> list) {
        // The layout manager and adapter are replaced on every call. The decoration is added only
        // when the list has none, so rebinding the same RecyclerView does not stack extra spacing.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new SpaceItemDecoration(4));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<SubscribeListFieldsInfo>(getContext(), list) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean parent, SubscribeListFieldsInfo bean, int position) {
                    //【1】数据渲染
                    holder.setHtmlContent(R.id.tv_field_title, bean.getTitle());
                    holder.setHtmlContent(R.id.tv_content, bean.getContent());
                    //【2】数据渲染-点击跳转
                    holder.setOnClick(R.id.tv_content, view -> openFieldDetail(bean, view));
                }

                @Override
                public int getLayoutType(SubscribeListFieldsInfo data, int position) {
                    return R.layout.item_subscribe_field;
                }

                private void openFieldDetail(SubscribeListFieldsInfo info, View view) {
                    // Type 6 opens company details with the field's id; a field without an id is
                    // stopped there before any page starts.
                    openDetailPage(6, info.getId());
                }
            });
        }
    }

    /**
     * 最新商机快讯-标签列表初始化
     */
    private void initLabelList(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> list) {
        if (recyclerView != null) {
            // AutoLineFeedLayoutManager is used for the labels, and the same decoration-count
            // guard as initFieldsList keeps the spacing from stacking.
            recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new SpaceItemDecoration(6, 6));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), list) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean parent, BaseMultipleChoiceInfo bean, int position) {
                    //【1】数据渲染
                    TextShape shapeButton = holder.getView(R.id.tv_name);
                    shapeButton.setText(TextUtils.isEmpty(bean.getName()) ? "" : Html.fromHtml(bean.getName()));
                    // The region label (id -1) gets area colors and every other label gets tag
                    // colors.
                    shapeButton.setSolidColor(ResourceUtils.getColor(bean.getId() == -1 ? R.color.label_area_bg : R.color.label_tag_bg));
                    shapeButton.setTextColor(ResourceUtils.getColor(bean.getId() == -1 ? R.color.label_area_text : R.color.label_tag_text));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                    return R.layout.item_subscribe_label;
                }
            });
        }
    }

    /**
     * 保存本地省份信息
     */
    private void saveLocalProvince() {
        try {
            // The raw value saved under "prepar_province" is converted through
            // UserSessionUtil.getLocalInfo. Its province id is then written under two keys, and
            // its province name is written under "city_name" only when non-empty. A null result
            // throws inside the try and is reported.
            String prepareProvince = SharedPrefs.getInstance().getString("prepar_province");
            if (!TextUtils.isEmpty(prepareProvince)) {
                MyLocalBean localInfo = UserSessionUtil.getLocalInfo(prepareProvince);
                String cityName = localInfo.getProvinceName();
                SharedPrefs.getInstance().putString2("my_share_loacal", localInfo.getProvinceId());
                SharedPrefs.getInstance().putString2("location_area_id", localInfo.getProvinceId());
                if (!TextUtils.isEmpty(cityName)) {
                    SharedPrefs.getInstance().putString2("city_name", cityName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 排行榜企业列表初始化
     */
    private void initProjectRankList(String order, RecyclerView recyclerView, List<HomeProjectRankInfo.DataBean.ListBean> list) {
        if (recyclerView != null) {
            // Change animations are turned off on the outer ranking list (listThree), which
            // showProjectRank refreshes with notifyItemChanged, not on the inner list passed in.
            RecyclerView.ItemAnimator animator = mBindView.listThree.getItemAnimator();//避免item局部刷新出现闪屏情况
            if (animator != null) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<HomeProjectRankInfo.DataBean.ListBean>(getContext(), list) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean parent, HomeProjectRankInfo.DataBean.ListBean bean, int position) {
                    //【1】数据渲染
                    holder.setImageRes(R.id.iv_icon, position < 3 ? R.drawable.ic_rank_top : R.drawable.ic_rank_normal);//奖杯icon
                    holder.setText3(R.id.tv_rank_number, String.valueOf(position + 1));//名次
                    holder.setTextColor2(R.id.tv_rank_number, position < 3 ? R.color.rank_top_text : R.color.rank_normal_text);
                    holder.setTextOrDash(R.id.tv_company_name, bean.getCompanyName());//企业名称
                    // A "count" card shows the win count, and any other order shows the rounded
                    // money value.
                    holder.setHtmlContent(R.id.tv_rank_value, "count".equals(order) ? String.valueOf(bean.getCount()) : bean.getRoundedMoney());//排序内容
                    holder.setText3(R.id.tv_rank_symbol, "+");//排序内容附带符号
                    // The "+" sign appears only on non-count cards whose row has a non-empty
                    // symbol.
                    holder.setViewVisibility(R.id.tv_rank_symbol, "count".equals(order) || TextUtils.isEmpty(bean.getSymbol()) ? View.GONE : View.VISIBLE);
                    //点击跳转
                    holder.setOnClick(R.id.tv_company_name, view -> openCompany(bean, view));
                }

                @Override
                public int getLayoutType(HomeProjectRankInfo.DataBean.ListBean data, int position) {
                    return R.layout.item_home_rank_company;
                }

                private void openCompany(HomeProjectRankInfo.DataBean.ListBean bean, View view) {
                    // A non-positive company id makes the name not clickable.
                    if (bean.getCompanyId() <= 0) return;
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("companyId", String.valueOf(bean.getCompanyId()));
                    // Type 31 passes this bundle on to company details, and the login check in
                    // openPageWithBundle still applies.
                    openPageWithBundle(31, bundle);
                }
            });
        }
    }

    /**
     * 排行榜列表初始化
     */
    private void initRankingList() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        // Cards scroll sideways, one per sort order.
        mBindView.listThree.setLayoutManager(manager);
        RecyclerView.ItemAnimator animator = mBindView.listThree.getItemAnimator();//避免item局部刷新出现闪屏情况
        if (animator != null)
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        rankingAdapter = new HeaderRecyclerAdapter<HomeRankingListInfo>(getContext(), rankingList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean parent, HomeRankingListInfo bean, int position) {
                //【1】榜单数据渲染
                RecyclerView rankingList = holder.getRecyclerView(R.id.rv_rank);
                List<HomeProjectRankInfo.DataBean.ListBean> list = bean.getList();
                // A card has no rows until showProjectRank stores a list on it, and until then its
                // inner list is left untouched. The local name here hides the rankingList field.
                if (list != null) initProjectRankList(bean.getOrder(), rankingList, bean.getList());
                //表格选项卡切换：type：描述（1：施工，2：监理，3：勘察设计）
                TextShape tabTypeOne = holder.getView(R.id.tv_tab_construction);
                TextShape tabTypeTwo = holder.getView(R.id.tv_tab_supervision);
                TextShape tabTypeThree = holder.getView(R.id.tv_tab_survey_design);
                // Tender types 1, 2 and 3 (construction, supervision, survey and design) each
                // highlight one tab with white bold text on the primary color. Any other value
                // leaves all three tabs plain.
                tabTypeOne.setTextColor(ResourceUtils.getColor(bean.getSelectTenderType() == 1 ? R.color.white : R.color.tab_text_normal));
                tabTypeTwo.setTextColor(ResourceUtils.getColor(bean.getSelectTenderType() == 2 ? R.color.white : R.color.tab_text_normal));
                tabTypeThree.setTextColor(ResourceUtils.getColor(bean.getSelectTenderType() == 3 ? R.color.white : R.color.tab_text_normal));
                tabTypeOne.setSolidColor(ResourceUtils.getColor(bean.getSelectTenderType() == 1 ? R.color.primary : R.color.white));
                tabTypeTwo.setSolidColor(ResourceUtils.getColor(bean.getSelectTenderType() == 2 ? R.color.primary : R.color.white));
                tabTypeThree.setSolidColor(ResourceUtils.getColor(bean.getSelectTenderType() == 3 ? R.color.primary : R.color.white));
                tabTypeOne.setTypeface(Typeface.defaultFromStyle(bean.getSelectTenderType() == 1 ? Typeface.BOLD : Typeface.NORMAL));
                tabTypeTwo.setTypeface(Typeface.defaultFromStyle(bean.getSelectTenderType() == 2 ? Typeface.BOLD : Typeface.NORMAL));
                tabTypeThree.setTypeface(Typeface.defaultFromStyle(bean.getSelectTenderType() == 3 ? Typeface.BOLD : Typeface.NORMAL));
                //金额/数量排序榜单切换
                holder.setText3(R.id.tv_rank_column, "count".equals(bean.getOrder()) ? "中标数量" : "中标金额");
                // The column title and icon follow the card's sort order, "count" or otherwise
                // money.
                holder.setImageRes(R.id.iv_rank_type, "count".equals(bean.getOrder()) ? R.mipmap.ic_rank_count : R.mipmap.ic_rank_money);//icon
                //【2】榜单-数据渲染-交互
                tabTypeOne.setOnClickListener(view -> openTenderTypeOne(bean, view));
                // A tab tap only sends a request; the highlight changes when showProjectRank
                // stores the new tender type.
                tabTypeTwo.setOnClickListener(view -> openTenderTypeTwo(bean, view));
                tabTypeThree.setOnClickListener(view -> openTenderTypeThree(bean, view));
                // "More" on a card opens the ranking web page with this card's filters.
                holder.getView(R.id.tv_rank_more).setOnClickListener(view -> openRankingDetail(bean, view));
            }

            @Override
            public int getLayoutType(HomeRankingListInfo data, int position) {
                return R.layout.item_home_ranking;
            }

            private void openTenderTypeOne(HomeRankingListInfo bean, View view) {
                loadRankingPage(bean, 1);
            }

            private void openTenderTypeTwo(HomeRankingListInfo bean, View view) {
                loadRankingPage(bean, 2);
            }

            private void openTenderTypeThree(HomeRankingListInfo bean, View view) {
                loadRankingPage(bean, 3);
            }

            private void openRankingDetail(HomeRankingListInfo bean, View view) {
                Map<String, Object> parameter = new HashMap<>();
                // Maps the tender type to its Chinese name, with an empty string for any value
                // other than 1 to 3.
                parameter.put("tenderType", bean.getSelectTenderType() == 1 ? "施工" : (bean.getSelectTenderType() == 2 ? "监理" : (bean.getSelectTenderType() == 3 ? "勘察设计" : "")));
                parameter.put("province", bean.getProvinceId());
                parameter.put("city", bean.getCityId());
                parameter.put("provinceName", bean.getProvince());
                parameter.put("cityName", bean.getCity());
                parameter.put("startTenderDate", bean.getStartTenderDate());
                parameter.put("endTenderDate", bean.getEndTenderDate());
                parameter.put("order", bean.getOrder());
                parameter.put("monthly", "月度");
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // The whole filter map travels as one JSON string under "obj". Type 32 then adds
                // the page path and title to this same bundle and opens it without a login check.
                bundle.putString("obj", GsonUtil.getGson().toJson(parameter));
                openPageWithBundle(32, bundle);
            }
        };
        mBindView.listThree.addItemDecoration(new PaddingItemDecoration(10, 0, 10, 10, 0, 0));
        mBindView.listThree.setAdapter(rankingAdapter);
    }

    /**
     * 刷新控件滑动开关
     */
    private void setRefreshEnabled(boolean enabled) {
        // Scrolling to y 40 calls this with false and disables pull-to-refresh; returning to y 0
        // enables it again. Any spinner in progress is stopped on each real change.
        if (refreshEnabled == enabled) {
            return;
        }
        refreshEnabled = enabled;
        mBindView.refreshLayout.setRefreshing(false);
        mBindView.refreshLayout.setEnabled(refreshEnabled);
    }

    /**
     * 查询选项卡样式切换：status：是否选中
     */
    private void setTabState(TextView textView, TextView divider, boolean status) {
        // Null views are skipped. The divider uses INVISIBLE rather than GONE, so hiding it keeps
        // the tab's layout size.
        if (textView != null) {
            textView.setTextColor(ResourceUtils.getColor(status ? R.color.white : R.color.search_tab_text_normal));
            textView.setTypeface(Typeface.defaultFromStyle(status ? Typeface.BOLD : Typeface.NORMAL));
        }
        if (divider != null) {
            divider.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 查询Tab切换：type：选项卡下标（0~3）
     */
    private void switchSearchTab(int type) {
        // Each of the four tabs is paired with its divider view, and exactly one tab is selected
        // when type is 0 to 3. Any other type leaves all tabs unselected and sets an empty hint.
        searchType = type;
        setTabState(mBindView.extraTextOne, mBindView.badgeShape, type == 0);
        setTabState(mBindView.extraTextTwo, mBindView.tagShapeOne, type == 1);
        setTabState(mBindView.extraTextThree, mBindView.tagShapeTwo, type == 2);
        setTabState(mBindView.extraTextFour, mBindView.tagShapeThree, type == 3);

        // 根据选中的Tab切换Hint文案
        String hintText = "";
        switch (type) {
            case 0:
                hintText = "请输入企业名称、统一社会信用代码等关键词";
                break;
            case 1:
                hintText = "请输入项目名称或项目关键字，如：房建 地基";
                break;
            case 2:
                hintText = "请输入人员姓名";
                break;
            case 3:
                hintText = "请输入项目名称、建设规模等关键词";
                break;
        }
        // The same hint is written to both search bar text views, noteText and footerText.
        mBindView.noteText.setText(hintText);
        mBindView.footerText.setText(hintText);
    }

    /**
     * 最新商机快讯-标题样式处理
     */
    private void updateSubscribeHeader(boolean hasSub) {
        //【1】切换标题
        mBindView.tagShapeFour.setText(ResourceUtils.getString2(hasSub ? R.string.subscribe_title_with_plan : R.string.subscribe_title_default));
        // The plan-management view is shown only when the user has a plan.
        mBindView.tagShapeSix.setVisibility(hasSub ? View.VISIBLE : View.GONE);
        //【2】切换方案名称
        mBindView.titleText.setText(ResourceUtils.getString2(hasSub ? R.string.subscribe_manage_with_plan : R.string.subscribe_manage_default));
        mBindView.actionText.setText(ResourceUtils.getString2(hasSub ? R.string.subscribe_more_with_plan : R.string.subscribe_more_default));
    }

    /**
     * 最新商机快讯列表初始化
     */
    private void initSubscribeList() {
        // Rows are drawn by bindSubscribeItem, which also reads hasSubscription and the size of
        // subscribeList.
        mBindView.listFour.setLayoutManager(new LinearLayoutManager(getContext()));
        subscribeAdapter = new HeaderRecyclerAdapter<UserSubscribeListInfo.DataBean.ListBean>(getContext(), subscribeList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean parent, UserSubscribeListInfo.DataBean.ListBean bean, int position) {
                bindSubscribeItem(holder, bean, position);
            }

            @Override
            public int getLayoutType(UserSubscribeListInfo.DataBean.ListBean data, int position) {
                return R.layout.item_home_subscribe;
            }
        };
        mBindView.listFour.setAdapter(subscribeAdapter);
    }

    /**
     * 首页导航菜单-列表数据初始化
     */
    private void initMenuGrid() {
        // The menu grid has five columns.
        mBindView.listTwo.setLayoutManager(new GridLayoutManager(getContext(), 5));
        menuAdapter = new HeaderRecyclerAdapter<HomeMenuInfo.DataBean.ListBean>(getContext(), menuList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean parent, HomeMenuInfo.DataBean.ListBean bean, int position) {
                //【1】数据渲染
                AppCompatImageView iconImage = holder.getView(R.id.iv_icon);
                // The icon is loaded from the item's SVG link, and the same default drawable is
                // used as placeholder and as error image.
                GlideUtil.loadSvgIcon(iconImage, bean.getSvgIcon(), R.drawable.ic_menu_default, R.drawable.ic_menu_default);//通过svg链接加载图标
                holder.setText3(R.id.tv_name, bean.getWords());

                //【2】点击事件
                holder.setOnClick(R.id.layout_menu_item, view -> openMenuItem(bean, view));
            }

            @Override
            public int getLayoutType(HomeMenuInfo.DataBean.ListBean data, int position) {
                return R.layout.item_home_menu;
            }

            private void openMenuItem(HomeMenuInfo.DataBean.ListBean bean, View view) {
                // An empty href makes the item inert. An hrefType of 1 opens the link in the web
                // page with the item's words as title. Otherwise the local page type is resolved
                // from href once through CodeUtil.getIndustryCode and cached on the bean while it
                // is -1; a result of -2 does nothing. For example, href resolving to 4 opens the
                // project option page.
                String href = bean.getHref();
                if (TextUtils.isEmpty(href)) return;
                if (bean.getHrefType() == 1) {//外链
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("path", href);
                    bundle.putString("title", bean.getWords());
                    Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                } else {//本地页面跳转
                    if (bean.getLocalPageType() == -1) {
                        bean.setLocalPageType(CodeUtil.getIndustryCode(href));
                    }
                    if (bean.getLocalPageType() == -2) return;
                    openPage(bean.getLocalPageType());
                }
            }
        };
        mBindView.listTwo.setAdapter(menuAdapter);
    }

    /**
     * 资讯跳转处理
     */
    private void openArticle(HomeArticleListInfo.DataBean bean) {
        // The checks run in a fixed order: network, then login, then a null bean, then an id that
        // is not positive. A logged-out user is sent to registration before the bean is even
        // looked at.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (!checkLoginOrRegister()) return;
        if (bean == null) {
            showToast("暂无该资讯详情");
            return;
        }
        if (bean.getId() <= 0) {
            showToast("暂无该资讯详情");
            return;
        }
        // Article type 2 is a video and needs a file path. All other types open the article
        // details page with only the id.
        if (bean.getArticleType() == 2) {
            if (TextUtils.isEmpty(bean.getFilePath())) {
                showToast("暂无视频播放地址");
                return;
            }
            //视频播放
            Intent intent = new Intent(getContext(), VideoPlay2Activity.class);
            intent.putExtra("id", bean.getId());
            // The cover extra is the bean's cover path with a fixed file host prefix, the same
            // prefix showBanner uses for images.
            intent.putExtra("coverImgUrl", "https://files.assets.example/" + bean.getCover());
            intent.putExtra("videoDownloadUrl", bean.getFilePath());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("author", bean.getAuthor());
            intent.putExtra("viewCount", bean.getViewCount());
            intent.putExtra("publicDate", bean.getPublicDateText());
            // Both branches start the page with NEW_TASK and CLEAR_TOP flags through the
            // fragment's context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
            intent.putExtra("id", bean.getId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
        }
    }

    /**
     * 页面跳转处理
     */
    private void openPage(int type) {
        // Pages opened this way get no extras, except type 32, which builds its own bundle.
        openPageWithBundle(type, null);
    }

    /**
     * The network is checked first, and then the login for every type except 15 and 32. A type
     * that matches no case does nothing after these checks. The bundle is read only by cases 31
     * and 32.
     */
    private void openPageWithBundle(int type, Bundle bundle) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (type != 15 && type != 32 && !checkLoginOrRegister()) {// 询价服务(15)和排行榜(32)无需登录/注册检查
            return;
        }
        Context context = getContext();
        switch (type) {
            case 1://公司查询-选项
                Navigator.getInstance().startActivity(context, QueryCompanyOptionActivity.class);
                break;
            case 2://综合查询-选项
                Navigator.getInstance().startActivity(context, CombinedQueryHomeActivity.class);
                break;
            case 3://人员查询-选项
                Navigator.getInstance().startActivity(context, PersonnelOptionActivity.class);
                break;
            case 4://查项目（中标项目）-选项
                Navigator.getInstance().startActivity(context, ZhongBiaoAchievementOptionActivity.class);
                break;
            case 5://四库一平台-选项
                Navigator.getInstance().startActivity(context, SikuyipingtaiOptionActivity.class);
                break;
            case 6://查成果-选项
                Navigator.getInstance().startActivity(context, SelectCheckAchievementTypeActivity.class);
                break;
            case 7://证书即将到期筛选-选项
                Navigator.getInstance().startActivity(context, CertificateBecomeDueActivity.class);
                break;
            case 8://土地供应查询
                Navigator.getInstance().startActivity(context, LandSupplyInquiryActivity.class);
                break;
            case 10://奖项-选项
                Navigator.getInstance().startActivity(context, HonoraryAwardsOptionActivity.class);
                break;
            case 11://信用评价-选项
                Navigator.getInstance().startActivity(context, CreditEvaluationOptionActivity.class);
                break;
            case 12://查诚信-选项
                Navigator.getInstance().startActivity(context, SelectZhaChengxinActivity.class);
                break;
            case 13://安全生产许可证-选项
                Navigator.getInstance().startActivity(context, SelectSafetyPermitActivity.class);
                break;
            case 14://专题
                Navigator.getInstance().startActivity(context, SpecialSubjectActivity.class);
                break;
            case 15://询价服务
                Navigator.getInstance().startActivity(context, InquiryServiceActivity.class);
                break;
            case 16://在建项目-选项
                Navigator.getInstance().startActivity(context, ProjectsUnderConstructionOptionActivity.class);
                break;
            case 19://招标 – 选项
                Navigator.getInstance().startActivity(context, BiddingProjectOptionActivity.class);
                break;
            case 20://拟建项目 – 选项
                Navigator.getInstance().startActivity(context, ProposedProjectOptionActivity.class);
                break;
            case 21://查全网成果-查询
                Navigator.getInstance().startActivity(context, WholeNetworkAchievementOptionActivity.class);
                break;
            case 30://资讯列表
                Navigator.getInstance().startActivity(context, ArticleListActivity.class);
                break;
            case 31://企业详情
                Navigator.getInstance().startActivityWithExtra(context, CompanyDetailsActivity.class, bundle);
                break;
            case 32://排行榜
                // Menu and title clicks reach this case without a bundle, so one is created to
                // carry the path and title.
                if (bundle == null) {
                    bundle = Navigator.getInstance().getCleanBundle();
                }
                bundle.putString("path", "https://wrap.portal.example/pages/thecharts/index");
                bundle.putString("title", "排行榜");
                Navigator.getInstance().startActivityWithExtra(context, CommonAgentWeb.class, bundle);
                break;
            case 33://订阅管理
                Navigator.getInstance().startActivity(getContext(), SubscriptionManagementActivity.class);
                break;
            case 34://查看更多-订阅列表
                Intent i = new Intent(getContext(), UserSubscribeListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The "more" link passes dataType 6, while case 35 passes no dataType and
                // openDetailPage case 7 passes 4.
                i.putExtra("dataType", 6);
                startActivity(i);
                break;
            case 35://查看更多-订阅列表
                Intent subscribeListIntent = new Intent(getContext(), UserSubscribeListActivity.class);
                subscribeListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(subscribeListIntent);
                break;
            case 36://推荐商机
                Navigator.getInstance().startActivity(getContext(), RecommendBusinessOpportunitiesActivity.class);
                break;
        }
    }

    /**
     * 最新商机快讯等详情跳转处理：type：商机类型或页面类型，id：详情id或企业id
     */
    private void openDetailPage(int type, String id) {
        // Network and login are checked first. The id must be non-empty for every type except 7
        // and 8, which open list or add pages that do not need one.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (!checkLoginOrRegister()) return;
        //type为【7】或【8】时不要求id必填
        if (type != 7 && type != 8 && TextUtils.isEmpty(id)) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        switch (type) {
            case 1://标讯详情
                bundle.putString("id", id);
                bundle.putString("path", "https://wrap.portal.example/pages/business/detail");
                bundle.putString("title", "标讯详情");
                // Types 1 and 3 show web pages that receive the detail id next to their path and
                // title; types 2, 4 and 5 start native activities with the id alone.
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                break;
            case 2://土地详情
                bundle.putString("id", id);
                Navigator.getInstance().startActivityWithExtra(mContext, LandInfoDetailsActivity.class, bundle);
                break;
            case 3://拟建详情
                bundle.putString("id", id);
                bundle.putString("path", "https://wrap.portal.example/pages/nj/detail");
                bundle.putString("title", "拟建详情");
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                break;
            case 4://中标候选人详情
            case 5://中标详情
                bundle.putString("id", id);
                Navigator.getInstance().startActivityWithExtra(mContext, ZhongBiaoNewsFlashDetailsActivity.class, bundle);
                break;
            case 6://企业详情
                bundle.putString("companyId", id);
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
                break;
            case 7://订阅列表
                Intent i = new Intent(getContext(), UserSubscribeListActivity.class);
                i.putExtra("dataType", 4);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;
            case 8://添加订阅方案
                Navigator.getInstance().startActivity(getContext(), AddSubscriptionOptionActivity.class);
                break;
        }
    }

    @Override
    protected HomePresenter getMPresenter() {
        // The presenter is built with this fragment as its view, so its results arrive in the
        // show* methods below.
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_page;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // After the base handling, a change in the user's level reloads every section and updates
        // the VIP icon.
        super.getLoginUserLevelChangeRefresh();
        refreshAllData();
        refreshVipIcon();
    }

    @Override
    protected void initData() {
        // DateUtil.getDateParts(-1) is expected to give start date, end date and month at indexes
        // 0 to 2. A null result leaves all three fields null, and the ranking requests then carry
        // null dates.
        String[] dates = DateUtil.getDateParts(-1);
        if (dates != null) {
            startDate = dates[0];
            endDate = dates[1];
            currentMonth = dates[2];
        }
        //【1】保存本地省份信息
        saveLocalProvince();
        //导航菜单-宫格列表
        initMenuGrid();
        //最新商机快讯
        initSubscribeList();
        //行业资讯
        initArticleList();
        //排行榜
        initRankingList();

        //点击事件
        mBindView.titleText.setOnClickListener(this);
        // These views share onClick with those wired in initView.
        mBindView.tagShapeSix.setOnClickListener(this);
        mBindView.sectionOneShape.setOnClickListener(this);
        mBindView.detailText.setOnClickListener(this);
        mBindView.statusText.setOnClickListener(this);
        mBindView.tagShapeFive.setOnClickListener(this);
        // The ranking title and its "more" link are found through the root view rather than
        // through a binding field.
        mBindView.getRoot().findViewById(R.id.layout_ranking_title).setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.tv_ranking_more).setOnClickListener(this);

        //【2】banner广告位：优先使用本地缓存
        String bannerData = SharedPrefs.getInstance().getString("bannerData");
        // Cached banner JSON is shown before the network answer. Without a cache, initBanner runs
        // on its own and hides the empty banner section.
        if (!TextUtils.isEmpty(bannerData)) {
            // A cache entry that parses to null still reaches showBanner, which then just
            // calls initBanner.
            showBanner(GsonUtil.fromJson2(bannerData, BannerBean.class), -1);
        } else {
            // With no cache, bannerImages is still empty here, so this only hides the banner
            // section.
            initBanner();
        }
        //【3】导航菜单：本地缓存
        String menuJson = SharedPrefs.getInstance().getString("homeMenuJson");
        // Menu JSON cached by an earlier showMenu call is drawn immediately.
        if (!TextUtils.isEmpty(menuJson)) {
            // Type -1 marks cached data, and showMenu writes to the cache only for type 1, so
            // replaying the cache does not write it again.
            showMenu(GsonUtil.fromJson2(menuJson, HomeMenuInfo.class), -1);
        }

        //【4】发送通知
        EventBus.getDefault().post(new MessageEvent(13));
        //记录首页已打开
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);

        //头部图标点击
        mBindView.iconImage.setOnClickListener(this);

        //初始化切换Tab
        switchSearchTab(0);
        //是否是Vip更新topIcon图标
        refreshVipIcon();
        //刷新数据
        refreshAllData();
    }

    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);  // 订阅事件
        isLoadingDialog = false;
        //【1】下拉刷新
        mBindView.refreshLayout.setOnRefreshListener(this);
        // The spinner cycles through three colors.
        mBindView.refreshLayout.setColorSchemeResources(R.color.primary, R.color.refresh_scheme_second, R.color.refresh_scheme_third);
        mBindView.topLayout.setOnClickListener(this);
        mBindView.footerLayout.setOnClickListener(this);
        mBindView.leftLayout.setOnClickListener(this);
        mBindView.rightLayout.setOnClickListener(this);
        mBindView.gradientTitle.setOnClickListener(this);
        // The limited-offer title is drawn with a gradient from the primary color to the end
        // color.
        mBindView.gradientTitle.setGradientColors(R.color.primary, R.color.gradient_end);//gradient渐变
        mBindView.sectionThreeShape.setOnClickListener(this);
        mBindView.sectionTwoShape.setOnClickListener(this);
        //【2】滑动渐变处理
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getActivity());
        // Both the sticky header and the top section are pushed down by the status bar height so
        // their content sits below it.
        mBindView.gradientHeader.setPadding(0, statusBarHeight, 0, 0);
        mBindView.sectionFourLayout.setPadding(0, statusBarHeight, 0, 0);

        //计算触发数据
        mBindView.scrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                try {
                    // Pull-to-refresh works only while the page is scrolled to the very top.
                    setRefreshEnabled(y == 0);
                    // With a threshold of 300, y 299 gives state 0 and y 300 gives state 1;
                    // nothing changes until the state actually flips.
                    int tempState = y >= scrollThreshold ? 1 : 0;
                    if (scrollState == tempState) {
                        return;
                    }
                    scrollState = tempState;
                    mBindView.sectionThreeShape.setVisibility(scrollState == 1 ? View.VISIBLE : View.GONE);
                    // The alpha is set to exactly 0 or 1, so the sticky header switches fully on
                    // or off instead of fading.
                    mBindView.gradientHeader.setAlpha(scrollState);
                } catch (Exception e) {
                    CrashReporter.reportException(getClass().getSimpleName() + "计算滑动渐变效果=", e);
                }
            }
        });
        //顶部标题高度
        int topTitleHeight = 255, scrollHeight;
        try {
            // A measure spec of 0 asks for the view's unspecified natural size, read before
            // layout; if measuring throws, 255 stays as the header height.
            mBindView.gradientHeader.measure(0, 0);
            topTitleHeight = mBindView.gradientHeader.getMeasuredHeight();
        } catch (Exception ignore) {
        }
        //滑动触发高度
        try {
            mBindView.sectionFourLayout.measure(0, 0);
            scrollHeight = mBindView.sectionFourLayout.getMeasuredHeight();
            // With a section height of 600 and a header height of 255, the header turns on at y
            // 345, the point where the section's bottom meets the header.
            scrollThreshold = scrollHeight - topTitleHeight;
        } catch (Exception ignore) {
            // Used only when the section cannot be measured.
            scrollThreshold = 347;
        }
        //【3】处理滑动冲突样式
        mBindView.listTwo.setNestedScrollingEnabled(false);
        // Nested scrolling is off on all four inner lists so that the NestedScrollView scrolls the
        // whole page as one.
        mBindView.listFour.setNestedScrollingEnabled(false);
        mBindView.listOne.setNestedScrollingEnabled(false);
        mBindView.listThree.setNestedScrollingEnabled(false);
        mBindView.sectionThreeShape.setVisibility(View.GONE);
        // The sections start hidden, and their data callbacks reveal them: showUserSubscribe,
        // showArticleList and showLocationInfo.
        mBindView.sectionThreeLayout.setVisibility(View.GONE);
        mBindView.sectionOneLayout.setVisibility(View.GONE);
        mBindView.sectionTwoLayout.setVisibility(View.GONE);
    }

    @Override
    public int getVersion() {
        return 4;
    }

    @Override
    public int getPageCount() {
        return 0;
    }

    @Override
    public void fetchData() {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showUserSubscribe(boolean loading, UserSubscribeListInfo data) {
        // A null response throws at getCode inside the try and is reported, after subscribeList
        // has already been cleared.
        try {
            subscribeList.clear();
            // A failure code shows the server message and leaves the feed empty.
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                UserSubscribeListInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<UserSubscribeListInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null && list.size() > 0) {
                        subscribeList.addAll(list);
                    }
                }
            } else {
                showToast(data.getMsg());
            }
            if (subscribeAdapter != null) {
                subscribeAdapter.notifyDataSetChanged();
            }
            //没有数据显示
            mBindView.counterText.setText(ResourceUtils.getString2(loading ? R.string.subscribe_empty_with_plan : R.string.subscribe_empty_default));
            // The empty-state text is worded by the loading flag and is shown only when the feed
            // has no rows. The "more" view is shown only when there are rows.
            mBindView.counterText.setVisibility(subscribeList.size() == 0 ? View.VISIBLE : View.GONE);
            mBindView.sectionOneShape.setVisibility(subscribeList.size() > 0 ? View.VISIBLE : View.GONE);
            // The feed section is revealed after every response, whether or not it has rows.
            mBindView.sectionThreeLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页订阅列表-数据回调", e);
        }
    }

    @Override
    public void showPrecept(SubscribePreceptListInfo info) {
        // Only non-empty plan ids are collected. A null info, a failure code or an empty list all
        // lead to hasSubscription being false.
        try {
            List<String> list = new ArrayList<>();
            if (info != null) {
                if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                    List<SubscribePreceptListInfo.DataBean> infoList = info.getData();
                    if (infoList != null && infoList.size() > 0) {
                        for (SubscribePreceptListInfo.DataBean bean : infoList) {
                            if (!TextUtils.isEmpty(bean.getId())) {
                                list.add(bean.getId());
                            }
                        }
                    }
                } else {
                    showToast(info.getMsg());
                }
            }
            //判断是否需要切换顶部
            hasSubscription = list.size() > 0;
            updateSubscribeHeader(hasSubscription);
            // The feed request always follows, with the plan flag and ids, so the feed refreshes
            // whether or not the user has plans.
            mPresenter.loadSubscribeResults(hasSubscription, list);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页获取订阅方案名称-数据回调", e);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showMenu(HomeMenuInfo data, int type) {
        // The current menu is cleared only when the response is non-null and successful, so a
        // failed response keeps the current items.
        try {
            if (data != null && ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                menuList.clear();
                HomeMenuInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    if (type == 1) {
                        // Only type 1 responses are written to the cache; cached replays from
                        // initData use -1.
                        SharedPrefs.getInstance().putString2("homeMenuJson", GsonUtil.getGson().toJson(data));
                    }
                    List<HomeMenuInfo.DataBean.ListBean> info = dataBean.getList();
                    if (info != null && info.size() > 0) {
                        menuList.addAll(info);
                    }
                }
            }
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页菜单-数据回调", e);
        }
    }

    @Override
    public void showLocation(CommonLocationInfo data) {
        // Only a successful response with data leads to showLocationInfo and its two ranking
        // requests. Otherwise the ranking section stays as it was.
        try {
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                CommonLocationInfo.DataBean bean = data.getData();
                if (bean != null) {
                    showLocationInfo(bean);
                }
            } else {
                showToast(data.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页获取地址信息-数据回调", e);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showArticleList(HomeArticleListInfo data) {
        // A failure code empties the list, shows the message, and then hides the article section
        // because no groups remain.
        try {
            articleGroups.clear();
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                List<List<HomeArticleListInfo.DataBean>> list = data.getData();
                if (list != null && list.size() > 0) {
                    articleGroups.addAll(list);
                }
            } else {
                showToast(data.getMsg());
            }
            if (articleAdapter != null) {
                articleAdapter.notifyDataSetChanged();
            }
            mBindView.sectionOneLayout.setVisibility(articleGroups.size() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页建筑资讯-数据回调", e);
        }
    }

    @Override
    public void showProjectRank(boolean init, int position, int tenderType, HomeProjectRankInfo data) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                HomeProjectRankInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<HomeProjectRankInfo.DataBean.ListBean> dataList = dataBean.getList();
                    if (dataList != null && dataList.size() > 0) {
                        String order = dataBean.getOrder();
                        int size = rankingList.size();
                        if ("count".equals(order) && size > 0) {//数量排序
                            HomeRankingListInfo bean = rankingList.get(0);
                            bean.setSelectTenderType(tenderType);
                            bean.setList(dataList);
                        }
                        if ("money".equals(order) && size >= 1) {//金额排序
                            HomeRankingListInfo bean = rankingList.get(1);
                            bean.setSelectTenderType(tenderType);
                            bean.setList(dataList);
                        }
                    }
                }
            } else {
                showToast(data.getMsg());
            }
            if (rankingAdapter != null) {
                rankingAdapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页获取地址信息-数据回调", e);
        }
    }

    @Override
    public void showBanner(BannerBean bean, int type) {//数据回调
        // A null bean leaves bannerList and bannerImages as they are and only calls initBanner.
        if (bean == null) {//初始化
            initBanner();
            return;
        }
        try {
            bannerList.clear();
            if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
                // Only type 1 responses replace the cached banner JSON; the cache replay from
                // initData passes -1 and leaves it untouched.
                if (type == 1) {
                    SharedPrefs.getInstance().remove2("bannerData");
                }
                if (type == 1) {
                    SharedPrefs.getInstance().putString2("bannerData", GsonUtil.getGson().toJson(bean));
                }
                List<BannerBean.DataBean> list = bean.getData();
                if (list != null && list.size() > 0) {
                    bannerList.addAll(list);
                }
            } else {
                // A failure code leaves bannerList empty after the clear above, so the images are
                // emptied and initBanner hides the section.
                showToast(bean.getMsg());
            }
            bannerImages.clear();
            for (BannerBean.DataBean dataBean : bannerList) {
                // Each image URL is the fixed file host prefix followed by the entry's picture
                // path.
                bannerImages.add("https://files.assets.example/" + dataBean.getPic());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页轮播图-数据回调", e);
        } finally {
            // The finally block means initBanner runs even after an exception, with whatever
            // images were built up to that point.
            initBanner();
        }
    }

    @Override
    public void showResponse(BaseResponseModel data) {
        try {
            // Only a failure code produces output, a toast with the server message.
            if (!ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                showToast(data.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "首页广告浏览次数更新-数据回调", e);
        }
    }

    @Override
    public void onRefresh() {
        // Offline, the spinner is stopped and a toast is shown. A pull while a reload is pending
        // is dropped.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mBindView.refreshLayout.setRefreshing(false);
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (refreshing) {
            mBindView.refreshLayout.setRefreshing(false);
            return;
        }
        refreshing = true;
        Message message = Message.obtain();
        message.what = 1001;
        // Message 1001 is handled by HomeHandler 1200 ms later, where the reload happens and the
        // flag is cleared.
        handler.sendMessageDelayed(message, 1200);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.layout_search_tab_one) {
            switchSearchTab(0);
        } else if (viewId == R.id.layout_search_tab_two) {
            switchSearchTab(1);
        } else if (viewId == R.id.layout_search_tab_three) {
            switchSearchTab(2);
        } else if (viewId == R.id.layout_search_tab_four) {
            switchSearchTab(3);
        } else if (viewId == R.id.layout_search_bar || viewId == R.id.layout_search_bar_top) {// 根据 searchType 进入不同的查询界面
            if (!checkLoginOrRegister()) return;
            // 检查网络连接
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(R.string.network_unavailable));
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            // 根据 searchType 设置不同的 searchSelectIndex
            switch (searchType) {
                case 0://企业查询
                    bundle.putInt("searchSelectIndex", 0);
                    break;
                case 1:
                    bundle.putInt("searchSelectIndex", 4);
                    break;
                case 2://人员查询
                    bundle.putInt("searchSelectIndex", 1);
                    break;
                case 3://项目查询
                    bundle.putInt("searchSelectIndex", 3);
                    break;
            }
            Navigator.getInstance().startActivityWithExtra(mContext, NewHomeSearchCompanyActivity.class, bundle);
        } else if ((viewId == R.id.iv_vip)) {
            if (!checkLoginOrRegister()) return;
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", "https://wrap.portal.example/pages/memberCenter/vip");
            bundle.putString("title", "会员中心");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        } else if ((viewId == R.id.tv_limited_offer)) {
            // A logged-in user only gets the auth views refreshed; a logged-out user is sent to
            // registration.
            if (UserSession.isLoggedIn()) {
                refreshAuthState();
            } else {
                checkLoginOrRegister();
            }
        } else if ((viewId == R.id.tv_article_more)) {
            openPage(30);
        } else if ((viewId == R.id.tv_ranking_more) || (viewId == R.id.layout_ranking_title)) {
            // The ranking title and its "more" link both open the ranking web page without filters
            // and without a login check.
            openPage(32);
        } else if ((viewId == R.id.tv_subscription_manage)) {
            openPage(33);
        } else if ((viewId == R.id.tv_subscribe_more)) {
            openPage(34);
        } else if ((viewId == R.id.layout_subscribe_more)) {
            // With a plan the full subscription list opens; without one, the
            // recommended-opportunities page opens.
            if (hasSubscription) {
                openPage(35);
            } else {
                openPage(36);
            }
        }
    }

    /**
     * 页面销毁时注销事件订阅
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initView, so no more events reach this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auth views are refreshed each time the fragment resumes, so a login made on another
        // page shows up on return.
        refreshAuthState();
    }

    /**
     * 事件订阅处理
     */
    @Subscribe
    public void onEvent(RefreshEventMessage event) {
        // Without a thread mode the handler runs on the thread that posted the event. Code 29
        // reloads plans and the feed, 31 updates one article's read count, and 32 refreshes the
        // auth views; other codes are ignored.
        try {
            switch (event.getMessage()) {
                case 29://订阅方案更新
                    loadSubscribePrecepts();
                    break;
                case 31://资讯阅读数更新
                    updateArticleViewCount(event.getData());
                    break;
                case 32:
                    refreshAuthState();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //---------------handler-------------------
    private static class HomeHandler extends WeakReferenceHandler<HomeFragment> {
        /**
         * Created once as the fragment's final handler field, so delayed refresh messages are
         * delivered through it.
         */
        public HomeHandler(HomeFragment fragment) {
            super(fragment);
        }

        @Override
        protected void dispatchMessage(HomeFragment fragment, Message msg) {
            // Message 1001 posts MessageEvent 206, refreshes the auth views and reloads every
            // section. The refreshing flag and spinner are reset after the try, so even a failed
            // reload ends the refresh and allows the next pull.
            if (msg.what == 1001) {
                try {
                    EventBus.getDefault().post(new MessageEvent(206));
                    fragment.refreshAuthState();
                    fragment.refreshAllData();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(getClass().getName(), e);
                }
                fragment.refreshing = false;
                fragment.mBindView.refreshLayout.setRefreshing(false);
            }
        }
    }
    //---------------handler-------------------
}
