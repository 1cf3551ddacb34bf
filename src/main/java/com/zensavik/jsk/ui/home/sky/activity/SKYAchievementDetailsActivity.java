/*
 * Shows one achievement record, identified by a pid taken from the launch intent, and lets the
 * user open its sub-pages, favourite it and share it. initData asks the presenter for details.
 * showDetails then fills the header texts and tags. It also refills the two grid sections (three
 * fixed info entries and six progress entries with counts) and builds an offscreen poster used for
 * image sharing. The collect flow depends on projectName, which only showDetails sets. Until it is
 * set, getType returns it empty, so onClick and onResume skip all collect calls. Grid taps go
 * through openSection, which starts the matching detail activity with pid and projectName in the
 * bundle.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.BitmapUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CommonGridInfo;
import com.zensavik.jsk.bean.SKYAchievementDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerTextViewsBinding;
import com.zensavik.jsk.databinding.ScrollRecyclerBinding;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.ui.home.sky.presenter.AchievementDetailsPresenter;

import app.config.WebUrls;
import project.AchievementDetailsContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shape.meng.com.shape.TextShape;

/**
 * Acts as the view side of the details contract. The presenter pulls its request parameters
 * through the getters below and pushes results back through showDetails, showCollectStatus and the
 * on*Result callbacks.
 */
public class SKYAchievementDetailsActivity extends BaseActivity<ScrollRecyclerBinding, AchievementDetailsPresenter>
        implements AchievementDetailsContract.AchievementDetailsPresenter, View.OnClickListener {
    /**
     * Stays null if the launch intent has no "actionBundleFlag" bundle or that bundle has no "pid"
     * entry.
     */
    private String pid;//项目ID
    /**
     * Set only by a successful showDetails. It also serves as getType's result, the share title
     * and the gate for collect actions.
     */
    private String projectName;
    /**
     * Holds two fixed rows added in initView. The int type of each row (1 or 2) selects which grid
     * list the row shows and is passed to openSection as parentType.
     */
    private final List<CommonGridInfo> sectionList = new ArrayList<>();
    /**
     * Cleared and refilled on each successful load. Nested grid adapters read this list by
     * reference, so notifyDataSetChanged on the outer adapter is enough to show new entries.
     */
    private final List<CommonGridInfo> infoItems = new ArrayList<>();
    private final List<CommonGridInfo> progressItems = new ArrayList<>();
    /**
     * Holds zero to three tags, shared by the header tag list and the share poster.
     */
    private final List<BaseMultipleChoiceInfo> tagItems = new ArrayList<>();
    private HeaderRecyclerAdapter<CommonGridInfo> listAdapter;
    private String division;
    private String builderUnit;
    /**
     * Inflated once on the first successful load. Later loads leave the existing poster as it is.
     */
    private View posterView;
    private BottomShareDialog shareHelper;
    /**
     * Caches the saved poster image path. Once it is non-empty, the poster is never captured
     * again.
     */
    private String shareImage;
    private String shareUrl;
    /**
     * Holds 0 or 1, so the title background is swapped only when scrolling crosses the top edge,
     * not on every scroll event.
     */
    private int scrolled;
    /**
     * Mirrors the icon state set by setCollected and decides whether a header tap adds or cancels
     * the favourite.
     */
    private boolean collected = false;

    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_achievement_details;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent) {
            // The pid sits in a nested bundle under "actionBundleFlag", not directly in the intent
            // extras.
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                pid = bundle.getString("pid");
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.headerLayout.captionText.setText("四库业绩详情");
        mBindView.headerLayout.iconOne.setOnClickListener(this);
        mBindView.headerLayout.iconThree.setOnClickListener(this);
        mBindView.listLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.listLayout.setErrorViewBackground(R.color.page_background);
        mBindView.listLayout.setEmptyViewBackground(R.color.page_background);
        // Scroll events from the outer NestedScrollView drive the title background swap.
        mBindView.scrollView.setOnScrollChangeListener(this::updateTitleBackground);
        // These section types must match the parentType values that openSection switches on.
        sectionList.add(new CommonGridInfo("基本信息", 1));
        sectionList.add(new CommonGridInfo("项目环节", 2));
        setupSectionList();
    }

    /**
     * Example: scrolling from scrollY 0 to 40 sets scrolled to 1 and applies the scrolled drawable
     * once. Further scrolling at 120 does nothing. Returning to 0 restores the default colour and
     * resets the flag.
     */
    private void updateTitleBackground(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > 0 && scrolled == 0) {
            scrolled = 1;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.bg_title_scrolled));
        }
        if (scrollY == 0 && scrolled == 1) {
            scrolled = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.title_bg_default));
        }
    }

    /**
     * Builds the outer vertical list, with one row per section. Each row hosts its own grid
     * RecyclerView that renderGridList fills on every bind.
     */
    private void setupSectionList() {
        listAdapter = new HeaderRecyclerAdapter<CommonGridInfo>(getContext(), sectionList) {

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonGridInfo item, int position) {
                holder.setText(R.id.tv_section_title, item.getTitle());
                RecyclerView recyclerView = holder.getView(R.id.rv_grid);
                // Type 1 binds infoItems; any other type binds progressItems. A new grid adapter
                // is created on each bind.
                renderGridList(recyclerView, item.getType(), item.getType() == 1 ? infoItems : progressItems);
            }

            @Override
            public int getLayoutType(CommonGridInfo item, int position) {
                return R.layout.item_grid_section;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));
        mBindView.recyclerView.setAdapter(listAdapter);
    }


    @Override
    protected AchievementDetailsPresenter getMPresenter() {
        return new AchievementDetailsPresenter(this);
    }

    /**
     * This screen supplies no keyword, user id, company id or category. These four getters each
     * return an empty string.
     */
    @Override
    public String getKeyword() {
        return "";
    }

    @Override
    public String getCurrentUserId() {
        return "";
    }

    @Override
    public String getCompanyId() {
        return "";
    }

    @Override
    public String getCategory() {
        return "";
    }

    @Override
    protected void initData() {
        // Resets the icon to uncollected before loading. The real state only arrives after
        // showDetails triggers queryCollectStatus.
        setCollected(false);
        reloadData();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // After the base class handles the verification refresh, the whole page is loaded again
        // from scratch.
        reloadData();
    }

    private void reloadData() {
        // The loading state is shown before the request, so a slow response never leaves stale
        // content visible.
        mBindView.listLayout.showLoading(null, true);
        mPresenter.loadDetails();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry button calls reloadData, which shows loading again and repeats
        // the same presenter request.
        mBindView.listLayout.showError(error, this::onRetryClick);
    }

    private void onRetryClick(View view) {
        reloadData();
    }


    @Override
    public String getAchievementId() {
        return pid;
    }

    /**
     * Returns the project name, not a category. It is null until the first successful load, and
     * the presenter, share title and poster all read it through here.
     */
    @Override
    public String getType() {
        return projectName;
    }

    @Override
    public void showCollectStatus(AppUserCollectStatusInfo model) {
        // A null model is ignored. A success or pending code applies the returned collect state;
        // any other code only shows the server message.
        if (model != null) {
            if (ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
                setCollected(model.getData());
            } else {
                showToast(model.getMsg());
            }
        }
    }

    @Override
    public void onSaveResult(BaseResponseModel responseModel) {
        // A save result only shows a message on failure; success is silent.
        if (responseModel != null && !ResponseCodeUtil.isSuccessOrPending(responseModel.getCode())) {
            showToast(responseModel.getMsg());
        }
    }

    @Override
    public void onUpdateResult(BaseResponseModel responseModel) {
        // A successful add switches the icon to collected. A failure leaves the state unchanged
        // and shows the server message.
        if (responseModel != null) {
            if (ResponseCodeUtil.isSuccessOrPending(responseModel.getCode())) {
                showToast("收藏成功");
                setCollected(true);
            } else {
                showToast(responseModel.getMsg());
            }
        }
    }

    @Override
    public void onDeleteResult(BaseResponseModel responseModel) {
        // A successful removal switches the icon back to uncollected.
        if (responseModel != null) {
            if (ResponseCodeUtil.isSuccessOrPending(responseModel.getCode())) {
                showToast("取消收藏");
                setCollected(false);
            } else {
                showToast(responseModel.getMsg());
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showDetails(SKYAchievementDetailsInfo model) {
        if (model != null) {
            try {
                if (ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
                    SKYAchievementDetailsInfo.DataBean data = model.getData();
                    if (data != null) {
                        projectName = data.getProjectName();
                        // The presenter needs the project name before querying collect status, so
                        // the order of these two calls matters.
                        mPresenter.setProjectName(projectName);
                        mPresenter.queryCollectStatus();
                        tagItems.clear();
                        // Tags are added in a fixed order (classify, purpose, nature) with ids 1
                        // to 3, and empty values are skipped. For example, only a purpose gives
                        // one tag with id 2.
                        if (!TextUtils.isEmpty(data.getProjectClassify())) {
                            tagItems.add(new BaseMultipleChoiceInfo(1, data.getProjectClassify(), false));
                        }
                        if (!TextUtils.isEmpty(data.getProjectPurpose())) {
                            tagItems.add(new BaseMultipleChoiceInfo(2, data.getProjectPurpose(), false));
                        }
                        if (!TextUtils.isEmpty(data.getConsNature())) {
                            tagItems.add(new BaseMultipleChoiceInfo(3, data.getConsNature(), false));
                        }
                        // Hides the tag list when all three fields are empty. setupTagView also
                        // returns early in that case without touching the adapter.
                        mBindView.touchlessRecyclerView.setVisibility(tagItems.size() == 0 ? View.GONE : View.VISIBLE);
                        setupTagView(mBindView.touchlessRecyclerView, tagItems, 1);
                        mBindView.textSecond.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
                        builderUnit = data.getBuilderUnit();
                        mBindView.textFirst.setText(TextUtils.isEmpty(data.getBuilderUnit()) ? "-" : data.getBuilderUnit());
                        // Formats the total investment and appends the unit. If formatting yields
                        // an empty string, a dash is shown instead.
                        String money = NumberFormatUtil.formatAmount(data.getTotalInvest());
                        mBindView.textFourth.setText(TextUtils.isEmpty(money) ? "-" : money + "万元");

                        division = data.getDivision();
                        mBindView.textThird.setText(TextUtils.isEmpty(data.getDivision()) ? "-" : data.getDivision());


                        infoItems.clear();
                        // A count of -1 marks entries that have no number. renderGridList shows
                        // them with an empty count, and openSection always lets them open.
                        infoItems.add(new CommonGridInfo("基本信息", R.drawable.ic_basic_info, -1, 1));
                        infoItems.add(new CommonGridInfo("参与单位及负责人", R.drawable.ic_participants, -1, 2));
                        infoItems.add(new CommonGridInfo("单体信息", R.drawable.ic_monomer_info, -1, 3));
                        progressItems.clear();
                        // Progress entries take their counts from the response data. A count of 0
                        // makes the entry greyed and not clickable.
                        progressItems.add(new CommonGridInfo("招投标", R.drawable.ic_bidding, data.getTender(), 1));
                        progressItems.add(new CommonGridInfo("合同登记", R.drawable.ic_contract_registration, data.getContract(), 2));
                        progressItems.add(new CommonGridInfo("施工图审", R.drawable.ic_drawing_review, data.getCensor(), 3));
                        progressItems.add(new CommonGridInfo("施工许可", R.drawable.ic_construction_permit, data.getLicence(), 4));
                        progressItems.add(new CommonGridInfo("竣工验收", R.drawable.ic_completion_acceptance, data.getCompletionCheck(), 5));
                        progressItems.add(new CommonGridInfo("竣工备案", R.drawable.ic_completion_filing, data.getCompletion(), 6));
                        if (null != listAdapter) {
                            listAdapter.notifyDataSetChanged();
                        }
                        // Must run after tagItems, builderUnit, division and projectName are set,
                        // because the poster copies them. It only builds the poster the first
                        // time.
                        inflatePosterView();
                        mBindView.headerLayout.iconTwo.setVisibility(View.GONE);
                        mBindView.headerLayout.iconThree.setVisibility(View.VISIBLE);
                        mBindView.listLayout.setStateType(StateType.NORMAL);
                    } else {
                        // A success code with no data body shows the empty state without a
                        // message.
                        mBindView.listLayout.setStateType(StateType.EMPTY);
                    }
                } else {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                    showToast(model.getMsg());
                }
            } catch (Exception e) {
                CrashReporter.reportException(this.getClass().getSimpleName() + "四库业绩头部详情", e);
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        }
    }

    /**
     * Keeps the flag and the header icon in step; every collect state change goes through here.
     */
    private void setCollected(boolean collect) {
        collected = collect;
        mBindView.headerLayout.iconThree
                .setImageResource(collect ? R.drawable.ic_collected : R.drawable.ic_collect);
    }

    /**
     * Type 1 uses the on-screen tag layout and type 2 the poster layout. A null or empty list
     * returns before anything is changed, so a previous adapter stays in place.
     */
    private void setupTagView(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> items, int type) {
        if (items == null) {
            return;
        }
        if (items.size() == 0) {
            return;
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        // The decoration is added only once, so calling this again on the same RecyclerView does
        // not stack spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(-1, 6, 6, -1));
        }
        recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), items) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, BaseMultipleChoiceInfo item, int position) {
                TextShape text = holder.getView(R.id.tv_title);
                // Tag names are rendered as HTML, so markup in the text is interpreted rather than
                // shown literally.
                text.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                text.setSolidColor(ResourceUtils.getColor(R.color.tag_background));
                text.setTextColor(ResourceUtils.getColor(R.color.tag_text));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                if (type == 1) {
                    return R.layout.item_tag;
                } else {
                    return R.layout.item_tag_poster;
                }
            }
        });
    }

    /**
     * Renders entries in a 4-column grid, so six progress entries take two rows (4 + 2). A null
     * RecyclerView is skipped.
     */
    private void renderGridList(RecyclerView recyclerView, int type, List<CommonGridInfo> items) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CommonGridInfo>(getContext(), items) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonGridInfo item, int position) {
                TextView textName = holder.getView(R.id.tv_title);
                textName.setText(item.getTitle());
                // An entry is active when its count is positive or -1. Example: a tender count of
                // 0 gives grey text showing "0", a tinted icon, the plain page background, and a
                // tap that openSection ignores.
                textName.setTextColor(ResourceUtils.getColor(item.getCount() > 0 || item.getCount() == -1 ? R.color.text_primary : R.color.text_disabled));
                TextView count = holder.getView(R.id.tv_count);
                count.setText(item.getCount() == -1 ? "" : String.valueOf(item.getCount()));
                count.setTextColor(ResourceUtils.getColor(item.getCount() > 0 || item.getCount() == -1 ? R.color.text_count : R.color.text_disabled));
                ImageView imageView = holder.getView(R.id.iv_icon);
                imageView.setImageResource(item.getIcon());
                // The icon tint is cleared in the else branch because view holders are recycled.
                // Without the clear, a reused view could keep an old grey tint.
                if (item.getCount() == 0) {
                    imageView.setColorFilter(ResourceUtils.getColor(R.color.text_disabled));
                } else {
                    imageView.clearColorFilter();
                }
                holder.setBackgroundRes(R.id.ll_item, item.getCount() > 0 || item.getCount() == -1 ? R.drawable.bg_grid_item : R.color.page_background);
                // The click carries the section type together with the entry's own count and type,
                // so openSection can pick the target page.
                holder.setOnClick(R.id.ll_item, v -> onItemClick(type, item, v));
            }

            private void onItemClick(int type, CommonGridInfo item, View itemView) {
                openSection(type, item.getCount(), item.getType());
            }

            @Override
            public int getLayoutType(CommonGridInfo item, int position) {
                return R.layout.item_grid_entry;
            }
        });
    }

    /**
     * Only positive counts and -1 open a page: count 3 navigates, while 0 or -2 return. An unknown
     * parentType or type matches no case and starts nothing.
     */
    private void openSection(int parentType, int count, int type) {
        if (count <= 0 && count != -1) {
            return;
        }
        // Every target page receives the same two extras, pid and projectName.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("pid", getAchievementId());
        bundle.putString("projectName", projectName);
        //模块一
        if (parentType == 1) {
            switch (type) {
                //基本信息
                case 1:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYAchievementBasicInfoActivity.class, bundle);
                    break;
                //参与单位及负责人
                case 2:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYParticipantsAndPrincipalsActivity.class, bundle);
                    break;
                //单体信息
                case 3:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYMonomerInfoListActivity.class, bundle);
                    break;
            }
        }
        //模块二
        if (parentType == 2) {
            switch (type) {
                //招投标
                case 1:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYBiddingListActivity.class, bundle);
                    break;
                //合同登记
                case 2:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYContractRegistrationListActivity.class, bundle);
                    break;
                //施工图审
                case 3:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYConstructionDrawingReviewActivity.class, bundle);
                    break;
                //施工许可
                case 4:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYConstructionPermitListActivity.class, bundle);
                    break;
                //竣工验收
                case 5:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYCompletionAcceptanceListActivity.class, bundle);
                    break;
                //竣工备案
                case 6:
                    Navigator.getInstance().startActivityWithExtra(mContext, SKYCompletionFilingListActivity.class, bundle);
                    break;
            }
        }
    }

    /**
     * Builds the poster offscreen from the loaded data. It is bound once, and any failure is only
     * printed, which leaves posterView possibly half bound.
     */
    private void inflatePosterView() {
        try {
            if (posterView == null) {
                posterView = View.inflate(getContext(), R.layout.share_thumbnail_sky_achievement_details_view, null);
                RecyclerTextViewsBinding binding = DataBindingUtil.bind(posterView);
                if (binding != null) {
                    binding.thirdText.setText(getType());
                    binding.recyclerView.setVisibility(tagItems.size() == 0 ? View.GONE : View.VISIBLE);
                    setupTagView(binding.recyclerView, tagItems, 2);
                    String builderPrefix = this.builderUnit;
                    // Shows only the first two characters of the builder unit followed by
                    // asterisks. Example: "ABCDEF" becomes "AB******". A one-character value is
                    // kept whole, as in "A******", and an empty value shows a dash.
                    if (!TextUtils.isEmpty(builderPrefix) && builderPrefix.length() >= 2) {
                        builderPrefix = builderPrefix.substring(0, 2);
                    }
                    binding.firstText.setText(TextUtils.isEmpty(builderPrefix) ? "-" : (builderPrefix + "******"));
                    binding.secondText.setText(division);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Captures the poster into a bitmap and saves it as a PNG on first use. If capture or saving
     * fails, shareImage stays empty and the next call tries again.
     */
    private String buildShareImage() {
        if (TextUtils.isEmpty(shareImage) && posterView != null) {
            Bitmap bmp = ScreenshotUtil.captureLayoutView(getContext(), posterView);
            if (bmp != null) {
                shareImage = BitmapUtils.savePngToShare(bmp);
            }
        }
        return shareImage;
    }

    private void showSharePanel() {
        if (shareHelper == null) {
            // The dialog is created once and reused on later taps. onDestroy releases it.
            shareHelper = new BottomShareDialog() {

                @Override
                protected void onItemSelected(int mode, int id, String platform) {
                    switch (id) {
                        case 1:
                            break;
                        case 2:
                            // Option 2 shares a mini program card that needs the poster image. If
                            // no image could be made, the share is dropped.
                            final String imageShare = buildShareImage();
                            if (TextUtils.isEmpty(imageShare)) {
                                return;
                            }
                            shareMiniProgram(
                                    buildShareUrl(),
                                    getType() + " 的业绩信息",
                                    "https://m.company.example/download",
                                    imageShare,
                                    null
                            );
                            break;
                        default:
                            // Every option other than 1 and 2 shares a fixed web page with static
                            // title, text and links that do not depend on this record.
                            shareWebPage(platform,
                                    "示例平台-建筑产业大数据综合服务平台",
                                    "建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。",
                                    "https://m.company.example/download",
                                    null,
                                    "https://imgs.company.example/avatar/1589683088940"
                            );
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
        // The first argument selects the dialog mode passed through to the share dialog.
        shareHelper.onShow(1, getContext());
    }

    /**
     * Builds the share path from pid and project name once and caches it. Example: pid "7" gives
     * the page path followed by the query string that WebUrls.toQueryString makes from pid and
     * shareFriendTitle.
     */
    private String buildShareUrl() {
        if (TextUtils.isEmpty(shareUrl)) {
            Map<String, String> params = new HashMap<>();
            params.put("pid", getAchievementId());
            params.put("shareFriendTitle", getType());
            shareUrl = "page-results/sikuPerformance/info" + WebUrls.toQueryString(params);
        }
        return shareUrl;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Without a network connection, a collect tap only shows a toast. Before details load,
        // getType is empty and the tap is ignored, so a favourite is never sent without a name.
        if (id == R.id.headerImage) {
            finish();
        } else if (id == R.id.firstActionImage) {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast(ResourceUtils.getString(R.string.network_unavailable));
                return;
            }
            if (TextUtils.isEmpty(getType())) {
                return;
            }
            // Toggles the favourite based on the last known state. The icon itself changes only
            // when onUpdateResult or onDeleteResult reports success.
            if (collected) {
                mPresenter.cancelCollect();
            } else {
                mPresenter.addCollect();
            }
        } else if (id == R.id.iv_share) {
            showSharePanel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks collect status each time the page returns to the foreground, for example after
        // a change made on another screen. The first resume, before any details arrive, is
        // skipped.
        if (TextUtils.isEmpty(getType())) {
            return;
        }
        mPresenter.queryCollectStatus();
    }

    @Override
    protected void onDestroy() {
        // Releases the share dialog when the page is destroyed. super.onDestroy runs in the
        // finally block so it is called even if release throws.
        try {
            if (null != shareHelper) {
                shareHelper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
