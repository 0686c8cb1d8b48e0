/*
 * Shows a list of member names, one TextView per row, in a plain RecyclerView adapter; setMembers
 * replaces the whole list and redraws every row.
 */
package pl.zennolia.android.ui.adapter.shoppinglistmember

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import pl.zennolia.android.R

class ShoppingListMemberAdapter : RecyclerView.Adapter<ShoppingListMemberAdapter.ShoppingListMemberViewHolder>() {

    private val members = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListMemberViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_shopping_list_member, parent, false)
            .let { ShoppingListMemberViewHolder(it) }

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: ShoppingListMemberViewHolder, position: Int) = holder.bind(members[position])

    fun setMembers(members: List<String>) {
        // Clears the adapter's own list and copies the given names into it, so later changes to
        // the caller's list are not seen until setMembers is called again.
        this.members.also { it.clear() }.addAll(members)
        notifyDataSetChanged()
    }

    class ShoppingListMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(member: String) {
            itemView.findViewById<TextView>(R.id.tvMember).text = member
        }
    }
}
