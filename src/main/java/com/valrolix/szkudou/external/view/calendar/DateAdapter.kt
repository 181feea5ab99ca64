/*
 * Adapter for a calendar GridView. onDate flattens the month's week rows into one list, and
 * getView fills each cell's number and marker from that list.
 */
package com.valrolix.szkudou.external.view.calendar

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valrolix.szkudou.R
import com.valrolix.szkudou.layer.clayer.home.join.DayInfo

/** GridView adapter over one month grid; days with a record get a point under the number. */
class DateAdapter(context: Context, days: Array<Array<DayInfo>>?, year: Int, month: Int) : BaseAdapter() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Row-major order: position p is week p / 7, weekday p % 7. A five-week month gives 35 cells.
     */
    private var cells: List<DayInfo> = emptyList()

    init {
        onDate(context, days, year, month)
    }

    /** Takes a new month; the caller then calls notifyDataSetChanged. */
    fun onDate(context: Context, days: Array<Array<DayInfo>>?, year: Int, month: Int) {
        Log.i("_Master", "DateAdapter_onDate=${year}年${month}月")
        inflater = LayoutInflater.from(context)
        // A null grid leaves zero cells, so the GridView shows nothing.
        cells = days?.flatten() ?: emptyList()
    }

    override fun getCount(): Int = cells.size

    override fun getItem(position: Int): DayInfo = cells[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled views are reused. Both the text and the drawable are set on every call, so
        // nothing from an earlier position carries over.
        val view = convertView ?: inflater.inflate(R.layout.calendar_item, parent, false)
        val info = cells[position]
        val text = view.findViewById<TextView>(R.id.date_item)!!
        // Day 0 marks a padding cell outside the month, so the cell shows blank.
        text.text = if (info.days == 0) "" else info.days.toString()
        // Only type 2 gets the point drawable at the bottom. Passing 0 clears any drawable a
        // recycled cell had.
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, if (info.type == 2) R.drawable.ic_point else 0)
        return view
    }
}
