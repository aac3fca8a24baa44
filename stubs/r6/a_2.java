// Stand-in for an unpublished permission library's obfuscated internals (r6.a_2): what the app's manifest declares.
package r6;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    /** uses-permission entries. */
    public final List<c_2> b = new ArrayList<>();
    public b_2 c;
    /** Activities. */
    public final List<a_3> d = new ArrayList<>();
    /** Services. */
    public final List<d> e = new ArrayList<>();

    /** An activity: a = supportsPictureInPicture. */
    public static final class a_3 {
        public boolean a;
    }

    /** The application: a = requestLegacyExternalStorage. */
    public static final class b_2 {
        public boolean a;
    }

    /** A uses-permission: a = name, b = maxSdkVersion, c = usesPermissionFlags. */
    public static final class c_2 {
        public static final int d = 0x00010000; // neverForLocation
        public String a;
        public int b = Integer.MAX_VALUE;
        public int c;
    }

    /** A service: b = its permission. */
    public static final class d {
        public String b;
    }
}
