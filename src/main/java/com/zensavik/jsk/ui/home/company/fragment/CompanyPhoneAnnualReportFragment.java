/*
 * Shows a paged, pull-to-refresh list of one company's annual-report phone numbers, fetched
 * through CompanyAnnualContactPresenter for the companyId fragment argument. The presenter reads
 * the page number, page size and company id back through the getters, then hands the response to
 * showAnnualReport. That method clears the list on page 1 and appends on later pages. Rows whose
 * permissionType is 1 or 2 render as register or membership prompts instead of numbers. The first
 * fetch runs on the first onResume; pull, retry and login-level or verification changes restart
 * from page 1, while onLoadMore only advances the page.
 */
package com.zensavik.jsk.ui.home.company.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CompanyPhoneAnnualReportInfo;
import com.zensavik.jsk.databinding.RecyclerTitleBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyAnnualContactPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import presenter.CompanyPhoneAnnualReportContract;

/***********************************************************************************
 * 企业联系方式-年报电话
 ***********************************************************************************/
public class CompanyPhoneAnnualReportFragment extends BaseFragment<RecyclerTitleBinding, CompanyAnnualContactPresenter> implements OnRefreshListener, OnLoadMoreListener, OnRefreshLoadMoreListener, CompanyPhoneAnnualReportContract.Presenter, View.OnClickListener {

    /**
     * Set in onCreate from the "companyId" argument and stays null when no arguments were given;
     * the presenter receives it as-is through getCompanyId.
     */
    public String companyId; // 企业id

    /**
     * The adapter is built on this same final instance, so showAnnualReport clears and appends to
     * it in place and then notifies the adapter rather than swapping lists.
     */
    private final List<CompanyPhoneAnnualReportInfo.DataBean.ListBean> dataList = new ArrayList<>(); // 数据源

    /**
     * Created in initData and null before that, which is why showAnnualReport checks it before
     * notifying.
     */
    private HeaderRecyclerAdapter<CompanyPhoneAnnualReportInfo.DataBean.ListBean> adapter;


    // 拨打客服电话
    @Override
    public void onClick(View v) {
        // Only the view with id service_phone starts the call; any other view routing clicks here
        // does nothing.
        if (v.getId() == R.id.service_phone) {
            PhoneUtils.call(getActivity(), "400-000-0000");
        }
    }

    // Presenter
    @Override
    protected CompanyAnnualContactPresenter getMPresenter() {
        return new CompanyAnnualContactPresenter(this);
    }

    // 布局
    @Override
    protected int getLayoutId() {
        return R.layout.frag_company_phone_annual_report;
    }

    // 初始化
    @Override
    protected void initView() {
        // 状态页
        mBindView.recyclerView.setStateType(StateType.FIRST);
        mBindView.emptyText.setOnClickListener(this);
    }

    // 初始化
    @Override
    protected void initData() {
        // 是否控制菜单可以点击
        mBindView.recyclerView.setControlTouchEvent(true);
        // 下拉刷新
        mBindView.recyclerView.setOnRefreshListener(this);
        // 上拉加载
        mBindView.recyclerView.setOnLoadMoreListener(this);
        // 是否可以下拉刷新
        mBindView.recyclerView.setEnableRefresh(true);
        // 是否可以上拉加载
        mBindView.recyclerView.setEnableLoadMore(true);
        // 是否可以底部自动加载
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        // 加载动画背景色
        mBindView.recyclerView.setLoadingViewBackground(R.color.list_background);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.list_background);

        // 适配器
        adapter = new HeaderRecyclerAdapter<CompanyPhoneAnnualReportInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(CompanyPhoneAnnualReportInfo.DataBean.ListBean itemData, int position) {
                // Layout by permissionType: 1 gives the register prompt, 2 the membership prompt,
                // and any other value gives the phone row; convert must stay consistent so each
                // holder is bound against views its layout contains.
                if (itemData.getPermissionType() == 1) {
                    return R.layout.item_permission_register; // 注册用户可见
                } else if (itemData.getPermissionType() == 2) {
                    return R.layout.item_permission_vip; // 会员用户可见
                } else {
                    return R.layout.item_company_phone_annual_report;
                }
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CompanyPhoneAnnualReportInfo.DataBean.ListBean bean, int position1) {
                // Mirrors getLayoutType: non-positive types have the phone-row layout, positive
                // types a prompt layout.
                if (bean.getPermissionType() <= 0) {
                    bindContentItem(holder, bean);
                } else {
                    bindPermissionButtons(holder, bean);
                }
            }
        };

        // 列表
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 空显示
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        // 绑定适配器
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.initialize();
        // 页面错误背景
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.error_background);
        // 列表刷新位置
        mBindView.recyclerView.setControlRefreshPosition(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // onCreate runs before the first onResume fetch, so getCompanyId already has the value
            // when the presenter first asks.
            companyId = bundle.getString("companyId");
        }
    }

    @Override
    public void onResume() {
        try {
            // The inherited isFirstLoad flag limits the automatic fetch to the first resume, and
            // later resumes keep the current list. super.onResume sits in finally so the lifecycle
            // call still happens if fetching throws; the exception is only printed.
            if (isFirstLoad) {
                fetchData();
                isFirstLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onResume();
        }
    }

    // 加载失败
    @Override
    public void loadError(Object error) {
        // The refresh and load-more indicators are stopped before the error view replaces the
        // list; its retry goes to onRetryClick.
        super.loadError(error);
        mBindView.recyclerView.finishLoad();
        mBindView.recyclerView.showErrorView(error, this::onRetryClick);
    }

    // 上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment must precede the request because the presenter reads the page back through
        // getPageIndex.
        pageIndex++;
        mPresenter.loadAnnualContact();
    }

    // 下拉
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Unlike reloadData, a pull restarts at page 1 without switching the list to the FIRST
        // loading state.
        requestFirstPage();
    }

    // 【网络请求】-当前页码
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    // 【网络请求】-单页显示条数
    @Override
    public int getPageSize() {
        return pageSize;
    }

    // 【网络请求】-企业id
    @Override
    public String getCompanyId() {
        return companyId;
    }

    // 数据请求
    @Override
    public void fetchData() {
        // Used for the first-resume load: shows the FIRST state, then requests page 1.
        reloadData();
    }

    // 会员状态变更后，触发刷新接口
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A level change refetches from page 1, so permission prompts and numbers are rebuilt from
        // a fresh response.
        reloadData();
    }

    // 验证状态变更后，触发刷新接口
    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        reloadData();
    }

    // 联系年报电话
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showAnnualReport(CompanyPhoneAnnualReportInfo response) {
        try {
            // Counts only this response's items; it stays 0 when the code is not a success, or the
            // data or its list is null.
            int size = 0;
            // 加载结束
            mBindView.recyclerView.finishLoad();
            // 首页刷新需要移除所有
            if (getPageIndex() == 1) {
                // Clearing happens before the response is checked, so a failed or empty page-1
                // response leaves the list empty and the EMPTY state shows.
                dataList.clear();
            }
            // 数据渲染控制
            if (!ResponseCodeUtil.isSuccess(response.getCode())) { // 有错误
            } else { // 无错误
                // 加载成功
                CompanyPhoneAnnualReportInfo.DataBean responseBody = response.getData();
                if (responseBody != null) {
                    // 总数据
                    List<CompanyPhoneAnnualReportInfo.DataBean.ListBean> list = responseBody.getList();
                    if (list != null) {
                        size = list.size();
                        if (size > 0) {
                            dataList.addAll(list);
                        }
                    }
                }
            }

            // 总共显示的数量
            int showSize = dataList.size();
            // The first argument marks the end of paging when this page came back short: with a
            // page size of 20, a page of 7 gives true, while a full page of 20 gives false. The
            // third argument is true once the whole list holds at least one page's worth of rows.
            mBindView.recyclerView.updateLoadMoreState(size < getPageSize(), true, !(showSize < getPageSize()));
            // 如果没有数据，显示空状态
            mBindView.recyclerView.setStateType(showSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // 数据改变，刷新数据
            if (adapter != null) {
                // A whole-list notify covers both cases, because page 1 replaces every row and
                // later pages append.
                adapter.notifyDataSetChanged();
            }

            // 第一页滑动到顶部
            if (getPageIndex() == 1) {
                // Only page 1 jumps to the top, so load-more pages keep the user's scroll
                // position.
                mBindView.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            // A rendering exception is reported with the class name and a label and is not
            // rethrown; the UI keeps whatever state it had reached.
            CrashReporter.reportException(getClass().getSimpleName() + "年报电话-数据回调", e);
        }
    }

    // 页面重试
    private void onRetryClick(View v) {
        // 点击重试
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            // Without a network the error view stays and only a toast appears; otherwise the full
            // reload shows the loading state first.
            showToast(ResourceUtils.getString(R.string.network_unavailable));
        } else {
            reloadData();
        }
    }

    // 拨打电话
    private void onPhoneClick(CompanyPhoneAnnualReportInfo.DataBean.ListBean listBean, View view) {
        // 发起底层拨打电话
        if (!TextUtils.isEmpty(listBean.getPhoneNumber())) {
            // Null or empty numbers are ignored; the dial request uses the host activity.
            PhoneUtils.call(getActivity(), listBean.getPhoneNumber());
        }
    }

    // 立即注册
    private void onRegisterClick(View view) {
        // A logged-in user only gets a toast; the register screen opens only for guests.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        // 去注册
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    // 开通会员
    private void onVipClick(CompanyPhoneAnnualReportInfo.DataBean.ListBean listBean, View view) {
        // 会员链接
        Bundle bundle = Navigator.getInstance().newBundle();
        // The membership web page gets path and title extras, plus this row's permissionTrigger as
        // the type extra.
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", listBean.getPermissionTrigger());
        Navigator.getInstance().startActivityWithBundle(mContext, CommonAgentWeb.class, bundle);
    }

    // 第一页请求
    private void requestFirstPage() {
        // 页码
        pageIndex = 1;
        // 先去除加载组件
        mBindView.recyclerView.resetLoadMore(false, true);
        // 请求数据
        mPresenter.loadAnnualContact();
    }

    // 刷新数据
    private void reloadData() {
        // 状态页
        mBindView.recyclerView.setStateType(StateType.FIRST);
        // 发起请求
        requestFirstPage();
    }

    /**
     * Binds a phone row. A missing number shows as a dash, and the year gets the 年报 suffix only
     * when present (a year Y becomes Y年报, and an empty year shows blank). Tapping the number dials
     * it.
     */
    private void bindContentItem(RecyclerViewHolder holder, CompanyPhoneAnnualReportInfo.DataBean.ListBean listBean) {
        // 人员电话
        holder.setTextOrDash(R.id.phone_number, listBean.getPhoneNumber());
        // 人员年份
        holder.setText(R.id.report_year, TextUtils.isEmpty(listBean.getYear()) ? "" : listBean.getYear() + "年报");
        // 拨打电话
        holder.setOnClick(R.id.phone_number, v -> onPhoneClick(listBean, v));
    }

    private void bindPermissionButtons(RecyclerViewHolder holder, CompanyPhoneAnnualReportInfo.DataBean.ListBean listBean) {
        // Only types 1 and 2 bind anything. Both fill the description; type 1 wires the register
        // button, and type 2 wires the membership button with this row's trigger.
        if (listBean.getPermissionType() == 1) {
            // 描述
            holder.setText(R.id.permission_describe, listBean.getPermissionDescribe());
            // 去注册
            holder.setOnClick(R.id.register_button, this::onRegisterClick);
        }
        if (listBean.getPermissionType() == 2) {
            // 描述
            holder.setText(R.id.permission_describe, listBean.getPermissionDescribe());
            // 开通会员
            holder.setOnClick(R.id.vip_button, v -> onVipClick(listBean, v));
        }
    }
}
