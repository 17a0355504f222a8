/*
 * Gathers the title screen's captions into one object as mutable internal fields, so any reader in
 * the module gets whichever composable is currently assigned. The RowScope fields match button
 * content slots, and the others take no receiver, so they fit plain text slots.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TitleScreenCaptions {
    internal var confirmOverwriteLabel: @Composable RowScope.() -> Unit = ConfirmOverwriteLabel
    internal var cancelButtonLabel: @Composable RowScope.() -> Unit = CancelButtonLabel
    internal var newArchiveLabel: @Composable () -> Unit = NewArchiveLabel
    internal var overwriteWarningText: @Composable () -> Unit = OverwriteWarningText
    internal var confirmDeleteLabel: @Composable RowScope.() -> Unit = ConfirmDeleteLabel
    internal var cancelDeleteLabel: @Composable RowScope.() -> Unit = CancelDeleteLabel
    internal var resetArchiveLabel: @Composable () -> Unit = ResetArchiveLabel
    internal var deleteAllWarningText: @Composable () -> Unit = DeleteAllWarningText
}
