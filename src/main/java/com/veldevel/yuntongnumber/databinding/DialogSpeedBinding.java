/*
 * Exposes typed, final references to the views of the dialog_speed layout: a close ImageView, a
 * title TextView and six speed entries, each a RelativeLayout paired with a ShapeButton icon and a
 * TextView label. Instances come only from the static inflate and bind methods. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_speed, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The protected
 * constructor does no lookup itself; it only stores views, so a subclass has to resolve every view
 * before calling it.
 */
package com.veldevel.yuntongnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.yuntongnumber.R;

/**
 * Declares no binding variables and no abstract methods; locating the views and tracking rebinds
 * are left to DialogSpeedBindingImpl.
 */
public abstract class DialogSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * The six speed entries repeat one shape in the same order: container, then ShapeButton icon,
   * then TextView label.
   */
  @NonNull
  public final RelativeLayout res0x7f0802fbSpeed05x;

  @NonNull
  public final ShapeButton res0x7f0802fcSpeed05xIcon;

  @NonNull
  public final TextView res0x7f0802fdSpeed05xText;

  @NonNull
  public final RelativeLayout res0x7f0802feSpeed075x;

  @NonNull
  public final ShapeButton res0x7f0802ffSpeed075xIcon;

  @NonNull
  public final TextView res0x7f080300Speed075xText;

  @NonNull
  public final RelativeLayout res0x7f080301Speed10x;

  @NonNull
  public final ShapeButton res0x7f080302Speed10xIcon;

  @NonNull
  public final TextView res0x7f080303Speed10xText;

  @NonNull
  public final RelativeLayout res0x7f080304Speed125x;

  @NonNull
  public final ShapeButton res0x7f080305Speed125xIcon;

  @NonNull
  public final TextView res0x7f080306Speed125xText;

  @NonNull
  public final RelativeLayout res0x7f080307Speed15x;

  @NonNull
  public final ShapeButton res0x7f080308Speed15xIcon;

  @NonNull
  public final TextView res0x7f080309Speed15xText;

  @NonNull
  public final RelativeLayout res0x7f08030aSpeed20x;

  @NonNull
  public final ShapeButton res0x7f08030bSpeed20xIcon;

  @NonNull
  public final TextView res0x7f08030cSpeed20xText;

  @NonNull
  public final TextView tvMarkTitle;

  /**
   * Parameters arrive in the same order as the fields. Many share a type, so swapping two
   * arguments at the call site would still compile and store the wrong view.
   */
  protected DialogSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, RelativeLayout res0x7f0802fbSpeed05x, ShapeButton res0x7f0802fcSpeed05xIcon,
      TextView res0x7f0802fdSpeed05xText, RelativeLayout res0x7f0802feSpeed075x,
      ShapeButton res0x7f0802ffSpeed075xIcon, TextView res0x7f080300Speed075xText,
      RelativeLayout res0x7f080301Speed10x, ShapeButton res0x7f080302Speed10xIcon,
      TextView res0x7f080303Speed10xText, RelativeLayout res0x7f080304Speed125x,
      ShapeButton res0x7f080305Speed125xIcon, TextView res0x7f080306Speed125xText,
      RelativeLayout res0x7f080307Speed15x, ShapeButton res0x7f080308Speed15xIcon,
      TextView res0x7f080309Speed15xText, RelativeLayout res0x7f08030aSpeed20x,
      ShapeButton res0x7f08030bSpeed20xIcon, TextView res0x7f08030cSpeed20xText,
      TextView tvMarkTitle) {
    // _localFieldCount is the number of observable fields the binding watches;
    // DialogSpeedBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.res0x7f0802fbSpeed05x = res0x7f0802fbSpeed05x;
    this.res0x7f0802fcSpeed05xIcon = res0x7f0802fcSpeed05xIcon;
    this.res0x7f0802fdSpeed05xText = res0x7f0802fdSpeed05xText;
    this.res0x7f0802feSpeed075x = res0x7f0802feSpeed075x;
    this.res0x7f0802ffSpeed075xIcon = res0x7f0802ffSpeed075xIcon;
    this.res0x7f080300Speed075xText = res0x7f080300Speed075xText;
    this.res0x7f080301Speed10x = res0x7f080301Speed10x;
    this.res0x7f080302Speed10xIcon = res0x7f080302Speed10xIcon;
    this.res0x7f080303Speed10xText = res0x7f080303Speed10xText;
    this.res0x7f080304Speed125x = res0x7f080304Speed125x;
    this.res0x7f080305Speed125xIcon = res0x7f080305Speed125xIcon;
    this.res0x7f080306Speed125xText = res0x7f080306Speed125xText;
    this.res0x7f080307Speed15x = res0x7f080307Speed15x;
    this.res0x7f080308Speed15xIcon = res0x7f080308Speed15xIcon;
    this.res0x7f080309Speed15xText = res0x7f080309Speed15xText;
    this.res0x7f08030aSpeed20x = res0x7f08030aSpeed20x;
    this.res0x7f08030bSpeed20xIcon = res0x7f08030bSpeed20xIcon;
    this.res0x7f08030cSpeed20xText = res0x7f08030cSpeed20xText;
    this.tvMarkTitle = tvMarkTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_speed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_speed and returns the binding built for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, R.layout.dialog_speed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is left detached for the caller to place.
   */
  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_speed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout parameters written on the layout's root element are
    // not applied.
    return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, R.layout.dialog_speed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_speed instead of inflating a new one.
   */
  public static DialogSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast narrows
    // the ViewDataBinding result to this type.
    return (DialogSpeedBinding)bind(component, view, R.layout.dialog_speed);
  }
}
