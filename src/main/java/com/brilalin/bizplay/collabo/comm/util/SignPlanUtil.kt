/*
 * Chooses the plan identifier for sign-up or upgrade, and the file upload size limit, from the
 * build flag Conf.IS_MORNING_MATE, the FUNC_DEPLOY_LIST deployment settings and a region string.
 * toCountryCode first maps a region to one of US, UK, JP, VI, KH or ETC, and that code drives both
 * the default sign-up plan and the country plan id. getPlanId is the entry point: Morning Mate
 * builds go through resolvePlanNameByCountry, and other builds get a fixed business plan name.
 * Plan names are built from string resources plus the country code. No state is kept between
 * calls.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf

/**
 * 가입/업그레이드 시 사용하는 플랜(planId) 및 파일 업로드 용량을 결정하는 유틸.
 */
object SignPlanUtil {

    // =========================================================================
    // Public APIs
    // =========================================================================

    fun toCountryCode(country: String): String =
        when (country) {
            "US" -> "US"
            "GB" -> "UK"
            "JP" -> "JP"
            "VN" -> "VI"
            "KH" -> "KH"
            else -> "ETC"
        }

    // -- 기본 플랜 매핑 --------------------------------------------------------

    fun getDefaultSignUpPlan(context: Context, funcDeploy: FUNC_DEPLOY_LIST, region: String): String =
        if (Conf.IS_MORNING_MATE) {
            // Morning Mate builds ignore funcDeploy here. Regions mapping to JP or VI get one
            // resource, and every other region gets the other.
            getMorningMateUpgradePlanName(context, region)
        } else {
            // A non-empty HIDE_BASIC picks the upgrade plan resource instead of the basic sign-up
            // one.
            if (funcDeploy.HIDE_BASIC.isNotNullOrEmpty())
                context.getString(R.string.UPGRADE_A_100)
            else
                context.getString(R.string.JOINB_A_081)
        }

    /**
     * The result is in bytes: 524288000 is 500 MiB and 1073741824 is 1 GiB. The when branches are
     * checked in order, so the first match decides.
     */
    fun getFileUploadSizeKindOfPlan(funcDeployList: FUNC_DEPLOY_LIST?): Long {
        if (funcDeployList == null) {
            // Null settings fall back to 500MB before any flag is read.
            return 524288000L // 500MB
        }
        // True when USE_PLAN is null or blank, or when PLAN_UPLOAD_SIZE_1G is set. Either grants
        // 1GB even if PLAN_UPLOAD_SIZE_500M is also set, because this branch is checked first.
        val isOnlyHasFreePlan: Boolean = !funcDeployList.USE_PLAN.isNotNullOrBlank() ||
                funcDeployList.PLAN_UPLOAD_SIZE_1G.isNotNullOrBlank()
        return when {
            isOnlyHasFreePlan -> {
                1073741824L // 1GB
            }

            funcDeployList.PLAN_UPLOAD_SIZE_500M.isNotNullOrBlank() -> {
                524288000L
            }

            // Reached only when USE_PLAN is set and neither size flag is set. Morning Mate builds
            // then get 1GB and other builds get 500MB.
            Conf.IS_MORNING_MATE -> {
                1073741824L
            }

            else -> {
                524288000L
            }
        }
    }

    /**
     * 지역 코드가 JP, VI 가 아닌지 여부
     */
    fun isMorningMateRenewalRegionOfPlan(region: String): Boolean {
        // The region goes through toCountryCode first, so a raw "VN" counts as VI and gives false,
        // while "US" gives true.
        region.run {
            val isJp: Boolean = toCountryCode(region) == "JP"
            val isVi: Boolean = toCountryCode(region) == "VI"
            return !isJp && !isVi
        }
    }

    // =========================================================================
    // Morning Mate plan resolution
    // =========================================================================

    fun getMorningMateUpgradePlanName(context: Context, country: String): String =
        when (toCountryCode(country)) {
            "JP", "VI" ->
                context.getString(R.string.JOINB_A_082)
            else ->
                context.getString(R.string.JOINB_A_096)
        }

    /**
     * 해외 지역에 해당하는 플랜 이름을 반환한다.
     *
     * @param country        사용자 지역
     * @param funcDeployList 배포 설정(HIDE_BASIC 여부 등)
     * @param periodPlan     서비스 플랜 유형
     */
    fun resolvePlanNameByCountry(
        context: Context,
        country: String,
        funcDeployList: FUNC_DEPLOY_LIST,
        periodPlan: String = context.getString(R.string.MORNING_PRICE_GRADE_005),
    ): String {
        val countryCode = toCountryCode(country)

        // For example, periodPlan "P" with country "US" gives "P_US_A". It is returned only in the
        // renewal-region branch.
        val defaultPlanName = "${periodPlan}_${countryCode}_A"

        val regionGrade = when {
            // HIDE_BASIC takes priority over the region check. KH and VI share the ETC_B name and
            // JP keeps grade A. Other codes get grade B with their own code, so "GB" gives
            // "<grade>_UK_B" and an unknown region gives "<grade>_ETC_B".
            funcDeployList.HIDE_BASIC.isNotNullOrEmpty() -> {
                val grade = context.getString(R.string.MORNING_PRICE_GRADE_003)
                when (countryCode) {
                    // KH, VI 는 ETC B등급 적용
                    "KH", "VI" -> "${grade}_ETC_B"
                    "JP" -> "${grade}_${countryCode}_A"
                    // 그 외 국가는 B등급 적용
                    else -> "${grade}_${countryCode}_B"
                }
            }
            // Receives the already mapped code, which the check maps again. "US" stays "US" and
            // takes the default name, while "JP" stays "JP" and falls to the else branch.
            isMorningMateRenewalRegionOfPlan(countryCode) -> {
                defaultPlanName
            }
            else -> {
                // For example, JP without HIDE_BASIC gives "<grade>_JP_A".
                val grade = context.getString(R.string.MORNING_PRICE_GRADE_003)
                "${grade}_${countryCode}_A"
            }
        }

        return regionGrade
    }

    // =========================================================================
    // Business plan resolution (비-Conf.IS_MORNING_MATE)
    // =========================================================================

    private fun buildBusinessPlanName(
        context: Context,
        planGrade: String = context.getString(R.string.PRICE_GRADE_001),
    ): String = "BUSINESS_${planGrade}_KR_A"

    fun getPlanId(context: Context, country: String, funcDeployList: FUNC_DEPLOY_LIST): String =
        if (Conf.IS_MORNING_MATE) {
            // Uses the default periodPlan resource, so the period-plan part of the name is fixed
            // for this entry point.
            resolvePlanNameByCountry(context, country, funcDeployList)
        } else {
            // The business name is always KR grade A, whatever country is passed.
            buildBusinessPlanName(context)
        }
}
