/*
 * Stand-in for the android-validation-komensky library (eu.inmite.android.lib.validations.form),
 * which is not served on Maven Central: the callback FormValidator reports its result to.
 */
package eu.inmite.android.lib.validations.form.callback;

import android.view.View;

import java.util.List;

public interface IValidationCallback {

    /**
     * @param result            true when every checked view passed
     * @param failedValidations the failure that stopped validation (empty when result is true)
     * @param passedValidations the views checked and passed before it
     */
    void validationComplete(boolean result, List<ValidationFail> failedValidations, List<View> passedValidations);
}
