/*
 * Holds the integer identifiers of animation resources, one public static field per resource,
 * which code passes to Android calls that load or play an animation by ID.
 */
package com.bytedance.gromore;

/**
 * Being final with only a private constructor, the class is never subclassed or instantiated; only
 * its static fields are read.
 */
public final class R$anim {
    private R$anim() {
    }

    /**
     * Fields are not final, so readers fetch each value at run time rather than having it copied
     * into their code at compile time.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * The values skip from 2130771979 to 2130771996 here, so the identifiers are distinct and
     * ascending but not one contiguous range; code must not reach one by adding an offset to
     * another.
     */
    public static int bullet_bottom_dialog_enter = 2130771996;
    public static int bullet_bottom_dialog_exit = 2130771997;
    public static int cj_pay_activity_add_in_animation = 2130771998;
    public static int cj_pay_activity_fade_in_animation = 2130771999;
    public static int cj_pay_activity_fade_out_animation = 2130772000;
    public static int cj_pay_activity_remove_out_animation = 2130772001;
    public static int cj_pay_expo_easeout_interpolator = 2130772002;
    public static int cj_pay_fragment_down_out_animation = 2130772003;
    public static int cj_pay_fragment_up_in_animation = 2130772004;
    public static int cj_pay_quadratic_easein_interpolator = 2130772005;
    public static int cj_pay_slide_in_from_bottom_with_bezier = 2130772006;
    public static int cj_pay_slide_out_to_bottom_with_bezier = 2130772007;
    public static int cj_pay_slide_right_in = 2130772008;
    public static int ec_alpha_in = 2130772019;
    public static int ec_alpha_out = 2130772020;
    public static int ec_base_enter = 2130772021;
    public static int ec_base_exit = 2130772022;
    public static int ec_bottom_in = 2130772023;
    public static int ec_bottom_out = 2130772024;
    public static int ec_commerce_activity_in = 2130772025;
    public static int ec_commerce_activity_out = 2130772026;
    public static int ec_commerce_pre_out = 2130772027;
    public static int ec_pop_bottom_in = 2130772028;
    public static int ec_pop_bottom_out = 2130772029;
    public static int ec_pop_slide_in = 2130772030;
    public static int ec_pop_slide_out = 2130772031;
    public static int ec_slide_in = 2130772032;
    public static int ec_slide_out = 2130772033;
    public static int ec_zoom_in = 2130772034;
    public static int ec_zoom_out = 2130772035;
    /**
     * Another gap, from 2130772035 to 2130772059, so this table is not a dense range either.
     */
    public static int shopping_popup_fade_in = 2130772059;
    public static int shopping_popup_fade_out = 2130772060;
}
