/*
 * A Hilt view model for the conference browser that holds only the application context and adds
 * nothing to BaseViewModel.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Context
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class KrxConferenceBrowserViewModel @Inject constructor(
    @ApplicationContext val context: Context
) : BaseViewModel()
