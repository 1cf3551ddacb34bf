/*
 * Builds a filter form for performance records and returns the chosen conditions to the host
 * activity. The form covers a keyword in include or exclude mode with target fields, a region, six
 * multiple-choice dialogs, money, area, length and span ranges with their node tags, date ranges
 * picked in another activity, and a data-level picker. Each control keeps its state in fields or
 * in the bound views' text. submitQuery reads all of them into queryParams and summaryParts, and
 * submitResult sets both as the activity result and finishes the activity. Region JSON is parsed
 * on a one-thread executor started in initView, the results are posted back to the main thread,
 * and the executor is then shut down. Panel heights are measured once after layout, the panels are
 * collapsed, and later expands animate back to those stored heights.
 */
package com.zensavik.jsk.ui.home.combined.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.RegionDataLoader;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.PopupWindowHelper;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryAchievementCallback;
import com.zensavik.jsk.bean.CombinedQueryAchievementChoiceInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.WaterRegionDataInfo;
import com.zensavik.jsk.bean.WaterSearchDropDownBoxItemInfo;
import com.zensavik.jsk.databinding.MoneyFormBinding3;
import com.zensavik.jsk.ui.home.combined.CombinedQueryDateSelectionActivity;
import com.zensavik.jsk.ui.home.combined.presenter.PlaceholderPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.xw.repo.XEditText;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.jsk.contract.AchievementChoiceViewContract;

/**
 * 综合查询/四库一平台业绩筛选
 */
public class AchievementFilterFragment extends BaseFragment<MoneyFormBinding3, PlaceholderPresenter> implements View.OnClickListener, AchievementChoiceViewContract.ChoicePresenter {
    /**
     * 面板是否展开
     */
    private boolean keywordPanelExpanded, timePanelExpanded, areaPanelExpanded, moneyPanelExpanded, spanPanelExpanded;
    /**
     * 业绩时间节点 是否同时具备
     */
    private boolean timeAndMode;
    /**
     * Host activity seen through the callback interface. onAttach assigns it and throws if the
     * host does not implement it. initView reads it once to copy resultCode and
     * companyAchievementType, which keep their -1 defaults otherwise.
     */
    private CombinedQueryAchievementCallback callback;
    /**
     * 结果码、企业业绩类型
     */
    private int resultCode = -1, companyAchievementType = -1;
    /**
     * 关键词模式 是否包含
     */
    private boolean isKeywordIncluded;
    /**
     * 业绩类型
     */
    private String achievementTypeCode;
    /**
     * 工程分类
     */
    private String projectTypeCode;
    /**
     * 建设性质
     */
    private String natureCode;
    /**
     * 投标方式
     */
    private String tenderWayCode;
    /**
     * 工程用途
     */
    private String purposeCode;
    /**
     * 项目节点名称、项目节点编号
     */
    private String nodeCode, attributeCode;
    /**
     * 包含关键词弹窗
     */
    private PopupWindow includeKeywordPopup;
    /**
     * 不包含关键词弹窗
     */
    private PopupWindow excludeKeywordPopup;
    /**
     * 请选择条件
     */
    private BottomSheetDialog choiceDialog;
    /**
     * Both builders are created on first show and reused afterwards. The switch dialog's title is
     * chosen from companyAchievementType only at creation, so it does not change later in the
     * fragment's life.
     */
    private CustomDialog.CustomDialogBuilder switchDialog = null, clearDialog;
    /**
     * 数据等级选择器
     */
    private OptionsPickerView<String> optionsPicker;
    /**
     * 每个面板高度
     */
    private int keywordLayoutHeight, timeLayoutHeight, baseTimeHeight, moneyLayoutHeight, areaLayoutHeight, spanLayoutHeight;
    /**
     * 项目时间
     */
    private final List<Map<String, String>> dateRangeList = new ArrayList<>();
    /**
     * 业绩类型
     */
    private final String[] achievementTypeNames = new String[]{"不限", "施工", "勘察", "设计", "监理", "工程总承包", "项目管理", "全过程工程咨询", "其他", "空白"};
    /**
     * initData fills this from achievementTypeNames. Entry 0 gets id -1 and starts selected as the
     * "不限" item, and every other entry uses its array index as id. The toggle rules in
     * toggleChoice and the dialog adapter, and the filters in applyChoiceSelection, all depend on
     * that -1 id sitting at index 0.
     */
    private final List<BaseMultipleChoiceInfo> achievementTypeItems = new ArrayList<>();
    /**
     * 工程分类
     */
    private final String[] projectCategoryNames = new String[]{"不限", "房屋建筑工程", "市政基础设施工程", "其他", "空白"};
    /**
     * Filled in initData like achievementTypeItems: id -1 and selected at index 0, array index as
     * id for the rest. showChoiceDialog opens it with index 2.
     */
    private final List<BaseMultipleChoiceInfo> projectCategoryItems = new ArrayList<>();
    /**
     * 建设性质
     */
    private final String[] natureNames = new String[]{"不限", "新建", "改建", "扩建", "迁建", "恢复", "拆除", "其他", "空白"};
    /**
     * Same layout as the lists above. It backs the dialog opened with index 3, whose stored value
     * is natureCode.
     */
    private final List<BaseMultipleChoiceInfo> natureItems = new ArrayList<>();
    /**
     * 投标方式
     */
    private final String[] tenderWayNames = new String[]{"不限", "公开招标", "直接委托", "邀请招标", "其他", "空白"};
    /**
     * Same layout as the lists above. It backs the dialog opened with index 4, whose stored value
     * is tenderWayCode.
     */
    private final List<BaseMultipleChoiceInfo> tenderWayItems = new ArrayList<>();
    /**
     * 工程用途
     */
    private final String[] purposeNames = new String[]{"不限", "公共建筑", "办公建筑", "商业建筑", "居住建筑", "工业建筑", "园林绿化", "排水", "桥梁", "隧道", "给水", "道路", "热力", "燃气", "商住楼",
            "公共交通", "农业建筑", "旅游建筑", "通信建筑", "房屋建筑", "环境卫生", "综合管廊", "轨道交通", "交通运输类", "科教文卫建筑", "公共建筑配套工程",
            "农业建筑配套工程", "居住建筑配套工程", "工业建筑配套工程", "其他", "空白"};
    /**
     * Same layout as the lists above, with 31 entries. It backs the dialog opened with index 5,
     * and the list is shown in a MaxHeightRecyclerView.
     */
    private final List<BaseMultipleChoiceInfo> purposeItems = new ArrayList<>();
    /**
     * 项目节点
     */
    private final String[] nodeNames = new String[]{"不限", "招投标", "施工图审", "合同备案", "施工许可", "竣工验收备案"}, nodeKeys = new String[]{"", "tender", "censor", "contract", "licence", "completion"};
    /**
     * Unlike the lists above, each entry also carries the nodeKeys value at the same index as its
     * id string. applyChoiceSelection joins these keys into attributeCode, while nodeCode keeps
     * the names. nodeNames and nodeKeys must keep the same length and order because initData
     * indexes both with the same i.
     */
    private final List<BaseMultipleChoiceInfo> nodeItems = new ArrayList<>();
    /**
     * 等级 选择器
     */
    private final String[] gradeNames = new String[]{"不限", "A", "B", "C", "D", "B级及以上", "C级及以上", "D级及以上"};
    /**
     * Copy of gradeNames handed to the data-level picker. onPickerSelected writes the picked
     * string into textShape2, except "不限", which it turns into empty text.
     */
    private final List<String> gradeList = new ArrayList<>();
    /**
     * 项目时间 选择的标签
     */
    private final List<Object> selectedLabels = new ArrayList<>();
    /**
     * 项目金额
     */
    private final List<BaseMultipleChoiceInfo> moneyItems = new ArrayList<>();
    /**
     * Labels for the money node tags, paired by index with moneyKeys. initMoneyChoices gives each
     * tag its key as id string, and addMoneyCondition sends the keys of the selected tags as
     * moneyStr.
     */
    private final String[] moneyNames = new String[]{"不限", "招投标(中标金额)", "总投资", "合同备案(合同金额)", "竣工验收备案(实际造价)", "施工许可(合同金额/建安费)"};
    /**
     * Must stay the same length as moneyNames. The first key is empty, so the "不限" tag never
     * contributes to moneyStr even when it is selected.
     */
    private final String[] moneyKeys = new String[]{"", "tender", "invest", "contract", "completion", "licence"};
    /**
     * 项目面积
     */
    private final List<BaseMultipleChoiceInfo> areaItems = new ArrayList<>();
    /**
     * Labels for the area node tags. initAreaChoices pairs them by index with areaKeys.
     */
    private final String[] areaNames = new String[]{"不限", "招投标", "施工许可", "竣工验收备案", "总面积"};
    /**
     * Keys sent in areaStr. Like the other key arrays, it starts with an empty key for "不限", and
     * its length must match areaNames.
     */
    private final String[] areaKeys = new String[]{"", "tender", "licence", "completion", "totalArea"};
    /**
     * 项目经理
     */
    private final List<BaseMultipleChoiceInfo> managerItems = new ArrayList<>();
    /**
     * Manager node labels and keys, paired by index. The keys of the selected tags become pmStr,
     * and these tags count toward enabling the submit button on their own.
     */
    private final String[] managerNames = new String[]{"不限", "招投标", "施工许可", "竣工验收备案"}, managerKeys = new String[]{"", "tender", "licence", "completion"};
    /**
     * 长度范围
     */
    private final List<BaseMultipleChoiceInfo> lengthItems = new ArrayList<>();
    /**
     * Length node labels, paired by index with lengthKeys.
     */
    private final String[] lengthNames = new String[]{"不限", "施工许可", "竣工验收", "竣工验收备案"};
    /**
     * Keys sent as lengthNode. The empty first key keeps "不限" out of that parameter.
     */
    private final String[] lengthKeys = new String[]{"", "licence", "checkCompletion", "completion"};
    /**
     * 跨度范围
     */
    private final List<BaseMultipleChoiceInfo> spanItems = new ArrayList<>();
    /**
     * Span node labels. They are identical to lengthNames but kept as a separate array with its
     * own tag list.
     */
    private final String[] spanNames = new String[]{"不限", "施工许可", "竣工验收", "竣工验收备案"};
    /**
     * Keys sent as spanNode. The empty first key keeps "不限" out of that parameter.
     */
    private final String[] spanKeys = new String[]{"", "licence", "checkCompletion", "completion"};
    /**
     * 数据等级 体现节点
     */
    private final String[] dataLevelNames = new String[]{"不限", "项目主体", "招投标", "施工图审", "合同备案", "施工许可", "竣工验收备案"}, dataLevelKeys = new String[]{"", "project", "tender", "censor", "contract",
            "licence", "completion"};
    /**
     * 关键词
     */
    private final List<String> keywordTokens = new ArrayList<>();
    /**
     * Request parameters built by submitQuery and its add*Condition helpers. They are cleared at
     * the start of each submit and passed whole into the result intent. A later put with the same
     * key replaces an earlier one. For example, addMoneyCondition and addAreaCondition both write
     * moneyAndAreaQueryType, always as "or".
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * 已选择条件的汇总文本
     */
    private final List<String> summaryParts = new ArrayList<>();
    /**
     * Last state painted on the submit button. setSubmitEnabled compares the fresh result against
     * it and skips repainting when they match, unless it is forced.
     */
    private boolean submitEnabled = false;
    /**
     * 条件变化时刷新查询按钮
     */
    private TextWatcher changeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Registered on every filter text view and input in initView, so any change to a condition
        // re-evaluates whether submit is allowed.
        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };
    /**
     * 包含关键词体现节点
     */
    private final List<WaterSearchDropDownBoxItemInfo> includeKeywordItems = new ArrayList<>();
    /**
     * Target fields for include mode, paired by index with includeKeywordKeys.
     * setupIncludeKeywordList creates one item per name, and submitQuery sends the keys of the
     * ticked items as keywordStr.
     */
    private final String[] includeKeywordNames = new String[]{"不限", "项目名称", "工程名称", "项目主体（建设规模）", "招投标（建设规模）", "合同（建设规模）", "图审（建设规模）", "许可（建设规模）", "竣工验收（建设规模）", "竣工备案（建设规模）", "竣工验收（备注）", "竣工备案（备注）"};
    /**
     * Twelve keys for the twelve names above. The first is empty, so "不限" never adds anything to
     * keywordStr.
     */
    private final String[] includeKeywordKeys = new String[]{"", "projectName", "engineeringName", "project", "tender", "contract", "censor", "licence", "checkCompletion",
            "completion", "checkCompletionMark", "completionMark"};
    /**
     * Target items for exclude mode. They are rebuilt from excludeKeywordNames when the exclude
     * popup is first created.
     */
    private final List<WaterSearchDropDownBoxItemInfo> excludeKeywordItems = new ArrayList<>();
    /**
     * Three names with three keys, paired by index. The ticked keys become keywordNotType in
     * exclude mode.
     */
    private final String[] excludeKeywordNames = new String[]{"不限", "项目名称", "建设规模"}, excludeKeywordKeys = new String[]{"", "project", "scale"};
    /**
     * Names of the targets ticked in whichever popup was used last. Each tap rebuilds the list,
     * and it is shown in textView8 joined by "/". switchKeywordMode clears it. submitQuery
     * declares its own local list with the same name and does not read this one.
     */
    private final List<String> selectedKeywordLabels = new ArrayList<>();
    /**
     * Each adapter is assigned when its popup list is first built and stays null until then, which
     * is why switchKeywordMode checks for null before refreshing.
     */
    private HeaderRecyclerAdapter<WaterSearchDropDownBoxItemInfo> includeKeywordAdapter, excludeKeywordAdapter;
    /**
     * Both adapters stay null until the region dialog is first opened. loadRegionData and
     * updateRegionSelection check for null before notifying them.
     */
    private HeaderRecyclerAdapter<WaterRegionDataInfo> regionAdapter, subRegionAdapter;
    /**
     * regionList holds the top-level regions shown in the left column. subRegionList holds the
     * children shown on the right, refilled from regionChildrenMap whenever exactly one region is
     * ticked.
     */
    private final List<WaterRegionDataInfo> regionList = new ArrayList<>(), subRegionList = new ArrayList<>();
    /**
     * Children of each top-level region, keyed by the region's name. Lookups go by name, so two
     * top-level entries with the same name would share one key, and the later one would replace
     * the earlier.
     */
    private final Map<String, List<WaterRegionDataInfo>> regionChildrenMap = new HashMap<>();
    /**
     * 项目属地
     */
    private Dialog regionDialog;
    /**
     * Regions and cities committed by the confirm button. Only confirmRegionSelection writes them,
     * and resetAllFilters clears them. showRegionDialog restores the dialog's ticks from these
     * lists, so ticks made before a cancel are dropped on the next open.
     */
    private final List<String> selectedRegions = new ArrayList<>(), selectedSubRegions = new ArrayList<>();
    /**
     * Scratch list reused by applyChoiceSelection. It is cleared and refilled on each confirm and
     * holds the names of the selected real options.
     */
    private final List<String> selectedChoiceLabels = new ArrayList<>();
    /**
     * Tag adapters created by the init*Choices methods and kept in fields so that resetAllFilters
     * can redraw the tags after clearing them.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> dataLevelAdapter, lengthAdapter, managerAdapter, moneyAdapter,
            areaAdapter, spanAdapter;
    /**
     * Data-level node tags. addDataLevelCondition only reads them when a grade has been picked.
     */
    private final List<BaseMultipleChoiceInfo> dataLevelItems = new ArrayList<>();
    /**
     * 子线程中 省市区解析
     */
    private static final int MSG_PARSE_REGIONS = 1;
    /**
     * Sent by loadRegionData after it has posted the parsed data. It tells the handler to shut
     * down workerExecutor.
     */
    private static final int MSG_SHUTDOWN = 2;
    /**
     * Dispatches MSG_PARSE_REGIONS and MSG_SHUTDOWN. It also receives the runnable that
     * loadRegionData posts from the worker thread to swap in the region data.
     */
    private final RegionHandler uiHandler = new RegionHandler(this);
    /**
     * Posted to linearLayout3 in initData and removed again in onDestroy. Its run method calls
     * measurePanelHeights.
     */
    private final RegionParseTask regionParseTask = new RegionParseTask(this);
    /**
     * One-thread pool created in initView just before MSG_PARSE_REGIONS is sent. It is shut down
     * by MSG_SHUTDOWN once parsing finishes, or in onDestroy.
     */
    private ExecutorService workerExecutor;

    /**
     * 布局完成后测量各面板高度
     */
    private static class RegionParseTask implements Runnable {
        /**
         * Held weakly so that the queued runnable does not keep the fragment reachable after it is
         * gone. run does nothing once the reference has been cleared.
         */
        private final WeakReference<AchievementFilterFragment> fragmentRef;

        public RegionParseTask(AchievementFilterFragment mFragment) {
            fragmentRef = new WeakReference<>(mFragment);
        }

        @Override
        public void run() {
            try {
                if (fragmentRef.get() != null) {
                    AchievementFilterFragment fragment = fragmentRef.get();
                    // Runs from the view's message queue after initData posted it, so the panels
                    // have normally been measured by then. A panel that still measures 0 is left
                    // expanded, and its stored height stays 0.
                    fragment.measurePanelHeights();
                }
            } catch (Exception e) {
                // Any failure here is only printed. Heights that were already assigned stay as
                // they are.
                e.printStackTrace();
            }
        }
    }

    /**
     * 在子线程中解析省市区数据，解析完成后关闭线程池
     */
    private static class RegionHandler extends WeakReferenceHandler<AchievementFilterFragment> {
        public RegionHandler(AchievementFilterFragment mFragment) {
            super(mFragment);
        }

        @Override
        protected void dispatchMessage(AchievementFilterFragment mFragment, Message msg) {
            // The two messages run in order. The first starts parsing on the executor, and the
            // second, sent by loadRegionData when it finishes, stops the executor.
            switch (msg.what) {
                case AchievementFilterFragment.MSG_PARSE_REGIONS:
                    // Parsing runs off the main thread. The executor has no null check here, so
                    // initView has to create it before sending this message, and it does.
                    mFragment.workerExecutor.execute(() -> parseRegionsSafely(mFragment));
                    break;
                case AchievementFilterFragment.MSG_SHUTDOWN:
                    if (mFragment.workerExecutor != null) {
                        // shutdown lets already queued work finish but accepts no new tasks. A
                        // later MSG_PARSE_REGIONS would therefore fail to execute.
                        mFragment.workerExecutor.shutdown();
                    }
                    break;
            }
        }

        /**
         * Errors from loading or parsing are reported instead of being left to end the worker task
         * unnoticed.
         */
        private static void parseRegionsSafely(AchievementFilterFragment mFragment) {
            try {
                mFragment.loadRegionData();
            } catch (Exception e) {
                CrashReporter.reportException("=子线程中解析省市区数据=", e);
            }
        }
    }

    /**
     * 加载省市区数据
     */
    private void loadRegionData() {
        List<WaterRegionDataInfo> list;
        try {
            // Missing or empty JSON ends the method before anything is posted. The region lists
            // then stay empty and MSG_SHUTDOWN is not sent, so the executor is left for onDestroy
            // to stop.
            String jsonData = RegionDataLoader.getRegionData();
            if (TextUtils.isEmpty(jsonData)) {
                return;
            }
            Type type = new TypeToken<List<WaterRegionDataInfo>>() {
            }.getType();
            // A parse exception is caught below and becomes a null list, which takes the same
            // early return as empty JSON.
            list = GsonUtil.fromJsonWithType(jsonData, type);
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        if (list == null) {
            return;
        }
        // Results are built in local collections and swapped into the shared fields only on the
        // main thread, so the adapters never see half-filled lists.
        final List<WaterRegionDataInfo> parsedRegions = new ArrayList<>();
        final Map<String, List<WaterRegionDataInfo>> parsedChildren = new HashMap<>();
        // Each entry whose parent id equals 100000 becomes a top-level region, and the inner loop
        // scans the whole list for its children, so the work grows with the square of the entry
        // count. For example, an entry with id 7 and parent 100000 is added to parsedRegions, and
        // every entry whose parent id is 7 goes into its child list.
        for (WaterRegionDataInfo data : list) {
            if (data.getParentId() == 100000) {
                parsedRegions.add(data);
                List<WaterRegionDataInfo> subRegionList = new ArrayList<>();
                for (WaterRegionDataInfo subRegion : list) {
                    if (data.getId() == subRegion.getParentId()) {
                        subRegionList.add(subRegion);
                    }
                }
                parsedChildren.put(data.getRegionName(), subRegionList);
            }
            // Checked on every outer pass. If workerExecutor is null, the method returns at once
            // without posting anything.
            if (workerExecutor == null) {
                return;
            }
        }
        // Runs on the handler's thread, so regionList, regionChildrenMap and the adapter are only
        // touched from there. The adapter is notified only if the region dialog has already been
        // built.
        uiHandler.post(() -> {
            // 清空
            regionList.clear();
            regionList.addAll(parsedRegions);
            regionChildrenMap.clear();
            regionChildrenMap.putAll(parsedChildren);
            if (regionAdapter != null) {
                regionAdapter.notifyDataSetChanged();
            }
        });
        // Sent after the post, so the data swap is queued ahead of the executor shutdown.
        uiHandler.sendEmptyMessage(MSG_SHUTDOWN);
    }

    /**
     * 测量各面板控件的高度并收起
     */
    private void measurePanelHeights() {
        // Each measured height becomes the expand target that animatePanel uses later. A panel
        // with a positive height is collapsed at once with duration 0, so the form opens with
        // those panels closed.
        keywordLayoutHeight = mBindView.linearLayout3.getMeasuredHeight();
        if (keywordLayoutHeight > 0) {
            animatePanel(1, false, 0);
        }
        int measuredHeight = mBindView.linearLayout2.getMeasuredHeight();
        // baseTimeHeight keeps the time panel's height without any date chips. refreshTimeChips
        // adds the chip block's height on top of it.
        baseTimeHeight = measuredHeight;
        timeLayoutHeight = measuredHeight;
        if (measuredHeight > 0) {
            animatePanel(2, false, 0);
        }
        areaLayoutHeight = mBindView.linearLayout1.getMeasuredHeight();
        if (areaLayoutHeight > 0) {
            animatePanel(3, false, 0);
        }
        moneyLayoutHeight = mBindView.linearLayout4.getMeasuredHeight();
        if (moneyLayoutHeight > 0) {
            animatePanel(4, false, 0);
        }
        spanLayoutHeight = mBindView.linearLayout5.getMeasuredHeight();
        if (spanLayoutHeight > 0) {
            // Type 6 is the span panel. animatePanel has no case 5, so the type numbers must stay
            // in step with its switch.
            animatePanel(6, false, 0);
        }
    }

    /**
     * 关键词最多5个，超出时截断
     */
    private void onKeywordTextChanged(Editable s) {
        // keywordTokens is rebuilt from the whole text on every change. The text is split on
        // single spaces and empty pieces are dropped.
        keywordTokens.clear();
        int tokenCount = 0;
        if (!TextUtils.isEmpty(s)) {
            String[] matchedTokens = s.toString().split(" ");
            for (String token : matchedTokens) {
                // tokenCount counts every non-empty piece, including those past five, so an
                // overflow can be detected. For example, "a b c d e f" gives tokenCount 6 and
                // keeps only a to e.
                if (!TextUtils.isEmpty(token) && ++tokenCount <= 5) {
                    keywordTokens.add(token);
                }
            }
        }
        // 超出关键词个数限制
        if (tokenCount > 5 && keywordTokens.size() > 0) {
            String filteredKeyword = TextUtils.join(" ", keywordTokens);
            // Writing the cut text fires this listener again with exactly five tokens. That second
            // pass reaches setAllowSpaces and updateSubmitButton, so returning here skips nothing
            // that matters.
            mBindView.editTextShape.setText(filteredKeyword);
            return;
        }
        // Passes false once five tokens are present and true below that. This call is the only
        // place the space setting changes.
        mBindView.editTextShape.setAllowSpaces(tokenCount < 5);
        updateSubmitButton();
    }

    /**
     * 根据输入的条件，刷新查询按钮状态
     */
    private void updateSubmitButton() {
        // Always a non-forced refresh. setSubmitEnabled works out the new state and repaints only
        // when it differs from submitEnabled.
        setSubmitEnabled(false);
    }

    /**
     * 是否存在任意一个条件
     *
     * @param ignoreSelectList 是否忽略金额、面积、长度、跨度、数据等级的多选判断
     * @return 存在任意一个有效条件返回true
     */
    private boolean hasAnyCondition(boolean ignoreSelectList) {
        // 关键词
        if (!TextUtils.isEmpty(getTitle())) {
            // Every check reads the current text of a view. A value kept only in a field, such as
            // a leftover achievementTypeCode, therefore does not count. Any non-empty text means a
            // condition exists.
            return true;
        }
        // 关键词体现节点
        if (!TextUtils.isEmpty(getKeywordText())) {
            return true;
        }
        // 项目属地
        if (!TextUtils.isEmpty(getRegionText())) {
            return true;
        }
        // 业绩类型
        if (!TextUtils.isEmpty(getAchievementTypeText())) {
            return true;
        }
        // 项目分类
        if (!TextUtils.isEmpty(getProjectTypeText())) {
            return true;
        }
        // 建设性质
        if (!TextUtils.isEmpty(getNatureText())) {
            return true;
        }
        // 投标方式
        if (!TextUtils.isEmpty(getTenderWayText())) {
            return true;
        }
        // 工程用途
        if (!TextUtils.isEmpty(getPurposeText())) {
            return true;
        }
        // 项目节点
        if (!TextUtils.isEmpty(getNodeText())) {
            return true;
        }
        // 项目金额 从
        if (!TextUtils.isEmpty(getMinMoneyText())) {
            return true;
        }
        // 项目金额 至
        if (!TextUtils.isEmpty(getMaxMoneyText())) {
            return true;
        }
        // 项目面积 从
        if (!TextUtils.isEmpty(getAreaMinText())) {
            return true;
        }
        // 项目面积 至
        if (!TextUtils.isEmpty(getAreaMaxText())) {
            return true;
        }
        // 项目时间
        if (!TextUtils.isEmpty(getTimeRangeText())) {
            return true;
        }
        // 长度范围 从
        if (!TextUtils.isEmpty(getLengthMinText())) {
            return true;
        }
        // 长度范围 至
        if (!TextUtils.isEmpty(getLengthMaxText())) {
            return true;
        }
        // 跨度范围 从
        if (!TextUtils.isEmpty(getSpanMinText())) {
            return true;
        }
        // 跨度范围 至
        if (!TextUtils.isEmpty(getSpanMaxText())) {
            return true;
        }
        // 数据等级
        if (!TextUtils.isEmpty(getDataLevelText())) {
            return true;
        }
        // 项目经理 多选
        if (hasSelectedItem(managerItems)) {
            return true;
        }
        // Manager tags are checked whatever the flag. The money, area, length, span and data-level
        // tags count only when ignoreSelectList is false. The clear-all button passes false and
        // the submit button passes true, so tags alone can offer the clear dialog without enabling
        // submit.
        if (!ignoreSelectList) {
            // 项目金额 多选
            if (hasSelectedItem(moneyItems)) {
                return true;
            }
            // 项目面积 多选
            if (hasSelectedItem(areaItems)) {
                return true;
            }
            // 长度节点 多选
            if (hasSelectedItem(lengthItems)) {
                return true;
            }
            // 跨度节点 多选
            if (hasSelectedItem(spanItems)) {
                return true;
            }
            // 数据等级
            return hasSelectedItem(dataLevelItems);
        }

        // Reached only when ignoreSelectList is true, because the false branch ends with its own
        // return.
        return false;
    }

    /**
     * 是否选中了"不限"以外的项
     */
    private boolean hasSelectedItem(List<BaseMultipleChoiceInfo> list) {
        if (list == null) {
            return false;
        }
        for (BaseMultipleChoiceInfo info : list) {
            // The "不限" entry has id -1, so it never counts, even though it is normally the
            // selected entry.
            if (info.isSelect() && info.getId() != -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更改查询按钮是否可用
     */
    private void setSubmitEnabled(boolean isForce) {
        // Always uses the variant that ignores tags, so range tags without range values do not
        // enable submit.
        boolean canSubmit = hasAnyCondition(true);
        // A forced call repaints even when nothing changed. initView needs this because
        // submitEnabled starts false, and a form with no conditions would otherwise never get its
        // disabled background.
        if (!isForce && submitEnabled == canSubmit) {
            return;
        }
        submitEnabled = canSubmit;
        mBindView.textView3.setBackground(ResourceUtils.getDrawable(canSubmit ? R.drawable.bg_submit_enabled : R.drawable.bg_submit_disabled));
        // Clickability follows the same flag, so taps on a disabled button never reach onClick.
        mBindView.textView3.setClickable(submitEnabled);
    }

    /**
     * 多项选择条件 切换选择状态
     *
     * @param item          点击的项
     * @param selectionList 所属选项列表
     */
    private void toggleChoice(BaseMultipleChoiceInfo item, List<BaseMultipleChoiceInfo> selectionList) {
        if (selectionList == null) {
            return;
        }
        if (selectionList.size() == 0) {
            return;
        }
        // 如果选择不限，再次点击不做任何操作
        if (item.getId() == -1 && item.isSelect()) {
            // Tapping an already selected "不限" does nothing, so it can never be turned off into an
            // empty selection.
            return;
        }
        // The tapped item flips first, and the branches below repair the rest of the list around
        // it.
        item.setSelect(!item.isSelect());
        // 再次点击后的结果
        if (item.isSelect() && item.getId() == -1) {
            // 如果当前为选择不限 则其他选项取消选择
            for (BaseMultipleChoiceInfo info : selectionList) {
                // Selecting "不限" clears every entry and then re-selects index 0. This relies on
                // the id -1 entry being first in the list.
                info.setSelect(false);
            }
            // 并且选中不限
            selectionList.get(0).setSelect(true);
        } else {
            // 如果当前不是选择不限 则取消选择不限
            for (BaseMultipleChoiceInfo info : selectionList) {
                // 非选择不限 且选中状态
                if (info.getId() != -1 && info.isSelect()) {
                    // Any real selection turns off "不限". For example, with "不限" selected, tapping
                    // "施工许可" selects it and this loop deselects entry 0.
                    selectionList.get(0).setSelect(false);
                }
            }
            // 无项被选中 则选中不限
            boolean isSelect = false;
            // If the tap removed the last real selection, nothing is selected any more, so "不限" is
            // selected again. The list therefore always keeps at least one selected entry.
            for (BaseMultipleChoiceInfo info : selectionList) {
                if (info.isSelect()) {
                    isSelect = true;
                }
            }
            if (!isSelect) {
                selectionList.get(0).setSelect(true);
            }
        }
        // The submit state is refreshed because manager tags count toward hasAnyCondition.
        updateSubmitButton();
    }

    /**
     * 存储条件对话框中选择的条件
     *
     * @param index            条件类型
     * @param selectProperties 条件选项
     */
    private void applyChoiceSelection(int index, List<BaseMultipleChoiceInfo> selectProperties) {
        try {
            // 选中的名称，竖线隔开
            String projectNode;
            // 选中的名称，逗号隔开
            String projectNodeCode;
            // Collects the names of selected real options, not their ids. getSavedChoices later
            // matches these same names to restore the ticks.
            selectedChoiceLabels.clear();
            for (BaseMultipleChoiceInfo selectProperty : selectProperties) {
                if (selectProperty.isSelect() && selectProperty.getId() != -1) {
                    selectedChoiceLabels.add(selectProperty.getName());
                }
            }
            // For example, selecting 施工 and 设计 gives the code "施工,设计" and the label "施工│设计". The
            // comma form is stored in the code field and sent as the parameter, and the bar form
            // is shown in the text view. Selecting only "不限" gives empty strings for both.
            projectNodeCode = TextUtils.join(",", selectedChoiceLabels);
            projectNode = TextUtils.join("│", selectedChoiceLabels);
            switch (index) {
                case 1:
                    // 业绩类型
                    achievementTypeCode = projectNodeCode;
                    // Setting the text fires changeWatcher, which refreshes the submit button.
                    // Each other case does the same with its own view.
                    mBindView.textShape1.setText(projectNode);
                    break;
                case 2:
                    // 工程分类
                    projectTypeCode = projectNodeCode;
                    mBindView.textShape5.setText(projectNode);
                    break;
                case 3:
                    // 建设性质
                    natureCode = projectNodeCode;
                    mBindView.textShape6.setText(projectNode);
                    break;
                case 4:
                    // 投标方式
                    tenderWayCode = projectNodeCode;
                    mBindView.textShape10.setText(projectNode);
                    break;
                case 5:
                    // 工程用途
                    purposeCode = projectNodeCode;
                    mBindView.textShape11.setText(projectNode);
                    break;
                // The project node dialog is the only one whose parameter uses keys. attributeCode
                // joins the id strings of the selected items, and "不限" has an empty one, so it is
                // skipped. nodeCode keeps the names for restoring the ticks. For example, 招投标 and
                // 合同备案 give attributeCode "tender,contract".
                case 6:
                    // 项目节点 传参使用节点编号
                    if (!TextUtils.isEmpty(projectNodeCode)) {
                        List<String> projectAttributeIdStrList = new ArrayList<>();
                        for (BaseMultipleChoiceInfo info : selectProperties) {
                            if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                                projectAttributeIdStrList.add(info.getIdStr());
                            }
                        }
                        attributeCode = TextUtils.join(",", projectAttributeIdStrList);
                    } else {
                        // Empty when only "不限" remains, so no node filter is sent.
                        attributeCode = "";
                    }
                    nodeCode = projectNodeCode;
                    mBindView.textShape8.setText(projectNode);
                    break;
                default:
                    break;
            }

            // The dialog closes only after the selection has been stored and shown.
            if (choiceDialog != null) {
                choiceDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册条件对话框列表适配器
     */
    private void setupChoiceList(MaxHeightRecyclerView mRecyclerView, final List<BaseMultipleChoiceInfo> dataList) {
        if (mRecyclerView == null) {
            return;
        }
        if (dataList == null) {
            return;
        }
        // A new adapter is built every time a dialog opens. It works directly on the caller's
        // list, so ticks change the shared items as soon as they are made, before confirm.
        // showChoiceDialog resets those ticks from the saved names on the next open.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderRecyclerAdapter<BaseMultipleChoiceInfo> mAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), dataList) {
            /**
             * @param mList 选中不限，其他选项取消选择
             * @param item 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(List<BaseMultipleChoiceInfo> mList, BaseMultipleChoiceInfo item, View view) {
                // Follows the same rules as toggleChoice but stops at the first selected entry. It
                // does not refresh the submit button, because the form's text views change only on
                // confirm.
                if (mList.size() == 0) {
                    return;
                }
                // 如果选择不限，再次点击不做任何操作
                if (item.getId() == -1 && item.isSelect()) {
                    return;
                }
                item.setSelect(!item.isSelect());
                // 再次点击后的结果
                if (item.isSelect() && item.getId() == -1) {
                    // 如果当前为选择不限 则其他选项取消选择
                    for (BaseMultipleChoiceInfo info : mList) {
                        info.setSelect(false);
                    }
                    // 并且选中不限
                    mList.get(0).setSelect(true);
                } else {
                    // 如果当前不是选择不限 则取消选择不限
                    for (BaseMultipleChoiceInfo info : mList) {
                        // 非选择不限 且选中状态
                        if (info.getId() != -1 && info.isSelect()) {
                            mList.get(0).setSelect(false);
                        }
                    }
                    // 无项被选中 则选中不限
                    boolean isSelect = false;
                    for (BaseMultipleChoiceInfo info : mList) {
                        if (info.isSelect()) {
                            isSelect = true;
                            break;
                        }
                    }
                    if (!isSelect) {
                        mList.get(0).setSelect(true);
                    }
                }
                // The whole list is redrawn because one tap can change several rows, such as every
                // row when "不限" is chosen.
                notifyDataSetChanged();
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean enableSwipeItem, BaseMultipleChoiceInfo info, int position) {
                holder.setText(R.id.tv_name, info.getName());
                // 选中字体的颜色
                holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.color_theme : R.color.text_black);
                // 单项布局圆圈
                holder.setImageResource(R.id.iv_check, !info.isSelect() ? R.mipmap.ic_unchecked : R.mipmap.ic_checked);
                // The click passes dataList, the same list this adapter shows, so toggling acts on
                // the caller's items.
                holder.setOnClickListener(R.id.ll_item, v -> {
                    onItemClick(dataList, info, v);
                });
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return R.layout.item_choice_list;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * @return 项目面积 从
     */
    private String getAreaMinText() {
        // Trimmed text of the area lower bound, or an empty string when the view has no text.
        Editable editable = mBindView.moneyInput1.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    /**
     * @return 业绩类型
     */
    private String getAchievementTypeLabel() {
        // Reads the same view as getAchievementTypeText. getSavedChoices is its only caller.
        return mBindView.textShape1.getText().toString();
    }

    /**
     * @return 业绩类型
     */
    private String getAchievementTypeText() {
        return mBindView.textShape1.getText().toString();
    }

    /**
     * @return 工程分类
     */
    private String getProjectTypeText() {
        return mBindView.textShape5.getText().toString();
    }

    /**
     * @return 建设性质
     */
    private String getNatureText() {
        return mBindView.textShape6.getText().toString();
    }

    /**
     * @return 投标方式
     */
    private String getTenderWayText() {
        return mBindView.textShape10.getText().toString();
    }

    /**
     * @return 工程用途
     */
    private String getPurposeText() {
        return mBindView.textShape11.getText().toString();
    }

    /**
     * @return 项目节点
     */
    private String getNodeText() {
        return mBindView.textShape8.getText().toString();
    }

    /**
     * 项目金额 添加条件
     */
    private void addMoneyCondition() {
        // Both bounds are trimmed input text, and an empty string means that bound is not set.
        String minMoney = getMinMoneyText();
        String maxMoney = getMaxMoneyText();
        // 输入最小值、最大值时
        if (!TextUtils.isEmpty(minMoney) && !TextUtils.isEmpty(maxMoney)) {
            // With both bounds present they are parsed, swapped if reversed, and rewritten with
            // NumberFormatUtil using pattern "0". For example, min "500" and max "100" become
            // "100" to "500". If either fails to parse, both keep their typed text.
            try {
                double min = Double.parseDouble(minMoney);
                double max = Double.parseDouble(maxMoney);
                double tempMin = Math.min(max, min);
                minMoney = NumberFormatUtil.format(tempMin, "0");
                double tempMax = Math.max(min, max);
                maxMoney = NumberFormatUtil.format(tempMax, "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Summary example: "项目金额：100 ~ 500万元". With only one bound, one of the "≥" or "≤"
            // forms below is used instead.
            addSummary("项目金额：", minMoney + " ~ " + maxMoney + "万元");
        } else {
            // 仅输入最小值时
            if (!TextUtils.isEmpty(minMoney)) {
                addSummary("项目金额：", "≥" + minMoney + "万元");
            }
            // 仅输入最大值时
            if (!TextUtils.isEmpty(maxMoney)) {
                addSummary("项目金额：", "≤" + maxMoney + "万元");
            }
        }
        // 项目金额从
        if (!TextUtils.isEmpty(minMoney)) {
            // The parameters use the possibly swapped values, so when both bounds parse,
            // startMoney is never larger than endMoney.
            queryParams.put("startMoney", minMoney);
        }
        // 项目金额至
        if (!TextUtils.isEmpty(maxMoney)) {
            queryParams.put("endMoney", maxMoney);
        }
        // 有最小值或最大值输入，才取金额体现
        if (!TextUtils.isEmpty(minMoney) || !TextUtils.isEmpty(maxMoney)) {
            // 项目金额 多选 需要将节点编号放入params 传参
            List<String> moneyStr = new ArrayList<>();
            // Node tags are sent only when a bound exists. "不限" has an empty id string and is left
            // out, so with only "不限" selected no moneyStr is added.
            List<String> moneyIdStr = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : moneyItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    moneyStr.add(info.getName());
                    moneyIdStr.add(info.getIdStr());
                }
            }
            if (moneyIdStr.size() > 0) {
                queryParams.put("moneyStr", TextUtils.join(",", moneyIdStr));
                addSummary("金额体现：", TextUtils.join("、", moneyStr));
                // Written here and again by addAreaCondition, always as "or". Whichever helper
                // runs last leaves the same value.
                queryParams.put("moneyAndAreaQueryType", "or");
                // 项目金额为or
                queryParams.put("moneyQueryType", "or");
            }
        }
    }

    /**
     * 项目面积 添加条件
     */
    private void addAreaCondition() {
        // Same steps as addMoneyCondition for area: paired bounds are ordered and reformatted, the
        // summary uses m², and startArea, endArea, areaStr and areaQueryType are set.
        String startArea = getAreaMinText();
        String endArea = getAreaMaxText();
        // Both bounds present: they are parsed, ordered and reformatted. A parse failure keeps the
        // typed strings.
        if (!TextUtils.isEmpty(startArea) && !TextUtils.isEmpty(endArea)) {
            try {
                double min = Double.parseDouble(startArea);
                double max = Double.parseDouble(endArea);
                double tempMin = Math.min(max, min);
                startArea = NumberFormatUtil.format(tempMin, "0");
                double tempMax = Math.max(min, max);
                endArea = NumberFormatUtil.format(tempMax, "0");
            } catch (Exception e) {
                e.printStackTrace();
            }

            addSummary("项目面积：", startArea + " ~ " + endArea + "m²");
        } else {
            if (!TextUtils.isEmpty(startArea)) {
                addSummary("项目面积：", "≥" + startArea + "m²");
            }
            if (!TextUtils.isEmpty(endArea)) {
                addSummary("项目面积：", "≤" + endArea + "m²");
            }
        }

        // 项目面积 从
        if (!TextUtils.isEmpty(startArea)) {
            queryParams.put("startArea", startArea);
        }
        // 项目面积 至
        if (!TextUtils.isEmpty(endArea)) {
            queryParams.put("endArea", endArea);
        }
        // 有最小值或最大值输入，才取面积体现
        if (!TextUtils.isEmpty(startArea) || !TextUtils.isEmpty(endArea)) {
            // 项目面积 多选 需要将节点编号放入params 传参
            List<String> areaStr = new ArrayList<>();
            List<String> areaIdStr = new ArrayList<>();
            // The keys of the selected area tags become areaStr. "不限" has an empty key and is
            // skipped.
            for (BaseMultipleChoiceInfo info : areaItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    areaStr.add(info.getName());
                    areaIdStr.add(info.getIdStr());
                }
            }
            if (areaIdStr.size() > 0) {
                queryParams.put("areaStr", TextUtils.join(",", areaIdStr));
                addSummary("面积体现：", TextUtils.join("、", areaStr));
                queryParams.put("moneyAndAreaQueryType", "or");
                // 项目面积为or
                queryParams.put("areaQueryType", "or");
            }
        }
    }

    /**
     * 项目时间
     */
    private void addTimeCondition() {
        // 项目时间
        if (!TextUtils.isEmpty(getTimeRangeText())) {
            // 表单遍历添加
            String key, value;
            // Runs only when the time text view shows chips. Each map from the date activity
            // carries type, startDate and endDate, and the type label picks which parameter pair
            // receives the two dates. For example, type 施工许可 with dates A and B sets
            // startLicenceDate to A and endLicenceDate to B. A type that matches none of the
            // labels is skipped.
            for (Map<String, String> map : dateRangeList) {
                // 类型
                value = map.get("type");
                // 开始时间
                key = map.get("startDate");
                // 结束时间
                String endDate = map.get("endDate");
                // If two maps share a type, the later map's dates win, because put replaces the
                // earlier value.
                if ("中标时间".equals(value)) {
                    queryParams.put("startTenderTime", key);
                    queryParams.put("endTenderTime", endDate);
                }
                // 合同签订 填入合同时间从、至
                if ("合同签订".equals(value)) {
                    queryParams.put("startContractDate", key);
                    queryParams.put("endContractDate", endDate);
                }
                // 施工许可 填入施工许可时间从、至
                if ("施工许可".equals(value)) {
                    queryParams.put("startLicenceDate", key);
                    queryParams.put("endLicenceDate", endDate);
                }
                // 实际开工 填入实际开工时间从、至
                if ("实际开工".equals(value)) {
                    queryParams.put("startWorkDate", key);
                    queryParams.put("endWorkDate", endDate);
                }
                // 竣工验收 填入竣工验收时间从、至
                if ("竣工验收".equals(value)) {
                    queryParams.put("startCheckCheckDate", key);
                    queryParams.put("endCheckCheckDate", endDate);
                }
                // 竣工备案 填入竣工备案时间从、至
                if ("竣工备案".equals(value)) {
                    queryParams.put("startCheckDate", key);
                    queryParams.put("endCheckDate", endDate);
                }
                // 施工图审 填入施工图审时间从、至
                if ("施工图审".equals(value)) {
                    queryParams.put("startCensorDate", key);
                    queryParams.put("endCensorDate", endDate);
                }

            }
            // 时间节点 且或
            queryParams.put("timeQueryType", timeAndMode ? "and" : "or");
            // The time text holds one chip per line plus the and/or line. Newlines become "、" for
            // the one-line summary.
            addSummary("项目时间节点：", getTimeRangeText().replace("\n", "、"));
        }
    }

    /**
     * 项目经理 添加条件
     */
    private void addManagerCondition() {
        // 项目经理 多选 需要将节点编号放入params 传参
        List<String> managerStr = new ArrayList<>();
        // Unlike money and area, manager tags are sent on their own, without any range input. "不限"
        // has an empty key and is never included.
        List<String> managerIdStr = new ArrayList<>();
        for (BaseMultipleChoiceInfo info : managerItems) {
            if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                managerStr.add(info.getName());
                managerIdStr.add(info.getIdStr());
            }
        }
        if (managerIdStr.size() > 0) {
            // Keys joined by commas. For example, ticking 招投标 and 施工许可 gives pmStr
            // "tender,licence".
            queryParams.put("pmStr", TextUtils.join(",", managerIdStr));
            addSummary("项目经理体现节点：", TextUtils.join("、", managerStr));
            queryParams.put("pmQueryType", "or");
        }
    }

    /**
     * 长度范围 添加条件
     */
    private void addLengthCondition() {
        // Same steps as addMoneyCondition for length in metres. It sends startLength and
        // endLength, and, when a bound exists, lengthNode with lengthType "or".
        String minLength = getLengthMinText();
        String maxLength = getLengthMaxText();
        // 填入了长度范围 从、至
        if (!TextUtils.isEmpty(minLength) && !TextUtils.isEmpty(maxLength)) {
            // Reversed bounds are swapped here. For example, "80" and "20" become 20 and 80 before
            // formatting.
            try {
                double min = Double.parseDouble(minLength);
                double max = Double.parseDouble(maxLength);
                double tempMin = Math.min(max, min);
                minLength = NumberFormatUtil.format(tempMin, "0");
                double tempMax = Math.max(min, max);
                maxLength = NumberFormatUtil.format(tempMax, "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            addSummary("长度范围：", minLength + " ~ " + maxLength + "m");
        } else {
            // 仅填入了 长度范围 从
            if (!TextUtils.isEmpty(minLength)) {
                addSummary("长度范围：", "≥" + minLength + "m");
            }
            // 仅填入了 长度范围 至
            if (!TextUtils.isEmpty(maxLength)) {
                addSummary("长度范围：", "≤" + maxLength + "m");
            }
        }
        // 长度范围 从
        if (!TextUtils.isEmpty(minLength)) {
            queryParams.put("startLength", minLength);
        }
        // 长度范围 至
        if (!TextUtils.isEmpty(maxLength)) {
            queryParams.put("endLength", maxLength);
        }
        // 有最小值或最大值输入，才取长度节点
        if (!TextUtils.isEmpty(minLength) || !TextUtils.isEmpty(maxLength)) {
            // 长度节点 多选 需要将节点编号放入params 传参
            List<String> lengthNodeStr = new ArrayList<>();
            List<String> lengthNodeIdStr = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : lengthItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    lengthNodeStr.add(info.getName());
                    lengthNodeIdStr.add(info.getIdStr());
                }
            }
            if (lengthNodeIdStr.size() > 0) {
                queryParams.put("lengthNode", TextUtils.join(",", lengthNodeIdStr));
                addSummary("长度体现：", TextUtils.join("、", lengthNodeStr));
                queryParams.put("lengthType", "or");
            }
        }
    }

    /**
     * 跨度范围 添加条件
     */
    private void addSpanCondition() {
        // Same steps as addLengthCondition for span. It sends startSpan, endSpan, spanNode and
        // spanType.
        String startSpan = getSpanMinText();
        String endSpan = getSpanMaxText();
        // 跨度范围 从、至
        if (!TextUtils.isEmpty(startSpan) && !TextUtils.isEmpty(endSpan)) {
            try {
                double min = Double.parseDouble(startSpan);
                double max = Double.parseDouble(endSpan);
                double tempMin = Math.min(max, min);
                startSpan = NumberFormatUtil.format(tempMin, "0");
                double tempMax = Math.max(min, max);
                endSpan = NumberFormatUtil.format(tempMax, "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            addSummary("跨度范围：", startSpan + " ~ " + endSpan + "m");
        } else {
            if (!TextUtils.isEmpty(startSpan)) {
                addSummary("跨度范围：", "≥" + startSpan + "m");
            }
            if (!TextUtils.isEmpty(endSpan)) {
                addSummary("跨度范围：", "≤" + endSpan + "m");
            }
        }
        if (!TextUtils.isEmpty(startSpan)) {
            queryParams.put("startSpan", startSpan);
        }
        if (!TextUtils.isEmpty(endSpan)) {
            queryParams.put("endSpan", endSpan);
        }
        if (!TextUtils.isEmpty(startSpan) || !TextUtils.isEmpty(endSpan)) {
            // 跨度节点 多选 需要将节点编号放入params 传参
            List<String> spanNodeStr = new ArrayList<>();
            List<String> spanNodeIdStr = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : spanItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    spanNodeStr.add(info.getName());
                    spanNodeIdStr.add(info.getIdStr());
                }
            }
            if (spanNodeIdStr.size() > 0) {
                queryParams.put("spanNode", TextUtils.join(",", spanNodeIdStr));
                // The node summary reuses the "跨度范围：" prefix, so two parts with that prefix can
                // appear in the summary.
                addSummary("跨度范围：", TextUtils.join("、", spanNodeStr));
                queryParams.put("spanType", "or");
            }
        }
    }

    /**
     * 数据等级
     */
    private void addDataLevelCondition() {
        // 数据等级
        if (!TextUtils.isEmpty(getDataLevelText())) {
            // dataLevel is the picked grade exactly as shown, for example "B级及以上". Picking "不限"
            // leaves the text empty, so none of this runs.
            queryParams.put("dataLevel", getDataLevelText());
            addSummary("数据等级：", getDataLevelText());
            // 数据等级 多选 需要将节点编号放入params 传参
            List<String> dataLevelStr = new ArrayList<>();
            List<String> dataLevelIdStr = new ArrayList<>();
            // Data-level node tags are read only when a grade is set. Their keys go to
            // dataLevelStr with dataLevelQueryType "or".
            for (BaseMultipleChoiceInfo info : dataLevelItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    dataLevelStr.add(info.getName());
                    dataLevelIdStr.add(info.getIdStr());
                }
            }
            if (dataLevelIdStr.size() > 0) {
                queryParams.put("dataLevelStr", TextUtils.join(",", dataLevelIdStr));
                addSummary("数据等级体现节点：", TextUtils.join("、", dataLevelStr));
                queryParams.put("dataLevelQueryType", "or");
            }
        }
    }

    /**
     * 将汇总条件放入列表
     */
    private void addSummary(String prefix, String condition) {
        // The order of calls decides the order of parts in the final summary, which submitResult
        // joins with "│".
        summaryParts.add(prefix + condition);
    }

    /**
     * @return 关键词体现节点
     */
    private String getKeywordText() {
        // Slash-joined target names written by the keyword popups. switchKeywordMode clears them
        // whenever the mode changes.
        return mBindView.textView8.getText().toString();
    }

    /**
     * @return 按空格拆分的关键词
     */
    private List<String> splitKeywords() {
        List<String> keywords = new ArrayList<>();
        // Splits the trimmed keyword on single spaces and drops empty pieces, so repeated spaces
        // collapse. For example, "a  b" gives [a, b]. No cap is applied here. The five-token limit
        // is enforced on the input itself.
        for (String keyword : getTitle().split(" ")) {
            if (!TextUtils.isEmpty(keyword)) {
                keywords.add(keyword);
            }
        }
        return keywords;
    }

    /**
     * @return 项目属地
     */
    private String getRegionText() {
        // Region text written by confirmRegionSelection. Empty text means no region filter, even
        // if region lists are set.
        return mBindView.textShape4.getText().toString();
    }

    /**
     * @return 最大项目金额
     */
    private String getMaxMoneyText() {
        // moneyInput6 is the upper bound and moneyInput5 the lower. Each getter trims its text and
        // returns an empty string when there is none.
        Editable editable = mBindView.moneyInput6.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    /**
     * @return 最小项目金额
     */
    private String getMinMoneyText() {
        Editable editable = mBindView.moneyInput5.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    /**
     * @return 项目面积 至
     */
    private String getAreaMaxText() {
        Editable editable = mBindView.moneyInput2.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    /**
     * @return 项目时间
     */
    private String getTimeRangeText() {
        // Text written by refreshTimeChips. Empty text means no date range is set and the time
        // panel's chip block is hidden.
        return mBindView.textShape9.getText().toString();
    }

    /**
     * @return 长度范围 从
     */
    private String getLengthMinText() {
        Editable editable = mBindView.moneyInput3.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    /**
     * @return 长度范围 至
     */
    private String getLengthMaxText() {
        Editable editable = mBindView.moneyInput4.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    /**
     * @return 跨度范围 从
     */
    private String getSpanMinText() {
        Editable editable = mBindView.moneyInput7.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    /**
     * @return 跨度范围 至
     */
    private String getSpanMaxText() {
        Editable editable = mBindView.moneyInput8.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    /**
     * @return 数据等级
     */
    private String getDataLevelText() {
        // This is the only text-view getter that trims. Its text comes from the grade picker.
        return mBindView.textShape2.getText().toString().trim();
    }

    @Override
    protected void initData() {
        try {
            // Posting delays measurePanelHeights until the view's queue runs it, after layout has
            // had a chance to measure the panels. onDestroy removes the task if it never ran.
            mBindView.linearLayout3.post(regionParseTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //业绩类型
        achievementTypeItems.clear();
        for (int i = 0; i < achievementTypeNames.length; i++) {
            // Entry 0 gets id -1 and starts selected, and the others use their index. The same
            // pattern repeats for each dialog list below.
            achievementTypeItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, achievementTypeNames[i], i == 0));
        }
        // 工程分类
        projectCategoryItems.clear();
        for (int i = 0; i < projectCategoryNames.length; i++) {
            projectCategoryItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, projectCategoryNames[i], i == 0));
        }
        // 建设性质
        natureItems.clear();
        for (int i = 0; i < natureNames.length; i++) {
            natureItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, natureNames[i], i == 0));
        }
        // 投标方式
        tenderWayItems.clear();
        for (int i = 0; i < tenderWayNames.length; i++) {
            tenderWayItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, tenderWayNames[i], i == 0));
        }
        // 工程用途
        purposeItems.clear();
        for (int i = 0; i < purposeNames.length; i++) {
            purposeItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, purposeNames[i], i == 0));
        }
        // 项目节点
        nodeItems.clear();
        for (int i = 0; i < nodeNames.length; i++) {
            // This constructor also takes the key, which becomes the item's id string and feeds
            // attributeCode.
            nodeItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, nodeKeys[i], nodeNames[i], i == 0));
        }
        // 等级
        gradeList.clear();
        // The picker shows these strings as they are, in array order.
        Collections.addAll(gradeList, gradeNames);
    }

    @Override
    protected PlaceholderPresenter getMPresenter() {
        // The presenter receives this fragment, which implements the presenter contract through
        // getTitle and showChoice.
        return new PlaceholderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_combined_query_si_ku;
    }

    @Override
    public void fetchData() {
        refreshData();
    }

    /**
     * 重试
     */
    private void onRetryClick(View view) {
        refreshData();
    }

    @Override
    protected void initView() {
        // callback is set in onAttach, which runs before the view is created. Its values are
        // copied here once and not read again.
        if (callback != null) {
            resultCode = callback.getResultCode();
            companyAchievementType = callback.getCompanyAchievementType();
        }
        mBindView.ordinaryViewLayout.setLoadingViewBackground(R.color.white);
        mBindView.ordinaryViewLayout.setErrorViewBackground(R.color.white);
        mBindView.ordinaryViewLayout.setEmptyViewBackground(R.color.white);
        // 关键词 包含不包含状态
        switchKeywordMode(true);
        // Every click listener registered here goes to onClick, which dispatches by view id.
        mBindView.textView3.setOnClickListener(this);
        mBindView.textView4.setOnClickListener(this);
        mBindView.textView8.setOnClickListener(this);
        mBindView.textShape3.setOnClickListener(this);
        mBindView.textShape7.setOnClickListener(this);
        mBindView.textShape4.setOnClickListener(this);
        mBindView.textShape1.setOnClickListener(this);
        mBindView.textShape5.setOnClickListener(this);
        mBindView.textShape6.setOnClickListener(this);
        mBindView.textShape10.setOnClickListener(this);
        mBindView.textShape11.setOnClickListener(this);
        mBindView.textShape8.setOnClickListener(this);
        mBindView.relativeLayout.setOnClickListener(this);
        // 子线程中 解析省市区数据
        workerExecutor = Executors.newFixedThreadPool(1);
        // The executor must already exist when the handler runs this message, because execute is
        // called without a null check. That is why it is created on the line above.
        uiHandler.sendEmptyMessage(MSG_PARSE_REGIONS);
        // 关键词输入 限制关键词个数
        mBindView.editTextShape.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enforces the five-keyword limit and refreshes the submit button on every edit.
                onKeywordTextChanged(s);
            }
        });
        // 项目属地
        mBindView.textShape4.addTextChangedListener(changeWatcher);
        // 业绩类型
        mBindView.textShape1.addTextChangedListener(changeWatcher);
        // 工程分类
        mBindView.textShape5.addTextChangedListener(changeWatcher);
        // 建设性质
        mBindView.textShape6.addTextChangedListener(changeWatcher);
        // 投标方式
        mBindView.textShape10.addTextChangedListener(changeWatcher);
        // 工程用途
        mBindView.textShape11.addTextChangedListener(changeWatcher);
        // 项目节点
        mBindView.textShape8.addTextChangedListener(changeWatcher);
        // 项目金额 从
        mBindView.moneyInput5.addTextChangedListener(changeWatcher);
        // 项目金额 至
        mBindView.moneyInput6.addTextChangedListener(changeWatcher);
        // 项目面积 从
        mBindView.moneyInput1.addTextChangedListener(changeWatcher);
        // 项目面积 至
        mBindView.moneyInput2.addTextChangedListener(changeWatcher);
        // 长度范围 从
        mBindView.moneyInput3.addTextChangedListener(changeWatcher);
        // 长度范围 至
        mBindView.moneyInput4.addTextChangedListener(changeWatcher);
        // 跨度范围 从
        mBindView.moneyInput7.addTextChangedListener(changeWatcher);
        // 跨度范围 至
        mBindView.moneyInput8.addTextChangedListener(changeWatcher);
        // 数据等级
        mBindView.textShape2.addTextChangedListener(changeWatcher);
        // 面板展开收起
        mBindView.textView6.setOnClickListener(this);
        // Panel header taps. onClick flips the matching flag, and animatePanel stores it again.
        mBindView.textView2.setOnClickListener(this);
        mBindView.textView5.setOnClickListener(this);
        mBindView.textView7.setOnClickListener(this);
        mBindView.textView1.setOnClickListener(this);
        // 项目时间
        mBindView.relativeLayoutShape2.setOnClickListener(this);
        mBindView.relativeLayoutShape1.setOnClickListener(this);
        // These views are looked up by id on the root and are not reached through the binding.
        mBindView.getRoot().findViewById(R.id.tv_time_add).setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.tv_time_clear).setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.ll_data_level).setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.tv_clear_all).setOnClickListener(this);
        // 注册项目金额适配器
        initMoneyChoices();
        // 注册项目面积适配器
        initAreaChoices();
        // 注册项目经理适配器
        initManagerChoices();
        // 注册长度范围适配器
        initLengthChoices();
        // 注册跨度范围适配器
        initSpanChoices();
        // 数据等级
        initDataLevelChoices();
        // Draws the empty chip block without measuring, because panel heights are not known yet.
        refreshTimeChips(false);
        // Forced so the button gets its first background even though submitEnabled already matches
        // the computed state.
        setSubmitEnabled(true);
    }

    /**
     * 关键词 切换包含关键词时 切换样式
     */
    @SuppressLint("NotifyDataSetChanged")
    private void switchKeywordMode(boolean isIncluded) {
        // Each switch clears the targets ticked in both popups and the target text, because
        // include and exclude use different target lists and keys.
        isKeywordIncluded = isIncluded;
        try {
            // textShape3 is the include tab and textShape7 the exclude tab. The active tab gets
            // the theme fill, the theme stroke and white text, and the other tab gets a white fill
            // with grey text.
            mBindView.textShape3.setTextColor(ResourceUtils.getColor(isIncluded ? R.color.white : R.color.text_gray));
            mBindView.textShape3.setStrokeColor(ResourceUtils.getColor(isKeywordIncluded ? R.color.color_theme : R.color.line_gray));
            mBindView.textShape3.setSolidColor(ResourceUtils.getColor(isKeywordIncluded ? R.color.color_theme : R.color.white));
            mBindView.textShape7.setTextColor(ResourceUtils.getColor(!isKeywordIncluded ? R.color.white : R.color.text_gray));
            mBindView.textShape7.setStrokeColor(ResourceUtils.getColor(!isKeywordIncluded ? R.color.color_theme : R.color.line_gray));
            mBindView.textShape7.setSolidColor(ResourceUtils.getColor(!isKeywordIncluded ? R.color.color_theme : R.color.white));
            selectedKeywordLabels.clear();
            mBindView.textView8.setText("");
            for (WaterSearchDropDownBoxItemInfo model : includeKeywordItems) {
                model.setSelect(false);
            }
            for (WaterSearchDropDownBoxItemInfo model : excludeKeywordItems) {
                model.setSelect(false);
            }
            // The adapters exist only after the popups have opened once, so they are checked for
            // null.
            if (includeKeywordAdapter != null) {
                includeKeywordAdapter.notifyDataSetChanged();
            }
            if (excludeKeywordAdapter != null) {
                excludeKeywordAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. An id with no branch is ignored.
        int id = v.getId();
        if (id == R.id.text_view8) {
            // The popup shown depends on the current mode, so each mode keeps its own target list.
            if (isKeywordIncluded) {
                showIncludeKeywordPopup(v);
            } else {
                showExcludeKeywordPopup(v);
            }
        } else if (id == R.id.text_shape3) {
            switchKeywordMode(true);
        } else if (id == R.id.text_shape7) {
            switchKeywordMode(false);
        } else if (id == R.id.tv_region) {
            showRegionDialog();
        } else if (id == R.id.text_shape1) {
            // The index passed here must match the cases in applyChoiceSelection and
            // getSavedChoices. Changing one means changing all three.
            showChoiceDialog(1, achievementTypeItems, "业绩类型");
        } else if (id == R.id.text_shape5) {
            showChoiceDialog(2, projectCategoryItems, "项目分类");
        } else if (id == R.id.text_shape6) {
            showChoiceDialog(3, natureItems, "建设性质");
        } else if (id == R.id.text_shape10) {
            //招投标方式
            showChoiceDialog(4, tenderWayItems, "投标方式");
        } else if (id == R.id.text_shape11) {
            // 工程用途
            showChoiceDialog(5, purposeItems, "工程用途");
        } else if (id == R.id.text_shape8) {
            // 项目节点
            showChoiceDialog(6, nodeItems, "项目节点");
        } else if (id == R.id.ll_data_level) {
            // 等级
            showOptionsPicker(gradeList);
        } else if (id == R.id.tv_keyword_panel) {
            // 包含关键词面板展开收起
            keywordPanelExpanded = !keywordPanelExpanded;
            // The keyword, money and span panels animate over 260 ms through togglePanel. The time
            // and area panels below use 200 ms directly.
            togglePanel(1, keywordPanelExpanded);
        } else if (id == R.id.tv_time_panel) {
            // 项目时间面板展开收起
            timePanelExpanded = !timePanelExpanded;
            animatePanel(2, timePanelExpanded, 200);
        } else if (id == R.id.tv_area_panel) {
            // 项目面积面板展开收起
            areaPanelExpanded = !areaPanelExpanded;
            animatePanel(3, areaPanelExpanded, 200);
        } else if (id == R.id.tv_money_panel) {
            // 项目金额面板展开收起
            moneyPanelExpanded = !moneyPanelExpanded;
            togglePanel(4, moneyPanelExpanded);
        } else if (id == R.id.tv_span_panel) {
            // 跨度条件面板展开收起
            spanPanelExpanded = !spanPanelExpanded;
            togglePanel(6, spanPanelExpanded);
        } else if (id == R.id.tv_time_clear) {
            // 项目时间清除
            timeAndMode = false;
            // Clears the and/or mode and the dates, then remeasures so the time panel shrinks back
            // to baseTimeHeight.
            dateRangeList.clear();
            selectedLabels.clear();
            refreshTimeChips(true);
        } else if (id == R.id.tv_time_add) {
            // 项目时间添加
            Bundle mBundle = Navigator.getInstance().getCleanBundle();
            // 4000 is both the request code passed below and the code onActivityResult checks. The
            // current and/or mode travels in the bundle.
            mBundle.putInt("entranceType", 1);
            mBundle.putInt("resultCode", 4000);
            mBundle.putBoolean("timeQueryType", timeAndMode);
            // Existing ranges are sent as JSON so the date activity can show them. Nothing is sent
            // when there are none.
            if (dateRangeList.size() > 0) {
                mBundle.putString("projectTimeJson", GsonUtil.getGson().toJson(dateRangeList));
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // Skipped when the fragment has no activity. The result comes back through
                // onActivityResult.
                Navigator.getInstance().startActivityForResultWithExtra(activity, CombinedQueryDateSelectionActivity.class, mBundle, 4000);
            }
        } else if (id == R.id.tv_clear_all) {
            // 清除
            if (hasAnyCondition(false)) {
                // Uses the strict check, so tags alone are enough to offer the clear dialog.
                showClearDialog();
            }
        } else if (id == R.id.tv_submit) {
            // 查询
            submitQuery();
        }
    }

    /**
     * 切换面板展开状态
     */
    private void togglePanel(int type, boolean isExpand) {
        // Fixed 260 ms duration for the panels toggled through this method.
        animatePanel(type, isExpand, 260);
    }

    /**
     * 展开和关闭面板动画
     *
     * @param type     1 包含关键词 2 项目时间 3 项目面积 4 项目金额 6 跨度
     * @param duration 动画时长
     */
    private void animatePanel(int type, boolean isExpand, long duration) {
        LinearLayout target = null;
        int viewHeight = 0;
        TextView targetTextView = null;
        // Each case stores the expanded flag itself, so callers such as measurePanelHeights and
        // refreshTimeChips keep the flags in step without setting them.
        switch (type) {
            case 1:
                keywordPanelExpanded = isExpand;
                target = mBindView.linearLayout3;
                targetTextView = mBindView.textView6;
                viewHeight = keywordLayoutHeight;
                break;
            case 2:
                timePanelExpanded = isExpand;
                target = mBindView.linearLayout2;
                targetTextView = mBindView.textView2;
                viewHeight = timeLayoutHeight;
                break;
            case 3:
                areaPanelExpanded = isExpand;
                target = mBindView.linearLayout1;
                targetTextView = mBindView.textView5;
                viewHeight = areaLayoutHeight;
                break;
            case 4:
                moneyPanelExpanded = isExpand;
                target = mBindView.linearLayout4;
                targetTextView = mBindView.textView7;
                viewHeight = moneyLayoutHeight;
                break;
            case 6:
                spanPanelExpanded = isExpand;
                target = mBindView.linearLayout5;
                targetTextView = mBindView.textView1;
                viewHeight = spanLayoutHeight;
                break;
            default:
                break;
        }
        // Animates toward the stored height measured earlier. For the time panel, that height
        // grows with the chip block. The arrow icon is then flipped to match.
        AnimationHelper.getInstance().animateHeight(target, duration, isExpand, viewHeight);
        // 设置向上或向下箭头
        TextFormatUtils.setCompoundDrawable(targetTextView, isExpand ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down, 3);
    }

    /**
     * 汇总条件并提交查询
     */
    private void submitQuery() {
        // Both collections are rebuilt from the current form on every submit, so values from an
        // earlier submit are not carried over.
        queryParams.clear();
        summaryParts.clear();
        // The first summary part is a fixed title, and the conditions follow in the order the
        // helpers add them.
        summaryParts.add("四库一平台业绩");
        // 关键词
        if (!TextUtils.isEmpty(getTitle())) {
            // Keywords are sent only if at least one non-empty token remains after splitting.
            List<String> keywords = splitKeywords();
            if (keywords.size() > 0) {
                // 关键词体现节点
                if (!TextUtils.isEmpty(getKeywordText())) {
                    addSummary("关键词体现节点名称：", getKeywordText());
                }
                // Tokens are rejoined with one space, so extra spaces are normalised. For example,
                // "a  b" is sent as "a b".
                String noContainsKeyword = TextUtils.join(" ", keywords);
                // 选择的体现节点
                List<String> selectedKeywordLabels = new ArrayList<>();
                // Targets come from whichever popup matches the current mode. Items with an empty
                // key, such as "不限", are skipped.
                List<WaterSearchDropDownBoxItemInfo> keywordItems = isKeywordIncluded ? includeKeywordItems : excludeKeywordItems;
                for (WaterSearchDropDownBoxItemInfo info : keywordItems) {
                    if (info.isSelect() && !TextUtils.isEmpty(info.getKeywordStr())) {
                        selectedKeywordLabels.add(info.getKeywordStr());
                    }
                }
                // Target keys are joined by commas. For example, 项目名称 and 工程名称 give
                // "projectName,engineeringName".
                String containsKeywordStr = TextFormatUtils.joinList(",", selectedKeywordLabels);
                if (isKeywordIncluded) {
                    // 包含关键词
                    addSummary("包含关键词：", noContainsKeyword);
                    List<Map<String, Object>> keywordList = new ArrayList<>();
                    HashMap<String, Object> item = new HashMap<>();
                    item.put("keyword", noContainsKeyword);
                    if (selectedKeywordLabels.size() > 0) {
                        item.put("keywordStr", containsKeywordStr);
                    }
                    // Include mode sends a list holding one map with keyword, an optional
                    // keywordStr and isReflect set to true. Exclude mode instead sends flat
                    // keywordNot and keywordNotType entries.
                    item.put("isReflect", Boolean.TRUE);
                    keywordList.add(item);
                    queryParams.put("keywords", keywordList);
                } else {
                    // 不包含关键词
                    addSummary("不包含关键词：", noContainsKeyword);
                    queryParams.put("keywordNot", noContainsKeyword);
                    if (selectedKeywordLabels.size() > 0) {
                        queryParams.put("keywordNotType", containsKeywordStr);
                    }
                }
            }
        }
        // 项目属地
        if (!TextUtils.isEmpty(getRegionText())) {
            // divisionStr and cityStr come from the committed region lists. Cities are present
            // only when exactly one region was confirmed.
            if (selectedRegions.size() > 0) {
                queryParams.put("divisionStr", TextFormatUtils.joinList(",", selectedRegions));
            }

            if (selectedSubRegions.size() > 0) {
                queryParams.put("cityStr", TextFormatUtils.joinList(",", selectedSubRegions));
            }
            addSummary("项目属地：", getRegionText());
        }
        // 选择了业绩类型
        if (!TextUtils.isEmpty(getAchievementTypeText())) {
            // The stored code field is sent, not the displayed label. The label goes into the
            // summary after replaceSeparator.
            queryParams.put("achievementType", achievementTypeCode);
            addSummary("业绩类型：", (TextFormatUtils.replaceSeparator(getAchievementTypeText())));
        }
        // 选择了工程分类
        if (!TextUtils.isEmpty(getProjectTypeText())) {
            queryParams.put("projectType", projectTypeCode);
            addSummary("项目分类：", (TextFormatUtils.replaceSeparator(getProjectTypeText())));
        }
        // 选择了建设性质
        if (!TextUtils.isEmpty(getNatureText())) {
            queryParams.put("nature", natureCode);
            addSummary("建设性质：", (TextFormatUtils.replaceSeparator(getNatureText())));
        }

        // 选择了招投标方式
        if (!TextUtils.isEmpty(getTenderWayText())) {
            queryParams.put("tenderWay", tenderWayCode);
            addSummary("招标方式：", (TextFormatUtils.replaceSeparator(getTenderWayText())));
        }
        // 选择了工程用途
        if (!TextUtils.isEmpty(getPurposeText())) {
            queryParams.put("purposeStr", purposeCode);
            addSummary("工程用途：", (TextFormatUtils.replaceSeparator(getPurposeText())));
        }
        // 选择了项目节点
        if (!TextUtils.isEmpty(getNodeText())) {
            // The node filter sends attributeCode, the keys, instead of the names shown in the
            // view.
            queryParams.put("attributeStr", attributeCode);
            addSummary("项目节点：", (TextFormatUtils.replaceSeparator(getNodeText())));
        }
        // 项目金额添加
        addMoneyCondition();
        // 项目面积添加
        addAreaCondition();
        // 项目时间添加
        addTimeCondition();
        // 项目经理
        addManagerCondition();
        // 长度范围添加
        addLengthCondition();
        // 跨度范围添加
        addSpanCondition();
        // 数据等级
        addDataLevelCondition();
        // When nothing was collected, submit ends here with no result and no message.
        if (queryParams.size() == 0) {
            return;
        }
        // 企业业绩类型为 -1 或 2 时直接提交，否则询问是否切换业绩
        if (companyAchievementType == -1 || companyAchievementType == 2) {
            // Host type -1 or 2 submits at once. Any other value shows the switch dialog first,
            // whose confirm calls submitResult.
            submitResult();
        } else {
            showSwitchDialog();
        }
    }

    /**
     * 选项恢复为仅选中不限
     */
    private void clearSelection(List<BaseMultipleChoiceInfo> selectionList) {
        // Leaves only the id -1 entry selected, which restores the initial state of a tag list.
        if (selectionList == null) {
            return;
        }
        for (BaseMultipleChoiceInfo item : selectionList) {
            item.setSelect(item.getId() == -1);
        }
    }

    /**
     * 注册包含关键词控件
     */
    private void setupIncludeKeywordList(RecyclerView includeKeywordRecyclerView) {
        // Rebuilds the items each time it runs. It runs only when the popup is first created, so
        // later openings reuse the same items and ticks.
        includeKeywordItems.clear();
        for (int i = 0; i < includeKeywordNames.length; i++) {
            includeKeywordItems.add(new WaterSearchDropDownBoxItemInfo(i == 0 ? -1 : i, includeKeywordNames[i], false, includeKeywordKeys[i]));
        }
        includeKeywordRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderRecyclerAdapter<WaterSearchDropDownBoxItemInfo> adapter = new HeaderRecyclerAdapter<WaterSearchDropDownBoxItemInfo>(getContext(), includeKeywordItems) {
            /**
             * @param item 可以多选，选中不限时其他选项取消选择
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(WaterSearchDropDownBoxItemInfo item, View view) {
                // Unlike toggleChoice, unticking "不限" or every real target is allowed here, which
                // can leave nothing ticked and empty the target text.
                item.setSelect(!item.isSelect());
                int size = includeKeywordItems.size();
                // 选择不限
                if (item.getId() == -1) {
                    // 选择了不限
                    if (item.isSelect()) {
                        for (int i = 0; i < size; i++) {
                            // Ticking "不限" unticks every other target.
                            includeKeywordItems.get(i).setSelect(i == 0);
                        }
                    }
                } else {
                    // Ticking or unticking a real target always unticks "不限".
                    includeKeywordItems.get(0).setSelect(false);
                }
                // The shared label list is rebuilt from the whole list on each tap, including "不限"
                // when it is ticked.
                selectedKeywordLabels.clear();
                // 设置已选择文本
                for (int i = 0; i < size; i++) {
                    WaterSearchDropDownBoxItemInfo info = includeKeywordItems.get(i);
                    if (info.isSelect()) {
                        selectedKeywordLabels.add(info.getName());
                    }
                }
                // For example, ticking 项目名称 and 工程名称 shows "项目名称/工程名称".
                mBindView.textView8.setText(selectedKeywordLabels.size() == 0 ? "" : TextFormatUtils.joinList("/",
                        selectedKeywordLabels));
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean enableSwipeItem, WaterSearchDropDownBoxItemInfo info, int position) {
                holder.setText(R.id.tv_name, info.getName());
                // 选中字体的颜色
                holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.color_theme :
                        R.color.text_black);
                // 单项布局圆圈
                holder.setImageResource(R.id.iv_check, info.isSelect() ? R.mipmap.ic_checked :
                        R.mipmap.ic_unchecked);
                holder.setOnClickListener(R.id.ll_item, v -> {
                    onItemClick(info, v);
                });
            }

            @Override
            public int getLayoutType(WaterSearchDropDownBoxItemInfo info, int position) {
                return R.layout.item_keyword_node;
            }
        };
        includeKeywordRecyclerView.setAdapter(adapter);
        // Kept so switchKeywordMode can redraw the list after clearing its ticks.
        includeKeywordAdapter = adapter;
    }

    /**
     * 注册不包含关键词控件
     */
    private void setupExcludeKeywordList(RecyclerView excludeKeywordListView) {
        // Same as the include list, with three targets. Items are rebuilt only when the exclude
        // popup is first created.
        excludeKeywordItems.clear();
        for (int i = 0; i < excludeKeywordNames.length; i++) {
            excludeKeywordItems.add(new WaterSearchDropDownBoxItemInfo(i == 0 ? -1 : i, excludeKeywordNames[i], false,
                    excludeKeywordKeys[i]));
        }
        excludeKeywordListView.setLayoutManager(new LinearLayoutManager(getContext()));
        final HeaderRecyclerAdapter<WaterSearchDropDownBoxItemInfo> adapter = new HeaderRecyclerAdapter<WaterSearchDropDownBoxItemInfo>(
                getContext(), excludeKeywordItems) {
            /**
             * @param item 点击的项
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(WaterSearchDropDownBoxItemInfo item, View view) {
                // 更新点击刷新状态
                item.setSelect(!item.isSelect());
                // Tap handling matches the include popup: "不限" clears the others, and any real
                // target unticks "不限".
                int size = excludeKeywordItems.size();
                // 选择不限
                if (item.getId() == -1) {
                    // 选择了不限
                    if (item.isSelect()) {
                        for (int i = 0; i < size; i++) {
                            excludeKeywordItems.get(i).setSelect(i == 0);
                        }
                    }
                } else {
                    excludeKeywordItems.get(0).setSelect(false);
                }
                // Writes into the same shared label list as the include popup. Only one popup can
                // be in use at a time, because switching modes clears it.
                selectedKeywordLabels.clear();
                for (int i = 0; i < size; i++) {
                    WaterSearchDropDownBoxItemInfo info = excludeKeywordItems.get(i);
                    if (info.isSelect()) {
                        selectedKeywordLabels.add(info.getName());
                    }
                }
                mBindView.textView8.setText(selectedKeywordLabels.size() == 0 ? "" : TextFormatUtils.joinList("/",
                        selectedKeywordLabels));
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean enableSwipeItem, WaterSearchDropDownBoxItemInfo info, int position) {
                holder.setText(R.id.tv_name, info.getName());
                // 选中字体的颜色
                holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.color_theme :
                        R.color.text_black);
                // 单项布局圆圈
                holder.setImageResource(R.id.iv_check, info.isSelect() ? R.mipmap.ic_checked :
                        R.mipmap.ic_unchecked);
                holder.setOnClickListener(R.id.ll_item, v -> {
                    onItemClick(info, v);
                });
            }

            @Override
            public int getLayoutType(WaterSearchDropDownBoxItemInfo info, int position) {
                return R.layout.item_keyword_node;
            }
        };
        excludeKeywordListView.setAdapter(adapter);
        // Kept so switchKeywordMode can redraw the list after clearing its ticks.
        excludeKeywordAdapter = adapter;
    }

    /**
     * 显示包含关键词popup
     */
    private void showIncludeKeywordPopup(View mView) {
        try {
            // The popup and its list are built once. Later taps only show it again below the
            // anchor, with its ticks kept.
            if (includeKeywordPopup == null) {
                View mRootView = View.inflate(getContext(), R.layout.popup_include_keyword, null);
                RecyclerView mRecyclerView = mRootView.findViewById(R.id.rv_keyword_node);
                setupIncludeKeywordList(mRecyclerView);
                // 显示弹窗
                includeKeywordPopup = PopupWindowHelper.createAndShow(mView, mRootView, true, R.color.dialog_background);
            } else {
                includeKeywordPopup.showAsDropDown(mView);
            }
        } catch (Exception e) {
            // Failures are reported instead of thrown, so a popup error does not crash the form.
            CrashReporter.reportException("搜索框(包含关键词)", e);
        }
    }

    /**
     * 显示不包含关键词popup
     */
    private void showExcludeKeywordPopup(View v) {
        try {
            // Built once like the include popup and shown again on later taps.
            if (excludeKeywordPopup == null) {
                View mRootView = View.inflate(getContext(), R.layout.popup_exclude_keyword, null);
                RecyclerView mRecyclerView = mRootView.findViewById(R.id.rv_keyword_node);
                setupExcludeKeywordList(mRecyclerView);
                // 显示弹窗
                excludeKeywordPopup = PopupWindowHelper.createAndShow(v, mRootView, true, R.color.dialog_background);
            } else {
                excludeKeywordPopup.showAsDropDown(v);
            }
        } catch (Exception e) {
            CrashReporter.reportException("搜索框(不包含关键词)", e);
        }
    }

    /**
     * 显示条件对话框(业绩类型、项目分类、建设性质、招投标方式、工程用途、项目节点)
     */
    private synchronized void showChoiceDialog(int index, List<BaseMultipleChoiceInfo> choiceList, String title) {
        if (choiceList == null) {
            return;
        }
        try {
            // A new bottom sheet is built on every call. Any earlier one that is still showing is
            // closed first.
            if (choiceDialog != null && choiceDialog.isShowing()) {
                choiceDialog.dismiss();
            }
            // 上次保留下来的条件
            String[] selectProperties = getSavedChoices(index);
            // 回显选择状态
            if (selectProperties != null && selectProperties.length > 0) {
                // Restores the ticks from the saved comma-joined names, overwriting any ticks left
                // by a cancelled dialog. Matching uses exact names. For example, a saved "施工,设计"
                // ticks those two and leaves "不限" unticked.
                for (BaseMultipleChoiceInfo info : choiceList) {
                    info.setSelect(false);

                    for (String selectProperty : selectProperties) {
                        if (info.getName().equals(selectProperty)) {
                            info.setSelect(true);
                        }
                    }
                }
            } else {
                // With no saved selection, only "不限" is ticked.
                for (BaseMultipleChoiceInfo item : choiceList) {
                    item.setSelect(item.getId() == -1);
                }
            }
            // 对话框标题
            String dialogTitle = title;
            View mRootView = View.inflate(getContext(), R.layout.dialog_choice, null);
            TextView titleView = mRootView.findViewById(R.id.tv_title);
            dialogTitle = (TextUtils.isEmpty(dialogTitle) ? "请选择条件" : dialogTitle)
                    + "<font color='#999999'>(可多选)</font>";
            // The title is HTML so that the "(可多选)" suffix shows in grey. An empty title falls
            // back to "请选择条件".
            titleView.setText(Html.fromHtml(dialogTitle));
            MaxHeightRecyclerView mRecyclerView = mRootView.findViewById(R.id.rv_choice);
            // 取消
            mRootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> onChoiceDialogCancel(v));
            // 确定
            mRootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onChoiceDialogConfirm(index, choiceList, v));
            // 注册条件列表适配器
            setupChoiceList(mRecyclerView, choiceList);
            // 显示弹窗
            choiceDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);
            choiceDialog.setContentView(mRootView);
            choiceDialog.setCancelable(false);
            choiceDialog.setCanceledOnTouchOutside(true);
            Window window = choiceDialog.getWindow();
            if (window != null) {
                // The bottom sheet container's background is made transparent and the dim is
                // turned off, so only the dialog layout's own look shows.
                View child = window.findViewById(com.zensavik.common.R.id.design_bottom_sheet);
                child.setBackgroundResource(android.R.color.transparent);
                window.setDimAmount(0.0f);
            }
            if (choiceDialog != null) {
                choiceDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示清空对话框
     */
    private void showClearDialog() {
        // The clear dialog is built once and reused. Its confirm button runs resetAllFilters.
        if (clearDialog == null) {
            clearDialog = new CustomDialog.CustomDialogBuilder(getContext());
            clearDialog.setLayoutId(R.layout.dialog_clear_condition).setCancelable(true)
                    .setText(R.id.tv_confirm, "确认")
                    .setText(R.id.tv_cancel, "取消")
                    .setOnClickListener(R.id.tv_confirm, v -> onClearConfirm(v))
                    .setOnClickListener(R.id.tv_cancel, v -> onClearCancel(v))
                    .setPercentSize(0.75f, -1f)
                    .show();
        } else {
            clearDialog.show();
        }
    }

    /**
     * 显示数据等级选择器
     */
    private void showOptionsPicker(List<String> dataList) {
        try {
            // A new picker is built on every open and always starts at index 0. The previous pick
            // is not restored.
            OnOptionsSelectListener listener = (optionsPosition1, optionsPosition2, optionsPosition3, view) -> onPickerSelected(dataList, optionsPosition1, optionsPosition2, optionsPosition3, view);
            CustomListener pickerView = (view) -> setupPickerView(view);
            OnOptionsSelectChangeListener changeListener = (optionsPosition1, optionsPosition2, optionsPosition3) -> onPickerOptionSelected(optionsPosition1, optionsPosition2, optionsPosition3);
            // 条件筛选
            optionsPicker = new OptionsPickerBuilder(getContext(), listener)
                    .setOptionsSelectChangeListener(changeListener).setLayoutRes(R.layout.layout_picker_options, pickerView)
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5f)
                    .setBgColor(Color.WHITE)
                    .setItemVisibleCount(7)
                    .setSelectOptions(0)
                    .setTextColorCenter(ResourceUtils.getColor(R.color.text_black))
                    .setTextColorOut(ResourceUtils.getColor(R.color.text_gray))
                    .setDividerColor(ResourceUtils.getColor(R.color.divider_line))
                    .setOutSideColor(ResourceUtils.getColor(R.color.text_title)).build();
            if (optionsPicker != null) {
                // 设置选项
                optionsPicker.setPicker(dataList);
                optionsPicker.show();
            }
        } catch (Exception e) {
            CrashReporter.reportException("=条件筛选=", e);
        }
    }

    /**
     * 显示请选择项目属地对话框
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showRegionDialog() {
        // The dialog and both lists are built once. Every opening then restores the ticks from the
        // committed selection.
        if (regionDialog == null) {
            View mRootView = View.inflate(mContext, R.layout.dialog_region, null);
            RecyclerView mRecyclerView = mRootView.findViewById(R.id.rv_province);
            RecyclerView mRecyclerView1 = mRootView.findViewById(R.id.rv_city);
            setupRegionList(mRecyclerView);
            setupSubRegionList(mRecyclerView1);
            // 取消
            mRootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> onRegionDialogCancel(v));
            // 确定
            mRootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onRegionDialogConfirm(v));
            regionDialog = new Dialog(getContext(), R.style.CustomDialog);
            regionDialog.setContentView(mRootView);
            regionDialog.setCancelable(false);
            regionDialog.setCanceledOnTouchOutside(true);
            Window window = regionDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                // 宽度铺满，高度自适应
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置背景
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.dialog_background));
                window.getDecorView().setBackground(ResourceUtils.getDrawable(R.color.dialog_background));
            }
        }
        // 回显选择状态
        for (WaterRegionDataInfo model : regionList) {
            // Each region's tick is reset and then set only if its name is in selectedRegions.
            model.setSelect(false);
            for (String item : selectedRegions) {
                if (model.getRegionName().equals(item)) {
                    model.setSelect(true);
                    break;
                }
            }
        }
        // 回显右侧选择状态
        subRegionList.clear();
        // The city column is filled only when exactly one region was confirmed. With none or
        // several, it opens empty.
        if (selectedRegions.size() == 1) {
            String key = selectedRegions.get(0);
            if (!TextUtils.isEmpty(key)) {
                List<WaterRegionDataInfo> currentSelectedSubRegionList = getSubRegions(key);
                if (currentSelectedSubRegionList != null && currentSelectedSubRegionList.size() > 0) {
                    subRegionList.addAll(currentSelectedSubRegionList);
                    // The city ticks on the shared child items are reset to the committed cities.
                    for (WaterRegionDataInfo info : currentSelectedSubRegionList) {
                        info.setSelect(false);
                        for (String value : selectedSubRegions) {
                            if (info.getRegionName().equals(value)) {
                                info.setSelect(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (regionAdapter != null) {
            regionAdapter.notifyDataSetChanged();
        }
        if (subRegionAdapter != null) {
            subRegionAdapter.notifyDataSetChanged();
        }
        // Both adapters are notified before showing, so the restored ticks are drawn.
        if (regionDialog != null) {
            regionDialog.show();
        }
    }

    /**
     * 显示切换业绩对话框
     */
    private void showSwitchDialog() {
        if (switchDialog == null) {
            // The title is built once at creation. A companyAchievementType of 1 selects one
            // wording, and any other value selects the other.
            switchDialog = new CustomDialog.CustomDialogBuilder(getContext());
            switchDialog.setLayoutId(R.layout.dialog_switch_achievement).setCancelable(true)
                    .setImageResource(R.id.iv_icon, R.mipmap.ic_dialog_tip)
                    .setText(R.id.tv_title, "切换业绩，将清空已添加" + (companyAchievementType == 1 ? "公共资源交易网及其他" : "所有平台业绩") + "条件？")
                    .setText(R.id.tv_confirm, "确定")
                    .setText(R.id.tv_cancel, "取消")
                    .setOnClickListener(R.id.tv_confirm, v -> onSwitchConfirm(v))
                    .setOnClickListener(R.id.tv_cancel, v -> onSwitchCancel(v))
                    .setPercentSize(0.75f, -1f).show();
        } else {
            switchDialog.show();
        }
    }

    /**
     * 确认切换并提交
     */
    private void onSwitchConfirm(View v) {
        if (switchDialog != null) {
            switchDialog.dismissIfShowing();
        }
        // The dialog is closed before submitResult finishes the activity.
        submitResult();
    }


    /**
     * 取消切换
     */
    private void onSwitchCancel(View view) {
        if (switchDialog != null) {
            switchDialog.dismissIfShowing();
        }
    }

    /**
     * 保存提交数据
     */
    private void submitResult() {
        // For example, the parts ["四库一平台业绩", "项目金额：≥100万元"] join to "四库一平台业绩│项目金额：≥100万元".
        String summary = TextFormatUtils.joinList("│", summaryParts);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The result code comes from the callback in initView, or stays -1 without one. The
            // achievementType extra is always 2 here. The parameter map travels wrapped in
            // CombinedQueryParcelable.
            activity.setResult(resultCode, new Intent().putExtra("achievementType", 2)
                    .putExtra("contentStr", summary)
                    .putExtra("selectedData", new CombinedQueryParcelable(queryParams)));
            activity.finish();
        }
    }

    /**
     * 条件筛选 确定按钮
     */
    private void onPickerConfirm(View v) {
        if (optionsPicker != null) {
            // returnData makes the picker call its select listener, onPickerSelected, with the
            // current positions. The picker is dismissed after that.
            optionsPicker.returnData();
            optionsPicker.dismiss();
        }
    }

    /**
     * 条件筛选 取消按钮
     */
    private void onPickerDismiss(View view) {
        if (optionsPicker != null) {
            optionsPicker.dismiss();
        }
    }

    /**
     * 注册条件选择器
     */
    private void setupPickerView(View mPickerView) {
        if (mPickerView == null) {
            return;
        }
        // The custom picker layout's title and buttons are set up here, because the layout
        // replaces the picker's default header.
        TextView mTitleView = mPickerView.findViewById(R.id.tv_title);
        mTitleView.setText("数据等级");
        mPickerView.findViewById(R.id.tv_confirm).setOnClickListener(view -> onPickerConfirm(view));
        mPickerView.findViewById(R.id.tv_close).setOnClickListener(view -> onPickerDismiss(view));
    }

    /**
     * 条件筛选器被选择方法
     */
    private void onPickerSelected(List<String> dataList, int options1, int option2, int options3, View v) {
        try {
            // 返回的分别是三个级别选中的位置
            String text = dataList.get(options1);
            // "不限" becomes empty text, so getDataLevelText reports that no grade is set.
            text = "不限".equals(text) ? "" : text;
            // Setting the text fires changeWatcher and refreshes the submit button.
            mBindView.textShape2.setText(text);
        } catch (Exception e) {
            CrashReporter.reportException("=获取条件筛选值=", e);
        }
    }

    /**
     * 选项滚动变化，无需处理
     */
    private static void onPickerOptionSelected(int options1, int option2, int options3) {
    }

    /**
     * 条件对话框 确认
     */
    private void onChoiceDialogConfirm(int index, List<BaseMultipleChoiceInfo> selectProperties, View view) {
        // Confirm stores the selection, updates the view text and closes the dialog in one call.
        applyChoiceSelection(index, selectProperties);
    }

    /**
     * 条件对话框 取消
     */
    private void onChoiceDialogCancel(View v) {
        // Closes without storing anything. Ticks changed in the dialog stay on the items until the
        // next open resets them from the saved names.
        if (choiceDialog != null) {
            choiceDialog.dismiss();
        }
    }

    /**
     * 取得上次保存的已选条件，用于回显
     */
    private String[] getSavedChoices(int index) {
        String[] selectProperties = null;
        // Returns the saved names only when both the label and the code are non-empty.
        // resetAllFilters clears the labels but not the codes, so the label check is what makes a
        // cleared field reopen with only "不限" ticked.
        if (index == 1 && !TextUtils.isEmpty(getAchievementTypeLabel()) && !TextUtils.isEmpty(achievementTypeCode)) {
            selectProperties = achievementTypeCode.split(",");
        }
        if (index == 2 && !TextUtils.isEmpty(getProjectTypeText()) && !TextUtils.isEmpty(projectTypeCode)) {
            selectProperties = projectTypeCode.split(",");
        }
        if (index == 3 && !TextUtils.isEmpty(getNatureText()) && !TextUtils.isEmpty(natureCode)) {
            selectProperties = natureCode.split(",");
        }
        if (index == 4 && !TextUtils.isEmpty(getTenderWayText()) && !TextUtils.isEmpty(tenderWayCode)) {
            selectProperties = tenderWayCode.split(",");
        }
        if (index == 5 && !TextUtils.isEmpty(getPurposeText()) && !TextUtils.isEmpty(purposeCode)) {
            selectProperties = purposeCode.split(",");
        }
        if (index == 6 && !TextUtils.isEmpty(getNodeText()) && !TextUtils.isEmpty(nodeCode)) {
            selectProperties = nodeCode.split(",");
        }
        // null for an index outside 1 to 6, or when nothing is saved. showChoiceDialog then falls
        // back to ticking only "不限".
        return selectProperties;
    }

    /**
     * 项目经理 体现节点
     */
    private void initManagerChoices() {
        managerItems.clear();
        for (int i = 0; i < managerNames.length; i++) {
            // Each tag carries its key as id string, and addManagerCondition sends the keys of the
            // ticked tags as pmStr.
            managerItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, managerKeys[i], managerNames[i], i == 0));
        }
        managerAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), managerItems) {
            /**
             * @param item 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                // The shared toggleChoice keeps the "不限" rules and refreshes the submit button.
                // The tags are redrawn afterwards.
                toggleChoice(item, managerItems);
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(final RecyclerViewHolder holder, boolean enableSwipeItem, final BaseMultipleChoiceInfo info, int position) {
                // 选项文本
                TextView mTextView = holder.getView(R.id.tv_name);
                // Unlike the dialog list, a ticked tag uses black text and an unticked tag grey.
                // The check icon is placed beside the text.
                mTextView.setText(info.getName());
                // 选项文本 选中颜色
                mTextView.setTextColor(ResourceUtils.getColor(info.isSelect() ? R.color.text_black : R.color.text_gray));
                // 选项文本 选中图标
                TextFormatUtils.setCompoundDrawable(mTextView, info.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 1);
                mTextView.setOnClickListener((View v) -> onItemClick(info, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return R.layout.item_choice_tag;
            }

        };
        // The custom layout manager wraps the tags across lines.
        mBindView.recyclerView2.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.recyclerView2.setAdapter(managerAdapter);
    }

    /**
     * 跨度范围 体现节点
     */
    private void initSpanChoices() {
        spanItems.clear();
        for (int i = 0; i < spanNames.length; i++) {
            // Same tag setup as the manager list, using the span names and keys.
            spanItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, spanKeys[i], spanNames[i], i == 0));
        }
        spanAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), spanItems) {
            /**
             * @param item 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                // Span tags follow the same "不限" rules, but they count toward submit only through
                // the clear-all check.
                toggleChoice(item, spanItems);
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(final RecyclerViewHolder holder, boolean enableSwipeItem, final BaseMultipleChoiceInfo info, int position) {
                // 选项文本
                TextView mTextView = holder.getView(R.id.tv_name);
                mTextView.setText(info.getName());
                // 选项文本 选中颜色
                mTextView.setTextColor(ResourceUtils.getColor(info.isSelect() ? R.color.text_black : R.color.text_gray));
                // 选项文本 选中图标
                TextFormatUtils.setCompoundDrawable(mTextView, info.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 1);
                mTextView.setOnClickListener((View v) -> onItemClick(info, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return R.layout.item_choice_tag;
            }

        };
        mBindView.recyclerView1.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.recyclerView1.setAdapter(spanAdapter);
    }

    /**
     * 数据等级 体现节点
     */
    private void initDataLevelChoices() {
        dataLevelItems.clear();
        for (int i = 0; i < dataLevelNames.length; i++) {
            // Data-level tags keep their keys as id strings for dataLevelStr.
            dataLevelItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, dataLevelKeys[i], dataLevelNames[i], i == 0));
        }
        dataLevelAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), dataLevelItems) {
            /**
             * @param item 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                // Same toggle rules as the other tag lists.
                toggleChoice(item, dataLevelItems);
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(final RecyclerViewHolder holder, boolean enableSwipeItem, final BaseMultipleChoiceInfo info, int position) {
                // 选项文本
                TextView mTextView = holder.getView(R.id.tv_name);
                mTextView.setText(info.getName());
                // 选项文本 选中颜色
                mTextView.setTextColor(ResourceUtils.getColor(info.isSelect() ? R.color.text_black : R.color.text_gray));
                // 选项文本 选中图标
                TextFormatUtils.setCompoundDrawable(mTextView, info.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 1);
                mTextView.setOnClickListener((View v) -> onItemClick(info, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return R.layout.item_choice_tag;
            }

        };
        mBindView.swipeRecyclerView2.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.swipeRecyclerView2.setAdapter(dataLevelAdapter);
    }

    /**
     * 长度范围 体现节点
     */
    private void initLengthChoices() {
        lengthItems.clear();
        for (int i = 0; i < lengthNames.length; i++) {
            // Length tags keep their keys as id strings for lengthNode.
            lengthItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, lengthKeys[i], lengthNames[i], i == 0));
        }
        lengthAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), lengthItems) {
            /**
             * @param item 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                toggleChoice(item, lengthItems);
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(final RecyclerViewHolder holder, boolean enableSwipeItem, final BaseMultipleChoiceInfo info, int position) {
                // 选项文本
                TextView mTextView = holder.getView(R.id.tv_name);
                mTextView.setText(info.getName());
                // 选项文本 选中颜色
                mTextView.setTextColor(ResourceUtils.getColor(info.isSelect() ? R.color.text_black : R.color.text_gray));
                // 选项文本 选中图标
                TextFormatUtils.setCompoundDrawable(mTextView, info.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 1);
                mTextView.setOnClickListener((View v) -> onItemClick(info, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return R.layout.item_choice_tag;
            }

        };
        mBindView.swipeRecyclerView3.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.swipeRecyclerView3.setAdapter(lengthAdapter);
    }

    /**
     * 项目金额 体现节点
     */
    private void initMoneyChoices() {
        moneyItems.clear();
        for (int i = 0; i < moneyNames.length; i++) {
            // Money tags keep their keys as id strings for moneyStr.
            moneyItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, moneyKeys[i], moneyNames[i], i == 0));
        }
        moneyAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), moneyItems) {
            /**
             * @param item 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                toggleChoice(item, moneyItems);
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(final RecyclerViewHolder holder, boolean enableSwipeItem, final BaseMultipleChoiceInfo info, int position) {
                // 选项文本
                TextView mTextView = holder.getView(R.id.tv_name);
                mTextView.setText(info.getName());
                // 选项文本 选中颜色
                mTextView.setTextColor(ResourceUtils.getColor(info.isSelect() ? R.color.text_black : R.color.text_gray));
                // 选项文本 选中图标
                TextFormatUtils.setCompoundDrawable(mTextView, info.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 1);
                mTextView.setOnClickListener((View v) -> onItemClick(info, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return R.layout.item_choice_tag;
            }

        };
        mBindView.swipeRecyclerView4.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.swipeRecyclerView4.setAdapter(moneyAdapter);
    }

    /**
     * 项目面积 体现节点
     */
    private void initAreaChoices() {
        areaItems.clear();
        for (int i = 0; i < areaNames.length; i++) {
            // Area tags keep their keys as id strings for areaStr.
            areaItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, areaKeys[i], areaNames[i], i == 0));
        }
        areaAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), areaItems) {
            /**
             * @param item 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                toggleChoice(item, areaItems);
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(final RecyclerViewHolder holder, boolean enableSwipeItem, final BaseMultipleChoiceInfo info, int position) {
                // 选项文本
                TextView mTextView = holder.getView(R.id.tv_name);
                mTextView.setText(info.getName());
                // 选项文本 选中颜色
                mTextView.setTextColor(ResourceUtils.getColor(info.isSelect() ? R.color.text_black : R.color.text_gray));
                // 选项文本 选中图标
                TextFormatUtils.setCompoundDrawable(mTextView, info.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_unchecked, 1);
                mTextView.setOnClickListener((View v) -> onItemClick(info, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return R.layout.item_choice_tag;
            }

        };
        mBindView.swipeRecyclerView1.setLayoutManager(new AutoLineFeedLayoutManager());
        mBindView.swipeRecyclerView1.setAdapter(areaAdapter);
    }

    /**
     * 注册项目属地省份控件
     */
    private void setupRegionList(RecyclerView mRegionRecyclerView) {
        if (mRegionRecyclerView == null) {
            return;
        }
        mRegionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderRecyclerAdapter<WaterRegionDataInfo> adapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), regionList) {

            /**
             * @param item 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(WaterRegionDataInfo item, View view) {
                // Regions toggle freely, and there is no "不限" entry in this list.
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
                // 被选中的项
                String regionName = "";
                // Counts the ticked regions and stops once more than one is found. For example,
                // two ticked regions give count 2, which clears the city column. A single tick
                // passes that region's name so its cities are shown.
                int count = 0;
                for (WaterRegionDataInfo info : regionList) {
                    if (count > 1) {
                        break;
                    }
                    if (info.isSelect()) {
                        count++;
                        regionName = info.getRegionName();
                    }
                }
                // 仅当选中了一项，才显示右侧
                updateRegionSelection(count == 1, count > 1 ? null : regionName);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(final RecyclerViewHolder holder, boolean enableSwipeItem, final WaterRegionDataInfo info, int position) {
                // 选项文本
                holder.setTextValue(R.id.tv_name, info.getRegionName());
                // 选项文本 选中颜色
                holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.color_theme :
                        R.color.text_black);
                // 选中标记
                holder.setVisibility(R.id.iv_check, info.isSelect() ? View.VISIBLE : View.INVISIBLE);
                holder.setOnClickListener(R.id.ll_item, v -> {
                    onItemClick(info, v);
                });
            }

            @Override
            public int getLayoutType(WaterRegionDataInfo info, int position) {
                return R.layout.item_region;
            }

        };
        mRegionRecyclerView.setAdapter(adapter);
        regionAdapter = adapter;
    }

    /**
     * 注册项目属地市级控件
     */
    private void setupSubRegionList(RecyclerView mSubRegionRecyclerView) {
        if (mSubRegionRecyclerView == null) {
            return;
        }
        mSubRegionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderRecyclerAdapter<WaterRegionDataInfo> adapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), subRegionList) {

            /**
             * @param info 可以多选
             */
            @SuppressLint("NotifyDataSetChanged")
            private void onItemClick(WaterRegionDataInfo info, View view) {
                // City ticks are stored on the shared child items in regionChildrenMap, which
                // confirmRegionSelection reads.
                info.setSelect(!info.isSelect());
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(final RecyclerViewHolder holder, boolean enableSwipeItem, final WaterRegionDataInfo info, int position) {
                // 选项文本
                holder.setTextValue(R.id.tv_name, info.getRegionName());
                // 选项文本 选中颜色
                holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.color_theme :
                        R.color.text_black);
                // 选中标记
                holder.setVisibility(R.id.iv_check, info.isSelect() ? View.VISIBLE : View.INVISIBLE);
                holder.setOnClickListener(R.id.ll_item, v -> {
                    onItemClick(info, v);
                });
            }

            @Override
            public int getLayoutType(WaterRegionDataInfo info, int position) {
                return R.layout.item_region;
            }

        };
        mSubRegionRecyclerView.setAdapter(adapter);
        subRegionAdapter = adapter;
    }

    /**
     * 拿到市的数据并赋值市级列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateRegionSelection(boolean isSelectOneItem, String selected) {
        // The city column is cleared first, so ticking none or several regions leaves it empty.
        subRegionList.clear();
        // 仅选中一个省份时显示其市级列表
        if (isSelectOneItem) {
            if (!TextUtils.isEmpty(selected)) {
                List<WaterRegionDataInfo> subRegionList = getSubRegions(selected);
                if (subRegionList != null) {
                    for (int i = 0, length = subRegionList.size(); i < length; i++) {
                        WaterRegionDataInfo temp = subRegionList.get(i);
                        // Picking a single region again unticks its cities on the shared items, so
                        // earlier city ticks for that region are dropped in the dialog.
                        temp.setSelect(false);
                        this.subRegionList.add(temp);
                    }
                }
            }
        }
        if (subRegionAdapter != null) {
            subRegionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据省份名称取得市级列表
     *
     * @param key 省
     * @return 返回市级数组
     */
    private List<WaterRegionDataInfo> getSubRegions(String key) {
        // An empty map means parsing has not finished or found no data. Callers treat null as
        // having no cities.
        if (regionChildrenMap.size() == 0) {
            return null;
        }
        return regionChildrenMap.get(key);
    }

    /**
     * 项目属地 确定
     */
    private void onRegionDialogConfirm(View v) {
        confirmRegionSelection();
    }

    /**
     * 项目属地 取消
     */
    private void onRegionDialogCancel(View v) {
        if (regionDialog != null) {
            regionDialog.dismiss();
        }
    }

    /**
     * 点击了 项目属地 确定按钮
     */
    private void confirmRegionSelection() {
        // Rebuilds the committed lists from the dialog's current ticks.
        selectedRegions.clear();
        selectedSubRegions.clear();
        int size = 0;
        // 已选省份条目
        for (WaterRegionDataInfo xBean : regionList) {
            if (xBean.isSelect()) {
                size++;
                selectedRegions.add(xBean.getRegionName());
            }
        }
        // 仅当选中一项省份时，才能判断市区是否选择
        if (size == 1) {
            // Cities are read only when exactly one region is ticked. With more regions, any
            // ticked cities are ignored.
            if (selectedRegions.size() > 0) {
                List<WaterRegionDataInfo> subRegionList = getSubRegions(selectedRegions.get(0));
                if (subRegionList != null) {
                    // 添加所选的市
                    for (WaterRegionDataInfo item : subRegionList) {
                        if (item.isSelect()) {
                            selectedSubRegions.add(item.getRegionName());
                        }
                    }
                }
            }
        }
        // The text follows the region count. Several regions are joined by "、". One region with no
        // city shows alone, with one city as "region - city", and with more cities as "region -
        // city、city".
        int subSize = selectedRegions.size();
        // 文本框内容
        String regionStr = subSize > 1 ? TextFormatUtils.joinList("、", selectedRegions) : "";
        if (subSize == 1) {
            regionStr = selectedSubRegions.size() == 0 ? selectedRegions.get(0) : regionStr;
            regionStr = selectedSubRegions.size() == 1 ? selectedRegions.get(0) + " - " + selectedSubRegions.get(0)
                    : regionStr;
            if (selectedSubRegions.size() >= 2) {
                regionStr = selectedRegions.get(0) + " - "
                        + TextFormatUtils.joinList("、", selectedSubRegions);
            }
        }
        // Setting the text fires changeWatcher. Empty text makes submitQuery skip the region
        // parameters.
        mBindView.textShape4.setText(regionStr);
        if (regionDialog != null) {
            regionDialog.dismiss();
        }
    }

    /**
     * 清空 确定按钮
     */
    private void onClearConfirm(View v) {
        resetAllFilters();
        if (clearDialog != null) {
            clearDialog.dismissIfShowing();
        }
    }

    /**
     * 清空所有输入框及选择器
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetAllFilters() {
        // 关键词 包含不包含状态
        switchKeywordMode(true);
        // Clearing the keyword re-runs onKeywordTextChanged, which allows spaces again and empties
        // keywordTokens.
        mBindView.editTextShape.setText("");
        selectedRegions.clear();
        selectedSubRegions.clear();
        // 清空项目属地
        mBindView.textShape4.setText("");
        // 清空业绩类型
        mBindView.textShape1.setText("");
        // 清空项目分类
        mBindView.textShape5.setText("");
        // 清空建设性质
        mBindView.textShape6.setText("");
        // 清空投标方式
        mBindView.textShape10.setText("");
        // 清空工程用途
        mBindView.textShape11.setText("");
        // 清空项目节点
        mBindView.textShape8.setText("");
        // 项目金额 从
        mBindView.moneyInput5.setText("");
        // 项目金额 至
        mBindView.moneyInput6.setText("");
        // 项目面积 从
        mBindView.moneyInput1.setText("");
        // 项目面积 至
        mBindView.moneyInput2.setText("");
        try {
            // 清空项目时间
            timeAndMode = false;
            dateRangeList.clear();
            selectedLabels.clear();
            // Restores the height without chips. If the panel is open, its layout height is set
            // directly, because no animation runs here.
            timeLayoutHeight = baseTimeHeight;
            // Not remeasured, because the height was just set from baseTimeHeight.
            refreshTimeChips(false);
            // 仅当展开时才设置高度
            if (timePanelExpanded) {
                ViewGroup.LayoutParams layoutParams = mBindView.linearLayout2.getLayoutParams();
                layoutParams.height = timeLayoutHeight;
                mBindView.linearLayout2.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 长度范围 从
        mBindView.moneyInput3.setText("");
        // 长度范围 至
        mBindView.moneyInput4.setText("");
        // 跨度范围 从
        mBindView.moneyInput7.setText("");
        // 跨度范围 至
        mBindView.moneyInput8.setText("");
        // 数据等级
        mBindView.textShape2.setText("");

        // 清空项目经理
        clearSelection(managerItems);
        // Each tag list is reset to only "不限" and redrawn if its adapter exists.
        if (managerAdapter != null) {
            managerAdapter.notifyDataSetChanged();
        }
        // 清空项目金额
        clearSelection(moneyItems);
        if (moneyAdapter != null) {
            moneyAdapter.notifyDataSetChanged();
        }
        // 清空项目面积
        clearSelection(areaItems);
        if (areaAdapter != null) {
            areaAdapter.notifyDataSetChanged();
        }
        // 清空长度节点
        clearSelection(lengthItems);
        if (lengthAdapter != null) {
            lengthAdapter.notifyDataSetChanged();
        }
        // 清空跨度节点
        clearSelection(spanItems);
        if (spanAdapter != null) {
            spanAdapter.notifyDataSetChanged();
        }
        // 清空数据等级节点
        clearSelection(dataLevelItems);
        if (dataLevelAdapter != null) {
            dataLevelAdapter.notifyDataSetChanged();
        }
        // Refreshes the submit button after all fields have been cleared.
        updateSubmitButton();
    }

    /**
     * 清空 取消按钮
     */
    private void onClearCancel(View v) {
        if (clearDialog != null) {
            clearDialog.dismissIfShowing();
        }
    }

    /**
     * 显示已选择的项目时间
     */
    private void refreshTimeChips(boolean isMeasure) {
        try {
            // Rebuilds selectedLabels from the dates and shows the chip block only when there is
            // at least one range.
            int size = dateRangeList.size();
            // 控制项目时间的显示与隐藏
            mBindView.linearLayout6.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            selectedLabels.clear();
            if (size > 0) {
                for (Map<String, String> item : dateRangeList) {
                    // Each chip reads type, start and end. For example, "中标时间：A ~ B".
                    selectedLabels.add(item.get("type") + "：" + item.get("startDate") + " ~ " + item.get("endDate"));
                }
                // 且或关系
                selectedLabels.add(timeAndMode ? "同时具备" : "任意均可");
            }
            // Chips are separated by newlines, and the and/or line comes last.
            mBindView.textShape9.setText(selectedLabels.size() > 0 ? TextUtils.join("\n", selectedLabels) : "");
            // 重新计算时间面板高度
            if (isMeasure) {
                if (selectedLabels.size() > 0) {
                    // A measure spec of 0 is UNSPECIFIED, so the block reports its natural height
                    // for the current chips.
                    mBindView.linearLayout6.measure(0, 0);
                    int measuredHeight = mBindView.linearLayout6.getMeasuredHeight();
                    // For example, a base of 300 px plus a 120 px chip block gives an expand
                    // target of 420 px.
                    timeLayoutHeight = baseTimeHeight + measuredHeight;
                } else {
                    // 无选项，重置为默认高度
                    timeLayoutHeight = baseTimeHeight;
                }
                if (timeLayoutHeight > 0) {
                    // Zero duration opens the panel at its new height at once, so newly added
                    // chips are visible.
                    animatePanel(2, true, 0);
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(this.getClass().getSimpleName() + "=项目时间=", e);
        }
        // Runs even if the chip update failed, so the button reflects whatever text is shown.
        updateSubmitButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the 4000 request code used when starting the date activity. The result code is
        // not checked.
        if (requestCode == 4000 && data != null) {
            // 选择项目时间
            try {
                // The and/or mode is taken from the result whether or not dates came back.
                timeAndMode = data.getBooleanExtra("timeQueryType", false);
                Serializable serializableExtra = data.getSerializableExtra("dateDtos");
                // Dates are replaced only when the extra is present.
                if (serializableExtra != null) {
                    dateRangeList.clear();
                    // The cast object's list holds the type, startDate and endDate maps that
                    // refreshTimeChips and addTimeCondition read.
                    dateRangeList.addAll(((CombinedQueryParcelable) serializableExtra).getList());
                    refreshTimeChips(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast makes callback usable in initView. Any other host fails here with a runtime
        // exception.
        if (context instanceof CombinedQueryAchievementCallback) {
            callback = (CombinedQueryAchievementCallback) context;
        } else {
            throw new RuntimeException(context + " must implement BaseListCallback");
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Only the field is cleared. Views that already registered the watcher keep their own
            // reference to it.
            changeWatcher = null;

            if (clearDialog != null) {
                clearDialog.dismissIfShowing();
            }
            // Removes the measuring task in case it is still queued.
            mBindView.linearLayout3.removeCallbacks(regionParseTask);
            if (workerExecutor != null) {
                // Stops the worker if parsing has not already triggered MSG_SHUTDOWN.
                workerExecutor.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally so the base teardown runs even if cleanup throws.
            super.onDestroy();
        }
    }

    @Override
    public void showChoice(CombinedQueryAchievementChoiceInfo mWaterResourceChoiceInfo) {

    }

    @Override
    public String getTitle() {
        // Trimmed keyword text, used by the presenter contract, the condition checks and
        // submitQuery. An empty string is returned when there is no text.
        Editable editable = mBindView.editTextShape.getText();
        if (editable != null) {
            return editable.toString().trim();
        }
        return "";
    }

    @Override
    protected void getVerificationRefresh(int verificationType) {
        super.getVerificationRefresh(verificationType);
        // A verification refresh reloads through refreshData after the base class has handled it.
        refreshData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry button calls onRetryClick, which calls refreshData.
        mBindView.ordinaryViewLayout.showError(error, v -> onRetryClick(v));
    }

    private void refreshData() {

    }

}
