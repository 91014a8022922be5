/*
 * Builds one of seven contacts objects on demand, chosen by caseIndex: 0 gives a
 * ContentResolverWrapper, 1 a ContactContentSource, 2 a ContactLookup, 3 the repository, 4 a
 * ContactCreator, 5 an AppContextService, and any other value a ContactChangeObserver. Cases that
 * need a content resolver read the owner's current context. When that context is null they call
 * ContextErrors.throwMissingContext, returning null only if that call returns. Cases 1, 2 and 4
 * take shared pieces from the owner's holders through getValue rather than building them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.Objects;

public final class ContactsServiceProvider implements FieldTypeProvider {
    /**
     * Values 0 to 5 select a specific object; every other value builds the change observer.
     */
    public final int caseIndex;
    public final ContactsServiceModule owner;

    public ContactsServiceProvider(ContactsServiceModule owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;

        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        if (caseIndex != 4) {
                            if (caseIndex != 5) {
                                Context context = this.owner.getAppContext().contextHolder.currentContext();
                                if (context == null) {
                                    ContextErrors.throwMissingContext();
                                    return null;
                                }
                                ContentResolver contentResolver = context.getContentResolver();
                                contentResolver.getClass();
                                // The observer gets the resolver, the owner's module scope and a
                                // ModuleCallback built with 11 and the owner.
                                return new ContactChangeObserver(contentResolver, this.owner.getAppContext().moduleScope, new ModuleCallback(11, this.owner));
                            } else {
                                AppContextHolder appContext = this.owner.getAppContext();
                                return new AppContextService(appContext);
                            }
                        } else {
                            expo.modules.contacts.next.domain.a repository = this.owner.repository();
                            ContactLookup lookup = (ContactLookup) this.owner.lookup.getValue();
                            ContactContentSource contentSource = (ContactContentSource) this.owner.contentSource.getValue();
                            ContactsSettings settings = this.owner.settings;
                            return new ContactCreator(repository, lookup, contentSource, settings);
                        }
                    } else {
                        Context context2 = this.owner.getAppContext().contextHolder.currentContext();
                        if (context2 == null) {
                            ContextErrors.throwMissingContext();
                            return null;
                        }
                        // requireNonNull turns a null resolver into an immediate
                        // NullPointerException instead of a broken repository.
                        return new expo.modules.contacts.next.domain.a(Objects.requireNonNull(context2.getContentResolver()));
                    }
                } else {
                    return new ContactLookup((ContentResolverWrapper) this.owner.resolverWrapper.getValue());
                }
            } else {
                return new ContactContentSource((ContentResolverWrapper) this.owner.resolverWrapper.getValue());
            }
        } else {
            Context context3 = this.owner.getAppContext().contextHolder.currentContext();
            if (context3 == null) {
                ContextErrors.throwMissingContext();
                return null;
            }
            return new ContentResolverWrapper(Objects.requireNonNull(context3.getContentResolver()));
        }
    }
}
