/*
 * Shows the paged results of a certificate-expiry query, built from filters passed in the
 * launching intent's bundle. initBundle copies those filters into queryParams, which getRows hands
 * to the presenter contract together with getPageIndex and getPageSize. initData sets up the list
 * and calls reload(true), which asks the presenter for page 1 through showPage. onPermissionResult
 * stores the row limit, trigger and description and caps the page size, while
 * onCertificateSelected replaces dataList on page 1 and appends to it on later pages. Once the
 * shown rows reach the limit, a permission row asking for login or membership is appended and
 * load-more is switched off.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseDialogComponent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.QueryCertificateBecomeDueInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import com.zensavik.jsk.databinding.RecyclerTitleBinding3;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.query.presenter.CertificateQueryPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract2.CertificateBecomeDueContract;

import shape.meng.com.shape.TextShape;

/**
 * 证书到期查询-结果
 */
public class QueryCertificateBecomeDueResultsActivity extends BaseActivity<RecyclerTitleBinding3, CertificateQueryPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, CertificateBecomeDueContract.CertificateBecomeDuePresenter, View.OnClickListener {

    /**
     * 筛选条件
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Row limit from the permission response. It stays 0 until onPermissionResult sets it, and
     * addPermissionItem compares the current row count against it.
     */
    private int maxDataSize;
    /**
     * Permission trigger from the same response. When it is empty no permission row is added. The
     * value "LOGIN" picks the login row, and any other non-empty value picks the membership row.
     */
    private String trigger;
    /**
     * Text shown on the permission row that addPermissionItem builds.
     */
    private String describe;
    /**
     * Main list adapter over dataList. The same list also receives the appended permission row, so
     * the adapter always renders exactly what dataList holds.
     */
    private HeaderRecyclerAdapter<QueryCertificateBecomeDueInfo.DataBean.ListBean> adapter;
    /**
     * 数据
     */
    private final List<QueryCertificateBecomeDueInfo.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * The register list for the "more" dialog, kept here because the dialog's content binding
     * reads it from this field rather than taking it as a parameter.
     */
    private List<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean> registers;

    @Override
    protected CertificateQueryPresenter getMPresenter() {
        // The presenter is built with this activity as its view, so the contract callbacks and
        // getters below are how the two sides exchange data.
        return new CertificateQueryPresenter(this);
    }

    @Override
    public HashMap<String, Object> getRows() {
        // Returns the live map itself, not a copy, so filters loaded by initBundle are what the
        // query sends.
        return queryParams;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Advances the inherited page counter before requesting. onCertificateSelected then
        // appends, because only page 1 clears dataList.
        pageIndex++;
        mPresenter.setLoading(false);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        // pageSize starts from its inherited value and is overwritten in onPermissionResult.
        return pageSize;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_query_certificate_become_due_results;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        /* 登录状态数据刷新 */
        reload(true);
    }

    @Override
    protected void getVerificationRefresh(int statusBarHight) {
        super.getVerificationRefresh(statusBarHight);
        /* 认证数据刷新 */
        reload(true);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // When the intent or its "actionBundleFlag" bundle is missing, nothing here runs and
        // queryParams keeps its earlier contents.
        Intent intent = getIntent();
        if (null != intent) {
            Bundle actionBundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (null != actionBundleFlag) {
                // Old filters are dropped only when the launching intent carries the bundle. The
                // "queryMap" entry must be a SerializableMapList, or the cast throws. An empty or
                // null map leaves no filters.
                queryParams.clear();
                Serializable serializable = actionBundleFlag.getSerializable("queryMap");
                if (null != serializable) {
                    HashMap<String, Object> hashMap = ((SerializableMapList) serializable).getHashMap();
                    if (null != hashMap && hashMap.size() > 0) {
                        queryParams.putAll(hashMap);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {

        /* 初始化刷新，上拉加载 */
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.color_loading_bg);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.color_page_bg);

        // Picks the row layout by permissionType: 1 gives the login prompt, 2 gives the membership
        // prompt, and anything else gives a normal certificate row.
        adapter = new HeaderRecyclerAdapter<QueryCertificateBecomeDueInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(QueryCertificateBecomeDueInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() == 1) {
                    return R.layout.item_permission_login;
                } else if (item.getPermissionType() == 2) {
                    return R.layout.item_permission_member;
                } else {
                    return R.layout.item_query_certificate_become_due;
                }
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, final QueryCertificateBecomeDueInfo.DataBean.ListBean item, final int position) {
                /* 分隔线 */
                holder.setViewVisibility(R.id.view_divider, position == 0 ? View.GONE : View.VISIBLE);
                // Ordinary data rows keep permissionType at 0 or below. Only the rows built by
                // addPermissionItem carry 1 or 2.
                if (item.getPermissionType() <= 0) {
                    bindItem(holder, item);
                } else {
                    bindPermissionItem(holder, item);
                }
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.h(EmptyView.EmptyType.NO_NEW_DATA_RESET_CONDITION, "暂无此类数据", this);
        //设置适配器
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.q();
        //加载错误时的背景色
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.color_loading_bg);
        /* 设置错误和加载中位置 */
        mBindView.recyclerLayout.setControlRefreshPosition(true);

        // The first load goes through showPage(1) rather than a plain page request, so permission
        // data is fetched along with the first page.
        reload(true);
    }

    @Override
    protected void initView() {
        mBindView.headerView.text.setText("查询结果");
        // Both the left icon and the title route to onClick, which only finishes the activity when
        // the view id matches.
        mBindView.headerView.iconA.setOnClickListener(this);
        mBindView.headerView.text.setOnClickListener(this);
        mBindView.headerView.iconB.setVisibility(View.GONE);
        mBindView.headerView.iconB.setImageResource(R.drawable.ic_header_right);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 with setLoading and does not call showPage, so the stored
        // limit, trigger and description are kept.
        refreshList();
    }

    /**
     * @param flag 操作标识：1为重新拉取数据
     */
    @Override
    public void onPermissionResult(PermissionQueryResultInfo info, int flag) {
        try {
            // The whole callback is wrapped so that an exception, including a null info, is
            // reported rather than thrown into the caller.
            mBindView.recyclerLayout.z();
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                PermissionQueryResultInfo.DataBean data = info.getData();
                if (null == data) {
                    /* 数据异常 */
                } else {
                    PermissionQueryResultInfo.DataBean.PageBean page = data.getPage();
                    if (page == null){
                        /* 数据异常 */
                    } else {
                        // Keeps the limit fields for addPermissionItem. The page size is the limit
                        // clamped to at most 10, and a limit of 0 or below counts as 10. For
                        // example, a limit of 0 gives 10, a limit of 5 gives 5, and a limit of 25
                        // gives 10.
                        maxDataSize = page.getMaxDataSize();
                        trigger = page.getTrigger();
                        describe = page.getDescribe();
                        /* 最多每次只能加载10条信息 */
                        pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
                    }
                }
                // Flag 1 resets to page 1 and requests the data through setLoading(false), now
                // using the updated pageSize. This happens even when data or page was null, in
                // which case the previous limits are kept.
                if (flag == 1) {
                    reload(false);
                }
            } else {
                // On a failed code the server message is shown and the list switches to the error
                // state, whose retry calls onRetryClick.
                showToast(info.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Clears the header count to 0 before showing the error, so a stale total is not left on
        // screen.
        showTotalCount(0);
        mBindView.recyclerLayout.z();
        mBindView.recyclerLayout.f(error, this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return R.color.color_page_bg;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCertificateSelected(QueryCertificateBecomeDueInfo info) {
        try {
            mBindView.recyclerLayout.z();
            // Page 1 replaces earlier rows, including any permission row added before. Later pages
            // keep the current rows and add to them.
            if (getPageIndex() == 1) {
                dataList.clear();
            }

            // size counts only the rows in this response, while total below counts everything
            // shown. A null info or a failed code leaves size at 0 and adds nothing.
            int size = 0;

            if (null != info && ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                QueryCertificateBecomeDueInfo.DataBean data = info.getData();
                if (null != data) {
                    showTotalCount(data.getTotalCount());
                    List<QueryCertificateBecomeDueInfo.DataBean.ListBean> list = data.getList();
                    if (null != list) {
                        size = list.size();
                        if (size > 0) {
                            dataList.addAll(list);
                        }
                    }
                }
            }

            int total = dataList.size();
            // The first flag is true when this page came back short, for example 7 rows with a
            // page size of 10. The last flag is true once at least 4 rows are shown.
            mBindView.recyclerLayout.y(size < getPageSize(), true, total >= 4);
            mBindView.recyclerLayout.setStateType(total == 0 ? StateType.EMPTY : StateType.NORMAL);

            // Called after total is taken, so the permission row is not counted toward the empty
            // check or the limit comparison.
            addPermissionItem(total);

            if (null != adapter) {
                // The whole data set is refreshed because rows may have been cleared, appended and
                // followed by a permission row in one pass.
                adapter.notifyDataSetChanged();
            }

            if (getPageIndex() == 1) {
                mBindView.recyclerLayout.A(0);
            }
        } catch (Exception e) {
            // Errors are reported under a fixed label and the list is left as it was at the point
            // of failure.
            CrashReporter.reportException("查询到期-结果列表-数据回调", e);
        }
    }

    /**
     * 填充列表项数据
     */
    private void bindItem(RecyclerViewHolder holder, QueryCertificateBecomeDueInfo.DataBean.ListBean model) {
        // The avatar badge gets the row's background colour and the surname text.
        TextShape textView = holder.getView(R.id.tv_surname);
        textView.setSolidColor(ResourceUtils.getColor(model.getBgColorId()));
        if (TextUtils.isEmpty(model.getSurname())) {
            // A missing surname falls back to the first character of the name and is written back
            // to the model, so later binds reuse it. For example, "Zhang" gives "Z", and an empty
            // name gives "".
            model.setSurname(TextUtils.isEmpty(model.getName()) ? "" : model.getName().substring(0, 1));
        }
        textView.setText(model.getSurname());
        holder.setHtmlContent(R.id.tv_name, model.getName());
        holder.setTextOrDash(R.id.tv_company_name, model.getEname());
        holder.setOnClick(R.id.ll_company, v -> onCompanyClick(model, v));
        List<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean> registers = model.getRegisters();
        // The register block is hidden for a null or empty list.
        if (null == registers || registers.size() <= 0) {
            holder.setViewVisibility(R.id.ll_registers, View.GONE);
        } else {
            holder.setViewVisibility(R.id.ll_registers, View.VISIBLE);
            int size = registers.size();
            // The "more" link appears only above 3 registers, matching the 3-row cap in
            // setupRegisterRecycler. For example, 5 registers show 3 rows plus the link, and the
            // link opens all 5 in a dialog.
            holder.setViewVisibility(R.id.tv_more_registers, size <= 3 ? View.GONE : View.VISIBLE);
            RecyclerView view = holder.getView(R.id.rv_registers);
            setupRegisterRecycler(view, registers);
            if (size > 3) {
                holder.setOnClick(R.id.tv_more_registers, v -> onMoreRegistersClick(registers, v));
            }
        }
        // The staff area opens the person's details through openStaffDetails, which checks the
        // network and the staff id first.
        holder.setOnClick(R.id.ll_staff, v -> onStaffClick(model, v));
    }

    /**
     * 填充权限项数据
     */
    private void bindPermissionItem(RecyclerViewHolder holder, QueryCertificateBecomeDueInfo.DataBean.ListBean model) {
        // Both permission types show the same description. Type 1 wires the login button and type
        // 2 wires the membership button, which passes the row's trigger on.
        if (model.getPermissionType() == 1) {
            holder.setText3(R.id.tv_permission_describe, model.getPermissionDescribe());
            holder.setOnClick(R.id.tv_login, this::onLoginClick);
        }
        if (model.getPermissionType() == 2) {
            holder.setText3(R.id.tv_permission_describe, model.getPermissionDescribe());
            holder.setOnClick(R.id.tv_open_member, v -> onMemberClick(model, v));
        }
    }

    /**
     * 添加权限提高项
     *
     * @param size 当前数据总数量
     */
    private void addPermissionItem(int size) {
        // A row is added only when at least one data row is shown, a trigger exists, and the count
        // has reached the limit. For example, with a limit of 20, a trigger of "VIP" and 20 rows
        // loaded, a type 2 row is appended. With 19 rows loaded, nothing is added.
        if (size > 0 && !TextUtils.isEmpty(trigger) && size >= maxDataSize) {
            QueryCertificateBecomeDueInfo.DataBean.ListBean listBean = new QueryCertificateBecomeDueInfo.DataBean.ListBean();
            listBean.setPermissionType("LOGIN".equals(trigger) ? 1 : 2);
            listBean.setPermissionTrigger(trigger);
            listBean.setPermissionDescribe(describe);
            dataList.add(listBean);
            mBindView.recyclerLayout.x(false, false);
            // Turning off load-more stops further pages after the prompt row, so it stays last in
            // the list.
            mBindView.recyclerLayout.setEnableLoadMore(false);
        }
    }

    //公司名称
    private void onCompanyClick(QueryCertificateBecomeDueInfo.DataBean.ListBean model, View view) {
        // A company id of 0 or below means there is no company page, so the tap is ignored.
        if (model.getJskEid() <= 0) {
            return;
        }

        openCompanyDetails(String.valueOf(model.getJskEid()));
    }

    //公司名称-更多资质
    private void onMoreRegistersClick(List<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean> registers, View view) {
        showRegistersDialog(registers);
    }

    //姓名
    private void onStaffClick(QueryCertificateBecomeDueInfo.DataBean.ListBean model, View view) {
        // The staff id is passed through unchecked here. openStaffDetails handles an empty id.
        openStaffDetails(model.getStaffId());
    }
    
    private void onRetryClick(View view){
        // Without a network connection the retry only shows a toast and the current state stays on
        // screen.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }

        reload(true);
    }

    private void onLoginClick(View view) {
        // An already logged-in user gets a toast instead of being sent to registration.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }

        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    private void onMemberClick(QueryCertificateBecomeDueInfo.DataBean.ListBean model, View view) {
        // Opens the membership page in the web activity with the row's trigger as "type".
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://app.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", model.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    private void reload(boolean loadFirstPage) {
        // When the binding is not set yet, a refresh callback arriving at that point does nothing.
        if (null == mBindView) {
            return;
        }
        showTotalCount(0);
        // Resets the header count, the list state and the page to 1 before either request path
        // runs.
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        // true runs the combined permission and first-page request. false requests the data only,
        // as onPermissionResult does after the limits have been applied.
        if (loadFirstPage) {
            requestFirstPage();
        } else {
            mPresenter.setLoading(false);
        }
    }

    private void requestFirstPage() {
        /* 首页获取权限 和  查询数据 */
        mPresenter.showPage(1);
    }

    private void refreshList() {
        // Resets to page 1 so onCertificateSelected clears and replaces the list.
        pageIndex = 1;
        mBindView.recyclerLayout.x(false, true);
        mPresenter.setLoading(false);
    }

    /**
     * 更多资质dialog页面
     */
    private BaseDialogComponent dialog;

    private void showRegistersDialog(List<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean> registers) {
        // Stored before the dialog is shown, because the dialog reads this field when it binds its
        // content.
        this.registers = registers;
        // The dialog object is created once and reused for later taps on any row, and each show
        // passes the current register list through the field.
        if (null == dialog) {
            dialog = new BaseDialogComponent() {
                @Override
                public void bindContent(View view) {
                    // Bottom padding equal to the status bar height is added under the dialog
                    // content.
                    view.findViewById(R.id.ll_dialog_content).setPadding(0, 0, 0, ScreenUtil.getStatusBarHeight());
                    view.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));
                    RecyclerView registerRecyclerView = view.findViewById(R.id.rv_registers);
                    setupRegisterList(registerRecyclerView);
                }

                private void onCloseClick(View v) {
                    dismiss();
                }
            };
        }
        // Shows the dialog with the more-registers layout.
        dialog.show(getContext(), R.layout.dialog_more_registers, false, false);
    }

    /**
     * 列表
     */
    private void setupRegisterList(RecyclerView view) {
        // Unlike the inline list, this adapter sets no fixed item count, so the dialog lists every
        // register.
        if (null != view) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            view.setLayoutManager(layoutManager);
            view.setAdapter(new HeaderRecyclerAdapter<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean>(getContext(), registers) {
                @Override
                public int getLayoutType(QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean item, int position) {
                    return R.layout.item_certificate_register;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean selected, QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean item, int position) {
                    holder.setViewVisibility(R.id.view_divider, position == 0 ? View.GONE : View.VISIBLE);
                    // Builds a missing certificate name and caches it on the item. With both parts
                    // present it is "type-specialty". With one part it is that part, and the
                    // specialty wins when it was assigned second. With neither part it stays
                    // empty.
                    if (TextUtils.isEmpty(item.getCertificateName())) {
                        if (TextUtils.isEmpty(item.getRegisterType()) || TextUtils.isEmpty(item.getSpecialty())) {
                            if (!TextUtils.isEmpty(item.getRegisterType())) {
                                item.setCertificateName(item.getRegisterType());
                            }
                            if (!TextUtils.isEmpty(item.getSpecialty())) {
                                item.setCertificateName(item.getSpecialty());
                            }
                        } else {
                            item.setCertificateName(item.getRegisterType() + "-" + item.getSpecialty());
                        }
                    }
                    holder.setTextOrDash(R.id.tv_name, item.getCertificateName());
                    TextShape view = holder.getView(R.id.tv_valid_day);
                    // A validity of 0 or fewer days shows as expired and uses the expired colours.
                    // For example, 30 shows "30天后到期".
                    view.setText(item.getValidDay() <= 0 ? "已到期" : item.getValidDay() + "天后到期");
                    view.setSolidColor(ResourceUtils.getColor(item.getValidDay() <= 0 ? R.color.color_expired_bg : R.color.color_valid_bg));
                    view.setTextColor(ResourceUtils.getColor(item.getValidDay() <= 0 ? R.color.color_expired_text : R.color.color_valid_text));
                }
            });
        }
    }


    /**
     * 列表-公司名称-资质
     */
    private void setupRegisterRecycler(RecyclerView view, List<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean> list) {
        // The same row binding as the dialog list, but the item count is capped for the inline
        // preview.
        if (null != view) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            view.setLayoutManager(layoutManager);

            HeaderRecyclerAdapter<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean> registerAdapter = new HeaderRecyclerAdapter<QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean>(getContext(), list) {
                @Override
                public int getLayoutType(QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean item, int position) {
                    return R.layout.item_certificate_register;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean selected, QueryCertificateBecomeDueInfo.DataBean.ListBean.RegistersBean item, int position) {
                    holder.setViewVisibility(R.id.view_divider, position == 0 ? View.GONE : View.VISIBLE);

                    // Same name derivation as the dialog list. Because the result is cached on the
                    // item, whichever list binds the item first fixes the name for both.
                    if (TextUtils.isEmpty(item.getCertificateName())) {
                        if (TextUtils.isEmpty(item.getRegisterType()) || TextUtils.isEmpty(item.getSpecialty())) {
                            if (!TextUtils.isEmpty(item.getRegisterType())) {
                                item.setCertificateName(item.getRegisterType());
                            }
                            if (!TextUtils.isEmpty(item.getSpecialty())) {
                                item.setCertificateName(item.getSpecialty());
                            }
                        } else {
                            item.setCertificateName(item.getRegisterType() + "-" + item.getSpecialty());
                        }
                    }

                    holder.setTextOrDash(R.id.tv_name, item.getCertificateName());
                    TextShape view = holder.getView(R.id.tv_valid_day);
                    view.setText(item.getValidDay() <= 0 ? "已到期" : item.getValidDay() + "天后到期");
                    view.setSolidColor(ResourceUtils.getColor(item.getValidDay() <= 0 ? R.color.color_expired_bg : R.color.color_valid_bg));
                    view.setTextColor(ResourceUtils.getColor(item.getValidDay() <= 0 ? R.color.color_expired_text : R.color.color_valid_text));
                }
            };
            // Shows at most 3 registers. For example, a list of 2 shows 2 rows and a list of 7
            // shows 3.
            registerAdapter.setFixedItemCount(Math.min(list.size(), 3));
            view.setAdapter(registerAdapter);
        }
    }

    /**
     * Writes the total count as HTML. The number is grey at 0 or below and blue otherwise. For
     * example, 12 becomes "共 <font color='#0081FF'>12</font> 条数据".
     */
    private void showTotalCount(int size) {
        if (null == mBindView) {
            return;
        }
        mBindView.emptyText.setText(Html.fromHtml(new StringBuilder().append("共 <font color='")
                .append(size <= 0 ? "#999999" : "#0081FF")
                .append("'>")
                .append(size)
                .append("</font> 条数据")
                .toString()));
    }

    @Override
    public void onClick(View view) {
        // Finishes only for these two view ids, and any other click routed here does nothing.
        if (view.getId() == R.id.image_text_first_image || view.getId() == R.id.image_text_label) {
            finish();
        }
    }

    /**
     * 进入公司详情
     *
     * @param pid 公司ID
     */
    private void openCompanyDetails(String pid) {
        // The network check runs before navigation, so an offline tap only shows a toast.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", pid);
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    private void openStaffDetails(String id) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }

        // The id is checked after the network check, so an offline tap on a person without an id
        // shows the network message.
        if (TextUtils.isEmpty(id)) {
            showToast("暂无该人员详情");
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("staffId", id);
        bundle.putString("path", "https://app.example/pages/personnel/components/detail");
        bundle.putString("title", "人员详情");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it does not remain showing after the activity is
        // destroyed.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
