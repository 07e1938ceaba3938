/*
 * Opens a menu of the drop list's items when a touch is released, and feeds the chosen index back
 * through DropListSelectListener.
 */
package com.yi.eryi;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

class DropListTouchListener implements View.OnTouchListener {

	final DropList dropList;
	
	DropListTouchListener(DropList dropList) {
		this.dropList = dropList;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
        dropList.setInputType(InputType.TYPE_NULL);
        if (event.getAction() == MotionEvent.ACTION_UP) {
       		new MenuDialog(dropList.context).showMenu(null, dropList.items, new DropListSelectListener(this));
        }
        // Returns false, so the view still handles the touch itself.
        return false;
	}
}
