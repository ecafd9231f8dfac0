// Stand-in for the timeline item decoration library (JitPack only): told each item's column.
package com.vivian.timelineitemdecoration.itemdecoration;

import android.view.View;

public interface SpanIndexListener {
    void onSpanIndexChange(View itemView, int spanIndex);
}
