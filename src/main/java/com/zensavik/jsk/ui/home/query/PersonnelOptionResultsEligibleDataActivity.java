/*
 * Shows the results of one personnel query: an optional certificate section followed by a paged
 * list of a single achievement kind, chosen by queryAchievementType. All rows go through one
 * HeaderRecyclerAdapter backed by listItems. initBundle reads the query map, the staff and company
 * identity, and the query flags from the launching intent. initData builds the adapter and calls
 * refreshFirstPage, which requests certificates first (onFinish) when queryCertificate is set and
 * achievements (onReload) otherwise. Results arrive through onCertificateSelected, which either
 * chains to the achievement request or passes null on, and through onAchievementSelected, which
 * rebuilds or appends rows; each achievement row is drawn by a per-kind bind method that caches
 * parsed values on the item and opens a detail screen when tapped.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import contract2.EligibleDataContract;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.EligibleDataPersonelAchievementInfo;
import com.zensavik.jsk.bean.EligibleDataPersonnelCertificateInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.RecyclerShapeViewBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyJiangxiZhujianyunDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.home.query.presenter.EligibleDataPresenter;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

/**
 * description：查询人员-符合条件结果
 */
public class PersonnelOptionResultsEligibleDataActivity extends BaseActivity<RecyclerShapeViewBinding, EligibleDataPresenter> implements OnLoadMoreListener, OnRefreshListener, EligibleDataContract.EligibleDataView {
    /**
     * Single adapter for every row kind on this screen; it is created in initData and null-checked
     * in onAchievementSelected before notifying.
     */
    private HeaderRecyclerAdapter<EligibleDataPersonelAchievementInfo.DataBean.ListBean> adapter;
    /**
     * Backing list shared with the adapter: synthetic header and certificate rows (item types 1,
     * 2, 3) followed by server rows. It is rebuilt on page 1 and only appended to on later pages.
     */
    private final List<EligibleDataPersonelAchievementInfo.DataBean.ListBean> listItems = new ArrayList<>();
    /**
     * Filled from the intent bundle in initBundle and handed out as-is by getRows; it is cleared
     * before copying, so it holds only the values from the current bundle.
     */
    private final HashMap<String, Object> queryMap = new HashMap<>();
    /**
     * Set in initBundle; staffId doubles as the search keyword and the person-detail id, and
     * companyId decides whether the company name is tappable.
     */
    private String staffName, staffId, companyName, companyId;
    // 是否是查询人员业绩信息
    private boolean queryAchievement = false;
    // 是否查询证书信息
    private boolean queryCertificate = false;
    // 查询业绩类型
    private int queryAchievementType = -1;
    /**
     * Filled by onCertificateSelected and turned into type-2 rows only when a page-1 result is
     * built, so load-more pages never repeat them.
     */
    private final List<EligibleDataPersonnelCertificateInfo.DataBean> certificates = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_personnel_option_results_eligible_data;
    }

    /**
     * Enables pull-to-refresh and auto load-more, installs the adapter and the empty view, then
     * starts the first request, so the adapter already exists when the first callback arrives.
     */
    @Override
    protected void initData() {
        // 设置下拉刷新监听
        mBindView.recyclerView.setOnRefreshListener(this);
        // 设置上拉加载更多监听
        mBindView.recyclerView.setOnLoadMoreListener(this);
        // 设置是否下拉刷新
        mBindView.recyclerView.setEnableRefresh(true);
        // 设置是否上拉加载更多
        mBindView.recyclerView.setEnableLoadMore(true);
        // 设置是否自动加载更多
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        // 设置加载中的背景颜色
        mBindView.recyclerView.setLoadingViewBackground(R.color.page_background);
        // 列表展示
        adapter = new HeaderRecyclerAdapter<EligibleDataPersonelAchievementInfo.DataBean.ListBean>(mContext, listItems) {
            // Item types 1, 2 and 3 mark the synthetic rows built in onAchievementSelected and
            // return early. Every other row is a server record, drawn by the bind method for
            // queryAchievementType, so one screen only ever shows one achievement kind.
            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, EligibleDataPersonelAchievementInfo.DataBean.ListBean item, int position) {
                switch (item.getItemType()) {
                    case 1:
                        // 人员证书标题
                        holder.setText3(R.id.recycler_item_header_title, "人员证书");
                        holder.setViewVisibility(R.id.recycler_item_header_line, View.GONE);
                        return;
                    case 2:
                        // 人员执业资格证书信息
                        holder.setTextOrDash(R.id.recycler_item_personnel_certificate_tv1, item.getRegisterType());
                        // The certificate type is parsed to an int: 3, 2 and 1 each pick a
                        // different label for the specialty field, and any other value leaves the
                        // label empty.
                        int type = TextFormatUtils.toInt(item.getCertType());
                        String name = "";
                        if (type == 3) {
                            name = "证书类型:";
                        } else if (type == 2) {
                            name = "证书专业:";
                        } else if (type == 1) {
                            name = "注册专业:";
                        }
                        holder.setTextOrDash(R.id.recycler_item_personnel_certificate_tv4, name);
                        holder.setTextOrDash(R.id.recycler_item_personnel_certificate_tv5, item.getSpecialty());
                        holder.setTextOrDash(R.id.recycler_item_personnel_certificate_tv6, item.getCardNumber());
                        holder.setTextOrDash(R.id.recycler_item_personnel_certificate_tv7, item.getSealNumber());
                        holder.setTextOrDash(R.id.recycler_item_personnel_certificate_tv8, item.getValidDate());
                        return;
                    case 3:
                        // 查询业绩类型标题
                        holder.setText3(R.id.recycler_item_header_title, getQueryTypeName());
                        // The divider on the achievement header appears whenever certificates were
                        // queried, separating it from the certificate section above; it shows even
                        // if that section came back empty.
                        holder.setViewVisibility(R.id.recycler_item_header_line, queryCertificate ? View.VISIBLE : View.GONE);
                        return;
                }
                // Types 4 and 5, the two water-conservancy sources in getQueryTypeName, share the
                // contract binding. Any other value binds nothing, which matches the fallback
                // layout chosen in getLayoutType.
                switch (queryAchievementType) {
                    case 1:
                        // 中标业绩
                        bindBidRow(holder, item);
                        break;
                    case 2:
                        // 投资业绩
                        bindInvestRow(holder, item);
                        break;
                    case 3:
                        // 金额业绩
                        bindAmountRow(holder, item);
                        break;
                    default:
                        // 合同业绩
                        if (queryAchievementType == 4 ||
                                queryAchievementType == 5) {
                            bindContractRow(holder, item);
                        }
                        break;
                }
            }

            // Mirrors the branches of convert exactly. Each bind method looks up view ids that
            // exist only in the layout chosen here, so the two switches must change together.
            @Override
            public int getLayoutType(EligibleDataPersonelAchievementInfo.DataBean.ListBean item, int position) {
                if (item.getItemType() == 1 || item.getItemType() == 3) {
                    return R.layout.recycler_item_header_after_divider;
                }
                if (item.getItemType() == 2) {
                    return R.layout.recycler_item_personnel_certificate;
                }
                switch (queryAchievementType) {
                    case 1:
                        // 中标业绩
                        return R.layout.recycler_item_person_achieve_project;
                    case 2:
                        // 投资业绩
                        return R.layout.recycler_item_person_achieve_sky;
                    case 3:
                        // 金额业绩
                        return R.layout.recycler_item_person_achieve_amount;
                    default:
                        // 合同业绩
                        if (queryAchievementType == 4 ||
                                queryAchievementType == 5) {
                            return R.layout.recycler_item_person_achieve_contract;
                        }
                }
                // Fallback for an unknown queryAchievementType; convert leaves this layout
                // unbound.
                return R.layout.recycler_item_search_personnel;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setup();
        mBindView.recyclerView.setErrorViewBackground(R.color.page_background);
        // 控制刷新位置
        mBindView.recyclerView.setControlRefreshPosition(true);
        // Page 1 is requested as soon as the list is ready; which presenter call runs depends on
        // queryCertificate.
        refreshFirstPage();
    }

    /**
     * 投资业绩绑定点击事件
     *
     * @param itemView item布局
     * @param item     数据对象
     */
    private void bindInvestRow(RecyclerViewHolder itemView, EligibleDataPersonelAchievementInfo.DataBean.ListBean item) {
        // 项目名称
        itemView.setHtmlContent(R.id.recycler_item_person_achieve_projectName, item.getProjectName());
        // 总投资
        if (TextUtils.isEmpty(item.getMoneySplit())) {
            // MoneySplit acts as a cache: the value is parsed from moneyStr only while it is
            // empty, so rebinding a recycled row does not reparse. For example, moneyStr
            // "合同金额：80,总投资：120" yields "120", which is formatted by formatAmount with "万元"
            // appended. Zero or a negative value becomes "-". If the field is absent, MoneySplit
            // stays empty and parsing is retried on the next bind.
            String moneyStr = extractField(item.getMoneyStr(), "总投资");
            if (!TextUtils.isEmpty(moneyStr)){
                double invested= Double.parseDouble(moneyStr);
                if (invested>0) {
                    item.setMoneySplit(NumberFormatUtil.formatAmount(invested, -1) + "万元");
                }else {
                    item.setMoneySplit("-");
                }
            }
        }
        itemView.setText3(R.id.recycler_item_person_achieve_money, item.getMoneySplit());
        // 建设单位
        itemView.setText3(R.id.recycler_item_person_achieve_corpName, item.getBuildCorpName());
        // 标签
        if (item.getLabelList() == null) {
            // Labels are built once per item and tagged with ids 1 for purpose, 2 for project type
            // and -1 for division; bindLabels colors id -1 differently. An empty list is stored
            // too, so later binds skip rebuilding.
            List<BaseMultipleChoiceInfo> stringList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getPurpose())) {
                BaseMultipleChoiceInfo mode = new BaseMultipleChoiceInfo(1, item.getPurpose());
                stringList.add(mode);
            }
            if (!TextUtils.isEmpty(item.getProjectType())) {
                BaseMultipleChoiceInfo mode = new BaseMultipleChoiceInfo(2, item.getProjectType());
                stringList.add(mode);
            }
            if (!TextUtils.isEmpty(item.getDivision())) {
                BaseMultipleChoiceInfo mode = new BaseMultipleChoiceInfo(-1, item.getDivision());
                stringList.add(mode);
            }
            item.setLabelList(stringList);
        }
        RecyclerView recyclerView = itemView.getView(R.id.recycler_item_person_achieve_labels);
        List<BaseMultipleChoiceInfo> dealMode = item.getLabelList();
        // Visibility is set in both branches because holders are recycled; without the else, a row
        // with no labels could show the previous row's label strip.
        if (dealMode != null && dealMode.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            bindLabels(recyclerView, dealMode);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Tapping the row opens the investment detail keyed by the item's pid.
        itemView.setOnClick(R.id.recycler_item_personnel_achievements_main_layout, view -> openSkyDetail(item, view));
    }

    /**
     * 金额业绩绑定点击事件
     *
     * @param itemView item布局
     * @param item     数据对象
     */
    private void bindAmountRow(RecyclerViewHolder itemView, EligibleDataPersonelAchievementInfo.DataBean.ListBean item) {
        // 项目名称
        itemView.setHtmlContent(R.id.recycler_item_person_achieve_projectName, item.getProjectName());
        // Each comma in the date string becomes a line break, so "a,b" shows as two lines.
        String date = TextUtils.isEmpty(item.getDateStr()) ? "" : item.getDateStr().replace(",", "\n");
        itemView.setTextOrDash(R.id.recycler_item_person_achieve_amount_tv1, date);
        if (TextUtils.isEmpty(item.getMoneySplit())) {
            // Follows the same caching rule as the investment row, but no unit is appended.
            // Because extractField matches by containment, "金额" picks the first segment whose
            // label contains it, for example "合同金额".
            String moneyStr = extractField(item.getMoneyStr(), "金额");
            if (!TextUtils.isEmpty(moneyStr)){
                double invested= Double.parseDouble(moneyStr);
                if (invested>0) {
                    item.setMoneySplit(NumberFormatUtil.formatAmount(invested, -1));
                }else {
                    item.setMoneySplit("-");
                }
            }
        }
        itemView.setTextOrDash(R.id.recycler_item_person_achieve_money, item.getMoneySplit());
        // 来源
        itemView.setTextOrDash(R.id.recycler_item_person_achieve_amount_date, item.getSourceName());
        // The detail screen is chosen from the item's source type in openDetailsBySourceType.
        itemView.setOnClick(R.id.recycler_item_personnel_achievements_main_layout, view -> openDetailsBySourceType(item, view));
    }

    /**
     * 合同业绩绑定点击事件
     *
     * @param itemView item布局
     * @param item     数据对象
     */
    private void bindContractRow(RecyclerViewHolder itemView, EligibleDataPersonelAchievementInfo.DataBean.ListBean item) {
        // 项目名称
        itemView.setHtmlContent(R.id.recycler_item_person_achieve_projectName, item.getProjectName());
        // 合同金额
        if (TextUtils.isEmpty(item.getMoneySplit())) {
            // Same parse-once rule as the other amounts, reading the contract amount segment and
            // appending "万元".
            String moneyStr = extractField(item.getMoneyStr(), "合同金额");
            if (!TextUtils.isEmpty(moneyStr)) {
                double money = Double.parseDouble(moneyStr);
                if (money > 0) {
                    item.setMoneySplit(NumberFormatUtil.formatAmount(money, -1) + "万元");
                } else {
                    item.setMoneySplit("-");
                }
            }
        }
        itemView.setText3(R.id.recycler_item_person_achieve_money, item.getMoneySplit());
        // The start and end dates are cached together, keyed only on StartDateSplit. A missing
        // value is stored as "-", so the check fails on the next bind and parsing runs once.
        if (TextUtils.isEmpty(item.getStartDateSplit())) {
            // 开工时间
            String dateStart = extractField(item.getDateStr(), "开工日期");
            item.setStartDateSplit(TextUtils.isEmpty(dateStart) ? "-" : dateStart);
            // 完工时间
            String dateEnd = extractField(item.getDateStr(), "完工日期");
            item.setEndDateSplit(TextUtils.isEmpty(dateEnd) ? "-" : dateEnd);
        }
        // 合同状态
        itemView.setText3(R.id.recycler_item_person_achieve_projectStage, item.getProjectStatus());
        // 开工时间
        itemView.setText3(R.id.recycler_item_person_achieve_dateStart, item.getStartDateSplit());
        // 完工时间
        itemView.setText3(R.id.recycler_item_person_achieve_dateOk, item.getEndDateSplit());
        // Contract rows open the water-conservancy detail using pid as the "id" extra.
        itemView.setOnClick(R.id.recycler_item_personnel_achievements_main_layout, view -> openWaterConservancyDetail(item, view));
    }

    /**
     * 中标绑定点击事件
     *
     * @param itemView item布局
     * @param item     数据对象
     */
    private void bindBidRow(RecyclerViewHolder itemView, EligibleDataPersonelAchievementInfo.DataBean.ListBean item) {
        // 项目名称
        itemView.setHtmlContent(R.id.recycler_item_person_achieve_projectName, item.getProjectName());
        // 人员名称
        itemView.setHtmlContent(R.id.recycler_item_person_achieve_company, item.getPersonName());
        // Bid amount uses the same parse-once rule, with "万元" appended to positive values.
        if (TextUtils.isEmpty(item.getMoneySplit())) {
            String moneyStr = extractField(item.getMoneyStr(), "中标金额");
            if (!TextUtils.isEmpty(moneyStr)){
                double money= Double.parseDouble(moneyStr);
                if (money>0) {
                    item.setMoneySplit(NumberFormatUtil.formatAmount(money, -1) + "万元");
                }else {
                    item.setMoneySplit("-");
                }
            }
        }
        itemView.setText3(R.id.recycler_item_person_achieve_money, item.getMoneySplit());
        // The bid date is cached in DateSplit; a missing value is stored as "-" so it is not
        // searched again.
        if (TextUtils.isEmpty(item.getDateSplit())) {
            String dateStr = extractField(item.getDateStr(), "中标时间");
            item.setDateSplit(TextUtils.isEmpty(dateStr) ? "-" : dateStr);
        }
        itemView.setText3(R.id.recycler_item_person_achieve_date, item.getDateSplit());
        // Bid rows carry only a division label (id -1). When the division is empty the list stays
        // null, and the check repeats on each bind.
        if (item.getLabelList() == null && !TextUtils.isEmpty(item.getDivision())) {
            List<BaseMultipleChoiceInfo> stringList = new ArrayList<>();
            BaseMultipleChoiceInfo mode = new BaseMultipleChoiceInfo(-1, item.getDivision());
            stringList.add(mode);
            item.setLabelList(stringList);
        }
        // 标签
        RecyclerView recyclerView = itemView.getView(R.id.recycler_item_person_achieve_labels);
        List<BaseMultipleChoiceInfo> dealMode = item.getLabelList();
        if (dealMode != null && dealMode.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            bindLabels(recyclerView, dealMode);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Tapping opens the bid detail, keyed by pid as "projectId".
        itemView.setOnClick(R.id.recycler_item_personnel_achievements_main_layout, view -> openBidDetail(item, view));
    }

    /**
     * 绑定标签列表
     */
    private void bindLabels(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> dealModes) {
        // Guards layouts that lack the label RecyclerView; nothing is bound in that case.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            // Decorations stack on reused views, so without the count check each rebind would add
            // another 6-unit spacing and widen the gaps.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
            }
            // A new adapter is attached on every bind, over the list cached on the item.
            recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), dealModes) {
                @Override
                public void convert(RecyclerViewHolder item, boolean selected, BaseMultipleChoiceInfo bean, int position) {
                    TextShape baseTextView = (TextShape) item.getView(R.id.item_text);
                    // Label names are rendered as HTML; an empty name gives an empty label instead
                    // of passing it to fromHtml.
                    baseTextView.setText(TextUtils.isEmpty(bean.getName()) ? "" : Html.fromHtml(bean.getName()));
                    // Id -1 (division) gets the division background and text colors; every other
                    // id gets the default pair.
                    baseTextView.setSolidColor(ResourceUtils.getColor(bean.getId() == -1 ? R.color.label_division_bg : R.color.label_default_bg));
                    baseTextView.setTextColor(ResourceUtils.getColor(bean.getId() == -1 ? R.color.label_division_text : R.color.label_default_text));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                    return R.layout.item_textview;
                }
            });
        }
    }

    /**
     * description:获取人员的证书列表
     */
    @Override
    public void onCertificateSelected(EligibleDataPersonnelCertificateInfo infoBean) {
        // Cleared first, so a failed response leaves the certificate section empty rather than
        // showing the previous results.
        certificates.clear();
        if (ResponseCodeUtil.isSuccess(infoBean.getCode())) {
            // 人员证书
            List<EligibleDataPersonnelCertificateInfo.DataBean> certificateList = infoBean.getData();
            if (certificateList != null) {
                certificates.addAll(certificateList);
            }
        }
        // 是否查询人员业绩信息
        if (queryAchievement) {
            // 获取人员业绩信息
            mPresenter.onReload();
        } else {
            // Without an achievement query, null is passed so onAchievementSelected still builds
            // the certificate rows, stops the loading state and picks the empty or normal state.
            onAchievementSelected(null);
        }
    }

    /**
     * description:解析字段值
     */
    private String extractField(String text, String field) {
        // The text is a comma-separated list of "label：value" segments using a full-width colon.
        // The first segment whose plain text contains field and has something after the first
        // colon wins. Example: "合同金额：80,总投资：120" with field "总投资" returns "120". Empty input, no
        // match, or a match without the full-width colon yields "". Only the text between the
        // first and second colon is returned, taken from the raw segment rather than its
        // plain-text form.
        if (!TextUtils.isEmpty(text)) {
            String[] split = text.split(",");
            for (String item : split) {
                if (!TextUtils.isEmpty(item) && TextFormatUtils.toPlainText(item).contains(field)) {
                    String[] parts = item.split("：");
                    if (parts.length >= 2) {
                        return parts[1];
                    }
                }
            }
        }
        return "";
    }

    /**
     * description:开始刷新
     */
    private void reloadData() {
        // Pull-to-refresh resets the page and the load-more state before requesting, using the
        // same certificate-or-achievement branching as refreshFirstPage but without switching to
        // the first-load state view.
        pageIndex = 1;
        mBindView.recyclerView.resetLoadState(false, true);
        if (queryCertificate) {
            // 获取人员证书
            mPresenter.onFinish();
        } else {
            // 获取人员业绩信息
            mPresenter.onReload();
        }
        // Ends the refresh indicator once the request is issued; onAchievementSelected and
        // loadError end it again when a result arrives.
        mBindView.recyclerView.finishLoading();
    }

    /**
     * description:获取查询业绩类型
     */
    private String getQueryTypeName() {
        // Gives the text of the achievement header row (item type 3); an unknown type produces an
        // empty header.
        switch (queryAchievementType) {
            case 1:
                // 中标业绩
                return "中标业绩";
            case 2:
                // 投资业绩
                return "四库业绩";
            case 3:
                // 金额业绩
                return "全网业绩";
            case 4:
                // 水利监管业绩
                return "水利监管平台";
            case 5:
                // 水利信用业绩
                return "水利信用平台";
        }
        return "";
    }

    /**
     * @param v
     * @describe ：点击事件
     */
    public void onClick(View v) {
        // The back controls close the screen. The company name opens company details only when
        // companyId is present; the person name always calls openPersonDetails, which does its own
        // empty-id check.
        int id = v.getId();
        if (id == R.id.commoner_header_left || id == R.id.header_fl) {
            // 返回
            finish();
        } else if (id == R.id.recycler_item_search_person_company) {
            // 跳转单位详情
            if (TextUtils.isEmpty(companyId)) {
                return;
            }
            openCompanyDetails(companyId);
        } else if (id == R.id.recycler_item_search_person_name) {
            // 跳转人员详情
            openPersonDetails(staffId);
        }
    }

    /**
     * description:跳转人员详情
     */
    private void openPersonDetails(String id) {
        // Connectivity is checked before the id, so when offline the network toast appears even
        // for a missing id.
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        if (TextUtils.isEmpty(id)) {
            showToast("暂无该人员详情");
            return;
        }
        // Person details open in the CommonAgentWeb screen with the staff id, a page path and a
        // title in the bundle.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("staffId", id);
        bundle.putString("path", "https://wrap.app.example/pages/personnel/components/detail");
        bundle.putString("title", "人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * description:跳转单位详情页
     */
    private void openCompanyDetails(String companyId) {
        // Only connectivity is checked here; the caller has already rejected an empty companyId.
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", companyId);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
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
    protected EligibleDataPresenter getMPresenter() {
        return new EligibleDataPresenter(this);
    }

    /**
     * 获取查询条件
     *
     * @return 分页查询参数
     */
    @Override
    public HashMap<String, Object> getRows() {
        // Returns the live map rather than a copy, so any change made through it stays in effect
        // for later pages.
        return queryMap;
    }

    /**
     * description:加载更多
     * 已经触发加载更多，并且进入加载状态；
     *
     * @param refreshLayout 刷新View
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more only advances the page and requests achievements; certificates are not
        // refetched, because they are added only when page 1 is built.
        pageIndex++;
        mPresenter.onReload();
    }

    /**
     * description:下拉刷新
     *
     * @param refreshLayout 刷新View
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadData();
    }

    /**
     * @param infoBean
     * @describe ：查询人员-符合条件结果-数据回调
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onAchievementSelected(EligibleDataPersonelAchievementInfo infoBean) {
        // On page 1 the list is rebuilt: a type-1 header and one type-2 row per certificate, then
        // a type-3 header only if this page has results, then the results. Later pages only
        // append. Example: 2 certificates and 10 results give 1+2+1+10 = 14 rows. A null or failed
        // response adds no results and leaves size at 0.
        try {
            mBindView.recyclerView.finishLoading();
            int size = 0;
            if (getPageIndex() == 1) {
                listItems.clear();
                // 人员证书
                if (certificates.size() > 0) {
                    // 人员证书头部
                    listItems.add(new EligibleDataPersonelAchievementInfo.DataBean.ListBean(1));
                    // 人员证书数据
                    for (EligibleDataPersonnelCertificateInfo.DataBean item : certificates) {
                        // Certificate fields are copied into a list-row object so both kinds can
                        // share the one adapter.
                        listItems.add(new EligibleDataPersonelAchievementInfo.DataBean.ListBean(2, item.getSpecialty(), item.getValidDate(), item.getRegisterType(), item.getSealNumber(), item.getCardNumber(), item.getCertType()));
                    }
                }
            }
            if (infoBean != null && ResponseCodeUtil.isSuccess(infoBean.getCode())) {
                EligibleDataPersonelAchievementInfo.DataBean dataBean = infoBean.getData();
                if (dataBean != null) {
                    List<EligibleDataPersonelAchievementInfo.DataBean.ListBean> list = dataBean.getList();
                    if (list != null) {
                        size = list.size();
                        if (size > 0) {
                            if (getPageIndex() == 1) {
                                // 查询业绩类型头部
                                listItems.add(new EligibleDataPersonelAchievementInfo.DataBean.ListBean(3));
                            }
                            listItems.addAll(list);
                        }
                    }
                }
            }
            // totalCount includes the header and certificate rows, so a screen with certificates
            // but no achievements is not shown as empty.
            int totalCount = listItems.size();
            // 设置是否还有更多
            mBindView.recyclerView.setNoMoreData(size < getPageSize(), true, totalCount >= 5);
            mBindView.recyclerView.setStateType(totalCount == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Scrolls to the top only for a fresh first page, so load-more keeps the user's
            // position.
            if (getPageIndex() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Any exception while building the rows is reported instead of crashing the screen.
            CrashReporter.reportException("查询人员-符合条件结果-数据回调", e);
        }
    }

    /**
     * description:搜索的value
     */
    @Override
    public String getSearchKeyword() {
        // The staff id passed in the launching bundle serves as the search keyword.
        return staffId;
    }

    /**
     * description:获取当前页码
     */
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * description:获取当前页的显示的个数
     */
    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    protected void initView() {
        // 标题
        mBindView.header.text.setText("符合条件结果");
        mBindView.header.iconB.setVisibility(View.GONE);
        mBindView.header.iconB.setImageResource(R.drawable.header_right_icon);
        // The staff name is wrapped as colored HTML; its first plain-text character fills the
        // avatar shape, and the full name fills the name text.
        Spanned nameStr = TextFormatUtils.toColoredHtml(staffName, "#333333");
        mBindView.shape.setText(nameStr == null ? "" : nameStr.toString().substring(0, 1));
        mBindView.nameText.setText(nameStr);
        if (!TextUtils.isEmpty(companyName)) {
            mBindView.companyText.setText(TextFormatUtils.toColoredHtml(companyName, "#666666"));
        } else {
            // With no company name, a grey placeholder is shown, and the drawable argument depends
            // on whether a companyId exists.
            mBindView.companyText.setText(Html.fromHtml("<font color='#999999'>暂无</font>"));
            TextFormatUtils.setDrawable(mBindView.companyText, R.drawable.company_link_icon, TextUtils.isEmpty(companyId) ? -1 : 3);
        }
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Every value comes from the bundle stored under "actionBundleFlag". If the intent or
            // bundle is missing, the fields keep their defaults: both flags false and type -1,
            // which selects the fallback row layout.
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                queryMap.clear();
                Serializable map = bundle.getSerializable("queryMap");
                if (map != null) {
                    // The query map arrives wrapped in SerializableMapList and is unwrapped here;
                    // an empty or null inner map leaves queryMap empty.
                    HashMap<String, Object> hashMap = ((SerializableMapList) map).getHashMap();
                    if (hashMap != null && hashMap.size() > 0) {
                        queryMap.putAll(hashMap);
                    }
                }
                //人员名称
                staffName = bundle.getString("staffName");
                //人员id
                staffId = bundle.getString("staffId");
                //单位名称
                companyName = bundle.getString("companyName");
                //单位id
                companyId = bundle.getString("companyId");
                //背景
                int colorId = bundle.getInt("bgColorId", -1);
                // -1 is the default for a missing color, so the avatar keeps its own background
                // unless a color id was passed.
                if (colorId != -1) {
                    mBindView.shape.setSolidColor(ResourceUtils.getColor(colorId));
                }
                //是否是查询人员业绩信息
                queryAchievement = bundle.getBoolean("isQueryAchievement", false);
                //是否查询人员证书信息
                queryCertificate = bundle.getBoolean("isQueryCertificate", false);
                //查询类型
                queryAchievementType = bundle.getInt("queryAchievementType", -1);
            }
        }
    }

    /**
     * description:主动更新页面数据有登录等级发生变化
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change in the user's level reloads page 1, so results depending on that level are
        // refetched.
        super.getLoginUserLevelChangeRefresh();
        refreshFirstPage();
    }

    /**
     * description:登入成功后通过登入请求回来的用户信息刷新界面
     */
    @Override
    protected void getVerificationRefresh(int b) {
        // After a login succeeds, page 1 is reloaded with the new user information.
        super.getVerificationRefresh(b);
        refreshFirstPage();
    }

    /**
     * description:重新加载第一页
     */
    private void refreshFirstPage() {
        // Unlike reloadData, this shows the first-load state view and leaves the load-more state
        // alone; it serves the initial load, login changes and error retry.
        pageIndex = 1;
        mBindView.recyclerView.finishLoading();
        mBindView.recyclerView.setStateType(StateType.FIRST);
        if (queryCertificate) {
            // 获取人员证书
            mPresenter.onFinish();
        } else {
            // 获取人员业绩信息
            mPresenter.onReload();
        }
    }

    /**
     * @param v
     * @describe ： 跳转水利详情
     */
    private void openWaterConservancyDetail(EligibleDataPersonelAchievementInfo.DataBean.ListBean item, View v) {
        // Rows without a pid show a toast instead of navigating.
        if (TextUtils.isEmpty(item.getPid())) {
            showToast("暂无该项目详情");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", item.getPid());
        Navigator.getInstance().startActivityWithExtra(mContext, WaterConservancyDetailsActivity.class, bundle);
    }

    /**
     * @param v
     * @describe ： 跳转投资详情
     */
    private void openSkyDetail(EligibleDataPersonelAchievementInfo.DataBean.ListBean item, View v) {
        // The investment detail receives the pid under the "pid" key.
        if (TextUtils.isEmpty(item.getPid())) {
            showToast("暂无该项目详情");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("pid", item.getPid());
        Navigator.getInstance().startActivityWithExtra(mContext, SKYAchievementDetailsActivity.class, bundle);
    }

    /**
     * @param v
     * @describe ： 跳转金额详情
     */
    private void openDetailsBySourceType(EligibleDataPersonelAchievementInfo.DataBean.ListBean bean, View v) {
        // Rows without a pid show a toast instead of navigating.
        if (TextUtils.isEmpty(bean.getPid())) {
            showToast("暂无该项目详情");
            return;
        }
        // A missing or non-positive source type is derived from the source name through CodeUtil
        // and stored on the item, so later taps reuse it.
        if (bean.getSourceType() <= 0) {
            bean.setSourceType(CodeUtil.getSourceCode(bean.getSourceName()));
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        // Source 1 opens the investment detail, 2 the bid detail with entry_type 2, 3 the Jiangxi
        // housing detail, 4 the water-conservancy detail, and any other value the provincial
        // integration detail; each screen reads the pid under its own key.
        switch (bean.getSourceType()) {
            case 1:
                bundle.putString("pid", bean.getPid());
                Navigator.getInstance().startActivityWithExtra(mContext, SKYAchievementDetailsActivity.class, bundle);
                break;
            case 2:
                // 跳转中标
                bundle.putInt("entry_type", 2);
                bundle.putString("projectId", bean.getPid());
                Navigator.getInstance().startActivityWithExtra(mContext, BidWinningDetailsActivity.class, bundle);
                break;
            case 3:
                // 跳转江西住建云详情
                bundle.putString("id", bean.getPid());
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyJiangxiZhujianyunDetailsActivity.class, bundle);
                break;
            case 4:
                bundle.putString("id", bean.getPid());
                Navigator.getInstance().startActivityWithExtra(mContext, WaterConservancyDetailsActivity.class, bundle);
                break;
            default:
                bundle.putString("pid", bean.getPid());
                Navigator.getInstance().startActivityWithExtra(getContext(), ProvincialIntegrationDetailsActivityV2.class, bundle);
                break;
        }
    }

    /**
     * @param v
     * @describe ： 跳转中标详情
     */
    private void openBidDetail(EligibleDataPersonelAchievementInfo.DataBean.ListBean item, View v) {
        // Rows without a pid show a toast instead of navigating.
        if (TextUtils.isEmpty(item.getPid())) {
            showToast("暂无该项目详情");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("projectId", item.getPid());
        Navigator.getInstance().startActivityWithExtra(mContext, BidWinningDetailsActivity.class, bundle);
    }

    /**
     * @describe 接口请求失败后执行的方法
     */
    @Override
    public void loadError(Object message) {
        // A failed request ends the loading state and replaces the list with an error view whose
        // retry button calls onRetryClick.
        super.loadError(message);
        mBindView.recyclerView.finishLoading();
        mBindView.recyclerView.showError(message, this::onRetryClick);
    }

    private void onRetryClick(View view) {
        // Retry needs connectivity; when online it restarts from page 1 using the same branching
        // as the first load.
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.network_unavailable));
            return;
        }
        refreshFirstPage();
    }
}
