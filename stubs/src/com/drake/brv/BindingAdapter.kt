// Stand-in for BRV (com.drake.brv, not served): the members the app calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV

/** List adapter whose item view type is the layout id registered for the model's class. */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> layout id of its rows. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any.(position: Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val checkedPosition = ArrayList<Int>()

    /** The list shown; kept as the same instance that was set or appended to. */
    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** Checking one row unchecks the others. */
    var singleMode = false

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun @receiver:IdRes Int.onClick(listener: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = listener
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Appends in place and shows the new rows. */
    internal fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val current = models as? ArrayList<Any?>
        if (current == null) {
            models = list
            return
        }
        val start = current.size
        current.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    val checkedCount: Int get() = checkedPosition.size

    @get:JvmName("getCheckedModelsList")
    val checkedModels: List<Any?> get() = checkedPosition.map { models!![it] }

    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    /** Sets a row's checked state and reports it to [onChecked]. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (checked && singleMode) {
            for (other in ArrayList(checkedPosition)) setChecked(other, false)
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedPosition.size == itemCount)
    }

    /** Checks or unchecks every row; checking all is not done in single mode. */
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (position in 0 until itemCount) setChecked(position, true)
        } else {
            for (position in ArrayList(checkedPosition)) setChecked(position, false)
        }
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position] ?: error("列表第${position}项为空")
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("未用addType注册的类型: ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A data-binding layout carries the tag "layout/<name>_0" on its root.
        val binding = if ((view.tag as? String)?.startsWith("layout/") == true) {
            DataBindingUtil.bind<ViewDataBinding>(view)
        } else null
        val holder = BindingViewHolder(view, binding)
        for ((id, block) in clickListeners) {
            // Each tap reaches the block, while BRV's onClick by default drops taps that come
            // within its click throttle, and only onFastClick takes every tap.
            view.findViewById<View>(id)?.setOnClickListener {
                if (holder.layoutPosition != RecyclerView.NO_POSITION) holder.block(id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position], position)
    }

    inner class BindingViewHolder(itemView: View, private val binding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        private var model: Any? = null

        val adapter: BindingAdapter get() = this@BindingAdapter

        /**
         * This stub has no header rows, so this is just layoutPosition, while BRV subtracts its
         * header count.
         */
        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?, position: Int) {
            this.model = model
            if (model is ItemPosition) model.itemPosition = position
            if (binding != null) {
                binding.setVariable(BRV.modelId, model)
                binding.executePendingBindings()
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View?> findView(@IdRes id: Int): V = itemView.findViewById<View>(id) as V
    }
}
