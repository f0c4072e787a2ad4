/*
 * Tracks enabled state for keys 1 and 2, each paired with an intent action. Enabling a key through
 * setEnabled dismisses its snackbar and clears its reset flag.
 */
package app.ui.feedback

import android.bluetooth.BluetoothAdapter
import android.provider.Settings
import com.google.android.material.snackbar.Snackbar
import java.util.WeakHashMap

class SnackbarManager {
    private val states = mutableMapOf(
        1 to false,
        2 to false
    )
    private val resetFlags = mutableMapOf(
        1 to false,
        2 to false
    )
    private val intentActions = mapOf(
        1 to BluetoothAdapter.ACTION_REQUEST_ENABLE,
        2 to Settings.ACTION_WIRELESS_SETTINGS
    )
    /**
     * Snackbars are held weakly; if a key has no snackbar, the dismiss call does nothing.
     */
    private val snackbars = WeakHashMap<Int, Snackbar>()

    fun setEnabled(state: Int, enabled: Boolean) {
        states[state] = enabled
        if (enabled) {
            // 已开启：关闭弹窗并清除 reset 标记
            snackbars[state]?.dismiss()
            resetFlags[state] = false
        }
    }

    companion object
}
