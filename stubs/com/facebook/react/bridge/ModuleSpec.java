/*
 * Stand-in for React Native's com.facebook.react.bridge.ModuleSpec: a native module or view
 * manager, made by its provider when first used (nothing uses one here).
 */
package com.facebook.react.bridge;

import unnamed.Provider;

public class ModuleSpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ModuleSpec viewManagerSpec(Provider provider) {
            return new ModuleSpec();
        }
    }
}
