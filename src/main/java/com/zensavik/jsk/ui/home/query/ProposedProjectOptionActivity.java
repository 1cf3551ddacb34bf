/*
 * Collects filter conditions for a proposed-project search and shows how many records match them.
 * Free-text inputs send their changes through a 200 ms debounce, while picker-driven fields
 * refresh at once. Each refresh recounts the filled conditions, recolours and enables or disables
 * the reset and search buttons, and passes the result to the presenter through setLoading. The
 * presenter supplies the project-type and industry dictionaries through onDicSelected and the
 * match count through onProjectSelected. getSearchParams rebuilds a nested parameter map and, at
 * the same time, the list of removable condition chips.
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
import com.zensavik.common.components.SingleChoiceDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.entity.CommonSingleChoiceInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.ShapeEditFormBinding2;
import com.zensavik.jsk.ui.home.query.presenter.ProposedProjectCountPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import contract2.ProposedProjectSearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
 * Passes itself to ProposedProjectCountPresenter in getMPresenter. It overrides the contract
 * callbacks onDicSelected, onProjectSelected, loadError and getSearchParams, and handles every
 * clickable view in onClick.
 */
public class ProposedProjectOptionActivity extends BaseActivity<ShapeEditFormBinding2, ProposedProjectCountPresenter> implements View.OnClickListener, ProposedProjectSearchContract.ProposedProjectSearchPresenter {

    /**
     * Keyword read from the launch extras. It is held until the dictionaries arrive, then written
     * once into the included-keyword input and set back to null.
     */
    private String pendingKeyword;
    private final List<CommonSingleChoiceInfo> privateCapitalOptions = new ArrayList<>();
    /**
     * Position in privateCapitalOptions, given back to the dialog by getIndexFor so it reopens on
     * the last choice. The value 0 after a reset points at the "不限" entry.
     */
    private int privateCapitalIndex = 0;

    private RegionDataLoader localDataListener;
    /**
     * Set in showLoadedState and never cleared. Once true, loadError keeps the normal page instead
     * of switching to the error view.
     */
    private boolean isDictLoaded = false;
    /**
     * While true, refreshFilterState returns at once. This lets a batch of setText calls, each of
     * which fires a watcher, end in a single recount.
     */
    private boolean isResetting = false;

    private IndustryPicker multiChoiceHelper;

    /**
     * True while the selected-conditions panel is open. It is read by toggleFilterPanel and
     * updateFilterIcon.
     */
    private boolean isExpanded = false;

    /**
     * Both lists stay empty until onDicSelected fills them. While either is empty,
     * handleFilterClick ignores taps on its row.
     */
    private final List<BaseMultipleChoiceInfo> projectTypeOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> industryOptions = new ArrayList<>();

    /**
     * Always the same map instance: buildQueryParams clears and refills it in place, and
     * getSearchParams returns it.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>(); // 查询参数集合

    /**
     * Backs the chip list bound in initSelectedAdapter. buildQueryParams rebuilds it, and
     * removeSelectedItem deletes single entries from it.
     */
    private final List<CommonSelectedDataInfo> selectedDataList = new ArrayList<>();
    private HeaderRecyclerAdapter<CommonSelectedDataInfo> selectedAdapter;

    /**
     * Written only by countSelectedConditions. The label, the icon and the auto-collapse check
     * read this cached value.
     */
    private int selectedCount;
    /**
     * True when at least one condition is filled. It gates the reset, search and selected-count
     * clicks and the result text.
     */
    private boolean hasConditions;

    private SelectedListHelper selectedTagAdapter;

    private AnimationHelper filterAnimator;

    /**
     * Investment bounds as returned by the input dialog. investIndex is sent back to that dialog
     * as selectPosition so it reopens on the last choice.
     */
    private String investMinText;
    private String investMaxText;
    private int investIndex = 0;

    /**
     * Completion-date state: the option list, the chosen option and mode indexes, and the from/to
     * strings. The picker reads them back through its overrides.
     */
    private CommonDatePicker completeDatePicker;
    private final List<CommonSelectDateInfo> completeDateOptions = new ArrayList<>();
    private int completeDateIndex = 0;
    private int completeDateSubIndex = 0;
    private String completeDateFrom;
    private String completeDateTo;


    /**
     * Planned-start state, kept the same way as the completion-date fields but behind a separate
     * picker.
     */
    private CommonDatePicker startDatePicker;
    private final List<CommonSelectDateInfo> startDateOptions = new ArrayList<>();
    private int startDateIndex = 0;
    private int startDateSubIndex = 0;
    private String startDateFrom;
    private String startDateTo;

    private MultiLevelSelector areaHelper;

    private final List<String> selectedProjectTypeIds = new ArrayList<>();

    private final List<String> selectedIndustryIds = new ArrayList<>();

    /**
     * provinceInfos holds the full top-level list from the region loader. cityInfos, districtInfos
     * and townInfos hold the items last submitted by the area dialog, which are handed back to it
     * as the current selection.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> provinceInfos = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> cityInfos = new ArrayList<>();
    /**
     * These id lists are filled by onSubmitIds and joined with commas into the province, city and
     * district parameters.
     */
    private final List<Integer> provinceIds = new ArrayList<>();

    private final List<CommonMultiSelectionMultiLevelInfo> districtInfos = new ArrayList<>();
    private final List<Integer> cityIds = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> townInfos = new ArrayList<>();
    private final List<Integer> districtIds = new ArrayList<>();

    /**
     * Receives raw text from the six keyword inputs. setupSearchDebounce subscribes to it before
     * any watcher is attached.
     */
    private final PublishSubject<String> keywordSubject = PublishSubject.create();
    private Disposable keywordDisposable;

    /**
     * 执行重置操作
     */
    private void resetAllFilters() {
        // Raising the flag first means the fourteen setText calls below start no per-field recount
        // in their watchers. The six keyword inputs still send text to the debounce, which
        // triggers one more refresh 200 ms later.
        isResetting = true;
        mBindView.remarkInput.setText(""); // 清空包含的关键词
        mBindView.codeInput.setText(""); // 清空排除的关键词
        mBindView.addressInput.setText(""); // 清空项目业主
        mBindView.emailInput.setText(""); // 清空审批部门
        mBindView.nameInput.setText(""); // 清空建设地点
        mBindView.phoneInput.setText(""); // 清空建设规模

        mBindView.actionShape1.setText(""); // 清空行政区划
        mBindView.actionShape11.setText(""); // 清空项目类型
        // The id list is cleared together with the text. Otherwise getSelectedIdsByType could
        // still find ids after the label is filled again.
        selectedProjectTypeIds.clear();

        mBindView.actionShape3.setText(""); // 清空行业分类
        selectedIndustryIds.clear();

        privateCapitalIndex = 0;
        mBindView.actionShape10.setText(""); // 清空民间资本

        mBindView.actionShape5.setText(""); // 清空项目投资最小值
        mBindView.actionShape4.setText(""); // 清空项目投资最大值

        investMinText = "";
        investMaxText = "";
        investIndex = 0;

        mBindView.actionShape9.setText(""); // 清空计划开工开始
        mBindView.actionShape8.setText(""); // 清空计划开工结束

        startDateFrom = "";
        startDateTo = "";
        startDateIndex = 0;
        startDateSubIndex = 0;

        mBindView.actionShape7.setText(""); // 清空计划完工开始
        mBindView.actionShape6.setText(""); // 清空计划完工结束

        completeDateFrom = "";
        completeDateTo = "";
        completeDateIndex = 0;
        completeDateSubIndex = 0;

        // The flag is dropped before the single explicit refresh. If it stayed raised, that
        // refresh would return without recounting.
        isResetting = false;
        refreshFilterState();
    }

    /**
     * 根据类型获取已选的ID列表
     */
    private List<String> getSelectedIdsByType(int type) {
        // Returns a new list and never the field itself. It is filled only when both the label
        // text and the stored ids are non-empty, so a blank label opens the dialog with nothing
        // preselected.
        List<String> selectedIds = new ArrayList<>();
        if (type == 1) { // 项目类型
            if (!TextUtils.isEmpty(getProjectTypeText()) && selectedProjectTypeIds.size() > 0) {
                selectedIds.addAll(selectedProjectTypeIds);
            }
        }
        if (type == 2) { // 行业分类
            if (!TextUtils.isEmpty(getIndustryText()) && selectedIndustryIds.size() > 0) {
                selectedIds.addAll(selectedIndustryIds);
            }
        }
        return selectedIds;
    }

    /**
     * 处理筛选条件的点击操作
     */
    private void handleFilterClick(int filterIndex) {
        // Cases come in pairs, 5/6, 7/8 and 9/10, because the lower and upper bound views of one
        // range open the same dialog. Case 11 toggles the panel.
        switch (filterIndex) {
            case 1:
                // 行政区划
                showAreaDialog();
                break;
            case 2:
                // 项目类型
                if (projectTypeOptions.size() == 0) return;
                showMultiChoiceDialog(1, projectTypeOptions, "项目类型");
                break;
            case 3:
                // 行业分类
                if (industryOptions.size() == 0) return;
                showMultiChoiceDialog(2, industryOptions, "行业分类");
                break;
            case 4:
                // 是否民间资本
                showPrivateCapitalDialog(privateCapitalOptions);
                break;
            case 5:
            case 6:
                // 项目投资
                Bundle args = Navigator.getInstance().getCleanBundle();
                args.putInt("resultCode", 10004);
                args.putInt("entryType", 1);
                args.putInt("selectPosition", investIndex);
                args.putString("minValue", investMinText);
                args.putString("maxValue", investMaxText);
                Navigator.getInstance().startActivityForResultWithExtra(this, BottomIndividualOptionInputBoxDialog.class, args, 10004);
                break;
            case 7:
            case 8:
                // 计划开工
                showStartDatePicker();
                break;
            case 9:
            case 10:
                // 计划完工
                showCompleteDatePicker();
                break;
            case 11:
                // 展开或收起已选条件
                isExpanded = !isExpanded;
                toggleFilterPanel();
                break;
        }
    }
    // 处理多选弹窗显示
    private void showMultiChoiceDialog(int entryType, List<BaseMultipleChoiceInfo> options, String dialogTitle) {
        if (options == null) {
            return;
        }
        // A single picker is created lazily and then shared by project type (1) and industry (2).
        // The entryType passed to show tells the callbacks which id list and label to use.
        if (multiChoiceHelper == null) {
            multiChoiceHelper = new IndustryPicker() {
                @Override
                protected List<String> getSelectedIds(int type) {
                    return getSelectedIdsByType(type);
                }
                @Override
                protected void onSelected(int type, List<BaseMultipleChoiceInfo> selectedInfos) {
                    // 选择结果
                    updateMultiSelectedText(type, selectedInfos);
                }
            };
        }
        multiChoiceHelper.show(entryType, getContext(), options, dialogTitle, true);
    }

    /**
     * 更新多选后的文本显示
     */
    private void updateMultiSelectedText(int type, List<BaseMultipleChoiceInfo> options) {
        // Passes the id list that matches the type into buildSelectedText. That same list is later
        // joined into the projectType or industry parameter, so the label and the ids must stay
        // paired.
        switch (type) {
            case 1: {
                String displayText = (multiChoiceHelper != null) ? multiChoiceHelper.buildSelectedText(options, selectedProjectTypeIds) : "";
                mBindView.actionShape11.setText(displayText);
                break;
            }

            case 2: {
                String displayText = (multiChoiceHelper != null) ? multiChoiceHelper.buildSelectedText(options, selectedIndustryIds) : "";
                mBindView.actionShape3.setText(displayText);
                break;
            }
        }
    }

    /**
     * 展开或收起已选条件面板
     */
    private void toggleFilterPanel() {
        // On expand, the bottom bar is shown before the footer animates in. On collapse, the exit
        // animation starts before the bar is hidden. The null check covers calls made before
        // initView assigns the animator.
        if (isExpanded) {
            // 执行展开动画
            if (filterAnimator != null) {
                Animation enterAnimation = filterAnimator.getEnterAnimation();
                filterAnimator.showView(mBindView.bottomBar);
                mBindView.footerLayout.startAnimation(enterAnimation);
            }
        } else {
            // 执行收起动画
            if (filterAnimator != null) {
                Animation exitAnimation = filterAnimator.getExitAnimation();
                mBindView.footerLayout.startAnimation(exitAnimation);
                filterAnimator.hideView(mBindView.bottomBar);
            }
        }
        updateFilterIcon();
    }

    /**
     * 是否民间资本
     */
    private void showPrivateCapitalDialog(List<CommonSingleChoiceInfo> options) {
        // Uses dialog id 1 and a fixed "民间资本" title; the selection is written back only for id 1.
        SingleChoiceDialog.getInstance().show(1, getContext(), options, 2, "民间资本", null, new SingleChoiceDialog.Listener() {
            @Override
            public void onError(int currentType, Exception e) {

            }

            @Override
            public void onSelected(int dialogId, int itemIndex) {
                if (null == options) {
                    return;
                }
                // An index of -1 means nothing was picked, so the previous choice and text stay as
                // they are.
                if (itemIndex == -1) {
                    return;
                }
                CommonSingleChoiceInfo selectedInfo = options.get(itemIndex);
                if (dialogId == 1) {
                    privateCapitalIndex = itemIndex;
                    // Only the text is stored here. getProjectFlagParam later maps "是" to 1 and
                    // "否" to 0; "不限" gives -1, so no isProject key is sent even though the chip
                    // still counts as a condition.
                    mBindView.actionShape10.setText(selectedInfo.getName());
                }
            }

            @Override
            public int getIndexFor(int dialogId) {
                return privateCapitalIndex;
            }
        }, o -> onIgnoredDialogCallback(o));
    }

    private static void onIgnoredDialogCallback(Object o) {
    }

    private void showAreaDialog() {
        // 未选择区划时清空之前的选中数据
        if (TextUtils.isEmpty(getRegionText())) {
            cityInfos.clear();
            districtInfos.clear();
            townInfos.clear();
            provinceIds.clear();
            cityIds.clear();
            districtIds.clear();
        }
        if (null == areaHelper) {
            // Created once and reused. The three submit callbacks update ids, items and the label
            // separately, and only the label change, through its watcher, triggers a recount.
            areaHelper = new MultiLevelSelector() {
                @Override
                protected void onSubmitIds(int type, List<Integer> provinceIdList, List<Integer> cityIdList, List<Integer> districtIdList) {
                    // 选择结果
                    provinceIds.clear();
                    cityIds.clear();
                    districtIds.clear();
                    provinceIds.addAll(provinceIdList);
                    cityIds.addAll(cityIdList);
                    districtIds.addAll(districtIdList);
                }

                @Override
                protected void onError(int type, Exception e) {

                }

                @Override
                protected void onSubmitItems(int type, List<CommonMultiSelectionMultiLevelInfo> provinceList,
                                               List<CommonMultiSelectionMultiLevelInfo> cityList, List<CommonMultiSelectionMultiLevelInfo> districtList) {
                    cityInfos.clear();
                    districtInfos.clear();
                    townInfos.clear();
                    cityInfos.addAll(provinceList);
                    districtInfos.addAll(cityList);
                    townInfos.addAll(districtList);
                }

                @Override
                protected void onSubmitNames(int type, List<String> names) {
                    mBindView.actionShape1.setText(TextUtils.join("/", names));
                }

                @Override
                public void dismissAll() {
                    super.dismissAll();
                }
            };
        }
        // Hands back the full province list plus the last submitted items, so each opening of the
        // dialog shows the current selection.
        areaHelper.setSelectedData(provinceInfos, cityInfos, districtInfos, townInfos);
        areaHelper.show(1, getContext(), provinceInfos, "行政区划", true);
    }

    private void initLocalDataListener() {
        if (localDataListener == null) {
            // An empty or null result leaves the existing province list untouched instead of
            // wiping it.
            localDataListener = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> items) {
                    if (null != items && items.size() > 0) {
                        provinceInfos.clear();
                        provinceInfos.addAll(items);
                    }
                }
            };
        }
    }

    /**
     * 更新选中项数量显示
     */
    private void updateSelectedCountView() {
        // The row can be clicked only with at least one condition. With a count of 0, an open
        // panel is closed so it cannot stay open with nothing in it.
        mBindView.actionShape2.setText("已选" + selectedCount + "项");
        mBindView.bottomLayout.setClickable(selectedCount > 0);
        // 如果展开面板但无筛选，自动收起
        if (isExpanded && selectedCount <= 0) {
            collapseFilterPanel();
        }
        updateFilterIcon();
    }

    /**
     * 计算已选条件数量
     */
    private int countSelectedConditions() {
        // Counts up to thirteen conditions. Each range counts once when either bound is set: for
        // example, a keyword plus only a minimum investment of "100" gives 2.
        selectedCount = 0;
        if (!TextUtils.isEmpty(getKeyword())) {
            selectedCount++;
        } // 包含的关键词
        if (!TextUtils.isEmpty(getKeywordNot())) {
            selectedCount++;
        } // 排除的关键词
        if (!TextUtils.isEmpty(getCompanyName())) {
            selectedCount++;
        } // 项目业主
        if (!TextUtils.isEmpty(getExamineOffice())) {
            selectedCount++;
        } // 审批部门
        if (!TextUtils.isEmpty(getBuildAddress())) {
            selectedCount++;
        } // 建设地点
        if (!TextUtils.isEmpty(getBuildScale())) {
            selectedCount++;
        } // 建设规模
        if (!TextUtils.isEmpty(getRegionText())) {
            selectedCount++;
        } // 行政区划
        if (!TextUtils.isEmpty(getProjectTypeText())) {
            selectedCount++;
        } // 项目类型
        if (!TextUtils.isEmpty(getIndustryText())) {
            selectedCount++;
        } // 行业分类
        if (!TextUtils.isEmpty(getPrivateCapitalText())) {
            selectedCount++;
        } // 是否民间资本
        if (!TextUtils.isEmpty(getStartMoney()) || !TextUtils.isEmpty(getEndMoney())) {
            selectedCount++;
        } // 项目投资
        if (!TextUtils.isEmpty(getPlanStartFrom()) || !TextUtils.isEmpty(getPlanStartTo())) {
            selectedCount++;
        } // 计划开工
        if (!TextUtils.isEmpty(getPlanEndFrom()) || !TextUtils.isEmpty(getPlanEndTo())) {
            selectedCount++;
        } // 计划完工
        return selectedCount;
    }

    /**
     * 更新筛选状态（按钮颜色、点击状态）
     */
    private void refreshFilterState() {
        // Returns early during batched edits; the caller refreshes once the batch is finished.
        if (isResetting) {
            return;
        }
        hasConditions = countSelectedConditions() > 0;
        mBindView.actionShape12.setSolidColor(ResourceUtils.getColor(hasConditions ? R.color.color_search_enabled : R.color.color_search_disabled));
        mBindView.actionShape13.setStrokeColor(ResourceUtils.getColor(hasConditions ?
                R.color.color_reset_stroke : R.color.color_disabled));
        mBindView.actionShape13.setTextColor(ResourceUtils.getColor(hasConditions ?
                R.color.color_reset_text : R.color.color_disabled));
        mBindView.actionShape13.setClickable(hasConditions);
        mBindView.actionShape12.setClickable(hasConditions);
        // Replaces the placeholder "请添加条件" with "查询" as soon as a condition exists. Any other
        // text, such as a previous match count, is left as it is.
        if (!TextUtils.isEmpty(getSearchButtonText()) && "请添加条件".equals(getSearchButtonText())) {
            if (hasConditions) {
                mBindView.actionShape12.setText("查询");
            }
        }

        // Passes the new condition state to the presenter, then brings the count label and icon in
        // line with it.
        this.mPresenter.setLoading(hasConditions);
        updateSelectedCountView();
    }

    /**
     * 按类型清除筛选并刷新UI
     *
     * @param type 筛选类型
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearFilterByType(int type) {
        // Type numbers 1 to 13 match the second number each CommonSelectedDataInfo receives in
        // buildQueryParams, so a tapped chip clears its own field. An unknown type clears nothing
        // but still refreshes.
        isResetting = true;
        switch (type) {
            case 1:
                mBindView.remarkInput.setText("");
                break;
            case 2:
                mBindView.codeInput.setText("");
                break;
            case 3:
                mBindView.addressInput.setText("");
                break;
            case 4:
                mBindView.emailInput.setText("");
                break;
            case 5:
                mBindView.nameInput.setText("");
                break;
            case 6:
                mBindView.phoneInput.setText("");
                break;
            case 7:
                mBindView.actionShape1.setText("");
                break;
            case 8:
                mBindView.actionShape11.setText("");
                selectedProjectTypeIds.clear();
                break;
            case 9:
                mBindView.actionShape3.setText("");
                selectedIndustryIds.clear();
                break;
            case 10:
                privateCapitalIndex = 0;
                mBindView.actionShape10.setText("");
                break;
            case 11:
                mBindView.actionShape5.setText("");
                mBindView.actionShape4.setText("");
                investMinText = "";
                investMaxText = "";
                investIndex = 0;
                break;
            case 12:
                mBindView.actionShape9.setText("");
                mBindView.actionShape8.setText("");
                startDateFrom = "";
                startDateTo = "";
                startDateIndex = 0;
                startDateSubIndex = 0;
                break;
            case 13:
                mBindView.actionShape7.setText("");
                mBindView.actionShape6.setText("");
                completeDateFrom = "";
                completeDateTo = "";
                completeDateIndex = 0;
                completeDateSubIndex = 0;
                break;
        }
        // Redraws the chip list right away, because the entry was already removed from
        // selectedDataList by the caller.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
        }
        isResetting = false;
        refreshFilterState();
    }

    /**
     * 输入框内容变化监听，前6项为关键词输入，走防抖刷新
     */
    private static class FieldTextWatcher implements TextWatcher {

        /**
         * Holds the activity through a WeakReference, so the watcher attached to its views does
         * not keep it reachable by itself.
         */
        private final WeakReference<ProposedProjectOptionActivity> activityRef;
        private final int fieldId;

        public FieldTextWatcher(ProposedProjectOptionActivity activity, int editId) {
            this.activityRef = new WeakReference<>(activity);
            this.fieldId = editId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            ProposedProjectOptionActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Ids 1 to 6 are the free-text inputs and go through the debounce. Ids 7 to 16 are the
            // picker-filled fields and refresh at once.
            if (fieldId == 1 || fieldId == 2 || fieldId == 3 ||
                    fieldId == 4 || fieldId == 5 || fieldId == 6) {
                activity.onKeywordChanged(String.valueOf(s));
            } else {
                activity.refreshFilterState();
            }
        }
    }

    /**
     * 关键词输入变化时发送到防抖流
     */
    public void onKeywordChanged(String keyword) {
        // The subject is final and assigned when it is declared, so this check always passes.
        if (keywordSubject != null) {
            keywordSubject.onNext(keyword);
        }
    }

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // Keystrokes that come less than 200 ms apart collapse into the last one: typing "abc"
        // quickly causes a single refresh 200 ms after "c". observeOn the main thread keeps the
        // view updates in refreshFilterState on the UI thread.
        keywordDisposable = keywordSubject.debounce(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(keyword -> onKeywordSearched(keyword)).subscribe();
    }

    /**
     * The keyword itself is not used; the refresh reads every input again.
     */
    private void onKeywordSearched(String keyword) throws Exception {
        refreshFilterState();
    }

    /**
     * 已选条件列表的适配器，点击条目移除对应条件
     */
    private void initSelectedAdapter() {
        // The adapter is bound once to selectedDataList. Later changes to the list show up only
        // after notifyDataSetChanged.
        if (selectedTagAdapter == null) {
            selectedTagAdapter = new SelectedListHelper() {
                @Override
                protected void onItemClick(int type, int position) {
                    removeSelectedItem(type, position);
                }

                @Override
                protected void logError(int currentType, Exception e) {

                }
            };
            selectedAdapter = selectedTagAdapter.bindSelectedList(getContext(), mBindView.recyclerList, selectedDataList);
        }
    }


    private void removeSelectedItem(int type, int position) {
        try {
            int index = 0;
            // Walks to the given position and removes exactly that entry before the field is
            // cleared. A position past the end removes nothing and clears nothing.
            for (Iterator<CommonSelectedDataInfo> iterator = selectedDataList.iterator(); iterator.hasNext(); ) {
                iterator.next();
                if (index == position) {
                    iterator.remove();
                    clearFilterByType(type);
                    return;
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private static void onIgnoredCallback(Object o) {
    }

    private void showClearConfirmDialog() {
        // resetAllFilters runs from onCancel, the callback wired to it here; onConfirm does
        // nothing.
        DialogManager.getInstance().showTextDialog(1, getContext(),
                true, "是否清空所有筛选条件？", "取消", "确认", new DialogManager.DialogListener() {
                    @Override
                    public void onError(int currentType, Exception e) {

                    }

                    @Override
                    public void onCancel(int orginalType) {
                        // 重置
                        resetAllFilters();
                    }

                    @Override
                    public void onConfirm(int from) {

                    }

                    @Override
                    public void onBind(int id, View view) {

                    }
                }, o -> onIgnoredCallback(o));
    }

    /**
     * 根据已选数量和展开状态切换图标与文字颜色
     */
    private void updateFilterIcon() {
        // Three icon states: no conditions, conditions with the panel collapsed, and conditions
        // with the panel expanded.
        mBindView.avatarImage.setImageResource(selectedCount > 0 ? (isExpanded ? R.drawable.ic_selected_expanded : R.drawable.ic_selected_collapsed) : R.drawable.ic_selected_none);
        mBindView.actionShape2.setTextColor(ResourceUtils.getColor(selectedCount > 0 ? R.color.color_selected_count : R.color.color_disabled));
    }

    private void collapseFilterPanel() {
        // Sets the flag first, because toggleFilterPanel picks the animation from its current
        // value.
        isExpanded = false;
        toggleFilterPanel();
    }

    private void showCompleteDatePicker() {
        if (null == completeDatePicker) {
            // Created once; every later opening reads the saved index, mode and dates back through
            // the overrides below.
            completeDatePicker = new CommonDatePicker() {
                @Override
                protected void notifyDismissed(Object object) {

                }

                @Override
                protected void onDateSelected(int dialogId, int selectedIndex,
                                              String selectedText, int detailIndex, String startDate, String endDate) {
                    completeDateIndex = selectedIndex;
                    completeDateSubIndex = detailIndex;
                    completeDateFrom = startDate;
                    completeDateTo = endDate;
                    // Only the first setText runs with the flag raised. The second one, after the
                    // flag drops, fires the watcher once, which yields one recount for both dates.
                    isResetting = true;
                    mBindView.actionShape7.setText(completeDateFrom);
                    isResetting = false;
                    mBindView.actionShape6.setText(completeDateTo);
                }

                @Override
                protected int getDefaultMode() {
                    return completeDateSubIndex;
                }

                @Override
                protected String getStartDefaultText() {
                    return completeDateFrom;
                }

                @Override
                protected String getEndDefaultText() {
                    return completeDateTo;
                }

                @Override
                protected int getInitialSelection() {
                    return completeDateIndex;
                }

                @Override
                protected int getInitialYear() {
                    // The fixed year, month and day below are returned to the picker as its
                    // initial date values.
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
            };
        }
        String dialogTitle = "计划完工日期";
        completeDatePicker.showInDialog(1, mContext, completeDateOptions, dialogTitle);
    }

    private void showStartDatePicker() {
        if (null == startDatePicker) {
            // Same arrangement as the completion-date picker, but it reads and writes the
            // planned-start fields.
            startDatePicker = new CommonDatePicker() {
                @Override
                protected void notifyDismissed(Object categoryWrapper) {

                }

                @Override
                protected void onDateSelected(int dialogId, int selectedIndex,
                                              String selectedText, int detailIndex, String startDate, String endDate) {
                    startDateIndex = selectedIndex;
                    startDateSubIndex = detailIndex;
                    startDateFrom = startDate;
                    startDateTo = endDate;
                    // The same guard pattern as above: one recount after both start dates are
                    // written.
                    isResetting = true;
                    mBindView.actionShape9.setText(startDateFrom);
                    isResetting = false;
                    mBindView.actionShape8.setText(startDateTo);
                }

                @Override
                protected int getDefaultMode() {
                    return startDateSubIndex;
                }

                @Override
                protected String getStartDefaultText() {
                    return startDateFrom;
                }

                @Override
                protected String getEndDefaultText() {
                    return startDateTo;
                }

                @Override
                protected int getInitialSelection() {
                    return startDateIndex;
                }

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
            };
        }
        String dialogTitle = "计划开工日期";
        startDatePicker.showInDialog(1, mContext, startDateOptions, dialogTitle);
    }

    @Override
    protected void getVerificationRefresh(int mVerificationClickType) {
        super.getVerificationRefresh(mVerificationClickType);
        // After the base class handles the verification refresh, the page state and the dictionary
        // request start again.
        reloadData();
    }

    private void reloadData() {
        // Recounts, shows the full-page loading view and calls the presenter's onDismiss.
        // initData, the retry button and getVerificationRefresh all use this path.
        refreshFilterState();
        mBindView.listLayout.showLoading(null, true);
        this.mPresenter.onDismiss();
    }

    private void releaseResources() {
        // Each helper is released and set to null, so nothing keeps a reference after teardown.
        if (areaHelper != null) {
            areaHelper.release();
            areaHelper = null;
        }
        if (multiChoiceHelper != null) {
            multiChoiceHelper.release();
            multiChoiceHelper = null;
        }
        if (startDatePicker != null) {
            startDatePicker.release();
            startDatePicker = null;
        }
        if (completeDatePicker != null) {
            completeDatePicker.release();
            completeDatePicker = null;
        }
        selectedTagAdapter = null;
    }

    @Override
    public void onDestroy() {
        try {
            // The debounce subscription is disposed first so that no pending keyword reaches
            // refreshFilterState while the views are being released.
            if (keywordDisposable != null) {
                keywordDisposable.dispose();
                keywordDisposable = null;
            }
            releaseResources();
            if (localDataListener != null) {
                localDataListener.release();
                localDataListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            // The finally block makes sure the base teardown runs even if one of the releases
            // above throws.
            super.onDestroy();
        }
    }

    @Override
    public HashMap<String, Object> getSearchParams() {
        // Every call rebuilds the map and the chip list from the current view state. Callers get
        // the same map object each time, so a map obtained earlier changes with later calls.
        buildQueryParams();
        return queryParams;
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Once the dictionaries are loaded, an error keeps the filter page visible and only resets
        // the button text when conditions exist. Before that, the whole page shows the error with
        // a retry.
        if (isDictLoaded) {
            if (hasConditions) {
                mBindView.actionShape12.setText("查询");
            }
            return;
        }
        mBindView.listLayout.showError(error, v -> onRetryClicked(v));
    }

    private void onRetryClicked(View v) {
        reloadData();
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.color_page_background;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_proposed_project_option;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // The keyword is read from the "keyword" entry inside the "actionBundleFlag" bundle. It
        // stays pending until the dictionaries arrive.
        Intent getIntent = getIntent();
        if (getIntent != null) {
            Bundle extras = getIntent.getBundleExtra("actionBundleFlag");
            if (extras != null) {
                pendingKeyword = extras.getString("keyword");
            }
        }
    }


    /**
     * 初始化
     */
    @Override
    protected void initData() {
        // 初始化区划数据加载器
        initLocalDataListener();
        // 关键词变化监听器初始化
        setupSearchDebounce();
        // 输入变化监听
        mBindView.remarkInput.addTextChangedListener(new FieldTextWatcher(this, 1));
        // Each watcher gets the numeric id that picks its path in FieldTextWatcher: 1 to 6 here, 7
        // to 16 for the picker-filled fields.
        mBindView.codeInput.addTextChangedListener(new FieldTextWatcher(this, 2));
        mBindView.addressInput.addTextChangedListener(new FieldTextWatcher(this, 3));
        mBindView.emailInput.addTextChangedListener(new FieldTextWatcher(this, 4));
        mBindView.nameInput.addTextChangedListener(new FieldTextWatcher(this, 5));
        mBindView.phoneInput.addTextChangedListener(new FieldTextWatcher(this, 6));

        mBindView.actionShape1.addTextChangedListener(new FieldTextWatcher(this, 7));
        mBindView.actionShape11.addTextChangedListener(new FieldTextWatcher(this, 8));
        mBindView.actionShape3.addTextChangedListener(new FieldTextWatcher(this, 9));
        mBindView.actionShape10.addTextChangedListener(new FieldTextWatcher(this, 10));
        mBindView.actionShape5.addTextChangedListener(new FieldTextWatcher(this, 11));
        mBindView.actionShape4.addTextChangedListener(new FieldTextWatcher(this, 12));
        mBindView.actionShape9.addTextChangedListener(new FieldTextWatcher(this, 13));
        mBindView.actionShape8.addTextChangedListener(new FieldTextWatcher(this, 14));
        mBindView.actionShape7.addTextChangedListener(new FieldTextWatcher(this, 15));
        mBindView.actionShape6.addTextChangedListener(new FieldTextWatcher(this, 16));
        // 筛选数据源初始化
        privateCapitalOptions.clear();
        // The ids are -1 for "不限", then 1 and 2. The query flag comes from the label text, not
        // from these ids.
        privateCapitalOptions.add(new CommonSingleChoiceInfo(-1, "不限"));
        privateCapitalOptions.add(new CommonSingleChoiceInfo(1, "是"));
        privateCapitalOptions.add(new CommonSingleChoiceInfo(2, "否"));

        // 设置区间时间
        String currentDate = DateUtil.getCurrentDate();
        // The ranges are computed once, when the screen starts, all ending on today's date. A
        // screen kept open past midnight keeps the earlier ranges.
        String oneMonthAgoDate = DateUtil.formatDate(DateUtil.addMonths(-1));
        String halfYearAgoDate = DateUtil.formatDate(DateUtil.addMonths(-6));
        String oneYearAgoDate = DateUtil.formatDate(DateUtil.addYears(-1));
        String threeYearsAgoDate = DateUtil.formatDate(DateUtil.addYears(-3));
        startDateOptions.clear();
        // 计划开工
        startDateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        startDateOptions.add(new CommonSelectDateInfo(2, "近1个月", oneMonthAgoDate, currentDate));
        startDateOptions.add(new CommonSelectDateInfo(3, "近半年", halfYearAgoDate, currentDate));
        startDateOptions.add(new CommonSelectDateInfo(4, "近1年", oneYearAgoDate, currentDate));
        startDateOptions.add(new CommonSelectDateInfo(5, "近3年", threeYearsAgoDate, currentDate));
        startDateOptions.add(new CommonSelectDateInfo(-3, "自定义"));

        completeDateOptions.clear();
        // 计划完工
        completeDateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        completeDateOptions.add(new CommonSelectDateInfo(2, "近1个月", oneMonthAgoDate, currentDate));
        completeDateOptions.add(new CommonSelectDateInfo(3, "近半年", halfYearAgoDate, currentDate));
        completeDateOptions.add(new CommonSelectDateInfo(4, "近1年", oneYearAgoDate, currentDate));
        completeDateOptions.add(new CommonSelectDateInfo(5, "近3年", threeYearsAgoDate, currentDate));
        completeDateOptions.add(new CommonSelectDateInfo(-3, "自定义"));

        // 准备已选项数据
        initSelectedAdapter();
        // The adapter must be bound before reloadData, because the refresh chain can already
        // update the chip list.
        reloadData();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        // filterAnimator is assigned here, and toggleFilterPanel skips its animations while it is
        // still null.
        mBindView.titleBar.text.setText("拟建项目筛查");
        // 动画初始化
        filterAnimator = AnimationHelper.getInstance();
        // 状态样式配置
        mBindView.listLayout.setLoadingViewBackground(R.color.color_page_background);
        mBindView.listLayout.setErrorViewBackground(R.color.color_page_background);
        mBindView.listLayout.setEmptyViewBackground(R.color.color_page_background);
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * Saves nothing and skips the superclass call, so nothing is written to outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected ProposedProjectCountPresenter getMPresenter() {
        // The presenter receives this activity as its contract and calls it back with dictionary
        // and count results.
        return new ProposedProjectCountPresenter(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both bound texts are written with the flag raised, so their watchers start no recount.
        // Only a result that reports success triggers one explicit refresh at the end.
        isResetting = true;
        boolean success = false;
        if (requestCode == 10004 && data != null) {
            success = data.getBooleanExtra("status", false);
            // An entryType of -1 means the extra is absent, so the values are applied only when
            // the dialog echoed one back.
            if (success && data.getIntExtra("entryType", -1) != -1) {
                // 项目投资结果
                investIndex = data.getIntExtra("selectPosition", -1);
                investMinText = data.getStringExtra("minValue");
                investMaxText = data.getStringExtra("maxValue");
                mBindView.actionShape5.setText(TextUtils.isEmpty(investMinText) ? "" : investMinText);
                mBindView.actionShape4.setText(TextUtils.isEmpty(investMaxText) ? "" : investMaxText);
            }
        }
        isResetting = false;
        if (success) {
            refreshFilterState();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.ll_region) {
            handleFilterClick(1);
        } else if (viewId == R.id.ll_project_type) {
            handleFilterClick(2);
        } else if (viewId == R.id.ll_industry) {
            handleFilterClick(3);
        } else if (viewId == R.id.ll_private_capital) {
            handleFilterClick(4);
        } else if (viewId == R.id.tv_invest_min) {
            handleFilterClick(5);
        } else if (viewId == R.id.tv_invest_max) {
            handleFilterClick(6);
        } else if (viewId == R.id.tv_plan_start_from) {
            handleFilterClick(7);
        } else if (viewId == R.id.tv_plan_start_to) {
            handleFilterClick(8);
        } else if (viewId == R.id.tv_plan_end_from) {
            handleFilterClick(9);
        } else if (viewId == R.id.tv_plan_end_to) {
            handleFilterClick(10);
        } else if (viewId == R.id.v_mask || viewId == R.id.iv_collapse) {
            collapseFilterPanel();
        } else if (viewId == R.id.ll_selected_count) {
            // With no conditions, the selected-count row, reset and search are ignored even if
            // their views receive a click.
            if (hasConditions) {
                handleFilterClick(11);
            }
        } else if (viewId == R.id.tv_reset) {
            // 清空
            if (hasConditions) {
                showClearConfirmDialog();
            }
        } else if (viewId == R.id.tv_search) {
            if (!hasConditions) {
                return;
            }
            // The presenter builds the parameters. They are wrapped in a SerializableMapList under
            // "queryMap" and passed to the results screen; a null map opens nothing.
            HashMap<String, Object> params = this.mPresenter.buildBaseParams();
            if (null != params) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putSerializable("queryMap", new SerializableMapList(params));
                Navigator.getInstance().startActivityWithExtra(getContext(), ProposedProjectQueryResultsActivity.class, bundle);
            }
        }
    }

    @Override
    public void onDicSelected(CommonSearchDicJsonInfo localData) {
        if (null != localData) {
            projectTypeOptions.clear();
            List<String> projectTypes = localData.getProjectType();
            if (null != projectTypes) {
                int length = projectTypes.size();
                if (length > 0) {
                    // "不限" with id -1 comes first, but only when the source list is non-empty.
                    // Each other id is its position in the source plus one, and blank names are
                    // skipped without renumbering: ["A", "", "C"] gives -1, 1 for A and 3 for C.
                    projectTypeOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                    for (int i = 0; i < length; i++) {
                        String typeName = projectTypes.get(i);
                        if (!TextUtils.isEmpty(typeName)) {
                            projectTypeOptions.add(new BaseMultipleChoiceInfo((i + 1), typeName, false));
                        }
                    }
                }
            }
            industryOptions.clear();
            List<String> industries = localData.getEstablishmentIndustry();
            if (null != industries) {
                int length = industries.size();
                if (length > 0) {
                    industryOptions.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                    for (int i = 0; i < length; i++) {
                        String typeName = industries.get(i);
                        if (!TextUtils.isEmpty(typeName)) {
                            industryOptions.add(new BaseMultipleChoiceInfo((i + 1), typeName, false));
                        }
                    }
                }
            }
        }
        // Runs even when localData is null, so the page still leaves its loading state, with empty
        // option lists.
        showLoadedState();
    }

    private void showLoadedState() {
        isDictLoaded = true;
        mBindView.listLayout.setStateType(StateType.NORMAL);
        // Writing the keyword here sends it through the debounce like typed text, so the count
        // refreshes about 200 ms later.
        applyPendingKeyword();
    }

    private void applyPendingKeyword() {
        if (!TextUtils.isEmpty(pendingKeyword)) {
            mBindView.remarkInput.setText(pendingKeyword);
            // Cleared so that the keyword is applied only once, even if the dictionaries arrive
            // again.
            pendingKeyword = null;
        }
    }

    @Override
    public void onProjectSelected(CommonSearchProposedProjectInfo resultInfo) {
        // Stays 0 unless conditions exist and the response code counts as success; any other code
        // shows its message as a toast. A thrown exception is reported, and the count is still
        // shown.
        int matchedCount = 0;
        try {
            if (null != resultInfo) {
                if (hasConditions) {
                    if (ResponseCodeUtil.isSuccessOrPending(resultInfo.getCode())) {
                        CommonSearchProposedProjectInfo.DataBean dataBean = resultInfo.getData();
                        if (null != dataBean) {
                            matchedCount = dataBean.getTotalCount();
                        }
                    } else {
                        showToast(resultInfo.getMsg());
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException("拟建项目查询匹配数量", e);
        }
        showResultCount(matchedCount);
    }

    private void showResultCount(int count) {
        // 有条件时显示匹配数量，超过9999显示“1万+”
        mBindView.actionShape12.setText(hasConditions ? ("共找到" + (count <= 9999 ? count : "1万+") + "条信息") : "请添加条件");
    }

    public String getKeyword() {
        // Returns null when the input has no Editable. The other getters call toString on getText
        // directly.
        Editable edit = mBindView.remarkInput.getText();
        if (null != edit) {
            return edit.toString();
        }
        return null;
    }

    public String getKeywordNot() {
        Editable edit = mBindView.codeInput.getText();
        if (null != edit) {
            return edit.toString();
        }
        return null;
    }

    public String getCompanyName() {
        Editable edit = mBindView.addressInput.getText();
        if (null != edit) {
            return edit.toString();
        }
        return null;
    }

    public String getExamineOffice() {
        Editable edit = mBindView.emailInput.getText();
        if (null != edit) {
            return edit.toString();
        }
        return null;
    }

    public String getBuildAddress() {
        Editable edit = mBindView.nameInput.getText();
        if (null != edit) {
            return edit.toString();
        }
        return null;
    }

    public String getBuildScale() {
        Editable edit = mBindView.phoneInput.getText();
        if (null != edit) {
            return edit.toString();
        }
        return null;
    }

    public List<Integer> getProvinceIdList() {
        // Returns the live list, not a copy, so callers see later changes from the area dialog.
        return provinceIds;
    }

    public List<Integer> getCityIdList() {
        return cityIds;
    }

    public List<Integer> getDistrictIdList() {
        return districtIds;
    }

    private String getRegionText() {
        return mBindView.actionShape1.getText().toString();
    }

    public String getProjectTypeText() {
        return mBindView.actionShape11.getText().toString();
    }

    public String getProjectTypeParam() {
        String projectType = getProjectTypeText();
        // Returns null for an empty label or for exactly "不限". Otherwise the stored ids are joined
        // with commas, so ids "1" and "3" give "1,3".
        if (TextUtils.isEmpty(projectType) || "不限".equals(projectType)) {
            return null;
        }
        return TextUtils.join(",", selectedProjectTypeIds);
    }

    public String getIndustryText() {
        return mBindView.actionShape3.getText().toString();
    }

    public String getIndustryParam() {
        String projectIndustry = getIndustryText();
        if (TextUtils.isEmpty(projectIndustry) || "不限".equals(projectIndustry)) {
            return null;
        }
        return TextUtils.join(",", selectedIndustryIds);
    }

    public int getProjectFlagParam() {
        // Maps "是" to 1 and "否" to 0. An empty label or "不限" gives -1, which buildQueryParams
        // treats as no flag.
        String projectFlag = getPrivateCapitalText();
        if (!TextUtils.isEmpty(projectFlag)) {
            if ("是".equals(projectFlag)) {
                return 1;
            } else if ("否".equals(projectFlag)) {
                return 0;
            }
        }
        return -1;
    }

    public String getPrivateCapitalText() {
        return mBindView.actionShape10.getText().toString();
    }

    public String getStartMoney() {
        return mBindView.actionShape5.getText().toString();
    }

    public String getEndMoney() {
        return mBindView.actionShape4.getText().toString();
    }

    public String getPlanStartFrom() {
        return mBindView.actionShape9.getText().toString();
    }

    public String getPlanStartTo() {
        return mBindView.actionShape8.getText().toString();
    }

    public String getPlanEndFrom() {
        return mBindView.actionShape7.getText().toString();
    }

    public String getPlanEndTo() {
        return mBindView.actionShape6.getText().toString();
    }

    private String getSearchButtonText() {
        CharSequence buttonText = mBindView.actionShape12.getText();
        // Trimmed so that spaces around the placeholder still match in refreshFilterState.
        return buttonText != null ? buttonText.toString().trim() : "";
    }

    /**
     * 构建查询参数
     */
    @SuppressLint("NotifyDataSetChanged")
    private void buildQueryParams() {
        // Both the map and the chip list start empty each time, so a cleared field leaves no
        // leftover key or chip.
        queryParams.clear();
        selectedDataList.clear(); // 清空已选数据

        // 默认参数
        queryParams.put("order", "desc");
        // These two fixed entries are sent on every query; every filter below goes into the nested
        // establishmentDto map.
        queryParams.put("source", "index");

        // 核心查询参数
        Map<String, Object> establishmentDto = new HashMap<>();

        // 包含的关键词
        String keyword = getKeyword();
        if (!TextUtils.isEmpty(keyword)) {
            establishmentDto.put("keyword", keyword);
            selectedDataList.add(new CommonSelectedDataInfo(1, 1, "项目包含", keyword));
        }

        // 排除的关键词
        String keywordNot = getKeywordNot();
        if (!TextUtils.isEmpty(keywordNot)) {
            establishmentDto.put("keywordNot", keywordNot);
            selectedDataList.add(new CommonSelectedDataInfo(1, 2, "项目排除", keywordNot));
        }

        // 项目业主
        String companyName = getCompanyName();
        if (!TextUtils.isEmpty(companyName)) {
            establishmentDto.put("companyName", companyName);
            selectedDataList.add(new CommonSelectedDataInfo(1, 3, "项目业主", companyName));
        }

        // 审批部门
        String examineOffice = getExamineOffice();
        if (!TextUtils.isEmpty(examineOffice)) {
            establishmentDto.put("examineOffice", examineOffice);
            selectedDataList.add(new CommonSelectedDataInfo(1, 4, "审批部门", examineOffice));
        }

        // 建设地点
        String buildAddress = getBuildAddress();
        if (!TextUtils.isEmpty(buildAddress)) {
            establishmentDto.put("buildAddre", buildAddress);
            selectedDataList.add(new CommonSelectedDataInfo(1, 5, "建设地点", buildAddress));
        }

        // 建设规模
        String buildScale = getBuildScale();
        if (!TextUtils.isEmpty(buildScale)) {
            establishmentDto.put("buildScale", buildScale);
            selectedDataList.add(new CommonSelectedDataInfo(1, 6, "建设规模", buildScale));
        }

        // 行政区划
        String regionText = getRegionText();
        // Region ids are sent only while the region label is filled, so ids that linger after the
        // label is cleared are never sent. Each id level is added only when its list is non-empty.
        if (!TextUtils.isEmpty(regionText)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, 7, "行政区划", regionText));

            // 省份处理
            List<Integer> provinceList = getProvinceIdList();
            if (null != provinceList && provinceList.size() > 0) {
                establishmentDto.put("province", TextUtils.join(",", provinceList));
            }

            // 城市处理
            List<Integer> cityIdList = getCityIdList();
            if (null != cityIdList && cityIdList.size() > 0) {
                establishmentDto.put("city", TextUtils.join(",", cityIdList));
            }

            // 区县处理
            List<Integer> districtIdList = getDistrictIdList();
            if (null != districtIdList && districtIdList.size() > 0) {
                establishmentDto.put("district", TextUtils.join(",", districtIdList));
            }
        }

        // 项目类型
        String projectTypeParam = getProjectTypeParam();
        // "不限" sets no projectType key, yet the chip below is still added because the label text
        // is non-empty.
        if (!TextUtils.isEmpty(projectTypeParam)) {
            establishmentDto.put("projectType", projectTypeParam);
        }
        String projectTypeText = getProjectTypeText();
        if (!TextUtils.isEmpty(projectTypeText)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, 8, "项目类型", projectTypeText));
        }

        // 行业分类
        String industryParam = getIndustryParam();
        if (!TextUtils.isEmpty(industryParam)) {
            establishmentDto.put("industry", industryParam);
        }
        String industryText = getIndustryText();
        if (!TextUtils.isEmpty(industryText)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, 9, "行业分类", industryText));
        }

        // 是否民间资本
        int projectFlag = getProjectFlagParam();
        if (projectFlag != -1) {
            establishmentDto.put("isProject", projectFlag);
        }
        String privateCapitalText = getPrivateCapitalText();
        if (!TextUtils.isEmpty(privateCapitalText)) {
            selectedDataList.add(new CommonSelectedDataInfo(1, 10, "民间资本", privateCapitalText));
        }

        // 项目投资
        String startMoney = getStartMoney();
        String endMoney = getEndMoney();
        // Both bounds produce one chip, such as "100 ~ 500万元". A single bound produces one "大于等于"
        // or "小于等于" chip, and each bound fills its own key.
        if (!TextUtils.isEmpty(startMoney) && !TextUtils.isEmpty(endMoney)) {
            establishmentDto.put("startMoney", startMoney);
            establishmentDto.put("endMoney", endMoney);
            selectedDataList.add(new CommonSelectedDataInfo(1, 11, "项目投资", startMoney + " ~ " + endMoney + "万元"));
        } else {
            if (!TextUtils.isEmpty(startMoney)) {
                establishmentDto.put("startMoney", startMoney);
                selectedDataList.add(new CommonSelectedDataInfo(1, 11, "项目投资", "大于等于" + startMoney + "万元"));
            }
            if (!TextUtils.isEmpty(endMoney)) {
                establishmentDto.put("endMoney", endMoney);
                selectedDataList.add(new CommonSelectedDataInfo(1, 11, "项目投资", "小于等于" + endMoney + "万元"));
            }
        }

        // 计划开工
        String planStartFrom = getPlanStartFrom();
        String planStartTo = getPlanStartTo();
        // Both dates are joined with "至"; a single date gets "开始" or "截止". The parameter keys are
        // filled the same way.
        if (!TextUtils.isEmpty(planStartFrom) && !TextUtils.isEmpty(planStartTo)) {
            establishmentDto.put("planStartTimeStart", planStartFrom);
            establishmentDto.put("planStartTimeEnd", planStartTo);
            selectedDataList.add(new CommonSelectedDataInfo(1, 12, "计划开工", planStartFrom + "至" + planStartTo));
        } else {
            if (!TextUtils.isEmpty(planStartFrom)) {
                establishmentDto.put("planStartTimeStart", planStartFrom);
                selectedDataList.add(new CommonSelectedDataInfo(1, 12, "计划开工", planStartFrom + "开始"));
            }
            if (!TextUtils.isEmpty(planStartTo)) {
                establishmentDto.put("planStartTimeEnd", planStartTo);
                selectedDataList.add(new CommonSelectedDataInfo(1, 12, "计划开工", planStartTo + "截止"));
            }
        }

        // 计划完工
        String planEndFrom = getPlanEndFrom();
        String planEndTo = getPlanEndTo();
        if (!TextUtils.isEmpty(planEndFrom) && !TextUtils.isEmpty(planEndTo)) {
            establishmentDto.put("planEndTimeStart", planEndFrom);
            establishmentDto.put("planEndTimeEnd", planEndTo);
            selectedDataList.add(new CommonSelectedDataInfo(1, 13, "计划完工", planEndFrom + "至" + planEndTo));
        } else {
            if (!TextUtils.isEmpty(planEndFrom)) {
                establishmentDto.put("planEndTimeStart", planEndFrom);
                selectedDataList.add(new CommonSelectedDataInfo(1, 13, "计划完工", planEndFrom + "开始"));
            }
            if (!TextUtils.isEmpty(planEndTo)) {
                establishmentDto.put("planEndTimeEnd", planEndTo);
                selectedDataList.add(new CommonSelectedDataInfo(1, 13, "计划完工", planEndTo + "截止"));
            }
        }

        // 将核心查询参数放入总参数
        queryParams.put("establishmentDto", establishmentDto);

        // 更新已选数据UI
        if (null != selectedAdapter) {
            // The chips are redrawn and the list scrolls back to its first entry after each
            // rebuild.
            selectedAdapter.notifyDataSetChanged();
            // 滚动到顶部
            mBindView.recyclerList.scrollToPosition(0);
        }
    }

}
