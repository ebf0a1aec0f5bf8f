package com.brilalin.bizplay.collabo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.a_2;
import com.brilalin.bizplay.collabo.databinding.LayoutWaterMarkBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LinkListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LinkPreviewLayout2BindingImpl;
import com.brilalin.bizplay.collabo.databinding.LockscreenActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LoginByAllFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.LoginByAllFragmentBindingSw720dpImpl;
import com.brilalin.bizplay.collabo.databinding.MainCollaboListFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.MentionSuggestionItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.MyProfileActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.MyProfileViewFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.NoteUserItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.NotificationListActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.NotificationListItemsBindingImpl;
import com.brilalin.bizplay.collabo.databinding.NotificationPopupDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.NotificationPushContentDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.NotificationSoundListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.NotificationlistViewpagerFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.OpenProjectSearchCategoryItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.OpenProjectSearchItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.OpenProjectSearchTitlteItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.OpenSourceLicenseActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.OrganizationChartViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ParticipantFlowSelectActivityFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ParticipantSelectActivityItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.PopupAiReviewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.PrivateSignUpFragmentBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectAlarmBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectCustomImageItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectFileListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectFileListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectFileListRenewalBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectFileSearchListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectGalleryBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectGalleryItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectInfoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectItemGridBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectItemListBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectSearchListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ProjectTaskToolbarBindingImpl;
import com.brilalin.bizplay.collabo.databinding.PushMessageActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.RenewalConfigNotificationSettingBindingImpl;
import com.brilalin.bizplay.collabo.databinding.RenewalConfigRegistedDeviceBindingImpl;
import com.brilalin.bizplay.collabo.databinding.RenewalGalleryContainerBindingImpl;
import com.brilalin.bizplay.collabo.databinding.RenewalLinkListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.RenewalLockscreenActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.RenewalLockscreenSetActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.RenewalProjectGalleryItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.RenewalRegistedDeviceViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ReportContentItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ResetPasswordActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ResetPasswordActivityBindingSw720dpImpl;
import com.brilalin.bizplay.collabo.databinding.RoutineTemplateListModeListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 351-400 to their generated binding implementations, validating each tag.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id stands for one layout name, and the accepted tag strings must match exactly,
    // including the resource folder prefix and the trailing "_0". Renaming a layout file or moving
    // it to another resource folder changes its tag, so the matching case below would throw until
    // its string is updated.
    switch(internalId) {
      case  351: {
        // The string literal is the receiver of equals, so a null tag never raises a
        // NullPointerException. It simply fails the match and reaches the
        // IllegalArgumentException. The same holds for every case in this switch.
        if ("layout/layout_water_mark_0".equals(tag)) {
          return new LayoutWaterMarkBindingImpl(component, view);
        }
        // A known id with a wrong or null tag always throws instead of returning null. A view
        // inflated from a different layout is therefore never wrapped in this binding class.
        throw new IllegalArgumentException(a_2.a("The tag for layout_water_mark is invalid. Received: ", tag));
      }
      case  352: {
        if ("layout/link_list_item_0".equals(tag)) {
          return new LinkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for link_list_item is invalid. Received: ", tag));
      }
      case  353: {
        if ("layout/link_preview_layout2_0".equals(tag)) {
          return new LinkPreviewLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for link_preview_layout2 is invalid. Received: ", tag));
      }
      case  354: {
        if ("layout/lockscreen_activity_0".equals(tag)) {
          return new LockscreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for lockscreen_activity is invalid. Received: ", tag));
      }
      case  355: {
        // sw720dp is the Android smallest-width qualifier. The system picks which variant to
        // inflate from the device configuration, and this method only follows the tag that the
        // inflated view carries.
        if ("layout-sw720dp/login_by_all_fragment_0".equals(tag)) {
          return new LoginByAllFragmentBindingSw720dpImpl(component, view);
        }
        // This is the fallback variant, used whenever the sw720dp qualifier did not select the
        // other file.
        if ("layout/login_by_all_fragment_0".equals(tag)) {
          return new LoginByAllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for login_by_all_fragment is invalid. Received: ", tag));
      }
      case  356: {
        if ("layout/main_collabo_list_fragment_0".equals(tag)) {
          return new MainCollaboListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for main_collabo_list_fragment is invalid. Received: ", tag));
      }
      case  357: {
        if ("layout/mention_suggestion_item_0".equals(tag)) {
          return new MentionSuggestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for mention_suggestion_item is invalid. Received: ", tag));
      }
      case  358: {
        if ("layout/my_profile_activity_0".equals(tag)) {
          return new MyProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for my_profile_activity is invalid. Received: ", tag));
      }
      case  359: {
        if ("layout/my_profile_view_fragment_0".equals(tag)) {
          return new MyProfileViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for my_profile_view_fragment is invalid. Received: ", tag));
      }
      case  360: {
        if ("layout/note_user_item_0".equals(tag)) {
          return new NoteUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for note_user_item is invalid. Received: ", tag));
      }
      case  361: {
        if ("layout/notification_list_activity_0".equals(tag)) {
          return new NotificationListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for notification_list_activity is invalid. Received: ", tag));
      }
      case  362: {
        if ("layout/notification_list_items_0".equals(tag)) {
          return new NotificationListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for notification_list_items is invalid. Received: ", tag));
      }
      case  363: {
        if ("layout/notification_popup_dialog_0".equals(tag)) {
          return new NotificationPopupDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for notification_popup_dialog is invalid. Received: ", tag));
      }
      case  364: {
        if ("layout/notification_push_content_dialog_0".equals(tag)) {
          return new NotificationPushContentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for notification_push_content_dialog is invalid. Received: ", tag));
      }
      case  365: {
        if ("layout-v23/notification_sound_list_item_0".equals(tag)) {
          // The class name carries no v23 marker, yet only the v23 tag reaches it, so the class
          // and the tag string are paired only by this check.
          return new NotificationSoundListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for notification_sound_list_item is invalid. Received: ", tag));
      }
      case  366: {
        if ("layout/notificationlist_viewpager_fragment_0".equals(tag)) {
          return new NotificationlistViewpagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for notificationlist_viewpager_fragment is invalid. Received: ", tag));
      }
      case  367: {
        if ("layout/open_project_search_category_item_0".equals(tag)) {
          return new OpenProjectSearchCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for open_project_search_category_item is invalid. Received: ", tag));
      }
      case  368: {
        if ("layout/open_project_search_item_0".equals(tag)) {
          return new OpenProjectSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for open_project_search_item is invalid. Received: ", tag));
      }
      case  369: {
        // The spelling in this tag has to stay identical, character for character, to the layout
        // file name. Changing only this string, or only the file name, makes this case throw for
        // every view of that layout.
        if ("layout/open_project_search_titlte_item_0".equals(tag)) {
          return new OpenProjectSearchTitlteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for open_project_search_titlte_item is invalid. Received: ", tag));
      }
      case  370: {
        if ("layout/open_source_license_activity_0".equals(tag)) {
          return new OpenSourceLicenseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for open_source_license_activity is invalid. Received: ", tag));
      }
      case  371: {
        if ("layout/organization_chart_view_0".equals(tag)) {
          return new OrganizationChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for organization_chart_view is invalid. Received: ", tag));
      }
      case  372: {
        if ("layout/participant_flow_select_activity_fragment_0".equals(tag)) {
          return new ParticipantFlowSelectActivityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for participant_flow_select_activity_fragment is invalid. Received: ", tag));
      }
      case  373: {
        if ("layout/participant_select_activity_item_0".equals(tag)) {
          return new ParticipantSelectActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for participant_select_activity_item is invalid. Received: ", tag));
      }
      case  374: {
        if ("layout/popup_ai_review_0".equals(tag)) {
          return new PopupAiReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for popup_ai_review is invalid. Received: ", tag));
      }
      case  375: {
        if ("layout/private_sign_up_fragment_0".equals(tag)) {
          return new PrivateSignUpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for private_sign_up_fragment is invalid. Received: ", tag));
      }
      case  376: {
        if ("layout/project_alarm_0".equals(tag)) {
          return new ProjectAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_alarm is invalid. Received: ", tag));
      }
      case  377: {
        if ("layout/project_custom_image_item_0".equals(tag)) {
          return new ProjectCustomImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_custom_image_item is invalid. Received: ", tag));
      }
      case  378: {
        if ("layout/project_file_list_0".equals(tag)) {
          return new ProjectFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_file_list is invalid. Received: ", tag));
      }
      case  379: {
        if ("layout/project_file_list_item_0".equals(tag)) {
          return new ProjectFileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_file_list_item is invalid. Received: ", tag));
      }
      case  380: {
        if ("layout/project_file_list_renewal_0".equals(tag)) {
          return new ProjectFileListRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_file_list_renewal is invalid. Received: ", tag));
      }
      case  381: {
        if ("layout/project_file_search_list_0".equals(tag)) {
          return new ProjectFileSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_file_search_list is invalid. Received: ", tag));
      }
      case  382: {
        if ("layout/project_gallery_0".equals(tag)) {
          return new ProjectGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_gallery is invalid. Received: ", tag));
      }
      case  383: {
        if ("layout/project_gallery_item_0".equals(tag)) {
          return new ProjectGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_gallery_item is invalid. Received: ", tag));
      }
      case  384: {
        if ("layout/project_info_0".equals(tag)) {
          return new ProjectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_info is invalid. Received: ", tag));
      }
      case  385: {
        if ("layout/project_item_grid_0".equals(tag)) {
          return new ProjectItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_item_grid is invalid. Received: ", tag));
      }
      case  386: {
        if ("layout/project_item_list_0".equals(tag)) {
          return new ProjectItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_item_list is invalid. Received: ", tag));
      }
      case  387: {
        if ("layout/project_search_list_item_0".equals(tag)) {
          return new ProjectSearchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_search_list_item is invalid. Received: ", tag));
      }
      case  388: {
        if ("layout/project_task_toolbar_0".equals(tag)) {
          return new ProjectTaskToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for project_task_toolbar is invalid. Received: ", tag));
      }
      case  389: {
        if ("layout/push_message_activity_0".equals(tag)) {
          return new PushMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for push_message_activity is invalid. Received: ", tag));
      }
      case  390: {
        if ("layout/renewal_config_notification_setting_0".equals(tag)) {
          return new RenewalConfigNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for renewal_config_notification_setting is invalid. Received: ", tag));
      }
      case  391: {
        // As with the other tags, this name must stay identical to the layout file name. The class
        // name follows the same spelling, so a rename touches the file, this string and the class
        // together.
        if ("layout/renewal_config_registed_device_0".equals(tag)) {
          return new RenewalConfigRegistedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for renewal_config_registed_device is invalid. Received: ", tag));
      }
      case  392: {
        if ("layout/renewal_gallery_container_0".equals(tag)) {
          return new RenewalGalleryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for renewal_gallery_container is invalid. Received: ", tag));
      }
      case  393: {
        if ("layout/renewal_link_list_item_0".equals(tag)) {
          return new RenewalLinkListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for renewal_link_list_item is invalid. Received: ", tag));
      }
      case  394: {
        if ("layout/renewal_lockscreen_activity_0".equals(tag)) {
          return new RenewalLockscreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for renewal_lockscreen_activity is invalid. Received: ", tag));
      }
      case  395: {
        if ("layout/renewal_lockscreen_set_activity_0".equals(tag)) {
          return new RenewalLockscreenSetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for renewal_lockscreen_set_activity is invalid. Received: ", tag));
      }
      case  396: {
        if ("layout/renewal_project_gallery_item_0".equals(tag)) {
          return new RenewalProjectGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for renewal_project_gallery_item is invalid. Received: ", tag));
      }
      case  397: {
        if ("layout/renewal_registed_device_view_0".equals(tag)) {
          return new RenewalRegistedDeviceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for renewal_registed_device_view is invalid. Received: ", tag));
      }
      case  398: {
        if ("layout/report_content_item_0".equals(tag)) {
          // Two layout variants share this one id, so the tag, not the id, decides which class is
          // built. The sw720dp folder gets its own implementation and the default folder gets
          // another. Both checks are exact string matches, so their order does not change the
          // result. A tag from any other folder still reaches the exception.
          return new ReportContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for report_content_item is invalid. Received: ", tag));
      }
      case  399: {
        if ("layout-sw720dp/reset_password_activity_0".equals(tag)) {
          return new ResetPasswordActivityBindingSw720dpImpl(component, view);
        }
        if ("layout/reset_password_activity_0".equals(tag)) {
          return new ResetPasswordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for reset_password_activity is invalid. Received: ", tag));
      }
      case  400: {
        if ("layout/routine_template_list_mode_list_item_0".equals(tag)) {
          return new RoutineTemplateListModeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(a_2.a("The tag for routine_template_list_mode_list_item is invalid. Received: ", tag));
      }
    }
    // Only an id outside 351-400 reaches this point, because every in-range case either returns or
    // throws. A null result therefore means the id is not in this range, never that a tag was
    // rejected.
    return null;
  }

}
