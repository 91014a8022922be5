/*
 * Builds a lookup from SortOrder ordinals to the case numbers 1 to 4, for GivenName, FamilyName,
 * None and UserDefault, so that switch statements over SortOrder can branch on an int.
 */
package unnamed;

import expo.modules.contacts.next.records.SortOrder;

public abstract class ContactSortOrderSwitchMap {
    public static final int[] $SwitchMap$expo$modules$contacts$next$records$SortOrder;

    static {
        // The array is sized by the runtime enum, so any constant not assigned below keeps the
        // default 0. Each assignment sits in its own try, so a constant missing at runtime
        // (NoSuchFieldError) leaves only its own slot at 0.
        int[] ordinals = new int[SortOrder.values().length];
        try {
            ordinals[SortOrder.GivenName.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.FamilyName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.UserDefault.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$contacts$next$records$SortOrder = ordinals;
    }
}
