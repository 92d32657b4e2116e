// Stands in for the ViewModel class a viewModelFactory registers; a plain placeholder.
package unnamed;

public class RegisteredType {}
