package com.raldador.templatesdk.ad.api;

import java.util.Map;

/**
 * Supplies template files (downloaded ones) before the bundled assets are tried; null or "" to fall
 * back.
 */
public interface TemplateFileSource {

    String getTemplateFile(String fileName, Map<String, String> params);
}
