/*
 * Stand-in for Reanimated's NodesManager: events dispatched to it would wait for the worklet
 * runtime's next frame; no worklets run here, so it drops them.
 */
package com.swmansion.reanimated;

import com.facebook.react.uimanager.events.Event;

public class NodesManager {
    public void onEventDispatch(Event event) {
    }
}
