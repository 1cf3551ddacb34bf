package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.entity.CommonShortNameInfo;
import com.zensavik.common.entity.CommonShowBottomSelectedInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SikuProjectTimeInfo;
import com.zensavik.jsk.bean.SikuyipingtaiOptionProjectParameters;
import com.zensavik.jsk.databinding.ProfileFormBinding3;
import com.zensavik.jsk.ui.home.query.presenter.AttributeSelectPresenter;
import contract2.AttributeSelectListContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;

/**
 * Filter options screen. It holds each option list and its selection state. The static helpers
 * that take the activity as an argument expose its private fields and methods to code outside the
 * instance.
 */
public class SikuyipingtaiOptionActivity extends BaseActivity<ProfileFormBinding3, AttributeSelectPresenter> implements View.OnClickListener, AttributeSelectListContract.AttributeSelectListPresenter {

    private String currentKeyword;
    private String lastProjectName;
    private String lastProjectCode;
    private String endDate;
    private boolean dataLevelRelationAnd;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> levelAdapter;
    private HeaderRecyclerAdapter<SikuProjectTimeInfo> timeAdapter;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> completionStatusAdapter;
    private RegionDataLoader cacheStore;
    private final List<BaseMultipleChoiceInfo> allOptions = new ArrayList<>();

    private final List<String> selectedNames = new ArrayList<>();
    private final String[] searchTypeLabels = {"不限", "项目名称", "工程名称", "建设规模"};
    private final List<BaseMultipleChoiceInfo> engineeringItems = new ArrayList<>();
    private final List<SikuProjectTimeInfo> timeInfos = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> checkItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> completionOptions = new ArrayList<>();
    private final List<SikuyipingtaiOptionProjectParameters> projectParameters = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> censorItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> amountItems = new ArrayList<>();

    private final List<BaseMultipleChoiceInfo> attributeOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> checkOptions = new ArrayList<>();
    private final String[] licenceLabels = {"不限", "施工许可", "竣工验收", "竣工备案"};
    /**
     * statusKeys is indexed in step with licenceLabels. Index 0 pairs "不限" with an empty key.
     */
    private final String[] statusKeys = {"", "licence", "checkCompletion", "completion"};
    private final List<BaseMultipleChoiceInfo> checkFilterItems = new ArrayList<>();
    private final String[] checkLabels = {"不限", "施工许可", "竣工验收", "竣工备案"};
    /**
     * checkKeys is indexed in step with checkLabels.
     */
    private final String[] checkKeys = {"", "licence", "checkCompletion", "completion"};
    private final List<BaseMultipleChoiceInfo> advancedItems = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> stageAdapter;
    private final List<CommonMultiSelectionMultiLevelInfo> multiLevelItems = new ArrayList<>();
    /**
     * togglePanel resets this back to 2 whenever the panel visibility changes.
     */
    private int areaMode = 2;
    private boolean isLoaded = false;
    private final List<BaseMultipleChoiceInfo> achievementTypes = new ArrayList<>();
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> categoryAdapter2;
    private WeakReference<View> anchorViewRef;
    private final List<BaseMultipleChoiceInfo> areaItems = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> biddingMethodList = new ArrayList<>();
    private boolean dialogShowing;

    private boolean hasBundleFilter = false;

    private final List<CommonShowBottomSelectedInfo> bottomSelectedItems = new ArrayList<>();

    private final List<String> codeKeywords = new ArrayList<>();
    private final List<String> codeList = new ArrayList<>();

    private final List<String> chosenLabels = new ArrayList<>();
    private final List<Integer> areaIdList = new ArrayList<>();
    private final List<Integer> levelIdList = new ArrayList<>();
    private final List<Integer> monthIds = new ArrayList<>();

    private void setupTypeGrid() {
        attributeOptions.clear();
        // Id -1 marks "不限", the no-limit option, and it starts selected. Click handlers in this
        // class treat -1 as exclusive with every other id.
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
        // Among the check options, completionOrCheck starts selected.
        checkOptions.add(new BaseMultipleChoiceInfo(3, "completionOrCheck", "竣工验收或竣工备案", true));

        completionAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), attributeOptions) {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void convert(RecyclerViewHolder holder, boolean b, BaseMultipleChoiceInfo info, int i) {
                // Position 6 is handled in three places that must agree: the hint layout here,
                // getLayoutType and the span lookup. Adding an option before it moves the hint to
                // the wrong row.
                if (i == 6) {
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdTopRowOne, View.INVISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdTopRowTwo, View.INVISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdTypeHint, View.VISIBLE);
                    holder.setText3(ResourceIds.Ids2.resourceIdTypeHintText, "四库官网的竣工验收备案分为：“竣工验收”、“竣工备案”两个节点");
                    RecyclerView recyclerView = (RecyclerView) holder.getView(ResourceIds.Ids2.resourceIdTypeHintList);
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
                // The hint row gets zero height unless the sixth item (index 5) of the
                // getOwnerItems list is selected. Every other row returns -2, the value of
                // ViewGroup.LayoutParams.WRAP_CONTENT.
                if (position == 6) {
                    BaseMultipleChoiceInfo info = (BaseMultipleChoiceInfo) getOwnerItems(SikuyipingtaiOptionActivity.this).get(5);
                    if (!info.isSelect()) {
                        return 0;
                    }
                }
                return -2;
            }

            // Toggles first, then counts, so scopeCount already includes the item just switched
            // on. Choosing "不限" (id -1) leaves it as the only selection. Choosing any other item
            // deselects index 0 once the count is above zero. Deselecting "不限" can leave nothing
            // selected.
            private void onItemClick(BaseMultipleChoiceInfo info, View v) {
                info.setSelect(!info.isSelect());
                int scopeCount = getScopeSelectedCount(SikuyipingtaiOptionActivity.this);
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
                toggleRangeFilter(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();
                refreshSearchButton(SikuyipingtaiOptionActivity.this);
            }
        };
        // Three columns per row. Position 6 spans all three so the hint fills a full row under the
        // other options.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 6 ? 3 : 1;
            }
        });
        mBindView.includedFooter.typeRecycler.setLayoutManager(gridLayoutManager);
        mBindView.includedFooter.typeRecycler.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, 6));
        mBindView.includedFooter.typeRecycler.setAdapter(completionAdapter);
    }

    static HeaderRecyclerAdapter getCategoryAdapter(SikuyipingtaiOptionActivity activity) {
        return activity.categoryAdapter2;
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

    private void setupTimeList() {
        timeInfos.clear();
        // Builds one row per label, in label order.
        for (int i = 0; i < timeLabels.length; i++) {
            timeInfos.add(new SikuProjectTimeInfo(i, i + 1, timeLabels[i]));
        }
        timeAdapter = new HeaderRecyclerAdapter<SikuProjectTimeInfo>(getContext(), timeInfos) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean b, SikuProjectTimeInfo info, int position) {
                holder.setText3(ResourceIds.Ids2.resourceIdTimeTitle, info.getTitle());
                holder.setText3(ResourceIds.Ids2.resourceIdStartDate, info.getStartDate());
                holder.setText3(ResourceIds.Ids2.resourceIdEndDate, info.getEndDate());
                final int dataType = info.getDataType();
                // Only rows with dataType 6 or 7 carry the date row and the publish toggle. The
                // toggle is hidden when both dates are empty. The date row is hidden only when
                // both dates are empty and hasTimeRange() is false.
                if (dataType == 6 || dataType == 7) {
                    boolean isEmpty = TextUtils.isEmpty(info.getStartDate()) && TextUtils.isEmpty(info.getEndDate());
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdDateRow, isEmpty && !hasTimeRange() ? View.GONE : View.VISIBLE);
                    holder.setViewVisibility(ResourceIds.Ids2.resourceIdPublishToggle, isEmpty ? View.GONE : View.VISIBLE);
                    AppCompatTextView textView = (AppCompatTextView) holder.getView(ResourceIds.Ids2.resourceIdPublishToggle);
                    TextFormatUtils.setCompoundDrawable(textView, info.isUnpublished() ? ResourceIds.DrawableIds2.drawableUnpublished : ResourceIds.DrawableIds2.drawableUnselected, 1);
                    textView.setOnClickListener(v -> toggleUnpublished(info, position, v));
                }
                holder.setOnClick(ResourceIds.Ids2.resourceIdStartDate, v -> onStartDateClick(info, v));
                holder.setOnClick(ResourceIds.Ids2.resourceIdEndDate, v -> onEndDateClick(info, v));
            }

            @Override
            public int getLayoutType(SikuProjectTimeInfo t, int position) {
                // The layout chosen here must contain the views that convert touches for the same
                // dataType. Rows 6 and 7 need the date row and the publish toggle.
                final int dataType = t.getDataType();
                if (dataType == 6) {
                    return ResourceIds.Colors.layoutTimeItemStart;
                } else if (dataType == 7) {
                    return ResourceIds.Colors.layoutTimeItemDate;
                } else {
                    return ResourceIds.Colors.layoutTimeItemDefault;
                }
            }

            // Redraws only this row, at the position captured when the row was bound.
            private void toggleUnpublished(SikuProjectTimeInfo info, int position, View v) {
                info.setUnpublished(!info.isUnpublished());
                notifyItemChanged(position);
            }

            // The start and end date clicks both pass the row to the same updateTimeInfoStatic
            // call.
            private void onStartDateClick(SikuProjectTimeInfo info, View v) {
                updateTimeInfoStatic(SikuyipingtaiOptionActivity.this, info);
            }

            private void onEndDateClick(SikuProjectTimeInfo info, View v) {
                updateTimeInfoStatic(SikuyipingtaiOptionActivity.this, info);
            }

        };
        timeAdapter.setFixedItemCount(1);
        mBindView.includedEmptyState.timeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.includedEmptyState.timeRecycler.setAdapter(timeAdapter);
    }

    static List getLevelIdList(SikuyipingtaiOptionActivity activity) {
        return activity.levelIdList;
    }

    static void applyTimeFilterVisibility(SikuyipingtaiOptionActivity activity, int visibility) {
        activity.setTimeFilterVisibility(visibility);
    }

    private int countSelectedTypes() {
        int count = 0;
        for (BaseMultipleChoiceInfo attributeOption : attributeOptions) {
            if (attributeOption.getId() != -1 && attributeOption.isSelect()) {
                count++;
            }
        }
        return count;
    }

    private void setupLevelGrid() {
        advancedItems.clear();
        // checkLabels and checkKeys are read by the same index, so they must keep the same length.
        // Index 0 becomes id -1, "不限", and starts selected.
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

            // Applies the same "不限" exclusivity rule as the type grid, but to the getPeriodOptions
            // list, with the count taken after the toggle.
            private void onItemClick(BaseMultipleChoiceInfo info, View v) {
                info.setSelect(!info.isSelect());
                int count = getProjectSelectedCount(SikuyipingtaiOptionActivity.this);
                if (info.isSelect() && info.getId() == -1) {
                    for (BaseMultipleChoiceInfo baseMultipleChoiceInfo : (List<BaseMultipleChoiceInfo>) getPeriodOptions(SikuyipingtaiOptionActivity.this)) {
                        baseMultipleChoiceInfo.setSelect(baseMultipleChoiceInfo.getId() == -1);
                    }
                } else {
                    if (info.getId() != -1) {
                        if (count > 0) {
                            ((BaseMultipleChoiceInfo) getPeriodOptions(SikuyipingtaiOptionActivity.this).get(0)).setSelect(false);
                        }
                    }
                }
                applyCheckStateStatic(SikuyipingtaiOptionActivity.this, false);
                notifyDataSetChanged();
                refreshSearchButton(SikuyipingtaiOptionActivity.this);
            }
        };
        mBindView.includedHeader.stageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBindView.includedHeader.stageRecycler.addItemDecoration(new SpaceItemDecoration(-1.0F, 8.0F, 8.0F, -1.0F, -1));
        mBindView.includedHeader.stageRecycler.setAdapter(levelAdapter);
    }

    static List getMultiLevelItems(SikuyipingtaiOptionActivity activity) {
        return activity.multiLevelItems;
    }

    static void applySelectedCountSection(SikuyipingtaiOptionActivity activity, boolean expanded) {
        activity.updateSelectedCountSection(expanded);
    }

    private String getInputText() {
        // Leading and trailing whitespace is dropped, so input of only spaces reads as empty.
        return mBindView.includedHeader.inputField.getText().toString().trim();
    }

    /**
     * Selection drives four things: text colour, check mark, fill and stroke. When unselected, the
     * stroke uses the normal background colour. A null listener leaves whatever listener the view
     * already had.
     */
    private void bindChoiceView(RecyclerViewHolder holder, BaseMultipleChoiceInfo info, View.OnClickListener listener) {
        holder.setText3(ResourceIds.Ids2.resourceIdChoiceText, info.getName());
        holder.setTextColor2(ResourceIds.Ids2.resourceIdChoiceText, info.isSelect() ? ResourceIds.Ids.colorSelectedText : ResourceIds.Ids.colorNormalText);
        holder.setViewVisibility(ResourceIds.Ids2.resourceIdChoiceCheck, info.isSelect() ? View.VISIBLE : View.INVISIBLE);
        RelativeLayoutShape frameLayout = (RelativeLayoutShape) holder.getView(ResourceIds.Ids2.resourceIdChoiceShape);
        frameLayout.setSolidColor(ResourceUtils.getColor(info.isSelect() ? ResourceIds.Ids.colorSelectedBackground : ResourceIds.Ids.colorNormalBackground));
        frameLayout.setStrokeColor(ResourceUtils.getColor(info.isSelect() ? ResourceIds.Ids.colorSelectedText : ResourceIds.Ids.colorNormalBackground));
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

    private SikuProjectTimeInfo findCompletionTime() {
        // Returns the first row titled "竣工验收", or null when no row has that title.
        if (!TextUtils.isEmpty("竣工验收")) {
            for (SikuProjectTimeInfo timeInfo : timeInfos) {
                if ("竣工验收".equals(timeInfo.getTitle())) {
                    return timeInfo;
                }
            }
        }
        return null;
    }

    private void setExpanded(boolean expand) {
        dataLevelRelationAnd = expand;
        // The second call reads dataLevelRelationAnd after the field is assigned, so the two
        // labels always get opposite drawables. For example, expand=true marks expandLabel
        // selected and collapseLabel unselected. Moving the assignment below these calls would
        // break that pairing.
        TextFormatUtils.setCompoundDrawable(expand ? mBindView.includedEmptyState.expandLabel : mBindView.includedEmptyState.collapseLabel, ResourceIds.DrawableIds2.drawableSelected, 1);
        TextFormatUtils.setCompoundDrawable(dataLevelRelationAnd ? mBindView.includedEmptyState.collapseLabel : mBindView.includedEmptyState.expandLabel, ResourceIds.DrawableIds2.drawableUnselected, 1);
    }

    static List getMonthIds(SikuyipingtaiOptionActivity activity) {
        return activity.monthIds;
    }

    static void setupAmountTagList(SikuyipingtaiOptionActivity activity, RecyclerView recyclerView) {
        activity.initAmountTagList(recyclerView);
    }

    /**
     * Returns 1 if any row has a start or end date and 0 otherwise, not a boolean.
     */
    private int hasAnyDate() {
        for (SikuProjectTimeInfo timeInfo : timeInfos) {
            if (!TextUtils.isEmpty(timeInfo.getStartDate()) || !TextUtils.isEmpty(timeInfo.getEndDate())) {
                return 1;
            }
        }
        return 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateVisibility(boolean z) {
        int countSelected = countSelectedItems2();
        mBindView.includedEmptyState.timeToggle.setVisibility(countSelected >= 2 ? View.VISIBLE : View.GONE);
        if (countSelected < 2 || z) {
            setExpanded(false);
        }
    }

    static List getAmountItems(SikuyipingtaiOptionActivity activity) {
        return activity.amountItems;
    }

    static void setupAcceptanceView(SikuyipingtaiOptionActivity activity, RecyclerView recyclerView) {
        activity.initAcceptanceView(recyclerView);
    }

    private String joinSelectedIds() {
        // For example, [3, 15] gives "3,15". An empty list gives an empty string.
        return TextUtils.join(",", areaIdList);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void togglePanel(int visibility) {
        try {
            if (mBindView.includedEmptyState.timeFilterPanel.getVisibility() == visibility) {
                return;
            }
            mBindView.includedEmptyState.timeFilterPanel.setVisibility(visibility);
            mBindView.includedEmptyState.timeFilterBar.setVisibility(View.VISIBLE);
            areaMode = 2;
            for (BaseMultipleChoiceInfo info : amountItems) {
                info.setSelect(info.getId() == -1);
                if (info.getId() == 6) {
                    info.setName("竣工验收或竣工备案");
                    info.setIdStr("completionOrCheck");
                }
            }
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

    private void initLocalData() {
        // The loader is created once and reused on later calls.
        if (cacheStore == null) {
            cacheStore = new RegionDataLoader() {
                @Override
                public void onShortNamesLoaded(List<CommonShortNameInfo> list) {
                    super.onShortNamesLoaded(list);
                }

                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> multiLevelList) {
                    // A null or empty result leaves the previous multiLevelItems untouched. Only a
                    // non-empty list replaces them.
                    if (multiLevelList != null && multiLevelList.size() > 0) {
                        getMultiLevelItems(SikuyipingtaiOptionActivity.this).clear();
                        getMultiLevelItems(SikuyipingtaiOptionActivity.this).addAll(multiLevelList);
                    }
                }
            };
        }
    }

    /**
     * Runs at most once per isLoaded, because the flag is cleared on entry. hasBundleFilter is
     * true while the fields are filled and false again before updateSearchButton runs.
     */
    private void restorePendingState() {
        if (isLoaded) {
            isLoaded = false;
            hasBundleFilter = true;
            if (!TextUtils.isEmpty(currentKeyword)) {
                mBindView.editTextOne.setText(currentKeyword);
            }
            if (!TextUtils.isEmpty(endDate)) {
                codeKeywords.clear();
                // Splits on commas, drops empty parts, and shows the rest joined with "/". For
                // example, "a,,b" gives codeKeywords [a, b] and the text "a/b".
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
                // Same split rule as above, applied to lastProjectName and stored in codeList.
                String[] names = lastProjectName.split(",");
                for (String name : names) {
                    if (!TextUtils.isEmpty(name)) {
                        codeList.add(name);
                    }
                }
                mBindView.textShape3.setText(TextUtils.join("/", codeList));
            }
            if (!TextUtils.isEmpty(lastProjectCode)) {
                mBindView.includedHeader.keywordField.setText(lastProjectCode);
            }
            hasBundleFilter = false;
            updateSearchButton();
        }
    }
}
