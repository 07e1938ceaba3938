/*
 * List adapter that holds the fixed catalogue of script function entries and draws each one as a
 * row showing its title and summary. The constructor builds every entry once, with the same
 * context, in a set order. That order then defines the positions used by getFunction, getItem,
 * getItemId and getView. Rows reuse recycled views when the list supplies them.
 */
package com.yi.eryi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class FunctionListAdapter extends BaseAdapter {
    public FunctionListAdapter(Context context) {
        this.context = context;
        // Insertion order fixes each entry's position, so adding, removing or reordering lines
        // here changes which entry a given row index maps to.
        functions = new ArrayList();
        functions.add(new LogDebugFunction(context));
        functions.add(new MSleepFunction(context));
        functions.add(new NotifyMessageFunction(context));
        functions.add(new NotifyVibrateFunction(context));
        functions.add(new NotifyVoiceFunction(context));
        functions.add(new TouchDownFunction(context));
        functions.add(new TouchMoveFunction(context));
        functions.add(new TouchUpFunction(context));
        functions.add(new KeyDownFunction(context));
        functions.add(new KeyUpFunction(context));
        functions.add(new GetColorFunction(context));
        functions.add(new GetColorRGBFunction(context));
        functions.add(new FindColorFunction(context));
        functions.add(new FindColorFuzzyFunction(context));
        functions.add(new FindColorInRegionFunction(context));
        functions.add(new FindColorInRegionFuzzyFunction(context));
        functions.add(new FindImageFunction(context));
        functions.add(new FindImageFuzzyFunction(context));
        functions.add(new FindImageInRegionFunction(context));
        functions.add(new FindImageInRegionFuzzyFunction(context));
        functions.add(new SnapshotScreenFunction(context));
        functions.add(new SnapshotRegionFunction(context));
        functions.add(new LocalOcrTextFunction(context));
        functions.add(new CloudOcrInitFunction(context));
        functions.add(new CloudOcrTextFunction(context));
        functions.add(new CloudOcrTextExFunction(context));
        functions.add(new KeepScreenFunction(context));
        functions.add(new RotateScreenFunction(context));
        functions.add(new CopyTextFunction(context));
        functions.add(new ClipTextFunction(context));
        functions.add(new InputTextFunction(context));
        functions.add(new AppRunFunction(context));
        functions.add(new AppKillFunction(context));
        functions.add(new AppRunningFunction(context));
        functions.add(new HttpGetFunction(context));
        functions.add(new FtpGetFunction(context));
        functions.add(new FtpPutFunction(context));
        functions.add(new MemoryReadFunction(context));
        functions.add(new MemoryWriteFunction(context));
        functions.add(new MemorySearchFunction(context));
        functions.add(new SetControlBarPositionFunction(context));
        functions.add(new GetScreenResolutionFunction(context));
        functions.add(new GetScreenColorBitsFunction(context));
        functions.add(new GetDeviceIDFunction(context));
        functions.add(new GetNetTimeFunction(context));
        functions.add(new GetVersionFunction(context));
	}

    /**
     * An index of -1, the value AdapterView uses for an invalid position, returns null instead of
     * being looked up. Any other index goes straight to ArrayList.get, so indices outside 0 to
     * getCount()-1 throw IndexOutOfBoundsException.
     */
    public DialogEntry getFunction(int i) {
        if (i == -1)
            return null;
        else
            return (DialogEntry)functions.get(i);
    }

    public int getCount() {
        return functions.size();
    }

    public Object getItem(int i) {
        return functions.get(i);
    }

    /**
     * The id is simply the position, so ids are only stable while the list order stays the same.
     */
    public long getItemId(int i) {
        return (long)i;
    }

    /**
     * Inflates adapter_function only when the list gives no recycled view. Otherwise it reuses the
     * old row and overwrites every text and colour it sets, so no data from the row's earlier
     * position remains.
     */
    public View getView(int i, View view, ViewGroup parent) {
        TextView titleView;
        TextView summaryView;
        DialogEntry function;
        if (view == null)
            view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.adapter_function, null);
        titleView = (TextView)view.findViewById(R.id.adapter_function_name);
        summaryView = (TextView)view.findViewById(R.id.adapter_function_desc);
        function = (DialogEntry)functions.get(i);
        titleView.setText(function.getTitle());
        summaryView.setText(function.getSummary());
        // The colour is set on every bind, not only at inflation, so a recycled row always shows
        // black title text.
        titleView.setTextColor(Color.BLACK);
        return view;
    }

	private Context context;
    /**
     * Raw ArrayList holding DialogEntry objects; entries are cast back to DialogEntry when read,
     * so adding any other type would fail at that cast.
     */
    private ArrayList functions;
}
