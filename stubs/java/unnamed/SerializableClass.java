// Stands in for the annotation @kotlinx.serialization.Serializable (marker only; the serializers are written out).
package unnamed;

public @interface SerializableClass {}
