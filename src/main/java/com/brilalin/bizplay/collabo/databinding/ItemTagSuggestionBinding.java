/*
 * Base binding for item_tag_suggestion that exposes two TextViews and holds one bindable
 * Suggestion variable. A concrete subclass supplies both views through the constructor and
 * implements setSuggestion. getSuggestion returns whatever mSuggestion currently holds. Static
 * factories either inflate the layout or bind an existing view, and each short overload
 * substitutes DataBindingUtil's default component before delegating.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ItemTagSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRefCnt;

  @NonNull
  public final android.widget.TextView tvTagName;

  @Bindable
  protected com.brilalin.bizplay.collabo.content.post.Suggestion mSuggestion;

  /**
   * Receives the two TextViews taken from the subclass's mapped array, in this order: ref count
   * first, then tag name.
   */
  protected ItemTagSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRefCnt, android.widget.TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefCnt = tvRefCnt;
    this.tvTagName = tvTagName;
  }

  /**
   * Left to the concrete binding; null is an accepted argument, so getSuggestion may return null
   * afterward.
   */
  public abstract void setSuggestion(@Nullable com.brilalin.bizplay.collabo.content.post.Suggestion suggestion);

  @Nullable
  public com.brilalin.bizplay.collabo.content.post.Suggestion getSuggestion() {
    // Reads the field directly, with no view lookup; before any value is stored it returns null.
    return mSuggestion;
  }

  @NonNull
  public static ItemTagSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component while keeping the caller's parent and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemTagSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the view is added to
    // it.
    return ViewDataBinding.<ItemTagSuggestionBinding>inflateInternal(inflater, R.layout.item_tag_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params stay unresolved until the
    // view is attached.
    return ViewDataBinding.<ItemTagSuggestionBinding>inflateInternal(inflater, R.layout.item_tag_suggestion, null, false, component);
  }

  public static ItemTagSuggestionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_tag_suggestion, so its binding is of this
    // type.
    return (ItemTagSuggestionBinding)bind(component, view, R.layout.item_tag_suggestion);
  }
}
