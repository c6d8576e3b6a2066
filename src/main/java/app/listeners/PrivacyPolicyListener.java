package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ObmeVel.mahernashid.MainActivity;
import com.ObmeVel.mahernashid.R;

public final class PrivacyPolicyListener implements View.OnClickListener{

    public final MainActivity activity;

    public PrivacyPolicyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Opens the privacy-policy URL from string resources with an app that handles
            // ACTION_VIEW. When no app can, a toast says so.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.provicyPolicy))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "لا يوجد تطبيق لفتح الرابط", Toast.LENGTH_SHORT).show();
        }
    }
}
