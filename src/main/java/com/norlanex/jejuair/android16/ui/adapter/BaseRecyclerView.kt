/*
 * Provides a generic data-binding RecyclerView adapter and holder. The adapter keeps its own item
 * list and creates an anonymous holder for each view type. It passes each position's item to the
 * holder, which writes that item and an optional view model into its binding. Building a holder
 * inflates the row, binds it, and runs RegionManager string binding unless skipRegion is set.
 */
package com.norlanex.jejuair.android16.ui.adapter

import com.norlanex.jejuair.android16.BR
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.koin.java.KoinJavaComponent.inject
import androidx.recyclerview.widget.RecyclerView

import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.util.extension.ItemClickSupportViewHolder
import com.norlanex.jejuair.android16.util.manager.RegionManager

abstract class BaseRecyclerView {

    /**
     * The row is inflated in the superclass call with attachToRoot false, because RecyclerView
     * attaches it itself.
     */
    abstract class ViewHolder<B: ViewDataBinding>(var layoutResId:Int, var parent: ViewGroup, private val bindingVariableId:Int?, private val viewmodel: BaseViewModel<*>?=null, var skipRegion:Boolean=false): RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)), ItemClickSupportViewHolder {

        private val regionManager: RegionManager by inject(RegionManager::class.java)

        /**
         * bind returns null for a layout that is not a data binding layout, so the !! throws while
         * the holder is being built.
         */
        val binding: B = DataBindingUtil.bind<B>(itemView)!!

        /**
         * Runs after binding is assigned, because initializers and init blocks execute in
         * declaration order.
         */
        init{
            if(!skipRegion) {
                regionManager.OnBindString(parent.context, layoutResId, binding)
            }
        }

        /**
         * Any exception while binding is caught and ignored, leaving the row as inflated.
         */
        // Rows are clickable but not long-clickable unless a holder overrides them.
        override fun isClickable(): Boolean = true

        override fun isLongClickable(): Boolean = false

        fun onBindViewHolder(item: Any?, position: Int) {
            try{
                bindingVariableId?.let{ binding.setVariable(it, item) }
                viewmodel?.let{ binding.setVariable(BR.viewModel, it) }
                // Forces the bindings to apply now, so the row shows this item before the next
                // frame.
                binding.executePendingBindings()
            }catch(e:Exception){
            }
        }
    }

    abstract class Adapter<ITEM, B: ViewDataBinding> constructor(private val layoutResId:Int, private val bindingVariableId:Int?=null, private val viewmodel: BaseViewModel<*>?=null, private val skipRegion:Boolean=false): RecyclerView.Adapter<ViewHolder<B>>(){

        private val items = mutableListOf<ITEM>()

        override fun getItemCount(): Int { return items.size }
        /**
         * Each position is its own view type, so a holder created for position 5 is reused only
         * for position 5.
         */
        override fun getItemViewType(position: Int): Int { return position }

        override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
            holder.onBindViewHolder(items[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
            return object: ViewHolder<B>(layoutResId, parent, bindingVariableId, viewmodel, skipRegion){}
        }

        /**
         * A null list keeps the current items, and no change notification is sent here.
         */
        fun replaceAll(list: List<ITEM>?) {
            list?.let {
                items.clear()
                items.addAll(it)
            }
        }
    }
}
