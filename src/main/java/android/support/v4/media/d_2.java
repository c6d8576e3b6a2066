package android.support.v4.media;

/**
 * Starts a StringBuilder with the given text, for building addresses.
 */
public final class d_2 {

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
