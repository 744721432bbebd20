/*
 * Attaches a popup to an anchor and lists categoryList. Each row shows its category name, in red
 * when its id equals currentCategoryId and in dark grey otherwise. Tapping a name passes that
 * category's id and name to onSelect and closes the popup.
 */
package com.alretro.music.widgets.popup

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.bean.CategoryTabBean
import com.alretro.music.databinding.PopupMusicTypeBinding
import com.lxj.xpopup.core.AttachPopupView

/**
 * 播放页的曲风选择: lists the music categories; a pick hands back its id and name.
 */
class MusicTypePopup(
    context: Context,
    private val currentCategoryId: String,
    private val categoryList: ArrayList<CategoryTabBean>,
    private val onSelect: (categoryId: String, name: String) -> Unit
) : AttachPopupView(context) {

    private lateinit var mBind: PopupMusicTypeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_music_type
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupMusicTypeBinding.bind(popupImplView)

        mBind.rvMusicTypePopup.linear().setup {
            addType<CategoryTabBean>(R.layout.item_music_type_popup)
            onBind {
                val model = getModel<CategoryTabBean>()
                val tvName = findView<TextView>(R.id.tv_itemMusicTypePopup)
                // The colour is set on every bind, not only the red case. Without that, a recycled
                // row that was red would keep its colour.
                tvName.text = model.categoryName
                // The chosen category is red.
                tvName.setTextColor(
                    ContextCompat.getColor(tvName.context, if (model.id == currentCategoryId) R.color.red_ff5f else R.color.black_333)
                )
            }
            // Only the name text view takes the click. Picking the category that is already chosen
            // still calls onSelect.
            onClick(R.id.tv_itemMusicTypePopup) {
                val model = getModel<CategoryTabBean>()
                onSelect(model.id, model.categoryName)
                dismiss()
            }
        }
        // This comes after setup because the models go to the adapter that setup installs.
        mBind.rvMusicTypePopup.models = categoryList
    }
}
