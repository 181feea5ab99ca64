/*
 * Shows a list of health records as a scrolling list with one summary header row above them, and
 * changes its wording, units and images depending on whether the title equals 血压. Building a
 * HomeAdapter is enough to display it, because its init block attaches the adapter to the given
 * RecyclerView. Position 0 maps to ContentTopHolder and every later position maps to ContentHolder
 * reading stack[position - 1]. The header row can post an advertisement request through EventAny
 * at most once for each title branch, tracked by companion flags that all instances share. It also
 * builds a three-month calendar through DateUtils, DateAdapter and DayAdapter.
 */
package com.valrolix.szkudou.layer.clayer.home.join

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.special.synthesize.essential.EventAny
import com.valrolix.szkudou.R
import com.valrolix.szkudou.databinding.ItemHomeBinding
import com.valrolix.szkudou.databinding.ItemHomeTopBinding
import com.valrolix.szkudou.external.sql.ValroLix
import com.valrolix.szkudou.external.view.calendar.DateAdapter
import com.valrolix.szkudou.external.view.calendar.DateUtils
import com.valrolix.szkudou.layer.blayer.main.jion.ADInfo
import com.valrolix.szkudou.layer.clayer.home.HomeFragment

import java.util.Stack

/**
 * Row clicks on record content go to the item callback, while the more, explain and addXY buttons
 * use the fragment as their click listener.
 */
class HomeAdapter(val title: String,
                  val fragment: HomeFragment<*, *, *, *, *>,
                  val recyclerView: RecyclerView,
                  val activity: Activity,
                  val stack: Stack<ValroLix>,
                  val item:Item) : RecyclerView.Adapter<ViewHolder>() {

    init {
        // Uses a vertical, non-reversed list, so the header row is always at the top.
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int {
        // The extra slot is the header row. For example, 3 records give 4 rows, and an empty stack
        // still gives the header alone.
        return stack.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view type values come from getItemViewType: 0 is the header and anything else is a
        // record row.
        if (viewType == 0) {
            val binding = ItemHomeTopBinding.inflate(activity.layoutInflater, parent, false)
            return ContentTopHolder(binding, binding.root)
        } else {
            val binding = ItemHomeBinding.inflate(activity.layoutInflater, parent, false)
            return ContentHolder(binding, binding.root)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each holder type binds itself. Both take the adapter position and handle the header
        // offset on their own.
        if (holder is ContentHolder) {
            holder.bindData(position)
        }
        if (holder is ContentTopHolder) {
            holder.bindData(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        return 1
    }

    inner class ContentHolder(val binding: ItemHomeBinding, val view: View) : ViewHolder(view) {
        fun bindData(position: Int) {
            // Moves past the header, so adapter position 1 reads stack[0] and position 4 reads
            // stack[3].
            val index = position - 1
            // The title bar appears only above the first record row.
            if (index == 0) {
                binding.titleBar.visibility = View.VISIBLE
            } else {
                binding.titleBar.visibility = View.GONE
            }

            val info = stack[index]
            // Types outside "1" to "6" leave the text colour as it is.
            when (info.type) {
                "1" -> binding.name.setTextColor(Color.rgb(47, 190, 247))
                "2" -> binding.name.setTextColor(Color.rgb(43, 181, 161))
                "3" -> binding.name.setTextColor(Color.rgb(255, 207, 0))
                "4" -> binding.name.setTextColor(Color.rgb(227, 84, 2))
                "5" -> binding.name.setTextColor(Color.rgb(242, 63, 53))
                "6" -> binding.name.setTextColor(Color.rgb(166, 10, 10))
            }

            binding.info = info
            binding.more.setOnClickListener(fragment)
            // Captures this row's info, so the callback receives the record that was bound here
            // even after later rebinds of other rows.
            binding.content.setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    item.onItemClick(info)
                }
            })

            // Uses the same title test and unit texts as the header row, so the records and the
            // header stay consistent.
            if ("血压".equals(title)) {
                binding.unit.text = "收缩压(mmHg)"
                binding.szy.visibility = View.VISIBLE
            } else {
                binding.unit.text = "(mmol/L)"
                binding.szy.visibility = View.INVISIBLE
            }

        }

    }

    inner class ContentTopHolder(val binding: ItemHomeTopBinding, val view: View) : ViewHolder(view) {
        fun bindData(position: Int) {
            if ("血压".equals(title)) {
                // The flags are companion fields that this file never sets back to true. After the
                // first header bind for a branch, later binds and new adapter instances skip the
                // post.
                if (onceXY) {
                    EventAny.onPost("/App/Blayer/Main", "AD", ADInfo(activity, binding.adContent, "/App/Clayer/Home"))
                    onceXY = false
                }
            } else {
                if (onceXT) {
                    EventAny.onPost("/App/Blayer/Main", "AD", ADInfo(activity, binding.adContent, "/App/Clayer/Home"))
                    onceXT = false
                }
            }

            binding.explain.setOnClickListener(fragment)
            binding.addXY.setOnClickListener(fragment)

            val info: ValroLix
            // With no records, the header shows the add prompt and a placeholder record built
            // here. The placeholder is never added to the stack.
            if (stack.size <= 0) {
                binding.contentAdd.visibility = View.VISIBLE
                if ("血压".equals(title)) {
                    val value = "您的" + title + "状况很好，继续保持哟"
                    info = ValroLix(0, "正常", "90", "60", "2", "", value)
                } else {
                    val value = "您的" + title + "状况很好，继续保持哟"
                    info = ValroLix(0, "正常", "4.0", "", "2", "", value)
                }
            } else {
                binding.contentAdd.visibility = View.GONE
                // The header shows the record at index 0, which is the same record shown in the
                // first record row.
                info = stack[0]
            }

            binding.info = info

            binding.titleCalendar.setText(title + "看板")
            binding.hint0.setText("当前" + title)
            binding.hint1.setText(title + "看板")
            binding.hint2.setText(title + "记录")

            if ("血压".equals(title)) {
                binding.unit.text = "收缩压(mmHg)"
                binding.szy.visibility = View.VISIBLE
                // Picks the main image and its annex image from the record type. For the 血压 title,
                // types "1" to "6" each have a pair of drawables, and any other type leaves the
                // backgrounds unchanged.
                when (info.type) {
                    "1" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xy_d)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xy_d_slices)
                    }
                    "2" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xy_zc)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xy_zc_slices)
                    }
                    "3" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xy_pg)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xy_pg_slices)
                    }
                    "4" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xy_yq)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xy_yq_slices)
                    }
                    "5" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xy_eq)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xy_eq_slices)
                    }
                    "6" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xy_g)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xy_g_slices)
                    }
                }
            } else {
                binding.unit.text = "(mmol/L)"
                binding.szy.visibility = View.INVISIBLE
                // For the other title, only types "1", "2" and "6" have drawables.
                when (info.type) {
                    "1" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xt_d)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xt_d_slices)
                    }
                    "2" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xt_zc)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xt_zc_slices)
                    }
                    "6" -> {
                        binding.currentXY.setBackgroundResource(R.drawable.ic_xt_g)
                        binding.currentXYAnnex.setBackgroundResource(R.drawable.ic_xt_g_slices)
                    }
                }
            }

            // Runs on every header bind, so the three month pages are rebuilt each time the header
            // is bound.
            onCalendarData()
        }

        // Builds the previous, current and next month pages of the calendar
        fun onCalendarData() {
            // The month value is treated as 1 to 12, which the wrap checks against 1 and 12 depend
            // on.
            val year = DateUtils.getYear()
            val month = DateUtils.getMonth()
            val currentData = DateUtils.getDayOfMonthFormat(activity, year, month, title)

            var yearLast: Int
            var monthLast: Int
            var yearNext: Int
            var monthNext: Int
            // Wraps across year ends. Month 1 of year Y gives a previous month of 12 in year Y-1,
            // and month 12 gives a next month of 1 in year Y+1.
            if (month == 1) {
                yearLast = year - 1
                monthLast = 12
            } else {
                yearLast = year
                monthLast = month - 1
            }
            val lastData = DateUtils.getDayOfMonthFormat(activity, yearLast, monthLast, title)

            if (month == 12) {
                yearNext = year + 1
                monthNext = 1
            } else {
                yearNext = year
                monthNext = month + 1
            }
            val nextData = DateUtils.getDayOfMonthFormat(activity, yearNext, monthNext, title)

            // This local stack shadows the adapter's record stack inside this method. It holds
            // pages in the order previous, current, next.
            val stack = Stack<DataInfo>()
            val dateAdapter1 = DateAdapter(activity, lastData, yearLast, monthLast)
            stack.add(DataInfo(yearLast, monthLast, lastData, dateAdapter1))
            val dateAdapter2 = DateAdapter(activity, currentData, year, month)
            stack.add(DataInfo(year, month, currentData, dateAdapter2))
            val dateAdapter3 = DateAdapter(activity, nextData, yearNext, monthNext)
            stack.add(DataInfo(yearNext, monthNext, nextData, dateAdapter3))

            // The instance is not kept here. Its callback writes the text it reports into
            // recordTitle.
            DayAdapter(title, binding.viewPager, activity, stack, object :DayAdapter.Item{
                override fun onCallback(string: String) {
                    binding.recordTitle.text = string
                }
            })
        }
    }

    companion object {
        // The ad is posted only once for each of the two titles
        var onceXY:Boolean = true
        var onceXT:Boolean = true
    }

    /**
     * Implemented by the caller to react when a record row's content is clicked.
     */
    interface Item{
        fun onItemClick(info:ValroLix)
    }


}
