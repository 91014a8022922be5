package unnamed;

import java.util.Collection;

/** Members and supertypes a class gets besides those it declares. */
public interface ClassPartsProvider {
    Collection emptyList(ClassInfo classInfo);

    Collection findSubclasses(ClassInfo classInfo);

    Collection findInterfaces(ClassInfo classInfo);

    Collection findSuperTypes(MemberName name, ClassInfo classInfo);
}
