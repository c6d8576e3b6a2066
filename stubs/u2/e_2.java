// Stand-in for the ads SDK's ad request and its builder (a_2). The stand-in ads need no targeting.
package u2;

public final class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
