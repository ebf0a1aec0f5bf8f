package com.talrero.security.screen.base

import com.talrero.conf.EnterConfig
import com.talrero.security.base.SecurityAction
import com.talrero.security.mdm.model.MdmAction

/**
 * KRX 환경 액션 필터링
 * - EnterConfig.Krx.isEnabledMdm false 이면 LogoutOfficeOneGuard 액션 제거
 */
internal fun SecurityAction.filterKrx() : SecurityAction? {
    // Null means drop: the caller removes it with mapNotNull.
    return when (this) {
        is MdmAction.LogoutOfficeOneGuard ->
            if (EnterConfig.Krx.isEnabledMdm) this else null

        else -> this
    }
}

/**
 * KSFC 환경 액션 필터링
 */
internal fun SecurityAction.filterKsfc() : SecurityAction? {
    // Same rule as the KRX filter, but gated by the KSFC OneGuard switch.
    return when (this) {
        is MdmAction.LogoutOfficeOneGuard ->
            if (EnterConfig.Ksfc.isEnableOneGuard) this else null

        else -> this
    }
}
