package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.TextFormatUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.SikuyipingtaiOptionProjectParameters;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;
import com.google.gson.reflect.TypeToken;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import contract2.AttributeSelectListContract;

/**
 * Filter screen for the four-library performance search. It builds the filter panels, keeps the
 * search button in step with the inputs, and opens SikuyipingtaiOptionResultsActivity with the
 * collected query map.
 */
public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter>
        implements View.OnClickListener, AttributeSelectListContract.AttributeSelectListPresenter {


    private final List<BaseMultipleChoiceInfo> areaOptions = new ArrayList<>();
    private final List<SikuyipingtaiOptionProjectParameters> projectParameters = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> checkOptions = new ArrayList<>();
    // Labels shown for the completion stage choices and the keys sent for them, index by index
    private final String[] stageLabels = {"\u4e0d\u9650", "\u65bd\u5de5\u8bb8\u53ef", "\u7ae3\u5de5\u9a8c\u6536",
            "\u7ae3\u5de5\u5907\u6848"};
    /**
     * Index-aligned with stageLabels, so adding or reordering a stage means changing both arrays
     * together.
     */
    private final String[] stageKeys = {"", "licence", "checkCompletion", "completion"};
    private final List<BaseMultipleChoiceInfo> stageChoices = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter;
    private HeaderRecyclerAdapter<String> containAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter2;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> licenceAdapter;
    private AnimationHelper dataHelper;
    private View anchorView;
    private RegionDataLoader cacheStore;
    private WeakReference<View> anchorViewRef;
    private boolean attributeRelationAnd = false;
    private boolean hasMoreData;
    private boolean isAllChecked = false;
    private boolean isLoaded = false;
    private boolean advancedExpanded = false;
    private boolean expanded;
    private boolean moreOptionsShown;
    private boolean rangeOptionsShown;
    private boolean typeOptionsShown;
    private boolean allTimeSelected;
    private boolean extraFilterShown;
    private String currentKeyword;
    private String lastProjectCode;
    private final List<BaseMultipleChoiceInfo> achievementTypes = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> projectTypeList = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> projectPurposes = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> areaItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> constructionNatureList = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> pendingItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> biddingMethodList = new ArrayList<>();
    private final List<String> chosenLabels = new ArrayList<>();
    private final List<CommonSelectDateInfo> dateInfos = new ArrayList<>();
    /**
     * Shared watcher with type -1, which matches no case in afterTextChanged, so these fields only
     * refresh the search button.
     */
    private final FilterWatcher commonWatcher = new FilterWatcher(this, -1);
    private final PublishSubject<String> searchSubject = PublishSubject.create();

    @Override
    protected void initData() {
        // Cleared before filling so a second call does not append the date list twice.
        dateInfos.clear();
        List<CommonSelectDateInfo> list = TextFormatUtils.getSelectDateList();
        if (list.size() > 0) dateInfos.addAll(list);
        // isLoaded stays true while the panels and watchers are set up. It is cleared before
        // updateSearchButton so the final refresh runs with it off.
        isLoaded = true;
        setupSearchDebounce();

        mBindView.editTextOne.addTextChangedListener(new FilterWatcher(this, 1));
        mBindView.editTextTwo.addTextChangedListener(new FilterWatcher(this, 2));
        setupProjectGrid();
        initContainFilter();
        setDetailVisible(false);
        initSearchTypeFilter();
        setLevelVisible(false);
        mBindView.textShape1.addTextChangedListener(commonWatcher);
        mBindView.textShape4.addTextChangedListener(commonWatcher);
        mBindView.textShape3.addTextChangedListener(commonWatcher);

        setupTimeList();
        setListExpanded(false);
        applyDateRange(-1, true, "", "", 0, 0);
        initStageGrid();
        setTimeFilterVisibility(8);

        // Both date inputs use type 3, and each change re-reads both values, so the panel shows
        // while either field has text.
        mBindView.includedEmptyState.startDateInput.addTextChangedListener(new FilterWatcher(this, 3));
        mBindView.includedEmptyState.endDateInput.addTextChangedListener(new FilterWatcher(this, 3));
        SikuyipingtaiOptionActivity activity = this;
        mBindView.includedEmptyState.startDateInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onFocusChangedCollapse(view, hasFocus));
        mBindView.includedEmptyState.endDateInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onFocusChangedCollapseSecond(view, hasFocus));
        setupStageGrid();
        // Same pattern for the amount pair (type 4): either field being non-empty shows the stage
        // filter.
        mBindView.includedEmptyState.minAmountInput.addTextChangedListener(new FilterWatcher(this, 4));
        mBindView.includedEmptyState.maxAmountInput.addTextChangedListener(new FilterWatcher(this, 4));
        mBindView.includedEmptyState.minAmountInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onNumberFocusChange(view, hasFocus));
        mBindView.includedEmptyState.maxAmountInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onCodeFocusChange(view, hasFocus));
        setStageVisibility(8);
        initParameterList();
        initProjectTypeFilter();
        updateSelectedCount();
        setupCompletionFilterGrid();
        mBindView.includedEmptyState.completionStageText.addTextChangedListener(new FilterWatcher(this, 5));
        togglePanel(8);
        initStageFilter();
        resetDateSelection();
        setupTypeGrid();
        resetCompletionOptions();

        // Floor pair (type 6). The panel stays visible while either bound is filled.
        mBindView.includedHeader.minFloorInput.addTextChangedListener(new FilterWatcher(this, 6));
        mBindView.includedHeader.maxFloorInput.addTextChangedListener(new FilterWatcher(this, 6));
        mBindView.includedHeader.minFloorInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onRemarkFocusChange(view, hasFocus));
        mBindView.includedHeader.maxFloorInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onTagFocusChange(view, hasFocus));
        initLicenceGrid();
        setFloorVisibility(8);

        // Area pair (type 7), handled like the other ranges.
        mBindView.includedHeader.minAreaInput.addTextChangedListener(new FilterWatcher(this, 7));
        mBindView.includedHeader.maxAreaInput.addTextChangedListener(new FilterWatcher(this, 7));
        mBindView.includedHeader.minAreaInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onStartDateFocusChange(view, hasFocus));
        mBindView.includedHeader.maxAreaInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onEndDateFocusChange(view, hasFocus));
        initStageOptions();
        toggleAdvancedPanel(8);
        mBindView.includedHeader.nameInput.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.codeInput.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.unitInput.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.companyInput.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.personInput.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.remarkInput.addTextChangedListener(commonWatcher);

        // Cleared before the first button update, matching the bracket used in onActivityResult.
        isLoaded = false;
        updateSearchButton();
        showPopupMenu();
        resetAllFilters();
        reloadProjects();
    }

    @Override
    protected void initView() {
        mBindView.includedPanel.titleText.setText("四库业绩");
        dataHelper = AnimationHelper.getInstance();
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.page_background);
        anchorView = findViewById(R.id.anchor_view);
        animateExpand(1, false);
        initLocalData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // With attributeRelationAnd set, the error only resets the button text, and only when
        // hasMoreData is true. Otherwise the layout shows its error view, and retrying goes
        // through onFilterClick.
        if (attributeRelationAnd) {
            if (hasMoreData) {
                mBindView.textShape5.setText("查询");
            }
        } else {
            SikuyipingtaiOptionActivity activity = this;
            mBindView.ordinaryLayout.showError(error, view -> activity.onFilterClick(view));
        }
    }

    /**
     * Non-empty keywords go through searchSubject, which setupSearchDebounce subscribes to. An
     * empty keyword skips the subject and refreshes the button at once.
     */
    public void pushKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            if (searchSubject != null) searchSubject.onNext(keyword);
        } else {
            updateSearchButton();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request 10001 that carries data is handled, and only when "status"
        // is true. A cancelled or failed result leaves the current parameters untouched.
        if (requestCode == 10001 && data != null) {
            boolean success = data.getBooleanExtra("status", false);
            if (success) {
                isLoaded = true;
                // Cleared before parsing, so empty JSON or a parse failure leaves no parameters
                // rather than the previous ones.
                projectParameters.clear();
                String json = data.getStringExtra("jsonData");
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Type type = new TypeToken<List<SikuyipingtaiOptionProjectParameters>>() {
                        }.getType();
                        // Gson returns the list through a raw Collection cast. Elements are not
                        // checked against SikuyipingtaiOptionProjectParameters here.
                        projectParameters.addAll((Collection) GsonUtil.fromJsonWithType(json, type));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs even after a parse exception, so the count always reflects the cleared or
                // refilled list.
                updateSelectedCount();
                isLoaded = false;
                updateSearchButton();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.list_expand_toggle) {
            isAllChecked = !isAllChecked;
            setListExpanded(isAllChecked);
        } else if (id == R.id.achievement_type_option) {
            // Each picker returns early on an empty option list, so no dialog opens before its
            // options are loaded. The first argument tells the pickers apart (1 to 6).
            if (achievementTypes.size() == 0) return;
            showSingleChoicePicker(1, achievementTypes, "业绩类型");
        } else if (id == R.id.project_type_option) {
            if (projectTypeList.size() == 0) return;
            showSingleChoicePicker(2, projectTypeList, "项目类型");
        } else if (id == R.id.project_purpose_option) {
            if (projectPurposes.size() == 0) return;
            showSingleChoicePicker(3, projectPurposes, "工程用途");
        } else if (id == R.id.panel_five_on) {
            setPanelFiveExpanded(true);
        } else if (id == R.id.panel_five_off) {
            setPanelFiveExpanded(false);
        } else if (id == R.id.extra_filter_toggle) {
            extraFilterShown = !extraFilterShown;
            setExtraFilterFlag(extraFilterShown);
        } else if (id == R.id.warning_button) {
            showWarningDialog();
        } else if (id == R.id.panel_three_on) {
            setPanelThreeExpanded(true);
        } else if (id == R.id.panel_three_off) {
            setPanelThreeExpanded(false);
        } else if (id == R.id.panel_four_on) {
            setPanelFourExpanded(true);
        } else if (id == R.id.panel_four_off) {
            setPanelFourExpanded(false);
        } else if (id == R.id.input_dialog_button) {
            openInputDialog();
        } else if (id == R.id.panel_one_on) {
            setPanelOneExpanded(true);
        } else if (id == R.id.panel_one_off) {
            setPanelOneExpanded(false);
        } else if (id == R.id.level_option) {
            if (areaItems.size() == 0) return;
            showLevelPicker(areaItems);
        } else if (id == R.id.expand_on) {
            setExpanded(true);
        } else if (id == R.id.expand_off) {
            setExpanded(false);
        } else if (id == R.id.all_time_toggle) {
            allTimeSelected = !allTimeSelected;
            setAllTimeSelected(allTimeSelected);
            updateSearchButton();
        } else if (id == R.id.time_view_on) {
            setTimeViewExpanded(true);
        } else if (id == R.id.time_view_off) {
            setTimeViewExpanded(false);
        } else if (id == R.id.panel_two_on) {
            setPanelTwoExpanded(true);
        } else if (id == R.id.panel_two_off) {
            setPanelTwoExpanded(false);
        } else if (id == R.id.expanded_view_on) {
            setExpandedView(true);
        } else if (id == R.id.expanded_view_off) {
            setExpandedView(false);
        } else if (id == R.id.filter_flag_on) {
            setFilterFlagA(true);
        } else if (id == R.id.filter_flag_off) {
            setFilterFlagA(false);
        } else if (id == R.id.construction_nature_option) {
            if (constructionNatureList.size() == 0) return;
            showSingleChoicePicker(4, constructionNatureList, "建设性质");
        } else if (id == R.id.structure_system_option) {
            if (pendingItems.size() == 0) return;
            showSingleChoicePicker(5, pendingItems, "结构体系");
        } else if (id == R.id.bidding_method_option) {
            if (biddingMethodList.size() == 0) return;
            showSingleChoicePicker(6, biddingMethodList, "招标方式");
        } else if (id == R.id.area_option) {
            showAreaPicker();
        } else if (id == R.id.expand_toggle) {
            expanded = !expanded;
            animateExpand(2, expanded);
        } else if (id == R.id.collapse_button || id == R.id.collapse_mask) {
            collapseAdvanced();
        } else if (id == R.id.advanced_toggle) {
            // Both the advanced toggle and the query button act only while hasMoreData is true.
            if (hasMoreData) {
                HashMap<String, Object> params = buildQueryMap();
                // A null map aborts before the flag flips, so advancedExpanded changes only when a
                // query map could be built.
                if (params == null) return;
                advancedExpanded = !advancedExpanded;
                animateAdvancedPanel();
            }
        } else if (id == R.id.clear_button) {
            if (hasMoreData) showClearConfirmDialog();
        } else if (id == R.id.query_button) {
            if (hasMoreData) {
                HashMap<String, Object> advancedParams = buildQueryMap();
                if (advancedParams != null) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    // Wrapped in SerializableMapList so the map can travel in the Bundle to the
                    // results screen.
                    bundle.putSerializable("queryMap", new SerializableMapList(advancedParams));
                    Navigator.getInstance().startActivityWithExtra(getContext(), SikuyipingtaiOptionResultsActivity.class, bundle);
                }
            }
        }
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Cleanup sits in try so any exception is reported and super.onDestroy still runs in
        // finally.
        try {
            releaseViews();
            if (cacheStore != null) {
                cacheStore.release();
                cacheStore = null;
            }

            anchorViewRef.clear();
            anchorViewRef = null;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Empty body with no super call, so the framework stores no view or fragment state for this
     * screen.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }


    /**
     * Text watcher that holds the activity only weakly, so a watcher left on a view does not keep
     * a finished activity alive. filterType selects which panel a change toggles.
     */
    private static class FilterWatcher implements TextWatcher {
        private final WeakReference<SikuyipingtaiOptionActivity> activityRef;
        private final int filterType;

        public FilterWatcher(SikuyipingtaiOptionActivity activity, int filterType) {
            this.activityRef = new WeakReference<>(activity);
            this.filterType = filterType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            SikuyipingtaiOptionActivity activity = activityRef.get();
            // Ignores changes once the activity has been collected or is finishing, when the views
            // are being torn down.
            if (activity == null) return;
            if (activity.isFinishing()) return;
            switch (filterType) {
                case 1:
                    toggleDetail(activity, !TextUtils.isEmpty(s.toString()));
                    break;
                case 2:
                    toggleLevelFilter(activity, !TextUtils.isEmpty(s.toString()));
                    break;
                case 3:
                    String completionInput = getCompletionText(activity);
                    String projectName = getProjectNameStatic(activity);
                    boolean show = !TextUtils.isEmpty(completionInput) || !TextUtils.isEmpty(projectName);
                    // 0 and 8 are View.VISIBLE and View.GONE, as in the other cases.
                    setPanelVisibility(activity, show ? 0 : 8);
                    break;
                case 4:
                    String dateRange = getDateRangeInput(activity);
                    String scale = getProjectScaleInput(activity);
                    boolean showStage = !TextUtils.isEmpty(dateRange) || !TextUtils.isEmpty(scale);
                    toggleStageFilter(activity, showStage ? 0 : 8);
                    break;
                case 5:
                    // The stage panel shows only for a non-empty value that differs from the
                    // literal in this check, so the default choice keeps it hidden.
                    boolean notUnlimited = !TextUtils.isEmpty(s.toString()) && !"不限".equals(s.toString());
                    applyStageMode(activity, notUnlimited ? 0 : 8);
                    break;
                case 6:
                    String floorMin = getFloorMinText(activity);
                    String floorMax = getFloorMaxText(activity);
                    boolean showFloor = !TextUtils.isEmpty(floorMin) || !TextUtils.isEmpty(floorMax);
                    toggleFloorFilter(activity, showFloor ? 0 : 8);
                    break;
                case 7:
                    String keyword = getKeywordText(activity);
                    String input = getCompletionInput(activity);
                    boolean showFilter = !TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(input);
                    setFilterByIdStatic(activity, showFilter ? 0 : 8);
                    break;
            }
            // Every watcher, including type -1, ends by refreshing the search button, so any
            // edited field updates it.
            refreshSearchButton(activity);
        }
    }
}
