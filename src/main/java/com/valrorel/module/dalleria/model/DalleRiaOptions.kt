/*
 * Holds immutable setup settings for the device-management integration, with every field defaulted
 * so callers set only what differs, by named arguments or copy.
 */
package com.valrorel.module.dalleria.model

/**
 * By default isPassWifiCheck, isPassUsimCheck and isAutoInstallDeployApp are true and every other
 * flag is false; equals and copy cover all fields, the two strings included.
 */
data class DalleRiaOptions(
    val serverUrl: String = "https://mdm-server.example:8801",
    val packageName: String = "com.dalleria.touchen_mguard_4_0",
    val isPassWifiCheck: Boolean = true,
    val isPassUsimCheck: Boolean = true,
    val isPassVersionCheck: Boolean = false,
    val isPassDownloadableCheck: Boolean = false,
    val isPassLoginOffice: Boolean = false,
    val isAutoInstallDeployApp: Boolean = true,
    val isLoginDirectly: Boolean = false,
    // Per-enterprise OneGuard policy switches (RaonMdmUtil); off unless a build turns them on.
    val isEnableMdmOfficeDualDocument: Boolean = false,
    val isEnableApplyPolicy: Boolean = false,
    val isEnableMdmOfficeDualMode: Boolean = false,
    val isEnableVersionMatching: Boolean = false,
    val isEnableVersionMatchingDual: Boolean = false,
    val isEnableOfficePolicyPrevail: Boolean = false,
    val isEnableConsoleBackground: Boolean = false,
)
