// Stands in for a Compose CompositionLocal key; a plain placeholder.
package unnamed;

public class LocalKey {}
