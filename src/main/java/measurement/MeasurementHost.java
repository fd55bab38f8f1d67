package measurement;

import android.util.Log;

/** The measurement host: whether it is ready, and its logger with one channel per level. */
public interface MeasurementHost {

    /**
     * Implementations decide readiness; the test host always answers true.
     */
    boolean isReady();

    Logger getLogger();

    /** The channels of a host's logger, each writing to android.util.Log under the logger's tag. */
    class Logger {
        private final String logTag;
        public final LogChannel verbose;
        public final LogChannel debug;
        public final LogChannel info;
        public final LogChannel warn;
        public final LogChannel warnMonitored;
        public final LogChannel warnNotMonitored;
        public final LogChannel error;
        public final LogChannel errorMonitored;
        public final LogChannel errorNotMonitored;

        /**
         * Every channel writes under this one tag and differs only in level and the monitored
         * flag. warn and warnNotMonitored are built identically, as are error and
         * errorNotMonitored.
         */
        public Logger(String logTag) {
            this.logTag = logTag;
            this.verbose = new LogChannel(logTag, Log.VERBOSE, false);
            this.debug = new LogChannel(logTag, Log.DEBUG, false);
            this.info = new LogChannel(logTag, Log.INFO, false);
            this.warn = new LogChannel(logTag, Log.WARN, false);
            this.warnMonitored = new LogChannel(logTag, Log.WARN, true);
            this.warnNotMonitored = new LogChannel(logTag, Log.WARN, false);
            this.error = new LogChannel(logTag, Log.ERROR, false);
            this.errorMonitored = new LogChannel(logTag, Log.ERROR, true);
            this.errorNotMonitored = new LogChannel(logTag, Log.ERROR, false);
        }

        /**
         * Tests read logs back under this tag.
         */
        public String getLogTag() {
            return logTag;
        }
    }
}
