package com;

/**
 * One event of an EventLogger: its payload, event code and optional secondary code.
 */
public final class LoggedEvent {
    public final EventLogger logger;
    public final byte[] payload;
    public int eventCode;
    /** Null while no secondary code is set. */
    public Integer secondaryCode;

    public LoggedEvent(EventLogger logger, byte[] payload) {
        this.logger = logger;
        this.payload = payload;
    }

    /**
     * The setters return this so that calls chain before send.
     */
    public LoggedEvent setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public LoggedEvent setSecondaryCode(int secondaryCode) {
        this.secondaryCode = secondaryCode;
        return this;
    }

    public void send() {
        // The event is recorded in the logger before the line is logged.
        this.logger.sent.add(this);
        // Example: "SRC event 5/2, 10 bytes". Without a secondary code it reads "SRC event 5, 10
        // bytes".
        Logger.debug(this.logger.logSource + " event " + this.eventCode + (this.secondaryCode != null ? "/" + this.secondaryCode : "") + ", " + this.payload.length + " bytes");
    }
}
