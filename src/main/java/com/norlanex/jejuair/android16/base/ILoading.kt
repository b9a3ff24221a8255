/*
 * Contract for showing and hiding a loading indicator.
 */
package com.norlanex.jejuair.android16.base

interface ILoading {
  /**
   * Called with no argument, show is false.
   */
  fun showLoading(show: Boolean = false)

  fun hideLoading()
}
