// Stands in for androidx.compose.ui.text.input.FinishComposingTextCommand.
package unnamed;

public final class pw0 implements lp0 {
}
