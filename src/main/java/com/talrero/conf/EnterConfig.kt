/*
 * Holds feature switches for customer-specific builds. Krx, Ksfc and WooriCap each read their own
 * build flag from Conf, and every public getter returns false when that flag is off. Inside a
 * build, the private values are computed once, when the nested object is first touched, from the
 * device type or the fixed server-address check; the getters only combine them. EnterpriseConst
 * reads Krx.isDevServer and Ksfc.isDevServer to pick development or production addresses.
 */
package com.talrero.conf

import com.brilalin.bizplay.collabo.Collabo
import core.conf.Conf

object EnterConfig {
    // 서버 주소에 flowtest 가 포함되어 있으면 개발 서버로 본다.
    val isFlowDevServer: Boolean = "https://app.example".contains("flowtest")

    /**
     * 폰이거나 개발 서버인 경우 VPN, MDM, 백신, 앱아이언을 사용하지 않는다.
     */
    object Krx {
        // Captured once at object init, and every getter below checks it first, so outside a KRX
        // build all of them are false whatever the device.
        private val krxBuild = Conf.IS_KRX

        /** 개발 설정여부 */
        private val devMode = true
        // True only in a KRX build, where it follows devMode.
        val isDevServer: Boolean
            get() = if (krxBuild) {
                devMode && true
            } else {
                false
            }

        // Computed once during init by calling the isDevServer getter, so devMode must stay
        // declared above this line. If devMode were declared below it, its backing field would
        // still be false here, and every switch derived from this value would see isDevServer as
        // false.
        private val phoneOrDevServer = Collabo.isPhone() || isDevServer

        /** VPN 접속 설정 사용여부 */
        private val vpnMode = Collabo.isTablet() && !isDevServer
        // This works out to tablet && !phone && !isDevServer. For example, a tablet in a KRX build
        // with isDevServer true gives false, and the same device with isDevServer false gives
        // true. MDM, vaccine and AppIron below use the same formula.
        val isEnabledVpnMode: Boolean
            get() = if (krxBuild) {
                (vpnMode && !phoneOrDevServer)
            } else {
                false
            }

        /** MDM 사용여부 */
        private val mdmEnabled = Collabo.isTablet() && !isDevServer
        val isEnabledMdm: Boolean
            get() = if (krxBuild) {
                (mdmEnabled && !phoneOrDevServer)
            } else {
                false
            }

        /** VaccineMode 설정 사용여부 */
        private val vaccineMode = Collabo.isTablet() && !isDevServer
        val isEnabledVaccineMode: Boolean
            get() = if (krxBuild) {
                (vaccineMode && !phoneOrDevServer)
            } else {
                false
            }

        /** AppIron 설정 사용여부 */
        private val appIronEnabled = Collabo.isTablet() && !isDevServer
        val isEnabledAppIron: Boolean
            get() = if (krxBuild) {
                (appIronEnabled && !phoneOrDevServer)
            } else {
                false
            }

        /** Polaris 설정 사용여부 */
        private val polarisEnabled = Collabo.isTablet()
        // Unlike the other switches, this ignores isDevServer and the phone check, so any tablet
        // in a KRX build gets true.
        val isEnabledPolaris: Boolean
            get() = if (krxBuild) {
                polarisEnabled
            } else {
                false
            }

        // 보안취약성 통과용
        private val appSecurityFailEnabled = Collabo.isPhone() || isDevServer
        // True exactly when phoneOrDevServer is true, which is the case that forces VPN, MDM,
        // vaccine and AppIron off.
        val isExecuteAppSecurityFail: Boolean
            get() = if (krxBuild) {
                (appSecurityFailEnabled)
            } else {
                false
            }

        /* Same values as the properties above, for callers that ask with a call. */
        @JvmName("isDevServerCall")
        fun isDevServer(): Boolean = isDevServer
        // The property getters already take the JVM names isDevServer(), isEnabledPolaris() and so
        // on, so @JvmName gives these same-named functions distinct JVM signatures.
        @JvmName("isEnabledPolarisCall")
        fun isEnabledPolaris(): Boolean = isEnabledPolaris
        @JvmName("isEnabledVpnModeCall")
        fun isEnabledVpnMode(): Boolean = isEnabledVpnMode
        @JvmName("isExecuteAppSecurityFailCall")
        fun isExecuteAppSecurityFail(): Boolean = isExecuteAppSecurityFail
    }

    object Ksfc {
        private val ksfcBuild = Conf.IS_KSFC
        /**
         * Follows devMode, not isFlowDevServer. EnterpriseConst.KSFC uses this value to choose dev
         * or prod URLs, while the feature switches below use isFlowDevServer, so the two can
         * differ. The getter reads devMode at call time, after init, so declaring devMode below it
         * has no effect on the result.
         */
        val isDevServer: Boolean
            get() = if (ksfcBuild) {
                devMode && true
            } else {
                false
            }

        /** 개발 설정여부 */
        private val devMode = true

        /** VPN 모드 사용여부 */
        private val vpnMode = !isFlowDevServer
        /**
         * In a KSFC build, VPN, V3 vaccine, one-guard, AppIron and SSO are all on exactly when
         * isFlowDevServer is false, and the two pass-check flags are on when it is true.
         */
        val isEnabledVpnMode: Boolean
            get() = if (ksfcBuild) {
                vpnMode
            } else {
                false
            }

        private val flowDevFlag = isFlowDevServer

        /** ssl 적용 체크 패스 ( 개발시 true ) */
        val isPassSecurityCheck: Boolean
            get() = if (ksfcBuild) {
                flowDevFlag
            } else {
                false
            }

        /** OTP 체크 패스 ( 개발시 true ) */
        val isPassOtpCheck: Boolean
            get() = if (ksfcBuild) {
                flowDevFlag
            } else {
                false
            }

        private val vaccineEnabled = !isFlowDevServer

        /** V3 vaccine 사용 */
        val isEnableMVaccine: Boolean
            get() = if (ksfcBuild) {
                vaccineEnabled
            } else {
                false
            }

        private val oneGuardEnabled = !isFlowDevServer

        /** 원가드 사용 */
        val isEnableOneGuard: Boolean
            get() = if (ksfcBuild) {
                oneGuardEnabled
            } else {
                false
            }

        private val appIronEnabled = !isFlowDevServer

        /** 앱아이언 사용 */
        val isEnableAppIron: Boolean
            get() = if (ksfcBuild) {
                appIronEnabled
            } else {
                false
            }

        private val ssoEnabled = !isFlowDevServer

        /** DalleRia SSO 적용 */
        val isEnableSso: Boolean
            get() = if (ksfcBuild) {
                ssoEnabled
            } else {
                false
            }

        private val securityFailCheck = true
        /**
         * securityFailCheck is fixed to true, so this equals ksfcBuild.
         */
        val isExecuteAppSecurityFail: Boolean
            get() = if (ksfcBuild) {
                securityFailCheck
            } else {
                false
            }

        private val legacyFlag = false

        /* Same value as the property, for callers that ask with a call. */
        @JvmName("isEnabledVpnModeCall")
        fun isEnabledVpnMode(): Boolean = isEnabledVpnMode
    }

    object WooriCap {
        private val wooriCapEnabled = Conf.IS_WOORI_CAP

        /** 지란 mdm enable */
        val isEnableJiranMdm: Boolean
            get() = if (wooriCapEnabled) {
                // Both branches reduce to the flag itself, so all three switches equal
                // Conf.IS_WOORI_CAP.
                wooriCapEnabled
            } else {
                false
            }

        /** 락인컴포 달력 enable */
        val isEnableLockInComp: Boolean
            get() = if (wooriCapEnabled) {
                wooriCapEnabled
            } else {
                false
            }

        /** 라온시큐어 인증 */
        val isEnableDalleRiaAuth: Boolean
            get() = if (wooriCapEnabled) {
                wooriCapEnabled
            } else {
                false
            }

        /** 예약 가능 여부 */
        private val reservedOn = true

        /** 예약 가능 여부 */
        private val reservedOnE = true

        /** 예약 가능 여부 */
        private val reservedOnD = true

        /** 예약 비활성화 */
        private val reservedOff = false
    }
}
