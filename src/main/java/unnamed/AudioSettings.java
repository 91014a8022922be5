package unnamed;

/** The audio settings a recording uses. */
public final class AudioSettings {
}
