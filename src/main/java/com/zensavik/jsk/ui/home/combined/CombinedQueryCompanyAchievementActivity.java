/*
 * Hosts three achievement tabs in a ViewPager for a company achievement screen and opens on a tab
 * chosen by a type value passed in the launching intent. initBundle copies the intent's nested
 * bundle into fields. initData builds the three fragments, wires the tab strip and pager, and
 * selects the starting tab. selectTab keeps the pager position, currentPage and the tab title
 * styling in step, whether the change comes from code or from a swipe. The passed values are
 * exposed again through the CombinedQueryAchievementCallback getters, and activity results reach
 * only the fragment on the current page.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryAchievementCallback;
import com.zensavik.jsk.ui.home.combined.fragment.AchievementFilterFragment;
import com.zensavik.jsk.ui.home.combined.fragment.CombinedQueryAchievementFragment;
import com.zensavik.jsk.ui.home.combined.fragment.CombinedQueryFilterFragment;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.jsk.databinding.TabLayoutBinding2;

import java.util.ArrayList;

public class CombinedQueryCompanyAchievementActivity extends BaseActivity<TabLayoutBinding2, BusinessContainer<BaseView>> implements View.OnClickListener, CombinedQueryAchievementCallback {

    /**
     * Holds the value read in initBundle, or "" if the nested bundle lacks the key. It stays null
     * if there is no nested bundle at all.
     */
    public String contentStr;
    /**
     * Defaults to -1 when the nested bundle lacks the key, but stays 0 when there is no nested
     * bundle.
     */
    public int resultCode;

    /**
     * Index of the tab whose title is currently styled as selected. It starts at 0, so the first
     * reset in selectTab targets tab 0.
     */
    private int currentTab;
    private final String[] tabTitles = {"公共资源交易网及其他", "四库一平台", "所有平台业绩"};

    private CombinedQueryFilterFragment firstTabFragment;
    private AchievementFilterFragment secondTabFragment;
    private CombinedQueryAchievementFragment thirdTabFragment;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * A 1-based tab number from the intent, where -1 means none was given. initData turns it into
     * a pager index by subtracting one.
     */
    private int companyAchievementType = -1;
    /**
     * Starts at -1 so that the first selectTab call always moves the pager, even to page 0.
     */
    private int currentPage = -1;

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.status_bar_background;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // The values sit in a nested bundle under "actionBundleFlag", not directly in the
            // intent extras.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                contentStr = actionBundle.getString("contentStr", "");
                resultCode = actionBundle.getInt("resultCode", -1);
                companyAchievementType = actionBundle.getInt("companyAchievementType", -1);
            }
        }
        mBindView.includedBar.textView.setText("企业业绩");
        mBindView.includedBar.imageOne.setOnClickListener(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        try {
            // Clearing the list first and reusing any existing fragments keeps a repeated initData
            // from adding duplicate pages.
            fragments.clear();
            if (null == firstTabFragment) {
                firstTabFragment = new CombinedQueryFilterFragment();
            }
            if (null == secondTabFragment) {
                secondTabFragment = new AchievementFilterFragment();
            }
            if (null == thirdTabFragment) {
                thirdTabFragment = new CombinedQueryAchievementFragment();
            }
            fragments.add(firstTabFragment);
            fragments.add(secondTabFragment);
            fragments.add(thirdTabFragment);
            // With three pages, a limit of 3 keeps every fragment attached, so none is destroyed
            // and recreated while swiping.
            mBindView.viewPager.setOffscreenPageLimit(3);
            try {
                // A failure here is reported on its own, so the page listener and the initial
                // selection still run.
                mBindView.tabLayout.setViewPager(mBindView.viewPager, tabTitles, this, fragments);
            } catch (Exception e) {
                CrashReporter.reportException(getClass().getSimpleName() + "Tab初始化", e);
            }
            mBindView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // A zero offset with zero pixels means the pager has settled exactly on page
                    // position. This keeps the tab styling in step even when onPageSelected does not
                    // fire, such as on the first layout.
                    if (positionOffset == 0 && positionOffsetPixels == 0) {
                        setPageFromPager(position);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    setPageFromPager(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // For example, type 3 gives index 2, the all-platform tab, and -1 gives index 0.
            int position = 0;
            if (companyAchievementType == -1) {
                position = 0;
            } else {
                position = companyAchievementType - 1;
            }
            selectTab(position);//选择Tab选中状态
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "=", e);
        }
    }

    private void setPageFromPager(int page) {
        selectTab(page);
    }

    /**
     * Calling setCurrentItem fires onPageSelected, which calls back into this method with the same
     * position. The currentPage check then skips a second setCurrentItem, so the callback only
     * restyles the titles.
     */
    private void selectTab(int position) {
        try {
            if (currentPage != position) {
                currentPage = position;
                mBindView.viewPager.setCurrentItem(position);
            }

            // 重置之前选中的Tab
            updateTabStyle(currentTab, false);
            // 设置新的选中Tab
            currentTab = position;
            // The old tab is reset before the new one is set. When both are the same tab, it
            // simply ends up bold.
            updateTabStyle(currentTab, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 更新Tab选中效果
    private void updateTabStyle(int position, boolean isSelected) {
        try {
            // 获取Tab布局中的文字
            TextView textView = mBindView.tabLayout.getTitleView(position);
            // Null when the tab strip has no title view at that position, and then the styling is
            // skipped.
            if (textView != null) {
                // 选中时增大字体和加粗，未选中时恢复默认
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 16 : 14);
                textView.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "=更新Tab选择效果=", e);
        }

    }


    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * Skipping super means the outgoing bundle gets none of the activity's view or fragment state.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle saveInstanceState) {
    }

    /**
     * Results are forwarded by page index, so a result that arrives while page 0 is showing
     * reaches no fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentPage == 1) {
            if (null != secondTabFragment) {
                secondTabFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        if (currentPage == 2) {
            if (null != thirdTabFragment) {
                thirdTabFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void getCloseForcedDownlineTipsListener(int v) {
        super.getCloseForcedDownlineTipsListener(v);
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_combined_auery_company_achievement;
    }

    /**
     * Returns -1 unless the launching intent supplied a type.
     */
    @Override
    public int getCompanyAchievementType() {
        return companyAchievementType;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String getContentStr() {
        return contentStr;
    }
}
