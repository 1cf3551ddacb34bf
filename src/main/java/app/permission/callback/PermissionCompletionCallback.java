package app.permission.callback;

import androidx.annotation.p0_2;

import com.permissionx.guolindev.request.e_2;

import java.util.List;

public interface PermissionCompletionCallback {

    /**
     * grantResults is a single boolean, not a per-permission array.
     */
    void onPermissionsCompleted(@p0_2 e_2 scope, @p0_2 List<String> permissionsGranted, boolean grantResults);

}
