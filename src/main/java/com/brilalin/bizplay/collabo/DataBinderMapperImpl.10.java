package com.brilalin.bizplay.collabo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import com.brilalin.bizplay.collabo.databinding.SearchPlaceItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SecureLockscreenActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SelectAccountTypeFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SelectFileBoxTypeDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SelectImageQualityDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SelectProjectColorDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SelectSignTypeActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SelectSignTypeActivityBindingSw720dpImpl;
import com.brilalin.bizplay.collabo.databinding.SelectVideoMeetingDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SelectVideoMeetingItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerEcommerceProductInfoPopupBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeChattingListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeConfigBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeDetailToolbarBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeNotificationListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludePostListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectGridBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectHeaderBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectHeaderPrefixBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeProjectListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeScheduleDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeScheduleSimpleBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeTaskDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeTaskListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeTaskSimpleBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeTodoDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeUserInfoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerIncludeVoteDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerLayoutChattingListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerLayoutCollaboListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerLayoutConfigBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerLayoutDetailViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerLayoutNotificationListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerLayoutPostDetailBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ShimmerLayoutTaskListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SimpleDialogViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SlideMenuMainActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SubTaskAddItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SubTaskItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SubTaskListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SubTaskMoreItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.SubTaskTitleItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskAllFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskChargerActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskChargerAddItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskChargerFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskChargerSelectItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskFilterActivityBindingImpl;

// Maps layout ids in the range 401..450 to their generated binding implementations,
// checking the view tag for each one and returning null for any other id.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout id from the view's tag. It has three outcomes: a new binding
   * when the id and tag agree, an IllegalArgumentException when the id is known but the tag is
   * not, and null when the id is not one of the cases below. The component and view are handed
   * unchanged to the binding constructor, and every call that matches creates a new binding
   * object.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next and no break is
    // needed. When adding a layout, keep that shape: a case that neither returns nor throws would
    // fall into the following case and build the wrong binding. Each id must appear in exactly one
    // case, because Java rejects duplicate case labels.
    switch (internalId) {
        // The case blocks are braced, so locals declared in one case cannot clash with those in
        // another.
        case  401: {
          // The constant is the receiver of equals, so a null or non-String tag gives false
          // instead of a NullPointerException. Such a view then falls through to the throw below.
          // The match is exact and case-sensitive, so any other suffix or folder prefix is
          // rejected.
          if ("layout/search_place_item_0".equals(tag)) {
            return new SearchPlaceItemBindingImpl(component, view);
          }
          // A known id with a mismatched tag throws instead of returning null. This keeps a wrong
          // view for a known layout distinct from an id this method does not handle, which gets
          // null. The received tag goes into the message so the mismatch can be traced.
          throw new IllegalArgumentException(a_2.a("The tag for search_place_item is invalid. Received: ", tag));
        }
        case  402: {
          if ("layout/secure_lockscreen_activity_0".equals(tag)) {
            return new SecureLockscreenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for secure_lockscreen_activity is invalid. Received: ", tag));
        }
        case  403: {
          if ("layout/select_account_type_fragment_0".equals(tag)) {
            return new SelectAccountTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for select_account_type_fragment is invalid. Received: ", tag));
        }
        case  404: {
          if ("layout/select_file_box_type_dialog_0".equals(tag)) {
            return new SelectFileBoxTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for select_file_box_type_dialog is invalid. Received: ", tag));
        }
        case  405: {
          if ("layout/select_image_quality_dialog_0".equals(tag)) {
            return new SelectImageQualityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for select_image_quality_dialog is invalid. Received: ", tag));
        }
        case  406: {
          if ("layout/select_project_color_dialog_0".equals(tag)) {
            return new SelectProjectColorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for select_project_color_dialog is invalid. Received: ", tag));
        }
        case  407: {
          if ("layout/select_sign_type_activity_0".equals(tag)) {
            return new SelectSignTypeActivityBindingImpl(component, view);
          }
          // A second tag is accepted only here because select_sign_type_activity also exists under
          // the layout-sw720dp resource qualifier, and each variant has its own binding class. The
          // two strings never both match, so the order of these checks does not change the result;
          // a tag matching neither still throws.
          if ("layout-sw720dp/select_sign_type_activity_0".equals(tag)) {
            return new SelectSignTypeActivityBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for select_sign_type_activity is invalid. Received: ", tag));
        }
        case  408: {
          if ("layout/select_video_meeting_dialog_0".equals(tag)) {
            return new SelectVideoMeetingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for select_video_meeting_dialog is invalid. Received: ", tag));
        }
        case  409: {
          if ("layout/select_video_meeting_item_0".equals(tag)) {
            return new SelectVideoMeetingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for select_video_meeting_item is invalid. Received: ", tag));
        }
        case  410: {
          if ("layout/shimmer_ecommerce_product_info_popup_0".equals(tag)) {
            return new ShimmerEcommerceProductInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_ecommerce_product_info_popup is invalid. Received: ", tag));
        }
        case  411: {
          if ("layout/shimmer_include_chatting_list_0".equals(tag)) {
            return new ShimmerIncludeChattingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_chatting_list is invalid. Received: ", tag));
        }
        case  412: {
          if ("layout/shimmer_include_config_0".equals(tag)) {
            return new ShimmerIncludeConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_config is invalid. Received: ", tag));
        }
        case  413: {
          if ("layout/shimmer_include_detail_toolbar_0".equals(tag)) {
            return new ShimmerIncludeDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_detail_toolbar is invalid. Received: ", tag));
        }
        case  414: {
          if ("layout/shimmer_include_notification_list_0".equals(tag)) {
            return new ShimmerIncludeNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_notification_list is invalid. Received: ", tag));
        }
        case  415: {
          if ("layout/shimmer_include_post_detail_0".equals(tag)) {
            return new ShimmerIncludePostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_post_detail is invalid. Received: ", tag));
        }
        case  416: {
          if ("layout/shimmer_include_post_list_0".equals(tag)) {
            return new ShimmerIncludePostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_post_list is invalid. Received: ", tag));
        }
        case  417: {
          if ("layout/shimmer_include_project_grid_0".equals(tag)) {
            return new ShimmerIncludeProjectGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_project_grid is invalid. Received: ", tag));
        }
        case  418: {
          if ("layout/shimmer_include_project_header_0".equals(tag)) {
            return new ShimmerIncludeProjectHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_project_header is invalid. Received: ", tag));
        }
        case  419: {
          if ("layout/shimmer_include_project_header_prefix_0".equals(tag)) {
            return new ShimmerIncludeProjectHeaderPrefixBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_project_header_prefix is invalid. Received: ", tag));
        }
        case  420: {
          if ("layout/shimmer_include_project_list_0".equals(tag)) {
            return new ShimmerIncludeProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_project_list is invalid. Received: ", tag));
        }
        case  421: {
          if ("layout/shimmer_include_schedule_detail_0".equals(tag)) {
            return new ShimmerIncludeScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_schedule_detail is invalid. Received: ", tag));
        }
        case  422: {
          if ("layout/shimmer_include_schedule_simple_0".equals(tag)) {
            return new ShimmerIncludeScheduleSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_schedule_simple is invalid. Received: ", tag));
        }
        case  423: {
          if ("layout/shimmer_include_task_detail_0".equals(tag)) {
            return new ShimmerIncludeTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_task_detail is invalid. Received: ", tag));
        }
        case  424: {
          if ("layout/shimmer_include_task_list_0".equals(tag)) {
            return new ShimmerIncludeTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_task_list is invalid. Received: ", tag));
        }
        case  425: {
          if ("layout/shimmer_include_task_simple_0".equals(tag)) {
            return new ShimmerIncludeTaskSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_task_simple is invalid. Received: ", tag));
        }
        case  426: {
          if ("layout/shimmer_include_todo_detail_0".equals(tag)) {
            return new ShimmerIncludeTodoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_todo_detail is invalid. Received: ", tag));
        }
        case  427: {
          if ("layout/shimmer_include_user_info_0".equals(tag)) {
            return new ShimmerIncludeUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_user_info is invalid. Received: ", tag));
        }
        case  428: {
          if ("layout/shimmer_include_vote_detail_0".equals(tag)) {
            return new ShimmerIncludeVoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_include_vote_detail is invalid. Received: ", tag));
        }
        case  429: {
          if ("layout/shimmer_layout_chatting_list_0".equals(tag)) {
            return new ShimmerLayoutChattingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_layout_chatting_list is invalid. Received: ", tag));
        }
        case  430: {
          if ("layout/shimmer_layout_collabo_list_0".equals(tag)) {
            return new ShimmerLayoutCollaboListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_layout_collabo_list is invalid. Received: ", tag));
        }
        case  431: {
          if ("layout/shimmer_layout_config_0".equals(tag)) {
            return new ShimmerLayoutConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_layout_config is invalid. Received: ", tag));
        }
        case  432: {
          if ("layout/shimmer_layout_detail_view_0".equals(tag)) {
            return new ShimmerLayoutDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_layout_detail_view is invalid. Received: ", tag));
        }
        case  433: {
          if ("layout/shimmer_layout_notification_list_0".equals(tag)) {
            return new ShimmerLayoutNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_layout_notification_list is invalid. Received: ", tag));
        }
        case  434: {
          if ("layout/shimmer_layout_post_detail_0".equals(tag)) {
            return new ShimmerLayoutPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_layout_post_detail is invalid. Received: ", tag));
        }
        case  435: {
          if ("layout/shimmer_layout_task_list_0".equals(tag)) {
            return new ShimmerLayoutTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for shimmer_layout_task_list is invalid. Received: ", tag));
        }
        case  436: {
          if ("layout/simple_dialog_view_0".equals(tag)) {
            return new SimpleDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for simple_dialog_view is invalid. Received: ", tag));
        }
        case  437: {
          if ("layout/simple_toolbar_0".equals(tag)) {
            return new SimpleToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for simple_toolbar is invalid. Received: ", tag));
        }
        case  438: {
          if ("layout/slide_menu_main_activity_0".equals(tag)) {
            return new SlideMenuMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for slide_menu_main_activity is invalid. Received: ", tag));
        }
        case  439: {
          if ("layout/sub_task_add_item_0".equals(tag)) {
            return new SubTaskAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for sub_task_add_item is invalid. Received: ", tag));
        }
        case  440: {
          if ("layout/sub_task_item_0".equals(tag)) {
            return new SubTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for sub_task_item is invalid. Received: ", tag));
        }
        case  441: {
          if ("layout/sub_task_list_item_0".equals(tag)) {
            return new SubTaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for sub_task_list_item is invalid. Received: ", tag));
        }
        case  442: {
          if ("layout/sub_task_more_item_0".equals(tag)) {
            return new SubTaskMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for sub_task_more_item is invalid. Received: ", tag));
        }
        case  443: {
          if ("layout/sub_task_title_item_0".equals(tag)) {
            return new SubTaskTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for sub_task_title_item is invalid. Received: ", tag));
        }
        case  444: {
          if ("layout/task_activity_0".equals(tag)) {
            return new TaskActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for task_activity is invalid. Received: ", tag));
        }
        case  445: {
          if ("layout/task_all_fragment_0".equals(tag)) {
            return new TaskAllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for task_all_fragment is invalid. Received: ", tag));
        }
        case  446: {
          if ("layout/task_charger_activity_0".equals(tag)) {
            return new TaskChargerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for task_charger_activity is invalid. Received: ", tag));
        }
        case  447: {
          if ("layout/task_charger_add_item_0".equals(tag)) {
            return new TaskChargerAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for task_charger_add_item is invalid. Received: ", tag));
        }
        case  448: {
          if ("layout/task_charger_fragment_0".equals(tag)) {
            return new TaskChargerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for task_charger_fragment is invalid. Received: ", tag));
        }
        case  449: {
          if ("layout/task_charger_select_item_0".equals(tag)) {
            return new TaskChargerSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for task_charger_select_item is invalid. Received: ", tag));
        }
        case  450: {
          if ("layout/task_filter_activity_0".equals(tag)) {
            return new TaskFilterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(a_2.a("The tag for task_filter_activity is invalid. Received: ", tag));
        }
    }
    // Reached only when internalId matches no case above. The null tells the caller that this
    // method does not handle the id, which differs from the exception thrown for a recognized id
    // with a bad tag.
    return null;
  }

}
