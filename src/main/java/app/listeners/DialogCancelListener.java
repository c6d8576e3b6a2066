/*
 * Click listener that cancels its dialog whichever view was clicked; cancel(), unlike dismiss(),
 * also fires any cancel listener set on the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener{

    public final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
