// Stands in for the composable content of an unidentified Compose sheet.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SheetContent extends Function2<Object, Object, Object> {
}
