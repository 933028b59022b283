package unnamed;

/** SaleDto's companion: its serializer. */
public final class SaleDtoCompanion {
    public KSerializer serializer() {
        return SaleDtoSerializer.INSTANCE;
    }
}
