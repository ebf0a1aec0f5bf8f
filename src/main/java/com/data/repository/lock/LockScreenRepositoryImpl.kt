/*
 * Turns each one-pass process response from the lock screen data source into its returnJson
 * string, so callers receive only that text.
 */
package com.data.repository.lock

import android.content.Context
import com.data.remote.datasource.lock.LockScreenDataSourceImpl
import com.data.remote.dto.lock.RequestOnePassProcess
import com.domain.repository.LockScreenRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Depends on the concrete LockScreenDataSourceImpl rather than an interface, so tests must supply
 * that class.
 */
class LockScreenRepositoryImpl @Inject constructor(
    private val lockScreenDataSource : LockScreenDataSourceImpl,
    @ApplicationContext private val context: Context
) : LockScreenRepository {

    override suspend fun getOnePassProcess(request: RequestOnePassProcess): Flow<String> =
        lockScreenDataSource.getOnePassProcess(request).map { response ->
            response.returnJson
        }
}
