package unnamed;

/**
 * A receiver of the Cr configuration: T is the target's own type, R what it reports.
 */
public interface CrTarget<T extends CrTarget<T, R>, R> {
    void applyConfig(CrConfig config);
}
