/*
 * Shows a company's filing regions as a pull-to-refresh list and can share that list as one
 * combined image. Each reload path puts the list in a loading state and sets pageIndex to 1 before
 * calling the presenter's setLoading(false); the result comes back through showArea. showArea
 * turns each region id into a name using regionList, which the RegionDataLoader callback fills and
 * then reloads the list. Sharing captures images in a fixed order: a default image, the bottom
 * layout, the RecyclerView, then a second default image. These are merged into one bitmap.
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
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.EnterpriseAreaInfoV2;
import com.zensavik.jsk.databinding.AbstractRecyclerBinding;
import com.zensavik.jsk.ui.home.company.presenter.CompanyAreaPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import presenter.EnterpriseAreaContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 备案地（V2）
 */
public class CompanyFilingAreaActivityV2 extends BaseActivity<AbstractRecyclerBinding, CompanyAreaPresenter> implements OnRefreshListener, EnterpriseAreaContract.Presenter {
    /**
     * Backs the adapter and is rebuilt from scratch on every showArea call. When it is empty, both
     * capture getters return null, which stops sharing.
     */
    private final List<EnterpriseAreaInfoV2.DataBean> dataList = new ArrayList<>();
    /**
     * getRequestParams returns this same instance each time, so any entries put into it stay
     * visible on later calls.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * Flat list of regions used only to look up names by id in showArea. Until it is filled, every
     * area id other than 100000 resolves to an empty name.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> regionList = new ArrayList<>();   //省市区

    /**
     * Read from the "actionBundleFlag" bundle in initBundle. It stays null when the intent or that
     * bundle is missing.
     */
    public String companyId;
    private HeaderRecyclerAdapter<EnterpriseAreaInfoV2.DataBean> adapter;

    private RegionDataLoader regionLoader;
    /**
     * Holds the code of the last response that was not retryable. onClick compares it with 10203.
     */
    private int responseCode;     //权限码

    @Override
    protected CompanyAreaPresenter getMPresenter() {
        return new CompanyAreaPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_filing_area_v2;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return params;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        resetAndLoad();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        resetAndLoad();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle businessBundle = intent.getBundleExtra("actionBundleFlag");
            if (businessBundle != null) {
                /* 通过 acionExtra 传递数据。*/
                companyId = businessBundle.getString("companyId");
            }
        }
    }

    @Override
    protected void initData() {
        setTotalCountText(0);
        mBindView.recyclerView.setOnRefreshListener(this); //设置下拉刷新监听。
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(false); //设置是否启用加载更多
        mBindView.recyclerView.setEnableAutoLoadMore(false); //设置是否可以自动加载更多。
        mBindView.recyclerView.setLoadingViewBackground(R.color.content_background);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.page_background);
        adapter = new HeaderRecyclerAdapter<EnterpriseAreaInfoV2.DataBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, EnterpriseAreaInfoV2.DataBean data, int position) {
                // The registered tag is shown only when isReg equals 1. Any other value hides it.
                holder.setViewVisibility(R.id.registered_tag, data.getIsReg() == 1 ? View.VISIBLE : View.GONE);
                // The name comes from showArea, which sets it to "" first. An id with no matching
                // region therefore reaches here as an empty string.
                holder.setTextOrDash(R.id.area_name, data.getAreaName());        //存在地名称
                holder.setHtmlContent(R.id.area_count, String.valueOf(data.getCount()));
            }

            @Override
            public int getLayoutType(EnterpriseAreaInfoV2.DataBean data, int position) {
                return R.layout.item_company_filing_area;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setEmptyViewType(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setFooterShowNoDataView(false);    //底部不显示没有更多数据
        mBindView.recyclerView.setFooterFindViewByIdBackgroundColor(R.color.content_background);
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.content_background);
        mBindView.recyclerView.setControlRefreshPosition(true);
        //初始化加载器
        initRegionLoader();
    }

    @Override
    protected void initView() {
        mBindView.headerBinding.titleText.setText("备案地");
        mBindView.headerBinding.iconImage.setOnClickListener(this::onClick);
        mBindView.headerBinding.titleText.setOnClickListener(this::onClick);
        // Starts in the FIRST state, the same state that resetAndLoad sets before every reload.
        mBindView.recyclerView.setStateType(StateType.FIRST);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadFromFirstPage();
    }

    @Override
    public void loadError(Object extra) {
        super.loadError(extra);
        mBindView.recyclerView.showErrorView(extra, this::onRetryClick);
    }

    /**
     * The back icon closes the screen. Tapping the title opens the VIP upgrade popup only when the
     * last response code was 10203 and the user lacks a member role.
     */
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.itemIconImage) {
            finish();
        } else if (viewId == R.id.titleText && responseCode == 10203 && !UserSession.hasMemberRole()) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("name", "备案地区信息");
            Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
        }
    }

    @Override
    public void onDestroy() {
        // The loader is released inside a try block so that a failure there is reported, while the
        // finally block still runs super.onDestroy.
        try {
            if (this.regionLoader != null) {
                this.regionLoader.release();
                this.regionLoader = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showArea(EnterpriseAreaInfoV2 data) {
        try {
            // The refresh is finished first so the pull-down spinner stops even when the method
            // returns early.
            mBindView.recyclerView.finishRefresh();
            // A retryable code returns before anything is cleared. The old rows and the old
            // responseCode stay on screen.
            if (ResponseCodeUtil.isRetryableError(data.getCode())) {
                return;
            }
            // The list is cleared before the code is checked. A non-success code therefore leaves
            // zero rows and the empty state.
            dataList.clear();
            this.responseCode = data.getCode();
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                List<EnterpriseAreaInfoV2.DataBean> list = data.getData();
                if (list != null && list.size() > 0) {
                    for (EnterpriseAreaInfoV2.DataBean dataBean : list) {
                        dataBean.setAreaName("");
                        //地区id 获得名称
                        if (dataBean.getProvinceIdArea() != 100000) {
                            for (CommonMultiSelectionMultiLevelInfo region : regionList) {
                                if (region.getId() == dataBean.getProvinceIdArea()) {
                                    dataBean.setAreaName(region.getName());
                                    break;
                                }
                            }
                        } else {
                            dataBean.setAreaName("全国");
                        }
                        this.dataList.add(dataBean);
                    }
                }
            }
            // The size of the rebuilt list drives both the total text and the choice between the
            // EMPTY and NORMAL states.
            int size = this.dataList.size();
            this.setTotalCountText(size);
            mBindView.recyclerView.setStateType(size == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // Exceptions are reported instead of thrown. The list may then be left partly rebuilt.
            CrashReporter.reportException("备案地区-结果列表-数据回调", ex);
        }
    }

    /**
     * Used by pull-to-refresh. Unlike resetAndLoad, it does not switch to the FIRST state, so the
     * refresh header stays the only loading indicator.
     */
    private void reloadFromFirstPage() {
        pageIndex = 1;
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mPresenter.setLoading(false);
    }

    private void initRegionLoader() {
        // The guard keeps only one loader alive. onDestroy nulls it after release.
        if (this.regionLoader == null) {
            this.regionLoader = new RegionDataLoader() {
                private void refreshOnUi() {
                    resetAndLoad();
                }

                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> multiList) {
                    // A null or empty region result is ignored, so earlier regions are kept and no
                    // reload happens.
                    if (multiList != null && multiList.size() > 0) {
                        regionList.clear();
                        regionList.addAll(multiList);
                        // resetAndLoad touches views, so it is posted through runOnUiThread.
                        runOnUiThread(this::refreshOnUi);
                    }
                }
            };
        }
    }

    private void resetAndLoad() {
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.setLoading(false);
    }

    /**
     * Returns null when there are no rows, so the capture chain stops before making any bitmap.
     */
    public View getCaptureView() {
        try {
            if (this.dataList.size() == 0) {
                return null;
            }
            return mBindView.bottomLayout;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        return null;
    }

    public SwipeRecyclerView getCaptureRecyclerView() {
        try {
            if (this.dataList.size() == 0) {
                return null;
            }
            return mBindView.recyclerView.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        return null;
    }

    /**
     * The list arrives already holding the first default image. This method appends the
     * bottom-layout image, then the RecyclerView image, then hands off to
     * appendDefaultBitmapAndCombine. If the RecyclerView capture fails, the list is cleared and
     * nothing is combined. If the first capture fails, nothing further happens.
     */
    private void captureRegionListImage(List<Bitmap> bitmapList) {
        // A null list returns before anything is captured.
        if (bitmapList == null) {
            return;
        }
        try {
            View captureView = this.getCaptureView();
            if (captureView == null) {
                return;
            }
            ScreenshotUtil.captureViewAsyncSafe(captureView, new BitmapCallback() {
                @Override
                public void onResult(Bitmap bitmap) {
                    bitmapList.add(bitmap);
                    ScreenshotUtil.captureRecyclerViewWithSpacing(getCaptureRecyclerView(), getResources().getDisplayMetrics(), 11000, 16, new BitmapCallback() {
                        @Override
                        public void onError(Exception ex) {
                            bitmapList.clear();
                        }

                        @Override
                        public void onResult(Bitmap bitmap) {
                            bitmapList.add(bitmap);
                            appendDefaultBitmapAndCombine(bitmapList);
                        }
                    });
                }

                @Override
                public void onError(Exception ex) {
                }
            });
        } catch (Exception e) {
            bitmapList.clear();
            CrashReporter.reportException(this.getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    private void onRetryClick(View v) {
        resetAndLoad();
    }

    /**
     * Builds the total line with the count in a blue font span. For example, 3 gives "共 3 个备案地"
     * with the 3 colored.
     */
    private void setTotalCountText(int dataCount) {
        mBindView.emptyText.setText(Html.fromHtml("共 <font color='#0081FF'>" + dataCount + "</font> 个备案地"));
    }

    private void shareRegionList() {
        // With no rows the share sheet is never shown, because the RecyclerView getter returns
        // null.
        if (this.getCaptureRecyclerView() == null) {
            return;
        }
        this.getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                // Only result code 1 starts building the share image. Any other code does nothing.
                if (code == 1) {
                    final List<Bitmap> bitmapList = new ArrayList<>();
                    try {
                        bitmapList.add(ScreenshotUtil.getDefaultBitmapTwo());
                        captureRegionListImage(bitmapList);
                    } catch (Exception e) {
                        bitmapList.clear();
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
                if (ex != null) {
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", ex);
                }
            }
        });
    }

    /**
     * Adds the closing default image last, then merges the whole list in insertion order.
     */
    private void appendDefaultBitmapAndCombine(List<Bitmap> bitmapList) {
        bitmapList.add(ScreenshotUtil.getDefaultBitmapOne());
        this.getCombineBitmapsIntoOnlyOne(bitmapList, null);
    }
}
