// Stand-in for an unpublished permission library's internals: the runtime permissions it requests, and the Android version each came with.
package permissions;

public final class Permission {
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String ACCESS_MEDIA_LOCATION = "android.permission.ACCESS_MEDIA_LOCATION";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";

    /** The API level a permission came with (runtime permissions: 23). */
    public static int minSdkOf(String permission) {
        switch (permission) {
            case ACCESS_MEDIA_LOCATION: return 29;
            case MANAGE_EXTERNAL_STORAGE: return 30;
            case READ_MEDIA_IMAGES:
            case READ_MEDIA_VIDEO:
            case READ_MEDIA_AUDIO: return 33;
            case READ_MEDIA_VISUAL_USER_SELECTED: return 34;
            default: return 23;
        }
    }
}
