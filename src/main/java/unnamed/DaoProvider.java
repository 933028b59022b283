/*
 * Builds a new data access object over the shared database on each create call, chosen by kind.
 */
package unnamed;

import dev.sebpok.resellbook.core.database.RbDatabase_Impl;

public final class DaoProvider implements ValueFactory {
    public final byte kind;
    public final RbDatabase_Impl database;

    public DaoProvider(RbDatabase_Impl rbDatabase_Impl, byte b) {
        this.kind = b;
        this.database = rbDatabase_Impl;
    }

    @Override
    public final Object create() {
        byte b = this.kind;
        RbDatabase_Impl rbDatabase_Impl = this.database;
        switch (b) {
            case 0:
                return new RecordStore(rbDatabase_Impl);
            case 1:
                return new RecordSource(rbDatabase_Impl);
            case 2:
                return new ChangeNotifier(rbDatabase_Impl);
            case 3:
                return new ListingDaoImpl(rbDatabase_Impl);
            case 4:
                return new SecondaryStore(rbDatabase_Impl);
            // Every kind other than 0 to 4 yields a TertiaryStore.
            default:
                return new TertiaryStore(rbDatabase_Impl);
        }
    }
}
