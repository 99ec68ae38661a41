/*
 * Holds final references to the views of the fragment_work layout, including a SmartRefreshLayout,
 * the RecyclerView fileListRv, and library ShapeButton views for btnAllSelect and editDelIcon. It
 * also provides static inflate and bind entry points. The inflate overloads fill in the default
 * component when none is given, and all of them reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_work. bind instead wraps a view tree already inflated from that layout. A
 * subclass constructor supplies every field in one call.
 */
package com.veldevel.yuntongnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.veldevel.yuntongnumber.R;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bewIcon;

  @NonNull
  public final ShapeButton btnAllSelect;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCoin;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final RelativeLayout editBottomView;

  @NonNull
  public final ShapeButton editDelIcon;

  @NonNull
  public final TextView editDelText;

  @NonNull
  public final LinearLayout editDelView;

  @NonNull
  public final RecyclerView fileListRv;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final LinearLayout newMes;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Views arrive by position in field-name order, so a subclass must pass them in exactly this
   * order and with these types. The _localFieldCount it gives tells the base class how many
   * observable fields to watch.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bewIcon, ShapeButton btnAllSelect, ImageView btnClose, ImageView btnCoin,
      ImageView btnEdit, RelativeLayout editBottomView, ShapeButton editDelIcon,
      TextView editDelText, LinearLayout editDelView, RecyclerView fileListRv,
      TextView fragmentTitle, LinearLayout newMes, SmartRefreshLayout smartRefreshLayout,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bewIcon = bewIcon;
    this.btnAllSelect = btnAllSelect;
    this.btnClose = btnClose;
    this.btnCoin = btnCoin;
    this.btnEdit = btnEdit;
    this.editBottomView = editBottomView;
    this.editDelIcon = editDelIcon;
    this.editDelText = editDelText;
    this.editDelView = editDelView;
    this.fileListRv = fileListRv;
    this.fragmentTitle = fragmentTitle;
    this.newMes = newMes;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Delegates to the deprecated four-argument overload with the default component; when
   * attachToRoot is false, the parent only contributes layout parameters.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is neither attached nor given container
    // layout parameters.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base class returned a binding created for fragment_work; a view from
   * another layout would not yield this type.
   */
  @Deprecated
  @NonNull
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
