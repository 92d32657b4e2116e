// Stands in for androidx.activity.EdgeToEdgeApi35 (as on API 30; the system draws the bars transparent).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
