/*
 * Declares an open view model base for reservation screens, typed to BaseState, which takes the
 * general repository, an application instance provider and the recent items repository through its
 * constructor.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.base

import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

open class BaseReservationModel (
    private val repository: Repository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val recentItemRepository: RecentItemRepository /*최근 리스트*/
) : BaseViewModel<BaseState>() {

}
