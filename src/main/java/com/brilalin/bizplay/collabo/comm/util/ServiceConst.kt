/*
 * Gathers the app's shared constants in one singleton: codes exchanged with the server and the
 * chat socket, the chat list's view types, and a few limits. Every field is a compile-time const,
 * and so is inlined at each use site, except USER_NAME_MAX_LENGTH and three arrays, which are
 * built when their object is first accessed. Codes are grouped in nested objects, and the same
 * string recurs across groups: "F" is MSG_FILE, NOTICE_UNFOLD and PREVIEW_TYPE_FILE. So a value
 * only has meaning together with the group it came from. ChattingSocket pairs its single event
 * codes with two arrays that collect the room-screen and list-screen codes.
 */
package com.brilalin.bizplay.collabo.comm.util

import core.conf.Conf

object ServiceConst {

	const val FILE_CONTENT_TYPE_OCTET_STREAM = "application/octet-stream"
	const val PROJECT_MAX_NOTIFICATION_COUNT = 99

	/**
	 * Not const because it reads Conf.IS_MORNING_MATE at runtime. The value is fixed once, when
	 * ServiceConst is first initialized, and it cannot be used where a compile-time constant is
	 * required.
	 */
	val USER_NAME_MAX_LENGTH = if (Conf.IS_MORNING_MATE) {
		80
	} else {
		50
	}

	const val CHAT_MAX_SEND_MESSAGE_LENGTH = 10_000

	// 20 * (1024 * 1024) = 20MB
	const val MAX_IMAGE_UI_DISPLAY_MEGA_BYTES = 20 * (1024 * 1024).toLong()

	// 템플릿 타입
	object TmplType {
		// Template codes are strings, so they are compared as text. "-1" and "91" are never parsed
		// as numbers here.
		const val POST 				= "5"
		const val POST_LEGACY		= "1"
		const val TODO 				= "2"
		const val SCHEDULE 			= "3"
		const val TASK 				= "4"
		const val VOTE 				= "6"
		const val COMMENT			= "-1"

		const val POST_EDITOR		= "91"
		const val TASK_EDITOR		= "92"
		const val SCHEDULE_EDITOR	= "93"
	}

	/**
	 * Each value is spelled exactly like its constant's name.
	 */
	object ProjectCreateRemarkPin {
		const val ALL		= "ALL"
		const val MNGR		= "MNGR"		// 전체 중요 메모
		const val MNGRMYSELF = "MNGRMYSELF"	// 개인 중요 메모
	}

	enum class PostTypeRegex { POST, SURVEY }
	enum class FileUploadExist { PASS, ONLY_PDF, ONLY_IMAGE }

	/**
	 * As in ProjectCreateRemarkPin, each value equals its constant's name.
	 */
	object ProductInfoCheck {
		const val OK = "OK"
		const val NOT_SEARCH_PRODUCT = "NOT_SEARCH_PRODUCT"
		const val CHECK_CONNECT_TAB = "CHECK_CONNECT_TAB"
	}

	object ReminderSettingType {
		/**
		 * The four codes are distinct single letters within this group. "T" is also MSG_CHATBOT
		 * and ROOM_CHATBOT, so they must not be mixed with codes from other groups.
		 */
		const val TODAY = "N"
		const val TOMORROW = "T"
		const val DIRECT = "M"	// 직접 선택
		const val WEEKEND = "W"
	}

	object ReminderChatBot {
		/**
		 * TODAY, TOMORROW and WEEKEND share names with ReminderSettingType codes. RESET and
		 * MOVE_URL have no setting code of that name.
		 */
		const val RESET = "reminderReset"
		const val TODAY = "remindToday"
		const val TOMORROW = "remindTomorrow"
		const val MANUAL = "remindManual"
		const val WEEKEND = "remindWeekend"
		const val MOVE_URL = "reminderMoveUrl"
	}

	object Chatting {
		/**
		 * 리뉴얼 이전 버전. 각 ViewType에 맞게 사용해 주세요
		 * @see [VIEW_TYPE_NORMAL_RECEIVE]
		 */
		@Deprecated("리뉴얼 이전 버전. 각 ViewType에 맞게 사용해 주세요")
		const val MESSAGE_TYPE_RECEIVE = 1

		/**
		 * Deprecated like MESSAGE_TYPE_RECEIVE. The current VIEW_TYPE values start at 2, so 0 and
		 * 1 never collide with them.
		 */
		@Deprecated("리뉴얼 이전 버전. 각 ViewType에 맞게 사용해 주세요")
		const val MESSAGE_TYPE_SEND = 0

		const val ROOM_NORMAL: String = ""
		/**
		 * "A" and "T" are room codes here, but MSG_ADD_PARTICIPANT and MSG_CHATBOT reuse the same
		 * letters as message codes, so check which field a value was read from.
		 */
		const val ROOM_ALARM: String = "A"

		const val ROOM_CHATBOT = "T"

		/**
		 * Chatting room 목록 > 내가 만든 채팅방
		 */
		const val ROOM_GB_MINE: String = "0"

		/**
		 * Chatting room 목록 > 개인채팅방
		 */
		const val ROOM_GB_DIRECT: String = "1"

		/**
		 * Chatting room 목록 > 그룹채팅방
		 */
		const val ROOM_GB_NORMAL: String = "2"

		/**
		 * Chatting room 목록 > 일 만들기
		 */
		const val ROOM_GB_PROJECT: String = "3"

		/**
		 * Apart from MSG_RECEIVE_AUTOMATIC_ATTENDANCE_RESPONSE, which is a whole word, every
		 * message code below is one letter and no two are equal.
		 */
		const val MSG_NORMAL: String = ""
		const val MSG_FILE: String = "F"
		const val MSG_IMAGE: String = "I"

		/**
		 * 이미지 다중 전송 시
		 */
		const val MSG_IMAGE_GROUP: String = "G"
		const val MSG_GOOGLE_FILE: String = "W"
		const val MSG_EMOTICON: String = "E"
		const val MSG_REPLY: String = "R"
		const val MSG_DATE_OR_READ_HERE: String = "D"
		const val MSG_ADD_PARTICIPANT: String = "A"
		const val MSG_UPDATE_NOTICE: String = "U"
		const val MSG_UPDATE_ROOM_NAME: String = "C"

		// 요청 타입
		const val MSG_SEND_TO_REMINDER = "B"
		const val MSG_RECEIVE_AUTOMATIC_ATTENDANCE_RESPONSE = "AWAY"

		// 삭제 메시지
		const val MSG_DELETED = "X"

		// chatbot 메시지
		const val MSG_CHATBOT = "T"
		// 음성 메시지
		const val MSG_VOICE = "S"

		// 화상회의
		const val MSG_VIDEO_CONFERENCE_SAEHA: String = "H"

		// 이전 메시지
		const val MSG_PREV_MESSAGE: String = "P"

		/**
		 * View types run from 2 to 28 with no repeats. Paired types put SEND on the even number
		 * and RECEIVE on the next odd one, e.g. IMAGE is 16 and 17, and NORMAL is 20 and 21.
		 */
		const val VIEW_TYPE_DATE: Int = 2
		const val VIEW_TYPE_INOUT: Int = 3

		const val VIEW_TYPE_CHANGED_ROOMNAME: Int = 4
		const val VIEW_TYPE_CHAT_BOT_RECEIVE:Int = 5
		const val VIEW_TYPE_MULTI_IMAGE_SEND = 6

		const val VIEW_TYPE_MULTI_IMAGE_RECEIVE = 7

		const val VIEW_TYPE_VOICE_SEND = 8
		const val VIEW_TYPE_VOICE_RECEIVE = 9

		const val VIEW_TYPE_FILE_SEND = 10
		const val VIEW_TYPE_FILE_RECEIVE = 11

		const val VIEW_TYPE_APPROVAL_REMINDER = 12 // 전용 미리알림
		const val VIEW_TYPE_CHAT_PREV_MESSAGE = 13 // 이전 메시지

		const val VIEW_TYPE_DELETED_SEND = 14
		const val VIEW_TYPE_DELETED_RECEIVE = 15

		const val VIEW_TYPE_IMAGE_SEND = 16
		const val VIEW_TYPE_IMAGE_RECEIVE = 17

		// 화상회의
		const val VIEW_TYPE_VIDEO_CONFERENCE_SEND = 18
		const val VIEW_TYPE_VIDEO_CONFERENCE_RECEIVE = 19

		const val VIEW_TYPE_NORMAL_SEND = 20
		/**
		 * 채팅 목록 기본
		 */
		const val VIEW_TYPE_NORMAL_RECEIVE = 21
		const val VIEW_TYPE_REPLY_SEND = 22
		const val VIEW_TYPE_REPLY_RECEIVE = 23

		// 이모티콘
		const val VIEW_TYPE_EMOTICON_SEND = 24
		const val VIEW_TYPE_EMOTICON_RECEIVE = 25

		// 메시지 수신 알림
		const val VIEW_TYPE_REMINDER_SEND = 26
		// 설문 피드 수신 알림
		const val VIEW_TYPE_ALARM_RECEIVE = 27
		// 캘린더 날짜지나는 알림
		const val VIEW_TYPE_CALENDAR_ALARM_BOT = 28

		// 채팅목록에서 프리뷰 표출대상 메시지 타입 목록
		val SYSTEM_MESSAGES: Array<String> = arrayOf(
			MSG_DATE_OR_READ_HERE,	// 날짜읽음표시
			MSG_PREV_MESSAGE,		// 이전 메시지
			MSG_ADD_PARTICIPANT,	// 대화 상대 초대
			MSG_UPDATE_NOTICE,		// 대화방 User 이벤트
			MSG_UPDATE_ROOM_NAME)	// 대화방 User 이벤트

		/**
		 * M, F, D and N are distinct within this group. F and D are also MSG_FILE and
		 * MSG_DATE_OR_READ_HERE, so a notice state must not be read as a message type.
		 */
		const val NOTICE_FOLD: String = "M"

		const val NOTICE_UNFOLD: String = "F"

		const val NOTICE_NORMAL: String = "D"

		const val NOTICE_HIDE: String = "N"

		/**
		 * The six preview codes differ from each other. Even so, F, I, A, S and P also occur among
		 * the MSG codes.
		 */
		const val PREVIEW_TYPE_FILE: String = "F"
		const val PREVIEW_TYPE_IMAGE: String = "I"
		const val PREVIEW_TYPE_APPROVAL: String = "A"
		const val PREVIEW_TYPE_SURVEY: String = "S"
		const val PREVIEW_TYPE_PORTAL: String = "P"
		const val PREVIEW_TYPE_LINK: String = "L"

		const val SEARCH_MSG_WORD: String = "S"

		/**
		 * "SP" starts with "S", so a prefix test for SEARCH_MSG_WORD would also match this value.
		 * Whole-string comparison keeps them apart.
		 */
		const val SEARCH_MSG_WORD_PREVIOUS_NEXT: String = "SP"
	}

	object ChattingSocket {
		const val SOCKET_RECEIVE_MESSAGE : String = "receiveMessage"
		const val SOCKET_SEND_MESSAGE : String = "sendMessage"
		const val SOCKET_CONNECTED : String = "connected"
		const val SOCKET_DISCONNECT : String = "disconnect"
		const val SOCKET_USER_ID : String = "USER_ID"
		const val SOCKET_DUID : String = "DUID"
		const val SOCKET_ANDROID_ID : String = "ANDROID_ID"
		const val SOCKET_CHAT_CODE : String = "CHAT_CODE"
		const val SOCKET_ROOM_SRNO : String = "ROOM_SRNO"
		const val SOCKET_ROOM_CHAT_SRNO : String = "ROOM_CHAT_SRNO"
		const val SOCKET_ROOM_NAME : String = "ROOM_NAME"
		const val SOCKET_PUSH_ALAM_YN : String = "PUSH_ALAM_YN"
		const val SOCKET_ROOM_NM : String = "ROOM_NM"
		const val SOCKET_IN_RCVR_USER_ID : String = "IN_RCVR_USER_ID"
		const val SOCKET_SEND_USER_NM : String = "SEND_USER_NM"
		const val SOCKET_MSG_REC : String = "MSG_REC"
		const val SOCKET_PREV_DTTM : String = "PREV_DTTM"

		const val SOCKET_DEL_GB : String = "DEL_GB"
		const val SOCKET_DEL_USER_REC : String = "DEL_USER_REC"
		const val SOCKET_CHATTING_ROOM_SRNO : String = "CHATTING_ROOM_SRNO"
		const val SOCKET_PREVCHAT_YN: String = "PREVCHAT_YN"

		const val SOCKET_FOCUS_STATUS : String = "focusStatus"

		const val SOCKET_REQUEST_RANDOM_CHAT : String = "requestRandomChat"
		const val SOCKET_COMPLETE_MATCH : String = "completeMatch"

		/**
		 * Holds the same string as SOCKET_SEND_MESSAGE, so the two compare equal.
		 */
		const val SOCKET_SEND = "sendMessage"

		/**
		 * CHAT-prefixed codes are collected in SOCKET_CHATTING_ROOM and USER-prefixed ones in
		 * SOCKET_CHATTING_LIST. The numbering skips, with no CHAT0014 to CHAT0020, so codes are
		 * not contiguous.
		 */
		const val SOCKET_REGISTER_NOTICE = "CHAT0010"
		const val SOCKET_UPDATE_NOTICE = "CHAT0011"
		const val SOCKET_CHATBOT_REGISTER = "CHAT0012"
		const val SOCKET_CHATBOT_CONTEXT_IN = "CHATBOT_IN"
		const val SOCKET_MSG_RECEIVE = "CHAT0001"
		const val SOCKET_MSG_READ = "CHAT0002"
		const val SOCKET_INVITE_LEAVE = "CHAT0003"
		const val SOCKET_UPDATE_ROOM_NAME = "CHAT0004"
		const val SOCKET_UPDATE_ROOM_NAME_FOR_ME = "CHAT0013"
		const val SOCKET_UPDATE_ROOM_ALARM = "CHAT0005"
		const val SOCKET_MSG_TYPING = "CHAT0006"
		const val SOCKET_MSG_DELETE_FOR_ALL = "CHAT0007"
		const val SOCKET_MSG_DELETE_FOR_ME = "CHAT0008"
		const val SOCKET_MSG_PREVIEW = "CHAT0009"
		const val SOCKET_SHOW_PREVIEW_MSG= "CHAT0015"
		const val SOCKET_MANAGER_CHANGE = "CHAT0021"
		const val SOCKET_USER_REACTION_UPDATE = "CHAT0022"
		/**
		 * LOGOUT0001, like CHATBOT_IN and CHATBOT_PUSH, appears in neither array below.
		 */
		const val SOCKET_DEVICE_REMOTE_LOGOUT = "LOGOUT0001"
		//채팅 목록화면
		const val SOCKET_LIST_NOT_READ_COUNT = "USER0000"
		const val SOCKET_LIST_LEAVE_ROOM = "USER0004"
		const val SOCKET_LIST_UPDATE_ROOM_INFO = "USER0001"
		const val SOCKET_LIST_UPDATE_ROOM_NAME = "USER0002"
		const val SOCKET_LIST_UPDATE_ROOM_ALARM = "USER0003"
		const val SOCKET_LIST_UPDATE_ONLY_BADGE = "USER0005"
		const val SOCKET_LIST_MSG_DELETE_FOR_ALL = "USER0007"
		const val SOCKET_LIST_MSG_DELETE_FOR_ME = "USER0008"
		/**
		 * Unlike the other eight USER codes, this one is not in SOCKET_CHATTING_LIST.
		 */
		const val SOCKET_LIST_MANAGER_CHANGE = "USER0021"

		/**
		 * "T" here is the same string as MSG_CHATBOT and ROOM_CHATBOT. It reads as a deletion
		 * scope only where DEL_GB is handled.
		 */
		const val DELETE_FOR_ME = "M"
		const val DELETE_FOR_ALL = "T"

		val SOCKET_CHATTING_ROOM: Array<String> = arrayOf(
			SOCKET_MSG_RECEIVE
			, SOCKET_MSG_READ
			, SOCKET_INVITE_LEAVE
			, SOCKET_UPDATE_ROOM_NAME
			, SOCKET_UPDATE_ROOM_ALARM
			, SOCKET_MSG_TYPING
			, SOCKET_MSG_DELETE_FOR_ALL
			, SOCKET_MSG_DELETE_FOR_ME
			, SOCKET_MSG_PREVIEW
			, SOCKET_REGISTER_NOTICE
			, SOCKET_UPDATE_NOTICE
			, SOCKET_CHATBOT_REGISTER
			, SOCKET_UPDATE_ROOM_NAME_FOR_ME
			, SOCKET_SHOW_PREVIEW_MSG
			, SOCKET_MANAGER_CHANGE
			, SOCKET_USER_REACTION_UPDATE
		)

		/**
		 * Holds eight of the nine USER codes. Its order is not numeric: USER0004 comes after
		 * USER0003.
		 */
		val SOCKET_CHATTING_LIST: Array<String> = arrayOf(
			SOCKET_LIST_NOT_READ_COUNT
			, SOCKET_LIST_UPDATE_ROOM_INFO
			, SOCKET_LIST_UPDATE_ROOM_NAME
			, SOCKET_LIST_UPDATE_ROOM_ALARM
			, SOCKET_LIST_LEAVE_ROOM
			, SOCKET_LIST_UPDATE_ONLY_BADGE
			, SOCKET_LIST_MSG_DELETE_FOR_ALL
			, SOCKET_LIST_MSG_DELETE_FOR_ME
		)

		const val SOCKET_CHATBOT_CONTEXT_PUSH : String = "CHATBOT_PUSH"
	}

	object PublicRangeType {
		/**
		 * ALL and MEMBER are both "A", and MANAGER and ADMIN are both "M", so a received value
		 * cannot tell either pair apart. LINKABLE is "ALL", which differs from ALL's own value.
		 */
		const val ALL = "A"
		const val GROUP = "GROUP"
		const val COMPANY = "EMPL"
		const val LINKABLE = "ALL"
		const val MANAGER = "M"
		const val MEMBER = "A"
		const val ADMIN = "M"
	}
}
