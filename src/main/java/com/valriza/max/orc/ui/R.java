package com.valriza.max.orc.ui;

public final class R {
    private R() {}

    public static final class anim {
        public static int ct_scan = 2130968603;

        public static int ct_ui_loading_more_anim = 2130968604;

        private anim() {}
    }

    public static final class attr {
        public static int civAutoScanEnable = 2130772190;

        public static int civGuideLineColor = 2130772191;

        public static int civGuideLineWidth = 2130772192;

        public static int civLineColor = 2130772193;

        public static int civLineWidth = 2130772194;

        public static int civMagnifierCrossColor = 2130772195;

        public static int civMaskAlpha = 2130772196;

        public static int civPointColor = 2130772197;

        public static int civPointFillAlpha = 2130772198;

        public static int civPointFillColor = 2130772199;

        public static int civPointWidth = 2130772200;

        public static int civShowEdgeMidPoint = 2130772201;

        public static int civShowGuideLine = 2130772202;

        public static int civShowMagnifier = 2130772203;

        public static int maskBgColor = 2130772784;

        public static int maskRecognizeRectBgColor = 2130772785;

        public static int maskRoundExternalBgColor = 2130772786;

        public static int maskRoundRadius = 2130772787;

        private attr() {}
    }

    public static final class color {
        public static int ct_ui_A05_FFF = 2131099828;

        public static int ct_ui_A100_FFF = 2131099829;

        public static int ct_ui_A10_FFF = 2131099830;

        public static int ct_ui_A40_000 = 2131099831;

        public static int ct_ui_A50_color_text_0 = 2131099832;

        public static int ct_ui_A60_000 = 2131099833;

        public static int ct_ui_A60_FFF = 2131099834;

        public static int ct_ui_A70_000 = 2131099835;

        public static int ct_ui_A70_FFF = 2131099836;

        public static int ct_ui_A90_000 = 2131099837;

        public static int ct_ui_color_353f72 = 2131099838;

        public static int ct_ui_color_A70_text_stress = 2131099839;

        public static int ct_ui_color_DE3163 = 2131099840;

        public static int ct_ui_color_F1BD77 = 2131099841;

        public static int ct_ui_color_F9DEB9 = 2131099842;

        public static int ct_ui_color_bg_1 = 2131099843;

        public static int ct_ui_color_bg_2 = 2131099844;

        public static int ct_ui_color_bg_2_light = 2131099845;

        public static int ct_ui_color_bg_3 = 2131099846;

        public static int ct_ui_color_bg_light = 2131099847;

        public static int ct_ui_color_bg_list = 2131099848;

        public static int ct_ui_color_bg_toast = 2131099849;

        public static int ct_ui_color_bg_tuwen = 2131099850;

        public static int ct_ui_color_black = 2131099851;

        public static int ct_ui_color_d3e4f4 = 2131099852;

        public static int ct_ui_color_divider_1 = 2131099853;

        public static int ct_ui_color_divider_2 = 2131099854;

        public static int ct_ui_color_divider_2_light = 2131099855;

        public static int ct_ui_color_f2f2f7 = 2131099856;

        public static int ct_ui_color_label_1 = 2131099857;

        public static int ct_ui_color_label_2 = 2131099858;

        public static int ct_ui_color_label_stress = 2131099859;

        public static int ct_ui_color_main = 2131099860;

        public static int ct_ui_color_main_1 = 2131099861;

        public static int ct_ui_color_main_1_010 = 2131099862;

        public static int ct_ui_color_main_2 = 2131099863;

        public static int ct_ui_color_main_3 = 2131099864;

        public static int ct_ui_color_main_blue = 2131099865;

        public static int ct_ui_color_main_vip_1 = 2131099866;

        public static int ct_ui_color_mask = 2131099867;

        public static int ct_ui_color_status_bar_theme_1 = 2131099868;

        public static int ct_ui_color_status_bar_theme_2 = 2131099869;

        public static int ct_ui_color_status_bar_theme_2_less_than_M = 2131099870;

        public static int ct_ui_color_text_0 = 2131099871;

        public static int ct_ui_color_text_0_ondark = 2131099872;

        public static int ct_ui_color_text_1 = 2131099873;

        public static int ct_ui_color_text_1_light = 2131099874;

        public static int ct_ui_color_text_2 = 2131099875;

        public static int ct_ui_color_text_2_ondark = 2131099876;

        public static int ct_ui_color_text_3 = 2131099877;

        public static int ct_ui_color_text_3_light = 2131099878;

        public static int ct_ui_color_text_4 = 2131099879;

        public static int ct_ui_color_text_black = 2131099880;

        public static int ct_ui_color_text_stress = 2131099881;

        public static int ct_ui_color_text_vip_1 = 2131099882;

        public static int ct_ui_color_text_white = 2131099883;

        public static int ct_ui_doc_scan_text_export_text_color = 2131099884;

        public static int ct_ui_text_gray = 2131099885;

        public static int ct_ui_text_trans_black = 2131099886;

        public static int ct_ui_translate_result_retry_bg = 2131099887;

        public static int ct_ui_white = 2131099888;

        private color() {}
    }

    public static final class dimen {
        public static int ct_ui_base_word_view_max_width = 2131165279;

        public static int ct_ui_bottom_operation_height = 2131165280;

        public static int ct_ui_brush_swipe_container_peek_height = 2131165281;

        public static int ct_ui_circle_radius = 2131165282;

        public static int ct_ui_default_paint_size = 2131165283;

        public static int ct_ui_dp_1 = 2131165284;

        public static int ct_ui_dp_10 = 2131165285;

        public static int ct_ui_dp_100 = 2131165286;

        public static int ct_ui_dp_112 = 2131165287;

        public static int ct_ui_dp_12 = 2131165288;

        public static int ct_ui_dp_124 = 2131165289;

        public static int ct_ui_dp_13 = 2131165290;

        public static int ct_ui_dp_14 = 2131165291;

        public static int ct_ui_dp_140 = 2131165292;

        public static int ct_ui_dp_15 = 2131165293;

        public static int ct_ui_dp_16 = 2131165294;

        public static int ct_ui_dp_18 = 2131165295;

        public static int ct_ui_dp_180 = 2131165296;

        public static int ct_ui_dp_2 = 2131165297;

        public static int ct_ui_dp_20 = 2131165298;

        public static int ct_ui_dp_200 = 2131165299;

        public static int ct_ui_dp_22 = 2131165300;

        public static int ct_ui_dp_24 = 2131165301;

        public static int ct_ui_dp_25 = 2131165302;

        public static int ct_ui_dp_26 = 2131165303;

        public static int ct_ui_dp_28 = 2131165304;

        public static int ct_ui_dp_30 = 2131165305;

        public static int ct_ui_dp_32 = 2131165306;

        public static int ct_ui_dp_34 = 2131165307;

        public static int ct_ui_dp_36 = 2131165308;

        public static int ct_ui_dp_38 = 2131165309;

        public static int ct_ui_dp_4 = 2131165310;

        public static int ct_ui_dp_40 = 2131165311;

        public static int ct_ui_dp_44 = 2131165312;

        public static int ct_ui_dp_45 = 2131165313;

        public static int ct_ui_dp_46 = 2131165314;

        public static int ct_ui_dp_48 = 2131165315;

        public static int ct_ui_dp_5 = 2131165316;

        public static int ct_ui_dp_50 = 2131165317;

        public static int ct_ui_dp_54 = 2131165318;

        public static int ct_ui_dp_56 = 2131165319;

        public static int ct_ui_dp_58 = 2131165320;

        public static int ct_ui_dp_6 = 2131165321;

        public static int ct_ui_dp_60 = 2131165322;

        public static int ct_ui_dp_62 = 2131165323;

        public static int ct_ui_dp_64 = 2131165324;

        public static int ct_ui_dp_66 = 2131165325;

        public static int ct_ui_dp_68 = 2131165326;

        public static int ct_ui_dp_7 = 2131165327;

        public static int ct_ui_dp_70 = 2131165328;

        public static int ct_ui_dp_76 = 2131165329;

        public static int ct_ui_dp_8 = 2131165330;

        public static int ct_ui_dp_80 = 2131165331;

        public static int ct_ui_dp_88 = 2131165332;

        public static int ct_ui_dp_9 = 2131165333;

        public static int ct_ui_dp_90 = 2131165334;

        public static int ct_ui_ocr_result_list_bottom_operation_height = 2131165335;

        public static int ct_ui_round_shape_dp = 2131165336;

        public static int ct_ui_sp_10 = 2131165337;

        public static int ct_ui_sp_12 = 2131165338;

        public static int ct_ui_sp_14 = 2131165339;

        public static int ct_ui_sp_15 = 2131165340;

        public static int ct_ui_sp_16 = 2131165341;

        public static int ct_ui_sp_18 = 2131165342;

        public static int ct_ui_sp_24 = 2131165343;

        public static int ct_ui_space_medium = 2131165344;

        public static int ct_ui_top_operation_height = 2131165345;

        public static int ct_ui_trans_space_middle = 2131165346;

        public static int ct_ui_trans_space_normal = 2131165347;

        private dimen() {}
    }

    public static final class drawable {
        public static int ct_back_white = 2131231009;

        public static int ct_bg_dict_result_voice = 2131231010;

        public static int ct_btn_ripple = 2131231011;

        public static int ct_circle = 2131231012;

        public static int ct_close = 2131231013;

        public static int ct_close_2_white = 2131231014;

        public static int ct_close_white = 2131231015;

        public static int ct_eye = 2131231016;

        public static int ct_focus = 2131231017;

        public static int ct_ic_content_copy_blue = 2131231018;

        public static int ct_list = 2131231019;

        public static int ct_retake = 2131231020;

        public static int ct_retry = 2131231021;

        public static int ct_shape_copy_bg = 2131231022;

        public static int ct_shape_dialog_btn_bg = 2131231023;

        public static int ct_ui_bg_ad_big_pic_view = 2131231024;

        public static int ct_ui_bg_ad_click_button = 2131231025;

        public static int ct_ui_bg_result_big_pic_ad = 2131231026;

        public static int ct_ui_brush_loading_bg = 2131231027;

        public static int ct_ui_brush_reset_enable = 2131231028;

        public static int ct_ui_brush_restore_disable = 2131231029;

        public static int ct_ui_brush_restore_enable = 2131231030;

        public static int ct_ui_brush_result_copy = 2131231031;

        public static int ct_ui_brush_reuslt_edit = 2131231032;

        public static int ct_ui_check_details_for_result_ad_bg = 2131231033;

        public static int ct_ui_color_divider_2_full_round_shape = 2131231034;

        public static int ct_ui_color_label_1 = 2131231035;

        public static int ct_ui_color_label_1_r6 = 2131231036;

        public static int ct_ui_color_main_1_full_round_shape = 2131231037;

        public static int ct_ui_color_main_1_stroke_full_round_shape = 2131231038;

        public static int ct_ui_color_main_2_full_round_shape = 2131231039;

        public static int ct_ui_color_main_vip_1_full_round_shape = 2131231040;

        public static int ct_ui_contrast_item_red_point = 2131231041;

        public static int ct_ui_doc_scan_edit_all_select = 2131231042;

        public static int ct_ui_doc_scan_edit_auto_select = 2131231043;

        public static int ct_ui_doc_scan_gallery_item_selector = 2131231044;

        public static int ct_ui_doc_scan_switch_menu_item_selector = 2131231045;

        public static int ct_ui_doc_scan_word_edit_item_selector = 2131231046;

        public static int ct_ui_drag_ocr_result_list = 2131231047;

        public static int ct_ui_enter_more = 2131231048;

        public static int ct_ui_enter_more_vertical = 2131231049;

        public static int ct_ui_enter_more_white = 2131231050;

        public static int ct_ui_history_detail_compare = 2131231051;

        public static int ct_ui_history_detail_delete = 2131231052;

        public static int ct_ui_history_detail_switch_container_bg = 2131231053;

        public static int ct_ui_history_list_delete_select = 2131231054;

        public static int ct_ui_history_list_select = 2131231055;

        public static int ct_ui_history_list_selected = 2131231056;

        public static int ct_ui_history_list_unselected = 2131231057;

        public static int ct_ui_history_type_tag = 2131231058;

        public static int ct_ui_just_brush_paint_size_seekbar_background_shape = 2131231059;

        public static int ct_ui_just_brush_paint_size_seekbar_first_progress_shape = 2131231060;

        public static int ct_ui_just_brush_paint_size_seekbar_progress = 2131231061;

        public static int ct_ui_just_brush_paint_size_seekbar_thumb = 2131231062;

        public static int ct_ui_ocr_result_item_card_content_bg = 2131231063;

        public static int ct_ui_ocr_result_list_bottom_operation_bg = 2131231064;

        public static int ct_ui_ocr_result_list_item_play_voice = 2131231065;

        public static int ct_ui_ocr_top_r12_color_bg_2 = 2131231066;

        public static int ct_ui_ocr_top_r12_color_bg_2_light = 2131231067;

        public static int ct_ui_photo_correct_user_level_tag_select_item_bg_select = 2131231068;

        public static int ct_ui_photo_correct_user_level_tag_select_item_text_color_select = 2131231069;

        public static int ct_ui_photo_library = 2131231070;

        public static int ct_ui_result_ad_bg = 2131231071;

        public static int ct_ui_selector_brush_reset_btn = 2131231072;

        public static int ct_ui_selector_brush_restore_btn = 2131231073;

        public static int ct_ui_selector_brush_translate_btn = 2131231074;

        public static int ct_ui_selector_history_detail_switch_bg = 2131231075;

        public static int ct_ui_selector_history_detail_switch_text = 2131231076;

        public static int ct_ui_shape_2 = 2131231077;

        public static int ct_ui_shape_history_detail_indicator_bg = 2131231078;

        public static int ct_ui_shape_photo_take_word_box_bg = 2131231079;

        public static int ct_ui_shape_photo_take_word_keyword_box_bg = 2131231080;

        public static int ct_ui_shape_solid_corner_12_color_bg_toast = 2131231081;

        public static int ct_ui_switch_ios_back_drawable = 2131231082;

        public static int ct_ui_switch_ios_thumb_selector = 2131231083;

        public static int dict_result_anim_small_playing = 2131231089;

        public static int icon_arrow_right = 2131231124;

        public static int icon_language_switch = 2131231126;

        public static int icon_scan_light_new = 2131231127;

        public static int selector_fast_recognize_word_state = 2131231273;

        public static int selector_quick_query_close = 2131231274;

        public static int shape_again_take_photo_bg = 2131231275;

        public static int shape_btn_recognize_word = 2131231276;

        public static int shape_fast_recognize_result_bg = 2131231277;

        public static int shape_fast_recognize_words_box_bg = 2131231278;

        public static int shape_translate_result_retry_bg = 2131231279;

        private drawable() {}
    }

    public static final class id {
        public static int OcrResultListFragment = 2131296272;

        public static int ad_icon = 2131296352;

        public static int ad_main_image = 2131296353;

        public static int ad_tag = 2131296354;

        public static int ad_text = 2131296355;

        public static int ad_title = 2131296356;

        public static int aivEditGuide = 2131296369;

        public static int aiv_1 = 2131296370;

        public static int aiv_2 = 2131296371;

        public static int aiv_brush_bg = 2131296372;

        public static int aiv_brush_preview = 2131296373;

        public static int aiv_collect = 2131296374;

        public static int aiv_drag = 2131296375;

        public static int aiv_guide_cancel = 2131296376;

        public static int aiv_guide_img = 2131296377;

        public static int aiv_origin_play_voice = 2131296378;

        public static int aiv_reset = 2131296379;

        public static int aiv_restore = 2131296380;

        public static int aiv_select = 2131296381;

        public static int aiv_translation_play_voice = 2131296382;

        public static int asb_brush_paint_size = 2131296395;

        public static int atv_create_time = 2131296397;

        public static int atv_detail_paraphrase = 2131296398;

        public static int atv_origin = 2131296399;

        public static int atv_result = 2131296400;

        public static int bottom_ad_bar = 2131296434;

        public static int bottom_ad_bar_fake = 2131296435;

        public static int brushFragment = 2131296442;

        public static int brush_top_operation = 2131296443;

        public static int btSelectPicture = 2131296444;

        public static int bt_close = 2131296445;

        public static int bt_select_picture = 2131296446;

        public static int bt_take_photo = 2131296447;

        public static int cameraFragment = 2131296461;

        public static int clCopyFullText = 2131296485;

        public static int clExportWord = 2131296486;

        public static int closeIv = 2131296504;

        public static int close_pop = 2131296506;

        public static int copyAllCL = 2131296534;

        public static int copyAllIv = 2131296535;

        public static int copyAllTv = 2131296536;

        public static int copyIv = 2131296537;

        public static int course_ad_close = 2131296543;

        public static int course_ad_container = 2131296544;

        public static int course_check_details = 2131296545;

        public static int course_close = 2131296546;

        public static int etFileName = 2131296639;

        public static int f_phonetic_parent_container = 2131296644;

        public static int flDocScanPreviewContainer = 2131296661;

        public static int fl_bottom_operate_container = 2131296662;

        public static int fl_brush_gesture_guide = 2131296663;

        public static int fl_brush_ocr_result_swipe_container = 2131296664;

        public static int fl_jump_more_fragment_container = 2131296667;

        public static int fl_main_container = 2131296668;

        public static int fl_ocr_result_item_content = 2131296669;

        public static int fl_paint_size_demo_container = 2131296670;

        public static int fl_scanning = 2131296671;

        public static int fl_sync_loading = 2131296672;

        public static int fl_take_word_result_container = 2131296673;

        public static int fl_top_operation = 2131296674;

        public static int fl_wordbook_container = 2131296675;

        public static int fl_wordbook_list_container = 2131296676;

        public static int fragmentContainer = 2131296682;

        public static int full_screen_ad = 2131296689;

        public static int full_screen_ad_loading = 2131296690;

        public static int gesture_fl_container = 2131296739;

        public static int gesture_fl_preview_container = 2131296740;

        public static int glBottomOperate = 2131296743;

        public static int glineBottom = 2131296745;

        public static int group_show_switch = 2131296757;

        public static int historyDetailFragment = 2131296768;

        public static int historyFragment = 2131296769;

        public static int historySettingFragment = 2131296770;

        public static int history_detail_switch_view = 2131296771;

        public static int ivBack = 2131296810;

        public static int ivClose = 2131296811;

        public static int ivCopyFullTextTag = 2131296812;

        public static int ivDocScanPhotoAnim = 2131296813;

        public static int ivEditingMask = 2131296814;

        public static int ivExportWordTag = 2131296816;

        public static int ivPicture = 2131296818;

        public static int iv_back = 2131296820;

        public static int iv_cancel = 2131296821;

        public static int iv_empty_icon = 2131296822;

        public static int iv_empty_take_again = 2131296823;

        public static int iv_error_icon = 2131296824;

        public static int iv_history_launcher = 2131296825;

        public static int iv_launcher = 2131296826;

        public static int iv_launcher_guide = 2131296827;

        public static int iv_origin_bitmap_view = 2131296828;

        public static int iv_phonetic = 2131296829;

        public static int iv_phonetic_tts = 2131296830;

        public static int iv_phonetic_us = 2131296831;

        public static int iv_recognize_box = 2131296835;

        public static int iv_settings = 2131296836;

        public static int iv_switch = 2131296837;

        public static int iv_take_again = 2131296839;

        public static int iv_tap_focus = 2131296840;

        public static int iv_translate = 2131296841;

        public static int jump_more = 2131296844;

        public static int load_more_progress = 2131296862;

        public static int lottie_loading = 2131296868;

        public static int main_switch_menu = 2131296884;

        public static int more_pop = 2131296931;

        public static int nestedScrollableHost = 2131296968;

        public static int normal_ad_container = 2131296981;

        public static int normal_ad_sign = 2131296982;

        public static int ocr_render_view = 2131296987;

        public static int ocr_result_view = 2131296988;

        public static int originTv = 2131297019;

        public static int originalLanguageTv = 2131297020;

        public static int phonetic_container_tts = 2131297052;

        public static int phonetic_symbol_tts = 2131297053;

        public static int phonetic_symbol_uk = 2131297054;

        public static int phonetic_symbol_us = 2131297055;

        public static int phonetic_uk_container = 2131297056;

        public static int phonetic_us_container = 2131297057;

        public static int photo_background = 2131297059;

        public static int photo_orc_result = 2131297060;

        public static int posTv = 2131297075;

        public static int rcUserLevelTags = 2131297109;

        public static int rc_ocr_result_list = 2131297110;

        public static int recyclerView = 2131297115;

        public static int refreshLayout = 2131297123;

        public static int result = 2131297134;

        public static int result_big_pic_ad = 2131297137;

        public static int result_container = 2131297138;

        public static int rl_bottom_operate_container = 2131297146;

        public static int rl_brush_ocr_result_list_bottom_operation = 2131297147;

        public static int rl_empty_container = 2131297148;

        public static int rl_error_container = 2131297149;

        public static int rl_loading_container = 2131297150;

        public static int rl_main_container = 2131297151;

        public static int rl_photo_scan_container = 2131297152;

        public static int rl_photo_take_word_container = 2131297153;

        public static int rl_photo_translate_container = 2131297154;

        public static int rl_take_word_result_root = 2131297155;

        public static int rvGallery = 2131297166;

        public static int sb_photo_scan = 2131297177;

        public static int sb_photo_take_word = 2131297178;

        public static int sb_photo_translate = 2131297179;

        public static int shrink_pic_ad_container = 2131297218;

        public static int siv_ocr_origin = 2131297220;

        public static int siv_paint_size_demo = 2131297221;

        public static int srl_classics_title = 2131297255;

        public static int svTexts = 2131297281;

        public static int switch_menu = 2131297287;

        public static int tab_indicator = 2131297289;

        public static int takeWordResultFragment = 2131297306;

        public static int take_word_box_mask = 2131297307;

        public static int targetLanguageTv = 2131297308;

        public static int targetTv = 2131297309;

        public static int tcRv = 2131297310;

        public static int tipsView = 2131297340;

        public static int title = 2131297341;

        public static int tlTypes = 2131297347;

        public static int top_operation = 2131297353;

        public static int transferIv = 2131297357;

        public static int transferPhIv = 2131297358;

        public static int transferRL = 2131297359;

        public static int translateResultFragment = 2131297372;

        public static int translate_language_select = 2131297374;

        public static int translate_tap_focus = 2131297375;

        public static int translate_top_operation = 2131297376;

        public static int translatorBottomOperate = 2131297377;

        public static int translatorFragment = 2131297378;

        public static int tvAutoSelect = 2131297380;

        public static int tvCancel = 2131297382;

        public static int tvConfirm = 2131297384;

        public static int tvCopyCurrent = 2131297385;

        public static int tvCopyFull = 2131297386;

        public static int tvCopyFullText = 2131297387;

        public static int tvDelete = 2131297388;

        public static int tvEmptyTip = 2131297389;

        public static int tvExportImage = 2131297390;

        public static int tvExportPDF = 2131297391;

        public static int tvExportWord = 2131297392;

        public static int tvGoScan = 2131297393;

        public static int tvIndex = 2131297394;

        public static int tvName = 2131297396;

        public static int tvRotate = 2131297398;

        public static int tvScanTypeTip = 2131297399;

        public static int tvSupportLangTip = 2131297401;

        public static int tvTip = 2131297407;

        public static int tvTitle = 2131297408;

        public static int tv_adjust = 2131297411;

        public static int tv_all_select = 2131297412;

        public static int tv_auto_check_language = 2131297414;

        public static int tv_auto_save_history_title = 2131297415;

        public static int tv_cancel = 2131297416;

        public static int tv_cancel_all_select = 2131297417;

        public static int tv_compare = 2131297418;

        public static int tv_copy_text = 2131297420;

        public static int tv_count = 2131297421;

        public static int tv_delete = 2131297425;

        public static int tv_edit = 2131297427;

        public static int tv_edit_origin_text = 2131297428;

        public static int tv_empty_tip = 2131297429;

        public static int tv_empty_tip_1 = 2131297430;

        public static int tv_error_msg = 2131297431;

        public static int tv_error_retry = 2131297432;

        public static int tv_export = 2131297433;

        public static int tv_eye = 2131297434;

        public static int tv_fast_recognize_result = 2131297435;

        public static int tv_from_language = 2131297437;

        public static int tv_full_select = 2131297438;

        public static int tv_main_switch_menu_title = 2131297439;

        public static int tv_original_text = 2131297441;

        public static int tv_retry = 2131297443;

        public static int tv_title = 2131297446;

        public static int tv_to_language = 2131297447;

        public static int tv_translate_result_compare = 2131297449;

        public static int tv_translation_text = 2131297450;

        public static int tv_type_tag = 2131297451;

        public static int vBottomMenuBg = 2131297475;

        public static int vSelected = 2131297476;

        public static int vTipsViewBg = 2131297477;

        public static int vTopOperationBg = 2131297478;

        public static int v_anchor = 2131297479;

        public static int v_bottom_guideline = 2131297480;

        public static int v_brush = 2131297481;

        public static int v_delete_divider = 2131297482;

        public static int v_history_detail_indicator = 2131297483;

        public static int v_line = 2131297484;

        public static int v_red_point = 2131297485;

        public static int v_top_guideline = 2131297486;

        public static int v_touch_consumer = 2131297487;

        public static int vp = 2131297529;

        public static int vp2Gallery = 2131297530;

        public static int vp2Texts = 2131297531;

        public static int vp2Words = 2131297532;

        public static int vpImgs = 2131297533;

        public static int vp_history_detail = 2131297534;

        public static int word = 2131297542;

        public static int wordItemLayout = 2131297543;

        public static int ydCropIv = 2131297553;

        private id() {}
    }

    public static final class layout {
        public static int activity_take_word = 2131492901;

        public static int ct_ui_activity_doc_scan_detail = 2131492922;

        public static int ct_ui_activity_doc_scan_edit = 2131492923;

        public static int ct_ui_contrast_item_card_view = 2131492924;

        public static int ct_ui_detect_launcher = 2131492925;

        public static int ct_ui_doc_scan_bottom_operate_merge = 2131492926;

        public static int ct_ui_doc_scan_gallery_thumbnail_item = 2131492927;

        public static int ct_ui_doc_scan_open_vip_guide_dialog = 2131492928;

        public static int ct_ui_doc_scan_text_detail_item = 2131492929;

        public static int ct_ui_doc_scan_word_item = 2131492930;

        public static int ct_ui_fragment_brush = 2131492931;

        public static int ct_ui_fragment_doc_scan = 2131492932;

        public static int ct_ui_fragment_doc_scan_custom_file_name = 2131492933;

        public static int ct_ui_fragment_doc_scan_detail = 2131492934;

        public static int ct_ui_fragment_doc_scan_edit = 2131492935;

        public static int ct_ui_fragment_doc_scan_edit_regular_item = 2131492936;

        public static int ct_ui_fragment_doc_scan_image_detail = 2131492937;

        public static int ct_ui_fragment_doc_scan_preview = 2131492938;

        public static int ct_ui_fragment_doc_scan_preview_regular_item = 2131492939;

        public static int ct_ui_fragment_doc_scan_text_copy_selector = 2131492940;

        public static int ct_ui_fragment_doc_scan_text_detail = 2131492941;

        public static int ct_ui_fragment_doc_scan_word_detail = 2131492942;

        public static int ct_ui_fragment_history = 2131492943;

        public static int ct_ui_fragment_ocr_result_list = 2131492944;

        public static int ct_ui_fragment_translate = 2131492945;

        public static int ct_ui_history_detail = 2131492946;

        public static int ct_ui_history_detail_gesture_guide = 2131492947;

        public static int ct_ui_history_detail_item = 2131492948;

        public static int ct_ui_history_detail_switch_view = 2131492949;

        public static int ct_ui_history_main_list_ocr_item = 2131492950;

        public static int ct_ui_history_main_list_time_item = 2131492951;

        public static int ct_ui_history_offline_no_support_guide = 2131492952;

        public static int ct_ui_history_setting = 2131492953;

        public static int ct_ui_item_text_compare_dialog = 2131492954;

        public static int ct_ui_layout_base_word = 2131492955;

        public static int ct_ui_layout_doc_scan_detail_tab_custome_view = 2131492956;

        public static int ct_ui_layout_doc_scan_switch_menu_item = 2131492957;

        public static int ct_ui_load_more_footer = 2131492958;

        public static int ct_ui_photo_correct_user_level_tag_select = 2131492959;

        public static int ct_ui_photo_correct_user_level_tag_select_item = 2131492960;

        public static int ct_ui_popwindow_ad_more_close_view = 2131492961;

        public static int ct_ui_text_compare_dialog = 2131492962;

        public static int ct_ui_translate_result_ad_view = 2131492963;

        public static int ct_ui_translate_result_big_pic_ad_view = 2131492964;

        public static int ct_ui_view_tips = 2131492965;

        public static int detect_launcher_style_1_guide = 2131492982;

        public static int dialog_content_loading = 2131492983;

        public static int fragment_main = 2131492984;

        public static int fragment_take_word_result = 2131492985;

        public static int fragment_translate_result = 2131492986;

        public static int layout_main_switch_menu_item = 2131492999;

        public static int layout_ocr_language_select = 2131493000;

        public static int layout_ocr_translate = 2131493001;

        public static int layout_pop_take_word_result = 2131493002;

        public static int layout_scanning = 2131493003;

        public static int layout_take_word_bottom_operate = 2131493004;

        public static int layout_tap_focus = 2131493005;

        public static int layout_title_top_operation = 2131493006;

        public static int layout_translate_bottom_operate = 2131493007;

        public static int layout_translate_result_bottom_operate = 2131493008;

        public static int layout_translate_top_operation = 2131493009;

        private layout() {}
    }

    public static final class string {
        public static int brush_network_error = 2131820832;

        public static int common_language_auto_zh = 2131820859;

        public static int ct_ui_accessible_again_take_photo = 2131820863;

        public static int ct_ui_accessible_back = 2131820864;

        public static int ct_ui_accessible_compare = 2131820865;

        public static int ct_ui_accessible_e2c = 2131820866;

        public static int ct_ui_accessible_export = 2131820867;

        public static int ct_ui_accessible_history = 2131820868;

        public static int ct_ui_accessible_ocr_retry = 2131820869;

        public static int ct_ui_accessible_photo_album = 2131820870;

        public static int ct_ui_accessible_switch_language = 2131820871;

        public static int ct_ui_accessible_take_photo = 2131820872;

        public static int ct_ui_accessible_take_word = 2131820873;

        public static int ct_ui_accessible_translate = 2131820874;

        public static int ct_ui_brush_cancel_btn_text = 2131820875;

        public static int ct_ui_brush_content_empty_tip = 2131820876;

        public static int ct_ui_brush_translate_btn_text = 2131820877;

        public static int ct_ui_clipboard_copy_fail = 2131820878;

        public static int ct_ui_clipboard_copy_success = 2131820879;

        public static int ct_ui_copy_to_clipboard = 2131820880;

        public static int ct_ui_doc_scan_extract_text = 2131820881;

        public static int ct_ui_doc_scan_go_scan = 2131820882;

        public static int ct_ui_doc_scan_sure_text = 2131820883;

        public static int ct_ui_history_all_select_btn_text = 2131820884;

        public static int ct_ui_history_cancel_all_select_btn_text = 2131820885;

        public static int ct_ui_history_cancel_btn_text = 2131820886;

        public static int ct_ui_history_del_fail_toast = 2131820887;

        public static int ct_ui_history_del_success_toast = 2131820888;

        public static int ct_ui_history_detail_export_error_toast = 2131820889;

        public static int ct_ui_history_detail_export_fail_toast = 2131820890;

        public static int ct_ui_history_detail_export_loading_toast = 2131820891;

        public static int ct_ui_history_edit_btn_text = 2131820892;

        public static int ct_ui_history_jump_compare_fail_toast = 2131820893;

        public static int ct_ui_history_list_request_fail = 2131820894;

        public static int ct_ui_history_unsupport_jump_compare_toast = 2131820895;

        public static int ct_ui_max_support_pic_size = 2131820896;

        public static int ct_ui_ocr_trans_offline_ocr_text = 2131820897;

        public static int ct_ui_take_word_keyword_tips = 2131820898;

        public static int ct_ui_tips_net_error = 2131820899;

        public static int ct_ui_tips_view_retry_btn_text = 2131820900;

        public static int ct_ui_translate_batch_exceed_limit_fail = 2131820901;

        public static int ct_ui_translate_brush = 2131820902;

        public static int ct_ui_translate_take_word = 2131820903;

        public static int ct_ui_translate_unknow_fail = 2131820904;

        public static int ct_ui_unsupport_take_word = 2131820905;

        public static int ct_ui_video_pack_up_ad = 2131820906;

        public static int ct_ui_vip_remove_ad = 2131820907;

        public static int doc_scan_title = 2131820908;

        public static int fast_recognize_offline_query_empty = 2131820916;

        public static int fast_recognize_online_query_empty = 2131820917;

        public static int net_trans_hint = 2131821040;

        public static int no_network_toast = 2131821042;

        public static int ocr_result_empty_tip = 2131821043;

        public static int photo_correct_title = 2131821051;

        public static int photo_read_title = 2131821052;

        public static int recognize_button_normal = 2131821129;

        public static int recognize_button_success = 2131821130;

        public static int recognize_fail_state_tip = 2131821131;

        public static int recognize_ing_state_tip = 2131821132;

        public static int recognize_init_state_tip = 2131821133;

        public static int recognize_lock_state_tip = 2131821134;

        public static int recognize_low_version_network_unavailable_tip = 2131821135;

        public static int recognize_success_state_tip = 2131821136;

        public static int recognize_title = 2131821137;

        public static int show_switch_origin_and_translate_tip_is_first = 2131821142;

        public static int take_word_ocr_result_empty_tip = 2131821163;

        public static int take_word_title = 2131821164;

        public static int translate_again_take_photo = 2131821165;

        public static int translate_result_retry = 2131821166;

        public static int translator_title = 2131821167;

        public static int view_detail = 2131821168;

        private string() {}
    }

    public static final class style {
        public static int B1 = 2131886093;

        public static int B1L = 2131886094;

        public static int B2 = 2131886095;

        public static int B2L = 2131886096;

        public static int B3 = 2131886097;

        public static int B4 = 2131886098;

        public static int B5 = 2131886099;

        public static int B6 = 2131886100;

        public static int CTUI_AppTheme_MAIN = 2131886386;

        public static int CTUI_BottomSheetDialog_Transparent = 2131886387;

        public static int CtUiTranslucentNoActionBar = 2131886391;

        public static int CtUi_AppCompat_Dialog_Transparent_DisableDim = 2131886392;

        public static int H0 = 2131886393;

        public static int H1 = 2131886394;

        public static int H2 = 2131886395;

        public static int H3 = 2131886396;

        public static int H4 = 2131886397;

        public static int H5 = 2131886398;

        public static int H6 = 2131886399;

        public static int ct_ui_b4 = 2131887257;

        public static int ct_ui_float_ad_view_rounded_style = 2131887258;

        public static int ct_ui_history_main_list_item = 2131887259;

        public static int ct_ui_main_image_rounded_style = 2131887260;

        public static int ct_ui_main_switch_menu_check = 2131887261;

        public static int ct_ui_main_switch_menu_uncheck = 2131887262;

        public static int ct_ui_round_shape_appearance_overlay = 2131887263;

        private style() {}
    }

    public static final class styleable {
        public static int CropImageView_civAutoScanEnable = 0;

        public static int CropImageView_civGuideLineColor = 1;

        public static int CropImageView_civGuideLineWidth = 2;

        public static int CropImageView_civLineColor = 3;

        public static int CropImageView_civLineWidth = 4;

        public static int CropImageView_civMagnifierCrossColor = 5;

        public static int CropImageView_civMaskAlpha = 6;

        public static int CropImageView_civPointColor = 7;

        public static int CropImageView_civPointFillAlpha = 8;

        public static int CropImageView_civPointFillColor = 9;

        public static int CropImageView_civPointWidth = 10;

        public static int CropImageView_civShowEdgeMidPoint = 11;

        public static int CropImageView_civShowGuideLine = 12;

        public static int CropImageView_civShowMagnifier = 13;

        public static int[] CropImageView = new int[] {
            2130772190, 2130772191, 2130772192, 2130772193, 2130772194, 2130772195, 2130772196, 2130772197, 2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203};

        public static int CtUiCameraPreviewMask_maskBgColor = 0;

        public static int CtUiCameraPreviewMask_maskRecognizeRectBgColor = 1;

        public static int CtUiCameraPreviewMask_maskRoundExternalBgColor = 2;

        public static int CtUiCameraPreviewMask_maskRoundRadius = 3;

        public static int[] CtUiCameraPreviewMask = new int[] {
            2130772784, 2130772785, 2130772786, 2130772787};

        private styleable() {}
    }

    public static final class transition {
        public static int ct_ui_big_pic_ad_transition = 2132017152;

        private transition() {}
    }
}
