/*
 * Shows a paged list of people found by a company query and lets the user open each person's
 * detail. initBundle reads the query map, company id and query-type flags from the intent's
 * "actionBundleFlag" bundle. initData builds the adapter and calls reloadList. The presenter then
 * pulls paging and query values through getQueryParams, getPage, getPageSize and getJskEid, and
 * answers through savePerson or loadError. pageIndex is the shared page cursor: reload and refresh
 * reset it to 1, and load-more increments it before each request. A separate share path chains
 * showShareDialog, captureContentImages and combineBitmaps to build one long image.
 */
package com.zensavik.jsk.ui.home.combined;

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

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.screenshot.BitmapCallback;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.CombinedProjectPersonInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.HeaderRecyclerBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.combined.presenter.ProjectPersonPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.jsk.contract.ProjectPersonContract;

/**
 * 公司人数查询结果二级页面
 */
public class DetailedCompanyPersonnelActivity extends BaseActivity<HeaderRecyclerBinding, ProjectPersonPresenter> implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, ProjectPersonContract.PersonPresenter {

    private HeaderRecyclerAdapter<CombinedProjectPersonInfo.DataBean.ListBean> adapter;
    /**
     * Filled and cleared only by savePerson, and handed to the adapter, so savePerson calls
     * notifyDataSetChanged after each change to it.
     */
    private final List<CombinedProjectPersonInfo.DataBean.ListBean> personList = new ArrayList<>();
    /**
     * Query parameters passed to the presenter on every page request; filled once in initBundle.
     */
    private final HashMap<String, Object> mHashMap = new HashMap<>();

    private String jskEid;// 公司主体id
    private String companyName;
    /**
     * When true and the other two query flags are false, a row click opens the web detail page
     * instead of the native detail screen.
     */
    private boolean companyStaffQuery; //是否是公司人员查询 是则详情跳转H5
    private boolean personnelAchievementQuery; //人员业绩查询 个人详情跳转
    private boolean personnelHonorQuery; //人员荣誉查询 个人详情跳转
    /**
     * Code of the last handled response that was not retryable; onClick checks it before offering
     * the member upgrade screen.
     */
    private int resultCode;//结果码
    /**
     * Created on the first row click that opens the native detail screen and reused for every
     * later one.
     */
    private Bundle mBundle;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityDetailedCompanyPersonnel;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected ProjectPersonPresenter getMPresenter() {
        return new ProjectPersonPresenter(this);
    }

    @Override
    protected void initView() {
        // Both header views send their clicks to onClick, which acts only on the back and vipTip
        // view ids.
        mBindView.includeEmpty.textView.setText("符合条件人员");
        mBindView.includeEmpty.imageOne.setOnClickListener(this);
        mBindView.includeEmpty.textView.setOnClickListener(this);
        mBindView.includeEmpty.imageTwo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(ResourceIds.Ids.listBackground);
        mBindView.recyclerView.setRecyclerViewBackground(ResourceIds.Ids.listBackground);
        adapter = new HeaderRecyclerAdapter<CombinedProjectPersonInfo.DataBean.ListBean>(mContext, personList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedProjectPersonInfo.DataBean.ListBean listBean, int position) {
                TextView nameView = holder.getView(ResourceIds.Ids2.personName); // 人员名字
                // A missing name shows as "-" instead of an empty line.
                nameView.setText(TextUtils.isEmpty(listBean.getName()) ? "-" : listBean.getName());
                // Builds the display text once and stores it on the bean, so later binds reuse it.
                // For example, a raw value "A,B" becomes "A│B". Nothing is built when the raw
                // value is empty or the text is already set.
                if (TextUtils.isEmpty(listBean.getRegisterInfoStr()) && !TextUtils.isEmpty(listBean.getRegisterInfo())) {
                    listBean.setRegisterInfoStr(listBean.getRegisterInfo().replace(",", "│"));
                }
                holder.setTextOrDash(ResourceIds.Ids2.registerInfo, listBean.getRegisterInfoStr()); // 注册历史

                // The colour is set on every bind because holders are recycled. Without it, a
                // recycled row could keep the viewed colour of another person.
                nameView.setTextColor(ResourceUtils.getColor(listBean.isViewed() ? ResourceIds.Ids.viewedNameText : ResourceIds.Ids.nameText));
                holder.getView(ResourceIds.Ids2.itemLayout).setOnClickListener(view -> { // 详情
                    // Rows without an id show a toast and return early, so they are never marked
                    // as viewed.
                    if (TextUtils.isEmpty(listBean.getId())) {
                        DetailedCompanyPersonnelActivity.this.showToast("暂无人员详情");
                        return;
                    }
                    // A person opens in the web page only for a pure company-staff query. Any
                    // achievement or honour flag sends the click to the native detail screen
                    // instead.
                    if (companyStaffQuery && !personnelAchievementQuery && !personnelHonorQuery) {
                        // Uses its own local bundle, so the shared mBundle field used by
                        // startPersonDetail is left untouched.
                        Bundle mBundle = Navigator.getInstance().getCleanBundle();
                        mBundle.putString("staffId", listBean.getId());
                        mBundle.putString("path", "https://wrap.app.example/pages/personnel/components/detail");
                        mBundle.putString("title", "人员详情");
                        Navigator.getInstance().startActivityWithExtra(DetailedCompanyPersonnelActivity.this.mContext, CommonAgentWeb.class, mBundle);
                    } else {
                        startPersonDetail(listBean.getId(),
                                listBean.getJskEid(),
                                listBean.getMd5Company(),
                                listBean.getRegisterInfoStr(),
                                listBean.getName());
                    }
                    // 标记为已查看
                    boolean isViewed = listBean.isViewed();
                    // The flag lives on the bean, so the viewed colour survives rebinds. It lasts
                    // only while the bean stays in personList; a page-1 response clears the list
                    // and loads new beans.
                    if (!isViewed) {
                        listBean.setViewed(true);
                        nameView.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.viewedNameText));
                    }
                });
            }

            @Override
            public int getLayoutType(CombinedProjectPersonInfo.DataBean.ListBean listBean, int position) {
                return ResourceIds.Colors.itemCompanyPersonnel;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is shown when savePerson sets the EMPTY state, that is, when personList
        // has no rows.
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setHeaderView(null);
        // Allows load-more from the start; savePerson turns it off once a short or empty page
        // arrives.
        mBindView.recyclerView.setNoMoreData(false);
        mBindView.recyclerView.setFooterFindViewByIdBackgroundColor(ResourceIds.Ids.listBackground);
        mBindView.recyclerView.setErrorViewBackgroundColor(ResourceIds.Ids.listBackground);
        mBindView.recyclerView.setControlRefreshPosition(true);
        // 重新加载
        reloadList();
    }

    /**
     * 重新加载列表
     */
    private void reloadList() {
        // 重置总数
        updateTotalCount(0, true);
        // 显示加载框
        mBindView.recyclerView.setStateType(StateType.FIRST);
        // Must be reset before the request because the presenter reads getPage. savePerson also
        // clears personList only when the page is 1, so a stale index would append to old rows.
        pageIndex = 1;
        // 请求网络更新
        mPresenter.onLoaded(false);
    }

    /**
     * 下拉刷新列表
     */
    private void refreshList() {
        // Unlike reloadList, this keeps the current rows and total on screen while the
        // pull-to-refresh spinner runs. It re-enables load-more because an earlier last page may
        // have turned it off.
        pageIndex = 1;
        mBindView.recyclerView.setNoMoreData(false);
        mPresenter.onLoaded(false);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // If the intent or its action bundle is missing, the query map stays empty, jskEid and
        // companyName stay null and all three flags stay false.
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                // 数据
                mHashMap.clear();
                Serializable serializable = actionBundle.getSerializable("combinedQueryData");
                if (serializable != null) {
                    // The stored value is cast directly, so any other Serializable type under this
                    // key throws a ClassCastException here.
                    CombinedQueryParcelable combinedQueryParcelable = (CombinedQueryParcelable) serializable;
                    HashMap<String, Object> hashMap = combinedQueryParcelable.getHashMap();
                    if (hashMap != null && hashMap.size() > 0) {
                        mHashMap.putAll(hashMap);
                    }
                }
                // 公司主体
                jskEid = actionBundle.getString("jskEid");
                // 公司名字与查询类型
                companyName = actionBundle.getString("companyName");
                // Bundle.getBoolean returns false for a missing key, so an absent flag counts as
                // not set.
                companyStaffQuery = actionBundle.getBoolean("isCompanyStaffQuery");
                personnelAchievementQuery = actionBundle.getBoolean("isPersonnelAchievementQuery");
                personnelHonorQuery = actionBundle.getBoolean("isPersonnelHonorQuery");
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so that getPage hands the presenter the next page number.
        pageIndex++;
        mPresenter.onLoaded(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public HashMap<String, Object> getQueryParams() {
        // Returns the field itself, so the presenter sees the same map that initBundle filled.
        return mHashMap;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void loadError(Object object) {
        // Hides the total line and the count texts, then shows the error view. Its retry action
        // runs reloadList, which starts again from page 1 with the loading state.
        super.loadError(object);
        mBindView.textShape.setVisibility(View.GONE);
        updateTotalCount(0, false);
        mBindView.recyclerView.showErrorView(object, view -> onRetryClick(view));
    }

    /**
     * 更新总数
     *
     * @param totalCount 总数
     */
    private void updateTotalCount(int totalCount, boolean show) {
        // The two count texts are shown or hidden together. The text is set even while hidden, so
        // it is ready when shown again.
        mBindView.textViewFirst.setVisibility(show ? View.VISIBLE : View.GONE);
        mBindView.textViewSecond.setVisibility(show ? View.VISIBLE : View.GONE);
        // For a total of 25 this renders "共有 25 条", with 25 in the colour #0081FF.
        mBindView.textViewFirst.setText(Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条"));
    }

    private void onRetryClick(View view) {
        reloadList();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void savePerson(CombinedProjectPersonInfo combinedProjectPersonInfo) {
        try {
            // The refresh and load-more spinners are stopped first, so they also stop when the
            // method returns early below.
            mBindView.recyclerView.finishRefreshAndLoadMore();
            // A retryable code leaves the list, result code, state and no-more flag exactly as
            // they were.
            if (ResponseCodeUtil.isRetryableError(combinedProjectPersonInfo.getCode())) {
                return;
            }
            // Page 1 replaces the rows, as on reload or refresh. Any later page appends to the
            // existing rows.
            if (getPage() == 1) {
                personList.clear();
            }
            // Stored before the success check, so a failure code is also kept for the VIP check in
            // onClick.
            resultCode = combinedProjectPersonInfo.getCode();
            if (ResponseCodeUtil.isSuccessOrPending(combinedProjectPersonInfo.getCode())) {
                CombinedProjectPersonInfo.DataBean data = combinedProjectPersonInfo.getData();
                if (data != null) {
                    List<CombinedProjectPersonInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            personList.addAll(list);
                        }
                        // 展示总数
                        showTotalCount(data.getTotalCount());
                        // 加载更多
                        mBindView.recyclerView.setNoMoreData(list.size() < 10);
                    } else {
                        // A missing list, missing data or non-success code all end paging, and the
                        // total line is left unchanged.
                        mBindView.recyclerView.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerView.setNoMoreData(true);
                }
            } else {
                mBindView.recyclerView.setNoMoreData(true);
            }
            // 根据数据切换空态或正常状态
            mBindView.recyclerView.setStateType(personList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception in this callback is reported instead of being thrown, which can leave
            // the list partly updated.
            CrashReporter.reportException("查荣誉-结果列表-数据回调", e);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.Ids2.back) { // 关闭
            finish();
        } else if (v.getId() == ResourceIds.Ids2.vipTip) { // 查看会员权益
            // The upgrade screen opens only when the stored result code is 10203 and the session
            // has no member role; otherwise the click does nothing.
            if (resultCode == 10203 && !UserSession.hasMemberRole()) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("name", "资质信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
            }
        }
    }

    @Override
    public String getJskEid() {
        return jskEid;
    }

    @Override
    protected void getVerificationRefresh(int verificationType) {
        super.getVerificationRefresh(verificationType);
        // 重新加载
        reloadList();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // 重新加载
        reloadList();
    }

    /**
     * 显示总数
     *
     * @param totalCount 总数
     */
    private void showTotalCount(int totalCount) {
        updateTotalCount(totalCount, true);
    }

    /**
     * 启动到个人详情
     */
    private void startPersonDetail(String personId, String companyId, String companyMD5, String registerInfoStr, String name) {
        if (mBundle == null) {
            mBundle = new Bundle();
            // The query data is added only when the bundle is first created. Later clicks reuse
            // the bundle and overwrite only the per-person keys below.
            mBundle.putSerializable("combinedQueryData", new CombinedQueryParcelable(getQueryParams()));
        }
        mBundle.putString("personId", personId); //人员id
        mBundle.putString("companyId", companyId); //公司主体
        // companyName comes from the incoming intent, not from the clicked row, while the company
        // id and MD5 value come from the row.
        mBundle.putString("companyName", companyName); //公司名字
        mBundle.putString("md5Company", companyMD5); //MD5加密的公司
        mBundle.putString("registerInfoStr", registerInfoStr); //注册历史
        mBundle.putString("name", name); //人员名字
        // Passes the query-type flags on so the detail screen knows which kind of query led to it.
        mBundle.putBoolean("isPersonnelAchievementQuery", personnelAchievementQuery);
        mBundle.putBoolean("isPersonnelHonorQuery", personnelHonorQuery);
        Navigator.getInstance().startActivityWithExtra(getContext(), DetailedPersonnelInfoActivity.class, mBundle);
    }

    /**
     * 用于滚动截屏view
     */
    public SwipeRecyclerView getListView() {
        try {
            // Returns null when there are no rows, so showShareDialog does nothing for an empty
            // list.
            if (personList.size() == 0) {
                return null;
            }
            return mBindView.recyclerView.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 用于设置顶部的截屏view
     */
    public View getScreenshotView() {
        try {
            // The same empty-list guard means captureContentImages stops before capturing anything
            // when there are no rows.
            if (personList.size() == 0) {
                return null;
            }
            return mBindView.linearLayout;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showShareDialog() {
        // Nothing is shared when there are no rows, because getListView returns null in that case.
        if (getListView() == null) {
            return;
        }
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                // Only result code 1 starts a capture; other codes are ignored. The bitmap list
                // starts with the default image two, so it comes first in the final image.
                if (code == 1) {
                    List<Bitmap> list = new ArrayList<>();
                    try {
                        list.add(ScreenshotUtil.getDefaultBitmapTwo());
                        captureContentImages(list);
                    } catch (Exception e) {
                        // A failure while getting the first image or starting the capture empties
                        // the list, and nothing is combined.
                        list.clear();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (e != null) {
                    // Errors from the share dialog are reported under a tag that includes the
                    // class name of the context.
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }
        });
    }

    /**
     * 滚动截屏
     */
    private void captureContentImages(List<Bitmap> list) {
        if (list == null) {
            return;
        }
        try {
            View viewFirst = getScreenshotView();
            if (viewFirst == null) {
                return;
            }
            // The header view is captured first. The list capture starts only inside its callback,
            // so the header bitmap always comes before the list bitmap.
            ScreenshotUtil.captureViewAsyncSafe(viewFirst, new BitmapCallback() {
                @Override
                public void onResult(Bitmap bitmap) {
                    list.add(bitmap);
                    // Captures the whole RecyclerView with the given size and spacing arguments.
                    // The combined image is built only after this second capture succeeds.
                    ScreenshotUtil.captureRecyclerViewWithSpacing(getListView(), getResources().getDisplayMetrics()
                            , 11000, 16, new BitmapCallback() {
                                @Override
                                public void onResult(Bitmap bitmap) {
                                    list.add(bitmap);
                                    combineBitmaps(list);
                                }

                                @Override
                                public void onError(Exception e) {
                                    // Clearing the list on failure stops any partial set of images
                                    // from being combined.
                                    list.clear();
                                }
                            });
                }

                @Override
                public void onError(Exception e) {
                    list.clear();
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
                }
            });

        } catch (Exception e) {
            list.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    private void combineBitmaps(List<Bitmap> list) {
        // Default image one is added last. The final order is default two, header, list, then
        // default one, combined into one image with no callback.
        list.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(list, null);
    }
}
