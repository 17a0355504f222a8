/*
 * Listener for a side sheet's slide progress and state changes.
 */
package app.sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

public interface SheetCallback {

    void onSlide(@NonNull View sheet, float slideOffset);

    void onStateChanged(@NonNull View sheet, int newState);
}
