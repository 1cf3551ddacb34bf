/*
 * Hosts the message screen as a single "系统通知" tab backed by a ViewPager and a
 * SystemNoticeFragment. initData builds the tab, clears its badge and applies the tab styles;
 * initView pads the tab bar below the status bar. onResume compares the saved login state with
 * UserSession and then reloads the notice page through refreshSystemFragment. After each resume,
 * the badge on the first tab is hidden again.
 */
package com.zensavik.jsk.ui.notice;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.notice.callback.NoticeHomeContract;

import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.UserSession;
import com.app.resources.R;
import com.zensavik.jsk.bean.NoticeHomeInfo;
import com.zensavik.jsk.databinding.TabPagerLayoutBinding3;
import com.zensavik.jsk.ui.notice.fragment.SystemNoticeFragment;
import com.zensavik.jsk.ui.notice.presenter.NoticeHomePresenter;

import java.util.ArrayList;

/**
 * 消息
 */
public class NoticeFragment extends BaseFragment<TabPagerLayoutBinding3, NoticeHomePresenter> implements NoticeHomeContract.NoticeHomeView {

    /**
     * Login state seen at the last check; onResume compares it with the current session to detect
     * a login or logout.
     */
    private boolean loginState;


    private final String[] titles = {"系统通知"};

    private SystemNoticeFragment systemFragment;

    /**
     * Parallel to titles: entry i is the page for titles[i], so both must have the same length.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.frag_main_notice;
    }

    @Override
    protected void initData() {
        // 记录初始登录状态
        loginState = UserSession.isLoggedIn();
        // 创建并添加Fragment
        fragments.clear();

        systemFragment = new SystemNoticeFragment();
        fragments.add(systemFragment);

        // A failure while wiring the tabs is reported rather than thrown, so the rest of initData
        // still runs.
        try {
            mBindView.slidingTabs.setViewPager(mBindView.viewPager, titles, getChildFragmentManager(), fragments);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "Tab初始化", e);
        }
        // 重置第一个Tab的消息提示
        mBindView.slidingTabs.showMsg(0, 0);
        // Sets a zero count and then hides the badge, so tab 0 starts with no count.
        mBindView.slidingTabs.hideMsg(0);
        mBindView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) { selectTabFromPage(position); }
            @Override
            public void onPageScrollStateChanged(int state) {  }
        });
        
        // 确保默认选中第一个Tab并更新样式
        updateTabStyles(0);
    }

    @Override
    protected void initView() {
        // Padding the tab container by the status bar height keeps the tabs from being drawn under
        // it.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getActivity());
        mBindView.tabContainer.setPadding(0, statusBarHeight, 0, 0);
        mBindView.tabContainer.requestLayout();
    }

    @Override
    public void fetchData() { }

    @Override
    public void showNoticeHome(NoticeHomeInfo info) { }

    @Override
    protected NoticeHomePresenter getMPresenter() {
        return new NoticeHomePresenter(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 检测登录状态变化
        boolean currentLoginState = UserSession.isLoggedIn();

        // A refresh happens whenever the state changed, or when the user is still logged in; only
        // a stay-logged-out resume skips it.
        if (loginState != currentLoginState) {
            // Because the two values differ here, flipping the saved flag sets it to the current
            // state.
            loginState = !loginState;
            // 登录状态发生变化，刷新Fragment
            refreshSystemFragment( );
        } else if (loginState) {
            // 登录状态没有变化但已登录，刷新数据
            refreshSystemFragment( );
        }
        // 隐藏第一个Tab的消息提示
        scrollTabToStart();
    }

    /**
     * 隐藏第一个Tab的消息提示
     */
    public void scrollTabToStart() {
        // Passing 0 routes to the hideMsg branch of scrollTabTo.
        scrollTabTo(0);
    }


    /**
     * 在第一个Tab上显示消息数，为0时隐藏
     */
    private void scrollTabTo(int position) {
        // position is used as the message count for tab 0: any non-zero value is shown (negative
        // too), and 0 hides the badge.
        if (position != 0) {
            mBindView.slidingTabs.showMsg(0, position);
        } else {
            mBindView.slidingTabs.hideMsg(0);
        }
    }
    /**
     * 根据ViewPager页面变化更新Tab样式
     */
    private void selectTabFromPage(int position) {
        updateTabStyles(position);
    }

    /**
     * 更新Tab样式
     */
    private void updateTabStyles(int selectedIndex) {
        // Every title gets the same 16sp bold style; only the indicator and divider depend on the
        // selection.
        for (int i = 0; i < mBindView.slidingTabs.getTabCount(); i++) {
            TextView titleView = mBindView.slidingTabs.getTitleView(i);
            if (titleView != null) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // 更新底部指示器
            View indicator = mBindView.slidingTabs.getIndicatorView(i);
            if (indicator != null) {
                // Exactly one tab shows its indicator, and the selected tab hides its divider
                // while the others show theirs.
                indicator.setVisibility(selectedIndex == i ? View.VISIBLE : View.GONE);
            }
            // 更新分割线
            View dividerView = mBindView.slidingTabs.getDividerView(i);
            if (dividerView != null) {
                dividerView.setVisibility(selectedIndex == i ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * 刷新系统通知Fragment
     */
    public void refreshSystemFragment() {
        // systemFragment is null until initData has run, so an earlier call does nothing.
        if (systemFragment != null) {
            systemFragment.fetchData();
        }
    }
}
