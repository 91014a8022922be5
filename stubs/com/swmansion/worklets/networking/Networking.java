/*
 * Stand-in for react-native-worklets' com.swmansion.worklets.networking.Networking, the worklet
 * runtime's network access; a is the shrunk accessor that makes one.
 */
package com.swmansion.worklets.networking;

public class Networking {
    public static Networking a() {
        return new Networking();
    }
}
