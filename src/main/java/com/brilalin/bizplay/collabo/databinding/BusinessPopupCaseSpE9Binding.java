/*
 * Base type for the SpE9 popup binding. It holds four view references and the bindable
 * BusinessPopup, and its static methods inflate or bind the business_popup_case_sp_e9 layout. Each
 * overload without a component fills in DataBindingUtil's default component and passes through to
 * a deprecated overload that does the work; setView is left to the subclass.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.BusinessPopup;

public abstract class BusinessPopupCaseSpE9Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSpE9;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flPopupCloseSpE9;
    @NonNull
    public final android.widget.TextView tvContactCompanyAdminSpE9;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    /**
     * The subclass writes this in setView and reads it during its binding pass.
     */
    @Bindable
    protected BusinessPopup mView;

    public BusinessPopupCaseSpE9Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnSpE9
        , ConstraintLayout flPopupCloseSpE9
        , TextView tvContactCompanyAdminSpE9
        , TextView tvSubTitle
    ) {
        // The subclass shown passes a local field count of 0, since it tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSpE9 = btnSpE9;
        this.flPopupCloseSpE9 = flPopupCloseSpE9;
        this.tvContactCompanyAdminSpE9 = tvContactCompanyAdminSpE9;
        this.tvSubTitle = tvSubTitle;
    }
    /**
     * The implementing class stores the popup and schedules a rebind here.
     */
    public abstract void setView(@Nullable BusinessPopup view);

    @Nullable
    public BusinessPopup getView() {
        return mView;
    }

    @NonNull
    public static BusinessPopupCaseSpE9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BusinessPopupCaseSpE9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BusinessPopupCaseSpE9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is not added to any view
        // group.
        return ViewDataBinding.<BusinessPopupCaseSpE9Binding>inflateInternal(inflater, R.layout.business_popup_case_sp_e9, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BusinessPopupCaseSpE9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and returns its binding; root and
        // attachToRoot act as they do for LayoutInflater.
        return ViewDataBinding.<BusinessPopupCaseSpE9Binding>inflateInternal(inflater, R.layout.business_popup_case_sp_e9, root, attachToRoot, component);
    }
    public static BusinessPopupCaseSpE9Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessPopupCaseSpE9Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes the view came from
        // business_popup_case_sp_e9.
        return (BusinessPopupCaseSpE9Binding)bind(component, view, R.layout.business_popup_case_sp_e9);
    }
}
