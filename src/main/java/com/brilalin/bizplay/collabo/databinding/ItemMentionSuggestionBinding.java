/*
 * Gives a mention suggestion row typed handles to its profile image and three texts (user name,
 * sub description and tvJbclName), and holds the Suggestion it shows. The inflate and bind
 * factories build or wrap an item_mention_suggestion view through the data binding library,
 * falling back to the default binding component. The suggestion goes in through the abstract
 * setSuggestion and is read back from mSuggestion.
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

public abstract class ItemMentionSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProfile;

  @NonNull
  public final android.widget.TextView tvJbclName;

  @NonNull
  public final android.widget.TextView tvSubDescription;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Null until a suggestion is stored; getSuggestion returns it without any lookup.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.post.Suggestion mSuggestion;

  protected ItemMentionSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivProfile, android.widget.TextView tvJbclName, android.widget.TextView tvSubDescription, android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvJbclName = tvJbclName;
    this.tvSubDescription = tvSubDescription;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete binding decides how a new suggestion is applied to the profile image and texts.
   * Null is permitted.
   */
  public abstract void setSuggestion(@Nullable com.brilalin.bizplay.collabo.content.post.Suggestion suggestion);

  @Nullable
  public com.brilalin.bizplay.collabo.content.post.Suggestion getSuggestion() {
    return mSuggestion;
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ItemMentionSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemMentionSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMentionSuggestionBinding>inflateInternal(inflater, R.layout.item_mention_suggestion, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters set on the layout's root are not applied until the
   * row is added somewhere.
   */
  @NonNull
  public static ItemMentionSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMentionSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMentionSuggestionBinding>inflateInternal(inflater, R.layout.item_mention_suggestion, null, false, component);
  }

  /**
   * The view must be the root of item_mention_suggestion; the result is cast to this class.
   */
  public static ItemMentionSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMentionSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMentionSuggestionBinding)bind(component, view, R.layout.item_mention_suggestion);
  }
}
