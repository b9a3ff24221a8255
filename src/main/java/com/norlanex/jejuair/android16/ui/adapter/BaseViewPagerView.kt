/*
 * Supplies a generic PagerAdapter for ViewPager. It inflates one data-binding page per position,
 * adds the page to the pager, and binds the item and optional view model into it. The page's root
 * view also serves as the key object that ViewPager hands back to isViewFromObject and
 * destroyItem.
 */
package com.norlanex.jejuair.android16.ui.adapter

import com.norlanex.jejuair.android16.BR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.norlanex.jejuair.android16.base.BaseViewModel

abstract class BaseViewPagerView {

    abstract class Adapter<ITEM, B: ViewDataBinding> constructor(private val layoutResId:Int, private val bindingVariableId:Int?=null, private val viewmodel: BaseViewModel<*>?=null): PagerAdapter() {

        private val items = mutableListOf<ITEM>()

        override fun getCount(): Int { return items.size }

        override fun isViewFromObject(view: View, `object`: Any): Boolean { return view === `object` }

        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            val item = DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutResId, parent, false)

            with(item){
                // Stores the page's position as a tag on its root view.
                this.root.setTag(position)
                parent.addView(this.root)

                try{
                    // Binding exceptions are caught and ignored, so the page stays added as
                    // inflated.
                    bindingVariableId?.let{ this.setVariable(it, items[position]) }
                    viewmodel?.let{ this.setVariable(BR.viewModel, it) }
                    this.executePendingBindings()
                }catch(e:Exception){
                }
            }
            // Returning the root makes the view its own key, so isViewFromObject matches by
            // identity and destroyItem can cast it back to View.
            return item.root
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        fun replaceAll(list: List<ITEM>?) {
            // A null list leaves the items unchanged.
            list?.let {
                items.clear()
                items.addAll(it)
            }
        }
    }
}
