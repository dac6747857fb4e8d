/*
 * Stand-in for the android-validation-komensky library (eu.inmite.android.lib.validations.form),
 * which is not served on Maven Central. Only the parts this app uses; checked by FormValidator.
 */
package eu.inmite.android.lib.validations.form.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The view's text must be a number not below value; empty or non-numeric text fails. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MinNumberValue {
    String value();

    /** String resource shown on the view when the check fails. */
    int messageId() default 0;

    /** Checks run in ascending order; the first failure stops validation. */
    int order() default 1000;
}
