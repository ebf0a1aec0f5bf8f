package com.brilalin.bizplay.collabo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTodoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.FriendlyNotificationListItemsBindingImpl;
import com.brilalin.bizplay.collabo.databinding.GalleryContainerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.GalleryContainerGridFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.GalleryContainerGridItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.GatherviewBringPostListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.GatherviewBusinessInspectionBindingImpl;
import com.brilalin.bizplay.collabo.databinding.GatherviewMentionedPostListViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.GuestLoginActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.InputCellphoneFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.InputCellphoneRecertificationFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.InputCertNoFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.InputEmailAddressFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.InvitaionViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.InvitationPendingFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.InviteDifferentFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemAiPromptBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemAiQueryTemplateBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemAiQuickTemplateBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemAiTaskItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemAiTaskListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemAttachFileBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemAttachPhotoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemChatNoticeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemChatReceiveAlarmCalendarBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemChatThemeColorBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemChatThemeDesignBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemConfigSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemContactListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemCreatingAiBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemDateTypeVoteBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemDateTypeWriteVoteBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemEcommerceProductInfoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemEmoticonBottomSheetBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemFileBoxTypeRenewalBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemGathertogetherPostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemHighScoreBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemMentionSuggestionBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemNoteContentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemNoteNoticeBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemPictureViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemPostOpenSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemProductMentionSuggestionBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemProductSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemProgressSearchAiBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemProjectColorBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemProjectFolderSettingsBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemReceiveMessageAiBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemRecentSearchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ItemRecommandSearchWordBindingImpl;

/**
 * Maps a layout id and the tag found on its root view to the matching binding class. Each layout
 * is recognised twice, once by the numeric id chosen in the switch and once by the exact tag
 * string, so a view inflated from a different layout fails loudly instead of being wrapped by the
 * wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 251 through 300, one case per layout. Any other id falls through to
   * null, so the caller must treat null as "not in this range" rather than as a failed bind.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case numbers are contiguous and each one is tied to one layout name. Renumbering a case
    // without changing the id the caller passes would send that layout to the wrong binding or to
    // the exception.
    switch(internalId) {
      case  251: {
        // The tag must match the whole string, including the resource folder prefix and the
        // trailing "_0". A null tag never matches, because the literal is the receiver of equals,
        // so it reaches the throw below with "Received: null" instead of causing a
        // NullPointerException.
        if ("layout/fragment_write_todo_0".equals(tag)) {
          return new FragmentWriteTodoBindingImpl(component, view);
        }
        // A mismatched or missing tag is treated as a caller error. It throws instead of returning
        // null, so callers can tell a bad view apart from an id outside this range.
        throw new IllegalArgumentException("The tag for fragment_write_todo is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/friendly_notification_list_items_0".equals(tag)) {
          return new FriendlyNotificationListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friendly_notification_list_items is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/gallery_container_0".equals(tag)) {
          return new GalleryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_container is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/gallery_container_grid_fragment_0".equals(tag)) {
          return new GalleryContainerGridFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_container_grid_fragment is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/gallery_container_grid_item_0".equals(tag)) {
          return new GalleryContainerGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_container_grid_item is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/gatherview_bring_post_list_0".equals(tag)) {
          return new GatherviewBringPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gatherview_bring_post_list is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/gatherview_business_inspection_0".equals(tag)) {
          return new GatherviewBusinessInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gatherview_business_inspection is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/gatherview_mentioned_post_list_view_0".equals(tag)) {
          return new GatherviewMentionedPostListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gatherview_mentioned_post_list_view is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/guest_login_activity_0".equals(tag)) {
          return new GuestLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_login_activity is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/input_cellphone_fragment_0".equals(tag)) {
          return new InputCellphoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_cellphone_fragment is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/input_cellphone_recertification_fragment_0".equals(tag)) {
          return new InputCellphoneRecertificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_cellphone_recertification_fragment is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/input_cert_no_fragment_0".equals(tag)) {
          return new InputCertNoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_cert_no_fragment is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/input_email_address_fragment_0".equals(tag)) {
          return new InputEmailAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_email_address_fragment is invalid. Received: " + tag);
      }
      case  264: {
        // The misspelled name must stay as written. It has to match the layout file name exactly,
        // and the binding class name follows the same spelling.
        if ("layout/invitaion_view_0".equals(tag)) {
          return new InvitaionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitaion_view is invalid. Received: " + tag);
      }
      case  265: {
        // Only this case expects the "layout-v23/" folder prefix. A view of this layout tagged
        // from the plain "layout/" folder does not match and throws. If a version of the layout is
        // added to another folder, that folder needs its own accepted tag here.
        if ("layout-v23/invitation_pending_fragment_0".equals(tag)) {
          return new InvitationPendingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_pending_fragment is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/invite_different_fragment_0".equals(tag)) {
          return new InviteDifferentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_different_fragment is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_ai_prompt_0".equals(tag)) {
          return new ItemAiPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_prompt is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_ai_query_template_0".equals(tag)) {
          return new ItemAiQueryTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_query_template is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_ai_quick_template_0".equals(tag)) {
          return new ItemAiQuickTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_quick_template is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_ai_task_item_0".equals(tag)) {
          return new ItemAiTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_task_item is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_ai_task_list_0".equals(tag)) {
          return new ItemAiTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_task_list is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_attach_file_0".equals(tag)) {
          return new ItemAttachFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_file is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_attach_photo_0".equals(tag)) {
          return new ItemAttachPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attach_photo is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_chat_notice_0".equals(tag)) {
          return new ItemChatNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_notice is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_chat_receive_alarm_calendar_0".equals(tag)) {
          return new ItemChatReceiveAlarmCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_receive_alarm_calendar is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_chat_theme_color_0".equals(tag)) {
          return new ItemChatThemeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_theme_color is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_chat_theme_design_0".equals(tag)) {
          return new ItemChatThemeDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_theme_design is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_config_setting_0".equals(tag)) {
          return new ItemConfigSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_setting is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_contact_list_0".equals(tag)) {
          return new ItemContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_creating_ai_0".equals(tag)) {
          return new ItemCreatingAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creating_ai is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_date_type_vote_0".equals(tag)) {
          return new ItemDateTypeVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_type_vote is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_date_type_write_vote_0".equals(tag)) {
          return new ItemDateTypeWriteVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_type_write_vote is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_ecommerce_product_info_0".equals(tag)) {
          return new ItemEcommerceProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ecommerce_product_info is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_emoticon_bottom_sheet_0".equals(tag)) {
          return new ItemEmoticonBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoticon_bottom_sheet is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_file_box_type_renewal_0".equals(tag)) {
          return new ItemFileBoxTypeRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_box_type_renewal is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_gathertogether_post_0".equals(tag)) {
          return new ItemGathertogetherPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gathertogether_post is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_high_score_0".equals(tag)) {
          return new ItemHighScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_high_score is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_mention_suggestion_0".equals(tag)) {
          return new ItemMentionSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_suggestion is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_note_content_0".equals(tag)) {
          return new ItemNoteContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_content is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_note_notice_0".equals(tag)) {
          return new ItemNoteNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_notice is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_picture_view_0".equals(tag)) {
          return new ItemPictureViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_view is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_post_open_setting_0".equals(tag)) {
          return new ItemPostOpenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_open_setting is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_product_mention_suggestion_0".equals(tag)) {
          return new ItemProductMentionSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_mention_suggestion is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_product_search_0".equals(tag)) {
          return new ItemProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_search is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_progress_search_ai_0".equals(tag)) {
          return new ItemProgressSearchAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_search_ai is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_project_color_0".equals(tag)) {
          return new ItemProjectColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_color is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_project_folder_settings_0".equals(tag)) {
          return new ItemProjectFolderSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_folder_settings is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_receive_message_ai_0".equals(tag)) {
          return new ItemReceiveMessageAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_message_ai is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_recent_search_0".equals(tag)) {
          return new ItemRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
      }
      case  300: {
        // The spelling "recommand" must match the layout file name. Correcting it here alone would
        // make every view of this layout throw.
        if ("layout/item_recommand_search_word_0".equals(tag)) {
          return new ItemRecommandSearchWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommand_search_word is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 251–300, because every case inside the range either
    // returns a binding or throws.
    return null;
  }

}
