/*
 * Holds typed references for the fragment_document_centralization layout: a nested toolbar
 * binding, a RecyclerView and a TextView. Instances come from the static inflate and bind methods,
 * each resolving that layout id through the base class. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated variants. No bindable
 * variables are declared.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentDocumentCentralizationBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; the included toolbar's own views are reached through it.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSelectFileList;

  /**
   * Stores the references in the order the concrete subclass passes them; _localFieldCount goes to
   * the base class.
   */
  protected FragmentDocumentCentralizationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvSelectFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.recyclerView = recyclerView;
    this.tvSelectFileList = tvSelectFileList;
  }

  @NonNull
  public static FragmentDocumentCentralizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentCentralizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentCentralizationBinding>inflateInternal(inflater, R.layout.fragment_document_centralization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentCentralizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentCentralizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDocumentCentralizationBinding>inflateInternal(inflater, R.layout.fragment_document_centralization, null, false, component);
  }

  public static FragmentDocumentCentralizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentCentralizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_document_centralization.
    return (FragmentDocumentCentralizationBinding)bind(component, view, R.layout.fragment_document_centralization);
  }
}
