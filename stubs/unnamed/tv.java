// Stand-in for a minified androidx.activity edge-to-edge implementation (see pv).
package unnamed;

public class tv extends pv {
}
