package com.yi.eryi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

/**
 * Copies a script into the directory the user has browsed to in FileExplorer.
 */
public class ExportScriptActivity extends Activity {

    FileExplorer browser;

    /**
     * filePath is the source script. The copy keeps its file name and goes into the browser's
     * current directory.
     */
    final void exportFile(String filePath) {
        File src = new File(filePath);
        String path = browser.getCurrentPath();
        File dst = new File(path + File.separator + src.getName());
        boolean success = false;
        // An existing file is never overwritten. The user gets a toast and nothing is copied.
        if (dst.exists()) {
            Toast.makeText(this, R.string.toast_fileExist, Toast.LENGTH_SHORT)
                    .show();
        } else {
            success = TouchelperScript.copyFile(src, dst);
            if (!success) {
                Toast.makeText(this, R.string.toast_exportError,
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.toast_exportDone,
                        Toast.LENGTH_SHORT).show();
                // The screen closes only after a successful copy, so after a failure the user
                // stays in the browser and can retry.
                this.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.export_script);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.title);
        browser = new FileExplorer(this);
        Intent intent = this.getIntent();
        ListView listView = (ListView) ExportScriptActivity.this
                .findViewById(R.id.listview);
        listView.setAdapter(browser.adapter);
        listView.setOnItemClickListener(new ExportScriptItemClickListener(this));
        Button button = (Button) ExportScriptActivity.this
                .findViewById(R.id.button);
        // The launching intent is handed to the button listener.
        button.setOnClickListener(new ExportScriptClickListener(this, intent));
    }
}
