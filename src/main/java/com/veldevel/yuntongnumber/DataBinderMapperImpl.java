/*
 * Turns an inflated root view into its binding object for one of 71 layouts in this module, and
 * maps view tags back to layout resource ids. A lookup starts from an Android layout resource id,
 * which INTERNAL_LAYOUT_ID_LOOKUP turns into a dense local number from 1 to 71. The single-view
 * getDataBinder then switches on that number, checks that the root view's tag equals the expected
 * string, and constructs the matching BindingImpl, handing numbers 51 to 71 to
 * internalGetViewDataBinding1. getLayoutId runs the reverse path from tag string to resource id
 * through InnerLayoutIdLookup, and collectDependencies lists four further mappers from other
 * packages. All tables are static and filled once in static initializers, so no instance carries
 * state of its own.
 */
package com.veldevel.yuntongnumber;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevel.yuntongnumber.databinding.ActivityAboutUsBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityAccountBanBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityAgreementBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityAudioDetailBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityAudioInputBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityCallPhoneBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityCoinHistoryBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityContactUsBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityDirDetailBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityEditPersonBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityFeedBackBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityFileBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityGiftExchangeBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityGiftMemBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityGiftShareBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityGiftSignBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityGiftStarBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityGuideBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityIntegralHistoryBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityLetterBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityLogOffBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityLogOffErrorBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityLoginBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityMainBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityMainWebBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityMemberBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityMesCenterBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityMesContentBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityMoveBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityMoveDirBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityMoveMemBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityNewMessageBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityOtherAppInputBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityQuestionBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityRecordBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityRecordInputBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivitySearchBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivitySelectVoiceBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivitySetBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivitySmsCodeBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivitySmsContentBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivitySmsPayBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivitySplashBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityToBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityToDetailBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityUseJiaochengBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityUserGuideBindingImpl;
import com.veldevel.yuntongnumber.databinding.ActivityVideoInputBindingImpl;
import com.veldevel.yuntongnumber.databinding.CoinEmptyBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogCallExpainBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogCallWarmBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogContactBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogDetailMoreBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogDirMoreBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogFileAddBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogFileMoreBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogInviteBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogMesExpainBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogOutBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogOutTypeBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogShareSetBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogSpeedBindingImpl;
import com.veldevel.yuntongnumber.databinding.DialogVoiceSetBindingImpl;
import com.veldevel.yuntongnumber.databinding.FragmentAddressBookBindingImpl;
import com.veldevel.yuntongnumber.databinding.FragmentCallBindingImpl;
import com.veldevel.yuntongnumber.databinding.FragmentHomeBindingImpl;
import com.veldevel.yuntongnumber.databinding.FragmentMemSubBindingImpl;
import com.veldevel.yuntongnumber.databinding.FragmentMemTimeBindingImpl;
import com.veldevel.yuntongnumber.databinding.FragmentMyBindingImpl;
import com.veldevel.yuntongnumber.databinding.FragmentVoicesBindingImpl;
import com.veldevel.yuntongnumber.databinding.FragmentWorkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields and reads only static tables, so any two instances of this mapper
 * answer every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold; getDataBinder treats 0 as "not a layout of this module", so a layout given the number 0
   * could never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTBAN = 2;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYAUDIODETAIL = 4;

  private static final int LAYOUT_ACTIVITYAUDIOINPUT = 5;

  private static final int LAYOUT_ACTIVITYCALLPHONE = 6;

  private static final int LAYOUT_ACTIVITYCOINHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYDIRDETAIL = 9;

  private static final int LAYOUT_ACTIVITYEDITPERSON = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFILE = 12;

  private static final int LAYOUT_ACTIVITYGIFTEXCHANGE = 13;

  private static final int LAYOUT_ACTIVITYGIFTMEM = 14;

  private static final int LAYOUT_ACTIVITYGIFTSHARE = 15;

  private static final int LAYOUT_ACTIVITYGIFTSIGN = 16;

  private static final int LAYOUT_ACTIVITYGIFTSTAR = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYINTEGRALHISTORY = 19;

  private static final int LAYOUT_ACTIVITYLETTER = 20;

  private static final int LAYOUT_ACTIVITYLOGOFF = 21;

  private static final int LAYOUT_ACTIVITYLOGOFFERROR = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMAINWEB = 25;

  private static final int LAYOUT_ACTIVITYMEMBER = 26;

  private static final int LAYOUT_ACTIVITYMESCENTER = 27;

  private static final int LAYOUT_ACTIVITYMESCONTENT = 28;

  private static final int LAYOUT_ACTIVITYMOVE = 29;

  private static final int LAYOUT_ACTIVITYMOVEDIR = 30;

  private static final int LAYOUT_ACTIVITYMOVEMEM = 31;

  private static final int LAYOUT_ACTIVITYNEWMESSAGE = 32;

  private static final int LAYOUT_ACTIVITYOTHERAPPINPUT = 33;

  private static final int LAYOUT_ACTIVITYQUESTION = 34;

  private static final int LAYOUT_ACTIVITYRECORD = 35;

  private static final int LAYOUT_ACTIVITYRECORDINPUT = 36;

  private static final int LAYOUT_ACTIVITYSEARCH = 37;

  private static final int LAYOUT_ACTIVITYSELECTVOICE = 38;

  private static final int LAYOUT_ACTIVITYSET = 39;

  private static final int LAYOUT_ACTIVITYSMSCODE = 40;

  private static final int LAYOUT_ACTIVITYSMSCONTENT = 41;

  private static final int LAYOUT_ACTIVITYSMSPAY = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYTO = 44;

  private static final int LAYOUT_ACTIVITYTODETAIL = 45;

  private static final int LAYOUT_ACTIVITYUSEJIAOCHENG = 46;

  private static final int LAYOUT_ACTIVITYUSERGUIDE = 47;

  private static final int LAYOUT_ACTIVITYVIDEOINPUT = 48;

  private static final int LAYOUT_COINEMPTY = 49;

  /**
   * Last number handled by the first switch in getDataBinder: (50 - 1) / 50 is 0, so if this case
   * were missing from that switch the number would not be forwarded to internalGetViewDataBinding1
   * either, and the call would return null.
   */
  private static final int LAYOUT_DIALOGCALLEXPAIN = 50;

  /**
   * First number that goes through internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Moving a
   * case between the two switches means keeping it on the side of the 50-per-block split that the
   * forwarding test in getDataBinder expects.
   */
  private static final int LAYOUT_DIALOGCALLWARM = 51;

  private static final int LAYOUT_DIALOGCONTACT = 52;

  private static final int LAYOUT_DIALOGDETAILMORE = 53;

  private static final int LAYOUT_DIALOGDIRMORE = 54;

  private static final int LAYOUT_DIALOGFILEADD = 55;

  private static final int LAYOUT_DIALOGFILEMORE = 56;

  private static final int LAYOUT_DIALOGINVITE = 57;

  private static final int LAYOUT_DIALOGMESEXPAIN = 58;

  private static final int LAYOUT_DIALOGOUT = 59;

  private static final int LAYOUT_DIALOGOUTTYPE = 60;

  private static final int LAYOUT_DIALOGSHARESET = 61;

  private static final int LAYOUT_DIALOGSPEED = 62;

  private static final int LAYOUT_DIALOGVOICESET = 63;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 64;

  private static final int LAYOUT_FRAGMENTCALL = 65;

  private static final int LAYOUT_FRAGMENTHOME = 66;

  private static final int LAYOUT_FRAGMENTMEMSUB = 67;

  private static final int LAYOUT_FRAGMENTMEMTIME = 68;

  private static final int LAYOUT_FRAGMENTMY = 69;

  private static final int LAYOUT_FRAGMENTVOICES = 70;

  /**
   * Highest local number; it equals both the count of puts in the static block below and the
   * initial capacity 71 given to both lookup tables. The forwarding test would still send numbers
   * up to 100 to the second method, while 101 and above would fall through to null.
   */
  private static final int LAYOUT_FRAGMENTWORK = 71;

  /**
   * Maps R.layout resource ids, which are not contiguous, to the dense local numbers above. A key
   * absent from the table yields 0 from get, which is how layouts owned by other modules or
   * libraries are told apart from this module's layouts. The 71 passed in is only an initial
   * capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Each put pairs one R.layout id with exactly one local number. Put order does not affect
    // lookups, but a layout added here also needs a case in the switch its number falls into, or
    // getDataBinder returns null for it; getLayoutId needs a matching entry in InnerLayoutIdLookup
    // as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_ban, LAYOUT_ACTIVITYACCOUNTBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_detail, LAYOUT_ACTIVITYAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_input, LAYOUT_ACTIVITYAUDIOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_phone, LAYOUT_ACTIVITYCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_history, LAYOUT_ACTIVITYCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dir_detail, LAYOUT_ACTIVITYDIRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_person, LAYOUT_ACTIVITYEDITPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_exchange, LAYOUT_ACTIVITYGIFTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_mem, LAYOUT_ACTIVITYGIFTMEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_share, LAYOUT_ACTIVITYGIFTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_sign, LAYOUT_ACTIVITYGIFTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_star, LAYOUT_ACTIVITYGIFTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_history, LAYOUT_ACTIVITYINTEGRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_letter, LAYOUT_ACTIVITYLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off_error, LAYOUT_ACTIVITYLOGOFFERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_web, LAYOUT_ACTIVITYMAINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mes_center, LAYOUT_ACTIVITYMESCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mes_content, LAYOUT_ACTIVITYMESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move, LAYOUT_ACTIVITYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_dir, LAYOUT_ACTIVITYMOVEDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_mem, LAYOUT_ACTIVITYMOVEMEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_message, LAYOUT_ACTIVITYNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_app_input, LAYOUT_ACTIVITYOTHERAPPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_input, LAYOUT_ACTIVITYRECORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_voice, LAYOUT_ACTIVITYSELECTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code, LAYOUT_ACTIVITYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_content, LAYOUT_ACTIVITYSMSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_pay, LAYOUT_ACTIVITYSMSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to, LAYOUT_ACTIVITYTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_detail, LAYOUT_ACTIVITYTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_jiaocheng, LAYOUT_ACTIVITYUSEJIAOCHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guide, LAYOUT_ACTIVITYUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_input, LAYOUT_ACTIVITYVIDEOINPUT);
    // The numbering follows the alphabetical order of the layout names, which places coin_empty
    // between the activity_ and dialog_ groups even though it has neither prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_empty, LAYOUT_COINEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_expain, LAYOUT_DIALOGCALLEXPAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_warm, LAYOUT_DIALOGCALLWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact, LAYOUT_DIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_more, LAYOUT_DIALOGDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dir_more, LAYOUT_DIALOGDIRMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_add, LAYOUT_DIALOGFILEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_more, LAYOUT_DIALOGFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite, LAYOUT_DIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mes_expain, LAYOUT_DIALOGMESEXPAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out, LAYOUT_DIALOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_type, LAYOUT_DIALOGOUTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_set, LAYOUT_DIALOGSHARESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed, LAYOUT_DIALOGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_set, LAYOUT_DIALOGVOICESET);
    // Fragment layouts take numbers 64 to 71, so every fragment binding is built by
    // internalGetViewDataBinding1 rather than by the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mem_sub, LAYOUT_FRAGMENTMEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mem_time, LAYOUT_FRAGMENTMEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voices, LAYOUT_FRAGMENTVOICES);
    // If two puts used the same R.layout id, the later value would replace the earlier one in the
    // SparseIntArray, and the first layout's case would never be selected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
  }

  /**
   * Builds the binding for a single root view. A layoutId unknown to this module returns null
   * without touching the view. For a known layout the view must carry a tag: a null tag raises a
   * RuntimeException, and a tag that differs from the expected string raises an
   * IllegalArgumentException quoting the received tag. Local numbers 1 to 50 are matched by the
   * switch here, and 51 to 71 are forwarded to internalGetViewDataBinding1 along with the
   * already-read tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_login yields 23, which selects the LAYOUT_ACTIVITYLOGIN
    // case; passing the id of a layout from a library module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 71, so this test only separates hits from the 0 that
    // marks a miss.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never inspected by this mapper.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error rather than a miss,
      // so the caller never receives null for a layout this mapper claims.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 live here; there is no default branch, so any other number drops out of the
      // switch to the forwarding test below.
      switch(localizedLayoutId) {
        // Each case compares with equals on a string literal, so the null tag already rejected
        // above cannot cause a NullPointerException here, and a tag of another type, such as an
        // Integer, simply fails the comparison and reaches the throw.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // getLayoutId maps this same text back to R.layout.activity_about_us, so the string here
          // and the key in InnerLayoutIdLookup must stay identical for the two directions to
          // agree.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The throw ends the case, so control never falls through into the next one; every case
          // in both switches has this return-or-throw shape.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBAN: {
          if ("layout/activity_account_ban_0".equals(tag)) {
            return new ActivityAccountBanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_ban is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIODETAIL: {
          if ("layout/activity_audio_detail_0".equals(tag)) {
            return new ActivityAudioDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOINPUT: {
          if ("layout/activity_audio_input_0".equals(tag)) {
            return new ActivityAudioInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLPHONE: {
          if ("layout/activity_call_phone_0".equals(tag)) {
            return new ActivityCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINHISTORY: {
          if ("layout/activity_coin_history_0".equals(tag)) {
            return new ActivityCoinHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRDETAIL: {
          if ("layout/activity_dir_detail_0".equals(tag)) {
            return new ActivityDirDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dir_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPERSON: {
          if ("layout/activity_edit_person_0".equals(tag)) {
            return new ActivityEditPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTEXCHANGE: {
          if ("layout/activity_gift_exchange_0".equals(tag)) {
            return new ActivityGiftExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTMEM: {
          if ("layout/activity_gift_mem_0".equals(tag)) {
            return new ActivityGiftMemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_mem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSHARE: {
          if ("layout/activity_gift_share_0".equals(tag)) {
            return new ActivityGiftShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSIGN: {
          if ("layout/activity_gift_sign_0".equals(tag)) {
            return new ActivityGiftSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSTAR: {
          if ("layout/activity_gift_star_0".equals(tag)) {
            return new ActivityGiftStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALHISTORY: {
          if ("layout/activity_integral_history_0".equals(tag)) {
            return new ActivityIntegralHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETTER: {
          if ("layout/activity_letter_0".equals(tag)) {
            return new ActivityLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFFERROR: {
          if ("layout/activity_log_off_error_0".equals(tag)) {
            return new ActivityLogOffErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Cases appear in ascending local number, which here also matches the alphabetical order
        // of the layout names; the switch itself does not depend on that order.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINWEB: {
          if ("layout/activity_main_web_0".equals(tag)) {
            return new ActivityMainWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESCENTER: {
          if ("layout/activity_mes_center_0".equals(tag)) {
            return new ActivityMesCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mes_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESCONTENT: {
          if ("layout/activity_mes_content_0".equals(tag)) {
            return new ActivityMesContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mes_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVE: {
          if ("layout/activity_move_0".equals(tag)) {
            return new ActivityMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVEDIR: {
          if ("layout/activity_move_dir_0".equals(tag)) {
            return new ActivityMoveDirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_dir is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVEMEM: {
          if ("layout/activity_move_mem_0".equals(tag)) {
            return new ActivityMoveMemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_mem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMESSAGE: {
          if ("layout/activity_new_message_0".equals(tag)) {
            return new ActivityNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERAPPINPUT: {
          if ("layout/activity_other_app_input_0".equals(tag)) {
            return new ActivityOtherAppInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_app_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINPUT: {
          if ("layout/activity_record_input_0".equals(tag)) {
            return new ActivityRecordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVOICE: {
          if ("layout/activity_select_voice_0".equals(tag)) {
            return new ActivitySelectVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSCODE: {
          if ("layout/activity_sms_code_0".equals(tag)) {
            return new ActivitySmsCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSCONTENT: {
          if ("layout/activity_sms_content_0".equals(tag)) {
            return new ActivitySmsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSPAY: {
          if ("layout/activity_sms_pay_0".equals(tag)) {
            return new ActivitySmsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTO: {
          if ("layout/activity_to_0".equals(tag)) {
            return new ActivityToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODETAIL: {
          if ("layout/activity_to_detail_0".equals(tag)) {
            return new ActivityToDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEJIAOCHENG: {
          if ("layout/activity_use_jiaocheng_0".equals(tag)) {
            return new ActivityUseJiaochengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_jiaocheng is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGUIDE: {
          if ("layout/activity_user_guide_0".equals(tag)) {
            return new ActivityUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOINPUT: {
          if ("layout/activity_video_input_0".equals(tag)) {
            return new ActivityVideoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_input is invalid. Received: " + tag);
        }
        case  LAYOUT_COINEMPTY: {
          if ("layout/coin_empty_0".equals(tag)) {
            return new CoinEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_empty is invalid. Received: " + tag);
        }
        // Number 50 is the last one this switch handles, so a number that leaves the switch
        // without returning or throwing is always 51 or higher.
        case  LAYOUT_DIALOGCALLEXPAIN: {
          if ("layout/dialog_call_expain_0".equals(tag)) {
            return new DialogCallExpainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_expain is invalid. Received: " + tag);
        }
      }
      // Layout ids 51..100 are handled by the second lookup method
      if ((localizedLayoutId - 1) / 50 == 1) {
        // Worked values: 51 gives (51 - 1) / 50 = 1 and is forwarded; 71 gives 70 / 50 = 1 and is
        // forwarded too. Numbers 1 to 50 would give 0, but none of them get here because each
        // returns or throws inside the switch above.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP; the null result tells
    // the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a layout from another module gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; if it is null for a known layout, the same
      // RuntimeException as in the single-view overload is raised.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: given a root view tag, returns the R.layout id it
   * belongs to. A null tag and a tag missing from the table both give 0, so the result alone
   * cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap lookup is an exact string match: "layout/activity_main_0" yields
    // R.layout.activity_main, while the same text with another suffix or different letter case
    // yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch; unboxing tmpVal directly after a miss would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Only id 0, mapped to "_all", is present, so every
   * other localId returns null, which is what SparseArray.get gives for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with new mapper instances on every call; nothing is cached, so repeated
   * calls allocate four mappers each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selvenor.baselibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second half of the dispatch, for local numbers 51 to 71, called only from getDataBinder after
   * the tag has been checked for null. It applies the same compare, then construct or throw, rule
   * as the first switch, and whatever it returns is passed straight back to getDataBinder's
   * caller.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is already a local number, not an R.layout id, so the cases compare against the
    // LAYOUT_ constants directly.
    switch(internalId) {
      // Cases here cover 51 to 71 in ascending order, continuing the sequence where the first
      // switch stopped.
      case  LAYOUT_DIALOGCALLWARM: {
        // equals on the literal rejects both non-String tags and wrong text; for example, a view
        // whose tag is "layout/dialog_contact_0" passed with the dialog_call_warm layout id
        // reaches the throw below.
        if ("layout/dialog_call_warm_0".equals(tag)) {
          return new DialogCallWarmBindingImpl(component, view);
        }
        // Thrown instead of returning null, so a mismatched view fails at bind time with the
        // offending tag in the message rather than producing a null binding.
        throw new IllegalArgumentException("The tag for dialog_call_warm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACT: {
        if ("layout/dialog_contact_0".equals(tag)) {
          return new DialogContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILMORE: {
        if ("layout/dialog_detail_more_0".equals(tag)) {
          return new DialogDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDIRMORE: {
        if ("layout/dialog_dir_more_0".equals(tag)) {
          return new DialogDirMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dir_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEADD: {
        if ("layout/dialog_file_add_0".equals(tag)) {
          return new DialogFileAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_add is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEMORE: {
        if ("layout/dialog_file_more_0".equals(tag)) {
          return new DialogFileMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITE: {
        if ("layout/dialog_invite_0".equals(tag)) {
          return new DialogInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESEXPAIN: {
        if ("layout/dialog_mes_expain_0".equals(tag)) {
          return new DialogMesExpainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mes_expain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUT: {
        if ("layout/dialog_out_0".equals(tag)) {
          return new DialogOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTTYPE: {
        if ("layout/dialog_out_type_0".equals(tag)) {
          return new DialogOutTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARESET: {
        if ("layout/dialog_share_set_0".equals(tag)) {
          return new DialogShareSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPEED: {
        if ("layout/dialog_speed_0".equals(tag)) {
          return new DialogSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICESET: {
        if ("layout/dialog_voice_set_0".equals(tag)) {
          return new DialogVoiceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_set is invalid. Received: " + tag);
      }
      // Fragment layouts use the same tag scheme as activities and dialogs: "layout/", the layout
      // name, then "_0".
      case  LAYOUT_FRAGMENTADDRESSBOOK: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALL: {
        if ("layout/fragment_call_0".equals(tag)) {
          return new FragmentCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMSUB: {
        if ("layout/fragment_mem_sub_0".equals(tag)) {
          return new FragmentMemSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mem_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMTIME: {
        if ("layout/fragment_mem_time_0".equals(tag)) {
          return new FragmentMemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mem_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICES: {
        if ("layout/fragment_voices_0".equals(tag)) {
          return new FragmentVoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voices is invalid. Received: " + tag);
      }
      // Number 71, the highest in the table; a layout numbered 72 would need a put in the static
      // block above and a case after this one, and would still be forwarded here because (72 - 1)
      // / 50 = 1.
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
    }
    // No number the lookup table can produce misses every case, so this return is reached only if
    // a number is added to the table without a matching case here.
    return null;
  }

  /**
   * Holder class for the binding-variable name table; as a nested static class, its static block
   * runs on first access to sKeys, which happens in convertBrIdToString, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry added in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId; like InnerBrLookup, its static block runs the first
   * time sKeys is touched rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables chained take a tag
     * to its local number: "layout/activity_splash_0" gives R.layout.activity_splash, which gives
     * 43.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // A tag repeated in two puts would keep only the later value, since HashMap.put replaces an
      // existing mapping; every tag string in this block is distinct.
      sKeys.put("layout/activity_about_us_0", com.veldevel.yuntongnumber.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_ban_0", com.veldevel.yuntongnumber.R.layout.activity_account_ban);
      sKeys.put("layout/activity_agreement_0", com.veldevel.yuntongnumber.R.layout.activity_agreement);
      sKeys.put("layout/activity_audio_detail_0", com.veldevel.yuntongnumber.R.layout.activity_audio_detail);
      sKeys.put("layout/activity_audio_input_0", com.veldevel.yuntongnumber.R.layout.activity_audio_input);
      sKeys.put("layout/activity_call_phone_0", com.veldevel.yuntongnumber.R.layout.activity_call_phone);
      sKeys.put("layout/activity_coin_history_0", com.veldevel.yuntongnumber.R.layout.activity_coin_history);
      sKeys.put("layout/activity_contact_us_0", com.veldevel.yuntongnumber.R.layout.activity_contact_us);
      sKeys.put("layout/activity_dir_detail_0", com.veldevel.yuntongnumber.R.layout.activity_dir_detail);
      sKeys.put("layout/activity_edit_person_0", com.veldevel.yuntongnumber.R.layout.activity_edit_person);
      sKeys.put("layout/activity_feed_back_0", com.veldevel.yuntongnumber.R.layout.activity_feed_back);
      sKeys.put("layout/activity_file_0", com.veldevel.yuntongnumber.R.layout.activity_file);
      sKeys.put("layout/activity_gift_exchange_0", com.veldevel.yuntongnumber.R.layout.activity_gift_exchange);
      sKeys.put("layout/activity_gift_mem_0", com.veldevel.yuntongnumber.R.layout.activity_gift_mem);
      sKeys.put("layout/activity_gift_share_0", com.veldevel.yuntongnumber.R.layout.activity_gift_share);
      sKeys.put("layout/activity_gift_sign_0", com.veldevel.yuntongnumber.R.layout.activity_gift_sign);
      sKeys.put("layout/activity_gift_star_0", com.veldevel.yuntongnumber.R.layout.activity_gift_star);
      sKeys.put("layout/activity_guide_0", com.veldevel.yuntongnumber.R.layout.activity_guide);
      sKeys.put("layout/activity_integral_history_0", com.veldevel.yuntongnumber.R.layout.activity_integral_history);
      sKeys.put("layout/activity_letter_0", com.veldevel.yuntongnumber.R.layout.activity_letter);
      sKeys.put("layout/activity_log_off_0", com.veldevel.yuntongnumber.R.layout.activity_log_off);
      sKeys.put("layout/activity_log_off_error_0", com.veldevel.yuntongnumber.R.layout.activity_log_off_error);
      sKeys.put("layout/activity_login_0", com.veldevel.yuntongnumber.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.veldevel.yuntongnumber.R.layout.activity_main);
      sKeys.put("layout/activity_main_web_0", com.veldevel.yuntongnumber.R.layout.activity_main_web);
      sKeys.put("layout/activity_member_0", com.veldevel.yuntongnumber.R.layout.activity_member);
      sKeys.put("layout/activity_mes_center_0", com.veldevel.yuntongnumber.R.layout.activity_mes_center);
      sKeys.put("layout/activity_mes_content_0", com.veldevel.yuntongnumber.R.layout.activity_mes_content);
      sKeys.put("layout/activity_move_0", com.veldevel.yuntongnumber.R.layout.activity_move);
      sKeys.put("layout/activity_move_dir_0", com.veldevel.yuntongnumber.R.layout.activity_move_dir);
      sKeys.put("layout/activity_move_mem_0", com.veldevel.yuntongnumber.R.layout.activity_move_mem);
      sKeys.put("layout/activity_new_message_0", com.veldevel.yuntongnumber.R.layout.activity_new_message);
      sKeys.put("layout/activity_other_app_input_0", com.veldevel.yuntongnumber.R.layout.activity_other_app_input);
      sKeys.put("layout/activity_question_0", com.veldevel.yuntongnumber.R.layout.activity_question);
      sKeys.put("layout/activity_record_0", com.veldevel.yuntongnumber.R.layout.activity_record);
      sKeys.put("layout/activity_record_input_0", com.veldevel.yuntongnumber.R.layout.activity_record_input);
      sKeys.put("layout/activity_search_0", com.veldevel.yuntongnumber.R.layout.activity_search);
      sKeys.put("layout/activity_select_voice_0", com.veldevel.yuntongnumber.R.layout.activity_select_voice);
      sKeys.put("layout/activity_set_0", com.veldevel.yuntongnumber.R.layout.activity_set);
      sKeys.put("layout/activity_sms_code_0", com.veldevel.yuntongnumber.R.layout.activity_sms_code);
      sKeys.put("layout/activity_sms_content_0", com.veldevel.yuntongnumber.R.layout.activity_sms_content);
      sKeys.put("layout/activity_sms_pay_0", com.veldevel.yuntongnumber.R.layout.activity_sms_pay);
      sKeys.put("layout/activity_splash_0", com.veldevel.yuntongnumber.R.layout.activity_splash);
      sKeys.put("layout/activity_to_0", com.veldevel.yuntongnumber.R.layout.activity_to);
      sKeys.put("layout/activity_to_detail_0", com.veldevel.yuntongnumber.R.layout.activity_to_detail);
      sKeys.put("layout/activity_use_jiaocheng_0", com.veldevel.yuntongnumber.R.layout.activity_use_jiaocheng);
      sKeys.put("layout/activity_user_guide_0", com.veldevel.yuntongnumber.R.layout.activity_user_guide);
      sKeys.put("layout/activity_video_input_0", com.veldevel.yuntongnumber.R.layout.activity_video_input);
      sKeys.put("layout/coin_empty_0", com.veldevel.yuntongnumber.R.layout.coin_empty);
      sKeys.put("layout/dialog_call_expain_0", com.veldevel.yuntongnumber.R.layout.dialog_call_expain);
      sKeys.put("layout/dialog_call_warm_0", com.veldevel.yuntongnumber.R.layout.dialog_call_warm);
      sKeys.put("layout/dialog_contact_0", com.veldevel.yuntongnumber.R.layout.dialog_contact);
      sKeys.put("layout/dialog_detail_more_0", com.veldevel.yuntongnumber.R.layout.dialog_detail_more);
      sKeys.put("layout/dialog_dir_more_0", com.veldevel.yuntongnumber.R.layout.dialog_dir_more);
      sKeys.put("layout/dialog_file_add_0", com.veldevel.yuntongnumber.R.layout.dialog_file_add);
      sKeys.put("layout/dialog_file_more_0", com.veldevel.yuntongnumber.R.layout.dialog_file_more);
      sKeys.put("layout/dialog_invite_0", com.veldevel.yuntongnumber.R.layout.dialog_invite);
      sKeys.put("layout/dialog_mes_expain_0", com.veldevel.yuntongnumber.R.layout.dialog_mes_expain);
      sKeys.put("layout/dialog_out_0", com.veldevel.yuntongnumber.R.layout.dialog_out);
      sKeys.put("layout/dialog_out_type_0", com.veldevel.yuntongnumber.R.layout.dialog_out_type);
      sKeys.put("layout/dialog_share_set_0", com.veldevel.yuntongnumber.R.layout.dialog_share_set);
      sKeys.put("layout/dialog_speed_0", com.veldevel.yuntongnumber.R.layout.dialog_speed);
      sKeys.put("layout/dialog_voice_set_0", com.veldevel.yuntongnumber.R.layout.dialog_voice_set);
      sKeys.put("layout/fragment_address_book_0", com.veldevel.yuntongnumber.R.layout.fragment_address_book);
      sKeys.put("layout/fragment_call_0", com.veldevel.yuntongnumber.R.layout.fragment_call);
      sKeys.put("layout/fragment_home_0", com.veldevel.yuntongnumber.R.layout.fragment_home);
      sKeys.put("layout/fragment_mem_sub_0", com.veldevel.yuntongnumber.R.layout.fragment_mem_sub);
      sKeys.put("layout/fragment_mem_time_0", com.veldevel.yuntongnumber.R.layout.fragment_mem_time);
      sKeys.put("layout/fragment_my_0", com.veldevel.yuntongnumber.R.layout.fragment_my);
      sKeys.put("layout/fragment_voices_0", com.veldevel.yuntongnumber.R.layout.fragment_voices);
      // The 71st entry; the count matches INTERNAL_LAYOUT_ID_LOOKUP, so every layout that
      // getDataBinder can bind can also be found by its tag.
      sKeys.put("layout/fragment_work_0", com.veldevel.yuntongnumber.R.layout.fragment_work);
    }
  }
}
