/*
 * Pairs a template id with a display label, and names three known template ids as constants.
 */
package com.brilalin.bizplay.collabo.content.post.data

data class AiTemplate(val id: String, val label: String) {
    companion object {
        const val DAILY_REPORT = "DAILY_REPORT"
        const val ECOMMERCE_SALES_REPORT = "ECOMMERCE_SALES_REPORT"
        const val DIRECT_REQUEST = "DIRECT_REQUEST"
    }
}
