package my.ktx.helper.widget.state

import android.content.Context
import android.view.View

import com.kingja.loadsir.callback.Callback

import my.ktx.helper.R

class BaseLoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading_ui
    }

    // Consume reload clicks while the loading view is shown.
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        // Returning true consumes the click so LoadSir does not fire the reload listener again
        // mid-load.
        return true
    }
}
