/*
 * Robolectric tests drive the main screen's bottom navigation, the cyclopedia list and the Me tab
 * through real clicks and touch events, then check which child fragment or started activity
 * results. Small helpers fetch the MainFragment hosted in R.id.content of a freshly started
 * MainActivity, find its one visible child fragment and open the Me tab. Every click is followed
 * by idle() before any view or fragment is read. The touch helpers build two-finger MotionEvents
 * so a spread gesture can resize the Me tab's header.
 */
package com.valrolix.szkudou

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.special.synthesize.essential.EventAny
import com.valrolix.szkudou.external.view.HeadZoomScrollView
import com.valrolix.szkudou.layer.alayer.main.MainActivity
import com.valrolix.szkudou.layer.blayer.main.MainFragment
import com.valrolix.szkudou.layer.clayer.cyclopedia.CyclopediaFragment
import com.valrolix.szkudou.layer.clayer.me.MeFragment
import com.valrolix.szkudou.layer.dlayer.aboutus.AboutUsActivity
import com.valrolix.szkudou.layer.dlayer.feedback.FeedBackActivity
import com.valrolix.szkudou.layer.dlayer.more.MoreActivity
import com.valrolix.szkudou.layer.dlayer.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 2 (main tabs), 7 (cyclopedia and article), 8 (me tab). */
class MainTabsTest : AppTest() {
    /**
     * The cast uses star projections because the five type parameters play no part here; any other
     * fragment in R.id.content would fail it with ClassCastException.
     */
    private fun mainFragment() = start(MainActivity::class.java).supportFragmentManager
        .findFragmentById(R.id.content) as MainFragment<*, *, *, *, *>

    /**
     * single throws unless exactly one child fragment is visible, so every call also checks that
     * switching tabs hides all the others.
     */
    private fun MainFragment<*, *, *, *, *>.shown() = childFragmentManager.fragments.single { !it.isHidden }

    /**
     * Clicks the fourth nav button and idles first, since meFragment must exist by the time the !!
     * reads it; returns that fragment's root view.
     */
    private fun meTab(): View = mainFragment().run { bindingNav.radioButton3.performClick(); idle(); meFragment!!.requireView() }

    @Test
    fun tabsSwitchKeepTheirStateAndFollowCheckedAndContentEvents() {
        val main = mainFragment()
        val nav = main.bindingNav
        val tabs = listOf(nav.radioButton0, nav.radioButton1, nav.radioButton2, nav.radioButton3)
        // Clicks the buttons in order and records the fragment left visible after each, so
        // shown[i] is the fragment for button i.
        val shown = tabs.map { it.performClick(); idle(); main.shown() }
        // The two record tabs are told apart by their title text and the last two by fragment
        // type, because the record tabs share the R.id.title id.
        assertEquals(listOf("血压", "血糖"), shown.take(2).map { it.requireView().findViewById<TextView>(R.id.title).text })
        assertTrue(shown[2] is CyclopediaFragment<*, *, *, *, *> && shown[3] is MeFragment<*, *, *, *, *>)
        // Kept so the test can later prove that an event brings back this same view instead of
        // rebuilding the tab.
        val glucoseView = shown[1].requireView()
        // Tab 3 was clicked last, so this "Checked" event with index "1" has to move the selection
        // from the Me tab back to glucose.
        EventAny.onPost("/App/Blayer/Main", "Checked", "1")
        idle()
        assertTrue(nav.radioButton1.isChecked)
        assertSame(glucoseView, main.shown().requireView())
        EventAny.onPost("/App/Blayer/Main", "Checked", "0")
        idle()
        assertSame(shown[0], main.shown())
        // A "Content" event with a route replaces every child: afterwards only one fragment is
        // left, and it is a new Cyclopedia instance, not the one kept in shown[2].
        EventAny.onPost("/App/Blayer/Main", "Content", "/App/Clayer/Cyclopedia")
        idle()
        val content = main.childFragmentManager.fragments.single()
        assertTrue(content is CyclopediaFragment<*, *, *, *, *>)
        assertNotSame(shown[2], content)
    }

    @Test
    fun eachArticleOpensWithItsSectionAndTitleAndBackCloses() {
        val main = mainFragment()
        main.bindingNav.radioButton2.performClick()
        idle()
        // cyclopediaFragment is only read after tab 2 has been clicked and idled, which the !!
        // depends on.
        val list = main.cyclopediaFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are listed in adapter order, and sections holds, index for index, the one section
        // id each row's article must show.
        val rows = listOf("什么是血压？", "什么是血糖？", "健康科普-血压指标偏低？", "健康科普-血糖指标偏低？",
            "健康科普-血压指标偏高？", "健康科普-血糖指标偏高？", "健康科普-糖尿病", "2024血糖新标准来了")
        val sections = listOf(R.id.smsxy, R.id.smsxt, R.id.xyzbpd, R.id.xtzbpd, R.id.xyzbpg, R.id.xtzbpg, R.id.tnb, R.id.xtxbz)
        // Matching the item count guarantees the loop covers every row and the adapter has no
        // extra ones.
        assertEquals(rows.size, list.adapter!!.itemCount)
        rows.forEachIndexed { i, row ->
            list.scrollToPosition(i)
            idle()
            val card = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ViewGroup>(R.id.content)
            // The row title is read as the second child of the card's first child, so this depends
            // on that nesting in the item layout.
            assertEquals(row, ((card.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text)
            card.performClick()
            val article = next()
            // The article title is the row text with both prefixes removed: "健康科普-血糖指标偏高？" becomes
            // "血糖指标偏高？", "2024血糖新标准来了" becomes "血糖新标准来了", and rows with neither prefix stay as
            // they are.
            assertEquals(row.removePrefix("健康科普-").removePrefix("2024"), article.findViewById<TextView>(R.id.title).text)
            // Filtering all eight ids down to the visible ones and comparing with a one-element
            // list proves exactly one section shows, and that it is the row's own.
            assertEquals(listOf(sections[i]), sections.filter { article.findViewById<View>(it).visibility == View.VISIBLE })
            article.findViewById<View>(R.id.esc).performClick()
            // The article must finish on esc so the next row starts from the list again.
            assertTrue(article.isFinishing)
        }
    }

    /**
     * Fixes the screen at 360 by 640 dp so the Me tab lays out at the same size on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun recordCardsAndTheFiveGridItemsOpenTheirScreens() {
        val me = meTab()
        // Each record card must open MoreActivity with its own title extra; nextStartedActivity
        // consumes one started intent per card.
        for ((card, title) in listOf(R.id.recode_XY to "血压", R.id.recode_XT to "血糖")) {
            me.findViewById<View>(card).performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(MoreActivity::class.java.name to title, intent.component!!.className to intent.getStringExtra("title"))
        }
        val web = WebActivity::class.java.name
        // One entry per grid position: target class, then the title and content extras, with null
        // where getStringExtra finds no such key.
        val expected = listOf(
            Triple(FeedBackActivity::class.java.name, "问题反馈", null),
            Triple(web, "用户协议", "file:///android_asset/用户协议huawei.html"),
            Triple(web, "隐私政策", "http://download.example/隐私协议/com.valrolix2.szkudou.html"),
            Triple(web, "个人信息清单", "file:///android_asset/user_info.html"),
            Triple(AboutUsActivity::class.java.name, null, null))
        val grid = me.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(expected.size, grid.adapter!!.itemCount)
        expected.forEachIndexed { i, target ->
            grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(target, Triple(intent.component!!.className, intent.getStringExtra("title"), intent.getStringExtra("content")))
        }
    }

    /**
     * Builds one finger pointer per x value, with ids 0, 1 and so on, all at y = 50, and
     * dispatches the event directly to the view with zero times and flags.
     */
    private fun touch(view: View, action: Int, vararg xs: Float) {
        val props = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 50f } }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /**
     * Pointer 0 stays at x = 0 while pointer 1 goes down at from and moves to to, so the distance
     * between fingers changes by to - from: positive spreads, negative pinches.
     */
    private fun spread(scroll: View, from: Float, to: Float) {
        touch(scroll, MotionEvent.ACTION_DOWN, 0f)
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT encodes pointer index 1 into the action,
        // marking the second finger as the one going down, and later up.
        touch(scroll, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f, from)
        touch(scroll, MotionEvent.ACTION_MOVE, 0f, to)
        touch(scroll, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f, to)
        touch(scroll, MotionEvent.ACTION_UP, 0f)
    }

    @Test
    fun twoFingerSpreadGrowsTheHeaderAndTheNextSpreadStartsFromThatSize() {
        // The zoom scroll view is the first child of the Me tab's root, and the header is the
        // first child of its content.
        val scroll = (meTab() as ViewGroup).getChildAt(0) as HeadZoomScrollView
        val header = (scroll.getChildAt(0) as ViewGroup).getChildAt(0)
        // Measured before any gesture, so every later size is compared against the normal laid-out
        // size.
        val (w, h) = header.width to header.height
        // A pinch closer at the normal size leaves nothing for the next spread to make up.
        spread(scroll, 160f, 100f)
        spread(scroll, 100f, 160f)
        // The 60 px spread from 100 to 160 grows both sides by exactly 60, read from layoutParams
        // because no new layout pass has run.
        assertEquals(w + 60 to h + 60, header.layoutParams.width to header.layoutParams.height)
        // A further 20 px spread adds to the 60 already gained, giving w + 80, so each new spread
        // starts from the grown size rather than the normal one.
        spread(scroll, 100f, 120f)
        assertEquals(w + 80 to h + 80, header.layoutParams.width to header.layoutParams.height)
    }
}
