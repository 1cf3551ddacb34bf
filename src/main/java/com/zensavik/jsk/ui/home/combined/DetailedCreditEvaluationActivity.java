/*
 * Shows a paged list of credit evaluation entries for the company and query passed in the
 * launching intent, and can share the list as one long image. initBundle reads the query map and
 * eid from the intent, then reloadFirstPage asks the presenter to load. The presenter reads
 * pageIndex, the query map and eid back through the contract getters and delivers each result to
 * saveBehavior, which fills items and sets the paging and empty state. Pull-to-refresh and
 * load-more change pageIndex before each load. Sharing chains captures through two callback
 * classes that append bitmaps to one list in a fixed order before they are combined.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedBehaviorCreditEvaluateInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.databinding.RecyclerTextBinding2;
import com.zensavik.jsk.ui.home.combined.presenter.BehaviorCreditPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.jsk.contract.BehaviorCreditContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 页面：信用评价-符合条件
 */
public class DetailedCreditEvaluationActivity extends BaseActivity<RecyclerTextBinding2, BehaviorCreditPresenter> implements
        View.OnClickListener, OnLoadMoreListener, OnRefreshListener, BehaviorCreditContract.BehaviorPresenter {
    /**
     * Backing list of the adapter. When it is empty, getRecyclerView and getEmptyStateView return
     * null, and that stops sharing and screenshotting of an empty page.
     */
    private final List<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean> items = new ArrayList<>();
    private HeaderRecyclerAdapter<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean> adapter;
    private String eid;
    /**
     * Filter values copied from the intent in initBundle and handed to the presenter through
     * getQueryParams. Only the contents change; the map field itself is final and never replaced.
     */
    private final Map<String, Object> queryParams = new HashMap<>();
    /**
     * Code of the latest non-retryable response, set in saveBehavior and checked in onClick.
     */
    private int resultCode;// 结果 code

    /**
     * 截取页面内容视图，成功后继续截取列表图片。
     *
     * <p>
     * 如果存在异常，则报告异常并清空列表。
     *
     * @param bitmapList 存储生成的bitmap图片的列表
     */
    private void captureListScreenshots(List<Bitmap> bitmapList) {
        // The list already holds the header bitmap added by showShareDialog. The callbacks append
        // to this same list, giving the order: header, container, recycler list, footer.
        if (bitmapList == null)
            return;

        try {
            View targetView = getEmptyStateView();
            // Null when no items are loaded, so an empty page starts no capture and the list is
            // left as it is.
            if (targetView == null)
                return;
            // CreditListScreenshotCallback continues the chain by capturing the RecyclerView once
            // the container bitmap is ready.
            ScreenshotUtil.captureViewAsyncSafe(targetView, new CreditListScreenshotCallback(this, bitmapList));

        } catch (Exception e) {
            e.printStackTrace();
            bitmapList.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    /**
     * 刷新列表的方法
     */
    private void reloadFirstPage() {
        //设置默认数据
        updateTotalCount(0, true);
        // The list stays in the FIRST state until saveBehavior switches it to EMPTY or NORMAL.
        // Resetting pageIndex to 1 also makes saveBehavior clear the old items when the response
        // arrives.
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onLoaded(false);
    }

    // 分享弹框，确认后生成分享图片
    private void showShareDialog() {
        // With no items there is nothing to capture, so the share dialog is not shown at all.
        if (getRecyclerView() == null) return;

        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(DetailedCreditEvaluationActivity.this.getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }

            @Override
            public void onResult(int code, Object object) {
                // Only result code 1 starts the capture; any other code does nothing.
                if (code == 1) {
                    List<Bitmap> bitmapList = new ArrayList<>();
                    try {
                        // The header bitmap has to be first, because every later step only appends
                        // after it.
                        bitmapList.add(ScreenshotUtil.getDefaultBitmapTwo());
                        captureListScreenshots(bitmapList);
                    } catch (Exception e) {
                        bitmapList.clear();
                    }
                }
            }
        });
    }

    private void onRetryClick(View view) {
        reloadFirstPage();
    }

    private void showTotalCount(int totalCount) {
        updateTotalCount(totalCount, true);
    }

    /**
     * Used for normal results and for the initial and error states. When isNormalState is false,
     * the title and action shape are hidden but the text is still set. Example: totalCount 25
     * gives "共有 25 条" with 25 in blue.
     */
    private void updateTotalCount(int totalCount, boolean isNormalState) {
        mBindView.titleText.setVisibility(isNormalState ? View.VISIBLE : View.GONE);
        mBindView.actionShape.setVisibility(isNormalState ? View.VISIBLE : View.GONE);
        mBindView.titleText.setText(Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条"));
    }

    // 供截图回调调用：追加底部图片并合成
    static void combineScreenshots(DetailedCreditEvaluationActivity activity, List list) {
        // Package-visible entry that lets ScreenshotCombineCallback reach the private
        // appendFooterAndCombine. The raw List is expected to hold only Bitmaps.
        activity.appendFooterAndCombine(list);
    }

    // region 分享截图数据
    private void appendFooterAndCombine(List<Bitmap> bitmapList) {
        // The footer goes last, after the recycler capture, and the combine step then receives the
        // complete list in that order.
        bitmapList.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(bitmapList, null);
    }
    // endregion

    /**
     * 下拉刷新，从第一页重新加载
     */
    private void refreshFromStart() {
        // Unlike reloadFirstPage, this keeps the current title and list state while reloading. It
        // also re-enables load-more, which a short page may have switched off.
        pageIndex = 1;
        mBindView.recyclerList.setNoMoreData(false);
        mPresenter.onLoaded(false);
    }

    public SwipeRecyclerView getRecyclerView() {
        try {
            // 空状态时，返回null
            if (this.items.size() == 0) {
                // showShareDialog relies on this null to skip sharing an empty list. Any failure
                // reaching the binding is also turned into null.
                return null;
            }
            return mBindView.recyclerList.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public View getEmptyStateView(){
        try {
            if (this.items.size() == 0) {
                return null;  // 空状态时，返回null
            }
            // Despite the empty-state check, the returned view is the page container. It is
            // available only when items exist, and it is the first area captured for sharing.
            return mBindView.container;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is advanced before the request. If the response is a retryable error,
        // saveBehavior steps it back, so the same page is requested again next time.
        pageIndex++;
        mPresenter.onLoaded(false);
    }

    @Override
    public int getPageSize() {
        // The presenter receives pageIndex through this getter and pageSize through getPage.
        // saveBehavior also uses getPageSize() == 1 to detect a first-page response.
        return pageIndex;
    }

    @Override
    public int getPage() {
        return pageSize;
    }

    @Override
    public Map<String, Object> getQueryParams() {
        return queryParams;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_detailed_credit_evaluation;
    }

    /**
     * 登录会员等级发生变化
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // After the base class handling, the list restarts from page one, and the title count and
        // list state are reset.
        super.getLoginUserLevelChangeRefresh();
        //从第一页在重新加载一次
        reloadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int status) {
        super.getVerificationRefresh(status);
        reloadFirstPage();// 从第一页，再次刷新
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // Nothing changes when the intent or its actionBundleFlag bundle is missing. When the
        // bundle exists, the old query map is cleared even if no new query data comes with it. The
        // Serializable must be a CombinedQueryParcelable, or the cast throws.
        if (intent != null) {
            Bundle mBundle = intent.getBundleExtra("actionBundleFlag");
            if (mBundle != null) {
                queryParams.clear();
                Serializable queryDataSerializable = mBundle.getSerializable("combinedQueryData");
                if (queryDataSerializable != null) {
                    HashMap<String, Object> hashMap = ((CombinedQueryParcelable) queryDataSerializable).getHashMap();
                    if (hashMap != null && hashMap.size() > 0) {
                        this.queryParams.putAll(hashMap);
                    }
                }
                eid = mBundle.getString("jskEid");
            }
        }
    }

    @Override
    protected void initData() {
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        mBindView.recyclerList.setEnableAutoLoadMore(true);
        mBindView.recyclerList.setLoadingViewBackground(R.color.page_background);//加载中背景
        mBindView.recyclerList.setRecyclerViewBackground(R.color.page_background);
        // Each row shows type, source and publish time, plus one HTML line that is built once per
        // bean and cached on it with setSplicing, so rebinding a row does not rebuild it.
        adapter = new HeaderRecyclerAdapter<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean>(mContext, items) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean listBean, int headerSize) {
                holder.setTextOrDash(R.id.tv_type, listBean.getType());
                holder.setTextOrDash(R.id.tv_data_source, listBean.getDataSource());
                holder.setTextOrDash(R.id.tv_publish_time, listBean.getPublishTime());

                // If the attribute contains several keywords, each matching branch overwrites the
                // one before, so 排名 beats 评价等级, which beats 信用得分. Example: attribute 信用得分 with
                // rank 90 gives a grey label of timespan, attribute and colon, followed by 90分.
                if (TextUtils.isEmpty(listBean.getSplicing())){
                    String attribute = listBean.getAttribute();
                    if (!TextUtils.isEmpty(attribute)){
                        if (attribute.contains("信用得分")){
                            listBean.setSplicing("<font color='#666666'>" + listBean.getTimespan() + attribute + "：</font>" + listBean.getRank() + "分");
                        }
                        if (attribute.contains("评价等级")){
                            listBean.setSplicing("<font color='#666666'>" + listBean.getTimespan() + attribute + "：</font>" + listBean.getRank() );
                        }
                        if (attribute.contains("排名")){
                            listBean.setSplicing("<font color='#666666'>" + listBean.getTimespan() + attribute + "：</font>" + listBean.getRank() + "名");
                        }
                    }
                }
                holder.setHtmlContent(R.id.tv_splicing, listBean.getSplicing());
                // A row whose attribute matches no keyword keeps an empty splicing, and its line
                // is hidden.
                holder.setViewVisibility(R.id.tv_splicing,TextUtils.isEmpty(listBean.getSplicing())? View.GONE: View.VISIBLE);

            }

            @Override
            public int getLayoutType(CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean data, int position) {
                return R.layout.item_detailed_credit_evaluation;
            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.setEmptyStyle(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");//修改空状态 提示和 图片样式
        mBindView.recyclerList.setAdapter(adapter);
        mBindView.recyclerList.setFooterView(null);//设置空footer
        mBindView.recyclerList.setNoMoreData(false);//默认上拉加载，下拉刷新
        mBindView.recyclerList.setFooterFindViewByIdBackgroundColor(R.color.page_background);
        mBindView.recyclerList.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerList.setControlRefreshPosition(true);
        // Loading starts only after the adapter and listeners are attached, so the first response
        // has a list to fill.
        reloadFirstPage();
    }

    @Override
    protected void initView() {
        mBindView.includedFooter.textView.setText("符合条件信用评价");//页面标题
        mBindView.includedFooter.imageOne.setOnClickListener(this);
        mBindView.includedFooter.textView.setOnClickListener(this);
        mBindView.includedFooter.relativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 下拉刷新时调用
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshFromStart();
    }

    @Override
    public void loadError(Object data) {
        super.loadError(data);
        //设置默认数据
        mBindView.subtitleText.setVisibility(View.GONE);
        // On failure the subtitle and the count title are hidden, and retry reloads from the first
        // page.
        updateTotalCount(0, false);
        mBindView.recyclerList.showError(data, view -> {
            onRetryClick(view);
        });//加载错误页面统一处理
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {// 退出(左上角退出)
            finish();

        } else if (id == R.id.tv_title) {
            // The upgrade popup opens only when the last response code was 10203 and the user has
            // no member role; otherwise a title click does nothing.
            if (resultCode == 10203 && !UserSession.hasMemberRole()) {
                Bundle usBd = Navigator.getInstance().getCleanBundle();
                usBd.putString("name","资质信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, usBd);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void saveBehavior(CombinedBehaviorCreditEvaluateInfo behaviorCreditEvaluateInfo) {
        try{
            // The refresh and load-more indicators are stopped first, so they end for every
            // response, including the early return below.
            mBindView.recyclerList.finishRefreshAndLoadMore();
            if (ResponseCodeUtil.isRetryableError(behaviorCreditEvaluateInfo.getCode())) {
                // A retryable error leaves items and resultCode as they were. Undoing the
                // load-more increment keeps the next request on the same page.
                if (pageIndex > 1) pageIndex--;
                return;
            }

            // Clearing happens before the code check. A first-page response that is neither
            // success nor pending therefore leaves the list empty and shows the EMPTY state.
            if (getPageSize() == 1) {
                items.clear();
            }
            resultCode = behaviorCreditEvaluateInfo.getCode();//记录当前返回数据状态
            if (ResponseCodeUtil.isSuccessOrPending(behaviorCreditEvaluateInfo.getCode())) {
                CombinedBehaviorCreditEvaluateInfo.DataBean mDataBean = behaviorCreditEvaluateInfo.getData();
                if (mDataBean != null) {
                    List<CombinedBehaviorCreditEvaluateInfo.DataBean.ListBean> listBeanList = mDataBean.getList();
                    if (listBeanList != null) {
                        if (listBeanList.size() > 0) {
                            items.addAll(listBeanList);
                        }
                        showTotalCount(mDataBean.getTotalCount());//设置总共几条标题
                        // Pages are treated as holding 10 entries. A page with 7 entries turns
                        // load-more off, while a page with exactly 10 keeps it on.
                        mBindView.recyclerList.setNoMoreData(listBeanList.size() < 10);//不足10条时没有更多数据
                    } else {
                        mBindView.recyclerList.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerList.setNoMoreData(true);
                }
            } else {
                mBindView.recyclerList.setNoMoreData(true);
            }
            // The state is chosen from the accumulated items, not from the latest page, so an
            // empty later page keeps the earlier rows visible.
            mBindView.recyclerList.setStateType( items.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) adapter.notifyDataSetChanged();
        }catch (Exception e){
            CrashReporter.reportException("信用评价-符合条件-数据回调",e);
        }

    }

    @Override
    public String getJskEid() {
        return eid;
    }

    @Override
    protected BehaviorCreditPresenter getMPresenter() {
        return new BehaviorCreditPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
