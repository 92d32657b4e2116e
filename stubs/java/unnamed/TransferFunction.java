// Stands in for Compose ui-graphics' colorspace DoubleFunction: a transfer function between encoded and linear values.
package unnamed;

public interface TransferFunction {
    double apply(double value);
}
