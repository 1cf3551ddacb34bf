package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.MultiLevelSelectorPopup;
import com.zensavik.common.components.MultipleChoicePopup;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.HeightAnimator;
import com.zensavik.common.util.TextFormatUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.SikuProjectTimeInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionProjectParameters;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;
import contract2.AttributeSelectListContract;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter> implements View.OnClickListener, AttributeSelectListContract.AttributeSelectListPresenter {

    private final List<BaseMultipleChoiceInfo> allOptions = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> groupAdapter;
    private HeaderRecyclerAdapter<String> containAdapter;
    private final List<String> selectedNames = new ArrayList<>();
    private boolean isEnabled = true;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter2;
    private final String[] searchTypeLabels = {"不限", "项目名称", "工程名称", "建设规模"};
    private final List<BaseMultipleChoiceInfo> engineeringItems = new ArrayList<>();

    private boolean detailVisible = true;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> stageAdapter;

    private MultipleChoicePopup levelPicker;
    private final List<SikuProjectTimeInfo> timeInfos = new ArrayList<>();
    private HeaderRecyclerAdapter<SikuProjectTimeInfo> timeAdapter;
    private final List<BaseMultipleChoiceInfo> areaOptions = new ArrayList<>();
    private final List<SikuyipingtaiOptionProjectParameters> projectParameters = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> censorItems = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> censorAdapter;
    private final List<BaseMultipleChoiceInfo> amountItems = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> licenceAdapter;
    private final List<BaseMultipleChoiceInfo> bidItems = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter;
    private final List<BaseMultipleChoiceInfo> moreOptionItems = new ArrayList<>();
    private final String[] licenceLabels = {"不限", "施工许可", "竣工验收", "竣工备案"};
    private final List<BaseMultipleChoiceInfo> checkFilterItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> advancedItems = new ArrayList<>();
    private boolean advancedVisible = false;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter;
    private final List<CommonMultiSelectionMultiLevelInfo> areaInfos = new ArrayList<>();
    private boolean hasMoreData;
    private int pageIndex = 0;
    private boolean allTimeSelected;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionStatusAdapter;
    private float scrollOffset;
    private View anchorView;
    private boolean expanded;
    private boolean expandedView;
    private HeightAnimator datePicker;
    private int checkIndex = 2;
    private int areaMode = 2;
    private String lastProjectName;
    private MultiLevelSelectorPopup areaPicker;
    private String lastProjectCode;
    private int dateFilter = 2;
    private AnimationHelper dataHelper;
    private boolean isLoaded = false;
    private final HashMap<String, Object> extraParams = new HashMap<>();
    private final List<CommonShowBottomSelectedInfo> bottomSelectedItems = new ArrayList<>();
    private final List<String> achievementTypes2 = new ArrayList<>();
    private final List<String> codeKeywords = new ArrayList<>();
    private final List<String> codeList = new ArrayList<>();
    private boolean extraFilterShown;
    private final List<String> chosenLabels = new ArrayList<>();
    private final List<String> extraList = new ArrayList<>();
    private final List<String> dateTexts = new ArrayList<>();
    private final List<Integer> areaIdList = new ArrayList<>();
    private final List<Integer> levelIdList = new ArrayList<>();
    private final List<Integer> monthIds = new ArrayList<>();
    private int filterCount;
    private boolean dialogShowing;
    private WeakReference<View> anchorViewRef;
    private final PublishSubject<String> searchSubject = PublishSubject.create();

    /**
     * The popup is created once and reused, so its state carries over between openings. Each
     * selection replaces, rather than merges into, areaIdList and the lists returned by
     * getSelectedTypeIds and getSelectedStageIds.
     */
    private void showAreaPicker() {
        if (areaPicker == null) {
            areaPicker = new MultiLevelSelectorPopup() {
                @Override
                protected void onSelectionChanged(int areaLevel, List<Integer> ids, List<Integer> projectTypeIds, List<Integer> constructionStageIds) {
                    areaIdList.clear();
                    getSelectedTypeIds(SikuyipingtaiOptionActivity.this).clear();
                    getSelectedStageIds(SikuyipingtaiOptionActivity.this).clear();
                    areaIdList.addAll(ids);
                    getSelectedTypeIds(SikuyipingtaiOptionActivity.this).addAll(projectTypeIds);
                    getSelectedStageIds(SikuyipingtaiOptionActivity.this).addAll(constructionStageIds);
                }

                @Override
                protected void onSummaryChanged(int areaLevel, String summary) {
                    mBindView.projectSection.areaText.setText(summary);
                }

                @Override
                protected List<Integer> getCheckedIds() {
                    // These getters return the activity's live lists, so the popup reads the same
                    // instances that onSelectionChanged rewrites.
                    return getSelectedTypeIds(SikuyipingtaiOptionActivity.this);
                }

                @Override
                protected int getSummaryMode() {
                    return 3;
                }

                @Override
                protected List<Integer> getHalfCheckedIds() {
                    return getSelectedStageIds(SikuyipingtaiOptionActivity.this);
                }

                @Override
                protected List<Integer> getLockedIds() {
                    return areaIdList;
                }
            };
        }
        areaPicker.show(1, getContext(), areaInfos, "项目属地");
    }

    /**
     * A call with the current state is ignored. A real change selects only the item with id 1 and
     * sends pageIndex back to 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setDetailVisible(boolean selected) {
        if (detailVisible == selected) {
            return;
        }
        detailVisible = selected;
        mBindView.detailLayout.setVisibility(detailVisible ? View.VISIBLE : View.GONE);
        mBindView.detailDivider.setVisibility(detailVisible ? View.VISIBLE : View.GONE);
        for (BaseMultipleChoiceInfo item : allOptions) {
            item.setSelect(item.getId() == 1);
        }
        pageIndex = 0;
        if (containAdapter != null) {
            containAdapter.notifyDataSetChanged();
        }
        if (groupAdapter != null) {
            groupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isLoaded stays true while every field is cleared and turns false only at the end. Setting
     * text on an EditText fires its TextWatchers, so the flag lets that code tell a bulk reset
     * from user input. The search button is then refreshed once, after all fields are empty.
     */
    private void resetAllFilters() {
        isLoaded = true;
        mBindView.projectNameInput.setText("");
        mBindView.engineeringNameInput.setText("");
        mBindView.achievementTypeText.setText("");
        achievementTypes2.clear();
        mBindView.codeKeywordText.setText("");
        codeKeywords.clear();
        mBindView.codeListText.setText("");
        codeList.clear();
        applyDateRange(-1, true, "", "", 0, 0);
        mBindView.dataSection.fromInput.setText("");
        mBindView.dataSection.toInput.setText("");
        mBindView.dataSection.lowerInput.setText("");
        mBindView.dataSection.upperInput.setText("");
        projectParameters.clear();
        updateSelectedCount();
        mBindView.dataSection.dataLevelText.setText("");
        resetDateSelection();
        resetCompletionOptions();
        mBindView.projectSection.fromInput.setText("");
        mBindView.projectSection.toInput.setText("");
        mBindView.projectSection.lowerInput.setText("");
        mBindView.projectSection.upperInput.setText("");
        mBindView.projectSection.typeText.setText("");
        chosenLabels.clear();
        mBindView.projectSection.scaleText.setText("");
        extraList.clear();
        areaIdList.clear();
        levelIdList.clear();
        monthIds.clear();
        mBindView.projectSection.areaText.setText("");
        mBindView.projectSection.dateText.setText("");
        dateTexts.clear();
        mBindView.projectSection.beginInput.setText("");
        mBindView.projectSection.finishInput.setText("");
        isLoaded = false;
        updateSearchButton();
    }

    /**
     * Each option ends with exactly one drawable. When selected is true, matchAll gets the radio
     * mark and matchAny the empty one; when false, the other way round.
     */
    private void setExpandedView(boolean selected) {
        expandedView = selected;
        TextFormatUtils.setCompoundDrawable(selected ? mBindView.projectSection.matchAllOption : mBindView.projectSection.matchAnyOption,
                R.drawable.icon_radio_selected, 1);
        TextFormatUtils.setCompoundDrawable(expandedView ? mBindView.projectSection.matchAnyOption : mBindView.projectSection.matchAllOption,
                R.drawable.icon_unselected, 1);
    }

    /**
     * The search button is updated before the loading state shows. The presenter is then asked to
     * finish.
     */
    private void reloadProjects() {
        updateSearchButton();
        mBindView.stateLayout.showLoading(null, true);
        mPresenter.onFinish();
    }

    /**
     * The match-mode row appears only when at least two items are selected. With one item, for
     * example, it is hidden and the mode reverts to false.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateLinkVisibility(boolean resetExtras) {
        int selectedCount = countSelectedItems();
        mBindView.projectSection.matchModeLayout.setVisibility(selectedCount >= 2 ? View.VISIBLE : View.GONE);
        if (selectedCount < 2 || resetExtras) {
            setExpandedView(false);
        }
    }

    /**
     * Returns the trimmed lower-bound text from the project section, or an empty string when the
     * field holds no text.
     */
    private String getNameText() {
        Editable text = mBindView.projectSection.lowerInput.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * As with the stage section, nothing is reset when the visibility is already the requested
     * one. A change leaves only the id -1 item selected. Passing true to updateLinkVisibility
     * forces the match mode back off. Exceptions are only printed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setFloorVisibility(int visibility) {
        try {
            if (mBindView.projectSection.checkTypeLayout.getVisibility() == visibility) {
                return;
            }
            mBindView.projectSection.checkTypeLayout.setVisibility(visibility);
            mBindView.projectSection.checkTypeDivider.setVisibility(visibility);
            for (BaseMultipleChoiceInfo item : checkFilterItems) {
                item.setSelect(item.getId() == -1);
            }
            updateLinkVisibility(true);
            if (licenceAdapter != null) {
                licenceAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The popup is created once. Each call passes the current item list.
     */
    private void showLevelPicker(List<BaseMultipleChoiceInfo> items) {

        if (levelPicker == null) {
            levelPicker = new MultipleChoicePopup() {
                @Override
                protected int getDefaultSelection(int index) {
                    return getContainSelection(SikuyipingtaiOptionActivity.this);
                }

                @Override
                protected void onItemChosen(int id, int index, int pageNavId, String itemName, String itemValue) {
                    dismiss();
                    setSelectedTab(SikuyipingtaiOptionActivity.this, index);
                    // Choosing "不限" leaves the level text empty rather than showing the word, so
                    // the field reads as unset.
                    mBindView.dataSection.dataLevelText.setText("不限".equals(itemValue) ? "" : itemValue);
                }
            };
        }
        levelPicker.show(1, getContext(), items, "数据等级");
    }

    private void setExtraFilterFlag(boolean selected) {
        extraFilterShown = selected;
        TextFormatUtils.setCompoundDrawable(mBindView.dataSection.extraFilterCheck,
                extraFilterShown ? R.drawable.icon_check_selected : R.drawable.icon_unselected,
                1);
    }

    private String getProjectNameText2() {
        Editable text = mBindView.projectNameInput.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * Skips the update when the offset equals the last one seen. Without the -1 reset in
     * animateExpand, toggling twice to the same offset would leave the icon stale.
     */
    private void updateExpandIcon(boolean isExpanded, float arg) {
        if (scrollOffset == arg) {
            return;
        }
        scrollOffset = arg;
        mBindView.moreIcon.setImageResource(isExpanded ? R.drawable.introduction_production_close : R.drawable.introduction_production_open
        );
        mBindView.moreText.setText(isExpanded ? "收起" : "更多");
    }

    private String getEngineeringNameText2() {
        Editable text = mBindView.engineeringNameInput.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * Records the target state, then toggles the height animator over the view held by
     * anchorViewRef. Mode 1 gives 0 ms, any other mode 300 ms.
     */
    private void animateExpand(int animate, boolean expand) {
        try {


            expanded = expand;

            // The weak reference is built only once, from whatever anchorView holds on the first
            // call. Later changes to anchorView are not picked up here.
            if (anchorViewRef == null) {
                anchorViewRef = new WeakReference<>(anchorView);
            }
            if (datePicker == null) {
                datePicker = new HeightAnimator() {
                    @Override
                    public void onExpandFinished(float offset) {
                        updateExpandIcon(true, offset);
                    }

                    @Override
                    public void onCollapseFinished(float offset) {
                        updateExpandIcon(false, offset);
                    }
                };
            }
            // Setting scrollOffset to -1 makes the next onExpandFinished or onCollapseFinished
            // pass the equality guard in updateExpandIcon, so the icon and label always refresh
            // after a toggle.
            scrollOffset = -1f;
            // mode 1 toggles without animation
            datePicker.toggle(anchorViewRef,
                    expanded, animate == 1 ? 0L : 300L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The id -1 entry is never counted, even when selected. Only the other advanced items
     * contribute.
     */
    private int countSelectedCities() {
        int selectedCount = 0;
        for (BaseMultipleChoiceInfo item : advancedItems) {
            if (item.getId() == -1) {
                continue;
            }
            if (item.isSelect()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Returns early when the visibility is unchanged, so existing choices survive repeated calls.
     * Otherwise checkIndex goes back to its initial 2, and only ids 1, 2 and 3 are reselected. Id
     * 3 is renamed to the combined completion label each time.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setStageVisibility(int visibility) {
        try {
            if (mBindView.dataSection.stageLayout.getVisibility() == visibility) {
                return;
            }
            mBindView.dataSection.stageLayout.setVisibility(visibility);
            mBindView.dataSection.stageDivider.setVisibility(visibility);
            checkIndex = 2;
            for (BaseMultipleChoiceInfo item : areaOptions) {
                item.setSelect(item.getId() == 1 || item.getId() == 2 || item.getId() == 3);
                if (item.getId() == 3) {
                    item.setName("竣工验收或竣工备案");
                    item.setIdStr("completionOrCheck");
                }
            }
            // The quick filter bar is rebuilt after the defaults are set, so it shows the
            // reselected items.
            refreshQuickFilterBar(true);
            if (stageAdapter != null) {
                stageAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private String getScaleText() {
        return mBindView.projectSection.scaleText.getText().toString().trim();
    }

    /**
     * Ignored when the state is unchanged. A change selects only the id -1 engineering item.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setLevelVisible(boolean selected) {
        if (isEnabled == selected) {
            return;
        }
        isEnabled = selected;
        mBindView.levelLayout.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        for (BaseMultipleChoiceInfo item : engineeringItems) {
            item.setSelect(item.getId() == -1);
        }
        if (categoryAdapter2 != null) {
            categoryAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Only the last value in a 200 ms burst reaches refreshAfterInput. Earlier values in that
     * burst are dropped.
     */
    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        searchSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::refreshAfterInput)
                .subscribe();
    }

    /**
     * The all-time box is cleared before setTimeFilterVisible runs, and passing true there also
     * forces the time match mode back off.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetDateSelection() {
        setAllTimeSelected(false);
        for (BaseMultipleChoiceInfo item : bidItems) {
            item.setSelect(item.getId() == -1);
        }
        setTimeFilterVisible(true);
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    // Counts the filter groups that currently hold a value.
    private int countActiveFilters() {
        filterCount = 0;
        if (!TextUtils.isEmpty(getProjectNameText2())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getEngineeringNameText2())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getCodeText())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(readKeywordText())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getNumberText())) {
            filterCount++;
        }
        if (hasAnyDate() > 0) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getProjectCodeText()) || !TextUtils.isEmpty(getProjectNameText3())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getEngineeringNameText()) || !TextUtils.isEmpty(getProjectNameText())) {
            filterCount++;
        }
        if (projectParameters.size() > 0) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getKeywordValue())) {
            filterCount++;
        }
        // Ticking the all-time box counts as an active filter even when no stage item is selected.
        if (allTimeSelected || countSelectedStages() > 0) {
            filterCount++;
        }
        if (countSelectedTypes() > 0) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(readEngineeringInput()) || !TextUtils.isEmpty(readProjectInput())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getNameText()) || !TextUtils.isEmpty(readCompletionInput())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getProjectName())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getScaleText())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getSearchText())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getTagText())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getRemarkText())) {
            filterCount++;
        }
        if (!TextUtils.isEmpty(getSearchKeyword())) {
            filterCount++;
        }
        return filterCount;
    }

    /**
     * Same two-drawable pattern as setExpandedView, applied to the time section.
     */
    private void setTimeViewExpanded(boolean selected) {
        hasMoreData = selected;
        TextFormatUtils.setCompoundDrawable(selected ? mBindView.timeSection.matchAllOption : mBindView.timeSection.matchAnyOption, R.drawable.icon_radio_selected, 1);
        TextFormatUtils.setCompoundDrawable(hasMoreData ? mBindView.timeSection.matchAnyOption : mBindView.timeSection.matchAllOption, R.drawable.icon_unselected, 1);
    }

    /**
     * Either a start or an end date alone counts as a range. A missing completion entry yields
     * false.
     */
    private boolean hasTimeRange() {
        SikuProjectTimeInfo timeInfo = findCompletionTime();
        return timeInfo != null && (!TextUtils.isEmpty(timeInfo.getStartDate()) || !TextUtils.isEmpty(timeInfo.getEndDate()));
    }

    /**
     * Same rule as updateLinkVisibility, applied to the stage selections and the time section's
     * match mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setTimeFilterVisible(boolean reset) {
        int selectedCount = countSelectedStages();
        mBindView.timeSection.matchModeLayout.setVisibility(selectedCount >= 2 ? View.VISIBLE : View.GONE);
        if (selectedCount < 2 || reset) {
            setTimeViewExpanded(false);
        }
    }

    /**
     * Only losing focus triggers clearInputField(1). Gaining focus does nothing.
     */
    private void onFocusChangedCollapse(View view, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(1);
        }
    }

    private void setAllTimeSelected(boolean selected) {
        allTimeSelected = selected;
        TextFormatUtils.setCompoundDrawable(mBindView.timeSection.allTimeCheck,
                allTimeSelected ? R.drawable.icon_check_selected : R.drawable.icon_unselected,
                1);
    }

    /**
     * Behaves exactly like onFocusChangedCollapse, so either listener can be attached to a field.
     */
    private void onFocusChangedCollapseSecond(View view, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(1);
        }
    }
}
