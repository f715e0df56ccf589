package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a key for the key check.
 */
public final class Codec {
    private Codec() {
    }

    public static String encode(String value) {
        // NO_WRAP keeps the result on one line; "abc" encodes to "YWJj".
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
