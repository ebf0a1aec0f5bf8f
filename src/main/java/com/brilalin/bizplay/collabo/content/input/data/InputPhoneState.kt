/*
 * Closed set of singleton states for the phone-input flow; because the interface is sealed, a when
 * over InputPhoneState can cover every case without an else branch.
 */
package com.brilalin.bizplay.collabo.content.input.data

import com.domain.entity.base.BaseState

sealed interface InputPhoneState: BaseState {
    object DEFAULT : InputPhoneState
    object SMS_SENT: InputPhoneState
    object CERT_SUCCESS: InputPhoneState
    object CERT_ERROR: InputPhoneState
    object CERT_EXPIRED: InputPhoneState
    object WRONG_NUMBER: InputPhoneState

}
