/*
 * One-method callback that receives the permission library's ForwardScope and the list of target
 * permissions.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface PermissionForwardCallback {

    void onPermissionsForwarded(@NonNull ForwardScope scope, @NonNull List<String> targetPermissions);

}
