/*
 * A single stateless method turns a millisecond count into a label. Locale.US keeps the digits
 * ASCII whatever the device locale is.
 */
package utils;

import java.util.Locale;

/**
 * Formats a time in milliseconds as the player's labels show it: minutes and two-digit seconds
 * (185500 gives 3:05), with hours in front from one hour on (3725000 gives 1:02:05).
 */
public final class TimeFormatter {

    public final String format(long ms) {
        // Integer division drops the part below a second: 185500 becomes 185 s, which is 0 h, 3
        // min and 5 s. A negative count passes through unchanged, so −1000 gives 0:-1.
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }
}
