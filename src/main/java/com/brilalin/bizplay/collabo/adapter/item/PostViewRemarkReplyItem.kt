package com.brilalin.bizplay.collabo.adapter.item

import android.os.Parcelable
import com.brilalin.bizplay.collabo.content.post.model.GoogleTranslatePostState
import kotlinx.parcelize.Parcelize

/**
 * Description    : 댓글 내 답글 아이템
 */

@Parcelize
data class PostViewRemarkReplyItem (
    val replySrno : String = "",//	답글일련번호
    val colaboSrno : String = "",//	협업일련번호
    val colaboCommtSrno : String = "",//	협업코멘트일련번호
    val colaboRemarkSrno : String = "",//	협업댓글일련번호
    val rgsrId : String = "",//	사용자ID
    val rgsrNm : String = "",//	등록자명
    val rgsnDttm : String = "",//	등록일시
    var cntn : String = "",//	내용
    var emtCnt : String = "",//	이모티콘 수
    var emtSelfYn : String = "",//	본인 이모티콘 여부
    val selfYn : String = "",//	본인여부
    val prflPhtg : String = "",//	프로파일사진경로
    val fileRec : ArrayList<AttachFileItem> = arrayListOf(),// 	파일
    val imgRec : ArrayList<AttachImageFileItem> = arrayListOf(),// 	이미지
    var isFocus : Boolean = false,
    val lang : String = "", // 게시물 언어구분값
    // 번역 관련 변수
    var googleTranslateStatus: GoogleTranslatePostState = GoogleTranslatePostState.ORIGINAL
) : Parcelable
