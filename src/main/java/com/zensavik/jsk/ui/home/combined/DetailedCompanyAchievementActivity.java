/*
 * Shows a paged list of a company's achievement records that match a combined query, and opens a
 * source-specific detail screen when a record is tapped. initBundle reads the query map, company
 * id and display type from the launching intent; initData wires the refreshable list and adapter
 * and requests page 1 through the presenter. Results come back in saveAchievement, which merges
 * pages into dataList and switches the list between empty and normal states, while loadError shows
 * a retry view. The list can also be captured as a chain of bitmaps through ListScreenshotListener
 * and TabScreenshotListener, ending in addDefaultBitmap.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.CenterImageSpan;
import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedEnterpriseAchievementInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.databinding.RecyclerListBinding2;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.combined.presenter.EnterpriseAchievementPresenter;
import com.zensavik.jsk.ui.home.company.activity.CompanyJiangxiZhujianyunDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.jsk.contract.EnterpriseAchievementContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailedCompanyAchievementActivity extends BaseActivity<RecyclerListBinding2,
        EnterpriseAchievementPresenter> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener,
        EnterpriseAchievementContract.AchievementPresenter {
    /**
     * Built in initData and renders dataList directly, so every change to that list must be
     * followed by a notify call, as saveAchievement does.
     */
    private HeaderRecyclerAdapter<CombinedEnterpriseAchievementInfo.DataBean.ListBean> adapter;
    /**
     * Rows accumulated across pages; cleared only when a response arrives while the page number is
     * 1.
     */
    private final List<CombinedEnterpriseAchievementInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Query filters copied from the launching intent; final, so getQueryParams always hands out
     * this same map object.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * resultCode holds the last non-retryable response code from saveAchievement and gates the
     * share click; achievementType picks the row layout, with 2 selecting the project layout and
     * -1 when the intent gave none.
     */
    private int resultCode, achievementType = -1;
    private String eid;

    @Override
    protected EnterpriseAchievementPresenter getMPresenter() {
        return new EnterpriseAchievementPresenter(this);
    }

    /**
     * Returns null while dataList is empty so shareList and the screenshot steps skip capturing an
     * empty list; any failure reading the binding also yields null.
     */
    public SwipeRecyclerView getRecyclerView() {
        try {
            return dataList.size() == 0 ? null : mBindView.recyclerLayout.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same empty-list rule as getRecyclerView; captureListBitmap captures this root layout before
     * the list itself.
     */
    public View getRootView() {
        try {
            return dataList.size() == 0 ? null : mBindView.rootLayout;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_detailed_company_achievement;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        startInitialLoad();
    }

    @Override
    protected void getVerificationRefresh(int verificationCode) {
        super.getVerificationRefresh(verificationCode);
        startInitialLoad();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intentReceiver = getIntent();
        if (intentReceiver != null) {
            Bundle bundleReceiver = intentReceiver.getBundleExtra("actionBundleFlag");
            if (bundleReceiver != null) {
                params.clear();
                Object object = bundleReceiver.getSerializable("combinedQueryData");
                if (object != null) {
                    HashMap<String, Object> hashMap = ((CombinedQueryParcelable) object).getHashMap();
                    if (hashMap != null && hashMap.size() > 0) params.putAll(hashMap);
                }
                this.eid = bundleReceiver.getString("jskEid");
                this.achievementType = bundleReceiver.getInt("companyAchievementType", -1);
            }
        }
    }

    @Override
    protected void initData() {
        // Pull-to-refresh and load-more are both routed back to this activity's onRefresh and
        // onLoadMore.
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.bg_f1f5fa);
        mBindView.recyclerLayout.setRecyclerViewBackgroundColor(R.color.bg_f1f5fa);
        // Row content is computed once per bean and cached on it (title span, money list, date
        // list), so rebinding a recycled row reuses the earlier result instead of parsing again.
        this.adapter = new HeaderRecyclerAdapter<CombinedEnterpriseAchievementInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CombinedEnterpriseAchievementInfo.DataBean.ListBean listBean, int position) {
                TextView textView = holder.getView(R.id.title_name);
                try {
                    if (listBean.getSpannableString() == null) {
                        // The leading &emsp; gives a placeholder character at index 0. The image
                        // span below covers it, so the icon sits before the project name.
                        SpannableString spannableString = new SpannableString(Html.fromHtml("<font>&emsp; </font>" + TextFormatUtils.replaceRedInlineStyle(listBean.getProjectName())));
                        Drawable drawable = ResourceUtils.getDrawable(R.mipmap.filling_blank_red);
                        // Bounds use the drawable's minimum size so the icon is drawn at its
                        // natural size inside the span.
                        if (drawable != null) drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        spannableString.setSpan(new CenterImageSpan(drawable), 0, 1, 1);
                        listBean.setSpannableString(spannableString);
                    }
                    textView.setLineSpacing(10, 1);
                    textView.setText(listBean.getSpannableString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textView.setTextColor(ResourceUtils.getColor(R.color.value_333333));
                // This check must agree with getLayoutType: type 2 rows use the project template
                // ids, every other type uses the staff, money and date views.
                if (DetailedCompanyAchievementActivity.this.achievementType == 2) {
                    holder.setTextOrDash(R.id.address_name, listBean.getPid());
                    holder.setTextOrDash(R.id.valid_name, listBean.getProjectType());
                    holder.setTextOrDash(R.id.company_name, listBean.getBuildCorpName());
                } else {
                    NoScrollRecyclerView recyclerViewFirst = holder.getView(R.id.recycler_view_first);
                    holder.setTextOrDash(R.id.project_id, listBean.getStaffName());
                    // Example: moneyStr "合同金额：1200,结算金额：-" gives two entries; an empty string
                    // gives one placeholder entry, so the nested list is never empty.
                    if (listBean.getMoneyList() == null) {
                        List<String> result = new ArrayList<>();
                        if (!TextUtils.isEmpty(listBean.getMoneyStr())) result.addAll(Arrays.asList(listBean.getMoneyStr().split(",")));
                        else result.add("金额：-");
                        listBean.setMoneyList(result);
                    }
                    DetailedCompanyAchievementActivity.this.setupAmountList(recyclerViewFirst, listBean.getMoneyList());
                    NoScrollRecyclerView recyclerViewTwo = holder.getView(R.id.recycler_view_two);
                    if (listBean.getDateList() == null) {
                        List<String> result = new ArrayList<>();
                        if (!TextUtils.isEmpty(listBean.getDateStr())) {
                            String[] strings = listBean.getDateStr().split(",");
                            // Only the first three comma-separated entries are kept: "a,b,c,d"
                            // yields [a, b, c].
                            for (int i = 0; i < strings.length && i < 3; ++i) result.add(strings[i]);
                        } else result.add("中标时间：-");
                        listBean.setDateList(result);
                    }
                    DetailedCompanyAchievementActivity.this.setupDateList(recyclerViewTwo, listBean.getDateList());
                }
                // The click handler is set on every bind so a recycled view always opens the bean
                // now bound to it.
                holder.setOnClick(R.id.click_root, v -> openDetail(listBean, v));
            }

            // Needs both a source name and a project id; otherwise a toast says which is missing
            // and nothing opens.
            private void openDetail(CombinedEnterpriseAchievementInfo.DataBean.ListBean bean, View v) {
                if (TextUtils.isEmpty(bean.getSourceName())) DetailedCompanyAchievementActivity.this.showToast("暂无来源平台");
                else if (TextUtils.isEmpty(bean.getPid())) DetailedCompanyAchievementActivity.this.showToast("暂无项目编号信息");
                else {
                    // A missing source type is derived from the source name once and stored on the
                    // bean, so later taps skip the lookup.
                    if (bean.getSourceType() <= 0) bean.setSourceType(CodeUtil.getSourceCode(bean.getSourceName()));
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    // Each target expects its own extra key: type 1 and the default send "pid",
                    // type 2 sends "projectId" plus entry_type 2, types 3 and 4 send "id".
                    switch (bean.getSourceType()) {
                        case 1:
                            bundle.putString("pid", bean.getPid());
                            Navigator.getInstance().startActivityWithExtra(DetailedCompanyAchievementActivity.this.mContext, SKYAchievementDetailsActivity.class, bundle);
                            break;
                        case 2:
                            bundle.putInt("entry_type", 2);
                            bundle.putString("projectId", bean.getPid());
                            Navigator.getInstance().startActivityWithExtra(DetailedCompanyAchievementActivity.this.mContext, BidWinningDetailsActivity.class, bundle);
                            break;
                        case 3:
                            bundle.putString("id", bean.getPid());
                            Navigator.getInstance().startActivityWithExtra(DetailedCompanyAchievementActivity.this.mContext, CompanyJiangxiZhujianyunDetailsActivity.class, bundle);
                            break;
                        case 4:
                            bundle.putString("id", bean.getPid());
                            Navigator.getInstance().startActivityWithExtra(DetailedCompanyAchievementActivity.this.mContext, WaterConservancyDetailsActivity.class, bundle);
                            break;
                        default:
                            bundle.putString("pid", bean.getPid());
                            Navigator.getInstance().startActivityWithExtra(DetailedCompanyAchievementActivity.this.getContext(), ProvincialIntegrationDetailsActivityV2.class, bundle);
                            break;
                    }
                }
            }

            @Override
            public int getLayoutType(CombinedEnterpriseAchievementInfo.DataBean.ListBean data, int position) {
                // Read on each call, so a row's layout always follows the current achievementType.
                return DetailedCompanyAchievementActivity.this.achievementType == 2 ? R.layout.template_project_clicked_item : R.layout.item_enterprise_achievement_style;
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        // Starts with load-more allowed; saveAchievement decides afterwards whether more pages
        // remain.
        mBindView.recyclerLayout.setNoMoreData(false);
        mBindView.recyclerLayout.setFooterFindViewByIdBackgroundColor(R.color.bg_f1f5fa);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.bg_f1f5fa);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Page 1 is requested only after the adapter and listeners are in place, so the response
        // always has an adapter to notify.
        startInitialLoad();
    }

    /**
     * Last step of the screenshot chain: appends default bitmap one and merges the whole list,
     * which by then holds, in order, default bitmap two, the root layout, the recycler view and
     * default bitmap one.
     */
    void addDefaultBitmap(List<Bitmap> bitmaps) {
        bitmaps.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(bitmaps, null);
    }

    /**
     * Pull-to-refresh path: unlike startInitialLoad it leaves the current count and list state on
     * screen while page 1 is fetched, and clears the no-more-data flag so load-more works again.
     */
    private void reloadFirstPage() {
        this.pageIndex = 1;
        mBindView.recyclerLayout.setNoMoreData(false);
        this.mPresenter.onLoaded(false);
    }

    /**
     * Starts an async capture of the root layout; ListScreenshotListener continues with the
     * recycler view. A null list or empty dataList ends quietly, while a thrown exception empties
     * the bitmap list and is reported.
     */
    private void captureListBitmap(List<Bitmap> bitmaps) {
        if (bitmaps == null) return;
        try {
            View view = getRootView();
            if (view == null) return;
            ScreenshotUtil.captureViewAsyncSafe(view, new ListScreenshotListener(this, bitmaps));
        } catch (Exception e) {
            bitmaps.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    /**
     * Full restart: shows a zero count, puts the list in its first-load state and requests page 1.
     * Used by initData, the retry button and the login-level and verification hooks.
     */
    private void startInitialLoad(){
        updateTotalCount(0, true);
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        this.mPresenter.onLoaded(false);
    }

    /**
     * Does nothing while the list is empty. The share sheet's result starts the chain with default
     * bitmap two; the code and object passed to onResult are not read.
     */
    private void shareList() {
        if (getRecyclerView() == null) return;
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onResult(int code, Object object) {
                List<Bitmap> bitmaps = new ArrayList<>();
                try {
                    bitmaps.add(ScreenshotUtil.getDefaultBitmapTwo());
                    captureListBitmap(bitmaps);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmaps.clear();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    private void onRetryClick(View v) {
        startInitialLoad();
    }

    /**
     * Binds one nested row per money entry, split on the full-width colon: "合同金额：1200" shows
     * "合同金额：" and "1200万元", "-" stays "-", and an entry that does not split into exactly two parts
     * shows "金额：" with "-".
     */
    private void setupAmountList(NoScrollRecyclerView rv, List<String> data){
        // Nested scrolling is off so the outer list does all the scrolling.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new HeaderRecyclerAdapter<String>(getContext(), data) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, String itemList, int pos) {
                String currency = "", number = "";
                if (!TextUtils.isEmpty(itemList)) {
                    String[] strings = itemList.split("：");
                    if (strings.length == 2) {
                        currency = strings[0];
                        number = strings[1];
                    }
                }
                holder.setTextOrDash(R.id.view_text, TextUtils.isEmpty(currency) ? "金额：" : currency + "：");
                number = TextUtils.isEmpty(number) || "-".equals(number) ? "-" : number + "万元";
                holder.setTextOrDash(R.id.view_money, number);
            }

            @Override
            public int getLayoutType(String data, int position) {
                return R.layout.item_enterprise_achievement_item;
            }
        });
        rv.suppressLayout(true); //RecyclerView处于中间不滚动的状态
    }

    /**
     * Same parsing as setupAmountList, but the value is shown without a unit and the fallback
     * label is "中标时间：".
     */
    private void setupDateList(NoScrollRecyclerView rv, List<String> data){
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new HeaderRecyclerAdapter<String>(getContext(), data) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, String itemList, int pos) {
                String currency = "", number = "";
                if (!TextUtils.isEmpty(itemList)) {
                    String[] strings = itemList.split("：");
                    if (strings.length == 2) {
                        currency = strings[0];
                        number = strings[1];
                    }
                }
                holder.setTextOrDash(R.id.view_text, TextUtils.isEmpty(currency) ? "中标时间：" : currency + "：");
                number = TextUtils.isEmpty(number) || "-".equals(number) ? "-" : number;
                holder.setTextOrDash(R.id.view_money, number);
            }

            @Override
            public int getLayoutType(String data, int position) {
                return R.layout.item_enterprise_achievement_item;
            }
        });
        rv.suppressLayout(true); //RecyclerView处于中间不滚动的状态
    }

    private void showTotalCount(int totalCount) {
        updateTotalCount(totalCount, true);
    }

    /**
     * The count text and its marker shape share one visibility flag; the number is wrapped in blue
     * HTML, so 35 renders as "共有 35 条" with 35 highlighted. The text is set even when hidden.
     */
    private void updateTotalCount(int totalCount, boolean visible) {
        mBindView.firstText.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.titleShape.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.firstText.setText(
                Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条"));
    }

    @Override
    protected void initView() {
        // The header's image and text both route to onClick, which acts only on the back and share
        // ids.
        mBindView.listHeader.textView.setText("符合条件业绩");
        mBindView.listHeader.imageOne.setOnClickListener(this);
        mBindView.listHeader.textView.setOnClickListener(this);
        mBindView.listHeader.relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.pageIndex++;
        this.mPresenter.onLoaded(false);
    }

    @Override
    public int getPageSize() {
        return this.pageIndex;
    }

    @Override
    public int getPage() {
        return this.pageSize;
    }

    @Override
    public Map<String, Object> getQueryParams() {
        return this.params;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.secondText.setVisibility(View.GONE);
        updateTotalCount(0, false);
        mBindView.recyclerLayout.showError(error, this::onRetryClick);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_action) finish();
        else if (id == R.id.share_action && this.resultCode == 10203) {
            if (!UserSession.hasMemberRole()) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("name", "资质信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void saveAchievement(CombinedEnterpriseAchievementInfo info) {
        // finishLoading runs first so the loading indicators stop even when the response is
        // ignored. A retryable code returns before dataList, resultCode or the list state change,
        // leaving the screen as it was.
        try {
            mBindView.recyclerLayout.finishLoading();
            if (ResponseCodeUtil.isRetryableError(info.getCode())) return;
            // Clearing happens only for page 1 and before new rows are appended, so a refresh
            // replaces the list and later pages extend it; even a non-success page-1 response
            // empties the list, which then shows the EMPTY state.
            if (getPageSize() == 1) dataList.clear();
            this.resultCode = info.getCode();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                CombinedEnterpriseAchievementInfo.DataBean data = info.getData();
                if (data != null) {
                    List<CombinedEnterpriseAchievementInfo.DataBean.ListBean> listData = data.getList();
                    if (listData != null){
                        int addedCount = listData.size();
                        if (addedCount > 0) dataList.addAll(listData);
                        showTotalCount(data.getTotalCount());
                        // More pages are assumed only when a full page arrived: with getPage() at
                        // 20, 20 rows keep load-more on and 7 rows turn it off.
                        mBindView.recyclerLayout.setNoMoreData(!(addedCount >= getPage()));
                    } else mBindView.recyclerLayout.setNoMoreData(true);
                } else mBindView.recyclerLayout.setNoMoreData(true);
            } else mBindView.recyclerLayout.setNoMoreData(true);
            // State comes from the whole accumulated list, so a short later page never turns a
            // non-empty list into EMPTY.
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (this.adapter != null) this.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // The failure is reported under a fixed label and the list stays as far as it got.
            e.printStackTrace();
            CrashReporter.reportException("查荣誉-结果列表-数据回调", e);
        }
    }

    @Override
    public String getEid() {
        return eid;
    }
}
