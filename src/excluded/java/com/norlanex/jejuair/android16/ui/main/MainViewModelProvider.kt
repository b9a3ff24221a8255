/*
 * Returns whatever owner.a yields for the MainViewModel class, the given qualifier and the
 * optional parameters function.
 */
package com.norlanex.jejuair.android16.ui.main

import d6.a
import i1.f0

internal class MainViewModelProvider(
	private val owner: f0,
	private val qualifier: o6.a?,
	private val parameters: (() -> Any)?,
) : () -> MainViewModel {

    override fun invoke(): MainViewModel {
        return owner.a(qualifier, MainViewModel::class, parameters)
    }

}
