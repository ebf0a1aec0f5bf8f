package com.brilalin.bizplay.collabo.ga

/* google analytics */
object GAEventsConstants {

	/**
	 * Each value is logged through EventUtil.logGAEvent; renaming a string splits its history into
	 * a new event.
	 */
	object SignUp {
		//	자유점검(가입신청) 시작
		const val GUESTUP_EVENT_NAME_001 = "app_guestup1"
		//	자유점검(가입신청) 진단페이지 진입
		const val GUESTUP_EVENT_NAME_002 = "app_guestup2"
		//	무료 시작하기(가입/입장) 시작
		const val JOINUP_EVENT_NAME_001 = "app_joinup1"
		//	무료 시작하기(가입/입장) 진단페이지 진입
		const val JOINUP_EVENT_NAME_002 = "app_joinup2"
		//	무료 시작하기(가입/입장) 완료페이지 진입 (신규 가입)
		const val JOINUP_EVENT_NAME_003 = "app_joinup3"
		//	무료 시작하기(가입/입장) 완료페이지 진입 (기존 유저 입장)
		const val JOINUP_EVENT_NAME_004 = "app_joinup4"
		//	체험하기(시뮬레이션 가입) 시작
		const val SIGNUP_EVENT_NAME_001 = "app_signup1"
		//	사용자 이름 입력
		const val SIGNUP_EVENT_NAME_002 = "app_signup2"
		//	팀 명 입력
		const val SIGNUP_EVENT_NAME_003 = "app_signup3"
		//	팀 원 초대 시작페이지 진입
		const val SIGNUP_EVENT_NAME_004 = "app_signup4"
		//	체험하기(시뮬레이션 가입) 완료페이지 진입
		const val SIGNUP_EVENT_NAME_005 = "app_signup5"
	}
	object Statistics {
		const val AOS_EXCEPTION_POST_DETAIL_VIEWMODEL = "AOS_EXCEPTION_POST_DETAIL_VIEWMODEL"
		const val AOS_EXCEPTION_CREATE_REMARK = "AOS_EXCEPTION_CREATE_REMARK"
		const val EXCEPTION = "exception"
		/**
		 * TYPE, FUNC and EXCEPTION are Bundle keys, while the AOS_ and MOBILE_ values are meant as
		 * their contents.
		 */
		const val TYPE = "type"
		const val FUNC = "func"

		const val MOBILE_SIGN_UP = "MOBILE_SIGN_UP"
		const val MOBILE_MAIN_TAB = "MOBILE_MAIN_TAB"
		const val MOBILE_POST_SHARE = "MOBILE_POST_SHARE"
	}
}
