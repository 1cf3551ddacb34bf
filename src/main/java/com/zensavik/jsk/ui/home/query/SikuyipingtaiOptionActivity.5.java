package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SikuProjectTimeInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionProjectParameters;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;

import contract2.AttributeSelectListContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter form for the project query. Each filter group keeps its own selection list and an and/or
 * relation flag. The query and reset buttons turn on only while at least one filter is active.
 */
public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter> implements View.OnClickListener, AttributeSelectListContract.AttributeSelectListPresenter {

    private AnimationHelper dataHelper;
    private WeakReference<View> anchorViewRef;
    private BottomSelectedController bottomDialog;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter2;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter3;
    private HeaderRecyclerAdapter<SikuyipingtaiOptionProjectParameters> paramAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> censorAdapter;
    private HeaderRecyclerAdapter<SikuProjectTimeInfo> timeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter;

    private final List<BaseMultipleChoiceInfo> allOptions = new ArrayList<>();
    private final List<String> selectedNames = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> engineeringItems = new ArrayList<>();
    private final List<SikuProjectTimeInfo> timeInfos = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> areaList = new ArrayList<>();
    private final List<SikuyipingtaiOptionProjectParameters> projectParameters = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> censorItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> attributeOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> advancedItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> achievementTypes = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> projectPurposes = new ArrayList<>();
    private final List<CommonShowBottomSelectedInfo> bottomSelectedItems = new ArrayList<>();

    private final List<String> achievementTypes2 = new ArrayList<>();
    private final List<String> codeKeywords = new ArrayList<>();
    private final List<String> codeList = new ArrayList<>();
    private final List<String> chosenLabels = new ArrayList<>();
    private final List<String> extraList = new ArrayList<>();
    private final List<String> dateTexts = new ArrayList<>();
    private final List<Integer> areaIdList = new ArrayList<>();
    private final List<Integer> levelIdList = new ArrayList<>();
    private final List<Integer> monthIds = new ArrayList<>();

    /**
     * These relation flags are true for "and" and false for "or". The setPanel…Expanded and
     * setFilterFlagA methods keep each flag in step with its radio icons.
     */
    private boolean attributeRelationAnd;
    private boolean indexRelationAnd;
    private boolean areaRelationAnd;
    private boolean filterFlagA;
    private boolean costRelationAnd;
    private boolean isFirstLoad;
    private boolean isAllChecked = false;
    /**
     * Guard flag. While true, updateSearchButton does nothing.
     */
    private boolean isLoaded = false;
    private boolean advancedExpanded = false;
    private boolean dialogShowing;
    private boolean isDirty = false;

    private int pageIndex = 0;
    /**
     * Defaults of 2. Resets put containMode and dateFilter back to 2.
     */
    private int containMode = 2;
    private int checkIndex = 2;
    private int areaMode = 2;
    private int dateFilter = 2;
    private int filterCount;
    private int containSelection = 0;

    /**
     * Sets the flag, then marks the matching option checked and the other unchecked. true checks
     * "and" and unchecks "or". The same pattern is used in the other setPanel methods and in
     * setFilterFlagA.
     */
    private void setPanelOneExpanded(boolean expanded) {
        indexRelationAnd = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.projectSection.indexAndOption : mBindView.projectSection.indexOrOption, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(indexRelationAnd ? mBindView.projectSection.indexOrOption : mBindView.projectSection.indexAndOption, ResourceIds.drawable.radio_unchecked, 1);
    }

    /**
     * Static helpers give package-level code access to this activity's private lists, setters and
     * methods. The lists are returned as they are, not copied.
     */
    static List getCodeList(SikuyipingtaiOptionActivity activity) {
        return activity.codeList;
    }

    static void updateSearchButtonStatic(SikuyipingtaiOptionActivity activity) {
        activity.updateSearchButton();
    }

    private void onNumberFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(2);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateSelectedSection(boolean force) {
        // The relation choice only matters with two or more selections. With fewer, or when force
        // is set after a reset, it goes back to "or".
        int selectedCount = countSelectedTop();
        mBindView.projectSection.indexRelationLayout.setVisibility(selectedCount >= 2 ? View.VISIBLE : View.GONE);
        if (selectedCount < 2 || force) {
            setPanelOneExpanded(false);
        }
    }

    static List getCodeKeywords(SikuyipingtaiOptionActivity activity) {
        return activity.codeKeywords;
    }

    static void clearFilterByCodeStatic(SikuyipingtaiOptionActivity activity, int code) {
        activity.clearFilterByCode(code);
    }

    private void onCodeFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(2);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateSelectedCount() {
        int count = projectParameters.size();
        // Empty text when nothing is chosen; otherwise, for example, 3 parameters gives "已选3项".
        mBindView.projectSection.parameterCountText.setText(count == 0 ? "" : "已选" + count + "项");
        mBindView.projectSection.parameterHeader.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBindView.projectSection.parameterList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBindView.projectSection.parameterFooter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (paramAdapter != null) paramAdapter.notifyDataSetChanged();
        // With no parameters left, the censor options go back to only the id -1 item being
        // selected, and their relation is forced to "or".
        if (count == 0) {
            for (BaseMultipleChoiceInfo item : censorItems) {
                item.setSelect(item.getId() == -1);
            }
            updateSelectedSection(true);
            if (censorAdapter != null) censorAdapter.notifyDataSetChanged();
        }
    }

    static List getExtraList(SikuyipingtaiOptionActivity activity) {
        return activity.extraList;
    }

    static void refreshSecondFilterBarStatic(SikuyipingtaiOptionActivity activity, boolean checked) {
        activity.refreshSecondFilterBar(checked);
    }

    private void onRemarkFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(3);
        }
    }

    private void setPanelTwoExpanded(boolean expanded) {
        attributeRelationAnd = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.completionSection.andOption : mBindView.completionSection.orOption, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(attributeRelationAnd ? mBindView.completionSection.orOption : mBindView.completionSection.andOption, ResourceIds.drawable.radio_unchecked, 1);
    }

    static List getProjectParameters(SikuyipingtaiOptionActivity activity) {
        return activity.projectParameters;
    }

    static void toggleAdvancedPanelStatic(SikuyipingtaiOptionActivity activity, int id) {
        activity.toggleAdvancedPanel(id);
    }

    private void onTagFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(3);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateSectionTwo(boolean force) {
        // Same rule as updateSelectedSection, applied to the completion options.
        int selectedCount = countSelectedTypes();
        mBindView.completionSection.relationLayout.setVisibility(selectedCount >= 2 ? View.VISIBLE : View.GONE);
        if (selectedCount < 2 || force) {
            setPanelTwoExpanded(false);
        }
    }

    static List getEngineeringItems(SikuyipingtaiOptionActivity activity) {
        return activity.engineeringItems;
    }

    static void applyTimeInfoStatic(SikuyipingtaiOptionActivity activity, SikuProjectTimeInfo info) {
        activity.applyTimeInfo(info);
    }

    private void onStartDateFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(4);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void resetCompletionOptions() {
        // Resets dateFilter to 2, leaves only the id -1 option selected, and rewrites the name and
        // idStr of the id 5 item. Any exception is printed and swallowed, so the form keeps its
        // old state.
        try {
            dateFilter = 2;
            for (BaseMultipleChoiceInfo item : attributeOptions) {
                item.setSelect(item.getId() == -1);
                if (item.getId() == 5) {
                    item.setName("竣工验收或竣工备案");
                    item.setIdStr("completionOrCheck");
                }
            }
            updateSectionTwo(true);
            if (completionAdapter != null) completionAdapter.notifyDataSetChanged();
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static List getAdvancedItems(SikuyipingtaiOptionActivity activity) {
        return activity.advancedItems;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void applyDateRange(int index, boolean applyAll, String startDate, String endDate, int dateOptions, int customIndex) {
        int validCount = 0;
        for (SikuProjectTimeInfo item : timeInfos) {
            if (applyAll || item.getPosition() == index) {
                item.setStartDate(startDate);
                item.setEndDate(endDate);
                item.setDateOptions(dateOptions);
                item.setCustomDateOptionsIndex(customIndex);
            }
            // A row with neither date set is counted as empty and loses its unpublished flag. Any
            // row with at least one date counts toward validCount.
            if (TextUtils.isEmpty(item.getStartDate()) && TextUtils.isEmpty(item.getEndDate())) {
                item.setUnpublished(false);
            } else {
                validCount++;
            }
        }
        if (timeAdapter != null) timeAdapter.notifyDataSetChanged();
        // The and/or choice is shown only when two or more rows have a date. For example, three
        // rows where only one has a start date gives validCount 1, so the choice is hidden and
        // forced back to "or".
        mBindView.projectSection.timeRelationLayout.setVisibility(validCount >= 2 ? View.VISIBLE : View.GONE);
        mBindView.projectSection.timeRelationDivider.setVisibility(validCount >= 2 ? View.VISIBLE : View.GONE);
        if (validCount < 2) {
            setPanelFiveExpanded(false);
        }
    }

    private void onEndDateFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(4);
        }
    }

    private void setPanelFiveExpanded(boolean expanded) {
        isFirstLoad = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.projectSection.timeAndOption : mBindView.projectSection.timeOrOption, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(isFirstLoad ? mBindView.projectSection.timeOrOption : mBindView.projectSection.timeAndOption, ResourceIds.drawable.radio_unchecked, 1);
    }

    static void setContainSelection(SikuyipingtaiOptionActivity activity, int value) {
        activity.containSelection = value;
    }

    private void addBottomSheetItem(int position, String key, boolean show, List<CommonShowBottomSelectedInfo> items) {
        // Appends without checking for an existing entry at the same position or key.
        this.bottomSelectedItems.add(new CommonShowBottomSelectedInfo(position, key, show, items));
    }

    private void refreshAfterInput(String name) throws Exception {
        updateSearchButton();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setListExpanded(boolean expanded) {
        isAllChecked = expanded;
        if (timeAdapter != null) {
            // Passes -1 when expanded and 1 when collapsed. The toggle text and arrow below follow
            // isAllChecked.
            timeAdapter.setFixedItemCount(expanded ? -1 : 1);
            timeAdapter.notifyDataSetChanged();
        }
        mBindView.projectSection.timeExpandToggle.setText(isAllChecked ? "收起" : "展开");
        TextFormatUtils.setCompoundDrawable(mBindView.projectSection.timeExpandToggle, isAllChecked ? ResourceIds.drawable.arrow_up : ResourceIds.drawable.arrow_down, 3);
    }

    private String getNumberText() {
        return mBindView.numberInput.getText().toString().trim();
    }

    static void setLoaded(SikuyipingtaiOptionActivity activity, boolean value) {
        activity.isLoaded = value;
    }

    private String getCodeText() {
        return mBindView.codeInput.getText().toString().trim();
    }

    private void onFilterClick(View view) {
        reloadProjects();
    }

    private void updateSearchButton() {
        // isLoaded is set while clearFilterByCode or clearInputField is running, and this early
        // return defers the refresh until that batch calls here at the end.
        if (isLoaded) return;
        // One check drives both buttons, so neither query nor reset can be tapped while no filter
        // is active.
        boolean hasQuery = countActiveFilters() > 0;
        // dialogShowing only mirrors hasQuery here.
        dialogShowing = hasQuery;
        mBindView.queryButton.setSolidColor(com.zensavik.common.util.ResourceUtils.getColor(hasQuery ? ResourceIds.color.query_button_enabled : ResourceIds.color.query_button_disabled));
        mBindView.resetButton.setStrokeColor(com.zensavik.common.util.ResourceUtils.getColor(dialogShowing ? ResourceIds.color.reset_stroke_enabled : ResourceIds.color.text_disabled));
        mBindView.resetButton.setTextColor(com.zensavik.common.util.ResourceUtils.getColor(dialogShowing ? ResourceIds.color.reset_text_enabled : ResourceIds.color.text_disabled));
        mBindView.resetButton.setClickable(dialogShowing);
        mBindView.queryButton.setClickable(dialogShowing);
        mBindView.queryButton.setText(dialogShowing ? "查询" : "请添加条件");
        // Runs last because updateSelectedLabel may collapse the selected panel once the count
        // reaches zero.
        updateSelectedLabel();
    }

    static void setContainMode(SikuyipingtaiOptionActivity activity, int value) {
        activity.containMode = value;
    }

    private String getProjectNameText3() {
        Editable text = mBindView.projectSection.rangeOneEndInput.getText();
        // A null Editable reads as "". The text is trimmed, as in the other range and remark
        // getters.
        return text != null ? text.toString().trim() : "";
    }

    private void onResetClicked() {
        // Marks the form as changed and returns the state layout to NORMAL before restoring the
        // pending state.
        isDirty = true;
        mBindView.stateLayout.setStateType(StateType.NORMAL);
        restorePendingState();
    }

    private void clearFilterByCode(int code) {
        // While isLoaded is true, updateSearchButton returns at once, so any refresh set off while
        // the fields are being cleared is skipped. The flag is cleared afterwards and one refresh
        // runs. Every case must fall through to the reset below, or the button would stay stale
        // for good.
        isLoaded = true;
        switch (code) {
            case 1: mBindView.firstFilterInput.setText(""); break;
            case 2: mBindView.secondFilterInput.setText(""); break;
            case 3:
                mBindView.codeInput.setText("");
                achievementTypes2.clear();
                break;
            case 4:
                mBindView.keywordInput.setText("");
                codeKeywords.clear();
                break;
            case 5:
                mBindView.numberInput.setText("");
                codeList.clear();
                break;
            case 6: case 7: case 8: case 9: case 10: case 11: case 12:
                // Codes 6 to 12 map to time rows at positions 0 to 6; code 8, for example, empties
                // only the row whose position is 2.
                applyDateRange(code - 6, false, "", "", 0, 0);
                break;
            case 13:
                mBindView.projectSection.rangeOneStartInput.setText("");
                mBindView.projectSection.rangeOneEndInput.setText("");
                break;
            case 14:
                mBindView.projectSection.rangeTwoStartInput.setText("");
                mBindView.projectSection.rangeTwoEndInput.setText("");
                break;
            case 15:
                projectParameters.clear();
                updateSelectedCount();
                break;
            case 16: mBindView.projectSection.singleFilterInput.setText(""); break;
            case 17: resetDateSelection(); break;
            case 18: resetCompletionOptions(); break;
            case 19:
                mBindView.extraSection.rangeOneStartInput.setText("");
                mBindView.extraSection.rangeOneEndInput.setText("");
                break;
            case 20:
                mBindView.extraSection.rangeTwoStartInput.setText("");
                mBindView.extraSection.rangeTwoEndInput.setText("");
                break;
            case 21:
                mBindView.extraSection.labelInput.setText("");
                chosenLabels.clear();
                break;
            case 22:
                mBindView.extraSection.extraInput.setText("");
                extraList.clear();
                break;
            case 23:
                areaIdList.clear();
                levelIdList.clear();
                monthIds.clear();
                mBindView.extraSection.areaInput.setText("");
                break;
            case 24:
                mBindView.extraSection.tagInput.setText("");
                dateTexts.clear();
                break;
            case 25: mBindView.extraSection.remarkInput.setText(""); break;
            case 26: mBindView.extraSection.otherInput.setText(""); break;
            default: break;
        }
        if (bottomDialog != null) {
            bottomDialog.notifyDataChanged();
        }
        isLoaded = false;
        updateSearchButton();
    }

    static void setCheckIndex(SikuyipingtaiOptionActivity activity, int value) {
        activity.checkIndex = value;
    }

    private String getFirstRangeStartText() {
        Editable text = mBindView.projectSection.rangeOneStartInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    private void updateSelectedLabel() {
        String label = "已选" + filterCount + "项";
        mBindView.selectedCountText.setText(label);
        mBindView.selectedCountLayout.setClickable(filterCount > 0);
        // Collapses an open panel when the count drops to zero, so it is not left showing an empty
        // list.
        if (advancedExpanded && filterCount <= 0) {
            collapseAdvanced();
        }
        updateExpandIcon();
    }

    static void setAreaMode(SikuyipingtaiOptionActivity activity, int value) {
        activity.areaMode = value;
    }

    /**
     * Codes 1 to 4 each normalize one start/end range pair. The focus listeners pass 2, 3 or 4
     * when their field loses focus. The isLoaded guard works as in clearFilterByCode.
     */
    private void clearInputField(int code) {
        isLoaded = true;
        switch (code) {
            case 1:
                TextFormatUtils.normalizeRangeInputs(mBindView.projectSection.rangeOneStartInput, mBindView.projectSection.rangeOneEndInput);
                break;
            case 2:
                TextFormatUtils.normalizeRangeInputs(mBindView.projectSection.rangeTwoStartInput, mBindView.projectSection.rangeTwoEndInput);
                break;
            case 3:
                TextFormatUtils.normalizeRangeInputs(mBindView.extraSection.rangeOneStartInput, mBindView.extraSection.rangeOneEndInput);
                break;
            case 4:
                TextFormatUtils.normalizeRangeInputs(mBindView.extraSection.rangeTwoStartInput, mBindView.extraSection.rangeTwoEndInput);
                break;
            default: break;
        }
        isLoaded = false;
        updateSearchButton();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setTimeFilterVisibility(int visibility) {
        // Returns when the visibility is unchanged, so the selection reset below runs only on a
        // real show/hide change.
        if (mBindView.projectSection.costFilterLayout.getVisibility() == visibility) {
            return;
        }
        mBindView.projectSection.costFilterLayout.setVisibility(visibility);
        mBindView.projectSection.costFilterTitle.setVisibility(visibility);
        mBindView.projectSection.costFilterDivider.setVisibility(visibility);
        setExtraFilterFlag(false);
        containMode = 2;
        for (BaseMultipleChoiceInfo item : areaList) {
            // After a change, every area option is selected except ids 5 and 6, and the id 4 item
            // gets its name and idStr rewritten.
            item.setSelect(item.getId() != 5 && item.getId() != 6);
            if (item.getId() == 4) {
                item.setName("竣工验收或竣工备案(实际造价)");
                item.setIdStr("completionOrCheck");
            }
        }
        // force is true, so the cost relation always drops back to "or" after this reset, even if
        // two or more options stay selected.
        updateSelectedCountSection(true);
        if (categoryAdapter3 != null) categoryAdapter3.notifyDataSetChanged();
    }

    private void updateExpandIcon() {
        // At zero filters the disabled arrow is shown whatever the expanded state is.
        mBindView.selectedArrowIcon.setImageResource(filterCount <= 0 ? ResourceIds.drawable.selected_arrow_disabled : (advancedExpanded ? ResourceIds.drawable.selected_arrow_expanded : ResourceIds.drawable.selected_arrow_collapsed));
        mBindView.selectedCountText.setTextColor(com.zensavik.common.util.ResourceUtils.getColor(filterCount <= 0 ? ResourceIds.color.text_disabled : ResourceIds.color.selected_count_active));
    }

    static void setPageIndex(SikuyipingtaiOptionActivity activity, int value) {
        activity.pageIndex = value;
    }

    private String getTagText() {
        // Returned untrimmed, unlike the other text getters.
        return mBindView.extraSection.tagInput.getText().toString();
    }

    private void setPanelThreeExpanded(boolean expanded) {
        costRelationAnd = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.projectSection.costAndOption : mBindView.projectSection.costOrOption, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(costRelationAnd ? mBindView.projectSection.costOrOption : mBindView.projectSection.costAndOption, ResourceIds.drawable.radio_unchecked, 1);
    }

    private void showPopupMenu() {
        // Built once and reused. Later calls do nothing while the controller exists.
        if (bottomDialog == null) {
            bottomDialog = new BottomSelectedController() {
                @Override
                @NonNull
                protected List<CommonShowBottomSelectedInfo> getItems() {
                    return getBottomSelectedItems(SikuyipingtaiOptionActivity.this);
                }

                @Override
                protected void onItemRemoved(int code) {
                    // Empty groups are pruned before the filter for the code is cleared.
                    pruneEmptyGroups();
                    clearFilterByCodeStatic(SikuyipingtaiOptionActivity.this, code);
                }
            };
            // The bottom sheet is anchored to bottomAnchor in this activity's context.
            bottomDialog.bind(getContext(), mBindView.bottomAnchor);
        }
    }

    static void setDateFilter(SikuyipingtaiOptionActivity activity, int value) {
        activity.dateFilter = value;
    }

    private String getSelectedIdsText() {
        // Comma-joined ids, for example [3, 7] gives "3,7". An empty list gives "".
        return TextUtils.join(",", levelIdList);
    }

    private void updateSelectedCountSection(boolean force) {
        int selected = 0;
        for (BaseMultipleChoiceInfo item : areaList) {
            if (item.isSelect()) selected++;
        }
        mBindView.projectSection.costRelationLayout.setVisibility(selected >= 2 ? View.VISIBLE : View.GONE);
        if (selected < 2 || force) {
            setPanelThreeExpanded(false);
        }
    }

    private void animateAdvancedPanel() {
        // When showing, the mask appears before the panel animates in. When hiding, the panel
        // animation starts before the mask is hidden. With no dataHelper nothing animates, but the
        // icon is still updated.
        if (advancedExpanded) {
            if (dataHelper != null) {
                Animation showAnim = dataHelper.getShowAnimation();
                dataHelper.showBackground(mBindView.maskView);
                mBindView.selectedPanel.startAnimation(showAnim);
            }
        } else {
            if (dataHelper != null) {
                Animation hideAnim = dataHelper.getHideAnimation();
                mBindView.selectedPanel.startAnimation(hideAnim);
                dataHelper.hideBackground(mBindView.maskView);
            }
        }
        updateExpandIcon();
    }

    private String getRemarkText() {
        Editable text = mBindView.extraSection.remarkInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    static void applyDateRangeStatic(SikuyipingtaiOptionActivity activity, int index, boolean applyAll, String startDate, String endDate, int dateOptions, int customIndex) {
        activity.applyDateRange(index, applyAll, startDate, endDate, dateOptions, customIndex);
    }

    private void collapseAdvanced() {
        advancedExpanded = false;
        animateAdvancedPanel();
    }

    private void setPanelFourExpanded(boolean expanded) {
        areaRelationAnd = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.projectSection.areaAndOption : mBindView.projectSection.areaOrOption, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(areaRelationAnd ? mBindView.projectSection.areaOrOption : mBindView.projectSection.areaAndOption, ResourceIds.drawable.radio_unchecked, 1);
    }

    private void setFilterFlagA(boolean flag) {
        filterFlagA = flag;
        TextFormatUtils.setCompoundDrawable(flag ? mBindView.extraSection.andOption : mBindView.extraSection.orOption, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(filterFlagA ? mBindView.extraSection.orOption : mBindView.extraSection.andOption, ResourceIds.drawable.radio_unchecked, 1);
    }

    static String getProjectNameTextStatic(SikuyipingtaiOptionActivity activity) {
        return activity.getProjectNameText3();
    }

}
