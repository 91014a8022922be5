/*
 * Compares two descriptors by name and marking. When both are NamedDescriptors with equal names,
 * it returns 1 if both are marked and 2 if exactly one is. Every other case, including equal names
 * with neither marked, returns 3, the same value as getDefaultResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SameNameComparator implements DescriptorComparator {
    @Override // unnamed.DescriptorComparator
    public final int compare(Descriptor a, Descriptor b, ComparisonContext context) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        if ((b instanceof NamedDescriptor) && (a instanceof NamedDescriptor)
                && Intrinsics.areEqual(((NamedDescriptor) b).getName(), ((NamedDescriptor) a).getName())) {
            if (DescriptorChecks.isMarked((NamedDescriptor) b) && DescriptorChecks.isMarked((NamedDescriptor) a)) {
                return 1;
            }
            if (DescriptorChecks.isMarked((NamedDescriptor) b) || DescriptorChecks.isMarked((NamedDescriptor) a)) {
                return 2;
            }
        }
        return 3;
    }

    @Override // unnamed.DescriptorComparator
    public final int getDefaultResult() {
        return 3;
    }
}
