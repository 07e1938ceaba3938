package com.yi.eryi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field whose value comes from items. Touch handling is delegated to DropListTouchListener.
 */
public class DropList extends EditText {
    String[] items = null;
    private int selectedIndex = -1;
    Context context;

    public DropList(Context context) {
        super(context);
        init(context);
    }

    public DropList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.setOnTouchListener(new DropListTouchListener(this));
    }

    public void setItems(String[] items) {
        this.items = items;
        // A null or empty array leaves the previous text and index unchanged.
        if (null != this.items && this.items.length > 0) {
            this.selectedIndex = 0;
            this.setText(this.items[this.selectedIndex]);
        }
    }

    public void setSelected(int index) {
        // Only the upper bound is checked, so callers must pass an index of 0 or more.
        if (null != items && index < items.length) {
            this.selectedIndex = index;
            this.setText(this.items[this.selectedIndex]);
        }
    }

    /**
     * Returns the shown text, not items[selectedIndex]. Typed text is returned as is.
     */
    public String getSelected() {
        return this.getText().toString();
    }
}
