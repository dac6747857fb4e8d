/*
 * Stand-in for the android-validation-komensky library (eu.inmite.android.lib.validations.form),
 * which is not served on Maven Central: one failed check, handed to the callback.
 */
package eu.inmite.android.lib.validations.form.callback;

import android.view.View;

import java.lang.annotation.Annotation;

public class ValidationFail {

    public final View view;
    public final Annotation annotation;
    public final String message;

    public ValidationFail(View view, Annotation annotation, String message) {
        this.view = view;
        this.annotation = annotation;
        this.message = message;
    }
}
