// Stands in for androidx.activity.result.ActivityResultRegistry's generateRandomNumber lambda: a random
// request code above the 16-bit range that fragments use.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class SeedSupplier implements Function0 {
    public final int kind;

    public SeedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Random.Default.nextInt(2147418112) + 65536;
    }
}
