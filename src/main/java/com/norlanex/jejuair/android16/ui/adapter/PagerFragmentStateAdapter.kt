/*
 * Serves fragments to ViewPager2 in the order they were added, returning the stored instance for
 * each position.
 */
package com.norlanex.jejuair.android16.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentStateAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    var fragments:ArrayList<Fragment> = ArrayList()

    override fun createFragment(position: Int): Fragment { return fragments[position] }

    override fun getItemCount(): Int { return fragments.size }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // This is the new fragment's index, for example 2 for the third one.
        notifyItemInserted(fragments.size-1)
    }

}
