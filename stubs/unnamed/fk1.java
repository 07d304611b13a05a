// Stand-in for minified kotlin.Unit: `fk1.a` is the value the app's lambdas return.
package unnamed;

public final class fk1 {
    public static final fk1 a = new fk1();

    private fk1() {
    }
}
