/*
 * Stand-in for the Kuaishou SDK's device-info holder (closed ad SDK): the ids that the fingerprint
 * helper com.velbeno...d_2 reads. This host has no IMEI, MAC, OAID or ICCID: each is empty.
 */
package com.kwad.sdk.e;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 ajh() {
        return INSTANCE;
    }

    public String aiX() {
        return "";
    }

    public String getIMEI() {
        return "";
    }

    public String getMac() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public String getIccId() {
        return "";
    }
}
