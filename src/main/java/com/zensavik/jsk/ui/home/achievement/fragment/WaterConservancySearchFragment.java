/*
 * Builds a filter form for searching water-conservancy construction projects, turns the chosen
 * filters into a parameter map and opens NewCheckWaterConservancyActivity with it, while keeping a
 * keyword history through UserSessionUtil. The project source, index 0 or 1 in projectTypeList,
 * decides which platform section is shown and which money, date and level fields buildSearchParams
 * reads. Changing the source clears every other filter, after a confirm dialog when filters
 * already exist. Picker options come from JSON cached in SharedPrefs under "newWaterProjcet",
 * written by onConditionLoaded and read into memory once by loadConditionOptions. Province and
 * city data is parsed on a single-thread executor and published back on the main thread, with
 * RegionParseHandler starting the parse and later shutting the pool down. Filter state lives
 * partly in fields (flags, committed regions, range ticks) and partly in the bound views' text, so
 * buildSearchParams reads both and must run after both are set.
 */
package com.zensavik.jsk.ui.home.achievement.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.RegionDataLoader;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.PopupHelper;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.bean.WaterConservancyConditionInfo;
import com.zensavik.jsk.bean.WaterRegionDataInfo;
import com.zensavik.jsk.bean.WaterSearchDropDownBoxItemInfo;
import com.zensavik.jsk.databinding.ShapeFormBinding2;
import com.zensavik.jsk.ui.home.achievement.NewCheckWaterConservancyActivity;
import com.zensavik.jsk.ui.home.achievement.presenter.WaterConservancyTypePresenter;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.BrowseHistoryUtil;
import com.zensavik.jsk.util.UserSessionUtil;
import com.google.gson.reflect.TypeToken;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import water.callback.WaterInfoCallbacks;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * 水利建设市场查询界面
 */
public class WaterConservancySearchFragment extends BaseFragment<ShapeFormBinding2, WaterConservancyTypePresenter> implements View.OnClickListener, WaterInfoCallbacks.ConditionCallback, OnTimeSelectListener {
    /**
     * Tells RegionParseHandler to hand region parsing to workExecutor; sent once, from initView.
     */
    private static final int MSG_PARSE_REGIONS = 1;
    /**
     * Sent by loadRegionData from the worker thread after the parsed regions have been posted to
     * the main thread, so the handler can shut the pool down once the single parse task is done.
     */
    private static final int MSG_SHUTDOWN_EXECUTOR = 2;

    // 搜索按钮是否可用：根据是否选择项目来源判断
    private boolean searchEnabled;
    // 搜索弹窗
    private PopupWindow searchPopup;
    // 日期选择对话框
    private TimePickerView timePicker;
    // 当前系统日期
    private String currentDate;

    /**
     * Province and city bottom dialog, built on the first showProvinceSelection call and reused
     * afterwards, so its two adapters keep pointing at provinceList and currentDisplayedCities for
     * the fragment's lifetime.
     */
    private Dialog regionDialog;
    /**
     * Single-thread pool used only for region parsing; it is shut down by MSG_SHUTDOWN_EXECUTOR
     * after a successful parse and again in onDestroy.
     */
    private ExecutorService workExecutor;

    /**
     * Code of the date field the open time picker fills: 1 to 4 are the begin and end of actual
     * start and actual finish, 5 to 8 the begin and end of start and completion; set by
     * showTimePicker before the picker opens and read by onTimeSelect when a date comes back.
     */
    private int selectedTimeType;
    /**
     * Contract-amount checkbox flag for the supervision-platform branch of buildSearchParams;
     * supervisionConstructionMoney below is its settlement-amount partner, and the two together
     * decide moneyStr and moneyQueryType.
     */
    private boolean contractMoneySupervise;

    /**
     * True sends the words as a "keywords" entry, false as "keywordNot"; toggled by the include
     * and exclude buttons and reset to true by keepKeywordSearchWithoutHistory.
     */
    private boolean containsKeywordMode;
    private boolean supervisionConstructionMoney;
    /**
     * Contract and settlement checkbox flags read by the credit-platform branch of
     * buildSearchParams; both true gives moneyQueryType "and", anything else "or".
     */
    private boolean commonContractMoney;
    private boolean commonConstructionMoney;
    /**
     * Rebuilt on every showConditionPicker call; kept in a field because the custom layout's
     * buttons call returnData and dismiss on it after the builder has returned.
     */
    private OptionsPickerView<String> conditionPicker;
    /**
     * Source index waiting for confirmation in the switch dialog; the dialog's confirm lambda
     * reads this field at click time, so the dialog built once still switches to the most recent
     * request.
     */
    private int pendingProjectTypeIndex;
    /**
     * Holds the confirm button of the most recently inflated condition picker layout.
     */
    private TextView executor;
    /**
     * Seven option lists filled once by loadConditionOptions in this order: scale, status,
     * achievement type, engineering level, project type, grade, source platform; onClick picks
     * each picker's list by these positions.
     */
    private final List<List<String>> projectConditions = new ArrayList<>();
    /**
     * The two source labels; a picker position in this list becomes the index handed to
     * showTypeSelectPicker and switchProjectType, so the order must match the texts
     * switchProjectType writes and the text compare in buildSearchParams.
     */
    private final List<String> projectTypeList = new ArrayList<>();
    /**
     * Index of the source currently shown; it starts at -1, so the showTypeSelectPicker(0) call in
     * initView never sees an equal index and always goes on to switch or ask.
     */
    private int projectTypeSelected = -1;
    /**
     * Readable summary of the chosen filters, one "label&!&value" entry per filter, cleared and
     * refilled by every buildSearchParams call and put into the results bundle as
     * selectedConditionsList.
     */
    private final ArrayList<String> hubproduct_list_message = new ArrayList<>();
    /**
     * Created with the fragment so initView can send MSG_PARSE_REGIONS right away.
     */
    private final RegionParseHandler regionParseHandler = new RegionParseHandler(this);
    /**
     * Clear-history confirm dialog, built on the first click of the clear button and shown again
     * on later clicks.
     */
    private CustomDialog.CustomDialogBuilder builder1 = null;

    /**
     * Top-level query handed to the results screen: yitihuaSource plus shuiliAchievements, a
     * one-element list holding commonSearchParams; no method in this class clears it, so keys stay
     * from earlier builds.
     */
    private final HashMap<String, Object> dataMap = new HashMap<>();
    /**
     * Per-filter request parameters, cleared and rebuilt on every buildSearchParams call; whether
     * it ends up empty is the result that modes 1 and 2 of that method report.
     */
    private final HashMap<String, Object> commonSearchParams = new HashMap<>();
    /**
     * Buffer returned by splitKeywords; each call clears and refills this same list, so any
     * earlier result a caller still holds changes with it.
     */
    private final List<String> hubproductList = new ArrayList<>();
    /**
     * Scratch list of the first five non-empty words of the keyword text, refilled on every text
     * change by handleTagSearchInput.
     */
    private final List<String> contractRemoveDuplicates = new ArrayList<>();
    /**
     * Provinces and, keyed by province name, their direct child regions; both are replaced
     * together on the main thread by loadRegionData and read by the region dialog.
     */
    private final List<WaterRegionDataInfo> provinceList = new ArrayList<>();
    private final Map<String, List<WaterRegionDataInfo>> cityMap = new HashMap<>();
    /**
     * Backing list of the city adapter; it holds cities only while exactly one province is ticked
     * and is empty otherwise.
     */
    private final List<WaterRegionDataInfo> currentDisplayedCities = new ArrayList<>();
    /**
     * Committed region choice, written only by confirmRegionSelection and cleared by
     * resetAllFields; ticks made in the dialog but never confirmed are overwritten from these
     * lists the next time showProvinceSelection runs.
     */
    private final List<String> selectedProvinces = new ArrayList<>();
    private final List<String> selectedCities = new ArrayList<>();
    /**
     * Search-range items built from the two arrays below; the item at position 0 gets id -1, which
     * the click logic uses to treat it as the "不限" choice that excludes the others.
     */
    private final List<WaterSearchDropDownBoxItemInfo> hubproduct_list = new ArrayList<>();
    /**
     * Parallel arrays: the label at position i is shown, and the keyword type at position i is
     * what gets sent; position 0 has an empty type, so ticking it never adds anything to
     * keywordStr or keywordNotType.
     */
    private final String[] hubproductItems = {"不限", "项目名称", "关键指标", "合同主要内容"};
    private final String[] hubproductKeywords = {"", "projectName", "keyIndex", "contractContent"};
    /**
     * Names of the ticked search-range items in list order, joined with "/" and written into N0,
     * which getSearchRange later reads.
     */
    private final List<String> dropDownBoxList = new ArrayList<>();
    
    /**
     * Adapters kept in fields so showProvinceSelection, updateCities and
     * keepKeywordSearchWithoutHistory can refresh the lists after changing item flags from outside
     * the adapters; each is null until its list has been set up.
     */
    private HeaderRecyclerAdapter<WaterRegionDataInfo> currentRecyclerAdapter;
    private HeaderRecyclerAdapter<WaterRegionDataInfo> currentLvTabsAdapter;
    private HeaderRecyclerAdapter<WaterSearchDropDownBoxItemInfo> currentLvDropDownBoxAdapter;
    /**
     * Builders for the source-switch confirmation and the clear-all-conditions confirmation, each
     * built on first need and only shown again on later requests.
     */
    private CustomDialog.CustomDialogBuilder customDialogBuilder = null;
    private CustomDialog.CustomDialogBuilder customDialogBuilder2 = null;

    /**
     * 处理关键词输入，限制输入内容为最多5个词语
     * 当输入超过5个词语时，保留前5个词语
     */
    private void handleTagSearchInput(Editable input) {
        // Words are split on single spaces, so runs of spaces produce empty pieces that are
        // skipped and not counted; every real word raises count but only the first five are kept,
        // e.g. "a b c d e f" gives count 6 and keeps a to e.
        contractRemoveDuplicates.clear();

        int count = 0;
        if(!TextUtils.isEmpty(input)) {
            String[] splitText = input.toString().split(" ");
            for (String s : splitText) {
                if (TextUtils.isEmpty(s)) continue;
                count++;
                if(count > 5) continue;
                contractRemoveDuplicates.add(s);
            }
        }

        // Over five words the field is rewritten to the kept five, e.g. "a b c d e"; if that
        // setText fires the listener again, the new pass counts exactly five and turns spaces off.
        // Otherwise spaces stay allowed only below five words, so a fifth word can be typed but no
        // separator for a sixth.
        if(count > 5 && contractRemoveDuplicates.size() > 0) {
            // 当输入超过5个词语时截取
            String newText = TextUtils.join(" ", contractRemoveDuplicates);
            // 替换之前的文字
            mBindView.F.setText(newText);
        } else {
            // 控制是否允许空格
            mBindView.F.setAllowSpaces(count < 5);
        }
    }

    @Override
    protected WaterConservancyTypePresenter getMPresenter() {
        // Hands this fragment, which implements WaterInfoCallbacks.ConditionCallback, to the
        // presenter; condition data is received here through onConditionLoaded.
        return new WaterConservancyTypePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.fragmentLayout;
    }

    @Override
    public void fetchData() {
        // First load and verification refresh both go through loadData, so its loading-view rule
        // applies to each.
        loadData();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Reloads only after the base class has handled the verification code.
        loadData();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEvent receives RefreshEventMessage
        // posts only while the view is set up.
        EventBus.getDefault().register(this);
        // One worker thread keeps region parsing off the main thread and runs at most one parse
        // task at a time.
        workExecutor = Executors.newFixedThreadPool(1);

        // Starts region parsing at once; until it finishes provinceList is empty and getCitiesOf
        // returns null, so an early region dialog shows no provinces.
        regionParseHandler.sendEmptyMessage(MSG_PARSE_REGIONS);

        // Order matters: positions 0 and 1 are the source indexes used by switchProjectType, and
        // the second label is the text buildSearchParams compares against.
        projectTypeList.clear();
        projectTypeList.add("全国水利建设市场信用信息平台");
        projectTypeList.add("水利建设市场监管平台");

        // All these views route to onClick, which acts only on the ResourceIds.Ids2 ids it
        // compares against; a view whose id matches none of them does nothing when clicked.
        mBindView.M0.setOnClickListener(this);
        mBindView.U.setOnClickListener(this);
        // 包含/不包含关键词
        mBindView.V.setOnClickListener(this);
        mBindView.E0.setOnClickListener(this);
        // 【项目来源】区域点击监听
        mBindView.J0.setOnClickListener(this);
        mBindView.O.setOnClickListener(this);
        mBindView.N0.setOnClickListener(this);
        // 【项目属地】区域点击监听
        mBindView.K0.setOnClickListener(this);
        // 【项目类型】【工程类型】【工程等别】【工程级别】【工程规模】区域点击监听
        mBindView.L0.setOnClickListener(this);
        mBindView.D0.setOnClickListener(this);
        mBindView.X.setOnClickListener(this);
        mBindView.Y.setOnClickListener(this);
        mBindView.Z.setOnClickListener(this);
        // 【监管平台金额体现】区域点击监听
        mBindView.W.setOnClickListener(this);
        mBindView.O0.setOnClickListener(this);
        // 【实际开工时间】区域点击监听
        mBindView.R0.setOnClickListener(this);
        mBindView.S0.setOnClickListener(this);
        // 【实际竣工时间】区域点击监听
        mBindView.H0.setOnClickListener(this);
        mBindView.I0.setOnClickListener(this);
        // 【工程状态】区域点击监听
        mBindView.C0.setOnClickListener(this);
        // 【金额体现】区域点击监听
        mBindView.T0.setOnClickListener(this);
        mBindView.U0.setOnClickListener(this);
        // 【开工时间】区域点击监听
        mBindView.P0.setOnClickListener(this);
        mBindView.Q0.setOnClickListener(this);
        // 【完工时间】区域点击监听
        mBindView.F0.setOnClickListener(this);
        mBindView.G0.setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.searchPopupAnchor).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.includeKeywordButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.excludeKeywordButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.sourceButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.regionButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.projectTypeButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.engineeringTypeButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.gradeButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.levelButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.scaleButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.statusButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.contractSupervisionButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.supervisionSettlementButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.commonContractButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.commonSettlementButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.startBeginButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.startEndButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.actualFinishBeginButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.actualFinishEndButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.startTimeBeginButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.startTimeEndButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.completeBeginButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.completeEndButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.clearHistoryButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.searchButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.queryButton).setOnClickListener(this);

        // 设置关键词输入框监听
        mBindView.F.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, typed, pasted or set from a history item, passes through the
                // five-word limit.
                handleTagSearchInput(s);
            }
        });
        // Runs after the listeners exist: projectTypeSelected is still -1, so this switches to
        // source 0 directly unless buildSearchParams(1) finds filters and opens the confirm dialog
        // instead.
        showTypeSelectPicker(0);
        // After a direct switch the source text is filled, so the search button is enabled here.
        setSearchEdabled();
    }

    @Override
    protected void initData() {
        // 设置加载布局背景色
        mBindView.S.setLoadingViewBackground(ResourceIds.Ids.stateViewBackground);
        mBindView.S.setErrorViewBackground(ResourceIds.Ids.stateViewBackground);
        mBindView.S.setEmptyViewBackground(ResourceIds.Ids.stateViewBackground);
        // 初始化当前系统日期
        currentDate = DateUtil.getCurrentDate();

        // 加载历史记录
        loadHistory();
        // Include mode is the starting keyword mode.
        setContainsKeywordMode(true);
        // These invert the current flags instead of setting fixed values, so the result depends on
        // earlier calls: if resetAllFields has already set them to true, these two calls untick
        // them.
        setContractMoneySupervise(!contractMoneySupervise);
        setCommonContractMoney(!commonContractMoney);
    }

    @Override
    public String getKeyword() {
        // 关键词搜索内容
        Editable tag = mBindView.F.getText();
        // Trimmed and never null, so callers can split it directly; input made only of spaces
        // yields an empty keyword and no keyword parameters.
        return tag != null ? tag.toString().trim() : "";
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // The error view's retry action runs loadData again, which shows the loading view while
        // projectConditions is still empty.
        mBindView.S.showErrorView(msg, view -> loadData());
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each condition-picker branch pairs a projectConditions position
        // (see that field's order) with a selectCondition type naming the view that receives the
        // choice, e.g. the grade button reads list 5 and writes through type 4.
        int itemId = v.getId();
        if (itemId == ResourceIds.Ids2.searchPopupAnchor) { // 搜索范围弹窗
            showSearchPopup(v);

        } else if (itemId == ResourceIds.Ids2.includeKeywordButton) { // 包含关键词
            setContainsKeywordMode(true);

        } else if (itemId == ResourceIds.Ids2.excludeKeywordButton) { // 不包含关键词
            setContainsKeywordMode(false);

        } else if (itemId == ResourceIds.Ids2.sourceButton) { // 项目来源
            // Type 0 sends the picked position back through showTypeSelectPicker, so the same
            // confirm rules apply as for any source change.
            showConditionPicker("项目来源", 0, projectTypeList);

        } else if (itemId == ResourceIds.Ids2.regionButton) { // 所在地点击
            showProvinceSelection();

        } else if (itemId == ResourceIds.Ids2.projectTypeButton) { // 项目类型
            // Needs loadConditionOptions to have filled all seven lists; while projectConditions
            // is empty, get throws here outside any try.
            showConditionPicker("项目类型", 2, projectConditions.get(2));

        } else if (itemId == ResourceIds.Ids2.engineeringTypeButton) { // 工程类型
            showConditionPicker("工程类型", 3, projectConditions.get(4));

        } else if (itemId == ResourceIds.Ids2.gradeButton) { // 工程等别
            showConditionPicker("工程等别", 4, projectConditions.get(5));

        } else if (itemId == ResourceIds.Ids2.levelButton) { // 工程级别
            showConditionPicker("工程级别", 5, projectConditions.get(3));

        } else if (itemId == ResourceIds.Ids2.scaleButton) { // 工程规模
            showConditionPicker("工程规模", 6, projectConditions.get(0));

        } else if (itemId == ResourceIds.Ids2.contractSupervisionButton) { // 监管合同金额
            setContractMoneySupervise(!contractMoneySupervise);

        } else if (itemId == ResourceIds.Ids2.supervisionSettlementButton) { // 监管结算金额
            setSupervisionConstructionMoney(!supervisionConstructionMoney);

        } else if (itemId == ResourceIds.Ids2.startBeginButton) { // 实际开工时间-起始
            // Begin pickers get the matching end field as their upper bound and end pickers get
            // the begin field as their lower bound, so a range cannot be picked inverted;
            // showTimePicker turns these into the wheel limits.
            showTimePicker(1, null, getStartEnd());

        } else if (itemId == ResourceIds.Ids2.startEndButton) { // 实际开工时间-截止
            showTimePicker(2, getStartBegin(), null);

        } else if (itemId == ResourceIds.Ids2.actualFinishBeginButton) { // 实际竣工时间-起始
            showTimePicker(3, null, getActualFinishEnd());

        } else if (itemId == ResourceIds.Ids2.actualFinishEndButton) { // 实际竣工时间-截止
            showTimePicker(4, getActualFinishStart(), null);

        } else if (itemId == ResourceIds.Ids2.statusButton) { // 工程状态
            showConditionPicker("工程状态", 7, projectConditions.get(1));

        } else if (itemId == ResourceIds.Ids2.commonContractButton) { // 合同金额
            setCommonContractMoney(!commonContractMoney);

        } else if (itemId == ResourceIds.Ids2.commonSettlementButton) { // 结算金额
            setCommonConstructionMoney(!commonConstructionMoney);

        } else if (itemId == ResourceIds.Ids2.startTimeBeginButton) { // 开工时间-起始
            showTimePicker(5, null, getStartTimeEnd());

        } else if (itemId == ResourceIds.Ids2.startTimeEndButton) { // 开工时间-截止
            showTimePicker(6, getStartTimeBegin(), null);

        } else if (itemId == ResourceIds.Ids2.completeBeginButton) { // 完工时间-起始
            showTimePicker(7, null, getCompleteEnd());

        } else if (itemId == ResourceIds.Ids2.completeEndButton) { // 完工时间-截止
            showTimePicker(8, getCompleteBegin(), null);

        } else if (itemId == ResourceIds.Ids2.searchButton) { // 清空筛选条件
            // Mode 2 counts keyword and filter parameters; with nothing in commonSearchParams
            // there is nothing to clear, so no dialog opens. The source alone goes only to dataMap
            // and does not count.
            if(!buildSearchParams(2)) return;
            showDialog();

        } else if (itemId == ResourceIds.Ids2.queryButton) { // 进入查询结果
            // History keeps the words joined with "、", which onHistoryItemClick turns back into
            // spaces; e.g. "a b" is stored as "a、b", and no words leaves tag null so nothing is
            // recorded.
            Bundle bundle = Navigator.getInstance().getCleanBundle();

            String tag;
            List<String> splitWords = splitKeywords();
            if(splitWords.size() > 0) {
                tag = TextUtils.join("、", splitWords);
            } else {
                tag = null;
            }

            // 传查询条件选中字段
            bundle.putStringArrayList("selectedConditionsList", hubproduct_list_message);
            // 传查询参数
            buildSearchParams(0);
            // Mode 0 also writes the source and commonSearchParams into dataMap; its boolean
            // result is not checked here, so the results screen opens for an empty form too.
            bundle.putSerializable("waterConservancyData", new SerializableMapList(dataMap));
            Navigator.getInstance().startActivityWithExtra(getContext(), NewCheckWaterConservancyActivity.class, bundle);

            if (!TextUtils.isEmpty(tag)) {
                // The entry is added after navigation starts, then loadHistory rebuilds the rows
                // so it shows on return.
                UserSessionUtil.addToAmpList("select_water_conservancy", tag);
                loadHistory();
            }

        } else if (itemId == ResourceIds.Ids2.clearHistoryButton) { // 清空搜索历史
            // Built lazily once; the button lambdas re-check builder1 because they run later, on
            // click.
            if(builder1 == null) {
                (builder1 = new CustomDialog.CustomDialogBuilder(getContext()))
                        .setLayoutId(ResourceIds.Colors.dialogLayout)
                        .setCancelable(true)
                        .setImageResource(ResourceIds.Ids2.dialogIcon, ResourceIds.StringIds.drawableWarning)
                        .setText(ResourceIds.Ids2.titleText, "清空所有搜索历史")
                        .setText(ResourceIds.Ids2.confirmButton, "确定")
                        .setText(ResourceIds.Ids2.cancelButton, "取消")
                        .setOnClickListener(ResourceIds.Ids2.confirmButton, view -> {
                            if(builder1 != null) {
                                builder1.dismissIfShowing();
                            }
                            // Clears records under the same key that loadHistory reads and
                            // queryButton writes, then hides P directly instead of calling
                            // loadHistory.
                            BrowseHistoryUtil.clearBrowseRecords("select_water_conservancy");
                            mBindView.P.setVisibility(View.GONE);
                        })
                        .setOnClickListener(ResourceIds.Ids2.cancelButton, view -> {
                            if(builder1 != null) {
                                builder1.dismissIfShowing();
                            }
                        })
                        .setPercentSize(0.75f, -1);
            }
            if(builder1 != null) builder1.show();
        }
    }

    /**
     * 切换关键词搜索模式
     */
    private void setContainsKeywordMode(boolean b) {
        containsKeywordMode = b;
        // The include and exclude buttons always get opposite tab icons, so exactly one looks
        // selected.
        TextFormatUtils.setCompoundDrawable(mBindView.V, containsKeywordMode ? ResourceIds.StringIds
                .drawableTabSelected : ResourceIds.StringIds.drawableTabUnselected, 1);
        TextFormatUtils.setCompoundDrawable(mBindView.E0, containsKeywordMode ? ResourceIds
                .StringIds.drawableTabUnselected : ResourceIds.StringIds.drawableTabSelected, 1);
    }

    // 切换项目来源
    private void switchProjectType(int targetType) {
        // The source text is written before resetAllFields, which leaves it untouched, so
        // hasSourceSelected is true by the time setSearchEdabled runs at the end.
        projectTypeSelected = targetType;
        // 更新项目来源显示文本
        mBindView.J0.setText(targetType == 0 ? "全国水利建设市场信用信息平台" : "水利建设市场监管平台");
        // 控制两个平台内容区域的显隐
        mBindView.R.setVisibility(targetType == 0 ? View.VISIBLE : View.GONE);
        mBindView.Q.setVisibility(targetType == 1 ? View.VISIBLE : View.GONE);
        // The callers shown pass only 0 or 1, picker positions in the two-item projectTypeList or
        // a literal 0, so these views are made visible on every switch.
        boolean visible = (targetType == 0 || targetType == 1);

        mBindView.K0.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.L0.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.D0.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.X.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.G.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.H.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.M.setVisibility(visible ? View.VISIBLE : View.GONE);
        // 切换项目来源时清空筛选条件
        resetAllFields();
        // Fills projectConditions from the cache if still empty and, on every path, sets the state
        // view back to NORMAL.
        loadConditionOptions();
        // 更新搜索按钮状态
        setSearchEdabled();
    }

    /**
     * 切换项目来源，已有筛选条件时先弹窗确认
     * @param newProjectTypeIndex 新的项目来源索引
     */
    private void showTypeSelectPicker(int newProjectTypeIndex) {
        // 已选了项目来源
        if (projectTypeSelected != newProjectTypeIndex) {
            // 检查是否已有筛选条件
            if (buildSearchParams(1)) {
                // 保存待切换的项目来源
                pendingProjectTypeIndex = newProjectTypeIndex;
                // 显示确认清空弹窗
                if (customDialogBuilder == null) {
                    (customDialogBuilder = new CustomDialog.CustomDialogBuilder(getContext()))
                            .setLayoutId(ResourceIds.Colors.dialogLayout)
                            .setCancelable(true)
                            .setText(ResourceIds.Ids2.titleText, "切换项目来源，已选条件将会清除")
                            .setText(ResourceIds.Ids2.confirmButton, "切换")
                            .setText(ResourceIds.Ids2.cancelButton, "取消")
                            .setOnClickListener(ResourceIds.Ids2.confirmButton, view -> {
                                // 点击"切换"后清空数据并切换项目来源
                                if (customDialogBuilder != null) customDialogBuilder.dismissIfShowing();
                                // Uses the index stored when the dialog was requested;
                                // switchProjectType then clears every filter and updates the
                                // search button.
                                switchProjectType(pendingProjectTypeIndex);

                            }).setOnClickListener(ResourceIds.Ids2.cancelButton, view -> {
                                // 点击"取消"后关闭弹窗
                                if (customDialogBuilder != null) {
                                    customDialogBuilder.dismissIfShowing();
                                }
                            })
                            .setPercentSize(0.75f, -1);
                }
                // Reached only when the index differs and buildSearchParams(1) found filters; mode
                // 1 skips keywords and the source goes to dataMap, so only other filters trigger
                // the dialog. That check also rebuilds hubproduct_list_message as a side effect.
                if (customDialogBuilder != null) {
                    customDialogBuilder.show();
                }
            } else {
                // 没有已选条件，直接切换
                switchProjectType(newProjectTypeIndex);
            }
        }
    }

    /**
     * 显示条件选择器
     * @param pickerTitle 弹窗标题
     * @param optionType 选项类型，0=项目来源，2=项目类型，3=工程类型，4=工程等别，5=工程级别，6=工程规模，7=工程状态
     * @param conditionList 选项
     */
    private void showConditionPicker(String pickerTitle, final int optionType, List<String> conditionList) {
        // A new picker is built on each call; the select lambda captures this call's conditionList
        // and optionType, so options1 always indexes the list being shown.
        try {
            conditionPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
                // 返回的分别是三个级别的选中位置
                selectCondition(conditionList, optionType, options1, option2, options3, v);

            }).setOptionsSelectChangeListener((options1, option2, options3) -> {
                // 选项滚动变化时不做处理
            }).setLayoutRes(ResourceIds.Colors.conditionPickerLayout, v -> {
                // Guards against a layout callback without a view.
                if (v == null) {
                    return;
                }
                // 标题
                ((TextView) v.findViewById(ResourceIds.Ids2.titleText)).setText(pickerTitle);
                // findViewById with the button's own id returns the button itself, so the listener
                // lands on this button.
                executor = v.findViewById(ResourceIds.Ids2.confirmButton);
                executor.findViewById(ResourceIds.Ids2.confirmButton).setOnClickListener(view -> {
                    if (conditionPicker != null) {

                        // returnData fires the select lambda above with the current wheel
                        // position, which runs selectCondition; the picker closes afterwards.
                        conditionPicker.returnData();
                        conditionPicker.dismiss();
                    }
                });
                v.findViewById(ResourceIds.Ids2.conditionCancelButton).setOnClickListener(view -> {
                    if(conditionPicker != null) {
                        conditionPicker.dismiss();
                    }
                });
            })
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.5f)
            .setBgColor(Color.WHITE)
            .setItemVisibleCount(7)
            .setSelectOptions(0)
            .setTextColorCenter(ResourceUtils.getColor(ResourceIds.Ids.colorGray))
            .setTextColorOut(ResourceUtils.getColor(ResourceIds.Ids.colorBlue))
            .setDividerColor(ResourceUtils.getColor(ResourceIds.Ids.colorWhite))
            .setOutSideColor(ResourceUtils.getColor(ResourceIds.Ids.colorLightGray))
            .build();
            // Single-level picker: only options1 carries meaning in selectCondition, and the wheel
            // starts at the first item on every opening.
            conditionPicker.setPicker(conditionList);
            // 显示
            conditionPicker.show();
        } catch (Exception e) {
            // 捕获异常并上报
            CrashReporter.reportException("=条件筛选=", e);
        }
    }

    /**
     * 选择工程项目条件
     * @param options1 选中项位置
     */
    private void selectCondition(List conditionList, int type, int options1, int option2, int options3, View v) {
        // The cast assumes String items; an out-of-range position or a non-String item throws and
        // is reported by the catch, leaving the views unchanged.
        try {
            // 返回的分别是三个级别的选中位置
            String tx = (String) conditionList.get(options1);
            // Types 2 to 7 only write the chosen label into a view; buildSearchParams later reads
            // those texts back as parameter values, so the label itself is what gets sent.
            switch (type) {
                case 0:
                    // 设置选中值
                    if (TextUtils.isEmpty(tx)) {
                        // An empty label is ignored for the source, so the form is never switched
                        // to a blank source.
                        return;
                    }
                    // 与当前项目来源不一致时切换，已选条件将会清除
                    showTypeSelectPicker(options1);
                    // Runs right after the request; when a confirm dialog is open the switch has
                    // not happened yet, and switchProjectType updates the button itself once
                    // confirmed.
                    setSearchEdabled();
                    break;
                case 2:
                    // 设置选中值
                    mBindView.L0.setText(tx);
                    break;
                case 3:
                    // 设置选中值
                    mBindView.D0.setText(tx);
                    break;
                case 4:
                    // 设置选中值
                    mBindView.X.setText(tx);
                    break;
                case 5:
                    // 设置选中值
                    mBindView.Y.setText(tx);
                    break;
                case 6:
                    // 设置选中值
                    mBindView.Z.setText(tx);
                    break;
                case 7:
                    // 设置选中值
                    mBindView.C0.setText(tx);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // 捕获异常并上报
            CrashReporter.reportException("=获取条件筛选值=", e);
        }
    }

    // 从缓存加载工程项目查询条件数据
    private void loadConditionOptions() {
        try {
            // Only the first call that finds data fills the lists; later calls, including the one
            // after onConditionLoaded writes a newer cache, leave them as they are.
            if (projectConditions.size() <= 0) {
                String cache = SharedPrefs.getInstance().getString("newWaterProjcet");
                // No cache yet: returns, but the finally still sets the state view to NORMAL.
                if (TextUtils.isEmpty(cache)) {
                    return;
                }

                // The parsed object and its data are null-checked before use; parse exceptions end
                // up in the catch.
                WaterConservancyConditionInfo conditionInfo = GsonUtil.fromJson2(cache, WaterConservancyConditionInfo.class);
                if (conditionInfo != null) {
                    WaterConservancyConditionInfo.DataBean conditionData = conditionInfo.getData();
                    if (conditionData != null) {
                        // Null lists become empty ones so all seven positions exist whenever data
                        // is present; this add order defines the positions onClick uses.
                        projectConditions.add(conditionData.getProjectScaleList() == null ? new ArrayList<>() : conditionData.getProjectScaleList());
                        projectConditions.add(conditionData.getProjectStatusList() == null ? new ArrayList<>() : conditionData.getProjectStatusList());
                        projectConditions.add(conditionData.getAchievementTypeList() == null ? new ArrayList<>() : conditionData.getAchievementTypeList());
                        projectConditions.add(conditionData.getEngineeringLevelList() == null ? new ArrayList<>() : conditionData.getEngineeringLevelList());
                        projectConditions.add(conditionData.getProjectTypeList() == null ? new ArrayList<>() : conditionData.getProjectTypeList());
                        projectConditions.add(conditionData.getEngineeringGradeList() == null ? new ArrayList<>() : conditionData.getEngineeringGradeList());
                        projectConditions.add(conditionData.getSourcePlatformList() == null ? new ArrayList<>() : conditionData.getSourcePlatformList());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return and exceptions, so the loading view
            // shown by loadData is always cleared here.
            mBindView.S.setStateType(StateType.NORMAL);
        }
    }

    /**
     * 清除所有选中的条件字段
     */
    private void resetAllFields() {
        // Clears the committed region lists; the dialog's item flags are re-synced from these the
        // next time it opens, so old ticks do not survive a reset.
        selectedProvinces.clear();
        selectedCities.clear();
        
        // 重置平台相关字段
        mBindView.K0.setText(""); // 项目属地
        mBindView.L0.setText(""); // 项目类型
        mBindView.D0.setText(""); // 工程类型
        mBindView.X.setText("");  // 工程等别
        mBindView.L.setText("");  // 起始金额
        mBindView.J.setText("");  // 结束金额
        // Both platforms return to contract-amount only, with settlement unticked.
        setCommonContractMoney(true);
        setCommonConstructionMoney(false);
        mBindView.P0.setText(""); // 起始开工时间
        mBindView.Q0.setText(""); // 截止开工时间
        mBindView.F0.setText(""); // 起始完工时间
        mBindView.G0.setText(""); // 截止完工时间
        // 重置监管平台相关字段
        mBindView.Y.setText("");  // 工程级别
        mBindView.Z.setText("");  // 工程规模
        mBindView.K.setText("");  // 监管起始金额
        mBindView.I.setText("");  // 监管终止金额
        setContractMoneySupervise(true);
        setSupervisionConstructionMoney(false);
        mBindView.R0.setText(""); // 起始实际开工时间
        mBindView.S0.setText(""); // 截止实际开工时间
        mBindView.H0.setText(""); // 起始实际竣工时间
        mBindView.I0.setText(""); // 截止实际竣工时间
        mBindView.C0.setText(""); // 工程状态
        // 重置通用搜索相关字段
        mBindView.G.setText(""); // 建设单位名称
        mBindView.H.setText(""); // 参建单位名称
        mBindView.M.setText(""); // 项目负责人名称
    }

    // 显示省市选择对话框
    @SuppressLint("NotifyDataSetChanged")
    private void showProvinceSelection() {
        // Built once; later openings reuse the same dialog, adapters and item objects.
        if(regionDialog == null) {
            // setupProvinceList and setupCityList bind their adapters to provinceList and
            // currentDisplayedCities themselves, so later changes to those lists show after
            // notifyDataSetChanged.
            View inflate_dialog = View.inflate(mContext, ResourceIds.Colors.provinceSelectLayout, null);
            RecyclerView lvTabs = inflate_dialog.findViewById(ResourceIds.Ids2.provinceRecyclerView);
            RecyclerView lvCity = inflate_dialog.findViewById(ResourceIds.Ids2.cityRecyclerView);
            setupProvinceList(lvTabs);
            setupCityList(lvCity);

            // 底部按钮
            inflate_dialog.findViewById(ResourceIds.Ids2.cancelButton).setOnClickListener(v -> {
                if(regionDialog != null) {
                    regionDialog.dismiss();
                }
            });

            inflate_dialog.findViewById(ResourceIds.Ids2.confirmButton).setOnClickListener(v -> {
                // Confirm copies the ticks into selectedProvinces and selectedCities; cancel
                // leaves those lists alone, and the next opening restores the ticks from them.
                confirmRegionSelection();
            });

            regionDialog = new Dialog(getContext(), ResourceIds.Styles.dialogTheme);
            regionDialog.setContentView(inflate_dialog);
            // 设置是否可以通过物理返回键取消
            regionDialog.setCancelable(false);
            // 点击外面关闭弹窗
            regionDialog.setCanceledOnTouchOutside(true);
            // Bottom-sheet style: full width, wrap height, light dim, no padding; the null check
            // covers a dialog without a window.
            Window dialogWindow = regionDialog.getWindow();
            if (dialogWindow != null) {
                // 弹窗位于底部
                dialogWindow.setGravity(Gravity.BOTTOM);
                // 设置透明度
                dialogWindow.setDimAmount(0.3f);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置背景
                dialogWindow.setBackgroundDrawable(ResourceUtils.getDrawable(ResourceIds.Ids.drawableWhiteBg));
                dialogWindow.getDecorView().setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.drawableWhiteBg));
            }
        }

        // 同步选中状态
        for (WaterRegionDataInfo tab : provinceList) {
            // 先重置所有tab的选中状态为false
            tab.setSelect(false);
            
            // 检查是否在已选择的列表中
            if(!selectedProvinces.isEmpty()) {
                // Matching is by region name, not id, so two provinces with the same name would
                // tick together.
                boolean isSelected = false;
                for (String selectedProvince : selectedProvinces) {
                    if (tab.getRegionName().equals(selectedProvince)) {
                        isSelected = true;
                        break;
                    }
                }
                tab.setSelect(isSelected);
            }
        }
        
        // 先清空城市
        currentDisplayedCities.clear();

        // 恢复选中城市
        if(selectedProvinces.size() == 1) {
            // Cities are shown only when exactly one province was committed, matching what
            // confirmRegionSelection collects.
            String selectedProject = selectedProvinces.get(0);
            if(!TextUtils.isEmpty(selectedProject)) {
                // Null before region parsing has finished or for an unknown name, in which case no
                // cities are shown.
                List<WaterRegionDataInfo> cities = getCitiesOf(selectedProject);
                // 恢复城市选中状态
                if(cities != null && cities.size() > 0) {
                    currentDisplayedCities.addAll(cities);

                    for (WaterRegionDataInfo city : cities) {
                        // 先重置所有城市为未选中状态
                        city.setSelect(false);
                        
                        // 检查是否在已选择的列表中
                        for (String selectedCity : selectedCities) {
                            if (city.getRegionName().equals(selectedCity)) {
                                city.setSelect(true);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Both adapters exist after the first build above, so these refreshes show the flags just
        // synced.
        if(currentLvTabsAdapter != null) {
            currentLvTabsAdapter.notifyDataSetChanged();
        }
        if(currentRecyclerAdapter != null) {
            currentRecyclerAdapter.notifyDataSetChanged();
        }
        if(regionDialog != null) {
            regionDialog.show();
        }
    }

    // 获取指定省份的城市数据
    private List<WaterRegionDataInfo> getCitiesOf(String provinceName) {
        // An empty map means parsing has not published yet, so null comes back; names missing from
        // the map also give null, while provinces without children map to an empty list.
        if(cityMap.size() == 0) {
            return null;
        }
        return cityMap.get(provinceName);
    }

    // 更新城市数据
    @SuppressLint("NotifyDataSetChanged")
    private void updateCities(boolean isOnlyProvinceChecked, String provinceName) {
        // 先清空城市
        currentDisplayedCities.clear();
        // 仅勾选一个省份时，更新右侧城市列表
        if (isOnlyProvinceChecked) {
            // Cities of a newly chosen single province start unticked, discarding earlier ticks on
            // those same objects.
            if (!TextUtils.isEmpty(provinceName)) {
                List<WaterRegionDataInfo> cities = getCitiesOf(provinceName);
                if(cities != null) {
                    int size = cities.size();
                    for (int i = 0; i < size; i++) {
                        WaterRegionDataInfo city = cities.get(i);
                        city.setSelect(false);
                        currentDisplayedCities.add(city);
                    }
                }
            }
        }
        // Runs even when the list was only cleared, so the right column empties when zero or
        // several provinces are ticked.
        if (currentRecyclerAdapter != null) {
            currentRecyclerAdapter.notifyDataSetChanged();
        }
    }

    // 初始化省份列表
    private void setupProvinceList(RecyclerView lvTabs) {
        if(lvTabs != null) {
            // 创建适配器
            lvTabs.setLayoutManager(new LinearLayoutManager(getContext()));
            currentLvTabsAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), provinceList) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader, WaterRegionDataInfo item, int position) {
                    holder.setTextOrDash(ResourceIds.Ids2.itemName, item.getRegionName());
                    holder.setTextColor2(ResourceIds.Ids2.itemName, item.isSelect() ? ResourceIds.Ids.colorSelected : ResourceIds.Ids.colorGray);
                    holder.setViewVisibility(ResourceIds.Ids2.checkIcon, item.isSelect() ? View.VISIBLE : View.INVISIBLE);
                    // 点击切换选中状态
                    holder.setOnClick(ResourceIds.Ids2.itemContainer, v ->  {
                        // Toggles the row, redraws, then recounts; the loop stops after seeing two
                        // ticked provinces because only "exactly one" matters. E.g. ticks on A and
                        // C give count 2 and an empty city list, a single tick on B gives count 1
                        // and B's cities.
                        toggleProvinceSelection(item, v);

                        notifyDataSetChanged();

                        int selectedCount = 0;
                        String selectedProvince = "";
                        for (WaterRegionDataInfo tab : provinceList) {
                            if(selectedCount <= 1) {
                                if(tab.isSelect()) {
                                    selectedCount++;
                                    selectedProvince = tab.getRegionName();
                                }
                            } else {
                                break;
                            }
                        }
                        // 仅勾选一个省份时刷新右侧城市列表
                        boolean isOnlyProvinceChecked = selectedCount == 1;
                        // Passes null once more than one province is ticked; with zero ticks
                        // selectedProvince stays empty and updateCities only clears the list.
                        updateCities(isOnlyProvinceChecked, selectedCount > 1 ? null : selectedProvince);
                    });
                }

                @Override
                public int getLayoutType(WaterRegionDataInfo item, int position) {
                    return ResourceIds.Colors.regionItemLayout;
                }
            };
            lvTabs.setAdapter(currentLvTabsAdapter);
        }
    }

    // 切换省份选择状态
    private void toggleProvinceSelection(WaterRegionDataInfo province, View view) {
        // 切换选中状态
        province.setSelect(!province.isSelect());
    }

    /**
     * Only touches the button when the enabled state changes; searchEnabled starts false, so while
     * no source is set the button keeps its layout state.
     */
    private void setSearchEdabled() {
        // 根据是否选择项目来源刷新搜索按钮状态
        if(searchEnabled == hasSourceSelected()) {
            return;
        }
        searchEnabled = hasSourceSelected();

        mBindView.M0.setBackground(ResourceUtils.getDrawable(searchEnabled ? ResourceIds.DrawableIds2.drawableSearchEnabled : ResourceIds.DrawableIds2.drawableSearchDisabled));
        // Disabling also blocks clicks, not only the background.
        mBindView.M0.setClickable(searchEnabled);
    }

    // 初始化市区列表
    private void setupCityList(RecyclerView lvCity) {
        if(lvCity != null) {
            // 创建适配器
            lvCity.setLayoutManager(new LinearLayoutManager(getContext()));
            currentRecyclerAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), currentDisplayedCities) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder holder, boolean isHeader, WaterRegionDataInfo item, int position) {
                    holder.setTextOrDash(ResourceIds.Ids2.itemName, item.getRegionName());
                    holder.setTextColor2(ResourceIds.Ids2.itemName, item.isSelect() ? ResourceIds.Ids.colorSelected : ResourceIds.Ids.colorGray);
                    holder.setViewVisibility(ResourceIds.Ids2.checkIcon, item.isSelect() ? View.VISIBLE : View.INVISIBLE);
                    // 点击切换选中状态
                    holder.setOnClick(ResourceIds.Ids2.itemContainer, v -> {
                        // City ticks change only the item flags; they reach selectedCities when
                        // confirmRegionSelection runs.
                        toggleCitySelection(item, v);

                        notifyDataSetChanged();
                    });
                }

                @Override
                public int getLayoutType(WaterRegionDataInfo item, int position) {
                    return ResourceIds.Colors.regionItemLayout;
                }
            };
            lvCity.setAdapter(currentRecyclerAdapter);
        }
    }

    // 切换城市选择状态
    private void toggleCitySelection(WaterRegionDataInfo city, View view) {
        // 切换选中状态
        city.setSelect(!city.isSelect());
    }

    // 确认区域选择
    private void confirmRegionSelection() {
        // 收集选中的省份和城市
        selectedProvinces.clear();
        // Reads the dialog's province ticks into the committed list in provinceList order.
        int selectedCount = 0;
        for (WaterRegionDataInfo province : provinceList) {
            if(province.isSelect()) {
                selectedCount++;
                selectedProvinces.add(province.getRegionName());
            }
        }
        
        // 只勾选一个省时，收集该省下选中的城市
        selectedCities.clear();
        // Cities are kept only for a single province; ticks left under other provinces are
        // ignored.
        if(selectedCount == 1 && selectedProvinces.size() > 0) {
            List<WaterRegionDataInfo> tabs = getCitiesOf(selectedProvinces.get(0));
            if(tabs != null) {
                for (WaterRegionDataInfo tab : tabs) {
                    if(tab.isSelect()) {
                        selectedCities.add(tab.getRegionName());
                    }
                }
            }
        }

        // Label examples: provinces A and B give "A、B"; one province with no city gives "A"; city
        // x gives "A - x"; cities x and y give "A - x、y"; nothing ticked gives an empty label,
        // which buildSearchParams treats as no location.
        int projectLocationCount = selectedProvinces.size();
        String selectedAddress = projectLocationCount > 1 ? TextFormatUtils.joinList("、", selectedProvinces) : "";
        if(projectLocationCount == 1) {
            selectedAddress = selectedCities.size() == 0 ? selectedProvinces.get(0) : "";
            if(selectedCities.size() == 1) {
                selectedAddress = selectedProvinces.get(0) + " - " + selectedCities.get(0);
            }
            if(selectedCities.size() >= 2) {
                selectedAddress = selectedProvinces.get(0) + " - " + TextFormatUtils.joinList("、", selectedCities);
            }
        }
        // Written before the dialog closes; buildSearchParams uses this label as the gate for
        // sending divisionStr and cityStr.
        mBindView.K0.setText(selectedAddress);

        // 关闭弹窗
        if(regionDialog != null) {
            regionDialog.dismiss();
        }
    }

    /**
     * 显示搜索弹窗
     * @param anchorView 弹窗显示在下面
     */
    private void showSearchPopup(View anchorView) {
        try {
            // The first click builds the popup through PopupHelper; later clicks show the same
            // popup under the anchor, so the list and its ticks persist between openings.
            if(searchPopup == null) {
                // 创建弹窗内容视图
                View popupContentView = View.inflate(mContext, ResourceIds.Colors.searchPopupLayout, null);
                // 绑定搜索范围列表
                RecyclerView lvDropDownBox = popupContentView.findViewById(ResourceIds.Ids2.keywordRecyclerView);
                setupKeywordList(lvDropDownBox);
                // 创建PopupWindow
                searchPopup = PopupHelper.createPopupWindow(anchorView, popupContentView, true, ResourceIds.Ids.drawableWhiteBg);
            } else {
                searchPopup.showAsDropDown(anchorView);
            }
        } catch (Exception e) {
            // Failures while building or showing the popup are reported and the click does nothing
            // further.
            CrashReporter.reportException("搜索框", e);
        }
    }

    // 初始化下拉框项目列表
    private void setupKeywordList(RecyclerView lvDropDownBox) {
        // Rebuilt items start unticked; ids are -1 for the first item and the array index for the
        // rest, which the click logic below uses to find the "不限" item.
        hubproduct_list.clear();
        for(int index = 0; index < hubproductItems.length; index++) {
            hubproduct_list.add(new WaterSearchDropDownBoxItemInfo(index == 0 ? -1 : index, hubproductItems[index], false, hubproductKeywords[index]));
        }

        // 创建适配器
        lvDropDownBox.setLayoutManager(new LinearLayoutManager(getContext()));
        currentLvDropDownBoxAdapter = new HeaderRecyclerAdapter<WaterSearchDropDownBoxItemInfo>(getContext(), hubproduct_list) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, WaterSearchDropDownBoxItemInfo item, int position) {
                holder.setText3(ResourceIds.Ids2.itemName, item.getName());
                holder.setTextColor2(ResourceIds.Ids2.itemName, item.isSelect() ? ResourceIds.Ids.colorSelected : ResourceIds.Ids.colorGray);
                holder.setImageRes(ResourceIds.Ids2.checkIcon, item.isSelect() ? ResourceIds.StringIds.drawableCheckboxChecked : ResourceIds.StringIds.drawableCheckboxUnchecked);
                // 点击切换选中状态
                holder.setOnClick(ResourceIds.Ids2.itemContainer, v ->  {
                    // After the toggle, ticking the first item unticks all others, and toggling
                    // any other item unticks the first; e.g. ticking 项目名称 and 关键指标 shows
                    // "项目名称/关键指标", then ticking 不限 leaves only "不限".
                    toggleKeyword(item, v);
                    // 同时处理子项目切换操作和输入框内容联动操作
                    int dataCount = hubproduct_list.size();
                    if(item.getId() == -1) {
                        if(item.isSelect()) {
                            // 重置其他选项为未选中，保留第一项为选中
                            for (int index = 0; index < dataCount; index++) {
                                hubproduct_list.get(index).setSelect(index == 0);
                            }
                        }
                    } else {
                        hubproduct_list.get(0).setSelect(false);
                    }
                    // 重新收集选中项的名称
                    dropDownBoxList.clear();
                    for (int index = 0; index < dataCount; index++) {
                        WaterSearchDropDownBoxItemInfo msf = hubproduct_list.get(index);
                        // 收集选中的项
                        if(msf.isSelect()) {
                            // Names are collected in list order, so the label order does not
                            // depend on click order.
                            dropDownBoxList.add(msf.getName());
                        }
                    }
                    // 没有选项清空
                    mBindView.N0.setText(dropDownBoxList.size() == 0 ? "" : TextFormatUtils.joinList("/", dropDownBoxList));
                    // Redraws every row because one click can change several items.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getLayoutType(WaterSearchDropDownBoxItemInfo item, int position) {
                return ResourceIds.Colors.keywordItemLayout;
            }
        };
        lvDropDownBox.setAdapter(currentLvDropDownBoxAdapter);
    }

    // 切换下拉框单元项目选择状态
    private void toggleKeyword(WaterSearchDropDownBoxItemInfo keyword, View v) {
        // 切换选中状态
        keyword.setSelect(!keyword.isSelect());
    }

    // 显示时间选择对话框
    private void showTimePicker(int timeType, String startTime, String endTime) {
        try {
            // 保存时间类型
            selectedTimeType = timeType;

            // currentDate is the default upper bound; if it cannot be obtained the picker is not
            // shown at all.
            if (TextUtils.isEmpty(currentDate)) {
                currentDate = DateUtil.getCurrentDate();
                if (TextUtils.isEmpty(currentDate)) {
                    showToast("获取当前系统日期失败");
                    return;
                }
            }
            // 起始时间
            Calendar startCalendar = Calendar.getInstance();
            // The lower bound is the begin date passed by an end picker, otherwise a fixed early
            // default.
            if (!TextUtils.isEmpty(startTime)) {
                setCalendarDate(startCalendar, startTime);
            } else {
                startCalendar.set(1990, 0, 1);
            }

            // 终止时间
            Calendar endCalendar = Calendar.getInstance();
            // The upper bound is the end date passed by a begin picker, otherwise today.
            if (TextUtils.isEmpty(endTime)) {
                endTime = currentDate;
            }
            if (!TextUtils.isEmpty(endTime)) {
                setCalendarDate(endCalendar, endTime);
            }

            // 默认选中时间
            Calendar selectedCalendar = getDefaultDate(timeType);
            // With the field empty the wheels start at the upper bound.
            if (selectedCalendar == null) {
                selectedCalendar = endCalendar;
            }

            // 创建时间选择器
            timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), this).setDate(selectedCalendar).setRangDate(startCalendar, endCalendar)
            .setLayoutRes(ResourceIds.Colors.timePickerLayout, v -> {
                // 对应customLayout布局
                bindTimePickerLayout(v);
            })
            .setContentTextSize(17)
            .setType(new boolean[]{true, true, true, false, false, false})
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.2f)
            .isCenterLabel(false)
            .setOutSideColor(-2039584)
            .setBgColor(Color.WHITE)
            .setTextColorCenter(ResourceUtils.getColor(ResourceIds.Ids.colorGray))
            .setTextColorOut(ResourceUtils.getColor(ResourceIds.Ids.colorBlue))
            .setOutSideColor(ResourceUtils.getColor(ResourceIds.Ids.colorWhite))
            .setDividerColor(ResourceUtils.getColor(ResourceIds.Ids.colorLightGray))
            .build();
            // The builder's listener is this fragment, so the chosen date arrives in onTimeSelect,
            // which uses selectedTimeType set above to pick the field.
            timePicker.show();
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "时间选择", e);
        }
    }

    // 获取默认选中的日历
    private Calendar getDefaultDate(int timeType) {
        try {
            // Maps the same 1 to 8 codes as onTimeSelect to the field's current text; returns null
            // when that field is empty, and showTimePicker then falls back to the upper bound.
            Calendar selectedDate = null;
            String time = null;
            if(timeType == 1) {
                time = getStartBegin();
            } else if(timeType == 2) {
                time = getStartEnd();
            } else if(timeType == 3) {
                time = getActualFinishStart();
            } else if(timeType == 4) {
                time = getActualFinishEnd();
            } else if(timeType == 5) {
                time = getStartTimeBegin();
            } else if(timeType == 6) {
                time = getStartTimeEnd();
            } else if(timeType == 7) {
                time = getCompleteBegin();
            } else if(timeType == 8) {
                time = getCompleteEnd();
            }
            if(!TextUtils.isEmpty(time)) {
                // 已有时间则作为默认选中时间
                selectedDate = Calendar.getInstance();
                setCalendarDate(selectedDate, time);
            }
            return selectedDate;
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "获取默认选中日历", e);
            return null;
        }
    }

    // 实际开工时间-起始
    private String getStartBegin() {
        // Date getters trim the view text; an empty result means no bound for that side.
        return mBindView.R0.getText().toString().trim();
    }

    // 实际开工时间-截止
    private String getStartEnd() {
        return mBindView.S0.getText().toString().trim();
    }

    // 实际竣工时间-起始
    private String getActualFinishStart() {
        return mBindView.H0.getText().toString().trim();
    }

    // 实际竣工时间-截止
    private String getActualFinishEnd() {
        return mBindView.I0.getText().toString().trim();
    }

    // 设置年月日
    private void setCalendarDate(Calendar calendar, String date) {
        try {
            if(TextUtils.isEmpty(date) || calendar == null) {
                return;
            }
            // Expects year, month and day joined by "-" with at least three parts; a zero-padded
            // part such as "07" parses to 7 and the substring branch also yields 7. A
            // one-character part below ten makes substring throw, and the catch reports it with
            // the calendar unchanged, because set runs last.
            String[] dateTime = date.split("-");
            int month = Integer.parseInt(dateTime[1]);
            if(month < 10) {
                month = Integer.parseInt(dateTime[1].substring(1, 2));
            }
            int day = Integer.parseInt(dateTime[2]);
            if(day < 10) {
                day = Integer.parseInt(dateTime[2].substring(1, 2));
            }
            // Calendar months count from zero, so month 7 is stored as 6.
            calendar.set(Integer.parseInt(dateTime[0]), month - 1, day);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "==设置年月日==", e);
        }
    }

    private void bindTimePickerLayout(View view) {
        try {
            // 绑定customLayout布局
            TextView titleTime = view.findViewById(ResourceIds.Ids2.timePickerTitle);
            titleTime.setText("日期选择");
            TextView confirmButton = view.findViewById(ResourceIds.Ids2.confirmButton);
            confirmButton.setText("完成");
            confirmButton.setOnClickListener(v -> {
                if (timePicker != null) {
                    // returnData delivers the wheel date to onTimeSelect before the picker closes.
                    timePicker.returnData();
                    timePicker.dismiss();
                }
            });
            view.findViewById(ResourceIds.Ids2.cancelButton).setOnClickListener(v -> {
                if(timePicker != null) {
                    timePicker.dismiss();
                }
            });
        } catch (Exception e) {
            CrashReporter.reportException("时间选择", e);
        }
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        if (date == null) {
            return;
        }
        // Stored as text in DateUtil.DATE_PATTERN; setCalendarDate and buildSearchParams read it
        // back from the field, so both depend on that pattern.
        String time = DateUtil.formatDate(date, DateUtil.DATE_PATTERN);
        if(TextUtils.isEmpty(time)) {
            return;
        }
        switch (selectedTimeType) {
            case 1:
                // 实际开工时间-起始
                mBindView.R0.setText(time);
                break;
            case 2:
                // 实际开工时间-截止
                mBindView.S0.setText(time);
                break;
            case 3:
                // 实际竣工时间-起始
                mBindView.H0.setText(time);
                break;
            case 4:
                // 实际竣工时间-截止
                mBindView.I0.setText(time);
                break;
            case 5:
                // 开工时间-起始
                mBindView.P0.setText(time);
                break;
            case 6:
                // 开工时间-截止
                mBindView.Q0.setText(time);
                break;
            case 7:
                // 完工时间-起始
                mBindView.F0.setText(time);
                break;
            case 8:
                // 完工时间-截止
                mBindView.G0.setText(time);
                break;
            default:
                break;
        }
    }

    // 加载历史记录
    private void loadHistory() {
        try {
            // Reads the same key that queryButton writes and the clear button clears.
            List<String> amps = UserSessionUtil.getAmpList("select_water_conservancy", true);
            if(amps.size() == 0) {
                mBindView.P.setVisibility(View.GONE);
                return;
            }
            mBindView.P.setVisibility(View.VISIBLE);

            // Rows are rebuilt from scratch on every call, so repeated calls never duplicate
            // entries.
            mBindView.N.removeAllViews();
            for(String amp : amps) {
                View inflate = View.inflate(mContext, ResourceIds.Colors.historyItemLayout, null);
                TextView historyItem = inflate.findViewById(ResourceIds.Ids2.historyItemText);
                historyItem.setText(amp);
                historyItem.setOnClickListener(v -> {
                    // Each row's lambda captures its own entry text.
                    onHistoryItemClick(amp, v);
                });
                mBindView.N.addView(inflate);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("历史记录数据", e);
        }
    }

    private void onHistoryItemClick(String amp, View v) {
        try {
            if (TextUtils.isEmpty(amp)) {
                return;
            }
            mBindView.F.setText("");
            // Stored entries use "、" between words; turning them into spaces lets getKeyword and
            // handleTagSearchInput split them again, e.g. "a、b" becomes "a b".
            amp = amp.replace("、", " ");

            // 设置选中内容
            mBindView.F.setText(amp);
            // 同时设置光标为内容末尾
            try {
                // The cursor goes to the end; a failure here is caught so the text stays set.
                mBindView.F.setSelection(amp.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasSourceSelected() {
        // The source counts as selected whenever its text is non-empty; switchProjectType is what
        // fills it.
        return !TextUtils.isEmpty(getSourceText());
    }

    // 项目来源
    private String getSourceText() {
        return mBindView.J0.getText().toString();
    }

    // 构建查询参数
    private boolean buildSearchParams(int projectTypeSelected) {
        // The parameter shadows the projectTypeSelected field and acts as a mode: 0 builds
        // everything into dataMap for the results screen, 1 checks non-keyword filters, 2 checks
        // all filters. Both per-call collections are cleared first, so each call reflects the
        // current form only.
        commonSearchParams.clear();
        hubproduct_list_message.clear();
        // 关键词搜索条件
        if(projectTypeSelected == 0 || projectTypeSelected == 2) {
            // Keywords count in modes 0 and 2 only.
            if (!TextUtils.isEmpty(getKeyword())) {
                List<String> tagHistory = splitKeywords();
                if(tagHistory.size() > 0) {
                    String tagJoined = TextUtils.join(" ", tagHistory);
                    // Include example: words "a b" with 项目名称 and 关键指标 ticked give keywords =
                    // [{keyword: "a b", keywordStr: "projectName,keyIndex"}]; with only 不限 ticked,
                    // keywordStr is left out because its type is empty.
                    if (containsKeywordMode) {
                        List<Map<String, Object>> listMap = new ArrayList<>();
                        Map<String, Object> keywordMap = new HashMap<>();
                        keywordMap.put("keyword", tagJoined);
                        List<String> hubproductList = new ArrayList<>();
                        for(WaterSearchDropDownBoxItemInfo info : hubproduct_list) {
                            if(info.isSelect() && !TextUtils.isEmpty(info.getKeywordStr())) {
                                hubproductList.add(info.getKeywordStr());
                            }
                        }
                        if(hubproductList.size() > 0) {
                            keywordMap.put("keywordStr", TextFormatUtils.joinList(",", hubproductList));
                        }
                        listMap.add(keywordMap);
                        commonSearchParams.put("keywords", listMap);
                    } else {
                        // Exclude mode puts the words and their types at the top level of
                        // commonSearchParams instead of inside a list.
                        commonSearchParams.put("keywordNot", tagJoined);

                        List<String> keywordTypes = new ArrayList<>();
                        for(WaterSearchDropDownBoxItemInfo info : hubproduct_list) {
                            if(info.isSelect() && !TextUtils.isEmpty(info.getKeywordStr())) {
                                keywordTypes.add(info.getKeywordStr());
                            }
                        }
                        if(keywordTypes.size() > 0) {
                            // 多个项目用逗号
                            commonSearchParams.put("keywordNotType", TextFormatUtils.joinList(",", keywordTypes));
                        }
                    }
                    // Summary entries put "&!&" between label and value; the range entry is added
                    // only when its label is non-empty.
                    addSelectedCondition("关键词（" + (containsKeywordMode ? "包含关键词" : "不包含关键词") + "）&!&" + tagJoined);
                    // 同时添加搜索范围选中条件
                    if(!TextUtils.isEmpty(getSearchRange())) {
                        addSelectedCondition("搜索范围(多选)&!&" + getSearchRange());
                    }
                }
            }
        }
        // 项目来源
        if(!TextUtils.isEmpty(getSourceText())) {
            // The source goes only into dataMap, so on its own it never makes modes 1 and 2 report
            // filters.
            dataMap.put("yitihuaSource", getSourceText());
            addSelectedCondition("项目来源&!&" + getSourceText());
        }
        // 项目属地
        if(!TextUtils.isEmpty(getProjectLocation())) {
            // The location label gates both lists; committed provinces and cities are sent
            // comma-joined.
            if(selectedProvinces.size() > 0) {
                commonSearchParams.put("divisionStr", TextFormatUtils.joinList(",", selectedProvinces));
            }
            if(selectedCities.size() > 0) {
                commonSearchParams.put("cityStr", TextFormatUtils.joinList(",", selectedCities));
            }
            addSelectedCondition("项目属地&!&" + getProjectLocation());
        }
        // 已选择项目来源
        if(!TextUtils.isEmpty(getSourceText())) {
            // Fields shared by both platforms come first; the source text then decides which
            // platform's money and date fields are read.
            if(!TextUtils.isEmpty(getAchievementType())) {
                commonSearchParams.put("achievementType", getAchievementType());
                addSelectedCondition("项目类型&!&" + getAchievementType());
            }
            if(!TextUtils.isEmpty(getProjectType())) {
                commonSearchParams.put("projectType", getProjectType());
                addSelectedCondition("工程类型&!&" + getProjectType());
            }
            if(!TextUtils.isEmpty(getProjectGrade())) {
                commonSearchParams.put("grade", getProjectGrade());
                addSelectedCondition("工程等别&!&" + getProjectGrade());
            }
            // Exact text compare with the second projectTypeList label; any other source text,
            // including the first label, takes the else branch.
            if(getSourceText().equals("水利建设市场监管平台")) {
                // 工程级别
                if(!TextUtils.isEmpty(getProjectLevel())) {
                    commonSearchParams.put("level", getProjectLevel());
                    addSelectedCondition("工程级别&!&" + getProjectLevel());
                }
                // 工程规模
                if(!TextUtils.isEmpty(getProjectScale())) {
                    commonSearchParams.put("projectScale", getProjectScale());
                    addSelectedCondition("工程规模&!&" + getProjectScale());
                }

                // With both bounds set, they are parsed, ordered and written back before being
                // read again, so startMoney is never above endMoney in the map; e.g. 500 and 100
                // become 100 and 500. A non-numeric bound skips the reorder and the raw texts are
                // sent.
                if (!TextUtils.isEmpty(getMinMoney()) && !TextUtils.isEmpty(getMaxMoney())) {
                    // 起止金额按大小排序后回填
                    double s, e;
                    try {
                        s = Double.parseDouble(getMinMoney());
                        e = Double.parseDouble(getMaxMoney());
                        double m = Math.max(s, e);
                        double min = Math.min(e, s);
                        String newStartStr = NumberFormatUtil.format(min, "0");
                        String newEndStr = NumberFormatUtil.format(m, "0");

                        mBindView.K.setText(newStartStr);
                        mBindView.I.setText(newEndStr);
                        mBindView.K.setSelection(newStartStr.length());
                        mBindView.I.setSelection(newEndStr.length());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    commonSearchParams.put("startMoney", getMinMoney());
                    commonSearchParams.put("endMoney", getMaxMoney());
                    addSelectedCondition("项目金额&!&" + getMinMoney() + " ~ " + getMaxMoney() + "万元");

                } else {
                    // 起始金额
                    if (!TextUtils.isEmpty(getMinMoney())) {
                        commonSearchParams.put("startMoney", getMinMoney());
                        addSelectedCondition("项目金额&!&大于等于" + getMinMoney() + "万元");
                    }
                    // 终止金额
                    if (!TextUtils.isEmpty(getMaxMoney())) {
                        commonSearchParams.put("endMoney", getMaxMoney());
                        addSelectedCondition("项目金额&!&小于等于" + getMaxMoney() + "万元");
                    }

                }

                // The money basis is sent only when at least one bound exists; both ticks give
                // "and", one or none give "or", and moneyStr is left out when nothing is ticked.
                if(!TextUtils.isEmpty(getMinMoney()) || !TextUtils.isEmpty(getMaxMoney())) {
                    List<String> contractArrayList = new ArrayList<>();
                    List<String> collect = new ArrayList<>();

                    // 关系选一个传or，都选传and
                    String moneyQueryType = contractMoneySupervise && supervisionConstructionMoney ? "and" : "or";
                    commonSearchParams.put("moneyQueryType", moneyQueryType);

                    if (contractMoneySupervise) {
                        contractArrayList.add("contract");
                        collect.add("合同金额");
                    }
                    if(supervisionConstructionMoney) {
                        contractArrayList.add("settlement");
                        collect.add("结算金额");
                    }

                    // 项目金额体现[多选之间用逗号分隔]
                    if(contractArrayList.size() > 0) {
                        commonSearchParams.put("moneyStr", TextFormatUtils.joinList(",", contractArrayList));
                    }
                    if(collect.size() > 0) {
                        addSelectedCondition("项目金额体现&!&" + TextFormatUtils.joinList("、", collect));
                    }
                }

                // 实际开工时间-起始
                if(!TextUtils.isEmpty(getStartBegin())) {
                    // Each date bound is sent on its own; the summary uses one range entry when
                    // both exist, otherwise a "开始" or "截止" entry for the side that is set.
                    commonSearchParams.put("startTimeFactBegin", getStartBegin());
                }
                // 实际开工时间-终止
                if(!TextUtils.isEmpty(getStartEnd())) {
                    commonSearchParams.put("startTimeFactEnd", getStartEnd());
                }
                // 实际开工时间-起始，终止都有值
                if(!TextUtils.isEmpty(getStartBegin()) && !TextUtils.isEmpty(getStartEnd())) {
                    addSelectedCondition("实际开工时间&!&" + getStartBegin() + " ~ " + getStartEnd());
                    
                } else {
                    if(!TextUtils.isEmpty(getStartBegin())) {
                        addSelectedCondition("实际开工时间&!&" + getStartBegin() + "开始");
                    }
                    if(!TextUtils.isEmpty(getStartEnd())) {
                        addSelectedCondition("实际开工时间&!&" + getStartEnd() + "截止");
                    }
                }

                // 实际竣工时间-起始
                if(!TextUtils.isEmpty(getActualFinishStart())) {
                    commonSearchParams.put("overTimeFactBegin", getActualFinishStart());
                }
                // 实际竣工时间-终止
                if(!TextUtils.isEmpty(getActualFinishEnd())) {
                    commonSearchParams.put("overTimeFactEnd", getActualFinishEnd());
                }
                // 实际竣工时间-起始，终止都有值
                if(!TextUtils.isEmpty(getActualFinishStart()) && !TextUtils.isEmpty(getActualFinishEnd())) {
                    addSelectedCondition("实际竣工时间&!&" + getActualFinishStart() + " ~ " + getActualFinishEnd());

                } else {
                    if(!TextUtils.isEmpty(getActualFinishStart())) {
                        addSelectedCondition("实际竣工时间&!&" + getActualFinishStart() + "开始");
                    }
                    if(!TextUtils.isEmpty(getActualFinishEnd())) {
                        addSelectedCondition("实际竣工时间&!&" + getActualFinishEnd() + "截止");
                    }
                }


                if(!TextUtils.isEmpty(getProjectStatus())) {
                    commonSearchParams.put("projectStatus", getProjectStatus());
                    addSelectedCondition("工程状态&!&" + getProjectStatus());
                }
            } else {
                // Same ordering and basis rules as the supervision branch, reading the
                // credit-platform money fields and the commonContractMoney and
                // commonConstructionMoney flags.
                if (!TextUtils.isEmpty(getStartMoney()) && !TextUtils.isEmpty(getEndMoney())) {
                    // 起止金额按大小排序后回填
                    double s, e;
                    try {
                        s = Double.parseDouble(getStartMoney());
                        e = Double.parseDouble(getEndMoney());
                        double m = Math.max(s, e);
                        double min = Math.min(e, s);
                        String newStartStr = NumberFormatUtil.format(min, "0");
                        String newEndStr = NumberFormatUtil.format(m, "0");

                        mBindView.L.setText(newStartStr);
                        mBindView.J.setText(newEndStr);
                        mBindView.L.setSelection(newStartStr.length());
                        mBindView.J.setSelection(newEndStr.length());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    commonSearchParams.put("startMoney", getStartMoney());
                    commonSearchParams.put("endMoney", getEndMoney());
                    addSelectedCondition("项目金额&!&" + getStartMoney() + " ~ " + getEndMoney() + "万元");

                } else {
                    // 起始金额
                    if (!TextUtils.isEmpty(getStartMoney())) {
                        commonSearchParams.put("startMoney", getStartMoney());
                        addSelectedCondition("项目金额&!&大于等于" + getStartMoney() + "万元");
                    }
                    // 终止金额
                    if (!TextUtils.isEmpty(getEndMoney())) {
                        commonSearchParams.put("endMoney", getEndMoney());
                        addSelectedCondition("项目金额&!&小于等于" + getEndMoney() + "万元");
                    }

                }

                if(!TextUtils.isEmpty(getStartMoney()) || !TextUtils.isEmpty(getEndMoney())) {
                    List<String> contractArrayList = new ArrayList<>();
                    List<String> collect = new ArrayList<>();

                    // 关系选一个传or，都选传and
                    String moneyQueryType = commonContractMoney && commonConstructionMoney ? "and" : "or";
                    commonSearchParams.put("moneyQueryType", moneyQueryType);

                    if (commonContractMoney) {
                        contractArrayList.add("contract");
                        collect.add("合同金额");
                    }
                    if(commonConstructionMoney) {
                        contractArrayList.add("settlement");
                        collect.add("结算金额");
                    }

                    // 项目金额体现[多选之间用逗号分隔]
                    if(contractArrayList.size() > 0) {
                        commonSearchParams.put("moneyStr", TextFormatUtils.joinList(",", contractArrayList));
                    }
                    if(collect.size() > 0) {
                        addSelectedCondition("项目金额体现&!&" + TextFormatUtils.joinList("、", collect));
                    }
                }

                // 开工时间-起始
                if(!TextUtils.isEmpty(getStartTimeBegin())) {
                    // Start and completion bounds use keys without "Fact", unlike the supervision
                    // branch.
                    commonSearchParams.put("startTimeBegin", getStartTimeBegin());
                }
                // 开工时间-终止
                if(!TextUtils.isEmpty(getStartTimeEnd())) {
                    commonSearchParams.put("startTimeEnd", getStartTimeEnd());
                }
                // 开工时间-起始，终止都有值
                if(!TextUtils.isEmpty(getStartTimeBegin()) && !TextUtils.isEmpty(getStartTimeEnd())) {
                    addSelectedCondition("开工时间&!&" + getStartTimeBegin() + " ~ " + getStartTimeEnd());

                } else {
                    if(!TextUtils.isEmpty(getStartTimeBegin())) {
                        addSelectedCondition("开工时间&!&" + getStartTimeBegin() + "开始");
                    }
                    if(!TextUtils.isEmpty(getStartTimeEnd())) {
                        addSelectedCondition("开工时间&!&" + getStartTimeEnd() + "截止");
                    }
                }

                // 完工时间-起始
                if(!TextUtils.isEmpty(getCompleteBegin())) {
                    commonSearchParams.put("overTimeBegin", getCompleteBegin());
                }

                // 完工时间-终止
                if(!TextUtils.isEmpty(getCompleteEnd())) {
                    commonSearchParams.put("overTimeEnd", getCompleteEnd());
                }

                // 完工时间-起始，终止都有值
                if(!TextUtils.isEmpty(getCompleteBegin()) && !TextUtils.isEmpty(getCompleteEnd())) {
                    addSelectedCondition("完工时间&!&" + getCompleteBegin() + " ~ " + getCompleteEnd());

                } else {
                    if(!TextUtils.isEmpty(getCompleteBegin())) {
                        addSelectedCondition("完工时间&!&" + getCompleteBegin() + "开始");
                    }
                    if(!TextUtils.isEmpty(getCompleteEnd())) {
                        addSelectedCondition("完工时间&!&" + getCompleteEnd() + "截止");
                    }
                }
            }

            // 建设单位名称
            if(!TextUtils.isEmpty(getBuildCorpName())) {
                // Unit and principal names apply to both platforms and are sent trimmed.
                commonSearchParams.put("buildCorpName", getBuildCorpName());
                addSelectedCondition("建设单位名称&!&" + getBuildCorpName());
            }

            // 参建单位名称
            if(!TextUtils.isEmpty(getParticipantUnit())) {
                // The participant unit is sent under the key "ename".
                commonSearchParams.put("ename", getParticipantUnit());
                addSelectedCondition("参建单位名称&!&" + getParticipantUnit());
            }

            // 项目负责人名称
            if(!TextUtils.isEmpty(getProjectPrincipal())) {
                commonSearchParams.put("projectPrincipal", getProjectPrincipal());
                addSelectedCondition("项目负责人名称&!&" + getProjectPrincipal());
            }
        }

        // Result: mode 0 succeeds when dataMap has any entry, which a source alone satisfies;
        // modes 1 and 2 succeed only when commonSearchParams has entries.
        boolean isOk = true;
        if (projectTypeSelected != 1 && projectTypeSelected != 2) {
            // 如果选择了项目来源
            if(!TextUtils.isEmpty(getSourceText())) {
                // 添加查询参数
                List<Map<String, Object>> typeList = new ArrayList<>();
                // The commonSearchParams object itself becomes the single list element, so no
                // separate copy of the filters is built here.
                typeList.add(commonSearchParams);
                dataMap.put("shuiliAchievements", typeList);
            }

            // dataMap is never cleared, so once a source has been stored this check stays true for
            // later calls.
            if(dataMap.size() <= 0) {
                isOk = false;
            }
        } else {
            if(commonSearchParams.size() <= 0) {
                isOk = false;
            }
        }
        return isOk;
    }

    // 添加一条条件
    private void addSelectedCondition(String condition) {
        // Collected in call order for the bundle key selectedConditionsList.
        hubproduct_list_message.add(condition);
    }

    // 加载数据
    private void loadData() {
        // 加载数据
        if(projectConditions.size() == 0) {
            // The loading view shows only while no condition lists are loaded, and
            // loadConditionOptions clears it; the presenter call always follows.
            mBindView.S.showLoadingView(null, true);
        }
        // 获取工程项目查询条件数据
        mPresenter.onResult(false);
    }

    private String getProjectType() {
        // Engineering-type picker label, sent as "projectType".
        return mBindView.D0.getText().toString();
    }

    /**
     * 选择的查询范围
     */
    private String getSearchRange() {
        return mBindView.N0.getText().toString();
    }

    /**
     * 获取项目属地
     */
    private String getProjectLocation() {
        return mBindView.K0.getText().toString();
    }

    /**
     * 获取工程等别
     */
    private String getProjectGrade() {
        return mBindView.X.getText().toString();
    }

    /**
     * 设置监管合同金额
     */
    private void setContractMoneySupervise(boolean b) {
        // Each checkbox setter keeps flag and icon in step; buildSearchParams reads only the flag.
        contractMoneySupervise = b;
        TextFormatUtils.setCompoundDrawable(mBindView.W, contractMoneySupervise ? ResourceIds
                .StringIds.drawableCheckboxChecked : ResourceIds.StringIds.drawableCheckboxUnchecked, 1);
    }

    // 设置监管结算金额
    private void setSupervisionConstructionMoney(boolean b) {
        supervisionConstructionMoney = b;
        TextFormatUtils.setCompoundDrawable(mBindView.O0, supervisionConstructionMoney ? ResourceIds
                .StringIds.drawableCheckboxChecked : ResourceIds.StringIds.drawableCheckboxUnchecked, 1);
    }

    // 设置合同金额
    private void setCommonContractMoney(boolean b) {
        commonContractMoney = b;
        TextFormatUtils.setCompoundDrawable(mBindView.T0, commonContractMoney ? ResourceIds.StringIds.drawableCheckboxChecked : ResourceIds
                .StringIds.drawableCheckboxUnchecked, 1);
    }

    // 设置结算金额
    private void setCommonConstructionMoney(boolean b) {
        commonConstructionMoney = b;
        TextFormatUtils.setCompoundDrawable(mBindView.U0, commonConstructionMoney ? ResourceIds.StringIds.drawableCheckboxChecked : ResourceIds
                .StringIds.drawableCheckboxUnchecked, 1);
    }

    /**
     * 获取项目类型
     */
    private String getAchievementType() {
        // Project-type picker label, sent as "achievementType".
        return mBindView.L0.getText().toString();
    }

    /**
     * 获取监管起始金额
     */
    private String getMinMoney() {
        // getText on these inputs may be null, which is treated as an empty value.
        Editable minMoneyText = mBindView.K.getText();
        return minMoneyText != null ? minMoneyText.toString().trim() : "";
    }

    /**
     * 获取监管终止金额
     */
    private String getMaxMoney() {
        Editable maxMoneyText = mBindView.I.getText();
        return maxMoneyText != null ? maxMoneyText.toString().trim() : "";
    }

    /**
     * 获取起始金额
     */
    private String getStartMoney() {
        Editable minMoneyText = mBindView.L.getText();
        return minMoneyText != null ? minMoneyText.toString().trim() : "";
    }

    /**
     * 获取终止金额
     */
    private String getEndMoney() {
        Editable maxMoneyText = mBindView.J.getText();
        return maxMoneyText != null ? maxMoneyText.toString().trim() : "";
    }

    // 获取开工时间-起始
    private String getStartTimeBegin() {
        // Date texts are trimmed, while the picker label getters above return untrimmed text.
        return mBindView.P0.getText().toString().trim();
    }

    // 获取开工时间-终止
    private String getStartTimeEnd() {
        return mBindView.Q0.getText().toString().trim();
    }

    // 获取完工时间-起始
    private String getCompleteBegin() {
        return mBindView.F0.getText().toString().trim();
    }

    // 获取完工时间-终止
    private String getCompleteEnd() {
        return mBindView.G0.getText().toString().trim();
    }

    /**
     * 获取项目负责人名称
     */
    private String getProjectPrincipal() {
        Editable projectPrincipalText = mBindView.M.getText();
        return projectPrincipalText != null ? projectPrincipalText.toString().trim() : "";
    }

    /**
     * 获取建设单位名称
     */
    private String getBuildCorpName() {
        Editable projectNameedt = mBindView.G.getText();
        return projectNameedt != null ? projectNameedt.toString().trim() : "";
    }

    /**
     * 获取参建单位名称
     */
    private String getParticipantUnit() {
        Editable projectNameedt = mBindView.H.getText();
        return projectNameedt != null ? projectNameedt.toString().trim() : "";
    }

    // 获取工程级别
    private String getProjectLevel() {
        return mBindView.Y.getText().toString();
    }

    // 获取工程规模
    private String getProjectScale() {
        return mBindView.Z.getText().toString();
    }

    // 获取工程状态
    private String getProjectStatus() {
        return mBindView.C0.getText().toString().trim();
    }

    private List<String> splitKeywords() {
        // Refills and returns the shared hubproductList with the non-empty space-separated words,
        // e.g. "a  b" gives [a, b]; every call returns the same list object.
        hubproductList.clear();
        String tagString = getKeyword();
        String[] tags = tagString.split(" ");
        for (String tag : tags) {
            if (!TextUtils.isEmpty(tag)) {
                hubproductList.add(tag);
            }
        }
        return hubproductList;
    }

    // 显示对话框
    private void showDialog() {
        // Built and shown on the first request; later requests only show it again.
        if(customDialogBuilder2 == null) {
            (customDialogBuilder2 = new CustomDialog.CustomDialogBuilder(getContext()))
                    .setLayoutId(ResourceIds.Colors.dialogLayout)
                    .setCancelable(true)
                    .setImageResource(ResourceIds.Ids2.dialogIcon, ResourceIds.StringIds.drawableWarning)
                    .setText(ResourceIds.Ids2.titleText, "是否清空所有筛选条件？")
                    .setText(ResourceIds.Ids2.confirmButton, "确定")
                    .setText(ResourceIds.Ids2.cancelButton, "取消")
                    .setOnClickListener(ResourceIds.Ids2.confirmButton, view -> {
                        // 点击"确定"后清空数据并重置搜索条件
                        clearAllSearchConditions();
                        // Conditions are cleared before the dialog closes, so the form is already
                        // reset when it disappears.
                        if(customDialogBuilder2 != null) {
                            customDialogBuilder2.dismissIfShowing();
                        }
                    })
                    .setOnClickListener(ResourceIds.Ids2.cancelButton, view -> {
                        // 点击"取消"后不执行任何操作，只关闭对话框
                        if(customDialogBuilder2 != null) {
                            customDialogBuilder2.dismissIfShowing();
                        }
                    })
                    .setPercentSize(0.75f, -1)
                    .show();
        } else {
            customDialogBuilder2.show();
        }
    }

    /**
     * 清空搜索条件并重置项目来源选择
     */
    private void clearAllSearchConditions() {
        // 清空关键词及搜索范围
        keepKeywordSearchWithoutHistory();
        // 重置为全国水利建设市场信用信息平台
        switchProjectType(0);
    }

    @Override
    public void onDestroy() {
        try {
            // A failure to unregister is printed and swallowed; the finally still stops the pool
            // and always calls super.onDestroy.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (workExecutor != null) {
                // Calling shutdown again on a pool already shut down after parsing has no further
                // effect.
                workExecutor.shutdown();
            }
            super.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(RefreshEventMessage eventMessage) {
        // Message 24 clears the keyword area and switches to source 0 without the confirm dialog;
        // the default EventBus mode delivers on the posting thread, so the work is moved to the UI
        // thread.
        if (eventMessage.getMessage() == 24) {
            try {
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // 执行 UI 操作
                        keepKeywordSearchWithoutHistory();
                        switchProjectType(0);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConditionLoaded(WaterConservancyConditionInfo commonInfo) {
        // Only success or pending codes are cached; the whole response is serialized back to JSON
        // so loadConditionOptions can parse it with the same class.
        if (ResponseCodeUtil.isSuccessOrPending(commonInfo.getCode())) {
            String json = GsonUtil.getGson().toJson(commonInfo);
            SharedPrefs.getInstance().putString2("newWaterProjcet", json);

            // Fills the lists only if they are still empty, so a second response updates the cache
            // but not the pickers already loaded.
            loadConditionOptions();
        }
    }

    /**
     * Extends WeakReferenceHandler and receives the fragment as owner in dispatchMessage; it
     * starts parsing on the worker and later stops the pool.
     */
    private static class RegionParseHandler extends WeakReferenceHandler<WaterConservancySearchFragment> {
        public RegionParseHandler(WaterConservancySearchFragment owner) {
            super(owner);
        }

        private static void parseRegionsSafely(WaterConservancySearchFragment fragment) {
            // Exceptions from parsing are reported instead of ending the worker task silently.
            try {
                fragment.loadRegionData();
            } catch (Exception e) {
                CrashReporter.reportException("=子线程中解析省市区数据=", e);
            }
        }

        @Override
        protected void dispatchMessage(WaterConservancySearchFragment owner, Message msg) {
            switch (msg.what) {
                case MSG_PARSE_REGIONS:
                    // Runs the parse on the single worker thread, off the main thread.
                    owner.workExecutor.execute(() -> parseRegionsSafely(owner));
                    break;
                case MSG_SHUTDOWN_EXECUTOR:
                    // 解析完成后关闭线程池
                    if (owner.workExecutor != null) {
                        // Stops the pool after its one parse task has published results.
                        owner.workExecutor.shutdown();
                    }
                    break;
            }
        }
    }

    // 加载省市区数据
    private void loadRegionData() {
        List<WaterRegionDataInfo> regions = null;
        try {
            // Runs on the worker thread; an empty source or a parse failure returns without
            // sending MSG_SHUTDOWN_EXECUTOR, leaving shutdown to onDestroy.
            String jsonStr = RegionDataLoader.getRegionData();
            if (TextUtils.isEmpty(jsonStr)) {
                return;
            }
            // 使用GSON解析JSON
            Type type = new TypeToken<List<WaterRegionDataInfo>>() {
                }.getType();
            regions = GsonUtil.fromJsonWithType(jsonStr, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (regions == null) {
            return;
        }

        final List<WaterRegionDataInfo> parsedProvinces = new ArrayList<>();
        final Map<String, List<WaterRegionDataInfo>> parsedCities = new HashMap<>();

        int size = regions.size();
        for (int index = 0; index < size; index++) {
            WaterRegionDataInfo region = regions.get(index);
            // 省份数据
            if (region.getParentId() == 100000) {
                parsedProvinces.add(region);

                List<WaterRegionDataInfo> cities = new ArrayList<>();
                for (WaterRegionDataInfo cityRegion : regions) {
                    if (region.getId() == cityRegion.getParentId()) {
                        cities.add(cityRegion);
                    }
                }
                // Keyed by name, so getCitiesOf and the dialog's name matching look cities up by
                // the province's regionName.
                parsedCities.put(region.getRegionName(), cities);
            }
            // Stops without publishing anything when the executor field is null.
            if (workExecutor == null) {
                return;
            }
        }

        // Results are built in local collections and swapped into the shared lists on the main
        // thread, so adapters never see a half-filled list.
        new Handler(Looper.getMainLooper()).post(() -> {
            provinceList.clear();
            provinceList.addAll(parsedProvinces);
            cityMap.clear();
            cityMap.putAll(parsedCities);
        });
        // Sent after the post is queued; shutdown lets the running task finish normally.
        regionParseHandler.sendEmptyMessage(MSG_SHUTDOWN_EXECUTOR);
    }

    /**
     * 清空关键词及搜索范围，恢复为包含关键词模式
     */
    @SuppressLint("NotifyDataSetChanged")
    private void keepKeywordSearchWithoutHistory() {
        // Resets keyword mode, text, range ticks and label, but leaves stored history untouched.
        setContainsKeywordMode(true);
        mBindView.F.setText("");
        // 清除关键词
        for(WaterSearchDropDownBoxItemInfo info : hubproduct_list) {
            info.setSelect(false);
        }
        // The adapter is null until the search popup has been opened once, and the items are then
        // unticked without a redraw.
        if(currentLvDropDownBoxAdapter != null) {
            currentLvDropDownBoxAdapter.notifyDataSetChanged();
        }
        // 清除搜索范围
        mBindView.N0.setText("");
    }

}
