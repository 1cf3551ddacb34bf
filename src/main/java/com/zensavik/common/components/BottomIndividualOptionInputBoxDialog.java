/*
 * Runs as a bottom-sheet activity where the user picks an amount range from a three-column option
 * grid or types a custom minimum and maximum, then returns the choice through setResult.
 * initBundle reads the caller's result code, entry type, preselected position and prefilled values
 * from the "actionBundleFlag" bundle. initView builds options and input limits only for entry type
 * 1, then setupOptionList attaches watchers and the adapter and applies the selection. On confirm
 * the selection becomes a label plus minimum and maximum strings, with amounts in units of 万.
 * Close buttons and the back key both hide the keyboard and finish with an animation.
 */
package com.zensavik.common.components;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.GridSpacingDecoration;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.databinding.FormBinding;
import com.zensavik.common.entity.CommonSingleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.EditTextWatcher;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import shape.meng.com.shape.RelativeLayoutShape;

/**
 * getMPresenter returns null, so this screen has no business container.
 */
public class BottomIndividualOptionInputBoxDialog extends BaseActivity<FormBinding, BusinessContainer<BaseView>> implements View.OnClickListener {

    /**
     * Passed unchanged to setResult; it defaults to -1, the value of Activity.RESULT_OK.
     */
    private int resultCode;
    /**
     * Only the value 1 builds options and labels; any other value leaves the grid empty and
     * returns empty strings.
     */
    private int entryType;

    private final List<CommonSingleChoiceInfo> options = new ArrayList<>();

    /**
     * Grid labels in position order; the last entry, position 6, opens the custom input panel. On
     * confirm, each position maps to its own label text, which is worded differently from these.
     */
    private final String[] optionLabels = {"不限", "1百万以下", "1百万-1千万", "1千万-5千万", "5千万-2亿元", "2亿元以上", "自定义"};

    /**
     * -1 means no selection. selectOption treats a position as custom when it equals
     * options.size() - 1.
     */
    private int selectedPosition = -1;


    // 最小文本输入监听
    private EditTextWatcher minValueWatcher;
    // 最大文本输入监听
    private EditTextWatcher maxValueWatcher;

    //适配器
    private HeaderRecyclerAdapter<CommonSingleChoiceInfo> optionAdapter;

    /**
     * One listener is shared by both input fields.
     */
    private final View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> {
        onInputFocusChanged(view, hasFocus);
    };


    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.optionInputBoxDialog;
    }

    @Override
    protected BusinessContainer<BaseView> getMPresenter() {
        return null;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Colors.statusBar;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * super is not called, so the activity's view and fragment state are not written into the
     * bundle.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // 重写方法，不添加任何代码
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Colors.navigationBar;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish() so that it applies to this closing.
        overridePendingTransition(ResourceIds.Anim.finishEnter, ResourceIds.Anim.finishExit);
    }


    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (null != bundle) {
                // secondEditText holds the minimum and firstEditText the maximum. Each prefilled
                // value puts the cursor at its end.
                resultCode = bundle.getInt("resultCode", -1);
                entryType = bundle.getInt("entryType", 0);
                selectedPosition = bundle.getInt("selectPosition", -1);
                String minValue = bundle.getString("minValue");
                String maxValue = bundle.getString("maxValue");
                if (!TextUtils.isEmpty(minValue)) {
                    mBindView.secondEditText.setText(minValue);
                    mBindView.secondEditText.setSelection(minValue.length());
                }
                if (!TextUtils.isEmpty(maxValue)) {
                    mBindView.firstEditText.setText(maxValue);
                    mBindView.firstEditText.setSelection(maxValue.length());
                }
            }
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Clearing first keeps options from doubling if initView runs again.
        options.clear();
        // -1 means no length filter is set.
        int maxInputDigits = -1;
        if (entryType == 1) {
            mBindView.hintText.setText("总投资");


            for (int optionIndex = 0; optionIndex < optionLabels.length; optionIndex++) {
                options.add(new CommonSingleChoiceInfo(optionIndex, optionLabels[optionIndex]));
            }
            mBindView.subtitleText.setText("万");
            mBindView.titleText.setText("万");
            // Each field is capped at 20 characters, which is longer than the range that
            // Integer.parseInt accepts.
            maxInputDigits = 20;
        }

        if (maxInputDigits != -1) {
            mBindView.secondEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputDigits)});
            mBindView.firstEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputDigits)});
        }

        setupOptionList();
    }

    @Override
    public void onClick(View view) {
        // Close and confirm are checked separately; confirm also closes, after it has set the
        // result.
        if (view.getId() == ResourceIds.Id.closeButton || view.getId() == ResourceIds.Id.closeArea) {
            closeDialog();
        }
        if (view.getId() == ResourceIds.Id.confirmButton) {
            Intent intent = new Intent();
            intent.putExtra("status", true);
            intent.putExtra("entryType", entryType);
            intent.putExtra("selectPosition", selectedPosition);


            String selectedOptionLabel = "";
            String finalMinValue = "";
            String finalMaxValue = "";
            if (entryType == 1) {
                // Example: position 2 gives minimum "100", maximum "1000" and label "100万-1000万元".
                // Position 0 leaves both values empty, and position 5 sets only the minimum.
                switch (selectedPosition) {
                    case 0:
                        selectedOptionLabel = "不限";
                        break;
                    case 1:
                        selectedOptionLabel = "100万元以下";
                        finalMaxValue = "100";
                        break;
                    case 2:
                        selectedOptionLabel = "100万-1000万元";
                        finalMinValue = "100";
                        finalMaxValue = "1000";
                        break;
                    case 3:
                        selectedOptionLabel = "1000万-5000万元";
                        finalMinValue = "1000";
                        finalMaxValue = "5000";
                        break;
                    case 4:
                        selectedOptionLabel = "5000万-2亿元";
                        finalMinValue = "5000";
                        finalMaxValue = "20000";
                        break;
                    case 5:
                        selectedOptionLabel = "2亿元以上";
                        finalMinValue = "20000";
                        break;
                    case 6:
                        String minInputValue = getMinValueText();
                        String maxInputValue = getMaxValueText();

                        // With both fields filled, the values are swapped if they were entered
                        // reversed: minimum "500" and maximum "200" become "200" and "500", with
                        // label "200万-500万元". If parsing fails, for example on digits beyond int
                        // range, the trimmed text is used as typed.
                        if (!TextUtils.isEmpty(minInputValue) && !TextUtils.isEmpty(maxInputValue)) {
                            try {
                                int parsedMin = Integer.parseInt(minInputValue);
                                int parsedMax = Integer.parseInt(maxInputValue);
                                int normalizedMin = Math.min(parsedMin, parsedMax);
                                int normalizedMax = Math.max(parsedMax, parsedMin);
                                minInputValue = String.valueOf(normalizedMin);
                                maxInputValue = String.valueOf(normalizedMax);
                            } catch (Exception e) {
                                e.printStackTrace();
                                CrashReporter.reportException(getClass().getName(), e);
                            }
                            finalMinValue = minInputValue;
                            finalMaxValue = maxInputValue;
                            selectedOptionLabel = minInputValue + "万-" + maxInputValue + "万元";
                        } else {
                            // With only one field filled, only that bound is set: a minimum of
                            // "300" gives "300万元以上". With both fields empty, the label and both
                            // values stay empty.
                            if (!TextUtils.isEmpty(minInputValue)) {
                                finalMinValue = minInputValue;
                                selectedOptionLabel = minInputValue + "万元以上";
                            }
                            if (!TextUtils.isEmpty(maxInputValue)) {
                                finalMaxValue = maxInputValue;
                                selectedOptionLabel = maxInputValue + "万元以下";
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            intent.putExtra("text", selectedOptionLabel);
            intent.putExtra("minValue", finalMinValue);
            intent.putExtra("maxValue", finalMaxValue);
            setResult(resultCode, intent);
            closeDialog();
        }
    }

    /**
     * The watchers are kept in fields so that onDestroy can detach them.
     */
    private void setupOptionList() {
        minValueWatcher = new EditTextWatcher(mBindView.secondEditText);
        mBindView.secondEditText.addTextChangedListener(minValueWatcher);

        maxValueWatcher = new EditTextWatcher(mBindView.firstEditText);
        mBindView.firstEditText.addTextChangedListener(maxValueWatcher);

        mBindView.secondEditText.setOnFocusChangeListener(focusChangeListener);
        mBindView.firstEditText.setOnFocusChangeListener(focusChangeListener);

        optionAdapter = new HeaderRecyclerAdapter<CommonSingleChoiceInfo>(getContext(), options) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CommonSingleChoiceInfo data, int position) {
                holder.setText(ResourceIds.Id.optionName, data.getName());
                // Selection colours are derived from selectedPosition on each bind, so
                // selectOption redraws the whole list to move the highlight.
                holder.setTextColor(ResourceIds.Id.optionName, selectedPosition == position ? ResourceIds.Colors.selected : ResourceIds.Colors.unselectedText);

                RelativeLayoutShape tabLayout = holder.getView(ResourceIds.Id.optionLayout);
                tabLayout.setStrokeColor(ResourceUtils.getColor(selectedPosition == position ? ResourceIds.Colors.selected : ResourceIds.Colors.unselectedBackground));
                tabLayout.setSolidColor(ResourceUtils.getColor(selectedPosition == position ? ResourceIds.Colors.selectedBackground : ResourceIds.Colors.unselectedBackground));

                holder.setViewVisibility(ResourceIds.Id.optionTag, View.GONE);
                holder.setOnClick(ResourceIds.Id.optionLayout, view -> onOptionClick(position, view));
            }

            @Override
            public int getLayoutType(CommonSingleChoiceInfo data, int position) {
                return ResourceIds.LayoutIds.singleChoiceItem;
            }
        };

        mBindView.itemList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The check stops a second decoration from being added if this method runs again.
        if (mBindView.itemList.getItemDecorationCount() == 0) {
            mBindView.itemList.addItemDecoration(new GridSpacingDecoration(3,
                    15F, 4F, 15F, 4F, 15F, 8F, 0F, 0F));
        }
        mBindView.itemList.setAdapter(optionAdapter);
        // Applies the preselected position, which also sets whether the custom panel is visible.
        selectOption(selectedPosition);
    }


    private void onOptionClick(int position, View view) {
        selectOption(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void selectOption(int position) {
        selectedPosition = position;
        // With an empty option list, options.size() - 1 is -1, so the default position -1 counts
        // as custom and the panel is shown.
        boolean isCustomMode = (options.size() - 1) == position;
        if (optionAdapter != null) {
            optionAdapter.notifyDataSetChanged();
        }
        // Choosing a preset clears both fields, so no stale custom input reaches the confirm step.
        if (!isCustomMode) {
            mBindView.secondEditText.setText("");
            mBindView.firstEditText.setText("");
        }
        mBindView.shapeContainer.setVisibility(isCustomMode ? View.VISIBLE : View.GONE);
    }

    private void onInputFocusChanged(View view, boolean hasFocus) {
        // When either field loses focus, both fields are passed to normalizeRangeInputs, minimum
        // first.
        if (!hasFocus) {
            hideKeyboard();
        }
    }

    private void hideKeyboard() {
        TextFormatUtils.normalizeRangeInputs(mBindView.secondEditText, mBindView.firstEditText);
    }

    private void closeDialog() {
        // The soft keyboard is hidden before finishing, so it does not stay open over the caller.
        KeyboardUtil.hide(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        try {
            // Each watcher is detached only if it was created. Any exception is printed, and
            // super.onDestroy runs in the finally block regardless.
            if (null != minValueWatcher) {
                mBindView.secondEditText.removeTextChangedListener(minValueWatcher);
            }
            if (null != maxValueWatcher) {
                mBindView.firstEditText.removeTextChangedListener(maxValueWatcher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果按下的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here, so it takes the same path as the close button, including the
            // keyboard hide and exit animation.
            closeDialog();
            return true; // 消费了事件，不再传递
        }
        // 其他按键继续传递
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the trimmed minimum text, or an empty string when the field has no text.
     */
    private String getMinValueText() {
        Editable editableText = mBindView.secondEditText.getText();
        String textString = "";
        if (null != editableText) {
            textString = editableText.toString().trim();
        }
        return textString;
    }

    private String getMaxValueText() {
        Editable editableText = mBindView.firstEditText.getText();
        String textString = "";
        if (null != editableText) {
            textString = editableText.toString().trim();
        }
        return textString;
    }
}
