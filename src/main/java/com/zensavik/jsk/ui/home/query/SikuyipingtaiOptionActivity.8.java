package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomSelectedController;
import com.zensavik.common.components.DatePickerPopup;
import com.zensavik.common.components.MultiTypeInputDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiTypeInputInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.SikuProjectTimeInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionProjectParameters;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import contract2.AttributeSelectListContract;
import java.util.ArrayList;
import java.util.List;
import shape.meng.com.shape.TextShape;

public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter>
        implements View.OnClickListener, AttributeSelectListContract.AttributeSelectListPresenter {
    private final List<BaseMultipleChoiceInfo> allOptions = new ArrayList<>();
    private final List<String> selectedNames = new ArrayList<>();
    //搜索类型筛选 0=不限 1=项目名称 2=工程名称 3=建设规模
    private final String[] searchTypeLabels = {"不限", "项目名称", "工程名称", "建设规模"};
    private final List<BaseMultipleChoiceInfo> checkItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> areaOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> completionOptions = new ArrayList<>();
    private final List<SikuyipingtaiOptionProjectParameters> projectParameters = new ArrayList<>();//指标参数

    /**
     * Each index pairs with the label at the same index in searchTypeLabels. Index 0 (不限) has an
     * empty key.
     */
    private final String[] bidKeys = {"", "projectName", "engineeringName", "scale"};
    private final List<BaseMultipleChoiceInfo> attributeOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> checkOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> checkFilterItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> achievementTypes = new ArrayList<>();//业绩类型
    private final List<BaseMultipleChoiceInfo> projectTypeList = new ArrayList<>();//项目类型
    private final List<BaseMultipleChoiceInfo> projectPurposes = new ArrayList<>();//项目用途
    private final List<CommonMultiTypeInputInfo> indexInputs = new ArrayList<>();


    private final List<BaseMultipleChoiceInfo> areaItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> constructionNatureList = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> pendingItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> biddingMethodList = new ArrayList<>();
    //是否有通过Intent传入的筛选参数
    private boolean hasBundleFilter = false;
    private final List<CommonShowBottomSelectedInfo> bottomSelectedItems = new ArrayList<>();
    private final List<String> chosenLabels = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> levelAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter2;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> stageAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> acceptanceAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> censorAdapter;
    private HeaderRecyclerAdapter<SikuProjectTimeInfo> timeAdapter;
    private String currentKeyword;
    private String endDate;
    private String lastProjectName;
    private String lastProjectCode;
    private DatePickerPopup dateSelector;
    private BottomSelectedController bottomDialog;
    private float scrollOffset;
    private boolean dialogShowing;

    @SuppressLint("NotifyDataSetChanged")
    private void initAcceptanceView(RecyclerView recyclerView) {
        // The adapter is built once. Later calls only refresh it, so the recyclerView argument is
        // used only on the first call.
        if (acceptanceAdapter == null) {
            acceptanceAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), completionOptions) {
                private void onItemClick(int i, final BaseMultipleChoiceInfo baseMultipleChoiceInfo, View v) {
                    // Clicking the node that is already current returns early. The type filter,
                    // the copied name and the refresh are then skipped.
                    if (getScaleMode(SikuyipingtaiOptionActivity.this) == i) {
                        return;
                    }
                    setTypeFilter(SikuyipingtaiOptionActivity.this, i);
                    final List<BaseMultipleChoiceInfo> selectedProjects = getSelectedProjects(SikuyipingtaiOptionActivity.this);
                    for (BaseMultipleChoiceInfo baseMultipleChoiceInfo1 : selectedProjects) {
                        // Copies the clicked node's name and idStr into the first entry whose id
                        // is 3. The break stops after that entry, so any later entry with id 3
                        // keeps its old values.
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
                    TextShape view = (TextShape) holder.getView(ResourceIds.Ids2.tvChoiceName);
                    view.setText(item.getName());
                    // Highlighting compares the position with getScaleMode instead of reading
                    // item.isSelect(). The select flags set in completionOptions do not affect
                    // these colours.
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
            // This guard keeps repeated setup of the same RecyclerView from stacking extra spacing
            // decorations.
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, -1));
            recyclerView.setAdapter(acceptanceAdapter);
        } else {
            acceptanceAdapter.notifyDataSetChanged();
        }
    }

    private void showDatePicker(int index, final List<CommonSelectDateInfo> items, final String title) {
        // The popup is created once and reused. Its callbacks read the activity's time items when
        // called, not when created.
        if (dateSelector == null) {
            dateSelector = new DatePickerPopup() {
                @Override
                protected String getEndDateText() {
                    // Each getter reads the time item at getPickType(). Any exception, such as a
                    // bad index or a null entry, falls back to "" or 0.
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
                        // Updates are suppressed only while the new range is applied. The search
                        // button is then refreshed once afterwards.
                        setSuppressUpdatesStatic(SikuyipingtaiOptionActivity.this, true);
                        applyDateRangeStatic(SikuyipingtaiOptionActivity.this, selectedIndex, isCustomRange, startDate, endDate, pickType, customDateOptionsIndex);
                        setSuppressUpdatesStatic(SikuyipingtaiOptionActivity.this, false);
                        refreshSearchButton(SikuyipingtaiOptionActivity.this);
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
     * Counts selected options but skips the id -1 不限 entry. For example, 不限 plus two selected
     * items gives 2.
     */
    private int countSelected() {
        int n = 0;
        for (BaseMultipleChoiceInfo item : allOptions) {
            if (item.getId() != -1 && item.isSelect()) n++;
        }
        return n;
    }

    private void initStageOptions() {
        areaOptions.clear();
        areaOptions.add(new BaseMultipleChoiceInfo(1, "tender", "招投标", true));
        areaOptions.add(new BaseMultipleChoiceInfo(2, "licence", "施工许可", true));
        areaOptions.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案", true));
        // This empty entry with id 4 must stay at position 3. getItemHeight, convert,
        // getLayoutType and getSpanSize all hard-code 3 as the completion-nodes row. Inserting or
        // reordering entries above it moves that row onto a normal choice.
        areaOptions.add(new BaseMultipleChoiceInfo(4, "", "", false));
        areaOptions.add(new BaseMultipleChoiceInfo(5, "check", "总面积", false));
        completionOptions.clear();
        completionOptions.add(new BaseMultipleChoiceInfo(1, "check", "竣工验收", false));
        completionOptions.add(new BaseMultipleChoiceInfo(2, "completion", "竣工备案", false));
        completionOptions.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案", true));
        // Each call replaces the stage adapter and resets both option lists to their defaults,
        // including the preselected stages.
        stageAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), areaOptions) {
            // The completion-node row collapses while the completion stage is unselected
            @Override
            public int getItemHeight(int position) {
                if (position == 3 && !((BaseMultipleChoiceInfo) getSelectedProjects(SikuyipingtaiOptionActivity.this).get(2)).isSelect())
                    return 0;
                // Returns -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT. The node row at
                // position 3 gets 0 only while the entry at index 2 of getSelectedProjects is
                // unselected.
                return -2;
            }

            private void toggleItem(BaseMultipleChoiceInfo item, View v) {
                item.setSelect(!item.isSelect());
                setToggleState(SikuyipingtaiOptionActivity.this, false);
                stageAdapter.notifyDataSetChanged();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, final BaseMultipleChoiceInfo entry, final int position) {
                // The node row hides the choice marker and label and shows the nodes container. It
                // sets up the inner time list on every bind.
                if (position == 3) {
                    holder.setViewVisibility(ResourceIds.Ids2.choiceMarker, View.INVISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.choiceLabel, View.INVISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.nodesContainer, View.VISIBLE);
                    holder.setText3(ResourceIds.Ids2.tvNodesHint,
                            "四库官网的竣工验收备案分为："
                                    + "“竣工验收”、“竣工备案”"
                                    + "两个节点");
                    RecyclerView recyclerView = (RecyclerView) holder.getView(ResourceIds.Ids2.rvNodes);
                    setupTimeRecycler(SikuyipingtaiOptionActivity.this, recyclerView);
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
                // In the 3-column grid, position 3 spans all three columns so the node row sits on
                // its own line. Positions 0 to 2 fill the first row and position 4 starts the row
                // after it.
                return position == 3 ? 3 : 1;
            }
        });
        mBindView.includedEmptyState.relativeLayoutBottom.setLayoutManager(gridLayoutManager);
        mBindView.includedEmptyState.relativeLayoutBottom.
                addItemDecoration(new SpaceItemDecoration(-1, 8, 8, -1, 3));
        mBindView.includedEmptyState.relativeLayoutBottom.setAdapter(stageAdapter);
    }

    private void openInputDialog() {
        // Ignores rapid repeat taps so the input dialog does not open twice.
        if (ClickUtil.isRapidAction()) return;
        final Bundle bundle = Navigator.getInstance().getCleanBundle();
        // 10001 is both the "resultCode" extra and the request code. The result handler must match
        // the same value.
        bundle.putInt("resultCode", 10001);
        bundle.putInt("entryType", 1);
        final int size = projectParameters.size();
        // Each input is cleared first, so an input with no matching parameter goes out empty. When
        // several parameters share its descriptionType, the last one wins.
        for (CommonMultiTypeInputInfo item : indexInputs) {
            item.setInputContent("");
            if (size > 0) {
                for (SikuyipingtaiOptionProjectParameters parameter : projectParameters) {
                    if (item.getName().equals(parameter.getDescriptionType()))
                        item.setInputContent(parameter.getIndexData());
                }
            }
        }
        final String jsonData = GsonUtil.getGson().toJson(indexInputs);
        // Gson writes an empty list as "[]", so this check only skips a null or empty result.
        if (!TextUtils.isEmpty(jsonData)) bundle.putString("jsonData", jsonData);
        Navigator.getInstance().startActivityForResultWithExtra(this, MultiTypeInputDialog.class, bundle, 10001);
    }

    @Override
    protected AttributeSelectPresenter getMPresenter() {
        return new AttributeSelectPresenter(this);
    }

    @Override
    public void onAttributeSelected(CommonAttributeSelectListInfo entity) {
        final String code = entity.getCode();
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
                            // The 不限 entry with id -1 is added only when the server list is
                            // non-empty. Real items take id i + 1 from their source index, so
                            // skipping empty strings leaves gaps: ["A", "", "B"] gives ids -1, 1,
                            // 3.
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
                            // Every index input starts with the "≥" comparator and empty content.
                            // openInputDialog later fills in the content from projectParameters.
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
                            // Unlike the other groups, data level starts with 不限 preselected.
                            // Every entry here also carries the extra argument 1.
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
                                // Nature, structure and tender-way entries are added without the
                                // empty-string check, so an empty name still becomes a choice.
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
            // Reset runs after every successful response, even when data or the select-list bean
            // is null. In that case the option lists keep their previous contents.
            onResetClicked();
        } else {
            // On a failed code only the message is shown, and the option lists are left untouched.
            showToast(entity.getMsg());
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
        // Projects are reloaded only after the base class has handled the verification status.
        reloadProjects();
    }

    @Override
    protected void initBundle(final Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle bundleExtra = intent.getBundleExtra("actionBundleFlag");
            if (bundleExtra != null) {
                //基础信息
                currentKeyword = bundleExtra.getString("keyword");
                // These fields read keys that differ from their own names, so keep each pairing in
                // step with the sender.
                endDate = bundleExtra.getString("projectType");
                lastProjectName = bundleExtra.getString("projectPurpose");
                lastProjectCode = bundleExtra.getString("participatingUnits");
                // Set whenever the bundle exists, even if none of its keys are present.
                hasBundleFilter = true;
            }
        }
    }
}
