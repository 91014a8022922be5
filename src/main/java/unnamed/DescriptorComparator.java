package unnamed;

/**
 * Decides whether one declaration may override another: 1 overridable, 2 incompatible, 3 unknown.
 */
public interface DescriptorComparator {
    int compare(Descriptor a, Descriptor b, ComparisonContext context);

    /** Which comparisons the result applies to: 3 for both success and failure. */
    int getDefaultResult();
}
