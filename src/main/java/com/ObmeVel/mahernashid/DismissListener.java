/*
 * Cancels the dialog given at construction whenever the view it is attached to is clicked.
 */
package com.ObmeVel.mahernashid;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {

    private final Dialog dialog;

    public DismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }

}
