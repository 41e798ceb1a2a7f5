package unnamed;

/**
 * What the event and performance reporting is told to do: each switch turns its reporting on, each
 * frequency is its reporting interval, eventEn turns event encryption on and maxFileSize caps the
 * report file.
 */
public class CrConfig {
    private boolean eventSwitch;
    private int eventFrequency;
    private boolean perfSwitch;
    private int perfFrequency;
    private boolean eventEn;
    private long maxFileSize;

    public boolean getEventSwitch() { return eventSwitch; }
    public void setEventSwitch(boolean eventSwitch) { this.eventSwitch = eventSwitch; }
    public int getEventFrequency() { return eventFrequency; }
    public void setEventFrequency(int eventFrequency) { this.eventFrequency = eventFrequency; }
    public boolean getPerfSwitch() { return perfSwitch; }
    public void setPerfSwitch(boolean perfSwitch) { this.perfSwitch = perfSwitch; }
    public int getPerfFrequency() { return perfFrequency; }
    public void setPerfFrequency(int perfFrequency) { this.perfFrequency = perfFrequency; }
    public boolean getEventEn() { return eventEn; }
    public void setEventEn(boolean eventEn) { this.eventEn = eventEn; }
    public long getMaxFileSize() { return maxFileSize; }
    public void setMaxFileSize(long maxFileSize) { this.maxFileSize = maxFileSize; }
}
