/*
 * Drives a three-column grid of MeInfo entries, each showing an icon and a title. The constructor
 * installs a grid layout manager and sets this adapter on the given RecyclerView, so creating an
 * instance is enough to show the list. Entries are read from the Stack by index, and each tap is
 * forwarded to the Item callback with that entry.
 */
package com.valrolix.szkudou.layer.clayer.me.join

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolix.szkudou.databinding.ItemMeBinding
import com.valrolix.szkudou.layer.clayer.me.MeFragment

import java.util.Stack

class MeAdapter (val fragment:MeFragment<*, *, *, *, *>, val recyclerView: RecyclerView, val stack:Stack<MeInfo>, val item: Item): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
init {
    val manager = GridLayoutManager(fragment.requireContext(), 3)
    // Every position takes one span. With five entries, this gives one row of three and one row of
    // two.
    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }
    recyclerView.layoutManager = manager
    // The adapter is set here, so the caller does not need to keep the instance.
    recyclerView.adapter = this
}

override fun getItemCount(): Int {
    return stack.size
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Passing the parent with attachToRoot false lets RecyclerView add the view itself.
    val binding = ItemMeBinding.inflate(fragment.layoutInflater,parent,false)
    return ContentHolder(binding,binding.root)
}

override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // There is only one view type, so this check only guards the cast.
    if (holder is ContentHolder) {
        holder.bindData(position)
    }
}

inner class ContentHolder(val binding: ItemMeBinding,val view: View) : RecyclerView.ViewHolder(view) {

    fun bindData(position: Int) {
        val info = stack[position]
        binding.imageView.setImageResource(info.id)
        binding.apply {
            binding.title.text = info.title

            // The listener is set again on each bind, so a recycled holder reports the entry it
            // currently shows.
            binding.root.setOnClickListener {
                item.onItemClick(info)
            }
        }
    }
}

/**
 * MeFragment implements this interface to receive taps on grid entries.
 */
interface Item{
    fun onItemClick(info: MeInfo)
}
}
