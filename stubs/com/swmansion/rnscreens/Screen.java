/*
 * Stand-in for react-native-screens' com.swmansion.rnscreens.Screen: a screen, whose activity state
 * JavaScript's activityState prop would set; none arrives here, so it has none.
 */
package com.swmansion.rnscreens;

import unnamed.ScreenActivityState;

public class Screen {
    public ScreenActivityState getActivityState() {
        return null;
    }
}
