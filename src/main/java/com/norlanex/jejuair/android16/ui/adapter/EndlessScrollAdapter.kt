/*
 * Makes a ViewPager2 fragment adapter look endless by reporting Int.MAX_VALUE pages whenever it
 * has items and wrapping each position onto the list.
 */
package com.norlanex.jejuair.android16.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.norlanex.jejuair.android16.base.BaseViewModel

abstract class EndlessScrollAdapter<ITEM, B: ViewDataBinding> constructor(fm: FragmentManager, lifeCycle: Lifecycle, private val layoutResId:Int, private val bindingVariableId:Int?=null, private val viewmodel: BaseViewModel<*>?=null): FragmentStateAdapter(fm, lifeCycle) {

    /**
     * The midpoint 1073741823 leaves room to scroll both ways; with three items it maps to index
     * 0.
     */
    val firstElementPosition = Int.MAX_VALUE / 2
    private val items: MutableList<ITEM> = mutableListOf()

    override fun getItemCount(): Int { return if (items.isEmpty()) 0 else Int.MAX_VALUE }
    /**
     * Modulo wraps positions, so with three items position 1073741824 shows index 1. An empty list
     * reports a count of 0.
     */
    override fun createFragment(position: Int): Fragment { return EndlessFragment<B>(items[position % items.size], layoutResId, bindingVariableId, viewmodel) }

    fun replaceAll(list: List<ITEM>?) {
        list?.let {
            items.clear()
            items.addAll(it)
        }
        // Called even when list is null.
        notifyDataSetChanged()
    }
}
