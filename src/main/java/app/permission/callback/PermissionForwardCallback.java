package app.permission.callback;

import androidx.annotation.p0_2;

import com.permissionx.guolindev.request.e_2;

import java.util.List;

public interface PermissionForwardCallback {

    /**
     * Receives the request scope and the list of permissions being forwarded.
     */
    void onPermissionsForwarded(@p0_2 e_2 scope, @p0_2 List<String> targetPermissions);

}
