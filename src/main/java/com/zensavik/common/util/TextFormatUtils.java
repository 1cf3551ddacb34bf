package com.zensavik.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zensavik.common.R;
import com.zensavik.common.entity.CommonSelectDateInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 文本工具：校验、拼接、HTML 片段、TextView 图标与渐变色、头像底色等。
 */
public class TextFormatUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern SIX_DIGITS = Pattern.compile("^\\d{6}$");
    /** An element whose inline style sets a colour, e.g. {@code <em style="color:red">X</em>}. */
    private static final Pattern STYLED_COLOR = Pattern.compile(
            "<(\\w+)[^>]*?style\\s*=\\s*[\"'][^\"']*?color\\s*:\\s*([#\\w]+)[^\"']*[\"'][^>]*>(.*?)</\\1>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** Separator of the displayed multi-choice text. */
    private static final String DISPLAY_SEPARATOR = "│";

    private static final int[] AVATAR_COLORS = {
            R.color.avatar_bg_1, R.color.avatar_bg_2, R.color.avatar_bg_3,
            R.color.avatar_bg_4, R.color.avatar_bg_5, R.color.avatar_bg_6};
    private static final Random RANDOM = new Random();
    private static int nextColorIndex;

    // ─── 校验 ─────────────────────────────────────────────────

    /** 11 digits starting with 1 and a second digit of 3–9. */
    public static boolean isMobileNumber(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }

    /** Exactly six digits (verification codes). */
    public static boolean isSixDigits(String text) {
        return text != null && SIX_DIGITS.matcher(text).matches();
    }

    // ─── 拼接与转换 ───────────────────────────────────────────

    /** The non-empty items joined with the separator. */
    public static String joinList(String separator, List<?> items) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (Object value : items) {
                String item = value == null ? null : value.toString();
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }

    public static String join(String separator, List<?> items) {
        return joinList(separator, items);
    }

    /** Province, city and county: the non-empty ones joined with "-". */
    public static String joinNonEmpty(String first, String second, String third) {
        List<String> parts = new ArrayList<>();
        parts.add(first);
        parts.add(second);
        parts.add(third);
        return joinList("-", parts);
    }

    public static String joinRegion(String province, String city, String area) {
        return joinNonEmpty(province, city, area);
    }

    /** The displayed "│"-separated text with "、" between its items. */
    public static String replaceSeparator(String text) {
        return text == null ? "" : text.replace(DISPLAY_SEPARATOR, "、");
    }

    /** Full-width letters, digits, punctuation and spaces turned into their half-width forms. */
    public static String toHalfWidth(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }

    /** The text of an HTML fragment without its tags. */
    public static String toPlainText(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return Html.fromHtml(html).toString();
    }

    /** The integer in the text, 0 when there is none. */
    public static int toInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 13812345678 → 138****5678; other text is returned as it is. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** An account number in groups of four: 6222 0000 1111 22. */
    public static String formatSpacedId(Object number) {
        if (number == null) {
            return "";
        }
        String digits = number.toString().replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    /** A duration in seconds as mm:ss, or H:mm:ss from one hour on; "" when it is not a number. */
    public static String formatDuration(Object seconds) {
        if (seconds == null) {
            return "";
        }
        long total;
        try {
            total = new BigDecimal(seconds.toString().trim()).longValue();
        } catch (NumberFormatException e) {
            return "";
        }
        if (total < 0) {
            return "";
        }
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long secs = total % 60;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format("%02d:%02d", minutes, secs);
    }

    /**
     * A company short name for a text logo: up to four characters, two per line ("建设\n集团");
     * names of one to three characters stay on one line.
     */
    public static String formatNameLines(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String text = name.trim();
        if (text.length() > 4) {
            text = text.substring(0, 4);
        }
        if (text.length() == 4) {
            return text.substring(0, 2) + "\n" + text.substring(2);
        }
        return text;
    }

    /** The business status without its bracketed detail: "存续（在营、开业）" → "存续". */
    public static String getStatusText(String status) {
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        String text = status;
        int cut = text.indexOf('（');
        if (cut < 0) {
            cut = text.indexOf('(');
        }
        if (cut > 0) {
            text = text.substring(0, cut);
        }
        return text.trim();
    }

    /** The icon of the membership that unlocks an item: SVIP, else VIP. */
    public static int getVipType(String trigger) {
        return "SVIP".equalsIgnoreCase(trigger) ? R.drawable.ic_tag_svip : R.drawable.ic_tag_vip;
    }

    // ─── 日期选项 ─────────────────────────────────────────────

    /** Achievement date ranges, each ending today, with "不限" and "自定义". */
    public static List<CommonSelectDateInfo> getSelectDateList() {
        List<CommonSelectDateInfo> list = new ArrayList<>();
        list.add(new CommonSelectDateInfo(-1, "不限"));
        list.addAll(getYearRanges());
        list.add(new CommonSelectDateInfo(-3, "自定义"));
        return list;
    }

    /** The same ranges without "自定义". */
    public static List<CommonSelectDateInfo> getShortSelectDateList() {
        List<CommonSelectDateInfo> list = new ArrayList<>();
        list.add(new CommonSelectDateInfo(-1, "不限"));
        list.addAll(getYearRanges());
        return list;
    }

    private static List<CommonSelectDateInfo> getYearRanges() {
        String today = DateUtil.getCurrentDate();
        List<CommonSelectDateInfo> list = new ArrayList<>();
        list.add(new CommonSelectDateInfo(2, "近1年", DateUtil.formatDate(DateUtil.addYears(-1)), today));
        list.add(new CommonSelectDateInfo(3, "近3年", DateUtil.formatDate(DateUtil.addYears(-3)), today));
        list.add(new CommonSelectDateInfo(4, "近5年", DateUtil.formatDate(DateUtil.addYears(-5)), today));
        return list;
    }

    // ─── 区间输入 ─────────────────────────────────────────────

    /**
     * A lower and an upper bound field: when both hold numbers and the lower one is greater, the
     * two texts are swapped.
     */
    public static void normalizeRangeInputs(EditText lower, EditText upper) {
        if (lower == null || upper == null) {
            return;
        }
        String low = lower.getText() == null ? "" : lower.getText().toString().trim();
        String high = upper.getText() == null ? "" : upper.getText().toString().trim();
        if (TextUtils.isEmpty(low) || TextUtils.isEmpty(high)) {
            return;
        }
        try {
            if (new BigDecimal(low).compareTo(new BigDecimal(high)) > 0) {
                lower.setText(high);
                upper.setText(low);
            }
        } catch (NumberFormatException e) {
            // Not numbers: left as typed.
        }
    }

    public static void normalizeRange(EditText lower, EditText upper) {
        normalizeRangeInputs(lower, upper);
    }

    public static void handleTwoEditTextFocusChange(EditText lower, EditText upper) {
        normalizeRangeInputs(lower, upper);
    }

    // ─── HTML ─────────────────────────────────────────────────

    /**
     * Rewrites highlight markup that colours text through an inline style into a font tag, which
     * Html.fromHtml renders: {@code <em style="color:red">X</em>} → {@code <font color='red'>X</font>}.
     */
    public static String replaceRedInlineStyle(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return STYLED_COLOR.matcher(html).replaceAll("<font color='$2'>$3</font>");
    }

    public static String replaceInlineStyle(String html) {
        return replaceRedInlineStyle(html);
    }

    /** The HTML fragment shown in the colour, its highlight markup kept. */
    public static Spanned toColoredHtml(String html, String color) {
        return Html.fromHtml("<font color='" + color + "'>" + replaceRedInlineStyle(html) + "</font>");
    }

    public static String formatColoredCount(String count, String color) {
        return "<font color='" + color + "'>" + count + "</font>";
    }

    /** The HTML fragment after an icon drawn at its start. */
    public static SpannableString toHtmlWithIcon(String html, int iconRes) {
        SpannableString text = new SpannableString(Html.fromHtml("&emsp;" + replaceRedInlineStyle(html)));
        Drawable icon = ResourceUtils.getDrawable(iconRes);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            text.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** Sets the HTML once the view has been laid out. */
    public static void setHtmlAfterLayout(TextView view, String html) {
        if (view == null) {
            return;
        }
        view.post(() -> view.setText(Html.fromHtml(html == null ? "" : html)));
    }

    // ─── TextView 图标 ───────────────────────────────────────

    /**
     * Puts the drawable on one side of the text: 1 left, 2 top, 3 right, 4 bottom; any other side
     * (such as -1) clears the drawables.
     */
    public static void setCompoundDrawable(TextView view, int drawableRes, int side) {
        if (view == null) {
            return;
        }
        Drawable drawable = drawableRes == -1 || side < 1 || side > 4 ? null : ResourceUtils.getDrawable(drawableRes);
        setCompoundDrawable(view, drawable, side);
    }

    private static void setCompoundDrawable(TextView view, Drawable drawable, int side) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(side == 1 ? drawable : null, side == 2 ? drawable : null,
                side == 3 ? drawable : null, side == 4 ? drawable : null);
    }

    public static void setDrawable(TextView view, int drawableRes, int side) {
        setCompoundDrawable(view, drawableRes, side);
    }

    public static void setTextDrawable(TextView view, int drawableRes, int side) {
        setCompoundDrawable(view, drawableRes, side);
    }

    public static void setViewDrawable(TextView view, int drawableRes, int side) {
        setCompoundDrawable(view, drawableRes, side);
    }

    /** Loads the icon (SVG or bitmap) from the address and puts it on the given side. */
    public static void loadSvgIcon(TextView view, String url, int side) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setCompoundDrawable(view, resource, side);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Paints the text with a gradient between the two colours: 1 top to bottom, otherwise left to
     * right.
     */
    public static void setGradientText(TextView view, int startColorRes, int endColorRes, int orientation) {
        if (view == null) {
            return;
        }
        TextPaint paint = view.getPaint();
        int start = ResourceUtils.getColor(startColorRes);
        int end = ResourceUtils.getColor(endColorRes);
        Shader shader;
        if (orientation == 1) {
            shader = new LinearGradient(0, 0, 0, paint.getTextSize(), start, end, Shader.TileMode.CLAMP);
        } else {
            float width = paint.measureText(view.getText() == null ? "" : view.getText().toString());
            shader = new LinearGradient(0, 0, width, 0, start, end, Shader.TileMode.CLAMP);
        }
        paint.setShader(shader);
        view.invalidate();
    }

    public static void setGradientTextColor(TextView view, int startColorRes, int endColorRes, int orientation) {
        setGradientText(view, startColorRes, endColorRes, orientation);
    }

    // ─── 头像底色 ─────────────────────────────────────────────

    /** A colour resource picked at random for a text avatar. */
    public static int randomAvatar() {
        return AVATAR_COLORS[RANDOM.nextInt(AVATAR_COLORS.length)];
    }

    public static int randomAvatarOrDefault() {
        return randomAvatar();
    }

    /** The avatar colours in turn, one per call. */
    public static synchronized int nextBgColorId() {
        int color = AVATAR_COLORS[nextColorIndex];
        nextColorIndex = (nextColorIndex + 1) % AVATAR_COLORS.length;
        return color;
    }

    // ─── 其他应用 ─────────────────────────────────────────────

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app's launcher screen; does nothing when it is not installed. */
    public static void launchApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
