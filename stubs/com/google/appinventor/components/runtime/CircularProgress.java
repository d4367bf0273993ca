// Stand-in for App Inventor's CircularProgress: a spinning, indeterminate progress circle.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ProgressBar;

public class CircularProgress extends AndroidViewComponent {
    private final ProgressBar spinner;

    public CircularProgress(ComponentContainer container) {
        super(container);
        spinner = new ProgressBar(container.$context());
        spinner.setIndeterminate(true);
        container.$add(this);
    }

    @Override
    public View getView() {
        return spinner;
    }
}
