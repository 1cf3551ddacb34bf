// Stand-in for Toaster (com.hjq.toast): shows short toasts on the main thread, in the layout and
// at the gravity the app set.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every text is posted to the main thread and shown with LENGTH_SHORT, while the library's default
 * strategy gives longer texts a long duration; a gravity of -1 keeps the platform's placement.
 */
public final class Toaster {
    private static Application application;
    private static int layoutId;
    private static int gravity = -1;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int g) {
        gravity = g;
    }

    public static void show(int id) {
        show(application.getResources().getText(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        if (application == null) throw new IllegalStateException("Toaster has not been initialized");
        HANDLER.post(() -> {
            Toast toast;
            if (layoutId != 0) {
                View view = LayoutInflater.from(application).inflate(layoutId, null);
                TextView message = view.findViewById(android.R.id.message);
                if (message == null && view instanceof TextView) message = (TextView) view;
                if (message != null) message.setText(text);
                toast = new Toast(application);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            }
            if (gravity != -1) toast.setGravity(gravity, 0, 0);
            toast.show();
        });
    }
}
