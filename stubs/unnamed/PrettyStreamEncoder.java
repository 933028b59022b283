// Stands in for kotlinx.serialization.json's ComposerWithPrettyPrint: each item on its own line, indented by four spaces a level.
package unnamed;

public final class PrettyStreamEncoder extends CompactStreamEncoder {
    private int level;

    public PrettyStreamEncoder(CharWriter writer) {
        super(writer);
    }

    @Override
    public void indent() {
        super.indent();
        level++;
    }

    @Override
    public void unIndent() {
        level--;
    }

    @Override
    public void nextItem() {
        super.nextItem();
        print('\n');
        for (int i = 0; i < level; i++) {
            print("    ");
        }
    }

    @Override
    public void space() {
        print(' ');
    }
}
