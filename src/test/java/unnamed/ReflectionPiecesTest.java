/*
 * Tests reflection helpers: mapping of variance enums, JVM getter signatures built from fields,
 * lazy creation of a property getter view, a comparator that scores descriptors with the same
 * name, and stub classes made for unresolved class ids together with their chain of containers.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class ReflectionPiecesTest {
    /**
     * Builds an anonymous descriptor with a name and an optional getter, which is all that the
     * comparator and the component need here.
     */
    static NamedDescriptor property(String name, Object getter) {
        return new NamedDescriptor() {
            public String getName() {
                return name;
            }

            public Object getGetter() {
                return getter;
            }
        };
    }

    @Test
    public void variancesMapByPosition() {
        // Each variance maps to the TypeVariance in the same position: invariant to INV, in to IN,
        // out to OUT.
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

        LazyStateComponent component = new LazyStateComponent(new DeclarationContainer(), property("count", null));
        PropertyGetter getter = (PropertyGetter) component.getStateView();
        // The view is created on first request, points back to its component, and the same
        // instance is returned on later calls.
        assertSame(component, getter.property);
        assertSame(getter, component.getStateView());

        SameNameComparator comparator = new SameNameComparator();
        NamedDescriptor field = property("size", null);
        NamedDescriptor withGetter = property("size", "getter");
        // Two descriptors with the same name and no getter score 1, and the score rises to 2 when
        // one of them has a getter.
        assertEquals(1, comparator.compare(field, property("size", null), null));
        assertEquals(2, comparator.compare(field, withGetter, null));
    }

    @Test
    public void missingClassesGetStubs() {
        StorageManager storage = new StorageManager();
        ClassComponents module = new ClassComponents();
        NotFoundClasses classes = new NotFoundClasses(storage, module);
        // Outer.Inner with type-parameter counts [2, 1] yields an inner stub with 2 parameters,
        // inside an Outer stub with 1, inside a package entry for a.b in the given module, so the
        // counts run from the innermost class outward.
        ClassStub stub = (ClassStub) classes.resolveClass(new ClassId(new ClassKey("a.b"), "Outer.Inner", false), List.of(2, 1));
        assertTrue(stub.isInner);
        assertEquals(2, stub.typeParameterCount);
        assertSame(storage, stub.storage);
        ClassStub outer = (ClassStub) stub.container;
        assertEquals("Outer", outer.name);
        assertEquals(1, outer.typeParameterCount);
        ClassEntry fragment = (ClassEntry) outer.container;
        assertEquals(new ClassKey("a.b"), fragment.name);
        assertSame(module, fragment.module);
        // A second request for the same id returns the cached stub, not a new one.
        assertSame(stub, classes.resolveClass(new ClassId(new ClassKey("a.b"), "Outer.Inner", false), List.of(2, 1)));
        // Local class ids are refused with a message giving the package path and class name, here
        // a/Local.
        UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class,
                () -> classes.resolveClass(new ClassId(new ClassKey("a"), "Local", true), List.of()));
        assertEquals("Unresolved local class: a/Local", e.getMessage());
    }
}
