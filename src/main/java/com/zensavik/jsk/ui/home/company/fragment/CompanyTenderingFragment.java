/*
 * Shows a paged, pull-to-refresh list of tender contacts for the company passed in the "companyId"
 * and "companyName" arguments. pageIndex is set to 1 by resetAndLoad and incremented by
 * onLoadMore; both then call the presenter. The presenter reads the page and company through
 * getPageIndex, getPageSize and getCompanyId. showTenderingNetwork merges each page into bidList,
 * which the adapter displays directly. Each row is either a contact or a permission prompt, chosen
 * by its permissionType. A reload happens on the first resume, after a login level change, after a
 * verification refresh, on pull-to-refresh and on retry.
 */
package com.zensavik.jsk.ui.home.company.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CompanyPhoneTenderingNetworkInfo;
import com.zensavik.jsk.databinding.RecyclerV2Binding2;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.RelatedTenderingAndBiddingInfoActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyTenderContactPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import listener.PageParams;
import presenter.CompanyPhoneTenderingNetworkContract;

/**
 * 企业主页-招标人脉
 */
public class CompanyTenderingFragment extends BaseFragment<RecyclerV2Binding2, CompanyTenderContactPresenter> implements OnLoadMoreListener, OnRefreshListener, PageParams, CompanyPhoneTenderingNetworkContract.Presenter{

    /**
     * Passed to the adapter in initData, so changing this list and calling notifyDataSetChanged
     * updates the rows. It is cleared whenever page 1 arrives.
     */
    private final List<CompanyPhoneTenderingNetworkInfo.DataBean.ListBean> bidList = new ArrayList<>();
    /**
     * Created in initData, so it is null until then; showTenderingNetwork checks for that before
     * notifying.
     */
    private HeaderRecyclerAdapter<CompanyPhoneTenderingNetworkInfo.DataBean.ListBean> adapter;

    /**
     * Set from the "companyId" argument in onCreate and handed out through getCompanyId.
     */
    public String companyId;

    private String companyName;

    /**
     * Click handler for the visitor prompt. A logged-in user only gets a toast; everyone else is
     * sent to registration.
     */
    private void gotoRegister(View view) {
        if (UserSession.isLoggedIn()){
            showToast("登陆状态中，请继续使用功能");
        }else {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    private void openMembership(CompanyPhoneTenderingNetworkInfo.DataBean.ListBean item, View view) {
        Bundle mBundle = Navigator.getInstance().getCleanBundle();
        mBundle.putString("path", "https://wrap.app.example/pages/memberCenter/vip");
        mBundle.putString("title", "会员中心");
        // The row's permission trigger goes along as "type" with the membership page path.
        mBundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, mBundle);
    }

    /**
     * Switches the list to its first-load state before requesting page 1. onRefresh calls
     * resetAndLoad directly and skips this state.
     */
    private void reloadFirstPage() {
        mBindView.recyclerView.setStateType(StateType.FIRST);
        resetAndLoad();
    }

    /**
     * 普通数据
     * @param holder holder
     * @param item item
     */
    private void bindNormalItem(RecyclerViewHolder holder, CompanyPhoneTenderingNetworkInfo.DataBean.ListBean item) {

        holder.setValueText(ResourceIds.Ids.resIdPersonName, item.getPersonName());
        holder.setValueText(ResourceIds.Ids.resIdPhoneNumber, item.getPhoneNumber());

        // INVISIBLE rather than GONE keeps the call button's space, so rows with and without a
        // number line up.
        holder.setVisibility(ResourceIds.Ids.resIdPhoneCall, TextUtils.isEmpty(item.getPhoneNumber()) ? View.INVISIBLE : View.VISIBLE);
        holder.setOnClickListener(ResourceIds.Ids.resIdPhoneCall, v -> callPhone(item, v));

        TextView tvProjectName = holder.getView(ResourceIds.Ids.resIdProjectName);
        tvProjectName.setText(TextUtils.isEmpty(item.getProjectName()) ? "-" : item.getProjectName());
        // The drawable argument changes from 3 to -1 when the project id is empty, matching
        // openProjectDetail, which ignores clicks in that case.
        TextFormatUtils.setCompoundDrawable(tvProjectName, ResourceIds.Drawables.resIdProjectIcon, TextUtils.isEmpty(item.getProjectId()) ? -1 : 3);
        tvProjectName.setOnClickListener(v -> openProjectDetail(item, v));

         // The count comes from getNum. The "more" link is hidden for counts of 1 or less, so 1
         // hides it and 2 shows it.
         holder.setText(ResourceIds.Ids.resIdRelatedCount, "Ta共有" + item.getNum() + "条相关招投标信息");
         holder.setVisibility(ResourceIds.Ids.resIdRelatedMore, item.getNum() <= 1 ? View.GONE : View.VISIBLE);
         holder.setOnClickListener(ResourceIds.Ids.resIdRelatedMore, v -> openRelatedBidInfo(item, v));
    }

    /**
     * 无权限提示项
     * @param holder holder
     * @param item item
     */
    private void bindPermissionItem(RecyclerViewHolder holder, CompanyPhoneTenderingNetworkInfo.DataBean.ListBean item) {
        // Type 1 rows get the register action and type 2 rows the membership action; both show the
        // row's permission description.
        if (item.getPermissionType() == 1) {
            holder.setText(ResourceIds.Ids.resIdPermissionDesc, item.getPermissionDescribe());
            holder.setOnClickListener(ResourceIds.Ids.resIdRegister, this::gotoRegister);
        }
        if (item.getPermissionType() == 2) {
            holder.setText(ResourceIds.Ids.resIdPermissionDesc, item.getPermissionDescribe());
            holder.setOnClickListener(ResourceIds.Ids.resIdMembership, v -> openMembership(item, v));
        }
    }

    /**
     * Resets to page 1 and clears the list's load-more state before requesting, so the next
     * response replaces bidList instead of adding to it.
     */
    private void resetAndLoad() {
        pageIndex = 1;
        mBindView.recyclerView.resetLoadState(false, true);
        mPresenter.loadTenderContact();
    }

    private void retryOnError(View view) {
        // When offline, only a toast is shown and the error view stays up; no request is made.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.Strings.stringNetworkError));
            return;
        }
        reloadFirstPage();
    }

    private void callPhone(CompanyPhoneTenderingNetworkInfo.DataBean.ListBean item, View v) {
        if (!TextUtils.isEmpty(item.getPhoneNumber())) {
            PhoneUtils.openDialer(getContext(), item.getPhoneNumber());
        }
    }

    private void openProjectDetail(CompanyPhoneTenderingNetworkInfo.DataBean.ListBean item, View v) {
        if (!TextUtils.isEmpty(item.getProjectId())) {
            Bundle detailBundle = Navigator.getInstance().getCleanBundle();
            detailBundle.putString("id", item.getProjectId());
            detailBundle.putString("path", "https://wrap.app.example/pages/business/detail");
            detailBundle.putString("title", "标讯详情");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, detailBundle);
        }
    }

    /**
     * Opens only when the contact has a globalId. The focus company's id and name come from this
     * fragment's arguments.
     */
    private void openRelatedBidInfo(CompanyPhoneTenderingNetworkInfo.DataBean.ListBean item, View v){
        if (!TextUtils.isEmpty(item.getGlobalId())){
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("personName", item.getPersonName());//相关人员
            bundle.putString("companyId", getCompanyId());//焦点企业id
            bundle.putString("companyName", getCompanyName());//焦点企业名称
            bundle.putString("globalId", item.getGlobalId());//相关人员id
            bundle.putString("phoneNumber", item.getPhoneNumber());//电话号码
            Navigator.getInstance().startActivityWithExtra(mContext, RelatedTenderingAndBiddingInfoActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is increased before the request, and showTenderingNetwork reads this
        // same value to decide whether to append or replace.
        pageIndex++;
        mPresenter.loadTenderContact();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showTenderingNetwork(CompanyPhoneTenderingNetworkInfo companyPhoneList) {
        try {
            mBindView.recyclerView.finishRefreshing();
            // The local copy is taken once, so clearing at the start and scrolling at the end both
            // use the same page number.
            int pageIndex = getPageIndex();
            if (pageIndex == 1) {
                bidList.clear();
            }
            // Stays 0 on a failed code or a missing list, which marks load-more as finished below.
            int payloadBidCount = 0;
            if (ResponseCodeUtil.isSuccess(companyPhoneList.getCode())) {
                CompanyPhoneTenderingNetworkInfo.DataBean data = companyPhoneList.getData();
                if (data != null && data.getList() != null) {
                    payloadBidCount = data.getList().size();
                    if (payloadBidCount > 0) {
                        bidList.addAll(data.getList());
                    }
                }
            }
            int size = bidList.size();
            // Load-more is finished when a page comes back short. For example, with a page size of
            // 10, a page of 7 rows ends paging. The last flag is true once bidList holds at least
            // three rows.
            mBindView.recyclerView.setLoadMoreFinished(payloadBidCount < getPageSize(), true, size >= 3);
            // A failed first page leaves bidList empty after the clear above, so the empty view is
            // shown.
            mBindView.recyclerView.setStateType(size == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
            if (pageIndex == 1) {
                // A fresh first page always starts at the top, even if the user had scrolled down.
                mBindView.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Exceptions are reported with the class name and a label instead of crashing the
            // screen.
            CrashReporter.reportException(getClass().getSimpleName() + "招标人脉-数据回调", e);
        }

    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public void fetchData() {
        reloadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.fragmentTenderingContacts;
    }

    @Override
    protected CompanyTenderContactPresenter getMPresenter() {
        return new CompanyTenderContactPresenter(this);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        reloadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        reloadFirstPage();
    }

    @Override
    protected void initData() {
        mBindView.recyclerView.setControlTouchEvent(true);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(ResourceIds.Colors.resIdPageBackground);
        mBindView.recyclerView.setRecyclerViewBackground(ResourceIds.Colors.resIdPageBackground);

        // The binder and the layout chooser both branch on permissionType, so a row's layout and
        // its bind method have to agree.
        adapter = new HeaderRecyclerAdapter<CompanyPhoneTenderingNetworkInfo.DataBean.ListBean>(mContext, bidList) {

            @Override
            public void convert(RecyclerViewHolder holder, boolean isFirstItem, CompanyPhoneTenderingNetworkInfo.DataBean.ListBean t, int position) {
                // A permissionType of zero or less means a normal contact row; any positive value
                // goes to the permission binder.
                if (t.getPermissionType() <= 0) {
                    bindNormalItem(holder, t);
                } else {
                    bindPermissionItem(holder, t);
                }
            }

            @Override
            public int getLayoutType(CompanyPhoneTenderingNetworkInfo.DataBean.ListBean t, int position) {
                if (t.getPermissionType() == 1) {
                    /*普通游客*/
                    return ResourceIds.Layouts.itemVisitorPrompt;
                }
                if (t.getPermissionType() == 2) {
                    /*未开通会员*/
                    return ResourceIds.Layouts.itemMemberPrompt;
                }
                return ResourceIds.Layouts.itemTenderingContact;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds an 8f spacing value between rows; the other arguments are left at -1 or 0.
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 8f, -1, 0));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.initRecycler();
        mBindView.recyclerView.setErrorViewBackgroundColor(ResourceIds.Colors.resIdContentBackground);
        mBindView.recyclerView.setControlRefreshPosition(true);
    }

    @Override
    protected void initView() {
        mBindView.recyclerView.setStateType(StateType.FIRST);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 without the first-load overlay.
        resetAndLoad();
    }
    public String getCompanyName() {
        return companyName;
    }

    @Override
    public void loadError(Object dataToken) {
        super.loadError(dataToken);
        // Ends any running refresh animation before the error view replaces the list; its retry
        // goes through retryOnError.
        mBindView.recyclerView.finishRefreshing();
        mBindView.recyclerView.showError(dataToken, this::retryOnError);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments in onCreate means companyId and companyName are set before the
        // first fetch in onResume.
        Bundle arguments = getArguments();
        if (arguments != null) {
            companyId = arguments.getString("companyId");
            companyName = arguments.getString("companyName");
        }
    }

    @Override
    public void onResume() {
        // Unlike the detail screen, fetchData runs before super.onResume. The finally block makes
        // sure the base class still resumes if fetching throws.
        try {
            if (isFirstLoad){
                fetchData();
                isFirstLoad = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            super.onResume();
        }
    }
}
