// Stand-in for androidx.activity's edge-to-edge implementation for API 28 (see EdgeToEdgeBase).
package unnamed;

public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
}
