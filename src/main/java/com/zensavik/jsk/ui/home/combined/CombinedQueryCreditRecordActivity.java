/*
 * Lets the user build one credit-record condition from a three-level tree (type, subclass, credit
 * category) read from a bundled JSON asset, plus an optional publish-time range, and returns it to
 * the calling screen as an activity result. Option pickers write the chosen names into four text
 * fields, and confirmSelection, canSubmit and parseTimeRange read the choices back from those
 * fields. The stored selection indexes must stay in step with the name lists built from the tree,
 * because later picks walk the tree by those indexes. The time picker's custom layout has separate
 * start and end fields, and timePickTarget decides which one wheel changes write to. On submit the
 * conditions become a key map and a "│"-joined description, which is rejected if it matches one
 * the caller passed in.
 */
package com.zensavik.jsk.ui.home.combined;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.AssetUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.jsk.bean.CombinedQueryCreditRecordInfo;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.databinding.AbstractCartBinding;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CombinedQueryCreditRecordActivity extends BaseActivity<AbstractCartBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * Start and end fields inside the time picker's custom layout; they are null until
     * bindTimePickerView runs, which is why their readers check them first.
     */
    private TextView startTimeView;
    private TextView endTimeView;
    private View startTimeContainer;
    private View endTimeContainer;

    /**
     * Publish-time bounds that parseTimeRange reads back out of the publish-time field; an empty
     * string means that side is open.
     */
    private String startTime;
    private String endTime;

    private String currentDate; // 当前系统日期

    private CustomDialog.CustomDialogBuilder clearDialog; // 清除弹窗
    private TimePickerView timePicker; // 时间选择器
    private int timePickTarget; // 1开始时间，2结束时间

    private OptionsPickerView<String> optionsPicker; // 条件筛选
    /**
     * Top-level entries, each holding subclass nodes, which in turn hold category nodes; typeNames
     * lists their names in the same order, so a picker row is also an index here.
     */
    private final List<CombinedQueryCreditRecordInfo> allRecords = new ArrayList<>(); // 所有数据
    private final List<String> typeNames = new ArrayList<>(); // 类型
    private final List<String> subclassNames = new ArrayList<>(); // 小类
    private final List<String> categoryNames = new ArrayList<>(); // 信用分类
    /**
     * Indexes of the current picks; they preselect each picker and form the path used to reach
     * subclass and category nodes, and each pick resets the levels below it to 0.
     */
    private int selectedTypeIndex;
    private int selectedSubclassIndex;
    private int selectedCategoryIndex;

    /**
     * Keys written are type, subclass, punishType, startTime and endTime, and only for conditions
     * that are filled in.
     */
    private final HashMap<String, Object> filterParams = new HashMap<>(); // 筛选条件
    private final List<String> conditionDescriptions = new ArrayList<>(); // 筛选条件描述文本
    /**
     * Null when the caller sends no list, in which case no duplicate check is made.
     */
    private List<String> selectedResults; // 已筛选的结果列表
    /**
     * Returned through setResult; it is -1 when the bundle lacks the key and 0 when no bundle
     * arrives at all.
     */
    private int resultCode;

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return com.app.resources.R.color.C_050505;
    }

    @Override
    protected int getLayoutId() {
        return com.app.resources.R.layout.act_combined_query_credit_record;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        // No presenter is used; the screen's data comes only from the asset read in loadRecords.
        return null;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // The arguments arrive nested inside a bundle extra rather than as top-level extras.
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                resultCode = actionBundle.getInt("resultCode", -1);
                selectedResults = actionBundle.getStringArrayList("selectedResultsList");
            }
        }
    }

    @Override
    protected void initData() {
        // Only the type list is filled here; the subclass and category lists are filled as picks
        // are made.
        loadRecords();
    }

    @Override
    protected void initView() {

        mBindView.includedBinding.titleText.setText("信用记录");

        // Read once; it caps the time picker's range and is the default date for an empty start or
        // end field.
        currentDate = DateUtil.getCurrentDate();

        // Watching the type, subclass and category fields keeps the submit look in step with every
        // change, including the clears done in applyFilterSelection; the publish-time field has no
        // watcher, so applyTimeRange refreshes the state itself.
        mBindView.badgeGradientText.addTextChangedListener(inputWatcher);
        mBindView.priceGradientText.addTextChangedListener(inputWatcher);
        mBindView.subtitleGradientText.addTextChangedListener(inputWatcher);

        // All fields start empty, so the submit control starts in its disabled look.
        updateSubmitState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == com.app.resources.R.id.backButton) {
            finish();
        } else if (id == com.app.resources.R.id.typeFilterView) { // 不良记录类型
            // The type list is empty when the asset was missing, empty or failed to parse.
            if (typeNames.size() == 0) {
                showToast("暂无数据");
                return;
            }

            // Picker codes 1 to 3 pass through to onFilterOptionSelected, which maps them to
            // applyFilterSelection codes 0 to 2.
            showOptionsPicker(1, "不良记录类型", typeNames, selectedTypeIndex);

        } else if (id == com.app.resources.R.id.subclassFilterView) { // 不良记录小类
            showOptionsPicker(2, "不良记录小类", subclassNames, selectedSubclassIndex);

        } else if (id == com.app.resources.R.id.categoryFilterView) { //信用分类
            showOptionsPicker(3, "信用分类", categoryNames, selectedCategoryIndex);

        } else if (id == com.app.resources.R.id.publishTimeFilterView) { // 发布时间
            showTimePicker(currentDate);

        } else if (id == com.app.resources.R.id.searchButton) {

            // The clear prompt opens only when a type or a publish time is set; with both empty
            // the button does nothing.
            if (!TextUtils.isEmpty(getTypeText()) || !TextUtils.isEmpty(getPublishTimeText())) {
                showClearDialog();
            }

        } else if (id == com.app.resources.R.id.submitButton) {
            confirmSelection();
        }
    }

    /**
     * Collects every filled field into filterParams and one readable line per condition. It stops
     * when nothing is filled or when the joined description is already in the caller's list;
     * otherwise it returns both to the caller and closes. A single filled condition is enough
     * here, whatever canSubmit says.
     */
    private void confirmSelection() {

        // Both collections are rebuilt from the fields on each submit, so an earlier refused
        // attempt leaves nothing behind.
        filterParams.clear();
        conditionDescriptions.clear();

        if (!TextUtils.isEmpty(getTypeText())) {
            addCondition("不良记录类型：", getTypeText());
            filterParams.put("type", getTypeText());
        }
        if (!TextUtils.isEmpty(getSubclassText())) {
            addCondition("不良记录小类：", getSubclassText());
            filterParams.put("subclass", getSubclassText());
        }
        if (!TextUtils.isEmpty(getCreditCategoryText())) {
            addCondition("信用分类：", getCreditCategoryText());
            filterParams.put("punishType", getCreditCategoryText());
        }
        if (!TextUtils.isEmpty(getPublishTimeText())) {
            addCondition("发布时间：", getPublishTimeText());
            // This refreshes startTime and endTime from the field text; for "2021-01-01以后",
            // endTime is put as an empty string.
            parseTimeRange();
            filterParams.put("startTime", startTime);
            filterParams.put("endTime", endTime);
        }

        // 没有选择任何筛选条件，禁止提交
        if (filterParams.size() == 0) {
            return;
        }

        // Example: type 信用中国, subclass 失信惩戒 and category X give "不良记录类型：信用中国│不良记录小类：失信惩戒│信用分类：X".
        String description = TextFormatUtils.joinList("│", conditionDescriptions);

        if (selectedResults != null) {

            // Matching uses the whole description text, so the same conditions in the same order
            // count as a duplicate.
            for (String itemText : selectedResults) {
                if (itemText.equals(description)) {
                    showToast("已添加相同的信用记录条件，请重新选择");
                    return;
                }
            }
        }

        // The caller receives the description under contentStr and the key map, wrapped in
        // CombinedQueryParcelable, under selectedData.
        setResult(
                resultCode,
                new Intent()
                        .putExtra("contentStr", description)
                        .putExtra("selectedData", new CombinedQueryParcelable(filterParams)));
        finish();
    }

    private void addCondition(String title, String content) {
        conditionDescriptions.add(title + content);
    }

    /**
     * Only afterTextChanged acts; it re-evaluates the submit state after each edit.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    };

    /**
     * Styles countText and sets whether it is clickable, both from canSubmit.
     */
    private void updateSubmitState() {
        boolean canSubmit = canSubmit();
        mBindView.countText.setBackground(ResourceUtils.getDrawable(canSubmit ? com.app.resources.R.drawable.shape_solid_c5e53e3_r2 : com.app.resources.R.drawable.shape_solid_cecc0b0_r2));
        mBindView.countText.setClickable(canSubmit);
    }

    /**
     * Both type and subclass are needed. For type 信用中国 with subclass 失信惩戒 or 其他, a credit category
     * is needed too, which is the same rule applyFilterSelection uses to show that field. The
     * publish time plays no part. Example: 信用中国 with 其他 and no category returns false.
     */
    private boolean canSubmit() {

        if (
                !TextUtils.isEmpty(getTypeText())
                        && !TextUtils.isEmpty(getSubclassText())
        ) {

            if ("信用中国".equals(getTypeText())
                    && ("失信惩戒".equals(getSubclassText()) || "其他".equals(getSubclassText()))) {

                return !TextUtils.isEmpty(getCreditCategoryText());
            }

            return true;
        }

        return false;
    }

    private void clearAllFilters() {

        // Code -1 empties all four fields, resets the indexes and hides the subclass and category
        // fields.
        applyFilterSelection(-1, null, 0);

        mBindView.titleGradientText.setText("");

        if (clearDialog != null) {
            clearDialog.dismissIfShowing();
        }
    }

    /**
     * Reverses applyTimeRange: "A 至 B" gives both bounds, "A以后" gives only startTime, and anything
     * else is read as "B以前" and gives only endTime. Both bounds are reset to empty first, so
     * values from an earlier range are never kept.
     */
    private void parseTimeRange() {

        startTime = "";
        endTime = "";

        String timeStr = mBindView.titleGradientText.getText().toString().trim();

        if (TextUtils.isEmpty(timeStr)) {
            return;
        }

        if (timeStr.contains("至")) { // xx至xx

            // The split uses the spaced separator that applyTimeRange writes; "2020-01-01 至
            // 2020-03-05" gives 2020-01-01 and 2020-03-05.
            String[] split = timeStr.split(" 至 ");

            startTime = split[0];
            endTime = split[1];

        } else if (timeStr.contains("以后")) { // 从此时间到至今

            startTime = timeStr.replace("以后", "");

        } else { // 到此时间为止

            endTime = timeStr.replace("以前", "");
        }
    }

    /**
     * Writes the chosen range into the publish-time field in the text form that parseTimeRange
     * reads back. With both ends set, it orders them by their parsed times; with one end set, it
     * writes "X以后" or "X以前". With neither, or if parsing throws, it writes an empty string, which
     * clears the publish time.
     */
    public void applyTimeRange(String start, String end) {

        String range = "";

        try {
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {

                long startTimeStamp = DateUtil.parseToMillis(start);
                long endTimeStamp = DateUtil.parseEndMillis(end);


                // If start's millis are not after end's, the order is kept; otherwise the two are
                // swapped: start 2021-05-01 with end 2021-03-01 gives "2021-03-01 至 2021-05-01".
                range = (startTimeStamp <= endTimeStamp ? start : end) + " 至 " + (endTimeStamp >= startTimeStamp ? end : start);

            } else {

                if (!TextUtils.isEmpty(start)) {
                    range = start + "以后";
                }

                // The case with both ends set was handled above, so only one of these two branches
                // can write.
                if (!TextUtils.isEmpty(end)) {
                    range = end + "以前";
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        mBindView.titleGradientText.setText(range);

        // The picker closes here, so confirming from its layout both applies the range and closes
        // it.
        if (timePicker != null) {
            timePicker.returnData();
            timePicker.dismiss();
        }

        // Needed because the publish-time field has no text watcher.
        updateSubmitState();
    }

    private void showClearDialog() {

        // The dialog is built on first use and then reused, so later opens keep the same buttons
        // and listeners.
        if (clearDialog == null) {

            (clearDialog = new CustomDialog.CustomDialogBuilder(getContext()))
                    .setContentLayout(com.app.resources.R.layout.dialog_center_clear)
                    .setCancelable(true)
                    .setText(com.app.resources.R.id.confirmButton, "确认")
                    .setText(com.app.resources.R.id.cancelButton, "取消")
                    .setOnClickListener(com.app.resources.R.id.confirmButton, this::onConfirmClear)
                    .setOnClickListener(com.app.resources.R.id.cancelButton, this::onCancelClear)
                    .setDialogSize(0.75f, -1)
                    .show();

        } else {
            clearDialog.show();
        }
    }

    private void onConfirmClear(View view) {
        clearAllFilters();
    }

    private void onCancelClear(View view) {
        if (clearDialog != null) {
            clearDialog.dismissIfShowing();
        }
    }

    /**
     * Opens a new date picker each time, always on the start side, with the range fixed from 1
     * January 1990 to nowDate. It first reloads startTime and endTime from the publish-time field,
     * and bindTimePickerView then writes them into the layout fields, so that call must come
     * before build. The wheel opens on the saved start date, or on today when there is none.
     */
    private void showTimePicker(String nowDate) {

        try {

            // The assignment inside the condition retries getting the date once when the stored
            // one is empty; the method gives up only if that retry is also empty.
            if (TextUtils.isEmpty(currentDate) && TextUtils.isEmpty(currentDate = DateUtil.getCurrentDate())) {
                showToast("获取当前系统日期失败");
                return;
            }

            timePickTarget = 1;

            parseTimeRange();

            // 开始-最小
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so 0 here means January.
            startDate.set(1990, 0, 1);

            // Upper bound of the picker range, taken from nowDate; when nowDate is empty,
            // Calendar.getInstance supplies the value.
            Calendar selectedDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(nowDate)) {
                setCalendarDate(selectedDate, nowDate);
            }

            Calendar currentCalendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(currentDate)) {
                setCalendarDate(currentCalendar, currentDate);
            }

            Calendar endDate = null;

            // endDate here holds the saved start date and serves only as the wheel's opening
            // position.
            if (!TextUtils.isEmpty(startTime)) {

                endDate = Calendar.getInstance();

                String[] dateParts = startTime.split("-");
                int month = Integer.parseInt(dateParts[1]);

                // For values under 10, the month is re-read from the second character of the
                // two-digit field: "05" gives "5" and month 5.
                if (month < 10) {
                    String monthDigit = dateParts[1].substring(1, 2);
                    month = Integer.parseInt(monthDigit);
                }

                // 开始-动态设置
                endDate.set(Integer.parseInt(dateParts[0]), month - 1, 1);

                int day = Integer.parseInt(dateParts[2]);

                if (day < 10) {
                    String dayDigit = dateParts[2].substring(1, 2);
                    day = Integer.parseInt(dayDigit);
                }

                // Subtracting 1 turns the one-based month into Calendar's zero-based one:
                // 2020-03-07 sets month index 2 and day 7.
                endDate.set(Integer.parseInt(dateParts[0]), month - 1, day);
            }

            // The select callback does nothing; edits reach the fields through applyPickedTime as
            // the wheels move, and the layout's own confirm button applies them.
            timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), CombinedQueryCreditRecordActivity::onTimeSelectedNoop)
                    .setTimeSelectChangeListener(this::applyPickedTime)
                    .setDate(TextUtils.isEmpty(startTime) ? currentCalendar : endDate)
                    .setRangDate(startDate, selectedDate)
                    .setLayoutRes(com.app.resources.R.layout.layout_time_picker, this::setupTimePickerView)
                    .setTextGravity(Gravity.CENTER_VERTICAL)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.5f)
                    .setCyclic(false)
                    .setDividerColor(0xffe0e0e0)
                    .setBgColor(0xffffffff)
                    .setItemVisibleCount(4)
                    .setTitleColor(ResourceUtils.getColor(com.app.resources.R.color.C_3e3e3e))
                    .setSubmitColor(ResourceUtils.getColor(com.app.resources.R.color.C_010001))
                    .setDividerColor(ResourceUtils.getColor(com.app.resources.R.color.C_8492a6))
                    .setTextColorCenter(ResourceUtils.getColor(com.app.resources.R.color.C_e6e6e6))
                    .build();

            timePicker.show();

        } catch (Exception e) {
            CrashReporter.reportException("==时间选择=", e);
        }
    }

    /**
     * Wraps the layout binding so that a failure there is reported rather than thrown out of the
     * picker's build.
     */
    private void setupTimePickerView(View view) {
        try {
            bindTimePickerView(view);

        } catch (Exception e) {
            CrashReporter.reportException("=时间选择=", e);
        }
    }

    private static void onTimeSelectedNoop(Date selectedDate, View birthdayView) {
    }

    /**
     * Formats the wheel date with DATE_PATTERN and writes it to the start or end field chosen by
     * timePickTarget; any other target value is ignored, and a field not yet bound is skipped.
     */
    private void applyPickedTime(Date date) {

        String pickedTime = DateUtil.formatDate(date.getTime(), DateUtil.DATE_PATTERN);

        switch (timePickTarget) {
            case 1:
                if (startTimeView != null) {
                    startTimeView.setText(pickedTime);
                }
                break;

            case 2:
                if (endTimeView != null) {
                    endTimeView.setText(pickedTime);
                }
                break;
        }
    }

    /**
     * Sends wheel edits to the end field and moves the wheel to that field's date, or to today
     * when it is empty. It also writes that date into the field at once, so opening an empty end
     * side fills in today.
     */
    private void showEndTimePicker() {
        timePickTarget = 2;

        if (timePicker != null) {

            String endTime = getEndTimeText();

            if (TextUtils.isEmpty(endTime)) {
                endTime = currentDate;
            }

            Calendar endDate = Calendar.getInstance();
            setCalendarDate(endDate, endTime);

            timePicker.setDate(endDate);
            endTimeView.setText(endTime);
        }

        updateTimeTabColors();
    }

    /**
     * Same as showEndTimePicker, for the start side.
     */
    private void showStartTimePicker() {
        timePickTarget = 1;

        if (timePicker != null) {

            String startTime = getStartTimeText();

            if (TextUtils.isEmpty(startTime)) {
                startTime = currentDate;
            }

            // 开始
            Calendar startDate = Calendar.getInstance();
            setCalendarDate(startDate, startTime);

            timePicker.setDate(startDate);
            startTimeView.setText(startTime);
        }

        updateTimeTabColors();
    }

    /**
     * Sets year, month and day from a dash-separated year-month-day string and leaves the time of
     * day unchanged. Bad input throws before the set, so the calendar keeps its old date and the
     * error is reported; empty text or a null calendar returns silently.
     */
    private void setCalendarDate(Calendar calendar, String time) {

        try {
            if (TextUtils.isEmpty(time) || calendar == null) {
                return;
            }

            String[] dateParts = time.split("-");
            int month = Integer.parseInt(dateParts[1]);

            if (month < 10) {
                String monthDigit = dateParts[1].substring(1, 2);
                month = Integer.parseInt(monthDigit);
            }

            int day = Integer.parseInt(dateParts[2]);

            if (day < 10) {
                String dayDigit = dateParts[2].substring(1, 2);
                day = Integer.parseInt(dayDigit);
            }

            // The month was already made one-based above, hence the minus one for Calendar.
            calendar.set(Integer.parseInt(dateParts[0]), month - 1, day);

        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "==设置年月日==", e);
        }
    }

    /**
     * Builds a new single-column options picker each time and keeps it in optionsPicker so that
     * the layout's confirm and cancel buttons can reach it. The select callback captures the list
     * and type, and defaultIndex preselects the row chosen last time.
     */
    private void showOptionsPicker(int type, String title, List<String> list, int defaultIndex) {

        try {
            optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> onFilterOptionSelected(list, type, options1, options2, options3, v))
                    .setOptionsSelectChangeListener(CombinedQueryCreditRecordActivity::onOptionsSelectedNoop)
                    .setLayoutRes(com.app.resources.R.layout.layout_options_picker, view -> bindOptionsPickerView(title, view))
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5f)
                    .setBgColor(0xffffffff)
                    .setItemVisibleCount(7)
                    .setSelectOptions(defaultIndex)
                    .setTextColorCenter(ResourceUtils.getColor(com.app.resources.R.color.C_3e3e3e))
                    .setTextColorOut(ResourceUtils.getColor(com.app.resources.R.color.C_010001))
                    .setDividerColor(ResourceUtils.getColor(com.app.resources.R.color.C_272727))
                    .setOutSideColor(ResourceUtils.getColor(com.app.resources.R.color.C_e6e6e6))
                    .build();

            // Only the first column gets data; the other two are null, which leaves one wheel.
            optionsPicker.setNPicker(list, null, null);
            optionsPicker.show();

        } catch (Exception e) {
            CrashReporter.reportException("=条件筛选=", e);
        }
    }

    private static void onOptionsSelectedNoop(int options1, int options2, int options3) {
    }

    /**
     * With a null view, the title and buttons are left unbound.
     */
    private void bindOptionsPickerView(String title, View pickerView) {

        if (pickerView == null) {
            return;
        }

        TextView titleView = pickerView.findViewById(com.app.resources.R.id.pickerTitleText);
        titleView.setText(title);

        pickerView.findViewById(com.app.resources.R.id.confirmButton).setOnClickListener(this::onPickerConfirm);
        pickerView.findViewById(com.app.resources.R.id.cancelPickerButton).setOnClickListener(this::onPickerCancel);
    }

    private void onPickerConfirm(View v) {
        if (optionsPicker != null) {
            // returnData passes the highlighted row to the select callback set in
            // showOptionsPicker; cancel skips it and so changes nothing.
            optionsPicker.returnData();
            optionsPicker.dismiss();
        }
    }

    private void onPickerCancel(View v) {
        if (optionsPicker != null) {
            optionsPicker.dismiss();
        }
    }

    /**
     * Binds the time picker's custom layout and stores its start and end fields and their
     * containers in activity fields. applyPickedTime, the show methods, updateTimeTabColors and
     * onConfirmTimeRange read those fields later. The start and end fields are seeded from the
     * values parseTimeRange set just before the picker was built.
     */
    private void bindTimePickerView(View view) {
        try {
            TextView hintText = view.findViewById(com.app.resources.R.id.hintText);
            hintText.setText("请选择发布时间");

            view.findViewById(com.app.resources.R.id.confirmButton).setOnClickListener(this::onConfirmTimeRange);
            view.findViewById(com.app.resources.R.id.cancelButton).setOnClickListener(this::dismissTimePicker);

            startTimeView = view.findViewById(com.app.resources.R.id.startTimeText);
            startTimeView.setOnClickListener(this::onStartTimeClick);

            endTimeView = view.findViewById(com.app.resources.R.id.endTimeText);
            endTimeView.setOnClickListener(this::onEndTimeClick);

            view.findViewById(com.app.resources.R.id.clearTimeButton).setOnClickListener(this::clearTimeRange);

            startTimeContainer = view.findViewById(com.app.resources.R.id.startTimeContainer);
            endTimeContainer = view.findViewById(com.app.resources.R.id.endTimeContainer);

            startTimeView.setText(startTime);
            endTimeView.setText(endTime);

            updateSubmitState();
        } catch (Exception e) {
            CrashReporter.reportException("=时间选择=", e);
        }
    }

    /**
     * Both ends or neither are required: with exactly one filled, it shows a prompt and keeps the
     * picker open; with both empty, it reaches applyTimeRange and clears the publish time.
     */
    private void onConfirmTimeRange(View view) {

        if (timePicker == null) {
            return;
        }

        String start = null;
        String end = null;

        try {
            if (startTimeView != null) {
                start = startTimeView.getText().toString().trim();
            }

            if (endTimeView != null) {
                end = endTimeView.getText().toString().trim();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            showToast("请选择发布开始时间");
            return;

        } else if (!TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            showToast("请选择发布结束时间");
            return;
        }

        applyTimeRange(start, end);
    }

    private void dismissTimePicker(View view) {
        if (timePicker != null) {
            timePicker.dismiss();
        }
    }

    private void onStartTimeClick(View view) {
        showStartTimePicker();
    }

    private void onEndTimeClick(View view) {
        showEndTimePicker();
    }

    /**
     * Empties both ends but keeps the picker open; the publish-time field is unchanged until
     * confirm.
     */
    private void clearTimeRange(View view) {

        startTimeView.setText("");
        endTimeView.setText("");
    }

    /**
     * Marks the side that timePickTarget points at with the highlight colour on its text, hint and
     * container, and gives the other side the plain colours.
     */
    private void updateTimeTabColors() {
        if (startTimeView != null) {
            startTimeView.setTextColor(ResourceUtils.getColor(timePickTarget == 1 ? com.app.resources.R.color.C_e03e3e : com.app.resources.R.color.C_3e3e3e));
            startTimeView.setHintTextColor(ResourceUtils.getColor(timePickTarget == 1 ? com.app.resources.R.color.C_e03e3e : com.app.resources.R.color.C_3e3e3e));
            startTimeContainer.setBackground(ResourceUtils.getDrawable(timePickTarget == 1 ? com.app.resources.R.color.C_e03e3e : com.app.resources.R.color.C_010001));
        }

        if (endTimeView != null) {
            endTimeView.setTextColor(ResourceUtils.getColor(timePickTarget == 2 ? com.app.resources.R.color.C_e03e3e : com.app.resources.R.color.C_3e3e3e));
            endTimeView.setHintTextColor(ResourceUtils.getColor(timePickTarget == 2 ? com.app.resources.R.color.C_e03e3e : com.app.resources.R.color.C_3e3e3e));
            endTimeContainer.setBackground(ResourceUtils.getDrawable(timePickTarget == 2 ? com.app.resources.R.color.C_e03e3e : com.app.resources.R.color.C_010001));
        }
    }

    /**
     * The type, subclass, category and publish time are read back from these four fields each
     * time, so the fields hold the current selection.
     */
    private String getTypeText() {
        return mBindView.badgeGradientText.getText().toString().trim();
    }

    private String getSubclassText() {
        return mBindView.priceGradientText.getText().toString().trim();
    }

    private String getCreditCategoryText() {
        return mBindView.subtitleGradientText.getText().toString().trim();
    }

    private String getPublishTimeText() {
        return mBindView.titleGradientText.getText().toString().trim();
    }

    /**
     * Returns null, not empty, before the picker layout is bound; callers treat both the same way
     * through TextUtils.isEmpty.
     */
    private String getStartTimeText() {
        if (startTimeView != null) {
            return startTimeView.getText().toString().trim();
        }
        return null;
    }

    private String getEndTimeText() {
        if (endTimeView != null) {
            return endTimeView.getText().toString().trim();
        }
        return null;
    }

    /**
     * Reads the bundled asset into allRecords and lists the top-level names in typeNames in the
     * same order. An empty or unreadable asset returns before anything is cleared, and a parse
     * that yields nothing leaves both lists empty. Exceptions are printed, not rethrown.
     */
    private void loadRecords() {

        try {

            String jsonData = AssetUtils.readText("combined_credit_record.json", getContext());

            if (TextUtils.isEmpty(jsonData)) {
                return;
            }

            allRecords.clear();

            List<CombinedQueryCreditRecordInfo> temp = GsonUtil.fromJsonWithType(
                    jsonData,
                    new TypeToken<List<CombinedQueryCreditRecordInfo>>() {
                    }.getType());

            if (temp != null && temp.size() > 0) {
                allRecords.addAll(temp);
            }

            typeNames.clear();

            if (allRecords.size() > 0) {
                for (CombinedQueryCreditRecordInfo info : allRecords) {
                    typeNames.add(info.getName());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one pick at one level and resets everything below it: -1 clears everything, 0 sets
     * the type, 1 the subclass and 2 the category. Each level rebuilds the next level's name list
     * from the picked node's children, so list positions match node positions.
     */
    private void applyFilterSelection(int types, CombinedQueryCreditRecordInfo selectedRecord, int selectedIndex) {

        switch (types) {
            case -1: // 清除

                // 重置索引
                selectedTypeIndex = 0;
                selectedSubclassIndex = 0;
                selectedCategoryIndex = 0;

                mBindView.badgeGradientText.setText("");
                mBindView.priceGradientText.setText("");
                mBindView.subtitleGradientText.setText("");
                mBindView.titleGradientText.setText("");

                mBindView.priceGradientText.setVisibility(View.GONE);
                mBindView.subtitleGradientText.setVisibility(View.GONE);

                break;

            case 0: //不良记录类型

                // 重置索引
                selectedTypeIndex = selectedIndex;
                selectedSubclassIndex = 0;
                selectedCategoryIndex = 0;

                // Clearing the lower fields also fires the text watcher, so the submit state
                // updates without an explicit call.
                mBindView.priceGradientText.setText("");
                mBindView.subtitleGradientText.setText("");

                subclassNames.clear();

                if (selectedRecord != null) {
                    mBindView.badgeGradientText.setText(selectedRecord.getName());

                    List<CombinedQueryCreditRecordInfo> temp = selectedRecord.getNode();

                    if (temp != null && temp.size() > 0) {
                        for (CombinedQueryCreditRecordInfo info : temp) {
                            subclassNames.add(info.getName());
                        }
                    }
                }

                // A new type shows the subclass field and hides the category field until a
                // subclass is picked.
                mBindView.priceGradientText.setVisibility(View.VISIBLE);
                mBindView.subtitleGradientText.setVisibility(View.GONE);
                break;

            case 1: // 不良记录小类

                // 重置索引
                selectedSubclassIndex = selectedIndex;
                selectedCategoryIndex = 0;

                mBindView.subtitleGradientText.setText("");

                categoryNames.clear();

                if (selectedRecord != null) {

                    mBindView.priceGradientText.setText(selectedRecord.getName());

                    List<CombinedQueryCreditRecordInfo> temp = selectedRecord.getNode();

                    if (temp != null && temp.size() > 0) {
                        for (CombinedQueryCreditRecordInfo info : temp) {
                            categoryNames.add(info.getName());
                        }
                    }
                }

                // Same rule as canSubmit: the category field appears only for 信用中国 with 失信惩戒 or
                // 其他.
                boolean isShow = !TextUtils.isEmpty(getTypeText())
                        && !TextUtils.isEmpty(getSubclassText())
                        && "信用中国".equals(getTypeText())
                        && ("失信惩戒".equals(getSubclassText()) || "其他".equals(getSubclassText()));
                mBindView.subtitleGradientText.setVisibility(isShow ? View.VISIBLE : View.GONE);

                break;

            case 2: // 信用分类

                selectedCategoryIndex = selectedIndex;

                // This case needs a non-null selectedRecord.
                mBindView.subtitleGradientText.setText(selectedRecord.getName());
                break;
        }
    }

    /**
     * Maps picker codes 1, 2 and 3 to applyFilterSelection codes 0, 1 and 2, and finds the picked
     * node by walking allRecords with the stored indexes. Picking the name already shown returns
     * early, so the levels below keep their choices. A failure such as an index out of range or a
     * missing child list is reported, and the pick is dropped.
     */
    private void onFilterOptionSelected(List<String> list, int type, int options1, int options2, int options3, View v) {

        try {

            String conditionData = list.get(options1);

            switch (type) {

                case 1: // 不良记录类型

                    if (!TextUtils.isEmpty(getTypeText()) && getTypeText().equals(conditionData)) {
                        return;
                    }

                    // 类型
                    CombinedQueryCreditRecordInfo selectedType = allRecords.get(options1);

                    // allRecords.get(options1) relies on typeNames having been built from
                    // allRecords in the same order.
                    applyFilterSelection(0, selectedType, options1);
                    break;

                case 2: // 不良记录小类

                    if (!TextUtils.isEmpty(getSubclassText()) && getSubclassText().equals(conditionData)) {
                        return;
                    }

                    // 小类
                    CombinedQueryCreditRecordInfo selectedSubclass = allRecords.get(selectedTypeIndex)
                            .getNode()
                            .get(options1);

                    // The subclass is found under the stored type index: type row 2 with subclass
                    // row 0 gives allRecords[2].node[0].
                    applyFilterSelection(1, selectedSubclass, options1);
                    break;

                case 3: // 信用分类

                    if (!TextUtils.isEmpty(getCreditCategoryText()) && getCreditCategoryText().equals(conditionData)) {
                        return;
                    }

                    // 信用分类
                    CombinedQueryCreditRecordInfo selectedCategory = allRecords.get(selectedTypeIndex)
                            .getNode()
                            .get(selectedSubclassIndex)
                            .getNode()
                            .get(options1);

                    // The category path uses both stored indexes: type 1, subclass 0 and row 3
                    // give allRecords[1].node[0].node[3].
                    applyFilterSelection(2, selectedCategory, options1);
                    break;
            }

        } catch (Exception e) {
            CrashReporter.reportException("=获取条件筛选值=", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's reference to the watcher after the base class's teardown.
        inputWatcher = null;
    }
}
