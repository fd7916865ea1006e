package com.brivotia.game;

// It lists the nested string class with its int constants.
public final class R {

    public static final class string {

        public static final int grab_task_get_configuration = 2131821203;

        public static final int grab_task_get_result = 2131821204;

        public static final int coupon_get_content_more = 2131820800;

        public static final int coupon_get_content_one = 2131820801;

        public static final int coupon_get_tip = 2131820802;

        public static final int coupon_get_title_login = 2131820803;

        public static final int coupon_get_title_multi = 2131820804;

        public static final int coupon_get_title_playing = 2131820805;

        public static final int coupon_get_title_start_play = 2131820806;

        public static final int coupon_go = 2131820807;

        public static final int coupon_go_tip = 2131820808;

        public static final int coupon_list_amount_coin = 2131820809;

        public static final int coupon_list_amount_money = 2131820810;

        public static final int coupon_list_coin = 2131820811;

        public static final int coupon_list_money = 2131820812;

        public static final int coupon_list_time_left = 2131820813;

        public static final int coupon_name = 2131820814;

        public static final int coupon_off = 2131820815;

        public static final int coupon_off_input = 2131820816;

        public static final int coupon_off_nor = 2131820817;

        public static final int coupon_off_tip_0 = 2131820818;

        public static final int coupon_off_tip_1 = 2131820819;

        public static final int coupon_push = 2131820820;

        public static final int coupon_push_tip_0 = 2131820821;

        public static final int coupon_push_tip_1 = 2131820822;

        public static final int coupon_recharge = 2131820823;

        public static final int coupon_recharge_float_expire = 2131820824;

        public static final int coupon_recharge_float_expire_num = 2131820825;

        public static final int coupon_recharge_float_home = 2131820826;

        public static final int coupon_recharge_nor = 2131820827;

        public static final int coupon_recharge_tip_0 = 2131820828;

        public static final int coupon_recharge_tip_1 = 2131820829;

        public static final int coupon_title_expire_dlg = 2131820830;

        public static final int coupon_title_expire_one_dlg = 2131820831;

        public static final int daily_recharge_continue_input = 2131820835;

        public static final int daily_recharge_continue_input_three = 2131820836;

        public static final int daily_recharge_go = 2131820837;

        public static final int daily_recharge_more_gift = 2131820838;

        public static final int daily_recharge_most_value = 2131820839;

        public static final int daily_recharge_off = 2131820840;

        public static final int daily_recharge_recharge_input = 2131820841;

        public static final int daily_recharge_tab = 2131820842;

        public static final int daily_recharge_tip_go = 2131820843;

        public static final int daily_recharge_tip_index_0 = 2131820844;

        public static final int daily_recharge_tip_index_1 = 2131820845;

        public static final int daily_recharge_tip_multi = 2131820846;

        public static final int daily_recharge_title = 2131820847;

        public static final int daily_recharge_today_can_buy = 2131820848;

        public static final int daily_recharge_today_can_buy_tomorrow = 2131820849;

        public static final int daily_recharge_today_can_not_buy = 2131820850;

        public static final int daily_recharge_today_can_not_buy_center = 2131820851;

        public static final int daily_recharge_value = 2131820852;

        public static final int day = 2131820853;

        public static final int devil_add_fire_title = 2131820854;

        public static final int devil_charge_no_money_tip = 2131820855;

        public static final int devil_continue_play = 2131820856;

        public static final int devil_deplane_press_message = 2131820857;

        public static final int devil_deplane_press_message_time_over = 2131820858;

        public static final int devil_deplane_reward_num = 2131820859;

        public static final int devil_deplaning = 2131820860;

        public static final int devil_final_time = 2131820861;

        public static final int devil_fire_add_suc = 2131820862;

        public static final int devil_fire_adding = 2131820863;

        public static final int devil_fire_num = 2131820864;

        public static final int devil_how_to_play_title = 2131820865;

        public static final int devil_long_click_tip = 2131820866;

        public static final int devil_over_time_deplane = 2131820867;

        public static final int devil_over_time_deplane_message = 2131820868;

        public static final int devil_play_first_tip = 2131820869;

        public static final int devil_play_title = 2131820870;

        public static final int devil_recharge_week_month_title = 2131820871;

        public static final int devil_room_count_know = 2131820872;

        public static final int devil_rule_title = 2131820873;

        public static final int devil_start_1p = 2131820874;

        public static final int devil_start_2p = 2131820875;

        public static final int devil_start_3p = 2131820876;

        public static final int devil_start_4p = 2131820877;

        public static final int devil_start_game_suc = 2131820878;

        public static final int devil_tip_url_empty = 2131820879;

        public static final int devil_tip_version = 2131820880;

        public static final int dialog_recharge_high_discount_des = 2131820881;

        public static final int dialog_recharge_high_discount_des_input_normal = 2131820882;

        public static final int dialog_recharge_high_discount_des_input_renew = 2131820883;

        public static final int dialog_recharge_high_discount_des_life = 2131820884;

        public static final int dialog_recharge_money = 2131820885;

        public static final int dialog_recharge_special_discount_des = 2131820886;

        public static final int disagree = 2131820887;

        public static final int doll_exitroom_tip = 2131820889;

        public static final int doll_force_time_over = 2131820890;

        public static final int doll_mpush_goods_offline = 2131820891;

        public static final int doll_mpush_has_someone = 2131820892;

        public static final int doll_mpush_room_distribution_error = 2131820893;

        public static final int doll_mpush_system_error = 2131820894;

        public static final int doll_video_load_fail_tip = 2131820895;

        public static final int doll_video_login_room_fail_tip = 2131820896;

        public static final int download_manager_fail = 2131820897;

        public static final int edit_limit = 2131820920;

        public static final int edit_limit_toast = 2131820921;

        public static final int edit_limit_toast_level = 2131820922;

        public static final int edit_nickname_error = 2131820923;

        public static final int edit_nickname_hint = 2131820924;

        public static final int edit_not_rule_img = 2131820925;

        public static final int edit_successful = 2131820926;

        public static final int edit_title = 2131820927;

        public static final int email_detail = 2131820928;

        public static final int email_empty = 2131820929;

        public static final int email_get_all = 2131820930;

        public static final int email_notice = 2131820931;

        public static final int email_notice_reward = 2131820932;

        public static final int email_notice_reward_toast = 2131820933;

        public static final int email_un_get = 2131820934;

        public static final int email_valid_period = 2131820935;

        public static final int exchange_card_suc_tip = 2131820940;

        public static final int exchange_gift_button = 2131820941;

        public static final int exchange_gift_content = 2131820942;

        public static final int exchange_gift_enter_hint = 2131820943;

        public static final int exchange_gift_title = 2131820944;

        public static final int exchange_suc = 2131820945;

        public static final int exchange_suc_tip = 2131820946;

        public static final int exit = 2131820947;

        public static final int exit_room = 2131820948;

        public static final int faq = 2131821092;

        public static final int faq_go = 2131821093;

        public static final int faq_room_list = 2131821094;

        public static final int favorite = 2131821095;

        public static final int favorite_cancel_tip = 2131821096;

        public static final int favorite_ed = 2131821097;

        public static final int favorite_empty = 2131821098;

        public static final int favorite_recent = 2131821099;

        public static final int favorite_room_name_cow = 2131821100;

        public static final int favorite_room_name_fire = 2131821101;

        public static final int favorite_room_name_gem = 2131821102;

        public static final int favorite_room_name_grab = 2131821103;

        public static final int favorite_room_name_halloween = 2131821104;

        public static final int favorite_room_name_push = 2131821105;

        public static final int favorite_room_title = 2131821106;

        public static final int favorite_success_cancel_toast = 2131821107;

        public static final int favorite_success_toast = 2131821108;

        public static final int first_charge_collection = 2131821110;

        public static final int first_charge_dialog_tip = 2131821111;

        public static final int first_charge_limit = 2131821112;

        public static final int first_charge_online = 2131821113;

        public static final int first_charge_price_normal = 2131821114;

        public static final int first_charge_sign = 2131821115;

        public static final int first_charge_vip = 2131821116;

        public static final int free_gift_day = 2131821119;

        public static final int free_gift_has_get_tip = 2131821120;

        public static final int free_gift_month = 2131821121;

        public static final int free_gift_week = 2131821122;

        public static final int fun_playing_deplane_content = 2131821123;

        public static final int fun_playing_discount_first_title = 2131821124;

        public static final int fun_playing_discount_title = 2131821125;

        public static final int fun_playing_dlg_keep_coin = 2131821126;

        public static final int fun_playing_end_dlg_content = 2131821127;

        public static final int fun_playing_end_keep_dlg_content = 2131821128;

        public static final int fun_playing_end_keep_toast = 2131821129;

        public static final int fun_playing_exit_content = 2131821130;

        public static final int fun_playing_exit_neg = 2131821131;

        public static final int fun_playing_guide_content = 2131821132;

        public static final int fun_playing_guide_end_content = 2131821133;

        public static final int fun_playing_guide_end_neg = 2131821134;

        public static final int fun_playing_guide_end_pos = 2131821135;

        public static final int fun_playing_guide_neg = 2131821136;

        public static final int fun_playing_guide_pos = 2131821137;

        public static final int fun_playing_head_txt = 2131821138;

        public static final int fun_playing_home_dlg_content = 2131821139;

        public static final int fun_playing_home_dlg_content_tip = 2131821140;

        public static final int fun_playing_home_dlg_pos = 2131821141;

        public static final int fun_playing_looking_dlg_content = 2131821142;

        public static final int fun_playing_looking_tip = 2131821143;

        public static final int fun_playing_name = 2131821144;

        public static final int fun_playing_not_enough_score_tip = 2131821145;

        public static final int fun_playing_original_money = 2131821146;

        public static final int fun_playing_pool_end_dlg = 2131821147;

        public static final int fun_playing_pool_end_keep_dlg = 2131821148;

        public static final int fun_playing_recharge_confirm_title = 2131821149;

        public static final int fun_playing_recharge_dlg_title = 2131821150;

        public static final int fun_playing_recharge_item_title = 2131821151;

        public static final int fun_playing_recharge_item_title_add = 2131821152;

        public static final int fun_playing_recharge_item_title_discount = 2131821153;

        public static final int fun_playing_recharge_lowest = 2131821154;

        public static final int fun_playing_recharge_money = 2131821155;

        public static final int fun_playing_recharge_rule = 2131821156;

        public static final int fun_playing_recharge_rule_title = 2131821157;

        public static final int fun_playing_recharge_time_title = 2131821158;

        public static final int fun_playing_recharge_title = 2131821159;

        public static final int fun_playing_recharge_title_dis = 2131821160;

        public static final int fun_playing_room_recharge_tip = 2131821161;

        public static final int fun_playing_room_recharge_title = 2131821162;

        public static final int fun_playing_start = 2131821163;

        public static final int fun_playing_start_btn = 2131821164;

        public static final int fun_playing_start_dlg_content = 2131821165;

        public static final int fun_playing_start_dlg_content_tip = 2131821166;

        public static final int fun_playing_start_recharge_tip = 2131821167;

        public static final int fun_playing_start_tip_content = 2131821168;

        public static final int fun_playing_start_tip_title = 2131821169;

        public static final int fun_playing_time_out_tip = 2131821170;

        public static final int game_name_cloud = 2131821171;

        public static final int game_name_coin_push = 2131821172;

        public static final int game_name_cow = 2131821173;

        public static final int game_name_devil = 2131821174;

        public static final int game_name_fire = 2131821175;

        public static final int game_name_gem = 2131821176;

        public static final int game_name_grab = 2131821177;

        public static final int game_name_tower = 2131821178;

        public static final int gaming = 2131821179;

        public static final int gaming_error = 2131821180;

        public static final int gem_game_auto = 2131821181;

        public static final int gem_game_auto_go_tip = 2131821182;

        public static final int gem_game_auto_time = 2131821183;

        public static final int gem_game_auto_time_tip = 2131821184;

        public static final int gem_game_auto_title = 2131821185;

        public static final int gem_game_auto_waite_tip = 2131821186;

        public static final int gem_game_settlement_pressing = 2131821187;

        public static final int gem_game_settlement_pressing_time_over = 2131821188;

        public static final int gem_game_sure_settlement_title = 2131821189;

        public static final int gift_get_dialog_str = 2131821192;

        public static final int gift_get_dialog_sure = 2131821193;

        public static final int gift_get_dialog_title = 2131821194;

        public static final int gift_get_str = 2131821195;

        public static final int gift_get_wx_services = 2131821196;

        public static final int go_customer_card_coin = 2131821197;

        public static final int go_customer_card_unlock = 2131821198;

        public static final int go_customer_go = 2131821199;

        public static final int go_customer_title = 2131821200;

        public static final int grab_play_tip_other_playing_click = 2131821201;

        public static final int grab_task_get = 2131821202;

        public static final int guide_coin_push = 2131821205;

        public static final int guide_go = 2131821206;

        public static final int guide_grab = 2131821207;

        public static final int guide_tip = 2131821208;

        public static final int guide_tip_second_coin_push = 2131821209;

        public static final int guide_tip_second_grab = 2131821210;

        public static final int guide_title = 2131821211;

        public static final int guide_title_second = 2131821212;

        public static final int hour = 2131821216;

        public static final int immediate_use = 2131821244;

        public static final int install_ali_pay = 2131821246;

        public static final int integral_get_input = 2131821247;

        public static final int integral_get_input_space = 2131821248;

        public static final int integral_get_input_space_guide = 2131821249;

        public static final int integral_get_push_pool = 2131821250;

        public static final int integral_input = 2131821251;

        public static final int integral_unit = 2131821252;

        public static final int invite_enter_code = 2131821255;

        public static final int invite_enter_content = 2131821256;

        public static final int invite_enter_hint = 2131821257;

        public static final int invite_enter_suc = 2131821258;

        public static final int invite_give = 2131821259;

        public static final int invite_share_content = 2131821260;

        public static final int invite_share_dialog_android = 2131821261;

        public static final int invite_share_dialog_circle = 2131821262;

        public static final int invite_share_dialog_save = 2131821263;

        public static final int invite_share_dialog_title = 2131821264;

        public static final int invite_share_dialog_wechat = 2131821265;

        public static final int invite_share_gift = 2131821266;

        public static final int invite_share_title = 2131821267;

        public static final int loading = 2131821281;

        public static final int login = 2131821282;

        public static final int login_age_tip = 2131821283;

        public static final int login_age_tip_title = 2131821284;

        public static final int login_auth = 2131821285;

        public static final int login_contract = 2131821286;

        public static final int login_contract_1 = 2131821287;

        public static final int login_contract_2 = 2131821288;

        public static final int login_contract_bottom = 2131821289;

        public static final int login_contract_bottom_link_0 = 2131821290;

        public static final int login_contract_bottom_link_1 = 2131821291;

        public static final int login_contract_special = 2131821292;

        public static final int login_contract_special_1 = 2131821293;

        public static final int login_contract_special_1_tile = 2131821294;

        public static final int login_contract_special_tile = 2131821295;

        public static final int login_contract_toast = 2131821296;

        public static final int login_failed = 2131821297;

        public static final int login_health = 2131821298;

        public static final int login_logo_guide = 2131821299;

        public static final int login_permission_tip = 2131821300;

        public static final int login_permission_tip_title = 2131821301;

        public static final int login_phone = 2131821302;

        public static final int login_phone_only = 2131821303;

        public static final int login_phone_other = 2131821304;

        public static final int login_phone_other_title = 2131821305;

        public static final int login_plz_re_login = 2131821306;

        public static final int login_show_young = 2131821307;

        public static final int login_tip = 2131821308;

        public static final int login_token_time_out_retry = 2131821309;

        public static final int login_wechat = 2131821310;

        public static final int login_wechat_error = 2131821311;

        public static final int machine_error = 2131821337;

        public static final int mail_all_get_card_tip = 2131821338;

        public static final int mail_all_get_head_tip = 2131821339;

        public static final int mail_check_read = 2131821340;

        public static final int mail_get_coin_tip = 2131821341;

        public static final int mail_get_tip = 2131821342;

        public static final int mail_no_more = 2131821343;

        public static final int main_back_again_exit = 2131821344;

        public static final int main_building = 2131821345;

        public static final int main_charge_book_boot_camp = 2131821346;

        public static final int main_charge_card = 2131821347;

        public static final int main_charge_coin_shop = 2131821348;

        public static final int main_charge_daily = 2131821349;

        public static final int main_charge_emergency = 2131821350;

        public static final int main_charge_fun = 2131821351;

        public static final int main_charge_new_user = 2131821352;

        public static final int main_charge_new_user_content = 2131821353;

        public static final int main_charge_new_user_count_down = 2131821354;

        public static final int main_charge_second_gold_shop = 2131821355;

        public static final int main_charge_sign = 2131821356;

        public static final int main_charge_start = 2131821357;

        public static final int main_charge_vip_day = 2131821358;

        public static final int main_collection = 2131821359;

        public static final int main_emergency_coin = 2131821360;

        public static final int main_emergency_count = 2131821361;

        public static final int main_emergency_get = 2131821362;

        public static final int main_god = 2131821363;

        public static final int main_invite = 2131821364;

        public static final int main_mail = 2131821365;

        public static final int main_mission = 2131821366;

        public static final int main_push_reward = 2131821367;

        public static final int main_state_busy = 2131821368;

        public static final int main_state_free = 2131821369;

        public static final int main_state_full = 2131821370;

        public static final int main_state_normal = 2131821371;

        public static final int main_value_recharge_card = 2131821372;

        public static final int main_value_recharge_daily = 2131821373;

        public static final int main_value_recharge_wrap = 2131821374;

        public static final int main_welcome = 2131821375;

        public static final int member_center = 2131821397;

        public static final int member_center_charter_card_input = 2131821398;

        public static final int member_center_current_level = 2131821399;

        public static final int member_center_less = 2131821400;

        public static final int member_center_level_limit = 2131821401;

        public static final int member_center_level_tip = 2131821402;

        public static final int member_center_online_input = 2131821403;

        public static final int member_center_online_input_high = 2131821404;

        public static final int member_center_recharge = 2131821405;

        public static final int member_center_recharge_package = 2131821406;

        public static final int member_center_recharge_reward = 2131821407;

        public static final int member_center_sign_tip = 2131821408;

        public static final int members_day_back_tip = 2131821409;

        public static final int members_day_gift_back_cost = 2131821410;

        public static final int members_day_gift_back_title = 2131821411;

        public static final int members_day_gift_back_title_v0 = 2131821412;

        public static final int members_day_gift_get = 2131821413;

        public static final int members_day_gift_level_tip = 2131821414;

        public static final int members_day_gift_title = 2131821415;

        public static final int members_day_gift_title_v0 = 2131821416;

        public static final int members_day_nor_item2_tip = 2131821417;

        public static final int members_day_nor_item2_title_sub = 2131821418;

        public static final int members_day_nor_title = 2131821419;

        public static final int members_day_nor_title_dialog = 2131821420;

        public static final int members_day_nor_title_sub = 2131821421;

        public static final int members_day_title = 2131821422;

        public static final int minute = 2131821440;

        public static final int minutes = 2131821441;

        public static final int net_error_retry = 2131821556;

        public static final int net_server_broken = 2131821557;

        public static final int net_server_error = 2131821558;

        public static final int net_server_query_error = 2131821559;

        public static final int network_unavailable = 2131821560;

        public static final int new_discount_title = 2131821561;

        public static final int no_data = 2131821563;

        public static final int notification_error_ssl_cert_invalid = 2131821567;

        public static final int parser_error = 2131821570;

        public static final int permission_cramer = 2131821578;

        public static final int permission_idfa = 2131821579;

        public static final int permission_know = 2131821580;

        public static final int permission_title = 2131821581;

        public static final int permission_write_ex = 2131821582;

        public static final int personal_info_age_input = 2131821583;

        public static final int phone_bind_ed = 2131821584;

        public static final int phone_bind_success = 2131821585;

        public static final int phone_bind_success_coin = 2131821586;

        public static final int phone_bind_success_logout = 2131821587;

        public static final int phone_change = 2131821588;

        public static final int phone_change_bottom_tip = 2131821589;

        public static final int phone_change_fail_tip = 2131821590;

        public static final int phone_change_final_suc_tip = 2131821591;

        public static final int phone_change_final_title = 2131821592;

        public static final int phone_change_id_fail_tip = 2131821593;

        public static final int phone_change_next = 2131821594;

        public static final int phone_change_other_title = 2131821595;

        public static final int phone_change_tip_content = 2131821596;

        public static final int phone_change_title = 2131821597;

        public static final int phone_change_verify = 2131821598;

        public static final int phone_change_verify_id_error = 2131821599;

        public static final int phone_change_verify_id_tip = 2131821600;

        public static final int phone_commit = 2131821601;

        public static final int phone_commit_active = 2131821602;

        public static final int phone_error = 2131821603;

        public static final int phone_had_bind = 2131821604;

        public static final int phone_input_tip = 2131821605;

        public static final int phone_login_failed = 2131821606;

        public static final int phone_verify_tip = 2131821607;

        public static final int profile_about_us = 2131821758;

        public static final int profile_card = 2131821759;

        public static final int profile_exchange_gift = 2131821760;

        public static final int profile_id = 2131821761;

        public static final int profile_invite = 2131821762;

        public static final int profile_invite_end = 2131821763;

        public static final int profile_phone_verify = 2131821764;

        public static final int profile_phone_verify_ed = 2131821765;

        public static final int profile_phone_verify_gift = 2131821766;

        public static final int profile_police = 2131821767;

        public static final int profile_real_name = 2131821768;

        public static final int profile_real_name_auth_success = 2131821769;

        public static final int profile_real_name_authed = 2131821770;

        public static final int profile_real_name_authed_toast = 2131821771;

        public static final int profile_real_name_go = 2131821772;

        public static final int profile_record = 2131821773;

        public static final int profile_service = 2131821774;

        public static final int profile_set = 2131821775;

        public static final int profile_title = 2131821776;

        public static final int profile_vip = 2131821777;

        public static final int profile_vip_detail = 2131821778;

        public static final int profile_vip_go = 2131821779;

        public static final int profile_vip_upgrade = 2131821780;

        public static final int profile_wx_services = 2131821781;

        public static final int profile_young = 2131821782;

        public static final int push_auto_coin = 2131821783;

        public static final int push_auto_coin_tip = 2131821784;

        public static final int push_auto_num = 2131821785;
    }
}
