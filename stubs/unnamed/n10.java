// Stand-in for minified kotlin.jvm.internal.FunctionReferenceImpl: a bound method reference
// (arity, flags, owner, receiver, name, signature); subclasses read `receiver`.
package unnamed;

public abstract class n10 implements y80 {
    protected final Object receiver;
    private final Class<?> owner;
    private final String name;

    public n10(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n10 && o.getClass() == getClass() && ((n10) o).receiver == receiver;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return owner.getSimpleName() + "::" + name;
    }
}
