package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record class's properties by index, as generated: it fills a new record from a JavaScript
 * object (a property whose key is absent keeps its default) and reads a record back into one.
 */
public final class PropertyRegistry {
    public final Class<?> recordClass;
    public final PropertyAnnotation[] annotations;
    public final PropertyDescriptor[] properties;
    public final PropertyFlag[] flags;

    public PropertyRegistry(Class<?> recordClass, PropertyAnnotation[] annotations, PropertyDescriptor[] properties, PropertyFlag[] flags) {
        this.recordClass = recordClass;
        this.annotations = annotations;
        this.properties = properties;
        this.flags = flags;
    }

    public Object read(Map<String, ?> object) throws ReflectiveOperationException {
        Object record = recordClass.getDeclaredConstructor().newInstance();
        for (PropertyDescriptor property : properties) {
            if (object.containsKey(property.name)) {
                property.accessor.__pika$PropertySet(record, property.index, property.type.convert(object.get(property.name)));
            }
        }
        return record;
    }

    public Map<String, Object> write(Object record) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (PropertyDescriptor property : properties) {
            object.put(property.name, property.accessor.__pika$PropertyGet(record, property.index));
        }
        return object;
    }
}
