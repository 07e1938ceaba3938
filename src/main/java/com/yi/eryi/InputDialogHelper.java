/*
 * Shows a dialog with a title and a text field. The OK and cancel clicks go to listeners that
 * receive the caller's callback, the field and the dialog.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

public class InputDialogHelper {
	
	private Context context;
	
	public InputDialogHelper(Context context) {
		this.context=context;
	}
	
	public void showInputDialog(String title,StringCallback cb) {
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.dialog_input, null);
		TextView titleView=(TextView)view.findViewById(R.id.title);
		EditText input=(EditText)view.findViewById(R.id.input);
		AlertDialog dialog=new AlertDialog.Builder(context).create();
		
		titleView.setText(title);
		((TextView)view.findViewById(R.id.ok)).setOnClickListener(new InputConfirmListener(this,cb,input,dialog));
		((TextView)view.findViewById(R.id.cancel)).setOnClickListener(new InputDialogCancelListener(this,dialog));
		
		// A second copy of the layout is set as the dialog view. The copy the user sees, with the
		// title and listeners attached, is the first one, which is placed in the window after
		// show.
		LayoutInflater dialogInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView=dialogInflater.inflate(R.layout.dialog_input, null);
		dialog.setView(dialogView);
		dialog.show();
		Window window=dialog.getWindow();
		
		window.setContentView(view);
	}

}
