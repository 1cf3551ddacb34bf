package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.CommonResourceIds;
import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.components.SourceListDialog;
import com.zensavik.common.components.DatePickerPopup;
import com.zensavik.common.components.IndustryPicker;
import com.zensavik.common.components.MultipleChoicePopup;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.ResourceUtils;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SikuProjectTimeInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionProjectParameters;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;

import contract.AttributeSelectContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Filter form screen. Each multiple-choice list keeps an id -1 entry at index 0 that excludes
 * every other entry in the same list; the click handlers below keep that rule.
 */
public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter> implements View.OnClickListener, AttributeSelectContract.AttributeSelectListPresenter {
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter2;

    private final List<BaseMultipleChoiceInfo> engineeringItems = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> categoryItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> townItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> areaOptions = new ArrayList<>();

    private final List<SikuyipingtaiOptionProjectParameters> projectParameters = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> bidItems = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> checkFilterItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> choiceItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> areaItems = new ArrayList<>();

    private final List<CommonShowBottomSelectedInfo> bottomSelectedList = new ArrayList<>();
    private SourceListDialog dialogHelper;
    private final List<BaseMultipleChoiceInfo> allOptions = new ArrayList<>();
    private final List<String> countList = new ArrayList<>();
    /**
     * Parallel to engineeringKeys: the label at index i goes with the key at index i, so both
     * arrays must keep the same length and order or initSearchTypeFilter indexes past the end.
     */
    private final String[] searchTypeLabels = {"\u4e0d\u9650", "\u9879\u76ee\u540d\u79f0", "\u5de5\u7a0b\u540d\u79f0",
            "\u5efa\u8bbe\u89c4\u6a21"};
    private final String[] engineeringKeys = {"", "projectName", "engineeringName", "scale"};
    private int levelIndex = 2;
    private int progressIndex = 2;
    private int typeSelectIndex = 2;
    private boolean isWeekend = false;
    private boolean isExpand = false;
    private final List<BaseMultipleChoiceInfo> categoryItemList = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> censorItems = new ArrayList<>();

    private final String[] bidLabels = {"\u4e0d\u9650", "\u62db\u6295\u6807", "\u65bd\u5de5\u8bb8\u53ef",
            "\u7ae3\u5de5\u5907\u6848"};
    /**
     * Parallel to bidLabels in the same way; initStageFilter reads both with one index.
     */
    private final String[] bidKeys = {"", "projectName", "engineeringName", "scale"};
    private final String[] statusKeys = {"", "licence", "checkCompletion", "completion"};
    private float scrollY;
    private int selectedSortMode = 0;
    private final List<BaseMultipleChoiceInfo> areaList = new ArrayList<>();

    private DatePickerPopup dateSelector;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter;
    private RegionDataLoader regionDataLoader;
    private IndustryPicker pickerDialog;
    private BottomSelectedController bottomDialog;
    private boolean isLoaded;
    private HeaderRecyclerAdapter<String> containAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter2;
    private HeaderRecyclerAdapter<SikuProjectTimeInfo> timeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryItemsAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> areaOptionsAdapter;
    private HeaderRecyclerAdapter<SikuyipingtaiOptionProjectParameters> paramAdapter;
    private MultipleChoicePopup listHelper;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> censorAdapter;

    @SuppressLint("NotifyDataSetChanged")
    private void initScopeFilter(RecyclerView recyclerView) {
        // 1. 初始化Adapter（仅创建一次）
        if (completionAdapter2 == null) {
            // Created once and bound to choiceItems. Later calls only refresh, so the layout
            // manager, decoration and adapter are set on the RecyclerView once.
            completionAdapter2 = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), choiceItems) {
                // 提取点击逻辑为独立方法
                private void onItemClick(int position, BaseMultipleChoiceInfo item, View v) {
                    // 重复点击当前选中项时直接返回
                    if (getLevelMode(SikuyipingtaiOptionActivity.this) == position) {
                        // A click on the entry that is already selected changes nothing and skips
                        // the refresh below.
                        return;
                    }

                    // 更新选中索引
                    setDateFilter(SikuyipingtaiOptionActivity.this, position);

                    // 将id为5的项更新为当前选中项的名称和值
                    List<BaseMultipleChoiceInfo> townList = (List<BaseMultipleChoiceInfo>) getOwnerItems(SikuyipingtaiOptionActivity.this);
                    // Copies the chosen name and idStr into the first id 5 entry of the owner
                    // list. If no entry has id 5, nothing is copied, but the project adapter is
                    // still refreshed.
                    for (BaseMultipleChoiceInfo town : townList) {
                        if (town.getId() == 5) {
                            town.setName(item.getName());
                            town.setIdStr(item.getIdStr());
                            break;
                        }
                    }

                    // 通知项目Adapter刷新
                    if (getProjectAdapter(SikuyipingtaiOptionActivity.this) != null) {
                        // The getter is called again here, so the refresh uses whatever adapter it
                        // returns at that moment; the null check skips the refresh before that
                        // adapter exists.
                        getProjectAdapter(SikuyipingtaiOptionActivity.this).notifyDataSetChanged();
                    }
                }

                @Override
                public void convert(RecyclerViewHolder holder, boolean isSelect, BaseMultipleChoiceInfo item, int position) {
                    TextShape block = (TextShape) holder.getView(ResourceIds.Id.tvContent);
                    block.setText(item.getName());

                    // 只调用一次getLevelMode判断是否为当前选中项
                    final int selectedIndex = getLevelMode(SikuyipingtaiOptionActivity.this);
                    // isSecondary is always the opposite of isPrimary. Exactly one position shows
                    // primary fill and stroke with white text; every other position shows white
                    // fill, border stroke and normal text.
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
            // Guards against adding a second spacing decoration if this RecyclerView already has
            // one.
            if (recyclerView.getItemDecorationCount() == 0) { // 避免重复添加装饰
                recyclerView.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
            }
            recyclerView.setAdapter(completionAdapter2);
        } else {
            // 已创建时直接刷新
            completionAdapter2.notifyDataSetChanged();
        }
    }
    /**
     * Rebuilds countList with two entries on every call. The selection is a single index read
     * through getSortMode, not a flag on the items.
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
                // Stores the clicked position as the single selection. The whole list is refreshed
                // so the old row loses its highlight and the new row gains it.
                setSortType(SikuyipingtaiOptionActivity.this, position);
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
                RelativeLayoutShape block = (RelativeLayoutShape) holder.getView(ResourceIds.Id.rlOptionContainer);
                // Fill and stroke both depend on whether this row is the one selected index, so
                // exactly one row is highlighted.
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
    private void initSearchTypeFilter() {
        // 重置数据
        engineeringItems.clear();
        // Index 0 gets id -1 and starts selected. Every other entry uses its index as the id, e.g.
        // the entry at index 2 gets id 2 and starts unselected.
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
                final int selectedCount = getSelectedSearchTypes(SikuyipingtaiOptionActivity.this);
                // 提取条件，减少重复判断
                final boolean isSelect = item.isSelect();
                // The selected count is read after the toggle, so it already includes the clicked
                // item's new state.
                final boolean isUnlimited = item.getId() == -1;

                // Selecting the id -1 entry clears every other entry. Selecting a specific entry
                // while the count is above 0 clears index 0, which must stay the id -1 entry.
                // Deselecting the id -1 entry, or the last specific entry, matches neither branch,
                // so the list can end with nothing selected.
                if (isSelect && isUnlimited) {
                    // 点击"不限"：其他项全部取消选中
                    List<BaseMultipleChoiceInfo> list = (List<BaseMultipleChoiceInfo>) getProjectOptions(SikuyipingtaiOptionActivity.this);
                    for (BaseMultipleChoiceInfo info : list) {
                        info.setSelect(info.getId() == -1);
                    }
                } else if (!isUnlimited && selectedCount > 0) {
                    // 点击其他项且已有选中项：取消"不限"
                    ((BaseMultipleChoiceInfo) getProjectOptions(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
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
        ((ProfileFormBinding3) mBindView).recyclerViewThree.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((ProfileFormBinding3) mBindView).recyclerViewThree.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        ((ProfileFormBinding3) mBindView).recyclerViewThree.setAdapter(categoryAdapter2);
    }

    private void initStageFilter() {
        // 重置数据
        bidItems.clear();
        // Same layout as the search types: index 0 is id -1 and selected by default, and
        // bidKeys[i] goes with bidLabels[i].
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

                // countSelectedStages skips the id -1 entry and runs after the toggle. Selecting a
                // specific stage gives at least 1, which clears the id -1 entry; deselecting the
                // last one gives 0 and leaves everything unselected.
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

                // Runs after the exclusivity rules, so the other filter and the search button see
                // the final selection of this list.
                toggleTimeFilter(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();  // 仅刷新当前Adapter
                refreshSearchButton(SikuyipingtaiOptionActivity.this);  // 刷新查询按钮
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
        mBindView.includedFooter.stageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.includedFooter.stageList.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
        mBindView.includedFooter.stageList.setAdapter(categoryAdapter);
    }
    private void initProjectTypeFilter() {
        // Fixed list of eight entries. Index 0 is id -1 and starts selected; ids 1 to 7 each go
        // with one key. The click handler reads get(0) as the id -1 entry, so that entry must stay
        // first.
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

                // Read after the toggle, so it reflects the clicked item's new state.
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
        mBindView.includedEmptyState.projectTypeList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.includedEmptyState.projectTypeList.addItemDecoration(
                new SpaceItemDecoration(-1, 8, 8, -1, -1)
        );
        mBindView.includedEmptyState.projectTypeList.setAdapter(censorAdapter);
    }

    /**
     * 初始化参数列表
     */
    private void initParameterList() {
        paramAdapter = new HeaderRecyclerAdapter<SikuyipingtaiOptionProjectParameters>(
                getContext(), projectParameters) {

            private void onItemClick(SikuyipingtaiOptionProjectParameters item, View v) {
                // Removes only the first selected parameter whose text equals the clicked one.
                // Matching is by text, not identity, so if two entries share a text, one stays
                // behind.
                try {
                    // 遍历已选参数，删除文本相同的一项
                    Iterator<SikuyipingtaiOptionProjectParameters> iterator = getSelectedParameters(SikuyipingtaiOptionActivity.this).iterator();

                    while (iterator.hasNext()) {
                        SikuyipingtaiOptionProjectParameters param = iterator.next();
                        // A null text on the clicked item throws here. The catch block only prints
                        // it, and refreshFilters is skipped for that click.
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
        mBindView.includedEmptyState.parameterList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the third spacing value is set, giving a gap between rows of this vertical list.
        mBindView.includedEmptyState.parameterList.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));

        // 设置默认的条目动画
        mBindView.includedEmptyState.parameterList.setItemAnimator(new DefaultItemAnimator());

        // 设置适配器
        mBindView.includedEmptyState.parameterList.setAdapter(paramAdapter);
    }

    /**
     * Popups are released or dismissed first, then every reference is dropped. bottomDialog is
     * only dropped, never dismissed, and dialogHelper is not touched.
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

    /**
     * Static accessors give code holding an activity reference access to its private state and
     * counters.
     */
    static int getSelectedSortMode(SikuyipingtaiOptionActivity activity) {
        return activity.selectedSortMode;
    }

    static int getStageSelectedCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedStages();
    }

    static List getCategoryItems(SikuyipingtaiOptionActivity activity) {
        return activity.categoryItems;
    }

    static int getTypeSelectedCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedTop();
    }

    static HeaderRecyclerAdapter getCategoryAdapter(SikuyipingtaiOptionActivity activity) {
        return activity.categoryItemsAdapter;
    }

    static int getSelectedTypesCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedTypes();
    }

    /**
     * Never returns null: missing text gives "", and surrounding whitespace is trimmed.
     */
    private String getFirstInputText() {
        Editable text = mBindView.includedEmptyState.firstInput.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    static int getLevelIndex(SikuyipingtaiOptionActivity activity) {
        return activity.levelIndex;
    }

    static void resetFilters(SikuyipingtaiOptionActivity activity) {
        activity.resetAllFilters();
    }

    /**
     * Same contract as getFirstInputText for the second input.
     */
    private String getSecondInputText() {
        Editable text = mBindView.includedEmptyState.secondInput.getText();
        if (text != null) {
            return text.toString().trim();
        }
        return "";
    }

    static int getProgressIndex(SikuyipingtaiOptionActivity activity) {
        return activity.progressIndex;
    }

    static String readNameText(SikuyipingtaiOptionActivity activity) {
        return activity.getNameText();
    }

    // 统计除"不限"外已选中的搜索类型数量
    private int countSelectedSearchTypes() {
        // The id -1 entry is not counted, so 0 means only the id -1 entry or nothing is selected.
        // With id -1, 1 and 3 selected, the result is 2.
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

    static int getSelectedCityCount(SikuyipingtaiOptionActivity activity) {
        return activity.countSelectedCities();
    }

    // 统计除"不限"外已选中的阶段数量
    private int countSelectedStages() {
        // Same rule as countSelectedSearchTypes, applied to bidItems.
        int count = 0;
        for (BaseMultipleChoiceInfo info : bidItems) {
            if (info.getId() != -1 && info.isSelect()) {
                count++;
            }
        }
        return count;
    }
}
