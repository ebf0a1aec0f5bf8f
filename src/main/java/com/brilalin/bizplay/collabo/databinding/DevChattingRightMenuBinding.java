/*
 * Exposes the views of the dev_chatting_right_menu layout as typed final fields and holds one
 * bindable variable. That variable is a DevChattingFragment, which the concrete binding calls back
 * when menu entries are clicked. Static bind and inflate methods pass the layout resource to the
 * ViewDataBinding base, which inflates or walks the view tree; the result is cast to this type.
 * The variable is written only through the abstract setChattingCallback, so the concrete binding
 * can mark itself dirty and notify observers. getChattingCallback reads the field directly.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.DevChattingFragment;

public abstract class DevChattingRightMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCollectMenu;

  @NonNull
  public final MaterialCardView cvInviteParticipant;

  @NonNull
  public final MaterialCardView cvMoveProject;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final View horizontalDivider3;

  @NonNull
  public final ImageView ivChattingAlarm;

  @NonNull
  public final ImageView ivChattingFix;

  @NonNull
  public final ImageView ivChattingRoomExit;

  @NonNull
  public final ImageView ivChattingSetting;

  @NonNull
  public final LinearLayout llChatFile;

  @NonNull
  public final LinearLayout llChatImage;

  @NonNull
  public final LinearLayout llChatLink;

  @NonNull
  public final LinearLayout llChatNotice;

  @NonNull
  public final LinearLayout llChattingParticipantMenu;

  @NonNull
  public final ConstraintLayout rlSetting;

  @NonNull
  public final RecyclerView rvParticipant;

  /**
   * The concrete binding's click handlers read this at click time, and a null value means clicks
   * are dropped. Subclasses assign it inside setChattingCallback rather than having callers write
   * it.
   */
  @Bindable
  protected DevChattingFragment mChattingCallback;

  /**
   * Fields are final and assigned by position, so the concrete binding must pass the sixteen views
   * in exactly this order; _localFieldCount goes to the base unchanged.
   */
  public DevChattingRightMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCollectMenu, MaterialCardView cvInviteParticipant,
      MaterialCardView cvMoveProject, View horizontalDivider2, View horizontalDivider3,
      ImageView ivChattingAlarm, ImageView ivChattingFix, ImageView ivChattingRoomExit,
      ImageView ivChattingSetting, LinearLayout llChatFile, LinearLayout llChatImage,
      LinearLayout llChatLink, LinearLayout llChatNotice, LinearLayout llChattingParticipantMenu,
      ConstraintLayout rlSetting, RecyclerView rvParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollectMenu = clCollectMenu;
    this.cvInviteParticipant = cvInviteParticipant;
    this.cvMoveProject = cvMoveProject;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.ivChattingAlarm = ivChattingAlarm;
    this.ivChattingFix = ivChattingFix;
    this.ivChattingRoomExit = ivChattingRoomExit;
    this.ivChattingSetting = ivChattingSetting;
    this.llChatFile = llChatFile;
    this.llChatImage = llChatImage;
    this.llChatLink = llChatLink;
    this.llChatNotice = llChatNotice;
    this.llChattingParticipantMenu = llChattingParticipantMenu;
    this.rlSetting = rlSetting;
    this.rvParticipant = rvParticipant;
  }

  public static DevChattingRightMenuBinding bind(@NonNull View view) {
    // Binds with the process-wide default component by way of the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevChattingRightMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding for dev_chatting_right_menu.
    return (DevChattingRightMenuBinding)bind(component, view, R.layout.dev_chatting_right_menu);
  }

  @NonNull
  public static DevChattingRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevChattingRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adding it to root only when attachToRoot is true, and then maps the
    // views into a new binding.
    return (DevChattingRightMenuBinding)inflateInternal(inflater, R.layout.dev_chatting_right_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DevChattingRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DevChattingRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the menu is inflated detached, without layout
    // parameters from a parent.
    return (DevChattingRightMenuBinding)inflateInternal(inflater, R.layout.dev_chatting_right_menu, null, false, component);
  }

  /**
   * Implementations store the fragment, flag the change and request a rebind; passing null clears
   * the click target.
   */
  public abstract void setChattingCallback(@Nullable DevChattingFragment ChattingCallback);

  @Nullable
  public DevChattingFragment getChattingCallback() {
    // May be null before setChattingCallback is first called, or after it is called with null.
    return mChattingCallback;
  }
}
