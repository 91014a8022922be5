/*
 * Exposes one shared SingletonBase subclass instance through INSTANCE.
 */
package unnamed;

public final class DefaultMessageSingleton extends SingletonBase {
    public static final DefaultMessageSingleton INSTANCE = new DefaultMessageSingleton();
}
