package unnamed;

/**
 * The builder of a BaseMessage.
 */
public abstract class BaseBuilder {
}
