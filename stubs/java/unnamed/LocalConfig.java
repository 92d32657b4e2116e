// Stands in for androidx.compose.material3.RippleConfiguration; a plain placeholder.
package unnamed;

public class LocalConfig {}
