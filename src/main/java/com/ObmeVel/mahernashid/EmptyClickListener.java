/*
 * A click listener that does nothing, so taps on its view have no effect.
 */
package com.ObmeVel.mahernashid;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // Intentionally does nothing
    }

}
