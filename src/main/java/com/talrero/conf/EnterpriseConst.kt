package com.talrero.conf

/**
 * 서버 관련 설정 및 코드 리소스 상수 - Enterprise
 */
object EnterpriseConst {

    /**
     * These constants are fixed and do not switch between dev and prod.
     */
    object DBFinance {
        /** 원격 mdm 모바일 앱 패키지 명 */
        const val MDM_PACKAGE: String = "com.dalleria.touchen_mguard_4_0.dongbuinvest"

        /** MDM URL */
        const val MDM_URL: String = "https://mdm.client-c.example:8443/"
    }

    object KSFC {
        private const val devMdmUrl: String = "https://devmdm.client-a.example"
        private const val prodMdmUrl: String = "https://mdm.client-a.example"

        /** 원가드 모바일 앱 패키지 명 */
        const val MDM_ONEGUARD_PACKAGE: String = "com.dalleria.touchen_mguard_4_0"

        /** MDM USIM Noti 여부 */
        const val MDM_ONEGUARD_PASS_USIM_CHECK: Boolean = true

        /** MDM Wifi Noti 여부 */
        const val MDM_ONEGUARD_PASS_WIFI_CHECK: Boolean = true
        /** MDM 서버 URL */
        val MDM_ONEGUARD_URL: String = if (EnterConfig.Ksfc.isDevServer)  devMdmUrl else prodMdmUrl

        /** 앱아이언 서버 주소 */
        private const val devAppIronUrl: String = "203.0.113.43:9200"
        /**
         * These values are host:port with no scheme, unlike the https URLs around them.
         */
        private const val prodAppIronUrl: String = "203.0.113.25:9200"
        val APPIRON_URL = if (EnterConfig.Ksfc.isDevServer)  devAppIronUrl else prodAppIronUrl

        /** SSO 브릿지 주소 */
        private const val devSsoBridgeUrl: String  = "https://devsso.client-a.example:8443/ssoBridge/mobile_bridge.jsp"
        private const val prodSsoBridgeUrl: String = "https://sso.client-a.example:8443/ssoBridge/mobile_bridge.jsp"
        val SSO_BRIDGE_URL = if (EnterConfig.Ksfc.isDevServer)  devSsoBridgeUrl else prodSsoBridgeUrl

        /** VPN SSL 서버 주소 */
        private const val devVpnUrl: String            = "sslvpn.client-a.example:8001/dev"
        /**
         * The dev address differs from prod only by its "/dev" path on the same host and port.
         */
        private const val prodVpnUrl: String           = "sslvpn.client-a.example:8001"
        val VPN_SERVICE_URL = if (EnterConfig.Ksfc.isDevServer)  devVpnUrl else prodVpnUrl


        /** 비밀번호 변경 서버 */
        private const val devSsoPwdUrl: String  = "https://devsso.client-a.example:8443/ssoBridge/mobile/userview_TOBE.jsp"
        private const val prodSsoPwdUrl: String = "https://sso.client-a.example:8443/ssoBridge/mobile/userview_TOBE.jsp"
        val SSO_PWD_REST_URL = if (EnterConfig.Ksfc.isDevServer)  devSsoPwdUrl else prodSsoPwdUrl

        /** 폴라리스 뷰어 관련 */
        private const val devPolarisUrl: String = "https://devecm.client-a.example/api/annot/polaris"
        private const val prodPolarisUrl: String = "https://ecm.client-a.example/api/annot/polaris"
        val POLARIS_VIEWER_URL = if (EnterConfig.Ksfc.isDevServer)  devPolarisUrl else prodPolarisUrl

        private const val devEcmUrl: String = "https://devecm.client-a.example"
        private const val prodEcmUrl: String = "https://ecm.client-a.example"
        val ECM_URL = if (EnterConfig.Ksfc.isDevServer)  devEcmUrl else prodEcmUrl
    }


    object Krx {
        /** 원격 mdm 모바일 앱 패키지 명 */
        const val MDM_PACKAGE: String = "com.dalleria.touchen_mguard_4_0"

        /** MDM URL */
        const val MDM_URL: String = "https://wisemdm.client-b.example:8445"

        /** 폴라리스 뷰어 시크릿 키 서버 */
        private const val devPolarisKeyUrl: String  = "https://drive-dev.client-b.example:8443/api/annot/polaris/secretkey"
        private const val polarisKeyUrl: String     = "https://drive.client-b.example:8443/api/annot/polaris/secretkey"
        /**
         * This URL switches on EnterConfig.Krx.isDevServer, which is true on any Krx build, so a
         * Krx build uses the dev key server.
         */
        val POLARIS_VIEWER_URL = if (EnterConfig.Krx.isDevServer)  devPolarisKeyUrl else polarisKeyUrl

        /** STT 음성인식 서버 */
        private const val prodSttUrl: String = "https://minutes.client-b.example:8081"
        private const val devSttUrl: String  = "https://minutes.client-b.example:8084"
        /**
         * The prod and dev STT servers share a host and differ only by port, 8081 versus 8084.
         */
        val STT_SERVER_URL = if (EnterConfig.Krx.isDevServer)  devSttUrl else prodSttUrl
    }


    object TrueFriend {
        /** 원격 mdm 모바일 앱 패키지 명 */
        const val MDM_PACKAGE: String = "com.dalleria.touchen_mguard_4_0"

        /** MDM URL */
        const val MDM_URL: String = "https://mdm.client-d.example:8443/"
    }
}
