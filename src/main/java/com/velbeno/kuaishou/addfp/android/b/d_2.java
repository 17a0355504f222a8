/*
 * Five static accessors, each reading one value from the object returned by ajh(), passing it to a
 * new c_2, and returning that c_2's a(z) result for the caller's flag.
 */
package com.velbeno.kuaishou.addfp.android.b;

public class d_2 {

    public static String a(boolean z) {
        return new c_2(com.kwad.sdk.e.b_2.ajh().aiX()).a(z);
    }

    public static String b(boolean z) {
        return new c_2(com.kwad.sdk.e.b_2.ajh().getIMEI()).a(z);
    }

    public static String c(boolean z) {
        return new c_2(com.kwad.sdk.e.b_2.ajh().getMac()).a(z);
    }

    public static String d(boolean z) {
        return new c_2(com.kwad.sdk.e.b_2.ajh().getOaid()).a(z);
    }

    public static String e(boolean z) {
        return new c_2(com.kwad.sdk.e.b_2.ajh().getIccId()).a(z);
    }
}
