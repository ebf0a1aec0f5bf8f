/*
 * Wires BusinessFragment's annotated fields and click handler to the inflated layout, doing what
 * ButterKnife.bind sets up for this fragment. The constructor looks up each view by id in the
 * source view and assigns it to the matching fragment field. For the nine click ids, it also keeps
 * the view in its own field and installs a listener that forwards to target.onViewClick. unbind
 * reverses this by nulling the fragment's view fields and removing every installed listener, and
 * it only works once.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;

public class BusinessFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, which marks this object as
     * cleared.
     */
    public BusinessFragment target;

    /**
     * Click views are kept here and not read back from the fragment: unbind has nulled those
     * fields by the time it removes the listeners, and ivNext, ivPrev and the use-case rows have
     * no fragment field at all.
     */
    public View llServiceView;
    public View ivNextView;
    public View ivPrevView;
    public View llUsecaseView;
    public View llUseCase1View;
    public View llUseCase2View;
    public View llUseCase3View;
    public View llUseCase4View;
    public View llUseCase5View;

    /**
     * Must run on the UI thread, since it reads the view hierarchy and sets listeners.
     */
    @UiThread
    public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
        this.target = target;

        // The quoted description is used in the exception ButterKnife throws when the id is
        // missing or the view has the wrong type, so a layout change fails at bind time instead of
        // at first use.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollChangeScrollView.class);
        target.vfUsecase = Utils.findRequiredViewAsType(source, R.id.vfUsecase, "field 'vfUsecase'", ViewFlipper.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
        target.llBusiness = Utils.findRequiredViewAsType(source, R.id.llBusiness, "field 'llBusiness'", LinearLayout.class);
        target.llBizplay = Utils.findRequiredViewAsType(source, R.id.llBizplay, "field 'llBizplay'", LinearLayout.class);
        target.tvBusinessDescription1 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription1, "field 'tvBusinessDescription1'", TextView.class);
        target.tvBusinessDescription2 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription2, "field 'tvBusinessDescription2'", TextView.class);
        target.tvBusinessDescription3 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription3, "field 'tvBusinessDescription3'", TextView.class);
        target.tvBusinessDescription4 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription4, "field 'tvBusinessDescription4'", TextView.class);
        target.tvBusinessDescription5 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription5, "field 'tvBusinessDescription5'", TextView.class);
        target.tvBusinessDescription7 = Utils.findRequiredViewAsType(source, R.id.tvBusinessDescription7, "field 'tvBusinessDescription7'", TextView.class);
        target.tvBizplayDescription1 = Utils.findRequiredViewAsType(source, R.id.tvBizplayDescription1, "field 'tvBizplayDescription1'", TextView.class);
        target.tvBizplayDescription2 = Utils.findRequiredViewAsType(source, R.id.tvBizplayDescription2, "field 'tvBizplayDescription2'", TextView.class);
        target.tvBizplayDescription3 = Utils.findRequiredViewAsType(source, R.id.tvBizplayDescription3, "field 'tvBizplayDescription3'", TextView.class);
        // A single local variable is reused for each click view in turn; each one is copied to its
        // own field before it is overwritten.
        View view;
        // llService is both a bound field and a click source, so it is looked up once, then cast
        // for the field and also given a listener.
        view = Utils.findRequiredView(source, R.id.llService, "field 'llService' and method 'onViewClick'");
        target.llService = Utils.castView(view, R.id.llService, "field 'llService'", LinearLayout.class);
        llServiceView = view;
        // ButterKnife's debouncing listener drops a tap that follows another too quickly, across
        // all bound views. This stops double taps from opening the browser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivFlokyStatus = Utils.findRequiredViewAsType(source, R.id.ivFlokyStatus, "field 'ivFlokyStatus'", ImageView.class);
        target.tvPriceStatus = Utils.findRequiredViewAsType(source, R.id.tvPriceStatus, "field 'tvPriceStatus'", TextView.class);
        target.tvCurrencySymbol = Utils.findRequiredViewAsType(source, R.id.tvCurrencySymbol, "field 'tvCurrencySymbol'", TextView.class);
        target.ll_use_case = Utils.findRequiredViewAsType(source, R.id.ll_use_case, "field 'll_use_case'", LinearLayout.class);
        // ivNext has no field in the fragment; it is bound only for its click, which is why the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.ivNext, "method 'onViewClick'");
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPrev, "method 'onViewClick'");
        ivPrevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // llUsecase and the five llUseCase rows are separate ids; each gets its own listener, all
        // going to the same handler.
        view = Utils.findRequiredView(source, R.id.llUsecase, "method 'onViewClick'");
        llUsecaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUseCase1, "method 'onViewClick'");
        llUseCase1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUseCase2, "method 'onViewClick'");
        llUseCase2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUseCase3, "method 'onViewClick'");
        llUseCase3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUseCase4, "method 'onViewClick'");
        llUseCase4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llUseCase5, "method 'onViewClick'");
        llUseCase5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local variable so that the guard and the clearing below act on one
        // reference.
        BusinessFragment target = this.target;
        // Calling unbind a second time throws, which marks a double teardown at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding on to a destroyed view
        // hierarchy after its view is gone.
        target.scrollView = null;
        target.vfUsecase = null;
        target.rlStatus = null;
        target.llBusiness = null;
        target.llBizplay = null;
        target.tvBusinessDescription1 = null;
        target.tvBusinessDescription2 = null;
        target.tvBusinessDescription3 = null;
        target.tvBusinessDescription4 = null;
        target.tvBusinessDescription5 = null;
        target.tvBusinessDescription7 = null;
        target.tvBizplayDescription1 = null;
        target.tvBizplayDescription2 = null;
        target.tvBizplayDescription3 = null;
        target.llService = null;
        target.tvInformation = null;
        target.tvPrice = null;
        target.ivFlokyStatus = null;
        target.tvPriceStatus = null;
        target.tvCurrencySymbol = null;
        target.ll_use_case = null;

        // Each stored click view loses its listener before the reference is dropped, so no later
        // click reaches a fragment whose views are cleared.
        llServiceView.setOnClickListener(null);
        llServiceView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        ivPrevView.setOnClickListener(null);
        ivPrevView = null;
        llUsecaseView.setOnClickListener(null);
        llUsecaseView = null;
        llUseCase1View.setOnClickListener(null);
        llUseCase1View = null;
        llUseCase2View.setOnClickListener(null);
        llUseCase2View = null;
        llUseCase3View.setOnClickListener(null);
        llUseCase3View = null;
        llUseCase4View.setOnClickListener(null);
        llUseCase4View = null;
        llUseCase5View.setOnClickListener(null);
        llUseCase5View = null;
    }
}
