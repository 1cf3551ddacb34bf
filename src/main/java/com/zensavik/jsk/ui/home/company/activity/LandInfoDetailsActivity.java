/*
 * Shows one land record as a vertical list of three sections: supply result, plot basics and
 * transaction, each row holding its own nested list of label/value rows. initData sets up the tabs
 * and calls loadDetail, which asks the presenter for data. The result comes back through
 * showLandInfo, which stores landInfo and projectName, builds the section list and fills a hidden
 * share card, or through loadError. Three tab buttons and the list's scroll listener keep
 * currentTab and the highlighted tab in step. The share dialog turns the share card into an image
 * and builds a share link from the id and project name.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.WebUrls;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.BitmapUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.LandInfoDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerTabBinding;
import com.zensavik.jsk.databinding.TextGroupBinding2;
import com.zensavik.jsk.ui.home.company.presenter.LandDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.LandInfoDetailsContract;

/**
 * 土地信息详情页
 */
public class LandInfoDetailsActivity extends BaseActivity<RecyclerTabBinding, LandDetailPresenter> implements View.OnClickListener, LandInfoDetailsContract.Presenter {

    /**
     * Read in initBundle from the "id" key of the intent's "actionBundleFlag" bundle; stays null
     * when either is missing, and is returned by getDetailId and used in the share query.
     */
    private String landId;
    /**
     * Header background state: 1 once the list is scrolled away from the top, 2 at the top. It
     * starts at 0, so the first setTabMode(2) in initData is not skipped by the equality check.
     */
    private int tabMode;
    /**
     * Parallel to basicInfoSubtitles, one row per index (12 each). Indices 1, 2 and 7 have empty
     * subtitles, and bindSection gives exactly those rows the single-column layout.
     */
    private final String[] basicInfoTitles = {"行政区", "项目名称", "项目位置", "出让面积", "土地用途", "土地使用年限", "土地级别", "土地使用权人", "约定容积率", "约定交地日期", "约定开工时间", "实际开工时间"};
    private final String[] basicInfoSubtitles = {"电子监督号", "", "", "土地来源", "供地方式", "行业分类", "成交价格", "", "批准单位", "合同签订日期", "约定竣工时间", "实际竣工时间"};
    /**
     * Parallel to buildingTitles by index; together they form the three two-column rows of section
     * 1.
     */
    private final String[] areaTitles = {"地块名称", "容积率", "建筑密度"};
    private final String[] buildingTitles = {"建筑面积", "绿化率", "建筑限高"};
    /**
     * Index of the highlighted tab, which is also the position of its section in the outer list.
     */
    private int currentTab;
    /**
     * Set from tabItems.size() in initData; the scroll listener uses tabCount - 1 as the last
     * section's position.
     */
    private int tabCount;
    /**
     * Parallel to auctionSubtitles, giving the five two-column rows of section 2.
     */
    private final String[] auctionTitles = {"招拍挂起始时间", "报名起始时间", "起始价", "加价幅度", "成交价"};
    private final String[] auctionSubtitles = {"招拍挂截止时间", "报名截止日期", "竞买保证金", "投资强度", "受让人"};
    /**
     * One entry per section, in tab order. An entry's position is passed to bindSection as the
     * section number, so the order here must match the cases there.
     */
    private final List<BaseMultipleChoiceInfo> tabItems = new ArrayList<>();
    private LinearLayoutManager sectionLayoutManager;
    private String projectName;
    private LandInfoDetailsInfo.DataBean landInfo;
    private View shareCardView;
    /**
     * Cached file path of the rendered share card, so the screenshot is taken and saved at most
     * once after it succeeds.
     */
    private String shareImage;
    /**
     * Cached relative share link, built on first use and then reused for the life of the activity.
     */
    private String shareUrl;
    private BottomShareDialog shareHelper;
    /**
     * Kept so setupSectionList can detach the previous listener before adding a new one, since
     * every successful load calls it again.
     */
    private RecyclerView.OnScrollListener sectionScrollListener;

    /**
     * The loading state is shown first. The presenter's reply then replaces it through
     * showLandInfo (normal or empty state) or loadError (error view with retry).
     */
    private void loadDetail() {
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.loadLandInfo();
    }

    /**
     * The dialog is created once and reused. Each call only shows it again.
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
                protected void onItemSelected(int position, int platform, String id) {
                    // platform 1 is ignored, 2 shares the mini program, anything else shares a web page
                    if (platform != 1) {
                        if (platform != 2) {
                            shareWebPage(id, "示例云-建筑产业大数据综合服务平台", "建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。", "https://m.landapp.example/download", null, "https://imgs.landapp.example/avatar/1589683088940");
                        } else {
                            // An empty path means the card was never built or its capture failed,
                            // and then nothing is shared.
                            String shareImagePath = buildShareImage();
                            if (!TextUtils.isEmpty(shareImagePath)) {
                                shareMiniProgram(buildShareUrl(), getProjectName3() + " 的土地交易信息", "https://m.landapp.example/download", shareImagePath, null);
                            }
                        }
                    }
                }
            };

        }
        shareHelper.onShow(1, getContext());
    }

    /**
     * Returns the cached path when there is one. Otherwise it captures shareCardView as a bitmap
     * and saves it as a PNG. When the card is missing or the capture returns null, the result
     * stays empty, and the next call tries again.
     */
    private String buildShareImage() {
        if (TextUtils.isEmpty(shareImage)) {
            if (shareCardView != null) {
                Bitmap bitmap = ScreenshotUtil.captureLayoutView(getContext(), shareCardView);
                if (bitmap != null) {
                    shareImage = BitmapUtils.savePngToShare(bitmap);
                }
            }
        }
        return shareImage;
    }

    /**
     * Joins a fixed relative page path with a query string built from the detail id and the
     * project name. Because it is cached, a later reload does not change a link that has already
     * been built.
     */
    private String buildShareUrl() {
        if (TextUtils.isEmpty(shareUrl)) {
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("id", getDetailId());
            queryMap.put("shareFriendTitle", getProjectName3());
            shareUrl = "page-refer/refer/landQuery/infoDetail" + WebUrls.toQueryString(queryMap);
        }
        return shareUrl;
    }

    private void onRetryClick(View view) {
        loadDetail();
    }

    /**
     * The equality check skips redrawing the background on every scroll frame. Values other than 1
     * or 2 are stored but change nothing.
     */
    private void setTabMode(int tabMode) {
        if (this.tabMode == tabMode) return;
        this.tabMode = tabMode;
        if (tabMode == 1) {
            mBindView.rootLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.drawable.bg_header_scrolled));
        }
        if (this.tabMode == 2) {
            mBindView.rootLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.color.header_top_background));
        }
    }

    /**
     * Builds the rows of one section as string maps: title1 is the left or only label, title2 the
     * right label, moduleType the section (1 to 3) and layoutType the row form. The adapter below
     * then fills each row's values from landInfo, using the row position. An unknown section
     * number yields an empty list.
     */
    private void bindSection(RecyclerView recyclerview, int section) {
        List<HashMap<String, String>> sectionData = new ArrayList<>();
        switch (section) {
            case 0:
                for (int i = 0; i < basicInfoTitles.length; i++) {
                    HashMap<String, String> map = new HashMap<>();
                    // For example, i = 2 (project location) gets "1", a single label with one
                    // value, while i = 3 gets "2", a row pairing area with land source.
                    map.put("layoutType", i == 1 || i == 2 || i == 7 ? "1" : "2");
                    map.put("title1", basicInfoTitles[i]);
                    map.put("title2", basicInfoSubtitles[i]);
                    map.put("moduleType", "1");
                    sectionData.add(map);
                }
                break;
            case 1:
                for (int j = 0; j < areaTitles.length; j++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("layoutType", "2");
                    map.put("title1", areaTitles[j]);
                    map.put("title2", buildingTitles[j]);
                    map.put("moduleType", "2");
                    sectionData.add(map);
                }
                break;
            case 2:
                for (int j = 0; j < auctionTitles.length; j++) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("layoutType", "2");
                    map.put("title1", auctionTitles[j]);
                    map.put("title2", auctionSubtitles[j]);
                    map.put("moduleType", "3");
                    sectionData.add(map);
                }
                break;
        }
        // A new layout manager and adapter are set each time the outer row is bound, so recycled
        // section views always show the section they are bound to now.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(new HeaderRecyclerAdapter<HashMap<String, String>>(getContext(), sectionData) {
            @Override
            public void convert(RecyclerViewHolder recyclerViewHolder, boolean isHeader, HashMap<String, String> item, int position) {
                String title1 = item.get("title1");
                String title2 = item.get("title2");
                String moduleType = item.get("moduleType");
                if ("1".equals(moduleType)) {
                    String layoutType = item.get("layoutType");
                    if ("1".equals(layoutType)) {
                        recyclerViewHolder.setText3(ResourceIds.id.tv_title, title1);
                        String text1 = "-";
                        if (landInfo != null) {
                            if (position == 1) {
                                text1 = landInfo.getProjectName();
                            }
                            if (position == 2) {
                                text1 = landInfo.getLandAddr();
                            }
                            if (position == 7) {
                                text1 = landInfo.getLandUseCompany();
                            }
                        }
                        recyclerViewHolder.setTextOrDash(ResourceIds.id.tv_content, text1);
                    }
                    if ("2".equals(layoutType)) {
                        recyclerViewHolder.setText3(ResourceIds.id.tv_left_title, title1);
                        recyclerViewHolder.setText3(ResourceIds.id.tv_right_title, title2);
                        String text1 = "-";
                        String text2 = "-";
                        if (landInfo != null) {
                            if (position == 0) {
                                // Joins only the non-empty region parts. For example, province
                                // "A", city "B" and an empty area give "A-B", and three empty
                                // parts give an empty string.
                                List<String> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(landInfo.getProvince())) {
                                    list.add(landInfo.getProvince());
                                }
                                if (!TextUtils.isEmpty(landInfo.getCity())) {
                                    list.add(landInfo.getCity());
                                }
                                if (!TextUtils.isEmpty(landInfo.getArea())) {
                                    list.add(landInfo.getArea());
                                }
                                text1 = TextUtils.join("-", list);
                                text2 = landInfo.getElectronicNumber();
                            }
                            if (position == 3) {
                                // A zero or negative area shows "-". Otherwise the number is
                                // formatted and given the square-metre unit.
                                text1 = landInfo.getAcreage() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(landInfo.getAcreage()) + "平方米";
                                text2 = landInfo.getLandSource();
                            }
                            if (position == 4) {
                                text1 = landInfo.getLandUse();
                                text2 = landInfo.getSupplyLandWay();
                            }
                            if (position == 5) {
                                text1 = landInfo.getLandUseYear() + "年";
                                text2 = landInfo.getIndustry();
                            }
                            if (position == 6) {
                                text1 = landInfo.getLandLevel();
                                // The same transaction price is also shown in the transaction
                                // section at position 4.
                                text2 = TextUtils.isEmpty(landInfo.getTransactionPrice()) ? "-" : landInfo.getTransactionPrice() + "万元";
                            }
                            if (position == 8) {
                                // Renders the lower and upper volume-rate bounds in one cell,
                                // passing "0" as the fallback to formatDecimalOr for each bound.
                                text1 = "下限：" + NumberFormatUtil.formatDecimalOr(landInfo.getVolumeRateLow(), "0") + " 上限：" + NumberFormatUtil.formatDecimalOr(landInfo.getVolumeRateHigh(), "0");
                                text2 = landInfo.getAuthority();
                            }
                            if (position == 9) {
                                text1 = DateUtil.formatDate(landInfo.getConventionLandTime());
                                text2 = DateUtil.formatDate(landInfo.getContractSignTime());
                            }
                            if (position == 10) {
                                text1 = DateUtil.formatDate(landInfo.getConventionBeginTime());
                                text2 = DateUtil.formatDate(landInfo.getConventionEndTime());
                            }
                            if (position == 11) {
                                text1 = DateUtil.formatDate(landInfo.getRealBeginTime());
                                text2 = DateUtil.formatDate(landInfo.getRealEndTime());
                            }
                        }
                        recyclerViewHolder.setTextOrDash(ResourceIds.id.tv_left_content, text1);
                        recyclerViewHolder.setTextOrDash(ResourceIds.id.tv_right_content, text2);
                    }
                }
                if ("2".equals(moduleType)) {
                    recyclerViewHolder.setText3(ResourceIds.id.tv_left_title, title1);
                    recyclerViewHolder.setText3(ResourceIds.id.tv_right_title, title2);
                    String text1 = "-";
                    String text2 = "-";
                    if (landInfo != null) {
                        if (position == 0) {
                            text1 = landInfo.getLandName();
                            text2 = landInfo.getBuildArea() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(landInfo.getBuildArea()) + "平方米";
                        }
                        if (position == 1) {
                            text1 = landInfo.getVolumeRate();
                            text2 = landInfo.getGreeningRate();
                        }
                        if (position == 2) {
                            text1 = landInfo.getBuildingDensity();
                            text2 = landInfo.getBuildingHeight();
                        }
                    }
                    recyclerViewHolder.setTextOrDash(ResourceIds.id.tv_left_content, text1);
                    recyclerViewHolder.setTextOrDash(ResourceIds.id.tv_right_content, text2);
                }
                if ("3".equals(moduleType)) {
                    recyclerViewHolder.setText3(ResourceIds.id.tv_left_title, title1);
                    recyclerViewHolder.setText3(ResourceIds.id.tv_right_title, title2);
                    String text1 = "-";
                    String text2 = "-";
                    if (landInfo != null) {
                        if (position == 0) {
                            text1 = DateUtil.formatDate(landInfo.getAuctionBeginTime());
                            text2 = DateUtil.formatDate(landInfo.getAuctionEndTime());
                        }
                        if (position == 1) {
                            text1 = DateUtil.formatDate(landInfo.getJoinBeginTime());
                            text2 = DateUtil.formatDate(landInfo.getJoinEndTime());
                        }
                        if (position == 2) {
                            text1 = TextUtils.isEmpty(landInfo.getMoneyBegin()) ? "-" : landInfo.getMoneyBegin() + "万元";
                            // The deposit is numeric and uses the same zero-or-negative check as
                            // area, while the start price and increment are strings checked for
                            // emptiness.
                            text2 = landInfo.getBondmoney() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(landInfo.getBondmoney()) + "万元";
                        }
                        if (position == 3) {
                            text1 = TextUtils.isEmpty(landInfo.getAddMoneyRange()) ? "-" : landInfo.getAddMoneyRange() + "万元";
                            text2 = landInfo.getInvestmentIntensity();
                        }
                        if (position == 4) {
                            text1 = TextUtils.isEmpty(landInfo.getTransactionPrice()) ? "-" : landInfo.getTransactionPrice() + "万元";
                            text2 = landInfo.getCompany();
                        }
                    }
                    recyclerViewHolder.setTextOrDash(ResourceIds.id.tv_left_content, text1);
                    recyclerViewHolder.setTextOrDash(ResourceIds.id.tv_right_content, text2);
                }
            }

            @Override
            public int getLayoutType(HashMap<String, String> item, int index) {
                // Only rows marked "1" (section 0, indices 1, 2 and 7) use the single-column
                // layout. All others use the two-column one.
                return "1".equals(item.get("layoutType")) ? ResourceIds.layout.item_land_detail_single : ResourceIds.layout.item_land_detail_double;
            }
        });
    }

    /**
     * Builds the outer list, one row per tab item, each with a title and a nested list filled by
     * bindSection. It then installs the scroll listener that syncs the tabs and header. Called
     * after each successful load, so landInfo must already be set.
     */
    private void setupSectionList() {
        sectionLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBindView.recyclerView.setLayoutManager(sectionLayoutManager);
        mBindView.recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), tabItems) {
            @Override
            public void convert(RecyclerViewHolder recyclerViewHolder, boolean isHeader, BaseMultipleChoiceInfo item, final int index) {
                // Hides the divider under the third and last section.
                recyclerViewHolder.setViewVisibility(ResourceIds.id.view_divider, index == 2 ? View.INVISIBLE : View.VISIBLE);
                recyclerViewHolder.setText3(ResourceIds.id.tv_title, item.getName());
                RecyclerView recyclerView = recyclerViewHolder.getView(ResourceIds.id.rv_section);
                bindSection(recyclerView, index);
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int index) {
                return ResourceIds.layout.item_land_detail_section;
            }
        });
        if (sectionScrollListener != null) {
            mBindView.recyclerView.removeOnScrollListener(sectionScrollListener);
        }
        sectionScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (sectionLayoutManager == null) return;
                        try {
                            // When the list comes to rest with the last section visible, that
                            // section is chosen even if it is too short to reach the top.
                            // Otherwise the first visible section is chosen. For example, with 3
                            // tabs and a last visible position of 2, the index is 2 whatever is at
                            // the top.
                            int currentIndex = sectionLayoutManager.findLastVisibleItemPosition() == tabCount - 1 ? tabCount - 1 : sectionLayoutManager.findFirstVisibleItemPosition();
                            // -1 means no row is visible, so the tab stays as it is.
                            if (currentIndex == -1) {
                                return;
                            }
                            if (currentTab != currentIndex) {
                                currentTab = currentIndex;
                            }
                            // Passes false so highlighting the tab does not scroll the list again,
                            // which would start another scroll cycle.
                            selectTab(currentTab, false);
                        } catch (Exception t) {
                            t.printStackTrace();
                            CrashReporter.reportException(this.getClass().getName(), t);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any positive offset means scrolled. Both 0 at the top and the -1 "unknown"
                // result select the top style.
                setTabMode(getScrollOffset() > 0 ? 1 : 2);
            }
        };
        mBindView.recyclerView.addOnScrollListener(sectionScrollListener);
    }

    /**
     * Aligns the section's top with the list's top. Before setupSectionList runs, the manager is
     * null and the call does nothing.
     */
    private void scrollToSection(int index) {
        if (sectionLayoutManager != null) {
            sectionLayoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    /**
     * Estimates how far the list has scrolled, assuming each row above is as tall as the first
     * visible one. For example, first index 1 with height 800 and top -200 gives 1 * 800 + 200 =
     * 1000. At the top, 0 * h - 0 = 0. Returns -1 when there is no manager or no visible row view.
     */
    public int getScrollOffset() {
        if (sectionLayoutManager != null) {
            try {
                int firstIndex = sectionLayoutManager.findFirstVisibleItemPosition();
                View holderView = sectionLayoutManager.findViewByPosition(firstIndex);
                if (holderView != null) {
                    return firstIndex * holderView.getHeight() - holderView.getTop();
                }
            } catch (Exception t) {
                t.printStackTrace();
                CrashReporter.reportException(this.getClass().getName(), t);
            }
        }
        return -1;
    }

    /**
     * Builds the off-screen card that buildShareImage later captures. It is built only on the
     * first call, so later loads do not refresh it, and projectName must be set before it runs.
     */
    private void fillShareCard(LandInfoDetailsInfo.DataBean data) {
        try {
            if (shareCardView == null) {
                shareCardView = View.inflate(getContext(), ResourceIds.layout.layout_land_share_card, null);
                TextGroupBinding2 textGroupBinding2 = DataBindingUtil.bind(shareCardView);
                if (textGroupBinding2 != null) {
                    textGroupBinding2.textFive.setText(getProjectName3());
                    String company = data.getCompany();
                    // Masks the buyer to its first two characters. For example, "ABCD" becomes
                    // "AB******", a one-character name stays whole before the mask, and an empty
                    // name shows "-".
                    if (!TextUtils.isEmpty(company) && company.length() >= 2) {
                        company = company.substring(0, 2);
                    }
                    textGroupBinding2.textTwo.setText(TextUtils.isEmpty(company) ? "-" : company + "******");

                    textGroupBinding2.textFour.setText(TextUtils.isEmpty(data.getLandUse()) ? "-" : data.getLandUse());
                    String addr = data.getLandAddr();
                    if (!TextUtils.isEmpty(addr) && addr.length() >= 2) {
                        addr = addr.substring(0, 2);
                    }
                    textGroupBinding2.textThree.setText(TextUtils.isEmpty(addr) ? "-" : addr + "******");
                    textGroupBinding2.textOne.setText(data.getAcreage() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(data.getAcreage()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours exactly one of the three tab shapes as selected. An index outside 0 to 2 leaves all
     * three unselected. When scrollSection is true, the list also jumps to that section.
     */
    private void selectTab(int index, boolean scrollSection) {
        mBindView.firstShape.setSolidColor(ResourceUtils.getColor(index == 0 ? ResourceIds.color.tab_selected_background : ResourceIds.color.tab_unselected_background));
        mBindView.firstShape.setTextColor(ResourceUtils.getColor(index == 0 ? ResourceIds.color.tab_selected_text : ResourceIds.color.tab_unselected_text));
        mBindView.secondShape.setSolidColor(ResourceUtils.getColor(index == 1 ? ResourceIds.color.tab_selected_background : ResourceIds.color.tab_unselected_background));
        mBindView.secondShape.setTextColor(ResourceUtils.getColor(index == 1 ? ResourceIds.color.tab_selected_text : ResourceIds.color.tab_unselected_text));
        mBindView.thirdShape.setSolidColor(ResourceUtils.getColor(index == 2 ? ResourceIds.color.tab_selected_background : ResourceIds.color.tab_unselected_background));
        mBindView.thirdShape.setTextColor(ResourceUtils.getColor(index == 2 ? ResourceIds.color.tab_selected_text : ResourceIds.color.tab_unselected_text));
        currentTab = index;
        if (scrollSection) {
            scrollToSection(currentTab);
        }
    }

    @Override
    protected LandDetailPresenter getMPresenter() {
        return new LandDetailPresenter(this);
    }

    @Override
    public void showLandInfo(LandInfoDetailsInfo info) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                LandInfoDetailsInfo.DataBean result = info.getData();
                if (result == null) {
                    mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                    return;
                }
                landInfo = result;
                projectName = result.getProjectName();
                mBindView.titleText.setText(result.getProjectName());
                setupSectionList();
                fillShareCard(result);
                mBindView.tabHeader.iconTwo.setVisibility(View.GONE);
                mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(info.getMsg());
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception t) {
            CrashReporter.reportException("=土地信息详情=", t);
            mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
        }
    }

    public String getProjectName3() {
        return projectName;
    }

    @Override
    public String getDetailId() {

        return landId;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.activity_land_info_details;
    }

    @Override
    protected void getVerificationRefresh(int action) {
        super.getVerificationRefresh(action);
        loadDetail();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (null != intent) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (null != actionBundle) {
                landId = actionBundle.getString("id");
            }
        }
    }

    @Override
    protected void initData() {
        setTabMode(2);
        mBindView.ordinaryLayout.setLoadingViewBackground(ResourceIds.color.page_background);
        mBindView.ordinaryLayout.setErrorViewBackground(ResourceIds.color.page_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(ResourceIds.color.page_background);

        tabItems.clear();
        tabItems.add(new BaseMultipleChoiceInfo("供地结果", false));
        tabItems.add(new BaseMultipleChoiceInfo("地块基本信息", false));
        tabItems.add(new BaseMultipleChoiceInfo("土地交易信息", false));
        tabCount = tabItems.size();
        selectTab(0, true);
        loadDetail();
    }

    @Override
    protected void initView() {
        mBindView.tabHeader.captionText.setText("土地信息详情");
        // The header icons send their clicks to onClick, which tells them apart by view id.
        mBindView.tabHeader.iconOne.setOnClickListener(this);
        mBindView.tabHeader.iconThree.setOnClickListener(this);
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The retry action restarts the whole load through loadDetail.
        mBindView.ordinaryLayout.showError(error, this::onRetryClick);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.app.resources.R.id.headerImage) {
            finish();
        } else if (id == ResourceIds.id.tv_tab_first) {
            selectTab(0, true);
            mBindView.recyclerView.scrollToPosition(0);
        } else if (id == ResourceIds.id.tv_tab_second) {
            selectTab(1, true);

        } else if (id == ResourceIds.id.tv_tab_third) {
            selectTab(2, true);
        } else if (id == com.app.resources.R.id.firstActionImage) {
            showShareDialog();
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void onDestroy() {
        // The finally block makes sure super.onDestroy runs even if releasing the share dialog
        // throws.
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
}
