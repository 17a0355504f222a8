/*
 * Maps each color resource name to the int ID that Android resource lookups expect. The value held
 * here is only the key, not a color: a caller passes a field such as anythink_color_cta_text to
 * Context.getColor or Resources.getColor to get the actual color int. Every ID shares package byte
 * 0x7f and type byte 0x06, so all of them resolve in the app's own color table.
 */
package com.ad.taku.adgainadapter;

public final class R$color {
  /**
   * The entry index is the low 16 bits. For example, 0x7f060028 gives index 0x0028, which is 40,
   * and the anythink entries run from 0x28 to 0x38.
   */
  public static int anythink_color_40000000 = 0x7f060028;

  public static int anythink_color_73000000 = 0x7f060029;

  public static int anythink_color_99000000 = 0x7f06002a;

  public static int anythink_color_999999 = 0x7f06002b;

  public static int anythink_color__confirm_dialog_continue = 0x7f06002c;

  public static int anythink_color_cccccc = 0x7f06002d;

  public static int anythink_color_confirm_dialog_line = 0x7f06002e;

  public static int anythink_color_cta_text = 0x7f06002f;

  public static int anythink_color_d9ffffff = 0x7f060030;

  public static int anythink_color_ff000000 = 0x7f060031;

  public static int anythink_color_red_packet_glod = 0x7f060032;

  public static int anythink_color_red_packet_glod2 = 0x7f060033;

  public static int anythink_color_reload_button = 0x7f060034;

  public static int anythink_color_spread = 0x7f060035;

  public static int anythink_dailog_background_color = 0x7f060036;

  public static int anythink_splash_background_color = 0x7f060037;

  public static int anythink_splash_cta_color_single = 0x7f060038;

  /**
   * The sdm IDs jump to 0x7f0603cb and run to 0x7f0603df, which is 21 entries.
   */
  public static int sdm_color_40000000 = 0x7f0603cb;

  public static int sdm_color_73000000 = 0x7f0603cc;

  public static int sdm_color_99000000 = 0x7f0603cd;

  public static int sdm_color_999999 = 0x7f0603ce;

  public static int sdm_color_cccccc = 0x7f0603cf;

  public static int sdm_color_confirm_dialog_continue = 0x7f0603d0;

  public static int sdm_color_confirm_dialog_line = 0x7f0603d1;

  public static int sdm_color_cta_text = 0x7f0603d2;

  public static int sdm_color_d9ffffff = 0x7f0603d3;

  public static int sdm_color_ff000000 = 0x7f0603d4;

  public static int sdm_color_red_packet_glod = 0x7f0603d5;

  public static int sdm_color_red_packet_glod2 = 0x7f0603d6;

  public static int sdm_color_reload_button = 0x7f0603d7;

  public static int sdm_color_spread = 0x7f0603d8;

  public static int sdm_confirm_dialog_0244e5 = 0x7f0603d9;

  public static int sdm_confirm_dialog_cccccc = 0x7f0603da;

  public static int sdm_confirm_dialog_d8d8d8 = 0x7f0603db;

  public static int sdm_confirm_dialog_d9000000 = 0x7f0603dc;

  public static int sdm_dailog_background_color = 0x7f0603dd;

  public static int sdm_splash_background_color = 0x7f0603de;

  public static int sdm_splash_cta_color_single = 0x7f0603df;

  /**
   * The private constructor means the table is only ever read through static access.
   */
  private R$color() {}
}
