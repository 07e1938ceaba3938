/*
 * Passes the index chosen in the menu dialog back to the drop list as its selection.
 */
package com.yi.eryi;

class DropListSelectListener implements IndexCallback {

	final DropListTouchListener touchListener;
	
	DropListSelectListener(DropListTouchListener touchListener) {
		this.touchListener = touchListener;
	}
	
	@Override
	public void onIndexSelected(int index) {
		touchListener.dropList.setSelected(index);
	}

}
