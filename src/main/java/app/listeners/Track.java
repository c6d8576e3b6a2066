package app.listeners;

import com.ObmeVel.mahernashid.R;

public final class Track {

    public String name;
    public int iconResId;
    public int index;

    public Track(){}

    public Track(String name, int index) {
        this.name = name;
        // Every named track gets the same drawable. The no-arg constructor leaves iconResId and
        // index at 0.
        this.iconResId = R.drawable.aloud;
        this.index = index;
    }
}
