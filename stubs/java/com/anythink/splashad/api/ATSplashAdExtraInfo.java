package com.anythink.splashad.api;

/** Stand-in of TopOn's splash close info (stubs/: only what the adapters call). */
public class ATSplashAdExtraInfo {
}
