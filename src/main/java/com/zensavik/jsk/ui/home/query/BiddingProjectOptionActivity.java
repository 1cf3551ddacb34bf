/*
 * Collects bidding-search filters from text inputs, pickers and dialogs, keeps a live chip list of
 * the chosen conditions, and shows the presenter's match count on the search button. Every input
 * change goes through QueryTextWatcher, either directly or after a 200 ms debounce, into
 * refreshSearchButton, which recounts conditions from the displayed texts and updates the button
 * states. The presenter pulls filters through getSearchParams, which rebuilds both queryParams and
 * selectedConditions from the views and selection lists. Results come back through
 * onBiddingSelected and onDicSelected. Dictionary options must arrive through onDicSelected before
 * the four multi-choice pickers can open, and suppressTextEvents must be set around bulk text
 * changes so that they cause a single refresh.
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

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomIndividualOptionInputBoxDialog;
import com.zensavik.common.components.CommonDatePicker;
import com.zensavik.common.components.DialogManager;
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
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.PageDetailBinding;
import com.zensavik.jsk.ui.home.query.presenter.BiddingQueryPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import contract2.BiddingSearchContract;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * 标讯查询条件页面
 * 进行查询条件的添加、删除、清除，并实时显示匹配数量
 */
public class BiddingProjectOptionActivity extends BaseActivity<PageDetailBinding, BiddingQueryPresenter> implements BiddingSearchContract.BiddingSearchPresenter, View.OnClickListener {
    // 预算金额筛选框选中的下标
    private int selectedPosition=0;
    // 预算金额的最小值、最大值
    private String minValue,maxValue;
    // 来源网站选中数据的JSON
    private String selectedJson;
    // 行政区划选择弹窗
    private MultiLevelSelector multiSelectCallback;
    // 招采环节、招采交易、项目类别、招标采购的多选弹窗
    private IndustryPicker optionSelector;
    /**
     * Created on first use in showDateSelector and then reused; its overrides read and write
     * provinceIndex, cityIndex, startDate and endDate.
     */
    private CommonDatePicker dateSelector;
    /**
     * While true, refreshSearchButton returns at once, so bulk setText calls in clearFilter,
     * resetAllFilters, onDateSelected and onActivityResult do not refresh once per field; each of
     * those resets it and then refreshes once where needed.
     */
    private boolean suppressTextEvents = false;
    // 筛选字典数据是否已加载
    private boolean isDataLoaded = false;
    // 是否展开已选条件面板，控制点击后切换
    private boolean isExpanded = false;
    // 动画帮助类
    private AnimationHelper panelAnimator;
    // 已选条件列表的适配器
    private HeaderRecyclerAdapter<CommonSelectedDataInfo> resultAdapter;
    // 来源网站选择不限标识
    private boolean isSelectUnlimited;
    // 搜索防抖
    private final PublishSubject<String> keywordSubject = PublishSubject.create();

    // 存放检索的各种Map参数
    private final HashMap<String, Object> queryParams = new HashMap<>();
    // 存放选择的检索条件的实体类数据
    private final List<CommonSelectedDataInfo> selectedConditions = new ArrayList<>();

    // 发布日期选择器的数据源
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();

    // 行政区划本地数据加载
    private RegionDataLoader localDataLoader;

    // 是否有添加条件
    private boolean hasConditions;
    // 查询条件的数量
    private int selectedCount;
    // 存放从Bundle中提取的关键词，数据加载完成后应用
    private String pendingKeyword;


    // 发布日期选择器的开始选中位置
    private int provinceIndex = 0;

    // 发布日期选择器的结束选中位置
    private int cityIndex = 0;

    // 开始日期
    private String startDate;

    // 结束日期
    private String endDate;
    // 招采环节选择
    private final List<String> tenderStageSelection = new ArrayList<>();
    // 招采交易选择
    private final List<String> tenderingMannerSelection = new ArrayList<>();
    // 项目分类选择
    private final List<String> projectTypeSelection = new ArrayList<>();
    // 招采采购选择
    private final List<String> subjectMatterSelection = new ArrayList<>();
    // 行政区划全部数据
    private final List<CommonMultiSelectionMultiLevelInfo> provinceOptions = new ArrayList<>();
    // 行政区划第一级选中数据
    private final List<CommonMultiSelectionMultiLevelInfo> cityOptions = new ArrayList<>();
    // 省级id List
    private final List<Integer> provinceCodes = new ArrayList<>();
    // 行政区划第二级选中数据
    private final List<CommonMultiSelectionMultiLevelInfo> countyOptions = new ArrayList<>();
    // 市级id List
    private final List<Integer> cityCodes = new ArrayList<>();
    // 行政区划第三级选中数据
    private final List<CommonMultiSelectionMultiLevelInfo> streetOptions = new ArrayList<>();
    // 县级id List
    private final List<Integer> countyCodes = new ArrayList<>();

    // 招采环节
    private final List<BaseMultipleChoiceInfo> tenderStageOptions = new ArrayList<>();
    // 招采交易
    private final List<BaseMultipleChoiceInfo> tenderingMannerOptions = new ArrayList<>();
    // 项目分类
    private final List<BaseMultipleChoiceInfo> projectTypeOptions = new ArrayList<>();
    // 招采采购
    private final List<BaseMultipleChoiceInfo> subjectMatterOptions = new ArrayList<>();
    /**
     * Built once in initResultAdapter; its item clicks remove a chip and clear the matching
     * filter.
     */
    private SelectedListHelper resultAdapterHelper;

    /**
     * Runs from showContent, after the dictionary loads. Setting the text fires the keyword
     * watcher, so the count refreshes through the debounce. Nulling the field means a later
     * showContent call does not overwrite what the user has typed since.
     */
    private void applyPendingKeyword() {
        if (!TextUtils.isEmpty(pendingKeyword)) {
            mBindView.keywordInput.setText(pendingKeyword);
            pendingKeyword = null;
        }
    }

    /**
     * Central refresh after any filter change. countActiveConditions also stores selectedCount,
     * which updateSelectedCount reads at the end, so the count must run first. With no condition
     * both buttons take their disabled colours and stop taking clicks, and onClick also checks
     * hasConditions before acting.
     */
    private void refreshSearchButton() {
        if (suppressTextEvents) {
            return;
        }
        hasConditions = countActiveConditions() > 0;
        mBindView.searchButton.setSolidColor(ResourceUtils.getColor(hasConditions ? ResourceIds.Colors.search_button_enabled : ResourceIds.Colors.search_button_disabled));
        mBindView.clearButton.setStrokeColor(ResourceUtils.getColor(hasConditions ? ResourceIds.Colors.clear_stroke_enabled : ResourceIds.Colors.text_disabled));
        mBindView.clearButton.setTextColor(ResourceUtils.getColor(hasConditions ? ResourceIds.Colors.clear_text_enabled : ResourceIds.Colors.text_disabled));
        mBindView.clearButton.setClickable(hasConditions);
        mBindView.searchButton.setClickable(hasConditions);
        // Only the placeholder prompt is swapped for "查询"; a "共找到…" result text stays until
        // onBiddingSelected replaces it.
        if (!TextUtils.isEmpty(getSearchButtonText()) && "请添加条件".equals(getSearchButtonText()) && hasConditions) {
            mBindView.searchButton.setText("查询");
        }
        mPresenter.setLoading(hasConditions);
        updateSelectedCount();

    }

    /**
     * Clears the one filter behind a chip. The ids 1 to 12 are the same type ids buildQueryParams
     * gives each CommonSelectedDataInfo; for example, 11 resets both budget fields plus minValue,
     * maxValue and selectedPosition, so the budget dialog reopens empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearFilter(int filterId) {
        // Suppression stops the watchers for the picker and dialog fields from refreshing
        // mid-change. The four free-text inputs still emit into the debounce, and that refresh
        // lands after the flag is cleared.
        suppressTextEvents = true;
        switch (filterId) {
            case 1:
                mBindView.keywordInput.setText("");
                break;
            case 2:
                mBindView.excludeKeywordInput.setText("");
                break;
            case 3:
                mBindView.companyNameInput.setText("");
                break;
            case 4:
                mBindView.agencyInput.setText("");
                break;
            case 5:
                mBindView.tenderStageText.setText("");
                tenderStageSelection.clear();
                break;
            case 6:
                mBindView.tenderingMannerText.setText("");
                tenderingMannerSelection.clear();
                break;
            case 7:
                mBindView.regionText.setText("");
                break;
            case 8:
                mBindView.projectTypeText.setText("");
                projectTypeSelection.clear();
                break;
            case 9:
                mBindView.subjectMatterText.setText("");
                subjectMatterSelection.clear();
                break;
            case 10:
                mBindView.sourceWebsiteText.setText("");
                break;
            case 11:
                mBindView.startBidMoneyText.setText("");
                mBindView.endBidMoneyText.setText("");
                minValue = "";
                maxValue = "";
                selectedPosition = 0;
                break;
            case 12:
                mBindView.startDateText.setText("");
                mBindView.endDateText.setText("");
                startDate = "";
                endDate = "";
                provinceIndex = 0;
                cityIndex = 0;
                break;
        }
        // Guarded because the adapter exists only after initResultAdapter has run in initData.
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
        suppressTextEvents = false;
        refreshSearchButton();
    }

    /**
     * Writes the summary text a multi-choice picker builds for one group. The type 1 to 4 follows
     * the gridId passed to showOptionSelector: 1 is stage, 2 is manner, 3 is project type and 4 is
     * subject matter. The matching selection list goes in with the chosen items, and the *Param
     * getters later join that list. Setting the text fires that field's watcher, which refreshes
     * the button.
     */
    private void updateSelectionText(int type, List<BaseMultipleChoiceInfo> baseValue) {
        switch (type) {
            case 1:
                mBindView.tenderStageText.setText(optionSelector != null ? optionSelector.buildSelectedText(baseValue, tenderStageSelection) : "");
                break;
            case 2:
                mBindView.tenderingMannerText.setText(optionSelector != null ? optionSelector.buildSelectedText(baseValue, tenderingMannerSelection) : "");
                break;
            case 3:
                mBindView.projectTypeText.setText(optionSelector != null ? optionSelector.buildSelectedText(baseValue, projectTypeSelection) : "");
                break;
            case 4:
                mBindView.subjectMatterText.setText(optionSelector != null ? optionSelector.buildSelectedText(baseValue, subjectMatterSelection) : "");
                break;
        }
    }

    /**
     * Reads selectedCount as left by the last countActiveConditions call. When the count falls to
     * zero while the panel is open, the panel is collapsed so an empty list is not left showing,
     * and the header stops taking clicks.
     */
    private void updateSelectedCount() {
        String resultCount = "已选" + selectedCount + "项";
        mBindView.selectedCountText.setText(resultCount);
        mBindView.selectedCountLayout.setClickable(selectedCount > 0);
        if (isExpanded && selectedCount <= 0) {
            collapsePanel();
        }
        updateExpandIcon();
    }

    private void updateExpandIcon() {
        // There are three states. With no condition it shows the empty icon and the disabled text
        // colour; otherwise the icon follows isExpanded.
        mBindView.imageView.setImageResource(selectedCount > 0 ? (isExpanded ? ResourceIds.DrawableIds2.ic_selected_expanded : ResourceIds.DrawableIds2.ic_selected_collapsed) : ResourceIds.DrawableIds2.ic_selected_empty);
        mBindView.selectedCountText.setTextColor(ResourceUtils.getColor(selectedCount > 0 ? ResourceIds.Colors.selected_count_enabled : ResourceIds.Colors.text_disabled));
    }

    /**
     * The region filter is counted and shown by this displayed text alone; the stored codes are
     * only sent while this text is non-empty.
     */
    private String getRegionText() {
        return mBindView.regionText.getText().toString();
    }

    /**
     * Binds the chip RecyclerView to selectedConditions itself, so buildQueryParams only has to
     * refill that list and notify. The null check keeps a second call from binding twice.
     */
    private void initResultAdapter() {
        if (resultAdapterHelper == null) {
            resultAdapterHelper = new SelectedListHelper() {
                @Override
                protected void logError(int entryType, Exception error) {

                }

                @Override
                protected void onItemClick(int position, int id) {
                    // Chip taps come back here with the clicked position and id.
                    removeSelectedAt(position, id);
                }
            };
            resultAdapter = resultAdapterHelper.bindSelectedList(getContext(), mBindView.recyclerView, selectedConditions);
        }
    }

    /**
     * Counts one for each non-empty field, with the two budget fields together counting as one and
     * the two date fields as one. For example, keyword "abc" plus only an end budget "50" gives 2.
     * The result is also kept in selectedCount as a side effect, which updateSelectedCount then
     * displays. Texts of "不限" count here, even though their *Param getters send nothing.
     */
    private int countActiveConditions() {
        selectedCount = 0;
        if (!TextUtils.isEmpty(getKeyword())) selectedCount++;
        if (!TextUtils.isEmpty(getExcludeKeyword())) selectedCount++;
        if (!TextUtils.isEmpty(getCompanyName())) selectedCount++;
        if (!TextUtils.isEmpty(getAgency())) selectedCount++;
        if (!TextUtils.isEmpty(getTenderStage())) selectedCount++;
        if (!TextUtils.isEmpty(getTenderingMannerText())) selectedCount++;
        if (!TextUtils.isEmpty(getRegionText())) selectedCount++;
        if (!TextUtils.isEmpty(getProjectType())) selectedCount++;
        if (!TextUtils.isEmpty(getSubjectMatterText())) selectedCount++;
        if (!TextUtils.isEmpty(getSourceWebsite())) selectedCount++;
        if (!TextUtils.isEmpty(getStartBidMoney()) || !TextUtils.isEmpty(getEndBidMoney())) selectedCount++;
        if (!TextUtils.isEmpty(getStartPunishDate()) || !TextUtils.isEmpty(getEndPunishDate())) selectedCount++;
        return selectedCount;
    }

    /**
     * Acts on isExpanded as the caller has already set it rather than flipping it. True plays the
     * expand animation on the list panel and arrow; false plays the collapse animation. Without
     * panelAnimator, which is set in initView, only the icon updates.
     */
    private void toggleExpanded() {
        if (isExpanded) {
            if (panelAnimator != null) {
                Animation rotateAnim = panelAnimator.getExpandAnimation();
                panelAnimator.expand(mBindView.selectedListPanel);
                mBindView.selectedArrowLayout.startAnimation(rotateAnim);
            }
        } else {
            if (panelAnimator != null) {
                Animation rotateAnim = panelAnimator.getCollapseAnimation();
                mBindView.selectedArrowLayout.startAnimation(rotateAnim);
                panelAnimator.collapse(mBindView.selectedListPanel);
            }
        }
        updateExpandIcon();
    }

    /**
     * Forces the closed state. Used by the mask, the close button, and updateSelectedCount when no
     * condition is left.
     */
    private void collapsePanel() {
        isExpanded = false;
        toggleExpanded();
    }

    /**
     * An empty region text means the filter was cleared, so the stored picks and codes are wiped
     * first and the dialog opens with nothing restored. The selector is built once. Its callbacks
     * write the display text, the picked items per level and the id lists, and restoreSelection
     * feeds the saved picks back on each open. provinceOptions must already hold region data from
     * initLocalData's loader.
     */
    private void openRegionSelector() {
        if (TextUtils.isEmpty(getRegionText())) {
            cityOptions.clear();
            countyOptions.clear();
            streetOptions.clear();
            provinceCodes.clear();
            cityCodes.clear();
            countyCodes.clear();
        }
        if (multiSelectCallback == null) {
            multiSelectCallback = new MultiLevelSelector() {
                @Override
                protected void onSubmitNames(int entryType, List<String> names) {
                    // Names are joined with "/", so two picks give "A/B". Setting the text fires
                    // the region watcher, which refreshes the count.
                    mBindView.regionText.setText(TextUtils.join("/", names));
                }

                @Override
                protected void onSubmitItems(int entryType, List<CommonMultiSelectionMultiLevelInfo> provinceItems, List<CommonMultiSelectionMultiLevelInfo> cityItems, List<CommonMultiSelectionMultiLevelInfo> areaItems) {
                    // The lists are replaced rather than appended to, so reopening the dialog
                    // restores exactly the last submission.
                    cityOptions.clear();
                    countyOptions.clear();
                    streetOptions.clear();
                    cityOptions.addAll(provinceItems);
                    countyOptions.addAll(cityItems);
                    streetOptions.addAll(areaItems);
                }

                @Override
                protected void onSubmitIds(int entryType, List<Integer> provinceIds, List<Integer> cityIds, List<Integer> areaIds) {
                    // These lists become the comma-joined province, city and county values in
                    // buildQueryParams; for example, [11, 12] becomes "11,12".
                    provinceCodes.clear();
                    cityCodes.clear();
                    countyCodes.clear();
                    provinceCodes.addAll(provinceIds);
                    cityCodes.addAll(cityIds);
                    countyCodes.addAll(areaIds);
                }

                @Override
                protected void onError(int entryType, Exception error) {

                }

                @Override
                public void dismissAll() {
                    super.dismissAll();
                }
            };
        }
        multiSelectCallback.restoreSelection(provinceOptions, cityOptions, countyOptions, streetOptions);
        multiSelectCallback.showDialog(1, getContext(), provinceOptions, "行政区划", true);
    }

    /**
     * Only reached from the clear button in onClick, and only while hasConditions is true.
     */
    private void confirmClearAll() {
        DialogManager.getInstance().showTextDialog(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认", new DialogManager.DialogListener() {
            @Override
            public void onBind(int entryType, View dialogView) {

            }

            @Override
            public void onCancel(int entryType) {
                resetAllFilters();
            }

            @Override
            public void onConfirm(int entryType) {

            }

            @Override
            public void onError(int entryType, Exception error) {

            }
        }, x -> ignoreConfirm(x));

    }

    /**
     * Rebuilds the request map and the chip list together from the current view texts and
     * selection lists, so the chips always reflect the same inputs the request was built from.
     * Fixed top-level keys set the sort and source; every filter goes into the nested
     * jskBidQueryDto map. Each chip carries a type id from 1 to 12, which clearFilter uses to undo
     * that filter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void buildQueryParams() {
        // Both are cleared first because every call rebuilds from scratch. queryParams is the same
        // map instance that getSearchParams returns.
        queryParams.clear();
        selectedConditions.clear();

        queryParams.put("field", "punishDate");
        queryParams.put("order", "desc");
        queryParams.put("source", "index");

        String text = getKeyword();
        if (!TextUtils.isEmpty(text)) {
            queryParams.put("keyword", text);
            selectedConditions.add(new CommonSelectedDataInfo(1, 1, "项目包含", text));
        }
        text = getExcludeKeyword();
        if (!TextUtils.isEmpty(text)) {
            queryParams.put("keywordNot", text);
            selectedConditions.add(new CommonSelectedDataInfo(1, 2, "项目排除", text));
        }
        // Nested filter map. The top-level "source" key above and the "source" key inside this map
        // are separate entries.
        Map<String, Object> values = new HashMap<>();
        text = getCompanyName();
        if (!TextUtils.isEmpty(text)) {
            values.put("companyName", text);
            selectedConditions.add(new CommonSelectedDataInfo(1, 3, "招标单位", text));
        }
        text = getAgency();
        if (!TextUtils.isEmpty(text)) {
            values.put("agency", text);
            selectedConditions.add(new CommonSelectedDataInfo(1, 4, "招标代理", text));
        }
        // For the four multi-choice groups, the request value and the chip come from different
        // getters. The param joins the selection list and is null for "不限", while the chip shows
        // the display text. So "不限" shows a chip but sends no key.
        text = getTenderStageParam();
        if (!TextUtils.isEmpty(text)) {
            values.put("tenderStage", text);
        }
        text = getTenderStage();
        if (!TextUtils.isEmpty(text)) {
            selectedConditions.add(new CommonSelectedDataInfo(1, 5, "招采环节", text));
        }
        text = getTenderingMannerParam();
        if (!TextUtils.isEmpty(text)) {
            values.put("tenderingManner", text);
        }
        text = getTenderingMannerText();
        if (!TextUtils.isEmpty(text)) {
            selectedConditions.add(new CommonSelectedDataInfo(1, 6, "招采交易", text));
        }
        // Codes are only sent when a region is displayed, so stale code lists behind an empty text
        // are ignored.
        text = getRegionText();
        if (!TextUtils.isEmpty(text)) {
            selectedConditions.add(new CommonSelectedDataInfo(1, 7, "行政区划", text));
            List<Integer> info = getProvinceCodes();
            if (info != null && info.size() > 0) {
                values.put("province", TextUtils.join(",", info));
            }
            info = getCityCodes();
            if (info != null && info.size() > 0) {
                values.put("city", TextUtils.join(",", info));
            }
            info = getCountyCodes();
            if (info != null && info.size() > 0) {
                values.put("county", TextUtils.join(",", info));
            }
        }
        text = getProjectTypeParam();
        if (!TextUtils.isEmpty(text)) {
            values.put("projectType", text);
        }
        text = getProjectType();
        if (!TextUtils.isEmpty(text)) {
            selectedConditions.add(new CommonSelectedDataInfo(1, 8, "项目类型", text));
        }
        text = getSubjectMatterParam();
        if (!TextUtils.isEmpty(text)) {
            values.put("subjectMatter", text);
        }
        text = getSubjectMatterText();
        if (!TextUtils.isEmpty(text)) {
            selectedConditions.add(new CommonSelectedDataInfo(1, 9, "招标采购", text));
        }
        text = getSourceParam();
        if (!TextUtils.isEmpty(text)) {
            values.put("source", text);
        }
        text = getSourceWebsite();
        if (!TextUtils.isEmpty(text)) {
            selectedConditions.add(new CommonSelectedDataInfo(1, 10, "来源网站", text));
        }
        // Budget gives at most one chip. Both ends give "10 ~ 50万元", only the start gives
        // "大于等于10万元", and only the end gives "小于等于50万元", each with the matching keys.
        text = getStartBidMoney();
        String endText = getEndBidMoney();
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(endText)) {
            values.put("startBidMoney", text);
            values.put("endBidMoney", endText);
            selectedConditions.add(new CommonSelectedDataInfo(1, 11, "预算金额", text + " ~ " + endText + "万元"));
        } else {
            if (!TextUtils.isEmpty(text)) {
                values.put("startBidMoney", text);
                selectedConditions.add(new CommonSelectedDataInfo(1, 11, "预算金额", "大于等于" + text + "万元"));
            }
            if (!TextUtils.isEmpty(endText)) {
                values.put("endBidMoney", endText);
                selectedConditions.add(new CommonSelectedDataInfo(1, 11, "预算金额", "小于等于" + endText + "万元"));
            }
        }
        // Dates follow the same pattern: both ends give "start至end", and a single end gives
        // "start开始" or "end截止".
        text = getStartPunishDate();
        endText = getEndPunishDate();
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(endText)) {
            values.put("startPunishDate", text);
            values.put("endPunishDate", endText);
            selectedConditions.add(new CommonSelectedDataInfo(1, 12, "发布日期", text + "至" + endText));
        } else {
            if (!TextUtils.isEmpty(text)) {
                values.put("startPunishDate", text);
                selectedConditions.add(new CommonSelectedDataInfo(1, 12, "发布日期", text + "开始"));
            }
            if (!TextUtils.isEmpty(endText)) {
                values.put("endPunishDate", endText);
                selectedConditions.add(new CommonSelectedDataInfo(1, 12, "发布日期", endText + "截止"));
            }
        }

        queryParams.put("jskBidQueryDto", values);

        // The list behind the adapter changed in place, so the adapter is notified and the list
        // scrolled back to its first chip.
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
            mBindView.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Releases the two lazily built selectors and drops the adapter helper. Because they are
     * nulled, a later open would build new ones.
     */
    private void releaseResources() {
        if (multiSelectCallback != null) {
            multiSelectCallback.release();
            multiSelectCallback = null;
        }

        if (optionSelector != null) {
            optionSelector.release();
            optionSelector = null;
        }

        resultAdapterHelper = null;
    }

    /**
     * Built once. The overrides give the picker the stored positions and dates so it reopens on
     * the last choice, and onDateSelected stores the new ones.
     */
    private void showDateSelector() {
        if (dateSelector == null) {
            dateSelector = new CommonDatePicker() {
                @Override
                protected int getInitialSelection() {
                    return provinceIndex;
                }

                @Override
                protected int getDefaultMode() {
                    return cityIndex;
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
                protected void onDateSelected(int mode, int startSelection, String electStartDate, int endSelection, String electEndDate, String endDate1) {
                    provinceIndex = startSelection;
                    cityIndex = endSelection;
                    startDate = electEndDate;
                    endDate = endDate1;
                    // Only the first setText is suppressed, so the end date's setText triggers the
                    // single refresh that covers both fields.
                    suppressTextEvents = true;
                    mBindView.startDateText.setText(startDate);
                    suppressTextEvents = false;
                    mBindView.endDateText.setText(endDate);
                }

                @Override
                protected void notifyDismissed(Object holder) {

                }
            };
        }
        dateSelector.showInDialog(1, mContext, dateOptions, "发布日期");
    }

    /**
     * Returns the trimmed text, or an empty string when there is none, for the placeholder check
     * in refreshSearchButton.
     */
    private String getSearchButtonText() {
        CharSequence sequence = mBindView.searchButton.getText();
        return sequence != null ? sequence.toString().trim() : "";
    }

    /**
     * Sets up the region loader, whose callback fills provinceOptions, the data shown by
     * openRegionSelector. Empty or null results leave earlier data in place.
     */
    private void initLocalData() {
        if (localDataLoader == null) {
            localDataLoader = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> data) {
                    if (data != null && data.size() > 0) {
                        provinceOptions.clear();
                        provinceOptions.addAll(data);
                    }
                }
            };
        }
    }

    /**
     * View ids map to onFilterClicked codes 1 to 11. This numbering is its own and differs from
     * the chip ids used by clearFilter.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids.back_button) {
            finish();
        } else if (id == ResourceIds.Ids.tender_stage_layout) {
            onFilterClicked(1);
        } else if (id == ResourceIds.Ids.tendering_manner_layout) {
            onFilterClicked(2);
        } else if (id == ResourceIds.Ids.region_layout) {
            onFilterClicked(3);
        } else if (id == ResourceIds.Ids.project_type_layout) {
            onFilterClicked(4);
        } else if (id == ResourceIds.Ids.subject_matter_layout) {
            onFilterClicked(5);
        } else if (id == ResourceIds.Ids.source_website_layout) {
            onFilterClicked(6);
        } else if (id == ResourceIds.Ids.start_bid_money_layout) {
            onFilterClicked(7);
        } else if (id == ResourceIds.Ids.end_bid_money_layout) {
            onFilterClicked(8);
        } else if (id == ResourceIds.Ids.start_date_layout) {
            onFilterClicked(9);
        } else if (id == ResourceIds.Ids.end_date_layout) {
            onFilterClicked(10);
        } else if (id == ResourceIds.Ids.selected_mask || id == ResourceIds.Ids.selected_close) {
            collapsePanel();
        } else if (id == ResourceIds.Ids.selected_count_layout) {
            // Both the chip header and the clear button do nothing while no condition is set.
            if (hasConditions) {
                onFilterClicked(11);
            }
        } else if (id == ResourceIds.Ids.clear_button) {
            if (hasConditions) {
                confirmClearAll();
            }
        } else if (id == ResourceIds.Ids.search_button) {
            // The presenter builds the map handed to the results page. It is wrapped in
            // SerializableMapList so it can travel in the Bundle, and nothing starts when the
            // presenter returns null.
            if (!hasConditions) return;
            HashMap<String, Object> queryMap = mPresenter.buildQueryParams();
            if (queryMap != null) {
                Bundle extrasBundle = Navigator.getInstance().getCleanBundle();
                extrasBundle.putSerializable("queryMap", new SerializableMapList(queryMap));
                Navigator.getInstance().startActivityWithExtra(getContext(), BiddingProjectOptionResultsActivity.class, extrasBundle);
            }
        }

    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Layouts.activity_bidding_project_option;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Colors.page_background;
    }


    @Override
    protected BiddingQueryPresenter getMPresenter() {
        return new BiddingQueryPresenter(this);
    }

    /**
     * One watcher class serves all fourteen fields, and the id only decides routing: ids 1 to 4
     * are the free-text inputs and go through the debounce, while the rest refresh directly. It
     * holds the activity through a WeakReference and does nothing once the activity is gone or
     * finishing.
     */
    private static class QueryTextWatcher implements TextWatcher {

        private final WeakReference<BiddingProjectOptionActivity> activityRef;
        private final int filterId;

        public QueryTextWatcher(BiddingProjectOptionActivity activity, int filterIdd) {
            this.activityRef = new WeakReference<>(activity);
            filterId = filterIdd;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            BiddingProjectOptionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (filterId == 1 || filterId == 2 || filterId == 3 || filterId == 4) {
                activity.emitKeyword(String.valueOf(s));
            } else {
                activity.refreshSearchButton();
            }
        }

    }

    /**
     * No-op passed as the last argument to showTextDialog.
     */
    private static void ignoreConfirm(Object data) {
    }

    /**
     * 释放弹窗及行政区划本地数据资源
     */
    @Override
    public void onDestroy() {
        // The release runs inside try so a failure is reported rather than thrown, and finally
        // makes sure super.onDestroy always runs.
        try {
            releaseResources();
            if (localDataLoader != null) {
                localDataLoader.release();
                localDataLoader = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * debounce lets only the last value of a burst through. For example, typing "a", "ab", "abc"
     * with short gaps yields one refresh 200 ms after "abc". observeOn main thread is needed
     * because onKeywordChanged updates views.
     */
    @SuppressLint("AutoDispose")
    private void setupKeywordDebounce() {
        keywordSubject.debounce(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(keyword -> onKeywordChanged(keyword)).subscribe();
    }

    /**
     * Called by QueryTextWatcher for the four free-text inputs.
     */
    public void emitKeyword(String keyword) {
        if (keywordSubject != null) {
            keywordSubject.onNext(keyword);
        }
    }

    /**
     * refreshSearchButton rereads every field from the views, so the argument only signals that a
     * change happened.
     */
    private void onKeywordChanged(String keyword) throws Exception {
        refreshSearchButton();
    }

    // 不保存页面状态
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * 读取传入的关键词
     */
    @Override
    protected void initBundle(Bundle extras) {
        // The keyword sits in a nested bundle under "actionBundleFlag". It is held in
        // pendingKeyword because the page content only shows after the dictionary loads.
        super.initBundle(extras);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleExtra = intent.getBundleExtra("actionBundleFlag");
            if (bundleExtra != null) {
                pendingKeyword = bundleExtra.getString("keyword");
            }
        }
    }

    @Override
    protected void initView() {
        //设置标题
        mBindView.includedPanel.text.setText("标讯查询");
        // panelAnimator must be set before toggleExpanded can animate; until then only the icon
        // changes.
        panelAnimator = AnimationHelper.getInstance();

        mBindView.ordinaryLayout.setLoadingViewBackground(ResourceIds.Colors.page_background);
        mBindView.ordinaryLayout.setErrorViewBackground(ResourceIds.Colors.page_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(ResourceIds.Colors.page_background);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    /**
     * 初始化、绑定数据
     */
    @Override
    protected void initData() {
        // Order matters here. The debounce subscription exists before any watcher can emit, the
        // watchers are attached before any text is set, and the adapter is bound before
        // refreshData hands control to the presenter.
        initLocalData();
        //关键词输入防抖
        setupKeywordDebounce();
        //监听各筛选项的修改，前4个输入框经过防抖处理，防止频繁的触发检索
        mBindView.keywordInput.addTextChangedListener(new QueryTextWatcher(this, 1));
        mBindView.excludeKeywordInput.addTextChangedListener(new QueryTextWatcher(this, 2));
        mBindView.companyNameInput.addTextChangedListener(new QueryTextWatcher(this, 3));
        mBindView.agencyInput.addTextChangedListener(new QueryTextWatcher(this, 4));
        mBindView.tenderStageText.addTextChangedListener(new QueryTextWatcher(this, 5));
        mBindView.tenderingMannerText.addTextChangedListener(new QueryTextWatcher(this, 6));
        mBindView.regionText.addTextChangedListener(new QueryTextWatcher(this, 7));
        mBindView.projectTypeText.addTextChangedListener(new QueryTextWatcher(this, 8));
        mBindView.subjectMatterText.addTextChangedListener(new QueryTextWatcher(this, 9));
        mBindView.sourceWebsiteText.addTextChangedListener(new QueryTextWatcher(this, 10));
        mBindView.startBidMoneyText.addTextChangedListener(new QueryTextWatcher(this, 11));
        mBindView.endBidMoneyText.addTextChangedListener(new QueryTextWatcher(this, 12));
        mBindView.startDateText.addTextChangedListener(new QueryTextWatcher(this, 13));
        mBindView.endDateText.addTextChangedListener(new QueryTextWatcher(this, 14));
        //定义当前的时间
        String todayDate = DateUtil.getCurrentDate();
        //定义近三天的时间
        String threeDayAgoDate = DateUtil.formatDate(DateUtil.addDays(-3));
        //定义近7天的时间
        String sevenDayAgoDate = DateUtil.formatDate(DateUtil.addDays(-7));
        //定义近一个月的时间
        String oneMonthAgoDate = DateUtil.formatDate(DateUtil.addMonths(-1));
        // Cleared first so a repeated initData does not duplicate the presets. Each preset ends
        // today; for example, "近7天" runs from the date seven days back to today.
        dateOptions.clear();
        dateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        dateOptions.add(new CommonSelectDateInfo(2, "今天", todayDate, todayDate));
        dateOptions.add(new CommonSelectDateInfo(3, "近3天", threeDayAgoDate, todayDate));
        dateOptions.add(new CommonSelectDateInfo(4, "近7天", sevenDayAgoDate, todayDate));
        dateOptions.add(new CommonSelectDateInfo(5, "近1月", oneMonthAgoDate, todayDate));
        dateOptions.add(new CommonSelectDateInfo(-3, "自定义"));
        initResultAdapter();
        refreshData();
    }

    /**
     * Used at start, on retry and after verification. It refreshes the button, shows the loading
     * state and calls into the presenter; onDicSelected later leads to showContent, which switches
     * to the normal state.
     */
    private void refreshData() {
        refreshSearchButton();
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onDismiss();
    }

    private void onRetryClicked(View view) {
        refreshData();
    }

    /**
     * An error after the dictionary has loaded keeps the page and only resets the button text to
     * "查询" when conditions exist. Before that, the full error view appears with a retry that
     * reruns refreshData.
     */
    @Override
    public void loadError(Object errorEvent) {
        super.loadError(errorEvent);
        if (isDataLoaded) {
            if (hasConditions) {
                mBindView.searchButton.setText("查询");
            }
        } else {
            mBindView.ordinaryLayout.showError(errorEvent, BiddingProjectOptionActivity.this::onRetryClicked);
        }
    }


    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        refreshData();
    }

    /**
     * 字典数据加载完成，显示内容
     */
    private void showContent() {
        // isDataLoaded tells loadError that later errors must not replace the page.
        isDataLoaded = true;
        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        applyPendingKeyword();
    }

    /**
     * Codes 1, 2, 4 and 5 open the shared multi-choice picker with grid ids 1 to 4, and do nothing
     * until onDicSelected has filled their option list. Code 6 opens the source site page for
     * result 10001. Codes 7 and 8 share one budget dialog for result 10004, 9 and 10 share the
     * date picker, and 11 flips the chip panel.
     */
    private void onFilterClicked(int filterId) {
        switch (filterId) {
            case 1:
                if (tenderStageOptions.size() == 0) return;
                showOptionSelector(1, tenderStageOptions, "招采环节");
                break;
            case 2:
                if (tenderingMannerOptions.size() == 0) return;
                showOptionSelector(2, tenderingMannerOptions, "招采交易");
                break;
            case 3:
                openRegionSelector();
                break;
            case 4:
                if (projectTypeOptions.size() == 0) return;
                showOptionSelector(3, projectTypeOptions, "项目类别");
                break;
            case 5:
                if (subjectMatterOptions.size() == 0) return;
                showOptionSelector(4, subjectMatterOptions, "招标采购");
                break;
            case 6:
                //先获取Bundle容器，此容器用于存放值对
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putInt("dataType", 1);
                bundle.putString("title", "来源网站");
                bundle.putString("requestUrl", "api/app/jsk/search/jskBidSource");
                // The previous JSON and the unlimited flag are passed only while a source is
                // shown, so after a clear the page opens without them.
                if (!TextUtils.isEmpty(getSourceWebsite())) {
                    bundle.putString("selectDataJson", selectedJson);
                    bundle.putBoolean("isSelectUnlimited", isSelectUnlimited);
                }
                Navigator.getInstance().startActivityForResultWithExtra(this, SearchPagingMultipleChoiceComponentDialog.class, bundle, 10001);
                break;
            case 7:
            case 8:
                bundle = Navigator.getInstance().getCleanBundle();
                bundle.putInt("resultCode", 10004);
                bundle.putInt("entryType", 1);
                // Both budget fields reopen the same dialog with the stored position and bounds,
                // which onActivityResult updates.
                bundle.putInt("selectPosition", selectedPosition);
                bundle.putString("minValue", minValue);
                bundle.putString("maxValue", maxValue);
                Navigator.getInstance().startActivityForResultWithExtra(this, BottomIndividualOptionInputBoxDialog.class, bundle, 10004);
                break;
            case 9:
            case 10:
                showDateSelector();
                break;
            case 11:
                // Flip first, then apply: toggleExpanded reads the new isExpanded.
                isExpanded = !isExpanded;
                toggleExpanded();
                break;


        }
    }

    /**
     * One IndustryPicker serves all four groups, and gridId tells the callbacks which group is
     * meant. getSelectedValues supplies the preselection for that group, and updateSelectionText
     * writes its result.
     */
    private void showOptionSelector(int type, List<BaseMultipleChoiceInfo> baseValue, String title) {
        if (baseValue == null) {
            return;
        }
        if (optionSelector == null) {
            optionSelector = new IndustryPicker() {
                @Override
                protected void onItemsSelected(int gridId, List<BaseMultipleChoiceInfo> sentValueArray) {
                    updateSelectionText(gridId, sentValueArray);
                }

                @Override
                protected List<String> getSelectedItems(int gridId) {
                    return getSelectedValues(gridId);
                }
            };
        }
        optionSelector.showDialog(type, getContext(), baseValue, title, true);
    }

    /**
     * Does the same work as clearFilter for all twelve filters in one pass, under one suppression
     * and followed by one refresh. Region codes and picks stay in their lists; openRegionSelector
     * wipes them when it finds the text empty, and buildQueryParams ignores them meanwhile.
     */
    private void resetAllFilters() {
        suppressTextEvents = true;
        mBindView.keywordInput.setText("");
        mBindView.excludeKeywordInput.setText("");
        mBindView.companyNameInput.setText("");
        mBindView.agencyInput.setText("");
        mBindView.tenderStageText.setText("");
        tenderStageSelection.clear();
        mBindView.tenderingMannerText.setText("");
        tenderingMannerSelection.clear();
        mBindView.regionText.setText("");
        mBindView.projectTypeText.setText("");
        projectTypeSelection.clear();
        mBindView.subjectMatterText.setText("");
        subjectMatterSelection.clear();
        mBindView.sourceWebsiteText.setText("");
        mBindView.startBidMoneyText.setText("");
        mBindView.endBidMoneyText.setText("");
        minValue = "";
        maxValue = "";
        selectedPosition = 0;
        mBindView.startDateText.setText("");
        mBindView.endDateText.setText("");
        startDate = "";
        endDate = "";
        provinceIndex = 0;
        cityIndex = 0;
        suppressTextEvents = false;
        refreshSearchButton();
    }

    // 移除已选列表中第index项，并清空对应的筛选条件
    private void removeSelectedAt(int filterId, int index) {
        // Walks selectedConditions with an iterator, removes the entry at index, then clears the
        // filter for filterId. Only the first match acts, and an index beyond the list leaves
        // everything unchanged. Any exception is reported instead of thrown.
        try {
            Iterator<CommonSelectedDataInfo> iterator = selectedConditions.iterator();
            int counter = 0;
            while (iterator.hasNext()) {
                iterator.next();
                if (counter == index) {
                    iterator.remove();
                    clearFilter(filterId);
                    return;
                }
                counter++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Preselection for the picker. It returns a new list holding the group's stored selection, but
     * only while the group's text is non-empty, so a cleared group opens blank. Unknown ids get an
     * empty list.
     */
    private List<String> getSelectedValues(int filterId) {
        List<String> selectedData = new ArrayList<>();
        if (filterId == 1 && !TextUtils.isEmpty(getTenderStage()) && tenderStageSelection.size() > 0) {
            selectedData.addAll(tenderStageSelection);
        }
        if (filterId == 2 && !TextUtils.isEmpty(getTenderingMannerText()) && tenderingMannerSelection.size() > 0) {
            selectedData.addAll(tenderingMannerSelection);
        }
        if (filterId == 3 && !TextUtils.isEmpty(getProjectType()) && projectTypeSelection.size() > 0) {
            selectedData.addAll(projectTypeSelection);
        }
        if (filterId == 4 && !TextUtils.isEmpty(getSubjectMatterText()) && subjectMatterSelection.size() > 0) {
            selectedData.addAll(subjectMatterSelection);
        }
        return selectedData;
    }

    /**
     * Both result paths run under suppression, so setText on the source or budget fields does not
     * refresh once per field. A single refresh follows only when the returned status was true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean status = false;
        suppressTextEvents = true;
        if (requestCode == 10001 && data != null) {
            //获取Result状态
            status = data.getBooleanExtra("status", false);
            //进行取值操作
            if (status) {
                //获取传回来的Json数据源
                selectedJson = data.getStringExtra("toJson");
                //获取传回来的文本
                String text = data.getStringExtra("text");
                isSelectUnlimited = data.getBooleanExtra("isSelectUnlimited", false);
                // Choosing "unlimited" with no names still shows "不限". The field then counts as a
                // condition, while getSourceParam sends no source.
                if (isSelectUnlimited && TextUtils.isEmpty(text)) {
                    text = "不限";
                }
                mBindView.sourceWebsiteText.setText(text);
            }
        }
        if (requestCode == 10004 && data != null) {
            status = data.getBooleanExtra("status", false);
            // A missing entryType reads as -1, and the result is then ignored.
            if (status && data.getIntExtra("entryType", -1) != -1) {
                selectedPosition = data.getIntExtra("selectPosition", -1);
                String textMin = data.getStringExtra("minValue");
                String textMax = data.getStringExtra("maxValue");
                minValue = textMin;
                maxValue = textMax;
                // Empty or null bounds become empty text, so a one-sided range counts as a single
                // budget condition.
                mBindView.startBidMoneyText.setText(TextUtils.isEmpty(textMin) ? "" : textMin);
                mBindView.endBidMoneyText.setText(TextUtils.isEmpty(textMax) ? "" : textMax);
            }
        }
        suppressTextEvents = false;
        if (status) {
            refreshSearchButton();
        }
    }

    /**
     * Shows 0 when there is no data, no condition, or a failure code, which also shows a toast
     * with the message. Exceptions are reported and likewise end in 0.
     */
    @Override
    public void onBiddingSelected(CommonSearchBiddingInfo data) {
        int queryCount = 0;
        try {
            // A result that arrives after every condition was cleared still ends with the prompt,
            // because hasConditions is checked here.
            if (data != null && hasConditions) {
                if (ResponseCodeUtil.isSuccess(data.getCode())) {
                    CommonSearchBiddingInfo.DataBean bean = data.getData();
                    if (bean != null) {
                        queryCount = bean.getTotalCount();
                    }
                } else {
                    showToast(data.getMsg());
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException("招标项目查询匹配数量", e);
        }
        setSearchResultCount(queryCount);

    }

    private void setSearchResultCount(int count) {
        // Counts above 9999 are capped: 12345 gives "共找到1万+条信息" and 120 gives "共找到120条信息". With no
        // condition the prompt "请添加条件" returns, which refreshSearchButton later swaps for "查询".
        mBindView.searchButton.setText(hasConditions ? "共找到" + (count > 9999 ? "1万+" : count) + "条信息" : "请添加条件");
    }

    @Override
    public HashMap<String, Object> getSearchParams() {
        // Called by the presenter. Each call also rebuilds the chips, and the same map instance is
        // returned every time, so it is cleared and refilled on the next call.
        buildQueryParams();
        return queryParams;
    }

    // item=1的数据源
    public String getKeyword() {
        // Null only when the EditText has no Editable. TextUtils.isEmpty treats null and "" alike,
        // so callers need no extra check.
        Editable text = mBindView.keywordInput.getText();
        return text != null ? text.toString() : null;
    }

    public String getExcludeKeyword() {
        Editable text = mBindView.excludeKeywordInput.getText();
        return text != null ? text.toString() : null;
    }

    public String getCompanyName() {
        Editable text = mBindView.companyNameInput.getText();
        return text != null ? text.toString() : null;
    }

    public String getAgency() {
        Editable text = mBindView.agencyInput.getText();
        return text != null ? text.toString() : null;
    }

    public String getTenderStage() {
        return mBindView.tenderStageText.getText().toString(); // item=5的数据源
    }

    public String getTenderingMannerText() {
        return mBindView.tenderingMannerText.getText().toString(); // item=6的数据源
    }

    public String getProjectType() {
        return mBindView.projectTypeText.getText().toString(); // item=8的数据源
    }

    public String getSubjectMatterText() {
        return mBindView.subjectMatterText.getText().toString(); // item=9的数据源
    }

    public String getSourceWebsite() {
        return mBindView.sourceWebsiteText.getText().toString(); // item=10的数据源
    }

    // item=7的数据源
    public List<Integer> getProvinceCodes() {
        // Returns the field list itself; the region selector's onSubmitIds replaces its contents
        // wholesale.
        return provinceCodes;
    }

    public List<Integer> getCityCodes() {
        return cityCodes;
    }

    public List<Integer> getCountyCodes() {
        return countyCodes;
    }

    public String getStartBidMoney() {
        return mBindView.startBidMoneyText.getText().toString(); // item=11的数据源
    }

    public String getEndBidMoney() {
        return mBindView.endBidMoneyText.getText().toString(); // item=11的数据源
    }

    public String getStartPunishDate() {
        return mBindView.startDateText.getText().toString(); // item=12的数据源
    }

    public String getEndPunishDate() {
        return mBindView.endDateText.getText().toString(); // item=12的数据源
    }

    /**
     * Null for an empty or "不限" text; otherwise the selection list joined with commas, so
     * ["a","b"] gives "a,b". The three getters below follow the same rule.
     */
    public String getTenderStageParam() {
        String text = getTenderStage();
        return (!TextUtils.isEmpty(text) && !"不限".equals(text)) ? TextUtils.join(",", tenderStageSelection) : null;
    }

    public String getTenderingMannerParam() {
        String text = getTenderingMannerText();
        return (!TextUtils.isEmpty(text) && !"不限".equals(text)) ? TextUtils.join(",", tenderingMannerSelection) : null;
    }

    public String getProjectTypeParam() {
        String text = getProjectType();
        return (!TextUtils.isEmpty(text) && !"不限".equals(text)) ? TextUtils.join(",", projectTypeSelection) : null;
    }

    public String getSubjectMatterParam() {
        String text = getSubjectMatterText();
        return (!TextUtils.isEmpty(text) && !"不限".equals(text)) ? TextUtils.join(",", subjectMatterSelection) : null;
    }

    /**
     * Source values come from the JSON list returned by the source site page, so an array of "x"
     * and "y" gives "x,y". The result is null when nothing or "不限" is shown, when the JSON is
     * empty, or when parsing yields null.
     */
    public String getSourceParam() {
        String text = getSourceWebsite();
        if (!TextUtils.isEmpty(text) && !"不限".equals(text)) {
            if (!TextUtils.isEmpty(selectedJson)) {
                // The TypeToken gives Gson the generic List<String> type, which a plain class
                // literal cannot carry.
                List<String> selectedList = (List<String>) GsonUtil.fromJsonWithType(selectedJson, new TypeToken<List<String>>() {
                }.getType());
                if (selectedList != null) {
                    return TextUtils.join(",", selectedList);
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds the four option lists from the dictionary. Each list is cleared, gets a leading
     * "不限" with id -1 when its source is non-empty, then gets one entry per non-empty name with id
     * index+1. For example, ["A", "", "B"] gives 不限(-1), A(1), B(3). Null data leaves the lists
     * untouched, yet showContent still runs.
     */
    @Override
    public void onDicSelected(CommonSearchDicJsonInfo data) {
        if (data != null) {
            tenderStageOptions.clear();
            List<String> tenderStage = data.getTenderStage();
            if (tenderStage != null) {
                int count = tenderStage.size();
                if (count > 0) {
                    // 默认添加不限
                    tenderStageOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                }
                for (int i = 0; i < count; i++) {
                    String source = tenderStage.get(i);
                    if (!TextUtils.isEmpty(source)) {
                        tenderStageOptions.add(new BaseMultipleChoiceInfo(i + 1, source, false));
                    }
                }
            }
            tenderingMannerOptions.clear();
            List<String> tenderingManner = data.getTenderingManner();
            if (tenderingManner != null) {
                int count = tenderingManner.size();
                if (count > 0) {
                    // 默认添加不限
                    tenderingMannerOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                }
                for (int i = 0; i < count; i++) {
                    String source = tenderingManner.get(i);
                    if (!TextUtils.isEmpty(source)) {
                        tenderingMannerOptions.add(new BaseMultipleChoiceInfo(i + 1, source, false));
                    }
                }
            }
            projectTypeOptions.clear();
            List<String> projectType = data.getProjectType();
            if (projectType != null) {
                int count = projectType.size();
                if (count > 0) {
                    // 默认添加不限
                    projectTypeOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                }
                for (int i = 0; i < count; i++) {
                    String source = projectType.get(i);
                    if (!TextUtils.isEmpty(source)) {
                        projectTypeOptions.add(new BaseMultipleChoiceInfo(i + 1, source, false));
                    }
                }
            }
            subjectMatterOptions.clear();
            List<String> subjectMatter = data.getSubjectMatter();
            if (subjectMatter != null) {
                int count = subjectMatter.size();
                if (count > 0) {
                    // 默认添加不限
                    subjectMatterOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                }
                for (int i = 0; i < count; i++) {
                    String source = subjectMatter.get(i);
                    if (!TextUtils.isEmpty(source)) {
                        subjectMatterOptions.add(new BaseMultipleChoiceInfo(i + 1, source, false));
                    }
                }
            }
        }
        // Always reached, so the page leaves the loading state even when no dictionary data came
        // back.
        showContent();
    }
}
