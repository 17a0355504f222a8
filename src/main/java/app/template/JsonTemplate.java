/*
 * Reads a JSON template into component nodes. parseTemplate takes the object under the top-level
 * "template" key and wraps it in a ComponentConfig, which the tree uses as its root. For each
 * node, childrenOf reads the "components" array, and childOf passes each entry through
 * loadElement. loadElement can pull in a separately stored element template and merge it into the
 * entry before wrapping it. Each node must carry non-empty "type" and "id" strings, or those
 * lookups raise ParseException.
 */
package app.template;

import com.raldador.templatesdk.ad.api.RenderSDK;
import com.raldador.templatesdk.re.core.AdRequest;
import com.raldador.templatesdk.re.core.ComponentNodeIterable;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.Logger;
import com.raldador.templatesdk.re.core.ParseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.FileUtil;

public class JsonTemplate extends ComponentTree {

    /**
     * Only a malformed JSON string is reported as ParseException; optJSONObject yields null, not
     * an error, when the "template" key is missing or is not an object.
     */
    public static ComponentNodeIterable parseTemplate(String source, AdRequest adRequest) throws ParseException {
        JSONObject data;
        try {
            data = new JSONObject(source).optJSONObject("template");
        } catch (JSONException e) {
            throw new ParseException("invalid json string", e);
        }
        // The root goes straight into a ComponentConfig, so unlike child nodes it is not passed
        // through loadElement.
        return new ComponentConfig(data,adRequest );
    }

    public JsonTemplate(String source, AdRequest adRequest) {
        super(source, adRequest);
    }

    @Override
    public final ComponentNodeIterable createRoot(Object source, AdRequest adRequest) throws ParseException {
        // The source handed to the constructor must be a String; any other type fails this cast.
        return parseTemplate((String) source, adRequest);
    }

    public static final class ComponentConfig extends ComponentNodeIterable {
        private static final boolean $assertionsOff;

        static {
            $assertionsOff = true;
        }

        /**
         * Merges the external element template named by the node's "element" key into the node data.
         */
        public static ComponentNodeIterable loadElement(JSONObject data, AdRequest adRequest) {
            // The default of "" means a missing key and an empty value both skip the merge and
            // wrap the data as it is.
            String element = data.optString("element", "");
            if (!element.isEmpty()) {
                // For element "banner", the file looked up is template_banner.json.
                String elementFileName = "template_" + element + ".json";
                String elementContent = null;
                // The configurable template file source is tried first with the request's params;
                // the bundled file loaded through FileUtil is the fallback when it gives null or
                // an empty string.
                if (RenderSDK.getTemplateFileSource() != null) {
                    elementContent = RenderSDK.getTemplateFileSource().getTemplateFile(elementFileName, adRequest.params);
                }
                if (elementContent == null || elementContent.isEmpty()) {
                    elementContent = FileUtil.loadAdTemplate(RenderSDK.getApplication(), elementFileName);
                }
                try {
                    if (!$assertionsOff && elementContent == null) {
                        throw new AssertionError();
                    }
                    JSONObject elementData = new JSONObject(elementContent).getJSONObject("template");
                    // The key is removed only after the element file has parsed, so on a JSON
                    // error the node keeps its "element" key and is built from its own data
                    // unmerged.
                    data.remove("element");
                    data = FileUtil.mergeJson(data, elementData);
                    Logger.debug("elementFileName: "+elementFileName);
                } catch (JSONException e) {
                    Logger.error((Object) ("ComponentConfig constructor error: " + e));
                }
            }
            return new ComponentConfig(data,adRequest);
        }

        public ComponentConfig(JSONObject data, AdRequest adRequest) {
            super(data,adRequest);
        }

        @Override
        public final ComponentNodeIterable childOf(Object source, AdRequest adRequest) {
            return loadElement((JSONObject)source, adRequest);
        }

        @Override
        public final String typeOf(Object nodeSource) throws ParseException {
            JSONObject data = (JSONObject)nodeSource;
            String type = data.optString("type");
            if (type.isEmpty()) {
                throw new ParseException("invalid component id value");
            }
            return type;
        }

        @Override
        public final String idOf(Object nodeSource) throws ParseException {
            JSONObject data = (JSONObject)nodeSource;
            String id = data.optString("id");
            if (id.isEmpty()) {
                throw new ParseException("invalid component id value");
            }
            return id;
        }


        @Override
        public final JsonConfig configOf(Object nodeSource) {
            JSONObject data = (JSONObject)nodeSource;
            return new JsonConfig(data);
        }

        @Override
        public final List childrenOf(Object nodeSource) {
            JSONObject data = (JSONObject)nodeSource;
            // Entries that are not JSON objects are dropped: for [{"id":"a"},5] only the first
            // becomes a child, and a missing array gives no children.
            JSONArray children = data.optJSONArray("components");
            if (children == null) {
                return Collections.emptyList();
            }
            ArrayList<JSONObject> childSources = new ArrayList<>();
            for (int i = 0; i < children.length(); ++i) {
                JSONObject c = children.optJSONObject(i);
                if (c != null) childSources.add(c);
            }
            return childSources;
        }
    }

}
