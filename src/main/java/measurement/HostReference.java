package measurement;

/** Holds the measurement host that a logger writes through. */
public class HostReference {
    /**
     * Final, so a logger keeps the host it was built with.
     */
    public final MeasurementHost host;

    public HostReference(MeasurementHost host) {
        this.host = host;
    }
}
