package unnamed;

/** What ExportBody's two jobs work from; no file gives it members. */
public interface Source {}
