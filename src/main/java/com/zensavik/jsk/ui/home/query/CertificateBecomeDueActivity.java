/*
 * A three-tab screen for expiry queries, covering company qualifications, safety production
 * licences and personnel certificates, built from a ViewPager2 and a TabLayout. initBundle reads
 * which tab to open first, and initData builds the pager, attaches the tabs through a
 * TabLayoutMediator, styles each tab's custom view and then jumps to that tab. Results that come
 * back from launched screens are forwarded to the open fragments as EventBus messages. onDestroy
 * detaches the mediator before the base class tears down.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.TabPagerBinding4;
import com.zensavik.jsk.ui.home.query.fragment.CertificateDueQueryFragment;
import com.zensavik.jsk.ui.home.query.fragment.CompanyQualificationQueryFragment;
import com.zensavik.jsk.ui.home.query.fragment.LicenseExpiryQueryFragment;
import com.zensavik.jsk.ui.mine.entity.ActivityResultEventMessage;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.EventBus;

//证书到期
public class CertificateBecomeDueActivity extends BaseActivity<TabPagerBinding4, BusinessContainer<BaseView>> implements View.OnClickListener {
    private final String[] tabTitles = new String[]{"企业资质", "安全生产许可证", "人员证书"};
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Index of the tab shown first. It stays 0 unless the launching intent carries a bundle under
     * "actionBundleFlag" with "selectCurrentItem".
     */
    private int currentItem = 0;

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.certificateBecomeDueLayout;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                currentItem = actionBundle.getInt("selectCurrentItem", 0);
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.includedBar.captionText.setText("证书到期");
        mBindView.includedBar.iconThree.setVisibility(View.GONE);
        mBindView.includedBar.iconTwo.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        setupViewPager();
    }

    /**
     * 设置ViewPager和TabLayout
     */
    private void setupViewPager() {

        // 设置适配器
        mBindView.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabTitles.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment;
                // Position 0 maps to company qualifications and 1 to licence expiry. Position 2
                // and any other value fall through to the personnel certificate fragment.
                if (position == 0) {
                    fragment = new CompanyQualificationQueryFragment();
                } else if (position == 1) {
                    fragment = new LicenseExpiryQueryFragment();
                } else {
                    fragment = new CertificateDueQueryFragment();
                }
                // Each page gets an empty argument bundle, so all three fragments start without
                // parameters.
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                return fragment;
            }
        });
        // 设置ViewPager保持num个页面不被销毁
        mBindView.viewPager.setOffscreenPageLimit(tabTitles.length);
        // The configure callback only inflates the custom tab layout. Titles and selected styling
        // are applied later by updateTabView.
        tabLayoutMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.viewPager, (tab, position) -> {
            tab.setCustomView(ResourceIds.Colors.tabItemLayout);
        });

        // 添加Tab选中状态监听器
        mBindView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // An empty title is passed so only the text appearance changes and the title set
                // at startup is kept.
                updateTabView(tab, true, "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false, "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The tabs and their custom views exist only after attach, so the title loop below must
        // run after this call or getTabCount would return 0.
        tabLayoutMediator.attach();

        // 获取所有Tab
        int tabCount = mBindView.tabLayout.getTabCount();

        // 设置每个Tab的标题
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = mBindView.tabLayout.getTabAt(i);
            // Tab 0 is styled as selected first. If currentItem is not 0, the setCurrentItem call
            // below moves the selection, and the listener restyles both the old and new tab.
            boolean selected = i == 0;
            updateTabView(tab, selected, tabTitles[i]);
        }

        // Passing false switches pages without a scroll animation. For example, a value of 2 opens
        // the personnel certificate page directly.
        mBindView.viewPager.setCurrentItem(currentItem, false);
    }

    /**
     * Tabs without a custom view are skipped. Otherwise the title text view gets the selected or
     * normal style, and a null or empty title leaves the existing text unchanged.
     */
    private void updateTabView(TabLayout.Tab tab, boolean selected, String title) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView appCompatTextView = customView.findViewById(ResourceIds.Ids2.tabTitleText);
        appCompatTextView.setTextAppearance(selected ? ResourceIds.Styles.tabTextSelected : ResourceIds.Styles.tabTextNormal);
        if (!TextUtils.isEmpty(title)) {
            appCompatTextView.setText(title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 is forwarded as message type 1 and 10002 as type 2. Nothing is posted
        // unless the result data has "status" set to true, and the posted JSON string is null when
        // "toJson" is absent.
        if (requestCode == 10001) {
            if (data != null) {
                boolean status = data.getBooleanExtra("status", false);
                if (status) {
                    String toJson = data.getStringExtra("toJson");
                    EventBus.getDefault().post(new ActivityResultEventMessage(1, toJson));
                }
            }

        }
        if (requestCode == 10002) {
            if (data != null) {
                boolean status = data.getBooleanExtra("status", false);
                if (status) {
                    String toJson = data.getStringExtra("toJson");
                    EventBus.getDefault().post(new ActivityResultEventMessage(2, toJson));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled. Any other clicked view is ignored.
        if (view.getId() == ResourceIds.Ids2.backButton) {
            finish();
        }
    }

    @Override
    protected int setStatusBar() {
        return 9;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        try {
            // The mediator is null if setupViewPager never ran, for example when the activity
            // closes before initData.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);//上报异常
        } finally {
            // Placed in finally so the base class always finishes destruction, even when detaching
            // throws. That exception is printed and reported under this class's name.
            super.onDestroy();
        }
    }


}
