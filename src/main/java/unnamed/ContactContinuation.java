/*
 * Holds the suspended state for Contact.t, which is the contact, a label and the latest result,
 * and re-enters Contact.t with itself when resumed.
 */
package unnamed;

import expo.modules.contacts.next.Contact;

public final class ContactContinuation extends BaseContinuation {

    public final Contact contact;
    public int label;
    public Object result;

    public ContactContinuation(Contact contact, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.contact = contact;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call to Contact.t as a resumption.
        this.label |= Integer.MIN_VALUE;
        return Contact.t(this.contact, this);
    }
}
