package unnamed;

/** An event of the book's data. */
public interface DomainEvent {}
