package unnamed;

import android.content.ContentValues;

import expo.modules.kotlin.AppContext;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The contacts module's part for the system's contact forms (expo-contacts' intent delegate); it
 * is handed to every contact, and the forms use it.
 */
public final class ContactsSettings {
    /**
     * Opens the system's new-contact form filled with the rows; completes with true when the user
     * saves the contact there, false when the form is left otherwise.
     */
    public CompletableFuture<Object> presentCreateForm(AppContext host, List<ContentValues> rows) {
        TypedHandler.ensureInstance();
        TypedHandler contract = TypedHandler.defaultInstance;
        ContactInput input = new ContactInput(rows);
        CompletableFuture<Object> saved = new CompletableFuture<>();
        host.startActivityForResult(contract.createInsertIntent(host.getReactContext(), input), (resultCode, data) -> {
            saved.complete(contract.isResultOk(input, resultCode, data));
            return kotlin.Unit.INSTANCE;
        });
        return saved;
    }
}
