/*
 * Single-field Gson payload whose JSON key GDRIVE_IS_SUGGESTED is read as a string, not a boolean.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class ResponseGoogleDriveIntegrateBoxClick constructor(@SerializedName("GDRIVE_IS_SUGGESTED") val isGoogleDriveIntegrateXBtnClick : String)
