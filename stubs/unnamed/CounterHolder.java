// Stands in for an unidentified library object that holds a packed counter (ActionDispatcher case 0).
package unnamed;

public class CounterHolder {
    public final PackedCounter counter;

    public CounterHolder(PackedCounter counter) {
        this.counter = counter;
    }
}
