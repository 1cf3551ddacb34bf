/*
 * Hosts the honour-award search form. Each condition is stored as text in a view, and one shared
 * text watcher calls refreshQueryButton, which counts the non-empty conditions to enable the query
 * and reset buttons and the selected-count label. Lazily built pickers write choices into fields
 * and views, and setFilterText clears the dependent chain of category, level, section, award name
 * and grade. The presenter delivers option data through onAwardSelected, onAwardChanged and
 * onDicSelected. buildQueryParams rebuilds both the request map and the bottom tag list, whose
 * removals return to clearFilterAt by tag type. Writers batch their changes under updatingFilters
 * and then refresh once.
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

import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.components.CascadePopup;
import com.zensavik.common.components.DatePickerController;
import com.zensavik.common.components.DateRangePicker;
import com.zensavik.common.components.IndustryPicker;
import com.zensavik.common.components.MultiLevelSelectorPopup;
import com.zensavik.common.components.MultipleChoicePopup2;
import com.zensavik.common.components.SingleChoicePicker;
import com.zensavik.common.entity.BaseErWeiShuZuListInfo;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.AssetUtils;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.HeightAnimator;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.HonoraryAwardsOptionInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.ProfileEditBinding3;
import com.zensavik.jsk.ui.home.query.presenter.HonoraryAwardsPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import contract2.HonoraryAwardsOptionContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HonoraryAwardsOptionActivity extends BaseActivity<ProfileEditBinding3, HonoraryAwardsPresenter> implements View.OnClickListener, HonoraryAwardsOptionContract.HonoraryAwardsOptionPresenter {

    /**
     * Created on the first reset click in showClearConfirm and reused afterwards, so the confirm
     * callback always belongs to this one instance.
     */
    private BaseConfirmDialog clearConfirmDialog;
    /**
     * A single watcher instance is attached in initData to all sixteen condition views, from
     * categoryText to projectNameEdit. Any finished edit in any of them leads to the same
     * refreshQueryButton call.
     */
    private final FilterTextWatcher inputWatcher = new FilterTextWatcher(this);
    /**
     * Declared static and holding the activity only through a WeakReference, so the watcher kept
     * by the views does not itself keep the activity reachable. Only afterTextChanged does work.
     * Batching is left to refreshQueryButton, which returns at once while updatingFilters is set.
     */
    private static class FilterTextWatcher implements TextWatcher {
        private final WeakReference<HonoraryAwardsOptionActivity> activityRef;

        public FilterTextWatcher(HonoraryAwardsOptionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // The reference can already be cleared, or the activity can be finishing while views
            // still report text changes. Either case ends the callback without touching the
            // binding.
            HonoraryAwardsOptionActivity mActivity = activityRef.get();
            if (mActivity == null) return;
            if(mActivity.isFinishing()) return;
            mActivity.refreshQueryButton();
        }
    }

    /**
     * While true, refreshQueryButton returns immediately. Writers set it around a run of setText
     * calls, so that each watcher callback in the run does nothing and one explicit refresh at the
     * end recounts everything. If a writer leaves it true, all later watcher refreshes are skipped
     * until some other writer resets it.
     */
    private boolean updatingFilters = false;
    /**
     * Whether the bottom panel of selected conditions is open. toggleFilterPanel treats it as the
     * target state, so callers flip it before calling, and updateFilterIcon reads it to choose
     * between the opened and closed icon.
     */
    private boolean optionsExpanded = false;
    /**
     * Assigned in initView. toggleFilterPanel checks it for null, so a toggle before that point
     * only updates the icon.
     */
    private AnimationHelper filterAnimator;
    /**
     * Created on the first animateFilterPanel call and then handed to the HeightAnimator on every
     * toggle.
     */
    private WeakReference<View> filterViewRef;
    private HeightAnimator expandAnimator;
    /**
     * Expanded state of the "more" filter panel. onClick flips it before calling
     * animateFilterPanel, which writes the same value back.
     */
    private boolean filterPanelExpanded;
    /**
     * The last progress applied by updateExpandState, which uses it to skip repeated callbacks.
     * animateFilterPanel sets it to -1 before each toggle, so the finish callback of the new
     * animation is not mistaken for a repeat of the previous one.
     */
    private float expandProgress;
    /**
     * Becomes true once option data is accepted. While it is true, onAwardSelected ignores further
     * successful responses. resetAndSearch clears it before asking for a reload, so exactly the
     * next successful response is taken.
     */
    private boolean dataLoaded = false;

    /**
     * Both lists are filled only by onDicSelected. Until then, clicks on the industry and
     * company-role rows return without opening a picker.
     */
    private final List<BaseMultipleChoiceInfo> industryOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> companyRoleOptions = new ArrayList<>();
    /**
     * Reused map that buildQueryParams clears and refills on each call, and also returns. It
     * therefore reflects the conditions only as of the latest build.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();

    /**
     * The six selected fields keep the raw picked value, including "不限", while the matching view
     * shows "" for that choice. Pickers compare against these fields to ignore a repeated pick.
     * Counting and query building read the views instead.
     */
    private String selectedCategory;// 当前选中的获奖类别。
    private String selectedLevel;// 当前选中的获奖级别。
    private String selectedSection;// 当前选中的获奖小类。
    private String selectedAwardName;// 当前选中的荣誉名称。
    private String selectedGrade;// 当前选中的荣誉等级。
    private String selectedCompanyRole;//当前选中的选中的企业角色。

    /**
     * Rebuilt by buildQueryParams with one group per active condition. Each group's type, from 1
     * to 14, is the index that clearFilterAt receives back when the tag is removed.
     * selectedTagsPanel reads this same list through getItems.
     */
    private final List<CommonShowBottomSelectedInfo> selectedTags = new ArrayList<>();

    /**
     * Filled once in initData with fixed entries. "不限" (id -1) is the only entry built as
     * preselected.
     */
    private final List<BaseMultipleChoiceInfo> categoryOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> levelOptions = new ArrayList<>();
    /**
     * The section, grade and award-name lists come from server data in fillOptionLists. The
     * setFilterText cascade and applyCommonAward empty them again, and an empty list turns its row
     * click into a no-op.
     */
    private final List<BaseMultipleChoiceInfo> sectionOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> gradeOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> awardNameOptions = new ArrayList<>();
    /**
     * Loaded from the bundled asset in initData. It stays empty if the file is missing, blank or
     * fails to parse.
     */
    private final List<BaseErWeiShuZuListInfo.ListBean> commonAwardList = new ArrayList<>();

    /**
     * Set only by applyCommonAward. The common-award popup reads it back through getTitleForType.
     */
    private String selectedCommonAwardId;// 当前选中的常见奖项 ID。
    /**
     * Despite its name, this one MultipleChoicePopup2 serves all five single-list conditions
     * (category, level, section, grade, company role). The type argument passed to show tells them
     * apart.
     */
    private MultipleChoicePopup2 awardTypePicker;
    private IndustryPicker industryPicker;
    private DatePickerController awardYearPicker;
    private SingleChoicePicker awardNamePicker;
    private DateRangePicker publishDatePicker;
    private CascadePopup commonAwardPicker;
    /**
     * Its onMultiLevelLoaded callback is the only writer of regionOptions.
     */
    private com.zensavik.common.localdata.RegionDataLoader localDataLoader;
    private MultiLevelSelectorPopup regionPicker;
    private BottomSelectedController selectedTagsPanel;
    /**
     * Replaced only when the loader delivers a non-empty list. A null or empty delivery keeps the
     * previous options.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> regionOptions = new ArrayList<>();
    /**
     * The picker callbacks return these lists themselves, not copies. Clearing them here therefore
     * also changes what those pickers see as checked the next time they open.
     */
    private final List<String> selectedIndustryCodes = new ArrayList<>();
    private final List<Integer> selectedProvinceIds = new ArrayList<>();
    private final List<Integer> selectedCityIds = new ArrayList<>();
    private final List<Integer> selectedAreaIds = new ArrayList<>();

    /**
     * Cached copy of the last accepted server options. setFilterText and applyCommonAward use it
     * to rebuild the section, award-name and grade lists after clearing them, when the presenter's
     * getCount() is 0.
     */
    private HonoraryAwardsOptionInfo.DataBean optionData;// 接口返回的筛选项数据。
    /**
     * Remembered picker state that is restored when the dialogs reopen. Each show method resets
     * the index to 1 and the dates to "" when both of its texts are empty.
     */
    private int yearPickerIndex = 1;
    private int publishDateIndex = 1;
    private String yearBegin;
    private String yearEnd;
    private String publishStart;
    private String publishEnd;
    /**
     * Written only by countSelectedConditions, and read by updateSelectedCount and
     * updateFilterIcon. It is therefore current only right after a refresh.
     */
    private int conditionCount;
    /**
     * Cached result of the last refresh. The query, reset and selected-count click handlers check
     * it, so they do nothing while no condition is set.
     */
    private boolean hasConditions;

    /**
     * Comma-joins the ids: [11, 12] gives "11,12", and an empty list gives "", which
     * buildQueryParams treats as absent.
     */
    private String joinProvinceIds() {
        return TextUtils.join(",", selectedProvinceIds);
    }

    /**
     * Creates the loader only once, so repeated initData calls keep the same callback.
     */
    private void initLocalDataLoader() {
        if (localDataLoader == null) {
            localDataLoader = new com.zensavik.common.localdata.RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> list) {
                    if (list != null && list.size() > 0) {
                        regionOptions.clear();
                        regionOptions.addAll(list);
                    }
                }
            };
        }
    }

    /**
     * Clears all fourteen conditions. setFilterText(1, null, false) clears category and cascades
     * to level, section, award name and grade, including their option lists. The flag is already
     * set here, so the false argument leaves it alone. Because setFilterText may refill the option
     * lists from optionData, they can be non-empty afterwards. Exactly one refresh runs at the
     * end, and it also resets a flag left set by initData.
     */
    private void resetFilters() {
        updatingFilters = true;
        selectedCategory = null;
        setFilterText(1, null, false);
        selectedIndustryCodes.clear();
        mBindView.industryText.setText("");
        selectedCompanyRole = null;
        mBindView.companyRoleText.setText("");
        selectedProvinceIds.clear();
        selectedCityIds.clear();
        selectedAreaIds.clear();
        mBindView.regionText.setText("");
        mBindView.yearBeginText.setText("");
        mBindView.yearEndText.setText("");
        mBindView.publishStartText.setText("");
        mBindView.publishEndText.setText("");
        mBindView.organizationText.setText("");
        mBindView.awardEnterpriseEdit.setText("");
        mBindView.staffNameEdit.setText("");
        mBindView.projectNameEdit.setText("");
        updatingFilters = false;
        refreshQueryButton();
    }

    /**
     * Clears the form and shows the loading state. Clearing dataLoaded first makes the next
     * successful onAwardSelected response load the option lists again. The presenter is then told
     * onDismiss and onReload, in that order.
     */
    private void resetAndSearch() {
        resetFilters();
        dataLoaded = false;
        mBindView.orderList.showLoading(null, true);
        mPresenter.onDismiss();
        mPresenter.onReload();
    }

    /**
     * Trimmed text, so whitespace alone counts as empty for both counting and query building.
     */
    private String getPublishStartDate() {
        return mBindView.publishStartText.getText().toString().trim();
    }

    private String getYearBeginText() {
        return mBindView.yearBeginText.getText().toString().trim();
    }

    /**
     * Counts one for each non-empty condition out of fourteen. The year pair and the publish-date
     * pair each count once, whether one or both ends are set. For example, category "工程荣誉" with
     * yearBegin "2020" and yearEnd "2022" gives 2. The getter names do not match the views they
     * read: getAwardLevel reads the category view and getAwardYear reads the level view.
     */
    private int countSelectedConditions() {
        conditionCount = 0;

        if (!TextUtils.isEmpty(getAwardLevel())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getAwardYear())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getAwardType())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getAwardCategory())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getGradeText())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getIndustryText())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getCompanyRoleText())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getProvinceText())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getYearBeginText()) || !TextUtils.isEmpty(getYearEndText())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getPublishStartDate()) || !TextUtils.isEmpty(getPublishEndDate())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getOrganizationName())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getAwardEnterpriseName())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getStaffName())) {
            conditionCount++;
        }

        if (!TextUtils.isEmpty(getProjectName())) {
            conditionCount++;
        }

        return conditionCount;
    }

    //非会员时打开开通会员页。
    private boolean ensureVipAccess() {
        // Membership is checked through UserSession.hasMemberRole(). For a non-member the upgrade
        // page opens and the caller returns, so the requested picker never appears.
        if (!UserSession.hasMemberRole()) {
            Navigator.getInstance().startActivity(mContext, UserUpgradeVIPPopupActivity.class);
            return false;
        }
        return true;
    }

    /**
     * Retry handler for the error view; its view argument is not used. Without a network it only
     * shows a toast and the error view stays. Otherwise resetAndSearch runs, which also wipes any
     * conditions already entered.
     */
    private void retryLoad(View view) {
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        resetAndSearch();
    }

    /**
     * Switches the list container back to its normal state once option data has been accepted.
     */
    private void markDataLoaded() {
        dataLoaded = true;
        mBindView.orderList.setStateType(StateType.NORMAL);
    }

    /**
     * The picker is built once and reused. Only type 1 is ever shown, so getSelectedNames returns
     * selectedIndustryCodes for it and null otherwise. onSelected writes the built text into
     * industryText, whose watcher then refreshes the buttons.
     */
    private void showIndustryPicker(List<BaseMultipleChoiceInfo> options) {
        if (options == null) return;
        if (industryPicker == null) {
            industryPicker = new IndustryPicker() {
                @Override
                protected List<String> getSelectedNames(int type) {
                    if (type == 1) {
                        return selectedIndustryCodes;
                    }
                    return null;
                }

                @Override
                protected void onSelected(int type, List<BaseMultipleChoiceInfo> value) {
                    List<String> selected = getSelectedNames(type);
                    String text = buildSelectedText(value, selected);
                    if (type == 1) {
                        mBindView.industryText.setText(text);
                    }
                }
            };
        }
        industryPicker.show(1, getContext(), options, "行业分类", false);
    }

    /**
     * Built once. A selection passes id, category, level, section and name to applyCommonAward;
     * the label argument is not used.
     */
    private void showCommonAwardPicker() {
        if (commonAwardPicker == null) {
            commonAwardPicker = new CascadePopup() {
                @Override
                protected String getTitleForType(int tab) {
                    return selectedCommonAwardId;
                }

                @Override
                protected void onItemSelected(int tab, String label, String awardId, String category, String level, String section, String name) {
                    applyCommonAward(awardId, category, level, section, name);
                }
            };
        }
        commonAwardPicker.show(1, getContext(), commonAwardList, "常用奖项");
    }

    /**
     * Rebuilds the section, award-name and grade lists with 1-based ids: section ["A","B"] becomes
     * entries with ids 1 and 2. A null dataBean leaves everything untouched. A null or empty
     * sublist leaves that list empty, which disables its row. contentLayout is shown only while
     * grades exist.
     */
    private void fillOptionLists(HonoraryAwardsOptionInfo.DataBean dataBean) {
        if (dataBean != null) {
            sectionOptions.clear();
            List<String> section = dataBean.getSection();
            if (section != null && section.size() > 0) {
                for (int i = 0, len = section.size(); i < len; i++) {
                    sectionOptions.add(new BaseMultipleChoiceInfo(i + 1, section.get(i), false, 1));
                }
            }

            awardNameOptions.clear();
            List<String> name = dataBean.getName();
            if (name != null && name.size() > 0) {
                for (int i = 0, len = name.size(); i < len; i++) {
                    awardNameOptions.add(new BaseMultipleChoiceInfo(i + 1, name.get(i), false, 1));
                }
            }

            gradeOptions.clear();
            List<String> grade = dataBean.getGrade();
            if (grade != null && grade.size() > 0) {
                for (int i = 0, len = grade.size(); i < len; i++) {
                    gradeOptions.add(new BaseMultipleChoiceInfo(i + 1, grade.get(i), false, 1));
                }
            }
            mBindView.contentLayout.setVisibility(gradeOptions.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Drops a callback whose progress equals the last one applied. Otherwise it sets the arrow
     * icon and the label to the expanded or collapsed wording.
     */
    private void updateExpandState(boolean expanded, float progress) {
        if (expandProgress == progress) {
            return;
        }
        expandProgress = progress;

        mBindView.backImage.setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        mBindView.noteView.setText(expanded ? "收起" : "展开更多（获奖企业、年度等）");
    }

    /**
     * Mode 1 toggles with a duration of 0 ms, which initData uses for the first collapse, and any
     * other mode uses 260 ms. Any exception is only printed, so a failure leaves the panel as it
     * was while filterPanelExpanded already holds the new value.
     */
    private void animateFilterPanel(int mode, boolean expand) {
        try {
            filterPanelExpanded = expand;
            if (filterViewRef == null) {
                filterViewRef = new WeakReference<>(mBindView.filterPanel);
            }
            if (expandAnimator == null) {
                expandAnimator = new HeightAnimator() {
                    @Override
                    public void onCollapseFinished(float progress) {
                        updateExpandState(false, progress);
                    }

                    @Override
                    public void onExpandFinished(float progress) {
                        updateExpandState(true, progress);
                    }
                };
            }
            expandProgress = -1.0f;
            expandAnimator.toggle(filterViewRef, filterPanelExpanded, (mode == 1) ? 0L : 260L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills category, level, section and award name in one step. It writes the views directly
     * instead of going through setFilterText, whose cascade would clear the lower levels just set.
     * Grade and the three server option lists are cleared, and contentLayout is hidden. The lists
     * are refilled from optionData only when the presenter's getCount() is 0. The flag batching
     * yields a single refresh.
     */
    private void applyCommonAward(String commonAwardId, String category, String level, String section, String name) {
        try {
            updatingFilters = true;
            selectedCommonAwardId = commonAwardId;
            selectedCategory = category;
            mBindView.categoryText.setText(category);

            selectedLevel = level;
            mBindView.levelText.setText(level);

            selectedSection = section;
            mBindView.sectionText.setText(section);
            sectionOptions.clear();

            selectedAwardName = name;
            mBindView.awardNameText.setText(name);
            awardNameOptions.clear();

            selectedGrade = null;
            mBindView.gradeText.setText("");
            gradeOptions.clear();

            mBindView.contentLayout.setVisibility(View.GONE);

            if (mPresenter.getCount() == 0) {
                fillOptionLists(optionData);
            }
            updatingFilters = false;
            refreshQueryButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据已选条件刷新查询与重置按钮的状态。
     */
    private void refreshQueryButton() {
        // Runs the whole sequence once per batch: recount, then button colours, clickability and
        // label, and last the selected-count area, which reads the conditionCount just written.
        if (updatingFilters) return;

        hasConditions = countSelectedConditions() > 0;
        mBindView.queryButton.setSolidColor(ResourceUtils.getColor(hasConditions ? R.color.color_primary : R.color.color_button_disabled));
        mBindView.resetButton.setStrokeColor(ResourceUtils.getColor(hasConditions ? R.color.color_stroke_enabled : R.color.color_text_disabled));
        mBindView.resetButton.setTextColor(ResourceUtils.getColor(hasConditions ? R.color.color_text_primary: R.color.color_text_disabled));

        mBindView.resetButton.setClickable(hasConditions);
        mBindView.queryButton.setClickable(hasConditions);
        mBindView.queryButton.setText(hasConditions ? "查询" : "请添加条件");
        updateSelectedCount();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearFilterAt(int index) {
        updatingFilters = true;
        switch (index) {
            case 1:
                selectedCategory = null;
                setFilterText(1, null, false);
                buildQueryParams();
                break;
            case 2:
                selectedLevel = null;
                setFilterText(2, null, false);
                buildQueryParams();
                break;
            case 3:
                selectedSection = null;
                setFilterText(3, null, false);
                buildQueryParams();
                break;
            case 4:
                selectedAwardName = null;
                setFilterText(4, null, false);
                buildQueryParams();
                break;
            case 5:
                selectedGrade = null;
                setFilterText(5, null, false);
                break;
            case 6:
                selectedIndustryCodes.clear();
                mBindView.industryText.setText("");
                break;
            case 7:
                selectedCompanyRole = null;
                mBindView.companyRoleText.setText("");
                break;
            case 8:
                selectedProvinceIds.clear();
                selectedCityIds.clear();
                selectedAreaIds.clear();
                mBindView.regionText.setText("");
                break;
            case 9:
                mBindView.yearBeginText.setText("");
                mBindView.yearEndText.setText("");
                break;
            case 10:
                mBindView.publishStartText.setText("");
                mBindView.publishEndText.setText("");
                break;
            case 11:
                mBindView.organizationText.setText("");
                break;
            case 12:
                mBindView.awardEnterpriseEdit.setText("");
                break;
            case 13:
                mBindView.staffNameEdit.setText("");
                break;
            case 14:
                mBindView.projectNameEdit.setText("");
                break;
        }

        if (selectedTagsPanel != null) {
            selectedTagsPanel.notifyDataChanged();
        }
        updatingFilters = false;
        refreshQueryButton();
    }

    /**
     * Built once. Picking the name that is already selected only dismisses the picker. Otherwise
     * the raw name is stored, "不限" becomes empty text, and type 4 of setFilterText also clears
     * grade and its options.
     */
    private void showAwardNamePicker(List<BaseMultipleChoiceInfo> options) {
        if (awardNamePicker == null) {
            awardNamePicker = new SingleChoicePicker() {
                @Override
                protected String getSelectedName(int popId) {
                    return selectedAwardName;
                }

                @Override
                protected void onItemSelected(int popId, int position, String id, String showName) {
                    dismiss();
                    if (!TextUtils.isEmpty(showName) && showName.equals(selectedAwardName)) {
                        return;
                    }
                    selectedAwardName = showName;
                    applyFilterText(4, "不限".equals(showName) ? "" : showName);
                }
            };
        }
        awardNamePicker.show(1, getContext(), options, "荣誉名称");
    }

    /**
     * With conditionCount 3 the label reads "已选3项". At 0 the area stops being clickable, and an
     * open selected panel is collapsed.
     */
    private void updateSelectedCount() {
        String text = "已选" + conditionCount + "项";
        mBindView.selectedCountText.setText(text);
        mBindView.selectedCountLayout.setClickable(conditionCount > 0);

        if (optionsExpanded && conditionCount <= 0) {
            collapseFilterPanel();
        }
        updateFilterIcon();
    }

    /**
     * Three states: disabled when no conditions are set; otherwise opened or closed following
     * optionsExpanded. The count text colour follows the same zero check.
     */
    private void updateFilterIcon() {
        mBindView.avatarImage.setImageResource(conditionCount <= 0 ? R.drawable.ic_selected_conditions_disabled :
                optionsExpanded ? R.drawable.ic_selected_conditions_opened : R.drawable.ic_selected_conditions_closed);
        mBindView.selectedCountText.setTextColor(ResourceUtils.getColor(conditionCount <= 0 ? R.color.color_text_disabled : R.color.color_text_highlight));
    }

    /**
     * Created and bound to recyclerView only once. getItems returns the live selectedTags list, so
     * a rebuild in buildQueryParams becomes visible after notifyDataChanged. A removal first lets
     * the controller prune empty groups and then clears that condition.
     */
    private void initSelectedTags() {
        if (selectedTagsPanel == null) {
            selectedTagsPanel = new BottomSelectedController() {
                @NonNull
                @Override
                protected List<CommonShowBottomSelectedInfo> getItems() {
                    return selectedTags;
                }

                @Override
                protected void onItemRemoved(int index) {
                    pruneEmptyGroups();
                    clearFilterAt(index);
                }
            };
            selectedTagsPanel.bind(getContext(), mBindView.recyclerView);
        }
    }

    /**
     * Sets the target state to closed before toggling, because toggleFilterPanel acts on
     * optionsExpanded rather than flipping it.
     */
    private void collapseFilterPanel() {
        optionsExpanded = false;
        toggleFilterPanel();
    }

    /**
     * Opening shows the background and then starts the enter animation; closing starts the exit
     * animation and then hides the background. The icon is updated in both cases, even when no
     * animator is available.
     */
    private void toggleFilterPanel() {
        if (optionsExpanded) {
            if (filterAnimator != null) {
                Animation enterAnim = filterAnimator.getEnterAnimation();
                filterAnimator.showBackground(mBindView.bodyLayout);
                mBindView.buttonLayout.startAnimation(enterAnim);
            }
        } else {
            if (filterAnimator != null) {
                Animation exitAnim = filterAnimator.getExitAnimation();
                mBindView.buttonLayout.startAnimation(exitAnim);
                filterAnimator.hideBackground(mBindView.bodyLayout);
            }
        }
        updateFilterIcon();
    }

    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryParams() {
        queryParams.clear();
        selectedTags.clear();
        HashMap<String, Object> params = new HashMap<>();

        // Views map to request keys as follows: category view to "type", level view to "level",
        // section view to "sectionType", award-name view to "nameStr". The tag types 1 to 4 follow
        // the same order.
        String level = getAwardLevel();
        if (!TextUtils.isEmpty(level)) {
            params.put("type", level);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, level, false));
            addSelectedTag(1, "荣誉类别", children);
        }

        String grade = getAwardYear();
        if (!TextUtils.isEmpty(grade)) {
            params.put("level", grade);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, grade, false));
            addSelectedTag(2, "荣誉级别", children);
        }

        String sectionType = getAwardType();
        if (!TextUtils.isEmpty(sectionType)) {
            params.put("sectionType", sectionType);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, sectionType, false));
            addSelectedTag(3, "荣誉小类", children);
        }

        String name = getAwardCategory();
        if (!TextUtils.isEmpty(name)) {
            params.put("nameStr", name);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, name, false));
            addSelectedTag(4, "荣誉名称", children);
        }

        String gradeText = getGradeText();
        if (!TextUtils.isEmpty(gradeText)) {
            params.put("gradeStr", gradeText);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, gradeText, false));
            addSelectedTag(5, "荣誉等级", children);
        }

        // The condition is the displayed text, but the value sent is the comma-joined
        // selectedIndustryCodes list.
        String industryText = getIndustryText();
        if (!TextUtils.isEmpty(industryText)) {
            params.put("industryTypeStr", TextUtils.join(",", selectedIndustryCodes));
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, industryText, false));
            addSelectedTag(6, "行业分类", children);
        }

        String companyRole = getCompanyRoleText();
        if (!TextUtils.isEmpty(companyRole)) {
            params.put("companyRole", companyRole);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, companyRole, false));
            addSelectedTag(7, "企业角色", children);
        }

        // The region text decides whether the condition exists. Each id list is sent only when it
        // is non-empty, so a selection made only of provinces sends "province" alone.
        String regionText = getProvinceText();
        if (!TextUtils.isEmpty(regionText)) {
            String provinceIds = joinProvinceIds();
            if (!TextUtils.isEmpty(provinceIds)) {
                params.put("province", provinceIds);
            }
            String cityIds = joinCityIds();
            if (!TextUtils.isEmpty(cityIds)) {
                params.put("city", cityIds);
            }
            String areaIds = joinAreaIds();
            if (!TextUtils.isEmpty(areaIds)) {
                params.put("area", areaIds);
            }
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, getProvinceText(), false));
            addSelectedTag(8, "颁发地区", children);
        }

        // When both ends are set, one tag reads, for example, "2020年 ~ 2022年" and both keys are
        // sent. With a single end set, the tag reads "2020年开始" or "2022年截止".
        String yearStart = getYearBeginText();
        String yearEnd = getYearEndText();
        if (!TextUtils.isEmpty(yearStart) || !TextUtils.isEmpty(yearEnd)) {
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            if (!TextUtils.isEmpty(yearStart) && !TextUtils.isEmpty(yearEnd)) {
                params.put("yearBegin", yearStart);
                params.put("yearOver", yearEnd);
                children.add(new CommonShowBottomSelectedInfo(-1, yearStart + "年 ~ " + yearEnd + "年", false));
            } else {
                if (!TextUtils.isEmpty(yearStart)) {
                    params.put("yearBegin", yearStart);
                    children.add(new CommonShowBottomSelectedInfo(-1, yearStart + "年开始", false));
                }
                if (!TextUtils.isEmpty(yearEnd)) {
                    params.put("yearOver", yearEnd);
                    children.add(new CommonShowBottomSelectedInfo(-1, yearEnd + "年截止", false));
                }
            }
            addSelectedTag(9, "获奖年度", children);
        }

        // Uses the same pattern as the year range: both dates go into one "start ~ end" tag, and a
        // single date gets a "开始" or "截止" suffix.
        String publishStart = getPublishStartDate();
        String publishEnd = getPublishEndDate();
        if (!TextUtils.isEmpty(publishStart) || !TextUtils.isEmpty(publishEnd)) {
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            if (!TextUtils.isEmpty(publishStart) && !TextUtils.isEmpty(publishEnd)) {
                params.put("startPublishDate", publishStart);
                params.put("endPublishDate", publishEnd);
                children.add(new CommonShowBottomSelectedInfo(-1, publishStart + " ~ " + publishEnd, false));
            } else {
                if (!TextUtils.isEmpty(publishStart)) {
                    params.put("startPublishDate", publishStart);
                    children.add(new CommonShowBottomSelectedInfo(-1, publishStart + "开始", false));
                }
                if (!TextUtils.isEmpty(publishEnd)) {
                    params.put("endPublishDate", publishEnd);
                    children.add(new CommonShowBottomSelectedInfo(-1, publishEnd + "截止", false));
                }
            }
            addSelectedTag(10, "发布日期", children);
        }

        String organization = getOrganizationName();
        if (!TextUtils.isEmpty(organization)) {
            params.put("organizationStr", organization);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, organization, false));
            addSelectedTag(11, "颁发单位", children);
        }

        String awardEnterprise = getAwardEnterpriseName();
        if (!TextUtils.isEmpty(awardEnterprise)) {
            queryParams.put("awardEname", awardEnterprise);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, awardEnterprise, false));
            addSelectedTag(12, "获奖企业", children);
        }

        String staffName = getStaffName();
        if (!TextUtils.isEmpty(staffName)) {
            params.put("staffName", staffName);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, staffName, false));
            addSelectedTag(13, "人员姓名", children);
        }

        String projectName = getProjectName();
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectName", projectName);
            List<CommonShowBottomSelectedInfo> children = new ArrayList<>();
            children.add(new CommonShowBottomSelectedInfo(-1, projectName, false));
            addSelectedTag(14, "工程项目", children);
        }

        // The nesting produces {"awardQueryDtos": [{"awardDtos": [params]}]}. For example, only
        // category "企业荣誉" gives {"awardQueryDtos": [{"awardDtos": [{"type": "企业荣誉"}]}]}. An empty
        // params map adds no awardQueryDtos entry.
        if (params.size() > 0) {
            List<Object> awardDtos = new ArrayList<>();
            awardDtos.add(params);
            List<Object> awardQueryDtos = new ArrayList<>();
            if (awardDtos.size() > 0) {
                HashMap<String, Object> mapBody = new HashMap<>();
                mapBody.put("awardDtos", awardDtos);
                awardQueryDtos.add(mapBody);
            }
            if (awardQueryDtos.size() > 0) {
                queryParams.put("awardQueryDtos", awardQueryDtos);
            }
        }
        // Scrolls back to the first tag so the rebuilt list starts at its top.
        if (selectedTagsPanel != null) {
            selectedTagsPanel.notifyDataChanged();
            mBindView.recyclerView.scrollToPosition(0);
        }
        return queryParams;
    }

    private String joinCityIds() {
        return TextUtils.join(",", selectedCityIds);
    }

    private String joinAreaIds() {
        return TextUtils.join(",", selectedAreaIds);
    }

    private String getPublishEndDate() {
        return mBindView.publishEndText.getText().toString().trim();
    }

    private String getYearEndText() {
        return mBindView.yearEndText.getText().toString().trim();
    }

    /**
     * An EditText getter guarded against a null Editable, returning "" in that case, like the
     * staff and enterprise getters.
     */
    private String getProjectName() {
        Editable text = mBindView.projectNameEdit.getText();
        return text == null ? "" : text.toString().trim();
    }

    private String getOrganizationName() {
        return mBindView.organizationText.getText().toString().trim();
    }

    private String getStaffName() {
        Editable text = mBindView.staffNameEdit.getText();
        return text == null ? "" : text.toString().trim();
    }

    /**
     * Called from onDestroy. It releases each picker that has been created, then drops the
     * references to the region picker, industry picker and tag panel.
     */
    private void releaseResources() {
        if (regionPicker != null) {
            regionPicker.release();
        }
        if (industryPicker != null) {
            industryPicker.release();
        }
        if (awardTypePicker != null) {
            awardTypePicker.release();
        }
        if (awardNamePicker != null) {
            awardNamePicker.release();
        }
        if (awardYearPicker != null) {
            awardYearPicker.release();
        }
        if (publishDatePicker != null) {
            publishDatePicker.release();
        }
        regionPicker = null;
        industryPicker = null;
        selectedTagsPanel = null;
    }

    @Override
    public void onAwardSelected(HonoraryAwardsOptionInfo info) {
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            if (dataLoaded) {
                return;
            }
            HonoraryAwardsOptionInfo.DataBean dataBean = info.getData();
            if (dataBean != null) {
                optionData = dataBean;
                fillOptionLists(dataBean);
                markDataLoaded();
            }
        } else {
            mBindView.orderList.setStateType(StateType.NORMAL);
        }
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.color_page_background;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_honorary_awards_option;
    }

    @Override
    protected void getVerificationRefresh(int vipType) {
        super.getVerificationRefresh(vipType);
        resetAndSearch();
    }

    @Override
    protected void initData() {
        initLocalDataLoader();
        updatingFilters = true;
        categoryOptions.clear();
        categoryOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 1));
        categoryOptions.add(new BaseMultipleChoiceInfo(1, "工程荣誉", false, 1));
        categoryOptions.add(new BaseMultipleChoiceInfo(2, "企业荣誉", false, 1));
        categoryOptions.add(new BaseMultipleChoiceInfo(3, "人员荣誉", false, 1));

        levelOptions.clear();
        levelOptions.add(new BaseMultipleChoiceInfo(1, "国家级", false, 1));
        levelOptions.add(new BaseMultipleChoiceInfo(2, "省级", false, 1));
        levelOptions.add(new BaseMultipleChoiceInfo(3, "省级及以上", false, 1));
        levelOptions.add(new BaseMultipleChoiceInfo(4, "市级", false, 1));
        levelOptions.add(new BaseMultipleChoiceInfo(5, "市级及以上", false, 1));
        levelOptions.add(new BaseMultipleChoiceInfo(6, "区县级", false, 1));
        levelOptions.add(new BaseMultipleChoiceInfo(7, "区县级及以上", false, 1));

        try {
            commonAwardList.clear();
            String json = AssetUtils.readText("honor_common_use_awards.json", getContext());
            if (!TextUtils.isEmpty(json)) {
                BaseErWeiShuZuListInfo baseErWeiShuZuListInfo = GsonUtil.fromJson(json, BaseErWeiShuZuListInfo.class);
                if (baseErWeiShuZuListInfo != null) {
                    List<BaseErWeiShuZuListInfo.ListBean> commonGradeList = baseErWeiShuZuListInfo.getList();
                    if (commonGradeList != null && commonGradeList.size() > 0) {
                        commonAwardList.addAll(commonGradeList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBindView.categoryText.addTextChangedListener(inputWatcher);
        mBindView.levelText.addTextChangedListener(inputWatcher);
        mBindView.sectionText.addTextChangedListener(inputWatcher);
        mBindView.awardNameText.addTextChangedListener(inputWatcher);
        mBindView.gradeText.addTextChangedListener(inputWatcher);
        mBindView.industryText.addTextChangedListener(inputWatcher);
        mBindView.companyRoleText.addTextChangedListener(inputWatcher);
        mBindView.regionText.addTextChangedListener(inputWatcher);
        mBindView.yearBeginText.addTextChangedListener(inputWatcher);
        mBindView.yearEndText.addTextChangedListener(inputWatcher);
        mBindView.publishStartText.addTextChangedListener(inputWatcher);
        mBindView.publishEndText.addTextChangedListener(inputWatcher);
        mBindView.organizationText.addTextChangedListener(inputWatcher);
        mBindView.awardEnterpriseEdit.addTextChangedListener(inputWatcher);
        mBindView.staffNameEdit.addTextChangedListener(inputWatcher);
        mBindView.projectNameEdit.addTextChangedListener(inputWatcher);

        animateFilterPanel(1, false);
        initSelectedTags();
        resetAndSearch();
    }

    @Override
    protected void initView() {
        // Besides the title and background colours, this assigns filterAnimator, which
        // toggleFilterPanel needs before it can animate.
        mBindView.toolbarIncluded.text.setText("荣誉奖项");
        filterAnimator = AnimationHelper.getInstance();
        mBindView.orderList.setLoadingViewBackground(R.color.color_page_background);
        mBindView.orderList.setErrorViewBackground(R.color.color_page_background);
        mBindView.orderList.setEmptyViewBackground(R.color.color_page_background);
    }

    @Override
    public String getAwardLevel() {
        return mBindView.categoryText.getText().toString().trim();
    }

    @Override
    public String getAwardType() {
        return mBindView.sectionText.getText().toString().trim();
    }

    @Override
    public String getAwardYear() {
        return mBindView.levelText.getText().toString().trim();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.orderList.showError(error, view -> retryLoad(view));
    }

    @Override
    public void onAwardChanged(HonoraryAwardsOptionInfo info) {
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            HonoraryAwardsOptionInfo.DataBean data = info.getData();
            if (data != null) {
                fillOptionLists(data);
            }
        }
    }

    @Override
    public void onDicSelected(CommonSearchDicJsonInfo paramDictionaryBeanInfo) {
        if (paramDictionaryBeanInfo != null) {
            industryOptions.clear();
            List<String> industry = paramDictionaryBeanInfo.getIndustryType();
            if (industry != null && industry.size() > 0) {
                for (int i = 0, len = industry.size(); i < len; i++) {
                    industryOptions.add(new BaseMultipleChoiceInfo(i + 1, industry.get(i), false));
                }
            }
            companyRoleOptions.clear();
            List<String> companyRole = paramDictionaryBeanInfo.getCompanyRole();
            if (companyRole != null && companyRole.size() > 0) {
                for (int i = 0, len = companyRole.size(); i < len; i++) {
                    companyRoleOptions.add(new BaseMultipleChoiceInfo(i + 1, companyRole.get(i), false));
                }
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updatingFilters = true;
        boolean broadcastReceived = false;
        if (data != null) {
            broadcastReceived = data.getBooleanExtra("status", false);
            if (broadcastReceived && requestCode == 10002) {
                String selectData = data.getStringExtra("selectData");
                mBindView.organizationText.setText("不限".equals(selectData) ? "" : selectData);
            }
        }
        updatingFilters = false;
        if (broadcastReceived) {
            refreshQueryButton();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The common-award, award-year and publish-date actions are gated
        // by membership, and each option row does nothing while its list is empty.
        int id = view.getId();
        if (id == R.id.iv_back) {//点击退出。
            finish();
        } else if (id == R.id.tv_common_awards) {//筛选常用奖项。
            if (!ensureVipAccess()) {
                return;
            }
            showCommonAwardPicker();
        } else if (id == R.id.ll_expand_more) {//点击切换展开/收起状态
            // The flag is flipped before animating, and mode 2 selects the 260 ms duration.
            filterPanelExpanded = !filterPanelExpanded;
            animateFilterPanel(2, filterPanelExpanded);
        } else if (id == R.id.tv_category_option) {//筛选获奖类别。
            if (categoryOptions.size() == 0) {
                return;
            }
            showChoicePicker(1, categoryOptions, "荣誉类别");
        } else if (id == R.id.tv_level_option) {//筛选荣誉级别。
            if (levelOptions.size() == 0) {
                return;
            }
            showChoicePicker(2, levelOptions, "荣誉级别");
        } else if (id == R.id.tv_section_option) {//筛选荣誉小类。
            // The section list stays empty until server data arrives, and the category or level
            // cascade empties it again.
            if (sectionOptions.size() == 0) {
                return;
            }
            showChoicePicker(3, sectionOptions, "荣誉小类");
        } else if (id == R.id.tv_grade_option) {//筛选荣誉等级。
            if (gradeOptions.size() == 0) {
                return;
            }
            // Picker type 4 is grade here, but its choice is applied through setFilterText type 5,
            // which changes only the grade view.
            showChoicePicker(4, gradeOptions, "荣誉等级");
        } else if (id == R.id.tv_award_name_option) {//点击筛选荣誉名称。
            if (awardNameOptions.size() == 0) {
                return;
            }
            showAwardNamePicker(awardNameOptions);
        } else if (id == R.id.tv_industry_option) {//点击筛选行业分类。
            if (industryOptions.size() == 0) {
                return;
            }
            showIndustryPicker(industryOptions);
        } else if (id == R.id.tv_company_role_option) {//点击筛选企业角色。
            if (companyRoleOptions.size() == 0) {
                return;
            }
            showChoicePicker(5, companyRoleOptions, "企业角色");
        } else if (id == R.id.tv_region_option) {//点击筛选颁发地区。
            showRegionPicker();
        } else if (id == R.id.tv_award_year || id == R.id.ll_award_year) {//点击筛选获奖年度。
            if (!ensureVipAccess()) {
                return;
            }
            showAwardYearPicker();
        } else if (id == R.id.tv_publish_date || id == R.id.ll_publish_date) {//点击筛选发布日期。
            if (!ensureVipAccess()) {
                return;
            }
            showPublishDatePicker();
        } else if (id == R.id.tv_organization_option) {//点击颁发单位添加。
            // Rapid repeat taps are dropped, so the search dialog is not stacked twice.
            if (ClickUtil.isRapidAction()) {
                return;
            }
            // The dialog returns its result through onActivityResult under request code 10002. The
            // current organisation, if any, is passed as selectData for the dialog to receive.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putInt("dataType", 1);
            bundle.putString("title", "颁发单位");
            bundle.putBoolean("isAddUnlimited", false);
            bundle.putString("requestUrl", "api/app/jsk/search/award/orgPageList");
            if (!TextUtils.isEmpty(getOrganizationName())) {
                bundle.putString("selectData", getOrganizationName());
            }
            Navigator.getInstance().startActivityForResultWithExtra(this, SearchPagingSingleChoiceComponentDialog.class, bundle, 10002);
        } else if (id == R.id.view_mask || id == R.id.iv_close_selected) {//点击收起筛选。
            collapseFilterPanel();
        } else if (id == R.id.ll_selected_count) {//点击打开或收起已选条件。
            // Rebuilds the tags before opening, so the panel shows the current conditions rather
            // than those from the last query.
            if (!hasConditions) return;
            if (buildQueryParams() == null) return;
            optionsExpanded = !optionsExpanded;
            toggleFilterPanel();
        } else if (id == R.id.tv_reset) {//点击恢复默认。
            // Clearing happens only after confirmation. Unlike a retry, it does not reload the
            // option data.
            if (!hasConditions) return;
            showClearConfirm();
        } else if (id == R.id.tv_query) {//点击执行筛选。
            // The button is clickable only with at least one condition, and this check also covers
            // a click that arrives before the state refresh. The built map is wrapped in
            // SerializableMapList and passed as "queryMap".
            if (!hasConditions) return;
            // This local map is the same instance as the field that buildQueryParams fills, and it
            // goes to the results screen under "queryMap".
            HashMap<String, Object> queryParams = buildQueryParams();
            if (queryParams == null) {
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            SerializableMapList serializableHashMap = new SerializableMapList(queryParams);
            bundle.putSerializable("queryMap", serializableHashMap);
            Navigator.getInstance().startActivityWithExtra(getContext(), HonoraryAwardsOptionResultsActivity.class, bundle);
        }
    }

    /**
     * One popup instance serves all five types. getTypeName returns the raw current selection for
     * a type, and onItemSelected dismisses the popup before applying the choice. Types 1, 2, 3 and
     * 4 go through applyFilterText with types 1, 2, 3 and 5 to get the cascade. Company role
     * writes its view directly, and its watcher refreshes the buttons.
     */
    private void showChoicePicker(int type, List<BaseMultipleChoiceInfo> options, String title) {
        if (awardTypePicker == null) {
            awardTypePicker = new MultipleChoicePopup2() {
                @Override
                protected String getTypeName(int type) {
                    switch (type) {
                        case 1:
                            return selectedCategory;
                        case 2:
                            return selectedLevel;
                        case 3:
                            return selectedSection;
                        case 4:
                            return selectedGrade;
                        case 5:
                            return selectedCompanyRole;
                    }
                    return null;
                }

                @Override
                protected void onItemSelected(int type, int pos, String key, String value) {
                    dismiss();
                    switch (type) {
                        case 1:
                            // A repeated pick of the same non-empty value returns early, which
                            // leaves the dependent levels below it as they are.
                            if (!TextUtils.isEmpty(value) && value.equals(selectedCategory)) {
                                return;
                            }
                            selectedCategory = value;
                            applyFilterText(1, "不限".equals(value) ? "" : value);
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(value) && value.equals(selectedLevel)) {
                                return;
                            }
                            selectedLevel = value;
                            applyFilterText(2, "不限".equals(value) ? "" : value);
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(value) && value.equals(selectedSection)) {
                                return;
                            }
                            selectedSection = value;
                            applyFilterText(3, "不限".equals(value) ? "" : value);
                            break;
                        case 4:
                            if (!TextUtils.isEmpty(value) && value.equals(selectedGrade)) {
                                return;
                            }
                            selectedGrade = value;
                            applyFilterText(5, "不限".equals(value) ? "" : value);
                            break;
                        case 5:
                            if (!TextUtils.isEmpty(value) && value.equals(selectedCompanyRole)) {
                                return;
                            }
                            selectedCompanyRole = value;
                            mBindView.companyRoleText.setText("不限".equals(value) ? "" : value);
                            break;
                    }
                }
            };
        }
        awardTypePicker.show(type, getContext(), options, title);
    }

    /**
     * Sets one level of the chain and clears every level below it, including their option lists,
     * and hides contentLayout. For example, type 2 with "省级" clears section, award name and grade
     * but keeps category. Type 5 sets grade only. With refreshButton false, the caller owns the
     * updatingFilters flag.
     */
    private void setFilterText(int type, String value, boolean refreshButton) {
        if (refreshButton) {
            updatingFilters = true;
        }

        switch (type) {
            case 1:
                mBindView.categoryText.setText(value);
                selectedLevel = "";
                mBindView.levelText.setText("");

                selectedSection = "";
                mBindView.sectionText.setText("");
                sectionOptions.clear();

                selectedAwardName = "";
                mBindView.awardNameText.setText("");
                awardNameOptions.clear();

                selectedGrade = "";
                mBindView.gradeText.setText("");
                gradeOptions.clear();

                mBindView.contentLayout.setVisibility(View.GONE);
                break;
            case 2:
                mBindView.levelText.setText(value);
                selectedSection = "";
                mBindView.sectionText.setText("");
                sectionOptions.clear();

                selectedAwardName = "";
                mBindView.awardNameText.setText("");
                awardNameOptions.clear();

                selectedGrade = "";
                mBindView.gradeText.setText("");
                gradeOptions.clear();

                mBindView.contentLayout.setVisibility(View.GONE);
                break;
            case 3:
                mBindView.sectionText.setText(value);
                selectedAwardName = "";
                mBindView.awardNameText.setText("");
                awardNameOptions.clear();

                selectedGrade = "";
                mBindView.gradeText.setText("");
                gradeOptions.clear();

                mBindView.contentLayout.setVisibility(View.GONE);
                break;
            case 4:
                mBindView.awardNameText.setText(value);
                selectedGrade = "";
                mBindView.gradeText.setText("");
                gradeOptions.clear();

                mBindView.contentLayout.setVisibility(View.GONE);
                break;
            case 5:
                mBindView.gradeText.setText(value);
                break;
        }

        // Clearing empties the section, award-name and grade lists. They are refilled from the
        // cached optionData when the presenter's getCount() is 0; a null optionData leaves them
        // empty.
        if ((type == 1 || type == 2 || type == 3 || type == 4) && mPresenter.getCount() == 0) {
            fillOptionLists(optionData);
        }

        if (refreshButton) {
            updatingFilters = false;
            refreshQueryButton();
        }
    }

    /**
     * The entry point for picker callbacks, which need batching and a refresh.
     */
    private void applyFilterText(int type, String value) {
        setFilterText(type, value, true);
    }

    /**
     * Both views change under one flag, so the watcher's two callbacks do nothing and exactly one
     * refresh follows.
     */
    private void setPublishDateText(String startDate, String endDate) {
        updatingFilters = true;
        mBindView.publishStartText.setText(startDate);
        mBindView.publishEndText.setText(endDate);
        updatingFilters = false;
        refreshQueryButton();
    }

    private void setYearText(String startDate, String endDate) {
        updatingFilters = true;
        mBindView.yearBeginText.setText(startDate);
        mBindView.yearEndText.setText(endDate);
        updatingFilters = false;
        refreshQueryButton();
    }

    /**
     * Only a result of 1 clears the conditions. Any other value leaves the form unchanged.
     */
    private void showClearConfirm() {
        if (clearConfirmDialog == null) {
            clearConfirmDialog = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int r) {
                    super.onConfirmed(r);
                    if (r == 1) {
                        resetFilters();
                    }
                }
            };
        }
        clearConfirmDialog.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }

    /**
     * Built once. The three id lists are handed over as live references, and getSummaryMode fixes
     * the summary style at 3. The picker shows whatever regionOptions holds at that moment.
     */
    private void showRegionPicker() {
        if (regionPicker == null) {
            regionPicker = new MultiLevelSelectorPopup() {
                @Override
                protected int getSummaryMode() {
                    return 3;
                }

                @Override
                protected List<Integer> getCheckedIds() {
                    return selectedProvinceIds;
                }

                @Override
                protected List<Integer> getHalfCheckedIds() {
                    return selectedCityIds;
                }

                @Override
                protected List<Integer> getLockedIds() {
                    return selectedAreaIds;
                }

                @Override
                protected void onSummaryChanged(int tabType, String text) {
                    mBindView.regionText.setText(text);
                }

                // The id lists are replaced as a whole on each selection. The region text itself
                // arrives through onSummaryChanged, and its watcher then refreshes the
                // buttons.
                @Override
                protected void onSelectionChanged(int tabType, List<Integer> id1, List<Integer> id2, List<Integer> id3) {
                    selectedProvinceIds.clear();
                    selectedCityIds.clear();
                    selectedAreaIds.clear();
                    selectedProvinceIds.addAll(id1);
                    selectedCityIds.addAll(id2);
                    selectedAreaIds.addAll(id3);
                }
            };
        }
        regionPicker.show(1, getContext(), regionOptions, "颁发地区");
    }

    private void showPublishDatePicker() {
        // When both publish dates are empty, for example after a reset or a tag removal, the
        // remembered tab and dates are reset, so the picker reopens on tab 1 with no preset range.
        if (TextUtils.isEmpty(getPublishStartDate()) && TextUtils.isEmpty(getPublishEndDate())) {
            publishDateIndex = 1;
            publishStart = "";
            publishEnd = "";
        }
        if (publishDatePicker == null) {
            publishDatePicker = new DateRangePicker() {
                @Override
                protected int getDefaultTab() {
                    return publishDateIndex;
                }

                @Override
                protected String getStartDefault() {
                    return publishStart;
                }

                @Override
                protected String getEndDefault() {
                    return publishEnd;
                }

                // Stores the chosen tab and dates for the next opening before writing both views
                // under a single refresh.
                @Override
                protected void onDateSelected(int popId, int pos, String label, String startDate, String endDate) {
                    publishDateIndex = pos;
                    publishStart = startDate;
                    publishEnd = endDate;
                    setPublishDateText(startDate, endDate);
                }
            };
        }
        publishDatePicker.showDialog(1, getContext(), "发布时间");
    }

    private void showAwardYearPicker() {
        // Uses the same reset rule as the publish-date picker, applied to the year pair.
        if (TextUtils.isEmpty(getYearBeginText()) && TextUtils.isEmpty(getYearEndText())) {
            yearPickerIndex = 1;
            yearBegin = "";
            yearEnd = "";
        }
        if (awardYearPicker == null) {
            awardYearPicker = new DatePickerController() {
                @Override
                protected int getMaxYear() {
                    // The upper bound is six more than the value getDefaultYear returns.
                    return getDefaultYear() + 6;
                }

                @Override
                protected int getMode() {
                    return yearPickerIndex;
                }


                @Override
                protected String getDefaultStartText() {
                    return yearBegin;//年头
                }

                @Override
                protected String getDefaultEndText() {
                    return yearEnd;//年尾
                }

                @Override
                protected void onConfirm(int popId, int pos, String begin, String end) {
                    yearPickerIndex = pos;
                    yearBegin = begin;
                    yearEnd = end;
                    setYearText(begin, end);
                }
            };
        }
        awardYearPicker.showDialog(1, getContext(), "获奖年度");
    }

    /**
     * Groups are built with the flag true, while their children use false. The type is what
     * onItemRemoved later passes to clearFilterAt.
     */
    private void addSelectedTag(int type, String value, List<CommonShowBottomSelectedInfo> children) {
        selectedTags.add(new CommonShowBottomSelectedInfo(type, value, true, children));
    }

    @Override
    public void onDestroy() {
        try {
            releaseResources();
            if (localDataLoader != null) {
                localDataLoader.release();
                localDataLoader = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    public String getCompanyRoleText() {
        return mBindView.companyRoleText.getText().toString().trim();
    }

    public String getGradeText() {
        return mBindView.gradeText.getText().toString().trim();
    }

    public String getIndustryText() {
        return mBindView.industryText.getText().toString().trim();
    }

    public String getProvinceText() {
        return mBindView.regionText.getText().toString().trim();
    }

    @Override
    public String getAwardCategory() {
        return mBindView.awardNameText.getText().toString().trim();
    }

    private String getAwardEnterpriseName() {
        Editable text = mBindView.awardEnterpriseEdit.getText();
        return text == null ? "" : text.toString().trim();
    }

    @Override
    protected HonoraryAwardsPresenter getMPresenter() {
        return new HonoraryAwardsPresenter(this);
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
    protected int setStatusBar() {
        return 8;
    }
}
