/*
 * Shows the details of one construction permit and its related companies and personnel in a single
 * vertical list whose rows come from one backing list. Loading runs in two stages: loadData shows
 * the loading state and calls the presenter, showDetails stores the permit and the licence number
 * and then calls the presenter again, and showPersonnel adds the personnel rows and switches to
 * the normal state. Row 0 holds the permit fields, row 1 is the section title, and every later row
 * is one person. Two tabs follow the scroll position, and the header background switches between a
 * scrolled look and an at-top look.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.SKYConstructionPermitCompanyPersonnelInfo;
import com.zensavik.jsk.bean.SKYConstructionPermitDetailsInfo;
import com.zensavik.jsk.databinding.ShapeListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.LicencePresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import project.ConstructionPermitDetailsContract;

/**
 * 建筑业施工许可证详情页
 *
 */
public class SKYConstructionPermitDetailsActivity extends BaseActivity<ShapeListBinding, LicencePresenter>
        implements View.OnClickListener, ConstructionPermitDetailsContract.ConstructionPermitDetailsPresenter {

    /**
     * Backing list for the adapter, in which indexes 0 and 1 are blank placeholder beans for the
     * permit-details row and the title row, and real personnel entries start at index 2.
     */
    private final List<SKYConstructionPermitCompanyPersonnelInfo.DataBean> companyPersonnelDetailsList = new ArrayList<>();
    private HeaderRecyclerAdapter<SKYConstructionPermitCompanyPersonnelInfo.DataBean> companyPersonnelDetailsAdapter;
    private LinearLayoutManager layoutManager;
    private int tabPosition; //tab位置
    /**
     * Index of the last row, set in showPersonnel; when the last visible row equals it, the scroll
     * listener treats the list as scrolled to the bottom.
     */
    private int lastPosition; //列表最后一条的位置
    /**
     * Starts at 0, so the first updateHeaderStyle(2) call in initData is not skipped by its
     * equality check.
     */
    private int headerStyle;
    private String id;
    /**
     * Taken from the details response in showDetails, so getPermitId returns null until that
     * response has arrived.
     */
    private String licenceNo; //施工许可证编号
    /**
     * Filled by showDetails; row 0 is drawn only when it is non-null.
     */
    private SKYConstructionPermitDetailsInfo.DataBean myInfo;


    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_sky_construction_permit_details;
    }

    @Override
    protected LicencePresenter getMPresenter() {
        return new LicencePresenter(this);
    }

    /**
     * After the base class handles the verification result, the whole two-stage load runs again.
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        loadData();
    }

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // The id comes from a nested bundle stored under "actionBundleFlag", not from the intent's
        // top-level extras; it stays null when either one is absent.
        if (intent != null) {
            // 接收参数
            bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                id = bundle.getString("id");
            }
        }
    }

    @Override
    protected void initData() {
        updateHeaderStyle(2);
        mBindView.contentLayout.setLoadingViewBackground(R.color.state_view_background);
        mBindView.contentLayout.setErrorViewBackground(R.color.state_view_background);
        mBindView.contentLayout.setEmptyViewBackground(R.color.state_view_background);
        setupRecyclerView();
        // Marks the first tab and scrolls to row 0 before any data is loaded; scrollToPosition
        // does nothing unless setupRecyclerView has already created the layout manager.
        selectTab(0, true);
        loadData();
    }

    @Override
    protected void initView() {
        mBindView.headerLayout.titleText.setText("施工许可详情");
        mBindView.headerLayout.iconImage.setOnClickListener(this);
    }


    /**
     * 获取滚动距顶的位置
     *
     * @return 距顶位置，无法计算时为 -1
     */
    public int getScrollOffset() {
        // Estimates the scrolled distance as the first visible row's index times that row's
        // height, minus its top; for example index 0 with top -30 gives 30, and index 0 with top 0
        // gives 0.
        int scrollOffset = -1; //滚动的位置
        if (layoutManager != null) {
            try {
                //获取显示的第一个Item
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                View itemView = layoutManager.findViewByPosition(firstPosition);
                if (itemView != null) {
                    int itemHeight = itemView.getHeight(); //Item的高度
                    int top = itemView.getTop(); //顶部距顶部的距离
                    scrollOffset = (firstPosition * itemHeight) - top; //滑动的位置
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                CrashReporter.reportException(getClass().getName(), exception);
            }
        }
        return scrollOffset;
    }


    /**
     * 加载数据
     */
    private void loadData() {
        // Shows the loading state before the presenter is called, so the screen does not stay in
        // an old state while the request is in progress.
        mBindView.contentLayout.showState(null, true);
        mPresenter.onCancelled();
    }


    private void onRetryClick(View v) {
        loadData();
    }


    /**
     * 企业详情
     *
     * @param personnel 人员
     */
    private void openCompanyDetails(SKYConstructionPermitCompanyPersonnelInfo.DataBean personnel, View v) {
        // Rows without a company id are not opened; fillPersonnelItem shows these names in the
        // normal text colour instead of the highlight colour.
        if (TextUtils.isEmpty(personnel.getId()))
            return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", personnel.getId());
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }


    /**
     * 人员详情
     *
     * @param personnel 人员
     */
    private void openPersonnelDetails(SKYConstructionPermitCompanyPersonnelInfo.DataBean personnel, View v) {
        // Needs a staff id; when it is present, the id, a page path and a title go to the in-app
        // web page.
        if (TextUtils.isEmpty(personnel.getStaffId()))
            return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("staffId", personnel.getStaffId());
        bundle.putString("path", "https://app.example/pages/personnel/components/detail");
        bundle.putString("title", "人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }


    /**
     * 修改头布局样式
     *
     * @param headerStyle 1 已滚动，2 处于顶部
     */
    private void updateHeaderStyle(int headerStyle) {
        // Returns early when the style is unchanged, so the many onScrolled calls do not reset the
        // background drawable each time.
        if (this.headerStyle == headerStyle) {
            return;
        }
        this.headerStyle = headerStyle;
        if (this.headerStyle == 1)
            mBindView.bodyPanel.setBackground(ResourceUtils.getDrawable(R.drawable.bg_body_panel_scrolled));
        if (this.headerStyle == 2)
            mBindView.bodyPanel.setBackground(ResourceUtils.getDrawable(R.color.body_panel_top));
    }


    /**
     * 填充 施工许可详情
     *
     * @param holder RecyclerViewHolder
     */
    private void fillPermitDetails(RecyclerViewHolder holder) {
        holder.setNullableText(R.id.tv_engineering_name, myInfo.getEngineeringName()); //工程名称
        holder.setNullableText(R.id.tv_scale, myInfo.getScale()); //建设规模
        // A money or area value of zero or less is shown as "-", and any other value is formatted
        // and given its unit.
        holder.setText(R.id.tv_money, myInfo.getMoney() <= 0 ? "-" : (NumberFormatUtil.formatNumber(myInfo.getMoney()) + "万元")); //金额
        holder.setText(R.id.tv_area, myInfo.getArea() <= 0 ? "-" : (NumberFormatUtil.formatNumber(myInfo.getArea()) + "平方米")); //面积
        holder.setNullableText(R.id.tv_release_date, myInfo.getReleaseDate()); //发证时间
        // The expiry field is always "-"; no value from the bean is used for it.
        holder.setNullableText(R.id.tv_expiry_date, "-");
        holder.setNullableText(R.id.tv_pm_person_name, myInfo.getPmPersonName()); //项目经理
        holder.setNullableText(R.id.tv_pm_corp_name, myInfo.getPmCorpName()); //项目经理所在企业
        holder.setNullableText(R.id.tv_eg_person_name, myInfo.getEgPersonName()); //总工程师
        holder.setNullableText(R.id.tv_eg_corp_name, myInfo.getEgCorpName()); //总工程师所在企业
        holder.setText(R.id.tv_length, myInfo.getLength() <= 0 ? "-" : (NumberFormatUtil.formatDouble(myInfo.getLength()) + "米"));
        //长度(米)
        holder.setText(R.id.tv_span, (myInfo.getSpan() <= 0) ? "-" : (NumberFormatUtil.formatDouble(myInfo.getSpan()) + "米"));
        //跨径(米)
        holder.setNullableText(R.id.tv_data_level, myInfo.getDataLevel()); //数据等级
        holder.setNullableText(R.id.tv_data_source, myInfo.getDataSource()); //数据来源
        holder.setNullableText(R.id.tv_licence_no, myInfo.getLicenceNo()); //施工许可证编号
        holder.setNullableText(R.id.tv_province_licence_no, myInfo.getProvinceLicenceNo()); //省级许可证编号
        holder.setNullableText(R.id.tv_project_code, myInfo.getProjectCode()); //项目代码
        holder.setNullableText(R.id.tv_pid, myInfo.getPid()); //PID
        holder.setNullableText(R.id.tv_build_plan_no, myInfo.getBuildPlanNo()); //工程规划许可证编号
        holder.setNullableText(R.id.tv_project_plan_no, myInfo.getProjectPlanNo()); //项目规划许可证编号
        holder.setNullableText(R.id.tv_tender_no, myInfo.getTenderNo()); //招标编号
        holder.setNullableText(R.id.tv_censor_no, myInfo.getCensorNo()); //审查编号
        holder.setNullableText(R.id.tv_record_date, myInfo.getRecordDate()); //备案时间
    }


    /**
     * 选择标题
     *
     * @param selectPosition 标记位置
     * @param isAnimationRun 是否滚动到对应位置
     */
    private void selectTab(int selectPosition, boolean isAnimationRun) {
        // Only the first tab is highlighted for index 0, and every index of 1 or more highlights
        // the second tab, because the scroll listener passes row indexes such as 4 and not just 0
        // or 1.
        mBindView.firstShape.setSolidColor(ResourceUtils.getColor(selectPosition == 0 ? R.color.tab_selected_background : R.color.tab_unselected_background));
        mBindView.firstShape.setTextColor(ResourceUtils.getColor(selectPosition == 0 ? R.color.text_highlight : R.color.text_normal));
        // Same rule as the first tab: any index of 1 or more counts as the second tab.
        mBindView.secondShape.setSolidColor(ResourceUtils.getColor(selectPosition >= 1 ? R.color.tab_selected_background : R.color.tab_unselected_background));
        mBindView.secondShape.setTextColor(ResourceUtils.getColor(selectPosition >= 1 ? R.color.text_highlight : R.color.text_normal));
        tabPosition = selectPosition;
        if (isAnimationRun)
            scrollToPosition(tabPosition);
    }


    /**
     * Rows are chosen by position, not by bean content, so the two placeholder beans at indexes 0
     * and 1 must stay in front of the personnel entries.
     */
    private void setupRecyclerView() {
        //基本信息与企业人员
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBindView.recyclerView.setLayoutManager(layoutManager);
        companyPersonnelDetailsAdapter = new HeaderRecyclerAdapter<SKYConstructionPermitCompanyPersonnelInfo.DataBean>(getContext(), companyPersonnelDetailsList) {

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYConstructionPermitCompanyPersonnelInfo.DataBean personnel, int position) {
                // The permit row is left unfilled when the adapter binds before showDetails has
                // stored the permit.
                if (position == 0 && myInfo != null)
                    fillPermitDetails(holder);
                if (position == 1) {
                    holder.setText(R.id.tv_section_title, "相关企业及人员");
                    // A size of 2 or less means only the two placeholders are present, so the
                    // empty view under the title is shown.
                    holder.setVisibility(R.id.empty_view, companyPersonnelDetailsList.size() <= 2 ? View.VISIBLE : View.GONE);
                }
                if (position > 1)
                    fillPersonnelItem(holder, personnel, position);
            }

            @Override
            public int getLayoutType(SKYConstructionPermitCompanyPersonnelInfo.DataBean models, int position) {
                // Position 0 uses the details layout, position 1 the title layout, and every later
                // position the personnel layout.
                if (position == 0)
                    return R.layout.item_construction_permit_details;
                else if (position == 1)
                    return R.layout.item_construction_permit_title;
                else
                    return R.layout.item_construction_permit_personnel;
            }

        };
        mBindView.recyclerView.setAdapter(companyPersonnelDetailsAdapter);
        mBindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The tab is updated only when scrolling stops, not on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager == null)
                        return;
                    int position;
                    // At the bottom the first visible row may still be 0 or 1, so the last index
                    // is used instead; for example with 5 rows, lastPosition 4 highlights the
                    // personnel tab even when row 1 is at the top.
                    if (layoutManager.findLastVisibleItemPosition() == lastPosition) {
                        //滚动到底
                        position = lastPosition;
                    } else {
                        //获取首条显示的Item
                        position = layoutManager.findFirstVisibleItemPosition();
                    }
                    // -1 means no row is laid out, for example when the list is empty, so the tab
                    // is left unchanged.
                    if (position == -1)
                        return;
                    if (tabPosition != position) {
                        tabPosition = position;
                    }
                    //更新Tab选择标记
                    selectTab(tabPosition, false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any offset above 0 gives the scrolled style 1; an offset of 0, or -1 when it
                // cannot be computed, gives the at-top style 2.
                updateHeaderStyle(getScrollOffset() > 0 ? 1 : 2);
            }
        });
    }

    /**
     * 填充 相关企业及人员列表
     *
     * @param holder     RecyclerViewHolder
     * @param personnel  相关企业及人员
     * @param position position
     */
    private void fillPersonnelItem(RecyclerViewHolder holder, SKYConstructionPermitCompanyPersonnelInfo.DataBean personnel, int position) {
        // Position 2 is the first personnel row, so its divider is hidden because the title row
        // sits directly above it.
        holder.setVisibility(R.id.view_divider, position == 2 ? View.INVISIBLE : View.VISIBLE); //分割线
        holder.setNullableText(R.id.tv_corp_name, personnel.getCorpName()); //企业名称
        holder.setNullableText(R.id.tv_corp_role, personnel.getCorpRole()); //企业身份
        holder.setNullableText(R.id.tv_person_name, personnel.getPersonName()); //人员名称
        holder.setNullableText(R.id.tv_person_role, personnel.getPersonRole()); //人员身份
        // The highlight colour marks names that can be clicked, and it uses the same empty-id
        // checks as openCompanyDetails and openPersonnelDetails.
        holder.setTextColorRes(R.id.tv_corp_name, TextUtils.isEmpty(personnel.getId()) ? R.color.text_normal : R.color.text_highlight); //公司名点击
        holder.setTextColorRes(R.id.tv_person_name, TextUtils.isEmpty(personnel.getStaffId()) ? R.color.text_normal : R.color.text_highlight); //人员名点击
        holder.setOnClickListener(R.id.tv_corp_name, v -> openCompanyDetails(personnel, v)); //详情
        holder.setOnClickListener(R.id.tv_person_name, v -> openPersonnelDetails(personnel, v)); //详情
    }


    private void scrollToPosition(int position) {
        if (layoutManager != null)
            layoutManager.scrollToPositionWithOffset(position, 0);
    }


    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Clicking retry runs loadData again, which restarts both stages from the beginning.
        mBindView.contentLayout.showError(error, v -> onRetryClick(v));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closes the page; the other two ids choose a tab and scroll to its row.
        if (id == R.id.itemIconImage) {
            finish();
        } else if (id == R.id.tab_details) {
            selectTab(0, true);
        } else if (id == R.id.tab_personnel) {
            selectTab(1, true);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDetails(SKYConstructionPermitDetailsInfo response) {
        try {
            // A failing response code shows the server message and the empty state, and the
            // personnel stage is not started.
            if (ResponseCodeUtil.isNotEmpty(response.getCode())) {
                SKYConstructionPermitDetailsInfo.DataBean bean = response.getData();
                if (bean != null) {
                    myInfo = bean;
                    licenceNo = myInfo.getLicenceNo();
                    mBindView.labelText.setText(TextUtils.isEmpty(bean.getProjectName()) ? "-" : bean.getProjectName());
                    // Clearing the list first keeps placeholders and old personnel from building
                    // up when data is loaded again after a retry or a verification refresh.
                    companyPersonnelDetailsList.clear();
                    // Placeholder for row 0; its fields are never read, because the permit row is
                    // filled from myInfo.
                    companyPersonnelDetailsList.add(new SKYConstructionPermitCompanyPersonnelInfo.DataBean());
                    // Called only after licenceNo is set, so getPermitId already returns the new
                    // number when the presenter is called here.
                    mPresenter.onSubmitted();
                } else {
                    mBindView.contentLayout.setStateType(StateType.EMPTY);
                }
            } else {
                showToast(response.getMsg());
                mBindView.contentLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception exception) {
            CrashReporter.reportException("=施工许可详情=", exception);
            mBindView.contentLayout.setStateType(StateType.EMPTY);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showPersonnel(SKYConstructionPermitCompanyPersonnelInfo response) {
        try {
            // The title placeholder is added even when the response fails or has no personnel, so
            // the title and its empty view are still shown.
            companyPersonnelDetailsList.add(new SKYConstructionPermitCompanyPersonnelInfo.DataBean());
            if (ResponseCodeUtil.isNotEmpty(response.getCode())) {
                List<SKYConstructionPermitCompanyPersonnelInfo.DataBean> personnelData = response.getData();
                if (personnelData != null && personnelData.size() > 0) {
                    companyPersonnelDetailsList.addAll(personnelData);
                }
            } else {
                showToast(response.getMsg());
            }
            // For example, two placeholders and three people give a size of 5 and a lastPosition
            // of 4; with no people it is 1.
            lastPosition = companyPersonnelDetailsList.size() - 1;
            if (companyPersonnelDetailsAdapter != null)
                companyPersonnelDetailsAdapter.notifyDataSetChanged();
            // The normal state is reached only here, so the page stays in loading until the
            // personnel stage finishes without an exception.
            mBindView.contentLayout.setStateType(StateType.NORMAL);
        } catch (Exception exception) {
            CrashReporter.reportException("施工许可详情-相关企业人员", exception);
        }
    }

    /**
     * Returns the id read from the launch bundle in initBundle, or null if none was passed.
     */
    @Override
    public String getProjectId() {
        return id;
    }

    /**
     * Returns the licence number taken from the details response.
     */
    @Override
    public String getPermitId() {
        return licenceNo;
    }
}
