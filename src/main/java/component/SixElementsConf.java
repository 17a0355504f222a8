package component;

import android.content.Context;
import android.view.View;

import com.raldador.templatesdk.ad.api.content.SixElements;
import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.element.SixElementsColumnView;
import com.raldador.templatesdk.re.element.SixElementsTextView;

import layout.SizeUtils;
import progress.AdContentView;

/**
 * The app's six elements (name, version, developer, privacy, permissions, functions): one line of
 * text, or one row each with "style": "column". A tapped link reaches the holder's sub-action as
 * (component id, link name).
 */
public class SixElementsConf extends LayoutRenderer {

    public SixElementsConf(String id) {
        super(id);
    }

    @Override
    public JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException {
        return new SixElementsStyle(config, container);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        SixElementsStyle style = (SixElementsStyle) config;
        View view = "column".equals(style.getStyle()) ? new SixElementsColumnView(context, style)
                : new SixElementsTextView(context, style);
        ComponentViewHolder holder = holder(context, view, style, ComponentViewHolder.ViewFlag.SubAction.mask);
        ((AdContentView) view).setAction(link -> {
            if (holder.getAction() != null) {
                holder.getAction().onAction(holder.getId(), link);
            }
        });
        return holder;
    }

    public static class SixElementsStyle extends ComponentLayout implements SixElements {

        public SixElementsStyle(JsonConfig template, SizeUtils parent) throws RenderException {
            super(template, parent);
        }

        public String getDivider() {
            return json.optString("divider", " | ");
        }

        public color.ColorValue getLinkColor() {
            return color.ColorValue.parse(json.opt("linkColor"));
        }

        public String getAppNameLabel() {
            return json.optString("appNameLabel", "应用名称：");
        }

        public String getVersionLabel() {
            return json.optString("versionLabel", "版本：");
        }

        public String getAuthorLabel() {
            return json.optString("authorLabel", "开发者：");
        }

        public String getPrivacyLabel() {
            return json.optString("privacyLabel", "隐私协议");
        }

        public String getPermissionLabel() {
            return json.optString("permissionLabel", "权限列表");
        }

        public String getFunctionLabel() {
            return json.optString("functionLabel", "功能介绍");
        }

        @Override
        public String getAppName() {
            return json.optString("appName");
        }

        @Override
        public String getAppVersionName() {
            return json.optString("appVersion");
        }

        @Override
        public String getAuthorName() {
            return json.optString("appAuthor");
        }

        @Override
        public String getPrivacyUrl() {
            return json.optString("privacyUrl");
        }

        @Override
        public String getAppPermissionUrl() {
            return json.optString("permissionUrl");
        }

        @Override
        public String getAppFunctionUrl() {
            return json.optString("functionUrl");
        }
    }
}
