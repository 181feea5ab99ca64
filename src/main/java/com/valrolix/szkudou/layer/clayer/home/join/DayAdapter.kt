/*
 * Drives a three-page month calendar in a ViewPager2 that goes back to its middle page after each
 * swipe. The stack holds the previous, current and next month as DataInfo entries, each with its
 * own grid adapter. When a scroll settles on an outer page, the page callback shifts all three
 * entries one month back or forward, rebuilds their day grids through DateUtils, snaps to page 1
 * without animation and reports the new middle month as "year年month月" text through
 * Item.onCallback. Binding page 1 reports the same text, and each page simply shows its entry's
 * adapter.
 */
package com.valrolix.szkudou.layer.clayer.home.join

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valrolix.szkudou.databinding.MeItemBinding
import com.valrolix.szkudou.external.view.calendar.DateUtils
import java.util.Stack

class DayAdapter(
    val title: String,
    val viewPager: ViewPager2,
    val activity: Activity,
    val stack: Stack<DataInfo>,
    val item:Item
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Building the adapter attaches it to the pager at once, so a new DayAdapter on the same pager
     * replaces the old one.
     */
    init {
        viewPager.adapter = this;
        // The pager keeps its callback in its tag, so a header bound again drops the one before.
        (viewPager.tag as? ViewPager2.OnPageChangeCallback)?.let { viewPager.unregisterOnPageChangeCallback(it) }
        viewPager.tag = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // 滑到两侧页后整体切换月份，再回到中间页
                if (positionOffset == 0F && position != 1) {
                    // The stack needs at least three entries; they are changed in place, never
                    // reordered, so stack[1] stays the middle page.
                    var last = stack[0]
                    var center = stack[1]
                    var next = stack[2]
                    when (position) {
                        // Swiped to the earlier month: each entry steps back one month, with month
                        // 1 of year Y wrapping to month 12 of Y-1.
                        0 -> {
                            if (last.month == 1) {
                                last.month = 12
                                last.year -= 1
                            } else {
                                last.month -= 1
                            }
                            // The grid is rebuilt for the new month and handed to the entry's own
                            // adapter, which is then redrawn; dateAdapter must be non-null here.
                            last.days =
                                DateUtils.getDayOfMonthFormat(
                                    activity,
                                    last.year,
                                    last.month,
                                    title
                                )
                            last.dateAdapter!!.onDate(
                                activity,
                                last.days,
                                last.year,
                                last.month
                            )
                            last.dateAdapter!!.notifyDataSetChanged()

                            // The middle entry steps back the same way, so the three months stay
                            // one month apart.
                            if (center.month == 1) {
                                center.month = 12
                                center.year -= 1
                            } else {
                                center.month -= 1
                            }
                            center.days =
                                DateUtils.getDayOfMonthFormat(
                                    activity,
                                    center.year,
                                    center.month,
                                    title
                                )
                            center.dateAdapter!!.onDate(
                                activity,
                                center.days,
                                center.year,
                                center.month
                            )
                            center.dateAdapter!!.notifyDataSetChanged()

                            if (next.month == 1) {
                                next.month = 12
                                next.year -= 1
                            } else {
                                next.month -= 1
                            }
                            next.days =
                                DateUtils.getDayOfMonthFormat(
                                    activity,
                                    next.year,
                                    next.month,
                                    title
                                )
                            next.dateAdapter!!.onDate(
                                activity,
                                next.days,
                                next.year,
                                next.month
                            )
                            next.dateAdapter!!.notifyDataSetChanged()
                        }
                        // Swiped to the later month: each entry steps forward one month, with
                        // month 12 of year Y wrapping to month 1 of Y+1.
                        2 -> {
                            if (last.month == 12) {
                                last.month = 1
                                last.year += 1
                            } else {
                                last.month += 1
                            }
                            last.days =
                                DateUtils.getDayOfMonthFormat(
                                    activity,
                                    last.year,
                                    last.month,
                                    title
                                )
                            last.dateAdapter!!.onDate(
                                activity,
                                last.days,
                                last.year,
                                last.month
                            )
                            last.dateAdapter!!.notifyDataSetChanged()

                            if (center.month == 12) {
                                center.month = 1
                                center.year += 1
                            } else {
                                center.month += 1
                            }
                            center.days =
                                DateUtils.getDayOfMonthFormat(
                                    activity,
                                    center.year,
                                    center.month,
                                    title
                                )
                            center.dateAdapter!!.onDate(
                                activity,
                                center.days,
                                center.year,
                                center.month
                            )
                            center.dateAdapter!!.notifyDataSetChanged()

                            if (next.month == 12) {
                                next.month = 1
                                next.year += 1
                            } else {
                                next.month += 1
                            }
                            next.days =
                                DateUtils.getDayOfMonthFormat(
                                    activity,
                                    next.year,
                                    next.month,
                                    title
                                )
                            next.dateAdapter!!.onDate(
                                activity,
                                next.days,
                                next.year,
                                next.month
                            )
                            next.dateAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // Since the middle entry now holds the month just swiped to, jumping back to
                    // page 1 without animation shows that month in place.
                    viewPager.setCurrentItem(1, false)
                    // center has already been shifted, so this label names the month now on
                    // screen.
                    val s = "${center.year}年${center.month}月"
                    item.onCallback(s)
                }
            }
        }
        // Registers the very callback stored in the tag, so the next DayAdapter on this pager can
        // find and remove it.
        viewPager.registerOnPageChangeCallback(viewPager.tag as ViewPager2.OnPageChangeCallback)
        // Opens on the middle page, the current month.
        viewPager.setCurrentItem(1, false)
        // Keeps every page built around the visible one, so each grid stays attached while
        // swiping.
        viewPager.offscreenPageLimit = stack.size
    }

    /**
     * One page per stack entry.
     */
    override fun getItemCount(): Int=stack.size

    /**
     * The page view is inflated unattached; its grid adapter is set at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var  binding= MeItemBinding.inflate(activity.layoutInflater, parent,false)
        var  view=binding.root
        return ContentHolder(binding,view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentHolder) {
            holder.bindData(position)
        }
    }
    /**
     * Receives the "year年month月" label of the middle page.
     */
    interface Item {
        fun onCallback(title:String)
    }
    /**
     * Inner, so it reads the adapter's stack and item directly.
     */
    inner class ContentHolder(val binding: MeItemBinding,val view:View) : RecyclerView.ViewHolder(view) {
        fun bindData(position: Int) {
            var info = stack[position]
                // Only the middle page reports its month, so binding an outer page leaves the
                // label alone.
                if (position==1){
                    var s="${info.year}年${info.month}月"
                    item.onCallback(s)
                }
            // runOnUiThread runs this at once on the main thread and otherwise posts it there.
            activity.runOnUiThread {
                initData(info)
            }
        }
        @SuppressLint("NewApi")
        fun initData(info: DataInfo){
            // Each page shows the adapter owned by its entry, so the callback's
            // notifyDataSetChanged redraws this grid.
            binding.gridView.adapter=info.dateAdapter
            binding.gridView.setEnabled(false);
        }
    }
}
