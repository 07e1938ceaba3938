package com.yi.eryi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -B test -Dtest=Launch): starts the app in its host as Android does and
 * prints what its screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        // The same intent Android sends when the launcher icon is tapped.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.yi.eryi", "com.yi.eryi.MainActivity");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        TabHost tabHost = main.getTabHost();
        for (String tag : new String[] {"tab_play", "tab_preference"}) {
            // Labels are trimmed because the indicator text may carry padding spaces.
            View indicator = shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getIndicatorAsView();
            TextView label = (TextView) indicator.findViewById(R.id.main_widget_text);
            System.out.println("tab: " + label.getText().toString().trim());
        }
        Activity list = start(shadowOf(shadowOf(tabHost).getSpecByTag("tab_play")).getContentAsIntent());
        print("script", (ListView) list.findViewById(R.id.listview));
        TextView empty = (TextView) list.findViewById(R.id.empty);
        // The empty view shows when the script folder lists nothing.
        if (empty.getVisibility() == View.VISIBLE) {
            System.out.println(empty.getText());
        }
        Activity prefs = start(shadowOf(shadowOf(tabHost).getSpecByTag("tab_preference")).getContentAsIntent());
        // The settings screen holds four separate lists, printed in this order.
        for (int id : new int[] {R.id.settings, R.id.screen, R.id.tools, R.id.license}) {
            print("setting", (ListView) prefs.findViewById(id));
        }
    }

    private static Activity start(Intent intent) {
        try {
            // Builds the activity named in the intent's component, the way the tab host would.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked so that a tab naming a missing class fails the run.
            throw new IllegalStateException(e);
        }
    }

    private static void print(String kind, ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for every position.
            View row = adapter.getView(i, null, listView);
            // Script rows show their name in tab_play_tvName; setting rows show it in title.
            TextView text = (TextView) row.findViewById(kind.equals("script") ? R.id.tab_play_tvName : R.id.title);
            System.out.println(kind + ": " + text.getText());
        }
    }
}
