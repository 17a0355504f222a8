package com.seldenix.ssp.ad.core.base.type;

/**
 * The ad's creative kind, as the self-render API tells it.
 */
public enum MaterialType {
    UNKNOW, SINGLE_IMG, GROUP_IMG, VIDEO
}
