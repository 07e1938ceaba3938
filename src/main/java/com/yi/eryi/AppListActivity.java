package com.yi.eryi;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists installed packages whose system flag is clear and lets the user pick one through
 * AppItemClickListener.
 */
public class AppListActivity extends Activity {

    ArrayList userApps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(R.layout.activity_applist);
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.title);
        userApps = new ArrayList();
        PackageManager pm = getPackageManager();
        List apps = pm.getInstalledPackages(0);
        for (int i = 0; i < apps.size(); i++) {
            PackageInfo info = (PackageInfo) apps.get(i);
            // A clear FLAG_SYSTEM bit means the package is not part of the system image. Updated
            // system apps keep the bit, so they stay out too.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                userApps.add(info);
            }
        }

        AppListAdapter adapter = new AppListAdapter(this, userApps);
        ListView listView = (ListView) this.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AppItemClickListener(this));
    }

}
