package com.brilalin.bizplay.collabo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import com.brilalin.bizplay.collabo.databinding.ItemRenewalChattingSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchChattingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchFileBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchFilterBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchKindCategoryBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchPostAndCommentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchPostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchProjectBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchRemarkBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSearchRenewalProjectBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemSendMessageAiBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemTagSuggestionBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemTemporaryPostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemTextTypeVoteBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemTextTypeWriteVoteBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemTodoAssistantBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemTotalSorceHeaderBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemUserSearchCheckBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemVotersBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemWriteTodoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemWriteTodoFooterBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemWriteTodoHeaderBindingImpl;
import com.brilalin.bizplay.collabo.databinding.KrxConfigItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.KrxConfigMenuItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LanguageBottomDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChatGoogleFileBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChatInfoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChatLinkBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChatMessageBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChatReactionsBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChatSecretMessageBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChatUserInfoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChatViewAllBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChattingNoticeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChattingPreviewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChattingReplyViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChattingTranslateBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutChattingTranslateDetectBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutConnectedServerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutFileTypeCheckboxCircleMItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutFloatingMediaRecorderBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutFlowTimePickerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutFullVoteBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutKrxVoiceSendingFloatingProgressBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutPlayerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutProgressDialogViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutProgressViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutRenewalChattingNoticeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutRenewalChattingPreviewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LayoutSimpleVoteBindingImpl;

/**
 * Maps a layout id and the root view's tag to the binding class for that layout. A matching tag
 * gives a binding. A wrong tag throws. An id this class does not list gives null. Each id and its
 * tag string belong to one layout, so renaming a layout means changing the binding class, the tag
 * literal and the error text together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles internal ids 301 to 350 only, one layout per id, in the same order as the imports. The
   * tag must be exactly "layout/<layout name>_0" for that id. The view is passed unchanged to the
   * binding's constructor, along with the given component, which may be used by the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws. No case falls through to the next. Only
    // an id outside 301 to 350 reaches the null return after the switch.
    switch (internalId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // throwing a NullPointerException here. It then goes to the IllegalArgumentException below
        // like any other mismatch. The match is exact and case-sensitive, so only this spelling is
        // accepted.
        if ("layout/item_renewal_chatting_search_0".equals(tag)) {
          return new ItemRenewalChattingSearchBindingImpl(component, view);
        }
        // A wrong tag for a known id is a hard failure, not a null return. Returning null would
        // look the same as an unknown id, and the caller could not tell a bad view from an
        // unhandled layout. The received tag is passed with the message so the failing value can
        // be seen in the exception.
        throw new IllegalArgumentException(a_2.a("The tag for item_renewal_chatting_search is invalid. Received: ", tag));
      }
      case 302: {
        if ("layout/item_search_chatting_0".equals(tag)) {
          return new ItemSearchChattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_chatting is invalid. Received: ", tag));
      }
      case 303: {
        if ("layout/item_search_file_0".equals(tag)) {
          return new ItemSearchFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_file is invalid. Received: ", tag));
      }
      case 304: {
        if ("layout/item_search_filter_0".equals(tag)) {
          return new ItemSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_filter is invalid. Received: ", tag));
      }
      case 305: {
        if ("layout/item_search_kind_category_0".equals(tag)) {
          return new ItemSearchKindCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_kind_category is invalid. Received: ", tag));
      }
      case 306: {
        if ("layout/item_search_post_0".equals(tag)) {
          return new ItemSearchPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_post is invalid. Received: ", tag));
      }
      case 307: {
        if ("layout/item_search_post_and_comment_0".equals(tag)) {
          return new ItemSearchPostAndCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_post_and_comment is invalid. Received: ", tag));
      }
      case 308: {
        if ("layout/item_search_project_0".equals(tag)) {
          return new ItemSearchProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_project is invalid. Received: ", tag));
      }
      case 309: {
        if ("layout/item_search_remark_0".equals(tag)) {
          return new ItemSearchRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_remark is invalid. Received: ", tag));
      }
      case 310: {
        if ("layout/item_search_renewal_project_0".equals(tag)) {
          return new ItemSearchRenewalProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_search_renewal_project is invalid. Received: ", tag));
      }
      case 311: {
        if ("layout/item_send_message_ai_0".equals(tag)) {
          return new ItemSendMessageAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_send_message_ai is invalid. Received: ", tag));
      }
      case 312: {
        if ("layout/item_tag_suggestion_0".equals(tag)) {
          return new ItemTagSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_tag_suggestion is invalid. Received: ", tag));
      }
      case 313: {
        if ("layout/item_temporary_post_0".equals(tag)) {
          return new ItemTemporaryPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_temporary_post is invalid. Received: ", tag));
      }
      case 314: {
        if ("layout/item_text_type_vote_0".equals(tag)) {
          return new ItemTextTypeVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_text_type_vote is invalid. Received: ", tag));
      }
      case 315: {
        if ("layout/item_text_type_write_vote_0".equals(tag)) {
          return new ItemTextTypeWriteVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_text_type_write_vote is invalid. Received: ", tag));
      }
      case 316: {
        if ("layout/item_todo_assistant_0".equals(tag)) {
          return new ItemTodoAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_todo_assistant is invalid. Received: ", tag));
      }
      case 317: {
        // The tag literal, the error text and the binding class name must all spell the layout
        // name the same way, including "sorce". If only one of them is changed, every view of this
        // layout fails the tag check and throws.
        if ("layout/item_total_sorce_header_0".equals(tag)) {
          return new ItemTotalSorceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_total_sorce_header is invalid. Received: ", tag));
      }
      case 318: {
        if ("layout/item_user_search_check_0".equals(tag)) {
          return new ItemUserSearchCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_user_search_check is invalid. Received: ", tag));
      }
      case 319: {
        if ("layout/item_voters_0".equals(tag)) {
          return new ItemVotersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_voters is invalid. Received: ", tag));
      }
      case 320: {
        if ("layout/item_write_todo_0".equals(tag)) {
          return new ItemWriteTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_write_todo is invalid. Received: ", tag));
      }
      case 321: {
        if ("layout/item_write_todo_footer_0".equals(tag)) {
          return new ItemWriteTodoFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_write_todo_footer is invalid. Received: ", tag));
      }
      case 322: {
        if ("layout/item_write_todo_header_0".equals(tag)) {
          return new ItemWriteTodoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for item_write_todo_header is invalid. Received: ", tag));
      }
      case 323: {
        if ("layout/krx_config_item_0".equals(tag)) {
          return new KrxConfigItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for krx_config_item is invalid. Received: ", tag));
      }
      case 324: {
        if ("layout/krx_config_menu_item_0".equals(tag)) {
          return new KrxConfigMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for krx_config_menu_item is invalid. Received: ", tag));
      }
      case 325: {
        if ("layout/language_bottom_dialog_0".equals(tag)) {
          return new LanguageBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for language_bottom_dialog is invalid. Received: ", tag));
      }
      case 326: {
        if ("layout/layout_chat_google_file_0".equals(tag)) {
          return new LayoutChatGoogleFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chat_google_file is invalid. Received: ", tag));
      }
      case 327: {
        if ("layout/layout_chat_info_0".equals(tag)) {
          return new LayoutChatInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chat_info is invalid. Received: ", tag));
      }
      case 328: {
        if ("layout/layout_chat_link_0".equals(tag)) {
          return new LayoutChatLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chat_link is invalid. Received: ", tag));
      }
      case 329: {
        // For example, id 329 with tag "layout/layout_chat_message_0" returns a new
        // LayoutChatMessageBindingImpl. The same id with "layout/layout_chat_message_1", with
        // "layout/layout_chat_info_0" or with null throws an IllegalArgumentException naming
        // layout_chat_message.
        if ("layout/layout_chat_message_0".equals(tag)) {
          return new LayoutChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chat_message is invalid. Received: ", tag));
      }
      case 330: {
        if ("layout/layout_chat_reactions_0".equals(tag)) {
          return new LayoutChatReactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chat_reactions is invalid. Received: ", tag));
      }
      case 331: {
        if ("layout/layout_chat_secret_message_0".equals(tag)) {
          return new LayoutChatSecretMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chat_secret_message is invalid. Received: ", tag));
      }
      case 332: {
        if ("layout/layout_chat_user_info_0".equals(tag)) {
          return new LayoutChatUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chat_user_info is invalid. Received: ", tag));
      }
      case 333: {
        if ("layout/layout_chat_view_all_0".equals(tag)) {
          return new LayoutChatViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chat_view_all is invalid. Received: ", tag));
      }
      case 334: {
        if ("layout/layout_chatting_notice_0".equals(tag)) {
          return new LayoutChattingNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chatting_notice is invalid. Received: ", tag));
      }
      case 335: {
        if ("layout/layout_chatting_preview_0".equals(tag)) {
          return new LayoutChattingPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chatting_preview is invalid. Received: ", tag));
      }
      case 336: {
        if ("layout/layout_chatting_reply_view_0".equals(tag)) {
          return new LayoutChattingReplyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chatting_reply_view is invalid. Received: ", tag));
      }
      case 337: {
        if ("layout/layout_chatting_translate_0".equals(tag)) {
          return new LayoutChattingTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chatting_translate is invalid. Received: ", tag));
      }
      case 338: {
        if ("layout/layout_chatting_translate_detect_0".equals(tag)) {
          return new LayoutChattingTranslateDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_chatting_translate_detect is invalid. Received: ", tag));
      }
      case 339: {
        if ("layout/layout_connected_server_0".equals(tag)) {
          return new LayoutConnectedServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_connected_server is invalid. Received: ", tag));
      }
      case 340: {
        // The "_m_" part of the name is kept exactly as in the layout name. The tag, the class
        // name LayoutFileTypeCheckboxCircleMItemBindingImpl and the message text all depend on
        // this spelling.
        if ("layout/layout_file_type_checkbox_circle_m_item_0".equals(tag)) {
          return new LayoutFileTypeCheckboxCircleMItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_file_type_checkbox_circle_m_item is invalid. Received: ", tag));
      }
      case 341: {
        if ("layout/layout_floating_media_recorder_0".equals(tag)) {
          return new LayoutFloatingMediaRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_floating_media_recorder is invalid. Received: ", tag));
      }
      case 342: {
        if ("layout/layout_flow_time_picker_0".equals(tag)) {
          return new LayoutFlowTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_flow_time_picker is invalid. Received: ", tag));
      }
      case 343: {
        if ("layout/layout_full_vote_0".equals(tag)) {
          return new LayoutFullVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_full_vote is invalid. Received: ", tag));
      }
      case 344: {
        if ("layout/layout_krx_voice_sending_floating_progress_0".equals(tag)) {
          return new LayoutKrxVoiceSendingFloatingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_krx_voice_sending_floating_progress is invalid. Received: ", tag));
      }
      case 345: {
        if ("layout/layout_player_0".equals(tag)) {
          return new LayoutPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_player is invalid. Received: ", tag));
      }
      case 346: {
        if ("layout/layout_progress_dialog_view_0".equals(tag)) {
          return new LayoutProgressDialogViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_progress_dialog_view is invalid. Received: ", tag));
      }
      case 347: {
        if ("layout/layout_progress_view_0".equals(tag)) {
          return new LayoutProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_progress_view is invalid. Received: ", tag));
      }
      case 348: {
        if ("layout/layout_renewal_chatting_notice_0".equals(tag)) {
          return new LayoutRenewalChattingNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_renewal_chatting_notice is invalid. Received: ", tag));
      }
      case 349: {
        if ("layout/layout_renewal_chatting_preview_0".equals(tag)) {
          return new LayoutRenewalChattingPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_renewal_chatting_preview is invalid. Received: ", tag));
      }
      case 350: {
        // Id 350 is the last id this method handles. A new layout given id 351 or higher needs its
        // own case, or it will reach the null return and get no binding.
        if ("layout/layout_simple_vote_0".equals(tag)) {
          return new LayoutSimpleVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for layout_simple_vote is invalid. Received: ", tag));
      }
    }
    // Reached only for ids outside 301 to 350. A null result means "not handled here", while a
    // mismatched tag never gets this far. An id of 0, a negative id or an id from another range
    // all land here.
    return null;
  }

}
