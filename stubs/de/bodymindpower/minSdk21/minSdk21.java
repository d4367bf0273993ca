// Stand-in for the minSdk21 extension: a non-visible component whose only effect, raising the app's
// minimum SDK to 21, is the manifest's minSdkVersion.
package de.bodymindpower.minSdk21;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class minSdk21 extends AndroidNonvisibleComponent {
    public minSdk21(ComponentContainer container) {
        super(container.$form());
    }
}
