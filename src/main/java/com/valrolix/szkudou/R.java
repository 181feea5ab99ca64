package com.valrolix.szkudou;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int e = 2131034202;
        public static int purple_200 = 2131034845;
        public static int purple_500 = 2131034846;
        public static int purple_700 = 2131034847;
        public static int teal_200 = 2131034860;
        public static int teal_700 = 2131034861;
        public static int teal_D731A09F = 2131034862;
        public static int three = 2131034863;
        public static int white = 2131034949;

        private color() {
        }
    }

    public static final class drawable {
        public static int bool_nav_cyclopedia_false = 2131165313;
        public static int bool_nav_cyclopedia_true = 2131165314;
        public static int bool_nav_home_false = 2131165315;
        public static int bool_nav_home_ture = 2131165316;
        public static int bool_nav_me_false = 2131165317;
        public static int bool_nav_me_true = 2131165318;
        public static int bool_nav_mmol_false = 2131165319;
        public static int bool_nav_mmol_true = 2131165320;
        public static int ic_add = 2131165340;
        public static int ic_add_hint = 2131165341;
        public static int ic_btn = 2131165343;
        public static int ic_cyclopedia_top = 2131165352;
        public static int ic_delete = 2131165353;
        public static int ic_dqbb = 2131165354;
        public static int ic_enter = 2131165355;
        public static int ic_esc = 2131165356;
        public static int ic_explain_xt = 2131165357;
        public static int ic_explain_xy = 2131165358;
        public static int ic_grxxqd = 2131165359;
        public static int ic_hint = 2131165360;
        public static int ic_launcher_background = 2131165362;
        public static int ic_launcher_foreground = 2131165363;
        public static int ic_me_record = 2131165367;
        public static int ic_me_top = 2131165368;
        public static int ic_picture_smsxt = 2131165373;
        public static int ic_picture_smsxy = 2131165374;
        public static int ic_picture_tnb = 2131165375;
        public static int ic_picture_top = 2131165376;
        public static int ic_picture_xtxbzll = 2131165377;
        public static int ic_picture_xtzbpd = 2131165378;
        public static int ic_picture_xtzbpg = 2131165379;
        public static int ic_picture_xyzbpd = 2131165380;
        public static int ic_picture_xyzbpg = 2131165381;
        public static int ic_point = 2131165382;
        public static int ic_record_xt = 2131165383;
        public static int ic_record_xy = 2131165384;
        public static int ic_scale_xt = 2131165385;
        public static int ic_scale_xy = 2131165386;
        public static int ic_sssxt = 2131165388;
        public static int ic_sssxy = 2131165389;
        public static int ic_succed = 2131165390;
        public static int ic_tag_dxy = 2131165391;
        public static int ic_tag_gxy = 2131165392;
        public static int ic_tag_gyeq = 2131165393;
        public static int ic_tag_gyyq = 2131165394;
        public static int ic_tag_xypg = 2131165395;
        public static int ic_tag_zcxy = 2131165396;
        public static int ic_tnb = 2131165397;
        public static int ic_welcome = 2131165398;
        public static int ic_wtfk = 2131165399;
        public static int ic_xt_d = 2131165400;
        public static int ic_xt_d_slices = 2131165401;
        public static int ic_xt_g = 2131165402;
        public static int ic_xt_g_slices = 2131165403;
        public static int ic_xt_zc = 2131165404;
        public static int ic_xt_zc_slices = 2131165405;
        public static int ic_xtxbzll = 2131165406;
        public static int ic_xtzbpd = 2131165407;
        public static int ic_xtzbpg = 2131165408;
        public static int ic_xy_d = 2131165409;
        public static int ic_xy_d_slices = 2131165410;
        public static int ic_xy_eq = 2131165411;
        public static int ic_xy_eq_slices = 2131165412;
        public static int ic_xy_g = 2131165413;
        public static int ic_xy_g_slices = 2131165414;
        public static int ic_xy_pg = 2131165415;
        public static int ic_xy_pg_slices = 2131165416;
        public static int ic_xy_yq = 2131165417;
        public static int ic_xy_yq_slices = 2131165418;
        public static int ic_xy_zc = 2131165419;
        public static int ic_xy_zc_slices = 2131165420;
        public static int ic_xyzbpd = 2131165421;
        public static int ic_xyzbpg = 2131165422;
        public static int ic_yhxy = 2131165423;
        public static int ic_yszc = 2131165424;
        public static int layer_r10_ff000000 = 2131165429;
        public static int layer_r15_ffffff = 2131165430;
        public static int nav_cyclopedia = 2131165492;
        public static int nav_home = 2131165493;
        public static int nav_me = 2131165494;
        public static int nav_mmol = 2131165495;
        public static int selector_rb_f6f6f6_ffffff = 2131165514;
        public static int selector_rbl15_f6f6f6_ffffff = 2131165515;
        public static int selector_rbr15_f6f6f6_ffffff = 2131165516;
        public static int selector_t151515_f999999 = 2131165517;
        public static int shape_loading_dialog_bg = 2131165519;
        public static int shape_r5_ffffff_s1_efefef = 2131165520;
        public static int shape_r8_f5f5f5 = 2131165521;

        private drawable() {
        }
    }

    public static final class id {
        public static int adContent = 2131230788;
        public static int add = 2131230802;
        public static int addXY = 2131230803;
        public static int bwlComitText = 2131230848;
        public static int bwlComitText_cancle = 2131230849;
        public static int content = 2131230884;
        public static int contentTitle = 2131230886;
        public static int content_add = 2131230887;
        public static int currentXY = 2131230894;
        public static int currentXYAnnex = 2131230895;
        public static int cyclopedia = 2131230899;
        public static int dTitle = 2131230900;
        public static int date_item = 2131230903;
        public static int day = 2131230905;
        public static int delete = 2131230910;
        public static int detail = 2131230918;
        public static int dxt = 2131230935;
        public static int dxy = 2131230936;
        public static int edittext = 2131230942;
        public static int end = 2131230945;
        public static int enter = 2131230948;
        public static int eq = 2131230951;
        public static int esc = 2131230952;
        public static int esctitle = 2131230953;
        public static int explain = 2131230958;
        public static int explain0 = 2131230959;
        public static int explainContent = 2131230960;
        public static int explainesc = 2131230961;
        public static int exportLayer = 2131230962;
        public static int fl_content = 2131230976;
        public static int gridView = 2131230991;
        public static int gxt = 2131230994;
        public static int gxy = 2131230995;
        public static int gxyeq = 2131230996;
        public static int gxyyq = 2131230997;
        public static int hint = 2131231000;
        public static int hint0 = 2131231001;
        public static int hint1 = 2131231002;
        public static int hint2 = 2131231003;
        public static int hy_cont = 2131231007;
        public static int imageView = 2131231016;
        public static int intermediateLine = 2131231019;
        public static int left = 2131231046;
        public static int lxfs = 2131231058;
        public static int mark = 2131231061;
        public static int more = 2131231098;
        public static int name = 2131231125;
        public static int num = 2131231143;
        public static int pg = 2131231185;
        public static int progress_bar = 2131231198;
        public static int radioButton_0 = 2131231207;
        public static int radioButton_1 = 2131231208;
        public static int radioButton_2 = 2131231209;
        public static int radioButton_3 = 2131231210;
        public static int radioGroup = 2131231211;
        public static int recode_XT = 2131231222;
        public static int recode_XY = 2131231223;
        public static int record_title = 2131231224;
        public static int recordnum_xt = 2131231225;
        public static int recordnum_xy = 2131231226;
        public static int recyclerView = 2131231228;
        public static int right = 2131231234;
        public static int root = 2131231262;
        public static int single = 2131231295;
        public static int sjh = 2131231296;
        public static int smsxt = 2131231305;
        public static int smsxy = 2131231306;
        public static int ssy = 2131231324;
        public static int szy = 2131231337;
        public static int szyContent = 2131231338;
        public static int szyTitle = 2131231339;
        public static int tagdxt = 2131231354;
        public static int tagdxy = 2131231355;
        public static int taggxt = 2131231356;
        public static int taggxy = 2131231357;
        public static int taggxyeq = 2131231358;
        public static int taggxyyq = 2131231359;
        public static int tagxt = 2131231360;
        public static int tagxy = 2131231361;
        public static int tagxypg = 2131231362;
        public static int tagzcxt = 2131231363;
        public static int tagzcxy = 2131231364;
        public static int title = 2131231384;
        public static int titleCalendar = 2131231385;
        public static int title_bar = 2131231387;
        public static int tnb = 2131231391;
        public static int tool = 2131231393;
        public static int top = 2131231395;
        public static int unit = 2131231446;
        public static int value = 2131231454;
        public static int value0 = 2131231455;
        public static int value1 = 2131231456;
        public static int viewPager = 2131231457;
        public static int viewStub = 2131231458;
        public static int webView = 2131231471;
        public static int xt = 2131231477;
        public static int xtxbz = 2131231478;
        public static int xtzbpd = 2131231479;
        public static int xtzbpg = 2131231480;
        public static int xy = 2131231481;
        public static int xypg = 2131231482;
        public static int xyzbpd = 2131231483;
        public static int xyzbpg = 2131231484;
        public static int yq = 2131231485;
        public static int zcxt = 2131231486;
        public static int zcxy = 2131231487;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_aboutus = 2131427356;
        public static int activity_base = 2131427357;
        public static int activity_blood = 2131427358;
        public static int activity_cyclopedia = 2131427359;
        public static int activity_feedback = 2131427360;
        public static int activity_main = 2131427361;
        public static int activity_more = 2131427362;
        public static int activity_picture = 2131427363;
        public static int activity_web = 2131427368;
        public static int activity_welcome = 2131427369;

        public static int calendar_item = 2131427370;
        public static int dialog_agreement = 2131427387;
        public static int dialog_loading = 2131427391;
        public static int fragment_base = 2131427392;
        public static int fragment_home = 2131427393;
        public static int fragment_main = 2131427394;
        public static int fragment_me = 2131427395;
        public static int include_esc = 2131427399;
        public static int include_esc_title = 2131427400;
        public static int include_esc_title_tool = 2131427401;
        public static int include_general_button = 2131427402;
        public static int include_navigationbar = 2131427403;
        public static int include_title = 2131427404;

        public static int item_cyclopedia = 2131427405;
        public static int item_home = 2131427406;
        public static int item_home_top = 2131427407;
        public static int item_me = 2131427408;

        public static int me_item = 2131427439;
        public static int popup_addsucced = 2131427487;
        public static int popup_explain = 2131427488;
        public static int popup_general = 2131427489;
        public static int popup_toast = 2131427490;

        public static int vs_smsxt = 2131427533;
        public static int vs_smsxy = 2131427534;
        public static int vs_tnb = 2131427535;
        public static int vs_xtxbz = 2131427536;
        public static int vs_xtzbpd = 2131427537;
        public static int vs_xtzbpg = 2131427538;
        public static int vs_xyzbpd = 2131427539;
        public static int vs_xyzbpg = 2131427540;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int app_logo = 2131558400;
        public static int ic_launcher = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int sp_hy_cont1 = 2131755178;
        public static int sp_hy_cont2 = 2131755179;
        public static int sp_hy_cont3 = 2131755180;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820557;
        public static int NoActionBar = 2131820873;
        public static int Theme_Secret = 2131821206;
        public static int Theme_Violation = 2131821207;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2131951616;

        private xml() {
        }
    }
}
