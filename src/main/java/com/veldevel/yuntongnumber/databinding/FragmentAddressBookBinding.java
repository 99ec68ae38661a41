/*
 * Exposes typed, final references to the views of the fragment_address_book layout. These are a
 * RecyclerView, a search field of type EditTextWithDel, a SideBar, empty-state and permission
 * containers with their TextViews, and the root RelativeLayout vHideView. The static inflate and
 * bind methods route through ViewDataBinding with R.layout.fragment_address_book, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor only
 * stores views that a subclass has already located; here the root view itself is one of the public
 * fields.
 */
package com.veldevel.yuntongnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.veldevel.yuntongnumber.R;
import com.veldevel.yuntongnumber.module.phone.view.SideBar;
import com.veldevel.yuntongnumber.view.EditTextWithDel;

/**
 * Declares no variables or abstract methods; FragmentAddressBookBindingImpl does the view lookup
 * and rebind bookkeeping.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactListRv;

  @NonNull
  public final LinearLayout contactsEmpty;

  @NonNull
  public final RelativeLayout newContact;

  @NonNull
  public final ShapeButton openContacts;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final LinearLayout rvList;

  @NonNull
  public final EditTextWithDel searchView;

  @NonNull
  public final SideBar sideIndexBar;

  @NonNull
  public final TextView tvPerssionIntro;

  @NonNull
  public final TextView tvPerssionName;

  /**
   * Holds slot 0 of the bindings array, the root element of the layout.
   */
  @NonNull
  public final RelativeLayout vHideView;

  /**
   * Three RelativeLayouts, two LinearLayouts and two TextViews share types, so argument order at
   * the call site decides which view lands in which field.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactListRv, LinearLayout contactsEmpty, RelativeLayout newContact,
      ShapeButton openContacts, RelativeLayout rlPermission, LinearLayout rvList,
      EditTextWithDel searchView, SideBar sideIndexBar, TextView tvPerssionIntro,
      TextView tvPerssionName, RelativeLayout vHideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListRv = contactListRv;
    this.contactsEmpty = contactsEmpty;
    this.newContact = newContact;
    this.openContacts = openContacts;
    this.rlPermission = rlPermission;
    this.rvList = rvList;
    this.searchView = searchView;
    this.sideIndexBar = sideIndexBar;
    this.tvPerssionIntro = tvPerssionIntro;
    this.tvPerssionName = tvPerssionName;
    this.vHideView = vHideView;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_address_book, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_address_book and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_address_book, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and skips the layout parameters on the root element.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  /**
   * Binds an already inflated fragment_address_book view instead of inflating a new one.
   */
  public static FragmentAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the result to this type.
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}
