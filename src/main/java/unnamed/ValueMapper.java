/*
 * A one-argument Kotlin function whose behaviour is fixed by mode. Depending on mode it formats a
 * byte as hex, reads the _id column through CursorReader, picks a field from a QueueHost, inspects
 * a PostHogEvent, renders a value as text, or returns a constant regardless of input. Several
 * modes only cast the input and ignore it, so a wrong type still fails with ClassCastException.
 * Any mode above 28 falls to the default, which returns the host's dateProvider as mode 18 does.
 */
package unnamed;

import android.database.Cursor;

import com.posthog.PostHogEvent;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final int mode;

    public ValueMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            // Modes 0, 4 and 5 behave alike: %02x gives two lowercase hex digits, so 10 becomes
            // "0a". A negative byte prints as its unsigned value, so -1 becomes "ff".
            case 0:
                Byte b = (Byte) input;
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 1:
                return null;
            case 2:
                return Boolean.TRUE;
            case 3:
                Object[] objArr = (Object[]) input;
                return Unit.INSTANCE;
            case 4:
                Byte b2 = (Byte) input;
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            case 5:
                Byte b3 = (Byte) input;
                return String.format("%02x", Arrays.copyOf(new Object[]{b3}, 1));
            case 6:
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no _id
                // column; mode 8 does the same.
                Cursor cursor = (Cursor) input;
                return CursorReader.read(cursor, cursor.getColumnIndexOrThrow("_id"));
            case 7:
                String str = (String) input;
                return "?";
            case 8:
                Cursor cursor2 = (Cursor) input;
                return CursorReader.read(cursor2, cursor2.getColumnIndexOrThrow("_id"));
            case 9:
                ContextElement element = (ContextElement) input;
                // Returns the element only when it is a ContextInterceptor, and null for any other
                // element.
                return element instanceof ContextInterceptor ? (ContextInterceptor) element : null;
            case 10:
                // Arrays are joined between brackets, and each element passes through a new mode
                // 10 mapper, so nested arrays are bracketed as well. Any other value goes through
                // String.valueOf, which turns null into "null".
                return input instanceof Object[] ? ArrayExtensions.joinToString((Object[]) input, null, "[", "]", new ValueMapper(10), 25) : String.valueOf(input);
            case 11:
                TypeNode typeNode = (TypeNode) input;
                return typeNode.toString();
            case 12:
                return Boolean.FALSE;
            case 13:
                QueueHost host = (QueueHost) input;
                return host.api;
            case 14:
                QueueHost host2 = (QueueHost) input;
                return host2.storagePrefix;
            case 15:
                QueueHost host3 = (QueueHost) input;
                return host3.executor;
            case 16:
                PostHogEvent postHogEvent = (PostHogEvent) input;
                return "snapshot";
            case 17:
                PostHogEvent postHogEvent2 = (PostHogEvent) input;
                return Boolean.valueOf(postHogEvent2.isFatalExceptionEvent());
            case 18:
                QueueHost host4 = (QueueHost) input;
                return host4.dateProvider;
            case 19:
                return 50;
            case 20:
                QueueHost host6 = (QueueHost) input;
                return host6.api;
            case 21:
                QueueHost host7 = (QueueHost) input;
                return host7.storagePrefix;
            case 22:
                QueueHost host8 = (QueueHost) input;
                return host8.executor;
            case 23:
                PostHogEvent postHogEvent3 = (PostHogEvent) input;
                // Prefixes the event name, so an event named signup gives "Event signup".
                return "Event " + postHogEvent3.getEvent();
            case 24:
                PostHogEvent postHogEvent4 = (PostHogEvent) input;
                return Boolean.valueOf(postHogEvent4.isFatalExceptionEvent());
            case 25:
                return 20;
            case 26:
                return 1000;
            case 27:
                return 30;
            case 28:
                return "log";
            default:
                QueueHost host12 = (QueueHost) input;
                // Every mode not matched above casts the input to QueueHost, so any other input
                // type raises ClassCastException.
                return host12.dateProvider;
        }
    }
}
