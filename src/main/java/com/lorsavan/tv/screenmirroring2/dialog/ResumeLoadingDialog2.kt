/*
 * Shows a full-screen loading dialog that hides the navigation bar and cannot be cancelled, so it
 * stays open until dismiss() is called from outside.
 */
package com.lorsavan.tv.screenmirroring2.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.lorsavan.tv.screenmirroring2.R

/**
 * Không tự đóng, phải gọi dismiss() từ ngoài
 */
class ResumeLoadingDialog2(context: Context) : Dialog(context, R.style.AppTheme) {

    /**
     * The setup runs in init, so the window and layout are ready as soon as the dialog is
     * constructed, before show().
     */
    init {
        // Ẩn navigation bar
        window?.hideSystemNavigationBar()

        setContentView(R.layout.dialog_resume)
        setCancelable(false) // Không cho nhấn ngoài để đóng
    }
    
    /**
     * Ẩn thanh điều hướng
     */
    private fun Window.hideSystemNavigationBar() {
        // On API 30 and above the insets controller hides the bar, and a swipe reveals it only
        // briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = WindowCompat.getInsetsController(this, decorView)
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // Older versions use the legacy flags instead, and the sticky immersive flag lets a
            // swipe show the bar temporarily before it hides again.
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }
}
