/*
 * Wraps a JSONObject and validates by checking child configs: validate returns false as soon as
 * children() holds a null. The base children() is a new empty list, so plain instances always
 * validate.
 */
package com.raldador.templatesdk.re.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsonConfig implements Validatable {

    public final JSONObject json;

    public JsonConfig(JSONObject json) {
        this.json = json;
    }

    @Override
    public boolean validate() {
        final List<Validatable> children = children();
        for (Validatable child : children) {
            if (child == null) {
                return false;
            }
        }
        return true;
    }

    public List<Validatable> children() {
        return new ArrayList<>();
    }

}
