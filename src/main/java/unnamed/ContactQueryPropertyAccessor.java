/*
 * Describes the six properties of ContactQuery and reads or writes them by index. The static
 * PROPERTIES registry records each property's name, annotation, type kind and index, together with
 * the accessor to call. The get and set methods switch on that index to reach the matching getter
 * or field. Because the index in each descriptor must match the case number in both switches,
 * adding, removing or reordering a property means editing all three places together.
 */
package unnamed;

import expo.modules.contacts.ContactQuery;
import expo.modules.kotlin.records.Field;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactQueryPropertyAccessor implements PropertyAccessor {
    /**
     * Built once during class initialization and never reassigned. It is the only place where the
     * property names and type kinds are recorded.
     */
    public static final PropertyRegistry PROPERTIES;

    static {
        // A single accessor instance serves every property descriptor
        ContactQueryPropertyAccessor accessor = new ContactQueryPropertyAccessor();
        // The class carries a ClassMarker annotation and each property a Field annotation, all
        // with the same 10 and EmptyMarker arguments, and NO_ANNOTATIONS is passed last. pageSize
        // and pageOffset are INT, sort and name are NULLABLE_STRING, fields is a Set of STRING and
        // id is a List of STRING. The two parameterized kinds differ in their boolean flag: false
        // for the Set and true for the List.
        PROPERTIES = new PropertyRegistry(
                ContactQuery.class,
                new PropertyAnnotation[]{
                        new PropertyAnnotation(
                                ClassMarker.class,
                                10,
                                EmptyMarker.INSTANCE
                        )
                },
                new PropertyDescriptor[]{
                        new PropertyDescriptor(
                                "pageSize",
                                new PropertyAnnotation[]{
                                        new PropertyAnnotation(
                                                Field.class,
                                                10,
                                                EmptyMarker.INSTANCE
                                        )
                                },
                                TypeKind.INT,
                                0,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "pageOffset",
                                new PropertyAnnotation[]{
                                        new PropertyAnnotation(
                                                Field.class,
                                                10,
                                                EmptyMarker.INSTANCE
                                        )
                                },
                                TypeKind.INT,
                                1,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "fields",
                                new PropertyAnnotation[]{
                                        new PropertyAnnotation(
                                                Field.class,
                                                10,
                                                EmptyMarker.INSTANCE
                                        )
                                },
                                TypeKind.parameterized(
                                        Set.class,
                                        false,
                                        CollectionsKt.listOf(new TypeArgument[]{
                                                TypeKind.STRING
                                        })
                                ),
                                2,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "sort",
                                new PropertyAnnotation[]{
                                        new PropertyAnnotation(
                                                Field.class,
                                                10,
                                                EmptyMarker.INSTANCE
                                        )
                                },
                                TypeKind.NULLABLE_STRING,
                                3,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "name",
                                new PropertyAnnotation[]{
                                        new PropertyAnnotation(
                                                Field.class,
                                                10,
                                                EmptyMarker.INSTANCE
                                        )
                                },
                                TypeKind.NULLABLE_STRING,
                                4,
                                accessor
                        ),
                        new PropertyDescriptor(
                                "id",
                                new PropertyAnnotation[]{
                                        new PropertyAnnotation(
                                                Field.class,
                                                10,
                                                EmptyMarker.INSTANCE
                                        )
                                },
                                TypeKind.parameterized(
                                        List.class,
                                        true,
                                        CollectionsKt.listOf(new TypeArgument[]{
                                                TypeKind.STRING
                                        })
                                ),
                                5,
                                accessor
                        )
                },
                Annotations.NO_ANNOTATIONS
        );
    }

    @Override
    public final Object __pika$PropertyGet(Object bean, int propertyIndex) {
        // Case numbers follow the descriptor indices: 0 is pageSize, 1 pageOffset, 2 fields, 3
        // sort, 4 name and 5 id.
        switch (propertyIndex) {
            case 0:
                // getClass throws NullPointerException for a null bean before the cast. The cast
                // throws ClassCastException for anything that is not a ContactQuery.
                bean.getClass();
                return ((ContactQuery) bean).getPageSize();
            case 1:
                bean.getClass();
                return ((ContactQuery) bean).getPageOffset();
            case 2:
                bean.getClass();
                return ((ContactQuery) bean).getFields();
            case 3:
                bean.getClass();
                return ((ContactQuery) bean).getSort();
            case 4:
                bean.getClass();
                return ((ContactQuery) bean).getName();
            case 5:
                bean.getClass();
                return ((ContactQuery) bean).getId();
            // An index outside 0 to 5 goes to ErrorUtils.fail. The null return is reached only
            // if fail returns.
            default:
                ErrorUtils.fail(String.valueOf(propertyIndex));
                return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object bean, int propertyIndex, Object value) {
        // Writes go straight to the fields instead of through setters, with no explicit check on
        // the bean. A null bean fails with NullPointerException at the field write.
        switch (propertyIndex) {
            // The value is cast to the field's type, so a value of another type, such as a Long
            // for pageSize, throws ClassCastException. A null value passes every cast.
            case 0:
                ((ContactQuery) bean).pageSize = (Integer) value;
                return;
            case 1:
                ((ContactQuery) bean).pageOffset = (Integer) value;
                return;
            // The Set and List casts do not check element types, so a collection holding
            // non-String elements is stored as given.
            case 2:
                ((ContactQuery) bean).fields = (Set) value;
                return;
            case 3:
                ((ContactQuery) bean).sort = (String) value;
                return;
            case 4:
                ((ContactQuery) bean).name = (String) value;
                return;
            case 5:
                ((ContactQuery) bean).id = (List) value;
                return;
            // An unknown index is reported through ErrorUtils.fail, and the bean is left
            // untouched.
            default:
                ErrorUtils.fail(String.valueOf(propertyIndex));
        }
    }
}
