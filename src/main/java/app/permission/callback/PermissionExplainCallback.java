/*
 * One-method callback that receives the permission library's ExplainScope and the list of denied
 * permissions.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface PermissionExplainCallback {

    void onPermissionsExplained(@NonNull ExplainScope scope, @NonNull List<String> permissionsDenied);

}
