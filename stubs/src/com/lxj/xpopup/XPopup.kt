// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class XPopup private constructor() {

    /** Collects the options of one popup; asCustom/asConfirm hand them to the popup. */
    class Builder(private val context: Context?) {
        private val popupInfo = PopupInfo()

        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { popupInfo.dismissOnBackPressed = dismiss }

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { popupInfo.dismissOnTouchOutside = dismiss }

        /** Destroys the popup (onDestroy, lifecycle DESTROYED) when it is dismissed. */
        fun isDestroyOnDismiss(destroy: Boolean): Builder = apply { popupInfo.isDestroyOnDismiss = destroy }

        /** Popups here are always views in the activity's window, the view mode this asks for. */
        fun isViewMode(viewMode: Boolean): Builder = this

        /** The view an AttachPopupView is placed below. */
        fun atView(view: View): Builder = apply { popupInfo.atView = view }

        fun offsetX(offsetX: Int): Builder = apply { popupInfo.offsetX = offsetX }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }

        @JvmOverloads
        fun asConfirm(
            title: CharSequence?, content: CharSequence?, cancelBtnText: CharSequence?, confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean,
            bindLayoutId: Int = 0
        ): ConfirmPopupView {
            val popup = ConfirmPopupView(requireNotNull(context) { "XPopup.Builder需要Context" }, bindLayoutId)
            popup.title = title
            popup.content = content
            popup.cancelText = cancelBtnText
            popup.confirmText = confirmBtnText
            popup.confirmListener = confirmListener
            popup.cancelListener = cancelListener
            popup.isHideCancel = isHideCancel
            popup.popupInfo = popupInfo
            return popup
        }
    }
}
