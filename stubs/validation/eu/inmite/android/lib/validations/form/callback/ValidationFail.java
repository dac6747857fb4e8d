/*
 * Stand-in for the android-validation-komensky library (eu.inmite.android.lib.validations.form),
 * which is not served on Maven Central: one failed check, handed to the callback.
 */
package eu.inmite.android.lib.validations.form.callback;

import android.view.View;

public class ValidationFail {

    public final View view;
    public final String message;

    public ValidationFail(View view, String message) {
        this.view = view;
        this.message = message;
    }
}
