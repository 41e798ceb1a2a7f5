/*
 * Formats the current date from the default Calendar as a month and day, each padded to two digits
 * and joined by a dot; a single shared INSTANCE exposes the method.
 */
package com.jalletia.jetpack.util.util;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DateUtils {
    @NotNull
    public static final DateUtils INSTANCE = new DateUtils();
    public static final int $stable = 0;

    private DateUtils() {
    }

    /**
     * Returns today's date as "MM.dd", zero-padded.
     */
    @NotNull
    public final String todayForMonthAndDay() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // MONTH counts from 0, so the +1 gives 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Pads single digits by hand: March 5 gives month 3 and day 5, which become "03" and "05",
        // so the result is "03.05".
        String monthOfString = month < 10 ? "0" + month : String.valueOf(month);
        String daysOfString = day < 10 ? "0" + day : String.valueOf(day);
        return monthOfString + "." + daysOfString;
    }
}
