/*
 * Stand-in for expo-modules' io.github.expo.modules.v2.react.ReactContextExtensionsKt: a module's
 * current activity, as its host follows it.
 */
package io.github.expo.modules.v2.react;

import android.app.Activity;

import expo.modules.kotlin.modules.Module;

public final class ReactContextExtensionsKt {
    private ReactContextExtensionsKt() {
    }

    public static Activity getCurrentActivity(Module module) {
        return module.getAppContext().getCurrentActivity();
    }
}
