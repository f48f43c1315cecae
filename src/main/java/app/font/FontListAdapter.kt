/*
 * Shows font files as plain checkable text rows. setData replaces the whole list and redraws every
 * row, and each bind asks isSelected whether to check its row.
 */
package app.font

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import utils.FontInfo

/** The font rows: each file's name, checked when [isSelected] says it is the selected font; a tap hands the font to [onSelect]. */
class FontListAdapter(private val isSelected: Function1<*, *>, private val onSelect: (FontInfo) -> Unit) : RecyclerView.Adapter<FontListAdapter.Holder>() {

    var items: List<FontInfo> = emptyList()
        private set

    class Holder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    fun setData(list: List<FontInfo>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckedTextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val font = items[position]
        holder.text.text = font.name
        @Suppress("UNCHECKED_CAST")
        holder.text.isChecked = (isSelected as (FontInfo) -> Any?)(font) == true
        holder.text.setOnClickListener { onSelect(font) }
    }
}
