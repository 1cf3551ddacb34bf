/*
 * Builds a large search form for construction project records and turns it into a query map for a
 * results screen. initData creates each filter section, mostly RecyclerView grids of
 * BaseMultipleChoiceInfo entries in which the id -1 entry ("不限") excludes the others, plus paired
 * range inputs and picker-filled text fields. FilterWatcher reacts to each text change by showing
 * or resetting the dependent node section and then calling updateSearchButton, which counts the
 * active filter groups and enables the query and clear buttons. reloadProjects calls the
 * presenter, and a successful onAttributeSelected fills the picker option lists before
 * restorePendingState applies the values initBundle read from the launching intent. buildQueryMap
 * reads all sections into extraParams and rebuilds the bottom-sheet summary groups, whose removal
 * comes back through clearFilterByCode, while the isLoaded flag holds back updateSearchButton as a
 * batch of fields changes.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseConfirmDialog;
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.components.SourceListDialog;
import com.zensavik.common.components.DatePickerPopup;
import com.zensavik.common.components.IndustryPicker;
import com.zensavik.common.components.MultiLevelSelectorPopup;
import com.zensavik.common.components.MultipleChoicePopup;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonMultiTypeInputInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.HeightAnimator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.jsk.bean.SikuProjectTimeInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionProjectParameters;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;
import contract2.AttributeSelectListContract;
import io.reactivex.subjects.PublishSubject;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import shape.meng.com.shape.TextShape;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.zensavik.common.CommonResourceIds;
import com.app.resources.ResourceIds;
import java.util.Iterator;
import shape.meng.com.shape.RelativeLayoutShape;
import android.text.TextUtils;
import androidx.appcompat.widget.AppCompatTextView;
import com.zensavik.common.entity.CommonShortNameInfo;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.AnimationHelper;
import java.util.concurrent.TimeUnit;
import android.view.animation.Animation;
import androidx.annotation.NonNull;
import com.zensavik.common.widgets.recycler.StateType;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import com.zensavik.common.components.MultiTypeInputDialog;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.util.ResponseCodeUtil;
import android.text.TextWatcher;
import androidx.annotation.Nullable;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.jsk.bean.SerializableMapList;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Collection;


public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter>
        implements View.OnClickListener, AttributeSelectListContract.AttributeSelectListPresenter {
    private boolean initialized;
    private DatePickerPopup datePickerPopup;
    /**
     * Adapter over areaOptions, created by initStageOptions; setStageVisibility and the completion
     * mode click in initAcceptanceView refresh it after the id 3 entry is renamed, and
     * getTypeAdapter hands it to that click handler.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> stageAdapter;
    private ClickUtil clickUtil;
    /**
     * Last offset the height animator reported. updateExpandIcon skips redrawing when the same
     * offset arrives again, and animateExpand sets it to -1 before each toggle so the next
     * callback always redraws.
     */
    private float scrollOffset;
    private BaseConfirmDialog confirmDialog;
    /**
     * Adapter over advancedItems (the span nodes), created by setupStageGrid; toggleAdvancedPanel
     * refreshes it after putting the nodes back to their id -1 entry.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> levelAdapter;
    private boolean dataChanged;
    private boolean timeExpanded;
    private boolean scopeExpanded;
    private boolean nodeExpanded;
    private boolean stageExpanded;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionStageAdapter;
    private boolean parameterExpanded;
    private boolean optionExpanded;
    private boolean filterExpanded;
    private boolean typeExpanded;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> acceptanceStageAdapter;
    private boolean tagExpanded;
    private HeightAnimator heightAnimator;
    private boolean choiceExpanded;
    private View currentView;
    private String searchKey;
    private String searchValue;
    private String filterCode;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> firstModeAdapter;
    private String filterName;
    private RegionDataLoader regionDataLoader;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> secondModeAdapter;
    private BottomSelectedController bottomSelectedController;
    /**
     * Created by animateExpand on its first call from anchorView and reused for every later
     * toggle; onDestroy clears it.
     */
    private WeakReference<View> anchorViewRef;
    /**
     * Created by setupStatusRecycler on the first bind of the data level grid's full-width mode
     * row; later binds only refresh it.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionModeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> fourthModeAdapter;
    private IndustryPicker industryPicker;
    /**
     * Adapter over allOptions built by setupProjectGrid; setDetailVisible refreshes it after
     * restoring the default scope selection.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> groupAdapter;
    private MultipleChoicePopup multipleChoicePopup;
    private boolean edited;
    private HeaderRecyclerAdapter<String> keywordAdapter;
    private int currentIndex;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> engineeringAdapter;
    /**
     * Adapter over timeInfos from setupTimeList; applyDateRange and setListExpanded refresh it
     * after changing dates or the number of rows shown.
     */
    private HeaderRecyclerAdapter<SikuProjectTimeInfo> timeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> optionAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> filterAdapter;
    private SourceListDialog confirmDialogController;
    private HeaderRecyclerAdapter<SikuyipingtaiOptionProjectParameters> parameterAdapter;
    private MultiLevelSelectorPopup multiLevelSelectorPopup;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> typeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> checkAdapter;
    /**
     * Labels of the included-keyword scope grid, read index by index with projectKeys by
     * setupProjectGrid, so both arrays must keep the same length and order; the label at index 0
     * becomes the id -1 entry.
     */
    private final String[] projectNames = {"不限", "项目名称", "工程名称", "招投标建设规模", "合同登记建设规模",
            "施工图审建设规模", "施工许可建设规模", "竣工验收建设规模", "竣工备案建设规模", "项目主体建设规模",
            "竣工验收备注", "竣工备案备注"};
    /**
     * Keys sent in singleKeywordInNode for the scope entries. The empty key at index 0 is skipped
     * by buildQueryMap, so choosing "不限" sends no node key at all.
     */
    private final String[] projectKeys = {"", "projectName", "engineeringName", "tender", "contract", "censor", "licence",
            "checkCompletion", "completion", "project", "checkCompletionMark", "completionMark"};
    private final List<BaseMultipleChoiceInfo> projectItems = new ArrayList<>();
    private final List<String> keywordList = new ArrayList<>();
    private final String[] engineeringNames = {"不限", "项目名称", "工程名称", "建设规模"};
    /**
     * Keys for the excluded-keyword scope grid, read at the same indices as searchTypeLabels;
     * index 0 is empty, so its entry never reaches singleKeywordOutNode.
     */
    private final String[] engineeringKeys = {"", "projectName", "engineeringName", "scale"};
    private final List<BaseMultipleChoiceInfo> engineeringItems = new ArrayList<>();
    private final List<SikuProjectTimeInfo> timeItems = new ArrayList<>();
    /**
     * Titles of the project time rows; setupTimeList passes each index i and i + 1 along with the
     * title. findCompletionTime looks a row up by the exact title "竣工验收", so renaming that entry
     * changes which row hasTimeRange reads.
     */
    private final String[] timeNames = {"中标时间", "合同签订", "图审完成", "施工许可", "实际开工", "竣工验收", "竣工备案"};
    private final List<BaseMultipleChoiceInfo> optionItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> choiceItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> filterItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> tagItems = new ArrayList<>();
    private final List<SikuyipingtaiOptionProjectParameters> parameterItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> typeItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> checkItems = new ArrayList<>();
    /**
     * Completion mode choices for the data level grid. Their position is the areaMode index, and
     * the chosen entry's name and key are copied onto amountItems id 6.
     */
    private final List<BaseMultipleChoiceInfo> completionModeItems = new ArrayList<>();
    private final String[] stageNames = {"不限", "招投标", "施工许可", "竣工备案"};
    private final String[] stageKeys = {"", "projectName", "engineeringName", "scale"};
    private final List<BaseMultipleChoiceInfo> stageItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> levelItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> sourceItems = new ArrayList<>();
    private final String[] completionStageNames = {"不限", "施工许可", "竣工验收", "竣工备案"};
    private final String[] completionStageKeys = {"", "licence", "checkCompletion", "completion"};
    private final List<BaseMultipleChoiceInfo> completionStageItems = new ArrayList<>();
    private final String[] acceptanceStageNames = {"不限", "施工许可", "竣工验收", "竣工备案"};
    private final String[] acceptanceStageKeys = {"", "licence", "checkCompletion", "completion"};
    private final List<BaseMultipleChoiceInfo> acceptanceStageItems = new ArrayList<>();
    private boolean resetting = false;
    private final List<CommonMultiSelectionMultiLevelInfo> multiLevelItems = new ArrayList<>();
    private boolean loading = false;
    private boolean firstShow = true;
    private int selectedTab = 0;
    private boolean searchEnabled = true;
    private int firstModeIndex = 2;
    private int secondModeIndex = 2;
    private int completionModeIndex = 2;
    private int fourthModeIndex = 2;
    private boolean restored = false;
    private boolean cached = false;
    private final List<BaseMultipleChoiceInfo> selectedItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> pendingItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> defaultItems = new ArrayList<>();
    private final List<CommonMultiTypeInputInfo> multiTypeInputs = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> kindItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> categoryItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> statusItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> sortItems = new ArrayList<>();
    private boolean submitted = false;
    private final HashMap<String, Object> requestParams = new HashMap<>();
    private final List<CommonShowBottomSelectedInfo> bottomSelectedInfos = new ArrayList<>();
    private int selectedPosition = 0;
    private final List<String> codeList = new ArrayList<>();
    private final List<String> nameList = new ArrayList<>();
    private final List<String> idList = new ArrayList<>();
    private final List<String> labelList = new ArrayList<>();
    private final List<String> valueList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private final List<CommonSelectDateInfo> selectDateInfos = new ArrayList<>();
    private final List<Integer> selectedPositions = new ArrayList<>();
    private final List<Integer> expandedPositions = new ArrayList<>();
    private final List<Integer> hiddenPositions = new ArrayList<>();
    private final FilterWatcher filterWatcher = new FilterWatcher(this, -1);
    private final PublishSubject<String> textSubject = PublishSubject.create();

    /**
     * Counts selected entries in checkFilterItems, leaving out the id -1 entry. An empty list,
     * or one where only "不限" is selected, gives 0.
     */
    private int countSelectedItems() {
        // updateLinkVisibility treats a result of 2 or more as the point where the length relation
        // row appears, and the length grid's click handler reads it after toggling.
        int i = 0;
        for (BaseMultipleChoiceInfo info : checkFilterItems) {
            if (info.getId() != -1 && info.isSelect()) {
                ++i;
            }
        }
        return i;
    }

    private String getDisplayInput() {
        return mBindView.textShape2.getText().toString().trim();
    }

    private String getEngineeringNameText() {
        Editable e = mBindView.includedEmptyState.addressInput.getText();
        if (e != null) {
            return e.toString().trim();
        }
        return "";
    }

    private String getProjectNameText() {
        Editable e = mBindView.includedEmptyState.codeInput.getText();
        if (e != null) {
            return e.toString().trim();
        }
        return "";
    }

    private String getThirdInputText() {
        Editable e = mBindView.editTextTwo.getText();
        if (e != null) {
            return e.toString().trim();
        }
        return "";
    }

    static String thirdInputTextOf(SikuyipingtaiOptionActivity activity) {
        return activity.getThirdInputText();
    }

    /**
     * Like the other static methods taking the activity, this only forwards to a private member;
     * FilterWatcher and the anonymous adapters and popups call these.
     */
    static String projectNameTextOf(SikuyipingtaiOptionActivity activity) {
        return activity.getProjectNameText();
    }

    static String engineeringNameTextOf(SikuyipingtaiOptionActivity activity) {
        return activity.getEngineeringNameText();
    }

    static int searchTypeCountOf(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedSearchTypes();
    }

    static void bindChoiceItem(SikuyipingtaiOptionActivity activity, RecyclerViewHolder holder, BaseMultipleChoiceInfo info, View.OnClickListener listener) {
        activity.bindChoiceView(holder, info, listener);
    }

    static List getScopeItems(SikuyipingtaiOptionActivity activity) {
        return activity.allOptions;
    }

    static void setExtraFilter(SikuyipingtaiOptionActivity activity, boolean reset) {
        activity.updateVisibility(reset);
    }

    /**
     * areaMode is the highlighted position in completionModeItems, starting at 2.
     */
    static int getAreaMode(SikuyipingtaiOptionActivity activity) {
        return activity.areaMode;
    }

    /**
     * pageIndex is the chosen position in countList, starting at 0.
     */
    static int getSortMode(SikuyipingtaiOptionActivity activity) {
        return activity.pageIndex;
    }

    /**
     * containSelection is the data level picker's chosen index.
     */
    static int getContainSelection(SikuyipingtaiOptionActivity activity) {
        return activity.containSelection;
    }

    static List getDateItems(SikuyipingtaiOptionActivity activity) {
        return activity.bidItems;
    }

    static void toggleTimeFilter(SikuyipingtaiOptionActivity activity, boolean reset) {
        activity.setTimeFilterVisible(reset);
    }

    static List getTypeItems(SikuyipingtaiOptionActivity activity) {
        return activity.censorItems;
    }

    static void toggleOwnerFilter(SikuyipingtaiOptionActivity activity, boolean force) {
        activity.updateSelectedSection(force);
    }

    static void refreshFilters(SikuyipingtaiOptionActivity activity) {
        activity.updateSelectedCount();
    }

    static List getOwnerItems(SikuyipingtaiOptionActivity activity) {
        return activity.attributeOptions;
    }

    static HeaderRecyclerAdapter getProjectAdapter(SikuyipingtaiOptionActivity activity) {
        return activity.completionAdapter;
    }

    /**
     * dateFilter is the highlighted position in checkOptions, starting at 2.
     */
    static int getLevelMode(SikuyipingtaiOptionActivity activity) {
        return activity.dateFilter;
    }

    static void refreshRecyclerView(SikuyipingtaiOptionActivity activity, RecyclerView recyclerView) {
        activity.initScopeFilter(recyclerView);
    }

    static void toggleRangeFilter(SikuyipingtaiOptionActivity activity, boolean force) {
        activity.updateSectionTwo(force);
    }

    static List getFloorItems(SikuyipingtaiOptionActivity activity) {
        return activity.checkFilterItems;
    }

    static void refreshLinkVisibility(SikuyipingtaiOptionActivity activity, boolean reset) {
        activity.updateLinkVisibility(reset);
    }

    static void toggleDetail(SikuyipingtaiOptionActivity activity, boolean selected) {
        activity.setDetailVisible(selected);
    }

    static void toggleLevelFilter(SikuyipingtaiOptionActivity activity, boolean selected) {
        activity.setLevelVisible(selected);
    }

    static void toggleStageFilter(SikuyipingtaiOptionActivity activity, int visibility) {
        activity.setStageVisibility(visibility);
    }

    static void applyStageMode(SikuyipingtaiOptionActivity activity, int visibility) {
        activity.togglePanel(visibility);
    }

    static void toggleFloorFilter(SikuyipingtaiOptionActivity activity, int visibility) {
        activity.setFloorVisibility(visibility);
    }

    /**
     * achievementTypes2 backs the mode-1 picker; joinNames refills it with the chosen names.
     */
    static List getKeywordList(SikuyipingtaiOptionActivity activity) {
        return activity.achievementTypes2;
    }

    /**
     * chosenLabels backs the mode-4 picker and is sent as nature.
     */
    static List getRangeList(SikuyipingtaiOptionActivity activity) {
        return activity.chosenLabels;
    }

    /**
     * dateTexts backs the mode-6 picker and is sent as tenderWay.
     */
    static List getOwnerList(SikuyipingtaiOptionActivity activity) {
        return activity.dateTexts;
    }

    static List getAreaList(SikuyipingtaiOptionActivity activity) {
        return activity.areaList;
    }

    /**
     * containMode is the highlighted position in checkItems, starting at 2.
     */
    static int getContainMode(SikuyipingtaiOptionActivity activity) {
        return activity.containMode;
    }

    /**
     * checkIndex is the highlighted position in completionOptions, starting at 2.
     */
    static int getScaleMode(SikuyipingtaiOptionActivity activity) {
        return activity.checkIndex;
    }

    static HeaderRecyclerAdapter getTypeAdapter(SikuyipingtaiOptionActivity activity) {
        return activity.stageAdapter;
    }

    static List getTimeItems(SikuyipingtaiOptionActivity activity) {
        return activity.timeInfos;
    }

    static String getProjectNameStatic(SikuyipingtaiOptionActivity activity) {
        return activity.readCompletionInput();
    }

    /**
     * Replaces the table's list with the names of the chosen options and returns them joined
     * with "/", the form the option fields show.
     */
    static String joinNames(List<BaseMultipleChoiceInfo> selectedOptions, List<String> target) {
        target.clear();
        for (BaseMultipleChoiceInfo info : selectedOptions) {
            // Only selected entries are kept, so with A and B chosen the target holds [A, B] and
            // the result is "A/B"; with no selection the target is left empty and the result is an
            // empty string.
            if (info.isSelect()) target.add(info.getName());
        }
        return TextUtils.join("/", target);
    }

    /**
     * Builds the included-keyword scope grid over allOptions in three columns. The first label
     * becomes id -1, and only index 1 starts selected, the same default setDetailVisible restores.
     */
    private void setupProjectGrid() {
        allOptions.clear();
        for (int i = 0; i < projectNames.length; i++) {
            boolean defSelect = i == 1;
            allOptions.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, projectKeys[i], projectNames[i], defSelect));
        }
        groupAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), allOptions) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                return R.layout.item_multi_choice_one_horizontal_form_create_option;
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean itemMultiChoice, final BaseMultipleChoiceInfo data, int position) {
                SikuyipingtaiOptionActivity.bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, data, v -> {
                    // The selection is toggled before getSelectedCount runs, so the count
                    // already includes this click.
                    data.setSelect(!data.isSelect());
                    int tenders = SikuyipingtaiOptionActivity.getSelectedCount(SikuyipingtaiOptionActivity.this);
                    // Picking the id -1 entry leaves only id -1 entries selected in the
                    // allOptions list. Picking another entry while the count is above zero
                    // deselects index 0 of that list.
                    if (data.isSelect() && data.getId() == -1) {
                        for (BaseMultipleChoiceInfo info : (List<BaseMultipleChoiceInfo>) SikuyipingtaiOptionActivity.getScopeItems(SikuyipingtaiOptionActivity.this)) {
                            info.setSelect(info.getId() == -1);
                        }
                    } else if (data.getId() != -1 && tenders > 0) {
                        ((BaseMultipleChoiceInfo) SikuyipingtaiOptionActivity.getScopeItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                    }
                    // Deselecting the last non-"不限" entry gives a count of 0, so neither branch
                    // runs and the grid is left with nothing selected; buildQueryMap then sends no
                    // scope key.
                    notifyDataSetChanged();
                });
            }
        };
        mBindView.recyclerViewOne.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.recyclerViewOne.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerViewOne.setAdapter(groupAdapter);
    }

    /**
     * amountItems must keep exactly eight entries. Index 6 (id 6) is the completion node, and index
     * 7 is a placeholder with an empty key and name. The placeholder is drawn as the full-width
     * completion mode row, not as a choice. The hard-coded 6 and 7 used below depend on this
     * order.
     */
    private void setupCompletionFilterGrid() {
        amountItems.clear();
        amountItems.add(new BaseMultipleChoiceInfo(-1, "", "不限", true));
        amountItems.add(new BaseMultipleChoiceInfo(1, "project", "项目主体", false));
        amountItems.add(new BaseMultipleChoiceInfo(2, "tender", "招投标", false));
        amountItems.add(new BaseMultipleChoiceInfo(3, "censor", "施工图审", false));
        amountItems.add(new BaseMultipleChoiceInfo(4, "contract", "合同备案", false));
        amountItems.add(new BaseMultipleChoiceInfo(5, "licence", "施工许可", false));
        amountItems.add(new BaseMultipleChoiceInfo(6, "completionOrCheck", "竣工验收或竣工备案", false));
        amountItems.add(new BaseMultipleChoiceInfo(7, "", "", false));
        // Position 2 starts selected. Its name and key match the initial label and key of
        // amountItems index 6, so the grid and the mode row start out consistent.
        completionModeItems.clear();
        completionModeItems.add(new BaseMultipleChoiceInfo(1, "check", "竣工验收", false));
        completionModeItems.add(new BaseMultipleChoiceInfo(2, "completion", "竣工备案", false));
        completionModeItems.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案", true));
        // Kept in a field so the mode row's click handler and togglePanel can redraw the grid
        // after entry 6 is renamed.
        completionStatusAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), amountItems) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                if (position == 7) {
                    return R.layout.item_single_choice_gridlayout_dialog_review_companyinformation_form;
                }
                return R.layout.item_multi_choice_one_horizontal_form_create_option;
            }

            // The completion mode row stays collapsed until the completion node is selected.
            @Override
            public int getItemHeight(int position) {
                if (position == 7
                        && !((BaseMultipleChoiceInfo) SikuyipingtaiOptionActivity.getAmountItems(SikuyipingtaiOptionActivity.this).get(6)).isSelect()) {
                    return 0;
                }
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean itemMultiChoice, final BaseMultipleChoiceInfo data, int position) {
                // The mode row's inner list goes to setupStatusRecycler, which builds its adapter
                // only on the first bind and later just refreshes it.
                if (position == 7) {
                    holder.setVisibility(R.id.layout_bottom_choice, View.VISIBLE);
                    holder.setVisibility(R.id.top_check_8, View.INVISIBLE);
                    holder.setVisibility(R.id.bottom_check_8, View.INVISIBLE);
                    holder.setText(R.id.check_8_tip, "四库官网的竣工验收备案分为：“竣工验收”、“竣工备案”两个节点");
                    RecyclerView checkRecyclerView = holder.getView(R.id.rv_bottom_choice);
                    SikuyipingtaiOptionActivity.setupStatusList(SikuyipingtaiOptionActivity.this, checkRecyclerView);
                } else {
                    SikuyipingtaiOptionActivity.bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, data, v -> {
                        // As in the project grid, the toggle happens before getSelectedAmountCount,
                        // so the count includes this click.
                        data.setSelect(!data.isSelect());
                        int areas = SikuyipingtaiOptionActivity.getSelectedAmountCount(SikuyipingtaiOptionActivity.this);
                        if (data.isSelect() && data.getId() == -1) {
                            for (BaseMultipleChoiceInfo info : (List<BaseMultipleChoiceInfo>) SikuyipingtaiOptionActivity.getAmountItems(SikuyipingtaiOptionActivity.this)) {
                                info.setSelect(info.getId() == -1);
                            }
                        } else if (data.getId() != -1 && areas > 0) {
                            ((BaseMultipleChoiceInfo) SikuyipingtaiOptionActivity.getAmountItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                        }
                        // The selected count may have crossed 2, so updateVisibility decides again
                        // whether the data level relation row shows and resets it to "or" below
                        // two.
                        SikuyipingtaiOptionActivity.setExtraFilter(SikuyipingtaiOptionActivity.this, false);
                        notifyDataSetChanged();
                    });
                }
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Span 3 makes the mode row fill the whole width of the three-column grid while
                // the choices take one column each.
                return i == 7 ? 3 : 1;
            }
        });
        mBindView.includedEmptyState.thirdList.setLayoutManager(gridLayoutManager);
        mBindView.includedEmptyState.thirdList.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, 7));
        mBindView.includedEmptyState.thirdList.setAdapter(completionStatusAdapter);
    }

    /**
     * Binds the completion mode row of the data level grid. areaMode is the highlighted position
     * and starts at 2, which matches the preselected third entry of completionModeItems.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setupStatusRecycler(RecyclerView bottomChoiceRecycler) {
        if (completionModeAdapter == null) {
            completionModeAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), completionModeItems) {
                @Override
                public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                    return R.layout.item_textview_form_createsuccess;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean itemMultiChoice, final BaseMultipleChoiceInfo data, final int position) {
                    TextShape tvName = holder.getView(R.id.tvName);
                    tvName.setText(data.getName());
                    tvName.setSolidColor(ResourceUtils.getColor(SikuyipingtaiOptionActivity.getAreaMode(SikuyipingtaiOptionActivity.this) == position ? R.color.main_color : R.color.white));
                    tvName.setStrokeColor(ResourceUtils.getColor(SikuyipingtaiOptionActivity.getAreaMode(SikuyipingtaiOptionActivity.this) == position ? R.color.main_color : R.color.bg_color_cdcdd4));
                    tvName.setTextColor(ResourceUtils.getColor(SikuyipingtaiOptionActivity.getAreaMode(SikuyipingtaiOptionActivity.this) == position ? R.color.white : R.color.text_color_212121));
                    tvName.setOnClickListener(v -> {
                        if (SikuyipingtaiOptionActivity.getAreaMode(SikuyipingtaiOptionActivity.this) == position) {
                            return;
                        }
                        SikuyipingtaiOptionActivity.setAreaMode(SikuyipingtaiOptionActivity.this, position);
                        // The chosen mode's name and key replace entry 6's, so dataLevelStr
                        // carries that key; choosing position 0 makes entry 6 show "竣工验收" and send
                        // "check".
                        for (BaseMultipleChoiceInfo info : (List<BaseMultipleChoiceInfo>) SikuyipingtaiOptionActivity.getAmountItems(SikuyipingtaiOptionActivity.this)) {
                            if (info.getId() == 6) {
                                info.setName(data.getName());
                                info.setIdStr(data.getIdStr());
                                break;
                            }
                        }
                        if (SikuyipingtaiOptionActivity.getCompletionStatusAdapter(SikuyipingtaiOptionActivity.this) != null) {
                            SikuyipingtaiOptionActivity.getCompletionStatusAdapter(SikuyipingtaiOptionActivity.this).notifyDataSetChanged();
                        }
                    });
                }
            };
            bottomChoiceRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            if (bottomChoiceRecycler.getItemDecorationCount() == 0) {
                bottomChoiceRecycler.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, -1));
            }
            bottomChoiceRecycler.setAdapter(completionModeAdapter);
        } else {
            completionModeAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Adapter over checkOptions for the mode row inside the stage grid; initScopeFilter creates it
     * on the first bind and only refreshes it afterwards.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> scopeAdapter;
    private final List<BaseMultipleChoiceInfo> townItems = new ArrayList<>();
    /**
     * Area node grid filled by initStageOptions: ids 1 to 3 are stage nodes, id 4 is the
     * placeholder drawn as the completion mode row at position 3, and id 5 is one more node; the
     * selected non-empty keys form areaStr.
     */
    private final List<BaseMultipleChoiceInfo> areaOptions = new ArrayList<>();

    /**
     * Index parameters returned by MultiTypeInputDialog. buildQueryMap turns each into one
     * indexDtos map, and updateSelectedCount resets the parameter node grid whenever this list
     * becomes empty.
     */
    private final List<SikuyipingtaiOptionProjectParameters> projectParameters = new ArrayList<>();

    /**
     * Project leader node grid built by initStageFilter from bidLabels and bidKeys; the selected
     * keys go into pmStr.
     */
    private final List<BaseMultipleChoiceInfo> bidItems = new ArrayList<>();

    /**
     * Length node grid built by initLicenceGrid from licenceLabels and statusKeys; the selected
     * keys go into lengthNode.
     */
    private final List<BaseMultipleChoiceInfo> checkFilterItems = new ArrayList<>();
    /**
     * Data level choices from the options response, handed to showLevelPicker; onClick ignores the
     * level button while this list is empty.
     */
    private final List<BaseMultipleChoiceInfo> areaItems = new ArrayList<>();

    private final List<CommonShowBottomSelectedInfo> bottomSelectedList = new ArrayList<>();
    private BaseConfirmDialog dialogHelper;
    /**
     * Included-keyword scope entries built by setupProjectGrid; entry id 1 is the default
     * selection.
     */
    private final List<BaseMultipleChoiceInfo> allOptions = new ArrayList<>();
    /**
     * The two options of the grid built by initContainFilter; pageIndex holds the chosen index.
     */
    private final List<String> countList = new ArrayList<>();
    /**
     * Four labels for the excluded-keyword scope grid, read at the same indices as
     * engineeringKeys.
     */
    private final String[] searchTypeLabels = {"\u4e0d\u9650", "\u9879\u76ee\u540d\u79f0", "\u5de5\u7a0b\u540d\u79f0",
            "\u5efa\u8bbe\u89c4\u6a21"};
    private int levelIndex = 2;
    private int progressIndex = 2;
    private int typeSelectIndex = 2;
    private boolean isWeekend = false;
    private boolean isExpand = false;
    private final List<BaseMultipleChoiceInfo> categoryItemList = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> censorItems = new ArrayList<>();

    /**
     * Four labels for the project leader node grid, paired by index with bidKeys.
     */
    private final String[] bidLabels = {"\u4e0d\u9650", "\u62db\u6295\u6807", "\u65bd\u5de5\u8bb8\u53ef",
            "\u7ae3\u5de5\u5907\u6848"};
    /**
     * Keys for the project leader nodes; the empty key at index 0 keeps "不限" out of pmStr.
     */
    private final String[] bidKeys = {"", "projectName", "engineeringName", "scale"};
    /**
     * Keys for the length nodes, paired by index with licenceLabels; index 0 is empty.
     */
    private final String[] statusKeys = {"", "licence", "checkCompletion", "completion"};
    private float scrollY;
    private int selectedSortMode = 0;
    /**
     * Money category grid built by initStageGrid: ids 1 to 4 start selected, id 5 starts
     * unselected, and id 6 is the placeholder slot at position 5; id 4 takes the name and key of
     * the chosen completion mode.
     */
    private final List<BaseMultipleChoiceInfo> areaList = new ArrayList<>();

    /**
     * Date popup created once by showDatePicker; releaseViews releases it and drops the reference.
     */
    private DatePickerPopup dateSelector;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter;
    /**
     * Information dialog created once by showWarningDialog; releaseViews dismisses it.
     */
    private SourceListDialog pickerDialog;
    /**
     * Bottom sheet controller created by showPopupMenu; clearFilterByCode and buildQueryMap notify
     * it whenever the summary items change.
     */
    private BottomSelectedController bottomDialog;
    /**
     * While true, updateSearchButton returns at once. Batch updates such as resetAllFilters,
     * clearFilterByCode, clearInputField, restorePendingState and the date and parameter results
     * set it, change several fields whose watchers would each recount, then clear it and recount
     * once. FilterWatcher's section updates still run in that window.
     */
    private boolean isLoaded;
    /**
     * Adapter over countList from initContainFilter; setDetailVisible refreshes it after putting
     * pageIndex back to 0.
     */
    private HeaderRecyclerAdapter<String> containAdapter;
    /**
     * Adapter over engineeringItems from initSearchTypeFilter; setLevelVisible refreshes it after
     * a reset.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter2;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryItemsAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> areaOptionsAdapter;
    /**
     * Adapter over projectParameters; updateSelectedCount refreshes it each time the list changes.
     */
    private HeaderRecyclerAdapter<SikuyipingtaiOptionProjectParameters> paramAdapter;
    /**
     * Multi-choice picker shared by the six picker-filled fields; showSingleChoicePicker creates
     * it once and releaseViews dismisses it.
     */
    private IndustryPicker listHelper;
    /**
     * Adapter over censorItems from initProjectTypeFilter; updateSelectedCount refreshes it when
     * the parameter list empties.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> censorAdapter;

    /**
     * Binds the completion mode chooser inside the stage grid's hint row, position 6 of
     * attributeOptions: checkOptions is its data and dateFilter the chosen index, starting at 2 to
     * match the preselected third entry.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initScopeFilter(RecyclerView recyclerView) {
        // 1. 初始化Adapter（仅创建一次）
        if (scopeAdapter == null) {
            scopeAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), checkOptions) {
                // 提取点击逻辑为独立方法
                private void onItemClick(int position, BaseMultipleChoiceInfo item, View v) {
                    // 重复点击当前选中项时直接返回
                    if (getLevelMode(SikuyipingtaiOptionActivity.this) == position) {
                        return;
                    }

                    // 更新选中索引
                    setDateFilter(SikuyipingtaiOptionActivity.this, position);

                    // 将id为5的项更新为当前选中项的名称和值
                    List<BaseMultipleChoiceInfo> townList = (List<BaseMultipleChoiceInfo>) getOwnerItems(SikuyipingtaiOptionActivity.this);
                    // The chosen mode's name and key replace those of attributeOptions id 5, so
                    // buildQueryMap sends that key in attributeStr; choosing position 0, for
                    // example, makes id 5 show "竣工验收" and send "check".
                    for (BaseMultipleChoiceInfo town : townList) {
                        if (town.getId() == 5) {
                            town.setName(item.getName());
                            town.setIdStr(item.getIdStr());
                            break;
                        }
                    }

                    // 通知项目Adapter刷新
                    if (getProjectAdapter(SikuyipingtaiOptionActivity.this) != null) {
                        getProjectAdapter(SikuyipingtaiOptionActivity.this).notifyDataSetChanged();
                    }
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean isSelect, BaseMultipleChoiceInfo item, int position) {
                    TextShape block = holder.getView(ResourceIds.Id.tvContent);
                    block.setText(item.getName());

                    // 只调用一次getLevelMode判断是否为当前选中项
                    final int selectedIndex = getLevelMode(SikuyipingtaiOptionActivity.this);
                    final boolean isPrimary = (selectedIndex == position);
                    final boolean isSecondary = (selectedIndex != position);

                    block.setSolidColor(ResourceUtils.getColor(isPrimary ? ResourceIds.Color.colorPrimary : ResourceIds.Color.white));
                    block.setStrokeColor(ResourceUtils.getColor(isPrimary ? ResourceIds.Color.colorPrimary : ResourceIds.Color.colorBorder));
                    block.setTextColor(ResourceUtils.getColor(isSecondary ? ResourceIds.Color.colorText : ResourceIds.Color.white));

                    // 绑定点击事件
                    block.setOnClickListener(v -> onItemClick(position, item, v));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                    return ResourceIds.Layout.itemScopeTag;
                }
            };

            // 2. 配置RecyclerView布局（仅执行一次）
            recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            if (recyclerView.getItemDecorationCount() == 0) { // 避免重复添加装饰
                recyclerView.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
            }
            recyclerView.setAdapter(scopeAdapter);
        } else {
            // 已创建时直接刷新
            scopeAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Builds a three-column grid of the two countList options. A tap stores its index through
     * setPageIndex and redraws the whole grid, so the previously chosen cell loses its highlight;
     * pageIndex starts at 0.
     */
    private void initContainFilter() {
        // 重置数据
        countList.clear();
        countList.add("\u5305\u542b");  // 添加包含选项
        countList.add("\u4e0d\u5305\u542b");  // 添加不包含选项

        // 初始化Adapter
        containAdapter = new HeaderRecyclerAdapter<String>(getContext(), countList) {
            // 提取点击逻辑为独立方法
            private void onItemClick(int position, View v) {
                setPageIndex(SikuyipingtaiOptionActivity.this, position);
                notifyDataSetChanged();  // 通知刷新数据项
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, String item, int position) {
                // 设置文本内容
                holder.setText(ResourceIds.Id.tvOption, item);

                // 根据选中状态设置文字颜色
                holder.setTextColor(ResourceIds.Id.tvOption, getSortMode(SikuyipingtaiOptionActivity.this) == position ? ResourceIds.Color.colorPrimary : ResourceIds.Color.colorText);

                // 隐藏标记视图
                holder.setViewVisibility(ResourceIds.Id.ivSelectedMark, 4);

                // 设置布局块的背景颜色及描边颜色
                RelativeLayoutShape block = holder.getView(ResourceIds.Id.rlOptionContainer);
                block.setSolidColor(ResourceUtils.getColor(getSortMode(SikuyipingtaiOptionActivity.this) == position ? ResourceIds.Color.colorPrimaryLight : ResourceIds.Color.colorOptionBackground));
                block.setStrokeColor(ResourceUtils.getColor(getSortMode(SikuyipingtaiOptionActivity.this) == position ? ResourceIds.Color.colorPrimary : ResourceIds.Color.colorOptionBackground));

                // 为每个Item绑定点击事件
                block.setOnClickListener(v -> onItemClick(position, v));
            }

            @Override
            public int getLayoutType(String item, int position) {
                return ResourceIds.Layout.itemMultipleChoice;

            }
        };

        // 配置RecyclerView布局
        mBindView.recyclerViewTwo.setLayoutManager(new GridLayoutManager(getContext(), 3));  // 设置网格布局
        mBindView.recyclerViewTwo.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));  // 设置间距
        mBindView.recyclerViewTwo.setAdapter(containAdapter);  // 设置适配器
    }
    /**
     * Builds the excluded-keyword scope grid over engineeringItems, with the id -1 entry selected
     * at first. It shows only while editTextTwo has text (setLevelVisible), and its selected keys
     * form singleKeywordOutNode.
     */
    private void initSearchTypeFilter() {
        // 重置数据
        engineeringItems.clear();
        // The loop bound is searchTypeLabels.length while engineeringKeys is read at the same
        // index, so both arrays must keep the same length.
        for (int i = 0; i < searchTypeLabels.length; i++) {
            engineeringItems.add(new BaseMultipleChoiceInfo(
                    (i == 0) ? -1 : i,
                    engineeringKeys[i],
                    searchTypeLabels[i],
                    i == 0  // 默认选中第一个（"不限"）
            ));
        }
        // 初始化Adapter
        categoryAdapter2 = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(
                getContext(), engineeringItems) {

            // 提取点击逻辑为独立方法
            private void onItemClick(BaseMultipleChoiceInfo item, View v) {
                // 切换当前项的选中状态
                item.setSelect(!item.isSelect());
                // 统计当前选中数量（仅执行一次）
                final int selectedCount = searchTypeCountOf(SikuyipingtaiOptionActivity.this);
                // 提取条件，减少重复判断
                final boolean isSelect = item.isSelect();
                final boolean isUnlimited = item.getId() == -1;

                if (isSelect && isUnlimited) {
                    // 点击"不限"：其他项全部取消选中
                    List<BaseMultipleChoiceInfo> list = (List<BaseMultipleChoiceInfo>) getEngineeringItems(SikuyipingtaiOptionActivity.this);
                    for (BaseMultipleChoiceInfo info : list) {
                        info.setSelect(info.getId() == -1);
                    }
                } else if (!isUnlimited && selectedCount > 0) {
                    // 点击其他项且已有选中项：取消"不限"
                    ((BaseMultipleChoiceInfo) getEngineeringItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                }

                // 刷新当前Adapter
                notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, BaseMultipleChoiceInfo item, int position) {
                // 绑定选项视图和点击事件
                bindChoiceItem(SikuyipingtaiOptionActivity.this,
                        holder, item, v -> onItemClick(item, v));
            }
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return ResourceIds.Layout.itemMultipleChoice;
            }
        };

        // 配置RecyclerView布局
        mBindView.recyclerViewThree.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.recyclerViewThree.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        mBindView.recyclerViewThree.setAdapter(categoryAdapter2);
    }

    /**
     * Builds the project leader node grid over bidItems in three columns, with the id -1 entry
     * selected at first; resetDateSelection puts it back to that state.
     */
    private void initStageFilter() {
        // 重置数据
        bidItems.clear();
        for (int i = 0; i < bidLabels.length; i++) {
            bidItems.add(new BaseMultipleChoiceInfo(
                    (i == 0) ? -1 : i,
                    bidKeys[i],
                    bidLabels[i],
                    i == 0
            ));
        }

        // 初始化Adapter
        categoryAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(
                getContext(), bidItems) {

            // 提取点击逻辑为独立方法
            private void onItemClick(BaseMultipleChoiceInfo item, View v) {
                item.setSelect(!item.isSelect());  // 切换当前项选中状态

                final int selectedCount = getStageSelectedCount(SikuyipingtaiOptionActivity.this);  // 仅查询一次选中数量
                final boolean isSelect = item.isSelect();
                final boolean isUnlimited = item.getId() == -1;

                if (isSelect && isUnlimited) {
                    // 点击"不限"时取消其他选中项
                    List<BaseMultipleChoiceInfo> list = (List<BaseMultipleChoiceInfo>) getDateItems(SikuyipingtaiOptionActivity.this);
                    for (BaseMultipleChoiceInfo info : list) {
                        info.setSelect(info.getId() == -1);
                    }
                } else if (!isUnlimited && selectedCount > 0) {
                    // 点击其他项时取消"不限"
                    ((BaseMultipleChoiceInfo) getDateItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                }

                // The selected count may have crossed 2, so setTimeFilterVisible decides again
                // whether the leader relation row shows, and resets the relation to "or" below
                // two.
                toggleTimeFilter(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();  // 仅刷新当前Adapter
                // Leader nodes count as a filter group in countActiveFilters, so the query button
                // is recomputed after every tap.
                updateSearchButtonStatic(SikuyipingtaiOptionActivity.this);  // 刷新查询按钮
            }
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, BaseMultipleChoiceInfo item, int position) {
                bindChoiceItem(SikuyipingtaiOptionActivity.this,
                        holder, item, v -> onItemClick(item, v));
            }
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return ResourceIds.Layout.itemMultipleChoice;
            }
        };

        // 配置RecyclerView布局
        mBindView.includedFooter.secondList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.includedFooter.secondList.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        mBindView.includedFooter.secondList.setAdapter(categoryAdapter);
    }
    /**
     * Builds the parameter node grid over censorItems. buildQueryMap reads it only while
     * projectParameters is non-empty, and updateSelectedCount resets it when that list empties.
     */
    private void initProjectTypeFilter() {
        censorItems.clear();
        censorItems.add(new BaseMultipleChoiceInfo(-1, "", "\u4e0d\u9650", true));
        censorItems.add(new BaseMultipleChoiceInfo(1, "project", "\u9879\u76ee\u4e3b\u4f53", false));
        censorItems.add(new BaseMultipleChoiceInfo(2, "tender", "\u62db\u6295\u6807", false));
        censorItems.add(new BaseMultipleChoiceInfo(3, "contract", "\u5408\u540c\u767b\u8bb0", false));
        censorItems.add(new BaseMultipleChoiceInfo(4, "censor", "\u65bd\u5de5\u56fe\u5ba1", false));
        censorItems.add(new BaseMultipleChoiceInfo(5, "licence", "\u65bd\u5de5\u8bb8\u53ef", false));
        censorItems.add(new BaseMultipleChoiceInfo(6, "check", "\u7ae3\u5de5\u9a8c\u6536", false));
        censorItems.add(new BaseMultipleChoiceInfo(7, "completion", "\u7ae3\u5de5\u5907\u6848", false));

        censorAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), censorItems) {

            private void onItemClick(BaseMultipleChoiceInfo choiceInfo, View v) {
                choiceInfo.setSelect(!choiceInfo.isSelect());  // 切换当前项的选中状态

                final int selectedCount = getTypeSelectedCount(SikuyipingtaiOptionActivity.this);  // 仅获取一次选中数量

                if (choiceInfo.isSelect() && choiceInfo.getId() == -1) {
                    // 点击"不限"时取消其他选中项
                    List<BaseMultipleChoiceInfo> list = (List<BaseMultipleChoiceInfo>) getTypeItems(SikuyipingtaiOptionActivity.this);
                    for (BaseMultipleChoiceInfo info : list) {
                        info.setSelect(info.getId() == -1);
                    }
                } else if (choiceInfo.getId() != -1 && selectedCount > 0) {
                    // 点击其他项时取消"不限"
                    ((BaseMultipleChoiceInfo) getTypeItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                }

                // Re-evaluates the parameter relation row (row6Layout). No query-button refresh
                // follows, since countActiveFilters does not read censorItems.
                toggleOwnerFilter(SikuyipingtaiOptionActivity.this, false);
                this.notifyDataSetChanged();  // 刷新Adapter
            }
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, BaseMultipleChoiceInfo item, int position) {
                bindChoiceItem(SikuyipingtaiOptionActivity.this,
                        holder, item, v -> onItemClick(item, v));
            }
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return ResourceIds.Layout.itemMultipleChoice;
            }
        };

        // 配置RecyclerView布局
        mBindView.includedEmptyState.firstList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.includedEmptyState.firstList.addItemDecoration(
                new SpaceItemDecoration(-1, 8, 8, -1, -1)
        );
        mBindView.includedEmptyState.firstList.setAdapter(censorAdapter);
    }

    /**
     * 初始化参数列表
     */
    private void initParameterList() {
        // Lists the chosen index parameters in one column. Each row's delete icon removes that
        // parameter, and updateSelectedCount then redraws the list and the count label.
        paramAdapter = new HeaderRecyclerAdapter<SikuyipingtaiOptionProjectParameters>(
                getContext(), projectParameters) {

            private void onItemClick(SikuyipingtaiOptionProjectParameters item, View v) {
                try {
                    // 遍历已选参数，删除文本相同的一项
                    Iterator<SikuyipingtaiOptionProjectParameters> iterator = getProjectParameters(SikuyipingtaiOptionActivity.this).iterator();

                    while (iterator.hasNext()) {
                        SikuyipingtaiOptionProjectParameters param = iterator.next();
                        // Matching is by text and stops at the first hit, so two parameters with
                        // the same text need two taps to remove both.
                        if (item.getText().equals(param.getText())) {
                            iterator.remove();  // 删除匹配项
                            break;  // 找到匹配项后立即退出
                        }
                    }

                    refreshFilters(SikuyipingtaiOptionActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelect, SikuyipingtaiOptionProjectParameters item, int position) {
                holder.setText(ResourceIds.Id.tvContent, item.getText());

                // 点击删除按钮时移除该参数
                holder.setOnClick(CommonResourceIds.Id.ivDelete, v -> onItemClick(item, v));
            }
            @Override
            public int getLayoutType(SikuyipingtaiOptionProjectParameters item, int position) {
                return ResourceIds.Layout.itemProjectParameter;
            }
        };

        // 配置RecyclerView布局
        mBindView.includedEmptyState.secondList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.includedEmptyState.secondList.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));

        // 设置默认的条目动画
        mBindView.includedEmptyState.secondList.setItemAnimator(new DefaultItemAnimator());

        // 设置适配器
        mBindView.includedEmptyState.secondList.setAdapter(paramAdapter);
    }

    /**
     * Called from onDestroy: releases or dismisses the date popup, the shared picker and the
     * information dialog, then drops those references and the bottom sheet controller's.
     */
    private void releaseViews() {
        // 批量清理资源
        if (dateSelector != null) {
            dateSelector.release();
        }
        if (listHelper != null) {
            listHelper.dismiss();
        }
        if (pickerDialog != null) {
            pickerDialog.dismissDialog();
        }
        // 清理引用
        listHelper = null;
        dateSelector = null;
        bottomDialog = null;
        pickerDialog = null;
    }

    static int getSelectedSortMode(SikuyipingtaiOptionActivity activity) {
        return activity.selectedSortMode;
    }

    /**
     * Count of selected leader nodes in bidItems without the id -1 entry.
     */
    static int getStageSelectedCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedStages();
    }

    static List getCategoryItems(SikuyipingtaiOptionActivity activity) {
        return activity.categoryItems;
    }

    /**
     * Count of selected parameter nodes in censorItems without the id -1 entry.
     */
    static int getTypeSelectedCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedTop();
    }

    static HeaderRecyclerAdapter getCategoryAdapter(SikuyipingtaiOptionActivity activity) {
        return activity.categoryItemsAdapter;
    }

    /**
     * Count of selected stages in attributeOptions without the id -1 entry.
     */
    static int getSelectedTypesCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedTypes();
    }

    static int getLevelIndex(SikuyipingtaiOptionActivity activity) {
        return activity.levelIndex;
    }

    static void resetFilters(SikuyipingtaiOptionActivity activity) {
        activity.resetAllFilters();
    }

    static int getProgressIndex(SikuyipingtaiOptionActivity activity) {
        return activity.progressIndex;
    }

    static String readNameText(SikuyipingtaiOptionActivity activity) {
        return activity.getNameText();
    }

    // 统计除"不限"外已选中的搜索类型数量
    private int countSelectedSearchTypes() {
        int count = 0;
        for (BaseMultipleChoiceInfo info : engineeringItems) {
            if (info.getId() != -1 && info.isSelect()) {
                count++;
            }
        }
        return count;
    }

    static List getAreaOptions(SikuyipingtaiOptionActivity activity) {
        return activity.areaOptions;
    }

    /**
     * Count of selected span nodes in advancedItems without the id -1 entry.
     */
    static int getSelectedCityCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedCities();
    }

    // 统计除"不限"外已选中的阶段数量
    private int countSelectedStages() {
        int count = 0;
        for (BaseMultipleChoiceInfo info : bidItems) {
            if (info.getId() != -1 && info.isSelect()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Keyword from the launching intent's "keyword" extra; restorePendingState writes it into
     * editTextOne.
     */
    private String currentKeyword;
    /**
     * The intent's "projectPurpose" extra, comma-separated; restorePendingState splits it into
     * codeList and shows it joined with "/".
     */
    private String lastProjectName;
    /**
     * The intent's "participatingUnits" extra; restorePendingState writes it into remarkShape,
     * which buildQueryMap sends as ename.
     */
    private String lastProjectCode;
    /**
     * The intent's "projectType" extra, comma-separated; restorePendingState splits it into
     * codeKeywords.
     */
    private String endDate;
    /**
     * Data level node relation: true sends dataLevelQueryType "and", false "or"; setExpanded sets
     * it and updateVisibility puts it back to false.
     */
    private boolean dataLevelRelationAnd;
    /**
     * Adapter over attributeOptions from setupTypeGrid; resetCompletionOptions and the completion
     * mode click refresh it.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter;
    /**
     * Adapter over amountItems from setupCompletionFilterGrid; togglePanel and the completion mode
     * click refresh it.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionStatusAdapter;
    /**
     * Region loader created once by initLocalData; its multi-level callback fills multiLevelItems
     * for the area picker, and onDestroy releases it.
     */
    private RegionDataLoader cacheStore;

    private final List<String> selectedNames = new ArrayList<>();
    /**
     * Project time rows from setupTimeList; applyDateRange writes their dates, and buildQueryMap
     * turns each dated row into start and end parameters.
     */
    private final List<SikuProjectTimeInfo> timeInfos = new ArrayList<>();
    /**
     * Completion mode choices for the area grid; checkIndex is the chosen position, and the choice
     * is copied onto areaOptions id 3.
     */
    private final List<BaseMultipleChoiceInfo> completionOptions = new ArrayList<>();
    /**
     * Data level node grid; setupCompletionFilterGrid explains its fixed eight-entry layout.
     */
    private final List<BaseMultipleChoiceInfo> amountItems = new ArrayList<>();

    /**
     * Project stage grid from setupTypeGrid: id 5 takes the chosen completion mode, position 6 is
     * the hint row, and the selected keys form attributeStr.
     */
    private final List<BaseMultipleChoiceInfo> attributeOptions = new ArrayList<>();
    /**
     * Completion mode choices for the stage grid; dateFilter is the chosen position.
     */
    private final List<BaseMultipleChoiceInfo> checkOptions = new ArrayList<>();
    /**
     * Labels of the length node grid, paired by index with statusKeys.
     */
    private final String[] licenceLabels = {"不限", "施工许可", "竣工验收", "竣工备案"};
    /**
     * Labels of the span node grid, paired by index with checkKeys.
     */
    private final String[] checkLabels = {"不限", "施工许可", "竣工验收", "竣工备案"};
    private final String[] checkKeys = {"", "licence", "checkCompletion", "completion"};
    /**
     * Span node grid from setupStageGrid; the selected keys form spanNode.
     */
    private final List<BaseMultipleChoiceInfo> advancedItems = new ArrayList<>();
    /**
     * Chosen position in completionModeItems; starts at 2 and togglePanel puts it back to 2.
     */
    private int areaMode = 2;
    /**
     * Achievement type choices from the options response; the mode-1 picker shows them.
     */
    private final List<BaseMultipleChoiceInfo> achievementTypes = new ArrayList<>();
    /**
     * Tender way choices from the options response; the mode-6 picker shows them.
     */
    private final List<BaseMultipleChoiceInfo> biddingMethodList = new ArrayList<>();
    /**
     * True while at least one filter group is set, as last computed by updateSearchButton; the
     * query, clear and summary buttons act only then, and loadError reads it.
     */
    private boolean dialogShowing;

    /**
     * Set by initBundle when the intent carried the filter bundle; restorePendingState clears it
     * the first time it runs.
     */
    private boolean hasBundleFilter = false;

    /**
     * Summary groups shown in the bottom sheet. buildQueryMap clears and rebuilds them, and each
     * group's position is the code clearFilterByCode acts on.
     */
    private final List<CommonShowBottomSelectedInfo> bottomSelectedItems = new ArrayList<>();

    /**
     * Project type names chosen in the mode-2 picker or restored from the intent; joined with
     * commas as projectType.
     */
    private final List<String> codeKeywords = new ArrayList<>();

    /**
     * Construction nature names from the mode-4 picker; joined with commas as nature.
     */
    private final List<String> chosenLabels = new ArrayList<>();
    /**
     * Province ids from the area picker; joined with commas as province, and getLockedIds returns
     * this list.
     */
    private final List<Integer> areaIdList = new ArrayList<>();
    /**
     * City ids from the area picker; joined with commas as city, and getCheckedIds returns this
     * list.
     */
    private final List<Integer> levelIdList = new ArrayList<>();
    /**
     * County ids from the area picker; joined with commas as county, and getHalfCheckedIds returns
     * this list.
     */
    private final List<Integer> monthIds = new ArrayList<>();

    /**
     * Builds the project stage grid over attributeOptions and the completion mode choices in
     * checkOptions. Position 6 spans all three columns and holds the mode chooser, whose height
     * stays zero until entry 5 is selected; picking a mode renames entry 5.
     */
    private void setupTypeGrid() {
        attributeOptions.clear();
        attributeOptions.add(new BaseMultipleChoiceInfo(-1, "", "不限", true));
        attributeOptions.add(new BaseMultipleChoiceInfo(1, "tender", "招投标", false));
        attributeOptions.add(new BaseMultipleChoiceInfo(2, "censor", "施工图审", false));
        attributeOptions.add(new BaseMultipleChoiceInfo(3, "contract", "合同备案", false));
        attributeOptions.add(new BaseMultipleChoiceInfo(4, "licence", "施工许可", false));
        attributeOptions.add(new BaseMultipleChoiceInfo(5, "completionOrCheck", "竣工验收或竣工备案", false));

        // Position 6 is the hint row shown under "竣工验收或竣工备案"
        attributeOptions.add(new BaseMultipleChoiceInfo(6, "", "", false));

        checkOptions.clear();
        checkOptions.add(new BaseMultipleChoiceInfo(1, "check", "竣工验收", false));
        checkOptions.add(new BaseMultipleChoiceInfo(2, "completion", "竣工备案", false));
        checkOptions.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案", true));

        completionAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), attributeOptions) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean b, BaseMultipleChoiceInfo info, int i) {
                // The hint row hides both choice halves and shows the tip and the mode chooser;
                // initScopeFilter builds that chooser's adapter only on the first bind.
                if (i == 6) {
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdTopRowOne, View.INVISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdTopRowTwo, View.INVISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdTypeHint, View.VISIBLE);
                    holder.setText3(ResourceIds.Ids2.resourceIdTypeHintText, "四库官网的竣工验收备案分为：“竣工验收”、“竣工备案”两个节点");
                    RecyclerView recyclerView = holder.getView(ResourceIds.Ids2.resourceIdTypeHintList);
                    refreshRecyclerView(SikuyipingtaiOptionActivity.this, recyclerView);
                } else {
                    bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, info, v -> onItemClick(info, v));
                }
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo t, int position) {
                if (position == 6) {
                    return ResourceIds.Colors.layoutTypeHint;
                } else {
                    return ResourceIds.Colors.layoutChoiceItem;
                }
            }

            @Override
            public int getItemHeight(int position) {
                // Position 6 depends on entry 5 ("竣工验收或竣工备案"), so the hint row folds away whenever
                // that stage is unselected.
                if (position == 6) {
                    BaseMultipleChoiceInfo info = (BaseMultipleChoiceInfo) getOwnerItems(SikuyipingtaiOptionActivity.this).get(5);
                    if (!info.isSelect()) {
                        return 0;
                    }
                }
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                return -2;
            }

            private void onItemClick(BaseMultipleChoiceInfo info, View v) {
                info.setSelect(!info.isSelect());
                // The toggle happens first, so this count already includes the tap; the id -1 rule
                // then works as in the other grids.
                int scopeCount = getSelectedTypesCount(SikuyipingtaiOptionActivity.this);
                if (info.isSelect() && info.getId() == -1) {
                    for (BaseMultipleChoiceInfo baseMultipleChoiceInfo : (List<BaseMultipleChoiceInfo>) getOwnerItems(SikuyipingtaiOptionActivity.this)) {
                        baseMultipleChoiceInfo.setSelect(baseMultipleChoiceInfo.getId() == -1);
                    }
                } else {
                    if (info.getId() != -1) {
                        if (scopeCount > 0) {
                            ((BaseMultipleChoiceInfo) getOwnerItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                        }
                    }
                }
                // The count may have crossed 2, so updateSectionTwo decides again whether the
                // stage relation row (leftPanel) shows.
                toggleRangeFilter(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();
                updateSearchButtonStatic(SikuyipingtaiOptionActivity.this);
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span 3 makes the hint row fill the whole width of the three-column grid.
                return position == 6 ? 3 : 1;
            }
        });
        mBindView.includedFooter.firstList.setLayoutManager(gridLayoutManager);
        mBindView.includedFooter.firstList.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, 6));
        mBindView.includedFooter.firstList.setAdapter(completionAdapter);
    }

    static boolean isTimeRangeSet(SikuyipingtaiOptionActivity activity) {
        return activity.hasTimeRange();
    }

    /**
     * 统计除 id 为 -1 外的已选项数量
     */
    private int countSelectedTop() {
        int count = 0;
        for (BaseMultipleChoiceInfo info : censorItems) {
            if (info.getId() == -1) {
                continue;
            }
            if (info.isSelect()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds one row per timeNames entry in a single column. Rows with data type 6 or 7 use their
     * own layouts and carry an unpublished toggle, and tapping either date opens the date picker
     * for that row.
     */
    private void setupTimeList() {
        timeInfos.clear();
        for (int i = 0; i < timeNames.length; i++) {
            // applyDateRange later finds rows by position, and buildQueryMap maps data types 1 to
            // 7 onto request keys.
            timeInfos.add(new SikuProjectTimeInfo(i, i + 1, timeNames[i]));
        }
        timeAdapter = new HeaderRecyclerAdapter<SikuProjectTimeInfo>(getContext(), timeInfos) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean b, SikuProjectTimeInfo info, int position) {
                holder.setText3(ResourceIds.Ids2.resourceIdTimeTitle, info.getTitle());
                holder.setText3(ResourceIds.Ids2.resourceIdStartDate, info.getStartDate());
                holder.setText3(ResourceIds.Ids2.resourceIdEndDate, info.getEndDate());
                final int dataType = info.getDataType();
                if (dataType == 6 || dataType == 7) {
                    boolean isEmpty = TextUtils.isEmpty(info.getStartDate()) && TextUtils.isEmpty(info.getEndDate());
                    // The date line hides only while this row has no dates and the row titled
                    // "竣工验收" has none either, as read through hasTimeRange.
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdDateRow, isEmpty && !hasTimeRange() ? View.GONE : View.VISIBLE);
                    // The unpublished toggle appears only once the row has a date; applyDateRange
                    // also clears the flag when both dates are removed.
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdPublishToggle, isEmpty ? View.GONE : View.VISIBLE);
                    AppCompatTextView textView = holder.getView(ResourceIds.Ids2.resourceIdPublishToggle);
                    TextFormatUtils.setCompoundDrawable(textView, info.isUnpublished() ? ResourceIds.DrawableIds2.drawableUnpublished : ResourceIds.DrawableIds2.drawableUnselected, 1);
                    // Only this row is redrawn; buildQueryMap reads the flag to add
                    // hasCheckCheckDate or hasCheckDate and a note on the time chip.
                    textView.setOnClickListener(v -> toggleUnpublished(info, position, v));
                }
                // Start and end both open the same picker; applyTimeInfo passes the row's position
                // and title.
                holder.setOnClick(ResourceIds.Ids2.resourceIdStartDate, v -> onStartDateClick(info, v));
                holder.setOnClick(ResourceIds.Ids2.resourceIdEndDate, v -> onEndDateClick(info, v));
            }

            @Override
            public int getLayoutType(SikuProjectTimeInfo t, int position) {
                final int dataType = t.getDataType();
                if (dataType == 6) {
                    return ResourceIds.Colors.layoutTimeItemStart;
                } else if (dataType == 7) {
                    return ResourceIds.Colors.layoutTimeItemDate;
                } else {
                    return ResourceIds.Colors.layoutTimeItemDefault;
                }
            }

            private void toggleUnpublished(SikuProjectTimeInfo info, int position, View v) {
                info.setUnpublished(!info.isUnpublished());
                notifyItemChanged(position);
            }

            private void onStartDateClick(SikuProjectTimeInfo info, View v) {
                applyTimeInfoStatic(SikuyipingtaiOptionActivity.this, info);
            }

            private void onEndDateClick(SikuProjectTimeInfo info, View v) {
                applyTimeInfoStatic(SikuyipingtaiOptionActivity.this, info);
            }

        };
        // setListExpanded switches this between 1 when collapsed and -1 when expanded.
        timeAdapter.setFixedItemCount(1);
        mBindView.includedEmptyState.sixthList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.includedEmptyState.sixthList.setAdapter(timeAdapter);
    }

    static List getLevelIdList(SikuyipingtaiOptionActivity activity) {
        return activity.levelIdList;
    }

    static void applyTimeFilterVisibility(SikuyipingtaiOptionActivity activity, int visibility) {
        activity.setTimeFilterVisibility(visibility);
    }

    /**
     * Counts selected stages without the id -1 entry; countActiveFilters, updateSectionTwo and
     * buildQueryMap all use it, and the relation row needs 2 or more.
     */
    private int countSelectedTypes() {
        int count = 0;
        for (BaseMultipleChoiceInfo attributeOption : attributeOptions) {
            if (attributeOption.getId() != -1 && attributeOption.isSelect()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds the span node grid over advancedItems from checkLabels and checkKeys, with the id -1
     * entry selected at first; it shows while either span bound has text (toggleAdvancedPanel).
     */
    private void setupStageGrid() {
        advancedItems.clear();
        for (int i = 0; i < checkLabels.length; i++) {
            advancedItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, checkKeys[i], checkLabels[i], i == 0));
        }
        levelAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), advancedItems) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean b, BaseMultipleChoiceInfo info, int i) {
                bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, info, v -> onItemClick(info, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo t, int position) {
                return ResourceIds.Colors.layoutChoiceItem;
            }

            private void onItemClick(BaseMultipleChoiceInfo info, View v) {
                info.setSelect(!info.isSelect());
                int count = getSelectedCityCount(SikuyipingtaiOptionActivity.this);
                if (info.isSelect() && info.getId() == -1) {
                    for (BaseMultipleChoiceInfo baseMultipleChoiceInfo : (List<BaseMultipleChoiceInfo>) getAdvancedItems(SikuyipingtaiOptionActivity.this)) {
                        baseMultipleChoiceInfo.setSelect(baseMultipleChoiceInfo.getId() == -1);
                    }
                } else {
                    if (info.getId() != -1) {
                        if (count > 0) {
                            ((BaseMultipleChoiceInfo) getAdvancedItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                        }
                    }
                }
                // The count may have crossed 2, so refreshSecondFilterBar decides again whether
                // the span relation row (thirdLayout) shows.
                refreshSecondFilterBarStatic(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();
                updateSearchButtonStatic(SikuyipingtaiOptionActivity.this);
            }
        };
        mBindView.includedHeader.secondList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.includedHeader.secondList.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, -1));
        mBindView.includedHeader.secondList.setAdapter(levelAdapter);
    }

    static List getMultiLevelItems(SikuyipingtaiOptionActivity activity) {
        return activity.multiLevelItems;
    }

    static void applySelectedCountSection(SikuyipingtaiOptionActivity activity, boolean expanded) {
        activity.updateSelectedCountSection(expanded);
    }

    private String getInputText() {
        return mBindView.includedHeader.nameShape.getText().toString().trim();
    }

    /**
     * Shared binder for the multi-choice cells: text colour, check mark and frame colours follow
     * info.isSelect(), so after changing selections a grid only needs notifyDataSetChanged to show
     * them.
     */
    private void bindChoiceView(RecyclerViewHolder holder, BaseMultipleChoiceInfo info, View.OnClickListener listener) {
        holder.setText3(ResourceIds.Ids2.resourceIdChoiceText, info.getName());
        holder.setTextColor2(ResourceIds.Ids2.resourceIdChoiceText, info.isSelect() ? ResourceIds.Ids.colorSelectedText : ResourceIds.Ids.colorNormalText);
        holder.setViewVisibility(ResourceIds.Ids2.resourceIdChoiceCheck, info.isSelect() ? View.VISIBLE : View.INVISIBLE);
        RelativeLayoutShape frameLayout = holder.getView(ResourceIds.Ids2.resourceIdChoiceShape);
        frameLayout.setSolidColor(ResourceUtils.getColor(info.isSelect() ? ResourceIds.Ids.colorSelectedBackground : ResourceIds.Ids.colorNormalBackground));
        frameLayout.setStrokeColor(ResourceUtils.getColor(info.isSelect() ? ResourceIds.Ids.colorSelectedText : ResourceIds.Ids.colorNormalBackground));
        // With a null listener the frame keeps whatever click listener it already had.
        if (listener != null) {
            frameLayout.setOnClickListener(listener);
        }
    }

    static List getBottomSelectedItems(SikuyipingtaiOptionActivity activity) {
        return activity.bottomSelectedItems;
    }

    static void applyQuickFilterBar(SikuyipingtaiOptionActivity activity, boolean visible) {
        activity.refreshQuickFilterBar(visible);
    }

    /**
     * Returns the first time row titled "竣工验收", or null when no row has that title.
     */
    private SikuProjectTimeInfo findCompletionTime() {
        if (!TextUtils.isEmpty("竣工验收")) {
            for (SikuProjectTimeInfo timeInfo : timeInfos) {
                if ("竣工验收".equals(timeInfo.getTitle())) {
                    return timeInfo;
                }
            }
        }
        return null;
    }

    /**
     * Stores the data level relation and marks one label selected and the other unselected; true
     * sends "and", false "or". The other relation setters below follow the same two-label pattern.
     */
    private void setExpanded(boolean expand) {
        dataLevelRelationAnd = expand;
        TextFormatUtils.setCompoundDrawable(expand ? mBindView.includedEmptyState.priceText : mBindView.includedEmptyState.discountText, ResourceIds.DrawableIds2.drawableSelected, 1);
        TextFormatUtils.setCompoundDrawable(dataLevelRelationAnd ? mBindView.includedEmptyState.discountText : mBindView.includedEmptyState.priceText, ResourceIds.DrawableIds2.drawableUnselected, 1);
    }

    static List getMonthIds(SikuyipingtaiOptionActivity activity) {
        return activity.monthIds;
    }

    static void setupAmountTagList(SikuyipingtaiOptionActivity activity, RecyclerView recyclerView) {
        activity.initAmountTagList(recyclerView);
    }

    /**
     * Returns 1 when any time row has a start or end date and 0 otherwise; countActiveFilters and
     * buildQueryMap compare it with 0.
     */
    private int hasAnyDate() {
        for (SikuProjectTimeInfo timeInfo : timeInfos) {
            if (!TextUtils.isEmpty(timeInfo.getStartDate()) || !TextUtils.isEmpty(timeInfo.getEndDate())) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Shows the data level relation row only for two or more selected nodes. Below two, or when
     * reset is true, the relation goes back to "or": with two nodes chosen the row shows, and
     * dropping to one hides it and resets it.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateVisibility(boolean reset) {
        int countSelected = countSelectedAmounts();
        mBindView.includedEmptyState.row2Layout.setVisibility(countSelected >= 2 ? View.VISIBLE : View.GONE);
        if (countSelected < 2 || reset) {
            setExpanded(false);
        }
    }

    static List getAmountItems(SikuyipingtaiOptionActivity activity) {
        return activity.amountItems;
    }

    static void setupAcceptanceView(SikuyipingtaiOptionActivity activity, RecyclerView recyclerView) {
        activity.initAcceptanceView(recyclerView);
    }

    /**
     * Province ids joined with commas; an empty list gives an empty string, and buildQueryMap then
     * leaves province out.
     */
    private String joinSelectedIds() {
        return TextUtils.join(",", areaIdList);
    }

    /**
     * Shows or hides the data level node section. FilterWatcher type 5 passes 0 (View.VISIBLE)
     * when the level text holds a real value and 8 (View.GONE) otherwise.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void togglePanel(int visibility) {
        try {
            // Without this check every change of the level text would reset the nodes, so
            // switching between two real levels keeps the node choices.
            if (mBindView.includedEmptyState.profileShape.getVisibility() == visibility) {
                return;
            }
            mBindView.includedEmptyState.profileShape.setVisibility(visibility);
            // row4Layout is made visible on every change, whatever visibility was passed.
            mBindView.includedEmptyState.row4Layout.setVisibility(View.VISIBLE);
            areaMode = 2;
            for (BaseMultipleChoiceInfo info : amountItems) {
                info.setSelect(info.getId() == -1);
                if (info.getId() == 6) {
                    info.setName("竣工验收或竣工备案");
                    info.setIdStr("completionOrCheck");
                }
            }
            // After the reset no node besides id -1 is selected, so updateVisibility hides the
            // relation row and sets it back to "or".
            updateVisibility(true);
            if (completionStatusAdapter != null) {
                completionStatusAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static HeaderRecyclerAdapter getCompletionStatusAdapter(SikuyipingtaiOptionActivity activity) {
        return activity.completionStatusAdapter;
    }

    static void setupStatusList(SikuyipingtaiOptionActivity activity, RecyclerView recyclerView) {
        activity.setupStatusRecycler(recyclerView);
    }

    /**
     * Creates the region loader only once. When it delivers a non-empty multi-level list,
     * multiLevelItems is replaced; a null or empty delivery keeps the previous list, and the
     * short-name callback adds nothing to the base behaviour.
     */
    private void initLocalData() {
        if (cacheStore == null) {
            cacheStore = new RegionDataLoader() {
                @Override
                public void onShortNamesLoaded(List<CommonShortNameInfo> list) {
                    super.onShortNamesLoaded(list);
                }

                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> multiLevelList) {
                    // The check guards the clear, so a failed or empty load never wipes a list the
                    // area picker already uses.
                    if (multiLevelList != null && multiLevelList.size() > 0) {
                        getMultiLevelItems(SikuyipingtaiOptionActivity.this).clear();
                        getMultiLevelItems(SikuyipingtaiOptionActivity.this).addAll(multiLevelList);
                    }
                }
            };
        }
    }

    /**
     * Runs at most once per hasBundleFilter, because the flag is cleared on entry. isLoaded is
     * true while the fields are filled and false again before updateSearchButton runs.
     */
    private void restorePendingState() {
        if (hasBundleFilter) {
            hasBundleFilter = false;
            isLoaded = true;
            if (!TextUtils.isEmpty(currentKeyword)) {
                mBindView.editTextOne.setText(currentKeyword);
            }
            if (!TextUtils.isEmpty(endDate)) {
                codeKeywords.clear();
                // Pieces are split on commas and empty pieces dropped: "A,,B" gives [A, B], shown
                // as "A/B" and sent as "A,B".
                String[] codes = endDate.split(",");
                for (String s : codes) {
                    if (!TextUtils.isEmpty(s)) {
                        codeKeywords.add(s);
                    }
                }
                mBindView.textShape4.setText(TextUtils.join("/", codeKeywords));
            }
            if (!TextUtils.isEmpty(lastProjectName)) {
                codeList.clear();
                String[] names = lastProjectName.split(",");
                for (String name : names) {
                    if (!TextUtils.isEmpty(name)) {
                        codeList.add(name);
                    }
                }
                // The purpose names go into codeList, which buildQueryMap joins as purposeStr.
                mBindView.textShape3.setText(TextUtils.join("/", codeList));
            }
            if (!TextUtils.isEmpty(lastProjectCode)) {
                // remarkShape's watcher is commonWatcher, which only refreshes the button, and
                // isLoaded holds that refresh back until the end of this method.
                mBindView.includedHeader.remarkShape.setText(lastProjectCode);
            }
            isLoaded = false;
            updateSearchButton();
        }
    }
    /**
     * Whether the excluded-keyword scope grid is showing; it starts true, so the
     * setLevelVisible(false) call in initData does hide and reset the grid.
     */
    private boolean isEnabled = true;

    /**
     * Whether the included-keyword scope grid is showing; it starts true, so the
     * setDetailVisible(false) call in initData does hide and reset the grid.
     */
    private boolean detailVisible = true;

    /**
     * Data level picker created once by showLevelPicker.
     */
    private MultipleChoicePopup levelPicker;
    /**
     * Adapter over checkFilterItems from initLicenceGrid; setFloorVisibility refreshes it.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> licenceAdapter;
    private final List<BaseMultipleChoiceInfo> moreOptionItems = new ArrayList<>();
    private boolean advancedVisible = false;
    private final List<CommonMultiSelectionMultiLevelInfo> areaInfos = new ArrayList<>();
    /**
     * Project leader node relation: true sends pmQueryType "and", false "or".
     */
    private boolean hasMoreData;
    /**
     * Chosen index in countList; setDetailVisible puts it back to 0.
     */
    private int pageIndex = 0;
    /**
     * Whether the leader checkbox is ticked; it counts as a leader filter on its own and adds
     * "pmInCompany" to pmStr.
     */
    private boolean allTimeSelected;
    /**
     * View found in initView; animateExpand wraps it in anchorViewRef for the height animator.
     */
    private View anchorView;
    /**
     * Target state of the expandable section; the expand_toggle click flips it and animates.
     */
    private boolean expanded;
    /**
     * Length node relation: true sends lengthType "and", false "or".
     */
    private boolean expandedView;
    /**
     * Height animator created once by animateExpand; its callbacks update the expand icon and
     * label.
     */
    private HeightAnimator datePicker;
    /**
     * Chosen position in completionOptions; starts at 2 and setStageVisibility puts it back to 2.
     */
    private int checkIndex = 2;
    /**
     * Area picker created once by showAreaPicker.
     */
    private MultiLevelSelectorPopup areaPicker;
    /**
     * Chosen position in checkOptions; starts at 2 and resetCompletionOptions puts it back to 2.
     */
    private int dateFilter = 2;
    /**
     * Animation helper set in initView; animateAdvancedPanel skips the animation while it is null.
     */
    private AnimationHelper dataHelper;
    /**
     * Query map that buildQueryMap clears, fills and returns on every call.
     */
    private final HashMap<String, Object> extraParams = new HashMap<>();
    /**
     * Achievement type names chosen in the mode-1 picker; joined with commas as achievementType.
     */
    private final List<String> achievementTypes2 = new ArrayList<>();
    /**
     * Whether the adjusted-money option is ticked; buildQueryMap then adds moneyQueryRange
     * "dealAfter" and a note on the money chip.
     */
    private boolean extraFilterShown;
    /**
     * Structure names from the mode-5 picker; joined with commas as structure.
     */
    private final List<String> extraList = new ArrayList<>();
    /**
     * Tender way names from the mode-6 picker; joined with commas as tenderWay.
     */
    private final List<String> dateTexts = new ArrayList<>();
    /**
     * Result of the last countActiveFilters call; updateSelectedLabel and updateExpandIcon read
     * it.
     */
    private int filterCount;
    /**
     * Fed by pushKeyword; setupSearchDebounce subscribes to it.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * Subscription from setupSearchDebounce; onDestroy disposes it.
     */
    private io.reactivex.disposables.Disposable searchDisposable;

    /**
     * Opens the area picker over multiLevelItems, creating it once. A selection replaces the
     * province, city and county id lists, and the summary text goes into thirdButton, whose
     * watcher refreshes the query button.
     */
    private void showAreaPicker() {
        if (areaPicker == null) {
            areaPicker = new MultiLevelSelectorPopup() {
                @Override
                protected void onSelectionChanged(int areaLevel, List<Integer> ids, List<Integer> projectTypeIds, List<Integer> constructionStageIds) {
                    // All three lists are cleared before refilling, so a new selection fully
                    // replaces the old one.
                    areaIdList.clear();
                    getLevelIdList(SikuyipingtaiOptionActivity.this).clear();
                    getMonthIds(SikuyipingtaiOptionActivity.this).clear();
                    areaIdList.addAll(ids);
                    getLevelIdList(SikuyipingtaiOptionActivity.this).addAll(projectTypeIds);
                    getMonthIds(SikuyipingtaiOptionActivity.this).addAll(constructionStageIds);
                }

                @Override
                protected void onSummaryChanged(int areaLevel, String summary) {
                    mBindView.includedHeader.thirdButton.setText(summary);
                }

                // These getters hand back the same lists the last selection wrote.
                @Override
                protected List<Integer> getCheckedIds() {
                    return getLevelIdList(SikuyipingtaiOptionActivity.this);
                }

                @Override
                protected int getSummaryMode() {
                    return 3;
                }

                @Override
                protected List<Integer> getHalfCheckedIds() {
                    return getMonthIds(SikuyipingtaiOptionActivity.this);
                }

                @Override
                protected List<Integer> getLockedIds() {
                    return areaIdList;
                }
            };
        }
        areaPicker.show(1, getContext(), multiLevelItems, "项目属地");
    }

    /**
     * Shows the included-keyword scope grid while editTextOne has text (FilterWatcher type 1). The
     * early return keeps the chosen scope while the user keeps typing; a real change resets the
     * scope to entry id 1 and pageIndex to 0, so clearing the keyword and typing again starts from
     * the defaults.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setDetailVisible(boolean selected) {
        if (detailVisible == selected) {
            return;
        }
        detailVisible = selected;
        mBindView.shapeLayoutOne.setVisibility(detailVisible ? View.VISIBLE : View.GONE);
        mBindView.dividerOne.setVisibility(detailVisible ? View.VISIBLE : View.GONE);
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
     * Clears every filter group in one pass, the same work as clearFilterByCode codes 1 to 26
     * together. Watchers still fire while isLoaded is true, so clearing the inputs also hides and
     * resets their node sections; only the query button recount waits for the end.
     */
    private void resetAllFilters() {
        isLoaded = true;
        mBindView.editTextOne.setText("");
        mBindView.editTextTwo.setText("");
        mBindView.textShape1.setText("");
        achievementTypes2.clear();
        mBindView.textShape4.setText("");
        codeKeywords.clear();
        mBindView.textShape3.setText("");
        codeList.clear();
        // applyAll is true, so every time row loses its dates and unpublished flag, and the time
        // relation goes back to "or".
        applyDateRange(-1, true, "", "", 0, 0);
        mBindView.includedHeader.codeShape.setText("");
        mBindView.includedHeader.emailShape.setText("");
        mBindView.includedEmptyState.addressInput.setText("");
        mBindView.includedEmptyState.codeInput.setText("");
        projectParameters.clear();
        updateSelectedCount();
        mBindView.includedEmptyState.confirmShape.setText("");
        resetDateSelection();
        resetCompletionOptions();
        mBindView.includedHeader.addressShape.setText("");
        mBindView.includedHeader.phoneShape.setText("");
        mBindView.includedEmptyState.phoneInput.setText("");
        mBindView.includedEmptyState.nameInput.setText("");
        mBindView.includedHeader.secondButton.setText("");
        chosenLabels.clear();
        mBindView.includedHeader.fourthButton.setText("");
        extraList.clear();
        areaIdList.clear();
        levelIdList.clear();
        monthIds.clear();
        mBindView.includedHeader.thirdButton.setText("");
        mBindView.includedHeader.firstButton.setText("");
        dateTexts.clear();
        mBindView.includedHeader.remarkShape.setText("");
        mBindView.includedHeader.nameShape.setText("");
        isLoaded = false;
        updateSearchButton();
    }

    /**
     * Length node relation; true marks firstLabel and sends "and", false marks secondLabel and
     * sends "or".
     */
    private void setExpandedView(boolean selected) {
        expandedView = selected;
        TextFormatUtils.setCompoundDrawable(selected ? mBindView.includedHeader.firstLabel : mBindView.includedHeader.secondLabel,
                R.drawable.icon_radio_selected, 1);
        TextFormatUtils.setCompoundDrawable(expandedView ? mBindView.includedHeader.secondLabel : mBindView.includedHeader.firstLabel,
                R.drawable.icon_unselected, 1);
    }

    /**
     * Refreshes the query button and shows the loading view before calling the presenter;
     * onAttributeSelected returns the layout to its normal state on both outcomes.
     */
    private void reloadProjects() {
        updateSearchButton();
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onFinish();
    }

    /**
     * Shows the length relation row (firstLayout) only for two or more selected length nodes;
     * below two, or with resetExtras true, the relation goes back to "or".
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateLinkVisibility(boolean resetExtras) {
        int selectedCount = countSelectedItems();
        mBindView.includedHeader.firstLayout.setVisibility(selectedCount >= 2 ? View.VISIBLE : View.GONE);
        if (selectedCount < 2 || resetExtras) {
            setExpandedView(false);
        }
    }

    /**
     * Lower bound of the span range, sent as startSpan; empty when the field holds no text.
     */
    private String getNameText() {
        Editable text = mBindView.includedEmptyState.phoneInput.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * Upper bound of the same range as getNameText, trimmed; empty when the field holds no text.
     */
    private String readCompletionInput() {
        Editable text = mBindView.includedEmptyState.nameInput.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * Lower bound of the length range, trimmed; empty when the field holds no text.
     */
    private String readEngineeringInput() {
        Editable text = mBindView.includedHeader.addressShape.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * Upper bound of the length range, trimmed; empty when the field holds no text.
     */
    private String readProjectInput() {
        Editable text = mBindView.includedHeader.phoneShape.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * Project type text written by the mode-2 picker; countActiveFilters and buildQueryMap use it
     * to decide whether projectType is sent.
     */
    private String readKeywordText() {
        return mBindView.textShape4.getText().toString().trim();
    }

    /**
     * Area summary written by the area picker; when non-empty, buildQueryMap sends the province,
     * city and county ids.
     */
    private String getSearchText() {
        return mBindView.includedHeader.thirdButton.getText().toString().trim();
    }

    /**
     * Shows or hides the length node section; FilterWatcher type 6 passes 0 while either length
     * bound has text and 8 otherwise. A real change resets the nodes to the id -1 entry and the
     * relation to "or", while an unchanged visibility returns early and keeps the nodes.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setFloorVisibility(int visibility) {
        try {
            if (mBindView.includedHeader.firstShape.getVisibility() == visibility) {
                return;
            }
            mBindView.includedHeader.firstShape.setVisibility(visibility);
            mBindView.includedHeader.firstDivider.setVisibility(visibility);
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
     * Opens the data level picker over the given items, creating it once; its default selection is
     * containSelection.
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
                    setContainSelection(SikuyipingtaiOptionActivity.this, index);
                    // "不限" is stored as empty text, which FilterWatcher type 5 also treats as no
                    // level, so the level's node section hides.
                    mBindView.includedEmptyState.confirmShape.setText("不限".equals(itemValue) ? "" : itemValue);
                }
            };
        }
        levelPicker.show(1, getContext(), items, "数据等级");
    }

    /**
     * Stores the adjusted-money flag and shows the matching check drawable on titleText.
     */
    private void setExtraFilterFlag(boolean selected) {
        extraFilterShown = selected;
        TextFormatUtils.setCompoundDrawable(mBindView.includedFooter.titleText,
                extraFilterShown ? R.drawable.icon_check_selected : R.drawable.icon_unselected,
                1);
    }

    /**
     * Included keywords from editTextOne, trimmed; empty when the field holds no text.
     */
    private String getProjectNameText2() {
        Editable text = mBindView.editTextOne.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * Called from the height animator's callbacks; the icon and the label flip between the
     * collapse and expand forms.
     */
    private void updateExpandIcon(boolean isExpanded, float arg) {
        if (scrollOffset == arg) {
            return;
        }
        scrollOffset = arg;
        mBindView.avatarImage.setImageResource(isExpanded ? R.drawable.introduction_production_close : R.drawable.introduction_production_open
        );
        mBindView.textViewTwo.setText(isExpanded ? "收起" : "更多");
    }

    /**
     * Excluded keywords from editTextTwo, trimmed; empty when the field holds no text.
     */
    private String getEngineeringNameText2() {
        Editable text = mBindView.editTextTwo.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    /**
     * Toggles the expandable section through the height animator. The animator and the weak anchor
     * reference are created on the first call, which initView makes after anchorView is found;
     * exceptions are only logged.
     */
    private void animateExpand(int animate, boolean expand) {
        try {


            expanded = expand;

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
            // Any real offset differs from -1, so the callback after this toggle always updates
            // the icon.
            scrollOffset = -1f;
            // mode 1 toggles without animation
            datePicker.toggle(anchorViewRef,
                    expanded, animate == 1 ? 0L : 300L);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Counts selected span nodes without the id -1 entry; refreshSecondFilterBar shows the
     * relation row at two or more.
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
     * Shows or hides the area node section; FilterWatcher type 4 passes 0 while either area bound
     * has text and 8 otherwise. A real change restores the defaults: ids 1 to 3 selected, id 3
     * renamed back to the combined completion node, and checkIndex 2.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setStageVisibility(int visibility) {
        try {
            if (mBindView.includedEmptyState.row4Shape.getVisibility() == visibility) {
                return;
            }
            mBindView.includedEmptyState.row4Shape.setVisibility(visibility);
            mBindView.includedEmptyState.divider1.setVisibility(visibility);
            checkIndex = 2;
            for (BaseMultipleChoiceInfo item : areaOptions) {
                // Three nodes end up selected, so refreshQuickFilterBar shows the area relation
                // row and, called with true, puts the relation back to "or".
                item.setSelect(item.getId() == 1 || item.getId() == 2 || item.getId() == 3);
                if (item.getId() == 3) {
                    item.setName("竣工验收或竣工备案");
                    item.setIdStr("completionOrCheck");
                }
            }
            refreshQuickFilterBar(true);
            if (stageAdapter != null) {
                stageAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Structure text from the mode-5 picker, trimmed.
     */
    private String getScaleText() {
        return mBindView.includedHeader.fourthButton.getText().toString().trim();
    }

    /**
     * Shows the excluded-keyword scope grid while editTextTwo has text (FilterWatcher type 2). A
     * real change resets it to the id -1 entry, while the early return keeps the choice as the
     * user keeps typing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setLevelVisible(boolean selected) {
        if (isEnabled == selected) {
            return;
        }
        isEnabled = selected;
        mBindView.shapeLayoutTwo.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        for (BaseMultipleChoiceInfo item : engineeringItems) {
            item.setSelect(item.getId() == -1);
        }
        if (categoryAdapter2 != null) {
            categoryAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Subscribes once to searchSubject: keywords pushed within 200 ms of each other collapse into
     * one, and only the last triggers updateSearchButton. Results are observed on the main thread
     * because updateSearchButton changes views.
     */
    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        searchDisposable = searchSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::refreshAfterInput)
                .subscribe();
    }

    /**
     * Resets the project leader group: the checkbox off, the nodes back to the id -1 entry, and
     * through setTimeFilterVisible(true) the relation row hidden and set to "or".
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
        // Each range pair counts once when either bound is set, so the result is at most 20; a
        // keyword plus both money bounds, for example, gives 2. The value is also kept in
        // filterCount for updateSelectedLabel.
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
     * Leader relation; true marks noteText and sends pmQueryType "and", false marks footerText and
     * sends "or".
     */
    private void setTimeViewExpanded(boolean selected) {
        hasMoreData = selected;
        TextFormatUtils.setCompoundDrawable(selected ? mBindView.includedFooter.noteText : mBindView.includedFooter.footerText, R.drawable.icon_radio_selected, 1);
        TextFormatUtils.setCompoundDrawable(hasMoreData ? mBindView.includedFooter.footerText : mBindView.includedFooter.noteText, R.drawable.icon_unselected, 1);
    }

    /**
     * True only when the row titled "竣工验收" exists and has a start or end date; the time adapter
     * uses it for the rows with data type 6 or 7.
     */
    private boolean hasTimeRange() {
        SikuProjectTimeInfo timeInfo = findCompletionTime();
        return timeInfo != null && (!TextUtils.isEmpty(timeInfo.getStartDate()) || !TextUtils.isEmpty(timeInfo.getEndDate()));
    }

    /**
     * Shows the leader relation row (rightPanel) only for two or more selected leader nodes; below
     * two, or with reset true, the relation goes back to "or". The leader checkbox does not count
     * here.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setTimeFilterVisible(boolean reset) {
        int selectedCount = countSelectedStages();
        mBindView.includedFooter.rightPanel.setVisibility(selectedCount >= 2 ? View.VISIBLE : View.GONE);
        if (selectedCount < 2 || reset) {
            setTimeViewExpanded(false);
        }
    }

    /**
     * Losing focus in either span input normalizes the span pair (clearInputField case 1) and then
     * refreshes the query button.
     */
    private void onFocusChangedCollapse(View view, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(1);
        }
    }

    /**
     * Stores the leader checkbox state and shows the matching check drawable on submitShape.
     */
    private void setAllTimeSelected(boolean selected) {
        allTimeSelected = selected;
        TextFormatUtils.setCompoundDrawable(mBindView.includedEmptyState.submitShape,
                allTimeSelected ? R.drawable.icon_check_selected : R.drawable.icon_unselected,
                1);
    }

    private void onFocusChangedCollapseSecond(View view, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(1);
        }
    }
    /**
     * Adapter over areaList from initStageGrid; setTimeFilterVisibility refreshes it.
     */
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter3;
    /**
     * Project purpose choices from the options response; the mode-3 picker shows them.
     */
    private final List<BaseMultipleChoiceInfo> projectPurposes = new ArrayList<>();

    /**
     * Stage relation: true sends attributeQueryType "and", false "or".
     */
    private boolean attributeRelationAnd;
    /**
     * Parameter node relation: true sends indexQueryType "and", false "or".
     */
    private boolean indexRelationAnd;
    /**
     * Area node relation: true sends areaQueryType "and", false "or".
     */
    private boolean areaRelationAnd;
    /**
     * Span node relation: true sends spanType "and", false "or".
     */
    private boolean filterFlagA;
    /**
     * Money category relation: true sends moneyQueryType "and", false "or".
     */
    private boolean costRelationAnd;
    /**
     * Time relation: true sends timeQueryType "and", false "or".
     */
    private boolean isFirstLoad;
    /**
     * Whether the time list shows all rows; setListExpanded keeps it.
     */
    private boolean isAllChecked = false;
    /**
     * Whether the selected-conditions panel is open; updateSelectedLabel closes it once no filter
     * is left.
     */
    private boolean advancedExpanded = false;
    /**
     * Set after the first successful options response; from then on loadError leaves the form on
     * screen instead of the error view.
     */
    private boolean isDirty = false;
    /**
     * Chosen position in checkItems; starts at 2 and setTimeFilterVisibility puts it back to 2.
     */
    private int containMode = 2;
    /**
     * Chosen index in the data level picker, set each time a level is picked.
     */
    private int containSelection = 0;

    /**
     * Parameter node relation; true marks statusText and sends indexQueryType "and".
     */
    private void setPanelOneExpanded(boolean expanded) {
        indexRelationAnd = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.includedEmptyState.statusText : mBindView.includedEmptyState.countText, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(indexRelationAnd ? mBindView.includedEmptyState.countText : mBindView.includedEmptyState.statusText, ResourceIds.drawable.radio_unchecked, 1);
    }

    static List getCodeList(SikuyipingtaiOptionActivity activity) {
        return activity.codeList;
    }

    static void updateSearchButtonStatic(SikuyipingtaiOptionActivity activity) {
        activity.updateSearchButton();
    }

    /**
     * Losing focus in either area input normalizes the area pair (case 2).
     */
    private void onNumberFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(2);
        }
    }

    /**
     * Shows the parameter relation row (row6Layout) only for two or more selected parameter nodes;
     * below two, or with force true, the relation goes back to "or".
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateSelectedSection(boolean force) {
        int selectedCount = countSelectedTop();
        mBindView.includedEmptyState.row6Layout.setVisibility(selectedCount >= 2 ? View.VISIBLE : View.GONE);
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

    /**
     * Shows the parameter count, for example "已选3项" for three parameters, and shows the list, its
     * header row and its divider only while the list is non-empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateSelectedCount() {
        int count = projectParameters.size();
        mBindView.includedEmptyState.payShape.setText(count == 0 ? "" : "已选" + count + "项");
        mBindView.includedEmptyState.row2Shape.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBindView.includedEmptyState.secondList.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBindView.includedEmptyState.divider4.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (paramAdapter != null) paramAdapter.notifyDataSetChanged();
        // Nodes are only sent together with parameters, so an empty list also resets the nodes to
        // the id -1 entry and the relation to "or".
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

    /**
     * Losing focus in either length input normalizes the length pair (case 3).
     */
    private void onRemarkFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(3);
        }
    }

    /**
     * Stage relation; true marks labelText and sends attributeQueryType "and".
     */
    private void setPanelTwoExpanded(boolean expanded) {
        attributeRelationAnd = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.includedFooter.labelText : mBindView.includedFooter.valueText, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(attributeRelationAnd ? mBindView.includedFooter.valueText : mBindView.includedFooter.labelText, ResourceIds.drawable.radio_unchecked, 1);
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

    /**
     * Shows the stage relation row (leftPanel) only for two or more selected stages; below two, or
     * with force true, the relation goes back to "or".
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateSectionTwo(boolean force) {
        int selectedCount = countSelectedTypes();
        mBindView.includedFooter.leftPanel.setVisibility(selectedCount >= 2 ? View.VISIBLE : View.GONE);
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

    /**
     * Losing focus in either money input normalizes the money pair (case 4).
     */
    private void onStartDateFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            clearInputField(4);
        }
    }

    /**
     * Puts the stage grid back to its start: only the id -1 entry selected, the mode index at 2,
     * entry 5 named and keyed as the combined completion node, and the relation reset to "or".
     * Exceptions are only logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void resetCompletionOptions() {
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

    /**
     * Writes dates to the row whose position equals index, or to every row when applyAll is true,
     * then counts rows holding any date. A row with no dates loses its unpublished flag, and the
     * time relation row shows for two or more dated rows: a tender start plus a contract end gives
     * 2 and shows it, and clearing one hides it and resets the relation to "or".
     */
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
            if (TextUtils.isEmpty(item.getStartDate()) && TextUtils.isEmpty(item.getEndDate())) {
                item.setUnpublished(false);
            } else {
                validCount++;
            }
        }
        if (timeAdapter != null) timeAdapter.notifyDataSetChanged();
        mBindView.includedEmptyState.row6LayoutSpare.setVisibility(validCount >= 2 ? View.VISIBLE : View.GONE);
        mBindView.includedEmptyState.divider5.setVisibility(validCount >= 2 ? View.VISIBLE : View.GONE);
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
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.includedEmptyState.totalText : mBindView.includedEmptyState.feeText, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(isFirstLoad ? mBindView.includedEmptyState.feeText : mBindView.includedEmptyState.totalText, ResourceIds.drawable.radio_unchecked, 1);
    }

    static void setContainSelection(SikuyipingtaiOptionActivity activity, int value) {
        activity.containSelection = value;
    }

    /**
     * The position is the code handed back to clearFilterByCode when the group is removed from the
     * bottom sheet; the key is the group's title.
     */
    private void addBottomSheetItem(int position, String key, boolean show, List<CommonShowBottomSelectedInfo> items) {
        this.bottomSelectedItems.add(new CommonShowBottomSelectedInfo(position, key, show, items));
    }

    /**
     * Debounced handler for searchSubject; only the recount matters, the keyword itself is not
     * read.
     */
    private void refreshAfterInput(String name) throws Exception {
        updateSearchButton();
    }

    /**
     * Expanded shows all time rows (-1), collapsed only the first (1); the toggle text and arrow
     * follow the state.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setListExpanded(boolean expanded) {
        isAllChecked = expanded;
        if (timeAdapter != null) {
            timeAdapter.setFixedItemCount(expanded ? -1 : 1);
            timeAdapter.notifyDataSetChanged();
        }
        mBindView.textViewThree.setText(isAllChecked ? "收起" : "展开");
        TextFormatUtils.setCompoundDrawable(mBindView.textViewThree, isAllChecked ? ResourceIds.drawable.arrow_up : ResourceIds.drawable.arrow_down, 3);
    }

    /**
     * Purpose text from the mode-3 picker, trimmed.
     */
    private String getNumberText() {
        return mBindView.textShape3.getText().toString().trim();
    }

    static void setLoaded(SikuyipingtaiOptionActivity activity, boolean value) {
        activity.isLoaded = value;
    }

    /**
     * Achievement type text from the mode-1 picker, trimmed.
     */
    private String getCodeText() {
        return mBindView.textShape1.getText().toString().trim();
    }

    private void onFilterClick(View view) {
        reloadProjects();
    }

    /**
     * Recomputes whether any filter group is set and styles the query and clear buttons to match;
     * both become clickable only with at least one group, and the query text switches to the
     * prompt otherwise. It does nothing while isLoaded is true.
     */
    private void updateSearchButton() {
        if (isLoaded) return;
        boolean hasQuery = countActiveFilters() > 0;
        dialogShowing = hasQuery;
        mBindView.textShape5.setSolidColor(com.zensavik.common.util.ResourceUtils.getColor(hasQuery ? ResourceIds.color.query_button_enabled : ResourceIds.color.query_button_disabled));
        mBindView.textShape6.setStrokeColor(com.zensavik.common.util.ResourceUtils.getColor(dialogShowing ? ResourceIds.color.reset_stroke_enabled : ResourceIds.color.text_disabled));
        mBindView.textShape6.setTextColor(com.zensavik.common.util.ResourceUtils.getColor(dialogShowing ? ResourceIds.color.reset_text_enabled : ResourceIds.color.text_disabled));
        mBindView.textShape6.setClickable(dialogShowing);
        mBindView.textShape5.setClickable(dialogShowing);
        mBindView.textShape5.setText(dialogShowing ? "查询" : "请添加条件");
        // countActiveFilters has just updated filterCount, which the label reads.
        updateSelectedLabel();
    }

    static void setContainMode(SikuyipingtaiOptionActivity activity, int value) {
        activity.containMode = value;
    }

    /**
     * Upper bound of the money range, sent as endMoney, trimmed; empty when the field holds no
     * text.
     */
    private String getProjectNameText3() {
        Editable text = mBindView.includedHeader.emailShape.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * Runs after a successful options response: marks the options as loaded for loadError, leaves
     * the loading state and applies any values from the launching intent.
     */
    private void onResetClicked() {
        isDirty = true;
        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        restorePendingState();
    }

    /**
     * Clears one filter group, the code being the position its bottom-sheet group or chip was
     * created with. Codes 1 to 5 and 21 to 26 clear a picked or typed field, 13, 14, 19 and 20
     * clear a range pair, 15 empties the parameters, and 16 to 18 reset the data level, leader and
     * stage groups; other codes change nothing but still refresh.
     */
    private void clearFilterByCode(int code) {
        isLoaded = true;
        switch (code) {
            case 1: mBindView.editTextOne.setText(""); break;
            case 2: mBindView.editTextTwo.setText(""); break;
            case 3:
                mBindView.textShape1.setText("");
                achievementTypes2.clear();
                break;
            case 4:
                mBindView.textShape4.setText("");
                codeKeywords.clear();
                break;
            case 5:
                mBindView.textShape3.setText("");
                codeList.clear();
                break;
            // Codes 6 to 12 are the time chips' codes and map to row positions 0 to 6, so code 8
            // clears only the row at position 2.
            case 6: case 7: case 8: case 9: case 10: case 11: case 12:
                applyDateRange(code - 6, false, "", "", 0, 0);
                break;
            case 13:
                mBindView.includedHeader.codeShape.setText("");
                mBindView.includedHeader.emailShape.setText("");
                break;
            case 14:
                mBindView.includedEmptyState.addressInput.setText("");
                mBindView.includedEmptyState.codeInput.setText("");
                break;
            case 15:
                projectParameters.clear();
                updateSelectedCount();
                break;
            case 16: mBindView.includedEmptyState.confirmShape.setText(""); break;
            case 17: resetDateSelection(); break;
            case 18: resetCompletionOptions(); break;
            case 19:
                mBindView.includedHeader.addressShape.setText("");
                mBindView.includedHeader.phoneShape.setText("");
                break;
            case 20:
                mBindView.includedEmptyState.phoneInput.setText("");
                mBindView.includedEmptyState.nameInput.setText("");
                break;
            case 21:
                mBindView.includedHeader.secondButton.setText("");
                chosenLabels.clear();
                break;
            case 22:
                mBindView.includedHeader.fourthButton.setText("");
                extraList.clear();
                break;
            case 23:
                areaIdList.clear();
                levelIdList.clear();
                monthIds.clear();
                mBindView.includedHeader.thirdButton.setText("");
                break;
            case 24:
                mBindView.includedHeader.firstButton.setText("");
                dateTexts.clear();
                break;
            case 25: mBindView.includedHeader.remarkShape.setText(""); break;
            case 26: mBindView.includedHeader.nameShape.setText(""); break;
            default: break;
        }
        // The bottom sheet redraws so the removed entry disappears.
        if (bottomDialog != null) {
            bottomDialog.notifyDataChanged();
        }
        isLoaded = false;
        updateSearchButton();
    }

    static void setCheckIndex(SikuyipingtaiOptionActivity activity, int value) {
        activity.checkIndex = value;
    }

    /**
     * Lower bound of the money range, sent as startMoney, trimmed.
     */
    private String getProjectCodeText() {
        Editable text = mBindView.includedHeader.codeShape.getText();
        return text != null ? text.toString().trim() : "";
    }

    /**
     * Shows how many filter groups are set, for example "已选2项", and lets layoutMiddle be tapped
     * only with at least one.
     */
    private void updateSelectedLabel() {
        String label = "已选" + filterCount + "项";
        mBindView.textViewOne.setText(label);
        mBindView.layoutMiddle.setClickable(filterCount > 0);
        // An open summary panel is closed once the last condition goes.
        if (advancedExpanded && filterCount <= 0) {
            collapseAdvanced();
        }
        updateExpandIcon();
    }

    static void setAreaMode(SikuyipingtaiOptionActivity activity, int value) {
        activity.areaMode = value;
    }

    /**
     * Normalizes one range pair: 1 span, 2 area, 3 length, 4 money; other codes only refresh the
     * button.
     */
    private void clearInputField(int code) {
        isLoaded = true;
        switch (code) {
            case 1:
                TextFormatUtils.normalizeRangeInputs(mBindView.includedEmptyState.phoneInput, mBindView.includedEmptyState.nameInput);
                break;
            case 2:
                TextFormatUtils.normalizeRangeInputs(mBindView.includedEmptyState.addressInput, mBindView.includedEmptyState.codeInput);
                break;
            case 3:
                TextFormatUtils.normalizeRangeInputs(mBindView.includedHeader.addressShape, mBindView.includedHeader.phoneShape);
                break;
            case 4:
                TextFormatUtils.normalizeRangeInputs(mBindView.includedHeader.codeShape, mBindView.includedHeader.emailShape);
                break;
            default: break;
        }
        isLoaded = false;
        updateSearchButton();
    }

    /**
     * Shows or hides the money category section; FilterWatcher type 7 passes 0 while either money
     * bound has text and 8 otherwise. A real change clears the adjusted-money flag, sets
     * containMode back to 2 and restores the default categories.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setTimeFilterVisibility(int visibility) {
        if (mBindView.includedEmptyState.row5Shape.getVisibility() == visibility) {
            return;
        }
        mBindView.includedEmptyState.row5Shape.setVisibility(visibility);
        mBindView.includedEmptyState.linkText.setVisibility(visibility);
        mBindView.includedEmptyState.divider3.setVisibility(visibility);
        setExtraFilterFlag(false);
        containMode = 2;
        for (BaseMultipleChoiceInfo item : areaList) {
            // Ids 1 to 4 end up selected and ids 5 and 6 not, and id 4 gets the combined
            // completion name and key again. With four selected the relation row shows, and the
            // forced update below resets it to "or".
            item.setSelect(item.getId() != 5 && item.getId() != 6);
            if (item.getId() == 4) {
                item.setName("竣工验收或竣工备案(实际造价)");
                item.setIdStr("completionOrCheck");
            }
        }
        updateSelectedCountSection(true);
        if (categoryAdapter3 != null) categoryAdapter3.notifyDataSetChanged();
    }

    /**
     * The arrow shows its disabled form while no condition is set, and otherwise the open or
     * closed form of the summary panel.
     */
    private void updateExpandIcon() {
        mBindView.iconImage.setImageResource(filterCount <= 0 ? ResourceIds.drawable.selected_arrow_disabled : (advancedExpanded ? ResourceIds.drawable.selected_arrow_expanded : ResourceIds.drawable.selected_arrow_collapsed));
        mBindView.textViewOne.setTextColor(com.zensavik.common.util.ResourceUtils.getColor(filterCount <= 0 ? ResourceIds.color.text_disabled : ResourceIds.color.selected_count_active));
    }

    static void setPageIndex(SikuyipingtaiOptionActivity activity, int value) {
        activity.pageIndex = value;
    }

    private String getTagText() {
        return mBindView.includedHeader.firstButton.getText().toString();
    }

    /**
     * Money category relation; true marks tipText and sends moneyQueryType "and".
     */
    private void setPanelThreeExpanded(boolean expanded) {
        costRelationAnd = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.includedEmptyState.tipText : mBindView.includedEmptyState.noteText, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(costRelationAnd ? mBindView.includedEmptyState.noteText : mBindView.includedEmptyState.tipText, ResourceIds.drawable.radio_unchecked, 1);
    }

    /**
     * Creates and binds the bottom sheet controller once, from initData. It reads
     * bottomSelectedItems, which buildQueryMap rebuilds, and removing an item leads to
     * clearFilterByCode with that item's code.
     */
    private void showPopupMenu() {
        if (bottomDialog == null) {
            bottomDialog = new BottomSelectedController() {
                @Override
                @NonNull
                protected List<CommonShowBottomSelectedInfo> getItems() {
                    return getBottomSelectedItems(SikuyipingtaiOptionActivity.this);
                }

                @Override
                protected void onItemRemoved(int code) {
                    pruneEmptyGroups();
                    clearFilterByCodeStatic(SikuyipingtaiOptionActivity.this, code);
                }
            };
            // The bottom sheet is bound to the selected-items list (recyclerViewHeight) in this activity's context.
            bottomDialog.bind(getContext(), mBindView.recyclerViewHeight);
        }
    }

    static void setDateFilter(SikuyipingtaiOptionActivity activity, int value) {
        activity.dateFilter = value;
    }

    private String getSelectedIdsText() {
        return TextUtils.join(",", levelIdList);
    }

    /**
     * Counts every selected money category, since areaList has no id -1 entry; the relation row
     * shows for two or more, and below two, or with force true, the relation goes back to "or".
     */
    private void updateSelectedCountSection(boolean force) {
        int selected = 0;
        for (BaseMultipleChoiceInfo item : areaList) {
            if (item.isSelect()) selected++;
        }
        mBindView.includedEmptyState.row3Layout.setVisibility(selected >= 2 ? View.VISIBLE : View.GONE);
        if (selected < 2 || force) {
            setPanelThreeExpanded(false);
        }
    }

    /**
     * Runs the show or hide animation on shapeLayoutThree with the dimmed background on
     * dividerTwo, following advancedExpanded, then updates the arrow.
     */
    private void animateAdvancedPanel() {
        if (advancedExpanded) {
            if (dataHelper != null) {
                Animation showAnim = dataHelper.getShowAnimation();
                dataHelper.showBackground(mBindView.dividerTwo);
                mBindView.shapeLayoutThree.startAnimation(showAnim);
            }
        } else {
            if (dataHelper != null) {
                Animation hideAnim = dataHelper.getHideAnimation();
                mBindView.shapeLayoutThree.startAnimation(hideAnim);
                dataHelper.hideBackground(mBindView.dividerTwo);
            }
        }
        updateExpandIcon();
    }

    private String getRemarkText() {
        Editable text = mBindView.includedHeader.remarkShape.getText();
        return text != null ? text.toString().trim() : "";
    }

    static void applyDateRangeStatic(SikuyipingtaiOptionActivity activity, int index, boolean applyAll, String startDate, String endDate, int dateOptions, int customIndex) {
        activity.applyDateRange(index, applyAll, startDate, endDate, dateOptions, customIndex);
    }

    /**
     * Closes the summary panel; the close button, the mask and updateSelectedLabel use it.
     */
    private void collapseAdvanced() {
        advancedExpanded = false;
        animateAdvancedPanel();
    }

    /**
     * Area node relation; true marks summaryText and sends areaQueryType "and".
     */
    private void setPanelFourExpanded(boolean expanded) {
        areaRelationAnd = expanded;
        TextFormatUtils.setCompoundDrawable(expanded ? mBindView.includedEmptyState.summaryText : mBindView.includedEmptyState.detailText, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(areaRelationAnd ? mBindView.includedEmptyState.detailText : mBindView.includedEmptyState.summaryText, ResourceIds.drawable.radio_unchecked, 1);
    }

    /**
     * Span relation; true marks thirdLabel and sends spanType "and".
     */
    private void setFilterFlagA(boolean flag) {
        filterFlagA = flag;
        TextFormatUtils.setCompoundDrawable(flag ? mBindView.includedHeader.thirdLabel : mBindView.includedHeader.fourthLabel, ResourceIds.drawable.radio_checked, 1);
        TextFormatUtils.setCompoundDrawable(filterFlagA ? mBindView.includedHeader.fourthLabel : mBindView.includedHeader.thirdLabel, ResourceIds.drawable.radio_unchecked, 1);
    }

    static String getProjectNameTextStatic(SikuyipingtaiOptionActivity activity) {
        return activity.getProjectNameText3();
    }
    private final List<BaseMultipleChoiceInfo> spanOptions = new ArrayList<>();

    /**
     * Gathers the selected search filters into the query parameter map and rebuilds
     * the summary items shown in the bottom sheet.
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryMap() {
        // The returned map is this field itself, so each call empties and refills the map that
        // earlier calls returned.
        extraParams.clear();
        bottomSelectedItems.clear();

        String inputValueA = getProjectNameText2();
        if (!TextUtils.isEmpty(inputValueA)) {
            List<String> keywordList = new ArrayList<>();
            // Keywords are split on single spaces with empty pieces dropped: "a  b" is sent as "a
            // b" and shown as "a/b".
            for (String s : inputValueA.split(" ")) {
                if (!TextUtils.isEmpty(s)) {
                    keywordList.add(s);
                }
            }
            String keywordValue = TextUtils.join(" ", keywordList);
            List<CommonShowBottomSelectedInfo> tagsKeyword = new ArrayList<>();
            if (!TextUtils.isEmpty(keywordValue)) {
                extraParams.put("singleKeywordIn", keywordValue);
                int seed = -1;
                tagsKeyword.add(new CommonShowBottomSelectedInfo(seed, keywordValue.replace(" ", "/"), false));
            }

            List<String> keyIds = new ArrayList<>();
            List<String> keyNames = new ArrayList<>();
            // Scope keys come from allOptions; the id -1 entry has an empty key and is skipped, so
            // the default selection sends "projectName".
            for (BaseMultipleChoiceInfo info : allOptions) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    String key;
                    keyIds.add(info.getIdStr());
                    key = info.getName();
                    keyNames.add(key);
                }
            }
            if (keyIds.size() > 0) {
                extraParams.put("singleKeywordInNode", TextUtils.join(",", keyIds));
            }
            if (keyNames.size() > 0) {
                int seed = -1;
                tagsKeyword.add(new CommonShowBottomSelectedInfo(seed, "关键词范围：" + TextUtils.join("/", keyNames), false));
            }
            // Group code 1 matches clearFilterByCode case 1, which clears editTextOne.
            int seed = 1;
            addBottomSheetItem(seed, "项目包含", true, tagsKeyword);
        }
        String inputValueB = getEngineeringNameText2();
        // Excluded keywords follow the same steps with editTextTwo and engineeringItems, under
        // group code 2.
        if (!TextUtils.isEmpty(inputValueB)) {
            List<String> keywordList = new ArrayList<>();
            for (String s : inputValueB.split(" ")) {
                if (!TextUtils.isEmpty(s)) {
                    keywordList.add(s);
                }
            }
            String keywordValue = TextUtils.join(" ", keywordList);
            List<CommonShowBottomSelectedInfo> tagsNegative = new ArrayList<>();
            if (!TextUtils.isEmpty(keywordValue)) {
                extraParams.put("singleKeywordOut", keywordValue);
                int seed = -1;
                tagsNegative.add(new CommonShowBottomSelectedInfo(seed, keywordValue.replace(" ", "/"), false));
            }

            List<String> negKeyIds = new ArrayList<>();
            List<String> negKeyNames = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : engineeringItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    String key;
                    negKeyIds.add(info.getIdStr());
                    key = info.getName();
                    negKeyNames.add(key);
                }
            }
            if (negKeyIds.size() > 0) {
                extraParams.put("singleKeywordOutNode", TextUtils.join(",", negKeyIds));
            }
            if (negKeyNames.size() > 0) {
                int seed = -1;
                tagsNegative.add(new CommonShowBottomSelectedInfo(seed, "关键词范围：" + TextUtils.join("/", negKeyNames), false));
            }
            int seed = 2;
            addBottomSheetItem(seed, "项目排除", true, tagsNegative);
        }

        if (!TextUtils.isEmpty(getCodeText())) {
            // The request gets the picked names from achievementTypes2 while the chip shows the
            // field text; code 3 clears both.
            extraParams.put("achievementType", TextUtils.join(",", achievementTypes2));
            List<CommonShowBottomSelectedInfo> tagsPerformance = new ArrayList<>();
            int seed = -1;
            tagsPerformance.add(new CommonShowBottomSelectedInfo(seed, getCodeText(), false));
            addBottomSheetItem(3, "业绩类型", true, tagsPerformance);
        }
        if (!TextUtils.isEmpty(readKeywordText())) {
            // Types come from codeKeywords, group code 4.
            extraParams.put("projectType", TextUtils.join(",", codeKeywords));
            List<CommonShowBottomSelectedInfo> tagsType = new ArrayList<>();
            int seed = -1;
            tagsType.add(new CommonShowBottomSelectedInfo(seed, readKeywordText(), false));
            addBottomSheetItem(4, "项目类型", true, tagsType);
        }
        if (!TextUtils.isEmpty(getNumberText())) {
            // Purposes come from codeList, group code 5.
            extraParams.put("purposeStr", TextUtils.join(",", codeList));
            List<CommonShowBottomSelectedInfo> tagsPurpose = new ArrayList<>();
            int seed = -1;
            tagsPurpose.add(new CommonShowBottomSelectedInfo(seed, getNumberText(), false));
            addBottomSheetItem(5, "工程用途", true, tagsPurpose);
        }

        // Each dated row becomes one chip carrying its own code 6 to 12, which clearFilterByCode
        // turns back into a row position.
        int totalDates = hasAnyDate();
        if (totalDates > 0) {
            List<CommonShowBottomSelectedInfo> tagsTime = new ArrayList<>();
            for (SikuProjectTimeInfo time : timeInfos) {
                String start = time.getStartDate();
                String end = time.getEndDate();
                if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
                    continue;
                }
                String startKey = "";
                String endKey = "";
                String message = "";
                int dataType = time.getDataType();
                int cid = 0;
                // Data types 1 to 7 pick the request keys; types 6 and 7 also send their "has"
                // flag when the row is marked unpublished.
                switch (dataType) {
                    case 1:
                        cid = 6;
                        startKey = "startTenderTime";
                        endKey = "endTenderTime";
                        break;
                    case 2:
                        cid = 7;
                        startKey = "startContractDate";
                        endKey = "endContractDate";
                        break;
                    case 3:
                        cid = 8;
                        startKey = "startCensorDate";
                        endKey = "endCensorDate";
                        break;
                    case 4:
                        cid = 9;
                        startKey = "startLicenceDate";
                        endKey = "endLicenceDate";
                        break;
                    case 5:
                        cid = 10;
                        startKey = "startWorkDate";
                        endKey = "endWorkDate";
                        break;
                    case 6:
                        if (time.isUnpublished()) {
                            extraParams.put("hasCheckCheckDate", "yes");
                        }
                        cid = 11;
                        startKey = "startCheckCheckDate";
                        endKey = "endCheckCheckDate";
                        break;
                    case 7:
                        if (time.isUnpublished()) {
                            extraParams.put("hasCheckDate", "yes");
                        }
                        cid = 12;
                        startKey = "startCheckDate";
                        endKey = "endCheckDate";
                        break;
                }
                // Chip text by case: both dates give "title：start至end", only a start gives
                // "title：start开始", only an end gives "title：end截止".
                if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                    extraParams.put(startKey, start);
                    extraParams.put(endKey, end);
                    message = time.getTitle() + "：" + start + "至" + end;
                } else if (!TextUtils.isEmpty(start)) {
                    extraParams.put(startKey, start);
                    message = time.getTitle() + "：" + start + "开始";
                } else if (!TextUtils.isEmpty(end)) {
                    extraParams.put(endKey, end);
                    message = time.getTitle() + "：" + end + "截止";
                }
                if (time.isUnpublished()) {
                    if (time.getDataType() == 6) {
                        message += "\n包含竣工验收时间未公示";
                    }
                    if (time.getDataType() == 7) {
                        message += "\n包含竣工备案时间未公示";
                    }
                }
                tagsTime.add(new CommonShowBottomSelectedInfo(cid, message, true));
            }
            // The size is taken before the relation chip is added, so timeQueryType is sent only
            // for two or more dated rows.
            int size = tagsTime.size();
            if (size >= 2) {
                extraParams.put("timeQueryType", isFirstLoad ? "and" : "or");
                tagsTime.add(new CommonShowBottomSelectedInfo(-1, "时间关系：" + (isFirstLoad ? "同时具备" : "任意均可"), false));
            }
            if (size > 0) {
                // The group uses -2 while each time chip carries its own code.
                int seed = -2;
                addBottomSheetItem(seed, "项目时间", false, tagsTime);
            }
        }

        if (!TextUtils.isEmpty(getProjectCodeText()) || !TextUtils.isEmpty(getProjectNameText3())) {
            String minValue = getProjectCodeText();
            String maxValue = getProjectNameText3();
            List<CommonShowBottomSelectedInfo> tagsMoney = new ArrayList<>();
            StringBuilder moneyMessage = new StringBuilder();
            // Both bounds give "min万-max万" and send both keys; one bound gives "≥min万" or "≤max万"
            // with only its key. Example: a minimum of 100 and no maximum sends startMoney 100 and
            // shows "≥100万".
            if (!(TextUtils.isEmpty(minValue) || TextUtils.isEmpty(maxValue))) {
                extraParams.put("startMoney", minValue);
                extraParams.put("endMoney", maxValue);
                moneyMessage.append(minValue).append("万").append("-").append(maxValue).append("万");
            } else {
                if (!TextUtils.isEmpty(minValue)) {
                    extraParams.put("startMoney", minValue);
                    moneyMessage.append("≥").append(minValue).append("万");
                }
                if (!TextUtils.isEmpty(maxValue)) {
                    extraParams.put("endMoney", maxValue);
                    moneyMessage.append("≤").append(maxValue).append("万");
                }
            }
            // Whether the adjusted-money flag is added depends only on the checkbox, not on which
            // bounds are set.
            if (extraFilterShown) {
                moneyMessage.append("\n查询后处理后金额");
                extraParams.put("moneyQueryRange", "dealAfter");
            }
            tagsMoney.add(new CommonShowBottomSelectedInfo(-1, moneyMessage.toString(), false));

            StringBuilder idStrings = new StringBuilder();
            StringBuilder nameStrings = new StringBuilder();
            int count = 0;
            // Selected categories with a non-empty key are collected; line breaks in the names are
            // removed for the chip, and the trailing separators are cut below.
            for (BaseMultipleChoiceInfo info : areaList) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    count++;
                    String alternate = info.getIdStr();
                    String name = info.getName();
                    idStrings.append(alternate).append(",");
                    nameStrings.append(name.replace("\n", "")).append("/");
                }
            }

            if (!TextUtils.isEmpty(idStrings)) {
                idStrings.deleteCharAt(idStrings.length() - 1);
                extraParams.put("moneyStr", idStrings);
            }
            if (!TextUtils.isEmpty(nameStrings)) {
                nameStrings.deleteCharAt(nameStrings.length() - 1);
                tagsMoney.add(new CommonShowBottomSelectedInfo(-1, "金额类别：" + nameStrings, false));
            }
            // The relation is sent only for two or more categories.
            if (count >= 2) {
                extraParams.put("moneyQueryType", costRelationAnd ? "and" : "or");
                tagsMoney.add(new CommonShowBottomSelectedInfo(-1, "金额关系：" + (costRelationAnd ? "同时具备" : "任意均可"), false));
            }
            int seed = 13;
            addBottomSheetItem(seed, "项目金额", true, tagsMoney);
        }
        if (!TextUtils.isEmpty(getEngineeringNameText()) || !TextUtils.isEmpty(getProjectNameText())) {
            String minValueA = getEngineeringNameText();
            String maxValueA = getProjectNameText();
            List<CommonShowBottomSelectedInfo> tagsArea = new ArrayList<>();
            StringBuilder areaMessage = new StringBuilder();
            // The area range uses the same pattern with ㎡ and startArea and endArea; its nodes
            // come from areaOptions, where the placeholder's empty key is skipped.
            if (!(TextUtils.isEmpty(minValueA) || TextUtils.isEmpty(maxValueA))) {
                extraParams.put("startArea", minValueA);
                extraParams.put("endArea", maxValueA);
                areaMessage.append(minValueA).append("㎡").append("-").append(maxValueA).append("㎡");
            } else {
                if (!TextUtils.isEmpty(minValueA)) {
                    extraParams.put("startArea", minValueA);
                    areaMessage.append("≥").append(minValueA).append("㎡");
                }
                if (!TextUtils.isEmpty(maxValueA)) {
                    extraParams.put("endArea", maxValueA);
                    areaMessage.append("≤").append(maxValueA).append("㎡");
                }
            }
            tagsArea.add(new CommonShowBottomSelectedInfo(-1, areaMessage.toString(), false));

            StringBuilder idStrings = new StringBuilder();
            StringBuilder nameStrings = new StringBuilder();
            int count = 0;
            for (BaseMultipleChoiceInfo info : areaOptions) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    count++;
                    String alternate = info.getIdStr();
                    String name = info.getName();
                    idStrings.append(alternate).append(",");
                    nameStrings.append(name).append("/");
                }
            }

            if (!TextUtils.isEmpty(idStrings)) {
                idStrings.deleteCharAt(idStrings.length() - 1);
                extraParams.put("areaStr", idStrings);
            }
            if (!TextUtils.isEmpty(nameStrings)) {
                nameStrings.deleteCharAt(nameStrings.length() - 1);
                tagsArea.add(new CommonShowBottomSelectedInfo(-1, "面积节点：" + nameStrings, false));
            }
            if (count >= 2) {
                extraParams.put("areaQueryType", areaRelationAnd ? "and" : "or");
                tagsArea.add(new CommonShowBottomSelectedInfo(-1, "节点关系：" + (areaRelationAnd ? "同时具备" : "任意均可"), false));
            }
            int seed = 14;
            addBottomSheetItem(seed, "项目面积", true, tagsArea);
        }
        if (projectParameters.size() > 0) {
            List<HashMap<String, Object>> indexList = new ArrayList<>();
            StringBuilder indexMessage = new StringBuilder();
            // Each parameter becomes a map with descriptionType and indexData, and the chip lists
            // their texts one per line.
            for (SikuyipingtaiOptionProjectParameters param : projectParameters) {
                HashMap<String, Object> indexMap = new HashMap<>();
                indexMap.put("descriptionType", param.getDescriptionType());
                indexMap.put("indexData", param.getIndexData());
                indexList.add(indexMap);
                indexMessage.append(param.getText()).append("\n");
            }
            if (indexList.size() > 0) {
                extraParams.put("indexDtos", indexList);
            }
            List<CommonShowBottomSelectedInfo> tagsParams = new ArrayList<>();
            if (!TextUtils.isEmpty(indexMessage)) {
                indexMessage.deleteCharAt(indexMessage.length() - 1);
                int seed = -1;
                tagsParams.add(new CommonShowBottomSelectedInfo(seed, indexMessage.toString(), false));
            }

            // Parameter nodes are read only inside this group, so they are ignored while no
            // parameter is set.
            int selectedNodes = countSelectedTop();
            if (selectedNodes > 0) {
                List<String> indexIds = new ArrayList<>();
                List<String> indexNames = new ArrayList<>();
                for (BaseMultipleChoiceInfo info : censorItems) {
                    if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                        String alternateValue = info.getIdStr();
                        indexIds.add(alternateValue);
                        String key;
                        key = info.getName();
                        indexNames.add(key);
                    }
                }

                extraParams.put("indexPoint", TextUtils.join(",", indexIds));
                int seed = -1;
                tagsParams.add(new CommonShowBottomSelectedInfo(seed, "项目参数节点：" + TextUtils.join("/", indexNames), false));

                // Unlike the other groups, indexQueryType is sent as soon as one node is chosen,
                // not from two.
                if (indexIds.size() > 0) {
                    extraParams.put("indexQueryType", indexRelationAnd ? "and" : "or");
                    tagsParams.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (indexRelationAnd ? "同时具备" : "任意均可"), false));
                }
            }
            int seed = 15;
            addBottomSheetItem(seed, "项目参数", true, tagsParams);
        }
        if (!TextUtils.isEmpty(getKeywordValue())) {
            String levelValue = getKeywordValue();
            // The level text from confirmShape is sent as dataLevel; the nodes come from
            // amountItems, where entry 6 carries the chosen completion mode's key and the
            // placeholder's empty key is skipped.
            extraParams.put("dataLevel", levelValue);
            List<CommonShowBottomSelectedInfo> tagsLevel = new ArrayList<>();
            int seed = -1;
            tagsLevel.add(new CommonShowBottomSelectedInfo(seed, levelValue, false));
            List<String> levelIds = new ArrayList<>();
            StringBuilder levelSuffix = new StringBuilder();
            for (BaseMultipleChoiceInfo info : amountItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    levelIds.add(info.getIdStr());
                    levelSuffix.append(info.getName()).append("/");
                }
            }
            int levelNodes = levelIds.size();
            if (levelNodes > 0) {
                extraParams.put("dataLevelStr", TextUtils.join(",", levelIds));
                levelSuffix.deleteCharAt(levelSuffix.length() - 1);
                tagsLevel.add(new CommonShowBottomSelectedInfo(seed, "数据等级节点：" + levelSuffix, false));
            }

            // Two or more nodes add dataLevelQueryType from dataLevelRelationAnd.
            if (levelNodes >= 2) {
                extraParams.put("dataLevelQueryType", dataLevelRelationAnd ? "and" : "or");
                tagsLevel.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (dataLevelRelationAnd ? "同时具备" : "任意均可"), false));
            }
            seed = 16;
            addBottomSheetItem(seed, "数据等级", true, tagsLevel);
        }
        int sizePm = countSelectedStages();
        // The group appears when either the leader checkbox or a node is set; the checkbox puts
        // "pmInCompany" at the front of pmStr.
        if (allTimeSelected || sizePm > 0) {
            List<CommonShowBottomSelectedInfo> tagsPerson = new ArrayList<>();
            List<String> personIds = new ArrayList<>();
            if (allTimeSelected) {
                int seed = -1;
                tagsPerson.add(new CommonShowBottomSelectedInfo(seed, "相关企业人员版块存在人员姓名", false));
                personIds.add("pmInCompany");
            }
            // count holds only nodes, so the checkbox plus one node sends pmStr "pmInCompany,key"
            // without pmQueryType.
            int count = 0;
            if (sizePm > 0) {
                StringBuilder pmNames = new StringBuilder();
                for (BaseMultipleChoiceInfo info : bidItems) {
                    if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                        count++;
                        personIds.add(info.getIdStr());
                        String name = info.getName();
                        pmNames.append(name).append("/");
                    }
                }
                if (!TextUtils.isEmpty(pmNames)) {
                    pmNames.deleteCharAt(pmNames.length() - 1);
                    int seed = -1;
                    tagsPerson.add(new CommonShowBottomSelectedInfo(seed, "项目负责人节点：" + pmNames, false));
                }
            }
            if (personIds.size() > 0) {
                extraParams.put("pmStr", TextUtils.join(",", personIds));
            }
            if (count >= 2) {
                extraParams.put("pmQueryType", hasMoreData ? "and" : "or");
                int seed = -1;
                tagsPerson.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (hasMoreData ? "同时具备" : "任意均可"), false));
            }
            int seed = 17;
            addBottomSheetItem(seed, "项目负责人", true, tagsPerson);
        }
        int countSelectedStages = countSelectedTypes();
        if (countSelectedStages > 0) {
            List<String> stageIds = new ArrayList<>();
            StringBuilder stageNames = new StringBuilder();
            // Stage keys include entry 5's current mode key; the hint row at position 6 has an
            // empty key and is skipped.
            for (BaseMultipleChoiceInfo info : attributeOptions) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    stageIds.add(info.getIdStr());
                    stageNames.append(info.getName()).append("/");
                }
            }
            if (stageIds.size() > 0) {
                extraParams.put("attributeStr", TextUtils.join(",", stageIds));
            }
            List<CommonShowBottomSelectedInfo> tagsStage = new ArrayList<>();
            if (!TextUtils.isEmpty(stageNames)) {
                stageNames.deleteCharAt(stageNames.length() - 1);
                int seed = -1;
                tagsStage.add(new CommonShowBottomSelectedInfo(seed, "项目环节：" + stageNames, false));
            }
            // The relation is sent for two or more stages; the group's code is 18.
            if (countSelectedStages >= 2) {
                extraParams.put("attributeQueryType", attributeRelationAnd ? "and" : "or");
                int seed = -1;
                tagsStage.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (attributeRelationAnd ? "同时具备" : "任意均可"), false));
            }
            int seed = 18;
            addBottomSheetItem(seed, "项目环节", true, tagsStage);
        }

        if (!TextUtils.isEmpty(readEngineeringInput()) || !TextUtils.isEmpty(readProjectInput())) {
            String minValueA = readEngineeringInput();
            String maxValueA = readProjectInput();
            List<CommonShowBottomSelectedInfo> tagsLength = new ArrayList<>();
            StringBuilder lengthMessage = new StringBuilder();
            // The length range uses metres with startLength and endLength, its nodes come from
            // checkFilterItems, and lengthType needs two or more nodes.
            if (!(TextUtils.isEmpty(minValueA) || TextUtils.isEmpty(maxValueA))) {
                extraParams.put("startLength", minValueA);
                extraParams.put("endLength", maxValueA);
                lengthMessage.append(minValueA).append("m").append("-").append(maxValueA).append("m");
            } else {
                if (!TextUtils.isEmpty(minValueA)) {
                    extraParams.put("startLength", minValueA);
                    lengthMessage.append("≥").append(minValueA).append("m");
                }
                if (!TextUtils.isEmpty(maxValueA)) {
                    extraParams.put("endLength", maxValueA);
                    lengthMessage.append("≤").append(maxValueA).append("m");
                }
            }
            tagsLength.add(new CommonShowBottomSelectedInfo(-1, lengthMessage.toString(), false));

            List<String> checkIds = new ArrayList<>();
            List<String> checkNames = new ArrayList<>();
            for (BaseMultipleChoiceInfo info : checkFilterItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    String alternateValue = info.getIdStr();
                    checkIds.add(alternateValue);
                    String key;
                    key = info.getName();
                    checkNames.add(key);
                }
            }
            int checkNodes = checkIds.size();
            if (checkNodes > 0) {
                extraParams.put("lengthNode", TextUtils.join(",", checkIds));
                int seed = -1;
                tagsLength.add(new CommonShowBottomSelectedInfo(seed, "长度节点：" + TextUtils.join("/", checkNames), false));
            }

            if (checkNodes >= 2) {
                extraParams.put("lengthType", expandedView ? "and" : "or");
                int seed = -1;
                tagsLength.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (expandedView ? "同时具备" : "任意均可"), false));
            }
            int seed = 19;
            addBottomSheetItem(seed, "长度", true, tagsLength);
        }

        if (!TextUtils.isEmpty(getNameText()) || !TextUtils.isEmpty(readCompletionInput())) {
            String minValue = getNameText();
            String maxValue = readCompletionInput();
            List<CommonShowBottomSelectedInfo> tagsSpan = new ArrayList<>();
            StringBuilder spanMessage = new StringBuilder();
            if (!(TextUtils.isEmpty(minValue) || TextUtils.isEmpty(maxValue))) {
                extraParams.put("startSpan", minValue);
                extraParams.put("endSpan", maxValue);
                spanMessage.append(minValue).append("m").append("-").append(maxValue).append("m");
            } else {
                if (!TextUtils.isEmpty(minValue)) {
                    extraParams.put("startSpan", minValue);
                    spanMessage.append("≥").append(minValue).append("m");
                }
                if (!TextUtils.isEmpty(maxValue)) {
                    extraParams.put("endSpan", maxValue);
                    spanMessage.append("≤").append(maxValue).append("m");
                }
            }
            tagsSpan.add(new CommonShowBottomSelectedInfo(-1, spanMessage.toString(), false));

            List<String> spanIds = new ArrayList<>();
            List<String> spanNames = new ArrayList<>();
            // The span range follows the same steps with startSpan and endSpan and nodes from
            // advancedItems.
            for (BaseMultipleChoiceInfo info : advancedItems) {
                if (info.isSelect() && !TextUtils.isEmpty(info.getIdStr())) {
                    String alternateValue = info.getIdStr();
                    spanIds.add(alternateValue);
                    String key;
                    key = info.getName();
                    spanNames.add(key);
                }
            }
            int spanNodes = spanIds.size();
            if (spanNodes > 0) {
                extraParams.put("spanNode", TextUtils.join(",", spanIds));
                int seed = -1;
                tagsSpan.add(new CommonShowBottomSelectedInfo(seed, "跨度节点：" + TextUtils.join("/", spanNames), false));
            }

            if (spanNodes >= 2) {
                extraParams.put("spanType", filterFlagA ? "and" : "or");
                int seed = -1;
                tagsSpan.add(new CommonShowBottomSelectedInfo(seed, "节点关系：" + (filterFlagA ? "同时具备" : "任意均可"), false));
            }
            int seed = 20;
            addBottomSheetItem(seed, "跨度", true, tagsSpan);
        }

        if (!TextUtils.isEmpty(getProjectName())) {
            // Nature, structure and tender way send the picked names joined with commas while the
            // chip shows the field text; their codes are 21, 22 and 24.
            extraParams.put("nature", TextUtils.join(",", chosenLabels));
            List<CommonShowBottomSelectedInfo> tagsNature = new ArrayList<>();
            int seed = -1;
            tagsNature.add(new CommonShowBottomSelectedInfo(seed, getProjectName(), false));
            addBottomSheetItem(21, "建设性质", true, tagsNature);
        }
        if (!TextUtils.isEmpty(getScaleText())) {
            extraParams.put("structure", TextUtils.join(",", extraList));
            List<CommonShowBottomSelectedInfo> tagsStructure = new ArrayList<>();
            int seed = -1;
            tagsStructure.add(new CommonShowBottomSelectedInfo(seed, getScaleText(), false));
            addBottomSheetItem(22, "结构体系", true, tagsStructure);
        }
        if (!TextUtils.isEmpty(getSearchText())) {
            // Province, city and county are each sent only when their id list is non-empty.
            String provinceValue = joinSelectedIds();
            if (!TextUtils.isEmpty(provinceValue)) {
                extraParams.put("province", provinceValue);
            }
            String cityValue = getSelectedIdsText();
            if (!TextUtils.isEmpty(cityValue)) {
                extraParams.put("city", cityValue);
            }
            String districtValue = getSelectedIdsText2();
            if (!TextUtils.isEmpty(districtValue)) {
                extraParams.put("county", districtValue);
            }

            List<CommonShowBottomSelectedInfo> tagsProvince = new ArrayList<>();
            int seed = -1;
            tagsProvince.add(new CommonShowBottomSelectedInfo(seed, getSearchText(), false));
            addBottomSheetItem(23, "项目属地", true, tagsProvince);
        }
        if (!TextUtils.isEmpty(getTagText())) {
            extraParams.put("tenderWay", TextUtils.join(",", dateTexts));
            List<CommonShowBottomSelectedInfo> tagsTag = new ArrayList<>();
            int seed = -1;
            tagsTag.add(new CommonShowBottomSelectedInfo(seed, getTagText(), false));
            addBottomSheetItem(24, "招标方式", true, tagsTag);
        }
        String remarkValue = getRemarkText();
        if (!TextUtils.isEmpty(remarkValue)) {
            // Participating unit text is sent as ename, group code 25.
            extraParams.put("ename", remarkValue);
            List<CommonShowBottomSelectedInfo> tagsRemark = new ArrayList<>();
            int seed = -1;
            tagsRemark.add(new CommonShowBottomSelectedInfo(seed, remarkValue, false));
            addBottomSheetItem(25, "参建单位", true, tagsRemark);
        }
        String keywordValue = getSearchKeyword();
        if (!TextUtils.isEmpty(keywordValue)) {
            // Construction unit text is sent as buildCorpName, group code 26.
            extraParams.put("buildCorpName", keywordValue);
            List<CommonShowBottomSelectedInfo> tagsCorp = new ArrayList<>();
            int seed = -1;
            tagsCorp.add(new CommonShowBottomSelectedInfo(seed, keywordValue, false));
            addBottomSheetItem(26, "建设单位", true, tagsCorp);
        }
        // The bottom sheet redraws and scrolls back to its first group.
        if (bottomDialog != null) {
            bottomDialog.notifyDataChanged();
            mBindView.recyclerViewHeight.scrollToPosition(0);
        }
        return extraParams;
    }

    private boolean searchStarted;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> searchTypeAdapter;
    private boolean moneyPanelExpanded;
    private boolean datePanelExpanded;
    private View selectedView;
    private String startDate;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> amountAdapter;
    private boolean filterReset;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> areaAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> amountItemsAdapter;
    private final List<BaseMultipleChoiceInfo> searchTypeItems = new ArrayList<>();
    private final List<String> keywords = new ArrayList<>();
    private final List<String> selectedKeywords = new ArrayList<>();

    /**
     * Counts every selected area node; the relation row (row1Layout) shows for two or more, and
     * below two, or with byMoney true, the relation goes back to "or".
     */
    private void refreshQuickFilterBar(boolean byMoney) {
        int count = 0;
        for (BaseMultipleChoiceInfo info : areaOptions) {
            if (info.isSelect()) {
                count++;
            }
        }
        mBindView.includedEmptyState.row1Layout.setVisibility(count >= 2 ? View.VISIBLE : View.GONE);
        if (count < 2 || byMoney) {
            setPanelFourExpanded(false);
        }
    }

    /**
     * Shows the span relation row (thirdLayout) for two or more span nodes; below two, or with
     * byMoney true, the relation goes back to "or".
     */
    @SuppressLint("NotifyDataSetChanged")
    private void refreshSecondFilterBar(boolean byMoney) {
        int count = countSelectedCities();
        mBindView.includedHeader.thirdLayout.setVisibility(count >= 2 ? View.VISIBLE : View.GONE);
        if (count < 2 || byMoney) {
            setFilterFlagA(false);
        }
    }

    static String getProjectCode(SikuyipingtaiOptionActivity activity) {
        return activity.getProjectCodeText();
    }

    /**
     * Construction unit text from nameShape, trimmed.
     */
    private String getSearchKeyword() {
        Editable keyword = mBindView.includedHeader.nameShape.getText();
        return keyword != null ? keyword.toString().trim() : "";
    }

    /**
     * Opens the shared picker for one of the six picker-filled fields. onClick passes modes 1 to 6
     * (achievement type, project type, purpose, nature, structure, tender way), the same numbers
     * the getOptions and onOptionsChosen cases use; a null list returns at once.
     */
    private void showSingleChoicePicker(int mode, List<BaseMultipleChoiceInfo> targetList, String tip) {
        if (targetList == null) return;
        if (listHelper == null) {
            listHelper = new IndustryPicker() {
                @Override
                protected List<String> getOptions(int tableIndex) {
                    switch (tableIndex) {
                        case 1:
                            return getKeywordList(SikuyipingtaiOptionActivity.this);
                        case 2:
                            return getCodeKeywords(SikuyipingtaiOptionActivity.this);
                        case 3:
                            return getCodeList(SikuyipingtaiOptionActivity.this);
                        case 4:
                            return getRangeList(SikuyipingtaiOptionActivity.this);
                        case 5:
                            return getExtraList(SikuyipingtaiOptionActivity.this);
                        case 6:
                            return getOwnerList(SikuyipingtaiOptionActivity.this);
                        default:
                            return null;
                    }
                }

                @Override
                protected void onOptionsChosen(int tableId, List<BaseMultipleChoiceInfo> selectedOptions) {
                    // joinNames refills the field's backing list with the chosen names and returns
                    // them joined with "/"; the text change then reaches the query button through
                    // commonWatcher.
                    String selectedList = joinNames(selectedOptions, getOptions(tableId));
                    switch (tableId) {
                        case 1:
                            mBindView.textShape1.setText(selectedList);
                            break;
                        case 2:
                            mBindView.textShape4.setText(selectedList);
                            break;
                        case 3:
                            mBindView.textShape3.setText(selectedList);
                            break;
                        case 4:
                            mBindView.includedHeader.secondButton.setText(selectedList);
                            break;
                        case 5:
                            mBindView.includedHeader.fourthButton.setText(selectedList);
                            break;
                        case 6:
                            mBindView.includedHeader.firstButton.setText(selectedList);
                            break;
                    }

                }
            };
        }
        listHelper.show(mode, getContext(), targetList, tip, true);
    }

    /**
     * Shows or hides the span node section; FilterWatcher type 3 passes 0 while either span bound
     * has text and 8 otherwise. A real change resets the nodes to the id -1 entry and the relation
     * to "or".
     */
    @SuppressLint("NotifyDataSetChanged")
    private void toggleAdvancedPanel(int visibility) {
        try {
            if (mBindView.includedHeader.secondShape.getVisibility() == visibility) return;
            mBindView.includedHeader.secondShape.setVisibility(visibility);
            mBindView.includedHeader.secondDivider.setVisibility(visibility);

            for (BaseMultipleChoiceInfo info : advancedItems) {
                info.setSelect(info.getId() == -1);
            }
            refreshSecondFilterBar(true);
            if (levelAdapter != null) levelAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int getSelectedAmountCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedAmounts();
    }

    private String getProjectName() {
        return mBindView.includedHeader.secondButton.getText().toString().trim();
    }

    /**
     * Builds the length node grid over checkFilterItems from licenceLabels and statusKeys, with
     * the id -1 entry selected at first.
     */
    private void initLicenceGrid() {
        checkFilterItems.clear();

        for (int i = 0; i < licenceLabels.length; i++) {
            checkFilterItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, statusKeys[i], licenceLabels[i], i == 0));
        }

        licenceAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), checkFilterItems) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder vh, boolean playing, BaseMultipleChoiceInfo item, int position) {
                bindChoiceItem(SikuyipingtaiOptionActivity.this, vh, item, v -> onItemClick(item, v));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo bean, int position) {
                return R.layout.item_multiple_choice;
            }

            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                item.setSelect(!item.isSelect());
                // The count is taken after the toggle, so it includes this tap; the id -1 rule
                // then works as in the other grids.
                int tagCount = getSelectedIndex(SikuyipingtaiOptionActivity.this);

                if (item.isSelect() && item.getId() == -1) {
                    for (BaseMultipleChoiceInfo region : (List<BaseMultipleChoiceInfo>) getFloorItems(SikuyipingtaiOptionActivity.this)) {
                        region.setSelect(region.getId() == -1);
                    }
                } else if (item.getId() != -1 && tagCount > 0) {
                    List<BaseMultipleChoiceInfo> details = getFloorItems(SikuyipingtaiOptionActivity.this);
                    details.get(0).setSelect(false);
                }

                // The count may have crossed 2, so the length relation row is evaluated again
                // before the redraw and the button refresh.
                refreshLinkVisibility(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();
                updateSearchButtonStatic(SikuyipingtaiOptionActivity.this);
            }
        };

        mBindView.includedHeader.firstList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), 3));
        mBindView.includedHeader.firstList.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        mBindView.includedHeader.firstList.setAdapter(licenceAdapter);
    }

    /**
     * Shows a fixed explanation of the adjusted-money option; the dialog is created once.
     */
    private void showWarningDialog() {
        if (pickerDialog == null) {
            pickerDialog = new SourceListDialog() {
                @Override
                protected String getTitle() {
                    return "查询处理后金额";
                }

                @Override
                protected String getMessage() {
                    return "四库官网有些金额录入错误(如：中标金额15000000000万元)，汇信通根据经验对金额进行了更正。建议勾选查询处理后的金额";
                }

                @Override
                protected String getActionText() {
                    return "关闭";
                }
            };
        }
        pickerDialog.show(getContext(), true);
    }

    static int getSelectedCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelected();
    }

    private String getSelectedIdsText2() {
        return TextUtils.join(",", monthIds);
    }

    /**
     * Builds the money category grid over areaList and the completion modes in checkItems;
     * position 5 spans the width and folds to zero height unless id 4 is selected.
     */
    private void initStageGrid() {
        // 第一级节点定义 (3列布局)
        areaList.clear();
        areaList.add(new BaseMultipleChoiceInfo(1, "tender", "招投标\n(中标金额)", true));
        areaList.add(new BaseMultipleChoiceInfo(2, "contract", "合同登记\n(合同金额)", true));
        areaList.add(new BaseMultipleChoiceInfo(3, "licence", "施工许可\n(合同金额)", true));
        areaList.add(new BaseMultipleChoiceInfo(4, "completionOrCheck", "竣工验收或竣工备案(实际造价)", true));
        areaList.add(new BaseMultipleChoiceInfo(5, "invest", "总投资", false));
        areaList.add(new BaseMultipleChoiceInfo(6, "", "", false)); // 占位，用于展示二级子节点的槽位

        // 竣工验收、竣工备案的子选项
        checkItems.clear();
        checkItems.add(new BaseMultipleChoiceInfo(1, "check", "竣工验收\n(实际造价)", false));
        checkItems.add(new BaseMultipleChoiceInfo(2, "completion", "竣工备案\n(实际造价)", false));
        checkItems.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案(实际造价)", true));
        categoryAdapter3 = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), areaList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isPlaying, BaseMultipleChoiceInfo item, int position) {
                if (position == 5) {
                    // 竣工验收/备案子选项的容器
                    holder.setViewVisibility(R.id.ll_completion_tip, View.VISIBLE);
                    holder.setViewVisibility(R.id.placeholder_start, View.INVISIBLE);
                    holder.setViewVisibility(R.id.placeholder_end, View.INVISIBLE);
                    holder.setText3(R.id.tv_completion_tip, "四库官网的竣工验收备案分为：“竣工验收”、“竣工备案”两个节点");
                    RecyclerView recyclerView = holder.getView(R.id.rv_completion_type);
                    setupAmountTagList(SikuyipingtaiOptionActivity.this, recyclerView);
                    return;
                }
                bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, item, v -> onItemClick(item, v));
            }

            // areaList has no id -1 entry, so a tap only toggles the category and re-evaluates the
            // relation row.
            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                item.setSelect(!item.isSelect());
                applySelectedCountSection(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo bean, int position) {
                if (position == 5) return R.layout.item_completion_type;
                return R.layout.item_multiple_choice;
            }

            @Override
            public int getItemHeight(int position) {
                if (position == 5) {
                    BaseMultipleChoiceInfo parent = (BaseMultipleChoiceInfo) getAreaList(SikuyipingtaiOptionActivity.this).get(3); // 获取“竣工验收或竣工备案”节点
                    if (!parent.isSelect()) {
                        return 0;
                    }
                }
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        };

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 5 ? 3 : 1;
            }
        });

        mBindView.includedEmptyState.fifthList.setLayoutManager(layoutManager);
        mBindView.includedEmptyState.fifthList.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, 5));
        mBindView.includedEmptyState.fifthList.setAdapter(categoryAdapter3);
    }

    /**
     * Asks for confirmation, the dialog being created once; confirming runs resetAllFilters.
     */
    private void showClearConfirmDialog() {
        if (dialogHelper == null) {
            dialogHelper = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int action) {
                    super.onConfirmed(action);
                    resetFilters(SikuyipingtaiOptionActivity.this);
                }
            };
        }
        dialogHelper.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }

    static String getProjectInput(SikuyipingtaiOptionActivity activity) {
        return activity.readProjectInput();
    }

    /**
     * Data level text from confirmShape; sent as dataLevel when non-empty.
     */
    private String getKeywordValue() {
        return mBindView.includedEmptyState.confirmShape.getText().toString().trim();
    }

    /**
     * Binds the completion mode row of the money grid over checkItems, with containMode as the
     * highlighted position. The adapter is created on the first bind and only refreshed
     * afterwards.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initAmountTagList(RecyclerView grid) {
        if (amountAdapter == null) {
            amountAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), checkItems) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean isPlaying, BaseMultipleChoiceInfo item, int position) {
                    TextShape box = holder.getView(R.id.ts_completion_tag);
                    // Line breaks are removed for the tag, but the copied name keeps them;
                    // buildQueryMap strips them again for the money chip.
                    box.setText(item.getName().replace("\n", ""));
                    box.setSolidColor(ResourceUtils.getColor(getContainMode(SikuyipingtaiOptionActivity.this) == position ? R.color.color_primary : R.color.color_white));
                    box.setStrokeColor(ResourceUtils.getColor(getContainMode(SikuyipingtaiOptionActivity.this) == position ? R.color.color_primary : R.color.color_stroke));
                    box.setTextColor(ResourceUtils.getColor(getContainMode(SikuyipingtaiOptionActivity.this) == position ? R.color.color_white : R.color.color_text_secondary));
                    box.setOnClickListener(v -> onChoiceClick(position, item, v));
                }

                private void onChoiceClick(int position, BaseMultipleChoiceInfo data, View view) {
                    if (getContainMode(SikuyipingtaiOptionActivity.this) == position) return;
                    setContainMode(SikuyipingtaiOptionActivity.this, position);
                    // The chosen mode's name and key replace those of areaList id 4, so moneyStr
                    // carries that key; choosing position 0 sends "check".
                    for (BaseMultipleChoiceInfo parent : (List<BaseMultipleChoiceInfo>) getAreaList(SikuyipingtaiOptionActivity.this)) {
                        if (parent.getId() == 4) {
                            parent.setName(data.getName());
                            parent.setIdStr(data.getIdStr());
                            break;
                        }
                    }
                    if (getCategoryAdapter(SikuyipingtaiOptionActivity.this) != null) {
                        getCategoryAdapter(SikuyipingtaiOptionActivity.this).notifyDataSetChanged();
                    }
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo bean, int position) {
                    return R.layout.item_completion_tag;
                }
            };
            grid.setLayoutManager(new AutoLineFeedLayoutManager());
            if (grid.getItemDecorationCount() == 0) {
                grid.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
            }
            grid.setAdapter(amountAdapter);
        } else {
            amountAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null entry is ignored. Otherwise its position and title open the date picker over the
     * shared dateInfos list.
     */
    private void applyTimeInfo(SikuProjectTimeInfo history) {
        if (history == null) return;
        showDatePicker(history.getPosition(), dateInfos, history.getTitle());
    }

    static String getEngineeringInput(SikuyipingtaiOptionActivity activity) {
        return activity.readEngineeringInput();
    }

    /**
     * Counts selected data level nodes without the id -1 entry; the placeholder at index 7 has no
     * click handler and stays unselected.
     */
    private int countSelectedAmounts() {
        int count = 0;
        for (BaseMultipleChoiceInfo foodInfo : amountItems)
            if (foodInfo.getId() != -1)
                count += foodInfo.isSelect() ? 1 : 0;

        return count;
    }//业绩类型
    /**
     * Project type choices from the options response; the mode-2 picker shows them.
     */
    private final List<BaseMultipleChoiceInfo> projectTypeList = new ArrayList<>();//项目用途
    /**
     * Index parameter inputs built from the options response; openInputDialog prefills them from
     * projectParameters and sends them as JSON.
     */
    private final List<CommonMultiTypeInputInfo> indexInputs = new ArrayList<>();
    /**
     * Construction nature choices from the options response; the mode-4 picker shows them.
     */
    private final List<BaseMultipleChoiceInfo> constructionNatureList = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> acceptanceAdapter;

    /**
     * Binds the completion mode row of the area grid over completionOptions, with checkIndex as
     * the highlighted position; a tap copies the mode's name and key onto areaOptions id 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initAcceptanceView(RecyclerView recyclerView) {
        if (acceptanceAdapter == null) {
            acceptanceAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), completionOptions) {
                private void onItemClick(int i, final BaseMultipleChoiceInfo baseMultipleChoiceInfo, View v) {
                    if (getScaleMode(SikuyipingtaiOptionActivity.this) == i) {
                        return;
                    }
                    setCheckIndex(SikuyipingtaiOptionActivity.this, i);
                    final List<BaseMultipleChoiceInfo> selectedProjects = getAreaOptions(SikuyipingtaiOptionActivity.this);
                    // Example: choosing position 1 makes id 3 show "竣工备案" and send "completion" in
                    // areaStr.
                    for (BaseMultipleChoiceInfo baseMultipleChoiceInfo1 : selectedProjects) {
                        if (baseMultipleChoiceInfo1.getId() == 3) {
                            baseMultipleChoiceInfo1.setName(baseMultipleChoiceInfo.getName());
                            baseMultipleChoiceInfo1.setIdStr(baseMultipleChoiceInfo.getIdStr());
                            break;
                        }
                    }
                    if (getTypeAdapter(SikuyipingtaiOptionActivity.this) != null)
                        getTypeAdapter(SikuyipingtaiOptionActivity.this).notifyDataSetChanged();
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean isSelected, final BaseMultipleChoiceInfo item, final int position) {
                    TextShape view = holder.getView(ResourceIds.Ids2.tvChoiceName);
                    view.setText(item.getName());
                    view.setSolidColor(ResourceUtils.getColor(getScaleMode(SikuyipingtaiOptionActivity.this) == position ? ResourceIds.Ids.colorChoiceSelected : ResourceIds.Ids.colorBackground));
                    view.setStrokeColor(ResourceUtils.getColor(getScaleMode(SikuyipingtaiOptionActivity.this) == position ? ResourceIds.Ids.colorChoiceSelected : ResourceIds.Ids.colorChoiceStroke));
                    view.setTextColor(ResourceUtils.getColor(getScaleMode(SikuyipingtaiOptionActivity.this) == position ? ResourceIds.Ids.colorBackground : ResourceIds.Ids.colorChoiceText));
                    view.setOnClickListener(v -> onItemClick(position, item, v));
                }

                @Override
                public int getLayoutType(BaseMultipleChoiceInfo baseMultipleChoiceInfo, int position) {
                    return ResourceIds.Colors.itemNodeOption;
                }
            };
            recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
            recyclerView.setAdapter(acceptanceAdapter);
        } else {
            acceptanceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the date popup for the row at index, creating it once. Its getters read the row at
     * getPickType() and fall back to "" or 0 when that lookup fails; a selection holds isLoaded
     * around applyDateRange and then refreshes the button once.
     */
    private void showDatePicker(int index, final List<CommonSelectDateInfo> items, final String title) {
        if (dateSelector == null) {
            dateSelector = new DatePickerPopup() {
                @Override
                protected String getEndDateText() {
                    try {
                        return ((SikuProjectTimeInfo) getTimeItems(SikuyipingtaiOptionActivity.this).get(getPickType())).getEndDate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @Override
                protected String getStartDateText() {
                    try {
                        return ((SikuProjectTimeInfo) getTimeItems(SikuyipingtaiOptionActivity.this).get(getPickType())).getStartDate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }

                @Override
                protected int getInitialSelectedIndex() {
                    try {
                        return ((SikuProjectTimeInfo) getTimeItems(SikuyipingtaiOptionActivity.this).get(getPickType())).getDateOptions();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 0;
                }

                @Override
                protected void onDateSelected(int selectedIndex, int pickType, String type, int customDateOptionsIndex, String startDate, String endDate, boolean isCustomRange) {
                    try {
                        setLoaded(SikuyipingtaiOptionActivity.this, true);
                        applyDateRangeStatic(SikuyipingtaiOptionActivity.this, selectedIndex, isCustomRange, startDate, endDate, pickType, customDateOptionsIndex);
                        setLoaded(SikuyipingtaiOptionActivity.this, false);
                        updateSearchButtonStatic(SikuyipingtaiOptionActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected int getRangeIndex() {
                    try {
                        return ((SikuProjectTimeInfo) getTimeItems(SikuyipingtaiOptionActivity.this).get(getPickType())).getCustomDateOptionsIndex();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 0;
                }
            };
        }
        dateSelector.showDialog(index, getContext(), items, title);
    }

    static int getSelectedIndex(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedItems();
    }

    /**
     * Counts selected scope entries without the id -1 entry; the scope grid's click handler reads
     * it after toggling.
     */
    private int countSelected() {
        int n = 0;
        for (BaseMultipleChoiceInfo item : allOptions) {
            if (item.getId() != -1 && item.isSelect()) n++;
        }
        return n;
    }

    /**
     * Builds the area node grid over areaOptions with ids 1 to 3 selected at first, and the
     * completion modes in completionOptions with the third selected. Position 3 spans the width
     * and folds to zero height unless position 2 is selected.
     */
    private void initStageOptions() {
        areaOptions.clear();
        areaOptions.add(new BaseMultipleChoiceInfo(1, "tender", "招投标", true));
        areaOptions.add(new BaseMultipleChoiceInfo(2, "licence", "施工许可", true));
        areaOptions.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案", true));
        areaOptions.add(new BaseMultipleChoiceInfo(4, "", "", false));
        areaOptions.add(new BaseMultipleChoiceInfo(5, "check", "总面积", false));
        completionOptions.clear();
        completionOptions.add(new BaseMultipleChoiceInfo(1, "check", "竣工验收", false));
        completionOptions.add(new BaseMultipleChoiceInfo(2, "completion", "竣工备案", false));
        completionOptions.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案", true));
        stageAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), areaOptions) {
            // The completion-node row collapses while the completion stage is unselected
            @Override
            public int getItemHeight(int position) {
                if (position == 3 && !((BaseMultipleChoiceInfo) getAreaOptions(SikuyipingtaiOptionActivity.this).get(2)).isSelect())
                    return 0;
                return -2;
            }

            // The area grid has no id -1 entry, so a tap only toggles and re-evaluates the
            // relation row.
            private void toggleItem(BaseMultipleChoiceInfo item, View v) {
                item.setSelect(!item.isSelect());
                applyQuickFilterBar(SikuyipingtaiOptionActivity.this, false);
                stageAdapter.notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, final BaseMultipleChoiceInfo entry, final int position) {
                if (position == 3) {
                    holder.setViewVisibility(ResourceIds.Ids2.choiceMarker, View.INVISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.choiceLabel, View.INVISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.nodesContainer, View.VISIBLE);
                    holder.setText3(ResourceIds.Ids2.tvNodesHint,
                            "四库官网的竣工验收备案分为："
                                    + "“竣工验收”、“竣工备案”"
                                    + "两个节点");
                    RecyclerView recyclerView = holder.getView(ResourceIds.Ids2.rvNodes);
                    setupAcceptanceView(SikuyipingtaiOptionActivity.this, recyclerView);
                } else {
                    bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, entry, v -> toggleItem(entry, v));
                }
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return position == 3 ? ResourceIds.Colors.itemCompletionNodes : ResourceIds.Colors.itemChoice;
            }
        };
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 3 ? 3 : 1;
            }
        });
        mBindView.includedEmptyState.fourthList.setLayoutManager(gridLayoutManager);
        mBindView.includedEmptyState.fourthList.
                addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, 3));
        mBindView.includedEmptyState.fourthList.setAdapter(stageAdapter);
    }

    /**
     * Opens the index parameter dialog with request code 10001, returning early when
     * ClickUtil.isRapidAction() is true. Each input is first cleared and then filled from the
     * parameter whose descriptionType equals its name, so with two such parameters the later one
     * wins.
     */
    private void openInputDialog() {
        if (ClickUtil.isRapidAction()) return;
        final Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putInt("resultCode", 10001);
        bundle.putInt("entryType", 1);
        final int size = projectParameters.size();
        for (CommonMultiTypeInputInfo item : indexInputs) {
            item.setInputContent("");
            if (size > 0) {
                for (SikuyipingtaiOptionProjectParameters parameter : projectParameters) {
                    if (item.getName().equals(parameter.getDescriptionType()))
                        item.setInputContent(parameter.getIndexData());
                }
            }
        }
        // The inputs travel as JSON under "jsonData", and onActivityResult reads the answer under
        // the same key.
        final String jsonData = GsonUtil.getGson().toJson(indexInputs);
        if (!TextUtils.isEmpty(jsonData)) bundle.putString("jsonData", jsonData);
        Navigator.getInstance().startActivityForResultWithExtra(this, MultiTypeInputDialog.class, bundle, 10001);
    }

    @Override
    protected AttributeSelectPresenter getMPresenter() {
        return new AttributeSelectPresenter(this);
    }

    @Override
    public void onAttributeSelected(CommonAttributeSelectListInfo entity) {
        // On success each option list is cleared and rebuilt; a null data object or source list
        // leaves it empty.
        final int code = entity.getCode();
        if (ResponseCodeUtil.isSuccess(code)) {
            CommonAttributeSelectListInfo.DataBean data = entity.getData();
            if (data != null) {
                CommonAttributeSelectListInfo.DataBean.SiKuSelectListBean selectListBean = data.getSiKuSelectList();
                if (selectListBean != null) {
                    //业绩类型
                    achievementTypes.clear();
                    List<String> achievementTypeList = selectListBean.getAchievementTypeList();
                    if (achievementTypeList != null) {
                        int size = achievementTypeList.size();
                        if (size > 0) {
                            String item;
                            // The "不限" head is added only when the source list has entries, and
                            // each item gets i + 1 as its first argument, so skipped empty strings
                            // leave gaps: ["A", "", "B"] yields "不限", A with 1 and B with 3.
                            achievementTypes.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                            for (int i = 0; i < size; i++) {
                                item = achievementTypeList.get(i);
                                if (!TextUtils.isEmpty(item))
                                    achievementTypes.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                    //项目类型
                    projectTypeList.clear();
                    List<String> projectTypes = selectListBean.getProjectTypeList();
                    if (projectTypes != null) {
                        int size = projectTypes.size();
                        if (size > 0) {
                            String item;
                            projectTypeList.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                            for (int i = 0; i < size; i++) {
                                item = projectTypes.get(i);
                                if (!TextUtils.isEmpty(item))
                                    projectTypeList.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                    //项目用途
                    projectPurposes.clear();
                    List<String> projectPurposeList = selectListBean.getProjectPurposeList();
                    if (projectPurposeList != null) {
                        int size = projectPurposeList.size();
                        if (size > 0) {
                            String item;
                            projectPurposes.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                            for (int i = 0; i < size; i++) {
                                item = projectPurposeList.get(i);
                                if (!TextUtils.isEmpty(item))
                                    projectPurposes.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                    //指标参数
                    indexInputs.clear();
                    List<CommonAttributeSelectListInfo.DataBean.SiKuSelectListBean.SkyIndexListBean> skyIndexList = selectListBean.getSkyIndexList();
                    if (skyIndexList != null) {
                        for (CommonAttributeSelectListInfo.DataBean.SiKuSelectListBean.SkyIndexListBean item : skyIndexList) {
                            // Each index input starts with the "≥" operator, empty content and the
                            // unit from the response.
                            indexInputs.add(new CommonMultiTypeInputInfo(item.getIndexType(), "≥", "", item.getIndexUnit()));
                        }
                    }
                    //数据级别
                    areaItems.clear();
                    List<String> dataLevelList = selectListBean.getDataLevelList();
                    if (dataLevelList != null) {
                        int size = dataLevelList.size();
                        if (size > 0) {
                            String item;
                            areaItems.add(new BaseMultipleChoiceInfo(-1, "不限", true, 1));
                            for (int i = 0; i < size; i++) {
                                item = dataLevelList.get(i);
                                if (!TextUtils.isEmpty(item))
                                    areaItems.add(new BaseMultipleChoiceInfo(i + 1, item, false, 1));
                            }
                        }
                    }
                    //建设性质
                    constructionNatureList.clear();
                    List<String> natureList = selectListBean.getNatureList();
                    if (natureList != null) {
                        int size = natureList.size();
                        if (size > 0) {
                            String item;
                            constructionNatureList.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                            for (int i = 0; i < size; i++) {
                                item = natureList.get(i);
                                // Nature, structure and tender way entries are added without the
                                // empty-string check.
                                constructionNatureList.add(new BaseMultipleChoiceInfo(i + 1, item, false));
                            }
                        }
                    }
                    //结构类型
                    pendingItems.clear();
                    final List<String> structureList = selectListBean.getStructureList();
                    if (structureList != null) {
                        int size = structureList.size();
                        if (size > 0) {
                            pendingItems.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                            for (int i = 0; i < size; i++) {
                                pendingItems.add(new BaseMultipleChoiceInfo(i + 1, structureList.get(i), false));
                            }
                        }
                    }
                    //招标方式
                    biddingMethodList.clear();
                    final List<String> tenderWayList = selectListBean.getTenderWayList();
                    if (tenderWayList != null) {
                        int size = tenderWayList.size();
                        if (size > 0) {
                            biddingMethodList.add(new BaseMultipleChoiceInfo(-1, "不限", false));
                            for (int i = 0; i < size; i++) {
                                biddingMethodList.add(new BaseMultipleChoiceInfo(i + 1, tenderWayList.get(i), false));
                            }
                        }
                    }
                }
            }
            // onResetClicked runs even when the data object or the list bean is null.
            onResetClicked();
        } else {
            // On a failed code the message is shown and the form leaves its loading state; the
            // option lists are left untouched.
            showToast(entity.getMsg());
            mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        }
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.colorBackground;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activitySikuyipingtaiOption;
    }

    @Override
    protected void getVerificationRefresh(int status) {
        super.getVerificationRefresh(status);
        reloadProjects();
    }

    /**
     * Reads the filter bundle from the "actionBundleFlag" extra. hasBundleFilter is set whenever
     * the bundle exists, even if its strings are null, and restorePendingState then skips the
     * empty values.
     */
    @Override
    protected void initBundle(final Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle bundleExtra = intent.getBundleExtra("actionBundleFlag");
            if (bundleExtra != null) {
                //基础信息
                currentKeyword = bundleExtra.getString("keyword");
                endDate = bundleExtra.getString("projectType");
                lastProjectName = bundleExtra.getString("projectPurpose");
                lastProjectCode = bundleExtra.getString("participatingUnits");
                hasBundleFilter = true;
            }
        }
    }
    // Labels shown for the completion stage choices and the keys sent for them, index by index
    private final String[] stageLabels = {"\u4e0d\u9650", "\u65bd\u5de5\u8bb8\u53ef", "\u7ae3\u5de5\u9a8c\u6536",
            "\u7ae3\u5de5\u5907\u6848"};
    private final List<BaseMultipleChoiceInfo> stageChoices = new ArrayList<>();
    private boolean moreOptionsShown;
    private boolean rangeOptionsShown;
    private boolean typeOptionsShown;
    /**
     * Date options for the picker, loaded in initData from TextFormatUtils.
     */
    private final List<CommonSelectDateInfo> dateInfos = new ArrayList<>();
    /**
     * Type -1 matches no case in FilterWatcher, so fields with this watcher only refresh the query
     * button.
     */
    private final FilterWatcher commonWatcher = new FilterWatcher(this, -1);

    /**
     * Builds the form in a fixed order: each section is created, then its visibility setter puts
     * it into its hidden default state, which also notifies the adapter just built. isLoaded stays
     * true until near the end so the many watcher calls do not each restyle the buttons.
     */
    @Override
    protected void initData() {
        dateInfos.clear();
        // Only a non-empty list is copied.
        List<CommonSelectDateInfo> list = TextFormatUtils.getSelectDateList();
        if (list.size() > 0) dateInfos.addAll(list);
        isLoaded = true;
        setupSearchDebounce();

        // Types 1 and 2 show each keyword's scope grid while the field has text.
        mBindView.editTextOne.addTextChangedListener(new FilterWatcher(this, 1));
        mBindView.editTextTwo.addTextChangedListener(new FilterWatcher(this, 2));
        setupProjectGrid();
        initContainFilter();
        setDetailVisible(false);
        initSearchTypeFilter();
        setLevelVisible(false);
        // Picker-filled fields only need a button refresh.
        mBindView.textShape1.addTextChangedListener(commonWatcher);
        mBindView.textShape4.addTextChangedListener(commonWatcher);
        mBindView.textShape3.addTextChangedListener(commonWatcher);

        setupTimeList();
        setListExpanded(false);
        // Clears every time row and hides the time relation row.
        applyDateRange(-1, true, "", "", 0, 0);
        initStageGrid();
        // 8 is View.GONE; the call returns early when the section already has that visibility,
        // leaving its selections as initialized.
        setTimeFilterVisibility(8);

        // Both span inputs use type 3, and each change re-reads both values, so the panel shows
        // while either field has text.
        mBindView.includedEmptyState.phoneInput.addTextChangedListener(new FilterWatcher(this, 3));
        mBindView.includedEmptyState.nameInput.addTextChangedListener(new FilterWatcher(this, 3));
        SikuyipingtaiOptionActivity activity = this;
        mBindView.includedEmptyState.phoneInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onFocusChangedCollapse(view, hasFocus));
        mBindView.includedEmptyState.nameInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onFocusChangedCollapseSecond(view, hasFocus));
        setupStageGrid();
        // Area pair, type 4; losing focus in either input normalizes the pair.
        mBindView.includedEmptyState.addressInput.addTextChangedListener(new FilterWatcher(this, 4));
        mBindView.includedEmptyState.codeInput.addTextChangedListener(new FilterWatcher(this, 4));
        mBindView.includedEmptyState.addressInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onNumberFocusChange(view, hasFocus));
        mBindView.includedEmptyState.codeInput.setOnXFocusChangeListener((view, hasFocus) -> activity.onCodeFocusChange(view, hasFocus));
        setStageVisibility(8);
        initParameterList();
        initProjectTypeFilter();
        updateSelectedCount();
        setupCompletionFilterGrid();
        // Type 5 hides the data level nodes while the level text is empty or "不限".
        mBindView.includedEmptyState.confirmShape.addTextChangedListener(new FilterWatcher(this, 5));
        togglePanel(8);
        initStageFilter();
        resetDateSelection();
        setupTypeGrid();
        resetCompletionOptions();

        // Length pair, type 6; losing focus in either input normalizes the pair.
        mBindView.includedHeader.addressShape.addTextChangedListener(new FilterWatcher(this, 6));
        mBindView.includedHeader.phoneShape.addTextChangedListener(new FilterWatcher(this, 6));
        mBindView.includedHeader.addressShape.setOnXFocusChangeListener((view, hasFocus) -> activity.onRemarkFocusChange(view, hasFocus));
        mBindView.includedHeader.phoneShape.setOnXFocusChangeListener((view, hasFocus) -> activity.onTagFocusChange(view, hasFocus));
        initLicenceGrid();
        setFloorVisibility(8);

        // Money pair (type 7), handled like the other ranges.
        mBindView.includedHeader.codeShape.addTextChangedListener(new FilterWatcher(this, 7));
        mBindView.includedHeader.emailShape.addTextChangedListener(new FilterWatcher(this, 7));
        // Losing focus in either money input normalizes the pair.
        mBindView.includedHeader.codeShape.setOnXFocusChangeListener((view, hasFocus) -> activity.onStartDateFocusChange(view, hasFocus));
        mBindView.includedHeader.emailShape.setOnXFocusChangeListener((view, hasFocus) -> activity.onEndDateFocusChange(view, hasFocus));
        initStageOptions();
        toggleAdvancedPanel(8);
        mBindView.includedHeader.secondButton.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.fourthButton.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.thirdButton.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.firstButton.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.nameShape.addTextChangedListener(commonWatcher);
        mBindView.includedHeader.remarkShape.addTextChangedListener(commonWatcher);

        isLoaded = false;
        updateSearchButton();
        // The bottom sheet must exist before buildQueryMap and clearFilterByCode notify it.
        showPopupMenu();
        // Starts from an empty form once every section exists.
        resetAllFilters();
        reloadProjects();
    }

    /**
     * Sets the title and page backgrounds, collapses the expandable section without animation and
     * prepares the region loader.
     */
    @Override
    protected void initView() {
        mBindView.includedPanel.text.setText("四库业绩");
        dataHelper = AnimationHelper.getInstance();
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.page_background);
        anchorView = findViewById(R.id.anchor_view);
        animateExpand(1, false);
        initLocalData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Once the options have loaded (isDirty), the error only resets the button text, and only
        // when the form holds a condition. Otherwise the layout shows its error view, and retrying
        // goes through onFilterClick.
        if (isDirty) {
            if (dialogShowing) {
                mBindView.textShape5.setText("查询");
            }
        } else {
            SikuyipingtaiOptionActivity activity = this;
            mBindView.ordinaryLayout.showError(error, view -> activity.onFilterClick(view));
        }
    }

    /**
     * Non-empty keywords go through the 200 ms debounce; an empty one refreshes the button at
     * once.
     */
    public void pushKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            if (searchSubject != null) searchSubject.onNext(keyword);
        } else {
            updateSearchButton();
        }
    }

    /**
     * Handles the index parameter dialog's answer (request 10001). With status true the parameters
     * are replaced by the returned JSON; a failed parse leaves the list empty because it was
     * cleared first.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && data != null) {
            boolean success = data.getBooleanExtra("status", false);
            if (success) {
                isLoaded = true;
                projectParameters.clear();
                String json = data.getStringExtra("jsonData");
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Type type = new TypeToken<List<SikuyipingtaiOptionProjectParameters>>() {
                        }.getType();
                        projectParameters.addAll((Collection) GsonUtil.fromJsonWithType(json, type));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Redraws the parameter list and count, and resets the nodes when no parameter
                // came back.
                updateSelectedCount();
                isLoaded = false;
                updateSearchButton();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.list_expand_toggle) {
            isAllChecked = !isAllChecked;
            setListExpanded(isAllChecked);
        } else if (id == R.id.achievement_type_option) {
            if (achievementTypes.size() == 0) return;
            showSingleChoicePicker(1, achievementTypes, "业绩类型");
        } else if (id == R.id.project_type_option) {
            if (projectTypeList.size() == 0) return;
            showSingleChoicePicker(2, projectTypeList, "项目类型");
        } else if (id == R.id.project_purpose_option) {
            if (projectPurposes.size() == 0) return;
            showSingleChoicePicker(3, projectPurposes, "工程用途");
        } else if (id == R.id.panel_five_on) {
            setPanelFiveExpanded(true);
        } else if (id == R.id.panel_five_off) {
            setPanelFiveExpanded(false);
        } else if (id == R.id.extra_filter_toggle) {
            extraFilterShown = !extraFilterShown;
            setExtraFilterFlag(extraFilterShown);
        } else if (id == R.id.warning_button) {
            showWarningDialog();
        } else if (id == R.id.panel_three_on) {
            setPanelThreeExpanded(true);
        } else if (id == R.id.panel_three_off) {
            setPanelThreeExpanded(false);
        } else if (id == R.id.panel_four_on) {
            setPanelFourExpanded(true);
        } else if (id == R.id.panel_four_off) {
            setPanelFourExpanded(false);
        } else if (id == R.id.input_dialog_button) {
            openInputDialog();
        } else if (id == R.id.panel_one_on) {
            setPanelOneExpanded(true);
        } else if (id == R.id.panel_one_off) {
            setPanelOneExpanded(false);
        } else if (id == R.id.level_option) {
            if (areaItems.size() == 0) return;
            showLevelPicker(areaItems);
        } else if (id == R.id.expand_on) {
            setExpanded(true);
        } else if (id == R.id.expand_off) {
            setExpanded(false);
        } else if (id == R.id.all_time_toggle) {
            // The leader checkbox counts as a leader filter, so the button is recomputed.
            allTimeSelected = !allTimeSelected;
            setAllTimeSelected(allTimeSelected);
            updateSearchButton();
        } else if (id == R.id.time_view_on) {
            setTimeViewExpanded(true);
        } else if (id == R.id.time_view_off) {
            setTimeViewExpanded(false);
        } else if (id == R.id.panel_two_on) {
            setPanelTwoExpanded(true);
        } else if (id == R.id.panel_two_off) {
            setPanelTwoExpanded(false);
        } else if (id == R.id.expanded_view_on) {
            setExpandedView(true);
        } else if (id == R.id.expanded_view_off) {
            setExpandedView(false);
        } else if (id == R.id.filter_flag_on) {
            setFilterFlagA(true);
        } else if (id == R.id.filter_flag_off) {
            setFilterFlagA(false);
        } else if (id == R.id.construction_nature_option) {
            if (constructionNatureList.size() == 0) return;
            showSingleChoicePicker(4, constructionNatureList, "建设性质");
        } else if (id == R.id.structure_system_option) {
            if (pendingItems.size() == 0) return;
            showSingleChoicePicker(5, pendingItems, "结构体系");
        } else if (id == R.id.bidding_method_option) {
            if (biddingMethodList.size() == 0) return;
            showSingleChoicePicker(6, biddingMethodList, "招标方式");
        } else if (id == R.id.area_option) {
            showAreaPicker();
        } else if (id == R.id.expand_toggle) {
            expanded = !expanded;
            animateExpand(2, expanded);
        } else if (id == R.id.collapse_button || id == R.id.collapse_mask) {
            collapseAdvanced();
        } else if (id == R.id.advanced_toggle) {
            // Both the advanced toggle and the query button act only while a condition is set.
            if (dialogShowing) {
                // The map and the bottom sheet items are rebuilt before the panel opens, so the
                // summary matches the current form.
                HashMap<String, Object> params = buildQueryMap();
                if (params == null) return;
                advancedExpanded = !advancedExpanded;
                animateAdvancedPanel();
            }
        } else if (id == R.id.clear_button) {
            if (dialogShowing) showClearConfirmDialog();
        } else if (id == R.id.query_button) {
            if (dialogShowing) {
                // Rebuilds the query from the current form before the results screen opens.
                HashMap<String, Object> advancedParams = buildQueryMap();
                if (advancedParams != null) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    // Wrapped in SerializableMapList so the map can travel in the Bundle to the
                    // results screen.
                    bundle.putSerializable("queryMap", new SerializableMapList(advancedParams));
                    Navigator.getInstance().startActivityWithExtra(getContext(), SikuyipingtaiOptionResultsActivity.class, bundle);
                }
            }
        }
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
     * Releases the popups, disposes the debounce subscription, releases the region loader and
     * clears the anchor reference; any exception is logged and reported, and super.onDestroy runs
     * in every case.
     */
    @Override
    public void onDestroy() {
        try {
            releaseViews();
            if (searchDisposable != null) searchDisposable.dispose();
            if (cacheStore != null) {
                cacheStore.release();
                cacheStore = null;
            }

            anchorViewRef.clear();
            anchorViewRef = null;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Leaves outState empty and skips super, so nothing about this form is saved.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }


    /**
     * Text watcher holding the activity weakly; filterType picks which section to re-evaluate
     * before the query button refresh.
     */
    private static class FilterWatcher implements TextWatcher {
        private final WeakReference<SikuyipingtaiOptionActivity> activityRef;
        private final int filterType;

        public FilterWatcher(SikuyipingtaiOptionActivity activity, int filterType) {
            this.activityRef = new WeakReference<>(activity);
            this.filterType = filterType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            SikuyipingtaiOptionActivity activity = activityRef.get();
            // Does nothing once the activity is collected or finishing.
            if (activity == null) return;
            if (activity.isFinishing()) return;
            switch (filterType) {
                case 1:
                    // Types 1 and 2 pass whether the keyword field has text.
                    toggleDetail(activity, !TextUtils.isEmpty(s.toString()));
                    break;
                case 2:
                    toggleLevelFilter(activity, !TextUtils.isEmpty(s.toString()));
                    break;
                // Types 3, 4, 6 and 7 each re-read both bounds of their pair and pass 0
                // (View.VISIBLE) or 8 (View.GONE) to their section.
                case 3:
                    String completionInput = readNameText(activity);
                    String projectName = getProjectNameStatic(activity);
                    boolean show = !TextUtils.isEmpty(completionInput) || !TextUtils.isEmpty(projectName);
                    toggleAdvancedPanelStatic(activity, show ? 0 : 8);
                    break;
                case 4:
                    String dateRange = engineeringNameTextOf(activity);
                    String scale = projectNameTextOf(activity);
                    boolean showStage = !TextUtils.isEmpty(dateRange) || !TextUtils.isEmpty(scale);
                    toggleStageFilter(activity, showStage ? 0 : 8);
                    break;
                case 5:
                    // showLevelPicker writes "不限" as empty text, and the literal check also covers
                    // "不限" typed or restored as text.
                    boolean notUnlimited = !TextUtils.isEmpty(s.toString()) && !"不限".equals(s.toString());
                    applyStageMode(activity, notUnlimited ? 0 : 8);
                    break;
                case 6:
                    String floorMin = getEngineeringInput(activity);
                    String floorMax = getProjectInput(activity);
                    boolean showFloor = !TextUtils.isEmpty(floorMin) || !TextUtils.isEmpty(floorMax);
                    toggleFloorFilter(activity, showFloor ? 0 : 8);
                    break;
                case 7:
                    String keyword = getProjectCode(activity);
                    String input = getProjectNameTextStatic(activity);
                    boolean showFilter = !TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(input);
                    applyTimeFilterVisibility(activity, showFilter ? 0 : 8);
                    break;
            }
            // Every type, including -1, ends with a button refresh, which isLoaded can hold back.
            updateSearchButtonStatic(activity);
        }
    }
}
