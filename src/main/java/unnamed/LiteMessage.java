package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A protobuf-lite message. Each message class registers its default instance when it loads;
 * dynamicMethod gives, by method number, 1 the memoized is-initialized state, 2 sets it, 3 the
 * message info, 4 a new instance, 5 a new builder, 6 the default instance, 7 the parser.
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, LiteMessage message) {
        defaultInstances.put(type, message);
    }

    public static <T extends LiteMessage> T getDefaultInstance(Class<T> type) {
        LiteMessage message = defaultInstances.get(type);
        if (message == null) {
            try {
                // Loading the class registers its default instance.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            message = defaultInstances.get(type);
        }
        return type.cast(message);
    }

    public abstract Object dynamicMethod(int method, LiteMessage argument);
}
