package com.brilalin.bizplay.collabo.comm.util

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Lets classes that Hilt does not build (ComTran and the like) reach the logout service. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LogoutServiceEntryPoint {
    /**
     * Read through EntryPointAccessors.fromApplication, so the service comes from the singleton
     * component's graph.
     */
    fun getLogoutService(): LogoutService
}
