/*
 * A Function1 whose behavior is fixed by kind: kind 0 wraps a ClassKey in a ClassEntry built from
 * the lookup's components, and any other kind builds a ClassStub for a ClassRequest. For a stub,
 * the containing declaration comes from resolving the outer class when the class is nested. For a
 * top-level class it comes from the package resolver instead.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function1<Object, Object> {
    public final int kind;
    public final NotFoundClasses lookup;

    public SwitchingFunction(NotFoundClasses lookup, int kind) {
        this.kind = kind;
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(Object frame) {
        int kind = this.kind;
        int depth = 0;
        NotFoundClasses lookup = this.lookup;
        switch (kind) {
            case 0:
                ClassKey typeKey = (ClassKey) frame;
                // Throws NullPointerException for a null input.
                typeKey.getClass();
                return new ClassEntry((ClassComponents) lookup.components, typeKey, 0);
            default:
                ClassRequest signature = (ClassRequest) frame;
                signature.getClass();
                ClassStub result = null;
                ClassId cls = signature.classId;
                List args = signature.typeArgumentCounts;
                // A local class cannot be resolved here; it is reported as unsupported.
                if (!cls.isLocal) {
                    ClassId owner = cls.outerClassId();
                    ClassContainer parent;
                    if (owner != null) {
                        // The first type-argument count belongs to this class and the rest to its
                        // outer classes, so for counts [2, 1] the owner is resolved with [1].
                        parent = lookup.resolveClass(owner, ListUtils.drop(args, 1));
                    } else {
                        parent = (ClassContainer) ((PackageResolver) lookup.packageResolver).invoke(cls.packageName);
                    }
                    boolean nested = cls.isNested();
                    // An empty count list leaves depth at 0.
                    Integer idx = (Integer) ListUtils.firstOrNull(args);
                    if (idx != null) {
                        depth = idx.intValue();
                    }
                    result = new ClassStub((StorageManager) lookup.storage, parent, cls.shortName(), nested, depth);
                } else {
                    Failures.reportState("Unresolved local class: ", cls);
                }
                return result;
        }
    }
}
