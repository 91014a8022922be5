/* Stand-in for react-native-screens' com.swmansion.rnscreens.ScreenFragment: the fragment of one screen; Z() is its screen (shrunk name). */
package com.swmansion.rnscreens;

import unnamed.ScreenHolder;

public class ScreenFragment implements ScreenHolder {
    public final Screen screen;

    public ScreenFragment(Screen screen) {
        this.screen = screen;
    }

    public Screen Z() {
        return screen;
    }

    @Override
    public Object getFragment() {
        return this;
    }
}
