// Stands in for the composable content of an unidentified Compose sheet.
package unnamed;

public interface SheetContent extends BinaryLambda {
}
