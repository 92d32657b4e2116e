// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass and KClass.simpleName.
package unnamed;

public final class hy2 {
    private final Class type;

    private hy2(Class type) {
        this.type = type;
    }

    public static hy2 a(Class type) {
        return new hy2(type);
    }

    public String b() {
        return type.isAnonymousClass() ? null : type.getSimpleName();
    }
}
