package unnamed;

/** Provider that caches the first value returned by its delegate. */
@SuppressWarnings("JavaLangClash")
public final class ScopedProvider implements Provider {

  /**
   * Sentinel for "no value yet", compared by identity, so a delegate that returns null still
   * counts as initialized and is cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;
  public volatile Object instance;

  /** Scopes the {@code provider}; a provider that is already scoped is returned as it is. */
  public static Provider of(Provider provider) {
    // Wrapping an already scoped provider would only add a second cache in front of the first.
    if (provider instanceof ScopedProvider) {
      return provider;
    }

    ScopedProvider scoped = new ScopedProvider();
    scoped.instance = UNINITIALIZED;
    scoped.delegate = provider;
    return scoped;
  }

  /** Performs thread-safe lazy initialization using double-check locking. */
  @Override
  public final Object get() {
    // One volatile read; once a value is cached, calls return without taking the lock.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();

          /*
           * The delegate may have called get() recursively and so already set instance; such a
           * value has to agree with the one computed here.
           */
          Object tempInstance = instance;
          if (tempInstance != UNINITIALIZED && tempInstance != result) {
            // instance was initialized recursively
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + tempInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          instance = result;
          // get() never reads delegate again once instance is set, so releasing it lets it be
          // collected.
          delegate = null;
        }
      }
    }

    return result;
  }
}
