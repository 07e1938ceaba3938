/*
 * Confirm action for clearing the log: it deletes the fixed log file path and ignores both the
 * delete result and any exception.
 */
package com.yi.eryi;

import java.io.File;

class ClearLogConfirm implements DialogCallback {
	final ToolsItemClickListener owner;
	
	ClearLogConfirm(ToolsItemClickListener owner) {
		this.owner=owner;
	}

	public void onConfirm() {
		try {
			File file=new File("/mnt/sdcard/Touchelper/log.txt");
			file.delete();
		} catch (Exception e) {
			
		}
	}

}
