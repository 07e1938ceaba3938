package com.yi.eryi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Shows the log file from external storage in an EditText.
 */
public class LogActivity extends Activity {
    private EditText logView;

    private void showLog() {
        String log = readLog();
        if (null != log) {
            logView.append(log);
        }
    }

    /**
     * Returns null when the file is missing or unreadable, and then nothing is shown. Every line
     * is rejoined with CRLF whatever its original ending.
     */
    private String readLog() {
        String rtn = null;
        try {
            String logPath = "/mnt/sdcard/Touchelper/log.txt";
            BufferedReader br = new BufferedReader(new FileReader(new File(
                    logPath)));
            StringBuffer buffer = new StringBuffer();
            String line = null;
            while (null != (line = br.readLine())) {
                buffer.append(line);
                buffer.append("\r\n");
            }
            br.close();
            rtn = buffer.toString();
        } catch (Exception e) {
            ;
        }
        return rtn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_log);
        logView = (EditText) findViewById(R.id.edittext);
        this.showLog();
    }
}
