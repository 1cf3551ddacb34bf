package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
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
import com.zensavik.common.components.IndustryPicker;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.util.ResourceUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.SikuProjectTimeInfo;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;

import contract2.AttributeSelectListContract;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import shape.meng.com.shape.TextShape;

public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter> implements View.OnClickListener, AttributeSelectListContract.AttributeSelectListPresenter {

    private boolean searchStarted;
    private float scrollOffset;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> searchTypeAdapter;
    private boolean moneyPanelExpanded;
    private boolean datePanelExpanded;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> licenceAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> levelAdapter;
    private View selectedView;
    private String startDate;
    private String endDate;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> amountAdapter;
    private SourceListDialog pickerDialog;
    private WeakReference<View> anchorViewRef;
    private BaseConfirmDialog dialogHelper;
    private BottomSelectedController bottomDialog;
    private boolean filterReset;
    private HeaderRecyclerAdapter<String> keywordAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> areaAdapter;
    private HeaderRecyclerAdapter<SikuProjectTimeInfo> timeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter3;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> amountItemsAdapter;
    private IndustryPicker listHelper;
    private final List<BaseMultipleChoiceInfo> searchTypeItems = new ArrayList<>();
    private final List<String> keywords = new ArrayList<>();
    private final String[]
            searchTypeLabels = {"不限", "项目名称", "工程名称", "建设规模"};
    private final List<BaseMultipleChoiceInfo> areaList = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> checkItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> areaOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> amountItems = new ArrayList<>();
    private final String[] licenceLabels = {"不限", "施工许可", "竣工验收", "竣工备案"};
    /**
     * These keys run parallel to licenceLabels by index, so both arrays must keep the same length
     * and order.
     */
    private final String[] statusKeys = {"", "licence", "checkCompletion", "completion"};
    private final List<BaseMultipleChoiceInfo> checkFilterItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> advancedItems = new ArrayList<>();
    private boolean advancedVisible = false;
    private int dateFilter = 2;
    private final List<BaseMultipleChoiceInfo> pendingItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> achievementTypes = new ArrayList<>();
    private final List<String> selectedKeywords = new ArrayList<>();
    private final List<CommonSelectDateInfo> selectDateInfos = new ArrayList<>();
    private final List<Integer> monthIds = new ArrayList<>();

    /**
     * The icon shows only when two or more area options are selected. The panel is collapsed when
     * fewer are selected, or whenever byMoney is true.
     */
    private void refreshQuickFilterBar(boolean byMoney) {
        int count = 0;
        for (BaseMultipleChoiceInfo info : areaOptions) {
            if (info.isSelect()) {
                count++;
            }
        }
        mBindView.includedEmptyState.iconImage.setVisibility(count >= 2 ? View.VISIBLE : View.GONE);
        if (count < 2 || byMoney) {
            setPanelFourExpanded(false);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshSecondFilterBar(boolean byMoney) {
        int count = countSelectedCities();
        mBindView.includedHeader.shapeLayoutOne.setVisibility(count >= 2 ? View.VISIBLE : View.GONE);
        if (count < 2 || byMoney) {
            setFilterFlagA(false);
        }
    }

    static String getProjectCode(SikuyipingtaiOptionActivity activity) {
        return activity.getProjectCodeText();
    }

    /**
     * Returns "" when the field has no Editable, so the result is never null. Surrounding
     * whitespace is dropped.
     */
    private String getSearchKeyword() {
        Editable keyword = mBindView.includedHeader.editTextOne.getText();
        return keyword != null ? keyword.toString().trim() : "";
    }

    /**
     * A null list is ignored. The picker is created once and reused for every table.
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
                            return getNumberKeywords(SikuyipingtaiOptionActivity.this);
                        case 4:
                            return getRangeList(SikuyipingtaiOptionActivity.this);
                        case 5:
                            return getPeriodKeywords(SikuyipingtaiOptionActivity.this);
                        case 6:
                            return getOwnerList(SikuyipingtaiOptionActivity.this);
                        default:
                            return null;
                    }
                }

                @Override
                protected void onOptionsChosen(int tableId, List<BaseMultipleChoiceInfo> selectedOptions) {
                    // Names are resolved against the option list of the same table that was chosen
                    // from.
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
                            mBindView.includedHeader.ordinaryLayout.setText(selectedList);
                            break;
                        case 5:
                            mBindView.includedHeader.recyclerViewHeight.setText(selectedList);
                            break;
                        case 6:
                            mBindView.includedHeader.layoutRight.setText(selectedList);
                            break;
                    }

                }
            };
        }
        listHelper.show(mode, getContext(), targetList, tip, true);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void toggleAdvancedPanel(int visibility) {
        try {
            if (mBindView.includedHeader.shapeLayoutTwo.getVisibility() == visibility) return;
            mBindView.includedHeader.shapeLayoutTwo.setVisibility(visibility);
            mBindView.includedHeader.textShape2.setVisibility(visibility);

            // Changing visibility resets the advanced items to only the id -1 entry selected.
            for (BaseMultipleChoiceInfo info : advancedItems) {
                info.setSelect(info.getId() == -1);
            }
            // Passing true always collapses that bar after the reset, whatever the selection
            // count.
            refreshSecondFilterBar(true);
            if (levelAdapter != null) levelAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int getSelectedAmountCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedItems2();
    }

    private String getProjectName() {
        return mBindView.includedHeader.ordinaryLayout.getText().toString().trim();
    }

    /**
     * The first grid entry gets id -1, an empty key and starts selected. The others take their
     * index as id, for example i = 2 gives id 2, key "checkCompletion", label "竣工验收".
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
                int tagCount = getSelectedIndex(SikuyipingtaiOptionActivity.this);

                // Selecting the id -1 "不限" entry resets the whole list so that only id -1 stays
                // selected.
                if (item.isSelect() && item.getId() == -1) {
                    for (BaseMultipleChoiceInfo region : (List<BaseMultipleChoiceInfo>) getFloorItems(SikuyipingtaiOptionActivity.this)) {
                        region.setSelect(region.getId() == -1);
                    }
                } else if (item.getId() != -1 && tagCount > 0) {
                    List<BaseMultipleChoiceInfo> details = getFloorItems(SikuyipingtaiOptionActivity.this);
                    details.get(0).setSelect(false);
                }

                refreshLinkVisibility(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();
                refreshSearchButton(SikuyipingtaiOptionActivity.this);
            }
        };

        // Three columns with 8-unit spacing.
        mBindView.includedHeader.shapeLayoutThree.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(getContext(), 3));
        mBindView.includedHeader.shapeLayoutThree.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        mBindView.includedHeader.shapeLayoutThree.setAdapter(licenceAdapter);
    }

    private void showWarningDialog() {
        // The dialog is created on first use and reused afterwards.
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
     * Position 5 of this grid is not a real stage but a full-width row holding the completion
     * sub-choices. The index 5 is hardcoded in convert, getLayoutType, getItemHeight, the span
     * lookup and the decoration, so new entries must keep the placeholder at index 5.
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
        // The third sub-choice starts selected, which matches the default name and key
        // "completionOrCheck" of the id-4 stage entry above.
        checkItems.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案(实际造价)", true));
        categoryAdapter3 = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), areaList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isPlaying, BaseMultipleChoiceInfo item, int position) {
                // The placeholder row binds its sub-choice list and returns before any click
                // handler is set, so it cannot be toggled itself.
                if (position == 5) {
                    // 竣工验收/备案子选项的容器
                    holder.setViewVisibility(R.id.ll_completion_tip, View.VISIBLE);
                    holder.setViewVisibility(R.id.placeholder_start, View.INVISIBLE);
                    holder.setViewVisibility(R.id.placeholder_end, View.INVISIBLE);
                    holder.setText3(R.id.tv_completion_tip, "四库官网的竣工验收备案分为：“竣工验收”、“竣工备案”两个节点");
                    RecyclerView recyclerView = ((RecyclerView) holder.getView(R.id.rv_completion_type));
                    setupCheckRecycler(SikuyipingtaiOptionActivity.this, recyclerView);
                    return;
                }
                bindChoiceItem(SikuyipingtaiOptionActivity.this, holder, item, v -> onItemClick(item, v));
            }

            private void onItemClick(BaseMultipleChoiceInfo item, View view) {
                item.setSelect(!item.isSelect());
                setPanelState(SikuyipingtaiOptionActivity.this, false);
                // A full refresh is needed here, not just the clicked cell, so that row 5
                // recomputes its height after the index-3 entry is toggled.
                notifyDataSetChanged();
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo bean, int position) {
                if (position == 5) return R.layout.item_completion_type;
                return R.layout.item_multiple_choice;
            }

            // The sub-choice row is given height 0 while index 3 of getAreaList is unselected,
            // which hides it without removing it from the adapter. Every other row wraps its
            // content.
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
                // The placeholder row spans all 3 columns so the sub-choices get the full width.
                // Every other entry takes one cell.
                return position == 5 ? 3 : 1;
            }
        });

        mBindView.includedEmptyState.relativeLayoutTop.setLayoutManager(layoutManager);
        mBindView.includedEmptyState.relativeLayoutTop.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, 5));
        mBindView.includedEmptyState.relativeLayoutTop.setAdapter(categoryAdapter3);
    }

    private void showClearConfirmDialog() {
        // The dialog is created on first use. A confirm runs the base handling first and then
        // refreshSelection.
        if (dialogHelper == null) {
            dialogHelper = new BaseConfirmDialog() {
                @Override
                protected void onConfirmed(int action) {
                    super.onConfirmed(action);
                    refreshSelection(SikuyipingtaiOptionActivity.this);
                }
            };
        }
        dialogHelper.show(1, getContext(), true, "是否清空所有筛选条件？", "取消", "确认");
    }

    static String getProjectInput(SikuyipingtaiOptionActivity activity) {
        return activity.readProjectInput();
    }

    private String getKeywordValue() {
        return mBindView.includedEmptyState.textShape3.getText().toString().trim();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initAmountTagList(RecyclerView grid) {
        // The adapter is built and attached only on the first call. Later calls just refresh it,
        // and the grid passed in is then not touched.
        if (amountAdapter == null) {
            amountAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), checkItems) {
                @Override
                public void convert(RecyclerViewHolder holder, boolean isPlaying, BaseMultipleChoiceInfo item, int position) {
                    TextShape box = (TextShape) holder.getView(R.id.ts_completion_tag);
                    // Line breaks are removed so each tag shows its label on one line.
                    box.setText(item.getName().replace("\n", ""));
                    // Which sub-choice is highlighted comes from getContainMode compared with the
                    // position, not from the items' isSelect flags, so exactly one tag is
                    // highlighted at a time.
                    box.setSolidColor(ResourceUtils.getColor(getContainMode(SikuyipingtaiOptionActivity.this) == position ? R.color.color_primary : R.color.color_white));
                    box.setStrokeColor(ResourceUtils.getColor(getContainMode(SikuyipingtaiOptionActivity.this) == position ? R.color.color_primary : R.color.color_stroke));
                    box.setTextColor(ResourceUtils.getColor(getContainMode(SikuyipingtaiOptionActivity.this) == position ? R.color.color_white : R.color.color_text_secondary));
                    box.setOnClickListener(v -> onChoiceClick(position, item, v));
                }

                private void onChoiceClick(int position, BaseMultipleChoiceInfo data, View view) {
                    // Clicking the tag that is already chosen changes nothing and skips the
                    // refresh.
                    if (getContainMode(SikuyipingtaiOptionActivity.this) == position) return;
                    setStatusFilter(SikuyipingtaiOptionActivity.this, position);
                    // This copies the chosen variant's name and key into the id-4 stage entry. For
                    // example, picking position 0 turns that entry into "竣工验收\n(实际造价)" with key
                    // "check". Only the first id-4 match is changed.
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
            // The spacing decoration is added only to a grid that has none yet, so spacing does
            // not stack if the grid is set up again.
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
     * shared selectDateInfos list.
     */
    private void applyTimeInfo(SikuProjectTimeInfo history) {
        if (history == null) return;
        showDatePicker(history.getPosition(), selectDateInfos, history.getTitle());
    }

    static String getEngineeringInput(SikuyipingtaiOptionActivity activity) {
        return activity.readEngineeringInput();
    }

    /**
     * Counts only selected entries other than the id -1 one. For example, "不限" plus two chosen
     * amounts gives 2.
     */
    private int countSelectedItems2() {
        int count = 0;
        for (BaseMultipleChoiceInfo foodInfo : amountItems)
            if (foodInfo.getId() != -1)
                count += foodInfo.isSelect() ? 1 : 0;

        return count;
    }
}
