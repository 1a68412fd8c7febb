package com.example.businessbase;

public final class R {
  private R() {}

  public static final class anim {
    public static int base_slide_in = 2130968589;

    public static int base_slide_out = 2130968590;

    private anim() {}
  }

  public static final class attr {
    public static int btnTextSize = 2130772107;

    public static int btnWidth = 2130772108;

    public static int resizing_max_size = 2130773003;

    public static int resizing_min_size = 2130773004;

    public static int resizing_step = 2130773005;

    public static int resizing_threshold = 2130773006;

    public static int tvTextSize = 2130773406;

    public static int tvWidth = 2130773407;

    private attr() {}
  }

  public static final class color {
    public static int base_0E0E0E = 2131099682;

    public static int base_color_00FFFFFF = 2131099683;

    public static int base_color_03A9F4 = 2131099684;

    public static int base_color_070B1B = 2131099685;

    public static int base_color_0A000000 = 2131099686;

    public static int base_color_0B0D14 = 2131099687;

    public static int base_color_101417 = 2131099688;

    public static int base_color_11131E = 2131099689;

    public static int base_color_111422 = 2131099690;

    public static int base_color_131522 = 2131099691;

    public static int base_color_141416 = 2131099692;

    public static int base_color_192B49 = 2131099693;

    public static int base_color_1C1F24 = 2131099694;

    public static int base_color_1E000000 = 2131099695;

    public static int base_color_1F242E = 2131099696;

    public static int base_color_1c1c1e = 2131099697;

    public static int base_color_211F2E = 2131099698;

    public static int base_color_21232B = 2131099699;

    public static int base_color_251914 = 2131099700;

    public static int base_color_262323 = 2131099701;

    public static int base_color_2B4B80 = 2131099702;

    public static int base_color_2C3147 = 2131099703;

    public static int base_color_333541 = 2131099704;

    public static int base_color_33383B = 2131099705;

    public static int base_color_34344A = 2131099706;

    public static int base_color_353f72 = 2131099707;

    public static int base_color_392649 = 2131099708;

    public static int base_color_3D3D3D = 2131099709;

    public static int base_color_40211F2E = 2131099710;

    public static int base_color_404452 = 2131099711;

    public static int base_color_40c8e0 = 2131099712;

    public static int base_color_42465b = 2131099713;

    public static int base_color_46454d = 2131099714;

    public static int base_color_4CAF50 = 2131099715;

    public static int base_color_4E0A1F = 2131099716;

    public static int base_color_504D5C = 2131099717;

    public static int base_color_507A94 = 2131099718;

    public static int base_color_572232 = 2131099719;

    public static int base_color_595858 = 2131099720;

    public static int base_color_5C5463 = 2131099721;

    public static int base_color_5C6165 = 2131099722;

    public static int base_color_60BEF9 = 2131099723;

    public static int base_color_613C30 = 2131099724;

    public static int base_color_7034344A = 2131099725;

    public static int base_color_714939 = 2131099726;

    public static int base_color_7160F6 = 2131099727;

    public static int base_color_786CF1 = 2131099728;

    public static int base_color_7D62F4 = 2131099729;

    public static int base_color_7FC8F6 = 2131099730;

    public static int base_color_7c7d82 = 2131099731;

    public static int base_color_808080 = 2131099732;

    public static int base_color_82748F = 2131099733;

    public static int base_color_858294 = 2131099734;

    public static int base_color_878A8F = 2131099735;

    public static int base_color_88FF8C14 = 2131099736;

    public static int base_color_8B2240 = 2131099737;

    public static int base_color_90806E = 2131099738;

    public static int base_color_9266FF = 2131099739;

    public static int base_color_99000000 = 2131099740;

    public static int base_color_99FF8C14 = 2131099741;

    public static int base_color_A78CFA = 2131099742;

    public static int base_color_A78FFE = 2131099743;

    public static int base_color_A89377 = 2131099744;

    public static int base_color_ABA9B8 = 2131099745;

    public static int base_color_B0A7C0 = 2131099746;

    public static int base_color_B2EB3D6F = 2131099747;

    public static int base_color_B3A1FF = 2131099748;

    public static int base_color_B67789 = 2131099749;

    public static int base_color_B7FFFFFF = 2131099750;

    public static int base_color_B9BBBF = 2131099751;

    public static int base_color_C0B8FF = 2131099752;

    public static int base_color_C8C2D3 = 2131099753;

    public static int base_color_CC211F2E = 2131099754;

    public static int base_color_D1FFFFFF = 2131099755;

    public static int base_color_DCD9F0 = 2131099756;

    public static int base_color_DDDCF4 = 2131099757;

    public static int base_color_DE3163 = 2131099758;

    public static int base_color_DECBFF = 2131099759;

    public static int base_color_DFDBFF = 2131099760;

    public static int base_color_E3E3F6 = 2131099761;

    public static int base_color_E46691 = 2131099762;

    public static int base_color_E692AA = 2131099763;

    public static int base_color_E8E6F7 = 2131099764;

    public static int base_color_EAE3FF = 2131099765;

    public static int base_color_EBEEF3 = 2131099766;

    public static int base_color_ECECF2 = 2131099767;

    public static int base_color_EDEDF9 = 2131099768;

    public static int base_color_EDEDFA = 2131099769;

    public static int base_color_F0F2F5 = 2131099770;

    public static int base_color_F1BD77 = 2131099771;

    public static int base_color_F1F0F7 = 2131099772;

    public static int base_color_F2F2FA = 2131099773;

    public static int base_color_F3DFFF = 2131099774;

    public static int base_color_F6D6AB = 2131099775;

    public static int base_color_F7F8FA = 2131099776;

    public static int base_color_F8F8FD = 2131099777;

    public static int base_color_F9DEB9 = 2131099778;

    public static int base_color_FFB117 = 2131099779;

    public static int base_color_FFFF8C14 = 2131099780;

    public static int base_color_FFFFFF = 2131099781;

    public static int base_color_afcbe2 = 2131099782;

    public static int base_color_b5daff = 2131099783;

    public static int base_color_bb1a1a = 2131099784;

    public static int base_color_black = 2131099785;

    public static int base_color_d1d4d9 = 2131099786;

    public static int base_color_d3e4f4 = 2131099787;

    public static int base_color_dae3fa = 2131099788;

    public static int base_color_f2f2f7 = 2131099789;

    public static int base_color_ffdad7 = 2131099790;

    public static int base_color_fully_transparent = 2131099791;

    public static int base_color_hint_black = 2131099792;

    public static int base_color_hint_white = 2131099793;

    public static int base_color_main = 2131099794;

    public static int base_color_main_blue = 2131099795;

    public static int base_color_main_blue2 = 2131099796;

    public static int base_color_main_blue3 = 2131099797;

    public static int base_color_main_light = 2131099798;

    public static int base_color_text_black = 2131099799;

    public static int base_color_white = 2131099800;

    private color() {}
  }

  public static final class dimen {
    public static int base_loading_view_h = 2131165266;

    public static int base_loading_view_w = 2131165267;

    private dimen() {}
  }

  public static final class drawable {
    public static int base_add = 2131230855;

    public static int base_add_light = 2131230856;

    public static int base_ai_start_create_bg = 2131230857;

    public static int base_ai_start_create_bg_light = 2131230858;

    public static int base_back_black = 2131230859;

    public static int base_back_vip = 2131230860;

    public static int base_back_white = 2131230861;

    public static int base_bg_long_btn_black = 2131230862;

    public static int base_checkbox_checked = 2131230863;

    public static int base_checkbox_donation_checked = 2131230864;

    public static int base_checkbox_style = 2131230865;

    public static int base_checkbox_un_check = 2131230866;

    public static int base_checkbox_vip_checked = 2131230867;

    public static int base_checkbox_vip_style = 2131230868;

    public static int base_cloud_space_bg = 2131230869;

    public static int base_cloud_space_bg_light = 2131230870;

    public static int base_cloud_upload = 2131230871;

    public static int base_cloud_upload_light = 2131230872;

    public static int base_coin = 2131230873;

    public static int base_coin_black = 2131230874;

    public static int base_create_vip_bg = 2131230875;

    public static int base_delete = 2131230876;

    public static int base_delete_bg = 2131230877;

    public static int base_delete_light = 2131230878;

    public static int base_dialog_bg = 2131230879;

    public static int base_dialog_edit_style = 2131230880;

    public static int base_donation_btn_bg = 2131230881;

    public static int base_donation_payment_bg = 2131230882;

    public static int base_drawer_bg_dark = 2131230883;

    public static int base_drawer_bg_light = 2131230884;

    public static int base_error_ic = 2131230885;

    public static int base_fully_transparent = 2131230886;

    public static int base_gradient_bg = 2131230887;

    public static int base_head_2_dark = 2131230888;

    public static int base_head_dark = 2131230889;

    public static int base_head_light = 2131230890;

    public static int base_hear_placeholder_bg = 2131230891;

    public static int base_ic_down = 2131230892;

    public static int base_ic_download = 2131230893;

    public static int base_ic_info_tip_black = 2131230894;

    public static int base_ic_info_tip_white = 2131230895;

    public static int base_img_size_selected = 2131230896;

    public static int base_img_size_selected_light = 2131230897;

    public static int base_img_size_un_select = 2131230898;

    public static int base_img_size_un_select_light = 2131230899;

    public static int base_loading = 2131230900;

    public static int base_loading_bg = 2131230901;

    public static int base_loading_bg_black = 2131230902;

    public static int base_login_page_bg = 2131230903;

    public static int base_painting_style = 2131230904;

    public static int base_painting_vip_style = 2131230905;

    public static int base_payment_bg = 2131230906;

    public static int base_point_bg = 2131230907;

    public static int base_query_result_bg_black = 2131230908;

    public static int base_query_result_bg_white = 2131230909;

    public static int base_red_btn_bg = 2131230910;

    public static int base_selector_amout_btn = 2131230911;

    public static int base_selector_amout_btn_light = 2131230912;

    public static int base_shape_all_img_bg = 2131230913;

    public static int base_shape_amount_btn = 2131230914;

    public static int base_shape_amount_btn_light = 2131230915;

    public static int base_shape_amount_btn_press = 2131230916;

    public static int base_shape_amount_txt = 2131230917;

    public static int base_shape_amount_txt_light = 2131230918;

    public static int base_shape_dialog_bg = 2131230919;

    public static int base_shape_dialog_btn_bg = 2131230920;

    public static int base_shape_dialog_btn_bg_dark = 2131230921;

    public static int base_shape_dialog_btn_positive_bg = 2131230922;

    public static int base_shape_dialog_btn_un_click_bg = 2131230923;

    public static int base_shape_dialog_btn_un_click_bg_dark = 2131230924;

    public static int base_shape_dialog_vip_btn_bg = 2131230925;

    public static int base_shape_error = 2131230926;

    public static int base_shape_error_dark = 2131230927;

    public static int base_shape_green = 2131230928;

    public static int base_shape_mask = 2131230929;

    public static int base_shape_mic = 2131230930;

    public static int base_shape_mic_parent = 2131230931;

    public static int base_shape_painting_style_2 = 2131230932;

    public static int base_shape_painting_style_3 = 2131230933;

    public static int base_shape_painting_style_r30_light = 2131230934;

    public static int base_shape_painting_style_r30_selected = 2131230935;

    public static int base_shape_painting_style_r30_selected_light = 2131230936;

    public static int base_shape_paste = 2131230937;

    public static int base_shape_paste_black = 2131230938;

    public static int base_shape_payment = 2131230939;

    public static int base_shape_pop = 2131230940;

    public static int base_shape_r10 = 2131230941;

    public static int base_shape_r10_dark = 2131230942;

    public static int base_shape_r10_dark_selected = 2131230943;

    public static int base_shape_r10_dark_selected_light = 2131230944;

    public static int base_shape_r10_light = 2131230945;

    public static int base_shape_r10_light_2 = 2131230946;

    public static int base_shape_r10_translucent = 2131230947;

    public static int base_shape_r15_stroke = 2131230948;

    public static int base_shape_r20_dark = 2131230949;

    public static int base_shape_r20_stroke_translucent = 2131230950;

    public static int base_shape_red = 2131230951;

    public static int base_shape_renew = 2131230952;

    public static int base_shape_semi_circle_bg = 2131230953;

    public static int base_shape_semi_circle_bg_light = 2131230954;

    public static int base_shape_stroke_selected = 2131230955;

    public static int base_shape_stroke_selected_light = 2131230956;

    public static int base_side_nav_head_dark = 2131230957;

    public static int base_side_nav_head_light = 2131230958;

    public static int base_splash_bg = 2131230959;

    public static int base_tab_bg = 2131230960;

    public static int base_thumb_switch_dark = 2131230961;

    public static int base_thumb_switch_light = 2131230962;

    public static int base_track_switch_dark = 2131230963;

    public static int base_track_switch_light = 2131230964;

    public static int base_vip_bg = 2131230965;

    public static int base_vip_btn_bg = 2131230966;

    public static int base_vip_btn_bg_selected = 2131230967;

    public static int base_vip_ic_1 = 2131230968;

    public static int base_vip_ic_2 = 2131230969;

    public static int base_vip_ic_3 = 2131230970;

    public static int base_vip_ic_4 = 2131230971;

    public static int base_vip_ic_5 = 2131230972;

    public static int base_vip_ic_6 = 2131230973;

    public static int base_vip_ic_7 = 2131230974;

    public static int base_vip_ic_8 = 2131230975;

    public static int base_vip_ic_9 = 2131230976;

    public static int base_white_no_radius = 2131230977;

    public static int base_wx_logo = 2131230978;

    public static int base_zfb_logo = 2131230979;

    private drawable() {}
  }

  public static final class id {
    public static int accountTitleTv = 2131296327;

    public static int accountTv = 2131296328;

    public static int btn1 = 2131296448;

    public static int btn2 = 2131296449;

    public static int btnDecrease = 2131296451;

    public static int btnIncrease = 2131296452;

    public static int btnSelectCancel = 2131296454;

    public static int btnSelectOk = 2131296455;

    public static int commonlyUsedTv = 2131296517;

    public static int confirmPaymentRL = 2131296520;

    public static int confirmPaymentTv = 2131296521;

    public static int createLoadingView = 2131296550;

    public static int dataEmpty = 2131296566;

    public static int detectCL = 2131296583;

    public static int detectTitleTv = 2131296584;

    public static int detectTv = 2131296585;

    public static int etAmount = 2131296638;

    public static int goActivateTv = 2131296746;

    public static int lineView = 2131296854;

    public static int loadingLayout = 2131296865;

    public static int loadingView = 2131296866;

    public static int noContentTv = 2131296976;

    public static int otherTv = 2131297021;

    public static int payLL = 2131297047;

    public static int rvCommonlyUsed = 2131297165;

    public static int rvOther = 2131297167;

    public static int rvSubscriptionLan = 2131297169;

    public static int serverErrorLayout = 2131297210;

    public static int srl_classics_arrow = 2131297252;

    public static int srl_classics_progress = 2131297254;

    public static int subscriptionCL = 2131297276;

    public static int subscriptionPlaceholder = 2131297277;

    public static int subscriptionTv = 2131297278;

    public static int title = 2131297341;

    public static int titleTv = 2131297343;

    public static int tvRefresh = 2131297397;

    public static int tvSubTitle = 2131297400;

    public static int tvTitle = 2131297408;

    public static int wxCb = 2131297548;

    public static int wxIv = 2131297549;

    public static int wxTv = 2131297550;

    public static int zfbCb = 2131297554;

    public static int zfbIv = 2131297555;

    public static int zfbTempCb = 2131297556;

    public static int zfbTv = 2131297557;

    private id() {}
  }

  public static final class layout {
    public static int base_custom_classics_header = 2131492908;

    public static int base_dialog_ai_creator_tip = 2131492909;

    public static int base_dialog_custom = 2131492910;

    public static int base_dialog_neutral_btn = 2131492911;

    public static int base_dialog_primitive = 2131492912;

    public static int base_dialog_privacy_policy = 2131492913;

    public static int base_dialog_select = 2131492914;

    public static int base_dialog_select_payment = 2131492915;

    public static int base_item_select_dialog = 2131492916;

    public static int base_layout_data_empty = 2131492917;

    public static int base_layout_load_error = 2131492918;

    public static int base_layout_loading = 2131492919;

    public static int base_layout_network = 2131492920;

    public static int base_number_add_sub_view = 2131492921;

    private layout() {}
  }

  public static final class string {
    public static int base_1_month = 2131820575;

    public static int base_1_month_cost = 2131820576;

    public static int base_1_year = 2131820577;

    public static int base_1_year_cost = 2131820578;

    public static int base_Billing_error_3 = 2131820579;

    public static int base_about = 2131820580;

    public static int base_account_cancellation = 2131820581;

    public static int base_account_cancellation_tip = 2131820582;

    public static int base_account_cancellation_tip_1 = 2131820583;

    public static int base_account_cancellation_tip_2 = 2131820584;

    public static int base_account_has_been_canceled = 2131820585;

    public static int base_account_str = 2131820586;

    public static int base_activate_sub = 2131820587;

    public static int base_activated_to_use = 2131820588;

    public static int base_advanced_setup = 2131820589;

    public static int base_agree_to_buy = 2131820590;

    public static int base_ai_cancel_translate = 2131820591;

    public static int base_ai_chang_fail = 2131820592;

    public static int base_ai_chang_fail_empty = 2131820593;

    public static int base_ai_chang_success = 2131820594;

    public static int base_ai_clear_describe = 2131820595;

    public static int base_ai_copied = 2131820596;

    public static int base_ai_copy = 2131820597;

    public static int base_ai_create_count = 2131820598;

    public static int base_ai_create_reference_image = 2131820599;

    public static int base_ai_create_reference_image_optional = 2131820600;

    public static int base_ai_create_style_count_over_tip = 2131820601;

    public static int base_ai_create_style_count_tip = 2131820602;

    public static int base_ai_create_tip = 2131820603;

    public static int base_ai_creative_time = 2131820604;

    public static int base_ai_creator = 2131820605;

    public static int base_ai_creator_id = 2131820606;

    public static int base_ai_img_size = 2131820607;

    public static int base_ai_ng_describe_hint = 2131820608;

    public static int base_ai_painting_describe = 2131820609;

    public static int base_ai_painting_describe_hint = 2131820610;

    public static int base_ai_painting_size = 2131820611;

    public static int base_ai_painting_style = 2131820612;

    public static int base_ai_painting_theme = 2131820613;

    public static int base_ai_painting_title = 2131820614;

    public static int base_ai_random_describe = 2131820615;

    public static int base_ai_resolution = 2131820616;

    public static int base_ai_translate = 2131820617;

    public static int base_ai_user_name_change_hint = 2131820618;

    public static int base_ai_user_name_change_title = 2131820619;

    public static int base_ai_wp_app_name = 2131820620;

    public static int base_audio_play_error = 2131820621;

    public static int base_available_with_subscription = 2131820622;

    public static int base_back_str = 2131820623;

    public static int base_bilingual_examples = 2131820624;

    public static int base_can_not_select = 2131820625;

    public static int base_cancel_select_all = 2131820626;

    public static int base_cancel_str = 2131820627;

    public static int base_cfg_scale = 2131820628;

    public static int base_check_and_retry = 2131820629;

    public static int base_check_login_and_retry = 2131820630;

    public static int base_coins_not_enough = 2131820631;

    public static int base_commonly_used_languages = 2131820632;

    public static int base_confirm_payment = 2131820633;

    public static int base_consume_coins = 2131820634;

    public static int base_consume_tip_content = 2131820635;

    public static int base_consume_tip_title = 2131820636;

    public static int base_create_count_tip = 2131820637;

    public static int base_current_version = 2131820638;

    public static int base_default_seed = 2131820639;

    public static int base_delete_str = 2131820640;

    public static int base_delete_success = 2131820641;

    public static int base_delete_success_fail = 2131820642;

    public static int base_delete_tip = 2131820643;

    public static int base_des_error = 2131820644;

    public static int base_des_sensitive = 2131820645;

    public static int base_detect_language = 2131820646;

    public static int base_dialog_delete_count_title = 2131820647;

    public static int base_dialog_delete_current_title = 2131820648;

    public static int base_dialog_delete_current_title_wallpaper = 2131820649;

    public static int base_donation_str = 2131820650;

    public static int base_edit_str = 2131820651;

    public static int base_expand_cloud_space = 2131820652;

    public static int base_expand_cloud_space_sub_title = 2131820653;

    public static int base_fail_purchase_points = 2131820654;

    public static int base_fast_start = 2131820655;

    public static int base_fast_start_tip = 2131820656;

    public static int base_free_points = 2131820657;

    public static int base_generate_error = 2131820658;

    public static int base_generate_error_nsfw = 2131820659;

    public static int base_generating = 2131820660;

    public static int base_go_activate = 2131820661;

    public static int base_has_select_tip_str = 2131820662;

    public static int base_hd = 2131820663;

    public static int base_icp_record_num = 2131820664;

    public static int base_image_size_empty_tip = 2131820665;

    public static int base_important_reminder = 2131820666;

    public static int base_inflection = 2131820667;

    public static int base_input_password = 2131820668;

    public static int base_input_seed_tip = 2131820669;

    public static int base_input_text = 2131820670;

    public static int base_knew = 2131820671;

    public static int base_limit_cloud_space = 2131820672;

    public static int base_limit_creating_count = 2131820673;

    public static int base_login_str = 2131820674;

    public static int base_login_success_tip = 2131820675;

    public static int base_login_to_create_tip = 2131820676;

    public static int base_login_to_use = 2131820677;

    public static int base_login_to_view_my_creation_tip = 2131820678;

    public static int base_logout_str = 2131820679;

    public static int base_logout_success_tip = 2131820680;

    public static int base_logout_tip_str = 2131820681;

    public static int base_manage_subscription = 2131820682;

    public static int base_menu_dark_mode = 2131820683;

    public static int base_menu_home_privacy_policy = 2131820684;

    public static int base_menu_home_user_agreement = 2131820685;

    public static int base_menu_person_information_collection = 2131820686;

    public static int base_menu_third_information_collection = 2131820687;

    public static int base_more_def = 2131820688;

    public static int base_more_language_tip = 2131820689;

    public static int base_more_language_title = 2131820690;

    public static int base_more_translate = 2131820691;

    public static int base_more_translate_tip = 2131820692;

    public static int base_my_creation = 2131820693;

    public static int base_nav_header_subtitle = 2131820694;

    public static int base_nav_header_title = 2131820695;

    public static int base_network_load_error = 2131820696;

    public static int base_network_no_content = 2131820697;

    public static int base_network_refresh = 2131820698;

    public static int base_ng_prompt = 2131820699;

    public static int base_no_need_for_translation = 2131820700;

    public static int base_no_subscription_tip = 2131820701;

    public static int base_none = 2131820702;

    public static int base_ok_str = 2131820703;

    public static int base_operation_failed = 2131820704;

    public static int base_other_languages = 2131820705;

    public static int base_password_error = 2131820706;

    public static int base_paste = 2131820707;

    public static int base_pay_cancel = 2131820708;

    public static int base_pay_fail_1 = 2131820709;

    public static int base_pay_fail_2 = 2131820710;

    public static int base_pay_fail_3 = 2131820711;

    public static int base_pay_processing = 2131820712;

    public static int base_pay_str = 2131820713;

    public static int base_pay_success = 2131820714;

    public static int base_permanent_points = 2131820715;

    public static int base_permission_denied = 2131820716;

    public static int base_please_start_talking = 2131820717;

    public static int base_privacy_agree = 2131820718;

    public static int base_privacy_content = 2131820719;

    public static int base_privacy_disagree = 2131820720;

    public static int base_privacy_title = 2131820721;

    public static int base_private = 2131820722;

    public static int base_prompt_empty_tip = 2131820723;

    public static int base_recording = 2131820724;

    public static int base_reduce_text_count = 2131820725;

    public static int base_reference_tip = 2131820726;

    public static int base_resolution = 2131820727;

    public static int base_retry = 2131820728;

    public static int base_sample_mode = 2131820729;

    public static int base_seed = 2131820730;

    public static int base_seed_error = 2131820731;

    public static int base_select_all = 2131820732;

    public static int base_settings = 2131820733;

    public static int base_size_tip = 2131820734;

    public static int base_start_create = 2131820735;

    public static int base_str_decrease = 2131820736;

    public static int base_str_dialog_cancel = 2131820737;

    public static int base_str_dialog_continue = 2131820738;

    public static int base_str_dialog_delete_sub_title = 2131820739;

    public static int base_str_dialog_delete_title = 2131820740;

    public static int base_str_dialog_ok = 2131820741;

    public static int base_str_dialog_title = 2131820742;

    public static int base_str_download_fail = 2131820743;

    public static int base_str_download_success = 2131820744;

    public static int base_str_increase = 2131820745;

    public static int base_str_save = 2131820746;

    public static int base_style_empty_tip = 2131820747;

    public static int base_style_tip = 2131820748;

    public static int base_subscribed = 2131820749;

    public static int base_subscribed_tip = 2131820750;

    public static int base_subscription = 2131820751;

    public static int base_subscription_expired_time = 2131820752;

    public static int base_subscription_protocol = 2131820753;

    public static int base_subscription_protocol2 = 2131820754;

    public static int base_successful_purchase_points = 2131820755;

    public static int base_switch_admin_mode = 2131820756;

    public static int base_switch_admin_mode_close = 2131820757;

    public static int base_switch_admin_mode_open = 2131820758;

    public static int base_task_create_fail = 2131820759;

    public static int base_task_create_success = 2131820760;

    public static int base_text_count = 2131820761;

    public static int base_theme_empty_tip = 2131820762;

    public static int base_theme_tip = 2131820763;

    public static int base_tip_advanced_setup = 2131820764;

    public static int base_tip_cfg_scale = 2131820765;

    public static int base_tip_ng_prompt = 2131820766;

    public static int base_tip_sample_mode = 2131820767;

    public static int base_tip_seed = 2131820768;

    public static int base_to_clean_up = 2131820769;

    public static int base_translate_from = 2131820770;

    public static int base_translate_to = 2131820771;

    public static int base_translating = 2131820772;

    public static int base_translating_might_want = 2131820773;

    public static int base_tts_tip = 2131820774;

    public static int base_tts_title = 2131820775;

    public static int base_unable_to_translate = 2131820776;

    public static int base_update_app_tip_sub_title = 2131820777;

    public static int base_update_app_tip_title = 2131820778;

    public static int base_update_fail = 2131820779;

    public static int base_update_success = 2131820780;

    public static int base_upload_fail = 2131820781;

    public static int base_upload_success = 2131820782;

    public static int base_upload_ugc = 2131820783;

    public static int base_upload_ugc_desc = 2131820784;

    public static int base_upload_ugc_tag = 2131820785;

    public static int base_use_1_point = 2131820786;

    public static int base_use_point_fail = 2131820787;

    public static int base_use_point_or_subscription = 2131820788;

    public static int base_use_point_or_subscription_copy = 2131820789;

    public static int base_used_days = 2131820790;

    public static int base_vibration = 2131820791;

    public static int base_vip_benefits = 2131820792;

    public static int base_vip_detail = 2131820793;

    public static int base_vip_free_ad = 2131820794;

    public static int base_vip_free_ad_tip = 2131820795;

    public static int base_vip_free_unlimited_creation = 2131820796;

    public static int base_vip_free_unlimited_creation_tip = 2131820797;

    public static int base_vip_free_use = 2131820798;

    public static int base_vip_free_use_tip = 2131820799;

    public static int base_vip_join = 2131820800;

    public static int base_vip_join_fail = 2131820801;

    public static int base_vip_join_success = 2131820802;

    public static int base_vip_not_yet = 2131820803;

    public static int base_vip_privilege_1 = 2131820804;

    public static int base_vip_privilege_2 = 2131820805;

    public static int base_vip_privilege_3 = 2131820806;

    public static int base_vip_privilege_4 = 2131820807;

    public static int base_vip_privilege_sub_1 = 2131820808;

    public static int base_vip_privilege_sub_2 = 2131820809;

    public static int base_vip_privilege_sub_3 = 2131820810;

    public static int base_vip_privilege_sub_4 = 2131820811;

    public static int base_vip_prompts = 2131820812;

    public static int base_vip_prompts_tip = 2131820813;

    public static int base_vip_recharge_points = 2131820814;

    public static int base_vip_renew = 2131820815;

    public static int base_vip_send_points = 2131820816;

    public static int base_vip_send_points_tip = 2131820817;

    public static int base_vip_setting = 2131820818;

    public static int base_vip_setting_tip = 2131820819;

    public static int base_vip_storage_expansion = 2131820820;

    public static int base_vip_storage_expansion_tip = 2131820821;

    public static int base_vip_vail_able_on_account = 2131820822;

    public static int base_vip_vail_able_on_account_tip = 2131820823;

    public static int base_wx_pay = 2131820824;

    public static int base_zfb_pay = 2131820825;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Wallpaper = 2131886214;

    public static int base_AppBarOverlay = 2131887250;

    public static int base_Dialog_Theme = 2131887251;

    public static int base_Dialog_Theme_Light = 2131887252;

    public static int base_PopupOverlay = 2131887253;

    public static int base_TextSelectedTheme = 2131887254;

    public static int base_WallpaperTheme = 2131887255;

    public static int base_editTextTheme = 2131887256;

    private style() {}
  }

  public static final class styleable {
    public static int AmountView_btnTextSize;

    public static int AmountView_btnWidth = 1;

    public static int AmountView_tvTextSize = 2;

    public static int AmountView_tvWidth = 3;

    public static int[] AmountView = new int[] {
      R.attr.btnTextSize, R.attr.btnWidth, R.attr.tvTextSize, R.attr.tvWidth
    };

    public static int AutoResizingEditText_resizing_max_size;

    public static int AutoResizingEditText_resizing_min_size = 1;

    public static int AutoResizingEditText_resizing_step = 2;

    public static int AutoResizingEditText_resizing_threshold = 3;

    public static int[] AutoResizingEditText = new int[] {
      R.attr.resizing_max_size, R.attr.resizing_min_size, R.attr.resizing_step, R.attr.resizing_threshold
    };

    private styleable() {}
  }
}
