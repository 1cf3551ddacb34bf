/*
 * Shows a paged list of special-topic items for the company whose id arrives in the launching
 * intent. initBundle reads the ids, and initData sets up the refresh layout and adapter and then
 * starts the first load. The presenter gets `this`, and its request inputs come from getPageIndex,
 * getPageSize, getRequestParams and getDetailId. Results come back through showSpecialList or
 * loadError. pageIndex is the shared paging state: refreshes and reloads reset it to 1, load-more
 * raises it, and failures roll it back.
 */
package com.zensavik.jsk.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.glide.ImageLoader;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.SpecialListBean;
import com.zensavik.jsk.databinding.ListLayoutBinding;
import com.zensavik.jsk.ui.home.company.presenter.SpecialTopicPresenter;
import com.zensavik.jsk.ui.news.SpecialDetailsActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import presenter.SpecialListContract;

/**
 * 专题资讯列表
 */
public class SpecialSubjectActivity extends BaseActivity<ListLayoutBinding, SpecialTopicPresenter>
        implements OnRefreshListener, OnLoadMoreListener, SpecialListContract.Presenter {
    /**
     * Created in initData and null before then, which is why showSpecialList checks it before
     * notifying.
     */
    private HeaderRecyclerAdapter<SpecialListBean.DataBean.ListBean> adapter;

    /**
     * Backing list handed to the adapter. It is changed in place so the adapter sees every change,
     * and it is cleared only when a page-1 response is handled.
     */
    private final List<SpecialListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Returned as the same instance on every getRequestParams call; nothing in this class puts
     * entries into it.
     */
    private final Map<String, Object> requestParams = new HashMap<>();

    /**
     * Returned by getDetailId as the request's id. It stays null if the intent carries no
     * "actionBundleFlag" bundle.
     */
    public String companyId;
    public String companyName;
    public String logoUrl;
    public String nameSimple;
    /**
     * Last non-retryable response code kept by showSpecialList and read by onClick to decide on
     * the upgrade popup.
     */
    private int code;

    /**
     * 刷新数据
     */
    private void reloadOnRefresh() {
        // A pull-to-refresh starts again at page 1 and clears the no-more flag, so load-more works
        // again after an earlier last page. The state type is left alone, so the full loading view
        // is not shown.
        pageIndex = 1;
        mBindView.recyclerLayout.setNoMoreData(false);
        mPresenter.loadTopicDetail(false);
    }

    /**
     * 初次、重新加载，显示loading
     */
    private void reloadWithLoading() {
        //初始化状态
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        // The state is switched to FIRST before the request so the loading view covers the list
        // while page 1 loads.
        pageIndex = 1;
        mPresenter.loadTopicDetail(false);
    }

    /**
     * 点击重试
     *
     * @param view 错误页面视图
     */
    private void onRetry(View view) {
        reloadWithLoading();
    }

    /**
     * 显示总条数数据
     *
     * @param totalCount 总条数
     */
    private void showTotalCount(int totalCount) {
        // Html.fromHtml lets the count carry its own colour; for example, 12 shows as "共有 12 条"
        // with only 12 coloured.
        mBindView.label.setText(Html.fromHtml("共有 <font color='#0081FF'>" + totalCount + "</font> 条"));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up before the request. loadError or a retryable response moves it
        // back, so a failed page 3 leaves pageIndex at 2.
        pageIndex++;
        mPresenter.loadTopicDetail(false);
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
    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    @Override
    public String getDetailId() {
        return companyId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_special_subject;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in user level can change what the server returns, so the list reloads from page
        // 1 with the loading view.
        reloadWithLoading();
    }

    @Override
    protected void getVerificationRefresh(int phoneType) {
        super.getVerificationRefresh(phoneType);
        // Reloads from page 1 with the loading view once verification finishes, for the same
        // reason as a level change.
        reloadWithLoading();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // 获取传递的数据参数
        Intent intent = getIntent();
        if (intent != null) {
            // All four values come only from this nested bundle. If it is missing, every field
            // stays null.
            Bundle actionBundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (actionBundleFlag != null) {
                companyId = actionBundleFlag.getString("companyId");
                companyName = actionBundleFlag.getString("companyName");
                logoUrl = actionBundleFlag.getString("logoUrl");
                nameSimple = actionBundleFlag.getString("nameSimple");
            }
        }
    }

    @Override
    protected void initData() {
        //总条数
        showTotalCount(0);
        //上拉加载更多
        mBindView.recyclerLayout.setOnRefreshListener(this);
        // This activity serves as both listeners: OnRefreshListener handles pull-to-refresh and
        // OnLoadMoreListener handles load-more.
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        // Both gestures are enabled, and auto load-more asks for the next page when the list nears
        // its end, without an explicit pull.
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 加载中背景
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        // 列表背景
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.page_background);
        //adapter
        adapter = new HeaderRecyclerAdapter<SpecialListBean.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(SpecialListBean.DataBean.ListBean dataBean, int position) {
                return R.layout.item_special_subject;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, SpecialListBean.DataBean.ListBean dataBean, int position) {
                ImageView coverImage = holder.getView(R.id.iv_cover);
                holder.setText(R.id.tv_title,dataBean.getTitle());
                holder.setText(R.id.tv_view_count, String.valueOf(dataBean.getViewCount()));
                holder.setText(R.id.tv_article_count, "共"+dataBean.getArticleCount() +"篇文章");
                // The cover path from the item is appended to a fixed base address and loaded with
                // corner radius 6.
                ImageLoader.loadHalfRounded(6, "https://files.assets.example/" + dataBean.getCover(), coverImage);
                // The lambda captures this row's bean, so a tap opens the item bound at that
                // position.
                holder.setOnClick(R.id.item_root, view -> onItemClick(dataBean, view));
            }

            /**
             * 文章详情
             *
             * @param data 列表数据
             */
            private void onItemClick(SpecialListBean.DataBean.ListBean data, View view) {
                // The title goes in as "name" and the subtitle as "vicename", next to the numeric
                // id.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putInt("id", data.getId());
                bundle.putString("name", data.getTitle());
                bundle.putString("vicename", data.getSubTitle());
                Navigator.getInstance().startActivityWithBundle(SpecialSubjectActivity.this.getContext(), SpecialDetailsActivity.class, bundle);
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        //空数据
        mBindView.recyclerLayout.setEmptyTypeAndMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        //设置适配器
        mBindView.recyclerLayout.setAdapter(adapter);
        // 设置底部布局添加
        mBindView.recyclerLayout.setFooterView(null);
        // Starts with load-more allowed. showSpecialList sets the real value after each response.
        mBindView.recyclerLayout.setNoMoreData(false);
        // 设置底部加载View背景色
        mBindView.recyclerLayout.setFooterFindViewByIdBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        // 设置是否控制刷新位置
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        // Runs last, so the adapter and empty view are attached before any response can arrive.
        reloadWithLoading();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.text.setText("专题资讯");
        // The back icon and the title text both go to onClick, which acts only on the view ids it
        // checks.
        mBindView.titleBar.iconA.setOnClickListener(this::onClick);
        mBindView.titleBar.text.setOnClickListener(this::onClick);
    }

    @Override
    protected SpecialTopicPresenter getMPresenter() {
        return new SpecialTopicPresenter(this);
    }


    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新数据
        reloadOnRefresh();
    }

    @Override
    public void loadError(Object data) {
        super.loadError(data);
        // Rolls back a failed load-more page; a failed page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The error view's retry goes through onRetry, which always reloads from page 1.
        mBindView.recyclerLayout.showErrorView(data, this::onRetry);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSpecialList(SpecialListBean data) {
        try {
            //结束refreshLayout
            mBindView.recyclerLayout.stopLoading();

            // Retryable codes only stop the loading indicator and roll back the page. The list,
            // the stored code and the state view stay as they were.
            if (ResponseCodeUtil.isRetryableError(data.getCode())) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
                return;
            }

            // 首页清空
            if (getPageIndex() == 1) {
                // Page 1 is cleared only after the retryable check, so a refresh that fails with a
                // retryable code keeps the old items.
                dataList.clear();
            }

            // Stored before the success check, so failed responses also set the code that onClick
            // reads.
            code = data.getCode();
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                if (data.getData() != null) {
                    SpecialListBean.DataBean dataBean = data.getData();
                    showTotalCount(dataBean.getTotalCount());
                    List<SpecialListBean.DataBean.ListBean> items = dataBean.getList();
                    if (items != null) {
                        if (items.size() > 0) {
                            dataList.addAll(items);
                        }
                        // A page shorter than the page size marks the end. With pageSize 10, 7
                        // items stop load-more, while exactly 10 allow one more request, which may
                        // come back empty.
                        mBindView.recyclerLayout.setNoMoreData(!(items.size() >= getPageSize()));
                    } else {
                        // 没有更多数据
                        mBindView.recyclerLayout.setNoMoreData(true);
                    }
                } else {
                    // 没有更多数据
                    mBindView.recyclerLayout.setNoMoreData(true);
                }
            } else {
                // 没有更多数据
                mBindView.recyclerLayout.setNoMoreData(true);
            }
            //状态设置
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // An empty list forces the header to 0 even if the server reported a non-zero total.
            if (dataList.size() == 0) {
                showTotalCount(0);
            }
            if (adapter != null) {
                // A full notify is used because the list may have been both cleared and appended
                // in one response.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // Any exception is reported under the class name and not rethrown, so the view may be
            // left partly updated.
            CrashReporter.reportException(SpecialSubjectActivity.this.getClass().getSimpleName() + "专题资讯-数据回调", ex);
        }
    }

    public void onClick(View view) {
        // Dispatches by view id; ids other than the two checked are ignored.
        int i = view.getId();
        if (i == R.id.image_text_first_image) {
            finish();
        } else if (i== R.id.image_text_label) {
            // The upgrade popup opens only when the last response code equals 10203 and the user
            // lacks the member role; otherwise tapping the label does nothing.
            if (code == 10203) {
                if (!UserSession.hasMemberRole()) {
                    //升级vip
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("name", "法院公告信息");
                    Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
                }
            }
        }
    }
}
