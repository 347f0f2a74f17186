package o;

import android.app.UiAutomation;
import android.os.Binder;

/** The runner's UiAutomation, handed to the instrumentation in its arguments as a binder. */
public class UiAutomationBinder extends Binder {
    final UiAutomation uiAutomation;

    public UiAutomationBinder(UiAutomation uiAutomation) {
        this.uiAutomation = uiAutomation;
    }
}
