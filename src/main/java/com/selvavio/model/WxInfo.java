package com.selvavio.model;

import java.io.Serializable;

/** The WeChat mini program an ad opens. */
public final class WxInfo implements Serializable {
    public String programId;
    public String programPath;
}
