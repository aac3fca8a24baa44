// Stand-in for an unpublished permission library's obfuscated internals (e1.d): its shared interceptor (b_3) and debug check flag (c).
package e1;

public final class d {
    public static d2.a_2 b_3;
    public static Boolean c;
}
