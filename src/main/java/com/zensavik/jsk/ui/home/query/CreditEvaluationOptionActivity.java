/*
 * Builds a credit-evaluation search form. The user types a company keyword, score or rank, picks
 * an evaluation category in a separate dialog, then picks a period and a time range; a query
 * button opens a results screen with the collected parameters. Field edits funnel into
 * updateSearchButton, which recounts the non-empty fields, enables or disables the query and reset
 * buttons and updates the selected-count chip. buildQueryParams reads the field texts and cached
 * picker values into a map and rebuilds the list of selected chips; removing a chip clears its
 * field. The suppressWatch flag brackets programmatic text changes so that one refresh runs
 * afterwards.
 */
package com.zensavik.jsk.ui.home.query;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import contract2.CreditEvaluationContract;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.CreditEvaluationOptionDialog;
import com.zensavik.common.components.DatePickerController;
import com.zensavik.common.components.DateRangePicker;
import com.zensavik.common.components.DialogManager;
import com.zensavik.common.components.MultipleChoicePopup;
import com.zensavik.common.components.SelectedListHelper;
import com.zensavik.common.components.TwoLevelSelectionDialog;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonSelectedDataInfo;
import com.zensavik.common.entity.CommonTwoLevelSingleSelectionInfo;
import com.zensavik.common.util.AnimationHelper;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.QueryCreditEvaluationInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.EditFormBinding11;
import com.zensavik.jsk.ui.home.query.presenter.CreditEvaluationPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * getSearchParams and onEvaluationSelected are the contract methods; the query button also calls
 * getSearchParams directly before opening the results screen.
 */
public class CreditEvaluationOptionActivity extends BaseActivity<EditFormBinding11, CreditEvaluationPresenter>
        implements View.OnClickListener, CreditEvaluationContract.CreditEvaluationView {

    /**
     * When true, updateSearchButton returns at once. It is set around programmatic field changes
     * so synchronous watcher callbacks are skipped and a single refresh follows.
     */
    private boolean suppressWatch = false;
    /**
     * Whether the selected-chip panel is open; it is toggled only while hasFilters is true and
     * forced false when the count drops to zero.
     */
    private boolean expanded = false;
    /**
     * Result of the last countActiveFilters call; gates the toggle, reset and query clicks and
     * decides whether a match count is shown.
     */
    private boolean hasFilters;
    /**
     * Written as a side effect of countActiveFilters; a start and end time together count as one.
     */
    private int selectedCount;

    /**
     * Set by showNormalState; from then on loadError only restores the query button label instead
     * of showing the full-page error view.
     */
    private boolean loadingStarted = false;


    private TwoLevelSelectionDialog yearQuarterPicker;
    /**
     * Cached from the year/quarter dialog. startMonth and endMonth are fed back as its default
     * primary and secondary indices, while startYear and quarter go into the query. All four
     * return to 0 when the label is empty.
     */
    private int startYear, quarter, startMonth, endMonth;
    /**
     * Built once in initData, newest year first, each year holding four quarter children.
     */
    private final List<CommonTwoLevelSingleSelectionInfo> yearQuarterOptions = new ArrayList<>();

    /**
     * Reused map: buildQueryParams clears and refills it, so the same instance is returned on
     * every call.
     */
    private final HashMap<String, Object> queryParams = new HashMap<>();

    /**
     * Chips shown in the selected list; buildQueryParams rebuilds it from scratch and
     * removeSelectedItem trims it.
     */
    private final List<CommonSelectedDataInfo> selectedItems = new ArrayList<>();
    private HeaderRecyclerAdapter<CommonSelectedDataInfo> selectedAdapter;

    private final SearchTextWatcher textWatcher = new SearchTextWatcher(this, true);
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    private Disposable searchDisposable;
    private AnimationHelper animationHelper;
    /**
     * Values returned by the category dialog in onActivityResult and sent in the creditEvaluates
     * map; attribute also decides whether the score or rank block is visible.
     */
    private String enterpriseType, dataSource, attribute, rankOrLevel;
    private SelectedListHelper selectionPopup;
    private DateRangePicker dayRangePicker;
    private DatePickerController yearPicker;
    /**
     * Default tab or selection for the year-range, day-range and period pickers; periodIndex -1
     * means no period chosen.
     */
    private int yearIndex = 1, rangeIndex = 1, periodIndex = -1;
    /**
     * Last values from the range pickers, used as their defaults when reopened; positionJson is
     * passed back to the category dialog when set.
     */
    private String startYearText, endYearText, startDate, endDate, keyword, positionJson;
    private boolean attrComp;
    private final List<BaseMultipleChoiceInfo> choiceOptions = new ArrayList<>();
    private MultipleChoicePopup periodPicker;

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return true;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.page_background;
    }

    @Override
    protected int setStatusBar() {
        return View.GONE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_credit_evaluation_option;
    }

    /**
     * After the base class handles the status, the page goes back through loading into the normal
     * state.
     */
    @Override
    protected void getVerificationRefresh(int status) {
        super.getVerificationRefresh(status);
        reloadData();
    }

    @Override
    protected CreditEvaluationPresenter getMPresenter() {
        return new CreditEvaluationPresenter(this);
    }

    /**
     * Reads an optional keyword from the nested bundle stored under actionBundleFlag; a missing
     * intent or bundle leaves keyword null.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle bundleExtra = intent.getBundleExtra("actionBundleFlag");
            if (bundleExtra != null) {
                keyword = bundleExtra.getString("keyword");
            }
        }
    }

    @Override
    protected void initData() {
        // The subscription is created before any watcher is attached, so the first text changes
        // already reach the debounced stream.
        setupDebouncedSearch();

        // Year options from the current year back to 2000, each with four quarters
        yearQuarterOptions.clear();
        // Nothing is added if the current year string is empty; a current year Y yields Y - 1999
        // entries.
        String year = DateUtil.getCurrentYear();
        if (!TextUtils.isEmpty(year)) {
            int yearNum = Integer.parseInt(year);
            while (yearNum >= 2000) {
                CommonTwoLevelSingleSelectionInfo info = new CommonTwoLevelSingleSelectionInfo();
                info.setId(yearNum);
                info.setType(1);
                info.setName(yearNum + "年");

                // Each year gets a fresh quarter list with only the first quarter flagged true.
                List<CommonTwoLevelSingleSelectionInfo> list = new ArrayList<>();
                list.add(new CommonTwoLevelSingleSelectionInfo(1, 2, "第一季度", true));
                list.add(new CommonTwoLevelSingleSelectionInfo(2, 2, "第二季度", false));
                list.add(new CommonTwoLevelSingleSelectionInfo(3, 2, "第三季度", false));
                list.add(new CommonTwoLevelSingleSelectionInfo(4, 2, "第四季度", false));
                info.setDataList(list);

                yearQuarterOptions.add(info);

                yearNum--;
            }
        }

        // All three edit fields share one watcher, so each of them routes through onSearchInput.
        mBindView.nameEdit.addTextChangedListener(textWatcher);
        mBindView.phoneEdit.addTextChangedListener(textWatcher);
        mBindView.codeEdit.addTextChangedListener(textWatcher);

        setupSelectionPopup();
        // Starts from an empty keyword and category, with one button refresh at the end.
        clearKeywordFilter();
        reloadData();
    }

    @Override
    protected void initView() {
        mBindView.headerInclude.text.setText("信用评价");
        animationHelper = AnimationHelper.getInstance();
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.page_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.page_background);
    }

    /**
     * The count stays 0 unless the response is usable. The finally block shows whatever was
     * reached, so a null, failed or throwing response still resets the button text.
     */
    @Override
    public void onEvaluationSelected(QueryCreditEvaluationInfo info) {
        int totalCount = 0;
        try {
            if (info != null && hasFilters) {
                // Only success or pending codes carry a count; other codes show the server message
                // as a toast.
                if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                    QueryCreditEvaluationInfo.DataBean infoData = info.getData();
                    if (infoData != null) {
                        totalCount = infoData.getTotalCount();
                    }
                } else {
                    showToast(info.getMsg());
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException("信用评价查询匹配数量", e);
        } finally {
            showMatchCount(totalCount);
        }
    }

    // Text input refreshes the search button at most once per 200 ms
    @SuppressLint("AutoDispose")
    private void setupDebouncedSearch() {
        // The returned subscription is kept and disposed in onDestroy. observeOn
        // puts onDebouncedSearch on the main thread, where it touches views.
        searchDisposable = searchSubject.debounce(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(obj -> onDebouncedSearch(obj)).subscribe();

    }

    /**
     * A null list shows nothing. An empty period label resets periodIndex to -1 so the popup opens
     * with no default selection.
     */
    private void showPeriodOptions(List<BaseMultipleChoiceInfo> options) {
        if (null == options) return;
        String text = readPeriodText();
        if (TextUtils.isEmpty(text)) {
            periodIndex = -1;
        }

        // The popup is created once and reused; its callbacks read the current activity fields
        // each time.
        if (periodPicker == null) {
            periodPicker = new MultipleChoicePopup() {
                @Override
                protected int getDefaultSelection(int index) {
                    return periodIndex;
                }

                @Override
                protected void onItemChosen(int size, int position, int id, String value, String name) {
                    dismiss();
                    String oldName = getPeriodText(CreditEvaluationOptionActivity.this);
                    // Choosing the same name again does nothing. A new name stores its position,
                    // clears the dependent time fields and refreshes the button.
                    if (TextUtils.isEmpty(oldName) || !oldName.equals(name)) {
                        periodIndex = position;
                        mBindView.shapeThird.setText(name);
                        onTimeFieldsCleared(CreditEvaluationOptionActivity.this);
                        refreshSearchButton(CreditEvaluationOptionActivity.this);
                    }
                }
            };
        }
        periodPicker.show(1, getContext(), options, "评价周期");
    }

    /**
     * When the year/quarter label is empty, all four cached values go back to 0 so the dialog
     * opens at its first entries.
     */
    private void showYearQuarterPicker() {
        String text = getYearQuarterText();
        if (TextUtils.isEmpty(text)) {
            startMonth = 0;
            endMonth = 0;
            startYear = 0;
            quarter = 0;
        }

        if (null == yearQuarterPicker) {
            yearQuarterPicker = new TwoLevelSelectionDialog() {
                @Override
                public int getDefaultPrimaryIndex() {
                    return startMonth;
                }


                @Override
                public int getDefaultSecondaryIndex() {
                    return endMonth;
                }

                @Override
                public void logError(int i, Exception e) {

                }

                // Stores the chosen indices, year and quarter, shows start-end in the label and
                // refreshes the button; the non-empty label is what marks this filter active.
                @Override
                public void onConfirm(int selectedCount, Integer startMonth, Integer endMonth, Integer startYear, Integer quarter, String startValue, String endValue) {
                    setStartMonth(CreditEvaluationOptionActivity.this, startMonth);
                    setEndMonth(CreditEvaluationOptionActivity.this, endMonth);
                    setStartYear(CreditEvaluationOptionActivity.this, startYear);
                    setQuarter(CreditEvaluationOptionActivity.this, quarter);
                    String value = startValue + "-" + endValue;
                    mBindView.shapeFourth.setText(value);
                    refreshSearchButton(CreditEvaluationOptionActivity.this);
                }
            };
        }
        yearQuarterPicker.show(1, getContext(), yearQuarterOptions, "评价时间");
    }

    /**
     * Returns null when the field has no Editable; callers test with TextUtils.isEmpty, which
     * treats null and empty alike.
     */
    public String getKeyword() {
        Editable nameText = mBindView.nameEdit.getText();
        return nameText == null ? null : nameText.toString();
    }

    public String getScoreText() {
        Editable scoreText = mBindView.phoneEdit.getText();
        return scoreText == null ? null : scoreText.toString();
    }

    public String getRankText() {
        Editable rankText = mBindView.codeEdit.getText();
        return rankText == null ? null : rankText.toString();
    }

    /**
     * These readers trim the label, so a label holding only spaces counts as empty.
     */
    private String readPeriodText() {
        return mBindView.shapeThird.getText().toString().trim();
    }

    private String getYearQuarterText() {
        return mBindView.shapeFourth.getText().toString().trim();
    }

    private String getAttributeText() {
        return mBindView.shapeFifth.getText().toString().trim();
    }

    private String getStartText() {
        return mBindView.shapeNinth.getText().toString().trim();
    }

    private String getEndText() {
        return mBindView.shapeSecond.getText().toString().trim();
    }

    /**
     * No-op consumer passed as the last argument of the clear-confirm dialog.
     */
    private static void ignoreValue(Object value) {

    }

    /**
     * Runs on the main thread after the 200 ms debounce; the text argument is unused, and only the
     * current field contents matter.
     */
    private void onDebouncedSearch(String text) throws Exception {
        updateSearchButton();
    }

    /**
     * Before loading has started the full error view is shown with a retry that reloads;
     * afterwards, with filters present, only the query label is reset.
     */
    @Override
    public void loadError(Object tip) {
        super.loadError(tip);
        if (loadingStarted) {
            if (hasFilters) {
                mBindView.shapeSixth.setText("查询");
            }
        } else {
            mBindView.ordinaryLayout.showError(tip, this::onRetryClick);
        }
    }

    /**
     * Marks loading as begun and switches to the normal layout, then drops the keyword read from
     * the intent.
     */
    private void showNormalState() {
        loadingStarted = true;
        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
        clearInitialKeyword();
    }

    private void clearInitialKeyword() {
        if (!TextUtils.isEmpty(keyword)) {
            keyword = null;
        }
    }

    private void onRetryClick(View v) {
        reloadData();
    }

    /**
     * Otherwise it recounts filters, then colours, enables and labels the query and reset buttons,
     * passes hasFilters to the presenter's setLoading and updates the chip count.
     */
    private void updateSearchButton() {
        if (suppressWatch) return;

        hasFilters = countActiveFilters() > 0;

        mBindView.shapeSixth.setSolidColor(ResourceUtils.getColor(hasFilters ? R.color.query_button_enabled : R.color.query_button_disabled));
        mBindView.shapeSeventh.setStrokeColor(ResourceUtils.getColor(hasFilters ? R.color.reset_button_stroke : R.color.text_disabled));
        mBindView.shapeSeventh.setTextColor(ResourceUtils.getColor(hasFilters ? R.color.reset_button_text : R.color.text_disabled));
        mBindView.shapeSeventh.setClickable(hasFilters);
        mBindView.shapeSixth.setClickable(hasFilters);

        mBindView.shapeSixth.setText(hasFilters ? "查询" : "请添加条件");
        mPresenter.setLoading(hasFilters);
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        String tip = "已选" + selectedCount + "项";
        mBindView.shapeFirst.setText(tip);
        mBindView.rowSeventh.setClickable(selectedCount > 0);

        // Closes the chip panel when it is open and the last filter has been removed.
        if (expanded && selectedCount <= 0) collapseFilters();
        updateFilterIcon();
    }

    /**
     * Counts the non-empty fields: keyword, category label, score, rank, period, year/quarter, and
     * the start/end pair as one. Example: keyword plus both start and end gives 2, and an end
     * alone still adds 1 for the pair.
     */
    private int countActiveFilters() {
        selectedCount = 0;
        if (!TextUtils.isEmpty(getKeyword())) selectedCount++;
        if (!TextUtils.isEmpty(getAttributeText())) selectedCount++;
        if (!TextUtils.isEmpty(getScoreText())) selectedCount++;
        if (!TextUtils.isEmpty(getRankText())) selectedCount++;
        if (!TextUtils.isEmpty(readPeriodText())) selectedCount++;
        if (!TextUtils.isEmpty(getYearQuarterText())) selectedCount++;
        if (!TextUtils.isEmpty(getStartText()) || !TextUtils.isEmpty(getEndText())) selectedCount++;
        return selectedCount;
    }

    /**
     * Three icon states: nothing selected, expanded, or collapsed.
     */
    private void updateFilterIcon() {
        mBindView.avatarImage.setImageResource(selectedCount <= 0 ? R.drawable.ic_filter_empty : (expanded ? R.drawable.ic_filter_expanded : R.drawable.ic_filter_collapsed));
        mBindView.shapeFirst.setTextColor(ResourceUtils.getColor(selectedCount <= 0 ? R.color.text_disabled : R.color.selected_count_text));
    }

    /**
     * Labels are set under suppressWatch and the button is refreshed once afterwards;
     * setYearRangeLabels follows the same pattern.
     */
    private void setTimeRangeLabels(String startValue, String endValue) {
        suppressWatch = true;
        mBindView.shapeNinth.setText(startValue);
        mBindView.shapeSecond.setText(endValue);
        suppressWatch = false;
        updateSearchButton();
    }

    private void setYearRangeLabels(String startValue, String endValue) {
        suppressWatch = true;
        mBindView.shapeNinth.setText(startValue);
        mBindView.shapeSecond.setText(endValue);
        suppressWatch = false;
        updateSearchButton();
    }

    /**
     * Shows the loading view, then switches straight to the normal state, which sets
     * loadingStarted.
     */
    private void reloadData() {
        mBindView.ordinaryLayout.showLoading(null, true);
        showNormalState();
    }

    /**
     * Only the day-range picker gets a release call here; the chip popup reference is just
     * dropped.
     */
    private void releasePickers() {
        if (null != dayRangePicker) {
            dayRangePicker.release();
            dayRangePicker = null;
        }
        selectionPopup = null;
    }

    /**
     * Created once. Binding attaches the chip list to the recycler view and returns the adapter
     * that buildQueryParams and clearFilter notify.
     */
    private void setupSelectionPopup() {
        if (selectionPopup == null) {
            selectionPopup = new SelectedListHelper() {
                @Override
                protected void onItemClick(int type, int position) {
                    removeSelectedItem(type, position);
                }

                @Override
                protected void logError(int code, Exception e) {

                }

            };
            selectedAdapter = selectionPopup.bindSelectedList(getContext(), mBindView.recyclerView, selectedItems);
        }
    }

    /**
     * Walks the chips to the given position, removes that one and clears the field of its type; a
     * position past the end removes nothing. Example: position 2 removes the third chip.
     */
    private void removeSelectedItem(int itemType, int itemPosition) {
        try {
            int index = 0;
            Iterator<CommonSelectedDataInfo> iterator = selectedItems.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                if (index == itemPosition) {
                    iterator.remove();
                    clearFilter(itemType);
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
     * The type matches the first argument of addSelectedItem: 1 keyword, 2 category, 3 score, 4
     * rank, 5 period, 6 year/quarter, 7 time range.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void clearFilter(int type) {
        suppressWatch = true;
        switch (type) {
            case 1:
                mBindView.nameEdit.setText("");
                break;
            case 2:
                // Clearing the category also clears score, rank, period and the time fields
                // through applyFilter.
                applyFilter("", "", false, null, null);
                break;
            case 3:
                mBindView.phoneEdit.setText("");
                break;
            case 4:
                mBindView.codeEdit.setText("");
                break;
            case 5:
                mBindView.shapeThird.setText("");
                // Dropping the period also empties the year/quarter and range labels that depend
                // on it.
                resetTimeFields();
                break;
            case 6:
                mBindView.shapeFourth.setText("");
                break;
            case 7:
                mBindView.shapeNinth.setText("");
                mBindView.shapeSecond.setText("");
                break;
            default:
                break;
        }

        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
        }
        // The flag is lowered before the single refresh so that updateSearchButton actually runs.
        suppressWatch = false;
        updateSearchButton();
    }

    /**
     * Clears only the category and its dependent fields; the keyword is kept.
     */
    private void clearFilterSelection() {
        suppressWatch = true;
        applyFilter("", "", false, null, null);
        suppressWatch = false;
        updateSearchButton();
    }

    /**
     * Reads the period before clearing, so row visibility follows it: the quarter row shows for
     * 季度, and the range row for 60日, 每日 or 年度. Range picker defaults return to tab 1 with empty
     * text.
     */
    private void resetTimeFields() {
        String periodName = readPeriodText();
        mBindView.shapeFourth.setText("");
        mBindView.rowThird.setVisibility("季度".equals(periodName) ? View.VISIBLE : View.GONE);

        yearIndex = 1;
        startYearText = "";
        endYearText = "";
        rangeIndex = 1;
        startDate = "";
        endDate = "";

        mBindView.shapeNinth.setText("");
        mBindView.shapeSecond.setText("");
        mBindView.rowFourth.setVisibility(("60日".equals(periodName) || "每日".equals(periodName) || "年度".equals(periodName)) ? View.VISIBLE : View.GONE);
    }

    /**
     * When opening, the block is shown before the animation starts; when closing, the animation
     * starts before the block is hidden. Nothing animates if the helper is null, but the icon is
     * still updated.
     */
    private void toggleExpandAnimation() {

        if (expanded) {
            if (animationHelper != null) {
                Animation animation = animationHelper.getExpandAnimation();
                animationHelper.showView(mBindView.blockFifth);
                mBindView.rowSixth.startAnimation(animation);
            }
        } else {
            if (animationHelper != null) {
                Animation animation = animationHelper.getCollapseAnimation();
                mBindView.rowSixth.startAnimation(animation);
                animationHelper.hideView(mBindView.blockFifth);
            }
        }
        updateFilterIcon();
    }

    /**
     * Ignores rapid repeated taps. The result comes back in onActivityResult under request code
     * 10003.
     */
    private void openCreditDialog() {
        if (ClickUtil.isRapidAction()) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("title", "信用评价");
        if (!TextUtils.isEmpty(positionJson)) {
            bundle.putString("positionJson", positionJson);
        }
        Navigator.getInstance().startActivityForResultWithExtra(this, CreditEvaluationOptionDialog.class, bundle, 10003);
    }

    /**
     * Stores the category's values and shows its name, hiding the row when the name is empty. The
     * score and rank blocks show only for the matching attribute. Score, rank and period are
     * cleared, the period choices rebuilt, and the time fields reset.
     */
    private void applyFilter(String name, String position, boolean attr, List<String> optionList, String type) {
        positionJson = position;
        attrComp = attr;
        attribute = type;

        mBindView.shapeFifth.setText(name);
        mBindView.rowFifth.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        mBindView.blockThird.setVisibility("排名".equals(attribute) ? View.VISIBLE : View.GONE);
        mBindView.blockFirst.setVisibility("信用得分".equals(attribute) ? View.VISIBLE : View.GONE);

        mBindView.codeEdit.setText("");
        mBindView.phoneEdit.setText("");
        mBindView.shapeThird.setText("");

        // A lone "其他" option means there is no period to choose
        choiceOptions.clear();
        if (optionList != null && optionList.size() > 0) {
            int size = optionList.size();
            if (size != 1 || !"其他".equals(optionList.get(0))) {
                for (int i = 0; i < size; i++) {
                    // Choice ids are 1-based: a list of two names gives ids 1 and 2.
                    choiceOptions.add(new BaseMultipleChoiceInfo(i + 1, optionList.get(i), false, 1));
                }
            }
        }
        // The period row is hidden whenever no choices remain, which covers a null or empty list
        // and the lone 其他 case.
        mBindView.rowSecond.setVisibility(choiceOptions.size() != 0 ? View.VISIBLE : View.GONE);
        resetTimeFields();
    }

    private void showClearConfirm() {
        DialogManager.getInstance().showTextDialog(1, getContext(), true,
                "是否清空所有筛选条件？", "取消", "确认",
                new DialogManager.DialogListener() {
                    @Override
                    public void onError(int dialogCode, Exception e) {

                    }

                    @Override
                    public void onCancel(int dialogCode) {
                        clearAllFilters(CreditEvaluationOptionActivity.this);
                    }

                    @Override
                    public void onConfirm(int dialogCode) {

                    }

                    @Override
                    public void onBind(int dialogCode, View dialogView) {

                    }
                }, CreditEvaluationOptionActivity::ignoreValue);
    }

    /**
     * Rebuilds both the parameter map and the chip list from the current fields, so after each
     * call the chips mirror the map; order and source are fixed values.
     */
    @SuppressLint("NotifyDataSetChanged")
    private HashMap<String, Object> buildQueryParams() {
        queryParams.clear();
        selectedItems.clear();

        queryParams.put("order", "desc");
        queryParams.put("source", "index");

        String name = getKeyword();
        if (!TextUtils.isEmpty(name)) {
            queryParams.put("keyword", name);
            addSelectedItem(1, "企业名称", name);
        }

        // Credit-specific values go into a nested map that is added only when it ends up
        // non-empty.
        HashMap<String, Object> creditMap = new HashMap<>();

        String attr = getAttributeText();
        if (!TextUtils.isEmpty(attr)) {
            creditMap.put("dataSource", dataSource);
            creditMap.put("type", enterpriseType);
            creditMap.put("attribute", attribute);
            if (!TextUtils.isEmpty(rankOrLevel)) {
                creditMap.put("rankOrLevel", rankOrLevel);
            }
            creditMap.put("attrComp", attrComp);
            addSelectedItem(2, "信用评价", attr);
        }

        // Score and rank both write rankOrLevel after the dialog's own value, and the last
        // non-empty one wins: a rank of 10 replaces a score of 80.
        String score = getScoreText();
        if (!TextUtils.isEmpty(score)) {
            creditMap.put("rankOrLevel", score);
            addSelectedItem(3, "得分", "得分≥" + score + "分");
        }

        String rank = getRankText();
        if (!TextUtils.isEmpty(rank)) {
            creditMap.put("rankOrLevel", rank);
            addSelectedItem(4, "排名", "排名前" + rank + "名");
        }

        String timeSpan = readPeriodText();
        if (!TextUtils.isEmpty(timeSpan)) {
            creditMap.put("timeSpan", timeSpan);
            addSelectedItem(5, "评价周期", timeSpan);
        }

        String yearQuarter = getYearQuarterText();
        if (!TextUtils.isEmpty(yearQuarter)) {
            addSelectedItem(6, "评价时间", yearQuarter);
            // A quarter of 1 to 4 is sent as its label; 0 or any other value sends no quarter.
            creditMap.put("startYear", startYear);
            switch (quarter) {
                case 1:
                    creditMap.put("quarter", "第一季度");
                    break;
                case 2:
                    creditMap.put("quarter", "第二季度");
                    break;
                case 3:
                    creditMap.put("quarter", "第三季度");
                    break;
                case 4:
                    creditMap.put("quarter", "第四季度");
                    break;
            }
        }

        // For 年度 the typed range overrides the startYear from the quarter picker. Both ends give
        // one start ~ end chip; a single end gives a start-only or end-only chip.
        if ("年度".equals(timeSpan)) {
            String start = getStartText();
            String end = getEndText();

            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                creditMap.put("startYear", start);
                creditMap.put("endYear", end);
                addSelectedItem(7, "评价时间", start + "年 ~ " + end + "年");
            } else {
                if (!TextUtils.isEmpty(start)) {
                    creditMap.put("startYear", start);
                    addSelectedItem(7, "评价时间", start + "年开始");
                }
                if (!TextUtils.isEmpty(end)) {
                    creditMap.put("endYear", end);
                    addSelectedItem(7, "评价时间", end + "年截止");
                }
            }
        }

        // Daily periods send startTime and endTime instead of years, with the same chip rules.
        if ("60日".equals(timeSpan) || "每日".equals(timeSpan)) {
            String start = getStartText();
            String end = getEndText();

            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                creditMap.put("startTime", start);
                creditMap.put("endTime", end);
                addSelectedItem(7, "评价时间", start + " ~ " + end);
            } else {
                if (!TextUtils.isEmpty(start)) {
                    creditMap.put("startTime", start);
                    addSelectedItem(7, "评价时间", start + "开始");
                }
                if (!TextUtils.isEmpty(end)) {
                    creditMap.put("endTime", end);
                    addSelectedItem(7, "评价时间", end + "截止");
                }
            }
        }

        if (creditMap.size() > 0) {
            queryParams.put("creditEvaluates", creditMap);
        }

        // After the chip list is rebuilt, the adapter is notified and the list scrolls back to its
        // first chip.
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
            mBindView.recyclerView.scrollToPosition(0);
        }
        return queryParams;
    }

    private void addSelectedItem(int type, String key, String value) {
        selectedItems.add(new CommonSelectedDataInfo(1, type, key, value));
    }

    private void collapseFilters() {
        expanded = false;
        toggleExpandAnimation();
    }

    /**
     * When both range labels are empty, the picker resets to tab 1 with no dates.
     */
    private void showDayRangePicker() {
        if (TextUtils.isEmpty(getStartText()) && TextUtils.isEmpty(getEndText())) {
            rangeIndex = 1;
            startDate = "";
            endDate = "";
        }

        if (dayRangePicker == null) {
            dayRangePicker = new DateRangePicker() {
                // Stores the tab and dates as the next defaults before updating the labels.
                @Override
                protected void onDateSelected(int i, int tab, String predefinedRange, String start, String end) {
                    setRangeIndex(CreditEvaluationOptionActivity.this, tab);
                    setStartDate(CreditEvaluationOptionActivity.this, start);
                    setEndDate(CreditEvaluationOptionActivity.this, end);
                    setTimeRangeLabels(start, end);
                }

                @Override
                protected int getDefaultTab() {
                    return rangeIndex;
                }

                @Override
                protected String getEndDefault() {
                    return endDate;
                }

                @Override
                protected String getStartDefault() {
                    return startDate;
                }
            };
        }
        dayRangePicker.showDialog(1, getContext(), "评价时间");
    }

    /**
     * Same reset rule as the day picker, applied to the year tab and year texts.
     */
    private void showYearRangePicker() {
        if (TextUtils.isEmpty(getStartText()) && TextUtils.isEmpty(getEndText())) {
            yearIndex = 1;
            startYearText = "";
            endYearText = "";
        }

        if (yearPicker == null) {
            yearPicker = new DatePickerController() {
                @Override
                protected void onConfirm(int i, int tab, String yearStart, String yearEnd) {
                    setYearIndex(CreditEvaluationOptionActivity.this, tab);
                    setStartYearText(CreditEvaluationOptionActivity.this, yearStart);
                    setEndYearText(CreditEvaluationOptionActivity.this, yearEnd);
                    // The labels come from the fields just stored, so they equal yearStart and
                    // yearEnd.
                    setYearRangeLabels(getStartYearText(CreditEvaluationOptionActivity.this), getEndYearText(CreditEvaluationOptionActivity.this));

                }

                @Override
                protected int getMode() {
                    return yearIndex;
                }

                @Override
                protected String getDefaultEndText() {
                    return endYearText;
                }

                @Override
                protected String getDefaultStartText() {
                    return startYearText;
                }
            };
        }
        yearPicker.showDialog(1, getContext(), "评价时间");
    }

    @Override
    public HashMap<String, Object> getSearchParams() {
        return buildQueryParams();
    }

    /**
     * Period clicks do nothing when no choices exist. Range clicks open the year picker for 年度 and
     * the day picker for 60日 or 每日; other periods open nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.credit_evaluation_option) {
            openCreditDialog();
        } else if (id == R.id.clear_credit_evaluation) {
            clearFilterSelection();
        } else if (id == R.id.evaluation_period) {
            if (choiceOptions.size() == 0) return;
            showPeriodOptions(choiceOptions);
        } else if (id == R.id.evaluation_quarter) {
            showYearQuarterPicker();
        } else if (id == R.id.time_range_start || id == R.id.time_range_end) {
            String periodName = readPeriodText();
            if ("年度".equals(periodName)) {
                showYearRangePicker();
            }
            if ("60日".equals(periodName) || "每日".equals(periodName)) {
                showDayRangePicker();
            }
        } else if (id == R.id.collapse_selected || id == R.id.selected_mask) {
            collapseFilters();
        } else if (id == R.id.selected_toggle) {
            // Toggle, reset and query react only while filters exist, matching the clickable state
            // set in updateSearchButton.
            if (hasFilters) {
                expanded = !expanded;
                toggleExpandAnimation();
            }
        } else if (id == R.id.reset_button) {
            if (hasFilters) {
                showClearConfirm();
            }
        } else if (id == R.id.query_button) {
            // The map is wrapped in SerializableMapList under queryMap and passed to the results
            // screen.
            if (hasFilters) {
                HashMap<String, Object> params = getSearchParams();
                if (null != params) {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putSerializable("queryMap", new SerializableMapList(params));
                    Navigator.getInstance().startActivityWithExtra(getContext(), CreditEvaluationQueryResultsActivity.class, bundle);
                }
            }
        }


    }

    /**
     * Counts above 9999 show as 1万+: 9999 shows 9999, while 12000 shows 1万+. Without filters the
     * prompt text returns.
     */
    private void showMatchCount(int i) {
        if (hasFilters) {
            String count;
            if (i <= 9999) {
                count = String.valueOf(i);
            } else {
                count = "1万+";
            }
            mBindView.shapeSixth.setText("共找到" + count + "条信息");
        } else {
            mBindView.shapeSixth.setText("请添加条件");
        }
    }

    /**
     * Non-empty text goes through the debounce. Empty text refreshes at once, so clearing a field
     * updates the button without delay and is subject to suppressWatch.
     */
    public void onSearchInput(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (null != searchSubject) {
                searchSubject.onNext(text);
            }
        } else {
            updateSearchButton();
        }
    }

    /**
     * Disposes the search stream and releases pickers; super.onDestroy runs in finally even if
     * cleanup throws.
     */
    @Override
    public void onDestroy() {
        try {
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            releasePickers();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * suppressWatch is held for the whole method. Only request 10003 with status true is handled,
     * and nothing changes when the returned showText equals the current category label. The period
     * list arrives as JSON parsed to List<String>, and the other extras replace the cached
     * category values before applyFilter. One refresh follows only when status was true.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        suppressWatch = true;
        boolean isCheck = false;

        if (requestCode == 10003 && data != null) {

            isCheck = data.getBooleanExtra("status", false);

            if (isCheck) {
                String showText = data.getStringExtra("showText");
                if (TextUtils.isEmpty(showText) || !showText.equals(getAttributeText())) {
                    String timeSpanJson = data.getStringExtra("timeSpanJson");
                    List<String> timeSpanList = null;
                    if (!TextUtils.isEmpty(timeSpanJson)) {
                        Type type = new TypeToken<List<String>>() {
                        }.getType();
                        timeSpanList = (List<String>) GsonUtil.fromJsonWithType(timeSpanJson, type);
                    }
                    boolean attr = data.getBooleanExtra("attrComp", false);
                    String positionJson = data.getStringExtra("positionJson");
                    dataSource = data.getStringExtra("dataSource");
                    enterpriseType = data.getStringExtra("enterpriseType");
                    attribute = data.getStringExtra("attribute");
                    rankOrLevel = data.getStringExtra("rankOrLevel");

                    applyFilter(showText, positionJson, attr, timeSpanList, attribute);
                }
            }
        }

        suppressWatch = false;
        if (isCheck) {
            updateSearchButton();
        }
    }

    /**
     * Does not call the base method, so nothing is written to outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Holds the activity through a weak reference; callbacks stop once it is cleared or finishing.
     * Here searchEnabled is true, so edits go through onSearchInput.
     */
    private static class SearchTextWatcher implements TextWatcher {
        private final WeakReference<CreditEvaluationOptionActivity> activityRef;
        private final boolean searchEnabled;

        public SearchTextWatcher(CreditEvaluationOptionActivity activity, boolean searchEnabled) {
            this.activityRef = new WeakReference<>(activity);
            this.searchEnabled = searchEnabled;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            CreditEvaluationOptionActivity activity = activityRef.get();
            if (activity == null) return;
            if (activity.isFinishing()) return;
            if (searchEnabled) {
                activity.onSearchInput(String.valueOf(s));
            } else {
                activity.updateSearchButton();
            }
        }
    }

    /**
     * Static setters and getters that the anonymous picker subclasses use to read and write the
     * activity's fields.
     */
    private static void setQuarter(CreditEvaluationOptionActivity activity, int quarter) {
        activity.quarter = quarter;
    }

    private static void setStartYear(CreditEvaluationOptionActivity activity, int startYear) {
        activity.startYear = startYear;
    }

    private static void setStartMonth(CreditEvaluationOptionActivity activity, int startMonth) {
        activity.startMonth = startMonth;
    }

    private static void setEndMonth(CreditEvaluationOptionActivity activity, int endMonth) {
        activity.endMonth = endMonth;
    }

    private static void setRangeIndex(CreditEvaluationOptionActivity activity, int tab) {
        activity.rangeIndex = tab;
    }

    private static void setStartDate(CreditEvaluationOptionActivity activity, String start) {
        activity.startDate = start;
    }

    private static void setEndDate(CreditEvaluationOptionActivity activity, String end) {
        activity.endDate = end;
    }

    private static void setStartYearText(CreditEvaluationOptionActivity activity, String yearStart) {
        activity.startYearText = yearStart;
    }

    private static void setEndYearText(CreditEvaluationOptionActivity activity, String yearEnd) {
        activity.endYearText = yearEnd;
    }

    private static void setYearIndex(CreditEvaluationOptionActivity activity, int yearMode) {
        activity.yearIndex = yearMode;
    }

    private static String getPeriodText(CreditEvaluationOptionActivity activity) {
        return activity.readPeriodText();
    }

    private static void refreshSearchButton(CreditEvaluationOptionActivity activity) {
        activity.updateSearchButton();
    }

    /**
     * Clears the keyword and the whole category through clearKeywordFilter.
     */
    private static void clearAllFilters(CreditEvaluationOptionActivity activity) {
        activity.clearKeywordFilter();
    }

    /**
     * Empties the keyword and the category with its dependent fields under suppressWatch, then
     * refreshes once.
     */
    private void clearKeywordFilter() {
        suppressWatch = true;
        mBindView.nameEdit.setText("");
        applyFilter("", "", false, null, null);
        suppressWatch = false;
        updateSearchButton();
    }

    private static void onTimeFieldsCleared(CreditEvaluationOptionActivity activity) {
        activity.resetTimeFields();
    }

    private static String getStartYearText(CreditEvaluationOptionActivity activity) {
        return activity.startYearText;
    }

    private static String getEndYearText(CreditEvaluationOptionActivity activity) {
        return activity.endYearText;
    }
}
