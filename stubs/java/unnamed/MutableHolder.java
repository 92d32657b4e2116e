// Stands in for a Compose remembered holder (e.g. MutableInteractionSource); a plain placeholder.
package unnamed;

public class MutableHolder {}
