package app.permission.callback;

import androidx.annotation.p0_2;

import com.permissionx.guolindev.request.f_2;

import java.util.List;

public interface PermissionExplainCallback {

    /**
     * Receives the request scope and the permissions that were denied.
     */
    void onPermissionsExplained(@p0_2 f_2 scope, @p0_2 List<String> permissionsDenied);

}
