/*
 * Shows the signed-in user's system notices in a paged list with pull-to-refresh and load-more.
 * Refresh, load-more, fetchData and the error retry set the inherited pageIndex and call
 * loadNotices. That method either clears the list for a logged-out user or asks the presenter to
 * load the page. The presenter returns rows through showSystemNotifications, which replaces the
 * rows on page 1 and appends them on later pages. Renewal reminders get their remaining-day count
 * highlighted before the content is shown as HTML.
 */
package com.zensavik.jsk.ui.notice.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.notice.callback.SystemNotificationContract;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.SystemNotificationsInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding19;
import com.zensavik.jsk.ui.notice.presenter.SystemNotificationPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import toast.ToastUtils;

public class SystemNoticeFragment extends BaseFragment<RecyclerLayoutBinding19, SystemNotificationPresenter> 
        implements OnLoadMoreListener, OnRefreshListener, SystemNotificationContract.SystemNotificationView {

    /**
     * Rows handed to the adapter; this fragment adds and clears them itself and then calls
     * notifyDataSetChanged.
     */
    private final List<SystemNotificationsInfo.DataBean> notices = new ArrayList<>();
    private HeaderRecyclerAdapter<SystemNotificationsInfo.DataBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_notice;
    }

    @Override
    protected void initData() {
        mBindView.recyclerLayout.setEmptyType(EmptyView.EmptyType.NO_DATA_NOTICE_NOTICE);
        // 设置加载和错误视图背景
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setOnRefreshListener(this);
        adapter = new HeaderRecyclerAdapter<SystemNotificationsInfo.DataBean>(getContext(), notices) {
            @Override
            public int getLayoutType(SystemNotificationsInfo.DataBean dataBean, int position) {
                return R.layout.item_system_notice;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean firstLevel, SystemNotificationsInfo.DataBean bean, int position) {
                // Each row shows a title, a date formatted with DATE_PATTERN and an HTML content
                // body.
                holder.setText3(R.id.tv_title, bean.getMsgTitle());
                holder.setText3(R.id.tv_time, DateUtil.formatDate(bean.getCreateTime(), DateUtil.DATE_PATTERN));
                String content = bean.getData();
                // 续费提醒中高亮剩余天数
                boolean keywordEnabled = !TextUtils.isEmpty(content)
                        && content.contains("还剩")
                        && content.contains("续费")
                        && content.contains("示例平台");
                // The highlight runs only when the content contains all three substrings;
                // otherwise it is left unchanged.
                if (keywordEnabled) {
                    // For example, "还剩5天" becomes "还剩<font color='#FF4D4D'> 5 </font>天".
                    // Only a number between "还剩" and "天" is wrapped.
                    content = content.replaceAll("还剩(\\d+)天", "还剩<font color='#FF4D4D'> $1 </font>天");
                }
                // Null or empty content is shown as "-" so the row never has a blank body.
                holder.setHtmlContent(R.id.tv_content, TextUtils.isEmpty(content) ? "-" : content);
            }
        };
        mBindView.recyclerLayout.setItemDecoration(null);
        // 设置加载更多背景颜色
        mBindView.recyclerLayout.setFooterFindViewByIdBackgroundColor(R.color.page_background);
        // The adapter is attached last, after the empty view, backgrounds and listeners are
        // configured.
        mBindView.recyclerLayout.setControlRefreshPosition(true);
        mBindView.recyclerLayout.setAdapter(adapter);
    }

    @Override
    protected SystemNotificationPresenter getMPresenter() {
        return new SystemNotificationPresenter(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more moves to the next page, so the reply is appended to the existing rows.
        pageIndex++;
        loadNotices();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh goes back to page 1, so the reply replaces the list.
        pageIndex = 1;
        loadNotices();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSystemNotifications(SystemNotificationsInfo info) {
        try {
            mBindView.recyclerLayout.finishRefresh();
            // getUnreadCount returns pageIndex, so this clears only for page 1. For example, page
            // 1 with 10 rows gives 10 rows, and page 2 with 10 more gives 20.
            if (getUnreadCount() == 1) {
                notices.clear();
            }
            // A null info throws here; the catch reports it and the adapter is still notified
            // below.
            List<SystemNotificationsInfo.DataBean> data = info.getData();
            // finishLoadMore is called whether or not the page has rows.
            if (data != null && data.size() > 0) {
                notices.addAll(data);
            }
            mBindView.recyclerLayout.finishLoadMore(0);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        // This sits outside the try block so the list redraws even after an exception.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getUnreadCount() {
        // Returns the current page number despite the method name.
        return pageIndex;
    }

    @Override
    public int getTotalCount() {
        // Returns the inherited page size.
        return pageSize;
    }

    @Override
    public void fetchData() {
        // Nothing loads before the view exists; NoticeFragment can call this before that.
        if (!isViewCreated) {
            return;
        }
        pageIndex = 1;
        loadNotices();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadNotices() {
        if (mBindView == null) {
            return;
        }
        // Logged out: any shown rows are cleared, a prompt is shown and both refresh and load-more
        // are finished so their indicators stop.
        if (!UserSession.isLoggedIn()) {
            if (notices.size() > 0) {
                notices.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            ToastUtils.showText("请先登录");
            mBindView.recyclerLayout.finishRefresh();
            mBindView.recyclerLayout.finishLoadMore(0);
            return;
        }
        // Without a presenter the request is skipped, but the refresh indicators are left as they
        // are.
        if (mPresenter == null) {
            return;
        }
        mPresenter.loadNotifications();
    }

    @Override
    public void loadError(Object tag) {
        super.loadError(tag);
        // The retry action restarts from page 1 and also triggers autoRefresh on the layout.
        mBindView.recyclerLayout.showError(tag, view -> {
            mBindView.recyclerLayout.autoRefresh();
            pageIndex = 1;
            loadNotices();
            // Posts MessageEvent(9) on the default EventBus after each retry.
            EventBus.getDefault().post(new MessageEvent(9));
        });
    }
}
