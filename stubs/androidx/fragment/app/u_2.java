// Stand-in for the ads SDK's full-screen content callback: f() when the ad is dismissed, g() when it
// fails to show, h() when it is shown. Each does nothing unless overridden.
package androidx.fragment.app;

public abstract class u_2 {

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
