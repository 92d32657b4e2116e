// Stands in for a Compose remembered holder; a plain placeholder.
package unnamed;

public class ScrollHolder {}
