package com.brilalin.bizplay.collabo.content.file.model

/**
 * One entry of the file box's search/format type lists; the first entry of a list starts selected.
 */
class ProjectFileTypeData {
    var FILE_TYPE_NAME: String = ""
    var FILE_TYPE_VALUE: String = ""
    var FILE_TYPE_IMAGE: Int = 0
    var TAB_TYPE: Int = 0
    /**
     * Defaults to false, so whoever builds the list must set it on the first entry.
     */
    var FILE_TYPE_SELECTED: Boolean = false
}
