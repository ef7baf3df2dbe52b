/*
 * Holds one lazily created, process-wide Gson that maps camelCase fields to snake_case keys
 * (firstName to first_name), writes null fields and pretty-prints its output. Callers use the
 * toJson wrappers or take the Gson itself, as ModelParser does for parsing.
 */
package com.vallevex.tmplcommons.library.utils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtils {
    private static GsonUtils sInstance;

    private Gson mGson;

    private GsonUtils() {
        mGson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls()
                .setPrettyPrinting()
                .create();
    }

    public static GsonUtils getInstance() {
        if (sInstance == null) {
            sInstance = new GsonUtils();
        }
        return sInstance;
    }

    public String toJson(Object src) {
        return mGson.toJson(src);
    }

    public String toJson(Object src, Type typeOfSrc) {
        return mGson.toJson(src, typeOfSrc);
    }

    public Gson getGson() {
        return mGson;
    }
}
