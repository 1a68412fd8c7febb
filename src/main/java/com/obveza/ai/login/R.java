package com.obveza.ai.login;

/**
 * auto generated Resource class
 * 注意 这里不要乱动
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {}

        public static int login_btn_bg = 2131231129;

        public static int login_check_circle_selected = 2131231130;

        public static int login_check_circle_un_select = 2131231131;

        public static int login_checkbox_selector = 2131231132;

        public static int login_google_ic = 2131231133;

        public static int login_main_ic = 2131231134;

        public static int login_main_large_icon = 2131231135;

        public static int login_other_btn_bg = 2131231136;

        public static int login_phone_ic = 2131231137;

        public static int login_request_code_bg = 2131231138;
    }

    public static final class id {
        private id() {}

        public static int backIv = 2131296424;

        public static int backTv = 2131296425;

        public static int googleLoginCL = 2131296748;

        public static int googleLoginIv = 2131296749;

        public static int googleLoginTv = 2131296750;

        public static int iconIv = 2131296778;

        public static int mobileLoginCL = 2131296919;

        public static int mobileLoginIv = 2131296920;

        public static int mobileLoginTv = 2131296921;

        public static int smartRefreshLayout = 2131297226;

        public static int subTitleTv = 2131297273;

        public static int titleTv = 2131297343;

        public static int toolbar = 2131297349;

        public static int webView = 2131297536;
    }

    public static final class layout {
        private layout() {}

        public static int login_activity = 2131493010;

        public static int login_activity_custom_web = 2131493011;
    }

    public static final class string {
        private string() {}

        public static int login_fail = 2131820931;

        public static int login_google_login = 2131820932;

        public static int login_login_error_1 = 2131820933;

        public static int login_login_error_2 = 2131820934;

        public static int login_mobile_login = 2131820935;

        public static int login_sms_input_number_hint = 2131820936;

        public static int login_sms_verification_code_error = 2131820937;

        public static int login_sub_title = 2131820938;

        public static int login_title = 2131820939;
    }

    public static final class style {
        private style() {}

        public static int LoginCheckboxTheme = 2131886400;

        public static int login_ATheme = 2131887265;
    }
}
