/*
 * Captures the nested map type of the qualification tree so Gson can deserialize it with all
 * generic arguments intact.
 */
package com.zensavik.jsk.ui.home.combined;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class ScreeningTypeToken extends TypeToken<Map<String, Map<String, Map<String, List<String>>>>> {
    private final CombinedQualificationScreeningActivity activity;
    ScreeningTypeToken(CombinedQualificationScreeningActivity activity) {
        this.activity = activity;
    }
}
