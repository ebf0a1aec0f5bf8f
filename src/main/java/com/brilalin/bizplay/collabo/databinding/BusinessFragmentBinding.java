/*
 * Holds the views of a screen layout whose root is a ScrollChangeScrollView, and builds the holder
 * from an inflated view tree. inflate creates the tree and hands it to bind. bind looks up each
 * required child by id, in a fixed order, and passes the views it finds to the constructor. If any
 * id is missing, the lookup stops at that id and bind throws a NullPointerException that names it.
 * Nothing is shared between calls, and each holder keeps only the references it was given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;

public final class BusinessFragmentBinding implements ViewBinding {

    /**
     * The layout's root; bind sets it to the same object as scrollView.
     */
    @NonNull
    public final ScrollChangeScrollView rootView;

    @NonNull
    public final ImageView ivFlokyStatus;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrev;

    @NonNull
    public final LinearLayout llBizplay;

    @NonNull
    public final LinearLayout llBusiness;

    @NonNull
    public final LinearLayout llService;

    /**
     * Bound to R.id.ll_use_case, which is a different id from the one behind llUsecase; the two
     * names differ only in case.
     */
    @NonNull
    public final LinearLayout llUseCase;

    @NonNull
    public final LinearLayout llUseCase1;

    @NonNull
    public final LinearLayout llUseCase2;

    @NonNull
    public final LinearLayout llUseCase3;

    @NonNull
    public final LinearLayout llUseCase4;

    @NonNull
    public final LinearLayout llUseCase5;

    /**
     * Bound to R.id.llUsecase, which is not the R.id.ll_use_case view held in llUseCase.
     */
    @NonNull
    public final LinearLayout llUsecase;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout rlStatus;

    @NonNull
    public final RelativeLayout rlWithPremium;

    /**
     * Holds the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    @NonNull
    public final ScrollChangeScrollView scrollView;

    @NonNull
    public final TextView tvBizplayDescription1;

    @NonNull
    public final TextView tvBizplayDescription2;

    @NonNull
    public final TextView tvBizplayDescription3;

    @NonNull
    public final TextView tvBusinessDescription1;

    @NonNull
    public final TextView tvBusinessDescription2;

    @NonNull
    public final TextView tvBusinessDescription3;

    @NonNull
    public final TextView tvBusinessDescription4;

    @NonNull
    public final TextView tvBusinessDescription5;

    @NonNull
    public final TextView tvBusinessDescription6;

    @NonNull
    public final TextView tvBusinessDescription7;

    @NonNull
    public final TextView tvCurrencySymbol;

    @NonNull
    public final TextView tvDescription;

    /**
     * Bound to R.id.tv_information, whose spelling differs from the field name.
     */
    @NonNull
    public final TextView tvInformation;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvPlus;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceStatus;

    @NonNull
    public final TextView tvRecommand;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final ViewFlipper vfUsecase;

    /**
     * Stores each reference as given, with no checks; bind is the path that makes sure every view
     * exists before the constructor runs.
     */
    public BusinessFragmentBinding(@NonNull ScrollChangeScrollView rootView, @NonNull ImageView ivFlokyStatus,
            @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull LinearLayout llBizplay,
            @NonNull LinearLayout llBusiness, @NonNull LinearLayout llService, @NonNull LinearLayout llUseCase,
            @NonNull LinearLayout llUseCase1, @NonNull LinearLayout llUseCase2, @NonNull LinearLayout llUseCase3,
            @NonNull LinearLayout llUseCase4, @NonNull LinearLayout llUseCase5, @NonNull LinearLayout llUsecase,
            @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlWithPremium,
            @NonNull ScrollChangeScrollView scrollView, @NonNull TextView tvBizplayDescription1,
            @NonNull TextView tvBizplayDescription2, @NonNull TextView tvBizplayDescription3,
            @NonNull TextView tvBusinessDescription1, @NonNull TextView tvBusinessDescription2,
            @NonNull TextView tvBusinessDescription3, @NonNull TextView tvBusinessDescription4,
            @NonNull TextView tvBusinessDescription5, @NonNull TextView tvBusinessDescription6,
            @NonNull TextView tvBusinessDescription7, @NonNull TextView tvCurrencySymbol,
            @NonNull TextView tvDescription, @NonNull TextView tvInformation, @NonNull TextView tvMonth,
            @NonNull TextView tvPlus, @NonNull TextView tvPrice, @NonNull TextView tvPriceStatus,
            @NonNull TextView tvRecommand, @NonNull TextView tvTax, @NonNull ViewFlipper vfUsecase) {
        this.rootView = rootView;
        this.ivFlokyStatus = ivFlokyStatus;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.llBizplay = llBizplay;
        this.llBusiness = llBusiness;
        this.llService = llService;
        this.llUseCase = llUseCase;
        this.llUseCase1 = llUseCase1;
        this.llUseCase2 = llUseCase2;
        this.llUseCase3 = llUseCase3;
        this.llUseCase4 = llUseCase4;
        this.llUseCase5 = llUseCase5;
        this.llUsecase = llUsecase;
        this.rlPrice = rlPrice;
        this.rlStatus = rlStatus;
        this.rlWithPremium = rlWithPremium;
        this.scrollView = scrollView;
        this.tvBizplayDescription1 = tvBizplayDescription1;
        this.tvBizplayDescription2 = tvBizplayDescription2;
        this.tvBizplayDescription3 = tvBizplayDescription3;
        this.tvBusinessDescription1 = tvBusinessDescription1;
        this.tvBusinessDescription2 = tvBusinessDescription2;
        this.tvBusinessDescription3 = tvBusinessDescription3;
        this.tvBusinessDescription4 = tvBusinessDescription4;
        this.tvBusinessDescription5 = tvBusinessDescription5;
        this.tvBusinessDescription6 = tvBusinessDescription6;
        this.tvBusinessDescription7 = tvBusinessDescription7;
        this.tvCurrencySymbol = tvCurrencySymbol;
        this.tvDescription = tvDescription;
        this.tvInformation = tvInformation;
        this.tvMonth = tvMonth;
        this.tvPlus = tvPlus;
        this.tvPrice = tvPrice;
        this.tvPriceStatus = tvPriceStatus;
        this.tvRecommand = tvRecommand;
        this.tvTax = tvTax;
        this.vfUsecase = vfUsecase;
    }

    /**
     * Returns the root ScrollChangeScrollView, the same object that scrollView holds.
     */
    @Override
    @NonNull
    public ScrollChangeScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
     * into layout params until the caller adds the view somewhere.
     */
    @NonNull
    public static BusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static BusinessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, so the parent only supplies layout params, and
        // this method decides on its own whether to attach.
        View root = inflater.inflate(R.layout.business_fragment, parent, false);
        // Attaches the root after inflation, which is where a null parent with attachToParent set
        // to true would fail.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required id, and in that case the view has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds every required id, but the root must be a
     * ScrollChangeScrollView, or the casts below throw ClassCastException.
     */
    @NonNull
    public static BusinessFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the error path can name
        // exactly the view that was missing.
        int id;
        // Each failed lookup breaks out of this block. Only a run in which every lookup succeeds
        // reaches the return inside it; any other run falls through to the throw.
        missingId: {
            id = R.id.ivFlokyStatus;
            // findChildViewById searches only below rootView, so a match on the root's own id does
            // not count.
            ImageView ivFlokyStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivFlokyStatus == null) {
                // Stops at the first missing view; later ids are not checked, so the error always
                // reports only one of them, the earliest in this order.
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivPrev;
            ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
            if (ivPrev == null) {
                break missingId;
            }

            id = R.id.llBizplay;
            LinearLayout llBizplay = ViewBindings.findChildViewById(rootView, id);
            if (llBizplay == null) {
                break missingId;
            }

            id = R.id.llBusiness;
            LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
            if (llBusiness == null) {
                break missingId;
            }

            id = R.id.llService;
            LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
            if (llService == null) {
                break missingId;
            }

            // Looks up R.id.ll_use_case; the R.id.llUsecase lookup further down is a separate
            // view.
            id = R.id.ll_use_case;
            LinearLayout llUseCase = ViewBindings.findChildViewById(rootView, id);
            if (llUseCase == null) {
                break missingId;
            }

            id = R.id.llUseCase1;
            LinearLayout llUseCase1 = ViewBindings.findChildViewById(rootView, id);
            if (llUseCase1 == null) {
                break missingId;
            }

            id = R.id.llUseCase2;
            LinearLayout llUseCase2 = ViewBindings.findChildViewById(rootView, id);
            if (llUseCase2 == null) {
                break missingId;
            }

            id = R.id.llUseCase3;
            LinearLayout llUseCase3 = ViewBindings.findChildViewById(rootView, id);
            if (llUseCase3 == null) {
                break missingId;
            }

            id = R.id.llUseCase4;
            LinearLayout llUseCase4 = ViewBindings.findChildViewById(rootView, id);
            if (llUseCase4 == null) {
                break missingId;
            }

            id = R.id.llUseCase5;
            LinearLayout llUseCase5 = ViewBindings.findChildViewById(rootView, id);
            if (llUseCase5 == null) {
                break missingId;
            }

            // A separate id from ll_use_case; if the layout had only one of the two, bind would
            // throw here or above.
            id = R.id.llUsecase;
            LinearLayout llUsecase = ViewBindings.findChildViewById(rootView, id);
            if (llUsecase == null) {
                break missingId;
            }

            id = R.id.rlPrice;
            RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.rlStatus;
            RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.rlWithPremium;
            RelativeLayout rlWithPremium = ViewBindings.findChildViewById(rootView, id);
            if (rlWithPremium == null) {
                break missingId;
            }

            // No lookup is done for the scroll view: the root is cast directly, so it cannot be
            // reported as missing, but a root of another type throws ClassCastException here.
            ScrollChangeScrollView scrollView = (ScrollChangeScrollView) rootView;

            id = R.id.tvBizplayDescription1;
            TextView tvBizplayDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBizplayDescription1 == null) {
                break missingId;
            }

            id = R.id.tvBizplayDescription2;
            TextView tvBizplayDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBizplayDescription2 == null) {
                break missingId;
            }

            id = R.id.tvBizplayDescription3;
            TextView tvBizplayDescription3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBizplayDescription3 == null) {
                break missingId;
            }

            id = R.id.tvBusinessDescription1;
            TextView tvBusinessDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessDescription1 == null) {
                break missingId;
            }

            id = R.id.tvBusinessDescription2;
            TextView tvBusinessDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessDescription2 == null) {
                break missingId;
            }

            id = R.id.tvBusinessDescription3;
            TextView tvBusinessDescription3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessDescription3 == null) {
                break missingId;
            }

            id = R.id.tvBusinessDescription4;
            TextView tvBusinessDescription4 = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessDescription4 == null) {
                break missingId;
            }

            id = R.id.tvBusinessDescription5;
            TextView tvBusinessDescription5 = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessDescription5 == null) {
                break missingId;
            }

            id = R.id.tvBusinessDescription6;
            TextView tvBusinessDescription6 = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessDescription6 == null) {
                break missingId;
            }

            id = R.id.tvBusinessDescription7;
            TextView tvBusinessDescription7 = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessDescription7 == null) {
                break missingId;
            }

            id = R.id.tvCurrencySymbol;
            TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencySymbol == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Uses the underscored id tv_information; renaming it in the layout without changing
            // this line makes bind throw here.
            id = R.id.tv_information;
            TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvInformation == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvPlus;
            TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceStatus;
            TextView tvPriceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceStatus == null) {
                break missingId;
            }

            id = R.id.tvRecommand;
            TextView tvRecommand = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommand == null) {
                break missingId;
            }

            id = R.id.tvTax;
            TextView tvTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTax == null) {
                break missingId;
            }

            // The last lookup; if vfUsecase is present, every required view was found and the
            // constructor can be called.
            id = R.id.vfUsecase;
            ViewFlipper vfUsecase = ViewBindings.findChildViewById(rootView, id);
            if (vfUsecase == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so the first argument and
            // scrollView are the same object.
            return new BusinessFragmentBinding((ScrollChangeScrollView) rootView, ivFlokyStatus, ivNext, ivPrev,
                    llBizplay, llBusiness, llService, llUseCase, llUseCase1, llUseCase2, llUseCase3, llUseCase4,
                    llUseCase5, llUsecase, rlPrice, rlStatus, rlWithPremium, scrollView, tvBizplayDescription1,
                    tvBizplayDescription2, tvBizplayDescription3, tvBusinessDescription1, tvBusinessDescription2,
                    tvBusinessDescription3, tvBusinessDescription4, tvBusinessDescription5, tvBusinessDescription6,
                    tvBusinessDescription7, tvCurrencySymbol, tvDescription, tvInformation, tvMonth, tvPlus, tvPrice,
                    tvPriceStatus, tvRecommand, tvTax, vfUsecase);
        }
        // Turns the numeric id of the failed lookup into its resource name, which gives a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException whose message carries that resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
