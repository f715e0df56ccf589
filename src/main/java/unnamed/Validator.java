package unnamed;

import android.text.TextUtils;

/**
 * The key check: an encoded key is valid only when it matches the app's signature, a hidden
 * string. An empty key never passes.
 */
public final class Validator {
    private Validator() {
    }

    public static boolean isValid(String encodedKey) {
        String signature = StringDecryptor.decrypt("");
        // Both sides must be non-empty and equal; a null key fails without throwing.
        return !TextUtils.isEmpty(encodedKey) && !TextUtils.isEmpty(signature) && encodedKey.equals(signature);
    }
}
