/*
 * Singleton ViewModelProvider factory that builds RegionViewModel with the injected context, the
 * sign and server-check repositories, and the deploy-list getter and setter use cases. Hilt
 * supplies these dependencies to the factory, which passes them on to each ViewModel it creates.
 */
package com.brilalin.bizplay.collabo.status

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilalin.bizplay.collabo.server.repository.ServerCheckRepository
import com.brilalin.bizplay.collabo.sign.repository.SignRepository
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegionViewModelFactory @Inject constructor(
    @ApplicationContext val context: Context,
    val repository: SignRepository,
    val serverCheckRepository: ServerCheckRepository,
    val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    val setFuncDeployListUseCase: SetFuncDeployListUseCase
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself; a
        // subclass of RegionViewModel does not match and gets the exception.
        return if (modelClass.isAssignableFrom(RegionViewModel::class.java)) {
            RegionViewModel(context, repository, serverCheckRepository, getFuncDeployListUseCase, setFuncDeployListUseCase) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
