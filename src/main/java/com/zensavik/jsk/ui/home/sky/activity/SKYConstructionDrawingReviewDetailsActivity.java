/*
 * Shows one construction-drawing review record: a header block of review fields, then a "related
 * companies and personnel" section, in a single vertical RecyclerView. Loading runs in two steps
 * through the presenter: loadDetail asks for the detail, showDetails stores it and requests the
 * personnel, and showPersonnel fills the list and switches the state layout to normal.
 * personnelList is shared with the adapter; index 0 and index 1 hold empty placeholder beans that
 * stand for the detail block and the section title, and real rows start at index 2. Two tab
 * buttons and the scroll listener keep the highlighted tab and the header background in step with
 * the list position.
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
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewCompanyPersonnelInfo;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerShapeBinding3;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.DrawingReviewDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import project.ConstructionDrawingReviewDetailsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工图审-详情
 *
 */
public class SKYConstructionDrawingReviewDetailsActivity extends BaseActivity<RecyclerShapeBinding3, DrawingReviewDetailPresenter>
        implements View.OnClickListener, ConstructionDrawingReviewDetailsContract.ConstructionDrawingReviewDetailsPresenter {

    /*页签*/
    private int tabPosition;
    /*顶部背景样式(1-列表已滚动,2-列表在顶部)*/
    private int tabMode;
    /*记录id*/
    private String recordId;
    /*施工图审id*/
    private String censorNo;

    /*列表布局管理器*/
    private LinearLayoutManager layoutManager;
    /*列表适配器*/
    private HeaderRecyclerAdapter<SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean> adapter;
    /*相关企业人员*/
    private final List<SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean> personnelList = new ArrayList<>();
    /*人员列表位置*/
    private int lastPersonnelPosition;
    /*详情*/
    private SKYConstructionDrawingReviewDetailsInfo.DataBean detail;

    /**
     * 获取滚动位置
     *
     * @return 偏移量
     */
    public int getScrollOffset() {
        // -1 means "unknown" (no layout manager, no view for the first position, or an exception);
        // onScrolled treats anything not above 0 as being at the top.
        int offset = -1;
        if (layoutManager != null) {
            try {
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                View v = layoutManager.findViewByPosition(firstPosition);
                if (v != null) {
                    // Treats every row above as having the height of the first visible row, e.g.
                    // firstPosition 0 with top -120 gives 0*h + 120 = 120, and firstPosition 2,
                    // height 300, top -50 gives 650.
                    offset = firstPosition * v.getHeight() - v.getTop();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The error is reported and swallowed, so a scroll callback never ends with an
                // exception and the method falls back to -1.
                CrashReporter.reportException(this.getClass().getName(), e);
            }
        }
        return offset;
    }

    @Override
    public String getReviewId() {
        // Null until the first successful showDetails, because censorNo is only assigned there
        // from the loaded detail.
        return censorNo;
    }

    @Override
    public String getRecordId() {
        // Comes from the launching intent in initBundle and stays null if no "actionBundleFlag"
        // bundle or "id" was passed.
        return recordId;
    }

    /**
     * 展示信息
     *
     * @param data 详情
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showDetails(SKYConstructionDrawingReviewDetailsInfo data) {
        try {
            // Pending codes are treated the same as success here, so their data is shown rather
            // than the message.
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                SKYConstructionDrawingReviewDetailsInfo.DataBean detail = data.getData();
                // A success response without a data body ends in the empty state, and the
                // personnel request is never made.
                if (detail == null) {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                    return;
                }
                // bindDetailFields reads this field when the adapter binds position 0; censorNo is
                // set before onSubmitted, so getReviewId returns the new value from the personnel
                // step onward.
                this.detail = detail;
                /*施工图审id*/
                censorNo = detail.getCensorNo();
                mBindView.titleText.setText(TextUtils.isEmpty(detail.getProjectName()) ? "-" : detail.getProjectName());
                /*设置列表加载数据*/
                personnelList.clear();
                // This empty bean only takes up index 0 so the adapter has a row for the detail
                // block; clearing first stops rows from an earlier load from piling up on a
                // reload.
                personnelList.add(new SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean());
                /*获取列表数据*/
                mPresenter.onSubmitted();
            } else {
                // On failure the server message is shown and the list goes empty without a
                // personnel request.
                showToast(data.getMsg());
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // Any exception while reading the response also ends in the empty state, so the
            // loading view is never left on screen.
            CrashReporter.reportException("=施工图审列表详情=", e);
            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
    }

    /**
     * 展示相关企业及人员
     *
     * @param info 相关企业及人员
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showPersonnel(SKYConstructionDrawingReviewCompanyPersonnelInfo info) {
        try {
            // The second placeholder becomes index 1, the section title, and it is added even when
            // the personnel call fails. The title and its empty hint still appear, e.g. a failed
            // call leaves size 2 and the hint visible.
            personnelList.add(new SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean());
            /*解析列表*/
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                List<SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean> companyPersonnel = info.getData();
                // A null or empty list adds nothing, so the list keeps only the two placeholders.
                if (companyPersonnel != null && companyPersonnel.size() > 0) {
                    personnelList.addAll(companyPersonnel);
                }
            } else {
                showToast(info.getMsg());
            }
            /*列表加载结束*/
            lastPersonnelPosition = personnelList.size() - 1;
            // lastPersonnelPosition is the final index, e.g. 3 people gives size 5 and index 4.
            // The scroll listener uses it to spot the bottom of the list.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The state is set to normal even after an error code, because the title row can still
            // be shown.
            mBindView.listLayout.setStateType(StateType.NORMAL);
        } catch (Exception e) {
            // If an exception is thrown here, the state layout keeps whatever it showed before
            // (normally loading).
            CrashReporter.reportException("施工图审列表详情-相关企业人员", e);
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.resIdActivityLayout;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        // After the base class handles the verification result, both steps are loaded again from
        // the start.
        super.getVerificationRefresh(code);
        /*重新加载数据*/
        loadDetail();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // Only the record id is read. censorNo comes later from the detail response, not from the
        // intent.
        Intent intent = getIntent();
        if (intent != null) {
            /*拿到上一个页面传过来的值*/
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                /*记录id*/
                recordId = bundle.getString("id");
            }
        }
    }

    /**
     * The order matters: initRecyclerView must create layoutManager before switchTab(0, true)
     * scrolls, and the adapter must exist before loadDetail can lead to notifyDataSetChanged.
     */
    @Override
    protected void initData() {
        /*设置状态*/
        setTabStyle(2);
        /*设置状态背景*/
        mBindView.listLayout.setLoadingViewBackground(ResourceIds.Ids.resIdStateBackgroundColor);
        // The same background is used for the loading, error and empty views so the state changes
        // do not flash different colours.
        mBindView.listLayout.setErrorViewBackground(ResourceIds.Ids.resIdStateBackgroundColor);
        mBindView.listLayout.setEmptyViewBackground(ResourceIds.Ids.resIdStateBackgroundColor);
        /*初始化列表*/
        initRecyclerView();
        /*设置导航栏样式*/
        switchTab(0, true);
        /*加载数据*/
        loadDetail();
    }

    @Override
    protected void initView() {
        /*设置标题*/
        mBindView.headerView.titleText.setText("施工图审详情");
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.resIdNavigationBarColor;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the back button and the two tab buttons are handled; any other view id does
        // nothing.
        if (vId == ResourceIds.Ids2.resIdBack) {
            finish();
        } else if (vId == ResourceIds.Ids2.resIdFirstTab) {
            switchTab(0, true);
        } else if (vId == ResourceIds.Ids2.resIdSecondTab) {
            // Position 1 is the section-title placeholder, so this tab scrolls the "related
            // companies and personnel" header to the top.
            switchTab(1, true);
        }
    }

    /*重新加载*/
    private void onRetryClick(View v) {
        // Used as the retry callback of the error view, so a retry restarts from the detail step.
        loadDetail();
    }

    @Override
    protected DrawingReviewDetailPresenter getMPresenter() {
        // The presenter is given this activity, which is how it reaches getRecordId, getReviewId
        // and the show methods of the contract.
        return new DrawingReviewDetailPresenter(this);
    }

    /**
     * 展示加载失败状态
     *
     * @param data 异常信息
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry action calls onRetryClick.
        mBindView.listLayout.showError(error, this::onRetryClick);
    }

    /*加载数据*/
    private void loadDetail() {
        // The loading view covers the list until showDetails or showPersonnel sets a final state.
        mBindView.listLayout.showLoading(null, true);
        /*获取详情*/
        mPresenter.onSaved();
    }

    /**
     * 打开企业详情
     *
     * @param info 相关企业及人员数据
     */
    private void openCompanyDetails(SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean info, View v) {
        /*id*/
        String id = info.getId();
        // A row without a company id is not clickable in effect, and bindPersonnelRow also draws
        // its name in the normal colour.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The Navigator's cleaned bundle is filled and handed on, so only the keys put here reach
        // the next screen.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        /*企业id*/
        bundle.putString("companyId", id);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    /**
     * 打开人员详情
     *
     * @param info 相关企业及人员数据
     */
    private void openStaffDetails(SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean info, View v) {
        /*id*/
        String id = info.getStaffId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // As with companies, an empty staffId means no navigation and a name drawn in the normal
        // colour.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        /*人员id*/
        bundle.putString("staffId", id);
        /*地址*/
        bundle.putString("path", "https://web.example/pages/personnel/components/detail");
        // The staff id, page path and title are passed to the shared web-view activity, which
        // opens the personnel detail page.
        bundle.putString("title", "人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * 设置顶部背景样式
     *
     * @param mode 1-列表已滚动,2-列表在顶部
     */
    private void setTabStyle(int mode) {
        // onScrolled calls this on every scroll frame; the early return keeps the background from
        // being set again when the mode has not changed. tabMode starts at 0, so the first call
        // with 2 in initData always applies.
        if (tabMode == mode) {
            return;
        }
        tabMode = mode;
        // Only 1 and 2 change the background; any other value just gets stored.
        if (tabMode == 1) {
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.DrawableIds2.resIdScrolledHeaderBackground));
        }
        if (tabMode == 2) {
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.resIdTopHeaderBackgroundColor));
        }
    }

    /**
     * 绑定详情字段
     *
     * @param holder 容器
     */
    private void bindDetailFields(RecyclerViewHolder holder) {
        /*工程名称*/
        holder.setText(ResourceIds.Ids2.resIdEngineeringName, detail.getEngineeringName());
        /*审查单位*/
        holder.setText(ResourceIds.Ids2.resIdCensorCorpName, detail.getCensorCorpName());
        /*项目规模*/
        holder.setText(ResourceIds.Ids2.resIdScale, detail.getScale());
        /*审查时间*/
        holder.setText(ResourceIds.Ids2.resIdCensorDate, detail.getCensorDate());
        /*数据等级*/
        holder.setText(ResourceIds.Ids2.resIdDataLevel, detail.getDataLevel());
        /*一次审是否通过*/
        holder.setText(ResourceIds.Ids2.resIdOnePass, TextUtils.isEmpty(detail.getOnePass()) ? "-" : Integer.parseInt(detail.getOnePass()) == 1 ? "通过" : "未通过");
        /*一次审违反条数*/
        holder.setText(ResourceIds.Ids2.resIdOneViolationCount, TextUtils.isEmpty(detail.getOneViolationCount()) ? "-" : String.valueOf(detail.getOneViolationCount()));
        /*一次审违反条目数*/
        holder.setText(ResourceIds.Ids2.resIdOneViolationEntryCount, detail.getOneViolationEntryCount());
        /*是否联合审查*/
        holder.setText(ResourceIds.Ids2.resIdIsUnion, !TextUtils.isEmpty(detail.getIsUnion()) ? (Integer.parseInt(detail.getIsUnion()) == 1 ? "是" : "否") : "-");
        /*消防审查时间*/
        holder.setText(ResourceIds.Ids2.resIdXfCensorDate, detail.getXfCensorDate());
        /*消防审查编号*/
        holder.setText(ResourceIds.Ids2.resIdXfCensorNo, detail.getXfCensorNo());
        /*消防审查单位*/
        holder.setText(ResourceIds.Ids2.resIdXfCensorCorpName, detail.getXfCensorCorpName());
        /*人防审查时间*/
        holder.setText(ResourceIds.Ids2.resIdRfCensorDate, detail.getRfCensorDate());
        /*人防审查编号*/
        holder.setText(ResourceIds.Ids2.resIdRfCensorNo, detail.getRfCensorNo());
        /*人防审查单位*/
        holder.setText(ResourceIds.Ids2.resIdRfCensorCorpName, detail.getRfCensorCorpName());
        /*审查编号*/
        holder.setText(ResourceIds.Ids2.resIdCensorNo, detail.getCensorNo());
        /*省级审查编号*/
        holder.setText(ResourceIds.Ids2.resIdProvinceCensorNo, detail.getProvinceCensorNo());
        /*数据来源*/
        holder.setText(ResourceIds.Ids2.resIdDataSource, detail.getDataSource());
        /*记录时间*/
        holder.setText(ResourceIds.Ids2.resIdRecordDate, detail.getRecordDate());
    }

    /**
     * 切换页签
     *
     * @param position 页签
     * @param isMove   是否滚动
     */
    private void switchTab(int position, boolean isMove) {
        // Position 0 selects the first button and any position of 1 or more selects the second, so
        // indexes coming from the scroll listener (e.g. 4 for the last row) still map to the
        // second tab.
        mBindView.firstButton.setSolidColor(ResourceUtils.getColor(position == 0 ?
                ResourceIds.Ids.resIdTabSelectedColor : ResourceIds.Ids.resIdTabNormalColor));
        mBindView.firstButton.setTextColor(ResourceUtils.getColor(position == 0 ?
                ResourceIds.Ids.resIdHighlightTextColor : ResourceIds.Ids.resIdNormalTextColor));
        mBindView.secondButton.setSolidColor(ResourceUtils.getColor(position >= 1 ?
                ResourceIds.Ids.resIdTabSelectedColor : ResourceIds.Ids.resIdTabNormalColor));
        mBindView.secondButton.setTextColor(ResourceUtils.getColor(position >= 1 ?
                ResourceIds.Ids.resIdHighlightTextColor : ResourceIds.Ids.resIdNormalTextColor));
        // The tab position also records which list index the tab was last synced to, since the
        // scroll listener passes list positions through here.
        tabPosition = position;
        if (isMove) {
            /*滚动位置*/
            scrollToTab(tabPosition);
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // findFirstVisibleItemPosition and findLastVisibleItemPosition, used below, come from this
        // LinearLayoutManager.
        layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        mBindView.recyclerView.setLayoutManager(layoutManager);
        /*创建列表适配器*/
        adapter = new HeaderRecyclerAdapter<SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean>(getContext(), personnelList) {
            // The position decides what is drawn, not the bean: 0 is the detail block (skipped
            // while detail is still null), 1 is the section title, and later positions are
            // personnel rows.
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean item, int position) {
                /*详情*/
                if (position == 0 && detail != null) {
                    // The section's empty hint is shown when the list has only the two
                    // placeholders, i.e. size of 2 or less.
                    bindDetailFields(holder);
                }
                /*相关企业及人员标题*/
                if (position == 1) {
                    /*标题*/
                    holder.setLabel(ResourceIds.Ids2.resIdSectionTitle, "相关企业及人员");
                    /*无相关企业及人员时显示*/
                    holder.setVisibility(ResourceIds.Ids2.resIdEmptyHint, personnelList.size() <= 2 ? View.VISIBLE : View.GONE);
                }
                /*相关企业及人员内容*/
                if (position > 1) {
                    // The position is passed so the first personnel row (index 2) can hide its
                    // divider.
                    bindPersonnelRow(holder, item, position);
                }
            }

            @Override
            public int getLayoutType(SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean item, int position) {
                // Layouts follow the same index rule as convert, so the detail, title and
                // personnel rows each get their own view type.
                if (position == 0) {
                    return ResourceIds.Colors.resIdDetailItemLayout;
                } else if (position == 1) {
                    return ResourceIds.Colors.resIdSectionTitleLayout;
                } else {
                    return ResourceIds.Colors.resIdPersonnelItemLayout;
                }
            }
        };
        // The adapter holds a reference to personnelList itself, which is why the show methods
        // change that list in place and then notify.
        mBindView.recyclerView.setAdapter(adapter);
        // One listener syncs the tab when scrolling stops and updates the header background while
        // scrolling.
        mBindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The tab is only synced once scrolling stops; updating it on every frame would
                // make it flicker.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    /*布局管理器未初始化*/
                    if (layoutManager == null) {
                        // If the last row is visible, its index is used so a short final section
                        // still selects the second tab. Otherwise the first visible index is used,
                        // e.g. 0 keeps the first tab.
                        return;
                    }
                    /*获取当前视图位置*/
                    int position = layoutManager.findLastVisibleItemPosition() == lastPersonnelPosition ?
                            lastPersonnelPosition : layoutManager.findFirstVisibleItemPosition();
                    /*数值错误*/
                    if (position == -1) {
                        // -1 is what the layout manager returns when nothing is laid out, so there
                        // is no position to sync to.
                        return;
                    }
                    /*设置位置*/
                    if (tabPosition != position) {
                        // switchTab is called with isMove false so the list is not scrolled again
                        // while the user has just stopped scrolling it.
                        tabPosition = position;
                    }
                    /*设置切换页签*/
                    switchTab(tabPosition, false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any offset above 0 switches to the scrolled background, while 0 or -1 keeps the
                // top-of-list style.
                setTabStyle(getScrollOffset() > 0 ? 1 : 2);
            }
        });
    }

    /**
     * 绑定名录列表
     *
     * @param holder 容器
     * @param item   数据
     */
    private void bindPersonnelRow(RecyclerViewHolder holder, SKYConstructionDrawingReviewCompanyPersonnelInfo.DataBean item, int position) {
        /*分割线*/
        holder.setVisibility(ResourceIds.Ids2.resIdDivider, position == 2 ? View.INVISIBLE : View.VISIBLE);
        /*企业名称*/
        holder.setText(ResourceIds.Ids2.resIdCorpName, item.getCorpName());
        /*人员姓名*/
        holder.setText(ResourceIds.Ids2.resIdPersonName, item.getPersonName());
        /*人员角色*/
        holder.setText(ResourceIds.Ids2.resIdPersonRole, item.getPersonRole());
        /*审查意见书号*/
        holder.setText(ResourceIds.Ids2.resIdCensorNo, item.getCensorNo());
        /*设置字体颜色*/
        holder.setTextColorRes(ResourceIds.Ids2.resIdCorpName, TextUtils.isEmpty(item.getId()) ? ResourceIds.Ids.resIdNormalTextColor : ResourceIds.Ids.resIdHighlightTextColor);
        /*设置字体颜色*/
        holder.setTextColorRes(ResourceIds.Ids2.resIdPersonName, TextUtils.isEmpty(item.getStaffId()) ? ResourceIds.Ids.resIdNormalTextColor : ResourceIds.Ids.resIdHighlightTextColor);
        /*企业详情*/
        holder.setOnClickListener(ResourceIds.Ids2.resIdCorpName, v -> openCompanyDetails(item, v));
        /*人员详情*/
        holder.setOnClickListener(ResourceIds.Ids2.resIdPersonName, v -> openStaffDetails(item, v));
    }

    /**
     * 滚动定位
     *
     * @param position 选中页签
     */
    private void scrollToTab(int position) {
        if (layoutManager != null) {
            // An offset of 0 puts the target row at the top edge of the list; before
            // initRecyclerView runs, this does nothing.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
