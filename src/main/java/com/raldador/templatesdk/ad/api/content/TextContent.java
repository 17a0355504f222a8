package com.raldador.templatesdk.ad.api.content;

/**
 * A view whose text the ad updates (a download button's label).
 */
public interface TextContent {

    void update(String text);
}
