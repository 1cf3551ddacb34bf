/*
 * Shows one company's qualification certificates as a paged, pull-to-refresh list, with
 * identifiers read from the launching intent's "actionBundleFlag" bundle. The activity creates its
 * presenter and asks it to load. The presenter reads paging and filter values back through the
 * getters at the bottom and hands each response to showQualification, which either replaces the
 * shared items list (page 1) or appends to it. pageIndex is the shared cursor: refreshList,
 * reloadFirstPage and retry reset it to 1, and onLoadMore advances it before each request.
 * Non-members who tap a row past the third are sent to a VIP upgrade screen. A share flow can also
 * capture the page and the list as bitmaps and combine them.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CompanyQualificationInfoV2;
import com.zensavik.jsk.databinding.RecyclerV2PageBinding;
import com.zensavik.jsk.ui.home.company.presenter.CompanyQualificationPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.CompanyQualificationContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 公司数据-公司详情-公司资质
 */
public class CompanyQualificationActivityV2 extends BaseActivity<RecyclerV2PageBinding, CompanyQualificationPresenter>
        implements OnRefreshListener, OnLoadMoreListener, CompanyQualificationContract.Presenter {
    /**
     * Header text, set once in initView from the launch bundle.
     */
    private String title;
    /**
     * Returned to the presenter by getCompanyId; null if the launch bundle lacked it.
     */
    public String companyId;
    /**
     * Returned to the presenter by getType.
     */
    public String categoryName;
    private String source;
    /**
     * Returned by getFilterParams. Nothing in this class puts entries into it.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Backing list handed to the adapter at construction, so it is only cleared and refilled in
     * place, never reassigned.
     */
    private final List<CompanyQualificationInfoV2.DataBean.ListBean> items = new ArrayList<>();
    private HeaderRecyclerAdapter<CompanyQualificationInfoV2.DataBean.ListBean> adapter;
    /**
     * Membership snapshot taken in refreshList; convert uses it to decide whether to wire the VIP
     * mask click.
     */
    private boolean vip;
    /**
     * Last non-retryable response code seen by showQualification; onClick compares it against one
     * specific code.
     */
    private int errorCode;

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_qualification_v2;
    }

    @Override
    protected CompanyQualificationPresenter getMPresenter() {
        return new CompanyQualificationPresenter(this);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        refreshList();
    }

    @Override
    protected void getVerificationRefresh(int codes) {
        super.getVerificationRefresh(codes);
        refreshList();
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle params = intent.getBundleExtra("actionBundleFlag");
            if (params != null) {
                companyId = params.getString("companyId");
                categoryName = params.getString("categoryName");
                title = params.getString("title");
                source = params.getString("source");
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.headerBar.titleText.setText(title);
        // Both header views route through onClick, which tells them apart by view id.
        mBindView.headerBar.iconImage.setOnClickListener(this::onClick);
        mBindView.headerBar.titleText.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // Shows a zero count until the first response supplies the real total.
        setTotalCountText(0);
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        // 支持自动加载
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.loading_background);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.page_background);
        adapter = new HeaderRecyclerAdapter<CompanyQualificationInfoV2.DataBean.ListBean>(mContext, items) {
            @Override
            public int getLayoutType(CompanyQualificationInfoV2.DataBean.ListBean item, int i) {
                // Every row uses the same layout.
                return R.layout.item_company_qualification_v2;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling,
                          CompanyQualificationInfoV2.DataBean.ListBean item, int position) {
                holder.setText(R.id.tv_cert_name, item.getCertName());
                holder.setText(R.id.tv_certificate_no, item.getCertificateNo());
                holder.setText(R.id.tv_sources, item.getSources());
                holder.setText(R.id.tv_issue_date, item.getIssueDate());
                holder.setText(R.id.tv_validity_date, item.getValidityDate());
                // Members get no listener on the mask, and onLockedItemClick re-checks the live
                // role anyway.
                if (!vip) {
                    holder.setOnClickListener(R.id.vip_mask, v -> onLockedItemClick(position, v));
                }
            }

            /**
             * 非付费用户超过三条数据点击弹开VIP页面
             * @param position 当前位置
             * @param view VIP点击区域View
             */
            private void onLockedItemClick(int position, View view) {
                // Positions 0–2 stay free. For example, a non-member tapping position 3 (the
                // fourth row) reaches checkVip; the result of checkVip is not used here.
                if (!UserSession.hasMemberRole() && position >= 3) {
                    //弹出VIP
                    checkVip();
                }
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(
                new SpaceItemDecoration(-1f, -1f, 8f, -1f, 0));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.loading_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Initial load of page 1.
        refreshList();
    }

    /**
     * 刷新页面
     */
    private void refreshList() {
        vip = UserSession.hasMemberRole();
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.loadQualifications(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showQualification(CompanyQualificationInfoV2 info) {
        // Any exception is reported rather than thrown, which can leave items partly updated.
        try {
            // Runs before the early return so refresh and load-more spinners always stop.
            mBindView.recyclerLayout.finishRefreshAndLoadMore();
            // A retryable code returns before items are cleared or errorCode is changed, so the
            // current list stays on screen.
            if (ResponseCodeUtil.isRetryableError(info.getCode())) return;
            // Page 1 replaces the list; any later page appends. The check uses pageIndex at
            // response time.
            int currentPageWithFirst = getPageIndex();
            if (currentPageWithFirst == 1) {
                items.clear();
            }
            errorCode = info.getCode();
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                CompanyQualificationInfoV2.DataBean data = info.getData();
                if (data == null) {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                } else {
                    // Total comes from the server, not from items.size(), but is overridden to 0
                    // below when the list ends up empty.
                    setTotalCountText(data.getTotalCount());
                    List<CompanyQualificationInfoV2.DataBean.ListBean> list = data.getList();
                    if (list == null) {
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    } else {
                        if (list.size() > 0) {
                            items.addAll(list);
                        }
                        // A short page means no more data. With a page size of 10, 7 rows show the
                        // "no more" footer, while exactly 10 rows leave load-more active.
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < getPageSize());
                    }
                }
            } else {
                // On a failed page-1 response the list was already cleared, so the empty state
                // follows.
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }
            mBindView.recyclerLayout.setStateType(items.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (items.size() == 0) setTotalCountText(0);
            if (adapter != null) adapter.notifyDataSetChanged();
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "公司资质-数据回调", e);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.loadQualifications(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    /**
     * 重新加载第一页
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        mPresenter.loadQualifications(false);
    }

    /**
     * 截屏Bitmap
     *
     * @param bitmaps 列表
     */
    private void captureBitmaps(List<Bitmap> bitmaps) {
        if (bitmaps == null) return;
        try {
            View view = getCaptureView();
            if (view == null) return;
            ScreenshotUtil.captureViewAsyncSafe(view, new BitmapCallback() {
                @Override
                public void onError(Exception e) {
                    bitmaps.clear();
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成页面图片", e);
                }

                @Override
                public void onResult(Bitmap view) {
                    bitmaps.add(view);
                    SwipeRecyclerView video = getRecyclerView();
                    ScreenshotUtil.captureRecyclerViewWithSpacing(
                            video, getResources().getDisplayMetrics(), 11000, 16,
                            new BitmapCallback() {
                                @Override
                                public void onError(Exception e) {
                                    bitmaps.clear();
                                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成列表图片", e);
                                }

                                @Override
                                public void onResult(Bitmap video) {
                                    bitmaps.add(video);
                                    addBitmapAndCombine(bitmaps);
                                }
                            });
                }
            });
        } catch (Exception e) {
            bitmaps.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    /**
     * 弹出底部分享框，选择后生成截图
     */
    private void showShareDialog() {
        // No items means no recycler view to capture, so the dialog is not shown.
        if (getRecyclerView() == null) return;
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }

            @Override
            public void onResult(int type, Object data) {
                // Only choice type 1 starts a capture; other choices are ignored here.
                if (type == 1) {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    try {
                        bitmaps.add(ScreenshotUtil.getDefaultBitmapTwo());
                        captureBitmaps(bitmaps);
                    } catch (Exception e) {
                        bitmaps.clear();
                    }
                }
            }
        });
    }

    /**
     * 添加Bitmap后拼接图片
     *
     * @param bitmaps 要拼接Bitmap列表
     */
    private void addBitmapAndCombine(List<Bitmap> bitmaps) {
        // Appends the closing default bitmap before combining, keeping it last in the image.
        bitmaps.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(bitmaps, null);
    }

    @Override
    public void loadError(Object errorLoadingId) {
        super.loadError(errorLoadingId);
        mBindView.recyclerLayout.showErrorView(errorLoadingId, this::retry);
    }

    /**
     * 点击重试
     *
     * @param errorView view
     */
    private void retry(View errorView) {
        refreshList();
    }

    public void onClick(View view) {
        // Back icon closes the screen.
        if (view.getId() == R.id.itemIconImage) {
            finish();
        } else if (view.getId() == R.id.titleText) {
            // Only a non-member whose last response carried that code is sent to the upgrade popup
            // from the title.
            if (errorCode == 10203 && !UserSession.hasMemberRole()) {
                Bundle commonBundle = Navigator.getInstance().getCleanBundle();
                commonBundle.putString("name", "法院公告信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, commonBundle);
            }
        }
    }

    /**
     * 显示资质总数
     */
    private void setTotalCountText(int totalCount) {
        // The count is rendered as HTML so the number shows in its own colour, for example "共
        // <font…>12</font> 项资质".
        mBindView.secondText.setText(
                Html.fromHtml("共 <font color='#0081FF'>" + totalCount + "</font> 项资质"));
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public Map<String, Object> getFilterParams() {
        return params;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String getType() {
        // Category name is what the presenter receives as the type.
        return categoryName;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy, getFilterParams() returns null to any late caller.
        params = null;
    }

    /**
     * 检查VIP权限，无权限时跳转到VIP弹出页面
     *
     * @return boolean
     */
    private boolean checkVip() {
        // Members pass. Logged-in non-members are sent to the upgrade popup. Logged-out users get
        // nothing, and all non-members get false.
        if (UserSession.hasMemberRole()) return true;
        if (UserSession.isLoggedIn()) {
            Bundle commonBundle = Navigator.getInstance().getCleanBundle();
            commonBundle.putString("name", "企业详情-公司资质列表");
            Navigator.getInstance().startActivityWithExtra(getContext(), UserUpgradeVIPPopupActivity.class, commonBundle);
        }
        return false;
    }

    /**
     * 获取用来截屏的视图
     *
     * @return 用来截屏的视图
     */
    public View getCaptureView() {
        try {
            // A null result stops sharing when the list is empty; an exception is reported and
            // also yields null.
            if (items.size() == 0) return null;
            return mBindView.rootLayout;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
            return null;
        }
    }

    /**
     * 获取用来截屏的列表
     *
     * @return 用来截屏的列表
     */
    public SwipeRecyclerView getRecyclerView() {
        try {
            // Same empty-list guard as getCaptureView; showShareDialog relies on the null to skip
            // the dialog.
            if (items.size() == 0) return null;
            return mBindView.recyclerLayout.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
            return null;
        }
    }
}
