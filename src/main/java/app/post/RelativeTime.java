/*
 * Turns a time string into a short Chinese relative label by comparing it with the current clock
 * in whole seconds. formatRelativeTime takes the first matching band, from just-now up to a full
 * date, and calls judgeYesterday to tell the previous calendar day from older days.
 */
package app.post;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class RelativeTime {
    public static final SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * 把 "yyyy-MM-dd HH:mm:ss" 格式的时间字符串转换为相对时间描述
     */
    public static String formatRelativeTime(String timeStr) {
        if (timeStr == null || timeStr.length() == 0) {
            return "";
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // 将时间字符串转成毫秒级时间戳
            Date date = formatter.parse(timeStr);
            if (date == null) {
                return "";
            }
            long timeStampNew = date.getTime();
            // Both times are cut to whole seconds before subtracting, so a time in the future
            // gives a negative diff and lands in the first band.
            long oldTime = timeStampNew / 1000;
            long timeStamp = System.currentTimeMillis() / 1000;
            long diff = timeStamp - oldTime;
            // Bands are tested in order, so each later band only sees larger diffs: 30 seconds
            // gives 刚刚 and 150 seconds gives 2分钟前.
            if (diff <= 60) {
                return "刚刚";
            } else if (diff <= 60 * 60) {
                return (int) (diff / 60) + "分钟前";
            } else if (diff <= 60 * 60 * 24 && DateUtils.isToday(timeStampNew)) {
                return "今天" + shortTimeFormat.format(new Date(timeStampNew));
            } else if (diff <= 60 * 60 * 24 * 2 && judgeYesterday(new Date(timeStampNew))) {
                return "昨天" + shortTimeFormat.format(new Date(timeStampNew));
            } else if (diff >= 60 * 60 * 24 * 7) {
                //显示具体的日期
                return dateTimeFormat.format(new Date(timeStampNew));
            } else {
                // A diff under seven days that is neither today nor yesterday prints whole days,
                // so 3.5 days gives 3天前.
                return (int) (diff / (60 * 60 * 24)) + "天前";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断是否是昨天
     */
    private static boolean judgeYesterday(Date date) {
        // 当前时间的日历对象
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        // 待判断时间的日历对象
        Calendar userCal = Calendar.getInstance();
        userCal.setTime(date);
        // 年份相同
        if (userCal.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            // 待判断日期的天数 - 当前日期的天数
            int i = userCal.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
            // A difference of exactly -1 means the date falls on the day before today, for example
            // day 100 against today's day 101.
            if (i == -1) {
                return true;
            }
        }
        return false;
    }

}
