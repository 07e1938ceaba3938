/*
 * Lists one directory at a time into an entries list that its FileListAdapter also holds and
 * draws, and moves between directories as rows are picked. selectItem opens a directory, goes up
 * through a pseudo ".." row, or highlights a plain file, which getSelectedFile then returns. Each
 * directory change clears the selection and sorts the new entries.
 */
package com.yi.eryi;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileExplorer {

    public FileListAdapter adapter;
    private Context context;
    private ArrayList entries;
    private File currentDir;
    private String rootPath;
    private int selectedIndex;

    public FileExplorer(Context context) {
        this(context, "/mnt/sdcard");
    }

    /**
     * A start path that does not exist or is not a directory falls back to /mnt/sdcard.
     */
    public FileExplorer(Context context, String startPath) {
        this.context = context;
        entries = new ArrayList();
        adapter = new FileListAdapter(context, entries);
        // The root is always /mnt/sdcard, whatever start path is given; the parent entry is hidden
        // there and at the filesystem root, which has no parent.
        File root = new File("/mnt/sdcard");
        rootPath = root.getAbsolutePath();
        File start = new File(startPath);
        if (start.exists() && start.isDirectory()) {
            openDirectory(start);
        } else {
            openDirectory(root);
        }
    }

    private void openDirectory(File file) {
        entries.clear();
        // Old indices point into the cleared list, so the selection is reset to -1 (none), and the
        // adapter's highlight is reset with it.
        setSelectedIndex(-1);
        currentDir = file;
        // pseudo entry that leads back to the parent directory
        if (!currentDir.getAbsolutePath().equals(rootPath) && currentDir.getParentFile() != null) {
            // The pseudo entry does not exist on disk and is recognised only by its name, both in
            // selectItem and in the adapter.
            entries.add(new File(".. (返回上一级目录)"));
        }
        // listFiles returns null when the directory cannot be read, which leaves only the pseudo
        // entry, if there is one.
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++)
                entries.add(files[i]);

        }
        // File sorts by path string, and '.' comes before '/', so the relative pseudo entry sorts
        // ahead of absolute children such as /mnt/sdcard/a.
        Collections.sort(entries);
    }

    private void setSelectedIndex(int i) {
        selectedIndex = i;
        adapter.setHighlightedIndex(selectedIndex);
    }

    public String getCurrentPath() {
        return currentDir.getAbsolutePath();
    }

    public void selectItem(int i) {
        File file = (File) entries.get(i);
        if (".. (返回上一级目录)".equals(file.getName())) {
            openDirectory(currentDir.getParentFile());
        } else if (file.isDirectory()) {
            openDirectory(file);
        } else {
            setSelectedIndex(i);
        }
        // The adapter holds this same list object, so it must be told after every change.
        adapter.notifyDataSetChanged();
    }

    public File getSelectedFile() {
        if (selectedIndex == -1) {
            return null;
        } else {
            return (File) entries.get(selectedIndex);
        }
    }

}
