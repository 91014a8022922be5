/*
 * Implements many small interfaces in one class, and mode changes behaviour only in isSupported
 * and messageInfoFor, which answer only in mode 8, for LiteMessage types. The other methods ignore
 * mode. They build font sources from asset or file URIs, convert contact address records to and
 * from AddressData, wrap registrar components, build type substitutions, write ByteBuffers to
 * files, and report time and screen density. Shared state is limited to the static instance set by
 * ensureInstance and the FontManager singleton set by getFontManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.firebase.components.ComponentRegistrar;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.fields.AddressRecord$Existing;
import expo.modules.contacts.next.records.fields.AddressRecord$New;
import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiTypeHandler implements DensityProvider, SchemaInfoSource, ContextKey, ExistingRecordMapper, NewRecordMapper, FileWriter, Clock, ComponentProcessor, ValueConverter {
    /**
     * Null until ensureInstance stores a mode 0 handler here.
     */
    public static MultiTypeHandler instance;
    /**
     * Preset handlers that differ only in mode. Of these, only mode 8 changes any behaviour in
     * this class.
     */
    public static final MultiTypeHandler LEVEL_1 = new MultiTypeHandler(1);
    public static final MultiTypeHandler LEVEL_3 = new MultiTypeHandler(3);
    public static final MultiTypeHandler JOB_KEY = new MultiTypeHandler(4);
    public static final MultiTypeHandler LEVEL_5 = new MultiTypeHandler(5);
    public static final MultiTypeHandler LEVEL_6 = new MultiTypeHandler(6);
    public static final MultiTypeHandler LEVEL_7 = new MultiTypeHandler(7);
    public static final MultiTypeHandler MESSAGE_INFO_FACTORY = new MultiTypeHandler(8);
    public final int mode;

    /**
     * Ignores the host and fixes mode at 20, which falls to the default branches of isSupported
     * and messageInfoFor.
     */
    public MultiTypeHandler(ReactHostImpl host) {
        this.mode = 20;
    }

    /**
     * Sets every element to 0.0 in place. An empty array is left as it is.
     */
    public static final void zeroFill(double[] fill) {
        int length = fill.length;
        for (int i = 0; i < length; i++) {
            fill[i] = 0.0d;
        }
    }

    public static FontSource createFontSource(String value, String typeface, ReactApplicationContext reactApplicationContext) throws CodedException {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        if (StringsKt.startsWith(value, "asset://", false)) {
            String substring = value.substring(9);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            return new AssetFontSource(reactApplicationContext, substring);
        }
        // Any other value is parsed as a URI and only its path is used. A URI with no path raises
        // MissingFileException.
        String path = Uri.parse(value).getPath();
        if (path == null) {
            throw new MissingFileException("File '" + value + "' doesn't exist", (Throwable) null);
        }
        File file = new File(path);
        // File.length returns 0 both for an empty file and for a file that does not exist, so both
        // cases raise the empty-font error.
        if (file.length() == 0) {
            throw new CodedException("Font file for " + typeface + " is empty. Make sure the local file path is correctly populated.", null);
        }
        return new FileFontSource(file);
    }

    /**
     * The label variant becomes a string: home, work or other for the fixed kinds, the variant's
     * own label for custom and raw kinds, and null for an empty status. Any other variant goes to
     * WhenBranches.noMatch, and the method returns null if that call returns.
     */
    public static AddressRecord$Existing toAddressRecord(AddressData pigeonizedAddress) {
        Intrinsics.checkNotNullParameter(pigeonizedAddress, "pigeonizedAddress");
        String id = pigeonizedAddress.id;
        String street = pigeonizedAddress.street;
        String city = pigeonizedAddress.city;
        String region = pigeonizedAddress.region;
        String postcode = pigeonizedAddress.postcode;
        String country = pigeonizedAddress.country;
        CodedStatus labelType = pigeonizedAddress.label;
        String label = labelType.label;
        if (labelType instanceof HomeLabel) {
            label = "home";
        } else if (labelType instanceof WorkLabel) {
            label = "work";
        } else if (labelType instanceof OtherLabel) {
            label = "other";
        } else if (!(labelType instanceof CustomLabel) && !(labelType instanceof RawLabel)) {
            if (!(labelType instanceof EmptyStatus)) {
                WhenBranches.noMatch();
                return null;
            }
            label = null;
        }
        return new AddressRecord$Existing(id, label, street, city, region, postcode, country);
    }

    /**
     * Creates the shared mode 0 handler once, and later calls leave it unchanged. The method and
     * the inner block lock the same class monitor, so the inner lock is reentrant.
     */
    public static synchronized void ensureInstance() {
        synchronized (MultiTypeHandler.class) {
            if (instance == null) {
                instance = new MultiTypeHandler(0);
            }
        }
    }

    /**
     * Copies the record's fields into AddressData and maps the label string through
     * LabelMapper.toLabel. A record with a null id fails checkNotNull.
     */
    @Override
    public RecordCell toCell(ExistingRecord existingRecord) {
        AddressRecord$Existing record = (AddressRecord$Existing) existingRecord;
        Intrinsics.checkNotNullParameter(record, "record");
        String id = record.getId();
        Intrinsics.checkNotNull(id);
        return new AddressData(id, record.getStreet(), record.getCity(), record.getRegion(), record.getPostcode(), record.getCountry(), LabelMapper.toLabel(record.getLabel()));
    }

    /**
     * Builds an insert under contactId with the same field order and label mapping as toCell, but
     * with no id.
     */
    @Override
    public InsertOperation toInsert(NewRecord newRecord, String contactId) {
        AddressRecord$New record = (AddressRecord$New) newRecord;
        Intrinsics.checkNotNullParameter(record, "record");
        return new AddressInsert(contactId, record.getStreet(), record.getCity(), record.getRegion(), record.getPostcode(), record.getCountry(), LabelMapper.toLabel(record.getLabel()));
    }

    /**
     * Turns a Long into a Double of the same value, for example 5L into 5.0, and passes null
     * through. Values above 2^53 can lose precision.
     */
    @Override
    public Object convertValue(Object value) {
        Long number = (Long) value;
        if (number != null) {
            return Double.valueOf(number.longValue());
        }
        return null;
    }

    @Override
    public float density(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Casts to AddressData first, so any other metadata type throws ClassCastException.
     */
    @Override
    public ExistingRecord toRecord(RecordMetadata recordMetadata) {
        return toAddressRecord((AddressData) recordMetadata);
    }

    public void handle(Object obj) {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Returns a new list of the registrar's components in their original order. A component with a
     * name is rebuilt with every field kept except its factory. A component without a name is
     * added unchanged.
     */
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentSpec component : (List<ComponentSpec>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                // wrap the factory so the component is tagged with its name
                NamedComponentFactory factory = new NamedComponentFactory(name, 3, component);
                component = new ComponentSpec(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public ReturnType getReturnType() {
        return ReturnType.LONG;
    }

    /**
     * Only mode 8 accepts a type, and then only LiteMessage or a subclass. Every other mode
     * returns false.
     */
    @Override
    public boolean isSupported(Class<?> cls) {
        switch (this.mode) {
            case 8:
                return LiteMessage.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }

    /**
     * When the last parameter is missing or not captured, parameters and arguments are paired by
     * array index. Otherwise each parameter's type constructor is zipped with the arguments and
     * the pairs become the map for a MappedSubstitution.
     */
    public SubstitutionBase createConstructor(TypeHead typeConstructor, List arguments) {
        Intrinsics.checkNotNullParameter(typeConstructor, "typeConstructor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        List<TypeParameterInfo> parameters = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "typeConstructor.parameters");
        TypeParameterInfo lastParameter = (TypeParameterInfo) ListUtils.lastOrNull(parameters);
        if (!(lastParameter != null && lastParameter.isCaptured())) {
            Object[] array = parameters.toArray(new TypeParameterInfo[0]);
            Intrinsics.checkNotNull(array, "null cannot be cast to non-null type kotlin.Array<T of org.jetbrains.kotlin.utils.ArraysKt.toTypedArray>");
            return new IndexedSubstitution((TypeParameterInfo[]) array, (TypeProjectionBase[]) arguments.toArray(new TypeProjectionBase[0]), false);
        }
        List<TypeParameterInfo> parameters2 = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters2, "typeConstructor.parameters");
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(parameters2, 10));
        for (TypeParameterInfo parameter : parameters2) {
            arrayList.add(parameter.getTypeConstructor());
        }
        return new MappedSubstitution(1, MapBuilder.toMap(ListUtils.zip(arrayList, arguments)));
    }

    /**
     * In mode 8, a LiteMessage type gets its info from its default instance through
     * dynamicMethod(3, null), and any other class goes to Checks.fail. If the lookup throws,
     * Failures.rethrow gets the cause, and info stays null if either of those calls returns. Other
     * modes throw IllegalStateException.
     */
    @Override
    public SchemaInfo messageInfoFor(Class<?> cls) {
        switch (this.mode) {
            case 8: {
                boolean assignableFrom = LiteMessage.class.isAssignableFrom(cls);
                SchemaInfo info = null;
                if (assignableFrom) {
                    try {
                        info = (SchemaInfo) LiteMessage.getDefaultInstance(cls.asSubclass(LiteMessage.class)).dynamicMethod(3, null);
                    } catch (Exception e) {
                        Failures.rethrow("Unable to get message info for ".concat(cls.getName()), e);
                    }
                } else {
                    Checks.fail("Unsupported message type: ".concat(cls.getName()));
                }
                return info;
            }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    /**
     * Returns the shared FontManager. On first use it is built from the application context, with
     * double-checked locking on this handler instance. A null application context fails
     * requireNonNull.
     */
    public FontManager getFontManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FontManager current = FontManager.instance;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            FontManager existing = FontManager.instance;
            if (existing != null) {
                return existing;
            }
            FontManager created = new FontManager(Objects.requireNonNull(Contexts.applicationOf(context)));
            FontManager.instance = created;
            return created;
        }
    }

    /**
     * obj must be a ByteBuffer, or the cast throws ClassCastException before any write. Returns
     * true once Buffers.writeToFile completes.
     */
    @Override // unnamed.FileWriter
    public boolean writeTo(Object obj, File file, EncodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            Buffers.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // An IO failure is reported as false. It is logged only when DEBUG logging is
            // enabled for the tag.
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
                return false;
            }
            return false;
        }
    }

    public MultiTypeHandler(int mode) {
        this.mode = mode;
    }
}
