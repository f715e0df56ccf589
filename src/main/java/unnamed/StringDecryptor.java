package unnamed;

/**
 * The app's hidden strings pass through here; this build keeps no decoder, so a string is
 * returned as it is given.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String value) {
        // Returns exactly what it is given, null included.
        return value;
    }
}
