/*
 * Declares the typed view fields and the inflate and bind factories for the bottom sheet where a
 * time for a bomb message is picked. The fragment is the single bindable variable, and the
 * concrete subclass supplies setFragment. Every factory resolves to the same layout resource. The
 * overloads without a component parameter use the default component from DataBindingUtil.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.chatting.bottomsheet.ChattingSecretMessageSelectBottomSheetDialogFragment;

/**
 * 폭탄 메시지 보낼시 시간 선택 bottomsheet dialog
 */
public abstract class FragmentChattingSecretMessageSelectBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSecretMessagePicker;
    @NonNull
    public final TextView tvNumberPickerSelectedBombMessage;
    @NonNull
    public final TextView tvSeconds10;
    @NonNull
    public final TextView tvSeconds15;
    @NonNull
    public final TextView tvSeconds30;
    @NonNull
    public final TextView tvSeconds60;
    /**
     * The fragment that handles clicks; it is set through setFragment and stays null until then.
     */
    @Bindable
    protected ChattingSecretMessageSelectBottomSheetDialogFragment mFragment;

    /**
     * The views arrive already cast from the mapped bindings array; _localFieldCount is how many
     * observable fields the subclass tracks.
     */
    public FragmentChattingSecretMessageSelectBottomSheetDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clSecretMessagePicker,
            TextView tvNumberPickerSelectedBombMessage, TextView tvSeconds10, TextView tvSeconds15,
            TextView tvSeconds30, TextView tvSeconds60) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSecretMessagePicker = clSecretMessagePicker;
        this.tvNumberPickerSelectedBombMessage = tvNumberPickerSelectedBombMessage;
        this.tvSeconds10 = tvSeconds10;
        this.tvSeconds15 = tvSeconds15;
        this.tvSeconds30 = tvSeconds30;
        this.tvSeconds60 = tvSeconds60;
    }

    /**
     * Implemented by the subclass, which stores the value, marks the binding dirty and notifies
     * property listeners.
     */
    public abstract void setFragment(@Nullable ChattingSecretMessageSelectBottomSheetDialogFragment fragment);

    @Nullable
    public ChattingSecretMessageSelectBottomSheetDialogFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentChattingSecretMessageSelectBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChattingSecretMessageSelectBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; root may be null only
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChattingSecretMessageSelectBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding made for it, typed
        // to this class.
        return ViewDataBinding.<FragmentChattingSecretMessageSelectBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_chatting_secret_message_select_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentChattingSecretMessageSelectBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChattingSecretMessageSelectBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_chatting_secret_message_select_bottom_sheet_dialog, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static FragmentChattingSecretMessageSelectBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChattingSecretMessageSelectBottomSheetDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view came from
        // fragment_chatting_secret_message_select_bottom_sheet_dialog, since the layout id decides
        // which binding class is built.
        return (FragmentChattingSecretMessageSelectBottomSheetDialogBinding)bind(component, view, R.layout.fragment_chatting_secret_message_select_bottom_sheet_dialog);
    }
}
