package component;

import android.content.Context;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.element.VideoView;

import layout.SizeUtils;

/**
 * The ad's video ("videoUrl"), with its optional controls and end card.
 */
public class VideoRenderer extends LayoutRenderer {

    public VideoRenderer(String id) {
        super(id);
    }

    @Override
    public JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException {
        return new VideoSettings(config, container);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        VideoSettings settings = (VideoSettings) config;
        return holder(context, new VideoView(context, settings), settings, ComponentViewHolder.ViewFlag.Video.mask);
    }

    public static class VideoSettings extends ComponentLayout {

        public VideoSettings(JsonConfig template, SizeUtils parent) throws RenderException {
            super(template, parent);
        }

        public String getVideoUrl() {
            return json.optString("videoUrl");
        }
    }
}
