// Stand-in for BRV's com.drake.brv.BindingAdapter (JitPack only, not served here), written from the
// app's calls: a RecyclerView adapter with a layout per model class, bind/click/check/toggle callbacks.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout per model class; a model takes the layout of the first class it is an instance of. */
    val typePool = LinkedHashMap<Class<*>, Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val checkedPositions = ArrayList<Int>()
    private var _models: MutableList<Any?>? = null

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    fun onLongClick(@IdRes id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        longClickListeners[id] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    /** Setting the models replaces every row and clears the checked state; a changeable list is kept as given. */
    var models: List<Any?>?
        get() = _models
        set(value) {
            @Suppress("UNCHECKED_CAST")
            _models = value as? ArrayList<Any?> ?: value?.toMutableList()
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    /** The models as a list that may be changed in place (the caller notifies). */
    val mutable: MutableList<Any?>
        get() = _models ?: ArrayList<Any?>().also { _models = it }

    val modelCount: Int get() = _models?.size ?: 0

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _models!![position] as M

    var toggleMode = false
        private set

    /** Switches the toggle mode; each row then hears it through onToggle, the last one with end = true. */
    fun toggle(toggleMode: Boolean) {
        if (toggleMode == this.toggleMode) return
        this.toggleMode = toggleMode
        val count = modelCount
        for (position in 0 until count) onToggle?.invoke(position, toggleMode, position == count - 1)
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checked == checkedPositions.contains(position)) return
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedAll(checked: Boolean) {
        for (position in 0 until modelCount) setChecked(position, checked)
    }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPositions.size == modelCount

    /** The same as isCheckedAll(), in the property form that some callers use. */
    val isCheckedAll: Boolean
        @JvmName("isCheckedAllValue") get() = isCheckedAll()

    val checkedCount: Int get() = checkedPositions.size

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPositions.sorted().map { _models!![it] as M }

    /**
     * Rows are the models alone here, while BRV also counts header and footer rows.
     */
    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = _models!![position]
        return typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no addType for ${model?.javaClass?.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            // Clicks are not throttled here, while BRV's onClick drops repeat clicks within its
            // click throttle.
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        for ((id, block) in longClickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener { holder.block(id); true }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = _models!![position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** The model this row was last bound with. */
        var model: Any? = null
            @JvmName("getBoundModel") get
            internal set

        /** The binding made by getBinding, kept for the next bind. */
        var viewBinding: ViewBinding? = null

        val adapter: BindingAdapter get() = this@BindingAdapter

        val modelPosition: Int get() = bindingAdapterPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** Binds the row with the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            return (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B)
                .also { viewBinding = it }
        }

        /** As getBinding, or null where the row's layout does not fit the binding class. */
        inline fun <reified B : ViewBinding> getBindingOrNull(): B? =
            try { getBinding<B>() } catch (e: Exception) { null }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
