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

/**
 * Builds the grids of the option form. Each grid follows one rule: the entry with id -1 ("不限")
 * excludes every other choice, so selecting it clears the rest, and selecting any other entry
 * clears it.
 */
public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter>
        implements View.OnClickListener, AttributeSelectListContract.AttributeSelectListPresenter {
    private boolean initialized;
    private DatePickerPopup datePickerPopup;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> stageAdapter;
    private ClickUtil clickUtil;
    private float scrollOffset;
    private BaseConfirmDialog confirmDialog;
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
    private WeakReference<View> anchorViewRef;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionModeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> fourthModeAdapter;
    private IndustryPicker industryPicker;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> groupAdapter;
    private MultipleChoicePopup multipleChoicePopup;
    private boolean edited;
    private HeaderRecyclerAdapter<String> keywordAdapter;
    private int currentIndex;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> engineeringAdapter;
    private HeaderRecyclerAdapter<SikuProjectTimeInfo> timeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> optionAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> filterAdapter;
    private SourceListDialog confirmDialogController;
    private HeaderRecyclerAdapter<SikuyipingtaiOptionProjectParameters> parameterAdapter;
    private MultiLevelSelectorPopup multiLevelSelectorPopup;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> typeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> checkAdapter;
    /**
     * This array and projectKeys are read by the same index, so they must stay the same length and
     * order. Index 0 pairs "不限" with an empty key.
     */
    private final String[] projectNames = {"不限", "项目名称", "工程名称", "招投标建设规模", "合同登记建设规模",
            "施工图审建设规模", "施工许可建设规模", "竣工验收建设规模", "竣工备案建设规模", "项目主体建设规模",
            "竣工验收备注", "竣工备案备注"};
    private final String[] projectKeys = {"", "projectName", "engineeringName", "tender", "contract", "censor", "licence",
            "checkCompletion", "completion", "project", "checkCompletionMark", "completionMark"};
    private final List<BaseMultipleChoiceInfo> projectItems = new ArrayList<>();
    private final List<String> keywordList = new ArrayList<>();
    private final String[] engineeringNames = {"不限", "项目名称", "工程名称", "建设规模"};
    private final String[] engineeringKeys = {"", "projectName", "engineeringName", "scale"};
    private final List<BaseMultipleChoiceInfo> engineeringItems = new ArrayList<>();
    private final List<SikuProjectTimeInfo> timeItems = new ArrayList<>();
    private final String[] timeNames = {"中标时间", "合同签订", "图审完成", "施工许可", "实际开工", "竣工验收", "竣工备案"};
    private final List<BaseMultipleChoiceInfo> optionItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> choiceItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> filterItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> tagItems = new ArrayList<>();
    private final List<SikuyipingtaiOptionProjectParameters> parameterItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> typeItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> checkItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> completionModeItems = new ArrayList<>();
    /**
     * Read together with stageKeys by the same index, so both arrays must keep the same length and
     * order.
     */
    private final String[] stageNames = {"不限", "招投标", "施工许可", "竣工备案"};
    private final String[] stageKeys = {"", "projectName", "engineeringName", "scale"};
    private final List<BaseMultipleChoiceInfo> stageItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> levelItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> sourceItems = new ArrayList<>();
    /**
     * Read together with completionStageKeys by the same index, so both arrays must keep the same
     * length and order.
     */
    private final String[] completionStageNames = {"不限", "施工许可", "竣工验收", "竣工备案"};
    private final String[] completionStageKeys = {"", "licence", "checkCompletion", "completion"};
    private final List<BaseMultipleChoiceInfo> completionStageItems = new ArrayList<>();
    /**
     * Read together with acceptanceStageKeys by the same index, so both arrays must keep the same
     * length and order.
     */
    private final String[] acceptanceStageNames = {"不限", "施工许可", "竣工验收", "竣工备案"};
    private final String[] acceptanceStageKeys = {"", "licence", "checkCompletion", "completion"};
    private final List<BaseMultipleChoiceInfo> acceptanceStageItems = new ArrayList<>();
    private boolean resetting = false;
    private final List<CommonMultiSelectionMultiLevelInfo> multiLevelItems = new ArrayList<>();
    private boolean loading = false;
    private boolean firstShow = true;
    private int selectedTab = 0;
    private boolean searchEnabled = true;
    /**
     * All four mode indexes start at 2. In completionModeItems, position 2 is the entry created
     * with select set to true.
     */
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
     * Counts selected entries in completionStageItems, leaving out the id -1 entry. An empty list,
     * or one where only "不限" is selected, gives 0.
     */
    private int countSelectedItems() {
        int i = 0;
        for (BaseMultipleChoiceInfo info : completionStageItems) {
            if (info.getId() != -1 && info.isSelect()) {
                ++i;
            }
        }
        return i;
    }

    /**
     * Unlike the three getters below, this one does not guard against a null Editable.
     */
    private String getDisplayInput() {
        return ((ProfileFormBinding3) mBindView).displayInput.getText().toString().trim();
    }

    /**
     * Never returns null. A missing Editable gives "", and any other text comes back trimmed.
     */
    private String getFirstInputText() {
        Editable e = ((ProfileFormBinding3) mBindView).layoutInput.etFirst.getText();
        if (e != null) {
            return e.toString().trim();
        }
        return "";
    }

    private String getSecondInputText() {
        Editable e = ((ProfileFormBinding3) mBindView).layoutInput.etSecond.getText();
        if (e != null) {
            return e.toString().trim();
        }
        return "";
    }

    private String getThirdInputText() {
        Editable e = ((ProfileFormBinding3) mBindView).layoutInput.etThird.getText();
        if (e != null) {
            return e.toString().trim();
        }
        return "";
    }

    /**
     * Static bridges to private getters, called with the activity passed in explicitly.
     */
    static String thirdInputTextOf(SikuyipingtaiOptionActivity activity) {
        return activity.getThirdInputText();
    }

    static String projectNameTextOf(SikuyipingtaiOptionActivity activity) {
        return activity.getProjectNameText();
    }

    static String engineeringNameTextOf(SikuyipingtaiOptionActivity activity) {
        return activity.getEngineeringNameText();
    }

    static int searchTypeCountOf(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedSearchTypes();
    }

    /**
     * Ids follow the array index, except index 0, which gets -1. For example, "工程名称" at index 2
     * gets id 2. Index 1 ("项目名称") starts selected.
     */
    private void setupProjectGrid() {
        projectItems.clear();
        for (int i = 0; i < projectNames.length; i++) {
            boolean defSelect = i == 1;
            projectItems.add(new BaseMultipleChoiceInfo(i == 0 ? -1 : i, projectKeys[i], projectNames[i], defSelect));
        }
        groupAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), projectItems) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                return R.layout.item_multi_choice_one_horizontal_form_create_option;
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean itemMultiChoice, final BaseMultipleChoiceInfo data, int position) {
                SikuyipingtaiOptionActivity.bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, data, v -> {
                    // The selection is toggled before countSelectedTenders runs, so the count
                    // already includes this click.
                    data.setSelect(!data.isSelect());
                    int tenders = SikuyipingtaiOptionActivity.countSelectedTenders(SikuyipingtaiOptionActivity.this);
                    // Picking the id -1 entry leaves only id -1 entries selected in the
                    // getScopeItems list. Picking another entry while the count is above zero
                    // deselects index 0 of that list.
                    if (data.isSelect() && data.getId() == -1) {
                        for (BaseMultipleChoiceInfo info : (List<BaseMultipleChoiceInfo>) SikuyipingtaiOptionActivity.getScopeItems(SikuyipingtaiOptionActivity.this)) {
                            info.setSelect(info.getId() == -1);
                        }
                    } else if (data.getId() != -1 && tenders > 0) {
                        ((BaseMultipleChoiceInfo) SikuyipingtaiOptionActivity.getScopeItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                    }
                    // One click can change several rows, so the whole adapter is refreshed.
                    notifyDataSetChanged();
                });
            }
        };
        ((ProfileFormBinding3) mBindView).rvProject.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((ProfileFormBinding3) mBindView).rvProject.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, -1));
        ((ProfileFormBinding3) mBindView).rvProject.setAdapter(groupAdapter);
    }

    /**
     * checkItems must keep exactly eight entries. Index 6 (id 6) is the completion node, and index
     * 7 is a placeholder with an empty key and name. The placeholder is drawn as the full-width
     * completion mode row, not as a choice. The hard-coded 6 and 7 used below depend on this
     * order.
     */
    private void setupScopeGrid() {
        checkItems.clear();
        checkItems.add(new BaseMultipleChoiceInfo(-1, "", "不限", true));
        checkItems.add(new BaseMultipleChoiceInfo(1, "project", "项目主体", false));
        checkItems.add(new BaseMultipleChoiceInfo(2, "tender", "招投标", false));
        checkItems.add(new BaseMultipleChoiceInfo(3, "censor", "施工图审", false));
        checkItems.add(new BaseMultipleChoiceInfo(4, "contract", "合同备案", false));
        checkItems.add(new BaseMultipleChoiceInfo(5, "licence", "施工许可", false));
        checkItems.add(new BaseMultipleChoiceInfo(6, "completionOrCheck", "竣工验收或竣工备案", false));
        checkItems.add(new BaseMultipleChoiceInfo(7, "", "", false));
        // Position 2 starts selected. Its name and key match the initial label and key of
        // checkItems index 6, so the grid and the mode row start out consistent.
        completionModeItems.clear();
        completionModeItems.add(new BaseMultipleChoiceInfo(1, "check", "竣工验收", false));
        completionModeItems.add(new BaseMultipleChoiceInfo(2, "completion", "竣工备案", false));
        completionModeItems.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案", true));
        checkAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), checkItems) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                // Position 7 gets its own layout. This must stay in step with the span lookup and
                // the getItemHeight check.
                if (position == 7) {
                    return R.layout.item_single_choice_gridlayout_dialog_review_companyinformation_form;
                }
                return R.layout.item_multi_choice_one_horizontal_form_create_option;
            }

            // The completion mode row stays collapsed until the completion node is selected.
            @Override
            public int getItemHeight(int position) {
                // Returning height 0, instead of removing the row, keeps position 7 stable when
                // the row is hidden.
                if (position == 7
                        && !((BaseMultipleChoiceInfo) SikuyipingtaiOptionActivity.getCheckItems(SikuyipingtaiOptionActivity.this).get(6)).isSelect()) {
                    return 0;
                }
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean itemMultiChoice, final BaseMultipleChoiceInfo data, int position) {
                // The placeholder row hides both check marks and shows a tip. It hosts a nested
                // recycler in place of a toggle.
                if (position == 7) {
                    holder.setVisibility(R.id.layout_bottom_choice, View.VISIBLE);
                    holder.setVisibility(R.id.top_check_8, View.INVISIBLE);
                    holder.setVisibility(R.id.bottom_check_8, View.INVISIBLE);
                    holder.setText(R.id.check_8_tip, "四库官网的竣工验收备案分为：“竣工验收”、“竣工备案”两个节点");
                    RecyclerView checkRecyclerView = (RecyclerView) holder.getView(R.id.rv_bottom_choice);
                    SikuyipingtaiOptionActivity.setupBottomRecycler(SikuyipingtaiOptionActivity.this, checkRecyclerView);
                } else {
                    SikuyipingtaiOptionActivity.bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, data, v -> {
                        // As in the project grid, the toggle happens before countSelectedAmounts,
                        // so the count includes this click.
                        data.setSelect(!data.isSelect());
                        int areas = SikuyipingtaiOptionActivity.countSelectedAmounts(SikuyipingtaiOptionActivity.this);
                        if (data.isSelect() && data.getId() == -1) {
                            for (BaseMultipleChoiceInfo info : (List<BaseMultipleChoiceInfo>) SikuyipingtaiOptionActivity.getCheckItems(SikuyipingtaiOptionActivity.this)) {
                                info.setSelect(info.getId() == -1);
                            }
                        } else if (data.getId() != -1 && areas > 0) {
                            ((BaseMultipleChoiceInfo) SikuyipingtaiOptionActivity.getCheckItems(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                        }
                        SikuyipingtaiOptionActivity.setExtraFilter(SikuyipingtaiOptionActivity.this, false);
                        // Changing index 6 also changes the height of row 7, so every row is
                        // rebound.
                        notifyDataSetChanged();
                    });
                }
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Row 7 spans all three columns. Every other cell takes one column.
                return i == 7 ? 3 : 1;
            }
        });
        ((ProfileFormBinding3) mBindView).layoutCheck.rvCheck.setLayoutManager(gridLayoutManager);
        ((ProfileFormBinding3) mBindView).layoutCheck.rvCheck.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, 7));
        ((ProfileFormBinding3) mBindView).layoutCheck.rvCheck.setAdapter(checkAdapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupStatusRecycler(RecyclerView bottomChoiceRecycler) {
        // The adapter is created once. Only the first call configures the recycler passed in.
        // Later calls just refresh the existing adapter and leave their argument untouched.
        if (completionModeAdapter == null) {
            completionModeAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), completionModeItems) {
                @Override
                public int getLayoutType(BaseMultipleChoiceInfo data, int position) {
                    return R.layout.item_textview_form_createsuccess;
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean itemMultiChoice, final BaseMultipleChoiceInfo data, final int position) {
                    TextShape tvName = (TextShape) holder.getView(R.id.tvName);
                    tvName.setText(data.getName());
                    // A row is highlighted when getAreaMode equals its position. Solid, stroke and
                    // text colors all follow the same test.
                    tvName.setSolidColor(ResourceUtils.getColor(SikuyipingtaiOptionActivity.getAreaMode(SikuyipingtaiOptionActivity.this) == position ? R.color.main_color : R.color.white));
                    tvName.setStrokeColor(ResourceUtils.getColor(SikuyipingtaiOptionActivity.getAreaMode(SikuyipingtaiOptionActivity.this) == position ? R.color.main_color : R.color.bg_color_cdcdd4));
                    tvName.setTextColor(ResourceUtils.getColor(SikuyipingtaiOptionActivity.getAreaMode(SikuyipingtaiOptionActivity.this) == position ? R.color.white : R.color.text_color_212121));
                    tvName.setOnClickListener(v -> {
                        // Clicking the mode that is already active does nothing, so no refresh or
                        // relabel happens.
                        if (SikuyipingtaiOptionActivity.getAreaMode(SikuyipingtaiOptionActivity.this) == position) {
                            return;
                        }
                        SikuyipingtaiOptionActivity.setModeFilter(SikuyipingtaiOptionActivity.this, position);
                        // Copies the chosen mode's name and key onto the id 6 entry, so the grid
                        // cell shows and submits the chosen mode. Only the first match is changed.
                        for (BaseMultipleChoiceInfo info : (List<BaseMultipleChoiceInfo>) SikuyipingtaiOptionActivity.getCheckItems(SikuyipingtaiOptionActivity.this)) {
                            if (info.getId() == 6) {
                                info.setName(data.getName());
                                info.setIdStr(data.getIdStr());
                                break;
                            }
                        }
                        // The list adapter may not exist yet, so the refresh is skipped when it is
                        // null.
                        if (SikuyipingtaiOptionActivity.getListAdapter(SikuyipingtaiOptionActivity.this) != null) {
                            SikuyipingtaiOptionActivity.getListAdapter(SikuyipingtaiOptionActivity.this).notifyDataSetChanged();
                        }
                    });
                }
            };
            bottomChoiceRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
            // Adds the spacing only if the recycler has no decoration yet, so spacing does not
            // stack when a recycler is reused.
            if (bottomChoiceRecycler.getItemDecorationCount() == 0) {
                bottomChoiceRecycler.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, -1));
            }
            bottomChoiceRecycler.setAdapter(completionModeAdapter);
        } else {
            completionModeAdapter.notifyDataSetChanged();
        }
    }
}
