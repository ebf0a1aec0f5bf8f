package com.brilalin.bizplay.collabo;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables as static nested classes. The JVM initializes a nested class on its own
 * first use, not when the outer class loads, so each table is built only when code first touches
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource keys (folder/name_tag) to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The map is filled once, in the static block below, when InnerLayoutIdLookup is first used.
     * The JVM runs class initialization once and makes other threads wait for it, so readers never
     * see a half-filled map. The field is final, but the map itself stays mutable: a put from
     * elsewhere would change lookups for every caller in the process.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(482);

    static {
      // Every key has the form "<resource folder>/<layout name>_0", and lookups must match it
      // exactly, case included. HashMap.get returns null for any string not listed here, including
      // a right name under a folder that has no entry.
      sKeys.put("layout/activity_ai_sales_report_0", R.layout.activity_ai_sales_report);
      sKeys.put("layout/activity_attend_list_0", R.layout.activity_attend_list);
      sKeys.put("layout/activity_authentication_choice_0", R.layout.activity_authentication_choice);
      sKeys.put("layout/activity_calendar_event_list_pager_0", R.layout.activity_calendar_event_list_pager);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_theme_0", R.layout.activity_chat_theme);
      // activity_conference_call appears under three folders: layout, layout-sw720dp-land and
      // layout-sw720dp. Android gives all configuration variants of one layout the same R.layout
      // id, so all three keys map to the same int. A key is needed for each folder whose string
      // can be looked up, because a variant's key differs only in the folder part.
      sKeys.put("layout/activity_conference_call_0", R.layout.activity_conference_call);
      // The folder part keeps the full qualifier text. "layout-sw720dp-land" and "layout-sw720dp"
      // are different keys even though both lead to R.layout.activity_conference_call.
      sKeys.put("layout-sw720dp-land/activity_conference_call_0", R.layout.activity_conference_call);
      sKeys.put("layout-sw720dp/activity_conference_call_0", R.layout.activity_conference_call);
      sKeys.put("layout/activity_config_text_size_setting_0", R.layout.activity_config_text_size_setting);
      sKeys.put("layout/activity_contact_admin_0", R.layout.activity_contact_admin);
      sKeys.put("layout/activity_copy_post_select_project_list_0", R.layout.activity_copy_post_select_project_list);
      sKeys.put("layout/activity_create_project_0", R.layout.activity_create_project);
      sKeys.put("layout/activity_document_centralization_0", R.layout.activity_document_centralization);
      sKeys.put("layout/activity_edit_post_0", R.layout.activity_edit_post);
      sKeys.put("layout/activity_edit_post2_0", R.layout.activity_edit_post2);
      sKeys.put("layout/activity_edit_post3_0", R.layout.activity_edit_post3);
      sKeys.put("layout/activity_image_editor_0", R.layout.activity_image_editor);
      sKeys.put("layout/activity_input_phone_number_0", R.layout.activity_input_phone_number);
      sKeys.put("layout/activity_note_write_0", R.layout.activity_note_write);
      // This layout is listed only under layout-v23. A lookup of
      // "layout/activity_notification_sound_setting_0" therefore finds nothing. The same holds for
      // the other v23-only entries: fragment_notification_sound_setting,
      // invitation_pending_fragment and notification_sound_list_item.
      sKeys.put("layout-v23/activity_notification_sound_setting_0", R.layout.activity_notification_sound_setting);
      sKeys.put("layout/activity_onboarding_manager_0", R.layout.activity_onboarding_manager);
      sKeys.put("layout/activity_password_setting_0", R.layout.activity_password_setting);
      sKeys.put("layout/activity_picture_view_0", R.layout.activity_picture_view);
      sKeys.put("layout/activity_project_folder_settings_0", R.layout.activity_project_folder_settings);
      sKeys.put("layout/activity_reminder_0", R.layout.activity_reminder);
      sKeys.put("layout/activity_renewal_password_setting_0", R.layout.activity_renewal_password_setting);
      sKeys.put("layout/activity_setting_view_mode_0", R.layout.activity_setting_view_mode);
      sKeys.put("layout/activity_sign_up_web_view_0", R.layout.activity_sign_up_web_view);
      sKeys.put("layout/activity_sso_login_0", R.layout.activity_sso_login);
      // activity_sso_login has a plain and a sw720dp key, and both map to one id. If a new
      // qualifier folder gets this layout, it needs its own key.
      sKeys.put("layout-sw720dp/activity_sso_login_0", R.layout.activity_sso_login);
      sKeys.put("layout/activity_suggestion_post_template_0", R.layout.activity_suggestion_post_template);
      sKeys.put("layout/activity_survey_0", R.layout.activity_survey);
      sKeys.put("layout/activity_test_in_app_update_0", R.layout.activity_test_in_app_update);
      sKeys.put("layout/activity_todo_assistant_0", R.layout.activity_todo_assistant);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_web_gantt_chart_0", R.layout.activity_web_gantt_chart);
      sKeys.put("layout/activity_web_reset_password_0", R.layout.activity_web_reset_password);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_what_time_0", R.layout.activity_what_time);
      sKeys.put("layout/activity_write_calendar_event_0", R.layout.activity_write_calendar_event);
      sKeys.put("layout/activity_write_routine_0", R.layout.activity_write_routine);
      sKeys.put("layout/activity_write_task_0", R.layout.activity_write_task);
      sKeys.put("layout/activity_write_todo_0", R.layout.activity_write_todo);
      sKeys.put("layout/activity_write_vote_0", R.layout.activity_write_vote);
      sKeys.put("layout/attach_file_item_0", R.layout.attach_file_item);
      sKeys.put("layout/attach_filelist_dialog_0", R.layout.attach_filelist_dialog);
      sKeys.put("layout/attend_list_item_0", R.layout.attend_list_item);
      sKeys.put("layout/awaiting_approval_item_0", R.layout.awaiting_approval_item);
      sKeys.put("layout/badge_view_0", R.layout.badge_view);
      sKeys.put("layout/business_popup_case_eight_0", R.layout.business_popup_case_eight);
      sKeys.put("layout/business_popup_case_five_0", R.layout.business_popup_case_five);
      sKeys.put("layout/business_popup_case_four_0", R.layout.business_popup_case_four);
      sKeys.put("layout/business_popup_case_nine_0", R.layout.business_popup_case_nine);
      sKeys.put("layout/business_popup_case_one_0", R.layout.business_popup_case_one);
      sKeys.put("layout/business_popup_case_seven_0", R.layout.business_popup_case_seven);
      sKeys.put("layout/business_popup_case_six_0", R.layout.business_popup_case_six);
      sKeys.put("layout/business_popup_case_sp_e7_0", R.layout.business_popup_case_sp_e7);
      sKeys.put("layout/business_popup_case_sp_e9_0", R.layout.business_popup_case_sp_e9);
      sKeys.put("layout/business_popup_case_ten_0", R.layout.business_popup_case_ten);
      sKeys.put("layout/business_popup_case_three_0", R.layout.business_popup_case_three);
      sKeys.put("layout/business_popup_case_two_0", R.layout.business_popup_case_two);
      sKeys.put("layout/business_total_popup_0", R.layout.business_total_popup);
      sKeys.put("layout/calendar_activity_0", R.layout.calendar_activity);
      sKeys.put("layout/calendar_fragment_0", R.layout.calendar_fragment);
      sKeys.put("layout/category_create_item_0", R.layout.category_create_item);
      sKeys.put("layout/category_dialog_0", R.layout.category_dialog);
      sKeys.put("layout/category_menu_item_0", R.layout.category_menu_item);
      sKeys.put("layout/chat_all_view_activity_0", R.layout.chat_all_view_activity);
      sKeys.put("layout/chat_attach_menu_item_0", R.layout.chat_attach_menu_item);
      sKeys.put("layout/chat_emoticon_item_0", R.layout.chat_emoticon_item);
      sKeys.put("layout/chat_emoticon_package_item_0", R.layout.chat_emoticon_package_item);
      sKeys.put("layout/chat_notice_message_item_0", R.layout.chat_notice_message_item);
      sKeys.put("layout/chat_option_item_0", R.layout.chat_option_item);
      sKeys.put("layout/chat_participant_list_item_0", R.layout.chat_participant_list_item);
      sKeys.put("layout/chat_reaction_count_item_0", R.layout.chat_reaction_count_item);
      sKeys.put("layout/chat_reaction_horizontal_item_0", R.layout.chat_reaction_horizontal_item);
      sKeys.put("layout/chat_reaction_item_0", R.layout.chat_reaction_item);
      sKeys.put("layout/chat_receive_alarm_message_item_0", R.layout.chat_receive_alarm_message_item);
      sKeys.put("layout/chat_receive_deleted_message_item_0", R.layout.chat_receive_deleted_message_item);
      sKeys.put("layout/chat_receive_emoticon_message_item_0", R.layout.chat_receive_emoticon_message_item);
      sKeys.put("layout/chat_receive_file_message_item_0", R.layout.chat_receive_file_message_item);
      sKeys.put("layout/chat_receive_image_message_item_0", R.layout.chat_receive_image_message_item);
      sKeys.put("layout/chat_receive_multi_image_message_item_0", R.layout.chat_receive_multi_image_message_item);
      sKeys.put("layout/chat_receive_normal_message_item_0", R.layout.chat_receive_normal_message_item);
      sKeys.put("layout/chat_receive_reply_message_item_0", R.layout.chat_receive_reply_message_item);
      sKeys.put("layout/chat_receive_video_conference_message_item_0", R.layout.chat_receive_video_conference_message_item);
      sKeys.put("layout/chat_receive_voice_message_item_0", R.layout.chat_receive_voice_message_item);
      sKeys.put("layout/chat_renewal_date_message_item_0", R.layout.chat_renewal_date_message_item);
      sKeys.put("layout/chat_right_menu_title_item_0", R.layout.chat_right_menu_title_item);
      sKeys.put("layout/chat_send_deleted_message_item_0", R.layout.chat_send_deleted_message_item);
      sKeys.put("layout/chat_send_emoticon_message_item_0", R.layout.chat_send_emoticon_message_item);
      sKeys.put("layout/chat_send_file_message_item_0", R.layout.chat_send_file_message_item);
      sKeys.put("layout/chat_send_image_message_item_0", R.layout.chat_send_image_message_item);
      sKeys.put("layout/chat_send_multi_image_message_item_0", R.layout.chat_send_multi_image_message_item);
      sKeys.put("layout/chat_send_normal_message_item_0", R.layout.chat_send_normal_message_item);
      sKeys.put("layout/chat_send_reminder_message_item_0", R.layout.chat_send_reminder_message_item);
      sKeys.put("layout/chat_send_reply_message_item_0", R.layout.chat_send_reply_message_item);
      sKeys.put("layout/chat_send_video_conference_message_item_0", R.layout.chat_send_video_conference_message_item);
      sKeys.put("layout/chat_send_voice_message_item_0", R.layout.chat_send_voice_message_item);
      sKeys.put("layout/chat_setting_activity_0", R.layout.chat_setting_activity);
      sKeys.put("layout/chatting_invite_fragment_0", R.layout.chatting_invite_fragment);
      sKeys.put("layout/chatting_list_fragment_0", R.layout.chatting_list_fragment);
      sKeys.put("layout/chatting_list_main_0", R.layout.chatting_list_main);
      sKeys.put("layout/chatting_multi_attach_item_0", R.layout.chatting_multi_attach_item);
      sKeys.put("layout/chatting_multi_image_item_0", R.layout.chatting_multi_image_item);
      sKeys.put("layout/chatting_right_menu_0", R.layout.chatting_right_menu);
      sKeys.put("layout/chatting_search_item_0", R.layout.chatting_search_item);
      sKeys.put("layout/chatting_voice_layout_0", R.layout.chatting_voice_layout);
      sKeys.put("layout/collabo_list_fragment_0", R.layout.collabo_list_fragment);
      sKeys.put("layout/comm_input_layout_0", R.layout.comm_input_layout);
      sKeys.put("layout/comm_post_view_layout_attach_list_0", R.layout.comm_post_view_layout_attach_list);
      sKeys.put("layout/comm_post_view_layout_editor_0", R.layout.comm_post_view_layout_editor);
      sKeys.put("layout/comm_post_view_layout_link_preview_0", R.layout.comm_post_view_layout_link_preview);
      sKeys.put("layout/comm_post_view_layout_photo_list_0", R.layout.comm_post_view_layout_photo_list);
      sKeys.put("layout/comm_post_view_layout_schedule_0", R.layout.comm_post_view_layout_schedule);
      sKeys.put("layout/comm_post_view_layout_subtask_list_0", R.layout.comm_post_view_layout_subtask_list);
      sKeys.put("layout/comm_post_view_layout_task_detail_0", R.layout.comm_post_view_layout_task_detail);
      sKeys.put("layout/comm_post_view_layout_task_simple_0", R.layout.comm_post_view_layout_task_simple);
      sKeys.put("layout/comm_post_view_layout_todo_0", R.layout.comm_post_view_layout_todo);
      sKeys.put("layout/comm_post_view_reaction_layout_0", R.layout.comm_post_view_reaction_layout);
      sKeys.put("layout/config_0", R.layout.config);
      sKeys.put("layout/config_banner_item_0", R.layout.config_banner_item);
      sKeys.put("layout/config_channel_notification_off_0", R.layout.config_channel_notification_off);
      sKeys.put("layout/config_display_setting_0", R.layout.config_display_setting);
      sKeys.put("layout/config_help_setting_0", R.layout.config_help_setting);
      sKeys.put("layout/config_menu_item_0", R.layout.config_menu_item);
      sKeys.put("layout/config_notification_setting_0", R.layout.config_notification_setting);
      sKeys.put("layout/config_portal_item_0", R.layout.config_portal_item);
      sKeys.put("layout/config_private_setting_0", R.layout.config_private_setting);
      sKeys.put("layout/config_setting_0", R.layout.config_setting);
      sKeys.put("layout/config_setting_renewal_0", R.layout.config_setting_renewal);
      sKeys.put("layout/content_detail_view_create_post_0", R.layout.content_detail_view_create_post);
      sKeys.put("layout/content_detail_view_footer_0", R.layout.content_detail_view_footer);
      sKeys.put("layout/content_detail_view_header_0", R.layout.content_detail_view_header);
      // content_detail_view_header, like detail_view below, is listed for both layout and
      // layout-sw720dp, with a single R.layout id for both.
      sKeys.put("layout-sw720dp/content_detail_view_header_0", R.layout.content_detail_view_header);
      sKeys.put("layout/content_detail_view_post_item_0", R.layout.content_detail_view_post_item);
      sKeys.put("layout/content_detail_view_public_link_0", R.layout.content_detail_view_public_link);
      sKeys.put("layout/content_participant_list_0", R.layout.content_participant_list);
      sKeys.put("layout/content_post_attach_file_item_0", R.layout.content_post_attach_file_item);
      sKeys.put("layout/content_post_attach_photo_item_0", R.layout.content_post_attach_photo_item);
      sKeys.put("layout/content_post_detail_view_0", R.layout.content_post_detail_view);
      sKeys.put("layout/content_post_detail_view_reply_item_0", R.layout.content_post_detail_view_reply_item);
      sKeys.put("layout/content_post_reply_image_0", R.layout.content_post_reply_image);
      sKeys.put("layout/content_post_reply_image_item_0", R.layout.content_post_reply_image_item);
      sKeys.put("layout/content_read_0", R.layout.content_read);
      sKeys.put("layout/content_search_list_0", R.layout.content_search_list);
      sKeys.put("layout/content_search_list_item_0", R.layout.content_search_list_item);
      sKeys.put("layout/content_search_project_list_item_0", R.layout.content_search_project_list_item);
      sKeys.put("layout/content_template_schedule_fullview_layout_0", R.layout.content_template_schedule_fullview_layout);
      sKeys.put("layout/content_template_todo_write_fragment_0", R.layout.content_template_todo_write_fragment);
      sKeys.put("layout/content_view_type_select_0", R.layout.content_view_type_select);
      sKeys.put("layout/copy_post_project_list_item_0", R.layout.copy_post_project_list_item);
      sKeys.put("layout/copy_search_project_list_fragment_0", R.layout.copy_search_project_list_fragment);
      sKeys.put("layout/counseling_project_list_item_0", R.layout.counseling_project_list_item);
      sKeys.put("layout/custom_picture_edit_view_0", R.layout.custom_picture_edit_view);
      sKeys.put("layout/date_and_time_picker_dialog_0", R.layout.date_and_time_picker_dialog);
      sKeys.put("layout/date_picker_0", R.layout.date_picker);
      sKeys.put("layout/detail_view_0", R.layout.detail_view);
      sKeys.put("layout-sw720dp/detail_view_0", R.layout.detail_view);
      sKeys.put("layout/detail_view_list_item_0", R.layout.detail_view_list_item);
      sKeys.put("layout/detail_view_participant_inout_comment_0", R.layout.detail_view_participant_inout_comment);
      sKeys.put("layout/dev_chatting_right_menu_0", R.layout.dev_chatting_right_menu);
      sKeys.put("layout/dialog_attach_file_list_0", R.layout.dialog_attach_file_list);
      sKeys.put("layout/dialog_chatting_option_0", R.layout.dialog_chatting_option);
      sKeys.put("layout/dialog_chatting_reactions_0", R.layout.dialog_chatting_reactions);
      sKeys.put("layout/dialog_post_open_setting_0", R.layout.dialog_post_open_setting);
      sKeys.put("layout/dialog_progress_view_0", R.layout.dialog_progress_view);
      sKeys.put("layout/dialog_task_priority_0", R.layout.dialog_task_priority);
      sKeys.put("layout/dialog_task_progress_0", R.layout.dialog_task_progress);
      sKeys.put("layout/dialog_task_status_0", R.layout.dialog_task_status);
      sKeys.put("layout/document_central_item_0", R.layout.document_central_item);
      sKeys.put("layout/edit_password_setting_activity_0", R.layout.edit_password_setting_activity);
      sKeys.put("layout/email_cert_fragment_0", R.layout.email_cert_fragment);
      sKeys.put("layout/empl_activity_0", R.layout.empl_activity);
      sKeys.put("layout/fragment_calendar2_0", R.layout.fragment_calendar2);
      sKeys.put("layout/fragment_calendar_event_list_0", R.layout.fragment_calendar_event_list);
      sKeys.put("layout/fragment_calendar_event_list_pager_0", R.layout.fragment_calendar_event_list_pager);
      sKeys.put("layout/fragment_chat_theme_0", R.layout.fragment_chat_theme);
      sKeys.put("layout/fragment_chatting_0", R.layout.fragment_chatting);
      sKeys.put("layout/fragment_chatting_list_search_0", R.layout.fragment_chatting_list_search);
      sKeys.put("layout/fragment_chatting_multi_attach_bottom_sheet_dialog_fragment_0", R.layout.fragment_chatting_multi_attach_bottom_sheet_dialog_fragment);
      sKeys.put("layout/fragment_chatting_room_title_edit_bottom_sheet_dialog_0", R.layout.fragment_chatting_room_title_edit_bottom_sheet_dialog);
      sKeys.put("layout/fragment_chatting_search_0", R.layout.fragment_chatting_search);
      sKeys.put("layout/fragment_chatting_search_renewal_0", R.layout.fragment_chatting_search_renewal);
      sKeys.put("layout/fragment_chatting_secret_message_select_bottom_sheet_dialog_0", R.layout.fragment_chatting_secret_message_select_bottom_sheet_dialog);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_content_all_view_0", R.layout.fragment_content_all_view);
      sKeys.put("layout/fragment_content_not_read_list_0", R.layout.fragment_content_not_read_list);
      sKeys.put("layout/fragment_content_read_list_0", R.layout.fragment_content_read_list);
      sKeys.put("layout/fragment_copy_search_chatting_list_0", R.layout.fragment_copy_search_chatting_list);
      sKeys.put("layout/fragment_create_project_option_0", R.layout.fragment_create_project_option);
      sKeys.put("layout/fragment_dev_chatting_0", R.layout.fragment_dev_chatting);
      sKeys.put("layout/fragment_document_centralization_0", R.layout.fragment_document_centralization);
      sKeys.put("layout/fragment_ecommerce_product_search_bottom_sheet_dialog_0", R.layout.fragment_ecommerce_product_search_bottom_sheet_dialog);
      sKeys.put("layout/fragment_editor3_post_0", R.layout.fragment_editor3_post);
      sKeys.put("layout/fragment_emoticon_bottom_sheet_0", R.layout.fragment_emoticon_bottom_sheet);
      sKeys.put("layout/fragment_flow_calendar_0", R.layout.fragment_flow_calendar);
      sKeys.put("layout/fragment_flow_filetype_selectable_bottom_sheet_dialog_0", R.layout.fragment_flow_filetype_selectable_bottom_sheet_dialog);
      sKeys.put("layout/fragment_flow_order_type_selectable_bottom_sheet_dialog_0", R.layout.fragment_flow_order_type_selectable_bottom_sheet_dialog);
      sKeys.put("layout/fragment_flow_period_type_selectable_bottom_sheet_dialog_0", R.layout.fragment_flow_period_type_selectable_bottom_sheet_dialog);
      sKeys.put("layout/fragment_flow_post_type_selectable_bottom_sheet_dialog_0", R.layout.fragment_flow_post_type_selectable_bottom_sheet_dialog);
      sKeys.put("layout/fragment_flow_project_search_selectable_bottom_sheet_dialog_0", R.layout.fragment_flow_project_search_selectable_bottom_sheet_dialog);
      sKeys.put("layout/fragment_flow_user_search_0", R.layout.fragment_flow_user_search);
      sKeys.put("layout/fragment_flow_usertype_selectable_bottom_sheet_dialog_0", R.layout.fragment_flow_usertype_selectable_bottom_sheet_dialog);
      sKeys.put("layout/fragment_integration_search_0", R.layout.fragment_integration_search);
      sKeys.put("layout/fragment_krx_conference_browser_0", R.layout.fragment_krx_conference_browser);
      sKeys.put("layout/fragment_krx_voice_record_0", R.layout.fragment_krx_voice_record);
      sKeys.put("layout/fragment_ksfc_otp_select_bottom_sheet_dialog_0", R.layout.fragment_ksfc_otp_select_bottom_sheet_dialog);
      sKeys.put("layout/fragment_link_list_0", R.layout.fragment_link_list);
      sKeys.put("layout/fragment_modify_history_detail_0", R.layout.fragment_modify_history_detail);
      sKeys.put("layout/fragment_modify_history_list_0", R.layout.fragment_modify_history_list);
      sKeys.put("layout/fragment_mypost_0", R.layout.fragment_mypost);
      sKeys.put("layout/fragment_non_voting_list_0", R.layout.fragment_non_voting_list);
      sKeys.put("layout/fragment_note_content_0", R.layout.fragment_note_content);
      sKeys.put("layout/fragment_note_detail_0", R.layout.fragment_note_detail);
      sKeys.put("layout/fragment_note_list_0", R.layout.fragment_note_list);
      sKeys.put("layout/fragment_note_list_search_0", R.layout.fragment_note_list_search);
      sKeys.put("layout/fragment_note_read_alarm_0", R.layout.fragment_note_read_alarm);
      sKeys.put("layout/fragment_note_receive_user_0", R.layout.fragment_note_receive_user);
      sKeys.put("layout/fragment_note_user_search_0", R.layout.fragment_note_user_search);
      sKeys.put("layout/fragment_notice_list_0", R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_notification_not_read_list_0", R.layout.fragment_notification_not_read_list);
      // This is a v23-only key. No "layout/fragment_notification_sound_setting_0" key exists, so
      // only the layout-v23 string resolves.
      sKeys.put("layout-v23/fragment_notification_sound_setting_0", R.layout.fragment_notification_sound_setting);
      sKeys.put("layout/fragment_organization_chart_content_0", R.layout.fragment_organization_chart_content);
      sKeys.put("layout/fragment_place_search_0", R.layout.fragment_place_search);
      sKeys.put("layout/fragment_pro_unlimited_0", R.layout.fragment_pro_unlimited);
      sKeys.put("layout/fragment_project_file_list_renewal_0", R.layout.fragment_project_file_list_renewal);
      sKeys.put("layout/fragment_project_folder_bottom_sheet_dialog_0", R.layout.fragment_project_folder_bottom_sheet_dialog);
      sKeys.put("layout/fragment_project_sub_list_0", R.layout.fragment_project_sub_list);
      sKeys.put("layout/fragment_renewal_chatting_0", R.layout.fragment_renewal_chatting);
      sKeys.put("layout/fragment_renewal_image_select_0", R.layout.fragment_renewal_image_select);
      sKeys.put("layout/fragment_renewal_link_list_0", R.layout.fragment_renewal_link_list);
      sKeys.put("layout/fragment_renewal_notification_0", R.layout.fragment_renewal_notification);
      sKeys.put("layout/fragment_renewal_search_list_0", R.layout.fragment_renewal_search_list);
      sKeys.put("layout/fragment_renewal_upgrade_0", R.layout.fragment_renewal_upgrade);
      sKeys.put("layout/fragment_routine_info_0", R.layout.fragment_routine_info);
      sKeys.put("layout/fragment_routine_original_post_0", R.layout.fragment_routine_original_post);
      sKeys.put("layout/fragment_search_open_project_0", R.layout.fragment_search_open_project);
      sKeys.put("layout/fragment_survey_0", R.layout.fragment_survey);
      sKeys.put("layout/fragment_task_ai_filter_0", R.layout.fragment_task_ai_filter);
      sKeys.put("layout/fragment_task_search_0", R.layout.fragment_task_search);
      sKeys.put("layout/fragment_task_settings_bottom_sheet_dialog_0", R.layout.fragment_task_settings_bottom_sheet_dialog);
      sKeys.put("layout/fragment_temporary_post_0", R.layout.fragment_temporary_post);
      sKeys.put("layout/fragment_test_chatting_0", R.layout.fragment_test_chatting);
      sKeys.put("layout/fragment_user_invitation_search_0", R.layout.fragment_user_invitation_search);
      sKeys.put("layout/fragment_voters_status_0", R.layout.fragment_voters_status);
      sKeys.put("layout/fragment_voting_list_0", R.layout.fragment_voting_list);
      sKeys.put("layout/fragment_web_dashboard_0", R.layout.fragment_web_dashboard);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_write_schedule_0", R.layout.fragment_write_schedule);
      sKeys.put("layout/fragment_write_schedule3_0", R.layout.fragment_write_schedule3);
      sKeys.put("layout/fragment_write_task_0", R.layout.fragment_write_task);
      sKeys.put("layout/fragment_write_task3_0", R.layout.fragment_write_task3);
      sKeys.put("layout/fragment_write_todo_0", R.layout.fragment_write_todo);
      sKeys.put("layout/friendly_notification_list_items_0", R.layout.friendly_notification_list_items);
      sKeys.put("layout/gallery_container_0", R.layout.gallery_container);
      sKeys.put("layout/gallery_container_grid_fragment_0", R.layout.gallery_container_grid_fragment);
      sKeys.put("layout/gallery_container_grid_item_0", R.layout.gallery_container_grid_item);
      sKeys.put("layout/gatherview_bring_post_list_0", R.layout.gatherview_bring_post_list);
      sKeys.put("layout/gatherview_business_inspection_0", R.layout.gatherview_business_inspection);
      sKeys.put("layout/gatherview_mentioned_post_list_view_0", R.layout.gatherview_mentioned_post_list_view);
      sKeys.put("layout/guest_login_activity_0", R.layout.guest_login_activity);
      sKeys.put("layout/input_cellphone_fragment_0", R.layout.input_cellphone_fragment);
      sKeys.put("layout/input_cellphone_recertification_fragment_0", R.layout.input_cellphone_recertification_fragment);
      sKeys.put("layout/input_cert_no_fragment_0", R.layout.input_cert_no_fragment);
      sKeys.put("layout/input_email_address_fragment_0", R.layout.input_email_address_fragment);
      sKeys.put("layout/invitaion_view_0", R.layout.invitaion_view);
      // This is a v23-only key. "layout/invitation_pending_fragment_0" is not in the map. The
      // nearby layout named invitaion_view is a separate entry under its own spelling.
      sKeys.put("layout-v23/invitation_pending_fragment_0", R.layout.invitation_pending_fragment);
      sKeys.put("layout/invite_different_fragment_0", R.layout.invite_different_fragment);
      sKeys.put("layout/item_ai_prompt_0", R.layout.item_ai_prompt);
      sKeys.put("layout/item_ai_query_template_0", R.layout.item_ai_query_template);
      sKeys.put("layout/item_ai_quick_template_0", R.layout.item_ai_quick_template);
      sKeys.put("layout/item_ai_task_item_0", R.layout.item_ai_task_item);
      sKeys.put("layout/item_ai_task_list_0", R.layout.item_ai_task_list);
      sKeys.put("layout/item_attach_file_0", R.layout.item_attach_file);
      sKeys.put("layout/item_attach_photo_0", R.layout.item_attach_photo);
      sKeys.put("layout/item_chat_notice_0", R.layout.item_chat_notice);
      sKeys.put("layout/item_chat_receive_alarm_calendar_0", R.layout.item_chat_receive_alarm_calendar);
      sKeys.put("layout/item_chat_theme_color_0", R.layout.item_chat_theme_color);
      sKeys.put("layout/item_chat_theme_design_0", R.layout.item_chat_theme_design);
      sKeys.put("layout/item_config_setting_0", R.layout.item_config_setting);
      sKeys.put("layout/item_contact_list_0", R.layout.item_contact_list);
      sKeys.put("layout/item_creating_ai_0", R.layout.item_creating_ai);
      sKeys.put("layout/item_date_type_vote_0", R.layout.item_date_type_vote);
      sKeys.put("layout/item_date_type_write_vote_0", R.layout.item_date_type_write_vote);
      sKeys.put("layout/item_ecommerce_product_info_0", R.layout.item_ecommerce_product_info);
      sKeys.put("layout/item_emoticon_bottom_sheet_0", R.layout.item_emoticon_bottom_sheet);
      sKeys.put("layout/item_file_box_type_renewal_0", R.layout.item_file_box_type_renewal);
      sKeys.put("layout/item_gathertogether_post_0", R.layout.item_gathertogether_post);
      sKeys.put("layout/item_high_score_0", R.layout.item_high_score);
      sKeys.put("layout/item_mention_suggestion_0", R.layout.item_mention_suggestion);
      sKeys.put("layout/item_note_content_0", R.layout.item_note_content);
      sKeys.put("layout/item_note_notice_0", R.layout.item_note_notice);
      sKeys.put("layout/item_picture_view_0", R.layout.item_picture_view);
      sKeys.put("layout/item_post_open_setting_0", R.layout.item_post_open_setting);
      sKeys.put("layout/item_product_mention_suggestion_0", R.layout.item_product_mention_suggestion);
      sKeys.put("layout/item_product_search_0", R.layout.item_product_search);
      sKeys.put("layout/item_progress_search_ai_0", R.layout.item_progress_search_ai);
      sKeys.put("layout/item_project_color_0", R.layout.item_project_color);
      sKeys.put("layout/item_project_folder_settings_0", R.layout.item_project_folder_settings);
      sKeys.put("layout/item_receive_message_ai_0", R.layout.item_receive_message_ai);
      sKeys.put("layout/item_recent_search_0", R.layout.item_recent_search);
      sKeys.put("layout/item_recommand_search_word_0", R.layout.item_recommand_search_word);
      sKeys.put("layout/item_renewal_chatting_search_0", R.layout.item_renewal_chatting_search);
      sKeys.put("layout/item_search_chatting_0", R.layout.item_search_chatting);
      sKeys.put("layout/item_search_file_0", R.layout.item_search_file);
      sKeys.put("layout/item_search_filter_0", R.layout.item_search_filter);
      sKeys.put("layout/item_search_kind_category_0", R.layout.item_search_kind_category);
      sKeys.put("layout/item_search_post_0", R.layout.item_search_post);
      sKeys.put("layout/item_search_post_and_comment_0", R.layout.item_search_post_and_comment);
      sKeys.put("layout/item_search_project_0", R.layout.item_search_project);
      sKeys.put("layout/item_search_remark_0", R.layout.item_search_remark);
      sKeys.put("layout/item_search_renewal_project_0", R.layout.item_search_renewal_project);
      sKeys.put("layout/item_send_message_ai_0", R.layout.item_send_message_ai);
      sKeys.put("layout/item_tag_suggestion_0", R.layout.item_tag_suggestion);
      sKeys.put("layout/item_temporary_post_0", R.layout.item_temporary_post);
      sKeys.put("layout/item_text_type_vote_0", R.layout.item_text_type_vote);
      sKeys.put("layout/item_text_type_write_vote_0", R.layout.item_text_type_write_vote);
      sKeys.put("layout/item_todo_assistant_0", R.layout.item_todo_assistant);
      // The name item_total_sorce_header is used exactly as spelled. The key must match the layout
      // file name letter for letter, or get returns null.
      sKeys.put("layout/item_total_sorce_header_0", R.layout.item_total_sorce_header);
      sKeys.put("layout/item_user_search_check_0", R.layout.item_user_search_check);
      sKeys.put("layout/item_voters_0", R.layout.item_voters);
      sKeys.put("layout/item_write_todo_0", R.layout.item_write_todo);
      sKeys.put("layout/item_write_todo_footer_0", R.layout.item_write_todo_footer);
      sKeys.put("layout/item_write_todo_header_0", R.layout.item_write_todo_header);
      sKeys.put("layout/krx_config_item_0", R.layout.krx_config_item);
      sKeys.put("layout/krx_config_menu_item_0", R.layout.krx_config_menu_item);
      sKeys.put("layout/language_bottom_dialog_0", R.layout.language_bottom_dialog);
      sKeys.put("layout/layout_chat_google_file_0", R.layout.layout_chat_google_file);
      sKeys.put("layout/layout_chat_info_0", R.layout.layout_chat_info);
      sKeys.put("layout/layout_chat_link_0", R.layout.layout_chat_link);
      sKeys.put("layout/layout_chat_message_0", R.layout.layout_chat_message);
      sKeys.put("layout/layout_chat_reactions_0", R.layout.layout_chat_reactions);
      sKeys.put("layout/layout_chat_secret_message_0", R.layout.layout_chat_secret_message);
      sKeys.put("layout/layout_chat_user_info_0", R.layout.layout_chat_user_info);
      sKeys.put("layout/layout_chat_view_all_0", R.layout.layout_chat_view_all);
      sKeys.put("layout/layout_chatting_notice_0", R.layout.layout_chatting_notice);
      sKeys.put("layout/layout_chatting_preview_0", R.layout.layout_chatting_preview);
      sKeys.put("layout/layout_chatting_reply_view_0", R.layout.layout_chatting_reply_view);
      sKeys.put("layout/layout_chatting_translate_0", R.layout.layout_chatting_translate);
      sKeys.put("layout/layout_chatting_translate_detect_0", R.layout.layout_chatting_translate_detect);
      sKeys.put("layout/layout_connected_server_0", R.layout.layout_connected_server);
      sKeys.put("layout/layout_file_type_checkbox_circle_m_item_0", R.layout.layout_file_type_checkbox_circle_m_item);
      sKeys.put("layout/layout_floating_media_recorder_0", R.layout.layout_floating_media_recorder);
      sKeys.put("layout/layout_flow_time_picker_0", R.layout.layout_flow_time_picker);
      sKeys.put("layout/layout_full_vote_0", R.layout.layout_full_vote);
      sKeys.put("layout/layout_krx_voice_sending_floating_progress_0", R.layout.layout_krx_voice_sending_floating_progress);
      sKeys.put("layout/layout_player_0", R.layout.layout_player);
      sKeys.put("layout/layout_progress_dialog_view_0", R.layout.layout_progress_dialog_view);
      sKeys.put("layout/layout_progress_view_0", R.layout.layout_progress_view);
      sKeys.put("layout/layout_renewal_chatting_notice_0", R.layout.layout_renewal_chatting_notice);
      sKeys.put("layout/layout_renewal_chatting_preview_0", R.layout.layout_renewal_chatting_preview);
      sKeys.put("layout/layout_simple_vote_0", R.layout.layout_simple_vote);
      sKeys.put("layout/layout_water_mark_0", R.layout.layout_water_mark);
      sKeys.put("layout/link_list_item_0", R.layout.link_list_item);
      sKeys.put("layout/link_preview_layout2_0", R.layout.link_preview_layout2);
      sKeys.put("layout/lockscreen_activity_0", R.layout.lockscreen_activity);
      // Here the sw720dp key comes before the plain one, unlike most pairs. In a HashMap the order
      // of puts has no effect, so both keys resolve the same way whatever their order.
      sKeys.put("layout-sw720dp/login_by_all_fragment_0", R.layout.login_by_all_fragment);
      sKeys.put("layout/login_by_all_fragment_0", R.layout.login_by_all_fragment);
      sKeys.put("layout/main_collabo_list_fragment_0", R.layout.main_collabo_list_fragment);
      sKeys.put("layout/mention_suggestion_item_0", R.layout.mention_suggestion_item);
      sKeys.put("layout/my_profile_activity_0", R.layout.my_profile_activity);
      sKeys.put("layout/my_profile_view_fragment_0", R.layout.my_profile_view_fragment);
      sKeys.put("layout/note_user_item_0", R.layout.note_user_item);
      sKeys.put("layout/notification_list_activity_0", R.layout.notification_list_activity);
      sKeys.put("layout/notification_list_items_0", R.layout.notification_list_items);
      sKeys.put("layout/notification_popup_dialog_0", R.layout.notification_popup_dialog);
      sKeys.put("layout/notification_push_content_dialog_0", R.layout.notification_push_content_dialog);
      // This is a v23-only key. A "layout/" form of notification_sound_list_item is not listed.
      sKeys.put("layout-v23/notification_sound_list_item_0", R.layout.notification_sound_list_item);
      sKeys.put("layout/notificationlist_viewpager_fragment_0", R.layout.notificationlist_viewpager_fragment);
      sKeys.put("layout/open_project_search_category_item_0", R.layout.open_project_search_category_item);
      sKeys.put("layout/open_project_search_item_0", R.layout.open_project_search_item);
      // open_project_search_titlte_item is kept as spelled. The key text has to match the layout
      // file name.
      sKeys.put("layout/open_project_search_titlte_item_0", R.layout.open_project_search_titlte_item);
      sKeys.put("layout/open_source_license_activity_0", R.layout.open_source_license_activity);
      sKeys.put("layout/organization_chart_view_0", R.layout.organization_chart_view);
      sKeys.put("layout/participant_flow_select_activity_fragment_0", R.layout.participant_flow_select_activity_fragment);
      sKeys.put("layout/participant_select_activity_item_0", R.layout.participant_select_activity_item);
      sKeys.put("layout/popup_ai_review_0", R.layout.popup_ai_review);
      sKeys.put("layout/private_sign_up_fragment_0", R.layout.private_sign_up_fragment);
      sKeys.put("layout/project_alarm_0", R.layout.project_alarm);
      sKeys.put("layout/project_custom_image_item_0", R.layout.project_custom_image_item);
      sKeys.put("layout/project_file_list_0", R.layout.project_file_list);
      sKeys.put("layout/project_file_list_item_0", R.layout.project_file_list_item);
      sKeys.put("layout/project_file_list_renewal_0", R.layout.project_file_list_renewal);
      sKeys.put("layout/project_file_search_list_0", R.layout.project_file_search_list);
      sKeys.put("layout/project_gallery_0", R.layout.project_gallery);
      sKeys.put("layout/project_gallery_item_0", R.layout.project_gallery_item);
      sKeys.put("layout/project_info_0", R.layout.project_info);
      sKeys.put("layout/project_item_grid_0", R.layout.project_item_grid);
      sKeys.put("layout/project_item_list_0", R.layout.project_item_list);
      sKeys.put("layout/project_search_list_item_0", R.layout.project_search_list_item);
      sKeys.put("layout/project_task_toolbar_0", R.layout.project_task_toolbar);
      sKeys.put("layout/push_message_activity_0", R.layout.push_message_activity);
      sKeys.put("layout/renewal_config_notification_setting_0", R.layout.renewal_config_notification_setting);
      sKeys.put("layout/renewal_config_registed_device_0", R.layout.renewal_config_registed_device);
      sKeys.put("layout/renewal_gallery_container_0", R.layout.renewal_gallery_container);
      sKeys.put("layout/renewal_link_list_item_0", R.layout.renewal_link_list_item);
      sKeys.put("layout/renewal_lockscreen_activity_0", R.layout.renewal_lockscreen_activity);
      sKeys.put("layout/renewal_lockscreen_set_activity_0", R.layout.renewal_lockscreen_set_activity);
      sKeys.put("layout/renewal_project_gallery_item_0", R.layout.renewal_project_gallery_item);
      sKeys.put("layout/renewal_registed_device_view_0", R.layout.renewal_registed_device_view);
      sKeys.put("layout/report_content_item_0", R.layout.report_content_item);
      // reset_password_activity has keys under layout-sw720dp and layout. Both give the same
      // R.layout id.
      sKeys.put("layout-sw720dp/reset_password_activity_0", R.layout.reset_password_activity);
      sKeys.put("layout/reset_password_activity_0", R.layout.reset_password_activity);
      sKeys.put("layout/routine_template_list_mode_list_item_0", R.layout.routine_template_list_mode_list_item);
      sKeys.put("layout/search_place_item_0", R.layout.search_place_item);
      sKeys.put("layout/secure_lockscreen_activity_0", R.layout.secure_lockscreen_activity);
      sKeys.put("layout/select_account_type_fragment_0", R.layout.select_account_type_fragment);
      sKeys.put("layout/select_file_box_type_dialog_0", R.layout.select_file_box_type_dialog);
      sKeys.put("layout/select_image_quality_dialog_0", R.layout.select_image_quality_dialog);
      sKeys.put("layout/select_project_color_dialog_0", R.layout.select_project_color_dialog);
      // select_sign_type_activity is listed under layout and layout-sw720dp, with one id for both.
      sKeys.put("layout/select_sign_type_activity_0", R.layout.select_sign_type_activity);
      sKeys.put("layout-sw720dp/select_sign_type_activity_0", R.layout.select_sign_type_activity);
      sKeys.put("layout/select_video_meeting_dialog_0", R.layout.select_video_meeting_dialog);
      sKeys.put("layout/select_video_meeting_item_0", R.layout.select_video_meeting_item);
      sKeys.put("layout/shimmer_ecommerce_product_info_popup_0", R.layout.shimmer_ecommerce_product_info_popup);
      sKeys.put("layout/shimmer_include_chatting_list_0", R.layout.shimmer_include_chatting_list);
      sKeys.put("layout/shimmer_include_config_0", R.layout.shimmer_include_config);
      sKeys.put("layout/shimmer_include_detail_toolbar_0", R.layout.shimmer_include_detail_toolbar);
      sKeys.put("layout/shimmer_include_notification_list_0", R.layout.shimmer_include_notification_list);
      sKeys.put("layout/shimmer_include_post_detail_0", R.layout.shimmer_include_post_detail);
      sKeys.put("layout/shimmer_include_post_list_0", R.layout.shimmer_include_post_list);
      sKeys.put("layout/shimmer_include_project_grid_0", R.layout.shimmer_include_project_grid);
      sKeys.put("layout/shimmer_include_project_header_0", R.layout.shimmer_include_project_header);
      sKeys.put("layout/shimmer_include_project_header_prefix_0", R.layout.shimmer_include_project_header_prefix);
      sKeys.put("layout/shimmer_include_project_list_0", R.layout.shimmer_include_project_list);
      sKeys.put("layout/shimmer_include_schedule_detail_0", R.layout.shimmer_include_schedule_detail);
      sKeys.put("layout/shimmer_include_schedule_simple_0", R.layout.shimmer_include_schedule_simple);
      sKeys.put("layout/shimmer_include_task_detail_0", R.layout.shimmer_include_task_detail);
      sKeys.put("layout/shimmer_include_task_list_0", R.layout.shimmer_include_task_list);
      sKeys.put("layout/shimmer_include_task_simple_0", R.layout.shimmer_include_task_simple);
      sKeys.put("layout/shimmer_include_todo_detail_0", R.layout.shimmer_include_todo_detail);
      sKeys.put("layout/shimmer_include_user_info_0", R.layout.shimmer_include_user_info);
      sKeys.put("layout/shimmer_include_vote_detail_0", R.layout.shimmer_include_vote_detail);
      sKeys.put("layout/shimmer_layout_chatting_list_0", R.layout.shimmer_layout_chatting_list);
      sKeys.put("layout/shimmer_layout_collabo_list_0", R.layout.shimmer_layout_collabo_list);
      sKeys.put("layout/shimmer_layout_config_0", R.layout.shimmer_layout_config);
      sKeys.put("layout/shimmer_layout_detail_view_0", R.layout.shimmer_layout_detail_view);
      sKeys.put("layout/shimmer_layout_notification_list_0", R.layout.shimmer_layout_notification_list);
      sKeys.put("layout/shimmer_layout_post_detail_0", R.layout.shimmer_layout_post_detail);
      sKeys.put("layout/shimmer_layout_task_list_0", R.layout.shimmer_layout_task_list);
      sKeys.put("layout/simple_dialog_view_0", R.layout.simple_dialog_view);
      sKeys.put("layout/simple_toolbar_0", R.layout.simple_toolbar);
      sKeys.put("layout/slide_menu_main_activity_0", R.layout.slide_menu_main_activity);
      sKeys.put("layout/sub_task_add_item_0", R.layout.sub_task_add_item);
      sKeys.put("layout/sub_task_item_0", R.layout.sub_task_item);
      sKeys.put("layout/sub_task_list_item_0", R.layout.sub_task_list_item);
      sKeys.put("layout/sub_task_more_item_0", R.layout.sub_task_more_item);
      sKeys.put("layout/sub_task_title_item_0", R.layout.sub_task_title_item);
      sKeys.put("layout/task_activity_0", R.layout.task_activity);
      sKeys.put("layout/task_all_fragment_0", R.layout.task_all_fragment);
      sKeys.put("layout/task_charger_activity_0", R.layout.task_charger_activity);
      sKeys.put("layout/task_charger_add_item_0", R.layout.task_charger_add_item);
      sKeys.put("layout/task_charger_fragment_0", R.layout.task_charger_fragment);
      sKeys.put("layout/task_charger_select_item_0", R.layout.task_charger_select_item);
      sKeys.put("layout/task_filter_activity_0", R.layout.task_filter_activity);
      sKeys.put("layout/task_list_item_0", R.layout.task_list_item);
      sKeys.put("layout/task_priority_select_activity_0", R.layout.task_priority_select_activity);
      sKeys.put("layout/task_status_select_activity_0", R.layout.task_status_select_activity);
      sKeys.put("layout/toolbar_title_view_0", R.layout.toolbar_title_view);
      sKeys.put("layout/user_search_activity_0", R.layout.user_search_activity);
      sKeys.put("layout/video_meet_select_dialog_0", R.layout.video_meet_select_dialog);
      sKeys.put("layout/view_image_editor_brush_palette_0", R.layout.view_image_editor_brush_palette);
      sKeys.put("layout/vote_image_select_dialog_0", R.layout.vote_image_select_dialog);
      sKeys.put("layout/vote_result_open_type_select_dialog_0", R.layout.vote_result_open_type_select_dialog);
      sKeys.put("layout/walkthroughs_0", R.layout.walkthroughs);
      // walkthroughs has three keys, like activity_conference_call: plain, sw720dp-land and
      // sw720dp. All map to R.layout.walkthroughs.
      sKeys.put("layout-sw720dp-land/walkthroughs_0", R.layout.walkthroughs);
      sKeys.put("layout-sw720dp/walkthroughs_0", R.layout.walkthroughs);
      sKeys.put("layout/widget_search_history_list_item_0", R.layout.widget_search_history_list_item);
      sKeys.put("layout/write_calendar_event_default_0", R.layout.write_calendar_event_default);
      sKeys.put("layout/write_calendar_event_duration_0", R.layout.write_calendar_event_duration);
      sKeys.put("layout/write_calendar_event_memo_0", R.layout.write_calendar_event_memo);
      sKeys.put("layout/write_calendar_event_place_0", R.layout.write_calendar_event_place);
      sKeys.put("layout/write_calendar_event_repeat_0", R.layout.write_calendar_event_repeat);
      sKeys.put("layout/write_calendar_event_switch_0", R.layout.write_calendar_event_switch);
      sKeys.put("layout/write_calendar_event_title_0", R.layout.write_calendar_event_title);
      sKeys.put("layout/write_calendar_event_video_conference_0", R.layout.write_calendar_event_video_conference);
      sKeys.put("layout/write_project_calendar_event_select_0", R.layout.write_project_calendar_event_select);
      sKeys.put("layout/write_task_setting_dialog_0", R.layout.write_task_setting_dialog);
      sKeys.put("layout/write_task_setting_old_dialog_0", R.layout.write_task_setting_old_dialog);
    }
  }

  // Maps binding variable ids to their variable names.
  public static class InnerBrLookup {
    /**
     * This maps an int variable id to its variable name. Capacity 50 equals the number of entries,
     * ids 0 through 49. SparseArray keeps its keys sorted and finds them by binary search. Since
     * the puts below run in ascending key order, each one lands at the end of the array instead of
     * shifting earlier entries. get returns null for an id not listed here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is "_all", the only name starting with an underscore. The rest follow in alphabetical
      // order, ids 1 to 49. Each id matches one position in that order, so the int and the string
      // must stay paired as written.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "aiViewModel");
      sKeys.put(4, "callback");
      sKeys.put(5, "chatMessageImageItem");
      sKeys.put(6, "chattingCallback");
      sKeys.put(7, "chattingFragment");
      // colaboSrno is kept as spelled. A lookup by id 8 returns exactly this string.
      sKeys.put(8, "colaboSrno");
      sKeys.put(9, "colorCode");
      sKeys.put(10, "configFragment");
      sKeys.put(11, "configViewModel");
      sKeys.put(12, "data");
      sKeys.put(13, "deviceInfo");
      sKeys.put(14, "dialog");
      sKeys.put(15, "emoticonPath");
      sKeys.put(16, "fragment");
      sKeys.put(17, "funcDeployList");
      sKeys.put(18, "holder");
      sKeys.put(19, "imageResId");
      sKeys.put(20, "isActiveButton");
      sKeys.put(21, "isActiveEnd");
      sKeys.put(22, "isActiveStart");
      sKeys.put(23, "isEditMode");
      sKeys.put(24, "isImageMode");
      sKeys.put(25, "isJustView");
      sKeys.put(26, "isSendMessage");
      sKeys.put(27, "item");
      sKeys.put(28, "lockScreenSetViewModel");
      sKeys.put(29, "lockScreenViewModel");
      sKeys.put(30, "mainViewModel");
      sKeys.put(31, "parentResId");
      sKeys.put(32, "placeAutoCompleteItem");
      sKeys.put(33, "position");
      sKeys.put(34, "postVoteItem");
      sKeys.put(35, "recorderViewModel");
      sKeys.put(36, "searchWord");
      sKeys.put(37, "selectedCode");
      // subTaskItem (38) and subTaskItemCount (39) are separate names with separate ids. One name
      // is a prefix of the other, but the two never share an entry.
      sKeys.put(38, "subTaskItem");
      sKeys.put(39, "subTaskItemCount");
      sKeys.put(40, "suggestion");
      sKeys.put(41, "theme");
      sKeys.put(42, "titleResId");
      sKeys.put(43, "view");
      // "viewModel" (44) and "viewmodel" (46) differ only in case. Strings compare
      // case-sensitively, so they are two distinct names with two ids. "viewState" sorts between
      // them at 45 because an uppercase letter orders before a lowercase one.
      sKeys.put(44, "viewModel");
      sKeys.put(45, "viewState");
      sKeys.put(46, "viewmodel");
      // vm is a name of its own, with id 47. It is not another spelling of viewModel or viewmodel.
      sKeys.put(47, "vm");
      sKeys.put(48, "walkthroughs");
      // writeListener is the last and highest id, 49. This is why the table's size is 50.
      sKeys.put(49, "writeListener");
    }
  }
}
