/*
 * Shows a paged, pull-to-refresh list of people's business-card contacts for one company, fetched
 * through CompanyPersonalContactPresenter for the companyId fragment argument. The presenter reads
 * the page index, page size and company id through the getters and returns each response to
 * showBusinessCard, which clears on page 1 and appends otherwise. Each contact row shows name,
 * phone, job title and a responsible-region text. formatResponsibleRegion builds that text from a
 * nested region tree, and the result is cached on the row bean. Rows with permissionType 1 or 2
 * become register or membership prompts. Page 1 is requested on first resume, pull, retry and
 * login-level or verification changes; onLoadMore only increments the page.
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
import com.zensavik.common.adapter.base.SpaceItemDecoration;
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
import com.zensavik.jsk.bean.CompanyPhoneBusinessCardInfo;
import com.zensavik.jsk.databinding.RecyclerV2Binding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyPersonalContactPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import presenter.CompanyPhoneBusinessCardContract;

/***********************************************************************************
 * 企业联系方式-个人名片认证
 ***********************************************************************************/
public class CompanyPhoneBusinessCardFragment extends BaseFragment<RecyclerV2Binding, CompanyPersonalContactPresenter> implements OnRefreshListener, OnLoadMoreListener, OnRefreshLoadMoreListener, CompanyPhoneBusinessCardContract.Presenter {

    /**
     * Read from the "companyId" argument in onCreate and null if there were no arguments; the
     * presenter receives it through getCompanyId.
     */
    public String companyId; // 企业id

    /**
     * The adapter wraps this same final list, so showBusinessCard mutates it in place and then
     * notifies.
     */
    private final List<CompanyPhoneBusinessCardInfo.DataBean.ListBean> dataList = new ArrayList<>(); // 数据源

    /**
     * Assigned in initData; the null check in showBusinessCard covers calls before that.
     */
    private HeaderRecyclerAdapter<CompanyPhoneBusinessCardInfo.DataBean.ListBean> adapter;

    // Presenter
    @Override
    protected CompanyPersonalContactPresenter getMPresenter() {
        return new CompanyPersonalContactPresenter(this);
    }

    // 布局
    @Override
    protected int getLayoutId() {
        return R.layout.frag_company_phone_business_card;
    }

    // 初始化
    @Override
    protected void initView() {
        // 状态页
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
    }

    // 初始化
    @Override
    protected void initData() {
        // 是否控制菜单可以点击
        mBindView.recyclerLayout.setControlTouchEvent(true);
        // 下拉刷新
        mBindView.recyclerLayout.setOnRefreshListener(this);
        // 上拉加载
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        // 是否可以下拉刷新
        mBindView.recyclerLayout.setEnableRefresh(true);
        // 是否可以上拉加载
        mBindView.recyclerLayout.setEnableLoadMore(true);
        // 是否可以底部自动加载
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 加载动画背景色
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.list_background);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.list_background);

        // 适配器
        adapter = new HeaderRecyclerAdapter<CompanyPhoneBusinessCardInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(CompanyPhoneBusinessCardInfo.DataBean.ListBean itemData, int position) {
                // permissionType 1 selects the register prompt, 2 the membership prompt, and any
                // other value the business-card layout; convert relies on the same split.
                if (itemData.getPermissionType() == 1) {
                    return R.layout.item_permission_register; // 注册用户可见
                } else if (itemData.getPermissionType() == 2) {
                    return R.layout.item_permission_vip; // 会员用户可见
                } else {
                    return R.layout.item_company_phone_business_card;
                }
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CompanyPhoneBusinessCardInfo.DataBean.ListBean bean, int position1) {
                // Non-positive types were given the card layout and positive types a prompt
                // layout, so the binder chosen here must match.
                if (bean.getPermissionType() <= 0) {
                    bindCardItem(holder, bean);
                } else {
                    bindPermissionButtons(holder, bean);
                }
            }
        };

        // 列表
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // 列表间距
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, 0));
        // 空显示
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        // 绑定适配器
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.initialize();
        // 页面错误背景
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.error_background);
        // 列表刷新位置
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Runs before the first onResume fetch, so the id is in place for the first request.
            companyId = bundle.getString("companyId");
        }
    }

    @Override
    public void onResume() {
        try {
            // Only the first resume fetches, via the inherited isFirstLoad flag. super.onResume is
            // in finally so it runs even if fetchData throws, and the exception is only printed.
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
        // Loading indicators stop before the error view is shown with onRetryClick as its retry
        // action.
        super.loadError(error);
        mBindView.recyclerLayout.finishLoad();
        mBindView.recyclerLayout.showErrorView(error, this::onRetryClick);
    }

    // 上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page must be incremented before the request, since the presenter reads it through
        // getPageIndex.
        pageIndex++;
        mPresenter.loadPersonalContact();
    }

    // 下拉
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull goes straight to page 1 and skips the FIRST state that reloadData sets.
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
        // The first-resume load shows the FIRST state and requests page 1.
        reloadData();
    }

    // 会员状态变更后，触发刷新接口
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Refetches from page 1 after a level change, so permission rows come from a fresh
        // response.
        reloadData();
    }

    // 验证状态变更后，触发刷新接口
    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // A verification change also triggers a full page-1 reload.
        reloadData();
    }

    // 联系个人名片
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showBusinessCard(CompanyPhoneBusinessCardInfo response) {
        try {
            // Only this response's item count; it is 0 for a non-success code, null data or a null
            // list.
            int size = 0;
            // 加载结束
            mBindView.recyclerLayout.finishLoad();
            // 首页刷新需要移除所有
            if (getPageIndex() == 1) {
                // On page 1 the list is emptied before the response is checked, so a failed first
                // page ends in the EMPTY state.
                dataList.clear();
            }
            // 数据渲染控制
            if (!ResponseCodeUtil.isSuccess(response.getCode())) { // 有错误
            } else { // 无错误
                // 加载成功
                CompanyPhoneBusinessCardInfo.DataBean responseBody = response.getData();
                if (responseBody != null) {
                    // 总数据
                    List<CompanyPhoneBusinessCardInfo.DataBean.ListBean> list = responseBody.getList();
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
            // The first argument ends paging when this page is short of the page size (e.g. 4
            // items against a size of 10 gives true). The third argument depends only on the total
            // row count: 2 rows give false and 3 or more give true.
            mBindView.recyclerLayout.updateLoadMoreState(size < getPageSize(), true, !(showSize < 3));
            // 如果没有数据，显示空状态
            mBindView.recyclerLayout.setStateType(showSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            // 数据改变，刷新数据
            if (adapter != null) {
                // A full notify covers both the page-1 replacement and appended pages.
                adapter.notifyDataSetChanged();
            }

            // 第一页滑动到顶部
            if (getPageIndex() == 1) {
                // Only the first page scrolls to the top; appended pages keep the position.
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Rendering exceptions are reported with the class name and a label and are not
            // rethrown.
            CrashReporter.reportException(getClass().getSimpleName() + "个人名片认证-数据回调", e);
        }
    }

    // 页面重试
    private void onRetryClick(View v) {
        // 点击重试
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            // Offline, retry only shows a toast; online, it reloads with the loading state.
            showToast(ResourceUtils.getString(R.string.network_unavailable));
        } else {
            reloadData();
        }
    }

    // 拨打电话
    private void onPhoneClick(CompanyPhoneBusinessCardInfo.DataBean.ListBean listBean, View view) {
        // 发起底层拨打电话
        if (!TextUtils.isEmpty(listBean.getPhone())) {
            // Null or empty phones are skipped; dialing here uses the fragment's context.
            PhoneUtils.call(getContext(), listBean.getPhone());
        }
    }

    // 立即注册
    private void onRegisterClick(View view) {
        // Logged-in users get a toast instead of the register screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        // 去注册
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    // 开通会员
    private void onVipClick(CompanyPhoneBusinessCardInfo.DataBean.ListBean listBean, View view) {
        // 会员链接
        Bundle bundle = Navigator.getInstance().newBundle();
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // This row's permissionTrigger goes to the membership web page as the type extra.
        bundle.putString("type", listBean.getPermissionTrigger());
        Navigator.getInstance().startActivityWithBundle(mContext, CommonAgentWeb.class, bundle);
    }

    // 第一页请求
    private void requestFirstPage() {
        // 页码
        pageIndex = 1;
        // 先去除加载组件
        mBindView.recyclerLayout.resetLoadMore(false, true);
        // 请求数据
        mPresenter.loadPersonalContact();
    }

    // 刷新数据
    private void reloadData() {
        // 状态页
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        // 发起请求
        requestFirstPage();
    }

    /**
     * Binds one contact card: name, phone and job title fall back to a dash when missing, and the
     * call button and region text are handled below.
     */
    private void bindCardItem(RecyclerViewHolder holder, CompanyPhoneBusinessCardInfo.DataBean.ListBean listBean) {
        // 姓名
        holder.setTextOrDash(R.id.user_name, listBean.getUserName());
        // 手机号
        holder.setTextOrDash(R.id.phone, listBean.getPhone());
        // 拨打电话
        holder.setViewVisibility(R.id.call_button, TextUtils.isEmpty(listBean.getPhone()) ? View.INVISIBLE : View.VISIBLE);
        // The call button is hidden with INVISIBLE, keeping its space, when there is no phone;
        // onPhoneClick also checks for an empty phone.
        holder.setOnClick(R.id.call_button, v -> onPhoneClick(listBean, v));
        // 职务
        holder.setTextOrDash(R.id.job_title, listBean.getJobTitle());
        // 负责地区
        if (TextUtils.isEmpty(listBean.getResponsibleRegion())) {
            // The region text is computed once and stored on the bean, so rebinding the same row
            // skips the tree walk. Both null and "" results are stored as "-", which is non-empty
            // and stops later recomputation.
            String responsibleRegion = formatResponsibleRegion(listBean.getResponsiblePlaceStr());
            listBean.setResponsibleRegion(TextUtils.isEmpty(responsibleRegion) ? "-" : responsibleRegion);
        }
        // Shows the cached text, which by now is either a formatted region or "-".
        holder.setTextOrDash(R.id.responsible_region, listBean.getResponsibleRegion());
    }

    private void bindPermissionButtons(RecyclerViewHolder holder, CompanyPhoneBusinessCardInfo.DataBean.ListBean listBean) {
        // Only types 1 and 2 bind; each sets the description, then wires its own button.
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

    /**
     * Turns a region tree of up to three levels into one label. Null or empty input gives null,
     * and a tree with no first-level labels gives "". Labels at each depth are collected into flat
     * lists across all branches, and the output depends only on those list sizes.
     */
    private String formatResponsibleRegion(List<CompanyPhoneBusinessCardInfo.DataBean.ListBean.ResponsiblePlaceStrBean> dataBeans) {
        if (dataBeans == null) {
            return null;
        }
        if (dataBeans.size() == 0) {
            return null;
        }
        try {
            List<String> names1 = new ArrayList<>();
            List<String> names2 = new ArrayList<>();
            List<String> names3 = new ArrayList<>();
            // Walks first-level nodes, their children and grandchildren; empty labels are skipped
            // and deeper levels are ignored.
            for (CompanyPhoneBusinessCardInfo.DataBean.ListBean.ResponsiblePlaceStrBean data1 : dataBeans) {
                // 第一层
                if (!TextUtils.isEmpty(data1.getLabel())) {
                    names1.add(data1.getLabel());
                }
                if (data1.getChildren() != null && data1.getChildren().size() > 0) {
                    for (CompanyPhoneBusinessCardInfo.DataBean.ListBean.ResponsiblePlaceStrBean data2 : data1.getChildren()) {
                        // 第二层
                        if (!TextUtils.isEmpty(data2.getLabel())) {
                            names2.add(data2.getLabel());
                        }
                        if (data2.getChildren() != null && data2.getChildren().size() > 0) {
                            for (CompanyPhoneBusinessCardInfo.DataBean.ListBean.ResponsiblePlaceStrBean data3 : data2.getChildren()) {
                                // 第三层
                                if (!TextUtils.isEmpty(data3.getLabel())) {
                                    names3.add(data3.getLabel());
                                }
                            }
                        }
                    }
                }
            }
            // No usable first-level label gives an empty string, which the caller shows as "-".
            if (names1.size() == 0) {
                return "";
            } else {
                // With one first-level label A: no second-level labels gives A. One second-level
                // label B gives A-B-C with exactly one third-level label C, and A-B with none.
                // More labels at either depth give A plus 等多个地区.
                if (names1.size() == 1) {
                    if (names2.size() == 0) {
                        return names1.get(0);
                    } else {
                        if (names2.size() == 1) {
                            if (names3.size() == 1) {
                                return names1.get(0) + "-" + names2.get(0) + "-" + names3.get(0);
                            } else if (names3.size() > 1) {
                                return names1.get(0) + "等多个地区";
                            } else {
                                return names1.get(0) + "-" + names2.get(0);
                            }
                        } else {
                            // Two or more second-level labels under a single first-level label
                            // collapse to the first-level name plus 等多个地区.
                            return names1.get(0) + "等多个地区";
                        }
                    }
                } else {
                    // Two or more first-level labels are all listed, joined by 、 and followed by
                    // 等多个地区; for A and B this gives A、B等多个地区.
                    return TextUtils.join("、", names1) + "等多个地区";
                }
            }
        } catch (Exception e) {
            // Any exception while walking the tree is printed and yields null, which the caller
            // turns into "-".
            e.printStackTrace();
            return null;
        }
    }
}
