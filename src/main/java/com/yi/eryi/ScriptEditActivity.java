package com.yi.eryi;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileReader;

/**
 * Edits the script named by the intent's "fileName"; the engine writes it back on save.
 */
public class ScriptEditActivity extends Activity {

    EditText editText;
    private String fileName;

    final void showInsertDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_menu, null);
        ((TextView) view.findViewById(R.id.title)).setText("插入函数");
        ListView listView = (ListView) view.findViewById(R.id.listView);
        FunctionListAdapter adapter = new FunctionListAdapter(this);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this, adapter, dialog));
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    final void saveFile() {
        int r = TouchelperBin.doFill(this, fileName, editText.getText().toString());
        if (0 != r) {
            Toast.makeText(this, "保存失败(错误码" + r + ")", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        }
    }

    private String readFile() {
        StringBuffer buffer = new StringBuffer();
        try {
            FileReader reader = new FileReader(fileName);
            char[] chars = new char[4096];
            int n;
            while ((n = reader.read(chars)) > 0) {
                buffer.append(chars, 0, n);
            }
            reader.close();
        } catch (Exception e) {
            TouchelperLog.logError(e);
        }
        return buffer.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.activity_script_edit);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.title);
        fileName = getIntent().getStringExtra("fileName");
        editText = (EditText) findViewById(R.id.edittext);
        editText.setText(readFile());
        findViewById(R.id.insert).setOnClickListener(new ScriptEditInsertListener(this));
        findViewById(R.id.save).setOnClickListener(new ScriptEditSaveListener(this));
        findViewById(R.id.close).setOnClickListener(new ScriptEditCloseListener(this));
    }
}
