/*
 * Gives a note list row typed handles to its ten views. These are a profile card, a
 * SingleProfileView profile image, bookmark and file icons, the date, message, name, profile count
 * and return texts, and the plain view vRedDot. The NoteListItem the row shows is held in mItem,
 * written through the abstract setItem and read through getItem. The static factories create or
 * wrap rows from item_note_content and pass the default binding component to the data binding
 * library unless one is given.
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

public abstract class ItemNoteContentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvProfile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBookmark;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFile;

  /**
   * Typed as SingleProfileView rather than ImageView, so image calls go through that widget's own
   * methods.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvProfileCnt;

  @NonNull
  public final android.widget.TextView tvReturn;

  /**
   * Declared only as View, so it offers no image or text methods.
   */
  @NonNull
  public final android.view.View vRedDot;

  /**
   * Null until an item is stored; getItem returns it as is.
   */
  @Bindable
  protected com.ui.screen.note.model.NoteListItem mItem;

  /**
   * Views arrive in this fixed order and are stored unchanged, so callers passing them must match
   * the order.
   */
  protected ItemNoteContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvProfile, androidx.appcompat.widget.AppCompatImageView ivBookmark, androidx.appcompat.widget.AppCompatImageView ivFile, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProfile, android.widget.TextView tvDate, android.widget.TextView tvMessage, android.widget.TextView tvName, android.widget.TextView tvProfileCnt, android.widget.TextView tvReturn, android.view.View vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfile = cvProfile;
    this.ivBookmark = ivBookmark;
    this.ivFile = ivFile;
    this.ivProfile = ivProfile;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvProfileCnt = tvProfileCnt;
    this.tvReturn = tvReturn;
    this.vRedDot = vRedDot;
  }

  /**
   * The concrete binding decides how the item is applied across the ten views. Null is permitted.
   */
  public abstract void setItem(@Nullable com.ui.screen.note.model.NoteListItem item);

  @Nullable
  public com.ui.screen.note.model.NoteListItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, adding it is left to the
   * caller.
   */
  @NonNull
  public static ItemNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteContentBinding>inflateInternal(inflater, R.layout.item_note_content, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so root layout parameters from the layout file are not applied.
   */
  @NonNull
  public static ItemNoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteContentBinding>inflateInternal(inflater, R.layout.item_note_content, null, false, component);
  }

  /**
   * The view must be the root of item_note_content.
   */
  public static ItemNoteContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteContentBinding)bind(component, view, R.layout.item_note_content);
  }
}
