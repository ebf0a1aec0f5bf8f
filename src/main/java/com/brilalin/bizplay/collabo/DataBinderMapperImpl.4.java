package com.brilalin.bizplay.collabo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.databinding.ChattingListFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChattingListMainBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChattingMultiAttachItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChattingMultiImageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChattingRightMenuBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChattingSearchItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ChattingVoiceLayoutBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CollaboListFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommInputLayoutBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutAttachListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutEditorBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutLinkPreviewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutPhotoListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutScheduleBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutSubtaskListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTaskSimpleBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewLayoutTodoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CommPostViewReactionLayoutBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigBannerItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigChannelNotificationOffBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigDisplaySettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigHelpSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigMenuItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigNotificationSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigPortalItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigPrivateSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ConfigSettingRenewalBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewCreatePostBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewFooterBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewHeaderBindingSw720dpImpl;
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewPostItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentDetailViewPublicLinkBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentParticipantListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentPostAttachFileItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentPostAttachPhotoItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentPostDetailViewReplyItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentPostReplyImageBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentPostReplyImageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentReadBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentSearchListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentSearchListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentSearchProjectListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentTemplateScheduleFullviewLayoutBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentTemplateTodoWriteFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ContentViewTypeSelectBindingImpl;
import com.brilalin.bizplay.collabo.databinding.CopyPostProjectListItemBindingImpl;

/**
 * Resolves a binding from an internal layout id plus the tag string on the view. Two outcomes must
 * stay distinct. An id this method does not handle returns null. A handled id whose tag does not
 * match throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout identifier and its tag to the matching view binding implementation.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 through 150 are handled here, one per layout. In this block the ids run in
    // alphabetical order of layout name, so config (120) sits before config_banner_item (121). Any
    // other id falls out of the switch to the null return at the end.
    switch(internalId) {
      // Every case follows the same pattern. Compare the tag exactly, return a new binding on a
      // match, and otherwise throw. Each call builds a fresh instance, and nothing is cached here.
      case  101: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, with "Received: null" in the
        // message.
        if ("layout/chatting_list_fragment_0".equals(tag)) {
          return new ChattingListFragmentBindingImpl(component, view);
        }
        // A known id with an unexpected tag is an error, not a miss. Returning null here would
        // make it look like an unhandled id. The message keeps the received tag so a mismatched
        // view can be traced.
        throw new IllegalArgumentException("The tag for chatting_list_fragment is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/chatting_list_main_0".equals(tag)) {
          return new ChattingListMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_list_main is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/chatting_multi_attach_item_0".equals(tag)) {
          return new ChattingMultiAttachItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_multi_attach_item is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/chatting_multi_image_item_0".equals(tag)) {
          return new ChattingMultiImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_multi_image_item is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/chatting_right_menu_0".equals(tag)) {
          return new ChattingRightMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_right_menu is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/chatting_search_item_0".equals(tag)) {
          return new ChattingSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_search_item is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/chatting_voice_layout_0".equals(tag)) {
          return new ChattingVoiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chatting_voice_layout is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/collabo_list_fragment_0".equals(tag)) {
          return new CollaboListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collabo_list_fragment is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/comm_input_layout_0".equals(tag)) {
          return new CommInputLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_input_layout is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/comm_post_view_layout_attach_list_0".equals(tag)) {
          return new CommPostViewLayoutAttachListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_attach_list is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/comm_post_view_layout_editor_0".equals(tag)) {
          return new CommPostViewLayoutEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_editor is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/comm_post_view_layout_link_preview_0".equals(tag)) {
          return new CommPostViewLayoutLinkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_link_preview is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/comm_post_view_layout_photo_list_0".equals(tag)) {
          return new CommPostViewLayoutPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_photo_list is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/comm_post_view_layout_schedule_0".equals(tag)) {
          return new CommPostViewLayoutScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_schedule is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/comm_post_view_layout_subtask_list_0".equals(tag)) {
          return new CommPostViewLayoutSubtaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_subtask_list is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/comm_post_view_layout_task_detail_0".equals(tag)) {
          return new CommPostViewLayoutTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_task_detail is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/comm_post_view_layout_task_simple_0".equals(tag)) {
          return new CommPostViewLayoutTaskSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_task_simple is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/comm_post_view_layout_todo_0".equals(tag)) {
          return new CommPostViewLayoutTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_layout_todo is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/comm_post_view_reaction_layout_0".equals(tag)) {
          return new CommPostViewReactionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_post_view_reaction_layout is invalid. Received: " + tag);
      }
      case  120: {
        // The match is exact, not a prefix test. So "layout/config_0" never matches config_setting
        // (129) or config_setting_renewal (130), and each of those needs its own full tag string.
        if ("layout/config_0".equals(tag)) {
          return new ConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/config_banner_item_0".equals(tag)) {
          return new ConfigBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_banner_item is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/config_channel_notification_off_0".equals(tag)) {
          return new ConfigChannelNotificationOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_channel_notification_off is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/config_display_setting_0".equals(tag)) {
          return new ConfigDisplaySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_display_setting is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/config_help_setting_0".equals(tag)) {
          return new ConfigHelpSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_help_setting is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/config_menu_item_0".equals(tag)) {
          return new ConfigMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_menu_item is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/config_notification_setting_0".equals(tag)) {
          return new ConfigNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_notification_setting is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/config_portal_item_0".equals(tag)) {
          return new ConfigPortalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_portal_item is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/config_private_setting_0".equals(tag)) {
          return new ConfigPrivateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_private_setting is invalid. Received: " + tag);
      }
      // config_setting and config_setting_renewal have separate ids and separate binding classes.
      // A view tagged for one is rejected under the other's id.
      case  129: {
        if ("layout/config_setting_0".equals(tag)) {
          return new ConfigSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_setting is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/config_setting_renewal_0".equals(tag)) {
          return new ConfigSettingRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_setting_renewal is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/content_detail_view_create_post_0".equals(tag)) {
          return new ContentDetailViewCreatePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_detail_view_create_post is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/content_detail_view_footer_0".equals(tag)) {
          return new ContentDetailViewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_detail_view_footer is invalid. Received: " + tag);
      }
      // This is the only id here with more than one accepted tag. The folder part of the tag picks
      // the binding class.
      case  133: {
        // The plain layout folder maps to ContentDetailViewHeaderBindingImpl.
        if ("layout/content_detail_view_header_0".equals(tag)) {
          return new ContentDetailViewHeaderBindingImpl(component, view);
        }
        // The sw720dp folder maps to a separate class, ContentDetailViewHeaderBindingSw720dpImpl,
        // under the same id 133. Worked example: id 133 with
        // "layout-sw720dp/content_detail_view_header_0" returns the Sw720dp class. Id 133 with
        // "layout/content_detail_view_header_0" returns the plain class. Both tags are distinct
        // strings, so the order of the two checks does not change which one matches.
        if ("layout-sw720dp/content_detail_view_header_0".equals(tag)) {
          return new ContentDetailViewHeaderBindingSw720dpImpl(component, view);
        }
        // Reached only when the tag matches neither folder variant. A tag from any other folder,
        // or a null tag, lands here.
        throw new IllegalArgumentException("The tag for content_detail_view_header is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/content_detail_view_post_item_0".equals(tag)) {
          return new ContentDetailViewPostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_detail_view_post_item is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/content_detail_view_public_link_0".equals(tag)) {
          return new ContentDetailViewPublicLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_detail_view_public_link is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/content_participant_list_0".equals(tag)) {
          return new ContentParticipantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_participant_list is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/content_post_attach_file_item_0".equals(tag)) {
          return new ContentPostAttachFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_attach_file_item is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/content_post_attach_photo_item_0".equals(tag)) {
          return new ContentPostAttachPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_attach_photo_item is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/content_post_detail_view_0".equals(tag)) {
          return new ContentPostDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_detail_view is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/content_post_detail_view_reply_item_0".equals(tag)) {
          return new ContentPostDetailViewReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_detail_view_reply_item is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/content_post_reply_image_0".equals(tag)) {
          return new ContentPostReplyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_reply_image is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/content_post_reply_image_item_0".equals(tag)) {
          return new ContentPostReplyImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_post_reply_image_item is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/content_read_0".equals(tag)) {
          return new ContentReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_read is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/content_search_list_0".equals(tag)) {
          return new ContentSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_list is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/content_search_list_item_0".equals(tag)) {
          return new ContentSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_list_item is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/content_search_project_list_item_0".equals(tag)) {
          return new ContentSearchProjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_project_list_item is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/content_template_schedule_fullview_layout_0".equals(tag)) {
          return new ContentTemplateScheduleFullviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_template_schedule_fullview_layout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/content_template_todo_write_fragment_0".equals(tag)) {
          return new ContentTemplateTodoWriteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_template_todo_write_fragment is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/content_view_type_select_0".equals(tag)) {
          return new ContentViewTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_view_type_select is invalid. Received: " + tag);
      }
      // Id 150 is the highest handled here. Anything above it, or below 101, falls through the
      // switch without throwing.
      case  150: {
        if ("layout/copy_post_project_list_item_0".equals(tag)) {
          return new CopyPostProjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for copy_post_project_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 through 150, never for a handled id with a bad tag. Callers
    // must treat null as "not handled here" and must not treat it as a bad view.
    return null;
  }

}
