/*
 * Receives notification opens from the Alibaba push SDK through its popup activity base class and
 * forwards them to MainActivity. onSysNoticeOpened queues the extras map on a weak-reference
 * handler. The handler's dispatch turns the map into JSON, starts MainActivity with it and
 * finishes this activity. The activity is a pass-through screen with black system bars and shows
 * no content of its own.
 */
package com.zensavik.jsk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.zensavik.common.R;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.util.CrashReporter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

import org.json.JSONObject;

import me.jessyan.autosize.internal.CancelAdapt;

public class AuxiliaryPushPopupActivity extends AndroidPopupActivity implements CancelAdapt {
    private final PushHandler handler = new PushHandler(this);
    private static class PushHandler extends WeakReferenceHandler<AuxiliaryPushPopupActivity> {
        public PushHandler(AuxiliaryPushPopupActivity activity) {
            super(activity);
        }
        @SuppressLint("LongLogTag")
        @Override
        protected void dispatchMessage(AuxiliaryPushPopupActivity activity, Message msg) {
            // The weak reference yields null once the activity has been collected, and the message
            // is then ignored.
            if (activity == null) {
                return;
            }
            try {
                if (activity.isFinishing()) {
                    return;
                }
                Intent intent = new Intent(activity, MainActivity.class);
                Bundle bundle = new Bundle();
                // The extras map is sent as a JSON string under "jsk-notification-data", along
                // with source type 2.
                bundle.putString("jsk-notification-data", new JSONObject((Map<?, ?>) msg.obj).toString());
                bundle.putInt("pushSourceType", 2);
                intent.putExtras(bundle);
                // CLEAR_TOP brings an existing MainActivity to the front and removes the
                // activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the exception is reported, and this activity stays open because
                // finish is skipped.
                CrashReporter.reportException(getClass().getName(), e);
            }
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AuxiliaryPushPopupActivity.class);
        // NEW_TASK is required because the caller's context may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    @SuppressLint("LongLogTag")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation bar and the status bar are set up by two separate ImmersionBar calls, one
        // for each.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .autoDarkModeEnable(true)
                .init();
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    @SuppressLint("LongLogTag")
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        // The handler ignores msg.what, so the value 1 only labels the message. Routing through
        // the handler defers the launch to a later message rather than starting MainActivity
        // inside the SDK callback.
        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = extMap;
        message.sendToTarget();
    }

}
