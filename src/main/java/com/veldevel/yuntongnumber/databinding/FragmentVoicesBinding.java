/*
 * Exposes the two identified views of the fragment_voices layout, the LinearLayout rvList and the
 * RecyclerView fileListRv, as final fields, and provides inflate and bind entry points. Each
 * inflate overload resolves the default component when none is passed and ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_voices. bind wraps a view already
 * inflated from that layout.
 */
package com.veldevel.yuntongnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevel.yuntongnumber.R;

public abstract class FragmentVoicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileListRv;

  @NonNull
  public final LinearLayout rvList;

  /**
   * The subclass passes fileListRv and then rvList in this parameter order, which is the reverse
   * of their slot order in the layout table.
   */
  protected FragmentVoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fileListRv, LinearLayout rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileListRv = fileListRv;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoicesBinding>inflateInternal(inflater, R.layout.fragment_voices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root carries no container layout
    // parameters and is not attached.
    return ViewDataBinding.<FragmentVoicesBinding>inflateInternal(inflater, R.layout.fragment_voices, null, false, component);
  }

  @NonNull
  public static FragmentVoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoicesBinding)bind(component, view, R.layout.fragment_voices);
  }
}
