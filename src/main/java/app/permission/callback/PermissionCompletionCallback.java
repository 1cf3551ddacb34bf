/*
 * One-method callback that receives the permission library's ForwardScope, the list of granted
 * permissions and a boolean flag.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface PermissionCompletionCallback {

    void onPermissionsCompleted(@NonNull ForwardScope scope, @NonNull List<String> permissionsGranted, boolean grantResults);

}
