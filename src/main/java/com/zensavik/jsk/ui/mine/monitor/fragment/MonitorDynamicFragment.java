/*
 * Shows a paged list of monitoring dynamic records with three filter popups (a two-level type
 * menu, a risk level list and a date range), all limited by permission data. A full reload starts
 * at requestData(true), which shows the loading view and calls onPageLoaded(1). handlePermission
 * stores the filter options and page limits, caps pageSize at 10, and for source 1 resets the
 * filters and asks the presenter for the list. queryMonitorDynamicList merges each page into
 * records and may append one permission prompt row. The presenter reads the filter fields back
 * through the getters, and each popup's open flag is cleared 200 ms after dismissal by
 * PopupHandler.
 */
package com.zensavik.jsk.ui.mine.monitor.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.BaseTwoLevelPopup;
import com.zensavik.common.components.DatePickerPopup2;
import com.zensavik.common.components.MultipleChoicePopup3;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.BaseTwoLevelSingleSelectionInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.MonitorDynamicListInfo;
import com.zensavik.jsk.bean.MonitorDynamicTypeInfo;
import com.zensavik.jsk.bean.permission.PermissionMonitorDynamicInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding13;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.mine.monitor.presenter.MonitorDynamicPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import monitor.MonitorDynamicContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import refreshlistener.OnStateListener;

import shape.meng.com.shape.TextShape;

public class MonitorDynamicFragment extends BaseFragment<RecyclerPageBinding13, MonitorDynamicPresenter> implements OnLoadMoreListener, OnRefreshListener, OnStateListener, MonitorDynamicContract.MonitorDynamicPresenter, View.OnClickListener {

    /**
     * Server total for the current filters. bindRecord compares it with position + 1 to hide a
     * bottom connector line. It is reset to 0 on each new request and on error.
     */
    private int totalCount;
    /**
     * Backing list shared with the adapter. It holds real records plus any appended permission
     * beans (permissionType 1 or 2), and it is cleared only when a page-1 response arrives.
     */
    private final List<MonitorDynamicListInfo.DataBean.RecordsBean> records = new ArrayList<>();
    private HeaderRecyclerAdapter<MonitorDynamicListInfo.DataBean.RecordsBean> adapter;
    /**
     * Guards that stop a popup being opened again while it is showing. Each is set in onClick and
     * cleared by PopupHandler 200 ms after that popup is dismissed.
     */
    private boolean typePopupShowing, riskPopupShowing, datePopupShowing;
    private BaseTwoLevelPopup typePopup;
    private MultipleChoicePopup3 riskPopup;
    private DatePickerPopup2 datePopup;
    /**
     * Current selections, passed back to the popups as their default positions. These are the
     * reset values used by requestData(false).
     */
    private int typeIndex = 0, dimensionIndex = -1, riskIndex = 0, dateIndex = 0;
    private final List<BaseTwoLevelSingleSelectionInfo> typeList = new ArrayList<>();
    /**
     * The presenter reads these through the getters, whose names differ from the fields: keyword
     * via getDynamicKeyword, typeFilter via getCompanyName, riskFilter via getStartDate, startDate
     * via getDynamicType and endDate via getEndDate.
     */
    private String keyword, typeFilter, riskFilter, startDate, endDate;
    private final List<BaseMultipleChoiceInfo> riskList = new ArrayList<>();
    /**
     * pageInfo supplies maxDataSize and the trigger that decide when a permission row is appended.
     * option supplies the flags and texts that the three popups read, and it may be null until
     * permissions load.
     */
    private PermissionMonitorDynamicInfo.DataBean.PageBean pageInfo;
    private PermissionMonitorDynamicInfo.DataBean.OptionBean option;

    /**
     * Holds the fragment weakly, so delayed popup messages do not keep a destroyed fragment alive.
     */
    private final PopupHandler handler = new PopupHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.frag_monitor_dynamic;
    }

    // 数据回调
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryMonitorDynamicList(MonitorDynamicListInfo info) {
        // Any exception while merging a response is reported instead of thrown, after the refresh
        // and load-more animations have already been stopped.
        try {
            mBindView.recyclerLayout.finishRefreshAndLoad();
            int listSize = 0; // 当前总记录条数
            int resultCount = 0; // 接口返回记录条数（本页加载的条数）
            int total = 0; // 接口提供当前筛选状态下总条数
            // Clearing only on page 1 makes refreshes and filter changes replace the list, while
            // load-more pages append to it.
            if (getPageIndex() == 1) records.clear();

            // On a failed code, resultCount and total stay 0, so a failed page 1 shows the empty
            // state and turns off further loading.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                MonitorDynamicListInfo.DataBean data = info.getData();
                if (data != null) {
                    total = data.getTotal();

                    List<MonitorDynamicListInfo.DataBean.RecordsBean> list = data.getRecords();
                    if (list != null) {
                        resultCount = list.size(); // 接口返回的实际条数
                        if (resultCount > 0) records.addAll(list);
                    }
                }
            }

            // The bottom-line check in bindRecord relies on this value, so it is updated before
            // the adapter is notified.
            setTotalCount(total); // 保存接口总条数
            listSize = records.size(); // 当前页加载后的总条数

            // 是否还有更多：本次加载条数不小于设置的页面大小
            boolean hasMore = resultCount >= getPageSize();
            
            // 1.设置加载更多
            mBindView.recyclerLayout.finishLoadMoreWithState(!hasMore, true, listSize >= 3);
            // The empty view depends only on records, so a later page that returns nothing keeps
            // the rows already loaded.
            if (listSize == 0) mBindView.recyclerLayout.setStateType(StateType.EMPTY);
            else mBindView.recyclerLayout.setStateType(StateType.NORMAL);

            // Runs after the empty/normal choice and before notifyDataSetChanged, so an appended
            // prompt row is drawn in this same refresh. listSize is counted before the row is
            // added.
            checkLoadMore(listSize);

            // 2.刷新列表
            if (adapter != null) adapter.notifyDataSetChanged();
            // 3.首页时滚动到顶部
            if (getPageIndex() == 1) mBindView.recyclerLayout.scrollToPosition(0);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "监控动态列表-数据回调", e);
        }
    }

    // 数据量达到权限上限时追加权限提示项
    private void checkLoadMore(int listSize) {
        // Skips the permission row while no presenter is set.
        if (mPresenter == null) return;
        // Needs at least one record and loaded page info. An empty trigger means no prompt row is
        // ever added.
        if (listSize > 0 && pageInfo != null) {
            String permissionTrigger = pageInfo.getTrigger();
            if (!TextUtils.isEmpty(permissionTrigger))
                appendPermissionRecord(listSize, pageInfo.getMaxDataSize(), permissionTrigger, pageInfo.getDescribe());
        }
    }

    private void appendPermissionRecord(int listSize, int maxDataSize, String permissionTrigger, String describe) {
        // maxDataSize is the raw server value, not the capped page size. With a limit of 20 and a
        // page size of 10, the second page brings listSize to 20, so the row is added and paging
        // stops. A limit of 0 or less adds the row to any non-empty list.
        if (listSize >= maxDataSize) {
            MonitorDynamicListInfo.DataBean.RecordsBean bean = new MonitorDynamicListInfo.DataBean.RecordsBean();
            // "LOGIN" gives type 1, which uses the login layout; any other trigger gives type 2,
            // the member layout. Both getLayoutType and convert branch on these values.
            bean.setPermissionType("LOGIN".equals(permissionTrigger) ? 1 : 2);
            bean.setPermissionTrigger(permissionTrigger);
            bean.setPermissionDescribe(describe);
            records.add(bean);

            // Hides the footer and disables load more, so the user cannot page past the permitted
            // number of records.
            mBindView.recyclerLayout.setLoadMoreFooter(false, false);
            mBindView.recyclerLayout.setEnableLoadMore(false);
        }
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page index goes up before the request, so the response handler sees a page above 1
        // and appends instead of clearing.
        pageIndex += 1;
        mPresenter.onRefreshComplete();
    }

    @Override
    protected MonitorDynamicPresenter getMPresenter() {
        return new MonitorDynamicPresenter(this);
    }

    @Override
    public void handlePermission(PermissionMonitorDynamicInfo info, int source) {
        // Handles the permission response. It stops any refresh or load animation first so the
        // layout never stays stuck spinning.
        try {
            mBindView.recyclerLayout.finishRefreshAndLoad();
            // On failure, shows the server message as a toast and then the error view with a retry
            // action.
            if (!ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                showToast(info.getMsg());
                loadError("权限异常");
            } else {
                // 处理成功状态
                PermissionMonitorDynamicInfo.DataBean data = info.getData();
                if (data != null) {
                    // Every popup callback checks option for null and falls back to disabled or
                    // empty values.
                    option = data.getOption(); // 筛选配置（可能为 null）
                    pageInfo = data.getPage();
                    if (pageInfo != null) {
                        int maxDataSize = pageInfo.getMaxDataSize();
                        // Example: a server limit of 0 becomes 10, giving a page size of 10; 5
                        // gives 5; 30 is capped at 10. If pageInfo is null, pageSize keeps its
                        // earlier value.
                        if (maxDataSize <= 0) maxDataSize = 10;
                        pageSize = Math.min(maxDataSize, 10);
                    }
                }
                // For source 1, this takes the no-loading branch of requestData, which resets the
                // filters and requests the list. showLoadingAndRequest passes 1 to onPageLoaded.
                if (source == 1) requestData(false);
                mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * With true, it only shows the loading view and requests permissions. With false, it resets
     * every filter and asks the presenter for data. Both paths restart at page 1 with a zero
     * total.
     */
    private void requestData(boolean isShowLoading) {
        // The binding is null before the view exists or after it is torn down, so the call does
        // nothing then.
        if (mBindView == null) return;
        pageIndex = 1; // 重置页码为初始页码
        setTotalCount(0);

        if (isShowLoading) showLoadingAndRequest();
        else {
            // 重置筛选条件
            keyword = "";
            typeFilter = "";
            typeIndex = 0;
            dimensionIndex = -1;
            riskIndex = 0;
            riskFilter = "";
            dateIndex = 0;
            startDate = "";
            endDate = "";

            // Popups are closed so none stays open with selections that no longer match the reset
            // fields.
            dismissPopups();

            // Puts the list into its first-load state before the two presenter calls, which run in
            // this fixed order.
            mBindView.recyclerLayout.setStateType(StateType.FIRST);
            mPresenter.onDynamicLoaded();
            mPresenter.onRefreshComplete();
        }
    }

    // 显示加载状态并请求权限信息
    private void showLoadingAndRequest() {
        // The loading view covers the whole page until handlePermission sets the normal state or
        // loadError shows the error view.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onPageLoaded(1);
    }

    // 初始化数据
    @Override
    protected void initData() {
        // 顶部筛选菜单
        setTotalCount(0);
        // The three filter headers. Every popup is anchored below linearSecond instead of the
        // header that was clicked.
        mBindView.linearFirst.setOnClickListener(this);
        mBindView.linearThird.setOnClickListener(this);
        mBindView.linearFourth.setOnClickListener(this);

        // 风险级别筛选
        riskList.clear();
        // The "全部" entry has an empty id and starts selected. Choosing it sets riskFilter to "",
        // meaning no risk filter. Each other entry's id matches its label.
        riskList.add(new BaseMultipleChoiceInfo("", "全部", true, 1));
        riskList.add(new BaseMultipleChoiceInfo("正向", "正向", false, 1));
        riskList.add(new BaseMultipleChoiceInfo("负向", "负向", false, 1));
        riskList.add(new BaseMultipleChoiceInfo("中立", "中立", false, 1));
        riskList.add(new BaseMultipleChoiceInfo("警示", "警示", false, 1));

        // 刷新与加载更多回调
        mBindView.recyclerLayout.setControlTouchEvent(true);
        // Pull-to-refresh keeps the current filters. Load more advances the page.
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 加载视图背景色
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.background_page);

        // 列表适配器
        adapter = new HeaderRecyclerAdapter<MonitorDynamicListInfo.DataBean.RecordsBean>(mContext, records) {

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeaderEnable, MonitorDynamicListInfo.DataBean.RecordsBean data, int position) {
                // A type of 0 or below marks a real record. Types 1 and 2 are the permission rows
                // added by appendPermissionRecord.
                if (data.getPermissionType() <= 0) bindRecord(holder, data, position);
                else bindPermission(holder, data);
            }

            @Override
            public int getLayoutType(MonitorDynamicListInfo.DataBean.RecordsBean data, int position) {
                // Must agree with convert: each permission type gets its own layout, and
                // everything else uses the record layout.
                if (data.getPermissionType() == 1) return R.layout.permission_login_item_layout;
                else if (data.getPermissionType() == 2) return R.layout.permission_member_item_layout;
                else return R.layout.record_item_layout;
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        // Shows the list's loading view until the first response sets a state.
        mBindView.recyclerLayout.showLoadingView();
        // 错误视图背景色
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.background_page);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    // 绑定动态记录项
    private void bindRecord(RecyclerViewHolder holder, MonitorDynamicListInfo.DataBean.RecordsBean data, int position) {
        // 隐藏首/尾项的连接线
        holder.setViewVisibility(R.id.line_bottom, totalCount == position + 1 ? View.INVISIBLE : View.VISIBLE);
        // Only the first row hides its top connectors. The bottom line is hidden only where
        // position + 1 equals the server total, so with a total of 0 no row hides it.
        holder.setViewVisibility(R.id.line_top, position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.setViewVisibility(R.id.line_top_inner, position == 0 ? View.INVISIBLE : View.VISIBLE);

        // 时间显示
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            // createTime must be a numeric millisecond string, because Long.parseLong throws on
            // anything else. A blank formatted result shows as "-".
            String dateStr = DateUtil.formatTimestamp(Long.parseLong(data.getCreateTime()));
            holder.setText(R.id.tv_update_time, "更新时间：" + (TextUtils.isEmpty(dateStr) ? "-" : (dateStr)));
        } else holder.setText(R.id.tv_update_time, "更新时间：-");

        // 企业名称与维度名称
        holder.setHtmlContent(R.id.tv_company_name, data.getCompanyName());
        holder.setHtmlContent(R.id.tv_dimension_name, data.getDimensionName());

        // 监控详情，首次解析后缓存
        String detailsStr = data.getDetailsStr();
        // The formatted text is cached on the bean, so the JSON is parsed at most once per record.
        // Example: {"状态":"存续"} becomes "状态：存续", with one line per key in the map's iteration
        // order. If parsing throws, nothing is cached, so the next bind tries again.
        if (TextUtils.isEmpty(detailsStr)) {
            try {
                if (!TextUtils.isEmpty(data.getDetails())) {
                    Map<String, Object> detailsMap = (Map<String, Object>) GsonUtil.fromJsonWithType(data.getDetails(), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    if (detailsMap != null) {
                        List<String> descList = new ArrayList<>();
                        for (Map.Entry<String, Object> entry : detailsMap.entrySet()) {
                            String line = entry.getKey() + "：" + entry.getValue();
                            descList.add(line);
                        }
                        detailsStr = TextUtils.join("\n", descList);
                        data.setDetailsStr(detailsStr);
                    } else data.setDetailsStr(data.getDetails());
                } else data.setDetailsStr("-");
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
        }
        holder.setTextOrDash(R.id.tv_details, data.getDetailsStr());

        // 风险等级标签
        TextShape tvRiskLevel = holder.getView(R.id.tv_risk_level);
        tvRiskLevel.setText(data.getRiskLevel());
        tvRiskLevel.setVisibility(TextUtils.isEmpty(data.getRiskLevel()) ? View.GONE : View.VISIBLE);

        // The default colors apply to "正向" and to any unrecognised level. The three checks below
        // replace them for negative, neutral and warning.
        int bgColor = R.color.risk_default_background;
        int textColor = R.color.risk_default_text;

        // 根据风险等级切换
        if ("负向".equals(data.getRiskLevel())) {
            bgColor = R.color.risk_negative_background;
            textColor = R.color.risk_negative_text;
        }
        // These checks are independent, but the values cannot match more than one, so at most one
        // pair of colors wins.
        if ("中立".equals(data.getRiskLevel())) {
            bgColor = R.color.risk_neutral_background;
            textColor = R.color.highlight_text;
        }
        if ("警示".equals(data.getRiskLevel())) {
            bgColor = R.color.risk_warning_background;
            textColor = R.color.risk_warning_text;
        }

        // 设置实色背景和文字颜色
        tvRiskLevel.setSolidColor(ResourceUtils.getColor(bgColor));
        tvRiskLevel.setTextColor(ResourceUtils.getColor(textColor));

        // 点击事件
        holder.setOnClick(R.id.tv_company_name, view -> onCompanyClick(data, view));
    }

    // 绑定权限提示项（登录/会员）
    private void bindPermission(RecyclerViewHolder holder, MonitorDynamicListInfo.DataBean.RecordsBean data) {
        // The login row opens registration, and the member row opens the member center with the
        // row's own trigger.
        if (data.getPermissionType() == 1) {
            holder.setText(R.id.tv_permission_describe, data.getPermissionDescribe());
            holder.setOnClick(R.id.tv_login, this::onLoginClick);
        }
        if (data.getPermissionType() == 2) {
            holder.setText(R.id.tv_permission_describe, data.getPermissionDescribe());
            holder.setOnClick(R.id.tv_open_member, view -> onMemberClick(data, view));
        }
    }

    // 打开企业详情
    private void onCompanyClick(MonitorDynamicListInfo.DataBean.RecordsBean data, View view) {
        dismissPopups();
        long companyId = data.getCompanyId();
        // An id of 0 or below counts as missing, so no navigation happens. Popups are still
        // dismissed.
        if (companyId <= 0) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", String.valueOf(companyId));
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    // 点击登陆/注册
    private void onLoginClick(View view) {
        // When a user is already logged in, only a toast is shown instead of opening registration.
        if (UserSession.isLoggedIn())
            showToast("登陆状态中，请继续使用功能");
        else Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    // 打开会员中心
    private void onMemberClick(MonitorDynamicListInfo.DataBean.RecordsBean data, View view) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://member.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        // The trigger stored on the prompt row goes to the web page as "type".
        bundle.putString("type", data.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    // 初始化视图
    @Override
    protected void initView() {
        // The page stays in its first state until loading or an error replaces it.
        mBindView.ordinaryLayout.setStateType(StateType.FIRST);
    }

    private void onRetryClick(View view) {
// Breaking out of the labeled block skips the reload when there is no network. Otherwise a full
// reload runs, starting with permissions.
oneToLoad:
        {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString(R.string.no_network_message));
                break oneToLoad;
            }
            requestData(true);
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Unlike requestData(false), this keeps every filter. It is used by pull-to-refresh and by
        // each popup selection. The footer is shown again in case a permission row hid it.
        pageIndex = 1;
        mBindView.recyclerLayout.setLoadMoreFooter(false, true);
        mPresenter.onRefreshComplete();
    }

    // 加载失败
    @Override
    public void loadError(Object errorMessage) {
        // Zeroing the total stops bindRecord from hiding lines based on an old count.
        super.loadError(errorMessage);
        setTotalCount(0);
        mBindView.recyclerLayout.finishRefreshAndLoad();
        mBindView.ordinaryLayout.showError(errorMessage, this::onRetryClick);
    }

    // 获取页面大小
    @Override
    public int getPageSize() {
        // pageSize comes from the base class and is capped by handlePermission.
        return pageSize;
    }

    // 获取当前页码
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    // 获取动态开始时间
    @Override
    public String getDynamicType() {
        // Returns startDate despite the method name.
        return startDate;
    }

    // 获取动态结束时间
    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getDynamicKeyword() {
        return keyword;
    }

    // 获取动态类型列表
    @Override
    public void queryMonitorDynamicType(MonitorDynamicTypeInfo info) {
        typeList.clear();
        // The list is cleared before the code check, so a failed or empty response leaves it empty
        // and the type header shows "暂无监控类型数据".
        if (!ResponseCodeUtil.isSuccess(info.getCode())) return;
        List<MonitorDynamicTypeInfo.DataBean> list = info.getData();
        if (list == null || list.size() <= 0) return;

        // 全部类目
        typeList.add(new BaseTwoLevelSingleSelectionInfo(-1, "全部", null));
        for (MonitorDynamicTypeInfo.DataBean dataBean : list) {
            List<BaseTwoLevelSingleSelectionInfo> second = new ArrayList<>();
            List<MonitorDynamicTypeInfo.DataBean> children = dataBean.getChildren();
            if (children != null && children.size() > 0) {
                // 全部
                second.add(new BaseTwoLevelSingleSelectionInfo(dataBean.getDimensionId(), -1, dataBean.getDimensionName(), "全部"));
                for (MonitorDynamicTypeInfo.DataBean childrenBean : children) {
                    second.add(new BaseTwoLevelSingleSelectionInfo(childrenBean.getParentId(), childrenBean.getDimensionId(), dataBean.getDimensionName(), childrenBean.getDimensionName()));
                }
            }
            typeList.add(new BaseTwoLevelSingleSelectionInfo(dataBean.getDimensionId(), dataBean.getDimensionName(), second));
        }
    }

    @Override
    public String getStartDate() {
        // Returns the risk filter, not a date.
        return riskFilter;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change in login level or verification can change permissions, so both trigger a full
        // reload starting with permissions.
        super.getLoginUserLevelChangeRefresh();
        requestData(true);
    }

    @Override
    protected void getVerificationRefresh(int flag) {
        super.getVerificationRefresh(flag);
        requestData(true);
    }

    @Override
    public String getCompanyName() {
        // Returns the selected first-level type name, which updateHintColors also reads.
        return typeFilter;
    }

    @Override
    public void fetchData() {
        requestData(true);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.linearFirst) {
            // The type popup cannot open until the type list has loaded. The risk list is built
            // locally, so it has no such check.
            if (typeList.size() == 0) {
                showToast("暂无监控类型数据");
                return;
            }
            // Opening any popup sets its flag and highlights its header with an up arrow before
            // the popup is shown.
            if (typePopupShowing) return;
            typePopupShowing = true;
            updateHintColors(1);
            showTypePopup();
        } else if (viewId == R.id.linearThird) {
            if (riskPopupShowing) return;
            riskPopupShowing = true;
            updateHintColors(2);
            showRiskPopup();
        } else if (viewId == R.id.linearFourth) {
            if (datePopupShowing) return;
            datePopupShowing = true;
            updateHintColors(3);
            showDatePopup();
        }
    }

    private void showDatePopup() {
        if (datePopup == null)
            datePopup = new DatePickerPopup2() {

                @Override
                protected int getDefaultType() {
                    return dateIndex;
                }

                @Override
                protected Boolean checkReady() {
                    // With no option loaded this returns false; onUnavailable opens the member
                    // center.
                    return option != null ? option.isUpdateDate() : Boolean.FALSE;
                }

                @Override
                protected void onUnavailable() {
                    openMemberCenter();
                }

                @Override
                protected String getStartValue() {
                    return startDate;
                }

                @Override
                protected String getEndValue() {
                    return endDate;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }

                @Override
                protected void onDismissResult(Object event) {
                    // Date popup dismissals use code 3, which clears datePopupShowing after the
                    // delay.
                    dispatchPopupMessage(3);
                }

                @Override
                protected void onResultSelected(int code, int type, String text, String start, String end) {
                    dateIndex = type;
                    startDate = start;
                    endDate = end;
                    // The chosen range is stored before reloading page 1, because the presenter
                    // reads the dates back through the getters.
                    loadFirstPage();
                }

                @Override
                protected String getExtraText() {
                    return option != null ? option.getDescribe() : "";
                }

                @Override
                protected boolean isExtraVisible() {
                    return option != null ? option.isShowIcon() : false;
                }
            };

        // The first argument is 1, matching the code passed to the risk popup.
        datePopup.show(1, getContext(), mBindView.linearSecond);
    }

    private void dismissPopups() {
        if (typePopup != null) {
            typePopup.dismiss();
        }
        if (riskPopup != null) {
            riskPopup.dismiss();
        }
        if (datePopup != null) {
            // The date popup closes through dismissPopup; the other two use dismiss.
            datePopup.dismissPopup();
        }
    }

    private void showRiskPopup() {
        if (riskPopup == null)
            riskPopup = new MultipleChoicePopup3() {

                @Override
                protected int resolveSelectedIndex(int code) {
                    // The code is ignored, so the popup always reopens at the stored riskIndex.
                    return riskIndex;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }

                @Override
                protected void onDismissed(Object event) {
                    dispatchPopupMessage(2);
                }

                @Override
                protected void onUnauthorizedClick() {
                    openMemberCenter();
                }

                @Override
                protected String getTitleText() {
                    return option != null ? option.getDescribe() : "";
                }

                @Override
                protected boolean isTitleVisible() {
                    return option != null ? option.isShowIcon() : false;
                }

                @Override
                protected void onItemSelected(int code, int position, int extra, String id, String text) {
                    // position indexes riskList, and id is that entry's id, "" for "全部".
                    riskIndex = position;
                    riskFilter = id;
                    loadFirstPage();
                }

                @Override
                protected boolean isSelectable() {
                    return option != null ? option.isRiskLevel() : false;
                }
            };
        riskPopup.showPopup(1, getContext(), mBindView.linearSecond, riskList);
    }

    private void showTypePopup() {
        if (typePopup == null)
            typePopup = new BaseTwoLevelPopup() {

                @Override
                protected int getDefaultFirstIndex() {
                    return typeIndex;
                }

                @Override
                protected int getDefaultSecondIndex() {
                    return dimensionIndex;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }

                @Override
                protected void onDismissed() {
                    super.onDismissed();
                    dispatchPopupMessage(1);
                }

                @Override
                protected boolean isSelectable() {
                    return option != null ? option.isMonitorType() : false;
                }

                @Override
                protected void onInvalidSelection() {
                    openMemberCenter();
                }

                @Override
                protected void onSelected(String text, String sub, int typeId, int dimensionId, int firstIndex, int secondIndex) {
                    // The first-level name becomes typeFilter and the second-level name becomes
                    // keyword. The popup is then dismissed, which runs onDismissed and posts code
                    // 1.
                    typeIndex = firstIndex;
                    dimensionIndex = secondIndex;
                    typeFilter = text;
                    keyword = sub;
                    // 重新请求数据
                    loadFirstPage();
                    // 关闭弹窗
                    dismiss();
                }

                @Override
                protected boolean isTitleVisible() {
                    return option != null ? option.isShowIcon() : false;
                }

                @Override
                protected String getTitle() {
                    return option != null ? option.getDescribe() : "";
                }
            };

        typePopup.show(getContext(), mBindView.linearSecond, typeList);
    }

    /**
     * Maps popup code 1, 2 or 3 to messages -1, -2 or -3. Any other code leaves what at 0, which
     * the handler ignores. The open flag stays set until the message runs, so a header click
     * within 200 ms of a dismissal is ignored.
     */
    private void dispatchPopupMessage(int code) {
        // -1 matches no header, so every arrow turns down and each header's color reflects only
        // whether its filter is set.
        updateHintColors(-1);
        Message msg = Message.obtain();
        if (code == 1) msg.what = -1;
        else if (code == 2) msg.what = -2;
        else if (code == 3) msg.what = -3;
        handler.sendMessageDelayed(msg, 200L);
    }

    // 更新提示颜色
    private void updateHintColors(int code) {
        // Example: with typeFilter "全部" the type header is gray for code -1 and highlighted for
        // code 1. Any other non-empty type name keeps it highlighted.
        mBindView.titleText.setHintTextColor(ResourceUtils.getColor((TextUtils.isEmpty(getCompanyName()) || "全部".equals(getCompanyName())) && code != 1 ? R.color.hint_gray : R.color.highlight_text));
        TextFormatUtils.setCompoundDrawable(mBindView.titleText, code == 1 ? R.drawable.filter_arrow_up_drawable : R.drawable.filter_arrow_down_drawable, 3);

        mBindView.subtitleText.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(riskFilter) && code != 2 ? R.color.hint_gray : R.color.highlight_text));
        TextFormatUtils.setCompoundDrawable(mBindView.subtitleText, code == 2 ? R.drawable.filter_arrow_up_drawable : R.drawable.filter_arrow_down_drawable, 3);

        // The date header is gray only while both dates are empty and its popup is closed.
        mBindView.captionText.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getDynamicType()) && TextUtils.isEmpty(getEndDate()) && code != 3 ? R.color.hint_gray : R.color.highlight_text));
        TextFormatUtils.setCompoundDrawable(mBindView.captionText, code == 3 ? R.drawable.filter_arrow_up_drawable : R.drawable.filter_arrow_down_drawable, 3);
    }

    // 释放资源
    @Override
    public void onDestroy() {
        // Each popup is released and its field set to null. The finally block makes sure
        // super.onDestroy runs even if a release throws.
        try {
            if (typePopup != null) {
                typePopup.release();
                typePopup = null;
            }
            if (riskPopup != null) {
                riskPopup.release();
                riskPopup = null;
            }
            if (datePopup != null) {
                datePopup.release();
                datePopup = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad belongs to the base class. Only the first resume triggers the full load.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    /**
     * Static so that only the weak reference connects it to the fragment.
     */
    private static class PopupHandler extends WeakReferenceHandler<MonitorDynamicFragment> {
        public PopupHandler(MonitorDynamicFragment reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(MonitorDynamicFragment reference, Message msg) {
            // Each message clears only the flag for its own popup.
            if (msg.what == -1) reference.typePopupShowing = false;
            if (msg.what == -2) reference.riskPopupShowing = false;
            if (msg.what == -3) reference.datePopupShowing = false;
        }
    }

    // 记录总条数
    private void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Reached from the unavailable, unauthorized or invalid-selection callback of any popup. The
     * trigger is added only when option is loaded.
     */
    private void openMemberCenter() {
        dismissPopups();

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://member.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        if (option != null) bundle.putString("type", option.getTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }
}
