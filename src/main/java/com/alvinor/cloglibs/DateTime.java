/*
 * Static helpers that convert between second-based timestamp strings and date text using
 * SimpleDateFormat; log cleanup uses date2TimeStamp to read times back from file names.
 */
package com.alvinor.cloglibs;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime
{
    /**
     * @param seconds 精确到秒的字符串
     * @param format  时间格式
     * @return 格式化后的时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String timeStamp2Date(String seconds, String format)
    {
        // Null, empty or literal "null" input returns ""; appending "000" turns seconds into
        // milliseconds, so "5" becomes 5000.
        if (seconds == null || seconds.isEmpty() || seconds.equals("null"))
        {
            return "";
        }
        if (format == null || format.isEmpty())
        {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // 秒转毫秒
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * @param date   日期字符串
     * @param format 时间格式
     * @return 毫秒时间戳，解析失败时为-1
     */
    @SuppressLint("SimpleDateFormat")
    public static long date2TimeStamp(String date, String format)
    {
        // Any parse failure, including a null date, prints the trace and returns -1.
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date).getTime();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return -1;
    }
}
