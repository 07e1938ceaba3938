package com.yi.eryi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

/**
 * Copies a file chosen in FileExplorer into the script directory given by R.string.script_path.
 */
public class ImportScriptActivity extends Activity {
    FileExplorer browser;

    final void importScript() {
        File src = browser.getSelectedFile();
        boolean success = false;
        if (null == src) {
            Toast.makeText(this, R.string.toast_noneFileImport,
                    Toast.LENGTH_SHORT).show();
        } else {
            File scriptPath = new File(getString(R.string.script_path));
            File dst = new File(scriptPath, src.getName());
            // A script with the same name is never replaced.
            if (dst.exists()) {
                Toast.makeText(this, R.string.toast_fileExist,
                        Toast.LENGTH_SHORT).show();
            } else {
                success = TouchelperScript.copyFile(src, dst);
                if (!success) {
                    Toast.makeText(this, R.string.toast_importError,
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Refreshes the shared script list before closing, so the new file shows up.
                    // scriptManager is set in MainActivity.onCreate, so MainActivity must have
                    // been created first.
                    MainActivity.scriptManager.refresh();
                    Toast.makeText(this, R.string.toast_importDone,
                            Toast.LENGTH_SHORT).show();
                    this.finish();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.import_script);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.title);
        browser = new FileExplorer(this);
        ListView listView = (ListView) this.findViewById(R.id.listview);
        listView.setAdapter(browser.adapter);
        listView.setOnItemClickListener(new ImportScriptItemClickListener(this));
        Button button = (Button) this.findViewById(R.id.button);
        button.setOnClickListener(new ImportScriptClickListener(this));
    }
}
