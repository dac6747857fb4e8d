package com.jalravia.zpay.api;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

/**
 * Turns a non-2xx Retrofit response into an ErrorMessage.
 */
public class ErrorUtils {

    /**
     * This method is used to parse the error message from retrofit response. It can be parse only if the error adapter is bind from retrofit.
     * @param response response
     * @return parsed error message
     */
    public static ErrorMessage parseError(Response<?> response) {
        // The converter comes from API.retrofit(), not GetKeyAPI, so error parsing follows that
        // client's converter setup.
        Converter<ResponseBody, ErrorMessage> converter =
                API.retrofit().responseBodyConverter(ErrorMessage.class, new Annotation[0]);

        ErrorMessage error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // When reading fails, the caller gets an empty ErrorMessage instead of an exception.
            // Fields may be unset.
            return new ErrorMessage();
        }

        return error;
    }
}
