/*
 * A single Function1 whose work is chosen by kind. Its cases wrap a File as a LocalFileUri, read
 * entry lists or id arrays from a StateSnapshot, create fresh lists or concurrent maps, format
 * pairs and strings, build class descriptors, inspect screen holders, and render a map buffer
 * entry as text. Each case casts obj to the type it expects, so the wrong type throws
 * ClassCastException, and most cases also reject null through checkNotNullParameter. Any kind
 * outside 0 to 28 treats obj as an ItemSequence and returns its iterator.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.swmansion.rnscreens.ScreenFragment;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectMapper implements Function1 {
    /**
     * Set once at construction and chooses the branch in invoke. Negative kinds and kinds above 28
     * reach the default branch.
     */
    public final int kind;

    public ObjectMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                File it = (File) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new LocalFileUri(Uri.fromFile(it));
            }
            // Kinds 1 to 6 read a StateSnapshot. Odd kinds return an entries field as it is, and
            // even kinds return the matching id array, throwing if it is null.
            case 1: {
                StateSnapshot state = (StateSnapshot) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return state.thirdEntries;
            }
            case 2: {
                StateSnapshot state = (StateSnapshot) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                int[] ids = state.thirdIds;
                Intrinsics.checkNotNull(ids);
                return ids;
            }
            case 3: {
                StateSnapshot state = (StateSnapshot) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return state.secondEntries;
            }
            case 4: {
                StateSnapshot state = (StateSnapshot) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                int[] ids = state.secondIds;
                Intrinsics.checkNotNull(ids);
                return ids;
            }
            case 5: {
                StateSnapshot state = (StateSnapshot) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return state.firstEntries;
            }
            case 6: {
                StateSnapshot state = (StateSnapshot) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                int[] ids = state.firstIds;
                Intrinsics.checkNotNull(ids);
                return ids;
            }
            // Ignores the key and returns a new empty list on each call, so no two keys share a
            // list.
            case 7: {
                String key = (String) obj;
                return new ArrayList();
            }
            // Joins the first value as an int and the second as a long with a colon, so (3, 42)
            // becomes "3:42" and a first value of 3.7 is truncated to 3.
            case 8: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Number first = (Number) pair.component1();
                return first.intValue() + ":" + ((Number) pair.component2()).longValue();
            }
            // String.valueOf turns a null key into "null".
            case 9: {
                Keyed keyed = (Keyed) obj;
                Intrinsics.checkNotNullParameter(keyed, "it");
                return String.valueOf(keyed.key);
            }
            // Kinds 10 and 11 build the same descriptor and differ only in the boolean argument,
            // which is false here and true in kind 11.
            case 10: {
                Class type = (Class) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                return new ClassTypeDescriptor(new ClassHandle(type), false, null);
            }
            case 11: {
                Class type = (Class) obj;
                Intrinsics.checkNotNullParameter(type, "it");
                return new ClassTypeDescriptor(new ClassHandle(type), true, null);
            }
            // Kinds 12 and 13 return a new empty ConcurrentHashMap per call. The class is only
            // null-checked.
            case 12:
                Intrinsics.checkNotNullParameter((Class) obj, "it");
                return new ConcurrentHashMap();
            case 13:
                Intrinsics.checkNotNullParameter((Class) obj, "it");
                return new ConcurrentHashMap();
            // Kinds 14 and 15 return their input unchanged after the null check.
            case 14: {
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "<name for destructuring parameter 0>");
                return map;
            }
            case 15: {
                UUID id = (UUID) obj;
                Intrinsics.checkNotNullParameter(id, "it");
                return id;
            }
            // Any non-null thread maps to true.
            case 16:
                Intrinsics.checkNotNullParameter((Thread) obj, "it");
                return true;
            // Ignores its input and returns the shared DefaultResults.EMPTY.
            case 17: {
                Void ignored = (Void) obj;
                return DefaultResults.EMPTY;
            }
            // Kind 18 returns Unit, and kind 19 turns any string into "?".
            case 18:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return "?";
            // Wraps the text in parentheses, so "a" becomes "(a)".
            case 20: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return "(" + text + ")";
            }
            // A view whose id was never set reports View.NO_ID, which is -1.
            case 21: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                return Integer.valueOf(view.getId());
            }
            // Kinds 22 and 23 throw ClassCastException for any non-null input.
            case 22:
                Intrinsics.checkNotNullParameter(obj, "it");
                throw new ClassCastException();
            case 23:
                Intrinsics.checkNotNullParameter(obj, "it");
                throw new ClassCastException();
            case 24: {
                // Formats one map buffer entry as "key=value".
                BufferEntry entry = (BufferEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                // Absolute reads below are taken relative to this bucket start: the key sits at
                // the start, the inline value or data offset 4 bytes in, and an array's byte
                // length 8 bytes in.
                int position = entry.bucketOffset;
                ReadableMapBuffer mapBuffer = entry.buffer;
                ByteBuffer bytes = mapBuffer.x;
                // the key is stored as an unsigned short at the start of the bucket
                sb.append(mapBuffer.x.getShort(position) & 0xffff);
                sb.append('=');
                // Cases 0 and 5 to 8 assert the type they read, while cases 1 to 4 rely on the
                // entry's typed getters.
                switch (entry.getType().ordinal()) {
                    case 0:
                        entry.assertType(MapBufferValueType.BOOL);
                        // The boolean is stored as an int and prints true only when that int
                        // equals 1.
                        position += 4;
                        sb.append(mapBuffer.x.getInt(position) == 1);
                        break;
                    case 1:
                        sb.append(entry.getIntValue());
                        break;
                    case 2:
                        sb.append(entry.getDoubleValue());
                        break;
                    case 3:
                        sb.append('"');
                        sb.append(entry.getStringValue());
                        sb.append('"');
                        break;
                    case 4:
                        sb.append(entry.getMapBufferValue().toString());
                        break;
                    case 5:
                        entry.assertType(MapBufferValueType.LONG);
                        position += 4;
                        sb.append(bytes.getLong(position));
                        break;
                    case 6: {
                        entry.assertType(MapBufferValueType.INT_BUFFER);
                        // The int 4 bytes into the bucket is added to dataStart, and the int 8
                        // bytes in is a byte length, so a length of 12 gives 3 ints.
                        int dataStart = mapBuffer.c(mapBuffer.X);
                        int offset = bytes.getInt(position + 4) + dataStart;
                        position += 8;
                        int[] ints = new int[bytes.getInt(position) / 4];
                        // duplicate() resets byte order to big-endian, so the original order is
                        // applied again. The copy's own position leaves the shared buffer's
                        // position untouched.
                        ByteBuffer view = bytes.duplicate().order(bytes.order());
                        ((Buffer) view).position(offset);
                        view.asIntBuffer().get(ints);
                        String text = Arrays.toString(ints);
                        sb.append(text);
                        break;
                    }
                    case 7: {
                        entry.assertType(MapBufferValueType.DOUBLE_BUFFER);
                        int dataStart = mapBuffer.c(mapBuffer.X);
                        int offset = bytes.getInt(position + 4) + dataStart;
                        position += 8;
                        // Same layout as the int array, at 8 bytes per double, so a length of 24
                        // gives 3 doubles.
                        double[] doubles = new double[bytes.getInt(position) / 8];
                        ByteBuffer view = bytes.duplicate().order(bytes.order());
                        ((Buffer) view).position(offset);
                        view.asDoubleBuffer().get(doubles);
                        String text = Arrays.toString(doubles);
                        sb.append(text);
                        break;
                    }
                    case 8: {
                        entry.assertType(MapBufferValueType.MAP_BUFFER_LIST);
                        ArrayList list = new ArrayList();
                        int dataStart = mapBuffer.c(mapBuffer.X);
                        int offset = bytes.getInt(position + 4) + dataStart;
                        position += 8;
                        // total counts bytes. Each item takes 4 bytes for its size plus its own
                        // bytes, so items of 10 and 6 bytes give a total of 24.
                        int total = bytes.getInt(position);
                        int read = 0;
                        int size;
                        // each nested map buffer is prefixed with its size
                        for (; read < total; read += size) {
                            size = bytes.getInt(offset + read);
                            read += 4;
                            list.add(mapBuffer.a(offset + read));
                        }
                        sb.append(list.toString());
                        break;
                    }
                    // An unmatched ordinal goes to WhenBranches.noMatch, and the case returns null
                    // if that call returns.
                    default:
                        WhenBranches.noMatch();
                        return null;
                }
                // Returns the StringBuilder itself, not a String.
                return sb;
            }
            // Any Unit maps to TRUE.
            case 25:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                return Boolean.TRUE;
            // Only a cast: a holder that is not a ChildScreenHolder throws ClassCastException.
            case 26: {
                ScreenHolder holder = (ScreenHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "it");
                return (ChildScreenHolder) holder;
            }
            // True only when the activity state reached through Z() equals INACTIVE. A holder that
            // is not a ScreenFragment throws ClassCastException.
            case 27: {
                ScreenHolder holder = (ScreenHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "it");
                return ((ScreenFragment) holder).Z().getActivityState() == ScreenActivityState.INACTIVE;
            }
            case 28: {
                ScreenHolder holder = (ScreenHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "it");
                return holder.getFragment();
            }
            default: {
                ItemSequence sequence = (ItemSequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            }
        }
    }

    /**
     * Ignores owner and behaves exactly like the one-argument constructor.
     */
    public ObjectMapper(AsyncOperations owner, int kind) {
        this.kind = kind;
    }
}
