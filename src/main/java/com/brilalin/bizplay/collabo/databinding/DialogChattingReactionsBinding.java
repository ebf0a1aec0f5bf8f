/*
 * Gives direct access to the five identified views of the chatting reactions dialog layout: a
 * ConstraintLayout, a progress bar, a RecyclerView, a TabLayout and a count TextView. Its inflate
 * and bind factories forward DataBindingUtil's default component to deprecated overloads that hand
 * this layout's id to ViewDataBinding, which creates the concrete binding.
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

public abstract class DialogChattingReactionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReactions;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReactions;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlReactions;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * Parameter order must match the subclass's call, which casts each mapped view to the type
   * listed here before passing it.
   */
  protected DialogChattingReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clReactions, com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomMaterialProgressBar progress, androidx.recyclerview.widget.RecyclerView rvReactions, com.google.android.material.tabs.TabLayout tlReactions, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReactions = clReactions;
    this.progress = progress;
    this.rvReactions = rvReactions;
    this.tlReactions = tlReactions;
    this.tvCount = tvCount;
  }

  /**
   * Delegates with the default component; attaching happens only when attachToRoot is true.
   */
  @NonNull
  public static DialogChattingReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the parented inflation by layout id; the concrete class returned is chosen by the
   * library's mapping for that id.
   */
  @NonNull
  @Deprecated
  public static DialogChattingReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChattingReactionsBinding>inflateInternal(inflater, R.layout.dialog_chatting_reactions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static DialogChattingReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChattingReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChattingReactionsBinding>inflateInternal(inflater, R.layout.dialog_chatting_reactions, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout rather than creating one.
   */
  public static DialogChattingReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library mapping this layout id to a subclass of this type.
   */
  @Deprecated
  public static DialogChattingReactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChattingReactionsBinding)bind(component, view, R.layout.dialog_chatting_reactions);
  }
}
