// Stands in for an unidentified library key class; keys compare by identity.
package unnamed;

public class ElementKey {
}
