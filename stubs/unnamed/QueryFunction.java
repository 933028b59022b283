// Stands in for kotlin's Function1, as the query lambda classes that R8 merged under this name implement it.
package unnamed;

public interface QueryFunction extends Action {
    Object execute(Object input);

    @Override
    default Object invoke(Object input) {
        return execute(input);
    }
}
