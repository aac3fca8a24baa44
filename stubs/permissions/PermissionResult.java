// Stand-in for an unpublished permission library's internals: the default handling of granted permissions.
package permissions;

import java.util.List;

public final class PermissionResult {
    public static void deliverGranted(List<String> permissions, boolean all, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(permissions, all);
    }
}
