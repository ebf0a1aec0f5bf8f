/*
 * Closed set of states extending BaseState: either a loading flag or a bare success marker.
 */
package com.brilalin.bizplay.collabo.contactadmin.data

import com.domain.entity.base.BaseState

sealed interface ContactAdminState : BaseState {
    data class Loading(val loading: Boolean = true) : ContactAdminState
    object Success : ContactAdminState
}
