/*
 * Collects search conditions for finding projects under construction and hands them to
 * ProjectsUnderConstructionOptionResultsActivity as one parameter map. There are five conditions:
 * person name, a list of personnel certificates with an all/any relation, certificate number,
 * registered unit and an enterprise region chosen as province, city and county ids. Edits reach
 * refreshSearchButton in two ways: the person name field goes through a 200 ms debounce, and the
 * other fields refresh directly. That method recounts the active conditions, then enables or
 * disables the search, clear and summary controls. It returns early while the updating flag is
 * set, so bulk changes wrap themselves in that flag and refresh once at the end. Certificates come
 * back as JSON from PersonnelCertificateDialog, and region ids come from a
 * MultiLevelSelectorPopup. Each build of the query map also rebuilds the grouped tags shown in the
 * bottom selected panel.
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
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.components.MultiLevelSelectorPopup;
import com.zensavik.common.components.PersonnelCertificateDialog;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.entity.SelectPersonnelCertificateInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.FormDetailBinding;
import com.zensavik.jsk.ui.home.query.presenter.ProjectQueryPresenter;
import com.google.gson.reflect.TypeToken;

import contract.ProjectQueryContract;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All form state lives in the fields below; queryParams and selectedTags are always rebuilt
 * together by buildQueryMap, never edited piecemeal.
 */
public class ProjectsUnderConstructionOptionActivity extends BaseActivity<FormDetailBinding, ProjectQueryPresenter> implements View.OnClickListener, ProjectQueryContract.ProjectQueryView {
    /**
     * Backing list of personnelAdapter, so any change must be followed by updateCertificateList to
     * notify the adapter and resync the relation row and colors.
     */
    private final List<SelectPersonnelCertificateInfo> certificates = new ArrayList<>();
    /**
     * Region tree handed to the area picker on each show; replaced only when the loader delivers a
     * non-empty list, otherwise the previous contents stay.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> areaOptions = new ArrayList<>();
    /**
     * Reused map cleared at the start of every buildQueryMap; getQueryMap returns this same
     * instance rather than a new map.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();
    /**
     * One group entry per active condition, read live by optionPopup through getItems.
     */
    private final List<CommonShowBottomSelectedInfo> selectedTags = new ArrayList<>();
    /**
     * Written by the area picker's onSelectionChanged and joined with commas into the province,
     * city and county query values.
     */
    private final List<Integer> provinceIds = new ArrayList<>();
    private final List<Integer> cityIds = new ArrayList<>();
    private final List<Integer> countyIds = new ArrayList<>();
    /**
     * The keyword watcher feeds the debounce subject, while the filter watcher refreshes
     * immediately; both hold this activity only weakly.
     */
    private final ActivityTextWatcher keywordWatcher = new ActivityTextWatcher(this, true);
    private final ActivityTextWatcher filterWatcher = new ActivityTextWatcher(this, false);
    /**
     * Source of the debounce pipeline built in initSearchDebounce; each person-name edit emits the
     * full text.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    private Disposable searchDisposable;
    private HeaderRecyclerAdapter<SelectPersonnelCertificateInfo> personnelAdapter;
    private AnimationHelper filterAnimator;
    private RegionDataLoader dataObserver;
    private BaseConfirmDialog confirmDialog;
    private BottomSelectedController optionPopup;
    /**
     * Cached result of the last refreshSearchButton; gates the search, clear-all and
     * summary-toggle clicks in onClick.
     */
    private boolean hasFilter;
    /**
     * Written as a side effect of countActiveConditions and read by the summary text and filter
     * icon.
     */
    private int selectedCount;
    private MultiLevelSelectorPopup areaPickerDialog;
    /**
     * True sends registerQueryType "and", false sends "or", but only when two or more certificates
     * are chosen.
     */
    private boolean requireAllCertificates = true;
    // While set, refreshSearchButton() is skipped so bulk field changes refresh only once
    private boolean updating = false;
    /**
     * Whether the selected-conditions panel is open; toggleFilterPanel reads it, so callers set it
     * before calling.
     */
    private boolean filterExpanded = false;

    @Override
    protected ProjectQueryPresenter getMPresenter() {
        return new ProjectQueryPresenter(this);
    }

    @Override
    protected void initData() {
        // Suppress refreshes while views and listeners are wired, then refresh once so the buttons
        // start in their zero-condition state.
        updating = true;
        initDataObserver();
        initSearchDebounce();
        initCertificateAdapter();
        bindTextWatchers();
        initSelectPopup();
        updating = false;
        refreshSearchButton();
    }

    /**
     * Type numbers 1 to 5 match the cases in clearConditionByType; the group entry is created with
     * true and its child entries with false.
     */
    private void addConditionTag(int type, String label, List<CommonShowBottomSelectedInfo> list) {
        selectedTags.add(new CommonShowBottomSelectedInfo(type, label, true, list));
    }

    private String getCityIds() {
        return TextUtils.join(",", cityIds);
    }

    /**
     * Clears the flag first because toggleFilterPanel chooses the exit animation from the current
     * flag value.
     */
    private void collapseFilterPanel() {
        filterExpanded = false;
        toggleFilterPanel();
    }

    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryMap() {
        queryParams.clear();
        selectedTags.clear();

        String personName = getPersonNameInput();
        if (!TextUtils.isEmpty(personName)) {
            queryParams.put("personName", personName);

            List<CommonShowBottomSelectedInfo> list = new ArrayList<>();
            list.add(new CommonShowBottomSelectedInfo(-1, personName, false));
            addConditionTag(1, "人员姓名", list);
        }

        // Each certificate becomes one map of its four register fields plus one child tag showing
        // its name.
        if (certificates.size() > 0) {
            List<HashMap<String, Object>> list = new ArrayList<>();
            List<CommonShowBottomSelectedInfo> certificateTags = new ArrayList<>();
            for (SelectPersonnelCertificateInfo info : certificates) {
                certificateTags.add(new CommonShowBottomSelectedInfo(-1, info.getName(), false));
                HashMap<String, Object> map = new HashMap<>();
                map.put("personType", info.getPersonType());
                map.put("registerType", info.getRegisterType());
                map.put("registerName", info.getRegisterName());
                map.put("registerSpecialty", info.getRegisterSpecialty());
                list.add(map);
            }
            queryParams.put("registers", list);
            // With one certificate the all/any relation has no effect, so neither the key nor its
            // tag line is added.
            if (list.size() >= 2) {
                queryParams.put("registerQueryType", requireAllCertificates ? "and" : "or");
                certificateTags.add(new CommonShowBottomSelectedInfo(-1, "证书关系：" + (requireAllCertificates ? "同时具备" : "任意均可"), false));
            }
            addConditionTag(2, "人员证书", certificateTags);
        }

        String cardNumber = getCardNumberInput();
        if (!TextUtils.isEmpty(cardNumber)) {
            queryParams.put("cardNumber", cardNumber);
            List<CommonShowBottomSelectedInfo> list = new ArrayList<>();
            list.add(new CommonShowBottomSelectedInfo(-1, cardNumber, false));
            addConditionTag(3, "证书编号", list);
        }

        String registerUnit = getRegisterUnitInput();
        if (!TextUtils.isEmpty(registerUnit)) {
            queryParams.put("ename", registerUnit);
            List<CommonShowBottomSelectedInfo> list = new ArrayList<>();
            list.add(new CommonShowBottomSelectedInfo(-1, registerUnit, false));
            addConditionTag(4, "注册单位", list);
        }

        String enterpriseArea = getEnterpriseAreaText();
        // Id params depend on the summary text, not on the id lists, so leftover ids are ignored
        // while the region text is empty; each empty id list is skipped on its own.
        if (!TextUtils.isEmpty(enterpriseArea)) {
            String province = getProvinceIds();
            if (!TextUtils.isEmpty(province)) {
                queryParams.put("province", province);
            }
            String city = getCityIds();
            if (!TextUtils.isEmpty(city)) {
                queryParams.put("city", city);
            }
            String county = getCountyIds();
            if (!TextUtils.isEmpty(county)) {
                queryParams.put("county", county);
            }
            List<CommonShowBottomSelectedInfo> list = new ArrayList<>();
            list.add(new CommonShowBottomSelectedInfo(-1, enterpriseArea, false));
            addConditionTag(5, "企业属地", list);
        }

        // Keeps the bottom panel in step with the rebuilt tags and scrolls it back to the first
        // group.
        if (optionPopup != null) {
            optionPopup.notifyDataChanged();
            mBindView.maxList.scrollToPosition(0);
        }
        return queryParams;
    }

    private String getCountyIds() {
        return TextUtils.join(",", countyIds);
    }

    /**
     * Also drops optionPopup, so later buildQueryMap or clearConditionByType calls skip the panel
     * refresh.
     */
    private void releasePickerDialog() {
        if (areaPickerDialog != null) {
            areaPickerDialog.release();
        }
        areaPickerDialog = null;
        optionPopup = null;
    }

    private String getProvinceIds() {
        return TextUtils.join(",", provinceIds);
    }

    /**
     * Created once; the callback only stores the delivered region tree for the picker.
     */
    private void initDataObserver() {
        if (dataObserver == null) {
            dataObserver = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> list) {
                    if (list != null && list.size() > 0) {
                        areaOptions.clear();
                        areaOptions.addAll(list);
                    }
                }
            };
        }
    }

    private void resetFilters() {
        // Each setText below fires a watcher, and updateCertificateList refreshes itself, so the
        // flag collapses all of these into one final refresh. The region id lists are left as they
        // are; clearing the summary text is enough to keep them out of the query.
        updating = true;
        mBindView.phoneField.setText("");
        certificates.clear();
        updateCertificateList();
        mBindView.nameField.setText("");
        mBindView.emailField.setText("");
        mBindView.shapeTwo.setText("");
        updating = false;
        refreshSearchButton();
    }

    @SuppressLint("AutoDispose")
    private void initSearchDebounce() {
        // Only the last keyword after a 200 ms pause gets through; results are observed on the
        // main thread because the handler updates views. The keyword value itself is not used, and
        // each emission just recounts conditions.
        searchDisposable = searchSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(keyword -> {
                    onSearchDebounced(keyword);
                }).subscribe();
    }

    /**
     * Counts condition groups, not items: a name plus three certificates gives 2. Null from the
     * getters counts as empty through TextUtils.isEmpty.
     */
    private int countActiveConditions() {
        selectedCount = 0;
        if (!TextUtils.isEmpty(getPersonNameInput())) {
            selectedCount++;
        }
        if (certificates.size() > 0) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getCardNumberInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getRegisterUnitInput())) {
            selectedCount++;
        }
        if (!TextUtils.isEmpty(getEnterpriseAreaText())) {
            selectedCount++;
        }
        return selectedCount;
    }

    private void onSearchDebounced(String keyword) throws Exception {
        // Runs on the main thread through the pipeline's observeOn, so it can touch views
        // directly.
        refreshSearchButton();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateCertificateList() {
        if (personnelAdapter != null) {
            personnelAdapter.notifyDataSetChanged();
        }
        int size = certificates.size();
        mBindView.sectionTwo.setVisibility(size >= 2 ? View.VISIBLE : View.GONE);
        mBindView.shapeText.setTextColor(ResourceUtils.getColor(size == 0 ? R.color.text_primary : R.color.text_highlight));
        mBindView.dividerOne.setVisibility(size != 0 ? View.VISIBLE : View.GONE);
        if (size < 2) {
            switchQueryMode(true, false);
        }
        refreshSearchButton();
    }

    private void removeCertificateAt(int position) {
        // Walks the list with an iterator up to the given index; a position past the end removes
        // nothing, but the list is still re-synced.
        int index = 0;

        for (Iterator<SelectPersonnelCertificateInfo> iterator = certificates.iterator(); iterator.hasNext(); index++) {
            iterator.next();
            if (index == position) {
                iterator.remove();
                break;
            }
        }

        updateCertificateList();
    }

    private void bindTextWatchers() {
        // The person name field (phoneField) uses the debounced keyword watcher, and the other
        // three fields use the immediate filter watcher; switchQueryMode here only sets the
        // initial radio icons.
        mBindView.phoneField.addTextChangedListener(keywordWatcher);
        switchQueryMode(true, false);
        mBindView.nameField.addTextChangedListener(filterWatcher);
        mBindView.emailField.addTextChangedListener(filterWatcher);
        mBindView.shapeTwo.addTextChangedListener(filterWatcher);
    }

    private void initCertificateAdapter() {
        // Adapter over the live certificates list; each row's delete button removes by the
        // position it was bound with.
        personnelAdapter = new HeaderRecyclerAdapter<SelectPersonnelCertificateInfo>(getContext(), certificates) {
            private void removeItemAt(int position, View view) {
                removeCertificateAt(position);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, SelectPersonnelCertificateInfo info, int position) {
                holder.setBackgroundRes(R.id.certificate_item_root, R.color.certificate_item_background);
                holder.setText3(R.id.certificate_name, info.getName());
                holder.setOnClick(R.id.certificate_delete, view -> this.removeItemAt(position, view));
            }

            @Override
            public int getLayoutType(SelectPersonnelCertificateInfo info, int position) {
                return R.layout.item_selected_certificate;
            }
        };
        mBindView.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.itemList.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.itemList.setAdapter(personnelAdapter);
    }

    private void restoreCertificates(Intent intent) {
        // A null intent leaves the current list untouched, but any non-null result replaces it
        // wholesale.
        if (intent == null) {
            return;
        }
        certificates.clear();
        String json = intent.getStringExtra("toJson");
        if (!TextUtils.isEmpty(json)) {
            java.lang.reflect.Type type = new TypeToken<List<SelectPersonnelCertificateInfo>>() {
            }.getType();
            // A missing, empty or unparsed "toJson" extra leaves the list empty after the clear
            // above.
            List<SelectPersonnelCertificateInfo> list = (List) GsonUtil.fromJsonWithType(json, type);
            if (list != null && list.size() > 0) {
                certificates.addAll(list);
            }
        }

        // Called from onActivityResult while updating is set, so the refresh inside is skipped and
        // the caller refreshes once.
        updateCertificateList();
    }

    private void switchQueryMode(boolean requireAll, boolean refresh) {
        // The first call marks the chosen option checked; the second reads the already updated
        // field, so it always marks the other option unchecked.
        requireAllCertificates = requireAll;
        TextFormatUtils.setCompoundDrawable(requireAll ? mBindView.titleText : mBindView.subtitleText, R.drawable.ic_radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(requireAllCertificates ? mBindView.subtitleText : mBindView.titleText, R.drawable.ic_radio_unchecked, 1);
        if (refresh) {
            refreshSearchButton();
        }
    }

    /**
     * Enables or disables the search and clear controls together from the current condition count,
     * then updates the summary text and icon.
     */
    private void refreshSearchButton() {
        // Bulk operations set this flag so only their final call does the work.
        if (updating) {
            return;
        }
        hasFilter = countActiveConditions() > 0;
        mBindView.shapeThree.setSolidColor(ResourceUtils.getColor(hasFilter ? R.color.button_enabled : R.color.button_disabled));
        mBindView.shapeFour.setStrokeColor(ResourceUtils.getColor(hasFilter ? R.color.stroke_enabled : R.color.text_disabled));
        mBindView.shapeFour.setTextColor(ResourceUtils.getColor(hasFilter ? R.color.text_primary : R.color.text_disabled));
        mBindView.shapeFour.setClickable(hasFilter);
        mBindView.shapeThree.setClickable(hasFilter);
        mBindView.shapeThree.setText(hasFilter ? "查询" : "请添加条件");
        updateSelectedCountText();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void clearConditionByType(int type) {
        updating = true;
        switch (type) {
            case 1:
                mBindView.phoneField.setText("");
                break;
            case 2:
                // updateCertificateList also resets the relation mode to "all" because the count
                // drops below two.
                certificates.clear();
                updateCertificateList();
                break;
            case 3:
                mBindView.nameField.setText("");
                break;
            case 4:
                mBindView.emailField.setText("");
                break;
            case 5:
                mBindView.shapeTwo.setText("");
                break;
        }

        if (optionPopup != null) {
            optionPopup.notifyDataChanged();
        }
        updating = false;
        refreshSearchButton();
    }

    /**
     * If the panel is open and the count falls to zero, for example after clearing the last
     * condition, it is closed automatically.
     */
    private void updateSelectedCountText() {
        String summary = "已选" + selectedCount + "项";
        mBindView.shapeOne.setText(summary);
        mBindView.sectionFour.setClickable(selectedCount > 0);
        if (filterExpanded && selectedCount <= 0) {
            collapseFilterPanel();
        }
        updateFilterIcon();
    }

    /**
     * Three icon states: disabled at zero conditions, otherwise expanded or collapsed according to
     * filterExpanded.
     */
    private void updateFilterIcon() {
        mBindView.photoImage.setImageResource(selectedCount <= 0 ? R.drawable.ic_filter_disabled : (filterExpanded ? R.drawable.ic_filter_expanded : R.drawable.ic_filter_collapsed));
        mBindView.shapeOne.setTextColor(ResourceUtils.getColor(selectedCount <= 0 ? R.color.text_disabled : R.color.text_highlight));
    }

    /**
     * Created once and bound to maxList; it shows whatever selectedTags held after the last
     * buildQueryMap.
     */
    private void initSelectPopup() {
        if (optionPopup == null) {
            optionPopup = new BottomSelectedController() {
                @NonNull
                @Override
                protected List<CommonShowBottomSelectedInfo> getItems() {
                    return selectedTags;
                }

                @Override
                protected void onItemRemoved(int position) {
                    // After the tag is removed, empty groups are pruned and the matching form
                    // field is cleared, which refreshes the buttons.
                    pruneEmptyGroups();
                    clearConditionByType(position);
                }
            };
            optionPopup.bind(getContext(), mBindView.maxList);
        }
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.status_bar_background;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_projects_under_construction_option;
    }

    @Override
    protected void initView() {
        mBindView.includeProfile.text.setText("查在建");
        // filterAnimator may stay null, in which case toggleFilterPanel skips the animations but
        // still updates the icon.
        filterAnimator = AnimationHelper.getInstance();
    }

    /**
     * Plays the enter or exit animation according to the current flag, so callers must set
     * filterExpanded first.
     */
    private void toggleFilterPanel() {
        if (filterExpanded) {
            if (filterAnimator != null) {
                Animation stateListAnimator = filterAnimator.createEnterAnimation();
                filterAnimator.showWithFade(mBindView.rowTwo);
                mBindView.sectionThree.startAnimation(stateListAnimator);
            }
        } else if (filterAnimator != null) {
            Animation animation = filterAnimator.createExitAnimation();
            mBindView.sectionThree.startAnimation(animation);
            filterAnimator.hideWithFade(mBindView.rowTwo);
        }

        updateFilterIcon();
    }

    private void showClearConfirm() {
        // Built once and reused; request type 1 marks the clear-all prompt, and only a
        // confirmation with that type resets the form.
        if (confirmDialog == null) {
            confirmDialog = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int type) {
                    super.onConfirmed(type);
                    if (type == 1) {
                        resetFilters();
                    }
                }
            };
        }
        confirmDialog.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }

    private void showAreaPicker() {
        // Built lazily and reused. Its callbacks overwrite the three id lists and write the
        // summary into the region field, and that setText fires the filter watcher and refreshes
        // the buttons. The getters return the live lists, so reopening the picker reflects the
        // current selection.
        if (areaPickerDialog == null) {
            areaPickerDialog = new MultiLevelSelectorPopup() {
                @Override
                protected void onSelectionChanged(int level, List<Integer> provinceList, List<Integer> cityList, List<Integer> countyList) {
                    provinceIds.clear();
                    cityIds.clear();
                    countyIds.clear();
                    provinceIds.addAll(provinceList);
                    cityIds.addAll(cityList);
                    countyIds.addAll(countyList);
                }

                @Override
                protected void onSummaryChanged(int level, String summary) {
                    mBindView.shapeTwo.setText(summary);
                }

                @Override
                protected List<Integer> getCheckedIds() {
                    return cityIds;
                }

                @Override
                protected List<Integer> getHalfCheckedIds() {
                    return countyIds;
                }

                @Override
                protected List<Integer> getLockedIds() {
                    return provinceIds;
                }

                @Override
                protected int getSummaryMode() {
                    return 3;
                }
            };
        }
        areaPickerDialog.show(1, getContext(), areaOptions, "企业属地");
    }

    private void openCertificateDialog() {
        // Ignores rapid repeated taps so the dialog is not opened twice.
        if (ClickUtil.isRapidAction()) {
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putInt("entryType", -1);
        bundle.putInt("maxOptions", 10);
        // Sends the current selection as JSON with a cap of 10 options; request code 10002 is
        // matched in onActivityResult.
        bundle.putString("selectedJson", GsonUtil.listToJson(certificates));
        Navigator.getInstance().startActivityForResultWithExtra(this, PersonnelCertificateDialog.class, bundle, 10002);
    }

    /**
     * Each input getter returns trimmed text, or null when the field has no Editable; the
     * certificate number is read from nameField.
     */
    public String getCardNumberInput() {
        Editable editable = mBindView.nameField.getText();
        return editable != null ? editable.toString().trim() : null;
    }

    public String getPersonNameInput() {
        Editable editable = mBindView.phoneField.getText();
        return editable != null ? editable.toString().trim() : null;
    }

    /**
     * Returns the region summary written by the area picker.
     */
    public String getEnterpriseAreaText() {
        return mBindView.shapeTwo.getText().toString().trim();
    }

    public String getRegisterUnitInput() {
        Editable editable = mBindView.emailField.getText();
        return editable != null ? editable.toString().trim() : null;
    }

    /**
     * Feeds the debounce pipeline; called by the keyword watcher on every person-name edit.
     */
    public void dispatchKeyword(String keyword) {
        if (searchSubject != null) {
            searchSubject.onNext(keyword);
        }
    }

    // Intentionally does not save state
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.add_certificate) {
            openCertificateDialog();
        } else if (id == R.id.mode_all) {
            if (requireAllCertificates) {
                return;
            }
            switchQueryMode(true, true);
        } else if (id == R.id.mode_any) {
            if (!requireAllCertificates) {
                return;

            }
            switchQueryMode(false, true);
        } else if (id == R.id.enterprise_area) {
            showAreaPicker();
        } else if (id == R.id.selected_panel_mask || id == R.id.selected_panel_close) {
            collapseFilterPanel();
        } else if (id == R.id.selected_count) {
            // Calling getQueryMap rebuilds selectedTags, so the panel opens with the current
            // conditions.
            if (hasFilter && getQueryMap() != null) {
                filterExpanded = !filterExpanded;
                toggleFilterPanel();
            }
        } else if (id == R.id.clear_filters) {
            if (hasFilter) {
                showClearConfirm();
            }
        } else if (id == R.id.search) {
            if (!hasFilter) {
                return;
            }
            // Builds the map from the live inputs and passes it wrapped in SerializableMapList
            // under "queryMap".
            HashMap<String, Object> map = getQueryMap();
            if (map != null) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putSerializable("queryMap", new SerializableMapList(map));
                Navigator.getInstance().startActivityWithExtra(getContext(), ProjectsUnderConstructionOptionResultsActivity.class, bundle);
            }
        }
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

    @Override
    public void onDestroy() {
        try {
            if (searchDisposable != null) {
                searchDisposable.dispose();
                searchDisposable = null;
            }
            releasePickerDialog();
            if (dataObserver != null) {
                dataObserver.release();
                dataObserver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean success = false;
        // Acts only when the result carries status true and request code 10002. The updating flag
        // suppresses the refresh inside restoreCertificates, and one refresh follows only on
        // success.
        updating = true;
        if (data != null) {
            success = data.getBooleanExtra("status", false);
            if (success) {
                if (requestCode == 10002) {
                    restoreCertificates(data);
                }
            }
        }
        updating = false;
        if (success) {
            refreshSearchButton();
        }

    }

    /**
     * Each call rebuilds the map and the panel tags from the current inputs and returns the shared
     * queryParams instance.
     */
    public HashMap<String, Object> getQueryMap() {
        return buildQueryMap();
    }

    /**
     * Holds the activity weakly and ignores edits once it is gone or finishing.
     */
    private static class ActivityTextWatcher implements TextWatcher {
        private final WeakReference<ProjectsUnderConstructionOptionActivity> activityRef;
        private final boolean isKeyword;


        public ActivityTextWatcher(ProjectsUnderConstructionOptionActivity activity, boolean isKeyword) {
            this.activityRef = new WeakReference<>(activity);
            this.isKeyword = isKeyword;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            ProjectsUnderConstructionOptionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            // Keyword edits go through the debounce; all other edits refresh the buttons at once.
            if (isKeyword) {
                activity.dispatchKeyword(String.valueOf(s));
            } else {
                activity.refreshSearchButton();
            }
        }
    }
}
