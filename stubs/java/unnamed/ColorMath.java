// Stands in for Compose ui-graphics' colorspace helpers: white point compare and 3x3 matrix math (column-major).
package unnamed;

public final class ColorMath {
    public static boolean sameWhitePoint(WhitePoint a, WhitePoint b) {
        return a == b || (Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f);
    }

    public static float[] multiply(float[] a, float[] b) {
        float[] result = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                result[column * 3 + row] = a[row] * b[column * 3] + a[3 + row] * b[column * 3 + 1] + a[6 + row] * b[column * 3 + 2];
            }
        }
        return result;
    }

    /** The inverse of the transpose is the transpose of the inverse, so the layout does not matter here. */
    public static float[] inverse(float[] m) {
        float a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new float[]{(e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
            (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
            (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det};
    }

    /** The matrix taking XYZ under the source white to XYZ under the destination white, through the cone space of matrix. */
    public static float[] adapt(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        float[] scaled = new float[9];
        for (int row = 0; row < 3; row++) {
            float source = matrix[row] * sourceWhite[0] + matrix[3 + row] * sourceWhite[1] + matrix[6 + row] * sourceWhite[2];
            float destination = matrix[row] * destinationWhite[0] + matrix[3 + row] * destinationWhite[1] + matrix[6 + row] * destinationWhite[2];
            for (int column = 0; column < 3; column++) {
                scaled[column * 3 + row] = matrix[column * 3 + row] * destination / source;
            }
        }
        return multiply(inverse(matrix), scaled);
    }
}
