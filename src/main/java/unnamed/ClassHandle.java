package unnamed;

/** A Java class seen as a Kotlin class. */
public final class ClassHandle {
    public final Class<?> jClass;

    public ClassHandle(Class<?> jClass) {
        this.jClass = jClass;
    }
}
