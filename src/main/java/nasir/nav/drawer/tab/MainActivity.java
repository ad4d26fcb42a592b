/*
 * Hosts the app's single screen by placing a Home_Page fragment in the window's content area.
 */
package nasir.nav.drawer.tab;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Launcher activity: puts Home_Page on screen. A recreated activity gets its fragment back from
 * the saved state, so it is added only on the first start.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment manager restores the earlier Home_Page itself;
        // adding another here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new Home_Page()).commit();
        }
    }
}
