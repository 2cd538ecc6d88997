package unnamed;

import android.app.Activity;

/**
 * The base of every activity in the app.
 */
public class BaseActivity extends Activity {
}
