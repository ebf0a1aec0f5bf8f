/*
 * Holds one file entry read or written as JSON through Gson, each property under its annotated
 * key; all values are strings, size and lastModified included.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

/**
 * linkKey is the only var, so it can be set after construction.
 */
data class LinkKeyFileData(
    @SerializedName("LINK_KEY")
    var linkKey: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("size")
    val size: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("lastModified")
    val lastModified: String = "",
    @SerializedName("url")
    val url: String = "",
)
