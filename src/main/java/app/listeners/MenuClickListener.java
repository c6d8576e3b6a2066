/*
 * Click listener that hands every click, from any view, to the activity's rateApp().
 */
package app.listeners;

import android.view.View;

import com.ObmeVel.mahernashid.MainActivity;

public final class MenuClickListener implements View.OnClickListener{

    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.rateApp();
    }
}
