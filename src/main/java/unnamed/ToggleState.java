/*
 * Holds a mutable enabled flag and label, with setters for both but a getter only for the flag.
 */
package unnamed;

public final class ToggleState {

    public boolean enabled;
    public String label;


    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public final boolean isEnabled() {
        return enabled;
    }
}
