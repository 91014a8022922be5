/*
 * A single function object whose action code picks one of four Do Not Disturb operations on a
 * DoNotDisturbModule. It can apply an on/off request, report whether notification policy access is
 * granted, open the policy access settings screen, or read the last stored state. Applying needs
 * policy access; without it, it records inactive and returns false. On Android Q and later it
 * drives an automatic zen rule whose id is kept in preferences, and otherwise it switches the
 * global interruption filter. The preference keys "active", "ruleId", "globalOn" and
 * "previousFilter" carry state between calls.
 */
package unnamed;

import android.app.Activity;
import android.app.AutomaticZenRule;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.service.notification.Condition;
import android.service.notification.ZenPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoNotDisturbToggle implements Function1 {
    /**
     * Fixed at construction; it selects the branch that invoke runs.
     */
    public final int action;
    public final DoNotDisturbModule module;

    public DoNotDisturbToggle(DoNotDisturbModule module, int action) {
        this.action = action;
        this.module = module;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0: set the state, 1: check policy access, 2: open the access settings, otherwise: read the saved state
        switch (this.action) {
            case 0: {
                // The argument must be an Object array whose first element is a Boolean; anything
                // else throws.
                boolean enable = ((Boolean) ((Object[]) obj)[0]).booleanValue();
                boolean applied = false;
                if (!this.module.getNotificationManager().isNotificationPolicyAccessGranted()) {
                    // Without access nothing changes on the system side, and the stored state is
                    // forced to inactive so the default branch reports false.
                    this.module.getPreferences().edit().putBoolean("active", false).apply();
                } else {
                    String ruleId = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String storedRuleId = this.module.getPreferences().getString("ruleId", null);
                        // A stored id is reused only while the system still has that rule. If the
                        // rule is gone, a disable request leaves ruleId null and no condition is
                        // set.
                        if (storedRuleId != null && this.module.getNotificationManager().getAutomaticZenRule(storedRuleId) != null) {
                            ruleId = storedRuleId;
                        } else if (enable) {
                            ZenPolicy policy = NotificationPolicyHelper.allowSystem(NotificationPolicyHelper.allowAllMedia(
                                    NotificationPolicyHelper.allowAllAlarms(NotificationPolicyHelper.disallowAllSounds(NotificationPolicyHelper.newPolicyBuilder())))).build();
                            Intent launchIntent = this.module.getContext().getPackageManager()
                                    .getLaunchIntentForPackage(this.module.getContext().getPackageName());
                            ComponentName componentName;
                            // Falls back to a MainActivity component in the app's own package when
                            // there is no launch intent or it has no component; for example,
                            // package "a.b" gives "a.b.MainActivity".
                            if (launchIntent == null || (componentName = launchIntent.getComponent()) == null) {
                                componentName = new ComponentName(this.module.getContext().getPackageName(), this.module.getContext().getPackageName() + ".MainActivity");
                            }
                            AutomaticZenRule rule = NotificationPolicyHelper.createRule(componentName, this.module.getRuleUri(), policy);
                            ruleId = this.module.getNotificationManager().addAutomaticZenRule(rule);
                            // Storing the new id lets later calls reuse this rule instead of
                            // adding another one.
                            this.module.getPreferences().edit().putString("ruleId", ruleId).apply();
                        }
                        if (ruleId != null) {
                            NotificationManager notificationManager = this.module.getNotificationManager();
                            Uri ruleUri = this.module.getRuleUri();
                            // The condition follows the request: STATE_TRUE turns the rule on and
                            // STATE_FALSE turns it off.
                            notificationManager.setAutomaticZenRuleState(ruleId, new Condition(ruleUri, "Mizpah", enable ? Condition.STATE_TRUE : Condition.STATE_FALSE));
                        }
                    } else {
                        boolean globalOn = this.module.getPreferences().getBoolean("globalOn", false);
                        if (enable) {
                            if (!globalOn) {
                                // The current filter is saved only when globalOn is false, so
                                // repeated enables don't overwrite it with PRIORITY.
                                this.module.getPreferences().edit().putInt("previousFilter", this.module.getNotificationManager().getCurrentInterruptionFilter()).putBoolean("globalOn", true).apply();
                            }
                            this.module.getNotificationManager().setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
                        } else if (globalOn) {
                            // Restore only if the filter is still the one set here, leaving a
                            // later user change alone.
                            if (this.module.getNotificationManager().getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_PRIORITY) {
                                // Falls back to INTERRUPTION_FILTER_ALL if no previous filter was
                                // saved.
                                this.module.getNotificationManager().setInterruptionFilter(this.module.getPreferences().getInt("previousFilter", NotificationManager.INTERRUPTION_FILTER_ALL));
                            }
                            // Cleared even when the filter was left alone, so the next enable
                            // saves a fresh previous filter.
                            this.module.getPreferences().edit().putBoolean("globalOn", false).apply();
                        }
                    }
                    // Reached on every granted path, including Q and later with no rule, so
                    // "active" mirrors the request rather than the confirmed system state.
                    this.module.getPreferences().edit().putBoolean("active", enable).apply();
                    applied = true;
                }
                return applied;
            }
            case 1:
                return this.module.getNotificationManager().isNotificationPolicyAccessGranted();
            case 2: {
                Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                // Starts from the current activity when there is one. Otherwise the module context
                // needs FLAG_ACTIVITY_NEW_TASK to start an activity from outside an activity.
                Activity activity = this.module.getAppContext().getCurrentActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                } else {
                    this.module.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return Unit.INSTANCE;
            }
            default:
                // Returns the last value stored by action 0, or false if it was never set.
                return this.module.getPreferences().getBoolean("active", false);
        }
    }
}
