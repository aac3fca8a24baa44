// Stand-in for an unpublished permission library's internals: whether permissions are granted.
package permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class PermissionChecker {
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
