package com.yi.eryi;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows what the engine captures of the screen, to check the screen settings.
 */
public class TouchelperActivityScreenTest extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_screentest);
        String path = new StoragePathConfig(this).snapshotPath + "/screentest.bmp";
        TouchelperBin.takeSnapshot(this, path);
        ImageView image = (ImageView) findViewById(R.id.snapshot);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
