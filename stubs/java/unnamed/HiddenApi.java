// Stands in for the serialization plugin's @kotlin.Deprecated(level = HIDDEN) marker on a generated $serializer.
package unnamed;

public @interface HiddenApi {}
