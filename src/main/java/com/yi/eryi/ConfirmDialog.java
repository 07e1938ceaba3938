/*
 * Shows a two-button dialog built from a custom layout, with the title and message filled in. The
 * OK view runs the caller's DialogCallback and then dismisses the dialog; the cancel view only
 * dismisses it. The window is given the system-alert type so it can appear from a non-activity
 * context, such as the service that ShowDialogTask passes in.
 */
package com.yi.eryi;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class ConfirmDialog 
{
    private Context context;

    public ConfirmDialog(Context c) {  
        context=c;  
    }  

    public void showDialog(String title, String msg, DialogCallback onConfirm) { 
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		View dialogView = layoutInflater.inflate(R.layout.dialog_normal, null);
		TextView tvTitle = (TextView)dialogView.findViewById(R.id.title);
		TextView tvMsg = (TextView)dialogView.findViewById(R.id.message);
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		tvTitle.setText(title);
		tvMsg.setText(msg);		
		TextView tvOk = (TextView)dialogView.findViewById(R.id.ok);
		tvOk.setOnClickListener(new OkClickListener(this, onConfirm, dialog));
		TextView tvClose = (TextView)dialogView.findViewById(R.id.cancel);
		tvClose.setOnClickListener(new CancelClickListener(this, dialog));
		// The window type is set before show(). The content view is set after show() because
		// AlertDialog installs its own default content when it is first shown, which would replace
		// a view set earlier.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
		dialog.getWindow().setContentView(dialogView);                   
    }
}
