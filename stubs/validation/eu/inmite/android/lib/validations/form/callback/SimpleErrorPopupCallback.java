/*
 * Stand-in for the android-validation-komensky library (eu.inmite.android.lib.validations.form),
 * which is not served on Maven Central: shows the first failure on its view.
 */
package eu.inmite.android.lib.validations.form.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Puts the failure's message on the failing view as a TextView error (focusing it when asked),
 * or in a toast for views that can't show an error (a Spinner). Clears the errors of views that
 * passed.
 */
public class SimpleErrorPopupCallback implements IValidationCallback {

    private final Context context;
    private final boolean focusFirstFail;

    public SimpleErrorPopupCallback(Context context) {
        this(context, false);
    }

    public SimpleErrorPopupCallback(Context context, boolean focusFirstFail) {
        this.context = context;
        this.focusFirstFail = focusFirstFail;
    }

    @Override
    public void validationComplete(boolean result, List<ValidationFail> failedValidations, List<View> passedValidations) {
        for (View view : passedValidations) {
            if (view instanceof TextView) {
                ((TextView) view).setError(null);
            }
        }
        if (failedValidations.isEmpty()) {
            return;
        }
        ValidationFail fail = failedValidations.get(0);
        if (fail.view instanceof TextView) {
            ((TextView) fail.view).setError(fail.message);
            if (focusFirstFail) {
                fail.view.requestFocus();
            }
        } else {
            Toast.makeText(context, fail.message, Toast.LENGTH_SHORT).show();
        }
    }
}
