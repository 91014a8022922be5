/* Stand-in for react-native-screens' com.swmansion.rnscreens.Screen: a screen with its activity state. */
package com.swmansion.rnscreens;

import unnamed.ScreenActivityState;

public class Screen {
    public ScreenActivityState activityState;

    public ScreenActivityState getActivityState() {
        return activityState;
    }
}
