/*
 * Holds the static composition local key through which the screens read their LocalizedStrings,
 * with its default made by ProvidedValueFactory of kind 11.
 */
package unnamed;

/**
 * LocalLocalized: the composition local of the screens' LocalizedStrings; read where none is
 * provided, it fails with "No Localized provided" (ProvidedValueFactory kind 11).
 */
public final class StringsProvider {
    public static final StaticLocalKey LOCAL = new StaticLocalKey(new ProvidedValueFactory(11));
}
