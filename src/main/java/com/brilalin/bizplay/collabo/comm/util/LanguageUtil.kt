/*
 * Converts the app's stored language codes into other forms: Flow language codes, Google Translate
 * codes, display-name string resources and beta-gated fallbacks. Stored codes are Java Locale
 * strings such as "en_US" or "zh_TW", or bare codes such as "pt". getLocaleFromLanguage parses a
 * code into a Locale, toFlowLanguageCode and getPrefixFlowLanguage turn that Locale into a server
 * code, and getFlowServerLanguage picks between the two. The isLanguage* checks are prefix tests
 * on the raw code; the isFlowLanguage* helpers apply them to the FLOW_LANGUAGE preference, and
 * getLanguageFilterByFuncDeploy uses them to gate languages. Server errors become text through a
 * string resource named by the error code.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context

import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNull

import core.conf.Conf
import core.data.model.FlowResponseError
import core.data.pref.BizPref

import java.util.Locale

object LanguageUtil {

	/**
	 * Codes with no Locale constant; they are rebuilt with Locale(code) and compared by value,
	 * since Locale equality checks fields rather than identity.
	 */
	private const val LANGUAGE_PT = "pt"
	private const val LANGUAGE_VI = "vi"
	private const val LANGUAGE_ES = "es"

	/**
	 * Full-form code: English keeps its region in lowercase, Chinese keeps its script region, and
	 * the others drop the region. For example "en_US" gives "en_us", a bare "en" or an unknown
	 * code parses to Locale.UK and gives "en_uk", "ja_JP" gives "ja", and "zh" gives "zh_CN".
	 */
	fun toFlowLanguageCode(language: String): String {
		return when (val locale = getLocaleFromLanguage(language)) {
			Locale.US -> "en_us"
			Locale.UK -> "en_uk"
			Locale.JAPAN,
			Locale.KOREA -> locale.language
			Locale.SIMPLIFIED_CHINESE,
			Locale.TRADITIONAL_CHINESE -> locale.toString()
			Locale.GERMAN,
			Locale.FRANCE -> locale.language
			else -> {
				if (locale == Locale(LANGUAGE_PT)) {
					locale.language
				} else if (locale == Locale(LANGUAGE_VI)) {
					locale.language
				} else if (locale == Locale(LANGUAGE_ES)) {
					locale.language
				} else {
					"en_uk"
				}
			}
		}
	}

	/**
	 * Short form: only Chinese keeps its region, so "en_US" and "en_GB" both give "en", "zh_TW"
	 * gives "zh_TW", and an unknown code gives "en" through the Locale.UK fallback.
	 */
	fun getPrefixFlowLanguage(language: String): String {
		return when (val locale = getLocaleFromLanguage(language)) {
			Locale.SIMPLIFIED_CHINESE -> locale.toString()
			Locale.TRADITIONAL_CHINESE -> locale.toString()
			else -> locale.language
		}
	}

	/**
	 * Prefix "zh" matches both simplified and traditional codes.
	 */
	fun isLanguageChina(language: String): Boolean {
		return language.startsWith(Locale.CHINA.language)
	}

	/**
	 * The simplified check accepts any "zh" code except "zh_TW"; the traditional check accepts
	 * only codes starting with "zh_TW".
	 */
	fun isLanguageSimplifiedChinese(language: String): Boolean {
		return language.startsWith(Locale.SIMPLIFIED_CHINESE.language) && !isLanguageTraditionalChinese(language)
	}

	fun isLanguageTraditionalChinese(language: String): Boolean {
		return language.startsWith(Locale.TRADITIONAL_CHINESE.toString())
	}

	/**
	 * These prefix tests need the Java form "en_GB" or "en_US", while isLanguageEnglish needs only
	 * "en" and so matches both and a bare "en".
	 */
	fun isLanguageEnglishUK(language: String): Boolean {
		return language.startsWith(Locale.UK.toString())
	}

	fun isLanguageEnglishUS(language: String): Boolean {
		return language.startsWith(Locale.US.toString())
	}

	fun isLanguageEnglish(language: String): Boolean {
		return language.startsWith(Locale.US.language)
	}

	fun isLanguageFrench(language: String): Boolean {
		return language.startsWith(Locale.FRANCE.language)
	}

	/**
	 * With isSeparateEnUs true, "en_US" gives "en_us"; with it false, it gives "en".
	 */
	fun getFlowServerLanguage(isSeparateEnUs: Boolean, language: String): String {
		var langCode = if (isSeparateEnUs) {
			toFlowLanguageCode(language)
		} else {
			getPrefixFlowLanguage(language)
		}
		return langCode
	}

	fun isLanguageKorean(language: String): Boolean {
		return language.startsWith(Locale.KOREA.language)
	}

	fun isLanguageGerman(language: String): Boolean {
		return language.startsWith(Locale.GERMAN.language)
	}

	fun isLanguagePortuguese(language: String): Boolean {
		return language.startsWith(LANGUAGE_PT)
	}

	fun isLanguageJapanese(language: String): Boolean {
		return language.startsWith(Locale.JAPAN.language)
	}

	fun isLanguageSpanish(language: String): Boolean {
		return language.startsWith(LANGUAGE_ES)
	}

	fun isLanguageVietnamese(language: String): Boolean {
		return language.startsWith(LANGUAGE_VI)
	}

	/**
	 * Matching is exact, not by prefix, so a code such as "pt_BR" or "en_uk" falls to "en".
	 */
	fun getGoogleTranslationLanguage(language: String): String {
		return when (language) {
			Locale.US.language, Locale.US.toString() -> "en"
			Locale.UK.language, Locale.UK.toString() -> "en"
			Locale.JAPAN.language, Locale.JAPAN.toString() -> "ja"
			Locale.KOREA.language, Locale.KOREA.toString() -> "ko"
			Locale.SIMPLIFIED_CHINESE.language, Locale.SIMPLIFIED_CHINESE.toString() -> "zh-CN"
			// Locale.TRADITIONAL_CHINESE.language is "zh", which the simplified branch above
			// already takes, so only "zh_TW" reaches this branch.
			Locale.TRADITIONAL_CHINESE.language, Locale.TRADITIONAL_CHINESE.toString() -> "zh-TW"
			Locale.GERMAN.language, Locale.GERMAN.toString() -> "de"
			Locale.FRANCE.language, Locale.FRANCE.toString() -> "fr"
			LANGUAGE_PT -> "pt"
			LANGUAGE_VI -> "vi"
			LANGUAGE_ES -> "es"
			else -> "en"
		}
	}

	/**
	 * A null beta flag hides its language, which then falls back to Locale.UK.toString().
	 * Vietnamese and Japanese are tested first, then en_US, then the rest. For example, "fr_FR"
	 * with BETA_LANG_FR null gives the UK code, and with BETA_LANG_FR set it comes back as
	 * "fr_FR".
	 */
	fun getLanguageFilterByFuncDeploy(context: Context?, language: String, funcDeployList: FUNC_DEPLOY_LIST): String {
		var langCode = if ((funcDeployList.BETA_LANG_VI.isNull() && isLanguageVietnamese(language))
				|| (funcDeployList.BETA_LANG_JP.isNull() && isLanguageJapanese(language)))
		{
			Locale.UK.toString() //en_uk
		} else if (funcDeployList.BETA_LANG_US.isNull() && isLanguageEnglishUS(language)) {
			if(funcDeployList.BETA_LANG_EN_US.isNotNullOrBlank() && isLanguageEnglishUS(language)) {
				Locale.US.toString() //en_us
			} else {
				Locale.UK.toString()
			}
		} else if ((funcDeployList.BETA_LANG_ES.isNull() && isLanguageSpanish(language)) || (funcDeployList.BETA_LANG_DE.isNull() && isLanguageGerman(language))
			|| (funcDeployList.BETA_LANG_FR.isNull() && isLanguageFrench(language)) || (funcDeployList.BETA_LANG_CN_SIMPLE.isNull() && isLanguageSimplifiedChinese(language))
			|| (funcDeployList.BETA_LANG_CN_TRADITION.isNull() && isLanguageTraditionalChinese(language)) || (funcDeployList.BETA_LANG_PT.isNull() && isLanguagePortuguese(language))
		) {
			// Any code whose beta flag is set, or that none of these tests match, is returned
			// unchanged by the last branch.
			Locale.UK.toString() //en_uk
		} else language
		return langCode
	}

	/**
	 * Matching is exact on the code or its Java Locale string. With isDivideUsUk false, "en",
	 * "en_US" and "en_GB" all give SETTING_A_186. With it true, only "en_US" has its own string,
	 * and "en" or "en_GB" reach the final fallback. Because Locale.CHINA is the same locale as
	 * SIMPLIFIED_CHINESE, its codes are taken by the earlier branch.
	 */
	fun getLanguageStringResource(context: Context, language: String, isDivideUsUk: Boolean = true): String {
		return if (!isDivideUsUk && (language == Locale.US.language || language == Locale.US.toString())) {
			context.getString(R.string.SETTING_A_186)
		} else if (!isDivideUsUk && (language == Locale.UK.language || language == Locale.UK.toString())) {
			context.getString(R.string.SETTING_A_186)
		} else if (language == Locale.US.toString()) {
			context.getString(R.string.SETTING_A_115)
		} else if (language == Locale.JAPAN.language || language == Locale.JAPAN.toString()) {
			context.getString(R.string.SETTING_A_116)
		} else if (language == Locale.KOREA.language || language == Locale.KOREA.toString()) {
			context.getString(R.string.SETTING_A_114)
		} else if (language == Locale.SIMPLIFIED_CHINESE.language || language == Locale.SIMPLIFIED_CHINESE.toString()) {
			context.getString(R.string.SETTING_A_191)
		} else if (language == Locale.TRADITIONAL_CHINESE.language || language == Locale.TRADITIONAL_CHINESE.toString()) {
			context.getString(R.string.SETTING_A_192)
		} else if (language == Locale.CHINA.language || language == Locale.CHINA.toString()) {
			context.getString(R.string.SETTING_A_162)
		} else if (language == Locale.GERMAN.language || language == Locale.GERMAN.toString()) {
			context.getString(R.string.SETTING_A_188)
		} else if (language == Locale.FRANCE.language || language == Locale.FRANCE.toString()) {
			context.getString(R.string.SETTING_A_189)
		} else if (language == LANGUAGE_PT) {
			context.getString(R.string.SETTING_A_193)
		} else if (language == LANGUAGE_VI) {
			context.getString(R.string.SETTING_A_182)
		} else if (language == LANGUAGE_ES) {
			context.getString(R.string.SETTING_A_187)
		} else {
			//not support language
			if (Conf.IS_MORNING_MATE) {
				context.getString(R.string.SETTING_A_186)
			} else {
				context.getString(R.string.SETTING_A_183)
			}
		}
	}

	/**
	 * Bare "en" maps to Locale.UK, so only the exact string "en_US" yields Locale.US; every
	 * unmatched code also yields Locale.UK.
	 */
	fun getLocaleFromLanguage(language: String): Locale {
		return when {

			language == Locale.US.toString() -> Locale.US
			language == Locale.UK.language || language == Locale.UK.toString() -> Locale.UK
			language == Locale.JAPAN.language || language == Locale.JAPAN.toString() -> Locale.JAPAN
			language == Locale.KOREA.language || language == Locale.KOREA.toString() -> Locale.KOREA
			language == Locale.SIMPLIFIED_CHINESE.language || language == Locale.SIMPLIFIED_CHINESE.toString() -> Locale.SIMPLIFIED_CHINESE
			language == Locale.TRADITIONAL_CHINESE.language || language == Locale.TRADITIONAL_CHINESE.toString() -> Locale.TRADITIONAL_CHINESE
			language == Locale.GERMAN.language || language == Locale.GERMAN.toString() -> Locale.GERMAN
			language == Locale.FRANCE.language || language == Locale.FRANCE.toString() -> Locale.FRANCE
			language == LANGUAGE_PT -> Locale(LANGUAGE_PT)
			language == LANGUAGE_VI -> Locale(LANGUAGE_VI)
			language == LANGUAGE_ES -> Locale(LANGUAGE_ES)
			else -> Locale.UK
		}
	}

	/**
	 * Each of these helpers reads FLOW_LANGUAGE from BizPref.Config on every call and passes the
	 * nullable context straight through.
	 */
	fun isFlowLanguageChina(context: Context?): Boolean {
		return isLanguageChina(BizPref.Config.getFLOW_LANGUAGE(context))
	}

	fun isFlowLanguageEnglish(context: Context?): Boolean {
		return isLanguageEnglish(BizPref.Config.getFLOW_LANGUAGE(context))
	}

	fun isFlowLanguageEnglishUK(context: Context?): Boolean {
		return isLanguageEnglishUK(BizPref.Config.getFLOW_LANGUAGE(context))
	}

	fun isFlowLanguageEnglishUS(context: Context?): Boolean {
		return isLanguageEnglishUS(BizPref.Config.getFLOW_LANGUAGE(context))
	}

	fun isFlowLanguageJapan(context: Context?): Boolean {
		return isLanguageJapanese(BizPref.Config.getFLOW_LANGUAGE(context))
	}

	fun isFlowLanguageKorea(context: Context?): Boolean {
		return isLanguageKorean(BizPref.Config.getFLOW_LANGUAGE(context))
	}

	fun isFlowLanguageVietnam(context: Context?): Boolean {
		return isLanguageVietnamese(BizPref.Config.getFLOW_LANGUAGE(context))
	}

	/**
	 * Text precedence is: the string resource named by globalCd, then globalMsg, then resultMsg.
	 * If globalMsg and resultMsg are both null, the NullPointerException from resultMsg!! is
	 * caught, and an empty string is returned.
	 */
	fun getStringFromCode(context: Context, response: FlowResponseError): String {
		return try {
			if (response.globalCd.isNotNullOrBlank()) {
				// Despite its name, resId holds the resolved text. When no resource matches, it is
				// replaced by globalMsg, or by resultMsg if globalMsg is null.
				var resId = getStringResIdFromCode(context, response.globalCd)
				if (resId == null) {
					resId = response.globalMsg ?: response.resultMsg
				}
				resId!!
			} else if (response.globalMsg.isNotNullOrBlank()) {
				response.globalMsg!!
			} else {
				response.resultMsg!!
			}
		} catch (ex: java.lang.Exception) {
			// This catch also covers the !! on resId when both messages are null; the error is
			// logged and the same message fallback is used.
			PrintLog.printException(ex)
			response.globalMsg ?: response.resultMsg ?: ""
		}
	}

	fun getStringResIdFromCode(context: Context, stringResId: String?): String? {
		return try {
			// getIdentifier returns 0 when no string resource has this name. getString(0) then
			// throws, and the catch turns any such failure into null after logging it.
			val resourceId = context.resources.getIdentifier(stringResId, "string", context.packageName)
			context.resources.getString(resourceId)
		} catch (ex: Exception) {
			PrintLog.printException(ex)
			null
		}
	}
}
