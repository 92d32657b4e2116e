/*
 * Converts packed colors from one RGB color space to another through a single 3x3 matrix computed
 * once in the constructor. The constructor multiplies the source's to-XYZ matrix by the target's
 * from-XYZ matrix, adapting through D50 when the white points differ. convert linearizes each
 * channel with the source transfer function and applies the matrix. It then re-encodes with the
 * target transfer function and packs the result with the original alpha.
 */
package unnamed;

public final class ColorSpaceTransform extends ColorSpaceBase {
    public final float[] transformMatrix;
    public final RgbSpace fromSpace;
    public final RgbSpace toSpace;

    /**
     * When both white points match, the matrix is toFromXyz × fromToXyz. Otherwise a side already
     * at D50 keeps its matrix, and any other side is adapted; for the target, the inverse is
     * recomputed from its adapted to-XYZ matrix.
     */
    public ColorSpaceTransform(RgbSpace from, RgbSpace to) {
        super(to, from, to, null);
        this.fromSpace = from;
        this.toSpace = to;
        float[] adaptation = ChromaticAdaptation.DEFAULT.matrix;
        WhitePoint fromWhite = from.whitePoint;
        float[] fromToXyz = from.toXyz;
        WhitePoint toWhite = to.whitePoint;
        float[] toFromXyz = to.fromXyz;
        float[] result = null;
        if (ColorMath.sameWhitePoint(fromWhite, toWhite)) {
            result = ColorMath.multiply(toFromXyz, fromToXyz);
        } else {
            // both sides are adapted to the D50 white point before combining
            float[] fromWhiteXyz = fromWhite.xyz();
            float[] toWhiteXyz = toWhite.xyz();
            WhitePoint d50 = Illuminants.D50;
            // adapt receives the adaptation matrix, the source white's XYZ and the fixed target
            // triple, and its product is then applied after fromToXyz.
            float[] transform = !ColorMath.sameWhitePoint(fromWhite, d50) ? ColorMath.multiply(ColorMath.adapt(adaptation, fromWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), fromToXyz) : fromToXyz;
            if (!ColorMath.sameWhitePoint(toWhite, d50)) {
                toFromXyz = ColorMath.inverse(ColorMath.multiply(ColorMath.adapt(adaptation, toWhiteXyz, new float[]{0.964212f, 1.0f, 0.825188f}), to.toXyz));
            }
            result = ColorMath.multiply(toFromXyz, transform);
        }
        this.transformMatrix = result;
    }

    @Override
    public final long convert(long color) {
        float red = ColorBits.red(color);
        float green = ColorBits.green(color);
        float blue = ColorBits.blue(color);
        // Alpha is carried through untouched; only the three color channels are transformed.
        float alpha = ColorBits.alpha(color);
        TransferFunction toLinear = this.fromSpace.toLinear;
        float linearRed = (float) toLinear.apply((double) red);
        float linearGreen = (float) toLinear.apply((double) green);
        float linearBlue = (float) toLinear.apply((double) blue);
        // The matrix is column-major, so channel j is multiplied by elements j*3 to j*3+2. For
        // example, [1,0,0, 0,1,0, 0,0,1] leaves the linear values unchanged.
        float[] matrix = this.transformMatrix;
        float outRed = (matrix[0] * linearRed) + (matrix[3] * linearGreen) + (matrix[6] * linearBlue);
        float outGreen = (matrix[1] * linearRed) + (matrix[4] * linearGreen) + (matrix[7] * linearBlue);
        float outBlue = (matrix[2] * linearRed) + (matrix[5] * linearGreen) + (matrix[8] * linearBlue);
        RgbSpace target = this.toSpace;
        return ColorPacking.pack((float) target.fromLinear.apply((double) outRed), (float) target.fromLinear.apply((double) outGreen), (float) target.fromLinear.apply((double) outBlue), alpha, target);
    }
}
