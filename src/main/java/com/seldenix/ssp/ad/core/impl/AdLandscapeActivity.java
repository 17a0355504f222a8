package com.seldenix.ssp.ad.core.impl;

/**
 * AdActivity for ads shown in landscape (rdirection 2); the orientation is set in the manifest.
 */
public class AdLandscapeActivity extends AdActivity {
}
