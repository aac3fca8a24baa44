// Stand-in for an unpublished permission library's internals: the default interceptor, handing results to the callback unchanged.
package permissions;

import java.util.List;

public class PermissionInterceptor {
    public void grantedPermissionRequest(List<String> granted, boolean all, OnPermissionCallback callback) {
        PermissionResult.deliverGranted(granted, all, callback);
    }

    public void deniedPermissionRequest(List<String> denied, boolean never, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(denied, never);
    }
}
