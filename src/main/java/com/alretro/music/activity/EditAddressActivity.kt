/*
 * Adds a new address or edits an existing one, depending on the "type" extra. In edit mode the
 * view model loads the saved record, and the observer in onRequestSuccess fills the form and
 * presets the picker. AddressPicker writes the chosen region into tvProvinceEditAddress and
 * mViewModel.code. The confirm button checks the fields in order and then calls the update or
 * create request. Each save, update or delete result shows a toast and finishes the activity.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityEditAddressBinding
import com.alretro.music.utils.MyUtils
import com.alretro.music.viewmodel.AddressViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 *@fileName EditAddressActivity
 *@description 新增/修改地址
 */
class EditAddressActivity : BaseViewActivity<AddressViewModel, ActivityEditAddressBinding>() {
    /**
     * Built in initView before any click handler or observer can use it; the edit-mode observer
     * calls setDefaultValue on it.
     */
    private lateinit var picker: AddressPicker
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackEditAddress.setOnClickListener {
            finish()
        }
        // Defaults to "新增", so only an explicit "修改" selects edit mode; any other value takes the
        // create path.
        var type: String? = "新增"
        intent.extras?.run {
            type = getString("type", "新增")
        }
        // Falls back to "0" when the extra is missing; create requests also send this id.
        mViewModel.id = intent.extras?.getString("id", "0") ?: "0"
        if (type == "修改") {
            mBind.tvTitleEditAddress.text = "编辑地址"
            mBind.llDeleteEditAddress.visible()
            // The loaded record comes back through getAccountAddressUpdateData, which is observed
            // in onRequestSuccess.
            mViewModel.getAccountAddressUpdate(mViewModel.id)
        } else {
            mBind.tvTitleEditAddress.text = "新增地址"
            mBind.llDeleteEditAddress.gone()
        }
        picker = AddressPicker(this).apply {
            // Loads the region tree from the asset "map/china_address.json", reading adcode, name
            // and districts at each level.
            setAddressMode(
                "map/china_address.json", 0, AddressJsonParser.Builder()
                    .provinceCodeField("adcode")
                    .provinceNameField("name")
                    .provinceChildField("districts")
                    .cityCodeField("adcode")
                    .cityNameField("name")
                    .cityChildField("districts")
                    .countyCodeField("adcode")
                    .countyNameField("name")
                    .build()
            )
            // Updates the picker title as the wheels move, joining the three formatted items with
            // no separator.
            wheelLayout.setOnLinkageSelectedListener { first, second, third ->
                titleView.text =
                    String.format(
                        "%s%s%s",
                        firstWheelView.formatItem(first),
                        secondWheelView.formatItem(second),
                        thirdWheelView.formatItem(third)
                    )
            }
            setOnAddressPickedListener { province, city, county ->
                mBind.tvProvinceEditAddress.text =
                    (province.name ?: "") + (city?.name ?: "") + (county?.name ?: "")
                // Stores the names as "province,city,county", using empty text for null parts. For
                // example, a null county gives "P,C,".
                mViewModel.code = listOf(province.name ?: "", city?.name ?: "", county?.name ?: "").joinToString(",")
            }
        }
        mBind.rlProvinceEditAddress.setOnClickListener {
            picker.show()
        }
        mBind.btnConfirmEditAddress.setOnClickListener {
            val name = mBind.etNameEditAddress.text.toString().trim()
            val mobile = mBind.etMobileEditAddress.text.toString().trim()
            val address = mBind.tvProvinceEditAddress.text.toString().trim()
            val addressDetail = mBind.etAddressEditAddress.text.toString().trim()
            // The first failing check shows its toast and stops the tap, so at most one message
            // appears per click.
            when {
                name.isEmpty() ->
                    toast("请输入姓名")
                mobile.isEmpty() ->
                    toast("请输入联系电话")
                !MyUtils.isPhoneNum(mBind.etMobileEditAddress.text.toString()) ->
                    toast("请输入正确的手机号")
                address.isEmpty() ->
                    toast("请选择省市区")
                addressDetail.isEmpty() ->
                    toast("请输入详细地址")
                else -> {
                    // Logs every value that is about to be sent.
                    logI(mViewModel.id, "======id=======")
                    logI("${mBind.tvProvinceEditAddress.text},${mBind.etAddressEditAddress.text}", "======address=======")
                    logI(mBind.etNameEditAddress.text.toString(),"=======name======")
                    logI(mBind.etMobileEditAddress.text.toString(),"======mobile=======")
                    logI(mViewModel.code,"=======code======")
                    logI(mBind.etRemarkEditAddress.text.toString(),"========remark=====")
                    if (mBind.cbDefaultEditAddress.isChecked){
                        logI("1","=============")
                    }else{
                        logI("0","=======is_default======")
                    }
                    // Both calls take the same arguments: id, "region,detail" address, name,
                    // mobile, code, remark, and the default flag as "1" or "0".
                    if (type == "修改") {
                        mViewModel.accountAddressUpdate(
                            mViewModel.id,
                            "${mBind.tvProvinceEditAddress.text},${mBind.etAddressEditAddress.text}",
                            mBind.etNameEditAddress.text.toString(),
                            mBind.etMobileEditAddress.text.toString(),
                            mViewModel.code,
                            mBind.etRemarkEditAddress.text.toString(),
                            if (mBind.cbDefaultEditAddress.isChecked){"1"}else{"0"}
                        )
                    } else {
                        mViewModel.accountAddressCreate(
                            mViewModel.id,
                            "${mBind.tvProvinceEditAddress.text},${mBind.etAddressEditAddress.text}",
                            mBind.etNameEditAddress.text.toString(),
                            mBind.etMobileEditAddress.text.toString(),
                            mViewModel.code,
                            mBind.etRemarkEditAddress.text.toString(),
                            if (mBind.cbDefaultEditAddress.isChecked){"1"}else{"0"}
                        )
                    }
                }
            }
        }
        // The delete row is visible only in edit mode, so this uses the loaded id.
        mBind.llDeleteEditAddress.setOnClickListener {
            mViewModel.accountAddressDelete(mViewModel.id)
        }
    }

    /**
     * Returns false to skip the shared toolbar, because this screen uses its own title row.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Registers observers for the four result streams, loading the record and handling save,
     * update and delete.
     */
    override fun onRequestSuccess() {
        mViewModel.getAccountAddressUpdateData.observe(this) {
            mBind.etNameEditAddress.setText(it.name)
            mBind.etMobileEditAddress.setText(it.mobile)
            // Shows the stored code with its commas removed, so "P,C,D" is displayed as "PCD".
            mBind.tvProvinceEditAddress.setText(it.code.replace(",", ""))
            mBind.etAddressEditAddress.setText(
                if (it.address.split(",").size > 1) {
                    it.address.split(",")[1]
                } else {
                    ""
                }
            )
            mBind.etRemarkEditAddress.setText(it.remark)
            mBind.cbDefaultEditAddress.isChecked = it.isDefault == 1
            val list = it.code.split(",")
            // Expects code to have at least three comma-separated parts and rebuilds
            // mViewModel.code from the first three.
            mViewModel.code = listOf(list[0], list[1], list[2]).joinToString(",")
            picker.setDefaultValue(list[0], list[1], list[2])
        }
        mViewModel.accountAddressCreatexData.observe(this) {
            toast("保存成功")
            finish()
        }
        mViewModel.accountAddressUpdateData.observe(this) {
            toast("修改成功")
            finish()
        }
        mViewModel.accountAddressDeleteData.observe(this) {
            toast("删除成功")
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 opens LoginActivity, and the error message is shown in every case.
        if (loadStatus.errorCode==401){
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the bar styling each time the screen resumes, padding the title row below the
        // status bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true, 0.2f).titleBar(mBind.rlTitleEditAddress).init()
    }

}
