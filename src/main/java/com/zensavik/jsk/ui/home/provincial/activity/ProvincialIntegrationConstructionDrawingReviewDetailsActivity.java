/*
 * Shows the details of one provincial construction drawing review as a single vertical list. The
 * list holds a header card, a section title, and then the related companies and people. Loading
 * runs in two steps through the presenter: showReviewDetails stores the detail record and adds the
 * header placeholder, then asks for personnel. showReviewPersonnel adds the section placeholder
 * and the personnel rows, then refreshes the adapter. Two tabs stay in step with the scroll
 * position, and the top background switches between its scrolled and at-top looks as the list
 * moves.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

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
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewDetailsInfo;
import com.zensavik.jsk.databinding.TitledListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialConstructionDrawingReviewPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import provincial.integration.contract.ProvincialConstructionDrawingReviewContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 省级一体化--施工图审查详情
 */
public class ProvincialIntegrationConstructionDrawingReviewDetailsActivity extends BaseActivity<TitledListBinding, ProvincialConstructionDrawingReviewPresenter> implements ProvincialConstructionDrawingReviewContract.View2, View.OnClickListener {
    /**
     * Id read from the launch bundle and returned to the presenter by getStatus; it stays null
     * when the intent carries no bundle or no "id" key.
     */
    private String detailId;
    /**
     * Detail record from the first response; the header row binds it only when it is non-null.
     */
    private ProvincialIntegrationConstructionDrawingReviewDetailsInfo.DataBean detailInfo;
    /**
     * Backing list for the adapter. Index 0 is an empty placeholder for the header card, index 1
     * is an empty placeholder for the section title, and personnel rows start at index 2, so its
     * size is always at least 2 once both responses have arrived.
     */
    private final List<ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean> reviewPersonnelList = new ArrayList<>();
    private HeaderRecyclerAdapter<ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean> reviewPersonnelAdapter;
    /**
     * Index of the final list item, set after personnel load; when the scroll stops with this item
     * visible, it is treated as the current position so the second tab lights up at the end of the
     * list.
     */
    private int lastPosition;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Relation id taken from the detail response and returned by getReviewId, so it is only set
     * after showReviewDetails succeeds.
     */
    private String relationId;
    /**
     * Position of the currently highlighted tab: 0 means the details tab, and 1 or more means the
     * personnel tab.
     */
    private int onItemPosition;
    /**
     * Last background mode applied (1 scrolled, 2 at top); it starts at 0, so the first call
     * always applies a background.
     */
    private int currentPagerType;


    @Override
    protected ProvincialConstructionDrawingReviewPresenter getMPresenter() {
        return new ProvincialConstructionDrawingReviewPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_construction_drawing_review_details;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        initListRequestData();
    }

    @Override
    protected void initBundle(Bundle savedBundle) {
        super.initBundle(savedBundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                detailId = bundle.getString("id");
            }
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar;
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("施工图审详情");
        mBindView.titleBar.iconImage.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setAppBarViewPagerRollingBg(2);
        mBindView.listLayout.setLoadingViewBackground(R.color.page_bg);
        mBindView.listLayout.setErrorViewBackground(R.color.page_bg);
        mBindView.listLayout.setEmptyViewBackground(R.color.page_bg);

        initRecyclerView();
        resetTitleBar(0, true);
        initListRequestData();
    }


    /**
     * Shows the loading state, then starts the detail request; the personnel request only follows
     * from showReviewDetails.
     */
    private void initListRequestData() {
        mBindView.listLayout.showLoading(null, true);
        mPresenter.requestReviewDetails();
    }

    private void onRetryRequest(View retryView) {
        initListRequestData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.listLayout.showError(error, this::onRetryRequest);
    }

    /**
     * 切换顶部背景：1 为已滚动，2 为处于顶部
     */
    private void setAppBarViewPagerRollingBg(int type) {
        // Skipping a repeat of the same mode avoids setting a new drawable on every onScrolled
        // event.
        if (currentPagerType == type)
            return;
        currentPagerType = type;
        if (currentPagerType == 1) {
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.title_bar_scrolled_bg));
        }
        if (currentPagerType == 2) {
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.title_bar_top_bg));
        }
    }

    /**
     * Highlights the first tab when position is 0 and the second for any larger position. With
     * isScroll true, it also jumps so that the header (0) or the section title (1) sits at the
     * top.
     */
    private void resetTitleBar(int position, boolean isScroll) {
        mBindView.textShapeFirst.setSolidColor(ResourceUtils.getColor(position == 0 ? R.color.tab_selected_bg : R.color.tab_normal_bg));
        mBindView.textShapeFirst.setTextColor(ResourceUtils.getColor(position == 0 ? R.color.text_highlight : R.color.text_normal));
        mBindView.textShapeSecond.setSolidColor(ResourceUtils.getColor(position >= 1 ? R.color.tab_selected_bg : R.color.tab_normal_bg));
        mBindView.textShapeSecond.setTextColor(ResourceUtils.getColor(position >= 1 ? R.color.text_highlight : R.color.text_normal));
        onItemPosition = position;
        if (isScroll) {
            scrollToItem(position);
        }
    }

    private void scrollToItem(int position) {
        // Does nothing if the layout manager has not been created yet.
        LinearLayoutManager manager = linearLayoutManager;
        if (manager != null) {
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBindView.recyclerView.setLayoutManager(linearLayoutManager);
        reviewPersonnelAdapter = new HeaderRecyclerAdapter<ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean>(getContext(), reviewPersonnelList) {

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean item, int position) {
                // Rows are chosen by position, not by item content: placeholders at 0 and 1 carry
                // no data, and the item argument is only read from 2 onward.
                if (position == 0 && detailInfo != null) {
                    setHeaderViewHolderViewData(holder);
                }
                if (position == 1) {
                    holder.setLabelText(R.id.tv_section_title, "相关企业及人员");
                    // The empty hint shows when no personnel were added beyond the two
                    // placeholders, for example when the list size is exactly 2.
                    holder.setVisibility(R.id.empty_view, reviewPersonnelList.size() <= 2 ? View.VISIBLE : View.GONE);
                }
                if (position > 1) {
                    setDataPersonnelViewHolderViewData(holder, item, position);
                }
            }

            @Override
            public int getLayoutType(ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean item, int position) {
                // Maps position 0 to the header layout, position 1 to the section title layout,
                // and every later position to a personnel row.
                return position == 0 ? R.layout.item_review_details_header : position == 1 ? R.layout.item_section_title : R.layout.item_review_personnel;
            }
        };

        mBindView.recyclerView.setAdapter(reviewPersonnelAdapter);
        mBindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Syncs the tabs only once scrolling settles, without scrolling again. Example:
                // with 5 personnel the size is 7 and lastPosition is 6; if item 6 is visible,
                // position 6 is used and the personnel tab is highlighted even if the header is
                // still partly on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (linearLayoutManager == null)
                        return;
                    int firstVisiblePosition;
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition == lastPosition) {
                        firstVisiblePosition = lastPosition;
                    } else {
                        firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    }
                    // -1 means no item is laid out, so the tabs are left as they are.
                    if (firstVisiblePosition == -1)
                        return;
                    if (onItemPosition != firstVisiblePosition) {
                        onItemPosition = firstVisiblePosition;
                    }
                    resetTitleBar(onItemPosition, false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any positive offset switches to the scrolled background; an offset of -1 or 0
                // keeps the at-top background.
                setAppBarViewPagerRollingBg(getScrollOffset() > 0 ? 1 : 2);
            }
        });
    }

    /**
     * 获取滚动偏移量
     *
     * @return 偏移量
     */
    public int getScrollOffset() {
        // Stays -1 when there is no layout manager or no view at the first visible position;
        // callers treat this as not scrolled.
        int scrollY = -1;
        if (linearLayoutManager != null) {
            try {
                // 获取可视的第一个view
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View topView = linearLayoutManager.findViewByPosition(firstItemPosition);
                if (topView != null) {
                    // 得到该View的高度
                    int itemHeight = topView.getHeight();
                    // 得到该View的Top
                    int itemTop = topView.getTop();
                    // 计算返回
                    scrollY = (firstItemPosition * itemHeight) - itemTop;
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(this.getClass().getName(), e);
            }
        }
        return scrollY;
    }

    /**
     * 设置详情数据
     * @param viewHolder 对应的ViewHolder
     */
    private void setHeaderViewHolderViewData(RecyclerViewHolder viewHolder) {
        viewHolder.setText(R.id.tv_engineering_name, detailInfo.getEngineeringName());//工程名称
        viewHolder.setText(R.id.tv_censor_corp_name, detailInfo.getCensorCorpName());//审查机构
        viewHolder.setText(R.id.tv_scale, detailInfo.getScale());//建设规模
        viewHolder.setText(R.id.tv_censor_date, detailInfo.getCensorDate());//审查日期
        viewHolder.setText(R.id.tv_data_level, detailInfo.getDataLevel());
        // Empty onePass shows "-", the value 1 shows passed, and any other number shows not
        // passed; the union flag below follows the same rule with yes or no.
        viewHolder.setText(R.id.tv_one_pass, TextUtils.isEmpty(detailInfo.getOnePass()) ? "-" : (Integer.parseInt(detailInfo.getOnePass()) == 1 ? "通过" : "未通过"));//首次审查是否通过
        viewHolder.setText(R.id.tv_one_violation_count, TextUtils.isEmpty(detailInfo.getOneViolationCount()) ? "-" : String.valueOf(detailInfo.getOneViolationCount()));//首次审查违规强条数
        viewHolder.setText(R.id.tv_one_violation_entry_count, detailInfo.getOneViolationEntryCount());//首次审查违反规范篇名
        viewHolder.setText(R.id.tv_is_union, TextUtils.isEmpty(detailInfo.getIsUnion()) ? "-" : (Integer.parseInt(detailInfo.getIsUnion()) == 1 ? "是" : "否"));//是否联合审图
        viewHolder.setText(R.id.tv_xf_censor_date, detailInfo.getXfCensorDate());//消防审查日期
        viewHolder.setText(R.id.tv_xf_censor_no, detailInfo.getXfCensorNo());//消防编号
        viewHolder.setText(R.id.tv_xf_censor_corp_name, detailInfo.getXfCensorCorpName());//消防审查机构
        viewHolder.setText(R.id.tv_rf_censor_date, detailInfo.getRfCensorDate());//人防审查日期
        viewHolder.setText(R.id.tv_rf_censor_no, detailInfo.getRfCensorNo());//人防编号
        viewHolder.setText(R.id.tv_rf_censor_corp_name, detailInfo.getRfCensorCorpName());//人防审查机构
        viewHolder.setText(R.id.tv_censor_no, detailInfo.getCensorNo());//鉴审合格书编号
        viewHolder.setText(R.id.tv_province_censor_no, detailInfo.getProvinceCensorNo());//省厅项目编号
        viewHolder.setText(R.id.tv_data_source, detailInfo.getDataSource());//数据来源
        viewHolder.setText(R.id.tv_record_date, detailInfo.getRecordDate());//入库日期
    }

    /**
     * 设置相关企业及人员数据
     * @param viewHolder 相关企业及人员对应的ViewHolder
     * @param info 数据源
     * @param position 当前的position值
     */
    private void setDataPersonnelViewHolderViewData(RecyclerViewHolder viewHolder, ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean info, int position) {
        // Hides the divider above the first personnel row (position 2), so only rows after it are
        // separated.
        viewHolder.setVisibility(R.id.divider, position == 2 ? View.INVISIBLE : View.VISIBLE);//相关企业和人员中间的横线
        viewHolder.setText(R.id.tv_corp_name, info.getCorpName());//关联企业名称
        viewHolder.setText(R.id.tv_person_name, info.getPersonName());//关联人员
        viewHolder.setText(R.id.tv_person_role, info.getPersonRole());//企业/人员参与角色
        viewHolder.setText(R.id.tv_censor_no, info.getCensorNo());//鉴审合格书编号
        // Names get the highlight color only when they carry an id to open; the click handlers
        // below return early on the same empty checks.
        viewHolder.setTextColorRes(R.id.tv_corp_name, TextUtils.isEmpty(info.getJskEid()) ? R.color.text_normal : R.color.text_highlight);
        viewHolder.setTextColorRes(R.id.tv_person_name, TextUtils.isEmpty(info.getStaffId()) ? R.color.text_normal : R.color.text_highlight);
        viewHolder.setOnClickListener(R.id.tv_corp_name, view -> {
            if (TextUtils.isEmpty(info.getJskEid()))
                return;
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("companyId", info.getJskEid());
            // Opens the company details screen with the row's company id.
            Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
        });
        viewHolder.setOnClickListener(R.id.tv_person_name, view -> {
            if (TextUtils.isEmpty(info.getStaffId()))
                return;
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("staffId", info.getStaffId());
            bundle.putString("path", "https://h5.portal.example/pages/personnel/components/detail");
            bundle.putString("title", "人员详情");
            // Opens the shared web screen for the person, passing the staff id, the page path, and
            // the title.
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showReviewDetails(ProvincialIntegrationConstructionDrawingReviewDetailsInfo info) {
        try {
            // Both success and pending codes count as usable data; any other code shows the server
            // message and leaves the page empty.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                ProvincialIntegrationConstructionDrawingReviewDetailsInfo.DataBean data = info.getData();
                if (data == null) {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                    return;
                }
                // relationId must be stored before requestReviewPersonnel, because getReviewId
                // returns it.
                detailInfo = data;
                relationId = data.getRelationId();
                mBindView.label.setText(TextUtils.isEmpty(data.getProjectName()) ? "-" : data.getProjectName());

                // Clearing first keeps a retry from stacking extra placeholders. The adapter is
                // not notified here; the refresh happens when the personnel response arrives.
                reviewPersonnelList.clear();
                reviewPersonnelList.add(new ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean());
                mPresenter.requestReviewPersonnel();
            } else {
                showToast(info.getMsg());
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // Any exception, such as a null response, is reported and the page falls back to the
            // empty state.
            CrashReporter.reportException("=施工图审详情=", e);
            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showReviewPersonnel(ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo info) {
        try {
            // Adds the section title placeholder at index 1 before any rows, even when the
            // personnel request fails, so the header and the title still render.
            reviewPersonnelList.add(new ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean());//解决占位问题
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean dataBean = info.getData();
                if (dataBean != null) {
                    List<ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo.DataBean.ListBean> companyPersonnelDetailsList = dataBean.getList();
                    if (companyPersonnelDetailsList != null && companyPersonnelDetailsList.size() > 0) {
                        reviewPersonnelList.addAll(companyPersonnelDetailsList);
                    }
                }
            } else {
                showToast(info.getMsg());
            }
            // Set after all rows are added; with no personnel this is 1, which points at the
            // section title.
            lastPosition = reviewPersonnelList.size() - 1;
            if (reviewPersonnelAdapter != null) {
                reviewPersonnelAdapter.notifyDataSetChanged();
            }
            // The list leaves its loading state only here, after both responses have been handled.
            mBindView.listLayout.setStateType(StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException("施工图审详情-相关企业人员", e);
        }
    }

    @Override
    public String getReviewId() {
        return relationId;
    }

    @Override
    public String getStatus() {
        return detailId;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The icon closes the page, and each tab click highlights its own tab and scrolls to its
        // section.
        if (id == R.id.itemIconImage) {
            finish();
        } else if (id == R.id.tab_details) {//详情页签
            resetTitleBar(0, true);
        } else if (id == R.id.tab_personnel) {//相关企业及人员页签
            resetTitleBar(1, true);
        }
    }
}
