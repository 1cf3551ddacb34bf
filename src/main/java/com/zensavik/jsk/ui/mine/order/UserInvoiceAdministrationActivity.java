/*
 * Hosts a two-page invoice management screen: a tab strip bound to a ViewPager switches between an
 * apply page and a record page. initData reuses fragments the FragmentManager restored after
 * recreation, or creates new ones, and binds them to the tabs. selectTab keeps the pager position,
 * the tab text styles and the header background in step. Pager callbacks use 0-based positions,
 * while selectTab takes 1-based ones. When a result arrives with request code 11111 and a true
 * "status" extra, both pages reload their data.
 */
package com.zensavik.jsk.ui.mine.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.DrawerMainBinding2;
import com.zensavik.jsk.ui.mine.order.fragment.InvoiceApplyFragment;
import com.zensavik.jsk.ui.mine.order.fragment.InvoiceRecordFragment;

import java.util.ArrayList;

/**
 * 发票管理
 */

public class UserInvoiceAdministrationActivity extends BaseActivity<DrawerMainBinding2, BusinessContainer<BaseView>> implements View.OnClickListener {
    @Override
    protected int setStatusBar() {
        return 7;
    }

    /**
     * The order matters: index 0 is the apply page and index 1 is the record page, matching
     * tabTitles and the background choice in selectTab.
     */
    private final ArrayList<Fragment> pageFragments = new ArrayList<>();
    private final String[] tabTitles = {"发票申请","发票记录"};
    /**
     * 1-based, and starts at -1 so that the first selectTab(1) always moves the pager.
     */
    private int selectedPage = -1;
    /**
     * 0-based index of the tab currently styled as selected; it starts at 0, which matches the
     * first selectTab(1).
     */
    private int currentTabIndex;

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityUserInvoiceAdministration;
    }

    @Override
    protected void getCloseForcedDownlineTipsListener(int flag) {
        super.getCloseForcedDownlineTipsListener(flag);
    }

    @Override
    protected void initData() {
        mBindView.listLayout.showLoading(null,true);
        mBindView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Drawer scrim in ARGB with alpha 0x66, a partly transparent black; the drawer itself is
        // locked closed.
        mBindView.drawerLayout.setScrimColor(0x66000000);
        pageFragments.clear();
        // After recreation the FragmentManager already holds these pages, so they are reused
        // instead of duplicated. That keeps applyFragment and recordFragment pointing at the pages
        // on screen for the refresh in onActivityResult. The exact class comparison does not match
        // subclasses.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getClass() == InvoiceApplyFragment.class){
                applyFragment = (InvoiceApplyFragment) restored;
            }
            if (restored.getClass() == InvoiceRecordFragment.class){
                recordFragment = (InvoiceRecordFragment) restored;
            }
        }
        if (applyFragment == null){
            applyFragment = new InvoiceApplyFragment();
        }
        if (recordFragment == null){
            recordFragment = new InvoiceRecordFragment();
        }
        pageFragments.add(applyFragment);
        pageFragments.add(recordFragment);
        try {
            mBindView.tabLayout.setViewPager(mBindView.viewPager,tabTitles,this,pageFragments);
        }catch (Exception e){
            CrashReporter.reportException(this.getClass().getSimpleName() + "Tab初始化", e);
            // If the tab setup fails, the page listener and the initial selection are skipped.
            return;
        }
        mBindView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero offset means the pager has settled exactly on a page. Position is
                // 0-based, hence the +1; for example, position 1 calls selectTab(2).
                if (positionOffset==0&&positionOffsetPixels==0){
                    selectTab(position+1);
                }
            }
            @Override
            public void onPageSelected(int position) {
                selectTab(position+1);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        selectTab(1);
    }

    /**
     * Passes the position through unchanged, so callers must give the 1-based value that selectTab
     * expects.
     */
    static void selectPageFromPager(UserInvoiceAdministrationActivity administrationActivity, int position) {
        administrationActivity.selectTab(position);
    }






    @Override
    protected void initView() {
        mBindView.contentBinding.leftText.setText("发票管理");
        mBindView.contentBinding.leftLogo.setOnClickListener(this);
        mBindView.contentBinding.rightLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.titleBarBackground));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.imageCardFirstImage) {
            finish();
        } else if (id == ResourceIds.Ids2.ignoredButton) {
            // 无操作
        } else if (id == ResourceIds.Ids2.issueInvoiceButton) {
            showToast("开发票");
        }
    }

    private void selectTab(int position) {
        try {
            // Moving the pager only on a change avoids a loop: setCurrentItem leads to
            // onPageSelected, which calls back here with the same position and then skips this
            // block.
            if (selectedPage!= position){
                selectedPage = position;
                mBindView.viewPager.setCurrentItem(position-1);
            }
            // Restyles the previous tab first and then the new one; assigning currentTabIndex
            // inline makes the background choice below use the new index.
            updateTabStyle(currentTabIndex,false);
            updateTabStyle(currentTabIndex=position-1,true);
            mBindView.relativeLayout.setBackground(ResourceUtils.getDrawable(currentTabIndex==0? ResourceIds.Ids.applyTabBackground : ResourceIds.Ids.recordTabBackground));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void updateTabStyle(int tabIndex, boolean selected) {
        try {
            TextView tvTabName = mBindView.tabLayout.getTitleView(tabIndex);
            if (tvTabName!= null){
                // The selected tab is 15sp and bold; the others are 14sp and normal weight. A
                // missing title view is skipped.
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP,selected?15:14);
                Typeface defaultFontType = Typeface.defaultFromStyle(selected?Typeface.BOLD:Typeface.NORMAL);
                tvTabName.setTypeface(defaultFontType);
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getSimpleName() + "=更新Tab选择效果=", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads both pages only for request code 11111 with a "status" extra of true; any other
        // result is ignored.
        if (requestCode == 11111 && data != null) {
            boolean status = data.getBooleanExtra("status", false);
            if (status) {
                // 刷新数据
                try {
                    if (applyFragment != null){
                        // loadData(false) is called on both pages; each is guarded by a null check
                        // in case initData never assigned it.
                        applyFragment.loadData(false);
                    }
                    if (recordFragment != null){
                        recordFragment.loadData(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String invoiceTypeName;
    public String invoiceRemark;
    /**
     * Assigned in initData, either from a restored fragment or a new instance.
     */
    private InvoiceApplyFragment applyFragment;
    private InvoiceRecordFragment recordFragment;

}
