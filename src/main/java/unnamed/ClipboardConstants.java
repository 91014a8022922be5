package unnamed;

/** The clipboard module's constants. */
public final class ClipboardConstants {
    public static final String TAG = "Clipboard";
}
