/*
 * Gives typed access to the views of the content_detail_view_create_post layout, plus a bindable
 * WritePostListener. The inflate overloads create the view tree and bind attaches to an existing
 * one; both hand back this class with thirty view fields filled in. The fields are set once in the
 * protected constructor and never reassigned. The listener is read through getWriteListener and
 * replaced only through the abstract setWriteListener, so a subclass decides how a new listener
 * reaches the layout. Overloads without a component use DataBindingUtil's default component.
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

public abstract class ContentDetailViewCreatePostBinding extends ViewDataBinding {
  /**
   * The cl, iv and tv fields come in sets that share a suffix, such as clPost, ivPost and tvPost,
   * or clTask3, ivTask3 and tvTask3. Some suffixes have a plain form, a 2 form and a 3 form, so a
   * field must be chosen by its full name.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPost;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPost2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPost3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSchedule;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSchedule3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTask;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTask3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTodo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVote;

  @NonNull
  public final android.widget.ImageView ivPost;

  @NonNull
  public final android.widget.ImageView ivPost2;

  @NonNull
  public final android.widget.ImageView ivPost3;

  @NonNull
  public final android.widget.ImageView ivSchedule;

  @NonNull
  public final android.widget.ImageView ivSchedule3;

  @NonNull
  public final android.widget.ImageView ivTask;

  @NonNull
  public final android.widget.ImageView ivTask3;

  @NonNull
  public final android.widget.ImageView ivTodo;

  @NonNull
  public final android.widget.ImageView ivVote;

  /**
   * The only LinearLayout among the fields. Every other container here is a ConstraintLayout.
   */
  @NonNull
  public final android.widget.LinearLayout llCreatePost;

  /**
   * The only TextView that has no matching cl and iv fields.
   */
  @NonNull
  public final android.widget.TextView tvEndProjectWarning;

  @NonNull
  public final android.widget.TextView tvPost;

  @NonNull
  public final android.widget.TextView tvPost2;

  @NonNull
  public final android.widget.TextView tvPost3;

  @NonNull
  public final android.widget.TextView tvSchedule;

  @NonNull
  public final android.widget.TextView tvSchedule3;

  @NonNull
  public final android.widget.TextView tvTask;

  @NonNull
  public final android.widget.TextView tvTask3;

  @NonNull
  public final android.widget.TextView tvTodo;

  @NonNull
  public final android.widget.TextView tvVote;

  /**
   * Typed as a plain View, so only the base View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View vClickBlock;

  /**
   * Null until a listener is stored. Being marked bindable lets changes to it be reported to the
   * binding's observers.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener mWriteListener;

  /**
   * Thirty positional view arguments: nine ConstraintLayouts, nine ImageViews, one LinearLayout,
   * ten TextViews and one View, each stored unchanged. Because the arguments of each type sit next
   * to each other, two of them swapped by mistake would still compile but would bind fields to the
   * wrong views.
   */
  protected ContentDetailViewCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clPost, androidx.constraintlayout.widget.ConstraintLayout clPost2, androidx.constraintlayout.widget.ConstraintLayout clPost3, androidx.constraintlayout.widget.ConstraintLayout clSchedule, androidx.constraintlayout.widget.ConstraintLayout clSchedule3, androidx.constraintlayout.widget.ConstraintLayout clTask, androidx.constraintlayout.widget.ConstraintLayout clTask3, androidx.constraintlayout.widget.ConstraintLayout clTodo, androidx.constraintlayout.widget.ConstraintLayout clVote, android.widget.ImageView ivPost, android.widget.ImageView ivPost2, android.widget.ImageView ivPost3, android.widget.ImageView ivSchedule, android.widget.ImageView ivSchedule3, android.widget.ImageView ivTask, android.widget.ImageView ivTask3, android.widget.ImageView ivTodo, android.widget.ImageView ivVote, android.widget.LinearLayout llCreatePost, android.widget.TextView tvEndProjectWarning, android.widget.TextView tvPost, android.widget.TextView tvPost2, android.widget.TextView tvPost3, android.widget.TextView tvSchedule, android.widget.TextView tvSchedule3, android.widget.TextView tvTask, android.widget.TextView tvTask3, android.widget.TextView tvTodo, android.widget.TextView tvVote, android.view.View vClickBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPost = clPost;
    this.clPost2 = clPost2;
    this.clPost3 = clPost3;
    this.clSchedule = clSchedule;
    this.clSchedule3 = clSchedule3;
    this.clTask = clTask;
    this.clTask3 = clTask3;
    this.clTodo = clTodo;
    this.clVote = clVote;
    this.ivPost = ivPost;
    this.ivPost2 = ivPost2;
    this.ivPost3 = ivPost3;
    this.ivSchedule = ivSchedule;
    this.ivSchedule3 = ivSchedule3;
    this.ivTask = ivTask;
    this.ivTask3 = ivTask3;
    this.ivTodo = ivTodo;
    this.ivVote = ivVote;
    this.llCreatePost = llCreatePost;
    this.tvEndProjectWarning = tvEndProjectWarning;
    this.tvPost = tvPost;
    this.tvPost2 = tvPost2;
    this.tvPost3 = tvPost3;
    this.tvSchedule = tvSchedule;
    this.tvSchedule3 = tvSchedule3;
    this.tvTask = tvTask;
    this.tvTask3 = tvTask3;
    this.tvTodo = tvTodo;
    this.tvVote = tvVote;
    this.vClickBlock = vClickBlock;
  }

  /**
   * Abstract, so the subclass supplies how the listener is stored and what rebinding follows a
   * change.
   */
  public abstract void setWriteListener(@Nullable com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener writeListener);

  @Nullable
  public com.brilalin.bizplay.collabo.content.detail.adapter.WritePostListener getWriteListener() {
    // Returns the stored field directly, so it gives null until setWriteListener has stored a
    // listener.
    return mWriteListener;
  }

  @NonNull
  public static ContentDetailViewCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every parented inflate
    // goes through one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ContentDetailViewCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates content_detail_view_create_post under the given parent, and attaches the result to
    // it only when attachToRoot is true.
    return ViewDataBinding.<ContentDetailViewCreatePostBinding>inflateInternal(inflater, R.layout.content_detail_view_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDetailViewCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDetailViewCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<ContentDetailViewCreatePostBinding>inflateInternal(inflater, R.layout.content_detail_view_create_post, null, false, component);
  }

  public static ContentDetailViewCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDetailViewCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from content_detail_view_create_post,
    // because the library looks the binding up by that layout id.
    return (ContentDetailViewCreatePostBinding)bind(component, view, R.layout.content_detail_view_create_post);
  }
}
