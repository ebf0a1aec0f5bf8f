package com.brilalin.bizplay.collabo.comm.data

/**
 * Result codes of the COLABO2 certification calls. [valueOf] accepts only the codes listed here and
 * throws IllegalArgumentException for any other, so callers treat an unknown code as a failure.
 */
sealed class Colabo2Code(val code: String) {
    /**
     * toString returns the code, so string templates and logs print "0000" rather than an object
     * name.
     */
    object Success : Colabo2Code("0000")

    sealed class Error(code: String) : Colabo2Code(code) {
        /** The number was already certified by another account. */
        object V114 : Error("V114")
    }

    override fun toString(): String = code

    companion object {
        /**
         * Built on first lookup. An eager list built while Colabo2Code itself initialises could
         * hold null for a nested object that is not yet created.
         */
        private val all: List<Colabo2Code> by lazy { listOf(Success, Error.V114) }

        /**
         * Lets Java call Colabo2Code.valueOf(code) directly. A null code also throws.
         */
        @JvmStatic
        fun valueOf(code: String?): Colabo2Code =
            all.firstOrNull { it.code == code } ?: throw IllegalArgumentException("Unknown Colabo2Code: $code")
    }
}
