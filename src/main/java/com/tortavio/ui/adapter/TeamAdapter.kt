/*
 * Lists teams for selection, mixing team rows with loading-footer rows according to each Team's
 * isFooter flag. The row whose teamId equals the adapter's teamId shows a deselect button, and
 * every other team row shows a select button. Taps on that button go to TeamSelectInterface with
 * the row's position.
 */
package com.tortavio.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.api.model.Team
import com.tortavio.databinding.ItemSelectTeamBinding
import com.tortavio.ui.interfaces.TeamSelectInterface

class TeamAdapter(
  var teamList: List<Team>,
  var teamSelectInterface: TeamSelectInterface,
  var teamId: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 0) {
      // Footer rows get a plain inflated progress layout and are never bound with data.
      val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
      ViewHolderFooter(view)
    } else {
      val itemSelectTeamBinding: ItemSelectTeamBinding =
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context), R.layout.item_select_team, parent,
          false
        )
      TeamViewHolder(itemSelectTeamBinding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is TeamAdapter.TeamViewHolder) {
      holder.itemSelectTeamBinding.team = teamList[position]

      // Both branches set text, background and colour because holders are recycled, so setting
      // them in only one branch would let a reused row keep the selected look. With teamId 7, only
      // the row whose team has teamId 7 reads deselect.
      if (teamId != null && teamList[position].teamId == teamId) {
        holder.itemSelectTeamBinding.tvSelectTeam.text = holder.itemSelectTeamBinding.tvSelectTeam.context.getString(R.string.deselect)
        holder.itemSelectTeamBinding.tvSelectTeam.setBackgroundResource(R.drawable.drawable_rounded_border_rectangle_button)
        holder.itemSelectTeamBinding.tvSelectTeam.setTextColor(Color.WHITE)
      } else {
        holder.itemSelectTeamBinding.tvSelectTeam.text = holder.itemSelectTeamBinding.tvSelectTeam.context.getString(R.string.select)
        holder.itemSelectTeamBinding.tvSelectTeam.setBackgroundResource(R.drawable.drawable_bordered_rectangle_select_team)
        holder.itemSelectTeamBinding.tvSelectTeam.setTextColor(ContextCompat.getColor(holder.itemSelectTeamBinding.tvSelectTeam.context, R.color.colorAccent))
      }
      holder.itemSelectTeamBinding.executePendingBindings()
    }
  }

  override fun getItemCount(): Int {
    return teamList.size
  }

  // 0 is the loading footer, 1 a team row.
  override fun getItemViewType(position: Int): Int {
    return if (!teamList[position].isFooter) 1 else 0
  }

  inner class ViewHolderFooter(itemView: View) : RecyclerView.ViewHolder(itemView) {


  }

  inner class TeamViewHolder(var itemSelectTeamBinding: ItemSelectTeamBinding) :
    RecyclerView.ViewHolder(itemSelectTeamBinding.root) {

    init {
      // The listener is set on the tv_select_team view, not the row root, so only taps on that
      // button reach onTeamSelect through it.
      itemSelectTeamBinding.root.findViewById<TextView>(R.id.tv_select_team)
        .setOnClickListener {
          teamSelectInterface.onTeamSelect(adapterPosition)
        }
    }
  }

}
