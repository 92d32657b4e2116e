package unnamed;

import android.content.DialogInterface;

/** A cancel listener that ignores the cancel event. */
public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
   /**
    * An empty body leaves cancellation to the dialog's own handling.
    */
   @Override
   public final void onCancel(DialogInterface dialog) {
   }
}
