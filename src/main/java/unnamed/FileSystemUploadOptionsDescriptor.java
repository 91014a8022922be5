/*
 * Describes the seven properties of FileSystemUploadOptions so that they can be read and written
 * by index rather than by reflection. The static block builds one PropertyDescriptor per property,
 * holding its name, annotations, type reference and index, and gathers them into DESCRIPTOR. The
 * get and set methods switch on those same indices. Adding, removing or reordering a property
 * therefore means changing the descriptor's index and both switch cases together.
 */
package unnamed;

import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.FileSystemUploadType;
import expo.modules.filesystem.legacy.HttpMethod;
import expo.modules.filesystem.legacy.SessionType;
import expo.modules.kotlin.records.Field;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class FileSystemUploadOptionsDescriptor implements PropertyAccessor {
    /**
     * Built once in the static initializer. Every property descriptor in it points back to the
     * accessor instance created there.
     */
    public static final PropertyRegistry DESCRIPTOR;

    static {
        FileSystemUploadOptionsDescriptor accessor = new FileSystemUploadOptionsDescriptor();
        // This class-level annotation applies to the options type as a whole. Every property
        // instead carries its own single Field annotation.
        PropertyAnnotation[] annotations = new PropertyAnnotation[]{new PropertyAnnotation(ClassMarker.class, 10, EmptyMarker.INSTANCE)};
        PropertyAnnotation[] annotations2 = new PropertyAnnotation[]{new PropertyAnnotation(Field.class, 10, EmptyMarker.INSTANCE)};
        Class<Map> mapType = Map.class;
        // One string descriptor serves as both the key type and the value type of the two map
        // properties.
        TypeDescriptor keyValueType = TypeKind.STRING;
        // headers, index 0, is a Map of String to String.
        TypeReference typeReference0 = TypeKind.parameterized(mapType, true, CollectionsKt.listOf(new TypeArgument[]{keyValueType, keyValueType}));
        PropertyDescriptor p0 = new PropertyDescriptor("headers", annotations2, typeReference0, 0, accessor);
        PropertyAnnotation[] annotations3 = new PropertyAnnotation[]{new PropertyAnnotation(Field.class, 10, EmptyMarker.INSTANCE)};
        TypeDescriptor typeReference1 = TypeKind.of(HttpMethod.class, false, null);
        PropertyDescriptor p1 = new PropertyDescriptor("httpMethod", annotations3, typeReference1, 1, accessor);
        PropertyAnnotation[] annotations4 = new PropertyAnnotation[]{new PropertyAnnotation(Field.class, 10, EmptyMarker.INSTANCE)};
        TypeDescriptor typeReference2 = TypeKind.of(SessionType.class, false, null);
        PropertyDescriptor p2 = new PropertyDescriptor("sessionType", annotations4, typeReference2, 2, accessor);
        PropertyAnnotation[] annotations5 = new PropertyAnnotation[]{new PropertyAnnotation(Field.class, 10, EmptyMarker.INSTANCE)};
        TypeDescriptor typeReference3 = TypeKind.of(FileSystemUploadType.class, false, null);
        PropertyDescriptor p3 = new PropertyDescriptor("uploadType", annotations5, typeReference3, 3, accessor);
        PropertyAnnotation[] annotations6 = new PropertyAnnotation[]{new PropertyAnnotation(Field.class, 10, EmptyMarker.INSTANCE)};
        // fieldName and mimeType share the nullable string type, and their setters accept null.
        TypeDescriptor stringType = TypeKind.NULLABLE_STRING;
        PropertyDescriptor p4 = new PropertyDescriptor("fieldName", annotations6, stringType, 4, accessor);
        PropertyAnnotation[] annotations7 = new PropertyAnnotation[]{new PropertyAnnotation(Field.class, 10, EmptyMarker.INSTANCE)};
        PropertyDescriptor p5 = new PropertyDescriptor("mimeType", annotations7, stringType, 5, accessor);
        PropertyAnnotation[] annotations8 = new PropertyAnnotation[]{new PropertyAnnotation(Field.class, 10, EmptyMarker.INSTANCE)};
        // parameters, index 6, gets a separate map type reference built the same way as headers.
        TypeReference typeReference4 = TypeKind.parameterized(Map.class, true, CollectionsKt.listOf(new TypeArgument[]{keyValueType, keyValueType}));
        PropertyDescriptor p6 = new PropertyDescriptor("parameters", annotations8, typeReference4, 6, accessor);
        // The position of each descriptor in this array matches the index it was given, 0 to 6.
        PropertyDescriptor[] properties = new PropertyDescriptor[]{p0, p1, p2, p3, p4, p5, p6};
        DESCRIPTOR = new PropertyRegistry(FileSystemUploadOptions.class, annotations, properties, new PropertyFlag[]{new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19), new PropertyFlag(19)});
    }

    @Override  // unnamed.PropertyAccessor
    public final Object __pika$PropertyGet(Object thisObj, int index) {
        switch(index) {
            case 0: {
                thisObj.getClass();
                return ((FileSystemUploadOptions)thisObj).getHeaders();
            }
            case 1: {
                thisObj.getClass();
                return ((FileSystemUploadOptions)thisObj).getHttpMethod();
            }
            case 2: {
                thisObj.getClass();
                return ((FileSystemUploadOptions)thisObj).getSessionType();
            }
            case 3: {
                thisObj.getClass();
                return ((FileSystemUploadOptions)thisObj).getUploadType();
            }
            case 4: {
                thisObj.getClass();
                return ((FileSystemUploadOptions)thisObj).getFieldName();
            }
            case 5: {
                thisObj.getClass();
                return ((FileSystemUploadOptions)thisObj).getMimeType();
            }
            case 6: {
                thisObj.getClass();
                return ((FileSystemUploadOptions)thisObj).getParameters();
            }
            default: {
                ErrorUtils.fail(String.valueOf(index));
                return null;
            }
        }
    }

    @Override  // unnamed.PropertyAccessor
    public final void __pika$PropertySet(Object thisObj, int index, Object value) {
        // Writes value into the field selected by index. Cases 1 to 3 call getClass on the value
        // first, so httpMethod, sessionType and uploadType reject null, while headers, fieldName,
        // mimeType and parameters accept it. For example, index 4 with null clears fieldName, but
        // index 1 with null throws NullPointerException. A value of the wrong type throws
        // ClassCastException.
        switch(index) {
            case 0: {
                ((FileSystemUploadOptions)thisObj).headers = (Map)value;
                return;
            }
            case 1: {
                FileSystemUploadOptions options = (FileSystemUploadOptions)thisObj;
                value.getClass();
                options.httpMethod = (HttpMethod)value;
                return;
            }
            case 2: {
                FileSystemUploadOptions options = (FileSystemUploadOptions)thisObj;
                value.getClass();
                options.sessionType = (SessionType)value;
                return;
            }
            case 3: {
                FileSystemUploadOptions options = (FileSystemUploadOptions)thisObj;
                value.getClass();
                options.uploadType = (FileSystemUploadType)value;
                return;
            }
            case 4: {
                ((FileSystemUploadOptions)thisObj).fieldName = (String)value;
                return;
            }
            case 5: {
                ((FileSystemUploadOptions)thisObj).mimeType = (String)value;
                return;
            }
            case 6: {
                ((FileSystemUploadOptions)thisObj).parameters = (Map)value;
                return;
            }
            default: {
                // Unknown indices are reported the same way as in the getter and change nothing.
                ErrorUtils.fail(String.valueOf(index));
                return;
            }
        }
    }
}
