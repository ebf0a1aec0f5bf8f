package com.brilalin.bizplay.collabo.comm.data

import java.io.Serializable

/** What a link preview shows: the page address, title, text, image and video, and its kind. */
class LinkPreviewData : Serializable {
    /**
     * Every field may be null. The class is Serializable, so an instance can go into an Intent or
     * Bundle as it is.
     */
    var previewLink: String? = null
    var previewTitle: String? = null
    var previewCntn: String? = null
    var previewImage: String? = null
    var previewVideo: String? = null
    /** The page's og:type ("website", "video.other" …). */
    var previewType: String? = null
    /** Where the preview came from; set by the code that stores it. */
    var previewGubun: String? = null
}
