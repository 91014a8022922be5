/*
 * Stand-in for Reanimated's NodesManager: events dispatched to it wait in its queue for the
 * worklet runtime's next frame (no worklets run here).
 */
package com.swmansion.reanimated;

import com.facebook.react.uimanager.events.Event;

import java.util.ArrayDeque;
import java.util.Queue;

public class NodesManager {
    public final Queue<Event> eventQueue = new ArrayDeque<>();

    public void onEventDispatch(Event event) {
        eventQueue.offer(event);
    }
}
