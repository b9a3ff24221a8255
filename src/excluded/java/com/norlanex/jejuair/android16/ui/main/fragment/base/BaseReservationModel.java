/*
 * Base view model over BaseState that holds a repository, an ApplicationInstanceProvider and a
 * RecentItemRepository. All three are supplied once through the constructor and never reassigned.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.base;

import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

public class BaseReservationModel extends BaseViewModel<BaseState> {
    private final ApplicationInstanceProvider applicationInstanceProvider;

    private final RecentItemRepository recentItemRepository;

    private final Repository repository;

    /**
     * Arguments are stored as given, with no null checks. The fields are private, so subclasses
     * see none of them directly.
     */
    public BaseReservationModel(Repository repository, ApplicationInstanceProvider applicationInstanceProvider, RecentItemRepository recentItemRepository) {
        this.repository = repository;
        this.applicationInstanceProvider = applicationInstanceProvider;
        this.recentItemRepository = recentItemRepository;
    }
}
