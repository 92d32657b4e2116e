// Stands in for R8 outlines of the data classes' hashCode/toString code, and of Compose's
// Path.addRoundRect.
package unnamed;

public final class OutlinedHelpers {
    public static int w(int hash, int multiplier, String value) { return (hash + value.hashCode()) * multiplier; }
    public static StringBuilder B(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
    public static void s(AndroidPath path, RoundRect rect) {
        float[] radii = new float[8];
        long[] corners = {rect.topLeftCornerRadius, rect.topRightCornerRadius, rect.bottomRightCornerRadius, rect.bottomLeftCornerRadius};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) (corners[i] & 4294967295L));
        }
        path.a.addRoundRect(new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), radii, android.graphics.Path.Direction.CCW);
    }
}
