// Stand-in for AVLoadingIndicatorView of the AVLoadingIndicatorView library (com.wang.avi), which
// no registry here serves. Written from the callers: a loading spinner in a layout that
// ShoppingFragment shows and hides with setVisibility. This one is the platform's indeterminate
// spinner.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
