/*
 * Backs a vertical list with a stack of ValroLix records, reading them by index without popping,
 * one row per element. Building the adapter attaches it to the given RecyclerView, so callers only
 * construct it. Each bound row hides its title bar, tints the name by record type and picks a unit
 * label from the adapter's title. It then sends content taps to the Item callback with that row's
 * record and "more" taps to the activity. The first bind of position 0 also posts an ad request
 * into that row's ad container.
 */
package com.valrolix.szkudou.layer.dlayer.more.join

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.special.synthesize.essential.EventAny
import com.valrolix.szkudou.databinding.ItemHomeBinding
import com.valrolix.szkudou.external.sql.ValroLix
import com.valrolix.szkudou.layer.blayer.main.jion.ADInfo
import com.valrolix.szkudou.layer.dlayer.more.MoreActivity
import java.util.Stack

class MoreAdapter(val title: String, val activity: MoreActivity<*, *, *, *, *>, val recyclerView: RecyclerView,
                  val stack: Stack<ValroLix>, val item: Item) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callback through which a tapped row hands its record back to the owner.
     */
    interface Item {
        fun onItemClick(info: ValroLix)
    }

    /**
     * Set in init and cleared after the first position-0 bind, so the ad post runs at most once
     * per adapter even when row 0 is rebound.
     */
    var once: Boolean = false

    init {
        recyclerView.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        // The layout manager is set before the adapter, so the list can lay out as soon as it has
        // rows.
        recyclerView.adapter = this
        once = true
    }

    override fun getItemCount(): Int {
        // This adapter never changes the stack, so its size is the row count.
        return stack.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding  = ItemHomeBinding.inflate(activity.getLayoutInflater(),parent,false)
        return ContentHolder(binding,binding.getRoot())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentHolder)
            holder.bindData(position)
    }


    inner class ContentHolder(val binding: ItemHomeBinding, val view: View) :  RecyclerView.ViewHolder(view) {
        fun bindData(position: Int) {
            binding.titleBar.setVisibility(View.GONE)
            // Stack is a Vector, so get reads by index: position 0 is the bottom element, the
            // first one pushed.
            val tang = stack.get(position)
            if (position == 0 && once) {
                EventAny.onPost("/App/Blayer/Main", "AD", ADInfo(activity, binding.adContent, "/App/Clayer/Home"))
                once = false
            }
            // Only types "1" to "6" set a colour; other values leave the
            // colour the view already has.
            when (tang.type) {
                "1" -> binding.name.setTextColor(Color.rgb(47, 190, 247))
                "2" -> binding.name.setTextColor(Color.rgb(43, 181, 161))
                "3" -> binding.name.setTextColor(Color.rgb(255,207, 0))
                "4" -> binding.name.setTextColor(Color.rgb(227,84, 2))
                "5" -> binding.name.setTextColor(Color.rgb(242,63, 53))
                "6" -> binding.name.setTextColor(Color.rgb(166,10, 10))
            }
            // A title equal to this literal shows szy and the mmHg label. Any other title gets
            // mmol/L and hides szy with INVISIBLE, which keeps its layout space.
            if ("血压" == title) {
                binding.unit.setText("收缩压(mmHg)")
                binding.szy.setVisibility(View.VISIBLE)
            } else {
                binding.unit.setText("(mmol/L)")
                binding.szy.setVisibility(View.INVISIBLE)
            }
            binding.setInfo(tang)
            binding.more.setOnClickListener(activity)
            // A new listener on each bind captures this row's record, so a recycled view reports
            // the record it shows now.
            binding.content.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    item.onItemClick(tang)
                }
            })
        }
    }
}
