package unnamed;

/** Names of the JVM methods behind properties. */
public final class JvmNames {
    /** "isX" stays as it is; any other name gets "get" and a capital first letter. */
    public static String getterName(String name) {
        if (name.startsWith("is") && name.length() > 2) {
            char next = name.charAt(2);
            if (next < 'a' || next > 'z') {
                return name;
            }
        }
        char first = name.charAt(0);
        if (first >= 'a' && first <= 'z') {
            name = Character.toUpperCase(first) + name.substring(1);
        }
        return "get" + name;
    }
}
