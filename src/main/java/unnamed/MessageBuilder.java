package unnamed;

import java.lang.reflect.Field;

/**
 * The protobuf-lite builder: works on a new instance of the message and sets its fields by
 * name; build hands that instance out. The kind tells which message this merged class builds,
 * which the default instance already does.
 */
public class MessageBuilder {
    private final LiteMessage instance;

    public MessageBuilder(int kind, LiteMessage defaultInstance) {
        this(defaultInstance);
    }

    protected MessageBuilder(LiteMessage defaultInstance) {
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }

    public MessageBuilder setField(String name, Object value) {
        try {
            Field field = instance.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(instance, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + name + " in " + instance.getClass().getName(), e);
        }
        return this;
    }

    public LiteMessage build() {
        return instance;
    }
}
