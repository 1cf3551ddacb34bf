/*
 * Names added through permission and permissions build up in one list. request hands that list to
 * the PermissionX mediator made at construction, and the outcome comes back through the callback.
 */
package app.permission.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.permission.callback.PermissionResolveCallback;

/**
 * A runtime permission request for a Fragment or FragmentActivity host, carried out by PermissionX:
 * name the permissions, then request them and receive the outcome.
 */
public class PermissionRequest {

    private final PermissionMediator mediator;
    /**
     * Kept in call order, and duplicates are not removed. request does not clear it, so a second
     * request asks again for every name added so far.
     */
    private final List<String> permissions = new ArrayList<>();

    public PermissionRequest(@NonNull Fragment fragment) {
        mediator = PermissionX.init(fragment);
    }

    public PermissionRequest(@NonNull FragmentActivity activity) {
        mediator = PermissionX.init(activity);
    }

    public PermissionRequest permissions(String... names) {
        Collections.addAll(permissions, names);
        return this;
    }

    public PermissionRequest permission(String name) {
        permissions.add(name);
        return this;
    }

    public void request(@NonNull PermissionResolveCallback callback) {
        // The method reference must accept the arguments of PermissionX's result callback.
        mediator.permissions(permissions).request(callback::onPermissionsResolved);
    }
}
