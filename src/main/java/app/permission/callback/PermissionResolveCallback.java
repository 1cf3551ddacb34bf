/*
 * One-method callback that receives an all-granted flag and the granted and denied permission
 * lists.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionResolveCallback {

    void onPermissionsResolved(boolean allGranted, @NonNull List<String> permissionGranted, @NonNull List<String> permissionDenied);

}
