/*
 * Shows a paged, pull-to-refresh list of safety-permit search results for the filters passed in
 * through the launching intent. From this list the user can open a result's details, review or
 * clear the chosen conditions, or share the list as one combined screenshot. initBundle fills
 * queryMap and selectedConditions, then initData builds the adapter over the shared results list
 * and calls refreshList, which resets to page one and asks the presenter to load. Responses arrive
 * through the contract callbacks onSafetyPermitResults or loadError, which update results, the
 * count label and the list state. resultCode from the latest handled response decides whether
 * detail and share open UserUpgradeVIPPopupActivity instead for users without a member role.
 */
package com.zensavik.jsk.ui.home.licence.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.zensavik.jsk.bean.SafetyPermitResultsInfo;
import com.zensavik.jsk.bean.SelectedConditionsInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.RecyclerTextBinding;
import com.zensavik.jsk.ui.home.company.activity.SafetyPermitDetailsActivityV2;
import com.zensavik.jsk.ui.home.licence.presenter.SafetyPermitPresenter;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import contract.SafetyPermitContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the refresh and load-more listener of the result list and as the view side of
 * SafetyPermitContract, so list gestures and response callbacks all land here and share the fields
 * below.
 */
public class SafetyPermitResultsActivity extends BaseActivity<RecyclerTextBinding, SafetyPermitPresenter> implements OnLoadMoreListener, OnRefreshListener, SafetyPermitContract.SafetyPermitView{

    /**
     * Backing list held by reference by the result adapter; it is cleared on page one and appended
     * on later pages, so notifyDataSetChanged must follow each change.
     */
    private final List<SafetyPermitResultsInfo.DataBean.ListBean> results=new ArrayList<>();
    /**
     * Filter parameters copied from the launching intent in initBundle and handed out unchanged by
     * getQueryParams.
     */
    private final Map<String, Object> queryMap = new HashMap<>();
    /**
     * Title and content pairs parsed from the intent; the conditions dialog's adapter reads this
     * list directly.
     */
    private final List<SelectedConditionsInfo> selectedConditions = new ArrayList<>();
    /**
     * Both builders are created on first show; conditionsDialog is set back to null on dismiss so
     * it is rebuilt next time, while clearFilterDialog is kept and reused.
     */
    private CustomDialog.CustomDialogBuilder conditionsDialog, clearFilterDialog;
    /**
     * Number of conditions that parsed; while it is zero the header layout stays hidden in
     * onSafetyPermitResults.
     */
    private int selectedConditionCount;
    private HeaderRecyclerAdapter<SafetyPermitResultsInfo.DataBean.ListBean> adapter;
    /**
     * Code of the last non-retryable response, 0 before any arrives; 10203 shows the subtitle,
     * hides the header and sends detail and share to the upgrade popup for users without a member
     * role.
     */
    private int resultCode;

    /**
     * Closes the dialog and drops the builder, so the next showSelectedConditionsDialog inflates a
     * fresh view and adapter.
     */
    public void dismissConditionsDialog() {
        if (conditionsDialog != null) {
            if (conditionsDialog.isShowing()) {
                conditionsDialog.dismissIfShowing();
            }
            conditionsDialog = null;
        }
    }

    @Override
    protected SafetyPermitPresenter getMPresenter() {
        return new SafetyPermitPresenter(this);
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The inherited page counter advances before the load so getCurrentPage reports the next
        // page; results is only cleared on page 1, so this page is appended.
        pageIndex++;
        mPresenter.loadSecurityLicense(false);
    }

    //获取列表容器、列表
    public SwipeRecyclerView findListRecyclerView(){
        try {
            if (results.size() == 0) {
                return null;
            } else {
                return mBindView.recyclerList.getRecyclerView();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
    //获取列表容器、列表底部
    public View findTabView(){
        try {
            if (results.size() == 0) {
                return null;
            } else {
                return mBindView.footerLayout;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The refresh animation stops first, then retryable codes are ignored entirely, leaving
     * results, resultCode and the views unchanged. Success or pending codes append the page and
     * set the no-more flag; other codes report a count of zero. Example: a page of 10 rows keeps
     * load-more open, a page of 7 ends it.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSafetyPermitResults(SafetyPermitResultsInfo data) {
        try {
            //刷新动画停止
            mBindView.recyclerList.finishRefresh();
            if (ResponseCodeUtil.isRetryableError(data.getCode())) {
                return;
            }
            // Clearing sits after the retryable check, so a retried first page keeps the old rows
            // on screen.
            if (getCurrentPage() == 1) {
                results.clear();
            }
            resultCode = data.getCode();
            mBindView.subtitleText.setVisibility(data.getCode() == 10203 ? View.VISIBLE : View.GONE);
            // Header shows only when the code is not 10203 and at least one condition parsed; with
            // code 10203 it is hidden whatever the count.
            mBindView.headerLayout.setVisibility(data.getCode() == 10203 || selectedConditionCount <= 0 ? View.GONE : View.VISIBLE);
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                SafetyPermitResultsInfo.DataBean dataBean = data.getData();
                // A missing data block ends paging without touching results; on page one the list
                // is already cleared, so the state below becomes EMPTY.
                if (dataBean == null) {
                    mBindView.recyclerList.setNoMoreData(true);
                } else {
                    // The label shows the server's totalCount, not the number of rows loaded so
                    // far.
                    updateResultCount(dataBean.getTotalCount());
                    List<SafetyPermitResultsInfo.DataBean.ListBean> listBeans = dataBean.getList();
                    if (listBeans == null) {
                        mBindView.recyclerList.setNoMoreData(true);
                    } else {
                        if (listBeans.size() > 0) {
                            results.addAll(listBeans);
                        }
                        //加载更多状态
                        mBindView.recyclerList.setNoMoreData(listBeans.size() < 10);
                    }
                }
            } else {
                // Rows already loaded on earlier pages stay in results even though the label now
                // reads zero.
                updateResultCount(0);
                mBindView.recyclerList.setNoMoreData(true);
            }
            // State follows the accumulated list, not this page, so an empty later page keeps
            // NORMAL.
            mBindView.recyclerList.setStateType(results.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException("查安许证-结果列表-数据回调", e);
        }
    }

    /**
     * 设置所筛选条件：列表
     * @param recyclerView 列表容器
     */
    public void setupConditionsRecycler(RecyclerView recyclerView) {
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<SelectedConditionsInfo>(getContext(), selectedConditions) {
                @Override
                public int getLayoutType(SelectedConditionsInfo data, int position) {
                    return R.layout.recycler_conditions_second;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean isMultiLevel, SelectedConditionsInfo data, int position) {
                    holder.setText3(R.id.title_text, data.getTitle());
                    holder.setText3(R.id.content_text, data.getContent());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCurrentPage() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public Map<String, Object> getQueryParams() {
        return queryMap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_safety_permit_results;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        //角色等级变化回调
        super.getLoginUserLevelChangeRefresh();
        //刷新列表
        refreshList();
    }

    @Override
    protected void getVerificationRefresh(int currentType) {
        //认证状态变化回调
        super.getVerificationRefresh(currentType);
        //刷新列表
        refreshList();
    }

    /**
     * Reads the "actionBundleFlag" bundle: its "queryMap" extra is cast to SerializableMapList and
     * replaces queryMap, and each "selectedConditionsList" entry is split on "&!&". Example:
     * "A&!&B" becomes title A, content B; an entry without the separator throws on split[1] and
     * the inner catch skips it.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (null != intent) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (null != actionBundle) {
                // queryMap is emptied only when the action bundle exists; a missing "queryMap"
                // extra then leaves it empty.
                queryMap.clear();
                Serializable serializable = actionBundle.getSerializable("queryMap");
                if (null != serializable) {
                    HashMap<String, Object> hashMap = ((SerializableMapList) serializable).getHashMap();
                    if (null != hashMap && hashMap.size() > 0) {
                        queryMap.putAll(hashMap);
                    }
                }
                ArrayList<String> arrayList = actionBundle.getStringArrayList("selectedConditionsList");
                selectedConditions.clear();
                if (arrayList != null) {
                    // Visibility follows the raw entry count, before any entry is parsed or
                    // skipped.
                    mBindView.actionShape.setVisibility(arrayList.size()==0?View.GONE:View.VISIBLE);
                    for (String s : arrayList) {
                        if(!TextUtils.isEmpty(s)) {
                            try {
                                String[] split = s.split("&!&");
                                selectedConditions.add(new SelectedConditionsInfo(0,split[0],split[1]));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Stays at its previous value, 0 at first, when the list extra is absent.
                    selectedConditionCount = selectedConditions.size();
                }
            }
        }
    }

    @Override
    protected void initData() {
        //下拉刷新、加载更多
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        //开启下拉刷新和加载更多
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        //自动加载更多
        mBindView.recyclerList.setEnableAutoLoadMore(true);
        //加载更多背景色
        mBindView.recyclerList.setLoadingViewBackground(R.color.colorHui);
        //刷新列表背景色
        mBindView.recyclerList.setRecyclerViewBackgroundColor(R.color.colorHui);
        //初始化列表
        adapter = new HeaderRecyclerAdapter<SafetyPermitResultsInfo.DataBean.ListBean>(mContext, results) {
            @Override
            public int getLayoutType(SafetyPermitResultsInfo.DataBean.ListBean data, int position) {
                return R.layout.recycler_search_results;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isMultiLevel, SafetyPermitResultsInfo.DataBean.ListBean data, int position) {
                ((TextView)holder.getView(R.id.tvCompanyName)).setTextColor(ResourceUtils.getColor(R.color.colorZi));
                // The name is rendered as HTML after replaceRedInlineStyle processes its inline
                // styles; the colour set just above is the base for unstyled text.
                holder.setHtmlContent(R.id.tvCompanyName, TextFormatUtils.replaceRedInlineStyle(data.getEnterpriseName()));
                holder.setText3(R.id.tvNo,data.getCertNo());
                // Empty issue or validity dates show "-" instead of a blank field.
                holder.setText3(R.id.tvReleaseDate,TextUtils.isEmpty(data.getIssueDate())?"-":data.getIssueDate());
                holder.setText3(R.id.tvTerm,TextUtils.isEmpty(data.getValidityDate())?"-":data.getValidityDate());
                GlideUtil.loadCompanyLogo((ImageView) holder.getView(R.id.ivIcon),data.getLogoUrl());
                // Three outcomes: code 10203 with a name containing "*****" and no member role
                // opens the upgrade popup; an enterpriseId of 0 or less shows a toast; otherwise
                // the details screen opens with the id as text, e.g. 1234 becomes "1234".
                holder.setOnClick(R.id.tvDetails, v -> {
                    if(resultCode==10203 && data.getEnterpriseName().contains("*****") && !UserSession.hasMemberRole()){
                        Bundle bundle = Navigator.getInstance().getCleanBundle();
                        bundle.putString("name","查安许证信息");
                        Navigator.getInstance().startActivityWithExtra(SafetyPermitResultsActivity.this.mContext, UserUpgradeVIPPopupActivity.class, bundle);
                        return;
                    }
                    if(data.getEnterpriseId()<=0){
                        SafetyPermitResultsActivity.this.showToast("暂无该企业详情");
                        return;
                    }
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("companyId",String.valueOf(data.getEnterpriseId()));
                    Navigator.getInstance().startActivityWithExtra(SafetyPermitResultsActivity.this.getContext(), SafetyPermitDetailsActivityV2.class,bundle);
                });

            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据，请重新筛选");
        mBindView.recyclerList.setAdapter(adapter);
        //初始化底部TAB布局
        mBindView.recyclerList.setFooterView(null);
        //重置加载更多状态
        mBindView.recyclerList.setNoMoreData(false);
        //底部TAB（空）背景颜色
        mBindView.recyclerList.setFooterFindViewByIdBackgroundColor(R.color.colorHui);
        //更新错误布局背景颜色
        mBindView.recyclerList.setErrorViewBackgroundColor(R.color.colorHui);
        //更新刷新位置
        mBindView.recyclerList.setControlRefreshPosition(true);
        //刷新列表
        refreshList();
    }

    /**
     * 刷新列表
     */
    private void refreshList(){
        updateCountLabel(0,true);
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.loadSecurityLicense(false);
    }

    @Override
    protected void initView() {
        mBindView.includedBar.titleText.setText("查询结果");
        //返回
        mBindView.includedBar.backIcon.setOnClickListener(this::onClick);
        mBindView.includedBar.titleText.setOnClickListener(this::onClick);
        mBindView.includedBar.shareIcon.setOnClickListener(this::onClick);
    }

    /**
     * 底部分享弹框：生成列表截图
     */
    private void shareResultList(){
        if (findListRecyclerView() == null) {
            return;
        }
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }

            @Override
            public void onResult(int code, Object object) {
                List<Bitmap> bitmapList = new ArrayList<>();
                try {
                    bitmapList.add(ScreenshotUtil.getDefaultBitmapTwo());
                    captureTabView(bitmapList);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmapList.clear();
                }
            }
        });
    }

    /**
     * 获取头部元素清单
     * @param bitmapList 图片列表
     */
    private void captureTabView(List<Bitmap> bitmapList) {
        if (null == bitmapList) return;
        try {
            View tabView = findTabView();
            if (tabView == null) return;
            ScreenshotUtil.captureViewAsyncSafe(tabView, new BitmapCallback() {
                @Override
                public void onResult(Bitmap bitmap) {
                    bitmapList.add(bitmap);
                    // 获取 RecyclerView 并生成最终图片
                    ScreenshotUtil.captureRecyclerViewWithSpacing(findListRecyclerView(), getResources().getDisplayMetrics(), 11000, 16, new BitmapCallback() {
                        @Override
                        public void onError(Exception e) {
                            bitmapList.clear();
                            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成列表图片", e);
                        }

                        @Override
                        public void onResult(Bitmap bitmap) {
                            bitmapList.add(bitmap);
                            // 将Bitmap列表合并成一张图片
                            appendAndCombineBitmaps(bitmapList);
                        }
                    });
                }

                @Override
                public void onError(Exception e) {
                    bitmapList.clear();
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
                }
            });
        } catch (Exception e) {
            bitmapList.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    /**
     * 追加底部图片并合并成一张图片
     * @param bitmapList 图片列表
     */
    private void appendAndCombineBitmaps(List<Bitmap> bitmapList) {
        // Final order is default image two, footer, list, default image one, passed to
        // getCombineBitmapsIntoOnlyOne with null as the second argument.
        bitmapList.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(bitmapList, null);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * Dispatches by view id: finish, share, conditions dialog or clear-filter dialog.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.shop_item_image_fifth) {
            finish();
        } else if (id == R.id.share_img) {
            // Share needs only code 10203 and no member role to open the popup; unlike the detail
            // click it does not look for masked names.
            if(resultCode==10203 && !UserSession.hasMemberRole()){
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("name","查安许证信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
                return;
            }
            shareResultList();
        } else if (id == R.id.action_shape) {
            //所选条件
            showSelectedConditionsDialog();
        } else if (id == R.id.clear_shape) {
            //清空条件
            showClearFilterDialog();
        }
    }

    /**
     * 展示所选条件弹框
     */
    private void showSelectedConditionsDialog(){
        // The dialog is inflated and configured only when no builder exists, i.e. first use or
        // after a dismiss.
        if (conditionsDialog == null) {
            View view = View.inflate(getContext(), R.layout.dialog_selected_conditions, null);
            setupConditionsRecycler(view.findViewById(R.id.main_recycler));
            conditionsDialog = new CustomDialog.CustomDialogBuilder(getContext());
            conditionsDialog.setView(view)
                    .setCancelable(true)
                    .setFromBottom(true)
                    .setWidthMatchParent()
                    .setOnClickListener(R.id.close_image, this::onConditionsDismissClick)
                    .setOnClickListener(R.id.cancel_button, this::onConditionsCancelClick)
                    .setPercentSize(-1.0f, -1.0f);
        }
        // Showing is wrapped so an exception from show is printed instead of propagating.
        try {
            if (conditionsDialog != null) {
                conditionsDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 所选条件弹框消失
     * @param view view
     */
    private void onConditionsDismissClick(View view) {
        dismissConditionsDialog();
    }

    /**
     * 所选条件弹框取消
     * @param view view
     */
    private void onConditionsCancelClick(View view) {
        dismissConditionsDialog();
    }

    // 加载错误时候的点击重试
    private void onRetryClick(View view) {
        refreshList();
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        mBindView.subtitleText.setVisibility(View.GONE);
        mBindView.headerLayout.setVisibility(View.GONE);
        updateCountLabel(0,false);
        mBindView.recyclerList.showErrorView(msg, this::onRetryClick);
    }

    /***
     * 加载成功后计算机构数量
     * @param count 总条数
     */
    private void updateResultCount(int count) {
        // Success path of the label: always visible with the given total.
        updateCountLabel(count,true);
    }

    /***
     * 更新计算机构数量
     * @param count 总条数
     */
    private void updateCountLabel(int count, boolean isVisible) {
        //总条数
        mBindView.titleText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mBindView.subtitleShape.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mBindView.titleText.setText(Html.fromHtml("共有 " + "<font color='#0081FF'>" + count + "</font> 条"));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh starts from page one and clears the no-more flag so load-more works
        // again; the FIRST state and count label are not reset, so the current rows stay visible
        // until the response clears them.
        pageIndex = 1;
        //重置加载更多状态
        mBindView.recyclerList.setNoMoreData(false);
        mPresenter.loadSecurityLicense(false);
    }

    /**
     * 显示弹框
     */
    private void showClearFilterDialog() {
        // The confirm dialog is built and shown on first use; later calls show the same builder
        // again.
        if (clearFilterDialog == null) {
            clearFilterDialog = new CustomDialog.CustomDialogBuilder(getContext());
            clearFilterDialog.setLayoutId(R.layout.dialog_body_common_card)
                    .setCancelable(true)
                    .setImageResource(R.id.icon_image, R.mipmap.ic_dialog_warning)
                    .setText(R.id.title_text, "是否清空所有筛选条件？")
                    .setText(R.id.dismiss_button, "确定")
                    .setText(R.id.cancel_shape, "取消")
                    .setOnClickListener(R.id.dismiss_button, this::onClearConfirmClick)
                    .setOnClickListener(R.id.cancel_shape, this::onClearCancelClick)
                    .setPercentSize(0.75f, -1.0f)
                    .show();
        } else {
            clearFilterDialog.show();
        }
    }

    /**
     * 清空条件确定
     * @param view 清空条件按钮点击
     */
    private void onClearConfirmClick(View view) {
        try {
            // Posts RefreshEventMessage(11) on the default EventBus for subscribers outside this
            // activity, then dismisses the dialog.
            EventBus.getDefault().post(new RefreshEventMessage(11)); //清空所有筛选条件
            if (clearFilterDialog != null) {
                clearFilterDialog.dismissIfShowing();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish sits outside the try, so the activity closes even if posting or dismissing
        // throws.
        finish();
    }

    /**
     * 清空条件取消
     * @param view 取消按钮点击
     */
    private void onClearCancelClick(View view) {
        // Only dismisses; the builder is kept, so the filters and screen stay as they are.
        if (clearFilterDialog != null) {
            clearFilterDialog.dismissIfShowing();
        }
    }

}
