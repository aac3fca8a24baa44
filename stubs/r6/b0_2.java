// Stand-in for an unpublished permission library's obfuscated internals (r6.b0_2): permission list helpers and the manifest read through PackageManager.
package r6;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import java.util.Collection;

public final class b0_2 {
    /** ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE (hidden in the SDK). */
    private static final int FLAG_SUPPORTS_PICTURE_IN_PICTURE = 0x400000;

    public static boolean d(Collection<String> permissions, String permission) {
        for (String p : permissions) {
            if (e(p, permission)) return true;
        }
        return false;
    }

    public static boolean e(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    /** The manifest's declarations (maxSdkVersion is not exposed and reads as unlimited), or null. */
    public static a_2 f(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException ex) {
            return null;
        }
        a_2 manifest = new a_2();
        if (info.requestedPermissions != null) {
            for (int i = 0; i < info.requestedPermissions.length; i++) {
                a_2.c_2 permission = new a_2.c_2();
                permission.a = info.requestedPermissions[i];
                if (info.requestedPermissionsFlags != null) permission.c = info.requestedPermissionsFlags[i];
                manifest.b.add(permission);
            }
        }
        manifest.c = new a_2.b_2();
        manifest.c.a = Build.VERSION.SDK_INT >= 29 && info.applicationInfo.hasRequestedLegacyExternalStorage();
        if (info.activities != null) {
            for (ActivityInfo activity : info.activities) {
                a_2.a_3 item = new a_2.a_3();
                item.a = (activity.flags & FLAG_SUPPORTS_PICTURE_IN_PICTURE) != 0;
                manifest.d.add(item);
            }
        }
        if (info.services != null) {
            for (ServiceInfo service : info.services) {
                a_2.d item = new a_2.d();
                item.b = service.permission;
                manifest.e.add(item);
            }
        }
        return manifest;
    }
}
