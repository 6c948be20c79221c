package text;

/** Stand-in for a string helper. */
public final class Strings {
    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
