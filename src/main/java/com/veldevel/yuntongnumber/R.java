package com.veldevel.yuntongnumber;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int dialog_in_anim = 0x7f01001e;

    public static final int dialog_out_anim = 0x7f01001f;

    public static final int no_slide = 0x7f010027;

    public static final int push_bottom_in = 0x7f010028;

    public static final int push_bottom_out = 0x7f010029;

    public static final int slide_in_from_bottom = 0x7f01002b;

    public static final int slide_in_from_top = 0x7f01002c;

    public static final int slide_in_left = 0x7f01002d;

    public static final int slide_in_right = 0x7f01002e;

    public static final int slide_out_left = 0x7f01002f;

    public static final int slide_out_right = 0x7f010030;

    public static final int slide_out_to_bottom = 0x7f010031;

    public static final int slide_out_to_top = 0x7f010032;
  }

  public static final class attr {
    private attr() {}

    public static final int baselineColor = 0x7f03006c;

    public static final int captchaSize = 0x7f030098;

    public static final int cursorLineSize = 0x7f030131;

    public static final int defaultIndex = 0x7f030141;

    public static final int gapWidth = 0x7f0301d0;

    public static final int icons = 0x7f0301f6;

    public static final int invalidateTime = 0x7f030203;

    public static final int itemLayout = 0x7f03020f;

    public static final int left_bottom_radius = 0x7f030271;

    public static final int left_top_radius = 0x7f030272;

    public static final int line_color = 0x7f030278;

    public static final int max = 0x7f0302b2;

    public static final int maxValue = 0x7f0302ba;

    public static final int mnPsw_background_color = 0x7f0302c5;

    public static final int mnPsw_border_color = 0x7f0302c6;

    public static final int mnPsw_border_radius = 0x7f0302c7;

    public static final int mnPsw_border_selected_color = 0x7f0302c8;

    public static final int mnPsw_border_width = 0x7f0302c9;

    public static final int mnPsw_cover_bitmap_id = 0x7f0302ca;

    public static final int mnPsw_cover_bitmap_width = 0x7f0302cb;

    public static final int mnPsw_cover_circle_color = 0x7f0302cc;

    public static final int mnPsw_cover_circle_radius = 0x7f0302cd;

    public static final int mnPsw_cover_text = 0x7f0302ce;

    public static final int mnPsw_item_margin = 0x7f0302cf;

    public static final int mnPsw_mode = 0x7f0302d0;

    public static final int mnPsw_style = 0x7f0302d1;

    public static final int mnPsw_text_color = 0x7f0302d2;

    public static final int ptrAdapterViewBackground = 0x7f030338;

    public static final int ptrAnimationStyle = 0x7f030339;

    public static final int ptrDrawable = 0x7f03033a;

    public static final int ptrDrawableBottom = 0x7f03033b;

    public static final int ptrDrawableEnd = 0x7f03033c;

    public static final int ptrDrawableStart = 0x7f03033d;

    public static final int ptrDrawableTop = 0x7f03033e;

    public static final int ptrHeaderBackground = 0x7f03033f;

    public static final int ptrHeaderSubTextColor = 0x7f030340;

    public static final int ptrHeaderTextAppearance = 0x7f030341;

    public static final int ptrHeaderTextColor = 0x7f030342;

    public static final int ptrListViewExtrasEnabled = 0x7f030343;

    public static final int ptrMode = 0x7f030344;

    public static final int ptrOverScroll = 0x7f030345;

    public static final int ptrRefreshableViewBackground = 0x7f030346;

    public static final int ptrRotateDrawableWhilePulling = 0x7f030347;

    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f030348;

    public static final int ptrShowIndicator = 0x7f030349;

    public static final int ptrSubHeaderTextAppearance = 0x7f03034a;

    public static final int radius = 0x7f030350;

    public static final int right_bottom_radius = 0x7f03035b;

    public static final int right_top_radius = 0x7f03035c;

    public static final int roundColor = 0x7f03035f;

    public static final int roundProgressColor = 0x7f030361;

    public static final int roundWidth = 0x7f030362;

    public static final int sbl_animation = 0x7f030395;

    public static final int sbl_default_color = 0x7f030396;

    public static final int sbl_distance = 0x7f030397;

    public static final int sbl_distanceType = 0x7f030398;

    public static final int sbl_indicatorType = 0x7f030399;

    public static final int sbl_length = 0x7f03039a;

    public static final int sbl_num = 0x7f03039b;

    public static final int sbl_radius = 0x7f03039c;

    public static final int sbl_radius_selected = 0x7f03039d;

    public static final int sbl_selected_color = 0x7f03039e;

    public static final int scaleItemCount = 0x7f03039f;

    public static final int scaleSize = 0x7f0303a0;

    public static final int scaleWidth = 0x7f0303a1;

    public static final int space = 0x7f030400;

    public static final int strokeBackground = 0x7f030452;

    public static final int strokeHeight = 0x7f030454;

    public static final int strokeLength = 0x7f030455;

    public static final int strokePadding = 0x7f030456;

    public static final int strokeWidth = 0x7f030457;

    public static final int style = 0x7f030458;

    public static final int textColor = 0x7f0304b2;

    public static final int textIsDisplayable = 0x7f0304be;

    public static final int textSize = 0x7f0304c0;

    public static final int text_color = 0x7f0304c2;

    public static final int titles = 0x7f0304e6;

    public static final int view_color = 0x7f030517;

    public static final int waveColor = 0x7f03051b;

    public static final int waveStokeWidth = 0x7f030520;
  }

  public static final class color {
    private color() {}

    public static final int b_blue_1 = 0x7f050025;

    public static final int b_blue_2 = 0x7f050026;

    public static final int bg_black = 0x7f05002b;

    public static final int bg_color = 0x7f05002c;

    public static final int bg_dot = 0x7f05002d;

    public static final int bg_gray = 0x7f05002e;

    public static final int bg_light = 0x7f05002f;

    public static final int black = 0x7f050030;

    public static final int blue = 0x7f050031;

    public static final int blue_bg = 0x7f050032;

    public static final int blue_board = 0x7f050033;

    public static final int blue_light = 0x7f050034;

    public static final int blue_light_bg = 0x7f050035;

    public static final int blue_text = 0x7f050036;

    public static final int blue_unable = 0x7f050037;

    public static final int btn_white = 0x7f05003e;

    public static final int c1 = 0x7f050041;

    public static final int c2 = 0x7f050042;

    public static final int c3 = 0x7f050043;

    public static final int c4 = 0x7f050044;

    public static final int c5 = 0x7f050045;

    public static final int c6 = 0x7f050046;

    public static final int clear = 0x7f05004e;

    public static final int code_text_bg = 0x7f05004f;

    public static final int colorAccent = 0x7f050050;

    public static final int colorPrimary = 0x7f050053;

    public static final int colorPrimaryDark = 0x7f050054;

    public static final int color_g_1 = 0x7f050056;

    public static final int color_g_2 = 0x7f050057;

    public static final int color_g_3 = 0x7f050058;

    public static final int color_line = 0x7f050059;

    public static final int contact_avatar = 0x7f05005a;

    public static final int font_l1 = 0x7f050087;

    public static final int font_l2 = 0x7f050088;

    public static final int font_l3 = 0x7f050089;

    public static final int g_blue_1 = 0x7f05008c;

    public static final int g_blue_2 = 0x7f05008d;

    public static final int g_list_color = 0x7f05008e;

    public static final int g_orange_1 = 0x7f05008f;

    public static final int g_orange_2 = 0x7f050090;

    public static final int g_orange_3 = 0x7f050091;

    public static final int g_orange_4 = 0x7f050092;

    public static final int g_rule_color = 0x7f050093;

    public static final int g_text_color = 0x7f050094;

    public static final int g_text_color_false = 0x7f050095;

    public static final int g_top_text_color = 0x7f050096;

    public static final int g_week_color = 0x7f050097;

    public static final int g_yellow_1 = 0x7f050098;

    public static final int g_yellow_2 = 0x7f050099;

    public static final int gift_bg_bottom = 0x7f0500a8;

    public static final int gift_bg_top = 0x7f0500a9;

    public static final int gift_share_bg = 0x7f0500aa;

    public static final int gift_share_content = 0x7f0500ab;

    public static final int gift_share_mark = 0x7f0500ac;

    public static final int gift_share_title = 0x7f0500ad;

    public static final int gift_sign_bottom = 0x7f0500ae;

    public static final int gift_sign_top = 0x7f0500af;

    public static final int gold = 0x7f0500b0;

    public static final int gold1 = 0x7f0500b1;

    public static final int gold2 = 0x7f0500b2;

    public static final int gold3 = 0x7f0500b3;

    public static final int gold_banner = 0x7f0500b4;

    public static final int gold_btn = 0x7f0500b5;

    public static final int gold_coin = 0x7f0500b6;

    public static final int gold_gift = 0x7f0500b7;

    public static final int gold_gift_bg = 0x7f0500b8;

    public static final int gold_gift_text = 0x7f0500b9;

    public static final int gold_name = 0x7f0500ba;

    public static final int gold_scroll = 0x7f0500bb;

    public static final int gold_select = 0x7f0500bc;

    public static final int gold_select_bg = 0x7f0500bd;

    public static final int gold_select_board = 0x7f0500be;

    public static final int gold_text = 0x7f0500bf;

    public static final int gold_title = 0x7f0500c0;

    public static final int gold_unselect = 0x7f0500c1;

    public static final int gold_unselect_bg = 0x7f0500c2;

    public static final int gold_unselect_board = 0x7f0500c3;

    public static final int gold_work = 0x7f0500c4;

    public static final int half_clear = 0x7f0500c5;

    public static final int item_bg = 0x7f0500cb;

    public static final int main_blue = 0x7f05020e;

    public static final int orange = 0x7f0502a9;

    public static final int purple_200 = 0x7f0502b9;

    public static final int purple_500 = 0x7f0502ba;

    public static final int purple_700 = 0x7f0502bb;

    public static final int red = 0x7f0502c0;

    public static final int red_btn = 0x7f0502c1;

    public static final int scroll1 = 0x7f0502c8;

    public static final int scroll2 = 0x7f0502c9;

    public static final int teal_200 = 0x7f0502d4;

    public static final int teal_700 = 0x7f0502d5;

    public static final int un_blue = 0x7f0502de;

    public static final int white = 0x7f0502e1;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060052;

    public static final int activity_vertical_margin = 0x7f060053;

    public static final int fab_margin = 0x7f06009f;

    public static final int text_10sp = 0x7f060264;

    public static final int text_11sp = 0x7f060265;

    public static final int text_12sp = 0x7f060266;

    public static final int text_13sp = 0x7f060267;

    public static final int text_14sp = 0x7f060268;

    public static final int text_15sp = 0x7f060269;

    public static final int text_16sp = 0x7f06026a;

    public static final int text_17sp = 0x7f06026b;

    public static final int text_18sp = 0x7f06026c;

    public static final int text_19sp = 0x7f06026d;

    public static final int text_20sp = 0x7f06026e;

    public static final int text_21sp = 0x7f06026f;

    public static final int text_22sp = 0x7f060270;

    public static final int text_23sp = 0x7f060271;

    public static final int text_24sp = 0x7f060272;

    public static final int text_32sp = 0x7f060273;

    public static final int text_8sp = 0x7f060274;

    public static final int text_9sp = 0x7f060275;

    public static final int version_dialog_header_height = 0x7f06028d;

    public static final int version_dialog_width = 0x7f06028e;
  }

  public static final class drawable {
    private drawable() {}

    public static final int audio_selector = 0x7f070058;

    public static final int audio_start = 0x7f070059;

    public static final int audio_stop = 0x7f07005a;

    public static final int bg_10dp = 0x7f070069;

    public static final int bg_15dp_half = 0x7f07006a;

    public static final int bg_18dp = 0x7f07006b;

    public static final int bg_4dp = 0x7f07006c;

    public static final int bg_8dp = 0x7f07006d;

    public static final int bg_blue_22dp = 0x7f07006e;

    public static final int bg_blue_25dp = 0x7f07006f;

    public static final int bg_bottom_10dp_half = 0x7f070070;

    public static final int bg_call = 0x7f070071;

    public static final int bg_contact_avatar = 0x7f070072;

    public static final int bg_edfbf8_10dp = 0x7f070073;

    public static final int bg_error_phone_record = 0x7f070074;

    public static final int bg_f3f5f6_8dp = 0x7f070075;

    public static final int bg_f8f8f8_15dp = 0x7f070076;

    public static final int bg_float_view = 0x7f070077;

    public static final int bg_gift = 0x7f070078;

    public static final int bg_gold_10dp = 0x7f070079;

    public static final int bg_gray_22dp = 0x7f07007a;

    public static final int bg_light_15dp_half = 0x7f07007b;

    public static final int bg_light_27dp = 0x7f07007c;

    public static final int bg_orange_10dp_half = 0x7f07007d;

    public static final int bg_orange_22dp = 0x7f07007e;

    public static final int bg_orange_22dp_false = 0x7f07007f;

    public static final int bg_orange_22dp_one = 0x7f070080;

    public static final int bg_orange_25dp = 0x7f070081;

    public static final int bg_radio_main_one = 0x7f070082;

    public static final int bg_radio_main_three = 0x7f070083;

    public static final int bg_radio_main_two = 0x7f070084;

    public static final int bg_sign = 0x7f070085;

    public static final int bg_top_10dp_half = 0x7f070086;

    public static final int bg_unblue_22dp = 0x7f070087;

    public static final int bg_version_btn_primary = 0x7f070088;

    public static final int bg_version_btn_secondary = 0x7f070089;

    public static final int bg_version_chip = 0x7f07008a;

    public static final int bg_version_dialog = 0x7f07008b;

    public static final int bg_version_header = 0x7f07008c;

    public static final int bg_white_10dp = 0x7f07008d;

    public static final int bg_white_10dp_bottom = 0x7f07008e;

    public static final int bg_white_12dp = 0x7f07008f;

    public static final int bg_white_15dp = 0x7f070090;

    public static final int bg_white_15dp_half = 0x7f070091;

    public static final int bg_white_16dp = 0x7f070092;

    public static final int bg_white_17dp = 0x7f070093;

    public static final int bg_white_20dp = 0x7f070094;

    public static final int bg_white_20dp_half = 0x7f070095;

    public static final int bg_white_21dp = 0x7f070096;

    public static final int bg_white_25dp = 0x7f070097;

    public static final int bg_white_30dp = 0x7f070098;

    public static final int bg_white_5dp_half = 0x7f070099;

    public static final int bg_white_8dp = 0x7f07009a;

    public static final int bg_white_8dp_half = 0x7f07009b;

    public static final int bg_white_grey_12 = 0x7f07009c;

    public static final int bg_white_left_12dp = 0x7f07009d;

    public static final int bg_yellow = 0x7f07009e;

    public static final int bg_yellow_10dp = 0x7f07009f;

    public static final int bg_yellow_15dp = 0x7f0700a0;

    public static final int bg_yellow_1_15dp = 0x7f0700a1;

    public static final int bg_yellow_22dp = 0x7f0700a2;

    public static final int bg_yellow_4dp = 0x7f0700a3;

    public static final int blue_board_12 = 0x7f0700a4;

    public static final int blue_board_15 = 0x7f0700a5;

    public static final int board_mem_banner = 0x7f0700a6;

    public static final int board_mem_scrlabel = 0x7f0700a7;

    public static final int board_product_select = 0x7f0700a8;

    public static final int board_product_unselect = 0x7f0700a9;

    public static final int bord_corner = 0x7f0700aa;

    public static final int bord_corner_blue = 0x7f0700ab;

    public static final int btn_bg_selector = 0x7f0700ae;

    public static final int btn_edit_del_selector = 0x7f0700b3;

    public static final int btn_edit_move_selector = 0x7f0700b4;

    public static final int btn_out_txt_selector = 0x7f0700b5;

    public static final int btn_out_word_selector = 0x7f0700b6;

    public static final int btn_play_selector = 0x7f0700b7;

    public static final int btn_switch_selector = 0x7f0700bc;

    public static final int btn_text_color_selector = 0x7f0700bd;

    public static final int btn_text_common_selector = 0x7f0700be;

    public static final int btn_text_selector = 0x7f0700bf;

    public static final int btn_to_text_selector = 0x7f0700c0;

    public static final int call_mic_selector = 0x7f0700c1;

    public static final int call_speaker_selector = 0x7f0700c2;

    public static final int check_file = 0x7f0700c3;

    public static final int check_one = 0x7f0700c4;

    public static final int code_input_view_border_bg = 0x7f0700c5;

    public static final int edit_del_icon = 0x7f0700cc;

    public static final int edit_del_nomal = 0x7f0700cd;

    public static final int edit_move_icon = 0x7f0700ce;

    public static final int edit_move_nomal = 0x7f0700cf;

    public static final int file_edit_unable = 0x7f0700d3;

    public static final int file_out_text_nomal = 0x7f0700d4;

    public static final int file_out_txt_unable = 0x7f0700d5;

    public static final int file_out_word_nomal = 0x7f0700d6;

    public static final int file_out_word_unable = 0x7f0700d7;

    public static final int file_to_text_nomal = 0x7f0700d8;

    public static final int g_signed = 0x7f0700d9;

    public static final int guide_1 = 0x7f0700db;

    public static final int guide_2 = 0x7f0700dc;

    public static final int guide_3 = 0x7f0700dd;

    public static final int ic_call = 0x7f0700de;

    public static final int ic_desc = 0x7f0700e0;

    public static final int ic_launcher_background = 0x7f0700e2;

    public static final int ic_launcher_foreground = 0x7f0700e3;

    public static final int ic_mute_off = 0x7f0700eb;

    public static final int ic_mute_on = 0x7f0700ec;

    public static final int ic_phone_call = 0x7f0700ed;

    public static final int ic_phone_delete = 0x7f0700ee;

    public static final int ic_phone_rational = 0x7f0700ef;

    public static final int ic_phone_threaten = 0x7f0700f0;

    public static final int ic_phone_violation = 0x7f0700f1;

    public static final int ic_record_delete = 0x7f0700f2;

    public static final int ic_record_select_all = 0x7f0700f3;

    public static final int ic_select_default_black = 0x7f0700f4;

    public static final int ic_select_on = 0x7f0700f5;

    public static final int ic_speaker_phone_off = 0x7f0700f6;

    public static final int ic_speaker_phone_on = 0x7f0700f7;

    public static final int ic_version_rocket = 0x7f0700f8;

    public static final int icon_close = 0x7f0700f9;

    public static final int icon_logo = 0x7f0700fc;

    public static final int img = 0x7f0700fe;

    public static final int input_pause = 0x7f0700ff;

    public static final int input_play = 0x7f070100;

    public static final int mem_stroke_dw = 0x7f070115;

    public static final int my_mem_bg = 0x7f070120;

    public static final int p_dot = 0x7f07012e;

    public static final int phone = 0x7f07012f;

    public static final int record_icon_pause = 0x7f070130;

    public static final int record_icon_selector = 0x7f070131;

    public static final int record_icon_start = 0x7f070132;

    public static final int shape_button_blue = 0x7f070134;

    public static final int shape_button_unblue = 0x7f070135;

    public static final int shape_corners_permission_bg = 0x7f070136;

    public static final int shape_ffc0c0_r12 = 0x7f070137;

    public static final int shape_phone = 0x7f070138;

    public static final int shape_phone_notice = 0x7f070139;

    public static final int shape_phone_recyclerview = 0x7f07013a;

    public static final int sms_bg_15dp = 0x7f07013c;

    public static final int state_txt_color_radio_main = 0x7f07013d;

    public static final int switch_off = 0x7f07013e;

    public static final int switch_on = 0x7f07013f;

    public static final int tab_custom = 0x7f070140;

    public static final int txt_color_radio_main = 0x7f070145;

    public static final int voice_selected = 0x7f070146;

    public static final int white_corner = 0x7f070147;
  }

  public static final class id {
    private id() {}

    public static final int BEZIER = 0x7f080001;

    public static final int BY_DISTANCE = 0x7f080004;

    public static final int BY_LAYOUT = 0x7f080005;

    public static final int BY_RADIUS = 0x7f080006;

    public static final int Bitmap = 0x7f08000b;

    public static final int CIRCLE = 0x7f08000c;

    public static final int CIRCLE_LINE = 0x7f08000d;

    public static final int Circle = 0x7f08000f;

    public static final int FILL = 0x7f080010;

    public static final int LINE = 0x7f080014;

    public static final int OriginalText = 0x7f080018;

    public static final int PROGRESS = 0x7f080019;

    public static final int SPRING = 0x7f08001e;

    public static final int STROKE = 0x7f08001f;

    public static final int StyleDefault = 0x7f080022;

    public static final int StyleOneself = 0x7f080023;

    public static final int StyleUnderLine = 0x7f080024;

    public static final int Text = 0x7f080027;

    public static final int _ll_temp = 0x7f080029;

    public static final int about_us_icon = 0x7f08002a;

    public static final int action0 = 0x7f08004d;

    public static final int action_bar = 0x7f08004e;

    public static final int action_bar_activity_content = 0x7f08004f;

    public static final int action_bar_container = 0x7f080050;

    public static final int action_bar_root = 0x7f080051;

    public static final int action_bar_subtitle = 0x7f080053;

    public static final int action_bar_title = 0x7f080054;

    public static final int action_container = 0x7f080055;

    public static final int action_context_bar = 0x7f080056;

    public static final int action_divider = 0x7f080057;

    public static final int action_image = 0x7f080058;

    public static final int action_mode_bar = 0x7f08005b;

    public static final int action_mode_bar_stub = 0x7f08005c;

    public static final int action_mode_close_button = 0x7f08005d;

    public static final int action_text = 0x7f08005e;

    public static final int actions = 0x7f08005f;

    public static final int alertTitle = 0x7f080062;

    public static final int app_version = 0x7f08006c;

    public static final int area_icon = 0x7f08006e;

    public static final int attachPopupContainer = 0x7f080071;

    public static final int audio_back = 0x7f080072;

    public static final int audio_date = 0x7f080073;

    public static final int audio_date_text = 0x7f080074;

    public static final int audio_forward = 0x7f080075;

    public static final int audio_more_lan = 0x7f080076;

    public static final int audio_name = 0x7f080077;

    public static final int audio_share = 0x7f080078;

    public static final int audio_speed = 0x7f080079;

    public static final int audio_time = 0x7f08007a;

    public static final int audio_time_text = 0x7f08007b;

    public static final int audio_to_text = 0x7f08007c;

    public static final int auth_btn = 0x7f08007d;

    public static final int authsdk_back_btn = 0x7f08007e;

    public static final int authsdk_iv_loading = 0x7f080080;

    public static final int authsdk_lly_loading = 0x7f080081;

    public static final int authsdk_progressBar = 0x7f080089;

    public static final int authsdk_title_rl = 0x7f08008c;

    public static final int authsdk_title_tv = 0x7f08008d;

    public static final int authsdk_webview = 0x7f08008f;

    public static final int back_icon = 0x7f080094;

    public static final int banner = 0x7f080095;

    public static final int barView = 0x7f080098;

    public static final int barrier = 0x7f080099;

    public static final int bew_icon = 0x7f08009d;

    public static final int bottomPopupContainer = 0x7f0800a1;

    public static final int btn_agreement_agree = 0x7f0800a3;

    public static final int btn_agreement_disagree = 0x7f0800a4;

    public static final int btn_all_select = 0x7f0800a5;

    public static final int btn_audio = 0x7f0800a6;

    public static final int btn_back = 0x7f0800a7;

    public static final int btn_call_cancel = 0x7f0800a8;

    public static final int btn_call_sure = 0x7f0800a9;

    public static final int btn_cancel = 0x7f0800aa;

    public static final int btn_close = 0x7f0800ab;

    public static final int btn_coin = 0x7f0800ac;

    public static final int btn_copy = 0x7f0800ad;

    public static final int btn_down = 0x7f0800ae;

    public static final int btn_edit = 0x7f0800af;

    public static final int btn_exchange = 0x7f0800b0;

    public static final int btn_exit = 0x7f0800b1;

    public static final int btn_feed_back = 0x7f0800b2;

    public static final int btn_file_check = 0x7f0800b3;

    public static final int btn_file_move = 0x7f0800b4;

    public static final int btn_go = 0x7f0800b5;

    public static final int btn_go_app = 0x7f0800b6;

    public static final int btn_icp = 0x7f0800b7;

    public static final int btn_invite = 0x7f0800b8;

    public static final int btn_log_off = 0x7f0800b9;

    public static final int btn_login = 0x7f0800ba;

    public static final int btn_mem_cancel = 0x7f0800bb;

    public static final int btn_mem_move = 0x7f0800bc;

    public static final int btn_my_mes = 0x7f0800bd;

    public static final int btn_my_set = 0x7f0800be;

    public static final int btn_next_buy = 0x7f0800bf;

    public static final int btn_out_put = 0x7f0800c0;

    public static final int btn_over = 0x7f0800c1;

    public static final int btn_pri_pro = 0x7f0800c2;

    public static final int btn_record = 0x7f0800c3;

    public static final int btn_save_qr = 0x7f0800c4;

    public static final int btn_share = 0x7f0800c5;

    public static final int btn_sign = 0x7f0800c6;

    public static final int btn_star = 0x7f0800c7;

    public static final int btn_sub_buy = 0x7f0800c8;

    public static final int btn_sure = 0x7f0800c9;

    public static final int btn_try_listen = 0x7f0800ca;

    public static final int btn_upgrade = 0x7f0800cb;

    public static final int btn_use = 0x7f0800cc;

    public static final int btn_user_p = 0x7f0800cd;

    public static final int btn_vip_sure = 0x7f0800ce;

    public static final int bubbleContainer = 0x7f0800cf;

    public static final int buttonPanel = 0x7f0800d0;

    public static final int callAvatar = 0x7f0800d2;

    public static final int callDel = 0x7f0800d3;

    public static final int callName = 0x7f0800d4;

    public static final int callNamePhone = 0x7f0800d5;

    public static final int callPhone = 0x7f0800d6;

    public static final int callTime = 0x7f0800d7;

    public static final int call_connect_time = 0x7f0800d8;

    public static final int call_phone = 0x7f0800d9;

    public static final int call_sms = 0x7f0800da;

    public static final int cancel_action = 0x7f0800db;

    public static final int cancel_button = 0x7f0800dc;

    public static final int centerPopupContainer = 0x7f0800de;

    public static final int check = 0x7f0800e3;

    public static final int check_view = 0x7f0800e4;

    public static final int checkbox = 0x7f0800e5;

    public static final int chip = 0x7f0800e7;

    public static final int chip1 = 0x7f0800e8;

    public static final int chip2 = 0x7f0800e9;

    public static final int chip3 = 0x7f0800ea;

    public static final int chip_group = 0x7f0800eb;

    public static final int chronometer = 0x7f0800ec;

    public static final int circle_center = 0x7f0800ee;

    public static final int cl_call_tip = 0x7f0800ef;

    public static final int code_clear = 0x7f0800f4;

    public static final int code_close = 0x7f0800f5;

    public static final int code_top = 0x7f0800f6;

    public static final int coinType = 0x7f0800f7;

    public static final int confirm_button = 0x7f0800fb;

    public static final int contactAvatar = 0x7f0800fd;

    public static final int contactMore = 0x7f0800fe;

    public static final int contactName = 0x7f0800ff;

    public static final int contactPhone = 0x7f080100;

    public static final int contact_list_rv = 0x7f080101;

    public static final int contactsEmpty = 0x7f080102;

    public static final int container = 0x7f080103;

    public static final int content = 0x7f080104;

    public static final int contentPanel = 0x7f080105;

    public static final int content_1 = 0x7f080106;

    public static final int content_2 = 0x7f080107;

    public static final int content_num = 0x7f080108;

    public static final int content_title = 0x7f080109;

    public static final int coordinator = 0x7f08010b;

    public static final int cs_unread_count = 0x7f08010e;

    public static final int custom = 0x7f08010f;

    public static final int customPanel = 0x7f080110;

    public static final int date_picker_actions = 0x7f080113;

    public static final int decor_content_parent = 0x7f080116;

    public static final int demo_name_1 = 0x7f080119;

    public static final int demo_name_2 = 0x7f08011a;

    public static final int demo_text_1 = 0x7f08011b;

    public static final int demo_text_2 = 0x7f08011c;

    public static final int demo_text_no_space = 0x7f08011d;

    public static final int demo_time_1 = 0x7f08011e;

    public static final int demo_time_2 = 0x7f08011f;

    public static final int demo_title = 0x7f080120;

    public static final int demo_view_1 = 0x7f080121;

    public static final int demo_view_2 = 0x7f080122;

    public static final int design_bottom_sheet = 0x7f080124;

    public static final int design_menu_item_action_area = 0x7f080125;

    public static final int design_menu_item_action_area_stub = 0x7f080126;

    public static final int design_menu_item_text = 0x7f080127;

    public static final int design_navigation_view = 0x7f080128;

    public static final int detail_edit = 0x7f080129;

    public static final int detail_more = 0x7f08012a;

    public static final int detail_person = 0x7f08012b;

    public static final int detail_share = 0x7f08012c;

    public static final int dialPadView = 0x7f08012d;

    public static final int dialog_button = 0x7f08012e;

    public static final int dialog_title_image = 0x7f08012f;

    public static final int drawerContentContainer = 0x7f08013d;

    public static final int drawerLayout = 0x7f08013e;

    public static final int ed_username = 0x7f080143;

    public static final int edit_bottom_view = 0x7f080144;

    public static final int edit_del_icon = 0x7f080145;

    public static final int edit_del_text = 0x7f080146;

    public static final int edit_del_view = 0x7f080147;

    public static final int edit_move_icon = 0x7f080148;

    public static final int edit_move_text = 0x7f080149;

    public static final int edit_move_view = 0x7f08014a;

    public static final int edit_query = 0x7f08014b;

    public static final int end_padder = 0x7f08014f;

    public static final int enrolled_password = 0x7f080150;

    public static final int enrolled_password_layout = 0x7f080151;

    public static final int enrolled_password_normal_prompt = 0x7f080152;

    public static final int et_input = 0x7f080155;

    public static final int et_number = 0x7f080156;

    public static final int expanded_menu = 0x7f080159;

    public static final int face_image = 0x7f08015a;

    public static final int fb_content = 0x7f08015c;

    public static final int fb_phone = 0x7f08015d;

    public static final int file_del = 0x7f08015e;

    public static final int file_dri_new = 0x7f08015f;

    public static final int file_icon = 0x7f080160;

    public static final int file_input_record = 0x7f080161;

    public static final int file_input_video = 0x7f080162;

    public static final int file_input_voice = 0x7f080163;

    public static final int file_list_rv = 0x7f080164;

    public static final int file_move = 0x7f080165;

    public static final int file_name = 0x7f080166;

    public static final int file_new = 0x7f080167;

    public static final int file_new_dir = 0x7f080168;

    public static final int file_out_audio = 0x7f080169;

    public static final int file_out_txt = 0x7f08016a;

    public static final int file_out_txt_icon = 0x7f08016b;

    public static final int file_out_txt_text = 0x7f08016c;

    public static final int file_out_word = 0x7f08016d;

    public static final int file_out_word_icon = 0x7f08016e;

    public static final int file_out_word_text = 0x7f08016f;

    public static final int file_to_text = 0x7f080170;

    public static final int file_to_text_icon = 0x7f080171;

    public static final int file_to_text_text = 0x7f080172;

    public static final int float_back = 0x7f08017a;

    public static final int float_close = 0x7f08017b;

    public static final int fly_container = 0x7f08017d;

    public static final int fpdialog = 0x7f08017f;

    public static final int fragment = 0x7f080180;

    public static final int fragment_title = 0x7f080182;

    public static final int fullPopupContainer = 0x7f080183;

    public static final int gesture_lock_view_group_lock_on = 0x7f080184;

    public static final int grid = 0x7f08018b;

    public static final int group_divider = 0x7f08018c;

    public static final int head_icon = 0x7f080190;

    public static final int header_title = 0x7f080191;

    public static final int home_radiogroup = 0x7f080196;

    public static final int home_rbtn = 0x7f080197;

    public static final int icon = 0x7f08019a;

    public static final int icon_group = 0x7f08019b;

    public static final int imageView = 0x7f0801a0;

    public static final int img1 = 0x7f0801a1;

    public static final int img2 = 0x7f0801a2;

    public static final int img3 = 0x7f0801a3;

    public static final int img_bg = 0x7f0801a4;

    public static final int img_card = 0x7f0801a5;

    public static final int img_icon = 0x7f0801a6;

    public static final int img_line = 0x7f0801a7;

    public static final int img_line1 = 0x7f0801a8;

    public static final int img_type = 0x7f0801a9;

    public static final int indicator_container = 0x7f0801ad;

    public static final int indicator_line = 0x7f0801ae;

    public static final int info = 0x7f0801af;

    public static final int info_view = 0x7f0801b0;

    public static final int input_local = 0x7f0801b1;

    public static final int input_other = 0x7f0801b2;

    public static final int input_web = 0x7f0801b3;

    public static final int integral_his_rv = 0x7f0801b5;

    public static final int invite_list_rv = 0x7f0801b7;

    public static final int item_del_all = 0x7f0801bb;

    public static final int item_mem_sub = 0x7f0801bc;

    public static final int item_num = 0x7f0801bd;

    public static final int item_person_name = 0x7f0801be;

    public static final int item_person_view = 0x7f0801bf;

    public static final int item_text_view = 0x7f0801c0;

    public static final int item_time_view = 0x7f0801c1;

    public static final int iv_1 = 0x7f0801c3;

    public static final int iv_2 = 0x7f0801c4;

    public static final int iv_add = 0x7f0801c5;

    public static final int iv_avatar = 0x7f0801c6;

    public static final int iv_back = 0x7f0801c7;

    public static final int iv_banner = 0x7f0801c8;

    public static final int iv_call_tip = 0x7f0801c9;

    public static final int iv_delete = 0x7f0801ca;

    public static final int iv_empty = 0x7f0801cb;

    public static final int iv_file_icon = 0x7f0801cc;

    public static final int iv_file_input_icon = 0x7f0801cd;

    public static final int iv_file_more_icon = 0x7f0801ce;

    public static final int iv_gift = 0x7f0801cf;

    public static final int iv_image = 0x7f0801d0;

    public static final int iv_img = 0x7f0801d1;

    public static final int iv_logo = 0x7f0801d2;

    public static final int iv_num = 0x7f0801d3;

    public static final int iv_product_bg = 0x7f0801d4;

    public static final int iv_type = 0x7f0801d5;

    public static final int iv_voice_icon = 0x7f0801d6;

    public static final int key_button = 0x7f0801d9;

    public static final int key_label = 0x7f0801da;

    public static final int keyboardView = 0x7f0801db;

    public static final int keyborad = 0x7f0801dc;

    public static final int l1 = 0x7f0801dd;

    public static final int l2 = 0x7f0801de;

    public static final int l3 = 0x7f0801df;

    public static final int l4 = 0x7f0801e0;

    public static final int l_num = 0x7f0801e1;

    public static final int lan_item = 0x7f0801e3;

    public static final int line1 = 0x7f0801e8;

    public static final int line3 = 0x7f0801e9;

    public static final int linkage_group = 0x7f0801eb;

    public static final int list_item = 0x7f0801ed;

    public static final int ll = 0x7f0801ee;

    public static final int ll_face_auth = 0x7f0801ef;

    public static final int ll_fallback = 0x7f0801f0;

    public static final int ll_hang_up = 0x7f0801f1;

    public static final int ll_local_num = 0x7f0801f2;

    public static final int ll_local_num_infor = 0x7f0801f3;

    public static final int ll_micro = 0x7f0801f4;

    public static final int ll_share = 0x7f0801f5;

    public static final int ll_sign = 0x7f0801f6;

    public static final int ll_sms_num_explain = 0x7f0801f7;

    public static final int ll_speaker_phone = 0x7f0801f8;

    public static final int ll_star = 0x7f0801f9;

    public static final int ll_sure = 0x7f0801fa;

    public static final int ll_warn_tip = 0x7f0801fb;

    public static final int lo_fallback = 0x7f0801fc;

    public static final int loadProgress = 0x7f0801fd;

    public static final int load_more_load_complete_view = 0x7f0801fe;

    public static final int load_more_load_end_view = 0x7f0801ff;

    public static final int load_more_load_fail_view = 0x7f080200;

    public static final int load_more_loading_view = 0x7f080201;

    public static final int loading_progress = 0x7f080202;

    public static final int loading_text = 0x7f080203;

    public static final int loadview = 0x7f080204;

    public static final int log_off_view = 0x7f080205;

    public static final int mCodeInputView = 0x7f080206;

    public static final int mSeekBar = 0x7f080207;

    public static final int m_contact = 0x7f080208;

    public static final int mainContent = 0x7f080209;

    public static final int material_clock_display = 0x7f08020c;

    public static final int material_clock_face = 0x7f08020d;

    public static final int material_clock_hand = 0x7f08020e;

    public static final int material_clock_period_am_button = 0x7f08020f;

    public static final int material_clock_period_pm_button = 0x7f080210;

    public static final int material_clock_period_toggle = 0x7f080211;

    public static final int material_hour_text_input = 0x7f080212;

    public static final int material_hour_tv = 0x7f080213;

    public static final int material_label = 0x7f080214;

    public static final int material_minute_text_input = 0x7f080215;

    public static final int material_minute_tv = 0x7f080216;

    public static final int material_textinput_timepicker = 0x7f080217;

    public static final int material_timepicker_cancel_button = 0x7f080218;

    public static final int material_timepicker_container = 0x7f080219;

    public static final int material_timepicker_edit_text = 0x7f08021a;

    public static final int material_timepicker_mode_button = 0x7f08021b;

    public static final int material_timepicker_ok_button = 0x7f08021c;

    public static final int material_timepicker_view = 0x7f08021d;

    public static final int media_actions = 0x7f08021f;

    public static final int mem_card = 0x7f080220;

    public static final int mem_name = 0x7f080221;

    public static final int mem_state_text = 0x7f080222;

    public static final int mem_sub_ViewPager = 0x7f080223;

    public static final int mem_vip = 0x7f080224;

    public static final int mes_all_read = 0x7f080225;

    public static final int mes_content = 0x7f080226;

    public static final int mes_count = 0x7f080227;

    public static final int mes_dot = 0x7f080228;

    public static final int mes_icon = 0x7f080229;

    public static final int mes_time = 0x7f08022a;

    public static final int message = 0x7f08022b;

    public static final int microEnable = 0x7f08022c;

    public static final int microEnableText = 0x7f08022d;

    public static final int month_grid = 0x7f080230;

    public static final int month_navigation_bar = 0x7f080231;

    public static final int month_navigation_fragment_toggle = 0x7f080232;

    public static final int month_navigation_next = 0x7f080233;

    public static final int month_navigation_previous = 0x7f080234;

    public static final int month_title = 0x7f080235;

    public static final int mtrl_calendar_day_selector_frame = 0x7f080238;

    public static final int mtrl_calendar_days_of_week = 0x7f080239;

    public static final int mtrl_calendar_frame = 0x7f08023a;

    public static final int mtrl_calendar_main_pane = 0x7f08023b;

    public static final int mtrl_calendar_months = 0x7f08023c;

    public static final int mtrl_calendar_selection_frame = 0x7f08023d;

    public static final int mtrl_calendar_text_input_frame = 0x7f08023e;

    public static final int mtrl_calendar_year_selector_frame = 0x7f08023f;

    public static final int mtrl_picker_fullscreen = 0x7f080244;

    public static final int mtrl_picker_header = 0x7f080245;

    public static final int mtrl_picker_header_selection_text = 0x7f080246;

    public static final int mtrl_picker_header_title_and_selection = 0x7f080247;

    public static final int mtrl_picker_header_toggle = 0x7f080248;

    public static final int mtrl_picker_text_input_date = 0x7f080249;

    public static final int mtrl_picker_text_input_range_end = 0x7f08024a;

    public static final int mtrl_picker_text_input_range_start = 0x7f08024b;

    public static final int mtrl_picker_title_text = 0x7f08024c;

    public static final int myCoinView = 0x7f08024f;

    public static final int my_ablout_us = 0x7f080250;

    public static final int my_avatar = 0x7f080251;

    public static final int my_bg = 0x7f080252;

    public static final int my_btn_show = 0x7f080253;

    public static final int my_coin_num = 0x7f080254;

    public static final int my_coin_view = 0x7f080255;

    public static final int my_feed_icon = 0x7f080256;

    public static final int my_gift_btn = 0x7f080257;

    public static final int my_gift_icon = 0x7f080258;

    public static final int my_gift_more = 0x7f080259;

    public static final int my_line_feed = 0x7f08025a;

    public static final int my_line_gift = 0x7f08025b;

    public static final int my_line_share = 0x7f08025c;

    public static final int my_line_us = 0x7f08025d;

    public static final int my_login = 0x7f08025e;

    public static final int my_mem = 0x7f08025f;

    public static final int my_mem_bg = 0x7f080260;

    public static final int my_mem_text = 0x7f080261;

    public static final int my_phone = 0x7f080262;

    public static final int my_question = 0x7f080263;

    public static final int my_question_icon = 0x7f080264;

    public static final int my_rbtn = 0x7f080265;

    public static final int my_share_icon = 0x7f080266;

    public static final int my_us_icon = 0x7f080267;

    public static final int my_us_more = 0x7f080268;

    public static final int my_user_info = 0x7f080269;

    public static final int my_vip_time = 0x7f08026a;

    public static final int my_white_bg1 = 0x7f08026b;

    public static final int name_view = 0x7f08026c;

    public static final int navigation_bar_item_active_indicator_view = 0x7f08026d;

    public static final int navigation_bar_item_icon_container = 0x7f08026e;

    public static final int navigation_bar_item_icon_view = 0x7f08026f;

    public static final int navigation_bar_item_labels_group = 0x7f080270;

    public static final int navigation_bar_item_large_label_view = 0x7f080271;

    public static final int navigation_bar_item_small_label_view = 0x7f080272;

    public static final int navigation_header_container = 0x7f080273;

    public static final int new_contact = 0x7f080275;

    public static final int new_mes = 0x7f080276;

    public static final int notification_background = 0x7f08027a;

    public static final int notification_main_column = 0x7f08027b;

    public static final int notification_main_column_container = 0x7f08027c;

    public static final int openContacts = 0x7f080283;

    public static final int other_1 = 0x7f080285;

    public static final int other_text_1 = 0x7f080286;

    public static final int other_text_2 = 0x7f080287;

    public static final int p_guide = 0x7f08028b;

    public static final int p_mes = 0x7f08028c;

    public static final int p_vip = 0x7f08028d;

    public static final int pager = 0x7f08028f;

    public static final int parentPanel = 0x7f080292;

    public static final int pay_alipay_check = 0x7f080298;

    public static final int pay_check = 0x7f080299;

    public static final int phone = 0x7f08029c;

    public static final int phoneView = 0x7f08029d;

    public static final int photoViewContainer = 0x7f08029e;

    public static final int placeholderView = 0x7f0802a0;

    public static final int pns_nav_return = 0x7f0802a1;

    public static final int pns_nav_title = 0x7f0802a2;

    public static final int pns_optional_layer_container = 0x7f0802a3;

    public static final int pns_protocol_checkbox = 0x7f0802a4;

    public static final int pns_protocol_textview = 0x7f0802a5;

    public static final int positionPopupContainer = 0x7f0802a8;

    public static final int pri_view = 0x7f0802aa;

    public static final int provided_password = 0x7f0802ad;

    public static final int provided_password_normal_prompt = 0x7f0802ae;

    public static final int radio = 0x7f0802b4;

    public static final int record_del = 0x7f0802b7;

    public static final int record_name = 0x7f0802b8;

    public static final int record_save = 0x7f0802b9;

    public static final int record_top = 0x7f0802ba;

    public static final int recyclerView = 0x7f0802be;

    public static final int res_0x7f0802fb_speed_0_5x = 0x7f0802bf;

    public static final int res_0x7f0802fc_speed_0_5x_icon = 0x7f0802c0;

    public static final int res_0x7f0802fd_speed_0_5x_text = 0x7f0802c1;

    public static final int res_0x7f0802fe_speed_0_75x = 0x7f0802c2;

    public static final int res_0x7f0802ff_speed_0_75x_icon = 0x7f0802c3;

    public static final int res_0x7f080300_speed_0_75x_text = 0x7f0802c4;

    public static final int res_0x7f080301_speed_1_0x = 0x7f0802c5;

    public static final int res_0x7f080302_speed_1_0x_icon = 0x7f0802c6;

    public static final int res_0x7f080303_speed_1_0x_text = 0x7f0802c7;

    public static final int res_0x7f080304_speed_1_25x = 0x7f0802c8;

    public static final int res_0x7f080305_speed_1_25x_icon = 0x7f0802c9;

    public static final int res_0x7f080306_speed_1_25x_text = 0x7f0802ca;

    public static final int res_0x7f080307_speed_1_5x = 0x7f0802cb;

    public static final int res_0x7f080308_speed_1_5x_icon = 0x7f0802cc;

    public static final int res_0x7f080309_speed_1_5x_text = 0x7f0802cd;

    public static final int res_0x7f08030a_speed_2_0x = 0x7f0802ce;

    public static final int res_0x7f08030b_speed_2_0x_icon = 0x7f0802cf;

    public static final int res_0x7f08030c_speed_2_0x_text = 0x7f0802d0;

    public static final int right_icon = 0x7f0802d4;

    public static final int right_side = 0x7f0802d5;

    public static final int rl = 0x7f0802d7;

    public static final int rl_alipay = 0x7f0802d8;

    public static final int rl_hide_full = 0x7f0802d9;

    public static final int rl_permission = 0x7f0802da;

    public static final int rl_show_full = 0x7f0802db;

    public static final int rl_show_trail = 0x7f0802dc;

    public static final int rl_show_type = 0x7f0802dd;

    public static final int rl_wx = 0x7f0802de;

    public static final int root = 0x7f0802df;

    public static final int rv_icon_product = 0x7f0802e3;

    public static final int rv_list = 0x7f0802e4;

    public static final int rv_mem_product = 0x7f0802e5;

    public static final int scr_label = 0x7f0802ea;

    public static final int scrollIndicatorDown = 0x7f0802ed;

    public static final int scrollIndicatorUp = 0x7f0802ee;

    public static final int scrollView = 0x7f0802ef;

    public static final int scroll_view = 0x7f0802f0;

    public static final int search_badge = 0x7f0802f2;

    public static final int search_bar = 0x7f0802f3;

    public static final int search_button = 0x7f0802f4;

    public static final int search_close_btn = 0x7f0802f5;

    public static final int search_edit_frame = 0x7f0802f6;

    public static final int search_go_btn = 0x7f0802f7;

    public static final int search_mag_icon = 0x7f0802f8;

    public static final int search_plate = 0x7f0802f9;

    public static final int search_src_text = 0x7f0802fa;

    public static final int search_view = 0x7f0802fb;

    public static final int search_voice_btn = 0x7f0802fc;

    public static final int seekbar_speed = 0x7f0802fd;

    public static final int seekbar_volume = 0x7f0802fe;

    public static final int select_dialog_listview = 0x7f0802ff;

    public static final int select_icon = 0x7f080300;

    public static final int shortcut = 0x7f080303;

    public static final int show_call = 0x7f080308;

    public static final int show_no_space = 0x7f080309;

    public static final int show_no_space_btn = 0x7f08030a;

    public static final int show_person = 0x7f08030b;

    public static final int show_person_btn = 0x7f08030c;

    public static final int show_person_btn_gray = 0x7f08030d;

    public static final int show_person_tv = 0x7f08030e;

    public static final int show_time = 0x7f08030f;

    public static final int show_time_btn = 0x7f080310;

    public static final int show_time_btn_gray = 0x7f080311;

    public static final int show_time_tv = 0x7f080312;

    public static final int sideIndexBar = 0x7f080313;

    public static final int smart_refresh_layout = 0x7f080318;

    public static final int sms_name = 0x7f080319;

    public static final int snackbar_action = 0x7f08031a;

    public static final int snackbar_text = 0x7f08031b;

    public static final int spacer = 0x7f08031e;

    public static final int speakerEnable = 0x7f08031f;

    public static final int speakerEnableText = 0x7f080320;

    public static final int srl_classics_arrow = 0x7f08032a;

    public static final int srl_classics_center = 0x7f08032b;

    public static final int srl_classics_progress = 0x7f08032c;

    public static final int srl_classics_title = 0x7f08032d;

    public static final int srl_classics_update = 0x7f08032e;

    public static final int statusBarUtil_fake_status_bar_view = 0x7f080337;

    public static final int status_bar_latest_event_content = 0x7f080338;

    public static final int sub_view = 0x7f08033b;

    public static final int submenuarrow = 0x7f08033c;

    public static final int submit_area = 0x7f08033d;

    public static final int success_view = 0x7f08033e;

    public static final int tab_custom = 0x7f080341;

    public static final int tb_hy = 0x7f08034f;

    public static final int tb_sub = 0x7f080350;

    public static final int tc_old = 0x7f080351;

    public static final int tc_old_money = 0x7f080352;

    public static final int tc_pro_unit = 0x7f080353;

    public static final int test_checkbox_android_button_tint = 0x7f080354;

    public static final int test_checkbox_app_button_tint = 0x7f080355;

    public static final int test_radiobutton_android_button_tint = 0x7f080356;

    public static final int test_radiobutton_app_button_tint = 0x7f080357;

    public static final int text = 0x7f080358;

    public static final int text2 = 0x7f080359;

    public static final int textDialog_title = 0x7f08035a;

    public static final int textSpacerNoButtons = 0x7f08035d;

    public static final int textSpacerNoTitle = 0x7f08035e;

    public static final int text_1 = 0x7f080362;

    public static final int text_2 = 0x7f080363;

    public static final int text_3 = 0x7f080364;

    public static final int text_4 = 0x7f080365;

    public static final int text_5 = 0x7f080366;

    public static final int text_6 = 0x7f080367;

    public static final int text_7 = 0x7f080368;

    public static final int text_html = 0x7f080369;

    public static final int text_input_end_icon = 0x7f08036a;

    public static final int text_input_start_icon = 0x7f08036c;

    public static final int time = 0x7f080373;

    public static final int time_current = 0x7f080374;

    public static final int time_his_rv = 0x7f080375;

    public static final int time_view = 0x7f080376;

    public static final int time_view_text = 0x7f080377;

    public static final int title = 0x7f080378;

    public static final int titleBack = 0x7f080379;

    public static final int titleDividerNoCustom = 0x7f08037a;

    public static final int titleLayout = 0x7f08037b;

    public static final int titleView = 0x7f08037c;

    public static final int title_container = 0x7f08037d;

    public static final int title_template = 0x7f08037e;

    public static final int to_call = 0x7f08037f;

    public static final int to_duration = 0x7f080380;

    public static final int to_lan_select = 0x7f080381;

    public static final int to_lan_text = 0x7f080382;

    public static final int to_list_rv = 0x7f080383;

    public static final int to_my_time = 0x7f080384;

    public static final int toolbar = 0x7f080386;

    public static final int topPanel = 0x7f080388;

    public static final int touch_outside = 0x7f080389;

    public static final int tvPoweredByIfaa = 0x7f080392;

    public static final int tv_account_reset_time_const = 0x7f080393;

    public static final int tv_account_shensu = 0x7f080394;

    public static final int tv_add = 0x7f080395;

    public static final int tv_answer = 0x7f080396;

    public static final int tv_area = 0x7f080397;

    public static final int tv_area_con = 0x7f080398;

    public static final int tv_ban_time = 0x7f080399;

    public static final int tv_ban_tips = 0x7f08039a;

    public static final int tv_banner1 = 0x7f08039b;

    public static final int tv_banner2 = 0x7f08039c;

    public static final int tv_call = 0x7f08039d;

    public static final int tv_call_desc = 0x7f08039e;

    public static final int tv_call_phone = 0x7f08039f;

    public static final int tv_call_tip = 0x7f0803a0;

    public static final int tv_cancel = 0x7f0803a1;

    public static final int tv_cancle = 0x7f0803a2;

    public static final int tv_close = 0x7f0803a3;

    public static final int tv_code = 0x7f0803a4;

    public static final int tv_coin = 0x7f0803a5;

    public static final int tv_confirm = 0x7f0803a6;

    public static final int tv_contact_us = 0x7f0803a7;

    public static final int tv_content = 0x7f0803a8;

    public static final int tv_content1 = 0x7f0803a9;

    public static final int tv_content2 = 0x7f0803aa;

    public static final int tv_content_num = 0x7f0803ab;

    public static final int tv_content_three = 0x7f0803ac;

    public static final int tv_content_two = 0x7f0803ad;

    public static final int tv_count_day = 0x7f0803ae;

    public static final int tv_date_name = 0x7f0803af;

    public static final int tv_delete = 0x7f0803b0;

    public static final int tv_demo = 0x7f0803b1;

    public static final int tv_des_text = 0x7f0803b2;

    public static final int tv_des_text1 = 0x7f0803b3;

    public static final int tv_des_text2 = 0x7f0803b4;

    public static final int tv_des_text3 = 0x7f0803b5;

    public static final int tv_des_text4 = 0x7f0803b6;

    public static final int tv_dir_name = 0x7f0803b7;

    public static final int tv_dir_time = 0x7f0803b8;

    public static final int tv_empty_text = 0x7f0803b9;

    public static final int tv_fallback = 0x7f0803ba;

    public static final int tv_fpCancel = 0x7f0803bb;

    public static final int tv_get_code = 0x7f0803bc;

    public static final int tv_his_time = 0x7f0803bd;

    public static final int tv_integral = 0x7f0803be;

    public static final int tv_invite_des_four = 0x7f0803bf;

    public static final int tv_local_num = 0x7f0803c0;

    public static final int tv_local_num_infor = 0x7f0803c1;

    public static final int tv_mark = 0x7f0803c2;

    public static final int tv_mark_content = 0x7f0803c3;

    public static final int tv_mark_time = 0x7f0803c4;

    public static final int tv_mark_title = 0x7f0803c5;

    public static final int tv_message = 0x7f0803c6;

    public static final int tv_message2 = 0x7f0803c7;

    public static final int tv_name = 0x7f0803c8;

    public static final int tv_new_gift = 0x7f0803c9;

    public static final int tv_num = 0x7f0803ca;

    public static final int tv_pager_indicator = 0x7f0803cb;

    public static final int tv_pay = 0x7f0803cc;

    public static final int tv_person_num = 0x7f0803cd;

    public static final int tv_perssion_intro = 0x7f0803ce;

    public static final int tv_perssion_name = 0x7f0803cf;

    public static final int tv_phone = 0x7f0803d0;

    public static final int tv_phone2 = 0x7f0803d1;

    public static final int tv_pro_money = 0x7f0803d2;

    public static final int tv_pro_name = 0x7f0803d3;

    public static final int tv_prompt = 0x7f0803d4;

    public static final int tv_prompt_lock_on = 0x7f0803d5;

    public static final int tv_prompt_repaint = 0x7f0803d6;

    public static final int tv_ques_open = 0x7f0803d7;

    public static final int tv_reacquire = 0x7f0803d8;

    public static final int tv_read_and_agree = 0x7f0803d9;

    public static final int tv_reasion_title = 0x7f0803da;

    public static final int tv_restore = 0x7f0803db;

    public static final int tv_right = 0x7f0803dc;

    public static final int tv_rights_explain = 0x7f0803dd;

    public static final int tv_rule = 0x7f0803de;

    public static final int tv_save = 0x7f0803df;

    public static final int tv_show_type = 0x7f0803e0;

    public static final int tv_sign_rule = 0x7f0803e1;

    public static final int tv_sign_rule_text = 0x7f0803e2;

    public static final int tv_sms_content = 0x7f0803e3;

    public static final int tv_sms_time = 0x7f0803e4;

    public static final int tv_speed = 0x7f0803e5;

    public static final int tv_star = 0x7f0803e6;

    public static final int tv_sure = 0x7f0803e7;

    public static final int tv_text = 0x7f0803e8;

    public static final int tv_text_btn = 0x7f0803e9;

    public static final int tv_time = 0x7f0803ea;

    public static final int tv_time2 = 0x7f0803eb;

    public static final int tv_time_count = 0x7f0803ec;

    public static final int tv_time_length = 0x7f0803ed;

    public static final int tv_time_limit = 0x7f0803ee;

    public static final int tv_time_min = 0x7f0803ef;

    public static final int tv_title = 0x7f0803f0;

    public static final int tv_toast_message = 0x7f0803f1;

    public static final int tv_type_name = 0x7f0803f2;

    public static final int tv_value = 0x7f0803f3;

    public static final int tv_version = 0x7f0803f4;

    public static final int tv_vip_num = 0x7f0803f5;

    public static final int tv_voice_name = 0x7f0803f6;

    public static final int tv_voice_type = 0x7f0803f7;

    public static final int tv_volume = 0x7f0803f8;

    public static final int tv_work = 0x7f0803f9;

    public static final int us_time = 0x7f0803fe;

    public static final int use_explain = 0x7f080400;

    public static final int user_view = 0x7f080401;

    public static final int v_hide_view = 0x7f080402;

    public static final int v_l1 = 0x7f080403;

    public static final int v_l2 = 0x7f080404;

    public static final int v_l3 = 0x7f080405;

    public static final int v_l4 = 0x7f080406;

    public static final int v_l5 = 0x7f080407;

    public static final int v_l6 = 0x7f080408;

    public static final int v_l7 = 0x7f080409;

    public static final int v_l9 = 0x7f08040a;

    public static final int v_week = 0x7f08040b;

    public static final int verify_password = 0x7f08040c;

    public static final int verify_password_normal_prompt = 0x7f08040d;

    public static final int verify_password_title = 0x7f08040e;

    public static final int version_tv = 0x7f08040f;

    public static final int version_view = 0x7f080410;

    public static final int video_input_play = 0x7f080412;

    public static final int view_seat = 0x7f080414;

    public static final int vip_1 = 0x7f080419;

    public static final int vip_2 = 0x7f08041a;

    public static final int vip_3 = 0x7f08041b;

    public static final int vip_4 = 0x7f08041c;

    public static final int vip_5 = 0x7f08041d;

    public static final int vip_6 = 0x7f08041e;

    public static final int voice_name = 0x7f080421;

    public static final int voice_text = 0x7f080422;

    public static final int vv_divider = 0x7f080423;

    public static final int w_name_1 = 0x7f080424;

    public static final int w_name_2 = 0x7f080425;

    public static final int w_name_3 = 0x7f080426;

    public static final int w_name_4 = 0x7f080427;

    public static final int w_name_5 = 0x7f080428;

    public static final int w_name_6 = 0x7f080429;

    public static final int w_name_7 = 0x7f08042a;

    public static final int w_num_1 = 0x7f08042b;

    public static final int w_num_2 = 0x7f08042c;

    public static final int w_num_3 = 0x7f08042d;

    public static final int w_num_4 = 0x7f08042e;

    public static final int w_num_5 = 0x7f08042f;

    public static final int w_num_6 = 0x7f080430;

    public static final int w_num_7 = 0x7f080431;

    public static final int warm_icon = 0x7f080432;

    public static final int wave_view = 0x7f080433;

    public static final int webView = 0x7f080434;

    public static final int web_title = 0x7f080435;

    public static final int work_rbtn = 0x7f080438;

    public static final int wrong_password_prompt = 0x7f08043c;

    public static final int wx_avatar = 0x7f08043d;

    public static final int wx_msg = 0x7f08043e;

    public static final int wx_name = 0x7f08043f;

    public static final int wx_qrcode = 0x7f080440;

    public static final int xpopup_divider = 0x7f080441;

    public static final int xpopup_divider1 = 0x7f080442;

    public static final int xpopup_divider2 = 0x7f080443;

    public static final int zero_corner_chip = 0x7f080444;
  }

  public static final class layout {
    private layout() {}

    public static final int _xpopup_adapter_text = 0x7f0b0000;

    public static final int _xpopup_adapter_text_match = 0x7f0b0001;

    public static final int _xpopup_attach_impl_list = 0x7f0b0002;

    public static final int _xpopup_attach_popup_view = 0x7f0b0003;

    public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

    public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

    public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;

    public static final int _xpopup_center_impl_confirm = 0x7f0b0007;

    public static final int _xpopup_center_impl_list = 0x7f0b0008;

    public static final int _xpopup_center_impl_loading = 0x7f0b0009;

    public static final int _xpopup_center_popup_view = 0x7f0b000a;

    public static final int _xpopup_divider = 0x7f0b000b;

    public static final int _xpopup_drawer_popup_view = 0x7f0b000c;

    public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;

    public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;

    public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

    public static final int _xpopup_position_popup_view = 0x7f0b0010;

    public static final int abc_action_bar_title_item = 0x7f0b0011;

    public static final int abc_action_bar_up_container = 0x7f0b0012;

    public static final int abc_action_menu_item_layout = 0x7f0b0013;

    public static final int abc_action_menu_layout = 0x7f0b0014;

    public static final int abc_action_mode_bar = 0x7f0b0015;

    public static final int abc_action_mode_close_item_material = 0x7f0b0016;

    public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;

    public static final int abc_alert_dialog_material = 0x7f0b001a;

    public static final int abc_alert_dialog_title_material = 0x7f0b001b;

    public static final int abc_cascading_menu_item_layout = 0x7f0b001c;

    public static final int abc_dialog_title_material = 0x7f0b001d;

    public static final int abc_expanded_menu_layout = 0x7f0b001e;

    public static final int abc_list_menu_item_checkbox = 0x7f0b001f;

    public static final int abc_list_menu_item_icon = 0x7f0b0020;

    public static final int abc_list_menu_item_layout = 0x7f0b0021;

    public static final int abc_list_menu_item_radio = 0x7f0b0022;

    public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;

    public static final int abc_popup_menu_item_layout = 0x7f0b0024;

    public static final int abc_screen_content_include = 0x7f0b0025;

    public static final int abc_screen_simple = 0x7f0b0026;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;

    public static final int abc_screen_toolbar = 0x7f0b0028;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;

    public static final int abc_search_view = 0x7f0b002a;

    public static final int abc_select_dialog_material = 0x7f0b002b;

    public static final int abc_tooltip = 0x7f0b002c;

    public static final int activity_about_us = 0x7f0b002d;

    public static final int activity_account_ban = 0x7f0b002e;

    public static final int activity_agreement = 0x7f0b002f;

    public static final int activity_audio_detail = 0x7f0b0030;

    public static final int activity_audio_input = 0x7f0b0031;

    public static final int activity_call_phone = 0x7f0b0032;

    public static final int activity_coin_history = 0x7f0b0033;

    public static final int activity_contact_us = 0x7f0b0034;

    public static final int activity_custom_web = 0x7f0b0035;

    public static final int activity_dir_detail = 0x7f0b0036;

    public static final int activity_edit_person = 0x7f0b0037;

    public static final int activity_face_auth = 0x7f0b0038;

    public static final int activity_feed_back = 0x7f0b0039;

    public static final int activity_file = 0x7f0b003a;

    public static final int activity_gesture_lock = 0x7f0b003b;

    public static final int activity_gift_exchange = 0x7f0b003c;

    public static final int activity_gift_mark = 0x7f0b003d;

    public static final int activity_gift_mem = 0x7f0b003e;

    public static final int activity_gift_share = 0x7f0b003f;

    public static final int activity_gift_sign = 0x7f0b0040;

    public static final int activity_gift_star = 0x7f0b0041;

    public static final int activity_guide = 0x7f0b0042;

    public static final int activity_integral_history = 0x7f0b0043;

    public static final int activity_keyboard = 0x7f0b0044;

    public static final int activity_letter = 0x7f0b0045;

    public static final int activity_log_off = 0x7f0b0046;

    public static final int activity_log_off_error = 0x7f0b0047;

    public static final int activity_login = 0x7f0b0048;

    public static final int activity_main = 0x7f0b0049;

    public static final int activity_main_web = 0x7f0b004a;

    public static final int activity_member = 0x7f0b004b;

    public static final int activity_mes_center = 0x7f0b004c;

    public static final int activity_mes_content = 0x7f0b004d;

    public static final int activity_message = 0x7f0b004e;

    public static final int activity_move = 0x7f0b004f;

    public static final int activity_move_dir = 0x7f0b0050;

    public static final int activity_move_mem = 0x7f0b0051;

    public static final int activity_new_message = 0x7f0b0052;

    public static final int activity_other_app_input = 0x7f0b0053;

    public static final int activity_pin_auth = 0x7f0b0054;

    public static final int activity_pin_setting = 0x7f0b0055;

    public static final int activity_question = 0x7f0b0056;

    public static final int activity_record = 0x7f0b0057;

    public static final int activity_record_input = 0x7f0b0058;

    public static final int activity_search = 0x7f0b0059;

    public static final int activity_select_voice = 0x7f0b005a;

    public static final int activity_set = 0x7f0b005b;

    public static final int activity_sms_code = 0x7f0b005c;

    public static final int activity_sms_content = 0x7f0b005d;

    public static final int activity_sms_pay = 0x7f0b005e;

    public static final int activity_splash = 0x7f0b005f;

    public static final int activity_temp = 0x7f0b0060;

    public static final int activity_time_history = 0x7f0b0061;

    public static final int activity_title = 0x7f0b0062;

    public static final int activity_to = 0x7f0b0063;

    public static final int activity_to_detail = 0x7f0b0064;

    public static final int activity_use_jiaocheng = 0x7f0b0065;

    public static final int activity_user_guide = 0x7f0b0066;

    public static final int activity_video_input = 0x7f0b0067;

    public static final int activity_wxentry = 0x7f0b0068;

    public static final int activity_wxpay_entry = 0x7f0b0069;

    public static final int adapter_area = 0x7f0b006a;

    public static final int adapter_contact = 0x7f0b006b;

    public static final int adapter_lan = 0x7f0b006c;

    public static final int area_bottom_popup = 0x7f0b006d;

    public static final int authsdk_dialog_layout = 0x7f0b006e;

    public static final int authsdk_loading_dialog_layout = 0x7f0b006f;

    public static final int authsdk_widget_custom_layout = 0x7f0b0070;

    public static final int brvah_quick_view_load_more = 0x7f0b0071;

    public static final int coin_empty = 0x7f0b0072;

    public static final int common_black_toast = 0x7f0b0073;

    public static final int common_empty = 0x7f0b0074;

    public static final int custom_dialog = 0x7f0b0075;

    public static final int custom_port_dialog_action_bar = 0x7f0b0076;

    public static final int default_add_layout = 0x7f0b0077;

    public static final int default_close_layout = 0x7f0b0078;

    public static final int design_bottom_navigation_item = 0x7f0b0079;

    public static final int design_bottom_sheet_dialog = 0x7f0b007a;

    public static final int design_layout_snackbar = 0x7f0b007b;

    public static final int design_layout_snackbar_include = 0x7f0b007c;

    public static final int design_layout_tab_icon = 0x7f0b007d;

    public static final int design_layout_tab_text = 0x7f0b007e;

    public static final int design_menu_item_action_area = 0x7f0b007f;

    public static final int design_navigation_item = 0x7f0b0080;

    public static final int design_navigation_item_header = 0x7f0b0081;

    public static final int design_navigation_item_separator = 0x7f0b0082;

    public static final int design_navigation_item_subheader = 0x7f0b0083;

    public static final int design_navigation_menu = 0x7f0b0084;

    public static final int design_navigation_menu_item = 0x7f0b0085;

    public static final int design_text_input_end_icon = 0x7f0b0086;

    public static final int design_text_input_start_icon = 0x7f0b0087;

    public static final int dialog_aboutus_exchange_code = 0x7f0b0088;

    public static final int dialog_agreement = 0x7f0b0089;

    public static final int dialog_buy_coin = 0x7f0b008a;

    public static final int dialog_buy_sub = 0x7f0b008b;

    public static final int dialog_call_expain = 0x7f0b008c;

    public static final int dialog_call_number = 0x7f0b008d;

    public static final int dialog_call_warm = 0x7f0b008e;

    public static final int dialog_call_warn_layout = 0x7f0b008f;

    public static final int dialog_code = 0x7f0b0090;

    public static final int dialog_common = 0x7f0b0091;

    public static final int dialog_common_one = 0x7f0b0092;

    public static final int dialog_contact = 0x7f0b0093;

    public static final int dialog_detail_more = 0x7f0b0094;

    public static final int dialog_dir_more = 0x7f0b0095;

    public static final int dialog_file_add = 0x7f0b0096;

    public static final int dialog_file_more = 0x7f0b0097;

    public static final int dialog_input = 0x7f0b0098;

    public static final int dialog_invite = 0x7f0b0099;

    public static final int dialog_lan = 0x7f0b009a;

    public static final int dialog_mes_expain = 0x7f0b009b;

    public static final int dialog_new = 0x7f0b009c;

    public static final int dialog_new_dir = 0x7f0b009d;

    public static final int dialog_out = 0x7f0b009e;

    public static final int dialog_out_type = 0x7f0b009f;

    public static final int dialog_progress = 0x7f0b00a0;

    public static final int dialog_share_set = 0x7f0b00a1;

    public static final int dialog_speed = 0x7f0b00a2;

    public static final int dialog_version_update = 0x7f0b00a3;

    public static final int dialog_vip = 0x7f0b00a4;

    public static final int dialog_voice_set = 0x7f0b00a5;

    public static final int dialpad_key = 0x7f0b00a6;

    public static final int fingerprintauth = 0x7f0b00a7;

    public static final int float_view = 0x7f0b00a8;

    public static final int fragment_address_book = 0x7f0b00a9;

    public static final int fragment_call = 0x7f0b00aa;

    public static final int fragment_home = 0x7f0b00ab;

    public static final int fragment_mem_sub = 0x7f0b00ac;

    public static final int fragment_mem_time = 0x7f0b00ad;

    public static final int fragment_my = 0x7f0b00ae;

    public static final int fragment_voices = 0x7f0b00af;

    public static final int fragment_work = 0x7f0b00b0;

    public static final int group_adapter_default_empty_view = 0x7f0b00b1;

    public static final int his_empty = 0x7f0b00b2;

    public static final int invite_empty = 0x7f0b00b3;

    public static final int item_audio_input = 0x7f0b00b4;

    public static final int item_audio_person = 0x7f0b00b5;

    public static final int item_audio_text = 0x7f0b00b6;

    public static final int item_banner = 0x7f0b00b7;

    public static final int item_call_history = 0x7f0b00b8;

    public static final int item_coin_his = 0x7f0b00b9;

    public static final int item_contact = 0x7f0b00ba;

    public static final int item_file_dir = 0x7f0b00bb;

    public static final int item_goods = 0x7f0b00bc;

    public static final int item_integral_his = 0x7f0b00bd;

    public static final int item_invite_his = 0x7f0b00be;

    public static final int item_mem_banner = 0x7f0b00bf;

    public static final int item_mem_sub = 0x7f0b00c0;

    public static final int item_mem_time = 0x7f0b00c1;

    public static final int item_mes_list = 0x7f0b00c2;

    public static final int item_question = 0x7f0b00c3;

    public static final int item_sms_content = 0x7f0b00c4;

    public static final int item_sms_list = 0x7f0b00c5;

    public static final int item_sms_product = 0x7f0b00c6;

    public static final int item_time_his_header = 0x7f0b00c7;

    public static final int item_video_input = 0x7f0b00c8;

    public static final int item_voice = 0x7f0b00c9;

    public static final int m3_alert_dialog = 0x7f0b00ca;

    public static final int m3_alert_dialog_actions = 0x7f0b00cb;

    public static final int m3_alert_dialog_title = 0x7f0b00cc;

    public static final int mark_bottom_popup = 0x7f0b00cd;

    public static final int material_chip_input_combo = 0x7f0b00ce;

    public static final int material_clock_display = 0x7f0b00cf;

    public static final int material_clock_display_divider = 0x7f0b00d0;

    public static final int material_clock_period_toggle = 0x7f0b00d1;

    public static final int material_clockface_textview = 0x7f0b00d3;

    public static final int material_clockface_view = 0x7f0b00d4;

    public static final int material_radial_view_group = 0x7f0b00d5;

    public static final int material_textinput_timepicker = 0x7f0b00d6;

    public static final int material_time_chip = 0x7f0b00d7;

    public static final int material_time_input = 0x7f0b00d8;

    public static final int material_timepicker = 0x7f0b00d9;

    public static final int material_timepicker_dialog = 0x7f0b00da;

    public static final int material_timepicker_textinput_display = 0x7f0b00db;

    public static final int mesage_empty = 0x7f0b00dc;

    public static final int mtrl_alert_dialog = 0x7f0b00dd;

    public static final int mtrl_alert_dialog_actions = 0x7f0b00de;

    public static final int mtrl_alert_dialog_title = 0x7f0b00df;

    public static final int mtrl_alert_select_dialog_item = 0x7f0b00e0;

    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b00e1;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b00e2;

    public static final int mtrl_calendar_day = 0x7f0b00e3;

    public static final int mtrl_calendar_day_of_week = 0x7f0b00e4;

    public static final int mtrl_calendar_days_of_week = 0x7f0b00e5;

    public static final int mtrl_calendar_horizontal = 0x7f0b00e6;

    public static final int mtrl_calendar_month = 0x7f0b00e7;

    public static final int mtrl_calendar_month_labeled = 0x7f0b00e8;

    public static final int mtrl_calendar_month_navigation = 0x7f0b00e9;

    public static final int mtrl_calendar_months = 0x7f0b00ea;

    public static final int mtrl_calendar_vertical = 0x7f0b00eb;

    public static final int mtrl_calendar_year = 0x7f0b00ec;

    public static final int mtrl_layout_snackbar = 0x7f0b00ed;

    public static final int mtrl_layout_snackbar_include = 0x7f0b00ee;

    public static final int mtrl_navigation_rail_item = 0x7f0b00ef;

    public static final int mtrl_picker_actions = 0x7f0b00f0;

    public static final int mtrl_picker_dialog = 0x7f0b00f1;

    public static final int mtrl_picker_fullscreen = 0x7f0b00f2;

    public static final int mtrl_picker_header_dialog = 0x7f0b00f3;

    public static final int mtrl_picker_header_fullscreen = 0x7f0b00f4;

    public static final int mtrl_picker_header_selection_text = 0x7f0b00f5;

    public static final int mtrl_picker_header_title_text = 0x7f0b00f6;

    public static final int mtrl_picker_header_toggle = 0x7f0b00f7;

    public static final int mtrl_picker_text_input_date = 0x7f0b00f8;

    public static final int mtrl_picker_text_input_date_range = 0x7f0b00f9;

    public static final int notification_action = 0x7f0b00fa;

    public static final int notification_action_tombstone = 0x7f0b00fb;

    public static final int notification_media_action = 0x7f0b00fc;

    public static final int notification_media_cancel_action = 0x7f0b00fd;

    public static final int notification_template_big_media = 0x7f0b00fe;

    public static final int notification_template_big_media_custom = 0x7f0b00ff;

    public static final int notification_template_big_media_narrow = 0x7f0b0100;

    public static final int notification_template_big_media_narrow_custom = 0x7f0b0101;

    public static final int notification_template_custom_big = 0x7f0b0102;

    public static final int notification_template_icon_group = 0x7f0b0103;

    public static final int notification_template_lines_media = 0x7f0b0104;

    public static final int notification_template_media = 0x7f0b0105;

    public static final int notification_template_media_custom = 0x7f0b0106;

    public static final int notification_template_part_chronometer = 0x7f0b0107;

    public static final int notification_template_part_time = 0x7f0b0108;

    public static final int pager_navigator_layout = 0x7f0b0109;

    public static final int pager_navigator_layout_no_scroll = 0x7f0b010a;

    public static final int pay_select_popup = 0x7f0b010b;

    public static final int select_dialog_item_material = 0x7f0b010c;

    public static final int select_dialog_multichoice_material = 0x7f0b010d;

    public static final int select_dialog_singlechoice_material = 0x7f0b010e;

    public static final int srl_classics_footer = 0x7f0b010f;

    public static final int srl_classics_header = 0x7f0b0110;

    public static final int support_simple_spinner_dropdown_item = 0x7f0b0111;

    public static final int tempfile_1722912377531 = 0x7f0b0112;

    public static final int test_action_chip = 0x7f0b0113;

    public static final int test_chip_zero_corner_radius = 0x7f0b0114;

    public static final int test_design_checkbox = 0x7f0b0115;

    public static final int test_design_radiobutton = 0x7f0b0116;

    public static final int test_navigation_bar_item_layout = 0x7f0b0117;

    public static final int test_reflow_chipgroup = 0x7f0b0118;

    public static final int test_toolbar = 0x7f0b0119;

    public static final int test_toolbar_custom_background = 0x7f0b011a;

    public static final int test_toolbar_elevation = 0x7f0b011b;

    public static final int test_toolbar_surface = 0x7f0b011c;

    public static final int text_view_with_line_height_from_appearance = 0x7f0b011d;

    public static final int text_view_with_line_height_from_layout = 0x7f0b011e;

    public static final int text_view_with_line_height_from_style = 0x7f0b011f;

    public static final int text_view_with_theme_line_height = 0x7f0b0120;

    public static final int text_view_without_line_height = 0x7f0b0121;

    public static final int widget_pns_action_bar = 0x7f0b0122;

    public static final int widget_pns_optional_viewgroup = 0x7f0b0123;

    public static final int widget_pns_protocol = 0x7f0b0124;

    public static final int widget_scroll_text_layout = 0x7f0b0125;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int a_more = 0x7f0c0000;

    public static final int a_new = 0x7f0c0001;

    public static final int account_ban_img = 0x7f0c0002;

    public static final int add_icon = 0x7f0c0003;

    public static final int addio_date = 0x7f0c0004;

    public static final int audio_back = 0x7f0c0005;

    public static final int audio_card = 0x7f0c0006;

    public static final int audio_cn = 0x7f0c0007;

    public static final int audio_currunt = 0x7f0c0008;

    public static final int audio_dot = 0x7f0c0009;

    public static final int audio_forward = 0x7f0c000a;

    public static final int audio_gb = 0x7f0c000b;

    public static final int audio_icon = 0x7f0c000c;

    public static final int audio_ind = 0x7f0c000d;

    public static final int audio_jp = 0x7f0c000e;

    public static final int audio_more = 0x7f0c000f;

    public static final int audio_more_lan = 0x7f0c0010;

    public static final int audio_my = 0x7f0c0011;

    public static final int audio_phy = 0x7f0c0012;

    public static final int audio_select = 0x7f0c0013;

    public static final int audio_share = 0x7f0c0014;

    public static final int audio_start = 0x7f0c0015;

    public static final int audio_time = 0x7f0c0016;

    public static final int audio_to = 0x7f0c0017;

    public static final int audio_vn = 0x7f0c0018;

    public static final int buy_bg = 0x7f0c001b;

    public static final int buy_coin = 0x7f0c001c;

    public static final int c1 = 0x7f0c001d;

    public static final int c2 = 0x7f0c001e;

    public static final int c_empty = 0x7f0c001f;

    public static final int c_t_call = 0x7f0c0020;

    public static final int c_t_coin = 0x7f0c0021;

    public static final int c_t_sms = 0x7f0c0022;

    public static final int call_del = 0x7f0c0023;

    public static final int call_number = 0x7f0c0024;

    public static final int call_phone = 0x7f0c0025;

    public static final int call_sms = 0x7f0c0026;

    public static final int call_warm = 0x7f0c0027;

    public static final int call_warm_text = 0x7f0c0028;

    public static final int call_warn_img = 0x7f0c0029;

    public static final int code_close = 0x7f0c002a;

    public static final int code_top = 0x7f0c002b;

    public static final int coin_empty = 0x7f0c002c;

    public static final int del_dir_icon = 0x7f0c002d;

    public static final int detail_edit = 0x7f0c002e;

    public static final int detail_more = 0x7f0c002f;

    public static final int detail_person = 0x7f0c0030;

    public static final int detail_share = 0x7f0c0031;

    public static final int e1 = 0x7f0c0032;

    public static final int e2 = 0x7f0c0033;

    public static final int e3 = 0x7f0c0034;

    public static final int e4 = 0x7f0c0035;

    public static final int e_dot = 0x7f0c0036;

    public static final int edit_close_icon = 0x7f0c0037;

    public static final int edit_icon = 0x7f0c0038;

    public static final int edit_name_icon = 0x7f0c0039;

    public static final int error_icon = 0x7f0c003a;

    public static final int f1 = 0x7f0c003f;

    public static final int f2 = 0x7f0c0040;

    public static final int f3 = 0x7f0c0041;

    public static final int file_dir_count = 0x7f0c0043;

    public static final int file_dir_icon = 0x7f0c0044;

    public static final int file_dri_new = 0x7f0c0045;

    public static final int file_edit_icon = 0x7f0c0046;

    public static final int file_edit_nomal = 0x7f0c0047;

    public static final int file_error_icon = 0x7f0c0048;

    public static final int file_input_new = 0x7f0c0049;

    public static final int file_more_icon = 0x7f0c004a;

    public static final int file_move_nomal = 0x7f0c004b;

    public static final int file_normal = 0x7f0c004c;

    public static final int file_note_icon = 0x7f0c004d;

    public static final int file_out_audio_nomal = 0x7f0c004e;

    public static final int file_over_icon = 0x7f0c004f;

    public static final int file_select = 0x7f0c0050;

    public static final int file_un_check = 0x7f0c0051;

    public static final int file_video_new = 0x7f0c0052;

    public static final int file_voice_icon = 0x7f0c0053;

    public static final int float_close = 0x7f0c0054;

    public static final int float_view_back = 0x7f0c0055;

    public static final int g_e_good = 0x7f0c0056;

    public static final int g_e_num = 0x7f0c0057;

    public static final int g_e_top = 0x7f0c0058;

    public static final int g_mem_card = 0x7f0c0059;

    public static final int g_mem_share = 0x7f0c005a;

    public static final int g_mem_sign = 0x7f0c005b;

    public static final int g_mem_star = 0x7f0c005c;

    public static final int g_s_d_close = 0x7f0c005d;

    public static final int g_s_dialog = 0x7f0c005e;

    public static final int g_share_1 = 0x7f0c005f;

    public static final int g_share_2 = 0x7f0c0060;

    public static final int g_share_3 = 0x7f0c0061;

    public static final int g_share_4 = 0x7f0c0062;

    public static final int g_share_t = 0x7f0c0063;

    public static final int g_share_top = 0x7f0c0064;

    public static final int g_sign_gift = 0x7f0c0065;

    public static final int g_sign_num = 0x7f0c0066;

    public static final int g_sign_top = 0x7f0c0067;

    public static final int g_signed = 0x7f0c0068;

    public static final int g_star_card = 0x7f0c0069;

    public static final int his_date = 0x7f0c006b;

    public static final int his_empty = 0x7f0c006c;

    public static final int home_convert = 0x7f0c006d;

    public static final int home_empty = 0x7f0c006e;

    public static final int home_input = 0x7f0c006f;

    public static final int home_logo = 0x7f0c0070;

    public static final int home_nomal = 0x7f0c0071;

    public static final int home_play = 0x7f0c0072;

    public static final int home_select = 0x7f0c0073;

    public static final int home_set = 0x7f0c0074;

    public static final int home_stop = 0x7f0c0075;

    public static final int home_top_bg = 0x7f0c0076;

    public static final int home_type = 0x7f0c0077;

    public static final int home_voice_1 = 0x7f0c0078;

    public static final int home_voice_2 = 0x7f0c0079;

    public static final int home_voice_3 = 0x7f0c007a;

    public static final int home_voice_more = 0x7f0c007b;

    public static final int ic_launcher = 0x7f0c007c;

    public static final int ic_launcher_round = 0x7f0c007d;

    public static final int icon_back = 0x7f0c007e;

    public static final int icon_clear = 0x7f0c007f;

    public static final int icon_close = 0x7f0c0080;

    public static final int icon_down = 0x7f0c0081;

    public static final int icon_selected_one = 0x7f0c0082;

    public static final int icon_unselected_one = 0x7f0c0083;

    public static final int input_1 = 0x7f0c0084;

    public static final int input_2 = 0x7f0c0085;

    public static final int input_3 = 0x7f0c0086;

    public static final int input_4 = 0x7f0c0087;

    public static final int letter_top = 0x7f0c0089;

    public static final int m_coin = 0x7f0c008a;

    public static final int m_contact = 0x7f0c008b;

    public static final int m_empty = 0x7f0c008c;

    public static final int mem_1 = 0x7f0c008d;

    public static final int mem_2 = 0x7f0c008e;

    public static final int mem_3 = 0x7f0c008f;

    public static final int mem_4 = 0x7f0c0090;

    public static final int mem_5 = 0x7f0c0091;

    public static final int mem_6 = 0x7f0c0092;

    public static final int mem_alipay = 0x7f0c0093;

    public static final int mem_avatar = 0x7f0c0094;

    public static final int mem_back = 0x7f0c0095;

    public static final int mem_banner_bg = 0x7f0c0096;

    public static final int mem_broadcast = 0x7f0c0097;

    public static final int mem_card = 0x7f0c0098;

    public static final int mem_close = 0x7f0c0099;

    public static final int mem_coin_bg = 0x7f0c009a;

    public static final int mem_line = 0x7f0c009b;

    public static final int mem_mark = 0x7f0c009c;

    public static final int mem_more = 0x7f0c009d;

    public static final int mem_move = 0x7f0c009e;

    public static final int mem_product_normal = 0x7f0c009f;

    public static final int mem_product_select = 0x7f0c00a0;

    public static final int mem_record = 0x7f0c00a1;

    public static final int mem_select = 0x7f0c00a2;

    public static final int mem_star = 0x7f0c00a3;

    public static final int mem_stroke = 0x7f0c00a4;

    public static final int mem_top = 0x7f0c00a5;

    public static final int mem_top_bg = 0x7f0c00a6;

    public static final int mem_video = 0x7f0c00a7;

    public static final int mem_vip = 0x7f0c00a8;

    public static final int mem_vip_bg = 0x7f0c00a9;

    public static final int mem_vip_icon = 0x7f0c00aa;

    public static final int mem_voice = 0x7f0c00ab;

    public static final int mem_wx = 0x7f0c00ac;

    public static final int mes_icon = 0x7f0c00ad;

    public static final int my_about_us = 0x7f0c00ae;

    public static final int my_avatar = 0x7f0c00af;

    public static final int my_bg = 0x7f0c00b0;

    public static final int my_coin = 0x7f0c00b1;

    public static final int my_coin_bg = 0x7f0c00b2;

    public static final int my_coin_more = 0x7f0c00b3;

    public static final int my_feed_back = 0x7f0c00b4;

    public static final int my_gift = 0x7f0c00b5;

    public static final int my_login_avatar = 0x7f0c00b6;

    public static final int my_mem = 0x7f0c00b7;

    public static final int my_mem_bg = 0x7f0c00b8;

    public static final int my_mes = 0x7f0c00b9;

    public static final int my_more = 0x7f0c00ba;

    public static final int my_more_icon = 0x7f0c00bb;

    public static final int my_nomal = 0x7f0c00bc;

    public static final int my_normal = 0x7f0c00bd;

    public static final int my_privacy = 0x7f0c00be;

    public static final int my_question = 0x7f0c00bf;

    public static final int my_score = 0x7f0c00c0;

    public static final int my_select = 0x7f0c00c1;

    public static final int my_set = 0x7f0c00c2;

    public static final int my_set_icon = 0x7f0c00c3;

    public static final int my_share = 0x7f0c00c4;

    public static final int my_subscr = 0x7f0c00c5;

    public static final int my_time = 0x7f0c00c6;

    public static final int my_us = 0x7f0c00c7;

    public static final int my_us_icon = 0x7f0c00c8;

    public static final int my_user = 0x7f0c00c9;

    public static final int my_vip = 0x7f0c00ca;

    public static final int new_bg = 0x7f0c00cb;

    public static final int new_card = 0x7f0c00cc;

    public static final int new_close = 0x7f0c00cd;

    public static final int other_1 = 0x7f0c00ce;

    public static final int other_2 = 0x7f0c00cf;

    public static final int other_bg = 0x7f0c00d0;

    public static final int p_call = 0x7f0c00d1;

    public static final int p_del = 0x7f0c00d2;

    public static final int p_dot = 0x7f0c00d3;

    public static final int p_empty = 0x7f0c00d4;

    public static final int p_guide = 0x7f0c00d5;

    public static final int p_mes = 0x7f0c00d6;

    public static final int p_vip = 0x7f0c00d7;

    public static final int product_normal = 0x7f0c00d9;

    public static final int product_select = 0x7f0c00da;

    public static final int progress_thum = 0x7f0c00db;

    public static final int record_save = 0x7f0c00dc;

    public static final int record_top = 0x7f0c00dd;

    public static final int recore_del = 0x7f0c00de;

    public static final int search_icon = 0x7f0c00df;

    public static final int sms_coin = 0x7f0c00e0;

    public static final int sms_icon = 0x7f0c00e1;

    public static final int sms_item = 0x7f0c00e2;

    public static final int sms_sms = 0x7f0c00e3;

    public static final int switch_gray = 0x7f0c00e4;

    public static final int time_card = 0x7f0c00e5;

    public static final int time_line = 0x7f0c00e6;

    public static final int time_long = 0x7f0c00e7;

    public static final int time_product_normal = 0x7f0c00e8;

    public static final int time_product_select = 0x7f0c00e9;

    public static final int time_record = 0x7f0c00ea;

    public static final int time_top = 0x7f0c00eb;

    public static final int time_video = 0x7f0c00ec;

    public static final int time_voice = 0x7f0c00ed;

    public static final int to_close = 0x7f0c00ee;

    public static final int to_open = 0x7f0c00ef;

    public static final int u_guide1 = 0x7f0c00f0;

    public static final int u_guide2 = 0x7f0c00f1;

    public static final int u_guide3 = 0x7f0c00f2;

    public static final int update_bg = 0x7f0c00f3;

    public static final int use_call_jiaocheng_one = 0x7f0c00f4;

    public static final int use_call_jiaocheng_two = 0x7f0c00f5;

    public static final int video_input_play = 0x7f0c00f6;

    public static final int vip_1 = 0x7f0c00f7;

    public static final int vip_2 = 0x7f0c00f8;

    public static final int vip_3 = 0x7f0c00f9;

    public static final int vip_4 = 0x7f0c00fa;

    public static final int vip_5 = 0x7f0c00fb;

    public static final int vip_6 = 0x7f0c00fc;

    public static final int vip_bg = 0x7f0c00fd;

    public static final int vip_close = 0x7f0c00fe;

    public static final int voice_icon = 0x7f0c00ff;

    public static final int warm_icon = 0x7f0c0100;

    public static final int white_back = 0x7f0c0101;

    public static final int white_close = 0x7f0c0102;

    public static final int work_nomal = 0x7f0c0103;

    public static final int work_select = 0x7f0c0104;
  }

  public static final class string {
    private string() {}

    public static final int agree = 0x7f0e0020;

    public static final int agree_protocol = 0x7f0e0021;

    public static final int app_name = 0x7f0e0026;

    public static final int are_you_sure_you_want_to_quit = 0x7f0e0029;

    public static final int authentication_activity = 0x7f0e002c;

    public static final int authentication_buy = 0x7f0e002d;

    public static final int authentication_buy_phone = 0x7f0e002e;

    public static final int authentication_buy_phone_tip = 0x7f0e002f;

    public static final int authentication_buy_tip = 0x7f0e0030;

    public static final int authentication_id_card = 0x7f0e0031;

    public static final int authentication_id_card_edit = 0x7f0e0032;

    public static final int authentication_name = 0x7f0e0033;

    public static final int authentication_name_really = 0x7f0e0034;

    public static final int cancel = 0x7f0e003e;

    public static final int change_avatar = 0x7f0e003f;

    public static final int change_username = 0x7f0e0040;

    public static final int clear_success = 0x7f0e0046;

    public static final int confirm = 0x7f0e004b;

    public static final int current_version = 0x7f0e004c;

    public static final int custom_toast = 0x7f0e004d;

    public static final int custom_toast1 = 0x7f0e004e;

    public static final int default_password = 0x7f0e0050;

    public static final int dialog_album = 0x7f0e0056;

    public static final int dialog_audio = 0x7f0e0057;

    public static final int dialog_shoot = 0x7f0e0058;

    public static final int dialog_video = 0x7f0e0059;

    public static final int disagree = 0x7f0e005a;

    public static final int enter_or_scan_the_invitation_code = 0x7f0e005d;

    public static final int exit_the_application = 0x7f0e0060;

    public static final int file = 0x7f0e0065;

    public static final int forget_password = 0x7f0e0066;

    public static final int get_verification_code = 0x7f0e0079;

    public static final int inconsistent_password_entered_twice = 0x7f0e0089;

    public static final int invitation_code = 0x7f0e008c;

    public static final int is_the_latest_version = 0x7f0e008f;

    public static final int login = 0x7f0e0093;

    public static final int modify_confirm_new_password = 0x7f0e00c1;

    public static final int modify_edit_new_password = 0x7f0e00c2;

    public static final int modify_edit_new_password_again = 0x7f0e00c3;

    public static final int modify_edit_new_password_tips = 0x7f0e00c4;

    public static final int modify_edit_old_password = 0x7f0e00c5;

    public static final int modify_new_password = 0x7f0e00c6;

    public static final int modify_old_password = 0x7f0e00c7;

    public static final int modify_personal_introduction = 0x7f0e00c8;

    public static final int my = 0x7f0e00ed;

    public static final int next = 0x7f0e00ef;

    public static final int nick_name = 0x7f0e00f0;

    public static final int ok = 0x7f0e00f3;

    public static final int on_the_shelf = 0x7f0e00f5;

    public static final int parse_error = 0x7f0e00f6;

    public static final int password = 0x7f0e00f7;

    public static final int password_confirmation = 0x7f0e00f8;

    public static final int permission_error = 0x7f0e00fe;

    public static final int phone_number = 0x7f0e00ff;

    public static final int please_enter_a_valid_phone_number = 0x7f0e010c;

    public static final int please_enter_correct_verify_code = 0x7f0e010d;

    public static final int please_enter_your__mobile = 0x7f0e010e;

    public static final int please_enter_your_mobile_number = 0x7f0e010f;

    public static final int please_enter_your_password = 0x7f0e0110;

    public static final int please_enter_your_password_again = 0x7f0e0111;

    public static final int please_enter_your_username = 0x7f0e0112;

    public static final int please_enter_your_verification_code = 0x7f0e0113;

    public static final int please_personal_introduction = 0x7f0e0114;

    public static final int previous = 0x7f0e0115;

    public static final int privacy_policy = 0x7f0e0116;

    public static final int privacy_policy2 = 0x7f0e0117;

    public static final int privacy_protection_content = 0x7f0e0118;

    public static final int privacy_protection_content1 = 0x7f0e0119;

    public static final int privacy_protection_content2 = 0x7f0e011a;

    public static final int privacy_protection_tips = 0x7f0e011b;

    public static final int reacquire = 0x7f0e011e;

    public static final int read_and_agree = 0x7f0e011f;

    public static final int register = 0x7f0e0120;

    public static final int registered_user = 0x7f0e0121;

    public static final int reset_password = 0x7f0e0122;

    public static final int reset_password_activity = 0x7f0e0123;

    public static final int reset_password_confirm = 0x7f0e0124;

    public static final int reset_password_set = 0x7f0e0125;

    public static final int retrievable = 0x7f0e0126;

    public static final int save = 0x7f0e0127;

    public static final int self_introduction = 0x7f0e012a;

    public static final int service_error = 0x7f0e012b;

    public static final int set_about_us = 0x7f0e012d;

    public static final int set_account = 0x7f0e012e;

    public static final int set_account_cancellation = 0x7f0e012f;

    public static final int set_activity = 0x7f0e0130;

    public static final int set_clear_cache = 0x7f0e0131;

    public static final int set_customer_service = 0x7f0e0132;

    public static final int set_development_planning = 0x7f0e0133;

    public static final int set_idea = 0x7f0e0134;

    public static final int set_log_out = 0x7f0e0135;

    public static final int set_modify_login_password = 0x7f0e0136;

    public static final int set_payment_password = 0x7f0e0137;

    public static final int set_platform_rules = 0x7f0e0138;

    public static final int set_version_update = 0x7f0e0139;

    public static final int spread_creative_value = 0x7f0e013a;

    public static final int sure = 0x7f0e014e;

    public static final int switch_account_login = 0x7f0e014f;

    public static final int switch_msg = 0x7f0e0150;

    public static final int toggle_verification_code_login = 0x7f0e0154;

    public static final int unknown_error = 0x7f0e0156;

    public static final int unregistered_auto_register = 0x7f0e0157;

    public static final int update = 0x7f0e0158;

    public static final int user_info = 0x7f0e0159;

    public static final int user_name = 0x7f0e015a;

    public static final int user_name_or_mobile = 0x7f0e015b;

    public static final int user_services_agreement = 0x7f0e015c;

    public static final int user_services_agreement2 = 0x7f0e015d;

    public static final int vercode_error = 0x7f0e015f;

    public static final int verification_code = 0x7f0e0160;

    public static final int verification_code_has_been_sent = 0x7f0e0161;

    public static final int waiting = 0x7f0e0167;
  }

  public static final class style {
    private style() {}

    public static final int AnimBottom = 0x7f0f0003;

    public static final int AutoMatch = 0x7f0f000a;

    public static final int AutoMatch_Horizontal = 0x7f0f000b;

    public static final int AutoMatch_Vertical = 0x7f0f000c;

    public static final int AutoWrap = 0x7f0f000d;

    public static final int AutoWrap_Horizontal = 0x7f0f000e;

    public static final int AutoWrap_Vertical = 0x7f0f000f;

    public static final int CustomTabLayoutStyle = 0x7f0f011c;

    public static final int DialogTheme = 0x7f0f011d;

    public static final int GreenText = 0x7f0f0122;

    public static final int MatchAuto = 0x7f0f0123;

    public static final int MatchAuto_Horizontal = 0x7f0f0124;

    public static final int MatchAuto_Vertical = 0x7f0f0125;

    public static final int MatchMatch = 0x7f0f0126;

    public static final int MatchMatch_Horizontal = 0x7f0f0127;

    public static final int MatchMatch_Vertical = 0x7f0f0128;

    public static final int MatchOne = 0x7f0f0129;

    public static final int MatchWrap = 0x7f0f012a;

    public static final int MatchWrap_Horizontal = 0x7f0f012b;

    public static final int MatchWrap_Vertical = 0x7f0f012c;

    public static final int MyDialog = 0x7f0f0140;

    public static final int OneMatch = 0x7f0f0141;

    public static final int RecyclerViewMatchWrap = 0x7f0f0150;

    public static final int RecyclerViewZoreHeight = 0x7f0f0151;

    public static final int TabTextAppearance = 0x7f0f0184;

    public static final int Text10spStyle = 0x7f0f0190;

    public static final int Text11spStyle = 0x7f0f0191;

    public static final int Text12spStyle = 0x7f0f0192;

    public static final int Text13spStyle = 0x7f0f0193;

    public static final int Text14spStyle = 0x7f0f0194;

    public static final int Text15spStyle = 0x7f0f0195;

    public static final int Text16spStyle = 0x7f0f0196;

    public static final int Text17spStyle = 0x7f0f0197;

    public static final int Text18spStyle = 0x7f0f0198;

    public static final int Text20spStyle = 0x7f0f0199;

    public static final int Text22spStyle = 0x7f0f019a;

    public static final int Text23spStyle = 0x7f0f019b;

    public static final int Text24spStyle = 0x7f0f019c;

    public static final int Text26spStyle = 0x7f0f019d;

    public static final int Text28spStyle = 0x7f0f019e;

    public static final int Text32spStyle = 0x7f0f019f;

    public static final int Text40spStyle = 0x7f0f01a0;

    public static final int Text8spStyle = 0x7f0f01a1;

    public static final int Text9spStyle = 0x7f0f01a2;

    public static final int Theme_YunTongNumber = 0x7f0f0274;

    public static final int WrapAuto = 0x7f0f0434;

    public static final int WrapAuto_Horizontal = 0x7f0f0435;

    public static final int WrapAuto_Vertical = 0x7f0f0436;

    public static final int WrapMatch = 0x7f0f0437;

    public static final int WrapMatch_Horizontal = 0x7f0f0438;

    public static final int WrapMatch_Vertical = 0x7f0f0439;

    public static final int WrapWrap = 0x7f0f043a;

    public static final int WrapWrap_Horizontal = 0x7f0f043b;

    public static final int WrapWrap_Vertical = 0x7f0f043c;

    public static final int circleImageStyle = 0x7f0f0445;

    public static final int main_menu_animStyle = 0x7f0f044a;

    public static final int roundImageStyle = 0x7f0f044c;

    public static final int roundImageStyle_20 = 0x7f0f044d;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CodeEditText = {0x7f030452, 0x7f030454, 0x7f030455, 0x7f030456, 0x7f030457};

    public static final int CodeEditText_strokeBackground = 0;

    public static final int CodeEditText_strokeHeight = 1;

    public static final int CodeEditText_strokeLength = 2;

    public static final int CodeEditText_strokePadding = 3;

    public static final int CodeEditText_strokeWidth = 4;

    public static final int[] MNPasswordEditText = {0x7f0302c5, 0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca, 0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf, 0x7f0302d0, 0x7f0302d1, 0x7f0302d2};

    public static final int MNPasswordEditText_mnPsw_background_color = 0;

    public static final int MNPasswordEditText_mnPsw_border_color = 1;

    public static final int MNPasswordEditText_mnPsw_border_radius = 2;

    public static final int MNPasswordEditText_mnPsw_border_selected_color = 3;

    public static final int MNPasswordEditText_mnPsw_border_width = 4;

    public static final int MNPasswordEditText_mnPsw_cover_bitmap_id = 5;

    public static final int MNPasswordEditText_mnPsw_cover_bitmap_width = 6;

    public static final int MNPasswordEditText_mnPsw_cover_circle_color = 7;

    public static final int MNPasswordEditText_mnPsw_cover_circle_radius = 8;

    public static final int MNPasswordEditText_mnPsw_cover_text = 9;

    public static final int MNPasswordEditText_mnPsw_item_margin = 10;

    public static final int MNPasswordEditText_mnPsw_mode = 11;

    public static final int MNPasswordEditText_mnPsw_style = 12;

    public static final int MNPasswordEditText_mnPsw_text_color = 13;

    public static final int[] NumberCaptcha = {0x7f030098, 0x7f030131, 0x7f0301d0, 0x7f030278, 0x7f0304c2, 0x7f030517};

    public static final int NumberCaptcha_captchaSize = 0;

    public static final int NumberCaptcha_cursorLineSize = 1;

    public static final int NumberCaptcha_gapWidth = 2;

    public static final int NumberCaptcha_line_color = 3;

    public static final int NumberCaptcha_text_color = 4;

    public static final int NumberCaptcha_view_color = 5;

    public static final int[] PullToRefresh = {0x7f030338, 0x7f030339, 0x7f03033a, 0x7f03033b, 0x7f03033c, 0x7f03033d, 0x7f03033e, 0x7f03033f, 0x7f030340, 0x7f030341, 0x7f030342, 0x7f030343, 0x7f030344, 0x7f030345, 0x7f030346, 0x7f030347, 0x7f030348, 0x7f030349, 0x7f03034a};

    public static final int PullToRefresh_ptrAdapterViewBackground = 0;

    public static final int PullToRefresh_ptrAnimationStyle = 1;

    public static final int PullToRefresh_ptrDrawable = 2;

    public static final int PullToRefresh_ptrDrawableBottom = 3;

    public static final int PullToRefresh_ptrDrawableEnd = 4;

    public static final int PullToRefresh_ptrDrawableStart = 5;

    public static final int PullToRefresh_ptrDrawableTop = 6;

    public static final int PullToRefresh_ptrHeaderBackground = 7;

    public static final int PullToRefresh_ptrHeaderSubTextColor = 8;

    public static final int PullToRefresh_ptrHeaderTextAppearance = 9;

    public static final int PullToRefresh_ptrHeaderTextColor = 10;

    public static final int PullToRefresh_ptrListViewExtrasEnabled = 11;

    public static final int PullToRefresh_ptrMode = 12;

    public static final int PullToRefresh_ptrOverScroll = 13;

    public static final int PullToRefresh_ptrRefreshableViewBackground = 14;

    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;

    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;

    public static final int PullToRefresh_ptrShowIndicator = 17;

    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 18;

    public static final int[] RoundCornerImageView = {0x7f030271, 0x7f030272, 0x7f030350, 0x7f03035b, 0x7f03035c};

    public static final int RoundCornerImageView_left_bottom_radius = 0;

    public static final int RoundCornerImageView_left_top_radius = 1;

    public static final int RoundCornerImageView_radius = 2;

    public static final int RoundCornerImageView_right_bottom_radius = 3;

    public static final int RoundCornerImageView_right_top_radius = 4;

    public static final int[] RoundProgressBar = {0x7f0302b2, 0x7f03035f, 0x7f030361, 0x7f030362, 0x7f030458, 0x7f0304b2, 0x7f0304be, 0x7f0304c0};

    public static final int RoundProgressBar_max = 0;

    public static final int RoundProgressBar_roundColor = 1;

    public static final int RoundProgressBar_roundProgressColor = 2;

    public static final int RoundProgressBar_roundWidth = 3;

    public static final int RoundProgressBar_style = 4;

    public static final int RoundProgressBar_textColor = 5;

    public static final int RoundProgressBar_textIsDisplayable = 6;

    public static final int RoundProgressBar_textSize = 7;

    public static final int[] SideBar = {0x7f03039f, 0x7f0303a0, 0x7f0303a1};

    public static final int SideBar_scaleItemCount = 0;

    public static final int SideBar_scaleSize = 1;

    public static final int SideBar_scaleWidth = 2;

    public static final int[] TabBar = {0x7f030141, 0x7f0301f6, 0x7f03020f, 0x7f0304e6};

    public static final int TabBar_defaultIndex = 0;

    public static final int TabBar_icons = 1;

    public static final int TabBar_itemLayout = 2;

    public static final int TabBar_titles = 3;

    public static final int[] ViewPagerIndicator = {0x7f030395, 0x7f030396, 0x7f030397, 0x7f030398, 0x7f030399, 0x7f03039a, 0x7f03039b, 0x7f03039c, 0x7f03039d, 0x7f03039e};

    public static final int ViewPagerIndicator_sbl_animation = 0;

    public static final int ViewPagerIndicator_sbl_default_color = 1;

    public static final int ViewPagerIndicator_sbl_distance = 2;

    public static final int ViewPagerIndicator_sbl_distanceType = 3;

    public static final int ViewPagerIndicator_sbl_indicatorType = 4;

    public static final int ViewPagerIndicator_sbl_length = 5;

    public static final int ViewPagerIndicator_sbl_num = 6;

    public static final int ViewPagerIndicator_sbl_radius = 7;

    public static final int ViewPagerIndicator_sbl_radius_selected = 8;

    public static final int ViewPagerIndicator_sbl_selected_color = 9;

    public static final int[] WaveView = {0x7f03006c, 0x7f030203, 0x7f0302ba, 0x7f030400, 0x7f03051b, 0x7f030520};

    public static final int WaveView_baselineColor = 0;

    public static final int WaveView_invalidateTime = 1;

    public static final int WaveView_maxValue = 2;

    public static final int WaveView_space = 3;

    public static final int WaveView_waveColor = 4;

    public static final int WaveView_waveStokeWidth = 5;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f110000;

    public static final int data_extraction_rules = 0x7f110001;

    public static final int network_security_config = 0x7f110003;
  }
}
