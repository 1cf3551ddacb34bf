/*
 * Collects search conditions for a winning-bid achievement query and hands them back to the host
 * activity as a result intent. The conditions are keywords with an include or exclude mode,
 * project region, source site, tender type, project type, money range, tender date range and a
 * minimum count. The host must implement CombinedQueryAchievementCallback; onAttach captures it
 * and initView reads the result code and achievement type from it. Every input's text watcher ends
 * in refreshSubmitState, so the submit button follows hasAnyFilter. Region data is parsed on a
 * single-thread executor started and shut down through MessageHandler, source and project-type
 * options come in through submitChoice, and submitQuery builds both the request map and a readable
 * summary from the same fields.
 */
package com.zensavik.jsk.ui.home.combined.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.RegionDataLoader;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.MaxHeightRecyclerView;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryAchievementCallback;
import com.zensavik.jsk.bean.CombinedQueryAchievementChoiceInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.WaterRegionDataInfo;
import com.zensavik.jsk.databinding.PriceFormBinding;
import com.zensavik.jsk.ui.home.combined.presenter.AchievementChoiceListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.xw.repo.XEditText;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import app.jsk.contract.AchievementChoiceSubmitContract;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 组合查询 = 查业绩
 */
public class CombinedQueryFilterFragment extends BaseFragment<PriceFormBinding, AchievementChoiceListPresenter>
        implements View.OnClickListener, AchievementChoiceSubmitContract.SubmitPresenter, OnTimeSelectListener {
    /*起始时间*/
    private static final int START_DATE_TYPE = 1;
    /*结束录入时间*/
    private static final int END_DATE_TYPE = 2;
    /*当前系统日期*/
    private String currentDate;
    // 点击跳到结果页面码
    private int resultCode = -1;
    /**
     * Read from the callback in initView; submitQuery returns the result directly when this is -1
     * or 1 and otherwise asks first through the switch dialog, whose title also depends on whether
     * it equals 2.
     */
    private int companyAchievementType = -1;
    /**
     * Cached result of hasAnyFilter; updateSubmitButton compares against it so that code 0 can
     * skip redrawing when nothing changed.
     */
    private boolean canSubmit;
    /*是否选中未公示*/
    private boolean hasMoneyUndisclosed;
    // true 包含关键词，false 不包含
    private boolean keywordInclude;
    /**
     * Rebuilt on every showDatePicker call; onDestroy dismisses whichever instance is current.
     */
    private TimePickerView timePicker;
    /**
     * Set by showDatePicker to START_DATE_TYPE or END_DATE_TYPE so that onTimeSelect knows whether
     * to write the start or end field.
     */
    private int pickerType;
    /**
     * A new BottomSheetDialog is created on each showMultiChoiceDialog call, after any previous
     * one is dismissed; this field only tracks the latest.
     */
    private BottomSheetDialog sheetDialog;
        /*关键词*/
    private final List<String> keywordList = new ArrayList<>();
    /**
     * Single-thread pool created in initView before message 1 is sent, because the handler calls
     * execute on it; loadRegionData checks it for null on each loop pass and message 2 shuts it
     * down.
     */
    private ExecutorService executor;
    /*来源*/
    private final List<BaseMultipleChoiceInfo> sourceOptions = new ArrayList<>();
    /*中标类型*/
    private final String[] industryTypes = {"施工", "监理", "勘察设计", "施工总承包", "实验检测",
            "咨询", "招标代理", "项目管理", "投资融资建设", "其他", "空白"};
    /**
     * Filled once in initData with ids equal to the index in industryTypes (0 to 10), so no entry
     * carries id -1 and the default-selection rule in showMultiChoiceDialog leaves all of them
     * unchecked.
     */
    private final List<BaseMultipleChoiceInfo> tenderTypeOptions = new ArrayList<>();
        /*项目类型*/
    private final List<BaseMultipleChoiceInfo> projectTypeOptions = new ArrayList<>();
        /*点击跳到结果页面*/
    private CombinedQueryAchievementCallback callback;
    /*存放查询的信息*/
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Readable condition lines that returnResult joins with "│" into contentStr; submitQuery
     * clears it and re-adds a fixed first line on every call, so entries never pile up across
     * submits.
     */
    private final List<String> summaryList = new ArrayList<>();
    /**
     * Built lazily on first use and reused afterwards, so its title text is fixed from
     * companyAchievementType at the moment of the first build.
     */
    private CustomDialog.CustomDialogBuilder confirmDialog = null;
    /**
     * Holds the fragment weakly; message 1 starts region parsing on the executor and message 2,
     * sent by the parsing task itself, shuts the executor down.
     */
    private final MessageHandler handler = new MessageHandler(this);
    /**
     * Shared by the region, source, tender type and project type display fields, whose text is
     * only set programmatically, so the submit button updates whenever a dialog writes a selection
     * or resetFilters clears it.
     */
    private TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the final text matters here, because hasAnyFilter rereads every field itself.
            refreshSubmitState();
        }
    };
            /*省市区域*/
    private final List<WaterRegionDataInfo> provinces = new ArrayList<>();
    /**
     * Maps a top-level region name to its child entries; filled only in applyRegionData on the
     * main thread, and getCitiesOf treats an empty map as not yet loaded and returns null.
     */
    private final Map<String, List<WaterRegionDataInfo>> regionMap = new HashMap<>();
    /**
     * Backing list of cityAdapter; it is cleared and refilled in place so the adapter keeps the
     * same list reference, and its entries are the same objects stored in regionMap.
     */
    private final List<WaterRegionDataInfo> cities = new ArrayList<>();
    /**
     * Committed region choice, written only by confirmRegionSelection and cleared by resetFilters;
     * the isSelect flags on region entries hold the uncommitted state while the dialog is open.
     */
    private final List<String> selectedProvinces = new ArrayList<>();
    /**
     * Filled only when exactly one province is committed, because the city list is only shown for
     * a single province.
     */
    private final List<String> selectedCities = new ArrayList<>();
    /**
     * Inflated once on first showRegionDialog and reused; each later show resynchronises the flags
     * from the committed lists.
     */
    private Dialog regionDialog;
    /**
     * Wraps the provinces list; it stays null until the region dialog is first built, which is why
     * applyRegionData and showRegionDialog null-check it.
     */
    private HeaderRecyclerAdapter<WaterRegionDataInfo> provinceAdapter;
    /**
     * Wraps the cities list; updateCityList and showRegionDialog refresh it after refilling that
     * list.
     */
    private HeaderRecyclerAdapter<WaterRegionDataInfo> cityAdapter;
        /*记录选中的条件*/
    private final List<String> selectedIndustries = new ArrayList<>();
    /*存放来源、中标类型、项目类型*/
    private String selectedSource;
    /**
     * The three selection strings are comma-joined names written by storeSelection; submitQuery
     * sends them only while the matching display field is non-empty, and getSelectedValues splits
     * them back to restore check marks.
     */
    private String selectedTenderType;
    private String selectedProjectType;
    /**
     * Built lazily on the first clear request and reused afterwards; onDestroy dismisses it if
     * showing.
     */
    private CustomDialog.CustomDialogBuilder clearDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_combined_query_bid_winning;
    }

    /**
     * After the base class handles the refresh, the option lists are requested again through
     * requestData.
     */
    @Override
    protected void getVerificationRefresh(int i) {
        super.getVerificationRefresh(i);
        requestData();
    }

    /**
     * The presenter is given this fragment, which implements
     * AchievementChoiceSubmitContract.SubmitPresenter; submitChoice and getKeyword are the methods
     * of that contract implemented below.
     */
    @Override
    protected AchievementChoiceListPresenter getMPresenter() {
        return new AchievementChoiceListPresenter(this);
    }

    @Override
    protected void initData() {
        // Cached as the default upper bound for the date pickers; showDatePicker fetches it again
        // if it is empty.
        currentDate = DateUtil.getCurrentDate();
        tenderTypeOptions.clear();
        // Each option's id is its array index, so the first one gets id 0 and the last gets id 10.
        for (int i = 0; i < industryTypes.length; i++) {
            tenderTypeOptions.add(new BaseMultipleChoiceInfo(i, industryTypes[i], false));
        }
    }

    @Override
    protected void initView() {
        // callback is assigned in onAttach, which runs before the view is set up, so both values
        // are normally copied here; otherwise they keep their -1 defaults.
        if (callback != null) {
            resultCode = callback.getResultCode();
            companyAchievementType = callback.getCompanyAchievementType();
        }
        mBindView.listLayout.setLoadingViewBackground(R.color.white);
        mBindView.listLayout.setErrorViewBackground(R.color.white);
        mBindView.listLayout.setEmptyViewBackground(R.color.white);
        // The keyword mode starts as "include", and resetFilters restores the same state.
        updateModeToggle(true);
        mBindView.summaryText.setOnClickListener(this);
        mBindView.labelName.setOnClickListener(this);
        mBindView.totalText.setOnClickListener(this);
        mBindView.labelContact.setOnClickListener(this);
        mBindView.labelPrice.setOnClickListener(this);
        mBindView.labelDetail.setOnClickListener(this);
        mBindView.labelAmount.setOnClickListener(this);
        mBindView.footerText.setOnClickListener(this);
        mBindView.labelDate.setOnClickListener(this);
        mBindView.infoContainer.setOnClickListener(this);
        mBindView.gradientOne.setOnClickListener(this);
        mBindView.gradientTwo.setOnClickListener(this);
        executor = Executors.newFixedThreadPool(1);
        // 1：子线程中解析省市区数据
        handler.sendEmptyMessage(1);
        // Both money bounds share SearchTextWatcher, which refreshes the button and, once both
        // fields are empty, also clears the undisclosed-money flag.
        mBindView.amountEdit.addTextChangedListener(new SearchTextWatcher(this));
        mBindView.priceEdit.addTextChangedListener(new SearchTextWatcher(this));
        // 数据一旦改变就要将校验更新
        mBindView.contactEdit.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keyword edit goes through limitKeywords, which caps the count at five and
                // then refreshes the submit button.
                limitKeywords(editable);
            }
        });

        // Region, source, tender type and project type are display-only fields filled by dialogs,
        // so watching their text is how a dialog's choice reaches the button state.
        mBindView.labelDetail.addTextChangedListener(moneyWatcher);
        mBindView.labelAmount.addTextChangedListener(moneyWatcher);
        mBindView.footerText.addTextChangedListener(moneyWatcher);
        mBindView.labelDate.addTextChangedListener(moneyWatcher);
        // Watches the achievement-count field and caps its value at 10.
        mBindView.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The refresh runs before the empty check so that clearing the field still updates
                // the button.
                refreshSubmitState();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // 友好提示
                if (Integer.parseInt(String.valueOf(s)) > 10) {
                    // Example: typing "15" parses to 15, which is over 10, so the text becomes
                    // "10" and the cursor moves after its two characters; setText fires this
                    // watcher again with "10", which passes, and then the toast is shown.
                    try {
                        mBindView.nameEdit.setText(String.valueOf(10));
                        mBindView.nameEdit.setSelection(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showToast("业绩数量不得大于10个");
                }
            }
        });
        // With canSubmit still false and no condition filled, code 0 returns early and nothing is
        // drawn; the first actual redraw happens when the computed state differs from the cache.
        updateSubmitButton(0);
    }

    @Override
    public void loadError(Object data) {
        super.loadError(data);
        // The error view's retry action reruns requestData, which shows the loading state again.
        mBindView.listLayout.showError(data, view -> retryLoad(view));
    }

    private void retryLoad(View view) {
        requestData();
    }

    @Override
    public void fetchData() {
        requestData();
    }

    /**
     * Shows the loading overlay and asks the presenter for options; submitChoice switches the
     * layout back to StateType.NORMAL whether or not the response succeeded.
     */
    private void requestData() {
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onSubmitted(false, 1);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casting here makes the host's result code and achievement type available to initView; a
        // host that does not implement the interface fails at attach time.
        if (context instanceof CombinedQueryAchievementCallback) {
            callback = (CombinedQueryAchievementCallback)context;
        } else {
            throw new RuntimeException(context + " must implement BaseListCallback");
        }
    }

    /**
     * The two labels act as a segmented switch: with include true, labelContact is filled in theme
     * color with white text while labelPrice is white with a gray stroke, and false swaps them.
     * submitQuery reads keywordInclude to choose between the "keywords" and "keywordNot"
     * parameters.
     */
    private void updateModeToggle(boolean include) {
        keywordInclude = include;
        mBindView.labelContact.setTextColor(ResourceUtils.getColor(include ? R.color.white : R.color.text_secondary));
        mBindView.labelContact.setStrokeColor(ResourceUtils.getColor(keywordInclude ? R.color.theme_color : R.color.stroke_gray));
        mBindView.labelContact.setSolidColor(ResourceUtils.getColor(keywordInclude ? R.color.theme_color : R.color.white));

        mBindView.labelPrice.setTextColor(ResourceUtils.getColor(!include ? R.color.white : R.color.text_secondary));
        mBindView.labelPrice.setStrokeColor(ResourceUtils.getColor(!keywordInclude ? R.color.theme_color : R.color.stroke_gray));
        mBindView.labelPrice.setSolidColor(ResourceUtils.getColor(!keywordInclude ? R.color.theme_color : R.color.white));
    }

    // 0：状态未变时不刷新；其他值：强制刷新按钮状态
    private boolean updateSubmitButton(int code) {
        // With code 0 the cached state is compared against a fresh hasAnyFilter and the method
        // returns early when they match; any other code always recomputes and redraws. The return
        // value is the current state, which the clear handler uses to decide whether there is
        // anything to clear.
        if (code == 0) {
            if (canSubmit == hasAnyFilter()) {
                return canSubmit;
            }
        }
        canSubmit = hasAnyFilter();
        mBindView.summaryText.setBackground(ResourceUtils.getDrawable(canSubmit ? R.drawable.bg_submit_enabled : R.drawable.bg_submit_disabled));
        mBindView.summaryText.setClickable(canSubmit);
        return canSubmit;
    }

    // 是否填写了任意一个条件
    private boolean hasAnyFilter() {
        // Checks ten displayed values in order and stops at the first non-empty one; the
        // undisclosed-money flag and the keyword mode do not count as conditions on their own.
        if (!TextUtils.isEmpty(getKeyword())) {
            return true;
        }
        if (!TextUtils.isEmpty(getProjectLocation())) {
            return true;
        }
        if (!TextUtils.isEmpty(getSourceName())) {
            return true;
        }
        if (!TextUtils.isEmpty(getTenderTypeText())) {
            return true;
        }
        if (!TextUtils.isEmpty(getProjectTypeText())) {
            return true;
        }
        if (!TextUtils.isEmpty(getMinMoney())) {
            return true;
        }
        if (!TextUtils.isEmpty(getMaxMoney())) {
            return true;
        }
        if (!TextUtils.isEmpty(getStartTenderTime())) {
            return true;
        }
        if (!TextUtils.isEmpty(getEndTenderTime())) {
            return true;
        }
        if (!TextUtils.isEmpty(getAchievementCount())) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Each open dialog or picker is dismissed so none is left showing after the fragment goes,
        // and the finally block makes sure super.onDestroy runs even if a dismissal throws.
        try {
            moneyWatcher = null;
            if (clearDialog != null) {
                clearDialog.dismissIfShowing();
            }
            if (confirmDialog != null) {
                confirmDialog.dismissIfShowing();
            }
            if (regionDialog != null && regionDialog.isShowing()) {
                regionDialog.dismiss();
            }
            if (sheetDialog != null && sheetDialog.isShowing()) {
                sheetDialog.dismiss();
            }
            if (timePicker != null && timePicker.isShowing()) {
                timePicker.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Dispatches by view id; the keyword branch is empty, so only the mode labels, dialogs, money
     * toggle, date pickers, clear and submit do anything.
     */
    @Override
    public void onClick(View v) {
        // 关键词
        if (v.getId() == R.id.tv_keyword) {
        }
        // 包含
        else if (v.getId() == R.id.tv_include) {
            // Both mode labels just repaint and set keywordInclude; the keyword text itself is
            // left alone.
            updateModeToggle(true);
        }
        // 不包含
        else if (v.getId() == R.id.tv_exclude) {
            updateModeToggle(false);
        }
        // 选择项目属地城市
        else if (v.getId() == R.id.tv_project_location) {
            showRegionDialog();
        }
        // 来源网站
        else if (v.getId() == R.id.tv_source_website) {
            // sourceOptions stays empty until submitChoice fills it, so taps before the options
            // arrive are ignored.
            if (sourceOptions.size() == 0) {
                return;
            }
            showMultiChoiceDialog(1, sourceOptions, "来源网站");
        }
        // 中标类型
        else if (v.getId() == R.id.tv_tender_type) {
            // Tender types come from the fixed local array, so this dialog is always available.
            showMultiChoiceDialog(2, tenderTypeOptions, "中标类型");
        }
        // 项目类型
        else if (v.getId() == R.id.tv_project_type) {
            // Project types also come from submitChoice, so the same empty guard applies as for
            // sources.
            if (projectTypeOptions.size() == 0) {
                return;
            }
            showMultiChoiceDialog(3, projectTypeOptions, "项目类型");
        }
        // 是否中标未公示
        else if (v.getId() == R.id.ll_undisclosed_money) {
            try {
                // The undisclosed-money toggle needs at least one money bound; with both empty the
                // flag is forced off and the icon is not redrawn.
                if (TextUtils.isEmpty(getMinMoney()) && TextUtils.isEmpty(getMaxMoney())) {
                    hasMoneyUndisclosed = false;
                    showToast("请输入中标金额");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 如果有值就切换显示状态
            hasMoneyUndisclosed = !hasMoneyUndisclosed;
            updateHasMoneyIcon();
        }
        // 开始时间
        else if (v.getId() == R.id.tv_start_time) {
            // The start picker's upper bound is the current end date and the end picker's lower
            // bound is the current start date, which keeps the chosen range in order without
            // swapping later.
            showDatePicker(START_DATE_TYPE, null, getEndTenderTime());
        }
        // 结束时间
        else if (v.getId() == R.id.tv_end_time) {
            showDatePicker(END_DATE_TYPE, getStartTenderTime(), null);
        }
        // 清空
        else if (v.getId() == R.id.tv_clear) {
            // 首先更新页面上显示是否置灰
            boolean hasContent = updateSubmitButton(-1);
            // The forced refresh with -1 both redraws the button and reports whether any condition
            // exists; the confirm dialog only appears when there is something to clear.
            if (hasContent) {
                // 弹窗
                showClearConfirmDialog();
            }
        }
        // 提交
        else if (v.getId() == R.id.tv_submit) {
            submitQuery();
        }

    }

    // 清空条件确认弹窗
    private void showClearConfirmDialog() {
        // Confirming calls confirmClearAchievements, which resets every field before dismissing;
        // cancelling only dismisses.
        if (clearDialog == null) {
            clearDialog = new CustomDialog.CustomDialogBuilder(getContext());
            clearDialog.setLayoutId(R.layout.dialog_clear_condition)
                    .setCancelable(true)
                    .setText(R.id.tv_confirm, "确认")
                    .setText(R.id.tv_cancel, "取消")
                    .setOnClickListener(R.id.tv_confirm, this::confirmClearAchievements)
                    .setOnClickListener(R.id.tv_cancel, this::cancelClear)
                    .setPercentSize(0.75f, -1.0f)
                    .show();
        } else {
            clearDialog.show();
        }
    }

    // 业绩数量
    private String getAchievementCount() {
        // Returns the trimmed count text, or an empty string when the field has no Editable.
        Editable editable = mBindView.nameEdit.getText();
        if (editable != null) {
            return (editable.toString()).trim();
        }
        return "";
    }

    // 项目属地
    private String getProjectLocation() {
        // This is the text written by confirmRegionSelection, not the committed lists;
        // hasAnyFilter and submitQuery use it to decide whether the region condition is present.
        return mBindView.labelDetail.getText().toString();
    }

    // 来源网站
    private String getSourceName() {
        // Display text of the source field, joined with "│" by storeSelection.
        return mBindView.labelAmount.getText().toString();
    }

    private String getTenderTypeText() {
        return mBindView.footerText.getText().toString();
    }

    /**
     * Counts space-separated non-empty tokens and keeps the first five in keywordList. Example: "a
     * b c d e f" gives a count of 6, so the field is rewritten as "a b c d e" and the method
     * returns; that setText fires the watcher again with a count of 5, which disables further
     * spaces and refreshes the button.
     */
    private void limitKeywords(Editable editable) {
        keywordList.clear();
        int keywordCount = 0;
        if (!TextUtils.isEmpty(editable)) {
            String allKeywords = editable.toString();
            String[] split = allKeywords.split(" ");
            for (String item : split) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                keywordCount++;
                // The loop continues instead of breaking so that the count keeps growing past
                // five, which is what triggers the rewrite below.
                if (keywordCount > 5) {
                    continue;
                }
                keywordList.add(item);
            }
        }
        if (keywordCount > 5) {
            if (keywordList.size() > 0) {
                // 超过5个关键词时只保留前5个
                String keyword = TextUtils.join(" ", keywordList);
                mBindView.contactEdit.setText(keyword);
                return;
            }
        }
        // Spaces are only allowed while fewer than five keywords exist, which stops a sixth
        // keyword from being started.
        mBindView.contactEdit.setAllowSpaces(keywordCount < 5);
        refreshSubmitState();
    }

    private String getProjectTypeText() {
        // Display text of the project-type field, joined with "│" by storeSelection.
        return mBindView.labelDate.getText().toString();
    }

    // 提交查询
    private void submitQuery() {
        // 首先清空原有的所有查询条件
        queryParams.clear();
        // Clearing both collections first means every submit rebuilds the request and summary from
        // the current field values alone.
        summaryList.clear();
        summaryList.add("公共资源交易网及其他");
        if (!TextUtils.isEmpty(getKeyword())) {
            // Repeated spaces are dropped, so "  a   b " becomes "a b". Include mode sends a
            // one-element list of maps under "keywords", while exclude mode sends the plain joined
            // string under "keywordNot".
            List<String> splitKeyword = splitKeywords();
            if (splitKeyword.size() > 0) {
                String join = TextUtils.join(" ", splitKeyword);
                addSummary("关键词体现节点名称：", "项目名称");
                if (keywordInclude) {
                    addSummary("包含关键词：", join);
                    Map<String, String> keywordMap = new HashMap<>();
                    keywordMap.put("keyword", join);
                    List<Map<String, String>> list = new ArrayList<>();
                    list.add(keywordMap);
                    queryParams.put("keywords", list);
                } else {
                    addSummary("不包含关键词：", join);
                    queryParams.put("keywordNot", join);
                }
            }
        }
        // 处理项目属地
        if (!TextUtils.isEmpty(getProjectLocation())) {
            // 如果省份有值，就要添加信息
            if (selectedProvinces.size() > 0) {
                // The request uses the committed province and city lists joined with commas, while
                // the summary uses the display text built from the same lists.
                queryParams.put("divisionStr", TextFormatUtils.joinList(",", selectedProvinces));
            }
            if (selectedCities.size() > 0) {
                queryParams.put("cityStr", TextFormatUtils.joinList(",", selectedCities));
            }
            String projectLocation = getProjectLocation();
            addSummary("项目属地：", projectLocation);
        }
        if (!TextUtils.isEmpty(getSourceName())) {
            // A selection string is only sent when both it and its display field are non-empty;
            // the summary swaps the display separator through TextFormatUtils.replaceSeparator.
            if (!TextUtils.isEmpty(selectedSource)) {
                queryParams.put("sourceName", selectedSource);
                String sourceName = getSourceName();
                addSummary("来源网站：", TextFormatUtils.replaceSeparator(sourceName));
            }
        }
        if (!TextUtils.isEmpty(getTenderTypeText())) {
            if (!TextUtils.isEmpty(selectedTenderType)) {
                queryParams.put("tenderType", selectedTenderType);
                String tenderType = getTenderTypeText();
                addSummary("中标类型：", TextFormatUtils.replaceSeparator(tenderType));
            }
        }
        if (!TextUtils.isEmpty(getProjectTypeText())) {
            if (!TextUtils.isEmpty(selectedProjectType)) {
                queryParams.put("projectType", selectedProjectType);
                String projectType = getProjectTypeText();
                addSummary("项目类型：", TextFormatUtils.replaceSeparator(projectType));
            }
        }
        // 处理中标金额信息
        String minMoney = getMinMoney();
        String maxMoney = getMaxMoney();
        // When both bounds exist they are parsed, ordered and formatted with the pattern "0", then
        // written back into the fields. Example: min "500" and max "100" become fields "100" and
        // "500" and the summary "100 ~ 500万元". If parsing throws, the original strings are kept.
        // Writing back fires SearchTextWatcher for each field.
        if (!TextUtils.isEmpty(minMoney) && !TextUtils.isEmpty(maxMoney)) {
            try {
                double min = Double.parseDouble(minMoney);
                double max = Double.parseDouble(maxMoney);
                minMoney = NumberFormatUtil.formatDecimal(Math.min(max, min), "0");
                maxMoney = NumberFormatUtil.formatDecimal(Math.max(min, max), "0");
                mBindView.amountEdit.setText(minMoney);
                mBindView.priceEdit.setText(maxMoney);
                mBindView.amountEdit.setSelection(minMoney.length());
                mBindView.priceEdit.setSelection(maxMoney.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            addSummary("中标金额：", minMoney + " ~ " + maxMoney + "万元");
        } else {
            if (!TextUtils.isEmpty(minMoney)) {
                addSummary("中标金额：", "≥" + minMoney + "万元");
            }
            if (!TextUtils.isEmpty(maxMoney)) {
                addSummary("中标金额：", "≤" + maxMoney + "万元");
            }
        }
        // The request uses the possibly reordered and reformatted values from the branch above, so
        // the fields, the summary and the parameters agree.
        if (!TextUtils.isEmpty(minMoney)) {
            queryParams.put("startMoney", minMoney);
        }
        if (!TextUtils.isEmpty(maxMoney)) {
            queryParams.put("endMoney", maxMoney);
        }
        // The flag adds "hasMoney" as "yes" and a summary line with no title prefix; the
        // clear-if-empty logic keeps it off whenever both money fields are empty.
        if (hasMoneyUndisclosed) {
            queryParams.put("hasMoney", "yes");
            summaryList.add("包含中标金额未公示");
        }
        // The count is sent as raw text, already capped at 10 by the field's watcher.
        if (!TextUtils.isEmpty(getAchievementCount())) {
            queryParams.put("achievementCount", getAchievementCount());
            // 业绩数量信息
            String achievementCount = getAchievementCount();
            addSummary("业绩数量：", "符合条件的数量≥"+achievementCount+"个");
        }
        String startTenderTime = getStartTenderTime();
        String endTenderTime = getEndTenderTime();
        // Dates are not reordered here because each picker's range already keeps the start date no
        // later than the end date.
        if (!TextUtils.isEmpty(startTenderTime) && !TextUtils.isEmpty(endTenderTime)) {
            addSummary("中标时间：", startTenderTime + " ~ " + endTenderTime);
        } else {
            if (!TextUtils.isEmpty(startTenderTime)) {
                addSummary("中标时间：", startTenderTime + "开始");
            }
            if (!TextUtils.isEmpty(endTenderTime)) {
                addSummary("中标时间：", endTenderTime + "截止");
            }
        }
        if (!TextUtils.isEmpty(startTenderTime)) {
            queryParams.put("startTenderTime", startTenderTime);
        }
        if (!TextUtils.isEmpty(endTenderTime)) {
            queryParams.put("endTenderTime", endTenderTime);
        }
        // With no parameters nothing happens. When companyAchievementType is -1 or 1 the result is
        // returned immediately; any other value first shows the confirmation dialog.
        if (queryParams.size() == 0) {
            return;
        }
        // 业绩类型为-1或1时直接返回结果，否则先弹窗确认切换
        if (companyAchievementType == -1 || companyAchievementType == 1) {
            // 返回结果到组合查询-查业绩结果页
            returnResult();
        } else {
            showSwitchDialog();
        }
    }

    // 切换类型时需要
    private void showSwitchDialog() {
        // Confirming calls confirmSubmitFromDialog, which dismisses the dialog and then returns
        // the same result; cancelling only dismisses.
        if (confirmDialog == null) {
            confirmDialog = new CustomDialog.CustomDialogBuilder(getContext());
            confirmDialog.setLayoutId(R.layout.dialog_switch_achievement)
                    .setCancelable(true)
                    .setImageResource(R.id.iv_tip, R.mipmap.ic_dialog_tip)
                    .setText(R.id.tv_title, "切换业绩，将清空已添加" + (companyAchievementType == 2 ? "四库一平台" : "所有平台业绩") + "条件？")
                    .setText(R.id.tv_confirm, "确定")
                    .setText(R.id.tv_cancel, "取消")
                    .setOnClickListener(R.id.tv_confirm, this::confirmSubmitFromDialog)
                    .setOnClickListener(R.id.tv_cancel, this::dismissConfirm)
                    .setPercentSize(0.75f, -1.0f)
                    .show();
        } else {
            confirmDialog.show();
        }
    }

    /**
     * Reflects hasMoneyUndisclosed in the icon; it is called after every change to that flag.
     */
    private void updateHasMoneyIcon() {
        mBindView.photo.setImageResource(hasMoneyUndisclosed ? R.mipmap.ic_undisclosed_selected : R.mipmap.ic_undisclosed_unselected);
    }

    // 最低中标金额
    private String getMinMoney() {
        // Returns the trimmed minimum money text, or an empty string when there is no Editable;
        // getMaxMoney below works the same way on the other field.
        Editable editable = mBindView.amountEdit.getText();
        if (editable != null) {
            return (editable.toString()).trim();
        }
        return "";
    }

    // 最高中标金额
    private String getMaxMoney() {
        Editable editable = mBindView.priceEdit.getText();
        if (editable != null) {
            return (editable.toString()).trim();
        }
        return "";
    }

    // 切换类型时需要
    private void dismissConfirm(View view) {
        // Only dismisses, so the built conditions stay on screen and the user can edit and submit
        // again.
        if (confirmDialog != null) {
            confirmDialog.dismissIfShowing();
        }
    }

    /**
     * Used as the confirm action of the switch dialog; queryParams and summaryList still hold what
     * submitQuery built just before the dialog opened.
     */
    private void confirmSubmitFromDialog(View view) {
        // 首先需要关闭弹窗
        if (confirmDialog != null) {
            confirmDialog.dismissIfShowing();
        }
        // 返回结果到组合查询-查业绩结果页
        returnResult();
    }

    // 返回上一级
    private void returnResult() {
        // The extras are achievementType fixed at 1, contentStr as the "│"-joined summary and
        // selectedData wrapping queryParams in CombinedQueryParcelable. The result code comes from
        // the callback, and the activity finishes. Without an attached activity nothing is
        // returned.
        String content = TextFormatUtils.joinList("│", summaryList);
        /*返回数据给上一页*/
        Activity activity = getActivity();
        if (activity != null) {
            Intent resultIntent = new Intent()
                    .putExtra("achievementType", 1)
                    .putExtra("contentStr", content)
                    .putExtra("selectedData", new CombinedQueryParcelable(queryParams));
            activity.setResult(resultCode, resultIntent);
            activity.finish();
        }
    }

    // 确认清空
    private void confirmClearAchievements(View view) {
        // 重置页面内元素
        resetAndRefresh();
        // resetAndRefresh runs before the dismissal, so the cleared fields and the greyed-out
        // button are already in place when the dialog closes.
        if (clearDialog != null) clearDialog.dismissIfShowing();
    }

    private void cancelClear(View view) {
        if (clearDialog != null) clearDialog.dismissIfShowing();
    }

    /**
     * Refills cities only when exactly one province is selected, and resets each city's flag to
     * false; because these entries are shared with regionMap, that also drops any earlier city
     * picks for that province. It is called from the province click handler.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateCityList(boolean singleProvince, String provinceName) {
        cities.clear();
        // 有且只能有一个，才去取城市
        if (singleProvince) {
            if (!TextUtils.isEmpty(provinceName)) {
                List<WaterRegionDataInfo> list = getCitiesOf(provinceName);
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        WaterRegionDataInfo children = list.get(i);
                        children.setSelect(false);
                        cities.add(children);
                    }
                }
            }
        }
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the dialog only once. Each show resets every flag from the committed lists, so
     * changes made before a cancel or an outside tap are discarded, and the city list is rebuilt
     * only for exactly one committed province.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showRegionDialog() {
        if (regionDialog == null) {
// 视图
            View view = View.inflate(mContext, R.layout.dialog_select_region, null);
// 省份
            RecyclerView provinceView = view.findViewById(R.id.rv_province);
            RecyclerView cityView = view.findViewById(R.id.rv_city);
            setupProvinceRecycler(provinceView);
            setupCityRecycler(cityView);
            view.findViewById(R.id.tv_cancel).setOnClickListener(this::dismissRegionDialog);
            view.findViewById(R.id.tv_confirm).setOnClickListener(this::confirmRegions);
            regionDialog = new Dialog(getContext(), R.style.BottomDialogStyle);
            regionDialog.setContentView(view);
            regionDialog.setCancelable(false);
            regionDialog.setCanceledOnTouchOutside(true);

            Window window = regionDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.dialog_background));
                window.getDecorView().setBackground(ResourceUtils.getDrawable(R.color.dialog_background));
            }
        }
        // Each province's flag is set to whether its name appears in selectedProvinces,
        // overwriting whatever uncommitted state the last session left behind.
        for (WaterRegionDataInfo province : provinces) {
            province.setSelect(false);
            for (String selectedProvince : selectedProvinces) {
                if (province.getRegionName().equals(selectedProvince)) {
                    province.setSelect(true);
                    break;
                }
            }
        }
        cities.clear();
// 有且只能有一个，才去取城市
        if (selectedProvinces.size() == 1) {
            // Cities are only listed and re-flagged for a single committed province, the same rule
            // that confirmRegionSelection applies when it reads them back.
            String provinceName = selectedProvinces.get(0);
            if (!TextUtils.isEmpty(provinceName)) {
                List<WaterRegionDataInfo> list = getCitiesOf(provinceName);
// 首先维护是否选中状态
                if (list != null && list.size() > 0) {
                    cities.addAll(list);
                    for (WaterRegionDataInfo city : list) {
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
        if (provinceAdapter != null) {
            provinceAdapter.notifyDataSetChanged();
        }
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
        if (regionDialog != null) {
            regionDialog.show();
        }
    }

    /**
     * Province rows show a theme-colored name and a check icon when selected; tapping one toggles
     * its flag and recomputes which cities to list.
     */
    private void setupProvinceRecycler(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            provinceAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), provinces) {
                @Override
                public int getLayoutType(WaterRegionDataInfo item, int position) {
                    return R.layout.item_region;
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder holder, boolean payload, WaterRegionDataInfo item, int position) {
                    holder.setViewText(R.id.tv_name, item.getRegionName());
                    holder.setTextColorRes(R.id.tv_name,
                            item.isSelect() ? R.color.theme_color : R.color.text_primary);
                    holder.setViewVisibility(R.id.iv_select, item.isSelect() ?
                            View.VISIBLE : View.INVISIBLE);
                    holder.setOnClick(R.id.ll_item, view ->
                            onItemClick(item, view));
                }

                @SuppressLint("NotifyDataSetChanged")
                private void onItemClick(WaterRegionDataInfo item, View view) {
                    // After toggling, selected provinces are counted until the count passes one.
                    // Example: two selected gives 2, so updateCityList(false, null) empties the
                    // city list; exactly one gives that province's cities.
                    item.setSelect(!item.isSelect());
                    notifyDataSetChanged();
// 左侧选中个数，切换城市列表
                    int maxSelect = 0;
                    String provinceName = "";
                    for (WaterRegionDataInfo province : provinces) {
                        if (maxSelect > 1) {
                            break;
                        }
                        if (province.isSelect()) {
                            provinceName = province.getRegionName();
                            maxSelect++;
                        }
                    }
                    // A null name is passed for more than one province, and updateCityList ignores
                    // the name anyway unless exactly one is selected.
                    updateCityList(maxSelect == 1, maxSelect > 1 ? null : provinceName);
                }
            };
            recyclerView.setAdapter(provinceAdapter);
        }
    }

    /**
     * Turns the stored comma string for type 1, 2 or 3 back into names; it returns null when
     * either the display field or the stored string is empty, so showMultiChoiceDialog falls back
     * to its default selection.
     */
    private String[] getSelectedValues(int type) {
        String[] selectedStringItems = null;
        if (type == 1) {
            if (!TextUtils.isEmpty(getSourceName())) {
                if (!TextUtils.isEmpty(selectedSource)) {
                    String[] split = selectedSource.split(",");
                    selectedStringItems = split;
                }
            }
        }
        if (type == 2) {
            if (!TextUtils.isEmpty(getTenderTypeText())) {
                if (!TextUtils.isEmpty(selectedTenderType)) {
                    String[] split = selectedTenderType.split(",");
                    selectedStringItems = split;
                }
            }
        }
        if (type == 3) {
            if (!TextUtils.isEmpty(getProjectTypeText())) {
                if (!TextUtils.isEmpty(selectedProjectType)) {
                    String[] split = selectedProjectType.split(",");
                    selectedStringItems = split;
                }
            }
        }
        return selectedStringItems;
    }

    /**
     * City rows use the same layout as province rows, but a tap only toggles the flag;
     * confirmRegionSelection reads the flags back when the dialog is confirmed.
     */
    private void setupCityRecycler(RecyclerView recyclerView) {
        if (recyclerView != null) {
// 布局
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
// 适配器
            cityAdapter = new HeaderRecyclerAdapter<WaterRegionDataInfo>(getContext(), cities) {
                @Override
                public int getLayoutType(WaterRegionDataInfo item, int position) {
                    return R.layout.item_region;
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder holder, boolean payload, WaterRegionDataInfo item, int position) {
                    holder.setViewText(R.id.tv_name, item.getRegionName());
                    holder.setTextColorRes(R.id.tv_name,
                            item.isSelect() ? R.color.theme_color : R.color.text_primary);
                    holder.setViewVisibility(R.id.iv_select, item.isSelect() ?
                            View.VISIBLE : View.INVISIBLE);
                    holder.setOnClick(R.id.ll_item, view ->
                            onItemClick(item, view));
                }

                @SuppressLint("NotifyDataSetChanged")
                private void onItemClick(WaterRegionDataInfo item, View view) {
                    // The whole list is redrawn after each toggle, so the check icon follows the
                    // flag immediately.
                    item.setSelect(!item.isSelect());
                    notifyDataSetChanged();
                }
            };
            recyclerView.setAdapter(cityAdapter);
        }
    }

    // 弹窗的关闭
    private void dismissRegionDialog(View view) {
        if (regionDialog != null) {
            regionDialog.dismiss();
        }
    }

    /**
     * The dialog's confirm button commits the flags into the selected lists and the display text.
     */
    private void confirmRegions(View view) {
        confirmRegionSelection();
    }

    /**
     * Returns the current field value for the picker type as a Calendar, or null when the field is
     * empty or anything throws, so that showDatePicker falls back to the range's upper bound.
     */
    private Calendar getDefaultDate(int type) {
        Calendar calendar = null;
        try {
            String date = "";
            switch (type) {
                case START_DATE_TYPE:
                    date = getStartTenderTime();
                    break;
                case END_DATE_TYPE:
                    date = getEndTenderTime();
                    break;
            }
            if (!TextUtils.isEmpty(date)) {
                calendar = Calendar.getInstance();
                parseDateInto(calendar, date);
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "获取默认选中日历", e);
            return null;
        }
        return calendar;
    }

    // 中标开始时间
    private String getStartTenderTime() {
        // Start and end dates are read from the text shown in the two date fields, which
        // onTimeSelect writes.
        return mBindView.gradientOne.getText().toString().trim();
    }

    // 中标截止时间
    private String getEndTenderTime() {
        return mBindView.gradientTwo.getText().toString().trim();
    }

    /**
     * Removes the empty tokens that repeated spaces produce; limitKeywords has already capped the
     * field at five words, so no extra limit is applied here.
     */
    private List<String> splitKeywords() {
        List<String> keys = new ArrayList<>();
        String keyword = getKeyword();
        String[] split = keyword.split(" ");
        for (String key : split) {
            if (!TextUtils.isEmpty(key)) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Returns null before applyRegionData has run, and also for a name missing from the map, so
     * every caller null-checks the result.
     */
    private List<WaterRegionDataInfo> getCitiesOf(String provinceName) {
        if (regionMap.size() == 0) {
            return null;
        }
        return regionMap.get(provinceName);
    }

    private void resetAndRefresh() {
        // 重置全部的数据
        resetFilters();
        // 首先更新页面上显示是否置灰
        refreshSubmitState();
    }

    /**
     * Type 1 is source, 2 is tender type and 3 is project type. Flags are restored by matching
     * names against the stored selection; without one, only options with id -1 get checked, and
     * none built in this class has that id. A new view, adapter and sheet are created on every
     * call.
     */
    private synchronized void showMultiChoiceDialog(int type, List<BaseMultipleChoiceInfo> options, String title) {
        if (options == null) {
            return;
        }
        try {
            if (sheetDialog != null) {
                if (sheetDialog.isShowing()) {
                    sheetDialog.dismiss();
                }
            }
            // Names are compared exactly, so an option whose name changed since it was chosen
            // simply shows as unchecked.
            String[] choiceStrings = getSelectedValues(type);
            if (choiceStrings != null && choiceStrings.length > 0) {
                for (BaseMultipleChoiceInfo choice : options) {
                    choice.setSelect(false);
                    for (String select : choiceStrings) {
                        if (choice.getName().equals(select)) {
                            choice.setSelect(true);
                        }
                    }
                }
            } else {
                // 默认为选中不限，其余没有选中
                for (BaseMultipleChoiceInfo choice : options) {
                    choice.setSelect(choice.getId() == -1);
                }
            }
            View view = View.inflate(getContext(), R.layout.dialog_multiple_choice, null);
            // The title, or a fallback prompt when none is given, is followed by a grey "(可多选)"
            // suffix rendered through Html.fromHtml.
            String contentStr = TextUtils.isEmpty(title) ? "请选择条件" : title;
            ((TextView)view.findViewById(R.id.tv_title)).setText(Html.fromHtml(contentStr +
                    "<font color='#999999'>" +
                    "(可多选)" +
                    "</font>"));
            MaxHeightRecyclerView recyclerView = view.findViewById(R.id.rv_choice);
            view.findViewById(R.id.tv_cancel).setOnClickListener(this::dismissSheet);
            // Confirm stores the flags through storeSelection, while cancel only closes the sheet,
            // leaving the flags as edited; the next open resets them from the stored string.
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> applySelection(type, options, v));
            setupSheetList(recyclerView, options);
            sheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogStyle);
            sheetDialog.setContentView(view);
            sheetDialog.setCancelable(false);
            sheetDialog.setCanceledOnTouchOutside(true);
            Window window = sheetDialog.getWindow();
            if (window != null) {
                // Makes the bottom-sheet container transparent and turns off dimming, so only the
                // inflated layout's own background shows.
                window.findViewById(com.zensavik.common.R.id.design_bottom_sheet)
                        .setBackgroundResource(android.R.color.transparent);
                window.setDimAmount(0f);
            }
            if (sheetDialog != null) {
                sheetDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applySelection(int type, List<BaseMultipleChoiceInfo> options, View view) {
        storeSelection(type, options);
    }

    private void dismissSheet(View view) {
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }

    /**
     * Rebuilds both selected lists from the flags. Display text examples: two provinces A and B
     * give "A、B"; one province with no cities gives "A"; one with city x gives "A - x"; one with x
     * and y gives "A - x、y". No province gives empty text, which removes the region condition.
     */
    private void confirmRegionSelection() {
        selectedProvinces.clear();
        selectedCities.clear();
        // 有且只能有一个，才去取城市
        int selectedCount = 0;
        // 首先获取到选中省份
        for (WaterRegionDataInfo province : provinces) {
            if (province.isSelect()) {
                selectedCount++;
                selectedProvinces.add(province.getRegionName());
            }
        }
        //如果省份只选中了1个，再获取市
        if (selectedCount == 1) {
            // Cities are only collected when exactly one province is selected; flags left on
            // cities of other provinces are ignored.
            if (selectedProvinces.size() > 0) {
                List<WaterRegionDataInfo> list = getCitiesOf(selectedProvinces.get(0));
                // 获取选中的城市
                if (list != null) {
                    for (WaterRegionDataInfo city : list) {
                        if (city.isSelect()) {
                            selectedCities.add(city.getRegionName());
                        }
                    }
                }
            }
        }
        // 展示信息
        int province = selectedProvinces.size();
        // 多个省份时只展示省份
        String content = "";
        if (province > 1) {
            content = TextFormatUtils.joinList("、", selectedProvinces);
        }
        // 一个省份时展示省份及城市
        if (province == 1) {
            if (selectedCities.size() == 0) {
                content = selectedProvinces.get(0);
            }
            if (selectedCities.size() == 1) {
                content = selectedProvinces.get(0) + " - " + selectedCities.get(0);
            }
            if (selectedCities.size() >= 2) {
                content = selectedProvinces.get(0) + " - " +
                        TextFormatUtils.joinList("、", selectedCities);
            }
        }
        // Setting this text fires moneyWatcher, so the submit button reflects the new region
        // choice.
        mBindView.labelDetail.setText(content);
        if (regionDialog != null) {
            regionDialog.dismiss();
        }
    }

    //  设置弹窗的数据
    private void setupSheetList(MaxHeightRecyclerView maxHeightRecyclerView, List<BaseMultipleChoiceInfo> options) {
        // Builds an adapter directly over the options list, so toggles change the same objects
        // that applySelection later reads.
        if (maxHeightRecyclerView != null) {
            if (options != null) {
// 布局
                maxHeightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
// 适配器
                HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter
                        = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), options) {
                    @Override
                    public int getLayoutType(BaseMultipleChoiceInfo bean, int position) {
                        return R.layout.item_multiple_choice;
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void convert(RecyclerViewHolder holder, boolean isAll, BaseMultipleChoiceInfo item, int position) {
                        holder.setText(R.id.tv_name, item.getName());
                        holder.setTextColorRes(R.id.tv_name,
                                item.isSelect() ? R.color.theme_color : R.color.text_primary);
                        holder.setImageRes(R.id.iv_select,
                                item.isSelect() ? R.mipmap.ic_checked : R.mipmap.ic_unchecked);
                        holder.setOnClick(R.id.ll_item, view -> onItemClick(options, item, view));
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    private void onItemClick(List<BaseMultipleChoiceInfo> list, BaseMultipleChoiceInfo item, View view) {
                        if (list.size() == 0) {
                            return;
                        }
                        // 已选中的不限不能取消
                        if (item.getId() == -1) {
                            // An already selected option with id -1 cannot be unchecked; every
                            // other option toggles freely, and checking one leaves the others as
                            // they are.
                            if (item.isSelect()) {
                                return;
                            }
                        }
                        // 取反
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                    }
                };
                maxHeightRecyclerView.setAdapter(adapter);
            }
        }
    }

    /*存放筛选条件的值*/
    private void storeSelection(int type, List<BaseMultipleChoiceInfo> option) {
// 选中的字符串
        String stringOption = "";
        // Collects the checked names, skipping id -1, into the shared selectedIndustries list.
        // Example: checking two tender types A and B stores "A,B" in selectedTenderType and shows
        // "A│B". With nothing checked both strings stay empty, which clears that condition.
        String allNamesString = "";
// 选中的
        selectedIndustries.clear();
        for (BaseMultipleChoiceInfo item : option) {
            if (item.isSelect()) {
// 不记录不限
                if (item.getId() == -1) {
                    continue;
                }
                selectedIndustries.add(item.getName());
            }
        }
        if (selectedIndustries.size() > 0) {
            stringOption = TextUtils.join(",", selectedIndustries);
            allNamesString = TextUtils.join("│", selectedIndustries);
        }
        // Writing the display text fires moneyWatcher, and the sheet closes once the selection has
        // been stored.
        switch (type) {
            case 1:
                selectedSource = stringOption;
                mBindView.labelAmount.setText(allNamesString);
                break;
            case 2:
                selectedTenderType = stringOption;
                mBindView.footerText.setText(allNamesString);
                break;
            case 3:
                selectedProjectType = stringOption;
                mBindView.labelDate.setText(allNamesString);
                break;
        }
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
    }

    // 重置所有筛选条件
    private void resetFilters() {
        // Only the committed region lists and the visible fields are cleared; the stored selection
        // strings stay, but with their display fields empty they are ignored by submitQuery and
        // getSelectedValues.
        updateModeToggle(true);
        selectedProvinces.clear();
        selectedCities.clear();
        mBindView.contactEdit.setText("");
        mBindView.labelDetail.setText("");
        mBindView.labelAmount.setText("");
        mBindView.footerText.setText("");
        mBindView.labelDate.setText("");
        mBindView.amountEdit.setText("");
        mBindView.priceEdit.setText("");
        mBindView.gradientOne.setText("");
        mBindView.gradientTwo.setText("");
        mBindView.nameEdit.setText("");
    }

    /**
     * The range's lower bound is the given start time or the fixed earliest date set below; the
     * upper bound is the given end time or currentDate. The initially shown date is the field's
     * own value if it has one, otherwise the upper bound.
     */
    private void showDatePicker(int type, String startTime, String endTime) {
        try {
            pickerType = type;
            if (TextUtils.isEmpty(currentDate)) {
                currentDate = DateUtil.getCurrentDate();
                if (TextUtils.isEmpty(currentDate)) {
                    showToast("获取当前系统日期失败");
                    return;
                }
            }
            Calendar startCalendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(startTime)) {
                parseDateInto(startCalendar, startTime);
            } else {
                // Calendar months are zero-based, so 0 here is January.
                startCalendar.set(1990, 0, 1);
            }
            Calendar endCalendar = Calendar.getInstance();
            String endDate;
            if (!TextUtils.isEmpty(endTime)) {
                endDate = endTime;
            } else {
                endDate = currentDate;
            }
            if (!TextUtils.isEmpty(endDate)) {
                parseDateInto(endCalendar, endDate);
            }
            // An empty field or a failed parse gives null, and setDate then starts the wheel at
            // endCalendar.
            Calendar selectedDate = getDefaultDate(type);
            // 控件初始化
            TimePickerBuilder timePickerBuilder =
                    new TimePickerBuilder(getContext(), this);
            // Only year, month and day wheels are shown; the custom layout's buttons are wired up
            // in setupDatePickerView.
            timePicker = timePickerBuilder.setDate(selectedDate == null ? endCalendar : selectedDate)
                    .setRangDate(startCalendar, endCalendar)
                    .setLayoutRes(R.layout.layout_pickerview_time, this::setupDatePickerView)
                    .setTextGravity(Gravity.CENTER)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.2f)
                    .setCyclic(false)
                    .setDividerColor(0xFFE0E0E0)
                    .setBgColor(Color.WHITE)
                    .setTitleColor(ResourceUtils.getColor(R.color.text_primary))
                    .setSubmitColor(ResourceUtils.getColor(R.color.text_secondary))
                    .setDividerColor(ResourceUtils.getColor(R.color.divider))
                    .setTextColorCenter(ResourceUtils.getColor(R.color.title_text))
                    .build();
            timePicker.show();
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "时间选择", e);
        }
    }

    /**
     * Expects the date as three "-"-separated parts in year, month, day order. For a part such as
     * "07", parseInt already gives 7, and the below-10 branch parses "7" from the second
     * character, which gives the same number. Month minus one matches Calendar's zero-based
     * months. Any failure is reported and leaves the calendar unchanged.
     */
    private void parseDateInto(Calendar calendar, String date) {
        try {
            if (!TextUtils.isEmpty(date) && calendar != null) {
                int month;
                int day;
                String[] split = date.split("-");
                month = Integer.parseInt(split[1]);
                if (month < 10) {
                    month = Integer.parseInt(split[1].substring(1, 2));
                }
                day = Integer.parseInt(split[2]);
                if (day < 10) {
                    day = Integer.parseInt(split[2].substring(1, 2));
                }
                calendar.set(Integer.parseInt(split[0]), month - 1, day);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "==设置年月日==", e);
        }
    }

    /**
     * The custom layout replaces the picker's own buttons, so confirm and cancel are bound here to
     * this fragment's handlers.
     */
    private void setupDatePickerView(View view){
        try {
            TextView title = view.findViewById(R.id.tv_picker_title);
            title.setText("日期选择");
            TextView confirm = view.findViewById(R.id.tv_confirm);
            confirm.setText("完成");
            confirm.setOnClickListener(this::confirmDatePicker);
            view.findViewById(R.id.tv_cancel).setOnClickListener(this::cancelDatePicker);
        } catch (Exception e) {
            CrashReporter.reportException("时间选择", e);
        }
    }

    private void cancelDatePicker(View view) {
        if (timePicker != null) {
            timePicker.dismiss();
        }
    }

    private void confirmDatePicker(View view) {
        if (timePicker != null) {
            // returnData hands the current wheel date to onTimeSelect before the picker closes.
            timePicker.returnData();
            timePicker.dismiss();
        }
    }

    /**
     * Formats the chosen date with DateUtil.DATE_FORMAT and writes it into the field selected by
     * pickerType; the same format is what parseDateInto splits later. A null date or empty text
     * changes nothing.
     */
    @Override
    public void onTimeSelect(Date date, View view) {
        if (date == null) {
            return;
        }
        String time = DateUtil.formatDate(date, DateUtil.DATE_FORMAT);
        if (TextUtils.isEmpty(time)) {
            return;
        }
        // 1 writes the start field and 2 writes the end field, matching START_DATE_TYPE and
        // END_DATE_TYPE.
        switch (pickerType) {
            case 1:
                mBindView.gradientOne.setText(time);
                break;
            case 2:
                mBindView.gradientTwo.setText(time);
                break;
        }
        refreshSubmitState();
    }

    /**
     * On a success or pending code with non-null data, rebuilds the source and project-type option
     * lists from the response, skipping empty strings and giving every entry id 0. Other codes
     * leave the old lists in place. The layout always returns to its normal state.
     */
    @Override
    public void submitChoice(CombinedQueryAchievementChoiceInfo data, int choice) {
        if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
            CombinedQueryAchievementChoiceInfo.DataBean dataBean = data.getData();
            if (dataBean != null) {
                sourceOptions.clear();
                List<String> sourceList = dataBean.getSource();
                if (sourceList != null && sourceList.size() > 0) {
                    for (String s : sourceList) {
                        if (TextUtils.isEmpty(s)) {
                            continue;
                        }
                        sourceOptions.add(new BaseMultipleChoiceInfo(0, s, false));
                    }
                }
// 项目类型
                projectTypeOptions.clear();
                List<String> projectTypeList = dataBean.getProjectType();
                if (projectTypeList != null && projectTypeList.size() > 0) {
                    for (String item : projectTypeList) {
                        if (TextUtils.isEmpty(item)) {
                            continue;
                        }
                        projectTypeOptions.add(new BaseMultipleChoiceInfo(0, item, false));
                    }
                }
            }
        }
        mBindView.listLayout.setStateType(StateType.NORMAL);
    }

    // 刷新按钮状态
    private void refreshSubmitState() {
        // Code 0 lets the redraw be skipped when the enabled state has not changed.
        updateSubmitButton(0);
    }

    /*解析省市区数据*/
    private void loadRegionData() {
        // Runs on the executor thread. Entries whose parent id equals 100000 become top-level
        // entries, and each one gets every entry whose parent id matches its id. The results are
        // built in local collections and posted to the main thread, so the adapter-backed lists
        // are only changed there.
        List<WaterRegionDataInfo> cityList;
        try {
            String json = RegionDataLoader.getRegionData();
            if (TextUtils.isEmpty(json)) {
                return;
            }
            cityList = GsonUtil.fromJsonWithType(json, new TypeToken<List<WaterRegionDataInfo>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            cityList = null;
        }
        if (cityList == null) {
            return;
        }
        List<WaterRegionDataInfo> parsedProvinces = new ArrayList<>();
        Map<String, List<WaterRegionDataInfo>> parsedMap = new HashMap<>();
        List<WaterRegionDataInfo> singleCities;
        for (WaterRegionDataInfo p : cityList) {
            // The whole list is scanned once for each top-level entry to find its children.
            if (p.getParentId() == 100000) {
                parsedProvinces.add(p);
                singleCities = new ArrayList<>();
                for (WaterRegionDataInfo c : cityList) {
                    if (p.getId() == c.getParentId()) {
                        singleCities.add(c);
                    }
                }
                parsedMap.put(p.getRegionName(), singleCities);
            }
            if (executor == null) return;
        }
        // The shutdown message follows the post, but the early returns above skip both of them.
        handler.post(() -> applyRegionData(parsedProvinces, parsedMap));
        // 2：解析完成，关闭线程池
        handler.sendEmptyMessage(2);
    }

    /**
     * Replaces the contents of provinces and regionMap instead of swapping the objects, so
     * provinceAdapter keeps its list reference and only needs a refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void applyRegionData(List<WaterRegionDataInfo> parsedProvinces, Map<String, List<WaterRegionDataInfo>> parsedMap) {
        provinces.clear();
        provinces.addAll(parsedProvinces);
        regionMap.clear();
        regionMap.putAll(parsedMap);
        if (provinceAdapter != null) {
            provinceAdapter.notifyDataSetChanged();
        }
    }

    /*关键词输入框*/
    @Override
    public String getKeyword() {
        // Also used by the contract; it returns the trimmed keyword text, or an empty string when
        // there is no Editable.
        Editable editable = mBindView.contactEdit.getText();
        if (editable != null) {
            return (editable.toString()).trim();
        }
        return "";
    }

    // 存放展示信息
    private void addSummary(String title, String content) {
        // Each entry is the title and content joined with no separator; returnResult adds the "│"
        // between entries.
        summaryList.add(title + content);
    }

    /**
     * Keeps only a weak reference to the fragment and dispatches messages with that reference.
     */
    private static class MessageHandler extends WeakReferenceHandler<CombinedQueryFilterFragment> {
        public MessageHandler(CombinedQueryFilterFragment reference) {
            super(reference);
        }

        /**
         * Exceptions from parsing are reported here so they do not escape the executor task.
         */
        private static void loadRegionDataSafely(CombinedQueryFilterFragment reference) {
            try {
                reference.loadRegionData();
            } catch (Exception e) {
                CrashReporter.reportException("=子线程中解析省市区数据=", e);
            }
        }

    @Override
    protected void dispatchMessage(CombinedQueryFilterFragment reference, Message msg) {
        switch (msg.what) {
            // Message 1, sent from initView, queues the parse on the executor.
            case 1:
                reference.executor.execute(() -> loadRegionDataSafely(reference));
                break;
            // Message 2 is sent at the end of loadRegionData; shutdown lets the task that sent it
            // finish and accepts no new tasks.
            case 2:
                if (reference.executor != null) {
                    reference.executor.shutdown();
                }
                break;
        }
    }

    }

    /**
     * Holds the fragment weakly so the money fields do not keep a strong link back to it through
     * their listeners.
     */
    static class SearchTextWatcher implements TextWatcher {
        private final WeakReference<CombinedQueryFilterFragment> activityRef;

        public SearchTextWatcher(CombinedQueryFilterFragment fragment) {
            activityRef = new WeakReference<>(fragment);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Every change refreshes the button; only when this field has just become empty does it go
         * on to check whether the undisclosed-money flag must be cleared.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (activityRef.get() != null) {
                activityRef.get().refreshSubmitState();
            }
            if (!TextUtils.isEmpty(s)) {
                return;
            }
            if (activityRef.get() != null) {
                activityRef.get().clearMoneyFilterIfEmpty();
            }
        }
    }

    /**
     * Turns the flag off and redraws its icon only when both money bounds are empty, which matches
     * the rule onClick applies before allowing the toggle.
     */
    private void clearMoneyFilterIfEmpty() {
        try {
            if (TextUtils.isEmpty(getMinMoney()) && TextUtils.isEmpty(getMaxMoney())) {
                hasMoneyUndisclosed = false;
                updateHasMoneyIcon();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getSimpleName() + "是否选中未公示=", e);
        }
    }
}
