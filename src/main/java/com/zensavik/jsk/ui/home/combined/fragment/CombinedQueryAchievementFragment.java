/*
 * Collects achievement search filters and hands them back to the host activity as a result.
 * Filters are the keyword text with include/exclude mode and search-type checks, a province/city
 * choice, source and type multi-choices, a minimum amount, date ranges from a separate screen, and
 * a minimum count. Every edit re-runs updateSearchButton, which enables the search control while
 * any filter has text. On search, submitQuery rebuilds queryParams and summaryParts, and
 * returnResult sets the activity result and finishes. initView sends handler message 1, which
 * parses region data on a single-thread executor, publishes it on the main thread and then sends
 * message 2 to shut the executor down. The host must implement CombinedQueryAchievementCallback,
 * which supplies the result code and achievement type.
 */
package com.zensavik.jsk.ui.home.combined.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.RegionDataLoader;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.PopupHelper;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryAchievementCallback;
import com.zensavik.jsk.bean.CombinedQueryAchievementChoiceInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.WaterRegionDataInfo;
import com.zensavik.jsk.bean.WaterSearchDropDownBoxItemInfo;
import com.zensavik.jsk.databinding.EditFormBinding8;
import com.zensavik.jsk.ui.home.combined.CombinedQueryDateSelectionActivity;
import com.zensavik.jsk.ui.home.combined.presenter.AchievementChoicePresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.DatePickListener;
import app.jsk.contract.AchievementChoiceContract;

public class CombinedQueryAchievementFragment extends BaseFragment<EditFormBinding8, AchievementChoicePresenter> implements View.OnClickListener, AchievementChoiceContract.AchievementChoicePresenter, DatePickListener {
    /**
     * Request kinds passed from onClick through showChoiceDialog to getSelectedNames and
     * applyChoiceSelection; they decide which ids field and which label text are read and written.
     */
    private static final int REQUEST_SOURCE = 1;
    private static final int REQUEST_TYPE = 2;
    /**
     * Drives the background region parse: initView sends message 1 and loadRegionData sends
     * message 2 when it finishes.
     */
    private final RegionParseHandler handler = new RegionParseHandler(this);
    /**
     * True sends keywords under "keywords" and false under "keywordNot"; only
     * setIncludeKeywordMode changes it.
     */
    private boolean keywordIncluded;
    /**
     * Stays -1 unless the callback supplies a value in initView; returnResult uses it as the
     * activity result code.
     */
    private int resultCode = -1;
    /**
     * -1 (no callback) or 3 lets submitQuery return at once; any other value first shows the
     * switch-source dialog, whose wording depends on whether it is 2.
     */
    private int achievementType = -1;
    /**
     * Each map is read by refreshDateLabels through its "type", "startDate" and "endDate" keys;
     * filled from the date screen's result and sent as "dateDtos".
     */
    private List<Map<String, String>> dateRanges = new ArrayList<>();
    /**
     * Display lines rebuilt from dateRanges, plus one trailing line for the and/or mode.
     */
    private List<Object> dateLabels = new ArrayList<>();
    /**
     * Sent as "and" when true and "or" when false; also passed to the date screen so it opens in
     * the same mode.
     */
    private boolean timeQueryAnd;
    private CombinedQueryAchievementCallback callback;
    /**
     * Scratch list reused by limitKeywordCount; it holds at most the first five words of the
     * keyword input.
     */
    private List<String> keywordWords = new ArrayList<>();
    /**
     * Only cleared, in clearPublishedFlagIfEmpty when the amount becomes empty; it picks the
     * image2 icon.
     */
    private boolean notPublishedChecked;
    /**
     * Cleared and refilled on every submit, then wrapped in CombinedQueryParcelable as the result
     * payload.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Label/value strings that returnResult joins with "│"; submitQuery always puts a fixed
     * heading first.
     */
    private List<String> summaryParts = new ArrayList<>();
    /**
     * One watcher shared by textShape2, textShape6 and textShape1, so setting the region, source
     * or type label refreshes the search control.
     */
    private TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable e) {
            updateSearchButton();
        }
    };
    /**
     * Built lazily by showClearDialog on first use and reused afterwards.
     */
    private CustomDialog.CustomDialogBuilder confirmDialog;
    /**
     * Built by setupSearchList when the popup is first created; item 0 gets id -1 and acts as the
     * catch-all choice in toggleSearchItem.
     */
    private final List<WaterSearchDropDownBoxItemInfo> searchItems = new ArrayList<>();
    /**
     * Index-aligned with searchValues: entry i of each array goes into the same search item.
     */
    private final String[] searchLabels = new String[]{"不限", "项目名称", "建设规模"};
    private final String[] searchValues = new String[]{"", "project", "scale"};
    /**
     * Names of the checked search items; toggleSearchItem joins them with "/" into label2, which
     * getNodeNameText reads.
     */
    private final List<String> searchSelectedNames = new ArrayList<>();
    /**
     * Top-level regions, replaced on the main thread after parsing; this same list backs
     * regionAdapter, and each item's select flag holds the dialog's unconfirmed choice.
     */
    private final List<WaterRegionDataInfo> regions = new ArrayList<>();
    /**
     * Children of each top-level region, keyed by the parent's region name.
     */
    private final Map<String, List<WaterRegionDataInfo>> regionChildren = new HashMap<>();
    /**
     * Backs cityAdapter; holds the children of the single selected province, and is empty when
     * zero or several are selected.
     */
    private final List<WaterRegionDataInfo> visibleCities = new ArrayList<>();
    /**
     * Committed region names: items are added only in confirmRegionSelection, and the list is
     * cleared there and in resetFilters.
     */
    private final List<String> selectedDivisions = new ArrayList<>();
    /**
     * Committed city names; confirmRegionSelection fills it only when exactly one division is
     * selected.
     */
    private final List<String> selectedCities = new ArrayList<>();
    private final String[] constructionTypeNames = new String[]{"施工", "勘察", "设计", "监理", "工程总承包", "项目管理",
            "全过程工程咨询", "其他", "空白",};
    /**
     * Built in initData with ids equal to array positions; applyChoiceSelection stores the chosen
     * names, not the ids, in typeIds.
     */
    private final List<BaseMultipleChoiceInfo> constructionTypeList = new ArrayList<>();
    private final String[] sourceNames = new String[]{"四库一平台", "公共资源交易网及其他", "江西住建云项目业绩",
            "江西住建云中标业绩", "福建省建设行业信息公开平台", "湖南省建筑市场监管公共服务平台", "湖南省建筑工程监管信息平台-诚信",
            "湖北省建筑市场监督与诚信一体化平台", "吉林省建筑市场监管公共服务平台", "山西省智慧建筑管理服务信息平台",
            "浙江省建筑市场监管与诚信发布平台", "辽宁省建筑市场公共服务平台", "黑龙江省建筑市场监管公共服务平台",
            "全国水利建设市场信用信息平台", "水利建设市场监管平台", "云南省建筑市场监管与诚信信息网",
            "四川省建筑市场监管公共服务平台", "宁夏建筑市场监管服务系统", "安徽省住房和城乡建设厅",
            "广西建筑市场监管云平台", "成都市住房和城乡建设局", "广东省建设行业数据开放平台",
            "新疆工程建设云", "江苏省建筑市场监管与诚信信息一体化平台",
            "河南省建筑市场监管公共服务平台", "青海省工程建设监管和信用管理平台", "西藏自治区建筑市场监管与诚信信息平台",
            "陕西省建筑市场监管与诚信信息发布平台", "内蒙古自治区建筑市场监管与诚信信息管理平台",};
    /**
     * Same structure as constructionTypeList, built from sourceNames; the chosen names end up in
     * sourceIds.
     */
    private final List<BaseMultipleChoiceInfo> sourceList = new ArrayList<>();
    /**
     * Created on the first showSearchPopup call and then reused, so the check state survives
     * between openings.
     */
    private PopupWindow searchPopup;
    private Dialog regionDialog;
    private HeaderRecyclerAdapter<WaterRegionDataInfo> regionAdapter;
    private HeaderRecyclerAdapter<WaterRegionDataInfo> cityAdapter;
    private BottomSheetDialog choiceDialog;
    /**
     * Single-thread pool created in initView before message 1 is sent; message 2 shuts it down
     * after the parse.
     */
    private ExecutorService executor;
    /**
     * Comma-joined names of the chosen sources; submitQuery uses it only while textShape6 also has
     * text.
     */
    private String sourceIds;
    private String typeIds;
    /**
     * Built on first show, so its title uses the achievementType value from that moment.
     */
    private CustomDialog.CustomDialogBuilder switchSourceDialog = null;

    /**
     * Adds no separator, so the label is expected to end with its own colon.
     */
    private void addSummaryPart(String label, String value) {
        summaryParts.add(label + value);
    }

    @Override
    public void showChoice(CombinedQueryAchievementChoiceInfo entity) {

    }

    /**
     * Trimmed count input, or "" when the field has no Editable.
     */
    private String getAchievementCountText() {
        Editable text = mBindView.editTextShape.getText();
        return text != null ? text.toString().trim() : "";
    }

    private String getAchievementTypeText() {
        return mBindView.textShape1.getText().toString();
    }

    /**
     * Each filter is added only when its visible text is non-empty, and for region, source, type
     * and time also when its backing data is non-empty. If none qualify, the method returns
     * without a result or dialog.
     */
    private void submitQuery() {
        queryParams.clear();
        summaryParts.clear();
        summaryParts.add("所有平台业绩");

        if (!TextUtils.isEmpty(getTitle())) {
            // Example: a title of "a  b" yields ["a","b"], which is joined back as "a b" below.
            List<String> keywords = splitKeywords();
            if (keywords.size() > 0) {
                // The node-name summary appears only together with keywords; the name is never
                // sent as its own parameter.
                if (!TextUtils.isEmpty(getNodeNameText())) {
                    addSummaryPart("关键词体现节点名称：", getNodeNameText());
                }

                String keywordText = TextUtils.join(" ", keywords);
                List<String> selectedKeywordTypes = new ArrayList<>();
                // Collects the keyword types of checked search items, skipping those with an empty
                // value, and joins them with commas.
                for (WaterSearchDropDownBoxItemInfo item : searchItems) {
                    if (item.isSelect()) {
                        if (!TextUtils.isEmpty(item.getKeywordStr())) {
                            selectedKeywordTypes.add(item.getKeywordStr());
                        }
                    }
                }
                String keywordTypeText = TextFormatUtils.joinList(",", selectedKeywordTypes);
                // Include mode sends a one-element list holding a map with "keyword" and, when
                // types exist, "keywordType"; exclude mode uses the flat keys "keywordNot" and
                // "keywordNotType".
                if (keywordIncluded) {
                    addSummaryPart("包含关键词：", keywordText);
                    List<Map<String, String>> keywords2 = new ArrayList<>();
                    Map<String, String> keyword = new HashMap<>();
                    keyword.put("keyword", keywordText);
                    if (selectedKeywordTypes.size() > 0) {
                        keyword.put("keywordType", keywordTypeText);
                    }
                    keywords2.add(keyword);
                    queryParams.put("keywords", keywords2);

                } else {
                    addSummaryPart("不包含关键词：", keywordText);
                    queryParams.put("keywordNot", keywordText);
                    if (selectedKeywordTypes.size() > 0) {
                        queryParams.put("keywordNotType", keywordTypeText);
                    }
                }
            }
        }

        // Gated on the label text; division and city strings go in separately, each only when its
        // list is non-empty.
        if (!TextUtils.isEmpty(getProjectLocationText())) {
            if (selectedDivisions.size() > 0) {
                queryParams.put("divisionStr", TextFormatUtils.joinList(",", selectedDivisions));
            }
            if (selectedCities.size() > 0) {
                queryParams.put("cityStr", TextFormatUtils.joinList(",", selectedCities));
            }
            addSummaryPart("项目属地：", getProjectLocationText());
        }

        // Needs both the label and sourceIds; resetFilters empties the label but keeps sourceIds,
        // so this check keeps stale ids out.
        if (!(TextUtils.isEmpty(getSourceText()) || TextUtils.isEmpty(sourceIds))) {
            queryParams.put("achievementSource", sourceIds);
            addSummaryPart("项目来源：", TextFormatUtils.replaceSeparator(getSourceText()));
        }

        if (!(TextUtils.isEmpty(getAchievementTypeText()) || TextUtils.isEmpty(typeIds))) {
            queryParams.put("achievementType", typeIds);
            addSummaryPart("业绩类型：", TextFormatUtils.replaceSeparator(getAchievementTypeText()));
        }

        // The amount is sent as the trimmed input string; the summary shows it as a lower bound
        // with a unit suffix.
        String projectAmountText = getProjectAmountText();
        if (!TextUtils.isEmpty(projectAmountText)) {
            addSummaryPart("项目金额：", "≥" + projectAmountText + "万元");
            queryParams.put("projectMoney", projectAmountText);
        }
        // refreshDateLabels sets the label from dateRanges, so the two normally agree; both are
        // checked anyway.
        if (!TextUtils.isEmpty(getProjectTimeText()) && dateRanges.size() > 0) {
            queryParams.put("dateDtos", dateRanges);
            queryParams.put("timeQueryType", timeQueryAnd ? "and" : "or");
            addSummaryPart("项目时间：", getProjectTimeText());
        }

        // The value was already capped at 10 by the watcher set up in initView.
        if (!TextUtils.isEmpty(getAchievementCountText())) {
            queryParams.put("achievementCount", getAchievementCountText());
            addSummaryPart("业绩数量：", "符合条件的数量≥" + getAchievementCountText() + "个");

        }

        // With no filter, nothing happens; the search control is normally disabled in this state.
        if (queryParams.size() == 0) {
            return;
        }

        // Other types go through showSwitchSourceDialog, whose confirm button calls returnResult.
        if (achievementType == -1 || achievementType == 3) {
            returnResult();
        } else {
            showSwitchSourceDialog();
        }
    }

    /**
     * Returns null both before region data has loaded and for an unknown name, so every caller
     * checks for null.
     */
    private List<WaterRegionDataInfo> getRegionChildren(String regionParentName) {
        if (regionChildren.size() == 0) {
            return null;
        }
        return regionChildren.get(regionParentName);
    }

    /**
     * Clears every field, the node name and the search-type checks, and returns to include mode.
     * sourceIds/typeIds are kept, but the empty labels make submitQuery and getSelectedNames
     * ignore those ids.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetFilters() {
        // Mode goes back to include and the committed region lists are emptied before the labels
        // are cleared.
        setIncludeKeywordMode(true);
        selectedDivisions.clear();
        selectedCities.clear();
        for (WaterSearchDropDownBoxItemInfo item : searchItems) item.setSelect(false);
        searchSelectedNames.clear();
        mBindView.label2.setText("");
        if (searchPopup != null) {
            // The popup's list is redrawn so the cleared checks show the next time it opens.
            RecyclerView searchRecyclerView = searchPopup.getContentView().findViewById(R.id.rv_search_type);
            if (searchRecyclerView != null && searchRecyclerView.getAdapter() != null) {
                searchRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        // Each setText("") fires that view's watcher; commonEditText's listener goes through
        // limitKeywordCount, and the others call updateSearchButton.
        mBindView.commonEditText.setText("");
        mBindView.textShape2.setText("");
        mBindView.textShape6.setText("");
        mBindView.textShape1.setText("");
        mBindView.moneyEditText.setText("");
        mBindView.editTextShape.setText("");
        resetTimeFilter();
    }

    /**
     * Also called from the clear-time icon; refreshDateLabels then hides the time row and empties
     * its label.
     */
    private void resetTimeFilter() {
        timeQueryAnd = false;
        dateRanges.clear();
        dateLabels.clear();
        refreshDateLabels();
    }

    /**
     * Label text that refreshDateLabels builds; empty means no time filter.
     */
    private String getProjectTimeText() {
        return mBindView.textShape4.getText().toString();
    }

    @Override
    protected AchievementChoicePresenter getMPresenter() {
        return new AchievementChoicePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_combined_query_all_platforms;
    }

    @Override
    public void fetchData() {

    }

    /**
     * Runs only after the user confirms the clear dialog.
     */
    private void resetAndRefresh() {
        resetFilters();
        updateSearchButton();
    }

    /**
     * Trimmed keyword input, or "" when the Editable is null; used both as the keyword source and
     * as a filter check.
     */
    @Override
    public String getTitle() {
        Editable text = mBindView.commonEditText.getText();
        return text != null ? text.toString().trim() : "";
    }

    @Override
    protected void initData() {
        // The lists are cleared first so repeated calls do not duplicate items. Ids run from 0, so
        // no item here has id -1.
        constructionTypeList.clear();
        for (int i = 0; i < constructionTypeNames.length; i++) {
            constructionTypeList.add(new BaseMultipleChoiceInfo(i, constructionTypeNames[i], false));
        }

        sourceList.clear();
        for (int i = 0; i < sourceNames.length; i++) {
            sourceList.add(new BaseMultipleChoiceInfo(i, sourceNames[i], false));
        }
    }

    private List<String> splitKeywords() {
        List<String> words = new ArrayList<>();
        // Splitting on single spaces gives empty pieces for repeated spaces; they are dropped
        // here.
        for (String keyword : getTitle().split(" ")) {
            if (!TextUtils.isEmpty(keyword)) {
                words.add(keyword);
            }
        }
        return words;
    }

    @Override
    protected void initView() {
        // onAttach sets callback before the view exists, so the host's values normally replace the
        // -1 defaults.
        if (callback != null) {
            resultCode = callback.getResultCode();
            achievementType = callback.getCompanyAchievementType();
        }
        setIncludeKeywordMode(true);

        mBindView.label1.setOnClickListener(this);
        mBindView.textShape7.setOnClickListener(this);
        mBindView.label2.setOnClickListener(this);
        mBindView.textShape3.setOnClickListener(this);
        mBindView.textShape5.setOnClickListener(this);
        mBindView.textShape2.setOnClickListener(this);
        mBindView.textShape6.setOnClickListener(this);
        mBindView.textShape1.setOnClickListener(this);
        mBindView.linearLayout1.setOnClickListener(this);
        mBindView.relativeShape.setOnClickListener(this);
        mBindView.image1.setOnClickListener(this);
        // The executor must exist before message 1 is handled, because dispatchMessage calls
        // execute on it directly.
        executor = Executors.newFixedThreadPool(1);
        handler.sendEmptyMessage(1);

        // The amount watcher holds the fragment weakly and also clears the not-published flag when
        // the field empties.
        mBindView.moneyEditText.addTextChangedListener(new WeakRefTextWatcher(this));

        mBindView.commonEditText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Word limiting can rewrite the text, which calls this listener again with the
                // shortened value.
                limitKeywordCount(e);
            }
        });

        mBindView.textShape2.addTextChangedListener(keywordWatcher);
        mBindView.textShape6.addTextChangedListener(keywordWatcher);
        mBindView.textShape1.addTextChangedListener(keywordWatcher);

        // Count field watcher: refreshes the search control, then clamps any value above 10.
        mBindView.editTextShape.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                updateSearchButton();
                if (TextUtils.isEmpty(e)) return;
                // Example: typing "12" gives 12 > 10, so the text becomes "10" and the cursor goes
                // to position 2, the end of "10"; the resulting callback sees 10 and stops.
                if (Integer.parseInt(String.valueOf(e)) > 10) {
                    //重新设置最大值
                    try {
                        mBindView.editTextShape.setText(String.valueOf(10));
                        //光标移到最后
                        mBindView.editTextShape.setSelection(2);
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                    showToast("业绩数量不得大于10个");
                }
            }
        });
        // Sets the time row and search control to match the empty starting state.
        refreshDateLabels();
        updateSearchButton();
    }

    /**
     * Refreshes the search control only for a non-null date that formats to a non-empty string.
     */
    @Override
    public void onDatePicked(Date date, View view) {
        if (null == date) return;
        if (TextUtils.isEmpty(DateUtil.formatDate(date, DateUtil.DATE_PATTERN))) return;
        updateSearchButton();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement the callback; any other host makes attachment fail with
        // a RuntimeException.
        if (context instanceof CombinedQueryAchievementCallback) {
            callback = (CombinedQueryAchievementCallback) context;
        } else {
            throw new RuntimeException(context + " must implement BaseListCallback");
        }
    }

    /**
     * The date screen (request 4000, forwarded by the host for this page) hands back the ranges
     * and the and/or mode; they show as labels and go into the query.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 4000 || data == null || !(data.getSerializableExtra("dateDtos") instanceof CombinedQueryParcelable)) return;
        // The mode defaults to false ("or") when the extra is missing; ranges are replaced, not
        // appended.
        timeQueryAnd = data.getBooleanExtra("timeQueryType", false);
        dateRanges.clear();
        dateRanges.addAll(((CombinedQueryParcelable) data.getSerializableExtra("dateDtos")).getList());
        refreshDateLabels();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; only the views registered in initView send clicks here.
        int id = view.getId();
        if (id == R.id.tv_search_type) showSearchPopup(view);
        else if (id == R.id.tv_include_keyword) setIncludeKeywordMode(true);
        else if (id == R.id.tv_exclude_keyword) setIncludeKeywordMode(false);
        else if (id == R.id.tv_project_region) showRegionDialog();
        else if (id == R.id.tv_achievement_source) showChoiceDialog(REQUEST_SOURCE, sourceList, "业绩来源");
        else if (id == R.id.tv_achievement_type) showChoiceDialog(REQUEST_TYPE, constructionTypeList, "业绩类型");
        else if (id == R.id.iv_clear_time) resetTimeFilter();
        else if (id == R.id.ll_project_time) {
            // Passes the current mode and, when any exist, the ranges as JSON so the date screen
            // can open prefilled; 4000 matches the check in onActivityResult.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putInt("entranceType", 0);
            bundle.putInt("resultCode", 4000);
            bundle.putBoolean("timeQueryType", timeQueryAnd);
            if (dateRanges.size() > 0) {
                bundle.putString("projectTimeJson", GsonUtil.getGson().toJson(dateRanges));
            }
            FragmentActivity context = getActivity();
            // A detached fragment has no activity, so the date screen is not opened.
            if (context == null) return;
            Navigator.getInstance().startActivityForResultWithExtra(context, CombinedQueryDateSelectionActivity.class, bundle, 4000);
        } else if (id == R.id.tv_reset) {
            // Passing false makes the node name count too, so the clear dialog appears even when
            // only search types are checked.
            if (!hasAnyFilter(false)) return;
            showClearDialog();
        } else if (id == R.id.tv_search) {
            submitQuery();
        }
    }

    private String getNodeNameText() {
        return mBindView.label2.getText().toString();
    }

    /**
     * Commits the dialog's select flags into selectedDivisions and selectedCities, then writes the
     * region label.
     */
    private void confirmRegionSelection() {
        selectedDivisions.clear();
        selectedCities.clear();

        int selectedDistrictCount = 0;
        for (WaterRegionDataInfo item : regions) {
            if (item.isSelect()) {
                selectedDistrictCount++;
                selectedDivisions.add(item.getRegionName());
            }
        }

        // Cities are read only when exactly one division is checked, matching the city list shown
        // by updateCityList.
        if (selectedDistrictCount == 1 && selectedDivisions.size() > 0) {
            List<WaterRegionDataInfo> children = getRegionChildren(selectedDivisions.get(0));
            if (children != null) {
                for (WaterRegionDataInfo item : children) {
                    if (item.isSelect()) {
                        selectedCities.add(item.getRegionName());
                    }
                }
            }
        }

        // Examples: divisions P1 and P2 give "P1、P2"; P alone gives "P"; P with cities C1 and C2
        // gives "P - C1、C2"; nothing selected gives "".
        String regionText = "";
        int divisionCount = selectedDivisions.size();
        if (divisionCount > 1) {
            regionText = TextFormatUtils.joinList("、", selectedDivisions);
        }

        if (divisionCount == 1) {
            if (selectedCities.size() == 0) regionText = selectedDivisions.get(0);
            if (selectedCities.size() == 1)
                regionText = selectedDivisions.get(0) + " - " + selectedCities.get(0);
            if (selectedCities.size() >= 2)
                regionText = selectedDivisions.get(0) + " - " + TextFormatUtils.joinList("、", selectedCities);
        }

        // Setting the label triggers keywordWatcher, which refreshes the search control.
        mBindView.textShape2.setText(regionText);
        if (regionDialog != null) regionDialog.dismiss();
    }

    private String getSourceText() {
        return mBindView.textShape6.getText().toString();
    }

    /**
     * Parses on the executor thread and publishes the result on the main thread. Top-level
     * regions are those with parentId 100000, and each
     * one's children are collected by matching parentId. Children are keyed by region name. An
     * empty or unparsable JSON leaves any earlier data as it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadRegionData() {
        List<WaterRegionDataInfo> rawData;
        try {
            String json = RegionDataLoader.getRegionData();
            if (TextUtils.isEmpty(json)) return;

            rawData = GsonUtil.fromJsonWithType(json, new TypeToken<List<WaterRegionDataInfo>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            rawData = null;
        }
        if (rawData == null) return;

        final List<WaterRegionDataInfo> parsedRegions = new ArrayList<>();
        final Map<String, List<WaterRegionDataInfo>> parsedChildren = new HashMap<>();

        // Each top-level region scans the whole raw list for its children, so the work grows with
        // the square of the list size.
        for (WaterRegionDataInfo parent : rawData) {
            if (parent.getParentId() == 100000) {
                parsedRegions.add(parent);
                List<WaterRegionDataInfo> children = new ArrayList<>();
                for (WaterRegionDataInfo item : rawData) {
                    if (parent.getId() == item.getParentId()) {
                        children.add(item);
                    }
                }
                parsedChildren.put(parent.getRegionName(), children);
            }
            if (executor == null) return;

        }

        // Posted to the main looper because the adapters read these lists on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            regions.clear();
            regions.addAll(parsedRegions);
            regionChildren.clear();
            regionChildren.putAll(parsedChildren);
            if (regionAdapter != null) regionAdapter.notifyDataSetChanged();
        });
        // Reached only when parsing has run to the end; it asks the handler to shut the executor
        // down.
        handler.sendEmptyMessage(2);
    }

    /**
     * True leaves out the node name, as updateSearchButton needs; false counts it, as the reset
     * click needs.
     */
    private boolean hasAnyFilter(boolean includeKeyword) {
        if (!TextUtils.isEmpty(getTitle())) return true;
        if (!TextUtils.isEmpty(getProjectLocationText())) return true;
        if (!TextUtils.isEmpty(getSourceText())) return true;
        if (!TextUtils.isEmpty(getAchievementTypeText())) return true;
        if (!TextUtils.isEmpty(getProjectAmountText())) return true;
        if (!TextUtils.isEmpty(getProjectTimeText())) return true;
        if (!TextUtils.isEmpty(getAchievementCountText())) return true;
        if (!includeKeyword && !TextUtils.isEmpty(getNodeNameText())) return true;
        return false;
    }

    /**
     * Allows at most five space-separated words in the keyword input.
     */
    private void limitKeywordCount(Editable e) {
        keywordWords.clear();
        int wordCount = 0;
        boolean textEmpty = TextUtils.isEmpty(e);
        if (!textEmpty) {
            for (String text : e.toString().split(" ")) {
                if (!TextUtils.isEmpty(text)) {
                    wordCount++;
                    if (wordCount <= 5) keywordWords.add(text);
                }
            }
        }
        // Example: "a b c d e f" counts 6, so the text is rewritten to "a b c d e"; the new
        // callback counts 5, takes the else branch, disables spaces and refreshes the control.
        if (wordCount > 5 && keywordWords.size() > 0) {
            String allText = TextUtils.join(" ", keywordWords);
            mBindView.commonEditText.setText(allText);
        } else {
            mBindView.commonEditText.setAllowSpaces(wordCount < 5);
            updateSearchButton();
        }
    }

    /**
     * Resets the not-published icon once the amount is empty; exceptions are reported instead of
     * thrown.
     */
    private void clearPublishedFlagIfEmpty() {
        try {
            if (TextUtils.isEmpty(getProjectAmountText())) {
                notPublishedChecked = false;
                updatePublishedIcon();
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "是否选中未公示=", e);
        }
    }

    @Override
    public void onDestroy() {
        // The finally block makes sure super.onDestroy runs even if dismissing the dialog throws.
        try {
            keywordWatcher = null;
            if (confirmDialog != null) confirmDialog.dismissIfShowing();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    private void onRegionDialogCancel(View view) {
        if (regionDialog != null) regionDialog.dismiss();
    }

    private void onRegionDialogConfirm(View view) {
        confirmRegionSelection();
    }

    private void onChoiceCancel(View view) {
        if (choiceDialog != null) choiceDialog.dismiss();
    }

    /**
     * Forwards the raw list to applyChoiceSelection, which reads it as BaseMultipleChoiceInfo
     * items.
     */
    private void onChoiceConfirm(int requestType, List choiceList, View view) {
        applyChoiceSelection(requestType, choiceList);
    }

    /**
     * Confirming the switch dismisses the dialog, then returns the result already built by
     * submitQuery.
     */
    private void onSwitchSourceConfirm(View view) {
        if (switchSourceDialog != null) switchSourceDialog.dismissIfShowing();
        returnResult();
    }

    private void onSwitchSourceCancel(View view) {
        if (switchSourceDialog != null) switchSourceDialog.dismissIfShowing();
    }

    /**
     * Clears all filters before dismissing the dialog.
     */
    private void onClearConfirm(View view) {
        resetAndRefresh();
        if (confirmDialog != null) confirmDialog.dismissIfShowing();
    }

    private void onClearCancel(View view) {
        if (confirmDialog != null) confirmDialog.dismissIfShowing();
    }

    /**
     * Example: one range with type T, start S and end E in "or" mode gives two lines, "T：S ~ E"
     * and the "any" line, joined with a newline.
     */
    private void refreshDateLabels() {
        int size = dateRanges.size();
        // The time row is visible only while ranges exist.
        mBindView.linearLayout2.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        dateLabels.clear();
        if (size > 0) {
            for (Map<String, String> item : dateRanges) {
                dateLabels.add(item.get("type") + "：" + item.get("startDate") + " ~ " + item.get("endDate"));
            }
            dateLabels.add(timeQueryAnd ? "同时具备" : "任意均可");
        }
        mBindView.textShape4.setText(dateLabels.size() > 0 ? TextUtils.join("\n", dateLabels) : "");
        updateSearchButton();
    }

    private String getProjectLocationText() {
        return mBindView.textShape2.getText().toString();
    }

    /**
     * Trimmed amount input, or "" when the field has no Editable.
     */
    private String getProjectAmountText() {
        Editable text = mBindView.moneyEditText.getText();
        return text != null ? text.toString().trim() : "";
    }

    private static class RegionParseHandler extends WeakReferenceHandler<CombinedQueryAchievementFragment> {

        public RegionParseHandler(CombinedQueryAchievementFragment reference) {
            super(reference);
        }

        // 1：在子线程中解析地区数据；2：解析完成后关闭线程池
        @Override
        protected void dispatchMessage(CombinedQueryAchievementFragment fragment, Message msg) {
            // Message 1 relies on initView having created the executor; message 2 checks for null
            // before shutting it down.
            if (msg.what == 1) fragment.executor.execute(() -> parseRegionData(fragment));
            else if (msg.what == 2 && fragment.executor != null) fragment.executor.shutdown();
        }

        /**
         * Runs on the executor thread; any exception from the parse is reported rather than ending
         * the thread.
         */
        private static void parseRegionData(CombinedQueryAchievementFragment reference) {
            try {
                reference.loadRegionData();
            } catch (Exception e) {
                CrashReporter.reportException("=子线程中解析省市区数据=", e);
            }
        }
    }

    private void showSearchPopup(View anchor) {
        try {
            // The first call inflates the content, builds the list and creates the popup; later
            // calls show the same popup again under the anchor.
            if (searchPopup == null) {
                View inflate = View.inflate(mContext, R.layout.popup_search_type, null);
                RecyclerView searchRecyclerView = inflate.findViewById(R.id.rv_search_type);
                setupSearchList(searchRecyclerView);
                searchPopup = PopupHelper.createPopup(anchor, inflate, true, R.color.transparent);
            } else {
                searchPopup.showAsDropDown(anchor);
            }
        } catch (Exception e) {
            CrashReporter.reportException("搜索框", e);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showRegionDialog() {
        // The dialog and both adapters are built once and reused.
        if (regionDialog == null) {
            View inflate = View.inflate(mContext, R.layout.dialog_region_select, null);
            RecyclerView provinceRecyclerView = inflate.findViewById(R.id.rv_province);
            RecyclerView cityRecyclerView = inflate.findViewById(R.id.rv_city);

            setupRegionAdapter(provinceRecyclerView);
            setupCityAdapter(cityRecyclerView);

            inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> onRegionDialogCancel(v));
            inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> onRegionDialogConfirm(v));

            regionDialog = new Dialog(getContext(), R.style.BottomDialogStyle);
            regionDialog.setContentView(inflate);
            regionDialog.setCancelable(false);
            regionDialog.setCanceledOnTouchOutside(true);

            Window window = regionDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3F);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.transparent));
                window.getDecorView().setBackground(ResourceUtils.getDrawable(R.color.transparent));
            }
        }

        // 初始化地区选择状态
        for (WaterRegionDataInfo region : regions) {
            region.setSelect(false);
            for (String selectedName : selectedDivisions) {
                if (region.getRegionName().equals(selectedName)) {
                    region.setSelect(true);
                    break;
                }
            }
        }

        // 初始化城市列表
        visibleCities.clear();
        // The city column is filled only when exactly one division is committed, and shows its
        // committed cities checked.
        if (selectedDivisions.size() == 1) {
            String provinceName = selectedDivisions.get(0);
            if (!TextUtils.isEmpty(provinceName)) {
                List<WaterRegionDataInfo> children = getRegionChildren(provinceName);
                if (children != null && children.size() > 0) {
                    visibleCities.addAll(children);
                    // 初始化城市选择状态
                    for (WaterRegionDataInfo city : children) {
                        city.setSelect(false);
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

        // 更新适配器
        if (regionAdapter != null) {
            regionAdapter.notifyDataSetChanged();
        }
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }

        if (regionDialog != null) regionDialog.show();
    }

    /**
     * A new bottom sheet is built on each call; the item flags are reset from the committed names
     * first.
     */
    private synchronized void showChoiceDialog(int requestType, final List<BaseMultipleChoiceInfo> choiceList, String page) {
        if (choiceList == null) return;
        try {
            if (choiceDialog != null && choiceDialog.isShowing()) {
                choiceDialog.dismiss();
            }
            // Example: sourceIds "A,B" gives ["A","B"], and the items named A and B are checked.
            String[] selectedValues = getSelectedNames(requestType);
            if (selectedValues == null || selectedValues.length <= 0) {
                for (BaseMultipleChoiceInfo choice : choiceList) {
                    choice.setSelect(choice.getId() == -1); // 无已选值时只选中 id 为 -1 的选项
                }
            } else {
                for (BaseMultipleChoiceInfo choice : choiceList) {
                    // 重置选中状态为未选中
                    choice.setSelect(false);
                    for (String selectedValue : selectedValues) {
                        if (choice.getName().equals(selectedValue)) {
                            // 选中匹配的选项
                            choice.setSelect(true);
                        }
                    }
                }
            }
            // The title uses page, or a default when page is empty, plus a grey hint in HTML.
            View inflate = View.inflate(getContext(), R.layout.dialog_multiple_choice, null);
            ((TextView) inflate.findViewById(R.id.tv_title)).setText(Html.fromHtml((TextUtils.isEmpty(page) ? "请选择条件" : page) + "<font color='#999999'>(可多选)</font>"));
            final MaxHeightRecyclerView choiceRecyclerView = inflate.findViewById(R.id.rv_choice);

            inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> onChoiceCancel(v));
            inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> onChoiceConfirm(requestType, choiceList, v));

            setupChoiceList(choiceRecyclerView, choiceList);

            choiceDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogStyle);
            choiceDialog.setContentView(inflate);
            choiceDialog.setCancelable(false);
            choiceDialog.setCanceledOnTouchOutside(true);

            Window window = choiceDialog.getWindow();
            if (window != null) {
                // The sheet's background is made transparent and the dim behind it is turned off.
                View bottomSheet = window.findViewById(com.zensavik.common.R.id.design_bottom_sheet);
                bottomSheet.setBackgroundResource(android.R.color.transparent);
                window.setDimAmount(0);
            }

            if (choiceDialog != null) choiceDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * textShape3 stands for include and textShape5 for exclude; the two swap filled and outlined
     * colors.
     */
    private void setIncludeKeywordMode(boolean include) {
        this.keywordIncluded = include;
        mBindView.textShape3.setTextColor(ResourceUtils.getColor(include ? R.color.white : R.color.text_color_gray));
        mBindView.textShape3.setStrokeColor(ResourceUtils.getColor(keywordIncluded ? R.color.color_primary : R.color.stroke_color_gray));
        mBindView.textShape3.setSolidColor(ResourceUtils.getColor(keywordIncluded ? R.color.color_primary : R.color.white));

        mBindView.textShape5.setTextColor(ResourceUtils.getColor(!include ? R.color.white : R.color.text_color_gray));
        mBindView.textShape5.setStrokeColor(ResourceUtils.getColor(!keywordIncluded ? R.color.color_primary : R.color.stroke_color_gray));
        mBindView.textShape5.setSolidColor(ResourceUtils.getColor(!keywordIncluded ? R.color.color_primary : R.color.white));
    }

    /**
     * Called after almost every edit; label1 is clickable and uses the enabled background only
     * while hasAnyFilter(true) is true.
     */
    private void updateSearchButton() {
        boolean hasFilter = hasAnyFilter(true);
        mBindView.label1.setBackground(ResourceUtils.getDrawable(hasFilter ? R.drawable.bg_search_enabled : R.drawable.bg_search_disabled));
        mBindView.label1.setClickable(hasFilter);
    }

    /**
     * Returns null while the matching label is empty, so the dialog opens with nothing checked
     * even if ids remain.
     */
    private String[] getSelectedNames(int requestType) {
        if (requestType == REQUEST_SOURCE && !(TextUtils.isEmpty(getSourceText()) || TextUtils.isEmpty(sourceIds))) {
            return sourceIds.split(",");
        }
        if (requestType == REQUEST_TYPE && !(TextUtils.isEmpty(getAchievementTypeText()) || TextUtils.isEmpty(typeIds))) {
            return typeIds.split(",");
        }
        return null;
    }

    /**
     * Example: checked items A and B give ids "A,B" and label "A│B"; with nothing checked, both
     * are "" and submitQuery skips the filter.
     */
    private void applyChoiceSelection(int requestType, List<BaseMultipleChoiceInfo> list) {
        List selectedNames = new ArrayList();
        for (BaseMultipleChoiceInfo item : list) {
            if (item.isSelect() && item.getId() != -1) {
                selectedNames.add(item.getName());
            }
        }
        String ids = TextUtils.join(",", selectedNames);
        String text = TextUtils.join("│", selectedNames);
        if (requestType == REQUEST_SOURCE) {
            sourceIds = ids;
            mBindView.textShape6.setText(text);
        } else if (requestType == REQUEST_TYPE) {
            typeIds = ids;
            mBindView.textShape1.setText(text);
        }
        // Dismisses only after the ids and label are written; the label change refreshes the
        // search control through keywordWatcher.
        if (choiceDialog != null) choiceDialog.dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateCityList(boolean hasSingleProvince, String provinceName) {
        visibleCities.clear();
        List<WaterRegionDataInfo> cities = getRegionChildren(provinceName);
        if (hasSingleProvince && !TextUtils.isEmpty(provinceName) && cities != null) {
            for (int i = 0, size = cities.size(); i < size; i++) {
                WaterRegionDataInfo city = cities.get(i);
                city.setSelect(false);
                visibleCities.add(city);
            }
        }
        if (cityAdapter != null) cityAdapter.notifyDataSetChanged();
    }

    private void setupSearchList(RecyclerView recyclerView) {
        // Rebuilt when the popup is created; item 0 gets id -1 and the rest keep their array index
        // as id.
        searchItems.clear();
        for (int i = 0; i < searchLabels.length; i++) {
            WaterSearchDropDownBoxItemInfo searchItemInfo = new WaterSearchDropDownBoxItemInfo(i == 0 ? -1 : i, searchLabels[i], false, searchValues[i]);
            searchItems.add(searchItemInfo);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new HeaderRecyclerAdapter<WaterSearchDropDownBoxItemInfo>(getContext(), searchItems) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder recyclerViewHolder, boolean state, final WaterSearchDropDownBoxItemInfo searchItemInfo, int position) {
                recyclerViewHolder.setText3(R.id.tv_name, searchItemInfo.getName());
                recyclerViewHolder.setTextColor2(R.id.tv_name, searchItemInfo.isSelect() ? R.color.color_primary : R.color.text_color_normal);
                recyclerViewHolder.setImageRes(R.id.iv_check, searchItemInfo.isSelect() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                recyclerViewHolder.setOnClick(R.id.ll_item, v -> toggleSearchItem(searchItemInfo, v));
            }

            @Override
            public int getLayoutType(WaterSearchDropDownBoxItemInfo item, int position) {
                return R.layout.item_search_type;
            }

            // Checking the catch-all item unchecks all others, and checking any other item
            // unchecks the catch-all. Example: catch-all checked, then clicking the second item
            // leaves only that item checked.
            private void toggleSearchItem(WaterSearchDropDownBoxItemInfo clickedItem, View view) {
                clickedItem.setSelect(!clickedItem.isSelect());
                final int size = searchItems.size();
                if (clickedItem.getId() == -1) {
                    if (clickedItem.isSelect()) {
                        for (int i = 0; i < size; i++) {
                            searchItems.get(i).setSelect(i == 0);
                        }
                    }
                } else {
                    searchItems.get(0).setSelect(false);
                }
                searchSelectedNames.clear();

                for (int i = 0; i < size; i++) {
                    WaterSearchDropDownBoxItemInfo item = searchItems.get(i);
                    if (item.isSelect()) {
                        searchSelectedNames.add(item.getName());
                    }
                }
                // label2 becomes the checked names joined with "/", or "" when none are checked.
                mBindView.label2.setText(searchSelectedNames.size() == 0 ? "" : TextFormatUtils.joinList("/", searchSelectedNames));
                this.notifyDataSetChanged();
            }
        });
    }

    private void showClearDialog() {
        // Built and shown on the first request; later requests show the same dialog again.
        if (confirmDialog == null) {
            (confirmDialog = new CustomDialog.CustomDialogBuilder(getContext())).setLayoutId(R.layout.dialog_clear_condition).setCancelable(true).setText(R.id.tv_confirm, "确认").setText(R.id.tv_cancel, "取消").setOnClickListener(R.id.tv_confirm, v -> onClearConfirm(v)).setOnClickListener(R.id.tv_cancel, v -> onClearCancel(v)).setPercentSize(0.75F, -1F).show();
        } else {
            confirmDialog.show();
        }
    }

    /**
     * Clicking a row flips its flag in the shared list; nothing is committed until confirm calls
     * applyChoiceSelection.
     */
    private void setupChoiceList(final MaxHeightRecyclerView recyclerView, final List<BaseMultipleChoiceInfo> list) {
        if (recyclerView != null && list != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), list) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder recyclerViewHolder, boolean state, final BaseMultipleChoiceInfo choiceInfo, int position) {
                    recyclerViewHolder.setText3(R.id.tv_name, choiceInfo.getName());
                    recyclerViewHolder.setTextColor2(R.id.tv_name, choiceInfo.isSelect() ? R.color.color_primary : R.color.text_color_normal);
                    recyclerViewHolder.setImageRes(R.id.iv_check, choiceInfo.isSelect() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                    recyclerViewHolder.setOnClick(R.id.ll_item, v -> toggleItem(list, choiceInfo, v));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                    return R.layout.item_multiple_choice;
                }

                private void toggleItem(List list, BaseMultipleChoiceInfo clickedItem, View view) {
                    if (list.size() == 0) return;
                    // 已选中的 id 为 -1 的选项不可取消
                    if (clickedItem.getId() == -1 && clickedItem.isSelect()) return;
                    clickedItem.setSelect(!clickedItem.isSelect());
                    notifyDataSetChanged();
                }

            });
        }
    }

    /**
     * The adapter is bound to the shared regions list, so the main-thread publish in
     * loadRegionData updates it in place.
     */
    private void setupRegionAdapter(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(regionAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), regions) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder recyclerViewHolder, boolean state, final WaterRegionDataInfo
                        regionInfo, int position) {
                    recyclerViewHolder.setTextOrDash(R.id.tv_name, regionInfo.getRegionName());
                    recyclerViewHolder.setTextColor2(R.id.tv_name, regionInfo.isSelect() ? R.color.color_primary : R.color.text_color_normal);
                    recyclerViewHolder.setViewVisibility(R.id.iv_check, regionInfo.isSelect() ? View.VISIBLE : View.INVISIBLE);

                    recyclerViewHolder.setOnClick(R.id.ll_item, v -> toggleRegion(regionInfo, v));
                }

                @Override
                public int getLayoutType(WaterRegionDataInfo item, int position) {
                    return R.layout.item_region;
                }

                // Counts checked provinces and stops once the count passes 1. Zero gives false
                // with "", one gives true with its name, and two or more give false with null.
                private void toggleRegion(WaterRegionDataInfo clickedRegion, View view) {
                    clickedRegion.setSelect(!clickedRegion.isSelect());
                    notifyDataSetChanged();

                    int selectedProvinceCount = 0;
                    String selectedProvinceName = "";
                    for (WaterRegionDataInfo item : regions) {
                        if (selectedProvinceCount > 1) break;
                        if (item.isSelect()) {
                            selectedProvinceCount++;
                            selectedProvinceName = item.getRegionName();
                        }
                    }
                    updateCityList(selectedProvinceCount == 1, selectedProvinceCount > 1 ? null : selectedProvinceName);
                }

            });
        }
    }

    /**
     * Bound to visibleCities, which updateCityList and showRegionDialog refill before notifying.
     */
    private void setupCityAdapter(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(cityAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), visibleCities) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder recyclerViewHolder, boolean state, final WaterRegionDataInfo
                        cityInfo, int position) {
                    recyclerViewHolder.setTextOrDash(R.id.tv_name, cityInfo.getRegionName());
                    recyclerViewHolder.setTextColor2(R.id.tv_name, cityInfo.isSelect() ? R.color.color_primary : R.color.text_color_normal);
                    recyclerViewHolder.setViewVisibility(R.id.iv_check, cityInfo.isSelect() ? View.VISIBLE : View.INVISIBLE);

                    recyclerViewHolder.setOnClick(R.id.ll_item, v -> toggleCity(cityInfo, v));
                }

                @Override
                public int getLayoutType(WaterRegionDataInfo item, int position) {
                    return R.layout.item_region;
                }

                // Only flips the flag; confirmRegionSelection reads it when the dialog is
                // confirmed.
                private void toggleCity(WaterRegionDataInfo clickedCity, View view) {
                    clickedCity.setSelect(!clickedCity.isSelect());
                    notifyDataSetChanged();
                }

            });
        }
    }

    /**
     * Holds the fragment weakly and does nothing once it has been collected.
     */
    static class WeakRefTextWatcher implements TextWatcher {
        private final WeakReference<CombinedQueryAchievementFragment> fragmentRef;

        public WeakRefTextWatcher(CombinedQueryAchievementFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            CombinedQueryAchievementFragment fragment = fragmentRef.get();
            if (null != fragment) {
                fragment.updateSearchButton();
            }

            // Non-empty text stops here; only an emptied field resets the not-published flag.
            if (!TextUtils.isEmpty(editable)) return;
            if (null != fragment) {
                fragment.clearPublishedFlagIfEmpty();
            }
        }
    }

    /**
     * Shows the checkbox image that matches notPublishedChecked.
     */
    private void updatePublishedIcon() {
        mBindView.image2.setImageResource(notPublishedChecked ? R.mipmap.ic_checkbox_checked : R.mipmap.ic_checkbox_unchecked);
    }

    private void showSwitchSourceDialog() {
        // The title names one of two sources depending on whether achievementType is 2.
        if (switchSourceDialog == null) {
            (switchSourceDialog = new CustomDialog.CustomDialogBuilder(getContext())).setLayoutId(R.layout.dialog_switch_achievement).setCancelable(true).setImageResource(R.id.iv_icon, R.mipmap.ic_dialog_tip).setText(R.id.tv_title, "切换业绩，将清空已添加" + (achievementType == 2 ? "四库一平台" : "公共资源交易网及其他") + "条件？").setText(R.id.tv_confirm, "确定").setText(R.id.tv_cancel, "取消").setOnClickListener(R.id.tv_confirm, v -> onSwitchSourceConfirm(v)).setOnClickListener(R.id.tv_cancel, v -> onSwitchSourceCancel(v)).setPercentSize(0.75F, -1F).show();
        } else {
            switchSourceDialog.show();
        }
    }

    /**
     * Sends achievementType 3, the summary joined with "│" as "contentStr", and queryParams
     * wrapped as "selectedData", then finishes the activity.
     */
    private void returnResult() {
        String summaryText = TextFormatUtils.joinList("│", summaryParts);

        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode, new Intent().putExtra("achievementType", 3).putExtra("contentStr", summaryText).putExtra("selectedData", new CombinedQueryParcelable(queryParams)));
            activity.finish();
        }
    }
}
