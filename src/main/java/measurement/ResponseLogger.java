package measurement;

import java.util.List;
import java.util.Map;

/** Logs the answer to a measurement upload, handing it on to whoever handles it. */
public interface ResponseLogger {
    /**
     * Same arguments in the same order as ResponseHandler.handleResponse.
     */
    void log(String url, int code, Throwable throwable, byte[] data, Map<String, List<String>> headers);
}
