/*
 * Declares the typed fields for an image editor brush palette layout: thirteen colour radio
 * buttons inside one RadioGroup. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the palette layout resource. They
 * use DataBindingUtil's default component when none is given. Subclasses pass the views in through
 * the constructor, in parameter order.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Holds view references only, with no variables of its own.
 */
public abstract class ViewImageEditorBrushPaletteBinding extends ViewDataBinding {
  /**
   * The rbColor fields are the selectable brush colours, all held within rgPalette, so only one
   * can be checked at a time.
   */
  @NonNull
  public final AppCompatRadioButton rbColorBlack;

  @NonNull
  public final AppCompatRadioButton rbColorBlue;

  @NonNull
  public final AppCompatRadioButton rbColorCyan;

  @NonNull
  public final AppCompatRadioButton rbColorGray;

  @NonNull
  public final AppCompatRadioButton rbColorGreen;

  @NonNull
  public final AppCompatRadioButton rbColorOrange;

  @NonNull
  public final AppCompatRadioButton rbColorPink;

  @NonNull
  public final AppCompatRadioButton rbColorPrimary;

  @NonNull
  public final AppCompatRadioButton rbColorPurple;

  @NonNull
  public final AppCompatRadioButton rbColorRed;

  @NonNull
  public final AppCompatRadioButton rbColorSky;

  @NonNull
  public final AppCompatRadioButton rbColorWhite;

  @NonNull
  public final AppCompatRadioButton rbColorYellow;

  /**
   * Reading its checked button id is how a selection among the rbColor buttons can be found.
   */
  @NonNull
  public final RadioGroup rgPalette;

  /**
   * The thirteen colour buttons come in alphabetical order by colour name, followed by the group.
   */
  public ViewImageEditorBrushPaletteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton rbColorBlack, AppCompatRadioButton rbColorBlue,
      AppCompatRadioButton rbColorCyan, AppCompatRadioButton rbColorGray,
      AppCompatRadioButton rbColorGreen, AppCompatRadioButton rbColorOrange,
      AppCompatRadioButton rbColorPink, AppCompatRadioButton rbColorPrimary,
      AppCompatRadioButton rbColorPurple, AppCompatRadioButton rbColorRed,
      AppCompatRadioButton rbColorSky, AppCompatRadioButton rbColorWhite,
      AppCompatRadioButton rbColorYellow, RadioGroup rgPalette) {
    // The local field count sets how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbColorBlack = rbColorBlack;
    this.rbColorBlue = rbColorBlue;
    this.rbColorCyan = rbColorCyan;
    this.rbColorGray = rbColorGray;
    this.rbColorGreen = rbColorGreen;
    this.rbColorOrange = rbColorOrange;
    this.rbColorPink = rbColorPink;
    this.rbColorPrimary = rbColorPrimary;
    this.rbColorPurple = rbColorPurple;
    this.rbColorRed = rbColorRed;
    this.rbColorSky = rbColorSky;
    this.rbColorWhite = rbColorWhite;
    this.rbColorYellow = rbColorYellow;
    this.rgPalette = rgPalette;
  }

  @NonNull
  public static ViewImageEditorBrushPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImageEditorBrushPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the palette is added to root after inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageEditorBrushPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the palette layout and returns its binding. The generic argument fixes the return
    // type.
    return ViewDataBinding.<ViewImageEditorBrushPaletteBinding>inflateInternal(inflater, R.layout.view_image_editor_brush_palette, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewImageEditorBrushPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the palette is inflated free-standing and left unattached.
    return ViewDataBinding.<ViewImageEditorBrushPaletteBinding>inflateInternal(inflater, R.layout.view_image_editor_brush_palette, null, false, component);
  }

  public static ViewImageEditorBrushPaletteBinding bind(@NonNull View view) {
    // Binds an already inflated palette view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageEditorBrushPaletteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the palette layout, whose resource id is passed so the matching
    // binding type is chosen.
    return (ViewImageEditorBrushPaletteBinding)bind(component, view, R.layout.view_image_editor_brush_palette);
  }
}
