/*
 * Wraps an Android KeyEvent as a value object. Two wrappers are equal when Checks.areEqual holds
 * for their events, hashCode delegates to the event, and toString prints the event inside a
 * KeyEvent(...) label.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {

   public final KeyEvent nativeKeyEvent;

   public KeyEventWrapper(KeyEvent nativeKeyEvent) {
      this.nativeKeyEvent = nativeKeyEvent;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isWrapper = other instanceof KeyEventWrapper;
      boolean result = false;
      if(isWrapper) {
         KeyEvent otherEvent = ((KeyEventWrapper)other).nativeKeyEvent;
         if(Checks.areEqual(this.nativeKeyEvent, otherEvent)) {
            result = true;
         }

      }

      return result;
   }

   @Override
   public final int hashCode() {
      // hashCode is called directly on the event, so a wrapper around null throws here, while
      // equals goes through Checks.areEqual.
      return this.nativeKeyEvent.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("KeyEvent(nativeKeyEvent=");
      builder.append(this.nativeKeyEvent);
      builder.append(')');
      return builder.toString();
   }
}
