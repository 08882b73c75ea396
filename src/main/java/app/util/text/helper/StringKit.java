package app.util.text.helper;

/**
 * String building helpers for the beans' toString methods.
 */
public final class StringKit {

    private StringKit() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilderWithString(String start) {
        return new StringBuilder(start);
    }
}
