/*
 * Paging constants: page keys start at 1, and a full page holds 20 rows.
 */
package core.data.datasource

internal const val STARTING_PAGE = 1

internal const val PAGE_PER_COUNT = 20
