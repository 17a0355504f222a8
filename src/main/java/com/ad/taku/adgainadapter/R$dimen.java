/*
 * Maps dimension resource names to int IDs for Android Resources lookups; no instance exists and
 * no logic runs. A caller hands a field to getDimension for a float pixel value, to
 * getDimensionPixelSize for a rounded int, or to getDimensionPixelOffset for a truncated int.
 * Device density is applied at that point, so the same ID can give different pixel counts on
 * different screens. All IDs carry package byte 0x7f and type byte 0x07.
 */
package com.ad.taku.adgainadapter;

/**
 * The fields are static but not final, so javac cannot inline them as compile-time constants. Each
 * read fetches the current field value, and the fields cannot serve as case labels in a switch.
 */
public final class R$dimen {
  /**
   * 0x7f070051 splits into package 0x7f, type 0x07 and entry 0x0051, which is 81. The three milavex
   * IDs take entries 0x51 to 0x53.
   */
  public static int milavex_30 = 0x7f070051;

  public static int milavex_45 = 0x7f070052;

  public static int milavex_inter_margin_left = 0x7f070053;

  /**
   * The anythink_myoffer group runs from 0x7f070054 to 0x7f070075, 34 consecutive entries. Each
   * has an sdm_myoffer field with the same suffix further down; the pairs have distinct IDs, so
   * each resolves to its own resource value.
   */
  public static int anythink_myoffer_ad_choice_margin_bottom = 0x7f070054;

  public static int anythink_myoffer_ad_choice_margin_right = 0x7f070055;

  public static int anythink_myoffer_ad_choice_margin_right_media_view = 0x7f070056;

  /**
   * The logo size variants differ only by suffix (_l, _s, _xs) and each has its own ID. A caller
   * picks one by naming its field, because nothing here maps a size choice to an ID.
   */
  public static int anythink_myoffer_banner_ad_logo_height = 0x7f070057;

  public static int anythink_myoffer_banner_ad_logo_height_l = 0x7f070058;

  public static int anythink_myoffer_banner_ad_logo_height_s = 0x7f070059;

  public static int anythink_myoffer_banner_ad_logo_height_xs = 0x7f07005a;

  public static int anythink_myoffer_banner_ad_logo_width = 0x7f07005b;

  public static int anythink_myoffer_banner_ad_logo_width_l = 0x7f07005c;

  public static int anythink_myoffer_banner_ad_logo_width_s = 0x7f07005d;

  public static int anythink_myoffer_banner_ad_logo_width_xs = 0x7f07005e;

  public static int anythink_myoffer_half_screen_button_size = 0x7f07005f;

  public static int anythink_myoffer_half_screen_desc_size_landscape = 0x7f070060;

  public static int anythink_myoffer_half_screen_desc_size_portrait = 0x7f070061;

  public static int anythink_myoffer_half_screen_feedback_button_padding_left_right = 0x7f070062;

  public static int anythink_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f070063;

  public static int anythink_myoffer_half_screen_icon_size = 0x7f070064;

  public static int anythink_myoffer_half_screen_title_size_landscape = 0x7f070065;

  public static int anythink_myoffer_half_screen_title_size_portrait = 0x7f070066;

  public static int anythink_myoffer_landscape_banner_cta_max_width = 0x7f070067;

  public static int anythink_myoffer_landscape_banner_cta_padding_horizontal = 0x7f070068;

  public static int anythink_myoffer_normal_ad_logo_height = 0x7f070069;

  public static int anythink_myoffer_normal_ad_logo_width = 0x7f07006a;

  /**
   * A text size read from these IDs with getDimension is already in pixels. Passing it to the
   * one-argument TextView.setTextSize, which takes sp, scales it a second time, so the overload
   * taking TypedValue.COMPLEX_UNIT_PX is the matching call.
   */
  public static int anythink_myoffer_panel_text_size_large = 0x7f07006b;

  public static int anythink_myoffer_panel_text_size_middle = 0x7f07006c;

  public static int anythink_myoffer_panel_text_size_small = 0x7f07006d;

  public static int anythink_myoffer_splash_cta_height = 0x7f07006e;

  public static int anythink_myoffer_splash_cta_padding_horizontal = 0x7f07006f;

  public static int anythink_myoffer_splash_cta_padding_horizontal_v2 = 0x7f070070;

  public static int anythink_myoffer_splash_cta_text_size = 0x7f070071;

  public static int anythink_myoffer_spread_max_distance_large = 0x7f070072;

  public static int anythink_myoffer_spread_max_distance_normal = 0x7f070073;

  public static int anythink_myoffer_template_margin_bottom = 0x7f070074;

  public static int anythink_myoffer_template_margin_white = 0x7f070075;

  /**
   * The sdm_confirm_dialog entries take 0x7f0704b5 to 0x7f0704b8. The sdm block as a whole runs to
   * 0x7f0704da, 38 entries in all.
   */
  public static int sdm_confirm_dialog_btn_height = 0x7f0704b5;

  public static int sdm_confirm_dialog_margin = 0x7f0704b6;

  public static int sdm_confirm_dialog_text_size_large = 0x7f0704b7;

  public static int sdm_confirm_dialog_text_size_normal = 0x7f0704b8;

  public static int sdm_myoffer_ad_choice_margin_bottom = 0x7f0704b9;

  public static int sdm_myoffer_ad_choice_margin_right = 0x7f0704ba;

  public static int sdm_myoffer_ad_choice_margin_right_media_view = 0x7f0704bb;

  public static int sdm_myoffer_banner_ad_logo_height = 0x7f0704bc;

  public static int sdm_myoffer_banner_ad_logo_height_l = 0x7f0704bd;

  public static int sdm_myoffer_banner_ad_logo_height_s = 0x7f0704be;

  public static int sdm_myoffer_banner_ad_logo_height_xs = 0x7f0704bf;

  public static int sdm_myoffer_banner_ad_logo_width = 0x7f0704c0;

  public static int sdm_myoffer_banner_ad_logo_width_l = 0x7f0704c1;

  public static int sdm_myoffer_banner_ad_logo_width_s = 0x7f0704c2;

  public static int sdm_myoffer_banner_ad_logo_width_xs = 0x7f0704c3;

  public static int sdm_myoffer_half_screen_button_size = 0x7f0704c4;

  public static int sdm_myoffer_half_screen_desc_size_landscape = 0x7f0704c5;

  public static int sdm_myoffer_half_screen_desc_size_portrait = 0x7f0704c6;

  public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 0x7f0704c7;

  public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 0x7f0704c8;

  public static int sdm_myoffer_half_screen_icon_size = 0x7f0704c9;

  public static int sdm_myoffer_half_screen_title_size_landscape = 0x7f0704ca;

  public static int sdm_myoffer_half_screen_title_size_portrait = 0x7f0704cb;

  public static int sdm_myoffer_landscape_banner_cta_max_width = 0x7f0704cc;

  public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 0x7f0704cd;

  public static int sdm_myoffer_normal_ad_logo_height = 0x7f0704ce;

  public static int sdm_myoffer_normal_ad_logo_width = 0x7f0704cf;

  public static int sdm_myoffer_panel_text_size_large = 0x7f0704d0;

  public static int sdm_myoffer_panel_text_size_middle = 0x7f0704d1;

  public static int sdm_myoffer_panel_text_size_small = 0x7f0704d2;

  public static int sdm_myoffer_splash_cta_height = 0x7f0704d3;

  public static int sdm_myoffer_splash_cta_padding_horizontal = 0x7f0704d4;

  public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 0x7f0704d5;

  public static int sdm_myoffer_splash_cta_text_size = 0x7f0704d6;

  public static int sdm_myoffer_spread_max_distance_large = 0x7f0704d7;

  public static int sdm_myoffer_spread_max_distance_normal = 0x7f0704d8;

  public static int sdm_myoffer_template_margin_bottom = 0x7f0704d9;

  public static int sdm_myoffer_template_margin_white = 0x7f0704da;

  /**
   * Nothing outside can create an instance, so the class is usable only through its static fields.
   */
  private R$dimen() {}
}
