package text;

public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the number. */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
