/*
 * Drives a form that collects achievement search conditions: keyword inputs, two multi-choice
 * pickers, seven date-range time nodes, a money range with a not-published toggle, a multi-level
 * region picker and two company-name inputs. Text watchers and picker callbacks feed
 * refreshSearchButton, which counts the filled condition groups, restyles the buttons and passes
 * hasCondition to the presenter. onAchievementSelected puts the returned total on the search
 * button. getSearchParams rebuilds the request map and the removable tag list from the views on
 * each call. Bulk changes set suppressUpdates so that only one refresh runs at the end.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.DatePickerPopup;
import com.zensavik.common.components.IndustryPicker;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.SelectedListHelper;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.HeightAnimator;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.WholeNetworkAchievementInfo;
import com.zensavik.jsk.bean.WholeNetworkTimeNodeInfo;
import com.zensavik.jsk.databinding.ProfileFormBinding2;
import com.zensavik.jsk.ui.home.query.presenter.BasicAchievementQueryPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import contract2.WholeNetworkAchievementContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 全网业绩查询条件页面
 */
public class WholeNetworkAchievementOptionActivity extends BaseActivity<ProfileFormBinding2, BasicAchievementQueryPresenter> implements View.OnClickListener, WholeNetworkAchievementContract.WholeNetworkAchievementPresenter {
    /**
     * Created lazily by showDatePicker and reused for every time node; releaseDialogs releases it
     * and sets it to null in onDestroy.
     */
    private DatePickerPopup datePicker;                            // 日期选择弹窗
    private String acceptanceEndText;                              // 竣工验收结束日期
    private String filingStartText;                                // 竣工备案开始日期

    /**
     * Shared by the source picker and the type picker; the id passed to showDialog (1 or 2) tells
     * its callbacks which list and which label to update.
     */
    private IndustryPicker multiSelectDialog;                       // 多选弹窗
    private String filingEndText;                                  // 竣工备案结束日期
    private String permitStartText;                                // 施工许可开始日期
    private String permitEndText;                                  // 施工许可结束日期
    private String workStartText;                                  // 开工开始日期
    private String workEndText;                                    // 开工结束日期
    private String bidStartText;                                   // 中标开始日期

    private int filingStartSelection;                              // 竣工备案开始下拉选中项
    private int filingEndSelection;                                // 竣工备案结束下拉选中项
    private String acceptanceStartText;                            // 竣工验收开始日期
    private String contractEndText;                                // 合同签订结束日期
    private String drawingEndText;                                 // 施工图审结束日期
    private String contractStartText;                              // 合同签订开始日期
    private String drawingStartText;                               // 施工图审开始日期
    private MultiLevelSelector regionDialog;                          // 属地选择弹窗
    private String bidEndText;                                     // 中标结束日期
    /**
     * Bound to gridView over timeNodes; its fixed item count is 1 while collapsed and -1 while
     * expanded, as set by setTimelineExpanded.
     */
    private HeaderRecyclerAdapter<WholeNetworkTimeNodeInfo> timeNodeAdapter;    // 时间节点适配器
    private AnimationHelper animationHelper;         // 动效工具类

    /**
     * Read from the launch bundle in initBundle and written into the name-include input only once
     * option data has loaded, then set to null so it is applied a single time.
     */
    private String pendingKeyword;                                 // 待恢复关键字
    private RegionDataLoader localDataListener;      // 本地数据加载监听
    /**
     * Set to firstLayout on the first setSlideExpanded call and handed to the HeightAnimator on
     * every toggle.
     */
    private WeakReference<View> anchorView;          // 收起动效锚点引用
    private boolean slideExpanded;                                 // 展开状态（控制收起/展开效果）
    private HeightAnimator slideHelper;              // 收起动效工具类
    /**
     * Last offset applied by applySlideOffset; reset to -1 before each toggle so that the next
     * finish callback with a different offset updates the icon and the label.
     */
    private float slideOffset;                                      // 收起动效偏移
    /**
     * Starts false, so the or relation is used until the user picks and; refreshTimeList sets it
     * back to false whenever fewer than two nodes have a date.
     */
    private boolean timeRelationAnd;                               // true=and，false=or
    private BaseConfirmDialog clearConfirmDialog;                  // 清空确认弹窗
    private HeaderRecyclerAdapter<CommonSelectedDataInfo> selectedAdapter; // 已选列表适配器
    private SelectedListHelper selectedTagHelper;    // 已选标签逻辑封装（删除/点击回调）
    /**
     * Recomputed only in refreshSearchButton, so while suppressUpdates is set it can lag behind
     * the inputs until the batch ends.
     */
    private boolean hasCondition;                                  // 是否已添加查询条件
    /**
     * Written as a side effect of countSelectedConditions and read by updateSelectedCount and
     * updateFilterIcon, so those two must run after a count.
     */
    private int selectedCount;                                     // 已选查询条件数量
    private int bidStartSelection;                                 // 中标开始下拉选中项
    private int bidEndSelection;                                   // 中标结束下拉选中项
    private int contractStartSelection;                            // 合同签订开始下拉选中项
    private int contractEndSelection;                              // 合同签订结束下拉选中项
    private int workStartSelection;                                // 开工开始下拉选中项
    private int workEndSelection;                                  // 开工结束下拉选中项

    /**
     * Row labels for the seven time nodes; index i becomes node id i + 1, and that id selects the
     * matching start and end fields in setTimeNode and in the pick-type switches.
     */
    private final String[] nodeTitles = {
            "中标时间",
            "合同签订",
            "开工/开始",
            "竣工验收",
            "竣工备案/\n完工/结束",
            "施工许可",
            "施工图审"
    };
    /**
     * Parallel to nodeTitles: both arrays must keep the same length and order, because
     * initTimeNodes reads them with one index.
     */
    private final String[] nodeDateTitles = {
            "中标时间",
            "合同签订时间",
            "实际开工时间",
            "竣工验收时间",
            "竣工备案时间",
            "施工许可时间",
            "施工图审查时间"
    };
    /**
     * Holds exactly seven nodes in id order after initTimeNodes, so setTimeNode can reach node id
     * n at index n - 1.
     */
    private final List<WholeNetworkTimeNodeInfo> timeNodes = new ArrayList<>();        // 时间节点列表
    private boolean dataLoaded = false;              // 下拉数据加载完成
    private boolean moneyNotPublished = false;       // 包含项目金额未公示
    private boolean timelineExpanded = false;        // 更多时间节点标记
    /**
     * Checked at the top of refreshSearchButton; batch methods set it, change several views, clear
     * it and then refresh once. Edits that go through the debounced keyword path still refresh
     * about 200 ms later, after the flag is cleared.
     */
    private boolean suppressUpdates = false;         // 批量恢复时抑制按钮刷新
    private boolean filterPanelExpanded = false;     // 筛选面板展开状态
    private final List<BaseMultipleChoiceInfo> sourceChoices = new ArrayList<>();       // 来源网站选项
    private final List<BaseMultipleChoiceInfo> typeChoices = new ArrayList<>();         // 业绩类型选项
    /**
     * Reused across calls: getSearchParams clears and refills this same instance and returns it,
     * so a caller that holds the map sees it change on the next call.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();   // 查询参数 map
    /**
     * Backing list of the selected-tag adapter; getSearchParams rebuilds it, and
     * removeSelectedItem deletes one entry by position.
     */
    private final List<CommonSelectedDataInfo> selectedItems = new ArrayList<>();       // 已选项列表
    /**
     * Filled in initData from TextFormatUtils.getSelectDateList and passed unchanged to the date
     * picker for every node.
     */
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();           // 日期下拉选项
    private int acceptanceStartSelection;                          // 竣工验收开始下拉选中项
    private int acceptanceEndSelection;                            // 竣工验收结束下拉选中项
    private int permitStartSelection;                              // 施工许可开始下拉选中项
    private int permitEndSelection;                                // 施工许可结束下拉选中项
    private int drawingStartSelection;                             // 施工图审开始下拉选中项
    private int drawingEndSelection;                               // 施工图审结束下拉选中项
    /**
     * Handed to buildSelectedText along with the picked items; its contents are joined with commas
     * into achievementSource and offered back as the preselection.
     */
    private final List<String> selectedSourceNames = new ArrayList<>();                 // 已选来源网站名称
    private final List<String> selectedTypeNames = new ArrayList<>();                   // 已选业绩类型名称
    /**
     * Scratch list reused by getCandidateNames; it is cleared on each call, so a returned list is
     * valid only until the next call.
     */
    private final List<String> candidateNames = new ArrayList<>();                      // 多选弹窗数据源名称
    /**
     * Replaced by the loader callback only when it delivers a non-empty list; a null or empty list
     * keeps the previous tree.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> regionTree = new ArrayList<>(); // 属地树
    private final List<CommonMultiSelectionMultiLevelInfo> selectedProvinceInfos = new ArrayList<>(); // 已选省
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCityInfos = new ArrayList<>();     // 已选市
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCountyInfos = new ArrayList<>();   // 已选县
    /**
     * Returned as is by getProvinceIds and joined with commas into the province parameter; the
     * city and county lists follow the same pattern.
     */
    private final List<Integer> provinceIds = new ArrayList<>();                        // 已选省ID
    private final List<Integer> cityIds = new ArrayList<>();                            // 已选市ID
    private final List<Integer> countyIds = new ArrayList<>();                          // 已选县ID
    /**
     * Attached to both money inputs; losing focus on either one runs normalizeMoneyRange.
     */
    private final View.OnFocusChangeListener focusListener =
            (view, hasFocus) -> onFieldFocusChanged(view, hasFocus);
    /**
     * Used on the free-text inputs; each edit goes through keywordSubject, so refreshes from
     * typing are debounced.
     */
    private final SearchTextWatcher keywordWatcher = new SearchTextWatcher(this, true);
    /**
     * Used on the labels set by pickers; each change refreshes the button at once.
     */
    private final SearchTextWatcher refreshWatcher = new SearchTextWatcher(this, false);
    /**
     * Carries the raw text of the watched inputs; downstream the value is ignored and only the
     * timing of emissions matters.
     */
    private final PublishSubject<String> keywordSubject = PublishSubject.create();
    private Disposable keywordDisposable;

    /**
     * Holds the activity through a weak reference so a registered watcher does not keep it
     * reachable; keywordMode selects the debounced publish path or a direct button refresh.
     */
    private static class SearchTextWatcher implements TextWatcher {
        private final WeakReference<WholeNetworkAchievementOptionActivity> activityRef;
        private final boolean keywordMode;

        public SearchTextWatcher(WholeNetworkAchievementOptionActivity activity, boolean keywordMode) {
            this.activityRef = new WeakReference<>(activity);
            this.keywordMode = keywordMode;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            WholeNetworkAchievementOptionActivity activity = activityRef.get();
            // Both paths touch views, so nothing is done once the activity has been collected or
            // is finishing.
            if (activity == null) return;
            if (activity.isFinishing()) return;
            if (keywordMode) {
                activity.publishKeyword(String.valueOf(s));
            } else {
                activity.refreshSearchButton();
            }
        }
    }

    /**
     * Dispatches every clickable view by id. The source and type pickers do nothing until
     * applyChoiceOptions has filled their lists, and the panel, clear and search actions do
     * nothing while hasCondition is false.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.first_button) {
            if (sourceChoices.size() == 0) return;
            showMultiChoiceDialog(1, sourceChoices, "来源网站");
        } else if (id == R.id.fourth_button) {
            if (typeChoices.size() == 0) return;
            showMultiChoiceDialog(2, typeChoices, "业绩类型");
        } else if (id == R.id.title_right_menuBtn) {
            // Flips the not-published flag and refreshes the button in the same step.
            setMoneyNotPublished(!moneyNotPublished, true);
        } else if (id == R.id.fifth_button) {
            openRegionDialog();
        } else if (id == R.id.fifth_layout) {
            // Toggles between showing one time node and showing all seven.
            setTimelineExpanded(!timelineExpanded);
        } else if (id == R.id.sixth_layout) {
            setTimeRelation(true, true);
        } else if (id == R.id.seventh_layout) {
            setTimeRelation(false, true);
        } else if (id == R.id.more_layout) {
            // Passing 2 marks a user toggle, so setSlideExpanded animates over 260 ms instead of
            // the 0 ms used for 1.
            setSlideExpanded(2, !slideExpanded);
        } else if (id == R.id.bottom_layout || id == R.id.rootLayout) {
            collapseFilterPanel();
        } else if (id == R.id.value_text) {
            if (!hasCondition) {
                return;
            }
            // Rebuilds selectedItems from the current inputs so that the panel shows up-to-date
            // tags before it opens.
            HashMap<String, Object> params = getSearchParams();
            if (params == null) {
                return;
            }
            filterPanelExpanded = !filterPanelExpanded;
            toggleFilterPanel();
        } else if (id == R.id.fourth_layout) {
            if (!hasCondition) {
                return;
            }
            showClearConfirm();
        } else if (id == R.id.second_layout) {
            if (!hasCondition) {
                return;
            }
            HashMap<String, Object> params = getSearchParams();
            if (params == null) {
                return;
            }
            // Builds the request map and passes it to the results screen under the key queryMap,
            // wrapped in SerializableMapList for the bundle.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putSerializable("queryMap", new SerializableMapList(params));
            Navigator.getInstance().startActivityWithExtra(getContext(), WholeNetworkAchievementResultsActivity.class, bundle);
        }
    }

    @Override
    protected BasicAchievementQueryPresenter getMPresenter() {
        return new BasicAchievementQueryPresenter(this);
    }

    @Override
    public void onAchievementSelected(WholeNetworkAchievementInfo data) {
        int tempCount = 0;
        try {
            // A reply that arrives while hasCondition is false shows the empty-state text instead
            // of a count, since updateResultCount checks the same flag.
            if (data == null || !hasCondition) {
                updateResultCount(tempCount);
                return;
            }
            if (!ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                showToast(data.getMsg());
                updateResultCount(tempCount);
                return;
            }
            WholeNetworkAchievementInfo.DataBean bean = data.getData();
            if (bean == null) {
                updateResultCount(tempCount);
                return;
            }
            tempCount = bean.getTotalCount();
        } catch (Exception e) {
            CrashReporter.reportException("查询全网业绩查询匹配数量", e);
        }
        updateResultCount(tempCount);
    }

    @Override
    public void onAttributeSelected(CommonAttributeSelectListInfo data) {
        if (ResponseCodeUtil.isSuccess(data.getCode())) {
            CommonAttributeSelectListInfo.DataBean bean = data.getData();
            if (bean != null) {
                applyChoiceOptions(bean.getBasicSelectList());
            }
            onDataLoaded();
        } else {
            showToast(data.getMsg());
            mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        }
    }

    @Override
    public void onDicSelected(CommonSearchDicJsonInfo data) {

    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.page_background;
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
    protected int getLayoutId() {
        return R.layout.act_whole_network_achievement_option;
    }

    @Override
    protected void getVerificationRefresh(int position) {
        super.getVerificationRefresh(position);
        reloadData();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // 不保存实例状态
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                pendingKeyword = bundle.getString("keyword");
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.titleBar.text.setText("全网业绩");
        animationHelper = AnimationHelper.getInstance();
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.page_background);
    }

    @Override
    protected void initData() {
        initLocalData();
        setupSearchDebounce();
        initTimeNodes();
        addTextWatchers();
        // Cleared first so that a repeated initData call does not add the date options twice.
        dateOptions.clear();
        List<CommonSelectDateInfo> dateList = TextFormatUtils.getSelectDateList();
        if (dateList.size() > 0) {
            dateOptions.addAll(dateList);
        }
        initSelectedTagHelper();
        reloadData();
    }

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        keywordDisposable = keywordSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onKeywordChanged)
                .subscribe();
    }

    /**
     * The text is not used; refreshSearchButton reads every input itself.
     */
    private void onKeywordChanged(String text) throws Exception {
        refreshSearchButton();
    }

    @Override
    public void loadError(Object msgOrCode) {
        super.loadError(msgOrCode);
        if (dataLoaded) {
            if (hasCondition) {
                mBindView.secondButton.setText("查询");
            }
        } else {
            mBindView.ordinaryLayout.showError(msgOrCode, this::onRetryClick);
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (keywordDisposable != null) {
                keywordDisposable.dispose();
                keywordDisposable = null;
            }
            releaseDialogs();
            if (localDataListener != null) {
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

    /**
     * Pushes the text into the debounced chain; a PublishSubject drops values sent before anything
     * subscribes, which is why setupSearchDebounce runs before the watchers are attached in
     * initData.
     */
    public void publishKeyword(String keyword) {
        if (keywordSubject != null) {
            keywordSubject.onNext(keyword);
        }
    }

    /**
     * These three getters return the live lists, so a caller that changes them also changes what
     * getSearchParams sends.
     */
    public List<Integer> getProvinceIds() {
        return provinceIds;
    }

    public List<Integer> getCityIds() {
        return cityIds;
    }

    public List<Integer> getCountyIds() {
        return countyIds;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public HashMap<String, Object> getSearchParams() {
        queryParams.clear();
        selectedItems.clear();
        String projectName = getKeyword();
        if (!TextUtils.isEmpty(projectName)) {
            queryParams.put("singleKeywordIn", projectName);
            addSingleSelection(1, "名称包含", projectName);
        }
        String excludeKeyword = getExcludeKeyword();
        if (!TextUtils.isEmpty(excludeKeyword)) {
            queryParams.put("singleKeywordOut", excludeKeyword);
            addSingleSelection(2, "名称排除", excludeKeyword);
        }
        // When the label reads 不限 a tag is still added, but achievementSource is left out, so the
        // request does not filter by source.
        String sourceText = getSourceText();
        if (!TextUtils.isEmpty(sourceText)) {
            String sourceValue = getAchievementSourceValue();
            if (!TextUtils.isEmpty(sourceValue)) {
                queryParams.put("achievementSource", sourceValue);
            }
            addSingleSelection(3, "来源网站", sourceText);
        }
        // Same rule as the source group: a 不限 label adds a tag and no achievementType parameter.
        String typeText = getAchievementTypeText();
        if (!TextUtils.isEmpty(typeText)) {
            String typeValue = getAchievementTypeValue();
            if (!TextUtils.isEmpty(typeValue)) {
                queryParams.put("achievementType", typeValue);
            }
            addSingleSelection(4, "业绩类型", typeText);
        }
        // Each node with at least one date adds one dateDto entry and one or two tag lines; a node
        // with only a start date, for example, yields a single line ending in 开始.
        int timeCount = countFilledTimeNodes();
        if (timeCount > 0) {
            // 构建已选项
            List<CommonSelectedDataInfo.DataBean> list = new ArrayList<>();
            List<Map<String, Object>> dateDtos = new ArrayList<>();
            for (int i = 0; i < timeNodes.size(); i++) {
                WholeNetworkTimeNodeInfo node = timeNodes.get(i);
                if (TextUtils.isEmpty(node.getStartDate()) && TextUtils.isEmpty(node.getEndDate())) {
                    continue;
                }
                String startDate = node.getStartDate();
                String endDate = node.getEndDate();
                // 构建查询参数数据
                Map<String, Object> dateDto = new HashMap<>();
                dateDto.put("type", node.getType());
                dateDto.put("startDate", startDate);
                dateDto.put("endDate", endDate);
                dateDtos.add(dateDto);

                // 构建已选项数据
                String title = node.getTitle().replace("\n", "");
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    list.add(new CommonSelectedDataInfo.DataBean(title + "：" + startDate + "至" + endDate));
                } else {
                    // 存在单边日期
                    if (!TextUtils.isEmpty(startDate)) {
                        list.add(new CommonSelectedDataInfo.DataBean(title + "：" + startDate + "开始"));
                    }
                    if (!TextUtils.isEmpty(endDate)) {
                        list.add(new CommonSelectedDataInfo.DataBean(title + "：" + endDate + "截止"));
                    }
                }
            }
            int count = dateDtos.size();
            if (count > 0) {
                queryParams.put("dateDtos", dateDtos);
            }
            // The relation only matters with two or more dated nodes, so timeQueryType and its tag
            // line are added only then; with one node the request carries no relation.
            if (count >= 2) {
                queryParams.put("timeQueryType", timeRelationAnd ? "and" : "or");
                list.add(new CommonSelectedDataInfo.DataBean("时间关系：" + (timeRelationAnd ? "同时具备" : "任意均可")));
            }
            if (list.size() > 0) {
                addMultiSelection(5, "项目时间", list);
            }
        }
        String moneyMin = getMoneyMinText();
        String moneyMax = getMoneyMaxText();
        // Money lines are gathered in their own list so that the range and the not-published flag
        // share one tag group with id 12.
        List<CommonSelectedDataInfo.DataBean> list = new ArrayList<>();
        // With both bounds set they are parsed and ordered: min 500 and max 100 become startMoney
        // 100 and endMoney 500 after NumberFormatUtil formats them with pattern 0, and the tag
        // reads 100 ~ 500万元. If parsing fails the exception is reported and the texts are sent as
        // typed.
        if (!TextUtils.isEmpty(moneyMin) && !TextUtils.isEmpty(moneyMax)) {
            try {
                double minMoney = Double.parseDouble(moneyMin);
                double maxMoney = Double.parseDouble(moneyMax);
                moneyMin = NumberFormatUtil.format(Math.min(minMoney, maxMoney), "0");
                moneyMax = NumberFormatUtil.format(Math.max(maxMoney, minMoney), "0");
            } catch (Exception e) {
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
            queryParams.put("startMoney", moneyMin);
            queryParams.put("endMoney", moneyMax);
            list.add(new CommonSelectedDataInfo.DataBean(moneyMin + " ~ " + moneyMax + "万元"));
        } else {
            if (!TextUtils.isEmpty(moneyMin)) {
                queryParams.put("startMoney", moneyMin);
                list.add(new CommonSelectedDataInfo.DataBean("大于等于" + moneyMin + "万元"));
            }
            if (!TextUtils.isEmpty(moneyMax)) {
                queryParams.put("endMoney", moneyMax);
                list.add(new CommonSelectedDataInfo.DataBean("小于等于" + moneyMax + "万元"));
            }
        }
        // The toggle adds isMoney even with no amount entered; countSelectedConditions has no
        // check for it, so by itself it does not set hasCondition.
        if (moneyNotPublished) {
            queryParams.put("isMoney", "1");
            list.add(new CommonSelectedDataInfo.DataBean("包含项目金额未公示"));
        }
        if (list.size() > 0) {
            addMultiSelection(12, "项目金额", list);
        }
        // The region label decides whether the group applies; each id list is joined with commas,
        // so ids 11 and 12 give 11,12, and an empty level is left out of the map.
        String regionText = getRegionText();
        if (!TextUtils.isEmpty(regionText)) {
            List<Integer> provinceIds = getProvinceIds();
            if (provinceIds.size() > 0) {
                queryParams.put("province", TextUtils.join(",", provinceIds));
            }
            List<Integer> cityIds = getCityIds();
            if (cityIds.size() > 0) {
                queryParams.put("city", TextUtils.join(",", cityIds));
            }
            List<Integer> countyIds = getCountyIds();
            if (countyIds.size() > 0) {
                queryParams.put("county", TextUtils.join(",", countyIds));
            }
            addSingleSelection(13, "项目属地", regionText);
        }
        String ename = getConstructionUnitText();
        if (!TextUtils.isEmpty(ename)) {
            queryParams.put("ename", ename);
            addSingleSelection(14, "参建单位", ename);
        }
        String buildCorpName = getBuildCorpName();
        if (!TextUtils.isEmpty(buildCorpName)) {
            queryParams.put("buildCorpName", buildCorpName);
            addSingleSelection(15, "建设单位", buildCorpName);
        }
        // Tells the tag list that its items were rebuilt and scrolls it back to the first tag.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
            mBindView.listView.scrollToPosition(0);
        }
        return queryParams;
    }

    /**
     * 金额输入框失去焦点时整理金额区间
     */
    private void onFieldFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            normalizeMoneyRange();
        }
    }

    /**
     * 整理两个金额输入框的内容，期间不刷新按钮
     */
    private void normalizeMoneyRange() {
        suppressUpdates = true;
        TextFormatUtils.normalizeRange(mBindView.phoneInput, mBindView.nameInput);
        suppressUpdates = false;
        refreshSearchButton();
    }

    /**
     * 有待恢复的数据则回显到关键字框中
     */
    private void restoreKeyword() {
        // Runs from onDataLoaded; setText fires the keyword watcher, so the button refreshes after
        // the debounce.
        if (!TextUtils.isEmpty(pendingKeyword)) {
            mBindView.emailInput.setText(pendingKeyword);
            pendingKeyword = null;
        }
    }

    /**
     * 获取名称包含关键字
     */
    private String getKeyword() {
        // A null Editable counts as empty and the text is trimmed, so input made only of spaces is
        // not a condition; every input getter below follows the same rule.
        Editable e = mBindView.emailInput.getText();
        return e != null ? e.toString().trim() : "";
    }

    /**
     * 获取排除关键字内容
     */
    private String getExcludeKeyword() {
        Editable e = mBindView.codeInput.getText();
        return e != null ? e.toString().trim() : "";
    }

    /**
     * 获取建设单位内容
     */
    private String getBuildCorpName() {
        Editable e = mBindView.addressInput.getText();
        return e != null ? e.toString().trim() : "";
    }

    /**
     * 获取来源网站查询值，未选或不限时返回 null
     */
    private String getAchievementSourceValue() {
        // A 不限 label gives null and getSearchParams then sends no source filter; otherwise the
        // stored names are joined with commas, so A and B give A,B.
        String sourceText = getSourceText();
        if (!TextUtils.isEmpty(sourceText) && !"不限".equals(sourceText)) {
            return TextUtils.join(",", selectedSourceNames);
        }
        return null;
    }

    /**
     * 获取业绩类型查询值，未选或不限时返回 null
     */
    private String getAchievementTypeValue() {
        // Mirrors getAchievementSourceValue for the type label and selectedTypeNames.
        String typeText = getAchievementTypeText();
        if (!TextUtils.isEmpty(typeText) && !"不限".equals(typeText)) {
            return TextUtils.join(",", selectedTypeNames);
        }
        return null;
    }

    /**
     * 获取属地内容
     */
    public String getRegionText() {
        // The region group is judged by this label alone; the id lists are read only while it is
        // non-empty.
        return mBindView.firstButton.getText().toString();
    }

    /**
     * 获取来源网站内容
     */
    private String getSourceText() {
        return mBindView.fourthButton.getText().toString();
    }

    /**
     * 获取业绩类型内容
     */
    private String getAchievementTypeText() {
        return mBindView.confirmButton.getText().toString();
    }

    /**
     * 获取最低金额
     */
    private String getMoneyMinText() {
        Editable e = mBindView.phoneInput.getText();
        return e != null ? e.toString().trim() : "";
    }

    /**
     * 获取最高金额
     */
    private String getMoneyMaxText() {
        Editable e = mBindView.nameInput.getText();
        return e != null ? e.toString().trim() : "";
    }

    /**
     * 获取参建单位内容
     */
    private String getConstructionUnitText() {
        Editable e = mBindView.noteInput.getText();
        return e != null ? e.toString().trim() : "";
    }

    /**
     * 释放弹窗资源并重置状态
     */
    private void releaseDialogs() {
        // Each dialog is released and its field set to null, so a later show would create a new
        // one; the tag helper reference is dropped as well.
        if (datePicker != null) {
            datePicker.release();
            datePicker = null;
        }
        if (regionDialog != null) {
            regionDialog.release();
            regionDialog = null;
        }
        if (multiSelectDialog != null) {
            multiSelectDialog.release();
            multiSelectDialog = null;
        }
        selectedTagHelper = null;
    }

    /**
     * 初始化本地数据
     */
    private void initLocalData() {
        // The loader is created once and kept so onDestroy can release it; its callback fills
        // regionTree, which openRegionDialog passes to the selector.
        if (localDataListener == null) {
            localDataListener = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> infoList) {
                    if (infoList != null && infoList.size() > 0) {
                        regionTree.clear();
                        regionTree.addAll(infoList);
                    }
                }
            };
        }
    }

    /**
     * 初始化已选项辅助类
     * 已选项点击逻辑
     */
    private void initSelectedTagHelper() {
        // Tapping a tag passes its group id and list position to removeSelectedItem; the adapter
        // binds listView to selectedItems, the list getSearchParams rebuilds.
        if (selectedTagHelper == null) {
            selectedTagHelper = new SelectedListHelper() {
                @Override
                protected void onItemClick(int id, int position) {
                    removeSelectedItem(id, position);
                }
            };
            selectedAdapter = selectedTagHelper.bindSelectedList(getContext(), mBindView.listView, selectedItems);
        }
    }

    /**
     * 初始化时间节点展示数据与监听
     */
    private void initTimeNodes() {
        // Nodes get ids 1 to 7 from array order and i + 5 (5 to 11) as their fourth constructor
        // argument.
        timeNodes.clear();
        for (int i = 0; i < nodeTitles.length; i++) {
            timeNodes.add(new WholeNetworkTimeNodeInfo(i + 1, nodeTitles[i], nodeDateTitles[i], i + 5));
        }
        timeNodeAdapter = new HeaderRecyclerAdapter<WholeNetworkTimeNodeInfo>(getContext(), timeNodes) {
            @Override
            public int getLayoutType(WholeNetworkTimeNodeInfo info, int position) {
                return R.layout.app_dialog_home_messagebox;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, WholeNetworkTimeNodeInfo data, int position) {
                holder.setText(R.id.cancel_text, data.getTitle());
                holder.setText(R.id.divide_line, data.getStartDate());
                holder.setText(R.id.section_text, data.getEndDate());
                // Both the start cell and the end cell open the same picker for the node, which
                // sets both ends of the range at once.
                holder.setOnClick(R.id.divide_line, view -> onStartDateClicked(data, view));
                holder.setOnClick(R.id.section_text, view -> onEndDateClicked(data, view));
            }

            private void onStartDateClicked(WholeNetworkTimeNodeInfo data, View view) {
                openTimeNode(data);
            }

            private void onEndDateClicked(WholeNetworkTimeNodeInfo data, View view) {
                openTimeNode(data);
            }
        };
        // 默认仅展示一条
        timeNodeAdapter.setFixedItemCount(1);
        mBindView.gridView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.gridView.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 8, -1f, -1));
        mBindView.gridView.setAdapter(timeNodeAdapter);
    }

    /**
     * 给绑定框添加文本监听
     */
    private void addTextWatchers() {
        mBindView.emailInput.addTextChangedListener(keywordWatcher);
        mBindView.codeInput.addTextChangedListener(keywordWatcher);
        mBindView.fourthButton.addTextChangedListener(refreshWatcher);
        mBindView.confirmButton.addTextChangedListener(refreshWatcher);
        mBindView.phoneInput.addTextChangedListener(keywordWatcher);
        mBindView.nameInput.addTextChangedListener(keywordWatcher);
        mBindView.phoneInput.setOnFocusChangeListener(focusListener);
        mBindView.nameInput.setOnFocusChangeListener(focusListener);
        setMoneyNotPublished(false, false);
        for (int i = 0; i < timeNodes.size(); i++) {
            WholeNetworkTimeNodeInfo node = timeNodes.get(i);
            setTimeNode(node.getId(), 0, 0, "", "", false);
        }
        refreshTimeList();
        setTimelineExpanded(false);
        mBindView.firstButton.addTextChangedListener(refreshWatcher);
        mBindView.noteInput.addTextChangedListener(keywordWatcher);
        mBindView.addressInput.addTextChangedListener(keywordWatcher);
        setSlideExpanded(1, false);
    }

    /**
     * 切换更多筛选项的收起/展开效果
     *
     * @param frag     1 为初始化，不带动画时长
     * @param expanded true=展开，false=收起
     */
    private void setSlideExpanded(int frag, boolean expanded) {
        try {
            slideExpanded = expanded;
            if (anchorView == null) {
                anchorView = new WeakReference<>(mBindView.firstLayout);
            }
            if (slideHelper == null) {
                slideHelper = new HeightAnimator() {
                    @Override
                    public void onExpandFinished(float offset) {
                        applySlideOffset(true, offset);
                    }

                    @Override
                    public void onCollapseFinished(float offset) {
                        applySlideOffset(false, offset);
                    }
                };
            }
            slideOffset = -1;
            // 开始切换效果（收起改展开或展开改收起）
            slideHelper.toggle(anchorView, slideExpanded, (frag == 1) ? 0 : 260);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新“更多”按钮的图标与文字，偏移未变时不处理
     */
    private void applySlideOffset(boolean expanded, float offset) {
        // Repeated callbacks with the same offset are ignored, so the icon and label change once
        // per toggle.
        if (slideOffset == offset) {
            return;
        }
        slideOffset = offset;
        mBindView.qrImage.setImageResource(expanded ? R.drawable.homepage_allconcern_pre : R.drawable.homepage_arrow);
        mBindView.valueText.setText(expanded ? "收起" : "更多");
    }

    /**
     * 切换时间关系（且/或）的勾选状态
     *
     * @param isAnd        true=同时具备，false=任意均可
     * @param refreshCount 是否刷新查询按钮
     */
    private void setTimeRelation(boolean isAnd, boolean refreshCount) {
        // The chosen row gets the on icon and the other row the off icon; refreshCount false is
        // used by refreshTimeList, which runs inside batches.
        timeRelationAnd = isAnd;
        TextFormatUtils.setCompoundDrawable(timeRelationAnd ? mBindView.footerText : mBindView.subFooterText, R.drawable.chk_big_on, 1);
        TextFormatUtils.setCompoundDrawable(timeRelationAnd ? mBindView.subFooterText : mBindView.footerText, R.drawable.chk_big_off, 1);
        if (refreshCount) {
            refreshSearchButton();
        }
    }

    /**
     * 切换“金额未公示”的勾选图标
     */
    private void setMoneyNotPublished(boolean show, boolean refreshCount) {
        // Only the flag and the icon change here; the value reaches the request through
        // getSearchParams.
        moneyNotPublished = show;
        TextFormatUtils.setCompoundDrawable(mBindView.titleText, moneyNotPublished ? R.drawable.workcount_allNews_pre : R.drawable.chk_big_off, 1);

        if (refreshCount) {
            refreshSearchButton();
        }
    }

    /**
     * 清空全部筛选条件
     */
    private void clearAllFilters() {
        // Runs after the user confirms in the clear dialog: every input and label is emptied under
        // suppressUpdates, nodes are cleared and collapsed, then one refresh runs. The region and
        // name lists keep their values; they are no longer read because their labels are now
        // empty.
        suppressUpdates = true;
        mBindView.emailInput.setText("");
        mBindView.codeInput.setText("");
        mBindView.fourthButton.setText("");
        mBindView.confirmButton.setText("");
        mBindView.phoneInput.setText("");
        mBindView.nameInput.setText("");
        setMoneyNotPublished(false, false);
        for (int i = 0; i < timeNodes.size(); i++) {
            WholeNetworkTimeNodeInfo node = timeNodes.get(i);
            setTimeNode(node.getId(), 0, 0, "", "", false);
        }
        refreshTimeList();
        setTimelineExpanded(false);
        mBindView.firstButton.setText("");
        mBindView.noteInput.setText("");
        mBindView.addressInput.setText("");
        suppressUpdates = false;
        refreshSearchButton();
    }

    /**
     * 切换展开时间节点
     *
     * @param expanded true=展开更多时间节点 false=收起
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setTimelineExpanded(boolean expanded) {
        // Also updates the relation row, because it is visible only while the list is expanded.
        timelineExpanded = expanded;
        if (timeNodeAdapter != null) {
            timeNodeAdapter.setFixedItemCount(timelineExpanded ? -1 : 1);
            timeNodeAdapter.notifyDataSetChanged();
        }
        updateExpandVisibility();
        mBindView.fifthButton.setText(timelineExpanded ? "收起" : "展开");
        TextFormatUtils.setCompoundDrawable(mBindView.fifthButton, timelineExpanded ? R.drawable.homepage_allconcern_pre : R.drawable.homepage_arrow, 3);
    }

    /**
     * 更新时间列表，不足两项时间时重置时间关系
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshTimeList() {
        // With fewer than two dated nodes the relation falls back to or without a refresh, since
        // callers refresh after their batch.
        if (timeNodeAdapter != null) {
            timeNodeAdapter.notifyDataSetChanged();
        }
        if (!updateExpandVisibility()) {
            setTimeRelation(false, false);
        }
    }

    /**
     * 展开且有两项以上时间时显示时间关系
     */
    private boolean updateExpandVisibility() {
        // The relation row shows only when the list is expanded and at least two nodes have a
        // date; the return value reports the second condition alone, whatever the expansion.
        boolean hasMultiple = hasMultipleTimeNodes();
        mBindView.fourthLayout.setVisibility(!timelineExpanded || !hasMultiple ? View.GONE : View.VISIBLE);
        return hasMultiple;
    }

    /**
     * 检查是否有两项以上的时间
     */
    private boolean hasMultipleTimeNodes() {
        return countFilledTimeNodes() >= 2;
    }

    /**
     * 添加单值已选项
     */
    private void addSingleSelection(int id, String title, String content) {
        // Kind 1 carries one text and addMultiSelection uses kind 2 with a list of lines; the id
        // is what clearFilter switches on.
        selectedItems.add(new CommonSelectedDataInfo(1, id, title, content));
    }

    /**
     * 添加多值已选项
     */
    private void addMultiSelection(int id, String title, List<CommonSelectedDataInfo.DataBean> data) {
        selectedItems.add(new CommonSelectedDataInfo(2, id, title, data));
    }

    /**
     * 显示多选弹窗
     */
    private void showMultiChoiceDialog(int id, List<BaseMultipleChoiceInfo> dataList, String title) {
        // Id 1 is the source list and 2 the type list; the same id comes back in getSelectedNames
        // and onItemsSelected, so the shared picker updates the right group.
        if (dataList == null) return;
        if (multiSelectDialog == null) {
            multiSelectDialog = new IndustryPicker() {
                @Override
                protected List<String> getSelectedNames(int inquiryId) {
                    return getCandidateNames(inquiryId);
                }

                @Override
                protected void onItemsSelected(int inquiryId, List<BaseMultipleChoiceInfo> infoList) {
                    showMultiSelectNames(inquiryId, infoList);
                }
            };
        }
        multiSelectDialog.showDialog(id, getContext(), dataList, title, true);
    }

    /**
     * 打开时间节点日期选择弹窗
     */
    private void openTimeNode(WholeNetworkTimeNodeInfo node) {
        // The picker title drops the line break from the row label.
        showDatePicker(node.getId(), dateOptions, node.getTitle().replace("\n", ""));
    }

    /**
     * 获取多选弹窗数据源名称
     */
    private List<String> getCandidateNames(int id) {
        // Earlier picks are offered back only while the group's label is non-empty, so after a tag
        // is removed the old names are not preselected; any other id gives an empty list.
        candidateNames.clear();
        if (id == 1 && !TextUtils.isEmpty(getSourceText())) {
            if (selectedSourceNames.size() > 0) {
                candidateNames.addAll(selectedSourceNames);
            }
        }
        if (id == 2 && !TextUtils.isEmpty(getAchievementTypeText())) {
            if (selectedTypeNames.size() > 0) {
                candidateNames.addAll(selectedTypeNames);
            }
        }
        return candidateNames;
    }

    /**
     * 显示日期选择对话框
     */
    private void showDatePicker(int id, List<CommonSelectDateInfo> dataList, String title) {
        // Created once; its getters read the node's stored text and selection positions through
        // the pick-type switches, and a selection goes to processDateSelectionResult, with any
        // exception reported instead of thrown.
        if (datePicker == null) {
            datePicker = new DatePickerPopup() {

                @Override
                protected void onDateSelected(int id, int startPos, String label, int endPos, String startValue, String endValue, boolean allNodes) {
                    try {
                        processDateSelectionResult(id, startPos, startValue, endPos, endValue, allNodes);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                }

                @Override
                protected String getStartDateText() {
                    return getStartDate(getPickType());
                }

                @Override
                protected String getEndDateText() {
                    return getEndDate(getPickType());
                }

                @Override
                protected int getInitialSelectedIndex() {
                    return getStartSelection(getPickType());
                }

                @Override
                protected int getRangeIndex() {
                    return getEndSelection(getPickType());
                }
            };
        }
        datePicker.showDialog(id, getContext(), dataList, title);
    }

    /**
     * 获取开始日期
     */
    private String getStartDate(int pickType) {
        // Pick types 1 to 7 match node ids and any other value gives an empty string; after
        // addTextWatchers these fields hold empty strings rather than null.
        return switch (pickType) {
            case 1 -> bidStartText;
            case 2 -> contractStartText;
            case 3 -> workStartText;
            case 4 -> acceptanceStartText;
            case 5 -> filingStartText;
            case 6 -> permitStartText;
            case 7 -> drawingStartText;
            default -> "";
        };
    }

    /**
     * 获取结束日期
     */
    private String getEndDate(int pickType) {
        return switch (pickType) {
            case 1 -> bidEndText;
            case 2 -> contractEndText;
            case 3 -> workEndText;
            case 4 -> acceptanceEndText;
            case 5 -> filingEndText;
            case 6 -> permitEndText;
            case 7 -> drawingEndText;
            default -> "";
        };
    }

    /**
     * 提交选择日期结果
     */
    private void processDateSelectionResult(int id, int startPosition, String startDate, int endPosition, String endDate, boolean isAllNode) {
        // With allNodes set, the same range and positions go to all seven nodes without per-node
        // refresh, and one refreshTimeList follows; otherwise only the given node changes and it
        // refreshes the list itself. Either way one button refresh runs at the end.
        suppressUpdates = true;
        if (isAllNode) {
            // 所有时间节点应用同一日期
            for (int i = 0; i < timeNodes.size(); i++) {
                WholeNetworkTimeNodeInfo node = timeNodes.get(i);
                setTimeNode(node.getId(), startPosition, endPosition, startDate, endDate, false);
            }
            refreshTimeList();
        } else {
            setTimeNode(id, startPosition, endPosition, startDate, endDate, true);
        }
        suppressUpdates = false;
        refreshSearchButton();
    }

    /**
     * 获取开始选择索引
     */
    private int getStartSelection(int pickType) {
        // Unknown pick types give 0, the same position a cleared node stores.
        return switch (pickType) {
            case 1 -> bidStartSelection;
            case 2 -> contractStartSelection;
            case 3 -> workStartSelection;
            case 4 -> acceptanceStartSelection;
            case 5 -> filingStartSelection;
            case 6 -> permitStartSelection;
            case 7 -> drawingStartSelection;
            default -> 0;
        };
    }

    /**
     * 获取结束选择索引
     */
    private int getEndSelection(int pickType) {
        return switch (pickType) {
            case 1 -> bidEndSelection;
            case 2 -> contractEndSelection;
            case 3 -> workEndSelection;
            case 4 -> acceptanceEndSelection;
            case 5 -> filingEndSelection;
            case 6 -> permitEndSelection;
            case 7 -> drawingEndSelection;
            default -> 0;
        };
    }

    /**
     * Keeps two copies in step: the per-node fields read by the date picker and the node object
     * read by the adapter and getSearchParams. An id outside 1 to 7 changes no field and makes the
     * list access throw, which is caught and printed. refreshCount false lets batch callers
     * refresh once.
     */
    private void setTimeNode(int id, int startSelection, int endSelection, String startValue, String endValue, boolean refreshCount) {
        switch (id) {
            case 1:
                bidStartText = startValue;
                bidEndText = endValue;
                bidStartSelection = startSelection;
                bidEndSelection = endSelection;
                break;
            case 2:
                contractStartText = startValue;
                contractEndText = endValue;
                contractStartSelection = startSelection;
                contractEndSelection = endSelection;
                break;
            case 3:
                workStartText = startValue;
                workEndText = endValue;
                workStartSelection = startSelection;
                workEndSelection = endSelection;
                break;
            case 4:
                acceptanceStartText = startValue;
                acceptanceEndText = endValue;
                acceptanceStartSelection = startSelection;
                acceptanceEndSelection = endSelection;
                break;
            case 5:
                filingStartText = startValue;
                filingEndText = endValue;
                filingStartSelection = startSelection;
                filingEndSelection = endSelection;
                break;
            case 6:
                permitStartText = startValue;
                permitEndText = endValue;
                permitStartSelection = startSelection;
                permitEndSelection = endSelection;
                break;
            case 7:
                drawingStartText = startValue;
                drawingEndText = endValue;
                drawingStartSelection = startSelection;
                drawingEndSelection = endSelection;
                break;
        }
        try {
            WholeNetworkTimeNodeInfo node = timeNodes.get(id - 1);
            node.setStartDate(startValue);
            node.setEndDate(endValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (refreshCount) {
            refreshTimeList();
        }
    }

    /**
     * 获取已填写的时间节点数量
     */
    private int countFilledTimeNodes() {
        // A node counts when either date is non-empty, so a start-only node counts as one.
        int count = 0;
        for (int i = 0; i < timeNodes.size(); i++) {
            WholeNetworkTimeNodeInfo node = timeNodes.get(i);
            if (TextUtils.isEmpty(node.getStartDate()) && TextUtils.isEmpty(node.getEndDate())) {
                continue;
            }
            count++;
        }
        return count;
    }

    /**
     * 回显多选结果
     *
     * @param id 1=来源网站，2=业绩类型
     */
    private void showMultiSelectNames(int id, List<BaseMultipleChoiceInfo> dataList) {
        // Setting the label fires refreshWatcher, which refreshes the button at once; the label is
        // set to an empty string when no dialog exists.
        String text = "";
        switch (id) {
            case 1:
                if (multiSelectDialog != null) {
                    text = multiSelectDialog.buildSelectedText(dataList, selectedSourceNames);
                }
                mBindView.fourthButton.setText(text);
                break;
            case 2:
                if (multiSelectDialog != null) {
                    text = multiSelectDialog.buildSelectedText(dataList, selectedTypeNames);
                }
                mBindView.confirmButton.setText(text);
                break;
        }
    }

    /**
     * 打开属地弹窗
     */
    private void openRegionDialog() {
        // Clears the stored region selections only when the label is empty, so a non-empty label
        // reopens the picker with the earlier provinces, cities and counties restored.
        clearRegionSelections(1, false);
        if (regionDialog == null) {
            regionDialog = new MultiLevelSelector() {
                @Override
                protected void onSubmitNames(int inquiryId, List<String> names) {
                    showRegionNames(inquiryId, names);
                }

                @Override
                protected void onSubmitItems(int inquiryId, List<CommonMultiSelectionMultiLevelInfo> provinces, List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
                    appendRegionSelectionLists(inquiryId, provinces, cities, counties);
                }

                @Override
                protected void onSubmitIds(int inquiryId, List<Integer> provinces, List<Integer> cities, List<Integer> counties) {
                    appendRegionIdLists(inquiryId, provinces, cities, counties);
                }
            };
        }
        regionDialog.restoreSelection(regionTree, selectedProvinceInfos, selectedCityInfos, selectedCountyInfos);
        regionDialog.showDialog(1, getContext(), regionTree, "项目属地", true);
    }

    /**
     * 回显已选属地
     */
    private void showRegionNames(int inquiryId, List<String> names) {
        // Names are joined with slashes, so A and B give A/B; only inquiry id 1 has a label here.
        String text = TextUtils.join("/", names);
        if (inquiryId == 1) {
            mBindView.firstButton.setText(text);
        }
    }

    /**
     * 清空已选数据
     */
    private void clearRegionSelections(int inquiryId, boolean ignoreEmpty) {
        // With ignoreEmpty true all six lists are cleared whatever the label says; inquiry ids
        // other than 1 change nothing.
        if (inquiryId == 1 && (TextUtils.isEmpty(getRegionText()) || ignoreEmpty)) {
            selectedProvinceInfos.clear();
            selectedCityInfos.clear();
            selectedCountyInfos.clear();
            provinceIds.clear();
            cityIds.clear();
            countyIds.clear();
        }
    }

    private void appendRegionSelectionLists(int inquiryId, List<CommonMultiSelectionMultiLevelInfo> provinces, List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
        // Clears all six lists before storing the new picks, so the id lists that
        // appendRegionIdLists fills start empty.
        clearRegionSelections(inquiryId, true);
        if (inquiryId == 1) {
            selectedProvinceInfos.addAll(provinces);
            selectedCityInfos.addAll(cities);
            selectedCountyInfos.addAll(counties);
        }
    }

    /**
     * Appends without clearing, so the id lists start empty only after appendRegionSelectionLists
     * or openRegionDialog has cleared them.
     */
    private void appendRegionIdLists(int inquiryId, List<Integer> provinces, List<Integer> cities, List<Integer> counties) {
        if (inquiryId == 1) {
            provinceIds.addAll(provinces);
            cityIds.addAll(cities);
            countyIds.addAll(counties);
        }
    }

    /**
     * 刷新搜索按钮状态
     */
    private void refreshSearchButton() {
        // Returns early inside a batch. Otherwise recounts the groups, sets both buttons' colors
        // and clickability from hasCondition, passes hasCondition to the presenter's setLoading
        // and updates the count label; the button reads 查询 or 请添加条件 until a count reply replaces
        // it.
        if (suppressUpdates) {
            return;
        }
        hasCondition = countSelectedConditions() > 0;
        mBindView.secondButton.setSolidColor(ResourceUtils.getColor(hasCondition ? R.color.title_color : R.color.check_on));
        mBindView.thirdButton.setStrokeColor(ResourceUtils.getColor(hasCondition ? R.color.line : R.color.profile_text5));
        mBindView.thirdButton.setTextColor(ResourceUtils.getColor(hasCondition ? R.color.tag_text_333 : R.color.profile_text5));
        mBindView.thirdButton.setClickable(hasCondition);
        mBindView.secondButton.setClickable(hasCondition);
        mBindView.secondButton.setText(hasCondition ? "查询" : "请添加条件");
        mPresenter.setLoading(hasCondition);
        updateSelectedCount();
    }

    /**
     * 统计已填写的查询条件数量
     */
    private int countSelectedConditions() {
        // Counts groups, not values: three dated nodes count as one and min plus max money count
        // as one, so nine is the highest total.
        selectedCount = 0;
        if (!TextUtils.isEmpty(getKeyword())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getExcludeKeyword())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getSourceText())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getAchievementTypeText())) {
            selectedCount++;
        }
        if (countFilledTimeNodes() > 0) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getMoneyMinText()) || !TextUtils.isEmpty(getMoneyMaxText())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getRegionText())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getConstructionUnitText())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getBuildCorpName())) {
            selectedCount++;
        }
        return selectedCount;
    }


    /**
     * 更新筛选条件数量
     */
    private void updateSelectedCount() {
        // Three groups, for example, give 已选3项; at zero the label stops being clickable and an
        // open panel is closed.
        String text = "已选" + selectedCount + "项";
        mBindView.cancelButton.setText(text);
        mBindView.thirdLayout.setClickable(selectedCount > 0);
        if (filterPanelExpanded && selectedCount <= 0) {
            collapseFilterPanel();
        }
        updateFilterIcon();
    }

    /**
     * 收起筛选条件面板
     */
    private void collapseFilterPanel() {
        // Used by the mask and root clicks and when the count drops to zero.
        filterPanelExpanded = false;
        toggleFilterPanel();
    }

    /**
     * 更新筛选面板图标
     */
    private void updateFilterIcon() {
        // At zero conditions the unused icon is shown; otherwise the on or off icon follows the
        // panel state.
        mBindView.avatarImage.setImageResource(selectedCount <= 0 ? R.drawable.phone_nouse : (filterPanelExpanded ? R.drawable.phone_on : R.drawable.phone_off));
        mBindView.cancelButton.setTextColor(ResourceUtils.getColor(selectedCount <= 0 ? R.color.profile_text5 : R.color.profile_danger));
    }

    /**
     * 查询条件面板从底部显示动效
     */
    private void toggleFilterPanel() {
        // 1 底部遮罩
        // 2 筛选面板
        if (filterPanelExpanded) {
            // The mask is shown before the panel slides in and hidden after the slide-out starts;
            // with no animation helper neither view changes.
            if (animationHelper != null) {
                Animation panelAnim = animationHelper.getPanelInAnimation();
                animationHelper.showMask(mBindView.bottomLayout);
                mBindView.filterPanel.startAnimation(panelAnim);
            }
        } else {
            if (animationHelper != null) {
                Animation panelAnim = animationHelper.getPanelOutAnimation();
                mBindView.filterPanel.startAnimation(panelAnim);
                animationHelper.hideMask(mBindView.bottomLayout);
            }
        }
        updateFilterIcon();
    }

    /**
     * 在查询按钮上显示匹配数量
     */
    private void updateResultCount(int count) {
        // Counts above 9999 show 1万+: 12000 gives 共找到1万+条信息 and 58 gives 共找到58条信息.
        mBindView.secondButton.setText(hasCondition ? ("共找到" + (count > 9999 ? "1万+" : count) + "条信息") : "请添加条件");
    }

    /**
     * 执行数据重载
     */
    private void reloadData() {
        // Used by initData, the retry button and getVerificationRefresh: refreshes the button,
        // shows the loading view and calls the presenter's onFinish.
        refreshSearchButton();
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onFinish();
    }

    /**
     * 失败重载
     */
    private void onRetryClick(View view) {
        reloadData();
    }

    /**
     * 删除筛选项时清空参数
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearFilter(int id) {
        // Ids match the tag ids from getSearchParams: 1 and 2 are the keyword inputs, 3 and 4 the
        // picker labels, 5 all time nodes, 12 money and its toggle, 13 region, 14 and 15 the
        // company inputs. An unknown id only triggers a refresh.
        suppressUpdates = true;
        switch (id) {
            case 1:
                mBindView.emailInput.setText("");
                break;
            case 2:
                mBindView.codeInput.setText("");
                break;
            case 3:
                mBindView.fourthButton.setText("");
                break;
            case 4:
                mBindView.confirmButton.setText("");
                break;
            case 5:
                for (int i = 0; i < timeNodes.size(); i++) {
                    WholeNetworkTimeNodeInfo node = timeNodes.get(i);
                    setTimeNode(node.getId(), 0, 0, "", "", false);
                }
                refreshTimeList();
                setTimelineExpanded(false);
                break;
            case 12:
                mBindView.phoneInput.setText("");
                mBindView.nameInput.setText("");
                setMoneyNotPublished(false, false);
                break;
            case 13:
                mBindView.firstButton.setText("");
                break;
            case 14:
                mBindView.noteInput.setText("");
                break;
            case 15:
                mBindView.addressInput.setText("");
                break;
        }
        // Refreshes the tag list after the caller has removed one entry from selectedItems.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
        }
        suppressUpdates = false;
        refreshSearchButton();
    }

    /**
     * 删除已选项并清空对应条件
     */
    private void removeSelectedItem(int id, int position) {
        // Removes the entry at position and then empties its group; a position past the end
        // changes nothing. The group id comes from the tapped tag, not from the removed entry.
        try {
            Iterator<CommonSelectedDataInfo> iterator = selectedItems.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                iterator.next();
                if (index == position) {
                    iterator.remove();
                    clearFilter(id);
                    return;
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 显示清空确认弹窗
     */
    private void showClearConfirm() {
        // Created once; only position 1 runs clearAllFilters, and the base handling runs first for
        // any position.
        if (clearConfirmDialog == null) {
            clearConfirmDialog = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int position) {
                    super.onConfirmed(position);
                    if (position == 1) {
                        clearAllFilters();
                    }
                }
            };
        }
        clearConfirmDialog.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }

    /**
     * 设置来源网站和业绩类型的可选项
     */
    private void applyChoiceOptions(CommonAttributeSelectListInfo.DataBean.BasicSelectListBean basicList) {
        // Each list gets 不限 with id -1 first, then the names with ids from 1, so [A, B] gives 不限
        // (-1), A (1), B (2). A null or empty list leaves the choices empty, and onClick then
        // ignores that picker button.
        if (basicList == null) {
            return;
        }
        // 业绩类型
        typeChoices.clear();
        List<String> typeList = basicList.getAchievementTypeList();
        if (typeList != null) {
            int size = typeList.size();
            if (size > 0) {
                // 不限
                typeChoices.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                for (int i = 0; i < size; i++) {
                    typeChoices.add(new BaseMultipleChoiceInfo(i + 1, typeList.get(i), false));
                }
            }
        }
        // 来源网站
        sourceChoices.clear();
        List<String> sourceList = basicList.getBasicSourceList();
        if (sourceList != null) {
            int size = sourceList.size();
            if (size > 0) {
                // 不限
                sourceChoices.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                for (int i = 0; i < size; i++) {
                    sourceChoices.add(new BaseMultipleChoiceInfo(i + 1, sourceList.get(i), false));
                }
            }
        }
    }

    /**
     * 配置完成
     */
    private void onDataLoaded() {
        // Setting dataLoaded makes later load errors keep the form on screen; the form is shown
        // and any keyword from the launch bundle is restored.
        dataLoaded = true;
        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        restoreKeyword();
    }
}
