/*
 * Shows a paged, pull-to-refresh list of enterprise honor awards and drives its loading through
 * EnterpriseAwardPresenter. onAttach takes the host's DetailedHonoraryAwardsCallback, which
 * supplies the query params and enterprise id, and onCreate reads awardType and totalCount from
 * the arguments. Refresh, load-more, retry and user-level or verification changes set pageIndex
 * and then call mPresenter.onLoaded(false). The contract getters expose the page number, page
 * size, params and award type. saveHonor merges each response into items, the same list the
 * adapter renders, and then sets the empty, normal and no-more-data states. Tapping a row opens a
 * web detail page and marks that row viewed, and a scroll listener toggles a back-to-top button.
 */
package com.zensavik.jsk.ui.home.combined.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.DetailedHonoraryAwardsCallback;
import app.jsk.contract.CompanyHonorContract;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.CenterImageSpan;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedCompanyHonorInfo;
import com.zensavik.jsk.databinding.FabRecyclerBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.combined.presenter.EnterpriseAwardPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class HonoraryAwardsFragment extends BaseFragment<FabRecyclerBinding, EnterpriseAwardPresenter> implements OnRefreshListener, OnLoadMoreListener, OnRefreshLoadMoreListener, CompanyHonorContract.HonorListPresenter, View.OnClickListener {

    /**
     * 适配器
     */
    private HeaderRecyclerAdapter<CombinedCompanyHonorInfo.DataBean.ListBean> honorAdapter;
    /**
     * 宿主回调
     */
    private DetailedHonoraryAwardsCallback callback;
    /**
     * 奖项类型
     */
    private int awardType = 0;
    /**
     * 总共条数
     */
    private int totalCount = 0;
    /**
     * 返回码
     */
    private int resultCode = -1;
    /**
     * 列表数据
     */
    private final List<CombinedCompanyHonorInfo.DataBean.ListBean> items = new ArrayList<>();

    /**
     * 获取空视图文本
     */
    private String getEmptyText() {
        // Fixed text handed to setEmptyView in initData, so every empty state shows the same
        // message whatever the response code.
        return "暂无相关数据";
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Pull-to-refresh path: it goes back to page 1 and clears the no-more-data flag so
        // load-more works again after an earlier last page. Unlike loadFirstPage, it leaves the
        // layout's state type alone.
        pageIndex = 1;
        mBindView.recyclerLayout.setNoMoreData(false);
        mPresenter.onLoaded(false);
    }

    /**
     * 加载第一页数据
     */
    private void loadFirstPage() {
        // 设置状态并重置页码
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        // Resetting to page 1 matters because saveHonor clears items only when getPageSize()
        // returns 1, so the next response replaces the list instead of appending to it.
        pageIndex = 1;
        mPresenter.onLoaded(false);
    }

    /**
     * 重试加载
     */
    private void retryLoad(View view) {
    // 调用加载第一页方法
    loadFirstPage();
    }

    /**
     * 返回顶部点击事件
     */
    private void backToTop(View view) {
        // Hides the button and ends any pending refresh or load-more animation before jumping to
        // the first row, so no indicator is left running after the jump.
        mBindView.addButton.hide();
        mBindView.recyclerLayout.finishRefreshAndLoadMore();
        mBindView.recyclerLayout.scrollToPosition(0);
    }

    /**
     * 初始化滚动监听器
     */
    private void initScrollListener() {
        // 获取RecyclerView实例
        RecyclerView recyclerView = mBindView.recyclerLayout.getRecyclerView();
        // 检查RecyclerView是否为空
        if (recyclerView != null) {
            // 添加滚动监听器
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                /**
                 * 滚动状态改变回调
                 */
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // 滚动停止时显示/隐藏返回顶部按钮
                    // 调用父类方法
                    super.onScrollStateChanged(recyclerView, newState);
                    // 尝试执行滚动状态处理
                    try {
                        // 获取线性布局管理器
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // 检查布局管理器是否为空
                        if (layoutManager != null) {
                            // 获取第一个可见项的位置
                            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                            // 检查是否停止滚动
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // 检查第一个可见项的位置
                                if (firstVisibleItem < 10) {
                                    // 隐藏返回顶部按钮
                                    mBindView.addButton.hide();
                                } else {
                                    // 显示返回顶部按钮
                                    mBindView.addButton.show();
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Any failure, including a layout manager that is not a
                        // LinearLayoutManager, is only printed, and the button keeps its previous
                        // visibility.
                        e.printStackTrace();
                    }
                }
            });

            // 初始化时隐藏返回顶部按钮，并设置点击事件
            mBindView.addButton.hide();
            // The button is hidden at setup because the listener reacts only to later scroll-state
            // changes, never to the initial layout.
            mBindView.addButton.setOnClickListener(this::backToTop);
        }
    }

    /**
     * 更新总数显示
     */
    private void updateTotalCount() {
        // The host updates the totalCount argument on each load, so it is read again here.
        if (getArguments() != null) {
            // The current field is the fallback, so a missing key keeps the value from onCreate.
            // For example, a totalCount of 37 renders as "共有 37 条" with the number in blue.
            totalCount = getArguments().getInt("totalCount", totalCount);
        }
        // 使用HTML格式设置文本颜色
        mBindView.titleText.setText(Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.detailed_honorary_awards_list_fragement;
    }

    /**
     * 登录用户等级变化刷新数据
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // After the base handling, page 1 is reloaded so the list reflects what the new user level
        // may see.
        super.getLoginUserLevelChangeRefresh();
        // 加载第一页数据
        loadFirstPage();
    }

    /**
     * 验证刷新
     */
    @Override
    protected void getVerificationRefresh(int loginId) {
        // Same reload as a level change, run after the base verification refresh.
        super.getVerificationRefresh(loginId);
        // 加载第一页数据
        loadFirstPage();
    }

    @Override
    protected void initView() {
    }

    /**
     * Order matters here: listeners and flags first, then the adapter built over items, and
     * finally updateTotalCount so the header shows the argument total before any response arrives.
     */
    @Override
    protected void initData() {
        // 为解锁按钮设置点击事件
        mBindView.emptyText.setOnClickListener(this);
        // 为刷新和加载更多设置监听器
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        // 设置是否启用刷新和加载更多
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        // With auto load-more on, reaching the list end triggers onLoadMore without a pull
        // gesture.
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 设置加载视图背景色
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        // 设置RecyclerView的背景色
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.page_background);

        // The adapter holds the same items instance the fragment mutates, so saveHonor only has to
        // call notifyDataSetChanged after changing it.
        honorAdapter = new HeaderRecyclerAdapter<CombinedCompanyHonorInfo.DataBean.ListBean>(mContext, items) {
            /**
             * 打开详情页面
             */
            private void openDetail(CombinedCompanyHonorInfo.DataBean.ListBean info, TextView txtTitle, View view) {
                // 检查ID是否为空
                if (TextUtils.isEmpty(info.getId())) {
                    // 显示提示信息
                    HonoraryAwardsFragment.this.showToast("暂无荣誉奖项详情");
                    // With no id there is nothing to open: the row shows a toast and is not marked
                    // viewed.
                    return;
                }
                // 获取干净的bundle
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // 设置ID
                bundle.putString("id", info.getId());
                // 设置路径
                bundle.putString("path", "https://wrap.app.example/pages/goodBehavior/honorAwards/detail");
                // 设置标题
                bundle.putString("title", "荣誉奖项详情");
                // 使用Navigator启动活动
                Navigator.getInstance().startActivityWithExtra(HonoraryAwardsFragment.this.mContext, CommonAgentWeb.class, bundle);
                // 检查是否已查看
                if (!info.isViewed()) {
                    // The flag is stored on the item so later binds keep the viewed color. The
                    // color is also set directly so the change shows at once, without a rebind.
                    info.setViewed(true);
                    // 设置文本颜色为已查看状态
                    txtTitle.setTextColor(ResourceUtils.getColor(R.color.text_viewed));
                }
            }

            /**
             * 绑定列表项
             */
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedCompanyHonorInfo.DataBean.ListBean info, int position) {
                final TextView txtTitle = holder.getView(R.id.tv_title);
                try {
                    // 在标题前插入图标
                    if (info.getSpannableString() == null) {
                        // Built once per item and cached on it. The HTML "&emsp; " prefix puts a
                        // placeholder character at index 0, and the CenterImageSpan over range 0
                        // to 1 draws the award icon in its place ahead of the name.
                        SpannableString span = new SpannableString(
                                Html.fromHtml("<font>&emsp; </font>" + info.getName())
                        );

                        Drawable d = ResourceUtils.getDrawable(R.mipmap.ic_honor_award);
                        // If the drawable cannot be loaded, only setBounds is skipped and the span
                        // is still created with null.
                        if (d != null) {
                            // 设置Drawable的边界
                            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                        }

                        // 设置CenterImageSpan
                        CenterImageSpan centerImageSpan = new CenterImageSpan(d);
                        span.setSpan(centerImageSpan, 0, 1, 1);
                        info.setSpannableString(span);
                    }

                    // 设置TextView的行间距
                    txtTitle.setLineSpacing(10F, 1F);
                    // 设置TextView的文本
                    txtTitle.setText(info.getSpannableString());
                } catch (Exception e) {
                    // Any failure while building or applying the span falls back to the plain full
                    // name, with no icon.
                    txtTitle.setText(info.getNameFull());
                }

                // 设置TextView的文本颜色
                txtTitle.setTextColor(ResourceUtils.getColor(info.isViewed() ? R.color.text_viewed : R.color.text_title));
                holder.setTextOrDash(R.id.tv_company_name, info.getEname());
                holder.setTextOrDash(R.id.tv_type, info.getType());
                holder.setTextOrDash(R.id.tv_year, info.getYear());
                // The listener is replaced on each bind so it captures this row's item and title
                // view, not those of the holder's earlier row.
                holder.getView(R.id.item_root).setOnClickListener(view -> openDetail(info, txtTitle, view));
            }

            @Override
            public int getLayoutType(CombinedCompanyHonorInfo.DataBean.ListBean info, int position) {
                // Every row uses the same layout, whatever the item or position.
                return R.layout.item_honorary_award;
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_SEARCH_RESULTS_ICON, getEmptyText());
        mBindView.recyclerLayout.setAdapter(honorAdapter);
        // A null header means the list starts directly with award rows.
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setNoMoreData(false);
        mBindView.recyclerLayout.setFooterFindViewByIdBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        // 设置是否控制刷新位置
        mBindView.recyclerLayout.setControlRefreshPosition(true);

        // 初始化RecyclerView滚动监听
        initScrollListener();
        // 更新总数显示
        updateTotalCount();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Triggered by the pull gesture and delegated to refreshList.
        refreshList();
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Advances the page before requesting, so after page 1 a load-more asks for page 2, and
        // saveHonor then appends instead of clearing.
        pageIndex = pageIndex + 1;
        mPresenter.onLoaded(false);
    }

    /**
     * 加载失败
     */
    @Override
    public void loadError(Object event) {
        super.loadError(event);
        // The retry action runs loadFirstPage, which restarts from page 1 with the first-load
        // state.
        mBindView.recyclerLayout.showError(event, this::retryLoad);
    }

    /**
     * 获取当前页码
     */
    @Override
    public int getPageSize() {
        // Returns the current page number pageIndex, not a size. saveHonor relies on this value
        // being 1 to clear and rescroll the list.
        return pageIndex;
    }

    /**
     * 获取每页条数
     */
    @Override
    public int getPage() {
        // Returns pageSize. saveHonor compares a page's row count against it to decide whether
        // more data remains.
        return pageSize;
    }

    @Override
    public Map<String, Object> getQueryParams() {
        // Without an attached host this yields null instead of params.
        return callback != null ? callback.getQueryParams() : null;
    }

    /**
     * 获取奖项类型
     */
    @Override
    public int getTotal() {
        // Returns the award type read from the arguments in onCreate.
        return awardType;
    }

    /**
     * With a total of zero or less, no request is made and the empty state is shown directly.
     * Otherwise a first-page load starts.
     */
    @Override
    public void fetchData() {
        // 检查数据是否为空
        if (totalCount <= 0) {
            // 显示空视图
            mBindView.recyclerLayout.setStateType(StateType.EMPTY);
        } else {
            // 加载第一页数据
            loadFirstPage();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void saveHonor(CombinedCompanyHonorInfo info) {
        try {
            // Indicators are stopped first so they also end when the early return below is taken.
            mBindView.recyclerLayout.finishRefreshAndLoadMore();
            // 按返回码判断是否直接返回
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                // For retryable codes the list, state and flags stay exactly as they were.
                return;
            }

            // On page 1 the list is cleared whatever the code, so a failed first page leaves it
            // empty.
            if (getPageSize() == 1) {
                // 清空items
                items.clear();
            }

            // 设置结果代码
            resultCode = info.getCode();
            // The unlock prompt is visible only for code 10203 and hidden for every other code.
            mBindView.emptyText.setVisibility(resultCode == 10203 ? View.VISIBLE : View.GONE);
            // 检查是否成功或已绑定
            if (ResponseCodeUtil.isSuccessOrBound(info.getCode())) {
                // 获取数据
                CombinedCompanyHonorInfo.DataBean dataPageBean = info.getData();
                if (dataPageBean != null) {
                    // 获取列表数据
                    List<CombinedCompanyHonorInfo.DataBean.ListBean> listData = dataPageBean.getList();
                    // 检查列表数据是否为空
                    if (listData != null) {
                        // 检查是否有数据
                        if (listData.size() > 0) {
                            // 添加数据到items
                            items.addAll(listData);
                        }
                        // 更新总数量显示
                        updateTotalCount();
                        // 通知加载更多已完成
                        mBindView.recyclerLayout.setNoMoreData(listData.size() < getPage());
                    } else {
                        // A missing list is treated as the last page.
                        mBindView.recyclerLayout.setNoMoreData(true);
                    }
                } else {
                    // Missing data is also treated as the last page.
                    mBindView.recyclerLayout.setNoMoreData(true);
                }
            }
            // 检查items的容量是否为0
            if (items.size() == 0) {
                // 更新总数量显示
                updateTotalCount();
            }
            // 检查结果代码是否为201
            if (info.getCode() == 201) {
                // 通知加载更多已完成，不再更新
                mBindView.recyclerLayout.setNoMoreData(true);
            }

            // 设置状态类型
            mBindView.recyclerLayout.setStateType(items.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // 通知适配器数据已更改
            if (honorAdapter != null) {
                // 通知适配器数据已更改
                honorAdapter.notifyDataSetChanged();
            }
            // 检查是否为第一页
            if (getPageSize() == 1) {
                // 滚动到顶部
                mBindView.recyclerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {

            // Any failure in handling the response is reported with the award type in the tag
            // instead of crashing the screen.
            CrashReporter.reportException("组合查询=企业荣誉=" + awardType + "=数据回调", e);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement DetailedHonoraryAwardsCallback: attaching to any other context
        // throws at once, so callback is non-null in normal use.
        if (context instanceof DetailedHonoraryAwardsCallback) {
            // 初始化回调
            callback = (DetailedHonoraryAwardsCallback) context;
        } else {
            throw new RuntimeException(context + " must implement DetailedHonoraryAwardsCallback");
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // 检查解锁是否激活
        if (resId == R.id.tv_unlock && resultCode == 10203 && !UserSession.hasMemberRole()) {
            // 获取bundle
            final Bundle bundle = Navigator.getInstance().getCleanBundle();
            // 设置名称
            bundle.putString("name", "企业人员");
            // 启动活动
            Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        // getInt returns 0 for missing keys, so without arguments awardType and totalCount stay 0
        // and fetchData shows the empty state.
        if (arguments != null) {
            awardType = arguments.getInt("awardType");
            totalCount = arguments.getInt("totalCount");
        }
    }

    @Override
    protected EnterpriseAwardPresenter getMPresenter() {
        // The presenter is given this fragment as its view, through which the contract getters and
        // callbacks are reached.
        return new EnterpriseAwardPresenter(this);
    }

    @Override
    public String getJskEid() {
        // Returns null until a host is attached.
        return callback != null ? callback.getJskEid() : null;
    }
}
