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
        // matches needs the whole string to fit: 11 digits, made of a 1, then a digit from 3 to 9,
        // then nine more digits.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean checkIdCard(String idCard) {
        // Either 15 digits, or 17 digits followed by a digit or X. Only length and characters are
        // checked, not a checksum.
        return idCard != null && idCard.matches("\\d{15}|\\d{17}[\\dXx]");
    }

    public static boolean rexEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * 将 text 中出现的每个 keyword 标为 color
     */
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            // Pattern.quote makes the keyword literal, so '.' or '(' match themselves, and
            // matching is case-sensitive. A null or empty keyword leaves the text unstyled.
            Matcher m = Pattern.compile(Pattern.quote(keyword)).matcher(s);
            while (m.find()) {
                s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
