/*
 * Passes 2xx responses through unchanged and turns any other response into an ApiException that
 * carries its status.
 */
package dev.seltaza.mobile.data;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;

public final class DryvApiKt {

    public static final TransportResponse requireOk(TransportResponse response) throws ApiException {
        if (response.getOk()) {
            return response;
        } else {
            Object message;

            try {
                // Any failure here, such as a non-JSON body or a missing "error" object or
                // "message", falls back to generic text; for example, status 503 gives "Request
                // failed (503)".
                message = (new JSONObject(response.getText())).getJSONObject("error").getString("message");
            } catch (Throwable e) {
                message = ResultKt.createFailure(e);
            }

            throw new ApiException(
                    (String) (message instanceof Result.Failure ? "Request failed (" + response.getStatus() + ")" : message),
                    response.getStatus());
        }
    }
}
