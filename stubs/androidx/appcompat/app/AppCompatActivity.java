/*
 * Stand-in for AndroidX AppCompat, which the registries here don't serve: a plain Activity.
 * Every member that the app's activities call is Activity's own.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
