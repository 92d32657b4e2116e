// Stands in for Compose ui-graphics' colorspace Illuminant: standard white points.
package unnamed;

public final class Illuminants {
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.35850f);
}
