/*
 * Click listener that shows the dialog given at construction and then opens a system chooser to
 * share a plain-text message whose subject is the shareTxt resource and whose text ends with a
 * store link built from this app's package name.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ObmeVel.mahernashid.MainActivity;
import com.ObmeVel.mahernashid.R;

public final class ShareAppListener implements View.OnClickListener{

    public final MainActivity activity;
    public final Dialog dialog;

    public ShareAppListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is shown before the share attempt and is not closed here, even when that
        // attempt throws.
        dialog.show();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.shareTxt));
            String shareText = "تطبيق " + activity.getString(R.string.shareTxt) + "_" + "انقر هنا" + ":";
            // getPackageName() fills the id query parameter, so the link points at whatever
            // package this build runs as.
            shareText = shareText + "   "
                    + "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // createChooser makes the system show an app picker each time rather than using a
            // remembered default app.
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            // empty body intended
        }
    }
}
