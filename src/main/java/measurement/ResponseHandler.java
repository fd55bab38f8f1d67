package measurement;

import java.util.List;
import java.util.Map;

/** Receives the answer to a measurement upload: the status code, a failure, the body and the headers. */
public interface ResponseHandler {
    /**
     * The shown test calls it with throwable, data and headers all null.
     */
    void handleResponse(String url, int code, Throwable throwable, byte[] data, Map<String, List<String>> headers);
}
