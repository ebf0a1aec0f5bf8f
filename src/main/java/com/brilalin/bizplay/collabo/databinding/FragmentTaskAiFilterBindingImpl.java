/*
 * Binds the AI task filter layout and drives one piece of UI from its view model: which of two
 * RecyclerViews shows, based on the search mode LiveData in the view model's view state. Setting
 * aiViewModel or a change in that LiveData sets a dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears the bits, re-reads the model, re-registers the
 * LiveData observer and sets both visibilities. The included prompt binding has its invalidation,
 * pending check, lifecycle owner and rebind forwarded after the local work.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public class FragmentTaskAiFilterBindingImpl extends FragmentTaskAiFilterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seventeen slots: 0 is the root, which includes item_ai_prompt at slot 1; the ids below fill
    // 2 to 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0,
        new String[] {"item_ai_prompt"},
        new int[] {1},
        new int[] {R.layout.item_ai_prompt});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_fold, 3);
    sViewsWithIds.put(R.id.iv_keyboard, 4);
    sViewsWithIds.put(R.id.rv_task_chat, 5);
    sViewsWithIds.put(R.id.rv_task_recommend, 6);
    sViewsWithIds.put(R.id.speech_to_text_control_view, 7);
    sViewsWithIds.put(R.id.tv_initialize, 8);
    sViewsWithIds.put(R.id.tv_project_title, 9);
    sViewsWithIds.put(R.id.tv_search_cancel, 10);
    sViewsWithIds.put(R.id.tv_stt_listen_text, 11);
    sViewsWithIds.put(R.id.v_bottom_line, 12);
    sViewsWithIds.put(R.id.v_circle, 13);
    sViewsWithIds.put(R.id.v_shadow, 14);
    sViewsWithIds.put(R.id.v_sound_animate, 15);
    sViewsWithIds.put(R.id.v_top_line, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bits follow the flag mapping at the end of the class; every access is guarded by the instance
   * lock.
   */
  private long mDirtyFlags = -1L;

  public FragmentTaskAiFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentTaskAiFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable fields are reserved; slot 1 is the one used for the search mode
    // LiveData.
    super(bindingComponent, root, 2
        , (com.brilalin.bizplay.collabo.databinding.ItemAiPromptBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.brilalin.bizplay.collabo.widgets.button.FlowSpeechToTextControlView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.atfKeyboard);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-refresh bit, which falls inside the 0xe mask that executeBindings
      // tests.
      mDirtyFlags = 0x8L;
    }
    atfKeyboard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (atfKeyboard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the aiViewModel id is accepted; any other id returns false and leaves the binding
    // untouched.
    if (com.brilalin.bizplay.collabo.BR.aiViewModel == variableId) {
      setAiViewModel(variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAiViewModel(@Nullable Object aiViewModel) {
    // Example: setting a model ORs in 0x4, so the next executeBindings sees 0x4 & 0xe != 0 and
    // recomputes both visibilities.
    this.mAiViewModel = aiViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.brilalin.bizplay.collabo.BR.aiViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData in the bindings is only observed while a lifecycle owner is set, so the search mode
    // reacts to changes only after this is called.
    super.setLifecycleOwner(lifecycleOwner);
    atfKeyboard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 1 is the search mode LiveData registered in executeBindings; other ids are
    // ignored.
    switch (localFieldId) {
      case 1 :
        return onChangeAiViewModelViewStateAiSearchMode(fieldId);
    }
    return false;
  }

  private boolean onChangeAiViewModelViewStateAiSearchMode(int fieldId) {
    // Only the BR._all notification counts; it sets the search mode bit and returns true so a
    // rebind follows.
    if (fieldId == com.brilalin.bizplay.collabo.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step, so changes arriving during the rebind
      // stay pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // setAiViewModel accepts any Object, but this cast means a value of another type fails with
    // ClassCastException at the next rebind.
    com.ui.screen.task.ai.TaskAiFilterViewModel aiViewModel = (com.ui.screen.task.ai.TaskAiFilterViewModel) mAiViewModel;
    com.ui.screen.task.ai.TaskAiFilterFragment.TaskAiFilterViewState aiViewModelViewState = null;
    androidx.lifecycle.LiveData<com.ui.screen.task.ai.types.AiSearchMode> aiViewModelViewStateAiSearchMode = null;
    com.ui.screen.task.ai.types.AiSearchMode aiViewModelViewStateAiSearchModeGetValue = null;

    // 0xe covers the search mode, view model and full-refresh bits; the prompt binding's bit 0x1
    // alone skips this block.
    if ((dirtyFlags & 0xeL) != 0) {
      if (aiViewModel != null) {
        // read aiViewModel.viewState
        aiViewModelViewState = aiViewModel.getViewState();
      }
      if (aiViewModelViewState != null) {
        // read aiViewModel.viewState.aiSearchMode
        aiViewModelViewStateAiSearchMode = aiViewModelViewState.getAiSearchMode();
      }
      // Called even when the LiveData is null, which drops the previous registration, so a
      // replaced view model or view state stops the old LiveData from triggering rebinds.
      updateLiveDataRegistration(1, aiViewModelViewStateAiSearchMode);
      if (aiViewModelViewStateAiSearchMode != null) {
        // read aiViewModel.viewState.aiSearchMode.getValue()
        aiViewModelViewStateAiSearchModeGetValue = aiViewModelViewStateAiSearchMode.getValue();
      }
      // The recent searches show until a search starts; from then on the chat of results shows.
      this.rvTaskRecommend.setVisibility(aiViewModelViewStateAiSearchModeGetValue == com.ui.screen.task.ai.types.AiSearchMode.Searching ? android.view.View.GONE : android.view.View.VISIBLE);
      // With a null model, view state, LiveData or value the comparison is false, so the recommend
      // list shows and the chat list is hidden.
      this.rvTaskChat.setVisibility(aiViewModelViewStateAiSearchModeGetValue == com.ui.screen.task.ai.types.AiSearchMode.Searching ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Runs the included prompt binding's pending work after the local views are set.
    executeBindingsOn(atfKeyboard);
  }
  /* flag mapping
      flag 0 (0x1L): atfKeyboard
      flag 1 (0x2L): aiViewModel.viewState.aiSearchMode
      flag 2 (0x4L): aiViewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
