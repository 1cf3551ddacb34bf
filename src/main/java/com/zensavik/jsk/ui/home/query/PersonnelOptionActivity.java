/*
 * Drives a personnel search form in which three text inputs, a certificate list chosen on a
 * separate screen, a performance-source popup and a multi-level region picker each supply query
 * conditions. Every change funnels into refreshQueryButtonState. Typed fields reach it through a
 * 200 ms debounced subject; the other views call it directly. It recounts active conditions,
 * restyles and enables the buttons and passes the result to the presenter's setLoading.
 * buildQueryParams rebuilds both the request map and the chip list of selected filters from
 * current view state, for the filter panel and for the results screen. The suppressRefresh flag
 * lets batched edits touch many views and refresh once at the end.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.MultipleChoicePopup;
import com.zensavik.common.components.PersonnelCertificateDialog;
import com.zensavik.common.components.SelectedListHelper;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.entity.SelectPersonnelCertificateInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.ProfileEditBinding2;
import com.zensavik.jsk.ui.home.query.presenter.PersonnelQueryPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.gson.reflect.TypeToken;

import contract2.AttributeSelectContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PersonnelOptionActivity extends BaseActivity<ProfileEditBinding2, PersonnelQueryPresenter>
        implements View.OnClickListener, AttributeSelectContract.AttributeSelectPresenter {

    /**
     * Keyword read from the launch bundle in initBundle; applyPendingKeyword writes it into
     * firstInput after the first successful load and then nulls it, so it fills the field at most
     * once.
     */
    private String pendingKeyword;

    /**
     * Cached by countActiveConditions and read by the label and style refreshers, so it is only
     * current right after refreshQueryButtonState has run.
     */
    private int conditionCount;
    /**
     * True when at least one condition is active; onClick uses it to ignore the panel, clear and
     * query buttons, and showResultCount uses it to pick between a count and the placeholder.
     */
    private boolean hasQueryCondition;

    private HeaderRecyclerAdapter<CommonSelectedDataInfo> selectedDataAdapter;
    /**
     * Rebuilt from scratch by every buildQueryParams call; the chip positions reported by the
     * helper index into this list in removeSelectedFilter.
     */
    private final List<CommonSelectedDataInfo> selectedFilters = new ArrayList<>();
    private SelectedListHelper selectedDataPicker;

    /**
     * Shared by the three text inputs; it pushes their text into searchSubject instead of
     * refreshing at once.
     */
    private final TextChangeWatcher keywordWatcher = new TextChangeWatcher(this, true);
    /**
     * Attached to the performance and region labels, which change only by code, so it refreshes
     * immediately.
     */
    private final TextChangeWatcher refreshWatcher = new TextChangeWatcher(this, false);

    private HeaderRecyclerAdapter<SelectPersonnelCertificateInfo> certificateAdapter;
    private final List<SelectPersonnelCertificateInfo> selectedCertificates = new ArrayList<>();
    /**
     * Sent as registerQueryType "and"/"or" only when two or more certificates are selected;
     * refreshCertificateList forces it back to true once fewer than two remain.
     */
    private boolean isAllCertificatesRequired = true;

    private MultipleChoicePopup achievementPicker;
    private final List<BaseMultipleChoiceInfo> achievementOptions = new ArrayList<>();

    /**
     * Set once the first attribute load succeeds; from then on loadError leaves the form visible
     * instead of replacing it with the error screen.
     */
    private boolean isSearchStarted = false;
    private boolean isEditMode = false;
    /**
     * One map reused by every buildQueryParams call, which clears and returns this same instance,
     * so a caller holding an earlier result sees it change on the next call.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();

    /**
     * Set from the popup's switchType and fed back as its default selection;
     * clearAchievementSelection resets it to 0, not to the initial -1.
     */
    private int selectedType = -1;
    /**
     * Set from the popup's selectIndex and read by buildQueryParams as the performance-source case
     * (1 to 7), through getAchievementSourceType.
     */
    private int selectedIndex = -1;
    /**
     * Both flags are set by buildQueryParams and forwarded to the results screen, so they are only
     * valid after it has run.
     */
    private boolean isCertificateQuery;
    private boolean isAchievementQuery;
    /**
     * Region hierarchy given to the picker; the loader callback replaces it only with a non-empty
     * result, so an empty load keeps the previous tree.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> regionTree = new ArrayList<>();
    private MultiLevelSelector multiSelectHelper;
    /**
     * Picked region items, restored into the picker when it reopens with a region already chosen.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> selectedProvinces = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCities = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectedCounties = new ArrayList<>();

    /**
     * Picked region ids, joined into comma-separated province, city and county params by
     * buildQueryParams.
     */
    private final List<Integer> selectedProvinceIds = new ArrayList<>();
    private final List<Integer> selectedCityIds = new ArrayList<>();
    private final List<Integer> selectedCountyIds = new ArrayList<>();

    /**
     * While true, refreshQueryButtonState returns at once; code that sets it must clear it and
     * refresh once itself, or the buttons stay stale.
     */
    private boolean suppressRefresh = false;
    private AnimationHelper filterAnimator;
    private BaseConfirmDialog confirmDialog;
    private RegionDataLoader localDataLoader;

    /**
     * Carries typed text to setupKeywordDebounce's subscription; emitKeyword feeds it.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    private Disposable keywordSubscription;

    /**
     * Creates the chip helper and its adapter once; a chip click removes that chip and clears the
     * view it came from.
     */
    private void initSelectedDataPicker() {
        if (selectedDataPicker == null) {
            selectedDataPicker = new SelectedListHelper() {

                @Override
                protected void logError(int logo, Exception e) {

                }

                @Override
                protected void onItemClick(int type, int position) {
                    removeSelectedFilter(type, position);
                }

            };
            selectedDataAdapter = selectedDataPicker.bindSelectedList(getContext(),
                    mBindView.maxHeightList, selectedFilters);
        }
    }

    /**
     * In edit mode secondRelative is hidden and thirdLayout plays the show animation; outside it
     * thirdLayout plays the hide animation and secondRelative is shown. With no animator nothing
     * moves, but the count icon still follows isEditMode.
     */
    private void toggleFilterPanel() {
        if (isEditMode) {
            AnimationHelper animationHelper = filterAnimator;
            if (animationHelper != null) {
                Animation hideAnim = animationHelper.getShowAnimation();
                filterAnimator.hideView(mBindView.secondRelative);
                mBindView.thirdLayout.startAnimation(hideAnim);
            }
        } else {
            AnimationHelper animationHelper = filterAnimator;
            if (animationHelper != null) {
                Animation returnAnim = animationHelper.getHideAnimation();
                mBindView.thirdLayout.startAnimation(returnAnim);
                filterAnimator.showView(mBindView.secondRelative);
            }
        }
        refreshSelectedCountStyle();
    }

    /**
     * The popup is built once and reused; its default selection is read from selectedType each
     * time, and a choice dismisses it and is applied at once through applySelectedOption.
     */
    private void showAchievementPicker(List<BaseMultipleChoiceInfo> allOptions) {
        if (allOptions == null) {
            return;
        }
        if (achievementPicker == null) {
            achievementPicker = new MultipleChoicePopup() {
                @Override
                protected int getDefaultSelection(int type) {
                    return getSelectedTypeValue();
                }

                @Override
                protected void onItemChosen(int type, int switchType, int selectIndex, String selectStr, String wtbh) {
                    dismiss();
                    applySelectedOption(switchType, selectIndex, wtbh);
                }

            };
        }
        achievementPicker.show(1, getContext(), allOptions, "人员业绩");
    }

    /**
     * The dialog is built once; confirming with from 1 clears every filter and with from 2 applies
     * the staged performance selection, so callers choose the action by the from code.
     */
    private void showConfirmDialog(int from, String title) {
        if (confirmDialog == null) {
            confirmDialog = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int from) {
                    super.onConfirmed(from);
                    if (from == 1) {
                        resetAllFilters();
                    }
                    if (from == 2) {
                        applyPendingSelection();
                    }
                }
            };
        }
        confirmDialog.show(from, getContext(), true, title, "取消", "确认");
    }

    /**
     * Lists from a previous pick are dropped first if the region label is empty. The names
     * callback writes the label, the ids callback appends to the id lists, and the items callback
     * clears both item and id lists before appending items.
     */
    private void showRegionPicker(int from, String title) {
        resetRegionSelectionIfNeeded(from, false);
        if (multiSelectHelper == null) {
            multiSelectHelper = new MultiLevelSelector() {

                @Override
                protected void onSubmitNames(int level, List<String> nameList) {
                    showRegionNames(level, nameList);
                }

                @Override
                protected void onSubmitIds(int level, List<Integer> provinceIds, List<Integer> cityIds, List<Integer> countyIds) {
                    storeRegionIds(level, provinceIds, cityIds, countyIds);
                }

                @Override
                protected void onSubmitItems(int level, List<CommonMultiSelectionMultiLevelInfo> provinces, List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
                    storeRegionSelection(level, provinces, cities, counties);
                }

            };
        }

        // A non-empty label keeps the earlier items, so restoreSelection can show them ticked when
        // the picker reopens.
        if (from == 2) {
            multiSelectHelper.restoreSelection(regionTree, selectedProvinces, selectedCities, selectedCounties);
        }
        multiSelectHelper.showDialog(from, getContext(), regionTree, title, true);
    }

    /**
     * Rapid repeat taps are ignored. The current selection goes over as JSON with a limit of 10,
     * and request code 10002 is the one onActivityResult checks before reading the reply.
     */
    private void openCertificatePicker() {
        if (ClickUtil.isRapidAction()) {
            return;
        }
        Bundle flagBundle = Navigator.getInstance().getCleanBundle();
        flagBundle.putInt("entryType", -1);
        flagBundle.putInt("maxOptions", 10);
        flagBundle.putString("selectedJson", GsonUtil.listToJson(selectedCertificates));
        Navigator.getInstance().startActivityForResultWithExtra(this, PersonnelCertificateDialog.class, flagBundle, 10002);
    }

    /**
     * Appends without clearing; the id lists are emptied beforehand by
     * resetRegionSelectionIfNeeded, either when the picker opens with an empty label or inside
     * storeRegionSelection.
     */
    private void storeRegionIds(int level, List<Integer> provinceIds, List<Integer> cityIds, List<Integer> countyIds) {
        if (level == 2) {
            selectedProvinceIds.addAll(provinceIds);
            selectedCityIds.addAll(cityIds);
            selectedCountyIds.addAll(countyIds);
        }
    }

    /**
     * Passing reselect true clears items and ids even when a label is set, so a new submission
     * replaces the old one instead of adding to it.
     */
    private void storeRegionSelection(int level, List<CommonMultiSelectionMultiLevelInfo> provinces, List<CommonMultiSelectionMultiLevelInfo> cities, List<CommonMultiSelectionMultiLevelInfo> counties) {
        resetRegionSelectionIfNeeded(level, true);
        if (level == 2) {
            selectedProvinces.addAll(provinces);
            selectedCities.addAll(cities);
            selectedCounties.addAll(counties);
        }
    }

    /**
     * Text chips pass 1 with a string, while addCertificateFilter passes 2 with a list of entries.
     */
    private void addTextFilter(int type, String title, String content) {
        CommonSelectedDataInfo selectedDataInfo = new CommonSelectedDataInfo(1, type, title, content);
        selectedFilters.add(selectedDataInfo);
    }

    private void addCertificateFilter(int type, String title, List<CommonSelectedDataInfo.DataBean> content) {
        CommonSelectedDataInfo selectedDataInfo = new CommonSelectedDataInfo(2, type, title, content);
        selectedFilters.add(selectedDataInfo);
    }

    /**
     * Clearing the label fires refreshWatcher, which refreshes unless the caller has set
     * suppressRefresh.
     */
    private void clearAchievementSelection() {
        mBindView.shapeButton3.setText("");
        selectedType = 0;
        selectedIndex = -1;
    }

    private void exitEditMode() {
        isEditMode = false;
        toggleFilterPanel();
    }

    /**
     * The chip type numbers used here (1, 2, 3, 4, 5 and 53) are the cases clearFilterByType
     * handles, so removing a chip clears the matching input. Only conditions with content get a
     * param and a chip.
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryParams() {
        queryParams.clear();
        selectedFilters.clear();
        isAchievementQuery = false;
        isCertificateQuery = false;
        String personName = getPersonName();
        if (!TextUtils.isEmpty(personName)) {
            queryParams.put("personName", personName);
            addTextFilter(1, "人员姓名", personName);
        }
        String ename = getCompanyName();
        if (!TextUtils.isEmpty(ename)) {
            queryParams.put("ename", ename);
            addTextFilter(2, "从业单位", ename);
        }
        String cardNumber = getRegisterNumber();
        if (!TextUtils.isEmpty(cardNumber)) {
            queryParams.put("cardNumber", cardNumber);
            addTextFilter(3, "注册号", cardNumber);
        }

        // For example, two certificates with all required give a registers list of two maps,
        // registerQueryType "and", and one chip with three entries: both names plus the relation
        // line. One certificate sends no registerQueryType.
        if (selectedCertificates.size() > 0) {
            isCertificateQuery = true;
            List<Map<String, Object>> paramList = new ArrayList<>();
            List<CommonSelectedDataInfo.DataBean> dataList = new ArrayList<>();

            for (SelectPersonnelCertificateInfo info : selectedCertificates) {
                CommonSelectedDataInfo.DataBean dataBean = new CommonSelectedDataInfo.DataBean(info.getName());
                dataList.add(dataBean);
                Map<String, Object> params = new HashMap<>();
                params.put("personType", info.getPersonType());
                params.put("registerType", info.getRegisterType());
                params.put("registerName", info.getRegisterName());
                params.put("registerSpecialty", info.getRegisterSpecialty());
                paramList.add(params);
            }
            queryParams.put("registers", paramList);

            if (paramList.size() >= 2) {
                queryParams.put("registerQueryType", isAllCertificatesRequired ? "and" : "or");
                String queryContent = isAllCertificatesRequired ? "同时具备" : "任意均可";
                CommonSelectedDataInfo.DataBean dataBean = new CommonSelectedDataInfo.DataBean("证书关系：" + queryContent);
                dataList.add(dataBean);
            }
            addCertificateFilter(4, "人员证书", dataList);
        }
        // The chip depends only on the label, while the source params depend on selectedIndex;
        // index -1, the unrestricted option, matches no case, so only the chip and
        // isAchievementQuery are set.
        String achievementContent = getAchievementKeyword();
        if (!TextUtils.isEmpty(achievementContent)) {
            addTextFilter(5, "人员业绩", achievementContent);
            switch (getAchievementSourceType()) {
                case 1:
                    queryParams.put("yitihuaSource", "公共资源交易网及其他");
                    queryParams.put("mance", "zb");
                    break;

                case 2:
                    queryParams.put("yitihuaSource", "四库一平台");
                    queryParams.put("mance", "sky");
                    break;

                case 3:
                    queryParams.put("yitihuaSource", "所有平台业绩");
                    queryParams.put("mance", "yes");
                    break;

                case 4:
                    queryParams.put("yitihuaSource", "水利建设市场监管平台");
                    queryParams.put("mance", "sljg");
                    break;

                case 5:
                    queryParams.put("yitihuaSource", "全国水利建设市场信用信息平台");
                    queryParams.put("mance", "slxy");
                    break;

                case 6:
                    queryParams.put("mance", "yes");
                    break;

                case 7:
                    queryParams.put("mance", "no");
                    break;

            }
            isAchievementQuery = true;
        }
        // The stored ids are used only while the region label has text, so clearing the label is
        // enough to drop them from the request. Ids [11, 12] become "11,12".
        String regionContent = getRegionText();
        if (!TextUtils.isEmpty(regionContent)) {
            List<Integer> provinceIds = getSelectedProvinceIds();
            if (provinceIds.size() > 0) {
                queryParams.put("province", TextUtils.join(",", provinceIds));
            }
            List<Integer> cityIds = getSelectedCityIds();
            if (cityIds.size() > 0) {
                queryParams.put("city", TextUtils.join(",", cityIds));
            }
            List<Integer> countyIds = getSelectedCountyIds();
            if (countyIds.size() > 0) {
                queryParams.put("county", TextUtils.join(",", countyIds));
            }
            addTextFilter(53, "注册地区", regionContent);
        }

        // The adapter exists once initData has run; scrolling to 0 keeps the rebuilt chip list at
        // its first entry.
        if (selectedDataAdapter != null) {
            selectedDataAdapter.notifyDataSetChanged();
            mBindView.maxHeightList.scrollToPosition(0);
        }
        return queryParams;
    }

    /**
     * selectedIndex only counts while the performance label has text, so a stale index after
     * clearing yields -1.
     */
    private int getAchievementSourceType() {
        String achievementContent = getAchievementKeyword();
        if (!TextUtils.isEmpty(achievementContent)) {
            return selectedIndex;
        }
        return -1;
    }

    /**
     * The selector is released and dropped; the chip helper is only dropped, since it has nothing
     * to release here.
     */
    private void releasePickers() {
        if (multiSelectHelper != null) {
            multiSelectHelper.release();
            multiSelectHelper = null;
        }
        selectedDataPicker = null;
    }

    /**
     * Creates the loader once; its callback fills regionTree, which showRegionPicker hands to the
     * selector.
     */
    private void initLocalData() {
        if (localDataLoader == null) {
            localDataLoader = new RegionDataLoader() {

                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> result) {
                    if (result != null && result.size() > 0) {
                        regionTree.clear();
                        regionTree.addAll(result);
                    }
                }

            };
        }
    }

    /**
     * The position finds the chip and the type decides which view to clear. Nothing is cleared if
     * the position is past the end. The loop breaks straight after clearFilterByType, which can
     * rebuild selectedFilters, so the iterator is not advanced again.
     */
    private void removeSelectedFilter(int type, int position) {
        try {
            int index = 0;
            for (Iterator<CommonSelectedDataInfo> iterator = selectedFilters.iterator();
                 iterator.hasNext(); ) {
                iterator.next();
                if (index == position) {
                    iterator.remove();
                    clearFilterByType(type);
                    break;
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * While suppressed, refreshWatcher callbacks and the refresh inside refreshCertificateList
     * return early. The typed fields' debounced emissions arrive later and only repeat the same
     * recount.
     */
    private void resetAllFilters() {
        suppressRefresh = true;

        mBindView.firstInput.setText("");

        mBindView.secondInput.setText("");

        mBindView.thirdInput.setText("");

        selectedCertificates.clear();
        refreshCertificateList();

        mBindView.shapeButton1.setText("");

        clearAchievementSelection();

        suppressRefresh = false;
        refreshQueryButtonState();
    }

    /**
     * Shows the full-screen loading state before asking the presenter; onAttributeSelected or
     * loadError later leaves it.
     */
    private void reloadSearchData() {
        refreshQueryButtonState();
        mBindView.ordinaryContainer.showLoadingState(null, true);
        mPresenter.onFinish();
    }

    /**
     * Code 1 opens the performance popup, 2 the region picker, and 29 flips edit mode and animates
     * the panel.
     */
    private void handleSelectorAction(int type) {
        if (type == 1) {
            showAchievementPicker(achievementOptions);
        } else if (type == 2) {
            showRegionPicker(2, "注册地区");
        } else if (type == 29) {
            isEditMode = !isEditMode;
            toggleFilterPanel();
        }
    }

    /**
     * Staged values, so a confirm dialog with from 2 can apply the same choice later;
     * applySelectedOption stages and applies at once.
     */
    private int pendingSelectionType;
    private int pendingSelectionIndex;
    private String pendingSelectionText;

    private void applySelectedOption(int type, int index, String text) {
        pendingSelectionType = type;
        pendingSelectionIndex = index;
        pendingSelectionText = text;
        applyPendingSelection();
    }

    /**
     * Setting the label would trigger a refresh through refreshWatcher before selectedIndex
     * matters; suppressing it gives one refresh after both fields and the label agree.
     */
    private void applyPendingSelection() {
        suppressRefresh = true;
        selectedType = pendingSelectionType;
        selectedIndex = pendingSelectionIndex;
        mBindView.shapeButton3.setText(pendingSelectionText);
        suppressRefresh = false;
        refreshQueryButtonState();
    }

    /**
     * Acts only for from 2. It clears when no region label is shown, as on a first pick or after
     * the chip was removed, or when reselect forces it; reopening with a label keeps the lists for
     * restoreSelection.
     */
    private void resetRegionSelectionIfNeeded(int from, boolean reselect) {
        if (from == 2 && (TextUtils.isEmpty(getRegionText()) || reselect)) {
            selectedProvinces.clear();
            selectedCities.clear();
            selectedCounties.clear();

            selectedProvinceIds.clear();
            selectedCityIds.clear();
            selectedCountyIds.clear();
        }
    }

    /**
     * A burst of typing yields one refresh 200 ms after the last keystroke, delivered on the main
     * thread because the refresh touches views. The subscription is disposed in onDestroy.
     */
    @SuppressLint("AutoDispose")
    private void setupKeywordDebounce() {
        keywordSubscription = searchSubject
                .debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::onKeywordChanged)
                .subscribe();
    }

    /**
     * Counts each category at most once, up to six. A name plus three certificates counts 2. Null
     * text from a getter counts as empty.
     */
    private int countActiveConditions() {
        conditionCount = 0;
        if (!TextUtils.isEmpty(getPersonName())) {
            conditionCount++;
        }
        if (!TextUtils.isEmpty(getCompanyName())) {
            conditionCount++;
        }
        if (!TextUtils.isEmpty(getRegisterNumber())) {
            conditionCount++;
        }
        if (selectedCertificates.size() > 0) {
            conditionCount++;
        }
        if (!TextUtils.isEmpty(getRegionText())) {
            conditionCount++;
        }
        if (!TextUtils.isEmpty(getAchievementKeyword())) {
            conditionCount++;
        }
        return conditionCount;
    }

    /**
     * The emitted text is ignored; the refresh reads every field from the views again.
     */
    private void onKeywordChanged(String data) throws Exception {
        refreshQueryButtonState();
    }

    private void onRetryClicked(View view) {
        reloadSearchData();
    }

    /**
     * Applying the pending keyword sets firstInput and so passes through the debounce, which
     * updates the count.
     */
    private void onDataLoaded() {
        isSearchStarted = true;
        mBindView.ordinaryContainer.setStateType(StateType.NORMAL);
        applyPendingKeyword();
    }

    /**
     * The and/or toggle appears only for two or more certificates. Below two, the mode is reset to
     * all-required without its own refresh, and the single refresh at the end covers it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshCertificateList() {
        if (certificateAdapter != null) {
            certificateAdapter.notifyDataSetChanged();
        }
        int size = selectedCertificates.size();
        mBindView.secondLayout.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        mBindView.addCertificateLabel.setText(size == 0 ? "请添加人员证书" : "继续添加人员证书");
        if (size < 2) {
            setCertificateMode(true, false);
        }
        refreshQueryButtonState();
    }

    /**
     * Removes by position with the iterator, then refreshes the list, the label and the count; an
     * index past the end removes nothing but still refreshes.
     */
    private void removeCertificateAt(int index) {
        try {
            int i = 0;
            for (Iterator<SelectPersonnelCertificateInfo> iterator = selectedCertificates.iterator(); iterator.hasNext(); ) {
                iterator.next();
                if (i == index) {
                    iterator.remove();
                    break;
                }
                i++;
            }
            refreshCertificateList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setCertificateMode draws the initial toggle icons without refreshing, because the first
     * refresh comes from reloadSearchData in initData.
     */
    private void bindTextWatchers() {
        mBindView.firstInput.addTextChangedListener(keywordWatcher);
        mBindView.secondInput.addTextChangedListener(keywordWatcher);
        mBindView.thirdInput.addTextChangedListener(keywordWatcher);
        setCertificateMode(true, false);

        mBindView.shapeButton3.addTextChangedListener(refreshWatcher);
        mBindView.shapeButton1.addTextChangedListener(refreshWatcher);
    }

    /**
     * Each row shows a certificate name and a remove control; its position is captured at bind
     * time, and the full notify after each removal rebinds rows so captured positions stay
     * current.
     */
    private void setupCertificateList() {
        certificateAdapter = new HeaderRecyclerAdapter<SelectPersonnelCertificateInfo>(getContext(),
                selectedCertificates) {

            private void onRemoveClick(int position, View v) {
                removeCertificateAt(position);
            }

            @Override
            public int getLayoutType(SelectPersonnelCertificateInfo data, int position) {
                return ResourceIds.Colors.resIdQ9;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isScrolling, SelectPersonnelCertificateInfo certificate, int position) {
                holder.setBackgroundRes(ResourceIds.Ids2.resIdCf, ResourceIds.Ids.resourceIdNp);
                holder.setText3(ResourceIds.Ids2.resourceIdXD, certificate.getName());
                holder.setOnClick(ResourceIds.Ids2.resIdUn, v -> {
                    onRemoveClick(position, v);
                });
            }
        };
        mBindView.noScrollRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.noScrollRecycler.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.noScrollRecycler.setAdapter(certificateAdapter);
    }

    /**
     * With no condition the placeholder shows whatever the count is; counts above 9999 show the
     * capped text, so 12000 becomes "1万+".
     */
    private void showResultCount(int count) {
        String result = hasQueryCondition
                ? "共找到" + (count > 9999 ? "1万+" : count) + "条信息"
                : "请添加条件";
        mBindView.shapeButton4.setText(result);
    }

    /**
     * Replaces the whole selection with the returned JSON. An empty extra, a null parse or an
     * empty list leaves no certificates, and the list is still refreshed.
     */
    private void restoreCertificatesFromIntent(Intent result) {
        if (result != null) {
            selectedCertificates.clear();
            String certificatesString = result.getStringExtra("toJson");
            if (!TextUtils.isEmpty(certificatesString)) {
                TypeToken<List<SelectPersonnelCertificateInfo>> type =
                        new TypeToken<List<SelectPersonnelCertificateInfo>>() {
                        };
                List<SelectPersonnelCertificateInfo> certificates = GsonUtil.fromJsonWithType(certificatesString, type.getType());
                if (certificates != null && certificates.size() > 0) {
                    selectedCertificates.addAll(certificates);
                }
            }
            refreshCertificateList();
        }
    }

    /**
     * label1 and label2 always receive the two different drawables, swapped by mode. Callers pass
     * false when they refresh themselves afterwards.
     */
    private void setCertificateMode(boolean isAllCertificate, boolean needRefreshQuery) {
        isAllCertificatesRequired = isAllCertificate;
        TextFormatUtils.setViewDrawable(isAllCertificate ? mBindView.label2 : mBindView.label1,
                ResourceIds.Drawables.resIdO4, 1);
        TextFormatUtils.setViewDrawable(isAllCertificatesRequired ? mBindView.label1 : mBindView.label2,
                ResourceIds.Drawables.resIdQ4, 1);

        if (needRefreshQuery) {
            refreshQueryButtonState();
        }
    }

    /**
     * The text set here reaches refreshQueryButtonState through keywordWatcher and the debounce.
     */
    private void applyPendingKeyword() {
        if (!TextUtils.isEmpty(pendingKeyword)) {
            mBindView.firstInput.setText(pendingKeyword);
            pendingKeyword = null;
        }
    }

    /**
     * Names are joined with "/"; only from 2 writes the region label, and that change fires
     * refreshWatcher.
     */
    private void showRegionNames(int from, List<String> msg) {
        String content = TextUtils.join("/", msg);
        if (from == 2) {
            mBindView.shapeButton1.setText(content);
        }
    }

    @Override
    protected PersonnelQueryPresenter getMPresenter() {
        return new PersonnelQueryPresenter(this);
    }

    private int getSelectedTypeValue() {
        return selectedType;
    }

    /**
     * Runs under suppression so only the final call refreshes. Case 5 clears the performance
     * choice, then getSearchParams rebuilds the chip list and params from the cleared state; the
     * other cases keep the list as removeSelectedFilter left it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearFilterByType(int type) {
        suppressRefresh = true;
        switch (type) {
            case 1:
                mBindView.firstInput.setText("");
                break;
            case 2:
                mBindView.secondInput.setText("");
                break;
            case 3:
                mBindView.thirdInput.setText("");
                break;
            case 53:
                mBindView.shapeButton1.setText("");
                break;
            case 4:
                selectedCertificates.clear();
                refreshCertificateList();
                break;
            case 5:
                clearAchievementSelection();
                getSearchParams();
                break;
        }
        if (selectedDataAdapter != null) {
            selectedDataAdapter.notifyDataSetChanged();
        }
        suppressRefresh = false;
        refreshQueryButtonState();
    }

    /**
     * Clickable only with a condition to show; removing the last condition while the panel is open
     * closes it.
     */
    private void refreshSelectedCountLabel() {
        String selectedText = "已选" + conditionCount + "项";
        mBindView.shapeButton2.setText(selectedText);
        mBindView.fourthLayout.setClickable(conditionCount > 0);
        if (isEditMode && conditionCount <= 0) {
            exitEditMode();
        }
        refreshSelectedCountStyle();
    }

    /**
     * The icon has three states: no conditions, edit mode, and conditions without edit mode. The
     * text colour only tracks whether any condition exists.
     */
    private void refreshSelectedCountStyle() {
        mBindView.avatarImage.setImageResource(conditionCount <= 0 ? ResourceIds.Drawables.resIdV5 :
                isEditMode ? ResourceIds.Drawables.resIdU5 : ResourceIds.Drawables.resIdW5);
        mBindView.shapeButton2.setTextColor(ResourceUtils.getColor(conditionCount <= 0
                ? ResourceIds.Ids.resIdV6 : ResourceIds.Ids.resIdY2));
    }

    /**
     * Counting must come first, because the label and style refreshers read conditionCount and
     * hasQueryCondition set here.
     */
    private void refreshQueryButtonState() {
        if (suppressRefresh) return;
        hasQueryCondition = countActiveConditions() > 0;
        mBindView.shapeButton4.setSolidColor(ResourceUtils.getColor(hasQueryCondition ?
                ResourceIds.Ids.resIdE0 : ResourceIds.Ids.resIdK5));
        mBindView.shapeButton5.setStrokeColor(ResourceUtils.getColor(hasQueryCondition ?
                ResourceIds.Ids.resIdP6 : ResourceIds.Ids.resIdV6));
        mBindView.shapeButton5.setTextColor(ResourceUtils.getColor(hasQueryCondition ?
                ResourceIds.Ids.resIdI5 : ResourceIds.Ids.resIdV6));
        mBindView.shapeButton5.setClickable(hasQueryCondition);
        mBindView.shapeButton4.setClickable(hasQueryCondition);
        mBindView.shapeButton4.setText(hasQueryCondition ? "查询" : "请添加条件");
        mPresenter.setLoading(hasQueryCondition);
        refreshSelectedCountLabel();
    }

    @Override
    public void onDicSelected(CommonSearchDicJsonInfo data) {

    }

    /**
     * The total stays 0 when data is null, when no condition is active, or when the code fails; a
     * failing code also shows its message, and an exception is reported and falls back to 0.
     */
    @Override
    public void onPersonnelSelected(CommonSearchPersonnelInfo data) {
        int total = 0;
        if (data != null) {
            try {
                if (hasQueryCondition) {
                    if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                        CommonSearchPersonnelInfo.DataBean personnelData = data.getData();
                        if (personnelData != null) total = personnelData.getTotalCount();
                    } else {
                        showToast(data.getMsg());
                    }
                }
            } catch (Exception e) {
                CrashReporter.reportException("查人员查询匹配数量", e);
            }
        }
        showResultCount(total);
    }

    @Override
    public void onAttributeSelected(CommonAttributeSelectListInfo data) {
        // Only a success code ends the first load; otherwise a toast shows and the form leaves
        // its loading state without it.
        if (ResponseCodeUtil.isSuccess(data.getCode())) {
            onDataLoaded();
        } else {
            showToast(data.getMsg());
            mBindView.ordinaryContainer.setStateType(StateType.NORMAL);
        }
    }

    /**
     * These getters return the live lists, not copies, so a caller that edits them changes the
     * stored selection.
     */
    public List<Integer> getSelectedCountyIds() {
        return selectedCountyIds;
    }

    public List<Integer> getSelectedCityIds() {
        return selectedCityIds;
    }

    public List<Integer> getSelectedProvinceIds() {
        return selectedProvinceIds;
    }

    /**
     * Called by keywordWatcher for each change; the subject debounces the values.
     */
    public void emitKeyword(String data) {
        if (searchSubject != null) {
            searchSubject.onNext(data);
        }
    }

    public String getRegionText() {
        return mBindView.shapeButton1.getText().toString();
    }

    /**
     * Text is trimmed and null when the field has no Editable; TextUtils.isEmpty treats both null
     * and blank as no condition.
     */
    public String getCompanyName() {
        Editable secondInput = mBindView.secondInput.getText();
        return secondInput != null ? secondInput.toString().trim() : null;
    }

    public String getAchievementKeyword() {
        return mBindView.shapeButton3.getText().toString().trim();
    }

    public String getPersonName() {
        Editable firstInput = mBindView.firstInput.getText();
        return firstInput != null ? firstInput.toString().trim() : null;
    }

    public String getRegisterNumber() {
        Editable thirdInput = mBindView.thirdInput.getText();
        return thirdInput != null ? thirdInput.toString().trim() : null;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.resIdRq;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.resIdE1;
    }

    @Override
    protected void getVerificationRefresh(int position) {
        super.getVerificationRefresh(position);
        reloadSearchData();
    }

    /**
     * The keyword sits in a nested bundle under "actionBundleFlag"; it is only stored here and
     * applied after loading.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent requestIntent = getIntent();
        if (requestIntent != null) {
            Bundle flagBundle = requestIntent.getBundleExtra("actionBundleFlag");
            if (flagBundle != null) {
                pendingKeyword = flagBundle.getString("keyword");
            }
        }
    }

    /**
     * The debounce is subscribed before the watchers are bound, so no typed change is missed.
     * reloadSearchData runs last, once adapters and watchers exist.
     */
    @Override
    protected void initData() {
        initLocalData();
        setupKeywordDebounce();
        setupCertificateList();

        achievementOptions.clear();
        // These ids become selectIndex values. buildQueryParams maps 1 to 7 onto source params,
        // while -1 adds only the chip.
        achievementOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false, 1));
        achievementOptions.add(new BaseMultipleChoiceInfo(1, "中标业绩", false, 1));
        achievementOptions.add(new BaseMultipleChoiceInfo(2, "四库业绩", false, 1));
        achievementOptions.add(new BaseMultipleChoiceInfo(3, "全网业绩", false, 1));
        achievementOptions.add(new BaseMultipleChoiceInfo(4, "水利监管业绩", false, 1));
        achievementOptions.add(new BaseMultipleChoiceInfo(5, "水利信用业绩", false, 1));
        achievementOptions.add(new BaseMultipleChoiceInfo(6, "有业绩", false, 1));
        achievementOptions.add(new BaseMultipleChoiceInfo(7, "无业绩", false, 1));

        bindTextWatchers();
        initSelectedDataPicker();
        reloadSearchData();
    }

    @Override
    protected void initView() {
        mBindView.includedTitle.text.setText("查人员");

        // filterAnimator must be set here for toggleFilterPanel to animate; while it is null that
        // method only restyles the count.
        filterAnimator = AnimationHelper.getInstance();

        mBindView.ordinaryContainer.setLoadingViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.ordinaryContainer.setErrorViewBackground(ResourceIds.Ids.resIdRq);
        mBindView.ordinaryContainer.setEmptyViewBackground(ResourceIds.Ids.resIdRq);
    }

    /**
     * Before the first successful load a failure replaces the form with an error view whose retry
     * reloads. After it, the form stays and the query button text is restored when conditions
     * exist.
     */
    @Override
    public void loadError(Object data) {
        super.loadError(data);
        if (isSearchStarted) {
            if (hasQueryCondition) {
                mBindView.shapeButton4.setText("查询");
            }
        } else {
            mBindView.ordinaryContainer.showErrorState(data, this::onRetryClicked);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Only a reply whose status extra is true counts, and only request 10002 carries certificates.
     * Suppression skips the refresh inside refreshCertificateList, so a single refresh follows.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onActivityResult(int p, int q, @Nullable Intent result) {
        super.onActivityResult(p, q, result);
        boolean hasUpdate = false;
        suppressRefresh = true;
        if (result != null) {
            hasUpdate = result.getBooleanExtra("status", false);
            if (hasUpdate && p == 10002) restoreCertificatesFromIntent(result);// 人员证书
        }
        suppressRefresh = false;
        if (hasUpdate) refreshQueryButtonState();
    }

    /**
     * The two certificate-mode controls return early when that mode is already active, avoiding a
     * redundant redraw and refresh.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Ids2.resIdXb) finish();
        else if (id == ResourceIds.Ids2.resIdEu) openCertificatePicker();
        else if (id == ResourceIds.Ids2.resIdWw) {
            if (isAllCertificatesRequired) return;
            setCertificateMode(true, true);
        } else if (id == ResourceIds.Ids2.resIdZw) {
            if (!isAllCertificatesRequired) return;
            setCertificateMode(false, true);
        } else if (id == ResourceIds.Ids2.resIdHF) handleSelectorAction(1);
        else if (id == ResourceIds.Ids2.resIdGx) handleSelectorAction(2);
        else if (id == ResourceIds.Ids2.resIdXn
                || id == ResourceIds.Ids2.resourceIdMI) exitEditMode();
        else if (id == ResourceIds.Ids2.resourceIdCh) {
            // Building the params first refreshes the chip list before the panel opens.
            if (!hasQueryCondition) return;
            if (getSearchParams() != null) {
                handleSelectorAction(29);
            }
        } else if (id == ResourceIds.Ids2.resourceIdRH) {
            if (!hasQueryCondition) return;
            showConfirmDialog(1, "是否清空所有筛选条件？");
        } else if (id == ResourceIds.Ids2.resIdJH) {
            // getSearchParams must run before the bundle is filled, because it sets
            // isAchievementQuery and isCertificateQuery. The map is wrapped in SerializableMapList
            // so it can travel in the bundle.
            if (!hasQueryCondition) return;
            HashMap<String, Object> queryMap = getSearchParams();
            if (queryMap != null) {
                Bundle flagBundle = Navigator.getInstance().getCleanBundle();
                flagBundle.putSerializable("queryMap", new SerializableMapList(queryMap));
                flagBundle.putBoolean("isQueryAchievement", isAchievementQuery);
                flagBundle.putBoolean("isQueryCertificate", isCertificateQuery);
                flagBundle.putInt("queryAchievementType", getAchievementSourceType());
                Navigator.getInstance().startActivityWithExtra(getContext(), PersonnelOptionResultsActivity.class,
                        flagBundle);
            }
        }
    }

    /**
     * Each release step runs inside try and the parent's onDestroy sits in finally, so it runs
     * even when a release throws.
     */
    @Override
    public void onDestroy() {
        try {
            if (keywordSubscription != null) {
                keywordSubscription.dispose();
                keywordSubscription = null;
            }
            releasePickers();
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
     * Each call rebuilds the chips and clears and refills the shared map, so it has side effects
     * beyond returning params.
     */
    @Override
    public HashMap<String, Object> getSearchParams() {
        return buildQueryParams();
    }

    @Override
    protected int setStatusBar() {
        return 8;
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
     * Holds the activity weakly and skips work once it is gone or finishing. Keyword mode routes
     * text through the debounced subject; the other mode refreshes straight away.
     */
    private static class TextChangeWatcher implements TextWatcher {

        private final WeakReference<PersonnelOptionActivity> activityRef;
        private final boolean isKeywordMode;

        public TextChangeWatcher(PersonnelOptionActivity activity, boolean isKeywordMode) {
            this.activityRef = new WeakReference<>(activity);
            this.isKeywordMode = isKeywordMode;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 每次文本变化进入此方法
            PersonnelOptionActivity activity = activityRef.get();
            if (activity == null) return;
            if (activity.isFinishing()) return;
            if (isKeywordMode) {
                activity.emitKeyword(String.valueOf(s));
            } else {
                activity.refreshQueryButtonState();
            }
        }

    }

}
