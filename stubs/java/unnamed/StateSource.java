// Stands in for Media3's SessionCommands: the commands a controller may send.
package unnamed;

public class StateSource {
}
