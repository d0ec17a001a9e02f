/*
 * Formats millisecond timestamps with fixed patterns, and builds a seven-day list of date strings.
 */
package com.cloud.cdx.cloudfororganization.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间格式化（参数为毫秒时间戳）
 */
public class TimeUtils {

    private static String format(String pattern, long time) {
        // Creates a new SimpleDateFormat on each call, since that class is not thread-safe and is
        // not shared here.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static long getCurrentLongTime() {
        return System.currentTimeMillis();
    }

    public static String getFormatTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String getFormatTimeYMD(long time) {
        return format("yyyy.MM.dd", time);
    }

    public static String getFormatTimeYMD2(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getFormatTimeYYSS(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String getLiveTime(long time) {
        return format("HH:mm", time);
    }

    /** 本年内的时间 */
    public static String getTime(long time) {
        return format("MM月dd日 HH:mm", time);
    }

    /** 非本年的时间 */
    public static String getTime2(long time) {
        return format("yyyy年MM月dd日 HH:mm", time);
    }

    public static String getTime3(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * 截至 day（yyyy-MM-dd）的最近7天，按日期先后排列
     */
    public static List<String> pastDay(String day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(day));
        } catch (ParseException e) {
            // Unparseable input becomes an IllegalArgumentException whose message is the input.
            throw new IllegalArgumentException(day, e);
        }
        // Steps back six days so that the loop's seven entries end on day itself. Calendar carries
        // the count across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Formats with the same pattern used for parsing, so every entry has the same
            // yyyy-MM-dd form as the input.
            days.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
