/*
 * Static forwarders to Android framework calls on handlers, bitmaps, display cutouts,
 * number-format symbols, icons, text views, view configuration and notification actions. Each
 * method makes exactly one framework call and returns its result unchanged, with no state and no
 * checks of its own.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import app.totality.App;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ApiCompat {

  /**
   * The returned handler posts asynchronous messages, which the looper does not hold back behind
   * synchronization barriers.
   */
  public static Handler createAsyncHandler(Looper looper) {
    return Handler.createAsync(looper);
  }

  /**
   * Draws the recorded picture into a new bitmap sized to the picture's width and height.
   */
  public static Bitmap pictureToBitmap(Picture picture) {
    return Bitmap.createBitmap(picture);
  }

  public static List getCutoutBoundingRects(DisplayCutout cutout) {
    return cutout.getBoundingRects();
  }

  public static String[] getDigitStrings(DecimalFormatSymbols dfs) {
    return dfs.getDigitStrings();
  }

  public static Executor getMainExecutor(App app) {
    return app.getMainExecutor();
  }

  /**
   * The icon parameters in this class are typed Object and cast to Icon, so passing any other type
   * fails with ClassCastException. getIconType can be called first to learn which kind of icon it
   * is before asking for a resource id, package or URI.
   */
  public static int getIconResId(Object icon) {
    return ((Icon) icon).getResId();
  }

  public static String getIconResPackage(Object icon) {
    return ((Icon) icon).getResPackage();
  }

  /**
   * The four cutout inset getters each return the pixel distance from one screen edge that content
   * must stay clear of.
   */
  public static int getCutoutSafeInsetBottom(DisplayCutout cutout) {
    return cutout.getSafeInsetBottom();
  }

  public static int getCutoutSafeInsetLeft(DisplayCutout cutout) {
    return cutout.getSafeInsetLeft();
  }

  public static int getCutoutSafeInsetRight(DisplayCutout cutout) {
    return cutout.getSafeInsetRight();
  }

  public static int getCutoutSafeInsetTop(DisplayCutout cutout) {
    return cutout.getSafeInsetTop();
  }

  public static int getHoverSlop(ViewConfiguration vc) {
    return vc.getScaledHoverSlop();
  }

  public static PrecomputedText.Params getTextMetricsParams(StyledText pcs) {
    return pcs.getTextMetricsParams();
  }

  public static int getIconType(Object icon) {
    return ((Icon) icon).getType();
  }

  public static Uri getIconUri(Object icon) {
    return ((Icon) icon).getUri();
  }

  public static void setBaselineToTopHeight(TextView tv, int height) {
    tv.setFirstBaselineToTopHeight(height);
  }

  /**
   * Zero is the framework's no-semantic-action value, so this resets any semantic action set
   * earlier on the builder.
   */
  public static void clearSemanticAction(Notification.Action.Builder actionBuilder) {
    actionBuilder.setSemanticAction(0);
  }

  public static boolean shouldShowMenuShortcuts(ViewConfiguration vc) {
    return vc.shouldShowMenuShortcutsWhenKeyboardPresent();
  }
}
