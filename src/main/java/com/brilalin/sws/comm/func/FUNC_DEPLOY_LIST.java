/*
 * Holds the server's feature flags as public String fields, one per flag, which a deserializer or
 * any caller can assign and read directly. Because the fields are public and non-final, any code
 * holding the object can change a flag after it is loaded. The getters return the raw string for
 * part of the fields and leave the emptiness test to the caller. The is-methods at the end turn
 * chosen flags into booleans with a non-empty test. No method here writes a field.
 */
package com.brilalin.sws.comm.func;

/**
 * The feature flags the gateway sends as FUNC_DEPLOY_LIST (a JSON object of flag names). A flag is
 * on when its value is not empty; a flag the server does not send stays "".
 */
public class FUNC_DEPLOY_LIST {

	/**
	 * Fields run mostly in alphabetical order, and the block from NEW_PROJECT_DETAIL_API to
	 * SHOW_DASH_BOARD sits out of that order. Declaration order changes nothing, and nothing in
	 * this class parses a value beyond testing whether it is empty.
	 */
	public String ADD_INVITE_LINK = "";
	public String ADD_PROJECT_END_DATE = "";
	public String AD_FILE_UPLOAD = "";
	/**
	 * isAiPostTemplateEnable reads this field together with the next one: a non-empty
	 * AI_POST_TEMPLATE_DEACTIVATE_MOB makes that method return false whatever this field holds.
	 * Neither field has a getter, so they are reached as public fields or through that method.
	 */
	public String AI_POST_TEMPLATE = "";
	public String AI_POST_TEMPLATE_DEACTIVATE_MOB = "";
	public String ALARM_TAB_MOBILE = "";
	public String AOS_DEV_SETTING = "";
	public String AOS_REDESIGN_4TH_NOTIFICATION = "";
	public String AOS_REDESIGN_4TH_PERSONAL_SECURITY = "";
	public String AOS_REDESIGN_4TH_PROJECT = "";
	public String AUTO_DOWNGRADE_TO_BASIC_PLAN = "";
	public String AUTO_OPEN_LICENSE_AOS = "";
	public String AWS_PRESIGNED_URL_UPLOAD = "";
	/**
	 * Each language flag is its own field. BETA_LANG_EN_US and BETA_LANG_US are separate keys that
	 * can hold different values, and only BETA_LANG_EN_US in this group has a getter.
	 */
	public String BETA_LANG_CN_SIMPLE = "";
	public String BETA_LANG_CN_TRADITION = "";
	public String BETA_LANG_DE = "";
	public String BETA_LANG_EN_US = "";
	public String BETA_LANG_ES = "";
	public String BETA_LANG_FR = "";
	public String BETA_LANG_JP = "";
	public String BETA_LANG_PT = "";
	public String BETA_LANG_US = "";
	public String BETA_LANG_VI = "";
	public String BILLBOARD_REPORTING_MOBILE = "";
	/**
	 * Every field from BLOCK_CHARGE_JOB to BLOCK_WORKING_TIME has a getter below that returns the
	 * raw string. No is-method covers them, so each caller decides for itself which value counts
	 * as on.
	 */
	public String BLOCK_CHARGE_JOB = "";
	public String BLOCK_MODIFY_CLPH_NO = "";
	public String BLOCK_MODIFY_CMNM = "";
	public String BLOCK_MODIFY_CMPN_TLPH_NO = "";
	public String BLOCK_MODIFY_DVSN = "";
	public String BLOCK_MODIFY_EML = "";
	public String BLOCK_MODIFY_FLNM = "";
	public String BLOCK_MODIFY_JBCL = "";
	public String BLOCK_MODIFY_PROFILE = "";
	public String BLOCK_MODIFY_SLGN = "";
	public String BLOCK_WORKING_PLACE = "";
	public String BLOCK_WORKING_STATUS = "";
	public String BLOCK_WORKING_TIME = "";
	public String CALENDAR_PLUS = "";
	public String CAMERA_COMPRESS_MOBILE = "";
	public String CHANGE_CHAT_SERVER = "";
	public String CHANGE_SERVER = "";
	/**
	 * Of the CHAT fields in this run, only CHAT_DIRECT_REPLY and CHAT_INFO_UPGRADE have getters.
	 * CHAT_RENEWAL and CHAT_DEV, declared further down, get is-methods instead, and neither of
	 * those methods consults CHAT_DEPLOY.
	 */
	public String CHATBOT_WELCOME_LIMIT = "";
	public String CHAT_ALL_DELETE_ALWAYS = "";
	public String CHAT_ALL_EXPORT_SENDIENCE = "";
	public String CHAT_DEPLOY = "";
	public String CHAT_DIRECT_REPLY = "";
	public String CHAT_IMAGE_GROUP = "";
	public String CHAT_INFO_UPGRADE = "";
	public String CHAT_JBCL_VIEW = "";
	public String CHAT_LINK_MOA_VIEW = "";
	public String CHAT_LIST_OPTION = "";
	public String CHAT_MENTION = "";
	public String CHAT_MOA_VIEW = "";
	public String CHAT_NOTICE = "";
	public String CHAT_NOTICE_HISTORY = "";
	public String CHAT_PIN_10 = "";
	public String CHAT_REACTION = "";
	public String CHAT_REPLY = "";
	public String CHAT_REPLY_MOVE_AOS = "";
	public String CHAT_S2S = "";
	public String CHAT_SOCKET_DISCONNECT_MOBILE = "";
	public String CHAT_SOCKET_STATE_AOS = "";
	public String CHAT_SRCH = "";
	public String CHAT_SRCH_DTTM = "";
	public String CHAT_THEME = "";
	public String CHAT_URL_PREVIEW = "";
	public String CHECK_IMAGE_VALIDATION = "";
	public String COMMENT_TAB = "";
	public String COPY_SUBTASK_CONTENTS = "";
	public String DBFI_PB_SALES_SRCH_URL = "";
	public String DBFI_WIFI_ON = "";
	public String DVSN_EMPL_CNT = "";
	public String DVSN_TREE_USER_UP_VIEW = "";
	public String EDGE_TO_EDGE_AOS = "";
	public String EDITOR2_TITLE_REQUIRE = "";
	public String EDITOR3_MOBILE_WRITING = "";
	public String EDITOR3_MOB_USE_WEB_CACHE = "";
	public String EDITOR_ATTACH_TOP = "";
	/**
	 * Holds only the flag string; nothing in this class reads a length or any other number from
	 * it.
	 */
	public String EDITOR_CONTENT_LENGTH_LIMIT_40K = "";
	public String EDITOR_LOCAL_CACHING_AOS = "";
	public String ELASTIC_MOBILE_ROOM_MESSAGE = "";
	public String EMAIL_EXPORT = "";
	public String EMPL_CALENDAR = "";
	public String ENABLE_CHAT_INVITE_BTN_FOR_ADMIN_ONLY = "";
	public String ENABLE_PICTURE_TO_PICTURE_COMPOSE_AOS = "";
	public String ENC_PRFL_SEARCH = "";
	public String END_PROJECT = "";
	public String END_PROJECT_KRX = "";
	public String FILE_CONTENT_TYPE_OCTET_STREAM_AOS = "";
	public String FILE_EXTENSION_BLOCK = "";
	public String FILE_STORE = "";
	public String FLOW_BANNER = "";
	/**
	 * FLOW_CALENDAR is the one field read both raw, through getFLOW_CALENDAR, and as a boolean,
	 * through isEnabledFlowCalendar.
	 */
	public String FLOW_CALENDAR = "";
	public String FLOW_NEW_MOBILE_API = "";
	public String FLOW_PORTAL = "";
	public String FLOW_S_REMOVE_WRITE1 = "";
	public String FORWARD_CONTENTS = "";
	public String GOOGLE_CALENDAR = "";
	/**
	 * HOME_TAB and the eleven fields after it, down to SHOW_DASH_BOARD, have no getters. Each one
	 * is turned into a boolean by its own is-method at the end of the class.
	 */
	public String HOME_TAB = "";
	public String NEW_PROJECT_DETAIL_API = "";
	public String CHAT_RENEWAL = "";
	public String CHAT_DEV = "";
	public String ECOMMERCE = "";
	public String ELASTIC_SEARCH = "";
	public String AI_RECOMMEND_USER = "";
	public String AI_FILTER = "";
	public String AI_SUB_TASK = "";
	public String ECOMMERCE_PRODUCT_MENTION_FAB = "";
	public String FOLD_SPLIT_MODE = "";
	public String SHOW_DASH_BOARD = "";
	public String GOOGLE_LOGIN_SDK_RENEWAL_AOS = "";
	public String GOOGLE_MAP = "";
	public String GOOGLE_MEET = "";
	public String GOOGLE_WORKSPACE_LINKTOFILE = "";
	public String GROUP_EMPL_SEARCH = "";
	public String GUEST_INPUT_REQUIRED = "";
	public String GUEST_LIMIT = "";
	/**
	 * HEC_MOBILE_SESSIONOUT and its _EXCEPT field are separate values, each with its own getter.
	 * Nothing in this class combines them, so both can be non-empty at once.
	 */
	public String HEC_MOBILE_SESSIONOUT = "";
	public String HEC_MOBILE_SESSIONOUT_EXCEPT = "";
	public String HEC_SEND_SCHD = "";
	public String HIDE_BASIC = "";
	public String HIDE_CALENDAR_PLUS_ALARM = "";
	public String HIDE_CAMERA_UPLOAD_BUTTON = "";
	public String HIDE_CHAT_COLLECT_IMAGE = "";
	public String HIDE_CHAT_FORWARD = "";
	public String HIDE_COPY_PROJECT = "";
	public String HIDE_FILE_UPLOAD_BUTTON = "";
	public String HIDE_MOBILE_CONTACT_SAVE_BTN = "";
	public String HIDE_OPEN_PROJECT = "";
	public String HIDE_PICTURE_UPLOAD_BUTTON = "";
	/**
	 * Of the four HIDE_PRFL fields, only HIDE_PRFL_CMNM has a getter. PRFL_CMNM_SHOW further down
	 * is a different key, and nothing here stops it and HIDE_PRFL_CMNM from both being non-empty.
	 */
	public String HIDE_PRFL_CLPH_NO = "";
	public String HIDE_PRFL_CMNM = "";
	public String HIDE_PRFL_CMPN_TLPH_NO = "";
	public String HIDE_PRFL_EML = "";
	public String IMAGE_PICASSO_TO_GLIDE_AOS = "";
	public String IMPORT_FILE_BOX = "";
	public String INTIVE_DVSN_TREE = "";
	public String INVITE_EMPL_RENEWAL_MOBILE = "";
	public String INVITE_PRJ_CHAT = "";
	public String JITSI_VIDEO_CONFERENCE = "";
	public String KT_UPLOAD_LIMIT = "";
	public String LOCAL_THUMBNAIL_GLIDE_AOS = "";
	public String LOCK_SCREEN_AOS = "";
	public String LOST_CHAT = "";
	public String MAKE_THUMBNAIL_RENEWAL_AOS = "";
	public String MBO_MNGT_YN = "";
	public String MEMORY_LEAK_AOS = "";
	public String MEMORY_LEAK_DECODING_AOS = "";
	public String MESSAGE_BOOKMARK = "";
	public String MESSAGE_HIDE_REFERENCE = "";
	public String MESSAGE_POPUP = "";
	public String MESSAGE_READ_NOTI = "";
	public String MESSAGE_RESEND = "";
	public String MESSAGE_SETTINGS = "";
	public String MESSAGE_TEMPORARY = "";
	public String MOBILE_COPY_PREVENT = "";
	public String MOBILE_DISPLAY_SETTING = "";
	public String MOBILE_GANTT_BTN = "";
	public String MOBILE_HIDE_CHAT = "";
	public String MOBILE_HIDE_MESSAGE = "";
	public String MOBILE_REMARK_PAGING = "";
	public String MOBILE_TASK_NAME = "";
	public String MOBILE_TRANSLATOR = "";
	public String MOBILE_VIDEO_CONFERENCE = "";
	public String MOBIS_EWS_SCHEDULE = "";
	public String MOB_WEBVIEW_CACHE_CLEAR_DEFAULT_FALSE_AOS = "";
	public String MRA_ITSM = "";
	/**
	 * MS_TEAMS and MS_TEAMS_JWT, like the WEBEX and ZOOM pairs at the end, are independent fields
	 * without getters. This class neither prefers one field of a pair nor stops both from being
	 * set.
	 */
	public String MS_TEAMS = "";
	public String MS_TEAMS_JWT = "";
	public String NEW_ALARM_CHAT = "";
	public String NEW_FILE_COLLECTION = "";
	public String NEW_FILE_VIEWER = "";
	public String NEW_FULL_SEARCH = "";
	public String NEW_TEMPORARY_POST = "";
	public String NOTDISTURB = "";
	public String NOTICE_PERIOD = "";
	public String NOTIFICATION_DIRECT_READ = "";
	public String NOTIFICATION_FRIENDLY_MODE = "";
	public String ORZ_HIDDEN_MM = "";
	public String PHONE_RENEWAL = "";
	public String PICTURE_PAGING_AOS = "";
	public String PLAN_FLOW_CALENDAR = "";
	/**
	 * These are two separate flag strings, not sizes: no byte count is parsed from either. When
	 * both are non-empty, this class leaves the choice to the caller.
	 */
	public String PLAN_UPLOAD_SIZE_1G = "";
	public String PLAN_UPLOAD_SIZE_500M = "";
	public String POST_EDIT_HISTORY = "";
	public String POST_MOD_DEL_AUTH = "";
	public String POST_TITLE_LIMIT_OFF = "";
	public String POST_VIEW_SELECT = "";
	public String PREVENT_INVITE_KAKAO = "";
	public String PRFL_CMNM_SHOW = "";
	public String PRFL_DVSN_SHOW = "";
	public String PRFL_IMG_UPDATE_OFF = "";
	public String PRIVATE_PROJECT_RESTRICTION = "";
	public String PROJECT_DELETE_WITH_POST = "";
	public String PROJECT_FILE_PERMISSION_SEPARATION = "";
	public String PROJECT_USER_GROUP = "";
	public String PUBLIC_LINK_MOBILE = "";
	public String PUBLIC_SPACE_FLAG = "";
	public String PUSH_CONTENT_SETTING = "";
	public String REFACTOR_READ_ALL_MOBILE = "";
	public String REMARK_PIN_AUTH = "";
	public String REMARK_REPLY = "";
	public String REMINDER_ALARM = "";
	public String REMOVE_VIDEO_FILE = "";
	public String RENEWAL_PHOTO_VIEWER_AOS = "";
	public String RENEWAL_POST_LIST_MOBILE = "";
	public String RENEWAL_SIGN_UP_MOBILE = "";
	public String REPEAT_SCHEDULE = "";
	public String REPLY_MOD_DEL_AUTH = "";
	public String REQUEST_PASSWORD_CHANGE = "";
	public String REQUEST_PASSWORD_INIT = "";
	public String RETRIEVE_MESSAGE = "";
	public String ROUTINE = "";
	public String SAEHA_VIDEO_CONFERENCE = "";
	public String SAVE_ALL_CONTACT = "";
	public String SCHEDULE_NOTIFICATION = "";
	public String SECO_CONSULT = "";
	public String SECO_VIDEO_CONFERENCE = "";
	public String SECURITY_PLEDGE_PROJECT_MAKE_POPUP = "";
	public String SECURITY_PLEDGE_POPUP = "";
	public String SHOW_CHARGE_JOB_NM = "";
	public String SHOW_DAY_OFF = "";
	public String SHOW_EMP_NO = "";
	public String SHOW_INNER_NUMBER = "";
	public String SHOW_OLD_CALENDAR = "";
	public String SHOW_PRJCHAT_BTN = "";
	public String SHOW_SLOGAN = "";
	public String SHOW_WORKING_PLACE = "";
	/**
	 * SHOW_WORKING_TIME and SHOW_WORKING_TIME_ORGANIZATION each have a getter and are read
	 * separately, so turning one on does not change the other.
	 */
	public String SHOW_WORKING_TIME = "";
	public String SHOW_WORKING_TIME_ORGANIZATION = "";
	public String SMARTCOLLABO_GLOBALZONE = "";
	public String STORAGE_SPACE_CHECK = "";
	public String STORE_CHAT_DATA = "";
	public String SUB_TASK = "";
	public String SUB_TASK_UNLIMIT = "";
	public String TASK_PROGRESS = "";
	public String TASK_SECTION = "";
	public String UGC_REPORT = "";
	public String UNSUBSCRIBE_BUTTON_YN = "";
	public String UPLOAD_PREVENT = "";
	public String UPLOAD_PREVENT_ONLY_MOBILE = "";
	public String URL_COPY = "";
	public String USE_CHANNEL_TAB = "";
	public String USE_CHAT_BOT_BUTTON = "";
	public String USE_PLAN = "";
	public String USE_STREAMING_MODE = "";
	public String VIDEO_CONFERENCE = "";
	public String VIEWER_HWPX = "";
	public String VOICE_MESSAGE = "";
	public String VOUCHER_BANNER = "";
	public String WEBEX_JWT = "";
	public String WEBEX_OAUTH = "";
	public String WHAT_TIME_MOBILE = "";
	public String WRITE_AUTHORITY_SEPARATE = "";
	public String WRITE_EDIT_AUTH = "";
	public String ZOOM_JWT = "";
	public String ZOOM_OAUTH = "";

	/**
	 * Each getter returns its field unchanged. That is "" when nothing was written for the flag,
	 * or whatever was last assigned, null included, since the fields are public. Fields without a
	 * getter are read directly or through an is-method.
	 */
	public String getADD_PROJECT_END_DATE() {
		return ADD_PROJECT_END_DATE;
	}

	public String getAD_FILE_UPLOAD() {
		return AD_FILE_UPLOAD;
	}

	public String getAOS_REDESIGN_4TH_PERSONAL_SECURITY() {
		return AOS_REDESIGN_4TH_PERSONAL_SECURITY;
	}

	public String getAUTO_DOWNGRADE_TO_BASIC_PLAN() {
		return AUTO_DOWNGRADE_TO_BASIC_PLAN;
	}

	public String getAWS_PRESIGNED_URL_UPLOAD() {
		return AWS_PRESIGNED_URL_UPLOAD;
	}

	public String getBETA_LANG_EN_US() {
		return BETA_LANG_EN_US;
	}

	public String getBLOCK_CHARGE_JOB() {
		return BLOCK_CHARGE_JOB;
	}

	public String getBLOCK_MODIFY_CLPH_NO() {
		return BLOCK_MODIFY_CLPH_NO;
	}

	public String getBLOCK_MODIFY_CMNM() {
		return BLOCK_MODIFY_CMNM;
	}

	public String getBLOCK_MODIFY_CMPN_TLPH_NO() {
		return BLOCK_MODIFY_CMPN_TLPH_NO;
	}

	public String getBLOCK_MODIFY_DVSN() {
		return BLOCK_MODIFY_DVSN;
	}

	public String getBLOCK_MODIFY_EML() {
		return BLOCK_MODIFY_EML;
	}

	public String getBLOCK_MODIFY_FLNM() {
		return BLOCK_MODIFY_FLNM;
	}

	public String getBLOCK_MODIFY_JBCL() {
		return BLOCK_MODIFY_JBCL;
	}

	public String getBLOCK_MODIFY_PROFILE() {
		return BLOCK_MODIFY_PROFILE;
	}

	public String getBLOCK_MODIFY_SLGN() {
		return BLOCK_MODIFY_SLGN;
	}

	public String getBLOCK_WORKING_PLACE() {
		return BLOCK_WORKING_PLACE;
	}

	public String getBLOCK_WORKING_STATUS() {
		return BLOCK_WORKING_STATUS;
	}

	public String getBLOCK_WORKING_TIME() {
		return BLOCK_WORKING_TIME;
	}

	public String getCALENDAR_PLUS() {
		return CALENDAR_PLUS;
	}

	public String getCHAT_DIRECT_REPLY() {
		return CHAT_DIRECT_REPLY;
	}

	public String getCHAT_INFO_UPGRADE() {
		return CHAT_INFO_UPGRADE;
	}

	public String getCHECK_IMAGE_VALIDATION() {
		return CHECK_IMAGE_VALIDATION;
	}

	public String getDVSN_EMPL_CNT() {
		return DVSN_EMPL_CNT;
	}

	public String getDVSN_TREE_USER_UP_VIEW() {
		return DVSN_TREE_USER_UP_VIEW;
	}

	public String getEDITOR2_TITLE_REQUIRE() {
		return EDITOR2_TITLE_REQUIRE;
	}

	public String getEDITOR3_MOBILE_WRITING() {
		return EDITOR3_MOBILE_WRITING;
	}

	public String getEMPL_CALENDAR() {
		return EMPL_CALENDAR;
	}

	public String getENC_PRFL_SEARCH() {
		return ENC_PRFL_SEARCH;
	}

	public String getFILE_CONTENT_TYPE_OCTET_STREAM_AOS() {
		return FILE_CONTENT_TYPE_OCTET_STREAM_AOS;
	}

	public String getFILE_EXTENSION_BLOCK() {
		return FILE_EXTENSION_BLOCK;
	}

	public String getFILE_STORE() {
		return FILE_STORE;
	}

	public String getFLOW_BANNER() {
		return FLOW_BANNER;
	}

	/**
	 * For a value such as "N", this returns "N" while isEnabledFlowCalendar returns true. A caller
	 * that compares the string with a fixed value can therefore reach a different answer from that
	 * method.
	 */
	public String getFLOW_CALENDAR() {
		return FLOW_CALENDAR;
	}

	public String getFLOW_NEW_MOBILE_API() {
		return FLOW_NEW_MOBILE_API;
	}

	public String getFLOW_PORTAL() {
		return FLOW_PORTAL;
	}

	public String getFORWARD_CONTENTS() {
		return FORWARD_CONTENTS;
	}

	public String getGOOGLE_LOGIN_SDK_RENEWAL_AOS() {
		return GOOGLE_LOGIN_SDK_RENEWAL_AOS;
	}

	public String getGOOGLE_MAP() {
		return GOOGLE_MAP;
	}

	public String getGROUP_EMPL_SEARCH() {
		return GROUP_EMPL_SEARCH;
	}

	public String getGUEST_INPUT_REQUIRED() {
		return GUEST_INPUT_REQUIRED;
	}

	public String getGUEST_LIMIT() {
		return GUEST_LIMIT;
	}

	public String getHEC_MOBILE_SESSIONOUT() {
		return HEC_MOBILE_SESSIONOUT;
	}

	public String getHEC_MOBILE_SESSIONOUT_EXCEPT() {
		return HEC_MOBILE_SESSIONOUT_EXCEPT;
	}

	public String getHEC_SEND_SCHD() {
		return HEC_SEND_SCHD;
	}

	public String getHIDE_BASIC() {
		return HIDE_BASIC;
	}

	public String getHIDE_CALENDAR_PLUS_ALARM() {
		return HIDE_CALENDAR_PLUS_ALARM;
	}

	public String getHIDE_CAMERA_UPLOAD_BUTTON() {
		return HIDE_CAMERA_UPLOAD_BUTTON;
	}

	public String getHIDE_OPEN_PROJECT() {
		return HIDE_OPEN_PROJECT;
	}

	public String getHIDE_PICTURE_UPLOAD_BUTTON() {
		return HIDE_PICTURE_UPLOAD_BUTTON;
	}

	public String getHIDE_PRFL_CMNM() {
		return HIDE_PRFL_CMNM;
	}

	public String getIMAGE_PICASSO_TO_GLIDE_AOS() {
		return IMAGE_PICASSO_TO_GLIDE_AOS;
	}

	public String getIMPORT_FILE_BOX() {
		return IMPORT_FILE_BOX;
	}

	public String getINTIVE_DVSN_TREE() {
		return INTIVE_DVSN_TREE;
	}

	public String getINVITE_EMPL_RENEWAL_MOBILE() {
		return INVITE_EMPL_RENEWAL_MOBILE;
	}

	public String getINVITE_PRJ_CHAT() {
		return INVITE_PRJ_CHAT;
	}

	public String getKT_UPLOAD_LIMIT() {
		return KT_UPLOAD_LIMIT;
	}

	public String getLOST_CHAT() {
		return LOST_CHAT;
	}

	public String getMAKE_THUMBNAIL_RENEWAL_AOS() {
		return MAKE_THUMBNAIL_RENEWAL_AOS;
	}

	public String getMESSAGE_BOOKMARK() {
		return MESSAGE_BOOKMARK;
	}

	public String getMESSAGE_POPUP() {
		return MESSAGE_POPUP;
	}

	public String getMOBILE_COPY_PREVENT() {
		return MOBILE_COPY_PREVENT;
	}

	public String getMOBILE_GANTT_BTN() {
		return MOBILE_GANTT_BTN;
	}

	public String getMOBILE_HIDE_CHAT() {
		return MOBILE_HIDE_CHAT;
	}

	public String getMOBILE_HIDE_MESSAGE() {
		return MOBILE_HIDE_MESSAGE;
	}

	public String getMOBIS_EWS_SCHEDULE() {
		return MOBIS_EWS_SCHEDULE;
	}

	public String getMOB_WEBVIEW_CACHE_CLEAR_DEFAULT_FALSE_AOS() {
		return MOB_WEBVIEW_CACHE_CLEAR_DEFAULT_FALSE_AOS;
	}

	public String getMRA_ITSM() {
		return MRA_ITSM;
	}

	public String getNEW_FILE_COLLECTION() {
		return NEW_FILE_COLLECTION;
	}

	public String getNEW_FILE_VIEWER() {
		return NEW_FILE_VIEWER;
	}

	public String getNEW_FULL_SEARCH() {
		return NEW_FULL_SEARCH;
	}

	public String getNEW_TEMPORARY_POST() {
		return NEW_TEMPORARY_POST;
	}

	public String getORZ_HIDDEN_MM() {
		return ORZ_HIDDEN_MM;
	}

	public String getPHONE_RENEWAL() {
		return PHONE_RENEWAL;
	}

	public String getPICTURE_PAGING_AOS() {
		return PICTURE_PAGING_AOS;
	}

	public String getPLAN_FLOW_CALENDAR() {
		return PLAN_FLOW_CALENDAR;
	}

	public String getPOST_EDIT_HISTORY() {
		return POST_EDIT_HISTORY;
	}

	public String getPOST_TITLE_LIMIT_OFF() {
		return POST_TITLE_LIMIT_OFF;
	}

	public String getPRFL_IMG_UPDATE_OFF() {
		return PRFL_IMG_UPDATE_OFF;
	}

	public String getPRIVATE_PROJECT_RESTRICTION() {
		return PRIVATE_PROJECT_RESTRICTION;
	}

	public String getPROJECT_FILE_PERMISSION_SEPARATION() {
		return PROJECT_FILE_PERMISSION_SEPARATION;
	}

	public String getPROJECT_USER_GROUP() {
		return PROJECT_USER_GROUP;
	}

	public String getPUBLIC_LINK_MOBILE() {
		return PUBLIC_LINK_MOBILE;
	}

	public String getPUSH_CONTENT_SETTING() {
		return PUSH_CONTENT_SETTING;
	}

	public String getREMARK_PIN_AUTH() {
		return REMARK_PIN_AUTH;
	}

	public String getREMOVE_VIDEO_FILE() {
		return REMOVE_VIDEO_FILE;
	}

	public String getRENEWAL_SIGN_UP_MOBILE() {
		return RENEWAL_SIGN_UP_MOBILE;
	}

	public String getREPEAT_SCHEDULE() {
		return REPEAT_SCHEDULE;
	}

	public String getSAEHA_VIDEO_CONFERENCE() {
		return SAEHA_VIDEO_CONFERENCE;
	}

	public String getSECO_CONSULT() {
		return SECO_CONSULT;
	}

	public String getSECO_VIDEO_CONFERENCE() {
		return SECO_VIDEO_CONFERENCE;
	}

	public String getSECURITY_PLEDGE_PROJECT_MAKE_POPUP() {
		return SECURITY_PLEDGE_PROJECT_MAKE_POPUP;
	}

	public String getSECURITY_PLEDGE_POPUP() {
		return SECURITY_PLEDGE_POPUP;
	}

	public String getSHOW_CHARGE_JOB_NM() {
		return SHOW_CHARGE_JOB_NM;
	}

	public String getSHOW_DAY_OFF() {
		return SHOW_DAY_OFF;
	}

	public String getSHOW_OLD_CALENDAR() {
		return SHOW_OLD_CALENDAR;
	}

	public String getSHOW_SLOGAN() {
		return SHOW_SLOGAN;
	}

	public String getSHOW_WORKING_PLACE() {
		return SHOW_WORKING_PLACE;
	}

	public String getSHOW_WORKING_TIME() {
		return SHOW_WORKING_TIME;
	}

	public String getSHOW_WORKING_TIME_ORGANIZATION() {
		return SHOW_WORKING_TIME_ORGANIZATION;
	}

	public String getSUB_TASK() {
		return SUB_TASK;
	}

	public String getSUB_TASK_UNLIMIT() {
		return SUB_TASK_UNLIMIT;
	}

	public String getTASK_SECTION() {
		return TASK_SECTION;
	}

	public String getUGC_REPORT() {
		return UGC_REPORT;
	}

	/**
	 * No is-method covers this field, so the caller interprets the raw string. A bare non-empty
	 * test, like the ones at the end of the class, would treat any value, "N" included, as on.
	 */
	public String getUNSUBSCRIBE_BUTTON_YN() {
		return UNSUBSCRIBE_BUTTON_YN;
	}

	public String getUPLOAD_PREVENT() {
		return UPLOAD_PREVENT;
	}

	public String getUSE_CHANNEL_TAB() {
		return USE_CHANNEL_TAB;
	}

	public String getUSE_STREAMING_MODE() {
		return USE_STREAMING_MODE;
	}

	public String getVIDEO_CONFERENCE() {
		return VIDEO_CONFERENCE;
	}

	public String getVIEWER_HWPX() {
		return VIEWER_HWPX;
	}

	public String getVOUCHER_BANNER() {
		return VOUCHER_BANNER;
	}

	public String getWRITE_AUTHORITY_SEPARATE() {
		return WRITE_AUTHORITY_SEPARATE;
	}
	/** The renewed bottom tabs with Home first. */
	public boolean isEnabledHomeTab() {
		// isEmpty is called on the field itself, so a null assigned to HOME_TAB would make this
		// throw a NullPointerException. Any non-empty value counts, so "N" reads as on.
		return !HOME_TAB.isEmpty();
	}
	/**
	 * For example, NEW_PROJECT_DETAIL_API = "Y" returns true and the default "" returns false;
	 * each single-field method below applies the same test.
	 */
	public boolean isOnNewProjectDetailApi() {
		return !NEW_PROJECT_DETAIL_API.isEmpty();
	}
	/**
	 * CHAT_RENEWAL is tested alone here. Neither this method nor isChatDev below checks the other
	 * flag, so all four combinations of the two results are possible.
	 */
	public boolean isChatRenewal() {
		return !CHAT_RENEWAL.isEmpty();
	}
	public boolean isChatDev() {
		return !CHAT_DEV.isEmpty();
	}
	public boolean isEnableEcommerce() {
		return !ECOMMERCE.isEmpty();
	}
	/**
	 * ELASTIC_SEARCH alone decides this. ELASTIC_MOBILE_ROOM_MESSAGE, earlier in the list, is a
	 * separate field with no getter, and this method does not read it.
	 */
	public boolean isEnableElasticSearch() {
		return !ELASTIC_SEARCH.isEmpty();
	}
	/**
	 * The three AI methods starting here each test only their own field. AI_POST_TEMPLATE is the
	 * one AI flag gated by a second field, in the last method.
	 */
	public boolean isAiRecommendUserEnable() {
		return !AI_RECOMMEND_USER.isEmpty();
	}
	public boolean isAiFilterEnable() {
		return !AI_FILTER.isEmpty();
	}
	public boolean isAiSubTaskEnable() {
		return !AI_SUB_TASK.isEmpty();
	}
	/**
	 * This does not check ECOMMERCE, so it can return true while isEnableEcommerce returns false;
	 * a caller that needs both must test both.
	 */
	public boolean isUseEcommerceProductMentionFab() {
		return !ECOMMERCE_PRODUCT_MENTION_FAB.isEmpty();
	}
	public boolean isFoldSplitMode() {
		return !FOLD_SPLIT_MODE.isEmpty();
	}
	/**
	 * SHOW_DASH_BOARD has no getter, and only this method turns it into a boolean. The SHOW_
	 * fields further up are unrelated keys read through their own getters or fields.
	 */
	public boolean isEnabledShowDashBoard() {
		return !SHOW_DASH_BOARD.isEmpty();
	}
	/**
	 * Only FLOW_CALENDAR is tested here. PLAN_FLOW_CALENDAR, SHOW_OLD_CALENDAR, CALENDAR_PLUS and
	 * GOOGLE_CALENDAR are not consulted, so this can be true alongside any of them.
	 */
	public boolean isEnabledFlowCalendar() {
		return !FLOW_CALENDAR.isEmpty();
	}
	public boolean isAiPostTemplateEnable() {
		// Both halves must hold. AI_POST_TEMPLATE = "Y" with the other field "" gives true &&
		// true, so true. Setting AI_POST_TEMPLATE_DEACTIVATE_MOB to "Y" turns the second half
		// false. With AI_POST_TEMPLATE "", the result is false and the second field is never read.
		return !AI_POST_TEMPLATE.isEmpty() && AI_POST_TEMPLATE_DEACTIVATE_MOB.isEmpty();
	}
}
