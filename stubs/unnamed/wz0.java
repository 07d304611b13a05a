// Stand-in for minified kotlin.Result.Failure: a failed result holding its exception.
package unnamed;

public final class wz0 {
    public final Throwable a;

    public wz0(Throwable exception) {
        this.a = exception;
    }
}
