/*
 * Stand-in for the android-validation-komensky library (eu.inmite.android.lib.validations.form),
 * which is not served on Maven Central. A working replacement for the calls this app makes.
 */
package eu.inmite.android.lib.validations.form;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.inmite.android.lib.validations.form.annotations.MaxNumberValue;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.MinNumberValue;
import eu.inmite.android.lib.validations.form.annotations.MinValue;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.annotations.RegExp;
import eu.inmite.android.lib.validations.form.callback.IValidationCallback;
import eu.inmite.android.lib.validations.form.callback.ValidationFail;

/**
 * Checks the annotated view fields of a target (TextView subclasses, or a Spinner by its selected
 * item) in ascending {@code order}, skipping views that are not VISIBLE and fields not yet bound.
 * It stops at the first failure, hands it to the callback and returns false; true when all pass.
 */
public final class FormValidator {

    /** Annotation types in the order they run when two checks share an order value. */
    private static final List<Class<? extends Annotation>> KINDS = List.of(NotEmpty.class, MinLength.class,
            RegExp.class, MinNumberValue.class, MinValue.class, MaxNumberValue.class);

    private FormValidator() {
    }

    public static boolean validate(Activity activity, IValidationCallback callback) {
        return validate(activity, activity, callback);
    }

    public static boolean validate(Fragment fragment, IValidationCallback callback) {
        return validate(fragment.getActivity(), fragment, callback);
    }

    public static boolean validate(Context context, Object target, IValidationCallback callback) {
        List<Check> checks = new ArrayList<>();
        for (Class<?> type = target.getClass(); type != null && !isFrameworkClass(type); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                for (Annotation annotation : field.getAnnotations()) {
                    int kind = KINDS.indexOf(annotation.annotationType());
                    if (kind >= 0) {
                        checks.add(new Check(field, annotation, kind, checks.size()));
                    }
                }
            }
        }
        Collections.sort(checks, (a, b) -> a.order() != b.order() ? Integer.compare(a.order(), b.order())
                : a.kind != b.kind ? Integer.compare(a.kind, b.kind) : Integer.compare(a.position, b.position));

        List<ValidationFail> failed = new ArrayList<>();
        List<View> passed = new ArrayList<>();
        for (Check check : checks) {
            View view = check.view(target);
            if (view == null || view.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (!check.passes(valueOf(view))) {
                int messageId = check.messageId();
                String message = messageId != 0 ? context.getString(messageId) : "Invalid value";
                failed.add(new ValidationFail(view, message));
                break;
            }
            if (!passed.contains(view)) {
                passed.add(view);
            }
        }
        if (!failed.isEmpty()) {
            passed.remove(failed.get(0).view);
        }
        callback.validationComplete(failed.isEmpty(), failed, passed);
        return failed.isEmpty();
    }

    private static boolean isFrameworkClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("android.") || name.startsWith("java.");
    }

    private static String valueOf(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        if (view instanceof AdapterView) {
            Object item = ((AdapterView<?>) view).getSelectedItem();
            return item == null ? "" : item.toString();
        }
        return null;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final class Check {
        final Field field;
        final Annotation annotation;
        final int kind;
        final int position;

        Check(Field field, Annotation annotation, int kind, int position) {
            this.field = field;
            this.annotation = annotation;
            this.kind = kind;
            this.position = position;
            field.setAccessible(true);
        }

        View view(Object target) {
            try {
                Object value = field.get(target);
                return value instanceof View ? (View) value : null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        int order() {
            return intAttribute("order");
        }

        int messageId() {
            return intAttribute("messageId");
        }

        /** Every annotation here has int order() and messageId(). */
        private int intAttribute(String name) {
            try {
                return (Integer) annotation.annotationType().getMethod(name).invoke(annotation);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A view of a kind the checks don't read (value null) passes. */
        boolean passes(String value) {
            if (value == null) {
                return true;
            }
            if (annotation instanceof NotEmpty) {
                return !value.isEmpty();
            }
            if (annotation instanceof MinLength) {
                return value.length() >= ((MinLength) annotation).value();
            }
            if (annotation instanceof RegExp) {
                return value.matches(((RegExp) annotation).value());
            }
            BigDecimal number = number(value);
            if (number == null) {
                return false;
            }
            if (annotation instanceof MinNumberValue) {
                return number.compareTo(new BigDecimal(((MinNumberValue) annotation).value())) >= 0;
            }
            if (annotation instanceof MinValue) {
                return number.compareTo(BigDecimal.valueOf(((MinValue) annotation).value())) >= 0;
            }
            return number.compareTo(new BigDecimal(((MaxNumberValue) annotation).value())) <= 0;
        }
    }
}
