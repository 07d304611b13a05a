// Stand-in for minified androidx.activity.ComponentActivity: MainActivity's base class.
package unnamed;

import androidx.activity.ComponentActivity;

public class ik extends ComponentActivity {
}
