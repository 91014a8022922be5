package unnamed;

import java.util.List;
import java.util.Objects;

/** Asks for a class with the numbers of type parameters of it and its outer classes. */
public final class ClassRequest {
    public final ClassId classId;
    public final List typeArgumentCounts;

    public ClassRequest(ClassId classId, List typeArgumentCounts) {
        this.classId = classId;
        this.typeArgumentCounts = typeArgumentCounts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRequest && ((ClassRequest) other).classId.equals(classId)
                && ((ClassRequest) other).typeArgumentCounts.equals(typeArgumentCounts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(classId, typeArgumentCounts);
    }
}
