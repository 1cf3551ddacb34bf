/*
 * Shows a paged list of proposed projects fed by EstablishmentPresenter and filtered by region
 * codes received as RegionEventMessage events. A page request is started either by
 * reloadFirstPage/refreshProjects, which reset pageIndex to 1, or by onLoadMore, which increments
 * it; the presenter then calls back into showProposedProject or loadError. The province, city and
 * county codes, pageIndex, pageSize and params are shared state handed to the presenter through
 * the contract getters. The fragment registers with EventBus in initView and unregisters in
 * onDestroy, so events arrive only between those two calls.
 */
package com.zensavik.jsk.ui.niche.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProposedProjectInfo;
import com.zensavik.jsk.databinding.OrdinaryListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.RegionEventMessage;
import com.zensavik.jsk.ui.niche.presenter.EstablishmentPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import app.search.contract2.ProposedProjectContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import shape.meng.com.shape.TextShape;

public class ProposedProjectFragment extends BaseFragment<OrdinaryListBinding, EstablishmentPresenter>
        implements ProposedProjectContract.ProposedProjectPresenter, OnLoadMoreListener {

    /**
     * Region filter codes; they stay null until a type-2 RegionEventMessage sets them, and they
     * are returned to the presenter by getKeyword, getSortOrder and getSearchSource.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;

    /**
     * Backing list shared with projectAdapter; showProposedProject clears it for page 1 and
     * appends to it for later pages, so the adapter always shows every page loaded so far.
     */
    private final List<ProposedProjectInfo.DataBean.ListBean> projects = new ArrayList<>();
    private HeaderRecyclerAdapter<ProposedProjectInfo.DataBean.ListBean> projectAdapter;
    /**
     * Never filled in this class; getQueryParams returns this same instance each time.
     */
    private final Map<String, Object> params = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_proposed_project;
    }

    /**
     * Builds a new label adapter for each bind because the RecyclerView comes from a recycled item
     * row; null or empty lists return early and leave the view as it was, which is why convert
     * hides the view itself in that case.
     */
    private void setupLabels(RecyclerView tagFlowLayout, List<BaseMultipleChoiceInfo> labelList) {
        if (labelList == null) {
            return;
        }

        if (labelList.size() == 0) {
            return;
        }

        tagFlowLayout.setLayoutManager(new AutoLineFeedLayoutManager());
        // Decorations stack on a recycled view, so the 6-unit spacing is added only the first time
        // this RecyclerView is set up.
        if(tagFlowLayout.getItemDecorationCount() == 0) {
            tagFlowLayout.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
        }

        HeaderRecyclerAdapter<BaseMultipleChoiceInfo> baseMultipleChoiceInfoHeaderRecyclerAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labelList) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo bean, int position) {
                return R.layout.item_label;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeaderView, BaseMultipleChoiceInfo bean, int position) {
                TextShape tvShape = holder.getView(R.id.tv_label);
                tvShape.setText(TextUtils.isEmpty(bean.getName()) ? "" : Html.fromHtml(bean.getName()));
                int bgColorRes;
                int textColorRes;
                // Id -1 marks the domicile label made by buildLabels and gets the region colours;
                // the industry label (id 1) and any other id get the default colours.
                if (bean.getId() == -1) {
                    bgColorRes = R.color.label_region_bg;
                    textColorRes = R.color.label_region_text;
                } else {
                    bgColorRes = R.color.label_default_bg;
                    textColorRes = R.color.label_default_text;
                }
                tvShape.setSolidColor(ResourceUtils.getColor(bgColorRes));
                tvShape.setTextColor(ResourceUtils.getColor(textColorRes));
            }
        };
        tagFlowLayout.setAdapter(baseMultipleChoiceInfoHeaderRecyclerAdapter);
    }

    /**
     * 在 SpannableString 的指定区间设置前景色和点击事件
     */
    private void applyLinkSpan(SpannableString spannable, int start, int end, ClickableSpan clickableSpan) {
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0081FF")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns zero, one or two labels, industry first, then domicile; a value is dropped when
     * isValidLabel rejects it, so a list can come back empty.
     */
    private List<BaseMultipleChoiceInfo> buildLabels(ProposedProjectInfo.DataBean.ListBean bean) {
        List<BaseMultipleChoiceInfo> mBaseMultipleChoiceInfos = new ArrayList<>();
        if (isValidLabel(bean.getIndustry())) {
            mBaseMultipleChoiceInfos.add(new BaseMultipleChoiceInfo(1, bean.getIndustry()));
        }
        if (isValidLabel(bean.getDomicile())) {
            mBaseMultipleChoiceInfos.add(new BaseMultipleChoiceInfo(-1, bean.getDomicile()));
        }
        return mBaseMultipleChoiceInfos;
    }

    /**
     * 刷新并重新从第一页加载
     */
    private void reloadFirstPage() {
        mBindView.recyclerLayout.setStateType(StateType.NORMAL);
        mBindView.listLayout.showLoading(null, true);
        pageIndex = 1;
        mPresenter.setProposedLoading(false);
    }

    /**
     * 判断标签内容是否有效
     */
    private boolean isValidLabel(String labelText) {
        // Rejects empty text and the three placeholder words "其他", "空白" and "无"; any other text,
        // including whitespace-only text, passes.
        return !TextUtils.isEmpty(labelText) && !"其他".equals(labelText) && !"空白".equals(labelText) && !"无".equals(labelText);
    }

    /** 加载失败点击重试的业务处理 */
    private void onRetryClick(View v) {
        reloadFirstPage();
    }

    @Override
    protected void initData() {
        // Pull-to-refresh is off and automatic load-more is on, so new pages come only from
        // onLoadMore, while page 1 comes from fetchData, events or retries.
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(false);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 项目列表
        projectAdapter = new HeaderRecyclerAdapter<ProposedProjectInfo.DataBean.ListBean>(mContext, projects) {
            @Override
            public int getLayoutType(ProposedProjectInfo.DataBean.ListBean bean, int position) {
                return R.layout.item_proposed_project;
            }

            /**
             * 跳转公司详情
             */
            private void openCompanyDetails(ProposedProjectInfo.DataBean.ListBean listBean, View view) {
                if (!UserSession.isLoggedIn()) {
                    Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                    return;
                }
                if (listBean.getCompanyId() <= 0) {
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", String.valueOf(listBean.getCompanyId()));
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeaderView, ProposedProjectInfo.DataBean.ListBean item, int position) {
                // The first row hides its top connector line and shows its marker; every other row
                // does the reverse, so the rows look like a timeline.
                holder.setViewVisibility(R.id.v_top_line, position == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.setViewVisibility(R.id.v_first_marker, position == 0 ? View.VISIBLE : View.GONE);
                /* 日期 */
                if (TextUtils.isEmpty(item.getPublicDateText())) {
                    item.setPublicDateText(
                            DateUtil.getFriendlyTime(
                                    DateUtil.formatTime(item.getUpdateTime(),
                                            DateUtil.DEFAULT_FORMAT)));
                }
                holder.setText3(R.id.tv_date, item.getPublicDateText());
                /* 公司 */
                holder.setText3(R.id.tv_company_name, TextUtils.isEmpty(item.getCompanyName()) ? "" : item.getCompanyName());
                /* 项目 */
                TextView tvProjectNameValue = holder.getView(R.id.tv_project_name);
                // The name is wrapped as prefix + name + suffix, and only the name is made
                // clickable, e.g. name "ABC" gives "完成ABC审批" with the link span over indices 2 to
                // 5.
                if (!TextUtils.isEmpty(item.getProjectName())) {
                    String prefix = "完成";
                    String projectName = item.getProjectName();
                    String suffix = "审批";
                    String finalStr = prefix + projectName + suffix;
                    // Without LinkMovementMethod the TextView would not pass touches to the
                    // ClickableSpan.
                    tvProjectNameValue.setMovementMethod(LinkMovementMethod.getInstance());
                    SpannableString spannableString = new SpannableString(finalStr);
                    int projectNameStartIndex = prefix.length();
                    int projectNameEndIndex = projectNameStartIndex + projectName.length();
                    applyLinkSpan(spannableString, projectNameStartIndex, projectNameEndIndex,
                            new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Opening the detail page needs a logged-in user and a
                                    // non-empty item id; otherwise the user is sent to
                                    // registration or shown a toast.
                                    if (!UserSession.isLoggedIn()) {
                                        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                                        return;
                                    }
                                    if (TextUtils.isEmpty(item.getId())) {
                                        showToast("暂无该项目详情");
                                        return;
                                    }
                                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                                    bundle.putString("id", item.getId());
                                    bundle.putString("path", "https://app.example/pages/nj/detail");
                                    bundle.putString("title", "拟建详情");
                                    Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Keeps the link colour set by applyLinkSpan but removes the
                                    // default underline.
                                    ds.setUnderlineText(false);
                                }
                            });
                    tvProjectNameValue.setText(spannableString);
                } else {
                    tvProjectNameValue.setText("");
                }

                // A null label list means labels were never built for this item; once built, even
                // an empty list is cached and reused on later binds.
                if (item.getLabelList() == null) {
                    item.setLabelList(buildLabels(item));
                }
                RecyclerView tagFlowLayout = holder.getView(R.id.rv_labels);
                List<BaseMultipleChoiceInfo> labels = item.getLabelList();
                if (labels != null && labels.size() > 0) {
                    tagFlowLayout.setVisibility(View.VISIBLE);
                    setupLabels(tagFlowLayout, labels);
                } else {
                    tagFlowLayout.setVisibility(View.GONE);
                }

                holder.setOnClick(R.id.tv_company_name, v -> openCompanyDetails(item, v));
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setAdapter(projectAdapter);
        // No header row is used, and load-more starts enabled until a page response says
        // otherwise.
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setNoMoreData(false);

        // Footer and background setup is wrapped so a failure here is reported to CrashReporter
        // instead of stopping initData, leaving the list usable with default styling.
        try {
            SmartRefreshLayout smartRefreshLayout = mBindView.recyclerLayout.getSrl();
            if (smartRefreshLayout != null) {
                com.zensavik.common.view.CustomClassicsFooter customClassicsFooter = new com.zensavik.common.view.CustomClassicsFooter(getContext());
                smartRefreshLayout.setRefreshFooter(customClassicsFooter);
                smartRefreshLayout.setFooterHeight(52.0F);
            }

            mBindView.listLayout.setLoadingBackground(R.color.list_background, false);
            mBindView.listLayout.setErrorBackground(R.color.list_background, false);
            mBindView.listLayout.setEmptyBackground(R.color.list_background, false);
            mBindView.listLayout.setEmptyContent(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
            mBindView.recyclerLayout.setLoadingViewBackground(R.color.list_background);
            mBindView.recyclerLayout.setFooterViewBackgroundColor(R.color.list_background);
            mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.list_background);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "=", e);
        }
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Moves to the next page and requests it without a full loading view; showProposedProject
        // appends the result because pageIndex is no longer 1.
        pageIndex++;
        mPresenter.setProposedLoading(false);
    }

    /**
     * A change in the logged-in user's level or verification status reloads from page 1, since the
     * visible rows and their click results depend on the session.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        reloadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int status) {
        super.getVerificationRefresh(status);
        reloadFirstPage();
    }

    @Override
    public void initView() {
        // Registration here pairs with unregister in onDestroy; onEvent is only delivered between
        // these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getKeyword() {
        return provinceCode;
    }

    @Override
    public String getSortOrder() {
        return cityCode;
    }

    @Override
    public String getSearchSource() {
        return countyCode;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public Map<String, Object> getQueryParams() {
        return params;
    }

    @Override
    public void loadError(Object response) {
        super.loadError(response);
        mBindView.recyclerLayout.finishLoad();
        mBindView.recyclerLayout.setNoMoreData(true);
        mBindView.listLayout.showError(response, this::onRetryClick);
    }

    @Override
    public void fetchData() {
        reloadFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RegionEventMessage event) {
        // Type 1 reloads page 1 with the current region codes, type 2 stores new codes first and
        // then reloads, type 3 only scrolls to the top, and any other type is ignored; every
        // handled type ends a pending load-more first.
        switch (event.getMsgType()) {
            case 1:
                mBindView.recyclerLayout.finishLoad();
                refreshProjects(false);
                break;
            case 2:
                mBindView.recyclerLayout.finishLoad();
                provinceCode = event.getProvinceCode();
                cityCode = event.getCityCode();
                countyCode = event.getCountyCode();
                refreshProjects(false);
                break;
            case 3:
                mBindView.recyclerLayout.finishLoad();
                mBindView.recyclerLayout.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected EstablishmentPresenter getMPresenter() {
        return new EstablishmentPresenter(this);
    }

    /**
     * 刷新拟建项目
     */
    public void refreshProjects(boolean showLoading) {
        try {
            pageIndex = 1;
            mBindView.recyclerLayout.setNoMoreData(false);
            mPresenter.setProposedLoading(showLoading);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "刷新首页拟建项目", e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showProposedProject(ProposedProjectInfo proposedProjectInfo) {
        try {
            mBindView.recyclerLayout.finishLoad();
            // pageIndex is still 1 for a fresh load, so earlier rows are cleared before the new
            // page is appended.
            if (getPageIndex() == 1) {
                //第一页刷新
                projects.clear();
            }
            // Any missing response, failing code, missing data or null list marks the end of
            // paging, so load-more stops asking for pages that cannot arrive.
            if (proposedProjectInfo != null) {
                if (ResponseCodeUtil.isSuccessOrPending(proposedProjectInfo.getCode())) {
                    ProposedProjectInfo.DataBean proposedProject = proposedProjectInfo.getData();
                    if (proposedProject != null) {
                        List<ProposedProjectInfo.DataBean.ListBean> workerInfoList = proposedProject.getList();
                        if (workerInfoList != null) {
                            if (workerInfoList.size() > 0) {
                                projects.addAll(workerInfoList);
                            }
                            // A short page means the last page, e.g. with a page size of 20, a
                            // page of 12 rows sets no-more-data while a full page of 20 leaves
                            // load-more enabled.
                            mBindView.recyclerLayout.setNoMoreData(workerInfoList.size() < getPageSize());
                        } else {
                            mBindView.recyclerLayout.setNoMoreData(true);
                        }
                    } else {
                        mBindView.recyclerLayout.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerLayout.setNoMoreData(true);
                }
            } else {
                mBindView.recyclerLayout.setNoMoreData(true);
            }
            if (projectAdapter != null) {
                projectAdapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
            }
            mBindView.recyclerLayout.setStateType(StateType.NORMAL);
            // The empty view shows only when no rows remain after this response, so a failing
            // later page still leaves earlier rows visible.
            mBindView.listLayout.setStateType(projects.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "商机-拟建项目-数据回调", e);
        }
    }
}
