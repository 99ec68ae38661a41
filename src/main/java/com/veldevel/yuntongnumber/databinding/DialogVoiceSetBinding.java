/*
 * Exposes typed, final references to the views of the dialog_voice_set layout: cancel and sure
 * ShapeButtons, two RangeSeekBars each paired with a TextView, and title and restore TextViews.
 * The static inflate and bind methods route through ViewDataBinding with
 * R.layout.dialog_voice_set, using DataBindingUtil.getDefaultComponent() when no component is
 * given. The protected constructor only stores views that a subclass has already located.
 */
package com.veldevel.yuntongnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.jaygoo.widget.RangeSeekBar;
import com.veldevel.yuntongnumber.R;

/**
 * Declares neither variables nor abstract methods; DialogVoiceSetBindingImpl supplies the view
 * lookup and rebind logic.
 */
public abstract class DialogVoiceSetBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final RangeSeekBar seekbarSpeed;

  @NonNull
  public final RangeSeekBar seekbarVolume;

  @NonNull
  public final TextView tvMarkTitle;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVolume;

  /**
   * Four TextView parameters, two ShapeButtons and two RangeSeekBars share types, so argument
   * order at the call site decides which view lands in which field.
   */
  protected DialogVoiceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCancel, ShapeButton btnSure, RangeSeekBar seekbarSpeed,
      RangeSeekBar seekbarVolume, TextView tvMarkTitle, TextView tvRestore, TextView tvSpeed,
      TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.seekbarSpeed = seekbarSpeed;
    this.seekbarVolume = seekbarVolume;
    this.tvMarkTitle = tvMarkTitle;
    this.tvRestore = tvRestore;
    this.tvSpeed = tvSpeed;
    this.tvVolume = tvVolume;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_voice_set, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_voice_set and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<DialogVoiceSetBinding>inflateInternal(inflater, R.layout.dialog_voice_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_voice_set, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view stays detached, and the layout parameters on the root element
    // are not applied.
    return ViewDataBinding.<DialogVoiceSetBinding>inflateInternal(inflater, R.layout.dialog_voice_set, null, false, component);
  }

  /**
   * Binds an already inflated dialog_voice_set view instead of inflating a new one.
   */
  public static DialogVoiceSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogVoiceSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the result to this type.
    return (DialogVoiceSetBinding)bind(component, view, R.layout.dialog_voice_set);
  }
}
