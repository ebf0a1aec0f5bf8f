package com.talrero.security.mdm.dalleria

import com.talrero.conf.EnterpriseConst
import com.valrorel.module.dalleria.model.DalleRiaOptions
import core.conf.Conf

/**
 * 라온시큐어 MDM 유틸리티 객체
 *
 * 라온시큐어 MDM SDK 관련 유틸리티 함수들을 제공합니다.
 * 기업별 설정값을 관리하고 MDM SDK 옵션을 생성하는 기능을 담당합니다.
 */
object RaonMdmUtil {
    /**
     * 기업별 라온시큐어 MDM SDK 옵션을 생성한다.
     *
     * @return DalleRiaOptions MDM SDK 초기화에 필요한 옵션 객체
     *
     * 특징:
     * - 기업별 서버 URL, 패키지명, 기능 설정 제공
     * - 지정하지 않은 옵션은 기본값 사용
     */
    fun getDalleRiaOptions(): DalleRiaOptions {
        // Branches are checked top to bottom, so if more than one Conf flag were true, the first
        // matching enterprise wins and its options are used.
        return when {
            Conf.IS_TRUEFRIEND -> {
                DalleRiaOptions(
                    serverUrl = "https://mdm.broker-alpha.example:8443/",               // MDM 서버 URL
                    packageName = "com.dalleria.touchen_mguard_4_0",                          // 앱 ID
                    isEnableMdmOfficeDualDocument = true                                  // Dual 문서 모드 활성화
                )
            }

            // This enterprise uses its own appId rather than the shared
            // "com.dalleria.touchen_mguard_4_0", so the agent package differs from the others.
            Conf.IS_DBFINANCE -> {
                DalleRiaOptions(
                    serverUrl = "https://mdm.broker-beta.example:8443/",                // MDM 서버 URL
                    packageName = "com.dalleria.touchen_mguard_4_0.dongbuinvest"              // 전용 앱 ID
                )
            }

            // Only this branch reads the server URL from EnterpriseConst instead of a literal, and
            // it turns on version matching for both normal and Dual modes.
            Conf.IS_KSFC -> {
                DalleRiaOptions(
                    serverUrl = EnterpriseConst.KSFC.MDM_ONEGUARD_URL,                  // MDM 서버 URL
                    packageName = "com.dalleria.touchen_mguard_4_0",                          // 앱 ID
                    isEnableApplyPolicy = true,                                           // 정책 적용 활성화
                    isEnableMdmOfficeDualMode = true,                                     // Dual 모드 활성화
                    isEnableVersionMatching = true,                                       // 버전 매칭 활성화
                    isEnableVersionMatchingDual = true,                                   // Dual 버전 매칭 활성화
                    isEnableOfficePolicyPrevail = false                                   // 오피스 정책 우선 비활성화
                )
            }

            // This URL has no trailing slash, unlike the other branches; any code that appends
            // paths to serverUrl sees the difference.
            Conf.IS_KRX -> {
                DalleRiaOptions(
                    serverUrl = "https://mdm.exchange-gamma.example:8445",              // MDM 서버 URL
                    packageName = "com.dalleria.touchen_mguard_4_0",                          // 앱 ID
                    isEnableVersionMatching = true,                                       // 버전 매칭 활성화
                    isEnableOfficePolicyPrevail = false,                                  // 오피스 정책 우선 비활성화
                    isEnableConsoleBackground = true                                      // 백그라운드 콘솔 활성화
                )
            }

            // 기본값 (옵션 없음)
            else -> DalleRiaOptions()
        }
    }
}
