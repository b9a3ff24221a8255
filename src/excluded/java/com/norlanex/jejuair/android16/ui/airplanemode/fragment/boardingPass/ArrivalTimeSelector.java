/*
 * Maps a Journey to its arrival time; BoardingPassViewModel.updateBoardingPass passes this
 * selector second, after ScheduledTimeSelector, when it sorts the boarding-pass list.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass;

import com.norlanex.jejuair.android16.model.service.Journey;

import p4.l_2;

import q4.k_2;

public final class ArrivalTimeSelector extends k_2<Comparable<?>> implements l_2<Journey, Comparable<?>> {
    public static final ArrivalTimeSelector INSTANCE = new ArrivalTimeSelector();

    public ArrivalTimeSelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Journey any) {
        return any.getArrivalTime();
    }
}
