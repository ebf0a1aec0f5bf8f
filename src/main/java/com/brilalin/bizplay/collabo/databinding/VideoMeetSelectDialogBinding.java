/*
 * Declares the typed field set for a meeting selection dialog layout. It offers nine options, each
 * made of a container, an icon and a label. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog's layout resource. Calls
 * without a component pass DataBindingUtil's default component. The concrete subclass supplies the
 * views through the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Holds the view references shared by subclasses, and has no bindable variables of its own.
 */
public abstract class VideoMeetSelectDialogBinding extends ViewDataBinding {
  /**
   * The cl, iv and tv fields below pair up by suffix: each container goes with the icon and label
   * carrying the same suffix.
   */
  @NonNull
  public final ConstraintLayout clGoogleMeet;

  @NonNull
  public final ConstraintLayout clJitsi;

  @NonNull
  public final ConstraintLayout clTeams;

  @NonNull
  public final ConstraintLayout clTeamsJwt;

  @NonNull
  public final ConstraintLayout clWebex;

  @NonNull
  public final ConstraintLayout clWebexJwt;

  @NonNull
  public final ConstraintLayout clZoom;

  @NonNull
  public final ConstraintLayout clZoomJwt;

  @NonNull
  public final ConstraintLayout clZoomWeb;

  @NonNull
  public final AppCompatImageView ivGoogleMeet;

  @NonNull
  public final ImageView ivJitsi;

  @NonNull
  public final ImageView ivTeams;

  @NonNull
  public final ImageView ivTeamsJwt;

  @NonNull
  public final ImageView ivWebex;

  @NonNull
  public final ImageView ivWebexJwt;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final ImageView ivZoomJwt;

  @NonNull
  public final ImageView ivZoomWeb;

  @NonNull
  public final AppCompatTextView tvGoogleMeet;

  @NonNull
  public final TextView tvJitsi;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvTeamsJwt;

  @NonNull
  public final TextView tvWebex;

  @NonNull
  public final TextView tvWebexJwt;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final TextView tvZoomJwt;

  @NonNull
  public final TextView tvZoomWeb;

  /**
   * The caller must pass the views in this parameter order, which groups containers, then icons,
   * then labels, each group alphabetical by suffix.
   */
  public VideoMeetSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoogleMeet, ConstraintLayout clJitsi, ConstraintLayout clTeams,
      ConstraintLayout clTeamsJwt, ConstraintLayout clWebex, ConstraintLayout clWebexJwt,
      ConstraintLayout clZoom, ConstraintLayout clZoomJwt, ConstraintLayout clZoomWeb,
      AppCompatImageView ivGoogleMeet, ImageView ivJitsi, ImageView ivTeams, ImageView ivTeamsJwt,
      ImageView ivWebex, ImageView ivWebexJwt, ImageView ivZoom, ImageView ivZoomJwt,
      ImageView ivZoomWeb, AppCompatTextView tvGoogleMeet, TextView tvJitsi, TextView tvTeams,
      TextView tvTeamsJwt, TextView tvWebex, TextView tvWebexJwt, TextView tvZoom,
      TextView tvZoomJwt, TextView tvZoomWeb) {
    // The local field count tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoogleMeet = clGoogleMeet;
    this.clJitsi = clJitsi;
    this.clTeams = clTeams;
    this.clTeamsJwt = clTeamsJwt;
    this.clWebex = clWebex;
    this.clWebexJwt = clWebexJwt;
    this.clZoom = clZoom;
    this.clZoomJwt = clZoomJwt;
    this.clZoomWeb = clZoomWeb;
    this.ivGoogleMeet = ivGoogleMeet;
    this.ivJitsi = ivJitsi;
    this.ivTeams = ivTeams;
    this.ivTeamsJwt = ivTeamsJwt;
    this.ivWebex = ivWebex;
    this.ivWebexJwt = ivWebexJwt;
    this.ivZoom = ivZoom;
    this.ivZoomJwt = ivZoomJwt;
    this.ivZoomWeb = ivZoomWeb;
    this.tvGoogleMeet = tvGoogleMeet;
    this.tvJitsi = tvJitsi;
    this.tvTeams = tvTeams;
    this.tvTeamsJwt = tvTeamsJwt;
    this.tvWebex = tvWebex;
    this.tvWebexJwt = tvWebexJwt;
    this.tvZoom = tvZoom;
    this.tvZoomJwt = tvZoomJwt;
    this.tvZoomWeb = tvZoomWeb;
  }

  @NonNull
  public static VideoMeetSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoMeetSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMeetSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and returns the binding created for it. The cast type comes from
    // the generic argument.
    return ViewDataBinding.<VideoMeetSelectDialogBinding>inflateInternal(inflater, R.layout.video_meet_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoMeetSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's own layout parameters are not resolved against any container.
    return ViewDataBinding.<VideoMeetSelectDialogBinding>inflateInternal(inflater, R.layout.video_meet_select_dialog, null, false, component);
  }

  public static VideoMeetSelectDialogBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMeetSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from the dialog layout, whose resource id is passed alongside
    // it.
    return (VideoMeetSelectDialogBinding)bind(component, view, R.layout.video_meet_select_dialog);
  }
}
