package com.seldenix.ssp.ad.core.template;

import android.content.Context;

import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import storage.KeyValueStore;
import util.FileUtil;

/**
 * The ad templates: those of the template version downloaded at init (files under
 * templateDir/version/), else the ones bundled in the app's assets. A template is named by its code,
 * optionally per style ("code_style.json" before "code.json"); vars replace their keys in it.
 */
public final class TemplateManager {

    private static final TemplateManager INSTANCE = new TemplateManager();

    public File templateDir;
    public String currentVersion;

    public static TemplateManager getInstance() {
        return INSTANCE;
    }

    /** Picks the newest downloaded version still on disk. */
    public void init() {
        Context context = AppLifecycleManager.getInstance().getContext();
        templateDir = new File(context.getFilesDir(), "yt_templates");
        currentVersion = null;
        for (String version : KeyValueStore.getInstance().store.getString("template_versions", "").split(",")) {
            if (!version.isEmpty() && hasTemplate(version)) {
                currentVersion = version;
                break;
            }
        }
    }

    public boolean hasTemplate(String version) {
        return templateDir != null && new File(templateDir, version).isDirectory();
    }

    public String getTemplate(String category, String templateCode, String styleId, Map<String, String> vars) {
        String template = null;
        if (currentVersion != null) {
            File dir = new File(templateDir, currentVersion);
            template = read(new File(dir, templateCode + "_" + styleId + ".json"));
            if (template == null) {
                template = read(new File(dir, templateCode + ".json"));
            }
        }
        if (template == null) {
            template = FileUtil.loadAdTemplate(AppLifecycleManager.getInstance().getContext(), templateCode + ".json");
        }
        if (template != null && vars != null) {
            for (Map.Entry<String, String> var : vars.entrySet()) {
                template = template.replace(var.getKey(), var.getValue());
            }
        }
        return template;
    }

    private static String read(File file) {
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
