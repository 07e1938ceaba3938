package com.yi.eryi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.OutputStream;

class TouchelperScript {

    /**
     * Copies src over dst in 4096-byte chunks. Any exception is logged and gives false.
     */
    static boolean copyFile(File src, File dst) {
        try {
            InputStream in = new FileInputStream(src);
            OutputStream out = new FileOutputStream(dst);
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at the end of the file, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            out.close();
            return true;
        } catch (Exception e) {
            TouchelperLog.logError(e);
            return false;
        }
    }

    /**
     * The script's input form: the "--" comment lines at its top, without the "--", joined by
     * "\r"; "" when the first line is no such comment.
     */
    static String getUiDump(File script) {
        StringBuilder dump = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(script));
            String line;
            // Reading stops at the first line without "--", so "--" lines further down are not
            // part of the form. For example, "--a\n--b\nx" gives "a\rb".
            while ((line = reader.readLine()) != null && line.startsWith("--")) {
                if (dump.length() > 0) {
                    dump.append('\r');
                }
                dump.append(line.substring(2));
            }
            reader.close();
        } catch (Exception e) {
            TouchelperLog.logError(e);
        }
        return dump.toString();
    }
}
