/*
 * Stand-in for React Native's com.facebook.react.bridge.ModuleSpec: a native module or view
 * manager by its class, with the provider that creates it when first used.
 */
package com.facebook.react.bridge;

import unnamed.Provider;

public class ModuleSpec {
    public static final Companion Companion = new Companion();

    public final Class<?> type;
    public final Provider provider;

    private ModuleSpec(Class<?> type, Provider provider) {
        this.type = type;
        this.provider = provider;
    }

    public static final class Companion {
        /** A view manager's spec; its class is not known until the provider makes one. */
        public ModuleSpec viewManagerSpec(Provider provider) {
            return new ModuleSpec(null, provider);
        }
    }
}
