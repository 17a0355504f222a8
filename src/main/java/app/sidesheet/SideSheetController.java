/*
 * Contract for controlling a side sheet: getting and setting its state, registering callbacks, and
 * predictive back handling through BackHandler. The constants give the state codes and the two
 * edge ids that the edge helpers return from getEdge.
 */
package app.sidesheet;

import androidx.activity.BackEventCompat;
import androidx.annotation.NonNull;

import motion.BackHandler;

public interface SideSheetController extends BackHandler {

    int STATE_DRAGGING = 1;
    int STATE_SETTLING = 2;
    int STATE_EXPANDED = 3;
    int STATE_HIDDEN = 5;
    int EDGE_RIGHT = 0;
    int EDGE_LEFT = 1;

    void addCallback(SheetCallback callback);

    @Override
    void cancelBackProgress();

    int getState();

    @Override
    void handleBackInvoked();

    void removeCallback(SheetCallback callback);

    void setState(int state);

    @Override
    void startBackProgress(@NonNull BackEventCompat backEvent);

    @Override
    void updateBackProgress(@NonNull BackEventCompat backEvent);
}
