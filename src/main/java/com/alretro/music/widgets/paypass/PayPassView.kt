/*
 * Collects a six-digit payment password from an on-screen keypad and reports it through
 * OnPayClickListener. setRandomNumber fills keys and sets a new adapter, and the grid's item
 * clicks feed onKey. onKey edits the password buffer, redraws the six dots and calls onPassFinish
 * once six digits are in. Close and forget taps go straight to the listener; with no listener set,
 * input still fills the dots.
 */
package com.alretro.music.widgets.paypass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import com.alretro.music.databinding.ViewPaypassGridviewItemBinding
import com.alretro.music.databinding.ViewPaypassLayoutBinding

/**
 * Six-digit pay-password pad (view_paypass_layout): a 3x4 keypad of digits, a blank key and a
 * delete key; the sixth digit hands the password to onPassFinish.
 */
class PayPassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface OnPayClickListener {
        fun onPassFinish(passContent: String)
        fun onPayClose()
        fun onPayForget()
    }

    private val mBind = ViewPaypassLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Its size, six, is the password length that onKey checks against.
     */
    private val passViews = listOf(mBind.tvPass1, mBind.tvPass2, mBind.tvPass3, mBind.tvPass4, mBind.tvPass5, mBind.tvPass6)
    /**
     * Twelve entries in grid order, rebuilt by setRandomNumber; a grid position indexes straight
     * into it.
     */
    private val keys = arrayListOf<String>()
    private val password = StringBuilder()
    private var listener: OnPayClickListener? = null

    init {
        // Runs in init so the grid has keys before any click; the starting order is 1 to 9, blank,
        // 0 and delete.
        setRandomNumber(false)
        mBind.gvPass.setOnItemClickListener { _, _, position, _ -> onKey(keys[position]) }
        mBind.ivClose.setOnClickListener { listener?.onPayClose() }
        mBind.tvForget.setOnClickListener { listener?.onPayForget() }
    }

    /** Lays the digit keys out in order, or shuffled when [random] is true. */
    fun setRandomNumber(random: Boolean): PayPassView {
        val digits = (1..9).map { it.toString() } + "0"
        val order = if (random) digits.shuffled() else digits
        keys.clear()
        // Unshuffled, positions 0 to 8 hold 1 to 9, and positions 9, 10 and 11 hold the blank key,
        // 0 and delete.
        keys.addAll(order.take(9))
        keys.add("")
        keys.add(order[9])
        keys.add(DELETE)
        // A new adapter makes the grid redraw with the new order.
        mBind.gvPass.adapter = KeyAdapter()
        return this
    }

    fun setPayClickListener(listener: OnPayClickListener) {
        this.listener = listener
    }

    private fun onKey(key: String) {
        when {
            // Delete on an empty buffer changes nothing but still redraws the dots.
            key == DELETE -> if (password.isNotEmpty()) password.deleteCharAt(password.length - 1)
            // The blank key and a full buffer return before the redraw, so a seventh digit is
            // ignored.
            key.isEmpty() || password.length >= passViews.size -> return
            else -> password.append(key)
        }
        passViews.forEachIndexed { i, tv -> tv.text = if (i < password.length) "●" else "" }
        // The buffer is kept after reporting, so pressing delete and then a digit reports the
        // password again.
        if (password.length == passViews.size) listener?.onPassFinish(password.toString())
    }

    private inner class KeyAdapter : BaseAdapter() {
        override fun getCount() = keys.size
        override fun getItem(position: Int) = keys[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses a recycled cell by binding to it instead of inflating a new one.
            val item = if (convertView == null) {
                ViewPaypassGridviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            } else {
                ViewPaypassGridviewItemBinding.bind(convertView)
            }
            item.btNumber.text = keys[position]
            // The button must not take the touch, or the grid's item click never fires.
            item.btNumber.isClickable = false
            item.btNumber.isFocusable = false
            // INVISIBLE, unlike GONE, keeps the blank key's cell in the grid.
            item.btNumber.visibility = if (keys[position].isEmpty()) View.INVISIBLE else View.VISIBLE
            return item.root
        }
    }

    private companion object {
        const val DELETE = "删除"
    }
}
