// Stand-in for androidx.activity's edge-to-edge implementation for API 35 (see EdgeToEdgeBase).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeBase {
}
