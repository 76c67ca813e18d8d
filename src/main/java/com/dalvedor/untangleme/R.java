package com.dalvedor.untangleme;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int buttonSize = 0x7f010003;
        public static final int colorScheme = 0x7f010004;
        public static final int imageAspectRatioAdjust = 0x7f010006;
        public static final int imageAspectRatio = 0x7f010007;
        public static final int circleCrop = 0x7f010008;
        public static final int mapType = 0x7f010009;
        public static final int cameraBearing = 0x7f01000a;
        public static final int cameraTargetLat = 0x7f01000b;
        public static final int cameraTargetLng = 0x7f01000c;
        public static final int cameraTilt = 0x7f01000d;
        public static final int cameraZoom = 0x7f01000e;
        public static final int liteMode = 0x7f01000f;
        public static final int uiCompass = 0x7f010010;
        public static final int uiRotateGestures = 0x7f010011;
        public static final int uiScrollGestures = 0x7f010012;
        public static final int uiTiltGestures = 0x7f010013;
        public static final int uiZoomControls = 0x7f010014;
        public static final int uiZoomGestures = 0x7f010015;
        public static final int useViewLifecycle = 0x7f010016;
        public static final int zOrderOnTop = 0x7f010017;
        public static final int uiMapToolbar = 0x7f010018;
        public static final int ambientEnabled = 0x7f010019;
        public static final int scopeUris = 0x7f010005;
        public static final int appTheme = 0x7f01001a;
        public static final int environment = 0x7f01001b;
        public static final int fragmentStyle = 0x7f01001c;
        public static final int fragmentMode = 0x7f01001d;
        public static final int buyButtonHeight = 0x7f01001e;
        public static final int buyButtonWidth = 0x7f01001f;
        public static final int buyButtonText = 0x7f010020;
        public static final int buyButtonAppearance = 0x7f010021;
        public static final int maskedWalletDetailsTextAppearance = 0x7f010022;
        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f010023;
        public static final int maskedWalletDetailsBackground = 0x7f010024;
        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f010025;
        public static final int maskedWalletDetailsButtonBackground = 0x7f010026;
        public static final int maskedWalletDetailsLogoTextColor = 0x7f010027;
        public static final int maskedWalletDetailsLogoImageType = 0x7f010028;
        public static final int windowTransitionStyle = 0x7f010029;
    }
    public static final class color {
        public static final int common_action_bar_splitter = 0x7f050008;
        public static final int common_google_signin_btn_text_dark = 0x7f05001e;
        public static final int common_google_signin_btn_text_dark_default = 0x7f050009;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f05000b;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f05000c;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f05000a;
        public static final int common_google_signin_btn_text_light = 0x7f05001f;
        public static final int common_google_signin_btn_text_light_default = 0x7f05000d;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f05000f;
        public static final int common_google_signin_btn_text_light_focused = 0x7f050010;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f05000e;
        public static final int common_plus_signin_btn_text_dark = 0x7f050020;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f050000;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f050002;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f050003;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f050001;
        public static final int common_plus_signin_btn_text_light = 0x7f050021;
        public static final int common_plus_signin_btn_text_light_default = 0x7f050004;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f050006;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f050007;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f050005;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f050016;
        public static final int wallet_bright_foreground_holo_dark = 0x7f050011;
        public static final int wallet_bright_foreground_holo_light = 0x7f050017;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f050013;
        public static final int wallet_dim_foreground_holo_dark = 0x7f050012;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f050015;
        /** <p>Item type: color </p>
         */
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f050014;
        /** <p>Item type: color </p>
         */
        public static final int wallet_highlighted_text_holo_dark = 0x7f05001b;
        /** <p>Item type: color </p>
         */
        public static final int wallet_highlighted_text_holo_light = 0x7f05001a;
        /** <p>Item type: color </p>
         */
        public static final int wallet_hint_foreground_holo_dark = 0x7f050019;
        /** <p>Item type: color </p>
         */
        public static final int wallet_hint_foreground_holo_light = 0x7f050018;
        /** <p>Item type: color </p>
         */
        public static final int wallet_holo_blue_light = 0x7f05001c;
        /** <p>Item type: color </p>
         */
        public static final int wallet_link_text_light = 0x7f05001d;
        /** <p>Item type: color </p>
         */
        public static final int wallet_primary_text_holo_light = 0x7f050022;
        /** <p>Item type: color </p>
         */
        public static final int wallet_secondary_text_holo_dark = 0x7f050023;
    }
    public static final class drawable {
        public static final int back = 0x7f020000;
        public static final int backlevel = 0x7f020001;
        public static final int backlevel1 = 0x7f020002;
        public static final int backlevel2 = 0x7f020003;
        public static final int backlevel3 = 0x7f020004;
        public static final int backlevel4 = 0x7f020005;
        public static final int backlevel5 = 0x7f020006;
        public static final int backlevel6 = 0x7f020007;
        public static final int backlevel7 = 0x7f020008;
        public static final int backstar = 0x7f020009;
        public static final int ball1 = 0x7f02000a;
        public static final int ball10 = 0x7f02000b;
        public static final int ball11 = 0x7f02000c;
        public static final int ball12 = 0x7f02000d;
        public static final int ball13 = 0x7f02000e;
        public static final int ball14 = 0x7f02000f;
        public static final int ball15 = 0x7f020010;
        public static final int ball16 = 0x7f020011;
        public static final int ball17 = 0x7f020012;
        public static final int ball18 = 0x7f020013;
        public static final int ball19 = 0x7f020014;
        public static final int ball2 = 0x7f020015;
        public static final int ball20 = 0x7f020016;
        public static final int ball3 = 0x7f020017;
        public static final int ball4 = 0x7f020018;
        public static final int ball5 = 0x7f020019;
        public static final int ball6 = 0x7f02001a;
        public static final int ball7 = 0x7f02001b;
        public static final int ball8 = 0x7f02001c;
        public static final int ball9 = 0x7f02001d;
        public static final int cast_ic_notification_0 = 0x7f02001e;
        public static final int cast_ic_notification_1 = 0x7f02001f;
        public static final int cast_ic_notification_2 = 0x7f020020;
        public static final int cast_ic_notification_connecting = 0x7f020021;
        public static final int cast_ic_notification_on = 0x7f020022;
        public static final int common_full_open_on_phone = 0x7f020023;
        public static final int common_google_signin_btn_icon_dark = 0x7f020024;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020025;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f020026;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f020027;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020028;
        public static final int common_google_signin_btn_icon_light = 0x7f020029;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f02002a;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f02002b;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f02002c;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f02002d;
        public static final int common_google_signin_btn_text_dark = 0x7f02002e;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f02002f;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020030;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020031;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f020032;
        public static final int common_google_signin_btn_text_light = 0x7f020033;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f020034;
        public static final int common_google_signin_btn_text_light_focused = 0x7f020035;
        public static final int common_google_signin_btn_text_light_normal = 0x7f020036;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f020037;
        public static final int common_ic_googleplayservices = 0x7f020038;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020039;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f02003a;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f02003b;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f02003c;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f02003d;
        public static final int common_plus_signin_btn_icon_light = 0x7f02003e;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02003f;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f020040;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f020041;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f020042;
        public static final int common_plus_signin_btn_text_dark = 0x7f020043;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020044;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f020045;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f020046;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020047;
        public static final int common_plus_signin_btn_text_light = 0x7f020048;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020049;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f02004a;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f02004b;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f02004c;
        public static final int custom_background = 0x7f02004d;
        public static final int custom_button = 0x7f02004e;
        public static final int custom_radio = 0x7f02004f;
        public static final int holeblue = 0x7f020050;
        public static final int holegreen = 0x7f020051;
        public static final int ic_plusone_medium_off_client = 0x7f020052;
        public static final int ic_plusone_small_off_client = 0x7f020053;
        public static final int ic_plusone_standard_off_client = 0x7f020054;
        public static final int ic_plusone_tall_off_client = 0x7f020055;
        public static final int info = 0x7f020056;
        public static final int logo128untangleme = 0x7f020057;
        public static final int moregames = 0x7f020058;
        public static final int musicoff = 0x7f020059;
        public static final int musicon = 0x7f02005a;
        public static final int play = 0x7f02005b;
        public static final int powered_by_google_dark = 0x7f02005c;
        public static final int powered_by_google_light = 0x7f02005d;
        public static final int rate = 0x7f02005e;
        public static final int restart = 0x7f02005f;
        public static final int solve = 0x7f020060;
        public static final int soundoff = 0x7f020061;
        public static final int soundon = 0x7f020062;
        public static final int star1 = 0x7f020063;
        public static final int star2 = 0x7f020064;
        public static final int star3 = 0x7f020065;
        public static final int star4 = 0x7f020066;
        public static final int start = 0x7f020067;
        public static final int vibeoff = 0x7f020068;
        public static final int vibeon = 0x7f020069;
    }
    public static final class id {
        public static final int adjust_height = 0x7f080007;
        public static final int adjust_width = 0x7f080008;
        public static final int android_pay = 0x7f080028;
        public static final int android_pay_dark = 0x7f08001f;
        /** <p>Item type: id </p>
         */
        public static final int android_pay_light = 0x7f080020;
        /** <p>Item type: id </p>
         */
        public static final int android_pay_light_with_border = 0x7f080021;
        /** <p>Item type: id </p>
         */
        public static final int auto = 0x7f080004;
        /** <p>Item type: id </p>
         */
        public static final int ball = 0x7f080036;
        /** <p>Item type: id </p>
         */
        public static final int book_now = 0x7f080018;
        /** <p>Item type: id </p>
         */
        public static final int buyButton = 0x7f080014;
        /** <p>Item type: id </p>
         */
        public static final int buy_now = 0x7f080019;
        /** <p>Item type: id </p>
         */
        public static final int buy_with = 0x7f08001a;
        /** <p>Item type: id </p>
         */
        public static final int buy_with_google = 0x7f08001b;
        /** <p>Item type: id </p>
         */
        public static final int cast_notification_id = 0x7f080000;
        /** <p>Item type: id </p>
         */
        public static final int classic = 0x7f080022;
        /** <p>Item type: id </p>
         */
        public static final int dark = 0x7f080005;
        /** <p>Item type: id </p>
         */
        public static final int donate_with = 0x7f08001c;
        /** <p>Item type: id </p>
         */
        public static final int donate_with_google = 0x7f08001d;
        /** <p>Item type: id </p>
         */
        public static final int google_wallet_classic = 0x7f080023;
        /** <p>Item type: id </p>
         */
        public static final int google_wallet_grayscale = 0x7f080024;
        /** <p>Item type: id </p>
         */
        public static final int google_wallet_monochrome = 0x7f080025;
        /** <p>Item type: id </p>
         */
        public static final int grayscale = 0x7f080026;
        /** <p>Item type: id </p>
         */
        public static final int gridview = 0x7f080063;
        /** <p>Item type: id </p>
         */
        public static final int holo_dark = 0x7f08000e;
        /** <p>Item type: id </p>
         */
        public static final int holo_light = 0x7f08000f;
        /** <p>Item type: id </p>
         */
        public static final int hybrid = 0x7f08000a;
        /** <p>Item type: id </p>
         */
        public static final int icon_only = 0x7f080001;
        /** <p>Item type: id </p>
         */
        public static final int info = 0x7f08004b;
        /** <p>Item type: id </p>
         */
        public static final int infoLayout = 0x7f08002a;
        /** <p>Item type: id </p>
         */
        public static final int labspotempty = 0x7f080048;
        /** <p>Item type: id </p>
         */
        public static final int layoutMenu = 0x7f08005e;
        /** <p>Item type: id </p>
         */
        public static final int levelDescription = 0x7f080060;
        /** <p>Item type: id </p>
         */
        public static final int light = 0x7f080006;
        /** <p>Item type: id </p>
         */
        public static final int logo_only = 0x7f08001e;
        /** <p>Item type: id </p>
         */
        public static final int match_parent = 0x7f080016;
        /** <p>Item type: id </p>
         */
        public static final int menu_back = 0x7f080067;
        /** <p>Item type: id </p>
         */
        public static final int menu_close = 0x7f080066;
        /** <p>Item type: id </p>
         */
        public static final int menu_restart = 0x7f080068;
        /** <p>Item type: id </p>
         */
        public static final int monochrome = 0x7f080027;
        /** <p>Item type: id </p>
         */
        public static final int moregame = 0x7f08005b;
        /** <p>Item type: id </p>
         */
        public static final int music = 0x7f080042;
        /** <p>Item type: id </p>
         */
        public static final int none = 0x7f080009;
        /** <p>Item type: id </p>
         */
        public static final int normal = 0x7f08000b;
        /** <p>Item type: id </p>
         */
        public static final int play = 0x7f08003c;
        /** <p>Item type: id </p>
         */
        public static final int production = 0x7f080010;
        /** <p>Item type: id </p>
         */
        public static final int rate = 0x7f080057;
        /** <p>Item type: id </p>
         */
        public static final int restart = 0x7f08003f;
        /** <p>Item type: id </p>
         */
        public static final int sandbox = 0x7f080011;
        /** <p>Item type: id </p>
         */
        public static final int satellite = 0x7f08000c;
        /** <p>Item type: id </p>
         */
        public static final int selectionDetails = 0x7f080015;
        /** <p>Item type: id </p>
         */
        public static final int slide = 0x7f080029;
        /** <p>Item type: id </p>
         */
        public static final int solve = 0x7f080039;
        /** <p>Item type: id </p>
         */
        public static final int stageDescription = 0x7f080065;
        /** <p>Item type: id </p>
         */
        public static final int standard = 0x7f080002;
        /** <p>Item type: id </p>
         */
        public static final int strict_sandbox = 0x7f080012;
        /** <p>Item type: id </p>
         */
        public static final int tableRo = 0x7f080061;
        /** <p>Item type: id </p>
         */
        public static final int tableRow0 = 0x7f08005f;
        /** <p>Item type: id </p>
         */
        public static final int tableRow1 = 0x7f08002b;
        /** <p>Item type: id </p>
         */
        public static final int tableRow100 = 0x7f080054;
        /** <p>Item type: id </p>
         */
        public static final int tableRow101 = 0x7f080056;
        /** <p>Item type: id </p>
         */
        public static final int tableRow102 = 0x7f080058;
        /** <p>Item type: id </p>
         */
        public static final int tableRow103 = 0x7f08005a;
        /** <p>Item type: id </p>
         */
        public static final int tableRow104 = 0x7f08005c;
        /** <p>Item type: id </p>
         */
        public static final int tableRow11 = 0x7f080035;
        /** <p>Item type: id </p>
         */
        public static final int tableRow15 = 0x7f080038;
        /** <p>Item type: id </p>
         */
        public static final int tableRow2 = 0x7f08002d;
        /** <p>Item type: id </p>
         */
        public static final int tableRow23 = 0x7f08003b;
        /** <p>Item type: id </p>
         */
        public static final int tableRow25 = 0x7f08003e;
        /** <p>Item type: id </p>
         */
        public static final int tableRow26 = 0x7f080041;
        /** <p>Item type: id </p>
         */
        public static final int tableRow26_05 = 0x7f080044;
        /** <p>Item type: id </p>
         */
        public static final int tableRow3 = 0x7f08002f;
        /** <p>Item type: id </p>
         */
        public static final int tableRow32 = 0x7f08004c;
        /** <p>Item type: id </p>
         */
        public static final int tableRow33 = 0x7f080047;
        /** <p>Item type: id </p>
         */
        public static final int tableRow4 = 0x7f080031;
        /** <p>Item type: id </p>
         */
        public static final int tableRow43 = 0x7f080050;
        /** <p>Item type: id </p>
         */
        public static final int tableRow6 = 0x7f080033;
        /** <p>Item type: id </p>
         */
        public static final int tableRow80 = 0x7f08004e;
        /** <p>Item type: id </p>
         */
        public static final int tableRow90 = 0x7f080052;
        /** <p>Item type: id </p>
         */
        public static final int tableRowclose = 0x7f08004a;
        /** <p>Item type: id </p>
         */
        public static final int terrain = 0x7f08000d;
        /** <p>Item type: id </p>
         */
        public static final int test = 0x7f080013;
        /** <p>Item type: id </p>
         */
        public static final int textView = 0x7f080062;
        /** <p>Item type: id </p>
         */
        public static final int textView1 = 0x7f08002c;
        /** <p>Item type: id </p>
         */
        public static final int textView100 = 0x7f080055;
        /** <p>Item type: id </p>
         */
        public static final int textView102 = 0x7f080059;
        /** <p>Item type: id </p>
         */
        public static final int textView104 = 0x7f08005d;
        /** <p>Item type: id </p>
         */
        public static final int textView11 = 0x7f080037;
        /** <p>Item type: id </p>
         */
        public static final int textView150 = 0x7f08003a;
        /** <p>Item type: id </p>
         */
        public static final int textView2 = 0x7f080064;
        /** <p>Item type: id </p>
         */
        public static final int textView23 = 0x7f08003d;
        /** <p>Item type: id </p>
         */
        public static final int textView25 = 0x7f080040;
        /** <p>Item type: id </p>
         */
        public static final int textView26 = 0x7f080043;
        /** <p>Item type: id </p>
         */
        public static final int textView26_05 = 0x7f080046;
        /** <p>Item type: id </p>
         */
        public static final int textView29 = 0x7f080049;
        /** <p>Item type: id </p>
         */
        public static final int textView3 = 0x7f080030;
        /** <p>Item type: id </p>
         */
        public static final int textView32 = 0x7f08004d;
        /** <p>Item type: id </p>
         */
        public static final int textView4 = 0x7f080032;
        /** <p>Item type: id </p>
         */
        public static final int textView43 = 0x7f080051;
        /** <p>Item type: id </p>
         */
        public static final int textView6 = 0x7f080034;
        /** <p>Item type: id </p>
         */
        public static final int textView80 = 0x7f08004f;
        /** <p>Item type: id </p>
         */
        public static final int textView90 = 0x7f080053;
        /** <p>Item type: id </p>
         */
        public static final int vibration = 0x7f080045;
        /** <p>Item type: id </p>
         */
        public static final int wide = 0x7f080003;
        /** <p>Item type: id </p>
         */
        public static final int wrap_content = 0x7f080017;
        /** <p>Item type: id </p>
         */
        public static final int yellowspot = 0x7f08002e;
    }
    public static final class integer {
        /** <p>Item type: integer </p>
         */
        public static final int google_play_services_version = 0x7f090000;
    }
    public static final class layout {
        /** <p>Item type: layout </p>
         */
        public static final int info_layout = 0x7f030000;
        /** <p>Item type: layout </p>
         */
        public static final int level_selector_layout = 0x7f030001;
        /** <p>Item type: layout </p>
         */
        public static final int stage_selector_layout = 0x7f030002;
    }
    public static final class menu {
        /** <p>Item type: menu </p>
         */
        public static final int activity_menu = 0x7f0a0000;
    }
    public static final class raw {
        public static final int clak = 0x7f040000;
        public static final int click = 0x7f040001;
        public static final int clock = 0x7f040002;
        public static final int completed = 0x7f040003;
        public static final int gameover = 0x7f040004;
        public static final int gtm_analytics = 0x7f040005;
        public static final int musica = 0x7f040006;
        public static final int start = 0x7f040007;
    }
    public static final class string {
        public static final int accept = 0x7f060002;
        public static final int app_name = 0x7f06002c;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f060007;
        public static final int auth_google_play_services_client_google_display_name = 0x7f060006;
        public static final int author = 0x7f06002e;
        public static final int back = 0x7f060038;
        public static final int balltxt = 0x7f06003c;
        public static final int cast_notification_connected_message = 0x7f06000b;
        public static final int cast_notification_connecting_message = 0x7f06000a;
        public static final int cast_notification_disconnect = 0x7f06000c;
        public static final int common_android_wear_notification_needs_update_text = 0x7f06000f;
        public static final int common_android_wear_update_text = 0x7f06001c;
        public static final int common_android_wear_update_title = 0x7f06001a;
        public static final int common_google_play_services_api_unavailable_text = 0x7f060028;
        public static final int common_google_play_services_enable_button = 0x7f060018;
        public static final int common_google_play_services_enable_text = 0x7f060017;
        public static final int common_google_play_services_enable_title = 0x7f060016;
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060011;
        public static final int common_google_play_services_install_button = 0x7f060015;
        public static final int common_google_play_services_install_text_phone = 0x7f060013;
        public static final int common_google_play_services_install_text_tablet = 0x7f060014;
        public static final int common_google_play_services_install_title = 0x7f060012;
        public static final int common_google_play_services_invalid_account_text = 0x7f060022;
        public static final int common_google_play_services_invalid_account_title = 0x7f060021;
        public static final int common_google_play_services_needs_enabling_title = 0x7f060010;
        public static final int common_google_play_services_network_error_text = 0x7f060020;
        public static final int common_google_play_services_network_error_title = 0x7f06001f;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f06000e;
        public static final int common_google_play_services_notification_ticker = 0x7f06000d;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f06002a;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f060029;
        public static final int common_google_play_services_unknown_issue = 0x7f060023;
        public static final int common_google_play_services_unsupported_text = 0x7f060025;
        public static final int common_google_play_services_unsupported_title = 0x7f060024;
        public static final int common_google_play_services_update_button = 0x7f060026;
        public static final int common_google_play_services_update_text = 0x7f06001b;
        public static final int common_google_play_services_update_title = 0x7f060019;
        public static final int common_google_play_services_updating_text = 0x7f06001e;
        public static final int common_google_play_services_updating_title = 0x7f06001d;
        public static final int common_open_on_phone = 0x7f060027;
        public static final int common_signin_button_text = 0x7f060008;
        /** <p>Item type: string </p>
         */
        public static final int common_signin_button_text_long = 0x7f060009;
        /** <p>Item type: string </p>
         */
        public static final int create_calendar_message = 0x7f060005;
        /** <p>Item type: string </p>
         */
        public static final int create_calendar_title = 0x7f060004;
        /** <p>Item type: string </p>
         */
        public static final int decline = 0x7f060003;
        /** <p>Item type: string </p>
         */
        public static final int description = 0x7f060040;
        /** <p>Item type: string </p>
         */
        public static final int easy = 0x7f060032;
        /** <p>Item type: string </p>
         */
        public static final int greenbutton = 0x7f06003b;
        /** <p>Item type: string </p>
         */
        public static final int hard = 0x7f060034;
        /** <p>Item type: string </p>
         */
        public static final int info = 0x7f060037;
        /** <p>Item type: string </p>
         */
        public static final int level = 0x7f06003a;
        /** <p>Item type: string </p>
         */
        public static final int mail = 0x7f06003e;
        /** <p>Item type: string </p>
         */
        public static final int medium = 0x7f060033;
        /** <p>Item type: string </p>
         */
        public static final int menu_back = 0x7f06002f;
        /** <p>Item type: string </p>
         */
        public static final int menu_close = 0x7f060030;
        /** <p>Item type: string </p>
         */
        public static final int menu_restart = 0x7f060031;
        /** <p>Item type: string </p>
         */
        public static final int moregame = 0x7f060044;
        /** <p>Item type: string </p>
         */
        public static final int musicImg = 0x7f060041;
        /** <p>Item type: string </p>
         */
        public static final int play = 0x7f060036;
        /** <p>Item type: string </p>
         */
        public static final int playImg = 0x7f060042;
        /** <p>Item type: string </p>
         */
        public static final int rate = 0x7f06003d;
        /** <p>Item type: string </p>
         */
        public static final int restartImg = 0x7f060043;
        /** <p>Item type: string </p>
         */
        public static final int stage = 0x7f060039;
        /** <p>Item type: string </p>
         */
        public static final int stars = 0x7f06003f;
        /** <p>Item type: string </p>
         */
        public static final int store_picture_message = 0x7f060001;
        /** <p>Item type: string </p>
         */
        public static final int store_picture_title = 0x7f060000;
        /** <p>Item type: string </p>
         */
        public static final int strong = 0x7f060035;
        /** <p>Item type: string </p>
         */
        public static final int title_menu = 0x7f06002d;
        /** <p>Item type: string </p>
         */
        public static final int vibrationImg = 0x7f060045;
        /** <p>Item type: string </p>
         */
        public static final int wallet_buy_button_place_holder = 0x7f06002b;
    }
    public static final class style {
        /** Base application theme. 
        <p>Item type: style 
         */
        public static final int AppTheme = 0x7f050005;
        public static final int Theme_IAPTheme = 0x7f050000;
        public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f050003;
        /** Wallet styles. 
         */
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f050002;
        /** <p>Item type: style </p>
         */
        public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f050001;
        /** <p>Item type: style </p>
         */
        public static final int WalletFragmentDefaultStyle = 0x7f050004;
    }
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int CustomWalletTheme_windowTransitionStyle = 0;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int MapAttrs_ambientEnabled = 16;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int[] CustomWalletTheme = { 0x7f010029 };
        public static final int[] LoadingImageView = { 0x7f010006, 0x7f010007, 0x7f010008 };
        public static final int[] MapAttrs = { 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
                0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
                0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019 };
        public static final int[] SignInButton = { 0x7f010003, 0x7f010004, 0x7f010005 };
        public static final int[] WalletFragmentOptions = { 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d };
        public static final int[] WalletFragmentStyle = { 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
                0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028 };
    }
}
