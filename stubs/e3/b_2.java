// Stand-in for the ads SDK's load callback: f(ad) on success, e(error) on failure.
package e3;

import u2.i_2;

public abstract class b_2 {

    public abstract void f(Object ad);

    public abstract void e(i_2 error);
}
