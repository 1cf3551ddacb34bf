/*
 * Shows a paged list of companies whose qualifications are due to expire, filtered by a query map
 * passed in through the launching intent. Loading runs in two steps. reload(true) first asks the
 * presenter for the permission page, and onPermissionResult stores the row limit, trigger and
 * description and sets the page size. It then calls reload(false) to fetch page 1, whose rows
 * arrive in onBecomeDueSelected and are appended to dataList. When the list reaches the permitted
 * limit, a synthetic prompt row for login or membership is appended and load-more is switched off.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseDialogComponent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.CompanyQualificationsBecomeDueInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.databinding.RecyclerHeaderBinding2;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.QualificationPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract2.CompanyQualificationContract;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import shape.meng.com.shape.TextShape;

public class CompanyQualificationsBecomeDueResultsActivity extends BaseActivity<RecyclerHeaderBinding2, QualificationPresenter> implements OnRefreshListener, OnLoadMoreListener, CompanyQualificationContract.CompanyQualificationPresenter, View.OnClickListener {

    /**
     * Backing list for the main adapter, which is built on this same instance, so changes here
     * show up after notifyDataSetChanged; it holds company rows plus at most one appended
     * permission row per load.
     */
    private final List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean> dataList = new ArrayList<>();

    private HeaderRecyclerAdapter<CompanyQualificationsBecomeDueInfo.DataBean.ListBean> adapter;
    /**
     * Query filters copied from the intent in initBundle and handed out as this same instance by
     * getRows.
     */
    private final HashMap<String, Object> queryMap = new HashMap<>();

    @Override
    protected QualificationPresenter getMPresenter() {
        return new QualificationPresenter(this);
    }

    @Override
    public HashMap<String, Object> getRows() {
        // Returns the live map rather than a copy, so whatever reads it sees the filters loaded in
        // initBundle.
        return queryMap;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Advances the page before requesting it, so getPageIndex reports the new page while the
        // request runs; a reload or refresh sets it back to 1.
        pageIndex += 1;
        mPresenter.setLoading(false);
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
        return ResourceIds.Colors.layoutT0;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Fetches the permission page again, so the limit and trigger are recomputed before page 1
        // is reloaded.
        reload(true);
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // Restarts the same two-step load as a user-level change.
        reload(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBecomeDueSelected(CompanyQualificationsBecomeDueInfo info) {
        // Any runtime failure while merging results is reported and swallowed, leaving the list as
        // it was.
        try {
            mBindView.recyclerLayout.finishRefresh();
            // Page 1 replaces the list and later pages append to it; this relies on pageIndex
            // having been set before the request was made.
            if (getPageIndex() == 1) {
                dataList.clear();
            }
            int dataSize = 0;
            // A null response or an unsuccessful code counts as an empty page: dataSize stays 0
            // and the current rows are kept.
            if (info != null && ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                CompanyQualificationsBecomeDueInfo.DataBean data = info.getData();
                if (data != null) {
                    setTotalCount(data.getTotalCount());
                    List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        dataSize = list.size();
                        if (dataSize > 0) {
                            dataList.addAll(list);
                        }
                    }
                }
            }
            int tempSize = dataList.size();
            // A short page means the end of the data; with a page size of 10, a page of 7 rows
            // sets noMore, and so does a failed response, since its size counts as 0.
            boolean noMore = dataSize < getPageSize();
            // The third argument depends on the total row count; with fewer than 4 rows it is
            // false.
            mBindView.recyclerLayout.finishLoadMoreWithState(noMore, true, tempSize >= 4);
            // tempSize is taken before the permission row is added, so a list holding only that
            // prompt cannot exist; an empty result shows the empty state.
            mBindView.recyclerLayout.setStateType(tempSize == 0 ? StateType.EMPTY : StateType.NORMAL);

            // Must run after the counts above: it may append a prompt row and turn off load-more,
            // which overrides the footer state just set.
            addPermissionEntry(tempSize);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Only a fresh first page scrolls back to the top; appended pages keep the scroll
            // position.
            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Fixed reporting tag for this callback; the exception is not rethrown.
            CrashReporter.reportException("查询到期-结果列表-数据回调", e);
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The bundle passed in is not used for the query; the filters come from the intent's
        // nested "actionBundleFlag" bundle.
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null){
                // The old filters are cleared only when a nested bundle is present; without it
                // queryMap keeps whatever it already held.
                queryMap.clear();
                Serializable serializable = bundle.getSerializable("queryMap");
                if (serializable != null) {
                    // The extra is expected to be a SerializableMapList. Any other type fails the
                    // cast, and the exception is not caught here.
                    SerializableMapList serializableHashMap = (SerializableMapList) serializable;
                    HashMap<String, Object> map = serializableHashMap.getHashMap();
                    // An empty or null map adds nothing, so the query runs with no filters.
                    if (map != null && map.size() > 0) {
                        queryMap.putAll(map);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The list widget reports pull-to-refresh and load-more back to onRefresh and onLoadMore
        // on this activity.
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.recyclerLayout.setRecyclerViewBackground(ResourceIds.Ids.resIdT9);

        // One adapter serves both company rows and permission rows; getLayoutType picks the layout
        // and convert picks the binder, both keyed on permissionType.
        adapter = new HeaderRecyclerAdapter<CompanyQualificationsBecomeDueInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CompanyQualificationsBecomeDueInfo.DataBean.ListBean item, int position) {
                // This view is hidden on the first row and shown on every later one.
                holder.setViewVisibility(ResourceIds.Ids2.resIdVO, position == 0 ? View.GONE : View.VISIBLE);
                int permissionType = item.getPermissionType();
                // Company rows are those with permissionType zero or below, as set on server rows;
                // prompt rows get 1 or 2 from addPermissionEntry.
                if (permissionType <= 0) {
                    bindCompanyItem(holder, item);
                } else {
                    bindPermissionItem(holder, item);
                }
            }

            @Override
            public int getLayoutType(CompanyQualificationsBecomeDueInfo.DataBean.ListBean item, int position) {
                // Type 1 is the login prompt, type 2 the membership prompt, and anything else uses
                // the company row layout.
                int permissionType = item.getPermissionType();
                if (permissionType == 1) {
                    return ResourceIds.Colors.layoutV4;
                } else if (permissionType == 2) {
                    return ResourceIds.Colors.layoutT4;
                }
                return ResourceIds.Colors.layoutW9;
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // This activity is passed as the click listener, so clicks inside the empty view go to
        // onClick.
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.notifyDataChanged();
        mBindView.recyclerLayout.setErrorViewBackgroundColor(ResourceIds.Ids.resIdRq);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Starts the permission-then-data load once the adapter is attached, so the first results
        // have somewhere to render.
        reload(true);
    }

    @Override
    protected void initView() {
        mBindView.includeHeader.text.setText("查询结果");

        mBindView.includeHeader.iconA.setOnClickListener(this);
        mBindView.includeHeader.text.setOnClickListener(this);

        mBindView.includeHeader.iconB.setVisibility(View.GONE);
        mBindView.includeHeader.iconB.setImageResource(ResourceIds.DrawableIds2.drawableR6);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with the permission values already held and does not
        // query permissions again.
        refreshList();
    }

    /**
     * Created once on first use and reused; onDestroy dismisses it.
     */
    private BaseDialogComponent aptitudePopup;
    /**
     * List shown by the popup, replaced on each showAptitudePopup call.
     */
    private List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean> aptitudeList;

    private void showAptitudePopup(List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean> items) {
        // Assigned before show so that bindContent, which reads this field through
        // setupAptitudeList, lists the items of the row that was tapped even when the dialog is
        // reused.
        this.aptitudeList = items;
        if (aptitudePopup == null) {
            aptitudePopup = new BaseDialogComponent() {
                private void closeDialog(View view) {
                    dismiss();
                }

                @Override
                public void bindContent(View view) {
                    if (view == null) return;

                    // Bottom padding equal to the navigation bar height keeps the dialog content
                    // above the system navigation bar.
                    view.findViewById(ResourceIds.Ids2.resourceIdCi).setPadding(
                            0, 0, 0, ScreenUtil.getNavigationBarHeight()
                    );
                    view.findViewById(ResourceIds.Ids2.resIdEw).setOnClickListener(this::closeDialog);
                    RecyclerView rv = view.findViewById(ResourceIds.Ids2.resourceIdWo);
                    setupAptitudeList(rv);
                }
            };
        }
        aptitudePopup.show(getContext(), ResourceIds.Colors.layoutT3, false, false);
    }

    private void setupAptitudeList(RecyclerView rv) {
        // With no list or no RecyclerView the popup opens without rows.
        if (aptitudeList == null || rv == null) return;
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new HeaderRecyclerAdapter<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean>(
                getContext(),
                aptitudeList
        ) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean item, int position) {
                holder.setViewVisibility(ResourceIds.Ids2.resIdVO, position == 0 ? View.GONE : View.VISIBLE);
                holder.setTextOrDash(ResourceIds.Ids2.resourceIdXD, item.getName());
                TextShape textShape = holder.getView(ResourceIds.Ids2.resIdKJ);
                // A day count of zero or below is shown as expired with the first color pair; a
                // positive count shows the number of days with the second pair.
                if (item.getValidDay() <= 0) {
                    textShape.setText("已到期");
                } else {
                    textShape.setText(item.getValidDay() + "天后到期");
                }
                textShape.setSolidColor(ResourceUtils.getColor(item.getValidDay() <= 0 ? ResourceIds.Ids.resIdGa : ResourceIds.Ids.resIdL8));
                textShape.setTextColor(ResourceUtils.getColor(item.getValidDay() <= 0 ? ResourceIds.Ids.resIdMb : ResourceIds.Ids.resIdI5));
            }

            @Override
            public int getLayoutType(CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean item, int position) {
                return ResourceIds.Colors.layoutPa;
            }
        });
    }

    private void bindCompanyItem(RecyclerViewHolder holder, CompanyQualificationsBecomeDueInfo.DataBean.ListBean item) {
        ImageView ivLogo = holder.getView(ResourceIds.Ids2.resIdK9);
        TextShape avatarTv = holder.getView(ResourceIds.Ids2.resourceIdDx);
        // A non-empty logo URL wins; otherwise a text avatar built from the short name is used.
        String logoUrl = item.getLogoUrl();
        if (!TextUtils.isEmpty(logoUrl)) {
            avatarTv.setVisibility(View.GONE);
            ivLogo.setVisibility(View.VISIBLE);
            GlideUtil.loadCompanyLogo(ivLogo, logoUrl);
        } else {
            // When there is no logo and no short name, the image view is shown cleared, so a
            // recycled row keeps no earlier logo.
            avatarTv.setVisibility(TextUtils.isEmpty(item.getNameSimple()) ? View.GONE : View.VISIBLE);
            ivLogo.setVisibility(TextUtils.isEmpty(item.getNameSimple()) ? View.VISIBLE : View.GONE);
            ivLogo.setImageDrawable(null);
            // The formatted avatar text and its random background color are cached on the item, so
            // a rebound row keeps the same text and color instead of choosing a new color each
            // time.
            if (TextUtils.isEmpty(item.getCompanyNameSimple())) {
                item.setCompanyNameSimple(TextFormatUtils.formatNameLines(item.getNameSimple()));
                item.setCompanyNameSimpleBgColorId(TextFormatUtils.randomAvatarOrDefault());
            }
            avatarTv.setText(item.getCompanyNameSimple());
            avatarTv.setSolidColor(ResourceUtils.getColor(item.getCompanyNameSimpleBgColorId()));
        }
        // Name and domicile use the holder's fallback setters, so missing values still render.
        holder.setTextOrDash(ResourceIds.Ids2.resourceIdZw, item.getEname());
        holder.setText3(ResourceIds.Ids2.resIdNC, item.getDomicile());

        List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean> aptitudeListude = item.getAptitudeListude();
        if (aptitudeListude != null && aptitudeListude.size() > 0) {
            holder.setViewVisibility(ResourceIds.Ids2.resIdTc, View.VISIBLE);
            int size = aptitudeListude.size();
            // The "show all" entry appears only when more than the three previewed items exist
            holder.setViewVisibility(ResourceIds.Ids2.resIdWu, size > 3 ? View.VISIBLE : View.GONE);
            setupAptitudePreview(holder.getView(ResourceIds.Ids2.resourceIdWo), aptitudeListude);
            if (size > 3) {
                // The listener is set only when the "show all" entry is visible; the view is
                // hidden otherwise.
                holder.setOnClick(ResourceIds.Ids2.resIdWu, v -> showAllAptitudes(item, v));
            }
        } else {
            holder.setViewVisibility(ResourceIds.Ids2.resIdTc, View.GONE);
        }
        // Tapping the row opens company details for this item's id.
        holder.setOnClick(ResourceIds.Ids2.resIdCf, v -> openCompanyDetail(item, v));
    }

    private void showAllAptitudes(CompanyQualificationsBecomeDueInfo.DataBean.ListBean item, View view) {
        // Opens the shared popup with this row's full qualification list, not just the three
        // previewed.
        showAptitudePopup(item.getAptitudeListude());
    }

    private void openCompanyDetail(CompanyQualificationsBecomeDueInfo.DataBean.ListBean item, View view) {
        openCompanyDetails(item.getJskEid());
    }

    private void setupAptitudePreview(RecyclerView rv, List<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean> items) {
        if (rv == null) return;
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderRecyclerAdapter<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean> aptitudeAdapter = new HeaderRecyclerAdapter<CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean>(
                getContext(),
                items
        ) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean item, int position) {
                holder.setViewVisibility(ResourceIds.Ids2.resIdVO, position == 0 ? View.GONE : View.VISIBLE);
                holder.setTextOrDash(ResourceIds.Ids2.resourceIdXD, item.getName());
                TextShape textShape = holder.getView(ResourceIds.Ids2.resIdKJ);
                if (item.getValidDay() <= 0) {
                    textShape.setText("已到期");
                } else {
                    textShape.setText(item.getValidDay() + "天后到期");
                }
                textShape.setSolidColor(ResourceUtils.getColor(item.getValidDay() <= 0 ? ResourceIds.Ids.resIdGa : ResourceIds.Ids.resIdL8));
                textShape.setTextColor(ResourceUtils.getColor(item.getValidDay() <= 0 ? ResourceIds.Ids.resIdMb : ResourceIds.Ids.resIdI5));
            }

            @Override
            public int getLayoutType(CompanyQualificationsBecomeDueInfo.DataBean.ListBean.AptitudeListudeBean item, int position) {
                return ResourceIds.Colors.layoutPa;
            }
        };
        // Caps the preview at three rows: a list of 5 shows 3, a list of 2 shows 2; items must be
        // non-null here because of size().
        aptitudeAdapter.setFixedItemCount(Math.min(items.size(), 3));
        rv.setAdapter(aptitudeAdapter);
    }

    private void bindPermissionItem(RecyclerViewHolder holder, CompanyQualificationsBecomeDueInfo.DataBean.ListBean item) {
        int permissionType = item.getPermissionType();
        // Both prompt types show the stored description; only the click target and action differ,
        // login for 1 and membership for 2.
        if (permissionType == 1) {
            holder.setText3(ResourceIds.Ids2.resIdEF, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.resourceIdQC, this::openLogin);
        }
        if (permissionType == 2) {
            holder.setText3(ResourceIds.Ids2.resIdEF, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.resourceIdZv, v -> openMembership(item, v));
        }
    }

    private void openLogin(View view) {
        // A user who is already logged in gets a toast and no navigation.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    private void openMembership(CompanyQualificationsBecomeDueInfo.DataBean.ListBean item, View view) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.member-service.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // The stored trigger string is passed to the web page as "type".
        bundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * Values from the last successful permission response; they stay as they were when a response
     * has no page object.
     */
    private int maxDataSize;
    private String trigger;
    private String describe;

    @Override
    public void onPermissionResult(PermissionQueryResultInfo result, int pageIndex) {
        try {
            mBindView.recyclerLayout.finishRefresh();
            // A null result throws here and is caught below, so nothing loads and no error view is
            // shown.
            if (ResponseCodeUtil.isSuccessOrPending(result.getCode())) {
                PermissionQueryResultInfo.DataBean data = result.getData();
                if (data != null) {
                    PermissionQueryResultInfo.DataBean.PageBean page = data.getPage();
                    if (page != null) {
                        maxDataSize = page.getMaxDataSize();
                        trigger = page.getTrigger();
                        describe = page.getDescribe();
                        // The page size is the server limit capped at 10, with 10 used when the
                        // limit is zero or below: a limit of 25 gives 10, 6 gives 6, and 0 gives
                        // 10.
                        pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
                    }
                }
                // Only a first-page permission response goes on to fetch data; reload(false) does
                // not query permissions again, so this does not loop.
                if (pageIndex == 1) {
                    reload(false);
                }
            } else {
                // On failure the server message is shown and the list switches to its error view.
                showToast(result.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    // Appends a login or membership prompt row once the permitted data limit is reached
    private void addPermissionEntry(int tempSize) {
        // The prompt is added only when rows exist and a trigger was received; an empty trigger
        // never limits the list.
        if (tempSize > 0 && !TextUtils.isEmpty(trigger)) {
            // A limit of zero or below is reached by any non-empty list; with a limit of 20, two
            // pages of 10 give a total of 20, which adds the prompt.
            if (tempSize >= maxDataSize) {
                CompanyQualificationsBecomeDueInfo.DataBean.ListBean temp = new CompanyQualificationsBecomeDueInfo.DataBean.ListBean();
                // Any trigger other than exactly "LOGIN" is treated as a membership prompt.
                temp.setPermissionType("LOGIN".equals(trigger) ? 1 : 2);
                temp.setPermissionTrigger(trigger);
                temp.setPermissionDescribe(describe);
                dataList.add(temp);
                // Ends the current load and disables load-more, so no later page is fetched past
                // the prompt.
                mBindView.recyclerLayout.finishLoadMore(false, false);
                mBindView.recyclerLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void loadError(Object object) {
        super.loadError(object);
        // Resets the count header and ends any refresh before the error view replaces the list.
        setTotalCount(0);
        mBindView.recyclerLayout.finishRefresh();
        // The error view's retry goes through retryOnClick, which checks the network first.
        mBindView.recyclerLayout.setErrorView(object, this::retryOnClick);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.resIdT9;
    }

    @Override
    protected int setStatusBar() {
        return 9;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids2.resourceIdSH || id == ResourceIds.Ids2.resIdXb) {
            finish();
        }
    }

    private void retryOnClick(View view) {
        // Without a network connection the retry only shows a toast and stays on the error view.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.stringXc));
            return;
        }
        // Retry runs the full two-step load, permissions included.
        reload(true);
    }

    private void setTotalCount(int totalCount) {
        if (mBindView == null) return;
        // Builds the count line as HTML, with the number in grey when it is zero or below and in
        // blue otherwise.
        mBindView.emptyText.setText(Html.fromHtml("共 <font color='" + (totalCount <= 0 ? "#999999" : "#0081FF") + "'>" + totalCount + "</font> 条数据"));
    }

    private void reload(boolean reset) {
        if (mBindView == null) return;
        setTotalCount(0);
        // Resets the count and the list to its first-load state before a request starts.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        // true queries permissions first and loads data from onPermissionResult; false fetches
        // page 1 directly with the current page size and limits.
        if (reset) {
            loadPermissionPage();
        } else {
            mPresenter.setLoading(false);
        }
    }

    private void loadPermissionPage() {
        // The permission request always asks for page 1, which is why onPermissionResult continues
        // to the data load.
        mPresenter.showPage(1);
    }

    private void refreshList() {
        // Resets to page 1 and clears the load-more footer state before fetching, so paging can
        // resume after a refresh.
        pageIndex = 1;
        mBindView.recyclerLayout.finishLoadMore(false, true);
        mPresenter.setLoading(false);
    }

    private void openCompanyDetails(String jskEid) {
        // Without a network connection it shows a toast and does not navigate.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.stringXc));
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", jskEid);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the popup is wrapped so that a failure there cannot stop super.onDestroy,
        // which runs in the finally block.
        try {
            if (aptitudePopup != null) {
                aptitudePopup.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
