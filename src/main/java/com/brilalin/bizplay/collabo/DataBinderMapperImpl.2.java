package com.brilalin.bizplay.collabo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.databinding.ActivityAiSalesReportBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityAttendListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityAuthenticationChoiceBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityCalendarEventListPagerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityChangePasswordBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityChatThemeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityConferenceCallBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityConferenceCallBindingSw720dpImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityConferenceCallBindingSw720dpLandImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityConfigTextSizeSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityContactAdminBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityCopyPostSelectProjectListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityCreateProjectBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityDocumentCentralizationBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityEditPost2BindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityEditPost3BindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityEditPostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityImageEditorBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityInputPhoneNumberBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityNoteWriteBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityNotificationSoundSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityOnboardingManagerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityPasswordSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityPictureViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityProjectFolderSettingsBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityReminderBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityRenewalPasswordSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivitySettingViewModeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivitySignUpWebViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivitySsoLoginBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivitySsoLoginBindingSw720dpImpl;
import com.brilalin.bizplay.collabo.databinding.ActivitySuggestionPostTemplateBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivitySurveyBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityTestInAppUpdateBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityTodoAssistantBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityUserInfoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityVideoPlayerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWebGanttChartBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWebResetPasswordBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWebViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWhatTimeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWriteCalendarEventBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWriteRoutineBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWriteTaskBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWriteTodoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ActivityWriteVoteBindingImpl;
import com.brilalin.bizplay.collabo.databinding.AttachFileItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.AttachFilelistDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.AttendListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.AwaitingApprovalItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BadgeViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseEightBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFiveBindingImpl;

// Maps a layout tag to the matching generated view-binding implementation for each layout id.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout from its numeric id and the view's tag. Ids 1 to 50 are
   * handled here, and any other id returns null rather than throwing. Within a handled id, a tag
   * that matches none of that layout's strings always throws IllegalArgumentException, so a wrong
   * tag never yields a binding of the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbers follow the layout names in alphabetical order, for example activity_edit_post
    // 13, activity_edit_post2 14, activity_edit_post3 15. Renaming, adding or removing a layout
    // means the id and the tag strings in its case must change together. Otherwise every inflation
    // of that layout ends in the throw below.
    switch(internalId) {
      case 1: {
        // The tag is compared with the string literal as the receiver, so a null tag simply fails
        // the match and reaches the throw instead of causing a NullPointerException. A tag that is
        // not a String never equals the literal and is rejected the same way. Every accepted tag
        // has the form "<resource folder>/<layout name>_0", for example
        // "layout/activity_ai_sales_report_0".
        if ("layout/activity_ai_sales_report_0".equals(tag)) {
          return new ActivityAiSalesReportBindingImpl(component, view);
        }
        // The message names the layout without its folder and appends the tag that was received,
        // so a null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for activity_ai_sales_report is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_attend_list_0".equals(tag)) {
          return new ActivityAttendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attend_list is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_authentication_choice_0".equals(tag)) {
          return new ActivityAuthenticationChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_choice is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_calendar_event_list_pager_0".equals(tag)) {
          return new ActivityCalendarEventListPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_event_list_pager is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_chat_theme_0".equals(tag)) {
          return new ActivityChatThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_theme is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_conference_call_0".equals(tag)) {
          return new ActivityConferenceCallBindingImpl(component, view);
        }
        // This layout has three tag variants, one for each resource folder that holds it. The
        // checks use exact string equality, so their order never changes which binding class is
        // chosen. A fourth folder variant needs its own check here, or views inflated from it will
        // throw.
        if ("layout-sw720dp-land/activity_conference_call_0".equals(tag)) {
          return new ActivityConferenceCallBindingSw720dpLandImpl(component, view);
        }
        // "layout-sw720dp/..." and "layout-sw720dp-land/..." are distinct strings, and neither is
        // a prefix match of the other here. Each folder maps to its own binding class.
        if ("layout-sw720dp/activity_conference_call_0".equals(tag)) {
          return new ActivityConferenceCallBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conference_call is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_config_text_size_setting_0".equals(tag)) {
          return new ActivityConfigTextSizeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config_text_size_setting is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_contact_admin_0".equals(tag)) {
          return new ActivityContactAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_admin is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_copy_post_select_project_list_0".equals(tag)) {
          return new ActivityCopyPostSelectProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_post_select_project_list is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_create_project_0".equals(tag)) {
          return new ActivityCreateProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_project is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_document_centralization_0".equals(tag)) {
          return new ActivityDocumentCentralizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_centralization is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_edit_post_0".equals(tag)) {
          return new ActivityEditPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_post is invalid. Received: " + tag);
      }
      case 14: {
        // The "_0" suffix is appended after the full layout name, digits included.
        // activity_edit_post2 therefore becomes "layout/activity_edit_post2_0", which stays
        // distinct from "layout/activity_edit_post_0" in case 13.
        if ("layout/activity_edit_post2_0".equals(tag)) {
          return new ActivityEditPost2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_post2 is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_edit_post3_0".equals(tag)) {
          return new ActivityEditPost3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_post3 is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_image_editor_0".equals(tag)) {
          return new ActivityImageEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_editor is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_input_phone_number_0".equals(tag)) {
          return new ActivityInputPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_phone_number is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_note_write_0".equals(tag)) {
          return new ActivityNoteWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_write is invalid. Received: " + tag);
      }
      case 19: {
        // Only the "layout-v23" tag is accepted for this layout. A view tagged from a plain
        // "layout/" folder falls through to the throw, so adding such a folder also needs a
        // matching check.
        if ("layout-v23/activity_notification_sound_setting_0".equals(tag)) {
          return new ActivityNotificationSoundSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_sound_setting is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_onboarding_manager_0".equals(tag)) {
          return new ActivityOnboardingManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_manager is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_password_setting_0".equals(tag)) {
          return new ActivityPasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_picture_view_0".equals(tag)) {
          return new ActivityPictureViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_view is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_project_folder_settings_0".equals(tag)) {
          return new ActivityProjectFolderSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_folder_settings is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_reminder_0".equals(tag)) {
          return new ActivityReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_renewal_password_setting_0".equals(tag)) {
          return new ActivityRenewalPasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renewal_password_setting is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_setting_view_mode_0".equals(tag)) {
          return new ActivitySettingViewModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_view_mode is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_sign_up_web_view_0".equals(tag)) {
          return new ActivitySignUpWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_web_view is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_sso_login_0".equals(tag)) {
          return new ActivitySsoLoginBindingImpl(component, view);
        }
        // Two variants exist, the default folder and the sw720dp folder, and each yields a
        // different binding class. Any other qualifier falls through to the throw.
        if ("layout-sw720dp/activity_sso_login_0".equals(tag)) {
          return new ActivitySsoLoginBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sso_login is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_suggestion_post_template_0".equals(tag)) {
          return new ActivitySuggestionPostTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_post_template is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_test_in_app_update_0".equals(tag)) {
          return new ActivityTestInAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_in_app_update is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_todo_assistant_0".equals(tag)) {
          return new ActivityTodoAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_todo_assistant is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_web_gantt_chart_0".equals(tag)) {
          return new ActivityWebGanttChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_gantt_chart is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_web_reset_password_0".equals(tag)) {
          return new ActivityWebResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_reset_password is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_what_time_0".equals(tag)) {
          return new ActivityWhatTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_what_time is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_write_calendar_event_0".equals(tag)) {
          return new ActivityWriteCalendarEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_calendar_event is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_write_routine_0".equals(tag)) {
          return new ActivityWriteRoutineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_routine is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_write_task_0".equals(tag)) {
          return new ActivityWriteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_task is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_write_todo_0".equals(tag)) {
          return new ActivityWriteTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_todo is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_write_vote_0".equals(tag)) {
          return new ActivityWriteVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_vote is invalid. Received: " + tag);
      }
      // From here on the layouts are item, dialog and view layouts rather than activities. They
      // follow the same rule: one folder, one tag, one binding class, and a throw on any other
      // tag.
      case 44: {
        if ("layout/attach_file_item_0".equals(tag)) {
          return new AttachFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attach_file_item is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/attach_filelist_dialog_0".equals(tag)) {
          return new AttachFilelistDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attach_filelist_dialog is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/attend_list_item_0".equals(tag)) {
          return new AttendListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attend_list_item is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/awaiting_approval_item_0".equals(tag)) {
          return new AwaitingApprovalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for awaiting_approval_item is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/badge_view_0".equals(tag)) {
          return new BadgeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_view is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/business_popup_case_eight_0".equals(tag)) {
          return new BusinessPopupCaseEightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_eight is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/business_popup_case_five_0".equals(tag)) {
          return new BusinessPopupCaseFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_five is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not 1 to 50, because every case either returns or throws.
    // Callers must treat null as "not handled here" and not as a failed match.
    return null;
  }

}
