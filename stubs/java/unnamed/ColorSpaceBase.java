// Stands in for Compose ui-graphics' colorspace Connector: converts packed colors from one color space to another.
package unnamed;

public abstract class ColorSpaceBase {
    public final RgbSpace destination;
    public final RgbSpace source;
    public final RgbSpace target;
    public final float[] transform;

    public ColorSpaceBase(RgbSpace destination, RgbSpace source, RgbSpace target, float[] transform) {
        this.destination = destination;
        this.source = source;
        this.target = target;
        this.transform = transform;
    }

    public abstract long convert(long color);
}
