/*
 * Robolectric tests cover blood pressure and glucose records: the Home cards and month calendar,
 * the add and view screen BloodActivity, the More list, the Me tab counts and the level
 * boundaries. Records are either seeded with XueyaService.save or added through the UI. Hidden
 * tabs keep views with the same ids, so every lookup goes through find and v, which return only
 * views the user can see. Other helpers tap and idle, turn a NumberPicker as a scroll would,
 * scroll list rows into view, and summarize each calendar page as a "first weekday:length" string
 * that is compared with java.time.
 */
package com.valrolix.szkudou

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valrolix.szkudou.external.sql.ValroLix
import com.valrolix.szkudou.external.sql.XueyaService
import com.valrolix.szkudou.external.view.calendar.DateAdapter
import com.valrolix.szkudou.external.view.calendar.DateUtils
import com.valrolix.szkudou.layer.alayer.main.MainActivity
import com.valrolix.szkudou.layer.dlayer.blood.BloodActivity
import com.valrolix.szkudou.layer.dlayer.more.MoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers.getField
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale

/** Jobs 3 (Home), 4 (add), 5 (view, delete, export), 6 (More), the counts of 8, and their rules. */
class RecordsTest : AppTest() {
    /**
     * Index 0 is pressure and 1 is glucose; each title is paired with the nav button that opens
     * its tab.
     */
    private val titles = listOf("血压" to R.id.radioButton_0, "血糖" to R.id.radioButton_1)
    private val now = LocalDate.now()

    /**
     * Depth-first search that returns the first view with this id whose isShown is true; a
     * matching view that is hidden is passed over, but its children are still searched. A view of
     * the wrong type fails at the caller with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V : View> View.find(id: Int): V? {
        if (this.id == id && isShown) return this as V
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find<V>(id)?.let { return it }
        return null
    }

    /** The view with this id that the user can see. */
    private fun <V : View> Activity.v(id: Int): V = window.decorView.find(id) ?: error("not shown: $id")
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    /**
     * idle(1) runs after every click so the result of the click is in place before the next read.
     */
    private fun Activity.tap(id: Int) = v<View>(id).performClick().also { idle(1) }
    private fun popup() = shadowOf(app).latestPopupWindow

    private fun mainOn(tab: Int) = start(MainActivity::class.java).apply { tap(tab) }
    /**
     * The title is passed as the service's second argument, which is what later findAll(title)
     * calls use to tell pressure records from glucose ones.
     */
    private fun save(title: String, ssy: String, szy: String, name: String, type: String, date: String) =
        XueyaService(app).save(ValroLix(0, name, ssy, szy, type, date, ""), title)

    /** Turns the picker to the value shown as [value], as a scroll would. */
    private fun pick(picker: NumberPicker, value: String) {
        // NumberPicker.setValue does not notify its listener, so the change listener is called by
        // hand with the old and new index. A value missing from displayedValues gives index -1.
        val old = picker.value
        picker.value = picker.displayedValues.indexOf(value)
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, picker.value)
    }

    /**
     * Scrolls and idles first, so the holder is bound; the !! fails for a position that is still
     * not laid out.
     */
    private fun Activity.row(position: Int): View {
        val list = v<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(position); idle(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Row 0 is the header; its currentXY card holds the level text as its first child.
     */
    private fun Activity.card() = row(0).findViewById<ViewGroup>(R.id.currentXY)
    private fun Activity.level() = (card().getChildAt(0) as TextView).text

    /** "weekday of the 1st : length" of the three pages, and of the months expected. */
    private fun pages(pager: ViewPager2) = (0..2).map { i ->
        val grid = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView as GridView
        val cells = (0 until grid.adapter.count).map { (grid.adapter as DateAdapter).getItem(it).days }
        "${cells.indexOfFirst { it > 0 }}:${cells.count { it > 0 }}"
    }
    /**
     * dayOfWeek runs 1 for Monday to 7 for Sunday, and % 7 maps Sunday to 0, which gives
     * Sunday-first weeks. February 2024 begins on a Thursday, so its entry is "4:29".
     */
    private fun months(ym: YearMonth) = (-1L..1L).map { ym.plusMonths(it) }.map { "${it.atDay(1).dayOfWeek.value % 7}:${it.lengthOfMonth()}" }

    private fun swipe(pager: ViewPager2, forward: Boolean) {
        // A drag of 70% of the width toward negative x moves to the next month, and toward
        // positive x to the previous one.
        pager.beginFakeDrag(); pager.fakeDragBy(pager.width * if (forward) -0.7f else 0.7f); pager.endFakeDrag(); idle(1)
    }

    @Test
    fun homeWithoutRecordsShowsPlaceholderTodayAndThreeMonths() {
        val main = start(MainActivity::class.java)
        val month = YearMonth.now()
        for ((title, tab) in titles) {
            main.tap(tab)
            assertEquals(title, main.text(R.id.title))
            assertEquals("${now.year}年${now.monthValue}月${now.dayOfMonth}日", main.text(R.id.day))
            assertEquals("正常", main.level())
            assertEquals("+ 添加记录", main.text(R.id.addXY))
            assertEquals("${month.year}年${month.monthValue}月", main.text(R.id.record_title))
            val pager = main.v<ViewPager2>(R.id.viewPager)
            // The pager starts on the middle of its three pages.
            assertEquals(1, pager.currentItem)
            assertEquals(months(month), pages(pager))
            swipe(pager, true)
            val next = month.plusMonths(1)
            assertEquals("${next.year}年${next.monthValue}月", main.text(R.id.record_title))
            // After one forward swipe, the three pages are bound again around the next month, so
            // pages still reads positions 0 to 2.
            assertEquals(months(next), pages(pager))
        }
    }

    @Test
    fun addSavesTheRecordAndHomeAndMeReload() {
        val main = mainOn(R.id.radioButton_3)
        assertEquals("0条记录", main.text(R.id.recordnum_xy))
        // For each tab: the value to pick, the level name it must produce, and the card background
        // it must set.
        val cases = listOf(Triple("125", "血压偏高", R.drawable.ic_xy_pg), Triple("7.0", "高血糖", R.drawable.ic_xt_g))
        for ((i, case) in cases.withIndex()) {
            val (title, tab) = titles[i]
            main.tap(tab)
            main.tap(R.id.addXY)
            val blood = next()
            // A new record starts at 90 for pressure and 4.0 for glucose.
            assertEquals(if (i == 0) "90" else "4.0", blood.text(R.id.value0))
            assertEquals("正常", blood.text(R.id.name))
            pick(blood.v(R.id.ssy), case.first)
            assertEquals(case.second, blood.text(R.id.name))
            assertEquals(if (i == 0) "收缩压120-129mmHg 或 舒张压80-89mmHg" else "空腹血糖:血糖>=6.2mmol/L", blood.text(R.id.hint))
            assertTrue(blood.v<View>(if (i == 0) R.id.tagxypg else R.id.taggxt).isShown)
            blood.tap(R.id.add)
            assertTrue(popup().isShowing)
            // The confirm popup's enter both saves the record and finishes the add screen.
            popup().contentView.findViewById<View>(R.id.enter).performClick()
            assertTrue(blood.isFinishing)
            assertEquals(1, XueyaService(app).findAll(title).size)
            assertEquals(case.second, main.level())
            assertEquals(case.third, shadowOf(main.card().background).createdFromResId)
            val grid = (main.v<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView)
                .findViewHolderForAdapterPosition(1)!!.itemView as GridView
            // Today's cell index is the 1st's Sunday-based weekday plus the day minus 1; a month
            // starting on Wednesday (3) puts the 10th at index 12.
            val cell = grid.getChildAt(now.withDayOfMonth(1).dayOfWeek.value % 7 + now.dayOfMonth - 1) as TextView
            assertEquals("${now.dayOfMonth}", cell.text)
            // Index 3 of compoundDrawables is the bottom drawable, the mark under a day that has a
            // record.
            assertTrue(cell.compoundDrawables[3] != null)
            // The next add starts at the latest record.
            main.tap(R.id.addXY)
            assertEquals(case.first, next().text(R.id.value0))
        }
        main.tap(R.id.radioButton_3)
        assertEquals("1条记录", main.text(R.id.recordnum_xy))
        assertEquals("1条记录", main.text(R.id.recordnum_xt))
    }

    @Test
    fun viewShowsTheRecordExportsAndDeletesAfterAsking() {
        // Row 0 is the header, so row 1 is the first record; it shows 150, so the newest date
        // comes first.
        save("血压", "100", "70", "正常", "2", "2026年1月2日")
        save("血压", "150", "105", "高血压二期", "5", "2026年1月3日")
        val main = mainOn(R.id.radioButton_3)
        main.tap(R.id.radioButton_0)
        main.row(1).findViewById<View>(R.id.content).performClick()
        val blood = next()
        assertEquals("查看血压数据", blood.text(R.id.title))
        assertEquals(listOf("150", "105", "高血压二期"), listOf(R.id.value0, R.id.value1, R.id.name).map { blood.text(it) })
        assertFalse(blood.v<View>(R.id.ssy).isEnabled || blood.v<View>(R.id.szy).isEnabled)
        val jpeg = ByteArrayOutputStream()
        // The JPEG is captured from the URI ending in /1, which the first image insert is expected
        // to get.
        shadowOf(blood.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), jpeg)
        blood.tap(R.id.add)
        assertEquals("成功保存到相册", ShadowToast.getTextOfLatestToast())
        // FF D8 is the JPEG start-of-image marker, so the saved bytes are a JPEG.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.toByteArray().take(2))
        blood.tap(R.id.delete)
        // left cancels the deletion, keeping both the popup's effect and the screen out; right
        // confirms it.
        popup().contentView.findViewById<View>(R.id.left).performClick()
        assertFalse(popup().isShowing || blood.isFinishing)
        assertEquals(2, XueyaService(app).findAll("血压").size)
        blood.tap(R.id.delete)
        popup().contentView.findViewById<View>(R.id.right).performClick()
        assertTrue(blood.isFinishing)
        assertEquals(listOf("100"), XueyaService(app).findAll("血压").map { it.ssy })
        assertEquals("正常", main.level())
        // The header plus the one remaining record.
        assertEquals(2, main.v<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        main.tap(R.id.radioButton_3)
        assertEquals("1条记录", main.text(R.id.recordnum_xy))
    }

    @Test
    fun moreListsTheTitlesRecordsNewestFirstAndReloadsAfterDelete() {
        // Two glucose records and one pressure record: the glucose More list must show only the
        // two glucose ones, with the Jan 3 record first.
        save("血糖", "5.0", "1.0", "正常", "2", "2026年1月2日")
        save("血糖", "8.0", "1.0", "高血糖", "6", "2026年1月3日")
        save("血压", "120", "80", "血压偏高", "3", "2026年1月3日")
        val main = mainOn(R.id.radioButton_3)
        main.tap(R.id.recode_XT)
        val more = next() as MoreActivity<*, *, *, *, *>
        val list = more.v<RecyclerView>(R.id.recyclerView)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("高血糖", "正常"), (0..1).map { more.row(it).findViewById<TextView>(R.id.name).text })
        more.row(0).findViewById<View>(R.id.content).performClick()
        val blood = next()
        assertEquals("8.0", blood.text(R.id.value0))
        blood.tap(R.id.delete)
        popup().contentView.findViewById<View>(R.id.right).performClick()
        // The More list reloads after the deletion without being restarted.
        assertEquals(listOf("正常"), listOf(more.row(0).findViewById<TextView>(R.id.name).text))
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun levelsFollowTheBoundaries() {
        val pressure = start(BloodActivity::class.java, Intent(app, BloodActivity::class.java).putExtra("title", "血压"))
        // Each value pair is tested on both sides of a boundary, and the worse of the two values
        // decides the level: 125 alone falls in the 120 band, but a diastolic of 99 moves 125/99
        // to 高血压一期. Low is given only when both values are low, as 89/59 is and 90/59 is not.
        for ((values, name) in listOf(89 to 59 to "低血压", 90 to 59 to "正常", 89 to 60 to "正常", 119 to 79 to "正常",
                120 to 0 to "血压偏高", 0 to 89 to "血压偏高", 130 to 0 to "高血压一期", 125 to 99 to "高血压一期",
                140 to 0 to "高血压二期", 180 to 110 to "高血压二期", 181 to 0 to "高血压", 0 to 111 to "高血压")) {
            pressure.onXYData(values.first.toDouble(), values.second.toDouble())
            assertEquals("$values", name, pressure.text(R.id.name))
        }
        // Glucose labels keep their decimal point where the locale writes a comma.
        val locale = Locale.getDefault()
        // GERMANY writes decimals with a comma. The finally restores the default even if start
        // throws, so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY)
        val glucose = try { start(BloodActivity::class.java, Intent(app, BloodActivity::class.java).putExtra("title", "血糖")) }
            finally { Locale.setDefault(locale) }
        assertEquals("4.0", glucose.text(R.id.value0))
        // Glucose boundaries: below 4.0 is low, 4.0 to 6.1 is normal, and 6.2 and above is high.
        for ((value, name) in listOf(3.9 to "低血糖", 4.0 to "正常", 6.1 to "正常", 6.2 to "高血糖")) {
            glucose.onXTData(value)
            assertEquals("$value", name, glucose.text(R.id.name))
        }
    }

    @Test
    fun monthGridStartsOnItsWeekdayAndMarksRecordedDays() {
        // A pressure record on a leap day, which only the February 2024 grid should mark.
        save("血压", "120", "80", "血压偏高", "3", "2024年2月29日")
        // February 2024 starts on a Thursday (4) with 29 days, February 2023 on a Wednesday with
        // 28, February 2100 on a Monday with 28 because 2100 is not a leap year, September 2024 on
        // a Sunday (0) and December 2026 on a Tuesday with 31.
        for ((month, first, length) in listOf(Triple(YearMonth.of(2024, 2), 4, 29), Triple(YearMonth.of(2023, 2), 3, 28),
                Triple(YearMonth.of(2100, 2), 1, 28), Triple(YearMonth.of(2024, 9), 0, 30), Triple(YearMonth.of(2026, 12), 2, 31))) {
            val cells = DateUtils.getDayOfMonthFormat(app, month.year, month.monthValue, "血压").flatten()
            assertEquals("$month", (1..length).toList(), cells.drop(first).take(length).map { it.days })
            // Whole weeks only: the trailing padding is shorter than a week and every leading cell
            // is empty.
            assertTrue(cells.size % 7 == 0 && cells.size - first - length < 7 && cells.take(first).all { it.days == 0 })
            // type 2 marks days that have a record, and records only count for their own title.
            assertEquals("$month", if (month == YearMonth.of(2024, 2)) listOf(29) else listOf(), cells.filter { it.type == 2 }.map { it.days })
        }
        assertTrue(DateUtils.getDayOfMonthFormat(app, 2024, 2, "血糖").flatten().none { it.type == 2 })
    }

    @Test
    fun swipingWrapsEveryPageAcrossTheYearBothWays() {
        // Twenty records make the list long enough to scroll the header out of view and back.
        repeat(20) { save("血压", "120", "80", "血压偏高", "3", "2026年1月3日") }
        val main = start(MainActivity::class.java)
        // Scrolled away and back, the header is bound again: its pager keeps one month callback.
        for (position in listOf(5, 10, 15, 20, 0)) main.row(position)
        val pager = main.v<ViewPager2>(R.id.viewPager)
        // Reads ViewPager2's private callback list by reflection: binding the header again must
        // leave exactly one registered callback.
        assertEquals(1, getField<List<*>>(getField(pager, "mExternalPageChangeCallbacks"), "mCallbacks").size)
        var month = YearMonth.now()
        // On to a February past a November, then back to November: each page crosses a year both ways.
        val steps = List(if (month.monthValue == 12) 14 else 14 - month.monthValue) { 1L } + List(3) { -1L }
        for (step in steps) {
            swipe(pager, step > 0)
            month = month.plusMonths(step)
            assertEquals("${month.year}年${month.monthValue}月", main.text(R.id.record_title))
            assertEquals("$month", months(month), pages(pager))
        }
        assertEquals(11, month.monthValue)
    }
}
