/*
 * Collects company search conditions across several sections and turns them into a nested
 * parameter map plus display labels for the combined-query results screen. A vertical RecyclerView
 * renders one section per CombinedQueryTypeInfo. Binding a section stores its data-binding object
 * in a field and wires its buttons, pickers and delete rows back to onClick and to that section's
 * selection list. Conditions arrive through wheel pickers, a multi-choice bottom sheet, region
 * dialogs fed by province and city data parsed on a single-thread executor, and child screens
 * whose onActivityResult payloads become CombinedQuerySelectedContentInfo rows. Most changes end
 * in updateSearchButton, which recomputes whether any condition is set; on search,
 * buildQueryParams and buildResultParams fill queryParams and queryLabels, which are serialized
 * into the bundle sent to CombinedQueryResultsActivity.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.HorizontalSpacingItemDecoration;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.RegionDataLoader;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.CombinedQuerySelectedContentInfo;
import com.zensavik.jsk.bean.CombinedQueryTypeInfo;
import com.zensavik.jsk.bean.DateSelectInfo;
import com.zensavik.jsk.bean.WaterRegionDataInfo;
import com.zensavik.jsk.databinding.ActivityCombinedQueryHomeBinding;
import com.zensavik.jsk.databinding.ItemCombinedQueryAchievementBinding;
import com.zensavik.jsk.databinding.ItemCombinedQueryCompanyBinding;
import com.zensavik.jsk.databinding.ItemCombinedQueryCreditEvaluationBinding;
import com.zensavik.jsk.databinding.ItemCombinedQueryCreditRecordBinding;
import com.zensavik.jsk.databinding.ItemCombinedQueryHonorBinding;
import com.zensavik.jsk.databinding.ItemCombinedQueryPersonnelBinding;
import com.zensavik.jsk.databinding.ItemCombinedQueryQualificationBinding;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import shape.meng.com.shape.TextShape;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

// 组合查询主页，包含企业筛选、多类资质条件设置、搜索与重置、区域选择与跳转到结果页等完整流程。
public class CombinedQueryHomeActivity extends BaseActivity<ActivityCombinedQueryHomeBinding, BusinessContainer<BaseView>> implements View.OnClickListener {
    /**
     * Sent once from initView; RegionParseHandler reacts by submitting parseRegionData to
     * regionExecutor, so the executor must exist before this message is handled.
     */
    private static final int MSG_PARSE_REGIONS = 1;
    /**
     * Sent by parseRegionData after it has queued the list swap; the handler then shuts the
     * executor down, which lets the running task finish but accepts no new tasks.
     */
    private static final int MSG_SHUTDOWN_EXECUTOR = 2;
    // 组合查询类型列表，分别对应企业筛选、资质、业绩、人员、荣誉、信用等展示项
    private final List<CombinedQueryTypeInfo> typeInfos = new ArrayList<>();
    // 企业类别原始展示选项
    private final String[] enterpriseTypeOptions = {"不限", "集体企业", "股份有限公司", "有限责任公司", "联营企业", "港、澳、台商投资企业",
            "私营企业", "外商投资企业", "个体工商户", "股份制企业", "事业单位", "其他"};
    // 企业类别多选集合
    private final List<BaseMultipleChoiceInfo> enterpriseTypeChoices = new ArrayList<>();
    // 税务评级选项
    private final List<String> taxLevelOptions = new ArrayList<>();
    // 高新技术企业选项
    private final List<String> highTechOptions = new ArrayList<>();
    // 社保人数范围选项
    private final List<String> insuredNumOptions = new ArrayList<>();
    // 资质名称集合
    private final ArrayList<String> qualificationNames = new ArrayList<>();
    // 体系展示集合
    private final List<String> systemNames = new ArrayList<>();
    // 认证体系多选集合
    private final List<BaseMultipleChoiceInfo> systemCertChoices = new ArrayList<>();
    // 企业业绩列表
    private final ArrayList<CombinedQuerySelectedContentInfo> enterpriseAchievements = new ArrayList<>();
    // 人员证书列表
    private final ArrayList<CombinedQuerySelectedContentInfo> personnelCertificates = new ArrayList<>();
    // 人员业绩列表
    private final ArrayList<CombinedQuerySelectedContentInfo> personnelAchievements = new ArrayList<>();
    // 人员荣誉列表
    private final ArrayList<CombinedQuerySelectedContentInfo> personnelHonors = new ArrayList<>();
    // 企业荣誉列表
    private final ArrayList<CombinedQuerySelectedContentInfo> enterpriseHonors = new ArrayList<>();
    // 信用评价列表
    private final ArrayList<CombinedQuerySelectedContentInfo> creditEvaluations = new ArrayList<>();
    // 信用记录列表
    private final ArrayList<CombinedQuerySelectedContentInfo> creditRecords = new ArrayList<>();
    // 企业业绩选择类型，用于记录来源平台
    private int companyAchievementType = -1;
    // 人员业绩选择类型，用于记录来源平台
    private int personnelAchievementType = -1;
    /**
     * Today's date as text from DateUtil, in the dash-separated form that parseDateInto splits. It
     * is the default wheel date and the value written into an empty start or end field when that
     * field is tapped.
     */
    private String todayDate;
    /**
     * Created with the activity; it holds the activity through WeakReferenceHandler and handles
     * both region messages as well as the runnable that parseRegionData posts with the parsed
     * lists.
     */
    private final RegionParseHandler regionHandler = new RegionParseHandler(this);
    /**
     * Single-thread pool created in initView just before MSG_PARSE_REGIONS is sent. It runs only
     * the region parse; the handler shuts it down after parsing and onDestroy shuts it down again.
     */
    private ExecutorService regionExecutor;
    // 企业类别已选名称
    private String companyTypeNames;
    // 企业类别已选 ID
    private String companyTypeIds;
    // 认证体系已选名称串
    private String systemTypeNames;
    // 认证体系已选 ID
    private final List<Integer> systemTypeIds = new ArrayList<>();

    // 企业筛选条件
    private ItemCombinedQueryCompanyBinding conditionBinding;
    // 企业资质
    private ItemCombinedQueryQualificationBinding companyBinding;
    // 企业业绩
    private ItemCombinedQueryAchievementBinding enterpriseAchievementBinding;
    // 企业人员
    private ItemCombinedQueryPersonnelBinding personnelBinding;
    // 企业荣誉
    private ItemCombinedQueryHonorBinding enterpriseHonorBinding;
    // 信用记录
    private ItemCombinedQueryCreditRecordBinding creditRecordBinding;
    // 信用评价
    private ItemCombinedQueryCreditEvaluationBinding creditEvaluationBinding;

    /**
     * Built on the first back press that finds a condition set, then reused for later prompts
     * instead of being rebuilt.
     */
    private CustomDialog.CustomDialogBuilder exitDialogHelper;

    /**
     * Built on the first reset tap that finds a condition set, then reused; confirming it runs
     * clearAllConditions.
     */
    private CustomDialog.CustomDialogBuilder resetDialogHelper;

    /**
     * Shared by the registered-capital, business-scope, province and establish-date text views, so
     * each edit in them re-evaluates the reset button. It is set to null in onDestroy.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after the edit has been applied, so hasAnyCondition reads the new text rather
            // than the old one.
            updateSearchButton();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    };
    // 当前编辑的日期：1 开始日期，2 结束日期
    private int dateTarget;
    // 日期滚轮选择器
    private TimePickerView datePicker;

    // 通用单选滚轮选择器
    private OptionsPickerView<String> optionPicker;

    /**
     * A new BottomSheetDialog is built on each showChoiceDialog call; an open one is dismissed
     * first so two sheets never stack.
     */
    private BottomSheetDialog choiceDialog;
    // 多选弹窗中已选的名称
    private final List<String> selectedNames = new ArrayList<>();
    // 多选弹窗中已选的 ID
    private final List<Integer> selectedIds = new ArrayList<>();
    // 各类条件是“同时具备”（and）还是“任意均可”（or）
    private boolean achievementAnd, registerAnd, honorAnd, creditEvaluationAnd, qualificationAnd, systemAnd, personnelHonorAnd, personnelAchievementAnd;
    // 成立日期起始时间
    private String startDate;
    // 成立日期结束时间
    private String endDate;
    // 开始日期下方的标识线
    private View startDateLayout;
    // 结束日期下方的标识线
    private View endDateLayout;
    // 起始日期输入展示
    private TextView startDateView;
    // 结束日期输入展示
    private TextView endDateView;
    /**
     * Built once on first use and reused. Each show re-marks provinceList1 from
     * selectedProvinceNames, so taps made before a cancel are thrown away.
     */
    private Dialog provinceDialog;
    /**
     * Held so showProvinceDialog can scroll to the first marked province each time the dialog
     * opens.
     */
    private RecyclerView provinceRecycler;
    /**
     * Built once; its adapter stays bound to cityList1, which showCityDialog refills before each
     * show, so a new province's cities appear without creating a new adapter.
     */
    private Dialog cityDialog;
    /**
     * Held so showCityDialog can scroll back to the top on every show.
     */
    private RecyclerView cityRecycler;
    /**
     * Measured height of the company-type text; -1 until setConditionExpanded first measures it.
     * adjustConditionHeight replaces it after the text wraps.
     */
    private int headerHeight = -1;
    /**
     * Natural height of the extra-conditions block, passed to AnimationHelper as its height value.
     * It is measured once, then recomputed by adjustConditionHeight.
     */
    private int collapsedHeight = -1;
    /**
     * Set once as collapsedHeight minus headerHeight, the part of the block that does not depend
     * on how many lines the company-type text takes. adjustConditionHeight adds the current header
     * height back onto it.
     */
    private int expandedHeight = -1;
    // 最终查询参数
    private final HashMap<String, Object> queryParams = new HashMap<>();
    // 最终查询参数条件的标签
    private final HashMap<String, List<String>> queryLabels = new HashMap<>();
    // 企业筛选查询参数
    private final HashMap<String, Object> aptitudeParams = new HashMap<>();
    // 企业筛选条件标签
    private final List<String> aptitudeLabels = new ArrayList<>();
    /**
     * Created when the qualification section binds and null before that, which is why the refresh
     * methods check for null before notifying.
     */
    private HeaderRecyclerAdapter<String> qualificationAdapter, systemAdapter;
    /**
     * Each adapter is bound to its own selection list and created when its section binds; the list
     * field is the data, the adapter only displays it.
     */
    private HeaderRecyclerAdapter<CombinedQuerySelectedContentInfo> enterpriseAchievementAdapter, personnelCertAdapter, personnelAchievementAdapter, personnelHonorAdapter, enterpriseHonorAdapter, creditEvaluationAdapter, creditRecordAdapter;
    /**
     * The first two serve the home province and city dialogs; provinceAdapter and cityAdapter
     * serve the two columns of the registration region dialog.
     */
    private HeaderRecyclerAdapter<WaterRegionDataInfo> provinceChoiceAdapter, cityChoiceAdapter, provinceAdapter, cityAdapter;
    // -1:未选择 0:省内企业 1:入省企业 2:省内和入省企业
    private int regionMode = -1;
    /**
     * Id of the last province marked when the province dialog was confirmed. The region modes that
     * use it run only with exactly one province chosen, so it is then that province's id.
     */
    private String selectedProvinceId;
    /**
     * Index of the highlighted range chip in the date picker, or -1 for none. It is reset each
     * time the picker layout is built.
     */
    private int selectedDateIndex = -1;

    /**
     * Posted to the company-type view after its text changes, so the height fix runs after layout.
     * onDestroy removes any pending post.
     */
    private final LayoutAdjustRunnable layoutAdjustTask = new LayoutAdjustRunnable(this);
    // 成立日期范围
    private final List<DateSelectInfo> dateSelectInfos = new ArrayList<>();
    // 成立日期选择区间文本
    private final String[] dateRangeLabels = {"1年内", "1～2年", "2～5年", "5～10年", "10～15年", "15年以上"};
    // 全部省份数据
    private final List<WaterRegionDataInfo> allProvinces = new ArrayList<>();
    // 市区缓存
    private final Map<String, List<WaterRegionDataInfo>> citiesByProvince = new HashMap<>();
    // 省份列表
    private final List<WaterRegionDataInfo> provinceList1 = new ArrayList<>();
    // 市区列表
    private final List<WaterRegionDataInfo> cityList1 = new ArrayList<>();
    // 已选省份
    private final List<String> selectedProvinceNames = new ArrayList<>();
    // 已选市区
    private final List<String> selectedCityNames = new ArrayList<>();
    // 注册省份列表
    private final List<WaterRegionDataInfo> registrationProvinceList = new ArrayList<>();
    // 注册市区列表
    private final List<WaterRegionDataInfo> registrationCityList = new ArrayList<>();
    /**
     * Provinces confirmed in the registration dialog. They are dropped when the dialog opens while
     * the city field is empty.
     */
    private final List<String> registrationProvinceNames = new ArrayList<>();
    /**
     * Cities confirmed in the registration dialog; filled only when exactly one registration
     * province was chosen.
     */
    private final List<String> registrationCityNames = new ArrayList<>();
    /**
     * Built once on first use and reused; both of its columns are refilled on each show.
     */
    private Dialog registrationRegionDialog;

    /**
     * Needs mBindView, since setupTypeList and updateSearchButton use it. It builds the section
     * list and every fixed choice list before the user can open a picker.
     */
    @Override
    protected void initData() {
        // 获取今天日期
        todayDate = DateUtil.getTodayDate();
        // Sections appear in this order. Both numeric arguments are equal for each entry, and
        // getType picks the layout and setup method for the row.
        typeInfos.add(new CombinedQueryTypeInfo(0, 0, "企业筛选"));
        typeInfos.add(new CombinedQueryTypeInfo(1, 1, "企业资质"));
        typeInfos.add(new CombinedQueryTypeInfo(2, 2, "企业业绩"));
        typeInfos.add(new CombinedQueryTypeInfo(3, 3, "企业人员"));
        typeInfos.add(new CombinedQueryTypeInfo(4, 4, "企业荣誉"));
        typeInfos.add(new CombinedQueryTypeInfo(6, 6, "信用评价"));
        setupTypeList();
        enterpriseTypeChoices.clear();
        // Index 0 is 不限 with id -1 and starts marked. The other entries use their index as id, so
        // 私营企业 at index 6 gets id 6, and those ids become companyType.
        for (int i = 0; i < enterpriseTypeOptions.length; i++) {
            enterpriseTypeChoices.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, enterpriseTypeOptions[i], i == 0));
        }
        // Only one real tax option exists, which is why buildQueryParams sends taxLvl 1 whenever
        // the tax field holds any text.
        taxLevelOptions.clear();
        taxLevelOptions.add("不限");
        taxLevelOptions.add("A级纳税人");
        // buildQueryParams sends isHighTech 1 only for the exact text 是高新企业; the other non-empty
        // option gives 0.
        highTechOptions.clear();
        highTechOptions.add("不限");
        highTechOptions.add("是高新企业");
        highTechOptions.add("不是高新企业");
        // Each label must match a string compared in buildQueryParams to produce range keys; a
        // label without a match there adds only the display label and no range.
        insuredNumOptions.clear();
        insuredNumOptions.add("不限");
        insuredNumOptions.add("小于50人");
        insuredNumOptions.add("50-99人");
        insuredNumOptions.add("100-499人");
        insuredNumOptions.add("500-999人");
        insuredNumOptions.add("1000-4999人");
        insuredNumOptions.add("10000人以上");
        // No 不限 entry here, so the 不限 exclusivity in the choice dialog never applies. Ids 1 to 4
        // become the systemType values.
        systemCertChoices.clear();
        systemCertChoices.add(new BaseMultipleChoiceInfo(1, "质量管理体系认证（ISO9000）", false));
        systemCertChoices.add(new BaseMultipleChoiceInfo(2, "环境管理体系认证 ", false));
        systemCertChoices.add(new BaseMultipleChoiceInfo(3, "中国职业健康安全管理体系认证 ", false));
        systemCertChoices.add(new BaseMultipleChoiceInfo(4, "建设施工行业质量管理体系认证 ", false));
        // Starts the reset button in its disabled style, since no condition exists yet.
        updateSearchButton();
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.white;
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
        return R.layout.activity_combined_query_home;
    }

    /**
     * Wires the title bar and the bottom buttons, then starts region parsing, so the region
     * dialogs have data by the time the user reaches them.
     */
    @Override
    protected void initView() {
        mBindView.includeTitle.tvTitle.setText("组合查询");
        mBindView.includeTitle.ivBack.setOnClickListener(this);
        mBindView.tvReset.setOnClickListener(this);
        mBindView.tvSearch.setOnClickListener(this);
        // The crash-report scene tag and the patch query are wrapped so a failure is only reported
        // and the screen still finishes loading.
        try {
            CrashReport.setUserSceneTag(mContext, 164031);
            SophixManager.getInstance().queryAndLoadNewPatch();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report("==查询是否存在补订==", e);
        }
        // Created before the message is sent, because RegionParseHandler submits to this executor
        // when it handles MSG_PARSE_REGIONS.
        regionExecutor = Executors.newFixedThreadPool(1);
        regionHandler.sendEmptyMessage(MSG_PARSE_REGIONS);
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter; this screen only assembles parameters and hands them to the results
        // screen.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Routes each child screen's result by request code. resultCode is not checked, so only a
        // null Intent skips a branch.
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 comes from the qualification screener. A non-empty selectName is appended; the cap
        // of 4 is checked in onClick before launch.
        if (requestCode == 1000 && data != null) {
            String selectName = data.getStringExtra("selectName");
            if (!TextUtils.isEmpty(selectName)) {
                qualificationNames.add(selectName);
                refreshQualificationList();
            }
        }
        // 2000 and 4000 both come from CombinedQueryCompanyAchievementActivity, for company and
        // personnel achievements; the request code picks the target list.
        if ((requestCode == 2000 || requestCode == 4000) && data != null) {
            handleAchievementResult(data, requestCode);
        }
        if (requestCode == 3000 && data != null) {
            handleCertificateResult(data);
        }
        if (requestCode == 5000 && data != null) {
            handlePersonnelHonorResult(data);
        }
        if (requestCode == 6000 && data != null) {
            handleEnterpriseHonorResult(data);
        }
        if (requestCode == 7000 && data != null) {
            handleCreditEvaluationResult(data);
        }
        if (requestCode == 9000 && data != null) {
            handleCreditRecordResult(data);
        }
        // 8000 is the results screen; a type of 1 in its Intent clears every condition. The early
        // return skips the final refresh because clearAllConditions already ends with one.
        if (requestCode == 8000) {
            if (data != null && data.getIntExtra("type", -1) == 1) {
                clearAllConditions();
            }
            return;
        }
        // Every other result path ends here, so the reset button reflects the row that was just
        // added.
        updateSearchButton();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with at least one condition shows the exit prompt and consumes the key; with no
        // condition the default handling finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && updateSearchButton()) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setupTypeList() {
        // One adapter renders all sections. convert stores each section's binding in a field and
        // runs that section's setup, so those fields stay null until their row is bound.
        HeaderRecyclerAdapter<CombinedQueryTypeInfo> mAdapter = new HeaderRecyclerAdapter<CombinedQueryTypeInfo>(mContext, typeInfos) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedQueryTypeInfo info, int position) {
                holder.setText(R.id.tv_title, info.getTitle());
                // Independent checks; each type value matches exactly one branch, and no entry
                // with type 5 is added in initData.
                if (info.getType() == 0) {
                    conditionBinding = DataBindingUtil.bind(holder.itemView);
                    setupCompanySection(info);
                }
                if (info.getType() == 1) {
                    companyBinding = DataBindingUtil.bind(holder.itemView);
                    setupQualificationSection(info);
                }
                if (info.getType() == 2) {
                    enterpriseAchievementBinding = DataBindingUtil.bind(holder.itemView);
                    setupEnterpriseAchievements(info);
                }
                if (info.getType() == 3) {
                    personnelBinding = DataBindingUtil.bind(holder.itemView);
                    setupPersonnelSection(info);
                }
                if (info.getType() == 4) {
                    enterpriseHonorBinding = DataBindingUtil.bind(holder.itemView);
                    setupEnterpriseHonors(info);
                }
                if (info.getType() == 5) {
                    creditRecordBinding = DataBindingUtil.bind(holder.itemView);
                    setupCreditRecord(info);
                }
                if (info.getType() == 6) {
                    creditEvaluationBinding = DataBindingUtil.bind(holder.itemView);
                    setupCreditEvaluation(info);
                }
            }

            @Override
            public int getLayoutType(CombinedQueryTypeInfo info, int position) {
                if (info.getType() == 0) {
                    return R.layout.item_combined_query_company;
                } else if (info.getType() == 1) {
                    return R.layout.item_combined_query_qualification;
                } else if (info.getType() == 2) {
                    return R.layout.item_combined_query_achievement;
                } else if (info.getType() == 3) {
                    return R.layout.item_combined_query_personnel;
                } else if (info.getType() == 4) {
                    return R.layout.item_combined_query_honor;
                } else if (info.getType() == 5) {
                    return R.layout.item_combined_query_credit_record;
                } else {
                    return R.layout.item_combined_query_credit_evaluation;
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Vertical and not reversed, so sections follow the order added in initData.
        mBindView.rvCombinedQuery.setLayoutManager(layoutManager);
        mBindView.rvCombinedQuery.setAdapter(mAdapter);
    }

    private void setupCompanySection(CombinedQueryTypeInfo info) {
        // Skips when the binding was not captured; the listeners here send their taps to onClick.
        if (conditionBinding == null || info == null) {
            return;
        }
        conditionBinding.tvCompanyType.setOnClickListener(this);
        conditionBinding.tvTaxLevel.setOnClickListener(this);
        conditionBinding.tvHighTech.setOnClickListener(this);
        conditionBinding.tvInsuredNum.setOnClickListener(this);
        conditionBinding.llEstablishDate.setOnClickListener(this);
        conditionBinding.tvProvince.setOnClickListener(this);
        conditionBinding.llRegionLocal.setOnClickListener(this);
        conditionBinding.llRegionRegister.setOnClickListener(this);
        conditionBinding.llRegionAll.setOnClickListener(this);
        conditionBinding.tvCity.setOnClickListener(this);
        // Only these four views get the watcher. The tax, high-tech, insured and company-type
        // texts are set from code paths that call updateSearchButton themselves.
        conditionBinding.etRegisteredCapital.addTextChangedListener(inputWatcher);
        conditionBinding.etBusinessScope.addTextChangedListener(inputWatcher);
        conditionBinding.tvProvince.addTextChangedListener(inputWatcher);
        conditionBinding.tvEstablishDate.addTextChangedListener(inputWatcher);
        // Applies the stored open state without animation, so a rebound row shows the block at
        // once in its saved state.
        setConditionExpanded(info.isOpen(), false);
        conditionBinding.llMore.setOnClickListener(view -> onToggleExpand(info, view));
    }

    private void onToggleExpand(CombinedQueryTypeInfo info, View view) {
        // The open flag lives on the CombinedQueryTypeInfo, so it survives rebinding, and the
        // toggle animates because the user asked for it.
        info.setOpen(!info.isOpen());
        setConditionExpanded(info.isOpen(), true);
    }

    private void setupQualificationSection(CombinedQueryTypeInfo info) {
        // Sets up both company sub-lists, qualifications and certification systems, each with its
        // own add button and and/or radio pair.
        if (companyBinding == null || info == null) {
            return;
        }
        companyBinding.tvAddQualification.setOnClickListener(this);
        companyBinding.llQualificationOr.setOnClickListener(this);
        companyBinding.llQualificationAnd.setOnClickListener(this);
        qualificationAdapter = new HeaderRecyclerAdapter<String>(getContext(), qualificationNames) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, String name, int position) {
                // Each row shows one qualification name with a delete icon.
                holder.setText(R.id.tv_content, name);
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(name, view));
            }

            @Override
            public int getLayoutType(String name, int position) {
                return R.layout.item_combined_query_selected;
            }

            private void removeItem(String name, View view) {
                // An empty name returns before any removal; the other removals end in
                // updateSearchButton so the reset button follows the list.
                try {
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    // Removes the first entry equal to the tapped name; names are compared by
                    // value, so a duplicated name loses only one copy.
                    Iterator<String> iterator = qualificationNames.iterator();
                    while (iterator.hasNext()) {
                        String item = iterator.next();
                        if (name.equals(item)) {
                            iterator.remove();
                            break;
                        }
                    }
                    // Refreshing also hides the and/or row once fewer than two qualifications
                    // remain.
                    refreshQualificationList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateSearchButton();
            }
        };
        companyBinding.rvQualification.setLayoutManager(new LinearLayoutManager(getContext()));
        companyBinding.rvQualification.setAdapter(qualificationAdapter);
        companyBinding.tvAddSystem.setOnClickListener(this);
        companyBinding.llSystemOr.setOnClickListener(this);
        companyBinding.llSystemAnd.setOnClickListener(this);
        // systemNames holds at most one row, the │-joined names of all chosen systems, so this
        // list shows a single row.
        systemAdapter = new HeaderRecyclerAdapter<String>(getContext(), systemNames) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, String name, int position) {
                holder.setText(R.id.tv_content, name);
                // The divider line is hidden for this list's rows.
                holder.setVisibility(R.id.view_line, View.GONE);
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(name, view));
            }

            @Override
            public int getLayoutType(String name, int position) {
                return R.layout.item_combined_query_selected;
            }

            private void removeItem(String name, View view) {
                // Deleting that single row drops every system choice: names, ids, the comma string
                // and the marks in systemCertChoices, so the choice dialog reopens with nothing
                // marked.
                try {
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }
                    systemNames.clear();
                    systemTypeIds.clear();
                    systemTypeNames = "";
                    // systemTypeNames is already empty here, so the refresh hides both the and/or
                    // row and the selected row.
                    refreshSystemNameList();
                    for (BaseMultipleChoiceInfo entry : systemCertChoices) {
                        entry.setSelect(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateSearchButton();
            }
        };
        companyBinding.rvSystem.setLayoutManager(new LinearLayoutManager(getContext()));
        companyBinding.rvSystem.setAdapter(systemAdapter);
    }

    private void setupEnterpriseAchievements(CombinedQueryTypeInfo info) {
        // Company achievements can all come from one source type only; handleAchievementResult
        // enforces that and refresh resets it.
        if (enterpriseAchievementBinding == null || info == null) {
            return;
        }
        enterpriseAchievementBinding.tvAddAchievement.setOnClickListener(this);
        enterpriseAchievementBinding.llAchievementOr.setOnClickListener(this);
        enterpriseAchievementBinding.llAchievementAnd.setOnClickListener(this);
        enterpriseAchievementAdapter = new HeaderRecyclerAdapter<CombinedQuerySelectedContentInfo>(getContext(), enterpriseAchievements) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedQuerySelectedContentInfo info, int position) {
                // setContentText is used for these rows instead of setText.
                holder.setContentText(R.id.tv_content, info.getContentStr());
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(position, view));
            }

            @Override
            public int getLayoutType(CombinedQuerySelectedContentInfo info, int position) {
                return R.layout.item_combined_query_selected;
            }

            // Walks with an iterator to the position captured when the row was bound and removes
            // that one entry.
            private void removeItem(int index, View view) {
                try {
                    int i = 0;
                    Iterator<CombinedQuerySelectedContentInfo> iterator = enterpriseAchievements.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (i == index) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    }
                    // Refresh resets companyAchievementType to -1 when the list empties, so the
                    // next added achievement is not checked against an old type.
                    refreshEnterpriseAchievementList();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are reported with the class name and action text and do not reach
                    // the user.
                    CrashReporter.report(getClass().getSimpleName() + "=删除企业业绩=", e);
                }
                updateSearchButton();
            }
        };
        enterpriseAchievementBinding.rvAchievement.setLayoutManager(new LinearLayoutManager(getContext()));
        enterpriseAchievementBinding.rvAchievement.setAdapter(enterpriseAchievementAdapter);
    }

    private void setupPersonnelSection(CombinedQueryTypeInfo info) {
        // One personnel row hosts three sub-lists, certificates, achievements and honors, each
        // with its own add button, and/or pair and adapter.
        if (personnelBinding == null || info == null) {
            return;
        }
        personnelBinding.tvAddPersonnelCertificate.setOnClickListener(this);
        personnelBinding.llCertificateOr.setOnClickListener(this);
        personnelBinding.llCertificateAnd.setOnClickListener(this);
        setupPersonnelCertList();
        personnelBinding.tvAddPersonnelAchievement.setOnClickListener(this);
        personnelBinding.llPersonnelAchievementOr.setOnClickListener(this);
        personnelBinding.llPersonnelAchievementAnd.setOnClickListener(this);
        setupPersonnelAchievementList();
        personnelBinding.tvAddPersonnelHonor.setOnClickListener(this);
        personnelBinding.llPersonnelHonorOr.setOnClickListener(this);
        personnelBinding.llPersonnelHonorAnd.setOnClickListener(this);
        setupPersonnelHonorList();
    }

    private void setupPersonnelCertList() {
        // Certificate rows show the tabName text that handleCertificateResult stored as the
        // display string.
        personnelCertAdapter = new HeaderRecyclerAdapter<CombinedQuerySelectedContentInfo>(getContext(), personnelCertificates) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedQuerySelectedContentInfo info, int position) {
                holder.setContentText(R.id.tv_content, info.getContentStr());
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(position, view));
            }

            @Override
            public int getLayoutType(CombinedQuerySelectedContentInfo info, int position) {
                return R.layout.item_combined_query_selected;
            }

            // Removes the entry at the bound position and refreshes, which hides the and/or row
            // below two certificates.
            private void removeItem(int index, View view) {
                try {
                    int i = 0;
                    Iterator<CombinedQuerySelectedContentInfo> iterator = personnelCertificates.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (i == index) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    }
                    refreshPersonnelCertList();
                } catch (Exception e) {
                    CrashReporter.report(getClass().getSimpleName() + "=删除人员证书=", e);
                }
                updateSearchButton();
            }
        };
        personnelBinding.rvCertificate.setLayoutManager(new LinearLayoutManager(getContext()));
        personnelBinding.rvCertificate.setAdapter(personnelCertAdapter);
    }

    private void setupPersonnelAchievementList() {
        // Personnel achievements follow the same single-source rule as company achievements,
        // tracked in personnelAchievementType.
        personnelAchievementAdapter = new HeaderRecyclerAdapter<CombinedQuerySelectedContentInfo>(getContext(), personnelAchievements) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedQuerySelectedContentInfo achievement, int position) {
                holder.setContentText(R.id.tv_content, achievement.getContentStr());
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(position, view));
            }

            @Override
            public int getLayoutType(CombinedQuerySelectedContentInfo achievement, int position) {
                return R.layout.item_combined_query_selected;
            }

            // Removing the last entry lets refreshPersonnelAchievementList reset
            // personnelAchievementType to -1.
            private void removeItem(int index, View view) {
                try {
                    int i = 0;
                    Iterator<CombinedQuerySelectedContentInfo> iterator = personnelAchievements.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (i == index) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    }
                    refreshPersonnelAchievementList();
                } catch (Exception e) {
                    CrashReporter.report(getClass().getSimpleName() + "=删除人员业绩=", e);
                }
                updateSearchButton();
            }
        };
        personnelBinding.rvPersonnelAchievement.setLayoutManager(new LinearLayoutManager(getContext()));
        personnelBinding.rvPersonnelAchievement.setAdapter(personnelAchievementAdapter);
    }

    private void setupPersonnelHonorList() {
        // Personnel honors are later wrapped into one awardQueryDtos entry inside the personnel
        // map.
        personnelHonorAdapter = new HeaderRecyclerAdapter<CombinedQuerySelectedContentInfo>(getContext(), personnelHonors) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedQuerySelectedContentInfo honor, int position) {
                holder.setContentText(R.id.tv_content, honor.getContentStr());
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(position, view));
            }

            @Override
            public int getLayoutType(CombinedQuerySelectedContentInfo honor, int position) {
                return R.layout.item_combined_query_selected;
            }

            // Removes the entry at the bound position; the label list and query list are rebuilt
            // from this list at search time, so nothing else needs updating.
            private void removeItem(int index, View view) {
                try {
                    int i = 0;
                    Iterator<CombinedQuerySelectedContentInfo> iterator = personnelHonors.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (i == index) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    }
                    refreshPersonnelHonorList();
                } catch (Exception e) {
                    CrashReporter.report(getClass().getSimpleName() + "=删除人员荣誉=", e);
                }
                updateSearchButton();
            }
        };
        personnelBinding.rvPersonnelHonor.setLayoutManager(new LinearLayoutManager(getContext()));
        personnelBinding.rvPersonnelHonor.setAdapter(personnelHonorAdapter);
    }

    private void setupEnterpriseHonors(CombinedQueryTypeInfo info) {
        // Company honors use the same child screen as personnel honors, told apart by the
        // honorType extra sent from onClick.
        if (enterpriseHonorBinding == null || info == null) {
            return;
        }
        enterpriseHonorBinding.tvAddCompanyHonor.setOnClickListener(this);
        enterpriseHonorBinding.llHonorOr.setOnClickListener(this);
        enterpriseHonorBinding.llHonorAnd.setOnClickListener(this);
        enterpriseHonorAdapter = new HeaderRecyclerAdapter<CombinedQuerySelectedContentInfo>(getContext(), enterpriseHonors) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedQuerySelectedContentInfo honor, int position) {
                holder.setContentText(R.id.tv_content, honor.getContentStr());
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(position, view));
            }

            @Override
            public int getLayoutType(CombinedQuerySelectedContentInfo honor, int position) {
                return R.layout.item_combined_query_selected;
            }

            // Removes the entry at the bound position and refreshes, hiding the and/or row below
            // two honors.
            private void removeItem(int index, View view) {
                try {
                    int i = 0;
                    Iterator<CombinedQuerySelectedContentInfo> iterator = enterpriseHonors.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (i == index) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    }
                    refreshEnterpriseHonorList();
                } catch (Exception e) {
                    CrashReporter.report(getClass().getSimpleName() + "=删除企业荣誉=", e);
                }
                updateSearchButton();
            }
        };
        enterpriseHonorBinding.rvHonor.setLayoutManager(new LinearLayoutManager(getContext()));
        enterpriseHonorBinding.rvHonor.setAdapter(enterpriseHonorAdapter);
    }

    private void setupCreditRecord(CombinedQueryTypeInfo info) {
        // Credit records have only an add button and a list; there is no and/or choice for them.
        if (creditRecordBinding == null || info == null) {
            return;
        }
        creditRecordBinding.tvAddCreditRecord.setOnClickListener(this);
        creditRecordAdapter = new HeaderRecyclerAdapter<CombinedQuerySelectedContentInfo>(getContext(), creditRecords) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedQuerySelectedContentInfo record, int position) {
                holder.setContentText(R.id.tv_content, record.getContentStr());
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(position, view));
            }

            @Override
            public int getLayoutType(CombinedQuerySelectedContentInfo record, int position) {
                return R.layout.item_combined_query_selected;
            }

            // Removes the entry at the bound position and refreshes the adapter only.
            private void removeItem(int index, View view) {
                try {
                    int i = 0;
                    Iterator<CombinedQuerySelectedContentInfo> iterator = creditRecords.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (i == index) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    }
                    refreshCreditRecordList();
                } catch (Exception e) {
                    CrashReporter.report(getClass().getSimpleName() + "删除信用记录", e);
                }
                updateSearchButton();
            }
        };
        creditRecordBinding.rvCreditRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        creditRecordBinding.rvCreditRecord.setAdapter(creditRecordAdapter);
    }

    private void setupCreditEvaluation(CombinedQueryTypeInfo info) {
        // Credit evaluations have an and/or pair that becomes creditEvaluateType at search time.
        if (creditEvaluationBinding == null || info == null) {
            return;
        }
        creditEvaluationBinding.tvAddCreditEvaluation.setOnClickListener(this);
        creditEvaluationBinding.llCreditEvaluationOr.setOnClickListener(this);
        creditEvaluationBinding.llCreditEvaluationAnd.setOnClickListener(this);
        creditEvaluationAdapter = new HeaderRecyclerAdapter<CombinedQuerySelectedContentInfo>(getContext(), creditEvaluations) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, CombinedQuerySelectedContentInfo evaluation, int position) {
                holder.setContentText(R.id.tv_content, evaluation.getContentStr());
                holder.setOnClickListener(R.id.iv_delete, view -> removeItem(position, view));
            }

            @Override
            public int getLayoutType(CombinedQuerySelectedContentInfo evaluation, int position) {
                return R.layout.item_combined_query_selected;
            }

            // Removes the entry at the bound position and refreshes, hiding the and/or row below
            // two evaluations.
            private void removeItem(int index, View view) {
                try {
                    int i = 0;
                    Iterator<CombinedQuerySelectedContentInfo> iterator = creditEvaluations.iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (i == index) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    }
                    refreshCreditEvaluationList();
                } catch (Exception e) {
                    CrashReporter.report(getClass().getSimpleName() + "=删除信用评价=", e);
                }
                updateSearchButton();
            }
        };
        creditEvaluationBinding.rvCreditEvaluation.setLayoutManager(new LinearLayoutManager(getContext()));
        creditEvaluationBinding.rvCreditEvaluation.setAdapter(creditEvaluationAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshQualificationList() {
        if (companyBinding != null) {
            companyBinding.llQualificationType.setVisibility(qualificationNames.size() >= 2 ? View.VISIBLE : View.GONE);
        }
        if (qualificationAdapter != null) {
            qualificationAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshPersonnelCertList() {
        // Same rule as the other lists: the certificate and/or row shows only from two entries up.
        int size = personnelCertificates.size();
        if (personnelBinding != null) {
            personnelBinding.llCertificateType.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        }
        if (personnelCertAdapter != null) {
            personnelCertAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshPersonnelHonorList() {
        // The personnel honor and/or row shows only from two entries up.
        int size = personnelHonors.size();
        if (personnelBinding != null) {
            personnelBinding.llPersonnelHonorType.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        }
        if (personnelHonorAdapter != null) {
            personnelHonorAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshEnterpriseHonorList() {
        // The company honor and/or row shows only from two entries up.
        int size = enterpriseHonors.size();
        if (enterpriseHonorBinding != null) {
            enterpriseHonorBinding.llHonorType.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        }
        if (enterpriseHonorAdapter != null) {
            enterpriseHonorAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshSystemNameList() {
        if (companyBinding != null) {
            String[] tempList = null;
            if (!TextUtils.isEmpty(systemTypeNames)) {
                tempList = systemTypeNames.split(",");
            }
            companyBinding.llSystemType.setVisibility(tempList == null || tempList.length < 2 ? View.GONE : View.VISIBLE);
            companyBinding.llSystemSelected.setVisibility(tempList == null || tempList.length <= 0 ? View.GONE : View.VISIBLE);
        }
        if (systemAdapter != null) {
            systemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Besides the visibility rule, an empty list resets companyAchievementType so any source type
     * is accepted next.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshEnterpriseAchievementList() {
        int size = enterpriseAchievements.size();
        if (enterpriseAchievementBinding != null) {
            enterpriseAchievementBinding.llAchievementType.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        }
        if (size == 0) {
            companyAchievementType = -1;
        }
        if (enterpriseAchievementAdapter != null) {
            enterpriseAchievementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirrors the company version, resetting personnelAchievementType when the list empties.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshPersonnelAchievementList() {
        int size = personnelAchievements.size();
        if (personnelBinding != null) {
            personnelBinding.llPersonnelAchievementType.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        }
        if (size == 0) {
            personnelAchievementType = -1;
        }
        if (personnelAchievementAdapter != null) {
            personnelAchievementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles the evaluation and/or row from two entries up, then refreshes the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshCreditEvaluationList() {
        int size = creditEvaluations.size();
        if (creditEvaluationBinding != null) {
            creditEvaluationBinding.llCreditEvaluationType.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        }
        if (creditEvaluationAdapter != null) {
            creditEvaluationAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshCreditRecordList() {
        if (creditRecordAdapter != null) {
            creditRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_company_type) {
            // Choice type 2 means company type in applyChoiceSelection and getChoiceSelections,
            // shown as a multi-select list where 不限 excludes the rest.
            showChoiceDialog(2, enterpriseTypeChoices, "企业类型", true);
        } else if (id == R.id.tv_tax_level) {
            // The first argument tells onOptionPicked which text view to fill: 1 tax, 2 high-tech,
            // 3 insured count.
            showOptionPicker(1, "税务评级", taxLevelOptions);
        } else if (id == R.id.tv_high_tech) {
            showOptionPicker(2, "高新技术企业", highTechOptions);
        } else if (id == R.id.tv_insured_num) {
            showOptionPicker(3, "社保人数", insuredNumOptions);
        } else if (id == R.id.ll_establish_date) {
            // buildDateRanges computes the range chips once and returns the cached list
            // afterwards.
            showDatePicker(buildDateRanges());
        } else if (id == R.id.tv_province) {
            showProvinceDialog();
        } else if (id == R.id.ll_region_local) {
            // Re-tapping the active mode returns early, because setRegionMode clears the city text
            // and would drop the current city choice.
            if (regionMode == 0) {
                return;
            }
            setRegionMode(0);
        } else if (id == R.id.ll_region_register) {
            if (regionMode == 1) {
                return;
            }
            setRegionMode(1);
        } else if (id == R.id.ll_region_all) {
            if (regionMode == 2) {
                return;
            }
            setRegionMode(2);
        } else if (id == R.id.tv_city) {
            // The city field only shows in modes 0 and 1, which need exactly one province, so this
            // text is then that single province's name.
            String region = getProvinceText();
            if (TextUtils.isEmpty(region)) {
                return;
            }
            if (regionMode == 0) {
                showCityDialog(region);
            }
            if (regionMode == 1) {
                showRegistrationRegionDialog(region);
            }
        } else if (id == R.id.tv_add_qualification) {
            // At most 4 qualifications. The current names go to the screener only when some exist,
            // under qualificationsName.
            int size = qualificationNames.size();
            if (size >= 4) {
                showToast("最多可添加4条资质");
                return;
            }
            Bundle bundle = Navigator.getInstance().newBundle();
            if (size > 0) {
                bundle.putStringArrayList("qualificationsName", qualificationNames);
            }
            Navigator.getInstance().startForResult(this, CombinedQualificationScreeningActivity.class, bundle, 1000);
        } else if (id == R.id.ll_qualification_or) {
            setQualificationAnd(false);
        } else if (id == R.id.ll_qualification_and) {
            setQualificationAnd(true);
        } else if (id == R.id.tv_add_system) {
            showChoiceDialog(1, systemCertChoices, "认证体系", false);
        } else if (id == R.id.ll_system_or) {
            setSystemAnd(false);
        } else if (id == R.id.ll_system_and) {
            setSystemAnd(true);
        } else if (id == R.id.tv_add_achievement) {
            // The current source type is passed so the achievement screen starts from it; a
            // different type in the result clears the list in handleAchievementResult.
            Bundle bundle = Navigator.getInstance().newBundle();
            bundle.putInt("resultCode", 2000);
            bundle.putInt("companyAchievementType", companyAchievementType);
            Navigator.getInstance().startForResult(this, CombinedQueryCompanyAchievementActivity.class, bundle, 2000);
        } else if (id == R.id.ll_achievement_or) {
            setAchievementAnd(false);
        } else if (id == R.id.ll_achievement_and) {
            setAchievementAnd(true);
        } else if (id == R.id.tv_add_personnel_certificate) {
            // At most 4 certificates; their display strings go to the screener under
            // certificateName.
            int size = personnelCertificates.size();
            if (size >= 4) {
                showToast("最多可添加4条人员证书");
                return;
            }
            Bundle bundle = Navigator.getInstance().newBundle();
            if (size > 0) {
                ArrayList<String> names = new ArrayList<>();
                for (CombinedQuerySelectedContentInfo cert : personnelCertificates) {
                    names.add(cert.getContentStr());
                }
                bundle.putStringArrayList("certificateName", names);
            }
            Navigator.getInstance().startForResult(this, CombinedPersonnelCertificateScreeningActivity.class, bundle, 3000);
        } else if (id == R.id.ll_certificate_or) {
            setRegisterAnd(false);
        } else if (id == R.id.ll_certificate_and) {
            setRegisterAnd(true);
        } else if (id == R.id.tv_add_personnel_achievement) {
            // At most 4 personnel achievements. personnelAchievementType is sent under the same
            // companyAchievementType key the company branch uses.
            if (personnelAchievements.size() >= 4) {
                showToast("最多可添加4条人员业绩");
                return;
            }
            Bundle bundle = Navigator.getInstance().newBundle();
            bundle.putInt("resultCode", 4000);
            bundle.putInt("companyAchievementType", personnelAchievementType);
            Navigator.getInstance().startForResult(this, CombinedQueryCompanyAchievementActivity.class, bundle, 4000);
        } else if (id == R.id.ll_personnel_achievement_or) {
            setPersonnelAchievementAnd(false);
        } else if (id == R.id.ll_personnel_achievement_and) {
            setPersonnelAchievementAnd(true);
        } else if (id == R.id.tv_add_personnel_honor) {
            // At most 4 personnel honors; honorType 1 tells the shared honor screen which kind to
            // list, and resultCode mirrors the request code.
            if (personnelHonors.size() >= 4) {
                showToast("最多可添加4条人员荣誉");
                return;
            }
            Bundle bundle = Navigator.getInstance().newBundle();
            if (personnelHonors.size() > 0) {
                ArrayList<String> names = new ArrayList<>();
                for (CombinedQuerySelectedContentInfo honor : personnelHonors) {
                    names.add(honor.getContentStr());
                }
                bundle.putStringArrayList("selectedResultsList", names);
            }
            bundle.putInt("honorType", 1);
            bundle.putInt("resultCode", 5000);
            Navigator.getInstance().startForResult(this, CombinedQueryHonorActivity.class, bundle, 5000);
        } else if (id == R.id.ll_personnel_honor_or) {
            setPersonnelHonorAnd(false);
        } else if (id == R.id.ll_personnel_honor_and) {
            setPersonnelHonorAnd(true);
        } else if (id == R.id.tv_add_company_honor) {
            // At most 4 company honors; honorType 2 selects the company kind on the same honor
            // screen.
            if (enterpriseHonors.size() >= 4) {
                showToast("最多可添加4条企业荣誉");
                return;
            }
            Bundle bundle = Navigator.getInstance().newBundle();
            if (enterpriseHonors.size() > 0) {
                ArrayList<String> names = new ArrayList<>();
                for (CombinedQuerySelectedContentInfo honor : enterpriseHonors) {
                    names.add(honor.getContentStr());
                }
                bundle.putStringArrayList("selectedResultsList", names);
            }
            bundle.putInt("honorType", 2);
            bundle.putInt("resultCode", 6000);
            Navigator.getInstance().startForResult(this, CombinedQueryHonorActivity.class, bundle, 6000);
        } else if (id == R.id.ll_honor_or) {
            setHonorAnd(false);
        } else if (id == R.id.ll_honor_and) {
            setHonorAnd(true);
        } else if (id == R.id.tv_add_credit_record) {
            // At most 4 credit records; existing display strings go along under
            // selectedResultsList.
            if (creditRecords.size() >= 4) {
                showToast("最多可添加4条信用记录");
                return;
            }
            Bundle bundle = Navigator.getInstance().newBundle();
            if (creditRecords.size() > 0) {
                ArrayList<String> names = new ArrayList<>();
                for (CombinedQuerySelectedContentInfo record : creditRecords) {
                    names.add(record.getContentStr());
                }
                bundle.putStringArrayList("selectedResultsList", names);
            }
            bundle.putInt("resultCode", 9000);
            Navigator.getInstance().startForResult(this, CombinedQueryCreditRecordActivity.class, bundle, 9000);
        } else if (id == R.id.tv_add_credit_evaluation) {
            // At most 4 credit evaluations, launched with request code 7000 and the matching
            // resultCode extra.
            if (creditEvaluations.size() >= 4) {
                showToast("最多可添加4条信用评价");
                return;
            }
            Bundle bundle = Navigator.getInstance().newBundle();
            if (creditEvaluations.size() > 0) {
                ArrayList<String> names = new ArrayList<>();
                for (CombinedQuerySelectedContentInfo evaluation : creditEvaluations) {
                    names.add(evaluation.getContentStr());
                }
                bundle.putStringArrayList("selectedResultsList", names);
            }
            bundle.putInt("resultCode", 7000);
            Navigator.getInstance().startForResult(this, CombinedQueryCreditEvaluationActivity.class, bundle, 7000);
        } else if (id == R.id.ll_credit_evaluation_or) {
            setCreditEvaluationAnd(false);
        } else if (id == R.id.ll_credit_evaluation_and) {
            setCreditEvaluationAnd(true);
        } else if (id == R.id.tv_reset) {
            // Reset prompts only when a condition exists; without one, updateSearchButton has also
            // made the button unclickable.
            if (updateSearchButton()) {
                showResetDialog();
            }
        } else if (id == R.id.tv_search && buildResultParams()) {
            // User type 3 is sent to the VIP upgrade screen and no search starts, even though the
            // parameters were just built.
            if (UserSession.getUserType() == 3) {
                Navigator.getInstance().start(mContext, UserUpgradeVIPPopupActivity.class);
                return;
            }
            // The params and labels travel as one serializable object; companyAchievementType goes
            // alongside so the results screen knows the achievement source.
            CombinedQueryParcelable queryParcelable = new CombinedQueryParcelable(queryParams, queryLabels);
            Bundle bundle = Navigator.getInstance().newBundle();
            bundle.putSerializable("combinedQueryData", queryParcelable);
            bundle.putInt("companyAchievementType", companyAchievementType);
            Navigator.getInstance().startForResult(this, CombinedQueryResultsActivity.class, bundle, 8000);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showProvinceDialog() {
        // Built on first use only; later calls skip straight to re-marking and showing.
        if (provinceDialog == null) {
            View dialogView = View.inflate(getContext(), R.layout.dialog_province_choice, null);
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this::cancelProvinceDialog);
            dialogView.findViewById(R.id.tv_confirm).setOnClickListener(this::confirmProvinceSelection);
            TextView titleView = dialogView.findViewById(R.id.tv_title);
            titleView.setText(Html.fromHtml("请选择省份<font color='#999999'>(可多选)</font>"));
            provinceRecycler = dialogView.findViewById(R.id.rv_province);
            // provinceList1 is filled from allProvinces only here, when the dialog is first built.
            setupProvinceList(provinceRecycler);
            provinceDialog = new Dialog(getContext(), R.style.BottomDialogStyle);
            provinceDialog.setContentView(dialogView);
            provinceDialog.setCancelable(false);
            provinceDialog.setCanceledOnTouchOutside(true);
            Window window = provinceDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.dialog_bg));
                window.getDecorView().setBackground(ResourceUtils.getDrawable(R.color.dialog_bg));
            }
        }
        // Resets each province's mark from the confirmed names and remembers the first marked
        // index, so the list scrolls to it; with none marked it scrolls to the top.
        int firstSelected = -1;
        int size = provinceList1.size();
        for (int i = 0; i < size; i++) {
            WaterRegionDataInfo info = provinceList1.get(i);
            info.setSelect(false);
            for (String selected : selectedProvinceNames) {
                if (info.getRegionName().equals(selected)) {
                    info.setSelect(true);
                    break;
                }
            }
            if (info.isSelect() && firstSelected == -1) {
                firstSelected = i;
            }
        }
        if (provinceRecycler != null) {
            provinceRecycler.scrollToPosition(firstSelected != -1 ? firstSelected : 0);
        }
        if (provinceChoiceAdapter != null) {
            provinceChoiceAdapter.notifyDataSetChanged();
        }
        if (provinceDialog != null) {
            provinceDialog.show();
        }
    }

    private void cancelProvinceDialog(View view) {
        // Cancel keeps the previous confirmed choice; the next show re-marks from
        // selectedProvinceNames.
        dismissRegionDialogs();
    }

    private void confirmProvinceSelection(View view) {
        // Rebuilds selectedProvinceNames from the marks in list order. province and
        // selectedProvinceId end as the last marked entry, which is the only one when a single
        // province is chosen.
        selectedProvinceNames.clear();
        String province = "";
        for (WaterRegionDataInfo info : provinceList1) {
            if (info.isSelect()) {
                province = info.getShortName();
                selectedProvinceId = String.valueOf(info.getId());
                selectedProvinceNames.add(info.getRegionName());
            }
        }
        // For example marking two provinces A and B gives the text A│B and, through
        // applyRegionSummary, hides the mode row.
        applyRegionSummary(TextFormatUtils.join("│", selectedProvinceNames), province);
        dismissRegionDialogs();
    }

    private void applyRegionSummary(String provinceText, String shortName) {
        // Fills the three mode labels from the short name and resets the mode: exactly one
        // province shows the row and picks mode 0; zero or several hide it and use -1. With short
        // name X the labels read X内企业, 入X企业 and X内和入X.
        if (conditionBinding != null) {
            conditionBinding.tvProvince.setText(provinceText);
            int size = selectedProvinceNames.size();
            conditionBinding.llRegionMode.setVisibility(size == 1 ? View.VISIBLE : View.GONE);
            conditionBinding.tvRegionLocal.setText(shortName + "内企业");
            conditionBinding.tvRegionRegister.setText("入" + shortName + "企业");
            conditionBinding.tvRegionAll.setText(shortName + "内和入" + shortName);
            // setRegionMode also clears the city text, so any earlier city choice is dropped
            // whenever provinces are confirmed.
            setRegionMode(size != 1 ? -1 : 0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showCityDialog(String province) {
        // Needs a province name and a non-empty cached city list; otherwise only a toast is shown.
        if (TextUtils.isEmpty(province)) {
            showToast("请选择企业属地");
            return;
        }
        // Returns null until region parsing has stored its results, which also lands in the toast
        // branch.
        List<WaterRegionDataInfo> cities = getCitiesOf(province);
        if (cities == null) {
            showToast("暂无所在市信息");
            return;
        }
        if (cities.size() == 0) {
            showToast("暂无所在市信息");
            return;
        }
        // cityList1 is refilled with the cached city objects, each re-marked against the
        // │-separated names shown in tvCity.
        cityList1.clear();
        String selectedCity = getCityText();
        if (!TextUtils.isEmpty(selectedCity)) {
            String[] parts = selectedCity.split("│");
            if (parts.length > 0) {
                for (WaterRegionDataInfo info : cities) {
                    info.setSelect(false);
                    for (String part : parts) {
                        if (info.getRegionName().equals(part)) {
                            info.setSelect(true);
                            break;
                        }
                    }
                    cityList1.add(info);
                }
            }
        }
        // The fallback covers an empty city field: every city is listed unmarked.
        if (cityList1.size() == 0) {
            for (WaterRegionDataInfo info : cities) {
                info.setSelect(false);
                cityList1.add(info);
            }
        }
        if (cityDialog == null) {
            View dialogView = View.inflate(getContext(), R.layout.dialog_city_choice, null);
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this::cancelCityDialog);
            dialogView.findViewById(R.id.tv_confirm).setOnClickListener(this::confirmCitySelection);
            TextView titleView = dialogView.findViewById(R.id.tv_title);
            titleView.setText(Html.fromHtml("请选择所在市/区<font color='#999999'>(可多选)</font>"));
            cityRecycler = dialogView.findViewById(R.id.rv_city);
            // The adapter keeps a reference to cityList1, so later refills show through
            // notifyDataSetChanged without a new adapter.
            setupCityList(cityRecycler, cityList1);
            cityDialog = new Dialog(getContext(), R.style.BottomDialogStyle);
            cityDialog.setContentView(dialogView);
            cityDialog.setCancelable(false);
            cityDialog.setCanceledOnTouchOutside(true);
            Window window = cityDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.dialog_bg));
                window.getDecorView().setBackground(ResourceUtils.getDrawable(R.color.dialog_bg));
            }
        }
        if (cityRecycler != null) {
            cityRecycler.scrollToPosition(0);
        }
        if (cityChoiceAdapter != null) {
            cityChoiceAdapter.notifyDataSetChanged();
        }
        if (cityDialog != null) {
            cityDialog.show();
        }
    }

    private void cancelCityDialog(View view) {
        dismissRegionDialogs();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadCitiesForProvince(boolean single, String province) {
        // Fills the registration city column with one province's cities, all unmarked; when single
        // is false or the name is empty the column stays empty.
        registrationCityList.clear();
        if (single && !TextUtils.isEmpty(province)) {
            List<WaterRegionDataInfo> cities = getCitiesOf(province);
            if (cities != null) {
                int size = cities.size();
                for (int i = 0; i < size; i++) {
                    WaterRegionDataInfo info = cities.get(i);
                    // These are the cached objects shared with getCitiesOf, so clearing their
                    // marks also clears what confirmRegistrationRegions will read.
                    info.setSelect(false);
                    registrationCityList.add(info);
                }
            }
        }
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
    }

    private void setupProvinceList(RecyclerView provinceRecycler) {
        // Copies the parsed provinces into provinceList1; an empty or null source leaves it empty.
        provinceList1.clear();
        List<WaterRegionDataInfo> provinces = getAllProvinces();
        if (provinces != null && provinces.size() > 0) {
            provinceList1.addAll(provinces);
        }
        if (provinceRecycler != null) {
            provinceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            provinceRecycler.setAdapter(provinceChoiceAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), provinceList1) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder holder, boolean isSelected, WaterRegionDataInfo info, int position) {
                    holder.setItemText(R.id.tv_name, info.getRegionName());
                    holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.theme_blue : R.color.text_dark);
                    holder.setVisibility(R.id.iv_check, info.isSelect() ? View.VISIBLE : View.INVISIBLE);
                    holder.setOnClickListener(R.id.ll_item, view1 -> toggleProvince(info, view1));
                }

                @Override
                public int getLayoutType(WaterRegionDataInfo info, int position) {
                    return R.layout.item_region_choice;
                }

                private void toggleProvince(WaterRegionDataInfo info, View view) {
                    // Only flips the mark and redraws; nothing is saved until confirm.
                    info.setSelect(!info.isSelect());
                    notifyDataSetChanged();
                }
            });
        }
    }

    private void setupCityList(RecyclerView cityRecycler, List<WaterRegionDataInfo> cities) {
        // Builds the city dialog's adapter over the given list, which showCityDialog passes as
        // cityList1.
        if (cityRecycler != null) {
            cityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            cityRecycler.setAdapter(cityChoiceAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), cities) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder holder, boolean isSelected, WaterRegionDataInfo info, int position) {
                    holder.setItemText(R.id.tv_name, info.getRegionName());
                    holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.theme_blue : R.color.text_dark);
                    holder.setVisibility(R.id.iv_check, info.isSelect() ? View.VISIBLE : View.INVISIBLE);
                    holder.setOnClickListener(R.id.ll_item, view1 -> toggleCity(info, view1));
                }

                @Override
                public int getLayoutType(WaterRegionDataInfo info, int position) {
                    return R.layout.item_city_choice;
                }

                private void toggleCity(WaterRegionDataInfo info, View view) {
                    // Only flips the mark; confirmCitySelection reads the marks later.
                    info.setSelect(!info.isSelect());
                    notifyDataSetChanged();
                }
            });
        }
    }

    private void confirmCitySelection(View view) {
        // The marked names become the city text joined with │, and selectedCityNames later feeds
        // domicileCity in mode 0. No reset-button refresh follows, since hasAnyCondition does not
        // look at city text.
        selectedCityNames.clear();
        for (WaterRegionDataInfo info : cityList1) {
            if (info.isSelect()) {
                selectedCityNames.add(info.getRegionName());
            }
        }
        if (conditionBinding != null) {
            conditionBinding.tvCity.setText(TextFormatUtils.join("│", selectedCityNames));
        }
        dismissRegionDialogs();
    }

    private void dismissRegionDialogs() {
        // Dismisses all three region dialogs, whichever one is open; every cancel and confirm in
        // them and onDestroy call it.
        if (provinceDialog != null) {
            provinceDialog.dismiss();
        }
        if (cityDialog != null) {
            cityDialog.dismiss();
        }
        if (registrationRegionDialog != null) {
            registrationRegionDialog.dismiss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showRegistrationRegionDialog(String province) {
        // An empty city field means the previous registration choice was cleared, for example by
        // setRegionMode, so the remembered names are dropped as well.
        if (TextUtils.isEmpty(getCityText())) {
            registrationProvinceNames.clear();
            registrationCityNames.clear();
        }
        if (registrationRegionDialog == null) {
            // Built once; the two columns are bound to registrationProvinceList and
            // registrationCityList, which are refilled below on each show.
            View dialogView = View.inflate(mContext, R.layout.dialog_register_region_choice, null);
            TextView titleView = dialogView.findViewById(R.id.tv_title);
            titleView.setText(Html.fromHtml("请选择企业注册省/市<font color='#999999'>(可多选)</font>"));
            RecyclerView provinceRecycler = dialogView.findViewById(R.id.rv_register_province);
            RecyclerView cityRecycler = dialogView.findViewById(R.id.rv_register_city);
            setupRegistrationRegionLists(provinceRecycler, cityRecycler);
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this::cancelRegistrationDialog);
            dialogView.findViewById(R.id.tv_confirm).setOnClickListener(this::onRegistrationRegionsConfirmed);
            registrationRegionDialog = new Dialog(getContext(), R.style.BottomDialogStyle);
            registrationRegionDialog.setContentView(dialogView);
            registrationRegionDialog.setCancelable(false);
            registrationRegionDialog.setCanceledOnTouchOutside(true);
            Window window = registrationRegionDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.dialog_bg));
                window.getDecorView().setBackground(ResourceUtils.getDrawable(R.color.dialog_bg));
            }
        }
        // Lists every parsed province except the home one, re-marked from
        // registrationProvinceNames; the same objects also back allProvinces.
        registrationProvinceList.clear();
        for (WaterRegionDataInfo info : allProvinces) {
            info.setSelect(false);
            if (!info.getRegionName().equals(province)) {
                for (String selected : registrationProvinceNames) {
                    if (info.getRegionName().equals(selected)) {
                        info.setSelect(true);
                        break;
                    }
                }
                registrationProvinceList.add(info);
            }
        }
        registrationCityList.clear();
        // The city column is filled only when exactly one registration province is remembered,
        // matching the rule in toggleProvince.
        if (registrationProvinceNames.size() == 1) {
            String selectedProvince = registrationProvinceNames.get(0);
            if (!TextUtils.isEmpty(selectedProvince)) {
                List<WaterRegionDataInfo> cities = getCitiesOf(selectedProvince);
                if (cities != null && cities.size() > 0) {
                    // registrationCityList holds the cached city objects themselves, so marks made
                    // in the dialog are visible later through getCitiesOf in
                    // confirmRegistrationRegions.
                    registrationCityList.addAll(cities);
                    for (WaterRegionDataInfo info : cities) {
                        info.setSelect(false);
                        for (String selected : registrationCityNames) {
                            if (info.getRegionName().equals(selected)) {
                                info.setSelect(true);
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (provinceAdapter != null) {
            provinceAdapter.notifyDataSetChanged();
        }
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
        if (registrationRegionDialog != null) {
            registrationRegionDialog.show();
        }
    }

    private void setupRegistrationRegionLists(RecyclerView provinceRecycler, RecyclerView cityRecycler) {
        // Both columns use vertical linear layouts; the province adapter's toggles also drive the
        // city column.
        provinceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceRecycler.setAdapter(provinceAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), registrationProvinceList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, WaterRegionDataInfo info, int position) {
                holder.setItemText(R.id.tv_name, info.getRegionName());
                holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.theme_blue : R.color.text_dark);
                holder.setVisibility(R.id.iv_check, info.isSelect() ? View.VISIBLE : View.INVISIBLE);
                holder.setOnClickListener(R.id.ll_item, view1 -> toggleProvince(info, view1));
            }

            @Override
            public int getLayoutType(WaterRegionDataInfo info, int position) {
                return R.layout.item_region_choice;
            }

            // 只选中一个省份时才展示该省的市区
            private void toggleProvince(WaterRegionDataInfo info, View view) {
                info.setSelect(!info.isSelect());
                notifyDataSetChanged();
                // The count stops at 2. Marking A alone gives count 1 and loads A's cities;
                // marking B as well gives 2, and the city column is emptied.
                boolean sameSelect = false;
                int count = 0;
                String selectedValue = "";
                for (WaterRegionDataInfo region : registrationProvinceList) {
                    if (count > 1) {
                        break;
                    }
                    if (region.isSelect()) {
                        count++;
                        selectedValue = region.getRegionName();
                    }
                }
                if (count == 1) {
                    sameSelect = true;
                }
                // More than one province passes null, so loadCitiesForProvince leaves the city
                // column empty.
                loadCitiesForProvince(sameSelect, count > 1 ? null : selectedValue);
            }
        });
        cityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        cityRecycler.setAdapter(cityAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), registrationCityList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, WaterRegionDataInfo info, int position) {
                holder.setItemText(R.id.tv_name, info.getRegionName());
                holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.theme_blue : R.color.text_dark);
                holder.setVisibility(R.id.iv_check, info.isSelect() ? View.VISIBLE : View.INVISIBLE);
                holder.setOnClickListener(R.id.ll_item, view1 -> toggleCity(info, view1));
            }

            @Override
            public int getLayoutType(WaterRegionDataInfo info, int position) {
                return R.layout.item_region_choice;
            }

            private void toggleCity(WaterRegionDataInfo info, View view) {
                // Only flips the city mark; the summary is built on confirm.
                info.setSelect(!info.isSelect());
                notifyDataSetChanged();
            }
        });
    }

    private void cancelRegistrationDialog(View view) {
        dismissRegionDialogs();
    }

    private void onRegistrationRegionsConfirmed(View view) {
        // Confirm builds the summary text and closes the dialog.
        confirmRegistrationRegions();
    }

    private void showDatePicker(List<DateSelectInfo> dateList) {
        try {
            // Tries once more to get today's date; without one the picker cannot set its default
            // and does not open.
            if (TextUtils.isEmpty(todayDate)) {
                todayDate = DateUtil.getTodayDate();
                if (TextUtils.isEmpty(todayDate)) {
                    showToast("获取当前系统日期失败");
                    return;
                }
            }
            // Each opening starts on the start field. parseEstablishDate splits the current
            // summary into startDate and endDate for the prefill.
            dateTarget = 1;
            parseEstablishDate();
            Calendar startCalendar = Calendar.getInstance();
            // Selectable dates run from 1 January 1990 up to the moment the picker opens.
            startCalendar.set(1990, 0, 1);
            Calendar endCalendar = Calendar.getInstance();
            Calendar selectedCalendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(todayDate)) {
                parseDateInto(selectedCalendar, todayDate);
            }
            Calendar initCalendar = null;
            if (!TextUtils.isEmpty(startDate)) {
                initCalendar = Calendar.getInstance();
                // Expects the year-month-day form; 2015-03-08 gives month 3 and day 8, and since
                // Calendar months are zero-based, month index 2 is set.
                String[] parts = startDate.split("-");
                int monthIndex = Integer.parseInt(parts[1]);
                if (monthIndex < 10) {
                    monthIndex = Integer.parseInt(parts[1].substring(1, 2));
                }
                initCalendar.set(Integer.parseInt(parts[0]), monthIndex - 1, 1);
                int dayOfMonth = Integer.parseInt(parts[2]);
                if (dayOfMonth < 10) {
                    dayOfMonth = Integer.parseInt(parts[2].substring(1, 2));
                }
                initCalendar.set(Integer.parseInt(parts[0]), monthIndex - 1, dayOfMonth);
            }
            // The select callback does nothing; wheel changes reach the start or end field through
            // applyPickedDate, and confirm reads those fields instead.
            datePicker = new TimePickerBuilder(getContext(), CombinedQueryHomeActivity::onDateSelectNoop)
                    .setTimeSelectChangeListener(this::applyPickedDate)
                    .setDate(!TextUtils.isEmpty(startDate) ? initCalendar : selectedCalendar)
                    .setRangDate(startCalendar, endCalendar)
                    .setLayoutRes(R.layout.layout_date_picker, view -> onDatePickerLayoutReady(dateList, view))
                    .setTextGravity(Gravity.CENTER_VERTICAL)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.5f)
                    .setCyclic(false)
                    .setDividerColor(-2039584)
                    .setBgColor(Color.WHITE)
                    .setItemVisibleCount(4)
                    .setTitleColor(ResourceUtils.getColor(R.color.text_dark))
                    .setSubmitColor(ResourceUtils.getColor(R.color.line_gray))
                    .setDividerColor(ResourceUtils.getColor(R.color.dialog_bg))
                    .setTextColorCenter(ResourceUtils.getColor(R.color.picker_divider))
                    .build();
            // The picker is rebuilt on every opening, so its layout callback rebinds the fields
            // and range chips each time.
            datePicker.show();
        } catch (Exception e) {
            CrashReporter.report("==时间选择=", e);
        }
    }

    private static void onDateSelectNoop(Date date, View view) {
    }

    private void onDatePickerLayoutReady(List<DateSelectInfo> dateList, View view) {
        // Errors while binding the custom layout are reported, and the picker may show without its
        // extras.
        try {
            setupDatePickerView(view, dateList);
        } catch (Exception e) {
            CrashReporter.report("=时间选择=", e);
        }
    }

    private void setupDatePickerView(View view, List<DateSelectInfo> dateList) {
        // Binds the custom layout: title, confirm and cancel, two date fields, a clear button and
        // range chips. The date fields start from startDate and endDate.
        try {
            TextView tabTitle = view.findViewById(R.id.tv_picker_title);
            tabTitle.setText("请选择成立日期");
            view.findViewById(R.id.tv_confirm).setOnClickListener(this::onDatePickerConfirm);
            view.findViewById(R.id.tv_cancel).setOnClickListener(this::dismissDatePicker);
            startDateView = view.findViewById(R.id.tv_start_date);
            startDateView.setOnClickListener(this::onStartDateClicked);
            endDateView = view.findViewById(R.id.tv_end_date);
            endDateView.setOnClickListener(this::onEndDateClicked);
            view.findViewById(R.id.iv_clear_date).setOnClickListener(this::clearDateInputs);
            startDateLayout = view.findViewById(R.id.view_start_line);
            endDateLayout = view.findViewById(R.id.view_end_line);
            startDateView.setText(startDate);
            endDateView.setText(endDate);
            RecyclerView rangeList = view.findViewById(R.id.rv_date_range);
            setupDateRangeList(rangeList, dateList);
            // Refreshes the reset button once the picker layout has been bound.
            updateSearchButton();
        } catch (Exception e) {
            CrashReporter.report("=时间选择=", e);
        }
    }

    private void setupDateRangeList(RecyclerView rangeList, List<DateSelectInfo> dateList) {
        // No chip is highlighted on opening, even if the current summary came from a chip.
        selectedDateIndex = -1;
        rangeList.setAdapter(new HeaderRecyclerAdapter<DateSelectInfo>(getContext(), dateList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, DateSelectInfo info, int position) {
                TextShape textRangeView = holder.getView(R.id.tv_name);
                textRangeView.setText(info.getName());
                textRangeView.setSolidColor(ResourceUtils.getColor(selectedDateIndex == position ? R.color.theme_blue : R.color.white));
                textRangeView.setTextColor(ResourceUtils.getColor(selectedDateIndex == position ? R.color.white : R.color.text_dark));
                textRangeView.setOnClickListener(v -> selectRange(position, info, v));
            }

            @Override
            public int getLayoutType(DateSelectInfo info, int position) {
                return R.layout.item_date_range;
            }

            private void selectRange(int index, DateSelectInfo info, View view) {
                // A chip writes the summary directly and closes the picker, bypassing the start
                // and end fields. A -1 bound becomes an empty string, so the last chip, which has
                // no start, reads as its end date followed by 以上.
                selectedDateIndex = index;
                notifyDataSetChanged();
                String start = info.getStartDate() != -1L ? DateUtil.formatDate(info.getStartDate(), DateUtil.DATE_PATTERN) : "";
                String end = info.getEndDate() != -1L ? DateUtil.formatDate(info.getEndDate(), DateUtil.DATE_PATTERN) : "";
                String range = "";
                try {
                    if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                        // Puts the earlier timestamp first, so a chip always reads oldest date 至
                        // newest date.
                        String from = info.getStartDate() <= info.getEndDate() ? start : end;
                        String to = info.getEndDate() >= info.getStartDate() ? end : start;
                        range = from + " 至 " + to;
                    } else {
                        // With only a start the text ends in 以下 and with only an end in 以上;
                        // parseEstablishDate reverses these suffixes.
                        if (!TextUtils.isEmpty(start)) {
                            range = start + "以下";
                        }
                        if (!TextUtils.isEmpty(end)) {
                            range = end + "以上";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (conditionBinding != null) {
                    conditionBinding.tvEstablishDate.setText(range);
                }
                // returnData runs the picker's select callback, which does nothing here, before
                // the picker closes.
                if (datePicker != null) {
                    datePicker.returnData();
                    datePicker.dismiss();
                }
                updateSearchButton();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rangeList.addItemDecoration(new HorizontalSpacingItemDecoration(30, true));
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Chips scroll in a horizontal row.
        rangeList.setLayoutManager(layoutManager);
    }

    private void confirmRegistrationRegions() {
        // Rebuilds both name lists from the current marks. Cities are collected only when exactly
        // one province is marked, read from the cached objects shown in the city column.
        registrationProvinceNames.clear();
        registrationCityNames.clear();
        int count = 0;
        for (WaterRegionDataInfo info : registrationProvinceList) {
            if (info.isSelect()) {
                count++;
                registrationProvinceNames.add(info.getRegionName());
            }
        }
        if (count == 1 && registrationProvinceNames.size() > 0) {
            List<WaterRegionDataInfo> cities = getCitiesOf(registrationProvinceNames.get(0));
            if (cities != null) {
                for (WaterRegionDataInfo info : cities) {
                    if (info.isSelect()) {
                        registrationCityNames.add(info.getRegionName());
                    }
                }
            }
        }
        // Summary cases: two provinces give A、B; one province alone gives A; one city gives A - c;
        // two or more cities give A - c1、c2.
        int provinceCount = registrationProvinceNames.size();
        String value = "";
        if (provinceCount > 1) {
            value = TextFormatUtils.join("、", registrationProvinceNames);
        }
        if (provinceCount == 1) {
            if (registrationCityNames.size() == 0) {
                value = registrationProvinceNames.get(0);
            }
            if (registrationCityNames.size() == 1) {
                value = registrationProvinceNames.get(0) + " - " + registrationCityNames.get(0);
            }
            if (registrationCityNames.size() >= 2) {
                value = registrationProvinceNames.get(0) + " - " + TextFormatUtils.join("、", registrationCityNames);
            }
        }
        if (conditionBinding != null) {
            // The summary is what getCityText later checks, and buildQueryParams reads
            // registrationProvinceNames and registrationCityNames only when it is non-empty.
            conditionBinding.tvCity.setText(value);
        }
        dismissRegionDialogs();
    }

    /**
     * synchronized locks on the activity. The dialog is rebuilt on every call from the given list.
     */
    private synchronized void showChoiceDialog(int choiceType, List<BaseMultipleChoiceInfo> choices, String title, boolean multiSelect) {
        if (choices == null) {
            return;
        }
        try {
            if (choiceDialog != null && choiceDialog.isShowing()) {
                choiceDialog.dismiss();
            }
            // Restores marks from the confirmed comma string. With nothing confirmed only the id
            // -1 entry, 不限, is marked, which leaves every system choice unmarked since that list
            // has no such entry.
            String[] selectedText = getChoiceSelections(choiceType);
            if (selectedText != null && selectedText.length > 0) {
                for (BaseMultipleChoiceInfo entry : choices) {
                    entry.setSelect(false);
                    for (String value : selectedText) {
                        if (entry.getName().equals(value)) {
                            entry.setSelect(true);
                        }
                    }
                }
            } else {
                for (BaseMultipleChoiceInfo entry : choices) {
                    entry.setSelect(entry.getId() == -1);
                }
            }
            View dialogView = View.inflate(getContext(), R.layout.dialog_multiple_choice, null);
            TextView titleView = dialogView.findViewById(R.id.tv_title);
            // An empty title falls back to a generic prompt; the grey suffix always reads 可多选.
            titleView.setText(Html.fromHtml((TextUtils.isEmpty(title) ? "请选择条件" : title) + "<font color='#999999'>(可多选)</font>"));
            MaxHeightRecyclerView choiceRecycler = dialogView.findViewById(R.id.rv_choice);
            dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this::dismissChoiceDialog);
            dialogView.findViewById(R.id.tv_confirm).setOnClickListener(view -> confirmChoiceDialog(choiceType, choices, view));
            setupChoiceList(choiceRecycler, choices, multiSelect);
            choiceDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetStyle);
            choiceDialog.setContentView(dialogView);
            choiceDialog.setCancelable(false);
            choiceDialog.setCanceledOnTouchOutside(true);
            Window window = choiceDialog.getWindow();
            if (window != null) {
                // Makes the bottom-sheet container transparent and turns off background dimming
                // for this sheet.
                window.findViewById(com.zensavik.common.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                window.setDimAmount(0.0f);
            }
            if (choiceDialog != null) {
                choiceDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupChoiceList(MaxHeightRecyclerView choiceRecycler, List<BaseMultipleChoiceInfo> choices, boolean multiSelect) {
        // Skips quietly when either argument is null; the adapter works on the given list objects
        // directly, so marks persist between openings.
        if (choiceRecycler != null && choices != null) {
            choiceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            HeaderRecyclerAdapter<BaseMultipleChoiceInfo> mAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), choices) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder holder, boolean isSelected, BaseMultipleChoiceInfo info, int position) {
                    holder.setText(R.id.tv_name, info.getName());
                    holder.setTextColorRes(R.id.tv_name, info.isSelect() ? R.color.theme_blue : R.color.text_dark);
                    holder.setImageResource(R.id.iv_check, info.isSelect() ? R.mipmap.ic_check_selected : R.mipmap.ic_check_normal);
                    holder.setOnClickListener(R.id.ll_item, view -> toggleChoice(choices, info, multiSelect, view));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                    return R.layout.item_multiple_choice;
                }

                // 第一项（id 为 -1）为“不限”，与其他选项互斥
                private void toggleChoice(List<BaseMultipleChoiceInfo> choices, BaseMultipleChoiceInfo info, boolean multiSelect, View view) {
                    if (choices.size() == 0) {
                        return;
                    }
                    // Tapping 不限 while it is marked is ignored, so it cannot be switched off
                    // directly, only by picking something else.
                    if (info.getId() == -1 && info.isSelect()) {
                        return;
                    }
                    info.setSelect(!info.isSelect());
                    // Only multi-select lists apply exclusivity, and choices.get(0) is taken to be
                    // 不限. Example: 不限 on, tap 私营企业, otherSelected becomes true and 不限 turns off;
                    // tap 私营企业 again, nothing else is marked and 不限 turns back on.
                    if (multiSelect) {
                        boolean otherSelected = false;
                        // Turning 不限 on clears every entry; the line after this branch then
                        // re-marks it because otherSelected stayed false.
                        if (info.isSelect() && info.getId() == -1) {
                            for (BaseMultipleChoiceInfo entry : choices) {
                                entry.setSelect(false);
                            }
                        } else {
                            for (BaseMultipleChoiceInfo entry : choices) {
                                if (entry.getId() != -1 && entry.isSelect()) {
                                    otherSelected = true;
                                    break;
                                }
                            }
                        }
                        choices.get(0).setSelect(!otherSelected);
                    }
                    notifyDataSetChanged();
                }
            };
            choiceRecycler.setAdapter(mAdapter);
        }
    }

    private void dismissChoiceDialog(View view) {
        if (choiceDialog != null) {
            choiceDialog.dismiss();
        }
    }

    private void confirmChoiceDialog(int choiceType, List<BaseMultipleChoiceInfo> choices, View view) {
        // The confirm handler passes the same list object the dialog edited, so the marks read
        // here are the user's.
        applyChoiceSelection(choiceType, choices);
    }

    private void applyChoiceSelection(int choiceType, List<BaseMultipleChoiceInfo> choices) {
        // Collects marked entries except 不限. Example: 集体企业 and 私营企业 give ids 1,6, names 集体企业,私营企业
        // and the display text 集体企业│私营企业.
        selectedNames.clear();
        selectedIds.clear();
        for (BaseMultipleChoiceInfo entry : choices) {
            if (entry.isSelect() && entry.getId() != -1) {
                selectedNames.add(entry.getName());
                selectedIds.add(entry.getId());
            }
        }
        String commaValue = TextUtils.join(",", selectedNames);
        String pipeValue = TextUtils.join("│", selectedNames);
        int count = selectedNames.size();
        if (choiceType != 1) {
            if (choiceType == 2) {
                // Choice type 2 stores company-type ids and names as comma strings and shows the │
                // form in the view.
                companyTypeIds = TextUtils.join(",", selectedIds);
                companyTypeNames = commaValue;
                if (conditionBinding != null) {
                    conditionBinding.tvCompanyType.setText(pipeValue);
                    try {
                        if (layoutAdjustTask != null) {
                            // Posted so the height fix runs after the new text has been laid out
                            // and possibly wrapped onto more lines.
                            conditionBinding.tvCompanyType.post(layoutAdjustTask);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Choice type 1 replaces the system ids, the comma names and the single joined row
            // used by the system list.
            systemTypeIds.clear();
            if (selectedIds.size() > 0) {
                systemTypeIds.addAll(selectedIds);
            }
            systemTypeNames = commaValue;
            systemNames.clear();
            // Choosing nothing leaves systemNames empty, which removes the system condition and
            // hides its rows.
            if (count > 0) {
                systemNames.add(pipeValue);
            }
            refreshSystemNameList();
        }
        if (choiceDialog != null) {
            choiceDialog.dismiss();
        }
        // Runs even when nothing changed, so the reset button matches the new choice.
        updateSearchButton();
    }

    private String[] getChoiceSelections(int choiceType) {
        // Returns null when nothing is confirmed. The company branch also needs the visible text,
        // so after a reset empties the field the dialog starts fresh although companyTypeNames
        // keeps its old value.
        String[] selectedNames = null;
        if (choiceType == 1 && systemNames.size() > 0 && !TextUtils.isEmpty(systemTypeNames)) {
            selectedNames = systemTypeNames.split(",");
        }
        if (choiceType == 2 && !TextUtils.isEmpty(getEnterpriseTypeText()) && !TextUtils.isEmpty(companyTypeNames)) {
            selectedNames = companyTypeNames.split(",");
        }
        return selectedNames;
    }

    private void showOptionPicker(int optionType, String title, List<String> options) {
        try {
            // A new picker is built for each call; setSelectOptions(1) starts the wheel on the
            // second entry, the first real option after 不限.
            optionPicker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> onOptionPicked(options, optionType, options1, options2, options3, v))
                    .setOptionsSelectChangeListener(CombinedQueryHomeActivity::onOptionsSelectedNoop)
                    .setLayoutRes(R.layout.layout_option_picker, v -> setupOptionPickerView(title, v))
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5f)
                    .setBgColor(Color.WHITE)
                    .setItemVisibleCount(7)
                    .setSelectOptions(1)
                    .setTextColorCenter(ResourceUtils.getColor(R.color.text_dark))
                    .setTextColorOut(ResourceUtils.getColor(R.color.line_gray))
                    .setDividerColor(ResourceUtils.getColor(R.color.picker_bg))
                    .setOutSideColor(ResourceUtils.getColor(R.color.picker_divider))
                    .build();
            // Single column: only the first option list is given.
            optionPicker.setPicker(options);
            optionPicker.show();
        } catch (Exception e) {
            CrashReporter.report("=条件筛选=", e);
        }
    }

    private static void onOptionsSelectedNoop(int options1, int options2, int options3) {
    }

    private void setupOptionPickerView(String title, View view) {
        // Binds the custom layout's title and its confirm and cancel buttons.
        if (view == null) {
            return;
        }
        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(title);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmPicker);
        view.findViewById(R.id.tv_picker_cancel).setOnClickListener(this::onCancelPicker);
    }

    private void onConfirmPicker(View view) {
        // returnData hands the wheel position to the select callback given to the builder,
        // onOptionPicked, before the picker closes.
        if (optionPicker != null) {
            optionPicker.returnData();
            optionPicker.dismiss();
        }
    }

    private void onCancelPicker(View view) {
        // Cancel closes the picker without calling onOptionPicked, so the field keeps its value.
        if (optionPicker != null) {
            optionPicker.dismiss();
        }
    }

    private void onOptionPicked(List<String> options, int optionType, int options1, int options2, int options3, View view) {
        try {
            // options1 indexes options. The other wheels are not used by a single-column picker.
            String picked = options.get(options1);
            // 不限 is stored as empty text in each branch, so the field stops counting as a
            // condition.
            if (optionType != 1) {
                if (optionType != 2) {
                    if (optionType == 3 && conditionBinding != null) {
                        conditionBinding.tvInsuredNum.setText("不限".equals(picked) ? "" : picked);
                    }
                } else if (conditionBinding != null) {
                    conditionBinding.tvHighTech.setText("不限".equals(picked) ? "" : picked);
                }
            } else if (conditionBinding != null) {
                conditionBinding.tvTaxLevel.setText("不限".equals(picked) ? "" : picked);
            }
            updateSearchButton();
        } catch (Exception e) {
            CrashReporter.report("=获取条件筛选值=", e);
        }
    }

    /**
     * Highlights the field dateTarget points to, along with its underline, and returns the other
     * field to normal colours.
     */
    private void updateDateTextColors() {
        if (startDateView != null) {
            startDateView.setTextColor(ResourceUtils.getColor(dateTarget == 1 ? R.color.theme_blue : R.color.text_dark));
            startDateView.setHintTextColor(ResourceUtils.getColor(dateTarget == 1 ? R.color.theme_blue : R.color.text_dark));
            startDateLayout.setBackground(ResourceUtils.getDrawable(dateTarget == 1 ? R.color.theme_blue : R.color.line_gray));
        }
        if (endDateView != null) {
            endDateView.setTextColor(ResourceUtils.getColor(dateTarget == 2 ? R.color.theme_blue : R.color.text_dark));
            endDateView.setHintTextColor(ResourceUtils.getColor(dateTarget == 2 ? R.color.theme_blue : R.color.text_dark));
            endDateLayout.setBackground(ResourceUtils.getDrawable(dateTarget == 2 ? R.color.theme_blue : R.color.line_gray));
        }
    }

    private void showEndDatePicker() {
        // Switches the wheel to the end field and moves it to the current end text, or to today
        // when empty. That value is also written into the field, so tapping an empty end field
        // fills it with today.
        dateTarget = 2;
        if (datePicker != null) {
            String end = getEndDateText();
            if (TextUtils.isEmpty(end)) {
                end = todayDate;
            }
            Calendar selectedCalendar = Calendar.getInstance();
            parseDateInto(selectedCalendar, end);
            datePicker.setDate(selectedCalendar);
            endDateView.setText(end);
        }
        updateDateTextColors();
    }

    private void showExitDialog() {
        if (exitDialogHelper == null) {
            exitDialogHelper = new CustomDialog.CustomDialogBuilder(getContext());
            // Confirm closes the prompt and finishes the screen; cancel only closes it.
            exitDialogHelper.setLayoutId(R.layout.dialog_combined_query_exit).setCancelable(true).setText(R.id.tv_confirm, "确定").setText(R.id.tv_cancel, "取消").setOnClickListener(R.id.tv_confirm, this::confirmExit).setOnClickListener(R.id.tv_cancel, this::cancelExit).setPercentSize(0.75f, -1.0f).show();
        } else {
            exitDialogHelper.show();
        }
    }

    private void confirmExit(View view) {
        if (exitDialogHelper != null) {
            exitDialogHelper.dismiss();
        }
        finish();
    }

    private void cancelExit(View view) {
        if (exitDialogHelper != null) {
            exitDialogHelper.dismiss();
        }
    }

    private void showResetDialog() {
        if (resetDialogHelper == null) {
            resetDialogHelper = new CustomDialog.CustomDialogBuilder(getContext());
            // Confirm clears every condition and closes the prompt; cancel only closes it.
            resetDialogHelper.setLayoutId(R.layout.dialog_combined_query_reset).setCancelable(true).setText(R.id.tv_confirm, "确认").setText(R.id.tv_cancel, "取消").setOnClickListener(R.id.tv_confirm, this::confirmReset).setOnClickListener(R.id.tv_cancel, this::cancelReset).setPercentSize(0.75f, -1.0f).show();
        } else {
            resetDialogHelper.show();
        }
    }

    private void confirmReset(View view) {
        clearAllConditions();
        if (resetDialogHelper != null) {
            resetDialogHelper.dismiss();
        }
    }

    private void cancelReset(View view) {
        if (resetDialogHelper != null) {
            resetDialogHelper.dismiss();
        }
    }

    /**
     * Styles tvReset and sets its clickability from hasAnyCondition, then returns the same flag;
     * onKeyDown and the reset branch use it to decide whether to prompt.
     */
    private boolean updateSearchButton() {
        boolean hasCondition = hasAnyCondition();
        mBindView.tvReset.setBackground(ResourceUtils.getDrawable(hasCondition ? R.drawable.bg_reset_enabled : R.drawable.bg_reset_disabled));
        mBindView.tvReset.setClickable(hasCondition);
        return hasCondition;
    }

    private void clearAllConditions() {
        // Text fields are cleared first, then each list followed by its refresh, which also resets
        // the achievement source types and the and/or row visibility. The and/or flags are left as
        // they are.
        resetConditions();
        qualificationNames.clear();
        refreshQualificationList();
        systemNames.clear();
        systemTypeIds.clear();
        systemTypeNames = "";
        refreshSystemNameList();
        // Clears the marks so the system dialog reopens with nothing chosen.
        for (BaseMultipleChoiceInfo entry : systemCertChoices) {
            entry.setSelect(false);
        }
        enterpriseAchievements.clear();
        refreshEnterpriseAchievementList();
        personnelCertificates.clear();
        refreshPersonnelCertList();
        personnelAchievements.clear();
        refreshPersonnelAchievementList();
        personnelHonors.clear();
        refreshPersonnelHonorList();
        enterpriseHonors.clear();
        refreshEnterpriseHonorList();
        creditEvaluations.clear();
        refreshCreditEvaluationList();
        creditRecords.clear();
        refreshCreditRecordList();
        // A final refresh after all lists are empty, because the text watchers fired before the
        // lists were cleared.
        updateSearchButton();
    }

    private void resetConditions() {
        // Needs a bound company section. selectedProvinceNames is cleared first so
        // applyRegionSummary sees zero provinces, hides the mode row and sets mode -1, which also
        // clears the city text.
        if (conditionBinding == null) {
            return;
        }
        selectedProvinceNames.clear();
        applyRegionSummary(null, null);
        conditionBinding.etRegisteredCapital.setText("");
        conditionBinding.tvEstablishDate.setText("");
        conditionBinding.etBusinessScope.setText("");
        conditionBinding.tvCompanyType.setText("");
        conditionBinding.tvTaxLevel.setText("");
        conditionBinding.tvHighTech.setText("");
        conditionBinding.tvInsuredNum.setText("");
    }

    private void showStartDatePicker() {
        // Mirror of showEndDatePicker for the start field, falling back to today and writing that
        // value into the field.
        dateTarget = 1;
        if (datePicker != null) {
            String start = getStartDateText();
            if (TextUtils.isEmpty(start)) {
                start = todayDate;
            }
            Calendar selectedCalendar = Calendar.getInstance();
            parseDateInto(selectedCalendar, start);
            datePicker.setDate(selectedCalendar);
            startDateView.setText(start);
        }
        updateDateTextColors();
    }

    private void onStartDateClicked(View view) {
        showStartDatePicker();
    }

    private void onEndDateClicked(View view) {
        showEndDatePicker();
    }

    private void clearDateInputs(View view) {
        // Only empties the two fields; the summary changes when confirm is pressed, where two
        // empty fields give an empty summary and remove the date condition.
        startDateView.setText("");
        endDateView.setText("");
    }

    private void dismissDatePicker(View view) {
        if (datePicker != null) {
            datePicker.dismiss();
        }
    }

    private void onDatePickerConfirm(View view) {
        // Reads both fields, which hold the wheel values or typed edits, and lets applyDateRange
        // build and store the summary.
        if (datePicker == null) {
            return;
        }
        String start = null;
        String end = null;
        try {
            if (startDateView != null) {
                start = getStartDateText();
            }
            if (endDateView != null) {
                end = getEndDateText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        applyDateRange(start, end);
    }

    private void applyPickedDate(Date date) {
        // Called as the wheels move; it formats the date with DATE_PATTERN and writes it to the
        // field selected by dateTarget.
        String value = DateUtil.formatDate(date.getTime(), DateUtil.DATE_PATTERN);
        switch (dateTarget) {
            case 1:
                if (startDateView != null) {
                    startDateView.setText(value);
                }
                break;
            case 2:
                if (endDateView != null) {
                    endDateView.setText(value);
                }
                break;
        }
    }

    public void applyDateRange(String start, String end) {
        // Orders the dates by their parsed times. Example: start 2020-05-01 and end 2018-01-01
        // give 2018-01-01 至 2020-05-01; only a start gives start以下, only an end gives end以上, and
        // neither gives an empty summary.
        String range = "";
        try {
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                long startTime = DateUtil.parseStartTime(start);
                long endTime = DateUtil.parseEndTime(end);
                String from = startTime <= endTime ? start : end;
                String to = endTime >= startTime ? end : start;
                range = from + " 至 " + to;
            } else {
                if (!TextUtils.isEmpty(start)) {
                    range = start + "以下";
                }
                if (!TextUtils.isEmpty(end)) {
                    range = end + "以上";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (conditionBinding != null) {
            conditionBinding.tvEstablishDate.setText(range);
        }
        // Closes the picker after the summary is written; the summary view's watcher then
        // refreshes the reset button too.
        if (datePicker != null) {
            datePicker.returnData();
            datePicker.dismiss();
        }
        updateSearchButton();
    }

    private void parseDateInto(Calendar calendar, String date) {
        // Parse failures, such as text without two dashes, are reported and leave the calendar
        // unchanged.
        try {
            if (TextUtils.isEmpty(date) || calendar == null) {
                return;
            }
            String[] parts = date.split("-");
            int month = Integer.parseInt(parts[1]);
            if (month < 10) {
                month = Integer.parseInt(parts[1].substring(1, 2));
            }
            int day = Integer.parseInt(parts[2]);
            if (day < 10) {
                day = Integer.parseInt(parts[2].substring(1, 2));
            }
            calendar.set(Integer.parseInt(parts[0]), month - 1, day);
        } catch (Exception e) {
            CrashReporter.report(getClass().getSimpleName() + "==设置年月日==", e);
        }
    }

    private List<DateSelectInfo> buildDateRanges() {
        // Computed on first use and cached, so the bounds are relative to when the picker first
        // opened in this activity.
        if (dateSelectInfos.size() > 0) {
            return dateSelectInfos;
        }
        for (int i = 0; i < dateRangeLabels.length; i++) {
            DateSelectInfo info = new DateSelectInfo(i, dateRangeLabels[i]);
            if (i == 0) {
                // The first chip covers the last year up to now.
                info.setStartDate(DateUtil.addYears(-1));
                info.setEndDate(new Date().getTime());
            }
            if (i == 1) {
                info.setStartDate(DateUtil.addYears(-2));
                info.setEndDate(DateUtil.addYears(-1));
            }
            if (i == 2) {
                // Each middle chip runs from the older bound to the newer one; this one covers
                // five to two years back.
                info.setStartDate(DateUtil.addYears(-5));
                info.setEndDate(DateUtil.addYears(-2));
            }
            if (i == 3) {
                info.setStartDate(DateUtil.addYears(-10));
                info.setEndDate(DateUtil.addYears(-5));
            }
            if (i == 4) {
                info.setStartDate(DateUtil.addYears(-15));
                info.setEndDate(DateUtil.addYears(-10));
            }
            if (i == 5) {
                // -1 marks a missing start, which selectRange turns into an end-only summary
                // ending in 以上.
                info.setStartDate(-1L);
                info.setEndDate(DateUtil.addYears(-15));
            }
            dateSelectInfos.add(info);
        }
        return dateSelectInfos;
    }

    private void setConditionExpanded(boolean expanded, boolean anim) {
        // Skips while the company section is unbound. The measurements run once, when the fields
        // still hold -1.
        if (conditionBinding == null) {
            return;
        }
        if (collapsedHeight == -1) {
            // measure(0, 0) measures with an unspecified size, giving the natural height of the
            // content.
            conditionBinding.llMoreConditions.measure(0, 0);
            collapsedHeight = conditionBinding.llMoreConditions.getMeasuredHeight();
        }
        if (headerHeight == -1) {
            conditionBinding.tvCompanyType.measure(0, 0);
            headerHeight = conditionBinding.tvCompanyType.getMeasuredHeight();
        }
        // The first bind passes anim false, so the saved state applies with zero duration; user
        // toggles animate for 260 ms.
        long duration = anim ? 260L : 0L;
        AnimationHelper.getInstance().animateHeight(conditionBinding.llMoreConditions, duration, expanded, collapsedHeight);
        TextFormatUtils.setTextDrawable(conditionBinding.tvMore, expanded ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down, 3);
        conditionBinding.tvMore.setText(expanded ? "收起" : "更多");
        // Computed only once, from the first measurements, so it keeps the height of the block
        // without the company-type text.
        if (expandedHeight == -1) {
            expandedHeight = collapsedHeight - headerHeight;
        }
    }

    // 企业类型文本换行后重新计算展开区域高度
    private void adjustConditionHeight() {
        try {
            if (conditionBinding == null) {
                return;
            }
            // Uses the height from the latest layout pass, which is why it runs posted. Example:
            // expandedHeight 400 and a header that grows from 40 to 80 give collapsedHeight 480.
            headerHeight = conditionBinding.tvCompanyType.getMeasuredHeight();
            collapsedHeight = expandedHeight + headerHeight;
            ViewGroup.LayoutParams params = conditionBinding.llMoreConditions.getLayoutParams();
            // Sets the block's height directly without animation.
            params.height = collapsedHeight;
            conditionBinding.llMoreConditions.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<WaterRegionDataInfo> getCitiesOf(String province) {
        // Keyed by region name. An empty map means parsing has not finished, so null is returned,
        // as it is for an unknown name.
        if (citiesByProvince.size() == 0) {
            return null;
        }
        return citiesByProvince.get(province);
    }

    private List<WaterRegionDataInfo> getAllProvinces() {
        // Returns the live list, not a copy; it stays empty until the parse results are swapped
        // in.
        return allProvinces;
    }

    @SuppressWarnings("unchecked")
    private void parseRegionData() {
        List<WaterRegionDataInfo> all;
        try {
            String json = RegionDataLoader.getRegionJson();
            // No region JSON means no region data for this screen; the dialogs then show empty
            // lists.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            all = GsonUtil.fromJson(json, new TypeToken<List<WaterRegionDataInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            all = null;
        }
        if (all == null) {
            return;
        }
        final List<WaterRegionDataInfo> parsedProvinces = new ArrayList<>();
        final Map<String, List<WaterRegionDataInfo>> parsedCities = new HashMap<>();
        try {
            for (WaterRegionDataInfo info : all) {
                // Entries with parent id 100000 become provinces, each with its direct children as
                // its city list.
                if (info.getParentId() == 100000) {
                    parsedProvinces.add(info);
                    List<WaterRegionDataInfo> cities = new ArrayList<>();
                    // Scans the whole list for each province's children, and again for
                    // grandchildren in the listed cases.
                    for (WaterRegionDataInfo city : all) {
                        if (info.getId() == city.getParentId()) {
                            // 直辖市直接取其下属区县
                            if (city.getId() == 110100 || city.getId() == 500100 || city.getId() == 120100 || city.getId() == 310100) {
                                for (WaterRegionDataInfo area : all) {
                                    if (city.getId() == area.getParentId()) {
                                        cities.add(area);
                                    }
                                }
                            } else {
                                cities.add(city);
                            }
                        }
                    }
                    // Cities are keyed by province name, matching the names the dialogs pass to
                    // getCitiesOf.
                    parsedCities.put(info.getRegionName(), cities);
                }
                // Returns without publishing if regionExecutor is null at this point.
                if (regionExecutor == null) {
                    return;
                }
            }
        } catch (Exception e) {
            CrashReporter.report("组合查询-省市区", e);
        }
        if (regionHandler != null) {
            // The lists are swapped on the UI thread, which reads them.
            regionHandler.post(() -> {
                allProvinces.clear();
                allProvinces.addAll(parsedProvinces);
                citiesByProvince.clear();
                citiesByProvince.putAll(parsedCities);
            });
            // Queued after the swap runnable; the shutdown lets the current task finish and
            // refuses new ones.
            regionHandler.sendEmptyMessage(MSG_SHUTDOWN_EXECUTOR);
        }
    }

    private void setRegionMode(int mode) {
        // Stores the mode, clears the city text, shows the city field only for modes 0 and 1 with
        // a matching hint, and sets the radio images.
        if (conditionBinding == null) {
            return;
        }
        regionMode = mode;
        conditionBinding.tvCity.setText("");
        conditionBinding.tvCity.setVisibility(regionMode == 0 || regionMode == 1 ? View.VISIBLE : View.GONE);
        conditionBinding.tvCity.setHint(regionMode == 0 ? "所在市(可多选)" : (regionMode == 1 ? "企业注册省/市(可多选)" : ""));
        switch (regionMode) {
            // -1 shows the local radio checked, like 0, while the city field stays hidden.
            case -1:
            case 0:
                conditionBinding.ivRegionLocal.setImageResource(R.mipmap.ic_radio_checked);
                conditionBinding.ivRegionRegister.setImageResource(R.mipmap.ic_radio_unchecked);
                conditionBinding.ivRegionAll.setImageResource(R.mipmap.ic_radio_unchecked);
                break;
            case 1:
                conditionBinding.ivRegionLocal.setImageResource(R.mipmap.ic_radio_unchecked);
                conditionBinding.ivRegionRegister.setImageResource(R.mipmap.ic_radio_checked);
                conditionBinding.ivRegionAll.setImageResource(R.mipmap.ic_radio_unchecked);
                break;
            case 2:
                conditionBinding.ivRegionLocal.setImageResource(R.mipmap.ic_radio_unchecked);
                conditionBinding.ivRegionRegister.setImageResource(R.mipmap.ic_radio_unchecked);
                conditionBinding.ivRegionAll.setImageResource(R.mipmap.ic_radio_checked);
                break;
        }
    }

    private String getProvinceText() {
        if (conditionBinding != null) {
            // Trimmed text; hasAnyCondition and buildQueryParams use it to tell whether any
            // province is chosen.
            return conditionBinding.tvProvince.getText().toString().trim();
        }
        return "";
    }

    private String getCityText() {
        if (conditionBinding != null) {
            // Trimmed │-joined city names, or the registration summary in mode 1.
            return conditionBinding.tvCity.getText().toString().trim();
        }
        return "";
    }

    private String getStartDateText() {
        if (startDateView != null) {
            // Returns null, not an empty string, before the date picker layout has been bound.
            return startDateView.getText().toString().trim();
        }
        return null;
    }

    private String getEndDateText() {
        if (endDateView != null) {
            return endDateView.getText().toString().trim();
        }
        return null;
    }

    private String getRegisteredCapitalText() {
        if (conditionBinding != null) {
            // Trimmed so that whitespace alone does not count as a capital condition.
            Editable editable = conditionBinding.etRegisteredCapital.getText();
            if (editable != null) {
                return editable.toString().trim();
            }
        }
        return "";
    }

    private String getBusinessScopeText() {
        if (conditionBinding != null) {
            // Trimmed before buildQueryParams splits it on spaces.
            Editable editable = conditionBinding.etBusinessScope.getText();
            if (editable != null) {
                return editable.toString().trim();
            }
        }
        return "";
    }

    private String getEstablishDateText() {
        if (conditionBinding != null) {
            // Not trimmed; the summary is always written by code, never typed.
            return conditionBinding.tvEstablishDate.getText().toString();
        }
        return "";
    }

    private String getEnterpriseTypeText() {
        if (conditionBinding != null) {
            // The display text; buildQueryParams sends companyTypeIds only when this text is
            // non-empty.
            return conditionBinding.tvCompanyType.getText().toString();
        }
        return "";
    }

    private String getTaxLevelText() {
        if (conditionBinding != null) {
            return conditionBinding.tvTaxLevel.getText().toString();
        }
        return "";
    }

    private String getHighTechText() {
        if (conditionBinding != null) {
            return conditionBinding.tvHighTech.getText().toString();
        }
        return "";
    }

    private String getInsuredNumText() {
        if (conditionBinding != null) {
            return conditionBinding.tvInsuredNum.getText().toString();
        }
        return "";
    }

    private String getDomicileRegionText() {
        if (conditionBinding != null) {
            // Label of the local mode, used as the 备案地 label text in buildQueryParams.
            return conditionBinding.tvRegionLocal.getText().toString();
        }
        return "";
    }

    private String getEnterpriseRegionText() {
        if (conditionBinding != null) {
            // Label of the combined mode, used as the 备案地 label text in mode 2.
            return conditionBinding.tvRegionAll.getText().toString();
        }
        return "";
    }

    private String getRegistrationRegionText() {
        if (conditionBinding != null) {
            // Label of the register mode, used as the 备案地 label text in mode 1.
            return conditionBinding.tvRegionRegister.getText().toString();
        }
        return "";
    }

    private boolean hasAnyCondition() {
        // True when any text condition or any list holds something. City text, region mode and
        // and/or flags are not checked, because city text needs a province first.
        return !TextUtils.isEmpty(getProvinceText())
                || !TextUtils.isEmpty(getRegisteredCapitalText())
                || !TextUtils.isEmpty(getEstablishDateText())
                || !TextUtils.isEmpty(getBusinessScopeText())
                || !TextUtils.isEmpty(getEnterpriseTypeText())
                || !TextUtils.isEmpty(getTaxLevelText())
                || !TextUtils.isEmpty(getHighTechText())
                || !TextUtils.isEmpty(getInsuredNumText())
                || qualificationNames.size() > 0
                || systemNames.size() > 0
                || enterpriseAchievements.size() > 0
                || personnelCertificates.size() > 0
                || personnelAchievements.size() > 0
                || personnelHonors.size() > 0
                || enterpriseHonors.size() > 0
                || creditEvaluations.size() > 0
                || creditRecords.size() > 0;
    }

    @Override
    public void onDestroy() {
        try {
            // Removes a pending height fix so it cannot run after destruction.
            if (conditionBinding != null && layoutAdjustTask != null) {
                conditionBinding.tvCompanyType.removeCallbacks(layoutAdjustTask);
            }
            dismissRegionDialogs();
            inputWatcher = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // In finally so the executor is shut down and super.onDestroy runs even if the cleanup
            // above throws.
            if (regionExecutor != null) {
                regionExecutor.shutdown();
            }
            super.onDestroy();
        }
    }

    private void handleAchievementResult(Intent data, int requestCode) {
        // Requires a non-empty contentStr and selectedData; the map inside becomes the query part
        // of the new row.
        int achievementType = data.getIntExtra("achievementType", -1);
        String resultStr = data.getStringExtra("contentStr");
        Serializable selectedData = data.getSerializableExtra("selectedData");
        if (!TextUtils.isEmpty(resultStr) && selectedData != null) {
            CombinedQueryParcelable parcelable = (CombinedQueryParcelable) selectedData;
            HashMap<String, Object> queryData = parcelable.getHashMap();
            if (queryData != null) {
                CombinedQuerySelectedContentInfo entry = new CombinedQuerySelectedContentInfo(resultStr, queryData);
                switch (requestCode) {
                    case 2000:
                        // Each list holds one source type only. Example: two type-2 entries then a
                        // type-1 result leaves one type-1 entry, and the stored type becomes 1.
                        if (companyAchievementType != achievementType) {
                            enterpriseAchievements.clear();
                        }
                        enterpriseAchievements.add(entry);
                        companyAchievementType = achievementType;
                        refreshEnterpriseAchievementList();
                        break;
                    case 4000:
                        if (personnelAchievementType != achievementType) {
                            personnelAchievements.clear();
                        }
                        personnelAchievements.add(entry);
                        personnelAchievementType = achievementType;
                        refreshPersonnelAchievementList();
                        break;
                }
            }
        }
    }

    private void handleCertificateResult(Intent data) {
        // Only non-empty extras enter the params map; tabName is required and becomes the row's
        // display text.
        String tabName = data.getStringExtra("tabName");
        String personType = data.getStringExtra("personType");
        String registerName = data.getStringExtra("registerName");
        String registerSpecialty = data.getStringExtra("registerSpecialty");
        String registerType = data.getStringExtra("registerType");
        if (!TextUtils.isEmpty(tabName)) {
            HashMap<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(personType)) {
                params.put("personType", personType);
            }
            if (!TextUtils.isEmpty(registerName)) {
                params.put("registerName", registerName);
            }
            if (!TextUtils.isEmpty(registerSpecialty)) {
                params.put("registerSpecialty", registerSpecialty);
            }
            if (!TextUtils.isEmpty(registerType)) {
                params.put("registerType", registerType);
            }
            personnelCertificates.add(new CombinedQuerySelectedContentInfo(tabName, params));
            refreshPersonnelCertList();
        }
    }

    private void handlePersonnelHonorResult(Intent data) {
        // Needs both extras; the honor's map goes into awardDtos at search time.
        String resultStr = data.getStringExtra("contentStr");
        Serializable selectedData = data.getSerializableExtra("selectedData");
        if (!TextUtils.isEmpty(resultStr) && selectedData != null) {
            CombinedQueryParcelable parcelable = (CombinedQueryParcelable) selectedData;
            HashMap<String, Object> params = parcelable.getHashMap();
            if (params != null) {
                CombinedQuerySelectedContentInfo entry = new CombinedQuerySelectedContentInfo(resultStr, params);
                personnelHonors.add(entry);
                refreshPersonnelHonorList();
            }
        }
    }

    private void handleEnterpriseHonorResult(Intent data) {
        // Same payload shape as personnel honors, appended to enterpriseHonors.
        String resultStr = data.getStringExtra("contentStr");
        Serializable selectedData = data.getSerializableExtra("selectedData");
        if (!TextUtils.isEmpty(resultStr) && selectedData != null) {
            CombinedQueryParcelable parcelable = (CombinedQueryParcelable) selectedData;
            HashMap<String, Object> params = parcelable.getHashMap();
            if (params != null) {
                CombinedQuerySelectedContentInfo entry = new CombinedQuerySelectedContentInfo(resultStr, params);
                enterpriseHonors.add(entry);
                refreshEnterpriseHonorList();
            }
        }
    }

    private void handleCreditEvaluationResult(Intent data) {
        // Same payload shape, appended to creditEvaluations.
        String resultStr = data.getStringExtra("contentStr");
        Serializable selectedData = data.getSerializableExtra("selectedData");
        if (!TextUtils.isEmpty(resultStr) && selectedData != null) {
            CombinedQueryParcelable parcelable = (CombinedQueryParcelable) selectedData;
            HashMap<String, Object> params = parcelable.getHashMap();
            if (params != null) {
                CombinedQuerySelectedContentInfo entry = new CombinedQuerySelectedContentInfo(resultStr, params);
                creditEvaluations.add(entry);
                refreshCreditEvaluationList();
            }
        }
    }

    private void handleCreditRecordResult(Intent data) {
        // Same payload shape, appended to creditRecords; the maps become badBehaviors.
        String resultStr = data.getStringExtra("contentStr");
        Serializable selectedData = data.getSerializableExtra("selectedData");
        if (!TextUtils.isEmpty(resultStr) && selectedData != null) {
            CombinedQueryParcelable parcelable = (CombinedQueryParcelable) selectedData;
            HashMap<String, Object> params = parcelable.getHashMap();
            if (params != null) {
                CombinedQuerySelectedContentInfo entry = new CombinedQuerySelectedContentInfo(resultStr, params);
                creditRecords.add(entry);
                refreshCreditRecordList();
            }
        }
    }

    private HashMap<String, Object> buildQueryParams() {
        // Rebuilds the company map and its labels from scratch on each search.
        aptitudeParams.clear();
        aptitudeLabels.clear();
        // Always present, so this map is never empty; buildResultParams accounts for that in its
        // final check.
        aptitudeParams.put("aptitudeSource", "new");
        String domicile = "";
        String domicileNum = "";
        String areaLabel = "";
        String domicileCity = "";
        String registrationProvince = "";
        String registrationCity = "";
        if (!TextUtils.isEmpty(getProvinceText())) {
            // With several provinces only domicile is sent; the mode details below apply to
            // exactly one.
            domicile = TextUtils.join(",", selectedProvinceNames);
            if (selectedProvinceNames.size() == 1) {
                String cityText = getCityText();
                // Modes -1 and 0 both take the home-province path, sending the name as domicileNum
                // and the │-picked cities as domicileCity.
                if (regionMode == -1 || regionMode == 0) {
                    areaLabel = getDomicileRegionText();
                    domicileNum = domicile;
                    if (!TextUtils.isEmpty(cityText)) {
                        domicileCity = TextUtils.join(",", selectedCityNames);
                    }
                } else if (regionMode == 1) {
                    areaLabel = getRegistrationRegionText();
                    // Register mode sends the province id, plus the chosen registration provinces
                    // and cities when a summary exists.
                    domicileNum = selectedProvinceId;
                    if (!TextUtils.isEmpty(cityText)) {
                        registrationProvince = TextUtils.join(",", registrationProvinceNames);
                        registrationCity = TextUtils.join(",", registrationCityNames);
                    }
                } else if (regionMode == 2) {
                    areaLabel = getEnterpriseRegionText();
                    // In mode 2 the city field is hidden and cleared by setRegionMode, so the name
                    // and id pair is sent, for province A with id N the value A,N.
                    if (TextUtils.isEmpty(cityText)) {
                        domicileNum = domicile + "," + selectedProvinceId;
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(domicile)) {
            aptitudeParams.put("domicile", domicile);
            // The label uses the │-joined display text, not the comma form sent in domicile.
            aptitudeLabels.add("省份：" + getProvinceText());
        }
        if (!TextUtils.isEmpty(domicileNum)) {
            aptitudeParams.put("domicileNum", domicileNum);
            aptitudeLabels.add("备案地：" + areaLabel);
        }
        if (!TextUtils.isEmpty(domicileCity)) {
            aptitudeParams.put("domicileCity", domicileCity);
        }
        if (!TextUtils.isEmpty(registrationProvince)) {
            aptitudeParams.put("registerProvince", registrationProvince);
        }
        if (!TextUtils.isEmpty(registrationCity)) {
            aptitudeParams.put("registerCity", registrationCity);
        }
        if (!TextUtils.isEmpty(getCityText())) {
            aptitudeLabels.add("备案市/区：" + getCityText());
        }
        if (!TextUtils.isEmpty(getRegisteredCapitalText())) {
            aptitudeParams.put("leftRegisteredCapital", getRegisteredCapitalText());
            // Sent as typed, with a label that reads it as a lower bound in 万元.
            aptitudeLabels.add("注册资金：≥" + getRegisteredCapitalText() + "万元");
        }
        if (!TextUtils.isEmpty(getEstablishDateText())) {
            // Splits the summary back into startDate and endDate; either may be empty for a
            // one-sided range.
            parseEstablishDate();
            aptitudeParams.put("startRegisteredDate", startDate);
            aptitudeParams.put("endRegisteredDate", endDate);
            aptitudeLabels.add("成立日期：" + getEstablishDateText());
        }
        if (!TextUtils.isEmpty(getBusinessScopeText())) {
            // Splitting on single spaces gives empty tokens for runs of spaces, which are dropped:
            // a, two spaces, b gives a b in the query and a│b in the label.
            String[] split = getBusinessScopeText().split(" ");
            List<String> temp = new ArrayList<>();
            for (String item : split) {
                if (!TextUtils.isEmpty(item)) {
                    temp.add(item);
                }
            }
            aptitudeParams.put("businessScope", TextUtils.join(" ", temp));
            aptitudeLabels.add("经营范围：" + TextUtils.join("│", temp));
        }
        // Needs both the display text and the ids, so a cleared field drops the condition even if
        // old ids remain.
        if (!TextUtils.isEmpty(getEnterpriseTypeText()) && !TextUtils.isEmpty(companyTypeIds)) {
            aptitudeParams.put("companyType", companyTypeIds);
            aptitudeLabels.add("企业类型：" + getEnterpriseTypeText());
        }
        if (!TextUtils.isEmpty(getTaxLevelText())) {
            aptitudeParams.put("taxLvl", "1");
            aptitudeLabels.add("税务评级：" + getTaxLevelText());
        }
        if (!TextUtils.isEmpty(getHighTechText())) {
            aptitudeParams.put("isHighTech", "是高新企业".equals(getHighTechText()) ? "1" : "0");
            aptitudeLabels.add("高新企业：" + getHighTechText());
        }
        if (!TextUtils.isEmpty(getInsuredNumText())) {
            // Each recognized label maps to its bounds; the first has only an upper bound of 50
            // and the last only a lower bound of 10000.
            if ("小于50人".equals(getInsuredNumText())) {
                aptitudeParams.put("endInsuredNum", 50);
            }
            if ("50-99人".equals(getInsuredNumText())) {
                aptitudeParams.put("startInsuredNum", 50);
                aptitudeParams.put("endInsuredNum", 99);
            }
            if ("100-499人".equals(getInsuredNumText())) {
                aptitudeParams.put("startInsuredNum", 100);
                aptitudeParams.put("endInsuredNum", 499);
            }
            if ("500-999人".equals(getInsuredNumText())) {
                aptitudeParams.put("startInsuredNum", 500);
                aptitudeParams.put("endInsuredNum", 999);
            }
            if ("1000-4999人".equals(getInsuredNumText())) {
                aptitudeParams.put("startInsuredNum", 1000);
                aptitudeParams.put("endInsuredNum", 4999);
            }
            if ("10000人以上".equals(getInsuredNumText())) {
                aptitudeParams.put("startInsuredNum", 10000);
            }
            aptitudeLabels.add("社保人数：" + getInsuredNumText());
        }
        if (qualificationNames.size() > 0) {
            // A one-element list holding all names comma-joined plus the shared and/or choice.
            List<Map<String, Object>> dtoList = new ArrayList<>();
            Map<String, Object> dto = new HashMap<>();
            dto.put("nameStr", TextUtils.join(",", qualificationNames));
            dto.put("queryType", qualificationAnd ? "and" : "or");
            dtoList.add(dto);
            aptitudeParams.put("aptitudeDtoList", dtoList);
        }
        if (systemNames.size() > 0) {
            // The systemTypeIds list object itself goes into the map, together with the and/or
            // choice.
            aptitudeParams.put("systemType", systemTypeIds);
            aptitudeParams.put("systemQueryType", systemAnd ? "and" : "or");
        }
        return aptitudeParams;
    }

    /**
     * Assembles the full query and display labels from every section. It returns false, after a
     * toast, when queryParams ends up holding no condition.
     */
    private boolean buildResultParams() {
        String queryType;
        // Both maps are fields reused across searches, so they are cleared first.
        queryParams.clear();
        queryLabels.clear();
        HashMap<String, Object> queryDto = buildQueryParams();
        if (queryDto != null && queryDto.size() > 0) {
            // Always added, since the company map holds at least aptitudeSource.
            queryParams.put("aptitudeQueryDto", queryDto);
            if (aptitudeLabels.size() > 0) {
                queryLabels.put("companyStr", aptitudeLabels);
            }
        }
        if (qualificationNames.size() > 0) {
            // Labels end with the and/or wording, so two names give three labels, the last one
            // 同时具备 or 任意均可.
            List<String> labels = new ArrayList<>(qualificationNames);
            labels.add(qualificationAnd ? "同时具备" : "任意均可");
            queryLabels.put("qualificationStr", labels);
        }
        if (systemNames.size() > 0) {
            List<String> labels = new ArrayList<>(systemNames);
            labels.add(systemAnd ? "同时具备" : "任意均可");
            queryLabels.put("systemStr", labels);
        }
        if (enterpriseAchievements.size() > 0) {
            // The and/or choice is sent whenever company achievements exist, independent of the
            // source type below.
            queryType = achievementAnd ? "and" : "or";
            queryParams.put("achievementQueryType", queryType);
            List<String> labels = new ArrayList<>();
            List<Map<String, Object>> queryList = new ArrayList<>();
            for (CombinedQuerySelectedContentInfo entry : enterpriseAchievements) {
                queryList.add(entry.getHashMap());
                labels.add(entry.getContentStr());
            }
            if (labels.size() > 0) {
                queryLabels.put("achievementStr", labels);
            }
            if (queryList.size() > 0) {
                // The source type picks the key that carries the rows: 1 recentlyBidQueryDto, 2
                // enterpriseAchievementQueryDto, 3 basicAchievements, each with its yitihuaSource
                // text.
                if (companyAchievementType == 1) {
                    queryParams.put("yitihuaSource", "公共资源交易网及其他");
                    queryParams.put("recentlyBidQueryDto", queryList);
                }
                if (companyAchievementType == 2) {
                    queryParams.put("yitihuaSource", "四库一平台");
                    queryParams.put("enterpriseAchievementQueryDto", queryList);
                }
                if (companyAchievementType == 3) {
                    queryParams.put("yitihuaSource", "所有平台业绩");
                    queryParams.put("basicAchievements", queryList);
                }
            }
        }
        // Certificates, personnel achievements and personnel honors share one nested map, added
        // only if one of them contributed.
        Map<String, Object> personnelDto = new HashMap<>();
        if (personnelCertificates.size() > 0) {
            queryType = registerAnd ? "and" : "or";
            personnelDto.put("registerQueryType", queryType);
            List<String> labels = new ArrayList<>();
            List<Map<String, Object>> queryList = new ArrayList<>();
            for (CombinedQuerySelectedContentInfo entry : personnelCertificates) {
                queryList.add(entry.getHashMap());
                labels.add(entry.getContentStr());
            }
            if (labels.size() > 0) {
                queryLabels.put("companyStaffStr", labels);
            }
            if (queryList.size() > 0) {
                personnelDto.put("registers", queryList);
            }
        }
        if (personnelAchievements.size() > 0) {
            queryType = personnelAchievementAnd ? "and" : "or";
            personnelDto.put("achievementQueryType", queryType);
            List<String> labels = new ArrayList<>();
            List<Map<String, Object>> queryList = new ArrayList<>();
            for (CombinedQuerySelectedContentInfo entry : personnelAchievements) {
                queryList.add(entry.getHashMap());
                labels.add(entry.getContentStr());
            }
            if (labels.size() > 0) {
                queryLabels.put("personnelAchievementStr", labels);
            }
            if (queryList.size() > 0) {
                // Same type-to-key choice as for company achievements, except type 2 uses
                // achievementQueryDto here.
                if (personnelAchievementType == 1) {
                    personnelDto.put("yitihuaSource", "公共资源交易网及其他");
                    personnelDto.put("recentlyBidQueryDto", queryList);
                }
                if (personnelAchievementType == 2) {
                    personnelDto.put("yitihuaSource", "四库一平台");
                    personnelDto.put("achievementQueryDto", queryList);
                }
                if (personnelAchievementType == 3) {
                    personnelDto.put("yitihuaSource", "所有平台业绩");
                    personnelDto.put("basicAchievements", queryList);
                }
            }
        }
        if (personnelHonors.size() > 0) {
            List<String> labels = new ArrayList<>();
            List<Map<String, Object>> queryList = new ArrayList<>();
            for (CombinedQuerySelectedContentInfo entry : personnelHonors) {
                queryList.add(entry.getHashMap());
                labels.add(entry.getContentStr());
            }
            if (labels.size() > 0) {
                queryLabels.put("personnelHonorStr", labels);
            }
            if (queryList.size() > 0) {
                // Honors are wrapped as one awardQueryDtos element holding all rows and the and/or
                // choice.
                Map<String, Object> honorDto = new HashMap<>();
                honorDto.put("awardDtos", queryList);
                honorDto.put("awardDtoType", personnelHonorAnd ? "and" : "or");
                List<Map<String, Object>> dtoList = new ArrayList<>();
                dtoList.add(honorDto);
                personnelDto.put("awardQueryDtos", dtoList);
            }
        }
        if (personnelDto.size() > 0) {
            queryParams.put("composePersonnelQueryDto", personnelDto);
        }
        if (enterpriseHonors.size() > 0) {
            List<String> labels = new ArrayList<>();
            List<Map<String, Object>> queryList = new ArrayList<>();
            for (CombinedQuerySelectedContentInfo entry : enterpriseHonors) {
                queryList.add(entry.getHashMap());
                labels.add(entry.getContentStr());
            }
            if (labels.size() > 0) {
                queryLabels.put("companyHonorStr", labels);
            }
            if (queryList.size() > 0) {
                Map<String, Object> honorDto = new HashMap<>();
                honorDto.put("awardDtos", queryList);
                honorDto.put("awardDtoType", honorAnd ? "and" : "or");
                List<Map<String, Object>> dtoList = new ArrayList<>();
                dtoList.add(honorDto);
                // Company honors use the same awardQueryDtos shape, placed at the top level
                // instead of inside the personnel map.
                queryParams.put("awardQueryDtos", dtoList);
            }
        }
        if (creditRecords.size() > 0) {
            List<String> labels = new ArrayList<>();
            List<Map<String, Object>> queryList = new ArrayList<>();
            for (CombinedQuerySelectedContentInfo entry : creditRecords) {
                queryList.add(entry.getHashMap());
                labels.add(entry.getContentStr());
            }
            if (labels.size() > 0) {
                queryLabels.put("creditRecordStr", labels);
            }
            if (queryList.size() > 0) {
                // Credit records are sent as a plain list with no and/or choice.
                queryParams.put("badBehaviors", queryList);
            }
        }
        if (creditEvaluations.size() > 0) {
            queryType = creditEvaluationAnd ? "and" : "or";
            // The and/or choice and the rows go to the top level as creditEvaluateType and
            // creditEvaluates.
            queryParams.put("creditEvaluateType", queryType);
            List<String> labels = new ArrayList<>();
            List<Map<String, Object>> queryList = new ArrayList<>();
            for (CombinedQuerySelectedContentInfo entry : creditEvaluations) {
                queryList.add(entry.getHashMap());
                labels.add(entry.getContentStr());
            }
            if (labels.size() > 0) {
                queryLabels.put("creditEvaluationStr", labels);
            }
            if (queryList.size() > 0) {
                queryParams.put("creditEvaluates", queryList);
            }
        }
        // The company map always holds aptitudeSource; alone it is no condition.
        if (queryParams.size() == 0 || (queryParams.size() == 1 && aptitudeParams.size() == 1)) {
            showToast("请至少选择一个条件进行查询！");
            return false;
        }
        return true;
    }

    private void setQualificationAnd(boolean isAnd) {
        // Sets the flag and swaps the two radio images; ignored before the section binds, in which
        // case the flag stays false, which reads as or.
        if (companyBinding == null) {
            return;
        }
        qualificationAnd = isAnd;
        companyBinding.ivQualificationAnd.setImageResource(isAnd ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked);
        companyBinding.ivQualificationOr.setImageResource(qualificationAnd ? R.mipmap.ic_radio_unchecked : R.mipmap.ic_radio_checked);
    }

    private void setSystemAnd(boolean isAnd) {
        // Same pattern for certification systems; the flag becomes systemQueryType.
        if (companyBinding == null) {
            return;
        }
        systemAnd = isAnd;
        companyBinding.ivSystemAnd.setImageResource(isAnd ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked);
        companyBinding.ivSystemOr.setImageResource(systemAnd ? R.mipmap.ic_radio_unchecked : R.mipmap.ic_radio_checked);
    }

    private void setAchievementAnd(boolean isAnd) {
        // Same pattern for company achievements; the flag becomes achievementQueryType.
        if (enterpriseAchievementBinding == null) {
            return;
        }
        achievementAnd = isAnd;
        enterpriseAchievementBinding.ivAchievementAnd.setImageResource(isAnd ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked);
        enterpriseAchievementBinding.ivAchievementOr.setImageResource(achievementAnd ? R.mipmap.ic_radio_unchecked : R.mipmap.ic_radio_checked);
    }

    private void setRegisterAnd(boolean isAnd) {
        // Same pattern for personnel certificates; the flag becomes registerQueryType.
        if (personnelBinding == null) {
            return;
        }
        registerAnd = isAnd;
        personnelBinding.ivCertificateAnd.setImageResource(isAnd ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked);
        personnelBinding.ivCertificateOr.setImageResource(registerAnd ? R.mipmap.ic_radio_unchecked : R.mipmap.ic_radio_checked);
    }

    private void setPersonnelAchievementAnd(boolean isAnd) {
        // Same pattern for personnel achievements, sent as achievementQueryType inside the
        // personnel map.
        if (personnelBinding == null) {
            return;
        }
        personnelAchievementAnd = isAnd;
        personnelBinding.ivPersonnelAchievementAnd.setImageResource(isAnd ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked);
        personnelBinding.ivPersonnelAchievementOr.setImageResource(personnelAchievementAnd ? R.mipmap.ic_radio_unchecked : R.mipmap.ic_radio_checked);
    }

    private void setPersonnelHonorAnd(boolean isAnd) {
        // Same pattern for personnel honors, sent as awardDtoType.
        if (personnelBinding == null) {
            return;
        }
        personnelHonorAnd = isAnd;
        personnelBinding.ivPersonnelHonorAnd.setImageResource(isAnd ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked);
        personnelBinding.ivPersonnelHonorOr.setImageResource(personnelHonorAnd ? R.mipmap.ic_radio_unchecked : R.mipmap.ic_radio_checked);
    }

    private void setHonorAnd(boolean isAnd) {
        // Same pattern for company honors, sent as awardDtoType.
        if (enterpriseHonorBinding == null) {
            return;
        }
        honorAnd = isAnd;
        enterpriseHonorBinding.ivHonorAnd.setImageResource(isAnd ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked);
        enterpriseHonorBinding.ivHonorOr.setImageResource(honorAnd ? R.mipmap.ic_radio_unchecked : R.mipmap.ic_radio_checked);
    }

    private void setCreditEvaluationAnd(boolean isAnd) {
        // Same pattern for credit evaluations, sent as creditEvaluateType.
        if (creditEvaluationBinding == null) {
            return;
        }
        creditEvaluationAnd = isAnd;
        creditEvaluationBinding.ivCreditEvaluationAnd.setImageResource(isAnd ? R.mipmap.ic_radio_checked : R.mipmap.ic_radio_unchecked);
        creditEvaluationBinding.ivCreditEvaluationOr.setImageResource(creditEvaluationAnd ? R.mipmap.ic_radio_unchecked : R.mipmap.ic_radio_checked);
    }

    private void parseEstablishDate() {
        // Both dates are reset first, so a one-sided summary leaves the other empty. Examples: A 至
        // B gives start A and end B; A以下 gives start A; B以上 gives end B.
        startDate = "";
        endDate = "";
        String date = getEstablishDateText();
        if (TextUtils.isEmpty(date)) {
            return;
        }
        if (date.contains("至")) {
            String[] split = date.split(" 至 ");
            startDate = split[0];
            endDate = split[1];
        } else if (date.contains("以下")) {
            startDate = date.replace("以下", "");
        } else {
            endDate = date.replace("以上", "");
        }
    }

    /**
     * Static with a weak reference, so a pending post does not keep a destroyed activity alive; it
     * does nothing once the activity is gone or finishing.
     */
    private static class LayoutAdjustRunnable implements Runnable {
        private final WeakReference<CombinedQueryHomeActivity> activityRef;

        public LayoutAdjustRunnable(CombinedQueryHomeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            CombinedQueryHomeActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            activity.adjustConditionHeight();
        }
    }

    /**
     * Static handler subclass holding the activity through WeakReferenceHandler; it starts the
     * parse on the executor and later shuts the executor down.
     */
    private static class RegionParseHandler extends WeakReferenceHandler<CombinedQueryHomeActivity> {

        public RegionParseHandler(CombinedQueryHomeActivity activity) {
            super(activity);
        }

        private static void parseRegionsSafely(CombinedQueryHomeActivity owner) {
            // Any exception from parsing is reported here, so the executor task ends normally.
            try {
                owner.parseRegionData();
            } catch (Exception e) {
                CrashReporter.report("=子线程中解析省市区数据=", e);
            }
        }

        @Override
        protected void dispatchMessage(CombinedQueryHomeActivity owner, Message msg) {
            switch (msg.what) {
                case MSG_PARSE_REGIONS:
                    // Parsing runs on the executor's thread, leaving the handler's thread free
                    // while the JSON is read.
                    owner.regionExecutor.execute(() -> parseRegionsSafely(owner));
                    break;
                case MSG_SHUTDOWN_EXECUTOR:
                    // The null check guards the shutdown; onDestroy may also shut the same
                    // executor down, and doing so twice has no further effect.
                    if (owner.regionExecutor != null) {
                        owner.regionExecutor.shutdown();
                    }
                    break;
            }
        }
    }
}
