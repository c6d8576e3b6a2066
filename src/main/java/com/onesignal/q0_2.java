package com.onesignal;

import app.listeners.Track;

import java.util.ArrayList;

/**
 * Builds the song list: each call adds the track with that name and index.
 */
public final class q0_2 {

    public static void c(String name, int index, ArrayList list) {
        list.add(new Track(name, index));
    }
}
