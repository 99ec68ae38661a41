/*
 * Holds typed, final references to the views of the fragment_my layout and offers static ways to
 * obtain an instance. The inflate overloads inflate R.layout.fragment_my through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Either way, the subclass constructor fills every field once, and no field is reassigned
 * afterward.
 */
package com.veldevel.yuntongnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvenor.baselibrary.widget.shapeView.view.ShapeButton;
import com.selvenor.baselibrary.widget.shapeView.view.ShapeTextView;
import com.veldevel.yuntongnumber.R;

/**
 * Abstract, so instances come from a subclass; FragmentMyBindingImpl extends it and supplies every
 * view to the constructor.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final ImageButton btnMyMes;

  @NonNull
  public final ImageButton btnMySet;

  /**
   * csUnreadCount and mesCount use the library ShapeTextView, and myBtnShow and myGiftBtn use
   * ShapeButton, so the subclass casts for these slots must name those same types or construction
   * fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView csUnreadCount;

  @NonNull
  public final ShapeTextView mesCount;

  @NonNull
  public final RelativeLayout myAbloutUs;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final ImageView myBg;

  @NonNull
  public final ShapeButton myBtnShow;

  @NonNull
  public final TextView myCoinNum;

  @NonNull
  public final LinearLayout myCoinView;

  @NonNull
  public final ImageView myFeedIcon;

  @NonNull
  public final ShapeButton myGiftBtn;

  @NonNull
  public final ImageView myGiftIcon;

  @NonNull
  public final ImageView myGiftMore;

  @NonNull
  public final RelativeLayout myLineFeed;

  @NonNull
  public final RelativeLayout myLineGift;

  @NonNull
  public final RelativeLayout myLineShare;

  @NonNull
  public final RelativeLayout myLineUs;

  @NonNull
  public final TextView myLogin;

  @NonNull
  public final ImageView myMem;

  @NonNull
  public final RelativeLayout myMemBg;

  @NonNull
  public final TextView myMemText;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final RelativeLayout myQuestion;

  @NonNull
  public final ImageView myQuestionIcon;

  @NonNull
  public final ImageView myShareIcon;

  @NonNull
  public final ImageView myUsIcon;

  @NonNull
  public final ImageView myUsMore;

  @NonNull
  public final RelativeLayout myUserInfo;

  @NonNull
  public final TextView myVipTime;

  @NonNull
  public final LinearLayout myWhiteBg1;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final RelativeLayout userView;

  /**
   * Views after _localFieldCount are taken by position in field-name order, and the subclass
   * passes its casted slots in that same order. Inserting a view here without updating that call
   * would put views in the wrong fields or break a cast. _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutUsIcon, ImageButton btnMyMes, ImageButton btnMySet,
      ShapeTextView csUnreadCount, ShapeTextView mesCount, RelativeLayout myAbloutUs,
      ImageView myAvatar, ImageView myBg, ShapeButton myBtnShow, TextView myCoinNum,
      LinearLayout myCoinView, ImageView myFeedIcon, ShapeButton myGiftBtn, ImageView myGiftIcon,
      ImageView myGiftMore, RelativeLayout myLineFeed, RelativeLayout myLineGift,
      RelativeLayout myLineShare, RelativeLayout myLineUs, TextView myLogin, ImageView myMem,
      RelativeLayout myMemBg, TextView myMemText, TextView myPhone, RelativeLayout myQuestion,
      ImageView myQuestionIcon, ImageView myShareIcon, ImageView myUsIcon, ImageView myUsMore,
      RelativeLayout myUserInfo, TextView myVipTime, LinearLayout myWhiteBg1, TextView tvContactUs,
      RelativeLayout userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsIcon = aboutUsIcon;
    this.btnMyMes = btnMyMes;
    this.btnMySet = btnMySet;
    this.csUnreadCount = csUnreadCount;
    this.mesCount = mesCount;
    this.myAbloutUs = myAbloutUs;
    this.myAvatar = myAvatar;
    this.myBg = myBg;
    this.myBtnShow = myBtnShow;
    this.myCoinNum = myCoinNum;
    this.myCoinView = myCoinView;
    this.myFeedIcon = myFeedIcon;
    this.myGiftBtn = myGiftBtn;
    this.myGiftIcon = myGiftIcon;
    this.myGiftMore = myGiftMore;
    this.myLineFeed = myLineFeed;
    this.myLineGift = myLineGift;
    this.myLineShare = myLineShare;
    this.myLineUs = myLineUs;
    this.myLogin = myLogin;
    this.myMem = myMem;
    this.myMemBg = myMemBg;
    this.myMemText = myMemText;
    this.myPhone = myPhone;
    this.myQuestion = myQuestion;
    this.myQuestionIcon = myQuestionIcon;
    this.myShareIcon = myShareIcon;
    this.myUsIcon = myUsIcon;
    this.myUsMore = myUsMore;
    this.myUserInfo = myUserInfo;
    this.myVipTime = myVipTime;
    this.myWhiteBg1 = myWhiteBg1;
    this.tvContactUs = tvContactUs;
    this.userView = userView;
  }

  /**
   * Resolves the default component from DataBindingUtil and delegates; with attachToRoot false,
   * the parent only supplies layout parameters for the new root.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component as a plain Object; each non-deprecated inflate and
   * bind overload funnels into one of these deprecated forms.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new tree; the result is cast to
   * FragmentMyBinding, so the view must come from fragment_my.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
