/*
 * Binds the chatting right menu. It locates the layout's views into a 16-slot array, creates ten
 * click listeners that each carry a numeric source id, attaches them on the first binding pass,
 * and routes every click to the current RenewalChattingFragment callback. The constructor ends
 * with invalidateAll, which sets the initial-binding flag and requests a rebind; executeBindings
 * later consumes that flag and wires the listeners. mDirtyFlags is the state shared between the
 * setters and the binding pass, and every method reads or changes it under synchronized(this).
 * Clicks read mChattingCallback when they happen, so replacing the callback needs no re-wiring.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.RenewalChattingFragment;
import com.brilalin.bizplay.collabo.generated.callback.OnClickListener;

public class ChattingRightMenuBindingImpl extends ChattingRightMenuBinding implements com.brilalin.bizplay.collabo.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no binding expression get slots 11 to 15, after the root and the ten
    // clickable views in slots 0 to 10. For example, R.id.rv_participant lands in slot 12 and is
    // later cast to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_collect_menu, 11);
    sViewsWithIds.put(R.id.rv_participant, 12);
    sViewsWithIds.put(R.id.horizontal_divider2, 13);
    sViewsWithIds.put(R.id.rl_setting, 14);
    sViewsWithIds.put(R.id.horizontal_divider3, 15);
  }
  // dirty flag: 0x1L chattingCallback, 0x2L initial binding
  public long mDirtyFlags = 0xffffffffffffffffL;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener inviteParticipantListener;
  /**
   * Like the field above, each listener is created once in the constructor with its own source id
   * and is attached to its view only in executeBindings.
   */
  @Nullable
  public final android.view.View.OnClickListener chatNoticeListener;
  @Nullable
  public final android.view.View.OnClickListener chatFileListener;
  @Nullable
  public final android.view.View.OnClickListener chattingAlarmListener;
  @Nullable
  public final android.view.View.OnClickListener chattingFixListener;
  @Nullable
  public final android.view.View.OnClickListener chattingRoomExitListener;
  @Nullable
  public final android.view.View.OnClickListener moveProjectListener;
  @Nullable
  public final android.view.View.OnClickListener chatLinkListener;
  @Nullable
  public final android.view.View.OnClickListener chatImageListener;
  @Nullable
  public final android.view.View.OnClickListener chattingSettingListener;

  public ChattingRightMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills 16 slots, using sViewsWithIds for the id-only views.
    // sIncludes is null, so no included binding layouts are expected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ChattingRightMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the superclass parameter order. Slot 0 is the root LinearLayout, slots
    // 1 to 10 are the clickable views, and slots 11 to 15 are the id-only views. The 0 passed
    // first means no observable fields are tracked.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[11]
      , (MaterialCardView) bindings[6]
      , (MaterialCardView) bindings[5]
      , (View) bindings[13]
      , (View) bindings[15]
      , (ImageView) bindings[8]
      , (ImageView) bindings[9]
      , (ImageView) bindings[7]
      , (ImageView) bindings[10]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[0]
      , (ConstraintLayout) bindings[14]
      , (RecyclerView) bindings[12]
      );
    // Clears the tags of the views that mapBindings located through them, leaving those tags free.
    this.cvInviteParticipant.setTag(null);
    this.cvMoveProject.setTag(null);
    this.ivChattingAlarm.setTag(null);
    this.ivChattingFix.setTag(null);
    this.ivChattingRoomExit.setTag(null);
    this.ivChattingSetting.setTag(null);
    this.llChatFile.setTag(null);
    this.llChatImage.setTag(null);
    this.llChatLink.setTag(null);
    this.llChatNotice.setTag(null);
    this.llChattingParticipantMenu.setTag(null);
    // Ties root to this binding object so that a later lookup from the view returns it.
    setRootTag(root);
    // listeners
    inviteParticipantListener = new OnClickListener(this, 6);
    // Source ids: 1 image, 2 file, 3 link, 4 notice, 5 move project, 6 invite participant, 7 room
    // exit, 8 alarm, 9 fix, 10 setting. _internalCallbackOnClick switches on these numbers, so
    // changing an id here requires the same change there.
    chatNoticeListener = new OnClickListener(this, 4);
    chatFileListener = new OnClickListener(this, 2);
    chattingAlarmListener = new OnClickListener(this, 8);
    chattingFixListener = new OnClickListener(this, 9);
    chattingRoomExitListener = new OnClickListener(this, 7);
    moveProjectListener = new OnClickListener(this, 5);
    chatLinkListener = new OnClickListener(this, 3);
    chatImageListener = new OnClickListener(this, 1);
    chattingSettingListener = new OnClickListener(this, 10);
    // Must run after the listeners exist, because it schedules the pass that attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags. 0x2 alone tells executeBindings to attach every
        // listener, and a pending 0x1 bit can be dropped because the callback is not read during
        // binding.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending until the next pass clears the flags, including 0x1 from a
        // callback change that executeBindings does not act on.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the chattingCallback variable id, the same id passed to notifyPropertyChanged. Any
    // other id returns false, and a value that is not a RenewalChattingFragment throws
    // ClassCastException at the cast.
    if (6 == variableId) {
      setChattingCallback((RenewalChattingFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChattingCallback(@Nullable RenewalChattingFragment ChattingCallback) {
    // Assigned before the flag is set, so the listeners see the new fragment on the next click
    // even if the rebind has not yet run.
    this.mChattingCallback = ChattingCallback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never invalidates this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setter that runs during this
      // pass sets a fresh bit and requests another pass, instead of having its bit lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the initial-binding bit attaches listeners. A callback change (0x1) alone does nothing
    // here because the listeners look up the fragment on each click. The root
    // llChattingParticipantMenu gets no listener.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cvInviteParticipant.setOnClickListener(inviteParticipantListener);
      this.cvMoveProject.setOnClickListener(moveProjectListener);
      this.ivChattingAlarm.setOnClickListener(chattingAlarmListener);
      this.ivChattingFix.setOnClickListener(chattingFixListener);
      this.ivChattingRoomExit.setOnClickListener(chattingRoomExitListener);
      this.ivChattingSetting.setOnClickListener(chattingSettingListener);
      this.llChatFile.setOnClickListener(chatFileListener);
      this.llChatImage.setOnClickListener(chatImageListener);
      this.llChatLink.setOnClickListener(chatLinkListener);
      this.llChatNotice.setOnClickListener(chatNoticeListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mChattingCallback into a local once, so the null check and the call use the
    // same reference even if the setter runs between them. With no callback set, the click is
    // dropped.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback1 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull1 = false;



        chattingCallbackJavaLangObjectNull1 = (chattingCallback1) != (null);
        if (chattingCallbackJavaLangObjectNull1) {




          chattingCallback1.onClickImageCollect();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback3 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull3 = false;



        chattingCallbackJavaLangObjectNull3 = (chattingCallback3) != (null);
        if (chattingCallbackJavaLangObjectNull3) {




          chattingCallback3.onClickFileCollect();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback2 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull2 = false;



        chattingCallbackJavaLangObjectNull2 = (chattingCallback2) != (null);
        if (chattingCallbackJavaLangObjectNull2) {




          chattingCallback2.onClickLinkCollect();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback5 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull5 = false;



        chattingCallbackJavaLangObjectNull5 = (chattingCallback5) != (null);
        if (chattingCallbackJavaLangObjectNull5) {




          chattingCallback5.onClickNoticeCollect();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback9 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull9 = false;



        chattingCallbackJavaLangObjectNull9 = (chattingCallback9) != (null);
        if (chattingCallbackJavaLangObjectNull9) {




          chattingCallback9.onClickMoveProject();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback8 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull8 = false;



        chattingCallbackJavaLangObjectNull8 = (chattingCallback8) != (null);
        if (chattingCallbackJavaLangObjectNull8) {




          chattingCallback8.onClickInviteParticipant();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback6 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull6 = false;



        chattingCallbackJavaLangObjectNull6 = (chattingCallback6) != (null);
        if (chattingCallbackJavaLangObjectNull6) {




          // Cases 7 to 10 all call onViewClick with the clicked view, so the fragment must tell
          // room exit, alarm, fix and setting apart by that view.
          chattingCallback6.onViewClick(callbackArg_0);
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback4 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull4 = false;



        chattingCallbackJavaLangObjectNull4 = (chattingCallback4) != (null);
        if (chattingCallbackJavaLangObjectNull4) {




          chattingCallback4.onViewClick(callbackArg_0);
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback7 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull7 = false;



        chattingCallbackJavaLangObjectNull7 = (chattingCallback7) != (null);
        if (chattingCallbackJavaLangObjectNull7) {




          chattingCallback7.onViewClick(callbackArg_0);
        }
        break;
      }
      case 10: {
        // localize variables for thread safety
        RenewalChattingFragment chattingCallback10 = mChattingCallback;
        boolean chattingCallbackJavaLangObjectNull10 = false;



        chattingCallbackJavaLangObjectNull10 = (chattingCallback10) != (null);
        if (chattingCallbackJavaLangObjectNull10) {




          chattingCallback10.onViewClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
