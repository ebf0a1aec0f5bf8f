/*
 * Declares one suspending call that returns a single String result as a Flow.
 */
package com.domain.repository

import com.data.remote.dto.lock.RequestOnePassProcess
import kotlinx.coroutines.flow.Flow

interface LockScreenRepository {
    suspend fun getOnePassProcess(request: RequestOnePassProcess) : Flow<String>
}
