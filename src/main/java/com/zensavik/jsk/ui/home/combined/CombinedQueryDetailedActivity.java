/*
 * Shows one company's combined-query result: a header of company facts, a row of count tags, and a
 * list of sections (qualifications, achievements, staff, honours, credit), each with a nested
 * preview list. initBundle fills the query map, flags and counts from the launch extras. initData
 * builds the adapters, and its last step, refreshData, empties every section list and asks the
 * presenter to start loading. The presenter answers through the save callbacks. Each callback
 * fills one list, adds at most one summary section and then calls a different presenter method, so
 * the callbacks form a chain. Taps on sections and rows open detail screens with bundles built
 * from the same query state.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.util.ClipboardUtils;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.view.CenterImageSpan;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CombinedBehaviorCreditEvaluateInfo;
import com.zensavik.jsk.bean.CombinedCompanyHonorInfo;
import com.zensavik.jsk.bean.CombinedEnterpriseAchievementInfo;
import com.zensavik.jsk.bean.CombinedEnterpriseAptitudeInfo;
import com.zensavik.jsk.bean.CombinedProjectPersonInfo;
import com.zensavik.jsk.bean.CombinedQueryDetailsCommonInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.CompanyInfoHeaderInfo;
import com.zensavik.jsk.databinding.ScrollRecyclerLayoutBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.combined.presenter.CombinedEnterprisePresenter;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyJiangxiZhujianyunDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.jsk.contract.CompanyProfileContract;

/**
 * The activity is both the view that CombinedEnterprisePresenter drives and the contract's
 * ProfilePresenter. The presenter reads the query map and flags from it through the overrides
 * below and pushes each response back into one of the save methods.
 */
public class CombinedQueryDetailedActivity extends BaseActivity<ScrollRecyclerLayoutBinding, CombinedEnterprisePresenter>
        implements View.OnClickListener, CompanyProfileContract.ProfilePresenter {

    /**
     * Top-level sections, in the order their callbacks first added them. addSummaryItem keeps at
     * most one entry per type, so a second result for a type is ignored until refreshData clears
     * the list.
     */
    private final List<CombinedQueryDetailsCommonInfo> summaryItems = new ArrayList<>();
    private HeaderRecyclerAdapter<CombinedQueryDetailsCommonInfo> summaryAdapter;
    /**
     * Three count labels built once in initBundle from the launch extras. refreshData never
     * rebuilds them.
     */
    private final List<String> countLines = new ArrayList<>();
    /**
     * Header fact lines. saveHeader rebuilds them from scratch on each successful response, and
     * companyInfoAdapter shows them.
     */
    private final List<String> companyInfoLines = new ArrayList<>();
    private HeaderRecyclerAdapter<String> companyInfoAdapter;
    /**
     * Company id from the launch bundle. Null or empty disables the company-details tap, and the
     * value is passed on to the section detail pages.
     */
    private String jskEid;
    private boolean qualificationQuery;
    private boolean systemQuery;
    private boolean companyAchievementQuery;
    private boolean companyStaffQuery;
    private boolean personnelAchievementQuery;
    private boolean personnelHonorQuery;
    private boolean companyHonorQuery;
    private boolean creditRecordQuery;
    private boolean creditEvaluationQuery;
    /**
     * Sum of the three award counts from the first honour pass. The second pass reuses it as the
     * honour section's count.
     */
    private int awardCount;
    /**
     * Raw address from the header response, copied to the clipboard on tap. It stays null until
     * saveHeader succeeds.
     */
    private String addressDetail;
    /**
     * Built on the first section "more" tap and then reused. Values captured at that moment, such
     * as companyName and achievementType, are not written again by later header loads.
     */
    private Bundle detailBundle;
    /**
     * Built once with the query data. Its per-person strings are overwritten on every person tap
     * before launch.
     */
    private Bundle personBundle;
    private String companyName;
    /**
     * The five section lists are shared by reference with the nested adapters that the summary
     * binder creates. Clearing or filling them changes what those adapters show once they are
     * rebound or notified.
     */
    private final List<CombinedEnterpriseAptitudeInfo.DataBean.ListBean> aptitudeItems = new ArrayList<>();
    private final List<CombinedEnterpriseAchievementInfo.DataBean.ListBean> achievementItems = new ArrayList<>();
    private final List<CombinedProjectPersonInfo.DataBean.ListBean> personItems = new ArrayList<>();
    private final List<CombinedCompanyHonorInfo.DataBean.ListBean> honorItems = new ArrayList<>();
    private final List<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean> creditItems = new ArrayList<>();
    /**
     * Query conditions copied from the launch bundle. getQueryParams returns this same map, so any
     * change made through it affects later requests and the bundles built from it.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Stays -1 when the launch bundle has no value. A value of 2 switches achievement rows to the
     * platform layout, and values 1 to 3 pick the section title in getAchievementTitle.
     */
    private int achievementType = -1;
    private boolean creditLoaded;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityCombinedQueryDetailed;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * Creates the presenter with this activity as both its view and its source of query state.
     */
    @Override
    protected CombinedEnterprisePresenter getMPresenter() {
        return new CombinedEnterprisePresenter(this);
    }

    @Override
    protected void getVerificationRefresh(int category) {
        // After the base class handles the verification callback, the whole page reloads through
        // refreshData.
        super.getVerificationRefresh(category);
        refreshData();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // Everything is read from the nested bundle stored under actionBundleFlag. Without that
        // bundle the fields keep their defaults: a null id, false flags and a type of -1, and
        // countLines stays empty.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                // The map is cleared first, so a new delivery never merges with old conditions. It
                // is refilled only when the passed map has entries.
                queryParams.clear();
                Serializable serializable = bundle.getSerializable("combinedQueryData");
                if (serializable != null) {
                    // The cast throws ClassCastException if some other Serializable type is stored
                    // under combinedQueryData.
                    HashMap<String, Object> params = ((CombinedQueryParcelable) serializable).getHashMap();
                    if (params != null && params.size() > 0) {
                        queryParams.putAll(params);
                    }
                }
                this.jskEid = bundle.getString("jskEid");
                this.achievementType = bundle.getInt("companyAchievementType", -1);
                this.qualificationQuery = bundle.getBoolean("isQualificationQuery");
                this.systemQuery = bundle.getBoolean("isSystemQuery");
                this.companyAchievementQuery = bundle.getBoolean("isCompanyAchievementQuery");
                this.companyStaffQuery = bundle.getBoolean("isCompanyStaffQuery");
                this.personnelAchievementQuery = bundle.getBoolean("isPersonnelAchievementQuery");
                this.personnelHonorQuery = bundle.getBoolean("isPersonnelHonorQuery");
                this.companyHonorQuery = bundle.getBoolean("isCompanyHonorQuery");
                this.creditRecordQuery = bundle.getBoolean("isCreditRecordQuery");
                this.creditEvaluationQuery = bundle.getBoolean("isCreditEvaluationQuery");
                // Missing counts default to 0, which still produces a line showing 0. The person
                // count is read under the key persionCount as written. The lines are added in
                // qualification, person, achievement order, which differs from the order the keys
                // are read.
                int qualificationCount = bundle.getInt("aptitudeCount", 0);
                int achievementCount = bundle.getInt("projectCount", 0);
                int personCount = bundle.getInt("persionCount", 0);
                countLines.clear();
                countLines.add("资质数量：" + qualificationCount + " 个");
                countLines.add("人员数量：" + personCount + " 个");
                countLines.add("业绩数量：" + achievementCount + " 个");
            }
        }
    }

    @Override
    protected void initView() {
        // All three click targets route to onClick, which dispatches on view id. The loading,
        // error and empty views of orderLayout all use the page background.
        mBindView.includeEmpty.textView.setText("结果明细");
        mBindView.includeEmpty.imageOne.setOnClickListener(this);
        mBindView.includeToolbar.contentText.setOnClickListener(this);
        mBindView.includeToolbar.tabLayout.setOnClickListener(this);
        mBindView.orderLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.orderLayout.setErrorViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.orderLayout.setEmptyViewBackground(ResourceIds.Ids.pageBackground);
    }

    @Override
    protected void initData() {
        mBindView.includeToolbar.recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.includeToolbar.recyclerView.addItemDecoration(new SpaceItemDecoration(15.0F, 12.0F));
        // The count-tag adapter binds directly to countLines, which initBundle has already filled,
        // so it needs no later notify.
        mBindView.includeToolbar.recyclerView.setAdapter(new HeaderRecyclerAdapter<String>(getContext(), countLines) {
            @Override
            public int getLayoutType(String item, int position) {
                return ResourceIds.Colors.itemCombinedCountTag;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, String item, int position) {
                holder.setPlainText(ResourceIds.Ids2.tvCountTag, item);
            }
        });
        // The state layout starts as NORMAL, and refreshData, at the end of setupSummaryList, then
        // switches it to loading. The company-info list must exist before the first load starts,
        // because saveHeader notifies companyInfoAdapter only when it is non-null.
        mBindView.orderLayout.setStateType(StateType.NORMAL);
        setupCompanyInfoList();
        setupSummaryList();
    }

    @Override
    public void loadError(final Object o) {
        super.loadError(o);
        // The error view's retry action goes through onRetry, which repeats the full reload and
        // does not retry only the failed part.
        mBindView.orderLayout.showError(o, this::onRetry);
    }

    private void onRetry(View v) {
        refreshData();
    }

    private void setupCompanyInfoList() {
        // Each header fact is one plain text row. saveHeader fills companyInfoLines and notifies
        // this adapter.
        companyInfoAdapter = new HeaderRecyclerAdapter<String>(getContext(), companyInfoLines) {
            @Override
            public int getLayoutType(String item, int position) {
                return ResourceIds.Colors.itemCombinedCompanyTag;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, String item, int position) {
                holder.setPlainText(ResourceIds.Ids2.tvContent, item);
            }
        };
        mBindView.secondRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.secondRecycler.addItemDecoration(new TopSpacingItemDecoration(24, true));
        mBindView.secondRecycler.setAdapter(companyInfoAdapter);
    }

    private void setupSummaryList() {
        // Type 0 (qualifications) uses its own section layout with no count or more link. Types 1
        // to 4 use the shared section layout with text, a bracketed count and a more link.
        summaryAdapter = new HeaderRecyclerAdapter<CombinedQueryDetailsCommonInfo>(getContext(), summaryItems) {
            @Override
            public int getLayoutType(final CombinedQueryDetailsCommonInfo item, int position) {
                return item.getType() == 0 ? ResourceIds.Colors.itemCombinedAptitudeSection : ResourceIds.Colors.itemCombinedSection;
            }

            @Override
            public void convert(final RecyclerViewHolder holder, boolean isItem, final CombinedQueryDetailsCommonInfo item, int position) {
                TextView mTitleTextView = holder.getView(ResourceIds.Ids2.tvSectionTitle);
                final NoScrollRecyclerView recyclerView = holder.getView(ResourceIds.Ids2.rvSectionList);
                mTitleTextView.setText(item.getTitle());
                // The more link appears only when the server count exceeds two. A count of 2 hides
                // it and a count of 3 shows it.
                if (item.getType() != 0) {
                    holder.setPlainText(ResourceIds.Ids2.tvContent, item.getText());
                    holder.setPlainText(ResourceIds.Ids2.tvSectionCount, "（" + item.getCount() + "）");
                    holder.setOnClick(ResourceIds.Ids2.llSectionMore, v -> openSummaryDetail(item, v));
                    holder.setViewVisibility(ResourceIds.Ids2.llSectionMore, item.getCount() <= 2 ? View.GONE : View.VISIBLE);
                }
                // Every bind creates a fresh nested adapter over the shared activity list. An
                // unknown type leaves the nested list untouched. For type 0 the fixed title set
                // here replaces item.getTitle().
                switch (item.getType()) {
                    case 0:
                        mTitleTextView.setText("企业资质");
                        CombinedQueryDetailedActivity.this.setupAptitudeList(recyclerView);
                        break;
                    case 1:
                        CombinedQueryDetailedActivity.this.setupAchievementList(recyclerView, item.getCount());
                        break;
                    case 2:
                        CombinedQueryDetailedActivity.this.setupPersonList(recyclerView, item.getCount());
                        break;
                    case 3:
                        CombinedQueryDetailedActivity.this.setupHonorList(recyclerView, item.getCount());
                        break;
                    case 4:
                        CombinedQueryDetailedActivity.this.setupCreditList(recyclerView, item.getCount());
                        break;
                }
            }

            private void openSummaryDetail(final CombinedQueryDetailsCommonInfo item, final View v) {
                // Only types 1 to 4 are wired to this handler, because type 0 rows never bind a
                // more link.
                CombinedQueryDetailedActivity.this.openDetailPage(item.getType());
            }
        };
        mBindView.firstRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.firstRecycler.addItemDecoration(new TopSpacingItemDecoration(24, true));
        mBindView.firstRecycler.setAdapter(summaryAdapter);
        refreshData();
    }

    private String getAchievementTitle() {
        // Maps achievementType to the section title. The default -1, and any value outside 1 to 3,
        // falls back to the generic achievement title.
        switch (this.achievementType) {
            case 1:
                return "公共资源交易网及其他";
            case 2:
                return "四库一平台业绩";
            case 3:
                return "所有平台业绩";
            default:
                return "企业业绩";
        }
    }

    /**
     * totalCount is the server total, not the size of creditItems, so the divider rule below
     * depends on the server value.
     */
    private void setupCreditList(final NoScrollRecyclerView recyclerView, final int totalCount) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean>(getContext(), creditItems) {
            @Override
            public int getLayoutType(final CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean item, int position) {
                return ResourceIds.Colors.itemCombinedCredit;
            }

            @Override
            public void convert(final RecyclerViewHolder holder, boolean isItem, final CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean item, int position) {
                // The divider is hidden only when the total is at most 2 and this row is the last
                // one. With a total of 2, row 1 hides it. With a total of 5, every row keeps it,
                // even when fewer rows are loaded.
                holder.setViewVisibility(ResourceIds.Ids2.vDivider, totalCount <= 2 && totalCount - 1 == position ? View.GONE : View.VISIBLE);
                holder.setTextOrDash(ResourceIds.Ids2.tvType, item.getType());
                holder.setTextOrDash(ResourceIds.Ids2.tvDataSource, item.getDataSource());
                holder.setTextOrDash(ResourceIds.Ids2.tvPublishTime, item.getPublishTime());
                // The evaluation HTML is built once and cached on the item through setSplicing, so
                // later binds reuse it. The three keyword checks are separate ifs, so when an
                // attribute holds more than one keyword the last match wins. An attribute with no
                // keyword leaves splicing empty.
                if (TextUtils.isEmpty(item.getSplicing())) {
                    String attribute = item.getAttribute();
                    if (!TextUtils.isEmpty(attribute)) {
                        if (attribute.contains("信用得分")) {
                            // A grey prefix of timespan plus attribute comes first, then the rank
                            // uncoloured. The three variants differ only in the suffix after the
                            // rank: points, none, or place.
                            item.setSplicing("<font color='#666666'>" + item.getTimespan() + attribute + "：</font>" + item.getRank() + "分");
                        }
                        if (attribute.contains("评价等级")) {
                            item.setSplicing("<font color='#666666'>" + item.getTimespan() + attribute + "：</font>" + item.getRank());
                        }
                        if (attribute.contains("排名")) {
                            item.setSplicing("<font color='#666666'>" + item.getTimespan() + attribute + "：</font>" + item.getRank() + "名");
                        }
                    }
                }
                holder.setHtmlContent(ResourceIds.Ids2.tvEvaluation, item.getSplicing());
                // Visibility follows splicing, so an item with no evaluation collapses the row
                // instead of showing blank text.
                holder.setViewVisibility(ResourceIds.Ids2.tvEvaluation, TextUtils.isEmpty(item.getSplicing()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void setupAchievementList(final NoScrollRecyclerView recyclerView, final int totalCount) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CombinedEnterpriseAchievementInfo.DataBean.ListBean>(getContext(), achievementItems) {
            @Override
            public int getLayoutType(final CombinedEnterpriseAchievementInfo.DataBean.ListBean item, final int position) {
                // The layout depends only on achievementType, so every row in one list uses the
                // same layout.
                return CombinedQueryDetailedActivity.this.achievementType == 2 ? ResourceIds.Colors.itemCombinedAchievementPlatform : ResourceIds.Colors.itemCombinedAchievement;
            }

            @Override
            public void convert(final RecyclerViewHolder holder, boolean isItem, final CombinedEnterpriseAchievementInfo.DataBean.ListBean item, int position) {
                holder.setViewVisibility(ResourceIds.Ids2.vDivider, totalCount <= 2 && totalCount - 1 == position ? View.GONE : View.VISIBLE);
                TextView projectName = holder.getView(ResourceIds.Ids2.tvProjectName);
                try {
                    // The title is built once as a SpannableString and cached on the item. The
                    // leading font element supplies a placeholder first character, which the
                    // CenterImageSpan covers with the tag icon. setBounds uses the drawable's
                    // minimum size and is skipped for a null drawable. Any exception is only
                    // printed, and the title view keeps whatever text it had.
                    if (item.getSpannableString() == null) {
                        Spanned htmlConvert = Html.fromHtml("<font>&emsp; </font>" + TextFormatUtils.replaceRedInlineStyle(item.getProjectName()));
                        SpannableString ss = new SpannableString(htmlConvert);
                        android.graphics.drawable.Drawable drawable = ResourceUtils.getDrawable(ResourceIds.StringIds.icAchievementTag);
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        }
                        CenterImageSpan imgSpan = new CenterImageSpan(drawable);
                        ss.setSpan(imgSpan, 0, 1, 1);
                        item.setSpannableString(ss);
                    }
                    projectName.setLineSpacing(10f, 1f);
                    projectName.setText(item.getSpannableString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The colour is set on every bind, so a recycled view never keeps the previous
                // row's viewed colour.
                projectName.setTextColor(ResourceUtils.getColor(item.isViewed() ? ResourceIds.Ids.textViewed : ResourceIds.Ids.textPrimary));
                // Type 2 rows show code, project type and build unit. Every other type shows the
                // staff name plus the amount and date sublists.
                if (CombinedQueryDetailedActivity.this.achievementType == 2) {
                    holder.setTextOrDash(ResourceIds.Ids2.tvProjectCode, item.getPid());
                    holder.setTextOrDash(ResourceIds.Ids2.tvProjectType, item.getProjectType());
                    holder.setTextOrDash(ResourceIds.Ids2.tvBuildCorp, item.getBuildCorpName());
                } else {
                    RecyclerView amountRecycler = holder.getView(ResourceIds.Ids2.rvAmount);
                    holder.setTextOrDash(ResourceIds.Ids2.tvStaffName, item.getStaffName());
                    // The amount list is derived once from the comma-separated moneyStr and cached
                    // on the item. Two comma-separated entries become two amount rows. An empty
                    // string yields a single row holding the default label with a dash.
                    if (item.getMoneyList() == null) {
                        List<String> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(item.getMoneyStr())) {
                            list.addAll(Arrays.asList(item.getMoneyStr().split(",")));
                        } else {
                            list.add("金额：-");
                        }
                        item.setMoneyList(list);
                    }
                    setupAmountList(amountRecycler, item.getMoneyList());
                    RecyclerView dateRecycler = holder.getView(ResourceIds.Ids2.rvDate);
                    // The date list is cached the same way, but only the first three
                    // comma-separated entries are kept, so four dates give three rows. An empty
                    // string yields the default date label with a dash.
                    if (item.getDateList() == null) {
                        List<String> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(item.getDateStr())) {
                            String[] split = item.getDateStr().split(",");
                            int len = split.length;
                            for (int i = 0; i < len && i < 3; i++) {
                                list.add(split[i]);
                            }
                        } else {
                            list.add("中标时间：-");
                        }
                        item.setDateList(list);
                    }
                    setupDateList(dateRecycler, item.getDateList());
                }
                holder.setOnClick(ResourceIds.Ids2.llItem, v ->
                    openAchievementDetail(item, projectName, v));
            }

            private void openAchievementDetail(final CombinedEnterpriseAchievementInfo.DataBean.ListBean item, final TextView projectName, final View v) {
                // Both a source name and a project id are required before routing. If either is
                // missing, a toast explains why and nothing opens.
                if (TextUtils.isEmpty(item.getSourceName())) {
                    CombinedQueryDetailedActivity.this.showToast("暂无来源平台");
                    return;
                }
                if (TextUtils.isEmpty(item.getPid())) {
                    CombinedQueryDetailedActivity.this.showToast("暂无项目编号信息");
                    return;
                }
                // A source type of 0 or less is resolved once from the source name through
                // CodeUtil and stored on the item, so later taps reuse it.
                if (item.getSourceType() <= 0) {
                    item.setSourceType(CodeUtil.getSourceCode(item.getSourceName()));
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // Types 1 to 4 open dedicated detail screens, each under its own key for the
                // project id. Any other value, including one CodeUtil could not map, opens the
                // provincial detail screen under pid.
                switch (item.getSourceType()) {
                    case 1:
                        bundle.putString("pid", item.getPid());
                        Navigator.getInstance().startActivityWithExtra(CombinedQueryDetailedActivity.this.mContext, SKYAchievementDetailsActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putInt("entry_type", 2);
                        bundle.putString("projectId", item.getPid());
                        Navigator.getInstance().startActivityWithExtra(CombinedQueryDetailedActivity.this.mContext, BidWinningDetailsActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", item.getPid());
                        Navigator.getInstance().startActivityWithExtra(CombinedQueryDetailedActivity.this.mContext, CompanyJiangxiZhujianyunDetailsActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putString("id", item.getPid());
                        Navigator.getInstance().startActivityWithExtra(CombinedQueryDetailedActivity.this.mContext, WaterConservancyDetailsActivity.class, bundle);
                        break;
                    default:
                        bundle.putString("pid", item.getPid());
                        Navigator.getInstance().startActivityWithExtra(CombinedQueryDetailedActivity.this.getContext(), ProvincialIntegrationDetailsActivityV2.class, bundle);
                        break;
                }
                // After navigation the row is marked viewed and its title recoloured in place,
                // without notifying the adapter.
                if (!item.isViewed()) {
                    item.setViewed(true);
                    projectName.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.textViewed));
                }
            }
        });
    }

    /**
     * Each entry is split on the full-width colon and used only when exactly two parts result. A
     * label, colon and 120 shows the label with a colon and the value 120 plus the
     * ten-thousand-yuan unit, while a dash value stays a dash. No colon, two colons, or nothing
     * after the colon (split drops the trailing empty part) gives the default amount label and a
     * dash.
     */
    private void setupAmountList(final RecyclerView amountRecyclerView, final List<String> amountList) {
        if (amountRecyclerView == null) {
            return;
        }
        // Nested scrolling is off, and layout and scroll calls are suppressed once the adapter is
        // attached, so this inner list does not scroll inside its row.
        amountRecyclerView.setNestedScrollingEnabled(false);
        amountRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        amountRecyclerView.setAdapter(new HeaderRecyclerAdapter<String>(getContext(), amountList) {
            @Override
            public int getLayoutType(String item, int position) {
                return ResourceIds.Colors.itemCombinedLabelValue;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, String item, int position) {
                String title = "";
                String value = "";
                if (!TextUtils.isEmpty(item)) {
                    String[] array = item.split("：");
                    int size = array.length;
                    if (size == 2) {
                        title = array[0];
                        value = array[1];
                    }
                }
                holder.setTextOrDash(ResourceIds.Ids2.tvName, TextUtils.isEmpty(title) ? "金额：" : title + "：");
                value = TextUtils.isEmpty(value) || "-".equals(value) ? "-" : value + "万元";
                holder.setTextOrDash(ResourceIds.Ids2.tvValue, value);
            }
        });
        amountRecyclerView.suppressLayout(true);
    }

    /**
     * Parses entries exactly like setupAmountList, but it appends no unit and falls back to the
     * date label.
     */
    private void setupDateList(final RecyclerView dateRecyclerView, final List<String> dateList) {
        if (dateRecyclerView == null) {
            return;
        }
        dateRecyclerView.setNestedScrollingEnabled(false);
        dateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dateRecyclerView.setAdapter(new HeaderRecyclerAdapter<String>(getContext(), dateList) {
            @Override
            public int getLayoutType(String item, int position) {
                return ResourceIds.Colors.itemCombinedLabelValue;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, String item, int position) {
                String title = "";
                String value = "";
                if (!TextUtils.isEmpty(item)) {
                    String[] array = item.split("：");
                    int size = array.length;
                    if (size == 2) {
                        title = array[0];
                        value = array[1];
                    }
                }
                holder.setTextOrDash(ResourceIds.Ids2.tvName, TextUtils.isEmpty(title) ? "中标时间：" : title + "：");
                value = TextUtils.isEmpty(value) || "-".equals(value) ? "-" : value;
                holder.setTextOrDash(ResourceIds.Ids2.tvValue, value);
            }
        });
        dateRecyclerView.suppressLayout(true);
    }

    private void refreshData() {
        // Shows the loading view, empties the summary and all five section lists, and then asks
        // the presenter to start the load chain. countLines and companyInfoLines are left alone.
        // The summary adapter is not notified here, so sections on screen change only when
        // saveBehaviorCredit notifies it.
        this.mBindView.orderLayout.showLoading(null, true);
        this.summaryItems.clear();
        this.aptitudeItems.clear();
        this.achievementItems.clear();
        this.personItems.clear();
        this.honorItems.clear();
        this.creditItems.clear();
        this.mPresenter.onLoadStart();
    }

    private void setupAptitudeList(final NoScrollRecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The decoration is added only when none exists. This method runs on every summary bind
        // and reuses the same RecyclerView, so each call would otherwise stack one more spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new TopSpacingItemDecoration(24, true));
        }
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CombinedEnterpriseAptitudeInfo.DataBean.ListBean>(getContext(), aptitudeItems) {
            @Override
            public int getLayoutType(final CombinedEnterpriseAptitudeInfo.DataBean.ListBean item, final int position) {
                return ResourceIds.Colors.itemCombinedAptitude;
            }

            @Override
            public void convert(final RecyclerViewHolder holder, boolean isItem, final CombinedEnterpriseAptitudeInfo.DataBean.ListBean item, final int position) {
                holder.setTextOrDash(ResourceIds.Ids2.tvContent, item.getName());
            }
        });
    }

    private void setupPersonList(final NoScrollRecyclerView recyclerView, final int totalCount) {
        if (recyclerView == null) {
            return;
        }
        // Nested scrolling is off so the staff preview moves with the outer scroll view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CombinedProjectPersonInfo.DataBean.ListBean>(getContext(), personItems) {
            @Override
            public int getLayoutType(final CombinedProjectPersonInfo.DataBean.ListBean item, final int position) {
                return ResourceIds.Colors.itemCombinedPerson;
            }

            @Override
            public void convert(final RecyclerViewHolder holder, boolean isItem, final CombinedProjectPersonInfo.DataBean.ListBean item, final int position) {
                holder.setViewVisibility(ResourceIds.Ids2.vDivider, totalCount <= 2 && totalCount - 1 == position ? View.GONE : View.VISIBLE);
                TextView textView = holder.getView(ResourceIds.Ids2.tvName);
                textView.setText(TextUtils.isEmpty(item.getName()) ? "-" : item.getName());
                // Register info is converted once and cached in registerInfoStr, with commas
                // replaced by box-drawing bars. An empty source leaves the cached value empty, and
                // the row shows a dash.
                if (TextUtils.isEmpty(item.getRegisterInfoStr()) && !TextUtils.isEmpty(item.getRegisterInfo())) {
                    item.setRegisterInfoStr(item.getRegisterInfo().replace(",", "│"));
                }
                holder.setTextOrDash(ResourceIds.Ids2.tvRegisterInfo, item.getRegisterInfoStr());
                textView.setTextColor(ResourceUtils.getColor(item.isViewed() ? ResourceIds.Ids.textViewed : ResourceIds.Ids.textPrimary));
                holder.getView(ResourceIds.Ids2.llPersonItem).setOnClickListener(v -> openPersonDetail(item, textView, v));
            }

            private void openPersonDetail(final CombinedProjectPersonInfo.DataBean.ListBean item, final TextView textView, final View v) {
                if (TextUtils.isEmpty(item.getId())) {
                    CombinedQueryDetailedActivity.this.showToast("暂无人员详情");
                    return;
                }
                // A plain staff query opens the staff web page in CommonAgentWeb with the staff
                // id. A plain staff query means the staff flag is on and both personnel flags are
                // off. Any other combination opens the native person page with the company and
                // register details.
                if (CombinedQueryDetailedActivity.this.companyStaffQuery && !CombinedQueryDetailedActivity.this.personnelAchievementQuery && !CombinedQueryDetailedActivity.this.personnelHonorQuery) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("staffId", item.getId());
                    bundle.putString("path", "https://h5.service.example/pages/personnel/components/detail");
                    bundle.putString("title", "人员详情");
                    Navigator.getInstance().startActivityWithExtra(CombinedQueryDetailedActivity.this.mContext, CommonAgentWeb.class, bundle);
                } else {
                    openPersonDetailPage(item.getId(), item.getJskEid(), item.getMd5Company(), item.getRegisterInfoStr(), item.getName());
                }
                // The row is marked viewed only after navigation starts, and it is recoloured in
                // place without a notify.
                if (!item.isViewed()) {
                    item.setViewed(true);
                    textView.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.textViewed));
                }
            }
        });
    }

    private void setupHonorList(final NoScrollRecyclerView recyclerView, final int totalCount) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new HeaderRecyclerAdapter<CombinedCompanyHonorInfo.DataBean.ListBean>(getContext(), honorItems) {
            @Override
            public int getLayoutType(final CombinedCompanyHonorInfo.DataBean.ListBean item, final int position) {
                return ResourceIds.Colors.itemCombinedHonor;
            }

            @Override
            public void convert(final RecyclerViewHolder holder, boolean isItem, final CombinedCompanyHonorInfo.DataBean.ListBean item, final int position) {
                holder.setViewVisibility(ResourceIds.Ids2.vDivider, totalCount <= 2 && totalCount - 1 == position ? View.GONE : View.VISIBLE);
                TextView textView = holder.getView(ResourceIds.Ids2.tvHonorName);
                try {
                    // Uses the same icon-prefix caching as achievement titles, but with the honour
                    // icon and the raw name, without the red-style replacement. On any exception
                    // the full name is shown instead.
                    if (item.getSpannableString() == null) {
                        Spanned htmlConvert = Html.fromHtml("<font>&emsp; </font>" + item.getName());
                        SpannableString ss = new SpannableString(htmlConvert);
                        Drawable drawable = ResourceUtils.getDrawable(ResourceIds.StringIds.icHonorTag);
                        if (drawable != null) {
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        }
                        CenterImageSpan imgSpan = new CenterImageSpan(drawable);
                        ss.setSpan(imgSpan, 0, 1, 1);
                        item.setSpannableString(ss);
                    }
                    textView.setLineSpacing(10f, 1f);
                    textView.setText(item.getSpannableString());
                } catch (Exception e) {
                    textView.setText(item.getNameFull());
                }
                textView.setTextColor(ResourceUtils.getColor(item.isViewed() ? ResourceIds.Ids.textViewed : ResourceIds.Ids.textPrimary));
                holder.setTextOrDash(ResourceIds.Ids2.tvCompanyName, item.getEname());
                holder.setTextOrDash(ResourceIds.Ids2.tvType, item.getType());
                holder.setTextOrDash(ResourceIds.Ids2.tvYear, item.getYear());
                holder.getView(ResourceIds.Ids2.llItem).setOnClickListener(v -> openHonorDetail(item, textView, v));
            }

            private void openHonorDetail(final CombinedCompanyHonorInfo.DataBean.ListBean item, final TextView textView, final View v) {
                // Without an id a toast is shown and nothing opens. Otherwise the honour web page
                // opens by id and the row is marked viewed.
                if (TextUtils.isEmpty(item.getId())) {
                    CombinedQueryDetailedActivity.this.showToast("暂无荣誉奖项详情");
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", item.getId());
                bundle.putString("path", "https://h5.service.example/pages/goodBehavior/honorAwards/detail");
                bundle.putString("title", "荣誉奖项详情");
                Navigator.getInstance().startActivityWithExtra(CombinedQueryDetailedActivity.this.mContext, CommonAgentWeb.class, bundle);
                if (!item.isViewed()) {
                    item.setViewed(true);
                    textView.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.textViewed));
                }
            }
        });
    }

    @Override
    public void onClick(final View v) {
        // Dispatches by view id, and other ids do nothing. Back finishes the activity. The company
        // block opens company details only when jskEid is non-empty. The address copies
        // addressDetail only after saveHeader has set it.
        int id = v.getId();
        if (id == ResourceIds.Ids2.ivBack) {
            finish();
        } else if (id == ResourceIds.Ids2.llCompanyInfo) {
            if (TextUtils.isEmpty(jskEid)) {
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", jskEid);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        } else if (id == ResourceIds.Ids2.tvAddress) {
            if (TextUtils.isEmpty(this.addressDetail)) {
                return;
            }
            ClipboardUtils.copyText(this.addressDetail);
        }
    }

    private void addSummaryItem(int type, final String title, final int count, final String text) {
        // Keeps section types unique. If a section of this type already exists, the new title,
        // count and text are dropped. The summary order is therefore the order in which callbacks
        // first add their sections.
        for (CombinedQueryDetailsCommonInfo info : summaryItems) {
            if (type == info.getType()) {
                return;
            }
        }
        CombinedQueryDetailsCommonInfo info = new CombinedQueryDetailsCommonInfo(type, title, count, text);
        summaryItems.add(info);
    }

    private void takeScreenshot() {
        // Captures the whole scroll view. On success the list holds the getDefaultBitmapTwo image
        // followed by the capture, and combineShareBitmaps appends one more before merging. An
        // exception while building only clears the list. A capture error is reported only when
        // non-null, tagged with the context's class name.
        ScreenshotUtil.captureScrollView(mBindView.scrollView, new BitmapCallback() {
            @Override
            public void onResult(Bitmap captureBitmap) {
                if (captureBitmap != null) {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    try {
                        Bitmap merged = ScreenshotUtil.getDefaultBitmapTwo();
                        bitmaps.add(merged);
                        bitmaps.add(captureBitmap);
                        combineShareBitmaps(bitmaps);
                    } catch (Exception e) {
                        bitmaps.clear();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(CombinedQueryDetailedActivity.this.getContext().getClass().getSimpleName() + "=生成截图=", e);
                }
            }
        });
    }

    private void combineShareBitmaps(final List<Bitmap> bitmaps) {
        // Appends the getDefaultBitmapOne image last and passes the ordered list to the inherited
        // merge with a null second argument.
        Bitmap logoBitmap = ScreenshotUtil.getDefaultBitmapOne();
        bitmaps.add(logoBitmap);
        this.getCombineBitmapsIntoOnlyOne(bitmaps, null);
    }

    private void openDetailPage(final int type) {
        // Types 1 to 4 open the achievement, personnel, honour and credit lists. Any other type,
        // including 0, opens nothing, although the shared bundle is still built on the first call.
        if (this.detailBundle == null) {
            detailBundle = new Bundle();
            detailBundle.putSerializable("combinedQueryData", new CombinedQueryParcelable(this.getQueryParams()));
            detailBundle.putString("jskEid", this.getJskEid());
            detailBundle.putInt("companyAchievementType", this.achievementType);
            detailBundle.putString("companyName", this.companyName);
            detailBundle.putBoolean("isCompanyStaffQuery", this.companyStaffQuery);
            detailBundle.putBoolean("isPersonnelAchievementQuery", this.personnelAchievementQuery);
            detailBundle.putBoolean("isPersonnelHonorQuery", this.personnelHonorQuery);
        }
        switch (type) {
            case 1:
                Navigator.getInstance().startActivityWithExtra(getContext(), DetailedCompanyAchievementActivity.class, detailBundle);
                break;
            case 2:
                Navigator.getInstance().startActivityWithExtra(getContext(), DetailedCompanyPersonnelActivity.class, detailBundle);
                break;
            case 3:
                Navigator.getInstance().startActivityWithExtra(getContext(), DetailedHonoraryAwardsActivity.class, detailBundle);
                break;
            case 4:
                Navigator.getInstance().startActivityWithExtra(getContext(), DetailedCreditEvaluationActivity.class, detailBundle);
                break;
        }
    }

    private void openPersonDetailPage(final String personId, final String companyId, final String md5Company, final String companyRegisterInfo, final String personName) {
        // The query data goes into the bundle only when it is first built. Every later call
        // overwrites the person-specific values with the tapped row's values before launching.
        if (this.personBundle == null) {
            personBundle = new Bundle();
            personBundle.putSerializable("combinedQueryData", new CombinedQueryParcelable(this.getQueryParams()));
        }
        this.personBundle.putString("personId", personId);
        this.personBundle.putString("companyId", companyId);
        this.personBundle.putString("companyName", this.companyName);
        this.personBundle.putString("md5Company", md5Company);
        this.personBundle.putString("registerInfoStr", companyRegisterInfo);
        this.personBundle.putString("name", personName);
        this.personBundle.putBoolean("isPersonnelAchievementQuery", this.personnelAchievementQuery);
        this.personBundle.putBoolean("isPersonnelHonorQuery", this.personnelHonorQuery);
        Navigator.getInstance().startActivityWithExtra(getContext(), DetailedPersonnelInfoActivity.class, personBundle);
    }

    @Override
    public HashMap<String, Object> getQueryParams() {
        // Returns the live field, not a copy.
        return this.queryParams;
    }

    @Override
    public String getJskEid() {
        return this.jskEid;
    }

    /**
     * Each of these overrides returns one flag read in initBundle, so each flag is reachable
     * through exactly one method. Go by the returned field, not the method name.
     */
    @Override
    public boolean isEditable() {
        return this.qualificationQuery;
    }

    @Override
    public boolean isLoading() {
        return this.personnelAchievementQuery;
    }

    @Override
    public boolean hasMore() {
        return this.creditEvaluationQuery;
    }

    @Override
    public boolean isEmpty() {
        return this.systemQuery;
    }

    @Override
    public boolean isVisible() {
        return this.companyAchievementQuery;
    }

    @Override
    public boolean isSelected() {
        return this.companyStaffQuery;
    }

    @Override
    public boolean isChecked() {
        return this.companyHonorQuery;
    }

    @Override
    public boolean isValid() {
        return this.personnelHonorQuery;
    }

    @Override
    public boolean isRefreshing() {
        return this.creditRecordQuery;
    }

    @Override
    public void saveAchievement(final CombinedEnterpriseAchievementInfo info) {
        // Clears the list, then fills it only on a success code with a non-empty list. It then
        // adds section 1, titled by getAchievementTitle, with the server total. A retryable error
        // code returns inside the try, skipping onEmpty and stopping the chain here. Null info,
        // other failures and caught exceptions still reach onEmpty.
        try {
            achievementItems.clear();
            if (info != null) {
                if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                    return;
                }
                // Achievements and staff accept only isSuccess codes, while qualification, honour,
                // credit and header also accept isSuccessOrPending.
                if (ResponseCodeUtil.isSuccess(info.getCode())) {
                    CombinedEnterpriseAchievementInfo.DataBean data = info.getData();
                    if (data != null) {
                        List<CombinedEnterpriseAchievementInfo.DataBean.ListBean> items = data.getList();
                        if (items != null && items.size() > 0) {
                            achievementItems.addAll(items);
                            addSummaryItem(1, getAchievementTitle(), data.getTotalCount(), "更多符合业绩");
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "符合条件的企业业绩", e);
        }
        mPresenter.onEmpty();
    }

    @Override
    public void saveAptitude(final CombinedEnterpriseAptitudeInfo info) {
        // Works the same way for qualifications, using section 0 with empty text, and hands off
        // through onRefresh. The retryable-code return again skips the hand-off.
        try {
            aptitudeItems.clear();
            if (info != null) {
                if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                    return;
                }
                if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                    CombinedEnterpriseAptitudeInfo.DataBean data = info.getData();
                    if (data != null) {
                        List<CombinedEnterpriseAptitudeInfo.DataBean.ListBean> items = data.getList();
                        if (items != null && items.size() > 0) {
                            aptitudeItems.addAll(items);
                            addSummaryItem(0, "企业资质", data.getTotalCount(), "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "符合条件的资质", e);
        }
        mPresenter.onRefresh();
    }

    @Override
    public void saveProjectPerson(final CombinedProjectPersonInfo info) {
        // Works the same way for staff, using section 2, and hands off through setLoading with 0
        // and false.
        try {
            personItems.clear();
            if (info != null) {
                if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                    return;
                }
                if (ResponseCodeUtil.isSuccess(info.getCode())) {
                    CombinedProjectPersonInfo.DataBean data = info.getData();
                    if (data != null) {
                        List<CombinedProjectPersonInfo.DataBean.ListBean> items = data.getList();
                        if (items != null && items.size() > 0) {
                            personItems.addAll(items);
                            addSummaryItem(2, "企业人员", data.getTotalCount(), "更多符合人员");
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "符合条件的项目负责人(企业人员)", e);
        }
        mPresenter.setLoading(0, false);
    }

    @Override
    public void saveHonor(CombinedCompanyHonorInfo info, boolean isHonorTab) {
        // Runs in two passes. The first pass, with isHonorTab false, reads the three award counts
        // from the first item and asks the presenter for one category through setLoading. The
        // second pass, with isHonorTab true, shows the returned items and continues the chain.
        // honorItems is cleared at the start of both passes.
        try {
            honorItems.clear();
            if (info != null) {
                if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                    return;
                }
                if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                    CombinedCompanyHonorInfo.DataBean data = info.getData();
                    if (data != null) {
                        List<CombinedCompanyHonorInfo.DataBean.ListBean> items = data.getList();
                        if (items != null && items.size() > 0) {
                            CombinedCompanyHonorInfo.DataBean.ListBean honorInfo = items.get(0);
                            int enterpriseCount = honorInfo.getEnterpriseAwardCount();
                            int projectCount = honorInfo.getProjectAwardCount();
                            int personCount = honorInfo.getPersonAwardCount();
                            if (!isHonorTab) {
                                // Load the award category with the largest count, enterprise awards by default
                                int category = -1;
                                // Each check needs a strictly larger count, so ties select
                                // nothing. Counts of 3, 5 and 2 give category 2, while 4, 4 and 1
                                // leave -1, which falls back to category 1.
                                if (enterpriseCount > 0 && enterpriseCount > projectCount && enterpriseCount > personCount) {
                                    category = 1;
                                }
                                if (projectCount > 0 && projectCount > enterpriseCount && projectCount > personCount) {
                                    category = 2;
                                }
                                if (personCount > 0 && personCount > enterpriseCount && personCount > projectCount) {
                                    category = 3;
                                }
                                // The sum is kept for the second pass's section count. With no
                                // awards at all, the recursive call with null runs a second pass
                                // directly, which clears the list and calls onError, so the chain
                                // still continues.
                                awardCount = enterpriseCount + projectCount + personCount;
                                if (awardCount > 0) {
                                    mPresenter.setLoading(category == -1 ? 1 : category, true);
                                } else {
                                    saveHonor(null, true);
                                }
                            }
                            // The whole returned list is shown. Section 3 uses the total saved
                            // from the first pass, not a count from this response.
                            if (isHonorTab) {
                                honorItems.addAll(items);
                                addSummaryItem(3, "荣誉奖项", awardCount, "更多符合荣誉");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "符合条件的企业荣誉", e);
        }
        // Only a second pass calls onError. A first pass with a failing code or an empty list
        // makes no presenter call at all.
        if (isHonorTab) {
            mPresenter.onError();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void saveBehaviorCredit(CombinedBehaviorCreditEvaluateInfo info) {
        try {
            creditItems.clear();
            if (info != null) {
                if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                    return;
                }
                if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                    CombinedBehaviorCreditEvaluateInfo.DataBean data = info.getData();
                    if (data != null) {
                        List<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean> items = data.getList();
                        if (items != null && items.size() > 0) {
                            creditItems.addAll(items);
                            addSummaryItem(4, "信用评价", data.getTotalCount(), "更多信用评价");
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "符合条件的信用评价", e);
        }
        this.mBindView.orderLayout.setStateType(StateType.NORMAL);
        creditLoaded = true;
        if (summaryAdapter != null) {
            summaryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void saveHeader(CompanyInfoHeaderInfo info) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                CompanyInfoHeaderInfo.DataBean data = info.getData();
                if (data != null) {
                    this.companyName = data.getCompanyName();
                    String logoUrl = data.getLogoUrl();
                    String nameCn = data.getNameSimple();
                    // The two visibility conditions are exact opposites, so only one of the text
                    // avatar and the logo image shows. The text avatar shows only when there is no
                    // logo URL but a short name exists.
                    mBindView.includeToolbar.titleText.setVisibility(
                            TextUtils.isEmpty(logoUrl) && !TextUtils.isEmpty(nameCn)
                                    ? View.VISIBLE
                                    : View.GONE
                    );
                    mBindView.includeToolbar.avatarImage.setVisibility(
                            !TextUtils.isEmpty(logoUrl) || TextUtils.isEmpty(nameCn)
                                    ? View.VISIBLE
                                    : View.GONE
                    );
                    mBindView.includeToolbar.titleText.setSolidColor(ResourceUtils.getColor(TextFormatUtils.randomAvatarOrDefault()));
                    mBindView.includeToolbar.titleText.setText(TextFormatUtils.formatNameLines(nameCn));
                    GlideUtil.loadCompanyLogo(mBindView.includeToolbar.avatarImage, data.getLogoUrl());
                    // The company name is rendered through Html.fromHtml, so markup in it is
                    // interpreted. Null or empty shows a dash.
                    mBindView.includeToolbar.mitemText.setText(TextUtils.isEmpty(companyName) ? "-" : Html.fromHtml(companyName));
                    mBindView.includeToolbar.numberText.setText(TextUtils.isEmpty(data.getCorporatePerson()) ? "-" : data.getCorporatePerson());
                    // An empty capital becomes a dash. Otherwise that currency word is removed,
                    // and the result is used both in the toolbar and in the fact lines.
                    String regCapital = data.getRegCapital();
                    if (!TextUtils.isEmpty(regCapital)) {
                        if (regCapital.contains("人民币")) {
                            regCapital = regCapital.replace("人民币", "");
                        }
                    } else {
                        regCapital = "-";
                    }
                    mBindView.includeToolbar.orderNumberText.setText(regCapital);
                    String date = TextUtils.isEmpty(data.getRegisteredDate()) ? "-" : data.getRegisteredDate();
                    mBindView.includeToolbar.statusText.setText(date);
                    this.addressDetail = data.getAddressDetail();
                    mBindView.includeToolbar.contentText.setText(TextUtils.isEmpty(data.getAddressDetail()) ? "-" : data.getAddressDetail());
                    companyInfoLines.clear();
                    companyInfoLines.add("注册资本-" + regCapital);
                    companyInfoLines.add("成立日期-" + date);
                    // Types 1 to 12 each add one company-type line. Any other value adds none.
                    switch (data.getType()) {
                        case 1:
                            companyInfoLines.add("企业类型-国有企业");
                            break;
                        case 2:
                            companyInfoLines.add("企业类型-集体企业");
                            break;
                        case 3:
                            companyInfoLines.add("企业类型-股份有限公司");
                            break;
                        case 4:
                            companyInfoLines.add("企业类型-有限责任公司");
                            break;
                        case 5:
                            companyInfoLines.add("企业类型-联营企业");
                            break;
                        case 6:
                            companyInfoLines.add("企业类型-港、澳、台商投资企业");
                            break;
                        case 7:
                            companyInfoLines.add("企业类型-私营企业");
                            break;
                        case 8:
                            companyInfoLines.add("企业类型-外商投资企业");
                            break;
                        case 9:
                            companyInfoLines.add("企业类型-个体工商户");
                            break;
                        case 10:
                            companyInfoLines.add("企业类型-股份制企业");
                            break;
                        case 11:
                            companyInfoLines.add("企业类型-事业单位");
                            break;
                        case 12:
                            companyInfoLines.add("企业类型-其他");
                            break;
                    }
                    // The tax line is added only when getTaxLvl is true. For the high-tech flag
                    // and the insured count, -1 skips the line. Any other high-tech value except 1
                    // gives the negative wording.
                    if (data.getTaxLvl()) {
                        companyInfoLines.add("税务评级-A级纳税人");
                    }
                    if (data.getIsHighTech() != -1) {
                        companyInfoLines.add(data.getIsHighTech() == 1 ? "是高新企业" : "不是高新企业");
                    }
                    if (data.getInsuredNum() != -1) {
                        companyInfoLines.add("社保人数 " + data.getInsuredNum() + " 人");
                    }
                    if (companyInfoAdapter != null) {
                        companyInfoAdapter.notifyDataSetChanged();
                    }
                }
                // onLoadEnd is called on every accepted code, even when data is null, and it is
                // this callback's only hand-off to the presenter.
                mPresenter.onLoadEnd();
            } else {
                this.mBindView.orderLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "公司详情", e);
        }
    }
}
