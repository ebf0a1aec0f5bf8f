/*
 * Holds the four id'd views of the item_ai_prompt layout as final public fields and offers static
 * inflate and bind factories that all pass R.layout.item_ai_prompt to ViewDataBinding. The
 * constructor fills the fields once, from views a subclass has already located, so code using the
 * binding reads them directly without findViewById. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAiPromptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtAiPrompt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivAiDone;

  /**
   * A Lottie animation view, so animation playback goes through the Lottie API rather than plain
   * ImageView calls.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivAiPrompt;

  protected ItemAiPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtAiPrompt, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivAiDone, com.airbnb.lottie.LottieAnimationView ivAiPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes to its same-named field, so the order of these assignments has no
    // effect.
    this.ivAiPrompt = ivAiPrompt;
    this.edtAiPrompt = edtAiPrompt;
    this.clRoot = clRoot;
    this.ivAiDone = ivAiDone;
  }

  @NonNull
  public static ItemAiPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiPromptBinding>inflateInternal(inflater, R.layout.item_ai_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and attachToRoot false returns the root detached, and the caller must
    // attach it.
    return ViewDataBinding.<ItemAiPromptBinding>inflateInternal(inflater, R.layout.item_ai_prompt, null, false, component);
  }

  public static ItemAiPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built for a view inflated from item_ai_prompt.
    return (ItemAiPromptBinding)bind(component, view, R.layout.item_ai_prompt);
  }
}
