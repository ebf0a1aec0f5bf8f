/*
 * Holds typed references to the views of the activity_image_editor layout and provides static
 * factories that either inflate that layout or bind a view that is already inflated. Each factory
 * leads to ViewDataBinding's bind or inflateInternal with the layout id, uses the default binding
 * component when none is given, and casts the result to this type. The fields are final and set
 * once by the constructor from arguments a concrete subclass supplies, so callers read views
 * straight from the binding instead of looking them up by id.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.screen.image.ImageBrushView;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.FlowRadioReselectEnableGroup;
import com.brilalin.bizplay.collabo.widgets.FlowRadioText;
import com.brilalin.bizplay.collabo.widgets.ImageEmoticonView;

/**
 * Abstract, so a concrete subclass maps the inflated tree and passes each view in; the fields here
 * do no lookup of their own.
 */
public abstract class ActivityImageEditorBinding extends ViewDataBinding {
  @NonNull
  public final ViewImageEditorBrushPaletteBinding brushPalette;

  @NonNull
  public final ConstraintLayout clBottomMenuBar;

  @NonNull
  public final ConstraintLayout clTopMenuBar;

  @NonNull
  public final ImageBrushView editorBrush;

  @NonNull
  public final FrameLayout editorContainer;

  @NonNull
  public final ImageEmoticonView emoticonEditor;

  @NonNull
  public final FrameLayout flEditorBrush;

  @NonNull
  public final FrameLayout flEditorEmoticon;

  @NonNull
  public final FlowRadioReselectEnableGroup flowRgEmoticonGroup;

  @NonNull
  public final HorizontalScrollView hsvBrushSelect;

  @NonNull
  public final AppCompatImageView ivCancelBrushSelect;

  @NonNull
  public final AppCompatImageView ivCancelEmoticonSelect;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as TextView, not AppCompatImageView like the other iv fields, so callers can set its
   * text but cannot treat it as an image view.
   */
  @NonNull
  public final TextView ivComplete;

  @NonNull
  public final AppCompatImageView ivOrigin;

  @NonNull
  public final AppCompatImageView ivRedo;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivUndo;

  @NonNull
  public final LinearLayout llBrushSelectGroup;

  @NonNull
  public final LinearLayout llEditorSelectGroup;

  @NonNull
  public final LinearLayout llSelectEmoticonGroup;

  @NonNull
  public final FlowRadioText rtBorabuki;

  @NonNull
  public final FlowRadioText rtFloki;

  @NonNull
  public final FlowRadioText rtFlosuni;

  @NonNull
  public final FlowRadioText rtLeechorok;

  @NonNull
  public final FlowRadioText rtMadrascheck;

  @NonNull
  public final FlowRadioText rtPengflo;

  @NonNull
  public final RecyclerView rvEmoticonList;

  /**
   * Declared as a plain View, so only base View behaviour such as visibility and click handling is
   * available through it.
   */
  @NonNull
  public final View vBlock;

  /**
   * The int after the root is the count of observable local fields passed to ViewDataBinding. Each
   * remaining argument is stored unchanged in the field of the same name, so callers must pass the
   * views in exactly this parameter order.
   */
  public ActivityImageEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewImageEditorBrushPaletteBinding brushPalette, ConstraintLayout clBottomMenuBar,
      ConstraintLayout clTopMenuBar, ImageBrushView editorBrush, FrameLayout editorContainer,
      ImageEmoticonView emoticonEditor, FrameLayout flEditorBrush, FrameLayout flEditorEmoticon,
      FlowRadioReselectEnableGroup flowRgEmoticonGroup, HorizontalScrollView hsvBrushSelect,
      AppCompatImageView ivCancelBrushSelect, AppCompatImageView ivCancelEmoticonSelect,
      AppCompatImageView ivClose, TextView ivComplete, AppCompatImageView ivOrigin,
      AppCompatImageView ivRedo, AppCompatImageView ivSave, AppCompatImageView ivUndo,
      LinearLayout llBrushSelectGroup, LinearLayout llEditorSelectGroup,
      LinearLayout llSelectEmoticonGroup, FlowRadioText rtBorabuki, FlowRadioText rtFloki,
      FlowRadioText rtFlosuni, FlowRadioText rtLeechorok, FlowRadioText rtMadrascheck,
      FlowRadioText rtPengflo, RecyclerView rvEmoticonList, View vBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushPalette = brushPalette;
    this.clBottomMenuBar = clBottomMenuBar;
    this.clTopMenuBar = clTopMenuBar;
    this.editorBrush = editorBrush;
    this.editorContainer = editorContainer;
    this.emoticonEditor = emoticonEditor;
    this.flEditorBrush = flEditorBrush;
    this.flEditorEmoticon = flEditorEmoticon;
    this.flowRgEmoticonGroup = flowRgEmoticonGroup;
    this.hsvBrushSelect = hsvBrushSelect;
    this.ivCancelBrushSelect = ivCancelBrushSelect;
    this.ivCancelEmoticonSelect = ivCancelEmoticonSelect;
    this.ivClose = ivClose;
    this.ivComplete = ivComplete;
    this.ivOrigin = ivOrigin;
    this.ivRedo = ivRedo;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    this.llBrushSelectGroup = llBrushSelectGroup;
    this.llEditorSelectGroup = llEditorSelectGroup;
    this.llSelectEmoticonGroup = llSelectEmoticonGroup;
    this.rtBorabuki = rtBorabuki;
    this.rtFloki = rtFloki;
    this.rtFlosuni = rtFlosuni;
    this.rtLeechorok = rtLeechorok;
    this.rtMadrascheck = rtMadrascheck;
    this.rtPengflo = rtPengflo;
    this.rvEmoticonList = rvEmoticonList;
    this.vBlock = vBlock;
  }

  /**
   * Use this when the view tree already exists; no inflation happens here.
   */
  public static ActivityImageEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the expected layout id and returns a general binding, which
    // the cast narrows to this type.
    return (ActivityImageEditorBinding)bind(component, view, R.layout.activity_image_editor);
  }

  @Deprecated
  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root and, when attachToRoot is true, also
    // becomes its parent.
    return (ActivityImageEditorBinding)inflateInternal(inflater, R.layout.activity_image_editor,
                root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater does not apply the layout
    // root's own layout parameters, and the caller must add the returned root to a hierarchy
    // itself.
    return (ActivityImageEditorBinding)inflateInternal(inflater, R.layout.activity_image_editor, null, false, component);
  }
}
