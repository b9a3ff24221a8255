/*
 * Builds a CalendarViewModel in invoke from three dependencies. Each one comes from scope.b with
 * its t_2.a class key and is cast to that class. INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class CalendarViewModelDefinition extends k_2<CalendarViewModel> implements p_2<a_2, n6.a_2, CalendarViewModel> {
    public static final CalendarViewModelDefinition INSTANCE = new CalendarViewModelDefinition();

    public CalendarViewModelDefinition() {
        super(2);
    }

    @Override
    public final CalendarViewModel invoke(a_2 scope, n6.a_2 parameters) {
        // Both arguments go through o4.a_2.e, each with its own string, before any dependency is
        // requested.
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // The calls evaluate left to right: Repository, MemoryRepository,
        // ApplicationInstanceProvider. A wrongly typed result throws ClassCastException at its
        // cast.
        return new CalendarViewModel((Repository) scope.b(t_2.a(Repository.class), null, null), (MemoryRepository) scope.b(t_2.a(MemoryRepository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null));
    }
}
