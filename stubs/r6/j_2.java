// Stand-in for an unpublished permission library's obfuscated internals (r6.j_2): checks that the manifest declares a permission.
package r6;

import java.util.List;

public final class j_2 {
    public static void a(int maxSdkVersion, String permission, List<a_2.c_2> registered) {
        a_2.c_2 found = null;
        for (a_2.c_2 info : registered) {
            if (b0_2.e(info.a, permission)) {
                found = info;
                break;
            }
        }
        if (found == null) {
            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" />");
        }
        if (found.b < maxSdkVersion) {
            throw new IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" android:maxSdkVersion=\"" + found.b + "\" /> does not meet the requirements, maxSdkVersion must be at least " + maxSdkVersion);
        }
    }
}
