// Stand-in for minified kotlin.reflect.KFunction: only a cast target; bound references (n10) are y80.
package unnamed;

public interface y80 {
}
