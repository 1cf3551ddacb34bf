// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push): the activity a system
// notification opens; it hands the notification's title, summary and extras to the subclass.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatch(intent);
    }

    private void dispatch(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        // Any intent with extras reaches onSysNoticeOpened here, pushed or not; the SDK first
        // parses its own notification payload.
        if (extras == null) return;
        Map<String, String> extMap = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!"title".equals(key) && !"summary".equals(key)) {
                Object value = extras.get(key);
                extMap.put(key, value == null ? null : String.valueOf(value));
            }
        }
        onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
