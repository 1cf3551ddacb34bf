/*
 * Shows honour awards in three tabs (enterprise, project, person), each backed by a
 * HonoraryAwardsFragment that gets its award type and count as arguments. initData calls loadData,
 * and the presenter delivers the counts to saveHonor, which writes the three tab titles and calls
 * setupTabs. On its first call setupTabs creates the fragments and binds the pager; later calls
 * only update arguments and titles, and every call then selects the first tab. A page listener
 * calls selectTab, so tab styling and background follow the pager. A load failure shows an error
 * view whose retry runs loadData again.
 */
package com.zensavik.jsk.ui.home.combined;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedCompanyHonorInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.databinding.TabViewPagerBinding2;
import com.zensavik.jsk.ui.home.combined.fragment.HonoraryAwardsFragment;
import com.zensavik.jsk.ui.home.combined.presenter.EnterpriseAwardPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.jsk.contract.CompanyHonorContract;

import callback.DetailedHonoraryAwardsCallback;

/**
 * 页面：符合条件荣誉奖项-父
 */
public class DetailedHonoraryAwardsActivity extends BaseActivity<TabViewPagerBinding2, EnterpriseAwardPresenter> implements View.OnClickListener,
        CompanyHonorContract.HonorListPresenter, DetailedHonoraryAwardsCallback {
    private String eid;
    private final Map<String, Object> queryParams = new HashMap<>();
    // 跳转携带参数
    public String companyName;
    /**
     * Together with companyName, nameSimple and logoUrl, this is read by buildShareBundle;
     * extraCount is not put in that bundle.
     */
    public String companyId;
    public String nameSimple;
    public int extraCount;
    public String logoUrl;


    /**
     * Counts taken from the first list entry of the latest honour response. They are reset to 0
     * before each non-retryable response and used for both tab titles and fragment arguments.
     */
    private int enterpriseAwardCount = 0;
    private int projectAwardCount = 0;
    private int personAwardCount = 0;

    /**
     * Filled once by setupTabs. Its size also tells setupTabs whether the tabs were already built.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    // 当前被选中的Tab索引
    private int selectedTab = -1;
    // 顶部三个Tab标题
    private final String[] tabTitles = new String[3];

    /**
     * 当前选中Tab的下标
     */
    private int currentTabIndex;

    private void onRetryClick(View view) {
        loadData();//重新加载数据
    }


    /**
     * 选择一个 tab，并更新对应的视图和状态。
     *
     * @param tabIndex 选择的 tab 索引
     */
    private void selectTab(int tabIndex) {
        // tabIndex is 1-based, while the pager and the title views are 0-based. selectedTab starts
        // at -1, so the first call always moves the pager. Example: selectTab(2) moves the pager
        // to item 1, sets title 0 to 14sp normal, sets title 1 to 15sp bold, and uses
        // page_background.
        try {
            // 所选的 tab 发生改变时，切换页面
            if (selectedTab != tabIndex) {
                selectedTab = tabIndex;
                mBindView.viewPager.setCurrentItem(tabIndex - 1);
            }
            // The previous tab is reset before currentTabIndex changes. Since currentTabIndex
            // starts at 0, the first call resets tab 0 and then styles it again.
            updateTabStyle(this.currentTabIndex, false);

            this.currentTabIndex = tabIndex - 1;
            updateTabStyle(this.currentTabIndex, true);
            // Only the first tab gets first_tab_background; the others use page_background.
            mBindView.relativeLayout.setBackground(
                    ResourceUtils.getDrawable(this.currentTabIndex == 0 ? R.color.first_tab_background : R.color.page_background)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新tab的样式
     *
     * @param index      tab的index
     * @param isSelected tab是否被选择
     */
    private void updateTabStyle(int index, boolean isSelected) {
        try {
            TextView textView = mBindView.tabLayout.getTitleView(index);
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 15 : 14);
                textView.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "=更新Tab选择效果=", e);
        }
    }

    // 显示加载中并加载数据
    private void loadData() {
        // The loading view stays until saveHonor or loadError replaces it.
        mBindView.viewLayout.showLoading(null, true);//设置加载中样式
        mPresenter.onLoaded(false);//加载数据
    }


    private void setupTabs() {
        try {
            // Fragments and the page listener are created only on the first call. Later calls
            // reuse them and update each fragment's totalCount argument and tab title.
            if (fragments.size() == 0) {
                for (int i = 0; i < tabTitles.length; i++) {
                    HonoraryAwardsFragment monographicStudyFragment = new HonoraryAwardsFragment();
                    Bundle bundle = new Bundle();
                    // Fragment i gets awardType i + 1, so the tab order enterprise, project,
                    // person maps to 1, 2, 3.
                    bundle.putInt("awardType", i + 1);//请求参数值1,2,3
                    int totalCount =  i == 0 ? enterpriseAwardCount : i == 1 ? projectAwardCount : personAwardCount;
                    bundle.putInt("totalCount", totalCount);
                    monographicStudyFragment.setArguments(bundle);
                    fragments.add(monographicStudyFragment);
                }
                try {
                    mBindView.tabLayout.setViewPager(
                            mBindView.viewPager,
                            tabTitles,
                            this,
                            fragments);
                } catch (Exception e) {
                    CrashReporter.reportException(getClass().getSimpleName() + "Tab初始化", e);
                    return;
                }
                // 监听页面切换
                mBindView.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // 当滑动完成且处于某个tab时，设置对应的tab选择效果
                        if (positionOffset == 0 && positionOffsetPixels == 0) {
                            // A zero offset and zero pixels mean the pager has settled on a page.
                            // This can fire repeatedly for the same page; selectTab then skips
                            // setCurrentItem and only restyles.
                            selectTabFromPager(DetailedHonoraryAwardsActivity.this, position + 1);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // position is 0-based, so 1 is added to match the 1-based index of
                        // selectTab.
                        selectTabFromPager(DetailedHonoraryAwardsActivity.this, position + 1);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                for (int i = 0; i < fragments.size(); i++) {
                    Bundle bundle = fragments.get(i).getArguments();
                    if (bundle != null) {
                        // Uses the same count mapping as at creation. Only the stored arguments
                        // change; the fragments are not recreated.
                        bundle.putInt("totalCount", i == 0 ? enterpriseAwardCount : i == 1 ? projectAwardCount : personAwardCount);
                    }
                    TextView titleView = mBindView.tabLayout.getTitleView(i);
                    if (titleView != null) {
                        titleView.setText(tabTitles[i]);
                    }
                }
            }
            // Every completed data load returns the view to the first tab.
            selectTab(1);
            try {
                int mTabCount = mBindView.tabLayout.getTabCount();
                for (int i = 0; i < mTabCount; i++) {
                    TextView textView = mBindView.tabLayout.getTitleView(i);
                    if (textView != null) {
                        // Outer edges get 15dp and inner edges 8dp. With three tabs the paddings
                        // are (15,8), (8,8) and (8,15).
                        int leftPadding = mBindView.tabLayout.dp2px(i == 0 ? 15 : 8);
                        int rightPadding = mBindView.tabLayout.dp2px(i == mTabCount - 1 ? 15 : 8);
                        textView.setPadding(leftPadding, 0, rightPadding, 0);
                    }
                }
            } catch (Exception e) {
                CrashReporter.reportException(getClass().getSimpleName() + "=Tab=", e);
            }
            // NORMAL is set only when setup reaches this point; an exception caught by the outer
            // handler skips it.
            mBindView.viewLayout.setStateType(StateType.NORMAL);//页面设置为正常状态

        } catch (Exception e) {
            CrashReporter.reportException("=公司详情-企业人员=", e);
        }
    }
    /**
     * Package-visible entry that the page listener uses to call the private selectTab.
     */
    static void selectTabFromPager(DetailedHonoraryAwardsActivity activity, int tabIndex) {
        activity.selectTab(tabIndex);
    }

    @Override
    public void saveHonor(CombinedCompanyHonorInfo companyHonorInfo) {
        try {
            // A retryable error leaves the current counts, titles and tabs unchanged.
            if (ResponseCodeUtil.isRetryableError(companyHonorInfo.getCode())) {
                return;
            }
            // The reset means any response without data, including a non-success code, shows all
            // three tabs with 0.
            enterpriseAwardCount = 0;
            projectAwardCount = 0;
            personAwardCount = 0;
            if (ResponseCodeUtil.isSuccessOrPending(companyHonorInfo.getCode())) {
                CombinedCompanyHonorInfo.DataBean mDataBean = companyHonorInfo.getData();
                if (mDataBean != null) {
                    List<CombinedCompanyHonorInfo.DataBean.ListBean> listBeanList = mDataBean.getList();
                    if (listBeanList != null && listBeanList.size() > 0) {

                        // Only the first list entry is read, and all three counts come from it.
                        CombinedCompanyHonorInfo.DataBean.ListBean listBean = listBeanList.get(0);
                        this.enterpriseAwardCount = listBean.getEnterpriseAwardCount();
                        this.projectAwardCount = listBean.getProjectAwardCount();
                        this.personAwardCount = listBean.getPersonAwardCount();
                    }
                }
            }
            tabTitles[0] = "企业荣誉（" + enterpriseAwardCount + "）";
            tabTitles[1] = "工程荣誉（" + projectAwardCount + "）";
            tabTitles[2] = "人员荣誉（" + personAwardCount + "）";
            // 进行Tab设置
            setupTabs();
        } catch (Exception e) {
            CrashReporter.reportException("企业荣誉更多-数据回调", e);
            // An exception here, such as one from a null response, switches the page to the error
            // state. setupTabs catches its own exceptions without changing the state.
            mBindView.viewLayout.setStateType(StateType.ERROR);
        }

    }

    @Override
    public int getPageSize() {
        // The paging values reported to the presenter are fixed, and this page never advances
        // them.
        return 1;
    }

    @Override
    public int getPage() {
        return 2;
    }

    @Override
    public Map<String, Object> getQueryParams() {
        return queryParams;
    }

    @Override
    public int getTotal() {
        return 0;
    }

    @Override
    protected void getCloseForcedDownlineTipsListener(int action) {
        super.getCloseForcedDownlineTipsListener(action);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_detailed_honorary_awards;
    }

    @Override
    protected void getVerificationRefresh(int userLevel) {
        super.getVerificationRefresh(userLevel);
        // The awards are reloaded, with the loading view, after the base verification handling.
        loadData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // Parses the intent the same way as the credit evaluation page. A missing intent or
        // actionBundleFlag bundle leaves queryParams and eid unchanged, and a present bundle
        // clears the map before any query data is copied.
        if (intent != null) {
            Bundle mBundle = intent.getBundleExtra("actionBundleFlag");
            if (mBundle != null) {
                queryParams.clear();
                Serializable queryDataSerializable = mBundle.getSerializable("combinedQueryData");
                if (queryDataSerializable != null) {
                    HashMap<String, Object> hashMap = ((CombinedQueryParcelable) queryDataSerializable).getHashMap();
                    if (hashMap != null && hashMap.size() > 0) {
                        this.queryParams.putAll(hashMap);
                    }
                }
                eid = mBundle.getString("jskEid");
            }
        }
    }

    @Override
    protected void initData() {
        mBindView.viewLayout.setLoadingViewBackground(R.color.page_background);//加载中背景
        mBindView.viewLayout.setErrorViewBackground(R.color.page_background);
        mBindView.viewLayout.setEmptyViewBackground(R.color.page_background);
        loadData();//默认刷新页面
    }

    @Override
    protected void initView() {
        mBindView.includedBinding.firstText.setText("符合条件荣誉奖项");//页面标题
        mBindView.includedBinding.headerPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError(Object data) {
        super.loadError(data);
        // Retry calls loadData, which shows the loading view and requests again.
        mBindView.viewLayout.showError(data, v -> {
            onRetryClick(v);
        });//加载错误页面统一处理
    }

    /**
     * 所有点击事件响应
     */
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {// 左上角退出
            finish();
        }
    }

    public Bundle buildShareBundle() {
        // Only the four company values go in, each under a key equal to its field name; a null
        // field is stored as a null entry.
        Bundle shareBundle = Navigator.getInstance().getCleanBundle();
        shareBundle.putString("companyId", companyId);
        shareBundle.putString("companyName", companyName);
        shareBundle.putString("nameSimple", nameSimple);
        shareBundle.putString("logoUrl", logoUrl);
        return shareBundle;
    }

    @Override
    protected EnterpriseAwardPresenter getMPresenter() {
        return new EnterpriseAwardPresenter(this);
    }

    @Override
    public String getJskEid() {
        return eid;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

}
