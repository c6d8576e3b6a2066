/*
 * Static helpers: a read-only snapshot of a map, insertion of a string resource into a list at a
 * position, appending a Track, and integer scaling with an offset.
 */
package app.listeners;

import com.ObmeVel.mahernashid.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AppUtils {

    public static Map copyUnmodifiable(HashMap map) {
        // Copying first means later changes to the passed map do not show through the returned
        // view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void addStringResource(MainActivity activity, int resourceId, ArrayList<String> list, int index) {
        String value = activity.getResources().getString(resourceId);
        // Inserts rather than appends, shifting later items; index must be from 0 to the list
        // size.
        list.add(index, value);
    }

    /**
     * Adds the track with this name and index to the song list.
     */
    public static void addTrack(String name, int index, ArrayList<Track> list) {
        list.add(new Track(name, index));
    }

    public static int scaleWithOffset(int source, int scaleFactor, int divisor, int offset) {
        // Multiplies before dividing: source 5, factor 3, divisor 2, offset 1 gives 15 / 2 = 7,
        // plus 1 is 8.
        return source * scaleFactor / divisor + offset;
    }
}
