/*
 * Holds typed references to the views of the chatting_voice_layout layout: control, record, send
 * and trash buttons, a play-time label, and the app's custom recorder and player views. It
 * declares no bindable variables. The concrete ChattingVoiceLayoutBindingImpl passes the views, in
 * the constructor's parameter order, from the slots it maps. The static inflate overloads route
 * through DataBindingUtil's default component to ViewDataBinding with
 * R.layout.chatting_voice_layout, and bind wraps a view that already exists.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class ChattingVoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivControlBtn;

  @NonNull
  public final android.widget.ImageView ivControlRecordBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.custom.record.PlayerHorizontalView playerView;

  @NonNull
  public final android.widget.TextView tvPlayTime;

  @NonNull
  public final android.widget.ImageView ivSend;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.custom.record.RecordHorizontalView rhvRecoder;

  @NonNull
  public final android.widget.ImageView ivTrash;

  protected ChattingVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivControlBtn, android.widget.ImageView ivControlRecordBtn, androidx.constraintlayout.widget.ConstraintLayout clRoot, com.brilalin.bizplay.collabo.comm.ui.custom.record.PlayerHorizontalView playerView, android.widget.TextView tvPlayTime, android.widget.ImageView ivSend, com.brilalin.bizplay.collabo.comm.ui.custom.record.RecordHorizontalView rhvRecoder, android.widget.ImageView ivTrash) {
    // The assignment order differs from the parameter order, but each parameter goes to the field
    // of the same name exactly once, so the order here has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrash = ivTrash;
    this.rhvRecoder = rhvRecoder;
    this.ivControlBtn = ivControlBtn;
    this.ivControlRecordBtn = ivControlRecordBtn;
    this.clRoot = clRoot;
    this.playerView = playerView;
    this.tvPlayTime = tvPlayTime;
    this.ivSend = ivSend;
  }

  @NonNull
  public static ChattingVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root, and the returned binding's root is
    // still the layout's own top view.
    return ViewDataBinding.<ChattingVoiceLayoutBinding>inflateInternal(inflater, R.layout.chatting_voice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChattingVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChattingVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ChattingVoiceLayoutBinding>inflateInternal(inflater, R.layout.chatting_voice_layout, null, false, component);
  }

  public static ChattingVoiceLayoutBinding bind(@NonNull View view) {
    // Use this to wrap a view already inflated from chatting_voice_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChattingVoiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast narrows the library's ViewDataBinding result to the voice layout's binding type.
    return (ChattingVoiceLayoutBinding)bind(component, view, R.layout.chatting_voice_layout);
  }
}
