package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportTakePhotoViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Needs Repository and ApplicationInstanceProvider; parameters given at injection are discarded. */
val PassportTakePhotoViewModelDefinition: Function2<Scope, ParametersHolder, PassportTakePhotoViewModel> =
    { scope, _ ->
        PassportTakePhotoViewModel(
            scope.get<Repository>(),
            scope.get<ApplicationInstanceProvider>(),
        )
    }
