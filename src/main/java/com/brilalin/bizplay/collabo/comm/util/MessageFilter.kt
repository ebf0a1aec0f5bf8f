/*
 * Checks a chat message against a JSON list of filters and reports the error text of the first one
 * that matches.
 */
package com.brilalin.bizplay.collabo.comm.util

import com.brilalin.bizplay.collabo.checkFilters

import org.json.JSONObject

object MessageFilter{
    /**
     * Returns (true, errorMsg) for the first entry where checkFilters matches, else (false, "");
     * the input is expected to look like {"filters":[{"filter":"...","errorMsg":"..."}]}.
     */
    fun isFilterChatMessage(
        message: String,
        chatRegexFilter: String
    ): Pair<Boolean, String> {
        val pasePair = Pair(false, "")

        try {
            val filters = JSONObject(chatRegexFilter)
            val filterArray = filters.getJSONArray("filters")

            for (i in 0 until filterArray.length()) {
                val filter = filterArray.getJSONObject(i).getString("filter")
                val errorMsg = filterArray.getJSONObject(i).getString("errorMsg")

                if (checkFilters(message, filter)){
                    return Pair(true, errorMsg)
                }
            }

            return pasePair
        } catch (e: Exception) {
            // Bad JSON or a missing key ends the loop early and also yields (false, "").
            e.printStackTrace()
        }

        return pasePair
    }
}
