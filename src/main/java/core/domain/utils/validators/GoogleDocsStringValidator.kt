/*
 * Checks whether text is a Google Docs or Drive link, with the regex and patterns built once per
 * instance on first use. validate needs the whole string to match, isContained accepts a match
 * anywhere, and findGoogleDocsDriveIdIfValidate returns the id after validate passes.
 */
package core.domain.utils.validators

import java.util.regex.Pattern

class GoogleDocsStringValidator : Validator<String> {
    companion object{
        /**
         * Strings shorter than this skip the regex, and findGoogleDocsDriveIdIfValidate returns
         * null for them.
         */
        const val MIN_LENGTH = 24
        //google docs file type
        private fun createRegex() = "((https?://)?(www\\.)?)?(docs|drive)\\.google\\.com/" +
                "(document|spreadsheets|presentation|forms|file)/d/[-a-zA-Z0-9@:%._+&~#=/?]{1,256}"
        /**
         * The ^ and $ anchors make validate reject any text around the link.
         */
        private fun createAnchoredRegex() = "^${createRegex()}$"
        private fun createPattern(validator: GoogleDocsStringValidator) = Pattern.compile(validator.regex)
        private fun createAnchoredPattern(validator: GoogleDocsStringValidator) = Pattern.compile(validator.anchoredRegex)
    }
    val regex by lazy(::createRegex)
    val anchoredRegex by lazy(::createAnchoredRegex)
    val pattern by lazy {
        createPattern(this)
    }
    val anchoredPattern by lazy {
        createAnchoredPattern(this)
    }
    
    //validation and get drive id if it is valid google docs drive
    fun findGoogleDocsDriveIdIfValidate(element: String): String? = if(
        element.length >= MIN_LENGTH && validate(element)
    ) element.split("/").let {
        it.getOrNull(it.indexOf("d")+1)
    } else null
    
    fun isContained(element: String): Boolean {
        val matcher = pattern.matcher(element)
        return matcher.find()
    }
    
    override fun validate(element: String): Boolean {
        val matcher = anchoredPattern.matcher(element)
        return matcher.find()
    }

}
