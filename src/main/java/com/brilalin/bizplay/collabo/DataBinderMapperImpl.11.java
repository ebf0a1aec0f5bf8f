package com.brilalin.bizplay.collabo;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.databinding.TaskListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskPrioritySelectActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.TaskStatusSelectActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ToolbarTitleViewBindingImpl;
import com.brilalin.bizplay.collabo.databinding.UserSearchActivityBindingImpl;
import com.brilalin.bizplay.collabo.databinding.VideoMeetSelectDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.ViewImageEditorBrushPaletteBindingImpl;
import com.brilalin.bizplay.collabo.databinding.VoteImageSelectDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.VoteResultOpenTypeSelectDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WalkthroughsBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WalkthroughsBindingSw720dpImpl;
import com.brilalin.bizplay.collabo.databinding.WalkthroughsBindingSw720dpLandImpl;
import com.brilalin.bizplay.collabo.databinding.WidgetSearchHistoryListItemBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteCalendarEventDefaultBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteCalendarEventDurationBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteCalendarEventMemoBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteCalendarEventPlaceBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteCalendarEventRepeatBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteCalendarEventSwitchBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteCalendarEventTitleBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteCalendarEventVideoConferenceBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteProjectCalendarEventSelectBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteTaskSettingDialogBindingImpl;
import com.brilalin.bizplay.collabo.databinding.WriteTaskSettingOldDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout resource id and a tagged root view into the matching ViewDataBinding. Layouts it
 * does not know are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run in one consecutive range, 451 to 472. getDataBinder picks the dispatch
   * method from (id - 1) / 50, so these values must stay inside 451..500 to keep reaching
   * internalGetViewDataBinding9.
   */
  private static final int LAYOUT_TASKLISTITEM = 451;

  private static final int LAYOUT_TASKPRIORITYSELECTACTIVITY = 452;

  private static final int LAYOUT_TASKSTATUSSELECTACTIVITY = 453;

  private static final int LAYOUT_TOOLBARTITLEVIEW = 454;

  private static final int LAYOUT_USERSEARCHACTIVITY = 455;

  private static final int LAYOUT_VIDEOMEETSELECTDIALOG = 456;

  private static final int LAYOUT_VIEWIMAGEEDITORBRUSHPALETTE = 457;

  private static final int LAYOUT_VOTEIMAGESELECTDIALOG = 458;

  private static final int LAYOUT_VOTERESULTOPENTYPESELECTDIALOG = 459;

  private static final int LAYOUT_WALKTHROUGHS = 460;

  private static final int LAYOUT_WIDGETSEARCHHISTORYLISTITEM = 461;

  private static final int LAYOUT_WRITECALENDAREVENTDEFAULT = 462;

  private static final int LAYOUT_WRITECALENDAREVENTDURATION = 463;

  private static final int LAYOUT_WRITECALENDAREVENTMEMO = 464;

  private static final int LAYOUT_WRITECALENDAREVENTPLACE = 465;

  private static final int LAYOUT_WRITECALENDAREVENTREPEAT = 466;

  private static final int LAYOUT_WRITECALENDAREVENTSWITCH = 467;

  private static final int LAYOUT_WRITECALENDAREVENTTITLE = 468;

  private static final int LAYOUT_WRITECALENDAREVENTVIDEOCONFERENCE = 469;

  private static final int LAYOUT_WRITEPROJECTCALENDAREVENTSELECT = 470;

  private static final int LAYOUT_WRITETASKSETTINGDIALOG = 471;

  private static final int LAYOUT_WRITETASKSETTINGOLDDIALOG = 472;

  /**
   * The initial capacity matches the highest local id, 472. It is only a sizing hint.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(472);

  /**
   * Handles local ids 451 to 500. The tag passed in is never null here, because getDataBinder
   * throws first. The equals call on the literal also works for any Object type of tag.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_TASKLISTITEM: {
        if ("layout/task_list_item_0".equals(tag)) {
          return new TaskListItemBindingImpl(component, view);
        }
        // A tag that does not match means the view was not inflated from this layout, so the wrong
        // binding class would be built. Failing here is better than returning null, which would
        // look like an unknown layout.
        throw new IllegalArgumentException("The tag for task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKPRIORITYSELECTACTIVITY: {
        if ("layout/task_priority_select_activity_0".equals(tag)) {
          return new TaskPrioritySelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_priority_select_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKSTATUSSELECTACTIVITY: {
        if ("layout/task_status_select_activity_0".equals(tag)) {
          return new TaskStatusSelectActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_status_select_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTITLEVIEW: {
        if ("layout/toolbar_title_view_0".equals(tag)) {
          return new ToolbarTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSEARCHACTIVITY: {
        if ("layout/user_search_activity_0".equals(tag)) {
          return new UserSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOMEETSELECTDIALOG: {
        if ("layout/video_meet_select_dialog_0".equals(tag)) {
          return new VideoMeetSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_meet_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGEEDITORBRUSHPALETTE: {
        if ("layout/view_image_editor_brush_palette_0".equals(tag)) {
          return new ViewImageEditorBrushPaletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_editor_brush_palette is invalid. Received: " + tag);
      }
      case  LAYOUT_VOTEIMAGESELECTDIALOG: {
        if ("layout/vote_image_select_dialog_0".equals(tag)) {
          return new VoteImageSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vote_image_select_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VOTERESULTOPENTYPESELECTDIALOG: {
        if ("layout/vote_result_open_type_select_dialog_0".equals(tag)) {
          return new VoteResultOpenTypeSelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vote_result_open_type_select_dialog is invalid. Received: " + tag);
      }
      // walkthroughs has a default layout plus sw720dp and sw720dp-land variants, each with its
      // own binding class. The tags are exact, distinct strings, so the order of these checks does
      // not change the result.
      case  LAYOUT_WALKTHROUGHS: {
        if ("layout/walkthroughs_0".equals(tag)) {
          return new WalkthroughsBindingImpl(component, view);
        }
        if ("layout-sw720dp-land/walkthroughs_0".equals(tag)) {
          return new WalkthroughsBindingSw720dpLandImpl(component, view);
        }
        if ("layout-sw720dp/walkthroughs_0".equals(tag)) {
          return new WalkthroughsBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walkthroughs is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETSEARCHHISTORYLISTITEM: {
        if ("layout/widget_search_history_list_item_0".equals(tag)) {
          return new WidgetSearchHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_search_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITECALENDAREVENTDEFAULT: {
        if ("layout/write_calendar_event_default_0".equals(tag)) {
          return new WriteCalendarEventDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_calendar_event_default is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITECALENDAREVENTDURATION: {
        if ("layout/write_calendar_event_duration_0".equals(tag)) {
          return new WriteCalendarEventDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_calendar_event_duration is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITECALENDAREVENTMEMO: {
        if ("layout/write_calendar_event_memo_0".equals(tag)) {
          return new WriteCalendarEventMemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_calendar_event_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITECALENDAREVENTPLACE: {
        if ("layout/write_calendar_event_place_0".equals(tag)) {
          return new WriteCalendarEventPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_calendar_event_place is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITECALENDAREVENTREPEAT: {
        if ("layout/write_calendar_event_repeat_0".equals(tag)) {
          return new WriteCalendarEventRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_calendar_event_repeat is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITECALENDAREVENTSWITCH: {
        if ("layout/write_calendar_event_switch_0".equals(tag)) {
          return new WriteCalendarEventSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_calendar_event_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITECALENDAREVENTTITLE: {
        if ("layout/write_calendar_event_title_0".equals(tag)) {
          return new WriteCalendarEventTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_calendar_event_title is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITECALENDAREVENTVIDEOCONFERENCE: {
        if ("layout/write_calendar_event_video_conference_0".equals(tag)) {
          return new WriteCalendarEventVideoConferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_calendar_event_video_conference is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITEPROJECTCALENDAREVENTSELECT: {
        if ("layout/write_project_calendar_event_select_0".equals(tag)) {
          return new WriteProjectCalendarEventSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_project_calendar_event_select is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITETASKSETTINGDIALOG: {
        if ("layout/write_task_setting_dialog_0".equals(tag)) {
          return new WriteTaskSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_task_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITETASKSETTINGOLDDIALOG: {
        if ("layout/write_task_setting_old_dialog_0".equals(tag)) {
          return new WriteTaskSettingOldDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_task_setting_old_dialog is invalid. Received: " + tag);
      }
    }
    // Reached when the id is inside this block's range but has no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper does not
    // know the layout and the method returns null. Local ids therefore start at 1, which is why
    // the block formula subtracts 1.
    if(localizedLayoutId > 0) {
      // The tag has to be present because it chooses which binding class to build. Layouts with
      // several resource-directory variants are told apart only by this string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are split into blocks of 50 so that each block goes to its own method. For
      // example, 451 gives (451 - 1) / 50 = 9 and 472 gives 471 / 50 = 9, so every constant
      // declared here lands in case 9. An id of 501 or more would give 10, match no case, and
      // return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unrecognised tag both map to 0. This is the same "unknown layout" value
    // that getDataBinder treats as not handled.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilalin.bizplay.collabo.feature.createproject.DataBinderMapperImpl());
    result.add(new com.brilalin.bizplay.collabo.feature.devsetting.DataBinderMapperImpl());
    result.add(new com.brilalin.bizplay.collabo.feature.login.DataBinderMapperImpl());
    result.add(new team.flow.feature.attendee.DataBinderMapperImpl());
    result.add(new team.flow.feature.home.DataBinderMapperImpl());
    result.add(new team.flow.feature.place.DataBinderMapperImpl());
    result.add(new team.flow.feature.qrcode.DataBinderMapperImpl());
    result.add(new team.flow.feature.timezone.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      sKeys = new HashMap<String, Integer>(482);
    }
  }
}
