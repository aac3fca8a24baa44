// Stand-in for an unpublished permission library's internals: its shared interceptor and debug check flag.
package permissions;

public final class PermissionConfig {
    public static PermissionInterceptor interceptor;
    public static Boolean checkMode;
}
