/*
 * Calendar helpers for today's date and for one month's grid. In the grid, each day is tagged by
 * whether a XueyaService record under the given title carries that date.
 */
package com.valrolix.szkudou.external.view.calendar

import android.content.Context
import com.valrolix.szkudou.external.sql.XueyaService
import com.valrolix.szkudou.layer.clayer.home.join.DayInfo
import java.util.Calendar

class DateUtils {
    companion object {
        @JvmStatic
        fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

        /** 1..12. */
        @JvmStatic
        fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

        @JvmStatic
        fun getCurrentDayOfMonth(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        /** Weeks of 7, Sunday first: (0, 0) outside the month, (day, 2) with a record, else (day, 1). */
        @JvmStatic
        fun getDayOfMonthFormat(context: Context, year: Int, month: Int, title: String): Array<Array<DayInfo>> {
            // Records are dated "YYYY年M月D日", as BloodActivity.onAdd writes them.
            val dates = XueyaService(context).findAll(title).map { it.date }.toHashSet()
            val calendar = Calendar.getInstance()
            // clear resets every field, so only the year, month and day set next decide the date.
            // Calendar months are 0-based, hence month - 1.
            calendar.clear()
            calendar.set(year, month - 1, 1)
            // The number of blank cells before the 1st: 0 when the 1st is a Sunday, 6 when it is a
            // Saturday.
            val offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
            val count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Rounds offset + count up to whole weeks. A 31-day month starting on Wednesday has
            // offset 3, giving (3 + 31 + 6) / 7 = 5 rows. Cell (0, 3) is day 1 and cell (4, 6)
            // works out to day 32, which is blank.
            return Array((offset + count + 6) / 7) { week ->
                Array(7) { weekday ->
                    val day = week * 7 + weekday - offset + 1
                    if (day < 1 || day > count) DayInfo(0, 0)
                    else DayInfo(day, if ("${year}年${month}月${day}日" in dates) 2 else 1)
                }
            }
        }
    }
}
