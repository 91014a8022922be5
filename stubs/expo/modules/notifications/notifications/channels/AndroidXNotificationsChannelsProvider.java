/*
 * Stand-in for expo-notifications' AndroidXNotificationsChannelsProvider, the provider of the
 * notification channel managers; a is the shrunk lazy initializer that makes one.
 */
package expo.modules.notifications.notifications.channels;

public class AndroidXNotificationsChannelsProvider {
    public static AndroidXNotificationsChannelsProvider a() {
        return new AndroidXNotificationsChannelsProvider();
    }
}
