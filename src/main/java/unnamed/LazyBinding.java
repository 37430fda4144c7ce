package unnamed;

import java.io.Serializable;

public abstract class LazyBinding implements Accessible, Serializable {
    
    /*
     * The target object.
     */
    public final Object target;
    
    /*
     * The owning class. May be null
     */
    public final Class type;
    
    /*
     * The name of the binding
     */
    public final String typeName;
    
    /*
     * A second identifying string of the binding
     */
    public final String alias;
    
    /*
     * If true, createAdapter wraps the class in a ClassReference2
     */
    public final boolean wrapped;
    
    /*
     * The delegate, created lazily by getDelegate and not serialized
     */
    public transient Accessible delegate;

    public LazyBinding(Object target, Class type, String typeName, String alias, boolean wrapped) {
        this.target = target;
        this.type = type;
        this.typeName = typeName;
        this.alias = alias;
        this.wrapped = wrapped;
    }
    
    /**
     * Caches the first createDelegate result. There is no lock, so two threads racing here can
     * each call createDelegate, and the last write wins. Because delegate is transient, it is null
     * again after deserialization and gets rebuilt here.
     */
    public final Accessible getDelegate() {
        Accessible ref = delegate;
        if (ref == null) {
            delegate = ref = createDelegate();
        }
        return ref;
    }
    
    public abstract Accessible createDelegate();
    
    /**
     * Returns null when type is null. Otherwise wrapped decides between a new ClassReference2 and
     * the ClassReferences.forClass lookup.
     */
    public final DeclarationContainer createAdapter() {
        return type == null ? null : wrapped ? new ClassReference2(type) : ClassReferences.forClass(type);
    }

}
