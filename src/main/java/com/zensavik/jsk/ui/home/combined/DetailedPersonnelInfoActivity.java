/*
 * Shows one person's details page: name, company and registration text taken from the launching
 * intent, plus two lists of the person's achievements and honors. `initBundle` fills the ID fields
 * and the shared query map, and the presenter reads these back through the contract getters.
 * `initData` builds both adapters before `loadData` asks the presenter for data. Results come back
 * through `saveAchievement` and `saveHonor`, which refill the activity-owned lists, show the total
 * counts and hide empty sections. `saveHonor` then refreshes both adapters and clears the loading
 * state. Clicks on items or headers open other detail screens or web pages through `Navigator`.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.jsk.contract.PersonnelDetailContract;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.CenterImageSpan;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.DetailedPersonnelAchievementInfo;
import com.zensavik.jsk.bean.DetailedPersonnelHonorInfo;
import com.zensavik.jsk.databinding.RecyclerSectionBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.combined.presenter.PersonnelPresenter;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyJiangxiZhujianyunDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人员详情：人员信息、人员业绩、人员荣誉
 */
public class DetailedPersonnelInfoActivity extends BaseActivity<RecyclerSectionBinding, PersonnelPresenter> implements View.OnClickListener, PersonnelDetailContract.DetailPresenter {

    /*人员ID*/
    private String personId;
    /*企业ID*/
    private String companyId;
    /*企业md5*/
    private String md5Company;
    /*人员业绩查询*/
    private boolean isAchievementQuery;
    /*人员荣誉查询*/
    private boolean isHonorQuery;

    /**
     * The same map instance is returned by `getQueryParams`, so whatever `initBundle` puts here is
     * what the presenter sees; it is `final` so that reference never changes.
     */
    private final Map<String, Object> queryParams = new HashMap<>();
    private HeaderRecyclerAdapter<DetailedPersonnelAchievementInfo.DataBean.ListBean> achievementAdapter;
    private HeaderRecyclerAdapter<DetailedPersonnelHonorInfo.DataBean.ListBean> honorAdapter;
    /**
     * Both lists are owned by the activity and handed to the adapters by reference, so the `clear`
     * and `addAll` calls in the save methods change adapter data directly and only need a
     * `notifyDataSetChanged` to show.
     */
    private final List<DetailedPersonnelAchievementInfo.DataBean.ListBean> achievementList = new ArrayList<>();
    private final List<DetailedPersonnelHonorInfo.DataBean.ListBean> honorList = new ArrayList<>();


    /**
     * Shared by first load, retry and verification refresh, so every reload shows the loading view
     * before the request starts.
     */
    private void loadData() {
        //开始显示加载布局
        mBindView.list.showLoadingView(null, true);
        //触发请求数据接口
        mPresenter.onRefreshed(false);
    }

    /**
     * Retry handler for the error view; it ignores the tapped view and simply repeats the full
     * load.
     */
    private void onRetry(final View view) {
        loadData();
    }

    /**
     * Binds achievement rows to `firstList`; must run before `loadData` so the adapter exists when
     * results arrive.
     */
    private void initAchievementAdapter() {
        //初始化人员业绩数据适配器
        achievementAdapter = new HeaderRecyclerAdapter<DetailedPersonnelAchievementInfo.DataBean.ListBean>(getContext(), achievementList) {

            /*点击事件处理*/
            private void onItemClick(final DetailedPersonnelAchievementInfo.DataBean.ListBean bean, final TextView textView, View view) {
                // The source name and project ID are both required to pick and fill a target
                // screen, so a missing one stops with a toast and no navigation.
                if (TextUtils.isEmpty(bean.getSourceName())) {
                    DetailedPersonnelInfoActivity.this.showToast("暂无来源平台");
                    return;
                }

                if (TextUtils.isEmpty(bean.getPid())) {
                    DetailedPersonnelInfoActivity.this.showToast("暂无项目编号信息");
                    return;
                }

                // A source type of zero or less means it has not been set yet; it is derived from
                // the source name once and stored on the bean, so later clicks skip the lookup.
                if (bean.getSourceType() <= 0) {
                    //设置来源码
                    bean.setSourceType(CodeUtil.getSourceCode(bean.getSourceName()));
                }

                // Each source type opens its own detail screen, and the key the project ID is
                // stored under differs per target; any type not listed falls through to the
                // default screen.
                final Bundle bundle = Navigator.getInstance().getCleanBundle();
                switch (bean.getSourceType()) {
                    case 1:
                        bundle.putString("pid", bean.getPid());
                        Navigator.getInstance().startActivityWithExtra(DetailedPersonnelInfoActivity.this.mContext, SKYAchievementDetailsActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putInt("entry_type", 2);
                        bundle.putString("projectId", bean.getPid());
                        Navigator.getInstance().startActivityWithExtra(DetailedPersonnelInfoActivity.this.mContext, BidWinningDetailsActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", bean.getPid());
                        Navigator.getInstance().startActivityWithExtra(DetailedPersonnelInfoActivity.this.mContext, CompanyJiangxiZhujianyunDetailsActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putString("id", bean.getPid());
                        Navigator.getInstance().startActivityWithExtra(DetailedPersonnelInfoActivity.this.mContext, WaterConservancyDetailsActivity.class, bundle);
                        break;
                    default:
                        bundle.putString("pid", bean.getPid());
                        Navigator.getInstance().startActivityWithExtra(DetailedPersonnelInfoActivity.this.getContext(), ProvincialIntegrationDetailsActivityV2.class, bundle);
                        break;
                }
                // Recolors the tapped row at once without a rebind; because `convert` also reads
                // `isViewed`, the viewed color stays after the row is recycled.
                if (!bean.isViewed()) {
                    bean.setViewed(true);
                    // 已浏览颜色
                    textView.setTextColor(ResourceUtils.getColor(R.color.text_viewed));
                }
            }

            @Override
            public int getLayoutType(DetailedPersonnelAchievementInfo.DataBean.ListBean bean, int position) {
                //单个条目布局信息
                return R.layout.item_personnel_achievement;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, final DetailedPersonnelAchievementInfo.DataBean.ListBean bean, int position) {
                // Empty project names show "-". The click listener captures this row's bean and
                // text view so the click handler can recolor this exact row.
                final TextView textView = holder.getView(R.id.tv_project_name);
                textView.setText(TextUtils.isEmpty(bean.getProjectName()) ? "-" : bean.getProjectName());
                textView.setTextColor(ResourceUtils.getColor(bean.isViewed() ? R.color.text_viewed : R.color.text_title));
                holder.setOnClick(R.id.item_layout, clickedView -> onItemClick(bean, textView, clickedView));
            }
        };
        mBindView.firstList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.firstList.setAdapter(achievementAdapter);
    }

    /**
     * Binds honor rows to `secondList`; like the achievement adapter it must exist before results
     * arrive.
     */
    private void initHonorAdapter() {
        //初始化人员荣誉数据适配器
        honorAdapter = new HeaderRecyclerAdapter<DetailedPersonnelHonorInfo.DataBean.ListBean>(getContext(), honorList) {
            /*点击事件处理*/
            private void onItemClick(final DetailedPersonnelHonorInfo.DataBean.ListBean bean, final TextView textView, View view) {
                // A honor without an ID has no detail page to open, so only a toast is shown.
                if (TextUtils.isEmpty(bean.getId())) {
                    DetailedPersonnelInfoActivity.this.showToast("暂无荣誉奖项详情");
                    return;
                }
                // The honor detail is shown in the in-app web page screen, which gets the honor
                // ID, a page path and a title in its bundle.
                final Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", bean.getId());
                bundle.putString("path", "https://h5.portal.example/pages/goodBehavior/honorAwards/detail");
                bundle.putString("title", "荣誉奖项详情");
                Navigator.getInstance().startActivityWithExtra(DetailedPersonnelInfoActivity.this.mContext, CommonAgentWeb.class, bundle);
                if (!bean.isViewed()) {
                    bean.setViewed(true);
                    // 已浏览颜色
                    textView.setTextColor(ResourceUtils.getColor(R.color.text_viewed));
                }
            }

            @Override
            public int getLayoutType(DetailedPersonnelHonorInfo.DataBean.ListBean bean, int position) {
                return R.layout.item_personnel_honor;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, final DetailedPersonnelHonorInfo.DataBean.ListBean bean, int position) {
                final TextView textView = holder.getView(R.id.tv_honor_name);
                // The decorated title is built once per bean and cached with `setSpannableString`,
                // so rebinding a recycled row reuses it instead of parsing HTML again.
                try {
                    if (bean.getSpannableString() == null) {
                        // The HTML adds a leading em space before the name; that first character
                        // is then covered by the icon span set below.
                        SpannableString spannableString = new SpannableString(Html.fromHtml("<font>&emsp; " + "</font>" + bean.getName()));
                        Drawable itemImg = ResourceUtils.getDrawable(R.drawable.ic_honor_tag);
                        // The drawable needs bounds before an image span can size it; its minimum
                        // width and height are used as is.
                        if (itemImg != null) {
                            //设置边界
                            itemImg.setBounds(0, 0, itemImg.getMinimumWidth(), itemImg.getMinimumHeight());
                        }
                        // Span range 0 to 1 replaces only the leading space with the honor icon,
                        // so the name text itself is left whole.
                        spannableString.setSpan(new CenterImageSpan(itemImg), 0, 1, 1);
                        bean.setSpannableString(spannableString);
                    }
                    textView.setLineSpacing(10, 1.0f);
                    textView.setText(bean.getSpannableString());
                } catch (Exception e) {
                    // If building or showing the decorated title throws, the row falls back to the
                    // plain full name so it is never left blank.
                    textView.setText(bean.getNameFull());
                }
                textView.setTextColor(ResourceUtils.getColor(bean.isViewed() ? R.color.text_viewed : R.color.text_title));
                // `setTextOrDash` is used for the company, type and year fields, which shows a
                // dash when a value is missing.
                holder.setTextOrDash(R.id.tv_honor_company, bean.getEname());
                holder.setTextOrDash(R.id.tv_honor_type, bean.getType());
                holder.setTextOrDash(R.id.tv_honor_year, bean.getYear());
                holder.getView(R.id.item_layout).setOnClickListener(clickedView -> onItemClick(bean, textView, clickedView));
            }
        };
        mBindView.secondList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.secondList.setAdapter(honorAdapter);
    }

    /**
     * 创建当前页面绑定的Presenter
     */
    @Override
    protected PersonnelPresenter getMPresenter() {
        // The presenter is given this activity as its contract view, which is how it later reads
        // the getters below and calls back into the save methods.
        return new PersonnelPresenter(this);
    }

    @Override
    public String getCode() {
        // Hands the presenter the company `md5` value read in `initBundle`.
        return md5Company;
    }

    @Override
    public boolean isEditable() {
        // Reports the achievement-query flag from the launching bundle; it stays false when the
        // flag was not passed.
        return isAchievementQuery;
    }

    @Override
    public String getDate() {
        // Supplies the person ID through this getter; it is null when the launching bundle had
        // none.
        return personId;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void saveHonor(DetailedPersonnelHonorInfo entry) {
        // The honor list is cleared first, so any response that is not a success leaves the honor
        // section empty and its count at zero.
        try {
            honorList.clear();
            boolean isSuccess = false;
            int totalCount = 0;
            if (entry != null) {
                // A retryable error code returns at once, so nothing below runs: no count update,
                // no visibility change and no adapter refresh.
                if (ResponseCodeUtil.isRetryableError(entry.getCode())) {
                    return;
                }
                isSuccess = ResponseCodeUtil.isSuccess(entry.getCode());
                if (isSuccess) {
                    DetailedPersonnelHonorInfo.DataBean data = entry.getData();
                    if (data != null) {
                        List<DetailedPersonnelHonorInfo.DataBean.ListBean> list = data.getList();
                        if (list != null && list.size() > 0) {
                            honorList.addAll(list);
                        }
                        totalCount = data.getTotalCount();
                    }
                }
            }
            // The count comes from `totalCount` on the response, not from the list size, so it can
            // be larger than the rows shown. For example, `totalCount` 12 gives "（12）", and a
            // failed response gives "（0）".
            final String countStr = "（" + totalCount + "）";
            // 显示条数
            mBindView.priceText.setText(countStr);
        } catch (Exception e) {
            // Parsing problems are reported rather than thrown, and the code after the catch still
            // runs, so the section state and loading view are updated either way.
            CrashReporter.reportException(getClass().getSimpleName() + "符合条件的人员荣誉", e);
        }
        // The honor section is hidden whenever no rows were loaded, even if the count text says
        // otherwise.
        mBindView.rightSection.setVisibility(honorList.size() <= 0 ? View.GONE : View.VISIBLE);
        // Both adapters are refreshed here because `saveAchievement` does not notify its own
        // adapter, so achievement rows only show once this method runs.
        if (achievementAdapter != null) {
            achievementAdapter.notifyDataSetChanged();
        }
        if (honorAdapter != null) {
            honorAdapter.notifyDataSetChanged();
        }
        // 隐藏加载进度
        mBindView.list.setStateType(StateType.NORMAL);
    }

    @Override
    public int getPageSize() {
        return pageIndex;
    }

    @Override
    public int getPage() {
        return 1000000;
    }

    @Override
    public Map<String, Object> getQueryParams() {
        // Returns the map that `initBundle` filled from the launching query data; it is empty when
        // none was passed.
        return queryParams;
    }

    @Override
    public void saveAchievement(DetailedPersonnelAchievementInfo entry) {
        try {
            // Follows the same steps as `saveHonor`: clear the list, stop early on a retryable
            // error, and fill the list and count only on success.
            achievementList.clear();
            boolean isSuccess = false;
            int totalCount = 0;
            if (entry != null) {
                if (ResponseCodeUtil.isRetryableError(entry.getCode())) {
                    return;
                }

                isSuccess = ResponseCodeUtil.isSuccess(entry.getCode());
                if (isSuccess) {
                    DetailedPersonnelAchievementInfo.DataBean data = entry.getData();
                    if (data != null) {
                        List<DetailedPersonnelAchievementInfo.DataBean.ListBean> list = data.getList();
                        if (list != null && list.size() > 0) {
                            achievementList.addAll(list);
                        }
                        totalCount = data.getTotalCount();
                    }
                }
            }
            // The count is built the same way as for honors and shown in the achievement header.
            final String countStr = "（" + totalCount + "）";
            // 显示条数
            mBindView.titleText.setText(countStr);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "符合条件的人员业绩", e);
        }
        // The achievement section is shown only when at least one row was loaded.
        mBindView.leftSection.setVisibility(achievementList.size() > 0 ? View.VISIBLE : View.GONE);
        // Passes control back to the presenter instead of refreshing the UI here; the adapter
        // refresh and the end of the loading state happen in `saveHonor`.
        mPresenter.onLoadedFlag(false);
    }

    @Override
    public String getCompanyId() {
        // Returns the company ID read in `initBundle`; the company header click also checks it
        // before navigating.
        return companyId;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.page_background;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_detailed_personnel_info;
    }

    @Override
    protected void getVerificationRefresh(int flag) {
        // After the base class handles the verification result, the whole page is reloaded.
        super.getVerificationRefresh(flag);
        loadData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // All inputs come from a nested bundle under "actionBundleFlag". If the intent or that
        // bundle is missing, every field keeps its default and the header texts stay unset.
        super.initBundle(bundle);
        // 获取入参
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                // The map is cleared before it is copied into, so a second call never mixes in
                // entries from an earlier query.
                queryParams.clear();
                Serializable serializable = actionBundle.getSerializable("combinedQueryData");
                if (serializable != null) {
                    // The serializable extra is cast straight to `CombinedQueryParcelable`, and
                    // only a map with at least one entry is copied in.
                    HashMap<String, Object> hashMap = ((CombinedQueryParcelable) serializable).getHashMap();
                    if (hashMap != null && hashMap.size() > 0) {
                        queryParams.putAll(hashMap);
                    }
                }
                personId = actionBundle.getString("personId");
                companyId = actionBundle.getString("companyId");
                md5Company = actionBundle.getString("md5Company");
                final String companyName = actionBundle.getString("companyName");
                // `getBoolean` gives false for a missing key, so both queries count as off unless
                // the caller passes them.
                isAchievementQuery = actionBundle.getBoolean("isPersonnelAchievementQuery");
                isHonorQuery = actionBundle.getBoolean("isPersonnelHonorQuery");
                // 人员姓名
                mBindView.countText.setText(actionBundle.getString("name"));
                // 所属企业
                mBindView.subtitleText.setText(companyName);
                // 注册信息
                mBindView.noteText.setText(actionBundle.getString("registerInfoStr"));
                // 无人员ID时隐藏人员详情入口
                mBindView.centerSection.setVisibility(TextUtils.isEmpty(personId) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData() {
        // The adapters are created before the first load so results always find an adapter to
        // refresh.
        initAchievementAdapter();
        initHonorAdapter();
        loadData();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("符合条件人员");
        // The loading, error and empty states all share the page background color.
        mBindView.list.setLoadingViewBackground(R.color.page_background);
        mBindView.list.setErrorViewBackground(R.color.page_background);
        mBindView.list.setEmptyViewBackground(R.color.page_background);
    }

    @Override
    public void loadError(Object obj) {
        super.loadError(obj);
        // The error view's retry button runs `onRetry`, which repeats the full load.
        mBindView.list.showErrorView(obj, view -> onRetry(view));
    }

    @Override
    public void onClick(View view) {
        // Handles the back button, the company header and the personnel-detail entry; taps on any
        // other view do nothing.
        final int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.ll_company) {
            // With no company ID there is no detail screen to open, so the user gets a toast
            // instead.
            if (TextUtils.isEmpty(companyId)) {
                showToast("暂无企业详情");
                return;
            }
            final Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", companyId);
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        } else if (viewId == R.id.ll_personnel_detail) {
            // Personnel detail opens in the in-app web page screen; the person ID is sent there
            // under the key "staffId".
            if (TextUtils.isEmpty(personId)) {
                showToast("暂无人员详情");
                return;
            }
            final Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("staffId", personId);
            bundle.putString("path", "https://h5.portal.example/pages/personnel/components/detail");
            bundle.putString("title", "人员详情");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        }
    }

    @Override
    public boolean isValid() {
        // Reports the honor-query flag from the launching bundle; it stays false when the flag was
        // not passed.
        return isHonorQuery;
    }

    @Override
    protected int setStatusBar() {
        return View.GONE;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }
}
