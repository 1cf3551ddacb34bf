/*
 * Builds the screen for searching safety production licences by expiry, driven by four filters: a
 * certificate number typed into editShape, a due-date range, an enterprise registration region and
 * a phone status, each kept as the text of a view plus backing fields. Every change ends in
 * updateQueryButton, which counts the non-empty filter texts, enables or disables the query and
 * reset controls, and refreshes the selected-count label and filter icon. Typed text reaches it
 * through SearchTextWatcher and a 200 ms debounced PublishSubject; the pickers call it straight
 * from their callbacks. collectQueryParams turns the same texts into a request map and a chip
 * list, and the query button sends that map to QuerySafetyLicenseBecomeDueResultsActivity.
 */
package com.zensavik.jsk.ui.home.query.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.CommonDatePicker;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.MultipleChoicePopup;
import com.zensavik.common.components.SelectedListHelper;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.EditSearchBinding;
import com.zensavik.jsk.ui.home.query.QuerySafetyLicenseBecomeDueResultsActivity;
import com.zensavik.jsk.ui.home.query.presenter.ExpertQueryPresenter;

import contract.ExpertQueryContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 安全生产许可证即将到期查询界面
 */
public class LicenseExpiryQueryFragment extends BaseFragment<EditSearchBinding, ExpertQueryPresenter>
        implements View.OnClickListener, ExpertQueryContract.ExpertQueryView {

    // 条件数量
    private int conditionCount;
    // 是否有条件
    private boolean hasConditions;
    // 是否在重置中
    private boolean isResetting = false;
    // 是否展开筛选区域
    private boolean isFilterExpanded = false;

    // 动画助手
    private AnimationHelper filterAnimator;
    // 本地数据加载器
    private RegionDataLoader localDataLoader;

    // 已选条件列表
    private final List<CommonSelectedDataInfo> selectedItems = new ArrayList<>();
    // 查询参数
    private final HashMap<String, Object> queryParams = new HashMap<>();

    // 对话框
    private MultiLevelSelector regionSelector;
    /**
     * Created lazily by showDatePicker on first use and then reused, so its overrides read
     * dateIndex, dateSubIndex, startDate and endDate afresh on every show.
     */
    private CommonDatePicker dateSelector;
    /**
     * Created lazily by showPhoneDialog; its getDefaultSelection returns phoneIndex, so reopening
     * it highlights the last choice.
     */
    private MultipleChoicePopup phoneDialog;
    /**
     * Created lazily by showClearConfirm; a confirmation of type 1 wipes all four filters.
     */
    private BaseConfirmDialog confirmDialog;
    /**
     * Holds the fragment only through a weak reference and forwards each edit of the certificate
     * number field into searchSubject.
     */
    private final SearchTextWatcher textWatcher = new SearchTextWatcher(this);

    // 数据列表
    private final List<BaseMultipleChoiceInfo> phoneOptions = new ArrayList<>();
    /**
     * Filled by initView in display order; dateIndex indexes into this list, so 0 is the "不限" (no
     * limit) entry, and the last entry, id -3, is the custom range.
     */
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();

    /**
     * Position in phoneOptions of the last chosen phone filter; 0 matches the preselected "不限"
     * entry.
     */
    private int phoneIndex = 0;
    // 日期索引
    private int dateIndex = 0;
    // 子日期索引
    private int dateSubIndex = 0;
    // 开始时间
    private String startDate;
    // 结束时间
    private String endDate;


    // 区域选择
    private final List<CommonMultiSelectionMultiLevelInfo> regionItems = new ArrayList<>();
    // 已选省份
    private final List<CommonMultiSelectionMultiLevelInfo> selectedProvinces = new ArrayList<>();
    // 已选城市
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCities = new ArrayList<>();
    // 已选区县
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCounties = new ArrayList<>();
    // 省份编码
    private final List<Integer> provinceCodes = new ArrayList<>();
    // 城市编码
    private final List<Integer> cityCodes = new ArrayList<>();
    // 区县编码
    private final List<Integer> countyCodes = new ArrayList<>();

    private WeakReference<FragmentActivity> activityRef;
    // 列表组件
    private HeaderRecyclerAdapter<CommonSelectedDataInfo> adapter;
    /**
     * Non-null once initAdapter has run, which is what stops initAdapter from binding the chip
     * list a second time.
     */
    private SelectedListHelper gridHelper;
    // 搜索防抖Subject
    private final io.reactivex.subjects.PublishSubject<String> searchSubject = io.reactivex.subjects.PublishSubject
            .create();
    /**
     * Created by setupSearchDebounce and disposed in onDestroy, so debounced emissions stop
     * reaching updateQueryButton once the fragment is destroyed.
     */
    private io.reactivex.disposables.Disposable searchDisposable;

    /**
     * Returns the live list, not a copy; appendRegionCodes fills it, clearRegionSelection empties
     * it, and collectQueryParams joins it with commas into the "county" parameter.
     */
    public List<Integer> getCountyCodes() {
        return countyCodes;
    }

    /**
     * Live list handled the same way as the county codes, feeding the "city" parameter.
     */
    public List<Integer> getCityCodes() {
        return cityCodes;
    }

    /**
     * Live list handled the same way as the county codes, feeding the "province" parameter.
     */
    public List<Integer> getProvinceCodes() {
        return provinceCodes;
    }


    /**
     * 创建presenter
     */
    @Override
    protected ExpertQueryPresenter getMPresenter() {
        return new ExpertQueryPresenter(this);
    }

    /**
     * 处理搜索输入变化
     */
    public void onSearchInput(String label) {
        // Called by SearchTextWatcher on every edit; the debounce set up in setupSearchDebounce
        // collapses bursts, so updateQueryButton runs once per typing pause rather than once per
        // keystroke.
        searchSubject.onNext(label);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_query_safety_production_license_become_due;
    }

    @Override
    protected void initData() {
        filterAnimator = AnimationHelper.getInstance();
        // The watcher only pushes text into searchSubject; nothing reaches updateQueryButton until
        // setupSearchDebounce has subscribed, because a PublishSubject does not replay earlier
        // items.
        mBindView.editShape.addTextChangedListener(textWatcher);
        mBindView.shapeFirst.setOnClickListener(this);
        mBindView.regionText.setOnClickListener(this);
        mBindView.shapeSecond.setOnClickListener(this);
        mBindView.linearFirst.setOnClickListener(this);
        mBindView.labelText.setOnClickListener(this);
        mBindView.linearThird.setOnClickListener(this);
        mBindView.shapeSixth.setOnClickListener(this);
        mBindView.shapeFourth.setOnClickListener(this);
        // Binds selectedItems to the chip list once; later rebuilds of selectedItems become
        // visible only when this adapter is notified.
        initAdapter();
    }

    @Override
    protected void initView() {
        // Creates the region loader whose callback fills regionItems; the region picker shows
        // whatever regionItems holds at the moment it opens.
        initLocalData();
        setupSearchDebounce();
        activityRef = new WeakReference<>(getActivity());

        // 初始化日期选项
        String todayStr = DateUtil.getToday();

        // Cleared first so a repeated initView does not append the options twice.
        dateOptions.clear();
        dateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        // Each option carries an id, a label and two date strings; "已到期" pairs an empty first date
        // with today, while the following options pair today with a date DateUtil derives from 15
        // days or from 1, 3, 6 or 12 months.
        dateOptions.add(new CommonSelectDateInfo(1, "已到期", "", todayStr));
        dateOptions.add(new CommonSelectDateInfo(2, "近半个月", todayStr, DateUtil.formatDate(DateUtil.getDaysAgoMillis(15))));
        dateOptions.add(new CommonSelectDateInfo(3, "近一个月", todayStr, DateUtil.formatDate(DateUtil.getMonthsAgoMillis(1))));
        dateOptions.add(new CommonSelectDateInfo(4, "近三个月", todayStr, DateUtil.formatDate(DateUtil.getMonthsAgoMillis(3))));
        dateOptions.add(new CommonSelectDateInfo(5, "近半年", todayStr, DateUtil.formatDate(DateUtil.getMonthsAgoMillis(6))));
        dateOptions.add(new CommonSelectDateInfo(6, "近一年", todayStr, DateUtil.formatDate(DateUtil.getMonthsAgoMillis(12))));
        dateOptions.add(new CommonSelectDateInfo(-3, "自定义"));

        // 初始化电话选项
        phoneOptions.clear();
        // Only the "不限" entry starts selected, matching the initial phoneIndex of 0.
        phoneOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 1));
        phoneOptions.add(new BaseMultipleChoiceInfo(1, "有联系电话", false, 1));
        phoneOptions.add(new BaseMultipleChoiceInfo(2, "没有联系电话", false, 1));

    }


    // 点击事件处理
    @Override
    public void onClick(View v) {
        // Each branch returns after handling its view, so at most one action runs per click.
        int viewId = v.getId();
        if (viewId == R.id.dateSelectorView) {
            showDatePicker();
            return;
        }
        if (viewId == R.id.regionSelectorView) {
            showRegionPicker();
            return;
        }
        if (viewId == R.id.phoneSelectorView) {
            showPhoneDialog();
            return;
        }
        if (viewId == R.id.collapseArea || viewId == R.id.collapseMask) {
            collapseFilter();
            return;
        }
        if (viewId == R.id.filterToggle) {
            // hasConditions is refreshed by updateQueryButton; with no filter set, the panel
            // cannot be opened.
            if (!hasConditions) {
                return;
            }
            // Rebuilding the parameters also rebuilds selectedItems and notifies the adapter, so
            // the panel shows the current chips before it opens.
            HashMap<String, Object> queryMap = getQueryParams();
            if (queryMap != null) {
                isFilterExpanded = !isFilterExpanded;
                toggleFilterPanel();
            }
            return;
        }
        if (viewId == R.id.resetButton) {
            // With filters present, only a confirmation dialog is shown here; the clearing itself
            // happens in its onConfirmed callback.
            if (!hasConditions) {
                return;
            }
            showClearConfirm();
            return;
        }
        if (viewId == R.id.queryButton) {
            if (!hasConditions) {
                return;
            }
            HashMap<String, Object> queryMap = getQueryParams();
            if (queryMap != null) {
                // collectQueryParams returns the fragment's own queryParams field, which is
                // cleared and refilled on every call; it is wrapped in SerializableMapList and
                // sent under the "queryMap" key.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putSerializable("queryMap", new SerializableMapList(queryMap));
                Navigator.getInstance().startActivityWithExtra(getContext(), QuerySafetyLicenseBecomeDueResultsActivity.class, bundle);
            }

            return;
        }

    }

    @Override
    public void onDestroy() {
        // All cleanup steps share one try, so any exception is printed rather than thrown, and the
        // finally block makes super.onDestroy run regardless.
        try {
            // Detaching the watcher first means edits during teardown no longer feed
            // searchSubject.
            mBindView.editShape.removeTextChangedListener(textWatcher);
            if (searchDisposable != null) searchDisposable.dispose();
            activityRef.clear();
            if (regionSelector != null) {
                regionSelector.release();
            }
            if (localDataLoader != null) {
                localDataLoader.release();
                localDataLoader = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad comes from BaseFragment; clearing it here limits fetchData to the first
        // resume instead of every return to the screen.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    /**
     * 获取查询参数
     *
     * @return 查询参数
     */
    public HashMap<String, Object> getQueryParams() {
        // Public entry point; each call rebuilds both the map and the chip list as a side effect.
        return collectQueryParams();
    }

    /**
     * 加载数据
     */
    @Override
    public void fetchData() {

    }


    /**
     * 收集查询参数
     *
     * @return 查询参数
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> collectQueryParams() {
        // Both collections are rebuilt from scratch from the views' current texts, so a filter
        // cleared since the last call vanishes from both.
        queryParams.clear();
        selectedItems.clear();

        // For example, a field holding "ABC123" yields liceCertNo "ABC123" plus a chip of type 1.
        String certNo = getCertNo();
        if (!TextUtils.isEmpty(certNo)) {
            queryParams.put("liceCertNo", certNo);
            addSelectedDisplay(1, "证书编号", certNo);
        }

        // 到期时间筛选
        String dueDateText = getDueDateText();
        // Any non-empty due-date text adds a chip, but "不限" adds no dates; after choosing "近一个月",
        // for example, the map gets startLiceValidityDate and endLiceValidityDate from the
        // startDate and endDate stored by onDateSelected.
        if (!TextUtils.isEmpty(dueDateText)) {
            if (!"不限".equals(dueDateText)) {
                queryParams.put("startLiceValidityDate", getStartDate());
                queryParams.put("endLiceValidityDate", getEndDate());
            }
            addSelectedDisplay(2, "到期时间", dueDateText);
        }

        // 地区筛选
        String regionText = getRegionText();
        // Codes are sent only while the region text is non-empty, so codes left behind after the
        // text was cleared are ignored. For example, provinceCodes [11, 12] becomes province
        // "11,12", and a level with no codes is left out of the map.
        if (!TextUtils.isEmpty(regionText)) {
            List<Integer> provinceCodes = getProvinceCodes();
            if (provinceCodes.size() > 0) {
                queryParams.put("province", TextUtils.join(",", provinceCodes));
            }
            List<Integer> cityCodes = getCityCodes();
            if (cityCodes.size() > 0) {
                queryParams.put("city", TextUtils.join(",", cityCodes));
            }
            List<Integer> countyCodes = getCountyCodes();
            if (countyCodes.size() > 0) {
                queryParams.put("county", TextUtils.join(",", countyCodes));
            }
            addSelectedDisplay(3, "企业注册地", regionText);
        }

        // 电话状态筛选
        String phoneStatus = getPhoneStatusText();
        // Three outcomes: "有联系电话" sends hasPhone "1", any other text except "不限" sends "0", and
        // "不限" sends nothing but still produces chip type 4.
        if (!TextUtils.isEmpty(phoneStatus)) {
            if (!"不限".equals(phoneStatus)) {
                if ("有联系电话".equals(phoneStatus)) {
                    queryParams.put("hasPhone", "1");
                } else {
                    queryParams.put("hasPhone", "0");
                }
            }
            addSelectedDisplay(4, "有无联系电话", phoneStatus);
        }

        // The adapter wraps selectedItems, so it has to be notified after the rebuild; scrolling
        // to position 0 brings the first chip into view.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            mBindView.maxHeightList.scrollToPosition(0);
        }

        return queryParams;
    }

    /**
     * 添加已选展示项
     *
     * @param type  类型
     * @param label 标签
     * @param value 值
     */
    private void addSelectedDisplay(int type, String label, String value) {
        // Chip types 1 to 4 are the same codes that clearCondition switches on; the leading 1 is
        // passed unchanged to CommonSelectedDataInfo.
        selectedItems.add(new CommonSelectedDataInfo(1, type, label, value));
    }

    /**
     * 获取证书编号
     *
     * @return 证书编号
     */
    private String getCertNo() {
        Editable content = mBindView.editShape.getText();
        // Trimmed, so a field holding only spaces counts as no certificate number in both
        // countConditions and collectQueryParams.
        return content != null ? content.toString().trim() : "";
    }

    /**
     * 获取到期时间文本
     *
     * @return 到期时间文本
     */
    private String getDueDateText() {
        // The displayed label decides whether this filter is set: countConditions and
        // collectQueryParams both test it, while startDate and endDate are only read once the
        // label is non-empty.
        return mBindView.shapeFirst.getText().toString().trim();
    }

    /**
     * 获取地区文本
     *
     * @return 地区文本
     */
    private String getRegionText() {
        // An empty label means there is no region filter, whatever the region code lists still
        // hold.
        return mBindView.regionText.getText().toString().trim();
    }

    /**
     * 获取电话状态文本
     *
     * @return 电话状态文本
     */
    private String getPhoneStatusText() {
        // collectQueryParams compares this text against literal labels, so the labels in
        // phoneOptions and the strings compared there must stay identical.
        return mBindView.shapeSecond.getText().toString().trim();
    }

    /**
     * 获取开始时间
     *
     * @return 开始时间
     */
    private String getStartDate() {
        // Starts null, is set by the date picker's onDateSelected and is reset to an empty string
        // by the clear methods.
        return startDate;
    }

    /**
     * 获取结束时间
     *
     * @return 结束时间
     */
    private String getEndDate() {
        return endDate;
    }

    /**
     * 初始化本地数据
     */
    private void initLocalData() {
        // The loader is built only once; its callback replaces regionItems only with a non-empty
        // list, so a null or empty result keeps the previous regions.
        if (localDataLoader == null) {
            localDataLoader = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> list) {
                    if (list != null && list.size() > 0) {
                        regionItems.clear();
                        regionItems.addAll(list);
                    }
                }
            };
        }
    }

    /**
     * 移除选中项
     *
     * @param targetIndex 目标索引
     * @return 是否移除成功
     */
    private boolean removeSelectedItem(int targetIndex) {
        try {
            // An empty list returns false at once, so the caller then skips clearCondition.
            if (selectedItems.size() == 0) {
                return false;
            }

            // Walks the iterator up to targetIndex and removes through it; an index past the end
            // or below zero falls through to false.
            int currentIndex = 0;
            Iterator<CommonSelectedDataInfo> iterator = selectedItems.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                if (currentIndex == targetIndex) {
                    iterator.remove();
                    return true;
                }
                currentIndex++;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
            return false;
        }
    }

    /**
     * 清空指定条件
     *
     * @param conditionType 条件类型
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearCondition(int conditionType) {
        // While isResetting is true, any updateQueryButton call returns early; the flag is dropped
        // before the final updateQueryButton, so counts are computed once from the cleared state.
        isResetting = true;
        // Case codes match the chip types used in collectQueryParams; an unknown code clears
        // nothing but still refreshes. Case 3 empties only the label, and the region lists are
        // emptied the next time the region picker opens.
        switch (conditionType) {
            case 1:
                // Clearing the certificate field also fires the text watcher, which reaches
                // updateQueryButton again through the debounce about 200 ms later.
                mBindView.editShape.setText("");
                break;
            case 2:
                dateIndex = 0;
                dateSubIndex = 0;
                startDate = "";
                endDate = "";
                mBindView.shapeFirst.setText("");
                break;
            case 3:
                mBindView.regionText.setText("");
                break;
            case 4:
                phoneIndex = 0;
                mBindView.shapeSecond.setText("");
                break;
        }
        if (adapter != null) {
            // The caller has already removed the chip from selectedItems, so the adapter is
            // notified of that removal.
            adapter.notifyDataSetChanged();
        }
        isResetting = false;
        updateQueryButton();
    }

    /**
     * 清空所有条件
     */
    private void clearAllConditions() {
        // Does what the four clearCondition cases do together, under the same isResetting guard,
        // but without notifying the adapter; the chip list catches up the next time
        // collectQueryParams runs.
        isResetting = true;
        mBindView.editShape.setText("");
        dateIndex = 0;
        dateSubIndex = 0;
        startDate = "";
        endDate = "";
        mBindView.shapeFirst.setText("");
        // Only the label is emptied here; the region lists are cleared when the region picker next
        // opens.
        mBindView.regionText.setText("");
        mBindView.shapeSecond.setText("");
        phoneIndex = 0;
        isResetting = false;
        updateQueryButton();
    }

    /**
     * 清空区域选择
     *
     * @param regionType 区域类型
     * @param isForce    是否强制
     */
    private void clearRegionSelection(int regionType, boolean isForce) {
        // Only region type 1 is handled; any other type returns without change.
        if (regionType != 1) {
            return;
        }
        // Without isForce the lists survive while a region is still displayed, so reopening the
        // picker restores the previous choice; once the label is empty they are wiped, for example
        // after the region chip was removed.
        if (!TextUtils.isEmpty(getRegionText()) && !isForce) {
            return;
        }
        // 清空所有地区选择
        selectedProvinces.clear();
        selectedCities.clear();
        selectedCounties.clear();
        provinceCodes.clear();
        cityCodes.clear();
        countyCodes.clear();
    }

    /**
     * 设置搜索防抖
     */
    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // debounce emits only after a 200 ms pause, so "A", "AB" and "ABC" typed within 200 ms
        // produce one emission, "ABC"; observeOn moves the handler to the main thread, where it
        // updates views.
        searchDisposable = searchSubject.debounce(200, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(this::onSearchText)
                .subscribe();
    }

    /**
     * 搜索文本变化处理
     *
     * @param text 搜索文本
     * @throws Exception 异常
     */
    private void onSearchText(String text) throws Exception {
        // The emitted text is not used; updateQueryButton re-reads all four views itself.
        updateQueryButton();
    }

    /**
     * 切换筛选面板显示
     */
    private void toggleFilterPanel() {
        // Expanding shows linearFirst before animating linearSecond in; collapsing animates
        // linearSecond out and then hides linearFirst. With filterAnimator null nothing moves, but
        // the icon is still updated.
        if (isFilterExpanded) {
            if (filterAnimator != null) {
                Animation expandAnim = filterAnimator.getExpandAnimation();
                filterAnimator.showView(mBindView.linearFirst);
                mBindView.linearSecond.startAnimation(expandAnim);
            }
        } else if (filterAnimator != null) {
            Animation collapseAnim = filterAnimator.getCollapseAnimation();
            mBindView.linearSecond.startAnimation(collapseAnim);
            filterAnimator.hideView(mBindView.linearFirst);
        }
        updateFilterIcon();
    }

    /**
     * 折叠筛选面板
     */
    private void collapseFilter() {
        // The flag is set first because toggleFilterPanel picks its direction from
        // isFilterExpanded.
        isFilterExpanded = false;
        toggleFilterPanel();
    }

    /**
     * 更新查询按钮状态
     */
    private void updateQueryButton() {
        // Returns while a clear is in progress; the clear methods call this again after dropping
        // the flag.
        if (isResetting) {
            return;
        }
        // countConditions also stores the count in conditionCount, which updateSelectedCount and
        // updateFilterIcon read, so it must run before them.
        int count = countConditions();
        hasConditions = count > 0;
        mBindView.shapeFourth.setSolidColor(ResourceUtils.getColor(hasConditions ? R.color.colorPrimary : R.color.colorDisabled));
        mBindView.shapeSixth.setStrokeColor(ResourceUtils.getColor(hasConditions ? R.color.colorStroke : R.color.colorMuted));
        mBindView.shapeSixth.setTextColor(ResourceUtils.getColor(hasConditions ? R.color.colorOnPrimary : R
                .color.colorMuted
        ));
        // With no filter set, both controls stop taking clicks; onClick also checks hasConditions
        // for these actions.
        mBindView.shapeSixth.setClickable(hasConditions);
        mBindView.shapeFourth.setClickable(hasConditions);
        mBindView.shapeFourth.setText(hasConditions ? "查询" : "请添加条件");
        updateSelectedCount();
    }

    /**
     * 统计条件数量
     *
     * @return 条件数量
     */
    private int countConditions() {
        // Adds one per non-empty filter text, giving 0 to 4; a certificate number plus a phone
        // status, for example, gives 2.
        conditionCount = 0;
        if (!TextUtils.isEmpty(getCertNo())) {
            conditionCount++;
        }
        if (!TextUtils.isEmpty(getDueDateText())) {
            conditionCount++;
        }
        if (!TextUtils.isEmpty(getRegionText())) {
            conditionCount++;
        }
        if (!TextUtils.isEmpty(getPhoneStatusText())) {
            conditionCount++;
        }
        return conditionCount;
    }

    /**
     * 更新已选数量
     */
    private void updateSelectedCount() {
        // Two filters, for example, give "已选2项".
        String selectedCountText = "已选" + conditionCount + "项";
        mBindView.selectedCountText.setText(selectedCountText);
        mBindView.linearThird.setClickable(conditionCount > 0);
        // Removing the last filter while the panel is open closes it.
        if (isFilterExpanded && conditionCount <= 0) {
            collapseFilter();
        }
        updateFilterIcon();
    }

    /**
     * 更新筛选图标
     */
    private void updateFilterIcon() {
        int iconRes;
        // Three states: with no filters the default icon shows whatever isFilterExpanded is; an
        // open panel shows the up arrow; a closed panel with filters shows the active icon.
        if (conditionCount <= 0) {
            iconRes = R.drawable.ic_filter_default;
        } else if (isFilterExpanded) {
            iconRes = R.drawable.arrow_up;
        } else {
            iconRes = R.drawable.ic_filter_active;
        }
        mBindView.iconImage.setImageResource(iconRes);
        mBindView.selectedCountText.setTextColor(ResourceUtils.getColor(conditionCount <= 0 ? R.color.colorMuted : R.color.colorAccent
        ));
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Keeps a single helper and adapter bound to maxHeightList even if initData runs again.
        if (gridHelper != null) {
            return;
        }
        gridHelper = new SelectedListHelper() {
            @Override
            protected void onItemClick(int position, int itemIndex) {
                // Removes the chip at itemIndex from selectedItems and then clears the filter
                // whose type code is position; if nothing was removed, the filter is kept.
                if (removeSelectedItem(itemIndex)) {
                    clearCondition(position);
                }
            }
        };
        adapter = gridHelper.bindSelectedList(
                getContext(),
                mBindView.maxHeightList,
                selectedItems);
    }

    // 日期选择器
    private void showDatePicker() {
        if (dateSelector == null) {
            dateSelector = new CommonDatePicker() {

                // These three overrides give the picker fixed initial year, month and day values.
                @Override
                protected int getInitialYear() {
                    return 2050;
                }

                @Override
                protected int getInitialMonth() {
                    return 12;
                }

                @Override
                protected int getInitialDay() {
                    return 31;
                }

                // These four overrides hand back the stored selection, so a reopened picker shows
                // the previous choice.
                @Override
                protected int getInitialSelection() {
                    return dateIndex;
                }

                @Override
                protected int getDefaultMode() {
                    return dateSubIndex;
                }

                @Override
                protected String getStartDefaultText() {
                    return startDate;
                }

                @Override
                protected String getEndDefaultText() {
                    return endDate;
                }

                @Override
                protected void notifyDismissed(Object data) {

                }

                @Override
                protected void onDateSelected(int position, int mainIndex, String displayText, int mode, String start, String end) {
                    // Saves the picker's selection index, mode and range, then shows displayText
                    // as the filter label, which is what countConditions and collectQueryParams
                    // read.
                    dateIndex = mainIndex;
                    dateSubIndex = mode;
                    startDate = start;
                    endDate = end;
                    mBindView.shapeFirst.setText(displayText);
                    updateQueryButton();
                }
            };
        }
        // The same dateOptions list is passed on every opening; type 1 and the title are fixed.
        dateSelector.showInDialog(1, mContext, dateOptions, "到期时间");
    }

    private void showRegionPicker() {
        // Drops stale region lists when no region text is shown, before restoreSelection reads
        // them.
        clearRegionSelection(1, false);
        if (regionSelector == null) {
            regionSelector = new MultiLevelSelector() {
                @Override
                protected void onSubmitIds(int type, List<Integer> provinces, List<Integer> cities, List<Integer> counties) {
                    appendRegionCodes(type, provinces, cities, counties);
                }

                @Override
                protected void onSubmitNames(int type, List<String> names) {
                    setRegionText(type, names);
                }

                @Override
                protected void onSubmitItems(int type, List<CommonMultiSelectionMultiLevelInfo> provinces, List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
                    appendRegionItems(type, provinces, cities, counties);
                }
            };
        }
        // The reused selector is given the current selections to restore before it is shown.
        regionSelector.restoreSelection(regionItems, selectedProvinces, selectedCities, selectedCounties);
        regionSelector.showDialog(1, getContext(), regionItems, "企业注册地区", true);
    }

    /**
     * 追加地区编码
     */
    private void appendRegionCodes(int type, List<Integer> provinces, List<Integer> cities, List<Integer> counties) {
        // Only type 1 is stored; codes are appended here and never replaced.
        if (type == 1) {
            provinceCodes.addAll(provinces);
            cityCodes.addAll(cities);
            countyCodes.addAll(counties);
        }
    }

    /**
     * 追加地区项
     */
    private void appendRegionItems(int type, List<CommonMultiSelectionMultiLevelInfo> provinces,
                                   List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
        // Force-clears all six region lists, codes included, before adding the new items, so codes
        // delivered by onSubmitIds survive only if the selector delivers them after the items.
        clearRegionSelection(type, true);
        if (type == 1) {
            selectedProvinces.addAll(provinces);
            selectedCities.addAll(cities);
            selectedCounties.addAll(counties);
        }
    }

    /**
     * 设置地区文本
     */
    private void setRegionText(int type, List<String> names) {
        // Names are joined with "/", so ["A", "B"] becomes "A/B"; only type 1 updates the label,
        // but the button state is refreshed for any type.
        String regionText = TextUtils.join("/", names);
        if (type == 1) {
            mBindView.regionText.setText(regionText);
        }
        updateQueryButton();
    }

    // 选择对话框
    private void showPhoneDialog() {
        if (phoneDialog == null) {
            phoneDialog = new MultipleChoicePopup() {


                @Override
                protected void onItemChosen(int popupType, int position, int label, String value, String text) {
                    // Closes the popup first, then stores the position for the next opening and
                    // shows the chosen text, which collectQueryParams maps to hasPhone.
                    dismiss();
                    phoneIndex = position;
                    mBindView.shapeSecond.setText(text);
                    updateQueryButton();
                }

                @Override
                protected int getDefaultSelection(int popupType) {
                    return phoneIndex;
                }

            };
        }
        phoneDialog.show(1, getContext(), phoneOptions, "有无联系电话");
    }

    private void showClearConfirm() {
        if (confirmDialog == null) {
            confirmDialog = new BaseConfirmDialog() {

                @Override
                protected void onConfirmed(int type) {
                    // The superclass handling runs first; only a type 1 confirmation clears the
                    // filters.
                    super.onConfirmed(type);
                    if (type == 1) {
                        clearAllConditions();
                    }
                }
            };

        }
        // Type 1 matches the check in onConfirmed, so confirming here clears everything.
        confirmDialog.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }


    /**
     * 证书编号输入监听，将输入内容转交给防抖处理
     */
    private static class SearchTextWatcher implements android.text.TextWatcher {
        // 父页面引用
        private final java.lang.ref.WeakReference<LicenseExpiryQueryFragment> parentRef;

        public SearchTextWatcher(LicenseExpiryQueryFragment fragment) {
            // A weak reference, so the watcher registered on the view does not by itself keep the
            // fragment reachable.
            this.parentRef = new java.lang.ref.WeakReference<>(fragment);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            LicenseExpiryQueryFragment fragment = parentRef.get();
            // If the fragment has already been collected, the edit is dropped.
            if (fragment == null) {
                return;
            }
            // Every edit is forwarded; the debounce decides when the button state is recomputed.
            fragment.onSearchInput(String.valueOf(s));
        }
    }


}
