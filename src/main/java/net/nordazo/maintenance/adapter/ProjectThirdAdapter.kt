package net.nordazo.maintenance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ProjectTypeInfo

/**
 * The third column of the category tree: a plain list of names; a tap opens the category.
 */
class ProjectThirdAdapter(layoutResId: Int, data: MutableList<ProjectTypeInfo>?) :
    BaseQuickAdapter<ProjectTypeInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ProjectTypeInfo) {
        holder.setText(R.id.tv_name, item.name)
    }
}
