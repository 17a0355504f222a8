package com.selvavio.core.util;

import android.content.Context;
import android.content.res.XmlResourceParser;

/** Looks the SDK's resources up by name in the app's package. */
public final class ResourcesUtils {
    private static int id(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return id(context, name, "string");
    }

    public static int getViewId(Context context, String name) {
        return id(context, name, "id");
    }

    public static int getDrawableId(Context context, String name) {
        return id(context, name, "drawable");
    }

    public static XmlResourceParser getXmlPullParser(Context context, String name) {
        return context.getResources().getLayout(id(context, name, "layout"));
    }
}
