// Stand-in for an unpublished permission library's internals: checks that the manifest declares a permission.
package permissions;

import java.util.List;

public final class ManifestChecker {
    public static void checkRegistered(int maxSdkVersion, String permission, List<ManifestInfo.PermissionEntry> registered) {
        ManifestInfo.PermissionEntry found = null;
        for (ManifestInfo.PermissionEntry info : registered) {
            if (PermissionUtils.equalsPermission(info.name, permission)) {
                found = info;
                break;
            }
        }
        if (found == null) {
            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" />");
        }
        if (found.maxSdkVersion < maxSdkVersion) {
            throw new IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" android:maxSdkVersion=\"" + found.maxSdkVersion + "\" /> does not meet the requirements, maxSdkVersion must be at least " + maxSdkVersion);
        }
    }
}
