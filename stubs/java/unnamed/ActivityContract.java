// Stands in for the merged androidx.activity.result.contract.ActivityResultContracts; kind 26 is
// RequestPermission, whose result is whether the permission was granted.
package unnamed;

public final class ActivityContract {
    public final int kind;

    public ActivityContract(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "RequestPermission";
    }
}
