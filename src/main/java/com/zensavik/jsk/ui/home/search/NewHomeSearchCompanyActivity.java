/*
 * Keeps one search box and seven tab fragments in step. The box's trimmed text is stored in
 * keyword and pushed to the visible tab by applyKeyword. savePendingSearch tells a tab to commit
 * its pending search when the user presses search, changes tab, or the screen pauses. currentTab
 * starts at -1, so both helpers ignore calls made before initData sets it. Each tab class offers a
 * differently named method, so both helpers switch on the index and cast to the fragment type
 * expected there.
 */
package com.zensavik.jsk.ui.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.resources.R;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.jsk.databinding.TabViewPagerBinding;
import com.zensavik.jsk.ui.home.search.fragment.HomeBiddingSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchFragment2;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchLandFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchProposedProjectFragment;
import com.zensavik.jsk.ui.home.search.fragment.PersonnelSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.ZhongBiaoSearchFragment;

import java.util.ArrayList;

import callback.HomeSearchCallback;

/**
 * Unified keyword search: one search box over seven tabs. The bundle's searchSelectIndex picks the
 * first tab (0 companies, 1 personnel, 2 winning bids, 3 four-library projects, 4 bidding, 5 land,
 * 6 proposed projects). The typed keyword goes to the tab on show; the tabs hand picked keywords
 * (hot words, history) back through HomeSearchCallback.
 */
public class NewHomeSearchCompanyActivity extends BaseActivity<TabViewPagerBinding, BusinessContainer<BaseView>> implements HomeSearchCallback, View.OnClickListener {

    /**
     * The titles, the fragment order in initData and the switch cases in both helpers share one
     * index. Reordering only one of them makes a cast fail; the exception is reported, and that
     * tab gets no keyword.
     */
    private final String[] tabTitles = {"企业", "人员", "中标", "四库项目", "招标", "土地", "拟建项目"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private int searchSelectIndex;
    /**
     * -1 means no tab yet; the helpers ignore any index outside fragments.
     */
    private int currentTab = -1;
    private String keyword = "";

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = intent != null ? intent.getBundleExtra("actionBundleFlag") : null;
        if (bundle != null) {
            searchSelectIndex = bundle.getInt("searchSelectIndex", 0);
            keyword = bundle.getString("searchKeyword", "");
        }
        // An out-of-range index, for example 9 or -1, falls back to the company tab (0); a missing
        // key also gives 0.
        if (searchSelectIndex < 0 || searchSelectIndex >= tabTitles.length) {
            searchSelectIndex = 0;
        }
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_home_search_company;
    }

    @Override
    protected void initView() {
        mBindView.backIcon.setOnClickListener(this);
        mBindView.titleShape.setHint("请输入关键词搜索");
        mBindView.titleShape.setOnXTextChangeListener(new com.xw.repo.XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // A null Editable gives "", and the text is trimmed, so "  abc " becomes "abc".
                // Every edit is pushed straight to the current tab.
                keyword = s == null ? "" : s.toString().trim();
                applyKeyword(currentTab);
            }
        });
        mBindView.titleShape.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keys commit the current tab's search; returning true
            // consumes the action, and other actions are left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(this);
                savePendingSearch(currentTab);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        fragments.clear();
        fragments.add(new HomeSearchFragment());
        fragments.add(new PersonnelSearchFragment());
        fragments.add(new ZhongBiaoSearchFragment());
        fragments.add(new HomeSearchFragment2());
        fragments.add(new HomeBiddingSearchFragment());
        fragments.add(new HomeSearchLandFragment());
        fragments.add(new HomeSearchProposedProjectFragment());
        // After recreation, the fragment manager already holds the restored tabs. Each restored
        // tab replaces the new instance of the same exact class, so later calls reach the attached
        // fragment. This relies on every class appearing only once in the list.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i).getClass() == restored.getClass()) {
                    fragments.set(i, restored);
                }
            }
        }
        // With an offscreen limit of 1, only the neighbours of the visible page keep their views.
        // Tabs whose getView is null are skipped by both helpers.
        mBindView.contentPager.setOffscreenPageLimit(1);
        try {
            // If the tab strip cannot be set up, the failure is reported and the activity carries
            // on.
            mBindView.slidingTabs.setViewPager(mBindView.contentPager, tabTitles, this, fragments);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "Tab初始化", e);
        }
        mBindView.contentPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The tab left keeps its keyword in its history, the tab shown takes the box's.
                savePendingSearch(currentTab);
                // The tab being left is committed before currentTab moves; doing it after would
                // commit the newly shown tab instead.
                currentTab = position;
                applyKeyword(position);
            }
        });
        // currentTab is set directly rather than left to onPageSelected, so it is right before the
        // setText below fires afterTextChanged.
        currentTab = searchSelectIndex;
        mBindView.contentPager.setCurrentItem(searchSelectIndex, false);
        if (!TextUtils.isEmpty(keyword)) {
            // setText fires afterTextChanged, which stores and applies the keyword. If the first
            // tab has no view yet, that call is skipped, and the posted call in onResume applies
            // the keyword again.
            mBindView.titleShape.setText(keyword);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page is created only now; it takes the keyword once its view is there.
        mBindView.contentPager.post(() -> applyKeyword(currentTab));
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    /**
     * Hands the box's keyword to the tab at index, through the method that tab offers.
     */
    private void applyKeyword(int index) {
        if (index < 0 || index >= fragments.size()) return;
        Fragment fragment = fragments.get(index);
        // A tab without a view gets nothing; the keyword is not queued, and only later calls from
        // onResume, page changes or edits deliver it.
        if (fragment.getView() == null) return;
        try {
            switch (index) {
                case 0:
                    ((HomeSearchFragment) fragment).onKeywordInput(keyword);
                    break;
                case 1:
                    ((PersonnelSearchFragment) fragment).setKeyword(keyword);
                    break;
                case 2:
                    ((ZhongBiaoSearchFragment) fragment).setSearchKeyword(keyword);
                    break;
                case 3:
                    ((HomeSearchFragment2) fragment).setKeyword(keyword);
                    break;
                case 4:
                    ((HomeBiddingSearchFragment) fragment).onKeywordInput(keyword);
                    break;
                case 5:
                    ((HomeSearchLandFragment) fragment).onSearchText(keyword);
                    break;
                case 6:
                    ((HomeSearchProposedProjectFragment) fragment).search(keyword);
                    break;
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName(), e);
        }
    }

    /**
     * Writes the keyword the tab at index searched for into its search history.
     */
    private void savePendingSearch(int index) {
        if (index < 0 || index >= fragments.size()) return;
        Fragment fragment = fragments.get(index);
        if (fragment.getView() == null) return;
        try {
            switch (index) {
                case 0:
                    ((HomeSearchFragment) fragment).resumePendingSearch();
                    break;
                case 1:
                    ((PersonnelSearchFragment) fragment).applyPendingSearch();
                    break;
                case 2:
                    ((ZhongBiaoSearchFragment) fragment).resumePendingSearch();
                    break;
                case 3:
                    ((HomeSearchFragment2) fragment).reloadPendingSearch();
                    break;
                case 4:
                    ((HomeBiddingSearchFragment) fragment).resumePendingSearch();
                    break;
                case 5:
                    ((HomeSearchLandFragment) fragment).refreshPendingSearch();
                    break;
                case 6:
                    ((HomeSearchProposedProjectFragment) fragment).retryPendingSearch();
                    break;
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName(), e);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBindView.backIcon.getId()) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Commits the visible tab's pending search before the screen goes to the background.
        savePendingSearch(currentTab);
        super.onPause();
    }

    /**
     * A keyword picked in a tab (hot word or history) goes into the search box, which searches.
     */
    @Override
    public void onSearchKeyword(String keyword) {
        // setText fires afterTextChanged, which passes the keyword to the current tab. The cursor
        // is then moved to the end of the text, or to 0 when the text is null.
        mBindView.titleShape.setText(keyword);
        mBindView.titleShape.setSelection(mBindView.titleShape.getText() == null ? 0 : mBindView.titleShape.getText().length());
        KeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void onSearchKeywordSelected(String keyword) {
        // Every named pick callback goes through onSearchKeyword.
        onSearchKeyword(keyword);
    }

    @Override
    public void onKeywordSelected(String keyword) {
        onSearchKeyword(keyword);
    }

    @Override
    public void onHistoryKeywordClick(String keyword) {
        onSearchKeyword(keyword);
    }

    /**
     * The host offers no sort choice of its own, so every tab sorts by its default field (0).
     */
    @Override
    public int getTabType(int index) {
        return 0;
    }

    @Override
    public int getSearchType(int index) {
        // Like getTabType, this returns 0 for every index, as do the other two count getters
        // below.
        return getTabType(index);
    }

    @Override
    public int getTabIndex(int index) {
        return getTabType(index);
    }

    @Override
    public int getTypeCount(int index) {
        return getTabType(index);
    }

    @Override
    public int getUnreadCount(int index) {
        return getTabType(index);
    }
}
