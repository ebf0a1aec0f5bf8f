/*
 * Declares typed references to the views of the fragment_copy_search_chatting_list layout, plus
 * the static factories that produce them. The inflate overloads build a new view tree from that
 * layout, and the bind overloads attach to a tree that was already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component and forward to the deprecated ones,
 * which do the work through the base class. The constructor only stores the views that a concrete
 * subclass hands over. The view model sits in a bindable field, and setVm is left to that
 * subclass.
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

public abstract class FragmentCopySearchChattingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flSelectChatRoom;

  @NonNull
  public final android.widget.LinearLayout llEmptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchChattingList;

  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView;

  @NonNull
  public final android.widget.TextView tvEmptyMessage;

  @NonNull
  public final android.widget.TextView tvSelectChattingList;

  @NonNull
  public final android.view.View vLine;

  @NonNull
  public final android.view.View vLine2;

  @NonNull
  public final android.view.View vShadow;

  /**
   * Marked bindable so a change can be signalled to the layout's expressions; protected so the
   * concrete binding can assign it.
   */
  @Bindable
  protected com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments must arrive in the same order as the parameters, because each one is stored into the
   * field of the same position and no check catches a swap between two views of the same type.
   */
  protected FragmentCopySearchChattingListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flSelectChatRoom, android.widget.LinearLayout llEmptyView, androidx.recyclerview.widget.RecyclerView rvSearchChattingList, com.brilalin.bizplay.collabo.widgets.ToolbarSearchView searchView, android.widget.TextView tvEmptyMessage, android.widget.TextView tvSelectChattingList, android.view.View vLine, android.view.View vLine2, android.view.View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectChatRoom = flSelectChatRoom;
    this.llEmptyView = llEmptyView;
    this.rvSearchChattingList = rvSearchChattingList;
    this.searchView = searchView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvSelectChattingList = tvSelectChattingList;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vShadow = vShadow;
  }

  /**
   * The concrete binding decides how vm reaches mVm and the views.
   */
  public abstract void setVm(@Nullable com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel vm);

  @Nullable
  public com.brilalin.bizplay.collabo.copy.model.CopySearchListViewModel getVm() {
    // May be null, for example before any view model has been set.
    return mVm;
  }

  @NonNull
  public static FragmentCopySearchChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; if attachToRoot is true, the new tree is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentCopySearchChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding; the type argument
    // fixes the result as this class.
    return ViewDataBinding.<FragmentCopySearchChattingListBinding>inflateInternal(inflater, R.layout.fragment_copy_search_chatting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCopySearchChattingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCopySearchChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<FragmentCopySearchChattingListBinding>inflateInternal(inflater, R.layout.fragment_copy_search_chatting_list, null, false, component);
  }

  public static FragmentCopySearchChattingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCopySearchChattingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from
    // fragment_copy_search_chatting_list.
    return (FragmentCopySearchChattingListBinding)bind(component, view, R.layout.fragment_copy_search_chatting_list);
  }
}
