package com.brilalin.bizplay.collabo.content.detail.data

import com.brilalin.bizplay.collabo.content.detail.AlarmInfo
import com.brilalin.bizplay.collabo.content.detail.Pin
import com.brilalin.bizplay.collabo.content.detail.Tag

// 컨텐츠 상세 헤더 데이터
data class DetailViewHeaderItem(
    var isHideWritePost1_0: Boolean = true, // 1.0 컨텐츠 글쓰기 버튼 비활성 여부
    var tmplType: String = "", // tmpl 타입
    var isShowCreatePost: Boolean = false, // 스레드 생성버튼 활성여부
    var title: String = "", // 헤더 타이틀 텍스트
    var content: String = "", // 컨텐츠 설명 텍스트
    var bookMarkIcon: Int = 0, // 북마크 설정 아이콘 (노드 북마크 or 공유글 북마크)
    var projectInfo: String = "", // 프로젝트 정보 텍스트
    var isContentExpanded: Boolean = false, // 컨텐츠 확장형인지 아닌지 판단하는 값
    var isDescriptionMore: Boolean = false, // 설명 더보기 표시 여부를 결정하는 플래그
    var bgColorCode: String = "", // 헤더 배경색
    var sendienceCount: String = "", // 샌디언스 개수 텍스트
    var isAnonymous: Boolean = false, // 익명 설정 여부
    var isManager: Boolean = false, // 컨텐츠 생성자 여부
    var isShowProjectInviteButton: Boolean = true, // 1.0 전용 프로젝트 지금 참여하기 버튼 표시 여부
    var projectIcon: Int = 0, // 차트 프로젝트 여부 판단 아이콘 표시 여부
    var reportCount: String = "", // 신고 개수 텍스트
    var isBadgeExternal: Boolean = false, // 외부공유여부
    var isBadgeSurvey: Boolean = false, // 설문여부
    var isBadgeShutdown: Boolean = false, // 발행정지여부
    var isPinExpanded: Boolean = false, // 핀 확장형인지 아닌지 판단하는 값
    var pinList: ArrayList<Pin> = ArrayList(), // 핀 목록
    var alarmInfo: AlarmInfo? = null, // 알람 설정 정보
    var sendienceList: ArrayList<String> = ArrayList(), // 센디언스 타입 목록
    var tagList: ArrayList<Tag> = ArrayList(),
    var endProjectDate: String = "", // 프로젝트 종료일
    var bannerPublicLink: String = "",
    var isCanWrite: Boolean = true,
)
