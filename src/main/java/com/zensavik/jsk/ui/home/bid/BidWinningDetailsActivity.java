/*
 * Shows the details of one winning bid. The project id comes from the launching intent, the
 * presenter loads the record, and onDetailsLoaded fills the fields and stores the names and ids
 * that later clicks and sharing need, then asks for the favorite status. Company, staff,
 * project-unit, source and image taps open other screens only when the matching id or URL was
 * present in the loaded data. The favorite toggle, the share dialog and the share thumbnail all
 * depend on a successful load having set projectName and shareView. The scroll listener switches
 * the header background between two drawables.
 */
package com.zensavik.jsk.ui.home.bid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.util.BitmapUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.BidDetailsBean;
import com.zensavik.jsk.databinding.OrdinaryImageScrollBinding;
import com.zensavik.jsk.databinding.ThreeTextViewBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.bid.presenter.BidDetailPresenter;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.home.activity.BigImagePagerActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import contract.BidDetailContract;
import app.config.WebUrls;
import span.IndexedClickableSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BidWinningDetailsActivity extends BaseActivity<OrdinaryImageScrollBinding, BidDetailPresenter> implements View.OnClickListener, BidDetailContract.BidWinningDetailsView {

    /**
     * Read once from the launching intent and null when the intent carries no action bundle; the
     * share URL uses it as the id parameter.
     */
    private String projectId;
    private String projectName;// 项目名称
    private String companyName;// 中标企业
    private String companyId;// 中标企业id
    private String staffId;// 人员id
    private String projectUnitId;// 项目单位id
    private String snapshotPic;
    private String boundType;
    private String region;// 项目地区
    private String winBidAmount;// 中标金额
    /**
     * Created on the first share tap and released in onDestroy.
     */
    private BottomShareDialog shareHelper;
    /**
     * Path of the saved thumbnail PNG, filled by the first successful build and reused afterwards.
     */
    private String shareImage;
    /**
     * Relative share path with its query string, built once and cached.
     */
    private String shareUrl;
    /**
     * Off-screen thumbnail view inflated after the first successful load; while it is null no
     * share image can be produced.
     */
    private View shareView;
    /**
     * 标题栏背景状态
     * 1：已滚动
     * 0：未滚动
     */
    private int titleBarState;
    /**
     * 默认未被收藏
     */
    private boolean collected = false;

    /**
     * Shows the loading overlay before requesting, so the state layout stays covered until
     * onDetailsLoaded or loadError sets the next state.
     */
    private void refreshData() {
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.loadBidDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bid_winning_details;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void getVerificationRefresh(int currentPage) {
        // Reloads the details after the base class handles the verification refresh; currentPage
        // is not used here.
        super.getVerificationRefresh(currentPage);
        refreshData();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = this.getIntent();
        if (intent != null) {
            // The project id sits inside a nested bundle under this key, not directly in the
            // intent extras.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                projectId = actionBundle.getString("projectId");
            }
        }
    }

    @Override
    protected void initData() {
        // Starts with the uncollected icon until onCollectStatus reports the server value.
        setCollectedState(false);
        refreshData();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.captionText.setText("中标业绩详情");
        mBindView.titleBar.iconOne.setOnClickListener(this);
        mBindView.titleBar.iconTwo.setOnClickListener(this);
        mBindView.titleBar.iconThree.setOnClickListener(this);
        mBindView.text9.setOnClickListener(this);
        mBindView.text10.setOnClickListener(this);
        mBindView.text12.setOnClickListener(this);
        mBindView.image.setOnClickListener(this);
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.state_view_bg);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.state_view_bg);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.state_view_bg);
        // Forwarded to onScrollChanged, which acts only when scrollY reaches or leaves zero.
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    private void showShareDialog() {
        // Built once per activity; the overridden hooks give a three-column grid without the
        // long-image option.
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
                protected void onItemSelected(int itemId, int shareChannel, String title) {
                    // Channel 2 needs a saved thumbnail, so if none can be produced, because no
                    // load has succeeded yet or the capture returned null, the tap does nothing.
                    // Every channel other than 1 and 2 shares a fixed web page using the dialog's
                    // title.
                    switch (shareChannel) {
                        case 1:
                            // 渠道 1 不做处理
                            break;
                        case 2:
                            String filePath = getShareImage(BidWinningDetailsActivity.this);
                            if (!TextUtils.isEmpty(filePath)) {
                                // This local shadows the shareUrl field; buildShareUrl caches the
                                // same value in that field.
                                String shareUrl = getShareUrl(BidWinningDetailsActivity.this);
                                shareMiniProgram(shareUrl, BidWinningDetailsActivity.this.getProjectName() + " 的业绩信息", "https://m.buildinfo.example/download", filePath, null);
                            }
                            break;
                        default:
                            shareWebPage(title, "筑数通-建筑产业大数据综合服务平台", "建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。", "https://m.buildinfo.example/download", null, "https://imgs.buildinfo.example/avatar/1589683088940");
                            break;
                    }
                }
            };
        }
        shareHelper.onShow(1, getContext());
    }

    private String buildShareImage() {
        // Captures and saves only once; while the result is still empty, because shareView is not
        // built or the capture gave no bitmap, the next call tries again.
        if (TextUtils.isEmpty(shareImage)) {
            if (shareView != null) {
                Bitmap bitmap = ScreenshotUtil.captureLayoutView(getContext(), shareView);
                if (bitmap != null) {
                    shareImage = BitmapUtils.savePngToShare(bitmap);
                }
            }
        }
        return shareImage;
    }

    private String buildShareUrl() {
        if (TextUtils.isEmpty(shareUrl)) {
            // The project id and name go in as query parameters; the name is null before a
            // successful load, and a URL built then stays cached.
            Map params = new HashMap<>();
            params.put("id", getProjectId());
            params.put("shareFriendTitle", getProjectName());
            shareUrl = "page-companyNew/results/bidWinning/info" + WebUrls.toQueryString(params);
        }
        return shareUrl;
    }

    private void onScrollChanged(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The state flag makes each branch run once per crossing: scrolling from 0 to 40 and then
        // to 80 changes the background once, and returning to 0 restores it once.
        if (scrollY > 0 && titleBarState == 0) {
            titleBarState = 1;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.bg_header_scrolled));
        }
        if (scrollY == 0 && titleBarState == 1) {
            titleBarState = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.header_top_bg));
        }
    }

    private void onRetryClick(View v) {
        refreshData();
    }

    /**
     * Keeps the flag and the title-bar icon in step; every collect callback goes through here.
     */
    private void setCollectedState(boolean collected) {
        this.collected = collected;
        mBindView.titleBar.iconThree.setImageResource(collected ? R.drawable.ic_collected : R.drawable.ic_uncollected);
    }

    /**
     * Inflated and bound only on the first call, so its texts show the first successful load; an
     * exception is printed and leaves shareView null or without its texts.
     */
    private void buildShareView() {
        try {
            if (shareView == null) {
                shareView = View.inflate(getContext(), R.layout.share_thumbnail_water_conservancy_details_view, null);
                ThreeTextViewBinding binding = DataBindingUtil.bind(shareView);
                if (binding != null) {
                    binding.secondText.setText(getProjectName());
                    binding.firstText.setText(TextUtils.isEmpty(getBoundType()) ? "-" : getBoundType());
                    binding.thirdText.setText(getRegion());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetailsLoaded(BidDetailsBean bean) {
        try {
            if (bean != null) {
                // Both success and pending codes count as a usable result; any other code shows
                // the empty state and the server message.
                if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
                    BidDetailsBean.DataBean data = bean.getData();
                    // These fields back the getters, sharing and the favorite guard; once
                    // projectName is set, the favorite button and the onResume status refresh
                    // start working.
                    projectName = data.getProjectAllName();
                    companyName = data.getCompanyName();
                    boundType = data.getBoundType();
                    winBidAmount = data.getWinBidAmount();
                    region = data.getRegion();
                    // The history entry and the favorite status are requested only after the
                    // record has arrived, so they never run for an unloaded project.
                    mPresenter.addBrowsingHistory(data.getProjectAllName());
                    mPresenter.loadCollectStatus();
                    mBindView.text1.setText(TextUtils.isEmpty(data.getProjectAllName()) ? "-" : data.getProjectAllName());
                    mBindView.text2.setText(TextUtils.isEmpty(data.getWinBidAmount()) ? "-" : data.getWinBidAmount());
                    mBindView.text3.setText(TextUtils.isEmpty(data.getWinBidTime()) ? "-" : data.getWinBidTime());
                    // The period gets a unit suffix only when present; an empty value shows a
                    // dash.
                    mBindView.text4.setText(TextUtils.isEmpty(data.getPeriod()) ? "-" : data.getPeriod() + "天");
                    mBindView.text5.setText(TextUtils.isEmpty(data.getBoundType()) ? "-" : data.getBoundType());
                    // Example: 12.5 becomes 12.5%, a value containing ** is shown as is with no
                    // suffix, and an empty value stays a dash.
                    String lowerRate = "-";
                    if (!TextUtils.isEmpty(data.getLowerRate())) {
                        lowerRate = data.getLowerRate();
                        if (!lowerRate.contains("**")) {
                            lowerRate = data.getLowerRate() + "%";
                        }
                    }
                    mBindView.text6.setText(lowerRate);
                    mBindView.text7.setText(TextUtils.isEmpty(data.getRegion()) ? "-" : data.getRegion());
                    List<BidDetailsBean.DataBean.OtherSourceBean> listSourceName = data.getOtherSource();
                    // Null entries and entries without a name are dropped here, so setSourceLinks
                    // gets only non-empty names and its span offsets match the joined text.
                    if (listSourceName != null && listSourceName.size() > 0) {
                        List<BidDetailsBean.DataBean.OtherSourceBean> sourceBeans = new ArrayList<>();
                        for (int i = 0; i < listSourceName.size(); i++) {
                            BidDetailsBean.DataBean.OtherSourceBean sourceBean = listSourceName.get(i);
                            if (sourceBean != null && !TextUtils.isEmpty(sourceBean.getSourceName())) {
                                sourceBeans.add(sourceBean);
                            }
                        }
                        setSourceLinks(mBindView.text8, sourceBeans);
                    } else {
                        mBindView.text8.setText("-");
                    }
                    mBindView.text9.setText(TextUtils.isEmpty(data.getCompanyName()) ? "-" : data.getCompanyName());
                    companyId = data.getCompanyId();
                    mBindView.text9.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(companyId) ? R.color.text_normal : R.color.text_link));
                    mBindView.text10.setText(TextUtils.isEmpty(data.getStaffName()) ? "-" : data.getStaffName());
                    staffId = data.getStaffId();
                    mBindView.text10.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(staffId) ? R.color.text_normal : R.color.text_link));
                    mBindView.text11.setText(TextUtils.isEmpty(data.getRegisterNo()) ? "-" : data.getRegisterNo());
                    mBindView.text12.setText(!TextUtils.isEmpty(data.getProjectUnit()) ? data.getProjectUnit() : "-");
                    // Ids of zero or below count as absent, which makes the text plain and turns
                    // its click into a no-op.
                    projectUnitId = data.getProjectUnitId() <= 0 ? "" : String.valueOf(data.getProjectUnitId());
                    mBindView.text12.setTextColor(ResourceUtils.getColor(TextUtils.isEmpty(projectUnitId) ? R.color.text_normal : R.color.text_link));
                    snapshotPic = data.getSnapshootPic();
                    if (!TextUtils.isEmpty(snapshotPic)) {
                        // Glide bound to this activity clears this request when the screen is
                        // destroyed.
                        Glide.with(this)
                                .load("https://files.buildinfo.example/" + snapshotPic)
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        mBindView.divider.setVisibility(View.VISIBLE);
                                        mBindView.image.setVisibility(View.GONE);
                                        // Returning false lets Glide go on with its normal failure
                                        // handling after the views are swapped.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(mBindView.image);
                    }
                    // Set right after the load starts; if the load later fails, the listener
                    // switches back to showing the divider and hiding the image.
                    mBindView.divider.setVisibility(TextUtils.isEmpty(snapshotPic) ? View.VISIBLE : View.GONE);
                    mBindView.image.setVisibility(TextUtils.isEmpty(snapshotPic) ? View.GONE : View.VISIBLE);
                    // Built after the fields are set because the thumbnail copies projectName,
                    // boundType and region.
                    buildShareView();
                    mBindView.titleBar.iconThree.setVisibility(View.VISIBLE);
                    mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
                } else {
                    mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                    showToast(bean.getMsg());
                }
            } else {
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getName() + "中标业绩详情", e);
            mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
        }
    }

    @Override
    public void loadError(Object model) {
        super.loadError(model);
        // The retry action reruns refreshData, which shows the loading overlay again.
        mBindView.ordinaryLayout.showError(model, v -> onRetryClick(v));
    }

    @Override
    public void onOperationFailed(BaseResponseModel bean) {
        // Only non-success codes show a message; success is silent here.
        if (!ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onCollectStatus(AppUserCollectStatusInfo bean) {
        if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
            setCollectedState(bean.getData());
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onCollectResult(BaseResponseModel bean) {
        if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
            showToast("收藏成功");
            setCollectedState(true);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onCancelCollectResult(BaseResponseModel bean) {
        if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
            showToast("取消收藏");
            setCollectedState(false);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    protected BidDetailPresenter getMPresenter() {
        return new BidDetailPresenter(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (view == mBindView.titleBar.iconOne) {
            finish();
        } else if (view == mBindView.titleBar.iconThree) {
            // The favorite toggle is blocked while offline and before a successful load. collected
            // picks cancel or add, and the icon changes only when the server result arrives.
            if (!NetworkUtils.isConnected(getContext())) {
                showToast(ResourceUtils.getStringById(R.string.network_unavailable));
                return;
            }
            if (TextUtils.isEmpty(getProjectName())) {
                return;
            }
            if (collected) {
                mPresenter.cancelCollect();
            } else {
                mPresenter.addCollect();
            }
        } else if (view == mBindView.titleBar.iconTwo) {
            showShareDialog();
        } else if (view == mBindView.text9) {
            // Company, staff and project-unit links do nothing when their id was absent, matching
            // the plain text colour set in onDetailsLoaded.
            if (TextUtils.isEmpty(companyId)) {
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        } else if (view == mBindView.text10) {
            if (TextUtils.isEmpty(staffId)) {
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("staffId", staffId);
            bundle.putString("path", "https://wrap.buildcloud.example/pages/personnel/components/detail");
            bundle.putString("title", "人员详情");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        } else if (view == mBindView.text12) {
            if (TextUtils.isEmpty(projectUnitId)) {
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            // The project unit opens the same company screen and passes its id under the companyId
            // key.
            bundle.putString("companyId", projectUnitId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        } else if (view == mBindView.image) {
            if (TextUtils.isEmpty(snapshotPic)) return;
            List<String> imgList = new ArrayList<>();
            // The snapshot path is turned into a full URL the same way as for the image load in
            // onDetailsLoaded.
            imgList.add("https://files.buildinfo.example/" + snapshotPic);
            BigImagePagerActivity.start(this, imgList, 0);
        }
    }

    /**
     * Joins the names with " | " and lays one clickable span and one colour span over each name.
     * Example: names Ab and Cde give "Ab | Cde"; the first span covers 0 to 2, start then moves 3
     * past end to 5, and the second span covers 5 to 8. The offsets rely on every name being
     * non-empty, which the caller ensures.
     */
    private void setSourceLinks(TextView textView, List<BidDetailsBean.DataBean.OtherSourceBean> listSourceName) {
        if (listSourceName == null) {
            mBindView.text8.setText("-");
            return;
        }
        if (listSourceName.size() == 0) {
            mBindView.text8.setText("-");
            return;
        }
        int start = 0;
        int end = 0;
        List<String> sourceNames = new ArrayList<>();
        for (int i = 0; i < listSourceName.size(); i++) {
            sourceNames.add(listSourceName.get(i).getSourceName());
        }
        String temp = TextUtils.join(" | ", sourceNames);
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(temp);
        for (int i = 0; i < sourceNames.size(); i++) {
            String sourceName = sourceNames.get(i);
            if (TextUtils.isEmpty(sourceName)) {
                continue;
            }
            end = end + sourceName.length();
            // The span is built with the list index i, and the handler uses the value it receives
            // as an index into this same filtered list.
            spannableBuilder.setSpan(new IndexedClickableSpan(i) {
                        @Override
                        public void onSpanClick(int currentPage) {
                            try {
                                BidDetailsBean.DataBean.OtherSourceBean source = listSourceName.get(currentPage);
                                // A source without a URL does nothing on click, and the colour
                                // span below shows it as plain text.
                                if (TextUtils.isEmpty(source.getSourceUrl())) {
                                    return;
                                }
                                Bundle bundle = Navigator.getInstance().getCleanBundle();
                                bundle.putString("path", source.getSourceUrl());
                                bundle.putString("title", source.getSourceName());
                                bundle.putBoolean("isSupportZoom", true);
                                bundle.putBoolean("isSplicingParameters", false);
                                Navigator.getInstance().startActivityWithExtra(BidWinningDetailsActivity.this.mContext, CommonAgentWeb.class, bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                                CrashReporter.reportException(getClass().getName(), e);
                            }
                        }
                    }
                    , start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor((TextUtils.isEmpty(listSourceName.get(i).getSourceUrl()) ? R.color.text_normal : R.color.text_link))), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // 跳过分隔符 " | "
            start = end + 3;
            end = start;
        }
        // LinkMovementMethod makes the clickable spans respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableBuilder);
    }

    @Override
    protected void onDestroy() {
        // The dialog is released inside a try so that super.onDestroy in finally still runs if
        // release throws.
        try {
            if (shareHelper != null) {
                shareHelper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the favorite state when the user returns from other screens, but only after a
        // load has set the project name; the first load requests it from onDetailsLoaded.
        if (!TextUtils.isEmpty(getProjectName())) {
            mPresenter.loadCollectStatus();
        }
    }

    /**
     * Static bridge that lets the anonymous share dialog reach the given activity's cached share
     * image.
     */
    static String getShareImage(BidWinningDetailsActivity activity) {
        return activity.buildShareImage();
    }

    /**
     * Static bridge that lets the anonymous share dialog reach the given activity's cached share
     * URL.
     */
    static String getShareUrl(BidWinningDetailsActivity activity) {
        return activity.buildShareUrl();
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    public String getProjectName() {
        return projectName;
    }

    @Override
    public String getCompanyName() {
        return companyName;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String getBoundType() {
        return boundType;
    }

    @Override
    public String getWinBidAmount() {
        return winBidAmount;
    }

    /**
     * Not one of the overridden contract methods; buildShareView uses it for the thumbnail.
     */
    public String getRegion() {
        return region;
    }
}
