/*
 * Stand-in for expo-contacts' expo.modules.contacts.next.Contact: one contact of the device, by id,
 * read through the repository that the module's ContactCreator hands every contact. Its
 * zero-argument suspending member t reads the contact's details; ContactContinuation is that call's
 * state.
 */
package expo.modules.contacts.next;

import expo.modules.contacts.next.domain.a;

import kotlin.ResultKt;

import unnamed.BaseContinuation;
import unnamed.ContactContentSource;
import unnamed.ContactContinuation;
import unnamed.ContactLookup;
import unnamed.ContactsSettings;

public class Contact {
    public final String id;
    public final a repository;

    public Contact(String id, a repository, ContactLookup lookup, ContactContentSource contentSource, ContactsSettings settings) {
        this.id = id;
        this.repository = repository;
    }

    /** The contact's details (null for an unknown id), or COROUTINE_SUSPENDED while the repository reads them. */
    public static Object t(Contact contact, BaseContinuation completion) {
        ContactContinuation state;
        if (completion instanceof ContactContinuation && (((ContactContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (ContactContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContactContinuation(contact, completion);
        }
        switch (state.label) {
            case 0:
                state.label = 1;
                return contact.repository.details(contact.id, state);
            case 1:
                ResultKt.throwOnFailure(state.result);
                return state.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
