package unnamed;

import java.util.ArrayList;

/** Reports classes whose hierarchy or visibility can't be resolved. */
public interface HierarchyErrorReporter {
    void throwIncompleteHierarchy(ClassInfo classInfo, ArrayList unresolved);

    void throwVisibilityError(Element element);
}
