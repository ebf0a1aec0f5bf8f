package com.brilalin.bizplay.collabo.comm.data

import androidx.annotation.Keep
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import java.io.Serializable

/******************************************************************************
 * feature 명함 보여주기 기능 UI 에서 필요한 정보
 * 사용자 이름 등 기본값을 보여주기 위해서 필요함
 ******************************************************************************/
@Keep
data class NameCardDefaultValue @JvmOverloads constructor(
    val userName: String = "",
    val companyName: String = "",
    val email: String = "",
    val cellPhoneNo: String = "",
    val isShowChattingButton: Boolean = true,
    /** The contact is not a member of the app. */
    val isExternalUser: Boolean = false
): Serializable {

    companion object {
        /**
        어느 형태인지 검색을 수행
         **/
        fun getNameCardDefault(name: String?) : NameCardDefaultValue {
            // Order matters: a string matching both checks is treated as a phone number, and only
            // text matching neither becomes the user name.
            return when {
                // A null name yields empty strings, so every field stays non-null.
                FormatUtil.isPhoneNumberType(name) -> NameCardDefaultValue(cellPhoneNo = name ?: "")
                FormatUtil.isEmailType(name) -> NameCardDefaultValue(email = name ?: "")
                else -> NameCardDefaultValue(userName = name ?: "")
            }
        }
    }
}
