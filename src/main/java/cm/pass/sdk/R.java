package cm.pass.sdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int umcsdk_anim_loading = 0x7f010049;

        private anim() {}
    }
    public static final class drawable {
        public static final int dialog_loading = 0x7f0800f4;
        public static final int loading = 0x7f0801c8;
        public static final int umcsdk_check_image = 0x7f080584;
        public static final int umcsdk_exception_bg = 0x7f080585;
        public static final int umcsdk_exception_icon = 0x7f080586;
        public static final int umcsdk_get_smscode_btn_bg = 0x7f080587;
        public static final int umcsdk_load_complete_w = 0x7f080588;
        public static final int umcsdk_load_dot_white = 0x7f080589;
        public static final int umcsdk_login_btn_bg = 0x7f08058a;
        public static final int umcsdk_login_btn_normal = 0x7f08058b;
        public static final int umcsdk_login_btn_press = 0x7f08058c;
        public static final int umcsdk_login_btn_unable = 0x7f08058d;
        public static final int umcsdk_mobile_logo = 0x7f08058e;
        public static final int umcsdk_return_bg = 0x7f08058f;
        public static final int umcsdk_shape_input = 0x7f080590;
        public static final int umcsdk_sms_normal = 0x7f080591;
        public static final int umcsdk_sms_press = 0x7f080592;
        public static final int umcsdk_sms_unable = 0x7f080593;
        public static final int umcsdk_toast_bg = 0x7f080594;
        public static final int umcsdk_uncheck_image = 0x7f080595;

        private drawable() {}
    }
    public static final class dimen {
        public static final int umcsdk_btn_height = 0x7f070311;
        public static final int umcsdk_capaids_margin = 0x7f070312;
        public static final int umcsdk_dimen_eight = 0x7f070313;
        public static final int umcsdk_dimen_fifteen = 0x7f070314;
        public static final int umcsdk_dimen_ten = 0x7f070315;
        public static final int umcsdk_dimen_twenty = 0x7f070316;
        public static final int umcsdk_font_eighteen = 0x7f070317;
        public static final int umcsdk_font_eleven = 0x7f070318;
        public static final int umcsdk_font_fourteen = 0x7f070319;
        public static final int umcsdk_font_seventeen = 0x7f07031a;
        public static final int umcsdk_font_sixteen = 0x7f07031b;
        public static final int umcsdk_font_ten = 0x7f07031c;
        public static final int umcsdk_font_thirteen = 0x7f07031d;
        public static final int umcsdk_font_twenteen = 0x7f07031e;
        public static final int umcsdk_loginbtn_left = 0x7f07031f;
        public static final int umcsdk_loginbtn_margin = 0x7f070320;
        public static final int umcsdk_min_width = 0x7f070321;
        public static final int umcsdk_mobilelogo_margin = 0x7f070322;
        public static final int umcsdk_padding_account = 0x7f070323;
        public static final int umcsdk_padding_container = 0x7f070324;
        public static final int umcsdk_server_checkbox_size = 0x7f070325;
        public static final int umcsdk_server_clause_margin = 0x7f070326;
        public static final int umcsdk_smscode_login_margin = 0x7f070327;
        public static final int umcsdk_smscode_margin = 0x7f070328;
        public static final int umcsdk_title_height = 0x7f070329;
        public static final int umcsdk_version_margin = 0x7f07032a;

        private dimen() {}
    }
    public static final class string {
        public static final int umcsdk_account_login = 0x7f1107c7;
        public static final int umcsdk_account_name = 0x7f1107c8;
        public static final int umcsdk_auto_login = 0x7f1107c9;
        public static final int umcsdk_auto_login_ing = 0x7f1107ca;
        public static final int umcsdk_capability = 0x7f1107cb;
        public static final int umcsdk_capaids_text = 0x7f1107cc;
        public static final int umcsdk_cmcc_wap = 0x7f1107ce;
        public static final int umcsdk_cmcc_wifi = 0x7f1107cf;
        public static final int umcsdk_get = 0x7f1107d0;
        public static final int umcsdk_get_sms_code = 0x7f1107d1;
        public static final int umcsdk_getphonenumber_timeout = 0x7f1107d2;
        public static final int umcsdk_getsmscode_failure = 0x7f1107d3;
        public static final int umcsdk_hint_passwd = 0x7f1107d4;
        public static final int umcsdk_hint_username = 0x7f1107d5;
        public static final int umcsdk_local_mobile = 0x7f1107d6;
        public static final int umcsdk_login = 0x7f1107d7;
        public static final int umcsdk_login_account_info_expire = 0x7f1107d8;
        public static final int umcsdk_login_failure = 0x7f1107d9;
        public static final int umcsdk_login_ing = 0x7f1107da;
        public static final int umcsdk_login_limit = 0x7f1107db;
        public static final int umcsdk_login_other_number = 0x7f1107dc;
        public static final int umcsdk_login_owner_number = 0x7f1107dd;
        public static final int umcsdk_login_success = 0x7f1107de;
        public static final int umcsdk_network_error = 0x7f1107df;
        public static final int umcsdk_oauth_version_name = 0x7f1107e0;
        public static final int umcsdk_openapi_error = 0x7f1107e1;
        public static final int umcsdk_other_wap = 0x7f1107e2;
        public static final int umcsdk_other_wifi = 0x7f1107e3;
        public static final int umcsdk_permission = 0x7f1107e4;
        public static final int umcsdk_permission_no = 0x7f1107e5;
        public static final int umcsdk_permission_ok = 0x7f1107e6;
        public static final int umcsdk_permission_tips = 0x7f1107e7;
        public static final int umcsdk_phonenumber_failure = 0x7f1107e8;
        public static final int umcsdk_pref_about = 0x7f1107e9;
        public static final int umcsdk_pref_item1 = 0x7f1107ea;
        public static final int umcsdk_pref_item2 = 0x7f1107eb;
        public static final int umcsdk_pref_value1 = 0x7f1107ec;
        public static final int umcsdk_pref_value2 = 0x7f1107ed;
        public static final int umcsdk_sms_login = 0x7f1107ee;
        public static final int umcsdk_smscode_error = 0x7f1107ef;
        public static final int umcsdk_smscode_wait_time = 0x7f1107f0;
        public static final int umcsdk_smslogin_failure = 0x7f1107f1;
        public static final int umcsdk_sure = 0x7f1107f2;
        public static final int umcsdk_switch_account = 0x7f1107f3;
        public static final int umcsdk_verify_identity = 0x7f1107f4;
        public static final int umcsdk_version_name = 0x7f1107f5;

        private string() {}
    }
}
