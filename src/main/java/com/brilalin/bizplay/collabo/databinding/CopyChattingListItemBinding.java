/*
 * Holds direct references to the views of one chat row: the root LinearLayout, a single-avatar
 * view, four nested profile groups, name and message texts, a member count, several status icons
 * and a checkbox. inflate builds the row from copy_chatting_list_item and always passes the new
 * root to bind. bind looks up each child by id, stops at the first one absent, and wraps each
 * nested group in its own binding class. It then hands every reference to the private constructor.
 * Callers read the public fields afterwards; nothing here sets view content.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;

/**
 * One chat room row of the copy target list.
 */
public final class CopyChattingListItemBinding implements ViewBinding {
  /**
   * The inflated row itself; the same object is also exposed as llChattingListItem.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Unlike the four profile fields after it, this is a plain custom view rather than a nested
   * binding.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView chattingListProfile1;

  /**
   * A nested binding whose getRoot() is the view found under chatting_list_profile2; its image
   * views are reached through this object.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile2Binding chattingListProfile2;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile3Binding chattingListProfile3;

  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile4Binding chattingListProfile4;

  /**
   * Its only child is a MaterialCardView, reached through this binding's cvProfile.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CopyChattingListProfileProjectBinding chattingListProfileProject;

  @NonNull
  public final android.widget.TextView cwtChattingRoomName;

  @NonNull
  public final android.widget.ImageView ivChattingAlarmOff;

  @NonNull
  public final android.widget.ImageView ivChattingFile;

  @NonNull
  public final android.widget.ImageView ivChattingPin;

  /**
   * Looked up by the same id name as the checkbox in the project row binding, but searched only
   * within this row.
   */
  @NonNull
  public final android.widget.ImageView ivCheckbox;

  @NonNull
  public final android.widget.ImageView ivProjectLogo;

  /**
   * Points at the same instance as rootView and is cast in bind rather than looked up, so it is
   * set whenever bind succeeds.
   */
  @NonNull
  public final android.widget.LinearLayout llChattingListItem;

  @NonNull
  public final android.widget.TextView tvChattingMessage;

  @NonNull
  public final android.widget.TextView tvChattingUserCount;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null.
   */
  private CopyChattingListItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.brilalin.bizplay.collabo.widgets.SingleProfileView chattingListProfile1, @NonNull com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile2Binding chattingListProfile2, @NonNull com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile3Binding chattingListProfile3, @NonNull com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile4Binding chattingListProfile4, @NonNull com.brilalin.bizplay.collabo.databinding.CopyChattingListProfileProjectBinding chattingListProfileProject, @NonNull android.widget.TextView cwtChattingRoomName, @NonNull android.widget.ImageView ivChattingAlarmOff, @NonNull android.widget.ImageView ivChattingFile, @NonNull android.widget.ImageView ivChattingPin, @NonNull android.widget.ImageView ivCheckbox, @NonNull android.widget.ImageView ivProjectLogo, @NonNull android.widget.LinearLayout llChattingListItem, @NonNull android.widget.TextView tvChattingMessage, @NonNull android.widget.TextView tvChattingUserCount) {
    this.rootView = rootView;
    this.chattingListProfile1 = chattingListProfile1;
    this.chattingListProfile2 = chattingListProfile2;
    this.chattingListProfile3 = chattingListProfile3;
    this.chattingListProfile4 = chattingListProfile4;
    this.chattingListProfileProject = chattingListProfileProject;
    this.cwtChattingRoomName = cwtChattingRoomName;
    this.ivChattingAlarmOff = ivChattingAlarmOff;
    this.ivChattingFile = ivChattingFile;
    this.ivChattingPin = ivChattingPin;
    this.ivCheckbox = ivCheckbox;
    this.ivProjectLogo = ivProjectLogo;
    this.llChattingListItem = llChattingListItem;
    this.tvChattingMessage = tvChattingMessage;
    this.tvChattingUserCount = tvChattingUserCount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the row root, typed as LinearLayout instead of the plain View the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyChattingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attach is
    // always false. Attaching happens below, so bind still receives the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.copy_chatting_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyChattingListItemBinding bind(@NonNull View rootView) {
    // Reused for each lookup, so each failure branch reports the id that was just searched.
    int id;
    id = R.id.chatting_list_profile1;
    // findChildViewById searches the descendants of rootView and returns null when none has this
    // id, for example when a different layout was passed in.
    com.brilalin.bizplay.collabo.widgets.SingleProfileView chattingListProfile1 = ViewBindings.findChildViewById(rootView, id);
    if (chattingListProfile1 == null) {
      // getResourceName turns the int id into its full package:type/name form, so the message ends
      // with something like id/chatting_list_profile1.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown at the first absent view in this order, so later ids are not checked at all; every
      // view in this row is required.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_project_logo;
    android.widget.ImageView ivProjectLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivProjectLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.cwt_chatting_room_name;
    android.widget.TextView cwtChattingRoomName = ViewBindings.findChildViewById(rootView, id);
    if (cwtChattingRoomName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_chatting_user_count;
    android.widget.TextView tvChattingUserCount = ViewBindings.findChildViewById(rootView, id);
    if (tvChattingUserCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_chatting_pin;
    android.widget.ImageView ivChattingPin = ViewBindings.findChildViewById(rootView, id);
    if (ivChattingPin == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_chatting_alarm_off;
    android.widget.ImageView ivChattingAlarmOff = ViewBindings.findChildViewById(rootView, id);
    if (ivChattingAlarmOff == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_chatting_file;
    android.widget.ImageView ivChattingFile = ViewBindings.findChildViewById(rootView, id);
    if (ivChattingFile == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_chatting_message;
    android.widget.TextView tvChattingMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvChattingMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_checkbox;
    android.widget.ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
    if (ivCheckbox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.chatting_list_profile2;
    // Found as a plain View because a nested group is wrapped by its own binding class rather than
    // cast to a widget type.
    View chattingListProfile2View = ViewBindings.findChildViewById(rootView, id);
    if (chattingListProfile2View == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Delegates to the nested bind, which can itself throw if that group lacks one of its image
    // ids.
    com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile2Binding chattingListProfile2 = com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile2Binding.bind(chattingListProfile2View);
    id = R.id.chatting_list_profile3;
    View chattingListProfile3View = ViewBindings.findChildViewById(rootView, id);
    if (chattingListProfile3View == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile3Binding chattingListProfile3 = com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile3Binding.bind(chattingListProfile3View);
    id = R.id.chatting_list_profile4;
    View chattingListProfile4View = ViewBindings.findChildViewById(rootView, id);
    if (chattingListProfile4View == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile4Binding chattingListProfile4 = com.brilalin.bizplay.collabo.databinding.CopyChattingListProfile4Binding.bind(chattingListProfile4View);
    id = R.id.chatting_list_profile_project;
    View chattingListProfileProjectView = ViewBindings.findChildViewById(rootView, id);
    if (chattingListProfileProjectView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    com.brilalin.bizplay.collabo.databinding.CopyChattingListProfileProjectBinding chattingListProfileProject = com.brilalin.bizplay.collabo.databinding.CopyChattingListProfileProjectBinding.bind(chattingListProfileProjectView);
    // The row root doubles as this field; the cast throws ClassCastException if rootView is not a
    // LinearLayout.
    android.widget.LinearLayout llChattingListItem = (android.widget.LinearLayout) rootView;
    // The argument order must match the constructor's parameter list. Several arguments share a
    // type, so a swap would still compile but wire the wrong view into a field.
    return new CopyChattingListItemBinding((android.widget.LinearLayout) rootView, chattingListProfile1, chattingListProfile2, chattingListProfile3, chattingListProfile4, chattingListProfileProject, cwtChattingRoomName, ivChattingAlarmOff, ivChattingFile, ivChattingPin, ivCheckbox, ivProjectLogo, llChattingListItem, tvChattingMessage, tvChattingUserCount);
  }
}
