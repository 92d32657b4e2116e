// Stands in for Compose ui-graphics' colorspace Rgb: an RGB space by white point, RGB-to-XYZ matrix (column-major) and transfer functions.
package unnamed;

public final class RgbSpace {
    public final WhitePoint whitePoint;
    public final float[] toXyz;
    public final float[] fromXyz;
    public final TransferFunction toLinear;
    public final TransferFunction fromLinear;

    public RgbSpace(WhitePoint whitePoint, float[] toXyz, TransferFunction toLinear, TransferFunction fromLinear) {
        this.whitePoint = whitePoint;
        this.toXyz = toXyz;
        this.fromXyz = ColorMath.inverse(toXyz);
        this.toLinear = toLinear;
        this.fromLinear = fromLinear;
    }
}
