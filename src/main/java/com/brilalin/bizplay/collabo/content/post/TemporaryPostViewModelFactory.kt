/*
 * Creates TemporaryPostViewModel for ViewModelProvider, passing it the application context and
 * three injected dependencies, and rejects any other class. Because the factory is a singleton,
 * every view model it creates gets the same dependency instances.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.domain.repository.ModifySocketRepository
import com.domain.usecase.FetchModifyHistoryStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TemporaryPostViewModelFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: TemporaryPostRepository,
    private val modifySocketRepository: ModifySocketRepository,
    private val fetchModifyHistoryStatus: FetchModifyHistoryStatus
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(TemporaryPostViewModel::class.java)) {
            // Generic erasure makes this cast unchecked, but the check above means T can hold the
            // instance.
            @Suppress("UNCHECKED_CAST")
            return TemporaryPostViewModel(
                context,
                repository,
                modifySocketRepository,
                fetchModifyHistoryStatus
            ) as T
        }
        // Reached only when the requested class is unrelated to TemporaryPostViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
