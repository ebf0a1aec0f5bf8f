package com.brilalin.bizplay.collabo.adapter.item

/**
 * Each constant is a String val whose text matches its own name. Keep that match when adding or
 * renaming entries.
 */
object AlarmConst {

    object Mode {
        val ALL = "ALL"
        val UNREAD = "UNREAD"
        val COUNT = "COUNT"
        val COUNT_UNLIMIT = "COUNT_UNLIMIT"
    }

    object Action {
        val MOVE_PROJECT = "MOVE_PROJECT" //프로젝트 이동
        val MOVE_POST = "MOVE_POST" //포스트 이동
        val MOVE_REMARK = "MOVE_REMARK" //비지니스 카드, 이슈, 활동, 멤버
        val INVITE_PROJECT = "INVITE_PROJECT" //프로젝트 초대
        val APPROVE_POP = "APPROVE_POP" //결재 알림
        val INVITE_CANCEL = "INVITE_CANCEL" //프로젝트 초대 취소
        val TOAST_CNTN = "TOAST_CNTN" //토스트 메세지(클릭 가능, 내용 팝업)
        val TOAST = "TOAST" //토스트 메세지(클릭 불가능)
        val MOVE_ADMIN = "MOVE_ADMIN" //관리자에서만 이동가능
    }

    object Status {
        val REGISTER_REMARK_TASK = "REGISTER_REMARK_TASK" //업무 등록
    }


}
