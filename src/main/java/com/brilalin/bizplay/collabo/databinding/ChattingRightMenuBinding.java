/*
 * Holds direct references to the views of the chatting_right_menu layout, plus a bindable
 * RenewalChattingFragment that receives the menu's clicks. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or the inherited bind with R.layout.chatting_right_menu.
 * When no component is given, they use DataBindingUtil's default component. The returned object is
 * a concrete subclass that fills the view fields through this constructor. The callback setter is
 * abstract so the subclass can record the change in its dirty flags and schedule a rebind.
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
import com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment;

public abstract class ChattingRightMenuBinding extends ViewDataBinding {
  /**
   * Click target for the menu. It stays null until setChattingCallback runs, and the
   * implementation reads it at the moment of each click rather than copying it into the listeners.
   */
  @Bindable
  protected RenewalChattingFragment mChattingCallback;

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
   * Takes views the subclass has already located in its mapped bindings array. The first three
   * arguments are passed unchanged to ViewDataBinding.
   */
  public ChattingRightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollectMenu, MaterialCardView cvInviteParticipant,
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

  /**
   * Implementations must store the fragment in mChattingCallback so that getChattingCallback
   * returns it.
   */
  public abstract void setChattingCallback(@Nullable RenewalChattingFragment ChattingCallback);

  @Nullable
  public RenewalChattingFragment getChattingCallback() {
    return mChattingCallback;
  }

  @NonNull
  public static ChattingRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChattingRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chatting_right_menu and returns the binding tied to that
    // layout, typed as this class.
    return ViewDataBinding.<ChattingRightMenuBinding>inflateInternal(inflater, R.layout.chatting_right_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChattingRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChattingRightMenuBinding>inflateInternal(inflater, R.layout.chatting_right_menu, null, false, component);
  }

  public static ChattingRightMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from chatting_right_menu instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingRightMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from chatting_right_menu.
    return (ChattingRightMenuBinding)bind(component, view, R.layout.chatting_right_menu);
  }
}
