/*
 * Collects up to four search conditions for company qualifications and turns them into a request
 * map for the results screen: chosen qualification items with an AND or OR relation, an
 * expiry-date window, a registration region and phone presence. Pickers and an event-bus message
 * write each choice into fields or view text. Every change ends in updateQueryButton, which counts
 * the active conditions and sets the query, clear and summary controls. buildQueryParams reads
 * that same state to fill queryParams and the selectedTags list shown in the expandable summary
 * panel. Removing a tag there clears its condition through clearConditionAt, and the isUpdating
 * flag lets batch edits defer the button refresh to one final call.
 */
package com.zensavik.jsk.ui.home.query.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.PlaceholderContract;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.CommonDatePicker;
import com.zensavik.common.components.CompanyQualificationDialog;
import com.zensavik.common.components.MultipleChoicePopup;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.SelectedListHelper;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.ShapeSectionBinding;
import com.zensavik.jsk.ui.home.query.CompanyQualificationsBecomeDueResultsActivity;
import com.zensavik.jsk.ui.home.query.presenter.QueryPlaceholderPresenter;
import com.zensavik.jsk.ui.mine.entity.ActivityResultEventMessage;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the click listener for every control registered in initData, and as the view handed to
 * its presenter in getMPresenter.
 */
public class CompanyQualificationQueryFragment extends BaseFragment<ShapeSectionBinding, QueryPlaceholderPresenter>
        implements View.OnClickListener, PlaceholderContract.PlaceholderPresenter {


    /**
     * Relation between qualifications when two or more are chosen: true sends "and", false sends
     * "or". refreshOptionList forces it back to true whenever fewer than two items remain.
     */
    private boolean isAndMode = true;

    /**
     * Backing list of optionAdapter, so any edit here must be followed by refreshOptionList to
     * redraw the rows and recount.
     */
    private final List<BaseMultipleChoiceInfo> selectedOptions = new ArrayList<>();

    /**
     * Reused result map: buildQueryParams clears and refills this same instance on each call, so a
     * reference held by a caller always reflects the latest build.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> optionAdapter;
    /**
     * While true, updateQueryButton returns at once. Batch edits set it, change several
     * conditions, clear it and then call updateQueryButton a single time.
     */
    private boolean isUpdating = false;
    /**
     * Cached result of the last updateQueryButton, true when at least one condition is active.
     * onClick checks it before querying, clearing or expanding the panel.
     */
    private boolean canQuery;
    /**
     * Written by countSelectedConditions and read by updateConditionSummary and updateExpandIcon,
     * so those two always show the count from the last button update.
     */
    private int conditionCount;
    /**
     * Whether the selected-conditions panel is open; toggleFilterPanel plays the animation that
     * matches it.
     */
    private boolean isExpanded = false;

    private MultiLevelSelector regionPickerDialog;
    private CommonDatePicker datePickerDialog;

    /**
     * Summary entries rebuilt by buildQueryParams and shown through selectedAdapter. Each entry
     * carries the condition type 1 to 4 that clearConditionAt switches on.
     */
    private final List<CommonSelectedDataInfo> selectedTags = new ArrayList<>();
    private SelectedListHelper swipeHelper;
    private HeaderRecyclerAdapter<CommonSelectedDataInfo> selectedAdapter;

    private MultipleChoicePopup phoneOptionDialog;
    private final List<BaseMultipleChoiceInfo> phoneOptions = new ArrayList<>();
    /**
     * Index into phoneOptions. Index 0 is the "不限" entry, which is also where every reset sends it
     * back.
     */
    private int phoneOptionIndex = 0;

    private final List<CommonSelectDateInfo> expireDateOptions = new ArrayList<>();
    /**
     * startDateIndex holds the picker's selected option index and endDateIndex holds its period
     * type. Both return to 0 on reset and are fed back to the picker as its initial state.
     */
    private int startDateIndex = 0;
    private int endDateIndex = 0;
    /**
     * Boundary dates from the picker. They are sent as the validity range unless the displayed
     * text is "不限".
     */
    private String startDateValue;
    private String endDateValue;

    /**
     * regionSelections holds the full region tree supplied by the loader callback. The three lists
     * below hold the current picks per level and are handed back to the picker so it reopens with
     * them checked.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> regionSelections = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> provinceSelections = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> citySelections = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> countySelections = new ArrayList<>();

    /**
     * Region ids sent as comma-joined province, city and county parameters; resetRegistrationIds
     * clears them.
     */
    private final List<Integer> provinceIds = new ArrayList<>();
    private final List<Integer> cityIds = new ArrayList<>();
    private final List<Integer> countyIds = new ArrayList<>();
    private BaseConfirmDialog clearConfirmDialog;
    private AnimationHelper filterAnimationHelper;
    private RegionDataLoader regionDataListener;
    /**
     * Weak reference to the host activity, set in initView and cleared in onDestroy.
     * openCompanyQualificationDialog skips navigation once it no longer points to an activity.
     */
    private WeakReference<FragmentActivity> activityRef;

    /**
     * Replaces the qualification list from a JSON array. An empty string, or a parse that yields
     * null or no items, leaves the list empty. isUpdating keeps refreshOptionList from refreshing
     * the button midway, and the final updateQueryButton recounts once.
     */
    private void restoreSelectedOptions(String jsonValue) {
        isUpdating = true;
        selectedOptions.clear();
        if (!android.text.TextUtils.isEmpty(jsonValue)) {
            List<BaseMultipleChoiceInfo> parsed = (List<BaseMultipleChoiceInfo>) GsonUtil.fromJsonWithType(jsonValue, new TypeToken<List<BaseMultipleChoiceInfo>>() {
            }.getType());
            if (parsed != null && parsed.size() > 0) {
                selectedOptions.addAll(parsed);
            }
        }
        refreshOptionList();
        isUpdating = false;
        updateQueryButton();
    }

    /**
     * Clears the flag before toggleFilterPanel, because that method picks the hide animation from
     * it.
     */
    private void collapseFilterPanel() {
        isExpanded = false;
        toggleFilterPanel();
    }

    @Override
    protected QueryPlaceholderPresenter getMPresenter() {
        return new QueryPlaceholderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_company_qualifications_become_due;
    }

    @Override
    protected void initData() {
        // Registration lets onEvent receive the qualification selection; onDestroy undoes it.
        EventBus.getDefault().register(this);
        filterAnimationHelper = AnimationHelper.getInstance();
        mBindView.addQualification.setOnClickListener(this);
        mBindView.andOption.setOnClickListener(this);
        mBindView.orOption.setOnClickListener(this);
        // Starts in AND mode without a button refresh, because the option list is not yet set up.
        setFilterMode(true, false);
        mBindView.shapeThree.setOnClickListener(this);
        mBindView.registrationRegion.setOnClickListener(this);
        mBindView.phoneCondition.setOnClickListener(this);
        mBindView.filterMask.setOnClickListener(this);
        mBindView.closeSelected.setOnClickListener(this);
        mBindView.selectedSummary.setOnClickListener(this);
        mBindView.clearConditions.setOnClickListener(this);
        mBindView.queryButton.setOnClickListener(this);
        initOptionList();
    }

    /**
     * Clears one condition, chosen by the type number buildQueryParams stored in its tag: 1
     * qualifications, 2 expiry date, 3 region, 4 phone. Any other value clears nothing but still
     * redraws and recounts. Case 3 only empties the region text: buildQueryParams then ignores the
     * leftover ids, and the next showRegionPicker clears them because the text is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearConditionAt(int index) {
        isUpdating = true;
        switch (index) {
            case 1:
                selectedOptions.clear();
                refreshOptionList();
                break;
            case 2:
                startDateIndex = 0;
                endDateIndex = 0;
                startDateValue = "";
                endDateValue = "";
                mBindView.shapeThree.setText("");
                break;
            case 3:
                mBindView.registrationRegion.setText("");
                break;
            case 4:
                phoneOptionIndex = 0;
                mBindView.phoneCondition.setText("");
                break;
        }
        // Redraws the summary list; the caller has already removed the tag from selectedTags.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
        }
        isUpdating = false;
        updateQueryButton();
    }

    /**
     * Builds the adapter over selectedOptions, where each row's delete button removes its item by
     * position and redraws. This method also binds the summary list once, through initSwipeHelper.
     */
    private void initOptionList() {
        optionAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), selectedOptions) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, BaseMultipleChoiceInfo item, int position) {
                holder.setText(com.zensavik.common.R.id.option_name, item.getName());
                // The position is captured when the row is bound. After a removal,
                // refreshOptionList calls notifyDataSetChanged, which rebinds every row and keeps
                // the later positions in step.
                holder.setOnClick(com.zensavik.common.R.id.option_delete, v -> removeItem(position, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.item_qualification_option;
            }

            private void removeItem(int position, View v) {
                if (removeSelectedOption(position)) {
                    refreshOptionList();
                }
            }
        };
        mBindView.noScrollList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.noScrollList.addItemDecoration(new SpaceItemDecoration(-1.0f, -1.0f, 9.f, -1.0f, -1));
        mBindView.noScrollList.setItemAnimator(new DefaultItemAnimator());
        mBindView.noScrollList.setAdapter(optionAdapter);
        refreshOptionList();
        initSwipeHelper();
    }

    /**
     * Public entry point that onClick also uses. It rebuilds on every call rather than returning a
     * cached map.
     */
    public HashMap<String, Object> buildQueryMap() {
        return buildQueryParams();
    }

    /**
     * Rebuilds both queryParams and selectedTags from the current state, one block per condition
     * in type order 1 to 4, so tags appear in that order. Example: items with ids "12" and "34" in
     * OR mode give aptitudeDtoList holding one map, codeStr "12,34" with queryType "or", plus a
     * tag with three entries (both names and the relation line). A single item gets no queryType
     * and no relation line.
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryParams() {
        queryParams.clear();
        selectedTags.clear();
        // Sent with every query, even when no other condition is set.
        queryParams.put("aptitudeSource", "new");

        if (selectedOptions.size() > 0) {
            List<CommonSelectedDataInfo.DataBean> qualList = new ArrayList<>();
            HashMap<String, Object> qualMap = new HashMap<>();
            List<String> qualIds = new ArrayList<>();
            for (BaseMultipleChoiceInfo qualItem : selectedOptions) {
                qualIds.add(qualItem.getIdStr());
                qualList.add(new CommonSelectedDataInfo.DataBean(qualItem.getName()));
            }
            qualMap.put("codeStr", android.text.TextUtils.join(",", qualIds));
            if (qualIds.size() >= 2) {
                qualMap.put("queryType", isAndMode ? "and" : "or");
                qualList.add(new CommonSelectedDataInfo.DataBean("资质关系：" + (isAndMode ? "同时具备" : "任意均可")));
            }
            List<Object> qualArray = new ArrayList<>();
            qualArray.add(qualMap);
            queryParams.put("aptitudeDtoList", qualArray);
            addSelectedTagWithList(1, "企业资质", qualList);
        }

        // Blank expiry text adds nothing. "不限" adds a tag but no date range, so the request
        // carries no date filter.
        String expireDateText = getExpireDateText();
        if (!android.text.TextUtils.isEmpty(expireDateText)) {
            if (!"不限".equals(expireDateText)) {
                queryParams.put("startAptitudeValidityDate", getStartDate());
                queryParams.put("endAptitudeValidityDate", getEndDate());
            }
            addSelectedTag(2, "到期时间", expireDateText);
        }

        String regionText = getRegistrationRegionText();
        // Ids are read only while region text is shown, so ids left over after the text was
        // cleared are ignored. Each level is joined with commas, e.g. [11, 12] gives "11,12", and
        // an empty level is left out.
        if (!android.text.TextUtils.isEmpty(regionText)) {
            List<Integer> provinceIdList = getProvinceIds();
            if (provinceIdList.size() > 0) {
                queryParams.put("province", android.text.TextUtils.join(",", provinceIdList));
            }
            List<Integer> cityIdList = getCityIds();
            if (cityIdList.size() > 0) {
                queryParams.put("city", android.text.TextUtils.join(",", cityIdList));
            }
            List<Integer> countyIdList = getCountyIds();
            if (countyIdList.size() > 0) {
                queryParams.put("county", android.text.TextUtils.join(",", countyIdList));
            }
            addSelectedTag(3, "企业注册地", regionText);
        }

        String phoneText = getPhoneConditionText();
        if (!android.text.TextUtils.isEmpty(phoneText)) {
            // Only the exact "有联系电话" label sends "1". Any other non-"不限" text, such as "没有联系电话",
            // sends "0".
            if (!"不限".equals(phoneText)) {
                if ("有联系电话".equals(phoneText)) {
                    queryParams.put("hasPhone", "1");
                } else {
                    queryParams.put("hasPhone", "0");
                }
            }
            addSelectedTag(4, "有无联系电话", phoneText);
        }

        // Notifies the summary list of the rebuilt tags and scrolls it back to the first entry.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
            mBindView.maxHeightList.scrollToPosition(0);
        }
        return queryParams;
    }

    private String getEndDate() {
        return endDateValue;
    }

    private String getStartDate() {
        return startDateValue;
    }

    /**
     * Resets all four conditions in one batch, matching what clearConditionAt does for each type.
     * Region ids are not cleared here, but they are ignored while the region text is empty.
     */
    private void clearAllConditions() {
        isUpdating = true;
        selectedOptions.clear();
        refreshOptionList();
        startDateIndex = 0;
        endDateIndex = 0;
        startDateValue = "";
        endDateValue = "";
        mBindView.shapeThree.setText("");
        mBindView.registrationRegion.setText("");
        mBindView.phoneCondition.setText("");
        phoneOptionIndex = 0;
        isUpdating = false;
        // With no conditions left, this disables both buttons and, through updateConditionSummary,
        // closes an open panel.
        updateQueryButton();
    }

    private String getPhoneConditionText() {
        return mBindView.phoneCondition.getText().toString().trim();
    }

    /**
     * Acts only at level 1. With force false, it clears picks and ids only when no region text is
     * shown, so reopening the picker keeps a displayed selection. With force true, it always
     * clears, so a new submission replaces the old one rather than appending to it.
     */
    private void resetRegistrationIds(int regionLevel, boolean force) {
        if (regionLevel == 1 && (android.text.TextUtils.isEmpty(getRegistrationRegionText()) || force)) {
            provinceSelections.clear();
            citySelections.clear();
            countySelections.clear();
            provinceIds.clear();
            cityIds.clear();
            countyIds.clear();
        }
    }

    /**
     * These getters return the live lists; callers that modify them change the next query.
     */
    public List<Integer> getProvinceIds() {
        return provinceIds;
    }

    public List<Integer> getCityIds() {
        return cityIds;
    }

    public List<Integer> getCountyIds() {
        return countyIds;
    }

    private String getExpireDateText() {
        return mBindView.shapeThree.getText().toString().trim();
    }

    private String getRegistrationRegionText() {
        return mBindView.registrationRegion.getText().toString().trim();
    }

    /**
     * Type 1 entries carry one text value, while addSelectedTagWithList builds type 2 entries
     * holding a list of values. itemType is the condition number that clearConditionAt later
     * receives.
     */
    private void addSelectedTag(int itemType, String title, String value) {
        selectedTags.add(new CommonSelectedDataInfo(1, itemType, title, value));
    }

    private void addSelectedTagWithList(int itemType, String title, List<CommonSelectedDataInfo.DataBean> values) {
        selectedTags.add(new CommonSelectedDataInfo(2, itemType, title, values));
    }

    /**
     * Walks selectedTags to the given position and removes that entry. It returns false for an
     * empty list or an index past the end. Exceptions are printed, reported and turned into false,
     * so the caller keeps the condition.
     */
    private boolean removeSelectedTagAt(int index) {
        try {
            if (selectedTags.size() == 0) {
                return false;
            }
            int i = 0;
            for (Iterator<CommonSelectedDataInfo> iterator = selectedTags.iterator(); iterator.hasNext(); ) {
                iterator.next();
                if (i == index) {
                    iterator.remove();
                    return true;
                }
                i++;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
            return false;
        }
    }

    /**
     * Same walk over selectedOptions, used by the row delete button; a false result skips the
     * redraw. Exceptions here are only printed.
     */
    private boolean removeSelectedOption(int index) {
        try {
            if (selectedOptions.size() == 0) {
                return false;
            }
            int i = 0;
            for (Iterator<BaseMultipleChoiceInfo> iterator = selectedOptions.iterator(); iterator.hasNext(); ) {
                iterator.next();
                if (i == index) {
                    iterator.remove();
                    return true;
                }
                i++;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Joins the picked names with "/", so ["A", "B"] gives "A/B", and shows the result only for
     * level 1. The button is recounted at any level.
     */
    private void setRegionDisplay(int regionLevel, List<String> nameParts) {
        String displayText = android.text.TextUtils.join("/", nameParts);
        if (regionLevel == 1) {
            mBindView.registrationRegion.setText(displayText);
        }
        updateQueryButton();
    }

    /**
     * Central refresh after any condition change: counts the conditions, sets button colors,
     * clickability and label, then updates the summary. With zero conditions, the query and clear
     * buttons stop responding to clicks.
     */
    private void updateQueryButton() {
        if (isUpdating) {
            return;
        }
        canQuery = countSelectedConditions() > 0;
        mBindView.queryButton.setSolidColor(ResourceUtils.getColor(canQuery ? R.color.query_enabled : R.color.query_disabled));
        mBindView.clearConditions.setStrokeColor(ResourceUtils.getColor(canQuery ? R.color.clear_stroke_enabled : R.color.gray_disabled));
        mBindView.clearConditions.setTextColor(ResourceUtils.getColor(canQuery ? R.color.clear_text_enabled : R.color.gray_disabled));
        mBindView.clearConditions.setClickable(canQuery);
        mBindView.queryButton.setClickable(canQuery);
        mBindView.queryButton.setText(canQuery ? "查询" : "请添加条件");
        updateConditionSummary();
    }

    /**
     * Marks the chosen relation option as checked and the other as unchecked. Callers pass
     * updateButton false where a recount follows anyway or is not yet wanted.
     */
    private void setFilterMode(boolean andMode, boolean updateButton) {
        isAndMode = andMode;
        TextFormatUtils.setCompoundDrawable(andMode ? mBindView.andOption : mBindView.orOption, R.drawable.ic_checked, 1);
        // isAndMode already equals andMode here, so this picks the view opposite to the previous
        // line's.
        TextFormatUtils.setCompoundDrawable(isAndMode ? mBindView.orOption : mBindView.andOption, R.drawable.ic_unchecked, 1);
        if (updateButton) {
            updateQueryButton();
        }
    }

    /**
     * Counts each condition at most once. The qualification list counts as one however many items
     * it holds, and each of the other three counts when its text is not blank, so "不限" text also
     * counts.
     */
    private int countSelectedConditions() {
        conditionCount = 0;
        if (selectedOptions.size() > 0) {
            conditionCount++;
        }
        if (!android.text.TextUtils.isEmpty(getExpireDateText())) {
            conditionCount++;
        }
        if (!android.text.TextUtils.isEmpty(getRegistrationRegionText())) {
            conditionCount++;
        }
        if (!android.text.TextUtils.isEmpty(getPhoneConditionText())) {
            conditionCount++;
        }
        return conditionCount;
    }

    /**
     * Must run after countSelectedConditions because it reads conditionCount. At zero, the summary
     * stops responding to clicks and an open panel is closed.
     */
    private void updateConditionSummary() {
        String summaryText = "已选" + conditionCount + "项";
        mBindView.selectedCountText.setText(summaryText);
        mBindView.selectedSummary.setClickable(conditionCount > 0);
        if (isExpanded && conditionCount <= 0) {
            collapseFilterPanel();
        }
        updateExpandIcon();
    }

    /**
     * At zero conditions the disabled icon wins regardless of isExpanded; otherwise the icon
     * follows isExpanded.
     */
    private void updateExpandIcon() {
        mBindView.iconImage.setImageResource(conditionCount <= 0 ? R.drawable.ic_summary_disabled : isExpanded ? R.drawable.ic_summary_expanded : R.drawable.ic_summary_collapsed);
        mBindView.selectedCountText.setTextColor(ResourceUtils.getColor(conditionCount <= 0 ? R.color.gray_disabled : R.color.selected_count_text));
    }

    /**
     * Redraws the qualification rows and the controls that depend on them. The relation row shows
     * only for two or more items, and below two the mode snaps back to AND, so a hidden OR choice
     * is never sent.
     */
    private void refreshOptionList() {
        int itemCount = selectedOptions.size();
        if (optionAdapter != null) {
            optionAdapter.notifyDataSetChanged();
        }
        mBindView.relationLayout.setVisibility(itemCount >= 2 ? View.VISIBLE : View.GONE);
        mBindView.addQualification.setText(itemCount == 0 ? "请添加企业资质" : "继续添加企业资质");
        if (itemCount < 2) {
            setFilterMode(true, false);
        }
        updateQueryButton();
    }

    /**
     * Creates the confirm dialog once and reuses it. Only a confirmation carrying request code 1,
     * the code passed to show, clears everything.
     */
    private void confirmClearAll() {
        if (clearConfirmDialog == null) {
            clearConfirmDialog = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int requestCode) {
                    super.onConfirmed(requestCode);
                    if (requestCode == 1) {
                        clearAllConditions();
                    }
                }
            };
        }
        clearConfirmDialog.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }

    /**
     * Opens the qualification chooser with a cap of 10 and the current picks as JSON, or an empty
     * string when there are none, using request code 10001. Rapid repeat taps are ignored. The
     * returned selection is applied in onEvent, not here.
     */
    private void openCompanyQualificationDialog() {
        if (ClickUtil.isRapidAction()) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putInt("maxOptions", 10);
        bundle.putString("selectedJson", selectedOptions.size() > 0 ? GsonUtil.listToJson(selectedOptions) : "");
        if (activityRef.get() != null) {
            Navigator.getInstance().startActivityForResultWithExtra(activityRef.get(), CompanyQualificationDialog.class, bundle, 10001);
        }
    }

    /**
     * The forced reset clears both the picks and the ids before storing the new picks. Because ids
     * are cleared too, ids from onSubmitIds remain only if that callback runs after this one.
     */
    private void addRegionSelections(int regionLevel, List<CommonMultiSelectionMultiLevelInfo> provinceInfos, List<CommonMultiSelectionMultiLevelInfo> cityInfos, List<CommonMultiSelectionMultiLevelInfo> countyInfos) {
        resetRegistrationIds(regionLevel, true);
        if (regionLevel == 1) {
            provinceSelections.addAll(provinceInfos);
            citySelections.addAll(cityInfos);
            countySelections.addAll(countyInfos);
        }
    }

    /**
     * Appends without clearing; it relies on resetRegistrationIds having run first.
     */
    private void addRegistrationIds(int regionLevel, List<Integer> provinceIdList, List<Integer> cityIdList, List<Integer> countyIdList) {
        if (regionLevel == 1) {
            provinceIds.addAll(provinceIdList);
            cityIds.addAll(cityIdList);
            countyIds.addAll(countyIdList);
        }
    }

    /**
     * Binds the summary list over selectedTags once. Tapping an entry removes that tag by its list
     * position, then clears the condition whose type arrives as the first argument. If the removal
     * fails, the condition is kept.
     */
    private void initSwipeHelper() {
        if (swipeHelper == null) {
            swipeHelper = new SelectedListHelper() {
                @Override
                protected void onItemClick(int quantity, int position) {
                    if (removeSelectedTagAt(position)) {
                        clearConditionAt(quantity);
                    }
                }
            };
            selectedAdapter = swipeHelper.bindSelectedList(getContext(), mBindView.maxHeightList, selectedTags);
        }
    }

    /**
     * Plays the show or hide animation on the panel and fades the mask to match isExpanded, so
     * callers must set isExpanded first. Without an animation helper, only the icon changes.
     */
    private void toggleFilterPanel() {
        if (isExpanded) {
            if (filterAnimationHelper != null) {
                Animation openAnim = filterAnimationHelper.getShowAnimation();
                filterAnimationHelper.fadeIn(mBindView.filterMask);
                mBindView.selectedPanel.startAnimation(openAnim);
            }
        } else {
            if (filterAnimationHelper != null) {
                Animation closeAnim = filterAnimationHelper.getHideAnimation();
                mBindView.selectedPanel.startAnimation(closeAnim);
                filterAnimationHelper.fadeOut(mBindView.filterMask);
            }
        }
        updateExpandIcon();
    }

    /**
     * Creates the date picker once. Its overrides read the current fields on every call, so
     * reopening it shows the latest choice. A selection stores both indexes and both boundary
     * dates, shows the text and recounts.
     */
    private void showExpireDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = new CommonDatePicker() {

                @Override
                protected int getDefaultMode() {
                    return endDateIndex;
                }

                @Override
                protected int getInitialSelection() {
                    return startDateIndex;
                }

                @Override
                protected void onDateSelected(int timeType, int selectedIndex, String displayText, int periodType, String startDate, String endDate) {
                    startDateIndex = selectedIndex;
                    endDateIndex = periodType;
                    startDateValue = startDate;
                    endDateValue = endDate;
                    mBindView.shapeThree.setText(displayText);
                    updateQueryButton();
                }

                @Override
                protected void notifyDismissed(Object positionObj) {
                }

                // Fixed year, month and day values handed to the picker as its initial date parts.
                @Override
                protected int getInitialYear() {
                    return 2050;
                }

                @Override
                protected int getInitialMonth() {
                    return 12;
                }

                @Override
                protected int getInitialDay() {
                    return 31;
                }

                @Override
                protected String getStartDefaultText() {
                    return startDateValue;
                }

                @Override
                protected String getEndDefaultText() {
                    return endDateValue;
                }
            };
        }
        // Shows the expireDateOptions built in initView, so initView must have run first.
        datePickerDialog.showInDialog(1, mContext, expireDateOptions, "到期时间");
    }

    /**
     * Creates the phone popup once. The chosen index becomes the default for the next opening. The
     * id argument is shown as the text, and buildQueryParams compares that text with the phone
     * labels.
     */
    private void showPhoneOptionDialog() {
        if (phoneOptionDialog == null) {
            phoneOptionDialog = new MultipleChoicePopup() {
                @Override
                protected int getDefaultSelection(int itemType) {
                    return phoneOptionIndex;
                }

                @Override
                protected void onItemChosen(int itemType, int index, int value, String name, String id) {
                    dismiss();
                    phoneOptionIndex = index;
                    mBindView.phoneCondition.setText(id);
                    updateQueryButton();
                }
            };
        }
        phoneOptionDialog.show(1, getContext(), phoneOptions, "有无联系电话");
    }

    /**
     * Before opening, drops stale picks and ids when no region text is shown, then restores the
     * remaining picks into the selector so it opens with them checked.
     */
    private void showRegionPicker() {
        resetRegistrationIds(1, false);
        if (regionPickerDialog == null) {
            regionPickerDialog = new MultiLevelSelector() {
                @Override
                protected void onSubmitIds(int regionLevel, List<Integer> provinceIdList, List<Integer> cityIdList, List<Integer> countyIdList) {
                    addRegistrationIds(regionLevel, provinceIdList, cityIdList, countyIdList);
                }

                @Override
                protected void onSubmitItems(int regionLevel, List<CommonMultiSelectionMultiLevelInfo> provinces, List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
                    addRegionSelections(regionLevel, provinces, cities, counties);
                }

                @Override
                protected void onSubmitNames(int regionLevel, List<String> nameParts) {
                    setRegionDisplay(regionLevel, nameParts);
                }
            };
        }
        regionPickerDialog.restoreSelection(regionSelections, provinceSelections, citySelections, countySelections);
        regionPickerDialog.showDialog(1, getContext(), regionSelections, "企业注册地区", true);
    }

    /**
     * Creates the loader callback once. It replaces regionSelections only with a non-empty list,
     * so a null or empty result keeps the previous tree.
     */
    private void initRegionDataListener() {
        if (regionDataListener == null) {
            regionDataListener = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> regionList) {
                    if (regionList != null && regionList.size() > 0) {
                        regionSelections.clear();
                        regionSelections.addAll(regionList);
                    }
                }
            };
        }
    }

    @Override
    protected void initView() {
        initRegionDataListener();
        activityRef = new WeakReference<>(getActivity());

        // Builds the expiry choices from today's date. "已到期" runs from an empty start to today,
        // and the next five run from today to 15 days, or 1, 3, 6 or 12 months, later. The first
        // and last entries carry no dates; the last is the custom range.
        String today = DateUtil.getTodayDate();
        expireDateOptions.clear();
        expireDateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        expireDateOptions.add(new CommonSelectDateInfo(1, "已到期", "", today));
        expireDateOptions.add(new CommonSelectDateInfo(2, "近半个月", today, DateUtil.formatDate(DateUtil.getDaysLater(15))));
        expireDateOptions.add(new CommonSelectDateInfo(3, "近一个月", today, DateUtil.formatDate(DateUtil.getMonthsLater(1))));
        expireDateOptions.add(new CommonSelectDateInfo(4, "近三个月", today, DateUtil.formatDate(DateUtil.getMonthsLater(3))));
        expireDateOptions.add(new CommonSelectDateInfo(5, "近半年", today, DateUtil.formatDate(DateUtil.getMonthsLater(6))));
        expireDateOptions.add(new CommonSelectDateInfo(6, "近一年", today, DateUtil.formatDate(DateUtil.getMonthsLater(12))));
        expireDateOptions.add(new CommonSelectDateInfo(-3, "自定义"));

        // Phone choices in the order phoneOptionIndex indexes them; index 0 is the preselected
        // "不限".
        phoneOptions.clear();
        phoneOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 1));
        phoneOptions.add(new BaseMultipleChoiceInfo(1, "有联系电话", false, 1));
        phoneOptions.add(new BaseMultipleChoiceInfo(2, "没有联系电话", false, 1));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_qualification) {
            openCompanyQualificationDialog();
            return;
        }
        if (id == R.id.and_option) {
            if (isAndMode) {
                return;
            }
            setFilterMode(true, true);
            return;
        }
        if (id == R.id.or_option) {
            if (!isAndMode) {
                return;
            }
            setFilterMode(false, true);
            return;
        }
        if (id == R.id.shape_three) {
            showExpireDatePicker();
            return;
        }
        if (id == R.id.registration_region) {
            showRegionPicker();
            return;
        }
        if (id == R.id.phone_condition) {
            showPhoneOptionDialog();
            return;
        }
        if (id != R.id.filter_mask && id != R.id.close_selected) {
            if (id == R.id.selected_summary) {
                // Expanding first rebuilds selectedTags through buildQueryMap, so the panel
                // matches the current conditions.
                if (!canQuery || buildQueryMap() == null) {
                    return;
                }
                isExpanded = !isExpanded;
                toggleFilterPanel();
                return;
            }
            if (id == R.id.clear_conditions) {
                if (canQuery) {
                    confirmClearAll();
                }
                return;
            }
            if (id == R.id.query_button) {
                if (!canQuery) {
                    return;
                }
                // The map is wrapped in SerializableMapList so it can travel in the bundle to the
                // results screen.
                HashMap<String, Object> queryMap = buildQueryMap();
                if (queryMap != null) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putSerializable("queryMap", new SerializableMapList(queryMap));
                    Navigator.getInstance().startActivityWithExtra(getContext(), CompanyQualificationsBecomeDueResultsActivity.class, bundle);
                }
                return;
            }
            return;
        }
        collapseFilterPanel();
    }

    /**
     * Unregisters from the event bus and releases the picker and loader. Errors are only printed,
     * and finally makes sure super.onDestroy runs either way.
     */
    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
            activityRef.clear();
            if (regionPickerDialog != null) {
                regionPickerDialog.release();
            }
            if (regionDataListener != null) {
                regionDataListener.release();
                regionDataListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Applies a qualification selection received over the event bus. Only message type 1 is
     * handled; other types and null are ignored.
     */
    @Subscribe
    public void onEvent(ActivityResultEventMessage event) {
        if (event != null && event.getMsgType() == 1) {
            restoreSelectedOptions(event.getJsonData());
        }
    }

    /**
     * Empty here, so the first-resume call in onResume does nothing.
     */
    @Override
    public void fetchData() {
    }

    /**
     * isFirstLoad comes from the base class; fetchData runs on the first resume only.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }
}
