/*
 * Maps a Journey to its scheduled time; BoardingPassViewModel.updateBoardingPass passes this
 * selector first, ahead of ArrivalTimeSelector, as the main key when sorting boarding passes.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass;

import com.norlanex.jejuair.android16.model.service.Journey;

import p4.l_2;

import q4.k_2;

public final class ScheduledTimeSelector extends k_2<Comparable<?>> implements l_2<Journey, Comparable<?>> {
        public static final ScheduledTimeSelector INSTANCE = new ScheduledTimeSelector();

        public ScheduledTimeSelector() {
            super(1);
        }

        @Override
        public final Comparable<?> invoke(Journey any) {
            return any.getScheduledTime();
        }
    }
