package com.seldenix.ssp.ad.core.base.type;

/**
 * What a click on a self-rendered ad does, as its API tells it.
 */
public enum ReactionType {
    UNKNOW, H5, DOWNLOAD, DEEPLINK
}
