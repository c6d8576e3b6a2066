// Stand-in for the ads SDK's interstitial ad: a load always fills, and showing it opens a plain
// full-screen dialog with the word "Ad" that the user closes.
package e3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import u2.e_2;

public class a_2 {

    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.f(new a_2());
    }

    public void e(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(label);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> onClosed());
        dialog.show();
        onShown();
    }

    protected void onShown() {
    }

    protected void onClosed() {
    }
}
