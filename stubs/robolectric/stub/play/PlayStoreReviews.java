// STAND-IN for the Play Store's in-app review, which needs the store app: registered for the start
// and every test in robolectric.properties, ReviewManagerFactory hands the app Play's own
// FakeReviewManager (review's testing package), whose review flow completes without a dialog.
package stub.play;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ReviewManagerFactory.class)
public class PlayStoreReviews {

    @Implementation
    protected static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
