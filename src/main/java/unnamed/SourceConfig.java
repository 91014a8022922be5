package unnamed;

/** How an image source is to be decoded. */
public final class SourceConfig {
}
