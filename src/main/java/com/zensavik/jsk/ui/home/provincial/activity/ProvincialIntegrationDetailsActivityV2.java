/*
 * Shows one project's detail screen, with a tag strip, text labels, two grids of sub-sections, a
 * favorite toggle and sharing. The project id comes from the launching intent. loadDetails puts
 * the list layout into its loading state and calls the presenter, and results come back through
 * the View2 callbacks, mainly showDetails. showDetails fills the labels and refills basicInfoList
 * and approvalList, which the section adapter's nested grids read on each rebind, and then builds
 * the share thumbnail. The favorite flag and the share caches (shareView, shareImage, shareUrl)
 * are fields, and projectName stays null until the first successful load, which gates the favorite
 * click and the share titles.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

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

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.BitmapUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.zensavik.common.widgets.NoTouchScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CommonGridInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationDetailsInfoV2;
import com.zensavik.jsk.databinding.DualRecyclerBinding;
import com.zensavik.jsk.databinding.QuadTextBinding;
import com.zensavik.jsk.ui.home.provincial.presenter.ProjectDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.WebUrls;
import provincial.integration.contract.ProvincialDetailsContract;
import shape.meng.com.shape.TextShape;

/**
 * 省级一体化详情
 */
public class ProvincialIntegrationDetailsActivityV2 extends BaseActivity<DualRecyclerBinding, ProjectDetailsPresenter>
        implements ProvincialDetailsContract.View2, View.OnClickListener {

    /** 项目ID */
    private String pid;
    /** 项目名称 */
    private String projectName;

    /** 记录滚动状态 */
    private int scrollState;
    /** 是否收藏 */
    private boolean collected = false;

    /** 项目分区列表适配器 */
    private HeaderRecyclerAdapter<CommonGridInfo> sectionAdapter;
    /** 项目分区列表 */
    private final List<CommonGridInfo> sectionList = new ArrayList<>();

    /** 基本信息列表 */
    private final List<CommonGridInfo> basicInfoList = new ArrayList<>();
    /** 项目环节列表 */
    private final List<CommonGridInfo> approvalList = new ArrayList<>();

    /** 建设单位名称 */
    private String buildCorpName;
    /** 所在区域 */
    private String regionText;
    /** 网址 */
    private String website;

    @Override
    protected ProjectDetailsPresenter getMPresenter() {
        // A new presenter is bound to this view on each call; the base class decides when and how
        // often this is called.
        return new ProjectDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_details_v2;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    /**
     * Runs after the base class finishes its verification step and reloads the whole detail
     * screen, so the page shows data fetched after that step.
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        loadDetails();
    }

    /**
     * Supplies the project id read in initBundle to the presenter and to the share and navigation
     * bundles. It is null if the intent carried no nested bundle or no "pid" entry.
     */
    @Override
    public String getRequestId() {
        return pid;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The id is nested inside a bundle stored under "actionBundleFlag", not stored as a
        // top-level extra. If either level is missing, pid keeps its null default and no error is
        // raised.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getBundleExtra("actionBundleFlag");
            if (extras != null) {
                pid = extras.getString("pid");
            }
        }
    }

    @Override
    protected void initData() {
        loadDetails();
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.captionText.setText("省级一体化详情");
        mBindView.includedBinding.iconOne.setOnClickListener(this);
        mBindView.includedBinding.iconThree.setOnClickListener(this);
        // Starts with the not-collected icon so the header has a defined state before any status
        // reply arrives.
        setCollected(false);

        mBindView.listLayout.setLoadingViewBackground(R.color.content_background);
        mBindView.listLayout.setErrorViewBackground(R.color.content_background);
        mBindView.listLayout.setEmptyViewBackground(R.color.content_background);
        // Swaps the header background as the content scrolls away from or back to the top. See
        // updateTitleBarBackground.
        mBindView.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::updateTitleBarBackground);

        // The section list is fixed at two entries. Type 1 makes its grid read basicInfoList and
        // type 2 makes it read approvalList (see setupSectionList). The type is also passed to
        // openSectionPage as its position argument.
        sectionList.add(new CommonGridInfo("基本信息", 1));
        sectionList.add(new CommonGridInfo("项目环节", 2));
        setupSectionList();
    }

    /**
     * Returns the project name, not an id. It is null or empty until showDetails stores it, and
     * onClick, onResume and the share texts test it to know whether details have loaded.
     */
    @Override
    public String getDetailId() {
        return projectName;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDetails(ProvincialIntegrationDetailsInfoV2 response) {
        // A success or pending code with null data shows the empty state without a toast. Any
        // other code shows the empty state and toasts the server message.
        if (ResponseCodeUtil.isSuccessOrPending(response.getCode())) {
            ProvincialIntegrationDetailsInfoV2.DataBean data = response.getData();
            if (data != null) {
                // Must be stored before the two presenter calls below, because callers read it
                // through getDetailId.
                projectName = data.getProjectName();

                mPresenter.onRetry();
                // The same call that onResume makes once getDetailId is non-empty, now issued
                // right after the name becomes available.
                mPresenter.onCollectError();

                // Only non-empty type, purpose and nature values become tags, numbered 1 to 3 by
                // field. If all three are empty, the strip is hidden and setupTagList returns
                // without touching its adapter.
                List<BaseMultipleChoiceInfo> infoList = new ArrayList<>();
                if (!TextUtils.isEmpty(data.getProjectType())) {
                    infoList.add(new BaseMultipleChoiceInfo(1, data.getProjectType(), false));
                }
                if (!TextUtils.isEmpty(data.getPurpose())) {
                    infoList.add(new BaseMultipleChoiceInfo(2, data.getPurpose(), false));
                }
                if (!TextUtils.isEmpty(data.getNature())) {
                    infoList.add(new BaseMultipleChoiceInfo(3, data.getNature(), false));
                }
                mBindView.secondList.setVisibility(infoList.size() == 0 ? View.GONE : View.VISIBLE);
                setupTagList(mBindView.secondList, infoList);

                mBindView.statusLabel2.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());
                buildCorpName = data.getBuildCorpName();
                mBindView.statusLabel1.setText(TextUtils.isEmpty(data.getBuildCorpName()) ? "-" : data.getBuildCorpName());

                // The unit is appended only when the formatted amount is non-empty. Otherwise "-"
                // is shown, the same placeholder used for every other empty label.
                String invest = NumberFormatUtil.formatAmount(data.getInvest());
                mBindView.statusLabel5.setText(TextUtils.isEmpty(invest) ? "-" : invest + "万元");

                // Empty parts are skipped so no stray separators appear. For example, a province
                // "A", an empty city and a county "C" give "A-C", and three empty parts give ""
                // and therefore "-".
                List<String> regionList = new ArrayList<>();
                if (!TextUtils.isEmpty(data.getProvince())) {
                    regionList.add(data.getProvince());
                }
                if (!TextUtils.isEmpty(data.getCity())) {
                    regionList.add(data.getCity());
                }
                if (!TextUtils.isEmpty(data.getCounty())) {
                    regionList.add(data.getCounty());
                }
                regionText = TextUtils.join("-", regionList);
                mBindView.statusLabel3.setText(TextUtils.isEmpty(regionText) ? "-" : regionText);
                // website, buildCorpName and regionText are kept in fields because
                // prepareShareView reads them when it fills the thumbnail.
                website = data.getWeb();
                mBindView.statusLabel4.setText(TextUtils.isEmpty(data.getWeb()) ? "-" : data.getWeb());

                // Both lists are cleared before refilling, so a reload replaces entries instead of
                // adding duplicates. The basic-info entries use count -1, which the grid treats as
                // always clickable with no number shown.
                basicInfoList.clear();
                basicInfoList.add(new CommonGridInfo("基本信息", R.drawable.ic_basic_info, -1, 1));
                basicInfoList.add(new CommonGridInfo("参与单位及负责人", R.drawable.ic_participants, -1, 2));

                approvalList.clear();
                // Each approval entry carries its server count. A count of 0 renders greyed out,
                // and openSectionPage ignores taps on it. The last argument is the type that
                // selects the page to open.
                approvalList.add(new CommonGridInfo("招投标", R.drawable.ic_bidding, data.getTender(), 1));
                approvalList.add(new CommonGridInfo("合同登记", R.drawable.ic_contract_registration, data.getContract(), 2));
                approvalList.add(new CommonGridInfo("施工图审", R.drawable.ic_drawing_review, data.getCensor(), 3));
                approvalList.add(new CommonGridInfo("施工许可", R.drawable.ic_construction_permit, data.getLicence(), 4));
                approvalList.add(new CommonGridInfo("竣工验收", R.drawable.ic_completion_acceptance, data.getCompletionCheck(), 5));
                approvalList.add(new CommonGridInfo("竣工备案", R.drawable.ic_completion_filing, data.getCompletion(), 6));
                // The adapter only exists after initView has run. A full refresh rebinds both
                // sections, and each rebind gives its nested grid a new adapter over the refilled
                // list.
                if (sectionAdapter != null) {
                    sectionAdapter.notifyDataSetChanged();
                }

                // The thumbnail is inflated and filled only once. On later reloads shareView is
                // already set, so the thumbnail keeps the texts from the first load.
                prepareShareView();
                mBindView.includedBinding.iconTwo.setVisibility(View.GONE);
                mBindView.includedBinding.iconThree.setVisibility(View.VISIBLE);
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } else {
            mBindView.listLayout.setStateType(StateType.EMPTY);
            showToast(response.getMsg());
        }
    }

    @Override
    public void showCollectStatus(AppUserCollectStatusInfo statusInfo) {
        // On success the returned data becomes the collected flag and the icon. On failure the
        // current flag is kept and only the message is shown.
        if (ResponseCodeUtil.isSuccessOrPending(statusInfo.getCode())) {
            setCollected(statusInfo.getData());
        } else {
            showToast(statusInfo.getMsg());
        }
    }

    @Override
    public void onCollectResult(BaseResponseModel item) {
        // Only failures are reported here, and the collected flag and icon are left unchanged.
        if (!ResponseCodeUtil.isSuccessOrPending(item.getCode())) {
            showToast(item.getMsg());
        }
    }

    @Override
    public void onFollowResult(BaseResponseModel item) {
        // On success this clears the collected flag and shows the un-collect toast.
        // onUnfollowResult does the opposite.
        if (ResponseCodeUtil.isSuccessOrPending(item.getCode())) {
            showToast("取消收藏");
            setCollected(false);
        } else {
            showToast(item.getMsg());
        }
    }

    @Override
    public void onUnfollowResult(BaseResponseModel item) {
        if (ResponseCodeUtil.isSuccessOrPending(item.getCode())) {
            showToast("收藏成功");
            setCollected(true);
        } else {
            showToast(item.getMsg());
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry action runs the same path as the first load, showing the loading
        // state and calling the presenter again.
        mBindView.listLayout.showError(error, this::retryLoad);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.headerImage) {
            finish();
        } else if (id == R.id.firstActionImage) {
            // The network check runs first and returns early with a toast. Then a missing project
            // name (details not loaded yet) silently ignores the tap.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString(R.string.definitionFullText40));
                return;
            }
            if (TextUtils.isEmpty(getDetailId())) {
                return;
            }
            // The current collected flag picks which presenter call is made. The flag itself
            // changes only when a result callback reports success.
            if (collected) {
                mPresenter.onSaveError();
            } else {
                mPresenter.onLoadError();
            }
        } else if (id == R.id.imageHandle) {
            showShareDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the share dialog is wrapped so that an exception there is printed instead of
        // thrown, and the finally block always lets the base class finish its own teardown.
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
        // Re-queries through the presenter each time the screen comes back into view, so a change
        // made on another screen can be reflected. Before the first load the name is empty and the
        // call is skipped.
        if (!TextUtils.isEmpty(getDetailId())) {
            mPresenter.onCollectError();
        }
    }

    private void loadDetails() {
        // Shows the loading state before the request so the list layout leaves any previous error
        // or empty state.
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onRefresh();
    }

    /**
     * position is the section type (1 basic info, 2 approval stages) and type is the entry type
     * within it. Navigation happens only for a positive count or the -1 "always open" marker. For
     * example, tender count 3 in section 2 with type 1 opens the bidding list, while a count of 0
     * does nothing.
     */
    private void openSectionPage(int position, int count, int type) {
        if (count > 0 || count == -1) {
            // Every destination receives the same pid and projectName pair.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("pid", getRequestId());
            bundle.putString("projectName", projectName);
            if (position == 1) {
                switch (type) {
                    case 1: {
                        // 基本信息
                        Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationBasicInfoActivity.class, bundle);
                        break;
                    }
                    case 2: {
                        // 参与单位及负责人
                        Navigator.getInstance().startActivityWithExtra(mContext, ProvincialParticipantsAndPrincipalsActivity.class, bundle);
                        break;
                    }
                }
            }
            if (position == 2) {
                switch (type) {
                    case 1: {
                        // 招投标
                        Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationBiddingListActivity.class, bundle);
                        break;
                    }
                    case 2: {
                        // 合同登记
                        Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationContractRegistrationListActivity.class, bundle);
                        break;
                    }
                    case 3: {
                        // 施工图审
                        Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationConstructionDrawingReviewActivity.class, bundle);
                        break;
                    }
                    case 4: {
                        // 施工许可
                        Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationConstructionPermitListActivity.class, bundle);
                        break;
                    }
                    case 5: {
                        // 竣工验收
                        Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationCompletionAcceptanceListActivity.class, bundle);
                        break;
                    }
                    case 6: {
                        // 竣工备案
                        Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationCompletionFilingListActivity.class, bundle);
                        break;
                    }
                }
            }
        }
    }

    private void showShareDialog() {
        // The dialog is built once and reused. Its item handling reads getDetailId and the caches
        // at selection time, so it uses the values current when an item is picked.
        if (shareHelper == null) {
            shareHelper = new BottomShareDialog() {
                @Override
                protected int getColumnCount() {
                    return 3;
                }

                @Override
                protected void onItemSelected(int mode, int id, String platform) {
                    // Item 1 deliberately does nothing. Item 2 shares the project page and needs a
                    // non-empty thumbnail path, and if the capture fails it shares nothing. Every
                    // other item shares fixed promotional text to the chosen platform.
                    switch (id) {
                        case 1: {
                            break;
                        }
                        case 2: {
                            String imagePath = buildShareImage();
                            if (!TextUtils.isEmpty(imagePath)) {
                                shareMiniProgram(buildShareUrl(),
                                        getDetailId() + " 的业绩信息",
                                        "https://m.app.example/download",
                                        imagePath, null);
                            }
                            break;
                        }
                        default: {
                            String defaultUrl = "https://m.app.example/download";
                            shareWebPage(platform, "示例平台-建筑产业大数据综合服务平台",
                                    "建筑全产品链快速查询建筑企业资质、业绩、人员、工商、安许证等信息。",
                                    defaultUrl, null, "https://imgs.app.example/avatar/1589683088940");
                            break;
                        }
                    }
                }

                @Override
                protected boolean isLongImageShown() {
                    return false;
                }
            };
        }
        // The dialog is shown every time, whether it was just created or reused.
        shareHelper.onShow(1, getContext());
    }

    private String shareImage;
    /**
     * Renders the thumbnail view to a bitmap, saves it as a PNG once and returns the cached path
     * afterwards. It returns null if prepareShareView has not built the view yet or the capture
     * returned no bitmap, and it tries again on the next call.
     */
    private String buildShareImage() {
        if (TextUtils.isEmpty(shareImage)) {
            if (shareView == null) {
                return shareImage;
            }
            Bitmap bitmap = ScreenshotUtil.captureLayoutView(getContext(), shareView);
            if (bitmap != null) {
                shareImage = BitmapUtils.savePngToShare(bitmap);
            }
        }
        return shareImage;
    }

    private String shareUrl;
    /**
     * Builds the relative share path once, with pid, title and a friend-share title as query
     * parameters. The result is cached for the life of the activity. Because the map is a HashMap,
     * the parameter order is not fixed.
     */
    private String buildShareUrl() {
        if (TextUtils.isEmpty(shareUrl)) {
            Map<String, String> params = new HashMap<>();
            params.put("pid", getRequestId());
            params.put("title", getDetailId());
            params.put("shareFriendTitle", getDetailId() + "省级一体化中标业绩详情");
            shareUrl = "page-results/provincialLevel/info" + WebUrls.toQueryString(params);
        }
        return shareUrl;
    }

    private BottomShareDialog shareHelper;

    /**
     * scrollState records which background is applied: 0 for top, 1 for scrolled. The background
     * is therefore set only when that changes. For example, y going 0→20→40 sets the scrolled
     * background once, and returning to y 0 restores the top colour.
     */
    private void updateTitleBarBackground(NestedScrollView view, int x, int y, int oldX, int oldY) {
        if (y > 0 && scrollState == 0) {
            scrollState = 1;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.drawable.title_bar_scrolled_background));
        }
        if (y == 0 && scrollState == 1) {
            scrollState = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(R.color.title_bar_top_background));
        }
    }

    /**
     * Has the signature the error view's retry callback expects and simply reloads.
     */
    private void retryLoad(View view) {
        loadDetails();
    }

    /**
     * Keeps the flag and the header icon in step, so every state change should go through here.
     */
    private void setCollected(boolean collected) {
        this.collected = collected;
        mBindView.includedBinding.iconThree.setImageResource(collected ? R.drawable.ic_collected : R.drawable.ic_uncollected);
    }

    /**
     * position is the owning section's type, captured so each grid tap knows which section it came
     * from. The grid uses four columns.
     */
    private void setupGridList(NoScrollSwipeRecyclerView recyclerView, int position, List<CommonGridInfo> dataList) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<CommonGridInfo>(getContext(), dataList) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonGridInfo item, int pos) {
                    TextView mTitleText = holder.getView(R.id.titleText);
                    mTitleText.setText(item.getTitle());
                    // Count -1 means the entry is always available, with normal colours and no
                    // number shown. Any other count of 0 or below is drawn with disabled colours
                    // and a plain background.
                    mTitleText.setTextColor(ResourceUtils.getColor(item.getCount() <= 0 && item.getCount() != -1 ? R.color.disabled_text : R.color.grid_title_text));

                    TextView mItemCount = holder.getView(R.id.countText);
                    mItemCount.setText(item.getCount() == -1 ? "" : String.valueOf(item.getCount()));
                    mItemCount.setTextColor(ResourceUtils.getColor(item.getCount() <= 0 && item.getCount() != -1 ? R.color.disabled_text : R.color.grid_count_text));

                    ImageView mIconImage = holder.getView(R.id.iconImage);
                    mIconImage.setImageResource(item.getIcon());
                    // The icon tint tests for exactly zero, unlike the text colours above, which
                    // test for any count of 0 or below other than -1.
                    if (item.getCount() == 0) {
                        mIconImage.setColorFilter(ResourceUtils.getColor(R.color.disabled_text));
                    } else {
                        mIconImage.clearColorFilter();
                    }

                    holder.setBackgroundRes(R.id.itemLayout,
                            (item.getCount() <= 0 && item.getCount() != -1) ? R.color.content_background : R.drawable.grid_item_background);
                    holder.setOnClick(R.id.itemLayout, view -> onItemClicked(position, item, view));
                }

                private void onItemClicked(int position, CommonGridInfo item, View itemView) {
                    openSectionPage(position, item.getCount(), item.getType());
                }

                @Override
                public int getLayoutType(CommonGridInfo item, int position) {
                    return R.layout.item_provincial_integration_grid;
                }
            });
        }
    }

    private void setupSectionList() {
        // Each section row holds its own grid, which is rebuilt on every bind. That lets
        // notifyDataSetChanged in showDetails refresh the grids after their lists are refilled.
        sectionAdapter = new HeaderRecyclerAdapter<CommonGridInfo>(getContext(), sectionList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, CommonGridInfo item, int position) {
                holder.setText3(R.id.sectionTitle, item.getTitle());
                NoScrollSwipeRecyclerView itemList = holder.getView(R.id.gridList);
                setupGridList(itemList, item.getType(), item.getType() == 1 ? basicInfoList : approvalList);
            }

            @Override
            public int getLayoutType(CommonGridInfo item, int position) {
                return R.layout.item_provincial_integration_section;
            }
        };
        mBindView.firstList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.firstList.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.firstList.setAdapter(sectionAdapter);
    }

    private void setupTagList(NoTouchScrollRecyclerView recyclerView, List<BaseMultipleChoiceInfo> dataList) {
        // A null or empty list leaves the recycler as it was. The caller hides the strip in the
        // empty case.
        if (dataList == null) {
            return;
        }
        if (dataList.size() == 0) {
            return;
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        // The spacing decoration is added only once, so repeated loads do not stack extra gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(-1.0F, 6.0F, 6.0F, -1));
        }
        recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, BaseMultipleChoiceInfo item, int pos) {
                TextShape mTypes = holder.getView(R.id.titleText);
                // Tag names are parsed as HTML, so markup in them is rendered rather than shown as
                // literal text.
                mTypes.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                mTypes.setSolidColor(ResourceUtils.getColor(R.color.tag_background));
                mTypes.setTextColor(ResourceUtils.getColor(R.color.tag_text));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.item_tag_text;
            }
        });
    }

    /** 分享图 */
    private View shareView;

    /**
     * The thumbnail is built only while shareView is null. Its contents are filled from
     * getDetailId and the fields stored by showDetails, and any failure is printed and leaves the
     * view as it is.
     */
    private void prepareShareView() {
        try {
            if (shareView == null) {
                shareView = View.inflate(getContext(), R.layout.share_thumbnail_provincial_integration_details_view, null);

                // 填充数据
                QuadTextBinding shareBinding = DataBindingUtil.bind(shareView);
                if (shareBinding != null) {
                    shareBinding.fourthText.setText(getDetailId());

                    // Only the first two characters of the company name are kept, followed by a
                    // fixed mask. For example, "ABCDEF" becomes "AB******", while a one-character
                    // name is kept whole before the mask and an empty one shows "-".
                    String corpPrefix = this.buildCorpName;
                    if (!TextUtils.isEmpty(corpPrefix) && corpPrefix.length() >= 2) {
                        corpPrefix = corpPrefix.substring(0, 2);
                    }
                    shareBinding.firstText.setText(TextUtils.isEmpty(corpPrefix)
                            ? "-" : corpPrefix + "******");
                    shareBinding.secondText.setText(TextUtils.isEmpty(regionText) ? "-" : regionText);
                    shareBinding.thirdText.setText(TextUtils.isEmpty(website) ? "-" : website);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
