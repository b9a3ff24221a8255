/*
 * Shows one item of an endless pager as a fragment. onCreateView inflates the layout through data
 * binding, sets the item and optional view model, and applies the bindings at once. Any exception
 * is ignored, so the inflated view is still returned.
 */
package com.norlanex.jejuair.android16.ui.adapter

import com.norlanex.jejuair.android16.BR
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.norlanex.jejuair.android16.base.BaseViewModel

class EndlessFragment <B: ViewDataBinding>(var item:Any?, private val layoutResId:Int, private val bindingVariableId:Int?=null, private val viewmodel: BaseViewModel<*>?=null): Fragment(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment's host attaches the returned view.
        return DataBindingUtil.inflate<B>(inflater, layoutResId, container, false).apply{
            try{
                bindingVariableId?.let{ setVariable(it, item) }
                viewmodel?.let{ setVariable(BR.viewModel, it) }
                executePendingBindings()
            }catch(e: Exception){}
        }.root
    }
}
