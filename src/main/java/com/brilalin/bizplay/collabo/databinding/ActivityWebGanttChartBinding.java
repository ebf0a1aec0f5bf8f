/*
 * Holds the views of the web Gantt chart screen, the included toolbar binding and the WebView
 * container, and builds bindings for the activity_web_gantt_chart layout. The inflate overloads
 * fill in the default component, and the bind overloads wrap a view that is already inflated.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Abstract; the concrete subclass supplies the view references to this constructor.
 */
public abstract class ActivityWebGanttChartBinding extends ViewDataBinding {
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final WebView wbContainer;

  public ActivityWebGanttChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleToolbarBinding simpleToolbar, WebView wbContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.wbContainer = wbContainer;
  }

  @NonNull
  public static ActivityWebGanttChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebGanttChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebGanttChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityWebGanttChartBinding>inflateInternal(inflater, R.layout.activity_web_gantt_chart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebGanttChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityWebGanttChartBinding>inflateInternal(inflater, R.layout.activity_web_gantt_chart, null, false, component);
  }

  public static ActivityWebGanttChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebGanttChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_web_gantt_chart.
    return (ActivityWebGanttChartBinding)bind(component, view, R.layout.activity_web_gantt_chart);
  }
}
