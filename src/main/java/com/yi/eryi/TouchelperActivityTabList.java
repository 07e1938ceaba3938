package com.yi.eryi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Date;

/**
 * First tab: the scripts in the script folder; a tap plays one, a long press offers the rest.
 */
public class TouchelperActivityTabList extends Activity {

    private ListView listView;
    private TextView emptyView;
    private TabListRefreshReceiver refreshReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.tab_list);
        listView = (ListView) findViewById(R.id.listview);
        emptyView = (TextView) findViewById(R.id.empty);
        listView.setAdapter(MainActivity.scriptManager.adapter);
        listView.setOnItemClickListener(new TabListItemClickListener(this));
        listView.setOnItemLongClickListener(new TabListItemLongClickListener(this));
        refreshReceiver = new TabListRefreshReceiver(this);
        registerReceiver(refreshReceiver, new IntentFilter("com.yi.eryi.ACTION_LIST_REFRESH"));
        updateEmptyView(false);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Shows the empty notice instead of the list when there is no script; reload re-reads the
     * folder first.
     */
    final void updateEmptyView(boolean reload) {
        if (reload) {
            MainActivity.scriptManager.refresh();
        }
        boolean empty = MainActivity.scriptManager.getCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    final void startScript(int i) {
        File file = MainActivity.scriptManager.getScript(i);
        new ScriptPlayDialogs(this).showPlayOptions(file, true, new StartServiceCallback(this));
    }

    final void showItemMenu(int i) {
        File file = MainActivity.scriptManager.getScript(i);
        String boot = YieryiService.isIntentForFile(this, file) ? "取消开机启动" : "设为开机启动";
        String[] items = {"运行", "编辑", "重命名", "删除", "加密", "导出", "详细信息", boot};
        new MenuDialog(this).showMenu(file.getName(), items, new ItemActionListener(this, i, file));
    }

    final void editScript(int i) {
        Intent intent = new Intent(this, ScriptEditActivity.class);
        intent.putExtra("fileName", MainActivity.scriptManager.getScript(i).getAbsolutePath());
        startActivity(intent);
    }

    final void renameScript(int i) {
        new InputDialogHelper(this).showInputDialog("重命名", new RenameCallback(this, i));
    }

    final void deleteScript(int i) {
        File file = MainActivity.scriptManager.getScript(i);
        new ConfirmDialog(this).showDialog("删除脚本", "确定删除" + file.getName() + "吗",
                new DeleteFileCallback(this, file));
    }

    /**
     * The engine writes the encrypted script beside it, as name.e.
     */
    final void encryptScript(int i) {
        File file = MainActivity.scriptManager.getScript(i);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File dst = new File(file.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".e");
        if (dst.exists()) {
            Toast.makeText(this, R.string.toast_fileExist, Toast.LENGTH_SHORT).show();
            return;
        }
        int r = TouchelperBin.doEncrypt(this, file.getAbsolutePath(), dst.getAbsolutePath());
        if (0 != r) {
            Toast.makeText(this, "加密失败(错误码" + r + ")", Toast.LENGTH_SHORT).show();
        } else {
            MainActivity.scriptManager.refresh();
            Toast.makeText(this, "已加密为" + dst.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    final void exportScript(int i) {
        Intent intent = new Intent(this, ExportScriptActivity.class);
        intent.putExtra("fileName", MainActivity.scriptManager.getScript(i).getAbsolutePath());
        startActivity(intent);
    }

    final void showDetails(int i) {
        File file = MainActivity.scriptManager.getScript(i);
        String msg = "文件名: " + file.getName() + "\n大小: " + file.length() + " 字节\n修改时间: "
                + new Date(file.lastModified());
        new ConfirmDialog(this).showDialog("详细信息", msg, new EmptyConfirmCallback(this));
    }

    /**
     * isBoot says the script is the boot script now: it is cleared, else set through the play
     * options.
     */
    final void setBootEnabled(int i, boolean isBoot) {
        File file = MainActivity.scriptManager.getScript(i);
        if (isBoot) {
            getSharedPreferences("bootIntent", Context.MODE_PRIVATE).edit().clear().commit();
            MainActivity.scriptManager.refresh();
            Toast.makeText(this, "已取消" + file.getName() + "的开机启动", Toast.LENGTH_SHORT).show();
        } else {
            new ScriptPlayDialogs(this).showPlayOptions(file, false, new SetBootScriptCallback(this, file));
        }
    }
}
