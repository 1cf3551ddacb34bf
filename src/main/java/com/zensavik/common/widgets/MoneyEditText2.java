/*
 * Restricts typing to a non-negative decimal, with integer and decimal digit counts read from
 * styled attributes and an optional upper value. The installed inner filter rebuilds the pattern
 * on the owning view and checks each edit's resulting text against length limits, the pattern and
 * the maximum. Text set from code sets a flag on the view that the filter reads and clears, so
 * that value skips validation.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.zensavik.common.ResourceIds;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 带输入过滤的数字键盘
 * 包装了一个输入控件，控制数字输入，可以控制小数位数，整数位数
 * 范围为小于 Double.Max
 */
public class MoneyEditText2 extends AppCompatEditText {
    private static final Pattern DECIMAL_CHARS_PATTERN = Pattern.compile("[^0-9.]");
    private static final String PATTERN_FORMAT = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$";
    /**
     * The 4-decimal default only lasts until the constructor installs a filter, which recompiles
     * the pattern with the configured count.
     */
    private Pattern moneyPattern = Pattern.compile(String.format(PATTERN_FORMAT,4));
    private boolean suppressFilter;

    public MoneyEditText2(Context context) {
        this(context, null);
    }

    public MoneyEditText2(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MoneyEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.IntConstants.styleableAttrs064);

        int integerDigits = typedArray.getInteger(ResourceIds.IntConstants.attrIntegerDigits, 12);
        // Attribute defaults give 12 integer and 2 decimal digits.
        int decimalDigits = typedArray.getInteger(ResourceIds.IntConstants.attrDecimalDigits, 2);
        typedArray.recycle();

        // The filter is an inner class, so it reads this view's flag and pattern through the
        // static helpers.
        setFilters(new InputFilter[]{new MoneyInputFilter(decimalDigits, integerDigits)});
    }

    static boolean isSuppressFilter(MoneyEditText2 editText) {
        return editText.suppressFilter;
    }

    static Pattern getPattern(MoneyEditText2 editText) {
        return editText.moneyPattern;
    }

    static void setSuppressFilter(MoneyEditText2 editText, boolean suppressFilter) {
        editText.suppressFilter = suppressFilter;
    }

    static void setPattern(MoneyEditText2 editText, Pattern moneyPattern) {
        editText.moneyPattern = moneyPattern;
    }

    static Pattern getInvalidCharPattern() {
        return DECIMAL_CHARS_PATTERN;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // TextView runs its filters on setText, so this lets text set from code skip validation
        // once. The flag is cleared once setText returns.
        suppressFilter = true;
        super.setText(text, type);
        suppressFilter = false;
    }

    public class MoneyInputFilter implements InputFilter {

        private double maxValue = Double.MAX_VALUE;
        //小数位数
        private int decimalDigits = 2;
        //整数位数
        private int integerDigits = 9;


        /**
         * This constructor leaves 2 decimal and 9 integer digits and the view's current pattern.
         */
        public MoneyInputFilter() {

        }

        public MoneyInputFilter(int decimalDigits, int integerDigits) {
            setPattern(MoneyEditText2.this, Pattern.compile(String.format(PATTERN_FORMAT, decimalDigits)));

            this.decimalDigits = decimalDigits;
            this.integerDigits = integerDigits;
        }

        public void setDecimalDigits(int decimalDigits) {
            // The pattern and the decimal count change together so both checks use the same number
            // of decimals.
            setPattern(MoneyEditText2.this, Pattern.compile(String.format(PATTERN_FORMAT, decimalDigits)));
            this.decimalDigits = decimalDigits;
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //允许输入
            if (TextUtils.isEmpty(source)) {
                // Deletions return before the flag is checked, so an empty setText leaves it to be
                // cleared when setText returns.
                return null;
            }
            // Set only while setText runs, so text set from code passes unchecked.
            if (isSuppressFilter(MoneyEditText2.this)) {
                // Clearing here makes the bypass apply to one filter pass only.
                setSuppressFilter(MoneyEditText2.this, false);
                return source;
            }
            // 输入中含有无效字符时拒绝输入
            Matcher inputMatch = getInvalidCharPattern().matcher(source);
            if (inputMatch.find()) {
                return "";
            }
            Editable text = MoneyEditText2.this.getText();
            // The length checks run only when the view has an Editable; the pattern check below
            // runs in every case.
            if (text != null) {
                String newValue = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length())).trim();
                if (newValue.contains(".")) {
                    // Text as it would be after the edit. With 12 integer and 2 decimal digits, 15
                    // characters pass with a dot and 12 without.
                    if (newValue.indexOf('.') > integerDigits
                            || newValue.length() > integerDigits + decimalDigits + 1) {
                        return "";
                    }
                } else {
                    if (newValue.length() > integerDigits) {
                        return "";
                    }
                }
            }
            //验证合法性
            SpannableStringBuilder builder = new SpannableStringBuilder(dest);
            // The edit is applied to a copy of the current text so the full resulting value is
            // checked.
            builder.replace(dstart, dend, source, start, end);
            Matcher matcher = getPattern(MoneyEditText2.this).matcher(builder);
            // With 2 decimals, "0", "7." and "7.25" match, while "07", ".5" and "7.255" do not.
            if (matcher.find()) {
                // Values over the maximum are dropped; equal to it is allowed. The default maximum
                // is Double.MAX_VALUE.
                double aDouble = Double.parseDouble(matcher.group());
                if (aDouble > maxValue) {
                    return "";
                }
                return source;
            }
            //非法字符
            return "";
        }
    }
}
