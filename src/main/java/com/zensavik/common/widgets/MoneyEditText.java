/*
 * Restricts typing to a non-negative decimal with a set number of integer and decimal digits and
 * an upper value. The view reads the integer-digit count from its styled attributes and installs
 * one inner filter fixed at 2 decimals. The filter keeps the compiled pattern on the owning view
 * and checks each edit against it. It rejects the edit outright rather than trimming it.
 */
package com.zensavik.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zensavik.common.ResourceIds;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 对于输入带小数点的控件，需要控制输入位数，这里封装了一个输入控件
 * 使用这个EditText替代原生的即可，范围为 Double.MIN_Value~Double.MAX_Value
 * 小数点位数可以设置
 */
public class MoneyEditText extends AppCompatEditText {
    private static final Pattern DECIMAL_CHARS_PATTERN = Pattern.compile("[^0-9.]");
    private static final String PATTERN_FORMAT = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$";
    /**
     * 保留的小数点位数
     */
    private Pattern moneyPattern = Pattern.compile(String.format(PATTERN_FORMAT,2));
    private int maxLength = 0;

    public MoneyEditText(Context context) {
        this(context, null);
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.IntConstants.styleableAttrs064);
        // Although named maxLength, this value is passed to the filter as the integer-digit limit
        // and defaults to 12.
        maxLength = typedArray.getInteger(ResourceIds.IntConstants.attrIntegerDigits, 12);
        typedArray.recycle();

        // The filter is an inner class, so it is bound to this view and stores its pattern here.
        setFilters(new InputFilter[]{new MoneyInputFilter(this, 2, maxLength)});
    }

    static Pattern getPattern(MoneyEditText editText) {
        return editText.moneyPattern;
    }

    static void setPattern(MoneyEditText editText, Pattern moneyPattern) {
        editText.moneyPattern = moneyPattern;
    }

    static Pattern getInvalidCharPattern() {
        return DECIMAL_CHARS_PATTERN;
    }

    public class MoneyInputFilter implements InputFilter {

        private double maxValue = Double.MAX_VALUE;
        private int decimalDigits = 2;
        private int integerDigits = 9;

        private WeakReference<MoneyEditText> editTextRef;

        private String sourceText;

        /**
         * This constructor leaves 2 decimal and 9 integer digits and keeps whatever pattern the
         * view already holds.
         */
        public MoneyInputFilter() {

        }

        public MoneyInputFilter(MoneyEditText editText, int decimalDigits, int integerDigits) {
            this.editTextRef = new WeakReference<>(editText);
            setPattern(MoneyEditText.this, Pattern.compile(String.format(PATTERN_FORMAT, decimalDigits)));
            this.decimalDigits = decimalDigits;
            this.integerDigits = integerDigits;
        }

        public void setDecimalDigits(int decimalDigits) {
            // The pattern and the decimal count change together, so the length check and the regex
            // agree on the number of decimals.
            setPattern(MoneyEditText.this, Pattern.compile(String.format(PATTERN_FORMAT, decimalDigits)));
            this.decimalDigits = decimalDigits;
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //允许输入
            if (TextUtils.isEmpty(source)) {
                // Empty source means a deletion, which is always kept, even if the rest is no
                // longer a valid number.
                return null;
            }
            // 输入中含有无效字符时拒绝输入
            Matcher matcher = getInvalidCharPattern().matcher(source);
            if (matcher.find()) {
                return "";
            }
            // Length is checked on the text as it would be after the edit, and the digits before
            // the dot are limited separately. With 12 integer and 2 decimal digits, 15 characters
            // pass with a dot and 12 without.
            sourceText = (dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end) + dest.subSequence(dend, dest.length())).trim();
            if (sourceText.contains(".")) {
                if (sourceText.indexOf('.') > integerDigits
                        || sourceText.length() > integerDigits + decimalDigits + 1) {
                    return "";
                }
            } else {
                if (sourceText.length() > integerDigits) {
                    return "";
                }
            }
            //验证合法性
            SpannableStringBuilder builder = new SpannableStringBuilder(dest);
            // The candidate text is rebuilt so that the whole value is validated, not just the
            // inserted characters.
            builder.replace(dstart, dend, source, start, end);
            matcher = getPattern(MoneyEditText.this).matcher(builder);
            // With 2 decimals the anchored pattern accepts "0", "12", "12." and "12.34", and
            // rejects "01", ".5", "1.234" and "1..2".
            if (matcher.find()) {
                // Text that matched the pattern always parses, since a trailing dot as in "12."
                // still reads as 12.0.
                double aDouble = Double.parseDouble(matcher.group());
                if (aDouble > maxValue) {
                    return "";
                }
                // Returning the source accepts the edit unchanged.
                return source;
            }
            //非法字符
            return "";
        }

    }

}
