// Stand-in for FlycoTabLayout (com.flyco.tablayout): a scrollable row of titled tabs bound to a
// ViewPager of fragments; tapping a tab turns the pager, turning the pager selects the tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub uses fixed colors and sizes and reads no tl_ attributes from the layout. Each tab
 * carries its own indicator line that just shows or hides, and a selected tab is not scrolled into
 * view. The library reads those attributes, slides a single indicator between tabs and scrolls the
 * row to the selected tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    protected final LinearLayout tabsContainer;
    protected final List<View> tabs = new ArrayList<>();
    protected ViewPager viewPager;
    protected int selectedColor = 0xFF333333;
    protected int unselectedColor = 0xFF999999;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        setViewPager(vp, titles, fa.getSupportFragmentManager(), fragments);
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        viewPager = vp;
        vp.setAdapter(new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        tabsContainer.removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.length; i++) {
            View tab = createTab(titles[i]);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabs.add(tab);
            // Each tab is as wide as its title and shares what is left; a row wider than the screen scrolls.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateSelection(vp.getCurrentItem());
    }

    /** A tab: its title in the middle, an indicator line at the bottom, a divider at the right. */
    protected View createTab(String title) {
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(1);
        tab.setPadding(dp2px(8), 0, dp2px(8), 0);
        tab.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        View indicator = new View(getContext());
        indicator.setBackgroundColor(selectedColor);
        tab.addView(indicator, new FrameLayout.LayoutParams(dp2px(20), dp2px(2), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        View divider = new View(getContext());
        tab.addView(divider, new FrameLayout.LayoutParams(dp2px(1), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        return tab;
    }

    protected void updateSelection(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == position;
            TextView titleView = getTitleView(i);
            titleView.setTextColor(selected ? selectedColor : unselectedColor);
            titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tabChild(i, 1).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }

    protected View tabChild(int tab, int child) {
        return ((ViewGroup) tabs.get(tab)).getChildAt(child);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabChild(tab, 0);
    }

    public int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
