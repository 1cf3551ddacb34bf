/*
 * Shows a paged list of search results and lets the user share it as one combined screenshot. The
 * launching intent's bundle supplies the query map and the "title&!&content" condition strings.
 * The presenter reads the query map, page index and page size through the getters and answers
 * through showResults or loadError. Pull-to-refresh, load-more, member-level changes and error
 * retry all set pageIndex and call loadSearchResults; showResults clears the list only when the
 * page is 1 and appends otherwise. Tapping a row opens the company detail screen or the upgrade
 * popup, depending on the stored resultCode and the user's member role.
 */
package com.zensavik.jsk.ui.home.chengxin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CreditChinaResultsInfo;
import com.zensavik.jsk.bean.SelectedConditionsInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding15;
import com.zensavik.jsk.ui.home.chengxin.presenter.CreditChinaSearchPresenter;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.nex3z.flowlayout.FlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

/**
 * 信用中国-结果列表；
 */
public class CreditChinaResultsActivity extends BaseActivity<RecyclerLayoutBinding15, CreditChinaSearchPresenter> implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, OnRefreshListener, v2.CreditChinaResultsContract.CreditChinaView {
    // 返回状态码。
    private int resultCode;
    // 结果列表。
    private final List<CreditChinaResultsInfo.DataBean.ListBean> resultList = new ArrayList<>();
    /**
     * Created in initData over resultList; showResults changes resultList in place and then calls
     * notifyDataSetChanged on this adapter, so the adapter and the field must keep pointing at the
     * same list.
     */
    private HeaderRecyclerAdapter<CreditChinaResultsInfo.DataBean.ListBean> resultAdapter;
    // 查询参数。
    private final Map<String, Object> queryMap = new HashMap<>();

    /**
     * The presenter is built with this activity as its view, so it can read getQueryMap,
     * getPageIndex and getPageSize and call back showResults or loadError.
     */
    @Override
    protected CreditChinaSearchPresenter getMPresenter() {
        return new CreditChinaSearchPresenter(this);
    }

    // 加载更多。
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // The page number goes up before the request, so the presenter asks for the next page.
        // Because it is no longer 1, showResults appends the rows instead of replacing the list.
        pageIndex++;
        mPresenter.loadSearchResults(false);
    }

    /**
     * Returns null when there are no rows, and shareResultScreenshot treats that as "nothing to
     * share". The try only guards the binding lookup.
     */
    public SwipeRecyclerView getResultRecyclerView() {
        try {
            if (resultList.size() == 0) return null;
            return mBindView.recyclerList.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 获取将要截图的视图。
    public View getCaptureView() {
        // Also returns null on an empty list; captureTabScreenshots stops on null before any
        // capture starts.
        try {
            if (resultList.size() == 0) return null;
            return mBindView.footerLayout;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs only when the list has rows. The chosen share type starts a chain that fills one bitmap
     * list in a fixed order and then combines it.
     */
    private void shareResultScreenshot() {
        SwipeRecyclerView recyclerView = getResultRecyclerView();
        if (recyclerView == null) {
            return;
        }
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onResult(int type, Object value) {
                // Only type 1 builds the screenshot; every other type is ignored here.
                if (type == 1) {
                    List<Bitmap> list = new ArrayList<>();
                    try {
                        // The first bitmap is the default image, added before any view capture, so
                        // it ends up at the top of the combined picture.
                        Bitmap bitmapOne = ScreenshotUtil.getDefaultBitmapTwo();
                        list.add(bitmapOne);
                        captureTabScreenshots(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If building fails, the partial list is dropped so nothing is combined.
                        list.clear();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (e != null) {
                    // A null exception is not reported.
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }
        });
    }

    /**
     * Captures the footer view first and starts the list capture only inside its callback, so the
     * final order is default image two, footer, list, default image one.
     */
    private void captureTabScreenshots(List<Bitmap> list) {
        if (list == null) {
            return;
        }
        try {
            View tabView = getCaptureView();
            if (tabView == null) {
                return;
            }
            ScreenshotUtil.captureViewAsyncSafe(tabView, new BitmapCallback() {
                @Override
                public void onResult(Bitmap bitmap) {
                    list.add(bitmap);
                    // The list is captured only after the footer bitmap has been added. The
                    // numeric arguments are passed through unchanged to ScreenshotUtil.
                    ScreenshotUtil.captureRecyclerViewWithSpacing(getResultRecyclerView(), getResources().getDisplayMetrics(), 11000, 16, new BitmapCallback() {
                        @Override
                        public void onResult(Bitmap bitmap) {
                            list.add(bitmap);
                            appendLogoAndCombine(list);
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failed list capture clears every bitmap gathered so far, and
                            // appendLogoAndCombine is never reached.
                            list.clear();
                        }
                    });
                }

                // A failed footer capture is ignored, so the chain simply stops without combining
                // anything.
                @Override
                public void onError(Exception e) {
                }
            });
        } catch (Exception e) {
            // Covers synchronous failures while starting the capture; asynchronous failures go
            // through the onError callbacks above.
            list.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    private void appendLogoAndCombine(List<Bitmap> list) {
        // The last default image closes the list, after the captured list bitmap.
        list.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(list, null);
    }

    /**
     * Returns the live map filled by initBundle, not a copy, so the presenter sees its current
     * contents.
     */
    @Override
    public Map<String, Object> getQueryMap() {
        return queryMap;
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
    protected int getLayoutId() {
        return R.layout.act_credit_china_results;
    }

    // 会员状态变更刷新。
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change in member level reloads from page 1, so rows are fetched again under the new
        // role.
        super.getLoginUserLevelChangeRefresh();
        reloadFirstPage();
    }

    // 刷新。
    @Override
    protected void getVerificationRefresh(int eventCode) {
        // Every verification event code leads to the same first-page reload.
        super.getVerificationRefresh(eventCode);
        reloadFirstPage();
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * Reads everything from the bundle stored under "actionBundleFlag". With no intent or no
     * bundle, the query map and conditions keep their earlier contents.
     */
    @Override
    protected void initBundle(Bundle data) {
        super.initBundle(data);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra("actionBundleFlag");
        if (bundle == null) {
            return;
        }
        // The map is cleared before merging, so keys from an earlier bundle don't linger. An
        // absent or empty map leaves the query empty.
        queryMap.clear();
        Serializable serializableMH = bundle.getSerializable("queryMap");
        if (serializableMH != null) {
            SerializableMapList serializableMapList = (SerializableMapList) serializableMH;
            HashMap<String, Object> map = serializableMapList.getHashMap();
            if (map != null && map.size() > 0) {
                queryMap.putAll(map);
            }
        }
        // The conditions list is cleared even when the bundle has no string list, but
        // selectedConditionsCount is then left unchanged.
        ArrayList<String> selectedList = bundle.getStringArrayList("selectedConditionsList");
        selectedConditions.clear();
        if (selectedList != null) {
            // actionShape is hidden for an empty list and shown otherwise, even if every entry
            // later turns out to be blank.
            mBindView.actionShape.setVisibility(selectedList.size() == 0 ? View.GONE : View.VISIBLE);
            SelectedConditionsInfo selectedConditionsInfo;
            for (String mString : selectedList) {
                if (TextUtils.isEmpty(mString)) {
                    continue;
                }
                try {
                    // For example, "region&!&east" gives the title "region" and the content
                    // "east". An entry without the separator yields one element, so reading
                    // splitArray[1] throws, the catch swallows it, and that entry is skipped.
                    String[] splitArray = mString.split("&!&");
                    selectedConditionsInfo = new SelectedConditionsInfo(0, splitArray[0], splitArray[1]);
                    selectedConditions.add(selectedConditionsInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // showResults uses this count to decide whether contentLayout is shown.
            selectedConditionsCount = selectedConditions.size();
        }
    }

    /**
     * Wires the refresh and load-more listeners, builds the adapter, sets the empty text, and ends
     * by loading page 1.
     */
    @Override
    protected void initData() {
        // 监听刷新、加载更多。
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        // 下拉刷新。
        mBindView.recyclerList.setEnableRefresh(true);
        // 上拉加载更多。
        mBindView.recyclerList.setEnableLoadMore(true);
        // 自动加载更多。
        mBindView.recyclerList.setEnableAutoLoadMore(true);
        // 加载中背景色。
        mBindView.recyclerList.setLoadingViewBackground(R.color.list_background);
        mBindView.recyclerList.setRecyclerViewBackgroundColor(R.color.list_background);
        // 结果列表。
        resultAdapter = new HeaderRecyclerAdapter<CreditChinaResultsInfo.DataBean.ListBean>(mContext, resultList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CreditChinaResultsInfo.DataBean.ListBean info, int position) {
                // 公司名称。
                TextView companyTV = holder.getView(R.id.tv_company_name);
                // The colour comes from the bean's viewed flag, so a recycled row always shows the
                // state of the item now bound to it.
                companyTV.setTextColor(ResourceUtils.getColor(info.isViewed() ? R.color.company_name_viewed : R.color.company_name_unviewed));
                // The name is set as HTML after passing through
                // TextFormatUtils.replaceRedInlineStyle.
                holder.setHtmlContent(R.id.tv_company_name, TextFormatUtils.replaceRedInlineStyle(info.getCompanyName()));
                // 标签列表。
                FlowLayout flowLayout = holder.getView(R.id.flow_labels);
                // Labels are rebuilt on every bind because the FlowLayout is reused across rows.
                renderLabels(flowLayout, info.getLabelList());
                // 法人。
                holder.setText3(R.id.tv_corporate_person, info.getCorporatePerson());
                // 注册资本。
                holder.setText3(R.id.tv_reg_capital, info.getRegCapital());
                // 注册时间。
                holder.setText3(R.id.tv_registered_date, info.getRegisteredDate());
                // 公司logo。
                GlideUtil.loadCompanyLogo(holder.getView(R.id.iv_company_logo), info.getLogoUrl());
                // 跳转企业主页。
                holder.setOnClick(R.id.item_container, view -> openCompanyDetail(info, companyTV, view));
            }

            // Checks run in order: first the masked-name gate for code 10203, then a missing
            // company id, and only then navigation.
            private void openCompanyDetail(CreditChinaResultsInfo.DataBean.ListBean info, TextView companyTV, View view) {
                // For example, with resultCode 10203, a name containing "*****" and no member
                // role, the upgrade popup opens instead of the detail page. If any one of these
                // three conditions is false, the row goes on to the id check.
                if (resultCode == 10203 && info.getCompanyName().contains("*****") && !UserSession.hasMemberRole()) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("name", "信用中国信息");
                    Navigator.getInstance().startActivityWithExtra(CreditChinaResultsActivity.this.mContext, UserUpgradeVIPPopupActivity.class, bundle);
                    return;
                }
                // An id of zero or less shows a toast and does not navigate.
                if (info.getCompanyId() <= 0) {
                    CreditChinaResultsActivity.this.showToast("暂无该企业详情");
                    return;
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", String.valueOf(info.getCompanyId()));
                Navigator.getInstance().startActivityWithExtra(CreditChinaResultsActivity.this.mContext, CompanyDetailsActivity.class, bundle);
                // 标记已查看。
                if (!info.isViewed()) {
                    // The flag is set on the bean so later binds keep the viewed colour, and the
                    // colour is also changed directly so the open row updates at once without a
                    // notify.
                    info.setViewed(true);
                    companyTV.setTextColor(ResourceUtils.getColor(R.color.company_name_viewed));
                }
            }

            @Override
            public int getLayoutType(CreditChinaResultsInfo.DataBean.ListBean info, int position) {
                // Every result row uses the same layout.
                return R.layout.item_credit_china_result;
            }
        };
        // 滚动列表。
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        // 默认空显示文案。
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据，请重新筛选");
        // The adapter is attached after the layout manager and the empty view are set.
        mBindView.recyclerList.setAdapter(resultAdapter);
        mBindView.recyclerList.setHeaderView(null);
        // Load-more starts enabled; showResults turns it off when a page comes back short.
        mBindView.recyclerList.setNoMoreData(false);
        mBindView.recyclerList.setFooterFindViewByIdBackgroundColor(R.color.list_background);
        mBindView.recyclerList.setErrorViewBackgroundColor(R.color.list_background);
        mBindView.recyclerList.setControlRefreshPosition(true);
        // 初始化数据。
        reloadFirstPage();
    }

    // 填充标签并设置样式。
    private void renderLabels(FlowLayout layout, List<String> labels) {
        // The old label views are removed before the null check, so a null label list leaves the
        // layout empty rather than showing the previous row's labels.
        if (layout == null) return;
        try {
            // 清空旧标签。
            layout.removeAllViews();
            if (labels == null) return;
            // 添加新标签。
            int type;
            View tabView;
            TextShape textView;
            for (String label : labels) {
                // Type 2 picks the highlight stroke and text colours; type 1 picks the normal
                // ones.
                type = getLabelColorType(label);
                tabView = View.inflate(getContext(), R.layout.item_credit_label, null);
                textView = tabView.findViewById(R.id.tv_label);
                textView.setStrokeColor(ResourceUtils.getColor(type == 2 ? R.color.label_highlight_stroke : R.color.label_normal_stroke));
                textView.setTextColor(ResourceUtils.getColor(type == 2 ? R.color.label_highlight_text : R.color.label_normal_text));
                textView.setText(label);
                layout.addView(tabView);
            }
        } catch (Exception e) {
            CrashReporter.reportException("添加标签数据", e);
        }
    }

    // 根据标签文本返回类型。
    private int getLabelColorType(String tab) {
        // Only the five listed label texts return 2. For example, "行政处罚" gives 2, while any other
        // text, including null, gives 1.
        if (!"失信惩戒".equals(tab) && !"重点关注".equals(tab) && !"商会收费".equals(tab)
                && !"政府采购不良".equals(tab) && !"行政处罚".equals(tab)) {
            return 1;
        }
        return 2;
    }

    @Override
    protected void initView() {
        // 标题。
        mBindView.includedBinding.titleText.setText("查询结果");
        // The back icon and the title both go through onClick; only the ids checked there lead to
        // an action.
        mBindView.includedBinding.backIcon.setOnClickListener(this::onClick);
        mBindView.includedBinding.titleText.setOnClickListener(this::onClick);
        mBindView.includedBinding.rightLayout.setVisibility(View.GONE);
    }

    // 下拉刷新。
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // Pull-to-refresh goes through a lighter path than reloadFirstPage: it neither resets the
        // total nor sets the FIRST state.
        refreshWithoutLoadingMore();
    }

    // 刷新时不加载更多。
    private void refreshWithoutLoadingMore() {
        // Resetting to page 1 makes showResults clear the old rows. Clearing the no-more flag lets
        // load-more work again after a short page.
        pageIndex = 1;
        mBindView.recyclerList.setNoMoreData(false);
        mPresenter.loadSearchResults(false);
    }

    // 重置为首次加载状态并从第一页加载。
    private void reloadFirstPage() {
        // Shows "共有 0 条" until the real total arrives, then sets the FIRST state and requests page
        // 1.
        updateTotalCount(0, true);
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.loadSearchResults(false);
    }

    /**
     * The number of parsed conditions, set in initBundle. If the bundle never supplies a list it
     * stays 0, which keeps contentLayout hidden.
     */
    private int selectedConditionsCount;

    // 加载失败。
    @Override
    public void loadError(Object data) {
        // On failure, the subtitle, the condition bar and the total are all hidden, and the list
        // shows the error view with a retry action.
        super.loadError(data);
        mBindView.subtitleText.setVisibility(View.GONE);
        mBindView.contentLayout.setVisibility(View.GONE);
        updateTotalCount(0, false);
        // Retry goes through reloadFirstPage, so it restarts from page 1 in the FIRST state.
        mBindView.recyclerList.showErrorView(data, this::onLoadErrorRetry);
    }

    // 加载重新刷新。
    private void onLoadErrorRetry(View view) {
        reloadFirstPage();
    }

    /**
     * Dispatches by view id. Ids not listed, and the open-member case when its condition fails, do
     * nothing.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.shop_item_image_fifth) {
            // 关闭。
            finish();
        } else if (viewId == R.id.tv_open_vip) {
            // 购买会员。
            if (resultCode == 10203 && !UserSession.hasMemberRole()) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("name", "查城信信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
                return;
            }
        } else if (viewId == R.id.tv_show_conditions) {
            // 显示筛选条件列表。
            showConditionsDialog();
        } else if (viewId == R.id.tv_clear_conditions) {
            // 清空筛选条件弹框。
            showClearConditionsDialog();
        }
    }

    // 显示查询结果。
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showResults(CreditChinaResultsInfo model) {
        try {
            // Both indicators are stopped first, so they also stop when the method returns early
            // below.
            mBindView.recyclerList.finishRefreshAndLoadMore();
            // A retryable code returns before the list is cleared, so the rows already shown stay
            // on screen and resultCode is not updated.
            if (ResponseCodeUtil.isRetryableError(model.getCode())) {
                return;
            }
            // Clearing only for page 1 is what lets load-more pages append.
            if (getPageIndex() == 1) {
                resultList.clear();
            }
            // Stored for the click handlers, which gate VIP navigation on code 10203.
            resultCode = model.getCode();
            mBindView.subtitleText.setVisibility(model.getCode() == 10203 ? View.VISIBLE : View.GONE);
            // The condition bar is shown only when the code is not 10203 and at least one
            // condition was parsed.
            mBindView.contentLayout.setVisibility(model.getCode() != 10203 && selectedConditionsCount > 0 ? View.VISIBLE : View.GONE);
            if (ResponseCodeUtil.isSuccessOrPending(model.getCode())) {
                CreditChinaResultsInfo.DataBean dataBean = model.getData();
                if (dataBean != null) {
                    List<CreditChinaResultsInfo.DataBean.ListBean> results = dataBean.getList();
                    if (results != null) {
                        if (results.size() > 0) {
                            resultList.addAll(results);
                        }
                        // For example, a page of 7 rows turns load-more off. A page of exactly 10
                        // keeps it on, and the next request may come back empty.
                        showTotalCount(dataBean.getTotalCount());
                        // 不足10条则无更多数据。
                        mBindView.recyclerList.setNoMoreData(results.size() < 10);
                    } else {
                        // A missing list, missing data or non-success code all turn load-more off
                        // without changing the total shown.
                        mBindView.recyclerList.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerList.setNoMoreData(true);
                }
            } else {
                mBindView.recyclerList.setNoMoreData(true);
            }
            // The empty state appears only when no rows remain after this page, so an empty later
            // page still shows the earlier rows.
            mBindView.recyclerList.setStateType(resultList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (resultAdapter != null) {
                resultAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.reportException("信用中国-结果列表-数据回调", e);
        }
    }

    /**
     * Any total the server reports is shown, including 0.
     */
    private void showTotalCount(int result) {
        updateTotalCount(result, true);
    }

    /**
     * isShow controls only visibility; the text is always rewritten. For example, a total of 25
     * renders "共有 25 条" with 25 in blue through Html.fromHtml.
     */
    private void updateTotalCount(int total, boolean isShow) {
        mBindView.titleText.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBindView.secondaryShape.setVisibility(isShow ? View.VISIBLE : View.GONE);
        String text = "共有 <font color='#0081FF'>" + total + "</font> 条";
        mBindView.titleText.setText(Html.fromHtml(text));
    }

    // 条件列表Dialog及其数据。
    private CustomDialog.CustomDialogBuilder conditionsDialog;
    /**
     * The same list backs the conditions dialog's adapter, so it reflects whatever initBundle last
     * parsed.
     */
    private final List<SelectedConditionsInfo> selectedConditions = new ArrayList<>();

    // 显示筛选条件列表。
    private void showConditionsDialog() {
        // The view and adapter are built only when no builder exists. Because
        // dismissConditionsDialog sets the field to null, each opening after a close builds the
        // dialog again.
        if (conditionsDialog == null) {
            View view = View.inflate(getContext(), R.layout.dialog_selected_conditions, null);
            // 条件列表。
            RecyclerView recyclerView = view.findViewById(R.id.rv_conditions);
            setupConditionsList(recyclerView);
            (conditionsDialog = new CustomDialog.CustomDialogBuilder(getContext()))
                    .setView(view)
                    .setCancelable(true)
                    .setFromBottom(true)
                    .setWidthMatchParent()
                    .setOnClickListener(R.id.conditions_close, this::onConditionsCloseClick)
                    .setOnClickListener(R.id.conditions_cancel, this::onConditionsCancelClick)
                    .setPercentSize(-1.0F, -1.0F);
        }
        // show is wrapped in try so a failure to show the dialog is caught here and doesn't reach
        // the caller.
        try {
            if (conditionsDialog != null) {
                conditionsDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the close and the cancel buttons share one dismiss path.
     */
    private void onConditionsCloseClick(View view) {
        dismissConditionsDialog();
    }

    private void onConditionsCancelClick(View view) {
        dismissConditionsDialog();
    }

    // 关闭查询条件列表。
    public void dismissConditionsDialog() {
        // The builder is dropped after dismissing, whether or not it was showing.
        if (conditionsDialog != null) {
            if (conditionsDialog.isShowing()) {
                conditionsDialog.dismissIfShowing();
            }
            conditionsDialog = null;
        }
    }

    // 设置条件列表。
    private void setupConditionsList(RecyclerView recyclerView) {
        // A missing RecyclerView leaves the dialog with an empty list area.
        if (recyclerView == null) return;
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter wraps the live selectedConditions list rather than a snapshot.
            recyclerView.setAdapter(new HeaderRecyclerAdapter<SelectedConditionsInfo>(getContext(), selectedConditions) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader, SelectedConditionsInfo info, int position) {
                    holder.setText3(R.id.tv_title, info.getTitle());
                    holder.setText3(R.id.tv_content, info.getContent());
                    // These rows can't be removed here: the shared row's remove marks stay hidden.
                    holder.setVisibility(R.id.iv_delete, View.GONE).setVisibility(R.id.iv_remove, View.GONE);
                }

                @Override
                public int getLayoutType(SelectedConditionsInfo info, int position) {
                    // Every condition row uses one layout.
                    return R.layout.item_selected_condition;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the conditions dialog, this builder is created once and reused for later showings.
     */
    private CustomDialog.CustomDialogBuilder clearDialog;

    // 清空筛选条件。
    private void showClearConditionsDialog() {
        // On first use the builder chain ends in show; later calls only show it again.
        if (clearDialog == null) {
            (clearDialog = new CustomDialog.CustomDialogBuilder(getContext()))
                    .setLayoutId(R.layout.dialog_common_confirm)
                    .setCancelable(true)
                    .setImageResource(R.id.iv_dialog_icon, R.mipmap.ic_dialog_tip)
                    .setText(R.id.tv_title, "是否清空所有筛选条件？")
                    .setText(R.id.tv_confirm, "确定")
                    .setText(R.id.tv_cancel, "取消")
                    .setOnClickListener(R.id.tv_confirm, this::onClearConditionsConfirm)
                    .setOnClickListener(R.id.tv_cancel, this::onClearConditionsCancel)
                    .setPercentSize(0.75F, -1.0F)
                    .show();
        } else {
            clearDialog.show();
        }
    }


    /**
     * Posts a RefreshEventMessage with code 11, closes the dialog, and then always finishes this
     * screen, even if posting throws.
     */
    private void onClearConditionsConfirm(View view) {
        try {
            // 发送刷新事件。
            EventBus.getDefault().post(new RefreshEventMessage(11));
            if (clearDialog != null) {
                clearDialog.dismissIfShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Cancel only closes the dialog; the conditions and the list are left as they are.
     */
    private void onClearConditionsCancel(View view) {
        if (clearDialog != null) {
            clearDialog.dismissIfShowing();
        }
    }

}
