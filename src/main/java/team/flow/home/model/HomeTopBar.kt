/*
 * Top bar data for the home screen, holding just a logo URL.
 */
package team.flow.home.model

data class HomeTopBar(val logoUrl: String)
