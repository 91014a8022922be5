package unnamed;

/** Reads and writes a record's properties by index, without reflection. */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object bean, int propertyIndex);

    void __pika$PropertySet(Object bean, int propertyIndex, Object value);
}
