package com.evrinix.duola.pay;

public final class R {
	public static final class style {
		public static final int LoginFormContainer = 0x7f060002;
		public static final int duola_dialog_style = 0x7f060009;
		public static final int AppBaseTheme = 0x7f060000;
		public static final int AppTheme = 0x7f060001;
		public static final int AppTheme_NoActionBar = 0x7f06000d;
		public static final int Theme_duola_dialog_transparent = 0x7f06000c;
		public static final int demo_btn = 0x7f060004;
		public static final int demo_layout = 0x7f060003;
		public static final int duola_dialog_style_fullscreen = 0x7f06000a;
		public static final int duola_loginsuccess_style = 0x7f06000b;
		public static final int flow_test_pay_border_layout = 0x7f060006;
		public static final int flow_test_pay_edittext = 0x7f060008;
		public static final int flow_test_pay_layout = 0x7f060005;
		public static final int flow_test_pay_textview = 0x7f060007;
	}
	
	public static final class string {
		public static final int duola_register_username = 0x7f05002b;
		public static final int duola_register_username_title = 0x7f050029;
		public static final int duola_register_username_title2 = 0x7f050030;
		public static final int duola_register_phone_title = 0x7f05002f;
		public static final int duola_account_username_tips = 0x7f05002d;
		
		public static final int duola_register_rule = 0x7f05002a;
		public static final int duola_register_next = 0x7f050031;
		public static final int duola_forgetpwd_title = 0x7f050032;
		public static final int duola_forgetpwd_phone = 0x7f050006;
		
		public static final int duola_get_code = 0x7f050009;
		public static final int duola_verification_code = 0x7f050008;
		public static final int duola_account_phone_tips = 0x7f050007;
		public static final int duola_code_tips = 0x7f05000a;
		
		public static final int duola_login_pwd = 0x7f050052;
		public static final int duola_register_password = 0x7f050003;
		public static final int duola_register_password2 = 0x7f050004;
		public static final int register_tips_name =0x7f05000d;
		public static final int register_tips_pwd =0x7f05000c;
		public static final int login_reminder_not_empty =0x7f05000b;
		public static final int duola_player = 0x7f050028;
		public static final int duola_switch_account = 0x7f050027;
		
		
		public static final int duola_login_success = 0x7f050026;
		public static final int duola_pay_callback_title = 0x7f050067;
		public static final int duola_bundling_next = 0x7f050059;
		public static final int duola_bundling_title = 0x7f050057;
		public static final int duola_user_bundling_btn = 0x7f05004f;
		public static final int duola_commit_pwd = 0x7f050037;
		public static final int duola_user_title1 =0x7f050041;
		public static final int duola_user_name =0x7f050042;
		public static final int duola_user_son =0x7f050045;
		public static final int duola_user_son_btn =0x7f050046;
		public static final int duola_user_money =0x7f050047;
		public static final int duola_user_money_btn =0x7f050048;
		public static final int duola_user_charge =0x7f050049;
		public static final int duola_user_title2 =0x7f05004b;
		public static final int duola_user_charge_btn =0x7f05004a;
		public static final int duola_user_log_off_btn =0x7f05004c;
		public static final int duola_user_phone =0x7f05004d;
		public static final int duola_user_unbundling =0x7f050050;
		public static final int duola_user_unbundling_btn =0x7f05004e;
		
		public static final int duola_paymain_title =0x7f050066;
		
		public static final int app_name = 0x7f050000;
		public static final int duola_account_forget_pass = 0x7f050024;
		public static final int duola_account_login_pass_tips = 0x7f05001a;
		public static final int duola_account_register_text = 0x7f050023;
		public static final int duola_account_tips = 0x7f050025;
		public static final int duola_account_username_or_phone_tips = 0x7f050017;
		public static final int duola_autologin_loading_tips = 0x7f05001f;
		public static final int duola_back = 0x7f050001;
		public static final int duola_btn_login = 0x7f050019;
		public static final int duola_call_phone = 0x7f05003d;
		public static final int duola_call_qq = 0x7f05003e;
		public static final int duola_call_qq_tips = 0x7f05003f;
		public static final int duola_call_tips = 0x7f050040;
		public static final int duola_call_title = 0x7f05003c;
		public static final int duola_check_auto_login = 0x7f05001c;
		public static final int duola_check_remember_pass = 0x7f05001b;
		public static final int duola_create_role_fail = 0x7f050012;
		public static final int duola_digits_name = 0x7f05007a;
		public static final int duola_digits_number = 0x7f050079;
		public static final int duola_getcode_fail = 0x7f05000f;
		public static final int duola_getcode_next_fail = 0x7f050010;
		public static final int duola_img = 0x7f050002;
		public static final int duola_init_sdk_tips = 0x7f050022;
		public static final int duola_kefu_number_tips = 0x7f05003b;
		public static final int duola_log_off_hint = 0x7f050053;
		public static final int duola_login_fail = 0x7f05000e;
		public static final int duola_login_loading_tips = 0x7f05001e;
		public static final int duola_login_title = 0x7f050018;
		public static final int duola_logining_loading_tips = 0x7f050020;
		public static final int duola_modify_next = 0x7f05005d;
		public static final int duola_modify_old_pwd = 0x7f05005b;
		public static final int duola_modify_old_pwd_tips = 0x7f05005c;
		public static final int duola_modify_title = 0x7f05005a;
		public static final int duola_newpwd = 0x7f050035;
		public static final int duola_newpwd_title = 0x7f050034;
		public static final int duola_paymain_balance = 0x7f050071;
		public static final int duola_paymain_extra = 0x7f050072;
		public static final int duola_paymain_rmb = 0x7f050073;
		public static final int duola_paymain_tips = 0x7f05003a;
		public static final int duola_paymain_title2 = 0x7f050070;
		public static final int duola_phone_card_dianxin = 0x7f05006d;
		public static final int duola_phone_card_id_tips = 0x7f05006e;
		public static final int duola_phone_card_liantong = 0x7f05006c;
		public static final int duola_phone_card_pwd_tips = 0x7f05006f;
		public static final int duola_phone_card_title = 0x7f050068;
		public static final int duola_phone_card_type = 0x7f050069;
		public static final int duola_phone_card_value = 0x7f05006a;
		public static final int duola_phone_card_yidong = 0x7f05006b;
		public static final int duola_regist_logining_tips = 0x7f050021;
		public static final int duola_register_accept_tips = 0x7f05002c;
		public static final int duola_register_fail = 0x7f050013;
		public static final int duola_register_loading_tips = 0x7f050014;
		public static final int duola_register_password_tips = 0x7f050005;
		public static final int duola_register_txt = 0x7f05002e;
		public static final int duola_renewpwd = 0x7f050036;
		public static final int duola_sdkinit_fail = 0x7f050011;
		public static final int duola_son1 = 0x7f05005f;
		public static final int duola_son_hint = 0x7f050061;
		public static final int duola_son_next = 0x7f050062;
		public static final int duola_son_present = 0x7f050060;
		public static final int duola_son_tips = 0x7f050064;
		public static final int duola_son_tips2 = 0x7f050063;
		public static final int duola_son_title = 0x7f05005e;
		public static final int duola_unbundling_hint = 0x7f050054;
		public static final int duola_unbundling_hint2 = 0x7f050055;
		public static final int duola_unbundling_next = 0x7f050058;
		public static final int duola_unbundling_title = 0x7f050056;
		public static final int duola_user_charge_name = 0x7f050078;
		public static final int duola_user_charge_order = 0x7f050076;
		public static final int duola_user_charge_time = 0x7f050077;
		public static final int duola_user_charge_title = 0x7f050075;
		public static final int duola_user_modify_btn = 0x7f050051;
		public static final int duola_user_money_title = 0x7f050065;
		public static final int duola_user_money_title2 = 0x7f050074;
		public static final int duola_user_name_btn = 0x7f050044;
		public static final int duola_user_name_def = 0x7f050043;
		public static final int forgetpwd_reminder_not_empty = 0x7f050016;
		public static final int forgetpwd_reminder_phone_format_wrong = 0x7f050015;
		public static final int forgetpwd_text = 0x7f050033;
		public static final int login_reminder_id_format_wrong = 0x7f05001d;
		public static final int newpwd_reminder_disaffinity = 0x7f050039;
		public static final int newpwd_reminder_not_empty = 0x7f050038;
	}
	public static final class color {
		public static final int duola_color_account_balance=0x7f04001c;
		public static final int duola_color_f08f1e=0x7f04001d;
		public static final int duola_color_account_name=0x7f04001b;
		public static final int duola_color_text_hint=0x7f04001e;
		public static final int duola_color_orangeyellow=0x7f040019;
		public static final int duola_color_custom_hotline=0x7f04001a;
		public static final int duola_gamesdk_white = 0x7f040016;
		public static final int duola_color_666666 = 0x7f040017;
		public static final int duola_black = 0x7f040001;
		public static final int duola_color_fdf2db=0x7f040015;
		public static final int duola_transparent = 0x7f040002;
		public static final int duola_white = 0x7f040000;
		public static final int duola_color_999999=0x7f040014;
		public static final int duola_bg=0x7f040011;
		public static final int duola_bg_red=0x7f04001f;
		public static final int duola_color_ff3300=0x7f040013;
		public static final int duola_blue = 0x7f04000a;
		public static final int duola_blue_hint = 0x7f04000c;
		public static final int duola_border_blue = 0x7f04000b;
		public static final int duola_btn_pressed = 0x7f040003;
		public static final int duola_color_000000 = 0x7f040018;
		public static final int duola_color_333333 = 0x7f040012;
		public static final int duola_dark_gray = 0x7f040004;
		public static final int duola_deep_blue = 0x7f040008;
		public static final int duola_deep_gray = 0x7f040005;
		public static final int duola_gray = 0x7f040006;
		public static final int duola_gray_blue = 0x7f040009;
		public static final int duola_light_gray = 0x7f040007;
		public static final int duola_lighter_gray = 0x7f040010;
		public static final int duola_orange = 0x7f04000d;
		public static final int duola_red = 0x7f04000e;
		public static final int duola_rice_white = 0x7f04000f;
	}
	public static final class layout {
		public static final int duola_pay_select=0x7f030002;
		
		public static final int activity_pay_callback=0x7f030001;
		
		public static final int activity_money=0x7f030000;
	}
	
	public static final class id {
		public static final int btn_ok = 0x7f070003;
		public static final int ll_pay = 0x7f070000;
		public static final int txt_msg = 0x7f070002;
		public static final int txt_title = 0x7f070001;
	}
	
	public static final class drawable {
		public static final int duola_blue_bg = 0x7f020000;
		public static final int duola_btn_yellow_normal = 0x7f020001;
		public static final int duola_btn_yellow_pressed= 0x7f020002;
		public static final int duola_btn_yellow_selector=0x7f020003;
		public static final int duola_icon_logo=0x7f020004;
		public static final int sdk_icon=0x7f020005;
		
	}
	
	public static final class attr {
	}
}
