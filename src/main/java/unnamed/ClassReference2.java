/*
 * Wraps a Java Class as a class holder whose equality and hash both follow the wrapped class, and
 * whose string form appends a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassReference2 implements JavaClassHolder {
    public final Class jClass;

    public ClassReference2(final Class jClass) {
        this.jClass = jClass;
    }

    @Override()
    public final boolean equals(final Object o) {
        return o instanceof ClassReference2 && CoroutineUtils.areEqual(this.jClass, ((ClassReference2) o).jClass);
    }

    @Override()
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override()
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override()
    public final Class getJClass() {
        return this.jClass;
    }
}
