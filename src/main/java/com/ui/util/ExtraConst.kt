/*
 * Holds mutable paging cursor state that can travel in a Parcel; initialize() restores every field
 * to its constructor default.
 */
package com.ui.util

/**
 * Intent Extra
 *
 */
object ExtraConst {

    /**
     * Most key strings equal the constant name without the INTENT_EXTRA_ prefix, and the
     * exceptions are noted where they occur.
     */
    const val INTENT_EXTRA_NOTE_RECEIVE_TYPE = "NOTE_RECEIVE_TYPE"

    const val INTENT_EXTRA_FID = "FID"
    const val INTENT_EXTRA_URL = "URL"
    /**
     * The stored key keeps an EXTRA_ prefix, unlike most neighbours, so match the value and not
     * the name when reading it elsewhere.
     */
    const val INTENT_EXTRA_PARTICIPANT_LIST = "EXTRA_PARTICIPANT_LIST"
    const val INTENT_EXTRA_PARAM = "PARAM"
    const val INTENT_EXTRA_PRJ_COLABO_REC = "PRJ_COLABO_REC"
    const val INTENT_EXTRA_DATA = "DATA"
    const val INTENT_EXTRA_PREVCHAT_CHANGED = "PREVCHAT_CHANGED"
    const val INTENT_EXTRA_PROJECT_END = "PROJECT_END"
    const val INTENT_EXTRA_VIEW_TYPE = "VIEW_TYPE"
    /**
     * The key is the lowercase word type, which does not follow the constant name and could clash
     * with another extra that uses the same plain word.
     */
    const val INTENT_EXTRA_IS_SHARE_DATA = "type"
    const val INTENT_EXTRA_IS_THIS_COPY = "IS_THIS_COPY"
    const val INTENT_EXTRA_LEAVE_CHAT_ROOM = "LEAVE_CHAT_ROOM"
    const val INTENT_EXTRA_MESSAGE_SRNO = "MESSAGE_SRNO"
    const val INTENT_EXTRA_CALENDAR_RELOAD = "CALENDAR_RELOAD"
    const val INTENT_EXTRA_ROOM_NM = "ROOM_NM"
    const val INTENT_EXTRA_RESTRICT_PROJECT_ADMIN = "RESTRICT_PROJECT_ADMIN"
    const val INTENT_EXTRA_RESTRICT_PROJECT_READABLE = "RESTRICT_PROJECT_READABLE"
    const val INTENT_EXTRA_RESTRICT_POST_MODIFY = "RESTRICT_POST_MODIFY"
    const val INTENT_EXTRA_RESTRICT_POST_LEGACY_EDITOR = "RESTRICT_POST_LEGACY_EDITOR"

    /**
     * The key is DATA_TYPE alone, without the CONTENT_READ part of the constant name.
     */
    const val INTENT_EXTRA_CONTENT_READ_DATA_TYPE = "DATA_TYPE"
    const val INTENT_EXTRA_DOWN_ONLY_WR_MN = "DOWN_ONLY_WR_MN"

    const val INTENT_EXTRA_COLABO_SRNO = "COLABO_SRNO"
    const val INTENT_EXTRA_COLABO_COMMT_SRNO = "COLABO_COMMT_SRNO"
    /**
     * These two keys are separate strings, so one Intent can carry both a post view item and a
     * task post item.
     */
    const val INTENT_EXTRA_POST_VIEW_ITEM_KEY = "POST_VIEW_ITEM"
    const val INTENT_EXTRA_TASK_POST_ITEM = "TASK_POST_ITEM"
    const val INTENT_EXTRA_IS_LANGUAGE_CHANGE = "IS_LANGUAGE_CHANGE"
    const val INTENT_EXTRA_USER_ID = "USER_ID"
    const val INTENT_EXTRA_IS_ROUTINE_WRITE = "IS_ROUTINE_WRITE"

    const val INTENT_EXTRA_IS_RESTRICTED_POPUP = "IS_RESTRICTED_POPUP"
    const val INTENT_EXTRA_IS_SINGLE_SELECT = "IS_SINGLE_SELECT"

    //region [FLOW CALENDAR EXTRA]
    const val INTENT_EXTRA_FLOW_CALENDAR_SRNO = "FLOW_CALENDAR_SRNO"
    /**
     * The calendar keys also carry the FLOW_CALENDAR_ prefix in their values, which keeps them
     * apart from the general TITLE and DATE keys below.
     */
    const val INTENT_EXTRA_FLOW_CALENDAR_EVENT_SRNO = "FLOW_CALENDAR_EVENT_SRNO"
    const val INTENT_EXTRA_FLOW_CALENDAR_EVENT_REPEAT_INSTANCE_ID = "FLOW_CALENDAR_EVENT_REPEAT_INSTANCE_ID"
    const val INTENT_EXTRA_FLOW_CALENDAR_EVENT_START_DATE_TIME = "FLOW_CALENDAR_EVENT_START_DATE_TIME"
    const val INTENT_EXTRA_FLOW_CALENDAR_EVENT_ENTITY = "FLOW_CALENDAR_EVENT_ENTITY"
    const val INTENT_EXTRA_FLOW_CALENDAR_PREVIOUS_EVENT_ENTITY = "FLOW_CALENDAR_PREVIOUS_EVENT_ENTITY"
    const val INTENT_EXTRA_FLOW_CALENDAR_DETAIL_EVENT_PARAMS = "FLOW_CALENDAR_DETAIL_EVENT_PARAMS"
    const val INTENT_EXTRA_FLOW_CALENDAR_BRIDGE_EVENT_TYPE = "FLOW_CALENDAR_BRIDGE_EVENT_TYPE"
    //endregion [FLOW CALENDAR EXTRA]

    const val INTENT_EXTRA_TITLE = "TITLE"
    const val INTENT_EXTRA_DATE = "DATE"
    const val INTENT_EXTRA_PHONE_NUMBER = "PHONE_NUMBER"

    const val INTENT_EXTRA_IS_EDITOR3 =  "IS_EDITOR3"
    const val INTENT_EXTRA_IS_DELIVERY =  "IS_DELIVERY"
    /**
     * Here the stored key repeats the full constant name, INTENT_EXTRA_ prefix included.
     */
    const val INTENT_EXTRA_ECOMMERCE_SALES_REPORT_DATA =  "INTENT_EXTRA_ECOMMERCE_SALES_REPORT_DATA"
    const val INTENT_EXTRA_FILE_ITEM = "FILE_ITEM"
    const val INTENT_EXTRA_IMAGE_PATH = "IMAGE_PATH"
    const val INTENT_EXTRA_IMAGE_POSITION = "IMAGE_POSITION"
    const val INTENT_EXTRA_SCHEDULE_POST_ITEM = "SCHEDULE_POST_ITEM"

    /**
     * The reminder keys share the REMINDER_ prefix in their values, and REMOVE_BACKSTACK after
     * them does not.
     */
    const val INTENT_EXTRA_REMINDER_IS_TASK = "REMINDER_IS_TASK"
    const val INTENT_EXTRA_REMINDER_TASK_SRNO = "REMINDER_TASK_SRNO"
    const val INTENT_EXTRA_REMINDER_DEADLINE = "REMINDER_DEADLINE"
    const val INTENT_EXTRA_REMINDER_IS_EDIT_MODE = "REMINDER_IS_EDIT_MODE"
    const val INTENT_EXTRA_REMINDER_END_DTTM_YN = "REMINDER_END_DTTM_YN"
    const val INTENT_EXTRA_REMOVE_BACKSTACK = "REMOVE_BACKSTACK"

    const val INTENT_EXTRA_TASK_AI_SEARCH_WIDGET_CLICKED = "TASK_AI_SEARCH_WIDGET_CLICKED"
    const val INTENT_EXTRA_RGSN_DTTM = "RGSN_DTTM"

    const val INTENT_EXTRA_SUBSCRIBE_DATA_LIST = "SUBSCRIBE_DATA_LIST"
}
