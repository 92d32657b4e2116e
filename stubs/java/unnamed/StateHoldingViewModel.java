// Stands in for an unidentified view model of the library holding a state (A).
package unnamed;

public final class StateHoldingViewModel {
    public final ViewModelState A = new ViewModelState();
}
