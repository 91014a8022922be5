package unnamed;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The audio MIME types of the MP4 and WebM containers. */
public final class CodecConstants {
    /** The MP4 container's audio types. */
    public static final Lazy mp4AudioTypes = LazyKt.lazy(new SuppliedValueFactory(10));
    /** The WebM container's audio types. */
    public static final Lazy webmAudioTypes = LazyKt.lazy(new SuppliedValueFactory(11));

    private CodecConstants() {
    }

    /** A new, empty table, for dynamic ranges no container takes by default. */
    public static CodecProfileMap createDefaults() {
        return new CodecProfileMap(new LinkedHashMap());
    }
}
