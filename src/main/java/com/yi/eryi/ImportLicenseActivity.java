package com.yi.eryi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

/**
 * Lets the user pick a license file in FileExplorer, checks it and copies it into the package's
 * data directory.
 */
public class ImportLicenseActivity extends Activity {

    FileExplorer browser;

    final void importLicense() {
        File src = browser.getSelectedFile();
        boolean success = false;
        // Pressing the button with nothing selected only shows a toast.
        if (null == src) {
            Toast.makeText(this, R.string.toast_noneFileImport,
                    Toast.LENGTH_SHORT).show();
        } else {
            // The instance is built before the static check and then discarded. Keep it ahead of
            // checkLicense.
            new TouchelperLicense(this);
            if (!TouchelperLicense.checkLicense(src.getAbsolutePath())) {
                Toast.makeText(this, R.string.toast_licenseInvalid,
                        Toast.LENGTH_SHORT).show();
            } else {
                // This fixed path lies under the package's own data directory, so it must match
                // the package name com.yi.eryi.
                String dstPath = "/data/data/com.yi.eryi/license/key.dat";
                File dst = new File(dstPath);
                // Creates the license directory on first import, so the copy has a directory to
                // write into.
                dst.getParentFile().mkdirs();
                success = TouchelperScript.copyFile(src, dst);
                if (!success) {
                    Toast.makeText(this, R.string.toast_importError,
                            Toast.LENGTH_SHORT).show();
                } else {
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
        this.setContentView(R.layout.import_license);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.title);
        browser = new FileExplorer(this);
        ListView listView = (ListView) this.findViewById(R.id.listview);
        listView.setAdapter(browser.adapter);
        listView.setOnItemClickListener(new ImportLicenseItemClickListener(this));
        Button button = (Button) this.findViewById(R.id.button);
        button.setOnClickListener(new ImportLicenseClickListener(this));
    }
}
