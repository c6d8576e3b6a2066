// Stand-in for the AndroidX compat activity that MainActivity extends: MainActivity uses only
// android.app.Activity's own members, so a plain subclass is enough.
package g;

import android.app.Activity;

public class g_2 extends Activity {
}
