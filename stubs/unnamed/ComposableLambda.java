// Stands in for Compose runtime's ComposableLambda under ComposableBlock's name.
package unnamed;

public interface ComposableLambda extends ComposableLambdaBase {
}
