// Stand-in for an unpublished permission library's internals: what the app's manifest declares.
package permissions;

import java.util.ArrayList;
import java.util.List;

public final class ManifestInfo {
    public final List<PermissionEntry> permissions = new ArrayList<>();
    public ApplicationEntry application;
    public final List<ActivityEntry> activities = new ArrayList<>();
    public final List<ServiceEntry> services = new ArrayList<>();

    public static final class ActivityEntry {
        public boolean supportsPictureInPicture;
    }

    public static final class ApplicationEntry {
        public boolean requestLegacyExternalStorage;
    }

    /** A uses-permission. */
    public static final class PermissionEntry {
        public static final int NEVER_FOR_LOCATION = 0x00010000;
        public String name;
        public int maxSdkVersion = Integer.MAX_VALUE;
        public int usesPermissionFlags;
    }

    public static final class ServiceEntry {
        public String permission;
    }
}
