/*
 * Lets the user set date ranges for seven project milestones and sends them back to the calling
 * screen as a query filter. initBundle reads the entrance type, the query mode and a JSON list of
 * earlier ranges, and fills the seven input fields with them. initData sets the labels, which
 * differ when entranceType is 1, and attaches one watcher to every field so the confirm button
 * follows the input. Tapping a field opens a year-month-day wheel picker whose custom layout holds
 * start and end date views and a row of quick "recent years" options; confirming, or choosing an
 * option, writes range text into that field. On submit, each non-empty field is parsed back into
 * start and end dates and returned with result code 4000. The shared fields startDate, endDate and
 * activeField carry state between parsing, the picker and its callbacks, so showTimePicker runs
 * parseInputRange before it builds the picker layout that reads them.
 */
package com.zensavik.jsk.ui.home.combined;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.HorizontalSpacingItemDecoration;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.bean.DateSelectInfo;
import com.zensavik.jsk.databinding.ShapeRowsBinding;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shape.meng.com.shape.TextShape;

/**
 * <pre>
 *     desc   : 综合查询 -- 时间选择
 * </pre>
 */
public class CombinedQueryDateSelectionActivity extends BaseActivity<ShapeRowsBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    /*当前系统时间*/
    private String today;
    /*从输入框解析出的起止时间*/
    private String startDate, endDate;
    /*回传给上一页的时间筛选条件*/
    private final ArrayList<Map<String, String>> selectedDates = new ArrayList<>();

    /**
     * Query mode received from the caller; initData passes it to setTimeQueryMode, which keeps the
     * live value in timeQueryMode.
     */
    private boolean timeQueryFlag;

    /**
     * Clear-confirmation dialog, built on the first reset and shown again on later resets.
     */
    private CustomDialog.CustomDialogBuilder dialog;
    /*页面跳转的时候传入的类型参数*/
    private int entranceType;
    /**
     * Which picker date view the wheel writes into: 1 for start, 2 for end. showTimePicker and
     * showStartDatePicker set it to 1, showEndDatePicker sets it to 2, and onDateSelected and
     * refreshDateColors read it.
     */
    private int activeField;
    /*时间选择器*/
    private TimePickerView pickerView;
    /**
     * Start and end date views inside the picker layout. They are null until bindPickerDialog
     * runs, which is why the readers check for null.
     */
    private TextView startDateView;
    private TextView endDateView;
    /*日期选择*/
    private final List<DateSelectInfo> dateSelectInfos = new ArrayList<>();
    /**
     * Quick-range names; buildDateOptions turns index i into an option going back 1, 2, 3, 5 or 8
     * years.
     */
    private final String[] rangeNames = new String[]{"近一年", "近二年", "近三年", "近五年", "近八年"};
    /*项目中一共有七个日期范围输入框*/
    private String currentRangeText;
    /**
     * Current query mode, toggled by the two mode buttons and returned as the "timeQueryType"
     * extra on submit.
     */
    private boolean timeQueryMode;

    /**
     * Underline views under the picker's start and end date views, recoloured by refreshDateColors
     * to mark the active one.
     */
    private View startContainer;
    private View endContainer;

    /**
     * Shared by all seven input fields, so any edit, including programmatic setText calls,
     * re-evaluates whether the confirm button is enabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateConfirmButton();
        }
    };

    /**
     * Position of the highlighted quick option; -1 means none. setupDateList resets it each time
     * the picker layout is bound.
     */
    private int selectedIndex;

    /**
     * JSON list of maps with "type", "startDate" and "endDate" keys, used only to prefill the
     * fields in initBundle.
     */
    private String projectTimeJson;

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_combined_query_date_selection;
    }

    /**
     * Reads the launch extras, wires the back icon and prefills the fields. It ends by refreshing
     * the confirm button, so prefilled input leaves the button enabled.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        // All three values come from a nested bundle under "actionBundleFlag"; without it,
        // entranceType stays 0, the query flag stays false and nothing is prefilled.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                this.entranceType = actionBundle.getInt("entranceType", 0);
                this.timeQueryFlag = actionBundle.getBoolean("timeQueryType", false);

                this.projectTimeJson = actionBundle.getString("projectTimeJson");
            }
        }

        mBindView.includedHeader.backIcon.setOnClickListener(this);

        //回显传入的项目时间
        try {
            // Each entry is matched to a field by its "type" text, which must equal the label
            // shown for that field under the same entranceType; unmatched types are ignored. For
            // example, {"type":"中标时间","startDate":"2020-01-01","endDate":"2021-01-01"} puts
            // "2020-01-01 至 2021-01-01" into the first field.
            if (!TextUtils.isEmpty(this.projectTimeJson)) {
                List<HashMap<String, String>> list = GsonUtil.fromJsonWithType(this.projectTimeJson, new TypeToken<List<HashMap<String, String>>>() {
                }.getType());
                if (list != null) {
                    // Entrance type 1 uses the short labels, matching the labels initData sets for
                    // that case.
                    if (this.entranceType == 1) {
                        for (Map<String, String> next : list) {
                            String type = next.get("type");
                            String rangeText = next.get("startDate") + " 至 " + next.get("endDate");
                            if ("中标时间".equals(type)) {
                                mBindView.gradualFirst.setText(rangeText);
                            }
                            if ("合同签订".equals(type)) {
                                mBindView.gradualSecond.setText(rangeText);
                            }
                            if ("施工许可".equals(type)) {
                                mBindView.gradualThird.setText(rangeText);
                            }
                            if ("实际开工".equals(type)) {
                                mBindView.gradualFourth.setText(rangeText);
                            }
                            if ("竣工验收".equals(type)) {
                                mBindView.gradualFifth.setText(rangeText);
                            }
                            if ("竣工备案".equals(type)) {
                                mBindView.gradualSixth.setText(rangeText);
                            }
                            if ("施工图审".equals(type)) {
                                mBindView.gradualSeventh.setText(rangeText);
                            }
                        }
                    } else {
                        // Other entrance types use the longer labels that end in "时间" or "完成时间".
                        for (Map<String, String> next : list) {
                            String type = next.get("type");
                            String rangeText = next.get("startDate") + " 至 " + next.get("endDate");
                            if ("中标时间".equals(type)) {
                                mBindView.gradualFirst.setText(rangeText);
                            }
                            if ("合同签订时间".equals(type)) {
                                mBindView.gradualSecond.setText(rangeText);
                            }
                            if ("施工许可时间".equals(type)) {
                                mBindView.gradualThird.setText(rangeText);
                            }
                            if ("实际开工时间".equals(type)) {
                                mBindView.gradualFourth.setText(rangeText);
                            }
                            if ("竣工验收时间".equals(type)) {
                                mBindView.gradualFifth.setText(rangeText);
                            }
                            if ("竣工备案时间".equals(type)) {
                                mBindView.gradualSixth.setText(rangeText);
                            }
                            if ("施工图审完成时间".equals(type)) {
                                mBindView.gradualSeventh.setText(rangeText);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A malformed JSON string only skips the prefill; the screen still opens with empty
            // fields.
            e.printStackTrace();
        }

        //根据是否有输入刷新按钮状态
        updateConfirmButton();
    }

    /**
     * Runs after initBundle, so the labels set here decide the "type" values that submitResult
     * sends back.
     */
    @Override
    protected void initData() {
        // today is both the upper bound of the picker range and the default date for an empty
        // start or end view.
        today = DateUtil.getCurrentDate();

        //入口类型不同，标签文字不同
        if (this.entranceType == 1) {
            mBindView.textFirst.setText("中标时间");
            mBindView.textSecond.setText("合同签订");
            mBindView.textThird.setText("施工许可");
            mBindView.textFourth.setText("实际开工");
            mBindView.textFifth.setText("竣工验收");
            mBindView.textSixth.setText("竣工备案");
            mBindView.textSeventh.setText("施工图审");
        } else {
            mBindView.textFirst.setText("中标时间");
            mBindView.textSecond.setText("合同签订时间");
            mBindView.textThird.setText("施工许可时间");
            mBindView.textFourth.setText("实际开工时间");
            mBindView.textFifth.setText("竣工验收时间");
            mBindView.textSixth.setText("竣工备案时间");
            mBindView.textSeventh.setText("施工图审完成时间");
        }

        //EditText的内容改变时候的事件监听器
        mBindView.gradualFirst.addTextChangedListener(textWatcher);
        // Every field gets the same watcher, so clearing or filling any of them updates the
        // button.
        mBindView.gradualSecond.addTextChangedListener(textWatcher);
        mBindView.gradualThird.addTextChangedListener(textWatcher);
        mBindView.gradualFourth.addTextChangedListener(textWatcher);
        mBindView.gradualFifth.addTextChangedListener(textWatcher);
        mBindView.gradualSixth.addTextChangedListener(textWatcher);
        mBindView.gradualSeventh.addTextChangedListener(textWatcher);

        // Applies the incoming query mode to the two mode icons and to timeQueryMode.
        setTimeQueryMode(this.timeQueryFlag);
    }

    @Override
    protected void initView() {
        mBindView.includedHeader.titleText.setText("项目时间");
    }

    /**
     * Date fields open the picker with their index 1 to 7, which parseInputRange, applyDateRange
     * and the quick-option adapter use to find the target field.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Checking the back icon first means a back tap never reaches the other branches.
        if (id == R.id.back) {
            finish();
            return;
        }
        // buildDateOptions returns a cached list after the first call, so every field shares the
        // same quick options.
        if (id == R.id.date_first) {
            showTimePicker(this.today, 1, buildDateOptions());
            return;
        }
        if (id == R.id.date_second) {
            showTimePicker(this.today, 2, buildDateOptions());
            return;
        }
        if (id == R.id.date_third) {
            showTimePicker(this.today, 3, buildDateOptions());
            return;
        }
        if (id == R.id.date_fourth) {
            showTimePicker(this.today, 4, buildDateOptions());
            return;
        }
        if (id == R.id.date_fifth) {
            showTimePicker(this.today, 5, buildDateOptions());
            return;
        }
        if (id == R.id.date_sixth) {
            showTimePicker(this.today, 6, buildDateOptions());
            return;
        }
        if (id == R.id.date_seventh) {
            showTimePicker(this.today, 7, buildDateOptions());
            return;
        }
        // mode_end clears the mode flag and mode_start sets it; the flag travels back with the
        // result.
        if (id == R.id.mode_end) {
            setTimeQueryMode(false);
            return;
        }
        if (id == R.id.mode_start) {
            setTimeQueryMode(true);
            return;
        }
        // updateConfirmButton doubles as the guard: with every field empty there is nothing to
        // clear, so no dialog is shown.
        if (id == R.id.reset) {
            if (!updateConfirmButton()) {
                return;
            }
            showConfirmDialog();
            return;
        }
        // Submitting with no input does nothing; with input, submitResult builds the result and
        // closes the screen.
        if (id == R.id.submit) {
            if (!updateConfirmButton()) {
                return;
            }
            submitResult();
        }
    }

    /**
     * Drops the watcher reference once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fields still holding the watcher keep their own reference; only the field is cleared
        // here.
        textWatcher = null;
    }

    /**
     * No presenter: the screen makes no business calls and works only with local views and the
     * intent result.
     */
    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    /**
     * Builds the quick options once and caches them in dateSelectInfos.
     */
    private List<DateSelectInfo> buildDateOptions() {
        // Because of this cache, the "now" time stored in each option is the time of the first
        // call in this activity instance.
        if (this.dateSelectInfos.size() > 0) {
            return this.dateSelectInfos;
        }
        for (int i = 0; i < this.rangeNames.length; i++) {
            // Each option gets its index, its name and the current time in milliseconds;
            // setStartDate then sets the start from DateUtil.getTimeByYearOffset.
            DateSelectInfo dateSelectInfo = new DateSelectInfo(i, this.rangeNames[i], new Date().getTime());
            // Index-to-offset mapping: 0 → -1, 1 → -2, 2 → -3, 3 → -5, 4 → -8 years, matching the
            // order of rangeNames.
            if (i == 0) {
                dateSelectInfo.setStartDate(DateUtil.getTimeByYearOffset(-1));
            }
            if (i == 1) {
                dateSelectInfo.setStartDate(DateUtil.getTimeByYearOffset(-2));
            }
            if (i == 2) {
                dateSelectInfo.setStartDate(DateUtil.getTimeByYearOffset(-3));
            }
            if (i == 3) {
                dateSelectInfo.setStartDate(DateUtil.getTimeByYearOffset(-5));
            }
            if (i == 4) {
                dateSelectInfo.setStartDate(DateUtil.getTimeByYearOffset(-8));
            }
            this.dateSelectInfos.add(dateSelectInfo);
        }
        return this.dateSelectInfos;
    }

    /**
     * Collects one map per non-empty field, in field order 1 to 7, and returns them to the caller.
     */
    private void submitResult() {
        // Cleared first so a repeated submit does not append to an earlier list.
        this.selectedDates.clear();
        String item1 = getItem1Text();
        if (!TextUtils.isEmpty(item1)) {
            // The label text shown beside each field becomes the record's "type", so the values
            // depend on entranceType.
            appendDateRecord(1, mBindView.textFirst.getText().toString());
        }
        String item2 = getItem2Text();
        if (!TextUtils.isEmpty(item2)) {
            appendDateRecord(2, mBindView.textSecond.getText().toString());
        }
        String item3 = getItem3Text();
        if (!TextUtils.isEmpty(item3)) {
            appendDateRecord(3, mBindView.textThird.getText().toString());
        }
        String item4 = getItem4Text();
        if (!TextUtils.isEmpty(item4)) {
            appendDateRecord(4, mBindView.textFourth.getText().toString());
        }
        String item5 = getItem5Text();
        if (!TextUtils.isEmpty(item5)) {
            appendDateRecord(5, mBindView.textFifth.getText().toString());
        }
        String item6 = getItem6Text();
        if (!TextUtils.isEmpty(item6)) {
            appendDateRecord(6, mBindView.textSixth.getText().toString());
        }
        String item7 = getItem7Text();
        if (!TextUtils.isEmpty(item7)) {
            appendDateRecord(7, mBindView.textSeventh.getText().toString());
        }
        // With no record the screen stays open; the button guard in onClick normally prevents
        // reaching this point.
        if (this.selectedDates.size() == 0) {
            return;
        }
        // The caller receives the mode under "timeQueryType" and the list, wrapped in
        // CombinedQueryParcelable, under "dateDtos".
        Intent intent = new Intent();
        intent.putExtra("timeQueryType", this.timeQueryMode);
        intent.putExtra("dateDtos", new CombinedQueryParcelable(this.selectedDates));
        // Result code 4000 is what the caller must check for; RESULT_OK is not used.
        setResult(4000, intent);
        finish();
    }

    /**
     * Empties all seven fields after the user confirms the clear dialog.
     */
    private void clearInputs() {
        mBindView.gradualFirst.setText("");
        mBindView.gradualSecond.setText("");
        mBindView.gradualThird.setText("");
        mBindView.gradualFourth.setText("");
        mBindView.gradualFifth.setText("");
        mBindView.gradualSixth.setText("");
        mBindView.gradualSeventh.setText("");
        // The watcher already fires for each setText; this last call makes sure the final disabled
        // state is applied.
        updateConfirmButton();
    }

    /**
     * Builds one record: key is the field's label, with start and end dates parsed from that
     * field's text.
     */
    private void appendDateRecord(int type, String key) {
        Map<String, String> map = new HashMap<>();
        map.put("type", key);
        // parseInputRange writes the shared startDate and endDate fields, so they must be read
        // right after it and before the next parse.
        parseInputRange(type);
        map.put("startDate", this.startDate);
        map.put("endDate", this.endDate);
        this.selectedDates.add(map);
    }

    // 输入框文字形如 "起 至 止"、"起以后" 或 "止以前"
    private void parseInputRange(int type) {
        // Reset first so a field holding only a start or only an end leaves the other value empty,
        // not the previous field's value.
        this.startDate = "";
        this.endDate = "";
        switch (type) {
            case 1:
                this.currentRangeText = mBindView.gradualFirst.getText().toString().trim();
                break;
            case 2:
                this.currentRangeText = mBindView.gradualSecond.getText().toString().trim();
                break;
            case 3:
                this.currentRangeText = mBindView.gradualThird.getText().toString().trim();
                break;
            case 4:
                this.currentRangeText = mBindView.gradualFourth.getText().toString().trim();
                break;
            case 5:
                this.currentRangeText = mBindView.gradualFifth.getText().toString().trim();
                break;
            case 6:
                this.currentRangeText = mBindView.gradualSixth.getText().toString().trim();
                break;
            case 7:
                this.currentRangeText = mBindView.gradualSeventh.getText().toString().trim();
                break;
        }
        // An empty field leaves both dates empty.
        if (TextUtils.isEmpty(this.currentRangeText)) {
            return;
        }
        // The split expects spaces around "至", as applyDateRange and the quick options write it.
        // For example, "2020-01-01 至 2021-01-01" gives start "2020-01-01" and end "2021-01-01".
        if (this.currentRangeText.contains("至")) {
            String[] split = this.currentRangeText.split(" 至 ");
            this.startDate = split[0];
            this.endDate = split[1];
        } else if (this.currentRangeText.contains("以后")) {
            // "2020-01-01以后" gives start "2020-01-01" and an empty end; any other text is treated
            // as an end date, with "以前" removed.
            this.startDate = this.currentRangeText.replace("以后", "");
        } else {
            this.endDate = this.currentRangeText.replace("以前", "");
        }
    }

    /**
     * Trimmed text of each input field; whitespace alone counts as empty for hasAnyInput and
     * submitResult.
     */
    private String getItem1Text() {
        return mBindView.gradualFirst.getText().toString().trim();
    }

    private String getItem2Text() {
        return mBindView.gradualSecond.getText().toString().trim();
    }

    private String getItem3Text() {
        return mBindView.gradualThird.getText().toString().trim();
    }

    private String getItem4Text() {
        return mBindView.gradualFourth.getText().toString().trim();
    }

    private String getItem5Text() {
        return mBindView.gradualFifth.getText().toString().trim();
    }

    private String getItem6Text() {
        return mBindView.gradualSixth.getText().toString().trim();
    }

    private String getItem7Text() {
        return mBindView.gradualSeventh.getText().toString().trim();
    }

    /**
     * Returns null when the picker layout has not been bound yet; callers treat null like empty
     * text.
     */
    private String getEndDateText() {
        TextView textView = this.endDateView;
        if (textView != null) {
            return textView.getText().toString().trim();
        }
        return null;
    }

    private String getStartDateText() {
        TextView textView = this.startDateView;
        if (textView != null) {
            return textView.getText().toString().trim();
        }
        return null;
    }

    /**
     * Stops at the first non-empty field, checking fields 1 to 7 in order.
     */
    private boolean hasAnyInput() {
        if (!TextUtils.isEmpty(getItem1Text())) {
            return true;
        }
        if (!TextUtils.isEmpty(getItem2Text())) {
            return true;
        }
        if (!TextUtils.isEmpty(getItem3Text())) {
            return true;
        }
        if (!TextUtils.isEmpty(getItem4Text())) {
            return true;
        }
        if (!TextUtils.isEmpty(getItem5Text())) {
            return true;
        }
        if (!TextUtils.isEmpty(getItem6Text())) {
            return true;
        }
        return !TextUtils.isEmpty(getItem7Text());
    }

    /**
     * Enables the bottom confirm view only when at least one field has text, and returns the same
     * flag so callers can use it as a guard.
     */
    private boolean updateConfirmButton() {
        boolean flag = hasAnyInput();
        // The background and clickability are switched together, so the button both looks and acts
        // disabled when every field is empty.
        mBindView.textEighth.setBackground(ResourceUtils.getDrawable(flag ? R.drawable.bg_button_enabled : R.drawable.bg_button_disabled));
        mBindView.textEighth.setClickable(flag);
        return flag;
    }

    /**
     * Opens the wheel picker for one input field. currentDate (today in every onClick branch) is
     * the upper bound, and the field's existing start date, if any, is the initial wheel position.
     */
    private void showTimePicker(String currentDate, int inputType, List<DateSelectInfo> options) {
        try {
            // today normally comes from initData; this refetch covers the case where it is empty,
            // and the picker is not opened without it.
            if (TextUtils.isEmpty(this.today)) {
                this.today = DateUtil.getCurrentDate();
                if (TextUtils.isEmpty(this.today)) {
                    showToast("获取当前系统日期失败");
                    return;
                }
            }
            // The wheel starts out editing the start date.
            this.activeField = 1;
            // Loads the field's current text into startDate and endDate, which bindPickerDialog
            // then shows in the picker's date views.
            parseInputRange(inputType);
            Calendar startCalendar = Calendar.getInstance();
            // The earliest selectable date is 1 January 1990 (month index 0 is January).
            startCalendar.set(1990, 0, 1);
            Calendar currentCalendar = Calendar.getInstance();
            // If parsing fails, parseDateInto leaves the calendar at the current moment, so the
            // bound falls back to now.
            if (!TextUtils.isEmpty(currentDate)) {
                parseDateInto(currentCalendar, currentDate);
            }
            Calendar endCalendar = Calendar.getInstance();
            // endCalendar is only the initial wheel position when the field has no start date.
            if (!TextUtils.isEmpty(this.today)) {
                parseDateInto(endCalendar, this.today);
            }
            Calendar viewCalendar = null;
            // Positions the wheel on the field's existing start date. For example, "2021-03-05"
            // gives year 2021, month index 2 and day 5.
            if (!TextUtils.isEmpty(this.startDate)) {
                viewCalendar = Calendar.getInstance();
                String[] parts = this.startDate.split("-");
                // A two-digit month below 10, such as "03", is re-read from its second character;
                // the value stays 3.
                int month = Integer.parseInt(parts[1]);
                if (month < 10) {
                    month = Integer.parseInt(parts[1].substring(1,2));
                }
                int year = Integer.parseInt(parts[0]);
                int day = 1;
                int monthIndex = month - 1;
                viewCalendar.set(year, monthIndex, day);
                // The day is set only after year and month, first with day 1, then again with the
                // real day on the same year and month.
                day = Integer.parseInt(parts[2]);
                if (day < 10) {
                    day = Integer.parseInt(parts[2].substring(1,2));
                }
                viewCalendar.set(Integer.parseInt(parts[0]), monthIndex, day);
            }

            // Only year, month and day wheels are shown. Every wheel change calls onDateSelected,
            // which copies the date into the active date view, and the custom layout is bound
            // through onPickerLayout with this field's index.
            this.pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), (date,view) -> onTimeSelected(date,view)).setTimeSelectChangeListener(date -> onDateSelected(date)).setDate(!TextUtils.isEmpty(this.startDate) ? viewCalendar : endCalendar).setRangDate(startCalendar,currentCalendar)
            .setLayoutRes(R.layout.layout_time_picker, view ->onPickerLayout(options, inputType, view)).setTextGravity(Gravity.CENTER_VERTICAL).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(2.5F).setCyclic(false).setDividerColor(-2039584).setBgColor(Color.WHITE).setItemVisibleCount(4).setTitleColor(ResourceUtils.getColor(R.color.text_normal)).setSubmitColor(ResourceUtils.getColor(R.color.line_normal)).setDividerColor(ResourceUtils.getColor(R.color.divider)).setTextColorCenter(ResourceUtils.getColor(R.color.picker_background)).build();
            this.pickerView.show();
        } catch (Exception e) {
            // Any failure while building the picker is reported, and no picker is shown.
            CrashReporter.reportException("==时间选择=", e);
        }
    }

    /**
     * Final selection is handled by the layout's own confirm button, so the library's select
     * callback does nothing.
     */
    private static void onTimeSelected(Date date,View view){}

    /**
     * Called on each wheel change. It formats the date with DateUtil.DATE_PATTERN and writes it to
     * the start view when activeField is 1, or to the end view when it is 2.
     */
    private void onDateSelected( Date date) {
        String dateToString = DateUtil.formatDate(date.getTime(), DateUtil.DATE_PATTERN);
        int i = this.activeField;
        if (i == 1) {
            TextView textView = this.startDateView;
            if (textView != null) {
                textView.setText(dateToString);
                return;
            }
            return;
        }
        if (i == 2 && this.endDateView != null) {
            this.endDateView.setText(dateToString);
        }
    }

    /**
     * Bridge from the picker library's layout callback. It reports, rather than throws, any error
     * from binding.
     */
    private void onPickerLayout(List options, int inputType, View layoutView) {
        try {
            bindPickerDialog(layoutView, options, inputType);
        } catch (Exception e) {
            CrashReporter.reportException("=时间选择=", e);
        }
    }

    /**
     * Wires the custom picker layout: confirm, cancel, start and end views, clear, and the
     * quick-option list. It also stores the date views and underlines in fields for later
     * callbacks.
     */
    private void bindPickerDialog(View root, List<DateSelectInfo> options, int inputType) {
        try {
            ((TextView)root.findViewById(R.id.tv_title)).setText("请选择时间");
            // Confirm carries the field index so the chosen range is written to the field that
            // opened the picker.
            root.findViewById(R.id.tv_confirm).setOnClickListener(v -> confirmRange(inputType,v));
            root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissPicker(v));
            // Tapping a date view makes it the active target and moves the wheel to its date.
            this.startDateView = root.findViewById(R.id.tv_start_date);
            this.startDateView.setOnClickListener(v -> onStartDateClick(v));
            this.endDateView = root.findViewById(R.id.tv_end_date);
            this.endDateView.setOnClickListener( v -> onEndDateClick(v));
            root.findViewById(R.id.clear).setOnClickListener(v -> clearDates(v));
            this.startContainer = root.findViewById(R.id.start_line);
            this.endContainer = root.findViewById(R.id.end_line);
            // Shows the dates parsed from the field by showTimePicker; for an empty field both
            // views start empty.
            this.startDateView.setText(this.startDate);
            this.endDateView.setText(this.endDate);
            RecyclerView recyclerView = root.findViewById(R.id.rv_date_options);
            // Rebuilds the quick-option list with no option highlighted.
            setupDateList(recyclerView,options, inputType);
            updateConfirmButton();
        } catch (Exception e) {
            CrashReporter.reportException("=时间选择=", e);
        }
    }


    /**
     * Writes a range text into field inputType, closes the picker and refreshes the button.
     */
    public void applyDateRange(String startDate, String endDate, int inputType) {
        String rangeText = "";
        try {
            // With both dates, the earlier date goes first. For example, start "2022-05-01" and
            // end "2021-01-01" give "2021-01-01 至 2022-05-01".
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                long startTime = DateUtil.startDateToMillis(startDate);
                long endTime = DateUtil.endDateToMillis(endDate);
                // Both strings go through DateUtil's start-of-day and end-of-day conversions, so
                // only different days can cause a swap.
                if (startTime > endTime) {
                    rangeText = endDate + " 至 " + startDate;
                } else {
                    rangeText = startDate + " 至 " + endDate;
                }
            } else {
                // With one date only, the text becomes "X以后" or "Y以前". With neither, rangeText
                // stays empty, so the field is cleared.
                if (!TextUtils.isEmpty(startDate)) {
                    rangeText = startDate + "以后";
                }
                if (!TextUtils.isEmpty(endDate)) {
                    rangeText = endDate + "以前";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An index outside 1 to 7 changes no field, but the picker still closes.
        switch (inputType) {
            case 1:
                mBindView.gradualFirst.setText(rangeText);
                break;
            case 2:
                mBindView.gradualSecond.setText(rangeText);
                break;
            case 3:
                mBindView.gradualThird.setText(rangeText);
                break;
            case 4:
                mBindView.gradualFourth.setText(rangeText);
                break;
            case 5:
                mBindView.gradualFifth.setText(rangeText);
                break;
            case 6:
                mBindView.gradualSixth.setText(rangeText);
                break;
            case 7:
                mBindView.gradualSeventh.setText(rangeText);
                break;
        }

        // returnData makes the picker library run its own time-select callback before the dialog
        // closes.
        if (pickerView != null) {
            pickerView.returnData();
            pickerView.dismiss();
        }
        updateConfirmButton();
    }
    /**
     * Checks the picker's start and end views before applying them to field type.
     */
    private void confirmRange(int type,View view) {
        if (pickerView == null) {
            return;
        }
        String currStartDate = null;
        String currEndDate = null;
        try {
            if (startDateView != null) {
                currStartDate = startDateView.getText().toString().trim();
            }
            if (endDateView != null) {
                currEndDate = endDateView.getText().toString().trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A start without an end asks for the end date and keeps the picker open.
        if (!TextUtils.isEmpty(currStartDate) && TextUtils.isEmpty(currEndDate)) {
            showToast("请选择结束时间");
        }
        else if (!TextUtils.isEmpty(currStartDate) || TextUtils.isEmpty(currEndDate)) {
            // Reached with both dates set or both empty; the empty case clears the field.
            applyDateRange(currStartDate, currEndDate, type);
        }
        else {
            // Only an end date without a start reaches this branch, asking for the start date.
            showToast("请选择开始时间");
        }
    }

    /**
     * Cancel only closes the picker; the field keeps its text.
     */
    private void dismissPicker(View v) {
        TimePickerView timePickerView = this.pickerView;
        if (timePickerView != null) {
            timePickerView.dismiss();
        }
    }

    /**
     * Switches the wheel target to the start view.
     */
    private void onStartDateClick(View v) {
        this.showStartDatePicker();
    }

    private void onEndDateClick(View v) {
        this.showEndDatePicker();
    }

    /**
     * Empties both picker date views without touching the input field; the field changes only on
     * confirm.
     */
    private void clearDates(View v) {
        this.startDateView.setText("");
        this.endDateView.setText("");
    }

    /**
     * Fills the horizontal quick-option row. Tapping an option writes its full range into field
     * inputType and closes the picker.
     */
    private void setupDateList(RecyclerView recyclerView,  List<DateSelectInfo> options, final int inputType) {
        // No option is highlighted when the picker opens, whatever the field contains.
        this.selectedIndex = -1;
        if (recyclerView != null) {
            recyclerView.setAdapter(new HeaderRecyclerAdapter<DateSelectInfo>(getContext(), options) {

                // Records the tapped position, redraws the row so only that option is highlighted,
                // then applies its range.
                private void applySelection(int position, DateSelectInfo option, int inputType, View view) {
                    CombinedQueryDateSelectionActivity.this.selectedIndex = position;
                    notifyDataSetChanged();
                    // The option's start and end milliseconds become "start 至 end" in
                    // DateUtil.DATE_PATTERN, the same form parseInputRange expects.
                    String rangeText = DateUtil.formatDate(option.getStartDate(), DateUtil.DATE_PATTERN) + " 至 " + DateUtil.formatDate(option.getEndDate(), DateUtil.DATE_PATTERN);
                    switch (inputType) {
                        case 1:
                            mBindView.gradualFirst.setText(rangeText);
                            break;
                        case 2:
                            mBindView.gradualSecond.setText(rangeText);
                            break;
                        case 3:
                            mBindView.gradualThird.setText(rangeText);
                            break;
                        case 4:
                            mBindView.gradualFourth.setText(rangeText);
                            break;
                        case 5:
                            mBindView.gradualFifth.setText(rangeText);
                            break;
                        case 6:
                            mBindView.gradualSixth.setText(rangeText);
                            break;
                        case 7:
                            mBindView.gradualSeventh.setText(rangeText);
                            break;
                    }

                    // Same close sequence as applyDateRange, so both ways of choosing a range end
                    // the same way.
                    if (pickerView != null) {
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                    updateConfirmButton();
                }

                @Override
                public int getLayoutType(DateSelectInfo option, int i) {
                    return R.layout.item_date_option;
                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void convert(RecyclerViewHolder holder, boolean flag, DateSelectInfo dateSelectInfo, int i) {
                    final DateSelectInfo option = dateSelectInfo;
                    final int position = i;
                    TextShape textView = holder.getView(R.id.tv_date_option);
                    textView.setText(option.getName());
                    // The selected option gets the primary fill with white text; the others get a
                    // white fill with normal text.
                    textView.setSolidColor(ResourceUtils.getColor(CombinedQueryDateSelectionActivity.this.selectedIndex == position ? R.color.primary : R.color.white));
                    textView.setTextColor(ResourceUtils.getColor(CombinedQueryDateSelectionActivity.this.selectedIndex == position ? R.color.white : R.color.text_normal));
                    // The position and option are captured per item, so each listener applies its
                    // own range.
                    textView.setOnClickListener(view -> applySelection(position, option, inputType, view));
                }

            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // Adds 30 spacing through HorizontalSpacingItemDecoration and lays the options out in
            // one horizontal row.
            recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(30, true));
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);

        }

    }

    /**
     * Marks the active date view (activeField 1 for start, 2 for end) with the primary colour on
     * its text, hint and underline; the other view uses the normal colours.
     */
    private void refreshDateColors() {
        TextView startView = this.startDateView;
        if (startView != null) {
            startView.setTextColor(ResourceUtils.getColor(this.activeField == 1 ? R.color.primary : R.color.text_normal));
            this.startDateView.setHintTextColor(ResourceUtils.getColor(this.activeField == 1 ? R.color.primary : R.color.text_normal));
            // The underlines are fetched in bindPickerDialog together with the date views, so they
            // are set whenever the views are.
            this.startContainer.setBackground(ResourceUtils.getDrawable(this.activeField == 1 ? R.color.primary : R.color.line_normal));
        }
        TextView endView = this.endDateView;
        if (endView != null) {
            endView.setTextColor(ResourceUtils.getColor(this.activeField == 2 ? R.color.primary : R.color.text_normal));
            this.endDateView.setHintTextColor(ResourceUtils.getColor(this.activeField == 2 ? R.color.primary : R.color.text_normal));
            this.endContainer.setBackground(ResourceUtils.getDrawable(this.activeField == 2 ? R.color.primary : R.color.line_normal));
        }
    }

    /**
     * Parses a date string split on "-" into year, month and day and sets them on target. For
     * example, "2023-11-08" becomes year 2023, month index 10, day 8.
     */
    private void parseDateInto(Calendar target, String text) {
        try {
            if (TextUtils.isEmpty(text) || target == null) {
                return;
            }
            // The text is expected as year-month-day with "-" separators, the form
            // DateUtil.getCurrentDate and DATE_PATTERN output are split with here.
            String[] parts = text.split("-");
            int month = Integer.parseInt(parts[1]);
            // Months and days below 10 are re-read from their second character, so "08" is read as
            // 8.
            if (month < 10) {
                month = Integer.parseInt(parts[1].substring(1,2));
            }
            int year = Integer.parseInt(parts[0]);
            int monthIndex = month - 1;
            int day = Integer.parseInt(parts[2]);
            if (day < 10) {
                day = Integer.parseInt(parts[2].substring(1,2));
            }
            target.set(year, monthIndex, day);
        } catch (Exception e) {
            // A parse failure is only reported; target keeps the time it had before.
            CrashReporter.reportException(getClass().getSimpleName() + "==设置年月日==", e);
        }
    }

    /**
     * Makes the end view the wheel target. An empty end view is filled with today, and the wheel
     * is moved to that date.
     */
    private void showEndDatePicker() {
        this.activeField = 2;
        if (this.pickerView != null) {
            String endText = getEndDateText();
            if (TextUtils.isEmpty(endText)) {
                // Falling back to today means tapping an empty end view puts today in it right
                // away.
                endText = this.today;
            }
            Calendar calendar = Calendar.getInstance();
            parseDateInto(calendar, endText);
            // Moving the wheel here does not change the end view; the setText below writes the
            // same text explicitly.
            this.pickerView.setDate(calendar);
            this.endDateView.setText(endText);
        }
        refreshDateColors();
    }

    /**
     * Start-date counterpart of showEndDatePicker, with the same today fallback and wheel
     * positioning.
     */
    private void showStartDatePicker() {
        this.activeField = 1;
        if (this.pickerView != null) {
            String startText = getStartDateText();
            if (TextUtils.isEmpty(startText)) {
                startText = this.today;
            }
            Calendar calendar = Calendar.getInstance();
            parseDateInto(calendar, startText);
            this.pickerView.setDate(calendar);
            this.startDateView.setText(startText);
        }
        refreshDateColors();
    }

    /**
     * Stores the query mode and shows it on the two mode icons; true selects iconStart and false
     * selects iconEnd.
     */
    private void setTimeQueryMode(boolean isToday) {
        this.timeQueryMode = isToday;
        mBindView.iconStart.setImageResource(this.timeQueryMode ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        mBindView.iconEnd.setImageResource(this.timeQueryMode ? R.mipmap.ic_unselected : R.mipmap.ic_selected);
    }

    /**
     * Builds the clear-confirmation dialog at 75% width on first use and reuses it afterwards.
     */
    private void showConfirmDialog() {

        // Both button listeners are set up only here, on first creation; later resets just show
        // the same dialog.
        if (dialog == null) {
            dialog = new CustomDialog.CustomDialogBuilder(getContext());
            dialog.setLayoutId(R.layout.dialog_clear_confirm).setCancelable(true).setText(R.id.tv_confirm,"确认").setText(R.id.tv_cancel,"取消").setOnClickListener(R.id.tv_confirm,v -> onDialogConfirm(v)).setOnClickListener(R.id.tv_cancel,v -> onDialogCancel(v)).setPercentSize(0.75f, -1.0f).show();
        } else {
            this.dialog.show();
        }

    }

    /**
     * Confirming clears every field, which also disables the confirm button, then closes the
     * dialog.
     */
    private void onDialogConfirm(View view) {
        clearInputs();
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
    }

    /**
     * Cancelling only closes the dialog; the fields keep their text.
     */
    private void onDialogCancel(View v) {
        if (dialog != null) {
            dialog.dismissIfShowing();
        }
    }

}
