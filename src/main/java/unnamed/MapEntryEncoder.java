/*
 * Encodes values according to typeId. Mode 1 writes a Map.Entry into the target as its KEY and
 * VALUE fields. Every other mode throws EncodingFailure naming the value's canonical class name.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Visitor {
    public final int typeId;

    public MapEntryEncoder(int typeId) {
        this.typeId = typeId;
    }

    @Override // unnamed.Visitor
    public final void encode(Object value, Object context) throws IOException {
        switch (this.typeId) {
            case 0: {
                Target target = (Target) context;
                // A null value throws NullPointerException at getClass, before the failure is
                // built.
                throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            case 1: {
                Map.Entry entry = (Map.Entry) value;
                Target target = (Target) context;
                target.add(EntryFields.KEY, entry.getKey());
                target.add(EntryFields.VALUE, entry.getValue());
                return;
            }
            default: {
                Target target = (Target) context;
                throw new EncodingFailure("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}
