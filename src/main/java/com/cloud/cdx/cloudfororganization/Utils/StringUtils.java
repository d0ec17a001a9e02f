/*
 * Static string helpers: whole-string regex checks for mobile numbers, ID card numbers and email
 * addresses, each false for null; a numeric comparison of dot-separated versions; and highlighting
 * a keyword with colour spans.
 */
package com.cloud.cdx.cloudfororganization.Utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串校验与搜索关键字高亮
 */
public class StringUtils {

    public static boolean checkMobileNumber(String mobile) {
        // matches needs the whole string to fit: 11 digits, the first 1 and the second 3 to 9.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean checkIdCard(String idCard) {
        // Accepts 15 digits, or 17 digits followed by a digit or an X in either case.
        return idCard != null && idCard.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    public static boolean rexEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * 按 "." 分段比较版本号，每段按数值大小比，缺的段算 0；a 较低时返回负数
     */
    public static int compareVersion(String a, String b) {
        // Parts are compared as numbers, so 1.10 against 1.9 is positive, and 1.0 against 1 is 0
        // because a missing part counts as 0.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        // Non-digits are dropped first, so "2-beta" counts as 2 and a part with no digits counts
        // as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * 将 text 中出现的每个 keyword 标为 color
     */
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            // The keyword is quoted so regex characters in it match literally; matching is
            // case-sensitive, and every non-overlapping hit gets its own span.
            Matcher m = Pattern.compile(Pattern.quote(keyword)).matcher(s);
            while (m.find()) {
                s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
