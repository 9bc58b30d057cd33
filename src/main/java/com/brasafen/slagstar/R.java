package com.brasafen.slagstar;

public final class R {
    public static final class anim {
        public static final int side_right_in = 0x7f040000;
        public static final int side_right_out = 0x7f040001;
    }
    public static final class array {
        public static final int state = 0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;
        public static final int activity_vertical_margin = 0x7f050001;
    }
    public static final class drawable {
        public static final int about_company = 0x7f020000;
        public static final int about_prod = 0x7f020001;
        public static final int about_product = 0x7f020002;
        public static final int bg = 0x7f020003;
        public static final int bg1 = 0x7f020004;
        public static final int bg2 = 0x7f020005;
        public static final int bg3 = 0x7f020006;
        public static final int bg_home = 0x7f020007;
        public static final int bg_register = 0x7f020008;
        public static final int comp_img_1 = 0x7f020009;
        public static final int comp_img_2 = 0x7f02000a;
        public static final int cube = 0x7f02000b;
        public static final int cube1 = 0x7f02000c;
        public static final int cube_col = 0x7f02000d;
        public static final int cube_right = 0x7f02000e;
        public static final int feed_back = 0x7f02000f;
        public static final int feedback = 0x7f020010;
        public static final int ic_launcher = 0x7f020011;
        public static final int line = 0x7f020012;
        public static final int login = 0x7f020013;
        public static final int login_red = 0x7f020014;
        public static final int logo = 0x7f020015;
        public static final int logo_new = 0x7f020016;
        public static final int menu = 0x7f020017;
        public static final int place_enq = 0x7f020018;
        public static final int place_order = 0x7f020019;
        public static final int prod_img_1 = 0x7f02001a;
        public static final int prod_img_10 = 0x7f02001b;
        public static final int prod_img_11 = 0x7f02001c;
        public static final int prod_img_12 = 0x7f02001d;
        public static final int prod_img_2 = 0x7f02001e;
        public static final int prod_img_3 = 0x7f02001f;
        public static final int prod_img_4 = 0x7f020020;
        public static final int prod_img_5 = 0x7f020021;
        public static final int prod_img_6 = 0x7f020022;
        public static final int prod_img_7 = 0x7f020023;
        public static final int prod_img_8 = 0x7f020024;
        public static final int prod_img_9 = 0x7f020025;
        public static final int register = 0x7f020026;
        public static final int register_red = 0x7f020027;
        public static final int send_enq = 0x7f020028;
        public static final int send_password = 0x7f020029;
        public static final int slag_logo = 0x7f02002a;
        public static final int slag_logo_new = 0x7f02002b;
    }
    public static final class id {
        public static final int aboutComp = 0x7f0a002c;
        public static final int aboutProd = 0x7f0a002d;
        public static final int action_settings = 0x7f0a006e;
        public static final int compCompany = 0x7f0a0007;
        public static final int compEnquiry = 0x7f0a0009;
        public static final int compFeed = 0x7f0a000a;
        public static final int compHome = 0x7f0a0006;
        public static final int compLogout = 0x7f0a000b;
        public static final int compMenu = 0x7f0a0000;
        public static final int compMenuDrop = 0x7f0a0005;
        public static final int compProd = 0x7f0a0008;
        public static final int dashFeedback = 0x7f0a002f;
        public static final int editAdd = 0x7f0a0068;
        public static final int editCity = 0x7f0a0067;
        public static final int editEmail = 0x7f0a0064;
        public static final int editName = 0x7f0a0062;
        public static final int editPass = 0x7f0a006b;
        public static final int editPhnNo = 0x7f0a0063;
        public static final int editPin = 0x7f0a0069;
        public static final int editUser = 0x7f0a006a;
        public static final int enter = 0x7f0a004a;
        public static final int feedComp = 0x7f0a003e;
        public static final int feedEnq = 0x7f0a0040;
        public static final int feedFeedback = 0x7f0a0041;
        public static final int feedHome = 0x7f0a003d;
        public static final int feedLogout = 0x7f0a0042;
        public static final int feedMenuDrop = 0x7f0a003c;
        public static final int feedProd = 0x7f0a003f;
        public static final int feedback = 0x7f0a003a;
        public static final int feedbackAdd = 0x7f0a0037;
        public static final int feedbackCity = 0x7f0a0036;
        public static final int feedbackEmail = 0x7f0a0033;
        public static final int feedbackMenu = 0x7f0a0030;
        public static final int feedbackMsg = 0x7f0a0039;
        public static final int feedbackName = 0x7f0a0031;
        public static final int feedbackPhone = 0x7f0a0032;
        public static final int feedbackPin = 0x7f0a0038;
        public static final int feedbackSpinner1 = 0x7f0a0034;
        public static final int feedbackSpinner2 = 0x7f0a0035;
        public static final int forgot = 0x7f0a004d;
        public static final int forgotEmail = 0x7f0a0043;
        public static final int forgotPhone = 0x7f0a0044;
        public static final int login = 0x7f0a0046;
        public static final int orderAdd = 0x7f0a0055;
        public static final int orderCity = 0x7f0a0054;
        public static final int orderComp = 0x7f0a005c;
        public static final int orderEmail = 0x7f0a0051;
        public static final int orderEnq = 0x7f0a005e;
        public static final int orderEnquiry = 0x7f0a0057;
        public static final int orderFeed = 0x7f0a005f;
        public static final int orderHome = 0x7f0a005b;
        public static final int orderLogout = 0x7f0a0060;
        public static final int orderMenu = 0x7f0a004e;
        public static final int orderMenuDrop = 0x7f0a005a;
        public static final int orderName = 0x7f0a004f;
        public static final int orderPhone = 0x7f0a0050;
        public static final int orderPin = 0x7f0a0056;
        public static final int orderProd = 0x7f0a005d;
        public static final int orderSpinner1 = 0x7f0a0052;
        public static final int orderSpinner2 = 0x7f0a0053;
        public static final int parentScroll = 0x7f0a0061;
        public static final int passWord = 0x7f0a0049;
        public static final int placeOrder = 0x7f0a002e;
        public static final int prodCompany = 0x7f0a0027;
        public static final int prodEnquiry = 0x7f0a0029;
        public static final int prodFeed = 0x7f0a002a;
        public static final int prodHome = 0x7f0a0026;
        public static final int prodLogout = 0x7f0a002b;
        public static final int prodMenu = 0x7f0a000c;
        public static final int prodMenuDrop = 0x7f0a0025;
        public static final int prodProduct = 0x7f0a0028;
        public static final int register = 0x7f0a0047;
        public static final int registration = 0x7f0a006c;
        public static final int sendEnq = 0x7f0a0058;
        public static final int sendPwd = 0x7f0a0045;
        public static final int showHide = 0x7f0a006d;
        public static final int showHideFeed = 0x7f0a003b;
        public static final int showHideOrder = 0x7f0a0059;
        public static final int signup = 0x7f0a004c;
        public static final int spinner1 = 0x7f0a0065;
        public static final int spinner2 = 0x7f0a0066;
        public static final int text1 = 0x7f0a004b;
        public static final int userName = 0x7f0a0048;
        public static final int web1 = 0x7f0a0001;
        public static final int web101 = 0x7f0a000d;
        public static final int web102 = 0x7f0a000e;
        public static final int web103 = 0x7f0a000f;
        public static final int web104 = 0x7f0a0010;
        public static final int web105 = 0x7f0a0011;
        public static final int web106 = 0x7f0a0012;
        public static final int web107 = 0x7f0a0013;
        public static final int web108 = 0x7f0a0014;
        public static final int web109 = 0x7f0a0015;
        public static final int web110 = 0x7f0a0016;
        public static final int web111 = 0x7f0a0017;
        public static final int web112 = 0x7f0a0018;
        public static final int web113 = 0x7f0a0019;
        public static final int web114 = 0x7f0a001a;
        public static final int web115 = 0x7f0a001b;
        public static final int web116 = 0x7f0a001c;
        public static final int web117 = 0x7f0a001d;
        public static final int web118 = 0x7f0a001e;
        public static final int web119 = 0x7f0a001f;
        public static final int web120 = 0x7f0a0020;
        public static final int web121 = 0x7f0a0021;
        public static final int web122 = 0x7f0a0022;
        public static final int web123 = 0x7f0a0023;
        public static final int web124 = 0x7f0a0024;
        public static final int web2 = 0x7f0a0002;
        public static final int web3 = 0x7f0a0003;
        public static final int web4 = 0x7f0a0004;
    }
    public static final class layout {
        public static final int about_comp = 0x7f030000;
        public static final int about_prod = 0x7f030001;
        public static final int activity_main = 0x7f030002;
        public static final int dashboard = 0x7f030003;
        public static final int feedback = 0x7f030004;
        public static final int forgot_pwd = 0x7f030005;
        public static final int landing = 0x7f030006;
        public static final int login = 0x7f030007;
        public static final int order = 0x7f030008;
        public static final int register = 0x7f030009;
        public static final int spinner_item = 0x7f03000a;
    }
    public static final class menu {
        public static final int main = 0x7f090000;
    }
    public static final class string {
        public static final int about = 0x7f060005;
        public static final int about_prod = 0x7f060008;
        public static final int action_settings = 0x7f060002;
        public static final int app_name = 0x7f060000;
        public static final int forgot = 0x7f060004;
        public static final int hello_world = 0x7f060001;
        public static final int my_text = 0x7f060003;
        public static final int what1 = 0x7f060006;
        public static final int what2 = 0x7f060007;
        public static final int what_slag = 0x7f060009;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int spinnerDropDownItemStyle = 0x7f080003;
        public static final int spinneritemStyle = 0x7f080002;
    }
}
