package com.brilalin.bizplay.collabo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.databinding.FragmentFlowUsertypeSelectableBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentIntegrationSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentKrxConferenceBrowserBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentKrxVoiceRecordBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentKsfcOtpSelectBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentLinkListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentModifyHistoryDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentModifyHistoryListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentMypostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNonVotingListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNoteContentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNoteDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNoteListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNoteListSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNoteReadAlarmBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNoteReceiveUserBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNoteUserSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNoticeListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNotificationNotReadListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentNotificationSoundSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentOrganizationChartContentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentPlaceSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentProUnlimitedBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentProjectFileListRenewalBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentProjectFolderBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentProjectSubListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalChattingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalImageSelectBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalLinkListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalNotificationBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalSearchListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalUpgradeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentRoutineInfoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentRoutineOriginalPostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentSearchOpenProjectBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentSurveyBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentTaskAiFilterBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentTaskSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentTaskSettingsBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentTemporaryPostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentTestChattingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentUserInvitationSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentVotersStatusBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentVotingListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentWebDashboardBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentWebViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentWriteSchedule3BindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentWriteScheduleBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3BindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBindingImpl;

// Maps view layout tags for fragment layouts, with ids 201 to 250, to their generated
// binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one fragment layout from its internal id and the tag found on the view.
   * There are three outcomes: a new binding when the id is in 201..250 and the tag matches, an
   * IllegalArgumentException when the id is in range but the tag does not match, and null when the
   * id is outside this range. Each successful call constructs a new binding instance around the
   * given view and keeps no reference to it here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id alone selects the layout, and the tag only confirms it. Each case ties together one
    // id, one exact tag string and one binding class. If one of the three is edited without the
    // others, every lookup for that id throws, or the view is wrapped by the wrong binding class.
    switch (internalId) {
      // Within this range the ids follow the alphabetical order of the layout names. For example,
      // 201 is fragment_flow_usertype_selectable_bottom_sheet_dialog, 247 is
      // fragment_write_schedule, 248 is fragment_write_schedule3 and 250 is fragment_write_task3.
      case 201: {
        // The string constant is the receiver of equals, so a null tag raises no
        // NullPointerException. It fails the check and reaches the throw below, and the message
        // then reads "Received: null". The match is exact and case-sensitive, so the "layout/"
        // folder prefix and the "_0" suffix must both be present.
        if ("layout/fragment_flow_usertype_selectable_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentFlowUsertypeSelectableBottomSheetDialogBindingImpl(component, view);
        }
        // An in-range id with an unexpected tag is treated as an error instead of falling through
        // to the null return. This lets a caller tell "not in this range" (null) apart from "in
        // this range but the view does not match" (exception). The received tag is appended so the
        // mismatch shows in the message.
        throw new IllegalArgumentException("The tag for fragment_flow_usertype_selectable_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_integration_search_0".equals(tag)) {
          return new FragmentIntegrationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integration_search is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_krx_conference_browser_0".equals(tag)) {
          return new FragmentKrxConferenceBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_krx_conference_browser is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_krx_voice_record_0".equals(tag)) {
          return new FragmentKrxVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_krx_voice_record is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_ksfc_otp_select_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentKsfcOtpSelectBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ksfc_otp_select_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_link_list_0".equals(tag)) {
          return new FragmentLinkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_list is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_modify_history_detail_0".equals(tag)) {
          return new FragmentModifyHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_history_detail is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_modify_history_list_0".equals(tag)) {
          return new FragmentModifyHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_history_list is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_mypost_0".equals(tag)) {
          return new FragmentMypostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypost is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_non_voting_list_0".equals(tag)) {
          return new FragmentNonVotingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_voting_list is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_note_content_0".equals(tag)) {
          return new FragmentNoteContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_content is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_note_detail_0".equals(tag)) {
          return new FragmentNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_detail is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_note_list_0".equals(tag)) {
          return new FragmentNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_list is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_note_list_search_0".equals(tag)) {
          return new FragmentNoteListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_list_search is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_note_read_alarm_0".equals(tag)) {
          return new FragmentNoteReadAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_read_alarm is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_note_receive_user_0".equals(tag)) {
          return new FragmentNoteReceiveUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_receive_user is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_note_user_search_0".equals(tag)) {
          return new FragmentNoteUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_user_search is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_notice_list_0".equals(tag)) {
          return new FragmentNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_notification_not_read_list_0".equals(tag)) {
          return new FragmentNotificationNotReadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_not_read_list is invalid. Received: " + tag);
      }
      // Every other case in this range expects the "layout/" prefix, but this one accepts only
      // "layout-v23/".
      case 220: {
        // A view whose tag is "layout/fragment_notification_sound_setting_0" fails this comparison
        // and throws. Any folder variant of this layout that should bind here needs a tag that
        // matches this exact string.
        if ("layout-v23/fragment_notification_sound_setting_0".equals(tag)) {
          return new FragmentNotificationSoundSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_sound_setting is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_organization_chart_content_0".equals(tag)) {
          return new FragmentOrganizationChartContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organization_chart_content is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_place_search_0".equals(tag)) {
          return new FragmentPlaceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_search is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_pro_unlimited_0".equals(tag)) {
          return new FragmentProUnlimitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pro_unlimited is invalid. Received: " + tag);
      }
      // Cases 203 and 204 both expect a "fragment_krx_" tag but construct different binding
      // classes. Only the full tag string tells them apart, so a shared prefix is not enough to
      // match.
      case 224: {
        if ("layout/fragment_project_file_list_renewal_0".equals(tag)) {
          return new FragmentProjectFileListRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_file_list_renewal is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_project_folder_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentProjectFolderBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_folder_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_project_sub_list_0".equals(tag)) {
          return new FragmentProjectSubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_sub_list is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_renewal_chatting_0".equals(tag)) {
          return new FragmentRenewalChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renewal_chatting is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_renewal_image_select_0".equals(tag)) {
          return new FragmentRenewalImageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renewal_image_select is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_renewal_link_list_0".equals(tag)) {
          return new FragmentRenewalLinkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renewal_link_list is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_renewal_notification_0".equals(tag)) {
          return new FragmentRenewalNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renewal_notification is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_renewal_search_list_0".equals(tag)) {
          // Cases 247 and 248 are separate layouts with separate binding classes, and so are 249
          // and 250. Their tags differ only by the trailing "3" before "_0", so a tag for one
          // never matches the other. Each must stay under its own id.
          return new FragmentRenewalSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renewal_search_list is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_renewal_upgrade_0".equals(tag)) {
          return new FragmentRenewalUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_renewal_upgrade is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_routine_info_0".equals(tag)) {
          return new FragmentRoutineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_routine_info is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_routine_original_post_0".equals(tag)) {
          return new FragmentRoutineOriginalPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_routine_original_post is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_search_open_project_0".equals(tag)) {
          return new FragmentSearchOpenProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_open_project is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_survey_0".equals(tag)) {
          return new FragmentSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_task_ai_filter_0".equals(tag)) {
          return new FragmentTaskAiFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_ai_filter is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_task_search_0".equals(tag)) {
          return new FragmentTaskSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_search is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_task_settings_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentTaskSettingsBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_settings_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_temporary_post_0".equals(tag)) {
          return new FragmentTemporaryPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temporary_post is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_test_chatting_0".equals(tag)) {
          return new FragmentTestChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_chatting is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_user_invitation_search_0".equals(tag)) {
          return new FragmentUserInvitationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_invitation_search is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_voters_status_0".equals(tag)) {
          return new FragmentVotersStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voters_status is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_voting_list_0".equals(tag)) {
          return new FragmentVotingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voting_list is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_web_dashboard_0".equals(tag)) {
          return new FragmentWebDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_dashboard is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_write_schedule_0".equals(tag)) {
          return new FragmentWriteScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_schedule is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_write_schedule3_0".equals(tag)) {
          return new FragmentWriteSchedule3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_schedule3 is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_write_task_0".equals(tag)) {
          return new FragmentWriteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_task is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_write_task3_0".equals(tag)) {
          return new FragmentWriteTask3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_task3 is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId is outside 201..250, because every case shown
    // either returns a binding or throws. Callers must treat null as "no layout in this range" and
    // must not use it as a binding.
    return null;
  }

}
