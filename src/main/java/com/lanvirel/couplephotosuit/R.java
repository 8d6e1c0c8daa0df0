package com.lanvirel.couplephotosuit;

/**
 * Stores the resource ids associated with resources in the /res folder.
 */
public final class R {
  private R() {
  }

  /**
   * Provides access to the ids associated with resources of type anim in the /res folder.
   */
  public static final class anim {
    /**
     * The resource ID for anim/bottom_down
     */
    public static final int bottom_down = 0x7f01000c;

    /**
     * The resource ID for anim/bottom_up
     */
    public static final int bottom_up = 0x7f01000d;

    /**
     * The resource ID for anim/fade_in
     */
    public static final int fade_in = 0x7f01001e;

    /**
     * The resource ID for anim/fade_out
     */
    public static final int fade_out = 0x7f01001f;

    /**
     * The resource ID for anim/heartpulseanimation
     */
    public static final int heartpulseanimation = 0x7f010021;

    /**
     * The resource ID for anim/shake_animation
     */
    public static final int shake_animation = 0x7f010031;

    private anim() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type array in the /res folder.
   */
  public static final class array {
    public static final int button_names = 0x7f030000;

    private array() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type color in the /res folder.
   */
  public static final class color {
    public static final int ad_color = 0x7f06001b;

    /**
     * The resource ID for color/bg_color
     */
    public static final int bg_color = 0x7f060022;

    /**
     * The resource ID for color/bg_h_scroll
     */
    public static final int bg_h_scroll = 0x7f060023;

    /**
     * The resource ID for color/black
     */
    public static final int black = 0x7f060024;

    /**
     * The resource ID for color/button_default
     */
    public static final int button_default = 0x7f06002f;

    /**
     * The resource ID for color/button_focused
     */
    public static final int button_focused = 0x7f060030;

    /**
     * The resource ID for color/button_pressed
     */
    public static final int button_pressed = 0x7f060033;

    /**
     * The resource ID for color/clorbackground_scroll
     */
    public static final int clorbackground_scroll = 0x7f06003a;

    /**
     * The resource ID for color/clorbackground_text
     */
    public static final int clorbackground_text = 0x7f06003b;

    /**
     * The resource ID for color/colorAccent
     */
    public static final int colorAccent = 0x7f06003c;

    /**
     * The resource ID for color/colorPrimary
     */
    public static final int colorPrimary = 0x7f06003d;

    /**
     * The resource ID for color/colorPrimaryDark
     */
    public static final int colorPrimaryDark = 0x7f06003e;

    /**
     * The resource ID for color/colourBgAndSelected
     */
    public static final int colourBgAndSelected = 0x7f06003f;

    /**
     * The resource ID for color/colourbackground
     */
    public static final int colourbackground = 0x7f060040;

    /**
     * The resource ID for color/colourbackground_trans
     */
    public static final int colourbackground_trans = 0x7f060041;

    /**
     * The resource ID for color/grey_font
     */
    public static final int grey_font = 0x7f06007b;

    /**
     * The resource ID for color/light_font
     */
    public static final int light_font = 0x7f06007e;

    /**
     * The resource ID for color/light_navy_blue_trans
     */
    public static final int light_navy_blue_trans = 0x7f06007f;

    /**
     * The resource ID for color/red
     */
    public static final int red = 0x7f060318;

    /**
     * The resource ID for color/sel_color
     */
    public static final int sel_color = 0x7f06031f;

    /**
     * The resource ID for color/selected
     */
    public static final int selected = 0x7f060320;

    /**
     * The resource ID for color/text_color
     */
    public static final int text_color = 0x7f060328;

    /**
     * The resource ID for color/text_color_select_apply
     */
    public static final int text_color_select_apply = 0x7f060329;

    /**
     * The resource ID for color/text_shadow
     */
    public static final int text_shadow = 0x7f06032a;

    /**
     * The resource ID for color/text_shadow_white
     */
    public static final int text_shadow_white = 0x7f06032b;

    /**
     * The resource ID for color/textbackground
     */
    public static final int textbackground = 0x7f06032c;

    /**
     * The resource ID for color/transparent_black_color
     */
    public static final int transparent_black_color = 0x7f06032f;

    /**
     * The resource ID for color/unsel_color
     */
    public static final int unsel_color = 0x7f060330;

    /**
     * The resource ID for color/unselected
     */
    public static final int unselected = 0x7f060331;

    /**
     * The resource ID for color/white
     */
    public static final int white = 0x7f060332;

    private color() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type dimen in the /res folder.
   */
  public static final class dimen {
    /**
     * The resource ID for dimen/activity_horizontal_margin
     */
    public static final int activity_horizontal_margin = 0x7f070051;

    /**
     * The resource ID for dimen/activity_vertical_margin
     */
    public static final int activity_vertical_margin = 0x7f070052;

    /**
     * The resource ID for dimen/ad_height
     */
    public static final int ad_height = 0x7f070053;

    /**
     * The resource ID for dimen/exit_textsize
     */
    public static final int exit_textsize = 0x7f070095;

    /**
     * The resource ID for dimen/exit_width
     */
    public static final int exit_width = 0x7f070096;

    /**
     * The resource ID for dimen/height
     */
    public static final int height = 0x7f07009a;

    /**
     * The resource ID for dimen/obj_width
     */
    public static final int obj_width = 0x7f070323;

    /**
     * The resource ID for dimen/width
     */
    public static final int width = 0x7f07032c;

    private dimen() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type drawable in the /res folder.
   */
  public static final class drawable {
    /**
     * The resource ID for drawable/ad
     */
    public static final int ad = 0x7f080078;

    /**
     * The resource ID for drawable/ad_1
     */
    public static final int ad_1 = 0x7f080079;

    /**
     * The resource ID for drawable/ad_bg
     */
    public static final int ad_bg = 0x7f08007a;

    public static final int ad_logo = 0x7f08007b;

    /**
     * The resource ID for drawable/ad_photosuit
     */
    public static final int ad_photosuit = 0x7f08007c;

    /**
     * The resource ID for drawable/add_text
     */
    public static final int add_text = 0x7f08007d;

    /**
     * The resource ID for drawable/app_icon
     */
    public static final int app_icon = 0x7f080081;

    /**
     * The resource ID for drawable/app_icon2
     */
    public static final int app_icon2 = 0x7f080082;

    public static final int apps_bg_shape = 0x7f080083;

    /**
     * The resource ID for drawable/army
     */
    public static final int army = 0x7f080084;

    /**
     * The resource ID for drawable/auto_eraser
     */
    public static final int auto_eraser = 0x7f080085;

    /**
     * The resource ID for drawable/background
     */
    public static final int background = 0x7f080088;

    /**
     * The resource ID for drawable/baseline_home_24
     */
    public static final int baseline_home_24 = 0x7f080089;

    /**
     * The resource ID for drawable/baseline_save_24
     */
    public static final int baseline_save_24 = 0x7f08008a;

    /**
     * The resource ID for drawable/baseline_share_24
     */
    public static final int baseline_share_24 = 0x7f08008b;

    /**
     * The resource ID for drawable/bg0
     */
    public static final int bg0 = 0x7f08008c;

    public static final int bg1 = 0x7f08008d;

    /**
     * The resource ID for drawable/bg10
     */
    public static final int bg10 = 0x7f08008e;

    public static final int bg11 = 0x7f08008f;

    public static final int bg12 = 0x7f080090;

    public static final int bg13 = 0x7f080091;

    public static final int bg14 = 0x7f080092;

    public static final int bg15 = 0x7f080093;

    public static final int bg16 = 0x7f080094;

    public static final int bg17 = 0x7f080095;

    public static final int bg18 = 0x7f080096;

    public static final int bg19 = 0x7f080097;

    public static final int bg2 = 0x7f080098;

    public static final int bg20 = 0x7f080099;

    public static final int bg21 = 0x7f08009a;

    public static final int bg22 = 0x7f08009b;

    public static final int bg23 = 0x7f08009c;

    public static final int bg24 = 0x7f08009d;

    public static final int bg25 = 0x7f08009e;

    public static final int bg26 = 0x7f08009f;

    public static final int bg27 = 0x7f0800a0;

    public static final int bg28 = 0x7f0800a1;

    public static final int bg29 = 0x7f0800a2;

    public static final int bg3 = 0x7f0800a3;

    public static final int bg30 = 0x7f0800a4;

    public static final int bg31 = 0x7f0800a5;

    public static final int bg32 = 0x7f0800a6;

    public static final int bg33 = 0x7f0800a7;

    public static final int bg34 = 0x7f0800a8;

    public static final int bg35 = 0x7f0800a9;

    public static final int bg36 = 0x7f0800aa;

    public static final int bg37 = 0x7f0800ab;

    public static final int bg38 = 0x7f0800ac;

    public static final int bg39 = 0x7f0800ad;

    public static final int bg4 = 0x7f0800ae;

    public static final int bg40 = 0x7f0800af;

    public static final int bg41 = 0x7f0800b0;

    public static final int bg42 = 0x7f0800b1;

    public static final int bg43 = 0x7f0800b2;

    public static final int bg44 = 0x7f0800b3;

    public static final int bg45 = 0x7f0800b4;

    public static final int bg46 = 0x7f0800b5;

    public static final int bg47 = 0x7f0800b6;

    public static final int bg48 = 0x7f0800b7;

    public static final int bg49 = 0x7f0800b8;

    public static final int bg5 = 0x7f0800b9;

    public static final int bg50 = 0x7f0800ba;

    public static final int bg51 = 0x7f0800bb;

    public static final int bg6 = 0x7f0800bc;

    public static final int bg7 = 0x7f0800bd;

    public static final int bg8 = 0x7f0800be;

    public static final int bg9 = 0x7f0800bf;

    public static final int bg_0 = 0x7f0800c0;

    public static final int bg_1 = 0x7f0800c1;

    public static final int bg_10 = 0x7f0800c2;

    /**
     * The resource ID for drawable/bg_11
     */
    public static final int bg_11 = 0x7f0800c3;

    /**
     * The resource ID for drawable/bg_12
     */
    public static final int bg_12 = 0x7f0800c4;

    /**
     * The resource ID for drawable/bg_13
     */
    public static final int bg_13 = 0x7f0800c5;

    /**
     * The resource ID for drawable/bg_14
     */
    public static final int bg_14 = 0x7f0800c6;

    /**
     * The resource ID for drawable/bg_15
     */
    public static final int bg_15 = 0x7f0800c7;

    /**
     * The resource ID for drawable/bg_16
     */
    public static final int bg_16 = 0x7f0800c8;

    /**
     * The resource ID for drawable/bg_17
     */
    public static final int bg_17 = 0x7f0800c9;

    /**
     * The resource ID for drawable/bg_18
     */
    public static final int bg_18 = 0x7f0800ca;

    /**
     * The resource ID for drawable/bg_19
     */
    public static final int bg_19 = 0x7f0800cb;

    /**
     * The resource ID for drawable/bg_2
     */
    public static final int bg_2 = 0x7f0800cc;

    /**
     * The resource ID for drawable/bg_20
     */
    public static final int bg_20 = 0x7f0800cd;

    public static final int bg_21 = 0x7f0800ce;

    public static final int bg_22 = 0x7f0800cf;

    public static final int bg_23 = 0x7f0800d0;

    public static final int bg_24 = 0x7f0800d1;

    public static final int bg_25 = 0x7f0800d2;

    /**
     * The resource ID for drawable/bg_26
     */
    public static final int bg_26 = 0x7f0800d3;

    public static final int bg_27 = 0x7f0800d4;

    public static final int bg_28 = 0x7f0800d5;

    /**
     * The resource ID for drawable/bg_29
     */
    public static final int bg_29 = 0x7f0800d6;

    /**
     * The resource ID for drawable/bg_3
     */
    public static final int bg_3 = 0x7f0800d7;

    public static final int bg_30 = 0x7f0800d8;

    public static final int bg_31 = 0x7f0800d9;

    public static final int bg_32 = 0x7f0800da;

    public static final int bg_33 = 0x7f0800db;

    public static final int bg_34 = 0x7f0800dc;

    /**
     * The resource ID for drawable/bg_35
     */
    public static final int bg_35 = 0x7f0800dd;

    public static final int bg_36 = 0x7f0800de;

    public static final int bg_37 = 0x7f0800df;

    public static final int bg_38 = 0x7f0800e0;

    public static final int bg_39 = 0x7f0800e1;

    public static final int bg_4 = 0x7f0800e2;

    public static final int bg_40 = 0x7f0800e3;

    public static final int bg_41 = 0x7f0800e4;

    public static final int bg_42 = 0x7f0800e5;

    public static final int bg_43 = 0x7f0800e6;

    public static final int bg_44 = 0x7f0800e7;

    public static final int bg_45 = 0x7f0800e8;

    public static final int bg_46 = 0x7f0800e9;

    public static final int bg_47 = 0x7f0800ea;

    public static final int bg_48 = 0x7f0800eb;

    public static final int bg_49 = 0x7f0800ec;

    /**
     * The resource ID for drawable/bg_5
     */
    public static final int bg_5 = 0x7f0800ed;

    public static final int bg_50 = 0x7f0800ee;

    public static final int bg_51 = 0x7f0800ef;

    public static final int bg_6 = 0x7f0800f0;

    /**
     * The resource ID for drawable/bg_7
     */
    public static final int bg_7 = 0x7f0800f1;

    public static final int bg_8 = 0x7f0800f2;

    public static final int bg_9 = 0x7f0800f3;

    /**
     * The resource ID for drawable/bg_button5
     */
    public static final int bg_button5 = 0x7f0800f4;

    /**
     * The resource ID for drawable/bg_edittext_focused
     */
    public static final int bg_edittext_focused = 0x7f0800f5;

    /**
     * The resource ID for drawable/bg_remover
     */
    public static final int bg_remover = 0x7f0800f6;

    /**
     * The resource ID for drawable/bg_shape
     */
    public static final int bg_shape = 0x7f0800f7;

    /**
     * The resource ID for drawable/black
     */
    public static final int black = 0x7f0800f8;

    public static final int blend_me = 0x7f0800f9;

    /**
     * The resource ID for drawable/blue
     */
    public static final int blue = 0x7f0800fa;

    public static final int bold = 0x7f0800fb;

    public static final int border = 0x7f0800fc;

    public static final int brush = 0x7f0800fd;

    /**
     * The resource ID for drawable/button_background
     */
    public static final int button_background = 0x7f080106;

    /**
     * The resource ID for drawable/button_shape
     */
    public static final int button_shape = 0x7f080107;

    /**
     * The resource ID for drawable/button_shape22
     */
    public static final int button_shape22 = 0x7f080108;

    public static final int buttonshape = 0x7f080109;

    /**
     * The resource ID for drawable/cancel
     */
    public static final int cancel = 0x7f08010a;

    /**
     * The resource ID for drawable/cancel_dialog
     */
    public static final int cancel_dialog = 0x7f08010b;

    public static final int cancel_sticker = 0x7f08010c;

    public static final int caps1 = 0x7f08010d;

    public static final int caps10 = 0x7f08010e;

    public static final int caps11 = 0x7f08010f;

    public static final int caps12 = 0x7f080110;

    public static final int caps13 = 0x7f080111;

    public static final int caps14 = 0x7f080112;

    public static final int caps15 = 0x7f080113;

    public static final int caps16 = 0x7f080114;

    public static final int caps17 = 0x7f080115;

    public static final int caps18 = 0x7f080116;

    public static final int caps19 = 0x7f080117;

    public static final int caps2 = 0x7f080118;

    public static final int caps20 = 0x7f080119;

    public static final int caps21 = 0x7f08011a;

    public static final int caps22 = 0x7f08011b;

    public static final int caps23 = 0x7f08011c;

    public static final int caps24 = 0x7f08011d;

    public static final int caps3 = 0x7f08011e;

    public static final int caps4 = 0x7f08011f;

    public static final int caps5 = 0x7f080120;

    public static final int caps6 = 0x7f080121;

    public static final int caps7 = 0x7f080122;

    public static final int caps8 = 0x7f080123;

    public static final int caps9 = 0x7f080124;

    /**
     * The resource ID for drawable/caps_1
     */
    public static final int caps_1 = 0x7f080125;

    /**
     * The resource ID for drawable/caps_10
     */
    public static final int caps_10 = 0x7f080126;

    /**
     * The resource ID for drawable/caps_11
     */
    public static final int caps_11 = 0x7f080127;

    public static final int caps_12 = 0x7f080128;

    public static final int caps_13 = 0x7f080129;

    /**
     * The resource ID for drawable/caps_14
     */
    public static final int caps_14 = 0x7f08012a;

    /**
     * The resource ID for drawable/caps_15
     */
    public static final int caps_15 = 0x7f08012b;

    public static final int caps_16 = 0x7f08012c;

    public static final int caps_17 = 0x7f08012d;

    /**
     * The resource ID for drawable/caps_18
     */
    public static final int caps_18 = 0x7f08012e;

    /**
     * The resource ID for drawable/caps_19
     */
    public static final int caps_19 = 0x7f08012f;

    /**
     * The resource ID for drawable/caps_2
     */
    public static final int caps_2 = 0x7f080130;

    /**
     * The resource ID for drawable/caps_20
     */
    public static final int caps_20 = 0x7f080131;

    public static final int caps_21 = 0x7f080132;

    public static final int caps_22 = 0x7f080133;

    public static final int caps_23 = 0x7f080134;

    public static final int caps_24 = 0x7f080135;

    /**
     * The resource ID for drawable/caps_3
     */
    public static final int caps_3 = 0x7f080136;

    public static final int caps_4 = 0x7f080137;

    public static final int caps_5 = 0x7f080138;

    public static final int caps_6 = 0x7f080139;

    public static final int caps_7 = 0x7f08013a;

    /**
     * The resource ID for drawable/caps_8
     */
    public static final int caps_8 = 0x7f08013b;

    /**
     * The resource ID for drawable/caps_9
     */
    public static final int caps_9 = 0x7f08013c;

    public static final int centre_align = 0x7f08013d;

    /**
     * The resource ID for drawable/circle
     */
    public static final int circle = 0x7f08013e;

    public static final int circle_trans = 0x7f08013f;

    public static final int color11 = 0x7f080140;

    public static final int color12 = 0x7f080141;

    public static final int color13 = 0x7f080142;

    public static final int color14 = 0x7f080143;

    public static final int color15 = 0x7f080144;

    public static final int colour = 0x7f080145;

    public static final int consent2 = 0x7f080159;

    public static final int controls = 0x7f08015a;

    public static final int couple_icon = 0x7f08015b;

    public static final int cutout = 0x7f08015f;

    public static final int cyan = 0x7f080160;

    public static final int delete_text_sticker = 0x7f080161;

    public static final int dkgray = 0x7f080167;

    /**
     * The resource ID for drawable/done
     */
    public static final int done = 0x7f080168;

    /**
     * The resource ID for drawable/done_dialog
     */
    public static final int done_dialog = 0x7f080169;

    public static final int done_filter = 0x7f08016a;

    /**
     * The resource ID for drawable/edit
     */
    public static final int edit = 0x7f08016b;

    public static final int edit_image = 0x7f08016c;

    public static final int edit_txt_sticker = 0x7f08016d;

    /**
     * The resource ID for drawable/effect
     */
    public static final int effect = 0x7f08016e;

    public static final int effects1 = 0x7f08016f;

    public static final int effects10 = 0x7f080170;

    public static final int effects11 = 0x7f080171;

    public static final int effects12 = 0x7f080172;

    public static final int effects13 = 0x7f080173;

    public static final int effects14 = 0x7f080174;

    public static final int effects15 = 0x7f080175;

    public static final int effects16 = 0x7f080176;

    public static final int effects17 = 0x7f080177;

    public static final int effects18 = 0x7f080178;

    public static final int effects19 = 0x7f080179;

    public static final int effects2 = 0x7f08017a;

    public static final int effects20 = 0x7f08017b;

    public static final int effects3 = 0x7f08017c;

    public static final int effects4 = 0x7f08017d;

    public static final int effects5 = 0x7f08017e;

    public static final int effects6 = 0x7f08017f;

    public static final int effects7 = 0x7f080180;

    public static final int effects8 = 0x7f080181;

    public static final int effects9 = 0x7f080182;

    public static final int effects_0 = 0x7f080183;

    public static final int effects_1 = 0x7f080184;

    public static final int effects_10 = 0x7f080185;

    public static final int effects_11 = 0x7f080186;

    public static final int effects_12 = 0x7f080187;

    public static final int effects_13 = 0x7f080188;

    public static final int effects_14 = 0x7f080189;

    public static final int effects_15 = 0x7f08018a;

    public static final int effects_16 = 0x7f08018b;

    public static final int effects_17 = 0x7f08018c;

    public static final int effects_18 = 0x7f08018d;

    public static final int effects_19 = 0x7f08018e;

    public static final int effects_2 = 0x7f08018f;

    public static final int effects_20 = 0x7f080190;

    public static final int effects_3 = 0x7f080191;

    public static final int effects_4 = 0x7f080192;

    public static final int effects_5 = 0x7f080193;

    public static final int effects_6 = 0x7f080194;

    public static final int effects_7 = 0x7f080195;

    public static final int effects_8 = 0x7f080196;

    public static final int effects_9 = 0x7f080197;

    /**
     * The resource ID for drawable/eraser
     */
    public static final int eraser = 0x7f080198;

    /**
     * The resource ID for drawable/eraser_image
     */
    public static final int eraser_image = 0x7f080199;

    /**
     * The resource ID for drawable/exit_button_shapr
     */
    public static final int exit_button_shapr = 0x7f08019a;

    public static final int exit_shape = 0x7f08019b;

    public static final int exit_shape_start = 0x7f08019c;

    public static final int facebook = 0x7f08019d;

    public static final int fight = 0x7f08019e;

    public static final int flip = 0x7f08019f;

    /**
     * The resource ID for drawable/flip_boy_1
     */
    public static final int flip_boy_1 = 0x7f0801a0;

    /**
     * The resource ID for drawable/flip_boy_2
     */
    public static final int flip_boy_2 = 0x7f0801a1;

    /**
     * The resource ID for drawable/flip_girl_1
     */
    public static final int flip_girl_1 = 0x7f0801a2;

    /**
     * The resource ID for drawable/flip_girl_2
     */
    public static final int flip_girl_2 = 0x7f0801a3;

    public static final int flip_sticker = 0x7f0801a4;

    public static final int flip_sticker_1 = 0x7f0801a5;

    public static final int flipsticker = 0x7f0801a6;

    /**
     * The resource ID for drawable/font
     */
    public static final int font = 0x7f0801a7;

    /**
     * The resource ID for drawable/fonts
     */
    public static final int fonts = 0x7f0801a8;

    /**
     * The resource ID for drawable/format
     */
    public static final int format = 0x7f0801a9;

    /**
     * The resource ID for drawable/formate
     */
    public static final int formate = 0x7f0801aa;

    public static final int frames = 0x7f0801ab;

    /**
     * The resource ID for drawable/gallery
     */
    public static final int gallery = 0x7f0801ac;

    public static final int gif_image = 0x7f0801ad;

    public static final int gradient12 = 0x7f0801b0;

    public static final int gradient_selected = 0x7f0801b1;

    public static final int gradient_start = 0x7f0801b2;

    public static final int gray = 0x7f0801b3;

    public static final int gray_back = 0x7f0801b4;

    /**
     * The resource ID for drawable/green
     */
    public static final int green = 0x7f0801b5;

    public static final int hair_colour = 0x7f0801b6;

    /**
     * The resource ID for drawable/home
     */
    public static final int home = 0x7f0801b7;

    public static final int ic_launcher_background = 0x7f0801c2;

    public static final int ic_launcher_foreground = 0x7f0801c3;

    public static final int instagram = 0x7f0801cd;

    public static final int jewellary1 = 0x7f0801ce;

    public static final int jewellary10 = 0x7f0801cf;

    public static final int jewellary11 = 0x7f0801d0;

    public static final int jewellary12 = 0x7f0801d1;

    public static final int jewellary13 = 0x7f0801d2;

    public static final int jewellary14 = 0x7f0801d3;

    public static final int jewellary15 = 0x7f0801d4;

    public static final int jewellary16 = 0x7f0801d5;

    public static final int jewellary17 = 0x7f0801d6;

    public static final int jewellary2 = 0x7f0801d7;

    public static final int jewellary3 = 0x7f0801d8;

    public static final int jewellary4 = 0x7f0801d9;

    public static final int jewellary5 = 0x7f0801da;

    public static final int jewellary6 = 0x7f0801db;

    public static final int jewellary7 = 0x7f0801dc;

    public static final int jewellary8 = 0x7f0801dd;

    public static final int jewellary9 = 0x7f0801de;

    public static final int jewellary_1 = 0x7f0801df;

    public static final int jewellary_10 = 0x7f0801e0;

    public static final int jewellary_11 = 0x7f0801e1;

    public static final int jewellary_12 = 0x7f0801e2;

    public static final int jewellary_13 = 0x7f0801e3;

    public static final int jewellary_14 = 0x7f0801e4;

    public static final int jewellary_15 = 0x7f0801e5;

    public static final int jewellary_16 = 0x7f0801e6;

    public static final int jewellary_17 = 0x7f0801e7;

    public static final int jewellary_2 = 0x7f0801e8;

    public static final int jewellary_3 = 0x7f0801e9;

    public static final int jewellary_4 = 0x7f0801ea;

    public static final int jewellary_5 = 0x7f0801eb;

    public static final int jewellary_6 = 0x7f0801ec;

    public static final int jewellary_7 = 0x7f0801ed;

    public static final int jewellary_8 = 0x7f0801ee;

    public static final int jewellary_9 = 0x7f0801ef;

    public static final int kids_editor = 0x7f0801f0;

    /**
     * The resource ID for drawable/left
     */
    public static final int left = 0x7f0801f1;

    /**
     * The resource ID for drawable/left_align
     */
    public static final int left_align = 0x7f0801f2;

    public static final int lock = 0x7f0801f3;

    public static final int lock_9 = 0x7f0801f4;

    public static final int locked = 0x7f0801f5;

    public static final int logo = 0x7f0801f6;

    public static final int ltgray = 0x7f0801f7;

    public static final int magenta = 0x7f080203;

    public static final int man_formal_suit = 0x7f080204;

    public static final int man_hair_style_pro = 0x7f080205;

    public static final int man_photo_editor = 0x7f080206;

    public static final int men = 0x7f080211;

    /**
     * The resource ID for drawable/menu_btn
     */
    public static final int menu_btn = 0x7f080212;

    /**
     * The resource ID for drawable/new_1
     */
    public static final int new_1 = 0x7f080239;

    public static final int no_effects = 0x7f08023a;

    public static final int overlay = 0x7f08024a;

    public static final int police_photo_suit = 0x7f08024b;

    public static final int privacy_policy = 0x7f08024c;

    public static final int privacy_policy2 = 0x7f08024d;

    /**
     * The resource ID for drawable/rate_us_back_1
     */
    public static final int rate_us_back_1 = 0x7f08024e;

    public static final int rate_us_back_2 = 0x7f08024f;

    public static final int rate_us_back_3 = 0x7f080250;

    public static final int rate_us_cancel = 0x7f080251;

    public static final int red = 0x7f080252;

    public static final int redo = 0x7f080253;

    public static final int remove = 0x7f080254;

    /**
     * The resource ID for drawable/remove_watermark
     */
    public static final int remove_watermark = 0x7f080255;

    public static final int repair = 0x7f080256;

    /**
     * The resource ID for drawable/reset
     */
    public static final int reset = 0x7f080257;

    /**
     * The resource ID for drawable/right_align
     */
    public static final int right_align = 0x7f080258;

    /**
     * The resource ID for drawable/rotate
     */
    public static final int rotate = 0x7f080259;

    public static final int rotate_sticker = 0x7f08025a;

    public static final int rotate_text_sticker = 0x7f08025b;

    /**
     * The resource ID for drawable/sample_1
     */
    public static final int sample_1 = 0x7f08025c;

    /**
     * The resource ID for drawable/save
     */
    public static final int save = 0x7f08025d;

    public static final int save_ad = 0x7f08025e;

    public static final int save_new = 0x7f08025f;

    /**
     * The resource ID for drawable/set_screen
     */
    public static final int set_screen = 0x7f080260;

    /**
     * The resource ID for drawable/shadow
     */
    public static final int shadow = 0x7f080261;

    public static final int shape_back = 0x7f080262;

    public static final int shape_effect_btn = 0x7f080263;

    /**
     * The resource ID for drawable/share
     */
    public static final int share = 0x7f080264;

    public static final int share_ad = 0x7f080265;

    public static final int share_app = 0x7f080266;

    public static final int share_new = 0x7f080267;

    public static final int skin_tone = 0x7f080268;

    public static final int smoke = 0x7f080269;

    public static final int splash_bg = 0x7f08026a;

    public static final int start = 0x7f08026b;

    public static final int start_next2 = 0x7f08026c;

    public static final int sticker = 0x7f08026d;

    public static final int sticker1 = 0x7f08026e;

    public static final int sticker10 = 0x7f08026f;

    public static final int sticker11 = 0x7f080270;

    public static final int sticker12 = 0x7f080271;

    public static final int sticker13 = 0x7f080272;

    public static final int sticker14 = 0x7f080273;

    public static final int sticker15 = 0x7f080274;

    public static final int sticker16 = 0x7f080275;

    public static final int sticker17 = 0x7f080276;

    public static final int sticker18 = 0x7f080277;

    public static final int sticker19 = 0x7f080278;

    public static final int sticker2 = 0x7f080279;

    public static final int sticker20 = 0x7f08027a;

    public static final int sticker21 = 0x7f08027b;

    public static final int sticker22 = 0x7f08027c;

    public static final int sticker23 = 0x7f08027d;

    public static final int sticker24 = 0x7f08027e;

    public static final int sticker25 = 0x7f08027f;

    public static final int sticker26 = 0x7f080280;

    public static final int sticker27 = 0x7f080281;

    public static final int sticker28 = 0x7f080282;

    public static final int sticker29 = 0x7f080283;

    public static final int sticker3 = 0x7f080284;

    public static final int sticker30 = 0x7f080285;

    public static final int sticker31 = 0x7f080286;

    public static final int sticker32 = 0x7f080287;

    public static final int sticker33 = 0x7f080288;

    public static final int sticker34 = 0x7f080289;

    public static final int sticker35 = 0x7f08028a;

    public static final int sticker36 = 0x7f08028b;

    public static final int sticker37 = 0x7f08028c;

    public static final int sticker38 = 0x7f08028d;

    public static final int sticker39 = 0x7f08028e;

    public static final int sticker4 = 0x7f08028f;

    public static final int sticker40 = 0x7f080290;

    public static final int sticker41 = 0x7f080291;

    public static final int sticker42 = 0x7f080292;

    public static final int sticker43 = 0x7f080293;

    public static final int sticker44 = 0x7f080294;

    public static final int sticker45 = 0x7f080295;

    public static final int sticker46 = 0x7f080296;

    public static final int sticker47 = 0x7f080297;

    public static final int sticker48 = 0x7f080298;

    public static final int sticker49 = 0x7f080299;

    public static final int sticker5 = 0x7f08029a;

    public static final int sticker6 = 0x7f08029b;

    public static final int sticker7 = 0x7f08029c;

    public static final int sticker8 = 0x7f08029d;

    public static final int sticker9 = 0x7f08029e;

    public static final int sticker_1 = 0x7f08029f;

    public static final int sticker_10 = 0x7f0802a0;

    /**
     * The resource ID for drawable/sticker_11
     */
    public static final int sticker_11 = 0x7f0802a1;

    /**
     * The resource ID for drawable/sticker_12
     */
    public static final int sticker_12 = 0x7f0802a2;

    public static final int sticker_13 = 0x7f0802a3;

    /**
     * The resource ID for drawable/sticker_14
     */
    public static final int sticker_14 = 0x7f0802a4;

    /**
     * The resource ID for drawable/sticker_15
     */
    public static final int sticker_15 = 0x7f0802a5;

    public static final int sticker_16 = 0x7f0802a6;

    public static final int sticker_17 = 0x7f0802a7;

    /**
     * The resource ID for drawable/sticker_18
     */
    public static final int sticker_18 = 0x7f0802a8;

    /**
     * The resource ID for drawable/sticker_19
     */
    public static final int sticker_19 = 0x7f0802a9;

    public static final int sticker_2 = 0x7f0802aa;

    /**
     * The resource ID for drawable/sticker_20
     */
    public static final int sticker_20 = 0x7f0802ab;

    public static final int sticker_21 = 0x7f0802ac;

    /**
     * The resource ID for drawable/sticker_22
     */
    public static final int sticker_22 = 0x7f0802ad;

    /**
     * The resource ID for drawable/sticker_23
     */
    public static final int sticker_23 = 0x7f0802ae;

    /**
     * The resource ID for drawable/sticker_24
     */
    public static final int sticker_24 = 0x7f0802af;

    /**
     * The resource ID for drawable/sticker_25
     */
    public static final int sticker_25 = 0x7f0802b0;

    /**
     * The resource ID for drawable/sticker_26
     */
    public static final int sticker_26 = 0x7f0802b1;

    public static final int sticker_27 = 0x7f0802b2;

    /**
     * The resource ID for drawable/sticker_28
     */
    public static final int sticker_28 = 0x7f0802b3;

    public static final int sticker_29 = 0x7f0802b4;

    public static final int sticker_3 = 0x7f0802b5;

    /**
     * The resource ID for drawable/sticker_30
     */
    public static final int sticker_30 = 0x7f0802b6;

    /**
     * The resource ID for drawable/sticker_31
     */
    public static final int sticker_31 = 0x7f0802b7;

    public static final int sticker_32 = 0x7f0802b8;

    /**
     * The resource ID for drawable/sticker_33
     */
    public static final int sticker_33 = 0x7f0802b9;

    public static final int sticker_34 = 0x7f0802ba;

    /**
     * The resource ID for drawable/sticker_35
     */
    public static final int sticker_35 = 0x7f0802bb;

    public static final int sticker_36 = 0x7f0802bc;

    /**
     * The resource ID for drawable/sticker_37
     */
    public static final int sticker_37 = 0x7f0802bd;

    public static final int sticker_38 = 0x7f0802be;

    /**
     * The resource ID for drawable/sticker_39
     */
    public static final int sticker_39 = 0x7f0802bf;

    /**
     * The resource ID for drawable/sticker_4
     */
    public static final int sticker_4 = 0x7f0802c0;

    /**
     * The resource ID for drawable/sticker_40
     */
    public static final int sticker_40 = 0x7f0802c1;

    /**
     * The resource ID for drawable/sticker_41
     */
    public static final int sticker_41 = 0x7f0802c2;

    /**
     * The resource ID for drawable/sticker_42
     */
    public static final int sticker_42 = 0x7f0802c3;

    public static final int sticker_43 = 0x7f0802c4;

    /**
     * The resource ID for drawable/sticker_44
     */
    public static final int sticker_44 = 0x7f0802c5;

    /**
     * The resource ID for drawable/sticker_45
     */
    public static final int sticker_45 = 0x7f0802c6;

    /**
     * The resource ID for drawable/sticker_46
     */
    public static final int sticker_46 = 0x7f0802c7;

    /**
     * The resource ID for drawable/sticker_47
     */
    public static final int sticker_47 = 0x7f0802c8;

    /**
     * The resource ID for drawable/sticker_48
     */
    public static final int sticker_48 = 0x7f0802c9;

    public static final int sticker_49 = 0x7f0802ca;

    public static final int sticker_5 = 0x7f0802cb;

    /**
     * The resource ID for drawable/sticker_6
     */
    public static final int sticker_6 = 0x7f0802cc;

    public static final int sticker_7 = 0x7f0802cd;

    /**
     * The resource ID for drawable/sticker_8
     */
    public static final int sticker_8 = 0x7f0802ce;

    /**
     * The resource ID for drawable/sticker_9
     */
    public static final int sticker_9 = 0x7f0802cf;

    public static final int sticker_zoom = 0x7f0802d0;

    public static final int suit0 = 0x7f0802d1;

    public static final int suit1 = 0x7f0802d2;

    public static final int suit10 = 0x7f0802d3;

    public static final int suit11 = 0x7f0802d4;

    public static final int suit12 = 0x7f0802d5;

    public static final int suit13 = 0x7f0802d6;

    public static final int suit14 = 0x7f0802d7;

    public static final int suit15 = 0x7f0802d8;

    public static final int suit16 = 0x7f0802d9;

    public static final int suit17 = 0x7f0802da;

    public static final int suit18 = 0x7f0802db;

    public static final int suit19 = 0x7f0802dc;

    public static final int suit2 = 0x7f0802dd;

    public static final int suit20 = 0x7f0802de;

    public static final int suit21 = 0x7f0802df;

    public static final int suit22 = 0x7f0802e0;

    public static final int suit23 = 0x7f0802e1;

    public static final int suit24 = 0x7f0802e2;

    public static final int suit25 = 0x7f0802e3;

    public static final int suit26 = 0x7f0802e4;

    public static final int suit27 = 0x7f0802e5;

    public static final int suit28 = 0x7f0802e6;

    public static final int suit29 = 0x7f0802e7;

    public static final int suit3 = 0x7f0802e8;

    public static final int suit30 = 0x7f0802e9;

    public static final int suit31 = 0x7f0802ea;

    public static final int suit32 = 0x7f0802eb;

    public static final int suit33 = 0x7f0802ec;

    public static final int suit34 = 0x7f0802ed;

    public static final int suit35 = 0x7f0802ee;

    public static final int suit36 = 0x7f0802ef;

    public static final int suit37 = 0x7f0802f0;

    public static final int suit38 = 0x7f0802f1;

    public static final int suit39 = 0x7f0802f2;

    public static final int suit4 = 0x7f0802f3;

    public static final int suit40 = 0x7f0802f4;

    public static final int suit41 = 0x7f0802f5;

    public static final int suit42 = 0x7f0802f6;

    public static final int suit43 = 0x7f0802f7;

    public static final int suit44 = 0x7f0802f8;

    public static final int suit45 = 0x7f0802f9;

    public static final int suit46 = 0x7f0802fa;

    public static final int suit47 = 0x7f0802fb;

    public static final int suit48 = 0x7f0802fc;

    public static final int suit49 = 0x7f0802fd;

    public static final int suit5 = 0x7f0802fe;

    public static final int suit50 = 0x7f0802ff;

    public static final int suit51 = 0x7f080300;

    public static final int suit52 = 0x7f080301;

    public static final int suit53 = 0x7f080302;

    public static final int suit54 = 0x7f080303;

    public static final int suit55 = 0x7f080304;

    public static final int suit56 = 0x7f080305;

    public static final int suit57 = 0x7f080306;

    public static final int suit58 = 0x7f080307;

    public static final int suit59 = 0x7f080308;

    public static final int suit6 = 0x7f080309;

    public static final int suit7 = 0x7f08030a;

    public static final int suit8 = 0x7f08030b;

    public static final int suit9 = 0x7f08030c;

    /**
     * The resource ID for drawable/suit_0
     */
    public static final int suit_0 = 0x7f08030d;

    /**
     * The resource ID for drawable/suit_1
     */
    public static final int suit_1 = 0x7f08030e;

    public static final int suit_10 = 0x7f08030f;

    public static final int suit_11 = 0x7f080310;

    /**
     * The resource ID for drawable/suit_12
     */
    public static final int suit_12 = 0x7f080311;

    public static final int suit_13 = 0x7f080312;

    public static final int suit_14 = 0x7f080313;

    public static final int suit_15 = 0x7f080314;

    /**
     * The resource ID for drawable/suit_16
     */
    public static final int suit_16 = 0x7f080315;

    public static final int suit_17 = 0x7f080316;

    /**
     * The resource ID for drawable/suit_18
     */
    public static final int suit_18 = 0x7f080317;

    /**
     * The resource ID for drawable/suit_19
     */
    public static final int suit_19 = 0x7f080318;

    /**
     * The resource ID for drawable/suit_2
     */
    public static final int suit_2 = 0x7f080319;

    /**
     * The resource ID for drawable/suit_20
     */
    public static final int suit_20 = 0x7f08031a;

    public static final int suit_21 = 0x7f08031b;

    public static final int suit_22 = 0x7f08031c;

    public static final int suit_23 = 0x7f08031d;

    public static final int suit_24 = 0x7f08031e;

    /**
     * The resource ID for drawable/suit_25
     */
    public static final int suit_25 = 0x7f08031f;

    public static final int suit_26 = 0x7f080320;

    public static final int suit_27 = 0x7f080321;

    public static final int suit_28 = 0x7f080322;

    /**
     * The resource ID for drawable/suit_29
     */
    public static final int suit_29 = 0x7f080323;

    /**
     * The resource ID for drawable/suit_3
     */
    public static final int suit_3 = 0x7f080324;

    /**
     * The resource ID for drawable/suit_30
     */
    public static final int suit_30 = 0x7f080325;

    public static final int suit_31 = 0x7f080326;

    /**
     * The resource ID for drawable/suit_32
     */
    public static final int suit_32 = 0x7f080327;

    /**
     * The resource ID for drawable/suit_33
     */
    public static final int suit_33 = 0x7f080328;

    public static final int suit_34 = 0x7f080329;

    public static final int suit_35 = 0x7f08032a;

    public static final int suit_36 = 0x7f08032b;

    /**
     * The resource ID for drawable/suit_37
     */
    public static final int suit_37 = 0x7f08032c;

    public static final int suit_38 = 0x7f08032d;

    /**
     * The resource ID for drawable/suit_39
     */
    public static final int suit_39 = 0x7f08032e;

    /**
     * The resource ID for drawable/suit_4
     */
    public static final int suit_4 = 0x7f08032f;

    public static final int suit_40 = 0x7f080330;

    public static final int suit_41 = 0x7f080331;

    public static final int suit_42 = 0x7f080332;

    public static final int suit_43 = 0x7f080333;

    public static final int suit_44 = 0x7f080334;

    public static final int suit_45 = 0x7f080335;

    public static final int suit_46 = 0x7f080336;

    public static final int suit_47 = 0x7f080337;

    public static final int suit_48 = 0x7f080338;

    public static final int suit_49 = 0x7f080339;

    /**
     * The resource ID for drawable/suit_5
     */
    public static final int suit_5 = 0x7f08033a;

    public static final int suit_50 = 0x7f08033b;

    public static final int suit_51 = 0x7f08033c;

    public static final int suit_52 = 0x7f08033d;

    public static final int suit_53 = 0x7f08033e;

    public static final int suit_54 = 0x7f08033f;

    public static final int suit_55 = 0x7f080340;

    public static final int suit_56 = 0x7f080341;

    public static final int suit_57 = 0x7f080342;

    public static final int suit_58 = 0x7f080343;

    public static final int suit_59 = 0x7f080344;

    public static final int suit_6 = 0x7f080345;

    /**
     * The resource ID for drawable/suit_7
     */
    public static final int suit_7 = 0x7f080346;

    /**
     * The resource ID for drawable/suit_8
     */
    public static final int suit_8 = 0x7f080347;

    public static final int suit_9 = 0x7f080348;

    public static final int sunglass_1 = 0x7f080349;

    /**
     * The resource ID for drawable/sunglass_10
     */
    public static final int sunglass_10 = 0x7f08034a;

    /**
     * The resource ID for drawable/sunglass_11
     */
    public static final int sunglass_11 = 0x7f08034b;

    public static final int sunglass_12 = 0x7f08034c;

    public static final int sunglass_13 = 0x7f08034d;

    public static final int sunglass_14 = 0x7f08034e;

    /**
     * The resource ID for drawable/sunglass_15
     */
    public static final int sunglass_15 = 0x7f08034f;

    /**
     * The resource ID for drawable/sunglass_16
     */
    public static final int sunglass_16 = 0x7f080350;

    /**
     * The resource ID for drawable/sunglass_17
     */
    public static final int sunglass_17 = 0x7f080351;

    public static final int sunglass_18 = 0x7f080352;

    public static final int sunglass_19 = 0x7f080353;

    public static final int sunglass_2 = 0x7f080354;

    /**
     * The resource ID for drawable/sunglass_20
     */
    public static final int sunglass_20 = 0x7f080355;

    public static final int sunglass_21 = 0x7f080356;

    public static final int sunglass_22 = 0x7f080357;

    public static final int sunglass_23 = 0x7f080358;

    public static final int sunglass_24 = 0x7f080359;

    public static final int sunglass_25 = 0x7f08035a;

    public static final int sunglass_26 = 0x7f08035b;

    public static final int sunglass_27 = 0x7f08035c;

    public static final int sunglass_28 = 0x7f08035d;

    public static final int sunglass_29 = 0x7f08035e;

    /**
     * The resource ID for drawable/sunglass_3
     */
    public static final int sunglass_3 = 0x7f08035f;

    public static final int sunglass_30 = 0x7f080360;

    public static final int sunglass_31 = 0x7f080361;

    public static final int sunglass_32 = 0x7f080362;

    public static final int sunglass_33 = 0x7f080363;

    public static final int sunglass_34 = 0x7f080364;

    public static final int sunglass_35 = 0x7f080365;

    public static final int sunglass_36 = 0x7f080366;

    public static final int sunglass_37 = 0x7f080367;

    public static final int sunglass_38 = 0x7f080368;

    public static final int sunglass_39 = 0x7f080369;

    /**
     * The resource ID for drawable/sunglass_4
     */
    public static final int sunglass_4 = 0x7f08036a;

    public static final int sunglass_40 = 0x7f08036b;

    public static final int sunglass_41 = 0x7f08036c;

    public static final int sunglass_42 = 0x7f08036d;

    public static final int sunglass_43 = 0x7f08036e;

    public static final int sunglass_44 = 0x7f08036f;

    public static final int sunglass_45 = 0x7f080370;

    public static final int sunglass_46 = 0x7f080371;

    public static final int sunglass_47 = 0x7f080372;

    public static final int sunglass_48 = 0x7f080373;

    public static final int sunglass_49 = 0x7f080374;

    public static final int sunglass_5 = 0x7f080375;

    public static final int sunglass_50 = 0x7f080376;

    public static final int sunglass_51 = 0x7f080377;

    public static final int sunglass_52 = 0x7f080378;

    public static final int sunglass_53 = 0x7f080379;

    public static final int sunglass_54 = 0x7f08037a;

    public static final int sunglass_55 = 0x7f08037b;

    public static final int sunglass_56 = 0x7f08037c;

    public static final int sunglass_57 = 0x7f08037d;

    public static final int sunglass_58 = 0x7f08037e;

    public static final int sunglass_59 = 0x7f08037f;

    public static final int sunglass_6 = 0x7f080380;

    public static final int sunglass_60 = 0x7f080381;

    public static final int sunglass_61 = 0x7f080382;

    public static final int sunglass_62 = 0x7f080383;

    public static final int sunglass_63 = 0x7f080384;

    public static final int sunglass_64 = 0x7f080385;

    public static final int sunglass_65 = 0x7f080386;

    public static final int sunglass_66 = 0x7f080387;

    public static final int sunglass_67 = 0x7f080388;

    public static final int sunglass_68 = 0x7f080389;

    public static final int sunglass_69 = 0x7f08038a;

    /**
     * The resource ID for drawable/sunglass_7
     */
    public static final int sunglass_7 = 0x7f08038b;

    public static final int sunglass_70 = 0x7f08038c;

    public static final int sunglass_71 = 0x7f08038d;

    public static final int sunglass_72 = 0x7f08038e;

    public static final int sunglass_73 = 0x7f08038f;

    public static final int sunglass_8 = 0x7f080390;

    /**
     * The resource ID for drawable/sunglass_9
     */
    public static final int sunglass_9 = 0x7f080391;

    /**
     * The resource ID for drawable/text
     */
    public static final int text = 0x7f080393;

    public static final int text1 = 0x7f080394;

    public static final int text10 = 0x7f080395;

    public static final int text11 = 0x7f080396;

    public static final int text12 = 0x7f080397;

    public static final int text13 = 0x7f080398;

    public static final int text14 = 0x7f080399;

    public static final int text15 = 0x7f08039a;

    public static final int text16 = 0x7f08039b;

    public static final int text17 = 0x7f08039c;

    public static final int text18 = 0x7f08039d;

    public static final int text19 = 0x7f08039e;

    public static final int text2 = 0x7f08039f;

    public static final int text20 = 0x7f0803a0;

    public static final int text21 = 0x7f0803a1;

    public static final int text22 = 0x7f0803a2;

    public static final int text23 = 0x7f0803a3;

    public static final int text24 = 0x7f0803a4;

    public static final int text25 = 0x7f0803a5;

    public static final int text26 = 0x7f0803a6;

    public static final int text27 = 0x7f0803a7;

    public static final int text28 = 0x7f0803a8;

    public static final int text29 = 0x7f0803a9;

    public static final int text3 = 0x7f0803aa;

    public static final int text30 = 0x7f0803ab;

    public static final int text31 = 0x7f0803ac;

    public static final int text32 = 0x7f0803ad;

    public static final int text33 = 0x7f0803ae;

    public static final int text34 = 0x7f0803af;

    public static final int text35 = 0x7f0803b0;

    public static final int text36 = 0x7f0803b1;

    public static final int text37 = 0x7f0803b2;

    public static final int text38 = 0x7f0803b3;

    public static final int text39 = 0x7f0803b4;

    public static final int text4 = 0x7f0803b5;

    public static final int text40 = 0x7f0803b6;

    public static final int text41 = 0x7f0803b7;

    public static final int text42 = 0x7f0803b8;

    public static final int text43 = 0x7f0803b9;

    public static final int text5 = 0x7f0803ba;

    public static final int text6 = 0x7f0803bb;

    public static final int text7 = 0x7f0803bc;

    public static final int text8 = 0x7f0803bd;

    public static final int text9 = 0x7f0803be;

    /**
     * The resource ID for drawable/text_1
     */
    public static final int text_1 = 0x7f0803bf;

    public static final int text_10 = 0x7f0803c0;

    public static final int text_11 = 0x7f0803c1;

    /**
     * The resource ID for drawable/text_12
     */
    public static final int text_12 = 0x7f0803c2;

    public static final int text_13 = 0x7f0803c3;

    /**
     * The resource ID for drawable/text_14
     */
    public static final int text_14 = 0x7f0803c4;

    public static final int text_15 = 0x7f0803c5;

    /**
     * The resource ID for drawable/text_16
     */
    public static final int text_16 = 0x7f0803c6;

    /**
     * The resource ID for drawable/text_17
     */
    public static final int text_17 = 0x7f0803c7;

    public static final int text_18 = 0x7f0803c8;

    public static final int text_19 = 0x7f0803c9;

    /**
     * The resource ID for drawable/text_2
     */
    public static final int text_2 = 0x7f0803ca;

    public static final int text_20 = 0x7f0803cb;

    public static final int text_21 = 0x7f0803cc;

    public static final int text_22 = 0x7f0803cd;

    public static final int text_23 = 0x7f0803ce;

    public static final int text_24 = 0x7f0803cf;

    public static final int text_25 = 0x7f0803d0;

    public static final int text_26 = 0x7f0803d1;

    public static final int text_27 = 0x7f0803d2;

    public static final int text_28 = 0x7f0803d3;

    public static final int text_29 = 0x7f0803d4;

    /**
     * The resource ID for drawable/text_3
     */
    public static final int text_3 = 0x7f0803d5;

    public static final int text_30 = 0x7f0803d6;

    public static final int text_31 = 0x7f0803d7;

    public static final int text_32 = 0x7f0803d8;

    public static final int text_33 = 0x7f0803d9;

    public static final int text_34 = 0x7f0803da;

    public static final int text_35 = 0x7f0803db;

    public static final int text_36 = 0x7f0803dc;

    public static final int text_37 = 0x7f0803dd;

    public static final int text_38 = 0x7f0803de;

    public static final int text_39 = 0x7f0803df;

    public static final int text_4 = 0x7f0803e0;

    public static final int text_40 = 0x7f0803e1;

    public static final int text_41 = 0x7f0803e2;

    public static final int text_42 = 0x7f0803e3;

    public static final int text_43 = 0x7f0803e4;

    public static final int text_5 = 0x7f0803e5;

    public static final int text_6 = 0x7f0803e6;

    /**
     * The resource ID for drawable/text_7
     */
    public static final int text_7 = 0x7f0803e7;

    public static final int text_8 = 0x7f0803e8;

    public static final int text_9 = 0x7f0803e9;

    public static final int text_overlay = 0x7f0803ea;

    public static final int text_size = 0x7f0803eb;

    public static final int text_sticker = 0x7f0803ec;

    /**
     * The resource ID for drawable/trans_icon1
     */
    public static final int trans_icon1 = 0x7f0803ef;

    /**
     * The resource ID for drawable/trans_icon2
     */
    public static final int trans_icon2 = 0x7f0803f0;

    /**
     * The resource ID for drawable/transparent_1
     */
    public static final int transparent_1 = 0x7f0803f1;

    public static final int transparent_2 = 0x7f0803f2;

    public static final int transparent_bg = 0x7f0803f3;

    public static final int under_line = 0x7f0803f4;

    public static final int underline = 0x7f0803f5;

    public static final int undo = 0x7f0803f6;

    public static final int video_ad_icon = 0x7f0803f7;

    public static final int whatsapp = 0x7f0803f9;

    public static final int women = 0x7f0803fa;

    public static final int yellow = 0x7f0803fb;

    public static final int zoom = 0x7f0803fc;

    public static final int zoom_sticker = 0x7f0803fd;

    public static final int zoom_text_sticker = 0x7f0803fe;

    public static final int zoomview = 0x7f0803ff;

    private drawable() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type font in the /res folder.
   */
  public static final class font {
    public static final int my_font = 0x7f090000;

    public static final int proxima = 0x7f090001;

    private font() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type id in the /res folder.
   */
  public static final class id {
    public static final int CloseView = 0x7f0a0004;

    public static final int CropImageView = 0x7f0a0005;

    public static final int Crop_Activity = 0x7f0a0008;

    public static final int Header_Layout = 0x7f0a000a;

    public static final int Header_Layout2 = 0x7f0a000b;

    public static final int ad = 0x7f0a004e;

    /**
     * The resource ID for id/adLayout
     */
    public static final int adLayout = 0x7f0a004f;

    /**
     * The resource ID for id/adLayout2
     */
    public static final int adLayout2 = 0x7f0a0050;

    public static final int ad_advertiser = 0x7f0a0051;

    public static final int ad_app_icon = 0x7f0a0052;

    public static final int ad_body = 0x7f0a0053;

    public static final int ad_call_to_action = 0x7f0a0054;

    /**
     * The resource ID for id/ad_headline
     */
    public static final int ad_headline = 0x7f0a0055;

    public static final int ad_layout = 0x7f0a0056;

    public static final int ad_media = 0x7f0a0057;

    public static final int ad_price = 0x7f0a0058;

    public static final int ad_stars = 0x7f0a0059;

    public static final int ad_store = 0x7f0a005a;

    public static final int ad_text = 0x7f0a005b;

    public static final int add_On_text = 0x7f0a005d;

    public static final int add_text_text = 0x7f0a005e;

    public static final int animation_view = 0x7f0a0068;

    public static final int animation_view_ad = 0x7f0a0069;

    public static final int app_icon = 0x7f0a006c;

    public static final int appname = 0x7f0a006d;

    public static final int appsAds_layout = 0x7f0a006e;

    /**
     * The resource ID for id/auto_erase_text
     */
    public static final int auto_erase_text = 0x7f0a0076;

    /**
     * The resource ID for id/auto_eraser
     */
    public static final int auto_eraser = 0x7f0a0077;

    /**
     * The resource ID for id/background
     */
    public static final int background = 0x7f0a0079;

    public static final int background_text = 0x7f0a007a;

    /**
     * The resource ID for id/backgroundremover
     */
    public static final int backgroundremover = 0x7f0a007b;

    public static final int backgroundremover_text = 0x7f0a007c;

    public static final int bannerAd = 0x7f0a007d;

    public static final int banner_ad_adapting = 0x7f0a007e;

    public static final int bg_color = 0x7f0a0084;

    public static final int bg_color_text = 0x7f0a0085;

    public static final int bg_imagevView = 0x7f0a0086;

    public static final int bg_scrollview = 0x7f0a0087;

    public static final int bold = 0x7f0a0089;

    /**
     * The resource ID for id/bottom
     */
    public static final int bottom = 0x7f0a008a;

    /**
     * The resource ID for id/bottom_buttons
     */
    public static final int bottom_buttons = 0x7f0a008b;

    /**
     * The resource ID for id/bottom_layout
     */
    public static final int bottom_layout = 0x7f0a008c;

    public static final int boy_imageview = 0x7f0a0091;

    public static final int brush_layout = 0x7f0a0097;

    public static final int brush_offset_layout = 0x7f0a0098;

    public static final int btn1 = 0x7f0a0099;

    /**
     * The resource ID for id/btn10
     */
    public static final int btn10 = 0x7f0a009a;

    /**
     * The resource ID for id/btn12
     */
    public static final int btn12 = 0x7f0a009b;

    /**
     * The resource ID for id/btn13
     */
    public static final int btn13 = 0x7f0a009c;

    /**
     * The resource ID for id/btn14
     */
    public static final int btn14 = 0x7f0a009d;

    /**
     * The resource ID for id/btn15
     */
    public static final int btn15 = 0x7f0a009e;

    /**
     * The resource ID for id/btn17
     */
    public static final int btn17 = 0x7f0a009f;

    /**
     * The resource ID for id/btn18
     */
    public static final int btn18 = 0x7f0a00a0;

    /**
     * The resource ID for id/btn19
     */
    public static final int btn19 = 0x7f0a00a1;

    public static final int btn2 = 0x7f0a00a2;

    public static final int btn21 = 0x7f0a00a3;

    public static final int btn22 = 0x7f0a00a4;

    public static final int btn23 = 0x7f0a00a5;

    public static final int btn24 = 0x7f0a00a6;

    public static final int btn25 = 0x7f0a00a7;

    public static final int btn26 = 0x7f0a00a8;

    public static final int btn27 = 0x7f0a00a9;

    public static final int btn28 = 0x7f0a00aa;

    public static final int btn29 = 0x7f0a00ab;

    public static final int btn3 = 0x7f0a00ac;

    public static final int btn30 = 0x7f0a00ad;

    public static final int btn31 = 0x7f0a00ae;

    public static final int btn32 = 0x7f0a00af;

    public static final int btn33 = 0x7f0a00b0;

    public static final int btn34 = 0x7f0a00b1;

    public static final int btn4 = 0x7f0a00b2;

    public static final int btn5 = 0x7f0a00b3;

    public static final int btn6 = 0x7f0a00b4;

    public static final int btn7 = 0x7f0a00b5;

    public static final int btn8 = 0x7f0a00b6;

    public static final int btn9 = 0x7f0a00b7;

    public static final int but_watchlater = 0x7f0a00b8;

    public static final int but_watchnow = 0x7f0a00b9;

    public static final int buttonlayout = 0x7f0a00bb;

    /**
     * The resource ID for id/buttonlayout1
     */
    public static final int buttonlayout1 = 0x7f0a00bc;

    public static final int cancel_dialog = 0x7f0a00c0;

    /**
     * The resource ID for id/caps
     */
    public static final int caps = 0x7f0a00c1;

    public static final int card_view = 0x7f0a00c2;

    public static final int card_view1 = 0x7f0a00c3;

    public static final int center_align = 0x7f0a00c8;

    /**
     * The resource ID for id/changeColor
     */
    public static final int changeColor = 0x7f0a00ce;

    public static final int closeView = 0x7f0a00d7;

    public static final int close_ad = 0x7f0a00d8;

    public static final int close_view = 0x7f0a00d9;

    public static final int color10 = 0x7f0a00dc;

    public static final int color11 = 0x7f0a00dd;

    public static final int color12 = 0x7f0a00de;

    public static final int color13 = 0x7f0a00df;

    public static final int color14 = 0x7f0a00e0;

    public static final int color15 = 0x7f0a00e1;

    public static final int color17 = 0x7f0a00e2;

    public static final int color18 = 0x7f0a00e3;

    public static final int color19 = 0x7f0a00e4;

    public static final int color1_indian_red = 0x7f0a00e5;

    public static final int color2 = 0x7f0a00e6;

    public static final int color20 = 0x7f0a00e7;

    public static final int color3 = 0x7f0a00e8;

    public static final int color4 = 0x7f0a00e9;

    public static final int color5 = 0x7f0a00ea;

    public static final int color6 = 0x7f0a00eb;

    public static final int color7 = 0x7f0a00ec;

    public static final int color8 = 0x7f0a00ed;

    public static final int color9 = 0x7f0a00ee;

    public static final int color_test = 0x7f0a00ef;

    public static final int colorpick_colortext = 0x7f0a00f0;

    /**
     * The resource ID for id/colorpicker_shadow
     */
    public static final int colorpicker_shadow = 0x7f0a00f1;

    /**
     * The resource ID for id/crop_it
     */
    public static final int crop_it = 0x7f0a0105;

    public static final int dialogButton_no = 0x7f0a0117;

    public static final int dialogButtonyes = 0x7f0a0118;

    /**
     * The resource ID for id/done
     */
    public static final int done = 0x7f0a0121;

    public static final int done_crop = 0x7f0a0122;

    public static final int done_crop2 = 0x7f0a0123;

    public static final int done_eraser = 0x7f0a0124;

    public static final int done_eraser_text = 0x7f0a0125;

    public static final int done_text = 0x7f0a0126;

    public static final int draw_on_image = 0x7f0a012f;

    public static final int effectScroll = 0x7f0a0138;

    public static final int effect_text = 0x7f0a0139;

    public static final int effectimage1 = 0x7f0a013a;

    public static final int effectimage10 = 0x7f0a013b;

    public static final int effectimage11 = 0x7f0a013c;

    public static final int effectimage12 = 0x7f0a013d;

    public static final int effectimage13 = 0x7f0a013e;

    public static final int effectimage14 = 0x7f0a013f;

    public static final int effectimage15 = 0x7f0a0140;

    public static final int effectimage16 = 0x7f0a0141;

    public static final int effectimage17 = 0x7f0a0142;

    public static final int effectimage18 = 0x7f0a0143;

    public static final int effectimage19 = 0x7f0a0144;

    public static final int effectimage2 = 0x7f0a0145;

    public static final int effectimage3 = 0x7f0a0146;

    public static final int effectimage4 = 0x7f0a0147;

    public static final int effectimage5 = 0x7f0a0148;

    public static final int effectimage6 = 0x7f0a0149;

    public static final int effectimage7 = 0x7f0a014a;

    public static final int effectimage8 = 0x7f0a014b;

    public static final int effectimage9 = 0x7f0a014c;

    public static final int effects = 0x7f0a014d;

    public static final int erase_boy = 0x7f0a0154;

    public static final int eraser = 0x7f0a0155;

    public static final int eraser_text = 0x7f0a0156;

    public static final int erse_girl = 0x7f0a0157;

    public static final int erser_type_layout = 0x7f0a0158;

    /**
     * The resource ID for id/exit_activity_share
     */
    public static final int exit_activity_share = 0x7f0a015b;

    public static final int exit_buttons = 0x7f0a015c;

    public static final int exit_layout = 0x7f0a015d;

    public static final int exit_text = 0x7f0a015e;

    /**
     * The resource ID for id/fight
     */
    public static final int fight = 0x7f0a0162;

    /**
     * The resource ID for id/fight_text
     */
    public static final int fight_text = 0x7f0a0163;

    public static final int first_image = 0x7f0a0168;

    public static final int fl_adplaceholder = 0x7f0a016f;

    public static final int fl_adplaceholder2 = 0x7f0a0170;

    /**
     * The resource ID for id/flip
     */
    public static final int flip = 0x7f0a0171;

    /**
     * The resource ID for id/flip_boy
     */
    public static final int flip_boy = 0x7f0a0172;

    /**
     * The resource ID for id/flip_boy_image
     */
    public static final int flip_boy_image = 0x7f0a0173;

    /**
     * The resource ID for id/flip_girl
     */
    public static final int flip_girl = 0x7f0a0174;

    /**
     * The resource ID for id/flip_girl_image
     */
    public static final int flip_girl_image = 0x7f0a0175;

    /**
     * The resource ID for id/flip_text
     */
    public static final int flip_text = 0x7f0a0176;

    /**
     * The resource ID for id/flip_type_layout
     */
    public static final int flip_type_layout = 0x7f0a0177;

    public static final int font_alligment = 0x7f0a0179;

    /**
     * The resource ID for id/font_changing
     */
    public static final int font_changing = 0x7f0a017a;

    public static final int font_text_scroll = 0x7f0a017b;

    public static final int format_allignment = 0x7f0a017d;

    public static final int frame_imageView = 0x7f0a017f;

    /**
     * The resource ID for id/frames
     */
    public static final int frames = 0x7f0a0180;

    /**
     * The resource ID for id/frames_text
     */
    public static final int frames_text = 0x7f0a0181;

    public static final int free_size = 0x7f0a0182;

    /**
     * The resource ID for id/girl_imageview
     */
    public static final int girl_imageview = 0x7f0a0187;

    public static final int head_part = 0x7f0a0190;

    public static final int header_layout = 0x7f0a0191;

    public static final int header_sticker = 0x7f0a0192;

    /**
     * The resource ID for id/home
     */
    public static final int home = 0x7f0a0196;

    public static final int imageView = 0x7f0a01a1;

    public static final int imageView1 = 0x7f0a01a2;

    public static final int info = 0x7f0a01a6;

    /**
     * The resource ID for id/item_image
     */
    public static final int item_image = 0x7f0a01aa;

    /**
     * The resource ID for id/jewellery
     */
    public static final int jewellery = 0x7f0a01ac;

    public static final int layout_shape = 0x7f0a01b1;

    /**
     * The resource ID for id/leftAlign
     */
    public static final int leftAlign = 0x7f0a01b3;

    public static final int linear_colorEffect = 0x7f0a01ba;

    public static final int linear_colorEffect_scrollView = 0x7f0a01bb;

    public static final int linear_font_scrollView = 0x7f0a01bc;

    public static final int linear_mainButton = 0x7f0a01bd;

    public static final int linear_modifytextButton = 0x7f0a01be;

    public static final int linear_shadow_colorEffect_scrollView = 0x7f0a01bf;

    /**
     * The resource ID for id/main_layout
     */
    public static final int main_layout = 0x7f0a01c4;

    /**
     * The resource ID for id/men
     */
    public static final int men = 0x7f0a01de;

    public static final int men_select_layout = 0x7f0a01df;

    public static final int message = 0x7f0a01e0;

    public static final int message_part = 0x7f0a01e1;

    public static final int moreapps = 0x7f0a01ea;

    public static final int moreapps_layout = 0x7f0a01eb;

    public static final int native_ad_container = 0x7f0a0205;

    public static final int native_ad_container2 = 0x7f0a0206;

    /**
     * The resource ID for id/no
     */
    public static final int no = 0x7f0a0211;

    public static final int no_exit = 0x7f0a0214;

    public static final int noeffect = 0x7f0a0215;

    /**
     * The resource ID for id/offset_layout
     */
    public static final int offset_layout = 0x7f0a0220;

    /**
     * The resource ID for id/our_image
     */
    public static final int our_image = 0x7f0a0232;

    /**
     * The resource ID for id/parent_layout
     */
    public static final int parent_layout = 0x7f0a023c;

    /**
     * The resource ID for id/path
     */
    public static final int path = 0x7f0a023f;

    public static final int price_store_layout = 0x7f0a0247;

    public static final int privacy_consent = 0x7f0a0248;

    public static final int privacy_policy = 0x7f0a0249;

    /**
     * The resource ID for id/rate_now
     */
    public static final int rate_now = 0x7f0a024d;

    /**
     * The resource ID for id/recyclerview_stickers
     */
    public static final int recyclerview_stickers = 0x7f0a0251;

    /**
     * The resource ID for id/redo
     */
    public static final int redo = 0x7f0a0252;

    /**
     * The resource ID for id/redo_text
     */
    public static final int redo_text = 0x7f0a0253;

    /**
     * The resource ID for id/rel_backgrounds
     */
    public static final int rel_backgrounds = 0x7f0a0254;

    public static final int rel_bannerAd = 0x7f0a0255;

    public static final int rel_lottie_ad = 0x7f0a0256;

    /**
     * The resource ID for id/rel_stickers
     */
    public static final int rel_stickers = 0x7f0a0257;

    /**
     * The resource ID for id/rel_suits
     */
    public static final int rel_suits = 0x7f0a0258;

    public static final int relative_seekbar = 0x7f0a0259;

    public static final int relative_seekbar1 = 0x7f0a025a;

    public static final int remove_watermark_lay = 0x7f0a025b;

    /**
     * The resource ID for id/repair
     */
    public static final int repair = 0x7f0a025c;

    public static final int repair_text = 0x7f0a025d;

    /**
     * The resource ID for id/reset
     */
    public static final int reset = 0x7f0a025f;

    /**
     * The resource ID for id/reset_text
     */
    public static final int reset_text = 0x7f0a0260;

    public static final int right_align = 0x7f0a0266;

    /**
     * The resource ID for id/rootLayout
     */
    public static final int rootLayout = 0x7f0a0269;

    /**
     * The resource ID for id/rootRelative
     */
    public static final int rootRelative = 0x7f0a026a;

    public static final int rootRelative1 = 0x7f0a026b;

    public static final int rootRelative12 = 0x7f0a026c;

    public static final int rotate = 0x7f0a026d;

    public static final int rotate2 = 0x7f0a026e;

    /**
     * The resource ID for id/save
     */
    public static final int save = 0x7f0a0271;

    public static final int save_ad_icon = 0x7f0a0272;

    public static final int save_layout = 0x7f0a0273;

    public static final int save_text = 0x7f0a0276;

    public static final int second_image = 0x7f0a0289;

    /**
     * The resource ID for id/seek_brush
     */
    public static final int seek_brush = 0x7f0a028a;

    /**
     * The resource ID for id/seek_brush_text
     */
    public static final int seek_brush_text = 0x7f0a028b;

    public static final int seek_offset = 0x7f0a028c;

    public static final int seek_offset_text = 0x7f0a028d;

    public static final int seek_opacityId = 0x7f0a028e;

    public static final int seek_shadowColor = 0x7f0a028f;

    public static final int seek_smooth_text = 0x7f0a0290;

    public static final int seek_smoothness = 0x7f0a0291;

    /**
     * The resource ID for id/seek_threshold
     */
    public static final int seek_threshold = 0x7f0a0292;

    /**
     * The resource ID for id/seek_threshold_text
     */
    public static final int seek_threshold_text = 0x7f0a0293;

    public static final int setText_inStickerView = 0x7f0a0297;

    public static final int shadow_btnID = 0x7f0a0298;

    public static final int shadow_color1 = 0x7f0a0299;

    public static final int shadow_color10 = 0x7f0a029a;

    public static final int shadow_color11 = 0x7f0a029b;

    public static final int shadow_color12 = 0x7f0a029c;

    public static final int shadow_color13 = 0x7f0a029d;

    public static final int shadow_color14 = 0x7f0a029e;

    public static final int shadow_color15 = 0x7f0a029f;

    public static final int shadow_color2 = 0x7f0a02a0;

    public static final int shadow_color3 = 0x7f0a02a1;

    public static final int shadow_color4 = 0x7f0a02a2;

    public static final int shadow_color5 = 0x7f0a02a3;

    public static final int shadow_color6 = 0x7f0a02a4;

    public static final int shadow_color7 = 0x7f0a02a5;

    public static final int shadow_color8 = 0x7f0a02a6;

    public static final int shadow_color9 = 0x7f0a02a7;

    public static final int shadow_color_text_scroll = 0x7f0a02a8;

    public static final int share = 0x7f0a02a9;

    public static final int share_ad_icon = 0x7f0a02aa;

    public static final int share_layout = 0x7f0a02ab;

    /**
     * The resource ID for id/shimmer_text
     */
    public static final int shimmer_text = 0x7f0a02ae;

    public static final int show = 0x7f0a02b0;

    /**
     * The resource ID for id/skin_color_boy
     */
    public static final int skin_color_boy = 0x7f0a02b5;

    /**
     * The resource ID for id/skin_color_girl
     */
    public static final int skin_color_girl = 0x7f0a02b6;

    public static final int skin_color_scrollview = 0x7f0a02b7;

    /**
     * The resource ID for id/skin_colour_layout
     */
    public static final int skin_colour_layout = 0x7f0a02b8;

    /**
     * The resource ID for id/skin_tone
     */
    public static final int skin_tone = 0x7f0a02b9;

    /**
     * The resource ID for id/skin_tone_text
     */
    public static final int skin_tone_text = 0x7f0a02ba;

    /**
     * The resource ID for id/smokephotoeditor
     */
    public static final int smokephotoeditor = 0x7f0a02be;

    /**
     * The resource ID for id/smokephotoeditor_text
     */
    public static final int smokephotoeditor_text = 0x7f0a02bf;

    /**
     * The resource ID for id/smoothness_layout
     */
    public static final int smoothness_layout = 0x7f0a02c0;

    public static final int square = 0x7f0a02ce;

    public static final int start_btn = 0x7f0a02d7;

    public static final int start_next = 0x7f0a02d8;

    /**
     * The resource ID for id/sticker
     */
    public static final int sticker = 0x7f0a02db;

    /**
     * The resource ID for id/sticker_color
     */
    public static final int sticker_color = 0x7f0a02dc;

    /**
     * The resource ID for id/sticker_images
     */
    public static final int sticker_images = 0x7f0a02dd;

    public static final int sticker_img = 0x7f0a02de;

    public static final int sticker_linear = 0x7f0a02df;

    /**
     * The resource ID for id/sticker_text
     */
    public static final int sticker_text = 0x7f0a02e0;

    public static final int stickers = 0x7f0a02e1;

    /**
     * The resource ID for id/suggestions
     */
    public static final int suggestions = 0x7f0a02e6;

    public static final int suit_scrollview = 0x7f0a02e7;

    /**
     * The resource ID for id/sunglass
     */
    public static final int sunglass = 0x7f0a02e8;

    public static final int t = 0x7f0a02ea;

    public static final int text1 = 0x7f0a02fa;

    public static final int text2 = 0x7f0a02fb;

    public static final int text3 = 0x7f0a02fc;

    public static final int text4 = 0x7f0a02fd;

    public static final int text5 = 0x7f0a02fe;

    public static final int textEdit_update = 0x7f0a02ff;

    public static final int textOpacoty_seek = 0x7f0a0301;

    public static final int textView1 = 0x7f0a0306;

    public static final int textView_removeWaterMark = 0x7f0a0307;

    /**
     * The resource ID for id/text_main
     */
    public static final int text_main = 0x7f0a030b;

    /**
     * The resource ID for id/text_name
     */
    public static final int text_name = 0x7f0a030c;

    public static final int text_stickers = 0x7f0a030d;

    /**
     * The resource ID for id/threshold_layout
     */
    public static final int threshold_layout = 0x7f0a0314;

    public static final int underline = 0x7f0a0329;

    /**
     * The resource ID for id/undo
     */
    public static final int undo = 0x7f0a032a;

    /**
     * The resource ID for id/undo_text
     */
    public static final int undo_text = 0x7f0a032b;

    /**
     * The resource ID for id/women
     */
    public static final int women = 0x7f0a033e;

    public static final int women_select_layout = 0x7f0a033f;

    /**
     * The resource ID for id/yes
     */
    public static final int yes = 0x7f0a0345;

    public static final int yes_exit = 0x7f0a0346;

    /**
     * The resource ID for id/zoom
     */
    public static final int zoom = 0x7f0a0347;

    /**
     * The resource ID for id/zoom_text
     */
    public static final int zoom_text = 0x7f0a0348;

    private id() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type layout in the /res folder.
   */
  public static final class layout {
    public static final int activity_crop_view = 0x7f0d001c;

    public static final int activity_image_eraser = 0x7f0d001d;

    /**
     * The resource ID for layout/activity_main
     */
    public static final int activity_main = 0x7f0d001e;

    public static final int activity_share_image22 = 0x7f0d001f;

    public static final int activity_splash = 0x7f0d0020;

    public static final int activity_sticker_and_text_view = 0x7f0d0021;

    public static final int ad_app_install = 0x7f0d0022;

    public static final int couple_photo_suit = 0x7f0d0026;

    public static final int dialog = 0x7f0d0039;

    /**
     * The resource ID for layout/dialogbox_rateus
     */
    public static final int dialogbox_rateus = 0x7f0d003a;

    public static final int dialogbox_reward_save = 0x7f0d003b;

    public static final int dialogbox_reward_share = 0x7f0d003c;

    public static final int framead_allow_dialogbox = 0x7f0d003d;

    /**
     * The resource ID for layout/grid_stickers
     */
    public static final int grid_stickers = 0x7f0d003e;

    /**
     * The resource ID for layout/gridframeslist
     */
    public static final int gridframeslist = 0x7f0d003f;

    /**
     * The resource ID for layout/gridimagelist
     */
    public static final int gridimagelist = 0x7f0d0040;

    public static final int gridimagelist1 = 0x7f0d0041;

    /**
     * The resource ID for layout/gridstickerlist
     */
    public static final int gridstickerlist = 0x7f0d0042;

    private layout() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type menu in the /res folder.
   */
  public static final class menu {
    public static final int main_menu = 0x7f0f0001;

    private menu() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type mipmap in the /res folder.
   */
  public static final class mipmap {
    /**
     * The resource ID for mipmap/ic_launcher
     */
    public static final int ic_launcher = 0x7f100000;

    /**
     * The resource ID for mipmap/ic_launcher_foreground
     */
    public static final int ic_launcher_foreground = 0x7f100001;

    /**
     * The resource ID for mipmap/ic_launcher_round
     */
    public static final int ic_launcher_round = 0x7f100002;

    private mipmap() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type string in the /res folder.
   */
  public static final class string {
    public static final int admob_nativead_ad_main = 0x7f12001b;

    public static final int admob_nativead_ad_share = 0x7f12001c;

    /**
     * The resource ID for string/app_id
     */
    public static final int app_id = 0x7f12001e;

    public static final int app_name = 0x7f12001f;

    public static final int app_open_ad = 0x7f120020;

    /**
     * The resource ID for string/banner_ad
     */
    public static final int banner_ad = 0x7f120022;

    public static final int exit_admob_nativead_ad = 0x7f120051;

    public static final int exit_message = 0x7f120052;

    public static final int fullscreen_ad = 0x7f120059;

    /**
     * The resource ID for string/fullscreen_ad_share
     */
    public static final int fullscreen_ad_share = 0x7f12005a;

    public static final int reward_ad_save = 0x7f1200d6;

    /**
     * The resource ID for string/reward_ad_share
     */
    public static final int reward_ad_share = 0x7f1200d7;

    private string() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type style in the /res folder.
   */
  public static final class style {
    /**
     * The resource ID for style/AppTheme
     */
    public static final int AppTheme = 0x7f13000b;

    public static final int Theme_DialogCustom = 0x7f130228;

    private style() {
    }
  }

  /**
   * Provides access to the ids associated with resources of type xml in the /res folder.
   */
  public static final class xml {
    public static final int file_paths = 0x7f150000;

    /**
     * The resource ID for xml/network_security_config
     */
    public static final int network_security_config = 0x7f150003;

    private xml() {
    }
  }
}
