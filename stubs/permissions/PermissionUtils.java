// Stand-in for an unpublished permission library's internals: permission list helpers and the manifest read through PackageManager.
package permissions;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.util.Collection;

public final class PermissionUtils {
    /** ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE (hidden in the SDK). */
    private static final int FLAG_SUPPORTS_PICTURE_IN_PICTURE = 0x400000;

    public static boolean containsPermission(Collection<String> permissions, String permission) {
        for (String p : permissions) {
            if (equalsPermission(p, permission)) return true;
        }
        return false;
    }

    public static boolean equalsPermission(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    /** The manifest's declarations (maxSdkVersion is not exposed and reads as unlimited), or null. */
    public static ManifestInfo parseManifest(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
        ManifestInfo manifest = new ManifestInfo();
        if (info.requestedPermissions != null) {
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                ManifestInfo.PermissionEntry permission = new ManifestInfo.PermissionEntry();
                permission.name = info.requestedPermissions[i];
                if (info.requestedPermissionsFlags != null) permission.usesPermissionFlags = info.requestedPermissionsFlags[i];
                manifest.permissions.add(permission);
            }
        }
        manifest.application = new ManifestInfo.ApplicationEntry();
        manifest.application.requestLegacyExternalStorage = Build.VERSION.SDK_INT >= 29 && info.applicationInfo.hasRequestedLegacyExternalStorage();
        if (info.activities != null) {
            for (ActivityInfo activity : info.activities) {
                ManifestInfo.ActivityEntry item = new ManifestInfo.ActivityEntry();
                item.supportsPictureInPicture = (activity.flags & FLAG_SUPPORTS_PICTURE_IN_PICTURE) != 0;
                manifest.activities.add(item);
            }
        }
        if (info.services != null) {
            for (ServiceInfo service : info.services) {
                ManifestInfo.ServiceEntry item = new ManifestInfo.ServiceEntry();
                item.permission = service.permission;
                manifest.services.add(item);
            }
        }
        return manifest;
    }
}
