/*
 * Shows a two-column grid list set up with the BRV helper, where each String model is drawn with
 * item_data_meta. initView only builds this list, with two fixed strings as its data.
 */
package com.alretro.music.fragment

import android.os.Bundle
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.base.BaseViewFragment
import com.alretro.music.databinding.FragmentMetaBinding
import com.alretro.music.viewmodel.MetaViewModel
import my.ktx.helper.ext.grid

/**
 * 数藏
 */
class MetaFragment : BaseViewFragment<MetaViewModel, FragmentMetaBinding>() {


    override fun initView(savedInstanceState: Bundle?) {

        initList()

    }

    private fun initList() {
        // Only String models are mapped to a layout here.
        mBind.rvDataMeta.grid(2).setup {
            addType<String>(R.layout.item_data_meta)
        }

        // 测试数据
        val list = mutableListOf<String>().apply {

            add("1")
            add("2")


        }
        // Assigning models hands the list to the adapter as its data.
        mBind.rvDataMeta.models = list

    }


}
