/*
 * Checks the DoNotDisturb module against Robolectric's NotificationManager shadow. Without policy
 * access, nothing is created. The settings shortcut launches the policy-access screen. With
 * access, a single automatic zen rule is created, switched off and on, and reused. The last test
 * calls the policy helper directly to confirm that the allow-all builders let calls and messages
 * from anyone through.
 */
package com.mizpah.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AutomaticZenRule;
import android.app.NotificationManager;
import android.service.notification.ZenPolicy;

import unnamed.AppContextHolder;
import unnamed.NotificationPolicyHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DoNotDisturbModuleTest {
    private MainActivity activity;
    private AppContextHolder host;
    private NotificationManager notifications;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ((MainApplication) activity.getApplication()).getAppContext();
        notifications = activity.getSystemService(NotificationManager.class);
    }

    private Object call(String function, Object... args) {
        // List.of rejects null elements, so no null argument can be passed through this helper.
        return host.call("DoNotDisturb", function, List.of(args));
    }

    @Test
    public void withoutPolicyAccessNothingChanges() {
        // setEnabled reports false when access is missing.
        assertEquals(false, call("setEnabled", true));
        assertEquals(false, call("isEnabled"));
        assertEquals(false, call("hasPolicyAccess"));
        // Access is granted only after the calls so the rule list can be read, proving nothing was
        // added while access was denied.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        assertEquals(Collections.emptyMap(), notifications.getAutomaticZenRules());
    }

    @Test
    public void openSettingsStartsThePolicyAccessScreen() {
        call("openPolicyAccessSettings");
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withAccessTheAppRuleIsActivatedDeactivatedAndReused() {
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        assertEquals(true, call("hasPolicyAccess"));

        assertEquals(true, call("setEnabled", true));
        Map<String, AutomaticZenRule> rules = notifications.getAutomaticZenRules();
        assertEquals(1, rules.size());
        String id = rules.keySet().iterator().next();
        AutomaticZenRule rule = rules.get(id);
        assertEquals("Mizpah", rule.getName());
        // The rule's configuration activity is the Default alias of the main activity.
        assertEquals("com.mizpah.app.MainActivityDefault", rule.getConfigurationActivity().getClassName());
        assertNotNull(rule.getZenPolicy());
        // A state of 1 is Condition.STATE_TRUE and 0 is STATE_FALSE, so the rule is active right
        // after being enabled.
        assertEquals(1, notifications.getAutomaticZenRuleState(id));
        assertEquals(true, call("isEnabled"));

        assertEquals(true, call("setEnabled", false));
        assertEquals(0, notifications.getAutomaticZenRuleState(id));
        assertEquals(false, call("isEnabled"));

        // Enabling again reactivates the same rule id instead of adding a second rule.
        assertEquals(true, call("setEnabled", true));
        assertEquals(Collections.singleton(id), notifications.getAutomaticZenRules().keySet());
        assertEquals(1, notifications.getAutomaticZenRuleState(id));
    }

    @Test
    public void allowAllCallsAndMessagesLetAnyoneThrough() {
        // Each helper takes the builder and returns it, so calls and messages are opened on one
        // builder before build.
        ZenPolicy policy = NotificationPolicyHelper.allowAllMessages(
                NotificationPolicyHelper.allowAllCalls(NotificationPolicyHelper.newPolicyBuilder())).build();
        assertEquals(ZenPolicy.PEOPLE_TYPE_ANYONE, policy.getPriorityCallSenders());
        assertEquals(ZenPolicy.PEOPLE_TYPE_ANYONE, policy.getPriorityMessageSenders());
    }
}
