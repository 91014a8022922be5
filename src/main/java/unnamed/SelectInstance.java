package unnamed;

/** A select expression that clauses register with. */
public interface SelectInstance {
    /** Selects the clause at once, during registration, with the given result. */
    void selectInRegistrationPhase(Object result);

    /** Tries to select the clause of clauseObject with result; false when another clause won. */
    boolean trySelect(Object clauseObject, Object result);
}
