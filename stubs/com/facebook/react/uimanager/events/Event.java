package com.facebook.react.uimanager.events;

/** Stand-in for React Native's Event: an event of a view, sent to JavaScript. */
public abstract class Event {
}
