// Stand-in for the ads SDK's ad size; h is the banner size.
package u2;

public final class f_2 {

    public static final f_2 h = new f_2();
}
