package com.selvavio.sa.bean;

/** A server-side reward check's answer; this SDK verifies rewards on the device, so none comes. */
public final class SARewardServerCallBackInf {
    public boolean verified;
}
