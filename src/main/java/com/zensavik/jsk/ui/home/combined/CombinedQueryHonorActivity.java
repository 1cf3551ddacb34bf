/*
 * Collects honor search filters on a form and hands them back to the calling screen as an activity
 * result. The filter choices come from a honor data set, read from a greenDAO cache younger than
 * 48 hours or requested through the presenter, and applyHonorInfo copies it into the option lists.
 * Picking a higher filter clears the dependent lower filters through clearFrom and asks the
 * presenter to refresh. A debounced keyword box matches cached award suggestions into a popup, and
 * choosing one fills several filters at once. On submit, the filled filters become a request map
 * plus a "│"-joined label, which is rejected when it equals an entry the caller passed in.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.model.CacheHonorJson;
import app.cache.model.CombinedQueryVagueAwardsInfo;
import app.jsk.contract.HonorQueryContract;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.gen.CacheDaoSession;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.PopupHelper;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryHonorInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.CombinedQuerySearchHonorMatchInfo;
import com.zensavik.jsk.databinding.EditFormLayoutBinding;
import com.zensavik.jsk.ui.home.combined.presenter.HonorQueryPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 组合查询-荣誉查询
 */
public class CombinedQueryHonorActivity extends BaseActivity<EditFormLayoutBinding, HonorQueryPresenter> implements HonorQueryContract.HonorPresenter, View.OnClickListener {

    /**
     * resultCode is passed back unchanged to setResult. honorType selects the toolbar title, the
     * search hint and whether the enterprise-honor option is offered; it becomes 1 when the bundle
     * exists but lacks the key.
     */
    private int resultCode,//处理结果
            honorType;//荣誉类型 1：人员荣誉，2：企业荣誉
    /**
     * Last debounced keyword, stored by setKeyword. The suggestion adapter wraps each occurrence
     * of this raw text in a red font tag, while filterSearchResults matches against the trimmed
     * text read straight from the search box.
     */
    private String keyword;//搜索关键词
    /**
     * Type and level choices are filled once in initData, and clearFrom never empties them, so
     * their pickers stay usable after any reset.
     */
    private final List<String> honorTypeOptions = new ArrayList<>();
    private final List<String> levelOptions = new ArrayList<>();
    /**
     * Province and city choices come only from applyHonorInfo. clearFrom empties them whenever a
     * higher filter changes, and showOptionsPicker refuses to open on an empty list until new data
     * is applied.
     */
    private final List<String> provinceOptions = new ArrayList<>();
    private final List<String> cityOptions = new ArrayList<>();
    /**
     * Multi-choice lists whose isSelect flags are rewritten each time showMultiChoiceSheet opens.
     * Entries with id -1 stand for the unlimited choice, and applyMultiChoice leaves them out of
     * the selected names.
     */
    private final List<BaseMultipleChoiceInfo> sectionOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> industryOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> nameOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> gradeOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> orgOptions = new ArrayList<>();
    private final List<String> roleOptions = new ArrayList<>();
    /**
     * Labels the caller already holds, each built the same way as contentStr in submitSearch. It
     * is null when the bundle lacks the key, and the duplicate check is then skipped.
     */
    private List<String> selectedResults;
    /**
     * Request parameters, rebuilt from empty by each submitSearch and wrapped in
     * CombinedQueryParcelable for the caller.
     */
    private final HashMap<String, Object> parmas = new HashMap<>();
    /**
     * One display entry per filled filter, made of a prefix plus its value, joined with "│" into
     * contentStr.
     */
    private final List<String> conditionLabels = new ArrayList<>();
    /**
     * Full suggestion list, loaded from the greenDAO table in loadCache or from a fresh response
     * in saveHonorFlag. filterSearchResults copies the matching entries into filteredAwards.
     */
    private final List<CombinedQueryVagueAwardsInfo> cachedAwards = new ArrayList<>();

    /**
     * Names confirmed in each multi-choice sheet. They are joined with "," for the request, while
     * the matching field shows them joined with "│". getSelectedFor only trusts a list while its
     * field text is non-empty.
     */
    private final List<String> sectionSelected = new ArrayList<>();
    private final List<String> industrySelected = new ArrayList<>();
    private final List<String> nameSelected = new ArrayList<>();
    private final List<String> gradeSelected = new ArrayList<>();
    private final List<String> orgSelected = new ArrayList<>();
    /**
     * Scratch list reused by applyMultiChoice to gather the ticked names before they replace the
     * target list.
     */
    private final List<String> tempSelected = new ArrayList<>();
    private CustomDialog.CustomDialogBuilder confirmDialog;
    private CacheDaoSession daoSession;
    private BottomSheetDialog bottomSheet;
    private OptionsPickerView<String> optionsPicker;
    private TimePickerView timePicker;
    /**
     * startDate and endDate are rebuilt from the range text by parseDateRangeText and serve both
     * the request parameters and the date boxes of the picker. today comes from DateUtil and is
     * the fallback date when no box holds a value.
     */
    private String startDate, endDate, today;
    /**
     * Views inside the custom picker layouts. They are set only once a picker inflates its layout,
     * so every reader checks them for null.
     */
    private TextView rangeLabel, startDateView, endDateView;
    private View startDateLayout, endDateLayout;
    /**
     * Indices into yearValues for the begin and end wheels. The picker callback keeps begin ≤ end.
     * currentYear is parsed in initView and places the default selection.
     */
    private int yearBeginIndex, yearEndIndex, currentYear;
    /**
     * Parallel lists built once by buildYearOptions: index i holds a year as a number in
     * yearValues and as a label with the 年 suffix in yearLabels. The 110 entries run from index 0
     * for 1990 to index 109 for 2099.
     */
    private final List<Integer> yearValues = new ArrayList<>();
    private final List<String> yearLabels = new ArrayList<>();
    //防抖延迟事件
    private final PublishSubject<String> keywordSubject = PublishSubject.create();
    /**
     * Created on the first showSearchPopup that has results and reused afterwards through
     * showAsDropDown.
     */
    private PopupWindow searchPopup;
    private RecyclerView searchRecycler;
    private HeaderRecyclerAdapter<CombinedQueryVagueAwardsInfo> searchAdapter;
    /**
     * Backing list of the suggestion adapter. It is cleared and refilled in place, so the adapter
     * only sees the new rows after notifyDataSetChanged.
     */
    private final List<CombinedQueryVagueAwardsInfo> filteredAwards = new ArrayList<>();
    /**
     * Last successful data set given to saveHonorFlag. clearOptions applies it again to restore
     * the option lists that clearFrom(-1) empties.
     */
    private CombinedQueryHonorInfo honorInfo;
    /**
     * pickerShowing blocks a second single-choice picker until the dismiss listener resets it.
     * confirmEnabled caches the submit button state, so updateConfirmButton(0) repaints only on a
     * change.
     */
    private boolean pickerShowing, confirmEnabled;

    /**
     * Single-thread executor created lazily by refreshInfo. saveHonorFlag's finally block and
     * onDestroy shut it down and null it, so the next refreshInfo creates a new one.
     */
    private ExecutorService executor;

    @Override
    protected int defaultStatusBarColor() {
        return R.color.card_bg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_combined_query_honor;
    }

    /**
     * Reads the launch bundle stored under "actionBundleFlag". Without an intent or that bundle,
     * honorType and resultCode keep the Java defaults of 0 and selectedResults stays null. The -1
     * fallback for resultCode equals Activity.RESULT_OK.
     */
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getBundleExtra("actionBundleFlag");
        if (bundle != null) {
            honorType = bundle.getInt("honorType", 1);
            resultCode = bundle.getInt("resultCode", -1);
            selectedResults = bundle.getStringArrayList("selectedResultsList");//已选中的信息
        }
    }

    /**
     * Builds the fixed type and level lists, sets up debouncing before the text watcher that feeds
     * it, and ends with refreshInfo. For example, honorType 2 yields three type options with the
     * enterprise one in the middle, and any other value yields two.
     */
    @Override
    protected void initData() {
        today = DateUtil.getCurrentDate();
        honorTypeOptions.clear();
        honorTypeOptions.add("工程荣誉");
        if (honorType == 2) {
            honorTypeOptions.add("企业荣誉");
        }
        honorTypeOptions.add("人员荣誉");
        levelOptions.clear();
        levelOptions.add("国家级");
        levelOptions.add("省级");
        levelOptions.add("省级及以上");
        levelOptions.add("副省级");
        levelOptions.add("副省级及以上");
        levelOptions.add("市级");
        levelOptions.add("市级及以上");
        levelOptions.add("区级");
        levelOptions.add("区级及以上");
        //防抖
        setupKeywordDebounce();
        // Every edit is pushed into the debounce subject and also rechecks the submit button at
        // once; only the suggestion filtering waits for the debounce delay.
        mBindView.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = String.valueOf(s);
                onKeywordInput(keyword);
                refreshConfirmState();
            }
        });
        // Gaining focus opens the suggestion popup when earlier results exist, and losing focus
        // hides it.
        mBindView.searchEditText.setOnFocusChangeListener(this::onKeywordFocusChanged);
        // The count box only affects the submit button here; getCode reads its text when
        // submitting.
        mBindView.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshConfirmState();
            }
        });
        // Runs last, so clearing the fields fires watchers that are already attached and the cache
        // load starts with the form in its empty state.
        refreshInfo();
    }

    /**
     * Fetches the greenDAO session from the application; loadCache falls back to the network when
     * it is still null. The list layout shows loading until saveHonorFlag switches it to NORMAL.
     */
    @Override
    protected void initView() {
        daoSession = ((App) getApplication()).getDaoSession();
        currentYear = Integer.parseInt(DateUtil.getCurrentYear());
        mBindView.includedToolbar.titleText.setText(honorType == 1 ? "人员荣誉" : "企业荣誉");//人员荣誉，企业荣誉
        mBindView.searchEditText.setHint(honorType == 1 ? "请输入荣誉关键词搜索，例如：人员荣誉" : "请输入荣誉关键词搜索，例如：优秀项目经理");
        mBindView.includedToolbar.backIcon.setOnClickListener(this);

        mBindView.listLayout.setLoadingViewBackground(R.color.card_bg);
        mBindView.listLayout.setErrorViewBackground(R.color.card_bg);
        mBindView.listLayout.setEmptyViewBackground(R.color.card_bg);
        mBindView.listLayout.showLoading(null, true);
    }

    @Override
    protected HonorQueryPresenter getMPresenter() {
        return new HonorQueryPresenter(this);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected void getVerificationRefresh(int i) {
        super.getVerificationRefresh(i);
        // Reloads the whole form after the base class finishes its verification refresh.
        refreshInfo();
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // The retry action on the error view calls refreshInfo, which clears every filter and
        // loads the data set again.
        mBindView.listLayout.showError(msg, v -> refreshInfo());
    }

    /**
     * Routes clicks by view id. Single-choice rows open showOptionsPicker with positions 1 to 5
     * and multi-choice rows open showMultiChoiceSheet with positions 1 to 5; the two numberings
     * mean different filters. The year picker title shows the current year range or a default
     * label.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btnBack) {
            finish();
        } else if (vId == R.id.layoutHonorType) {//荣誉类型
            showOptionsPicker(1, "荣誉类型", honorTypeOptions);
        } else if (vId == R.id.layoutHonorLevel) {//荣誉级别
            showOptionsPicker(2, "荣誉级别", levelOptions);
        } else if (vId == R.id.layoutProvince) {//省份
            showOptionsPicker(3, "省份", provinceOptions);
        } else if (vId == R.id.layoutCity) {//市区
            showOptionsPicker(4, "市区", cityOptions);
        } else if (vId == R.id.layoutSection) {//荣誉小类
            showMultiChoiceSheet(1, sectionOptions, "荣誉小类");
        } else if (vId == R.id.layoutIndustry) {//行业分类
            showMultiChoiceSheet(2, industryOptions, "行业分类");
        } else if (vId == R.id.tvItemName) {//荣誉名称
            showMultiChoiceSheet(3, nameOptions, "荣誉名称");
        } else if (vId == R.id.layoutGrade) {//验收等级
            showMultiChoiceSheet(4, gradeOptions, "验收等级");
        } else if (vId == R.id.layoutOrg) {//颁发单位
            showMultiChoiceSheet(5, orgOptions, "颁发单位");
        } else if (vId == R.id.layoutRole) {//角色
            showOptionsPicker(5, "角色", roleOptions);
        } else if (vId == R.id.layoutPublishTime) {//荣誉发布时间
            showTimePicker();
        } else if (vId == R.id.layoutYearRange) {//获奖年度
            showYearPicker(TextUtils.isEmpty(getYearText()) ? "获奖年度" : getYearText(), buildYearOptions(), yearBeginIndex, yearEndIndex);
        } else if (vId == R.id.btnClearAll) {//清空全部筛选条件
            showConfirmDialog();
        } else if (vId == R.id.btnSubmit) {//提交筛选条件
            submitSearch();
        }

    }

    //提交筛选条件
    private void submitSearch() {
        // Rebuilds the parameters and labels from scratch in a fixed order. Province text comes
        // from getType2 and city text from getDate. Multi-choice labels use the "│" display text
        // while their parameters use the ","-joined lists: choosing type T and sections A and B
        // gives labels for T and for "A│B", with the parameter sectionType set to "A,B".
        parmas.clear();
        conditionLabels.clear();
        if (!TextUtils.isEmpty(getHonorType())) {
            addCondition("荣誉类型：", getHonorType());
            parmas.put("type", getHonorType());
        }
        if (!TextUtils.isEmpty(getLevel())) {
            addCondition("荣誉级别：", getLevel());
            parmas.put("level", getLevel());
        }
        if (!TextUtils.isEmpty(getType2())) {
            addCondition("省份：", getType2());
            parmas.put("provinceStr", getType2());
        }
        if (!TextUtils.isEmpty(getDate())) {
            addCondition("市区：", getDate());
            parmas.put("cityStr", getDate());
        }
        if (!TextUtils.isEmpty(getDescription())) {
            addCondition("荣誉小类：", getSectionText());
            parmas.put("sectionType", getDescription());
        }
        if (!TextUtils.isEmpty(getIssuer())) {
            addCondition("行业分类：", getIndustryText());
            parmas.put("industryTypeStr", getIssuer());
        }
        if (!TextUtils.isEmpty(getName())) {
            addCondition("荣誉名称：", getNameText());
            parmas.put("nameStr", getName());
        }
        if (!TextUtils.isEmpty(getStatus())) {
            addCondition("验收等级：", getGradeText());
            parmas.put("gradeStr", getStatus());
        }
        if (!TextUtils.isEmpty(getRemark())) {
            addCondition("颁发单位：", getOrgText());
            parmas.put("organizationStr", getRemark());
        }
        if (!TextUtils.isEmpty(getUnit())) {
            addCondition("角色：", getUnit());
            parmas.put("companyRole", getUnit());
        }
        if (!TextUtils.isEmpty(getCode())) {
            addCondition("符合条件的数量≥", getCode() + "个");
            parmas.put("awardNum", getCode());
        }
        // The label is the shown range text. parseDateRangeText splits it, so a one-sided range
        // with the 以后 suffix sends only startPublishDate.
        if (!TextUtils.isEmpty(getDateRangeText())) {
            addCondition("发布时间：", getDateRangeText());
            parseDateRangeText();
            if (!TextUtils.isEmpty(startDate)) {
                parmas.put("startPublishDate", startDate);
            }
            if (!TextUtils.isEmpty(endDate)) {
                parmas.put("endPublishDate", endDate);
            }
        }
        //获奖年度
        if (!TextUtils.isEmpty(getYearText()) && yearValues.size() > 0) {
            // Requires yearValues, which only buildYearOptions fills when the year picker first
            // opens. The two bounds are sent as integers read at the stored indices.
            addCondition("获奖年度：", getYearText());
            int yearBegin = yearValues.get(yearBeginIndex);
            int yearOver = yearValues.get(yearEndIndex);
            parmas.put("yearBegin", yearBegin);
            parmas.put("yearOver", yearOver);
        }
        // With no filter filled the method returns without feedback and the screen stays open.
        if (parmas.size() == 0) return;
        //已存在时则无效
        String contentStr = TextFormatUtils.joinList("│", conditionLabels);
        // Compares by exact string equality. The labels are always added in the same order, so
        // identical filters produce an identical contentStr and are rejected.
        if (selectedResults != null) {
            for (String next : selectedResults) {
                if (next.equals(contentStr)) {
                    showToast("已添加相同的荣誉条件，请重新选择");
                    return;
                }
            }
        }
        // Returns the joined label and the parameter map, using the result code taken from the
        // launch bundle.
        setResult(resultCode, new Intent()
                .putExtra("contentStr", contentStr)
                .putExtra("selectedData", new CombinedQueryParcelable(parmas)));
        finish();
    }

    /**
     * 添加筛选条件内容显示
     */
    private void addCondition(String label, String content) {
        conditionLabels.add(label + content);
    }

    /**
     * 清空单个筛选输入控件
     */
    private void clearContents(int position) {
        // Index map: -1 type, 0 level, 1 province, 2 city, 3 section, 4 industry, 5 name, 6 grade,
        // 7 org, 8 role. The multi-choice cases also empty their selected list so the getters and
        // fields agree; option lists are left to clearFrom.
        switch (position) {
            case -1://荣誉类型
                mBindView.fourthGradientShape.setText("");
                break;
            case 0://荣誉级别
                mBindView.sixthGradientShape.setText("");
                break;
            case 1://省份
                mBindView.ninthGradientShape.setText("");
                break;
            case 2://市区
                mBindView.secondGradientShape.setText("");
                break;
            case 3://荣誉小类
                sectionSelected.clear();
                mBindView.twelfthGradientShape.setText("");
                break;
            case 4://行业分类
                industrySelected.clear();
                mBindView.fifthGradientShape.setText("");
                break;
            case 5://荣誉名称
                nameSelected.clear();
                mBindView.seventhGradientShape.setText("");
                break;
            case 6://验收等级
                gradeSelected.clear();
                mBindView.thirdGradientShape.setText("");
                break;
            case 7://颁发单位
                orgSelected.clear();
                mBindView.eighthGradientShape.setText("");
                break;
            case 8://角色
                mBindView.eleventhGradientShape.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 选填条件清空
     */
    private void clearOptions() {
        // Empties the date range, keyword, year range and count boxes, then clearFrom(-1) wipes
        // the filter fields and dependent option lists. applyHonorInfo then refills the lists from
        // honorInfo; before the first successful load honorInfo is null and they stay empty.
        mBindView.tenthGradientShape.setText("");
        mBindView.searchEditText.setText("");
        mBindView.firstGradientShape.setText("");
        mBindView.editText.setText("");
        clearFrom(-1);
        //重置之前的荣誉筛选数据
        applyHonorInfo(honorInfo);
        refreshConfirmState();
    }

    /**
     * 重置条件并加载荣誉数据
     */
    private void refreshInfo() {
        // updateConfirmButton(-1) forces a repaint, because refreshConfirmState inside
        // clearOptions only repaints when the cached state changes. The executor task posts
        // loadCache back to the main thread.
        clearOptions();
        updateConfirmButton(-1);
        if (executor == null) executor = Executors.newFixedThreadPool(1);
        if (executor != null) {
            executor.execute(this::loadCacheAsync);
        }
    }

    private String getKeywordText() {
        Editable text = mBindView.searchEditText.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * 设置搜索框关键词自动搜索
     */
    private void setKeyword(String text) throws Exception {
        // Stores the keyword for highlighting before filtering, so rows bound during the refresh
        // already use the new text.
        keyword = text;
        filterAwards(text);
    }

    /**
     * 设置荣誉筛选条件
     */
    private void applyHonorInfo(CombinedQueryHonorInfo honor) {
        // Each list is replaced only when the incoming list is non-empty, so a response missing a
        // field keeps the previous choices. Multi-choice entries start unselected. A null honor or
        // data only refreshes visibility.
        CombinedQueryHonorInfo.DataBean dataBean = honor != null ? honor.getData() : null;
        //省份菜单设置
        if (dataBean != null) {
            List<String> provinces = dataBean.getProvince();
            if (provinces != null && provinces.size() > 0) {
                provinceOptions.clear();
                provinceOptions.addAll(provinces);
            }
        }
        //市区
        if (dataBean != null) {
            List<String> cities = dataBean.getCity();
            if (cities != null && cities.size() > 0) {
                cityOptions.clear();
                cityOptions.addAll(cities);
            }
        }
        //荣誉小类
        if (dataBean != null) {
            List<String> sections = dataBean.getSection();
            if (sections != null && sections.size() > 0) {
                sectionOptions.clear();
                for (String section : sections) {
                    sectionOptions.add(new BaseMultipleChoiceInfo(section, false));
                }
            }
        }
        //行业分类
        if (dataBean != null) {
            List<String> industries = dataBean.getIndustry();
            if (industries != null && industries.size() > 0) {
                industryOptions.clear();
                for (String industry : industries) {
                    industryOptions.add(new BaseMultipleChoiceInfo(industry, false));
                }
            }
        }
        //荣誉名称
        if (dataBean != null) {
            List<String> names = dataBean.getName();
            if (names != null && names.size() > 0) {
                nameOptions.clear();
                for (String name : names) {
                    nameOptions.add(new BaseMultipleChoiceInfo(name, false));
                }
            }
        }
        //验收等级
        if (dataBean != null) {
            List<String> grades = dataBean.getGrade();
            if (grades != null && grades.size() > 0) {
                gradeOptions.clear();
                for (String grade : grades) {
                    gradeOptions.add(new BaseMultipleChoiceInfo(grade, false));
                }
            }
        }
        //颁发单位
        if (dataBean != null) {
            List<String> units = dataBean.getOrg();
            if (units != null && units.size() > 0) {
                orgOptions.clear();
                for (String unit : units) {
                    orgOptions.add(new BaseMultipleChoiceInfo(unit, false));
                }
            }
        }
        //角色
        if (dataBean != null) {
            List<String> roles = dataBean.getEnterpriseRole();
            if (roles != null && roles.size() > 0) {
                roleOptions.clear();
                roleOptions.addAll(roles);
            }
        }
        //刷新控件显示与否
        updateVisibility();
    }

    /**
     * 更新控件显示与否
     */
    private void updateVisibility() {
        // Each filter field is shown only while its option list is non-empty. Type and level lists
        // are never empty after initData, so those two always show.
        mBindView.fourthGradientShape.setVisibility(honorTypeOptions.size() > 0 ? View.VISIBLE : View.GONE);
        mBindView.sixthGradientShape.setVisibility(levelOptions.size() > 0 ? View.VISIBLE : View.GONE);
        mBindView.ninthGradientShape.setVisibility(provinceOptions.size() > 0 ? View.VISIBLE : View.GONE);
        mBindView.secondGradientShape.setVisibility(cityOptions.size() > 0 ? View.VISIBLE : View.GONE);
        mBindView.twelfthGradientShape.setVisibility(sectionOptions.size() > 0 ? View.VISIBLE : View.GONE);
        mBindView.fifthGradientShape.setVisibility(industryOptions.size() > 0 ? View.VISIBLE : View.GONE);
        mBindView.seventhGradientShape.setVisibility(nameOptions.size() > 0 ? View.VISIBLE : View.GONE);
        mBindView.thirdGradientShape.setVisibility(gradeOptions.size() > 0 ? View.VISIBLE : View.GONE);
        mBindView.eighthGradientShape.setVisibility(orgOptions.size() > 0 ? View.VISIBLE : View.GONE);
        // The role field also needs the chosen type to equal the enterprise-honor label; getId
        // maps the unlimited label to "", which hides it.
        mBindView.eleventhGradientShape.setVisibility("企业荣誉".equals(getId()) && roleOptions.size() > 0 ? View.VISIBLE : View.GONE);
        refreshConfirmState();
    }

    /**
     * 刷新确认按钮的背景和可点击状态
     */
    private void refreshConfirmState() {
        // Passes 0, so the button is repainted only when hasAnyCondition differs from the cached
        // confirmEnabled.
        updateConfirmButton(0);
    }

    /**
     * 初始化搜索列表
     */
    private void setupSearchList(RecyclerView rv) {
        // Binds the adapter to filteredAwards itself, so filterSearchResults only needs to notify
        // it after changing the list.
        searchAdapter = new HeaderRecyclerAdapter<CombinedQueryVagueAwardsInfo>(getContext(), filteredAwards) {
            @Override
            public int getLayoutType(CombinedQueryVagueAwardsInfo item, int position) {
                return R.layout.layout_search_item;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isLoadMore, CombinedQueryVagueAwardsInfo item, int position) {
                // String.replace swaps every literal occurrence of the keyword for the red-tagged
                // copy. An empty value or an empty keyword shows an empty row.
                holder.setHtmlContent(R.id.tvAwardName, !TextUtils.isEmpty(item.getValue()) && !TextUtils.isEmpty(keyword)
                        ? item.getValue().replace(keyword, "<font color='#FF1900'>" + keyword + "</font>") : "");
                holder.setOnClick(R.id.tvAwardName, v -> onItemClick(item, v));
            }

            private void onItemClick(CombinedQueryVagueAwardsInfo item, View view) {
                applyAward(item);
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(searchAdapter);
    }

    /**
     * 使用选择的荣誉信息
     */
    private void applyAward(CombinedQueryVagueAwardsInfo item) {
        try {
            // Starts from a full reset, which also empties the dependent option lists, then copies
            // the suggestion's fields. Multi-choice filters get one-name lists so the getters and
            // getSelectedFor see them; province, city and role stay empty. The presenter is then
            // told with -1, the popup closes and the button is rechecked.
            clearFrom(-1);
            //荣誉级别
            if (!TextUtils.isEmpty(item.getLevel())) {
                mBindView.sixthGradientShape.setText(item.getLevel());
            }
            //颁发单位
            if (!TextUtils.isEmpty(item.getOrg())) {
                mBindView.eighthGradientShape.setText(item.getOrg());
                orgSelected.clear();
                orgSelected.add(item.getOrg());
            }
            //荣誉名称
            if (!TextUtils.isEmpty(item.getName())) {
                mBindView.seventhGradientShape.setText(item.getName());
                nameSelected.clear();
                nameSelected.add(item.getName());
            }
            //荣誉类型
            if (!TextUtils.isEmpty(item.getType())) {
                mBindView.fourthGradientShape.setText(item.getType());
            }
            //荣誉小类
            if (!TextUtils.isEmpty(item.getTypeSection())) {
                mBindView.twelfthGradientShape.setText(item.getTypeSection());
                sectionSelected.clear();
                sectionSelected.add(item.getTypeSection());
            }
            //行业分类
            if (!TextUtils.isEmpty(item.getTypeIndustry())) {
                mBindView.fifthGradientShape.setText(item.getTypeIndustry());
                industrySelected.clear();
                industrySelected.add(item.getTypeIndustry());
            }
            mPresenter.onSelected(-1, true);
            //关闭弹窗
            dismissSearchPopup();
            //确认按钮
            refreshConfirmState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 筛选
     */
    @SuppressLint("NotifyDataSetChanged")
    private void filterAwards(String text) {
        // Empty text clears the results and hides the popup. Otherwise filterSearchResults runs,
        // and it reads the current box text rather than this argument.
        if (TextUtils.isEmpty(text)) {
            filteredAwards.clear();
            dismissSearchPopup();
            try {
                if (searchAdapter != null) {
                    searchAdapter.notifyDataSetChanged();
                }
                if (searchRecycler != null) {
                    searchRecycler.scrollToPosition(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            filterSearchResults();
        }
    }

    /**
     * 关键词输入防抖
     */
    @SuppressLint("AutoDispose")
    private void setupKeywordDebounce() {
        // Only the last value after 200 ms without new input reaches setKeyword, and it is handled
        // on the main thread because it touches views. Three characters typed 100 ms apart produce
        // one call, 200 ms after the last key.
        keywordSubject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    setKeyword(s);
                })
                .subscribe();
    }

    /**
     * 清空全部条件确认弹窗
     */
    private void showConfirmDialog() {
        // The dialog is built once, shown by the builder, and reused on later clicks.
        if (confirmDialog == null) {
            confirmDialog = new CustomDialog.CustomDialogBuilder(getContext());
            confirmDialog.setLayout(R.layout.layout_confirm_dialog)
                    .setCancelable(true)
                    .setText(R.id.btnConfirm, "确认")
                    .setText(R.id.btnCancel, "取消")
                    .setOnClickListener(R.id.btnConfirm, this::onConfirmClearAll)
                    .setOnClickListener(R.id.btnCancel, this::onCancelDialog)
                    .setScale(0.75F, -1.0F)
                    .show();
        } else {
            confirmDialog.show();
        }
    }

    /**
     * 确认清空全部条件
     */
    private void onConfirmClearAll(View v) {
        // Clears the same inputs as refreshInfo but without reloading, then closes the dialog.
        clearOptions();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    /**
     * 关闭确认弹窗
     */
    private void onCancelDialog(View v) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    /**
     * 多选选中确认
     */
    private void applyMultiChoice(int position, List<BaseMultipleChoiceInfo> datas) {
        //筛选出被选中的
        tempSelected.clear();
        // Entries with id -1 are skipped, so confirming with only the unlimited entry ticked
        // yields an empty content string.
        for (BaseMultipleChoiceInfo i : datas) {
            if (i.isSelect() && i.getId() != -1) {
                tempSelected.add(i.getName());
            }
        }
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
        // The shown text joins the names with "│"; ticking A and B gives "A│B".
        String content = TextUtils.join("│", tempSelected);
        switch (position) {
            case 1://荣誉小类
                // Returns early when nothing was and nothing is selected, or when the new text
                // equals the shown text. These returns skip the presenter refresh and the button
                // update; otherwise the list is replaced, the field updated and the lower levels
                // cleared.
                if (TextUtils.isEmpty(getSectionText())
                        && TextUtils.isEmpty(content)) {//原未选中
                    sectionSelected.clear();
                    return;
                }
                if (!TextUtils.isEmpty(getSectionText())
                        && getSectionText().equals(content)) {//原选中与当前选中一致
                    return;
                }
                if (!TextUtils.isEmpty(content)
                        && content.equals(getSectionText())) {//新旧选中内容一致
                    return;
                }
                //清空全部，保留本次选中
                sectionSelected.clear();
                if (tempSelected.size() > 0) {
                    sectionSelected.addAll(tempSelected);
                }
                mBindView.twelfthGradientShape.setText(content);
                //清空关联性下级条件
                clearFrom(5);
                break;
            case 2://行业分类
                if (TextUtils.isEmpty(getIndustryText())
                        && TextUtils.isEmpty(content)) {//原未选中
                    industrySelected.clear();
                    return;
                }
                if (!TextUtils.isEmpty(getIndustryText())
                        && getIndustryText().equals(content)) {//原选中与当前选中一致
                    return;
                }
                if (!TextUtils.isEmpty(content)
                        && content.equals(getIndustryText())) {//新旧选中内容一致
                    return;
                }
                //清空全部，保留本次选中
                industrySelected.clear();
                if (tempSelected.size() > 0) {
                    industrySelected.addAll(tempSelected);
                }
                mBindView.fifthGradientShape.setText(content);
                //清空关联性下级条件
                clearFrom(6);
                break;
            case 3://荣誉名称
                if (TextUtils.isEmpty(getNameText())
                        && TextUtils.isEmpty(content)) {//原未选中
                    nameSelected.clear();
                    return;
                }
                if (!TextUtils.isEmpty(getNameText())
                        && getNameText().equals(content)) {//原选中与当前选中一致
                    return;
                }
                if (!TextUtils.isEmpty(content)
                        && content.equals(getNameText())) {//新旧选中内容一致
                    return;
                }
                //清空全部，保留本次选中
                nameSelected.clear();
                if (tempSelected.size() > 0) {
                    nameSelected.addAll(tempSelected);
                }
                mBindView.seventhGradientShape.setText(content);
                //清空关联性下级条件
                clearFrom(7);
                break;
            case 4://验收等级
                if (TextUtils.isEmpty(getGradeText())
                        && TextUtils.isEmpty(content)) {//原未选中
                    gradeSelected.clear();
                    return;
                }
                if (!TextUtils.isEmpty(getGradeText())
                        && getGradeText().equals(content)) {//原选中与当前选中一致
                    return;
                }
                if (!TextUtils.isEmpty(content)
                        && content.equals(getGradeText())) {//新旧选中内容一致
                    return;
                }
                //清空全部，保留本次选中
                gradeSelected.clear();
                if (tempSelected.size() > 0) {
                    gradeSelected.addAll(tempSelected);
                }
                mBindView.thirdGradientShape.setText(content);
                // Position 8 falls to the default branch of clearFrom, so a grade change clears
                // nothing below it, and an org change calls no clearFrom at all.
                clearFrom(8);
                break;
            case 5://颁发单位
                if (TextUtils.isEmpty(getOrgText())
                        && TextUtils.isEmpty(content)) {//原未选中
                    orgSelected.clear();
                    return;
                }
                if (!TextUtils.isEmpty(getOrgText())
                        && getOrgText().equals(content)) {//原选中与当前选中一致
                    return;
                }
                if (!TextUtils.isEmpty(content)
                        && content.equals(getOrgText())) {//新旧选中内容一致
                    return;
                }
                //清空全部，保留本次选中
                orgSelected.clear();
                if (tempSelected.size() > 0) {
                    orgSelected.addAll(tempSelected);
                }
                mBindView.eighthGradientShape.setText(content);
                break;
        }
        //刷新依存关系状态码
        if (position != 5 && position != 4) {
            // Section, industry and name changes ask the presenter to refresh with -1; grade and
            // org changes do not.
            mPresenter.onSelected(-1, true);
        }
        refreshConfirmState();
    }

    /**
     * 关联性清空
     */
    private void clearFrom(int position) {
        // The dependency chain runs level, province, city, section, industry, name, grade, org.
        // Each case n from 2 to 7 clears fields at clearContents index n-1 onward together with
        // their option lists. Role (index 8) is cleared only by cases -1 and 1.
        switch (position) {
            // Full reset: clears type through role and the province-to-unit option lists.
            // Type, level and role option lists are untouched.
            case -1://完全清空
                clearContents(-1);
                clearContents(8);
                clearContents(0);
                clearContents(1);
                provinceOptions.clear();
                clearContents(2);
                cityOptions.clear();
                clearContents(3);
                sectionOptions.clear();
                clearContents(4);
                industryOptions.clear();
                clearContents(5);
                nameOptions.clear();
                clearContents(6);
                gradeOptions.clear();
                clearContents(7);
                orgOptions.clear();
                break;
            // A type change clears every other field including role and the selected lists, but
            // keeps all option lists.
            case 1://荣誉类型变更后清空其余输入
                clearContents(0);
                clearContents(1);
                clearContents(2);
                clearContents(3);
                clearContents(4);
                clearContents(5);
                clearContents(6);
                clearContents(7);
                clearContents(8);
                break;
            case 2://清空荣誉级别下的省份
                clearContents(1);
                provinceOptions.clear();
                clearContents(2);
                cityOptions.clear();
                clearContents(3);
                sectionOptions.clear();
                clearContents(4);
                industryOptions.clear();
                clearContents(5);
                nameOptions.clear();
                clearContents(6);
                gradeOptions.clear();
                clearContents(7);
                orgOptions.clear();
                break;
            case 3://清空省份下的地区
                clearContents(2);
                cityOptions.clear();
                clearContents(3);
                sectionOptions.clear();
                clearContents(4);
                industryOptions.clear();
                clearContents(5);
                nameOptions.clear();
                clearContents(6);
                gradeOptions.clear();
                clearContents(7);
                orgOptions.clear();
                break;
            case 4://清空市区下的荣誉小类
                clearContents(3);
                sectionOptions.clear();
                clearContents(4);
                industryOptions.clear();
                clearContents(5);
                nameOptions.clear();
                clearContents(6);
                gradeOptions.clear();
                clearContents(7);
                orgOptions.clear();
                break;
            case 5://清空荣誉小类下的行业分类
                clearContents(4);
                industryOptions.clear();
                clearContents(5);
                nameOptions.clear();
                clearContents(6);
                gradeOptions.clear();
                clearContents(7);
                orgOptions.clear();
                break;
            case 6://清空行业分类下的荣誉名称
                clearContents(5);
                nameOptions.clear();
                clearContents(6);
                gradeOptions.clear();
                clearContents(7);
                orgOptions.clear();
                break;
            case 7://清空荣誉名称下的验收等级
                clearContents(6);
                gradeOptions.clear();
                clearContents(7);
                orgOptions.clear();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the box being edited: pickerType 1 colors the start box and 2 the end box. The
     * layouts are assigned in setupTimePickerView along with the text views checked here.
     */
    private void updateDateColors() {
        if (startDateView != null) {
            startDateView.setTextColor(ResourceUtils.getColor(pickerType == 1 ? R.color.mainColor : R.color.text4Color));
            startDateView.setHintTextColor(ResourceUtils.getColor(pickerType == 1 ? R.color.mainColor : R.color.text4Color));
            startDateLayout.setBackground(ResourceUtils.getDrawable(pickerType == 1 ? R.color.mainColor : R.color.bg_date_unselected));
        }
        if (endDateView != null) {
            endDateView.setTextColor(ResourceUtils.getColor(pickerType == 2 ? R.color.mainColor : R.color.text4Color));
            endDateView.setHintTextColor(ResourceUtils.getColor(pickerType == 2 ? R.color.mainColor : R.color.text4Color));
            endDateLayout.setBackground(ResourceUtils.getDrawable(pickerType == 2 ? R.color.mainColor : R.color.bg_date_unselected));
        }
    }

    /**
     * 时间选择框解析时间
     */
    private void parseDateInto(Calendar instance, String time) {
        // Expects zero-padded yyyy-MM-dd text: a month part of 03 parses to 3, then Calendar gets
        // month 2 because its months count from 0. Empty text or a null calendar changes nothing;
        // a parse failure is caught and reported.
        try {
            if (TextUtils.isEmpty(time) || instance == null) return;
            String[] yyrr = time.split("-");//yy:mm:dd
            int month = Integer.parseInt(yyrr[1]);
            if (month < 10) month = Integer.parseInt(yyrr[1].substring(1, 2));
            int day = Integer.parseInt(yyrr[2]);
            if (day < 10) day = Integer.parseInt(yyrr[2].substring(1, 2));
            instance.set(Integer.parseInt(yyrr[0]), month - 1, day);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "=设置年月日=", e);
        }
    }

    /**
     * 选择开始时间
     */
    private void selectStartDate() {
        // Switches edits to the start box, seeds the wheel with the current start text or today
        // and writes that value into the box, so confirming without scrolling still records a
        // date. Colors update even when no picker exists.
        pickerType = 1;
        if (timePicker != null) {
            String startDate = getStartDateText();
            if (TextUtils.isEmpty(startDate))
                startDate = today;
            Calendar instance = Calendar.getInstance();
            parseDateInto(instance, startDate);
            timePicker.setDate(instance);
            startDateView.setText(startDate);
        }
        updateDateColors();
    }

    /**
     * 选择结束时间
     */
    private void selectEndDate() {
        // Mirror of selectStartDate for the end box and pickerType 2.
        pickerType = 2;
        if (timePicker != null) {
            String endDate = getEndDateText();
            if (TextUtils.isEmpty(endDate))
                endDate = today;
            Calendar instance = Calendar.getInstance();
            parseDateInto(instance, endDate);
            timePicker.setDate(instance);
            endDateView.setText(endDate);
        }
        updateDateColors();
    }

    /**
     * 获取筛选条件值
     */
    public String getHonorType() {
        // The single-choice getters return field text, while the multi-choice ones join their
        // selected lists with ","; submitSearch and hasAnyCondition both read filters through
        // them.
        return mBindView.fourthGradientShape.getText().toString();
    }

    @Override
    public String getLevel() {
        return mBindView.sixthGradientShape.getText().toString();
    }

    @Override
    public String getType2() {
        //省份
        return mBindView.ninthGradientShape.getText().toString();
    }

    @Override
    public String getDate() {
        //市区
        return mBindView.secondGradientShape.getText().toString();
    }

    /**
     * Joins the section list with ","; sections A and B give "A,B", while getSectionText returns
     * the shown "A│B".
     */
    @Override
    public String getDescription() {
        //荣誉小类
        return TextUtils.join(",", sectionSelected);
    }

    @Override
    public String getIssuer() {
        //行业分类
        return TextUtils.join(",", industrySelected);
    }

    public String getSectionText() {
        return mBindView.twelfthGradientShape.getText().toString();
    }

    public String getNameText() {
        return mBindView.seventhGradientShape.getText().toString();
    }

    public String getGradeText() {
        return mBindView.thirdGradientShape.getText().toString();
    }

    public String getOrgText() {
        return mBindView.eighthGradientShape.getText().toString();
    }

    public String getIndustryText() {
        return mBindView.fifthGradientShape.getText().toString();
    }

    @Override
    public String getName() {
        //荣誉名称
        return TextUtils.join(",", nameSelected);
    }

    @Override
    public String getStatus() {
        //验收等级
        return TextUtils.join(",", gradeSelected);
    }

    @Override
    public String getRemark() {
        //颁发单位
        return TextUtils.join(",", orgSelected);
    }

    @Override
    public String getUnit() {
        //角色
        return mBindView.eleventhGradientShape.getText().toString();
    }

    /**
     * Trimmed count text; null text yields "".
     */
    @Override
    public String getCode() {
        //符合条件的数量
        Editable text = mBindView.editText.getText();
        return text != null ? text.toString().trim() : "";
    }

    @Override
    public String getId() {
        // Reads the type field; the unlimited label maps to "", which also keeps the role field
        // hidden.
        String honorType = mBindView.fourthGradientShape.getText().toString();
        if ("不限".equals(honorType)) {
            return "";
        }
        return honorType;
    }

    /**
     * 荣誉筛选数据返回
     */
    @Override
    public void saveHonor(CombinedQueryHonorInfo arg, int isFilter) {
        // Applies the data only for a success code that is not retryable. Unlike saveHonorFlag it
        // stores nothing, leaves honorInfo unchanged and does not touch the list layout;
        // exceptions are reported.
        try {
            if (!ResponseCodeUtil.isRetryableError(arg.getCode())) {
                if (ResponseCodeUtil.isSuccess(arg.getCode())) {
                    applyHonorInfo(arg);
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "组合查询-荣誉筛选数据", e);
        }
    }

    /**
     * loadCache calls this with flag true, so cached data is applied without being written again;
     * a false flag writes the response to greenDAO first. A retryable code returns early, and the
     * finally block still shuts the executor.
     */
    @Override
    public void saveHonorFlag(CombinedQueryHonorInfo arg, boolean flag) {
        try {
            if (ResponseCodeUtil.isRetryableError(arg.getCode())) {
                return;
            }
            if (ResponseCodeUtil.isSuccess(arg.getCode())) {
                CombinedQueryHonorInfo.DataBean dataBean = arg.getData();
                //网络数据需要缓存
                if ((dataBean != null) && !flag && daoSession != null) {
                    try {
                        //1.缓存荣誉搜索关联词
                        Object vagueAwards = dataBean.getVagueAwards();
                        // Only a non-null award list replaces the award table. Serialising the
                        // untyped object and parsing it back with a TypeToken turns it into typed
                        // match infos; an empty result leaves the table empty and cachedAwards
                        // unchanged.
                        if (vagueAwards != null) {
                            daoSession.getCombinedQueryVagueAwardsInfoDao().deleteAll();
                            Gson gson = GsonUtil.getGson();
                            String json = gson.toJson(vagueAwards);
                            List<CombinedQuerySearchHonorMatchInfo> chargeInfos = GsonUtil.fromJsonByType(json, new TypeToken<List<CombinedQuerySearchHonorMatchInfo>>() {
                            }.getType());
                            if (chargeInfos != null && chargeInfos.size() > 0) {
                                int rn = chargeInfos.size();
                                List<CombinedQueryVagueAwardsInfo> items = new ArrayList<>();

                                for (int k = 0; k < rn; k++) {
                                    CombinedQuerySearchHonorMatchInfo info = chargeInfos.get(k);
                                    CombinedQueryVagueAwardsInfo item = new CombinedQueryVagueAwardsInfo();
                                    item.setLevel(info.getLevel());
                                    item.setOrg(info.getOrg());
                                    item.setName(info.getName());
                                    item.setType(info.getType());
                                    item.setTypeSection(info.getTypeSection());
                                    item.setValue(info.getValue());
                                    item.setTypeIndustry(info.getTypeIndustry());
                                    items.add(item);
                                }
                                // Inserts every converted award in one transaction after the
                                // earlier deleteAll, so the table holds only this response.
                                daoSession.getCombinedQueryVagueAwardsInfoDao().insertInTx(items);
                                cachedAwards.clear();
                                cachedAwards.addAll(items);
                            }
                        }
                        //2.缓存荣誉筛选数据，先删除存在数据
                        daoSession.getCacheHonorJsonDao().deleteAll();
                        // The time stamp lets loadCache judge the cache age; deleteAll just before
                        // keeps a single cached row.
                        CacheHonorJson info = new CacheHonorJson();
                        info.setTime(System.currentTimeMillis());
                        // Clears the awards on the response itself before serialising, so the JSON
                        // excludes them (they live in their own table). honorInfo and
                        // applyHonorInfo below see that mutated object.
                        arg.getData().setVagueAwards(null);
                        Gson gson = GsonUtil.getGson();
                        info.setJson(gson.toJson(arg));
                        daoSession.getCacheHonorJsonDao().insert(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Set on both the cache and network paths, so clearOptions can restore the option
                // lists later.
                this.honorInfo = arg;
                applyHonorInfo(arg);
            }
            // Runs for any non-retryable code, including failures, so the loading view is removed
            // even when nothing was applied.
            mBindView.listLayout.setStateType(StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "组合查询-初始荣誉数据", e);
        } finally {
            // Shutting down and nulling here lets the next refreshInfo create a new executor.
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
        }
    }

    private void loadCacheAsync() {
        // The executor thread only posts loadCache, so the greenDAO queries, JSON parsing and view
        // updates all run on the main thread.
        runOnUiThread(this::loadCache);
    }

    /**
     * Every missing piece leads to requestHonors: no session, no DAO, no cached row, or empty
     * JSON. Any exception along the way also falls back to the network.
     */
    private void loadCache() {
        try {
            if (daoSession == null) {
                //加载网络数据
                requestHonors();
                return;
            }
            AbstractDao<CacheHonorJson, ?> cacheJsonDao = daoSession.getCacheHonorJsonDao();
            if (cacheJsonDao == null) {
                //加载网络数据
                requestHonors();
                return;
            }
            List<CacheHonorJson> chargeInfos = cacheJsonDao.queryBuilder().list();
            if (chargeInfos == null || chargeInfos.size() == 0) {
                //加载网络数据
                requestHonors();
                return;
            }
            CacheHonorJson json = chargeInfos.get(0);
            if (TextUtils.isEmpty(json.getJson())) {//缓存数据无则加载网络
                //加载网络数据
                requestHonors();
                return;
            }
            long tm = json.getTime();
            long dif = System.currentTimeMillis() - tm;
            // 172,800,000 ms is 2 × 24 × 3600 × 1000, or 48 hours. A row saved 49 hours ago is
            // reloaded; a zero time stamp, or one equal to or later than now (dif ≤ 0), is
            // reloaded too.
            if (tm == 0 || dif > 172800000L || dif <= 0) {//超出2天，则重新加载
                //加载网络数据
                requestHonors();
                return;
            }
            // Applies the cached data through saveHonorFlag with flag true, which sets honorInfo
            // and the list state without writing back. The suggestions are then read from their
            // own table.
            CombinedQueryHonorInfo productInfos = GsonUtil.fromJson(json.getJson(), CombinedQueryHonorInfo.class);
            saveHonorFlag(productInfos, true);
            AbstractDao<CombinedQueryVagueAwardsInfo, ?> cacheDao = daoSession.getCombinedQueryVagueAwardsInfoDao();
            if (cacheDao != null) {
                List<CombinedQueryVagueAwardsInfo> awardsInfos = cacheDao.queryBuilder().list();
                if (awardsInfos != null && awardsInfos.size() > 0) {
                    cachedAwards.clear();
                    cachedAwards.addAll(awardsInfos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            //加载网络数据
            requestHonors();
        }
    }

    private void requestHonors() {
        // Shows loading and asks the presenter for fresh data with false.
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onChecked(false);
    }

    private String getYearText() {
        return mBindView.firstGradientShape.getText().toString().trim();
    }

    /**
     * Returns "" until the time picker layout has been built.
     */
    private String getEndDateText() {
        if (endDateView != null)
            return endDateView.getText().toString().trim();
        return "";
    }

    private String getDateRangeText() {
        return mBindView.tenthGradientShape.getText().toString().trim();
    }

    private String getStartDateText() {
        if (startDateView != null)
            return startDateView.getText().toString().trim();
        return "";
    }

    private int pickerType;//1：开始日期，2：结束日期

    /**
     * 时间控件
     */
    private void showTimePicker() {
        // A new picker is built on every open. When today cannot be read, a toast is shown and
        // nothing opens.
        try {
            if (TextUtils.isEmpty(today)) {
                today = DateUtil.getCurrentDate();
                if (TextUtils.isEmpty(today)) {
                    showToast("获取当前系统日期失败");
                    return;
                }
            }
            pickerType = 1;
            // Reloads startDate and endDate from the shown range so setupTimePickerView can copy
            // them into the boxes.
            parseDateRangeText();
            Calendar startDateDialog = Calendar.getInstance();
            startDateDialog.set(1990, 0, 1);
            Calendar endDateDialog = Calendar.getInstance();
            // The wheel range is fixed to 1990-01-01 through this upper bound; this local shadows
            // the endDate field.
            String endDate = "2099-12-31";
            if (!TextUtils.isEmpty(endDate)) {
                parseDateInto(endDateDialog, endDate);
            }
            //实际选中数据
            Calendar selectedDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(today)) {
                parseDateInto(selectedDate, today);
            }
            // The wheel starts on the chosen start date, or on today when none is set. The parsing
            // matches parseDateInto, and errors go to the outer catch.
            if (!TextUtils.isEmpty(startDate)) {
                Calendar cSelectedStartDate = Calendar.getInstance();
                String[] yyrr = startDate.split("-");//yy:mm:dd
                int month = Integer.parseInt(yyrr[1]);
                if (month < 10) month = Integer.parseInt(yyrr[1].substring(1, 2));
                cSelectedStartDate.set(Integer.parseInt(yyrr[0]), month - 1, 1);
                int day = Integer.parseInt(yyrr[2]);
                if (day < 10) day = Integer.parseInt(yyrr[2].substring(1, 2));
                cSelectedStartDate.set(Integer.parseInt(yyrr[0]), month - 1, day);
                selectedDate = cSelectedStartDate;
            }
            // The builder's own submit callback is a no-op: wheel changes reach the boxes through
            // onDatePicked, and the layout's confirm button saves them. setType shows only the
            // year, month and day wheels.
            timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), (date, v) -> ignoreDateSelect(date, v))
                    .setTimeSelectChangeListener(this::onDatePicked)
                    .setDate(selectedDate)
                    .setRangDate(startDateDialog, endDateDialog)
                    .setLayoutRes(R.layout.layout_time_picker, this::safeSetupTimePicker)
                    .setTextGravity(Gravity.CENTER_VERTICAL)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.5f)
                    .setCyclic(false)
                    .setDividerColor(0xFFE0E0E0)
                    .setBgColor(0xFFFFFFFF)
                    .setItemVisibleCount(4)
                    .setTitleColor(ResourceUtils.getColor(R.color.text4Color))
                    .setSubmitColor(ResourceUtils.getColor(R.color.bg_date_unselected))
                    .setDividerColor(ResourceUtils.getColor(R.color.popup_bg))
                    .setTextColorCenter(ResourceUtils.getColor(R.color.mask_color))
                    .build();
            timePicker.show();
        } catch (Exception e) {
            CrashReporter.reportException("==时间选择=", e);
        }
    }

    private static void ignoreDateSelect(Date date, View v) {
    }

    /**
     * Any failure while wiring the custom layout is reported instead of breaking the picker.
     */
    private void safeSetupTimePicker(View view) {
        try {
            setupTimePickerView(view);
        } catch (Exception e) {
            CrashReporter.reportException("=时间选择=", e);
        }
    }


    /**
     * Formats the wheel date with DateUtil.FORMAT_DATE and writes it into the box chosen by
     * pickerType, which starts at 1 on every open.
     */
    private void onDatePicked(Date date) {
        String dateTime = DateUtil.formatDate(date.getTime(), DateUtil.FORMAT_DATE);
        switch (pickerType) {
            case 1://开始时间
                if (startDateView != null) {
                    startDateView.setText(dateTime);
                }
                break;
            case 2://终止时间
                if (endDateView != null) {
                    endDateView.setText(dateTime);
                }
                break;
        }
    }


    private void setupTimePickerView(View v) {
        try {
            TextView tvTitle = v.findViewById(R.id.tvPickerTitle);
            tvTitle.setText("请选择发布时间");
            //确认
            v.findViewById(R.id.btnConfirm).setOnClickListener(this::onDateRangeConfirm);
            //取消
            v.findViewById(R.id.btnCancel).setOnClickListener(this::dismissTimePicker);
            //开始时间
            startDateView = v.findViewById(R.id.tvStartDate);
            startDateView.setOnClickListener(this::onStartDateClick);
            //终止时间
            endDateView = v.findViewById(R.id.tvEndDate);
            endDateView.setOnClickListener(this::onEndDateClick);
            //清空时间选择
            v.findViewById(R.id.btnClearDates).setOnClickListener(this::onClearDates);
            //开始、终止日期
            startDateLayout = v.findViewById(R.id.startDateContainer);
            endDateLayout = v.findViewById(R.id.endDateContainer);
            // Fills the boxes from startDate and endDate as parsed from the current range, so
            // reopening shows the saved range.
            startDateView.setText(startDate);
            endDateView.setText(endDate);
            refreshConfirmState();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=时间选择=", e);
        }
    }

    /**
     * Requires both dates or neither: one-sided input only shows a toast. With both empty,
     * setDateRange writes an empty range, which clears the filter.
     */
    private void onDateRangeConfirm(View v) {
        if (timePicker == null) return;
        String startTime = null, endTime = null;
        try {
            if (startDateView != null)
                startTime = startDateView.getText().toString().trim();
            if (endDateView != null)
                endTime = endDateView.getText().toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            showToast("请选择发布开始时间");
            return;
        }
        if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            showToast("请选择发布结束时间");
            return;
        }
        setDateRange(startTime, endTime);
    }

    private void dismissTimePicker(View v) {
        if (timePicker != null) {
            timePicker.dismiss();
        }
    }

    private void onStartDateClick(View v) {
        selectStartDate();
    }

    private void onEndDateClick(View v) {
        selectEndDate();
    }

    /**
     * Only empties the boxes; the shown range changes when confirm is pressed.
     */
    private void onClearDates(View v) {
        startDateView.setText("");
        endDateView.setText("");
    }

    /**
     * 荣誉时间选择
     */
    private void showYearPicker(String title, List<String> year, int yearBegin, int yearOver) {
        try {
            // The callback stores the two wheel indices and writes the label. Wheels at indices 12
            // and 5 are swapped, giving begin 5, end 12 and a label with the earlier year first.
            optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                try {
                    yearBeginIndex = options1;
                    yearEndIndex = options2;
                    int beginYear = yearValues.get(options1);
                    int overYear = yearValues.get(options2);
                    if (beginYear == overYear || beginYear < overYear) {
                        String sb = beginYear + "年" + " 至 " + overYear + "年";
                        mBindView.firstGradientShape.setText(sb);
                    }
                    if (beginYear > overYear) {
                        yearBeginIndex = options2;
                        yearEndIndex = options1;
                        String sb = overYear + "年" + " 至 " + beginYear + "年";
                        mBindView.firstGradientShape.setText(sb);
                    }
                    refreshConfirmState();
                } catch (Exception e) {
                    CrashReporter.reportException("=年份选择框=", e);
                }
            })
                    .setOptionsSelectChangeListener((options1, options2, options3) -> {//选中时刷新
                        // Updates the title live while the wheels move, using the same labels
                        // given to the picker.
                        updateRangeLabel(year, options1, options2, options3);
                    })
                    .setLayoutRes(R.layout.layout_options_picker, v -> setupRangePickerLayout(title, v))
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5F)
                    .setBgColor(0xFFFFFFFF)
                    .setItemVisibleCount(7)
                    .setSelectOptions(yearBegin, yearOver)
                    .setTextColorCenter(ResourceUtils.getColor(R.color.text4Color))
                    .setTextColorOut(ResourceUtils.getColor(R.color.bg_date_unselected))
                    .setDividerColor(ResourceUtils.getColor(R.color.divider_line))
                    .setOutSideColor(ResourceUtils.getColor(R.color.mask_color))
                    .build();
            // Two independent wheels over the same year labels; the third wheel is null.
            optionsPicker.setNPicker(year, year, null);
            optionsPicker.show();
        } catch (Exception e) {
            CrashReporter.reportException("=条件筛选=", e);
        }
    }

    /**
     * Assumes both indices are valid positions in the label list passed to showYearPicker.
     */
    private void updateRangeLabel(List<String> options, int options1, int options2, int options3) {
        if (rangeLabel != null) {
            String label = options.get(options1) + " 至 " + options.get(options2);
            rangeLabel.setText(label);
        }
    }

    private void setupRangePickerLayout(String title, View v) {
        if (v == null) return;
        rangeLabel = v.findViewById(R.id.tvTitle);
        rangeLabel.setText(title);
        v.findViewById(R.id.btnConfirm).setOnClickListener(this::onRangeConfirm);
        v.findViewById(R.id.btnClose).setOnClickListener(this::dismissOptionsPicker);
    }

    /**
     * returnData runs the selection callback with the current wheel indices before the picker
     * closes; dismissing alone would drop the choice.
     */
    private void onRangeConfirm(View v) {
        if (optionsPicker != null) {
            optionsPicker.returnData();
            optionsPicker.dismiss();
        }
    }

    private void dismissOptionsPicker(View v) {
        if (optionsPicker != null) {
            optionsPicker.dismiss();
        }
    }

    /**
     * Builds the lists once and returns the cached labels afterwards. If the current year sits at
     * index k, the default selection becomes k and k+1, so the first open spans this year to next.
     */
    private List<String> buildYearOptions() {
        if (yearLabels.size() > 0) return yearLabels;
        int yearCount = 0;
        for (int i = 1990; i <= 2099; i++) {
            yearLabels.add(i + "年");
            yearValues.add(i);
            if (currentYear == i) {
                yearBeginIndex = yearCount;
                yearEndIndex = yearCount + 1;
            }
            yearCount++;
        }
        return yearLabels;
    }

    /**
     * 组合查询的条件筛选菜单
     */
    private void showOptionsPicker(int position, String title, List<String> datas) {
        // Stops without network, on a null or empty list, or while another single-choice picker is
        // open. pickerShowing is set before building, and the dismiss listener resets it.
        try {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(R.string.noNetworkHint));
                return;
            }
            if (datas == null) return;
            if (datas.size() == 0) return;
            if (pickerShowing) return;
            pickerShowing = true;
            optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                onOptionSelected(datas, position, options1, options2, options3, v);
            }).setLayoutRes(R.layout.layout_options_picker, v -> setupOptionsPickerLayout(title, v))
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5F)
                    .setBgColor(0xFFFFFFFF)
                    .setItemVisibleCount(7)
                    .setSelectOptions(0)
                    .setTextColorCenter(ResourceUtils.getColor(R.color.text4Color))
                    .setTextColorOut(ResourceUtils.getColor(R.color.bg_date_unselected))
                    .setDividerColor(ResourceUtils.getColor(R.color.divider_line))
                    .setOutSideColor(ResourceUtils.getColor(R.color.mask_color))
                    .build();
            if (optionsPicker != null)
                optionsPicker.setOnDismissListener(o -> onPickerDismissed(o));
            // Position 2 uses the two-list overload with a null second list, which still shows one
            // wheel; every case opens on the first entry.
            switch (position) {
                case 1:
                    if (optionsPicker != null) {
                        optionsPicker.setSelectOptions(0);
                        optionsPicker.setPicker(datas);
                    }
                    break;
                case 2:
                    if (optionsPicker != null) {
                        optionsPicker.setSelectOptions(0, 0);
                        optionsPicker.setPicker(datas, null);
                    }
                    break;
                default:
                    if (optionsPicker != null) {
                        optionsPicker.setPicker(datas);
                    }
                    break;
            }
            if (optionsPicker != null) {
                optionsPicker.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("=条件筛选=", e);
        }
    }

    private void onPickerDismissed(Object o) {
        // Reset on every dismissal, whether through confirm, close or an outside tap.
        pickerShowing = false;
    }

    /**
     * Reads the chosen text at index1 only. Re-picking the current value returns without clearing
     * or refreshing; otherwise the field is set and its dependents are cleared.
     */
    private void onOptionSelected(List<String> datas, int position, int index1, int index2, int index3, View v) {
        try {
            String optionText = datas.get(index1);
            /**
             * 荣誉有关联性,选中了，下级条件则清空全部
             */
            switch (position) {
                case 1:
                    if (optionText.equals(getHonorType())) {//未更改时
                        return;
                    }
                    mBindView.fourthGradientShape.setText(optionText);
                    //清空荣誉类型外的其余条件
                    clearFrom(1);
                    // Shows the role field only when the new type is the enterprise-honor label.
                    mBindView.eleventhGradientShape.setVisibility("企业荣誉".equals(optionText) ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    if (optionText.equals(getLevel())) {//未更改时
                        return;
                    }
                    mBindView.sixthGradientShape.setText(optionText);
                    //清空荣誉级别下的省份
                    clearFrom(2);
                    break;
                case 3:
                    if (optionText.equals(getType2())) {//未更改时
                        return;
                    }
                    mBindView.ninthGradientShape.setText(optionText);
                    //清空省份下的地区
                    clearFrom(3);
                    break;
                case 4:
                    if (optionText.equals(getDate())) {//未更改时
                        return;
                    }
                    mBindView.secondGradientShape.setText(optionText);
                    //清空市区下的荣誉小类
                    clearFrom(4);
                    break;
                case 5:
                    if (optionText.equals(getUnit())) {//未更改时
                        return;
                    }
                    mBindView.eleventhGradientShape.setText(optionText);
                    break;
            }
            //角色以外的条件变化时刷新关联数据
            if (position != 5) {
                // Single-choice changes pass their picker position, whereas multi-choice changes
                // and applyAward pass -1.
                mPresenter.onSelected(position, true);
            }
            refreshConfirmState();
        } catch (Exception e) {
            CrashReporter.reportException("=获取条件筛选值=", e);
        }
    }

    private void setupOptionsPickerLayout(String title, View v) {
        if (v == null) return;
        TextView textView = v.findViewById(R.id.tvTitle);
        textView.setText(title);
        v.findViewById(R.id.btnConfirm).setOnClickListener(this::onOptionConfirm);
        v.findViewById(R.id.btnClose).setOnClickListener(this::onPickerCancel);
    }

    /**
     * Same returnData-then-dismiss order as the year picker, so the selection callback fires
     * before closing.
     */
    private void onOptionConfirm(View v) {
        if (optionsPicker != null) {
            optionsPicker.returnData();
            optionsPicker.dismiss();
        }
    }

    private void onPickerCancel(View v) {
        if (optionsPicker != null) {
            optionsPicker.dismiss();
        }
    }

    /**
     * Needs network and a non-empty list. Any open sheet is closed, selection flags are restored,
     * and a new sheet is built whose confirm button passes the same list to applyMultiChoice.
     */
    private synchronized void showMultiChoiceSheet(int position, List<BaseMultipleChoiceInfo> datas, String title) {
        try {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(R.string.noNetworkHint));
                return;
            }
            //数据无，直接返回
            if (datas == null) return;
            if (datas.size() == 0) return;
            if (bottomSheet != null && bottomSheet.isShowing()) {
                bottomSheet.dismiss();
            }
            // Saved names are restored by matching on name; duplicate names are all ticked.
            List<String> dataList = getSelectedFor(position);
            if (dataList.size() > 0) {//已有选中项时恢复选中状态
                //更新数据
                for (BaseMultipleChoiceInfo i : datas) {
                    i.setSelect(false);
                    for (String name : dataList) {
                        if (i.getName().equals(name)) {
                            i.setSelect(true);
                        }
                    }
                }
            } else {
                //更新数据
                for (BaseMultipleChoiceInfo i : datas) {
                    // With nothing saved, only the unlimited entries start ticked.
                    i.setSelect(i.getId() == -1);//不限选中
                }
            }
            View view = View.inflate(getContext(), R.layout.layout_multi_choice_sheet, null);
            //左上角标题
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            String tv = "<font color='#999999'>(可多选)</font>";
            tvTitle.setText(Html.fromHtml(TextUtils.isEmpty(title) ? "请选择条件" + tv : title + tv));
            MaxHeightRecyclerView rvOptions = view.findViewById(R.id.rvOptions);
            view.findViewById(R.id.btnCancel).setOnClickListener(this::dismissBottomSheet);
            view.findViewById(R.id.btnConfirm).setOnClickListener(v -> applyMultiChoice(position, datas));
            setupMultiChoiceList(rvOptions, datas);
            bottomSheet = new BottomSheetDialog(getContext(), R.style.themeBottomSheet);
            bottomSheet.setContentView(view);
            bottomSheet.setCancelable(false);
            bottomSheet.setCanceledOnTouchOutside(true);
            Window window = bottomSheet.getWindow();
            if (window != null) {
                // Makes the sheet root transparent and removes the dim behind the dialog.
                window.findViewById(com.zensavik.common.R.id.sheetRoot).setBackgroundResource(android.R.color.transparent);
                window.setDimAmount(0);
            }
            if (bottomSheet != null) {
                bottomSheet.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a copy of the stored names, which is empty when the field text is empty even if the
     * list still holds names.
     */
    private List<String> getSelectedFor(int index) {
        List<String> selectedResult = new ArrayList<>();
        if (index == 1 && !TextUtils.isEmpty(getSectionText()) && sectionSelected.size() > 0) {
            selectedResult.addAll(sectionSelected);
        }
        if (index == 2 && !TextUtils.isEmpty(getIndustryText()) && industrySelected.size() > 0) {
            selectedResult.addAll(industrySelected);
        }
        if (index == 3 && !TextUtils.isEmpty(getNameText()) && nameSelected.size() > 0) {
            selectedResult.addAll(nameSelected);
        }
        if (index == 4 && !TextUtils.isEmpty(getGradeText()) && gradeSelected.size() > 0) {
            selectedResult.addAll(gradeSelected);
        }
        if (index == 5 && !TextUtils.isEmpty(getOrgText()) && orgSelected.size() > 0) {
            selectedResult.addAll(orgSelected);
        }
        return selectedResult;
    }

    private void setupMultiChoiceList(MaxHeightRecyclerView rvOptions, List<BaseMultipleChoiceInfo> datas) {
        if (rvOptions == null) return;
        if (datas == null) return;
        rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter edits the flags on the shared entries, so applyMultiChoice reads the same
        // objects on confirm.
        HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), datas) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.layout_multi_choice_item;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isLoadMore, BaseMultipleChoiceInfo item, int position) {
                holder.setText3(R.id.tvItemName, item.getName());
                holder.setTextColor2(R.id.tvItemName, item.isSelect() ? R.color.mainColor : R.color.text4Color);
                holder.setImageRes(R.id.ivItemCheck, item.isSelect() ? R.mipmap.bottomSheetChecked : R.mipmap.bottomSheetUnChecked);
                holder.setOnClick(R.id.itemRoot, v -> onItemClick(datas, item, v));
            }

            // Tapping a ticked unlimited entry does nothing; any other tap toggles its entry.
            // Ticking other entries leaves unlimited ticked, but applyMultiChoice drops id -1
            // entries anyway.
            private void onItemClick(List<BaseMultipleChoiceInfo> dataList, BaseMultipleChoiceInfo item, View v) {
                if (dataList.size() == 0) {
                    return;
                }
                //不限已选中时点击不响应
                if (item.getId() == -1 && item.isSelect()) {
                    return;
                }
                //多选
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
            }
        };
        rvOptions.setAdapter(adapter);
    }

    private void dismissBottomSheet(View v) {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    private void onKeywordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            showSearchPopup(mBindView.searchEditText);
        } else {
            dismissSearchPopup();
        }
    }

    /**
     * With no results the popup is hidden. The first call inflates the list and stores the window
     * that PopupHelper returns; later calls reuse it.
     */
    private void showSearchPopup(View anchor) {
        try {
            if (!(filteredAwards.size() > 0)) {
                dismissSearchPopup();
                return;
            }
            if (searchPopup == null) {
                View popupView = View.inflate(mContext, R.layout.layout_search_popup, null);
                searchRecycler = popupView.findViewById(R.id.rvSearch);
                setupSearchList(searchRecycler);
                searchPopup = PopupHelper.showAnchored(anchor, popupView, false, R.color.popup_bg);
            } else {
                searchPopup.showAsDropDown(anchor);
            }
        } catch (Exception e) {
            CrashReporter.reportException("搜索框", e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filterSearchResults() {
        // Keeps suggestions whose value contains the trimmed box text as a case-sensitive
        // substring. Typing "bc" keeps a value "abcd" and drops "acbd".
        filteredAwards.clear();
        String keyword = getKeywordText();
        if (!TextUtils.isEmpty(keyword)) {
            for (CombinedQueryVagueAwardsInfo item : cachedAwards) {
                if (!TextUtils.isEmpty(item.getValue()) && item.getValue().contains(keyword)) {
                    filteredAwards.add(item);
                }
            }
        }
        try {
            if (searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
            if (searchRecycler != null)
                searchRecycler.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the popup only when there are results and it is not already showing.
        if (filteredAwards.size() <= 0) {
            dismissSearchPopup();
        } else {
            if (searchPopup != null) {
                if (!searchPopup.isShowing()) {
                    showSearchPopup(mBindView.searchEditText);
                }
            } else {
                showSearchPopup(mBindView.searchEditText);
            }
        }
    }

    private void dismissSearchPopup() {
        if (searchPopup != null) {
            searchPopup.dismiss();
        }
    }

    /**
     * 刷新确认按钮状态，type 为 0 时仅在状态变化时刷新
     */
    private void updateConfirmButton(int type) {
        // Type 0 skips repainting when the condition state is unchanged; any other type always
        // repaints. The background and clickability are set together.
        if (type == 0 && confirmEnabled == hasAnyCondition()) {
            return;
        }
        confirmEnabled = hasAnyCondition();
        mBindView.textShape.setBackground(ResourceUtils.getDrawable(confirmEnabled ? R.drawable.bg_confirm_enabled : R.drawable.bg_confirm_disabled));
        mBindView.textShape.setClickable(confirmEnabled);
    }

    /**
     * Forwards the text into the debounce subject, and returns true in both branches.
     */
    public boolean onKeywordInput(String content) {
        if (keywordSubject != null) {
            keywordSubject.onNext(content);
            return true;
        }
        return true;
    }

    /**
     * Checks the same fields that submitSearch turns into parameters, but the year test only needs
     * label text, while submit also needs yearValues to be built.
     */
    private boolean hasAnyCondition() {
        if (!TextUtils.isEmpty(getHonorType())) {
            return true;
        }
        if (!TextUtils.isEmpty(getLevel())) {
            return true;
        }
        if (!TextUtils.isEmpty(getType2())) {
            return true;
        }
        if (!TextUtils.isEmpty(getDate())) {
            return true;
        }
        if (!TextUtils.isEmpty(getDescription())) {
            return true;
        }
        if (!TextUtils.isEmpty(getIssuer())) {
            return true;
        }
        if (!TextUtils.isEmpty(getName())) {
            return true;
        }
        if (!TextUtils.isEmpty(getStatus())) {
            return true;
        }
        if (!TextUtils.isEmpty(getRemark())) {
            return true;
        }
        if (!TextUtils.isEmpty(getUnit())) {
            return true;
        }
        if (!TextUtils.isEmpty(getUnit())) {
            return true;
        }
        if (!TextUtils.isEmpty(getCode())) {
            return true;
        }
        if (!TextUtils.isEmpty(getDateRangeText())) {
            return true;
        }
        return !TextUtils.isEmpty(getYearText());
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed and the executor stopped, and super.onDestroy runs in finally
        // even if either step throws.
        try {
            dismissSearchPopup();
            if (executor != null) {
                executor.shutdown();
                executor = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Both dates give "start 至 end"; one date gives it with the 以后 or 以前 suffix; none gives "".
     * Reversed dates are swapped, so a start later than the end still reads earliest first.
     */
    public void setDateRange(String start, String end) {
        String range = "";
        /**
         * 荣誉发布时间，开始日期-终止日期
         */
        try {
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                if (!TextUtils.isEmpty(start)) {
                    range = start + "以后";
                }
                if (!TextUtils.isEmpty(end)) {
                    range = end + "以前";
                }
            } else {//双日期
                // The start is parsed as a start-of-day time and the end as an end-of-day time
                // before comparing; a parse failure leaves the range empty.
                long startT = DateUtil.parseStartTime(start);
                long endT = DateUtil.parseEndTime(end);
                if (startT > endT) {//开始日期与结束日期选择错误时
                    range = end + " 至 " + start;
                } else {
                    range = start + " 至 " + end;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The range text is written even when empty, which clears the filter; the picker then
        // returns its data and closes.
        mBindView.tenthGradientShape.setText(range);
        if (timePicker != null) {
            timePicker.returnData();
            timePicker.dismiss();
        }
        refreshConfirmState();
    }

    /**
     * Reverses setDateRange: " 至 " splits into both dates, the 以后 suffix yields only a start, and
     * anything else is treated as an end with 以前 removed.
     */
    private void parseDateRangeText() {
        startDate = "";
        endDate = "";
        String text = getDateRangeText();
        if (TextUtils.isEmpty(text)) return;
        if (text.contains("至")) {
            String[] yyyyMMdd = text.split(" 至 ");
            startDate = yyyyMMdd[0];
            endDate = yyyyMMdd[1];
        } else if (text.contains("以后")) {
            startDate = text.replace("以后", "");
        } else {
            endDate = text.replace("以前", "");
        }
    }

}
