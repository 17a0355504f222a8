package motion;

import androidx.activity.BackEventCompat;
import androidx.annotation.NonNull;

/** A view or behaviour that follows a predictive back gesture: its start, progress, end and cancel. */
public interface BackHandler {

    void startBackProgress(@NonNull BackEventCompat backEvent);

    void updateBackProgress(@NonNull BackEventCompat backEvent);

    void handleBackInvoked();

    void cancelBackProgress();
}
