/*
 * Turns security events into the list of actions to run next, with a branch for lock-screen events
 * and a branch for authentication events. invoke checks the event's type and hands it to
 * mapLockScreenEvent or mapAuthEvent; any other event gives an empty list. Both mappers read the
 * Conf flag on every call, so its current value decides the result, and no state is kept between
 * calls. Every branch returns either an empty list or a list with exactly one action. When the
 * flag is set, lock-screen requests become AuthAction values, and auth Request events become
 * lock-screen OnePass actions that carry the event's json.
 */
package com.talrero.security.screen.lockscreen

import com.talrero.security.auth.model.AuthAction
import com.talrero.security.auth.model.AuthEvent
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityEvent
import core.conf.Conf

/**
 * Has no fields and no constructor arguments, so one instance can serve any number of events, and
 * the same event with the same flag value always gives the same action.
 */
class LockScreenActivitySecurityEventReducer : EventReducer<SecurityEvent, SecurityAction> {

    /**
     * A발생 성공
     */
    fun mapAuthEvent(authEvent: AuthEvent): List<SecurityAction> {
        // Each Request event with the flag set becomes the matching RequestOnePass action, passing
        // authEvent.json through unchanged; for example, RequestDalleRiaCheck(json) becomes
        // RequestOnePassCheck(json). With the flag off, each Request event gives an empty list, so
        // nothing follows. Any AuthEvent not named here reaches the final else and also gives an
        // empty list.
        return when (authEvent) {
            is AuthEvent.OnSuccessDalleRiaPermission -> {
                // Both branches return FinishPermission, so a permission success ends the same way
                // whatever the flag holds.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.FinishPermission
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishPermission
                    )
                }
            }

            is AuthEvent.RequestDalleRiaAvailableDevice -> {
                // From here down, each Request branch has the same shape; only the action type
                // changes with the event.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.RequestOnePassAvailableDevices(
                            authEvent.json
                        )
                    )
                } else {
                    listOf()
                }
            }

            is AuthEvent.RequestDalleRiaUnregister -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.RequestOnePassUnregister(
                            authEvent.json
                        )
                    )
                } else {
                    listOf()
                }
            }

            is AuthEvent.RequestDalleRiaUnregisterConfirm -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.RequestOnePassUnregisterConfirm(
                            authEvent.json
                        )
                    )
                } else {
                    listOf()
                }
            }

            is AuthEvent.RequestDalleRiaRegister -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.RequestOnePassRegister(
                            authEvent.json
                        )
                    )
                } else {
                    listOf()
                }
            }

            is AuthEvent.RequestDalleRiaRegisterConfirm -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.RequestOnePassRegisterConfirm(
                            authEvent.json
                        )
                    )
                } else {
                    listOf()
                }
            }

            is AuthEvent.RequestDalleRiaCheck -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.RequestOnePassCheck(
                            authEvent.json
                        )
                    )
                } else {
                    listOf()
                }
            }

            is AuthEvent.RequestDalleRiaCheckConfirm -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.RequestOnePassCheckConfirm(
                            authEvent.json
                        )
                    )
                } else {
                    listOf()
                }
            }
            /**
             * B. 발생 실패
             */

            is AuthEvent.OnFailureDalleRiaRegisterAuth -> {
                // A registration failure with the flag set ends the whole task stack with
                // FinishAffinity. With the flag off it gives FinishExtraSetting, the same action
                // most lock-screen requests get when the flag is off.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.FinishAffinity
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishExtraSetting
                    )
                }
            }

            is AuthEvent.OnFailureDalleRiaCheckAuth -> {
                // Both branches give FailAuthentication, so a failed check has the same outcome
                // whatever the flag holds.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.FailAuthentication
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FailAuthentication
                    )
                }
            }

            // This is matched as a value, without "is", so OnFailureDalleRiaForceRegister is a
            // single object rather than a class. Both branches give ForceRegister.
            AuthEvent.OnFailureDalleRiaForceRegister -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LockScreenActivitySecurityAction.ForceRegister
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.ForceRegister
                    )
                }
            }

            else -> listOf()
        }
    }

    /**
     * Handles requests from the lock screen. With the flag set, each request becomes an AuthAction
     * for the Raon layer. Without it, most give FinishExtraSetting, so the extra-setting step ends
     * instead of starting OnePass. A finish request gives FinishAffinity either way.
     */
    fun mapLockScreenEvent(lockScreenEvent: LockScreenActivitySecurityEvent): List<SecurityAction> {
        // Any LockScreenActivitySecurityEvent not listed below reaches the final else and gives an
        // empty list.
        return when (lockScreenEvent) {
            /**
             * C. 행동(액션)
             */
            is LockScreenActivitySecurityEvent.RequestPermissionOnePass -> {
                // When the flag is off, the permission request gives FinishPermission rather than
                // FinishExtraSetting. The result matches what
                // AuthEvent.OnSuccessDalleRiaPermission gives, so both paths end the permission
                // step the same way.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        AuthAction.InitRaonAuth
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishPermission
                    )
                }
            }

            is LockScreenActivitySecurityEvent.RegisterFingerPrint -> {
                // With the flag set, registering a fingerprint starts with a device check,
                // CheckDeviceRaonAuth, which carries no payload from the event.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        AuthAction.CheckDeviceRaonAuth
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishExtraSetting
                    )
                }
            }

            is LockScreenActivitySecurityEvent.SupportedDevicesOnePass -> {
                // The devices value from the event goes into SupportedDeviceRaonAuth under the
                // same name, with nothing changed on the way.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        AuthAction.SupportedDeviceRaonAuth(
                            devices = lockScreenEvent.devices
                        )
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishExtraSetting
                    )
                }
            }

            is LockScreenActivitySecurityEvent.UnregisterOnePass -> {
                // userId and json move from the event into UnregisterRaonAuth by name.
                // RegisterOnePass and CheckOnePass below build RegisterRaonAuth and CheckRaonAuth
                // from the same two fields in the same way.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        AuthAction.UnregisterRaonAuth(
                            userId = lockScreenEvent.userId,
                            json = lockScreenEvent.json,
                        )
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishExtraSetting
                    )
                }
            }

            is LockScreenActivitySecurityEvent.RegisterOnePass -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        AuthAction.RegisterRaonAuth(
                            userId = lockScreenEvent.userId,
                            json = lockScreenEvent.json,
                        )
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishExtraSetting
                    )
                }
            }

            is LockScreenActivitySecurityEvent.CheckOnePass -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        AuthAction.CheckRaonAuth(
                            userId = lockScreenEvent.userId,
                            json = lockScreenEvent.json,
                        )
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishExtraSetting
                    )
                }
            }

            is LockScreenActivitySecurityEvent.MakeRegisterOnePass -> {
                // MakeRegisterRaonAuth takes nothing from the event, so every MakeRegisterOnePass
                // request gives the same action while the flag is set.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        AuthAction.MakeRegisterRaonAuth
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.FinishExtraSetting
                    )
                }
            }

            is LockScreenActivitySecurityEvent.CheckFingerPrint -> {
                // This is the one request that, with the flag off, does not end a step. It gives
                // RequestOsFingerPrint and asks for the operating system's fingerprint check in
                // place of the Raon check.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        AuthAction.MakeCheckRaonAuth
                    )
                } else {
                    listOf(
                        LockScreenActivitySecurityAction.RequestOsFingerPrint
                    )
                }
            }

            is LockScreenActivitySecurityEvent.FinishAffinity -> {
                // This branch does not read the flag, so a FinishAffinity request always gives the
                // FinishAffinity action.
                listOf(
                    LockScreenActivitySecurityAction.FinishAffinity
                )
            }

            else -> {
                // Unlisted lock-screen events give an empty list, so the caller gets no action and
                // nothing runs.
                listOf()
            }
        }
    }

    /**
     * The branches are tried from top to bottom, so an event that is both a
     * LockScreenActivitySecurityEvent and an AuthEvent goes only to mapLockScreenEvent. Any other
     * SecurityEvent gives an empty list.
     */
    override fun invoke(event: SecurityEvent): List<SecurityAction> {
        return when (event) {
            is LockScreenActivitySecurityEvent -> mapLockScreenEvent(event)
            is AuthEvent -> mapAuthEvent(event)

            else -> listOf()
        }
    }
}
