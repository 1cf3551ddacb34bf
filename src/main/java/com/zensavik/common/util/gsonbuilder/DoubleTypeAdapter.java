/*
 * Gson adapter for Double that writes values as JSON primitives and reads leniently: an empty
 * string or unparsable text becomes 0.0 instead of an error.
 */
package com.zensavik.common.util.gsonbuilder;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DoubleTypeAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

    public JsonElement serialize(Double src, Type srcType, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // getAsString can throw for non-primitive elements; that is swallowed so they fall
            // through to getAsDouble.
            if (TextUtils.isEmpty(json.getAsString())){
                return 0.00;
            }
        }catch (Exception ignore){
        }
        try {
            // Only NumberFormatException maps to 0.0, e.g. "abc" gives 0.0 while "2.5" gives 2.5;
            // other exceptions propagate.
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            return 0.00;
        }
    }
}
