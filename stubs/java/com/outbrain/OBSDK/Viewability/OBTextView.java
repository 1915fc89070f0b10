// Stand-in for the Outbrain Android SDK's OBTextView (the SDK is not served): the widget title
// view that Outbrain.registerOBTextView ties to a widget and page; no viewability is reported.
package com.outbrain.OBSDK.Viewability;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OBTextView extends TextView {
    private String widgetId;
    private String url;

    public OBTextView(Context context) {
        super(context);
    }

    public OBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
