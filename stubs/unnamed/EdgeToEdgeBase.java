// Stand-in for androidx.activity's edge-to-edge implementations (EdgeToEdgeBase and its subclasses
// by SDK level, which are package-private there): hands on to androidx.activity's public
// EdgeToEdge, which picks the implementation for the running SDK itself.
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

public class EdgeToEdgeBase {
    /** Lays the window out behind transparent system bars with the given styles. */
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark,
            boolean navigationBarDark) {
        // Unlike androidx's setUp, this one needs a ComponentActivity as the window's context and
        // ignores the view and both dark flags.
        EdgeToEdge.enable((ComponentActivity) window.getContext(), statusBarStyle, navigationBarStyle);
    }

    /** The display cutout mode; EdgeToEdge.enable has already set it. */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
