/*
 * Builds the query form for certificates that are coming due: a company-name keyword, a list of
 * personnel certificates, an expiry window, registered regions and whether a contact phone exists.
 * Most state lives in the on-screen texts, plus a few lists and indices, and every change goes
 * through updateQueryButton. That method counts the active categories, enables or disables the
 * query, reset and summary controls, and updates the "selected N items" header. buildQueryParams
 * turns the current state into a request map and a parallel list of chips shown in the collapsible
 * summary panel. Removing a chip clears its category through clearFilterAt, and submitting passes
 * the map to the results activity.
 */
package com.zensavik.jsk.ui.home.query.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.CommonDatePicker;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.MultipleChoicePopup;
import com.zensavik.common.components.PersonnelCertificateDialog;
import com.zensavik.common.components.SelectedListHelper;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.entity.SelectPersonnelCertificateInfo;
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
import com.zensavik.jsk.databinding.EditFormBinding9;
import com.zensavik.jsk.ui.home.query.QueryCertificateBecomeDueResultsActivity;
import com.zensavik.jsk.ui.home.query.presenter.StatisticsQueryPresenter;
import com.zensavik.jsk.ui.mine.entity.ActivityResultEventMessage;
import com.google.gson.reflect.TypeToken;
import contract.StatisticsQueryContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CertificateDueQueryFragment extends BaseFragment<EditFormBinding9, StatisticsQueryPresenter> implements View.OnClickListener, StatisticsQueryContract.StatisticsQueryView {
    /**
     * Certificates chosen in the personnel dialog. It is replaced as a whole by
     * restorePersonnelFromJson, shrinks one at a time through the delete icon, and backs
     * personnelAdapter directly.
     */
    private final List<SelectPersonnelCertificateInfo> personnelList = new ArrayList<>();
    /**
     * One map reused for every build: buildQueryParams clears and refills it, so every caller of
     * getQueryParams gets this same instance back.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * Chip rows for the summary panel, rebuilt in step with queryParams; the list backs
     * selectedAdapter, and a chip's conditionType (1 to 5) tells clearFilterAt which category to
     * reset.
     */
    private final List<CommonSelectedDataInfo> selectedConditions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> phoneOptions = new ArrayList<>();
    /**
     * Expiry-window presets filled in initView and handed to the date picker.
     */
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();
    /**
     * Region tree offered by the region dialog; it is replaced only when the loader delivers a
     * non-empty list.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> regionOptions = new ArrayList<>();
    /**
     * The region items last submitted from the dialog, fed back through restoreSelection so
     * reopening shows the previous choice.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> selectedProvinces = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCities = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCounties = new ArrayList<>();
    /**
     * Numeric ids sent as comma-joined "province", "city" and "county" values; buildQueryParams
     * reads them only while the region text is non-empty.
     */
    private final List<Integer> provinceIds = new ArrayList<>();
    private final List<Integer> cityIds = new ArrayList<>();
    private final List<Integer> countyIds = new ArrayList<>();
    /**
     * The watcher holds the fragment only weakly, and onDestroy removes it from the edit field.
     */
    private final SearchTextWatcher searchWatcher = new SearchTextWatcher(this);
    /**
     * Carries each keyword edit into the debounced pipeline set up in subscribeSearchInput.
     */
    private final io.reactivex.subjects.PublishSubject<String> searchSubject = io.reactivex.subjects.PublishSubject.create();
    private io.reactivex.disposables.Disposable searchDisposable;
    private HeaderRecyclerAdapter<SelectPersonnelCertificateInfo> personnelAdapter;
    private HeaderRecyclerAdapter<CommonSelectedDataInfo> selectedAdapter;
    private BaseConfirmDialog confirmDialog;
    private AnimationHelper panelAnimator;
    private SelectedListHelper swipeHelper;
    private RegionDataLoader multiLevelLoader;
    private MultiLevelSelector regionDialog;
    private CommonDatePicker datePickerDialog;
    private MultipleChoicePopup phoneOptionDialog;


    /**
     * Certificate relation: true sends "and" (all required), false sends "or"; it matters only
     * with two or more certificates and is forced back to true below two.
     */
    private boolean matchAll = true;
    /**
     * Number of non-empty categories, 0 to 5, cached by countActiveFilters so updateSelectedCount
     * and updateFilterIcon can read it without recounting.
     */
    private int activeFilterCount;
    /**
     * Holds the date picker's selected option index; endDateIndex holds the picker mode reported
     * with it. Both are returned to the picker so it reopens on the last choice.
     */
    private int startDateIndex = 0;
    private int endDateIndex = 0;
    private int phoneOption = 0;
    private String startDate;
    private String endDate;
    /**
     * Mirrors whether at least one filter is active; onClick checks it before expanding the panel,
     * clearing or querying.
     */
    private boolean canQuery;
    /**
     * While true, updateQueryButton returns at once, so a batch of field resets ends in one
     * recount instead of one per change.
     */
    private boolean suppressUpdates = false;
    /**
     * Weak reference to the host activity, set in initView and used to launch the personnel dialog
     * for a result.
     */
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Whether the summary panel is open; toggleFilterPanel and updateFilterIcon read it after it
     * is set.
     */
    private boolean filterExpanded = false;

    /**
     * 从JSON恢复人员证书列表
     */
    private void restorePersonnelFromJson(String jsonData) {
        // Suppression keeps refreshPersonnelView from recounting halfway through; the explicit
        // updateQueryButton call after it is lifted does the one recount.
        suppressUpdates = true;

        personnelList.clear();
        // A null or empty payload leaves the list cleared, so returning with no selection removes
        // every certificate filter.
        if (!TextUtils.isEmpty(jsonData)) {
            List<SelectPersonnelCertificateInfo> certList = (List<SelectPersonnelCertificateInfo>)
                    GsonUtil.fromJsonWithType(jsonData, new TypeToken<List<SelectPersonnelCertificateInfo>>() {
                    }.getType());
            if (certList != null && certList.size() > 0) {
                personnelList.addAll(certList);
            }
        }

        // Notifies the adapter, shows or hides the and/or row, and resets the match mode when
        // fewer than two certificates remain.
        refreshPersonnelView();
        suppressUpdates = false;
        updateQueryButton();
    }

    /**
     * 添加区域ID
     */
    private void addRegionIds(int locationType, List<Integer> provinceIdList, List<Integer> cityIdList, List<Integer> countyIdList) {
        // Only request code 1, the one openRegionDialog uses, is handled; any other code is
        // ignored.
        switch (locationType) {
            case 1:
                provinceIds.addAll(provinceIdList);
                cityIds.addAll(cityIdList);
                countyIds.addAll(countyIdList);
                break;
        }
    }

    /**
     * 添加区域选择
     */
    private void addRegionSelections(int locationType, List<CommonMultiSelectionMultiLevelInfo> provinceList, List<CommonMultiSelectionMultiLevelInfo> cityList, List<CommonMultiSelectionMultiLevelInfo> countyList) {
        // The forced clear empties all six region lists, the id lists included, before the new
        // items are added.
        clearRegionSelections(locationType, true);

        switch (locationType) {
            case 1:
                selectedProvinces.addAll(provinceList);
                selectedCities.addAll(cityList);
                selectedCounties.addAll(countyList);
                break;
        }
    }

    /**
     * 添加单个条件
     */
    private void addCondition(int conditionType, String title, String value) {
        // Type 1 marks a single-text chip and conditionType names the category; addConditionList
        // uses type 2 for a chip holding several entries.
        selectedConditions.add(new CommonSelectedDataInfo(1, conditionType, title, value));
    }

    /**
     * 添加条件列表
     */
    private void addConditionList(int conditionType, String title, List<CommonSelectedDataInfo.DataBean> value) {
        selectedConditions.add(new CommonSelectedDataInfo(2, conditionType, title, value));
    }

    /**
     * 收起下拉面板
     */
    private void collapseFilterPanel() {
        // Sets the flag before toggling because toggleFilterPanel only reads the flag and never
        // flips it.
        filterExpanded = false;
        toggleFilterPanel();
    }

    /**
     * 构建查询参数
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryParams() {
        // Both collections are rebuilt from scratch, so a category cleared since the last build
        // disappears from the request and from the chips.
        queryParams.clear();
        selectedConditions.clear();

        String keyword = getKeyword();
        if (!TextUtils.isEmpty(keyword)) {
            queryParams.put("keyword", keyword);
            addCondition(1, "企业名称", keyword);
        }

        // Each certificate becomes one map with personType, registerType, registerName and
        // registerSpecialty, plus one name entry in the certificate chip.
        if (personnelList.size() > 0) {
            List<HashMap<String, Object>> registers = new ArrayList<>();
            List<CommonSelectedDataInfo.DataBean> certList = new ArrayList<>();

            for (SelectPersonnelCertificateInfo personnel : personnelList) {
                certList.add(new CommonSelectedDataInfo.DataBean(personnel.getName()));

                HashMap<String, Object> item = new HashMap<>();
                item.put("personType", personnel.getPersonType());
                item.put("registerType", personnel.getRegisterType());
                item.put("registerName", personnel.getRegisterName());
                item.put("registerSpecialty", personnel.getRegisterSpecialty());
                registers.add(item);
            }

            queryParams.put("registers", registers);

            // The relation is sent only for two or more certificates. Example: three certificates
            // with matchAll false give registerQueryType "or" and a chip with four entries, the
            // three names followed by the "any" relation line.
            if (registers.size() >= 2) {
                queryParams.put("registerQueryType", matchAll ? "and" : "or");
                certList.add(new CommonSelectedDataInfo.DataBean("证书关系：" + (matchAll ? "同时具备" : "任意均可")));
            }

            addConditionList(2, "人员证书", certList);
        }

        String validityText = getValidityText();
        if (!TextUtils.isEmpty(validityText)) {
            // "不限" (unlimited) still counts as a chosen window and gets a chip, but sends no date
            // bounds; the bounds come from the fields the picker last stored.
            if (!"不限".equals(validityText)) {
                queryParams.put("startCertValidityDate", getStartDate());
                queryParams.put("endCertValidityDate", getEndDate());
            }
            addCondition(3, "到期时间", validityText);
        }

        // The id lists are read only while the region text is shown, so ids left over after the
        // text was cleared are not sent.
        String regionText = getRegionText();
        if (!TextUtils.isEmpty(regionText)) {
            List<Integer> provinces = getProvinceIds();
            if (provinces.size() > 0) {
                queryParams.put("province", TextUtils.join(",", provinces));
            }

            List<Integer> cities = getCityIds();
            if (cities.size() > 0) {
                queryParams.put("city", TextUtils.join(",", cities));
            }

            List<Integer> counties = getCountyIds();
            if (counties.size() > 0) {
                queryParams.put("county", TextUtils.join(",", counties));
            }

            addCondition(4, "企业注册地", regionText);
        }

        String phoneText = getPhoneStatusText();
        if (!TextUtils.isEmpty(phoneText)) {
            // Unlimited sends no hasPhone key; the "has phone" text sends "1", and any other text,
            // which in practice is the "no phone" option, sends "0".
            if (!"不限".equals(phoneText)) {
                if ("有联系电话".equals(phoneText)) {
                    queryParams.put("hasPhone", "1");
                } else {
                    queryParams.put("hasPhone", "0");
                }
            }
            addCondition(5, "有无联系电话", phoneText);
        }

        // The chip adapter exists only after initSwipeHelper has run; the chip list is scrolled
        // back to its first row after each rebuild.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
            mBindView.maxHeightList.scrollToPosition(0);
        }

        return queryParams;
    }

    /**
     * 获取电话状态文本
     */
    private String getPhoneStatusText() {
        return mBindView.shapeTwo.getText().toString().trim();
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker() {
        // The picker is created once and keeps its overrides, which read the fields at call time,
        // so each opening shows the latest selection.
        if (datePickerDialog == null) {
            datePickerDialog = new CommonDatePicker() {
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
                protected int getDefaultMode() {
                    // The picker's mode is restored from endDateIndex and its selected option from
                    // startDateIndex, the reverse of how the names read, matching how
                    // onDateSelected stores them.
                    return endDateIndex;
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
                protected int getInitialSelection() {
                    return startDateIndex;
                }

                // Stores the index, mode and range bounds, then shows the picker's display text;
                // that text is what makes the expiry category count as active.
                @Override
                protected void onDateSelected(int bottomActionRes, int selectedIndex, String displayText, int mode, String startText, String endText) {
                    startDateIndex = selectedIndex;
                    endDateIndex = mode;
                    startDate = startText;
                    endDate = endText;
                    mBindView.shapeFour.setText(displayText);
                    updateQueryButton();
                }

                @Override
                protected void notifyDismissed(Object dialogHandle) {
                }
            };
        }

        // Request code 1 with the preset list built in initView.
        datePickerDialog.showInDialog(1, mContext, dateOptions, "到期时间");
    }

    /**
     * 获取结束日期
     */
    private String getEndDate() {
        return endDate;
    }

    /**
     * 获取开始日期
     */
    private String getStartDate() {
        return startDate;
    }

    /**
     * 获取到期时间文本
     */
    private String getValidityText() {
        return mBindView.shapeFour.getText().toString().trim();
    }

    /**
     * 初始化多级区域选择器
     */
    private void initMultiLevelLoader() {
        // Only the loader's callback fills regionOptions; an empty or null delivery keeps the
        // previous tree.
        if (multiLevelLoader == null) {
            multiLevelLoader = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> options) {
                    if (options != null && options.size() > 0) {
                        regionOptions.clear();
                        regionOptions.addAll(options);
                    }
                }
            };
        }
    }

    /**
     * 获取注册地区域文本
     */
    private String getRegionText() {
        return mBindView.shapeSix.getText().toString().trim();
    }

    /**
     * 从已选择中移除指定条件
     */
    private boolean removeSelectedConditionAt(int position) {
        // Walks the list to the given index and removes that element; an empty list, a negative
        // index or one past the end returns false and nothing changes. Exceptions are printed and
        // reported, and the method then returns false.
        try {
            if (selectedConditions.size() == 0) {
                return false;
            }

            int currentIndex = 0;
            Iterator<CommonSelectedDataInfo> iterator = selectedConditions.iterator();

            while (iterator.hasNext()) {
                iterator.next();
                if (currentIndex == position) {
                    iterator.remove();
                    return true;
                }
                currentIndex++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return false;
    }

    /**
     * 从人员列表中移除指定位置的人员
     */
    private boolean removePersonnelAt(int position) {
        // Same index walk as removeSelectedConditionAt; a false result leaves the view
        // unrefreshed. Exceptions here are only printed.
        try {
            if (personnelList.size() == 0) {
                return false;
            }

            int currentIndex = 0;
            Iterator<SelectPersonnelCertificateInfo> iterator = personnelList.iterator();

            while (iterator.hasNext()) {
                iterator.next();
                if (currentIndex == position) {
                    iterator.remove();
                    return true;
                }
                currentIndex++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清除指定类型的筛选项
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearFilterAt(int conditionType) {
        // Resetting the views one by one would otherwise recount after each change; the single
        // recount comes at the end.
        suppressUpdates = true;

        switch (conditionType) {
            case 1:
                // Clearing the text also fires the search watcher, so a debounced recount follows
                // after suppression has been lifted.
                mBindView.editText.setText("");
                break;
            case 2:
                // refreshPersonnelView also hides the and/or row and resets the match mode to
                // "and".
                personnelList.clear();
                refreshPersonnelView();
                break;
            // Resets the picker memory as well as the label, so the next opening starts from the
            // first option.
            case 3:
                startDateIndex = 0;
                endDateIndex = 0;
                startDate = "";
                endDate = "";
                mBindView.shapeFour.setText("");
                break;
            // Only the label is cleared here; the stored region lists are dropped the next time
            // the region dialog opens and finds the label empty.
            case 4:
                mBindView.shapeSix.setText("");
                break;
            case 5:
                phoneOption = 0;
                mBindView.shapeTwo.setText("");
                break;
        }

        // The chip was already removed from selectedConditions by the caller, so the adapter is
        // only told to redraw.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
        }

        suppressUpdates = false;
        updateQueryButton();
    }

    /**
     * 清除所有筛选条件
     */
    private void clearAllFilters() {
        // Resets every category the same way clearFilterAt does, then recounts once; with all five
        // categories empty, the recount also collapses an open panel.
        suppressUpdates = true;

        mBindView.editText.setText("");
        personnelList.clear();
        refreshPersonnelView();

        startDateIndex = 0;
        endDateIndex = 0;
        startDate = "";
        endDate = "";
        mBindView.shapeFour.setText("");

        mBindView.shapeSix.setText("");

        mBindView.shapeTwo.setText("");
        phoneOption = 0;

        suppressUpdates = false;
        updateQueryButton();
    }

    /**
     * 显示电话筛选弹窗
     */
    private void showPhoneFilter() {
        // Created once; the override reads phoneOption at call time so the popup reopens on the
        // last choice.
        if (phoneOptionDialog == null) {
            phoneOptionDialog = new MultipleChoicePopup() {
                @Override
                protected int getDefaultSelection(int clickedIndex) {
                    return phoneOption;
                }

                // Closes the popup, stores the index and shows the short label, which is the text
                // buildQueryParams maps to hasPhone.
                @Override
                protected void onItemChosen(int requestCode, int selectedIndex, int itemId, String longText, String shortText) {
                    dismiss();
                    phoneOption = selectedIndex;
                    mBindView.shapeTwo.setText(shortText);
                    updateQueryButton();
                }
            };
        }

        phoneOptionDialog.show(1, getContext(), phoneOptions, "有无联系电话");
    }

    /**
     * 清理区域选择
     */
    private void clearRegionSelections(int locationType, boolean force) {
        // Clears only for request code 1, and then only when forced or when the region label is
        // empty, so an intact selection survives reopening the dialog.
        if (locationType == 1 && (TextUtils.isEmpty(getRegionText()) || force)) {
            selectedProvinces.clear();
            selectedCities.clear();
            selectedCounties.clear();
            provinceIds.clear();
            cityIds.clear();
            countyIds.clear();
        }
    }

    /**
     * 订阅搜索输入
     */
    @SuppressLint("AutoDispose")
    private void subscribeSearchInput() {
        // Keystrokes within 200 ms of each other collapse into one event: typing "abc" quickly
        // gives a single recount 200 ms after the last letter. Observing on the main thread is
        // required because the recount updates views. The disposable is released in onDestroy.
        searchDisposable = searchSubject.debounce(200L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(this::onSearchDebounced).subscribe();
    }

    /**
     * 统计筛选项数量
     */
    private int countActiveFilters() {
        // One point per non-empty category, so the result ranges from 0 to 5. Example: a keyword
        // plus three certificates counts 2, not 4.
        activeFilterCount = 0;

        String keyword = getKeyword();
        if (!TextUtils.isEmpty(keyword)) {
            activeFilterCount++;
        }

        if (personnelList.size() > 0) {
            activeFilterCount++;
        }

        if (!TextUtils.isEmpty(getValidityText())) {
            activeFilterCount++;
        }

        if (!TextUtils.isEmpty(getRegionText())) {
            activeFilterCount++;
        }

        if (!TextUtils.isEmpty(getPhoneStatusText())) {
            activeFilterCount++;
        }

        return activeFilterCount;
    }

    /**
     * 搜索防抖处理
     */
    private void onSearchDebounced(String keyword) {
        // The emitted string is not used; updateQueryButton reads the edit field itself.
        updateQueryButton();
    }

    /**
     * 获取关键词
     */
    private String getKeyword() {

        // Returns "" when the field has no Editable, so callers can test with TextUtils.isEmpty
        // alone.
        Editable e = mBindView.editText.getText();

        if (e != null) {
            return e.toString().trim();
        }

        return "";
    }

    /**
     * 刷新人员证书视图
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshPersonnelView() {
        // Two certificates are the threshold for the and/or row: 0 or 1 hide it and force "and", 2
        // or more show it.
        int count = personnelList.size();

        if (personnelAdapter != null) {
            personnelAdapter.notifyDataSetChanged();
        }

        // The add button's label switches between "add" and "add more" depending on whether the
        // list is empty.
        mBindView.layoutTwo.setVisibility(count >= 2 ? View.VISIBLE : View.GONE);
        mBindView.shapeOne.setText(count == 0 ? "请添加人员证书" : "继续添加人员证书");

        if (count < 2) {
            setMatchMode(true, false);
        }

        updateQueryButton();
    }

    /**
     * 设置匹配模式
     */
    private void setMatchMode(boolean isAnd, boolean refresh) {
        // The field is assigned first, so the second call reads the new value and marks the other
        // option as unselected.
        matchAll = isAnd;
        TextFormatUtils.setCompoundDrawable(isAnd ? mBindView.textOne : mBindView.textTwo, R.drawable.ic_check_selected, 1);
        TextFormatUtils.setCompoundDrawable(matchAll ? mBindView.textTwo : mBindView.textOne, R.drawable.ic_check_unselected, 1);

        if (refresh) {
            updateQueryButton();
        }
    }

    /**
     * 应用区域名称
     */
    private void applyRegionNames(int locationType, List<String> values) {
        // Region names are joined with "/", e.g. two names become "A/B"; this label is what counts
        // the region category as active.
        String text = TextUtils.join("/", values);

        switch (locationType) {
            case 1:
                mBindView.shapeSix.setText(text);
                break;
        }

        updateQueryButton();
    }

    /**
     * 更新查询按钮状态
     */
    private void updateQueryButton() {
        // Skipped during batch resets; the batch owner calls it once suppression ends.
        if (suppressUpdates) {
            return;
        }

        // The count also refreshes activeFilterCount, which updateSelectedCount below depends on,
        // so this call must come first.
        boolean enabled = countActiveFilters() > 0;
        canQuery = enabled;

        int bgColor;
        int textColor;
        int strokeColor;

        // Enabled and disabled states use different background, stroke and text colours; the query
        // button also shows a "please add conditions" label when disabled.
        bgColor = ResourceUtils.getColor(enabled ? R.color.button_enabled : R.color.button_disabled);
        strokeColor = ResourceUtils.getColor(enabled ? R.color.stroke_enabled : R.color.gray_disabled);
        textColor = ResourceUtils.getColor(enabled ? R.color.text_enabled : R.color.gray_disabled);
        mBindView.shapeSeven.setStrokeColor(strokeColor);
        mBindView.shapeSeven.setTextColor(textColor);
        mBindView.shapeSeven.setClickable(enabled);
        mBindView.shapeFive.setClickable(enabled);
        mBindView.shapeFive.setSolidColor(bgColor);
        mBindView.shapeFive.setText(enabled ? "查询" : "请添加条件");
        // Updates the header last; if the count has dropped to zero while the panel is open, this
        // also collapses it.
        updateSelectedCount();
    }

    /**
     * 初始化人员列表
     */
    private void initPersonnelList() {
        // The adapter wraps personnelList directly, so list changes appear after
        // notifyDataSetChanged in refreshPersonnelView.
        personnelAdapter = new HeaderRecyclerAdapter<SelectPersonnelCertificateInfo>(getContext(), personnelList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isFirst, SelectPersonnelCertificateInfo item, int position) {
                holder.setText(com.zensavik.common.R.id.text_name, item.getName());
                // The delete click captures the bound position; removal succeeds only while that
                // index is still within the list.
                holder.setOnClick(com.zensavik.common.R.id.image_delete, view -> onItemClick(position, view));
            }

            @Override
            public int getLayoutType(SelectPersonnelCertificateInfo item, int position) {
                return R.layout.item_selected_certificate;
            }

            private void onItemClick(int position, View view) {
                if (removePersonnelAt(position)) {
                    refreshPersonnelView();
                }
            }
        };

        mBindView.noScrollList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 9 units of spacing on one side of each certificate row and passes -1 for the other
        // sides.
        mBindView.noScrollList.addItemDecoration(new SpaceItemDecoration(-1.0f, -1.0f, 9.0f, -1.0f, -1));
        mBindView.noScrollList.setItemAnimator(new DefaultItemAnimator());
        mBindView.noScrollList.setAdapter(personnelAdapter);
        // Sets the initial add-button label and match mode before the chip list is bound.
        refreshPersonnelView();
        initSwipeHelper();
    }

    /**
     * 更新已选数量显示
     */
    private void updateSelectedCount() {
        // Reads the count cached by the last countActiveFilters call; the header accepts clicks
        // only while at least one filter is active.
        String countText = "已选" + activeFilterCount + "项";
        mBindView.shapeThree.setText(countText);
        mBindView.layoutFour.setClickable(activeFilterCount > 0);

        if (filterExpanded && activeFilterCount <= 0) {
            collapseFilterPanel();
        }

        updateFilterIcon();
    }

    /**
     * 更新筛选图标
     */
    private void updateFilterIcon() {
        // Gray arrow when nothing is selected, otherwise up while the panel is open and down while
        // it is closed.
        mBindView.iconImage.setImageResource(activeFilterCount <= 0 ? R.drawable.ic_arrow_gray : filterExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        mBindView.shapeThree.setTextColor(ResourceUtils.getColor(activeFilterCount <= 0 ? R.color.gray_disabled : R.color.text_selected_count));
    }

    /**
     * 初始化已选条件列表
     */
    private void initSwipeHelper() {
        // Binds the chip list once; selectedAdapter stays null until this runs, and
        // buildQueryParams and clearFilterAt check for that.
        if (swipeHelper == null) {
            swipeHelper = new SelectedListHelper() {
                @Override
                protected void onItemClick(int conditionType, int position) {
                    if (removeSelectedConditionAt(position)) {
                        clearFilterAt(conditionType);
                    }
                }
            };
            // The helper's click callback removes the chip at the given position and then resets
            // that chip's category.
            selectedAdapter = swipeHelper.bindSelectedList(getContext(), mBindView.maxHeightList, selectedConditions);
        }
    }

    /**
     * 切换筛选面板显示/隐藏
     */
    private void toggleFilterPanel() {
        // Opening shows the overlay first and then animates the content; closing animates first
        // and then hides the overlay. Nothing happens without panelAnimator, which initData sets.
        if (filterExpanded) {
            if (panelAnimator != null) {
                Animation animation = panelAnimator.getShowAnimation();
                panelAnimator.showView(mBindView.layoutSix);
                mBindView.layoutThree.startAnimation(animation);
            }
        } else if (panelAnimator != null) {
            Animation animation = panelAnimator.getHideAnimation();
            mBindView.layoutThree.startAnimation(animation);
            panelAnimator.hideView(mBindView.layoutSix);
        }

        updateFilterIcon();
    }

    /**
     * 确认清除筛选条件
     */
    private void confirmClearFilters() {
        // Created once; request code 1 is the only one that clears.
        if (confirmDialog == null) {
            confirmDialog = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int requestCode) {
                    super.onConfirmed(requestCode);
                    if (requestCode == 1) {
                        clearAllFilters();
                    }
                }
            };
        }

        confirmDialog.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }

    /**
     * 打开人员添加弹窗
     */
    private void openPersonnelDialog() {
        // Rapid repeated taps are ignored so the dialog is not launched twice.
        if (ClickUtil.isRapidAction()) {
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putInt("maxOptions", 10);
        // Passes the current selection as JSON so the dialog opens pre-filled, or "" when nothing
        // is chosen, with at most 10 options allowed.
        bundle.putString("selectedJson", personnelList.size() > 0 ? GsonUtil.listToJson(personnelList) : "");

        // Needs initView to have set activityRef; when the activity has been collected, nothing is
        // launched.
        if (activityRef.get() != null) {
            Navigator.getInstance().startActivityForResultWithExtra(activityRef.get(), PersonnelCertificateDialog.class, bundle, 10002);
        }
    }

    /**
     * 打开区域选择弹窗
     */
    private void openRegionDialog() {
        // Drops stale region selections only if the label was cleared since the last submit.
        clearRegionSelections(1, false);

        if (regionDialog == null) {
            regionDialog = new MultiLevelSelector() {
                @Override
                protected void onSubmitIds(int requestCode, List<Integer> provinces, List<Integer> cities, List<Integer> counties) {
                    addRegionIds(requestCode, provinces, cities, counties);
                }

                @Override
                protected void onSubmitItems(int requestCode, List<CommonMultiSelectionMultiLevelInfo> provinces, List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
                    addRegionSelections(requestCode, provinces, cities, counties);
                }

                @Override
                protected void onSubmitNames(int requestCode, List<String> values) {
                    applyRegionNames(requestCode, values);
                }
            };
        }

        // Restores the previous choice into the tree before showing it with request code 1.
        regionDialog.restoreSelection(regionOptions, selectedProvinces, selectedCities, selectedCounties);
        regionDialog.showDialog(1, getContext(), regionOptions, "企业注册地区", true);
    }

    public List<Integer> getCountyIds() {
        return countyIds;
    }

    public List<Integer> getCityIds() {
        return cityIds;
    }

    public List<Integer> getProvinceIds() {
        return provinceIds;
    }

    @Override
    protected StatisticsQueryPresenter getMPresenter() {
        return new StatisticsQueryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_query_certificate_become_due;
    }

    @Override
    protected void initData() {
        // The EventBus registration is what delivers the personnel dialog's result to onEvent, and
        // it is undone in onDestroy.
        EventBus.getDefault().register(this);
        panelAnimator = AnimationHelper.getInstance();
        mBindView.editText.addTextChangedListener(searchWatcher);
        mBindView.shapeOne.setOnClickListener(this);
        mBindView.textOne.setOnClickListener(this);
        mBindView.textTwo.setOnClickListener(this);
        // Starts in "and" mode with the matching check marks drawn.
        setMatchMode(true, false);
        mBindView.shapeFour.setOnClickListener(this);
        mBindView.shapeSix.setOnClickListener(this);
        mBindView.shapeTwo.setOnClickListener(this);
        mBindView.layoutSix.setOnClickListener(this);
        mBindView.textThree.setOnClickListener(this);
        mBindView.layoutFour.setOnClickListener(this);
        mBindView.shapeSeven.setOnClickListener(this);
        mBindView.shapeFive.setOnClickListener(this);
        // Binds the certificate list and, through it, the chip list.
        initPersonnelList();
    }

    @Override
    protected void initView() {
        // The weak reference must be set before openPersonnelDialog can launch anything.
        activityRef = new WeakReference<>(getActivity());
        initMultiLevelLoader();
        subscribeSearchInput();
        // Every range preset is computed once from today's date when the view is set up.
        String today = DateUtil.getCurrentDate();
        dateOptions.clear();
        // Id -1 is "unlimited" and id -3 is the custom range; neither carries preset bounds.
        dateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        // "Expired" has an empty start and ends today.
        dateOptions.add(new CommonSelectDateInfo(1, "已到期", "", today));
        // The next four presets run from today to 15 days, then 1, 3, 6 and 12 months ahead.
        dateOptions.add(new CommonSelectDateInfo(2, "近半个月", today, DateUtil.formatDate(DateUtil.getTimeAfterDays(15))));
        dateOptions.add(new CommonSelectDateInfo(3, "近一个月", today, DateUtil.formatDate(DateUtil.getTimeAfterMonths(1))));
        dateOptions.add(new CommonSelectDateInfo(4, "近三个月", today, DateUtil.formatDate(DateUtil.getTimeAfterMonths(3))));
        dateOptions.add(new CommonSelectDateInfo(5, "近半年", today, DateUtil.formatDate(DateUtil.getTimeAfterMonths(6))));
        dateOptions.add(new CommonSelectDateInfo(6, "近一年", today, DateUtil.formatDate(DateUtil.getTimeAfterMonths(12))));
        dateOptions.add(new CommonSelectDateInfo(-3, "自定义"));
        phoneOptions.clear();
        // Phone options: unlimited (id -1, selected by default), has phone (1), no phone (2).
        phoneOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 1));
        phoneOptions.add(new BaseMultipleChoiceInfo(1, "有联系电话", false, 1));
        phoneOptions.add(new BaseMultipleChoiceInfo(2, "没有联系电话", false, 1));
    }

    @Override
    public void fetchData() {
    }

    /**
     * Called by SearchTextWatcher on every edit; the subject debounces the stream.
     */
    public void emitSearchKeyword(String keyword) {
        searchSubject.onNext(keyword);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (viewId == R.id.shape_one) {
            openPersonnelDialog();
        } else if (viewId == R.id.text_one) {
            // Taps on the already active mode do nothing, so updateQueryButton runs only on a real
            // change.
            if (matchAll) {
                return;
            }

            setMatchMode(true, true);
        } else if (viewId == R.id.text_two) {
            if (matchAll) {
                setMatchMode(false, true);
            }
        } else if (viewId == R.id.shape_four) {
            showDatePicker();
        } else if (viewId == R.id.shape_six) {
            openRegionDialog();
        } else if (viewId == R.id.shape_two) {
            showPhoneFilter();
        } else if (viewId == R.id.layout_six || viewId == R.id.text_three) {
            collapseFilterPanel();
        } else if (viewId == R.id.layout_four) {
            // Calling getQueryParams rebuilds the chips first, so the panel opens on current
            // conditions.
            if (canQuery && getQueryParams() != null) {
                filterExpanded = !filterExpanded;
                toggleFilterPanel();
            }
        } else if (viewId == R.id.shape_seven) {
            // Clearing asks for confirmation first and is allowed only while a filter is active.
            if (canQuery) {
                confirmClearFilters();
            }
        } else if (viewId == R.id.shape_five && canQuery) {
            HashMap<String, Object> queryMap = getQueryParams();
            if (queryMap != null) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putSerializable("queryMap", new SerializableMapList(queryMap));
                Navigator.getInstance().startActivityWithExtra(getContext(), QueryCertificateBecomeDueResultsActivity.class, bundle);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each release step sits in one try block; an exception is printed, and finally still
        // calls super.onDestroy.
        try {
            EventBus.getDefault().unregister(this);
            mBindView.editText.removeTextChangedListener(searchWatcher);
            if (searchDisposable != null) searchDisposable.dispose();
            // Assumes initView set activityRef; otherwise the exception is caught by the block
            // above.
            activityRef.clear();
            if (regionDialog != null) {
                regionDialog.release();
            }

            if (multiLevelLoader != null) {
                multiLevelLoader.release();
                multiLevelLoader = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(ActivityResultEventMessage msg) {
        // Type 2 messages carry the personnel dialog's selection as JSON and replace the whole
        // certificate list.
        if (msg != null && msg.getMsgType() == 2) {
            String json = msg.getJsonData();
            restorePersonnelFromJson(json);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // fetchData runs once, on the first resume, using the base class flag.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    /**
     * Each call rebuilds the map and the chips, and notifies the chip adapter as a side effect.
     */
    public HashMap<String, Object> getQueryParams() {
        return buildQueryParams();
    }

    /**
     * Static nested class so the listener keeps no implicit strong reference to the fragment.
     */
    private static class SearchTextWatcher implements TextWatcher {
        private final WeakReference<CertificateDueQueryFragment> ownerRef;

        public SearchTextWatcher(CertificateDueQueryFragment owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Edits that arrive after the fragment has been collected are dropped.
            CertificateDueQueryFragment owner = ownerRef.get();
            if (owner == null) {
                return;
            }

            // String.valueOf yields "null" for a null Editable; the debounced handler ignores the
            // value anyway.
            owner.emitSearchKeyword(String.valueOf(editable));
        }
    }
}
