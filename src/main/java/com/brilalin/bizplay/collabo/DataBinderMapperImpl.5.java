package com.brilalin.bizplay.collabo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.databinding.CopySearchProjectListFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CounselingProjectListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CustomPictureEditViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DateAndTimePickerDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DatePickerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DetailViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DetailViewBindingSw720dpImpl;
import com.brilalin.bizplay.collabo.databinding.DetailViewListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DetailViewParticipantInoutCommentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DevChattingRightMenuBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DialogAttachFileListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DialogChattingOptionBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DialogChattingReactionsBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DialogPostOpenSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DialogProgressViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DialogTaskPriorityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DialogTaskProgressBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DialogTaskStatusBindingImpl;
import com.brilalin.bizplay.collabo.databinding.DocumentCentralItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.EditPasswordSettingActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.EmailCertFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.EmplActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentCalendar2BindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentCalendarEventListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentCalendarEventListPagerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentChatThemeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingListSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingMultiAttachBottomSheetDialogFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingRoomTitleEditBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingSearchRenewalBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentChattingSecretMessageSelectBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentContactListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentContentAllViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentContentNotReadListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentContentReadListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentCopySearchChattingListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentCreateProjectOptionBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentDocumentCentralizationBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentEcommerceProductSearchBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentEmoticonBottomSheetBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentFlowCalendarBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentFlowFiletypeSelectableBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentFlowOrderTypeSelectableBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentFlowPeriodTypeSelectableBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentFlowPostTypeSelectableBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentFlowProjectSearchSelectableBottomSheetDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FragmentFlowUserSearchBindingImpl;

/**
 * Maps a layout id plus the tag found on the inflated root view to the binding class built for
 * that layout. Each id accepts only its own tag strings, so a view inflated from one layout can
 * never be bound by another layout's class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal ids 151 through 200 only. A known id with a tag that doesn't match throws. An
   * id outside that range returns null, so callers can tell "not handled here" apart from "handled
   * but inconsistent".
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case must pair an id with exactly the tags of the same layout. If an id is renumbered
    // or a layout is renamed without updating both the case label and its tag literals, every
    // inflation of that layout fails with the exception below.
    switch (internalId) {
      case 151: {
        // The literal goes on the left of equals, so a null tag just fails the match and ends in
        // the exception, not a NullPointerException. The tag has the form "<resource
        // directory>/<layout name>_0". For example, "layout/copy_search_project_list_fragment_0"
        // is the default-directory copy of that layout.
        if ("layout/copy_search_project_list_fragment_0".equals(tag)) {
          return new CopySearchProjectListFragmentBindingImpl(component, view);
        }
        // A wrong tag for a known id throws rather than falling through to null. The message names
        // the expected layout and echoes the received tag, which may be null, e.g. "Received:
        // null".
        throw new IllegalArgumentException("The tag for copy_search_project_list_fragment is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/counseling_project_list_item_0".equals(tag)) {
          return new CounselingProjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counseling_project_list_item is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/custom_picture_edit_view_0".equals(tag)) {
          return new CustomPictureEditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_picture_edit_view is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/date_and_time_picker_dialog_0".equals(tag)) {
          return new DateAndTimePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_and_time_picker_dialog is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/date_picker_0".equals(tag)) {
          return new DatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker is invalid. Received: " + tag);
      }
      // Id 156 is the only id here with more than one accepted tag. The same layout name exists in
      // two resource directories, and each copy gets its own binding class.
      case 156: {
        // "layout/detail_view_0" is the default copy and yields DetailViewBindingImpl. Because the
        // tags are distinct literals, the order of the two checks does not change the outcome.
        if ("layout/detail_view_0".equals(tag)) {
          return new DetailViewBindingImpl(component, view);
        }
        // "layout-sw720dp" is the Android qualifier for screens whose smallest width is at least
        // 720dp. When the platform picks that copy of detail_view, its root carries this tag and
        // gets DetailViewBindingSw720dpImpl instead. Adding another qualified copy of detail_view
        // needs one more tag check here before the throw.
        if ("layout-sw720dp/detail_view_0".equals(tag)) {
          return new DetailViewBindingSw720dpImpl(component, view);
        }
        // Reached for id 156 when the tag matches neither directory. The message uses the bare
        // layout name without a directory, since either copy would have been accepted.
        throw new IllegalArgumentException("The tag for detail_view is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/detail_view_list_item_0".equals(tag)) {
          return new DetailViewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_view_list_item is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/detail_view_participant_inout_comment_0".equals(tag)) {
          return new DetailViewParticipantInoutCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_view_participant_inout_comment is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/dev_chatting_right_menu_0".equals(tag)) {
          return new DevChattingRightMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dev_chatting_right_menu is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/dialog_attach_file_list_0".equals(tag)) {
          return new DialogAttachFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attach_file_list is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_chatting_option_0".equals(tag)) {
          return new DialogChattingOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chatting_option is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/dialog_chatting_reactions_0".equals(tag)) {
          return new DialogChattingReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chatting_reactions is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/dialog_post_open_setting_0".equals(tag)) {
          return new DialogPostOpenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_open_setting is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/dialog_progress_view_0".equals(tag)) {
          return new DialogProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_view is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/dialog_task_priority_0".equals(tag)) {
          return new DialogTaskPriorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_priority is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/dialog_task_progress_0".equals(tag)) {
          return new DialogTaskProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_progress is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/dialog_task_status_0".equals(tag)) {
          return new DialogTaskStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_status is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/document_central_item_0".equals(tag)) {
          return new DocumentCentralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_central_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/edit_password_setting_activity_0".equals(tag)) {
          return new EditPasswordSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_password_setting_activity is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/email_cert_fragment_0".equals(tag)) {
          return new EmailCertFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_cert_fragment is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/empl_activity_0".equals(tag)) {
          return new EmplActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empl_activity is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_calendar2_0".equals(tag)) {
          return new FragmentCalendar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar2 is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_calendar_event_list_0".equals(tag)) {
          return new FragmentCalendarEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_event_list is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_calendar_event_list_pager_0".equals(tag)) {
          return new FragmentCalendarEventListPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_event_list_pager is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_chat_theme_0".equals(tag)) {
          return new FragmentChatThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_theme is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_chatting_0".equals(tag)) {
          return new FragmentChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_chatting_list_search_0".equals(tag)) {
          return new FragmentChattingListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_list_search is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_chatting_multi_attach_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new FragmentChattingMultiAttachBottomSheetDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_multi_attach_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_chatting_room_title_edit_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentChattingRoomTitleEditBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_room_title_edit_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_chatting_search_0".equals(tag)) {
          return new FragmentChattingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_search is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_chatting_search_renewal_0".equals(tag)) {
          return new FragmentChattingSearchRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_search_renewal is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_chatting_secret_message_select_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentChattingSecretMessageSelectBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatting_secret_message_select_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_content_all_view_0".equals(tag)) {
          return new FragmentContentAllViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_all_view is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_content_not_read_list_0".equals(tag)) {
          return new FragmentContentNotReadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_not_read_list is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_content_read_list_0".equals(tag)) {
          return new FragmentContentReadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_read_list is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_copy_search_chatting_list_0".equals(tag)) {
          return new FragmentCopySearchChattingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_copy_search_chatting_list is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_create_project_option_0".equals(tag)) {
          return new FragmentCreateProjectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_project_option is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_dev_chatting_0".equals(tag)) {
          return new FragmentDevChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dev_chatting is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_document_centralization_0".equals(tag)) {
          return new FragmentDocumentCentralizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_centralization is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_ecommerce_product_search_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentEcommerceProductSearchBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ecommerce_product_search_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_editor3_post_0".equals(tag)) {
          return new FragmentEditor3PostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_editor3_post is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_emoticon_bottom_sheet_0".equals(tag)) {
          return new FragmentEmoticonBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoticon_bottom_sheet is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_flow_calendar_0".equals(tag)) {
          return new FragmentFlowCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_calendar is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_flow_filetype_selectable_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentFlowFiletypeSelectableBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_filetype_selectable_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_flow_order_type_selectable_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentFlowOrderTypeSelectableBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_order_type_selectable_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_flow_period_type_selectable_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentFlowPeriodTypeSelectableBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_period_type_selectable_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_flow_post_type_selectable_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentFlowPostTypeSelectableBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_post_type_selectable_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_flow_project_search_selectable_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentFlowProjectSearchSelectableBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_project_search_selectable_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // Id 200 is the top of this method's range. A layout numbered 201 or higher falls past the
      // switch to the null return below.
      case 200: {
        if ("layout/fragment_flow_user_search_0".equals(tag)) {
          return new FragmentFlowUserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flow_user_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case label in 151 through 200. Every id inside that
    // range either returns a binding or throws, so a null here always means "id not in this
    // range".
    return null;
  }

}
