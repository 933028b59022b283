// Stands in for Compose ui's Modifier under its minified name.
package unnamed;

public interface i71 extends UiModifier {
    @Override
    i71 then(UiModifier other);
}
