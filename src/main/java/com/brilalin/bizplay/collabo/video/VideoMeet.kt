package com.brilalin.bizplay.collabo.video

enum class VideoMeet(val value: String) {
    ZOOM("Zoom"),
    ZOOM_JWT("ZoomJWT"),
    ZOOM_WEB("ZoomWeb"),
    TEAMS("MsTeams"),
    TEAMS_JWT("MsTeamsJWT"),
    WEBEX("WebEx"),
    WEBEX_JWT("WebExJWT"),
    GOOGLE_MEET("GoogleMeet"),
    SAEHA("Saeha"),
    JITSI("Jitsi"),
    NONE("NONE"),
    // App-to-app and regional (SGP) variants, and the ZOOM room booked through the service itself.
    ZOOM_APP("ZoomApp"),
    TEAMS_APP("MsTeamsApp"),
    WEBEX_APP("WebExApp"),
    GOOGLE("Google"),
    ZOOM_SGP("ZoomSGP"),
    TEAMS_SGP("MsTeamsSGP"),
    WEBEX_SGP("WebExSGP"),
    ZOOMONEFLOW("ZoomOneFlow");

    companion object {
        const val SEHA_BODA = "SaehaBoda"

        // Exact match ignoring spaces and case first, then the first value contained in the name
        fun of(videoOrg: String?): VideoMeet {
            val name = videoOrg
            VideoMeet.values().find { it.value.lowercase() == name?.replace(" ", "")?.lowercase() }?.let {
                return it
            } ?: run {
                // Declaration order settles overlaps: "Zoom Web Meeting" gives ZOOM, not ZOOM_WEB,
                // because "zoom" is checked first.
                VideoMeet.values().forEach { meet ->
                    if (name?.replace(" ", "")?.lowercase()?.contains(meet.value.lowercase()) == true) {
                        return meet
                    }
                }
                // Null or unmatched names end here.
                return NONE
            }
        }

        /** The meeting kind named by a type string passed in an intent; same rules as [of]. */
        fun fromType(type: String?): VideoMeet = of(type)
    }
}
