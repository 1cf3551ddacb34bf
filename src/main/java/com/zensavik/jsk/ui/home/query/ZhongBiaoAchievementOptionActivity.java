/*
 * Drives a search form for bid-award records: keywords, two dictionary-backed type pickers, a date
 * range, money and lower-rate ranges, region, source and company fields become one parameter map,
 * which is opened in ZhongBiaoAchievementOptionResultsActivity. Launch defaults are read from the
 * intent first but are applied only after onDicSelected has filled the type option lists. Every
 * edit reaches refreshQueryButton, through ActivityTextWatcher or a picker callback, and that
 * method recounts the filled condition groups and enables or disables the query and clear buttons.
 * buildQueryParams rebuilds both the map and the bottom summary list, and its group numbers 1 to
 * 11 must match the cases in clearFilterField. Bulk edits set suppressListeners first and then
 * call refreshQueryButton once.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.MultiLevelSelectorPopup;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.IndustryPicker;
import com.zensavik.common.components.CommonDatePicker;
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.HeightAnimator;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.DetailFormBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.home.query.presenter.SearchDicPresenter;
import com.google.gson.reflect.TypeToken;

import contract2.DicSearchContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 中标业绩查询条件页面。
 *
 * <p>条件筛选：关键词、排除词、业绩类型、工程类型、中标时间、中标金额、下浮率、属地、来源、中标单位、招标单位。</p>
 */
public class ZhongBiaoAchievementOptionActivity extends BaseActivity<DetailFormBinding, SearchDicPresenter>
        implements View.OnClickListener, DicSearchContract.DicSearchPresenter {


    /** 业绩类型和工程类型的多选弹窗组件。 */
    private IndustryPicker singleSelectComponent;
    /** 清空确认对话框单例。 */
    private BaseConfirmDialog clearDialog;
    /** 属地多级选择组件。 */
    private MultiLevelSelectorPopup multiSelectComponent;
    /** 中标时间日期范围选择组件。 */
    private CommonDatePicker dateRangeComponent;
    /** 底部已选条件汇总控制器。 */
    private BottomSelectedController bottomSelectComponent;


    /** 面板展开/折叠动画辅助类。 */
    private AnimationHelper animHelper;
    /** 来源选择器返回的 JSON 数据。 */
    private String selectDataJson;
    /** 来源选择的「不限」标记。 */
    private boolean selectUnlimited;
    /** 本地数据加载器，用于获取属地数据。 */
    private RegionDataLoader localDataListener;
    /** 更多条件区域视图的弱引用。 */
    private WeakReference<View> expandTargetRef;
    /** 更多条件区域的高度动画。 */
    private HeightAnimator expandListener;
    /** 上次回调的动画值，用于避免重复刷新。 */
    private float expandOffset;
    /** 展开/折叠状态标记。 */
    private boolean expandFlag;
    /** 数据字典接口返回后是否已加载完成。 */
    private boolean dataLoaded = false;
    /** 查询按钮是否可用标记。 */
    private boolean queryEnabled;
    /** 已选条件的总数缓存。 */
    private int selectedCount;

    /** 属地多级数据（由本地数据加载器填充）。 */
    private final List<CommonMultiSelectionMultiLevelInfo> selectedProjectLocations = new ArrayList<>();
    /** 中标金额未公示勾选标记（可选）。 */
    private boolean includeMoneyUnpublished = false;
    /** 中标下浮率未公示勾选标记（可选）。 */
    private boolean includeLowerRateUnpublished = false;

    /** 抑制 TextWatcher 监听器标记，避免代码联动导致的重复回调。 */
    private boolean suppressListeners = false;
    /** 已选条件面板展开状态（true=展开）。 */
    private boolean filterExpanded = false;
    /** 从字典接口获取的业绩类型选项列表。 */
    private final List<BaseMultipleChoiceInfo> tenderTypeOptions = new ArrayList<>();
    /** 从字典接口获取的工程类型选项列表。 */
    private final List<BaseMultipleChoiceInfo> projectTypeOptions = new ArrayList<>();

    /** 查询参数。 */
    private final HashMap<String, Object> queryParams = new HashMap<>();

    /** 页面级文本变化监听器，用于触发查询按钮状态刷新。 */
    private final ActivityTextWatcher textWatcher = new ActivityTextWatcher(this);
    /** 中标日期快捷选项列表。 */
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();
    /** 条件汇总展示数据集。 */
    private final List<CommonShowBottomSelectedInfo> selectedSummaryItems = new ArrayList<>();
    /** 已选业绩类型列表。 */
    private final List<String> selectedTenderTypes = new ArrayList<>();
    /** 已选工程类型列表。 */
    private final List<String> selectedEngineeringTypes = new ArrayList<>();
    /** 已选省份 ID 列表。 */
    private final List<Integer> selectedProvinceIds = new ArrayList<>();
    /** 已选城市 ID 列表。 */
    private final List<Integer> selectedCityIds = new ArrayList<>();
    /** 已选区县 ID 列表。 */
    private final List<Integer> selectedCountyIds = new ArrayList<>();
    /** 供日期选择器显示默认值的开始时间。 */
    private String selectedStartDate;
    /** 供日期选择器显示默认值的结束时间。 */
    private String selectedEndDate;
    /** 日期选择器回传的开始位置。 */
    private int selectedStartIndex = 0;
    /** 日期选择器回传的结束位置。 */
    private int selectedEndIndex = 0;

    @Override
    protected SearchDicPresenter getMPresenter() {
        return new SearchDicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.query_zhong_biao_achievement_option_activity;
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // A verification refresh from the base class reruns the whole load: button state, the list
        // layout's loading call and the presenter call.
        reloadData();
    }

    /** 业绩类型默认值（从启动参数传入）。 */
    private String initialTenderType;

    /** 中标单位默认值（从启动参数传入）。 */
    private String initialWinningBidder;

    /** 工程类型默认值（从启动参数传入）。 */
    private String initialEngineeringType;

    /** 项目关键词默认值。 */
    private String initialKeyword;

    /** 是否在数据加载后需要设置初始值。 */
    private boolean pendingInitialValues = false;

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults arrive inside a nested bundle under "actionBundleFlag". They are only
            // stored here, and restoreInitialValues writes them into the form after the dictionary
            // response. Any of the four keys may be missing, and the non-empty checks there skip
            // those keys.
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                initialKeyword = bundle.getString("keyword");
                initialTenderType = bundle.getString("tenderType");
                initialEngineeringType = bundle.getString("engineeringType");
                initialWinningBidder = bundle.getString("winningBidder");
                // The flag is set whenever the bundle exists, even if all four strings are null.
                // In that case restoreInitialValues just clears the flag and refreshes the button.
                pendingInitialValues = true;
            }
        }
    }

    @Override
    protected void initData() {
        // Only the loader object is created here. Its onMultiLevelLoaded callback fills
        // selectedProjectLocations whenever it fires.
        initLocalDataListener();
        dateOptions.clear();
        // The shared quick-date options are copied into a page-owned list that is handed to the
        // date picker. An empty result leaves the list empty.
        List<CommonSelectDateInfo> temp = TextFormatUtils.getSelectDateList();
        if (temp.size() > 0)
            dateOptions.addAll(temp);
        // Listeners stay muted for the whole setup block, so no setup step triggers a partial
        // refresh. A single refreshQueryButton call follows once everything is attached and reset.
        suppressListeners = true;
        // 【项目筛选】
        mBindView.etKeyword.addTextChangedListener(textWatcher);
        mBindView.etExcludeKeyword.addTextChangedListener(textWatcher);
        mBindView.tvTenderType.addTextChangedListener(textWatcher);
        mBindView.tvProjectType.addTextChangedListener(textWatcher);
        mBindView.tvStartTenderTime.addTextChangedListener(textWatcher);
        mBindView.tvEndTenderTime.addTextChangedListener(textWatcher);

        // 【金额费率】
        mBindView.etStartMoney.addTextChangedListener(textWatcher);
        mBindView.etEndMoney.addTextChangedListener(textWatcher);
        // Gaining or losing focus in either money box runs clearRangeInput(1), which works on both
        // boxes together.
        mBindView.etStartMoney.setOnXFocusChangeListener((v, hasFocus) -> onStartMoneyFocusChanged(v, hasFocus));
        mBindView.etEndMoney.setOnXFocusChangeListener((v, hasFocus) -> onEndMoneyFocusChanged(v, hasFocus));
        // Resets the money checkbox flag and icon without a refresh, because the refresh at the
        // end of setup covers it.
        setMoneyUnpublished(false, false);

        mBindView.etStartLowerRate.addTextChangedListener(textWatcher);
        mBindView.etEndLowerRate.addTextChangedListener(textWatcher);
        mBindView.etStartLowerRate.setOnXFocusChangeListener((v, hasFocus) -> onStartLowerRateFocusChanged(v, hasFocus));
        mBindView.etEndLowerRate.setOnXFocusChangeListener((v, hasFocus) -> onEndLowerRateFocusChanged(v, hasFocus));
        setLowerRateUnpublished(false, false);

        // 【项目来源】【中标业绩】
        mBindView.tvProjectLocation.addTextChangedListener(textWatcher);
        mBindView.etWinningCompany.addTextChangedListener(textWatcher);
        mBindView.etBuildCorpName.addTextChangedListener(textWatcher);

        // Animation type 1 means zero duration, so the more-filters area starts collapsed without
        // visibly animating.
        toggleExpandAnimation(1, false);

        suppressListeners = false;
        // With every field empty the count is 0, so the query button reads "请添加条件" and both
        // buttons are not clickable.
        refreshQueryButton();
        initBottomSelectComponent();

        // reloadData calls refreshQueryButton again before it starts loading, so the button state
        // is current when the loading view appears.
        reloadData();
    }

    @Override
    protected void initView() {
        // Sets the page title and gives the loading, error and empty views of the list layout the
        // page background. The animHelper fetched here is the one that toggleFilterPanel
        // null-checks.
        mBindView.controlBar.text.setText("中标业绩");
        animHelper = AnimationHelper.getInstance();
        mBindView.listLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.listLayout.setErrorViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.listLayout.setEmptyViewBackground(ResourceIds.Ids.pageBackground);
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // After the dictionary has loaded, an error leaves the form visible and only resets the
        // query label when querying is enabled. Before that, the list layout shows its error view
        // with retryLoad as the retry action, which reruns reloadData.
        if (dataLoaded) {
            if (queryEnabled)
                mBindView.tvQuery.setText("查询");
        } else {
            mBindView.listLayout.showError(error, this::retryLoad);
        }
    }

    @Override
    public void onDicSelected(CommonSearchDicJsonInfo data) {
        if (null != data) {
            // Each option list is rebuilt only from a non-empty dictionary list: a "不限" entry with
            // id -1 comes first, then the items with ids from 1. For tender types ["A","B"] the
            // list becomes (-1 不限), (1 A), (2 B). A null or empty dictionary list leaves the
            // options empty, so onClick ignores taps on that field. A null data object keeps the
            // old options.
            tenderTypeOptions.clear();
            List<String> tenderTypes = data.getTenderType();
            if (null != tenderTypes) {
                final int tenderTypeCount = tenderTypes.size();
                if (tenderTypeCount > 0) {
                    tenderTypeOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                    for (int i = 0; i < tenderTypeCount; i++) {
                        tenderTypeOptions.add(new BaseMultipleChoiceInfo(i + 1, tenderTypes.get(i), false));
                    }
                }
            }
            projectTypeOptions.clear();
            List<String> projectTypes = data.getProjectType();
            if (null != projectTypes) {
                final int projectTypeCount = projectTypes.size();
                if (projectTypeCount > 0) {
                    projectTypeOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                    for (int i = 0; i < projectTypeCount; i++) {
                        projectTypeOptions.add(new BaseMultipleChoiceInfo(i + 1, projectTypes.get(i), false));
                    }
                }
            }
        }
        // Runs whether or not data was null, so the layout always leaves its loading state and
        // pending defaults are applied.
        onDictionaryReady();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying status=true are handled. 10001 is the request code used when
        // onClick launches the source picker.
        if (null != data && data.getBooleanExtra("status", false)) {
            // The source text view is set inside applySelectionResult and fires the watcher.
            // Muting listeners and calling one refresh afterwards keeps the recount to a single
            // pass.
            suppressListeners = true;
            if(requestCode == 10001){
                applySelectionResult(data);
            }
            suppressListeners = false;
            refreshQueryButton();
        }
    }

    @Override
    public void onClick(View v) {
        final int vId = v.getId();
        // Each branch is chosen by the clicked view's id. Ids with no branch do nothing.
        if (vId == ResourceIds.Ids2.resourceIdBack) {
            // 返回键
            finish();
        } else if (vId == ResourceIds.Ids2.resourceIdTenderType) {
            // 业绩类型-单多选字典
            final int tenderTypeCount = tenderTypeOptions.size();
            // Without dictionary options the dialog would have nothing to show, so the tap is
            // ignored until onDicSelected fills the list.
            if (tenderTypeCount == 0) {
                return;
            }
            // Type 1 is the value that the picker's getLevelNames and onLevelApplied map to
            // selectedTenderTypes and tvTenderType. Type 2 below maps to the engineering type.
            showMultiChoiceDialog(1, tenderTypeOptions, "业绩类型");
        } else if (vId == ResourceIds.Ids2.resourceIdProjectType) {
            // 工程类型-单多选字典
            final int projectTypeCount = projectTypeOptions.size();
            if (projectTypeCount == 0) {
                return;
            }
            showMultiChoiceDialog(2, projectTypeOptions, "工程类型");
        } else if (vId == ResourceIds.Ids2.resourceIdTenderDate || vId == ResourceIds.Ids2.resourceIdTenderDateSecondary) {
            // 时间选择
            showTenderDatePicker();
        } else if (vId == ResourceIds.Ids2.resourceIdMoneyUnpublished) {
            // Toggles the flag and refreshes at once. The flag reaches the query map and summary
            // only when the money range has at least one value.
            setMoneyUnpublished(!includeMoneyUnpublished, true);
        } else if (vId == ResourceIds.Ids2.resourceIdLowerRateUnpublished) {
            setLowerRateUnpublished(!includeLowerRateUnpublished, true);
        } else if (vId == ResourceIds.Ids2.resourceIdProjectLocation) {
            // 属地樹形选择
            showProjectLocationPicker();
        } else if (vId == ResourceIds.Ids2.resourceIdSourceName) {
            // The picker receives the previous JSON selection and the "不限" flag so it can reopen
            // with them. Its result returns through onActivityResult with request code 10001.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putInt("dataType", 2);
            bundle.putString("title", "业绩来源");
            bundle.putString("requestUrl", "api/app/jsk/search/recently/projectSource");
            bundle.putString("selectDataJson", selectDataJson);
            bundle.putBoolean("isSelectUnlimited", selectUnlimited);
            Navigator.getInstance().startActivityForResultWithExtra(this, SearchPagingMultipleChoiceComponentDialog.class, bundle, 10001);
        } else if (vId == ResourceIds.Ids2.resourceIdMoreFilters) {
            // 更多条件-折叠/展开
            expandFlag = !expandFlag;
            // expandFlag is flipped before the call, and toggleExpandAnimation stores the same
            // value again. Type 2 gives a 260 ms animation.
            toggleExpandAnimation(2, expandFlag);
        } else if (vId == ResourceIds.Ids2.resourceIdCollapse || vId == ResourceIds.Ids2.resourceIdCollapseSecondary) {
            collapseFilterPanel();
        } else if (vId == ResourceIds.Ids2.resourceIdFilterToggle) {
            // 已选条件面板展开/收起
            if (queryEnabled && buildQueryParams() != null) {
                filterExpanded = !filterExpanded;
                toggleFilterPanel();
            }
        } else if (vId == ResourceIds.Ids2.resourceIdClearAll) {
            // 全部删除
            if (queryEnabled) {
                // Clearing everything always goes through a confirmation dialog and only while
                // something is filled.
                confirmClearAll();
            }
        } else if (vId == ResourceIds.Ids2.resourceIdQuery) {
            // 查询
            if (queryEnabled) {
                // The map is built at tap time from the current field values, then wrapped in
                // SerializableMapList so it fits into a bundle extra for the results page.
                HashMap<String, Object> queryMap = buildQueryParams();
                if (null != queryMap) {
                    Bundle extra = Navigator.getInstance().getCleanBundle();
                    extra.putSerializable("queryMap", new SerializableMapList(queryMap));
                    Navigator.getInstance().startActivityWithExtra(getContext(), ZhongBiaoAchievementOptionResultsActivity.class, extra);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both the component release and the loader release sit inside try, so any exception is
        // printed and reported, while finally still calls super.onDestroy.
        try {
            // 触发销毁组件的动作
            releaseResources();
            if (null != localDataListener) {
                // The loader is released and its reference dropped so its callback can no longer
                // fill the location list.
                localDataListener.release();
                localDataListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }


    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    private void showMultiChoiceDialog(int selectType, List<BaseMultipleChoiceInfo> dataSource, String title) {
        if (null == dataSource) {
            return;
        }
        // One IndustryPicker is created lazily and reused for both type fields. The selectType
        // passed to show tells its callbacks which field they serve.
        if (null == singleSelectComponent) {
            singleSelectComponent = new IndustryPicker() {
                @Override
                protected List<String> getLevelNames(int current) {
                    if (current == 1) {
                        // buildQueryParams joins these lists, not the displayed text, so the list
                        // handed to the picker here is what reaches the request parameters.
                        return selectedTenderTypes;
                    }
                    if (current == 2) {
                        return selectedEngineeringTypes;
                    }
                    // Any type other than 1 or 2 gets null.
                    return null;
                }

                @Override
                protected void onLevelApplied(int current, List<BaseMultipleChoiceInfo> selectedItems) {
                    // The display text comes from the picker's buildSelectedText, applied to the
                    // chosen items and the same field's name list. Setting the text view then
                    // fires the watcher and refreshes the button.
                    String text = buildSelectedText(selectedItems, getLevelNames(current));

                    if (current == 1) {
                        mBindView.tvTenderType.setText(text);
                        return;
                    }
                    if (current == 2) {
                        mBindView.tvProjectType.setText(text);
                    }
                }
            };
        }
        singleSelectComponent.show(selectType, getContext(), dataSource, title, true);
    }

    private void showTenderDatePicker() {
        // When both date fields are empty, the remembered dates and indexes are reset, so the
        // picker does not reopen on a stale earlier choice.
        if (TextUtils.isEmpty(getStartTenderTimeInput()) && TextUtils.isEmpty(getEndTenderTimeInput())) {
            selectedStartDate = "";
            selectedEndDate = "";
            selectedStartIndex = 0;
            selectedEndIndex = 0;
        }
        if (null == dateRangeComponent) {
            // Created once. Its overrides read the page fields each time the picker calls them, so
            // later changes are picked up on every open.
            dateRangeComponent = new CommonDatePicker() {
                @Override
                protected String getStartDefaultText() {
                    return selectedStartDate;
                }

                @Override
                protected String getEndDefaultText() {
                    return selectedEndDate;
                }

                @Override
                protected int getInitialSelection() {
                    // Returns the mode value that applyDateSelection stored in selectedStartIndex.
                    return selectedStartIndex;
                }

                @Override
                protected void onDateSelected(int startInclude, int mode, String label, int endInclude, String startDate, String endDate) {
                    // Every selection callback is forwarded. The filtering on startInclude happens
                    // in applyDateSelection.
                    applyDateSelection(startInclude, mode, endInclude, startDate, endDate);
                }

                @Override
                protected int getDefaultMode() {
                    // Returns the endInclude value that applyDateSelection stored in
                    // selectedEndIndex.
                    return selectedEndIndex;
                }
            };
        }
        dateRangeComponent.showInDialog(1, getContext(), dateOptions, "中标时间");
    }

    private void applyDateSelection(int startInclude, int mode, int endInclude, String startDate, String endDate) {
        // Only a callback with startInclude equal to 1 is applied. Any other value leaves the text
        // fields and the stored defaults untouched. Setting both text views fires the watcher
        // twice, and each fire runs a refresh.
        if (startInclude == 1) {
            selectedStartDate = startDate;
            selectedEndDate = endDate;
            selectedStartIndex = mode;
            selectedEndIndex = endInclude;
            mBindView.tvStartTenderTime.setText(selectedStartDate);
            mBindView.tvEndTenderTime.setText(selectedEndDate);
        }
    }

    /**
     * 显示项目属地多级选择弹窗。
     */
    private void showProjectLocationPicker() {
        // Created once. The three callbacks hand the picker the live id lists: cities as checked,
        // counties as half-checked and provinces as locked.
        if (null == multiSelectComponent) {
            multiSelectComponent = new MultiLevelSelectorPopup() {
                @Override
                protected List<Integer> getCheckedIds() {
                    return selectedCityIds;
                }

                @Override
                protected List<Integer> getHalfCheckedIds() {
                    return selectedCountyIds;
                }

                @Override
                protected List<Integer> getLockedIds() {
                    return selectedProvinceIds;
                }

                @Override
                protected void onSummaryChanged(int selectType, String text) {
                    // Shows the picker's summary text. That text, not the id lists, decides
                    // whether the region group is counted and sent.
                    mBindView.tvProjectLocation.setText(text);
                }

                @Override
                protected void onSelectionChanged(int selectType, List<Integer> resultIds, List<Integer> selectLevelIds, List<Integer> otherLevelIds) {
                    // All three lists are replaced together on every change: resultIds go to
                    // provinces, selectLevelIds to cities and otherLevelIds to counties.
                    // buildQueryParams later joins them into the province, city and county
                    // parameters.
                    selectedProvinceIds.clear();
                    selectedCityIds.clear();
                    selectedCountyIds.clear();
                    selectedProvinceIds.addAll(resultIds);
                    selectedCityIds.addAll(selectLevelIds);
                    selectedCountyIds.addAll(otherLevelIds);
                }

                @Override
                protected int getSummaryMode() {
                    return 3;
                }
            };
        }
        // The picker receives the list that the region loader filled. If the loader callback has
        // not fired yet, the list is still empty.
        multiSelectComponent.show(1, getContext(), selectedProjectLocations, "项目属地");
    }

    private void initLocalDataListener() {
        if (null == localDataListener) {
            localDataListener = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> multiSelectionMultiLevelInfoList) {
                    // Keeps the last non-empty region data. A null or empty callback leaves the
                    // previous list in place.
                    if (null != multiSelectionMultiLevelInfoList && multiSelectionMultiLevelInfoList.size() > 0) {
                        selectedProjectLocations.clear();
                        selectedProjectLocations.addAll(multiSelectionMultiLevelInfoList);
                    }
                }
            };
        }
    }

    /**
     * 清空所有筛选字段，用于「全部删除」操作。
     *
     * <p>清空后刷新查询按钮状态。</p>
     */
    private void clearAllFilterFields() {
        // Clears every group that buildQueryParams reads, together with the backing state the text
        // alone does not hold: type name lists, date indexes, region id lists, and the source JSON
        // and flag. With every field empty the count drops to 0, so refreshSelectedCount also
        // collapses the summary panel if it was open.
        suppressListeners = true;
        // 【查询条件】
        mBindView.etKeyword.setText("");
        mBindView.etExcludeKeyword.setText("");

        // 【项目筛选】
        mBindView.tvTenderType.setText("");
        selectedTenderTypes.clear();

        mBindView.tvProjectType.setText("");
        selectedEngineeringTypes.clear();

        mBindView.tvStartTenderTime.setText("");
        mBindView.tvEndTenderTime.setText("");
        selectedStartDate = "";
        selectedEndDate = "";
        selectedStartIndex = 0;
        selectedEndIndex = 0;

        // 【金额费率】
        mBindView.etStartMoney.setText("");
        mBindView.etEndMoney.setText("");
        setMoneyUnpublished(false, false);

        mBindView.etStartLowerRate.setText("");
        mBindView.etEndLowerRate.setText("");
        setLowerRateUnpublished(false, false);

        // 【项目来源】【中标业绩】
        mBindView.tvProjectLocation.setText("");
        selectedProvinceIds.clear();
        selectedCityIds.clear();
        selectedCountyIds.clear();

        mBindView.tvSourceName.setText("");
        selectDataJson = "";
        selectUnlimited = false;

        mBindView.etWinningCompany.setText("");
        mBindView.etBuildCorpName.setText("");

        suppressListeners = false;
        refreshQueryButton();
    }

    /**
     * 加载（重新加载）查询页数据。
     *
     * <p>刷新查询按钮的可用状态，然后触发数据加载。</p>
     */
    private void reloadData() {
        // Refreshes the button state, then calls the list layout's load and the presenter's
        // onDicClosed. Dictionary data is handled in onDicSelected, and a failure before that in
        // loadError shows a retry view.
        refreshQueryButton();
        mBindView.listLayout.load(null, true);
        mPresenter.onDicClosed();
    }

    private String getKeywordInput() {
        Editable editable = mBindView.etKeyword.getText();
        // A null-safe read that returns trimmed text, so input made only of spaces counts as empty
        // both in countSelectedFilters and in buildQueryParams.
        return null != editable ? editable.toString().trim() : "";
    }

    private String getExcludeKeywordInput() {
        Editable editable = mBindView.etExcludeKeyword.getText();
        return null != editable ? editable.toString().trim() : "";
    }

    private String getTenderTypeInput() {
        return mBindView.tvTenderType.getText().toString().trim();
    }

    private String getProjectTypeInput() {
        return mBindView.tvProjectType.getText().toString().trim();
    }

    /**
     * 构建查询参数 HashMap 并刷新条件汇总展示。
     *
     * <p>遍历所有筛选字段，将有效参数写入 HashMap。
     * 同时根据参数值向 selectedSummaryItems 追加展示条目。</p>
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryParams() {
        // The map and the summary list are both cleared and rebuilt from scratch on every call.
        // The map keeps keys only for groups filled right now.
        queryParams.clear();
        selectedSummaryItems.clear();

        // 【查询条件】
        String keyword = getKeywordInput();
        if (!TextUtils.isEmpty(keyword)) {// 包含关键词或项目名称
            List<String> temp = new ArrayList<>();
            // Splitting on single spaces leaves empty pieces between repeated spaces. Those pieces
            // are dropped, for example "road   bridge" becomes "road bridge", and the summary
            // shows "road/bridge".
            String[] splitArray = keyword.split(" ");
            for (String value : splitArray) {
                if (!TextUtils.isEmpty(value)) {
                    temp.add(value);
                }
            }
            keyword = TextUtils.join(" ", temp);
            queryParams.put("singleKeywordIn", keyword);
            // 【项目筛选】展示
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            subItem.add(new CommonShowBottomSelectedInfo(-1, keyword.replace(" ", "/"), false));
            addSummaryItem(1, "项目包含", subItem);
        }

        String excludeKeyword = getExcludeKeywordInput();
        if (!TextUtils.isEmpty(excludeKeyword)) {
            List<String> temp = new ArrayList<>();
            String[] splitArray = excludeKeyword.split(" ");
            for (String value : splitArray) {
                if (!TextUtils.isEmpty(value)) {
                    temp.add(value);
                }
            }
            excludeKeyword = TextUtils.join(" ", temp);
            queryParams.put("singleKeywordOut", excludeKeyword);
            // 【项目筛选】展示
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            subItem.add(new CommonShowBottomSelectedInfo(-1, excludeKeyword.replace(" ", "/"), false));
            addSummaryItem(2, "项目排除", subItem);
        }

        // 【项目筛选】
        String tenderType = getTenderTypeInput();
        if (!TextUtils.isEmpty(tenderType)) {// 业绩类型
            // The parameter is selectedTenderTypes joined with commas, while the summary shows the
            // displayed text. If the list is empty the parameter is an empty string.
            queryParams.put("tenderType", TextUtils.join(",", selectedTenderTypes));
            // 【项目筛选】展示
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            subItem.add(new CommonShowBottomSelectedInfo(-1, tenderType, false));
            addSummaryItem(3, "业绩类型", subItem);
        }

        String projectType = getProjectTypeInput();
        if (!TextUtils.isEmpty(projectType)) {// 工程类型
            // Same pattern as the tender type: the parameter comes from selectedEngineeringTypes
            // joined with commas, and the summary uses the visible text.
            queryParams.put("projectTypeNew", TextUtils.join(",", selectedEngineeringTypes));
            //【项目筛选】展示
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            subItem.add(new CommonShowBottomSelectedInfo(-1, projectType, false));
            addSummaryItem(4, "工程类型", subItem);
        }

        // 开始,结束
        String startTime = getStartTenderTimeInput();
        String endTime = getEndTenderTimeInput();
        if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {// 中标时间
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            StringBuilder labelBuilder = new StringBuilder();
            // Two dates give one label "start至end". A single date gives "start开始" or "end截止". Only
            // the dates that are set are sent, under their own keys.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                queryParams.put("startTenderTime", startTime);
                queryParams.put("endTenderTime", endTime);
                labelBuilder.append(startTime).append("至").append(endTime);
                subItem.add(new CommonShowBottomSelectedInfo(-1, labelBuilder.toString(), false));
            } else {
                if (!TextUtils.isEmpty(startTime)) {
                    queryParams.put("startTenderTime", startTime);
                    labelBuilder.append(startTime).append("开始");
                    subItem.add(new CommonShowBottomSelectedInfo(-1, labelBuilder.toString(), false));
                }
                if (!TextUtils.isEmpty(endTime)) {
                    queryParams.put("endTenderTime", endTime);
                    labelBuilder.append(endTime).append("截止");
                    subItem.add(new CommonShowBottomSelectedInfo(-1, labelBuilder.toString(), false));
                }
            }
            //【项目筛选】展示
            addSummaryItem(5, "中标时间", subItem);
        }

        // 开始,结束
        if (!TextUtils.isEmpty(getStartMoneyInput()) || !TextUtils.isEmpty(getEndMoneyInput())) {// 中标金额
            // Values such as 100 and 500 give the label "100万-500万". Only a start of 100 gives
            // "≥100万", and only an end gives "≤500万".
            final String start = getStartMoneyInput();
            final String end = getEndMoneyInput();
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            StringBuilder labelBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                queryParams.put("startMoney", start);
                queryParams.put("endMoney", end);
                labelBuilder.append(start).append("万").append("-").append(end).append("万");
            } else {
                if (!TextUtils.isEmpty(start)) {
                    queryParams.put("startMoney", start);
                    labelBuilder.append("≥").append(start).append("万");
                }
                if (!TextUtils.isEmpty(end)) {
                    queryParams.put("endMoney", end);
                    labelBuilder.append("≤").append(end).append("万");
                }
            }
            subItem.add(new CommonShowBottomSelectedInfo(-1, labelBuilder.toString(), false));
            //勾选状态
            if (includeMoneyUnpublished) {
                // The checkbox is read only inside this block. A ticked box with both money boxes
                // empty adds nothing to the map or to the summary.
                queryParams.put("hasMoney", "yes");
                subItem.add(new CommonShowBottomSelectedInfo(-1, "包含中标金额未公示", false));
            }
            //【中标业绩】展示
            addSummaryItem(6, "中标金额", subItem);
        }

        if (!TextUtils.isEmpty(getStartLowerRateInput()) || !TextUtils.isEmpty(getEndLowerRateInput())) {// 中标下浮率
            // Same shape as the money block, with "%" instead of "万", for example "≥3%". The
            // lower-rate checkbox adds hasLowerRate only when a rate value is present.
            final String start = getStartLowerRateInput();
            final String end = getEndLowerRateInput();
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            StringBuilder labelBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                queryParams.put("startLowerRate", start);
                queryParams.put("endLowerRate", end);
                labelBuilder.append(start).append("%").append("-").append(end).append("%");
            } else {
                if (!TextUtils.isEmpty(start)) {
                    queryParams.put("startLowerRate", start);
                    labelBuilder.append("≥").append(start).append("%");
                }
                if (!TextUtils.isEmpty(end)) {
                    queryParams.put("endLowerRate", end);
                    labelBuilder.append("≤").append(end).append("%");
                }
            }
            subItem.add(new CommonShowBottomSelectedInfo(-1, labelBuilder.toString(), false));
            //勾选状态
            if (includeLowerRateUnpublished) {
                queryParams.put("hasLowerRate", "yes");
                subItem.add(new CommonShowBottomSelectedInfo(-1, "包含下浮率未公示", false));
            }
            //【中标业绩】展示
            addSummaryItem(7, "下浮率", subItem);
        }

        // 【项目来源】
        if (!TextUtils.isEmpty(getProjectLocationText())) {// 属地
            // Entered only when location text is shown. Each id list is joined with commas, so
            // city ids 3 and 7 give "3,7", and an empty list adds no key.
            String province = joinProvinceIds();
            if (!TextUtils.isEmpty(province)) {
                queryParams.put("province", province);
            }
            String city = joinCityIds();
            if (!TextUtils.isEmpty(city)) {
                queryParams.put("city", city);
            }
            String county = joinCountyIds();
            if (!TextUtils.isEmpty(county)) {
                queryParams.put("county", county);
            }

            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            subItem.add(new CommonShowBottomSelectedInfo(-1, getProjectLocationText(), false));

            //【中标业绩】展示
            addSummaryItem(8, "项目属地", subItem);
        }

        String sourceName = getSourceNameInput();
        if (!TextUtils.isEmpty(sourceName)) {// 项目来源
            // The summary shows the picker's display text, but the parameter is built by
            // getSourceNames from the stored JSON.
            queryParams.put("sourceName", getSourceNames());

            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            subItem.add(new CommonShowBottomSelectedInfo(-1, sourceName, false));
            addSummaryItem(9, "业绩来源", subItem);
        }

        // 【中标业绩】
        String winningCompany = getWinningCompanyInput();
        if (!TextUtils.isEmpty(winningCompany)) {// 中标单位
            // The winning company's text is sent as "ename", the key this page uses for that
            // field.
            queryParams.put("ename", winningCompany);
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            subItem.add(new CommonShowBottomSelectedInfo(-1, winningCompany, false));
            addSummaryItem(10, "中标单位", subItem);
        }

        String buildCorpName = getBuildCorpNameInput();
        if (!TextUtils.isEmpty(buildCorpName)) {// 招标单位
            queryParams.put("buildCorpName", buildCorpName);
            List<CommonShowBottomSelectedInfo> subItem = new ArrayList<>();
            subItem.add(new CommonShowBottomSelectedInfo(-1, buildCorpName, false));
            addSummaryItem(11, "招标单位", subItem);
        }
        // The controller is notified only once it exists. The summary list is then scrolled back
        // to its first item so the rebuilt list starts at the top.
        if (null != bottomSelectComponent) {
            bottomSelectComponent.notifyDataChanged();
            mBindView.recyclerView.scrollToPosition(0);
        }

        // Returns the queryParams field itself, never null.
        return queryParams;
    }

    private void addSummaryItem(int selectType, String label, List<CommonShowBottomSelectedInfo> subItem) {
        // The group number travels with the summary item. When the item is removed, the number
        // comes back into clearFilterField to pick the field to clear.
        selectedSummaryItems.add(new CommonShowBottomSelectedInfo(selectType, label, true, subItem));
    }

    private String joinProvinceIds() {
        // Joins the ids with commas. An empty list gives an empty string, which buildQueryParams
        // skips.
        return TextUtils.join(",", selectedProvinceIds);
    }

    private String joinCityIds() {
        return TextUtils.join(",", selectedCityIds);
    }

    private String joinCountyIds() {
        return TextUtils.join(",", selectedCountyIds);
    }

    private String getStartTenderTimeInput() {
        return mBindView.tvStartTenderTime.getText().toString().trim();
    }

    private String getEndTenderTimeInput() {
        return mBindView.tvEndTenderTime.getText().toString().trim();
    }

    private String getStartMoneyInput() {
        Editable editable = mBindView.etStartMoney.getText();
        return null != editable ? editable.toString().trim() : "";
    }

    private String getEndMoneyInput() {
        Editable editable = mBindView.etEndMoney.getText();
        return null != editable ? editable.toString().trim() : "";
    }

    private String getStartLowerRateInput() {
        Editable editable = mBindView.etStartLowerRate.getText();
        return null != editable ? editable.toString().trim() : "";
    }

    private String getEndLowerRateInput() {
        Editable editable = mBindView.etEndLowerRate.getText();
        return null != editable ? editable.toString().trim() : "";
    }

    public String getSourceNames() {
        String sourceName = getSourceNameInput();
        // Parses selectDataJson as a JSON array of strings and joins it with commas, so ["a","b"]
        // gives "a,b". It returns an empty string when the display text or the JSON is empty, or
        // when parsing yields null.
        if (!TextUtils.isEmpty(sourceName) && !TextUtils.isEmpty(selectDataJson)) {
            List<String> selectSourceNameList = GsonUtil.fromJsonWithType(selectDataJson, new TypeToken<List<String>>() {
            }.getType());
            if(selectSourceNameList != null){
                return TextUtils.join(",", selectSourceNameList);
            }
        }
        return "";
    }

    private String getSourceNameInput() {
        return mBindView.tvSourceName.getText().toString().trim();
    }

    private String getWinningCompanyInput() {
        Editable editable = mBindView.etWinningCompany.getText();
        return null != editable ? editable.toString().trim() : "";
    }

    private String getBuildCorpNameInput() {
        Editable editable = mBindView.etBuildCorpName.getText();
        return null != editable ? editable.toString().trim() : "";
    }

    /**
     * 刷新条件汇总文本统计。
     *
     * <p>将已选条件数显示在顶部。</p>
     */
    private void refreshSelectedCount() {
        // Uses selectedCount as last set by countSelectedFilters, so it must run after that
        // method, as refreshQueryButton does. At zero the count row stops being clickable, and an
        // open panel is collapsed.
        String text = "已选" + selectedCount + "项";
        mBindView.tvSelectedCount.setText(text);
        mBindView.layoutSelectedCount.setClickable(selectedCount > 0);
        if (filterExpanded && selectedCount <= 0) {
            collapseFilterPanel();
        }
        refreshFilterIcon();
    }

    /**
     * 根据 filterExpanded 播放已选条件面板的展开或收起动画，并刷新图标。
     */
    private void toggleFilterPanel() {
        // Opening shows the mask first and then animates the panel in. Closing starts the collapse
        // animation and then hides the mask. Without animHelper nothing animates, but the icon
        // still refreshes.
        if (filterExpanded) {
            if (null != animHelper) {
                final Animation animation = animHelper.getExpandAnimation();
                animHelper.showPanel(mBindView.viewSelectedMask);
                mBindView.layoutSelectedPanel.startAnimation(animation);
            }
        } else {
            if (null != animHelper) {
                final Animation animation = animHelper.getCollapseAnimation();
                mBindView.layoutSelectedPanel.startAnimation(animation);
                animHelper.hidePanel(mBindView.viewSelectedMask);
            }
        }
        refreshFilterIcon();
    }

    private void collapseFilterPanel() {
        // The flag is forced false before toggling, so this always plays the closing branch.
        filterExpanded = false;
        toggleFilterPanel();
    }

    private void refreshFilterIcon() {
        // There are three icon states: empty when nothing is selected, otherwise expanded or
        // collapsed to match filterExpanded. The count text greys out at zero.
        mBindView.ivSelectedArrow.setImageResource(selectedCount <= 0 ? ResourceIds.DrawableIds2.iconFilterEmpty :
                (filterExpanded ? ResourceIds.DrawableIds2.iconFilterExpanded : ResourceIds.DrawableIds2.iconFilterCollapsed));
        mBindView.tvSelectedCount.setTextColor(ResourceUtils.getColor(selectedCount <= 0 ? ResourceIds.Ids.textDisabled : ResourceIds.Ids.selectedCountText));
    }

    /**
     * 确认并清空所有筛选条件。
     *
     * <p>展示确认弹窗，点「确认」后执行 {@link #clearAllFilterFields()}。</p>
     */
    private void confirmClearAll() {
        // One dialog is created lazily and reused. Only which equal to 1 runs
        // clearAllFilterFields, and other values do nothing further here.
        if (null == clearDialog) {
            clearDialog = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int which) {
                    super.onConfirmed(which);
                    if (which == 1) {
                        clearAllFilterFields();
                    }
                }
            };
        }
        clearDialog.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }

    private void clearFilterField(int summarySelectItemIndex) {
        // Case numbers are the group numbers that buildQueryParams gives to addSummaryItem, from 1
        // for the keyword to 11 for the tendering company. Each case empties the text and any
        // backing state of that group. Unknown numbers clear nothing but still notify and refresh.
        suppressListeners = true;
        switch (summarySelectItemIndex) {
            case 1:
                mBindView.etKeyword.setText("");
                break;
            case 2:
                mBindView.etExcludeKeyword.setText("");
                break;
            case 3:
                mBindView.tvTenderType.setText("");
                selectedTenderTypes.clear();
                break;
            case 4:
                mBindView.tvProjectType.setText("");
                selectedEngineeringTypes.clear();
                break;
            case 5:
                mBindView.tvStartTenderTime.setText("");
                mBindView.tvEndTenderTime.setText("");
                selectedStartDate = "";
                selectedEndDate = "";
                selectedStartIndex = 0;
                selectedEndIndex = 0;
                break;
            case 6: {
                mBindView.etStartMoney.setText("");
                mBindView.etEndMoney.setText("");
                setMoneyUnpublished(false, false);
                break;
            }
            case 7: {
                mBindView.etStartLowerRate.setText("");
                mBindView.etEndLowerRate.setText("");
                setLowerRateUnpublished(false, false);
                break;
            }
            case 8:
                mBindView.tvProjectLocation.setText("");
                selectedProvinceIds.clear();
                selectedCityIds.clear();
                selectedCountyIds.clear();
                break;
            case 9:
                mBindView.tvSourceName.setText("");
                selectDataJson = "";
                selectUnlimited = false;
                break;
            case 10:
                mBindView.etWinningCompany.setText("");
                break;
            case 11:
                mBindView.etBuildCorpName.setText("");
                break;
            default:
                break;
        }
        // Tells the controller to redraw after the removal, which runs before the count is
        // refreshed below.
        if (null != bottomSelectComponent) {
            bottomSelectComponent.notifyDataChanged();
        }
        suppressListeners = false;
        refreshQueryButton();
    }

    /**
     * 任意筛选字段变更时触发。
     *
     * <p>调用 {@link #countSelectedFilters()} 更新已选计数。
     * 若抑制监听器（如代码联动时），直接返回。</p>
     */
    private void refreshQueryButton() {
        // Skipped while listeners are muted. Every caller that sets the flag calls this again
        // afterwards. queryEnabled becomes true as soon as one condition group is filled, and it
        // drives the colours, clickability and label of both buttons.
        if (suppressListeners) {
            return;
        }
        queryEnabled = countSelectedFilters() > 0;
        mBindView.tvQuery.setSolidColor(ResourceUtils.getColor(queryEnabled ? ResourceIds.Ids.queryButtonEnabled : ResourceIds.Ids.queryButtonDisabled));
        mBindView.tvClearAll.setStrokeColor(ResourceUtils.getColor(queryEnabled ? ResourceIds.Ids.clearButtonStroke : ResourceIds.Ids.textDisabled));
        mBindView.tvClearAll.setTextColor(ResourceUtils.getColor(queryEnabled ? ResourceIds.Ids.clearButtonText : ResourceIds.Ids.textDisabled));
        mBindView.tvClearAll.setClickable(queryEnabled);
        mBindView.tvQuery.setClickable(queryEnabled);
        mBindView.tvQuery.setText(queryEnabled ? "查询" : "请添加条件");
        refreshSelectedCount();
    }

    private int countSelectedFilters() {
        // Counts condition groups, not fields: a range counts once whether one or both ends are
        // filled, and neither unpublished checkbox is counted. A keyword plus a start money gives
        // 2, shown as "已选2项". The checks are the same emptiness tests that buildQueryParams uses
        // for each group.
        selectedCount = 0;
        if (!TextUtils.isEmpty(getKeywordInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getExcludeKeywordInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getTenderTypeInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getProjectTypeInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getStartTenderTimeInput()) || !TextUtils.isEmpty(getEndTenderTimeInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getStartMoneyInput()) || !TextUtils.isEmpty(getEndMoneyInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getStartLowerRateInput()) || !TextUtils.isEmpty(getEndLowerRateInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getProjectLocationText())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getSourceNameInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getWinningCompanyInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getBuildCorpNameInput())) {
            selectedCount++;
        }
        return selectedCount;
    }

    /**
     * 切换中标金额未公示勾选状态。
     *
     * @param isChecked true=包含未公示金额，false=不包含
     * @param refresh   是否同时刷新查询按钮状态
     */
    private void setMoneyUnpublished(boolean isChecked, boolean refresh) {
        // Callers pass refresh false where listeners are muted or a refresh follows anyway. The
        // click handler passes true.
        includeMoneyUnpublished = isChecked;
        TextFormatUtils.setCompoundDrawable(mBindView.tvMoneyUnpublished, isChecked ? ResourceIds.DrawableIds2.iconCheckboxOn : ResourceIds.DrawableIds2.iconCheckboxOff, 1);
        if (refresh) {
            refreshQueryButton();
        }
    }

    /**
     * 切换中标下浮率未公示勾选状态。
     *
     * @param isChecked true=包含未公示下浮率，false=不包含
     * @param refresh   是否同时刷新查询按钮状态
     */
    private void setLowerRateUnpublished(boolean isChecked, boolean refresh) {
        // Same contract as setMoneyUnpublished, for the lower-rate checkbox.
        includeLowerRateUnpublished = isChecked;
        TextFormatUtils.setCompoundDrawable(mBindView.tvLowerRateUnpublished, isChecked ? ResourceIds.DrawableIds2.iconCheckboxOn : ResourceIds.DrawableIds2.iconCheckboxOff, 1);
        if (refresh) {
            refreshQueryButton();
        }
    }

    /**
     * 初始化底部已选条件列表，移除条目时清空对应的筛选字段。
     */
    private void initBottomSelectComponent() {
        if (null == bottomSelectComponent) {
            // Created once and bound to the recycler view. getItems returns selectedSummaryItems
            // itself, so buildQueryParams changes what the controller shows and then notifies it.
            bottomSelectComponent = new BottomSelectedController() {
                @Override
                protected void onItemRemoved(int summarySelectItemIndex) {
                    // The controller's pruneEmptyGroups runs first, then clearFilterField empties
                    // the page field for the group number that the controller passes.
                    pruneEmptyGroups();
                    clearFilterField(summarySelectItemIndex);
                }

                @NonNull
                @Override
                protected List<CommonShowBottomSelectedInfo> getItems() {
                    return selectedSummaryItems;
                }
            };
            bottomSelectComponent.bind(getContext(), mBindView.recyclerView);
        }
    }

    /**
     * 释放组件资源，防止内存泄漏。
     *
     * <p>调用各组件的 release() 方法后置 null。</p>
     */
    private void releaseResources() {
        // Only the two pickers are released. The bottom controller reference is simply dropped.
        if (null != multiSelectComponent) {
            multiSelectComponent.release();
        }
        if (null != singleSelectComponent) {
            singleSelectComponent.release();
        }
        multiSelectComponent = null;
        singleSelectComponent = null;
        bottomSelectComponent = null;
    }

    /**
     * 展开/折叠更多条件区域。
     *
     * @param animationType 1 时不带动画，其他值动画时长 260ms
     */
    private void toggleExpandAnimation(int animationType, final boolean expanded) {
        try {
            // The weak reference and the HeightAnimator are created on first use and reused.
            // Exceptions are only printed.
            expandFlag = expanded;
            if (null == this.expandTargetRef) {
                this.expandTargetRef = new WeakReference<>(mBindView.layoutMoreFilters);
            }
            if (null == this.expandListener) {
                this.expandListener = new HeightAnimator() {
                    @Override
                    public void onExpandFinished(float change) {
                        // The expand and collapse finish callbacks differ only in the state they
                        // pass on.
                        updateExpandState(true, change);
                    }

                    @Override
                    public void onCollapseFinished(float change) {
                        updateExpandState(false, change);
                    }
                };
            }
            // Reset before each toggle so that the first finish callback is not taken for a repeat
            // of the previous change value.
            this.expandOffset = -1f;
            // Type 1 gives 0 ms and any other type gives 260 ms. initData uses 1 for an instant
            // start, and the click handler uses 2.
            final long duration = (animationType == 1 ? 0 : 260);
            this.expandListener.toggle(this.expandTargetRef, this.expandFlag, duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新展开高级选项条件的箭头图标和按钮文字。
     *
     * @param expanded 展开状态
     */
    private void updateExpandState(boolean expanded, final float change) {
        // Repeated callbacks with the same change value are dropped, so the arrow and the label
        // are set once per distinct value.
        if (expandOffset == change) {
            return;
        }
        expandOffset = change;
        mBindView.ivMoreArrow.setImageResource(expanded ? ResourceIds.DrawableIds2.iconArrowUp : ResourceIds.DrawableIds2.iconArrowDown);
        mBindView.tvMore.setText(expanded ? "收起" : "更多");
    }

    public String getProjectLocationText() {
        // Public. Counting and building both treat this text, not the id lists, as the sign that a
        // region is chosen.
        return mBindView.tvProjectLocation.getText().toString().trim();
    }

    private void onStartMoneyFocusChanged(View view,boolean hasFocus) {
        // The view and focus state are ignored. Any focus change in either money box tidies the
        // whole money pair.
        clearRangeInput(1);
    }

    private void onEndMoneyFocusChanged(View view,boolean hasFocus) {
        clearRangeInput(1);
    }


    private void onStartLowerRateFocusChanged(View view,boolean hasFocus) {
        // Any focus change in either lower-rate box tidies the whole rate pair.
        clearRangeInput(2);
    }


    private void onEndLowerRateFocusChanged(View view,boolean hasFocus) {
        clearRangeInput(2);
    }

    private void retryLoad(View view) {
        // Retry from the error view runs the same load path as the first start.
        reloadData();
    }

    private void onDictionaryReady() {
        // After this, later loadError calls take the path that keeps the form. The layout returns
        // to its normal state and pending launch defaults are applied.
        dataLoaded = true;
        mBindView.listLayout.setStateType(StateType.NORMAL);
        restoreInitialValues();
    }

    /**
     * 恢复启动参数传入的默认值。
     * <p>
     * 根据传入的 keyword、tenderType、engineeringType、winningBidder
     * 四个参数预填表单。
     */
    private void restoreInitialValues() {
        if (!pendingInitialValues) {
            return;
        }
        // The flag is cleared first, so a later dictionary response, such as one after a
        // verification refresh, does not overwrite user edits with the launch defaults.
        pendingInitialValues = false;
        suppressListeners = true;
        // 【项目筛选】-关键词
        if (!TextUtils.isEmpty(initialKeyword)) {
            mBindView.etKeyword.setText(initialKeyword);
        }
        // 【项目筛选】-业绩类型
        if (!TextUtils.isEmpty(initialTenderType)) {
            selectedTenderTypes.clear();
            // Comma-separated defaults skip empty pieces: "a,,b" becomes the list [a, b], is shown
            // as "a/b" and is sent as "a,b".
            String[] tenderTypes = initialTenderType.split(",");
            for (String value : tenderTypes) {
                if (!TextUtils.isEmpty(value)) {
                    selectedTenderTypes.add(value);
                }
            }
            mBindView.tvTenderType.setText(TextUtils.join("/", selectedTenderTypes));
        }
        // 【项目筛选】-工程类型
        if (!TextUtils.isEmpty(initialEngineeringType)) {
            selectedEngineeringTypes.clear();
            String[] projectTypes = initialEngineeringType.split(",");
            for (String value : projectTypes) {
                if (!TextUtils.isEmpty(value)) {
                    selectedEngineeringTypes.add(value);
                }
            }
            mBindView.tvProjectType.setText(TextUtils.join("/", selectedEngineeringTypes));
        }
        // 【中标业绩】-中标单位
        if (!TextUtils.isEmpty(initialWinningBidder)) {
            mBindView.etWinningCompany.setText(initialWinningBidder);
        }
        // One refresh after all four fields are set, instead of one per watcher fire.
        suppressListeners = false;
        refreshQueryButton();
    }

    private void applySelectionResult(Intent data) {
        if (null != data) {
            // Stores the JSON and the "不限" flag for the next picker launch and for getSourceNames,
            // then shows the returned text. A missing "toJson" extra leaves selectDataJson null,
            // which getSourceNames treats as empty.
            selectDataJson = data.getStringExtra("toJson");
            String selectSourceData = data.getStringExtra("text");
            selectUnlimited = data.getBooleanExtra("isSelectUnlimited", false);

            // 如果是不限，且没有选中的数据，则清空显示
            if (selectUnlimited && TextUtils.isEmpty(selectSourceData)) {
                selectSourceData = "";
            }
            mBindView.tvSourceName.setText(selectSourceData);
        }
    }

    /**
     * 在金额/费率输入框焦点变化时整理区间输入。
     *
     * @param type 1-金额区间，2-费率区间
     */
    private void clearRangeInput(int type) {
        // Listeners are muted while TextFormatUtils.normalizeRangeInputs edits the pair of boxes,
        // so one refresh afterwards covers both changes. Other type values change nothing but
        // still refresh.
        suppressListeners = true;
        switch (type) {
            case 1: {
                TextFormatUtils.normalizeRangeInputs(mBindView.etStartMoney, mBindView.etEndMoney);
                break;
            }
            case 2: {
                TextFormatUtils.normalizeRangeInputs(mBindView.etStartLowerRate, mBindView.etEndLowerRate);
                break;
            }
            default: {
            }
        }
        suppressListeners = false;
        refreshQueryButton();
    }

    /**
     * Static and holding only a weak reference, so the watcher attached to the views keeps no
     * strong reference to the activity. One instance serves every watched field.
     */
    private static class ActivityTextWatcher implements TextWatcher {
        private final WeakReference<ZhongBiaoAchievementOptionActivity> activityRef;

        public ActivityTextWatcher(ZhongBiaoAchievementOptionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits arriving after the activity is gone or finishing are ignored. Otherwise
            // refreshQueryButton runs, and it honours suppressListeners on its own.
            ZhongBiaoAchievementOptionActivity activity = activityRef.get();
            if (null == activity) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            activity.refreshQueryButton();
        }
    }
}
