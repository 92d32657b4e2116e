// Stands in for androidx.compose.runtime.Composer where a restart lambda only passes it on; NodeComposer
// is the one class behind it.
package unnamed;

public interface Composer {
}
