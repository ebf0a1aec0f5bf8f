/*
 * Declares the typed fields for the AI task filter layout, an included prompt binding plus fifteen
 * views, and holds the one bindable variable, the AI view model. The concrete subclass supplies
 * the views through the protected constructor and implements setAiViewModel, which stores the
 * value that getAiViewModel returns. Every inflate overload reaches inflateInternal with
 * R.layout.fragment_task_ai_filter, and every bind overload hands an existing view to the base
 * bind with that id; overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentTaskAiFilterBinding extends ViewDataBinding {
  /**
   * Binding of the included prompt layout rather than a plain view.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding atfKeyboard;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivFold;

  @NonNull
  public final android.widget.ImageView ivKeyboard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskChat;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTaskRecommend;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.button.FlowSpeechToTextControlView speechToTextControlView;

  @NonNull
  public final android.widget.TextView tvInitialize;

  @NonNull
  public final android.widget.TextView tvProjectTitle;

  @NonNull
  public final android.widget.TextView tvSearchCancel;

  @NonNull
  public final android.widget.TextView tvSttListenText;

  @NonNull
  public final android.view.View vBottomLine;

  @NonNull
  public final android.view.View vCircle;

  @NonNull
  public final android.view.View vShadow;

  @NonNull
  public final android.view.View vSoundAnimate;

  @NonNull
  public final android.view.View vTopLine;

  /**
   * Typed as Object here; the subclass casts it to its view model type when bindings run, and it
   * stays null until set.
   */
  @Nullable
  protected Object mAiViewModel;

  /**
   * Receives the included binding and the fifteen views in field order, taken from the subclass's
   * mapped view array.
   */
  protected FragmentTaskAiFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding atfKeyboard, android.widget.ImageView ivBack, android.widget.ImageView ivFold, android.widget.ImageView ivKeyboard, androidx.recyclerview.widget.RecyclerView rvTaskChat, androidx.recyclerview.widget.RecyclerView rvTaskRecommend, com.brilalin.bizplay.collabo.widgets.button.FlowSpeechToTextControlView speechToTextControlView, android.widget.TextView tvInitialize, android.widget.TextView tvProjectTitle, android.widget.TextView tvSearchCancel, android.widget.TextView tvSttListenText, android.view.View vBottomLine, android.view.View vCircle, android.view.View vShadow, android.view.View vSoundAnimate, android.view.View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atfKeyboard = atfKeyboard;
    this.ivBack = ivBack;
    this.ivFold = ivFold;
    this.ivKeyboard = ivKeyboard;
    this.rvTaskChat = rvTaskChat;
    this.rvTaskRecommend = rvTaskRecommend;
    this.speechToTextControlView = speechToTextControlView;
    this.tvInitialize = tvInitialize;
    this.tvProjectTitle = tvProjectTitle;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSttListenText = tvSttListenText;
    this.vBottomLine = vBottomLine;
    this.vCircle = vCircle;
    this.vShadow = vShadow;
    this.vSoundAnimate = vSoundAnimate;
    this.vTopLine = vTopLine;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; setVariable routes the
   * aiViewModel id here.
   */
  public abstract void setAiViewModel(@Nullable Object aiViewModel);

  @Nullable
  public Object getAiViewModel() {
    // Returns the last value set, or null before any set.
    return mAiViewModel;
  }

  @NonNull
  public static FragmentTaskAiFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskAiFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskAiFilterBinding>inflateInternal(inflater, R.layout.fragment_task_ai_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskAiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskAiFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskAiFilterBinding>inflateInternal(inflater, R.layout.fragment_task_ai_filter, null, false, component);
  }

  public static FragmentTaskAiFilterBinding bind(@NonNull View view) {
    // Expects view to be the root of a fragment_task_ai_filter layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskAiFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentTaskAiFilterBinding)bind(component, view, R.layout.fragment_task_ai_filter);
  }
}
