package com.yi.eryi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Second tab: updates, screen, tools and licence, one list each.
 */
public class PreferenceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_preference);
        ListView settings = (ListView) findViewById(R.id.settings);
        settings.setAdapter(new SettingsAdapter(this));
        settings.setOnItemClickListener(new AutoUpdateItemListener(this));
        ListView screen = (ListView) findViewById(R.id.screen);
        screen.setAdapter(new ScreenTestListAdapter(this));
        screen.setOnItemClickListener(new ScreenSettingsItemListener(this));
        ListView tools = (ListView) findViewById(R.id.tools);
        tools.setAdapter(new MenuAdapter(this));
        tools.setOnItemClickListener(new ToolsItemClickListener(this));
        ListView license = (ListView) findViewById(R.id.license);
        license.setAdapter(new LicenseListAdapter(this));
        license.setOnItemClickListener(new LicenseItemClickListener(this));
    }
}
