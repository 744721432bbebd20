/*
 * LoadSir state whose view LoadSir inflates from the layout_no_login resource.
 */
package my.ktx.helper.widget.state

import com.kingja.loadsir.callback.Callback

import my.ktx.helper.R

class BaseUnLoginCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_no_login
    }
}
