package com.brilalin.bizplay.collabo.chatting.socket

import androidx.annotation.Keep
import com.brilalin.bizplay.collabo.retrofit.flow.data.SOCKET_FILE_ITEM
import com.brilalin.bizplay.collabo.retrofit.flow.data.SOCKET_IMG_ITEM

@Keep
data class MSG_RECORD(
    var OBJ_CNTS_NM: String, // 파일 저장 이름
    var PREVIEW_GB: String, // 미리보기
    var RGSR_ID: String,
    var CONVT_DTTM: String, // 전환일시
    var PRFL_PHTG: String, // 프로필사진
    var PREVIEW_TYPE: String, // 링크타입임...
    var ROOM_CHAT_SRNO: String, // 채팅일순번
    var IMG_REC: ArrayList<SOCKET_IMG_ITEM>,
    var PREVIEW_VIDEO: String, // 동영상..
    var RGSR_USE_INTT_ID: String,
    var ROOM_SRNO: String, // 방순번
    var FILE_REC: ArrayList<SOCKET_FILE_ITEM>,
    var PREVIEW_IMG: String, // 이미지..
    var CONVT_CNTN: String, // 전환내용
    var CNTN: String, // 내용
    var RGSN_DTTM: String, //등록일시
    var RGSR_DVSN_NM: String, // 등록자 부서명
    var EMOTI_PATH: String, // 이모티콘 이미지 경로
    var LONG_YN: String, // 긴내용여부
    var NOT_READ_CNT: String, // 안읽은멤버수
    var MSG_GB: String, // 메시지 현재 상태
    var BOMB_YN: String, // 폭탄버블 유무
    var SELF_READ_YN: String, //자기가읽었는지
    var PREVIEW_TTL: String, // 미리보기 제목..
    var BOMB_TIMER: String, // 폭탄버블 타이머
    var PREVIEW_CNTN: String, //미리보기 내용...
    var PREVIEW_LINK: String, // 링크 데이터
    var RGSR_NM: String, //등록자명..
    var RGSR_CORP_NM: String, // 등록자 회사명..
)
