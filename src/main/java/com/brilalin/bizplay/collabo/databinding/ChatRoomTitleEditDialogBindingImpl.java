/*
 * Concrete binding for chat_room_title_edit_dialog. A static table maps six view ids to slots 1 to
 * 6 of a seven-slot array that mapBindings fills, and slot 0 is the root LinearLayout. The private
 * constructor casts each slot to its widget type and passes it to the base class. The layout
 * declares no variables, so binding never touches the widgets. The only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears, each under the instance lock.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class ChatRoomTitleEditDialogBindingImpl extends ChatRoomTitleEditDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot for each id must agree with the cast at the same index in the private constructor.
    // For example, slot 2 for et_chat_room_title is cast to EditText.
    sViewsWithIds.put(R.id.btn_edit_chat_title, 1);
    sViewsWithIds.put(R.id.et_chat_room_title, 2);
    sViewsWithIds.put(R.id.fl_change_room_name_space, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.rl_chatting_room_name_button, 5);
    sViewsWithIds.put(R.id.tb_chatting_room_name_edit_option, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first, so hasPendingBindings is true before invalidateAll lowers the value
   * to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ChatRoomTitleEditDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChatRoomTitleEditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the view found for that id has another type. For
    // example, slot 6 must be a CheckBox.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.CheckBox) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later lookups on that view return it.
    setRootTag(root);
    // The new binding is flagged dirty and a rebind is requested, so executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work until executeBindings resets the flag to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists to set, and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is tracked, so no rebind is scheduled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the rebind, since the widgets carry no bound expressions.
      mDirtyFlags = 0;
    }
  }
}
