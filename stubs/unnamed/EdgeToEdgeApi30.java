// Stand-in for androidx.activity's edge-to-edge implementation for API 30 (see EdgeToEdgeBase).
package unnamed;

public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
}
