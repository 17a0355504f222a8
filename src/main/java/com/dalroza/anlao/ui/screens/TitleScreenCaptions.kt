/*
 * Gathers the title screen's captions into one object as mutable internal fields, so any reader in
 * the module gets whichever composable is currently assigned. The RowScope fields match button
 * content slots, and the others take no receiver, so they fit plain text slots.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TitleScreenCaptions {
    internal var lambda1: @Composable RowScope.() -> Unit = ConfirmOverwriteLabel
    internal var lambda2: @Composable RowScope.() -> Unit = CancelButtonLabel
    internal var lambda3: @Composable () -> Unit = NewArchiveLabel
    internal var lambda4: @Composable () -> Unit = OverwriteWarningText
    internal var lambda5: @Composable RowScope.() -> Unit = ConfirmDeleteLabel
    internal var lambda6: @Composable RowScope.() -> Unit = CancelDeleteLabel
    internal var lambda7: @Composable () -> Unit = ResetArchiveLabel
    internal var lambda8: @Composable () -> Unit = DeleteAllWarningText
}
