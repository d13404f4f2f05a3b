/*
 * Click on an accordion child: an open child reports to the layout's listener with a packed
 * group/position index; any other child is asked to open.
 */
package cn.briletia.takeout.activity.butterfly;

import android.view.View;

class ChildClickListener implements View.OnClickListener{
	final AccordionGroup parent;
	final int position;
	ChildClickListener(AccordionGroup accordiongroup, int i){
		parent = accordiongroup;
		position = i;
	}
	@Override
	public void onClick(View view) {
		if(position == parent.getOpenIndex()){
			OnChildViewClickListener clickListener = parent.getParentLayout().getOnChildViewClickListener();
			if(clickListener != null){
				clickListener.onChildClick(AccordionLayout.packIndex(parent.groupId, position), view);
			}
		}else parent.setNextOpenView(position);
	}
}
