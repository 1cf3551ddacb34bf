/*
 * Static permission helpers. Two factories wrap a Fragment or a FragmentActivity in a
 * PermissionRequest, and two checks read one runtime permission's state and whether the app's
 * notifications are enabled.
 */
package app.permission.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PermissionUtils {
    public static PermissionRequest createFragmentRequest(@NonNull Fragment fragment) {
        return new PermissionRequest(fragment);
    }

    public static PermissionRequest createActivityRequest(@NonNull FragmentActivity activity) {
        return new PermissionRequest(activity);
    }

    public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
        // Only an exact PERMISSION_GRANTED result gives true, so any denied state gives false.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNotificationEnabled(@NonNull Context context) {
        // Reads the app-wide notification switch, which is a separate check from the
        // POST_NOTIFICATIONS permission grant.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static final class PermissionNames {
        /**
         * The literal permission name, usable with isPermissionGranted.
         */
        public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    }
}
