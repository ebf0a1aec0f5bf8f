package com.brilalin.bizplay.collabo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseFourBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseNineBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseOneBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSevenBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSixBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE7BindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseSpE9BindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTenBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseThreeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessPopupCaseTwoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.BusinessTotalPopupBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CalendarActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CalendarFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CategoryCreateItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CategoryDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CategoryMenuItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatAllViewActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatAttachMenuItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatEmoticonItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatEmoticonPackageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatNoticeMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatOptionItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatParticipantListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReactionCountItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReactionHorizontalItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReactionItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveAlarmMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveDeletedMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveEmoticonMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveFileMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveImageMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveMultiImageMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveNormalMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveReplyMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveVideoConferenceMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatReceiveVoiceMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatRenewalDateMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatRightMenuTitleItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendDeletedMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendEmoticonMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendFileMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendImageMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendMultiImageMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendNormalMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendReminderMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendReplyMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendVideoConferenceMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSendVoiceMessageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChatSettingActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChattingInviteFragmentBindingImpl;

/**
 * Maps a layout id and the tag on its view to the matching generated binding class. It extends
 * DataBinderMapper, so the data binding library is what drives these lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout from its numeric id and the tag found on the view. Ids 51
   * through 100 are covered. Each id in that range yields a binding or throws, and every other id
   * falls through to null. Each successful call constructs a new binding object. Nothing is cached
   * here, so two calls for the same view give two distinct instances.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids are contiguous and follow the alphabetical order of the layout names, from
    // business_popup_case_four at 51 to chatting_invite_fragment at 100. The id, the tag string
    // and the binding class in each case must stay in step. Changing only the tag makes every view
    // of that layout throw. Changing only the class hands callers the wrong binding type.
    switch(internalId) {
      // Every case matches the exact string "layout/" plus the layout name plus "_0". A tag with a
      // different prefix or any other suffix fails and throws, even when the layout name itself is
      // right.
      case 51: {
        // The literal is on the left of equals, so a null or non-String tag never raises a
        // NullPointerException. It just fails the match. For example, a null tag reaches the throw
        // below with a message ending in "Received: null".
        if ("layout/business_popup_case_four_0".equals(tag)) {
          // Only the tag is checked before construction. The component and the view are passed to
          // the constructor as received, with no null check of their own in this method.
          return new BusinessPopupCaseFourBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error here, not a miss. This throws instead of
        // returning null, so a null result never means "the view does not belong to this layout".
        // The received tag is appended to the message so the mismatch can be seen in the stack
        // trace.
        throw new IllegalArgumentException("The tag for business_popup_case_four is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/business_popup_case_nine_0".equals(tag)) {
          return new BusinessPopupCaseNineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_nine is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/business_popup_case_one_0".equals(tag)) {
          return new BusinessPopupCaseOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_one is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/business_popup_case_seven_0".equals(tag)) {
          return new BusinessPopupCaseSevenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_seven is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/business_popup_case_six_0".equals(tag)) {
          return new BusinessPopupCaseSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_six is invalid. Received: " + tag);
      }
      // The tag uses the lower-case layout name business_popup_case_sp_e7 while the class is
      // BusinessPopupCaseSpE7BindingImpl. Renaming the layout means changing the tag string, the
      // message and the class reference together, and the same holds for the sp_e9 case below.
      case 56: {
        if ("layout/business_popup_case_sp_e7_0".equals(tag)) {
          return new BusinessPopupCaseSpE7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_sp_e7 is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/business_popup_case_sp_e9_0".equals(tag)) {
          return new BusinessPopupCaseSpE9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_sp_e9 is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/business_popup_case_ten_0".equals(tag)) {
          return new BusinessPopupCaseTenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_ten is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/business_popup_case_three_0".equals(tag)) {
          return new BusinessPopupCaseThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_three is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/business_popup_case_two_0".equals(tag)) {
          return new BusinessPopupCaseTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_popup_case_two is invalid. Received: " + tag);
      }
      // business_total_popup sorts after all the business_popup_case layouts, which is why it
      // takes 61, directly after the ten popup cases at 51 to 60.
      case 61: {
        if ("layout/business_total_popup_0".equals(tag)) {
          return new BusinessTotalPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for business_total_popup is invalid. Received: " + tag);
      }
      // The calendar and category layouts take 62 to 66 in alphabetical order. A new layout whose
      // name sorts between existing ones would fall between them in this order.
      case 62: {
        if ("layout/calendar_activity_0".equals(tag)) {
          return new CalendarActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_activity is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/calendar_fragment_0".equals(tag)) {
          return new CalendarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/category_create_item_0".equals(tag)) {
          return new CategoryCreateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_create_item is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/category_dialog_0".equals(tag)) {
          return new CategoryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_dialog is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/category_menu_item_0".equals(tag)) {
          return new CategoryMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_menu_item is invalid. Received: " + tag);
      }
      // The chat layouts run from 67 to 99, in alphabetical order by name. Receive and send
      // variants of the same message type are therefore not adjacent. For example, the receive
      // file item is 80 and the send file item is 91.
      case 67: {
        if ("layout/chat_all_view_activity_0".equals(tag)) {
          return new ChatAllViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_all_view_activity is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/chat_attach_menu_item_0".equals(tag)) {
          return new ChatAttachMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_attach_menu_item is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/chat_emoticon_item_0".equals(tag)) {
          return new ChatEmoticonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_emoticon_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/chat_emoticon_package_item_0".equals(tag)) {
          return new ChatEmoticonPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_emoticon_package_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/chat_notice_message_item_0".equals(tag)) {
          return new ChatNoticeMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_notice_message_item is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/chat_option_item_0".equals(tag)) {
          return new ChatOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_option_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/chat_participant_list_item_0".equals(tag)) {
          return new ChatParticipantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_participant_list_item is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/chat_reaction_count_item_0".equals(tag)) {
          return new ChatReactionCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_reaction_count_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/chat_reaction_horizontal_item_0".equals(tag)) {
          return new ChatReactionHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_reaction_horizontal_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/chat_reaction_item_0".equals(tag)) {
          return new ChatReactionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_reaction_item is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/chat_receive_alarm_message_item_0".equals(tag)) {
          return new ChatReceiveAlarmMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_alarm_message_item is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/chat_receive_deleted_message_item_0".equals(tag)) {
          return new ChatReceiveDeletedMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_deleted_message_item is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/chat_receive_emoticon_message_item_0".equals(tag)) {
          return new ChatReceiveEmoticonMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_emoticon_message_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/chat_receive_file_message_item_0".equals(tag)) {
          return new ChatReceiveFileMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_file_message_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/chat_receive_image_message_item_0".equals(tag)) {
          return new ChatReceiveImageMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_image_message_item is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/chat_receive_multi_image_message_item_0".equals(tag)) {
          return new ChatReceiveMultiImageMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_multi_image_message_item is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/chat_receive_normal_message_item_0".equals(tag)) {
          return new ChatReceiveNormalMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_normal_message_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/chat_receive_reply_message_item_0".equals(tag)) {
          return new ChatReceiveReplyMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_reply_message_item is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/chat_receive_video_conference_message_item_0".equals(tag)) {
          return new ChatReceiveVideoConferenceMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_video_conference_message_item is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/chat_receive_voice_message_item_0".equals(tag)) {
          return new ChatReceiveVoiceMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive_voice_message_item is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/chat_renewal_date_message_item_0".equals(tag)) {
          return new ChatRenewalDateMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_renewal_date_message_item is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/chat_right_menu_title_item_0".equals(tag)) {
          return new ChatRightMenuTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_right_menu_title_item is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/chat_send_deleted_message_item_0".equals(tag)) {
          return new ChatSendDeletedMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_deleted_message_item is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/chat_send_emoticon_message_item_0".equals(tag)) {
          return new ChatSendEmoticonMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_emoticon_message_item is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/chat_send_file_message_item_0".equals(tag)) {
          return new ChatSendFileMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_file_message_item is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/chat_send_image_message_item_0".equals(tag)) {
          return new ChatSendImageMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_image_message_item is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/chat_send_multi_image_message_item_0".equals(tag)) {
          return new ChatSendMultiImageMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_multi_image_message_item is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/chat_send_normal_message_item_0".equals(tag)) {
          return new ChatSendNormalMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_normal_message_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/chat_send_reminder_message_item_0".equals(tag)) {
          return new ChatSendReminderMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_reminder_message_item is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/chat_send_reply_message_item_0".equals(tag)) {
          return new ChatSendReplyMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_reply_message_item is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/chat_send_video_conference_message_item_0".equals(tag)) {
          return new ChatSendVideoConferenceMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_video_conference_message_item is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/chat_send_voice_message_item_0".equals(tag)) {
          return new ChatSendVoiceMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_send_voice_message_item is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/chat_setting_activity_0".equals(tag)) {
          return new ChatSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_setting_activity is invalid. Received: " + tag);
      }
      // This is the highest id handled here. The switch has no default branch, so 101 and above
      // fall through to the null return rather than throwing.
      case 100: {
        // chatting_invite_fragment sorts after every chat_ name because "chatt" follows "chat_" in
        // this ordering, so it comes last at 100 rather than among the other chat layouts.
        if ("layout/chatting_invite_fragment_0".equals(tag)) {
          return new ChattingInviteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_invite_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is below 51 or above 100, because every case in the switch
    // either returns or throws. Callers must read null as "id not handled by this method", never
    // as a tag problem.
    return null;
  }

}
