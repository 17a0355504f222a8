package com.ubix.ssp.open.video;

/** Stand-in of the UBiX SDK's reward info (stubs/: only what the adapters call). */
public class UBiXRewardInfo {
}
