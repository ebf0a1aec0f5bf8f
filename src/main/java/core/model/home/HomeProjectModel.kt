/*
 * Immutable value holder for one project entry: string keys, title, colour code, eight Boolean
 * flags and two counts, none defaulted.
 */
package core.model.home

data class HomeProjectModel(
    val colaboGb: String,
    val colaboSrno: String,
    val ttl: String,
    val bgColorCd: String,
    val openYn: Boolean,
    val managerAuth: Boolean,
    val imptYn: Boolean,
    val cmnmYn: Boolean,
    val officialYn: Boolean,
    val mngrWrYn: Boolean,
    val pushAlarmYn: Boolean,
    val isAnonymousYn: Boolean,
    val badgeCnt: Int,
    val sendienceCnt: String,
)
