/* Stand-in for React Native's Event: an event of a view, sent to JavaScript. */
package com.facebook.react.uimanager.events;

public abstract class Event {
}
