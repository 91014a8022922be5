package unnamed;

/** A marker that ContactEntry carries; nothing calls a member of it. */
public interface Cacheable {
}
