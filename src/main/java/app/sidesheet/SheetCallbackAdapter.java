/*
 * SheetCallback base that adds an onViewAttached hook, which does nothing unless overridden; the
 * slide and state methods stay abstract.
 */
package app.sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SheetCallbackAdapter implements SheetCallback {
    public void onViewAttached(View sheet) {
    }

    @Override
    public abstract void onSlide(@NonNull View sheet, float slideOffset);

    @Override
    public abstract void onStateChanged(@NonNull View sheet, int newState);
}
