/*
 * Builds a land supply search form and shows a live match count while the user edits it. The
 * presenter reads every filter value through the getter methods below, and the query button opens
 * a results screen with the parameters the presenter builds. Fields changed only by selection
 * (labels and dates) call runSearch at once; typed keywords and range boxes reach it after a 200
 * ms debounce. runSearch restyles the buttons and asks the presenter for a fresh count, which
 * arrives in onSearchCountLoaded. The three chip groups store only the tapped position, and the
 * price, date and area getters turn that position into bounds.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.components.MultiLevelSelector;
import com.zensavik.common.components.MultipleChoiceSelector;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonMultiSelectionMultiLevelInfo;
import com.zensavik.common.localdata.RegionDataLoader;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.LandMarketSelectListInfo;
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.MoneyFormBinding;
import com.zensavik.jsk.ui.home.company.presenter.LandMarketSearchPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import shape.meng.com.shape.TextShape;

import callback.DatePickListener;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import presenter.LandSupplyInquiryContract;

/**
 * The presenter reads all query values through the LandSupplyInquiryContract getters here, and
 * onDatePicked is the DatePickListener callback that receives picker results.
 */
public class LandSupplyInquiryActivity extends BaseActivity<MoneyFormBinding,LandMarketSearchPresenter>
        implements View.OnClickListener, LandSupplyInquiryContract.Presenter, DatePickListener {

    /** 筛选项中“自定义”的id */
    private static final int FILTER_ID_CUSTOM = -2;

    /**
     * These are date strings. today is read in initView and fetched again on demand in
     * showTimePicker. The three "ago" dates are filled lazily by getStartDateParam and then reused
     * while the screen lives.
     */
    private String today, oneMonthAgoDate, halfYearAgoDate, oneYearAgoDate;
    /**
     * Keyword taken from the launch Intent. It is held until the dropdown options have loaded,
     * then written once into the first keyword box.
     */
    private String pendingKeyword;
    /**
     * Which date box the open picker writes to: 1 for the start box, 2 for the end box. It is set
     * in showTimePicker and read in onDatePicked.
     */
    private int type;
    private com.bigkoo.pickerview.view.TimePickerView pvCustomTime;
    private MultiLevelSelector chooseRegion;
    private MultipleChoiceSelector chooseCommon;
    /**
     * Natural heights of the price, date and area custom panels. measurePanels records them once,
     * and animatePanel uses them as the expanded height.
     */
    private int showH1,showH2,showH3;
    /**
     * Cached result of hasAnyFilter, refreshed by refreshFilterState. It decides whether the
     * submit button is clickable and whether counts are shown or replaced by a prompt.
     */
    private boolean hasFilter;
    private final List<BaseMultipleChoiceInfo> landUseList = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> industryList = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> supplyWayList = new ArrayList<>();
    /**
     * Turns true only after a successful option load. loadError uses it to choose between
     * resetting the button text and replacing the area with the error view.
     */
    private boolean isFirstLoad=false;
    /**
     * Posted from initData to measure the panels. It is set to null in onDestroy after its pending
     * callback is removed.
     */
    private MeasurePanelsTask measureTask = new MeasurePanelsTask(this);

    /**
     * Region tree shown by the region dialog. It is replaced only when the loader delivers a
     * non-empty list, and set to null in onDestroy.
     */
    private List<CommonMultiSelectionMultiLevelInfo> mDataList = new ArrayList<>();
    /**
     * Region selection at three levels, held both as items (to restore the dialog) and as ids (for
     * the presenter). Each dialog submit overwrites both sets, and clearFilterInputs empties them.
     */
    private final List<CommonMultiSelectionMultiLevelInfo> allSelectXzq = new ArrayList<>();
    private final List<Integer> allSelectXzqId = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectXzq1 = new ArrayList<>();
    private final List<Integer> selectXzqId1 = new ArrayList<>();
    private final List<CommonMultiSelectionMultiLevelInfo> selectXzq2 = new ArrayList<>();
    private final List<Integer> selectXzqId2 = new ArrayList<>();
    private RegionDataLoader regionDataLoader;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> areaSizeAdapter;
    private final List<BaseMultipleChoiceInfo> landAreaList = new ArrayList<>();
    /**
     * Position of the selected area chip in landAreaChoice, or -1 before any choice. The area
     * getters map it to bounds.
     */
    private int receiveAcreage = -1;
    /**
     * Index matters here. Index 0 is the no-limit option and index 8 is the custom range. Indexes
     * 1 to 7 map to fixed square-metre bounds in getAreaSizeMinParam and getAreaSizeMaxParam.
     */
    private final String[] landAreaChoice = {
            "不限", "500平以下", "500-1000平", "1000-5000平",
            "5000-2万平", "2万-5万平", "5万-10万平", "10万以上", "自定义"
    };
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> timeAdapter;
    private final List<BaseMultipleChoiceInfo> publishDateList = new ArrayList<>();
    /**
     * Position of the selected publish-date chip, or -1 before any choice. getStartDateParam and
     * getEndDateParam translate it into a date range.
     */
    private int publishDate = -1;
    /**
     * Index 0 means no limit, indexes 1 to 4 are fixed periods ending today, and index 5 is the
     * custom range read from the two date boxes.
     */
    private final String[] publishDates = {
            "不限", "近1个月", "近半年", "近1年", "近3年", "自定义"
    };
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> priceRangeAdapter;
    private final List<BaseMultipleChoiceInfo> priceRangeList = new ArrayList<>();
    /**
     * Position of the selected price chip, or -1 before any choice. The price getters map it to
     * bounds.
     */
    private int priceRange = -1;
    /**
     * Index 0 means no limit and index 6 is the custom range. Indexes 1 to 5 map to fixed bounds
     * in units of 万.
     */
    private final String[] priceRanges = {
            "不限", "100万以下", "100-1000万", "1000万-5000万",
            "5000万-2亿", "2亿以上", "自定义"
    };
    /**
     * While this is true, runSearch returns at once. It is raised around programmatic text changes
     * so that clearing or reformatting inputs does not start a search for every field touched.
     */
    private boolean suppressRefresh = false;
    /**
     * Attached to fields that change only through selection (region and option labels, date
     * boxes). It searches immediately, with no debounce.
     */
    private TextWatcher searchT = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            runSearch();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    /**
     * Attached to typed fields. It sends each change through the debounced subject instead of
     * searching on every keystroke.
     */
    private TextWatcher keywordT = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            onKeywordInput(String.valueOf(editable));
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };
    /**
     * Name lists handed to the multi-choice selector, both when building labels and when restoring
     * its checked names.
     */
    private final List<String> landUseNames = new ArrayList<>();
    private final List<String> industryNames = new ArrayList<>();
    private final List<String> supplyWayNames = new ArrayList<>();
    /**
     * Panels start marked as shown so that the first collapse in measurePanels is not skipped by
     * the same-state check in animatePanel.
     */
    private boolean pricePanelShown = true;
    private boolean datePanelShown = true;
    private boolean areaPanelShown = true;

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.colorPageBackground;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_land_supply_inquiry;
    }

    /**
     * Holds the activity weakly so a queued measurement does not keep a closed screen alive. It
     * does nothing if the activity has been collected or is finishing.
     */
    private static class MeasurePanelsTask implements Runnable {
        private final WeakReference<LandSupplyInquiryActivity> activityRef;

        public MeasurePanelsTask(LandSupplyInquiryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            LandSupplyInquiryActivity activity = activityRef.get();
            if (activity == null) return;
            if (activity.isFinishing()) return;
            activity.measurePanels();
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        // A missing Intent or bundle leaves pendingKeyword null, so nothing is written into the
        // keyword box later.
        Intent intent = getIntent();
        if(intent != null){
            // The keyword is only stored here. applyPendingKeyword fills the text box later, once
            // the options have loaded.
            Bundle bundleDate = intent.getBundleExtra("actionBundleFlag");
            if(bundleDate != null){
                pendingKeyword = bundleDate.getString("keyword");
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.headerBar.text.setText("供地信息查询");
        mBindView.headerBar.iconA.setOnClickListener(this);

        today = DateUtil.getToday();

        mBindView.itemsLayout.setLoadingViewBackground(R.color.colorPageBackground);
        mBindView.itemsLayout.setErrorViewBackground(R.color.colorPageBackground);
        mBindView.itemsLayout.setEmptyViewBackground(R.color.colorPageBackground);
    }

    @Override
    public void onDicLoaded(CommonSearchDicJsonInfo input) {

    }

    @Override
    protected LandMarketSearchPresenter getMPresenter() {
        return new LandMarketSearchPresenter(this);
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // After the base class handles the verification refresh, the dropdown options are
        // requested again from scratch.
        loadFirstPage();
    }

    @Override
    public void loadError(final Object request){
        super.loadError(request);
        // Once options have loaded, a failed request only resets the button label to 查询, and only
        // when filters exist. Before that, the whole items area switches to the error view.
        if(isFirstLoad){
            if(hasFilter){
                mBindView.submitShape.setText("查询");
            }
        }else{
            // The retry action reruns the same option request that initData starts.
            mBindView.itemsLayout.showError(request, v -> loadFirstPage());
        }
    }

    @Override
    protected void initData() {
        // Posting puts the measurement in the UI thread's queue, so it runs after this setup has
        // finished rather than before the panels can report a height. If posting throws, the error
        // is reported and setup continues.
        try {
            if (measureTask != null) {
                mBindView.firstLinearLayout.post(measureTask);
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        // Order matters. The debounce subscription and the chip adapters are in place before any
        // watcher is attached, so the first text change finds a working pipeline and valid chip
        // positions.
        initRegionDataLoader();
        subThread();
        initPriceRangeData();
        initPublishDateData();
        initAreaSizeData();
        mBindView.firstShapeInput.addTextChangedListener(keywordT);
        mBindView.secondShapeInput.addTextChangedListener(keywordT);
        mBindView.thirdShapeInput.addTextChangedListener(keywordT);
        mBindView.topTextShape.addTextChangedListener(searchT);
        mBindView.upperTextShape.addTextChangedListener(searchT);
        mBindView.middleTextShape.addTextChangedListener(searchT);
        mBindView.lowerTextShape.addTextChangedListener(searchT);
        mBindView.firstMoneyEdit.addTextChangedListener(keywordT);
        mBindView.secondMoneyEdit.addTextChangedListener(keywordT);
        // The formatter runs on both gaining and losing focus. It treats the two boxes of a pair
        // as one range.
        mBindView.firstMoneyEdit.setOnFocusChangeListener((v, hasFocus) -> formatRangeInput(1));
        mBindView.secondMoneyEdit.setOnFocusChangeListener((v, hasFocus) -> formatRangeInput(1));

        mBindView.firstActionShape.addTextChangedListener(searchT);
        mBindView.secondActionShape.addTextChangedListener(searchT);
        mBindView.firstAmountEdit.addTextChangedListener(keywordT);
        mBindView.secondAmountEdit.addTextChangedListener(keywordT);
        mBindView.firstAmountEdit.setOnFocusChangeListener((v, hasFocus) -> formatRangeInput(2));
        mBindView.secondAmountEdit.setOnFocusChangeListener((v, hasFocus) -> formatRangeInput(2));
        mBindView.thirdAmountEdit.addTextChangedListener(keywordT);
        mBindView.fourthAmountEdit.addTextChangedListener(keywordT);
        mBindView.thirdAmountEdit.setOnFocusChangeListener((v, hasFocus) -> formatRangeInput(3));
        mBindView.fourthAmountEdit.setOnFocusChangeListener((v, hasFocus) -> formatRangeInput(3));
        // -1 forces the button styling to be painted, even though hasFilter still holds its
        // default false.
        refreshFilterState(-1);
        // Shows the loading view and requests the option data for the land use, industry and
        // supply way dialogs.
        loadFirstPage();
    }

    /**
     * 区间输入框焦点变化时整理两端输入，期间不触发查询。
     */
    private void formatRangeInput(int group) {
        // Group 1 is the price boxes, group 2 the area boxes, and group 3 the third and fourth
        // amount boxes. The flag is cleared right after the synchronous call, so it only blocks
        // runSearch calls made during that call.
        suppressRefresh = true;
        if (group == 1) {
            TextFormatUtils.handleTwoEditTextFocusChange(mBindView.firstMoneyEdit, mBindView.secondMoneyEdit);
        } else if (group == 2) {
            TextFormatUtils.handleTwoEditTextFocusChange(mBindView.firstAmountEdit, mBindView.secondAmountEdit);
        } else if (group == 3) {
            TextFormatUtils.handleTwoEditTextFocusChange(mBindView.thirdAmountEdit, mBindView.fourthAmountEdit);
        }
        suppressRefresh = false;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.image_text_first_image){
            finish();
        }else if(v.getId() == R.id.llRegion){
            showRegionDialog();
        }else if(v.getId() == R.id.llLandUse){ // 土地用途
            showMultiChoiceDialog(1, landUseList, "土地用途");
        }else if(v.getId() == R.id.llIndustry){ // 行业分类
            showMultiChoiceDialog(2, industryList, "行业分类");
        }else if(v.getId() == R.id.llSupplyWay){ // 供应方式
            showMultiChoiceDialog(3, supplyWayList, "供应方式");
        }else if(v.getId() == R.id.llStartDate){
            showTimePicker(1, "开始日期", null, getEndDateParam());
        }else if(v.getId() == R.id.llEndDate){
            showTimePicker(2, "结束日期", getStartDateParam(), null);
        }else if(v.getId() == R.id.btnReset){
            // Reset does nothing when no filter is active, so the confirmation dialog appears only
            // when there is something to clear.
            if(hasFilter){
                showClearConfirm();
            }
        }else if(v.getId() == R.id.btnQuery){
            // A null result from buildParams means the query is not ready, so no navigation
            // happens. The map is wrapped in SerializableMapList so it can travel in a Bundle.
            HashMap<String, Object> params = mPresenter.buildParams();
            if(params == null) return;

            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putSerializable("queryMap", new SerializableMapList(params));
            Navigator.getInstance().startActivityWithExtra(getContext(), LandQueryResultsActivity.class, bundle);
        }
    }

    /**
     * Created once. Its callback keeps the previous region tree when the loader returns null or an
     * empty list.
     */
    private void initRegionDataLoader() {
        if (regionDataLoader == null) {
            regionDataLoader = new RegionDataLoader() {
                @Override
                public void onMultiLevelLoaded(List<CommonMultiSelectionMultiLevelInfo> data) {
                    if(data != null && data.size() > 0){
                        mDataList.clear();
                        mDataList.addAll(data);
                    }
                }
            };
        }
    }

    /**
     * 行政区划选择。
     */
    private void showRegionDialog() {
        // The selector is built once and reused, so its callbacks keep writing into the same
        // fields each time the dialog opens.
        if (chooseRegion == null) {
            chooseRegion = new MultiLevelSelector() {
                @Override
                protected void onSubmitIds(int type,List<Integer> areaId1,
                                           List<Integer> areaId2, List<Integer> areaId3) {
                    // Each submit replaces the whole id selection instead of merging it, so a
                    // region removed in the dialog is removed here too.
                    allSelectXzqId.clear();
                    selectXzqId1.clear();
                    selectXzqId2.clear();
                    allSelectXzqId.addAll(areaId1);
                    selectXzqId1.addAll(areaId2);
                    selectXzqId2.addAll(areaId3);
                }

                @Override
                protected void onError(int type,Exception e) {

                }

                @Override
                protected void onSubmitItems(int type,List<CommonMultiSelectionMultiLevelInfo> area1,
                                             List<CommonMultiSelectionMultiLevelInfo> area2,
                                             List<CommonMultiSelectionMultiLevelInfo> area3) {
                    allSelectXzq.clear();
                    selectXzq1.clear();
                    selectXzq2.clear();
                    allSelectXzq.addAll(area1);
                    selectXzq1.addAll(area2);
                    selectXzq2.addAll(area3);
                }

                @Override
                protected void onSubmitNames(int type,List<String> names) {
                    // Writing the joined names into the region label fires searchT, which starts a
                    // search. For example, names A and B appear as A/B.
                    mBindView.topTextShape.setText(TextUtils.join("/", names));
                }
            };
        }
        // Passing back the saved items lets the dialog reopen with the previous choices checked.
        chooseRegion.restoreSelection(mDataList, allSelectXzq, selectXzq1, selectXzq2);
        chooseRegion.showDialog(1,getContext(), mDataList, "行政区划", true);
    }

    @Override
    public void onDestroy() {
        try {
            // Watchers are removed before the fields are torn down. subject is then set to null,
            // so any late onKeywordInput call becomes a no-op.
            detachKeywordWatchers();
            detachSearchWatchers();
            if(chooseRegion != null){
                chooseRegion.release();
                chooseRegion = null;
            }
            // The pending measurement is dequeued before the task reference is dropped. The task
            // also checks isFinishing itself.
            if (measureTask != null) {
                mBindView.firstLinearLayout.removeCallbacks(measureTask);
            }
            measureTask = null;
            mDataList = null;
            subject = null;
            if (null != regionDataLoader) {
                regionDataLoader.release();
                regionDataLoader = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            // super.onDestroy sits in finally so the base cleanup still runs if a release call
            // throws.
            super.onDestroy();
        }
    }

    private void showMultiChoiceDialog(final int type,final List<BaseMultipleChoiceInfo> list, final String title) {
        // A null list skips the dialog entirely; an empty list still opens it.
        if(list == null) return;

        if (chooseCommon == null) {
            chooseCommon = new MultipleChoiceSelector() {
                @Override
                protected List<String> getSelectedNames(int type) {
                    return collectSelectedNames(type);
                }

                @Override
                protected void onSelectionChanged(int type,List<BaseMultipleChoiceInfo> selectedList) {
                    // Each confirmed selection rewrites the matching label, which fires searchT
                    // and so starts a search.
                    updateSelectedLabel(type, selectedList);
                }
            };
        }
        chooseCommon.show(type,getContext(), list, title, false);
    }

    /**
     * Types 1, 2 and 3 are land use, industry and supply way, in the same order onClick uses. Any
     * other type leaves every label unchanged.
     */
    private void updateSelectedLabel(int type, List<BaseMultipleChoiceInfo> selectedList) {
        String empty = "";
        if (type == 1) {
            mBindView.upperTextShape.setText(chooseCommon != null ? chooseCommon.getSelectedText(selectedList, landUseNames) : empty);
        } else if (type == 2) {
            mBindView.middleTextShape.setText(chooseCommon != null ? chooseCommon.getSelectedText(selectedList, industryNames) : empty);
        } else if (type == 3) {
            mBindView.lowerTextShape.setText(chooseCommon != null ? chooseCommon.getSelectedText(selectedList, supplyWayNames) : empty);
        }
    }

    /**
     * Returns a copy of the stored names for the dialog to pre-check, but only while the matching
     * label still has text. After clearFilterInputs empties the labels, the dialog opens with
     * nothing checked even if the name list still has entries.
     */
    private List<String> collectSelectedNames(int type) {
        List<String> names = new ArrayList<>();
        if (type == 1 && !TextUtils.isEmpty(getLandUseText()) && landUseNames.size() > 0) {
            names.addAll(landUseNames);
        }
        if (type == 2 && !TextUtils.isEmpty(getIndustryText()) && industryNames.size() > 0) {
            names.addAll(industryNames);
        }
        if (type == 3 && !TextUtils.isEmpty(getSupplyWayText()) && supplyWayNames.size() > 0) {
            names.addAll(supplyWayNames);
        }
        return names;
    }

    /**
     * Stores the tapped position and repaints every chip so only that one is highlighted. Id -1
     * (no limit) also empties the custom date boxes. The custom panel is shown only for
     * FILTER_ID_CUSTOM, so a fixed period collapses it while keeping any typed dates.
     * clearFilterInputs passes reload false to avoid one search per group.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void selectPublishDate(int position, int id, boolean reload) {
        publishDate = position;
        if (id == -1) {
            mBindView.firstActionShape.setText("");
            mBindView.secondActionShape.setText("");
        }
        if (timeAdapter != null) {
            timeAdapter.notifyDataSetChanged();
        }
        setPanelVisible(2, id == FILTER_ID_CUSTOM);
        if (reload) {
            runSearch();
        }
    }

    private void initPublishDateData() {
        publishDate = -1;
        publishDateList.clear();
        for (int i = 0; i < publishDates.length; i++) {
            // Index 0 gets id -1, index 5 gets FILTER_ID_CUSTOM, and the rest keep their index.
            // For example, 近1年 at index 3 gets id 3.
            int id = i == 0 ? -1 : (i == 5 ? FILTER_ID_CUSTOM : i);
            publishDateList.add(new BaseMultipleChoiceInfo(id, publishDates[i], false));
        }

        timeAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), publishDateList) {
            @Override
            public void convert(RecyclerViewHolder helper, boolean isLast, final BaseMultipleChoiceInfo item, final int position) {
                TextShape tv = helper.getView(R.id.tv1);
                tv.setText(item.getName());
                // The highlight compares the stored position, not the item's selected flag, so
                // notifyDataSetChanged alone is enough to move it.
                tv.setSolidColor(ResourceUtils.getColor(publishDate == position ? R.color.colorPrimary : R.color.colorPageBackground));
                tv.setStrokeColor(ResourceUtils.getColor(publishDate == position ? R.color.colorPrimary : R.color.colorBorder));
                tv.setTextColor(ResourceUtils.getColor(publishDate == position ? R.color.colorPageBackground : R.color.colorTextDark));
                tv.setOnClickListener(v -> selectPublishDate(position, item.getId(), true));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.adapter_text_item1;
            }
        };
        mBindView.firstRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
        // This guard stops a second spacing decoration from stacking on the same RecyclerView if
        // the setup runs again.
        if (mBindView.firstRecycler.getItemDecorationCount() == 0) {
            mBindView.firstRecycler.addItemDecoration(new SpaceItemDecoration(8f, 8f));
        }

        mBindView.firstRecycler.setAdapter(timeAdapter);
    }

    /**
     * Works like selectPublishDate for the price group. Id -1 empties the two money boxes, and
     * only the custom chip expands panel 1.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void selectPriceRange(int position, int id, boolean reload) {
        priceRange = position;
        if (id == -1) {
            mBindView.firstMoneyEdit.setText("");
            mBindView.secondMoneyEdit.setText("");
        }

        if (priceRangeAdapter != null) {
            priceRangeAdapter.notifyDataSetChanged();
        }
        setPanelVisible(1, id == FILTER_ID_CUSTOM);
        if (reload) {
            runSearch();
        }
    }

    private void initPriceRangeData() {
        priceRange = -1;
        priceRangeList.clear();
        for (int i = 0; i < priceRanges.length; i++) {
            // Index 0 gets id -1, index 6 gets FILTER_ID_CUSTOM, and the rest keep their index.
            int id = i == 0 ? -1 : (i == 6 ? FILTER_ID_CUSTOM : i);
            priceRangeList.add(new BaseMultipleChoiceInfo(id, priceRanges[i], false));
        }

        priceRangeAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), priceRangeList) {
            @Override
            public void convert(RecyclerViewHolder helper, boolean isLast, final BaseMultipleChoiceInfo item, final int position) {
                TextShape tv = helper.getView(R.id.tv1);
                tv.setText(item.getName());
                tv.setSolidColor(ResourceUtils.getColor(priceRange == position ? R.color.colorPrimary : R.color.colorPageBackground));
                tv.setStrokeColor(ResourceUtils.getColor(priceRange == position ? R.color.colorPrimary : R.color.colorBorder));
                tv.setTextColor(ResourceUtils.getColor(priceRange == position ? R.color.colorPageBackground : R.color.colorTextDark));
                tv.setOnClickListener(v -> selectPriceRange(position, item.getId(), true));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.adapter_text_item1;
            }
        };
        mBindView.secondRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
        if (mBindView.secondRecycler.getItemDecorationCount() == 0) {
            mBindView.secondRecycler.addItemDecoration(new SpaceItemDecoration(8f, 8f));
        }

        mBindView.secondRecycler.setAdapter(priceRangeAdapter);
    }

    /**
     * 显示时间选择。
     */
    private void showTimePicker(int type, final String title, final String startTime, String endTime) {
        try {
            this.type = type;
            // When today is empty it is fetched again. The picker refuses to open only if that
            // also fails, since it would have no upper bound.
            if (TextUtils.isEmpty(today) && TextUtils.isEmpty(today = DateUtil.getToday())) {
                showToast("获取当前系统日期失败");
                return;
            }
            Calendar startDate = Calendar.getInstance();// 起始时间
            // The start picker is called with a null start, so it falls back to a fixed earliest
            // day. The end picker receives the current start date as its lower bound, so the end
            // cannot be set before the start.
            if (!TextUtils.isEmpty(startTime)) {
                setCalendarFromDate(startDate, startTime);
            } else {
                startDate.set(1990, 0, 1);//月份从0开始
            }

            Calendar endDate = Calendar.getInstance();// 终止时间。
            // With no end given, the range stops at today. The start picker passes
            // getEndDateParam, which is today for the fixed periods and the typed end date for the
            // custom option.
            if (TextUtils.isEmpty(endTime)) {
                endTime = today;
            }
            if (!TextUtils.isEmpty(endTime)) {
                setCalendarFromDate(endDate, endTime);
            }

            // A reopened picker starts on the date already in its box. With an empty box it starts
            // on the range's upper bound.
            Calendar selectedDate = buildDefaultCalendar(type);

            pvCustomTime = new TimePickerBuilder(getContext(), this::onDatePicked)
                    .setDate(selectedDate == null ? endDate : selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.layout_time_custom, view -> setupPickerLayout(title, view))
                    .setTextGravity(Gravity.CENTER)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.2f)
                    .setCyclic(false)
                    .setDividerColor(0xFFE0E0E0)
                    .setBgColor(0xFFFFFFFF)
                    .setTitleColor(ResourceUtils.getColor(R.color.colorPickerTitle))
                    .setSubmitColor(ResourceUtils.getColor(R.color.colorTextDark))
                    .setDividerColor(ResourceUtils.getColor(R.color.colorBorder))
                    .setTextColorCenter(ResourceUtils.getColor(R.color.colorPickerText))
                    .build();

            // Any failure while building is reported instead of crashing, and no picker appears.
            pvCustomTime.show();
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "时间选择", e);
        }
    }

    /**
     * 自定义时间布局文件。
     */
    private void setupPickerLayout(String title, View rootView) {
        try {
            final View llDateTpl = rootView.findViewById(R.id.dateTpl);
            llDateTpl.setPadding(0, 0, 0, ScreenUtil.getNavigationBarHeight());//底部留出导航栏高度
            TextView tvTimeTitle = rootView.findViewById(R.id.titleTime);
            tvTimeTitle.setText(title);
            TextView ivTimeOK = rootView.findViewById(R.id.setTimeSure);
            // Confirm calls returnData, which hands the wheel value to the listener given to the
            // builder (onDatePicked), and then closes the picker.
            ivTimeOK.setOnClickListener(this::onPickerConfirm);
            View ivTimeCancel = rootView.findViewById(R.id.setTimeNo);
            ivTimeCancel.setOnClickListener(this::onPickerCancel);
        } catch (Exception e) {
            CrashReporter.reportException("时间选择", e);
        }
    }

    private void onPickerCancel(View v) {
        if (pvCustomTime != null) {
            pvCustomTime.dismiss();
        }
    }

    private void onPickerConfirm(View v) {
        if (pvCustomTime != null) {
            pvCustomTime.returnData();
            pvCustomTime.dismiss();
        }
    }

    @Override
    public void onDatePicked(Date date, View v) {
        // Writing the formatted date into a box fires searchT, so a picked date refreshes the
        // count at once. An unknown type is ignored.
        if (date == null) return;

        String selectDate = DateUtil.formatDate(date, DateUtil.dateFormat);
        if (TextUtils.isEmpty(selectDate)) return;

        switch (type) {
            case 1:
                mBindView.firstActionShape.setText(selectDate);
                break;
            case 2:
                mBindView.secondActionShape.setText(selectDate);
                break;
            default:
                break;
        }
    }


    private void setPanelVisible(int panel, boolean visible) {
        // Toggles made by the user animate over 200 ms. measurePanels uses duration 0 for its
        // initial collapse.
        animatePanel(panel, visible, 200L);
    }

    private void animatePanel(int panel, boolean visible, long duration) {
        LinearLayout panelView;
        int panelHeight;

        // Each case returns early when the panel is already in the requested state, so repeated
        // taps on non-custom chips do not replay the collapse. The stored flag is updated before
        // the animation starts.
        switch (panel) {
            case 1:
                if (pricePanelShown == visible) return;
                panelView = mBindView.firstLinearLayout;
                panelHeight = showH1;
                pricePanelShown = visible;
                break;
            case 2:
                if (datePanelShown == visible) return;
                panelView = mBindView.secondLinearLayout;
                panelHeight = showH2;
                datePanelShown = visible;
                break;
            case 3:
                if (areaPanelShown == visible) return;
                panelView = mBindView.thirdLinearLayout;
                panelHeight = showH3;
                areaPanelShown = visible;
                break;
            default:
                panelView = null;
                panelHeight = 0;
                break;
        }
        // panelHeight is the height recorded by measurePanels and serves as the target when
        // expanding.
        AnimationHelper.getInstance().animate(panelView,duration,visible,panelHeight);
    }

    private void runSearch() {
        // The button state is recomputed before the count request, so an emptied form already
        // looks unfiltered when the request goes out.
        if (suppressRefresh) return;
        refreshFilterState(0);
        mPresenter.loadLandList(false);
    }

    /**
     * Feeds the debounced pipeline. After onDestroy sets subject to null, calls are dropped.
     */
    public void onKeywordInput(String keyword) {
        if (subject != null) {
            subject.onNext(keyword);
        }
    }

    private PublishSubject<String> subject = PublishSubject.create();

    @SuppressLint("AutoDispose")
    private void subThread() {
        // debounce lets a value through only after 200 ms with no newer one. Three characters
        // typed 100 ms apart give a single search 200 ms after the last. observeOn moves that
        // emission to the main thread, because debounce emits on a background scheduler and
        // runSearch touches views.
        subject.debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onKeywordDebounced)
                .subscribe();
    }

    private void onKeywordDebounced(String keyword) {runSearch();}

    private void showClearConfirm() {
        // The filters are cleared from the dialog's onCancel callback. onConfirm and the other
        // callbacks have empty bodies here.
        DialogManager.getInstance().showTextDialog(1, mContext, true, "是否清空所有筛选条件？",
                "取消", "确认", new DialogManager.DialogListener() {
            @Override
            public void onError(int type, Exception e) {}

            @Override
            public void onConfirm(int type) {}

            @Override
            public void onCancel(int type) {
                clearFilterInputs();
            }

            @Override
            public void onBind(int type, View view) {}
        }, result -> ignoreResult(result));
    }

    private void clearFilterInputs() {
        // Each programmatic setText below would otherwise trigger searchT's immediate search. The
        // flag holds those searches off until the form is fully cleared.
        suppressRefresh = true;
        try {
            mBindView.firstShapeInput.setText("");
            mBindView.secondShapeInput.setText("");
            mBindView.thirdShapeInput.setText("");

            mBindView.topTextShape.setText("");
            mBindView.upperTextShape.setText("");
            mBindView.middleTextShape.setText("");
            mBindView.lowerTextShape.setText("");

            // Position 0 with id -1 selects each no-limit chip, empties its custom boxes and
            // collapses its panel, with reload false.
            selectPriceRange(0, -1, false);
            selectPublishDate(0, -1, false);
            selectAreaSize(0, -1, false);

            mBindView.thirdAmountEdit.setText("");
            mBindView.fourthAmountEdit.setText("");

            // Both the item and id selections are emptied, so the region dialog reopens blank and
            // the presenter receives no region ids.
            allSelectXzq.clear();
            selectXzq1.clear();
            selectXzq2.clear();
            allSelectXzqId.clear();
            selectXzqId1.clear();
            selectXzqId2.clear();
        }catch (Exception e){
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }finally {
            // finally runs even after an error. -1 forces a restyle, and with every input empty
            // hasFilter is false, so updateResultCount shows the prompt to add conditions.
            refreshFilterState(-1);
            updateResultCount(0);
            suppressRefresh = false;
        }
    }

    private void initAreaSizeData() {
        receiveAcreage = -1;
        landAreaList.clear();
        for (int i = 0; i < landAreaChoice.length; i++) {
            // Index 8 is the custom option. For example, 2万-5万平 at index 5 keeps id 5.
            int id = i == 0 ? -1 : (i == 8 ? FILTER_ID_CUSTOM : i);
            landAreaList.add(new BaseMultipleChoiceInfo(id, landAreaChoice[i], false));
        }

        areaSizeAdapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), landAreaList) {
            @Override
            public void convert(RecyclerViewHolder helper, boolean isLast, final BaseMultipleChoiceInfo item, final int position) {
                TextShape tv = helper.getView(R.id.tv1);
                tv.setText(item.getName());
                tv.setSolidColor(ResourceUtils.getColor(receiveAcreage == position ? R.color.colorPrimary : R.color.colorPageBackground));
                tv.setStrokeColor(ResourceUtils.getColor(receiveAcreage == position ? R.color.colorPrimary : R.color.colorBorder));
                tv.setTextColor(ResourceUtils.getColor(receiveAcreage == position ? R.color.colorPageBackground : R.color.colorTextDark));
                tv.setOnClickListener(v -> selectAreaSize(position, item.getId(), true));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.adapter_text_item1;
            }
        };
        mBindView.thirdRecycler.setLayoutManager(new AutoLineFeedLayoutManager());
        if (mBindView.thirdRecycler.getItemDecorationCount() == 0) {
            mBindView.thirdRecycler.addItemDecoration(new SpaceItemDecoration(8f, 8f));
        }

        mBindView.thirdRecycler.setAdapter(areaSizeAdapter);
    }

    /**
     * Works like selectPublishDate for the area group. Id -1 empties the first and second amount
     * boxes, and only the custom chip expands panel 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void selectAreaSize(int position, int id, boolean reload) {
        receiveAcreage = position;
        if (id == -1) {
            mBindView.firstAmountEdit.setText("");
            mBindView.secondAmountEdit.setText("");
        }

        if (areaSizeAdapter != null) {
            areaSizeAdapter.notifyDataSetChanged();
        }

        setPanelVisible(3, id == FILTER_ID_CUSTOM);
        if (reload) {
            runSearch();
        }
    }

    private void refreshFilterState(int change) {
        // With change 0, nothing is repainted unless the filter state has flipped; any other value
        // forces a repaint.
        if(change == 0 && hasFilter == hasAnyFilter()) return;
        hasFilter = hasAnyFilter();
        // The submit button is clickable only while a filter exists, and the thirdActionShape
        // styling follows the same flag.
        mBindView.submitShape.setClickable(hasFilter);
        mBindView.submitShape.setSolidColor(ResourceUtils.getColor(hasFilter?R.color.colorPrimary:R.color.colorButtonDisabled));

        mBindView.thirdActionShape.setSolidColor(ResourceUtils.getColor(hasFilter ? R.color.colorResetEnabled : R.color.colorPageBackground));
        mBindView.thirdActionShape.setStrokeColor(ResourceUtils.getColor(hasFilter ? R.color.colorResetEnabled : R.color.colorTextDisabled));
        mBindView.thirdActionShape.setTextColor(ResourceUtils.getColor(hasFilter ? R.color.colorTextDark : R.color.colorTextDisabled));
    }


    private void updateResultCount(int total) {
        // Totals above 9999 show as 1万+. For example, 12345 gives 共找到1万+条信息 and 42 gives 共找到42条信息.
        // Without a filter, the count is replaced by the prompt.
        mBindView.submitShape.setText(hasFilter ? ("共找到" + (total <= 9999 ? total : "1万+") + "条信息") : "请添加条件");
    }

    /**
     * Checks the derived parameters rather than the chip positions. Picking a custom chip without
     * typing a bound does not count as a filter, but picking 100万以下 does, because it yields a
     * maximum of 100.
     */
    private boolean hasAnyFilter() {
        if (!TextUtils.isEmpty(getFirstShapeParam())) return true;
        if (!TextUtils.isEmpty(getSecondShapeParam())) return true;
        if (!TextUtils.isEmpty(getThirdShapeParam())) return true;
        if (!TextUtils.isEmpty(getRegionText())) return true;
        if (!TextUtils.isEmpty(getLandUseText())) return true;
        if (!TextUtils.isEmpty(getIndustryText())) return true;
        if (!TextUtils.isEmpty(getSupplyWayText())) return true;
        if (!TextUtils.isEmpty(getPriceMinParam())) return true;
        if (!TextUtils.isEmpty(getPriceMaxParam())) return true;
        if (!TextUtils.isEmpty(getStartDateParam())) return true;
        if (!TextUtils.isEmpty(getEndDateParam())) return true;
        if (!TextUtils.isEmpty(getAreaSizeMinParam())) return true;
        if (!TextUtils.isEmpty(getAreaSizeMaxParam())) return true;
        if (!TextUtils.isEmpty(getThirdMinText())) return true;
        return !TextUtils.isEmpty(getThirdMaxText());
    }

    private void detachKeywordWatchers() {
        // The local copy lets one null check guard the method. The field is set to null at the
        // end, so a second call returns at once.
        TextWatcher watcher = keywordT;
        if (watcher == null) return;
        mBindView.firstShapeInput.removeTextChangedListener(watcher);
        mBindView.secondShapeInput.removeTextChangedListener(keywordT);
        mBindView.thirdShapeInput.removeTextChangedListener(keywordT);
        mBindView.firstMoneyEdit.removeTextChangedListener(keywordT);
        mBindView.secondMoneyEdit.removeTextChangedListener(keywordT);
        mBindView.firstAmountEdit.removeTextChangedListener(keywordT);
        mBindView.secondAmountEdit.removeTextChangedListener(keywordT);
        mBindView.thirdAmountEdit.removeTextChangedListener(keywordT);
        mBindView.fourthAmountEdit.removeTextChangedListener(keywordT);
        keywordT = null;
    }

    private void detachSearchWatchers() {
        TextWatcher watcher = searchT;
        if (watcher == null) return;
        mBindView.topTextShape.removeTextChangedListener(watcher);
        mBindView.upperTextShape.removeTextChangedListener(searchT);
        mBindView.middleTextShape.removeTextChangedListener(searchT);
        mBindView.lowerTextShape.removeTextChangedListener(searchT);
        mBindView.firstActionShape.removeTextChangedListener(searchT);
        mBindView.secondActionShape.removeTextChangedListener(searchT);
        searchT = null;
    }

    private void loadFirstPage() {
        mBindView.itemsLayout.showLoading(null,true);
        mPresenter.loadSelectList(false);
    }

    /** 对话框回调结果无需处理 */
    private static void ignoreResult(Object result) {}

    private String getRegionText() {
        return mBindView.topTextShape.getText().toString().trim();
    }

    private String getLandUseText() {
        return mBindView.upperTextShape.getText().toString().trim();
    }

    private String getIndustryText() {
        return mBindView.middleTextShape.getText().toString().trim();
    }

    private String getSupplyWayText() {
        return mBindView.lowerTextShape.getText().toString().trim();
    }

    @Override
    public String getStartDateParam() {
        // Positions follow publishDates. Positions 1, 2 and 3 compute a date one, six or twelve
        // months back on first use and then reuse it. Position 4 recomputes three years back on
        // every call. Position 5 returns the typed start date. Position 0 or -1 returns an empty
        // string, meaning no lower bound.
        if (publishDate > 0) {
            if (publishDate == 1) {
                if (TextUtils.isEmpty(oneMonthAgoDate))
                    oneMonthAgoDate = DateUtil.toDateString(DateUtil.addMonths(-1));
                return oneMonthAgoDate;
            }
            if (publishDate == 2) {
                if (TextUtils.isEmpty(halfYearAgoDate))
                    halfYearAgoDate = DateUtil.toDateString(DateUtil.addMonths(-6));
                return halfYearAgoDate;
            }
            if (publishDate == 3) {
                if (TextUtils.isEmpty(oneYearAgoDate))
                    oneYearAgoDate = DateUtil.toDateString(DateUtil.addMonths(-12));
                return oneYearAgoDate;
            }
            if (publishDate == 4) {
                return DateUtil.toDateString(DateUtil.addMonths(-36));
            }
            if (publishDate == 5 && !TextUtils.isEmpty(getStartDateText())) {
                return getStartDateText();
            }
        }
        return "";
    }

    @Override
    public String getEndDateParam() {
        // The fixed periods all end today, and the custom option returns the typed end date.
        // Anything else returns an empty string, meaning no upper bound.
        if (publishDate > 0) {
            if (publishDate == 1 || publishDate == 2 || publishDate == 3 || publishDate == 4) {
                return DateUtil.getToday();
            }
            if (publishDate == 5 && !TextUtils.isEmpty(getEndDateText())) {
                return getEndDateText();
            }
        }
        return "";
    }

    @Override
    public String getThirdMaxParam() { return getThirdMaxText(); }

    /**
     * These return the live lists rather than copies, so later dialog submits change what the
     * caller holds.
     */
    @Override
    public List<Integer> getAllSelectXzqId() { return allSelectXzqId; }

    @Override
    public List<Integer> getSelectXzqId1() { return selectXzqId1; }

    @Override
    public List<Integer> getSelectXzqId2() { return selectXzqId2; }

    @Override
    public String getFirstShapeParam() {
        Editable p = mBindView.firstShapeInput.getText();
        return p != null ? p.toString().trim() : "";
    }

    public String getPriceMinText() {
        Editable p = mBindView.firstMoneyEdit.getText();
        return p != null ? p.toString().trim() : "";
    }

    private String getPriceMaxText() {
        Editable p = mBindView.secondMoneyEdit.getText();
        return p != null ? p.toString().trim() : "";
    }

    @Override
    public String getSecondShapeParam() {
        Editable s = mBindView.secondShapeInput.getText();
        return s != null ? s.toString().trim() : "";
    }

    @Override
    public String getPriceMinParam() {
        // Bounds are in 万, matching the labels. Position 4 (5000万-2亿) gives a minimum of 5000 and
        // a maximum of 20000, since 2亿 is 20000万. Position 1 has no minimum. Position 6 reads the
        // custom box, and an empty box means no bound.
        if (priceRange > 0) {
            if(priceRange == 2){
                return "100";
            }else if(priceRange == 3){
                return "1000";
            }else if(priceRange == 4){
                return "5000";
            }else if(priceRange == 5){
                return "20000";
            }else if(priceRange == 6 && !TextUtils.isEmpty(getPriceMinText())){
                return getPriceMinText();
            }
        }
        return "";
    }

    @Override
    public String getPriceMaxParam() {
        // Mirrors getPriceMinParam. Position 1 (100万以下) yields only a maximum of 100, and position
        // 5 (2亿以上) yields no maximum.
        if (priceRange > 0) {
            if(priceRange == 1){
                return "100";
            }else if(priceRange == 2){
                return "1000";
            }else if(priceRange == 3){
                return "5000";
            }else if(priceRange == 4){
                return "20000";
            }else if(priceRange == 6 && !TextUtils.isEmpty(getPriceMaxText())){
                return getPriceMaxText();
            }
        }
        return "";
    }

    @Override
    public String getAreaSizeMinParam() {
        // Bounds are in square metres. For example, position 4 (5000-2万平) gives 5000 as the
        // minimum and 20000 as the maximum. Position 1 has no minimum, position 7 (10万以上) has a
        // minimum of 100000, and position 8 reads the custom box.
        if (receiveAcreage > 0) {
            return switch (receiveAcreage) {
                case 2 -> "500";
                case 3 -> "1000";
                case 4 -> "5000";
                case 5 -> "20000";
                case 6 -> "50000";
                case 7 -> "100000";
                case 8 -> !TextUtils.isEmpty(getAreaMinText()) ?
                        getAreaMinText() : "";
                default -> "";
            };
        }
        return "";
    }

    @Override
    public String getAreaSizeMaxParam() {
        // Mirrors getAreaSizeMinParam. Position 7 falls to the default case, so 10万以上 has no
        // maximum.
        if (receiveAcreage > 0) {
            return switch (receiveAcreage) {
                case 1 -> "500";
                case 2 -> "1000";
                case 3 -> "5000";
                case 4 -> "20000";
                case 5 -> "50000";
                case 6 -> "100000";
                case 8 -> !TextUtils.isEmpty(getAreaMaxText()) ?
                        getAreaMaxText() : "";
                default -> "";
            };
        }
        return "";
    }

    private String getThirdMinText() {
        Editable s = mBindView.thirdAmountEdit.getText();return s != null ? s.toString().trim() : "";
    }

    private String getAreaMinText() {
        Editable s = mBindView.firstAmountEdit.getText();
        return s != null ? s.toString().trim() : "";
    }

    private String getAreaMaxText() {
        Editable s = mBindView.secondAmountEdit.getText();
        return s != null ? s.toString().trim() : "";
    }

    private String getThirdMaxText() {
        Editable s = mBindView.fourthAmountEdit.getText();
        return s != null ? s.toString().trim() : "";
    }

    private String getStartDateText() {
        return mBindView.firstActionShape.getText().toString().trim();
    }

    private String getEndDateText() {
        return mBindView.secondActionShape.getText().toString().trim();
    }

    /**
     * Returns null for an empty box, an unknown type or a failure. showTimePicker then opens on
     * the range's upper bound.
     */
    private Calendar buildDefaultCalendar(int type) {
        try {
            if(type == 1){
                String selectedDate = mBindView.firstActionShape.getText().toString().trim();
                if (TextUtils.isEmpty(selectedDate)) return null;

                Calendar calendar = Calendar.getInstance();
                setCalendarFromDate(calendar, selectedDate);
                return calendar;
            }else if(type == 2){
                String selectedDate = mBindView.secondActionShape.getText().toString().trim();
                if (TextUtils.isEmpty(selectedDate)) return null;

                Calendar calendar = Calendar.getInstance();
                setCalendarFromDate(calendar, selectedDate);
                return calendar;
            }else{
                return null;
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "获取默认选中日历", e);
            return null;
        }
    }

    /**
     * Expects a hyphen-separated year-month-day string. A two-digit part below 10, such as 07, is
     * re-read from its second character as 7. The month is then lowered by one because Calendar
     * months start at 0. A one-digit part, or fewer than three parts, makes this throw; the catch
     * reports it and the calendar keeps its previous value.
     */
    private void setCalendarFromDate(Calendar calendar, String date) {
        try {
            if (TextUtils.isEmpty(date) || calendar == null) return;

            String[] selectArray = date.split("-");

            int month = Integer.parseInt(selectArray[1]);
            if (month < 10) {
                month = Integer.parseInt(selectArray[1].substring(1, 2));
            }

            int day = Integer.parseInt(selectArray[2]);
            if (day < 10) {
                day = Integer.parseInt(selectArray[2].substring(1, 2));
            }
            calendar.set(Integer.parseInt(selectArray[0]), month - 1, day);
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "==设置年月日==", e);
        }
    }
    /**
     * Reads each panel's height while it is still expanded, then collapses it instantly. A panel
     * that measures 0 is left expanded.
     */
    private void measurePanels() {
        showH1 = mBindView.firstLinearLayout.getMeasuredHeight();
        if(showH1 > 0) animatePanel(1, false,0L);
        showH2 = mBindView.secondLinearLayout.getMeasuredHeight();
        if(showH2 > 0) animatePanel(2, false,0L);
        showH3 = mBindView.thirdLinearLayout.getMeasuredHeight();
        if(showH3 > 0) animatePanel(3, false,0L);
    }
    /**
     * Runs only after a successful option load. From then on, loadError no longer replaces the
     * form with the error view.
     */
    private void markFilterDataLoaded() {
        isFirstLoad = true;
        mBindView.itemsLayout.setStateType(StateType.NORMAL);
        applyPendingKeyword();
    }

    private void applyPendingKeyword() {
        if (!TextUtils.isEmpty(pendingKeyword)) {
            // Setting the text fires keywordT, so the launch keyword goes through the debounce and
            // starts a search. Clearing the field afterwards stops a later option reload from
            // writing it again.
            mBindView.firstShapeInput.setText(pendingKeyword);
            pendingKeyword = null;
        }
    }

    @Override
    public String getThirdMinParam() {
        return getThirdMinText();
    }

    @Override
    public String getThirdShapeParam() {
        Editable p = mBindView.thirdShapeInput.getText();
        return p != null ? p.toString().trim() : "";
    }

    @Override
    public String getLandUseParam() {
        // The label is sent with slashes turned into commas; for example, A/B becomes A,B. An
        // empty label gives an empty string.
        if(!TextUtils.isEmpty(getLandUseText())){
            return getLandUseText().replace("/",",");
        }
        return "";
    }

    @Override
    public String getIndustryParam() {
        if(!TextUtils.isEmpty(getIndustryText())){
            return getIndustryText().replace("/",",");
        }
        return "";
    }

    @Override
    public String getSupplyWayParam() {
        if(!TextUtils.isEmpty(getSupplyWayText())){
            return getSupplyWayText().replace("/",",");
        }
        return "";
    }

    @Override
    public void onSearchCountLoaded(final LandSupplyInquiryInfo json) {
        // total stays 0 unless a filter exists and the response code counts as success or pending.
        // A failure code shows the server message, and the label is updated in every case.
        int total = 0;
        try {
            if (json != null && hasFilter) {
                if (ResponseCodeUtil.isSuccessOrPending(json.getCode())) {
                    LandSupplyInquiryInfo.DataBean bean = json.getData();
                    if (bean != null) {
                        total = bean.getTotalCount();
                    }
                } else {
                    showToast(json.getMsg());
                }
            }
        }catch (Exception e){
            CrashReporter.reportException("-筛选匹配数量-", e);
        }
        updateResultCount(total);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        // Every count request made through this screen reports a page size of 1.
        return 1;
    }

    @Override
    public void onSelectListLoaded(final LandMarketSelectListInfo json) {
        try {
            // A null json throws here and ends in the catch, which only reports it.
            if(ResponseCodeUtil.isSuccessOrPending(json.getCode())){
                LandMarketSelectListInfo.DataBean bean = json.getData();
                if (bean != null) {
                    // Each option list is emptied before it is refilled, so a reload replaces
                    // rather than appends. A list the response leaves out gives that dialog no
                    // options.
                    landUseList.clear();
                    List<LandMarketSelectListInfo.DataBean.BaseBean> landUseBeans = bean.getLandUseList();
                    if (landUseBeans != null && landUseBeans.size() > 0) {
                        for (LandMarketSelectListInfo.DataBean.BaseBean landUseBean : landUseBeans) {
                            landUseList.add(new BaseMultipleChoiceInfo(landUseBean.getId(), landUseBean.getValue(),false));
                        }
                    }

                    industryList.clear();
                    List<LandMarketSelectListInfo.DataBean.BaseBean> industryBeans = bean.getIndustryList();
                    if (industryBeans != null && industryBeans.size() > 0) {
                        for (LandMarketSelectListInfo.DataBean.BaseBean industryBean : industryBeans) {
                            industryList.add(new BaseMultipleChoiceInfo(industryBean.getId(), industryBean.getValue(),false));
                        }
                    }

                    supplyWayList.clear();
                    List<LandMarketSelectListInfo.DataBean.BaseBean> supplyWayBeans = bean.getSupplyLandWayList();
                    if (supplyWayBeans != null && supplyWayBeans.size() > 0) {
                        for (LandMarketSelectListInfo.DataBean.BaseBean supplyWayBean : supplyWayBeans) {
                            supplyWayList.add(new BaseMultipleChoiceInfo(supplyWayBean.getId(), supplyWayBean.getValue(),false));
                        }
                    }
                }
                markFilterDataLoaded();
            }else{
                showToast(json.getMsg());
                mBindView.itemsLayout.setStateType(StateType.NORMAL);
            }
        }catch (Exception e){
            CrashReporter.reportException("土地查询筛选条件-数据回调", e);
        }
    }
}
