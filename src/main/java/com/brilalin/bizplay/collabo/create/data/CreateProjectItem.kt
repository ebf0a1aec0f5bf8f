package com.brilalin.bizplay.collabo.create.data

import java.io.Serializable

/**
 * Every field is a String defaulting to "", so an unset flag is empty rather than "Y" or "N" and
 * readers must treat "" as neither. Implementing Serializable lets the whole item be passed
 * through an Intent or Bundle; all fields are Strings, which are themselves serializable, so no
 * field blocks it.
 */
data class CreateProjectItem(
        var COLABO_SRNO: String = "",        // 콜라보 일련번호
        var TTL: String = "",                // 콜라보 타이틀
        var CNTN: String = "",               // 콜라보 설명
        var W_MODE: String = "",             // 작업모드
        var JNNG_ATHZ_YN: String = "",       // 가입승인여부 (Y/N)
        var CMNM_YN: String = "",            // 커뮤니티 노출 여부 (Y/N)
        var PRJ_AUTH: String = "",           // 가입가능여부
        var FILE_VIEW_ABLE_YN: String = "",  // 파일 열람 여부 (Y/N)
        var FILE_DOWN_ABLE_YN: String = "",  // 파일 다운로드 여부 (Y/N)
        var MNGR_WR_YN: String = "",         // 주제글 작성 가능 여부(Y/N)
        var MNGR_WR_CM_YN: String = "",      // 댓글 작성 가능 여부(Y/N)
        var COVER_IMG_URL: String = "",
        var OPEN_YN: String = "",
        var CNTS_CATG_SRNO: String = "",
        var CNTS_CATG_NAME: String = "",
        var NOTICE_TYPE: String = "",
        var ALAM_GB: String = "",
        var READ_AUTH_YN: String = "",          // 열람 권한 여부
        var POST_MOD_DEL_AUTH_YN: String = "",  // 주제글 수정, 삭제 권한
        var REPLY_MOD_DEL_AUTH_YN: String = "", // 답글, 댓글 수정, 삭제 권한
        var EDIT_AUTH_TYPE: String = "",        // 편집 권한 유형
        var ANONYMOUS_YN: String = "",          // 익명 여부
        var DISABLE_DTTM: String = "",
        var REMARK_PIN_AUTH: String = ""        // 비고 고정 기능 권한
) : Serializable
