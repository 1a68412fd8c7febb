package com.example.translator;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_foreground = 2131623937;

        public static int ic_launcher_round = 2131623938;

        public static int wp_app_main_icon = 2131623939;

        public static int wp_app_main_icon_original = 2131623940;

        public static int wp_ic_launcher = 2131623941;

        public static int wp_ic_launcher_foreground = 2131623942;

        public static int wp_ic_launcher_round = 2131623943;
    }

    public static final class layout {
        private layout() {}

        public static int activity_translate = 2131492903;

        public static int wp_ablout_app_activity = 2131493111;

        public static int wp_activity_main = 2131493112;

        public static int wp_activity_splash = 2131493113;

        public static int wp_dialog_change_user_name = 2131493114;

        public static int wp_dialog_password = 2131493115;

        public static int wp_dialog_product_list = 2131493116;

        public static int wp_dialog_upload_ugc = 2131493117;

        public static int wp_fragment_account_cancelation = 2131493118;

        public static int wp_fragment_admin = 2131493119;

        public static int wp_fragment_create_vip = 2131493120;

        public static int wp_fragment_donation = 2131493121;

        public static int wp_fragment_drawer = 2131493122;

        public static int wp_fragment_gpus = 2131493123;

        public static int wp_fragment_home_page = 2131493124;

        public static int wp_fragment_my_creation = 2131493125;

        public static int wp_fragment_settings = 2131493126;

        public static int wp_fragment_users = 2131493127;

        public static int wp_fragment_vip = 2131493128;

        public static int wp_fragment_wallpapers = 2131493129;

        public static int wp_frament_ai_creator = 2131493130;

        public static int wp_frament_image_preview = 2131493131;

        public static int wp_item_cn_en_meaning = 2131493132;

        public static int wp_item_gpu = 2131493133;

        public static int wp_item_image_preview = 2131493134;

        public static int wp_item_image_size = 2131493135;

        public static int wp_item_inflection = 2131493136;

        public static int wp_item_meaning = 2131493137;

        public static int wp_item_my_creation = 2131493138;

        public static int wp_item_product = 2131493139;

        public static int wp_item_product_point = 2131493140;

        public static int wp_item_sent = 2131493141;

        public static int wp_item_style = 2131493142;

        public static int wp_item_theme = 2131493143;

        public static int wp_item_user = 2131493144;

        public static int wp_item_wallpaper = 2131493145;

        public static int wp_item_wallpaper_advertise = 2131493146;

        public static int wp_layout_vip_right = 2131493147;

        public static int wp_pop_img_info = 2131493148;
    }

    public static final class id {
        private id() {}

        public static int RL1 = 2131296274;

        public static int RL2 = 2131296275;

        public static int RL3 = 2131296276;

        public static int RL4 = 2131296277;

        public static int RL5 = 2131296278;

        public static int RL6 = 2131296279;

        public static int aSubscriptionCL = 2131296292;

        public static int accountTitleTv = 2131296327;

        public static int accountTv = 2131296328;

        public static int addTv = 2131296358;

        public static int advancedSetupCL = 2131296361;

        public static int advancedSetupOptionTv = 2131296362;

        public static int advancedSetupSwitch = 2131296363;

        public static int advancedSetupTipIv = 2131296364;

        public static int advancedSetupTv = 2131296365;

        public static int advertiseCL = 2131296366;

        public static int agreementCL = 2131296367;

        public static int aiTitleTV = 2131296368;

        public static int amountView = 2131296388;

        public static int backIv = 2131296424;

        public static int backTv = 2131296425;

        public static int bottomLL = 2131296433;

        public static int btnSelectCancel = 2131296454;

        public static int btnSelectOk = 2131296455;

        public static int cameraIv = 2131296462;

        public static int cameraPhIv = 2131296463;

        public static int cfgScaleBar = 2131296473;

        public static int cfgScaleSelectedTv = 2131296474;

        public static int cfgScaleTipIv = 2131296475;

        public static int cfgScaleTv = 2131296476;

        public static int changeEt = 2131296480;

        public static int checkbox = 2131296481;

        public static int clRoot = 2131296487;

        public static int clearDescPlaceholder = 2131296488;

        public static int clearDescTv = 2131296489;

        public static int clearIv = 2131296490;

        public static int clearNgDescPlaceholder = 2131296491;

        public static int clearNgDescTv = 2131296492;

        public static int clipSkipBar = 2131296494;

        public static int clipSkipSelectedTv = 2131296495;

        public static int clipSkipTv = 2131296496;

        public static int closeAdminRb = 2131296500;

        public static int closeAdsRb = 2131296501;

        public static int closeDicRb = 2131296502;

        public static int closeFreeRb = 2131296503;

        public static int closeOcrRb = 2131296505;

        public static int cn2enMeaningsCL = 2131296508;

        public static int cn2enMeaningsRv = 2131296509;

        public static int cn2enMeaningsTitle = 2131296510;

        public static int coinCountTv = 2131296511;

        public static int coinIv = 2131296512;

        public static int coinTv = 2131296513;

        public static int coinsRL = 2131296514;

        public static int com_valriza_ct_ui_fragment_MainFragment = 2131296516;

        public static int confirmPaymentRL = 2131296520;

        public static int confirmPaymentTv = 2131296521;

        public static int consumeCountTipIv = 2131296524;

        public static int consumeCountTv = 2131296525;

        public static int contentTv = 2131296529;

        public static int controlRL = 2131296532;

        public static int copyIv = 2131296537;

        public static int copyLayout = 2131296538;

        public static int copyResIv = 2131296539;

        public static int copySrcIv = 2131296540;

        public static int createCountTipIv = 2131296548;

        public static int createCountTv = 2131296549;

        public static int createLoadingView = 2131296550;

        public static int createVipCL = 2131296551;

        public static int creativeTimeTv = 2131296552;

        public static int creatorIdTitleTv = 2131296553;

        public static int creatorIdTv = 2131296554;

        public static int creatorTimeTitleTv = 2131296555;

        public static int creatorTitleTv = 2131296556;

        public static int creatorTv = 2131296557;

        public static int darkModeIv = 2131296563;

        public static int darkModeLL = 2131296564;

        public static int deleteAccountTv = 2131296572;

        public static int deleteIV = 2131296573;

        public static int descEt = 2131296576;

        public static int descTv = 2131296577;

        public static int dictionaryLoading1 = 2131296587;

        public static int dictionaryLoading2 = 2131296588;

        public static int dictionaryLoading3 = 2131296589;

        public static int dictionaryLoadingLL = 2131296590;

        public static int drakTv = 2131296606;

        public static int drawerFmContainerView = 2131296607;

        public static int drawerLayout = 2131296608;

        public static int drawerRootCL = 2131296609;

        public static int editCancelSelectAllTv = 2131296616;

        public static int editCancelTv = 2131296617;

        public static int editDeleteTv = 2131296618;

        public static int editDeleteTv2 = 2131296619;

        public static int editSelectAllTv = 2131296620;

        public static int editTv = 2131296621;

        public static int errorIv = 2131296631;

        public static int errorLL = 2131296632;

        public static int errorSubTitle = 2131296633;

        public static int errorTitle = 2131296634;

        public static int esdBar = 2131296635;

        public static int esdSelectedTv = 2131296636;

        public static int esdTv = 2131296637;

        public static int expiredTv = 2131296643;

        public static int firstInfoLL = 2131296653;

        public static int folderIv = 2131296679;

        public static int fragmentContainerView = 2131296683;

        public static int freePointCountTv = 2131296686;

        public static int freePointTv = 2131296687;

        public static int galleryTitleTv = 2131296738;

        public static int goActivateTv = 2131296746;

        public static int gotoBuy = 2131296751;

        public static int gpuLevel = 2131296752;

        public static int gpuUrl = 2131296753;

        public static int headCL = 2131296761;

        public static int headIv = 2131296762;

        public static int headPlaceholderIv = 2131296763;

        public static int headTv = 2131296764;

        public static int iconIv = 2131296778;

        public static int icpTv = 2131296781;

        public static int imagePreviewRv = 2131296786;

        public static int imageSizeRv = 2131296787;

        public static int imgDescTv = 2131296788;

        public static int imgSizeTv = 2131296789;

        public static int include_vip_right = 2131296791;

        public static int inflectionTv = 2131296794;

        public static int inflectionsCL = 2131296795;

        public static int inflectionsRv = 2131296796;

        public static int inflectionsTitle = 2131296797;

        public static int infoIV = 2131296799;

        public static int isVipTv = 2131296803;

        public static int iv1 = 2131296806;

        public static int iv2 = 2131296807;

        public static int iv3 = 2131296808;

        public static int iv4 = 2131296809;

        public static int layoutRootCL = 2131296847;

        public static int lineView = 2131296854;

        public static int lineView1 = 2131296855;

        public static int lineView2 = 2131296856;

        public static int loadingLL = 2131296864;

        public static int loadingView = 2131296866;

        public static int mCL1 = 2131296870;

        public static int mCL2 = 2131296871;

        public static int mLL1 = 2131296872;

        public static int mLL2 = 2131296873;

        public static int mSubTv1 = 2131296874;

        public static int mSubTv2 = 2131296875;

        public static int mSwitch1 = 2131296876;

        public static int mSwitch2 = 2131296877;

        public static int mSwitch3 = 2131296878;

        public static int mTv1 = 2131296879;

        public static int mTv2 = 2131296880;

        public static int mTv3 = 2131296881;

        public static int mainEt = 2131296883;

        public static int meaningsCL = 2131296910;

        public static int meaningsRv = 2131296911;

        public static int meaningsTitle = 2131296912;

        public static int menuIv = 2131296914;

        public static int micIV = 2131296916;

        public static int module3CL = 2131296922;

        public static int module3CLTv = 2131296923;

        public static int moduleVersionCL = 2131296924;

        public static int myCreationIv = 2131296958;

        public static int myCreationTv = 2131296959;

        public static int nameTv = 2131296960;

        public static int networkLayout = 2131296969;

        public static int ngDescEt = 2131296973;

        public static int ngDescTipIv = 2131296974;

        public static int ngDescTv = 2131296975;

        public static int oneMonthCostTv = 2131296994;

        public static int oneMonthTv = 2131296995;

        public static int oneYearCostTv = 2131296996;

        public static int oneYearTv = 2131296997;

        public static int openAdminRb = 2131296998;

        public static int openAdsRb = 2131296999;

        public static int openDicRb = 2131297000;

        public static int openFreeRb = 2131297001;

        public static int openOcrRb = 2131297002;

        public static int openVipCL1 = 2131297003;

        public static int openVipCL2 = 2131297004;

        public static int originalLanguageTv = 2131297020;

        public static int pageTitleTv = 2131297027;

        public static int paintingDescEt = 2131297028;

        public static int paintingDescTv = 2131297029;

        public static int paintingResolutionTv = 2131297030;

        public static int paintingSizeTv = 2131297031;

        public static int paintingStyleCountTv = 2131297032;

        public static int paintingStyleTv = 2131297033;

        public static int paintingThemeTv = 2131297034;

        public static int pasteIv = 2131297041;

        public static int pasteRL = 2131297042;

        public static int pasteTv = 2131297043;

        public static int payCL = 2131297046;

        public static int payLL = 2131297047;

        public static int permanentPointCountTv = 2131297051;

        public static int photoView = 2131297058;

        public static int placeholderView = 2131297063;

        public static int playIv = 2131297064;

        public static int playResIv = 2131297065;

        public static int playSrcIv = 2131297066;

        public static int pointContentCL = 2131297072;

        public static int pointIv = 2131297073;

        public static int pointTv = 2131297074;

        public static int posTv = 2131297075;

        public static int priceTv = 2131297080;

        public static int privacyPolicyCL = 2131297081;

        public static int productRv = 2131297082;

        public static int protocolCL = 2131297086;

        public static int protocolCb = 2131297087;

        public static int protocolTv = 2131297088;

        public static int randomPlaceholder = 2131297106;

        public static int randomTv = 2131297107;

        public static int rechargeTv = 2131297111;

        public static int rectangleView = 2131297112;

        public static int referenceIv = 2131297116;

        public static int referenceOptionTv = 2131297117;

        public static int referenceSwitch = 2131297118;

        public static int referenceTipIv = 2131297119;

        public static int referenceTv = 2131297120;

        public static int referencesRL = 2131297121;

        public static int referencesTv = 2131297122;

        public static int refreshLayout = 2131297123;

        public static int removeTv = 2131297124;

        public static int renewRL = 2131297125;

        public static int resCL = 2131297127;

        public static int resFL = 2131297128;

        public static int resLoading1 = 2131297129;

        public static int resLoading2 = 2131297130;

        public static int resLoadingLL = 2131297131;

        public static int resolutionTv = 2131297132;

        public static int resultTitleTv = 2131297135;

        public static int resultTv = 2131297136;

        public static int retryTranslate = 2131297139;

        public static int rootCL = 2131297157;

        public static int rv = 2131297164;

        public static int rvRootCL = 2131297168;

        public static int sampleModeSelectedTv = 2131297170;

        public static int sampleModeTipIv = 2131297171;

        public static int sampleModeTv = 2131297172;

        public static int saveLoadingView = 2131297173;

        public static int seedEt = 2131297197;

        public static int seedRL = 2131297198;

        public static int seedTipIv = 2131297199;

        public static int seedTv = 2131297200;

        public static int selectedTipTv = 2131297204;

        public static int sentTv = 2131297206;

        public static int sentencesCL = 2131297207;

        public static int sentencesRv = 2131297208;

        public static int sentencesTitle = 2131297209;

        public static int settingLL = 2131297211;

        public static int sizeTipIv = 2131297222;

        public static int smartRefreshLayout = 2131297226;

        public static int spaceCL = 2131297233;

        public static int spaceLine = 2131297234;

        public static int spaceSb = 2131297235;

        public static int spaceTv = 2131297236;

        public static int speechRadarView = 2131297239;

        public static int sponsorTv = 2131297243;

        public static int srcControlCL = 2131297248;

        public static int startCreateRL = 2131297260;

        public static int startCreateTv = 2131297261;

        public static int startPayRL = 2131297263;

        public static int styleRv = 2131297271;

        public static int styleTipIv = 2131297272;

        public static int subTitleTv = 2131297273;

        public static int subscriptionTv = 2131297278;

        public static int switchAdminRg = 2131297282;

        public static int switchAdsRg = 2131297283;

        public static int switchDicRg = 2131297284;

        public static int switchFreeRg = 2131297285;

        public static int switchOcrRg = 2131297286;

        public static int tagEt = 2131297290;

        public static int tagTv = 2131297291;

        public static int targetLanguageTv = 2131297308;

        public static int testTv = 2131297311;

        public static int textCountTv = 2131297314;

        public static int textView1 = 2131297320;

        public static int textView2 = 2131297321;

        public static int textView3 = 2131297322;

        public static int textView4 = 2131297323;

        public static int themeIV = 2131297334;

        public static int themeRv = 2131297335;

        public static int themeSelectedIv = 2131297336;

        public static int themeSwitch = 2131297337;

        public static int themeTipIv = 2131297338;

        public static int title = 2131297341;

        public static int titleTv = 2131297343;

        public static int tranTv = 2131297356;

        public static int transferIv = 2131297357;

        public static int transferPhIv = 2131297358;

        public static int transferRL = 2131297359;

        public static int translateErrorCL = 2131297367;

        public static int translateIv = 2131297368;

        public static int translateLayout = 2131297369;

        public static int translateLv = 2131297370;

        public static int translatePlaceholder = 2131297371;

        public static int translateTv = 2131297373;

        public static int tvLoginOut = 2131297395;

        public static int tvSwitchAdmin = 2131297402;

        public static int tvSwitchAds = 2131297403;

        public static int tvSwitchDic = 2131297404;

        public static int tvSwitchFree = 2131297405;

        public static int tvSwitchOcr = 2131297406;

        public static int tvTitle = 2131297408;

        public static int tvUserId = 2131297409;

        public static int tvUserName = 2131297410;

        public static int uIp = 2131297452;

        public static int uMobile = 2131297453;

        public static int uRegisterTime = 2131297454;

        public static int ukPlay = 2131297455;

        public static int ukPne = 2131297456;

        public static int ukTv = 2131297457;

        public static int uploadIV = 2131297462;

        public static int usPlay = 2131297463;

        public static int usPne = 2131297464;

        public static int usTv = 2131297465;

        public static int usedDaysTv = 2131297467;

        public static int userBtn = 2131297468;

        public static int userCount = 2131297469;

        public static int userInfoLL = 2131297470;

        public static int versionTv = 2131297488;

        public static int vipIv = 2131297499;

        public static int vipMaturityTv = 2131297500;

        public static int vipRight1CL = 2131297501;

        public static int vipRight1Iv = 2131297502;

        public static int vipRight2CL = 2131297503;

        public static int vipRight2Iv = 2131297504;

        public static int vipRight3CL = 2131297505;

        public static int vipRight3Iv = 2131297506;

        public static int vipRight4CL = 2131297507;

        public static int vipRight4Iv = 2131297508;

        public static int vipRight5CL = 2131297509;

        public static int vipRight5Iv = 2131297510;

        public static int vipRight6CL = 2131297511;

        public static int vipRight6Iv = 2131297512;

        public static int vipRightSubTitle1Tv = 2131297513;

        public static int vipRightSubTitle2Tv = 2131297514;

        public static int vipRightSubTitle3Tv = 2131297515;

        public static int vipRightSubTitle4Tv = 2131297516;

        public static int vipRightSubTitle5Tv = 2131297517;

        public static int vipRightSubTitle6Tv = 2131297518;

        public static int vipRightTitle1Tv = 2131297519;

        public static int vipRightTitle2Tv = 2131297520;

        public static int vipRightTitle3Tv = 2131297521;

        public static int vipRightTitle4Tv = 2131297522;

        public static int vipRightTitle5Tv = 2131297523;

        public static int vipRightTitle6Tv = 2131297524;

        public static int vipRightsTitleTv = 2131297525;

        public static int vipTv = 2131297526;

        public static int wallpaperIv = 2131297535;

        public static int wordTv = 2131297544;

        public static int wxCb = 2131297548;

        public static int wxIv = 2131297549;

        public static int wxTv = 2131297550;

        public static int zfbCb = 2131297554;

        public static int zfbIv = 2131297555;

        public static int zfbTempCb = 2131297556;

        public static int zfbTv = 2131297557;
    }

    public static final class drawable {
        private drawable() {}

        public static int wp_bg_cursor = 2131231284;

        public static int wp_btn_ripple = 2131231285;

        public static int wp_clear_black = 2131231286;

        public static int wp_clear_white = 2131231287;

        public static int wp_ic_arrow_right = 2131231288;

        public static int wp_ic_arrow_right_black = 2131231289;

        public static int wp_ic_baseline_add = 2131231290;

        public static int wp_ic_baseline_info_light = 2131231291;

        public static int wp_ic_baseline_info_white = 2131231292;

        public static int wp_ic_baseline_menu_black = 2131231293;

        public static int wp_ic_baseline_menu_white = 2131231294;

        public static int wp_ic_camera2_black = 2131231295;

        public static int wp_ic_camera2_white = 2131231296;

        public static int wp_ic_camera_black = 2131231297;

        public static int wp_ic_camera_white = 2131231298;

        public static int wp_ic_content_copy = 2131231299;

        public static int wp_ic_content_copy_black = 2131231300;

        public static int wp_ic_content_copy_blue = 2131231301;

        public static int wp_ic_content_copy_white = 2131231302;

        public static int wp_ic_folder_black = 2131231303;

        public static int wp_ic_folder_white = 2131231304;

        public static int wp_ic_launcher_background = 2131231305;

        public static int wp_ic_menu_about_black = 2131231306;

        public static int wp_ic_menu_about_white = 2131231307;

        public static int wp_ic_menu_dark_mode_black = 2131231308;

        public static int wp_ic_menu_dark_mode_white = 2131231309;

        public static int wp_ic_menu_folder_black = 2131231310;

        public static int wp_ic_menu_folder_white = 2131231311;

        public static int wp_ic_menu_person_black = 2131231312;

        public static int wp_ic_menu_person_information_collection_black = 2131231313;

        public static int wp_ic_menu_person_information_collection_white = 2131231314;

        public static int wp_ic_menu_person_white = 2131231315;

        public static int wp_ic_menu_privacy_policy_black = 2131231316;

        public static int wp_ic_menu_privacy_policy_white = 2131231317;

        public static int wp_ic_menu_settings_black = 2131231318;

        public static int wp_ic_menu_settings_white = 2131231319;

        public static int wp_ic_menu_stars_black = 2131231320;

        public static int wp_ic_menu_stars_white = 2131231321;

        public static int wp_ic_menu_third_information_collection_black = 2131231322;

        public static int wp_ic_menu_third_information_collection_white = 2131231323;

        public static int wp_ic_menu_user_agreement_black = 2131231324;

        public static int wp_ic_menu_user_agreement_white = 2131231325;

        public static int wp_ic_paste = 2131231326;

        public static int wp_ic_paste_black = 2131231327;

        public static int wp_ic_play_audio = 2131231328;

        public static int wp_ic_play_audio_black = 2131231329;

        public static int wp_ic_play_audio_blue = 2131231330;

        public static int wp_ic_settings_black = 2131231331;

        public static int wp_ic_settings_white = 2131231332;

        public static int wp_ic_star_black = 2131231333;

        public static int wp_ic_star_white = 2131231334;

        public static int wp_ic_transfer = 2131231335;

        public static int wp_ic_transfer_black = 2131231336;

        public static int wp_ic_translate = 2131231337;

        public static int wp_ic_un_star_black = 2131231338;

        public static int wp_ic_un_star_white = 2131231339;

        public static int wp_item_ripple = 2131231340;

        public static int wp_logo_google = 2131231341;

        public static int wp_mic_stop_white = 2131231342;

        public static int wp_mic_white = 2131231343;

        public static int wp_navigation_select = 2131231344;

        public static int wp_painting_edit_style = 2131231345;

        public static int wp_painting_edit_style_light = 2131231346;

        public static int wp_painting_vip_style = 2131231347;

        public static int wp_painting_vip_style_light = 2131231348;

        public static int wp_seek_bar_progress_bg_black = 2131231349;

        public static int wp_seek_bar_progress_bg_white = 2131231350;

        public static int wp_seek_bar_thumb_bg_black = 2131231351;

        public static int wp_seek_bar_thumb_bg_white = 2131231352;

        public static int wp_text_bg_style_black = 2131231353;

        public static int wp_text_bg_style_white = 2131231354;

        public static int wp_tip_desc_style = 2131231355;

        public static int wp_track_switch_reference = 2131231356;
    }

    public static final class color {
        private color() {}

        public static int ic_launcher_background = 2131099938;

        public static int wp_ic_launcher_background = 2131100669;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131886092;

        public static int wp_app_starting = 2131887266;

        public static int wp_base_theme = 2131887267;

        public static int wp_navigation_view_style = 2131887268;

        public static int wp_popup_overlay = 2131887269;
    }

    public static final class dimen {
        private dimen() {}

        public static int wp_activity_horizontal_margin = 2131166071;

        public static int wp_activity_vertical_margin = 2131166072;

        public static int wp_fab_margin = 2131166073;

        public static int wp_nav_header_height = 2131166074;

        public static int wp_nav_header_vertical_spacing = 2131166075;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;

        public static int data_extraction_rules = 2132082690;
    }
}
