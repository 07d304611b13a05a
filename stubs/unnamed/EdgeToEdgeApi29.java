// Stand-in for androidx.activity's edge-to-edge implementation for API 29 (see EdgeToEdgeBase).
package unnamed;

public class EdgeToEdgeApi29 extends EdgeToEdgeBase {
}
