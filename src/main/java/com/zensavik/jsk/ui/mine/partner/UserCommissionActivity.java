/*
 * Hosts a two-page view pager of commission details and the invitation list, under a header whose
 * right text opens the withdrawal record list. Page order in fragments matches tabTitles. Tabs are
 * numbered from 1 in setCurrentTab but from 0 in the pager and the title views. Swipes reach
 * setCurrentTab through selectTab, which moves the pager only on a real change and restyles the
 * titles. An EventBus subscription, registered in initView and dropped in onDestroy, reloads the
 * commission page on one message code.
 */
package com.zensavik.jsk.ui.mine.partner;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.jsk.databinding.MainDrawerBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.partner.fragment.CommissionFragment;
import com.zensavik.jsk.ui.mine.partner.fragment.InvitationListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的佣金界面<p></p>
 *
 */
public class UserCommissionActivity extends BaseActivity<MainDrawerBinding, BusinessContainer<BaseView>>
        implements View.OnClickListener {

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.resIdRq;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.layoutUserCommission;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected void getCloseForcedDownlineTipsListener(int closeType) {
        super.getCloseForcedDownlineTipsListener(closeType);
    }

    /**
     * 当前选中标签
     */
    private int selectedTab;
    /**
     * 当前标签页
     */
    private int currentPage = -1;
    /**
     * 分页标题<p></p>
     */
    private final String[] tabTitles = {"我的佣金","邀请列表"};
    /**
     * 分页页面
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * 我的佣金
     */
    private CommissionFragment commissionFragment;
    /**
     * 邀请列表
     */
    private InvitationListFragment inviteListFragment;


    /**
     * Sets up the header here: the title, the back control and a visible right text, with both
     * controls handled in onClick.
     */
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        mBindView.headerInclude.leftText.setText("我的分佣");

        mBindView.headerInclude.leftLogo.setOnClickListener(this);

        /*头部样式*/
        mBindView.headerInclude.rightLayout.setBackgroundColor(ResourceUtils.getColor(ResourceIds.Ids.resIdRq));
        mBindView.headerInclude.leftText.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.resIdY2));
        mBindView.headerInclude.leftLogo.setColorFilter(ResourceUtils.getColor(ResourceIds.Ids.resIdX));

        mBindView.headerInclude.rightText.setVisibility(View.VISIBLE);
        mBindView.headerInclude.rightText.setText("提现记录");
        mBindView.headerInclude.rightText.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.stringE0));
        mBindView.headerInclude.rightText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        try {
            mBindView.orderListLayout.showLoading(null,true);
            //侧滑模式
            mBindView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // The drawer stays closed and cannot be swiped open, and its scrim is black at alpha
            // 0x66.
            mBindView.drawerLayout.setScrimColor(0x66000000);

            //设置分页数据
            fragments.clear();
            // After recreation the fragment manager may already hold these pages. Matching the
            // exact class reuses them, and new pages are made only when none was found.
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored.getClass() == CommissionFragment.class) commissionFragment = (CommissionFragment) restored;
                if (restored.getClass() == InvitationListFragment.class) inviteListFragment = (InvitationListFragment) restored;
            }
            if (commissionFragment == null) commissionFragment = new CommissionFragment();
            if (inviteListFragment == null) inviteListFragment = new InvitationListFragment();
            // Add order fixes page order: position 0 is commission and position 1 is the
            // invitation list, matching tabTitles.
            fragments.add(commissionFragment);
            fragments.add(inviteListFragment);

            try {
                //绑定标签与分页
                mBindView.tabLayout.setViewPager(
                        mBindView.viewPager,
                        tabTitles,this,fragments);
            } catch (Exception e){
                CrashReporter.reportException(getClass().getSimpleName() + "Tab初始化", e);
                // If binding fails, the page listener and the default tab 1 are not set up.
                return;
            }

            // Pager positions are 0-based and are passed on as tab numbers by adding 1, so
            // position 1 selects tab 2.
            mBindView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // An offset of 0 with 0 pixels means the pager rests exactly on position, so the
                    // tab style also follows when onPageSelected is not called. Repeated calls are
                    // harmless: setCurrentTab only moves the pager when the page changes.
                    if (positionOffset == 0 && positionOffsetPixels == 0) {
                        selectTab(UserCommissionActivity.this, position + 1);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(UserCommissionActivity.this, position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //设置默认标签
            setCurrentTab(1);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 重新加载佣金情况
     */
    private void reloadCommission(){
        // Skips until initData has created or restored the commission page.
        if(commissionFragment != null)
            commissionFragment.loadData(false);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events arrive only while the screen
        // exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(RefreshEventMessage messageEvent) {
        // Only message code 7 triggers a reload, and other codes are ignored. EventBus may deliver
        // on the posting thread, so the reload is moved to the UI thread.
        if (messageEvent.getMessage() == 7) {
            try {
                runOnUiThread(() -> reloadCommission());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.resourceIdXb) {//退回
            finish();
        } else if (id == ResourceIds.Ids2.resourceIdUL) {
            //展示提现记录
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            // Opens the withdrawal record list with a clean bundle from the navigator.
            Navigator.getInstance().startActivityWithExtra(mContext, WithdrawalRecordActivity.class, bundle);
        }
    }

    @Override
    public void onDestroy(){
        // The finally block keeps super.onDestroy running even if unregistering throws.
        try{
            EventBus.getDefault().unregister(this);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 设置标签切换
     *
     * @param newTab 待切换标签<p></p>
     */
    private void setCurrentTab(int newTab) {
        // newTab counts from 1. The currentPage check stops a loop: setCurrentItem fires
        // onPageSelected, which calls back here with the same tab and then skips the pager move.
        // Example from the start: currentPage -1 and tab 1 set the pager to item 0, unstyle title
        // 0, then style it as selected.
        try {
            if (currentPage != newTab) {
                currentPage = newTab;
                mBindView.viewPager.setCurrentItem(newTab - 1);
            }
            updateTabStyle(selectedTab, false);
            // The previous title is reset before selectedTab is updated. Going from tab 1 to tab 2
            // makes title 0 14 sp normal and title 1 15 sp bold.
            updateTabStyle((selectedTab = newTab - 1), true);

            // Tab index 0 gives the right panel one drawable, and any other tab gives it the
            // default color resource.
            mBindView.rightPanel.setBackground(ResourceUtils.getDrawable((selectedTab == 0 ?
                    ResourceIds.Ids.stringC9 : ResourceIds.Ids.resIdRq)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新Tab选择效果
     *
     * @param position 选择项序号<p></p>
     */
    private void updateTabStyle(int position, boolean isSelected) {
        try {
            // A null title view is skipped.
            TextView tabTextView = mBindView.tabLayout.getTitleView(position);
            //更新字号和字体粗细
            if (tabTextView != null) {
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (isSelected ? 15 : 14));
                tabTextView.setTypeface(Typeface.defaultFromStyle((isSelected ? Typeface.BOLD : Typeface.NORMAL)));
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "=更新Tab选择效果=", e);
        }
    }

    /**
     * 切换Tab栏目显示
     */
    static void selectTab(UserCommissionActivity activity, int target) {
        // Used by the page listener to reach setCurrentTab on the given activity.
        activity.setCurrentTab(target);
    }

}
