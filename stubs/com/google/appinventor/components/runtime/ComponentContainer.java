// Stand-in for App Inventor's ComponentContainer: a screen or arrangement that holds components'
// views.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();

    /** Puts the component's view inside this container. */
    void $add(AndroidViewComponent component);
}
