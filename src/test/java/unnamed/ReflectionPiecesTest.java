package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;


import org.junit.Test;

public class ReflectionPiecesTest {
    static TypeHead head(String name) {
        return new TypeHead() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    /** A platform type: it answers as its lower bound. */
    static final class Flexible extends DelegatingBase {
        Flexible(BasicType lower, BasicType upper) {
            super(lower, upper);
        }

        @Override
        public BasicType delegate() {
            return primary;
        }

        @Override
        public String formatRange(TypeRenderer start, TypeRenderer end) {
            return "(" + start.render(primary) + ".." + end.render(secondary) + ")";
        }
    }

    static final class Property implements NamedDescriptor {
        final String name;
        final Object getter;

        Property(String name, Object getter) {
            this.name = name;
            this.getter = getter;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getGetter() {
            return getter;
        }
    }

    @Test
    public void typesAndProjections() {
        TypeHead string = head("String");
        TypeAttributes attributes = new TypeAttributes();
        BasicType lower = new BasicType(string, List.of(), false, null, attributes);
        BasicType upper = new BasicType(string, List.of("arg"), true, null, null);
        Flexible flexible = new Flexible(lower, upper);
        assertFalse(flexible.isNullable());
        assertSame(string, flexible.getConstructor());
        assertSame(attributes, flexible.getAttributes());
        assertEquals(List.of(), flexible.getArguments());
        assertEquals("(String..String?)", flexible.toString());
        assertThrows(NullPointerException.class, () -> new Flexible(lower, null));

        StarProjectionType star = new StarProjectionType(() -> upper);
        assertTrue(star.isStarProjection());
        assertSame(upper, star.getType());
        assertSame(star, star.refine(new TypeRefiner()));
        assertEquals(Variance.OUT_VARIANCE, star.getProjectionKind());

        assertEquals(TypeVariance.INV, VarianceMapper.toVariance(Variance.INVARIANT));
        assertEquals(TypeVariance.IN, VarianceMapper.toVariance(Variance.IN_VARIANCE));
        assertEquals(TypeVariance.OUT, VarianceMapper.toVariance(Variance.OUT_VARIANCE));
    }

    static final class Fields {
        int count;
        boolean isReady;
        String[] names;
    }

    @Test
    public void propertiesAndSignatures() throws Exception {
        assertEquals("getCount()I", new ReflectFieldSignature(Fields.class.getDeclaredField("count")).describe());
        assertEquals("isReady()Z", new ReflectFieldSignature(Fields.class.getDeclaredField("isReady")).describe());
        assertEquals("getNames()[Ljava/lang/String;", new ReflectFieldSignature(Fields.class.getDeclaredField("names")).describe());

        ReflectedPropertyReference reference = new ReflectedPropertyReference("count", "getCount()I");
        assertEquals("count", reference.getName());
        assertEquals("getCount()I", reference.getSignature());

        LazyStateComponent component = new LazyStateComponent(new DeclarationContainer(), new Property("count", null));
        PropertyGetter getter = (PropertyGetter) component.getStateView();
        assertSame(component, getter.property);
        assertSame(getter, component.getStateView());
        assertNotSame(getter, new LazyStateComponent(new DeclarationContainer(), new Property("x", null)).getStateView());

        SameNameComparator comparator = new SameNameComparator();
        Property field = new Property("size", null);
        Property otherField = new Property("size", null);
        Property property = new Property("size", "getter");
        assertEquals(1, comparator.compare(field, otherField, null));
        assertEquals(2, comparator.compare(field, property, null));
        assertEquals(3, comparator.compare(property, new Property("size", "getter"), null));
        assertEquals(3, comparator.compare(field, new Property("length", null), null));
        assertEquals(3, comparator.getDefaultResult());
    }

    @Test
    public void missingClassesGetStubs() {
        StorageManager storage = new StorageManager();
        ClassComponents module = new ClassComponents();
        NotFoundClasses classes = new NotFoundClasses(storage, module);
        ClassId inner = new ClassId(new ClassKey("a.b"), "Outer.Inner", false);
        ClassStub stub = (ClassStub) classes.resolveClass(inner, List.of(2, 1));
        assertEquals("Inner", stub.name);
        assertTrue(stub.isInner);
        assertEquals(2, stub.typeParameterCount);
        assertSame(storage, stub.storage);
        ClassStub outer = (ClassStub) stub.container;
        assertEquals("Outer", outer.name);
        assertFalse(outer.isInner);
        assertEquals(1, outer.typeParameterCount);
        ClassEntry fragment = (ClassEntry) outer.container;
        assertEquals(new ClassKey("a.b"), fragment.name);
        assertSame(module, fragment.module);
        assertSame(stub, classes.resolveClass(new ClassId(new ClassKey("a.b"), "Outer.Inner", false), List.of(2, 1)));
        assertEquals(0, ((ClassStub) classes.resolveClass(new ClassId(new ClassKey("a"), "Bare", false), List.of())).typeParameterCount);
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class,
                () -> classes.resolveClass(new ClassId(new ClassKey("a"), "Local", true), List.of()));
        assertEquals("Unresolved local class: a/Local", e.getMessage());
    }
}
