package app.permission.callback;

import androidx.annotation.p0_2;

import java.util.List;

public interface PermissionResolveCallback {

    /**
     * allGranted sums up the outcome, and the two lists split the permissions into granted and
     * denied.
     */
    void onPermissionsResolved(boolean allGranted, @p0_2 List<String> permissionGranted, @p0_2 List<String> permissionDenied);

}
