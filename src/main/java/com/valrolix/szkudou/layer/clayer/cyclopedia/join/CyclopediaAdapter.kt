/*
 * Binds a stack of CyclopediaInfo entries to rows that show an icon and data-bound info, with
 * click handling on each row. The adapter attaches itself in init, so constructing it is enough to
 * show the list. The first row also hands its adContent frame, wrapped in ADInfo, to the main
 * layer once through EventAny. Taps on content go to Item, and taps on the root go to the
 * fragment's onClick.
 */
package com.valrolix.szkudou.layer.clayer.cyclopedia.join

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.special.synthesize.essential.EventAny
import com.valrolix.szkudou.databinding.ItemCyclopediaBinding
import com.valrolix.szkudou.layer.blayer.main.jion.ADInfo
import com.valrolix.szkudou.layer.clayer.cyclopedia.CyclopediaFragment
import java.util.Stack

/**
 *@Description 百科列表
 **/
class CyclopediaAdapter(val fragment: CyclopediaFragment<*,*,*,*,*>, val recyclerView: RecyclerView, val stack: Stack<CyclopediaInfo>, val item: Item) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    init {
        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext(),LinearLayoutManager.VERTICAL,false)
        recyclerView.adapter = this
    }

    override fun getItemCount(): Int = stack.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemCyclopediaBinding = ItemCyclopediaBinding.inflate(fragment.layoutInflater, parent, false)
        return ContentHolder(binding,binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ContentHolder, so this branch always runs.
        when(holder){
            is ContentHolder -> {holder.bindData(position)}
        }
    }

    inner class ContentHolder(val binding: ItemCyclopediaBinding, val view: View): RecyclerView.ViewHolder(view){
        fun bindData(position: Int){
            val info = stack[position]
            // With 8 entries, position 0 shows top and position 7 shows end. With a single entry,
            // that row shows both.
            if(position==0){
                binding.top.visibility = View.VISIBLE
                // once lives in the companion object, so the "AD" post happens on the first bind
                // of position 0 in the process only. Later adapters and later rebinds of row 0
                // never post again.
                if(once){
                    //传递到主页,封装成广告对象
                    val adInfo = ADInfo(fragment.requireActivity(),binding.adContent,"/App/Clayer/Home")
                    EventAny.onPost("/App/Blayer/Main","AD",adInfo)
                    once = false
                }
            }else{
                // Both visibilities are set on every bind because holders are recycled. A reused
                // holder would otherwise keep another row's top or end section.
                binding.top.visibility = View.GONE
            }
            if(position==stack.size-1){
                binding.end.visibility = View.VISIBLE
            }else{
                binding.end.visibility = View.GONE
            }
            binding.info = info
            binding.imageView.setImageResource(info.id)
            binding.root.setOnClickListener(fragment)
            // The listener is replaced on each bind, so the captured info always matches the
            // holder's current position.
            binding.content.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    item.onItemClick(info)
                }
            })
        }
    }

    companion object{
        var once = true
    }

    interface Item{
        fun onItemClick(info: CyclopediaInfo)
    }
}
