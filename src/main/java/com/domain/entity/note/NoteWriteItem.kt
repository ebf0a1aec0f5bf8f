package com.domain.entity.note

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem

/**
 * 쪽지 작성 아이템
 */
data class  NoteWriteItem(
        val messageSrno :String = "",   // 메시지시리얼번호
        val userId      :String = "",   // 사용자ID(수신자/발신자)
        val userNm      :String = "",   // 사용자명
        val prflPhtg    :String = "",   // 사용자 포토명
        val cmnm        :String = "",   // 사용자직책
        val dvsnNm      :String = "",   // 사용자부서
        val jbclNm      :String = "",   // 사용자직위
        val dttm        :String = "",   // 발송일시
        val fileRec     :List<AttachFileItem> = emptyList(),            // 첨부파일
        val receiveUser :List<NoteReceiveUser>  = emptyList(),          // 수신자 목록
        val ccUser      :List<NoteReceiveUser>  = emptyList(),          // 참조 목록
        val hideCcUser  :List<NoteReceiveUser>  = emptyList(),          // 숨은 참조 목록
        val ttl         :String = "",   // 제목
        val stts        :String = "",   // 문서상태
        val htmlCntn    :String = "",   // Html 내용
        val settings    :NoteSetting = NoteSetting()    // 설정
){
    /**
     * The fields are var, unlike the outer item's val fields, so a receiver can be changed in
     * place. Since it is a data class, equality and hashing follow the current field values. A
     * user in a HashSet or map key that is mutated afterwards may no longer be found. Every field
     * defaults to an empty string.
     */
    data class NoteReceiveUser(
            var userId      :String = "",   // 사용자ID
            var userNm      :String = "",   // 사용자명
            var userType    :String = "",   // 사용자타입
            var prflPhtg    :String = "",   // 사용자 포토명
            var cmnm        :String = "",   // 사용자직책
            var dvsnNm      :String = "",   // 사용자부서
            var jbclNm      :String = ""    // 사용자직위
    )
}
