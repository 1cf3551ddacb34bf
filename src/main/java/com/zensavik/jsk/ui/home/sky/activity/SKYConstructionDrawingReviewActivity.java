/*
 * Hosts a two-tab ViewPager2 for a project's construction drawing review, using the pid and
 * project name read from the intent's "actionBundleFlag" bundle. Each page fragment gets a 1-based
 * tabIndex plus pid and projectName as arguments. TabLayoutMediator builds the tabs with a custom
 * layout. After attach, updateTabTitles fills in titles and initial styles, and the selection
 * listener restyles tabs as they change. The mediator is detached in onDestroy.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.TextFormatUtils;
import com.app.resources.R;
import com.zensavik.jsk.databinding.TabPagerBinding15;
import com.zensavik.jsk.ui.home.sky.fragment.SKYConstructionDrawingReviewFragment;
import com.zensavik.jsk.ui.home.sky.fragment.ProfessionalTechniciansFragment;
import com.zensavik.jsk.ui.home.sky.presenter.DrawingReviewPresenter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import project.RecordContract;

/**
 * 四库业绩详情-施工图审
 */

public class SKYConstructionDrawingReviewActivity
  extends BaseActivity<TabPagerBinding15, DrawingReviewPresenter>
  implements View.OnClickListener, RecordContract.RecordPresenter {

  /**
   * Kept as a field only so onDestroy can detach it.
   */
  private TabLayoutMediator tabMediator;

  private String pid, projectName;

  /**
   * Its length sets the page count, and index i gives the title of tab i.
   */
  private final String[] tabTitles = {"施工图审", "专业技术人员"};

  @Override
  protected int setStatusBar() {
    return 3;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_sky_construction_drawing_review;
  }

  @Override
  protected void initBundle(Bundle bundle) {
    super.initBundle(bundle);
    Intent intent = getIntent();
    if (intent != null) {
      Bundle bundleInfo = intent.getBundleExtra("actionBundleFlag");
      if (bundleInfo != null) {
        pid = bundleInfo.getString("pid");
        projectName = bundleInfo.getString("projectName");
      }
    }
    // Runs after the bundle reads; projectName stays null if no bundle was passed.
    mBindView.titleView.setText(TextFormatUtils.toColoredHtml(projectName, "#333333"));
  }

  @Override
  protected void initView() {
    // The title bar always shows the first tab's title.
    mBindView.includedTabBar.titleText.setText(tabTitles[0]);
  }

  @Override
  protected void initData() {
    mBindView.viewPager.setAdapter(new FragmentStateAdapter(this) {
      @NonNull
      @Override
      public Fragment createFragment(int position) {
        // Position 0 is the drawing-review page; every other position gets the technicians page.
        Fragment fragment;
        if (position == 0) {
          fragment = new SKYConstructionDrawingReviewFragment();
        } else {
          fragment = new ProfessionalTechniciansFragment();
        }
        Bundle bundle = new Bundle();
        // Position 0 becomes tabIndex 1, and position 1 becomes tabIndex 2.
        bundle.putInt("tabIndex", position + 1);
        bundle.putString("pid", pid);
        bundle.putString("projectName", projectName);
        fragment.setArguments(bundle);
        return fragment;
      }

      @Override
      public int getItemCount() {
        return tabTitles.length;
      }
    });
    // With only two pages, a limit of 1 keeps the other page alive.
    mBindView.viewPager.setOffscreenPageLimit(1);
    tabMediator = new TabLayoutMediator(mBindView.tabLayout, mBindView.viewPager, (tab, position) -> {
      // Only the custom layout is set here; its text is filled in later by updateTabTitles.
      tab.setCustomView(R.layout.tab_title_item);
    });
    mBindView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // An empty title makes setTabTitleStyle change only the style and keep the existing text.
        setTabTitleStyle(tab, true, "");
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        setTabTitleStyle(tab, false, "");
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // ignore
      }
    });
    // Attaching creates the tabs, so it must come before updateTabTitles, which would otherwise
    // find no tabs.
    tabMediator.attach();
    updateTabTitles();
  }

  private void updateTabTitles() {
    int tabCount = mBindView.tabLayout.getTabCount();
    for (int i = 0; i < tabCount; i++) {
      TabLayout.Tab tab = mBindView.tabLayout.getTabAt(i);
      if (tab != null) {
        // Tab 0 starts styled as selected. Indexing tabTitles is in range because the tab count
        // comes from getItemCount.
        setTabTitleStyle(tab, i == 0, tabTitles[i]);
      }
    }
  }

  private void setTabTitleStyle(final TabLayout.Tab tab, final boolean isSelected, final String tabTitle) {
    if (tab == null) {
      return;
    }
    // Tabs without a custom view are skipped, so only tabs built by the mediator get styled.
    View customView = tab.getCustomView();
    if (customView == null) {
      return;
    }
    TextView titleView = customView.findViewById(R.id.tabTitleView);
    titleView.setTextAppearance(isSelected ? R.style.tabSelectedStyle : R.style.tabUnselectedStyle);
    // An empty title leaves the current text in place, which is how selection changes restyle
    // without renaming.
    if (!TextUtils.isEmpty(tabTitle)) {
      titleView.setText(tabTitle);
    }
  }

  @Override
  protected DrawingReviewPresenter getMPresenter() {
    return new DrawingReviewPresenter(this);
  }

  @Override
  public void loadError(Object error) {
    super.loadError(error);
  }

  @Override
  protected int navigationBarColor() {
    return R.color.page_background;
  }

  @Override
  protected boolean isHideInputCursor() {
    return true;
  }

  @Override
  protected void getVerificationRefresh(int code) {
    super.getVerificationRefresh(code);
    refreshContent();
  }

  private void refreshContent() {
  }

  @SuppressLint("MissingSuperCall")
  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
  }

  @Override
  public void onClick(View view) {
    int resId = view.getId();
    if (resId == R.id.backButton) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    // The detach happens inside try so a failure is reported, while finally still guarantees
    // super.onDestroy runs.
    try {
      if (tabMediator != null) {
        tabMediator.detach();
      }
    } catch (Exception e) {
      e.printStackTrace();
      CrashReporter.reportException(getClass().getName(), e);
    } finally {
      super.onDestroy();
    }
  }
}
