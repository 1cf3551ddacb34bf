/*
 * Shows one water-conservancy project record in three swipeable tabs and lets the user favourite
 * it or share it. At startup the tabs are built and loadData asks the presenter for the detail.
 * onDetailsLoaded stores the fields, updates the titles and builds a hidden thumbnail view. It
 * then starts the browsing-history and favourite-status requests. The presenter receives this
 * activity and can read those fields through the getters. Results come back through the on*
 * callbacks, and the favourite icon is redrawn only by setCollected.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.util.BitmapUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.WaterConservancyDetailsInfo;
import com.zensavik.jsk.databinding.TabPagerBinding3;
import com.zensavik.jsk.databinding.ThreeTextViewBinding;
import com.zensavik.jsk.ui.home.company.fragment.CompanyProjectDetailFragment;
import com.zensavik.jsk.ui.home.company.fragment.ParticipantsFragment;
import com.zensavik.jsk.ui.home.company.fragment.ProjectAwardFragment;
import com.zensavik.jsk.ui.home.company.presenter.CompanyWaterProjectDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;
import java.util.Map;

import presenter.WaterConservancyDetailsCollectContract;
import app.config.WebUrls;

/**
 * 功能描述：水利业绩详情页
 * 包含基本信息、工程获奖、参与人员三个标签页，支持收藏与分享
 */
public class WaterConservancyDetailsActivity extends BaseActivity<TabPagerBinding3, CompanyWaterProjectDetailPresenter>
        implements View.OnClickListener, WaterConservancyDetailsCollectContract.Presenter {

    /**
     * Order must match createFragment: index 0 is the detail fragment, 1 awards, 2 participants.
     * The array length is also the pager's item count.
     */
    private final String[] tabTitles = {"基本信息", "工程获奖", "参与人员"};
    private BottomShareDialog shareDialog;
    private TabLayoutMediator tabMediator;
    private String id;
    private String projectName;
    private String web;
    private String companyName;
    private String jskEid;
    private String bidAmount;
    private String projectType;
    private String keyIndex;
    /**
     * Mirrors the favourite icon; onClick reads it to choose between cancel and add, so write it
     * only through setCollected.
     */
    private boolean collected = false;
    /**
     * Inflated once, on the first successful load; screenshotted later to make the share image.
     */
    private View infoView;
    /**
     * Both share values are built on first use and cached for the life of the activity.
     */
    private String shareImage;
    private String shareUrl;

    /**
     * Shows the loading state first; the result arrives through onDetailsLoaded, or loadError on
     * failure.
     */
    private void loadData() {
        mBindView.listLayout.showLoadingView(null, true);
        mPresenter.loadDetail();
    }

    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new BottomShareDialog() {
                @Override
                protected void onItemSelected(int index, int tag, String id) {
                    // Tag 1 does nothing. Tag 2 shares the built link with the captured thumbnail
                    // and is silently skipped when no image could be produced. Any other tag
                    // shares a fixed page using the id the dialog passes in.
                    switch (tag) {
                        case 1:
                            break;
                        case 2:
                            String image = getShareImage();
                            if (!TextUtils.isEmpty(image)) {
                                shareMiniProgram(buildShareUrl(),
                                        WaterConservancyDetailsActivity.this.getProjectName() + " 的业绩信息",
                                        "https://m.sample.example/download", image, null);
                            }
                            break;
                        default:
                            shareWebPage(id, "示例平台-建筑产业大数据综合服务平台",
                                    "建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。",
                                    "https://m.sample.example/download", null,
                                    "https://imgs.sample.example/avatar/1589683088940");
                            break;
                    }
                }

                @Override
                protected int getColumnCount() {
                    return 3;
                }

                @Override
                protected boolean isLongImageShown() {
                    return false;
                }
            };
        }
        // The dialog is created on the first tap and reused afterwards.
        shareDialog.onShow(1, getContext());
    }

    @Override
    protected CompanyWaterProjectDetailPresenter getMPresenter() {
        return new CompanyWaterProjectDetailPresenter(this);
    }

    /**
     * 数据来源平台
     *
     * @return 数据来源平台
     */
    @Override
    public String getWeb() {

        return web;
    }

    /**
     * 中标金额
     *
     * @return 中标金额
     */
    @Override
    public String getBidAmount() {

        return bidAmount;
    }

    @Override
    public String getJskEid() {
        return jskEid;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * 项目名称
     *
     * @return 项目名称
     */
    @Override
    public String getProjectName() {

        return projectName;
    }

    /**
     * 获取水利业绩详情，来组装页面标题
     *
     * @param info 返回的详情信息
     */
    @Override
    public void onDetailsLoaded(WaterConservancyDetailsInfo info) {

        // A failing code shows the server message and the empty state; a success with null data
        // also ends in the empty state.
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            WaterConservancyDetailsInfo.DataBean dataBean = info.getData();
            if (dataBean != null) {
                projectName = dataBean.getProjectName();
                web = dataBean.getWeb();
                companyName = dataBean.getCompanyName();
                jskEid = dataBean.getJskEid();
                projectType = dataBean.getProjectType();
                // Non-positive amounts become plain "0" with no unit, e.g. 0 or -5 gives "0".
                // Positive amounts are formatted and suffixed with 万元, e.g. 1250 becomes the
                // formatted 1250 plus 万元.
                bidAmount = dataBean.getBidAmount() <= 0 ? "0" : NumberFormatUtil.formatAmount(dataBean.getBidAmount()) + "万元";
                keyIndex = dataBean.getKeyIndex();
                // All fields are assigned before these calls, so the getters return loaded values
                // from here on.
                mPresenter.addBrowsingHistory(dataBean.getProjectName(),
                        dataBean.getWeb());
                // The favourite status is only asked for once a detail exists; onResume repeats it
                // under the same condition.
                mPresenter.loadCollectStatus();

                mBindView.titleText.setText(dataBean.getProjectName());
                String title = "水利业绩详情";
                // Default title unless the source platform matches one of two exact names; the
                // names differ, so at most one branch changes it.
                if (!TextUtils.isEmpty(dataBean.getWeb())) {
                    if ("水利建设市场监管平台".equals(dataBean.getWeb())) {
                        title = "水利监管业绩详情";
                    }
                    if ("全国水利建设市场信用信息平台".equals(dataBean.getWeb())) {
                        title = "水利信用业绩详情";
                    }
                }
                mBindView.headerPanel.captionText.setText(title);
                // Must follow the field assignments because it reads the name, company and key
                // index. It only builds the view once, so a later reload does not refresh the
                // thumbnail.
                fillInfoView();
                // The second header icon is hidden and the favourite icon is shown only after data
                // arrives.
                mBindView.headerPanel.iconTwo.setVisibility(View.GONE);
                mBindView.headerPanel.iconThree.setVisibility(View.VISIBLE);
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } else {
            showToast(info.getMsg());
            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
    }

    @Override
    public void onCancelCollect(BaseResponseModel modelBase) {
        // The icon flips only on a success code; on failure the previous state stays and the
        // message is shown.
        if (ResponseCodeUtil.isSuccessOrPending(modelBase.getCode())) {
            showToast("取消收藏");
            setCollected(false);
        } else {
            showToast(modelBase.getMsg());
        }
    }

    @Override
    public void onAddCollect(BaseResponseModel modelBase) {
        if (ResponseCodeUtil.isSuccessOrPending(modelBase.getCode())) {
            showToast("收藏成功");
            setCollected(true);
        } else {
            showToast(modelBase.getMsg());
        }
    }

    @Override
    public void onAddBrowsingHistory(BaseResponseModel modelBase) {
        // Only failures are surfaced; a successful history write is silent.
        if (!ResponseCodeUtil.isSuccessOrPending(modelBase.getCode())) {
            showToast(modelBase.getMsg());
        }
    }

    @Override
    public String getCompanyName() {
        return companyName;
    }

    /**
     * 收藏状态
     *
     * @param info 收藏状态信息
     */
    @Override
    public void onCollectStatus(AppUserCollectStatusInfo info) {
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            // The server value replaces whatever state was shown, including the default set in
            // initView.
            setCollected(info.getData());
        } else {
            showToast(info.getMsg());
        }
    }

    @Override
    public String getDetailId() {
        // Same value as getId, the id taken from the launching intent.
        return getId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_water_conservancy_details;
    }

    /**
     * 页面导航栏颜色
     *
     * @return 导航栏颜色id
     */
    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    /**
     * 页面状态栏选择属性
     *
     * @return 状态栏选择id
     */
    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * 是否隐藏软键盘
     *
     * @return true: 隐藏
     */
    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void initView() {
        // Placeholder caption until the loaded platform decides the final title. onClick
        // dispatches all three listeners by view id.
        mBindView.headerPanel.captionText.setText("水利业绩详情");
        mBindView.headerPanel.iconOne.setOnClickListener(this);
        mBindView.headerPanel.iconThree.setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        // Starts as not favourited until onCollectStatus reports otherwise.
        setCollected(false);
    }

    //更新收藏状态及收藏图标
    private void setCollected(boolean isCollectStatus) {
        collected = isCollectStatus;
        mBindView.headerPanel.iconThree.setImageResource(isCollectStatus ? R.drawable.ic_collected : R.drawable.ic_uncollected);
    }

    //表示获取失败的界面
    @Override
    public void loadError(Object ex) {
        super.loadError(ex);
        // The retry action reruns the full loadData sequence.
        mBindView.listLayout.showErrorView(ex, this::onRetryClick);
    }

    /**
     * 失败状态下，点击重新请求数据
     *
     * @param view 视图
     */
    private void onRetryClick(View view) {
        loadData();
    }

    @Override
    public void onClick(View v) {
        // This local id is the clicked view's id and shadows the detail id field.
        int id = v.getId();
        if (id == R.id.headerImage) {
            finish();
        } else if (id == R.id.firstActionImage) {
            // No request is sent offline. No request is sent before a detail has loaded, which an
            // empty project name signals.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(R.string.network_unavailable));
                return;
            }
            if (TextUtils.isEmpty(getProjectName())) {
                return;
            }
            // The icon changes only when onAddCollect or onCancelCollect reports success, so a
            // failed request leaves it unchanged.
            if (collected) {
                mPresenter.cancelCollect();
            } else {
                mPresenter.addCollect();
            }
        } else if (id == R.id.share) {
            showShareDialog();
        }
    }

    @Override
    protected void initData() {
        //加载、错误、空状态页的背景
        mBindView.listLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.listLayout.setErrorViewBackground(R.color.page_background);
        mBindView.listLayout.setEmptyViewBackground(R.color.page_background);
        //根据不同的pos绑定不同的fragment
        mBindView.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0, and any position other than 1 or 2, gets the detail fragment;
                // getItemCount limits positions to 0 through 2.
                Fragment fragment;
                if (position == 1) {
                    fragment = new ProjectAwardFragment();
                } else if (position != 2) {
                    fragment = new CompanyProjectDetailFragment();
                } else {
                    fragment = new ParticipantsFragment();
                }
                Bundle bundle = new Bundle();
                // tabIndex is one-based, e.g. position 0 passes 1 and position 2 passes 3.
                bundle.putInt("tabIndex", position + 1);
                // The id is read when each fragment is created, so it must already be set from the
                // intent.
                bundle.putString("id", WaterConservancyDetailsActivity.this.getId());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // Keeps one neighbouring page alive on each side.
        mBindView.pager.setOffscreenPageLimit(1);

        // Each tab gets the same custom layout; the text is filled in later by setupTabs.
        tabMediator = new TabLayoutMediator(
                mBindView.tabLayout,
                mBindView.pager,
                WaterConservancyDetailsActivity::setTabCustomView);
        // Selection changes only swap the text style; the empty override keeps the existing title.
        mBindView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, true, "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false, "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Attaching creates the tabs from the adapter, so setupTabs must run after this line or it
        // would find no tabs.
        tabMediator.attach();

        // Writes the titles and gives the first tab the selected style.
        setupTabs();

        loadData();
    }


    /**
     * The body is empty and super is not called, so nothing is written to outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * After a verification refresh, the whole detail is reloaded.
     */
    @Override
    protected void getVerificationRefresh(int verification) {
        super.getVerificationRefresh(verification);
        loadData();
    }

    private void setupTabs() {
        int tabCount = mBindView.tabLayout.getTabCount();
        // Indexes tabTitles by tab position, which relies on the mediator creating exactly as many
        // tabs as the adapter has items.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBindView.tabLayout.getTabAt(i);
            if (tab != null) {
                String text = tabTitles[i];
                updateTabView(tab, i == 0, text);
            }
        }
    }

    /**
     * The position is unused; every tab gets the same layout.
     */
    private static void setTabCustomView(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.item_detail_tab);
    }

    /**
     * Does nothing for a null tab or a tab with no custom view yet; an empty overrideText changes
     * the style only.
     */
    private void updateTabView(TabLayout.Tab tab, boolean selected, String overrideText) {
        if (tab == null) {
            return;
        }
        View tabView = tab.getCustomView();
        if (tabView == null) {
            return;
        }
        TextView textView = tabView.findViewById(R.id.tab_title);
        textView.setTextAppearance(selected ? R.style.TabTextSelected : R.style.TabTextNormal);
        if (!TextUtils.isEmpty(overrideText)) {
            textView.setText(overrideText);
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // The detail id is nested in the "actionBundleFlag" bundle; if either is absent, id
            // stays null.
            Bundle actionBundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (actionBundleFlag != null) {
                id = actionBundleFlag.getString("id");
            }
        }
    }

    @Override
    public String getProjectType() {
        return projectType;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the favourite icon when the user returns, e.g. after changing favourites
        // elsewhere, but only once a detail has loaded.
        if (!TextUtils.isEmpty(getProjectName())) {
            mPresenter.loadCollectStatus();
        }
    }

    private String getShareImage() {
        // Captures the thumbnail and saves it as a PNG only once. If the view is missing or the
        // capture returns null, the result stays empty and the share is skipped.
        if (TextUtils.isEmpty(shareImage) && infoView != null) {
            Bitmap bitmap = ScreenshotUtil.captureLayoutView(getContext(), infoView);
            if (null != bitmap) {
                shareImage = BitmapUtils.savePngToShare(bitmap);
            }
        }
        return shareImage;
    }

    private void fillInfoView() {
        try {
            if (infoView == null) {
                infoView = View.inflate(getContext(), R.layout.share_thumbnail_water_conservancy_details_view, null);
                ThreeTextViewBinding binding = DataBindingUtil.bind(infoView);
                if (binding != null) {
                    binding.thirdText.setText(getProjectName());
                    String s = getCompanyName();
                    // The company name is masked to its first two characters plus six asterisks,
                    // e.g. a four-character name becomes its first two characters then ******. A
                    // one-character name keeps its single character before the asterisks, and an
                    // empty name shows "-".
                    if (!TextUtils.isEmpty(s) && s.length() >= 2) {
                        s = s.substring(0, 2);
                    }
                    binding.firstText.setText(TextUtils.isEmpty(s) ? "-" : s + "******");
                    binding.secondText.setText(!TextUtils.isEmpty(keyIndex) ? keyIndex : "-");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildShareUrl() {
        // The share title joins name, type and 业绩详情, e.g. name X with type Y gives XY业绩详情. The
        // link is built once from the values present at that moment.
        if (TextUtils.isEmpty(shareUrl)) {
            Map<String, Object> data = new HashMap<>();
            data.put("id", getDetailId());
            data.put("shareSource", "share");
            data.put("shareFriendTitle", getProjectName() + getProjectType() + "业绩详情");
            shareUrl = "page-companyNew/results/waterConservancy/superviseInfo" + WebUrls.toQueryString(data);
        }
        return shareUrl;
    }

    @Override
    protected void onDestroy() {
        // Releases the dialog and detaches the mediator. Errors are printed and reported, and
        // super.onDestroy always runs in finally.
        try {
            if (shareDialog != null) {
                shareDialog.release();
            }
            if (tabMediator != null) {
                tabMediator.detach();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReporter.reportException(getClass().getName(), ex);
        } finally {
            super.onDestroy();
        }
    }

}
