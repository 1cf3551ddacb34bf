/*
 * Provides lazily created shared Gson instances and null-tolerant JSON helpers. Parsing goes
 * through a Gson built with the project's nullable adapter factory and numeric type adapters.
 * Lists are written with a plain Gson, and maps with a Gson that has complex map key serialization
 * enabled. Each instance is built on first use and then reused. Helpers return null instead of
 * calling Gson when the input or the target type is null.
 */
package com.zensavik.common.util;

import com.zensavik.common.util.gsonbuilder.DoubleTypeAdapter;
import com.zensavik.common.util.gsonbuilder.FloatTypeAdapter;
import com.zensavik.common.util.gsonbuilder.IntegerTypeAdapter;
import com.zensavik.common.util.gsonbuilder.LongTypeAdapter;
import com.zensavik.common.util.gsonbuilder.NullableTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

public class GsonUtil {
    /**
     * 支持Gson序列化Map的key为实体类的泛型
     */
    private static Gson gson;

    /**
     * Holds the Gson that getCustomGson builds with the numeric adapters.
     */
    private static Gson complexMapGson;

    /**
     * Holds the plain default Gson that getGson returns.
     */
    private static Gson customGson;


    private GsonUtil() {
    }

    /**
     * 可以将基本数据类型转空解决的gson
     *
     * @return
     */
    private static Gson getCustomGson() {
        try {
            // Built on the first call and cached. Both the boxed and primitive form of each number
            // type get an adapter, so int fields and Integer fields parse the same way.
            return complexMapGson == null ?
                    complexMapGson = new GsonBuilder()
                            // 解决字段为null时的类型转换异常
                            .registerTypeAdapterFactory(new NullableTypeAdapterFactory())

                            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                            .registerTypeAdapter(Long.class, new LongTypeAdapter())
                            .registerTypeAdapter(long.class, new LongTypeAdapter())
                            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                            .registerTypeAdapter(float.class, new FloatTypeAdapter())

                            .create()
                    : complexMapGson;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if building the adapter-configured Gson throws; parsing then falls back to
        // the plain Gson.
        return getGson();
    }


    public static Gson getGson() {
        return customGson == null ? customGson = new Gson() : customGson;
    }

    private static Gson getComplexMapGson() {
        return gson == null ?
                gson = new GsonBuilder()
                        .enableComplexMapKeySerialization()
                        .create() : gson;
    }


    public static <T> T fromJson2(String json, Class<T> clazz) {
        T object = null;
        if (json != null && clazz != null) {
            // A null json or class returns null without calling Gson.
            object = getCustomGson().fromJson(json, clazz);
        }
        return object;
    }


    public static <T> T fromJson(String json, Class<T> clazz) {
        // The Class and Type overloads go through fromJson2 and fromJsonWithType, so both parse
        // with the adapter-configured Gson.
        return fromJson2(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return fromJsonWithType(json, type);
    }

    public static <T> T fromJsonByType(String json, Type type) {
        return fromJsonWithType(json, type);
    }

    public static <T> String listToJson(List<T> t) {
        String json = null;
        if (t != null) {
            // Lists are written with the plain Gson, not the one carrying the numeric adapters.
            json = getGson().toJson(t);
        }
        return json;
    }

    public static <T> T fromJsonWithType(String json, Type type) {
        T object = null;
        if (json != null && type != null) {
            object = getCustomGson().fromJson(json, type);
        }
        return object;
    }

    /**
     * 使用支持复杂key的Gson将Map转为json
     *
     * @param data data
     * @return
     */
    public static String mapToJson(LinkedHashMap<String, Object> data) {
        String json = null;
        if (data != null) {
            // Complex key serialization only changes maps whose keys serialize to objects or
            // arrays; with the String keys this signature requires, the output is an ordinary JSON
            // object in insertion order.
            json = getComplexMapGson().toJson(data);
        }
        return json;
    }


}
