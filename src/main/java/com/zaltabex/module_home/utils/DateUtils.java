/*
 * Formats an epoch-millisecond time as year.month.day, an AM/PM marker, then 24-hour hours and
 * minutes, using the default locale and time zone.
 */
package com.zaltabex.module_home.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String LongtoStringFormat(long times) {
        Date date = new Date(times);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd a HH:mm");
        return format.format(date);
    }

}
