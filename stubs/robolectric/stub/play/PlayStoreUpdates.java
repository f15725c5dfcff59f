// STAND-IN for the Play Store's in-app updates, which need the store app: registered for the start
// and every test in robolectric.properties, AppUpdateManagerFactory hands the app Play's own
// FakeAppUpdateManager (app-update's testing package), one for the app's life. By default the
// store offers no update.
package stub.play;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(AppUpdateManagerFactory.class)
public class PlayStoreUpdates {
    private static FakeAppUpdateManager store;

    /** The store the app's update checks ask. */
    public static synchronized FakeAppUpdateManager store(Context context) {
        if (store == null) store = new FakeAppUpdateManager(context.getApplicationContext());
        return store;
    }

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return store(context);
    }

    @Resetter
    public static synchronized void reset() {
        store = null;
    }
}
